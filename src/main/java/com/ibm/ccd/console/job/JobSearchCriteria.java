/*
 * Builds SQL returning distinct scheduled-job IDs for the current company, narrowed by the chosen
 * search type: creator's full name, creator's user id, description text, or no narrowing. The base
 * class receives a bracketed label and supplies getSQLForCondition, whose text is appended right
 * after the compared column or expression. toString adds the search type's db code to the base
 * output.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class JobSearchCriteria extends AbstractSearchCriteria
{
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Starts as DEFAULT_ALL; each constructor overwrites it with the given type.
   */
  protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
  private static Logger logger = Logger.getLogger(JobSearchCriteria.class.getName());

  public JobSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId)
  {
    // The base label is the search type's string form in brackets.
    super("[" + enSearchType.toString() + "]");
    this.m_enSearchType = enSearchType;
  }

  public JobSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
  {
    // The one-argument form passes Const.MAX_VERSION as the version.
    this(enSearchType, Const.MAX_VERSION);
  }

  public String toString()
  {
    // Appends a line such as "SEARCH_TYPE=[code]" followed by a newline.
    return super.toString()
    + "SEARCH_TYPE=" + "[" + m_enSearchType.db + "]" + "\n";
  }
  

  public String getQuery()
  {
    String sQuery = null;
    
    // Any type outside the three cases, DEFAULT_ALL included, falls through to the unfiltered
    // query.
    switch (m_enSearchType.num)
    {
      // search by job creator name
      case ConsoleSearchCriteriaEnum.CREATED_BY:
        sQuery = getSearchQueryForCreator();
        break;
            
      // search by job creator user id
      case ConsoleSearchCriteriaEnum.CREATED_BY_USERID:
        sQuery = getSearchQueryForCreatorUserId();
        break;
        
      // search by job description
      case ConsoleSearchCriteriaEnum.DESCRIPTION:
        sQuery = getSearchQueryForJobDescription();
        break;
            
      default:
        sQuery = getSearchQueryDefaultAll();
    }
    
    return sQuery;
  }
  

  private String getSearchQueryDefaultAll()
  {
    // No condition is appended, so every job of the company is returned.
    String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" +
    		                 "   FROM TSCH_SCJ_JOB \n" +
    		                 "  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
    return sQuery;
  }
  

  private String getSearchQueryForCreator()
  {
    // Joins the user table on user id and compares the uppercased "first last" name, e.g. Ann and
    // Lee become "ANN LEE".
    String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" +
                          "   FROM TSCH_SCJ_JOB, TSEC_SCU_USER \n" +
                    "  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
                    "    AND SCU_USER_ID = SCJ_USER_ID " + "\n" +
                    "    AND UPPER(SCU_FIRST_NAME || ' ' || SCU_LAST_NAME) " + this.getSQLForCondition();
    
    return sQuery;
  }
  
  private String getSearchQueryForCreatorUserId()
  {
    // Compares the stored user id column as is, with no UPPER applied.
    String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" +
                    "   FROM TSCH_SCJ_JOB \n" +
                    "  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
                    		         "    AND SCJ_USER_ID " + this.getSQLForCondition();
      return sQuery;
  }
  

  private String getSearchQueryForJobDescription()
  {
    // Strips bold tags before comparing, e.g. "<b>Nightly</b> run" becomes "Nightly run", then
    // UPPER gives "NIGHTLY RUN".
    String replaceSql = "replace(replace(scj_description,'<b>',''),'</b>','')";

    String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" +
                    "   FROM TSCH_SCJ_JOB \n" +
                                "  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
                               "    AND UPPER(" + replaceSql + ")" + this.getSQLForCondition();
    
    return sQuery;
  }
  
}
