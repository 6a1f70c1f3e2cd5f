/*
 * Describes the tctg_agd_attr_group_dyn_node table to the schema layer and maps its rows to
 * GenCtgAgdAttrGroupDynNode objects. A static block fills shared maps with column definitions, DDL
 * text and index structures once, when the class loads, and the IGenDBTable getters only read
 * those maps. The static finders and deletes pass a QueryXML query id and int arguments to an
 * IDBContext. Reads hand the shared instance to the query as its row processor: process walks the
 * result set, and processRecord builds one object per row, turning SQL NULLs into the -1 defaults.
 * All of this state is static, so every instance sees the same metadata.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plays two roles: schema metadata source through IGenDBTable, and result-set converter through
 * IRsProcessor, which is how inst() can be passed straight to IQuery.execute.
 */
public class GenCtgAgdAttrGroupDynNodeTable implements com.ibm.ccd.common.db.IRsProcessor, com.ibm.ccd.common.db.IGenDBTable
{
  private static Logger logger = Logger.getLogger(GenCtgAgdAttrGroupDynNodeTable.class.getName());

  /**
   * Maps an upper-case index name to its ordered column list. Lookups are case-sensitive HashMap
   * gets, so "ictg_agd_0" finds nothing while "ICTG_AGD_0" does.
   */
  public static HashMap indexes;
  /**
   * Index names in insertion order, ICTG_AGD_0 then AGD_0_UK, for callers that need a stable order
   * rather than HashMap order.
   */
  public static ArrayList<String> indexList;
  /**
   * One map per column with NAME, TYPE and LENGTH keys, in table order, which is also the
   * positional order that processRecord reads.
   */
  public static ArrayList<HashMap> tableColumns;

  /**
   * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts for the whole table.
   */
  public static HashMap tableInfo;
  /**
   * Maps an index or key name to its TYPE, DROP_STMT and CREATE_STMT entries; getIndexType and the
   * index SQL getters read only from here.
   */
  public static HashMap indexInfo;

  final static int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;

  private Object[] _arrayTypeObj = null;

  /**
   * Created while the class is initialising, before the static block below fills the maps. This is
   * harmless because the constructor touches only its own array field.
   */
  private static GenCtgAgdAttrGroupDynNodeTable _inst = new GenCtgAgdAttrGroupDynNodeTable();

  public GenCtgAgdAttrGroupDynNodeTable()
  {
    // Supplies the element type for toArray in process, so the returned array is a
    // GenCtgAgdAttrGroupDynNode[] that callers can cast to.
    _arrayTypeObj = com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode.EMPTY_ARRAY;
  }

  //==========================================================================================
  // Static Init
  //==========================================================================================
  static
  {
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList<HashMap>();
    tableInfo = new HashMap();
    indexInfo = new HashMap();

    HashMap info; HashMap indexStructure;

    // The unique key is registered in indexInfo here, but its column list goes into indexes only
    // near the end of the block, after the ICTG_AGD_0 entry.
    indexStructure = new HashMap();
      indexStructure.put("TYPE", "UNIQUE_KEY");
      indexStructure.put("DROP_STMT", "alter table tctg_agd_attr_group_dyn_node drop \n     constraint agd_0_uk;");
      // The key spans the attr group, spec, node and next version columns, so the table allows
      // only one row for each combination of those four values.
      indexStructure.put("CREATE_STMT", "alter table tctg_agd_attr_group_dyn_node add \n     constraint agd_0_uk\n         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id);");

    indexInfo.put("AGD_0_UK", indexStructure);

    // Each column map is appended in table order. The "9, 0" LENGTH is kept as text, and every
    // column is an integer.
    info = new HashMap();
      info.put("NAME", "agd_attr_group_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
      info.put("NAME", "agd_company_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
      info.put("NAME", "agd_spec_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
      info.put("NAME", "agd_node_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
      info.put("NAME", "agd_version_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
      info.put("NAME", "agd_next_version_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    tableInfo.put("DROP_STMT", "\n drop table tctg_agd_attr_group_dyn_node;");
    // The text ends in a {0} placeholder that this class never fills, so whoever runs the
    // statement must substitute it first. Only agd_company_id and agd_version_id may be NULL.
    tableInfo.put("CREATE_STMT", "\n create table tctg_agd_attr_group_dyn_node\n ( \n     agd_attr_group_id             integer not null,\n     agd_company_id                integer,\n     agd_spec_id                   integer not null,\n     agd_node_id                   integer not null,\n     agd_version_id                integer,\n     agd_next_version_id           integer not null,\n     constraint agd_0_uk\n         unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id)\n ) {0};\n \n ");
    // Drops the short synonym agd before creating it again, so the script can be rerun against an
    // existing schema.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym agd;\n create synonym agd for tctg_agd_attr_group_dyn_node;\n \n ");
    // Add index for AGD_0

      ArrayList indexColumns = new ArrayList();
      // A fresh map for the non-unique index. Reusing the earlier map would overwrite the AGD_0_UK
      // entry already stored in indexInfo.
      indexStructure = new HashMap();
        indexColumns.add("AGD_ATTR_GROUP_ID");
        indexColumns.add("AGD_SPEC_ID");
        indexColumns.add("AGD_NODE_ID");
        indexColumns.add("AGD_NEXT_VERSION_ID");
        // The index repeats the four unique-key columns and adds agd_version_id at the end.
        indexColumns.add("AGD_VERSION_ID");

      indexes.put("ICTG_AGD_0", indexColumns);
      indexList.add("ICTG_AGD_0");
        // NON_UNIQUE_INDEX makes isIndexUnique return false for ICTG_AGD_0.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_agd_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_agd_0 on tctg_agd_attr_group_dyn_node (\n         agd_attr_group_id,\n         agd_spec_id,\n         agd_node_id,\n         agd_next_version_id,\n         agd_version_id\n )\n {0};");
      indexInfo.put("ICTG_AGD_0", indexStructure);
    // Add index for AGD_0_UK
      indexColumns = new ArrayList();
        // The column list for AGD_0_UK matches the unique constraint's column order in the
        // CREATE_STMT texts.
        indexColumns.add("AGD_ATTR_GROUP_ID");
        indexColumns.add("AGD_SPEC_ID");
        indexColumns.add("AGD_NODE_ID");
        indexColumns.add("AGD_NEXT_VERSION_ID");

      indexes.put("AGD_0_UK", indexColumns);
      indexList.add("AGD_0_UK");

    // These defaults are declared further down the class, but plain assignment in a static
    // initializer is allowed there. processRecord uses them in place of SQL NULL.
    ATTR_GROUP_ID_DEFAULT_VALUE = -1;

    COMPANY_ID_DEFAULT_VALUE = -1;

    SPEC_ID_DEFAULT_VALUE = -1;

    NODE_ID_DEFAULT_VALUE = -1;

    VERSION_ID_DEFAULT_VALUE = -1;

    NEXT_VERSION_ID_DEFAULT_VALUE = -1;

  }

  //==========================================================================================
  // getTableName - Returns the table name.
  //==========================================================================================
  public String getTableName()
  {
    return "tctg_agd_attr_group_dyn_node";
  }

  //==========================================================================================
  // getColumns - Returns the table columns.
  //==========================================================================================
  public ArrayList getColumns()
  {
    return tableColumns;
  }

  //==========================================================================================
  // getIndexes - Returns a list of indexes.
  //==========================================================================================
  public HashMap getIndexes()
  {
    return indexes;
  }

  //==========================================================================================
  // getIndexList - Returns the list of index names.
  //==========================================================================================
  public ArrayList getIndexList()
  {
    return indexList;
  }

  //==========================================================================================
  // getIndexType - Returns the type for the specified index.
  //==========================================================================================
  public String getIndexType(String indexName)
  {
    // Returns null when the name is not in indexInfo, and also when the entry has no TYPE.
    String type = null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      type = (String)indexStructure.get("TYPE");
    }
    return type;
  }

  //==========================================================================================
  // isIndexUnique - Returns true if unique (either unique index or unique key).
  //==========================================================================================
  public boolean isIndexUnique(String indexName)
  {
    String type  = getIndexType(indexName);
    // For example, "AGD_0_UK" gives UNIQUE_KEY and so true, "ICTG_AGD_0" gives NON_UNIQUE_INDEX
    // and so false, and an unknown name gives null and so false.
    return  "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }

  //==========================================================================================
  // getIndexColumns - Returns the columns for the specified index.
  //==========================================================================================
  public ArrayList getIndexColumns(String indexName)
  {
    // Returns the shared list itself, so changing it would change the metadata that every caller
    // sees.
    return (ArrayList)(getIndexes()).get(indexName);
  }

  //==========================================================================================
  // getDropSql - Returns the sql for dropping the table.
  //==========================================================================================
  public String getDropSql()
  {
    // The null guard returns null rather than throwing. The static block sets tableInfo, so this
    // only matters if something outside clears the public field.
    String sqlStmt = null;
    if (tableInfo != null)
    {
      sqlStmt = (String)tableInfo.get("DROP_STMT");
    }
    return sqlStmt;
  }

  //==========================================================================================
  // getCreateSql - Returns the sql for creating the table.
  //==========================================================================================
  public String getCreateSql()
  {
    String sqlStmt = null;
    if (tableInfo != null)
    {
      sqlStmt = (String)tableInfo.get("CREATE_STMT");
    }
    return sqlStmt;
  }

  //==========================================================================================
  // getSynonymSql - Returns the sql for creating a synonym for this table.
  //==========================================================================================
  public String getSynonymSql()
  {
    String sqlStmt = null;
    if (tableInfo != null)
    {
      sqlStmt = (String)tableInfo.get("SYNONYM_STMT");
    }
    return sqlStmt;
  }

  //==========================================================================================
  // getIndexDropSql - Returns the drop sql for the specified index.
  //==========================================================================================
  public String getIndexDropSql(String indexName)
  {
    // Both index SQL getters return null for an unknown name, and also for AGD_0_UK if its map has
    // no such key.
    String dropSql=null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      dropSql = (String)indexStructure.get("DROP_STMT");
    }
    return dropSql;
  }

  //==========================================================================================
  // getIndexCreateSql - Returns the create sql for the specified index.
  //==========================================================================================
  public String getIndexCreateSql(String indexName)
  {
    String createSql=null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
    {
      createSql = (String)indexStructure.get("CREATE_STMT");
    }
    return createSql;
  }

  /**
   * Returns the one shared processor. This is safe to share across queries because process keeps
   * its row list in a local variable.
   */
  public static IRsProcessor inst()
  {
    return _inst;
  }

  /**
   * Reads every row in order, converts each with processRecord, and returns them as an array typed
   * by _arrayTypeObj. An empty result set gives a zero-length array, not null.
   */
  public Object process( ResultSet rs )throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
  {
    ArrayList localArr = new ArrayList();
    int mCount = 0;

    // Brackets the row loop in the current thread's perf log under the
    // "RsProcessor::ReadingResultSet" label.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while ( rs.next() )
    {
      mCount++;
      com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode rowVal = processRecord(rs);
      if ( rowVal != null )
        localArr.add( rowVal );
    }
    // When the list does not fit in the array passed in, toArray allocates a new one of the same
    // runtime type, which is what makes the callers' casts work.
    Object retVal = localArr.toArray( _arrayTypeObj );
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return retVal;
  }

  /**
   * Reads the six columns by position 1 to 6, so every query given this processor must select attr
   * group, company, spec, node, version and next version in that order.
   */
  public static com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode processRecord(ResultSet rs)throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
  {
    // Holds each getInt result so that one value serves both the zero test and the constructor
    // argument.
    int scpd_temp_value;

    // SQL NULL columns are mapped to the column's default value
    com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode rowVal =
        new com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode(

         ((scpd_temp_value = rs.getInt(1)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.ATTR_GROUP_ID_DEFAULT_VALUE : scpd_temp_value,
         ((scpd_temp_value = rs.getInt(2)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.COMPANY_ID_DEFAULT_VALUE : scpd_temp_value,
         ((scpd_temp_value = rs.getInt(3)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.SPEC_ID_DEFAULT_VALUE : scpd_temp_value,
         ((scpd_temp_value = rs.getInt(4)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.NODE_ID_DEFAULT_VALUE : scpd_temp_value,
         ((scpd_temp_value = rs.getInt(5)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.VERSION_ID_DEFAULT_VALUE : scpd_temp_value,
         ((scpd_temp_value = rs.getInt(6)) == 0 && rs.wasNull()) ? GenCtgAgdAttrGroupDynNodeTable.NEXT_VERSION_ID_DEFAULT_VALUE : scpd_temp_value
         );
    // Always returns a new object, so the null check in process never drops a row.
    return rowVal;
  }

  public static com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             String query )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // Runs the caller's own SQL text instead of a QueryXML id, and the cast depends on process
    // building the array from _arrayTypeObj.
    return (com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[])dbCtx.newQuery(query).execute(inst());
  }

  /**
   * Each default is set to -1 in the static block; processRecord returns them whenever a column is
   * SQL NULL.
   */
  public static int ATTR_GROUP_ID_DEFAULT_VALUE;
  public static int COMPANY_ID_DEFAULT_VALUE;
  public static int SPEC_ID_DEFAULT_VALUE;
  public static int NODE_ID_DEFAULT_VALUE;
  public static int VERSION_ID_DEFAULT_VALUE;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE;

  public static int insert( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                            com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode argVal )
                            throws com.ibm.ccd.common.error.AustinException
  {
    // The localized message is built before the update runs, and it serves both as the message
    // passed to executeUpdate and as the text of the exception thrown below.
    String errMsgOnExec = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgAgdAttrGroupDynNode" } ).toString();

    // The order of the arguments must match the parameter order of the
    // GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT statement. The values are passed as the object holds
    // them, so a -1 default is written as -1, not NULL.
    int[]    _argInts =  { argVal.getAttrGroupId(), argVal.getCompanyId(), argVal.getSpecId(), argVal.getNodeId(), argVal.getVersionId(), argVal.getNextVersionId() };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_INSERT;
    int resUpd = dbCtx.executeUpdate( sql_id, _argInts, _argStrs, _argObjs, errMsgOnExec );
    // A count of zero is treated as a failed insert and turned into an exception. On success the
    // method returns the affected row count.
    if ( resUpd == 0 )
    {
      throw new com.ibm.ccd.common.error.AustinException( errMsgOnExec );
    }
    return resUpd;
  }

  public static com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[] getByAttrGroupVersion(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int attrGroupId,
                             int versionId,
                             int nextVersionId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // The three ints bind, in this order, to the positional parameters of the statement behind the
    // query id.
    int[]  _argInts = { attrGroupId, versionId, nextVersionId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPVERSION;

    String errMsgOnExec = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAgdAttrGroupDynNode'.";

    IQuery q = dbCtx.newQuery( sql_id, _argInts, _argStrs, _argObjs );
    q.setErrMsg( errMsgOnExec );
    return (com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[])q.execute( inst() );
  }

  public static com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode getByAttrGroupSpecNodeVersion(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int attrGroupId,
                             int specId,
                             int nodeId,
                             int versionId,
                             int nextVersionId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // Five ints, with version and next version after attr group, spec and node; this order must
    // match the statement's parameters.
    int[]  _argInts = { attrGroupId, specId, nodeId, versionId, nextVersionId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYATTRGROUPSPECNODEVERSION;

    String errMsgOnExec = "Failed to execute 'getByAttrGroupSpecNodeVersion' on 'GenCtgAgdAttrGroupDynNode'.";

    IQuery q = dbCtx.newQuery( sql_id, _argInts, _argStrs, _argObjs );
    q.setErrMsg( errMsgOnExec );
    com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[] retVals = (com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[])q.execute( inst()  );
    // Zero rows gives null and one row gives that row. Two or more rows raise an exception,
    // because a caller expects at most one match.
    if (retVals.length > 1)
    {
      throw new com.ibm.ccd.common.error.AustinException("Too many values returned by GenCtgAgdAttrGroupDynNode.getByAttrGroupSpecNodeVersion(...).");
    }
    return (retVals.length == 1 ? retVals[0] : null);
  }

  public static com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[] getBySpecVersion(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int specId,
                             int versionId,
                             int nextVersionId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // Same shape as getByAttrGroupVersion, but filtered by spec id in place of attr group id.
    int[]  _argInts = { specId, versionId, nextVersionId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_GETBYSPECVERSION;

    String errMsgOnExec = "Failed to execute 'getBySpecVersion' on 'GenCtgAgdAttrGroupDynNode'.";

    IQuery q = dbCtx.newQuery( sql_id, _argInts, _argStrs, _argObjs );
    q.setErrMsg( errMsgOnExec );
    return (com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode[])q.execute( inst() );
  }

  public static int delByAttrGroupId(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int attrGroupId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // Returns the number of deleted rows, and zero is not an error here, unlike in insert.
    int[]  _argInts = { attrGroupId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPID;

    String errMsgOnExec = "Failed to execute 'delByAttrGroupId' on 'GenCtgAgdAttrGroupDynNode'.";

    // Failures go through executeUpdate with the fixed English message, not a localized one.
    int resUpd = dbCtx.executeUpdate( sql_id, _argInts, _argStrs, _argObjs, errMsgOnExec );
    return resUpd;
  }

  public static int delByAttrGroupIdVerId(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int attrGroupId,
                             int versionId,
                             int nextVersionId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // The arguments go in the same attr group, version and next version order that
    // getByAttrGroupVersion uses.
    int[]  _argInts = { attrGroupId, versionId, nextVersionId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPIDVERID;

    String errMsgOnExec = "Failed to execute 'delByAttrGroupIdVerId' on 'GenCtgAgdAttrGroupDynNode'.";

    int resUpd = dbCtx.executeUpdate( sql_id, _argInts, _argStrs, _argObjs, errMsgOnExec );
    return resUpd;
  }

  public static int delByAttrGroupSpecNodeId(
                             com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                             int attrGroupId,
                             int specId,
                             int nodeId,
                             int versionId,
                             int nextVersionId )
                             throws com.ibm.ccd.common.error.AustinException
  {
    // Five ints in the same order as getByAttrGroupSpecNodeVersion. The count returned may be zero
    // when nothing matches.
    int[]  _argInts = { attrGroupId, specId, nodeId, versionId, nextVersionId };
    String[] _argStrs = null;
    Object[] _argObjs = null;
    int sql_id = com.ibm.ccd.common.db.QueryXML.GEN_CTG_AGD_ATTR_GROUP_DYN_NODE_DELBYATTRGROUPSPECNODEID;

    String errMsgOnExec = "Failed to execute 'delByAttrGroupSpecNodeId' on 'GenCtgAgdAttrGroupDynNode'.";

    int resUpd = dbCtx.executeUpdate( sql_id, _argInts, _argStrs, _argObjs, errMsgOnExec );
    return resUpd;
  }

}
