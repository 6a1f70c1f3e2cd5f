/*
 * Builds a test page that shows a work-list holder together with the item editing widgets that
 * read from it, each wrapped in a widget introspector. _init builds the holder first and hands
 * that one instance to the viewer, grid column header, select-all, multi-edit grid and the top and
 * bottom edit bars. It points one introspector at the holder and one at each of those widgets
 * except the viewer. It then loads sample script text into two of the introspectors. _render
 * writes three sections separated by horizontal rules; every child field is null until _init
 * builds it, so _init must run before _render.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.EditTopBar;
import com.ibm.ccd.content.widgets.GridColHeaderTop;
import com.ibm.ccd.content.widgets.ItemDataEntryBottomBar;
import com.ibm.ccd.content.widgets.ItemMultiEditGrid;
import com.ibm.ccd.content.widgets.SelectAll;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

/**
 * <UL>
 * <LI>Widgets used are 
 *    <UL> 
 *    <LI> {@link com.ibm.ccd.content.widgets.test.WorkListHolderViewer} 
 *    <LI> {@link com.ibm.ccd.content.widgets.WorkListHolder} 
 *    <LI> {@link com.ibm.ccd.content.widgets.EditTopBar} 
 *    <LI> {@link com.ibm.ccd.content.widgets.GridColHeaderTop} 
 *    <LI> {@link com.ibm.ccd.content.widgets.ItemMultiEditGrid} 
 *    <LI> {@link com.ibm.ccd.content.widgets.ItemDataEntryBottomBar} 
 *    <LI> {@link com.ibm.ccd.rendering.widgets.BackButtonWidget} 
 *    </UL> 
 * </UL>
 */
public class ItemMultiEditBreakDown extends AbstractWidget
{

    /**
     * Each child is built from its name constant, cast to its concrete class and configured before
     * the next one is built; the cast throws ClassCastException if buildWidget returns a different
     * type.
     */
    protected void _init()          throws Exception
    {
        // The back button is the only child that gets no property here.
        wBackButton = (BackButtonWidget)buildWidget( ItemMultiEditBreakDown.WIDGET_WBACKBUTTON );
        
        // The holder is built before every widget that uses it, because each of them receives this
        // field's value; moving this later would hand them null.
        wWorkListHolder = (WorkListHolder)buildWidget( ItemMultiEditBreakDown.WIDGET_WWORKLISTHOLDER );
        // The active-pane value is set on the holder before any widget that shares the holder
        // exists.
        wWorkListHolder.setProperty( WorkListHolder.PROPERTY_ACTIVE_PANE, 2 );
        
        wWorkListHolderIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WWORKLISTHOLDERINTROSPECTOR );
        // Each introspector is built right after the widget it wraps and is given that instance,
        // so its line must follow that widget's line.
        wWorkListHolderIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET , wWorkListHolder );
        
        wWorkListHolderViewer = (WorkListHolderViewer)buildWidget( ItemMultiEditBreakDown.WIDGET_WWORKLISTHOLDERVIEWER );
        // The viewer gets the same holder instance as the editing widgets, so it displays the
        // state they work on.
        wWorkListHolderViewer.setProperty( WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder );
       
        wGridColHeader = (GridColHeaderTop)buildWidget( ItemMultiEditBreakDown.WIDGET_WGRIDCOLHEADERTOP );
        wGridColHeader.setProperty( GridColHeaderTop.PROPERTY_WORKLIST_HOLDER, wWorkListHolder );
        
        wGridColHeaderIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WGRIDCOLHEADERINTROSPECTOR );
        wGridColHeaderIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET , wGridColHeader );
        
        wSelectAll = (SelectAll)buildWidget( ItemMultiEditBreakDown.WIDGET_WSELECTALL );
        wSelectAll.setProperty( SelectAll.PROPERTY_WORKLIST_HOLDER, wWorkListHolder );
        
        wSelectAllIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WSELECTALLINTROSPECTOR );
        wSelectAllIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET , wSelectAll );
        
        wMultiEditGrid = (ItemMultiEditGrid)buildWidget( ItemMultiEditBreakDown.WIDGET_WMULTIEDITGRID );
        wMultiEditGrid.setProperty( ItemMultiEditGrid.PROPERTY_WORKLIST_HOLDER, wWorkListHolder );
        
        wMultiEditGridIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WMULTIEDITGRIDINTROSPECTOR );
        wMultiEditGridIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET , wMultiEditGrid );
        
        wEditTopBar = (EditTopBar)buildWidget( ItemMultiEditBreakDown.WIDGET_WEDITTOPBAR );
        wEditTopBar.setProperty( EditTopBar.PROPERTY_WORKLIST_HOLDER , wWorkListHolder );
        
        wEditTopBarIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WEDITTOPBARINTROSPECTOR );
        wEditTopBarIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET , wEditTopBar );
        
        wDataEntryBottomBar = (ItemDataEntryBottomBar)buildWidget( ItemMultiEditBreakDown.WIDGET_WDATAENTRYBOTTOMBAR );
        wDataEntryBottomBar.setProperty( ItemDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER, wWorkListHolder );
        
        wDataEntryBottomBarIntrospector = (WidgetIntrospector)buildWidget( ItemMultiEditBreakDown.WIDGET_WDATAENTRYBOTTOMBARINTROSPECTOR );
        wDataEntryBottomBarIntrospector.setProperty( WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDataEntryBottomBar );
        
        // This must stay last: setSuggestions writes into two introspector fields that are null
        // until the lines above assign them.
        setSuggestions();
    }
    
    /**
     * Only the back button, the viewer and six introspectors are written here. The grid, header,
     * select-all and bars reach the page only through the introspectors that wrap them. The call
     * order is the top-to-bottom order of the page.
     */
    protected void _render(Writer out)          throws Exception
    {       
        // Every child is rendered with this widget passed as its parent.
        wBackButton.render( out, this );
        // The rules split the page into the back button, the holder section and the editing
        // section.
        out.write("<hr>");
        wWorkListHolderIntrospector.render ( out, this );
        wWorkListHolderViewer.render( out, this );
        out.write("<hr>");
        // The editing widgets are written in page order: top bar, select-all, column header, grid,
        // then bottom bar.
        wEditTopBarIntrospector.render ( out, this );
        wSelectAllIntrospector.render ( out, this );
        wGridColHeaderIntrospector.render ( out, this );
        wMultiEditGridIntrospector.render ( out, this );
        wDataEntryBottomBarIntrospector.render ( out, this );
        // Set the page title to the widget's class name
        out.write("<script>top.document.title='" + this.getClass().getName() + "';</script>\n");
    }
    
        
    /**
     * The suggestions are HTML, so line breaks are written as <br> and a literal less-than sign as
     * &lt;. An unescaped < would be read as the start of a tag.
     */
    private void setSuggestions()
    {
        // Sample script for the holder's introspector. It fetches a catalog by name, builds a
        // work-entry list from it, adds the items keyed item_0 to item_2 at positions 0 to 2, and
        // returns the list.
        wWorkListHolderIntrospector.setSuggestions(
                    "ctg = getCtgByName(\"testCatalog001\");\n" +
                    "<br>list = new WorkEntryList(ctg);\n" +
                    "<br>list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n" +
                    "<br>list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n" +
                    "<br>list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n" +
                    "<br>return list;\n" +
                    "\n" +
                    "<br><br>"
                    );
        // Sample for the header's introspector. The first line pairs colId with a spec path, and
        // the script reads the colId property and the holder's workList. It loops i from 0 to the
        // list size minus one and prints each entry's attribute for that column. With the three
        // entries above, it prints lines for 0, 1 and 2.
        wGridColHeaderIntrospector.setSuggestions( 
                    "colId <- testCatalog001Spec/PK\n" +
                    "\n" +
                    "<br><br>sColId = widget.getWidgetProperty(\"colId\");  \n" +
                    "<br>workList = widget.getWidgetProperty(\"workListHolder\").getWidgetProperty(\"workList\");\n" +
                    "<br>for (i=0; i&lt;workList.getWorkEntryListSize(); i++) \n" +
                    "<br>{ \n" +
                    "<br>    out.println(i + \"->\" + workList.getWorkEntryAt(i).getEntryFromWorkEntry().getCtgItemAttrib(sColId)); \n" +
                    "<br>}\n" +
                    "<br>"
                    );
    }
    
    
    public static final String copyright=
        "Licensed Material - Property of Acme , 5724-I68. " +
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 
    
    /**
     * No child widgets are created here; they exist only after _init runs.
     */
    public ItemMultiEditBreakDown()
    {
        super();
    }

    /**
     * Each name constant holds three strings: the field name, a three-letter code and a path whose
     * last segment matches the class the built widget is cast to in _init.
     */
    public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName(
        "wBackButton", "BKB", "rendering/BackButtonWidget");
    private BackButtonWidget wBackButton;
    
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName(
        "m_wWorkListHolder", "WLH", "content/WorkListHolder");
    /**
     * Protected, unlike the other children, so subclasses can reach the one holder shared by the
     * viewer, header, select-all, grid and both bars.
     */
    protected WorkListHolder wWorkListHolder;
        
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName(
        "wWorkListHolderIntrospector", "WHI", "rendering/WidgetIntrospector");
    /**
     * Wraps the holder; the holder itself is never rendered directly, only through this
     * introspector.
     */
    private WidgetIntrospector wWorkListHolderIntrospector;
    
    public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName(
        "wWorkListHolderViewer", "WHV", "content/test/WorkListHolderViewer"); 
    private WorkListHolderViewer wWorkListHolderViewer;
    
    public static final IWidget.IWidgetName WIDGET_WEDITTOPBAR = new IWidget.WidgetName(
        "wEditTopBar", "ETB", "content/EditTopBar");
    private EditTopBar wEditTopBar;
    
    public static final IWidget.IWidgetName WIDGET_WEDITTOPBARINTROSPECTOR = new IWidget.WidgetName(
        "wEditTopBarIntrospector", "ETI", "rendering/WidgetIntrospector");
    private WidgetIntrospector wEditTopBarIntrospector;
    
    public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new IWidget.WidgetName(
        "wDataEntryBottomBar", "DBB", "content/ItemDataEntryBottomBar");
    private ItemDataEntryBottomBar wDataEntryBottomBar;
    
    public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBARINTROSPECTOR  = new IWidget.WidgetName(
        "wDataEntryBottomBarIntrospector", "DBI", "rendering/WidgetIntrospector");
    private WidgetIntrospector wDataEntryBottomBarIntrospector;
   
    public static final IWidget.IWidgetName WIDGET_WGRIDCOLHEADERTOP = new IWidget.WidgetName(
        "wGridColHeader", "GCH", "content/GridColHeaderTop");
    private GridColHeaderTop wGridColHeader;
    
    public static final IWidget.IWidgetName WIDGET_WGRIDCOLHEADERINTROSPECTOR  = new IWidget.WidgetName(
        "wGridColHeaderIntrospector", "GCI", "rendering/WidgetIntrospector");
    private WidgetIntrospector wGridColHeaderIntrospector;

    public static final IWidget.IWidgetName WIDGET_WSELECTALL = new IWidget.WidgetName(
        "wSelectAll", "SAL", "content/SelectAll");
    private SelectAll wSelectAll;
    
    public static final IWidget.IWidgetName WIDGET_WSELECTALLINTROSPECTOR  = new IWidget.WidgetName(
        "wSelectAllIntrospector", "SAI", "rendering/WidgetIntrospector");
    private WidgetIntrospector wSelectAllIntrospector;
    
    public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRID = new IWidget.WidgetName(
        "wMultiEditGrid", "MEG", "content/ItemMultiEditGrid");
    private ItemMultiEditGrid wMultiEditGrid;
    
    public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRIDINTROSPECTOR  = new IWidget.WidgetName(
        "wMultiEditGridIntrospector", "MEI", "rendering/WidgetIntrospector");
     /**
      * Wraps the grid, which reaches the page only through this introspector.
      */
     private WidgetIntrospector wMultiEditGridIntrospector;

     private static Logger logger = Logger.getLogger( ItemMultiEditBreakDown.class.getName() );
    
}
