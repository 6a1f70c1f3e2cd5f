/*
 * Maps the tpfm_ppi_profile_info table to GenPfmPpiProfileInfo rows and describes its schema. A
 * static block fills shared tables of column, table and index metadata, and the getters read them
 * by key. Query results pass through process, which calls processRecord once per row to build a
 * typed array. insert and insertAll bind a row's fields as integer and string parameter arrays for
 * a named update. Profile ids for insert come from a synchronized counter that takes a batch of
 * values from the database and hands them out one at a time.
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
import java.util.Date;
import java.util.HashMap;

/**
 * Each instance answers from the same static metadata maps, so all instances behave alike; a
 * single shared one is kept in _inst for use as a result-set processor.
 */
public class GenPfmPpiProfileInfoTable implements IRsProcessor, IGenDBTable
{
	private static Logger logger = Logger.getLogger(GenPfmPpiProfileInfoTable.class.getName());
    
   /**
    * The empty array fixes the element type that process passes to toArray.
    */
   public GenPfmPpiProfileInfoTable()
   {
      _arrayTypeObj = GenPfmPpiProfileInfo.EMPTY_ARRAY;
   }
   
   public String getTableName()
   {
      return "tpfm_ppi_profile_info";
   }
   
   public ArrayList getColumns()
   {
      return tableColumns;
   }
   
   public HashMap getIndexes()
   {
      return indexes;  // the hashmap of all indexes on the table
   }
   
   public ArrayList getIndexList()
   {
      return indexList;  // the arraylist of all index names on the table
   }

   public String getIndexType(String indexName)
   {
      // Lookup is by exact key, and the keys are stored upper case ("IPFM_PPI_0"), so a lower-case
      // index name gives null here.
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      String type = (indexStructure != null) 
         ? (String) indexStructure.get("TYPE") 
         : null;

      return type;
   }

   public boolean isIndexUnique(String indexName)
   {
      // An unknown index name gives a null type and so false; both indexes defined below are
      // NON_UNIQUE_INDEX, so this returns false for each of them.
      String type = getIndexType(indexName);
      return (("UNIQUE_INDEX".equals(type)) || 
              ("UNIQUE_KEY".equals(type))
             );
   }

   /**
    * @return The hashmap value associated with the specified index name
    */
   public ArrayList getIndexColumns(String indexName) 
   { 
      // Returns the shared static list itself, or null for an unknown name, so any change made to
      // the returned list is seen by every caller.
      return (ArrayList)getIndexes().get(indexName);
   }
   
    public String getDropSql()
    {
        // The create statement read from tableInfo still carries its {0} placeholder; these
        // getters return the stored text unformatted.
        return (tableInfo != null)
            ? (String) tableInfo.get("DROP_STMT")
            : null;
    }

    public String getCreateSql()
    {
        return (tableInfo != null)
            ? (String) tableInfo.get("CREATE_STMT")
            : null;
    }
    
    public String getSynonymSql()
    {
        return (tableInfo != null)
            ? (String) tableInfo.get("SYNONYM_STMT")
            : null;
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        return (indexStructure != null)
            ? (String) indexStructure.get("DROP_STMT")
            : null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        return (indexStructure != null)
            ? (String) indexStructure.get("CREATE_STMT")
            : null;
    }
   
   /**
    * Hands back the one shared instance, so every query run through execDynQuery uses the same
    * processor.
    */
   public static IRsProcessor inst()
   {
      return _inst;
   }

   /**
    * Rows are read in cursor order and returned in that order; an empty result set yields an empty
    * array, not null.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      int i = 0;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next())
      {
         i++;
         Object o = GenPfmPpiProfileInfoTable.processRecord(rs);
         if (o != null) {
            results.add(o);
         }
      }
      // toArray with a typed array returns an array of that array's runtime type, which is what
      // lets execDynQuery cast the result to GenPfmPpiProfileInfo[].
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }

	/**
 	* Process a single record from the underlying result set.
 	* @return the processed structures
 	*/
   public static GenPfmPpiProfileInfo processRecord(ResultSet rs) throws AustinException, SQLException
   {
      int intVal;
      String strVal;

      // Columns are read by position, so the query must select company id, user id, profile id,
      // name, start time and date in that order. getInt returns 0 for SQL NULL, so wasNull
      // separates a real 0 from a missing value: NULL becomes -1 and a stored 0 stays 0. The start
      // time is read as a string and parsed, so a non-numeric value throws NumberFormatException.
      GenPfmPpiProfileInfo rowValue = new GenPfmPpiProfileInfo(
            (( (intVal = rs.getInt(1))  == 0) ? ( (rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal ),
            (( (intVal = rs.getInt(2))  == 0) ? ( (rs.wasNull()) ? USER_ID_DEFAULT_VALUE : intVal) : intVal ),
            (( (intVal = rs.getInt(3))  == 0) ? ( (rs.wasNull()) ? PROFILE_ID_DEFAULT_VALUE : intVal) : intVal ),
             ((strVal = rs.getString(4) ) == null ? PROFILE_NAME_DEFAULT_VALUE : strVal ),
            (((strVal = rs.getString(5) ) == null ? START_TIME_DEFAULT_VALUE : Long.parseLong(strVal+"") )),
            (((strVal = rs.getString(6) ) == null ? DATE_DEFAULT_VALUE : 
                                           ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"") ))

       );
      return rowValue;
   }



    /**
     * The query text is run as given, and its select list must match the column order that
     * processRecord expects.
     */
    public static GenPfmPpiProfileInfo[]  execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
    {
      return (GenPfmPpiProfileInfo[]) 
         dbCtx.newQuery(query).execute(inst());
    }




    /**
     * The profile id is not taken from the value: a fresh one is drawn from getSequence, so
     * inserting the same object twice stores two different ids.
     */
    public static int insert(IDBContext dbCtx, GenPfmPpiProfileInfo argVal)
    throws AustinException
    {
    GenPfmPpiProfileInfo value = argVal;
    int resUpd = 0;
    String error =
        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
             new Object[] { "GenPfmPpiProfileInfo"} ). toString();
       
    int[] aiParams =
        { 
        value.getCompanyId(), 
        value.getUserId(), 
        getSequence(dbCtx)
        };
    // A start time of Long.MIN_VALUE is bound as null, so it is stored as SQL NULL rather than as
    // a number.
    String[] asParams =
       {
       value.getProfileName(),
       (value.getStartTime() == Long.MIN_VALUE ? null :value.getStartTime()+""),
       ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
        };
    Object[] aoParams = (Object[])null;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERT, aiParams, asParams, aoParams, error);
    // Zero affected rows counts as a failure and raises the localized insert error.
    if (resUpd == 0)
    {
        throw new AustinException(error);
    }
    return resUpd;
    }

    /**
     * Public method to perform insertAll.
     */
    public static int insertAll(IDBContext dbCtx, GenPfmPpiProfileInfo argVal)
    throws AustinException
    {
    String error =
        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
             new Object[] { "GenPfmPpiProfileInfo"} ). toString();
    GenPfmPpiProfileInfo value = argVal;
    int resUpd = 0;
    // Unlike insert, the value's own profile id is written as is, so the caller chooses the id.
    int[] aiParams =
        { 
        value.getCompanyId(), 
        value.getUserId(), 
        value.getProfileId()
        };
    String[] asParams =
       {
       value.getProfileName(),
       (value.getStartTime() == Long.MIN_VALUE ? null :value.getStartTime()+""),
       ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
        };
    Object[] aoParams = (Object[])null;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERTALL, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    return resUpd;
    }


    /**
     * Built at class load, before the metadata fields below are filled; the constructor reads only
     * the empty-array constant.
     */
    private static GenPfmPpiProfileInfoTable _inst = new GenPfmPpiProfileInfoTable();
    /**
     * Both counters start at this value, so they are equal and the first getSequence call always
     * goes to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    /**
     * Keeps track of the current sequence value for this object
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * last allocated sequence value for this object
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
     
    /**
     * How much to advance with each getSequence call
     */
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Get next available sequence value.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        // The counters are static and shared by all threads, which is why this method is
        // synchronized; getNextBatchFromDB relies on that lock.
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        } else {
            // Hands out values from the current batch without a database call until the current
            // value reaches the last allocated one.
            return ++m_currentValue;
        }        
    }
 
    /**
     * Get the next batch of contiguous sequence values from the database. This method assumes the method is already synchronized outside.
     * Next batch size is retrieved from UpdateSequenceBatchSize.getSequenceBatchSize().
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        // Example with a batch size of 10 and 40 returned by the query: the current value becomes
        // 41 and the last allocated becomes 50, so this call returns 41 and the next nine
        // getSequence calls return 42 to 50. With a batch size of 1 both counters are equal after
        // every fetch, so each call goes to the database.
        String error =
                AustinContext.getCurrentContext().getMessage(ResourceList.
                                                             COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            IQuery q =
                dbCtx.newQuery(QueryXML.GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE, (int[])null, (String[])null);
            q.setErrMsg(error);
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            // Any result other than exactly one value is a failure, and that exception is then
            // wrapped again by the catch below.
            if (res.length == 1) {
                // Resync the internal state with the value currently stored in the database.
                int previousLastAllocatedValue = res[0];
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
                // Sets the last allocated value to the number of deltas corresponding to the batch size.
                m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT; // (UpdateSequenceBatchSize.getSequenceBatchSize()-1) because we do have already one value assigned in return statement.
            } else {
                //(- AustinException thrown if there is an error
                throw new AustinException(error);
            }
        } catch (Exception ae) {
            // AustinException is unchecked, so callers need no throws clause
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }

        // The first value of the new batch is returned, which is why the batch end was set one
        // step short.
        return m_currentValue;
    }

    /**
     * Set in the constructor and used as the type template in process.
     */
    private Object[] _arrayTypeObj;

   /**
    * The HashMap containing the indexes for the table
    * ( This is a HashMap contining an Arraylist of column names
    *   for each index name )
    */
    public static HashMap indexes = new HashMap();
   /**
    * The ArrayList of index names for this table
    */
    public static ArrayList indexList = new ArrayList();
   /**
    * The ArrayList of column names for this table
    */
    public static ArrayList tableColumns = new ArrayList();
   /**
    * The HashMap containing details of the database objects
    * associated with the table
    */
    public static HashMap tableInfo = new HashMap();
   /**
    * The HashMap containing details of the database objects
    * associated with the indexes for the table
    */
    public static HashMap indexInfo = new HashMap();
    /**
     * Columns are added in the order processRecord reads them, and index names in indexList keep
     * the order they are added.
     */
    static 
    {
        HashMap info = new HashMap();
       info.put("NAME", "ppi_company_id");
       info.put("TYPE", "integer");
       info.put("LENGTH", "9, 0");
       tableColumns.add(info);
        info = new HashMap();
       info.put("NAME", "ppi_user_id");
       info.put("TYPE", "integer");
       info.put("LENGTH", "9, 0");
       tableColumns.add(info);
        info = new HashMap();
       info.put("NAME", "ppi_profile_id");
       info.put("TYPE", "integer");
       info.put("LENGTH", "9, 0");
       tableColumns.add(info);
        info = new HashMap();
       info.put("NAME", "ppi_profile_name");
       info.put("TYPE", "varchar");
       info.put("LENGTH", "128");
       tableColumns.add(info);
        info = new HashMap();
       info.put("NAME", "ppi_start_time");
       info.put("TYPE", "bigint");
       info.put("LENGTH", "13, 0");
       tableColumns.add(info);
        info = new HashMap();
       info.put("NAME", "ppi_date");
       info.put("TYPE", "timestamp");
       info.put("LENGTH", "");
       tableColumns.add(info);
       // The create statement holds a {0} slot after the column list, and the synonym text drops
       // the synonym before creating it.
       tableInfo.put("DROP_STMT", 
"\n" +
 " drop table tpfm_ppi_profile_info;");
       tableInfo.put("CREATE_STMT", 
"\n" +
 " create table tpfm_ppi_profile_info\n" +
 " ( \n" +
 "     ppi_company_id                integer,\n" +
 "     ppi_user_id                   integer,\n" +
 "     ppi_profile_id                integer,\n" +
 "     ppi_profile_name              varchar(128),\n" +
 "     ppi_start_time                bigint,\n" +
 "     ppi_date                      timestamp\n" +
 " ) {0};\n" +
 " \n" +
 " ");
       tableInfo.put("SYNONYM_STMT", 
"\n" +
 " drop synonym ppi;\n" +
 " create synonym ppi for tpfm_ppi_profile_info;\n" +
 " \n" +
 " ");
        // Index column names are stored upper case, while the SQL text names the same columns in
        // lower case.
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
       indexColumns.add("PPI_PROFILE_NAME");
       indexColumns.add("PPI_COMPANY_ID");
       indexes.put("IPFM_PPI_0", indexColumns);
       indexList.add("IPFM_PPI_0");
       //Add the type of index into the indexStructure
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ipfm_ppi_0;");
       indexStructure.put("CREATE_STMT", 
"create index ipfm_ppi_0 on tpfm_ppi_profile_info (\n" +
 "         ppi_profile_name,\n" +
 "         ppi_company_id\n" +
 " )\n" +
 " {0};");
       indexInfo.put("IPFM_PPI_0", indexStructure);
        // Fresh list and map objects are needed here; reusing the first pair would change
        // IPFM_PPI_0's entries as well.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
       indexColumns.add("PPI_START_TIME");
       indexColumns.add("PPI_COMPANY_ID");
       indexColumns.add("PPI_PROFILE_ID");
       indexColumns.add("PPI_PROFILE_NAME");
       indexColumns.add("PPI_USER_ID");
       indexes.put("IPFM_PPI_1", indexColumns);
       indexList.add("IPFM_PPI_1");
       //Add the type of index into the indexStructure
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ipfm_ppi_1;");
       indexStructure.put("CREATE_STMT", 
"create index ipfm_ppi_1 on tpfm_ppi_profile_info (\n" +
 "         ppi_start_time,\n" +
 "         ppi_company_id,\n" +
 "         ppi_profile_id,\n" +
 "         ppi_profile_name,\n" +
 "         ppi_user_id\n" +
 " )\n" +
 " {0};");
       indexInfo.put("IPFM_PPI_1", indexStructure);
    }

   // COMPANY_ID
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

   // USER_ID
    public static int USER_ID_DEFAULT_VALUE = -1;

   // PROFILE_ID
    public static int PROFILE_ID_DEFAULT_VALUE = -1;

   // PROFILE_NAME
    public static String PROFILE_NAME_DEFAULT_VALUE = "";

   // START_TIME
    public static long START_TIME_DEFAULT_VALUE = -1;

   // DATE
    public static Date DATE_DEFAULT_VALUE = null;

}
