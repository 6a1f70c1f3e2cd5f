/*
 * Describes the tctg_ord_ordering table and reads and writes its rows. Static blocks hold its
 * column list, index definitions and drop, create and synonym SQL, which the IGenDBTable getters
 * hand out. Reads go from IQuery.execute into process, which walks the ResultSet and builds one
 * GenCtgOrdOrdering per row through processRecord. The get methods then cast that array and reduce
 * it to at most one object. Writes pass int and string parameters in separate arrays to
 * executeUpdate, and insert takes new ids from getSequence, which hands out values from a block
 * reserved in the database and keeps that block in synchronized static state.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One shared instance acts as the row processor, and the table description lives in static fields,
 * so every instance reports the same metadata.
 */
public class GenCtgOrdOrderingTable implements IRsProcessor, IGenDBTable 
{
    private static Logger logger = Logger.getLogger(GenCtgOrdOrderingTable.class.getName());
    
    /**
     * Maps each upper-case index name to its ordered list of upper-case column names; keys are
     * case-sensitive, so a lookup with "ictg_ord_0" finds nothing.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Keeps index names in the order they were defined, which the HashMap alone does not preserve.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the column order of the create
     * statement.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Table-level SQL text keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap indexInfo = new HashMap();
    /**
     * Runs once when the class loads; each index name must be added under the same key to indexes,
     * indexList and indexInfo, or the getters below disagree about which indexes exist.
     */
    static
    {
        // Column descriptions of tctg_ord_ordering
        HashMap info = new HashMap();
        info.put("NAME", "ord_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // A fresh map is needed for each column because the list holds references; reusing the
        // previous map would overwrite that column's entries.
        info = new HashMap();
        info.put("NAME", "ord_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "ord_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "256");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "ord_catalog_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "ord_cat_tree_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT", "\n drop table tctg_ord_ordering;");
        // The {0} placeholder is not filled here, and getCreateSql returns the text as is.
        tableInfo.put("CREATE_STMT", "\n create table tctg_ord_ordering\n ( \n     ord_company_id                integer,\n     ord_id                        integer,\n     ord_name                      varchar(256),\n     ord_catalog_id                integer,\n     ord_cat_tree_id               integer\n ) {0};\n \n ");
        // Holds two statements, dropping the synonym ord before creating it again.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ord;\n create synonym ord for tctg_ord_ordering;\n \n ");

        // Each index's column list follows the column order in its CREATE_STMT.
        ArrayList indexColumns = new ArrayList();
        HashMap structure = new HashMap();
        indexColumns.add("ORD_ID");
        indexColumns.add("ORD_COMPANY_ID");
        indexes.put("ICTG_ORD_0", indexColumns);
        indexList.add("ICTG_ORD_0");
        structure.put("TYPE", "NON_UNIQUE_INDEX");
        structure.put("DROP_STMT", "drop index ictg_ord_0;");
        structure.put("CREATE_STMT", "create index ictg_ord_0 on tctg_ord_ordering (\n         ord_id,\n         ord_company_id\n )\n {0};");
        indexInfo.put("ICTG_ORD_0", structure);

        // A new list and map are needed for each index for the same reason as the column maps
        // above.
        indexColumns = new ArrayList();
        structure = new HashMap();
        indexColumns.add("ORD_CATALOG_ID");
        indexColumns.add("ORD_COMPANY_ID");
        indexes.put("ICTG_ORD_1", indexColumns);
        indexList.add("ICTG_ORD_1");
        structure.put("TYPE", "NON_UNIQUE_INDEX");
        structure.put("DROP_STMT", "drop index ictg_ord_1;");
        structure.put("CREATE_STMT", "create index ictg_ord_1 on tctg_ord_ordering (\n         ord_catalog_id,\n         ord_company_id\n )\n {0};");
        indexInfo.put("ICTG_ORD_1", structure);

        indexColumns = new ArrayList();
        structure = new HashMap();
        indexColumns.add("ORD_CAT_TREE_ID");
        indexColumns.add("ORD_CATALOG_ID");
        indexColumns.add("ORD_COMPANY_ID");
        indexes.put("ICTG_ORD_2", indexColumns);
        indexList.add("ICTG_ORD_2");
        structure.put("TYPE", "NON_UNIQUE_INDEX");
        structure.put("DROP_STMT", "drop index ictg_ord_2;");
        structure.put("CREATE_STMT", "create index ictg_ord_2 on tctg_ord_ordering (\n         ord_cat_tree_id,\n         ord_catalog_id,\n         ord_company_id\n )\n {0};");
        indexInfo.put("ICTG_ORD_2", structure);
    }

    /**
     * Both sequence fields start at this value, so they are equal and the first getSequence call
     * goes to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue        = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last id of the currently reserved block; once m_currentValue reaches it, the next call
     * reserves a new block.
     */
    static int m_lastAllocatedValue          =  UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Passed to toArray in process; its runtime type sets the type of the returned array, which
     * lets callers cast the result of execute to GenCtgOrdOrdering[].
     */
    private Object [] _arrayTypeObj = GenCtgOrdOrdering.EMPTY_ARRAY;

    public String getTableName () 
    {
        return ("tctg_ord_ordering") ;
    }
    public ArrayList getColumns() 
    {
        return(tableColumns);
    }

    public HashMap getIndexes() 
    {
        return(indexes);
    }

    public ArrayList getIndexList(){ return(indexList); }


    /**
     * Returns null for an unknown name, including one given in lower case.
     */
    public String getIndexType(String indexName) 
    {
        HashMap structure = (HashMap)indexInfo.get(indexName);
        
        String type = null;
        if ( structure != null )
        {
            type = (String)structure.get("TYPE");
        }
        return (type) ;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique. All three indexes defined here are
     * NON_UNIQUE_INDEX, so this returns false for each of them and also for unknown names.
     */
    public boolean isIndexUnique(String indexName) 
    {
        String type = getIndexType(indexName);
        boolean result = false;
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            result = true;
        }
        return(result) ;
    }

    /**
     * Returns the shared list itself, or null for an unknown index name.
     */
    public ArrayList getIndexColumns(String indexName) 
    {
        return ((ArrayList)getIndexes().get(indexName));
    }


    /**
     * The returned text keeps its leading newline.
     */
    public String getDropSql() 
    {
        return( (tableInfo != null) ? (String)tableInfo.get("DROP_STMT") : null );
    }

    public String getCreateSql() 
    {
        return( (tableInfo != null) ? (String)tableInfo.get("CREATE_STMT") : null );
    }
    public String getSynonymSql() 
    {
        return( (tableInfo != null) ? (String)tableInfo.get("SYNONYM_STMT") : null );
    }
    
    /**
     * Returns null for an index name not present in indexInfo.
     */
    public String getIndexDropSql(String indexName) 
    { 
        HashMap structure = (HashMap)indexInfo.get(indexName);
        return( (structure != null) ? (String)structure.get("DROP_STMT") : null );
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap structure = (HashMap)indexInfo.get(indexName);
        return( (structure != null) ? (String)structure.get("CREATE_STMT") : null );
    }

    public GenCtgOrdOrderingTable()
    {

    }

    private static GenCtgOrdOrderingTable _inst = new GenCtgOrdOrderingTable();
    
    /**
     * Returns the one shared processor; process keeps its rows in a local list, so the instance
     * carries no rows from one query to the next.
     */
    public static IRsProcessor inst()
    {
    	return(_inst);
    }

    /**
     * Reads every remaining row, keeps non-null results in row order, and returns them as one
     * array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException 
    {
       
        ArrayList arl = new ArrayList();
        int recCount = 0;                         
        // The beginIteration and endIteration calls on the current thread's perf log bracket the
        // read loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while ((rs.next()))
        {
            recCount++;
            Object o = processRecord(rs);     
            if (o != null)
            {
                arl.add(o);
            }
        }
        Object obj = arl.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return (obj);
    }
    
    

    /**
     * Reads columns by position 1 to 5 as company id, id, name, catalog id and category tree id,
     * so a query's select list must use that order.
     */
    public static GenCtgOrdOrdering processRecord(ResultSet rs) throws AustinException, SQLException 
    {
        GenCtgOrdOrdering valueObj = null ;
        int intVal = 0;
        String strVal = null;

        
        // getInt returns 0 for SQL NULL, so wasNull tells a real 0 from NULL. For example, the row
        // (5, NULL, NULL, 0, 7) gives company id 5, id -1, name "", catalog id 0 and tree id 7.
        valueObj = (new GenCtgOrdOrdering(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : strVal, ((intVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal));
        
        return (valueObj);
    }                                                                                                      
        
        
        
    /**
     * Runs the given query text as is; each row must supply the five columns in the positions
     * processRecord reads.
     */
    public static GenCtgOrdOrdering[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {  
      
        return (GenCtgOrdOrdering[])dbCtx.newQuery(query).execute(inst());
    }
    
    /**
     * Inserts one row with a freshly drawn id and returns the affected row count.
     */
    public static int insert(IDBContext dbCtx, GenCtgOrdOrdering argVal) throws AustinException
    {
        String caller = "GenCtgOrdOrdering";
        // The message is built before the update so that the same text goes to executeUpdate and
        // into the exception thrown below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{caller}).toString();
        
        GenCtgOrdOrdering valObj = argVal;
        int companyId = valObj.getCompanyId();
        // Any id already held by argVal is ignored; this call may reach the database when the
        // reserved block is used up.
        int id = getSequence(dbCtx);
        int catalogId = valObj.getCatalogId();
        int catTreeId = valObj.getCatTreeId();
        String name = valObj.getName();
        
        // Integer and string binds travel in separate arrays; reordering an array changes which
        // value goes to which parameter of the named query.
        int[] iParams = new int[] { companyId, id, catalogId, catTreeId };
        String[] sParams = new String[] { name };
        Object[] dParams = null;
        
        int count = 0;
        count = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERT, iParams, sParams, dParams, error);
        
        // An update that touches no row is reported as a failure with the localized message.
        if (count == 0) 
        {
            throw new AustinException(error);
        }
        return (count) ;
    }
    
    /*
    * Method to insert a GenCtgOrdOrdering including its given id
    *
    */
    public static int insertAll(IDBContext dbCtx, GenCtgOrdOrdering argVal) throws AustinException 
    {
        String caller = "GenCtgOrdOrdering";
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{caller}).toString();
        
        GenCtgOrdOrdering valObj = argVal;
        int companyId = valObj.getCompanyId();
        // Unlike insert, this keeps the id from the value object and does not touch the sequence,
        // so the caller chooses the id.
        int id = valObj.getId();
        int catalogId = valObj.getCatalogId();
        int catTreeId = valObj.getCatTreeId();
        String name = valObj.getName();
        
        int[] iParams = new int[] { companyId, id, catalogId, catTreeId };
        String[] sParams = new String[] { name };
        Object[] dParams = null;


        
        int count = 0;
        count = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERTALL, iParams, sParams, dParams, error);
        
        if (count == 0) 
        {
            throw new AustinException(error);
        }
        
        return (count) ;
    }

    /*
    * Returns the next id, fetching a new batch from the database when the current one is used up
    *
    */
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        int sequence;
        // The whole method is synchronized on the class, and this check and the increment below
        // run as one step, so two threads never receive the same value from one block.
        if (m_currentValue == m_lastAllocatedValue)
        {
            sequence = getNextBatchFromDB(dbCtx) ;
        }
        else
        {
            // increment and return the new sequence value
            m_currentValue += SEQUENCE_INCREMENT ;
            // With a block of 101 to 110, calls return 102, 103 and so on up to 110; the call
            // after 110 finds both fields equal and fetches a new block.
            sequence = m_currentValue ;
        }
        return sequence ;
    }

    /**
     * Reserves a new block from the database, sets both sequence fields and returns the first id
     * of the block.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {

        AustinContext ctx = AustinContext.getCurrentContext() ;
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        int nextval = 0 ;

        try
        {

            // The sequence query takes no int or string parameters.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int [] results =  (int[])q.execute(Int1DProcessor.inst());

            // Exactly one value must come back; any other count is an error.
            if (results.length != 1)
            {
                throw new AustinException(error);
            }

            // The value read is the last id already handed out before this block.
            int previousLastAllocatedValue = results[0];

            m_currentValue =  previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // With a previous value of 100 and a batch size of 10, m_currentValue becomes 101 and
            // m_lastAllocatedValue 110; with a batch size of 1 both are 101, so every call
            // fetches.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
            nextval = m_currentValue;

        }
        catch (Exception ae)
        {
            // Every exception, including the AustinException from the count check, is wrapped with
            // this prefix. The static fields change only after a successful read, so after a
            // failure they stay equal and the next call tries the database again.
            StringBuilder sb = new StringBuilder() ;
            sb.append("Error!!! Could not get the next sequence value. ") ;
            sb.append(ae.getMessage());
            throw new AustinException(sb.toString(), ae) ;
        }

        return nextval ;
    }
    /**
     * Returns the number of rows deleted; unlike insert, zero is returned rather than thrown.
     */
    public static int delById(IDBContext dbCtx, int companyId, int id)  throws AustinException
    {
        int[] iParams = new int[] { companyId, id };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'delById' on 'GenCtgOrdOrdering'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYID, iParams, sParams, dParams, error);
        return (result) ;
    }
    /**
     * Deletes all rows for the catalog within the company and returns the count, which may be
     * zero.
     */
    public static int delByCatalog(IDBContext dbCtx, int companyId, int catalogId)  throws AustinException
    {
        int[] iParams = new int[] { companyId, catalogId };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'delByCatalog' on 'GenCtgOrdOrdering'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATALOG, iParams, sParams, dParams, error);
        return (result) ;
    }
    /**
     * Deletes rows for the category tree within the company and returns the count, which may be
     * zero.
     */
    public static int delByCategoryTree(IDBContext dbCtx, int companyId, int catTreeId)  throws AustinException
    {
        int[] iParams = new int[] { companyId, catTreeId };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'delByCategoryTree' on 'GenCtgOrdOrdering'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE, iParams, sParams, dParams, error);
        return (result) ;
    }
    /**
     * Returns null when no row matches and throws when more than one does.
     */
    public static GenCtgOrdOrdering getById(IDBContext dbCtx, int companyId, int id)  throws AustinException
    {
        int[] iParams = new int[] { companyId, id };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'getById' on 'GenCtgOrdOrdering'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYID, iParams, sParams, dParams);
        q.setErrMsg(error);
        GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[])q.execute(inst());
        
 
        // More than one matching row is treated as an error rather than picking one.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgOrdOrdering.getById(...).");
        }
                
        GenCtgOrdOrdering result = null;
        if (res.length == 1)
        {
            
            result = (GenCtgOrdOrdering)res[0];
        }
        
 
        return (result) ;
    }
    /**
     * The company id is bound as an int and the name as a string; null when nothing matches, and
     * an exception when several rows match.
     */
    public static GenCtgOrdOrdering getByName(IDBContext dbCtx, int companyId, String name)  throws AustinException
    {
        int[] iParams = new int[] { companyId };
        String[] sParams = new String[] { name };
        Object[] dParams = null;
        
        String error = "Failed to execute 'getByName' on 'GenCtgOrdOrdering'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYNAME, iParams, sParams, dParams);
        q.setErrMsg(error);
        GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[])q.execute(inst());
        
 
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByName(...).");
        }
                
        GenCtgOrdOrdering result = null;
        if (res.length == 1)
        {
            
            result = (GenCtgOrdOrdering)res[0];
        }
        
 
        return (result) ;
    }
    /**
     * Same contract as getById: null for no row, an exception for several.
     */
    public static GenCtgOrdOrdering getByCatalog(IDBContext dbCtx, int companyId, int catalogId)  throws AustinException
    {
        int[] iParams = new int[] { companyId, catalogId };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'getByCatalog' on 'GenCtgOrdOrdering'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOG, iParams, sParams, dParams);
        q.setErrMsg(error);
        GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[])q.execute(inst());
        
 
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCatalog(...).");
        }
                
        GenCtgOrdOrdering result = null;
        if (res.length == 1)
        {
            
            result = (GenCtgOrdOrdering)res[0];
        }
        
 
        return (result) ;
    }
    /**
     * Same contract as getById, keyed by company and category tree.
     */
    public static GenCtgOrdOrdering getByCategoryTree(IDBContext dbCtx, int companyId, int catTreeId)  throws AustinException
    {
        int[] iParams = new int[] { companyId, catTreeId };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'getByCategoryTree' on 'GenCtgOrdOrdering'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE, iParams, sParams, dParams);
        q.setErrMsg(error);
        GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[])q.execute(inst());
        
 
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCategoryTree(...).");
        }
                
        GenCtgOrdOrdering result = null;
        if (res.length == 1)
        {
            
            result = (GenCtgOrdOrdering)res[0];
        }
        
 
        return (result) ;
    }
    /**
     * Binds company, catalog and tree ids in that order; null for no row, an exception for
     * several.
     */
    public static GenCtgOrdOrdering getByCatalogAndCategoryTree(IDBContext dbCtx, int companyId, int catalogId, int catTreeId)  throws AustinException
    {
        int[] iParams = new int[] { companyId, catalogId, catTreeId };
        String[] sParams = null;
        Object[] dParams = null;
        
        String error = "Failed to execute 'getByCatalogAndCategoryTree' on 'GenCtgOrdOrdering'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE, iParams, sParams, dParams);
        q.setErrMsg(error);
        GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[])q.execute(inst());
        
 
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCatalogAndCategoryTree(...).");
        }
                
        GenCtgOrdOrdering result = null;
        if (res.length == 1)
        {
            
            result = (GenCtgOrdOrdering)res[0];
        }
        
 
        return (result) ;
    }
    /*
    * Default value for companyId
    *
    */       
    public static int COMPANY_ID_DEFAULT_VALUE = -1 ;
    
    /*
    * Default value for id
    *
    */       
    public static int ID_DEFAULT_VALUE = -1 ;
    
    /*
    * Default value for name
    *
    */       
    public static String NAME_DEFAULT_VALUE = "" ;
    
    /*
    * Default value for catalogId
    *
    */       
    public static int CATALOG_ID_DEFAULT_VALUE = -1 ;
    
    /*
    * Default value for catTreeId
    *
    */       
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1 ;
    
}
