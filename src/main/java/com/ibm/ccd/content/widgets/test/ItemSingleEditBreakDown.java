/*
 * Builds a test page of item-editing widgets that all share one WorkListHolder, and shows most of
 * them through WidgetIntrospector wrappers. _init must run before _render. It creates every child
 * with buildWidget, hands the holder to the viewer, the category mappings list, the top bar and
 * the bottom bar, and points each introspector at its widget. Last, it loads a sample script into
 * the holder's introspector. _render writes the children in a fixed order and ends with a script
 * that sets the page title.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.CategoryMappingsList;
import com.ibm.ccd.content.widgets.EditTopBar;
import com.ibm.ccd.content.widgets.ItemDataEntryBottomBar;
import com.ibm.ccd.content.widgets.SingleEntryStateDisplay;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

/**
 * The child widget fields stay null until _init has finished, so _render and setSuggestions both
 * rely on _init having run first.
 */
public class ItemSingleEditBreakDown extends AbstractWidget
{

   /**
    * Logger for this class
    **/
   private static Logger logger = Logger
         .getLogger(ItemSingleEditBreakDown.class.getName());


   // -- Static Members -- //

   public static final String copyright = 
      "Licensed Material - Property of Examplesoft , 5724-I68. " +
      "Copyright Examplesoft 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Examplesoft.";
   
   
   // -- Constants -- //
   
   /**
    * Widget Unique Name
    */
   public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");
   /**
    * Each name holds three values: a field-style name, a three-letter code and a widget path. The
    * four introspector names share the path rendering/WidgetIntrospector and differ only in name
    * and code.
    */
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName("m_wWorkListHolder", "WLH", "content/WorkListHolder");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName("wWorkListHolderIntrospector", "WHI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName("wWorkListHolderViewer", "WHV", "content/test/WorkListHolderViewer");
   public static final IWidget.IWidgetName WIDGET_WEDITTOPBAR = new IWidget.WidgetName("wEditTopBar", "ETB", "content/EditTopBar");
   public static final IWidget.IWidgetName WIDGET_WEDITTOPBARINTROSPECTOR = new IWidget.WidgetName("wEditTopBarIntrospector", "ETI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new IWidget.WidgetName("wDataEntryBottomBar", "DBB", "content/ItemDataEntryBottomBar");
   public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBARINTROSPECTOR = new IWidget.WidgetName("wDataEntryBottomBarIntrospector", "DBI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WSINGLEENTRYSTATEDISPLAY = new IWidget.WidgetName("wSingleEntryStateDisplay", "SSD", "content/SingleEntryStateDisplay");
   public static final IWidget.IWidgetName WIDGET_WSINGLEENTRYSTATEDISPLAYINTROSPECTOR = new IWidget.WidgetName("wSingleEntryStateDisplayIntrospector", "SSI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WCATEGORYMAPPINGSLIST = new IWidget.WidgetName("wCategoryMappingsList", "CML", "content/CategoryMappingsList");
   public static final IWidget.IWidgetName WIDGET_WCATEGORYMAPPINGSLISTINTROSPECTOR = new IWidget.WidgetName("wCategoryMappingsListIntrospector", "CMI", "rendering/WidgetIntrospector");
      
   
   // -- Instance Members -- //
   
   private BackButtonWidget wBackButton;
   /**
	 * WorkListHolder
	 */
   protected WorkListHolder wWorkListHolder;
   /**
    * Each introspector field wraps exactly one widget, assigned in _init through
    * PROPERTY_INTROSPECTED_WIDGET.
    */
   private WidgetIntrospector wWorkListHolderIntrospector;
   /**
    * _init gives the viewer the shared holder through its PROPERTY_WORKLIST_HOLDER property, so it
    * displays the same work list the bars and the mappings list use.
    */
   private WorkListHolderViewer wWorkListHolderViewer;
   /**
    * SingleEntryStateDisplay
    */
   private SingleEntryStateDisplay wSingleEntryStateDisplay;
   /**
    * The state display is the only content widget that is not given the holder; it is wired only
    * to this introspector.
    */
   private WidgetIntrospector wSingleEntryStateDisplayIntrospector;
   /**
    * CategoryMappingsList
    */
   private CategoryMappingsList wCategoryMappingsList;
   private WidgetIntrospector wCategoryMappingsListIntrospector;
   /**
    * EditTopBar
    */
   private EditTopBar wEditTopBar;
   private WidgetIntrospector wEditTopBarIntrospector;
   /**
    * ItemDataEntryBottomBar
    */
   private ItemDataEntryBottomBar wDataEntryBottomBar;
   private WidgetIntrospector wDataEntryBottomBarIntrospector;
   
   
   // -- Constructors -- //
   
   public ItemSingleEditBreakDown()
   {
      super();
   }
   
   
   // -- Implementation Methods -- //
   
   protected void _init() throws Exception
   {
      // Each buildWidget result is cast to the field's type, so a name constant must produce a
      // widget of that class or the cast throws ClassCastException.
      wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);
      /**
		 * WorkListHolder
		 */
      wWorkListHolder = (WorkListHolder)buildWidget(WIDGET_WWORKLISTHOLDER);
      // Initialize the WorkListHolder.
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, new Integer(1));
      // This introspector is built after the holder exists, because the next line passes the
      // holder to it as the widget to inspect.
      wWorkListHolderIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
      wWorkListHolderIntrospector.setProperty(com.ibm.ccd.rendering.widgets.WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);
      // The holder is created and configured before this point because the viewer, category list,
      // top bar and bottom bar all receive that same instance.
      wWorkListHolderViewer = (WorkListHolderViewer)buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
      // Initialize the WorkListHolderViewer.
      wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
      /**
       * SingleEntryStateDisplay
       */
      wSingleEntryStateDisplay = (SingleEntryStateDisplay)buildWidget(WIDGET_WSINGLEENTRYSTATEDISPLAY);
      // The state display gets no further setup here; its introspector is attached straight after
      // it is built.
      wSingleEntryStateDisplayIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSINGLEENTRYSTATEDISPLAYINTROSPECTOR);
      wSingleEntryStateDisplayIntrospector.setProperty(com.ibm.ccd.rendering.widgets.WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSingleEntryStateDisplay);
      /**
       * CategoryMappingsList
       */
      wCategoryMappingsList = (CategoryMappingsList)buildWidget(WIDGET_WCATEGORYMAPPINGSLIST);
      // Initialize the CategoryMappingsList.
      wCategoryMappingsList.setProperty(CategoryMappingsList.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
      // The same pattern repeats for each widget: build it, give it the shared holder where it has
      // that property, then build an introspector and point it at the widget.
      wCategoryMappingsListIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCATEGORYMAPPINGSLISTINTROSPECTOR);
      wCategoryMappingsListIntrospector.setProperty(com.ibm.ccd.rendering.widgets.WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wCategoryMappingsList);
      /**
       * EditTopBar
       */
      wEditTopBar = (EditTopBar)buildWidget(WIDGET_WEDITTOPBAR);
      // Initialize the EditTopBar.
      wEditTopBar.setProperty(EditTopBar.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
      wEditTopBarIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WEDITTOPBARINTROSPECTOR);
      wEditTopBarIntrospector.setProperty(com.ibm.ccd.rendering.widgets.WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wEditTopBar);
      /**
       * ItemDataEntryBottomBar
       */
      wDataEntryBottomBar = (ItemDataEntryBottomBar)buildWidget(WIDGET_WDATAENTRYBOTTOMBAR);
      // Initialize the ItemDataEntryBottomBar.
      wDataEntryBottomBar.setProperty(ItemDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
      wDataEntryBottomBarIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WDATAENTRYBOTTOMBARINTROSPECTOR);
      wDataEntryBottomBarIntrospector.setProperty(com.ibm.ccd.rendering.widgets.WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDataEntryBottomBar);
      // This call must come last, because setSuggestions dereferences wWorkListHolderIntrospector,
      // which is still null before it is built.
      setSuggestions();
   }
   
   /**
    * Output order: back button, an <hr>, the work-list viewer and its introspector, another <hr>,
    * then the four introspectors in the order top bar, state display, category mappings, bottom
    * bar. The inner widgets themselves are never rendered directly; each appears only through the
    * introspector that wraps it.
    */
   protected void _render(Writer out) throws Exception
   {
      wBackButton.render(out, this);
      out.write("<hr>");
      wWorkListHolderViewer.render(out, this);
      wWorkListHolderIntrospector.render(out, this);
      out.write("<hr>");
      wEditTopBarIntrospector.render(out, this);
      wSingleEntryStateDisplayIntrospector.render(out, this);
      wCategoryMappingsListIntrospector.render(out, this);
      wDataEntryBottomBarIntrospector.render(out, this);
      // getClass() returns the runtime class, so the title is the fully qualified name of the
      // actual class, such as com.ibm.ccd.content.widgets.test.ItemSingleEditBreakDown, and a
      // subclass gets its own name.
      out.write("<script>top.document.title='"+getClass().getName()+"';</script>\n");
   }
   
   /**
    * Gives the holder's introspector a sample script to show next to the holder; it is called only
    * once, at the end of _init.
    */
   private void setSuggestions()
   {
      // Each script line ends with a newline and the next one starts with <br>, so the text shows
      // one statement per line in HTML. The script fetches a catalog by name, adds entries for
      // item_0, item_1 and item_2 at positions 0, 1 and 2, and returns the list. The trailing
      // "\n<br><br>" adds a blank gap after it.
      wWorkListHolderIntrospector.setSuggestions(
      "ctg = getCtgByName(\"testCatalog001\");\n" +
			"<br>list = new WorkEntryList(ctg);\n" +
			"<br>list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n" +
			"<br>list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n" +
			"<br>list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n" +
			"<br>return list;\n" +
         "\n<br><br>");
   }

}
