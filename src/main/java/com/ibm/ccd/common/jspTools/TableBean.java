/*
 * Builds an HTML table for a servlet page as one string, with optional paging, sorting, grouped
 * header rows, a search console and per-user column settings. A bean is built from the request,
 * which restores the sort, start-row and search state posted back by a reload form; header and
 * data rows are then added and held as TableRow objects in lists until rendering. displayTable
 * either sorts and pages those in-memory rows, or, once an IRowDataSource is set, pushes ordering
 * and search to that source and fetches one page through displayPartialTable. Both paths start the
 * table lazily, write into one shared tableBuffer, and end with a pager row, footer rows and
 * JavaScript that posts the state back. Static displayForm helpers emit the reload form with
 * hidden inputs copied from the request, and colors come from the look in the current context.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.interfaces.ILook;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.StringUtils;
import java.util.Collections;
import java.util.StringTokenizer;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.text.NumberFormat;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TableBean {

	public static final String copyright = "Licensed Material - Property of Example Software Co., 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

	/**
	 * Reports index and null errors caught while writing the title and header cells; it is created
	 * in the static block and shared by every instance.
	 */
	private static Logger logger;

	/**
	 * Value of type that turns on sort links in header cells and the look's closing row under a
	 * titled table; as the int default it is also the type of a bean that never calls setType.
	 */
	public static final int TABLE_OUTER = 0;

	/**
	 * Other value for setType; with it, header cells get no sort links and displayTable adds no
	 * closing row.
	 */
	public static final int TABLE_INNER = 1;

	/**
	 * Static map, shared by all instances and threads, from a subMenu number written as a decimal
	 * string to an ArrayList of parameter names; displayForm(request, subMenu, false) copies only
	 * those parameters into hidden inputs.
	 */
	private static HashMap formValList;
	/**
	 * Footer rows added with endRow set, the pager row from setPicker among them; they render
	 * after the body with every column shown, ignoring hidden columns.
	 */
	ArrayList endRows = null;

	boolean even;
	/**
	 * Stays true until the first row is rendered; displayRow writes the columnSizes widths only
	 * while it is set, so the widths go on whichever row renders first, header or data.
	 */
	boolean first = true;
	/**
	 * Mode flag: while true, addRow stores into headerRows instead of the body, and displayRow
	 * picks header colors and does not advance rowCount. Callers set it around a call and clear it
	 * afterwards.
	 */
	boolean header = false;

	boolean tailer;
	/**
	 * Background for rows added next; addColoredRow sets it, addRow(String[]) clears it to an
	 * empty string, and each TableRow keeps the value it was created with. A non-empty color
	 * replaces the even/odd background and keeps the row out of rowCount.
	 */
	String colorOfRow = "";
	/**
	 * Width per column, read by column index; null or empty entries add no width attribute, and
	 * the array must cover every index of the first rendered row.
	 */
	String[] columnSizes = null;

	/**
	 * Text for the look's rounded heading; a null or empty title skips the heading, and
	 * displayPartialTable appends its result summary here before the table starts.
	 */
	String title;

	int type;
	/**
	 * Column count given to the constructor; it is the cell count of displaySpacer() and the pager
	 * row's span when no picker span is set.
	 */
	int nbColumns = 0;


  // the int representing the current submenu
  public int subMenu;

	/**
	 * Set by verticalAltOverride; once true, initColor stops overwriting noAlternation from the
	 * look.
	 */
	boolean m_bVerticalAlt;

	/**
	 * Name of the page form that carries sort, start-row and search state; the generated
	 * JavaScript reaches it as document plus this name, and the constructor default matches the
	 * form written by displayForm.
	 */
	String reloadTableFormName;

	/**
	 * Name of the page form that holds the search console inputs;
	 * submit_reload_table_form_with_search reads input_search_column and the other inputs from it.
	 */
	String tableBeanFormName;
	/**
	 * Index of the last header added, or -1 before any; addRow increments it before storing a
	 * header, so headers are numbered from 0 and each data row records the header added before it.
	 */
	int headerNum = 0;

	/**
	 * Index of the header row currently shown, -1 for none; rendering draws a header whenever a
	 * row's header index differs from it.
	 */
	int displayingHeader;

	/**
	 * Header rows in the order added; a row's header index is its position in this list.
	 */
	ArrayList headerRows = null;
	/**
	 * Source of the posted table state; it may be null, in which case the constructor keeps its
	 * defaults and header cells get no sort links.
	 */
	HttpServletRequest request = null;
	/**
	 * Count of rendered rows that are neither header nor colored; its parity picks the colors, so
	 * counts 0 and 2 give the even colors and 1 and 3 the odd ones.
	 */
	int rowCount = 0;

  // paging support
  int pageSize;

	/**
	 * Set by setSearchColumns(boolean[]); makes startTable draw the search console labeled from
	 * the first header.
	 */
	boolean searchAble;

	/**
	 * Zero-based first row of the in-memory page, posted as table_start_at_row; setPageSize turns
	 * it into the minDisplayRow to maxDisplayRow window.
	 */
	int tableStartAtRow;

  // query tools support
  int dsStartAtRow;

  // query search support
  int doSearch;

	/**
	 * Column to search, or -1 for none; it indexes searchColumnQueryNames for data source searches
	 * and the first header's names when a search is saved to the user settings.
	 */
	int searchColumn;

	/**
	 * When true the chosen search predicate is inverted; it is passed unchanged to the data source
	 * search.
	 */
	boolean negateSearchFunction;

	/**
	 * The num of a SearchPredicateEnum, or -1 when none was posted.
	 */
	int searchFunction;

	/**
	 * Text to search for; a null or empty value keeps displayTable from searching.
	 */
	String searchString;

  // sort support
  int sortOrder;

	/**
	 * Column to sort on, -1 for none; posted as table_sort_column and replaced by
	 * defaultSortColumn in startTable while still negative.
	 */
	int sortColumn;

	/**
	 * Column used when the request names no sort column; setting it also turns sorting on.
	 */
	int defaultSortColumn;

	/**
	 * With paging, displayTable skips rows whose 1-based position is at most this value; it equals
	 * tableStartAtRow.
	 */
	int minDisplayRow;

	/**
	 * With paging, the 1-based position of the last row displayTable renders, tableStartAtRow plus
	 * the page size; start 20 with page size 20 gives positions 21 to 40.
	 */
	int maxDisplayRow;

	/**
	 * Span for the pager row; the constructor's -1 makes setPicker span nbColumns instead.
	 */
	int pickerSpan;

	/**
	 * Span chosen by setPicker for the pager row it is about to add.
	 */
	int pagerSpan;
	/**
	 * Body rows held until rendering; startTable may reorder them and both paging loops walk them
	 * by position.
	 */
	ArrayList tableRows = null;

	/**
	 * Set by setSearchColumns(String[], String[]); makes startTable draw the console from the
	 * query-name columns, and displayTable passes it to getPartialReloadTableJS so the search
	 * functions are written.
	 */
	boolean dsSearchAble;

	/**
	 * Enables the in-memory sort in startTable; addHeader, setSortColumns and setDefaultSortColumn
	 * turn it on and dontSort turns it off, so dontSort has to come after the headers are added.
	 */
	boolean sort;

	/**
	 * Set by addHeader; displayTitle then marks sortable columns in the configuration link, using
	 * sortCols when it is given.
	 */
	boolean sortAble;

	/**
	 * When true, startTable leaves tableRows in insertion order even with a sort column set.
	 */
	boolean sortableOveride;
	/**
	 * Set when a sortable header link or marker is written; displayTable then emits
	 * submit_reload_table_form, which those links call.
	 */
	boolean sorted = false;

	/**
	 * Set by startTable; from then on setPageSize ignores new sizes and displayRow no longer
	 * starts the table itself.
	 */
	boolean tableStarted;
	/**
	 * Receives all markup in render order; the render methods append to it and return its whole
	 * text, so a second render appends after the first.
	 */
	StringBuffer tableBuffer = new StringBuffer(1024);

	/**
	 * Message shown in place of the body when there are no body rows; null shows nothing special.
	 */
	String m_sMsgIfEmpty;

	/**
	 * Whether the title carries the column configuration button; displayTitle clears it when there
	 * is no header or header display is off.
	 */
	boolean isConfigurable;

	/**
	 * When true, data rows use the even background and header cells do not alternate classes;
	 * initColor sets it from the look unless verticalAltOverride was called.
	 */
	boolean noAlternation;

	boolean allHeaders;

	/**
	 * Whether headers are shown, as read by displayTitle; startTable stores its argument here only
	 * at its end, after the title was drawn, so the argument affects later title draws only.
	 */
	boolean showHeader;

	/**
	 * When true and the first row on the page belongs to a later header, startTable shows header 0
	 * above that row's own header.
	 */
	boolean alwaysShowFirstHeader;

	/**
	 * Column indexes to hide, kept as decimal strings such as "2"; displayRow and isColumnHidden
	 * compare against the index turned into text, so entries must keep that form.
	 */
	ArrayList hideCols;

	/**
	 * Identifier added to the configuration popup URL as tableId.
	 */
	String tableId;

	/**
	 * Extra attributes written into the outer table tag ahead of the look's own table attributes.
	 */
	String outerTableInfo;

	/**
	 * Font color for even rows; displayRow chooses it or oddFontColor by rowCount parity whether
	 * or not alternation is on.
	 */
	String evenFontColor;

	String oddFontColor;

	/**
	 * Background for even data rows, and for every data row when alternation is off.
	 */
	String evenColor;

	/**
	 * Background for odd data rows when alternation is on.
	 */
	String oddColor;

	/**
	 * Background of header rows in displayRow.
	 */
	String headerEvenColor;

	String headerOddColor;

	String headerFontColor;
	/**
	 * Markup appended into the outer cell just before the first header row, empty by default.
	 */
	String startTable = "";

	/**
	 * Markup for the cell to the right of the title; displayTitle replaces it with the
	 * configuration button when the table is configurable.
	 */
	String sRightCell;

	/**
	 * Data source column names used by searchFor, by column index; a null entry makes that column
	 * unsearchable in the console.
	 */
	String[] searchColumnQueryNames;

	/**
	 * Labels for the search console when it is built from query names; needs an entry for each
	 * searchable index.
	 */
	String[] columnNames;
	/**
	 * Which columns get sort links in outer-table headers and sortable markers; null means no
	 * header links but every column marked sortable in the configuration link.
	 */
	boolean sortCols[] = null;

	/**
	 * Columns marked required with a leading '*' in the configuration link; indexes past its end
	 * stay unmarked.
	 */
	boolean[] requiredColumns;

	private ITabularDataSource _dataSource;

  //use for db table support
  private IRowDataSource _ds;

	/**
	 * Searchable flag per column for the console labeled from the first header.
	 */
	private boolean[] searchCols;

	/**
	 * True shows the collapsed console holder and hides the search inputs; posted back as
	 * table_hide_search and cleared when a saved search is restored.
	 */
	private boolean hideSearch;

	/**
	 * Join-point descriptors filled in by the static block; the traced accessors near the end hand
	 * them to the tracing aspect, one per method or constructor signature.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;
	private static final JoinPoint.StaticPart ajc$tjp_55;
	private static final JoinPoint.StaticPart ajc$tjp_56;
	private static final JoinPoint.StaticPart ajc$tjp_57;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;
	private static final JoinPoint.StaticPart ajc$tjp_64;
	private static final JoinPoint.StaticPart ajc$tjp_65;
	private static final JoinPoint.StaticPart ajc$tjp_66;
	private static final JoinPoint.StaticPart ajc$tjp_67;
	private static final JoinPoint.StaticPart ajc$tjp_68;
	private static final JoinPoint.StaticPart ajc$tjp_69;
	private static final JoinPoint.StaticPart ajc$tjp_70;
	private static final JoinPoint.StaticPart ajc$tjp_71;

	// Builds the AspectJ join-point descriptors, then the shared logger and form map.
	static {
		// Class.forName can throw a checked exception, so all setup sits in one try and any
		// Throwable is rethrown unchanged through rethrow$, failing class initialization.
		try {
			// The factory is bound to this class; each makeSJP below records one join point, with
			// its signature spelled out as strings of names, parameter types, parameter names,
			// exceptions and return type.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TableBean.java", Class.forName("com.ibm.ccd.common.jspTools.TableBean"));  //$NON-NLS-1$//$NON-NLS-2$
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataSource", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.db.IRowDataSource:", "ds:", "", "void"), 165);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataSource", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.web.webobjects.ITabularDataSource:", "src:", "com.ibm.ccd.common.error.AustinException:", "void"), 175);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNegateSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "negateSearchFunction:", "", "void"), 311);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNegateSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 316);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 321);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchFunction", "com.ibm.ccd.common.jspTools.TableBean", "int:", "searchFunction:", "", "void"), 326);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "searchColumnQueryNames:columnNames:", "", "void"), 331);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "searchColumn:", "", "void"), 338);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchString", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 343);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchString", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "searchString:", "", "void"), 348);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 353);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortOrder", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 358);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:", "request:subMenu:title:nbColumns:headers:columnSizes:", ""), 202);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "title:", "", "void"), 363);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRightCell", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sRightCell:", "", "void"), 368);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "i:", "", "void"), 373);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlwaysShowFirstHeader", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "value:", "", "void"), 378);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultSortColumn", "com.ibm.ccd.common.jspTools.TableBean", "int:", "i:", "", "void"), 383);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "sortCols:", "", "void"), 391);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHideSearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 397);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequiredColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "requiredColumns:", "", "void"), 402);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dontSort", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 407);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "noAlt", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 412);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:columnSizes:outerTableInfo:", ""), 207);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "verticalAltOverride", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 417);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "allHeaders", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 422);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.jspTools.TableBean", "int:", "type:", "", "void"), 427);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initColor", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "bSwitch:", "", "void"), 433);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTableId", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "val:", "", "void"), 494);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMsgIfEmpty", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sMsg:", "", "void"), 499);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConfigurable", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "isConfigurable:", "", "void"), 504);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getColumnNumber", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "sColumName:", "", "int"), 652);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getColumnName", "com.ibm.ccd.common.jspTools.TableBean", "int:", "iColumNumber:", "", "java.lang.String"), 666);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPageSize", "com.ibm.ccd.common.jspTools.TableBean", "int:", "pageSize:", "", "void"), 672);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:columnSizes:headersExtraData:outerTableInfo:", ""), 213);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "headers:", "", "void"), 691);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "headers:headerArgs:", "", "void"), 696);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:", "headers:headerArgs:headerExtraData:", "", "void"), 701);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addHeader", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:java.lang.String:", "headers:headerArgs:headerExtraData:data_before:data_after:", "", "void"), 706);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startTable", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 730);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startTable", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "showHeader:", "", "void"), 735);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayTitle", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 803);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayHeader", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.jspTools.TableRow:", "headerRow:", "", "void"), 879);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displaySpacer", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 949);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displaySpacer", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "spacers:", "", "void"), 954);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_5 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:java.lang.String:int:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:java.lang.String:", "request:subMenu:title:nbColumns:headers:headerArgs:columnSizes:headersExtraData:outerTableInfo:", ""), 220);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
			ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addColoredRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:java.lang.String:", "columns:color:", "", "void"), 975);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:", "columns:", "", "void"), 981);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.Object;:com.ibm.ccd.common.web.webobjects.Form:", "columns:f:", "", "void"), 992);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[I:boolean:", "columns:colSpan:endRow:", "", "void"), 1013);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[I:", "columns:colSpan:", "", "void"), 1030);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:", "columns:args:", "", "void"), 1036);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:boolean:", "columns:args:endRow:", "", "void"), 1042);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:", "columns:args:endRow:data_before:data_after:", "", "void"), 1047);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:", "columns:args:columnsExtraData:endRow:data_before:data_after:", "", "void"), 1052);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRow", "com.ibm.ccd.common.jspTools.TableBean", "[Ljava.lang.String;:[Ljava.lang.String;:[Ljava.lang.String;:boolean:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:", "columns:args:columnsExtraData:endRow:data_before:data_after:bCollapsible:collapsibleRowTitle:showRowTitle:hideRowTitle:", "", "void"), 1057);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDsStartAtRow", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 289);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displayRow", "com.ibm.ccd.common.jspTools.TableBean", "com.ibm.ccd.common.jspTools.TableRow:", "rowData:", "", "void"), 1079);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displayEmpty", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1213);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayTable", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1233);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dsDisplaySearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 1351);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displaySearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "void"), 1366);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "displaySearch", "com.ibm.ccd.common.jspTools.TableBean", "[Z:[Ljava.lang.String;:", "searchCols:columnNames:", "", "void"), 1372);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartialReloadTableJS", "com.ibm.ccd.common.jspTools.TableBean", "boolean:", "isSearchAble:", "", "java.lang.String"), 1522);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "displayPartialTable", "com.ibm.ccd.common.jspTools.TableBean", "int:int:java.lang.String:java.lang.String:", "realDataSize:tableStartAtRow:jsFunctionName:jsFunctionCode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1584);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkEmpty", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "java.lang.String"), 1698);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "int:java.lang.String:", "subMenu:str:", "", "java.lang.String"), 1705);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSearch", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 295);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayFormElements", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:", "request:", "", "java.lang.String"), 1718);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:", "request:subMenu:", "", "java.lang.String"), 1732);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "javax.servlet.http.HttpServletRequest:int:boolean:", "request:subMenu:displayAll:", "", "java.lang.String"), 1737);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayForm", "com.ibm.ccd.common.jspTools.TableBean", "int:java.util.HashMap:", "subMenu:hm:", "", "java.lang.String"), 1768);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addRequestParam", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:[Ljava.lang.String;:java.lang.StringBuffer:", "param:paramValues:sb:", "", "void"), 1783);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setPicker", "com.ibm.ccd.common.jspTools.TableBean", "int:int:int:int:int:java.lang.String:", "dataSize:pageSize:tableStartAtRow:sortOrder:sortColumn:jsFunctionName:", "", "void"), 1807);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1845);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1850);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenBgColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1855);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddBgColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1860);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchColumn", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 300);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEvenHeaderColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1865);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOddHeaderColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1870);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeaderFontColor", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "s:", "", "void"), 1875);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOuterTableInfo", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "outerTableInfo:", "", "void"), 1880);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumberOfRows", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1885);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortOrder", "com.ibm.ccd.common.jspTools.TableBean", "int:", "sortOrder:", "", "void"), 1892);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageSize", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1897);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSearchAble", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 1902);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDsSearchAble", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "boolean"), 1907);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubMenu", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1912);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchColumns", "com.ibm.ccd.common.jspTools.TableBean", "[Z:", "searchCols:", "", "void"), 305);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "com.ibm.ccd.common.context.AustinContext"), 1917);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReloadTableFormName", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1922);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReloadTableFormName", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "reloadTableFormName:", "", "void"), 1927);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableBeanFormName", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "java.lang.String"), 1932);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTableBeanFormName", "com.ibm.ccd.common.jspTools.TableBean", "java.lang.String:", "tableBeanFormName:", "", "void"), 1937);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableStartAtRow", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1942);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableStartAtRowForDelAction", "com.ibm.ccd.common.jspTools.TableBean", "", "", "", "int"), 1947);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isColumnHidden", "com.ibm.ccd.common.jspTools.TableBean", "int:", "iColumn:", "", "boolean"), 1960);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalRows", "com.ibm.ccd.common.jspTools.TableBean", "int:", "totalRows:", "", "void"), 1965);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$
			// The logger and form map are created only after every descriptor has been built.
			logger = Logger.getLogger(TableBean.class.getName());
			formValList = new HashMap<>();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Switches displayTable to the data source path, where ordering, search, counting and row
	 * fetching go through ds; setPageSize passes its size on as the fetch size only when ds is
	 * already set, so call this first.
	 */
	public void setDataSource(IRowDataSource ds)
	{
		_ds = ds;
	}

	/**
	 * Delegates with no header arguments, no header extra data and an empty outer-table string.
	 */
	public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes)
	{
		this(request, subMenu, title, nbColumns, headers, null, columnSizes, null, "");
	}

	/**
	 * Same as the previous constructor with caller-given outer table attributes.
	 */
	public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes, String outerTableInfo)
	{
		this(request, subMenu, title, nbColumns, headers, null, columnSizes, null, outerTableInfo);
	}

	/**
	 * Adds extra data per header cell; header cell arguments stay null.
	 */
	public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes, String[] headersExtraData, String outerTableInfo)
	{
		this(request, subMenu, title, nbColumns, headers, null, columnSizes, headersExtraData, outerTableInfo);
	}

	/**
	 * Reads the paging, sorting and search state posted back by the reload form, then adds the
	 * header row when headers are given.
	 */
	public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] headerArgs, String[] columnSizes, String[] headersExtraData, String outerTableInfo)
	{
		this.request = request;
		this.subMenu = subMenu;
		this.title = title;
		this.nbColumns = nbColumns;
		this.columnSizes = columnSizes;
		this.outerTableInfo = StringUtils.checkString(outerTableInfo, "");
		// Each list and the buffer are created fresh, so a bean starts with no rows and nothing
		// rendered.
		headerRows = new ArrayList();
		tableRows = new ArrayList();
		endRows = new ArrayList();
		tableBuffer = new StringBuffer(1024);
		startTable = "";
		colorOfRow = "";
		first = true;
		// -1 marks no header added and none displayed; pageSize and pickerSpan at -1 mean no
		// paging and no fixed pager span.
		headerNum = -1;
		displayingHeader = -1;
		pageSize = -1;
		pickerSpan = -1;
		defaultSortColumn = -1;
		showHeader = true;
		// Default form names that the generated JavaScript refers to; the setters change them, and
		// must run before rendering.
		reloadTableFormName = "reload_table_form";
		tableBeanFormName = "table_bean_form";

		// Defaults kept when there is no request: order 0, no sort column, no search posted and
		// the console collapsed.
		sortOrder = 0;
		sortColumn = -1;
		doSearch = -1;
		searchColumn = -1;
		searchFunction = -1;
		hideSearch = true;
		if (request != null)
		{
			// Each posted value goes through a StringUtils check with the default given beside it;
			// the names are the ones the generated JavaScript and displayForm write.
			sortOrder = StringUtils.checkInt(request.getParameter("table_sort_order"), 0);
			sortColumn = StringUtils.checkInt(request.getParameter("table_sort_column"), -1);
			tableStartAtRow = StringUtils.checkInt(request.getParameter("table_start_at_row"), 0);
			dsStartAtRow = StringUtils.checkInt(request.getParameter("ds_table_start_at_row"), 0);
			// table_do_search stays -1 when not posted, which lets setConfigurable restore a saved
			// search; 0 and 1 come from the console and view-all scripts.
			doSearch = StringUtils.checkInt(request.getParameter("table_do_search"), -1);
			searchColumn = StringUtils.checkInt(request.getParameter("table_search_column"), -1);
			negateSearchFunction = StringUtils.checkBoolean(request.getParameter("table_negate_search_function"), false);
			searchFunction = StringUtils.checkInt(request.getParameter("table_search_function"), -1);
			searchString = StringUtils.checkString(request.getParameter("table_search_string"), null);
			hideSearch = StringUtils.checkBoolean(request.getParameter("table_hide_search"), true);
		}
		// Before a page size is set both bounds equal the start row; setPageSize widens the upper
		// one.
		minDisplayRow = tableStartAtRow;
		maxDisplayRow = tableStartAtRow;

		// Colors must be set before any header is formatted; initColor reads the look through
		// AustinContext.getCurrentContext().
		initColor(false);
		// A null or empty header array adds no header, leaving headerNum at -1 so rendering draws
		// no header rows.
		if (headers != null && headers.length > 0)
		{
			addHeader(headers, headerArgs, headersExtraData);
		}
	}

	/**
	 * Zero-based first row of the data source page, as posted, then aligned by setPageSize or
	 * moved back by setTotalRows.
	 */
	public int getDsStartAtRow()
	{
		return dsStartAtRow;
	}

	/** True only when the posted search state switched searching on. */
	public boolean doSearch()
	{
		return doSearch == 1;
	}

	public int getSearchColumn()
	{
		return searchColumn;
	}

	/**
	 * Turns on the console labeled from the first header; searchCols is read by index against that
	 * header's names, so it needs no more entries than the header has columns.
	 */
	public void setSearchColumns(boolean[] searchCols)
	{
		this.searchCols = searchCols;
		searchAble = true;
	}

	public void setNegateSearchFunction(boolean negateSearchFunction)
	{
		this.negateSearchFunction = negateSearchFunction;
	}

	public boolean isNegateSearchFunction()
	{
		return negateSearchFunction;
	}

	public int getSearchFunction()
	{
		return searchFunction;
	}

	public void setSearchFunction(int searchFunction)
	{
		this.searchFunction = searchFunction;
	}

	/** Query names are used by the data source search; a null name marks a column as not searchable. */
	public void setSearchColumns(String[] searchColumnQueryNames, String[] columnNames)
	{
		this.searchColumnQueryNames = searchColumnQueryNames;
		this.columnNames = columnNames;
		// The console then lists columnNames while searches use searchColumnQueryNames at the
		// posted index, so both arrays must line up by index.
		dsSearchAble = true;
	}

	public void setSearchColumn(int searchColumn)
	{
		this.searchColumn = searchColumn;
	}

	public String getSearchString()
	{
		return searchString;
	}

	public void setSearchString(String searchString)
	{
		this.searchString = searchString;
	}

	public int getSortColumn()
	{
		return sortColumn;
	}

	public int getSortOrder()
	{
		return sortOrder;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setRightCell(String sRightCell)
	{
		this.sRightCell = sRightCell;
	}

	/**
	 * Overrides the posted sort column; for the in-memory sort it must come before startTable,
	 * which does the sorting.
	 */
	public void setSortColumn(int i)
	{
		sortColumn = i;
	}

	/**
	 * Read by startTable when choosing which headers to show above the first row on the page.
	 */
	public void setAlwaysShowFirstHeader(boolean value)
	{
		alwaysShowFirstHeader = value;
	}

	/**
	 * Used only when no sort column was posted; it also turns sorting on.
	 */
	public void setDefaultSortColumn(int i)
	{
		defaultSortColumn = i;
		sort = true;
	}

	/**
	 * Also turns sorting on; a true entry gives that column a sort link in outer-table headers.
	 */
	public void setSortColumns(boolean[] sortCols)
	{
		this.sortCols = sortCols;
		sort = true;
	}

	public boolean isHideSearch()
	{
		return hideSearch;
	}

	public void setRequiredColumns(boolean[] requiredColumns)
	{
		this.requiredColumns = requiredColumns;
	}

	/**
	 * Clears the flag that addHeader sets, so it must follow the last addHeader call to keep rows
	 * in insertion order.
	 */
	public void dontSort()
	{
		sort = false;
	}

	/**
	 * Holds only until initColor runs again, since initColor recomputes noAlternation from the
	 * look unless verticalAltOverride was used.
	 */
	public void noAlt()
	{
		noAlternation = true;
	}

	/**
	 * Forces alternation on and stops later initColor calls from changing that choice.
	 */
	public void verticalAltOverride()
	{
		m_bVerticalAlt = true;
		noAlternation = false;
	}

	public void allHeaders()
	{
		allHeaders = true;
	}

	/**
	 * Pass TABLE_OUTER or TABLE_INNER; see those constants for what depends on the value.
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Takes the row, header and font colors from the current look; bSwitch swaps the even and odd
	 * row colors. Unless verticalAltOverride was called, the look decides whether rows alternate.
	 */
	public void initColor(boolean bSwitch)
	{
		// The look is read anew on each call, so calling this again replaces any colors set
		// through the color setters.
		ILook look = AustinContext.getCurrentContext().getGUIContext().getLook();
		String sEvenColor = look.getInnerTableEvenColor();
		String sOddColor = look.getInnerTableOddColor();
		// With bSwitch true, even rows get the look's odd color and odd rows the even one.
		evenColor = bSwitch ? sOddColor : sEvenColor;
		oddColor = bSwitch ? sEvenColor : sOddColor;
		headerEvenColor = look.getTableTitleBackGroundColor();
		// The look has no separate odd header or odd font color, so both halves get the same
		// value.
		headerOddColor = headerEvenColor;
		evenFontColor = look.getFontColor();
		oddFontColor = evenFontColor;
		headerFontColor = look.getTableHeaderLinkColor();
		if (!m_bVerticalAlt)
		{
			noAlternation = !look.useVerticalAlternation();
		}
	}

	public void setTableId(String val)
	{
		tableId = val;
	}

	public void setMsgIfEmpty(String sMsg)
	{
		m_sMsgIfEmpty = sMsg;
	}

     /**
      * Turning configuration on also loads this user's saved settings for the page, namely page
      * size, sort, hidden columns and search, or inserts a settings record when there is none.
      * Columns are matched by name in the first header, so headers must be added first, and the
      * page size changes only if the table has not started.
      */
     public void setConfigurable(boolean newConfigValue)
     {
          isConfigurable = newConfigValue;

          //on the setConfigurable call we also retrieve the user's console settings from the db
          if (newConfigValue)
          {
               AustinContext context = AustinContext.getCurrentContext();
               ThreadResource thr = ThreadResource.getResourceForCurrentThread();
               // Settings are keyed by company, user and the page id of this bean's subMenu.
               GenPerUcsUserConsoleSetting ucs = GenPerUcsUserConsoleSettingTable.getUserConsoleSetting(thr.getDBContext(), context.getCompanyId(),
                    context.getSecurityContext().getUserId(), context.getPageId(subMenu));
               if (ucs != null)
               {
                    // The saved page size goes through setPageSize, so a value of 1 or less leaves
                    // paging as it was.
                    setPageSize(StringUtils.checkInt(Integer.toString(ucs.getPageSize()), StringUtils.checkInt("20", 10)));

                    //sort
                    if (sortColumn == -1)
                    {
                         // A posted sort column wins; otherwise the saved sort data is a column
                         // name, optionally followed by '|' and an order code. A name, '|' and the
                         // descending code give sortOrder 1; a name with no '|' keeps the posted
                         // order, and any other code leaves sortOrder as it was.
                         String sSortData = ucs.getSortData();
                         String sSortColumName;
                         int iIndex = sSortData.indexOf('|');
                         if (iIndex != -1)
                         {
                              sSortColumName = StringUtils.checkString(sSortData.substring(0, iIndex), null);
                              String sSortOrderString = StringUtils.checkString(sSortData.substring(iIndex + 1), SortingOrderEnum.ASCENDING_ENUM.db);
                              if (sSortOrderString.equals(SortingOrderEnum.ASCENDING_ENUM.db))
                              {
                                   sortOrder = 0;
                              }
                              else if (sSortOrderString.equals(SortingOrderEnum.DESCENDING_ENUM.db))
                              {
                                   sortOrder = 1;
                              }
                         }
                         else
                         {
                              sSortColumName = StringUtils.checkString(sSortData, null);
                         }
                         // An unknown or missing name gives -1, leaving the table unsorted unless
                         // a default sort column applies in startTable.
                         sortColumn = getColumnNumber(sSortColumName);
                    }

                    //hide columns
                    String hideColumns = ucs.getHideColumns();
                    // Hidden columns are saved as names joined by '|'; names not found in the
                    // first header are dropped and found ones are kept as index strings. The list
                    // is rebuilt on each call.
                    StringTokenizer st = new StringTokenizer(hideColumns, "|");
                    hideCols = new ArrayList(st.countTokens());
                    while (st.hasMoreTokens())
                    {
                         int iHideColNum = getColumnNumber(st.nextToken());
                         if (iHideColNum != -1)
                         {
                              hideCols.add(Integer.toString(iHideColNum));
                         }
                    }


                    //search as configured in database
                    String sSearchData = ucs.getSearchData();
                    // Three cases follow on the posted table_do_search: 1 saves the current
                    // search, 0 erases the saved one, and -1, nothing posted, restores the saved
                    // one.
                    if (doSearch == 1)
                    {
                         // Saved form is column name, predicate code, search text and negate flag
                         // joined by '|'; searchColumn must index a header column here because its
                         // name is looked up.
                         String sNewSearchData = getColumnName(searchColumn) + "|" + SearchPredicateEnum.getEnumFromIntValue(searchFunction).db + "|" + getSearchString() + "|" + negateSearchFunction;
                         // Writes to the database only when the saved text differs.
                         if (!ucs.getSearchData().equals(sNewSearchData))
                         {
                              ucs.setSearchData(sNewSearchData);
                              GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(thr.getDBContext(), ucs);
                         }
                    }
                    else if (doSearch == 0)
                    {
                         // Clears the stored search only when one is saved, so an empty setting is
                         // not written again.
                         if (ucs.getSearchData().length() > 0)
                         {
                              ucs.setSearchData(null);
                              GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(thr.getDBContext(), ucs);
                         }
                    }
                    else
                    {
                         // Delimiters come back as tokens so empty fields can be told apart, each
                         // '|' moving to the next field. A name, '|', a code, '|', '|', 'true'
                         // leaves searchString untouched and sets the negate flag from 'true'.
                         st = new StringTokenizer(sSearchData, "|", true);
                         int iSearchStage = 0;
                         while (st.hasMoreTokens())
                         {
                              String sToken = st.nextToken();
                              if (sToken.equals("|"))
                              {
                                   iSearchStage++;
                                   continue;
                              }
                              switch (iSearchStage)
                              {
                                   case 0:
                                        searchColumn = getColumnNumber(sToken);
                                        break;
                                   case 1:
                                        searchFunction = SearchPredicateEnum.getEnumFromDbName(sToken).num;
                                        break;
                                   case 2:
                                        searchString = StringUtils.checkString(sToken, null);
                                        break;
                                   case 3:
                                        negateSearchFunction = StringUtils.checkBoolean(sToken, false);
                                        break;
                                   //ignore...
                              }
                         }
                         // A saved search is restored only when the text had at least one '|' and
                         // its column name still matches a header; the console then opens with
                         // search on.
                         if (iSearchStage > 0 && searchColumn != -1)
                         {
                              doSearch = 1;
                              hideSearch = false;
                         }
                    }
               }
               else
               {
                    // First visit for this page: a default page size is set and a new record
                    // holding it is inserted, and no sort, hidden-column or search data is loaded.
                    setPageSize(StringUtils.checkInt("20", 10));
                    ucs = new GenPerUcsUserConsoleSetting(context.getCompanyId(), context.getSecurityContext().getUserId(), context.getPageId(subMenu), pageSize, null, null, null);
                    GenPerUcsUserConsoleSettingTable.insert(thr.getDBContext(), ucs);
               }
          }
     }

     /**
      * Finds a column by exact, case-sensitive text in the first header row, returning -1 when
      * absent or when the name is null; at least one header must exist. displayHeader rewrites
      * that row's text into markup, so lookups made after the header has been displayed no longer
      * match.
      */
     private int getColumnNumber(String sColumName)
     {
          String[] aHeaders = ((TableRow) headerRows.get(0)).columns;
          for (int i = 0; i < aHeaders.length; i++)
          {
               if (aHeaders[i].equals(sColumName))
               {
                    return i;
               }
          }

          return -1;
     }

     /**
      * Reverse lookup in the first header row; the index must lie within that row.
      */
     private String getColumnName(int iColumNumber)
     {
          String[] aHeaders = ((TableRow) headerRows.get(0)).columns;
          return aHeaders[iColumNumber];
     }


     /**
      * Takes effect only before the table starts and for sizes above 1. It sets the data source
      * fetch size, opens the in-memory window at tableStartAtRow and rounds dsStartAtRow down to a
      * page start, so row 47 with size 20 becomes 40.
      */
     public void setPageSize(int newPageSize)
     {
          if (!tableStarted && newPageSize > 1)
          {
               pageSize = newPageSize;
               if (_ds != null)
               {
                    _ds.setFetchSize(newPageSize);
               }
               minDisplayRow = tableStartAtRow;
               maxDisplayRow = tableStartAtRow + newPageSize;
               // align dsStartAtRow to the first row of its page
               dsStartAtRow = dsStartAtRow - (dsStartAtRow % newPageSize);
          }
     }



     /**
      * Header with no per-cell arguments; each cell still gets nowrap.
      */
     public void addHeader(String[] headers)
     {
          addHeader(headers, null);
     }



     /**
      * Links here are per-cell attribute strings, each of which gets ' nowrap' appended.
      */
     public void addHeader(String[] headers, String[] links)
     {
          addHeader(headers, links, null, "", "");
     }



     public void addHeader(String[] headerText, String[] links, String[] comments)
     {
          addHeader(headerText, links, comments, "", "");
     }




     /**
      * Stores a header row and turns sorting on. When a cell argument array is given it is changed
      * in place and needs at least as many entries as the header text. The new header's index
      * becomes headerNum, so rows added after it belong to it.
      */
     public void addHeader(String[] headerText, String[] links, String[] comments, String data_before, String data_after)
     {
          sortAble = true;
          sort = true;

          boolean haveLinks = (links != null);
          // Create default string array
          if (!haveLinks)
          {
               links = new String[headerText.length];
          }
          for (int i = 0; i < headerText.length; i++)
          {
     //add nowrap to arguments for this column
               if (haveLinks)
               {
                    links[i] += " nowrap";
               }

               else
               {
                    links[i] = "nowrap";
               }
          }

          // The header flag routes addRow into headerRows and is cleared right after so later rows
          // go to the body.
          header = true;
          addRow(headerText, links, comments, false, data_before, data_after);
          header = false;
     }



     /** Draws top of table. */
     private void startTable()
     {
          // Shows headers; used when a row is rendered or the table displayed before the caller
          // started it.
          startTable(true);
     }


     /** Draws top of table. */
     public void startTable(boolean displayHeader)
     {
          // The in-memory sort happens here, once, so sort settings and rows must be in place
          // before the table starts; rows added later keep their added position.
          if ((sortColumn < 0) && (defaultSortColumn != -1))
          {
               sortColumn = defaultSortColumn;
          }

          if (sort && sortColumn >= 0 && !sortableOveride)
          {
               Collections.sort(tableRows, new CompareRow(sortOrder, sortColumn));
          }

          // Marked started before anything is written so that displayRow, reached while drawing
          // headers below, does not start the table again.
          tableStarted = true;

          AustinContext context = AustinContext.getCurrentContext();
          // Opens the outer table that displayTable and displayPartialTable close.
          tableBuffer.append("<table " + outerTableInfo + " " + context.getGUIContext().getLook().getTableAttributes() + ">\n");


          // With headers, takes the header of the first row on the page, so minDisplayRow must be
          // below the row count; with no rows the index moves up by one, from -1 to 0 the first
          // time.
          if (headerNum != -1)
          {
               if (tableRows.size() > 0)
               {
                    displayingHeader = ((TableRow) tableRows.get(minDisplayRow)).getHeaderNum();
               }
               else
               {
                    displayingHeader++;
               }
          }
          // The title is drawn before the search console and the header, and reads
          // displayingHeader for the configuration link.
          if (title != null && !title.equals(""))
          {
               displayTitle();
          }

          // Data source console first, then the header-based one; with both flags set both are
          // drawn.
          if (dsSearchAble)
          {
               dsDisplaySearch();
          }

          if (searchAble)
          {
               displaySearch();
          }

          // Opens the cell that holds the header and data rows.
          tableBuffer.append("<tr><td>\n");


          tableBuffer.append(startTable);
          // show the header that belongs to the first displayed row
          if (headerNum != -1 && tableRows.size() > 0)
          {
               displayingHeader = ((TableRow) tableRows.get(minDisplayRow)).getHeaderNum();
               // If the first row on the page belongs to header 2, header 0 is drawn first and
               // then header 2.
               if (alwaysShowFirstHeader && displayingHeader != 0)
               {
                    displayHeader((TableRow) headerRows.get(0));
               }
          }
          // displayingHeader now equals the first row's header, so the display loops do not redraw
          // it for that row.
          if (headerNum != -1 && tableRows.size() > 0 && displayingHeader != -1)
          {
               header = true;
               displayHeader((TableRow) headerRows.get(displayingHeader));
               header = false;
          }
          this.showHeader = displayHeader;
     }


     /**
      * Writes the title row through the look's rounded box with sRightCell on its right. When
      * configurable it first writes a script that opens the column configuration popup and
      * replaces sRightCell with a button that calls it.
      */
     public void displayTitle()
     {
          AustinContext context = AustinContext.getCurrentContext();

          String buttonText = "";

          // Needs at least one header and header display on; the header used is displayingHeader,
          // which startTable sets before calling here.
          if (isConfigurable && headerRows.size() != 0 && showHeader)
          {
               StringBuffer buf = new StringBuffer();


     //in every table grab the set of headers that were added
               buf.append("?headers=\\\"");
               TableRow tableHeaderRow = (TableRow) headerRows.get(displayingHeader);
               String[] headers = tableHeaderRow.getColumns();
               // Lists header names each followed by ' |', with '*' before a name for required and
               // '*' after for sortable; headers Name and Date with Name required and sortCols
               // null give *Name* |Date* |.
               for (int i = 0; i < headers.length; i++)
               {
                    if ((requiredColumns != null) && (requiredColumns.length > i) && (requiredColumns[i]))
                    {
                         buf.append("*");
                    }
                    buf.append(headers[i]);

                    try
                    {
                         // append * if the column is sortable
                         if ((sortAble) && ((sortCols == null) || ((sortCols.length > i) && (sortCols[i]))))
                         {
                              buf.append("*");
                              sorted = true;
                         }
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_TITLE), e);
                    }

                    buf.append(" |");
               }
               // The escaped quotes come out as backslash-quote in the script, so the header list
               // stays inside the JavaScript string literal.
               buf.append("\\\"&tableId=" + tableId);
               buf.append("&sortable=" + (sortAble ? "true" : "false"));

               // win_dist keeps the popup handle, so clicking again while the popup is open does
               // not open another; encodeURI escapes the header list for the URL.
               tableBuffer.append(
                    "\n<script language=\"JavaScript\">\n" +
                    "var win_dist = null;\n" +
                    "\n" +
                    "function refresh()\n" +
                    "{\n" +
                    "    location.reload(true);\n" +
                    "}\n" +
                    "\n" +
                    "function openConfigTableWin()\n" +
                    "{\n" +
                    "    if(win_dist == null || win_dist.closed)\n" +
                    "    {\n" +
                    "        win_dist = openTrigoPopupWin(encodeURI(\"" + Tools.getURL(78) + buf + "\"));" + "\n" +
                    "    }" + "\n" +
                    "}" + "\n" +
                    "\n" +
                    "</script>"

                    );

               // The button cell takes its background image from the color scheme of this
               // subMenu's top menu.
               SubMenu2 sm = context.getMenu(subMenu);
               TopMenu2 tm = sm.getTopSubMenu();
               buttonText = UtilBean.getSubmitButtonJS(context.getImage(1825), "onclick='openConfigTableWin(); return false'", false, null);
               sRightCell =
                    "\n" +
                    "<td align='right' background='" + context.getGUIContext().getColorScheme(tm.getColorSchemeName()).getHeaderImgSrc() + "' noWrap width=200>" +
                    buttonText + "</td>\n";
          }
          else
          {
               // Recorded as not configurable, so later title draws stay plain.
               isConfigurable = false;
          }

          tableBuffer.append("\n<tr>\n<td>\n");
          tableBuffer.append(context.getGUIContext().getLook().displayRounded(subMenu, title, sRightCell));
          tableBuffer.append("\n</td></tr>\n");

     }

	/**
	 * Formats each header cell in place, adding the sort arrow image on the sorted column and, for
	 * outer tables with a request, a link that reposts the table sorted by that column, then
	 * renders the row. The header row's own column array is overwritten with the formatted text.
	 */
	public void displayHeader(TableRow headerRow)
	{
		String[] headers = headerRow.getColumns();
		this.header = true; 
		for (int i = 0; i < headers.length; i++)
		{
			// Unsorted columns request order 0; the sorted column requests the opposite of the
			// current order, so repeated clicks toggle it.
			int localSortOrder = 0;
			String currentHeader = checkEmpty(headers[i]);

			// If this column is sorted show the sort image
			if (i == sortColumn)
			{
				AustinContext context =  AustinContext.getCurrentContext();
				if (sortOrder != 0)
				{
					currentHeader = currentHeader + "&nbsp;" + context.getImageString(1826);
				}
				else
				{
					localSortOrder = 1;
					currentHeader = currentHeader + "&nbsp;" + context.getImageString(1827);
				}
			}

			try 
			{
				// The start row kept by the link comes from table_start_at_row, else
				// repaginate_start_at_row, else 0.
				String start = null;
				if (request != null)
				{
					start = request.getParameter("table_start_at_row");
				}

				if (start == null)
				{
					if (request != null)
					{
						start = request.getParameter("repaginate_start_at_row");
					}
				}

				int intstart = StringUtils.checkInt(start, 0);
				if (request != null
						&& type == TABLE_OUTER
						&& !currentHeader.equals("&nbsp;")
						&& sortCols != null
						&& sortCols.length > i
						&& sortCols[i] == true)
				{
					// The link calls submit_reload_table_form with start row, order and column,
					// and setting sorted makes displayTable write that function; the data source
					// version of it ignores the start row and keeps dsStartAtRow.
					currentHeader = "<a href='' onclick='submit_reload_table_form(" + intstart + ", " + localSortOrder + ", "+ i +"); return false'>" + currentHeader + "</a>";
					this.sorted = true;
				}
			}
			catch (ArrayIndexOutOfBoundsException e) 
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
			}
			catch (NullPointerException e) 
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
			}

			// Font color follows rowCount parity, which does not change while headers render.
			if (!noAlternation)
			{
				boolean bWhich = rowCount % 2 == 0;
				headerRow.columns[i] = "<b><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">" + currentHeader + "</font><b>";
			}
			else headerRow.columns[i] = "<b><font color=" + evenFontColor + ">" + currentHeader + "</font><b>";
		}
		displayRow(headerRow);
		this.header = false;
	}

	/**
	 * Display a spacer row with one empty cell per column
	 */
	public void displaySpacer()
	{
		// nbColumns null cells, each rendered as a non-breaking space by checkEmpty.
		displaySpacer(new String[nbColumns]);
	}

	/**
	 * Display a spacer row built from the given cell contents
	 */
	public void displaySpacer(String[] spacers)
	{
		// header is still true when addRow runs, so the spacer is stored as a new header row and
		// rows added after it belong to it.
		String[] row = new String[spacers.length];
		this.header = true;

		for (int i = 0; i < spacers.length; i++)
		{
			if (!noAlternation) 
			{
				boolean bWhich = rowCount % 2 == 0;
				row[i] = "<b><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">" + checkEmpty(spacers[i]) + "</font><b>";
			} 
			else row[i] = "<b><font color=" + evenFontColor + ">" + checkEmpty(spacers[i]) + "</font><b>";
		}
		addRow(row);
		this.header = false;
	}

	/**
	 * Add row to the table with the given background color.
	 */
	public void addColoredRow(String[] columns, String color)
	{
		// The color stays set for rows added afterwards through overloads other than
		// addRow(String[]), which resets it.
		this.colorOfRow = color;
		addRow(columns, (String[]) null);
	}

	/**
	 * Add row to the table with the normal background.
	 */
	public void addRow(String[] columns)
	{
		// Clearing here keeps a color from an earlier addColoredRow off this row.
		this.colorOfRow = "";
		addRow(columns, (String[]) null);
	}

	/**
	 * This method add a row to the table, optionally wrapped in a form
	 * @param columns this list if args represents the columns that will be displayed in the order they appear in the list
	 * @param f the form wrapping the row, or null for none
	 */
	public void addRow(Object[] columns, Form f)
	{
		if (columns != null)
		{
			String[] strColumns = new String[columns.length];
			for (int i=0; i<columns.length; i++)
			{
				// Each element is turned into text with toString, so elements must not be null.
				strColumns[i] = columns[i].toString();
			}
			// A form wraps the row as extra data before and after its markup; without one those
			// parts are empty.
			addRow(strColumns, null, false, (f == null ? "" : "<form name=\"" + f.getName() + "\">"), (f == null ? "":"</form>"));
		}
		else addRow(null);
	}

	/**
	 * add a row to the table with cell spanning
	 * @param columns the content of the row
	 * @param colSpan an array with the colspan dimension for each cell in the array - if there is no colspan for a cell please
	 * put -1 in the array
	 * @param endRow is this row in the footer of the table
	 * Note: if the size of the arrays are not equal, the table will not be drawn correctly.
	 */
	public void addRow(String[] columns, int[] colSpan, boolean endRow)
	{
		// colSpan {2, -1} becomes arguments {"colspan=2", null}; a null argument adds nothing to
		// its cell.
		String[] args = new String[colSpan.length];
		for (int i=0; i<colSpan.length; i++)
		{
			if (colSpan[i] == -1)
			{
				args[i] = null;
			}
			else
			{
				args[i] = "colspan="+colSpan[i];
			}
		}
		addRow(columns,args,endRow);
	}

	/**
	 * add a row to the table with cell spanning
	 * @param columns the content of the row
	 * @param colSpan an array with the colspan dimension for each cell in the array - if there is no colspan for a cell please
	 * put -1 in the array
	 * Note: if the size of the arrays are not equal, the table will not be drawn correctly.
	 */
	public void addRow(String[] columns, int[] colSpan)
	{
		addRow(columns, colSpan, false);
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 */
	public void addRow(String[] columns, String args[])
	{
		addRow(columns, args, false);
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param endRow is this row in the footer of the table
	 */
	public void addRow(String[] columns, String args[], boolean endRow)
	{
		addRow(columns, args, endRow,"","");
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 */
	public void addRow(String[] columns, String args[], boolean endRow, String extradata_before, String extradata_after)
	{
		// Defaults: no extra data per column, not collapsible, empty collapsible titles.
		addRow(columns,args,null,endRow,extradata_before,extradata_after,false,"","","");
	}

	
	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param columnsExtraData the array containing the extra data names
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 */
	public void addRow(String[] columns, String args[], String columnsExtraData[], boolean endRow, String extradata_before, String extradata_after)
	{
		addRow(columns,args,columnsExtraData,endRow,extradata_before,extradata_after,false,"","","");
	}

	
	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param columnsExtraData the tag used to display extra data (a second line under each column)
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 * @param bCollapsible the table row collapsible or not
	 * @param collapsibleRowTitle the title for the collapsible row
	 * @param showRowTitle the title for show collapsible row details
	 * @param hideRowTitle the title for hide collapsible row details
	 */
	public void addRow(String[] columns, String args[], String columnsExtraData[], boolean endRow, String extradata_before, String extradata_after , boolean bCollapsible, String collapsibleRowTitle, String showRowTitle, String hideRowTitle)
	{
		// Stores rather than renders: body rows go to tableRows, footer rows to endRows and, while
		// the header flag is set, headers to headerRows. The column array is cloned, so later
		// caller changes do not reach the stored row, and it must not be null; the other arrays go
		// to TableRow as given.
		if (!header)
		{
			if (!endRow)
			{
				// headerNum ties the row to the latest header, and colorOfRow is the pending
				// color.
				tableRows.add(new TableRow(columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow));
			}
			else
			{
				TableRow endRowEntry = new TableRow(columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow);
				// Footer rows ignore hidden columns, so spans such as the pager's stay whole.
				endRowEntry.setShowAllColumns(true);
				endRows.add(endRowEntry);
			}
		}
		else
		{
			// Incremented first, so the first header gets 0 and matches its position in
			// headerRows.
			headerNum ++;  
			headerRows.add(new TableRow(columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow));
		}
	}

	/**
	 * Appends one row's markup to tableBuffer, starting the table first when needed. Background
	 * and cell class depend on whether the row is a header, whether alternation is on and whether
	 * the row has its own color; hidden columns are skipped unless the row shows all columns.
	 */
	private void displayRow(TableRow rowData)
	{
		String[] columns = rowData.getColumns();
		String[] args = rowData.getArgs();
		String[] columnsExtraData = rowData.getColumnsExtraData();
		boolean bCollapsible = rowData.getCollapsible();
		String colorOfRow = rowData.getColorOfRow();
		boolean isColoredRow = !(colorOfRow.equals("")); 
		boolean bWhich;
		// Starting here lets callers render rows without calling startTable, with the header then
		// chosen from the rows present at that moment.
		if (!tableStarted) 
		{
			startTable();
		}
		StringBuffer sb = new StringBuffer(200);

		// Extra data before and after is written outside the tr tags, such as the form tags from
		// addRow(Object[], Form).
		sb.append("\n" + (rowData.getExtraDataBefore() == null? "" : rowData.getExtraDataBefore()) + "\n");

		// check to see if we should display the collapsible row
		if(bCollapsible)
		{
			// A collapsible row is drawn as a visible summary row from TableRow.getCollapsibleRow,
			// followed by the real row hidden with display:none.
			sb.append("\n<tr");
			bWhich = rowCount % 2 == 0;
			if (header && !noAlternation) 
			{
				sb.append(" bgcolor=" + (bWhich ? headerEvenColor : headerEvenColor));
			}
			else if (!noAlternation) {
				sb.append(" class=" + ( bWhich ? "tablebean_even" : oddColor));
			}
			else if (header && noAlternation) 
			{
				sb.append(" bgcolor=" + headerEvenColor);
			}
			else if (noAlternation) 
			{
				sb.append(" bgcolor=" + evenColor);
			}
			sb.append(">\n");
			sb.append("\n" + rowData.getCollapsibleRow(columns.length,rowData.getCollapsibleTitle(),rowData.getShowCollapsibleTitle(), rowData.getHideCollapsibleTitle(), 1));
			sb.append("\n</tr>");
		}

		sb.append("\n<tr ");
		if(bCollapsible)
		{
			sb.append("style='display:none;' ");
		}
		// Parity is taken before the row counts itself, so the first data row uses the even colors
		// even after headers.
		bWhich = rowCount % 2 == 0;
		if (header && !noAlternation) 
		{
			sb.append(" bgcolor=" + (bWhich ? headerEvenColor : headerEvenColor));
		}
		else if (!noAlternation) 
		{
			if (isColoredRow)
				sb.append(" bgcolor=" + colorOfRow);
			else
				sb.append(" bgcolor=" + (bWhich ? evenColor : oddColor));
		}
		else if (header && noAlternation) 
		{
			sb.append(" bgcolor=" + headerEvenColor);
		}
		else if (noAlternation)
		{
			sb.append(" bgcolor=" + evenColor);
		}
		sb.append(">\n");

		for (int i = 0; i < columns.length; i++)
		{
			// hideCols holds index strings, so the index turned into text is what matches.
			if (rowData.getShowAllColumns() || (hideCols == null || !hideCols.contains(i + "")))
			{
				sb.append("<td");
				if(bCollapsible)
				{
					// add border too
					sb.append(" style='border-top:1px solid #9a9b9b;' ");
				}
				// When args is not null it needs an entry for each column index; a null entry adds
				// nothing.
				if (args != null && args[i] != null)
				{		
					sb.append(" " + args[i]);
				}
				if (header && !noAlternation) 
				{
					sb.append(" class=" + (bWhich ? "tablebean_headereven" : "tablebean_headerodd"));
				}
				else if (!noAlternation) 
				{
					if (isColoredRow)
						sb.append(" class=colored_row");
					else
					sb.append(" class=" + ( bWhich ? "tablebean_even" : oddColor));
				}
				else if (header && noAlternation) 
				{
					sb.append(" class=tablebean_headereven");
				}
				else if (noAlternation) 
				{
					sb.append(" class=tablebean_even");
				}
				// Widths go only on the first row rendered, and columnSizes must cover each index
				// rendered there.
				if (first && columnSizes != null && columnSizes[i] != null && !columnSizes[i].equals(""))
				{
					sb.append(" width=" + columnSizes[i]);
				}
				sb.append("><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">");
				// checkEmpty writes blank or whitespace-only cells as a non-breaking space.
				sb.append(checkEmpty(columns[i]));
				//add the column extra data if that one exists
				if (columnsExtraData != null && columnsExtraData[i] != null)
				{
					sb.append(columnsExtraData[i]);
				}
				sb.append ("</font></td>\n");
			}
		}
		sb.append("\n    </tr>\n");

		sb.append("\n" + (rowData.getExtraDataAfter() == null? "" : rowData.getExtraDataAfter()) + "\n");

		tableBuffer.append(sb);
		// Headers and colored rows leave rowCount alone, so alternation carries on across them.
		if (!header && !isColoredRow)
		{
			rowCount++;
		}
		first = false;
	}

  
  
  /**
   * display an empty table message
   */
  private String displayEmpty() {

    // Returns an empty string when no message is set.
    String tableString = "";

    if (m_sMsgIfEmpty != null) {
      // since we are just displaying a warning message set the
      //  number of columns to 1
      TableBean tableBean = new TableBean(
          request,
          this.subMenu,
          this.title,
          1,
          null,
          null,
          this.outerTableInfo);
      
      // The message bean copies the right cell and type; with one column and no headers it draws
      // only the title and the bold message.
      tableBean.setRightCell(this.sRightCell);
      tableBean.setType(this.type);
      // Started without headers before the row is added, so its displayTable finds a started table
      // and skips startTable.
      tableBean.startTable(false);
      tableBean.addRow(new String[] { "<b>" + m_sMsgIfEmpty + "</b>" });

      // build the table
      tableString = tableBean.displayTable();
    }
    // return the html string
    return tableString;
  }


  /**
   * Rendering entry point returning the full markup with its script. The data source path
   * delegates to displayPartialTable after pushing sort and search to the source; the in-memory
   * path renders one page of tableRows, then the pager, footer rows, closing tags and the sort and
   * paging script.
   */
  public String displayTable() {

    
    if (this._ds != null) {
    	
   		try {
      	
	 			// get the partial reload table javascript
      	String jsFunctionCode = getPartialReloadTableJS(this.dsSearchAble);
      	
      	//execute all sorting, searching, paging to DB
      	if (this.sortColumn != -1) {
      		setSortColumn(this.sortColumn);
      		// orderBy gets true for ascending, which is sortOrder 0.
      		_ds.orderBy(this.sortColumn, (this.sortOrder == 0));
      	}
        
      	// Searches only when the posted state turned search on and both a column and non-empty
      	// text are set; the column indexes searchColumnQueryNames.
      	if (this.doSearch() && 
      			this.searchColumn != -1 &&
      			this.searchString != null && this.searchString.length() != 0) {
        	_ds.searchFor(searchColumnQueryNames[this.searchColumn], this.negateSearchFunction,
             this.searchFunction, this.searchString);
        }
      
      	//get result size
      	int size = this._ds.size();
      	// setTotalRows pulls dsStartAtRow back into range before the page is fetched; start 60
      	// with 45 rows and page size 20 becomes 40.
      	this.setTotalRows(size);
      
      	//call display table
      	return displayPartialTable(size, this.dsStartAtRow, 
      			"submit_reload_table_form_from_pager", jsFunctionCode);
      
   		} catch (AustinException e) {
   			// AustinException is checked and this method declares none, so it is wrapped carrying
   			// only its text.
   			throw new RuntimeException(e.toString());
   		}
  	
    } else {
      
    	// if there is no data to be displayed, the user
    	//  updated a table bean to display a message instead
    
    	//if there are no rows AND we have set a message
    	if (tableRows.size() == 0 && m_sMsgIfEmpty != null) {
    		//return message if empty
    		return displayEmpty();
    	} else {
    		
    		//otherwise display all table's rows
	      // start the table if user has not done so already
	      if (!tableStarted) {
	        // startTable sorts the rows and draws the first header here when the caller did not
	        // start the table.
	        startTable();
	      }
	
	      // i counts rows from 1; with paging, rows up to position minDisplayRow are skipped and
	      // the row at maxDisplayRow is the last drawn, so start 20 and size 20 draw positions 21
	      // to 40, twenty rows.
	      int i = 0;
	      Iterator itr = tableRows.iterator();
	      while (itr.hasNext()) {
	        TableRow data = (TableRow) itr.next();
	
	        // if we are on a page higher than page 1,
	        //  display only the rows for that page
	        i++;
	        if ((pageSize != -1) && (i <= minDisplayRow))
	          continue;
	        // if the header is different, display it
	        if (data.getHeaderNum() != displayingHeader) {
	          // A row under a different header has that header drawn first, which is how grouped
	          // tables repeat their headers.
	          displayingHeader = data.getHeaderNum();
	          if (headerNum != -1) {
	            // now display the new header
	            header = true;
	            TableRow headerRow =
	              (TableRow) headerRows.get(displayingHeader);
	            displayHeader(headerRow);
	            header = false;
	          }
	        }
	        // display only the allowed number of rows per page
	        if (((pageSize != -1) && (i >= maxDisplayRow))) {
	          // don't forget to display the last row
	          displayRow(data);
	          break;
	        }
	        // display the row
	        displayRow(data);
	      }
	
	      // need the tableRows.size() so TableBean knows how many rows are on last page
	      int size = tableRows.size();
	      // output the arrows and numbers for paging & sorting
	      setPicker(size, pageSize, tableStartAtRow, sortOrder, sortColumn, "submit_reload_table_form");
	
	      // display any end-rows
	      Iterator it = endRows.iterator();
	      // setPicker has just added the pager row to endRows, so it renders here together with
	      // the other footer rows.
	      while (it.hasNext()) {
	        TableRow data = (TableRow) it.next();
	        displayRow(data);
	      }
	
	      // reset all the hidden text values and submit
	      String jsFunctionCode = "";
	      // The reload function is written only when a sort link or marker was written or paging
	      // is on, since the header links and the pager are given its name.
	      if (sorted || pageSize != -1) {
	        // It sets three hidden inputs of the reload form and submits, so that form needs
	        // inputs with those names, as displayForm writes.
	        jsFunctionCode +=
	          "function submit_reload_table_form(start_at_row, order, column)\n{\n"
	            + "    var f = document."
	            + reloadTableFormName
	            + ";\n"
	            + "    f.table_sort_order.value = order;\n"
	            + "    f.table_sort_column.value = column;\n"
	            + "    f.table_start_at_row.value = start_at_row;\n"
	            + "    f.submit();\n"
	            + "}\n\n";
	      }
	      
	      // build the table
	      tableBuffer.append("</table></td></tr>");
	
	      // now display an empty table row to add a nice border bottom
	      if (type == TABLE_OUTER && title != null && !title.equals("")) {
	        AustinContext context = AustinContext.getCurrentContext();
	        // Titled outer tables get the look's closing row before the outer table ends.
	        tableBuffer.append(context.getGUIContext().getLook().getTableClosingRow());
	      }
	      
	      tableBuffer.append("</table>");
	
	      // build the <script>
	      jsFunctionCode =  "\n<script language=\"JavaScript\">\n\n" + jsFunctionCode
                    + "</script>\n";

	      tableBuffer.append(jsFunctionCode);
	      //return the table
	      return tableBuffer.toString();
    	}
    }
  }	

	
	  
  /**
   * Builds the searchable flags from the query names and draws the console labeled with
   * columnNames.
   */
  private void dsDisplaySearch() {

	  //translate searchColumnQueryNames array to boolean 
	  
	  boolean[] searchCols = new boolean[searchColumnQueryNames.length];
	  
	  //mark the columns that have a query name
	  for (int i=0; i<searchColumnQueryNames.length; i++) {
		  if (searchColumnQueryNames[i] != null) {
			  searchCols[i] = true;
		  }
	  }

	// paint the search console with the column names
	  
	displaySearch(searchCols, columnNames);
  }

  
  /**
   * Labels come from the first header's text; searchCols must have been set through
   * setSearchColumns(boolean[]).
   */
  private void displaySearch() {
	
		// get search column names and boolean array indicating searchable or not
		
		String columnNames[] = ((TableRow) headerRows.get(0)).getColumns();
		
		displaySearch(searchCols, columnNames);		
  }

	
  
	/**
	 * Writes a collapsible search console as a row of the outer table: a column select, a negate
	 * checkbox, a predicate select, a text input, a search button and a view-all button. Which of
	 * its two divs shows first depends on hideSearch.
	 */
	private void displaySearch(boolean[] searchCols, String[] columnNames) {

	    // create search column select
	    List labelList = new ArrayList(searchCols.length);
	    List valueList = new ArrayList(searchCols.length);
	    
	    AustinContext currentContext = AustinContext.getCurrentContext();
  	    
	    // The first choice has value -1, which the search script rejects with an error instead of
	    // submitting.
	    labelList.add(currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_COLUMN));
	    valueList.add("-1");
	    // Only flagged columns are listed, with their index as the value, so the posted column
	    // indexes the table's columns.
	    for (int i = 0; i < searchCols.length; i++) {
	      if (searchCols[i] == true) {
	        labelList.add(columnNames[i]);
	        valueList.add("" + i);
	      }
	    }
	    // only paint this portion if there are valid search columns
	    if (valueList.size() != 0) {
	      SelectInputCtrl columnSelectCtrl =
	        new SelectInputCtrl(
	          "input_search_column",
	          labelList,
	          valueList,
	          true,
	          false,
	          "table_search_form");
	      // Preselects the posted column so the console shows the active search.
	      if (this.searchColumn != -1)
	        columnSelectCtrl.setValue("" + this.searchColumn);
	      
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      columnSelectCtrl.setSorted(false);
	      // Attaches submitOnEnter, which runs the search when the key code is 13.
	      columnSelectCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    
	      // create search function select
	      CheckboxInputCtrl functionNegateCtrl =
	        new CheckboxInputCtrl(
	                "input_negate_search_function",
	                "true",
	                this.negateSearchFunction);
	      
	      // Fresh lists for the predicate select; the same five predicates are offered for any
	      // column.
	      labelList = new ArrayList();
	      valueList = new ArrayList();
	      
	        labelList.add(SearchPredicateEnum.EXACT_MATCH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.CONTAINS_ENUM.toString());
	        labelList.add(SearchPredicateEnum.BEGINS_WITH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.ENDS_WITH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.EMPTY_ENUM.toString());
	      
			// Labels are sorted with the collator for the user's locale, comparing upper-cased
			// text.
			Collections.sort(labelList, new Comparator() {
				public int compare(Object o1, Object o2)
					{
						String row1 = (String) o1;
						String row2 = (String) o2;
						return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
								.compare(row1.toUpperCase(), row2.toUpperCase());
					}
				});
			
			
			// Values are looked up from the sorted labels, so each value stays paired with its
			// label; getEnumFromStrValue must accept each label that toString produced.
			Iterator it = labelList.iterator();
			while (it.hasNext()) {
				
				String labelname = (String)it.next();
				SearchPredicateEnum predicate = SearchPredicateEnum.getEnumFromStrValue(labelname);
				
				valueList.add("" + predicate.num);
			}
	      
	      
	      SelectInputCtrl functionSelectCtrl =
	        new SelectInputCtrl(
	          "input_search_function",
	          labelList,
	          valueList,
	          true,
	          false,
	          "table_search_form");
	
	      if (this.searchFunction != -1) {
	        functionSelectCtrl.setValue("" + this.searchFunction);
	      } else {
	        functionSelectCtrl.setValue("1");
	      }
	         
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      functionSelectCtrl.setSorted(false);
	      functionSelectCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    	  
	      // create search string text input
	      TextInputCtrl searchTokenCtrl = new TextInputCtrl("input_search_string", getSearchString());
	      searchTokenCtrl.setProperty("cssClass", "table_search_form");
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      searchTokenCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    	  
	      // javascript to submit the search console form as one
	      String submitString = "<img onclick='submit_reload_table_form_with_search(); return false' alt='"
	    						+ currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH)
	    						+ "' src='/images/table/search_console.gif' border='0' style='cursor:hand;'>";
			      
	      // View all reposts from row 0 with search column -1, empty text and table_do_search 0;
	      // on a configurable table that 0 also erases the saved search.
	      String viewAll = "<img onclick='submit_reload_table_form_generic(0, "
	      					+ this.sortOrder 
	      					+ ", "
	      					+ this.sortColumn
	      					+ ", -1, false, "
	      					+ this.searchFunction 
	      					+ ", \"\", 0); return false' alt='" 
	      					+ currentContext.getMessage(ResourceList.COMMON_INFO_VIEW_ALL_ROWS)
	      					+ "' src='/images/table/view_all.gif' border='0' style='cursor:hand;'>";
	
	      // output the form table
	      tableBuffer.append(
	        "<tr bgcolor='#ffffff'><td>\n"
	          + "\n"
	          + "<div id=\"table_search_div_holder\" style=\""
	          + "display:"
	          + (this.hideSearch == true ? "block" : "none")
	          + ";\">"
	          + "\n"
	          + "<table width='100%' border='0' cellSpacing='0' cellpadding='1' style='border:1px solid #848484; border-bottom:1px solid #000000'>\n"
	          + "\n"
	          + "\n"
	          + "<tr bgcolor='#d4d4d4'>"
	          + "\n"
	          + "<td>"
	          + "<a onclick='showHideAnyDiv(\"table_search_div\", true, null); " +
	          "showHideAnyDiv(\"table_search_div_holder\", false, null); document."
	          + this.reloadTableFormName
	          + ".table_hide_search.value = \"false\";'>"
	          + "<img src='/images/table/table_search_show.gif'"
						+ " border='0'"
						+ " align='absmiddle'" 
						+ " alt='" + currentContext.getMessage(ResourceList.COMMON_INFO_SHOW_CONSOLE_SEARCH) + "'" 
						+ " style='cursor:hand;'>" 
						+ "</a>"
	          + "</td>"
	          + "\n");
	      
	          // Adds a highlighted notice while the posted state has search on.
	          if (this.doSearch == 1){
	        	  tableBuffer.append("\n"
		          + "<td class='table_search_header' width='100%' align='left'>"
		          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_OPTIONS)
		          + "<font style='color:#cc0000'> &gt;&gt;&nbsp;" + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_IS_ON) + "&nbsp;&lt;&lt; </font>"
		          + "</td>");
		      } 
	          else {
	        	  tableBuffer.append("" 
	    	      + "\n"
	    	      + "<td class='table_search_header' width='100%' align='left'>"
	    	      + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_OPTIONS)
	    	      + "</td>");
		      }
	          
		      // The search div is the reverse of the holder: hideSearch true shows the holder and
		      // hides the inputs. The toggle links also write table_hide_search into the reload
		      // form so the choice survives the next post.
		      tableBuffer.append("\n"
	          + "\n"
	          + "</tr>\n"
	          + "</table>\n"
	          + "</div>\n"
	          + "<div id=\"table_search_div\" style=\""
	          + "display:"
	          + (this.hideSearch == true ? "none" : "block")
	          + ";\">"
	          + "\n"
	          + "<table width='100%' border='0' cellSpacing='0' cellpadding='1' style='border:1px solid #848484; border-bottom:1px solid #000000'>\n"
	          + "\n"
	          + "  <tr bgcolor='#d4d4d4'>"
	          + "    <td><a onclick='showHideAnyDiv(\"table_search_div\", false, null); " +
	  	          "showHideAnyDiv(\"table_search_div_holder\", true, null); document."
	          + this.reloadTableFormName
	          + ".table_hide_search.value = \"true\";'>"
	  	      + "<img src='/images/table/table_search_hide.gif'"
				+ " border='0'"
				+ " align='absmiddle'" 
				+ " alt='" + currentContext.getMessage(ResourceList.COMMON_INFO_HIDE_CONSOLE_SEARCH) + "'" 
				+ " style='cursor:hand;'>" 
				+ "</a></td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_COLUMN)
	          + "</td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_FUNCTION)
	          + "</td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH_STRING)
	          + "</td>\n"
	          + "    <td class='table_search_cell' width='100%' colspan='2'>&nbsp;</td>\n"
	          + "  </tr>\n"
	          + "  <tr bgcolor='#a4a4a4'><td colspan='5'></td><td bgcolor='#d4d4d4'></td></tr>"
	          + "  <tr bgcolor='#efefef'>"
	          + "    <td class='table_search_cell'></td>\n"
	          + "    <td class='table_search_cell'>"
	          + columnSelectCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell' noWrap><b>" + currentContext.getMessage(ResourceList.COMMON_INFO_NOT) + "</b>"
	          + functionNegateCtrl.toString()
	          + "&nbsp;&nbsp;"
	          + functionSelectCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell'>"
	          + searchTokenCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell'>"
	          + submitString
	          + "</td>\n"
	          + "    <td class='table_search_cell' width='100%' style='border-left:1px solid #a4a4a4; padding-left:3px' bgcolor='#d4d4d4'>"
	          + viewAll
	          + "</td>\n"
	          + "  </tr>\n"
	          + "</table>\n"
	          + "</div>"
	          + "</td></tr>");
	    }
	  }

    /**
     * Returns java script code to add in the page to be able 
     * to refresh the table without refreshing the whole form.
     */
    public String getPartialReloadTableJS(final boolean isSearchAble)
    {
        // submit_reload_table_form_generic sets every posted field and submits the reload form,
        // which needs hidden inputs with all these names. The pager version keeps the current
        // search, and submit_reload_table_form keeps dsStartAtRow while changing order and column.
        // The search text is escaped for JavaScript before going into a string literal.
        String returnedVal = 
            "function submit_reload_table_form_generic(startAt, sortOrder, sortColumn, searchColumn, negateSearchFunction, searchFunction, searchString, doSearch)\n" +
            "{\n" +
            "  var form = document." + reloadTableFormName + ";\n" +        
            "  form.ds_table_start_at_row.value = startAt;\n" +
            "  form.table_sort_order.value = sortOrder;\n" +
            "  form.table_sort_column.value = sortColumn;\n" +
            
            "  form.table_do_search.value = doSearch;\n" +	            
            "  form.table_search_column.value = searchColumn;\n" +
            "  form.table_negate_search_function.value = negateSearchFunction;\n" +
            "  form.table_search_function.value = searchFunction;\n" +
            "  form.table_search_string.value = searchString;\n" +
            
            "  form.submit();\n" +
            "}\n" + 
            
            "function submit_reload_table_form_from_pager(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_generic(startAt, order, column, "
            +  getSearchColumn() + ", "+  isNegateSearchFunction() 
            + ", " + getSearchFunction() + ", \"" +  StringUtils.escapeForJS(getSearchString()) + "\", " +  doSearch + " );\n" +  
            "}\n" +
            "function submit_reload_table_form(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_from_pager(" + dsStartAtRow + ", order, column);\n" +
            "}\n" +

            (isSearchAble ?
               "function submit_reload_table_form_with_search()\n" +
               "{\n" +
               "  var form = document." + getTableBeanFormName() + ";\n" +
   
               "  var selected_column = form.input_search_column.value;\n" +
               "  if (selected_column == -1)\n" +
               "  {\n" +
               "    showError('" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH) + "');\n" +
               "    return false;\n" +
               "  }\n" +
               "  else\n" +
               "  {\n" +
               "    var negate_search_function = false;\n" +
               "    if (form.input_negate_search_function.checked)\n" +
               "    {\n" +
               "      negate_search_function = true;\n" +
               "    }\n" +
               "    submit_reload_table_form_generic(0, " + getSortOrder() + ", " + getSortColumn() + ", selected_column, negate_search_function, form.input_search_function.value, form.input_search_string.value, \"1\");\n" +
               "  }\n" +
               "}\n" +
            
               "function submitOnEnter()\n" +
               "{\n" +
               "  if (event.keyCode == \"13\")\n" +
               "  {\n" +
               "    submit_reload_table_form_with_search();\n" +
               "  }\n" +
               "  return false;\n" +
               "}\n"
             :
            ""
            );

        return returnedVal;
    }

    /**
     * Renders the current page of the table, followed by the given java script code.
     */
    public String displayPartialTable(int realDataSize, int tableStartAtRow, String jsFunctionName, String jsFunctionCode) throws AustinException
    {
        // Also works without a data source, paging tableRows by the display window; realDataSize
        // is the total row count shown in the summary and given to the pager.
        String returnedVal = "";
    
        if (_ds != null)
        {
            // Sort and search are applied to the source again here, and the search depends only on
            // a column and non-empty text, not on table_do_search.
            if (sortColumn != -1)
            { 
                setSortColumn(sortColumn);
                _ds.orderBy(sortColumn, (sortOrder == 0) ? true:false);
            }
        
            if ((searchColumn != -1) && (searchString != null) && searchString.length() != 0)
            {
                _ds.searchFor(searchColumnQueryNames[searchColumn], negateSearchFunction, searchFunction, searchString);
            }
        
            Object[] tableDataTmp;
            // Fetches at most one page from tableStartAtRow and stops at the end of the data, so
            // start 40, size 20 and 45 rows fetch rows 40 to 44; with pageSize -1 nothing is
            // fetched.
            for (int i = 0; i < pageSize; i++)
            {
                if ((tableStartAtRow + i) >= realDataSize)
                {
                    break;
                }
                tableDataTmp = _ds.get(tableStartAtRow + i);                
                // Source rows go through addRow(Object[], Form), so their values become text
                // through toString.
                addRow(tableDataTmp, null);
            }
        }
    
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (realDataSize == 0)
        {
            // The summary is appended to the title before startTable, which draws the title.
            title += currentContext.getMessage(ResourceList.COMMON_INFO_NO_DATA_FOUND);
        }
        else
        {
            NumberFormat nf = NumberFormat.getIntegerInstance(currentContext.getLocaleContext().getLocale());
            // Start 40, page size 20 and 45 rows give 41, 45 and 45, formatted for the user's
            // locale.
            Object[] data = new Object[] {
            		nf.format(new Integer(tableStartAtRow + 1)), 
            		nf.format(new Integer(Math.min(tableStartAtRow + pageSize, realDataSize))),
            		nf.format(new Integer(realDataSize)),
            };
            title += currentContext.getMessage(ResourceList.COMMON_INFO_RESULT_OF, data);
        }
    
        if (tableStarted == false)
        {
            startTable();
        }

        if (tableRows.size() > 0) 
        {
	        Iterator itr = tableRows.iterator();
	        TableRow data;
	        // This local count shadows the field; the field still drives the colors inside
	        // displayRow.
	        int rowCount = 0;
	        while (itr.hasNext()) 
	        {
	            data = (TableRow)itr.next();		            
	            rowCount++;
	            // without a data source, only the rows between minDisplayRow and maxDisplayRow are shown
	            if ((_ds != null) || (pageSize == -1) || (rowCount >= minDisplayRow))
	            {
	                // A row under a different header brings that header first, drawn straight
	                // through displayRow without displayHeader's formatting.
	                if (data.getHeaderNum() != displayingHeader)
	                {
	                    displayingHeader = data.getHeaderNum();
	                    if (headerNum != -1)
	                    {
	                        header = true;
	                        displayRow((TableRow)headerRows.get(displayingHeader));
	                        header = false;
	                    }
	                }
	                // With a data source every fetched row is shown; without one, the row at
	                // position maxDisplayRow ends the page.
	                if ((_ds != null) || (pageSize == -1) || (rowCount < maxDisplayRow))
	                {
	                    displayRow(data);
	                } 
	                else 
	                {
	                    displayRow(data);
	                    break;
	                }
	            }
	        }
	        // The pager gets the full size so its page links cover the whole result, not just the
	        // fetched page.
	        setPicker(realDataSize, pageSize, tableStartAtRow, sortOrder, sortColumn, jsFunctionName);
    
	        itr = endRows.iterator();
	        while (itr.hasNext()) 
	        {
	            data = (TableRow)itr.next();
	            displayRow(data);
	        }
	    } 
	    else
	   	if (m_sMsgIfEmpty != null) 
	   	{
	        // With no rows but a message set, the message is shown as a single one-cell row.
	        TableRow data = new TableRow(new String[]{"<b>" + m_sMsgIfEmpty + "<b>"}, null, 0, "", "");

	        displayRow(data);
	   	}
        
        tableBuffer.append("</table></td></tr></table></table>");

        //force javascript to be loaded
        String js = "\n<script language=\"JavaScript\">\n\n" + jsFunctionCode + "</script>\n";

        // The script follows the table markup so it is part of the returned string.
        tableBuffer.append(js);
    
        returnedVal = tableBuffer.toString();
    
        return returnedVal;
    }

    
    /**
     * Returns the input string, or a non-breaking space if it is null or blank.
     */
    public String checkEmpty(String value)
    {
		String returnedVal = "";
        
        // Whitespace-only input counts as blank, so "  " gives a non-breaking space.
        if (value == null || value.length() == 0 || value.trim().length() == 0)
        {
            returnedVal = "&nbsp;";
        }
        else
        {
            returnedVal = value;
        }
    
        return returnedVal;
    }  

    
    /**
     * This function displays a form that reference a subMenu
     * 
     * @param subMenu	subMenu
     * @param hiddenElements	hiddenElements
     * @return String	string containing hidden elements
     */ 
     public static String displayForm(int subMenu, String hiddenElements) 
     {
		 // The form name is fixed to reload_table_form, the constructor default for
		 // reloadTableFormName, so a bean given another name does not find this form.
		 StringBuffer sb = new StringBuffer(1000);
    
		 //provide em with the proper URL to POST action to
		 sb.append("<table border=0 cellspacing=0 cellpadding=0><tr>\n");
		 // Posts back to the URL of subMenu, so the same page rebuilds the table from the posted
		 // fields.
		 sb.append("<form method=post name=reload_table_form action='" + Tools.getURL(subMenu) + "'>\n");
    
		 //add the data specific to this table
		 sb.append("  <input type=hidden name='reload' value='true'>\n");
		 // Only three table fields are created here; the search and data source fields the other
		 // scripts set must come in through hiddenElements.
		 sb.append("  <input type=hidden name='table_sort_order'>\n");
		 sb.append("  <input type=hidden name='table_sort_column'>\n");
		 sb.append("  <input type=hidden name='table_start_at_row'>\n");
        
		 //now add any additional data which has been passed to the form
		 sb.append(hiddenElements);
    
		 sb.append("</form>\n<td></td>");
		 sb.append("</tr></table>\n\n");
    
		 return sb.toString();
     }

     
     /**
      * Returns the hidden elements holding the table's sort order, sort column
      * and start row taken from the request
      *   
      * @param request request
      * @return String
      */ 
      public static String displayFormElements(javax.servlet.http.HttpServletRequest request)
        {
		  // Missing values fall back to order 0, column -1 and row 0.
		  String sortOrder = StringUtils.checkString(request.getParameter("table_sort_order"), "0");
		  String sortColumn = StringUtils.checkString(request.getParameter("table_sort_column"), "-1");
		  String tableStartAtRow = StringUtils.checkString(request.getParameter("table_start_at_row"), "0");

		  //add the data specific to this table
		  StringBuffer hiddenElements = new StringBuffer(1000);
		  hiddenElements.append("  <input type=hidden name='reload' value='true'>\n");
		  // Single quotes become &#39; so a value cannot end the single-quoted attribute.
		  hiddenElements.append("  <input type=hidden name='table_sort_order' value='" + StringUtils.replaceString(sortOrder, "'", "&#39;") + "'>\n");
		  hiddenElements.append("  <input type=hidden name='table_sort_column' value='" + StringUtils.replaceString(sortColumn, "'", "&#39;") + "'>\n");
		  hiddenElements.append("  <input type=hidden name='table_start_at_row' value='" + StringUtils.replaceString(tableStartAtRow, "'", "&#39;") + "'>\n");

		  String returnedVal = hiddenElements.toString();
	    
		  return returnedVal;
      }

    
    
    /**
     * This function displays a form that reference a subMenu
     *   
     * @param request request
     * @param subMenu  subMenu
     * @return String
     */ 
     public static String displayForm(HttpServletRequest request, int subMenu)
     {
		 // Copies only the parameters registered for subMenu in formValList.
		 String returnedVal = displayForm(request, subMenu, false);
        
		 return returnedVal;
     }

     
     /**
      * This function displays a form that reference a subMenu.
      *   
      * @param request request
      * @param subMenu subMenu
      * @param bAll whether all request parameters are added, or only the ones registered for the subMenu
      * @return String
      */ 
      public static String displayForm(HttpServletRequest request, int subMenu, boolean bAll) 
      {
		  String sFormElt;
		  String sValue[];    		  
		  StringBuffer hiddenElements = new StringBuffer(1000);
	  
		  // bAll copies every request parameter with all its values; otherwise only names listed
		  // in formValList for this subMenu, and a subMenu with no list adds nothing.
		  if (bAll) 
		  {
		  	  java.util.Enumeration e = request.getParameterNames();
		  	  String sParamName;
		  			  	  
		  	  while (e.hasMoreElements()) 
		  	  {
		  		  sParamName = (String) e.nextElement();
		  		  
		    	  sValue = request.getParameterValues(sParamName);
		    	  addRequestParam(sParamName, sValue, hiddenElements);
		  	  }
		  } 
		  else
		  {
	        
			  // The map key is the subMenu number as text, so 12 looks up "12".
			  ArrayList displayedVarList = (ArrayList) formValList.get(subMenu + "");
	        
			  if(displayedVarList != null)
			  {
				  for(int j = 0; j < displayedVarList.size(); j++) 
				  {
					  sFormElt = (String)displayedVarList.get(j);
					  
					  // A listed name absent from the request has null values and adds nothing.
					  sValue = request.getParameterValues(sFormElt);
					  addRequestParam(sFormElt, sValue, hiddenElements);
				  }     
			  }
		  }
	
		  String returnedVal = displayForm(subMenu, hiddenElements.toString());

		  return returnedVal;
      }

      
      /**
       * This function displays a form that reference a subMenu
       *   
       * @param subMenu subMenu
       * @param hm HashMap
       * @return String
      */ 
     public static String displayForm(int subMenu, HashMap hm) 
     {
		 String sFormElt;
		 String sValue[];
		 StringBuffer hiddenElements = new StringBuffer(1000);
    
		 // A null map adds no elements; keys must be Strings and values String arrays.
		 if (hm != null) 
		 {
	    	 Iterator itr = hm.keySet().iterator();
    	  	  while (itr.hasNext()) 
    	  	  {
    	  		sFormElt = (String) itr.next();
	  			sValue = (String[]) hm.get(sFormElt);
	  			addRequestParam(sFormElt, sValue, hiddenElements);
    	  	  }
	     }
		 String returnedVal = displayForm(subMenu, hiddenElements.toString());
        
		 return returnedVal; 
     }

         
     // adds one hidden input per value, skipping the parameters the table form already holds
     private static void addRequestParam(String sParamName, String[] sValue, StringBuffer hiddenElements){
		 if (!(("table_sort_order".equals(sParamName)) || 
				 ("table_sort_column".equals(sParamName)) || 
				 ("table_start_at_row".equals(sParamName)) || 
				 ("reload".equals(sParamName))))
		 {
	  		if(sValue != null)
	  		{
	  			for(int k = 0; k < sValue.length; k++) 
	  			{
	  				// One input per value, so values a and b give two inputs with the same name;
	  				// names escape single quotes and values escape double quotes, matching how
	  				// each attribute is quoted.
	  				hiddenElements.append("  <input type=hidden name='" + (sParamName == null ? null : StringUtils.replaceString(sParamName, "'", "&#39;")) + "' value=\"" +
	  						StringUtils.replaceString(sValue[k], "\"", "&quot;") + "\">\n");
	  			}
	  		}
		 } 
     }

     
     /**
      * This function add a table picker on the bottom of the table
      */    
     private void setPicker(int dataSize, int pageSize, int tableStartAtRow, int sortOrder, int sortColumn, String jsFunctionName)
     {
		 // A pager appears only with paging on and more rows than fit on one page, so 45 rows with
		 // size 20 get one and 20 rows do not. It is stored as a footer row, and the sort order
		 // and column are handed to the pager with the function name.
		 if (pageSize > 1 && dataSize > pageSize)
		 {  
			 BasicResultPager pagers = new BasicResultPager(20, pageSize, jsFunctionName, tableStartAtRow, dataSize, new String[] {sortOrder + "", sortColumn + ""});
			 
			 this.tailer= true;
			 if (pickerSpan != -1) {
			 	pagerSpan = pickerSpan;
			 } else {
			 	pagerSpan = nbColumns;
			 }
			 addRow(new String[] {pagers.render()}, new int[] {pagerSpan}, true);
			 this.tailer= false;
		 } //end if
     }

	     
     /**
      * Overrides the look's font color for even rows; a later initColor call replaces it.
      */
     public void setEvenFontColor(String fontColor)
     {
    	evenFontColor = fontColor;
     }

	/**
	 * More join-point descriptors, used by the traced setters and getters that follow.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_77;

	private static final JoinPoint.StaticPart ajc$tjp_78;

	private static final JoinPoint.StaticPart ajc$tjp_79;

	private static final JoinPoint.StaticPart ajc$tjp_80;

	private static final JoinPoint.StaticPart ajc$tjp_81;

	private static final JoinPoint.StaticPart ajc$tjp_82;

	private static final JoinPoint.StaticPart ajc$tjp_83;

	private static final JoinPoint.StaticPart ajc$tjp_84;

	private static final JoinPoint.StaticPart ajc$tjp_85;

	private static final JoinPoint.StaticPart ajc$tjp_86;

	private static final JoinPoint.StaticPart ajc$tjp_87;

	private static final JoinPoint.StaticPart ajc$tjp_88;

	private static final JoinPoint.StaticPart ajc$tjp_89;

	private static final JoinPoint.StaticPart ajc$tjp_90;

	private static final JoinPoint.StaticPart ajc$tjp_91;

	private static final JoinPoint.StaticPart ajc$tjp_92;

	private static final JoinPoint.StaticPart ajc$tjp_93;

	private static final JoinPoint.StaticPart ajc$tjp_94;

	private static final JoinPoint.StaticPart ajc$tjp_95;

	private static final JoinPoint.StaticPart ajc$tjp_96;

	private static final JoinPoint.StaticPart ajc$tjp_97;

	private static final JoinPoint.StaticPart ajc$tjp_98;
	private static final JoinPoint.StaticPart ajc$tjp_72;
	private static final JoinPoint.StaticPart ajc$tjp_73;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	private static final JoinPoint.StaticPart ajc$tjp_76;

	/**
	 * Like the other traced accessors, it tells the tracing aspect before the body runs, with the
	 * argument, and again after it returns, each only while ajc$if_1 is true; the assignment runs
	 * either way.
	 */
	public void setOddFontColor(final String oddFontColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_77, this, this, oddFontColor));
		}
		this.oddFontColor = oddFontColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_77);
		}
	}

	/**
	 * Background for even rows and, with alternation off, for all data rows; initColor overwrites
	 * it.
	 */
	public void setEvenBgColor(final String evenColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_78, this, this, evenColor));
		}
		this.evenColor = evenColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_78);
		}
	}

	/**
	 * Background for odd data rows; initColor overwrites it.
	 */
	public void setOddBgColor(final String oddColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_79, this, this, oddColor));
		}
		this.oddColor = oddColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_79);
		}
	}

	/**
	 * Background of header rows as drawn by displayRow; initColor overwrites it.
	 */
	public void setEvenHeaderColor(final String headerEvenColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_80, this, this, headerEvenColor));
		}
		this.headerEvenColor = headerEvenColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_80);
		}
	}

	public void setOddHeaderColor(final String headerOddColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_81, this, this, headerOddColor));
		}
		this.headerOddColor = headerOddColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_81);
		}
	}

	public void setHeaderFontColor(final String headerFontColor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_82, this, this, headerFontColor));
		}
		this.headerFontColor = headerFontColor;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_82);
		}
	}

	/**
	 * Takes effect only if set before startTable writes the outer table tag.
	 */
	public void setOuterTableInfo(final String outerTableInfo) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_83, this, this, outerTableInfo));
		}
		this.outerTableInfo = outerTableInfo;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_83);
		}
	}

	/**
	 * Counts body rows only; headers and footer rows, the pager among them, are not counted, and a
	 * null list counts as 0.
	 */
	public int getNumberOfRows() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_84, this, this));
		}
		final int result = this.tableRows == null ? 0 : this.tableRows.size();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_84);
		}
		return result;
	}

	/**
	 * The data source sorts ascending only for 0 and descending for any other value; set it before
	 * startTable for the in-memory sort.
	 */
	public void setSortOrder(final int sortOrder) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(sortOrder)));
		}
		this.sortOrder = sortOrder;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_85);
		}
	}

	/**
	 * -1 means paging is off.
	 */
	public int getPageSize() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_86, this, this));
		}
		final int result = this.pageSize;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_86);
		}
		return result;
	}

	public boolean isSearchAble() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_87, this, this));
		}
		final boolean result = this.searchAble;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_87);
		}
		return result;
	}

	public boolean isDsSearchAble() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_88, this, this));
		}
		final boolean result = this.dsSearchAble;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_88);
		}
		return result;
	}

	public int getSubMenu() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_89, this, this));
		}
		final int result = this.subMenu;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_89);
		}
		return result;
	}

	/**
	 * Looks the context up on each call rather than keeping one in the bean.
	 */
	public AustinContext getContext() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_90, this, this));
		}
		final AustinContext result = AustinContext.getCurrentContext();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_90);
		}
		return result;
	}

	public String getReloadTableFormName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_91, this, this));
		}
		final String result = this.reloadTableFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_91);
		}
		return result;
	}

	/**
	 * Change before rendering, since the scripts and the console embed the name when they are
	 * written.
	 */
	public void setReloadTableFormName(final String reloadTableFormName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_92, this, this, reloadTableFormName));
		}
		this.reloadTableFormName = reloadTableFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_92);
		}
	}

	public String getTableBeanFormName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_93, this, this));
		}
		final String result = this.tableBeanFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_93);
		}
		return result;
	}

	/**
	 * Change before rendering, since the search script embeds this name when it is written.
	 */
	public void setTableBeanFormName(final String beanFormName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_94, this, this, beanFormName));
		}
		this.tableBeanFormName = beanFormName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_94);
		}
	}

	public int getTableStartAtRow() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_95, this, this));
		}
		final int result = this.tableStartAtRow;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_95);
		}
		return result;
	}

	/**
	 * Example with 51 body rows: start 50 lies on a 25-row boundary and is the last row, so 25 is
	 * returned; start 30 is returned as it is.
	 */
	public int getTableStartAtRowForDelAction() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_96, this, this));
		}
		// steps back 25 rows when the start row sits on a 25-row boundary at the last row
		final int result = this.tableStartAtRow % 25 == 0
				&& this.tableStartAtRow == getNumberOfRows() - 1 ? this.tableStartAtRow - 25
				: this.tableStartAtRow;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), ajc$tjp_96);
		}
		return result;
	}

	/**
	 * hideCols holds index strings, so the int is turned into text before the lookup; the answer
	 * is false when no columns are hidden.
	 */
	public boolean isColumnHidden(final int column) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_97, this, this, Conversions.intObject(column)));
		}
		final boolean result = this.hideCols != null
				&& this.hideCols.contains("" + column);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(result), ajc$tjp_97);
		}
		return result;
	}

	/**
	 * displayTable calls this with the source's size before fetching. With page size 20 and start
	 * 60: 45 rows give 40, 40 rows give 20, 15 rows give 0; a start already inside the data, or 0
	 * rows, is left as it is.
	 */
	public void setTotalRows(final int totalRows) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_98, this, this, Conversions.intObject(totalRows)));
		}
		// moves the data-set start row back to the start of the last page when it lies past the end
		if (this.dsStartAtRow >= totalRows && totalRows > 0) {
			if (totalRows <= this.pageSize) {
				this.dsStartAtRow = 0;
			} else if (totalRows % this.pageSize != 0) {
				this.dsStartAtRow = this.pageSize * (totalRows / this.pageSize);
			} else {
				this.dsStartAtRow = this.pageSize
						* (totalRows / this.pageSize - 1);
			}
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_98);
		}
	}

	/**
	 * Throws any Throwable as an unchecked T so the static block can rethrow checked exceptions
	 * unchanged; it never returns normally, and the RuntimeException return type only lets callers
	 * write throw rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
