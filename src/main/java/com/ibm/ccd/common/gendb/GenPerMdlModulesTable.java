/*
 * Describes the tper_mdl_modules table and turns its rows into GenPerMdlModules objects. A static
 * initializer fills shared maps and lists with column metadata, one primary-key index and the
 * drop, create and synonym SQL, and the instance getters hand those shared objects back directly.
 * Reads go through execDynQuery or getAll, which pass the shared singleton to IQuery.execute;
 * process then walks the ResultSet and processRecord builds one value per row, putting default
 * values in place of SQL NULLs. insert binds the module id as an integer parameter and the four
 * text columns as string parameters, and throws when no row is updated.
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

public class GenPerMdlModulesTable implements IRsProcessor, IGenDBTable {

    // Static variables for modules table information.
    
    private static final Logger logger = Logger.getLogger(GenPerMdlModulesTable.class.getName());
    
    /**
     * Maps each index name to the list of its column names; these static collections are public
     * and mutable, so a change made through any reference is seen by every instance.
     */
    public static java.util.HashMap indexes;
    public static java.util.ArrayList indexList;
    public static java.util.ArrayList tableColumns;
    /**
     * Holds the table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, which
     * getDropSql, getCreateSql and getSynonymSql read.
     */
    public static java.util.HashMap tableInfo;
    /**
     * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT entries; any index lookup
     * for a name not stored here yields null.
     */
    public static java.util.HashMap indexInfo;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT  = 1;
    

    /**
     * Passed to toArray in process so the result has this array's runtime type; the casts to
     * GenPerMdlModules[] in execDynQuery and getAll depend on it.
     */
    private Object[] _arrayTypeObj = GenPerMdlModules.EMPTY_ARRAY;
    
    /**
     * One shared processor returned by inst; process keeps its row list in a local variable, so
     * calls on this instance do not share per-query state.
     */
    private static GenPerMdlModulesTable _inst = new GenPerMdlModulesTable();
    
    /**
     * Used by processRecord when the id column is SQL NULL; because this field is public and not
     * final, changing it changes what every later read returns.
     */
    public static int MODULE_ID_DEFAULT_VALUE = -1;
    /**
     * The text defaults are used when the matching column is NULL, so a NULL name and a stored
     * empty string both come back as the same value.
     */
    public static String MODULE_NAME_DEFAULT_VALUE = "";
    public static String WIDTH_DEFAULT_VALUE = "";
    public static String CUSTOMIZABLE_DEFAULT_VALUE = "";
    public static String CLASS_NAME_DEFAULT_VALUE = "";
    


    /**
     * Constructor
     */
    public GenPerMdlModulesTable() {
    }

    /**
     * Static initializer
     */
    static {
        indexes = new java.util.HashMap();
        indexList = new java.util.ArrayList();
        tableColumns = new java.util.ArrayList();
        tableInfo = new java.util.HashMap();
        indexInfo = new java.util.HashMap();
        
        // Reused as the holder for each index's structure map while the static data is built.
        java.util.HashMap indexStructure = null;

        // Collect index info on the MDL table

        // Index MDL_0_PK
        
        indexStructure = new java.util.HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        // Statements keep their embedded newlines and trailing semicolons exactly as written.
        indexStructure.put("DROP_STMT", "alter table tper_mdl_modules drop \n     constraint mdl_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tper_mdl_modules add \n     constraint mdl_0_pk\n         primary key (mdl_module_id);");
        indexInfo.put("MDL_0_PK", indexStructure);
        
 
       // Add basic info on each index.
        java.util.ArrayList indexColumns;
        java.util.HashMap info;
        
        indexColumns = new java.util.ArrayList();
        indexColumns.add("MDL_MODULE_ID");
        // Index column names are stored in upper case, while the column entries in tableColumns
        // use lower case.
        indexes.put("MDL_0_PK", indexColumns);
        indexList.add("MDL_0_PK");


        // Collect column information.
        info = new java.util.HashMap();
        // Each column entry is a map of NAME, TYPE and LENGTH; LENGTH is "precision, scale" for
        // the integer, a size for varchar and empty for char.
        info.put("NAME", "mdl_module_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        // Columns are added in table order, matching the positions 1 to 5 that processRecord
        // reads.
        tableColumns.add(info);
       
        info = new java.util.HashMap();
        info.put("NAME", "mdl_module_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
       
        info = new java.util.HashMap();
        info.put("NAME", "mdl_width");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
       
        info = new java.util.HashMap();
        info.put("NAME", "mdl_customizable");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
       
        info = new java.util.HashMap();
        info.put("NAME", "mdl_class_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
       

        


        // Collect basic table information.
        
        tableInfo.put("DROP_STMT", "\n drop table tper_mdl_modules;");
        
        // The {0} placeholder is not filled here, so this text has to be formatted before it can
        // run as SQL.
        tableInfo.put("CREATE_STMT", "\n create table tper_mdl_modules\n ( \n     mdl_module_id                 integer not null,\n     mdl_module_name               varchar(100),\n     mdl_width                     char,\n     mdl_customizable              char,\n     mdl_class_name                varchar(100),\n     constraint mdl_0_pk\n         primary key (mdl_module_id)\n ) {0};\n \n ");
        
        // Drops the synonym mdl and then recreates it for this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym mdl;\n create synonym mdl for tper_mdl_modules;\n \n ");
    }
    

    /**
     * Method getTableName.
     * @return String
     */
    public String getTableName() {
        return "tper_mdl_modules";
    }

    /**
     * Method getColumns.
     * @return ArrayList
     */
    public java.util.ArrayList getColumns() {
    	// Returns the shared static list itself rather than a copy, so callers can alter the
    	// metadata for everyone.
    	java.util.ArrayList returnColumns = GenPerMdlModulesTable.tableColumns;
        return returnColumns;
    }

    /**
     * Method getIndexes.
     * @return HashMap
     */
    public java.util.HashMap getIndexes() {
    	java.util.HashMap returnIndexes = GenPerMdlModulesTable.indexes;
        return returnIndexes;
    }


    /**
     * Method getIndexList.
     * @return ArrayList
     */
    public java.util.ArrayList getIndexList() {
    	java.util.ArrayList returnIndexList = GenPerMdlModulesTable.indexList;
        return returnIndexList;
    }


    /**
     * @param indexName The index name.
     * @return The index type for the given index, or null if the index is unknown.
     */
    public String getIndexType(String indexName) {
    	java.util.HashMap struct = null;

        // An unknown index name gives null from the map, so the method returns null instead of
        // throwing.
        struct = (java.util.HashMap)GenPerMdlModulesTable.indexInfo.get(indexName);

        String returnString = null;
        if (struct != null) {
            returnString = (String)struct.get("TYPE");
        }

		return returnString;
    }


    /**
     * @param indexName The index name.
     * @return true if the index is unique or a unique key, else false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);

		boolean returnBoolean = false;
        // Only UNIQUE_INDEX and UNIQUE_KEY count; MDL_0_PK has type PRIMARY_KEY, so
        // isIndexUnique("MDL_0_PK") returns false.
        if ("UNIQUE_INDEX".equals(type) ||
            "UNIQUE_KEY".equals(type))
        {
            returnBoolean = true;
        }

		return returnBoolean;
    }


    /**
     * @param indexName The index name.
     * @return The index info (column names) for the given index.
     */
    public java.util.ArrayList getIndexColumns(String indexName) {
    	// Returns null for an index name that has no entry in indexes.
    	java.util.ArrayList returnArray = (java.util.ArrayList) getIndexes().get(indexName);

		return returnArray;
    }


    /**
     * Method getDropSql.
     * @return String
     */
    public String getDropSql() {
    	String returnString = null;
        // tableInfo is filled by the static initializer, so this check only matters if a caller
        // sets the public field to null.
        if (tableInfo != null) {
            returnString = (String)tableInfo.get("DROP_STMT");
        }
    	return returnString;
    }


    /**
     * Method getCreateSql.
     * @return String
     */
    public String getCreateSql() {
    	String returnString = null;
        if (tableInfo != null) {
            returnString = (String)tableInfo.get("CREATE_STMT");
        }
    	return returnString;
    }


    /**
     * Method getSynonymSql.
     * @return String
     */
    public String getSynonymSql() {
    	String returnString = null;
        if (tableInfo != null) {
            returnString = (String)tableInfo.get("SYNONYM_STMT");
        }
    	return returnString;
    }


    /**
     * @param indexName The index name.
     * @return The drop sql for the given index.
     */
    public String getIndexDropSql(String indexName) {
        java.util.HashMap struct = null;

        struct = (java.util.HashMap)GenPerMdlModulesTable.indexInfo.get(indexName);

        String returnString = null;
        if (struct != null) {
            returnString = (String)struct.get("DROP_STMT");
        }

		return returnString;
    }


    /**
     * @param indexName The index name.
     * @return The create sql for the given index.
     */
    public String getIndexCreateSql(String indexName) {
        java.util.HashMap struct = null;

        struct = (java.util.HashMap)GenPerMdlModulesTable.indexInfo.get(indexName);

        String returnString = null;
        if (struct != null) {
            returnString = (String)struct.get("CREATE_STMT");
        }

		return returnString;
    }


    /*
     * -------------- Start of wrapped read methods --------------------
     */

    /**
     * Method inst.
     * @return IRsProcessor
     */
    public static IRsProcessor inst() {
    	IRsProcessor returnIRsProcessor = _inst;
	
		return returnIRsProcessor;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList vect = new ArrayList();
        int i = 0;
        
        // beginIteration and endIteration bracket the reading loop; if rs.next or processRecord
        // throws, endIteration is not reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            ++i;            
            GenPerMdlModules val = processRecord(rs);
            // processRecord as shown always builds a value, so every row ends up in the list.
            if (val != null) {
                vect.add(val);
            }           
        }

        // An empty result set gives a zero-length array, not null.
        Object[] returnObject = vect.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return returnObject;
		
    }

    /**
     * Method processRecord.
     * @return GenPerMdlModules
     */
    public static GenPerMdlModules processRecord(ResultSet rs) throws AustinException, SQLException {
        int valInt;
        String valStr;

        // getInt returns 0 for SQL NULL, so wasNull tells the two apart; it is only consulted when
        // the value is 0, e.g. NULL becomes -1 while a stored 0 stays 0.
        int module_id = (valInt = rs.getInt(1)) == 0 && rs.wasNull() ?
MODULE_ID_DEFAULT_VALUE : valInt;
        // Columns are read by position, so the query must select them in table order: id, name,
        // width, customizable, class name.
        String mdl_module_name = (valStr = rs.getString(2)) == null ? MODULE_NAME_DEFAULT_VALUE : valStr;
        String mdl_width = (valStr = rs.getString(3)) == null ? WIDTH_DEFAULT_VALUE : valStr;
        String mdl_customizable = (valStr = rs.getString(4)) == null ? CUSTOMIZABLE_DEFAULT_VALUE : valStr;
        String mdl_class_name = (valStr = rs.getString(5)) == null ? CLASS_NAME_DEFAULT_VALUE : valStr;

        GenPerMdlModules returnGenPerMdlModules = new GenPerMdlModules(module_id,
mdl_module_name,
mdl_width,
mdl_customizable,
mdl_class_name);

        return returnGenPerMdlModules;

    }

    /**
     * Method execDynQuery.
     * @throws AustinException
     * @return GenPerMdlModules[]
     */
    public static GenPerMdlModules[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        IQuery qry = dbCtx.newQuery(query);
        // The query's own SQL text is run with this class's processor, so it must return the five
        // columns in the order processRecord expects.
        GenPerMdlModules[] returnModules = (GenPerMdlModules[])qry.execute(GenPerMdlModulesTable.inst());

        return returnModules;
    }

    /**
     * Method insert.
     * @param argVal GenPerMdlModules
     * @throws AustinException
     * @return int
     */
    public static int insert(IDBContext dbCtx, GenPerMdlModules argVal)
    throws AustinException
    {
        int resUpd = 0;

        GenPerMdlModules value = (GenPerMdlModules)argVal;
        // The localized message is built before the update so the same text is passed to
        // executeUpdate and reused in the exception.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {
                "GenPerMdlModules"
                }).toString();

        // The integer and string parameters travel in separate arrays; the string values are
        // listed in the table's column order.
        int aiParams[] = {
            value.getModuleId()
        };

        String asParams[] = {
            /*MDL_MODULE_NAME*/value.getModuleName(),
            /*MDL_WIDTH*/value.getWidth(),
            /*MDL_CUSTOMIZABLE*/value.getCustomizable(),
            /*MDL_CLASS_NAME*/value.getClassName()};


        Object aoLOBs[] = null;

        resUpd = dbCtx.executeUpdate(  QueryXML.GEN_PER_MDL_MODULES_INSERT
                 ,aiParams,asParams,aoLOBs,error);

        // Zero affected rows is treated as failure; otherwise the affected row count is returned.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }


    /**
     * Method getAll.
     * @return GenPerMdlModules[]
     */
    public static GenPerMdlModules[] getAll(IDBContext dbCtx) throws AustinException{
        int aiParams[] = null;
        String asParams[] = null;
        Object aoLOBs[] = null;
        String error="Failed to execute 'getAll' on 'GenPerMdlModules'.";
        // The query is created with null integer, string and LOB parameter arrays.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_MDL_MODULES_GETALL, aiParams, asParams, aoLOBs);
        q.setErrMsg(error);
		// Yields one object per row, or an empty array when the table has no rows.
		GenPerMdlModules[] res = (GenPerMdlModules[])q.execute(GenPerMdlModulesTable.inst());
		return res;
    }


    /*
     * -------------- End of wrapped read methods --------------------
     */
    
}
