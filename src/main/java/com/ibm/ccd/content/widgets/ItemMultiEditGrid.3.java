package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

/**
 *
 * The Item view multi-edit table with headers
 *
 * @see AbstractWidget
 *
 */
public class ItemMultiEditGrid extends AbstractWidget {

  // ----------------------------------------------------------------------
  // Property Names
  // ----------------------------------------------------------------------
  /**
   * Optional property specifying the width to be allocated to the grid
   *
   * the intent is to allow for resizing as the screen changes by setting this to be an expression
   * e.g. "expression(document.body.clientWidth-600)"
   */
  public static final IWidget.IPropertyName  PROPERTY_GRID_WIDTH;

  /**
   * Optional property specifying the height to be allocated to the grid (excluding headers)
   *
   * the intent is to allow for resizing as the screen changes by setting this to be an expression
   * e.g. "expression(document.body.clientHeight-124)"
   */
  public static final IWidget.IPropertyName  PROPERTY_GRID_HEIGHT;

  /**
   * width to allocate to the row header column
   */
  public static final IWidget.IPropertyName  PROPERTY_ROW_HEADER_WIDTH;

  /**
   * height to allocate to the column header rows
   */
  public static final IWidget.IPropertyName  PROPERTY_COL_HEADER_HEIGHT;

  /**
   * Colour to be used for odd rows
   */
  public static final IWidget.IPropertyName  PROPERTY_COLORODD;

  /**
   * Colour to be used for even rows
   */
  public static final IWidget.IPropertyName  PROPERTY_COLOREVEN;

  /**
   * Colour to be used for read-only odd rows
   */
  public static final IWidget.IPropertyName  PROPERTY_COLORODDREADONLY;

  /**
   * Colour to be used for read-only even rows
   */
  public static final IWidget.IPropertyName  PROPERTY_COLOREVENREADONLY;

  /**
   * Colour to be used for highlighted cells that match a search term
   */
  public static final IWidget.IPropertyName  PROPERTY_COLOR_HIGHLIGHT_SEARCH;

  /**
   * Colour to be used for highlighted cells that are in error
   */
  public static final IWidget.IPropertyName  PROPERTY_COLOR_HIGHLIGHT_ERROR;

  /**
   * Worklist (Collection of folders) to display
   */
  public static final IWidget.IPropertyName  PROPERTY_WORKLIST_HOLDER;

  public static final IWidget.IPropertyName  PROPERTY_WINDOW_HOLDERS;

  public static final IWidget.IPropertyName  PROPERTY_MULTI_VIEW;

  /**
   *      PROPERTY_ACTIVE_PANE is a contract for passing information to the grid to
   * indicate which of the panes in the multi pane is showing.
   *
   */
  public static final IWidget.IPropertyName  PROPERTY_ACTIVE_PANE;

  public static final IWidget.IPropertyName  PROPERTY_CONTAINER;

  public static final IWidget.IPropertyName  PROPERTY_WINDOW;


  // ----------------------------------------------------------------------
  // Pre-Defined Child Widget Ids
  // ----------------------------------------------------------------------

  /**
   * Multi entry tab widget
   */
  public static final IWidget.IWidgetName WIDGET_TABS;

  /**
   * Select All Rows
   */
  public static final IWidget.IWidgetName WIDGET_WSELECTALL;

  /**
   * row header pager widget to page columns
   */
  public static final IWidget.IWidgetName WIDGET_WCOLSPAGER;

  /**
   * The widget to display column headers
   */
  public static final IWidget.IWidgetName WIDGET_DATA_GRID_COLUMN_HEADERS;

  /**
   * The widget to display row headers and cell values
   */
  public static final IWidget.IWidgetName WIDGET_DATA_GRID;


  // ----------------------------------------------------------------------
  // Instance Attributes
  // ----------------------------------------------------------------------

  // working variables 
  protected WorkListHolder m_wWorkListHolder;

  protected HashMap m_hmPossibleValuesSets;
  protected HashSet m_hsValuesSetsToSort;

  protected HashMap m_hmGridRows;
  protected HashMap m_hmGridColTops;
  protected HashMap m_hmGridColBottoms;
  protected HashMap m_hmColIds;

  protected HashMap m_hmWorkEntryHolders;
  protected HashMap m_hmEntries;

  protected ICtgView m_ctgView;
  protected int m_iActivePane;
  protected int m_iActiveViewTab;

  // Pre defined child widgets 
  protected SelectAll wSelectAll;
  protected MultiPagerWidget wColsPager;
  protected MultiEntryNodeTabsWidget wTabs;
  private DataGridColumnHeaders wDataGridColumnHeaders;
  private DataGrid wDataGrid;

  protected IEntry m_entryForHeader;

  protected String m_patternDateTimeOutputFormat;
  protected String m_patternDateOutputFormat;
  protected String m_patternDateTimeInputFormat;
  protected String m_patternDateInputFormat;

  protected String m_sFocusCellId;

  protected SimpleDateFormat m_fullDateOnlyFormater;
  protected SimpleDateFormat m_fullDateTimeFormater;

  protected Hashtable m_htCachedStringEnumValues;
  protected Hashtable m_htCachedNumberEnumValues;

  public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;

  // If the source container for multi edit is a catalog.
  private Boolean isSrcContainerCatalog = null;

  /**
   * constructor - constructs the object.
   *
   */
  public ItemMultiEditGrid() {
    super();
    m_ctgView = null;
    m_iActivePane = 0;
    // -1 means no view tab has been chosen yet.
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

    // The widths are fixed approximations in pixels, keyed on the user's base font size and on
    // whether display attributes appear in the header. A missing or non-numeric font setting falls
    // back to the locale default. Any size other than 7 to 10 takes the widest value, 260 or 288.
    int iRowHeaderWidth;

    AustinContext actx = AustinContext.getCurrentContext();
    String sNoDisplayAttrInHeaderDB = actx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE");
    // A missing setting counts as "NO". Only the exact string "NO" selects the narrower widths.
    sNoDisplayAttrInHeaderDB = StringUtils.checkString(sNoDisplayAttrInHeaderDB, "NO");
    //Set no display Attr in Header default to NO
    boolean bNoDisplayAttrInHeader = sNoDisplayAttrInHeaderDB.equals("NO");

    String sFontSize = actx.getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE");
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
    // The extra 12 pixels allow for space outside the data box. For example, font size 8 with the
    // "NO" setting gives 220 + 12 = 232, so the grid width becomes
    // "expression(document.body.clientWidth-232)".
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

    // The argument 1 selects date and time, and 2 selects date only, as in the calls above.
    m_patternDateOutputFormat = DateInputCtrl.get_dateTimeOutputFormat(2);
    m_patternDateTimeInputFormat = DateInputCtrl.get_dateTimeInputFormat(1);
    m_patternDateInputFormat = DateInputCtrl.get_dateTimeInputFormat(2);
    AustinContext actx = AustinContext.getCurrentContext();
    // Both full-date formatters use the current user's locale, taken at init time. A later locale
    // change is not picked up until the widget is initialised again.
    m_fullDateOnlyFormater = new SimpleDateFormat(DateInputCtrl.getFullDateFormat(2), 
                                                  actx.getLocaleContext().getLocale());
    m_fullDateTimeFormater = new SimpleDateFormat(DateInputCtrl.getFullDateFormat(1),
                                                  actx.getLocaleContext().getLocale());

    wSelectAll = (SelectAll)buildWidget(WIDGET_WSELECTALL);
    wTabs = (MultiEntryNodeTabsWidget)buildWidget(WIDGET_TABS);
    // The grid listens asynchronously to tab selection and, below, to the pager window. A pager
    // window change arrives here as PROPERTY_WINDOW and triggers a row rebuild.
    wTabs.addAsyncListenerForProperty(this,MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX);
    wColsPager = (MultiPagerWidget)buildWidget(WIDGET_WCOLSPAGER);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_SHOW_TEXT_BOXES, false);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_SHOW_FIRST_AND_LAST, true);
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_NEXT, "F12");
    wColsPager.setProperty(MultiPagerWidget.PROPERTY_ACCESSKEY_PREVIOUS, "F11");
    wColsPager.addAsyncListenerForProperty(this, MultiPagerWidget.PROPERTY_WINDOW);
    wDataGridColumnHeaders = (DataGridColumnHeaders)buildWidget(WIDGET_DATA_GRID_COLUMN_HEADERS);
    // Both child grids are given a reference back to this widget, so they must be built after the
    // pager and tabs they may depend on.
    wDataGridColumnHeaders.setMultiEditGrid(this);
    wDataGrid = (DataGrid)buildWidget(WIDGET_DATA_GRID);
    wDataGrid.setMultiEditGrid(this);

    // The maps are created after the children are built but before any setProperty call.
    // _setProperty can call updateGridRows or updateGridCols, which may use these maps.
    m_hmPossibleValuesSets = new HashMap();
    m_hsValuesSetsToSort = new HashSet();
    
    m_hmWorkEntryHolders = new HashMap();
    m_hmEntries = new HashMap();
    m_hmColIds = new HashMap();
    
    m_hmGridRows = new HashMap();
    m_hmGridColTops = new HashMap();
    m_hmGridColBottoms = new HashMap();

    // The defaults are set before the pull wiring, so the pulled values arrive afterwards and
    // replace them. PROPERTY_ACTIVE_PANE is seeded with 0, so nothing is rebuilt until a value of
    // 2 is pulled.
    setProperty(PROPERTY_ROW_HEADER_WIDTH, computeRowHeaderWidth());
    setProperty(PROPERTY_COL_HEADER_HEIGHT, 74);
    setProperty(PROPERTY_COLORODD, "#eeeeee");
    setProperty(PROPERTY_COLOREVEN, "#c1ccde");
    setProperty(PROPERTY_COLORODDREADONLY, "#ded0d0");
    setProperty(PROPERTY_COLOREVENREADONLY, "#ccbbb1");
    setProperty(PROPERTY_COLOR_HIGHLIGHT_SEARCH, "#EBEAAA");
    setProperty(PROPERTY_COLOR_HIGHLIGHT_ERROR, "#EBAAAA");

    // Null is passed straight to the tabs and select-all children through _setProperty.
    setProperty(PROPERTY_WORKLIST_HOLDER, null);
    setProperty(PROPERTY_MULTI_VIEW, null);
    setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);
    setProperty(PROPERTY_WINDOW_HOLDERS, null);
    setProperty(PROPERTY_GRID_WIDTH, "expression(document.body.clientWidth-" + computeSubtractionFromGridWidth() + ")");
    // The height is a plain string here, not an expression like the width.
    setProperty(PROPERTY_GRID_HEIGHT, "300");

    resetScrollPosition();

    // Pull in properties
    pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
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
    if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
      // The cast throws ClassCastException if the value is not a WorkListHolder. Null is allowed,
      // and _init sets null before the pull wiring.
      m_wWorkListHolder = (WorkListHolder)oValue;
      wTabs.setProperty(MultiEntryNodeTabsWidget.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
      wSelectAll.setProperty(SelectAll.PROPERTY_WORKLIST_HOLDER, oValue);

    } else if (pn.equals(PROPERTY_WINDOW_HOLDERS)) {
      // Pane 2 is the only pane this grid rebuilds for. For any other pane, the new value is
      // stored by the framework but the rows are not recomputed until the pane switches to 2.
      if (m_iActivePane==2) {
        updateGridRows();
        invalidate();
      }
      
    } else if (pn.equals(PROPERTY_MULTI_VIEW)) {
      m_ctgView = (ICtgView)oValue;
      // The header entry is cleared here because it was built against the previous view. The
      // column pager is reset before the columns are rebuilt, so paging starts from the first
      // column window of the new view.
      if (m_iActivePane==2) {
        m_entryForHeader = null;
        resetColsPager();
        updateGridCols();
        invalidate();
      }
      
    } else if (pn.equals(PROPERTY_ACTIVE_PANE)) {
      // The pane index is stored first, because every other branch checks m_iActivePane. Switching
      // into pane 2 does a full refresh, in this order: pager reset, columns, then rows.
      m_iActivePane = extractInt(oValue);
    
      if (m_iActivePane==2) {
        resetColsPager();
        updateGridCols();
        updateGridRows();
        invalidate();
      }

    } else if (pn.equals(PROPERTY_CONTAINER)) {
      if (m_iActivePane==2) {
        buildEntryForHeader();
      }

    } else if (pn.equals(PROPERTY_WINDOW)) {
      // A column-pager window change rebuilds rows in every pane, not only pane 2.
      updateGridRows();
      invalidate();

    } else if (isCellPropertyValue(pn)) {
      
      int iCol;
      int jRow;
      // Grab column/row it is referring to
      String sName = pn.getName();
      // Cell property names can carry a reserved suffix. The suffix is removed before the column
      // and row are parsed, so that "name" and "name" plus the full-date suffix both resolve to
      // the same cell.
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
      Object cellType = getCellProperty(iCol, jRow, ICellWidget.PROPERTY_TYPE);

      // Date cells accept only the full-date variant of the property, and relation cells accept
      // only the hidden related-attribute variant. Any other push to those cell types is ignored.
      // Cells with no type, or with any other type, accept the plain property.
      if (((cellType == null) || (!cellType.equals("date")) || isFullDate) && 
          ((cellType == null) || (!cellType.equals("relation")) || isHiddenRelatedAttribute)){
        // Dont grab property pushes from disabled or grayed out fields
        if (extractBoolean(getCellProperty(iCol, jRow, ICellWidget.PROPERTY_ENABLED))) {
          // A null value becomes "". The value is trimmed only when TRIM_ENTRY_ATTRIBUTE_VALUES is
          // true.
          setValueForCell(iCol, jRow, StringUtils.checkString((String)oValue, "", !TRIM_ENTRY_ATTRIBUTE_VALUES));
        }
      }
    }
  }
}
