/*
 * Describes the tctg_tss_template_search_sort table (columns, DDL text and one index) and gives
 * static helpers that insert, delete, update and read its rows. A static initializer fills the
 * shared column, table and index maps once, and the instance getters only read them. Each data
 * helper builds an int parameter array and, where needed, a one-element string array, then hands a
 * named QueryXML statement to the IDBContext. Reads pass the shared inst() processor, whose
 * process walks the ResultSet and turns each row into a GenCtgTssTemplateSearchSort through
 * processRecord. SQL NULLs become the public default values.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves both as table metadata (IGenDBTable) and as the row mapper (IRsProcessor) for the query
 * results of this table.
 */
public class GenCtgTssTemplateSearchSortTable
    implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgTssTemplateSearchSortTable.class.getName());
    
    // self reference
    private static GenCtgTssTemplateSearchSortTable _inst = new GenCtgTssTemplateSearchSortTable();

    /* Sequence related variables.
    */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Maps each index name to an ArrayList of its upper-case column names. indexList keeps the
     * same names in the order they were added, so callers can walk indexes in a fixed order.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();

    // columns 
    public static ArrayList tableColumns = new ArrayList();
    // drop and create information
    public static HashMap tableInfo = new HashMap();
    /**
     * Maps each index name to a HashMap holding TYPE, DROP_STMT and CREATE_STMT. getIndexType,
     * getIndexDropSql and getIndexCreateSql read from it.
     */
    public static HashMap indexInfo = new HashMap();    

    // initialize table structure    
    static {
        // Each column is described by a fresh HashMap with NAME, TYPE and LENGTH keys. The add
        // order here matches the column order in CREATE_STMT and the column positions 1 to 6 that
        // processRecord reads.
        HashMap columnInfo;
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_company_id");
        columnInfo.put("TYPE","integer");
        columnInfo.put("LENGTH","9, 0");
        tableColumns.add(columnInfo);
        
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_catalog_id");
        columnInfo.put("TYPE","integer");
        columnInfo.put("LENGTH","9, 0");
        tableColumns.add(columnInfo);
        
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_template_id");
        columnInfo.put("TYPE","integer");
        columnInfo.put("LENGTH","9, 0");
        tableColumns.add(columnInfo);
        
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_user_id");
        columnInfo.put("TYPE","integer");
        columnInfo.put("LENGTH","9, 0");
        tableColumns.add(columnInfo);
        
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_node_id");
        columnInfo.put("TYPE","integer");
        columnInfo.put("LENGTH","9, 0");
        tableColumns.add(columnInfo);
        
        columnInfo = new HashMap();
        columnInfo.put("NAME","tss_sort_order");
        columnInfo.put("TYPE","char");
        // The single char column has no precision, so its LENGTH is the empty string rather than a
        // "p, s" pair like the integer columns.
        columnInfo.put("LENGTH","");
        tableColumns.add(columnInfo);
        
        tableInfo.put("DROP_STMT","\n drop table tctg_tss_template_search_sort;");
        // The statement ends with a {0} placeholder after the column list, so the stored text is a
        // template and not directly executable SQL.
        tableInfo.put("CREATE_STMT","\n create table tctg_tss_template_search_sort\n ( \n     tss_company_id                integer,\n     tss_catalog_id                integer,\n     tss_template_id               integer,\n     tss_user_id                   integer,\n     tss_node_id                   integer,\n     tss_sort_order                char\n ) {0};\n \n ");
        // This one entry holds two statements: it drops the short synonym tss and then recreates
        // it for the table.
        tableInfo.put("SYNONYM_STMT","\n drop synonym tss;\n create synonym tss for tctg_tss_template_search_sort;\n \n ");
        ArrayList indexColumns = null;
        HashMap indexStructure = null;
        indexColumns = new ArrayList();
        indexColumns.add("TSS_COMPANY_ID");
        indexColumns.add("TSS_CATALOG_ID");
        indexColumns.add("TSS_TEMPLATE_ID");
        indexColumns.add("TSS_USER_ID");
        // Index column names are stored in upper case, while the CREATE_STMT text for the same
        // index uses lower case.
        indexes.put("ICTG_TSS_0",indexColumns);
        indexList.add("ICTG_TSS_0");
        indexStructure = new HashMap();
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index ictg_tss_0;");
        // Like the table CREATE_STMT, this text carries a {0} placeholder after the column list.
        indexStructure.put("CREATE_STMT","create index ictg_tss_0 on tctg_tss_template_search_sort (\n         tss_company_id,\n         tss_catalog_id,\n         tss_template_id,\n         tss_user_id\n )\n {0};");
        indexInfo.put("ICTG_TSS_0",indexStructure);        
    }
    
    /**
     * The runtime type of this array sets the type of the array that toArray returns in process.
     * The casts in execDynQuery and getByCmpCtgTplUsr depend on that type.
     */
    private Object []_arrayTypeObj = GenCtgTssTemplateSearchSort.EMPTY_ARRAY;
    
    /**
     * Constructor.
     */
    public GenCtgTssTemplateSearchSortTable()
    {        
    }
    
    /** 
     * Returns the name of this database table
     */
    public String getTableName(){
        return "tctg_tss_template_search_sort";
    }
    
    /**
     * Returns the Array list for each of the columns in this table
     */
    public ArrayList getColumns(){
        return tableColumns;
    }

    /**
     * Returns a HashMap of indexes in the table.  value for each
     * key is an ArrayList and contains the columns in the index.
     */
    public HashMap getIndexes(){
        return indexes;
    }

    /**
     * Returns an ArrayList of indexes in this table. each item in the array list 
     * is an index name.  this ArrayList can be used to retrieve the index columns 
     * from the getIndexes HashMap.
     */
    public ArrayList getIndexList(){
        return indexList;
    }    

    /**
     * Returns null for an index name that is not in indexInfo, rather than throwing.
     */
    public String getIndexType(String indexName){
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = null;
        if(indexStructure != null){
            result = (String)indexStructure.get("TYPE");
        }
        return result;
    }	
    
    /**
     * Only the TYPE values UNIQUE_INDEX and UNIQUE_KEY count as unique. ICTG_TSS_0 is
     * NON_UNIQUE_INDEX, so it gives false, and an unknown name gives a null type and also false.
     */
    public boolean isIndexUnique( String indexName )
    {
        String type = getIndexType( indexName );
        
        boolean isUnique = false;
        if( "UNIQUE_INDEX".equals( type ) ||
            "UNIQUE_KEY".equals( type )
          )
        {
            isUnique = true;
        }
        
        return isUnique;
    }
    
    /**
     * Looks up through getIndexes(), so an unknown index name returns null.
     */
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList)this.getIndexes().get(indexName);        
    }
    
    /** 
     * Returns drop command for this database table
     */
    public String getDropSql(){
        String result = null;
        if(tableInfo != null){
            result = (String) tableInfo.get("DROP_STMT");
        }
        return result;
    }

    /**
     * Returns create command for this database table
     */
    public String getCreateSql(){
        String result = null;
        if(tableInfo != null){
            result = (String) tableInfo.get("CREATE_STMT");
        }
        return result;
    }

    /**
     * Returns create synonym command for this database table
     */
    public String getSynonymSql(){
        String result = null;
        if(tableInfo != null){
            result = (String) tableInfo.get("SYNONYM_STMT");
        }
        return result;
    }

    /**
     * Returns drop command for this database table index
     */
    public String getIndexDropSql(String indexName){
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = null;
        if(indexStructure != null){
            result = (String) indexStructure.get("DROP_STMT");
        }
        return result;
    }

    /**
     * Returns create command for this database table index
     */
    public String getIndexCreateSql(String indexName){
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = null;
        if(indexStructure != null){
            result = (String) indexStructure.get("CREATE_STMT");
        }
        return result;
    }

    /**
     * Returns an Object of this Result Set Processor
     */
    public static IRsProcessor inst()
    {
        // One shared instance serves every query. process keeps its per-call list and counter in
        // locals, so calls do not share row data.
        return _inst;
    }

    /**
     * called by an invoking routine and then calls the static method
     * processRecord that must be implemented in the specific table class.
     * 
     * @param rs the prepared statement ResultSet
     * @return an Object
     * @throws AustinException, SQLException
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        // Reads every remaining row in cursor order, maps it with processRecord, and collects the
        // non-null results. The perf-log iteration is opened before the loop and closed after the
        // array is built.
        ArrayList locallist = new ArrayList();
        int rowCount = 0;
        ThreadResource tssCtx = ThreadResource.getResourceForCurrentThread();
        tssCtx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            rowCount++;
            // process delegated to individual table implementation
            Object entry = processRecord(rs);
            // processRecord as written always returns a new object, so this check only matters if
            // the mapping changes.
            if (entry != null)
            {
                locallist.add(entry);
            }
        }
        // An empty result set yields an empty array of the element type, never null.
        Object result = locallist.toArray(_arrayTypeObj);
        tssCtx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");        
        
        return result;
    }
    
    /**
     * Translates a result set.
     * 
     * @param rs the prepared statement ResultSet
     * @throws SQLException, AustinException
     */
    public static GenCtgTssTemplateSearchSort processRecord(ResultSet rs) throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. For
        // example, a NULL company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays
        // 0. wasNull refers to the last column read, so each check must directly follow its own
        // getInt.
        final int vint0 = rs.getInt(1);
        final int intValue0 = vint0 == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : vint0 : vint0;
        final int vint1 = rs.getInt(2);
        final int intValue1 = vint1 == 0 ? rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : vint1 : vint1;
        final int vint2 = rs.getInt(3);
        final int intValue2 = vint2 == 0 ? rs.wasNull() ? TEMPLATE_ID_DEFAULT_VALUE : vint2 : vint2;
        final int vint3 = rs.getInt(4);
        final int intValue3 = vint3 == 0 ? rs.wasNull() ? USER_ID_DEFAULT_VALUE : vint3 : vint3;
        final int vint4 = rs.getInt(5);
        final int intValue4 = vint4 == 0 ? rs.wasNull() ? NODE_ID_DEFAULT_VALUE : vint4 : vint4;
        // A NULL sort order maps to SORT_ORDER_DEFAULT_VALUE (char 0). Otherwise only the first
        // character is kept, so "AB" gives 'A'. An empty string would make charAt(0) throw
        // StringIndexOutOfBoundsException.
        final String sVal5 = rs.getString(6);
        final char charValue5 = sVal5 == null ? SORT_ORDER_DEFAULT_VALUE : sVal5.charAt(0);
        GenCtgTssTemplateSearchSort entry = new GenCtgTssTemplateSearchSort(intValue0, intValue1, intValue2, intValue3, intValue4, charValue5);
        return entry;
    }
    
    /**
     * This method allows for the executing dynamic SQL.
     * @param dbCtx the db context
     * @param query query content
     * @return array of table based row entries
     * @throws AustinException
     */
    public static GenCtgTssTemplateSearchSort[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query text runs exactly as passed, with no bound parameters. Rows are mapped by the
        // shared processor into a typed array.
        IQuery q = dbCtx.newQuery(query);
        return (GenCtgTssTemplateSearchSort[]) q.execute(inst());
    }

    /**
     * These defaults are public, static and non-final, and processRecord reads them on each call,
     * so changing one changes how later NULL columns are mapped.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CATALOG_ID_DEFAULT_VALUE = -1;
    public static int TEMPLATE_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    public static char SORT_ORDER_DEFAULT_VALUE = 0;
  
    /**
     * Binds the five ints in the order company, catalog, template, user, node, and the sort order
     * as a one-character string. The error text comes from the current context's resource
     * messages. An update count of 0 is raised as an AustinException.
     */
    public static int insert(IDBContext dbCtx, GenCtgTssTemplateSearchSort argVal) throws AustinException{
        final int value = argVal.getCompanyId();
        final int value0 = argVal.getCatalogId();
        final int value1 = argVal.getTemplateId();
        final int value2 = argVal.getUserId();
        final int value3 = argVal.getNodeId();
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgTssTemplateSearchSort"}).toString();
        final int[] aiParams = new int[] {
            value, value0, value1, value2, value3
        };
        
        // String.valueOf(char) always yields a one-character string. With the default sort order
        // this is a string holding the char 0.
        final String[] asParams = new String[] {String.valueOf(argVal.getSortOrder())};
        final Object[] aoParams = null;
        int iUpd = 0;
        iUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT, aiParams, asParams, aoParams, error);
        if (iUpd == 0){
          throw new AustinException(error);
        }
        return iUpd;
    }
    /**
     * Deletes by the four key columns that match ICTG_TSS_0. The row count is returned as is, so
     * zero matches is not an error here, unlike insert and updateAll.
     */
    public static int delByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId) throws AustinException{
        final int[] aiParams = new int[] {
            companyId, catalogId, templateId, userId
        };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByCmpCtgTplUsr' on 'GenCtgTssTemplateSearchSort'.";
        int iUpd = 0;
        iUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPCTGTPLUSR, aiParams, asParams, aoParams, error);
        return iUpd;
    }
    /**
     * Same as delByCmpCtgTplUsr but without the catalog id, so the match covers every catalog for
     * that company, template and user.
     */
    public static int delByCmpTplUsr(IDBContext dbCtx, int companyId, int templateId, int userId) throws AustinException{
        final int[] aiParams = new int[] {
            companyId, templateId, userId
        };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByCmpTplUsr' on 'GenCtgTssTemplateSearchSort'.";
        int iUpd = 0;
        iUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPTPLUSR, aiParams, asParams, aoParams, error);
        return iUpd;
    }
    /**
     * The four key values are bound in index column order. The result comes from process through
     * the shared processor: an array of mapped rows, empty when nothing matches.
     */
    public static GenCtgTssTemplateSearchSort[] getByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId) throws AustinException{
        final int[] aiParams = new int[] {
            companyId, catalogId, templateId, userId
        };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByCmpCtgTplUsr' on 'GenCtgTssTemplateSearchSort'.";
        final IQuery qry = dbCtx.newQuery(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPLUSR, aiParams, asParams, aoParams);
        qry.setErrMsg(error);
        return (GenCtgTssTemplateSearchSort[]) qry.execute(GenCtgTssTemplateSearchSortTable.inst());
    }
    /**
     * The int parameters start with the node id, followed by company, catalog, template and user,
     * an order that differs from insert; the named statement's placeholders must follow it. The
     * sort order goes in as a one-character string, and a count of 0 throws.
     */
    public static int updateAll(IDBContext dbCtx, GenCtgTssTemplateSearchSort value) throws AustinException{
        final int value0 = value.getNodeId();
        final int value1 = value.getCompanyId();
        final int value2 = value.getCatalogId();
        final int value3 = value.getTemplateId();
        final int value4 = value.getUserId();
        final int[] aiParams = new int[] {
            value0, value1, value2, value3, value4
        };
        
        final String[] asParams = new String[] {String.valueOf(value.getSortOrder())};
        final Object[] aoParams = null;
        final String error = "Failed to execute 'updateAll' on 'GenCtgTssTemplateSearchSort'.";
        int iUpd = 0;
        iUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_UPDATEALL, aiParams, asParams, aoParams, error);
        if (iUpd == 0){
          throw new AustinException(error);
        }
        return iUpd;
    }
}
