/*
 * Describes the twfl_wfd_workflow_def table and reads and writes its rows. A static block fills
 * column, index and DDL metadata, which the IGenDBTable getters return. A shared instance serves
 * as the result-set processor: each row becomes a GenWflWfdWorkflowDef, with per-column defaults
 * used for SQL NULLs. The static lookup, insert and delete helpers bind int and String arrays to
 * named QueryXML statements through IDBContext. insert takes new ids from an in-memory batch of
 * sequence values held in static fields and refilled from the database.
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

public class GenWflWfdWorkflowDefTable implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger(GenWflWfdWorkflowDefTable.class.getName());

//.........GETTERS and STATIC INDEX HASH ..........

  public GenWflWfdWorkflowDefTable()
  {
    // toArray in process builds an array with the same runtime type as this one, and the casts to
    // GenWflWfdWorkflowDef[] in the query helpers depend on that.
    this._arrayTypeObj = GenWflWfdWorkflowDef.EMPTY_ARRAY;
  }

  public String getTableName()
  {
    return "twfl_wfd_workflow_def";
  }

  public ArrayList getColumns()
  {
    return tableColumns;
  }

  public HashMap getIndexes()
  {
    return indexes;
  }

  public ArrayList getIndexList()
  {
    return indexList;
  }

  public String getIndexType(String indexName)
  {
    // indexInfo is keyed by the upper-case index name, such as "IWFL_WFD_0", so an unknown or
    // lower-case name gives null.
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      return (String)indexStructure.get("TYPE");
    }
    else
    {
      return null;
    }
  }

  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    // An unknown name gives a null type, which equals neither literal, so the result is false.
    // IWFL_WFD_0 is NON_UNIQUE_INDEX, so it is also false.
    return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
  }

  public ArrayList getIndexColumns(String indexName)
  {
    HashMap indexes = getIndexes();
    // Returns the stored list itself, so a caller that edits it changes the shared metadata. An
    // unknown name gives null.
    return (ArrayList)indexes.get(indexName);
  }

  public String getDropSql()
  {
    if (tableInfo != null)
    {
      return (String)tableInfo.get("DROP_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getCreateSql()
  {
    if (tableInfo != null)
    {
      return (String)tableInfo.get("CREATE_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getSynonymSql()
  {
    if (tableInfo != null)
    {
      return (String)tableInfo.get("SYNONYM_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      return (String)indexStructure.get("DROP_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      return (String)indexStructure.get("CREATE_STMT");
    }
    else
    {
      return null;
    }
  }

  /**
   * Sequence state: m_currentValue is the last id handed out and m_lastAllocatedValue is the end
   * of the reserved batch. Both start at -1, so they are equal and the first getSequence call goes
   * to the database.
   */
  private static int m_currentValue = -1;
  static int m_lastAllocatedValue = -1;
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  static final int SEQUENCE_INCREMENT = 1;
  private static GenWflWfdWorkflowDefTable _inst = new GenWflWfdWorkflowDefTable();
  private Object[] _arrayTypeObj;
  /**
   * indexes maps an index name to its ordered column list, indexList keeps the index names in
   * order, tableColumns holds one NAME/TYPE/LENGTH map per column, tableInfo holds the table DDL,
   * and indexInfo holds TYPE and DDL per index.
   */
  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();

  /**
   * Columns are added in the same order as the create statement, which is also the positional
   * order processRecord reads (1 to 8).
   */
  static
  {
    HashMap column_info = null;

//new columns
    column_info = new HashMap();
    column_info.put("NAME", "wfd_cmp_id");
    column_info.put("TYPE", "integer");
    // LENGTH is a raw string: "9,0" here, "9, 0" with a space for the later integer columns, and
    // empty for the char column, so any parser must accept all three forms.
    column_info.put("LENGTH", "9,0");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_id");
    column_info.put("TYPE", "integer");
    column_info.put("LENGTH", "9,0");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_name");
    column_info.put("TYPE", "varchar");
    column_info.put("LENGTH", "200");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_desc");
    column_info.put("TYPE", "varchar");
    column_info.put("LENGTH", "3000");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_container_type");
    column_info.put("TYPE", "varchar");
    column_info.put("LENGTH", "200");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_gui_available");
    column_info.put("TYPE", "char");
    column_info.put("LENGTH", "");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_object_group_id");
    column_info.put("TYPE", "integer");
    column_info.put("LENGTH", "9, 0");
    tableColumns.add(column_info);

    column_info = new HashMap();
    column_info.put("NAME", "wfd_object_version_id");
    column_info.put("TYPE", "integer");
    column_info.put("LENGTH", "9, 0");
    tableColumns.add(column_info);

    tableInfo.put("DROP_STMT","\n drop table twfl_wfd_workflow_def;");
    // After the column list the create statement contains a {0} placeholder, which must be
    // substituted before the SQL can run.
    tableInfo.put("CREATE_STMT","\n create table twfl_wfd_workflow_def\n "+
        "( \n     wfd_cmp_id                    integer,\n     wfd_id                        integer,\n     "+
        "wfd_name                      varchar(200),\n     wfd_desc                      varchar(3000),\n     "+
        "wfd_container_type            varchar(200),\n     wfd_gui_available             char,\n     "+
        "wfd_object_group_id           integer,\n     wfd_object_version_id         integer\n ) {0};\n \n ");
    // One string holds two statements: the synonym is dropped, then recreated.
    tableInfo.put("SYNONYM_STMT","\n drop synonym wfd;\n create synonym wfd for twfl_wfd_workflow_def;\n \n ");

    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();

    // Index column names are upper case, while the DDL uses lower case; the order wfd_id,
    // wfd_name, wfd_cmp_id matches the create statement.
    indexColumns.add("WFD_ID");
    indexColumns.add("WFD_NAME");
    indexColumns.add("WFD_CMP_ID");
    indexes.put("IWFL_WFD_0",indexColumns);
    indexList.add("IWFL_WFD_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_wfd_0;");
    indexStructure.put("CREATE_STMT",
    "create index iwfl_wfd_0 on twfl_wfd_workflow_def (\n "+
    "        wfd_id,\n         wfd_name,\n         wfd_cmp_id\n )\n {0};");
    indexInfo.put("IWFL_WFD_0",indexStructure);
  }
  /**
   * Defaults that processRecord uses when a column is SQL NULL.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String DESC_DEFAULT_VALUE = "";
  public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
  public static char GUI_AVAILABLE_DEFAULT_VALUE;
  public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
  public static int OBJECT_VERSION_ID_DEFAULT_VALUE = -1;

  public static IRsProcessor inst()
  {
    return _inst;
  }

  /**
   * Reads the whole result set into a typed array; an empty result gives a zero-length array. The
   * perf-log iteration only ends on the normal path.
   */
  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
    try
    {
      ArrayList results = new ArrayList();
      int count = 0;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next())
      {
        count++;
        Object rowData = processRecord(rs);
        if (rowData != null)
        {
          results.add(rowData);
        }
      }
      Object results1 = results.toArray(this._arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return results1;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static GenWflWfdWorkflowDef processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    try
    {
      GenWflWfdWorkflowDef rowValue = null;
      // Columns are read by position, so a query handled by this processor must select the eight
      // columns in table order. getInt returns 0 for NULL, and wasNull tells the two apart: a NULL
      // becomes -1, while a stored 0 stays 0.
      int process_flag = rs.getInt(1);
      if (process_flag == 0) {
        process_flag = (rs.wasNull()) ?  CMP_ID_DEFAULT_VALUE : process_flag;
      }
      int id = rs.getInt(2);
      if (id == 0) {
        id = (rs.wasNull()) ?  ID_DEFAULT_VALUE : id;
      }
      // getString gives null for SQL NULL, and the default "" is put in its place.
      String msg = rs.getString(3);
      if (msg == null) {
        msg = NAME_DEFAULT_VALUE;
      }
      String msg_id = rs.getString(4);
      if (msg_id == null) {
        msg_id = DESC_DEFAULT_VALUE;
      }
      String ver_num_str = rs.getString(5);
      if (ver_num_str == null) {
        ver_num_str = CONTAINER_TYPE_DEFAULT_VALUE;
      }
      // The initial 'Y' is replaced in both branches below.
      char send_alert = 'Y';
      String send_alerts = rs.getString(6);
      if (send_alerts == null) {
        send_alert = GUI_AVAILABLE_DEFAULT_VALUE;
      } else {
        // Only the first character is kept; an empty non-null string makes charAt(0) throw.
        send_alert = send_alerts.charAt(0);
      }
      int version_number = rs.getInt(7);
      if (version_number == 0) {
        version_number = (rs.wasNull()) ?  OBJECT_GROUP_ID_DEFAULT_VALUE : version_number;
      }
      int alert_flag = rs.getInt(8);
      if (alert_flag == 0) {
        alert_flag = (rs.wasNull()) ?  OBJECT_VERSION_ID_DEFAULT_VALUE : alert_flag;
      }

      // Arguments follow the column order: cmp id, id, name, desc, container type, gui flag, group
      // id, version id.
      rowValue = new GenWflWfdWorkflowDef(process_flag, id, msg, msg_id, ver_num_str, send_alert, version_number, alert_flag);


      return rowValue;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static GenWflWfdWorkflowDef[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    try
    {
      // The caller's SQL runs unchanged and the shared processor turns its rows into the typed
      // array.
      return (GenWflWfdWorkflowDef[])dbCtx.newQuery(query).execute(inst());
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static int insert(IDBContext dbCtx, GenWflWfdWorkflowDef argVal)
    throws AustinException
  {
    try
    {
      GenWflWfdWorkflowDef value = argVal;
      // The same localized message is passed to executeUpdate and used for the exception when no
      // row is written.
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWflWfdWorkflowDef"}).toString();
      // The caller's id is ignored and a new sequence value is bound instead. That value is not
      // written back to argVal or returned; the method returns only the row count. Array order
      // must match the placeholders of the named INSERT statement.
      int[] ints =
      {
        value.getCmpId(), getSequence(dbCtx), value.getObjectGroupId(), value.getObjectVersionId()
      };
      String[] strs =
      {
        value.getName(), value.getDesc(), value.getContainerType(), String.valueOf(value.getGuiAvailable())
      };
      Object[] objects = null;
      int count = 0;
      count = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERT, ints, strs, objects, msg);
      // A zero count is an error here, while delById returns zero unchanged.
      if (count == 0)
      {
        throw new AustinException(msg);
      }
      return count;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Same as insert, except it binds the id already on the value, so no sequence number is used.
   */
  public static int insertAll(IDBContext dbCtx, GenWflWfdWorkflowDef argVal)
    throws AustinException
  {
    try
    {
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenWflWfdWorkflowDef"}).toString();
      GenWflWfdWorkflowDef value = argVal;
      int[] ints =
      {
        value.getCmpId(), value.getId(), value.getObjectGroupId(), value.getObjectVersionId()
      };
      String[] strs =
      {
        value.getName(), value.getDesc(), value.getContainerType(), String.valueOf(value.getGuiAvailable())
      };
      Object[] objects = null;
      int count = 0;
      count = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL, ints, strs, objects, msg);
      if (count == 0)
      {
        throw new AustinException(msg);
      }
      return count;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Synchronized on the class so that concurrent callers cannot read or change the two static
   * counters at the same time. For example, with a batch size of 10 and the database returning
   * 100, the fetch returns 101 and sets the end to 110; the next nine calls return 102 to 110, and
   * the call after that fetches again.
   */
  public static synchronized int getSequence(IDBContext dbCtx)
  {
    int result;
    // Equality means the batch is used up, and also covers the starting state of -1/-1.
    if (m_currentValue == m_lastAllocatedValue)
    {
      result = getNextBatchFromDB(dbCtx);
    }
    else
    {
      m_currentValue++;
      result = m_currentValue;
    }
    return result;
  }

  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
    String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try
    {
      // The error message is set on the query before it runs, so failures inside execute carry it.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE, null, null);
      q.setErrMsg(msg);

      // Int1DProcessor gives one int per row, and exactly one row is required.
      int[] nextVal = (int[])q.execute(Int1DProcessor.inst());
      if (nextVal.length != 1)
      {
        throw new AustinException(msg);
      }
      m_currentValue = nextVal[0];
      // The value from the database is not used itself; the batch starts one above it.
      m_currentValue++;
      // The trailing "* 1" is the increment literal. A batch size of 1 makes the end equal the
      // current value, so every call goes back to the database; a size of 0 or less also sets the
      // end at or below the current value, so the next call fetches too.
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;
    }
    catch (Exception ae)
    {
      // Every failure, including the length check above, is wrapped in a new AustinException, so
      // that message appears nested inside this one.
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
    return m_currentValue;
  }

  public static GenWflWfdWorkflowDef getById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException
  {
    try
    {
      int[] ints =
      {
        cmpId, id
      };
      String[] strs = null;
      Object[] objects = null;
      String error = "Failed to execute 'getById' on 'GenWflWfdWorkflowDef'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, ints, strs, objects);
      q.setErrMsg(error);

      // Zero rows give null and one row gives that row; more than one row for (cmpId, id) is an
      // error.
      GenWflWfdWorkflowDef[] row = (GenWflWfdWorkflowDef[])q.execute(inst());
      if (row.length > 1)
      {
        throw new AustinException("Too many values returned by GenWflWfdWorkflowDef.getById(...).");
      }
      return row.length == 1 ? row[0] : null;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static GenWflWfdWorkflowDef getByName(IDBContext dbCtx, int cmpId, String name)
    throws AustinException
  {
    try
    {
      int[] ints =
      {
        cmpId
      };
      String[] strs =
      {
        name
      };
      Object[] objects = null;
      String error = "Failed to execute 'getByName' on 'GenWflWfdWorkflowDef'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME, ints, strs, objects);
      q.setErrMsg(error);

      // Name lookup follows the same rule: zero rows give null and more than one throws.
      GenWflWfdWorkflowDef[] row = (GenWflWfdWorkflowDef[])q.execute(inst());
      if (row.length > 1)
      {
        throw new AustinException("Too many values returned by GenWflWfdWorkflowDef.getByName(...).");
      }
      return row.length == 1 ? row[0] : null;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static GenWflWfdWorkflowDef[] getByCompany(IDBContext dbCtx, int cmpId)
    throws AustinException
  {
    try
    {
      int[] ints =
      {
        cmpId
      };
      String[] strs = null;
      Object[] objects = null;
      String error = "Failed to execute 'getByCompany' on 'GenWflWfdWorkflowDef'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY, ints, strs, objects);
      q.setErrMsg(error);

      // Returns every row for the company, which may be an empty array, never null from the
      // processor.
      GenWflWfdWorkflowDef[] row = (GenWflWfdWorkflowDef[])q.execute(inst());
      return row;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static GenWflWfdWorkflowDef[] getByType(IDBContext dbCtx, int cmpId, String containerType)
    throws AustinException
  {
    try
    {
      int[] ints =
      {
        cmpId
      };
      String[] strs =
      {
        containerType
      };
      Object[] objects = null;
      String error = "Failed to execute 'getByType' on 'GenWflWfdWorkflowDef'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE, ints, strs, objects);
      q.setErrMsg(error);

      // Filters by company and container type, returning every match as an array.
      GenWflWfdWorkflowDef[] row = (GenWflWfdWorkflowDef[])q.execute(inst());
      return row;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public static int delById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException
  {
    try
    {
      int[] ints =
      {
        cmpId, id
      };
      String[] strs = null;
      Object[] objects = null;
      String error = "Failed to execute 'delById' on 'GenWflWfdWorkflowDef'.";
      int count = 0;
      // Returns the number of rows deleted; zero is returned as is, with no exception.
      count = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_DELBYID, ints, strs, objects, error);
      return count;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

}
