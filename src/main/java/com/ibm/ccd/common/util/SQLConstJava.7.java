package com.ibm.ccd.common.util;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import java.util.Arrays;
import java.util.List;

/**
 * Builds SQL text by plain concatenation; every String argument is placed into the statement as
 * given, so callers must pass well-formed table names, column lists and IN contents.
 */
public class SQLConstJava {

    //----------------------------------------------------------------------//
    // TCTG_CHI_CATEGORY_HIERARCHY related SQL                              //
    //----------------------------------------------------------------------//

	/**
	 *  Selects the ids from UNION_TEMP, ordered by the given column and order clause.
	 * 
	 *  @return The query String
	 */
	public static final String getQueryCatSelIdSrcSortedByNode(final String colKey,
			final String colVal, final String colNode, final String colSrc,
			final String tmpTabName, final boolean hasNdAttr, final String colKeyDef,
			final String colNodeDef, final String colSrcDef,
			final String orderByClause) {

		// Only colSrcDef and orderByClause reach the SQL; the other arguments do not change the
		// result. UNION_TEMP must already exist in the session.
		final String query = "\nSELECT id FROM UNION_TEMP\n" +
				"  ORDER BY " + colSrcDef + " " + orderByClause;

		return query;
	}

	/**
	 * This method is used to create a query, using a recursive WITH clause, that builds the
	 * unrolled list of the category tree nodes below the parents given in the in clause.
	 */
	public static final String getDynamicCategorySelectionTopWithClause(final String withClausetabName,
			final int treeCompanyId, final int treeId, final int defDataSpecId,
	    final String inClause) {
		String string;
		// The anchor keeps only direct children of the inClause parents whose CHI_NEXT_VERSION_ID
		// equals defDataSpecId; the recursive member has no version filter and follows every
		// hierarchy row below them. UNION ALL keeps duplicates, so a node reached by two paths
		// appears twice.
		final String query = string = " \n"
		        + "  WITH "
		        + withClausetabName
		        + "(CHI_CHILD_ID) AS "
		        + " \n"
		        + "  ("
		        + "        SELECT CHI_CHILD_ID "
		        + " \n"
		        + "             FROM TCTG_CHI_CATEGORY_HIERARCHY "
		        + " \n"
		        + "            WHERE CHI_COMPANY_ID = "
		        + treeCompanyId
		        + " \n"
		        + "              AND CHI_CAT_TREE_ID = "
		        + treeId
		        + " \n"
		        + "              AND CHI_PARENT_ID IN (" + inClause + ") "
		        + " \n"
		        + "              AND CHI_NEXT_VERSION_ID = " + defDataSpecId
		        + " \n" + "      UNION ALL "
		        + " \n"
		        + "           SELECT ch_child.CHI_CHILD_ID "
		        + " \n"
		        + "             FROM TCTG_CHI_CATEGORY_HIERARCHY ch_child, "
		        + withClausetabName
		        + " p_parent "
		        + " \n"
		        + "            WHERE ch_child.CHI_COMPANY_ID = "
		        + treeCompanyId
		        + " \n"
		        + "              AND ch_child.CHI_CAT_TREE_ID = "
		        + treeId
		        + " \n"
		        + "              AND ch_child.CHI_PARENT_ID  = p_parent.CHI_CHILD_ID"
		        + " \n" + "  )";
		return string;
	}

	/**
	 * This method is used to create a subselect that reads the unrolled category tree nodes
	 * from the table built by the WITH clause, which has to be placed on the top of the query.
	 */
	public static final String getDynamicCategorySelectionSubselect(final String tabName,
			final int treeCompanyId, final int treeId, final int defDataSpecId, final String inClause) {
		String query;
		// Only tabName is used, and it must be the name given to the WITH clause from
		// getDynamicCategorySelectionTopWithClause, which has to sit at the top of the same
		// statement.
		final String tableSubQuery = " \n" + "                      SELECT  CHI_CHILD_ID  \n"
		        + "                        FROM " + tabName;
		return query = tableSubQuery;

	}

	public static final String npkTableStr() {
		String query;
		// {0} is a placeholder for the table name, to be filled by the caller before the statement
		// runs.
		query = "\n CREATE TABLE {0}\n ( \n" + "   NPK_PRIMARY_KEY                   VARCHAR(300)   NOT NULL, \n"
		        + "   NPK_FAILURE                       INTEGER        NOT NULL, \n"
		        + "   NPK_ITEM_ID                       INTEGER         NOT NULL \n" + " ) ";
		return query;
	}
	
	public static final String getCollabAreaImportItemsNotInCorrectStepQuery(String containerName, int importBatchSeqId){
		// The outer join keeps items that have no collaboration area entry; for them
		// CAE_STEP_PATH_ID comes back NULL.
		String query = "\n" +
			"  SELECT DISTINCT \n" +
			"         ITT_ITEM_ID, \n" +
			"         CAE_STEP_PATH_ID, ITT_DELETED \n" +
			"    FROM " + containerName + " LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY " + "\n" +
			"         ON ITT_ITEM_ID = CAE_ENTRY_ID " + "\n" +
			"   WHERE ITT_SEQ = " + importBatchSeqId + "\n";
		return query;
		
	}

	/**
	 * Builds a WITH clause whose table holds the intersection of the two given selects.
	 */
	public static final String getCompositeEntrySelectStrTopWithClause(final String withColumns, 
			final String firstQuery, final String colList, final String propAsOfStr)
	{
	    // propAsOfStr names the common table; intersect keeps only rows found in both selects, and
	    // withColumns must match the column count of both.
	    String retval = " WITH " + propAsOfStr + " ("+withColumns+") AS" + "\n" +
					    "    (( " + "\n" +
					    "    "+firstQuery + "\n" + 
					    "    )" + "\n" + 
					    "    intersect " + "\n" +
					    "    (" + "\n" +
					    "    "+colList + "\n" + 
					    "    ))";
	    return retval;
	}
	
	public static final String getCompositeEntrySelectStr(final String prefix, 
			final String selectList, final String colList, final String propAsOfStr, String cAsOfStr, String table){
	    
        // cAsOfStr is appended after the table name with no separator, so it must supply its own
        // leading space or line break.
        String retval = prefix + "\n" +
			            "                                                   SELECT " + selectList + "\n" +
			            "                                                     FROM "+ table + "\n"+
			            cAsOfStr;
	    
	    return retval;
	}	
	
	public static final String getQryItemIncorrectStep(String containerId){
		// containerId goes unquoted into a numeric comparison, so it must hold a number in text
		// form.
		String returnString = "\n  SELECT DISTINCT ITM_ID, CAE_STEP_PATH_ID \n"+ 
				"    FROM TCTG_ITM_ITEM LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY \n"+
				"                                    ON ITM_ID = CAE_ENTRY_ID \n"+
				"   WHERE ITM_CONTAINER_ID = " + containerId + "\n";
		return returnString;
	}
	
	//----------------------------------------------------------------------//
    // Collaboration Area Attribute Group related SQL                       //
    //----------------------------------------------------------------------//
    
    /**
     * Method determines attr group add child query.
     */
    public static final String attrGroupAddChildNodesSql(final int attrGroupId, final int companyId, final int specId,
            final int versionId, final int nextVersionId, final int nodeId) {
        String query;
        // The INSERT has no column list, so the selected values must match the column order of
        // tctg_agn_attr_group_node: group id, company, spec, node, the flag 'N', version, next
        // version.
        query = " INSERT INTO tctg_agn_attr_group_node"
                + " WITH NOH_TMP (noh_child_node_id) AS ("
                + "      SELECT noh_child_node_id"
                + "        FROM tctg_noh_node_hierarchy"
                + "       WHERE noh_parent_node_id = " + nodeId
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + nextVersionId
                + "         AND noh_company_id = " + companyId
                + "   UNION ALL"
                + "      SELECT N.noh_child_node_id"
                + "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N"
                + "       WHERE NT.noh_child_node_id = N.noh_parent_node_id"
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + nextVersionId
                + "         AND noh_company_id = " + companyId
                + " )"
                + " SELECT "
                + attrGroupId
                + ", " + companyId
                + ", " + specId
                + ", noh_child_node_id, 'N', " + versionId
                + ", " + nextVersionId
                + "   FROM NOH_TMP";
        return query;
    }

    /**
     * Removes all nodes below the given node from the attribute group.
     */
    public static final void attrGroupDeleteChildNodes(final int attrGroupId, final int companyId, final int specId,
            final int versionId, final int nextVersionId, final int nodeId) {
        String query;
        // Same recursive walk as attrGroupAddChildNodesSql, but run here to get the ids instead of
        // inserting them.
        query = "\n WITH NOH_TMP (noh_child_node_id) AS\n ( \n" 
        + "      SELECT noh_child_node_id\n" 
        + "        FROM tctg_noh_node_hierarchy\n" 
        + "       WHERE noh_parent_node_id = " + nodeId + "\n"   
        + "         AND noh_spec_id = " + specId +  "\n"     
        + "         AND noh_version_id <= " + versionId + "\n"   
        + "         AND noh_next_version_id >= " + nextVersionId + "\n"   
        + "         AND noh_company_id = " + companyId + "\n"
        + "   UNION ALL"
        + "\n" 
        + "      SELECT N.noh_child_node_id" 
        + "\n"
        + "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N" 
        + "\n"
        + "       WHERE NT.noh_child_node_id = N.noh_parent_node_id"
        + "\n" 
        + "         AND noh_spec_id = " + specId + "\n"
        + "         AND noh_version_id <= " + versionId + "\n"
        + "         AND noh_next_version_id >= " + nextVersionId + "\n"
        + "         AND noh_company_id = " + companyId + "\n"             
        + " )" 
        + "\n" 
        + " SELECT noh_child_node_id from NOH_TMP";
        
        // Two round trips: the recursive select first collects every node below nodeId, and only
        // if it finds any does a delete run, so a leaf node issues no DELETE at all.
        final IQuery iQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        @SuppressWarnings("unchecked")
		String[] ids = (String[]) iQuery.execute(String1DProcessor.inst());
        
        
        // An empty array is skipped as well as null, because an IN list built from no ids would
        // not form a valid predicate.
        if ((ids != null) && (ids.length > 0)) {
            final List idList = Arrays.asList(ids);
            
            // Unlike the select, which keeps rows whose next version is at least nextVersionId,
            // the delete matches agn_next_version_id exactly, so only group rows carrying that
            // same next version are removed.
            query = "\n DELETE FROM tctg_agn_attr_group_node " 
                    + "\n"
                    + "       WHERE agn_attr_group_id = " + attrGroupId + "\n"
                    + "         AND agn_spec_id = " + specId + "\n"
                    + "         AND agn_version_id <= " + versionId + "\n"
                    + "         AND agn_next_version_id = " + nextVersionId + "\n"
                    + "         AND agn_company_id = " + companyId + "\n"
                    + "         AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id in", idList, false);

            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        }
    }

    /**
     * Method determines attr group add parent query.
     */
    public static final String attrGroupAddParentNodesSql(final int attrGroupId, final int companyId, final int specId,
            final int nodeId, final int versionId, final int nextVersionId) {
        String query;
        // Walks upward: each step takes the parent of the previous parent, so the result holds
        // every ancestor of nodeId. Unlike the child query, neither member filters on company id.
        query = " INSERT INTO tctg_agn_attr_group_node"
                + " WITH NOH_PARENT (noh_parent_node_id) AS ("
                + "      SELECT noh_parent_node_id"
                + "        FROM tctg_noh_node_hierarchy"
                + "       WHERE noh_child_node_id = " + nodeId
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + versionId
                + "   UNION ALL"
                + "      SELECT CHILDREN.noh_parent_node_id"
                + "        FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT"
                + "       WHERE CHILDREN.noh_child_node_id = PARENT.noh_parent_node_id"
                + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + versionId
                + "         AND noh_next_version_id >= " + versionId
                + " )"
                + " SELECT "
                + attrGroupId
                + ", " + companyId
                + ", " + specId
                + ", noh_parent_node_id, 'N', " + versionId
                + ", " + nextVersionId
                + "   FROM NOH_PARENT"
                + " WHERE noh_parent_node_id NOT IN"
                + "       ("
                + "        SELECT agn_node_id"
                + "          FROM tctg_agn_attr_group_node"
                + "         WHERE agn_attr_group_id = " + attrGroupId
                + "               AND agn_version_id <= " + nextVersionId
                + "               AND agn_next_version_id >= " + nextVersionId
                + "       )";
        return query;
    }

}
