/*
 * Builds a test page around one shared work list holder, which is passed to a viewer, a pager, a
 * sort-by-state widget and a select view. Rendering writes a back button, the holder viewer and an
 * introspector for each of the holder, pager, sort-by-state and select view widgets, with
 * horizontal rules after the button and after the viewer. The holder introspector is also given a
 * sample script as suggestion text. _init must run before _render, because rendering reads child
 * widgets that only _init creates.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.SelectView;
import com.ibm.ccd.content.widgets.SortByState;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkListPager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class TopBarBreakDown extends AbstractWidget {
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
         + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or "
         + "disclosure restricted by GSA ADP Schedule Contract with "
         + "IBM Corp.";

   private static Logger logger = Logger.getLogger(TopBarBreakDown.class.getName());

   /**
    * Each name pairs an instance name, a short code and a widget path for buildWidget. The four
    * introspector names share the rendering/WidgetIntrospector path and differ only in instance
    * name and code.
    */
   public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB",
         "rendering/BackButtonWidget");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName("m_wWorkListHolder",
         "WLH", "content/WorkListHolder");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName(
         "wWorkListHolderIntrospector", "WHI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName(
         "wWorkListHolderViewer", "WHV", "content/test/WorkListHolderViewer");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTPAGER = new IWidget.WidgetName("wWorkListPager", "WLP",
         "content/WorkListPager");
   public static final IWidget.IWidgetName WIDGET_WWORKLISTPAGERINTROSPECTOR = new IWidget.WidgetName(
         "wWorkListPagerIntrospector", "WPI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WSORTBYSTATE = new IWidget.WidgetName("wSortByState", "SST",
         "content/SortByState");
   public static final IWidget.IWidgetName WIDGET_WSORTBYSTATEINTROSPECTOR = new IWidget.WidgetName(
         "wSortByStateIntrospector", "BSI", "rendering/WidgetIntrospector");
   public static final IWidget.IWidgetName WIDGET_WSELECTVIEW = new IWidget.WidgetName("wSelectView", "SVW",
         "content/SelectView");
   public static final IWidget.IWidgetName WIDGET_WSELECTVIEWINTROSPECTOR = new IWidget.WidgetName(
         "wSelectViewIntrospector", "LVI", "rendering/WidgetIntrospector");

   private BackButtonWidget wBackButton;
   /**
    * The single holder that the viewer, pager, sort-by-state and select view all receive as their
    * work list holder property; it is assigned in _init.
    */
   protected WorkListHolder wWorkListHolder;
   private WidgetIntrospector wWorkListHolderIntrospector;
   private WorkListHolderViewer wWorkListHolderViewer;
   protected WorkListPager wWorkListPager;
   private WidgetIntrospector wWorkListPagerIntrospector;
   private SortByState wSortByState;
   private WidgetIntrospector wSortByStateIntrospector;
   private SelectView wSelectView;
   private WidgetIntrospector wSelectViewIntrospector;

   public TopBarBreakDown() {
      super();
   }

   @Override
   protected void _init() throws Exception {

      wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);

      wWorkListHolder = (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);

      wWorkListHolderIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
      wWorkListHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);

      wWorkListHolderViewer = (WorkListHolderViewer)buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
      wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

      wWorkListPager = (WorkListPager) buildWidget(WIDGET_WWORKLISTPAGER);
      wWorkListPager.setProperty(WorkListPager.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

      wWorkListPagerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WWORKLISTPAGERINTROSPECTOR);
      wWorkListPagerIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListPager);

      wSortByState = (SortByState) buildWidget(WIDGET_WSORTBYSTATE);
      wSortByState.setProperty(SortByState.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

      wSortByStateIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSORTBYSTATEINTROSPECTOR);
      wSortByStateIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSortByState);

      wSelectView = (SelectView)buildWidget(WIDGET_WSELECTVIEW);
      wSelectView.setProperty(SelectView.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

      wSelectViewIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSELECTVIEWINTROSPECTOR);
      wSelectViewIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSelectView);

      setSuggestions();
   }

   /**
    * Needs _init to have run first, since every field used here is null until then and the first
    * render call would throw a NullPointerException. The pager, sort-by-state and select view
    * widgets are never rendered directly; only their introspectors are written.
    */
   protected void _render(Writer out) throws Exception {

      wBackButton.render(out, this);

      out.write("<hr>");

      wWorkListHolderViewer.render(out, this);
      out.write("<hr>");
      wWorkListHolderIntrospector.render(out, this);

      // The pager, sort-by-state and select view introspectors follow the holder introspector back
      // to back, with no rule between them.
      wWorkListPagerIntrospector.render(out, this);

      wSortByStateIntrospector.render(out, this);

      wSelectViewIntrospector.render(out, this);

   }

   /**
    * Fills the holder introspector's suggestion text. Each script line ends with both a newline
    * and a br tag, so it breaks in the plain text and in the rendered HTML alike. The sample
    * places catalog items item_0 to item_2 at list positions 0 to 2.
    */
   private void setSuggestions() {
      // this suggestion shows a script that builds the work list for the worklist holder
      wWorkListHolderIntrospector.setSuggestions("ctg = getCtgByName(\"testCatalog001\");\n<br>"
            + "list = new WorkEntryList(ctg);\n<br>"
            + "list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n<br>"
            + "list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n<br>"
            + "list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n<br>"
            + "return list;\n\n<br><br>");

   }

}
