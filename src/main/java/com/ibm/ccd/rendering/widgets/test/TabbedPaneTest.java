/*
 * Builds a demo page in which a tabbed pane widget, shown through an introspector, gets three
 * localized pane titles and matching access keys, alongside a clickable image, an introspector for
 * that image and a script evaluator. _init must run before _render, since every widget field is
 * null until _init assigns it through buildWidget. _init creates and configures each widget, then
 * installs an editable script suggestion on the tabbed pane introspector. _render writes the back
 * button, a horizontal rule and the tabbed pane introspector, then a script that sets the top
 * window title to this class name.
 */
package com.ibm.ccd.rendering.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.ScriptEvaluatorWidget;
import com.ibm.ccd.rendering.widgets.TabbedPaneWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class TabbedPaneTest extends BasicTest
{				
	//--------------------------------
	//	Static members
	public static final String copyright = "Licensed Material - Property of Example Corp " +
		", 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.";
	//	Logger
	private static Logger logger = Logger.getLogger(TabbedPaneTest.class.getName());
		    
	//	Widget names
	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = 
		new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WTABBEDPANE = 
		new IWidget.WidgetName("wTabbedPane", "TPN", "rendering/TabbedPaneWidget");
	public static final IWidget.IWidgetName WIDGET_WTABBEDPANEINTROSPECTOR = 
		new IWidget.WidgetName("wTabbedPaneIntrospector", "TPI", "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WCLKIMG = 
		new IWidget.WidgetName("wClkImg", "CIM", "rendering/ClickableImageWidget");
	public static final IWidget.IWidgetName WIDGET_WCLKIMGINTROSPECTOR = 
		new IWidget.WidgetName("wClkImgIntrospector", "CII", "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEVAL = 
		new IWidget.WidgetName("wScriptEval", "SRV", "rendering/ScriptEvaluatorWidget");
	
//	Private members
//	Widgets
	private BackButtonWidget 	        wBackButton;
	private ClickableImageWidget 	    wClkImg;
	private WidgetIntrospector          wClkImgIntrospector;
	private TabbedPaneWidget 	        wTabbedPane;
	private WidgetIntrospector          wTabbedPaneIntrospector;
	private ScriptEvaluatorWidget 	    wScriptEval;
	
	//--------------------------------	
	//	Constructor
	/**
	 * Constructor.
	 */
	public TabbedPaneTest(){
		super();

	}
		
	//--------------------------------
	//	Initialization
	    
	/**
	 * Private initialization.
	 * 
	 * @exception Exception
	 */
	@Override
	protected void _init() throws Exception
	{			
		//	Build the component widgets
		wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);
		
		//  Create a clickable widget
		wClkImg = (ClickableImageWidget)buildWidget(WIDGET_WCLKIMG);
		// One context lookup serves the image source, the tooltip text and all pane title messages
		// below.
		AustinContext currentContext = AustinContext.getCurrentContext(); 
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_SRC, currentContext.getImageString(9642));
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_ACCESSKEY, "C");
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_WIDTH, "200");
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_HEIGHT, "200");
		wClkImg.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, 
				currentContext.getMessage(ResourceList.RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP));
		
		wClkImgIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCLKIMGINTROSPECTOR);
		// Sets this introspector to be expanded and to point at the clickable image, with its
		// render-introspected flag set to false.
		wClkImgIntrospector.setProperty(WidgetIntrospector.PROPERTY_RENDER_INTROSPECTED, false);
		wClkImgIntrospector.setProperty(WidgetIntrospector.PROPERTY_EXPANDED, true);
		wClkImgIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wClkImg);
				        		
		//	Create a script evaluator widget
        wScriptEval = (ScriptEvaluatorWidget)buildWidget(WIDGET_WSCRIPTEVAL);
		// Registers this test object as a synchronous listener on the evaluator's done property.
		wScriptEval.addSyncListenerForProperty(this, ScriptEvaluatorWidget.PROPERTY_DONE);
				
		// Create a tabbed pane widget
		wTabbedPane = (TabbedPaneWidget)buildWidget(WIDGET_WTABBEDPANE);
		wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_HEIGHT, "400");
		wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_WIDTH, "600");
		String[] aPanesTitles = new String[]{
				"<a title=\"[C]\">" + currentContext.getMessage(ResourceList.RENDER_INFO_CLICKABLE_IMAGE) + "</a>",
				"<a title=\"[I]\">" + currentContext.getMessage(ResourceList.RENDER_INFO_CLICKABLE_IMAGE) + " " + currentContext.getMessage(ResourceList.RENDER_INFO_INTROSPECTOR) + "</a>",
				"<a title=\"[E]\">" + currentContext.getMessage(ResourceList.RENDER_INFO_SCRIPT_EVALUATOR) + "</a>"
		};
		String[] aPanesAccessKeys = new String[]{
				"C", "I", "E"
		};
		
		// Both maps are built from parallel arrays, so the titles and keys must stay the same
		// length and order. The suggestion script reads entries 0 to 2 of the titles map by index.
		wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_TITLES, ScriptUtils.buildHashMapFromArray(aPanesTitles));
		wTabbedPane.setProperty(TabbedPaneWidget.PROPERTY_PANES_ACCESSKEYS, ScriptUtils.buildHashMapFromArray(aPanesAccessKeys));
				
		// Create widget introspector
		wTabbedPaneIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WTABBEDPANEINTROSPECTOR);
		// Only this introspector is rendered, so the tabbed pane reaches the page through it.
		wTabbedPaneIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wTabbedPane);

        // Must follow the assignment of wTabbedPaneIntrospector, which setSuggestions
        // dereferences.
        setSuggestions();

	}
		
	//--------------------------------
	//	Rendering method
	@Override
	protected void _render(Writer out)throws Exception
	{			
		//	Render the back button
		wBackButton.render(out, this);
		out.write("<hr>");
		wTabbedPaneIntrospector.render(out, this);		
		// Uses the fully qualified class name, producing
		// "<script>top.document.title='com.ibm.ccd.rendering.widgets.test.TabbedPaneTest';</script>"
		// followed by a newline.
		String document_title = new StringBuilder().append("<script>top.document.title='").append(getClass().getName()).append("';</script>\n").toString();
		out.write(document_title);

	}
	
	/**
	 *  Set suggestions 
	 */
	private void setSuggestions(){
        // The suggested script reads the widget property into hm and copies entries 0 to 2 into a
        // new map, appending " - modified " to the first. If hm[0] is the first pane title, the
        // returned map changes only that title. Each line carries a "<br>" prefix and a newline so
        // it can be shown as HTML and also read as script text.
        wTabbedPaneIntrospector.setSuggestions(
				"hm = widget.getWidgetProperty(property);" + '\n' +
				"<br>hmNew = [];" + '\n' +
				"<br>hmNew[0] = hm[0] + \" - modified \";" + '\n' +
				"<br>hmNew[1] = hm[1];" + '\n' +
				"<br>hmNew[2] = hm[2];" + '\n' +
				"<br>return hmNew;" + '\n' +
				'\n' +
				"<br><br>");
	}
	
}
