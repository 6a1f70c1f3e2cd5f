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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generated class representing the database table for TSEC_OAC_OBJECT_ACTION.
 */
public class GenSecOacObjectActionTable implements IRsProcessor, IGenDBTable
{
        /**
     * Logger instance.
     */
    private static Logger logger = Logger.getLogger(GenSecOacObjectActionTable.class.getName());



    public GenSecOacObjectActionTable(){}



    /**
     * Returns this table's name.
     */
    public String getTableName()
    {
        return "tsec_oac_object_action";
    }


    /**
     * Hashtable where keys are index names and values are lists of constituent columns.
     */
    public static HashMap indexes = new HashMap();
    /**
     * List of index names
     */
    public static ArrayList indexList = new ArrayList();
    
    /**
     * List of this table's columns.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * HashMap to hold useful information about this table.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * HashMap that maps index names to info about indexes
     */
    public static HashMap indexInfo = new HashMap();
    

    /**
     * @return The List of table columns.
     */
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so changes made by a caller affect every user of
        // this class.
        return tableColumns;
    }


    /**
     * Returns a Hashtable where keys are index names and values are
     * lists of the columns that make up the index.
     */
    public HashMap getIndexes()
    {
        return indexes;
    }


    /**
     * Returns a List of index names (from indexes keys).
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }


    /**
     * Returns index type for the given index.
     */
    public String getIndexType(String indexName)
    {
        // Returns null for an index name that has no entry in indexInfo. Keys are upper case, and
        // lookup is case-sensitive.
        String result = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null)
        result = (String) indexStructure.get("TYPE");
        return result;
    }


    /**
     * Returns true of false depending on whether the given
     * index is defined as unique.
     */
    public boolean isIndexUnique(String indexName)
    {
        boolean result = false;
        String type = getIndexType(indexName);
        // OAC_0_PK is typed PRIMARY_KEY, so this returns false for it. Only the two UNIQUE_* types
        // count.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        result = true;
        return result;
    }


    /**
     * Returns an ArrayList of column names for the given index.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        ArrayList result = null;
        // Returns null for an unknown index name. The returned list is the shared static list, not
        // a copy.
        result = (ArrayList) getIndexes().get(indexName);
        return result;
    }


    /**
     * Returns SQL to drop this table.
     */
    public String getDropSql()
    {
        String result = null;
        if (tableInfo != null)
        result = (String) tableInfo.get("DROP_STMT");
        return result;
    }


    /**
     * Returns SQL to create this table.
     */
    public String getCreateSql()
    {
        String result = null;
        if (tableInfo != null)
        result = (String) tableInfo.get("CREATE_STMT");
        return result;
    }


    /**
     * Returns SQL to create synonym for this table.
     */
    public String getSynonymSql()
    {
        String result = null;
        if (tableInfo != null)
        result = (String) tableInfo.get("SYNONYM_STMT");
        return result;
    }


    /**
     * Returns SQL to drop the given index.
     */
    public String getIndexDropSql(String indexName)
    {
        String result = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null)
        result = (String) indexStructure.get("DROP_STMT");
        return result;
    }

    
    /**
     * Returns SQL to create the given index.
     */
    public String getIndexCreateSql(String indexName)
    {
        String result = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null)
        result = (String) indexStructure.get("CREATE_STMT");
        return result;
    }


    /**
     * The inheritable singleton instance.
     */
    private static GenSecOacObjectActionTable _inst = new GenSecOacObjectActionTable();

    /**
     * Returns a singleton of this class, to be used as a "prototype" during query processing.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Empty array used to type the array returned by process.
     */
    private Object[] _arrayTypeObj = GenSecOacObjectAction.EMPTY_ARRAY;

    /**
     * Iterates through a ResultSet, converting each row into a GenSecOacObjectAction,
     * and returns the rows as an array of GenSecOacObjectAction (typed as Object).
     *
     * @throws AustinException
     * @throws SQLException
     */
    public Object process(ResultSet rs)
    throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        GenSecOacObjectAction rowValue = null;
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // For each record construct a GenSecOacObjectAction
        // add it to the results list.
        while (rs.next()){
            i++;
            rowValue = processRecord(rs);
            // Rows for which processRecord returns null are left out, so the array can be shorter
            // than the row count.
            if (rowValue != null)
                results.add(rowValue);
        }
        // Now convert the object into an array of the correct kind of object.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }



    /// Constants specifying default value for each column in the table.
    public static int ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String DESC_DEFAULT_VALUE = "";
    public static int OBJECT_TYPE_ID_DEFAULT_VALUE = -1;
    public static String COMPANY_TYPE_DEFAULT_VALUE = "";
    public static String DEFAULT_OBG_DEFAULT_VALUE = "";

    /**
     * Processes a recordset and returns a GenSecOacObjectAction with its fields filled.
     */
    public static GenSecOacObjectAction processRecord(ResultSet rs)
    throws AustinException, SQLException
    {
        String strVal = null;
        int intVal;
        GenSecOacObjectAction rowValue = null;
        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a missing value; only
        // NULL becomes the default (-1), and a real 0 is kept. The column indexes 1 to 6 must
        // match the select list order: id, name, desc, object type id, company type, default obg.
        rowValue = new GenSecOacObjectAction(
                (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal
                ,(strVal = rs.getString(2)) == null ? NAME_DEFAULT_VALUE : strVal
                ,(strVal = rs.getString(3)) == null ? DESC_DEFAULT_VALUE : strVal
                ,(intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? OBJECT_TYPE_ID_DEFAULT_VALUE : intVal) : intVal
                ,(strVal = rs.getString(5)) == null ? COMPANY_TYPE_DEFAULT_VALUE : strVal
                ,(strVal = rs.getString(6)) == null ? DEFAULT_OBG_DEFAULT_VALUE : strVal
                );
        return rowValue;
    }


    /**
     * Procedure to run a dynamically generated query that returns this type of objects.
     */
    public static GenSecOacObjectAction[] execDynQuery(IDBContext dbCtx, String query)  throws AustinException
    {
        // The query must return the six columns in the order processRecord reads them.
        return (GenSecOacObjectAction[])dbCtx.newQuery(query).execute(GenSecOacObjectActionTable.inst());
    }


    /**
     * Multiple row sequence variables
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1 ;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Amount of increment needed to get the next sequence value
     */
    static final int SEQUENCE_INCREMENT = 1;



    /**
     * Insert the row into the GenSecOacObjectAction table.
     */
    public static int insert(IDBContext dbCtx ,GenSecOacObjectAction argVal)
    throws AustinException
    {
        GenSecOacObjectAction value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenSecOacObjectAction"}).toString();
        int resUpd = 0;

        // The ID comes from getSequence, and value.getId() is ignored. Use insertAll to keep a
        // caller-supplied ID. Int and string parameters are passed in separate arrays, and each
        // array's order must match the placeholders of the insert query.
        int[] aiParams = {
            getSequence(dbCtx) // Next sequence value for the ID.
            ,value.getObjectTypeId() // 4
        };
        String[] asParams = {
            value.getName() // 2
            ,value.getDesc() // 3
            ,value.getCompanyType() // 5
            ,value.getDefaultObg() // 6
        };
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT,
            aiParams,
            asParams,
            aoParams,
            error
            );

        // A statement that touches no rows is reported as a failure instead of returning 0.
        if (resUpd == 0)
        throw new AustinException(error);

        return resUpd;
    }

    /**
     * Inserts the row into the GenSecOacObjectAction table.  Uses insert all.
     */
    public static int insertAll(IDBContext dbCtx ,GenSecOacObjectAction argVal)
    throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenSecOacObjectAction"}).toString();

        GenSecOacObjectAction value = argVal;
        int resUpd = 0;

        // Unlike insert, this uses the ID already set on the value and does not consume a sequence
        // number.
        int[] aiParams = {
            value.getId() // 1
            ,value.getObjectTypeId() // 4
        };
        String[] asParams = {
            value.getName() // 2
            ,value.getDesc() // 3
            ,value.getCompanyType() // 5
            ,value.getDefaultObg() // 6
        };
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERTALL,
            aiParams,
            asParams,
            aoParams,
            error
            );

        if (resUpd == 0)
        throw new AustinException(error);

        return resUpd;
    }


    /**
     * get the next sequence value.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {

        // Both counters start at -1, so the first call always fetches a batch. Once the last
        // reserved value has been handed out, the next call fetches a new batch instead of
        // incrementing.
        if (m_currentValue == m_lastAllocatedValue)
        {
            return getNextBatchFromDB(dbCtx);
        }
        else
        {
            m_currentValue++;            
            return m_currentValue;
        }
    }

    /**
      *  Get next batch of sequence values from DB
      */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE,null,null);
            q.setErrMsg(error);
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            // Any row count other than one is an error, including an empty result.
            if(res.length != 1) {
                throw new AustinException(error);
            }
            // The query's single value is treated as the last value already handed out. The batch
            // starts one above it. Example: result 100 with batch size 20 gives current 101 and
            // last 120, so calls return 101 through 120 before the next fetch. With batch size 1,
            // current equals last, and every call queries the database.
            int previousLastAllocatedValue = res[0];
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;    
                m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
                return m_currentValue;            
        }
        catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(),ae);
        }
    }


    /**
     * Delete object with the following id from the GenSecOacObjectAction table.
     */
    public static int delById(IDBContext dbCtx, int id)
    throws AustinException
    {
        int[] aiParams = {
            id // 1
        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delById' on 'GenSecOacObjectAction'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_DELBYID,
            aiParams,
            asParams,
            aoParams,
            error);

        // Unlike insert and update, deleting a missing ID returns 0 without throwing.
        return resUpd;
    }

    /**
     * Returns an array of GenSecOacObjectAction objects representing a list of all GenSecOacObjectAction records.
     */
    public static GenSecOacObjectAction[] getAll(IDBContext dbCtx)
    throws AustinException
    {
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        GenSecOacObjectAction[] res = null;
        String error = "Failed to execute 'getAll' on 'GenSecOacObjectAction'.";

        q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETALL,
            aiParams,
            asParams,
            aoParams
            );

        q.setErrMsg(error);
        res = (GenSecOacObjectAction[])q.execute(GenSecOacObjectActionTable.inst());
        return res;
    }

    /**
     * Returns an array of GenSecOacObjectAction objects representing a list of the actions that are defined for an object type.
     */
    public static GenSecOacObjectAction[] getByObjectType(IDBContext dbCtx, int objectTypeId)
    throws AustinException
    {
        int[] aiParams = {
            objectTypeId // 1
        };
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        GenSecOacObjectAction[] res = null;
        String error = "Failed to execute 'getByObjectType' on 'GenSecOacObjectAction'.";

        q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE,
            aiParams,
            asParams,
            aoParams
            );

        q.setErrMsg(error);
        res = (GenSecOacObjectAction[])q.execute(GenSecOacObjectActionTable.inst());
        return res;
    }

    /**
     * Returns GenSecOacObjectAction objects representing the record with the following id.
     */
    public static GenSecOacObjectAction getById(IDBContext dbCtx, int id)
    throws AustinException
    {
        int[] aiParams = {
            id // 1
        };
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        GenSecOacObjectAction[] res = null;
        GenSecOacObjectAction ele = null;
        String error = "Failed to execute 'getById' on 'GenSecOacObjectAction'.";

        q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYID,
            aiParams,
            asParams,
            aoParams
            );

        q.setErrMsg(error);
        res = (GenSecOacObjectAction[])q.execute(GenSecOacObjectActionTable.inst());
        // More than one row is an error, and no row returns null.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenSecOacObjectAction.getById(...).");
        }
        if (res.length == 1)
        ele = res[0];
        return ele;
    }

    /**
     * Returns the GenSecOacObjectAction object representing the record with the given name.
     */
    public static GenSecOacObjectAction getByObjectActionName(IDBContext dbCtx, String name)
    throws AustinException
    {
        int[] aiParams = null;
        String[] asParams = {
            name // 2
        };
        Object[] aoParams = null;
        IQuery q;
        GenSecOacObjectAction[] res = null;
        GenSecOacObjectAction ele = null;
        String error = "Failed to execute 'getByObjectActionName' on 'GenSecOacObjectAction'.";

        q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME,
            aiParams,
            asParams,
            aoParams
            );

        q.setErrMsg(error);
        res = (GenSecOacObjectAction[])q.execute(GenSecOacObjectActionTable.inst());
        // The name index ISEC_OAC_0 is non-unique, so duplicate names in the table make this throw
        // instead of picking one.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenSecOacObjectAction.getByObjectActionName(...).");
        }
        if (res.length == 1)
        ele = res[0];
        return ele;
    }

    /**
     * Updates the GenSecOacObjectAction with the passed in object.
     */
    public static int update(IDBContext dbCtx, GenSecOacObjectAction value)
    throws AustinException
    {
        // The object type ID comes before the ID, so the ID presumably binds to the trailing key
        // condition. The order must match the update query's placeholders.
        int[] aiParams = {
            value.getObjectTypeId() // 4
            ,value.getId() // 1
        };
        String[] asParams = {
            value.getName() // 2
            ,value.getDesc() // 3
            ,value.getCompanyType() // 5
            ,value.getDefaultObg() // 6
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'update' on 'GenSecOacObjectAction'.";
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATE,
            aiParams,
            asParams,
            aoParams,
            error
            );

        // No matching row for the ID raises an error rather than returning 0.
        if (resUpd == 0)
        throw new AustinException(error);

        return resUpd;
    }

    /**
     * Updates the GenSecOacObjectAction with the passed in object.
     */
    public static int updateObjectAction(IDBContext dbCtx, GenSecOacObjectAction value)
    throws AustinException
    {
        int[] aiParams = null;
        // Rows are matched by name, the last parameter. The ID and object type ID are not changed
        // by this update.
        String[] asParams = {
            value.getDesc() // 1
            ,value.getCompanyType() // 2
            ,value.getDefaultObg() // 3
            ,value.getName() // 4
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'updateObjectAction' on 'GenSecOacObjectAction'.";
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION,
            aiParams,
            asParams,
            aoParams,
            error
            );

        if (resUpd == 0)
        throw new AustinException(error);

        return resUpd;
    }

    /**
     * Static initializers run in source order, so these maps and lists are already created when
     * this block fills them.
     */
    static // Static Initializer Block
    {
        HashMap indexStructure = new HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_oac_object_action drop \n"
        +"     constraint oac_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tsec_oac_object_action add \n"
        +"     constraint oac_0_pk\n"
        +"         primary key (oac_id);");
        // The primary key gets an indexInfo entry here, but its column list and its place in
        // indexList are added at the end of this block.
        indexInfo.put("OAC_0_PK", indexStructure);
        

        HashMap info = new HashMap();
        info.put("NAME", "oac_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        
        info = new HashMap();
        info.put("NAME", "oac_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "60");
        tableColumns.add(info);
        
        info = new HashMap();
        info.put("NAME", "oac_desc");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "200");
        tableColumns.add(info);
        
        info = new HashMap();
        info.put("NAME", "oac_object_type_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        
        info = new HashMap();
        info.put("NAME", "oac_company_type");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
        
        info = new HashMap();
        info.put("NAME", "oac_default_obg");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
        

        tableInfo.put("DROP_STMT", "\n"
        +" drop table tsec_oac_object_action;");
        // {0} is a placeholder left in the statement, and it must be substituted before the SQL is
        // run. The same holds for the index create statement below.
        tableInfo.put("CREATE_STMT", "\n"
        +" create table tsec_oac_object_action\n"
        +" ( \n"
        +"     oac_id                        integer not null,\n"
        +"     oac_name                      varchar(60),\n"
        +"     oac_desc                      varchar(200),\n"
        +"     oac_object_type_id            integer,\n"
        +"     oac_company_type              char,\n"
        +"     oac_default_obg               char,\n"
        +"     constraint oac_0_pk\n"
        +"         primary key (oac_id)\n"
        +" ) {0};\n"
        +" \n"
        +" ");
        // The synonym script drops oac before creating it, so it assumes the synonym already
        // exists or that a failed drop is tolerated.
        tableInfo.put("SYNONYM_STMT", "\n"
        +" drop synonym oac;\n"
        +" create synonym oac for tsec_oac_object_action;\n"
        +" \n"
        +" ");
        
        ArrayList indexColumns = null;
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("OAC_NAME");
        // The indexes and indexList entries must be added together, because getIndexList is
        // documented as the keys of indexes.
        indexes.put("ISEC_OAC_0", indexColumns);
        indexList.add("ISEC_OAC_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_oac_0;");
        indexStructure.put("CREATE_STMT", "create index isec_oac_0 on tsec_oac_object_action (\n"
        +"         oac_name\n"
        +" )\n"
        +" {0};");
        indexInfo.put("ISEC_OAC_0", indexStructure);
        
        indexColumns = new ArrayList();
        indexColumns.add("OAC_ID");
        indexes.put("OAC_0_PK", indexColumns);
        indexList.add("OAC_0_PK");
        
    }

}
