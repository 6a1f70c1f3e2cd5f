/*
 * Describes the tdoc_doa_doc_attributes table and reads and writes its rows. A static initializer
 * builds the table's schema once into shared static maps and lists: columns, table and synonym
 * DDL, and index definitions. The IGenDBTable getters serve that metadata. A single shared
 * instance acts as the result-set processor, turning each row into a GenDocDoaDocAttributes. The
 * static query helpers pass int parameters (cmp id, doc id) and string parameters (name, value) as
 * separate arrays to named queries run through an IDBContext, and read results back through that
 * processor.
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

public class GenDocDoaDocAttributesTable implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger( GenDocDoaDocAttributesTable.class.getName() );

  /**
   * process hands this to toArray, so its runtime element type becomes that of the returned array.
   * execDynQuery, getByIdName and getById all cast that array to GenDocDoaDocAttributes[].
   */
  private Object[] _arrayTypeObj;

  public GenDocDoaDocAttributesTable()
  {
    this._arrayTypeObj = GenDocDoaDocAttributes.EMPTY_ARRAY;
  }

  public String getTableName()
  {
        return "tdoc_doa_doc_attributes";
  }

  /**
   * These five collections are static and filled only by the static block below, so every instance
   * shares them. The getters return the live objects, so a caller that changes one changes it for
   * all.
   */
  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();
  /**
   * indexInfo keys are upper-case index names mapping to TYPE, DROP_STMT and CREATE_STMT. indexes
   * maps the same names to their upper-case column lists, and indexList keeps the names in
   * insertion order.
   */
  static
  {
    HashMap indexStructure = new HashMap();
    indexStructure.put("TYPE", "UNIQUE_KEY");
    indexStructure.put("DROP_STMT", "alter table tdoc_doa_doc_attributes drop \n     constraint doa_0_uk;");
    indexStructure.put("CREATE_STMT", "alter table tdoc_doa_doc_attributes add \n     constraint doa_0_uk\n         unique (doa_doc_id, doa_cmp_id, doa_name);");
    // The unique key is dropped and created through ALTER TABLE statements, not index statements.
    // Lookups such as getIndexType must use the upper-case key DOA_0_UK.
    indexInfo.put("DOA_0_UK", indexStructure);

    HashMap info;

    // Each column is a map of NAME, TYPE and LENGTH, with LENGTH as text, e.g. "9, 0" for the
    // integers or "128" for doa_name.
    info = new HashMap();
    info.put("NAME", "doa_cmp_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "doa_doc_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "doa_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "128");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "doa_value");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "3000");
    tableColumns.add(info);

    tableInfo.put("DROP_STMT", "\n drop table tdoc_doa_doc_attributes;");
    // The {0} slot is left unfilled, so this text must be formatted before it can run. The unique
    // constraint is also declared inline here, so creating the table already creates DOA_0_UK.
    tableInfo.put("CREATE_STMT", "\n create table tdoc_doa_doc_attributes\n ( \n     doa_cmp_id                    integer not null,\n     doa_doc_id                    integer not null,\n     doa_name                      varchar(128) not null,\n     doa_value                     varchar(3000),\n     constraint doa_0_uk\n         unique (doa_doc_id, doa_cmp_id, doa_name)\n ) {0};\n \n ");
    // The synonym statement drops doa before recreating it, so running it where no synonym exists
    // may fail on the drop.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym doa;\n create synonym doa for tdoc_doa_doc_attributes;\n \n ");

    ArrayList indexColumns;

    indexColumns = new ArrayList();
    // A new map is needed here; reusing the previous one would overwrite the TYPE and statements
    // already stored for DOA_0_UK.
    indexStructure = new HashMap();
    indexColumns.add("DOA_NAME");indexColumns.add("DOA_DOC_ID");indexColumns.add("DOA_CMP_ID");
    indexes.put("IDOC_DOA_0", indexColumns);
    indexList.add("IDOC_DOA_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index idoc_doa_0;");
    indexStructure.put("CREATE_STMT", "create index idoc_doa_0 on tdoc_doa_doc_attributes (\n         doa_name,\n         doa_doc_id,\n         doa_cmp_id\n )\n {0};");
    indexInfo.put("IDOC_DOA_0", indexStructure);
    indexColumns = new ArrayList();
    // DOA_0_UK's column order (doc id, cmp id, name) matches its unique constraint, unlike
    // IDOC_DOA_0, which leads with name.
    indexColumns.add("DOA_DOC_ID");indexColumns.add("DOA_CMP_ID");indexColumns.add("DOA_NAME");
    indexes.put("DOA_0_UK", indexColumns);
    indexList.add("DOA_0_UK");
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

  /**
   * Returns null for any name absent from indexInfo, including lower-case spellings.
   */
  public String getIndexType(String indexName)
  {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    String indexType = null;
    if (indexStructure != null)
    {
      indexType = (String) indexStructure.get("TYPE");
    }
    return indexType;
  }

  /**
   * For example, DOA_0_UK gives UNIQUE_KEY and so true, IDOC_DOA_0 gives NON_UNIQUE_INDEX and so
   * false, and an unknown name gives null and so false.
   */
  public boolean isIndexUnique(String indexName)
  {
    String idxType = getIndexType(indexName);
    boolean unique = "UNIQUE_INDEX".equals(idxType) || "UNIQUE_KEY".equals(idxType) ? true : false;
    return unique;
  }

  /**
   * Returns null for a name not in indexes.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    return (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql()
  {
    String sql = null;
    if (tableInfo != null)
    {
      sql = (String) tableInfo.get("DROP_STMT");
    }
    return sql;
  }

  public String getCreateSql()
  {
    String sql = null;
    if(tableInfo != null)
    {
      sql = (String) tableInfo.get("CREATE_STMT");
    }
    return sql;
  }

  public String getSynonymSql()
  {
    String sql = null;
    if(tableInfo != null)
    {
      sql = (String) tableInfo.get("SYNONYM_STMT");
    }
    return sql;
  }

  /**
   * Returns null when the index is unknown.
   */
  public String getIndexDropSql(String indexName)
  {
    String sql = null;
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if(indexStructure != null)
    {
      sql = (String) indexStructure.get("DROP_STMT");
    }
    return sql;
  }

  public String getIndexCreateSql(String indexName)
  {
    String sql = null;
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if(indexStructure != null)
    {
      sql = (String) indexStructure.get("CREATE_STMT");
    }
    return sql;
  }

  /**
   * Every query helper here passes this one shared instance as the processor; it holds no per-call
   * state beyond the fixed array type.
   */
  public static IRsProcessor inst()
  {
    return _inst;
  }

  private static GenDocDoaDocAttributesTable _inst = new GenDocDoaDocAttributesTable();


    /**
     * Reads every remaining row, mapping each through processRecord and keeping only non-null
     * results. The read is bracketed by the current thread's perf-log iteration calls. An empty
     * result set yields a zero-length array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
  {
    ArrayList result2 = new ArrayList();

    int _iter = 0;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while (rs.next())
    {
      _iter = _iter + 1;

      Object rsOut = processRecord(rs);

      if (rsOut != null)
      {
          result2.add(rsOut);
      }
    } //end while - each row in the resultSet of the query

    Object oRes = result2.toArray(this._arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return oRes;
  }


  /**
   * Reads columns by position, so any query using this processor must select cmp id, doc id, name
   * and value in exactly that order.
   */
  public static GenDocDoaDocAttributes processRecord(ResultSet rs) throws AustinException, SQLException
  {
    GenDocDoaDocAttributes rowValue = null;

      int cmpIdVal = rs.getInt(1);
      // getInt returns 0 for SQL NULL, so wasNull separates a real 0 from NULL. A NULL becomes
      // CMP_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
      if (cmpIdVal == 0 && rs.wasNull()) {
        cmpIdVal = CMP_ID_DEFAULT_VALUE;
      } // if null
      int DOA_CMP_ID = cmpIdVal;
      
      int docIdVal = rs.getInt(2);
      if (docIdVal == 0 && rs.wasNull()) {
        docIdVal = DOC_ID_DEFAULT_VALUE;
      } // if null
      int DOA_DOC_ID = docIdVal;
      
      String nameVal = rs.getString(3);
      // A NULL name is replaced by NAME_DEFAULT_VALUE, so the object never carries null here.
      if (nameVal == null) {
        nameVal = NAME_DEFAULT_VALUE;
      }
      String DOA_NAME = nameVal;
      
      String valueVal = rs.getString(4);
      if (valueVal == null) {
        valueVal = VALUE_DEFAULT_VALUE;
      }
      String DOA_VALUE = valueVal;

      rowValue = new GenDocDoaDocAttributes(
                  DOA_CMP_ID,
                  DOA_DOC_ID,
                  DOA_NAME,
                  DOA_VALUE);

    return rowValue;
  }

  /**
   * Runs caller-supplied SQL text unchanged. Its result is mapped positionally by processRecord.
   */
  public static GenDocDoaDocAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
        {
                IQuery dynQuery = dbCtx.newQuery(query);

                return (GenDocDoaDocAttributes[])dynQuery.execute(inst());
        }

        /**
         * Parameters go as ints (cmp id, doc id) then strings (name, value), and must match the
         * placeholder order of the named insert query. Zero affected rows is turned into an
         * AustinException with the localized failure message.
         */
        public static int insert(IDBContext dbCtx, GenDocDoaDocAttributes argVal) throws AustinException {

      String errMsg;

      GenDocDoaDocAttributes value = (GenDocDoaDocAttributes)argVal;

      int resUpd = 0;
      int[] aiParams = {

      value.getCmpId()

      ,

      value.getDocId()

      };
      String[] asParams = {

      value.getName()

      ,

      value.getValue()

      };
      Object[] aoParams = null;
      errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenDocDoaDocAttributes" }).toString();
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, errMsg);

      if (resUpd == 0) {
          throw new AustinException(errMsg);
      }

      return resUpd;
  }

  /**
   * Returns null when no row matches and throws when more than one does. The unique key on doc id,
   * cmp id and name should allow at most one.
   */
  public static GenDocDoaDocAttributes getByIdName(IDBContext dbCtx, int cmpId, int docId, String name) throws AustinException
  {
  
      int[] _params =
      {
          cmpId,
          docId
      };
      
      String[] sParams = { name};
      
      Object[] objParams = null;
      String errMsg = "Failed to execute 'getByIdName' on 'GenDocDoaDocAttributes'.";

      IQuery qry = dbCtx.newQuery(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYIDNAME, _params, sParams, objParams);
      qry.setErrMsg(errMsg);
      GenDocDoaDocAttributes[] res =  (GenDocDoaDocAttributes[])qry.execute(inst());
      
      if (res.length > 1)
      {
          throw new AustinException("Too many values returned by GenDocDoaDocAttributes.getByIdName(...).");
      }
      
      return res.length == 1 ? res[0] : null;
  }
  
  /**
   * Returns every attribute of one document, possibly a zero-length array, without treating no
   * rows as an error.
   */
  public static GenDocDoaDocAttributes[] getById(IDBContext dbCtx, int cmpId, int docId) throws AustinException
  {
  
      int[] _params =
      {
          cmpId,
          docId
      };
      
      String[] sParams = null;
      Object[] objParams = null;
      String errMsg = "Failed to execute 'getById' on 'GenDocDoaDocAttributes'.";

      IQuery qry = dbCtx.newQuery(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYID, _params, sParams, objParams);
      qry.setErrMsg(errMsg);
      GenDocDoaDocAttributes[] res =  (GenDocDoaDocAttributes[])qry.execute(inst());
      
      return res;
  }
  
  

        /**
         * Returns the number of deleted rows; unlike insert, zero rows is not an error.
         */
        public static int delById(IDBContext dbCtx, int cmpId, int docId) throws AustinException
  {
      String errMsg;

      int resUpd = 0;
      int[] aiParams = {
          cmpId
          ,
          docId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      errMsg = "Failed to execute 'delById' on 'GenDocDoaDocAttributes'.";

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYID, aiParams, asParams, aoParams, errMsg);
      return resUpd;
  }

  /**
   * Deletes the single named attribute of one document; the result is 0 when it did not exist.
   */
  public static int delByIdName(IDBContext dbCtx, int cmpId, int docId, String name) throws AustinException
  {
      String errMsg;

      int resUpd = 0;
      int[] aiParams = {
          cmpId
          ,
          docId
      };
      String[] asParams = {

      name

      };
      Object[] aoParams = null;
      errMsg = "Failed to execute 'delByIdName' on 'GenDocDoaDocAttributes'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYIDNAME, aiParams, asParams, aoParams, errMsg);
      return resUpd;
  }

        static final int UNSET_OWN_CURRENT_VALUE = -1;
        private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; //-1 value means that current value needs reset
        static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

        static final int SEQUENCE_INCREMENT = 1;

        /**
         * processRecord substitutes these for NULL columns. They are public and non-final, so
         * changing one alters how every later read maps NULLs.
         */
        public static int DOC_ID_DEFAULT_VALUE= -1;
public static int CMP_ID_DEFAULT_VALUE= -1;
public static String NAME_DEFAULT_VALUE= "";
public static String VALUE_DEFAULT_VALUE= "";
}
