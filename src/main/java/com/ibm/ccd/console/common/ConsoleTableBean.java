package com.ibm.ccd.console.common;

import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Class is a mediator between the console java code and tablebean.java.
 */
public class ConsoleTableBean {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static Logger logger = Logger.getLogger(ConsoleTableBean.class.getName());

 
  /** Table layout backend functionality. */
  private TableBean m_tableBean = null;

  private int m_iTotalRows = 0;
  
  
  public ConsoleTableBean(HttpServletRequest httpRequest, String sTitle, int iTotalColumns, String[] aTableHeaders,
      String[] aColumnSizes, String[] aTableHeadersExtraData, int iSubMenu) {
    // The trailing empty string is passed through to TableBean unchanged; the sub menu id kept
    // there later builds the reload form action URL.
    m_tableBean = new TableBean(httpRequest, iSubMenu, sTitle, iTotalColumns, aTableHeaders, aColumnSizes,
        aTableHeadersExtraData, "");

    // Sorting is switched off right after construction, so a table sorts only once setSortColumns
    // or setDefaultSortColumn configure it.
    m_tableBean.dontSort();
  }

  public TableBean getTableBean() {
    return m_tableBean;
  }
  
  /**
   * @return start row of the current page as kept by the tablebean
   */
  public int getFirstRowNumberForCurrentPage() {
    return m_tableBean.getDsStartAtRow();
  }

  /**
   * @param aSearchColumns 0 means do not search in this column others mean do
   */
  public void setSearchColumns(int[] aSearchColumns) {
    // Search is enabled only when at least one entry is non-zero; an all-zero or empty array
    // leaves the table bean's search columns untouched.
    boolean enableSearch = false;
    boolean[] aSearchColumnBooleans = new boolean[aSearchColumns.length];
    for (int i = 0; i < aSearchColumns.length; i++) {
      if (aSearchColumns[i] == 0) {
        aSearchColumnBooleans[i] = false;
      } else {
        aSearchColumnBooleans[i] = true;
        enableSearch = true;
      }
    }
    if (enableSearch) {
      m_tableBean.setSearchColumns(aSearchColumnBooleans);
    }
  }

  /**
   * @return int found in the tablebean
   */
  public int getSearchColumn() {
    return m_tableBean.getSearchColumn();
  }

  /**
   * @param iSearchColumn expects index in the tablebean terms.
   */
  public void setSearchColumn(int iSearchColumn) {
    m_tableBean.setSearchColumn(iSearchColumn);
  }

  public boolean isNegateSearchFunction() {
    return m_tableBean.isNegateSearchFunction();
  }

  public void setNegateSearchFunction(boolean bNegateSearchFunction) {
    m_tableBean.setNegateSearchFunction(bNegateSearchFunction);
  }

  /**
   * @return int which function is used for search
   */
  public int getSearchFunction() {
    return m_tableBean.getSearchFunction();
  }

  public void setSearchFunction(int iSearchFunction) {
    m_tableBean.setSearchFunction(iSearchFunction);
  }

  /**
   * @return string with the search string
   */
  public String getSearchString() {
    return m_tableBean.getSearchString();
  }

  public void setSearchString(String sSearchString) {
    m_tableBean.setSearchString(sSearchString);
  }

  /**
   * @return table sort column
   */
  public int getSortColumn() {
    return m_tableBean.getSortColumn();
  }

  /**
   * @param iSortColumn is index in terms of the tablebean
   */
  public void setSortColumn(int iSortColumn) {
    m_tableBean.setSortColumn(iSortColumn);
  }

  /**
   * Tablebean way of enabeling sorting
   * @param aSortColumns 0 means the column is not sortable
   */
  public void setSortColumns(int[] aSortColumns) {
    // Unlike setSearchColumns, this always forwards the flags, so an all-zero array marks every
    // column as not sortable.
    boolean[] aSortColumnBooleans = new boolean[aSortColumns.length];
    for (int i = 0; i < aSortColumns.length; i++) {
      aSortColumnBooleans[i] = (aSortColumns[i] != 0);
    }
    m_tableBean.setSortColumns(aSortColumnBooleans);
  }

  public int getSortOrder() {
    return m_tableBean.getSortOrder();
  }

  public void setSortOrder(int iSortOrder) {
    m_tableBean.setSortOrder(iSortOrder);
  }

  /**
   * @param iDefaultSortColumn is the index in terms of the VO
   * @param aSortColumns  array indicating which columns are sortable (values denote VOs indices)
   */
  public void setDefaultSortColumn(int iDefaultSortColumn, int[] aSortColumns) {
    // The incoming value is a VO index, but the table bean wants a position in aSortColumns. For
    // example, with aSortColumns {0, 5, 7} and iDefaultSortColumn 7 the index sent is 2.
    int iDefaultSortColumnIndex = -1;
    // Zero means no default sort, and a value not found in aSortColumns also leaves -1.
    if (iDefaultSortColumn != 0) {
      for (int i = 0; i < aSortColumns.length; i++) {
        if (aSortColumns[i] == iDefaultSortColumn) {
          iDefaultSortColumnIndex = i;
          break;
        }
      }
    }
    m_tableBean.setDefaultSortColumn(iDefaultSortColumnIndex);
  }

  public void setTitle(String sTitle) {
    m_tableBean.setTitle(sTitle);
  }

  public void setRequiredColumns(boolean[] requiredColumns) {
    m_tableBean.setRequiredColumns(requiredColumns);
  }

  public void setEmptyMessage(String sMessage){
    m_tableBean.setMsgIfEmpty(sMessage);
  }
  
  public void setConfigurable(boolean bIsConfigurable) {
    m_tableBean.setConfigurable(bIsConfigurable);
  }

  public void setPageSize(int iPageSize) {
    m_tableBean.setPageSize(iPageSize);
  }
  
  /**
   * 
   * @return int page size of the current paged table
   */
  public int getPageSize() {
    return m_tableBean.getPageSize();
  }

  /**
   * @param aColumnValues array of string values for the table row 
   */
  public void addRow(String[] aColumnValues) {
    m_tableBean.addRow(aColumnValues);
  }

  public void addRow(String[] aColumnValues, String[] aColumnArguments) {
    m_tableBean.addRow(aColumnValues, aColumnArguments);
  }


  /**
   * @return Returns the html code to display the tablebean with this data. 
   */
  public String display() {
    StringBuffer sbBuffer = new StringBuffer();
    
    // The reload script depends on whether search is enabled, so setSearchColumns must be called
    // before display.
    String sJsFunctionCode = m_tableBean.getPartialReloadTableJS(isSearchAble());
                                //Get pager functionality
    sbBuffer.append(m_tableBean.displayPartialTable(m_iTotalRows, getFirstRowNumberForCurrentPage(), "submit_reload_table_form_from_pager", sJsFunctionCode));

    return sbBuffer.toString();
  }
  
  
  private boolean isSearchAble(){
    return m_tableBean.isSearchAble();
    
  }

  public void setTotalRows(int iTotalRows){
    // The count is kept here as well as in the table bean, because display and getTotalRows read
    // this copy.
    m_iTotalRows = iTotalRows;
    m_tableBean.setTotalRows(iTotalRows);
  }
  
  /**
   * @return gets from TableBean if it should do search now
   */
  public boolean doSearch(){
    return m_tableBean.doSearch();
  }
  
  
  /**
   * @return int totalrows set in setTotalRows()
   */
  public int getTotalRows() {
    return m_iTotalRows;
  }

  /**
   * This does the same thing as setEmptyMessage; both set the table bean's empty message.
   */
  public void setMessageForEmptyData(String sMessage){
    m_tableBean.setMsgIfEmpty(sMessage);
  }
  
  
  /**
   * @param sFormName sets the form name that tablebean uses for reload the table (means paging/sorting/searching table) 
   */
  public void setTableBeanFormName(String sFormName) {
    m_tableBean.setTableBeanFormName(sFormName);
  }
  
  /**
   * @return String table fo Form name 
   */
  public String getTableBeanFormName() {
    return m_tableBean.getTableBeanFormName();
  }
  
  /**
   * @param sFormName sets the form name that we use for to intercept the pager JS
   */
  public void setReloadTableFormName(String sFormName) {
    m_tableBean.setReloadTableFormName(sFormName);
  }
  
  /**
   * @return String reload table form name
   */
  public String getReloadTableFormName() {
    return m_tableBean.getReloadTableFormName();
  }


  /**
   * @param iColumn index of the column in the tablebean
   * @return boolean is column hiden
   */
  public boolean isColumnHidden(int iColumn) {
    return m_tableBean.isColumnHidden(iColumn);
  }
  
  public String startReloadForm(){
    StringBuffer sb = new StringBuffer();
    // The div id and the form name both use the reload form name, so set it before calling this;
    // endReloadForm must follow to close the div, table and form.
    sb.append("<div id=\"reloadFormDiv_" + m_tableBean.getReloadTableFormName() + "\"><table border='0' cellspacing='0' cellpadding='0'><tr>\n<form method=post name=");
    sb.append(m_tableBean.getReloadTableFormName());
    sb.append(" action='");
    sb.append(Tools.getURL(m_tableBean.subMenu));
    sb.append("'>\n");

    getConsoleParameters(sb);
    return sb.toString();
  }

  public String endReloadForm(){
    return ("</form>\n" + "<td></td></tr></table></div>\n");
  }

    
  /**
   * The hidden fields carry the current sort, paging and search state back on reload; their names
   * are the request parameters the table bean reads.
   */
  public void getConsoleParameters(StringBuffer sb) {
    //PARAMS
    //set empty doit value
    sb.append("<input type=hidden name='doit' value=''>\n");
    
    //for sorting order ascending/decending
    sb.append("<input type=hidden name='table_sort_order' value='");
    sb.append(m_tableBean.getSortOrder());
    sb.append("'>\n");

    //for sorting column
    sb.append("  <input type=hidden name='table_sort_column' value='");
    sb.append(m_tableBean.getSortColumn());
    sb.append("'>\n");

    //for ds internal start at row
    sb.append("  <input type=hidden name='ds_table_start_at_row' value='");
    // The data source start row is posted back so paging resumes from the current position.
    sb.append(m_tableBean.getDsStartAtRow());
    sb.append("'>\n");

    //this is for pagination
    sb.append("  <input type=hidden name='table_start_at_row' value='0'>\n");
    
    //for searching 
    sb.append("  <input type=hidden name='table_do_search' value='");
    sb.append(m_tableBean.doSearch());
    sb.append("'>\n");
    sb.append("  <input type=hidden name='table_search_column' value='");
    sb.append(m_tableBean.getSearchColumn());
    sb.append("'>\n");
    sb.append("  <input type=hidden name='table_negate_search_function' value='");
    sb.append(m_tableBean.isNegateSearchFunction());
    sb.append("'>\n");
    sb.append("  <input type=hidden name='table_search_function' value='");
    sb.append(m_tableBean.getSearchFunction());
    sb.append("'>\n");
    sb.append("  <input type=hidden name='table_search_string' value='");
    // Only the search string is HTML escaped, since it is the only free text value here; the
    // others are numbers or booleans.
    sb.append(StringUtils.escapeForHTML(m_tableBean.getSearchString()));
    sb.append("'>\n");
    sb.append("  <input type=hidden name='table_hide_search' value='");
    sb.append(m_tableBean.isHideSearch());
    sb.append("'>\n");
    
    
  }
 
}
