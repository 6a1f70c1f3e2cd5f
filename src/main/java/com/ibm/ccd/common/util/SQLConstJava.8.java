package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import java.util.Arrays;
import java.util.List;

/**
 * This class contains SQL statements common to Java classes
 */
public class SQLConstJava
{

    public static final void attrGroupDeleteDynamicGroupingNodeSql(final int attrGroupId, final int companyId,
        final int specId, final int nodeId, final int versionId, final int nextVerId) throws AustinException
    {
        // get all nodes under the node in the specified hierarchy
        final String sql = " WITH NOH_PARENT (noh_child_node_id) AS (     SELECT noh_child_node_id       FROM tctg_noh_node_hierarchy      WHERE noh_parent_node_id = "
            + nodeId
            + "            AND noh_spec_id = " + specId + "            AND noh_version_id <= " + versionId
            + "            AND noh_next_version_id >= " + nextVerId + "            AND noh_company_id = " + companyId
            + "      UNION ALL" + "     SELECT CHILDREN.noh_child_node_id"
            + "       FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT"
            + "      WHERE CHILDREN.noh_parent_node_id = PARENT.noh_child_node_id" + "            AND noh_spec_id = "
            + specId + "            AND noh_version_id <= " + versionId + "            AND noh_next_version_id >= "
            + nextVerId + "            AND noh_company_id = " + companyId + " ) SELECT * FROM NOH_PARENT";
            
        IQuery query = (ThreadResource.getResourceForCurrentThread()).getDBContext().newQuery(sql);

        // An empty or null result means the node has no descendants. In that case nothing is
        // deleted, not even nodeId itself, because it is not part of the result.
        String[] ids = (String[]) query.execute(String1DProcessor.inst());

        if (ids != null && ids.length > 0)
        {
            // fixInStatementMaxExpression builds the agn_node_id IN clause from this list, for
            // however many ids the hierarchy query returns.
            final List idsList = Arrays.asList(ids);
            
            // delete these nodes from the attribute group
            String sql2 =
                " DELETE FROM tctg_agn_attr_group_node" + "       WHERE agn_attr_group_id = " + attrGroupId
                    + "             AND agn_spec_id = " + specId + "             AND agn_version_id <= "
                    + versionId + "             AND agn_next_version_id >= " + nextVerId
                    + "             AND agn_company_id = " + companyId + "             AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id in", idsList, false);
            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql2);
        }
    }

    /**
     * Sorted Query IDs Source Query.
     * @param sSearchQuery
     * @param sSortQuery
     * @param sOrderBy
     * @return String
     */
    public static final String getSortedQueryIdSourceQuery(final String sSearchQuery, final String sSortQuery,
        final String sOrderBy)
    {
        // The LEFT OUTER JOIN keeps search results that have no sort value, so their VALUE is
        // null. Where they land depends on sOrderBy and the database's null ordering. sOrderBy is
        // appended after the DUMMY_GSQISQ alias, so it must be a complete ORDER BY clause or
        // empty.
        final String sortedQueryIdSource = "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ID AS ID, SORT_QUERY.VALUE AS VALUE               FROM                  ( "
            + sSearchQuery + " ) SEARCH_QUERY "
            + "                 LEFT OUTER JOIN "
            + "                 ( " + sSortQuery
            + " ) SORT_QUERY "
            + "                 ON SEARCH_QUERY.ID = SORT_QUERY.ID " + "        ) DUMMY_GSQISQ " + sOrderBy;
        return sortedQueryIdSource;
    }
    
    /**
     * Sorted Query IDs Source Query for Items.
     * 
     * @param sSearchQuery
     * @param sSortQuery
     * @param sOrderBy
     * @param dbAttrNullValue
     * @return String
     */
    public static final String getSortedQueryIdSourceQueryForItem(final String sSearchQuery, final String sSortQuery,
        final String sOrderBy, final String dbAttrNullValue)
    {
        final String sortedQueryIdSource =
            "   SELECT ID" + "      FROM" + "         ("
                + "             SELECT SEARCH_QUERY.ITM_ID AS ID, COALESCE(SORT_QUERY.VALUE ," + dbAttrNullValue
                + ") AS VALUE " + "              FROM " + "                 ( " + sSearchQuery
                + " ) SEARCH_QUERY " + "                 LEFT OUTER JOIN " + "                 ( "
                + sSortQuery + " ) SORT_QUERY " + "                 ON SEARCH_QUERY.ITM_ID = SORT_QUERY.ID "
                + "        ) DUMMY_GSQISQ " + sOrderBy;
        return sortedQueryIdSource;
    }

    /**
     * Populate TrigoObjectMap Query.
     * @param iContainerType
     * @param sDelimitedIds
     * @return String
     */
    public static final String getPopulateTrigoObjectMapQuery(final int iContainerType, final String sDelimitedIds)
    {
        // container type 8 selects catalogs, anything else category trees
        final String populateTrigoObjectMapQuery =
            " SELECT CMA_CAP_ID,         "
                + (iContainerType == 8 ? "CTG_ID" : "CTR_ID")
                + ", "
                + "        "
                + (iContainerType == 8 ? "CTG_NAME" : "CTR_NAME")
                + ", "
                + "        ROL_ROLE_ID, "
                + "        ROL_ROLE_NAME "
                + "   FROM "
                + (iContainerType == 8 ? "TCTG_CTG_CATALOG"
                    : "TCTG_CTR_CATEGORY_TREE")
                + ", "
                + "        TSEC_CMA_CAP_ROLE_OBJECT_MAP "
                + "LEFT OUTER JOIN TSEC_ROL_ROLE "
                + "            ON CMA_ROLE_ID = ROL_ROLE_ID "
                + "  WHERE "
                + DelimitedStringTools.fixInStatementMaxExpression("CMA_CAP_ID IN", sDelimitedIds, false)
                + "    AND CMA_OBJECT_ID = "
                + (iContainerType == 8 ? "CTG_ID" : "CTR_ID") + " ";
        return populateTrigoObjectMapQuery;
    }

    /**
     * CCM getAssociated Categories from Query.
     * @param iCompanyId
     * @param iVersionId
     * @param ilCatIds
     * @return String
     */
    public static final String ccmGetAssociatedCategoriesFromQuery(final int iCompanyId, final int iVersionId,
        final MultiTypeList ilCatIds)
    {
        // The recursion follows category-to-category mappings from each source category through
        // all later destinations. DISTINCT removes targets reached by more than one path. Mapping
        // cycles would keep the recursion from ending.
        final String StringQuery =
            " WITH CCM2_PARENT (ccm_dst_cat_tree_id, ccm_dst_category_id) AS (" + "   SELECT ccm_dst_cat_tree_id, ccm_dst_category_id"
                + "       FROM tctg_ccm_category_category_map"
                + "       WHERE ccm_company_id = " + iCompanyId
                + "             AND " + DelimitedStringTools.fixInStatementMaxExpression("ccm_src_category_id in",
                    ilCatIds, false)
                + "             AND ccm_version_id <= " + iVersionId + "             AND ccm_next_version_id >= "
                + iVersionId + "     UNION ALL" + "     SELECT t_children.ccm_dst_cat_tree_id, t_children.ccm_dst_category_id"
                + "       FROM tctg_ccm_category_category_map t_children, CCM2_PARENT p_parent"
                + "      WHERE p_parent.ccm_dst_category_id = t_children.ccm_src_category_id"
                + "            AND t_children.ccm_company_id = " + iCompanyId
                + "            AND t_children.ccm_version_id <= " + iVersionId
                + "            AND t_children.ccm_next_version_id >= " + iVersionId + " )"
                + " SELECT DISTINCT ccm_dst_cat_tree_id, ccm_dst_category_id" + " FROM CCM2_PARENT";
        return StringQuery;

    }

    public static final void attrGroupPopulateAgn(final int attrGroupId, final String agnIncluded, final int versionId,
        final int currentVersionId) throws AustinException
    {
        // Collects the distinct specs that have group nodes valid at versionId, so the insert
        // below runs once per spec.
        final String sql1 =
            " select distinct agn_spec_id" + "    from agn" + "   where agn_attr_group_id = " + attrGroupId
                + "        and agn_next_version_id >= " + versionId + "        and agn_version_id <= "
                + versionId;

        final IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql1);
        // The loop reads specIds.length without a null check, so the processor is expected to
        // return an array, empty when no rows match.
        final int[] specIds = (int[]) query.execute(Int1DProcessor.inst());

        for (int i = 0; i < specIds.length; i++)
        {
            // Adds every ancestor of nodes already in the group, walking up the hierarchy one
            // parent at a time through the recursive NOH_TMP. Ancestors already in the group for
            // this version are skipped, so repeated runs add no duplicates. The selected values
            // must follow the column order of the agn table.
            final String sql =
                " INSERT into agn   WITH NOH_TMP (noh_parent_node_id) AS   (       SELECT noh_parent_node_id         FROM noh        WHERE noh_child_node_id in                   (select agn_node_id                      from tctg_agn_attr_group_node                     where agn_attr_group_id = "
                    + attrGroupId + "                          and agn_version_id <= "
                    + versionId + "                          and agn_next_version_id >= "
                    + versionId + ")" + "              and noh_spec_id = " + specIds[i]
                    + "              and noh_next_version_id = " + versionId
                    + "        UNION ALL" + "       SELECT child.noh_parent_node_id"
                    + "         FROM NOH_TMP parent, noh child"
                    + "        WHERE noh_spec_id = " + specIds[i]
                    + "              and noh_next_version_id = " + versionId
                    + "              and noh_child_node_id = parent.noh_parent_node_id" + "   )"
                    + "   SELECT distinct " + attrGroupId
                    + ", " + AustinContext.getCurrentContext().getCompanyId() + ", " + specIds[i]
                    + ", noh_parent_node_id, '" + quoteLiteral(agnIncluded) + "', " + currentVersionId
                    + ", " + versionId + "     FROM NOH_TMP"
                    + "    WHERE noh_parent_node_id not in"
                    + "                     (select agn_node_id "
                    + "                        from tctg_agn_attr_group_node "
                    + "                       where agn_attr_group_id = " + attrGroupId
                    + "                         and agn_version_id <= " + versionId
                    + "                         and agn_next_version_id >= " + versionId + ")";
            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
        }
    }

    public static final void deleteAgnAttrGroupName(final int attrGroupId, final String nodesQueryStr,
        final int currentVersionId, final int nextVersionId) throws AustinException
    {
        final IQuery specNodesQuery =
            (ThreadResource.getResourceForCurrentThread()).getDBContext().newQuery(nodesQueryStr);
        // Each row must carry the spec id in column 0 and the node id in column 1, so
        // nodesQueryStr has to select them in that order.
        final int[][] specNodeIds = (int[][]) specNodesQuery.execute(Int2DProcessor.inst());

        for (int i = 0; i < specNodeIds.length; i++)
        {
            final int specId = specNodeIds[i][0];
            final int nodeId = specNodeIds[i][1];
            
            // Removes only the row created in exactly this version range. Rows from earlier
            // versions are end-dated by the update below rather than deleted, which keeps them for
            // older versions.
            String sql =
                "\n" + "           delete \n" + "             from "
                    + "tctg_agn_attr_group_node \n" + "            where agn_attr_group_id = " + attrGroupId
                    + "\n" + "              and agn_next_version_id = " + nextVersionId + "\n"
                    + "              and agn_version_id = " + currentVersionId + "\n"
                    + "              and agn_spec_id = " + specId + "\n" + "              and agn_node_id = "
                    + nodeId;

            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
            
            // Runs after the delete above. Any older row still open up to nextVersionId is closed
            // at currentVersionId - 1, e.g. current 12 ends it at 11, so the node drops out of the
            // group from version 12 onward.
            sql =
                "\n" + "           update "
                    + "tctg_agn_attr_group_node\n" + "              set agn_next_version_id = "
                    + (currentVersionId - 1) + "\n" + "            where agn_attr_group_id = " + attrGroupId
                    + "\n" + "              and agn_next_version_id = " + nextVersionId + "\n"
                    + "              and agn_version_id < " + currentVersionId + "\n"
                    + "              and agn_spec_id = " + specId + "\n" + "              and agn_node_id = "
                    + nodeId;

            (ThreadResource.getResourceForCurrentThread()).getDBContext().executeUpdate(sql);
        }
    }

    /**
     * Returns nodes in the group whose agn_included differs from the given value. The outer join
     * on noh keeps nodes that have no hierarchy row valid at versionId.
     */
    public static final String attributeGroupServerGetAttrsForSpecQuery(final int specId, final int groupId,
        final int versionId, final String agnIncluded)
    {

        final String attributeGroupServerGetAttrsForSpecQuery =
            " select nod_name, nod_id, agn_included "
                + " from agn, nod LEFT OUTER JOIN noh ON "
                + " noh_child_node_id = nod_id "
                + " and noh_spec_id = "
                + specId
                + " and noh_version_id <="
                + versionId
                + " and noh_next_version_id >= "
                + versionId
                + " where agn_spec_id = "
                + specId
                + " and nod_spec_id = "
                + specId
                + " and agn_attr_group_id = "
                + groupId
                + " and agn_version_id <= "
                + versionId
                + " and agn_next_version_id >= "
                + versionId
                + " and nod_id = agn_node_id "
                + " and agn_included != '"
                + quoteLiteral(agnIncluded)
                + "' "
                + " and nod_version_id <="
                + versionId
                + " and nod_next_version_id >= "
                + versionId;

        return attributeGroupServerGetAttrsForSpecQuery;
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Brien
     * becomes O''Brien. A null input returns null, which the callers' string concatenation turns
     * into the text null inside the quotes.
     */
    private static String quoteLiteral(final String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
