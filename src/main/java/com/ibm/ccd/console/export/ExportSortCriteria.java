/*
 * Builds the SQL that supplies sort keys for the export (syndication) list. getSortQuery picks a
 * query by the sort type's number. Each query returns every syndication of the current context's
 * company, with its id as ID and either its name or its type as VALUE. Sort types other than
 * export name and type give no query.
 */
package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class ExportSortCriteria extends AbstractSortCriteria
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Database version id.
   */
  protected int m_iVersionId = Const.MAX_VERSION;


  /**
   * Initialize sort criteria.
   * @param  iVersionId   database version id
   */
  public ExportSortCriteria(int iVersionId, 
                                  ConsoleSortingCriteriaEnum enSortType, 
                                  SortingOrderEnum enSortOrder)
  {
    // Both sort queries return text columns as VALUE, so the key type handed to the superclass is
    // VARCHAR2.
    super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    m_iVersionId = iVersionId;
  }

  @Override
  public String getSortQuery()
  {
    String sQuery = null;

    // Only the export name and type sort kinds are handled; any other kind falls to the default
    // branch and the method returns null, so callers must cope with a null query.
    switch(getSortType().num)
    {
      
      case ConsoleSortingCriteriaEnum.EXPORT_NAME:
      {
        sQuery = getSortQueryForExportName();
        break;
      }
      case ConsoleSortingCriteriaEnum.TYPE:
      {
        sQuery = getSortQueryForExportType();
        break;
      }
      default:
        // do nothing...
        break;
    }
    return sQuery;

  }

  private String getSortQueryForExportName()
  {
    String sQuery;
    
    // The company id is read from the current context each time the query is built, so the same
    // object yields a different query if the context's company changes.
    sQuery =  "\n SELECT SYN_SYNDICATION_ID AS ID, SYN_NAME AS VALUE "
          +   "\n   FROM TCTG_SYN_SYNDICATION "
          +   "\n  WHERE "
          +  "SYN_COMPANY_ID = " +  AustinContext.getCurrentContext().getCompanyId();

    return sQuery;
  }
  
  private String getSortQueryForExportType()
  {
    String sQuery;
    
    sQuery =  "\n SELECT SYN_SYNDICATION_ID AS ID, SYN_TYPE AS VALUE "
          +   "\n   FROM TCTG_SYN_SYNDICATION "
          +   "\n  WHERE "
          +  "SYN_COMPANY_ID = " +  AustinContext.getCurrentContext().getCompanyId();

    return sQuery;
  }


} // end class
