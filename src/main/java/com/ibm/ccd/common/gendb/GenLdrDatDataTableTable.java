package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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
 * This class has been generated from table <code>tldr_dat_data_table</code>
 * <br><ul>
 * <li><h3>Table Layout </h3>
 * <ul>
 * <li><b>dat_job_id</b> &nbsp;&nbsp;&nbsp;DEFAULT -1</li>
 * <li><b>dat_record_id</b> &nbsp;&nbsp;&nbsp;DEFAULT -1</li>
 * <li><b>dat_name</b> &nbsp;&nbsp;&nbsp;DEFAULT ""</li>
 * <li><b>dat_value</b> &nbsp;&nbsp;&nbsp;DEFAULT ""</li>
 * </ul>
 * </ul>
 *
 */
public class GenLdrDatDataTableTable  implements IRsProcessor, IGenDBTable 
{
    /** Logger */
    private static Logger logger = Logger.getLogger(GenLdrDatDataTableTable.class.getName());
    /** Index Hash Map */
    public static HashMap indexes = new HashMap();
    /** Index Names */
    public static ArrayList indexList = new ArrayList();
    /** Column Names */
    public static ArrayList tableColumns = new ArrayList();
    /** Table Information */
    public static HashMap tableInfo = new HashMap();
    /** Index Information */
    public static HashMap indexInfo = new HashMap();
    /** Marker for an unset sequence value. */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /** Current Sequence Number */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /** Last Allocated Sequence Number */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /** Sequence Increment */
    static final int SEQUENCE_INCREMENT = 1;
    /** Array Type Object for reading records */
    private Object[] _arrayTypeObj = GenLdrDatDataTable.EMPTY_ARRAY;
    /** Instance */
    private static GenLdrDatDataTableTable _inst = new GenLdrDatDataTableTable();

    static
    {
        /** Set the Table Information */
        /************************************************************
         * DROP_STMT  : SQL  Statement to Delete Table
         * CREATE_STMT: SQL  Statement to Create Table
         * SYNONYM_STMT: Synonym creation statement
         ***********************************************************/
        /** Table Structure */
        HashMap colInfo;
        colInfo = new HashMap();
        colInfo.put("NAME","dat_job_id");
        colInfo.put("TYPE","integer");
        // The length for an integer column is given as precision and scale, here 9 digits with 0
        // decimals.
        colInfo.put("LENGTH","9, 0");
        GenLdrDatDataTableTable.tableColumns.add(colInfo);
        colInfo = new HashMap();
        colInfo.put("NAME","dat_record_id");
        colInfo.put("TYPE","integer");
        colInfo.put("LENGTH","9, 0");
        GenLdrDatDataTableTable.tableColumns.add(colInfo);
        colInfo = new HashMap();
        colInfo.put("NAME","dat_name");
        colInfo.put("TYPE","varchar");
        // The 256 for the varchar columns matches the varchar(256) in the create statement.
        colInfo.put("LENGTH","256");
        GenLdrDatDataTableTable.tableColumns.add(colInfo);
        colInfo = new HashMap();
        colInfo.put("NAME","dat_value");
        colInfo.put("TYPE","varchar");
        colInfo.put("LENGTH","256");
        GenLdrDatDataTableTable.tableColumns.add(colInfo);
        GenLdrDatDataTableTable.tableInfo.put("DROP_STMT","\n drop table tldr_dat_data_table;");
        // The {0} in the create statement is a placeholder that must be substituted before the
        // statement is run; the column order here matches the order in tableColumns.
        GenLdrDatDataTableTable.tableInfo.put("CREATE_STMT","\n create table tldr_dat_data_table\n ( \n     dat_job_id                    integer,\n     dat_record_id                 integer,\n     dat_name                      varchar(256),\n     dat_value                     varchar(256)\n ) {0};\n \n ");
        // The synonym is dropped before it is created, so rerunning this script replaces an
        // existing synonym named dat.
        GenLdrDatDataTableTable.tableInfo.put("SYNONYM_STMT","\n drop synonym dat;\n create synonym dat for tldr_dat_data_table;\n \n ");
    }
    /** Default values */
    /** dat_job_id  */
    public static int JOB_ID_DEFAULT_VALUE = -1;
    /** dat_record_id  */
    public static int RECORD_ID_DEFAULT_VALUE = -1;
    /** dat_name  */
    public static String NAME_DEFAULT_VALUE = "";
    /** dat_value  */
    public static String VALUE_DEFAULT_VALUE = "";
 
    /**
     * Default Constructor
     */
    public GenLdrDatDataTableTable()
    {
    }

    /**
     * Returns the Table Name
     * @return Table Name
     */
    public String getTableName()
    {
        return "tldr_dat_data_table";
    }
  
    /**
     * Return all columns in table
     * @return Table Column Information
     */
    public ArrayList getColumns()
    {
        return GenLdrDatDataTableTable.tableColumns;
    }

    /**
     * Return all indexes in table
     * @return Table Index Information
     */    
    public HashMap getIndexes()
    {
        return GenLdrDatDataTableTable.indexes;
    }

    /**
     * Return index list for table
     * @return All Index Names of the Table
     */
    public ArrayList getIndexList()
    {
        return GenLdrDatDataTableTable.indexList;
    }

    /**
     * Return index type for the given index name
     * @param indexName Index Name
     * @return Index Type of the Given Index Name
     */
    public String getIndexType(String indexName)
    {
        HashMap hm = (HashMap)GenLdrDatDataTableTable.indexInfo.get(indexName);
        return (hm != null) ? (String)hm.get("TYPE") : null ;
    }
  
    /**
     * Check whether the index is unique
     * @param indexName Index Name
     * @return True if Indes is Unique.
     */
    public boolean isIndexUnique(String indexName)
    {
        // Find out index type
        boolean blnRet = false;
        // An unknown index name gives a null type, which matches neither unique type, so the
        // result is false.
        String indexType = getIndexType(indexName);
  
        if ("UNIQUE_INDEX".equals(indexType) ||  "UNIQUE_KEY".equals(indexType))
        {
            blnRet = true;
        }
        else
        {
            blnRet = false;
        }
  
        return blnRet; // return value.
    }
  
    /**
     * Get all columns in the index
     * @param indexName Index Name
     * @return All Columns for the Given Index
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null when the name is not in the index map.
        ArrayList indexST = (ArrayList)getIndexes().get(indexName);  
        return indexST;
    }
  
    /**
     * Return the drop SQL for table
     * @return Table Drop DLL Statement
     */
    public String getDropSql()
    {
        // tableInfo is public and not final, so it is checked for null before it is read.
        return (GenLdrDatDataTableTable.tableInfo != null) ? (String)GenLdrDatDataTableTable.tableInfo.get("DROP_STMT") : null;
    }
  
    /** Return the creation SQL for table
     *  @return Creation SQL
     */
    public String getCreateSql()
    {
        return (GenLdrDatDataTableTable.tableInfo != null) ? (String)GenLdrDatDataTableTable.tableInfo.get("CREATE_STMT") : null;
    }
  
    /** Return the synonym creation SQL for table
     *  @return Synonym Creation SQL
     */
    public String getSynonymSql()
    {
        return (GenLdrDatDataTableTable.tableInfo != null) ? (String)GenLdrDatDataTableTable.tableInfo.get("SYNONYM_STMT") : null;
    }
  
    /** Return the drop SQL for given index name
     * @param indexName Index name
     * @return Return Delete SQL for the Index
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap hm = (HashMap)GenLdrDatDataTableTable.indexInfo.get(indexName);
        return (hm != null) ? (String)hm.get("DROP_STMT") : null ;
    }
  
    /** Return the creation SQL for a
     * given index name
     * @param indexName Index name
     * @return Return Create DDL SQL for the Index
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap hm = (HashMap)GenLdrDatDataTableTable.indexInfo.get(indexName);
        return (hm != null) ? (String)hm.get("CREATE_STMT") : null ;
    }

    /**
     * Return the default RS Processor (this)
     * @return IRsProcessor to Process Result Set
     */
    public static IRsProcessor inst()
    {
        // One shared processor serves every query; process keeps its rows in local variables, and
        // the only instance field it reads is never changed.
        return _inst;
    }

    /**
     * Result Set Processor, reads result set and builds the array.
     * Iterates the through result set and builds an <code>Array</code>.
     * Returned <code>Array</code> will be an empty array if no records found.
     *  
     * @param rs Result set
     * @return Array Object
     * @throws SQLException Errors Encountered During SQL
     * @throws AustinException Errors Encountered During Processing
     */
    public Object process(java.sql.ResultSet rs) throws AustinException, SQLException
    {
        ArrayList myrows = new ArrayList();
        int nIter = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            nIter++;
            
            Object currObj = processRecord(rs);
            // processRecord always builds a row, so this check never drops a record here.
            if (currObj != null)
            {
                myrows.add(currObj);
            }            
        }

        // Passing the typed array makes toArray return an array of that element type, which is
        // what lets execDynQuery cast the result to GenLdrDatDataTable[]. With no rows, the result
        // is an empty array, not null.
        Object result =  myrows.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return result;
    }      

    /**
     * Process Single Row of Result Set, return database row record object.
     * 
     * @param rs Result set
     * @return Database record object
     * @throws SQLException Errors Encountered During SQL Processing
     * @throws AustinException Errors Encountered During Processing
     */
    public static GenLdrDatDataTable processRecord(java.sql.ResultSet rs) throws AustinException, SQLException
    {
        int intObj;
        String strObj;

        // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull to tell a stored 0 from
        // NULL; a stored 0 is kept, while NULL becomes -1. wasNull reports only on the column read
        // just before it, so each check must follow its own getInt directly. Columns are read by
        // position, so the query must select job id, record id, name and value in that order.
        GenLdrDatDataTable row = new GenLdrDatDataTable(    
            ((intObj = rs.getInt(1)) != 0) ?  intObj : ((rs.wasNull()) ?  JOB_ID_DEFAULT_VALUE : intObj),     
            ((intObj = rs.getInt(2)) != 0) ?  intObj : ((rs.wasNull()) ?  RECORD_ID_DEFAULT_VALUE : intObj),     
            ((strObj = rs.getString(3)) != null) ?  strObj : NAME_DEFAULT_VALUE ,     
            ((strObj = rs.getString(4)) != null) ?  strObj : VALUE_DEFAULT_VALUE );
        return row;
    }
    
    /**
     * Execute Dynamic Query
     * 
     * @param dbCtx Current DB Context
     * @param query Query to Execute
     * @return Array of Resulting Records
     * @throws AustinException Errors Encountered During Processing
     */
    public static GenLdrDatDataTable[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query must return the four columns in the order processRecord reads them.
        return (GenLdrDatDataTable[]) dbCtx.newQuery(query).execute(inst());
    }
  
    /**
     * Insert into the table
     * 
     * @param dbCtx Current DB Context
     * @param argVal Record to insert
     * @return RC After execution
     * @throws AustinException Errors Encountered During Processing
     */
    public static int insert(IDBContext dbCtx, GenLdrDatDataTable argVal) throws AustinException
    {
        int rc = 0;
        int[] intParams = null;
        String errMsg = null;
        Object[] objParams = null;
        String[] strParams = null;
        // The error message is built before the update runs so that the same text can be handed to
        // executeUpdate and used for the exception below.
        errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenLdrDatDataTable"}).toString();
  
        // The order of these values must match the order of the integer placeholders in the insert
        // query, with job id first.
        intParams = new int[]
        {
            argVal.getJobId(),
            argVal.getRecordId()
        };
        
        // Name comes before value here, matching the order of the string placeholders in the
        // insert query.
        strParams = new String[]
        {
            argVal.getName(),
            argVal.getValue()
        };
  
        rc = dbCtx.executeUpdate(QueryXML.GEN_LDR_DAT_DATA_TABLE_INSERT, intParams, strParams, objParams, errMsg);
        // An update count of zero is treated as a failed insert and raised as an exception, so
        // callers only ever get a nonzero count back.
        if (rc == 0)
        {
            throw new AustinException(errMsg);
        }
  
        return rc;
    }
}
