package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

/**
 * Grid widget for editing several items; this class holds only property keys, child widget names
 * and config-derived limits.
 */
public class ItemMultiEditGrid extends AbstractWidget {

   /**
    * Assigned in the static block so it exists before the later static initializers run.
    */
   private static Logger logger;

   static {
      logger = Logger.getLogger(ItemMultiEditGrid.class.getName());
   }

   /**
    * Property keys are matched by their string names, so renaming a string breaks lookups by
    * callers using that name.
    */
   public static final IWidget.IPropertyName PROPERTY_GRID_WIDTH = new IWidget.PropertyName("gridWidth");
   public static final IWidget.IPropertyName PROPERTY_GRID_HEIGHT = new IWidget.PropertyName("gridHeight");
   
   public static final IWidget.IPropertyName PROPERTY_ROW_HEADER_WIDTH = new IWidget.PropertyName("rowHeaderWidth");
   public static final IWidget.IPropertyName PROPERTY_COL_HEADER_HEIGHT = new IWidget.PropertyName("colHeaderHeight");
   
   public static final IWidget.IPropertyName PROPERTY_COLORODD = new IWidget.PropertyName("colorOdd");
   public static final IWidget.IPropertyName PROPERTY_COLOREVEN = new IWidget.PropertyName("colorEven");
   public static final IWidget.IPropertyName PROPERTY_COLORODDREADONLY = new IWidget.PropertyName("colorOddReadonly");
   public static final IWidget.IPropertyName PROPERTY_COLOREVENREADONLY = new IWidget.PropertyName("colorEvenReadonly");
   public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_SEARCH = new IWidget.PropertyName("colorHighlightSearch");
   public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_ERROR = new IWidget.PropertyName("colorHighlightError");
   
   /**
    * Scroll offsets of the grid, kept as properties so the position can be restored when the
    * widget is rendered again.
    */
   public static final IWidget.IPropertyName PROPERTY_SCROLLTOP = new IWidget.PropertyName("gridScrollTop");
   public static final IWidget.IPropertyName PROPERTY_SCROLLLEFT = new IWidget.PropertyName("gridScrollLeft");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS = new IWidget.PropertyName("windowHolders");
   public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW = new IWidget.PropertyName("multiView");
   public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
   public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
    public static final IWidget.IPropertyName 	PROPERTY_WINDOW = new IWidget.PropertyName("window");

	// Widgets for markup
   public static final IWidget.IWidgetName WIDGET_TABS = new IWidget.WidgetName("wTabs", "TBS", "content/MultiEntryNodeTabsWidget");
	/**
	 * Each child widget has a short code, which should stay unique within this widget, and a
	 * template path relative to the widget root.
	 */
	public static final IWidget.IWidgetName WIDGET_COLHEADER = new IWidget.WidgetName("colHeaderTop", "CHD", "content/GridColHeaderTop");
	public static final IWidget.IWidgetName WIDGET_COLHEADER_BOTTOM = new IWidget.WidgetName("colHeaderBottom", "CHB", "content/GridColHeaderBottom");
   public static final IWidget.IWidgetName WIDGET_ROWHEADER = new IWidget.WidgetName("rowHeader", "RHD", "content/GridRowHeader");
	public static final IWidget.IWidgetName WIDGET_WSELECTALL = new IWidget.WidgetName("wSelectAll", "SAL", "content/SelectAll");
   public static final IWidget.IWidgetName WIDGET_WCOLSPAGER = new IWidget.WidgetName("wColsPager", "CPG", "rendering/MultiPagerWidget");
   public static final IWidget.IWidgetName WIDGET_DATA_GRID_COLUMN_HEADERS = new IWidget.WidgetName("wDataGridColumnHeaders", "DGH", "content/DataGridColumnHeaders");
   public static final IWidget.IWidgetName WIDGET_DATA_GRID = new IWidget.WidgetName("wDataGrid", "DGD", "content/DataGrid");

   /**
    * Read once at class load from "max_lookup_dropdown"; a non-numeric setting throws
    * NumberFormatException and fails class initialization. Not final, so it can be reassigned at
    * runtime.
    */
   public static int MAX_ENTRIES;
	/**
	 * Only the exact lowercase value "true" enables trimming; "TRUE" or "yes" turn it off.
	 */
	public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;
	/**
	 * Same exact-"true" rule as above; any other configured value selects the older header
	 * attribute filter path.
	 */
	public static final boolean MEDIT_USE_NEW_HEADER_ATR_FILTER;
	static {
      
		// build the MAX_ENTRIES from the lookup drop-down limit (default 50)
		MAX_ENTRIES = Integer.parseInt(StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"), "50"));
      
		// Whether entry attribute values are trimmed (default true)
		TRIM_ENTRY_ATTRIBUTE_VALUES = StringUtils.checkString(Configuration.getValue("trim_entry_attribute_values"), "true").equals("true");
      
		/* Whether the new header attribute filter is used (default true) */
		MEDIT_USE_NEW_HEADER_ATR_FILTER = Configuration.getValue("medit_use_new_header_atr_filter", "true").equals("true");
   }
}
