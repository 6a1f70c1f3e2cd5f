/*
 * Builds the SQL that supplies sort values for users: each user id of the current company paired
 * with one name column, picked by the sort type. getSortQuery switches on the sort type's number
 * and calls one of three private builders, which differ only in the selected column. The text has
 * no ORDER BY clause.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sorting criteria for user
 * 
 */
public class UserSortCriteria extends AbstractSortCriteria {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Constructor for User Sort Criteria.
     * 
     * @param enSortType SortType
     * @param enSortOrder Sort order
     * 
     */
    public UserSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        // One column type is passed for every sort type, since each of the three queries returns a
        // name column as VALUE.
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    }

    /**
     * Get the Sort Query
     * 
     * @return Sort Query for the attribute
     */
    public String getSortQuery() {
        String sQuery = null;

        // 10: user name, 11: first name, 12: last name
        switch (this.getSortType().num) {

        case ConsoleSortingCriteriaEnum.USER_NAME:
            sQuery = getSortQueryByUserName();
            break;

        case ConsoleSortingCriteriaEnum.USER_FIRSTNAME:
            sQuery = getSortQueryByFirstName();
            break;

        case ConsoleSortingCriteriaEnum.USER_LASTNAME:
            sQuery = getSortQueryByLastName();
            break;

        // Any other sort type falls back to the username query, so sQuery is never null on return.
        default:
            sQuery = getSortQueryByUserName();
        }

        return sQuery;
    }

    private String getSortQueryByUserName() {
        StringBuilder sqlBuilder = new StringBuilder();
        // The company id is read from the current context when this runs, so a context must be set
        // on the calling thread. The ID and VALUE aliases are the same in all three builders, so
        // callers read the same columns whichever was chosen.
        sqlBuilder.append("\n SELECT SCU_USER_ID AS ID, SCU_USERNAME AS VALUE ").append("\n   FROM TSEC_SCU_USER ").append(
            "\n  WHERE SCU_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId());

        return sqlBuilder.toString();
    }

    private String getSortQueryByFirstName() {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("\n SELECT SCU_USER_ID AS ID, SCU_FIRST_NAME AS VALUE ").append("\n   FROM TSEC_SCU_USER ").append(
            "\n  WHERE SCU_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId());

        return sqlBuilder.toString();
    }

    private String getSortQueryByLastName() {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("\n SELECT SCU_USER_ID AS ID, SCU_LAST_NAME AS VALUE ").append("\n   FROM TSEC_SCU_USER ").append(
            "\n  WHERE SCU_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId());

        return sqlBuilder.toString();
    }    
}
