/*
 * Builds the SQL that a console sort uses to map each job of the current company to the value it
 * is sorted by. The value is either the job description or the creator's full name, depending on
 * the sort type given to the constructor. Both queries return the columns ID and VALUE, and the
 * base class receives VARCHAR2_ENUM as the value type.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 *
 * @see com.ibm.ccd.console.common.AbstractSortCriteria
 */
public class JobSortCriteria extends AbstractSortCriteria {

    public static final String copyright =
            "Licensed Material - Property of Examplesoft , 5724-I68. "
                    + "Copyright Examplesoft 2000, 2007 - All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Constructor.
     * @param enSortType sort by.
     * @param enSortOrder sort order.
     */
    public JobSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    }

    /*************************************************
     * 
     * @see com.ibm.ccd.console.common.AbstractSortCriteria#getSortQuery()
     ************************************************/
    @Override
    public String getSortQuery() {
        String sQuery = null;
        // DESCRIPTION selects the description query; CREATED_BY and every other sort type get the
        // creator query.
        switch (getSortType().num) {
            case ConsoleSortingCriteriaEnum.DESCRIPTION:
                sQuery = getSortQueryByJobDescription();
                break;
            case ConsoleSortingCriteriaEnum.CREATED_BY:
                sQuery = getSortQueryByCreator();
                break;
            default:
                sQuery = getSortQueryByCreator();
        }
        return sQuery;
    }

    /*************************************************
     * Query mapping job ids to creator names.
     * @return String
     ************************************************/
    private String getSortQueryByCreator() {
        StringBuilder sbQuery = new StringBuilder();
        sbQuery.append("\n");
        // Joins first and last name with one space, so first name Ann and last name Lee give the
        // value "Ann Lee".
        sbQuery.append(" SELECT SCJ_JOB_ID AS ID, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME AS VALUE \n");
        // Jobs are inner-joined to users on the user id, so a job whose SCJ_USER_ID matches no
        // user row is left out of the result.
        sbQuery.append("   FROM TSCH_SCJ_JOB, TSEC_SCU_USER \n");
        sbQuery.append("  WHERE SCJ_COMPANY_ID = ");
        // Only jobs of the current context's company are mapped, the same filter JobSet applies
        // when loading jobs.
        sbQuery.append(AustinContext.getCurrentContext().getCompanyId());
        sbQuery.append("\n");
        sbQuery.append("    AND SCU_USER_ID = SCJ_USER_ID ");
        return sbQuery.toString();
    }

    /*************************************************
     * Query mapping job ids to job descriptions.
     * @return String
     ************************************************/
    private String getSortQueryByJobDescription() {
        StringBuilder sbQuery = new StringBuilder();
        sbQuery.append("\n");
        sbQuery.append("  SELECT SCJ_JOB_ID AS ID, SCJ_DESCRIPTION AS VALUE \n");
        sbQuery.append("  FROM TSCH_SCJ_JOB \n");
        sbQuery.append("  WHERE SCJ_COMPANY_ID = ");
        // Every job of the company is returned here, since this query has no user join and no
        // further condition.
        sbQuery.append(AustinContext.getCurrentContext().getCompanyId());
        return sbQuery.toString();
    }

}
