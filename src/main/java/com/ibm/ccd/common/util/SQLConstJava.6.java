package com.ibm.ccd.common.util;
import com.ibm.ccd.common.context.ThreadResource;

public class SQLConstJava {

    /**
     * Get the CTR security result attribute string: either a count query
     * or a query listing the node attributes with their tree id and tree name.
     */
    public static final String getCtrSecAttribResultStr(boolean getCount, String tree_ids, String csaName, 
                                                 int versionId, String nodeType, String attrList) {
       
        StringBuffer sqlStr = new StringBuffer();

        sqlStr.append("\n    WITH CTR_TEMP (spc_name, spc_id, ctr_name, ctr_id) AS"); 
        sqlStr.append("\n         ( select spc_name, spc_id, ctr_name, ctr_id ");
        sqlStr.append("\n             from tctg_spc_specification, tctg_ctr_category_tree ");
        sqlStr.append("\n            where ctr_id in ( ").append( tree_ids ).append(" ) ");
        sqlStr.append("\n").append("              and ").append(DBConst.getIntToChar( "spc_id") ).append(" in ( select csa_value ");
        sqlStr.append("\n").append("                                                               from tctg_csa_cat_sys_attr ");
        sqlStr.append("\n").append("                                                              where csa_name = '").append(csaName).append("'");
        sqlStr.append("\n").append("                                                                and csa_cat_tree_id = ctr_id ");
        sqlStr.append("\n").append("                                                                and csa_version_id <= ").append(versionId);
        sqlStr.append("\n").append("                                                                and csa_next_version_id >= ").append(versionId);
        sqlStr.append("\n").append("                                                           ) ");
        sqlStr.append("\n").append("         ) ");

        if (getCount) {
            sqlStr.append("\n select count(1) ");
        }
        else {
            sqlStr.append( "\n select distinct \n        nod_id, "
                                + "\n        spc_name, \n        nod_name, \n        noa_name, \n        noa_value, "
                                + "\n        nod_spec_id, \n        ctr_id , \n        ctr_name ");
        }

        sqlStr.append("\n   from tctg_nod_node, "
                            + "\n        tctg_noa_node_attributes, "
                            + "\n        tctg_noh_node_hierarchy, "
                            + "\n   CTR_TEMP"
                            + "\n  where noh_spec_id = spc_id "
                            + "\n    and noh_child_node_id = nod_id "
                            + "\n    and nod_type = '")
                            .append(nodeType).append("' ").append( "\n")
                            .append("    and noa_spec_id = nod_spec_id ").append("\n")
                            .append("    and noa_node_id = nod_id ").append("\n")
                            .append("    and nod_version_id <= ").append(versionId).append("\n")
                            .append("    and nod_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noh_version_id <= ").append(versionId).append("\n")
                            .append("    and noh_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noa_version_id <= ").append(versionId).append("\n")
                            .append("    and noa_next_version_id >= ").append(versionId).append("\n")
                            .append("    and noa_name in ( ").append(attrList).append(" ) ");

        if (!getCount) {
            sqlStr.append( "\n  order by spc_name, nod_name ");
        }


        return sqlStr.toString();
    }


    public static final String getCtrTreeSpecificAttribStr( String tree_ids, String ctaName, 
                                                            int versionId, String NodeType, String inNoaName) {
       

        String sqlStr = new StringBuilder("\n WITH"
            +   " CTR_ATTR_TEMP (spc_name, spc_id, ctr_id, ctr_name) AS "
            +   "\n (    select spc_name, spc_id, ctr_id, ctr_name "
            +   "\n        from tctg_spc_specification, tctg_ctr_category_tree "
            +   "\n       where ctr_id in ( ").append(tree_ids).append(")")
            .append("\n").append("         and ").append(DBConst.getIntToChar( "spc_id")).append(" in ( select cta_value ")
            .append("\n").append("                                                          from tctg_cta_categ_tree_attribute")
            .append("\n").append("                                                         where cta_name = '").append(ctaName).append("' ")
            .append("\n").append("                                                           and cta_cat_tree_id = ctr_id ")
            .append("\n").append("                                                           and cta_version_id <= ").append(versionId)
            .append("\n").append("                                                           and cta_next_version_id >= ").append(versionId)
            .append("\n").append("                                                      )")  
            .append("\n").append(" )")
            .append("\n").append(" select ")
            .append("\n").append("        nod_id, ")
            .append("\n").append("        spc_name, ")
            .append("\n").append("        nod_name, ")
            .append("\n").append("        noa_name, ")
            .append("\n").append("        noa_value, ")
            .append("\n").append("        nod_spec_id, ")
            .append("\n").append("        ctr_id, ")
            .append("\n").append("        ctr_name ")
            .append("\n").append("   from tctg_nod_node, ")
            .append("\n").append("        tctg_noa_node_attributes, ")
            .append("\n").append("        tctg_noh_node_hierarchy, ")
            .append("\n").append("  CTR_ATTR_TEMP ")
            .append("\n").append("  where noh_spec_id = spc_id")  
            .append("\n").append("    and noh_child_node_id = nod_id")  
            .append("\n").append("    and nod_type = '").append(NodeType).append("'")  
            .append("\n").append("    and noa_spec_id = nod_spec_id ")  
            .append("\n").append("    and noa_node_id = nod_id ")  
            .append("\n").append("    and nod_version_id <= ").append(versionId)  
            .append("\n").append("    and nod_next_version_id >= ").append(versionId)  
            .append("\n").append("    and noh_version_id <= ").append(versionId)  
            .append("\n").append("    and noh_next_version_id >= ").append(versionId) 
            .append("\n").append("    and noa_version_id <= ").append(versionId) 
            .append("\n").append("    and noa_next_version_id >= ").append(versionId) 
            .append("\n").append("    and noa_name in (").append(inNoaName).append(") ")
            .append("\n").append(" order by ctr_id, spc_name, nod_name ").toString();

        return sqlStr;
    }

        

    /**
     * @param identifier column or expression to test
     * @return a condition that the identifier is not the empty string
     */
    public static final String isNotNull(String identifier) {

        return identifier + " != '' ";
    }
    
    /**
     * @param identifier column or expression to cast
     * @return the identifier cast to a right-trimmed CHAR
     */
    public static final String formatCharCast(String identifier) {
        
        return "RTRIM(CHAR("+identifier+"))";
    }
    
    public static final String  formatIntegerCast(String identifier){
    	return "INTEGER("+identifier+")";
    }

    /**
     * @param identifier column or expression to cast to DECIMAL(31,12)
     * @return the cast expression
     */
    public static final String formatNumberCast(String identifier) {
 
        return  "DECIMAL("+identifier+",31,12 )";
    }
    
    /**
     * Format given date so that internal comparators can handle it properly.
     * Java uses a different datetime format from the DB, so the date is
     * converted from the Java format into the DB format.
     * If the conversion fails, the given string is returned unchanged.
     * 
     * @param dateString date in html format
     * @return the date in DB format
     */
    public static final String getComparatorDateFormat(String dateString) {
    	
        String formatted = "";
        try {
        	// convert the html format to java first
        	formatted = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(
        								ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2HtmlDate(dateString)); 
        }
        catch ( Exception e) {
        	formatted = dateString;
        }
    	
    	return formatted;
    }
    
    /**
     * Format given date so that internal comparators can handle it properly.
     * Java uses a different datetime format from the DB, so the date is
     * converted from the Java format into the DB format.
     * If the conversion fails, the given string is returned unchanged.
     * 
     * @param dateString date in the current date format
     * @return the date in DB format
     */
    public static final String getComparatorDateFormat_JavaHtml2(String dateString) {
    	
        String formatted = "";
        try {
        	// parse the current date format to java first
        	formatted = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(
        								ThreadResource.getResourceForCurrentThread().getDateContext().parseCurrentDate(dateString)); 
        }
        catch ( Exception e) {
        	formatted = dateString;
        }
    	
    	return formatted;
    }
    
    
    
    
    /**
     * @param orderByColumn value column for items that have the attribute
     * @param attrNodeId
     * @param companyId
     * @param catalogId
     * @param versionId
     * @param filterCond extra condition for the first portion
     * @param nullValueColumn value column for items without the attribute
     * @param itemTable source of the items in the second portion
     * @param WithPrevStr previous WITH clause, or empty
     * return a SQL in the form of Union for the purpose of 
     * Filtering Item IDs
     * 
     * There are 2 portions
     * 1) pick Item IDs that have a value for this attribute in the Item attribute table.
     * 
     * 2) pick Item IDs from the given item source that have no value for this attribute
     *    in the Item attribute table.
     **/
    public static final String getIdsItemSelectionIdSourceTopWithClause(String orderByColumn, 
    		                                        int attrNodeId, int companyId, int catalogId, int versionId,
    		                                        String filterCond, String nullValueColumn, 
    		                                        String itemTable, String WithPrevStr) {
    	
    	if (WithPrevStr.equals("")) WithPrevStr = "WITH";
    	else WithPrevStr += ","; 
    	String withUnionClause = WithPrevStr +
    	    "\n          UNION_TEMP (id, value) AS ( "
            + "\n            ( SELECT itm_id AS id" + ",   " + orderByColumn + " AS value"
            + "\n                FROM tctg_itm_item LEFT OUTER JOIN tctg_ita_item_attributes " 
            + "\n                                               ON itm_id = ita_item_id"
            + "\n               WHERE ita_node_id = " + attrNodeId
            + "\n                 AND ita_company_id = " + companyId
            + "\n                 AND ita_catalog_id = " + catalogId
            + "\n                 AND ita_next_version_id >= " + versionId 
            + "\n                 AND ita_version_id <= " + versionId 

            + "\n                 AND itm_company_id = " + companyId
            + "\n                 AND itm_version_id <= " + versionId 
            + "\n                 AND itm_next_version_id >= " + versionId 
            + "\n                " + filterCond
            +"\n            )"
            + "\n            UNION ALL"
            + "\n            ( SELECT  itm_id AS id" + ", " + nullValueColumn + " AS value"
            + "\n                FROM  "+itemTable
            + "\n               WHERE NOT EXISTS ( SELECT 1" 
            + "\n                                    FROM tctg_ita_item_attributes " 
            + "\n                                   WHERE ita_node_id = " + attrNodeId 
            + "\n                                     AND ita_catalog_id = " + catalogId   
            + "\n                                     AND ita_next_version_id >= " + versionId 
            + "\n                                     AND ita_version_id <= " + versionId 
            + "\n                                     AND ita_item_id = itm_id"
            + "\n                                ) "
            + "\n            )"
            + "\n      )";
    	return withUnionClause;

    }

    /**
    * Selects the ids of the UNION_TEMP clause built by
    * getIdsItemSelectionIdSourceTopWithClause, sorted by the given column.
    *
    * @param orderByColumn column to sort by
    * @param orderByType sort direction
    **/
    public static final String getIdsItemSelectionIdSource(String valueColumn, 
                                            int attrNodeId, int companyId, int catalogId, int versionId,
                                            String filterCond, String nullValueColumn, 
                                            String itemTable, String orderByColumn, String orderByType) {
    	
    	String out = "\n   SELECT id FROM UNION_TEMP\n ORDER BY "+ orderByColumn + " " + orderByType;
    	
		return out;
    }
       
    public static final String getQueryCatSelIdSrcSortedByNodeTopWithClause(String orderByColumn,
    										String nodeId, String companyId, String tree_id, String versionId, 
                                            boolean consiserCatList, String catIdList, 
                                            String nullvalStr, String WithPrevStr,
                                            String multiValQueryString) {
    	
    	if (WithPrevStr.equals("")) WithPrevStr = "WITH";
		else WithPrevStr += ","; 
   
    	String withUnionClause = WithPrevStr + "\n"
    	+ "  UNION_TEMP (id, value) AS " + "\n"
    	+ "  (" + "\n"
    	+ "    ( SELECT cat_id AS id" + ",   " + orderByColumn + " AS value" + "\n"
        + "        FROM tctg_cat_category LEFT OUTER JOIN tctg_cab_category_attributes" + "\n"
        + "                                            ON cat_id = cab_category_id" + "\n"
        + "       WHERE cab_node_id = " + nodeId  + "\n"
        + "         AND cab_company_id = " + companyId  + "\n"
        + "         AND cab_cat_tree_id = " + tree_id  + "\n"
        + "         AND cab_next_version_id >= " + versionId + "\n"
        + "         AND cab_version_id <= " + versionId  + "\n"
        + "         AND cat_company_id = " + companyId  + "\n"
        + "         AND cat_version_id <= " + versionId  + "\n"
        + "         AND cat_next_version_id >= " + versionId + "\n"
        + (consiserCatList? "         AND cat_id IN ( "+ catIdList  +" ) " : "" ) + "\n"
        + "    )" + "\n"
        + "    UNION ALL" + "\n"
        + "    ( SELECT  cat_id AS id" + ", " + nullvalStr + " AS value" + "\n"
        + "        FROM " + multiValQueryString + "\n"
        + "       WHERE NOT EXISTS" + "\n"
        + "             ( SELECT 1" + "\n"
        + "                FROM tctg_cab_category_attributes " + "\n"
        + "               WHERE cab_node_id = " + nodeId  + "\n" 
        + "                 AND cab_cat_tree_id = " + tree_id  + "\n"
        + "                 AND cab_next_version_id >= " + versionId + "\n"
        + "                 AND cab_version_id <= " + versionId  + "\n"
        + "                 AND cab_category_id = cat_id" + "\n"
        + "             ) " + "\n"
        + "    ) " + "\n"
    	+ "  ) ";

    	return withUnionClause;

    }

}
