/*
 * A test page widget that builds a work-list holder and a stand-alone item editor that share it,
 * together with a viewer and two introspectors, and then renders them all as one HTML page. _init
 * creates each child through buildWidget. It gives the holder to the viewer, the editor and the
 * first introspector, and points the second introspector at the editor. _render writes the back
 * button, the viewer, both introspectors and the editor in a fixed order, separated by horizontal
 * rules. _init must run before _render, because every child field stays null until _init assigns
 * it.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.StandAloneItemEdit;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

/**
 * Tests the stand alone editor
 * 
 */
public class StandAloneItemEditTest extends AbstractWidget
{ 
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68."
			+ " Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(StandAloneItemEditTest.class.getName());

    private BackButtonWidget wBackButton;

    public static final IWidget.IWidgetName WIDGET_WBACKBUTTON =
		new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");  //$NON-NLS-1$
 
    /**
     * List object for the Work list holder widget
     */
    protected WorkListHolder wWorkListHolder;
    /**
     * Introspects the object for the List of work items
     */
    private WidgetIntrospector wWorkListHolderIntrospector;
    /**
     * Displays HTML that shows content of the List of work items
     */
    private WorkListHolderViewer wWorkListHolderViewer;
    
    /**
     * The stand alone edit widget
     */
    private StandAloneItemEdit wStandAloneEntryEdit;
    private WidgetIntrospector wStandAloneEntryEditIntrospector;

    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER =
		new IWidget.WidgetName("m_wWorkListHolder", "WLH", "content/WorkListHolder");  //$NON-NLS-1$
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR =
		new IWidget.WidgetName("wWorkListHolderIntrospector", "WHI", "rendering/WidgetIntrospector");  //$NON-NLS-1$
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER =
		new IWidget.WidgetName("wWorkListHolderViewer", "WHV", "content/test/WorkListHolderViewer");  //$NON-NLS-1$
    public static final IWidget.IWidgetName WIDGET_WSTANDALONEENTRYEDIT =
		new IWidget.WidgetName("wStandAloneItemEdit", "SIE", "content/StandAloneItemEdit");  //$NON-NLS-1$
    public static final IWidget.IWidgetName WIDGET_WSTANDALONEENTRYEDITINTROSPECTOR =
		new IWidget.WidgetName("wStandAloneEntryEditIntrospector", "IEI", "rendering/WidgetIntrospector");  //$NON-NLS-1$

    /**
     * constructor for the StandAloneItemEditTest
     */
    public StandAloneItemEditTest()
    {
        super();
    }

    
    /**
     * Initialization for the StandAloneItemEditTest
     * 
     * @throws Exception 
     */
    @Override
    protected void _init() throws Exception
    {
        // Each child is built from its WidgetName constant and cast to its concrete type, so a
        // constant whose path yields another widget class fails here with a ClassCastException.
        wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);
        wWorkListHolder = (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);

        wWorkListHolderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
        // The introspector is given the holder instance itself, not a copy, so it works on the
        // same object the viewer and the editor use.
        wWorkListHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);

        wWorkListHolderViewer = (WorkListHolderViewer) buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
        // The viewer and the editor both receive this same holder, so they share one state.
        wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
        
        wStandAloneEntryEdit = (StandAloneItemEdit) buildWidget(WIDGET_WSTANDALONEENTRYEDIT);
        wStandAloneEntryEdit.setProperty(StandAloneItemEdit.PROPERTY_WORKLIST_HOLDER,wWorkListHolder);
        
        wStandAloneEntryEditIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSTANDALONEENTRYEDITINTROSPECTOR);
        wStandAloneEntryEditIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wStandAloneEntryEdit);
        // The editor is drawn separately inside its own table in _render, so this introspector's
        // render flag for the editor is switched off.
        wStandAloneEntryEditIntrospector.setProperty(WidgetIntrospector.PROPERTY_RENDER_INTROSPECTED, false);
        
        // Suggestions are set last because setSuggestions dereferences
        // wWorkListHolderIntrospector, which would still be null if this call came before its
        // buildWidget call.
        setSuggestions();
       
   }

    @Override
	protected void _render(Writer out) throws Exception
    {
        // The order of these writes fixes the page layout, with an hr tag between the sections.
        wBackButton.render(out, this);
        out.write("<hr>");

        wWorkListHolderViewer.render(out, this);
        out.write("<hr>");

        wWorkListHolderIntrospector.render(out, this);
        // The two introspectors render back to back with no rule between them.
        wStandAloneEntryEditIntrospector.render(out, this);

        out.write("<hr>");
     

        //Render the stand alone edit widget
        out.write("<table style='border:1 solid red; width:100%'><tr><td>");
        // The editor sits in a single-cell table with a red border, which marks its output off
        // from the test controls around it.
        wStandAloneEntryEdit.render(out, this);
        out.write("</td></tr></table>");
         
        // getClass() reports the runtime class, so a subclass shows its own name as the browser
        // window title.
        out.write("<script>top.document.title='" + getClass().getName() + "';</script>\n");
    }
    

    /**
     * 
     * set up test suggestions...
     */
    private void setSuggestions()
    {
        // The text is HTML: each script line ends in a newline plus a br tag so it displays line
        // by line. It shows a script that builds a three-entry list from catalog items and one
        // that returns a nested pair list.
        wWorkListHolderIntrospector.setSuggestions(""
            + "ctg = getCtgByName(\"testCatalog\");\n<br>"
            + "list = new WorkEntryList(ctg);\n<br>"
            + "list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n<br>"
            + "list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n<br>"
            + "list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n<br>"
            + "return list;\n\n"
            + "<br><br>"
            + "hm = [[\"0\", \"1\"], [\"1\", \"3\"]];\n<br>"
            + "return hm;\n\n"
            + "<br><br>"
            );
    }    

}
