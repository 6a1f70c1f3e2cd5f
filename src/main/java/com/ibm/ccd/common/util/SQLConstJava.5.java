package com.ibm.ccd.common.util;

/**
 * This class contains SQL constants to build the query for WPC SQL
 * 
 */
public class SQLConstJava {

  /**
  * Builds the recursive common table expression TEMP_TABLE, which holds the listed
  * categories together with all of their ancestors in the given category tree.
  *
  * @param companyId
  * @param id category tree id
  * @param versionId
  * @param category_id_list comma separated category ids
  * @return the WITH clause as a string
  */
  public static final String  getHier2Query(int companyId
                                          , int id
                                          , int versionId
                                          , String category_id_list)
  {


    return new StringBuilder()
    .append(" \n ")
    .append( " WITH TEMP_TABLE (chi_parent_id) AS \n ") 
    .append( " ( \n ")
    .append( "     SELECT chi_parent_id\n " )

    .append( "       FROM tctg_chi_category_hierarchy PARENT \n ")
    .append( "      WHERE PARENT.chi_company_id = ").append( companyId).append("\n")
    .append( "         and PARENT.chi_cat_tree_id = ").append( id ).append("\n")
    .append( "         and PARENT.chi_parent_id in ( ").append( category_id_list ).append(" )").append("\n")
    .append( "         and PARENT.chi_version_id <= ").append( versionId ).append("\n")
    .append( "         and PARENT.chi_next_version_id >= ").append( versionId).append("\n")
    .append( "    UNION ALL " ).append("\n")
    .append( "      SELECT CHILD.chi_parent_id " ).append("\n")
    .append( "        FROM TEMP_TABLE PARENT, tctg_chi_category_hierarchy CHILD     " ).append("\n")
    .append( "       WHERE chi_company_id = ").append(companyId).append("\n")
    .append( "         and chi_cat_tree_id = ").append(id).append("\n")
    .append( "         and CHILD.chi_child_id = PARENT.chi_parent_id").append("\n")
    .append( "         and chi_version_id <= ").append(versionId).append("\n")
    .append( "         and chi_next_version_id >= ").append(versionId).append("\n")
    .append( " )" )

    .toString();
  }

  /**
  *
  * @param bDisplayUnderscoreEntityName
  * @param companyId
  * @param id category tree id
  * @param versionId
  * @param category_id_list
  * @return
  */
  public static final String  getCatIdNamesQry(boolean bDisplayUnderscoreEntityName, int companyId
                                              , int id
                                              , int versionId
                                              , String category_id_list)
  {
    StringBuffer catIdNameQue = new StringBuffer();

    catIdNameQue
    .append( "\n")
    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( " select cat_id")
            .append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" )
    .append( ", cat_primary_key ").append("\n")
    .append( "   from tctg_cat_category").append("\n")
    .append( "  where cat_company_id = ").append(companyId).append("\n")
    .append( "    and cat_container_id = ").append(id).append("\n")
    .append( "    and cat_id in ( select chi_child_id ").append("\n")
    .append( "                      from tctg_chi_category_hierarchy").append("\n")
    .append( "                     where chi_company_id = ").append(companyId).append("\n")
    .append( "                       and chi_cat_tree_id = ").append(id).append("\n")
    .append( "                       and chi_parent_id in (").append("\n")
    .append( "                                             ").append("SELECT chi_parent_id FROM TEMP_TABLE").append(") ").append("\n")
    .append( "                       and chi_version_id <= ").append(versionId).append("\n")
    .append( "                       and chi_next_version_id >= ").append(versionId).append("\n")
    .append( "                   union ").append("\n")
    .append( "                  ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                   union" ).append("\n")
    .append( "                    select cat_id ").append("\n")
    .append( "                      from tctg_cat_category").append("\n")
    .append( "                     where cat_company_id = ").append(companyId).append("\n")
    .append( "                       and cat_container_id = ").append(id).append("\n")
    .append( "                       and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( "                       and cat_version_id <= ").append(versionId).append("\n")
    .append( "                       and cat_next_version_id >= ").append(versionId).append("\n")
    .append( "                  ) ").append("\n")
    .append( "    and cat_version_id <= ").append(versionId).append("\n")
    .append( "    and cat_next_version_id >= ").append(versionId)
    ;

    return( catIdNameQue.toString() );
  }

  /**
  * Returns query string to retrieve all category id's and their csa value
  * @param companyId
  * @param id category tree id
  * @param csaNameStr csa attribute name
  * @param versionId
  * @param category_id_list
  * @return String
  */
  public static final String getAllCatIdLocalDisplayNameQry
                                 (int companyId
                                 , int id
                                 , String csaNameStr
                                 , int versionId
                                 , String category_id_list )
  {
    StringBuffer csaAttrsQuery = new StringBuffer();

    csaAttrsQuery.append( "\n")

    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( " select csa_category_id,").append("\n")
    .append( "        csa_value").append("\n")
    .append( "   from tctg_csa_cat_sys_attr ").append("\n")
    .append( "  where csa_company_id = ").append(companyId).append("\n")
    .append( "    and csa_cat_tree_id = ").append(id).append("\n")
    .append( "    and csa_name = '").append(csaNameStr).append("' ").append("\n")
    .append( "    and csa_category_id in ( select chi_child_id ").append("\n")
    .append( "                               from tctg_chi_category_hierarchy ").append("\n")
    .append( "                              where chi_company_id = ").append(companyId).append("\n")
    .append( "                                and chi_cat_tree_id = ").append(id).append("\n")
    .append( "                                and chi_parent_id in (").append("\n")
    .append( "                                                      ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                                                      ) ").append("\n")
    .append( "                                and chi_version_id <= ").append(versionId).append("\n")
    .append( "                                and chi_next_version_id >= ").append(versionId).append("\n")
    .append( "                             union  ").append("\n")
    .append( "                            ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                             union  ").append("\n")
    .append( "                             select cat_id").append("\n")
    .append( "                               from tctg_cat_category").append("\n")
    .append( "                              where cat_company_id = ").append(companyId).append("\n")
    .append( "                                and cat_container_id = ").append(id).append("\n")
    .append( "                                and cat_id in (").append(category_id_list).append(" ) ").append("\n")
    .append( "                                and cat_version_id <= ").append(versionId).append("\n")
    .append( "                                and cat_next_version_id >= ").append( versionId).append("\n")
    .append( "                           ) ").append("\n")
    .append( "    and csa_version_id <= ").append(versionId).append("\n")
    .append( "    and csa_next_version_id >= ").append( versionId)
    ;

    return (csaAttrsQuery.toString());
  }

  /**
  * Returns category item Count row query
  *
  * @param bDisplayUnderscoreEntityName
  * @param selCompanyId Company Id
  * @param selCatalogId Catalog Id
  * @param icmItemIdFlag when true, only the items selected by selectionToSql are counted
  * @param selectionToSql item which needs to be considered
  * @param id
  * @param selVersionId
  * @param category_id_list Category id values
  * @return String
  */
  public static final String getAllCategoryItemCountQry( boolean bDisplayUnderscoreEntityName
                                                       , int selCompanyId
                                                       , int selCatalogId
                                                       , boolean icmItemIdFlag
                                                       , String selectionToSql
                                                       , int id
                                                       , int selVersionId
                                                       , String category_id_list)
  {
    StringBuffer sbQuery = new StringBuffer();
    sbQuery
    .append( "\n")
    .append( getHier2Query(selCompanyId, id, selVersionId, category_id_list) )
    .append( "\n")

    .append( "select icm_category_id").append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" ).append(",").append("\n")
    .append( " count(1)").append("\n")
    .append( " from tctg_icm_item_category_map").append("\n")
    .append( " where icm_company_id = ").append(selCompanyId).append("\n")
    .append( " and icm_catalog_id = ").append(selCatalogId).append("\n")
    .append( " and icm_cat_tree_id = ").append(id).append("\n")
    .append( " and icm_version_id <= ").append(selVersionId).append("\n")
    .append( " and icm_next_version_id >= ").append(selVersionId).append("\n")
    .append( (icmItemIdFlag) ? " and icm_item_id in ( "+selectionToSql+" ) " : "").append("\n")
    .append( " and icm_category_id in (").append("\n")
    .append( " select                 ").append("\n")
    .append( " chi_child_id").append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(selCompanyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( "                       ").append("SELECT chi_parent_id FROM TEMP_TABLE").append(" )").append("\n")
    .append( " and chi_version_id <= ").append(selVersionId).append("\n")
    .append( " and chi_next_version_id >= ").append(selVersionId).append("\n")
    .append( " union").append("\n")
    .append( "SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( " union").append("\n")
    .append( " select").append("\n")
    .append( " cat_id").append("\n")
    .append( " from tctg_cat_category").append("\n")
    .append( " where cat_company_id = ").append(selCompanyId).append("\n")
    .append( " and cat_container_id = ").append(id).append("\n")
    .append( " and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( " and cat_version_id <= ").append(selVersionId).append("\n")
    .append( " and cat_next_version_id >= ").append(selVersionId).append("\n")
    .append( " )").append("\n")
    .append( " group by icm_company_id, icm_catalog_id, icm_cat_tree_id, icm_category_id")
    ;

    return sbQuery.toString();
  }

  /**
  * This query returns the distinct parent categories that have children.
  * The jdbc return value is used to indicate whether or not the category has children.
  *
  * @param bDisplayUnderscoreEntityName
  * @param companyId Company Id
  * @param id category tree id
  * @param versionId
  * @param category_id_list Category id values
  * @return String
  */
  public static final String getHasCategoryChildrenQry( boolean bDisplayUnderscoreEntityName
                                                      , int companyId
                                                      , int id
                                                      , int versionId
                                                      , String category_id_list)
  {

    StringBuffer sbQuery = new StringBuffer();
    sbQuery
    .append( "\n")
    .append( getHier2Query(companyId, id, versionId, category_id_list) )
    .append( "\n")

    .append( "select                  distinct").append("\n")
    .append( " chi_parent_id").append( bDisplayUnderscoreEntityName ? " || '_cat'" : "" ).append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(companyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( " select                 ").append("\n")
    .append( " chi_child_id").append("\n")
    .append( " from tctg_chi_category_hierarchy").append("\n")
    .append( " where chi_company_id = ").append(companyId).append("\n")
    .append( " and chi_cat_tree_id = ").append(id).append("\n")
    .append( " and chi_parent_id in (").append("\n")
    .append( "                       ").append("SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( "                      )").append("\n")
    .append( " and chi_version_id <= ").append(versionId).append("\n")
    .append( " and chi_next_version_id >= ").append(versionId).append("\n")
    .append( " union").append("\n")
    .append( "SELECT chi_parent_id FROM TEMP_TABLE").append("\n")
    .append( " union").append("\n")
    .append( " select").append("\n")
    .append( " cat_id").append("\n")
    .append( " from tctg_cat_category").append("\n")
    .append( " where cat_company_id = ").append(companyId).append("\n")
    .append( " and cat_container_id = ").append(id).append("\n")
    .append( " and cat_id in (").append(category_id_list).append(")").append("\n")
    .append( " and cat_version_id <= ").append(versionId).append("\n")
    .append( " and cat_next_version_id >= ").append(versionId).append("\n")
    .append( " )").append("\n")
    .append( " and chi_version_id <= ").append(versionId).append("\n")
    .append( " and chi_next_version_id >= ").append(versionId)
    ;

    return sbQuery.toString();
  }
  
    /**
     * Returns the query string to get the control security attribute for the nodes 
     * @param getCount 
     * @param tree_ids 
     * @param versionId 
     * @param inCsmFilterId 
     * @param nodeType 
     * @param attrList Comma separated string of attribute to be used in the node hierarchy
     *  @return String as the query string
     */
  public static final String getCtrSecAttribStr(boolean getCount,
                                                String tree_ids, 
                                                int versionId,
                                                String  inCsmFilterId,
                                                String nodeType,
                                                String attrList) 
  {
      
      StringBuffer sbQuery = new StringBuffer();
      sbQuery
      .append("\nWITH OJ07 ( spc_name, spc_id) AS \n      ( \n         select spc_name, spc_id \n         from tctg_spc_specification \n         where spc_id in (\n                           select csm_spec_id \n                           from tctg_csm_category_spec_map\n                           where csm_cat_tree_id in ( ").append(tree_ids).append(" ) ").append("\n")
      .append( "                             and csm_version_id <= ").append(versionId).append("\n")
      .append( "                             and csm_next_version_id >= ").append(versionId).append("\n")
      .append( "                             and csm_filter_catalog_id in ( ").append(inCsmFilterId).append(" ) ").append("\n")
      .append( "                         ) ").append("\n")
      .append( "        ) ")
      ;
      if(getCount) {
          sbQuery
          .append("\n select count(1) ")
          ;
      } else {
          sbQuery
          .append("\n select  distinct ")
          .append("\n        nod_id, ")
          .append("\n        spc_name, ")
          .append("\n        nod_name, ")
          .append("\n        noa_name, ")
          .append("\n        noa_value, ")
          .append("\n        nod_spec_id, ")
          .append("\n        -1, ")
          .append("\n        -1 ");
      }
      
      sbQuery
      .append("\n   from tctg_nod_node, ").append("\n")
      .append("        tctg_noa_node_attributes, \n        tctg_noh_node_hierarchy, \n        OJ07 \n  where noh_spec_id = spc_id \n    and noh_child_node_id = nod_id \n    and nod_type = '")
      .append(nodeType).append("' ").append("\n")
      .append( "    and noa_spec_id = nod_spec_id ").append("\n")
      .append( "    and noa_node_id = nod_id ").append("\n")
      .append( "    and nod_version_id <= ").append(versionId).append("\n")
      .append( "    and nod_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noh_version_id <= ").append(versionId).append("\n")
      .append( "    and noh_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noa_version_id <= ").append(versionId).append("\n")
      .append( "    and noa_next_version_id >= ").append(versionId).append("\n")
      .append( "    and noa_name in ( ").append(attrList).append(" ) ")
      ;
      
      if(!getCount) {
          sbQuery
          .append("\n  order by spc_name, nod_name ")
          ;
      }
      
      return sbQuery.toString();
  }
  
   
}
/* End of SQLConstJava.java */
