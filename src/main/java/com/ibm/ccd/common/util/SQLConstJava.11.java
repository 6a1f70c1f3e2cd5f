package com.ibm.ccd.common.util;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class SQLConstJava {

	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetFromSubClause
	 * @param locales
	 * @param specTypes
	 * @param includeNonLocalized
	 * @param specKnown
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales,
					List specTypes, boolean includeNonLocalized, boolean specKnown)
	{
		
		String fromString = "";
		
		if (!includeNonLocalized){	
			fromString  = " FROM nod LEFT OUTER JOIN noa noa_localized " + 
					           "      ON noa_localized.noa_node_id = nod_id" +
					           "      AND noa_localized.noa_name = 'LOCALIZED'" +
					           "      AND noa_localized.noa_next_version_id = 999999999," +
					     "      noh, \n" + (specKnown?"":"      spc, \n") +
						 "      noa noa_type" + (locales != null ? ", \n      noa nl" : "") + 
						 (specTypes != null ? ", \n      spa" : "") ;
		}else {
			fromString  = " FROM nod LEFT OUTER JOIN noa noa_localized" +
					      "      ON noa_localized.noa_node_id = nod_id" +
					      "      AND noa_localized.noa_name = 'LOCALIZED'" +
					      "      AND noa_localized.noa_next_version_id = 999999999" + 
					      (locales != null ? "         LEFT OUTER JOIN noa nl " : "") +
					      (locales != null ? "            ON nl.noa_node_id = nod_id \n" : "") +
					      (locales != null ? "           AND nl.noa_name = 'LOCALE_IDENTIFIER' \n" : "") +
					      (locales != null ? "           AND nl.noa_next_version_id = 999999999, " : ", ") +
					      
					      (specTypes != null ? "       spa, " : "") +
					      "      noh," + " \n" + (specKnown?"":"      spc, \n")
					      + "      noa noa_type" + "\n";
			
		}
		
		return fromString;
	}
	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetWhereClauseJoins
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1()
	{
		String whereClause = "";
		
		String returnStr =  whereClause;
		
		return returnStr;
		
	}
	
	/**
	 * This method will return the attributeSelectionGetNodesQueryStrGetWhereClauseJoins
	 * @param includeNonLocalized
	 * @return
	 */
	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeNonLocalized)  {
		
		String whereClause = "";
		if (!includeNonLocalized){				   
			whereClause = "   AND nl.noa_node_id = nod_id \n" +
					      "   AND nl.noa_name = 'LOCALE_IDENTIFIER'\n" +
					      "   AND nl.noa_next_version_id = 999999999" ; 
		}else {
			whereClause = "" ;
		}
		
		String returnStr =  whereClause;
		
		return returnStr;
		
	}
	
	/**
	 * This method will return the attrGroupAddNoDupsQuery
	 * @param selectStr
	 * @param fromSubQuery
	 * @param attrGroupId
	 * @return
	 */
	public static final String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId) {
		String query = 
		   " SELECT " + selectStr +
		   "   FROM (" + fromSubQuery + ") AS AG_TMP LEFT OUTER JOIN tctg_agn_attr_group_node " +
		   "            ON agn_attr_group_id = " + attrGroupId +
		   "               AND agn_next_version_id = " + 999999999 +
		   "               AND agn_spec_id = spc_id " +
		   "               AND agn_node_id = nod_id " +
		   "  WHERE agn_node_id is null";
		return query;
	}
	
	/**
	 * This method will return the colAreaSearchCriteriaGetIsColAreaPerformerSubQuery
	 * @return
	 */
	public static final String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery(){
		
		String query = "";
		
		// Matches urm_role_id as one element of the comma-separated coa_admin_roles list
		query = "  AND (coa_admin_roles = rtrim(char(urm_role_id))" + 
				"         OR LOCATE(',' || rtrim(char(urm_role_id)) || ',', coa_admin_roles) > 0" +
				"         OR LOCATE(rtrim(char(urm_role_id))  || ',', coa_admin_roles) = 1" +
				"         OR (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles) > 0" +
				"             AND (LENGTH(coa_admin_roles) - (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles))) = LENGTH(rtrim(char(urm_role_id)))))";	

		return query;		
		
	}
	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForSearchView
	 * @param iViewId
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForSearchView(int iViewId) {
		String query = 
		   "\n    SELECT agn_spec_id, \n" +
		   "           agn_node_id, \n" +
		   "           'E', \n" +
		   "           agn_attr_group_id, \n" +
		   "           noh_order \n" +
		   "      FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
		   "        ON agn_node_id = noh_child_node_id\n" +
		   "       AND noh_spec_id = agn_spec_id \n" +
		   "       AND noh_next_version_id = " + 999999999 + " \n" +
		   "     WHERE agn_attr_group_id = " + iViewId + "\n" +
		   "       AND agn_next_version_id = " + 999999999 + " " + "\n" +
		   "  ORDER BY noh_order ";
		return query;
	}
	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForView
	 * @param iViewId
	 * @param sSubViewType
	 * @param iSubViewId
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForView(int iViewId,
						String sSubViewType, int iSubViewId)
	{
		String query =  
				"\n    SELECT agn_spec_id b_spec_id, \n" + 
				"           agn_node_id b_node_id, \n" +
				"           cvd_viewable b_viewable, \n" +
				"           cvd_attr_group_id b_attr_group_id \n" +
				"      FROM tsec_cvd_ctg_view_detail, \n" +
				"           tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
				"        ON agn_node_id = noh_child_node_id\n" +
				"       AND noh_spec_id = agn_spec_id \n" +
				"       AND noh_next_version_id = " + 999999999 + " \n" +
				"     WHERE cvd_view_id = " + iViewId + "\n" +
				"       AND cvd_sub_view_type = '" + (sSubViewType == null ? null : sSubViewType.replace("'", "''")) + "'" + "\n" +
				"       AND cvd_sub_view_id = " + iSubViewId + "\n" +
				"       AND cvd_attr_group_id = agn_attr_group_id " + "\n" + 
				"       AND agn_next_version_id = " + 999999999 + " " + "\n" + 
				"     ORDER BY cvd_order, b_spec_id, noh_order ";
		
		return query;
		
		
	}
	
	/**
	 * This method will return the ctgViewBuildHolderHashMapForWflStep
	 * @param alAttrGroupIds
	 * @return
	 */
	public static final String ctgViewBuildHolderHashMapForWflStep(ArrayList alAttrGroupIds){
		String strAttrGroupIds = com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(alAttrGroupIds);
		String query =  
		   "\n   SELECT agn_spec_id, \n" +
		   "          agn_node_id, \n" +
		   "          agn_attr_group_id, \n" +
		   "          noh_order b_order \n" +
		   "     FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy \n" +
		   "       ON agn_node_id = noh_child_node_id\n" +
		   "      AND noh_next_version_id = " + 999999999 + " \n" +
		   "    WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false) + "\n" +
		   "      AND agn_next_version_id = " + 999999999 + " " + "\n" +
		   " ORDER BY agn_spec_id, noh_order ";
		return query; 
	}
	
	/**
	 * This method will return the ctgTabGetOrderedTabRowsMap
	 * @param iCompanyId
	 * @param tabId
	 * @param attrGroupOrder
	 * @return
	 */
	public static final String ctgTabGetOrderedTabRowsMap(int iCompanyId, int tabId, boolean attrGroupOrder)
	{
		String query = 
				"\n    SELECT b_tab_id, \n" +
				"           b_spec_id, \n" +
				"           b_node_id \n" +
				"      FROM (SELECT MIN(tpa_order) a_order, agn_spec_id a_spec_id \n" +
                "              FROM tctg_tpa_tabbed_pane_attr, \n" +
				"                   tctg_agn_attr_group_node \n" +
				"             WHERE tpa_tab_id = " + tabId + "\n" +
				"               AND tpa_company_id = " + iCompanyId + "\n" +
				"               AND tpa_attr_group_id = agn_attr_group_id " + "\n" + 
				"               AND agn_next_version_id = " + 999999999 + " " + "\n" +
				"          GROUP BY agn_spec_id) a, " + "\n" +
				"           (SELECT agn_node_id b_node_id, " + "\n" +
				"                   agn_spec_id b_spec_id, " + "\n" + 
				"                   tpa_tab_id b_tab_id, " + "\n" + 
				"                   noh_order b_order," + "\n" + 
				"                   tpa_order c_order" + "\n" + 
				"              FROM tctg_tpa_tabbed_pane_attr, " + "\n" +
				"                   tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy " + "\n" +
				"                ON agn_node_id = noh_child_node_id" + "\n" +
				"               AND noh_next_version_id = " + 999999999 + " " + "\n" +
				"             WHERE tpa_tab_id = " + tabId + "\n" +
				"               AND tpa_company_id = " + iCompanyId + "\n" +
				"               AND tpa_attr_group_id = agn_attr_group_id " + "\n" + 
				"               AND agn_next_version_id = " + 999999999 + " " + "\n" +
				"          ORDER BY noh_order) b " + "\n" +				
				"     WHERE a_spec_id = b_spec_id " + "\n" + 
				"     ORDER BY a_order, " + (attrGroupOrder ? " c_order," : "") + " b_order "; 
		return query;	
			
	}
	
	/**
	 * This method will return the itemSelectionSetPopulateTrigoObjectMap
	 * @param iCompanyId
	 * @param sDelimitedIds
	 * @return
	 */
	public static final String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds) {		
    	String query = 
 		   "\n" + 
 		   " SELECT SEL_SELECTION_ID, \n" + 
 		   "        SEL_SELECTION_NAME, \n" + 
 		   "        SEL_SELECTION_TYPE, \n" + 
 		   "        CTG_NAME, \n" + 
 		   "        VER_NAME, \n" +
 		   "        SEL_OBJECT_GROUP_ID, \n" +
 		   "        SEL_VERSION_ID, \n" +
 		   "        SEL_CATALOG_ID,\n" +
 		   "        CTG_OBJECT_GROUP_ID \n" + 		   
 		   "   FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n" +
 		   "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("SEL_SELECTION_ID IN", sDelimitedIds, false) + "\n" +
 		   "    AND SEL_COMPANY_ID = " + iCompanyId + "\n" +
 		   "    AND SEL_CATALOG_ID = CTG_ID ";
 		   
 		return query;
    }
		
	/**
	 * This method will return the itemSelectionGetSearchQueryByCatalogName
	 * @param iCompanyId
	 * @param sSQLCondition
	 * @return
	 */
	public static final String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition) {
		String query = 
		   "\n SELECT ID \n" +
		   "   FROM ( \n" +
		   "         SELECT DISTINCT SEL_SELECTION_ID AS ID, \n" +
		   "                CTG_NAME || ' (' || coalesce(VER_NAME, 'Latest Version') || ')' AS VALUE \n" +
		   "           FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n" +
		   "          WHERE SEL_COMPANY_ID = " + iCompanyId + "\n" +
		   "            AND SEL_HIDDEN_FLAG = '" + SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "' " + "\n" +
		   "            AND SEL_CATALOG_ID = CTG_ID " + "\n" +
		   "        ) AS ITEM_SEL_CTG_VER " + "\n" +
		   "  WHERE UPPER(VALUE) " + sSQLCondition;
	    
	    return query;
		
	}
	
	public static final String categoryToDBCloneCategorySetMappings(int newCategoryId, int newVersionId, int companyId, int version,int categoryId,int catalogTreeId){
		String query;
		query = "INSERT INTO tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, \n" +
				"  icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id) \n" + 
				" (SELECT DISTINCT icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, \n " +
				newCategoryId+", "+
				newVersionId+", "+
				"icm_next_version_id "+"\n FROM tctg_icm_item_category_map WHERE icm_company_id ="+"  "+ companyId +" AND "+
				" icm_next_version_id = "+ version+" AND"+ " "+
				" icm_category_id = "+ categoryId+ " AND icm_cat_tree_id = "+catalogTreeId+")";
				return query;
			
	}
   
}
