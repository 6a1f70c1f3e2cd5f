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
 * Describes the tcnt_cnt_container table and maps its rows to GenCntCntContainer. The static
 * blocks hold the DDL and the index metadata, and the static methods run the named QueryXML
 * statements. A single shared instance serves as the IRsProcessor, so instances must not hold
 * state for a particular query.
 */
public class GenCntCntContainerTable implements IRsProcessor , IGenDBTable
{
    // ========================================================================
    // Data Members
    // ========================================================================
    // Logger for tracing.
    private static Logger logger = Logger.getLogger ( GenCntCntContainerTable.class.getName());

    // HashMap containing index name to index column list relation
    //
    public static HashMap   indexes               = new HashMap();
    /**
     * HashMap iteration order is unspecified, so this list keeps the index names in the order they
     * are added. That is what gives index creation a fixed order. Every name added here must also
     * be a key in indexes and in indexInfo.
     */
    public static ArrayList indexList             = new ArrayList();
    // List of the column structure used to create this table as well
    // as the insert and insertAll queries.
    public static ArrayList tableColumns          = new ArrayList();
    public static HashMap   tableInfo             = new HashMap();
    public static HashMap   indexInfo             = new HashMap();

    /**
     * Columns are added in table order. That order must match the CREATE_STMT column list and the
     * positions processRecord reads, so a column has to be added or moved in all three places
     * together.
     */
    static
    {
        HashMap column;

        column = new HashMap();
        column.put("NAME",                 "cnt_company_id");
        column.put("TYPE",                 "integer");
        column.put("LENGTH",               "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME",                 "cnt_id");
        column.put("TYPE",                 "integer");
        column.put("LENGTH",               "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME",                 "cnt_name");
        column.put("TYPE",                 "varchar");
        column.put("LENGTH",               "100");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME",                 "cnt_type");
        column.put("TYPE",                 "varchar");
        column.put("LENGTH",               "100");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME",                 "cnt_object_group_id");
        column.put("TYPE",                 "integer");
        column.put("LENGTH",               "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME",                 "cnt_container_type");
        column.put("TYPE",                 "varchar");
        column.put("LENGTH",               "128");
        tableColumns.add(column);
    }
    
    static
    {
        HashMap tableStructure;

        tableStructure = new HashMap();
        tableStructure.put("DROP_STMT",   "\n drop table tcnt_cnt_container;");
        // The trailing {0} is left in the text to be filled in before the statement is run.
        tableStructure.put("CREATE_STMT", "\n create table tcnt_cnt_container\n ( \n     cnt_company_id                integer,\n     cnt_id                        integer,\n     cnt_name                      varchar(100),\n     cnt_type                      varchar(100),\n     cnt_object_group_id           integer,\n     cnt_container_type            varchar(128)\n ) {0};\n \n ");
        tableStructure.put("SYNONYM_STMT",  "\n drop synonym cnt;\n create synonym cnt for tcnt_cnt_container;\n \n ");

        // This replaces the map object instead of filling the one created at declaration. Anything
        // that kept a reference to the earlier, empty map keeps seeing it empty.
        tableInfo = tableStructure;
    }
    
    /**
     * Index names are stored upper-case, and HashMap lookup is case-sensitive. The index getters
     * therefore return null for a lower-case name such as "icnt_cnt_0", even though that is how
     * the DDL spells it. The column names in these lists are upper-case too, unlike the names in
     * tableColumns.
     */
    static
    {
        ArrayList indexColumns;
        HashMap   indexStructure;
        
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_0", indexColumns);
        indexList.add("ICNT_CNT_0");
        
        // All three indexes are NON_UNIQUE_INDEX, so the table does not prevent two rows from
        // sharing an id or a name within a company. getById and getByName detect that case when
        // reading.
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",   "drop index icnt_cnt_0;");
        indexStructure.put("CREATE_STMT", "create index icnt_cnt_0 on tcnt_cnt_container (\n         cnt_company_id\n )\n {0};");

        indexInfo.put("ICNT_CNT_0", indexStructure);     
        
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CNT_ID");
        indexColumns.add("CNT_NAME");
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_1", indexColumns);
        indexList.add("ICNT_CNT_1");
        
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",   "drop index icnt_cnt_1;");
        indexStructure.put("CREATE_STMT", "create index icnt_cnt_1 on tcnt_cnt_container (\n         cnt_id,\n         cnt_name,\n         cnt_company_id\n )\n {0};");

        indexInfo.put("ICNT_CNT_1", indexStructure);     
        
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CNT_NAME");
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_2", indexColumns);
        indexList.add("ICNT_CNT_2");
        
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",   "drop index icnt_cnt_2;");
        indexStructure.put("CREATE_STMT", "create index icnt_cnt_2 on tcnt_cnt_container (\n         cnt_name,\n         cnt_company_id\n )\n {0};");

        indexInfo.put("ICNT_CNT_2", indexStructure);     
        
    }
    
    // Constant denoting that this object instance has no connection
    // to the last value on the database but gets it's value from the last
    // one that was set instead.
    static final int UNSET_OWN_CURRENT_VALUE    = -1;

    // The last allocated value that we know about, starts off unset, and
    // seeds our sequence value allocation scheme on insert.
    private static int m_currentValue           = UNSET_OWN_CURRENT_VALUE;
    /**
     * Both fields start at -1, so they are equal before any batch exists. The first getSequence
     * call therefore always fetches from the database.
     */
    static        int m_lastAllocatedValue      = UNSET_OWN_CURRENT_VALUE;

    // Value used to increment the cache value this many digits 1 or 2 or more
    static final  int SEQUENCE_INCREMENT        = 1;

    // Object used for "Typing" the return value of a query
    private Object[] _arrayTypeObj;
    // Singleton instance of this class used by the IRsProcessor interface
    private static GenCntCntContainerTable _inst = new GenCntCntContainerTable();
    
    // Defaults used in place of null column values
    public static int    COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These defaults are public and not final. Changing one changes what every later processRecord
     * call puts in place of NULL.
     */
    public static int    ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static int    OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    public static String CONTAINER_TYPE_DEFAULT_VALUE = "";

    // ========================================================================
    // Constructors
    // ========================================================================
    // ------------------------------------------------------------------------
    // Default CONSTRUCTOR
    // ------------------------------------------------------------------------
    /**
     * Default constructor.
     */
    public GenCntCntContainerTable()
    {
        // In process, toArray uses this array for its runtime type. When there is at least one
        // row, a new array is allocated. When there are no rows, this same empty array is
        // returned. Either way the shared singleton carries no rows from one call to the next.
        _arrayTypeObj                   = GenCntCntContainer.EMPTY_ARRAY;
    }

    // ------------------------------------------------------------------------
    // getTableName
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the name of the database table which this object
     * interacts with.
     *
     * @return   a string object containing the name of the data table.
     */
    public String getTableName ()
    {
        return("tcnt_cnt_container");
    }

    // ------------------------------------------------------------------------
    // getColumns
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the columns of the database table which this object
     * interacts with.
     *
     * @return   an ArrayList object containing the names and attributes of the 
     *           columns in the data table.
     */
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, not a copy. A caller that changes it changes the
        // column set for every user of this class; the same holds for getIndexes and getIndexList.
        return(tableColumns);
    }

    // ------------------------------------------------------------------------
    // getIndexes
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the indexes of the table which this object
     * interacts with.
     *
     * @return   a HashMap object containing the name of the index and an
     *           ArrayList containing the colum names of the columns in the index.
     */
    public HashMap getIndexes()
    {
        return(indexes);
    }
    
    // ------------------------------------------------------------------------
    // getIndexList
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the List of indexes of the table which this object
     * interacts with. The list is used to maintain the order of the creation
     * of the index so access to it is not random.
     *
     * @return   an ArrayList object containing the keys used to access the 
     *           indexes HashMap.
     */
    public ArrayList getIndexList()
    {
        return(indexList);
    }

    // ------------------------------------------------------------------------
    // getIndexType
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the Index Type of the index
     *
     * @param  indexName - name of the index
     * 
     * @return a String objecta containing the index type for this table
     */
    public String
    getIndexType(String indexName)
    {
        HashMap indexStructure;
        String type = null;
        
        // An index name with no indexInfo entry gives null here instead of an exception.
        indexStructure = (HashMap)indexInfo.get(indexName);
        
        if ( indexStructure != null )
        {
            type = (String)indexStructure.get("TYPE");
        }
            
        return(type);
    }
    
    // ------------------------------------------------------------------------
    // isIndexUnique
    // ------------------------------------------------------------------------
    /**
     * Method is used to determine whether the index is unique
     *
     * @param  indexName - name of the index
     * 
     * @return true - on unique index false otherwise
     */
    public boolean
    isIndexUnique(String indexName)
    {
        String  type;
        boolean retVal = false;
        
        type = getIndexType(indexName);
            
        // An unknown index name yields a null type, so it is reported as not unique.
        if ( "UNIQUE_INDEX".equals(type) ||
             "UNIQUE_KEY".equals(type)
        )
        {
            retVal = true;
        }

        return(retVal);
    }
    
    // ------------------------------------------------------------------------
    // getIndexColumns
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the column names of the index
     *
     * @param  indexName - name of the index
     * 
     * @return an ArrayList object containing the column names of the index
     */
    public ArrayList
    getIndexColumns(String indexName)
    {
        ArrayList columnNames;
        
        // Returns null when no index has this name.
        columnNames = (ArrayList)getIndexes().get(indexName);
        
        return(columnNames);
    }

    // ------------------------------------------------------------------------
    // getDropSql
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the sql required to drop the table which this 
     * object interacts with.
     *
     * @return a String object containing the drop sql for this table
     */
    public String getDropSql()
    {
        String dropSql = null;
                
        if ( tableInfo != null )
        {
            dropSql = (String)tableInfo.get("DROP_STMT");
        }

        return(dropSql);
    }

    // ------------------------------------------------------------------------
    // getCreateSql
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the sql required to create the table which this 
     * object interacts with.
     *
     * @return a String object containing the create sql for this table
     */
    public String getCreateSql()
    {
        String createSql = null;
                
        if ( tableInfo != null )
        {
            createSql = (String)tableInfo.get("CREATE_STMT");
        }

        return(createSql);
    }

    // ------------------------------------------------------------------------
    // getSynonymSql
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the sql required to create synonyms to the table 
     * which this object interacts with.
     *
     * @return a String object containing the synonym sql for this table
     */
    public String getSynonymSql()
    {
        String createSql = null;
                
        if ( tableInfo != null )
        {
            createSql = (String)tableInfo.get("SYNONYM_STMT");
        }

        return(createSql);
    }

    // ------------------------------------------------------------------------
    // getIndexDropSql
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the drop sql for the named index
     *
     * @param indexName - name of the index
     * 
     * @return string value containing the drop sql for the index
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure;
        String  indexSql = null;
        
        indexStructure = (HashMap)indexInfo.get(indexName);
        
        if ( indexStructure != null )
        {
            indexSql = (String)indexStructure.get("DROP_STMT");
        }
        
        return(indexSql);
    }

    // ------------------------------------------------------------------------
    // getIndexCreateSql
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the create sql for the named index
     *
     * @param indexName - name of the index
     * 
     * @return string value containing the create sql for the index
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure;
        String  indexSql = null;
        
        indexStructure = (HashMap)indexInfo.get(indexName);
        
        if ( indexStructure != null )
        {
            indexSql = (String)indexStructure.get("CREATE_STMT");
        }
        
        return(indexSql);
    }

    // ------------------------------------------------------------------------
    // inst
    // ------------------------------------------------------------------------
    /**
     * Returns an instance of the table to which this iterator belongs.
     *
     * @return an IRsProcessor object representing the table.
     */
    public static IRsProcessor inst()
    {
        // Always returns the one instance created when the class loads. It is passed to
        // IQuery.execute as the row processor.
        IRsProcessor retVal = _inst;

        return(retVal);
    }

    // ========================================================================
    // RsProcessor Members
    // ========================================================================
    // ------------------------------------------------------------------------
    // process
    // ------------------------------------------------------------------------
    /**
     * Given a ResultSet, convert it into an appropriate java object
     * (i.e.:IObject or List of IObjects, or whatever is appropriate) and
     * return that.
     *
     * @param    rs   a ResultSet object containing the database data we want to
     *                convert to an object.
     *
     * @return   a java object represenation of the ResultSet.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        Object  retVal = null;
        ArrayList results = new ArrayList();
        GenCntCntContainer   result;

        int              count = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        // read the result set
        while ( rs.next() )
        {
            count++;
           
            result = processRecord(rs);
            
            if ( result != null )
            {
                results.add(result);
            }
        }

        // Convert the ArrayList to an Array of the given type
        retVal = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return(retVal);
    }

    // ------------------------------------------------------------------------
    // processRecord
    // ------------------------------------------------------------------------
    /**
     * Given a ResultSet, convert the current row into an object
     *
     * @param    rs   a ResultSet object containing the database record we want to
     *                convert to an object.
     *
     * @return   a GenCntCntContainer object represenation of the ResultSet record.
     */
    public static GenCntCntContainer processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0. A
        // stored 0 stays 0, and a NULL becomes the -1 default. Each wasNull must come right after
        // its own getInt, which is why the reads are written inline. getString returns null for
        // SQL NULL, so the string columns need no wasNull check and map NULL to "". Columns are
        // read by position 1 to 6, so every select list used with this processor must return the
        // columns in tableColumns order.
        GenCntCntContainer retVal;
        int    intVal;
        String strVal;

        // construct the object to be returned; SQL NULL columns get the defaults
        retVal = new GenCntCntContainer(
                (intVal = rs.getInt(1)) != 0 ? intVal : rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal,
                (intVal = rs.getInt(2)) != 0 ? intVal : rs.wasNull()?ID_DEFAULT_VALUE:intVal,
                (strVal = rs.getString(3)) != null ? strVal : NAME_DEFAULT_VALUE,
                (strVal = rs.getString(4)) != null ? strVal : TYPE_DEFAULT_VALUE,
                (intVal = rs.getInt(5)) != 0 ? intVal : rs.wasNull()?OBJECT_GROUP_ID_DEFAULT_VALUE:intVal,
                (strVal = rs.getString(6)) != null ? strVal : CONTAINER_TYPE_DEFAULT_VALUE
                );

        return(retVal);
    }

    // ========================================================================
    // GenCntCntContainerTable Members
    // ========================================================================
    // ------------------------------------------------------------------------
    // execDynQuery
    // ------------------------------------------------------------------------
    /**
     * Method is used to fetch a group of GenCntCntContainer instances
     * from the database by executing the given query.
     *
     * @param    dbCtx   An IDBContext instance to use for the executing the query.
     * @param    query   the query used to select the specific data from the database.
     *
     * @return   an array of GenCntCntContainer instances retrieved from the 
     *           database.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static GenCntCntContainer[] execDynQuery(IDBContext dbCtx,
                                                    String query)
        throws AustinException
    {
        GenCntCntContainer[] result;

        // The query text runs as given. Its select list must return the six columns in table order
        // for processRecord to map them. The cast depends on the array type that process builds
        // from _arrayTypeObj.
        result = (GenCntCntContainer[])dbCtx.newQuery(query).execute(inst());

        return(result);
    }

    // ------------------------------------------------------------------------
    // insert
    // ------------------------------------------------------------------------
    /**
     * Method is used to insert the given record into the database.
     *
     * @param    dbCtx   A IDBContext instance to use for the executing the query.
     * @param    argVal  the value to insert into the database.
     *
     * @return   a int value containing the number of rows affected by this insert.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static int insert(IDBContext dbCtx,
                             GenCntCntContainer argVal)
        throws AustinException
    {
        GenCntCntContainer value = argVal;
        int resUpd;
        AustinContext context = AustinContext.getCurrentContext();
        String error;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        // The message is built before the update so that it can be passed to executeUpdate and
        // also reused when no row is inserted.
        error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntCntContainer"}).toString();

        // The id always comes from getSequence, and whatever argVal.getId() holds is ignored. The
        // new id is not stored back into argVal, so the caller cannot read it from there. The
        // sequence value is used up even if the insert then fails. Each typed array is positional
        // and must follow the order of the placeholders of that type in the
        // GEN_CNT_CNT_CONTAINER_INSERT statement.
        aiParams = new int[] { value.getCompanyId(), getSequence(dbCtx), value.getObjectGroupId() };
        asParams = new String[] { value.getName(), value.getType(), value.getContainerType() };
        aoParams = null;

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERT,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error);

        // An insert that affects zero rows is treated as a failure and never returned as a count.
        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return(resUpd);
    }

    // ------------------------------------------------------------------------
    // insertAll
    // ------------------------------------------------------------------------
    /**
     * Method is used to insert the given record into the database.
     *
     * @param    dbCtx   A IDBContext instance to use for the executing the query.
     * @param    argVal  the value to insert into the database.
     *
     * @return   a int value containing the number of rows affected by this insert.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static int insertAll(IDBContext dbCtx,
                                GenCntCntContainer argVal)
        throws AustinException
    {
        GenCntCntContainer value = argVal;
        int resUpd;
        AustinContext context = AustinContext.getCurrentContext();
        String error;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenCntCntContainer"}).toString();

        // Unlike insert, this writes the caller's id as given and uses no sequence value. All
        // indexes on the table are non-unique, so nothing here stops a duplicate company and id
        // pair.
        aiParams = new int[] { value.getCompanyId(), value.getId(), value.getObjectGroupId() };
        asParams = new String[] { value.getName(), value.getType(), value.getContainerType() };
        aoParams = null;

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERTALL,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error);

        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return(resUpd);
    }

    // ------------------------------------------------------------------------
    // getSequence
    // ------------------------------------------------------------------------
    /**
     * Get the next sequence value for this table, fetching a new batch
     * from the database once the cached batch is used up.
     *
     * @return   An int representing the next value in our sequence generator.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        // Synchronized because m_currentValue and m_lastAllocatedValue are shared by every thread;
        // without the lock two callers could read the same m_currentValue and hand out the same
        // value. Values are handed out up to and including m_lastAllocatedValue. With a fetched
        // value of 100 and a batch size of 10, calls return 101, 102, ... 110, and the call after
        // 110 fetches a new batch. With a batch size of 1 the two fields are equal right after
        // every fetch, so every call goes to the database.
        int result;

        if ( m_currentValue == m_lastAllocatedValue )
        {
            result = getNextBatchFromDB( dbCtx );
        }
        else
        {
            result = ++m_currentValue;
        }

        return(result);
    }

   // ------------------------------------------------------------------------
   // getNextBatchFromDB
   // ------------------------------------------------------------------------
   /**
    * Internal helper method used to get a numeric value from the database for
    * use in the sequence generation for this class.  This method will update
    * the m_currentValue, return the next value in that list.
    *
    * @return   a int representation of the next database sequence value for
    *           this class.  If a valid value can not be retrieved an exception
    *           will be thrown
    *
    * @throws   AustinException if a problem is encountered while trying to get
    *           the next sequence value.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx) 
   {
       // Only getSequence calls this, and it holds the class lock while doing so. That lock is
       // what guards the writes to the two static fields below.
       AustinContext context = AustinContext.getCurrentContext();
       String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

      try
      {
          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETSEQUENCE, null, null);

          q.setErrMsg(error);

          // This will return an array containing only one value which will be
          // the next batch of sequence values for this table.
          int[] res = (int[])q.execute(Int1DProcessor.inst());
          //
          // There should be one and only one value returned from the search.
          //
          if ( res.length == 1 )
          {
              // The batch starts one past the database value and covers batch-size values. For
              // example, res[0] = 100 with a batch size of 10 gives m_currentValue = 101 and
              // m_lastAllocatedValue = 101 + (10 - 1) * 1 = 110. Both fields change only after
              // exactly one value has arrived. On any failure they keep their old values, so the
              // next getSequence call tries the fetch again.
              m_currentValue     = res[0] + 1;
              m_lastAllocatedValue = m_currentValue + (( UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
          }
          else
          {
              // The catch below catches this exception and wraps it again. Callers therefore
              // always get the "Could not get the next sequence value" message, with the original
              // error as its cause.
              throw new AustinException(error);
          }
      }
      catch (Exception ae)
      {
          // Every failure ends up wrapped here: a failed query, a result that is not an int array,
          // or a wrong result length. Neither this method nor getSequence declares a throws
          // clause, which compiles only because AustinException is unchecked.
          throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae );
      }

      // Returns the first value of the new batch. getSequence hands out the rest of the batch by
      // incrementing m_currentValue.
      return(m_currentValue);
   }


    // ------------------------------------------------------------------------
    // delById
    // ------------------------------------------------------------------------
    /**
     * Method is used to delete the GenCntCntContainer row identified by
     * the keys provided.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     * @param    companyId   companyId key value associated with the row to delete.
     * @param    id          id key value associated with the row to delete.
     *
     * @return   a int value containing the number of rows affected by this delete.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static int delById(IDBContext dbCtx, int companyId, int id)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        int resUpd;

        // Parameters are positional: company id first, then id, matching the placeholder order of
        // the DELBYID statement.
        aiParams = new int[] { companyId, id };
        asParams = null;
        aoParams = null;
        error = "Failed to execute 'delById' on 'GenCntCntContainer'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_DELBYID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error);

        // Unlike the update and insert methods, a delete that matches no row returns 0 instead of
        // throwing. Callers must check the count if the row had to exist.
        return(resUpd);
    }

    // ------------------------------------------------------------------------
    // updById
    // ------------------------------------------------------------------------
    /**
     * Method is used to update the database with the provided
     * instance of GenCntCntContainer using the key information provided
     * by that instance.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     * @param    value       a GenCntCntContainer instance containing the field values
     *                       which should be used to update the table.
     *
     * @return   an int value containing the number of rows affected by this update.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static int updById(IDBContext dbCtx, GenCntCntContainer value)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        int resUpd;

        // The name is the only new value passed; company id and id pick the row. The int array
        // order, company then id, must match the UPDBYID statement.
        aiParams = new int[] { value.getCompanyId(), value.getId() };
        asParams = new String[] { value.getName() };
        aoParams = null;
        error = "Failed to execute 'updById' on 'GenCntCntContainer'.";

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDBYID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error);

        // A zero count means no row matched this company id and id, and it is reported as a
        // failure.
        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return(resUpd);
    }

    // ------------------------------------------------------------------------
    // updCtgNameObgById
    // ------------------------------------------------------------------------
    /**
     * Method is used to update the database with the provided
     * instance of GenCntCntContainer using the key information provided
     * by that instance.
     *
     * @param    value       a GenCntCntContainer instance containing the field values
     *                       which should be used to update the table.
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     *
     * @return   an int value containing the number of rows affected by this update.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static int updCtgNameObgById(IDBContext dbCtx, GenCntCntContainer value)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        int resUpd;

        // Object group id comes first in the int array, ahead of the two key values, following the
        // placeholder order of the UPDCTGNAMEOBGBYID statement. The name is the only string
        // parameter.
        aiParams = new int[] { value.getObjectGroupId(), value.getCompanyId(), value.getId() };
        asParams = new String[] { value.getName() };
        aoParams = null;
        error = "Failed to execute 'updCtgNameObgById' on 'GenCntCntContainer'.";

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error);

        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return(resUpd);
    }

    // ------------------------------------------------------------------------
    // getById
    // ------------------------------------------------------------------------
    /**
     * Method is used to get an instance of GenCntCntContainer from the database
     * using the key provided.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     * @param    companyId   companyId key value associated with the row to retrieve.
     * @param    id          id key value associated with the row to retrieve.
     *
     * @return   a GenCntCntContainer instance containing the record information
     *           for the provided key, or null if there is none.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static GenCntCntContainer getById(IDBContext dbCtx, int companyId, int id)
        throws AustinException
    {
        GenCntCntContainer retVal = null;
        GenCntCntContainer[] tempValue;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;

        aiParams = new int[] { companyId, id };
        asParams = null;
        aoParams = null;
        error = "Failed to execute 'getById' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        tempValue = (GenCntCntContainer[])q.execute(inst());

        // The indexes do not enforce uniqueness, so more than one row can match. That case is an
        // error here instead of an arbitrary choice between rows. When no row matches, the method
        // returns null.
        if(tempValue.length > 1)
        {
            throw new AustinException("Too many values returned by " +"GenCntCntContainer.getById(...).");
        }
        else if ( tempValue.length == 1 )
        {
            retVal = tempValue[0];
        }

        return(retVal);
    }

    // ------------------------------------------------------------------------
    // getByName
    // ------------------------------------------------------------------------
    /**
     * Method is used to get an instance of GenCntCntContainer from the database
     * using the key provided.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     * @param    companyId   companyId key value associated with the row to retrieve.
     * @param    name        name key value associated with the row to retrieve.
     *
     * @return   a GenCntCntContainer instance containing the record information
     *           for the provided key, or null if there is none.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static GenCntCntContainer getByName(IDBContext dbCtx, int companyId, String name)
        throws AustinException
    {
        GenCntCntContainer retVal = null;
        GenCntCntContainer[] tempValue;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;

        aiParams = new int[] { companyId };
        asParams = new String[] { name };
        aoParams = null;
        error = "Failed to execute 'getByName' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        tempValue = (GenCntCntContainer[])q.execute(inst());

        // More than one row for this company and name is an error, and no matching row gives null.
        if(tempValue.length > 1)
        {
            throw new AustinException("Too many values returned by " +"GenCntCntContainer.getByName(...).");
        }
        else if ( tempValue.length == 1 )
        {
            retVal = tempValue[0];
        }

        return(retVal);
    }

    // ------------------------------------------------------------------------
    // getByType
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the GenCntCntContainer instances of the given
     * type from the database.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the query.
     * @param    companyId   companyId key value associated with the rows to retrieve.
     * @param    type        type key value associated with the rows to retrieve.
     *
     * @return   an array of GenCntCntContainer instances matching the provided keys.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static GenCntCntContainer[] getByType(IDBContext dbCtx, int companyId, String type)
        throws AustinException
    {
        GenCntCntContainer[] tempValue;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;

        aiParams = new int[] { companyId };
        asParams = new String[] { type };
        aoParams = null;
        error = "Failed to execute 'getByType' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        // Returns an empty array, not null, when no row has this type.
        tempValue = (GenCntCntContainer[])q.execute(inst());

        return(tempValue);
    }

    // ------------------------------------------------------------------------
    // getByCompany
    // ------------------------------------------------------------------------
    /**
     * Method is used to get the GenCntCntContainer instances of the given
     * company from the database.
     *
     * @param    dbCtx       A IDBContext instance to use for the executing the get query.
     * @param    companyId   companyId key value associated with the rows to retrieve.
     *
     * @return   an array of GenCntCntContainer instances matching the provided key.
     *
     * @throws   AustinException upon an error during query execution.
     */
    public static GenCntCntContainer[] getByCompany(IDBContext dbCtx, int companyId)
        throws AustinException
    {
        GenCntCntContainer[] tempValue;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;

        aiParams = new int[] { companyId };
        asParams = null;
        aoParams = null;
        error = "Failed to execute 'getByCompany' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        // Returns an empty array, not null, when the company has no rows.
        tempValue = (GenCntCntContainer[])q.execute(inst());

        return(tempValue);
    }
}
