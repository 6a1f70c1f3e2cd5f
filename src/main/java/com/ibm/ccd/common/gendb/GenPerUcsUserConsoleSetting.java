/*
 * Holds one user's console settings: company and user ids, a console id, a page size, and sort,
 * search and hidden-column text. String inputs go through StringUtils.checkStringLength with a
 * limit of 100 for the console id and 1000 for the other three, both in the full constructor and
 * in the setters. Only the constructor first turns null into an empty string.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPerUcsUserConsoleSetting implements Cloneable {
  // data
  public static final GenPerUcsUserConsoleSetting[] EMPTY_ARRAY = new GenPerUcsUserConsoleSetting[0]; 
  /**
   * Int fields start at -1 and string fields at an empty string, so an instance from the
   * no-argument constructor keeps these values until set.
   */
  protected int m_companyId  = -1;  
  protected int m_userId  = -1;  
  protected String m_consoleId  = "";  
  protected int m_pageSize  = -1;  
  protected String m_sortData  = "";  
  protected String m_searchData  = "";  
  protected String m_hideColumns  = "";  
  // constructors
  public GenPerUcsUserConsoleSetting() {}
  public GenPerUcsUserConsoleSetting(int companyId ,int userId ,String consoleId ,int pageSize ,String sortData ,String searchData ,String hideColumns ){
      m_companyId  = companyId ;
      m_userId  = userId ;
      // Null becomes "" before the length check here, while the setters pass their argument
      // straight to the check.
      m_consoleId  = StringUtils.checkStringLength( (null == consoleId ? "" : consoleId ) , 100);
      m_pageSize  = pageSize ;
      m_sortData  = StringUtils.checkStringLength( (null == sortData ? "" : sortData ) , 1000);
      m_searchData  = StringUtils.checkStringLength( (null == searchData ? "" : searchData ) , 1000);
      m_hideColumns  = StringUtils.checkStringLength( (null == hideColumns ? "" : hideColumns ) , 1000);
  }
  // accessors
  public int getCompanyId(){return m_companyId;}
  public void setCompanyId(int companyId){m_companyId=companyId;}
  public int getUserId(){return m_userId;}
  public void setUserId(int userId){m_userId=userId;}
  public String getConsoleId(){return m_consoleId;}
  public void setConsoleId(String consoleId){m_consoleId=StringUtils.checkStringLength(consoleId, 100);}
  public int getPageSize(){return m_pageSize;}
  public void setPageSize(int pageSize){m_pageSize=pageSize;}
  public String getSortData(){return m_sortData;}
  public void setSortData(String sortData){m_sortData=StringUtils.checkStringLength(sortData, 1000);}
  public String getSearchData(){return m_searchData;}
  public void setSearchData(String searchData){m_searchData=StringUtils.checkStringLength(searchData, 1000);}
  public String getHideColumns(){return m_hideColumns;}
  public void setHideColumns(String hideColumns){m_hideColumns=StringUtils.checkStringLength(hideColumns, 1000);}
  // overrides
  public String toString() { 
    // Prints each field under its m_ name, with the value in single quotes on its own line.
    return
        "<== object 'GenPerUcsUserConsoleSetting'\n" +
        "    m_companyId = '" + m_companyId + "'\n" +
        "    m_userId = '" + m_userId + "'\n" +
        "    m_consoleId = '" + m_consoleId + "'\n" +
        "    m_pageSize = '" + m_pageSize + "'\n" +
        "    m_sortData = '" + m_sortData + "'\n" +
        "    m_searchData = '" + m_searchData + "'\n" +
        "    m_hideColumns = '" + m_hideColumns + "'\n" +
        "==>\n";
  }
  /**
   * Object.clone copies fields shallowly, and since every field is an int or an immutable String,
   * the copy shares no mutable state. Implementing Cloneable keeps super.clone from throwing.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
