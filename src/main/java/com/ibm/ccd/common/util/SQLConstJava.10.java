package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import java.util.Collection;

public class SQLConstJava
{
    /**
     * Builds the EDG_SSF_CHI_CTE common table expression and a SELECT over it. The anchor rows are
     * categories of the tree that hold at least one item of the catalog at verId. The recursive
     * part then adds every ancestor of those categories. The CTE goes into theQueryWithClause and
     * the SELECT into theQuery, so the caller must join both, with the WITH text first.
     */
    public final static void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(EntryDataGatherer.InputData inputData, StringBuffer theQueryWithClause, StringBuffer theQuery) {
        
        // All CTEs share one WITH keyword, so only the first one appended opens it and later ones
        // are separated by a comma. Callers may chain several of these builders on the same
        // buffer.
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
            
        theQueryWithClause.append( "EDG_SSF_CHI_CTE (chi_child_id, chi_parent_id) AS ( ");
        theQueryWithClause.append( "SELECT chi_child_id, chi_parent_id " );
        theQueryWithClause.append( "FROM tctg_chi_category_hierarchy c \n" );
        theQueryWithClause.append( "WHERE chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" );
        // A hierarchy row counts at verId only when chi_version_id <= verId <=
        // chi_next_version_id. The same window is applied to every versioned table below.
        theQueryWithClause.append( "AND c.chi_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND c.chi_next_version_id >= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND EXISTS \n" );
        theQueryWithClause.append( "( SELECT 1 \n" );
        theQueryWithClause.append( "FROM tctg_icm_item_category_map \n" );
        theQueryWithClause.append( "WHERE icm_category_id = c.chi_child_id \n" );
        theQueryWithClause.append( "AND icm_catalog_id = " + inputData.catalogIdForItemsUnderParentCategory + "\n" );
        theQueryWithClause.append( "AND icm_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND icm_next_version_id >= " + inputData.verId + " " );
        // With no selection, every mapped item of the catalog qualifies. Otherwise only items in
        // the selection anchor a category.
        if ( inputData.selection != null ) {
            theQueryWithClause.append( "AND icm_item_id in ( \n" );
            if (inputData.selection instanceof StaticSelection) {
                ((StaticSelection)inputData.selection).toSqlForManuallySelectedItems(theQueryWithClause, inputData);
            } else {
                theQueryWithClause.append( inputData.selection.toSql() );
            }
            theQueryWithClause.append( ")\n" );
        }
        // The security subquery narrows the items further; it is added only when the input asks
        // for it.
        if ( inputData.restrictWithSelectionACGs ) {
            theQueryWithClause.append( "AND icm_item_id in ( " +
                    TrigoTreeView.getSecuritySubQueryForItems(
                            inputData.catalogIdForItemsUnderParentCategory,
                            inputData.entryParentContainer.getId(), inputData.verId ) +
                            " ) " );
        }
        // Closes the EXISTS subquery; the anchor member of the recursion ends here.
        theQueryWithClause.append( ")" );
        theQueryWithClause.append( "UNION ALL " );
        theQueryWithClause.append( "SELECT c.chi_child_id, c.chi_parent_id " );
        theQueryWithClause.append( "FROM tctg_chi_category_hierarchy c, EDG_SSF_CHI_CTE p \n" );
        // Walks upward: each round joins the rows whose child is the previous round's parent, so
        // ancestors are reached one level per round.
        theQueryWithClause.append( "WHERE p.chi_parent_id = c.chi_child_id \n" );
        theQueryWithClause.append( "AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" );
        theQueryWithClause.append( "AND c.chi_version_id <= " + inputData.verId + "\n" );
        theQueryWithClause.append( "AND c.chi_next_version_id >= " + inputData.verId + "\n" );
        theQueryWithClause.append( ")" );
        theQuery.append( "SELECT chi_child_id \n" );
        theQuery.append( "FROM EDG_SSF_CHI_CTE " );
        // UNION ALL repeats an ancestor once for each path that reaches it, and GROUP BY
        // chi_child_id collapses those repeats. For example, two categories sharing one parent
        // yield that parent twice, but only one row is returned.
        theQuery.append( "\nGROUP BY chi_child_id " );
    }

    /**
     * Adds the TMP_CHI_TABLE CTE (selected categories of a static selection and their
     * ancestors) when the selection's category tree matches the requested one.
     * @param inputData
     * @param theQueryWithClause
     * @param theQuery
     */
    public static void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData inputData,
                                                      StringBuffer theQueryWithClause, StringBuffer theQuery) {
        // Nothing is appended unless the selection is static and its category tree is the one
        // requested; otherwise both buffers are left as they were.
        if ( inputData.selection instanceof StaticSelection ) {
            StaticSelection staticSelection = (StaticSelection)inputData.selection;
            if ( staticSelection.getCategoryTree().getId() == inputData.categoryTreeIdForChildrenUnderParentCategory ) {
                if ( theQueryWithClause.length() == 0 ) {
                    theQueryWithClause.append( "WITH " );
                } else {
                    theQueryWithClause.append( ", " );
                }

                // The category-level security filter is applied only when the current user lacks
                // the view-hierarchy-nodes action on the tree's object group.
                boolean restrictWithSelectionACGs = false;
                AustinContext ctx = AustinContext.getCurrentContext();
                if ( !ctx.getSecurityContext().hasAccessToObjectActionForUser( ctx.getSecurityContext().getUserId(),
                       ctx.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                       staticSelection.getCategoryTree().getObjectGroupId() )) {
                    restrictWithSelectionACGs = true;
                }
                com.ibm.ccd.content.interfaces.ICatalog catalog = (com.ibm.ccd.content.interfaces.ICatalog)staticSelection.getContainer();
                // Tells the security subquery whether the selection's catalog is of the
                // organization type.
                boolean forOrganizationExplorer = catalog.getCatalogTypeEnum() == com.ibm.ccd.common.enums.gen.CatalogTypeEnum.ORGANIZATION_ENUM;
                
		        // Anchor rows are the categories recorded as selected in this selection, catalog
		        // and tree. The recursive member adds their ancestors, so the path up to each
		        // selected category is included.
		        theQueryWithClause.append(
		            " TMP_CHI_TABLE (chi_child_id, chi_parent_id) AS \n( \n" +
		            "   SELECT d.chi_child_id, d.chi_parent_id \n" +
		            "     FROM tctg_chi_category_hierarchy d \n" +
		            "    WHERE d.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
		            "      AND d.chi_version_id <= " + inputData.verId + "\n" +
		            "      AND d.chi_next_version_id >= " + inputData.verId + "\n" +
		            "      AND EXISTS \n" +
		            "  ( \n" +
		            "     SELECT 1\n" +
		            "       FROM tctg_sca_selected_category \n" +
		            "      WHERE sca_category_id = d.chi_child_id \n" +
		            "        AND sca_catalog_id = " + catalog.getId() + "\n" +
		            "        AND sca_cat_tree_id = " + staticSelection.getCategoryTree().getId() + "\n" +
		            "        AND sca_selection_id = " + staticSelection.getId() + "\n" +
		            (restrictWithSelectionACGs ?
		                    "        AND sca_category_id in ( " +
                            TrigoTreeView.getSecuritySubQueryForCategories(
                                           inputData.catalogIdForItemsUnderParentCategory,
                                           inputData.categoryTreeIdForChildrenUnderParentCategory,
                                           staticSelection.getId(),
                                           inputData.verId, forOrganizationExplorer ) +
            		            " ) \n" : "") +
		            "   GROUP BY sca_category_id \n" +
		            "  ) \n" +
		            "UNION ALL \n" +
		            "   SELECT c.chi_child_id, c.chi_parent_id \n" +
		            "     FROM tctg_chi_category_hierarchy c, TMP_CHI_TABLE p \n" +
		            "    WHERE c.chi_child_id = p.chi_parent_id \n" +
		            "      AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
		            "      AND c.chi_version_id <= " + inputData.verId + "\n" +
		            "      AND c.chi_next_version_id >= " + inputData.verId + "\n" +
		            ")"
                );
		        // This starts with UNION, so theQuery must already hold a SELECT for it to follow.
		        // UNION, not UNION ALL, drops ids that both parts return.
		        theQuery.append( " UNION \n" +
		                "   SELECT chi_child_id \n" +
		                "FROM TMP_CHI_TABLE \n" );
            }
        }
    }

    /**
     * Defines EDG_CIS_CHI_CTE, which holds the parents of the given categories and all of their
     * ancestors, limited to one company, one tree and one version. With useChild the anchor
     * matches the listed ids as children, so the first rows are their direct parents. Otherwise
     * the listed ids are matched as parents and come back themselves.
     */
    public final static void entryDataGathererAppendCategoryIdsSubquery1(int companyId, int categoryTreeId, int versionId,
                                              Collection categoryIdList, StringBuffer theQueryWithClause, StringBuffer theQuery, boolean useChild) {
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
            
        theQueryWithClause.append( "\n EDG_CIS_CHI_CTE (chi_parent_id) AS ( " );
        theQueryWithClause.append( "\n   select chi_parent_id" );
        theQueryWithClause.append( "\n     from tctg_chi_category_hierarchy" );
        theQueryWithClause.append( "\n    where chi_company_id = " + companyId );
        theQueryWithClause.append( "\n          and chi_cat_tree_id = " + categoryTreeId );
        theQueryWithClause.append( "\n              and " );
        String column = ( useChild ?  "chi_child_id" : "chi_parent_id");
        // Builds the column IN (...) predicate from the id list.
        String inExpression = DelimitedStringTools.fixInStatementMaxExpression(column + " in",  categoryIdList, false);
        theQueryWithClause.append( inExpression );
        theQueryWithClause.append( "\n          and chi_version_id <= " + versionId );
        theQueryWithClause.append( "\n          and chi_next_version_id >= " + versionId );
        theQueryWithClause.append( "\n    union all " );
        theQueryWithClause.append( "\n   select c.chi_parent_id" );
        theQueryWithClause.append( "\n     from tctg_chi_category_hierarchy c, EDG_CIS_CHI_CTE p" );
        theQueryWithClause.append( "\n    where c.chi_company_id = " + companyId );
        theQueryWithClause.append( "\n          and c.chi_cat_tree_id = " + categoryTreeId );
        theQueryWithClause.append( "\n          and c.chi_child_id = p.chi_parent_id" );
        theQueryWithClause.append( "\n          and c.chi_version_id <= " + versionId );
        theQueryWithClause.append( "\n          and c.chi_next_version_id >= " + versionId );
        // Closes the CTE; theQuery then reads chi_parent_id from it, so the result can repeat an
        // id reached along several paths.
        theQueryWithClause.append( ")" );
        theQuery.append( "\n                                     select chi_parent_id" );
        theQuery.append( "\n                                       from EDG_CIS_CHI_CTE" );
    }
        
    /**
     * Appends only a SELECT from EDG_CIS_CHI_CTE. The statement is valid only if
     * entryDataGathererAppendCategoryIdsSubquery1 has already put that CTE into the WITH clause of
     * the same statement.
     */
    public final static void entryDataGathererAppendCategoryIdsSubquery2(int companyId, int categoryTreeId, int versionId,
                                               java.util.Collection categoryIdList, StringBuffer theQuery, boolean useChild) {
        theQuery.append( "\n           select chi_parent_id" );
        theQuery.append( "\n             from EDG_CIS_CHI_CTE" );
    }
        
    /**
     * Defines TTV_SCN_CHI_CTE, holding the hierarchy rows of the categories returned by subQry
     * plus all rows above them at verId. subQry is inserted verbatim and must be a SELECT
     * returning one category id column.
     */
    public final static void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(
                                                                                   StringBuffer theQueryWithClause,
                                                                                   int verId, String subQry) {
        if ( theQueryWithClause.length() == 0 ) {
            theQueryWithClause.append( "WITH " );
        } else {
            theQueryWithClause.append( ", " );
        }
        
        theQueryWithClause.append( " TTV_SCN_CHI_CTE (chi_parent_id, chi_child_id) AS ( " );
        theQueryWithClause.append( "  SELECT p.chi_parent_id, p.chi_child_id" );
        theQueryWithClause.append( "    FROM tctg_chi_category_hierarchy p " );
        theQueryWithClause.append( "   WHERE p.chi_version_id <= " + verId );
        theQueryWithClause.append( "     AND p.chi_next_version_id >= " + verId );
        theQueryWithClause.append( "     AND p.chi_child_id in  " );
        theQueryWithClause.append( "     ( " + subQry + " ) " );
        theQueryWithClause.append( "   UNION ALL " );
        theQueryWithClause.append( "  SELECT c.chi_parent_id, c.chi_child_id" );
        theQueryWithClause.append( "    FROM tctg_chi_category_hierarchy c, TTV_SCN_CHI_CTE parent" );
        theQueryWithClause.append( "   WHERE c.chi_version_id <= " + verId );
        theQueryWithClause.append( "     AND c.chi_next_version_id >= " + verId );
        // Moves one level up per round, from a row to the row whose child is its parent.
        theQueryWithClause.append( "     AND parent.chi_parent_id = c.chi_child_id " );
        theQueryWithClause.append( ")" );
    }


    /**
     * Selects the category ids from the TTV_SCN_CHI_CTE set up by
     * trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause.
     */
    public final static String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(
            int verId, String subQry) {
        StringBuffer sb = new StringBuffer();
        
        sb.append( "  SELECT p.chi_child_id as cat_id " );
        sb.append( "   FROM TTV_SCN_CHI_CTE p " );
        return sb.toString();
    }
    
    /**
     * Get the sql to retrieve the defined path from the specified categories up to
     * the root node.
     */
    public final static String getCategoryPathsForCategories(Collection categoryIdList, int verId) {
        StringBuffer theQuery = new StringBuffer();
        
        theQuery.append( " WITH chi19_parent (chi_parent_id, chi_child_id, level, chi_cat_tree_id) AS \n" );
        theQuery.append( "   (       SELECT chi_parent_id, chi_child_id, 1 level, chi_cat_tree_id \n" );
        theQuery.append( "             FROM tctg_chi_category_hierarchy \n" );
        theQuery.append( "            WHERE chi_next_version_id >= " + verId +"  \n" );
        theQuery.append( "              AND chi_version_id <= " + verId + "  \n" );
        theQuery.append( "\n              AND " );
        String inExpression = DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in",  categoryIdList, false);
        theQuery.append( inExpression );
        theQuery.append( "\n         UNION ALL \n" );
        theQuery.append( "           SELECT t_children.chi_parent_id, t_children.chi_child_id, p_parent.level + 1 level, t_children.chi_cat_tree_id \n" );
        theQuery.append( "             FROM tctg_chi_category_hierarchy t_children, chi19_parent p_parent \n" );
        theQuery.append( "            WHERE t_children.chi_child_id = p_parent.chi_parent_id \n" );
        theQuery.append( "                AND chi_next_version_id >= " + verId + "  \n" );
        theQuery.append( "                AND chi_version_id <= " + verId + "  \n" );
        theQuery.append( "   ) \n" );
        theQuery.append( "   SELECT chi_parent_id, chi_child_id, level, chi_cat_tree_id \n" );
        theQuery.append( "     FROM chi19_parent \n" );
        return theQuery.toString();
    }
    
}
