/*
 * Renders an editable multi-item grid with one row per work entry in the work list holder and one
 * column per attribute of the active view tab; each cell is read from, and written back to, the
 * entry of its row. Property pushes from the worklist holder, wired up in _init, drive
 * updateGridCols and updateGridRows, which refill the row, column and column-id maps keyed by
 * index strings. getCellProperty and setValueForCell find a cell through those maps. A header item
 * built from the specs of all edited items supplies the column nodes and labels, and
 * getEntryForHeader rebuilds it lazily. Rendering writes HTML and script calls that pass cell data
 * to client grid functions as parallel flat arrays, plus one hidden select per distinct
 * possible-values set; most rebuild work only runs while the active pane property is 2.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import java.io.Writer;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.interfaces.IRowWidget;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import java.util.Arrays;
import java.util.Comparator;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.util.ArraySet;

/**
 * Cells have no objects of their own: a row index j maps, as the string form of j, to a row header
 * widget, a work entry holder and an entry, and a column index i maps to top and bottom header
 * widgets and an attribute path. A cell is addressed as (column, row) through these maps.
 */
public class ItemMultiEditGrid extends AbstractWidget {

	public final static String	copyright	=
	"Licensed Material - Property of Northwind Software , 5724-I68. "
	+ "Copyright Northwind Software Ltd. 2000, 2007 - "
	+ "All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, "
	+ "duplication or disclosure restricted by "
	+ "GSA ADP Schedule Contract with Northwind Software Ltd.";

	/** Logger for this class */
	private static Logger logger;

   /**
    * CSS width of the data area; _init sets it to an expression that subtracts the row header
    * width plus 12 pixels from the body width, e.g. expression(document.body.clientWidth-232) for
    * a 220 pixel row header.
    */
   public static final IWidget.IPropertyName PROPERTY_GRID_WIDTH = new IWidget.PropertyName("gridWidth");

  /**
   * Optional property specifying the height to be allocated to the grid (excluding headers)
   *
   * the intent is to allow for resizing as the screen changes by setting this to be an expression
   * e.g. "expression(document.body.clientHeight-124)"
   */
  public static final IWidget.IPropertyName PROPERTY_GRID_HEIGHT = new IWidget.PropertyName("gridHeight");

  /**
   * width to allocate to the row header column
   */
  public static final IWidget.IPropertyName PROPERTY_ROW_HEADER_WIDTH = new IWidget.PropertyName("rowHeaderWidth");

  /**
   * height to allocate to the column header rows
   */
  public static final IWidget.IPropertyName PROPERTY_COL_HEADER_HEIGHT = new IWidget.PropertyName("colHeaderHeight");

  /**
   * Colour to be used for odd rows
   */
  public static final IWidget.IPropertyName PROPERTY_COLORODD = new IWidget.PropertyName("colorOdd");

  /**
   * Colour to be used for even rows
   */
  public static final IWidget.IPropertyName PROPERTY_COLOREVEN = new IWidget.PropertyName("colorEven");

  /**
   * Colour to be used for read-only odd rows
   */
  public static final IWidget.IPropertyName PROPERTY_COLORODDREADONLY = new IWidget.PropertyName("colorOddReadonly");

  /**
   * Colour to be used for read-only even rows
   */
  public static final IWidget.IPropertyName PROPERTY_COLOREVENREADONLY = new IWidget.PropertyName("colorEvenReadonly");

  /**
   * Colour to be used for highlighted cells that match a search term
   */
  public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_SEARCH = new IWidget.PropertyName("colorHighlightSearch");

  /**
   * Colour to be used for highlighted cells that are in error
   */
  public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_ERROR = new IWidget.PropertyName("colorHighlightError");
   
   /**
    * Scroll offsets of the main cell area; renderBottomRight writes them into hidden form inputs
    * and restores them after load, and resetScrollPosition puts them back to the start whenever
    * the columns are rebuilt.
    */
   public static final IWidget.IPropertyName PROPERTY_SCROLLTOP = new IWidget.PropertyName("gridScrollTop");
   public static final IWidget.IPropertyName PROPERTY_SCROLLLEFT = new IWidget.PropertyName("gridScrollLeft");

  /**
   * Worklist (Collection of folders) to display
   */
  public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	/**
	 * A change to this property rebuilds the grid rows, but only while the active pane is 2.
	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS = new IWidget.PropertyName("windowHolders");
   /**
    * The view whose tab attributes become the grid columns; _setProperty stores it in m_ctgView.
    */
   public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW = new IWidget.PropertyName("multiView");

  /**
   *      PROPERTY_ACTIVE_PANE is a contract for passing information to the grid to
   * indicate which of the panes in the multi pane is showing.
   *
   */
  public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
   /**
    * Pulled from the worklist holder's container; a change rebuilds the header entry, but only
    * while the active pane is 2.
    */
   public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
    /**
     * Pulled from the worklist holder; any change rebuilds the rows and repaints, whichever pane
     * is active.
     */
    public static final IWidget.IPropertyName 	PROPERTY_WINDOW = new IWidget.PropertyName("window");

	// Widgets for markup
   public static final IWidget.IWidgetName WIDGET_TABS = new IWidget.WidgetName("wTabs", "TBS", "content/MultiEntryNodeTabsWidget");
	/**
	 * Each widget name carries an id, a short code and a template path; the column and row header
	 * names are reused with an index suffix, one widget per column in addGridCol and one per row
	 * in updateGridRows.
	 */
	public static final IWidget.IWidgetName WIDGET_COLHEADER = new IWidget.WidgetName("colHeaderTop", "CHD", "content/GridColHeaderTop");
	public static final IWidget.IWidgetName WIDGET_COLHEADER_BOTTOM = new IWidget.WidgetName("colHeaderBottom", "CHB", "content/GridColHeaderBottom");
   public static final IWidget.IWidgetName WIDGET_ROWHEADER = new IWidget.WidgetName("rowHeader", "RHD", "content/GridRowHeader");

  /**
   * Select All Rows
   */
  public static final IWidget.IWidgetName WIDGET_WSELECTALL = new IWidget.WidgetName("wSelectAll", "SAL", "content/SelectAll");

  /**
   * row header pager widget to page columns
   */
  public static final IWidget.IWidgetName WIDGET_WCOLSPAGER = new IWidget.WidgetName("wColsPager", "CPG", "rendering/MultiPagerWidget");

  /**
   * The widget to display column headers
   */
  public static final IWidget.IWidgetName WIDGET_DATA_GRID_COLUMN_HEADERS = new IWidget.WidgetName("wDataGridColumnHeaders", "DGH", "content/DataGridColumnHeaders");

  /**
   * The widget to display row headers and cell values
   */
  public static final IWidget.IWidgetName WIDGET_DATA_GRID = new IWidget.WidgetName("wDataGrid", "DGD", "content/DataGrid");

    public static final String GRID = "grid";
    public static final String CELL = "cell";
    public static final String COLOR_ODD = "#eeeeee";
    public static final String COLOR_EVEN = "#c1ccde";
	public static final String COLOR_ODD_NONEDITABLE = "#ded0d0";
	public static final String COLOR_EVEN_NONEDITABLE = "#ccbbb1";
    public static final String COLOR_HIGHLIGHT_ERROR = "#EBAAAA";
    public static final String COLOR_HIGHLIGHT_SEARCH = "#EBEAAA";
    
    /**
     * Read once at class load from max_lookup_dropdown, with 50 as the default; a non-numeric
     * setting makes Integer.parseInt throw, and class initialization then fails.
     */
    public static int MAX_ENTRIES;


  // ----------------------------------------------------------------------
  // Instance Attributes
  // ----------------------------------------------------------------------

  // working variables 
  protected WorkListHolder m_wWorkListHolder;
    /**
     * Dropdown value sets keyed by the hash-derived key built in getPossibleValuesSetId;
     * renderFloatingDropDowns writes each set once as a hidden select, however many cells share
     * it.
     */
    protected HashMap				m_hmPossibleValuesSets;
    /**
     * Keys of m_hmPossibleValuesSets whose values renderFloatingDropDowns sorts before writing the
     * options.
     */
    protected HashSet				m_hsValuesSetsToSort;

    /**
     * Row header widgets keyed by the row index as a string, such as "0" or "1"; updateGridRows
     * reuses existing ones and deletes those past the end of the work list.
     */
    protected HashMap				m_hmGridRows;

	/**
	 * HashMap of the widgets used at the top of each column in the grid
	 */
	protected HashMap m_hmGridColTops;

	/**
	 * HashMap of the widgets used at the bottom of each column in the grid
	 */
	protected HashMap m_hmGridColBottoms;

	/**
	 * HashMap of column ids currently used
	 */
	protected HashMap m_hmColIds;
    /**
     * Row index string to the work entry holder shown in that row; updateGridRows clears and
     * refills it on every call.
     */
    protected HashMap				m_hmWorkEntryHolders;
    /**
     * Row index string to the entry of that row's holder; getCellProperty returns null for a row
     * missing here.
     */
    protected HashMap				m_hmEntries;
    /**
     * Linked catalog names for every rendered cell in row-major order; each renderBottomRight call
     * replaces the list.
     */
    protected ArrayList				alCellsLinkedCtgs;

    /**
     * A reference to the current selected active view used for getting
     * the columns added to the grid.
     */
    protected ICtgView m_ctgView;

    /**
     * track the current active pane
     */
    protected int m_iActivePane;

    /**
     * track the number of the current active view tab.
     */
    protected int m_iActiveViewTab;

  // Pre defined child widgets 
  protected SelectAll wSelectAll;

    /**
     * Convenience variables containing pointers to widgets that are inside
     * of this widget. These pointers help code clarity, so we don't need to
     * keep on accessing getSubWidget("id").
     */
    protected MultiPagerWidget wColsPager;
    /**
     * Tab strip for the view's tabs; a change of its selected index reaches handleTabChange
     * through _onchange.
     */
    protected MultiEntryNodeTabsWidget 			wTabs;

    /**
     * We need access to the individual components comprising the grid.
     * @see #renderTopLeft
     * @see #renderBottomLeft
     */
    private DataGridColumnHeaders wDataGridColumnHeaders;
    /**
     * Both grid parts receive this widget through setMultiEditGrid in _init, and they are
     * invalidated separately from the whole widget when only the rows or the columns change.
     */
    private DataGrid wDataGrid;

	/**
	 * New item carrying the specs of all edited items, used to build the column headers
	 */
	protected IEntry m_entryForHeader;
    /**
     * Output and input patterns for date-time and date-only attributes, filled in _init and
     * written into the HTML attributes of date cells by getExtraHTML.
     */
    protected String				m_patternDateTimeOutputFormat;
    protected String				m_patternDateOutputFormat;
    protected String				m_patternDateTimeInputFormat;
    protected String				m_patternDateInputFormat;
    /**
     * Id of the cell to bring into focus after load, set in renderBottomRight for a highlighted
     * cell; it keeps its value until another highlighted cell replaces it.
     */
    protected String				m_sFocusCellId;
    /**
     * Locale-aware formatters that produce the value attribute of date cells, built once in _init
     * with the locale current at that time.
     */
    protected SimpleDateFormat		m_fullDateOnlyFormater;
    protected SimpleDateFormat		m_fullDateTimeFormater;
    
    protected Hashtable				m_htCachedStringEnumValues;
    /**
     * Number-enumeration possible values keyed by node id as an Integer; getPossibleValuesSetId
     * fills an entry on first use and reuses that set on later calls from this widget.
     */
    protected Hashtable				m_htCachedNumberEnumValues;
	/**
	 * Set at class load; _setProperty passes the negation of this flag to StringUtils.checkString
	 * when it stores a pushed cell value.
	 */
	public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;
	/**
	 * Chooses how buildEntryForHeader collects specs and which spec list
	 * setUnsetValueForFirstOccurrencePath reads; the two must agree, so both test this flag.
	 */
	public static final boolean MEDIT_USE_NEW_HEADER_ATR_FILTER;

	private static final String 	m_dummyEntry = "-1";

  // If the source container for multi edit is a catalog.
  private Boolean isSrcContainerCatalog = null;

   static {
      logger = Logger.getLogger(ItemMultiEditGrid.class.getName());
   }
	static {
      
		// build the MAX_ENTRIES from the lookup drop-down limit (default 50)
		MAX_ENTRIES = Integer.parseInt(StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"), "50"));
      
		// Whether entry attribute values are trimmed (default true)
		TRIM_ENTRY_ATTRIBUTE_VALUES = StringUtils.checkString(Configuration.getValue("trim_entry_attribute_values"), "true").equals("true");
      
		/* Whether the new header attribute filter is used (default true) */
		MEDIT_USE_NEW_HEADER_ATR_FILTER = Configuration.getValue("medit_use_new_header_atr_filter", "true").equals("true");
   }

  /**
   * constructor - constructs the object.
   *
   */
  public ItemMultiEditGrid() {
    super();
    m_ctgView = null;
    m_iActivePane = 0;
    // -1 marks that no view tab has been chosen yet; getAttribPaths turns it into 0 when the view
    // uses tabs.
    m_iActiveViewTab = -1;
    m_sFocusCellId = null;
    m_htCachedStringEnumValues = new Hashtable();
    m_htCachedNumberEnumValues = new Hashtable();
  }

  /**
   * computes the exact width required to display in the row header column, in pixels
   *
   * @return the estimated width for the row headers
   *
   */
  private int computeRowHeaderWidth() {

    // Widths are fixed per font size rather than measured. With the setting at its default "NO",
    // font size 8 gives 220 pixels; with any other setting it gives 250. Sizes outside 7 to 10
    // fall back to 260 and 288.
    int iRowHeaderWidth;

    AustinContext actx = AustinContext.getCurrentContext();
    String sNoDisplayAttrInHeaderDB = actx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE");
    sNoDisplayAttrInHeaderDB = StringUtils.checkString(sNoDisplayAttrInHeaderDB, "NO");
    //Set no display Attr in Header default to NO
    boolean bNoDisplayAttrInHeader = sNoDisplayAttrInHeaderDB.equals("NO");

    String sFontSize = actx.getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE");
    // A missing or non-numeric font size setting falls back to the default base font size for the
    // locale.
    int iFontSize = StringUtils.checkInt(sFontSize, LocaleUtils.getDefaultBaseFontSizeForLocale(actx.getLocaleContext().getLocale()));

    // tune row header width by approximation based on web browser rendered font size with 2 display attribute
    if(bNoDisplayAttrInHeader){
      if (iFontSize == 8) {
        iRowHeaderWidth = 220;
      } else if (iFontSize == 7) {
        iRowHeaderWidth = 210;
      } else if (iFontSize == 9) {
        iRowHeaderWidth = 230;
      } else if (iFontSize == 10) {
        iRowHeaderWidth = 240;
      } else {
        iRowHeaderWidth = 260;
      }
    } else {
      if (iFontSize == 8) {
        iRowHeaderWidth = 250;
      } else if (iFontSize == 7) {
        iRowHeaderWidth = 235;
      } else if (iFontSize == 9) {
        iRowHeaderWidth = 267;
      } else if (iFontSize == 10) {
        iRowHeaderWidth = 288;
      } else {
        iRowHeaderWidth = 288;
      }
    }
    

    return iRowHeaderWidth;
  }

  /**
   * adds approximate amount to the expression that is the maximum width of grid by calculating width it takes up that
   * currently isnt part of the data box
   *
   * @return number taken away from the max grid width
   *
   */
  private int computeSubtractionFromGridWidth() {
    // Example: a 220 pixel row header gives 232, which _init subtracts from the body width in
    // PROPERTY_GRID_WIDTH.
    return computeRowHeaderWidth() + 12;
  }

  /**
   * Initializes widget renderer.
   *
   * @throws Exception
   */
  @Override
  protected void _init()
    throws Exception {
    // 1 = date and time, 2 = date only
    m_patternDateTimeOutputFormat = DateInputCtrl.get_dateTimeOutputFormat(1);

    m_patternDateOutputFormat = DateInputCtrl.get_dateTimeOutputFormat(2);
    m_patternDateTimeInputFormat = DateInputCtrl.get_dateTimeInputFormat(1);
    m_patternDateInputFormat = DateInputCtrl.get_dateTimeInputFormat(2);
    AustinContext actx = AustinContext.getCurrentContext();
    // Both formatters take the locale from the current context once, here; they are not rebuilt
    // later.
    m_fullDateOnlyFormater = new SimpleDateFormat(DateInputCtrl.getFullDateFormat(2), 
                                                  actx.getLocaleContext().getLocale());
    m_fullDateTimeFormater = new SimpleDateFormat(DateInputCtrl.getFullDateFormat(1),
                                                  actx.getLocaleContext().getLocale());

    // Child widgets are built before the first setProperty call below, because _setProperty
    // forwards a worklist holder straight to wTabs and wSelectAll, which would still be null
    // otherwise.
    wSelectAll = (SelectAll)buildWidget(WIDGET_WSELECTALL);
    wTabs = (MultiEntryNodeTabsWidget)buildWidget(WIDGET_TABS);
    // These asynchronous listeners route tab selections and column pager window changes back into
    // _onchange.
    wTabs.addAsyncListenerForProperty(this,MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX);
    wColsPager = (MultiPagerWidget)buildWidget(WIDGET_WCOLSPAGER);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_SHOW_TEXT_BOXES, false);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_SHOW_FIRST_AND_LAST, true);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_NEXT, "F12");
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_PREVIOUS, "F11");
    wColsPager.addAsyncListenerForProperty(this, MultiPagerWidget.PROPERTY_WINDOW);
    wDataGridColumnHeaders = (DataGridColumnHeaders)buildWidget(WIDGET_DATA_GRID_COLUMN_HEADERS);
    wDataGridColumnHeaders.setMultiEditGrid(this);
    wDataGrid = (DataGrid)buildWidget(WIDGET_DATA_GRID);
    wDataGrid.setMultiEditGrid(this);

    // The maps must exist before the property calls below, since the active pane and window holder
    // branches of _setProperty can reach updateGridRows, which fills them.
    m_hmPossibleValuesSets = new HashMap();
    m_hsValuesSetsToSort = new HashSet();
    
    m_hmWorkEntryHolders = new HashMap();
    m_hmEntries = new HashMap();
    m_hmColIds = new HashMap();
    
    m_hmGridRows = new HashMap();
    m_hmGridColTops = new HashMap();
    m_hmGridColBottoms = new HashMap();

    // These defaults are set before the worklist holder is wired in. The active pane is 0 at this
    // point, so the pane checks in _setProperty skip every grid rebuild while they are applied.
    setProperty(PROPERTY_ROW_HEADER_WIDTH, computeRowHeaderWidth());
    setProperty(PROPERTY_COL_HEADER_HEIGHT, 74);
    setProperty(PROPERTY_COLORODD, "#eeeeee");
    setProperty(PROPERTY_COLOREVEN, "#c1ccde");
    setProperty(PROPERTY_COLORODDREADONLY, "#ded0d0");
    setProperty(PROPERTY_COLOREVENREADONLY, "#ccbbb1");
    setProperty(PROPERTY_COLOR_HIGHLIGHT_SEARCH, "#EBEAAA");
    setProperty(PROPERTY_COLOR_HIGHLIGHT_ERROR, "#EBAAAA");

    setProperty(PROPERTY_WORKLIST_HOLDER, null);
    setProperty(PROPERTY_MULTI_VIEW, null);
    setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);
    setProperty(PROPERTY_WINDOW_HOLDERS, null);
    // The width is a CSS expression evaluated in the browser, so the grid follows later changes of
    // the window width.
    setProperty(PROPERTY_GRID_WIDTH, "expression(document.body.clientWidth-" + computeSubtractionFromGridWidth() + ")");
    setProperty(PROPERTY_GRID_HEIGHT, "300");

    resetScrollPosition();

    // Pull in properties
    pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
    // Each call ties a property of this grid to a property of the widget held in
    // PROPERTY_WORKLIST_HOLDER, so later changes on the holder arrive here through _setProperty.
    pullPropertyFromWidget(PROPERTY_WINDOW_HOLDERS, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WINDOW_HOLDERS);
    pullPropertyFromWidget(PROPERTY_MULTI_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_MULTI_VIEW);
    pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
    pullPropertyFromWidget(PROPERTY_WINDOW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WINDOW);
  }

  /**
   * Sets the property.
   *
   * @param pn : the property name
   * @param oValue : the new value
   * @param flag : the set property flag
   * @throws Exception :
   */
  @Override
  protected void _setProperty(final IWidget.IPropertyName pn, final Object oValue, final IWidget.ISetPropertyFlag flag)
    throws Exception {
    // Dispatches on the property name. The rebuild branches only run while the active pane is 2,
    // except PROPERTY_WINDOW, which rebuilds the rows on any pane.
    if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
      m_wWorkListHolder = (WorkListHolder)oValue;
      wTabs.setProperty(MultiEntryNodeTabsWidget.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
      wSelectAll.setProperty(SelectAll.PROPERTY_WORKLIST_HOLDER, oValue);

    } else if (pn.equals(PROPERTY_WINDOW_HOLDERS)) {
      if (m_iActivePane==2) {
        updateGridRows();
        invalidate();
      }
      
    } else if (pn.equals(PROPERTY_MULTI_VIEW)) {
      m_ctgView = (ICtgView)oValue;
      if (m_iActivePane==2) {
        // Dropping the header entry makes getEntryForHeader rebuild it for the new view before
        // resetColsPager counts the attributes.
        m_entryForHeader = null;
        resetColsPager();
        updateGridCols();
        invalidate();
      }
      
    } else if (pn.equals(PROPERTY_ACTIVE_PANE)) {
      // The pane value is stored first so the check below sees the new pane; switching to pane 2
      // rebuilds the pager, columns and rows together.
      m_iActivePane = extractInt(oValue);
    
      if (m_iActivePane==2) {
        resetColsPager();
        updateGridCols();
        updateGridRows();
        invalidate();
      }

    } else if (pn.equals(PROPERTY_CONTAINER)) {
      if (m_iActivePane==2) {
        // The header entry is rebuilt eagerly only on pane 2; on other panes the existing one is
        // kept.
        buildEntryForHeader();
      }

    } else if (pn.equals(PROPERTY_WINDOW)) {
      updateGridRows();
      invalidate();

    } else if (isCellPropertyValue(pn)) {
      
      // Cell value pushes carry names ending in column and row, so a name ending in /3/5 means
      // column 3, row 5. Date and relation cells can carry a reserved suffix, which is cut off
      // before the indices are read.
      int iCol;
      int jRow;
      // Grab column/row it is referring to
      String sName = pn.getName();
      boolean isFullDate = sName.endsWith("WPC_RESERVED_FULLDATE_SUFFIX");
      boolean isHiddenRelatedAttribute = sName.endsWith("WPC_RESERVED_RELATION_SUFFIX");
      if (isFullDate) {
    	  sName = sName.substring(0, sName.lastIndexOf("WPC_RESERVED_FULLDATE_SUFFIX"));
          IWidget.IPropertyName pn2 = new IWidget.PropertyName(sName);
          iCol = getColForCellProperty(pn2);
          jRow = getRowForCellProperty(pn2);
      } else if (isHiddenRelatedAttribute) {
    	  sName = sName.substring(0, sName.lastIndexOf("WPC_RESERVED_RELATION_SUFFIX"));
          IWidget.IPropertyName pn2 = new IWidget.PropertyName(sName);
          iCol = getColForCellProperty(pn2);
          jRow = getRowForCellProperty(pn2);
      } else {
	      iCol = getColForCellProperty(pn);
	      jRow = getRowForCellProperty(pn);
	      
      }
      // The cell type decides which pushes are accepted. A date cell only takes the push with the
      // full-date suffix and a relation cell only the one with the relation suffix; other cells
      // take any push.
      Object cellType = getCellProperty(iCol, jRow, ICellWidget.PROPERTY_TYPE);

      if (((cellType == null) || (!cellType.equals("date")) || isFullDate) && 
          ((cellType == null) || (!cellType.equals("relation")) || isHiddenRelatedAttribute)){
        // Dont grab property pushes from disabled or grayed out fields
        if (extractBoolean(getCellProperty(iCol, jRow, ICellWidget.PROPERTY_ENABLED))) {
          // A null value becomes an empty string before it is stored; the third argument is the
          // negation of TRIM_ENTRY_ATTRIBUTE_VALUES.
          setValueForCell(iCol, jRow, StringUtils.checkString((String)oValue, "", !TRIM_ENTRY_ATTRIBUTE_VALUES));
        }
      }
    }
  }

    /**
     * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_onchange(java.lang.String)
     */
    @Override
    protected void _onchange(String sModifiedPath) throws Exception {

        /* changes are only handled while the grid pane is active */
        if (m_iActivePane == 2) {

            // The owning widget decides the kind of change. A work entry holder that changed its
            // highlighted property moves the grid to the highlighted node; any other holder change
            // rebuilds the rows.
            if (m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath) instanceof WorkEntryHolder) {

                IWidget sourceWidget = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);

                if (sourceWidget instanceof WorkEntryHolder) {

                    if (sourceWidget.computeRelativePath(sModifiedPath).equals(WorkEntryHolder.PROPERTY_HIGHLIGHTED)) {

                        handleEntryNodeHighlight(((WorkEntryHolder) sourceWidget).getHighlightedTabIndex(),
                                ((WorkEntryHolder) sourceWidget).getHighlihtedEntryNodePath());

                    } else {

                        updateGridRows();
                        wDataGrid.invalidate();
                    }
                }
            } else if (wColsPager.computeRelativePath(sModifiedPath).equals(MultiPagerWidget.PROPERTY_WINDOW)) {

                // A new pager window only changes which columns are shown, so the rows are kept
                // and only the header and data parts are repainted.
                updateGridCols();
                wDataGridColumnHeaders.invalidate();
                wDataGrid.invalidate();

            } else if (wTabs.computeRelativePath(sModifiedPath).equals(
                    MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX)) {

                handleTabChange(wTabs.getPropertyAsInt(MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX));
            }
        }

    }

    /**
     * The tab index is stored before resetColsPager and updateGridCols run, since both read
     * m_iActiveViewTab through getAttribPaths. The rows are rebuilt too, and the pager, the
     * headers and the data part are repainted.
     */
    private void handleTabChange(int newTabIndex) {

        /* the user has selected a new tab, reset all the variables that
         * were keeping the container list and other information cached.
         */
        m_iActiveViewTab = newTabIndex;
        resetColsPager();

        /* update the columns and rows displayed for new tab. */
        updateGridCols();
        updateGridRows();

        wColsPager.invalidate();
        wDataGridColumnHeaders.invalidate();
        wDataGrid.invalidate();

    }

    /**
     * A null path does nothing. A non-negative tab index first switches the tab strip and the grid
     * to that tab; the pager window then moves to the page of twelve that holds the node's column.
     */
    private void handleEntryNodeHighlight(int tabIndex, String entryNodePath) {

        if (entryNodePath != null) {

            if (tabIndex >= 0) {

                wTabs.setProperty(MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX, tabIndex, IWidget.CANCEL);
                wTabs.invalidate();
                handleTabChange(tabIndex);
            }

            /* scroll the column pager to the page (of 12 columns) holding the highlighted node */
            int colIndex = getColIndexWithPath(entryNodePath.substring(1));
            if (colIndex >= 0) {
                // Example: column index 27 gives page 2 and window 24 to 36, cut down to 30 when
                // the pager list holds 30 attributes. An index of -1 leaves the window as it is.
                int page = colIndex / 12;
                int windowStart = 12 * page;
                int windowEnd = Math.min(wColsPager.getPropertyAsInt(MultiPagerWidget.PROPERTY_LISTSIZE), 12
                        * (page + 1));
                wColsPager.setWindow(windowStart, windowEnd);
            }

            // repaint updated grid.
            invalidate();
        }

    }

    /* Returns the index of the grid column showing the given node path, or -1 if none does. */
    private int getColIndexWithPath(String nodePath) {

        // The node is looked up the same way getAttribPaths does, as a node or through its entry
        // node depending on the category specs setting, so the converted path matches the list
        // entries; the index is into the full attribute list, not the pager window.
        IEntry entry = getEntryForHeader();
        INode node;
        if (getUserSettingShowCategorySpecs()) {
            node = entry.getNode(nodePath);
        } else {
            node = entry.getEntryNode(nodePath).getNode();
        }

        String nodePathWithOccurrences = StringUtils.getSingleOccurencePathFromNodePath(nodePath, node.isMulti());

        int result = -1;
        ArrayList paths = getAttribPaths();
        for (int i = 0; i < paths.size(); i++) {
            String attribPath = (String) paths.get(i);
            if (attribPath.equals(nodePathWithOccurrences)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Renders the grid: the view tabs, the column headers and the data rows.
     * @param out The stream to render to.
     * @exception java.lang.Exception Thrown when there is a
     * problem creating HTML output.
     */
    @Override
    protected void _render(Writer out) throws Exception {

        // The outer table starts hidden; the delayed script written by renderBottomRight makes the
        // element with id multieditgrid visible after the scroll position is restored.
        out.write("\n<!-- start of ItemMultiEditGrid -->\n");
        out.write("<table border=1 id=multieditgrid style=\"border-collapse=collapse; background-color=ccccc; visibility=hidden\" cellpadding=0 cellspacing=0>\n");
        out.write("<tr><td/>\n");
        out.write("<td>");
            wTabs.render(out,this);
        out.write("</td>\n");
        out.write("</tr>\n");

        /* render the header row for the grid */
        out.write("<tr>\n");
        renderTopLeft(out);
        out.write("<td bgcolor='#c4c4c4' style=\"border-bottom-width=1; border-bottom-style:solid; border-bottom-color:#000000\">");
        wDataGridColumnHeaders.render(out,this);
        out.write("</td>");
        out.write("</tr>\n");

        /* render the rows of the grid */
        out.write("<tr>\n");
        renderBottomLeft(out);
        out.write("<td bgcolor='#dfdfdf'>");
        wDataGrid.render(out, this);
        out.write("</td>");
        out.write("</tr>\n");
        out.write("</table>\n");

        // The refresh span registers the two keyboard shortcuts again on each render; their
        // handlers are looked up by name in the client scripts loaded by _renderForType.
        out.write("<span refresh=\'true\'><script>\n");
        out.write("registerShortcut(\"1\", null, \"getFunctionByName('switchToSingleEdit')(getEvent())\");");
        out.write("registerShortcut(\"K\", null, \"getFunctionByName('selectRow')(getEvent())\");");
        out.write("</script></span>\n");

        out.write("<!-- end of ItemMultiEditGrid -->\n");
    }

    /**
     * In the case of a grid, we need to render an auto-refresh script tag to
     * ourselves periodically whenever any of our containers have entries being processed.
     *
     * @param out The stream to render to.
     * @exception java.lang.Exception Thrown when there is a
     * problem creating HTML output.
     */
    protected void renderAutoRefresh(Writer out) throws Exception {
        // Writes nothing unless the worklist holder reports entries still processing. The script
        // raises the refresh button's clicked value by one and submits the form after 1000 ms
        // unless the form is blocked, and each render that follows repeats this while processing
        // continues.
        if (m_wWorkListHolder.areEntriesProcessing()) {

            String path = getWidgetPath();


            //get the parent (exploder), then the grandparent
            String parentPath = path.substring(0,path.lastIndexOf("/"));
            // The bottom bar is found on the widget two path segments up, e.g. for path /a/b/grid
            // the owner of /a. Its class decides which sub-widget name holds the bar, and any
            // class not listed raises an AustinException.
            IWidget grandparent = m_rend.getWidgetsManager().getWidgetOwningPath(
                                                                parentPath.substring(0,parentPath.lastIndexOf("/")));


            ItemDataEntryBottomBar bottombar = null;
            if(grandparent instanceof ItemWorkflowStepWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(ItemWorkflowStepWidget.WIDGET_WWORKFLOWSTEPBOTTOMBAR);
            }
            else if(grandparent instanceof CategoryWorkflowStepWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(CategoryWorkflowStepWidget.WIDGET_WWORKFLOWSTEPBOTTOMBAR);
            }
            else if(grandparent instanceof ItemDataEntryWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(ItemDataEntryWidget.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof CategoryDataEntryWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(CategoryDataEntryWidget.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof StandAloneCategoryEdit) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(StandAloneCategoryEdit.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof StandAloneItemEdit) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(StandAloneItemEdit.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET, 
                        new Object[] { grandparent.getClass() }));
            }
            
            ButtonWidget refreshButton = (ButtonWidget)(bottombar.getSubWidget(ItemDataEntryBottomBar.WIDGET_WREFRESH).getSubWidget(RefreshWidget.WIDGET_WREFRESH));

            out.write("<!-- do refresh after 1 second -->");

            out.write("<script>\n");
            out.write("function autoRefresh(){\n");
            out.write("  if(!isFormBlocked()) {\n");
            // Example: a clicked value of 4 writes 5 into the button's input before the form is
            // submitted.
            out.write("    parent.document.getElementById(\"" + refreshButton.computeAbsolutePath(
            IActionWidget.PROPERTY_CLICKED) + "\")[\"value\"]=\"" + (refreshButton.getPropertyAsInt(
            IActionWidget.PROPERTY_CLICKED) + 1) + "\";\n");
            out.write("    submitForm();\n");
            out.write("  }\n");
            out.write("}\n");
            out.write("\n");
            out.write("setTimeout(\"autoRefresh()\",1000);\n");
            out.write("</script>\n");
        }
    }

    /**
     * Renders the scripts the grid needs and the grid widget path.
     * @param out The stream to render to.
     * @exception java.lang.Exception thrown when there is a
     * problem creating HTML output.
     */
    @Override
    protected void _renderForType(Writer out) throws Exception {
        // Loads the client scripts that hold the grid functions and stores this widget's path in
        // the global g_gridwidgetpath for them.
        out.write("<span refresh=true><script src=\"/js/ShortcutModifiers.jsp\"></script><script src=\"/ccd_content/multieditgrid.js\"></script><script>g_gridwidgetpath = '" + m_sWidgetPath + "';</script></span>\n");
    }

    /* ----------------------------------------------------------------------
     * ----------------------------------------------------------------------
     *
     * Utility methods for use within the grid.
     *
     * ----------------------------------------------------------------------
     * ----------------------------------------------------------------------
     */

    /**
     * Resets the cols pager, and reinitializes the pager window.
     * This method would be called whenever the active tab
     * is changed by the user.
     * @exception AustinException.
     */
    protected void resetColsPager() throws AustinException {

        // Example: 30 attributes make the pager visible with list size 30 and window 0 to 12; with
        // 12 or fewer attributes the pager is hidden, but its window is still set. Nothing happens
        // while there is no view.
        if (m_ctgView != null) {

            int cAttrs = getAttribPaths().size();
            int maxCols = 12;
            wColsPager.setProperty(IActionWidget.PROPERTY_VISIBLE, cAttrs > maxCols ? "true" : "false");
            wColsPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, cAttrs);
            wColsPager.setWindow(0, maxCols);
        }
    }

    /**
     * Regenerates the columns presented in the grid, based on the
     * active tab (select view). The method is called when the selected tab
     * or the window of the column pager has changed.
     *
     * @exception AustinException.
     */
    protected void updateGridCols() throws AustinException {

        // Needs a worklist holder with a container and a view. The columns are rebuilt from index
        // 0 for the current pager window, and the scroll position is reset.
        if (m_wWorkListHolder != null && m_wWorkListHolder.getContainer() != null && m_ctgView != null) {

            clearCols();
            addColsForViewAttributes(0);
            resetScrollPosition();
        }
    }
	
	/**
	 * Creates the header entry and gives it the specs of all items in the work list
	 * @throws AustinException
	 */
	protected void buildEntryForHeader() throws AustinException {
		// The container is cast to a catalog, and a fresh item from it serves as the header; none
		// of the edited items are changed.
		ICatalog cat = (ICatalog) m_wWorkListHolder.getContainer();
		m_entryForHeader = cat.newItem();
		if (m_entryForHeader instanceof IItem && m_wWorkListHolder != null  ) {
			Collection entries = new ArrayList();
			WorkEntryHolder[] holders = m_wWorkListHolder.getWorkEntryHolders();
			for (int i=0; i < holders.length; i++){
				entries.add(holders[i].getEntry());
			}
			
			// With the new filter, each edited item's category spec ids are deduplicated through a
			// map, fetched with Const.MAX_VERSION in one bulk call per item, and each spec is
			// added to the header item as a global secondary spec. Otherwise each item's
			// categories are added to the header's category map, and the model is synced once at
			// the end.
			if (MEDIT_USE_NEW_HEADER_ATR_FILTER) {

				Iterator itemIter = entries.iterator();
				while (itemIter.hasNext()){
					IItem item = (IItem) itemIter.next(); 
					MultiTypeList specIds = item.getCategorySpecIdsList();
					HashMap specIdsHm = new HashMap();
					for (int i = 0; i < specIds.size(); i++){
						String key = specIds.getInt(i) + "";
						specIdsHm.put(key, key);
					}
					Collection col = specIdsHm.values();
					ArrayList m_missing_specs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(col, Const.MAX_VERSION);
					for (int i=0; i<m_missing_specs.size(); i++){
						ISpec spec = (ISpec) m_missing_specs.get(i);
						((IItem)m_entryForHeader).getModelBasedSerializedTree().addGlobalSecondarySpec(spec);
					}
				}
			} else {
			
				Iterator itemIter = entries.iterator();
				while (itemIter.hasNext()){
					IItem item = (IItem)itemIter.next();
					List cates = item.getCategories();
					Iterator cateIter = cates.iterator();
					while (cateIter.hasNext())
					{
						ICategory cate = (ICategory) cateIter.next();
						((IItem)m_entryForHeader).addToCategoryMap(cate);
					}
				}
				m_entryForHeader.syncModelForChangesInSpecsDefiningMyAttrs();
			}
		}
		// Runs on both paths, after the header has received all specs.
		setUnsetValueForFirstOccurrencePath();
	}
	
	/**
	 * Sets the unset value on the header entry for the first occurrence of every
	 * non-grouping, non-localized attribute of its specs
	 */
	protected void setUnsetValueForFirstOccurrencePath() {
		// The map keyed by single-occurrence path drops duplicates when several specs share a
		// path; the last node seen for a path decides the basic type of its unset value.
		Map pathsToSet = new HashMap();
		List specs = null;
		if (MEDIT_USE_NEW_HEADER_ATR_FILTER) {
			specs = m_entryForHeader.getModelBasedSerializedTree().getGlobalSpecs();
		} else {
			specs = m_entryForHeader.getSpecsDefiningMyAttrs();
		}
		
		if (specs != null) {
			Iterator iter = specs.iterator();
			
			while (iter.hasNext()){
				Spec spec = (Spec) iter.next();
				Set paths = spec.getPathMap().keySet();
				Iterator pathIter = paths.iterator();
				while (pathIter.hasNext()){
					String path = (String)pathIter.next();
					INode node = spec.getINode(path);
					// Grouping and localized nodes get no value here.
					if (!node.isGrouping() && !node.isLocalized()) {
						String singleOccurrencePath = StringUtils.getSingleOccurencePathFromNodePath(path, node.isMulti());
						pathsToSet.put(singleOccurrencePath, node);
					}
				}
			}
			iter = pathsToSet.keySet().iterator();
			while (iter.hasNext()){
				String path = (String)iter.next();
				INode node = (INode) pathsToSet.get(path);
				// Setting the typed unset marker gives the header entry a value at every such
				// path, which the later path lookups on the header entry can then find.
				m_entryForHeader.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(path, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
			}
		}
	}
	
	/**
	 * Builds the header entry on first use, or after _setProperty cleared it for a new view.
	 */
	protected IEntry getEntryForHeader() throws AustinException {
		if (m_entryForHeader == null){
			buildEntryForHeader();
		}
		return m_entryForHeader;
	}
	
	protected WorkListHolder getWorkListHolder() {
		return m_wWorkListHolder;
	}

	/**
	 * Frees up all the column headers and clears the column maps 
	 * (the column maps should only be cleared yet here, AFTER their values are freed!)
	 */
	protected void clearCols() {
		// The widgets are freed before the maps are cleared, because clearing first would drop the
		// only references this grid holds to them.
		WidgetsManager.freeWidgetsInCollection(m_hmGridColTops.values()); // free all the top col widgets
		WidgetsManager.freeWidgetsInCollection(m_hmGridColBottoms.values()); // free all the bottom col widgets
		m_hmGridColTops.clear();
		m_hmGridColBottoms.clear();
		m_hmColIds.clear();
	}

	/**
	 * Gets an ArrayList with all the current attributes in the active view
	 * @return ArrayList The attributes in the active view
	 * @throws AustinException
	 */
	protected ArrayList getAttribPaths() throws AustinException {
		// Builds the column list fresh on each call from the active tab's paths. It drops paths
		// with no node, no basic type, grouping nodes and nodes not shown for the entry's valid
		// locales, and converts the rest to single-occurrence paths.
		ArrayList alAttribPaths = new ArrayList();
		IEntry entry = getEntryForHeader();
		// A view with tabs and no chosen tab starts on tab 0, and the field keeps that value
		// afterwards.
		if (m_iActiveViewTab < 0 && m_ctgView.isUseTabs()) m_iActiveViewTab = 0;
		
		String[] aAttrPaths = m_ctgView.getAttribPathsForTab(m_iActiveViewTab); // get attribute paths from view if any
		for (int i = 0; i < aAttrPaths.length; i++) {
			String sAttribPath = aAttrPaths[i]; // get node based on path
			
			INode node = null; 
			
			// With category specs off, only attributes that have an entry node on the header
			// count; with them on, any node of the header's specs is taken.
			if( !getUserSettingShowCategorySpecs() ) {
				EntryNode en = entry.getEntryNode(sAttribPath);
				if(en != null) {
					node = en.getNode();
				}
			} else {
				node = entry.getNode(sAttribPath);
			}
			
			// just skip unwanted and group nodes
			if (node == null) continue; 
			if (node.getBasicType() == null) continue;
			if (node.getBasicType() == BasicTypeEnum.GROUPING_ENUM) continue;
			if (!node.bDisplayNodeForLocale(entry.getValidLocaleSet())) continue;
			
			alAttribPaths.add(StringUtils.getSingleOccurencePathFromNodePath(sAttribPath, node.isMulti()));
		}
		return alAttribPaths;
	}

	
	/**
	 * Add columns (headers) for all attributes in the current view, and given view level.
	 * @param iStartCol The start column (does not count the check col).
	 * @throws AustinException
	 */
	protected void addColsForViewAttributes(int iStartCol) throws AustinException {
		// Only attributes inside the pager window are added. A hidden node is skipped without
		// using up a column index, so the columns stay consecutive: window 12 to 24 with attribute
		// 14 hidden gives columns 0 to 10 for 11 attributes.
		IEntry entry = getEntryForHeader();
		int iCol = iStartCol; // first column after maybe containing check box
		int iStartAttr = wColsPager.getWindowStart(); // first displayed attribute
		int iEndAttr = wColsPager.getWindowEnd(); // attribute after last displayed

		ArrayList alAttribPaths = getAttribPaths();

		for (int iAttr = iStartAttr; iAttr < iEndAttr && iAttr < alAttribPaths.size(); iAttr++){
			String sAttribPath = (String)alAttribPaths.get(iAttr); // get attribute path for next column
			INode node = entry.getNode(sAttribPath); // get node based on path

			if(node.isHidden())
				continue;
			
			String sLabel = getNameFromPath(node); // column header label	
			// Primary key and unique attributes are never editable from the column header,
			// whatever the read-only check returns.
			boolean bIsKey = node.isPrimaryKey() || node.isUnique();
			
			addGridCol(iCol, sLabel, 	// label
					!isReadOnly(node, m_ctgView, entry, null, false, false, true) && !bIsKey , // bEditable
					sAttribPath, // attrib Id
					NodeView.getAttrTypeImg(node), // img
					node.getMaxLength(),
					node);
			iCol++;
		} // for (attributes)
	} // protected void addColsForViewAttributes(int iStartCol) throws AustinException

	/**
	 * Gets the property path prefix to set label properties for column header widgets
	 * @param pn IPropertyName The property path to set
	 * @return String The property path prefix 
	 */
	protected String getCellPropertyPathPrefix(IWidget.IPropertyName pn) {
		// Example: for widget path /w and a property named p the prefix is /w/cell/p/, and
		// getCellPropertyPath then adds column and row, as /w/cell/p/3/5.
		return getWidgetPath() + "/" + "cell" + "/" + pn.getName() + "/";		
	} // protected String getCellPropertyPathPrefix(IPropertyName pn)

	/**
	 * Gets the property path to set label properties for grid cells
	 * @param iCol int The column number
	 * @param jRow int The row number
	 * @param pn IPropertyName The property path to set
	 * @return String The property path 
	 */
	protected String getCellPropertyPath(int iCol, int jRow, IWidget.IPropertyName pn) {
		return getCellPropertyPathPrefix(pn) + iCol + "/" + jRow;		
	} // protected String getCellPropertyPath(int iCol, int jRow, IPropertyName pn)

	/**
	 * Get the name to be used for a column given an attribute path
	 * @note currently doesn't cache anything
	 * @param node The node to get the name for
	 * @return String The name (attribute path without category name plus a currency symbol if relevant
	 */
	protected String getNameFromPath(INode node) {
		// The label is the last segment of the node's localized path. Currency attributes with a
		// currency facet also get the short currency description, trimmed and in parentheses, when
		// one is found for the locale.
		String sLabel = StringUtils.getNameFromPath(node.getLocalizedPath());
		if(node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM 
				&& node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null) {
			String sCurrencyCode = CurrencyHelper.getCurrencyShortDesc(
					node.getCurrencySymbol(),
					AustinContext.getCurrentContext().getLocaleContext().getLocale());

			if (sCurrencyCode != null) {
				sLabel += "(" + sCurrencyCode.trim() + ")";
			}
		}
		return sLabel;
	}
	
	
	
	/**
	 * Resolves the row's holder and the column's attribute path from the maps, and writes through
	 * the holder only when the cell is not shown as not available; lookup tables and relationships
	 * are converted first.
	 */
	protected void setValueForCell(int iCol, int jRow, String sValue)
			throws AustinException {
			
			WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders
					.get(Integer.toString(jRow));
			
			String sAttribPath = (String) m_hmColIds.get(Integer
					.toString(iCol));
			
			IEntry entry = wWorkEntryHolder.getEntry();
			EntryNode masterNode = entry.getMasterNode();
			EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
			INode node = entryNode == null ? null : entryNode.getNode();
			//only set node value if not N/A
			if (!shouldDisplayNA(entry,node)) { 
				
				//lookup table node: let LookupTableEntryInputWidget handle the lookup
				if(node != null && node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM){
					// The typed text is turned into a lookup item id, and
					// LookupTableEntryInputWidget stores both the id and the text through the
					// holder.
					Object lkpItemId = LookupTable.getIdFromKeyIfLookupTable(node, sValue);
					EntryNode en = masterNode.getEntryNode(sAttribPath);
					LookupTableEntryInputWidget.setLkpValue(lkpItemId, sValue,wWorkEntryHolder, en,false );
				}
				else if (node != null && node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
					
					// Relationship text has the form catalog name/primary key, e.g. Parts/A1. Text
					// without a slash leaves the catalog unresolved, so the node is set to null.
					int catalogIndex = sValue.indexOf("/");
					//value in cell is catalog name/item pk
					int ctgId = -1;
					String sCtgName = "";
					String sItmPk = "";
					if(catalogIndex >= 0){
						sCtgName = sValue.substring(0,catalogIndex);
						sItmPk = sValue.substring(catalogIndex + 1, sValue.length());
						ctgId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(sCtgName);				
					}
					String sItmId = null;
					if (ctgId != -1) {
						int primSpecId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(ctgId);
						ISpec spec = null; 
						spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(primSpecId);
						BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();
						
						//if primary key is a number, convert to use US format for number (for db)
						if (type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY) {
							// A numeric primary key typed in the user's locale is parsed and
							// rewritten with Number.toString before the lookup; a parse failure
							// keeps the text as typed.
							try {
								Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sItmPk, AustinContext.getCurrentContext().getLocaleContext().getLocale());
								if (nm != null) {
									sItmPk = nm.toString(); //Doesnt' seem to be any grouping because it was parsed using the local format - this will print out in US format
								}
								
							} catch (TypeConversionException tce) {}
							
							//Also set the valtype and precision for this link
						}
						// Relation type and precision are set on the entry before the lookup. The
						// precision is the fraction digits when a number key has both total and
						// fraction digits, and the key node's precision otherwise.
						entryNode.getEntry().setRelationType(type.num);
						if(spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM && spec.getPrimaryKeyNode().hasTotalDigits() && spec.getPrimaryKeyNode().hasFractionDigits()){
							entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getFractionDigits());
						}
						else {
							entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getPrecision());
						}

						RelatedEntry relEntry = null;
						// An empty key skips the lookup, so relEntry stays null and the marker
						// value below is stored.
						if (!sItmPk.equals("")) {
							relEntry = entryNode.getEntry().getRelatedEntryFromDB(sItmPk,sCtgName);
							if(relEntry != null){
								//generate the relationship info
								entryNode.getEntry().addRelatedEntryInfo(relEntry);
							}
						}
						
						//store entry id back in entrynode
						sItmId = relEntry != null ?  String.valueOf(relEntry.getItemId()) : "INVALID RELATIONSHIP SPECIFIED|"+sCtgName+"|"+sItmPk;						
					}
					// When no related entry is found, the stored value is INVALID RELATIONSHIP
					// SPECIFIED|catalog|key, the marker that getExtraHTML and getDisplayValue
					// split at its two bars.
					if (entryNode != null) {
						wWorkEntryHolder.setEntryNodeValue(sAttribPath, sItmId, false);						
					}
				}
				else {
					wWorkEntryHolder.setEntryNodeValue(sAttribPath, sValue, false);
				}
			}
	}
	
	/**
	 * Answers one property of one cell by looking up the row's holder and entry and the column's
	 * attribute path. A property name not handled below returns null, as does a row with no entry.
	 */
	protected Object getCellProperty(int iCol, int jRow, IWidget.IPropertyName pn)
			throws Exception {
			
			String sCellValue = null; 
			WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders.get(Integer.toString(jRow));			
			AustinContext m_ctx = AustinContext.getCurrentContext();
			IEntry entry = (IEntry) m_hmEntries.get(Integer.toString(jRow));
			if (entry == null) return null;
				
			boolean isAccessible = true;
			String sAttribPath = (String) m_hmColIds.get(Integer.toString(iCol));
			String sState = wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
			IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
			boolean bNew = workEntry.isMarkedNew();		
			EntryNode masterNode = entry.getMasterNode();
			boolean bIsEntryLocked = wWorkEntryHolder.isEntryLocked();
			EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
			INode node = (entryNode == null ? null : entryNode.getNode());
			boolean bEnabled = true;
			
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			
			if(pn.equals(ICellWidget.PROPERTY_VALUE)){
				if(shouldDisplayNA(entry,node)){
					sCellValue = currentContext.getMessage(ResourceList.CONTENT_INFO_NOT_AVAILABLE);
				}
				else {
					//only populate the non-persisted values once per entry
					if(m_ctx.getSessionContext().getFromShortTermCache("CellProperty_"+entry.getId()) == null){
						masterNode.populateNonPersisted(null);
						//cache the flag so we don't fire unnecessary population again
						m_ctx.getSessionContext().putInShortTermCache("CellProperty_"+entry.getId(),new Boolean(true));
					}
					// A column whose attribute has no entry node in this row shows an empty
					// string.
					sCellValue = entryNode != null ?  getDisplayValue(entryNode, node) : "";
				}
			}
			else if (pn.equals(ICellWidget.PROPERTY_SELECTID)){				
				// Read-only or inaccessible cells get an empty select id, so they are offered no
				// dropdown, even for enumerations.
				isAccessible = entry.isAccessibleAfterFilteredWithSelectionACGs();
				bEnabled = isAccessible && !isReadOnly(node, m_ctgView, entry,sState, bNew, bIsEntryLocked);
				sCellValue = bEnabled ? getPossibleValuesSetId(node,entryNode) : "";			
			}
			else if (pn.equals(ICellWidget.PROPERTY_ENABLED)){
				isAccessible = entry.isAccessibleAfterFilteredWithSelectionACGs();
				bEnabled = isAccessible && !isReadOnly(node, m_ctgView, entry,sState, bNew, bIsEntryLocked);			
				sCellValue = Boolean.toString(bEnabled);			
			}
			else if (pn.equals(ICellWidget.PROPERTY_TYPE)){
			 if(node != null) {
				 // A link becomes a browse link only when the source container is a catalog and
				 // the node has no value rule. Otherwise the basic type picks the editor, and
				 // types not listed give "false".
				 if (node.isLink() && !node.hasValueRule() && isSrcContainerCatalog()) {
					 //make a link for lookup browse
					 sCellValue = "link";
				 }
				 else {
					 // cases are basic type numbers
					 switch (node.getBasicType().num) {
		              case BasicTypeEnum.LOOKUP_TABLE:
		                  sCellValue = "lookup_table";
		                  break;
		              case BasicTypeEnum.RELATIONSHIP:
		            	  sCellValue = "relation";
		            	  break;
		              case BasicTypeEnum.DATE:
		                  sCellValue = "date";
		                  break;
		              case BasicTypeEnum.TIMEZONE:
		                  sCellValue = "timezone";
		                  break;
		              case BasicTypeEnum.FLAG:
		            	  // The flag editor depends on display_flag_attributes_as_dropdown_list,
		            	  // default "true": only the value "false" makes a checkbox, and a null
		            	  // type lets the client use the possible-values dropdown.
		            	  String displayAsDropdown = Configuration.getValue("display_flag_attributes_as_dropdown_list","true");
		            	  boolean isFlagAChkBox = "false".equalsIgnoreCase(displayAsDropdown);
		            	  //if flag is displayed as dropdown of possible values, and not a checkbox
		            	  //let js client know to use dropdown (as per configuration)
		            	 
		            	  if (isFlagAChkBox)
		            		  sCellValue = "flag"; // normal = checkbox (without PVs) UNLESS configured to be ALWAYS a dropdown
		            	  else
		            		  sCellValue = null; // use normal dropdown list with PVs (if there are any)
		            	  break;              
		              case BasicTypeEnum.NUMBER:
		            	  sCellValue = "number";
		            	  break;
		              case BasicTypeEnum.STRING:
		            	  sCellValue = "string";
		            	  break;
		              case BasicTypeEnum.STRING_ENUMERATION:
		            	  sCellValue = "string_enum";
		            	  break;
		              case BasicTypeEnum.PASSWORD:
		            	  sCellValue = "password";
		            	  break;
		              default:
		            	  sCellValue = "false";
					 }
				 }
			 } else sCellValue = "false";
			}
			else if(pn.equals(ICellWidget.PROPERTY_LINKED_CTG)){
				// The linked catalog name is filled only for link nodes in catalog sources; every
				// other case yields an empty string rather than null.
				if (node != null && node.isLink() && isSrcContainerCatalog()) {
					IContainer container = entryNode.getEntry().getContainer();
					if (container instanceof ICatalog) {
						ICatalog catalog = (ICatalog) container;
						ICatalog ctgLinked = getLinkedCatalogForNode(catalog,node.getId());
						if(ctgLinked != null) { 
							sCellValue = ctgLinked.getName();
						}
						else {
							sCellValue = "";
						}
					}
					else {
						sCellValue = "";
					}
				}
				else {
					sCellValue = "";
				}
			}
			else if (ICellWidget.PROPERTY_HTML_EXTRA.equals(pn)){
				//if link, show title for displaying link
				if (node != null && node.isLink() && !node.hasValueRule() && isSrcContainerCatalog()) {
					sCellValue = "title=\""+currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE)+"\"";															
				}
				else {
					// Non-link cells shown as not available get no extra attributes.
					if (shouldDisplayNA(entry, node) != true)
						sCellValue = getExtraHTML(entryNode, node);
					else
						sCellValue = "";
				}
			}
			return sCellValue;
		}
	
	 /**
	  * Builds extra HTML attributes by type: date cells get patterns, format and formatted value,
	  * relationship cells the related entry's display value, key and catalog, and string cells
	  * just true or false for single-line. Other types and missing nodes give an empty string.
	  */
	 private String getExtraHTML(EntryNode entryNode, INode node) {
		String sCellValue = "";
		if(node != null && entryNode != null) {
			Object attrValue = entryNode.getValue();
			// 3 is the date type
			if(node.getBasicType().num == BasicTypeEnum.DATE ){
				String jsonValue = "";
				String formatString;
				if(node.isDateOnly()){
					// A null date value gives an empty value attribute.
					jsonValue = attrValue != null ? m_fullDateOnlyFormater.format(attrValue) : "";
					formatString = DateInputCtrl.getFullDateFormat(2);
				} else {
					jsonValue = attrValue != null ? m_fullDateTimeFormater.format(attrValue) : "";
					formatString = DateInputCtrl.getFullDateFormat(1);
				}
				AustinContext currentContext = AustinContext.getCurrentContext();
				sCellValue = " outputformat='"+(node.isDateOnly()?m_patternDateOutputFormat: m_patternDateTimeOutputFormat)+"' "
						   + " inputformat='"+(node.isDateOnly()?  m_patternDateInputFormat:  m_patternDateTimeInputFormat)+"' "
						   + " time='"+(node.isDateOnly()?"false":"true")+"' mustresize='true' " 
						   + " alt='"+StringUtils.escapeForHTML(currentContext.getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR))+"' "
						   + " title=\"" + ( currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER))+ "\""
						   +" value='"+jsonValue+"'"
						   + " format='" + formatString + "'";
			} 
			// 14 is the relationship type
			else if(node.getBasicType().num == BasicTypeEnum.RELATIONSHIP ){
				// With no failed set attempt, the stored integer is the related item id, looked up
				// in the entry's related entry info. A missing related entry still writes all four
				// attributes, with empty values.
				if(entryNode.getFailedTypeConversionLastSetAttempt() == null){
					//No setAttempt that failed -- display regular relationship info for the entry id
					if(attrValue != null){
						
						RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo((Integer)attrValue);
						String value = "";
						String sItmPk = "";
						String sCtgName = "";
						String displayValue = "";
						if(relEntry != null){
							value = relEntry.getCtgName() + "/" + relEntry.getItmPk();	
							relEntry.getItemId();
							sCtgName = relEntry.getCtgName();
							sItmPk = relEntry.getItmPk();
							displayValue = relEntry.getDisplayName();
						}						
						sCellValue = " itmDisplayValue='"+StringUtils.escapeForHTML(displayValue)
								+"' itmPk='"+StringUtils.escapeForHTML(sItmPk)
								+"' ctgName='"+StringUtils.escapeForHTML(sCtgName)
								+"' value='"+StringUtils.escapeForHTML(value)+"'" ;

					}
					else {
						//no value set
						sCellValue = " itmDisplayValue='' itmPk='' ctgName='' value=''";
					}
				}
				//failed type conversion on set 
				else {
					String invalidValue = entryNode.getFailedTypeConversionLastSetAttempt();
					//format is: "INVALID RELATIONSHIP SPECIFIED|"+catalog name+"|"+item pk
					if(invalidValue.startsWith("INVALID RELATIONSHIP SPECIFIED")){
						// Example: INVALID RELATIONSHIP SPECIFIED|Parts|A1 splits into catalog
						// Parts and key A1, giving value Parts/A1 and an empty display value. A
						// failed value without the marker leaves the cell value empty.
						int indexOf1st = invalidValue.indexOf("|");
						int indexOf2nd = invalidValue.indexOf("|",indexOf1st+1);

						String sCtgId = invalidValue.substring(indexOf1st+1,indexOf2nd);
						String sPk = invalidValue.substring(indexOf2nd+1,invalidValue.length());
						sCellValue = " itmDisplayValue='' itmPk='"+StringUtils.escapeForHTML(sPk)+"' ctgName='"+StringUtils.escapeForHTML(sCtgId)+"' value='"+StringUtils.escapeForHTML(sCtgId+"/"+sPk)+"'" ;

					}
				}					
			}
			// 16 is the string type
			else if(node.getBasicType().num == BasicTypeEnum.STRING){
				sCellValue = ""+node.isSingleLineString();
			}
		}
		return sCellValue;
	}

  /**
   * Return correct linked catalog.<br>
   * @param catalog assumed not null
   * @param node_id identifies a linked catalog
   * @return null if linked catalog couldn't be found.
   * @throws AustinException if something goes wrong
   */
  private ICatalog getLinkedCatalogForNode(ICatalog catalog, int node_id) throws AustinException {
    // A collaboration area is resolved to its source container, which only a workflow worklist
    // holder can supply; otherwise null is returned without asking any catalog.
    ICatalog ctg = catalog;
    if (ctg.isCollaborationArea()) {
        // a collaboration area links through its source container
        if (m_wWorkListHolder != null && m_wWorkListHolder instanceof WorkflowWorkListHolder) {
            ctg = (ICatalog) ((WorkflowWorkListHolder)m_wWorkListHolder).getCollaborationArea().getSrcContainer();
        } else {
            ctg = null;
        }
    }
    return ctg == null ? null : ctg.getLinkedCatalogForNode(node_id);
}
;

  /**
   * Render grid top left
   * @param out out
   * @exception Exception exception
   */
  protected void renderTopLeft(Writer out) throws Exception {
    // The top-left cell is sized to the row header width and the column header height. It holds
    // select-all, plus the column pager when more than twelve attributes have made it visible.
    out.write("<td bgcolor='#c4c4c4' align=left valign=center style=\"border-bottom-width=1; border-bottom-style:solid; border-bottom-color:#000000\">");
    out.write("<div id='topleftdiv'");
    out.write(" style=\"");
    out.write(" width:" + getProperty(PROPERTY_ROW_HEADER_WIDTH) + ";");
    out.write(" height:" + getProperty(PROPERTY_COL_HEADER_HEIGHT) + "\" >");
    out.write("<table border=0 width=\"100%\">");
    out.write("<tr>");
    out.write("<td align=left>");
    wSelectAll.render(out,this);
    out.write("</td>");
    out.write("</tr>");

    if (wColsPager.getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE)) {
      out.write("<tr>");
      out.write("<td align=left>");
      out.write(  "<font style=\"font-size=8pt\">" + 
                  AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTRIBUTES_TXT) + 
                  "</font>&nbsp;");
      wColsPager.render(out,this);
      out.write("</td>");
      out.write("</tr>");
    }
    out.write("</table>");
    out.write("</div>\n");
    out.write("</td>");
  }

  /**
   * Render grid top right
   * @param out out
   * @exception Exception exception
   */
  protected void renderTopRight(Writer out) throws Exception {

    // Writes the column headers into a div whose scrolling moves the main cell div sideways.
    // Hidden columns are skipped and visible ones renumbered from 0, e.g. with column 1 hidden,
    // columns 0, 2 and 3 are numbered 0, 1 and 2.
    out.write("<div id='colheadercelldiv' m_nbrCols=" + m_hmGridColTops.size() );
    out.write(" onscroll=\"getElement('maincelldiv').scrollLeft = this.scrollLeft;\" ");
    out.write(" style=\"");
    out.write(" width:" + getProperty(PROPERTY_GRID_WIDTH) + ";");
    out.write(" height:" + getProperty(PROPERTY_COL_HEADER_HEIGHT) + ";overflow:hidden\" >");

    out.write("<table border=1 style=\"border-collapse=collapse; border-color:#c4c4c4\" cellpadding=0 cellspacing=0>\n");

    //--- render the columm headerTop ---
    out.write("<tr>\n");
    int iCol = 0;
    // Iterates up to the map size and looks up the keys "0", "1" and so on, which needs addGridCol
    // to have filled the keys without gaps.
    for (int i = 0; i < m_hmGridColTops.size(); i++) {
        IColWidget wColHeaderTop = (IColWidget) m_hmGridColTops.get(i + "");
        if (wColHeaderTop.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
            wColHeaderTop.setProperty(IColWidget.PROPERTY_COLNUMBER, iCol + "");
            out.write("<td>");
            out.write("<div id='colheader_" + iCol + "' style=\"width=" + 
                      wColHeaderTop.getProperty(IColWidget.PROPERTY_WIDTH) + ";overflow=hidden\">");
            wColHeaderTop.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            iCol++;
        }
    }
    out.write("</tr>\n");

    //--- render the columm captions ---
    out.write("<tr>\n");
    iCol = 0;
    for (int i = 0; i < m_hmGridColBottoms.size(); i++) {
        IColWidget wColHeaderBottom = (IColWidget) m_hmGridColBottoms.get(i + "");
        // The input element suffix is set on every bottom header, visible or not, to the current
        // count of visible columns.
        if (wColHeaderBottom instanceof GridColHeaderBottom) {
            GridColHeaderBottom gCHB = (GridColHeaderBottom)wColHeaderBottom;
            gCHB.setInputElementSuffix(""+iCol);
        }
        if (wColHeaderBottom.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
            wColHeaderBottom.setProperty(IColWidget.PROPERTY_COLNUMBER, iCol + "");
            out.write("<td valign=top>");
            out.write("<div id='colheaderbottom_" + iCol + "' style=\"width=" + 
                      wColHeaderBottom.getProperty(IColWidget.PROPERTY_WIDTH) + ";overflow=hidden\">");
            wColHeaderBottom.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            iCol++;
        }
    }
    out.write("</tr>\n");

    out.write("</table>\n");

    out.write("</div>\n");
  }

  /**
   * Render grid left bottom
   * @param out out
   * @exception Exception exception
   */
  protected void renderBottomLeft(Writer out) throws Exception {

    // Row colours use the raw row index, not the visible position: odd indices get the odd colour.
    int nbRows = m_hmGridRows.size();

    out.write("<td valign=top bgcolor='#dfdfdf'>\n");

    out.write("<div id='rowheadercelldiv' NumberOfChkBoxesInPane=" + nbRows );
    // Scrolling this div sets the vertical scroll of the main cell div, keeping the row headers
    // level with their cells.
    out.write(" onscroll=\"getElement('maincelldiv').scrollTop = this.scrollTop;\" ");
    out.write(" style=\"position:relative; top:0; left:0;");
    out.write(" height:" + getGridHeight() + ";" );
    out.write(" width:" + "100%" + " ; overflow:hidden\" >");

    out.write("<table border=0 width=\"100%\" cellpadding=0 cellspacing=0>\n");

    //--- render the row headers
    for (int j = 0; j < nbRows; j++) {
        IRowWidget wRow = (IRowWidget) m_hmGridRows.get(j + "");
        if (wRow.getPropertyAsBoolean(IRowWidget.PROPERTY_VISIBLE)) {
            String sBgColor;

            if ((j % 2) != 0) {
                sBgColor = getPropertyAsString(PROPERTY_COLORODD);
            } else {
                sBgColor = getPropertyAsString(PROPERTY_COLOREVEN);
            }

            out.write("<tr bgcolor=" + sBgColor + ">");
            out.write("<td>");
            out.write("<div id='rowheader_" + j + "' " + "style=\"height=" + 
                      wRow.getProperty(IRowWidget.PROPERTY_HEIGHT) + "\">");
            wRow.render(out,this);
            out.write("</div>");
            out.write("</td>\n");
            out.write("</tr>");
        }
    }
    //Tout en bas, on ajoute une ligne vide
    out.write("<tr style=\"height=18\"><td></td></tr>\n");
    out.write("</table>\n");

    out.write("</div>\n");
    out.write("</td>\n");
  }

	/**
	 * Collects every visible cell into parallel flat lists in row-major order and passes them to
	 * the client functions drawGridFloat and CGrid. Each cell value is also stored as this
	 * widget's cell property under its column and row.
	 */
	protected void renderBottomRight(Writer out) throws Exception {
		// The old cell value properties are removed first, so values of rows or columns no longer
		// shown are not kept.
		removeEntriesFromMapWithKeyStartingWith(
				m_hmProperties,
				"cell/" + ICellWidget.PROPERTY_VALUE.getName() + "/");
		final int nbRows = m_hmGridRows.size();
		final ArrayList alRowRows = new ArrayList();
		final ArrayList alColCols = new ArrayList();
		final ArrayList alCellRows = new ArrayList();
		final ArrayList alCellCols = new ArrayList();
		final ArrayList alColIds = new ArrayList();
		final ArrayList alColWidths = new ArrayList();
		final ArrayList alColMaxLengths = new ArrayList();
		final ArrayList alRowsColors = new ArrayList();
		final ArrayList alRowsHeights = new ArrayList();
		final ArrayList alCellsColors = new ArrayList();
		final ArrayList alCellsReadonly = new ArrayList();
		final ArrayList alCellsValues = new ArrayList();
		final ArrayList alCellsSelectIds = new ArrayList();
		
		final ArrayList alColEditors = new ArrayList();
		
		final ArrayList alCellsTypes = new ArrayList();
		alCellsLinkedCtgs = new ArrayList();
		final ArrayList alCellsHTMLExtras = new ArrayList();
		
		// The column lists only take visible columns, but alColEditors gets an entry for every
		// column; non-editable lookup table columns still get their editor function.
		for (int i=0; i < m_hmGridColTops.size(); i++) {
			final IColWidget wColHeaderTop = (IColWidget) m_hmGridColTops.get(i+"");
			if (wColHeaderTop.getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE)) {
				alColIds.add(wColHeaderTop.getProperty(IColWidget.PROPERTY_COLID));
				alColWidths.add(wColHeaderTop.getProperty(IColWidget.PROPERTY_WIDTH));
				// Column width in characters starts at the label's width with a minimum of 8 and
				// grows with the widest cell below: label Price gives 8, and a 12-character cell
				// raises it to 12.
				alColCols.add(new Integer(Math.max(8,
						computeCols(wColHeaderTop.getPropertyAsString(IColWidget.PROPERTY_LABEL))
				)));
				alColMaxLengths.add(wColHeaderTop.getPropertyAsString(IColWidget.PROPERTY_MAXLENGTH));
			}
			final IColWidget wColHeaderBottom = (IColWidget) m_hmGridColBottoms.get(i+"");
			String editable = (String) wColHeaderBottom.getProperty(GridColHeaderBottom.PROPERTY_EDITABLE);
			if ("true".equals(editable)) {
				final String editorFct = wColHeaderBottom.getEditorJSFct();
				alColEditors.add(editorFct != null ? editorFct : "");
			} else {
				// Row 0 stands in for the whole column when choosing the editor; with no entry in
				// row 0 the type is null and the column gets no editor.
				Object cellType = getCellProperty(i, 0, ICellWidget.PROPERTY_TYPE);
				if (cellType instanceof String && cellType.equals("lookup_table")) {
					final String editorFct = wColHeaderBottom.getEditorJSFct();
					alColEditors.add(editorFct != null ? editorFct : "");
				} else {
					alColEditors.add("");
				}
			}
		}
		final int nbCols = alColIds.size();		
		for (int j=0; j < nbRows; j++) {
			final IRowWidget wRow = (IRowWidget) m_hmGridRows.get(j+"");
			if (wRow.getPropertyAsBoolean(IRowWidget.PROPERTY_VISIBLE)) {
				// Row height in lines starts at 1 and grows to the tallest cell of the row.
				alRowRows.add(new Integer(1));
				if (j%2 != 0) {
					alRowsColors.add(getPropertyAsString(PROPERTY_COLORODD));
				} else {
					alRowsColors.add(getPropertyAsString(PROPERTY_COLOREVEN));
				}
				alRowsHeights.add(wRow.getPropertyAsString(IRowWidget.PROPERTY_HEIGHT));
				final WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_hmWorkEntryHolders.get(j+"");
				String highlihtedEntryNodePath = wWorkEntryHolder.getHighlihtedEntryNodePath();
				IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
				EntryValidationErrors errs = workEntry.getValidationErrors();
				String highlightedPath = null;
				// The highlighted path loses its first character and is converted the same way as
				// the column ids, so it can be compared with the values in m_hmColIds.
				if (highlihtedEntryNodePath != null) {
					IEntry entryForPath = workEntry.getEntry();
					INode node;
					if (getUserSettingShowCategorySpecs()) {
						node = entryForPath.getNode(highlihtedEntryNodePath);
					} else {
						node = entryForPath.getEntryNode(highlihtedEntryNodePath).getNode();
					}
					highlightedPath = StringUtils.getSingleOccurencePathFromNodePath(
							highlihtedEntryNodePath.substring(1), node.isMulti());
				}
				for (int i=0; i < nbCols; i++) {
					final boolean bReadOnly = !extractBoolean(getCellProperty(i, j, ICellWidget.PROPERTY_ENABLED));
					// We do not want, on any occasion any 'null' value to be
					// added to our array. 
					String sValue = StringUtils.checkString(
							(String) getCellProperty(i, j, ICellWidget.PROPERTY_VALUE), "", true
					);
					int rows = computeRows(sValue);
					int cols = computeCols(sValue);
					String sBgColor = "";
					// Colour precedence: read-only cells only get the read-only colour. Editable
					// cells start empty, take the error colour when validation errors exist for
					// their node, and a highlight on the cell's column overrides that.
					if (bReadOnly) {
						if (j%2 != 0) {
							sBgColor = getPropertyAsString(PROPERTY_COLORODDREADONLY);
						} else {
							sBgColor = getPropertyAsString(PROPERTY_COLOREVENREADONLY);
						}
					} else {
						if (errs != null) {	
							IEntry entry = (IEntry) m_hmEntries.get(j+"");
							EntryNode masterNode = entry.getMasterNode();
							String sAttribPath = (String) m_hmColIds.get(i+"");
							EntryNode entryNode = masterNode.getEntryNode(sAttribPath);
							List cellErrs = errs.getErrorsFor(entryNode);
							if (cellErrs != null && cellErrs.size() > 0) {
								sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_ERROR);
							}
						}
						if (highlightedPath != null) {
							if (highlightedPath.equals(m_hmColIds.get(i+""))) {
								if (wWorkEntryHolder.getHighlightType() == 0) {
									sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_SEARCH);
									// A search highlight focuses cell_ plus the column, an error
									// highlight cell_ plus the row-major index: row 2, column 3 in
									// a five-column grid gives cell_13.
									m_sFocusCellId = "cell_" + i;
								} else if (wWorkEntryHolder.getHighlightType() == 1) {
									sBgColor = getPropertyAsString(PROPERTY_COLOR_HIGHLIGHT_ERROR);
									m_sFocusCellId = "cell_" + (j*nbCols+i);
								}
							}
						}
					}
					alCellsColors.add(sBgColor);
					alCellsReadonly.add(bReadOnly ? "readonly" : "");
					/*If the cell holds a link, get its display value*/
					IEntry entry = (IEntry) m_hmEntries.get(j+"");
					String sAttribPath = (String) m_hmColIds.get(i+"");
					INode node = entry.getNode(sAttribPath);
					String ty = entry.getType();
					// For link attributes of items, the shown value becomes the linked item's
					// primary key or display name, depending on which attribute of the linked
					// catalog the link points to. Without related info or a destination attribute
					// the raw value is shown.
					if ((node != null) && (ty == "ITEM") && (node.isLink())) {
						EntryNode entryNode = entry.getEntryNode(sAttribPath);
						INode dest_attribute = null;
						if (entryNode != null) {
							ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode(node.getId());
							// The stored link value is used as the linked item's primary key to
							// find its item id.
							int iItmId  = ctgLinked != null ? ctgLinked.getItemIdByPrimaryKey(String.valueOf(entryNode.getValue())) : Checks.ITEM_ID_DEFAULT_VALUE;
							ICatalog sourceCtg = ((IItem)entryNode.getEntry()).getCatalog();
							if (ctgLinked != null)
								dest_attribute = ctgLinked.getLinkedNode(node,sourceCtg.getId());
							RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo(iItmId); 
							Object disp_value;
							if (relEntry != null && dest_attribute != null){
								ISpec spc = ctgLinked.getSpec();
								String pk_attrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
								String display_value = ctgLinked.getDisplayAttribute().getName();
								if (pk_attrName.equals(dest_attribute.getName()))
									disp_value = relEntry.getItmPk();
								else if (display_value.equals(dest_attribute.getName()))
									disp_value = relEntry.getDisplayName();
								else
									disp_value = relEntry.getItmPk();
							}
							else
								disp_value = entryNode.getValue();
							sValue = G11NHelper.convertDBValueToUIValue(node, disp_value, true);
						}
					}					
					alCellsValues.add(sValue);
					alCellsSelectIds.add(extractString(getCellProperty(i, j, ICellWidget.PROPERTY_SELECTID)));					
					alCellRows.add(rows+"");
					alCellCols.add(cols+"");
					alColCols.set(i, new Integer(Math.max(((Integer)alColCols.get(i)).intValue(), cols)));
					alRowRows.set(j, new Integer(Math.max(((Integer)alRowRows.get(j)).intValue(), rows)));
					setProperty(new IWidget.PropertyName("cell/" + ICellWidget.PROPERTY_VALUE + "/" + i + "/" + j),
							sValue, IWidget.CANCEL);
					/*Get the type of the cell*/
					String type=(String)getCellProperty(i, j, ICellWidget.PROPERTY_TYPE);
					alCellsTypes.add(type);
					// Linked catalogs and extra HTML are computed per cell for row 0 and for date
					// or relation cells. Other cells reuse the value of the same column in the
					// previous row, read at (j-1)*nbCols+i: row 2, column 1 of four columns reuses
					// entry 5.
					if (j<=0 || getCellProperty(i, j, ICellWidget.PROPERTY_TYPE) == "date" || getCellProperty(i, j, ICellWidget.PROPERTY_TYPE) == "relation"){
					alCellsLinkedCtgs.add(getCellProperty(i, j, ICellWidget.PROPERTY_LINKED_CTG));
					alCellsHTMLExtras.add(getCellProperty(i, j, ICellWidget.PROPERTY_HTML_EXTRA));	
					int indexOfLastEntry = alCellsSelectIds.size() - 1;
					// A lookup table cell without a dropdown gets a tooltip telling the user to
					// double-click for the picker.
					if ("lookup_table".equals(alCellsTypes.get(indexOfLastEntry)) && "".equals(alCellsSelectIds.get(indexOfLastEntry))) {
						final AustinContext currentContext = AustinContext.getCurrentContext();
						alCellsHTMLExtras.set(indexOfLastEntry, 
								"title=\"" + currentContext.getMessage(ResourceList.CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER) + "\"");
					}
					}else{
					/*Reuse the linked catalog and HTML extras of the cell in the previous row*/
					alCellsLinkedCtgs.add(alCellsLinkedCtgs.get((j-1)*nbCols + i));
					alCellsHTMLExtras.add(alCellsHTMLExtras.get((j-1)*nbCols + i));
					}
				}
			}
		}
		
		
		out.write("<span id=\"" + computeAbsolutePath("grid") + "\" refresh=true>");
		out.write("<script notforscriptbuffer=true>");
		
		// The width is written as a quoted string.
		out.write(
				"getFunctionByName('drawGridFloat')(document," +
				"\"" + getPropertyAsString(PROPERTY_GRID_WIDTH) + "\"" +
				", " + "\"" + getGridHeight() + "\"" +
				", " + nbCols +
				", " + nbRows +
				", " + "\"" + getCellPropertyPathPrefix(ICellWidget.PROPERTY_VALUE) + "\"" +
				", " );
		// Every array goes through writeJSArray, which appends two "-1" entries, so each client
		// array is two longer than the row and column counts passed with it.
		writeJSArray(out, alColWidths);
		out.write(", ");
		writeJSArray(out, alRowsHeights);
		out.write(", ");
		writeJSArray(out, alRowsColors);
		out.write(", ");
		writeJSArray(out, alCellsColors);
		out.write(", ");
		writeJSArray(out, alCellsReadonly);
		out.write(", ");
		writeJSArray(out, alCellsValues);
		out.write(", ");
		writeJSArray(out, alCellsSelectIds);
		out.write(", ");
		writeJSArray(out, alCellsTypes);
		out.write(", ");
		writeJSArray(out, alCellsLinkedCtgs);
		out.write(", ");
		writeJSArray(out, alCellsHTMLExtras);
		out.write(", ");
		writeJSArray(out, alColEditors);
		out.write(");");
		out.write("setObjectByName('g_grid', newObject('CGrid', " + nbRows + ", " + nbCols + "));");
		out.write("getObjectByName('g_grid').setRowsCols(");
		writeJSArray(out, alRowRows);
		out.write(", ");
		writeJSArray(out, alColCols);
		out.write(", ");
		writeJSArray(out, alColMaxLengths);
		out.write(", ");
		writeJSArray(out, alCellRows);
		out.write(", ");
		writeJSArray(out, alCellCols);
		out.write(");");
		out.write("notifyObjectOnload('g_grid');");
		out.write("</script>");
		out.write("</span>");
		
		// The dropdowns are written after the grid script: one hidden select per distinct
		// possible-values set collected while the select ids were computed above.
		renderFloatingDropDowns(out);
		
				// Hidden inputs post the scroll offsets back with the form; the delayed script
				// restores them and only then shows the grid table.
				out.write("<input type=hidden ");
				out.write(" name='" + computeAbsolutePath(PROPERTY_SCROLLTOP) + "'");
				out.write(" value='" + getPropertyAsInt(PROPERTY_SCROLLTOP) + "'>\n");
				out.write("<input type=hidden ");
				out.write(" name='" + computeAbsolutePath(PROPERTY_SCROLLLEFT) + "'");
				out.write(" value='" + getPropertyAsInt(PROPERTY_SCROLLLEFT) + "'>\n");
				out.write("<script>");
				out.write("delayedEval('" + StringUtils.escapeForJS("getElement('maincelldiv').scrollLeft = "
						+ getPropertyAsInt(PROPERTY_SCROLLLEFT) + "; getElement('maincelldiv').scrollTop = "
						+ getPropertyAsInt(PROPERTY_SCROLLTOP) + "; getElement('multieditgrid').runtimeStyle.visibility = "
								+ "'visible';") + "');");
		        if (m_sFocusCellId != null) {
		        	Debug.print("ItemMultiEditGrid ---> m_sFocusCellId", m_sFocusCellId);
		        	out.write("delayedEval(\"" +
		                    "bringInFocus('"+m_sFocusCellId+"')" +
		                    "\");");
		        }				
				out.write("delayedEval('g_grid.syncRowHeight();');");
				out.write("</script>\n");
	}
	
	/**
	 * Example: a height of 300 with visible tabs gives expression(300-21) for fewer than 6 tabs
	 * and expression(300-49) otherwise; with the tabs hidden it gives expression(300).
	 */
	private Object getGridHeight() {
		StringBuffer sGridHeight = new StringBuffer("expression(");
		sGridHeight.append(getPropertyAsString(PROPERTY_GRID_HEIGHT));
		if (!wTabs.isVisible())	{
			// nothing to do in this case
		} else {
			// subtract the height taken by the tabs
			ICtgView view = wTabs.m_ctgView;
			int tabs_count = view.getTabsCount();
			if (tabs_count < 6) {
				sGridHeight.append("-21");
			} else {
				sGridHeight.append("-49");
			}
		}
		sGridHeight.append(")");
		return sGridHeight.toString();
	}

    
    /**
     * Writes a javascript array with the strings in 'al', after appending
     * two "-1" entries to it.
     */
    protected void writeJSArray(Writer out, ArrayList al) throws Exception {
        // The two entries are added to the caller's list itself, so writing the same list twice
        // adds four. Example: a, b becomes new Array("a", "b", "-1", "-1"), each value escaped for
        // a JavaScript string.
        al.add("-1"); 
        al.add("-1"); 
        out.write("new Array(");
        for (int i=0; i<al.size(); i++) {
            out.write("\"" + StringUtils.escapeForJS("" + al.get(i)) + "\"");
            if (i<al.size()-1) {
                out.write(", ");
            }
        }
        out.write(")");
    }
    
    
    /**
     * Returns the number of columns in a String containing 1 or 2-byte 
     * characters
     */
    protected int computeCols(String s) {
        // Characters above code 255 count as two columns: two Latin letters and one CJK character
        // count 4, and an empty string counts 0.
        int cols = 0;
        for (int j=0; j<s.length(); j++) {
            cols += (s.charAt(j) > 255) ? 2 : 1;
        }
        return cols;
    }
    
    
    protected int computeRows(String s) {
        // One line plus one per newline, so "a\nb" gives 2 and an empty string gives 1.
        int rows = 1;
        rows += StringUtils.countOccurences(s, "\n");
        return rows;
    }
    
        
    protected boolean isCellPropertyValue(IWidget.IPropertyName pn) {
        // Matches by prefix only, so names carrying the reserved suffixes on their last segment
        // still count as value pushes.
        return pn.getName().startsWith("cell/" + ICellWidget.PROPERTY_VALUE.getName());
    }
    
    
    /**
     * Returns the row taken from the last segment of the property's path,
     * or -1 if it is not a number
     */
    protected int getRowForCellProperty(IWidget.IPropertyName pn) {
        // Example: a name ending in /3/5 gives row 5; a non-numeric last segment gives -1.
        String sRow = StringUtils.getNameFromPath(pn.getName());
        return StringUtils.checkInt(sRow, -1);
    }

    
    /**
     * Returns the column taken from the next to last segment of the
     * property's path, or -1 if it is not a number
     */
    protected int getColForCellProperty(IWidget.IPropertyName pn) {
        // Example: a name ending in /3/5 gives column 3; a non-numeric segment gives -1.
        String sCol = StringUtils.getNameFromPath(StringUtils.getParentPath(pn
                .getName()));
        return StringUtils.checkInt(sCol, -1);
    }


    protected void renderFloatingDropDowns(Writer out) throws Exception {

        // Writes one hidden, absolutely positioned select per collected set, with the id select_
        // plus the set key that getPossibleValuesSetId hands to the cells.
        Iterator i = m_hmPossibleValuesSets.keySet().iterator();
        while (i.hasNext()) {
            String sSetKey = (String)i.next();
            final Set possibleValueSet = (Set)m_hmPossibleValuesSets
                    .get(sSetKey);
            String selectId = "select_" + sSetKey;
            
            String widthStr;
            // With the expand setting on, which is the default, the width is 10 pixels per
            // character of the longest value, e.g. 12 characters give 120px; with it off, the
            // select takes the full width.
            if (StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext()
                    .getUserSettingValue(UserSettingEnum.EXPAND_MULTI_EDIT_DROP_DOWNS_ENUM.db,
                    "DEFAULT_INSTANCE"), true)) {
                int maxWidth = 0;
                for (Iterator it=possibleValueSet.iterator(); it.hasNext(); ) {
                    String thisValue = (String)it.next();
                    int length = thisValue.length();
                    if (length > maxWidth) {
                        maxWidth = length;
                    }
                }
                widthStr = (maxWidth * 10) + "px";
            } else {
                widthStr = "100%";
            }
            
            out.write("<span id='" + this.computeAbsolutePath(selectId)
                    + "' >");
            
            out.write("<div style='visibility=hidden; position:absolute; width=" + widthStr + "'>\n");
            
            out.write("<select id='" + selectId + "' _inputElt='' tabindex='-1' style='width=" + widthStr + "'\n" +
            		"onkeydown=\"if (this._inputElt != '' && event.altKey && event.ctrlKey && event.keyCode == 13) { g_grid.hideSelect(this) }\" \n" +
            		"onblur=\"if (this._inputElt != '') { g_grid.hideSelect(this) }\" \n" +
                    ">\n");
            
            String[] values = (String[])possibleValueSet.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            final AustinContext currentContext = AustinContext.getCurrentContext();

            if (m_hsValuesSetsToSort != null && m_hsValuesSetsToSort.contains(sSetKey)) {
                // numbers are compared numerically, other values by the locale's collator
                Arrays.sort(values, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        final String text1 = (String)o1;
                        final String text2 = (String)o2;
                        try {
                            double n1 = Double.parseDouble(text1);
                            double n2 = Double.parseDouble(text2);
                            return (n1 < n2) ?
                                    -1 : ((n1 == n2) ? 0 : 1);
                        } catch (NumberFormatException ex) {
                            return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
                                    .compare(text1.toUpperCase(), text2.toUpperCase());
                        }
                    }
                    public boolean equals(Object obj) {
                        if (obj == this) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
                
            // is the flag checkbox ?
            boolean isFlagAChkBox = "false".equals(Configuration.getValue("display_flags_as_list", "true"));
            
            // The empty option is added unless display_flags_as_list is "false", and this setting
            // applies to every dropdown, not only flags.
            if ( !isFlagAChkBox ) {
            	// add an empty option
                 out.write("<option value=''>" + currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_NONE) + "</option>"); 
            }
            for (int j=0; j<values.length; j++) {
                String sValue = values[j];
                String sHtmlValue = escapeHtml(sValue);
                // Values holding an apostrophe are written with a double-quoted attribute; both
                // quote characters are escaped by escapeHtml in any case.
                if (sValue != null && sValue.indexOf('\'') > -1) {
                    out.write("<option value=\"" + sHtmlValue + "\">" + sHtmlValue + "</option>");
                } else {
                    out.write("<option value='" + sHtmlValue + "'>" + sHtmlValue + "</option>");                        
                }
            }
            
            out.write("</select>\n");
            out.write("</div>");
            out.write("</span>\n");
            
        }
        out.write("</table></div>\n");
    }

    
    private static String escapeHtml(String s) {
        // A null argument becomes the text "null" through String.valueOf; the five HTML-special
        // characters are replaced by entities.
        String text = String.valueOf(s);
        StringBuffer sb = new StringBuffer(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    
    protected void updateGridRows() throws AustinException {
        // Matches the rows to the current work entry holders: surplus row widgets are deleted,
        // existing ones reused, missing ones built, and the holder and entry maps rebuilt from
        // scratch by row index.
        WorkEntryHolder[] aWorkEntryHolders = m_wWorkListHolder.getWorkEntryHolders();
        boolean displayHierarchyMappingTemplate = false;
        int cGridRows = m_hmGridRows.size();
        int cWorkEntryHolders = aWorkEntryHolders.length;
        // Example: 8 existing rows and 5 holders delete the rows 5 to 7.
        if (cGridRows > cWorkEntryHolders) {
            // remove the rows beyond the end of the work list
            for (int i = cWorkEntryHolders; i < cGridRows; i++) {
                GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.remove(String.valueOf(i));
                wGridRow.delete();
            }
        }
        // Clean both map so that they can get regenerated
        m_hmWorkEntryHolders.clear();
        m_hmEntries.clear();
        String displayName = getUserSettingShowDisplayAttributeInMultiEdit();
        // The hierarchy mapping template is used only in workflow worklists whose current step
        // reserves entries and when the user setting for hierarchy mappings is on.
        if(m_wWorkListHolder instanceof WorkflowWorkListHolder)
        {      
        	boolean showStepName = workflowStepInfo();
	        boolean showHierarchyMappings = getUserSettingShowHierarchyMappings();
	        
	        if(showStepName && showHierarchyMappings){
				displayHierarchyMappingTemplate = true;
	        }
        }
        for (int jRow = 0; jRow < cWorkEntryHolders; jRow++) {
            GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.get(String
                    .valueOf(jRow));
            if (wGridRow == null) {
                wGridRow = (GridRowHeader) this
                        .buildWidget(new IWidget.WidgetName(WIDGET_ROWHEADER, String
                                .valueOf(jRow)));
                wGridRow.setProperty(GridRowHeader.PROPERTY_ROWNUMBER, String
                        .valueOf(jRow));
                m_hmGridRows.put(String.valueOf(jRow), wGridRow);
            } 
            wGridRow
                    .setProperty(GridRowHeader.PROPERTY_WORKENTRY_HOLDER,
                            aWorkEntryHolders[jRow]);
            wGridRow.setProperty(GridRowHeader.PROPERTY_DISPLAY_NAME, displayName);
            wGridRow.setProperty(GridRowHeader.PROPERTY_WORKENTRY_TYPE, displayHierarchyMappingTemplate);
            wGridRow.setWorkEntryID(aWorkEntryHolders[jRow].getWorkEntry().getId());
            // The grid listens to each holder for any change and for highlight changes; _onchange
            // handles both.
            aWorkEntryHolders[jRow].addSyncListener(this);
            // this will listen on changes to the highlighted property
            aWorkEntryHolders[jRow].addSyncListenerForProperty(this,
                    WorkEntryHolder.PROPERTY_HIGHLIGHTED);
            m_hmWorkEntryHolders.put(String.valueOf(jRow),
                    aWorkEntryHolders[jRow]);
            m_hmEntries.put(String.valueOf(jRow), aWorkEntryHolders[jRow].getEntry());
        }

        //	next we gather the selection box ids for all rows
        String[] aSelectionBoxIds = new String[m_hmGridRows.size()];
        // Select-all receives the checkbox path of each row widget, in row order.
        for (int jRow =0; jRow < m_hmGridRows.size(); jRow++){
        	GridRowHeader wGridRow = (GridRowHeader) m_hmGridRows.get(String
                    .valueOf(jRow));
        	CheckBoxWidget wSelectionBox = (CheckBoxWidget) wGridRow.getProperty(GridRowHeader.PROPERTY_CHECKBOX);
        	aSelectionBoxIds[jRow] = wSelectionBox.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED);
        }
        wSelectAll.setProperty(SelectAll.PROPERTY_SELECTION_BOX_IDS, aSelectionBoxIds);
    }

    /**
     * Tells whether the current workflow step reserves entries; false when there is no collaboration area.
     */
    private boolean workflowStepInfo() throws AustinException
    {
        // The holder is cast without a check, so callers must test for WorkflowWorkListHolder
        // first, as updateGridRows does.
        boolean reserveFlag = true;
        WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
        ICollaborationArea ca = (ICollaborationArea) wflWorkListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA);
        if (ca == null)
        {
            reserveFlag = false;
        }
        else
        {
            IStepAtPath sap = wflWorkListHolder.getWorkflowStep();
            IWorkflowStep cur_step = sap.getStep();
            boolean bReserveEntries = cur_step.getReserveEntriesFlag();
            reserveFlag = bReserveEntries;
        }
        return reserveFlag;
    }

    protected void addGridCol(int iCol, String sLabel, boolean bEditable, String sAttribId, String sIcon, int nMaxLength, INode node)
    {
    	
    	// Header widgets are reused per column index and built on first use with width 120. Each
    	// call then overwrites their node, label, id and editable flag, and m_hmColIds records
    	// which attribute path the column shows.
    	GridColHeaderTop wHeaderTop = (GridColHeaderTop) m_hmGridColTops.get(iCol + "");
    	GridColHeaderBottom wHeaderBottom = (GridColHeaderBottom) m_hmGridColBottoms.get(iCol + "");
        if (wHeaderTop == null)
        {
            wHeaderTop = (GridColHeaderTop) buildWidget(new IWidget.WidgetName(WIDGET_COLHEADER, iCol + ""));
            wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_WIDTH, 120);
            	wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_GRID_WIDGET, this);
            m_hmGridColTops.put(iCol + "", wHeaderTop);
        }
    	if (wHeaderBottom == null)
    	{
    		wHeaderBottom = (GridColHeaderBottom) buildWidget(new IWidget.WidgetName(WIDGET_COLHEADER_BOTTOM, iCol + ""));
    		
    		// The bottom header keeps a reference to its top header; clearCols frees both
    		// collections together.
    		wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COLHEADER_TOP, wHeaderTop);
            wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COL_NBR, iCol + "");
    		m_hmGridColBottoms.put(iCol + "", wHeaderBottom);
    	}
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_NODE, node);
        wHeaderBottom.setProperty(GridColHeaderTop.PROPERTY_NODE, node);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_LABEL, sLabel);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLNUMBER, iCol);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLID, sAttribId);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_COLICON, sIcon);
        wHeaderTop.setProperty(GridColHeaderTop.PROPERTY_MAXLENGTH, nMaxLength + "");  
        wHeaderBottom.setProperty(GridColHeaderTop.PROPERTY_COLNUMBER, iCol);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_COLID, sAttribId);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_WIDTH, 120);
        wHeaderBottom.setProperty(GridColHeaderBottom.PROPERTY_EDITABLE, bEditable + "");
        m_hmColIds.put(iCol + "", sAttribId);
    }

    protected boolean shouldDisplayNA(IEntry entry, INode node) throws AustinException
    {
        boolean naFlag = false;
        // Example: a node at /spec/attr counts as available only if the entry has an entry node at
        // /spec/attr#0. Inaccessible entries, null nodes, and category and grouping nodes are
        // always shown as not available.
        if (!entry.isAccessibleAfterFilteredWithSelectionACGs() || node == null || node.getBasicType().num == BasicTypeEnum.CATEGORY || node.getBasicType().num == BasicTypeEnum.GROUPING || entry.getEntryNode(node.getPath() + "#0") == null)
        {
            naFlag = true;
        }
        return naFlag;
    }

    protected String getDisplayValue(EntryNode entryNode, INode node) throws AustinException
    {
        String value = "";
        // A failed set attempt is shown instead of the stored value. A relationship marker is
        // shown as catalog»key, e.g. Parts»A1, and any other failed text is shown as it is.
        if (entryNode.getFailedTypeConversionLastSetAttempt()!=null)
        {
        	if (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)
            {
        		String invalidValue = entryNode.getFailedTypeConversionLastSetAttempt();
        		if (invalidValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
        		{
	        		// rebuild the display value from the catalog id and primary key held in the invalid value
	        		int indexOf1st = invalidValue.indexOf("|");
	        		int indexOf2nd = invalidValue.indexOf("|", indexOf1st + 1);
	        		String sCtgId = invalidValue.substring(indexOf1st + 1, indexOf2nd );
	        		String sPk = invalidValue.substring(indexOf2nd + 1, invalidValue.length());
	        		value = sCtgId + "\u00BB" + sPk;
        		}
        		else
        		{
        			value = invalidValue;
        		}
            }
        	else
        	{
        		value = entryNode.getFailedTypeConversionLastSetAttempt();
        	}
        }
        else if (node.getBasicType().num == BasicTypeEnum.STRING_ENUMERATION)
        {
            // String enumeration values are localized only when they are among the node's possible
            // values; other values are shown unchanged.
            Set possibleValues = PossibleValueValidator.getPossibleValues(node, entryNode);
            String val = (String) entryNode.getValue();
            if (possibleValues.contains(val))
            {
                value = G11NHelper.convertDBValueToUIValue(node, val);
            }
            else
            {
                value = val;
            }
        }
        else if (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)
        {
            // Relationship values are item ids; the cell shows the string form of the related
            // entry info, or an empty string when there is none.
            if (entryNode.getValue() != null)
            {
                String val = Integer.valueOf(((Integer) entryNode.getValue()).intValue()).toString();
                RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo( Integer.parseInt(val));
                if (relEntry != null)
                {
                    value = relEntry.toString();
                }
                else
                {
                    value = "";
                }
            }
            else
            {
                value = "";
            }
        }
        else
        {
            value = G11NHelper.convertDBValueToUIValue(node, entryNode.getValue());
        }
        return value;
    }

    protected boolean isReadOnly(INode node, ICtgView ctgView, IEntry entry, String sState, boolean bNew, boolean bIsEntryLocked) throws AustinException
    {
        return isReadOnly(node, ctgView, entry, sState, bNew, bIsEntryLocked, false);
    }

    protected boolean isReadOnly(INode node, ICtgView view, IEntry entry, String sState, boolean bNew, boolean bIsEntryLocked, boolean bIsEntryForHeader)
            throws AustinException
    {
        // Reservation is checked first: in a workflow worklist with a collaboration area, a step
        // that reserves entries makes entries not reserved at that step read-only, unless they are
        // new. The header check skips this; the remaining nodes go to the type checks and then to
        // WorkEntryHolder.isReadOnly.
        ICollaborationArea ca = m_wWorkListHolder != null ? (ICollaborationArea) m_wWorkListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA) : null;

        boolean bIsEntryReservedByAnotherUser = false;

        boolean readOnly = false;
        if (!bIsEntryForHeader)
        {
            if (m_wWorkListHolder != null)
            {
                if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
                {
                    WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
                    if (ca != null)
                    {
                    	IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
                    	boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);
                    	bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath, AustinContext.getCurrentContext().getSecurityContext().getUserId());
                    	AbstractStep wflStep = (AbstractStep) stepAtPath.getStep();
                        if ((wflStep != null) && (wflStep.getReserveEntriesFlag()) && (!bIsEntryReserved) && (bNew == false))
                        {
                            readOnly = true;
                        }
                    }
                }
            }
        }
        if (!readOnly)
        {
            if ((node == null) || node.getBasicType() == null || node.getBasicType().num == BasicTypeEnum.CATEGORY || node.getBasicType().num == BasicTypeEnum.GROUPING ||  node.getBasicType().num == BasicTypeEnum.SEQUENCE || isInherited(node, entry))
            {
                /* These types are always read-only */
                readOnly = true;
            }
            else
            {
                // Reservation by another user is only worked out above for workflow worklists with
                // a collaboration area; elsewhere it is passed as false.
                readOnly = WorkEntryHolder.isReadOnly(entry, sState, m_wWorkListHolder, m_ctgView, ca, bNew, bIsEntryLocked, bIsEntryReservedByAnotherUser, node.getPath());
            }
        }

        return readOnly;
    }

    protected boolean isInherited(INode node, IEntry entry) throws AustinException
    {
        // Returns false here, so no node counts as inherited unless a subclass overrides this
        // method.
        return false;
    }

	/**
	 * Determines if a basic type has possible values
	 */
	protected boolean hasPossibleValues(final BasicTypeEnum nodeType) throws AustinException
	{
			boolean result = false;
			// Only these five types get a dropdown id in getPossibleValuesSetId; every other type
			// returns false.
			if(nodeType == BasicTypeEnum.STRING_ENUMERATION_ENUM
					|| nodeType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM
					|| nodeType == BasicTypeEnum.LOOKUP_TABLE_ENUM
					|| nodeType == BasicTypeEnum.TIMEZONE_ENUM
					|| nodeType == BasicTypeEnum.FLAG_ENUM)
			{
				result = true;
			}
			else
			{
				result = false;
			}
			
			return result;
			}

	/**
	 * Creates unique-ish key for possible values set
	 */
	protected String getPossibleValuesSetId(final INode node, final EntryNode entryNode) throws AustinException
	{
			// Builds the type's value set, registers it under a key made from the set's hash code,
			// and returns select_ plus that key, so equal sets share one key and one rendered
			// dropdown. An empty set, a set above the threshold, a null node or a threshold of 0
			// or less give an empty string.
			String key = "";
			String returnValue = "";
			// if it has possible values, and is not too big, add it to
			// hash.  key is derived from the set's hash code.
			int nThreshold = getPossibleValuesThreshold();
			if (node != null && hasPossibleValues(node.getBasicType()) && nThreshold > 0)
			{
				Set possibleValuesSet = new HashSet();
				final AustinContext context = AustinContext.getCurrentContext();
				try
				{
				    // NumberEnum, StringEnum, or Lookup Key. Number enum value sets are cached
				    if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM)
				    {
				    	// Lookup tables use max_lookup_dropdown, default 50, as their threshold
				    	// instead of the user setting.
				    	nThreshold = Integer.parseInt(StringUtils.checkString(
							Configuration.getValue("max_lookup_dropdown"), "50"));
						possibleValuesSet = (PossibleValueValidator.getLookupKeyG11NValues(node));
						// copy the non-null values; they are escaped for HTML when rendered
						Set escapedValueSet = new ArraySet();
						// Null values are dropped; every other value is kept as is and escaped
						// when it is placed into HTML.
						for(Iterator it = possibleValuesSet.iterator(); it.hasNext(); )
						{
							final Object nextObject = it.next();
							if(nextObject != null)
								escapedValueSet.add((String)nextObject);
						}
						possibleValuesSet = escapedValueSet;
				    }
				    else if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
				    {
						final Integer nodeId = new Integer(node.getId());
						// Cached sets are keyed by node id and reused on later calls from this
						// instance.
						if (m_htCachedNumberEnumValues.containsKey(nodeId))
							possibleValuesSet = (Set)m_htCachedNumberEnumValues.get(nodeId);
						else
						{
							possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node,entryNode, true);
							m_htCachedNumberEnumValues.put(nodeId, possibleValuesSet);
						}
				    }
				    else if(node.getBasicType() == BasicTypeEnum.STRING_ENUMERATION_ENUM)
				    {
						possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node, entryNode, true);
						// copy the non-null values; they are escaped for HTML when rendered
						final Set escapedValueSet = new ArraySet();
						for(Iterator it = possibleValuesSet.iterator(); it.hasNext();)
						{
							final Object nextObject = it.next();
							if(nextObject != null)
								escapedValueSet.add((String)nextObject);
						}
						possibleValuesSet = escapedValueSet;
				    }
				    else if (node.getBasicType() == BasicTypeEnum.FLAG_ENUM)
				    {
						// Flags get the localized false and true texts, in that order.
						possibleValuesSet = new ArraySet();
						possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_FALSE));
						possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_TRUE));
				    }
				    else
						possibleValuesSet = PossibleValueValidator.getPossibleValuesAsString(node, entryNode);
				}
				catch (Throwable e)
				{
					// show an enumeration rule error entry instead of the values
					new AustinException("getPossibleValuesAsString failed", e);
					// On any failure the set still gets one entry, the localized enumeration rule
					// error message, so the dropdown shows that message.
					possibleValuesSet.add(context.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
				}

				if (possibleValuesSet.size() > 0 && possibleValuesSet.size() <= nThreshold)
				{
					// the set will hash to a (relatively) unique key.
					final String sSetKey = String.valueOf(Math.abs(possibleValuesSet.hashCode()));
					boolean bSort = false;
					// Sorting applies to every set except string enumerations that have an
					// enumeration rule facet, which keep the order their set returns.
					if(node.getBasicType() != BasicTypeEnum.STRING_ENUMERATION_ENUM
						|| node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) == null
						|| node.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM
						|| node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
					{
						bSort = true;
					}
					addPossibleValuesSet(sSetKey, possibleValuesSet, bSort);
					
					key = "select_" + sSetKey;
					returnValue = key;
				}
			}
			
			return returnValue;
	}

	/**
	 * Returns max possible values threshold for a dropdown
	 */
	protected int getPossibleValuesThreshold() throws AustinException
	{
			// The threshold comes from the user setting and is 100 when the setting is missing or
			// not a number.
			final int result = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().
					getUserSettingValue(UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
			
			return result;
	}
	
	
	/**
	 * Adds possible values set
	 */
	protected void addPossibleValuesSet(final String sSetKey, final Set possibleValueSet, final boolean bSort)
	{
			// Registering a key again replaces its set and only ever adds sort marks; a key once
			// marked for sorting stays marked.
			m_hmPossibleValuesSets.put(sSetKey, possibleValueSet);
			if(bSort)
				m_hsValuesSetsToSort.add(sSetKey);
			}

	/**
	 * Determines if user setting for show category specs in multi-edit is on
	 */
	protected boolean getUserSettingShowCategorySpecs() throws AustinException
	{
			boolean enabled = StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().
					getUserSettingValue(UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
			return enabled;
							
	}
	
	/**
	 * removes all entries from a map whose key lies below the given path
	 */
	private void removeEntriesFromMapWithKeyStartingWith(final HashMap hmPathsObjs, final String sPathToDelete)
	{
			// Removal goes through the iterator, the only way to drop entries from a HashMap while
			// iterating over it without a ConcurrentModificationException.
			final String sPathToDeleteDir = StringUtils.concatPath(sPathToDelete, "/");

			Set entries = hmPathsObjs.entrySet();
			for(Iterator iter = entries.iterator(); iter.hasNext();)
			{
				Map.Entry entry = (Map.Entry) iter.next();
				final String sPath = (String) entry.getKey();					
				if(sPath.startsWith(sPathToDeleteDir))
					iter.remove();				
			}
	}
	

	/**
	 * Determines if source container for item was a catalog.
	 */
	private boolean isSrcContainerCatalog()
	{
			// The answer is cached in the Boolean field after the first lookup. The exception is a
			// collaboration area in a non-workflow worklist, which returns false each time without
			// being cached.
			boolean catalog = false;
			boolean returnValue = false;
			if(isSrcContainerCatalog != null)
			{
				catalog = isSrcContainerCatalog.booleanValue();
				returnValue = catalog;
			}
			else
			{
				final IContainer container = m_wWorkListHolder.getContainer();
				if(container.isCollaborationArea())
				{
					if(!(m_wWorkListHolder instanceof WorkflowWorkListHolder))
					{
						catalog = false;
						returnValue = catalog;
					}
					else
					{
						final WorkflowWorkListHolder wlh = (WorkflowWorkListHolder)m_wWorkListHolder;
						final IContainer srcContainer = wlh.getCollaborationArea().getSrcContainer();
						isSrcContainerCatalog =
							Boolean.valueOf(srcContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
						returnValue = isSrcContainerCatalog.booleanValue();
					}
				}
				else
				{
					isSrcContainerCatalog =
						 Boolean.valueOf(container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
					returnValue = isSrcContainerCatalog.booleanValue();
				}
			}	
			return returnValue;
	}

	private void resetScrollPosition()
	{
		// Called from _init and after every column rebuild, so a new set of columns never opens at
		// an old scroll offset.
		setProperty(PROPERTY_SCROLLTOP, "0");
		
		// bidi locales start scrolled to the far side
		if(LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale()))
			setProperty(PROPERTY_SCROLLLEFT, Integer.MAX_VALUE);
		else
			setProperty(PROPERTY_SCROLLLEFT, 0);	
	}
	
	
	/**
	* Returns user setting for show display attribute in multi-edit
	*/
	private String getUserSettingShowDisplayAttributeInMultiEdit() throws AustinException
	{
		// Returned as text, "NO" when unset, and passed as it is to every row header as its
		// display name property.
		String value = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().
			getUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"),"NO");
		return value;
	}
	

	/**
	* Determines if user setting for show hierarchy mappings in multi-edit is on
	*/
	private boolean getUserSettingShowHierarchyMappings() throws AustinException
	{
		boolean enabled = StringUtils.checkBoolean(AustinContext.getCurrentContext().getSecurityContext().
		getUserSettingValue(UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
	
		return enabled;	
	}
 
}
