/*
 * Builds the SQL text that selects distinct user IDs for a console user search, with the query
 * shape chosen by the search-type enum given at construction. The constructors record the search
 * type and a version bound, and optionally an organization and tree pair or a role ID. Any ID that
 * is not set stays at -1. getQuery dispatches on the enum's numeric code to one private builder.
 * Every builder limits rows to the company of AustinContext.getCurrentContext(), so a current
 * context must exist when getQuery runs.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class UserSearchCriteria extends AbstractSearchCriteria {

    public static final String copyright = "Licensed Material - Property of Example Corp " + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(UserSearchCriteria.class.getName());

    /**
     * Holds -1 when no organization filter is wanted. getSearchQueryDefaultAll tests this value to
     * choose between the plain query and the join, and organizationTreeId is read only in the
     * join.
     */
    private int organizationId = -1;
    private int organizationTreeId = -1;
    /**
     * Only the role constructor sets this field. getSearchQueryByRole puts it into the SQL
     * unchanged, so a role search built with another constructor filters on role -1.
     */
    private int roleId = -1;
    protected ConsoleSearchCriteriaEnum m_enSearchType;
    /**
     * Read only in the organization join, as an inclusive window. A mapping row matches when
     * EEM_VERSION_ID <= m_version <= EEM_NEXT_VERSION_ID; for example, version 5 matches a row
     * spanning 3 to 7 but not one spanning 6 to 9.
     */
    int m_version;

    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId,
            int iOrganizationId, int iOrganizationTreeId) {
        // enSearchType must not be null, because its toString() is called here and would throw
        // NullPointerException before any field is set.
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        this.organizationId = iOrganizationId;
        this.organizationTreeId = iOrganizationTreeId;
        this.m_enSearchType = enSearchType;
        this.m_version = iVersionId;
    }

    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId, int iRoleId) {
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        this.roleId = iRoleId;
        this.m_enSearchType = enSearchType;
        this.m_version = iVersionId;
    }

    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId) {
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        this.m_enSearchType = enSearchType;
        this.m_version = iVersionId;
    }

    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
        // Passes Const.MAX_VERSION as the version bound and leaves all three IDs at -1.
        this(enSearchType, Const.MAX_VERSION);
    }

    @Override
    public String toString() {
        // Appends the search type's db code to the base class description.
        return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
    }

    @Override
    public String getQuery() {
        String sQuery = null;
        // 18-21: user name, first name, last name and role searches
        switch (m_enSearchType.num) {
            case ConsoleSearchCriteriaEnum.USER_NAME:
                sQuery = getSearchQueryByUserName();
                break;
            case ConsoleSearchCriteriaEnum.USER_FIRSTNAME:
                sQuery = getSearchQueryByUserFirstName();
                break;
            case ConsoleSearchCriteriaEnum.USER_LASTNAME:
                sQuery = getSearchQueryByUserLastName();
                break;
            case ConsoleSearchCriteriaEnum.USER_FOR_ROLE:
                sQuery = getSearchQueryByRole();
                break;
            // Any other code, including DEFAULT_ALL, falls through to the company-wide query or
            // the organization query.
            default:
                sQuery = getSearchQueryDefaultAll();
        }
        return sQuery;
    }

    private String getSearchQueryDefaultAll() {
        String sQuery = null;

        AustinContext currentContext;
        currentContext = AustinContext.getCurrentContext();
        // With no organization, every user row of the current company matches.
        if (organizationId == -1) {
            sQuery = "\n SELECT DISTINCT SCU_USER_ID ID " + "\n   FROM TSEC_SCU_USER "
                    + "\n  WHERE SCU_COMPANY_ID = " + currentContext.getCompanyId() + "";
        }
        else {
            // A user matches only if its ID is the source of a 'UOM' map row that points at this
            // organization in this tree, has source container -1, and is valid at m_version. The
            // IDs are joined into the SQL as plain integers.
            sQuery = "\n SELECT DISTINCT SCU_USER_ID ID "
                    + "\n   FROM TSEC_SCU_USER, TCNT_EEM_ENTRY_ENTRY_MAP "
                    + "\n  WHERE SCU_COMPANY_ID = " + currentContext.getCompanyId() + "\n"
                    + "    AND EEM_SRC_ENTRY_ID = SCU_USER_ID" + "\n"
                    + "    AND EEM_DST_ENTRY_ID = " + this.organizationId + "\n"
                    + "    AND EEM_DST_CONTAINER_ID = " + this.organizationTreeId + "\n"
                    + "    AND EEM_SRC_CONTAINER_ID= " + -1 + "\n"
                    + "    AND EEM_MAP_TYPE= 'UOM'" + "\n" + "    AND EEM_VERSION_ID <= "
                    + this.m_version + "\n" + "    AND EEM_NEXT_VERSION_ID >= " + this.m_version;
        }

        return sQuery;
    }

    /*
     * Search on UserName
     */
    private String getSearchQueryByUserName() {
        // The column is wrapped in UPPER, so the text returned by the inherited getSQLForCondition
        // is compared against upper-cased user names.
        String sQuery = "\n SELECT DISTINCT SCU_USER_ID ID "
                + "\n   FROM TSEC_SCU_USER "
                + // i.e. table name
                "\n  WHERE SCU_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId()
                + "\n" + "    AND UPPER(SCU_USERNAME) " + getSQLForCondition();

        return sQuery;
    }

    /*
     * Search on User's FirstName
     */
    private String getSearchQueryByUserFirstName() {
        String sQuery = "\n SELECT DISTINCT SCU_USER_ID ID " + "\n   FROM TSEC_SCU_USER " + // i.e.
                                                                                            // table
                                                                                            // name
                "\n  WHERE SCU_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId()
                + "\n" + "    AND UPPER(SCU_FIRST_NAME) " + getSQLForCondition();

        return sQuery;
    }

    /*
     * Search on User's LastName
     */
    private String getSearchQueryByUserLastName() {
        String sQuery = "\n SELECT DISTINCT SCU_USER_ID ID " + "\n   FROM TSEC_SCU_USER " + // i.e.
                                                                                            // table
                                                                                            // name
                "\n  WHERE SCU_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId()
                + "\n" + "    AND UPPER(SCU_LAST_NAME) " + getSQLForCondition();

        return sQuery;
    }

    private String getSearchQueryByRole() {
        // Reads the user-role map rather than the user table, so the IDs come from URM_USER_ID and
        // no name or organization filter applies.
        String sQuery = "\n  SELECT DISTINCT URM_USER_ID ID "
                + "\n    FROM tsec_urm_user_role_map"
                + "\n   WHERE urm_company_id = " + AustinContext.getCurrentContext().getCompanyId()
                + "\n" + "     AND urm_role_id = " + this.roleId;

        return sQuery;
    }

}
