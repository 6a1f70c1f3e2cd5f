package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class TableBean {

	public static final String copyright = "Licensed Material - Property of Example Software Co., 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

	/**
	 * Static, so a single logger is shared by all instances.
	 */
	private static Logger logger;

	/**
	 * TABLE_OUTER and TABLE_INNER are plain int codes compared by value, so their values must stay
	 * distinct.
	 */
	public static final int TABLE_OUTER = 0;

	public static final int TABLE_INNER = 1;

	/**
	 * Static, so one map is shared by every TableBean in the JVM and outlives any single request.
	 * HashMap is not synchronized, so concurrent access from request threads needs outside
	 * locking.
	 */
	private static HashMap formValList;

	ArrayList endRows;

	boolean even;

	boolean first;

	boolean header;

	boolean tailer;

	String colorOfRow;

	String[] columnSizes;

	String title;

	int type;

	int nbColumns;

	public int subMenu;

	boolean m_bVerticalAlt;

	String reloadTableFormName;

	String tableBeanFormName;

	int headerNum;

	int displayingHeader;

	ArrayList headerRows;

	/**
	 * Holds a servlet request, so an instance belongs to that request and should not be kept after
	 * the request ends.
	 */
	HttpServletRequest request;

	int rowCount;

	int pageSize;

	boolean searchAble;

	int tableStartAtRow;

	int dsStartAtRow;

	int doSearch;

	int searchColumn;

	boolean negateSearchFunction;

	int searchFunction;

	String searchString;

	int sortOrder;

	int sortColumn;

	int defaultSortColumn;

	int minDisplayRow;

	int maxDisplayRow;

	int pickerSpan;

	int pagerSpan;

	ArrayList tableRows;

	boolean dsSearchAble;

	boolean sort;

	boolean sortAble;

	boolean sortableOveride;

	boolean sorted;

	boolean tableStarted;

	StringBuffer tableBuffer;

	String m_sMsgIfEmpty;

	boolean isConfigurable;

	boolean noAlternation;

	boolean allHeaders;

	boolean showHeader;

	boolean alwaysShowFirstHeader;

	ArrayList hideCols;

	String tableId;

	String outerTableInfo;

	String evenFontColor;

	String oddFontColor;

	String evenColor;

	String oddColor;

	String headerEvenColor;

	String headerOddColor;

	String headerFontColor;

	String startTable;

	String sRightCell;

	String[] searchColumnQueryNames;

	String[] columnNames;

	boolean[] sortCols;

	boolean[] requiredColumns;

	private ITabularDataSource _dataSource;

	private IRowDataSource _ds;

	private boolean[] searchCols;

	private boolean hideSearch;

}
