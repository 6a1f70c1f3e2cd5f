/*
 * Builds SQL statement text for performance-log statistics, alert counts, purchase-order export,
 * catalog versioning, collaboration-area item moves and category lookups. Some statements are
 * fixed templates held in constants and filled through MessageFormat placeholders such as {0}. The
 * rest are assembled by static methods that concatenate their arguments straight into the SQL.
 * Quoted text values pass through escapeLiteral first. Id lists, unique-key predicates and other
 * fragments are inserted exactly as given, so callers must pass them already formatted. No method
 * runs a query; each returns a String for the caller to execute, and only getDisplayNameInnerQuery
 * reads or writes shared state, through the session's short-term cache.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class is used to have all the constant SQL queries or sql query with
 * place holders.
 */
public class SQLCommonConst {

	static final public String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * Aggregates elapsed time over top-level profile rows only (ppr_depth = 0). The trailing space
	 * lets getStatsQueryStr append its " AND ..." filters directly.
	 */
	public static final String PERF_LOG_ALZ_GET_STATS = "SELECT DISTINCT min(ppr_elapsed_time), max(ppr_elapsed_time), avg(ppr_elapsed_time), stddev(ppr_elapsed_time), COUNT(1) FROM ppr, ppi, cmp, scu WHERE ppr_profile_id = ppi_profile_id AND ppi_company_id = cmp_company_id AND ppi_user_id = scu_user_id AND ppr_depth = 0 ";
	/**
	 * Ends with "scu, " so the next appended text must be one more table source in the FROM list;
	 * getFreqQueryStr places the row-number expression there before FREQ_2 opens the WHERE clause.
	 */
	public static final  String PERF_LOG_ALZ_GET_FREQ_1 = "SELECT interval,  COUNT(interval) FROM ppr, ppi, cmp, scu, ";
	public static final  String PERF_LOG_ALZ_GET_FREQ_2 = "WHERE ppr_profile_id = ppi_profile_id AND ppi_company_id = cmp_company_id AND ppi_user_id = scu_user_id AND ppr_depth = 0 ";
	
	/**
	 * {0} is replaced by a comma-separated id list through replacePlaceHolderStr. The template
	 * holds no apostrophes, which MessageFormat would otherwise treat as quote characters and
	 * drop.
	 */
	public static final String SAVE_CUSMZ_GET_TPGC = "SELECT  pfr_instance_id, mod_class_name from    tpgc_pfr_preferences, tpgc_mod_module where   pfr_instance_id in ( {0}) AND pfr_module_id = mod_module_id ORDER BY pfr_instance_id ";
	public static final String SAVE_CUSMZ_GET_TPER = "SELECT  prf_instance_id, mdl_class_name from    tper_prf_preferences, tper_mdl_modules where   prf_instance_id in ( {0} ) AND prf_module_id = mdl_module_id ORDER BY prf_instance_id ";
	
	/**
	 * Filled by getDeleteItemsStr with company {0}, container {1}, exact next version id {2} and
	 * an item id list {3}, all passed as Strings.
	 */
	public static final String COLL_AREA_DEL_ITEM_ITM ="" +
	" delete from TCTG_ITM_ITEM " +
	" where ITM_COMPANY_ID = {0}" +
	" and ITM_CONTAINER_ID = {1}" +
	" and ITM_NEXT_VERSION_ID = {2}" + //next Version ID
	" and ITM_ID in ({3})";
	
	public static final String COLL_AREA_DEL_ITEM_ICM ="" +
	" delete from TCTG_ICM_ITEM_CATEGORY_MAP " +
	" where ICM_COMPANY_ID = {0}" +
	" and ICM_CATALOG_ID = {1}" +
	" and ICM_NEXT_VERSION_ID = {2}" + //next Version ID
	" and ICM_ITEM_ID in ({3})";
	
	/**
	 * Unlike the ITM and ICM templates this one has no version placeholder, so getDeleteItemsStr
	 * passes only three arguments for it.
	 */
	public static final String COLL_AREA_DEL_ITEM_CIT ="" +
	" delete from TWFL_CIT_COLLABORATION_ITEM " +
	" where CIT_CMP_ID = {0}" +
	" and CIT_CA_ID = {1}" +
	" and CIT_ITM_ID in ({2})";
	
	 //Advanced Search constant query strings
     public static final String CAT_CTR_SEC_ATTRIB_CNT_STR = "count(1) ";//this adds on to the start of sel. string for the attributes in adv search.

     public static final String CAT_CTR_SEC_ATTRIB_SEL_COLS = "distinct \n"
            + "        nod_id, \n"
            + "        spc_name, \n"
            + "        nod_name, \n"
            + "        noa_name, \n"
            + "        noa_value, \n"
            + "        nod_spec_id, \n"
            + "        ctr_id , \n"
            + "        ctr_name ";
     /**
      * Keeps the same eight column positions as CAT_CTR_SEC_ATTRIB_SEL_COLS but puts -1 literals
      * where ctr_id and ctr_name would be, so a reader that indexes result columns by position can
      * handle either list.
      */
     public static final String CAT_CTR_SEC_ATTRIB_SEL_COLS_2 = " distinct \n"
            + "        nod_id, \n"
            + "        spc_name, \n"
            + "        nod_name, \n"
            + "        noa_name, \n"
            + "        noa_value, \n"
            + "        nod_spec_id, \n"
            + "        -1, \n"
            + "        -1 ";
     
    public SQLCommonConst() {}

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Brien
     * becomes O''Brien. A null passes through, and string concatenation then writes the four
     * letters null between the quotes.
     */
    private static String escapeLiteral(String value) {
        return (value == null) ? null : value.replace("'", "''");
    }


    /**
     * Counts actionables for one user recipient and event that are not marked deleted. names and
     * values are parallel arrays: each index i adds one LIKE filter, so values must be at least as
     * long as names, and a null names array throws.
     */
    public static final String getAlertsQueryStr(String eventName, int userId,
            int cmpId, String[] names, String[] values) {
        
        StringBuffer query = new StringBuffer();

        query.append("SELECT COUNT(*) FROM tevt_act_actionables where ");
        query.append("act_event_name = '" + escapeLiteral(eventName) + "' AND ");
        query.append("act_recipient_type = '"
                + RecipientTypeEnum.USER_ENUM.db + "' AND ");
        query.append("act_user_role_id = " + userId + " AND ");
        query.append("act_cmp_id  = " + cmpId + " AND ");
        query.append("act_status <> '" + ActionableStatusEnum.DELETED_ENUM.db
                + "' ");

        for (int i = 0; i < names.length; i++) {
            // Each pair must appear as name|value anywhere inside act_param_values; names {"id"}
            // with values {"42"} yields like '%id|42%'. The name and value are escaped, but % and
            // _ keep their LIKE wildcard meaning.
            query.append("AND act_param_values like '%" + escapeLiteral(names[i]) + "|"
                    + escapeLiteral(values[i]) + "%'");
        }

        return query.toString();
    }

	
	/**
	 * sbIds is inserted unchanged into the IN list, so it must already be a comma-separated list
	 * of ids. Only StepName is escaped.
	 */
	public static final String getUpdateStepQry(String StepName, String sbIds,int CtgId, int CmpId) {
		String sQuery =
			" update cit " +
			" set cit_step_name = " + "'" + escapeLiteral(StepName) + "'" +
			" where cit_itm_id in (" + sbIds + ")" +
			" and cit_ca_id = " + CtgId +
			" and cit_cmp_id = " + CmpId;
		
		return sQuery;
	}
    
    
    /**
     * Adds optional filters to PERF_LOG_ALZ_GET_STATS. Each boolean flag turns its filter off
     * rather than leaving it out of the text.
     */
    public static final String getStatsQueryStr(String sProfileName, boolean bAllCompanies, 
                                                String sCompanyCode, boolean bAllUsers, 
                                                String sUserName, boolean bAllTimes, 
                                                long nStartTime, long nEndTime) {
        StringBuffer statsQuery = new StringBuffer();

        statsQuery.append(PERF_LOG_ALZ_GET_STATS);
        
        // Matches profiles whose name begins with Page::/ followed by sProfileName; a null name
        // matches every Page::/ profile.
        statsQuery.append(" AND ppi_profile_name like 'Page::/"
                          + ((sProfileName == null) ? "" : escapeLiteral(sProfileName)) + "%' ");

        // A Java boolean concatenates as true or false, so when bAllCompanies is true the test
        // reads 'true' = 'true' and the OR branch no longer restricts rows. When it is false, only
        // the company code comparison decides.
        statsQuery.append(" AND ('true' = '" + bAllCompanies + "' ");
        statsQuery.append(" OR cmp_company_code = '" + escapeLiteral(sCompanyCode) + "') ");
        statsQuery.append(" AND ('true' = '" + bAllUsers + "' ");
        statsQuery.append(" OR scu_username =  '" + escapeLiteral(sUserName) + "') ");            
        statsQuery.append(" AND ('true' = '" + bAllTimes + "' ");
        
        // The time window is half-open: a row starting exactly at nEndTime is excluded.
        statsQuery.append(" OR (ppi_start_time >= " + nStartTime + " and ppi_start_time <  " 
                          + nEndTime + ")) ");
        return statsQuery.toString();
    }
    

    /**
     * Builds a histogram of top-level elapsed times: interval n counts rows whose elapsed time
     * falls in [minDuration + (n-1)*nIntervalLength, minDuration + n*nIntervalLength). The filters
     * on profile, company, user and time match getStatsQueryStr.
     */
    public static final String getFreqQueryStr(int nNbIntervals, 
                                               String sProfileName, boolean bAllCompanies,
                                               String sCompanyCode, boolean bAllUsers, 
                                               String sUserName, boolean bAllTimes, 
                                               long nStartTime, long nEndTime, 
                                               int minDuration, int nIntervalLength) {
        StringBuffer freqQuery = new StringBuffer();
        // The select list, the GROUP BY and the bucket bounds all refer to a column named
        // interval, so this fragment must supply that column, numbered from 1 to nNbIntervals.
        String rownumPart = DBConst.getRowNumBetweenValue("ppr", "ppr_profile_id", "interval", 1, nNbIntervals);
        freqQuery.append(PERF_LOG_ALZ_GET_FREQ_1 + rownumPart + PERF_LOG_ALZ_GET_FREQ_2);
        
        freqQuery.append(" AND ppi_profile_name like 'Page::/"
                          + ((sProfileName == null) ? "" : escapeLiteral(sProfileName)) + "%' ");

        freqQuery.append(" AND ('true' = '" + bAllCompanies + "' ");
        freqQuery.append(" OR cmp_company_code = '" + escapeLiteral(sCompanyCode) + "') ");
        freqQuery.append(" AND ('true' = '" + bAllUsers + "' ");
        freqQuery.append(" OR scu_username =  '" + escapeLiteral(sUserName) + "') ");            
        freqQuery.append(" AND ('true' = '" + bAllTimes + "' ");
        
        freqQuery.append(" OR (ppi_start_time >= " + nStartTime + " and ppi_start_time <  " 
                          + nEndTime + ")) ");


        //    Add elapsed time intervals
        
        freqQuery.append(" AND ppr_elapsed_time >= (" + minDuration + " + (interval-1) * " + nIntervalLength + ") ");
        freqQuery.append(" AND ppr_elapsed_time < (" + minDuration + " + interval * " +nIntervalLength + ") ");

        freqQuery.append(" GROUP BY interval ");
        freqQuery.append(" ORDER BY interval ");

        return freqQuery.toString();
    }
    
    
    /**
     * Lists purchase order ids for the supplier company that the user may see. Visibility comes
     * from the user's roles, mapped to object groups, which must match the object group of the
     * order's customer organization.
     */
    public static final String getPoIdsQryStr(int companyId, int userId, String sSelectionType,
		                                      String sMaxPOIdExported, String sMktplaceId, String sCustomerOrgId) {

        StringBuffer qry = new StringBuffer();

        qry.append(" select distinct por_po_id " );
        qry.append(" from tpor_por_purchase_order, torg_org_organization, tsec_orm_object_group_role_map ");
        qry.append(" where por_sup_company_id = " + companyId + " " );
        qry.append(" and orm_company_id = " + companyId + " \n" );
        // The scalar subquery reads the CUSTOMER_ORG_ID attribute of each order and compares it
        // with the organization id; the equality needs it to return at most one row per order.
        qry.append(" and org_organization_id = (select " + SQLConstJava.formatIntegerCast("poa_value") +
		           " from poa" +
		           " where " +
		           " poa_name = 'CUSTOMER_ORG_ID'" +
		           " and " +
		           " poa_po_id = por_po_id" +
		           " and " +
		           " poa_company_id = " + companyId  + " )" + " \n");
//		SELECT USER ROLE MAP
        qry.append(" and orm_role_id in (" +
		           " SELECT urm_role_id" +
		           "  FROM tsec_urm_user_role_map" +
		           "  WHERE urm_user_id = " + userId + 
		           " ) \n");
//		SELECT ORG USER GROUPS

        qry.append(" and org_object_group_id = orm_object_group_id \n");

// Any selection type other than ALL_POS exports only orders above the last exported id.
// sMaxPOIdExported is inserted unquoted and unescaped, so it must be a plain number.
if (!"ALL_POS".equals(sSelectionType)) {
    qry.append(" and por_po_id > " + sMaxPOIdExported + " ");
}
// The value -1 means no marketplace filter; any other value is compared as a quoted string. The
// customer-organization filter below follows the same rule.
if (!"-1".equals(sMktplaceId)) {
    qry.append(" and por_mkt_company_id = '" + escapeLiteral(sMktplaceId) + "' ");
}
if (!"-1".equals(sCustomerOrgId)) {
    qry.append(" and por_customer_org_id = '" + escapeLiteral(sCustomerOrgId) + "' ");
}

        // Ascending order lets the caller treat the last id read as the next sMaxPOIdExported.
        qry.append(" order by por_po_id asc");

        return qry.toString();
    }
    
    
    /**
     * Fills {0}, and any later {0}, in mainQueryStr with replaceBy. Apostrophes in the pattern are
     * read as MessageFormat quotes, so patterns passed here must not contain SQL string literals.
     */
    public static final String replacePlaceHolderStr(String mainQueryStr, String replaceBy) {
    	return MessageFormat.format(mainQueryStr, replaceBy);
    }

    
    /**
     * Finds item and attribute node pairs in a catalog version. A row is live at versionId when
     * ita_version_id <= versionId <= ita_next_version_id.
     */
    public static final String getUnqKeysQueryStrItem(int companyId, int catalogId, int versionId, String uniqueKeys) {
        StringBuffer unqKeysStr = new StringBuffer();

        unqKeysStr.append( "\n SELECT distinct ita_item_id, ita_node_id \n" +
                           "   FROM tctg_ita_item_attributes \n" +
                           "  WHERE ita_company_id = " + companyId +
                           "\n" + "    AND ita_catalog_id = " + catalogId +
                           "\n" + "    AND ita_version_id <= " + versionId +
                           "\n" + "    AND ita_next_version_id >= " + versionId +
                           "\n" + "    AND " +
                           "\n" + "(" + uniqueKeys + ")");
       
        return unqKeysStr.toString();
    }

    
    /**
     * The category-tree counterpart of getUnqKeysQueryStrItem, with the same version window and
     * parenthesized uniqueKeys predicate.
     */
    public static final String getUnqKeysQueryStrCategory(int companyId, int categoryTreeId, int versionId, String uniqueKeys) {
        StringBuffer unqKeysStr = new StringBuffer();

        unqKeysStr.append( "\n SELECT distinct cab_category_id, cab_node_id \n" +
                           "   FROM tctg_cab_category_attributes \n" +
                           "  WHERE cab_company_id = " + companyId +
                           "\n" + "    AND cab_cat_tree_id = " + categoryTreeId +
                           "\n" + "    AND cab_version_id <= " + versionId +
                           "\n" + "    AND cab_next_version_id >= " + versionId +
                           "\n" + "    AND " +
                           "\n" + "(" + uniqueKeys + ")");
       
        return unqKeysStr.toString();
    }

    
    /**
     * Inserts inValues into the TPGC template; for "1,2" the clause becomes in ( 1,2).
     */
    public static final String getSvCustomize1QueryStr(String inValues) {
    	String sqlStr =
    		new String(SAVE_CUSMZ_GET_TPGC);   
        return replacePlaceHolderStr(sqlStr, inValues);
    }
    
    public static final String getSvCustomize2QueryStr(String inValues) {
    	String sqlStr =
    		new String(SAVE_CUSMZ_GET_TPER);
    	return replacePlaceHolderStr(sqlStr, inValues);
    }

    
    /**
     * Only mapType is quoted and escaped. The row must also have obm_next_version_id equal to the
     * fixed literal 999999999.
     */
    public static final String getObjMapId(int cmpId, int srcId, int destId, String mapType) {
        StringBuffer query = new StringBuffer();

        query.append( "select obm_id from obm" +
                      " where obm_company_id = " + cmpId +
                      " and obm_src_object_id = " + srcId +
                      " and obm_dst_object_id = " + destId +
                      " and obm_type = " + "'" + escapeLiteral(mapType) + "'" +
                      " and obm_next_version_id = 999999999");
        return query.toString();
    }

    
    /**
     * Copies matching items of the collaboration-area container into TWFL_CIT_COLLABORATION_ITEM.
     * Because the INSERT has no column list, the six selected values must match the table's column
     * order: company, container, item id, stepName, entryState, then stepName again.
     */
    public static final String getInsertItemStateStr(int cmpId, 
                                                     String stepName,
                                                     String entryState,
                                                     int colAreaCtgId, int versionId, String inValues) {
        StringBuffer itemInsertStr = new StringBuffer();

        itemInsertStr.append( "insert into TWFL_CIT_COLLABORATION_ITEM \n" +
                              " select " + cmpId + "\n" +
                              " , ITM_CONTAINER_ID, ITM_ID, '" +
                              escapeLiteral(stepName) + "', '" +
                              escapeLiteral(entryState) + "', '" +  
                              escapeLiteral(stepName) + "'" + "\n" +
                              " from TCTG_ITM_ITEM " + "\n" +
                              " where ITM_COMPANY_ID = " + cmpId + "\n" +
                              " and ITM_CONTAINER_ID = " + colAreaCtgId + "\n" +
                              " and ITM_NEXT_VERSION_ID = " + versionId + "\n" +
                              " and ITM_ID in ("
                              + inValues + ")");
        return itemInsertStr.toString();
    }

    
    /**
     * Tags the given item attributes with the collaboration area id. Only rows whose next version
     * id equals versionId exactly are changed, unlike the range checks used by the lookup queries.
     */
    public static final String getUpdateCollIdStr(int colAreaCtgId, int cmpId, 
                                                  int srcCtgId, int versionId, String inItemIds, String inNodeIds) {
        StringBuffer updateQry = new StringBuffer();

        updateQry.append( " update TCTG_ITA_ITEM_ATTRIBUTES \n" +
                          " set ITA_COLLABORATION_ID = " + colAreaCtgId + "\n" +
                          " where ITA_COMPANY_ID = " + cmpId + "\n" +
                          " and ITA_CATALOG_ID = " + srcCtgId + "\n" +
                          " and ITA_NEXT_VERSION_ID = " + versionId + "\n" +
                          " and ITA_ITEM_ID in (" + inItemIds + ") " +
                          "\n" + " and ITA_NODE_ID in (" 
                          + inNodeIds + ") ");
        return updateQry.toString();
    }

    
    /**
     * Uses the same company, catalog, exact next-version and item/node list filters as
     * getUpdateCollIdStr, so both statements act on the same rows when given the same arguments.
     */
    public static final String getDeleteItaRowsStr(int cmpId, int srcCtgId,
                                                   int versionId, String inItemIds, String inNodeIds) {
        StringBuffer deleteQry = new StringBuffer();

        deleteQry.append( " delete from TCTG_ITA_ITEM_ATTRIBUTES \n" +
                          " where ITA_COMPANY_ID = " + cmpId + "\n" +
                          " and ITA_CATALOG_ID = " + srcCtgId + "\n" +
                          " and ITA_NEXT_VERSION_ID = " + versionId + "\n"  +
                          " and ITA_ITEM_ID in (" + inItemIds + ") " + 
                          "\n" + " and ITA_NODE_ID in (" 
                          + inNodeIds + ")");
        return deleteQry.toString();
    }

    
    /**
     * Moves the listed attributes from catalog ctgId back to srcCtgId and sets their collaboration
     * id to -1. The parameter order differs from getUpdateCollIdStr: here the first int is the
     * catalog to write, not the one to match.
     */
    public static final String getUpdateCatalogIdStr(int srcCtgId, int cmpId,
                                                      int ctgId,
                                                      int versionId, String inItemIds, String inNodeIds) {
        StringBuffer updateCatIdQry = new StringBuffer();

        updateCatIdQry.append( " update TCTG_ITA_ITEM_ATTRIBUTES \n" +
                               " set ITA_COLLABORATION_ID = -1, \n" +
                               " ITA_CATALOG_ID = " + srcCtgId + "\n" +
                               " where ITA_COMPANY_ID = " + cmpId + "\n" +
                               " and ITA_CATALOG_ID = " +  ctgId + "\n" +
                               " and ITA_NEXT_VERSION_ID = " +  versionId + "\n" +
                               " and ITA_ITEM_ID in (" +  inItemIds + ") " + "\n"+
                               " and ITA_NODE_ID in (" +  inNodeIds + ") ");
        return updateCatIdQry.toString();
    }

    
    /**
     * tableSyn is compared case-insensitively with ITM, ICM and CIT; any other value returns an
     * empty string and a null value throws.
     */
    public static final String getDeleteItemsStr(String tableSyn, int cmpId, int ctgId, int versionId, String inItemIds) {

        String queryStr = "";
        String formattedQuery = "";
        // The ids are turned into Strings before formatting because MessageFormat formats numbers
        // with locale grouping, so 1234 would otherwise become 1,234 inside the SQL.
        String cmp = String.valueOf(cmpId);
        String ctg = String.valueOf(ctgId);
        String version = String.valueOf(versionId);

        if (tableSyn.equalsIgnoreCase("ITM")) {
            queryStr = COLL_AREA_DEL_ITEM_ITM;
            formattedQuery =
                    MessageFormat.format(queryStr, cmp, ctg, version, inItemIds);
        } else if (tableSyn.equalsIgnoreCase("ICM")) {
            queryStr = COLL_AREA_DEL_ITEM_ICM;
            formattedQuery =
                    MessageFormat.format(queryStr, cmp, ctg, version, inItemIds);
        } else if (tableSyn.equalsIgnoreCase("CIT")) {
            queryStr = COLL_AREA_DEL_ITEM_CIT;
            formattedQuery = MessageFormat.format(queryStr, cmp, ctg, inItemIds);
        }
        
        return formattedQuery;

    }

    
    /**
     * Maps every item of container catgId at version nextVersion to one category. A null catTreeId
     * concatenates as null, which the database reads as a SQL NULL for that column.
     */
    public static final String getInsertIcmItmCatMapStr(Integer catTreeId, int catrId,
                                                        int currVersion, int nextVersion, int cmpId,
                                                        int catgId) {
        StringBuffer insertStr = new StringBuffer();

        insertStr.append( " INSERT INTO TCTG_ICM_ITEM_CATEGORY_MAP  \n"
                         +"SELECT \n"
                         +"itm_company_id, \n"
                         +"itm_container_id, \n"
                         +"itm_id, \n" 
                         + catTreeId + ", \n"
                         + catrId + ", \n"
                         + currVersion + ", \n"
                         + nextVersion + " \n"
                         +"FROM TCTG_ITM_ITEM \n"
                         +"WHERE ITM_COMPANY_ID = " + cmpId + " \n"
                         +" AND ITM_CONTAINER_ID = " + catgId + " \n"
                         +" AND ITM_NEXT_VERSION_ID = " + nextVersion);
        return insertStr.toString();
    }

    
    /**
     * Returns the category full paths of the requested path type that are live at versionId, using
     * the same version-window test as the other catalog lookups.
     */
    public static final String getSelectFullPathStr(String inCatIds,
                                                    int versionId, int companyId, String csaName) {
        
        String query =
            " SELECT cfp_full_path " +
            " FROM tctg_cfp_cat_full_paths " +
            " WHERE cfp_category_id in " + " ( " + inCatIds +
            " ) " + " AND cfp_next_version_id >= " +  versionId +
            " AND cfp_version_id <= " +  versionId +
            " AND cfp_company_id = "  +  companyId +
            " AND cfp_full_path_type = "  + "'" + escapeLiteral(csaName) + "'";
       

        return query;
    }
    
    /**
     * This method is used to create an update query string.
     * @param tableName The name of the table for which update query is to be build.
     * @param setValues The string which contains the set values for update query.
     * @param whereClause The hashtable which contains the where clause of the update query. 
     * @return String This returns the formatted update query as a string. keep in mind that no check is performed whether the query is syntactically correct or not.     
     */
    private String createUpdateQueryStr(String tableName, String setValues,
            Hashtable whereClause) {
        StringBuffer updateQueryStr = new StringBuffer();
        updateQueryStr.append("UPDATE " + tableName + " SET ");
        // An empty or null setValues only prints a message to standard output; the builder still
        // continues with the WHERE part.
        if (setValues != null && setValues.length() > 0)
            updateQueryStr.append(setValues);
        else
            System.out
                    .println("no values to set for update query : createUpdateQueryStr method");

        if (whereClause != null && whereClause.size() > 0) {
            int i = 0;
            int whereClsVals = whereClause.size();
            updateQueryStr.append(" WHERE ");
            Enumeration enumKeys = whereClause.keys();
            while (enumKeys.hasMoreElements()) {
                String keyStr = (String)enumKeys.nextElement();
                String valueStr = (String)whereClause.get(keyStr);
                updateQueryStr.append(keyStr + " " + valueStr);
                i++;
                // The counter puts AND between conditions but not after the last one, e.g. a = 1
                // AND b = 2.
                if (i < whereClsVals)
                    updateQueryStr.append(" AND ");
            }
        }
        updateQueryStr.append("");
        return updateQueryStr.toString();
    }

    
     /**
      * This method is used to create an update query string.
      * @param tableName The name of the table for which update query is to be build.
      * @param setValues The hashtable which contains the set values for update query.
      * @param whereClause The hashtable which contains the where clause of the update query. 
      * @return String This returns the formatted update query as a string. keep in mind that no check is performed whether the query is syntactically correct or not.     
      */
    private String createUpdateQueryStr(String tableName,
            Hashtable setValues, Hashtable whereClause) {
        StringBuffer updateQueryStr = new StringBuffer();
        updateQueryStr.append("UPDATE " + tableName + " SET ");
        if (setValues != null && setValues.size() > 0) {
            int i = 0;
            int sizeSetVals = setValues.size();
            Enumeration enumKeys = setValues.keys();
            while (enumKeys.hasMoreElements()) {
                String keyStr = (String)enumKeys.nextElement();
                String valueStr = (String)setValues.get(keyStr);
                // Unlike the where entries, set entries get their = from this method, so a value
                // is only the right-hand side, such as 1 or 'x'; entries are joined with ", ".
                updateQueryStr.append(keyStr + " = " + valueStr);
                i++;
                if (i < sizeSetVals)
                    updateQueryStr.append(", ");
            }
        } else
            System.out
                    .println("no values to set for update query : createUpdateQueryStr method");

        if (whereClause != null && whereClause.size() > 0) {
            int i = 0;
            int whereClsVals = whereClause.size();
            updateQueryStr.append(" WHERE ");
            Enumeration enumKeys = whereClause.keys();
            while (enumKeys.hasMoreElements()) {
                String keyStr = (String)enumKeys.nextElement();
                String valueStr = (String)whereClause.get(keyStr);
                updateQueryStr.append(keyStr + " " + valueStr);
                i++;
                if (i < whereClsVals)
                    updateQueryStr.append(" AND ");
            }
        }
        updateQueryStr.append("");
        return updateQueryStr.toString();
    }
    
    /**
     * Reads whole category rows for the listed ids that are live at versionId. inCatIds is
     * inserted as-is and must be a non-empty comma-separated list, or the IN clause is empty.
     */
    public static final String getCategoriesStr(String inCatIds, int versionId) {

        String query_sql =
            "\n SELECT * FROM tctg_cat_category" + "\n WHERE cat_id IN (" +
            inCatIds + ")" + "\n AND cat_next_version_id >= " + versionId +
            "\n AND cat_version_id <= " + versionId;

        return query_sql;
    }
    
    public static final String getCatAttribsStr(String inCatIds,
                                               int versionId) {

        String query_sql =
            "\n SELECT * FROM tctg_csa_cat_sys_attr" +
            "\n WHERE csa_category_id in (" + inCatIds + ")" +
            "\n AND csa_next_version_id >= " + versionId +
            "\n AND csa_version_id <= " + versionId;

        return query_sql;
    }

    
    /**
     * Selects hierarchy rows where the listed categories are children, i.e. their parent links
     * within one category tree. getChildCatsStr below matches on chi_parent_id instead.
     */
    public static final String getParentCatsStr(String inCatIds, int ctrId,
                                                int versionId) {

        String query_sql =
            "\n SELECT * FROM tctg_chi_category_hierarchy" +
            "\n WHERE chi_child_id in (" + inCatIds + ")" +
            "\n AND chi_cat_tree_id = " + ctrId + 
            "\n AND chi_next_version_id >= " + versionId +
            "\n AND chi_version_id <= " + versionId;

        return query_sql;
    }

    
    public static final String getChildCatsStr(String inCatIds, int ctrId,
                                               int versionId) {

        String query_sql =
            "\n SELECT * FROM tctg_chi_category_hierarchy" +
            "\n WHERE chi_parent_id in (" + inCatIds + ")"  +
            "\n AND chi_cat_tree_id = " + ctrId + 
            "\n AND chi_next_version_id >= " + versionId +
            "\n AND chi_version_id <= " + versionId;

        return query_sql;
    }

    
    /**
     * Finds the distinct specs mapped to the categories of the given items. Both the item-category
     * map and the category-spec map rows must be live at versionId, and the spec mapping must
     * belong to one of the filter catalogs in inCatIds.
     */
    public static final String getCatSpecIdStr(int cmpId, int catId, String inItmIds, int versionId, String inCatIds) {
        StringBuffer specIdSql = new StringBuffer();

        specIdSql.append( "\n" +
                          "  select distinct csm_spec_id \n" +
                          "    from tctg_csm_category_spec_map, tctg_icm_item_category_map\n" +
                          "   where icm_company_id = " + cmpId + "\n" +
                          "     and icm_catalog_id = " + catId + "\n" +
                          "     and icm_item_id in (" + inItmIds + ")" + "\n" +
                          "     and icm_version_id <= " + versionId + "\n" +
                          "     and icm_next_version_id >= " + versionId + "\n" +
                          "     and csm_category_id = icm_category_id" + "\n" +
                          "     and csm_version_id <= " + versionId + "\n" +
                          "     and csm_next_version_id >= " + versionId + "\n" +
                          "     and csm_filter_catalog_id in ( " + inCatIds + " ) ");
      
        return specIdSql.toString();
    }

    
    /**
     * The subquery picks spec ids mapped in the given trees and filter catalogs at versionId, and
     * the outer query returns their ids and names sorted by name.
     */
    public static final String getCatSpecStr(int versionId, String inTreeIds, String infilterCatIds) {

        String query =
            "\n select " +
            "\n        spc_id, " +
            "\n        spc_name " +
            "\n   from tctg_spc_specification " +
            "\n  where spc_id in ( select csm_spec_id " +
            "\n                      from tctg_csm_category_spec_map " +
            "\n                     where csm_version_id <= " + versionId +
            "\n                       and csm_next_version_id >= " +
            versionId +
            "\n                       and csm_cat_tree_id in ( " +
            inTreeIds +
            " ) " +
            "\n" +
            "                       and csm_filter_catalog_id in ( " +
            infilterCatIds +
            " ) " +
            "\n" +
            "                  ) " +
            "\n" +
            "  order by spc_name ";

        return query;
    }

    /**
     * Builds a UNION of one-row selects pairing each catalog id with its
     * display node id. The result is cached in the session's short term cache.
     */
    public static String getDisplayNameInnerQuery(Collection<ICatalog> ctgs) {
        // The cache key is fixed, so once a query is cached the ctgs argument is ignored until the
        // session's short-term cache drops the entry.
        AustinContext ctx = AustinContext.getCurrentContext();
        String key = "DISPLAY_NODE_INNER_QUERY";
        String sDisplayNameInnerQuery = (String) ctx.getSessionContext().getFromShortTermCache(key);
        if (StringUtils.isEmpty(sDisplayNameInnerQuery)) {
            // An empty collection returns an empty string and caches nothing, so the next call
            // tries to build the query again.
            if (ctgs.size() > 0) {
                StringBuffer sInnerQuery = new StringBuffer();
                Iterator<ICatalog> iterCtgs = ctgs.iterator();
                int i = 0;
                while (iterCtgs.hasNext()) {
                    ICatalog ctg = iterCtgs.next();
                    int displayNodeId = ctg.getDisplayAttributeForViewing().getId();
                    ctg.getSpecId();
                    // Two catalogs, id 10 with node 5 and id 11 with node 7, give SELECT 10
                    // DISP_CTG_ID , 5 DISP_NODE_ID FROM DUAL UNION SELECT 11 DISP_CTG_ID , 7
                    // DISP_NODE_ID FROM DUAL. UNION also removes duplicate rows.
                    sInnerQuery.append("SELECT " + ctg.getId() + " DISP_CTG_ID , "
                            + displayNodeId + " DISP_NODE_ID \n");
                    sInnerQuery.append("\tFROM DUAL \n");
                    // The counter adds UNION between rows but not after the last one, so the text
                    // stays valid for any number of catalogs.
                    if (i < ctgs.size() - 1) {
                        sInnerQuery.append(" UNION \n");
                    }
                    i++;
                }
                sDisplayNameInnerQuery = sInnerQuery.toString();
                ctx.getSessionContext().putInShortTermCache(key, sDisplayNameInnerQuery);
            } else {
                sDisplayNameInnerQuery = "";
            }
        }
        return sDisplayNameInnerQuery;
    }
	
}
