/*
 * Describes the table tctg_itd_item_detail and reads and writes its rows. A static initializer
 * fills shared maps with the column list, the index and constraint layout and the DDL text, and
 * the getters return those maps. Rows are read by passing the singleton from inst() to a query's
 * execute; process walks the ResultSet and processRecord builds one GenCtgItdItemDetail per row by
 * column position. The static insert, delete and get helpers bind arguments in a fixed order to
 * named queries in QueryXML. Every helper must keep the same column order used by the DDL and by
 * processRecord.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves the table description through IGenDBTable and maps result rows through IRsProcessor.
 * Everything it serves is static except the typed empty array each instance keeps for building
 * result arrays.
 */
public class GenCtgItdItemDetailTable implements IRsProcessor, IGenDBTable
{
   private static Logger logger = Logger.getLogger(GenCtgItdItemDetailTable.class.getName());
   /**
    * Maps an index name to its ordered list of upper-case column names. Only ICTG_ITD_0 is listed
    * here; the ITD_0_UK constraint appears only in indexInfo.
    */
   public static HashMap indexes;
   /**
    * Holds the index names in order, for callers that walk the indexes in sequence instead of by
    * key.
    */
   public static ArrayList indexList;
   /**
    * One map per column with NAME, TYPE and LENGTH keys, in the same order as CREATE_STMT and as
    * the positions read by processRecord.
    */
   public static ArrayList tableColumns;
   /**
    * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT text.
    */
   public static HashMap tableInfo;
   /**
    * Maps an upper-case index or constraint name to its TYPE, DROP_STMT and CREATE_STMT. The
    * lookups are HashMap lookups, so they are case-sensitive, and "itd_0_uk" finds nothing.
    */
   public static HashMap indexInfo;
   /**
    * Runs once at class load, before _inst is created, because that field is declared further
    * down. The *_DEFAULT_VALUE fields are also set here.
    */
   static 
   {
      indexes = new HashMap();
      indexList = new ArrayList();
      tableColumns = new ArrayList();
      tableInfo = new HashMap();
      indexInfo = new HashMap();
      
      HashMap indexStructure;

      // Index table information
      ArrayList indexColumns;
      
            indexStructure = new HashMap();
            
            // UNIQUE_KEY counts as unique in isIndexUnique, even though this is a table constraint
            // and not a created index.
            indexStructure.put( "TYPE",  "UNIQUE_KEY" );  
            
            indexStructure.put( "DROP_STMT",  "alter table tctg_itd_item_detail drop \n     constraint itd_0_uk;" );
            
            indexStructure.put( "CREATE_STMT",  "alter table tctg_itd_item_detail add \n     constraint itd_0_uk\n         unique (itd_item_id, itd_next_version_id);" );
            
            indexInfo.put( "ITD_0_UK", indexStructure );
      
      // Table information
      HashMap info;
      info = new HashMap();
      info.put( "NAME", "itd_company_id" );
      info.put( "TYPE", "integer" );
      // Integer columns record "9, 0" as LENGTH; the blob and bit-data columns leave LENGTH empty.
      info.put( "LENGTH", "9, 0" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_item_id" );
      info.put( "TYPE", "integer" );
      info.put( "LENGTH", "9, 0" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_container_id" );
      info.put( "TYPE", "integer" );
      info.put( "LENGTH", "9, 0" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_blob" );
      info.put( "TYPE", "blob (1G)" );
      info.put( "LENGTH", "" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_version_id" );
      info.put( "TYPE", "integer" );
      info.put( "LENGTH", "9, 0" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_next_version_id" );
      info.put( "TYPE", "integer" );
      info.put( "LENGTH", "9, 0" );
      tableColumns.add( info );
      info = new HashMap();
      info.put( "NAME", "itd_bit_varchar" );
      info.put( "TYPE", "long varchar for bit data" );
      info.put( "LENGTH", "" );
      tableColumns.add( info );
      tableInfo.put( "DROP_STMT", "\n drop table tctg_itd_item_detail;" );
      // Contains a {0} placeholder after the closing parenthesis that nothing in this class fills,
      // so the text must be formatted before it is run.
      tableInfo.put( "CREATE_STMT", "\n create table tctg_itd_item_detail\n ( \n     itd_company_id                integer,\n     itd_item_id                   integer,\n     itd_container_id              integer,\n     itd_blob                      blob (1G),\n     itd_version_id                integer,\n     itd_next_version_id           integer,\n     itd_bit_varchar               long varchar for bit data\n ) {0};\n \n " );
      // Two statements in one string: the synonym is dropped before it is recreated.
      tableInfo.put( "SYNONYM_STMT", "\n drop synonym itd;\n create synonym itd for tctg_itd_item_detail;\n \n " );
      
      
            // The column order here, item, next version, then version, is the order of the index
            // key and of the CREATE_STMT below.
            indexColumns = new ArrayList();
            indexStructure = new HashMap();
            
            indexColumns.add( "ITD_ITEM_ID" );
            
            indexColumns.add( "ITD_NEXT_VERSION_ID" );
            
            indexColumns.add( "ITD_VERSION_ID" );
            
            indexes.put( "ICTG_ITD_0", indexColumns );
            indexList.add( "ICTG_ITD_0" );
            indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexStructure.put( "DROP_STMT", "drop index ictg_itd_0;" );
            // Also ends in a {0} placeholder that must be substituted before execution.
            indexStructure.put( "CREATE_STMT", "create index ictg_itd_0 on tctg_itd_item_detail (\n         itd_item_id,\n         itd_next_version_id,\n         itd_version_id\n )\n {0};" );
            
            indexInfo.put( "ICTG_ITD_0", indexStructure );
      
      
      
      
      
      
      // -1 stands in for SQL NULL in the integer columns when processRecord reads a row; the two
      // binary columns fall back to null.
      COMPANY_ID_DEFAULT_VALUE = -1;
      
      ITEM_ID_DEFAULT_VALUE = -1;
      
      CONTAINER_ID_DEFAULT_VALUE = -1;
      
      BLOB_DEFAULT_VALUE = null ;
      
      VERSION_ID_DEFAULT_VALUE = -1;
      
      NEXT_VERSION_ID_DEFAULT_VALUE = -1;
      
      BIT_VARCHAR_DEFAULT_VALUE = null ;
      
      
   }
      
   public GenCtgItdItemDetailTable()
   {
      // Gives process a zero-length array of the row type, so toArray returns a
      // GenCtgItdItemDetail[] and not an Object[], which is what lets callers cast the result.
      _arrayTypeObj = GenCtgItdItemDetail.EMPTY_ARRAY;
   }
   
   public String getTableName()
   {
      return "tctg_itd_item_detail";
   }
   
   public ArrayList getColumns()
   {
      // Returns the shared static list itself, so any change a caller makes is seen by every other
      // user of this class.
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
    * Returns null when the name is not in indexInfo or when its entry has no TYPE.
    */
   public String getIndexType( String indexName )
   {
      HashMap indexStructure = null;
      String returnValue = null;
      
      indexStructure = (HashMap)indexInfo.get( indexName );
      
      if( indexStructure != null )
      {
         returnValue = (String)indexStructure.get( "TYPE" );
      }

      return returnValue;      
   }
   
   /**
    * Accepts both UNIQUE_INDEX and UNIQUE_KEY. For example, ITD_0_UK gives true, ICTG_ITD_0
    * (NON_UNIQUE_INDEX) gives false, and an unknown name gives a null type and so false.
    */
   public boolean isIndexUnique( String indexName )
   {
      boolean returnValue = false;
      String indexType = null;
      
      indexType = getIndexType( indexName );
      
      if( "UNIQUE_INDEX".equals( indexType ) ) 
      {
         returnValue = true;
      }
      
      if( "UNIQUE_KEY".equals( indexType ) ) 
      {
         returnValue = true;
      }
      
      
      return returnValue;
   }
   
   /**
    * Reads from indexes, not indexInfo, so it returns null for ITD_0_UK and for any unknown name.
    */
   public ArrayList getIndexColumns( String indexName )
   {
      return (ArrayList)getIndexes().get( indexName );
   }
   
   public String getDropSql()
   {
      String returnValue = null;
      
      if( tableInfo != null )
      {
         returnValue = (String)tableInfo.get( "DROP_STMT" );
      }
      
      return returnValue;
   }
   
   public String getCreateSql()
   {
      String returnValue = null;
      
      if( tableInfo != null )
      {
         returnValue = (String)tableInfo.get( "CREATE_STMT" );
      }

      return returnValue;      
   }
   
   public String getSynonymSql()
   {
      String returnValue = null;
      
      if( tableInfo != null )
      {
         returnValue = (String)tableInfo.get( "SYNONYM_STMT" );
      }
      
      return returnValue;
   }
   
   /**
    * Returns null for a name that has no entry in indexInfo.
    */
   public String getIndexDropSql( String indexName )
   {
      HashMap indexStructure = null;
      String returnValue = null;
      
      indexStructure = (HashMap)indexInfo.get( indexName );
      
      if( indexStructure != null )
      {
         returnValue = (String)indexStructure.get( "DROP_STMT" );
      }

      return returnValue;      
   }
   
   public String getIndexCreateSql( String indexName )
   {
      HashMap indexStructure = null;
      String returnValue = null;
      
      indexStructure = (HashMap)indexInfo.get( indexName );
      
      if( indexStructure != null )
      {
         returnValue = (String)indexStructure.get( "CREATE_STMT" );
      }
      
      return returnValue;
   }
   
   /**
    * Returns the one shared instance created at class load. process keeps its state in locals and
    * only reads _arrayTypeObj.
    */
   public static IRsProcessor inst()
   {
      return _inst;
   }  
   
   /**
    * Reads every remaining row, wrapped in a perf-log iteration, and returns them as an array
    * typed by _arrayTypeObj. count is incremented for each row but is not part of the result.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      int count = 0;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while( rs.next() )
      {
         ++count;
         GenCtgItdItemDetail res = processRecord(rs);
         if (res != null)
            results.add(res);
      }
      Object[] ret = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return ret;
   }
   
   /**
    * Reads columns by position 1 to 7, so the query's select list must follow the tableColumns
    * order: company, item, container, blob, version, next version, bit varchar.
    */
   public static GenCtgItdItemDetail processRecord(ResultSet rs) throws AustinException, SQLException
   {
      GenCtgItdItemDetail rowValue = null;
      // SQL NULL columns fall back to the default values; binary columns are gunzipped
      int intVal ;
      InputStream blobVal ;
    
   // getInt returns 0 for SQL NULL, so wasNull is checked only on a 0. A NULL item id becomes -1,
   // while a stored 0 stays 0. A NULL binary stream becomes null; any other stream is passed
   // through Utils.gunzipInputStream.
   rowValue = new GenCtgItdItemDetail(
         (( intVal = rs.getInt(1) ) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE :  intVal ) : intVal ),
         (( intVal = rs.getInt(2) ) == 0 ? ( rs.wasNull() ? ITEM_ID_DEFAULT_VALUE :  intVal ) : intVal ),
         (( intVal = rs.getInt(3) ) == 0 ? ( rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE :  intVal ) : intVal ),
         (( blobVal = rs.getBinaryStream(4) ) == null ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal)),
         (( intVal = rs.getInt(5) ) == 0 ? ( rs.wasNull() ? VERSION_ID_DEFAULT_VALUE :  intVal ) : intVal ),
         (( intVal = rs.getInt(6) ) == 0 ? ( rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE :  intVal ) : intVal ),
         (( blobVal = rs.getBinaryStream(7) ) == null ? BIT_VARCHAR_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal))
      );
   
    
      return rowValue;
   }
   
   /**
    * Runs caller-supplied SQL text through the shared processor. The cast holds because process
    * returns a typed array, but the rows are read by position, so the query must select the seven
    * columns in table order.
    */
   public static GenCtgItdItemDetail[] execDynQuery( IDBContext dbCtx , String query ) throws AustinException
   {
      return (com.ibm.ccd.common.gendb.GenCtgItdItemDetail[])dbCtx.newQuery(query).execute(GenCtgItdItemDetailTable.inst());
   }
   
   public static int insert( IDBContext dbCtx, GenCtgItdItemDetail argVal ) throws AustinException
   {
      int result = 0;
      GenCtgItdItemDetail value = argVal;
      // The message is built before the update, so it is ready both for executeUpdate and for the
      // zero-row check below.
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
          new Object[] { "GenCtgItdItemDetail" }).toString();
    
      // The order here, company, item, container, version, next version, and then blob and bit
      // data in objParams, must match the placeholders of the named insert query.
      int intParams[] = new int[] {
      value.getCompanyId(),value.getItemId(),value.getContainerId(),value.getVersionId(),value.getNextVersionId()
       };
      
      String strParams[] = null;
      Object[] objParams = new Object[]{ value.getBlobValue(), value.getVarcharForBitDataValue()}; 
    
      result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_INSERT, intParams, strParams, objParams, error );
      // Zero affected rows counts as a failed insert and raises the same message.
      if (result == 0)
      {
        throw new AustinException(error);
      }
     
      return result;
   }

   /**
    * Returns the affected row count; unlike insert, zero rows is returned and not raised as an
    * error.
    */
   public static int delByContainerId(IDBContext dbCtx, int companyId, int containerId)
     throws AustinException
   {
     int result = 0;


     int intParams[] = new int[] { companyId, containerId };

     String strParams[] = null;
     Object[] objParams = null;
     String error = "Failed to execute 'delByContainerId' on 'GenCtgItdItemDetail'.";
     result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERID, intParams, strParams, objParams, error );

     return result;
   }

   /**
    * Binds company, item, version and next version in that order.
    */
   public static int delByIdVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId)
     throws AustinException
   {
     int result = 0;


     int intParams[] = new int[] { companyId, itemId, versionId, nextVersionId };

     String strParams[] = null;
     Object[] objParams = null;
     String error = "Failed to execute 'delByIdVersion' on 'GenCtgItdItemDetail'.";
     result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSION, intParams, strParams, objParams, error );

     return result;
   }

   /**
    * Binds company, item and version in that order and returns the affected row count.
    */
   public static int delByIdVersionGE(IDBContext dbCtx, int companyId, int itemId, int versionId)
     throws AustinException
   {
     int result = 0;


     int intParams[] = new int[] { companyId, itemId, versionId };

     String strParams[] = null;
     Object[] objParams = null;
     String error = "Failed to execute 'delByIdVersionGE' on 'GenCtgItdItemDetail'.";
     result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSIONGE, intParams, strParams, objParams, error );

     return result;
   }

   /**
    * Binds company and item and returns the affected row count.
    */
   public static int delById(IDBContext dbCtx, int companyId, int itemId)
     throws AustinException
   {
     int result = 0;


     int intParams[] = new int[] { companyId, itemId };

     String strParams[] = null;
     Object[] objParams = null;
     String error = "Failed to execute 'delById' on 'GenCtgItdItemDetail'.";
     result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYID, intParams, strParams, objParams, error );

     return result;
   }

   /**
    * The third bound value is the next version id, after company and container.
    */
   public static int delByContainerIdVersionId(IDBContext dbCtx, int companyId, int containerId, int nextVersionId)
     throws AustinException
   {
     int result = 0;


     int intParams[] = new int[] { companyId, containerId, nextVersionId };

     String strParams[] = null;
     Object[] objParams = null;
     String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgItdItemDetail'.";
     result = dbCtx.executeUpdate( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERIDVERSIONID, intParams, strParams, objParams, error );

     return result;
   }

   /**
    * Binds only item, version and next version, with no company id, unlike the delete helpers.
    * Returns null when no row matches and throws when more than one row comes back.
    */
   public static GenCtgItdItemDetail getByIdVersion( IDBContext dbCtx , int itemId , int versionId , int nextVersionId  ) throws AustinException
   { GenCtgItdItemDetail result = null;

    int intParams[] = new int[] { itemId, versionId, nextVersionId };
    String strParams[] = null;
    Object[] objParams = null;
    String error = "Failed to execute 'getByIdVersion' on 'GenCtgItdItemDetail'.";

    IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_ITD_ITEM_DETAIL_GETBYIDVERSION, intParams, strParams, objParams );
    q.setErrMsg(error);
    GenCtgItdItemDetail[] res = (com.ibm.ccd.common.gendb.GenCtgItdItemDetail[])q.execute(inst());

     if( res.length > 1 )
     {
        throw new AustinException("Too many values returned by GenCtgItdItemDetail.getByIdVersion(...)." );
     }

     if( res.length == 1 ) 
     {
        result = res[0];
     }

     return result;
   }
      
   /**
    * -1 marks a value that has not been set yet.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE; 

   static final int SEQUENCE_INCREMENT = 1;
   
   /**
    * Declared after the static initializer, so the maps and defaults are already filled when this
    * instance is built.
    */
   private static GenCtgItdItemDetailTable _inst = new GenCtgItdItemDetailTable();
   
   private Object[] _arrayTypeObj;
   
   
   /**
    * These fields have no initializer on purpose; the static block above sets them. An initializer
    * added here would run after that block and replace the -1 and null values.
    */
   public static int COMPANY_ID_DEFAULT_VALUE;
   public static int ITEM_ID_DEFAULT_VALUE;
   public static int CONTAINER_ID_DEFAULT_VALUE;
   public static byte[] BLOB_DEFAULT_VALUE;
   public static int VERSION_ID_DEFAULT_VALUE;
   public static int NEXT_VERSION_ID_DEFAULT_VALUE;
   public static byte[] BIT_VARCHAR_DEFAULT_VALUE;
}
