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
 * Table related metadata for
 * GEN_CTG_CCE_CTLG_CTLG_EXPORT Database table
 *
 * @generated
 */
public class GenCtgCceCtlgCtlgExportTable implements IRsProcessor, IGenDBTable
    
{
   public GenCtgCceCtlgCtlgExportTable()
   {
   }

   /**
    * @return String the associated Table Name
    * @generated
    */
   public String getTableName()
    {
         return "tctg_cce_ctlg_ctlg_export";
    }

   /**
    * @return ArrayList of the table's columns
    * @generated
    */
   public ArrayList getColumns()
   {
      return tableColumns;
   }

   /**
    * @return HashMap of the Index name->ArrayList of the index columns
    * @generated
    */
   public HashMap getIndexes()
   {
      return indexes;
   }

   /**
    * @return ArrayList of the Index names
    * @generated
    */
   public ArrayList getIndexList()
   {
      return indexList;
   }

   /**
    * @return String that is the type of the Index like: NON_UNIQUE_INDEX, UNIQUE_INDEX(or UNIQUE_KEY)
    * @generated
    */
   public String getIndexType(String indexName)
   {
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      return indexStructure != null ? (String)indexStructure.get("TYPE") : null;
   }

   /**
    * @return true if the type of the Index is UNIQUE_INDEX or UNIQUE_KEY
    * @generated
    */
   public boolean isIndexUnique(String indexName)
   {
      String type=getIndexType(indexName);
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }
   
   /**
    * @return ArrayList of the columns
    * belonging in the particular index
    * @generated
    */
   public ArrayList getIndexColumns(String indexName)
   {
      return (ArrayList)getIndexes().get(indexName);
   }


   /**
    * @return String the DROP Table statement
    * @generated
    */
   public String getDropSql()
   {
      return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
   }

   /**
    * @return String the CREATE Table statement
    * @generated
    */
   public String getCreateSql()
   {
      return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
   }

   /**
    * @return String the SYNONYM statement
    * @generated
    */
   public String getSynonymSql()
   {
      return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
   }

   /**
    * @return String the DROP Index statement
    * @generated
    */
   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      return indexStructure != null ? (String)indexStructure.get("DROP_STMT") : null;
   }

   /**
    * @return String the CREATE Index statement
    * @generated
    */
   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      return indexStructure != null ? (String)indexStructure.get("CREATE_STMT") : null;
   }



   /**
    * HashMap indexes contains info about the indexes of the tables.
    * It maps the indexname to an ArrayList containing the names of the indexes columns
    *
    * @generated
    */
   public static HashMap indexes;

   /**
    * ArrayList indexList contains the names of the indexes
    *
    * @generated
    */
   public static ArrayList indexList;

   /**
    * ArrayList tableColumns contains info about the Table's Columns
    * each member of this ArrayList will be a HashMap containing
    * the NAME TYPE and LENGTH of the
    * table columns
    *
    * @generated
    */
   public static ArrayList tableColumns;

   /**
    * tableInfo contains the DROP, CREATE & SYNONYM SQLs for
    * the table
    *
    * @generated
    */
   public static HashMap tableInfo;

   /**
    * indexInfo contains the DROP & CREATE SQLs for ALL the 
    * indexes of the table.
    * It maps the indexname to the SQLs in another HashMap which 
    * contains the type and full sql statements for the index 
    *
    * @generated
    */
   public static HashMap indexInfo;





   static
   {
      logger = Logger.getLogger(GenCtgCceCtlgCtlgExportTable.class.getName());

      //DB Table Sequence related variables
      m_currentValue = GenCtgCceCtlgCtlgExportTable.UNSET_OWN_CURRENT_VALUE;
      m_lastAllocatedValue = GenCtgCceCtlgCtlgExportTable.UNSET_OWN_CURRENT_VALUE;

      _inst = new GenCtgCceCtlgCtlgExportTable();

      // INDEXES related members
      indexes = new HashMap();
      indexList = new ArrayList();

      // TABLE related members
      tableColumns = new ArrayList();
      tableInfo = new HashMap();
      indexInfo = new HashMap();

      //temporary HashMap
      HashMap currentColumn;
      
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_company_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_name");
         currentColumn.put("TYPE", "varchar");
         currentColumn.put("LENGTH", "100");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_type");
         currentColumn.put("TYPE", "varchar");
         currentColumn.put("LENGTH", "100");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_src_catalog_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_src_selection_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_src_version_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_src_version_id2");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_dest_catalog_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_spec_map_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_diff_types");
         currentColumn.put("TYPE", "varchar");
         currentColumn.put("LENGTH", "100");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_job_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_request_id");
         currentColumn.put("TYPE", "integer");
         currentColumn.put("LENGTH", "9");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_script_path");
         currentColumn.put("TYPE", "varchar");
         currentColumn.put("LENGTH", "256");
         tableColumns.add(currentColumn);
   
         // Column Info Object
         currentColumn = new HashMap();
         currentColumn.put("NAME", "cce_params_doc_path");
         currentColumn.put("TYPE", "varchar");
         currentColumn.put("LENGTH", "3000");
         tableColumns.add(currentColumn);
   
      // temporary StringBuilder
      StringBuilder create_sb = new StringBuilder();
      create_sb.append(
      "\n drop table tctg_cce_ctlg_ctlg_export;");
      tableInfo.put("DROP_STMT", create_sb.toString() );

      create_sb = new StringBuilder();
      create_sb.append(
      "\n create table tctg_cce_ctlg_ctlg_export\n ( ");
         create_sb.append("\n     cce_company_id                integer,");
         create_sb.append("\n     cce_id                        integer,");
         create_sb.append("\n     cce_name                      varchar(100),");
         create_sb.append("\n     cce_type                      varchar(100),");
         create_sb.append("\n     cce_src_catalog_id            integer,");
         create_sb.append("\n     cce_src_selection_id          integer,");
         create_sb.append("\n     cce_src_version_id            integer,");
         create_sb.append("\n     cce_src_version_id2           integer,");
         create_sb.append("\n     cce_dest_catalog_id           integer,");
         create_sb.append("\n     cce_spec_map_id               integer,");
         create_sb.append("\n     cce_diff_types                varchar(100),");
         create_sb.append("\n     cce_job_id                    integer,");
         create_sb.append("\n     cce_request_id                integer,");
         create_sb.append("\n     cce_script_path               varchar(256),");
         create_sb.append("\n     cce_params_doc_path           varchar(3000)");
   
      create_sb.append("\n ) {0};\n \n ");

      tableInfo.put("CREATE_STMT", create_sb.toString() );
      create_sb = new StringBuilder();


      create_sb.append(
      "\n drop synonym cce;\n create synonym cce for tctg_cce_ctlg_ctlg_export;\n \n ");
      tableInfo.put("SYNONYM_STMT", create_sb.toString() );


      {
         // Index Name ArrayList
         ArrayList indexColumns = new ArrayList();

         // temporary HashMap
         HashMap currentIndex = new HashMap();

         // Index Temporary Columns Array
         indexColumns.add("CCE_COMPANY_ID");
         // INDEXES related members
         indexes.put("ICTG_CCE_0", indexColumns );
         indexList.add("ICTG_CCE_0" );

         // INDEX SQLs Info
         currentIndex.put("TYPE", "NON_UNIQUE_INDEX");
         currentIndex.put("DROP_STMT", "drop index ictg_cce_0;");
         create_sb = new StringBuilder();
         create_sb.append( "create index ictg_cce_0 on tctg_cce_ctlg_ctlg_export (" );
         create_sb.append("\n         cce_company_id");
         create_sb.append("\n )");
         create_sb.append("\n {0};" );
         currentIndex.put( "CREATE_STMT", create_sb.toString() );

         // INDEXES related members
         indexInfo.put( "ICTG_CCE_0", currentIndex );
      }
      {
         // Index Name ArrayList
         ArrayList indexColumns = new ArrayList();

         // temporary HashMap
         HashMap currentIndex = new HashMap();

         // Index Temporary Columns Array
         indexColumns.add("CCE_ID");
         indexColumns.add("CCE_COMPANY_ID");
         // INDEXES related members
         indexes.put("ICTG_CCE_1", indexColumns );
         indexList.add("ICTG_CCE_1" );

         // INDEX SQLs Info
         currentIndex.put("TYPE", "NON_UNIQUE_INDEX");
         currentIndex.put("DROP_STMT", "drop index ictg_cce_1;");
         create_sb = new StringBuilder();
         create_sb.append( "create index ictg_cce_1 on tctg_cce_ctlg_ctlg_export (" );
         create_sb.append("\n         cce_id,");
         create_sb.append("\n         cce_company_id");
         create_sb.append("\n )");
         create_sb.append("\n {0};" );
         currentIndex.put( "CREATE_STMT", create_sb.toString() );

         // INDEXES related members
         indexInfo.put( "ICTG_CCE_1", currentIndex );
      }
      {
         // Index Name ArrayList
         ArrayList indexColumns = new ArrayList();

         // temporary HashMap
         HashMap currentIndex = new HashMap();

         // Index Temporary Columns Array
         indexColumns.add("CCE_NAME");
         indexColumns.add("CCE_COMPANY_ID");
         // INDEXES related members
         indexes.put("ICTG_CCE_2", indexColumns );
         indexList.add("ICTG_CCE_2" );

         // INDEX SQLs Info
         currentIndex.put("TYPE", "NON_UNIQUE_INDEX");
         currentIndex.put("DROP_STMT", "drop index ictg_cce_2;");
         create_sb = new StringBuilder();
         create_sb.append( "create index ictg_cce_2 on tctg_cce_ctlg_ctlg_export (" );
         create_sb.append("\n         cce_name,");
         create_sb.append("\n         cce_company_id");
         create_sb.append("\n )");
         create_sb.append("\n {0};" );
         currentIndex.put( "CREATE_STMT", create_sb.toString() );

         // INDEXES related members
         indexInfo.put( "ICTG_CCE_2", currentIndex );
      }
      {
         // Index Name ArrayList
         ArrayList indexColumns = new ArrayList();

         // temporary HashMap
         HashMap currentIndex = new HashMap();

         // Index Temporary Columns Array
         indexColumns.add("CCE_DEST_CATALOG_ID");
         indexColumns.add("CCE_COMPANY_ID");
         // INDEXES related members
         indexes.put("ICTG_CCE_3", indexColumns );
         indexList.add("ICTG_CCE_3" );

         // INDEX SQLs Info
         currentIndex.put("TYPE", "NON_UNIQUE_INDEX");
         currentIndex.put("DROP_STMT", "drop index ictg_cce_3;");
         create_sb = new StringBuilder();
         create_sb.append( "create index ictg_cce_3 on tctg_cce_ctlg_ctlg_export (" );
         create_sb.append("\n         cce_dest_catalog_id,");
         create_sb.append("\n         cce_company_id");
         create_sb.append("\n )");
         create_sb.append("\n {0};" );
         currentIndex.put( "CREATE_STMT", create_sb.toString() );

         // INDEXES related members
         indexInfo.put( "ICTG_CCE_3", currentIndex );
      }
      {
         // Index Name ArrayList
         ArrayList indexColumns = new ArrayList();

         // temporary HashMap
         HashMap currentIndex = new HashMap();

         // Index Temporary Columns Array
         indexColumns.add("CCE_SRC_CATALOG_ID");
         indexColumns.add("CCE_COMPANY_ID");
         // INDEXES related members
         indexes.put("ICTG_CCE_4", indexColumns );
         indexList.add("ICTG_CCE_4" );

         // INDEX SQLs Info
         currentIndex.put("TYPE", "NON_UNIQUE_INDEX");
         currentIndex.put("DROP_STMT", "drop index ictg_cce_4;");
         create_sb = new StringBuilder();
         create_sb.append( "create index ictg_cce_4 on tctg_cce_ctlg_ctlg_export (" );
         create_sb.append("\n         cce_src_catalog_id,");
         create_sb.append("\n         cce_company_id");
         create_sb.append("\n )");
         create_sb.append("\n {0};" );
         currentIndex.put( "CREATE_STMT", create_sb.toString() );

         // INDEXES related members
         indexInfo.put( "ICTG_CCE_4", currentIndex );
      }

   }



   /**
    * Default value for cce_company_id
    *
    * @generated
    */
   public static int COMPANY_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_id
    *
    * @generated
    */
   public static int ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_name
    *
    * @generated
    */
   public static String NAME_DEFAULT_VALUE = "";

   /**
    * Default value for cce_type
    *
    * @generated
    */
   public static String TYPE_DEFAULT_VALUE = "";

   /**
    * Default value for cce_src_catalog_id
    *
    * @generated
    */
   public static int SRC_CATALOG_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_src_selection_id
    *
    * @generated
    */
   public static int SRC_SELECTION_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_src_version_id
    *
    * @generated
    */
   public static int SRC_VERSION_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_src_version_id2
    *
    * @generated
    */
   public static int SRC_VERSION_ID2_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_dest_catalog_id
    *
    * @generated
    */
   public static int DEST_CATALOG_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_spec_map_id
    *
    * @generated
    */
   public static int SPEC_MAP_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_diff_types
    *
    * @generated
    */
   public static String DIFF_TYPES_DEFAULT_VALUE = "";

   /**
    * Default value for cce_job_id
    *
    * @generated
    */
   public static int JOB_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_request_id
    *
    * @generated
    */
   public static int REQUEST_ID_DEFAULT_VALUE = -1;

   /**
    * Default value for cce_script_path
    *
    * @generated
    */
   public static String SCRIPT_PATH_DEFAULT_VALUE = "";

   /**
    * Default value for cce_params_doc_path
    *
    * @generated
    */
   public static String PARAMS_DOC_PATH_DEFAULT_VALUE = "";

   /**
    * Access returning a IRsProcessor for this class
    * @return IRsProcessor
    * @generated
    */
   public static IRsProcessor inst()
   {
      return _inst;
   }

   /** 
    * This method is called by the IQuery execute method
    * when there is a ResultSet to process
    * @param ResultSet rs 
    * @return Object
    * @throws SQLException 
    * @generated
    */
   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      int counter = 0;
      ArrayList results = new ArrayList();
      GenCtgCceCtlgCtlgExport rowValue;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while ( rs.next() )
      {
         counter++;
         rowValue = processRecord(rs);
         if ( rowValue != null ) results.add( rowValue );
      }
      Object arrRes = (Object)(results.toArray(_arrayTypeObj));
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return arrRes;
   }

   /**
    * Processes the ResultSet row
    * @param ResultSet rs, holds the row with data
    * @return GenCtgCceCtlgCtlgExport
    * @throws SQLException 
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport processRecord( ResultSet rs ) throws AustinException, SQLException
   {

      int intValue = 0;
      String strValue = null;


      int handle_cce_companyid_col = rs.getInt(1);
      if (handle_cce_companyid_col != 0) { intValue = handle_cce_companyid_col; }
      else { if (rs.wasNull()) { intValue = COMPANY_ID_DEFAULT_VALUE; } else { intValue = handle_cce_companyid_col;} }
      int val_companyId = intValue;

      int handle_cce_id_col = rs.getInt(2);
      if (handle_cce_id_col != 0) { intValue = handle_cce_id_col; }
      else { if (rs.wasNull()) { intValue = ID_DEFAULT_VALUE; } else { intValue = handle_cce_id_col;} }
      int val_id = intValue;

      strValue = rs.getString(3);
      if (strValue == null) { strValue = NAME_DEFAULT_VALUE; }
      String val_name = strValue;

      strValue = rs.getString(4);
      if (strValue == null) { strValue = TYPE_DEFAULT_VALUE; }
      String val_type = strValue;

      int handle_cce_srccatalogid_col = rs.getInt(5);
      if (handle_cce_srccatalogid_col != 0) { intValue = handle_cce_srccatalogid_col; }
      else { if (rs.wasNull()) { intValue = SRC_CATALOG_ID_DEFAULT_VALUE; } else { intValue = handle_cce_srccatalogid_col;} }
      int val_srcCatalogId = intValue;

      int handle_cce_srcselectionid_col = rs.getInt(6);
      if (handle_cce_srcselectionid_col != 0) { intValue = handle_cce_srcselectionid_col; }
      else { if (rs.wasNull()) { intValue = SRC_SELECTION_ID_DEFAULT_VALUE; } else { intValue = handle_cce_srcselectionid_col;} }
      int val_srcSelectionId = intValue;

      int handle_cce_srcversionid_col = rs.getInt(7);
      if (handle_cce_srcversionid_col != 0) { intValue = handle_cce_srcversionid_col; }
      else { if (rs.wasNull()) { intValue = SRC_VERSION_ID_DEFAULT_VALUE; } else { intValue = handle_cce_srcversionid_col;} }
      int val_srcVersionId = intValue;

      int handle_cce_srcversionid2_col = rs.getInt(8);
      if (handle_cce_srcversionid2_col != 0) { intValue = handle_cce_srcversionid2_col; }
      else { if (rs.wasNull()) { intValue = SRC_VERSION_ID2_DEFAULT_VALUE; } else { intValue = handle_cce_srcversionid2_col;} }
      int val_srcVersionId2 = intValue;

      int handle_cce_destcatalogid_col = rs.getInt(9);
      if (handle_cce_destcatalogid_col != 0) { intValue = handle_cce_destcatalogid_col; }
      else { if (rs.wasNull()) { intValue = DEST_CATALOG_ID_DEFAULT_VALUE; } else { intValue = handle_cce_destcatalogid_col;} }
      int val_destCatalogId = intValue;

      int handle_cce_specmapid_col = rs.getInt(10);
      if (handle_cce_specmapid_col != 0) { intValue = handle_cce_specmapid_col; }
      else { if (rs.wasNull()) { intValue = SPEC_MAP_ID_DEFAULT_VALUE; } else { intValue = handle_cce_specmapid_col;} }
      int val_specMapId = intValue;

      strValue = rs.getString(11);
      if (strValue == null) { strValue = DIFF_TYPES_DEFAULT_VALUE; }
      String val_diffTypes = strValue;

      int handle_cce_jobid_col = rs.getInt(12);
      if (handle_cce_jobid_col != 0) { intValue = handle_cce_jobid_col; }
      else { if (rs.wasNull()) { intValue = JOB_ID_DEFAULT_VALUE; } else { intValue = handle_cce_jobid_col;} }
      int val_jobId = intValue;

      int handle_cce_requestid_col = rs.getInt(13);
      if (handle_cce_requestid_col != 0) { intValue = handle_cce_requestid_col; }
      else { if (rs.wasNull()) { intValue = REQUEST_ID_DEFAULT_VALUE; } else { intValue = handle_cce_requestid_col;} }
      int val_requestId = intValue;

      strValue = rs.getString(14);
      if (strValue == null) { strValue = SCRIPT_PATH_DEFAULT_VALUE; }
      String val_scriptPath = strValue;

      strValue = rs.getString(15);
      if (strValue == null) { strValue = PARAMS_DOC_PATH_DEFAULT_VALUE; }
      String val_paramsDocPath = strValue;

      GenCtgCceCtlgCtlgExport tmpValue = new GenCtgCceCtlgCtlgExport
      ( val_companyId, val_id, val_name, val_type, val_srcCatalogId, val_srcSelectionId, val_srcVersionId, val_srcVersionId2, val_destCatalogId, val_specMapId, val_diffTypes, val_jobId, val_requestId, val_scriptPath, val_paramsDocPath );
      return tmpValue;
   }


   /**
    * This method executes the query passed as an argument on the DB
    * @param IDBContext dbCtx the DBContext to use
    * @param String query the query to execute 
    * @return GenCtgCceCtlgCtlgExport[] the retrieved rows
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
   {
      return (GenCtgCceCtlgCtlgExport[]) dbCtx.newQuery(query).execute(inst());
   }


   /**
    * This method inserts the data from the GenCtgCceCtlgCtlgExport to a db
    * @param IDBContext dbCtx the DBContext to use
    * @param GenCtgCceCtlgCtlgExport argVal: the object whose values
    * will be added to the DB.
    * @return int amount of inserted items.
    * @throws AustinException if something goes wrong in the DB update
    * @generated
    */
   public static int insert(IDBContext dbCtx, GenCtgCceCtlgCtlgExport argVal) throws AustinException
   {
      GenCtgCceCtlgCtlgExport value = argVal;
      String error_message = AustinContext.getCurrentContext()
         .getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{"GenCtgCceCtlgCtlgExport"}
         )
         .toString();
      int[] aiParams =
      {
         value.getCompanyId(), getSequence(dbCtx), value.getSrcCatalogId(), value.getSrcSelectionId(), value.getSrcVersionId(), value.getSrcVersionId2(), value.getDestCatalogId(), value.getSpecMapId(), value.getJobId(), value.getRequestId()
      };
      String[] asParams =
      {
         value.getName(), value.getType(), value.getDiffTypes(), value.getScriptPath(), value.getParamsDocPath()
      };
      Object[] aoParams = null;
      int resUpd = 0;


      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT, 
                                   aiParams, asParams, aoParams, error_message);

      if( resUpd == 0 ) throw new AustinException( error_message );
      return resUpd;
   }


   /**
    * This method inserts the data from the GenCtgCceCtlgCtlgExport to a db
    * @param IDBContext dbCtx the DBContext to use
    * @param GenCtgCceCtlgCtlgExport argVal: the object whose values
    * will be added to the DB.
    * @return int amount of inserted items.
    * @throws AustinException if something goes wrong in the DB update
    * @generated
    */
   public static int insertAll(IDBContext dbCtx, GenCtgCceCtlgCtlgExport argVal) throws AustinException
   {
      String error_message = AustinContext.getCurrentContext()
         .getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object[]{"GenCtgCceCtlgCtlgExport"}
         )
         .toString();
      GenCtgCceCtlgCtlgExport value = argVal;
      int[] aiParams =
      {
         value.getCompanyId(), value.getId(), value.getSrcCatalogId(), value.getSrcSelectionId(), value.getSrcVersionId(), value.getSrcVersionId2(), value.getDestCatalogId(), value.getSpecMapId(), value.getJobId(), value.getRequestId()
      };
      String[] asParams =
      {
         value.getName(), value.getType(), value.getDiffTypes(), value.getScriptPath(), value.getParamsDocPath()
      };
      Object[] aoParams = null;
      int resUpd = 0;


      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL, 
                                   aiParams, asParams, aoParams, error_message);

      if( resUpd == 0 ) throw new AustinException( error_message );
      return resUpd;
   }


   
   private static int m_currentValue;
   
   static int m_lastAllocatedValue ;

   static final int SEQUENCE_INCREMENT = 1;

   static final int UNSET_OWN_CURRENT_VALUE = -1;

   /**
    * This method provides the generated values as a sequence.
    * Increments by 1.
    */
   public static synchronized int getSequence( IDBContext dbCtx )
   {
      //When the allocated batch is used up, fetch the next batch from the DB.
      if (m_currentValue == m_lastAllocatedValue) 
      {
          return getNextBatchFromDB(dbCtx);
      }

      m_currentValue += SEQUENCE_INCREMENT;
      return m_currentValue;
   }

    private static int getNextBatchFromDB(IDBContext dbCtx) {

        // Get the next sequence value(s) from the database
        //
        String err = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        int nextValue = 0;                           // Result value

        try 
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE, null, null);
            q.setErrMsg(err);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());

            if( res.length != 1 ) 
            {
                throw new AustinException(err);
            } 
            else 
            {
                m_currentValue = res[0] + SEQUENCE_INCREMENT;
                //allocate (SequenceBatchSize -1 ) * 1
                //as the current value is already checked and allocated
                m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
                nextValue = m_currentValue;
            }
        } 
        catch( Exception ae) 
        {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }

        return nextValue;
    }



   /**
    * This method deletes data from DB, given column values.
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return Integer: Amount of rows deleted from the db
    * @throws AustinException if something goes wrong in the DB delete.
    * @generated
    */
   public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException
   {
      int[] aiParams =
      {
         companyId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'delByCompany' on 'GenCtgCceCtlgCtlgExport'.";
      int resUpd = dbCtx.executeUpdate(
                              QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY, 
                              aiParams, asParams, aoParams, error_message);
      return resUpd;
   }

   /**
    * This method deletes data from DB, given column values.
    * @param dbCtx the DBContext to use
    * @param companyId: será usado na cláusula where da seleção como:
    * normal <column_name> = <column_values>
    * @param id: será usado na cláusula where da seleção como:
    * normal <column_name> = <column_values>
    * @return Integer: Amount of rows deleted from the db
    * @throws AustinException if something goes wrong in the DB delete.
    * @generated
    */
   public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException
   {
      int[] aiParams =
      {
         companyId, id
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'delById' on 'GenCtgCceCtlgCtlgExport'.";
      int resUpd = dbCtx.executeUpdate(
                              QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID, 
                              aiParams, asParams, aoParams, error_message);
      return resUpd;
   }

   /**
    * This method deletes data from DB, given column values.
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @param srcCatalogId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return Integer: Amount of rows deleted from the db
    * @throws AustinException if something goes wrong in the DB delete.
    * @generated
    */
   public static int delBySourceCatalogId(IDBContext dbCtx, int companyId, int srcCatalogId) throws AustinException
   {
      int[] aiParams =
      {
         companyId, srcCatalogId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'delBySourceCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
      int resUpd = dbCtx.executeUpdate(
                              QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID, 
                              aiParams, asParams, aoParams, error_message);
      return resUpd;
   }

   /**
    * This method deletes data from DB, given column values.
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @param destCatalogId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return Integer: Amount of rows deleted from the db
    * @throws AustinException if something goes wrong in the DB delete.
    * @generated
    */
   public static int delByDestinationCatalogId(IDBContext dbCtx, int companyId, int destCatalogId) throws AustinException
   {
      int[] aiParams =
      {
         companyId, destCatalogId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'delByDestinationCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
      int resUpd = dbCtx.executeUpdate(
                              QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID, 
                              aiParams, asParams, aoParams, error_message);
      return resUpd;
   }



   /**
    * This method updates a row from the db, using the corresponding value.
    * @param IDBContext dbCtx the DBContext to use
    * @param GenCtgCceCtlgCtlgExport the object whose values will be used to update the DB
    * @return the amount of updated rows.
    * @throws AustinException if something goes wrong in the DB update
    * @generated
    */
   public static int updVersionId2ById(IDBContext dbCtx, GenCtgCceCtlgCtlgExport value) throws AustinException
   {
      int[] aiParams =
      {
         value.getSrcVersionId2(), value.getCompanyId(), value.getId()
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'updVersionId2ById' on 'GenCtgCceCtlgCtlgExport'.";
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID, 
                                   aiParams, asParams, aoParams, error_message);
      if( resUpd == 0 ) throw new AustinException( error_message );
      return resUpd;
   }



   /**
    * This method gets from DB, using as the where clause:
    * normal <column_name> = <column_value>
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @param srcCatalogId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return GenCtgCceCtlgCtlgExport[]
    * @throws AustinException if something goes wrong in the DB query.
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport[] getBySourceCatalogId(IDBContext dbCtx, int companyId, int srcCatalogId) throws AustinException
   {
      int[] aiParams =
      {
         companyId, srcCatalogId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'getBySourceCatalogId' on 'GenCtgCceCtlgCtlgExport'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID, aiParams, asParams, aoParams);
      q.setErrMsg(error_message);
      GenCtgCceCtlgCtlgExport[] res = (GenCtgCceCtlgCtlgExport[]) q.execute(inst());
      return res;
   }

   /**
    * This method gets from DB, using as the where clause:
    * normal <column_name> = <column_value>
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @param destCatalogId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return GenCtgCceCtlgCtlgExport[]
    * @throws AustinException if something goes wrong in the DB query.
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport[] getByDestinationCatalogId(IDBContext dbCtx, int companyId, int destCatalogId) throws AustinException
   {
      int[] aiParams =
      {
         companyId, destCatalogId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'getByDestinationCatalogId' on 'GenCtgCceCtlgCtlgExport'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID, aiParams, asParams, aoParams);
      q.setErrMsg(error_message);
      GenCtgCceCtlgCtlgExport[] res = (GenCtgCceCtlgCtlgExport[]) q.execute(inst());
      return res;
   }

   /**
    * This method gets from DB, using as the where clause:
    * normal <column_name> = <column_value>
    * @param dbCtx the DBContext to use
    * @param companyId: será usado na cláusula where da seleção como:
    * normal <column_name> = <column_values>
    * @return GenCtgCceCtlgCtlgExport[]
    * @throws AustinException if something goes wrong in the DB query.
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
   {
      int[] aiParams =
      {
         companyId
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'getByCompany' on 'GenCtgCceCtlgCtlgExport'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY, aiParams, asParams, aoParams);
      q.setErrMsg(error_message);
      GenCtgCceCtlgCtlgExport[] res = (GenCtgCceCtlgCtlgExport[]) q.execute(inst());
      return res;
   }

   /**
    * This method gets from DB, using as the where clause:
    * normal <column_name> = <column_value>
    * @param dbCtx the DBContext to use
    * @param companyId: será usado na cláusula where da seleção como:
    * normal <column_name> = <column_values>
    * @param id: será usado na cláusula where da seleção como:
    * normal <column_name> = <column_values>
    * @return GenCtgCceCtlgCtlgExport
    * @throws AustinException if something goes wrong in the DB query.
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport getById(IDBContext dbCtx, int companyId, int id) throws AustinException
   {
      int[] aiParams =
      {
         companyId, id
      };
      String[] asParams = null;
      Object[] aoParams = null;
      String error_message = "Failed to execute 'getById' on 'GenCtgCceCtlgCtlgExport'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID, aiParams, asParams, aoParams);
      q.setErrMsg(error_message);
      GenCtgCceCtlgCtlgExport[] res = (GenCtgCceCtlgCtlgExport[]) q.execute(inst());
      if ( res.length > 1 )
      {
         throw new AustinException("Too many values returned by GenCtgCceCtlgCtlgExport.getById(...).");
      }
      return res.length == 1 ? res[0] : null;
   }

   /**
    * This method gets from DB, using as the where clause:
    * normal <column_name> = <column_value>
    * @param dbCtx the DBContext to use
    * @param companyId: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @param name: will be used in the where clause as:
    * normal <column_name> = <column_values>
    * @return GenCtgCceCtlgCtlgExport
    * @throws AustinException if something goes wrong in the DB query.
    * @generated
    */
   public static GenCtgCceCtlgCtlgExport getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
   {
      int[] aiParams =
      {
         companyId
      };
      String[] asParams =
      {
         name
      };
      Object[] aoParams = null;
      String error_message = "Failed to execute 'getByName' on 'GenCtgCceCtlgCtlgExport'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME, aiParams, asParams, aoParams);
      q.setErrMsg(error_message);
      GenCtgCceCtlgCtlgExport[] res = (GenCtgCceCtlgCtlgExport[]) q.execute(inst());
      if ( res.length > 1 )
      {
         throw new AustinException("Too many values returned by GenCtgCceCtlgCtlgExport.getByName(...).");
      }
      return res.length == 1 ? res[0] : null;
   }


   private static GenCtgCceCtlgCtlgExportTable _inst;

   private Object[] _arrayTypeObj = GenCtgCceCtlgCtlgExport.EMPTY_ARRAY;

   private static Logger logger;
}
