/*
 * Describes the tctg_rec_relation_container table and reads and writes its rows as
 * GenCtgRecRelationContainer objects. A static initializer fills the table and index metadata
 * (columns, index columns, DDL text) once at class load, and the IGenDBTable methods expose it.
 * Reads pass a shared singleton to the query layer, which calls process to turn each row into a
 * record and return a typed array. Inserts take their primary key from an in-memory batch of
 * sequence values held in static fields, so the database sequence is queried once per batch rather
 * than once per row.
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
 * One instance serves both as the row processor handed to IQuery.execute and as the table
 * description read through IGenDBTable.
 */
public class GenCtgRecRelationContainerTable implements IRsProcessor, IGenDBTable
{

    //--------------------------------------------------------------------------
    // Global Static Fields
    //--------------------------------------------------------------------------
    private static Logger logger = Logger.getLogger(GenCtgRecRelationContainerTable.class.getName());
    
    //--------------------------------------------------------------------------
    // Class Fields
    //--------------------------------------------------------------------------
    private static GenCtgRecRelationContainerTable _inst = 
        new GenCtgRecRelationContainerTable();
        
    /**
     * Template for toArray: because it is typed, process returns a GenCtgRecRelationContainer[]
     * that callers can cast. Because it is empty, toArray allocates a new array of the right size.
     */
    private Object[] _arrayTypeObj;
        
    /**
     * Both sequence fields start at this marker and so compare equal, which makes the first
     * getSequence call fetch a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Step between consecutive keys in a batch, and also the amount added to the stored database
     * value to get a batch's first key.
     */
    static final int SEQUENCE_INCREMENT = 1;

    // These fields are used to emulate an auto-increment sequence 
    // for globally unique primary key fields using a sequence table
    // which is updated once per allocated batch of values.
    
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last key handed out. Once it equals m_lastAllocatedValue the batch is used up and the next
     * key comes from a new fetch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    /**
     * Substituted by processRecord when the matching column is SQL NULL. These are public and
     * non-final, so a change affects every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;	// INT
    public static int ID_DEFAULT_VALUE = -1;	// INT
    public static int CTG_ID_DEFAULT_VALUE = -1;	// INT
    public static int CTR_ID_DEFAULT_VALUE = -1;	// INT

    //--------------------------------------------------------------------------
    // Class Constructors
    //--------------------------------------------------------------------------
    public GenCtgRecRelationContainerTable()
    {
      // An empty array as template lets toArray size the result itself.
      _arrayTypeObj = GenCtgRecRelationContainer.EMPTY_ARRAY;
    }

    //--------------------------------------------------------------------------
    // IGenDBTable Methods Start
    //--------------------------------------------------------------------------

    /**
     * @return the name of the database table
     */
    public String getTableName()
    {
      return "tctg_rec_relation_container";
    }

    public ArrayList getColumns()
    {
      return tableColumns;
    }

    /**
     * @return a HashMap with the index name as the key and an ArrayList 
     *         of columns that make up that index
     */
    public HashMap getIndexes()
    {
      return indexes;
    }

    /**
     * @return an ArrayList of ordered index names
     */
    public ArrayList getIndexList()
    {
      return indexList;
    }

    /**
     * Reads indexInfo, not indexes, and returns null for a name it does not hold. For example,
     * "ICTG_REC_0" gives "NON_UNIQUE_INDEX".
     */
    public String getIndexType(String indexName)
    {
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      String type = null;
      if (indexStructure != null)
      {
        type = (String) indexStructure.get("TYPE");
      }
      return type;
    }

    /**
     * Only the UNIQUE_INDEX and UNIQUE_KEY types count. REC_0_PK, whose type is PRIMARY_KEY, gives
     * false, and so does an unknown name, since its type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
      String type = getIndexType(indexName);
      return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * @return an ArrayList
     */
    public ArrayList getIndexColumns(String indexName)
    {
      // Keys are the upper-case names stored in indexes, such as "REC_1_UK". A name that is not
      // there gives null.
      return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql()
    {
      String value = null;
      if (tableInfo != null)
      {
        value = (String) tableInfo.get("DROP_STMT");
      }
      return value;
    }

    public String getCreateSql()
    {
      String value = null;
      if (tableInfo != null)
      {
        // The text ends in a {0} slot that is not filled here.
        value = (String) tableInfo.get("CREATE_STMT");
      }
      return value;
    }

    public String getSynonymSql()
    {
      String value = null;
      if (tableInfo != null)
      {
        value = (String) tableInfo.get("SYNONYM_STMT");
      }
      return value;
    }

    public String getIndexDropSql(String indexName)
    {
      String value = null;
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      if (indexStructure != null)
      {
        value = (String) indexStructure.get("DROP_STMT");
      }
      return value;
    }

    public String getIndexCreateSql(String indexName)
    {
      String value = null;
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      if (indexStructure != null)
      {
        value = (String) indexStructure.get("CREATE_STMT");
      }
      return value;
    }

    //--------------------------------------------------------------------------
    // IGenDBTable Methods Ends
    //--------------------------------------------------------------------------

    /**
     * @return the instance of IRsProcessor
     */
    public static IRsProcessor inst()
    {
      // Shared by every query. process keeps its working data in locals and only reads
      // _arrayTypeObj.
      return (IRsProcessor) _inst;
    }

    /**
     * @param rs -
     *            ResultSet
     * @return Object
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {

      ArrayList results = new ArrayList();

      int currentRow = 0;

      // The perf-log iteration is opened before the first row is read and closed after the array
      // is built.
      ThreadResource.getResourceForCurrentThread().getPerfLog()
          .beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next())
      {
        currentRow++;

        Object record = processRecord(rs);

        // A null record is left out, so the array can be shorter than the number of rows read.
        if (record != null)
        {
          results.add(record);
        }
      }

      Object obj = null;
      // With no rows this gives an empty array, not null.
      obj = results.toArray(_arrayTypeObj);

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
          "RsProcessor::ReadingResultSet");

      return obj;
    }

    /**
     * @param rs -
     *            ResultSet
     * @return GenCtgRecRelationContainer
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer processRecord(ResultSet rs) throws AustinException, SQLException
    {
      // Columns are read by position as company id, id, ctg id, ctr id, the same order as
      // tableColumns, so a query's select list must follow that order. getInt returns 0 for SQL
      // NULL, so wasNull is checked only when the value is 0, to tell a stored 0 from NULL. For
      // example, a NULL rec_company_id gives COMPANY_ID_DEFAULT_VALUE (-1), a stored 0 stays 0,
      // and 42 is used without calling wasNull.
      int intVal;
      GenCtgRecRelationContainer rowValue = new GenCtgRecRelationContainer(

      (intVal=rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal, 
      (intVal=rs.getInt(2)) == 0 ? rs.wasNull() ? ID_DEFAULT_VALUE : intVal : intVal, 
      (intVal=rs.getInt(3)) == 0 ? rs.wasNull() ? CTG_ID_DEFAULT_VALUE : intVal : intVal, 
      (intVal=rs.getInt(4)) == 0 ? rs.wasNull() ? CTR_ID_DEFAULT_VALUE : intVal : intVal );

        return rowValue;
    }

    /**
     * execute a pure SQL statement
     * @param dbCtx -
     *            IDBContext
     * @param query -
     *            SQL to execute
     * @return GenCtgRecRelationContainer[]
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException
    {
      // The SQL runs as given. The cast holds because process always returns an array typed by
      // _arrayTypeObj.
      return (GenCtgRecRelationContainer[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Ignores argVal's id and assigns a new key from getSequence. The new key is not written back
     * into argVal. Returns the number of rows affected.
     */
    public static int insert(IDBContext dbCtx, GenCtgRecRelationContainer argVal) throws AustinException
    {

      int resUpd = 0;

      // The localized message is built before the update. It is passed to executeUpdate as the
      // error text and reused for the exception when no row is inserted.
      String emsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object[]
        {
          "GenCtgRecRelationContainer"
        }).toString();

      
      // The order must match the parameters of the named insert statement. The sequence value is
      // taken while this array is built, so a failed insert still uses up that key.
      int[] iparms = { 
        argVal.getCompanyId(),
        getSequence(dbCtx),
        argVal.getCtgId(),
        argVal.getCtrId()
        };
      
      String[] sparms = (String[]) null;

      Object[] oparms = (Object[]) null;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERT, iparms,
        sparms, oparms, emsg);

      // An update that affects no rows is treated as a failed insert.
      if (resUpd == 0)
      {
        throw new AustinException(emsg); 
      }

      return resUpd;
    }

    /**
     * Unlike insert, this writes argVal's own id, so the caller must supply a key that is not
     * already in use. It does not move the in-memory sequence.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgRecRelationContainer argVal) throws AustinException
    {

    	String emsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
              new Object[]
              {
                "GenCtgRecRelationContainer"
              }).toString();
      
      
    	
    	int resUpd = 0;
    	// Same parameter order as insert, but the second value is the caller's id rather than a
    	// sequence value.
    	int[] iparms = { 
            argVal.getCompanyId(),
            argVal.getId(),
            argVal.getCtgId(),
            argVal.getCtrId()
            };
          
          String[] sparms = (String[]) null;

          Object[] oparms = (Object[]) null;

          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERTALL, iparms,
            sparms, oparms, emsg);

          if (resUpd == 0)
          {
            throw new AustinException(emsg); 
          }

          return resUpd;
    }

    /**
     * Synchronized on the class because every caller shares the two static counters. Equal
     * counters mean the batch is used up, or that none has been fetched yet.
     */
    public static synchronized int getSequence(IDBContext dbCtx) 
        {
      if (m_currentValue == m_lastAllocatedValue)
        return getNextBatchFromDB(dbCtx);
      else
        return ++m_currentValue;
        }

    /**
     * Runs only under getSequence's lock. It reads one integer from the sequence query and turns
     * it into a new range of keys.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) 
    {
      String emsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

      try
      {
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETSEQUENCE, null, null);
        q.setErrMsg(emsg);
        int[] res = (int[]) q.execute(Int1DProcessor.inst());

        // Any result other than exactly one value fails. That exception, like every other, is
        // caught below and wrapped again.
        if (res.length != 1)
        {
          throw new AustinException(emsg); 
        }

        m_currentValue = (res[0]) + SEQUENCE_INCREMENT;
        // Worked example: the database returns 100 and the batch size is 10, so current becomes
        // 101 and last becomes 110. The next nine calls return 102 to 110, and the call after that
        // fetches again. With a batch size of 1, current equals last, so every call fetches.
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT);
        return m_currentValue;
      }
      catch (Exception ae)
      {
        // A failure before the counters are assigned leaves them as they were, so the next
        // getSequence call tries the fetch again.
        throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
      }
    }

    
    /**
     * getByCompany
     * @param dbCtx -
     *            IDBContext
     * @param companyId - int
     * @return GenCtgRecRelationContainer[]
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer[] getByCompany(IDBContext dbCtx, int companyId)
        throws AustinException
        {
      int[] iparms = 
      { companyId };
      String[] sparms = (String[]) null;
      Object[] oparms = (Object[]) null;

      String emsg = "Failed to execute 'getByCompany' on 'GenCtgRecRelationContainer'.";
      // The error message is attached to the query, not thrown here. No matching rows gives an
      // empty array.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCOMPANY, iparms, sparms, oparms);
      q.setErrMsg(emsg);
      GenCtgRecRelationContainer[] res = (GenCtgRecRelationContainer[]) q.execute(inst());
      return res;
    }
    
    /**
     * getById
     * @param dbCtx -
     *            IDBContext
     * @param id - int
     * @return GenCtgRecRelationContainer
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer getById(IDBContext dbCtx, int id)
        throws AustinException
        {
      int[] iparms = 
      { id };
      String[] sparms = (String[]) null;
      Object[] oparms = (Object[]) null;

      String emsg = "Failed to execute 'getById' on 'GenCtgRecRelationContainer'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYID, iparms, sparms, oparms);
      q.setErrMsg(emsg);
      GenCtgRecRelationContainer res[] = (GenCtgRecRelationContainer[]) q.execute(inst());
      // More than one row raises an error, and no row returns null instead of a record.
      if (res.length > 1)
      {
        throw new AustinException("Too many values returned by GenCtgRecRelationContainer.getById(...).");
      }

      GenCtgRecRelationContainer ret = null;
      if (res.length == 1)
      {
        ret = res[0];
      }

      return ret;
    }

    
    /**
     * getByCtgId
     * @param dbCtx -
     *            IDBContext
     * @param ctgId - int
     * @return GenCtgRecRelationContainer[]
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer[] getByCtgId(IDBContext dbCtx, int ctgId)
        throws AustinException
        {
      int[] iparms = 
      { ctgId };
      String[] sparms = (String[]) null;
      Object[] oparms = (Object[]) null;

      String emsg = "Failed to execute 'getByCtgId' on 'GenCtgRecRelationContainer'.";
      // Can return many rows, since only the pair (ctg id, ctr id) is unique.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCTGID, iparms, sparms, oparms);
      q.setErrMsg(emsg);
      GenCtgRecRelationContainer[] res = (GenCtgRecRelationContainer[]) q.execute(inst());
      return res;
    }

    
    /**
     * getByCtrId
     * @param dbCtx -
     *            IDBContext
     * @param ctrId - int
     * @return GenCtgRecRelationContainer[]
     * may throw AustinException
     */
    public static GenCtgRecRelationContainer[] getByCtrId(IDBContext dbCtx, int ctrId)
        throws AustinException
        {
      int[] iparms = 
      { ctrId };
      String[] sparms = (String[]) null;
      Object[] oparms = (Object[]) null;

      String emsg = "Failed to execute 'getByCtrId' on 'GenCtgRecRelationContainer'.";
      // Like getByCtgId, but filtered on the container column.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCTRID, iparms, sparms, oparms);
      q.setErrMsg(emsg);
      GenCtgRecRelationContainer[] res = (GenCtgRecRelationContainer[]) q.execute(inst());
      return res;
    }
 
    /**
     * delById 
     * @param dbCtx -
     *            IDBContext
     * @param id - int
     * @return int
     * may throw AustinException
     */
    public static int delById(IDBContext dbCtx, int id)
    throws AustinException
    {
    	int resUpd = 0;
    	
    	int[] iparms = { id };
        String[] sparms = (String[]) null;
        Object[] oparms = (Object[]) null;

        String emsg = "Failed to execute 'delById' on 'GenCtgRecRelationContainer'.";
        // Returns the number of rows deleted. Unlike insert, deleting no rows is not treated as an
        // error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_DELBYID, iparms, sparms, oparms, emsg);
        return resUpd;
    }
    
    /**
     * delByCtgId 
     * @param dbCtx -
     *            IDBContext
     * @param ctgId - int
     * @return int
     * may throw AustinException
     */
    public static int delByCtgId(IDBContext dbCtx, int ctgId)
    throws AustinException
    {
    	int resUpd = 0;
    	
    	int[] iparms = { ctgId };
        String[] sparms = (String[]) null;
        Object[] oparms = (Object[]) null;

        String emsg = "Failed to execute 'delByCtgId' on 'GenCtgRecRelationContainer'.";
        // Can delete many rows for one ctg id. The count returned may be zero.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_DELBYCTGID, iparms, sparms, oparms, emsg);
        return resUpd;
    }
    
    
    //--------------------------------------------------------------------------
    // Variables exposed through IGenDBTable interface
    //--------------------------------------------------------------------------

    public static HashMap indexes = new HashMap();

    /**
     * Index names in the order they were registered: ICTG_REC_0, ICTG_REC_1, REC_0_PK, REC_1_UK.
     */
    public static ArrayList indexList = new ArrayList();

    /**
     * One map per column with NAME, TYPE and LENGTH, listed in the same order processRecord reads
     * the columns.
     */
    public static ArrayList tableColumns = new ArrayList();

    public static HashMap tableInfo = new HashMap();

    /**
     * Holds the TYPE and DDL for each index name, while indexes holds the column lists. Both are
     * keyed by the same upper-case names.
     */
    public static HashMap indexInfo = new HashMap();

    /**
     * Runs once at class load. The maps above already exist by then, because static initializers
     * run in the order they appear in the text.
     */
    static
    {
      // The key constraints are entered in indexInfo first. Their column lists are added to
      // indexes and indexList only at the end, after the two non-unique indexes.
      HashMap indexStructure = new HashMap();

      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT", "alter table tctg_rec_relation_container drop \n     constraint rec_0_pk;");
      indexStructure.put("CREATE_STMT", "alter table tctg_rec_relation_container add \n     constraint rec_0_pk\n         primary key (rec_id);");
      indexInfo.put("REC_0_PK", indexStructure);

      // A new map each time, so the REC_0_PK entry already stored in indexInfo is not overwritten.
      indexStructure = new HashMap();
      indexStructure.put("TYPE", "UNIQUE_KEY");
      indexStructure.put("DROP_STMT", "alter table tctg_rec_relation_container drop \n     constraint rec_1_uk;");
      indexStructure.put("CREATE_STMT", "alter table tctg_rec_relation_container add \n     constraint rec_1_uk\n         unique (rec_ctg_id, rec_ctr_id);");
      indexInfo.put("REC_1_UK", indexStructure);

      HashMap info = new HashMap();
      info.put("NAME", "rec_company_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);

      info = new HashMap();
      info.put("NAME", "rec_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);

      info = new HashMap();
      info.put("NAME", "rec_ctg_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);

      info = new HashMap();
      info.put("NAME", "rec_ctr_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);

      tableInfo
        .put(
          "DROP_STMT",
          "\n drop table tctg_rec_relation_container;");
      // The trailing {0} slot is kept as-is in the stored text, for the caller to fill.
      tableInfo
        .put(
          "CREATE_STMT",
          "\n create table tctg_rec_relation_container\n ( \n     rec_company_id                integer,\n     rec_id                        integer not null,\n     rec_ctg_id                    integer not null,\n     rec_ctr_id                    integer not null,\n     constraint rec_0_pk\n         primary key (rec_id),\n     constraint rec_1_uk\n         unique (rec_ctg_id, rec_ctr_id)\n ) {0};\n \n ");
      // Drops the synonym rec before creating it again for this table.
      tableInfo
        .put(
          "SYNONYM_STMT",
          "\n drop synonym rec;\n create synonym rec for tctg_rec_relation_container;\n \n ");

      {
        // Each braced block has its own column list, so no two indexes share a list.
        ArrayList indexColumns = new ArrayList();;

        indexStructure = new HashMap();
        indexColumns.add("REC_COMPANY_ID");
        indexes.put("ICTG_REC_0", indexColumns);
        indexList.add("ICTG_REC_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rec_0;");
        // The same {0} slot as the table's create statement.
        indexStructure.put("CREATE_STMT", "create index ictg_rec_0 on tctg_rec_relation_container (\n         rec_company_id\n )\n {0};");
        indexInfo.put("ICTG_REC_0", indexStructure);
      }

      {
        ArrayList indexColumns = new ArrayList();;
        indexStructure = new HashMap();
        indexColumns.add("REC_CTG_ID");
        indexes.put("ICTG_REC_1", indexColumns);
        indexList.add("ICTG_REC_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rec_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_rec_1 on tctg_rec_relation_container (\n         rec_ctg_id\n )\n {0};");
        indexInfo.put("ICTG_REC_1", indexStructure);
      }

      {
        // No indexStructure here, because REC_0_PK's type and DDL were already stored at the top
        // of the block.
        ArrayList indexColumns = new ArrayList();;
        indexColumns.add("REC_ID");
        indexes.put("REC_0_PK", indexColumns);
        indexList.add("REC_0_PK");
      }

      {
        // Two columns in constraint order, ctg id then ctr id, matching the unique constraint in
        // the create statement.
        ArrayList indexColumns = new ArrayList();;
        indexColumns.add("REC_CTG_ID");
        indexColumns.add("REC_CTR_ID");
        indexes.put("REC_1_UK", indexColumns);
        indexList.add("REC_1_UK");
      }

    }

}
