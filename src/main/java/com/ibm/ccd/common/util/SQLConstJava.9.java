package com.ibm.ccd.common.util;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.INode;
import java.util.Collection;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SQLConstJava {
    
    /**
     * Walks down the node hierarchy table starting at the node nodeId and returns
     * all of its nodes whose TYPE attribute is not GROUPING.
     * 
     * @param specId The Entity Type node id, returned as a constant column
     * @param nodeId The node the walk starts from
     * @return A Query that returns the node id, node name, 'myspec' and specId of each found node
     */
    public static final String specExplorerServerSearchQuery(int specId, int nodeId) {
        // When tracing is enabled, the entry is recorded with both ids boxed; with tracing off no
        // join point object is built.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_91, null, null, Conversions.intObject(specId), Conversions.intObject(nodeId)));
        // Recursive common table expression. The anchor row is the start node itself, so nodeId is
        // returned too if its TYPE is not GROUPING. Each later step adds the children of rows
        // already found.
        String query = " WITH NOH_TMP (noh_child_node_id) AS (" +
                    "      SELECT noh_child_node_id" +
                        "        FROM tctg_noh_node_hierarchy";
        // nodeId is an int, so it is inlined as a plain number with no quoting.
        query += "       WHERE noh_child_node_id = " + nodeId;
        query += "         AND noh_next_version_id = 999999999";
        query += "   UNION ALL";
        query += "      SELECT N.noh_child_node_id";
        query += "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N";
        query += "       WHERE N.noh_parent_node_id = NT.noh_child_node_id";
        query += "         AND noh_next_version_id = 999999999";
        query += " )";
        // 'myspec' and specId are constant columns and have the same value on every result row.
        query += " select nod_id, nod_name, 'myspec', " + specId;
        query += "   from NOH_TMP, nod, noa";
        // This is an inner join to noa on the TYPE attribute, so a node with no TYPE row is
        // dropped. A NULL noa_value is also dropped because != never matches NULL.
        query += "  where nod_id = noh_child_node_id";
        query += "        and nod_next_version_id = 999999999";
        query += "        and noa_next_version_id = 999999999";
        query += "        and noa_node_id = nod_id";
        query += "        and noa_name = '" + "TYPE" + "'";
        query += "        and noa_value != '" + "GROUPING" + "'";
        
        // Records the finished SQL text as the return value when tracing is on.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query, ajc$tjp_91);
        return query;  
    }

    /**
     * Finds the direct children of the node nodeId through the node hierarchy table
     * whose upper-cased name matches nodeSearchStr.
     * 
     * @param nodeId The root node. This is the starting node to get the children from
     * @param nodeSearchStr The search pattern for the node names
     * @return A Query that returns the name, id and TYPE attribute of each matching child node
     */
    public static final String specExplorerServerDynamicSelectionBrowseNodeQuery(
            String nodeId, String nodeSearchStr) {
        // The two arguments are strings and are passed to the trace without boxing.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_92, null, null, nodeId, nodeSearchStr));
    
        // Anchor rows get level 0. Rows added by recursion get the parent's level plus one.
        String query = " WITH NOH_TMP (noh_child_node_id, level) AS (" +
                    "      SELECT noh_child_node_id, 0 level" +
                        "        FROM tctg_noh_node_hierarchy";
        // The id is trimmed and parsed before it is inlined, so only a number reaches the SQL. "
        // 42 " becomes 42. A non-numeric value throws NumberFormatException, and null throws
        // NullPointerException, before any SQL is returned.
        query += "       WHERE noh_parent_node_id = " + Long.parseLong(nodeId.trim());
        query += "         AND noh_next_version_id = 999999999";
        query += "   UNION ALL";
        query += "      SELECT N.noh_child_node_id, NT.level+1 level";
        query += "        FROM NOH_TMP NT, tctg_noh_node_hierarchy N";
        query += "       WHERE N.noh_child_node_id = NT.noh_parent_node_id";
        query += "         AND noh_next_version_id = 999999999";
        query += " )";
        query += " select nod_name, nod_id, noa_value";
        query += "   from nod, noa, NOH_TMP";
        // The node name is upper-cased before the LIKE comparison, so lowercase letters in
        // nodeSearchStr never match. The pattern is passed through StringUtils.escapeSqlSearch
        // before it is placed between the quotes.
        query += "  where upper(nod_name) like '" + StringUtils.escapeSqlSearch(nodeSearchStr) + "'";
        query += "        and nod_id = noh_child_node_id";
        query += "        and nod_next_version_id = 999999999";
        query += "        and noa_node_id = nod_id";
        query += "        and noa_next_version_id = 999999999";
        query += "        and noa_name = 'TYPE'";
        // Only level 0 rows are kept, which are the anchor rows. These are the direct children of
        // nodeId.
        query += "        and level = 0";
        
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(query, ajc$tjp_92);
        return query;
    }

    /**
     * Each static part identifies one method to the tracing calls. The numbers 91 to 99 are used
     * by the methods in the order they appear in the class.
     */
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    
    /**
     * Uses a recursive select to walk down the tctg_odd_ord_detail tree to order the children in
     * a category.  Results of this select map children to their position in the category ordering.
     */
    public static final void entryDataGathererAppendOrdererWithClause(StringBuffer entryQuery, StringBuffer theQueryWithClause, int companyId, int parentCategoryId, int orderId, String orderDbCode, int versionId) {
    
        // Only the arguments are traced. The buffers are appended to in place, and nothing is
        // returned.
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_93, null, null, new Object[] {
                                entryQuery,
                                theQueryWithClause,
                                Conversions.intObject(companyId),
                                Conversions.intObject(parentCategoryId),
                                Conversions.intObject(orderId),
                                orderDbCode,
                                Conversions.intObject(versionId)
                }));
        // A preceding WITH clause is continued with a comma
        if (theQueryWithClause.length() == 0) {
            theQueryWithClause.append("WITH ");
        } else {
            theQueryWithClause.append(", ");
        }
        // The name orderer must stay the same as the LEFT OUTER JOIN in
        // entryDataGathererAppendFromSubClause. That join relies on this expression being present.
        theQueryWithClause.append(" orderer(ODD_CHILD_ID, oddLevel) \n");
        theQueryWithClause.append(" AS (SELECT root.ODD_CHILD_ID, 1 \n");
        theQueryWithClause.append(" FROM tctg_odd_ord_detail root \n");
        theQueryWithClause.append(" WHERE \n");
        // A row with odd_prev_id = 0 starts the chain and gets oddLevel 1. Each recursive step
        // follows a row whose odd_prev_id points at the previous child, adding 1. For example, a
        // chain A, B, C yields levels 1, 2, 3.
        theQueryWithClause.append(" odd_prev_id = 0 \n");
        theQueryWithClause.append(" AND odd_company_id = " + companyId + "\n");
        theQueryWithClause.append(" AND odd_parent_id = " + parentCategoryId + "\n");
        theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
        theQueryWithClause.append(" AND odd_type = '"+ orderDbCode +"'\n");
        // The version filter is inclusive at both ends: a row applies when odd_version_id <=
        // versionId <= odd_next_version_id. With versionId 5, a row spanning versions 3 to 5 is
        // included.
        theQueryWithClause.append(" AND odd_version_id <= " + versionId +"\n");
        theQueryWithClause.append(" AND odd_next_version_id >= " + versionId + "\n");
        // UNION ALL keeps duplicate rows, so each link in the chain contributes one row per path
        // that reaches it.
        theQueryWithClause.append(" UNION ALL \n");
        theQueryWithClause.append(" SELECT sub.ODD_CHILD_ID, super.oddLevel+1 \n");
        theQueryWithClause.append(" FROM tctg_odd_ord_detail sub, orderer super \n");
        theQueryWithClause.append(" WHERE  \n");
        theQueryWithClause.append(" sub.odd_prev_id=super.odd_child_id \n");
        theQueryWithClause.append(" AND sub.odd_company_id = " + companyId + "\n");
        theQueryWithClause.append(" AND sub.odd_parent_id = " + parentCategoryId + "\n");
        theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
        theQueryWithClause.append(" AND sub.odd_type = '"+ orderDbCode +"'\n");
        theQueryWithClause.append(" AND sub.odd_version_id <= " + versionId +"\n");
        // The closing parenthesis ends the orderer expression, so later expressions can be chained
        // with a comma.
        theQueryWithClause.append(" AND sub.odd_next_version_id >= " + versionId + ") \n");
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_93);
    
    }
    
    /**
     * Appends from sub clause and joins to the attribute tables to the specified entry selection query.
     * @param theQuery The query to append to
     * @param entryTableSyn The synonym of the table containing entry data
     * @param entryTableFullName The full name of the entry table
     * @param entryAttributeTableSyn The synonym of the entry attribute table
     * @param entryAttributeTableFullName The full name of the entry attribute table
     * @param entryTypeLowercase The entryType, lowercase
     * @param includeCustomOrdering If true, entry query does custom ordering
     */
    public static final void entryDataGathererAppendFromSubClause(StringBuffer theQuery,
                                                                  boolean needToJoinPkRow,
                                                                  boolean needToJoinDisplayItaRow,
                                                                  boolean needToJoinPathItaRow,
                                                                  String entryTableSyn,
                                                                  String entryTableFullName, 
                                                                  String entryAttributeTableSyn,
                                                                  String entryAttributeTableFullName,
                                                                  String entryTypeLowercase,
                                                                  INode pkNode,
                                                                  INode displayNode,
                                                                  INode pathNode,
                                                                  int inputDataVerId,
                                                                  boolean includeCustomOrdering,
                                                                  int colDataType,
                                                                  int companyId, 
                                                                  String locale)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_94, null, null, new Object[] {
                    theQuery, Conversions.booleanObject(needToJoinPkRow), Conversions.booleanObject(needToJoinDisplayItaRow), Conversions.booleanObject(needToJoinPathItaRow), entryTableSyn,
                    entryTableFullName, entryAttributeTableSyn, entryAttributeTableFullName, entryTypeLowercase, pkNode, 
                    displayNode, pathNode, Conversions.intObject(inputDataVerId), Conversions.booleanObject(includeCustomOrdering), 
                    Conversions.intObject(colDataType), Conversions.intObject(companyId), locale
                }));
        
        // The entry table name is appended directly. theQuery must already end where a FROM table
        // is expected.
        theQuery.append(entryTableFullName);

        // When this flag is true, pkNode must not be null, because getId is called on it. LEFT
        // OUTER JOIN keeps entries that have no primary key attribute row; their pk_row columns
        // come back NULL.
        if (needToJoinPkRow) {
          theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " pk_row");
          // The join column is built as <attribute synonym>_<lowercase entry type>_id and compared
          // with <entry synonym>_id. Both synonyms must match the real column prefixes.
          theQuery.append(" ON  pk_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_node_id = " + pkNode.getId());
          // The attribute row must be valid at inputDataVerId, with both version bounds inclusive.
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
          theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
        }

        // Same pattern as pk_row, using the alias display_row; displayNode must not be null when
        // the flag is true.
        if (needToJoinDisplayItaRow) {
            theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " display_row");
            theQuery.append(" ON  display_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_node_id = " + displayNode.getId());
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
            theQuery.append(" AND display_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
          }

        // Same pattern using the alias path_row; pathNode must not be null when the flag is true.
        if (needToJoinPathItaRow) {
          theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " path_row");
          theQuery.append(" ON  path_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id = " + entryTableSyn + "_id");
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_node_id = " + pathNode.getId());
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_version_id <= " + inputDataVerId);
          theQuery.append(" AND path_row." + entryAttributeTableSyn + "_next_version_id >= " + inputDataVerId);
        }        
        
        //If we're doing custom ordering, we have to add a join to the orderings.
        if( includeCustomOrdering == true )
        {
            // Entries that are missing from the ordering stay in the result with NULL orderer
            // columns. This needs the orderer WITH expression to be present in the same statement.
            theQuery.append( " LEFT OUTER JOIN orderer " );
            theQuery.append( " ON orderer.odd_child_id = " + entryTableSyn + "_id" );
        }
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_94);
    }
    
    /**
     * This method only records tracing. entryQuery is left unchanged, whatever the arguments.
     */
    public static final void entryDataGathererAppendOrdererFromClause(StringBuffer entryQuery, int parentCategoryId, int orderId, String orderDbCode, int maxVersion) {
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_95, null, null, new Object[] {
                                entryQuery,
                                Conversions.intObject(parentCategoryId),
                                Conversions.intObject(orderId),
                                orderDbCode,
                                Conversions.intObject(maxVersion)
                }));
        
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_95);
    }  
    
    /**
     * This method only records tracing and appends nothing to entryQuery.
     */
    public static final void entryDataGathererAppendOrderingTableJoin(StringBuffer entryQuery, String entryTableSyn, int companyId, int categoryId, String categorySyn, int orderId, boolean isGrouping, int maxVersion) {
        
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(ajc$tjp_96, null, null, new Object[] {
                                entryQuery,
                                entryTableSyn,
                                Conversions.intObject(companyId),
                                Conversions.intObject(categoryId),
                                categorySyn,
                                Conversions.intObject(orderId),
                                Conversions.booleanObject(isGrouping),
                                Conversions.intObject(maxVersion)
                }));
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_96);
    }  
    
    /**
     * This method only records tracing. theQuery is left unchanged.
     */
    public static final void entryDataGathererAppendAttributeTableJoins(StringBuffer theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, 
            boolean needToJoinPathItaRow, String pEntryTableSyn, 
            String pEntryAttributeTableFullName, String pEntryAttributeTableSyn, 
            INode pkNode, INode displayNode, INode pathNode, int inputDataVerId ) {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_97, null, null, new Object[] {
                theQuery, Conversions.booleanObject(needToJoinPkRow), Conversions.booleanObject(needToJoinDisplayItaRow), Conversions.booleanObject(needToJoinPathItaRow), pEntryTableSyn,
                 pEntryAttributeTableFullName, pEntryAttributeTableSyn, pkNode, displayNode, pathNode, Conversions.intObject(inputDataVerId)
            }));
    
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_97);

    }
    
    /**
     * This will append a join to the chi table that will get all the children of the categories specified
     * 
     * @param categoryIdList List of category ids that will be used as the parents for the children we're looking for
     * @param useChild Use the children of the id's in the categoryIdList if true
     */
    public static final void entryDataGathererAppendJoinToChiFromClause(int companyId, int categoryTreeId,
            int versionId, Collection categoryIdList,
            StringBuffer theQueryWithClause, StringBuffer theQuery, boolean useChild)
    {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_98, null, null, new Object[] {
                    Conversions.intObject(companyId), Conversions.intObject(categoryTreeId), Conversions.intObject(versionId), categoryIdList, theQueryWithClause, theQuery,
                    Conversions.booleanObject(useChild)
                }));
        
        // LEFT OUTER JOIN keeps categories that are not children of the listed parents. Their chi
        // columns are NULL.
        theQuery.append(" LEFT OUTER JOIN (select * from tctg_chi_category_hierarchy ");
        theQuery.append(" where chi_parent_id in (");
        
        // This fills the IN list. It may also add to theQueryWithClause, which is why both buffers
        // are passed on.
        entryDataGathererAppendCategoryIdsSubquery1(companyId, categoryTreeId, versionId, categoryIdList, theQueryWithClause, theQuery, useChild);

        // Hierarchy rows are kept only when their version range covers the constant 999999999,
        // with both bounds inclusive. The joined rows are exposed as chi and matched on cat_id.
        theQuery.append(") and chi_version_id <= 999999999 and chi_next_version_id >= 999999999) chi ON chi_child_id = cat_id\n");
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_98);
    }
    
    /**
     * This method only records tracing. theQuery is left unchanged.
     */
    public static final void entryDataGathererAppendJoinToChiWhereClause(StringBuffer theQuery)
    {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(ajc$tjp_99, null, null, theQuery));
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_99);
        
    }
}
