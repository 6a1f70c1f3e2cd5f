/*
 * Maps rows of the twfl_spt_step_path table, six integer ids and two varchar paths, to and from
 * GenWflSptStepPath objects. A static block fills shared column, index and DDL metadata, which the
 * IGenDBTable getters hand out so schema code can drop and create the table, its synonym and its
 * five indexes. Reads and writes run named QueryXML statements through an IDBContext. The shared
 * instance from inst() turns each result set into a typed array. insert takes new ids from a
 * synchronized in-memory sequence, which fetches a fresh batch from the database whenever the
 * current one is used up.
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
 * Serves two roles: table metadata through IGenDBTable, and result-set reading through
 * IRsProcessor. One static instance serves both, and it keeps no per-call state.
 */
public class GenWflSptStepPathTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenWflSptStepPathTable.class.getName());

    
    /**
     * Keys are upper-case index names such as "IWFL_SPT_0", and each value is the list of
     * upper-case column names in that index; lookups are case-sensitive, so "iwfl_spt_0" finds
     * nothing.
     */
    public static HashMap indexes = null;
    /**
     * Holds the index names in the order they are declared, which the HashMap in indexes does not
     * keep.
     */
    public static ArrayList indexList = null;
    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, in the same order as positions 1 to
     * 8 that processRecord reads.
     */
    public static ArrayList tableColumns = null;
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
     */
    public static HashMap tableInfo = null;
    /**
     * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT; the index getters return null
     * for a name that is not a key here.
     */
    public static HashMap indexInfo = null;

    // -------- Static state for sequence handling -----------

    
    static final int UNSET_OWN_CURRENT_VALUE = -1 ;

    
    /**
     * Starts equal to m_lastAllocatedValue, so the first getSequence call sees an exhausted batch
     * and goes to the database.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE ;

    
    /**
     * Last id of the batch now held in memory; once m_currentValue reaches it, the next
     * getSequence call fetches a new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE ;

    
    /**
     * Step between ids in one batch, used to work out the last id of the batch.
     */
    static final int SEQUENCE_INCREMENT = 1 ;

    // ------------------------------------------------------------ 

    private Object[] _arrayTypeObj = GenWflSptStepPath.EMPTY_ARRAY;

    /**
     * Created before the static block runs, during static field initialization; inst() returns
     * this same object to every caller.
     */
    private static GenWflSptStepPathTable _inst = new GenWflSptStepPathTable();

    /**
     * Runs once when the class loads and fills the five metadata collections; they are public and
     * mutable, so later changes by any caller are seen everywhere.
     */
    static
    {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        
        HashMap mp;

        // Each column gets a fresh map; reusing one map would make every list entry point at the
        // last column's values.
        mp = new HashMap();
            mp.put("NAME","spt_cmp_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_root_wfl_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_leaf_parent_step_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_leaf_wfl_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_leaf_step_id");
            mp.put("TYPE","integer");
            mp.put("LENGTH","9,0");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_leaf_step_path");
            mp.put("TYPE","varchar");
            mp.put("LENGTH","400");
            tableColumns.add(mp);
        mp = new HashMap();
            mp.put("NAME","spt_leaf_step_text_path");
            mp.put("TYPE","varchar");
            mp.put("LENGTH","1000");
            tableColumns.add(mp);

            // The {0} in CREATE_STMT and in the index CREATE_STMT texts is left as is here;
            // getCreateSql and getIndexCreateSql return the text unfilled.
            tableInfo.put("DROP_STMT"
                          ,"\n drop table twfl_spt_step_path;");
            tableInfo.put("CREATE_STMT"
                          ,"\n create table twfl_spt_step_path\n ( \n     spt_cmp_id                    integer,\n     spt_id                        integer,\n     spt_root_wfl_id               integer,\n     spt_leaf_parent_step_id       integer,\n     spt_leaf_wfl_id               integer,\n     spt_leaf_step_id              integer,\n     spt_leaf_step_path            varchar(400),\n     spt_leaf_step_text_path       varchar(1000)\n ) {0};\n \n ");
            // Drops and then recreates the synonym spt so that it points at this table.
            tableInfo.put("SYNONYM_STMT"
                          ,"\n drop synonym spt;\n create synonym spt for twfl_spt_step_path;\n \n ");

        // tmpl and idxinfo are replaced with new objects before each later index, so every index
        // keeps its own column list and info map.
        ArrayList tmpl = new ArrayList();
        HashMap idxinfo = null;
        
        idxinfo = new HashMap();
        tmpl.add("SPT_ID");
        tmpl.add("SPT_LEAF_STEP_ID");
        tmpl.add("SPT_LEAF_STEP_PATH");
        indexes.put("IWFL_SPT_0", tmpl);
        indexList.add("IWFL_SPT_0");
        // All five indexes here are NON_UNIQUE_INDEX, so isIndexUnique returns false for each of
        // them.
        idxinfo.put("TYPE","NON_UNIQUE_INDEX");
        idxinfo.put("DROP_STMT"
                    ,"drop index iwfl_spt_0;");
        idxinfo.put("CREATE_STMT"
                    ,"create index iwfl_spt_0 on twfl_spt_step_path (\n         spt_id,\n         spt_leaf_step_id,\n         spt_leaf_step_path\n )\n {0};");
        indexInfo.put("IWFL_SPT_0",idxinfo);
        
        tmpl = new ArrayList();
        idxinfo = new HashMap();
        tmpl.add("SPT_LEAF_STEP_PATH");
        indexes.put("IWFL_SPT_1", tmpl);
        indexList.add("IWFL_SPT_1");
        idxinfo.put("TYPE","NON_UNIQUE_INDEX");
        idxinfo.put("DROP_STMT"
                    ,"drop index iwfl_spt_1;");
        idxinfo.put("CREATE_STMT"
                    ,"create index iwfl_spt_1 on twfl_spt_step_path (\n         spt_leaf_step_path\n )\n {0};");
        indexInfo.put("IWFL_SPT_1",idxinfo);
        
        tmpl = new ArrayList();
        idxinfo = new HashMap();
        tmpl.add("SPT_LEAF_WFL_ID");
        indexes.put("IWFL_SPT_2", tmpl);
        indexList.add("IWFL_SPT_2");
        idxinfo.put("TYPE","NON_UNIQUE_INDEX");
        idxinfo.put("DROP_STMT"
                    ,"drop index iwfl_spt_2;");
        idxinfo.put("CREATE_STMT"
                    ,"create index iwfl_spt_2 on twfl_spt_step_path (\n         spt_leaf_wfl_id\n )\n {0};");
        indexInfo.put("IWFL_SPT_2",idxinfo);
        
        tmpl = new ArrayList();
        idxinfo = new HashMap();
        tmpl.add("SPT_ROOT_WFL_ID");
        tmpl.add("SPT_LEAF_STEP_TEXT_PATH");
        indexes.put("IWFL_SPT_3", tmpl);
        indexList.add("IWFL_SPT_3");
        idxinfo.put("TYPE","NON_UNIQUE_INDEX");
        idxinfo.put("DROP_STMT"
                    ,"drop index iwfl_spt_3;");
        idxinfo.put("CREATE_STMT"
                    ,"create index iwfl_spt_3 on twfl_spt_step_path (\n         spt_root_wfl_id,\n         spt_leaf_step_text_path\n )\n {0};");
        indexInfo.put("IWFL_SPT_3",idxinfo);
        
        tmpl = new ArrayList();
        idxinfo = new HashMap();
        tmpl.add("SPT_ID");
        tmpl.add("SPT_ROOT_WFL_ID");
        indexes.put("IWFL_SPT_4", tmpl);
        indexList.add("IWFL_SPT_4");
        idxinfo.put("TYPE","NON_UNIQUE_INDEX");
        idxinfo.put("DROP_STMT"
                    ,"drop index iwfl_spt_4;");
        idxinfo.put("CREATE_STMT"
                    ,"create index iwfl_spt_4 on twfl_spt_step_path (\n         spt_id,\n         spt_root_wfl_id\n )\n {0};");
        indexInfo.put("IWFL_SPT_4",idxinfo);
        
    }

    /**
     * Values that processRecord puts in a field when its column is SQL NULL. They are public and
     * not final, so changing one changes how every later row is read.
     */
    public static int CMP_ID_DEFAULT_VALUE=-1;
    public static int ID_DEFAULT_VALUE=-1;
    public static int ROOT_WFL_ID_DEFAULT_VALUE=-1;
    public static int LEAF_PARENT_STEP_ID_DEFAULT_VALUE=-1;
    public static int LEAF_WFL_ID_DEFAULT_VALUE=-1;
    public static int LEAF_STEP_ID_DEFAULT_VALUE=-1;
    public static String LEAF_STEP_PATH_DEFAULT_VALUE="";
    public static String LEAF_STEP_TEXT_PATH_DEFAULT_VALUE="";

    public GenWflSptStepPathTable() {
    }

    
    /**
     * Same name as the table in the DROP and CREATE texts.
     */
    public String getTableName(){
       String retVal = "twfl_spt_step_path";
       return retVal;
    }

    
    /**
     * Returns the shared static list itself rather than a copy, so a caller that edits it changes
     * the metadata for all later callers.
     */
    public ArrayList getColumns(){
       ArrayList retVal = tableColumns;
       return retVal;
    }

    
    public HashMap getIndexes(){
       HashMap retVal = indexes;
       return retVal;
    }

    
    public ArrayList getIndexList(){
       ArrayList retVal = indexList;
       return retVal;
    }

    
    /**
     * Returns null for an unknown index name, because the lookup in indexInfo finds no map.
     */
    public String getIndexType(String indexName){
       String retVal = null;
       HashMap mp = (HashMap)indexInfo.get(indexName);
       if( mp != null ){
          retVal = (String)mp.get("TYPE");
       }
       return retVal;
    }

    
    /**
     * Checks the two type strings UNIQUE_INDEX and UNIQUE_KEY; an unknown name gives a null type
     * and so false.
     */
    public boolean isIndexUnique(String indexName){
       boolean retVal = false;
       String type = null;
       type = getIndexType(indexName);
       if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)){
           retVal = true;
       }
       return retVal;
    }

    
    /**
     * Reads through getIndexes(); for example "IWFL_SPT_3" gives [SPT_ROOT_WFL_ID,
     * SPT_LEAF_STEP_TEXT_PATH], and an unknown name gives null.
     */
    public ArrayList getIndexColumns(String indexName){
       ArrayList retVal = null;
       retVal = (ArrayList)this.getIndexes().get(indexName);
       return retVal;
    }

    
    public String getDropSql(){
       String retVal = null;
       // tableInfo is set in the static block, so it is null only if a caller assigns null to the
       // public field.
       if( tableInfo != null ){
          retVal = (String)tableInfo.get("DROP_STMT");
       }
       return retVal;
    }

    
    public String getCreateSql(){
       String retVal = null;
       if( tableInfo != null ){
          retVal = (String)tableInfo.get("CREATE_STMT");
       }
       return retVal;
    }

    
    public String getSynonymSql(){
       String retVal = null;
       if( tableInfo != null ){
          retVal = (String)tableInfo.get("SYNONYM_STMT");
       }
       return retVal;
    }



    
    /**
     * Like getIndexType, this returns null when the index name is not a key in indexInfo.
     */
    public String getIndexDropSql(String indexName){
       String retVal = null;
       HashMap mp = (HashMap)indexInfo.get(indexName);
       if( mp != null ){
          retVal = (String)mp.get("DROP_STMT");
       }
       return retVal;
    }



    
    public String getIndexCreateSql(String indexName){
       String retVal = null;
       HashMap mp = (HashMap)indexInfo.get(indexName);
       if( mp != null ){
          retVal = (String)mp.get("CREATE_STMT");
       }
       return retVal;
    }


    
    
    /**
     * Handed to IQuery.execute by every reader in this class, so they all share one processor.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    //implementation of IRsProcessor
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // results is a local list, so concurrent calls on the shared instance do not mix their
        // rows.
        ArrayList results = new ArrayList();

        
        // Opens a timing span on the current thread's perf log; it is closed by endIteration after
        // the loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        int count = 0;
        while (rs.next())
        {
            count++;
            Object o = processRecord(rs);
            // processRecord always returns a new object, so this null check never drops a row
            // here.
            if(o != null)
            {
                results.add(o);
            }
        }
        // toArray with the typed empty template returns a new array of the template's runtime
        // type, which the callers' casts to GenWflSptStepPath[] depend on; no rows gives an empty
        // array, not null.
        Object res = results.toArray(_arrayTypeObj);

        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }

    /**
     * Reads columns by position 1 to 8 in tableColumns order, so a query that selects them in
     * another order fills the wrong fields.
     */
    public static GenWflSptStepPath processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intVal;
        String strVal;
        
        // getInt returns 0 for SQL NULL, so only a 0 is checked with wasNull. For example, a real
        // 0 stays 0, while a NULL becomes -1 from the matching default; a NULL string becomes "".
        GenWflSptStepPath rowValue = new GenWflSptStepPath(((intVal=rs.getInt(1))==0?(rs.wasNull()?CMP_ID_DEFAULT_VALUE:intVal):intVal),((intVal=rs.getInt(2))==0?(rs.wasNull()?ID_DEFAULT_VALUE:intVal):intVal),((intVal=rs.getInt(3))==0?(rs.wasNull()?ROOT_WFL_ID_DEFAULT_VALUE:intVal):intVal),((intVal=rs.getInt(4))==0?(rs.wasNull()?LEAF_PARENT_STEP_ID_DEFAULT_VALUE:intVal):intVal),((intVal=rs.getInt(5))==0?(rs.wasNull()?LEAF_WFL_ID_DEFAULT_VALUE:intVal):intVal),((intVal=rs.getInt(6))==0?(rs.wasNull()?LEAF_STEP_ID_DEFAULT_VALUE:intVal):intVal),((strVal=rs.getString(7))==null?LEAF_STEP_PATH_DEFAULT_VALUE:strVal),((strVal=rs.getString(8))==null?LEAF_STEP_TEXT_PATH_DEFAULT_VALUE:strVal));
        return rowValue;
    }

    /**
     * Runs the given SQL text as is; its result must have the eight columns in table order for
     * processRecord to read it correctly.
     */
    public static GenWflSptStepPath[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        GenWflSptStepPath[] values = (GenWflSptStepPath[])dbCtx.newQuery(query).execute(GenWflSptStepPathTable.inst());
        return values;
    }

    /**
     * The id of argVal is not used: a fresh id from getSequence takes its place, and argVal itself
     * is not updated with that id.
     */
    public static int insert(IDBContext dbCtx,GenWflSptStepPath argVal) throws AustinException
    {
        int id = 0;
        GenWflSptStepPath value = (GenWflSptStepPath) argVal;
        // The message is built before the update, so it is ready both for executeUpdate and for
        // the throw on a zero result.
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                    new Object[]{"GenWflSptStepPath"}).toString();
        
        // getSequence runs while this array is built, so an id is used up even if the update then
        // fails.
        int[] aiParams = new int[]{value.getCmpId(),getSequence(dbCtx),value.getRootWflId(),value.getLeafParentStepId(),value.getLeafWflId(),value.getLeafStepId()};
        String[] asParams = new String[]{value.getLeafStepPath(),value.getLeafStepTextPath()};
        Object[] aoParams = (Object[]) null;
        id = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERT,aiParams,asParams,aoParams, errMsg);
        // A zero result from executeUpdate is turned into an AustinException with the same
        // message; any other value is returned.
        if (id!=0){
            return id;
        } else {
            throw new AustinException(errMsg);
        }
    }

    /**
     * Unlike insert, this writes the id already held in argVal and does not touch the sequence.
     */
    public static int insertAll(IDBContext dbCtx,GenWflSptStepPath argVal) throws AustinException
    {
        int id = 0;
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                    new Object[]{"GenWflSptStepPath"}).toString();
        
        GenWflSptStepPath value = (GenWflSptStepPath) argVal;
        int[] aiParams = new int[]{value.getCmpId(),value.getId(),value.getRootWflId(),value.getLeafParentStepId(),value.getLeafWflId(),value.getLeafStepId()};
        String[] asParams = new String[]{value.getLeafStepPath(),value.getLeafStepTextPath()};
        Object[] aoParams = (Object[]) null;
        id = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERTALL,aiParams,asParams,aoParams, errMsg);
        if (id!=0){
            return id;
        } else {
            throw new AustinException(errMsg);
        }
    }

    /**
     * synchronized on the class makes checking and advancing the two counters one step, so two
     * threads cannot get the same id from one batch.
     */
    public synchronized static int getSequence(IDBContext dbCtx) {
        int retVal;
        // Equal counters mean the batch is used up; this is also true at start, when both are -1.
        if(m_currentValue == m_lastAllocatedValue){
           retVal = getNextBatchFromDB(dbCtx);
        }
        else {
           // Example: after a batch of 101 to 120, the calls after the first return 102, 103 and
           // so on up to 120.
           m_currentValue++ ;
           retVal = m_currentValue;
        }
        return retVal;
     }

    /**
     * Only called from getSequence, so it runs under the same class lock and updates both counters
     * without another thread seeing them half set.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
           IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETSEQUENCE, null, null);
           q.setErrMsg(errorMsg);
           int[] res = (int[])q.execute(Int1DProcessor.inst());
           // Expects exactly one integer back; any other count is treated as a failure.
           if (res.length == 1){
              // The batch starts one above the value the database returned.
              m_currentValue = res[0] + 1 ;
              // With increment 1 and batch size n, the last id is first + n - 1. Example: the
              // database returns 100 and the batch size is 20, so current becomes 101 and last
              // becomes 120; a batch size of 1 makes every call go to the database.
              m_lastAllocatedValue = m_currentValue + SEQUENCE_INCREMENT * (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) ;
           }
           else {
              throw new AustinException(errorMsg);
           }
        } catch (Exception e){
           // Every failure in the try block, including the length check's own AustinException, is
           // wrapped here with a fixed English prefix and the cause's message.
           throw new AustinException("Error!!! Could not get the next sequence value. " + e.getMessage(), e);
        }
        // Returns the first id of the new batch, which getSequence hands straight to its caller.
        return m_currentValue ;
     }
    /**
     * Returns the executeUpdate result without checking it, so deleting nothing is not an error
     * here, unlike in updateTextPath.
     */
    public static int delById(IDBContext dbCtx, int cmpId,int id) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,id};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'delById' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYID,aiParams,asParams,aoParams, errMsg);
        return resUpd;
    }
    public static int delByLeafWflId(IDBContext dbCtx, int cmpId,int leafWflId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,leafWflId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'delByLeafWflId' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID,aiParams,asParams,aoParams, errMsg);
        return resUpd;
    }
    public static int delByRootWflId(IDBContext dbCtx, int cmpId,int rootWflId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'delByRootWflId' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID,aiParams,asParams,aoParams, errMsg);
        return resUpd;
    }
    /**
     * Narrows the delete by root workflow id to one parent step id; the next method narrows it
     * further to one leaf step id.
     */
    public static int delByRootWflIdParentStepId(IDBContext dbCtx, int cmpId,int rootWflId,int leafParentStepId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId,leafParentStepId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'delByRootWflIdParentStepId' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID,aiParams,asParams,aoParams, errMsg);
        return resUpd;
    }
    public static int delByRootWflIdParentStepIdLeafStepId(IDBContext dbCtx, int cmpId,int rootWflId,int leafParentStepId,int leafStepId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId,leafParentStepId,leafStepId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'delByRootWflIdParentStepIdLeafStepId' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID,aiParams,asParams,aoParams, errMsg);
        return resUpd;
    }
    /**
     * Expects at most one row: none gives null, one is returned, and more than one throws.
     */
    public static GenWflSptStepPath getById(IDBContext dbCtx, int cmpId,int id) throws AustinException
    {
        GenWflSptStepPath retVal = null;
        int[] aiParams = new int[]{cmpId,id};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getById' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        if (values.length > 1){
            throw new AustinException("Too many values returned by GenWflSptStepPath.getById(...).");
        } else if (values.length == 1){
            retVal = values[0];
        }
        return retVal;
    }
    /**
     * Returns every matching row and no single-row check; no match gives an empty array.
     */
    public static GenWflSptStepPath[] getByLeafWflId(IDBContext dbCtx, int cmpId,int leafWflId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,leafWflId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByLeafWflId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        return values;
    }
    public static GenWflSptStepPath[] getByParentStepId(IDBContext dbCtx, int cmpId,int leafParentStepId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,leafParentStepId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByParentStepId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        return values;
    }
    public static GenWflSptStepPath[] getByRootWflId(IDBContext dbCtx, int cmpId,int rootWflId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByRootWflId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        return values;
    }
    public static GenWflSptStepPath[] getByRootWflIdLeafWflId(IDBContext dbCtx, int cmpId,int rootWflId,int leafWflId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId,leafWflId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByRootWflIdLeafWflId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        return values;
    }
    public static GenWflSptStepPath[] getByRootWflIdParentStepId(IDBContext dbCtx, int cmpId,int rootWflId,int leafParentStepId) throws AustinException
    {
        int[] aiParams = new int[]{cmpId,rootWflId,leafParentStepId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByRootWflIdParentStepId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        return values;
    }
    public static GenWflSptStepPath getByRootWflIdParentStepIdLeafStepId(IDBContext dbCtx, int cmpId,int rootWflId,int leafParentStepId,int leafStepId) throws AustinException
    {
        GenWflSptStepPath retVal = null;
        int[] aiParams = new int[]{cmpId,rootWflId,leafParentStepId,leafStepId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByRootWflIdParentStepIdLeafStepId' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        if (values.length > 1){
            throw new AustinException("Too many values returned by GenWflSptStepPath.getByRootWflIdParentStepIdLeafStepId(...).");
        } else if (values.length == 1){
            retVal = values[0];
        }
        return retVal;
    }
    /**
     * The two ints and the text path go in separate arrays; like the other single-row getters,
     * this returns null on no match and throws on more than one.
     */
    public static GenWflSptStepPath getByTextPath(IDBContext dbCtx, int cmpId,int rootWflId,String leafStepTextPath) throws AustinException
    {
        GenWflSptStepPath retVal = null;
        int[] aiParams = new int[]{cmpId,rootWflId};
        // The doubled semicolon is an empty statement and has no effect.
        String[] asParams = new String[]{leafStepTextPath};;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByTextPath' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        if (values.length > 1){
            throw new AustinException("Too many values returned by GenWflSptStepPath.getByTextPath(...).");
        } else if (values.length == 1){
            retVal = values[0];
        }
        return retVal;
    }
    /**
     * Looks up by company id and id path alone, without a workflow id; more than one match throws.
     */
    public static GenWflSptStepPath getByIdPath(IDBContext dbCtx, int cmpId,String leafStepPath) throws AustinException
    {
        GenWflSptStepPath retVal = null;
        int[] aiParams = new int[]{cmpId};
        String[] asParams = new String[]{leafStepPath};;
        Object[] aoParams = (Object[]) null;
        GenWflSptStepPath[] values = null;
        String errMsg = "Failed to execute 'getByIdPath' on 'GenWflSptStepPath'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYIDPATH,aiParams,asParams,aoParams);
        q.setErrMsg(errMsg);
        values = (GenWflSptStepPath[])q.execute(inst());
        if (values.length > 1){
            throw new AustinException("Too many values returned by GenWflSptStepPath.getByIdPath(...).");
        } else if (values.length == 1){
            retVal = values[0];
        }
        return retVal;
    }
    /**
     * Sends only the text path as a new value; cmpId, id and rootWflId are passed as ints
     * alongside it.
     */
    public static int updateTextPath(IDBContext dbCtx,GenWflSptStepPath value) throws AustinException
    {
        int[] aiParams = new int[]{value.getCmpId(),value.getId(),value.getRootWflId()};
        String[] asParams = new String[]{value.getLeafStepTextPath()};
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        String errMsg = "Failed to execute 'updateTextPath' on 'GenWflSptStepPath'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH,aiParams,asParams,aoParams, errMsg);
        // A zero result, for example no row with these ids, throws with the same message instead
        // of returning 0.
        if(resUpd != 0)
        {
            return resUpd;
        }
        else
        {
            throw new AustinException(errMsg);
        }
    }
}
