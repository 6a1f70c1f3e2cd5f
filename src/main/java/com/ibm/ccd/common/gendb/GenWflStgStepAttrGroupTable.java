/*
 * Describes the twfl_stg_step_attr_group table and reads and writes its rows. A static initializer
 * fills shared maps with the column list, the table's drop, create and synonym statements, and one
 * index. The instance getters simply read those maps back. The static query methods pack their
 * arguments into an int array and a String array, run a named query through the given IDBContext,
 * and hand any result set to the single shared instance from inst(). That instance turns each row
 * into a GenWflStgStepAttrGroup through processRecord and returns them as an array.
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

public class GenWflStgStepAttrGroupTable implements IRsProcessor, IGenDBTable 
{
    private static Logger logger =
        Logger.getLogger(GenWflStgStepAttrGroupTable.class.getName() );
    


    /**
     * Maps an upper-case index name to its ordered column list; lookups are case-sensitive, so
     * "IWFL_STG_0" is found but "iwfl_stg_0" returns null.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    /**
     * One map per column, holding NAME, TYPE and LENGTH keys; the list order matches the order in
     * which processRecord reads columns 1 to 4.
     */
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    static
    {
        // column descriptions
        HashMap info = new HashMap();
        // A new map is created before each column is added because the list holds references, so
        // reusing one map would leave every entry showing the last column.
        info.put("NAME", "stg_cmp_id"); info.put("TYPE","integer"); info.put("LENGTH","9,0"); 
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "stg_step_id"); info.put("TYPE","integer"); info.put("LENGTH","9,0"); 
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "stg_attr_group_id"); info.put("TYPE","integer"); info.put("LENGTH","9,0"); 
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "stg_viewable_flag"); info.put("TYPE","char"); info.put("LENGTH","1"); 
        tableColumns.add(info);
        
        tableInfo.put("DROP_STMT" , 
                    "\n drop table twfl_stg_step_attr_group;");
        // The statement keeps a {0} placeholder after the closing parenthesis, so the text is a
        // template that a caller must fill in before it can run as SQL.
        tableInfo.put("CREATE_STMT" , 
                    "\n create table twfl_stg_step_attr_group\n ( \n     stg_cmp_id                    integer,\n     stg_step_id                   integer,\n     stg_attr_group_id             integer,\n     stg_viewable_flag             char(1)\n ) {0};\n \n ");
        // Drops the synonym stg and then recreates it pointing at this table, all in one script.
        tableInfo.put("SYNONYM_STMT" , 
                    "\n drop synonym stg;\n create synonym stg for twfl_stg_step_attr_group;\n \n ");
        
        // index IWFL_STG_0
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // Column order matters for the index: stg_step_id leads, followed by stg_cmp_id, matching
        // the CREATE_STMT below.
        indexColumns.add("STG_STEP_ID");
        indexColumns.add("STG_CMP_ID");
                
        indexes.put("IWFL_STG_0" , indexColumns);
        indexList.add("IWFL_STG_0");
        // "NON_UNIQUE_INDEX" is the value isIndexUnique tests against; only "UNIQUE_INDEX" or
        // "UNIQUE_KEY" would make it report true.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        
        indexStructure.put("DROP_STMT", "drop index iwfl_stg_0;");
        indexStructure.put("CREATE_STMT", "create index iwfl_stg_0 on twfl_stg_step_attr_group (\n         stg_step_id,\n         stg_cmp_id\n )\n {0};");
                
        indexInfo.put("IWFL_STG_0" , indexStructure);
        
    }
    
    public GenWflStgStepAttrGroupTable(){
        // Stores an empty typed array so that process can pass it to toArray and get back a
        // GenWflStgStepAttrGroup[] rather than an Object[].
        _arrayTypeObj = GenWflStgStepAttrGroup.EMPTY_ARRAY;
        
    }
    

    
    public String getTableName()
    {
      String tableNameTrace="twfl_stg_step_attr_group";
      return tableNameTrace;

    }
    

    
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, not a copy, so any change a caller makes is seen
        // by every instance and by later calls.
        ArrayList columnsTrace=tableColumns;
        return columnsTrace;
    } 
    

    public HashMap getIndexes()
    {
        HashMap indexesTrace=indexes;
        return indexesTrace;
    }
    
    public ArrayList getIndexList()
    {
        ArrayList indexListTrace=indexList;
        return indexListTrace;
    }
    
    

    public String getIndexType(String indexName)
    {
        // An unknown name, including one in the wrong case, finds no structure and leads to a null
        // result.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = null;
                if(indexStructure != null)
                {
                    result = (String) indexStructure.get("TYPE");
                }
        String resultTrace=result;
        return resultTrace;
    }
       //check the given index name  is unique index or not.
       /** 
         * @param indexName : index name. 
         * @return boolean : TRUE -indexName is unique index
         *                   FALSE - indexName is not unique index
         */
        public boolean isIndexUnique(String indexName)
        {
             boolean result = false;
                // For IWFL_STG_0 the type is "NON_UNIQUE_INDEX", so the result is false; an
                // unknown name gives a null type, which also yields false.
                String type = getIndexType(indexName);
                if ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) )
                         result = true;
             boolean resultTrace=result;
             return resultTrace;
        }
        /** 
         * @param indexName : index name. 
         * @return array list of column name which are present in the given index.
         */
        public ArrayList getIndexColumns(String indexName)
        {
              
            // Returns null when the name is not a key, and otherwise returns the shared list,
            // which a caller can alter.
            ArrayList result= (ArrayList) getIndexes().get(indexName);
            ArrayList resultTrace=result;
            return resultTrace;
        }
        
        //drop table sql
    public String getDropSql()
    {
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String) tableInfo.get("DROP_STMT");
        }
        String sqlTrace=sql;
        return sqlTrace;
    }
    
        //create table sql
    public String getCreateSql()
    {
        
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String) tableInfo.get("CREATE_STMT");
        }
        String sqlTrace=sql;
        return sqlTrace;
    }
    
        
        //create synonym sql
    public String getSynonymSql()
    {
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String) tableInfo.get("SYNONYM_STMT");
        }
        String sqlTrace=sql;
        return sqlTrace;
    }
    
    //drop index sql
    public String getIndexDropSql(String indexName)
    {
        
        // Returns null for any name not present in indexInfo, so callers must check the result
        // before running it.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String sql = null;
        if(indexStructure != null)
        {
            sql = (String) indexStructure.get("DROP_STMT");
        }
        String sqlTrace=sql;
        return sqlTrace;
    }
    
    // create index sql
    public String getIndexCreateSql(String indexName)
    {
        
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String sql = null;
        if(indexStructure != null)
        {
            sql = (String) indexStructure.get("CREATE_STMT");
        }
        String sqlTrace=sql;
        return sqlTrace;
    }
    
    //---------- shared result set processor used by the static query methods
    public static IRsProcessor inst() 
    { 
        // Returns the one instance created when the class loads; it is stateless apart from its
        // array type, so all queries share it.
        IRsProcessor resultTrace=_inst;
        return resultTrace; 
    }
    
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
      
        ArrayList results = new ArrayList();
        GenWflStgStepAttrGroup result;
        int count = 0;
        // Brackets the row loop with begin and end markers on the current thread's perf log, so
        // the time spent reading rows is recorded under "RsProcessor::ReadingResultSet".
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            count ++;
            result = processRecord(rs);
            if (result != null)
            {
                results.add(result);
            }
        }
        // Passing the empty GenWflStgStepAttrGroup array makes toArray allocate an array of that
        // runtime type. This is why callers can cast the result to GenWflStgStepAttrGroup[]; no
        // rows gives an empty array, not null.
        Object resultTrace = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return resultTrace;
    }
    
    private Object[] _arrayTypeObj;

    public static GenWflStgStepAttrGroup processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int tmp;
        String tmpStr;
        
        // Reads by position, so any query using this processor must select cmp id, step id, attr
        // group id and the viewable flag in that order. getInt returns 0 for SQL NULL, so wasNull
        // separates the two cases: a NULL cmp id becomes CMP_ID_DEFAULT_VALUE (-1), while a stored
        // 0 stays 0. A NULL flag becomes VIEWABLE_FLAG_DEFAULT_VALUE (char 0); otherwise only the
        // first character is kept, so "Y" gives 'Y'.
        GenWflStgStepAttrGroup resultTrace = new GenWflStgStepAttrGroup(
                         (tmp = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : tmp) : tmp
                        ,(tmp = rs.getInt(2)) == 0 ? (rs.wasNull() ? STEP_ID_DEFAULT_VALUE : tmp) : tmp
                        ,(tmp = rs.getInt(3)) == 0 ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : tmp) : tmp
                        ,(tmpStr = rs.getString(4)) == null ? VIEWABLE_FLAG_DEFAULT_VALUE : tmpStr.charAt(0)
        );
        GenWflStgStepAttrGroup resultTraceTrace=resultTrace;
        return resultTraceTrace;
    }

    
    private static GenWflStgStepAttrGroupTable _inst = new GenWflStgStepAttrGroupTable();
    
    

   
    //-----------------------------------
    // static method
    //-----------------------------------
    
    public static GenWflStgStepAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // Runs caller-written SQL text as is; its select list must follow the four-column order
        // that processRecord expects.
        GenWflStgStepAttrGroup[] resultTrace = (GenWflStgStepAttrGroup[]) dbCtx.newQuery(query).execute(GenWflStgStepAttrGroupTable.inst());
         GenWflStgStepAttrGroup[] resultTraceTrace=resultTrace;
        return resultTraceTrace;
    }
    
    /**
     * Creates GenWflStgStepAttrGroup in the database with the specified <code>argVal</code>.
     *     
     * @param argVal object to be inserted in the database.
     */
    public static int insert(IDBContext dbCtx, GenWflStgStepAttrGroup argVal) throws AustinException
    {
       
        // The localized message is built before the update runs and serves both as the context's
        // error text and as the exception message when no row is written.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWflStgStepAttrGroup" }).toString();
        GenWflStgStepAttrGroup value = argVal;

        

                       

        // The ints go in column order cmp id, step id, attr group id; the char flag travels
        // separately as a one-character string.
        int[] aiParams = { value.getCmpId(), value.getStepId(), value.getAttrGroupId() };
        String[] asParams = { String.valueOf(value.getViewableFlag()) };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
        // A count of zero is treated as failure and raised as an exception, so a normal return
        // always reports at least one row.
        if (resUpd == 0) throw new AustinException(error);

        int resUpdTrace=resUpd;
        return resUpdTrace;
    } // insert
    
 
 
   

    
// when cmpId,stepId is key
public static GenWflStgStepAttrGroup[] getByStepId(IDBContext dbCtx, int cmpId,int stepId) throws AustinException
{
           
                       

    // Only the two int keys are bound; there are no string or object parameters, so the other
    // arrays stay null.
    int[] aiParams = { cmpId,stepId };
    String[] asParams = null;
    Object[] aoParams = null;

            String error = "Failed to execute 'getByStepId' on 'GenWflStgStepAttrGroup'.";
            
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            GenWflStgStepAttrGroup[] resultTrace = (GenWflStgStepAttrGroup[]) q.execute(GenWflStgStepAttrGroupTable.inst());
            
            GenWflStgStepAttrGroup[] resultTraceTrace=resultTrace;
    return resultTraceTrace;
}
    

// when cmpId,stepId,viewableFlag  is key
public static GenWflStgStepAttrGroup[] getByStepIdViewableFlag(IDBContext dbCtx, int cmpId,int stepId,char viewableFlag) throws AustinException
{
           
                       

    int[] aiParams = { cmpId,stepId };
    // The flag is bound as a one-character string in its own array, apart from the two int keys.
    String[] asParams = { String.valueOf(viewableFlag) };
    Object[] aoParams = null;

            String error = "Failed to execute 'getByStepIdViewableFlag' on 'GenWflStgStepAttrGroup'.";
            
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPIDVIEWABLEFLAG, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            GenWflStgStepAttrGroup[] resultTrace = (GenWflStgStepAttrGroup[]) q.execute(GenWflStgStepAttrGroupTable.inst());
            
            GenWflStgStepAttrGroup[] resultTraceTrace=resultTrace;
    return resultTraceTrace;
}
    

// when cmpId,stepId is key
public static int delByStepId(IDBContext dbCtx, int cmpId,int stepId) throws AustinException
{
           
                       

    int[] aiParams = { cmpId,stepId };
    String[] asParams = null;
    Object[] aoParams = null;

            String error = "Failed to execute 'delByStepId' on 'GenWflStgStepAttrGroup'.";
            
            // Returns the number of rows deleted; unlike insert, a count of zero is returned as is
            // rather than raised as an error.
            int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID, aiParams, asParams, aoParams, error);
            
            int resUpdTrace=resUpd;
    return resUpdTrace;
}
    

// when cmpId,stepId,viewableFlag  is key
public static int delByStepIdViewableFlag(IDBContext dbCtx, int cmpId,int stepId,char viewableFlag) throws AustinException
{
           
                       

    int[] aiParams = { cmpId,stepId };
    String[] asParams = { String.valueOf(viewableFlag) };
    Object[] aoParams = null;

            String error = "Failed to execute 'delByStepIdViewableFlag' on 'GenWflStgStepAttrGroup'.";
            
            // Deletes only the rows for the given cmp id and step id whose flag matches; the
            // affected count is returned unchecked.
            int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPIDVIEWABLEFLAG, aiParams, asParams, aoParams, error);
            
            int resUpdTrace=resUpd;
    return resUpdTrace;
}
    
    
    /**
     * These public fields are not final, so changing one alters the value processRecord
     * substitutes for SQL NULL in every later read.
     */
    public static int STEP_ID_DEFAULT_VALUE = -1;
    
    public static int CMP_ID_DEFAULT_VALUE = -1;
    
    public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    
    /**
     * The char value 0 stands in for a NULL flag, so it differs from any character actually read
     * from the column.
     */
    public static char VIEWABLE_FLAG_DEFAULT_VALUE = 0;
    

   
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    /**
     * Both counters start at UNSET_OWN_CURRENT_VALUE, so -1 marks that no value has been taken
     * yet.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   
    static final int SEQUENCE_INCREMENT = 1;
    

}
