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
 * DB table definition object for tcnt_eta_entry_attributes.  Holds the
 * create/drop SQL of the table and its indexes, and acts as the row
 * processor that builds GenCntEtaEntryAttributes objects from result sets.
 */
public class GenCntEtaEntryAttributesTable
    implements IRsProcessor, IGenDBTable
{
   public static HashMap indexes;
   public static ArrayList indexList;
   public static ArrayList tableColumns;
   public static HashMap tableInfo;
   public static HashMap indexInfo;
   private Object[] _arrayTypeObj;
   private static GenCntEtaEntryAttributesTable _inst;
   /**
    * A SQL NULL in an integer column reads back as -1, so a stored -1 and a NULL cannot be told
    * apart after loading.
    */
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static int CONTAINER_ID_DEFAULT_VALUE = -1;
   public static int ENTRY_ID_DEFAULT_VALUE = -1;
   public static int NODE_ID_DEFAULT_VALUE = -1;
   /**
    * Double.MIN_VALUE is the smallest positive double, not the most negative one. It serves as the
    * NULL marker for eta_value_numeric: processRecord turns NULL into it, and insert turns it back
    * into NULL.
    */
   public static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;
   public static String VALUE_STRING_DEFAULT_VALUE = "";
   public static int VERSION_ID_DEFAULT_VALUE = -1;
   public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;


   /**
    * Default constructor.
    */
   public GenCntEtaEntryAttributesTable()
   {
      // Shared empty array used as the type template for toArray().
      _arrayTypeObj = GenCntEtaEntryAttributes.EMPTY_ARRAY;
   }

   /**
    * Accessor method to retrieve the persisted table name.
    * @return Table name as persisted in the database.
    */
   public String getTableName()
   {
      // This is the physical table name. The create, drop and synonym statements below spell it
      // out too, so change them together.
      return "tcnt_eta_entry_attributes";
   }
 
   /**
    * Accessor method to retrieve a list of columns this table has.
    * @return ArrayList of columns in the table.
    */
   public ArrayList getColumns()
   {
      return tableColumns;
   }

   /**
    * Accessor method to retrieve a list of the indexes defined for this table
    * along with the columns that make up the index.
    * @return HashMap of index names to their columns.
    */
   public HashMap getIndexes()
   {
      return indexes;
   }
   
   /**
    * Accessor to return a list of indexes defined for this table, in the
    * order in which they are defined.
    * @return ArrayList of indexes defined for this table.
    */
   public ArrayList getIndexList()
   {
      return indexList;
   }
   
   /**
    * Accessor for the type of index in the form of a string identifier.
    * @param indexName Name of the index to get the type for.
    * @return String type identifier
    */
   public String getIndexType(String indexName)
   {
      String returned = null;
      // An index name not defined on this table gives null rather than an exception.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if(indexStructure != null)
      {
         returned = (String)indexStructure.get("TYPE");
      }
      return returned;
   }
   
   /**
    * Tells whether the named index is a unique index or unique key.
    * @param indexName Name of the index to check.
    * @return true if the index is unique.
    */
   public boolean isIndexUnique(String indexName)
   {
      boolean returned = false;
      String type = getIndexType(indexName);
      // Unknown names and NON_UNIQUE_INDEX both give false. Only UNIQUE_INDEX and UNIQUE_KEY count
      // as unique.
      if("UNIQUE_INDEX".equals(type) ||
         "UNIQUE_KEY".equals(type))
      {
         returned = true;
      }
      return returned;
   }
   
   /**
    * Accessor method to retrieve a list of columns in the indexed defiend by the
    * 'indexName' parameter.
    * @param indexName Name of index you need definition for
    * @return ArrayList of columns that participate in the index.
    */
   public ArrayList getIndexColumns(String indexName)
   {
      // Returns null for an index name not defined on this table.
      return (ArrayList)getIndexes().get(indexName);
   }

   /**
    * Accessor method to retrieve the SQL to drop this table.
    * @return SQL to drop this table.
    */
   public String getDropSql()
   {
      String returned = null;
      if(tableInfo != null)
      {
         returned = (String)tableInfo.get("DROP_STMT");
      }
      return returned;
   }

   /**
    * Accessor method to retrieve the SQL to create this table.
    * @return SQL to create this table.
    */
   public String getCreateSql()
   {
      String returned = null;
      if(tableInfo != null)
      {
         returned = (String)tableInfo.get("CREATE_STMT");
      }
      return returned;
   }

   /**
    * Accessor method to retrieve the SQL to create synonyms on this table.
    * @return SQL to create synonyms on this table.
    */
   public String getSynonymSql()
   {
      String returned = null;
      if(tableInfo != null)
      {
         returned = (String)tableInfo.get("SYNONYM_STMT");
      }
      return returned;
   }
   
   /**
    * Accessor method to retrieve the SQL to drop an index on this table.
    * @param indexName Name of the index to get the drop SQL for.
    * @return SQL to drop the index named by the indexName parameter.
    */
   public String getIndexDropSql(String indexName)
   {
      String returned = null;
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if(indexStructure != null)
      {
         returned = (String)indexStructure.get("DROP_STMT");
      }
      return returned;
   }
   
   /**
    * Accessor method to retrieve the SQL to create the index named by the indexName
    * parameter.
    * @params indexName Name of index to get creation SQL for.
    * @return SQL to create the named index on this table.
    */
   public String getIndexCreateSql(String indexName)
   {
      String returned = null;
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if(indexStructure != null)
      {
         returned = (String)indexStructure.get("CREATE_STMT");
      }
      return returned;
   }
   
   /* Get row processor singleton. */
   public static IRsProcessor inst()
   {
      // One shared instance serves all queries. process keeps its per-call state in locals, and
      // _arrayTypeObj is only read after construction.
      return _inst;
   }
   
   /*
    *   Process all the rows in the result set, returning an array of
    * GenCntEtaEntryAttributes objects created from those results.
    *
    * @param rs
    *       JDBC result set that'll be processed.
    * @return
    *       Array containing all of the objects built from result set.
    * @exception AustinException
    *       Problem processing SQL.
    */
   public Object process(ResultSet rs) throws AustinException,SQLException
   {
      ArrayList results = new ArrayList();
      int count = 0;
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while(rs.next())
      {
         count++;
         GenCntEtaEntryAttributes processed = processRecord(rs);
         if(processed != null)
         {
            results.add(processed);            
         }         
      }
      // The runtime type of the template array sets the element type of the result, so callers can
      // cast it to GenCntEtaEntryAttributes[].
      Object returned = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return returned;
   }
   
   /*
    *   Process single result record pointed to by the current cursor
    * position.  SQL NULL columns are mapped to the column's default value.
    *
    * @return
    *       Object built from the current record.
    * @exception AustinException
    *       Problem processing SQL.
    */
   public static GenCntEtaEntryAttributes processRecord(ResultSet rs) throws AustinException,SQLException
   {
      int intVal;
      String strVal;
      GenCntEtaEntryAttributes rowValue = null;
      // rs.getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0, to
      // tell a stored 0 from NULL. Java evaluates arguments left to right and && short-circuits,
      // so each wasNull call follows its own getInt. Columns are read by position 1 to 8, in
      // tableColumns order.
      rowValue = new GenCntEtaEntryAttributes(
         (intVal = rs.getInt(1)) == 0 && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal,
         (intVal = rs.getInt(2)) == 0 && rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal,
         (intVal = rs.getInt(3)) == 0 && rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal,
         (intVal = rs.getInt(4)) == 0 && rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal,
         (strVal = rs.getString(5)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(strVal),
         (strVal = rs.getString(6)) == null ? VALUE_STRING_DEFAULT_VALUE : strVal,
         (intVal = rs.getInt(7)) == 0 && rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal,
         (intVal = rs.getInt(8)) == 0 && rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal
      );
      return rowValue;
   }
   
   /**
    * Load the objects from the database, using the query provided.
    * @param dbCtx The requesting user's database context (includes transaction).
    * @param query Pass-by-value dynamically constructed SQL, parameterized
    * per SQL standard and the result-object's conventional column definitions.
    * @return The loaded objects.
    */
   public static GenCntEtaEntryAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
   {
      // The query text runs as given, with no bound parameters. Its select list must return the
      // eight columns in tableColumns order, since rows are read by position.
      return (GenCntEtaEntryAttributes[])dbCtx.newQuery(query).execute(
         inst());
   }
   
   /**
    * Inserts the given values as a new row.
    * @param dbCtx The requesting user's database context (includes transaction).
    * @param argVal The values to be inserted.
    * @return Number of rows created; an exception is thrown if none was.
    */
   public static int insert(
      IDBContext dbCtx, GenCntEtaEntryAttributes argVal)
      throws AustinException
   {      
      GenCntEtaEntryAttributes value = argVal;
      // The message is built before the update so the same text serves as the database error
      // message and the exception text.
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCntEtaEntryAttributes"}).toString();
      // The six integer values travel apart from the two string values. Keep both orders in step
      // with the insert statement named by the QueryXML constant.
      int[] aiParams = {
         value.getCompanyId(),
         value.getContainerId(),
         value.getEntryId(),
         value.getNodeId(),   
         value.getVersionId(),
         value.getNextVersionId()   
         
      };
      // The numeric value goes in as a string. The NULL marker becomes a null string. Any other
      // value goes through String.valueOf, e.g. 12.5 gives "12.5" and 1.0e10 gives "1.0E10".
      String[] asParams = {
         value.getValueNumeric() == Double.MIN_VALUE ? null : String.valueOf(value.getValueNumeric()),
         value.getValueString()         
      };
      Object[] aoParams = null;      

      int resUpd = 0;
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

      // An insert that reports 0 rows is treated as a failure and throws the same localized
      // message passed to executeUpdate.
      if(resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }

   /**
    * Deletes by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
    * @return Number of rows deleted.
    */
   public static int delByItem(
      IDBContext dbCtx,
                     int companyId,
                     int entryId)
      throws AustinException
   {
      // Company id is always the first parameter, followed by the key columns in the order the
      // delete statement binds them.
      int[] aiParams = {
                  companyId,
                  entryId
};
      String[] asParams = null;
      Object[] aoParams = null;

      int resUpd = 0;
      // This message is fixed English text, unlike the localized one used by insert. Deleting zero
      // rows is not an error here; the count is returned as is.
      String error = "Failed to execute 'delByItem' on 'GenCntEtaEntryAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEM, aiParams, asParams, aoParams, error);
      return resUpd;
   }
      
   
   /**
    * Deletes by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
          * @param versionId Value for mandatory Version Id
          * @param nextVersionId Value for mandatory Next Version Id
    * @return Number of rows deleted.
    */
   public static int delByItemVersion(
      IDBContext dbCtx,
                     int companyId,
                     int entryId,
                     int versionId,
                     int nextVersionId)
      throws AustinException
   {
      int[] aiParams = {
                  companyId,
                  entryId,
                  versionId,
                  nextVersionId
};
      String[] asParams = null;
      Object[] aoParams = null;

      int resUpd = 0;
      String error = "Failed to execute 'delByItemVersion' on 'GenCntEtaEntryAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMVERSION, aiParams, asParams, aoParams, error);
      return resUpd;
   }
      
   
   /**
    * Deletes by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
          * @param nodeId Value for mandatory Node Id
    * @return Number of rows deleted.
    */
   public static int delByItemNode(
      IDBContext dbCtx,
                     int companyId,
                     int entryId,
                     int nodeId)
      throws AustinException
   {
      int[] aiParams = {
                  companyId,
                  entryId,
                  nodeId
};
      String[] asParams = null;
      Object[] aoParams = null;

      int resUpd = 0;
      String error = "Failed to execute 'delByItemNode' on 'GenCntEtaEntryAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODE, aiParams, asParams, aoParams, error);
      return resUpd;
   }
      
   
   /**
    * Deletes by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
          * @param nodeId Value for mandatory Node Id
          * @param versionId Value for mandatory Version Id
          * @param nextVersionId Value for mandatory Next Version Id
    * @return Number of rows deleted.
    */
   public static int delByItemNodeVersion(
      IDBContext dbCtx,
                     int companyId,
                     int entryId,
                     int nodeId,
                     int versionId,
                     int nextVersionId)
      throws AustinException
   {
      int[] aiParams = {
                  companyId,
                  entryId,
                  nodeId,
                  versionId,
                  nextVersionId
};
      String[] asParams = null;
      Object[] aoParams = null;

      int resUpd = 0;
      String error = "Failed to execute 'delByItemNodeVersion' on 'GenCntEtaEntryAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODEVERSION, aiParams, asParams, aoParams, error);
      return resUpd;
   }
      
   
   /**
    * Deletes by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param containerId Value for mandatory Container Id
    * @return Number of rows deleted.
    */
   public static int delByContainerId(
      IDBContext dbCtx,
                     int companyId,
                     int containerId)
      throws AustinException
   {
      int[] aiParams = {
                  companyId,
                  containerId
};
      String[] asParams = null;
      Object[] aoParams = null;

      int resUpd = 0;
      String error = "Failed to execute 'delByContainerId' on 'GenCntEtaEntryAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYCONTAINERID, aiParams, asParams, aoParams, error);
      return resUpd;
   }
      
   
   /**
    * Loads by primary key parameters.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
          * @param versionId Value for mandatory Version Id
          * @param nextVersionId Value for mandatory Next Version Id
    * @return Array of all objects loaded.
    */
   public static GenCntEtaEntryAttributes[] getByEntryVersion(
      IDBContext dbCtx,
                     int companyId,
                     int entryId,
                     int versionId,
                     int nextVersionId)
      throws AustinException
   {
      GenCntEtaEntryAttributes[] returned = null;
      int[] aiParams = {
                  companyId,
                  entryId,
                  versionId,
                  nextVersionId
};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByEntryVersion' on 'GenCntEtaEntryAttributes'.";
      
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYENTRYVERSION,
         aiParams, asParams, aoParams);
      q.setErrMsg(error);
      // The cast holds because process builds its array from the GenCntEtaEntryAttributes-typed
      // template.
      returned = (GenCntEtaEntryAttributes[])q.execute(inst());

      return returned;
   }
      
   
   /**
    * Loads by primary key parameters.  Returns <b>NULL</b> if no rows are found.
    * @param dbCtx The requesting user's database context (includes transaction).
          * @param companyId Value for mandatory Company Id
          * @param entryId Value for mandatory Entry Id
          * @param nodeId Value for mandatory Node Id
          * @param versionId Value for mandatory Version Id
          * @param nextVersionId Value for mandatory Next Version Id
    * @return Single object loaded.
    */
   public static GenCntEtaEntryAttributes getByItemNodeVersion(
      IDBContext dbCtx,
                     int companyId,
                     int entryId,
                     int nodeId,
                     int versionId,
                     int nextVersionId)
      throws AustinException
   {
      GenCntEtaEntryAttributes returned = null;
      int[] aiParams = {
                  companyId,
                  entryId,
                  nodeId,
                  versionId,
                  nextVersionId
};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByItemNodeVersion' on 'GenCntEtaEntryAttributes'.";
      
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYITEMNODEVERSION,
         aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenCntEtaEntryAttributes[] rows = (GenCntEtaEntryAttributes[])q.execute(inst());

      // Zero rows gives null and one row gives that object. More than one row means the key did
      // not pick a single row, and that is reported as an error rather than picking one.
      if(rows.length > 1)
      {
         throw new AustinException(
            "Too many values returned by GenCntEtaEntryAttributes.getByItemNodeVersion(...).");
      }
      returned = rows.length == 1 ? rows[0] : null;

      return returned;
   }
      
   
   //////////////////////////////////////////////////////////////////////////////
   ///                    *****  SUPPORTING PIECES *****
   //////////////////////////////////////////////////////////////////////////////

   
   //////////////////////////////////////////////
   /// Initialize the Table Structure map.
   //////////////////////////////////////////////
   // GenCntEtaEntryAttributes Columns.
   //////////////////////////////////////////////
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   static final int SEQUENCE_INCREMENT = 1;
   
   static
   {
      // The singleton is created first. Its constructor only reads
      // GenCntEtaEntryAttributes.EMPTY_ARRAY and none of the maps filled below.
      _inst = new GenCntEtaEntryAttributesTable();
      indexes    = new HashMap();
      indexList  = new ArrayList();
      tableColumns = new ArrayList();
      tableInfo = new HashMap();
      indexInfo = new HashMap();
      HashMap info = null;
      
      info = new HashMap();
      info.put("NAME", "eta_company_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_container_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_entry_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_node_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_value_numeric");
      info.put("TYPE", "decimal");
      // Precision 31 with scale 12 leaves 19 digits before the point, e.g. 1234.5 is held as
      // 1234.500000000000. Values read back through a double keep only about 15 to 17 significant
      // digits.
      info.put("LENGTH", "31, 12");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_value_string");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "900");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_version_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "eta_next_version_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      tableInfo.put("DROP_STMT",
         "\n drop table tcnt_eta_entry_attributes;");
      // The text keeps a literal {0} after the column list, so it is not a runnable statement
      // until the caller fills that in.
      tableInfo.put("CREATE_STMT",
         "\n create table tcnt_eta_entry_attributes" +
         "\n ( " +
         "\n     eta_company_id                integer," +
         "\n     eta_container_id              integer," +
         "\n     eta_entry_id                  integer," +
         "\n     eta_node_id                   integer," +
         "\n     eta_value_numeric             decimal(31, 12)," +
         "\n     eta_value_string              varchar(900)," +
         "\n     eta_version_id                integer," +
         "\n     eta_next_version_id           integer" +
         "\n ) {0};" +
         "\n " +
         "\n ");
      // The drop comes before the create, so running this again replaces a synonym named eta.
      tableInfo.put("SYNONYM_STMT",
         "\n drop synonym eta;" +
         "\n create synonym eta for tcnt_eta_entry_attributes;" +
         "\n " +
         "\n ");
         
      ArrayList indexColumns = null;
      HashMap indexStructure = null;
      
indexColumns = new ArrayList();
      indexStructure = new HashMap();
      // Index column names are held in upper case, while tableColumns names are lower case, so
      // compare them without regard to case.
      indexColumns.add("ETA_ENTRY_ID");
           indexColumns.add("ETA_NEXT_VERSION_ID");
           indexColumns.add("ETA_VERSION_ID");
           indexColumns.add("ETA_CONTAINER_ID");
           indexColumns.add("ETA_NODE_ID");
           // Column order inside each index matters. This one leads with entry id, while
           // ICNT_ETA_1 and ICNT_ETA_2 lead with node id and then the value column.
           indexes.put("ICNT_ETA_0", indexColumns);
      // indexList keeps definition order, which the indexes HashMap does not.
      indexList.add("ICNT_ETA_0");
      // All three indexes here are non-unique, so isIndexUnique returns false for each of them.
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                        indexStructure.put("DROP_STMT",
         "drop index icnt_eta_0;");
                        indexStructure.put("CREATE_STMT",
          "create index icnt_eta_0 on tcnt_eta_entry_attributes (" +
         	"\n         eta_entry_id," +
         "\n         eta_next_version_id," +
         "\n         eta_version_id," +
         "\n         eta_container_id," +
         "\n         eta_node_id" +
         "\n )" +
         "\n {0};");
                        indexInfo.put("ICNT_ETA_0", indexStructure);
indexColumns = new ArrayList();
      indexStructure = new HashMap();
      indexColumns.add("ETA_NODE_ID");
           indexColumns.add("ETA_VALUE_NUMERIC");
           indexColumns.add("ETA_NEXT_VERSION_ID");
           indexColumns.add("ETA_VERSION_ID");
           indexColumns.add("ETA_CONTAINER_ID");
           indexColumns.add("ETA_ENTRY_ID");
           indexes.put("ICNT_ETA_1", indexColumns);
      indexList.add("ICNT_ETA_1");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                        indexStructure.put("DROP_STMT",
         "drop index icnt_eta_1;");
                        indexStructure.put("CREATE_STMT",
          "create index icnt_eta_1 on tcnt_eta_entry_attributes (" +
         	"\n         eta_node_id," +
         "\n         eta_value_numeric," +
         "\n         eta_next_version_id," +
         "\n         eta_version_id," +
         "\n         eta_container_id," +
         "\n         eta_entry_id" +
         "\n )" +
         "\n {0};");
                        indexInfo.put("ICNT_ETA_1", indexStructure);
indexColumns = new ArrayList();
      indexStructure = new HashMap();
      indexColumns.add("ETA_NODE_ID");
           indexColumns.add("ETA_VALUE_STRING");
           indexColumns.add("ETA_NEXT_VERSION_ID");
           indexColumns.add("ETA_VERSION_ID");
           indexColumns.add("ETA_CONTAINER_ID");
           indexColumns.add("ETA_ENTRY_ID");
           indexes.put("ICNT_ETA_2", indexColumns);
      indexList.add("ICNT_ETA_2");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                        indexStructure.put("DROP_STMT",
         "drop index icnt_eta_2;");
                        indexStructure.put("CREATE_STMT",
          "create index icnt_eta_2 on tcnt_eta_entry_attributes (" +
         	"\n         eta_node_id," +
         "\n         eta_value_string," +
         "\n         eta_next_version_id," +
         "\n         eta_version_id," +
         "\n         eta_container_id," +
         "\n         eta_entry_id" +
         "\n )" +
         "\n {0};");
                        indexInfo.put("ICNT_ETA_2", indexStructure);
   }
   
   /**
    * Static initializers run in text order, so this logger is still null while the static block
    * above runs; that block must not log.
    */
   private static Logger logger = Logger.getLogger(GenCntEtaEntryAttributesTable.class.getName());
}
