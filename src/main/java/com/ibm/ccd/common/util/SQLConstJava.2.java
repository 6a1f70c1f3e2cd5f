package com.ibm.ccd.common.util;

import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import java.util.Date;

/*
 * Static helpers that build SQL query strings for audit logs, paging, indexes and events.
 */
public class SQLConstJava {
    
    public static final String getIndexStatsQuery(String indexName)
    {
        StringBuffer q = new StringBuffer();
        q.append( " SELECT indname name, nlevels height," );
        q.append(" num_empty_leafs del_lf_rows, nleaf lf_rows");
        q.append(" FROM syscat.indexes");
        q.append(" WHERE indschema = current schema ");
        q.append(" AND indname = ");
        q.append("'" + escapeLiteral(indexName) + "'");
        return q.toString();
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    
   public static final String getAuditLogsQueryStr(int cmp_id, String[] event_type, int user_id, Date from_date, Date to_date)
{
   StringBuffer auditLogsQryStr = new StringBuffer();
   auditLogsQryStr
       .append("SELECT alo_id as ID FROM taud_alo_audit_log WHERE alo_company_id = "
               + cmp_id);

   if (event_type != null)
   {
       auditLogsQryStr
         .append(" AND alo_event_name in ("
                 + StringUtils.getCommaSeparatedAndQuotedList(event_type)
                 + ")");
   }
   if (Checks.isUserIdValid(user_id))
   {
       auditLogsQryStr.append(" AND alo_user_id = " + user_id);
   }
   if (from_date != null)
   {
      auditLogsQryStr.append(" AND ");
       auditLogsQryStr.append(" Date(alo_timestamp) ");
       auditLogsQryStr.append(" >= ");
       String dateFormat = getComparatorDateFormat(
            DateInputCtrl.dateOnlyFormat.format(from_date));
           auditLogsQryStr.append(DBConst.getDateFormatStr(dateFormat));
   }
   if (to_date != null)
   {
       auditLogsQryStr.append(" AND ");
       auditLogsQryStr.append(" Date(alo_timestamp) ");
      auditLogsQryStr.append(" <= ");
      String dateFormat = getComparatorDateFormat(
         DateInputCtrl.dateOnlyFormat.format(to_date));
      auditLogsQryStr.append(DBConst.getDateFormatStr(dateFormat));
   }

   return auditLogsQryStr.toString();
}
    /**
     * Function gets the Where Clause fragment for company, next version and catalog.
     */
    public static final String getWhereClausePart(int currentCompanyId, int wkflVersionId,  int ctgId) {
        return
        "\n    and icm_company_id = " + currentCompanyId + "\n" +
        "    and icm_next_version_id = " + wkflVersionId + "\n" +
        "    and icm_catalog_id = " + ctgId + "\n" +
        "    and ";
    }
    
    /** 
     * Function creates a dynamic query for retrieving the 
     * sorted items of a node.
     */                     
    public static final String getBuildSortedItemStr(String caseDisplayAttrId, int ctgId, int ctgID, int nextWkflVer,
            String nodeAttrQuery, String sort) {
        String buildSortedItemStr = "";
        buildSortedItemStr =
        "SELECT itm_id, " + caseDisplayAttrId + "\n" +
        "   FROM tctg_itm_item itm_item1 LEFT OUTER JOIN tctg_ita_item_attributes ita_item1" + "\n" +
        "    ON itm_id = ita_item_id" + "\n" +
        "  WHERE ita_node_id = " + ctgId + "\n" +
        "    AND ita_catalog_id = " + ctgID + "\n" +
        "    AND ita_next_version_id >= " + nextWkflVer + "\n" +
        "    AND ita_version_id <= " + nextWkflVer + "\n" +
        "    AND itm_container_id = " + ctgID + "\n" +
        "    AND itm_version_id <= " + nextWkflVer + "\n" +
        "    AND itm_next_version_id >= " + nextWkflVer + "\n" +
        "    AND itm_id in ( " + nodeAttrQuery + " ) " + "\n" +
        "  ORDER BY " + caseDisplayAttrId + " " + sort ;
        return buildSortedItemStr;
    }
    
    /** 
     * Function builds a runstats statement for the given index of the given table,
     * both qualified with the configured database user schema.
     */
     public static final String getAnalyzeIndexStr(String tableName, String indexName){
         String sSchemaName = Configuration.getValue("db_userName");
         return "runstats on table " + sSchemaName.trim() + "." + tableName + " for index " + sSchemaName.trim() + "." + indexName + " ALLOW WRITE ACCESS";
     }
     
     /**
      * Format :
      * 
      * SELECT * FROM (
      *    SELECT mainQuery.*, ROWNUMBER() OVER (ORDER BY 1) AS POS
      *    FROM ( SELECT * FROM ( query) AS TEMP_1) mainQuery
      *  )
      * AS TEMP_TAB_ROWNUM_QRY_RES
      * WHERE POS BETWEEN 0 AND 10
      * 
      * @param query the query to page
      * @param start_index_inclusive zero based start row
      * @param end_index_not_inclusive last row to return
      * @return the paged query
      */
     public static final String getRowNumQuery(String query, int start_index_inclusive, int end_index_not_inclusive) {
         String withClause = "";
         if ( isMaybeWithSelectQuery(query) ) {
             String[] splitResults =  splitWithQuery(query);
             if ( null != splitResults ) {
                 withClause = splitResults[0];
                 query      = splitResults[1];
             }
         }
         
         query =
                 withClause + "\n" +
                 " SELECT * FROM " + "\n" +
                 " ( " + "\n" +
                 "    SELECT mainQuery.*, ROWNUMBER() OVER " +
                 "(ORDER BY 1) AS POS " + "\n" +
                 "    FROM ( SELECT * FROM ( " + query + ") AS TEMP_1) mainQuery " + "\n" +
                 "  ) " + "\n" +
                 "  AS TEMP_TAB_ROWNUM_QRY_RES " + "\n" +
                 "  WHERE POS BETWEEN " + (start_index_inclusive + 1)
                 + " AND " + end_index_not_inclusive + " ";

         return query;
     }

     /**
      * Function create a count query
      * 
      */
     public static final String getCountQuery(String query) {

         String withClause = "";
         if ( isMaybeWithSelectQuery(query) ) {
             String[] splitResults =  splitWithQuery(query);
             if ( null != splitResults ) {
                 withClause = splitResults[0];
                 query      = splitResults[1];
             }
         }
         
         String compactPart = getCompactCountQuery(query)+"";
         
         String combined = withClause+""+compactPart+"";

         return combined;
     }
     
     /**
      * this function returns a count query string
      */
     public static String getCompactCountQuery(String selectAndOrderBy) {
         boolean removeOrderBy = false;
         StringBuffer stBuff = new StringBuffer("");
         String orig_Str = selectAndOrderBy;
         String temp_str = selectAndOrderBy;
         String[] strs = temp_str.split("\\s*[Ss][Ee][Ll][Ee][Cc][Tt]\\s+", 2);
         stBuff.append(strs[0] + "select");
         temp_str = strs[1];
         strs = temp_str.split("\\s*[Ff][Rr][Oo][Mm]\\s+", 2);
         temp_str = strs[0];
         String remaining_query = strs[1];

         if (orig_Str.toLowerCase().indexOf("order") >= 0 &&
             orig_Str.toLowerCase().indexOf("by") >= 0
             || orig_Str.toLowerCase().indexOf("group") >= 0 &&
             orig_Str.toLowerCase().indexOf("by") >= 0
             || orig_Str.toLowerCase().indexOf("intersect") >= 0
             || orig_Str.toLowerCase().indexOf("union") >= 0)
             removeOrderBy = true;

         if (temp_str.indexOf(",") >= 0) {
             removeOrderBy = true; //If the string contains a Comma then enclose the original string
         }

         String ret_str = null;
         if (removeOrderBy)
         { //If any union present, don't modify the given query
            stBuff =
            new StringBuffer(" select count(1) from (" + orig_Str+") " +"AS DUMMY_ALIAS_03");
             ret_str = stBuff.toString();            
         }
         else
         {
             if (temp_str.toLowerCase().indexOf("as") >= 0) {
                strs = temp_str.split("\\s*[Aa][Ss]\\s+", 2); //replace "AS" in select clause
             temp_str = strs[0];
             }
             strs = temp_str.split("\\s+", 2); //split the column and distinct
             if (strs != null && strs.length > 1) {
                 if(temp_str.toLowerCase().indexOf("distinct")>=0){
                     String t1 = strs[1];
                     String[] tstrs = t1.split("\\s+",2); //split the column and distinct
                     temp_str = strs[0]+" "+tstrs[0];
                 }
                 else
                     temp_str = strs[0];

             }
             temp_str = " count("+temp_str+")";
             stBuff.append(temp_str);
             stBuff.append(" AS DUMMY_ALIAS_03");
             stBuff.append(" from");
             stBuff.append(" "+ remaining_query);
             ret_str = stBuff.toString();
         }

         return ret_str;
     }
     
     /**
      * Returns true if "WITH " selection query
      * @param query the query to check
      * @return whether the query starts with "WITH "
      */
     private static final boolean isMaybeWithSelectQuery(String query) {
         boolean res = false;
         int len = query.length();
         int i=0;
         while(i<len && Character.isWhitespace(query.charAt(i)) ) {
             i++;
         }

         if ( i+5 <= len) {
             res = query.substring(i, i+5).toUpperCase().equals("WITH ");
         }
         return res;
     }
     
     /*
      * Returns an array of 2 Strings.  the first is the WITH clause, and the 2nd is the select query,
      * or null if no such split is found.
      * Some queries may begin with the keyword WITH.
      * We need to split this off from the actual select query.
      */
     private static final String[] splitWithQuery(String query) {
         String[] res = null;
         String trimmedShortenedQuery = query.trim();
         if ( trimmedShortenedQuery.startsWith("WITH") ) {
             boolean foundExists = false;
             int index=0;
             while(!foundExists) {
                 index = query.indexOf("SELECT", index+1);
                 if ( index == -1) {
                     break;
                 }
                 // A SELECT inside the WITH clause is skipped; the main query's SELECT
                 // follows the closing parenthesis of the WITH clause.
                 int k=index-1;
                 while(query.charAt(k)==' ' || query.charAt(k) == '\n') k--;
                 if ( query.charAt(k) == ')') 
                     foundExists = true;
             }
             if ( foundExists ) {
                 res = new String[2];
                 res[0] = query.substring(0, index);
                 res[1] = query.substring(index);
             }
         }
         return res;
     }
     
    public static final String getRowNumLessThanClause(String dynQuery, int end_index_not_inclusive) {
         String newQuery;
         if ( end_index_not_inclusive <= 0) {
             newQuery = "select * from dual where 1 = 2";
         } else {
             String withClause = "";
             if ( isMaybeWithSelectQuery(dynQuery) ) {
                 String[] splitResults =  splitWithQuery(dynQuery);
                 if ( null != splitResults ) {
                     withClause = splitResults[0];
                     dynQuery      = splitResults[1];
                 }
             }
             
             newQuery =
                 withClause + " select * from ( \n" +
                 dynQuery + " ) AS OM98 fetch first " + end_index_not_inclusive + " rows only ";
                         
         }

         return newQuery;
     }
     
   /**
    * This function builds a statement that sets table level locking on the given table.
    * 
    * @param sTableName the table to alter
    * @return the ALTER TABLE statement
    */
   public static final String alterTableLockSizeStr(String sTableName)
   {
       return "ALTER TABLE " + sTableName + " LOCKSIZE TABLE";
   }

   
   
    public static final String getEventsQryStr(int cmp_id, int userId , String startTimestamp, String  endTimestamp, 
                                               String inEvents) {

        String eventQry = "\n" +
                    "SELECT alo_id, alo_timestamp, alo_event_name, alo_description \n" +
                    "  FROM taud_alo_audit_log \n" +
                    " WHERE alo_company_id = " + cmp_id + "\n" +
                    "   AND alo_user_id = " + userId + "\n" +
                    "   AND " + "Date(alo_timestamp)" + " >= '" + escapeLiteral(getComparatorDateFormat_JavaHtml2(startTimestamp)) + "'" + "\n" +
                    "   AND " + "Date(alo_timestamp)" + " < '" + escapeLiteral(getComparatorDateFormat_JavaHtml2(endTimestamp)) + "'" + "\n" +
                    "   AND alo_event_name IN (" + inEvents + ") ORDER BY alo_timestamp, alo_id";
         
        return eventQry;
    }    
}
