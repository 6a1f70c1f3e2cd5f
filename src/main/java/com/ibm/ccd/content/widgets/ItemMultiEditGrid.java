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
	 * These blank final constants are not initialized where they are declared, so Java requires
	 * each one to be assigned exactly once in a static initializer before the class is used. The
	 * same holds for the widget names below and for the two boolean flags.
	 */
	public static final IWidget.IPropertyName PROPERTY_GRID_WIDTH;
	public static final IWidget.IPropertyName PROPERTY_GRID_HEIGHT;
	public static final IWidget.IPropertyName PROPERTY_ROW_HEADER_WIDTH;
	public static final IWidget.IPropertyName PROPERTY_COL_HEADER_HEIGHT;
    public static final IWidget.IPropertyName PROPERTY_COLORODD;
    public static final IWidget.IPropertyName PROPERTY_COLOREVEN;
    public static final IWidget.IPropertyName PROPERTY_COLORODDREADONLY;
    public static final IWidget.IPropertyName PROPERTY_COLOREVENREADONLY;
    public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_SEARCH;
    public static final IWidget.IPropertyName PROPERTY_COLOR_HIGHLIGHT_ERROR;
    public static final IWidget.IPropertyName PROPERTY_SCROLLTOP;
    public static final IWidget.IPropertyName PROPERTY_SCROLLLEFT;
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;
    public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS;
    public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW;
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;
    public static final IWidget.IPropertyName PROPERTY_CONTAINER;
    public static final IWidget.IPropertyName PROPERTY_WINDOW;
    
    public static final IWidget.IWidgetName WIDGET_TABS;
    public static final IWidget.IWidgetName WIDGET_COLHEADER;
    public static final IWidget.IWidgetName WIDGET_COLHEADER_BOTTOM;
    public static final IWidget.IWidgetName WIDGET_ROWHEADER;
    public static final IWidget.IWidgetName WIDGET_WSELECTALL;
    public static final IWidget.IWidgetName WIDGET_WCOLSPAGER;
    public static final IWidget.IWidgetName WIDGET_DATA_GRID_COLUMN_HEADERS;
    public static final IWidget.IWidgetName WIDGET_DATA_GRID;

    public static final String GRID = "grid";
    public static final String CELL = "cell";
    /**
     * Colors are CSS hex strings of the form "#rrggbb". The non-editable and highlight variants
     * below are distinct values, so they can be told apart from these.
     */
    public static final String COLOR_ODD = "#eeeeee";
    public static final String COLOR_EVEN = "#c1ccde";
	public static final String COLOR_ODD_NONEDITABLE = "#ded0d0";
	public static final String COLOR_EVEN_NONEDITABLE = "#ccbbb1";
    public static final String COLOR_HIGHLIGHT_ERROR = "#EBAAAA";
    public static final String COLOR_HIGHLIGHT_SEARCH = "#EBEAAA";
    
    /**
     * Unlike the constants around it, this is public, static and not final, so any code can change
     * it. A change applies to every instance at once.
     */
    public static int MAX_ENTRIES;

    protected WorkListHolder		m_wWorkListHolder;
    /**
     * These are raw collections. Their key and value types are not checked at compile time, so a
     * wrong type shows up only as a ClassCastException when an element is read.
     */
    protected HashMap				m_hmPossibleValuesSets;
    protected HashSet				m_hsValuesSetsToSort;

    protected HashMap				m_hmGridRows;
    protected HashMap				m_hmGridColTops;
    protected HashMap				m_hmGridColBottoms;
    protected HashMap				m_hmColIds;
    protected HashMap				m_hmWorkEntryHolders;
    protected HashMap				m_hmEntries;
    protected ArrayList				alCellsLinkedCtgs;
    protected ICtgView			    m_ctgView;

    protected int					m_iActivePane;
    protected int					m_iActiveViewTab;

    protected SelectAll 			wSelectAll;
    protected MultiPagerWidget 		wColsPager;
    protected MultiEntryNodeTabsWidget 			wTabs;

    private DataGridColumnHeaders wDataGridColumnHeaders;
    private DataGrid wDataGrid;

    protected IEntry				m_entryForHeader;
    protected String				m_patternDateTimeOutputFormat;
    protected String				m_patternDateOutputFormat;
    protected String				m_patternDateTimeInputFormat;
    protected String				m_patternDateInputFormat;
    protected String				m_sFocusCellId;
    /**
     * ICU SimpleDateFormat instances hold mutable state, so each formatter must not be shared
     * across threads without locking.
     */
    protected SimpleDateFormat		m_fullDateOnlyFormater;
    protected SimpleDateFormat		m_fullDateTimeFormater;
    
    /**
     * Hashtable is synchronized and rejects null keys and values, unlike the HashMap fields above.
     * Cached entries therefore can never be null.
     */
    protected Hashtable				m_htCachedStringEnumValues;
    protected Hashtable				m_htCachedNumberEnumValues;
    
    public static final boolean 	TRIM_ENTRY_ATTRIBUTE_VALUES;
	public static final boolean 	MEDIT_USE_NEW_HEADER_ATR_FILTER;

	private static final String 	m_dummyEntry = "-1";

	/**
	 * This is a wrapper Boolean rather than a primitive, so null is a third state apart from true
	 * and false. Unboxing it while it is null throws a NullPointerException.
	 */
	private Boolean					isSrcContainerCatalog;
 
}
