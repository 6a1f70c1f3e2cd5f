/*
 * Builds the SQL text that selects the IDs of collaboration areas for one console search type,
 * always limited to the company of the current AustinContext. The constructor fixes the search
 * type, and getQuery switches on its number to pick one of the private builders. The builders
 * compose nested SELECTs and UNIONs from smaller fragments for step performers, administrators and
 * step paths with entries. Most builders take the column condition from the inherited
 * getSQLForCondition, and the role searches read a numeric role ID from the inherited search data.
 * One variant runs a query itself and keeps the resulting IDs in the user's session until
 * flushCachedCaIdsForUser is called.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Search criteria for the Collaboration Areas search.
 */
public class CollaborationAreaSearchCriteria extends AbstractSearchCriteria {
    public static final String copyright = 
        "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
    
    private static Logger logger = 
        Logger.getLogger(CollaborationAreaSearchCriteria.class.getName());

    /**
     * Set by the constructor; the one-argument constructor passes true.
     */
    protected boolean m_bCatalogContainer = true;
    
    /**
     * Chooses the query that getQuery builds; its num selects the switch case and its db value is
     * shown by toString.
     */
    protected ConsoleSearchCriteriaEnum m_enSearchType = 
        ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

    /**
     * Prefix of the session key for the cached area IDs; the user ID is appended, so user 42 uses
     * "COLAREAUSERID::42".
     */
    private static final String CACHE_KEY_PREFIX = "COLAREAUSERID::";
    
    public CollaborationAreaSearchCriteria(
        ConsoleSearchCriteriaEnum enSearchType,
        boolean bCatalogContainer)
    {
        // The search type's text, wrapped in brackets, is handed to the superclass constructor.
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = enSearchType;
        m_bCatalogContainer = bCatalogContainer;
    }
    
    /**
     * Same as the two-argument constructor with the catalog-container flag set to true.
     */
    public CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
    {
        this(enSearchType, true);
    }

    @Override
    public String toString()
    {
        // Appends the search type's db value after the superclass text, for example
        // "SEARCH_TYPE=[x]" followed by a newline.
        return super.toString()
            + "SEARCH_TYPE="
            + "["
            + m_enSearchType.db
            + "]"
            + "\n";
    }
    
    @Override
    public String getQuery()
    {
        // Starts as null and is set by exactly one case below, so the method never returns null
        // when a case builds text.
        String sQuery = null;
        
        // Cases are the search type numbers of ConsoleSearchCriteriaEnum
        switch (m_enSearchType.num)
        {
            case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
                sQuery = getSearchQueryByUserACG();
                break;

            // Role-accessible searches use the same access-control-group builder as
            // user-accessible ones.
            case ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE:
                sQuery = getSearchQueryByUserACG();
                break;

            case ConsoleSearchCriteriaEnum.ACG_NAME:
                sQuery = getSearchQueryByACGName();
                break;

            case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME:
                sQuery = getSearchQueryByCollaborationAreaName();
                break;

            case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_DESC:
                sQuery = getSearchQueryByCollaborationAreaDesc();
                break;

            case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_TYPE:
                sQuery = getSearchQueryByCollaborationAreaType();
                break;

            case ConsoleSearchCriteriaEnum.SOURCE_CONTAINER_NAME:
                sQuery = getSearchQueryBySourceContainerName();
                break;

            case ConsoleSearchCriteriaEnum.WORKFLOW_NAME:
                sQuery = getSearchQueryByWorkflowName();
                break;

            // "All Steps" without hiding returns every area of the company; with hiding it becomes
            // the "Steps With Items" query restricted to paths that have entries.
            case ConsoleSearchCriteriaEnum.ALL_STEPS:
                sQuery = getSearchQueryByAllSteps(false);
                break;

            case ConsoleSearchCriteriaEnum.ALL_STEPS_HIDE_EMTPY_CA:
                sQuery = getSearchQueryByAllSteps(true);
                break;

            case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS:
                sQuery = getSearchQueryByStepsWithItems(false);
                break;

            case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_HIDE_EMTPY_CA:
                sQuery = getSearchQueryByStepsWithItems(true);
                break;

            // With hiding enabled this delegates to the items-and-performer search, which runs and
            // caches a query.
            case ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER:
                sQuery = getSearchQueryByStepsWithMeAsPerformer(false);
                break;

            case ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA:
                sQuery = getSearchQueryByStepsWithMeAsPerformer(true);
                break;

            case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER:
                sQuery = getSearchQueryByStepsWithItemsAndMeAsPerformer(false);
                break;

            case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA:
                sQuery = getSearchQueryByStepsWithItemsAndMeAsPerformer(true);
                break;

            // This case reads the role ID from the search data, so non-numeric data fails while
            // the query is built.
            case ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER:
                sQuery = getIsRolePerformerQuery();
                break;

            default:
                // DEFAULT_ALL_ENUM and any search number not matched above fall back to all areas
                // of the company.
                sQuery = getSearchQueryDefaultAll();
                break;
        }
        
        return sQuery;
    }

    /**
     * Returns all Collaboration Areas of the current company.
     */
    private String getSearchQueryDefaultAll()
    {
        // The company ID is appended as a number, so the filter reads for example "COA_CMP_ID =
        // 3".
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA \n WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId();
    }

    /**
     * The "All Steps" search.
     * 
     * @param bHideEmptyCA Set to TRUE to hide Collaboration
     *  Areas without CAEs.
     */
    private String getSearchQueryByAllSteps(boolean bHideEmptyCA)
    {
        // Only the hiding variant differs; without it every area qualifies, since an area needs no
        // steps to be listed.
        if(bHideEmptyCA)
        {
            return getSearchQueryByStepsWithItems(true);
        }
        else
        {
            return getSearchQueryDefaultAll();
        }
    }

    /**
     * The "Steps With Items" search.
     * 
     * @param bHideEmptyCA Set to TRUE to hide Collaboration
     *  Areas without CAEs.
     */
    private String getSearchQueryByStepsWithItems(boolean bHideEmptyCA)
    {
        // The inner query yields one row per area and step path; the outer SELECT DISTINCT
        // collapses these to one ID per area.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM \n ( "
            + getHasStepsWithItemsCountQuery(bHideEmptyCA)
            + " ) "
            + "AS DUMMY_ALIAS_01";
    }
    
    /**
     * Returns the collaboration areas for which the user is a
     * performer of some step or an administrator.
     * 
     * @param bHideEmptyCA <code>true</code> to hide collaboration
     *  areas without CAEs.
     * @return A query for the "Me As Performer" search.
     */
    private String getSearchQueryByStepsWithMeAsPerformer(boolean bHideEmptyCA)
    {
        // The hiding variant goes through the cached-ID path; the other one unions step-performer
        // and administrator areas.
        if(bHideEmptyCA)
        {
            return getSearchQueryByStepsWithItemsAndMeAsPerformer(true);
        }
        else
        {
            // getIsPerformerQuery returns coa_id rows; this outer SELECT renames them to ID and
            // removes duplicates.
            return "\n SELECT DISTINCT COA_ID AS ID \n   FROM \n ( "
                + getIsPerformerQuery(bHideEmptyCA)
                + " ) "
                + "AS DUMMY_ALIAS_02";
        }
    }

    /**
     * Builds the per-user session key from the current security context, so each user of a session
     * gets a separate entry.
     */
    private static String cacheKeyForUser()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return CACHE_KEY_PREFIX + ctx.getSecurityContext().getUserId();
    }

    /**
     * Get rid of cached CA IDs for the current user.
     */
    public static void flushCachedCaIdsForUser()
    {
        // Clears the entry by storing null under the current user's key, which makes the next
        // hiding search run its lookup again.
        AustinContext.getCurrentContext();
        cacheCaIdsForUser(null);
    }

    private static int[] getCachedCaIdsForUser()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The session value is cast to int[]; a null read back means no list is cached and
        // triggers a new lookup.
        return (int[]) ctx.getSessionContext().getFromSession(cacheKeyForUser());
    }

    private static void cacheCaIdsForUser(int[] caIdsForUser)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Stores the array under the current user's key; passing null is how the cache is cleared.
        ctx.getSessionContext().saveIntoSession(cacheKeyForUser(), caIdsForUser);
    }

    /**
     * Gets the performer query for the user, limited to
     * collaboration areas with entries when requested.
     *
     * @param bHideEmptyCA <code>true</code> to eliminate
     *  collaboration areas without CAEs.
     */
    private String getSearchQueryByStepsWithItemsAndMeAsPerformer(boolean bHideEmptyCA)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        
        if(bHideEmptyCA)
        {
            // The user ID is embedded directly in the lookup query's text as a number.
            int userId = currentContext.getSecurityContext().getUserId();
            
            // The user's collaboration area IDs are kept in the session
            // until flushCachedCaIdsForUser() is called.
            int[] caIdsForUser = getCachedCaIdsForUser();
            String nestedStepQuery = null;
            
            // Only a null cache causes the database query; an empty array is a cached result, so
            // it is reused until the cache is flushed.
            if(null == caIdsForUser)
            {
                // Collaboration areas with a step the user performs directly
                // or through a role, plus those the user administers.
                nestedStepQuery = "\n (\n SELECT DISTINCT coa_id \n   FROM TWFL_COA_COLLABORATION_AREA, \n        TWFL_SPT_STEP_PATH, \n        TWFL_STP_STEP_PERFORMER \n  WHERE spt_cmp_id =  "
                    + currentContext.getCompanyId() + "\n"
                    + "    AND stp_step_id = spt_leaf_step_id " + "\n"
                    + "    AND spt_root_wfl_id = coa_wfl_id " + "\n"
                    + "    AND ( " + "\n"
                    + "             stp_user_id = " + userId + "\n"
                    + "         OR (stp_role_id in ( " + "\n"
                    + "                SELECT urm_role_id " + "\n"
                    + "                  FROM TSEC_URM_USER_ROLE_MAP " + "\n"
                    + "                 WHERE urm_user_id =  " + userId + " )" + "\n"
                    + "            )" + "\n"
                    + "        )" + "\n"
                    + "    AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
                    + " )" + "\n"
                    + " UNION " + "\n"
                    + " (" + getIsColAreaPerformerQuery(bHideEmptyCA) + ")";
                // Runs the union query now and reads its first column as an int array through
                // Int1DProcessor.
                int[] ids = null;
                IQuery query_obj = new Query(nestedStepQuery);
                ids = (int[]) query_obj.execute(Int1DProcessor.inst());
                caIdsForUser = ids;
                // The result is saved before use, so later hiding searches in this session skip
                // the lookup even if area memberships change.
                cacheCaIdsForUser(caIdsForUser);
            }
            
            // The outer query runs only with at least one cached ID; otherwise the method returns
            // a query that yields no rows.
            if(null != caIdsForUser && caIdsForUser.length > 0)
            {
                // Joining entries to step paths of the area's workflow keeps only areas that have
                // at least one entry, and the IN condition over the cached IDs is built by
                // DelimitedStringTools.
                return "\nSELECT DISTINCT coa_id as ID \n  FROM TWFL_COA_COLLABORATION_AREA, \n       TWFL_CAE_COLL_AREA_ENTRY, \n       TWFL_SPT_STEP_PATH \nWHERE spt_root_wfl_id = coa_wfl_id\n  AND cae_ca_id = coa_id\n AND COA_CMP_ID = "
                    + currentContext.getCompanyId() + "\n"
                    + "  AND cae_step_path_id = spt_id" + "\n"
                    + "  AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("coa_id in ",
                            caIdsForUser, false)
                    + "\n"
                    + "GROUP BY coa_id, spt_id HAVING COUNT( 1 ) > 0";
            }
            else
            {
                // A query that returns no rows
                return "\nSELECT 1 as ID \n  FROM DUAL \n WHERE 1 > 2 ";
            }
        }
        else
        {
            // Without hiding, every area of the company is returned inside parentheses, so the
            // result is not limited to areas the user performs in.
            return "\n (\n SELECT DISTINCT coa_id as ID \n   FROM TWFL_COA_COLLABORATION_AREA \n  WHERE COA_CMP_ID = "
                + currentContext.getCompanyId() + " )";
        }
    }

    /**
     * Generates the query listing collaboration areas with their
     * work steps (excluding initial, success, failure and nested
     * workflow steps) and the number of entries on each.
     *
     * @param bHideEmptyCA If TRUE, only step paths that have
     *  collaboration area entries are returned.
     */
    private String getHasStepsWithItemsCountQuery(boolean bHideEmptyCA)
    {
        // Both variants skip INITIAL, SUCCESS, FAILURE and NESTED_WORKFLOW step types and are
        // limited to the current company.
        AustinContext currentContext = AustinContext.getCurrentContext();
        if(bHideEmptyCA)
        {
            // With hiding, the inner join to entries drops paths without entries, and grouping by
            // area and path gives one count row per pair, for example area 5 with path 9 and three
            // entries gives (5, 9, 3).
            return "\nSELECT  coa_id, spt_id, count( 1 )\n  FROM TWFL_SPT_STEP_PATH,\n        TWFL_STD_STEP_DEF,\n        TWFL_COA_COLLABORATION_AREA,\n        TWFL_CAE_COLL_AREA_ENTRY\n WHERE spt_cmp_id = "
                + currentContext.getCompanyId() + "\n"
                + "   AND spt_root_wfl_id = coa_wfl_id" + "\n"
                + "   AND spt_leaf_step_id = std_id" + "\n"
                + "   AND std_type != 'INITIAL'" + "\n"
                + "   AND std_type != 'SUCCESS'" + "\n"
                + "   AND std_type != 'FAILURE'" + "\n"
                + "   AND std_type != 'NESTED_WORKFLOW'" + "\n"
                + "   AND cae_step_path_id = spt_id" + "\n"
                + "   AND cae_cmp_id = " + currentContext.getCompanyId() + "\n"
                + "   AND cae_ca_id = coa_id"
                + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
                + " GROUP BY coa_id, spt_id HAVING COUNT( 1 ) > 0";
        }
        else
        {
            // Without hiding, the count comes from a correlated subquery per row, so step paths
            // with no entries still appear with a count of zero.
            return "\nSELECT  coa_id, spt_id, \n(select count(*) from cae where cae_step_path_id = spt_id and cae_cmp_id = "
                + currentContext.getCompanyId() + " and cae_ca_id = coa_id)" + "\n"
                + "  FROM TWFL_SPT_STEP_PATH," + "\n"
                + "        TWFL_STD_STEP_DEF," + "\n"
                + "        TWFL_COA_COLLABORATION_AREA" + "\n"
                + " WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n"
                + "   AND spt_root_wfl_id = coa_wfl_id" + "\n"
                + "   AND spt_leaf_step_id = std_id" + "\n"
                + "   AND std_type != 'INITIAL'" + "\n"
                + "   AND std_type != 'SUCCESS'" + "\n"
                + "   AND std_type != 'FAILURE'" + "\n"
                + "   AND std_type != 'NESTED_WORKFLOW'"
                + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n";
        }
    }

    /**
     * Union of the step performer and collaboration area
     * administrator queries for the current user.
     */
    private String getIsPerformerQuery(boolean bHideEmptyCA)
    {
        // UNION removes duplicates, so an area where the user both performs a step and administers
        // appears once.
        return "\n" + getIsStepPerformerQuery(bHideEmptyCA) + "\n"
            + "UNION" + "\n" 
            + getIsColAreaPerformerQuery(bHideEmptyCA);
    }

    /**
     * Get a role performer query over steps and collaboration
     * area administrator roles, for the role given as search data.
     */
    private String getIsRolePerformerQuery()
    {
        // Combines step-performer and admin-role matches for the searched role and returns
        // distinct area IDs as ID.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM \n ("
            + getIsRoleStepPerformerQuery() + "\n"
            + "UNION" + "\n" 
            + getIsRoleColAreaPerformerQuery()
            + "\n )" + "AS DUMMY_ALIAS_02";
    }

    /**
     * Collaboration areas with a step performed by the current
     * user, directly or through one of the user's roles.
     */
    private String getIsStepPerformerQuery(boolean bHideEmptyCA)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        int userId = currentContext.getSecurityContext().getUserId();
        // The first branch matches steps assigned to the user directly; the second matches steps
        // assigned to any role mapped to the user in TSEC_URM_USER_ROLE_MAP.
        return "\n(\nSELECT  coa_id\n  FROM TWFL_COA_COLLABORATION_AREA,\n       TWFL_SPT_STEP_PATH,\n       TWFL_STP_STEP_PERFORMER\nWHERE spt_cmp_id = "
            + currentContext.getCompanyId() + "\n"
            + "    AND stp_step_id = spt_leaf_step_id" + "\n"
            + "    AND spt_root_wfl_id = coa_wfl_id" + "\n"
            + "    AND stp_user_id = " + userId
            + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
            + ")" + "\n"
            + " UNION" + "\n"
            + "(" + "\n"
            + "SELECT  coa_id" + "\n"
            + "  FROM TWFL_COA_COLLABORATION_AREA," + "\n"
            + "       TWFL_SPT_STEP_PATH," + "\n"
            + "       TWFL_STP_STEP_PERFORMER" + "\n"
            + "WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n"
            + "    AND spt_root_wfl_id = coa_wfl_id" + "\n"
            + "    AND stp_step_id = spt_leaf_step_id"
            + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
            + "    AND stp_role_id in " + "\n"
            + "       (SELECT urm_role_id" + "\n"
            + "          FROM TSEC_URM_USER_ROLE_MAP" + "\n"
            + "         WHERE urm_user_id = " + userId + " )" + "\n"
            + ")";
    }

    /**
     * Collaboration areas with a step performed by the role
     * given as search data.
     */
    private String getIsRoleStepPerformerQuery()
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        currentContext.getSecurityContext().getUserId();
        // Matches areas whose workflow has a step path ending at a step performed by the searched
        // role.
        return "\n(\nSELECT  coa_id\n  FROM TWFL_COA_COLLABORATION_AREA,\n       TWFL_SPT_STEP_PATH,\n       TWFL_STP_STEP_PERFORMER\nWHERE spt_cmp_id = "
            + currentContext.getCompanyId() + "\n"
            + "    AND stp_step_id = spt_leaf_step_id" + "\n"
            + "    AND spt_root_wfl_id = coa_wfl_id" + "\n"
            + "    AND stp_role_id = " + getSearchRoleId()
            + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
            + ")";
    }

    /**
     * Returns the role ID given as search data, as a number.
     */
    private String getSearchRoleId()
    {
        // The search data is trimmed and parsed as an int, then printed again, so " 042 " becomes
        // "42"; text that is not an integer throws NumberFormatException.
        return String.valueOf(Integer.parseInt(String.valueOf(getSearchData()).trim()));
    }

    /**
     * Get the Collaboration Areas administered by the current
     * user, either listed among the admin users or through
     * one of the user's roles.
     * 
     * @return The query for the administered collaboration areas.
     */
    private String getIsColAreaPerformerQuery(boolean bHideEmptyCollaborationAreas)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The user ID is turned into text so it can be placed inside the quoted LIKE patterns
        // below.
        String userId = currentContext.getSecurityContext().getUserId() + "";
        // coa_admin_users is matched as a comma-separated list: equality covers a single entry and
        // the three LIKE patterns cover middle, first and last positions; for user 7, "3,7,12"
        // matches but "17,3" and "3,17" do not, because each pattern keeps the comma next to the
        // ID.
        return "\n(\nSELECT  coa_id\n  FROM TWFL_COA_COLLABORATION_AREA\n WHERE (coa_admin_users = '"
            + userId + "'" + "\n"
            + "    OR coa_admin_users LIKE '%," + userId + ",%'" + "\n"
            + "    OR coa_admin_users LIKE '" + userId + ",%'" + "\n"
            + "    OR coa_admin_users LIKE '%," + userId + "') "
            + "\n AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n"
            + ")" + "\n"
            + "UNION" + "\n"
            + "(" + "\n"
            + "SELECT  coa_id" + "\n"
            + "  FROM TWFL_COA_COLLABORATION_AREA," + "\n"
            + "       TSEC_URM_USER_ROLE_MAP" + "\n"
            + " WHERE urm_user_id = " + userId
            + "\n AND COA_CMP_ID = " + currentContext.getCompanyId()
            + SQLConstJava.colAreaSearchCriteriaGetIsColAreaPerformerSubQuery() + "\n"
            + ")";
    }
        
    /**
     * Collaboration areas whose admin roles contain the role
     * given as search data.
     *
     * @return The role performer query 
     */
    private String getIsRoleColAreaPerformerQuery()
    {
        // Parsed first, so an invalid role ID throws before any SQL text is assembled.
        String roleId = getSearchRoleId();
        // Uses the same four-pattern comma-list match as the admin-user query, applied to
        // coa_admin_roles, for example role 4 matches "2,4" but not "14".
        return "\n(\nSELECT  coa_id\n  FROM TWFL_COA_COLLABORATION_AREA\n WHERE (coa_admin_roles = '"
            + roleId + "'" + "\n"
            + "    OR coa_admin_roles LIKE '%," + roleId + ",%'" + "\n"
            + "    OR coa_admin_roles LIKE '" + roleId + ",%'" + "\n"
            + "    OR coa_admin_roles LIKE '%," + roleId + "') "
            + "\n AND COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + ")";
    }
    
    /**
     * Return the Collaboration Areas whose access control
     * group matches the search condition.
     */
    private String getSearchQueryByUserACG()
    {
        // getSQLForCondition supplies the rest of the condition after the access control group
        // column.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND COA_OBJECT_GROUP_ID " 
            + getSQLForCondition();
    }

    /**
     * Returns Collaboration Areas whose ACG name matches
     * the search condition.
     */
    private String getSearchQueryByACGName()
    {
        // Joins each area to its object group and matches the uppercased group name against the
        // search condition.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA, TSEC_OBG_OBJECT_GROUP \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND COA_OBJECT_GROUP_ID = OBG_ID " + "\n"
            + "    AND UPPER(OBG_NAME) "
            + getSQLForCondition();
    }

    /**
     * Returns the Collaboration Areas whose Workflow name
     * matches the search condition.
     */
    private String getSearchQueryByWorkflowName()
    {
        // Joins each area to its workflow definition through COA_WFL_ID and matches the uppercased
        // workflow name.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA, TWFL_WFD_WORKFLOW_DEF \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND WFD_ID = COA_WFL_ID " + "\n"
            + "    AND UPPER(WFD_NAME) "
            + getSQLForCondition();
    }    

    /**
     * Find Collaboration Areas whose source catalog or
     * category tree name matches the search condition.
     */
    private String getSearchQueryBySourceContainerName()
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Each branch pairs the container ID with the table named by COA_CONTAINER_TYPE, so a
        // catalog name is checked only for 'CATALOG' areas and a tree name only for
        // 'CATEGORY_TREE' areas; DISTINCT removes the duplicate rows produced by joining both
        // tables.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA, TCTG_CTG_CATALOG, TCTG_CTR_CATEGORY_TREE\n  WHERE COA_CMP_ID = "
            + currentContext.getCompanyId() + "\n"
            + "    AND CTG_COMPANY_ID = " + currentContext.getCompanyId() + "\n"
            + "    AND CTR_COMPANY_ID = " + currentContext.getCompanyId() + "\n"
            + "    AND (" + "\n"
            + "         (COA_SRC_CONTAINER_ID = CTG_ID " + "\n"
            + "          AND COA_CONTAINER_TYPE = 'CATALOG' " + "\n"
            + "          AND UPPER(CTG_NAME) " + getSQLForCondition() + "\n"
            + "         ) " + "\n"
            + "         OR " + "\n"
            + "         ( " + "\n"
            + "          COA_SRC_CONTAINER_ID = CTR_ID " + "\n"
            + "          AND COA_CONTAINER_TYPE = 'CATEGORY_TREE'" + "\n"
            + "          AND UPPER(CTR_NAME) " + getSQLForCondition() + "\n"
            + "         )" + "\n"
            + "        )";
    }

    /**
     * Returns all Collaboration Areas whose container type
     * matches the search condition.
     */
    private String getSearchQueryByCollaborationAreaType()
    {
        // The container type is uppercased before the condition is applied.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND UPPER(COA_CONTAINER_TYPE) "
            + getSQLForCondition();
    }

    /**
     * Find the Collaboration Areas whose name matches
     * the search condition.
     */
    private String getSearchQueryByCollaborationAreaName()
    {
        // Compares the uppercased area name with the search condition.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND UPPER(COA_NAME) "
            + getSQLForCondition();
    }

    /**
     * Find the Collaboration Areas whose description matches
     * the search condition.
     */
    private String getSearchQueryByCollaborationAreaDesc()
    {
        // Compares the uppercased area description with the search condition.
        return "\n SELECT DISTINCT COA_ID AS ID \n   FROM TWFL_COA_COLLABORATION_AREA \n  WHERE COA_CMP_ID = "
            + AustinContext.getCurrentContext().getCompanyId() + "\n"
            + "    AND UPPER(COA_DESC) "
            + getSQLForCondition();
    }

}
