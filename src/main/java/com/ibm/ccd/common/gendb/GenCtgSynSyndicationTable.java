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
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to create tctg_syn_syndication table in the Austin database.
 * 
 * <p>
 * The description for the tctg_syn_syndication table:
 * <ul>
 *   <li>Syndication table is storing the following:
 *   <li> What is being published (catalog, version, category tree, selection)
 *   <li> Type
 *   <li> File Type
 * </ul>
 * </p>
 */
@SuppressWarnings({"unchecked", "serial" }) 
public class GenCtgSynSyndicationTable implements IRsProcessor, IGenDBTable {
   // ***************************************************************************
   // Constants 
   // ***************************************************************************
   private static Logger logger = Logger.getLogger(GenCtgSynSyndicationTable.class.getName()); //$NON-NLS-1$
   
  

   /** Default setting for the own current value */
   static final int UNSET_OWN_CURRENT_VALUE=-1;
   
   // This is the last value handed out by getSequence. It is only written under the class lock, in
   // getSequence or getNextBatchFromDB.
   private static int m_currentValue=UNSET_OWN_CURRENT_VALUE;
   
   // This is the last value of the current batch. When m_currentValue reaches it, the next
   // getSequence call fetches a new batch.
   static int m_lastAllocatedValue=UNSET_OWN_CURRENT_VALUE;
   
   // This step is used both for the first value of a batch and for the batch's upper bound.
   // getSequence itself always adds exactly 1.
   static final int SEQUENCE_INCREMENT = 1;
   
   // ***************************************************************************
   // Data Members 
   // ***************************************************************************
   private Object[] _arrayTypeObj = GenCtgSynSyndication.EMPTY_ARRAY;
   // This single shared instance is the processor passed to every query in this class. It has no
   // per-call state, because process keeps its results in local variables.
   private static GenCtgSynSyndicationTable _inst = new GenCtgSynSyndicationTable();
         
   public static HashMap indexes = new HashMap();
   public static ArrayList indexList = new ArrayList();
   public static ArrayList tableColumns = new ArrayList();
   public static HashMap tableInfo = new HashMap();
   public static HashMap indexInfo = new HashMap();

   // These values stand in for SQL NULL when rows are read: -1 for int columns and "" for string
   // columns. They are public and not final, so changing one changes what processRecord produces
   // from then on.
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static int SYNDICATION_ID_DEFAULT_VALUE = -1;
   public static String TYPE_DEFAULT_VALUE = ""; 
   public static int MKTPLACE_SPEC_ID_DEFAULT_VALUE = -1;
   public static String SCRIPT_PATH_DEFAULT_VALUE = ""; 
   public static String FILE_TYPE_DEFAULT_VALUE = ""; 
   public static int CATALOG_ID_DEFAULT_VALUE = -1;
   public static int SPEC_MAP_ID_DEFAULT_VALUE = -1;
   public static int VERSION_ID_DEFAULT_VALUE = -1;
   public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
   public static int VERSION_ID_2_DEFAULT_VALUE = -1;
   public static String DIFF_TYPES_DEFAULT_VALUE = ""; 
   public static int SELECTION_ID_DEFAULT_VALUE = -1;
   public static int JOB_ID_DEFAULT_VALUE = -1;
   public static String DISTRIBUTIONS_DEFAULT_VALUE = ""; 
   public static String DISTRIBUTION_GROUPS_DEFAULT_VALUE = ""; 
   public static int REQUEST_ID_DEFAULT_VALUE = -1;
   public static String CHARSET_NAME_DEFAULT_VALUE = ""; 
   public static String PARAMS_DOC_PATH_DEFAULT_VALUE = ""; 
   public static String NAME_DEFAULT_VALUE = ""; 


   static 
   {
      // This block runs once, when the class loads, and fills the shared static structures that
      // every instance returns.
      HashMap columnstruc = null;  

     /** 
      * syn_company_id
      */
      columnstruc = new HashMap();
      // Each column entry has NAME, TYPE and LENGTH as strings. LENGTH "9" for integer columns is
      // a display width, not a byte size.
      columnstruc.put("NAME","syn_company_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_syndication_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_syndication_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_type
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_type");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","100");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_mktplace_spec_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_mktplace_spec_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_script_path
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_script_path");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","256");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_file_type
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_file_type");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","200");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_catalog_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_catalog_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_spec_map_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_spec_map_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_version_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_version_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_cat_tree_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_cat_tree_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_version_id_2
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_version_id_2");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_diff_types
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_diff_types");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","100");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_selection_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_selection_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_job_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_job_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_distributions
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_distributions");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","3000");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_distribution_groups
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_distribution_groups");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","3000");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_request_id
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_request_id");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","integer");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","9");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_charset_name
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_charset_name");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","200");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_params_doc_path
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_params_doc_path");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","3000");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
     /** 
      * syn_name
      */
      columnstruc = new HashMap();
      columnstruc.put("NAME","syn_name");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("TYPE","varchar");  //$NON-NLS-1$//$NON-NLS-2$
      columnstruc.put("LENGTH","100");  //$NON-NLS-1$//$NON-NLS-2$
      tableColumns.add(columnstruc);
      
      // Each statement begins with a newline and ends with a semicolon. Callers receive the text
      // exactly as stored here.
      tableInfo.put("DROP_STMT","\n drop table tctg_syn_syndication;"); //$NON-NLS-1$ //$NON-NLS-2$
      
      // The trailing {0} is a placeholder for the caller to fill, for example with storage
      // clauses. The column order here must stay in step with tableColumns and with the positions
      // read in processRecord.
      tableInfo.put("CREATE_STMT","\n create table tctg_syn_syndication\n ( \n     syn_company_id                integer,\n     syn_syndication_id            integer,\n     syn_type                      varchar(100),\n     syn_mktplace_spec_id          integer,\n     syn_script_path               varchar(256),\n     syn_file_type                 varchar(200),\n     syn_catalog_id                integer,\n     syn_spec_map_id               integer,\n     syn_version_id                integer,\n     syn_cat_tree_id               integer,\n     syn_version_id_2              integer,\n     syn_diff_types                varchar(100),\n     syn_selection_id              integer,\n     syn_job_id                    integer,\n     syn_distributions             varchar(3000),\n     syn_distribution_groups       varchar(3000),\n     syn_request_id                integer,\n     syn_charset_name              varchar(200),\n     syn_params_doc_path           varchar(3000),\n     syn_name                      varchar(100)\n ) {0};\n \n "); //$NON-NLS-1$ //$NON-NLS-2$
      
      // The existing synonym is dropped before it is created again, so running the statement a
      // second time does not fail on the create.
      tableInfo.put("SYNONYM_STMT","\n drop synonym syn;\n create synonym syn for tctg_syn_syndication;\n \n "); //$NON-NLS-1$ //$NON-NLS-2$

     /** 
      * Index: ictg_syn_0
      */
      {
         // Each index is entered in four places: its columns in indexes, its name in indexList,
         // and its type and statements in indexInfo. A new index needs all of them, with the same
         // upper-case key.
         ArrayList indexcolumns = new ArrayList();
         HashMap indexstruc = new HashMap();       
         indexcolumns.add("SYN_CATALOG_ID");
         indexcolumns.add("SYN_VERSION_ID");
         indexcolumns.add("SYN_COMPANY_ID");
         indexes.put("ICTG_SYN_0",indexcolumns);  //$NON-NLS-1$//$NON-NLS-2$
         // indexList keeps the indexes in the order they are defined here, which the HashMap keyed
         // by name does not.
         indexList.add("ICTG_SYN_0"); //$NON-NLS-1$
         
         indexstruc.put("TYPE","NON_UNIQUE_INDEX");  //$NON-NLS-1$//$NON-NLS-2$
         indexstruc.put("DROP_STMT","drop index ictg_syn_0;"); //$NON-NLS-1$ //$NON-NLS-2$
         // The column list must match the columns added to indexcolumns above. Both lists are used
         // and are not derived from each other.
         indexstruc.put("CREATE_STMT","create index ictg_syn_0 on tctg_syn_syndication (\n         syn_catalog_id,\n         syn_version_id,\n         syn_company_id\n )\n {0};"); //$NON-NLS-1$ //$NON-NLS-2$
         indexInfo.put("ICTG_SYN_0",indexstruc); //$NON-NLS-1$
      }
     /** 
      * Index: ictg_syn_1
      */
      {
         ArrayList indexcolumns = new ArrayList();
         HashMap indexstruc = new HashMap();       
         indexcolumns.add("SYN_SYNDICATION_ID");
         indexcolumns.add("SYN_COMPANY_ID");
         indexes.put("ICTG_SYN_1",indexcolumns);  //$NON-NLS-1$//$NON-NLS-2$
         indexList.add("ICTG_SYN_1"); //$NON-NLS-1$
         
         indexstruc.put("TYPE","NON_UNIQUE_INDEX");  //$NON-NLS-1$//$NON-NLS-2$
         indexstruc.put("DROP_STMT","drop index ictg_syn_1;"); //$NON-NLS-1$ //$NON-NLS-2$
         indexstruc.put("CREATE_STMT","create index ictg_syn_1 on tctg_syn_syndication (\n         syn_syndication_id,\n         syn_company_id\n )\n {0};"); //$NON-NLS-1$ //$NON-NLS-2$
         indexInfo.put("ICTG_SYN_1",indexstruc); //$NON-NLS-1$
      }
     /** 
      * Index: ictg_syn_2
      */
      {
         ArrayList indexcolumns = new ArrayList();
         HashMap indexstruc = new HashMap();       
         indexcolumns.add("SYN_CAT_TREE_ID");
         indexcolumns.add("SYN_COMPANY_ID");
         indexes.put("ICTG_SYN_2",indexcolumns);  //$NON-NLS-1$//$NON-NLS-2$
         indexList.add("ICTG_SYN_2"); //$NON-NLS-1$
         
         indexstruc.put("TYPE","NON_UNIQUE_INDEX");  //$NON-NLS-1$//$NON-NLS-2$
         indexstruc.put("DROP_STMT","drop index ictg_syn_2;"); //$NON-NLS-1$ //$NON-NLS-2$
         indexstruc.put("CREATE_STMT","create index ictg_syn_2 on tctg_syn_syndication (\n         syn_cat_tree_id,\n         syn_company_id\n )\n {0};"); //$NON-NLS-1$ //$NON-NLS-2$
         indexInfo.put("ICTG_SYN_2",indexstruc); //$NON-NLS-1$
      }
     /** 
      * Index: ictg_syn_3
      */
      {
         ArrayList indexcolumns = new ArrayList();
         HashMap indexstruc = new HashMap();       
         indexcolumns.add("SYN_COMPANY_ID");
         indexes.put("ICTG_SYN_3",indexcolumns);  //$NON-NLS-1$//$NON-NLS-2$
         indexList.add("ICTG_SYN_3"); //$NON-NLS-1$
         
         indexstruc.put("TYPE","NON_UNIQUE_INDEX");  //$NON-NLS-1$//$NON-NLS-2$
         indexstruc.put("DROP_STMT","drop index ictg_syn_3;"); //$NON-NLS-1$ //$NON-NLS-2$
         indexstruc.put("CREATE_STMT","create index ictg_syn_3 on tctg_syn_syndication (\n         syn_company_id\n )\n {0};"); //$NON-NLS-1$ //$NON-NLS-2$
         indexInfo.put("ICTG_SYN_3",indexstruc); //$NON-NLS-1$
      }
   }
   
   /**
    *  Constructor for the GenCtgSynSyndicationTable class.
    */
   public GenCtgSynSyndicationTable()
   {
       // This repeats the field initializer, so every instance converts results to the same typed
       // array.
       _arrayTypeObj = com.ibm.ccd.common.gendb.GenCtgSynSyndication.EMPTY_ARRAY;
   }
   
   /**
    * 
    * Get the table name for this gendb table
    * 
    * @return 	The table name for this gendb table
    */   
   public String getTableName() {    
       // The returned name is the same one used in the create, drop, synonym and index statements
       // above.
       return "tctg_syn_syndication";
   }
   
     
  /**
	 * Get the colums 
	 * 
	  * @return     ArrayList containing the columns
	 */
   public ArrayList getColumns()
   {
       // This returns the shared static list itself. Any change made by a caller is seen by every
       // later user of this table definition.
       return tableColumns;
   }
   
     
  /**
	 * Get the indexes 
	 * 
	  * @return     HashMap containing the indexes
	 */   
   public HashMap getIndexes()
   {
       // This is the shared static map, keyed by upper-case index name. Iteration order is not the
       // definition order, and indexList gives that order.
       return indexes;   
   }
      
  /**
	 * Get the index list 
	 * 
	  * @return     ArrayList containing the indexList
	 */
   public ArrayList getIndexList()
   {
       return indexList;   
   }
   
  /**
    * Get the index type 
	*
    * @param indexName
    * 	The name of the index
	*
    * @return 
    * 	A string designing the type
    */
   public String getIndexType(String indexName)
   {
   	  // An unknown index name yields null.
   	  String type = null;
   	  HashMap indexstruc = null;
   	  
   	  indexstruc = (HashMap)indexInfo.get(indexName);
   	  if (indexstruc != null)
   	  {
   	  	type = (String)indexstruc.get("TYPE");
   	  }
   	  
   	  return type;
   }
  
   /**
    * Check if an index is unique 
    * 
    * @param indexName
    * 	The name of the index
    * 
    * @return 
    *   - false if the index is not unique
    *   - true otherwise
    */
   public boolean isIndexUnique(String indexName)
   {
       boolean isUnique = false;  
       String indexType = getIndexType(indexName);
       
       // Every index defined in this class is NON_UNIQUE_INDEX, so this returns false for all of
       // them and also for unknown names.
       if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
       {
       	  isUnique = true;
       }
       
	   return isUnique;
   }
    
  /**
	 * Returns an arraylist containing the columns defined in the specified index 
	 * 
	 * @param indexName
	 * 	The name of the index

	 * @return 
	 * 	An ArrayList containing the names of the columns defined in the index. 
	 */       
   public ArrayList getIndexColumns(String indexName)
   {
	   // Lookups use the upper-case keys, for example "ICTG_SYN_0", and are case-sensitive. An
	   // unknown name returns null.
	   return (ArrayList)getIndexes().get(indexName);
   }	  
       

  /**
	 * Get table dropping sql statement
	 * 
	  * @return     A String set to the SQL statement  to drop the table
	 */
   public String getDropSql()
   {
       // Unlike the index lookups, this always finds a statement, because the static block stores
       // it.
       String createSql = null;
       
       if (tableInfo != null)
       {
			createSql = (String)tableInfo.get("DROP_STMT"); //$NON-NLS-1$
       }
              
       return createSql;
   }
   
  /**
	 * Get table creation sql statement
	 * 
	  * @return     A String set to the SQL statement  to create the table
	 */
   public String getCreateSql()
   {
       String createSql = null;
       
       if (tableInfo != null)
       {
			createSql = (String)tableInfo.get("CREATE_STMT"); //$NON-NLS-1$
       }
              
       return createSql;
   }

  /**
	 * Get table synonym sql statement 
	 * 
	  * @return     A String set to the SQL statement  to create the table synonym
	 */
   public String getSynonymSql()
   {
       String synonymSql = null;
       
       if (tableInfo != null)
       {
			synonymSql = (String)tableInfo.get("SYNONYM_STMT"); //$NON-NLS-1$
       }
              
       return synonymSql;
   }
   
  /**
	 * Get index dropping sql statement
	 * 
	  * @param indexName
	  * 	The name of the index
	 * 
	  * @return     A String set to the SQL statement  to drop the index
	 */
   public String getIndexDropSql(String indexName)
   {
       String indexSql = null;
       HashMap indexStruc = null;
       
       indexStruc = (HashMap)indexInfo.get(indexName);
       if (indexStruc != null)
       {
			indexSql = (String)indexStruc.get("DROP_STMT"); //$NON-NLS-1$
       }
              
       return indexSql;
   }  
   
  /**
	 * Get index creation sql statement
	 * 
	  * @param indexName
	  * 	The name of the index
	 * 
	  * @return     A String set to the SQL statement  to create the index
	 */
   public String getIndexCreateSql(String indexName)
   {
       String indexSql = null;
       HashMap indexStruc = null;
       
       indexStruc = (HashMap)indexInfo.get(indexName);
       if (indexStruc != null)
       {
			indexSql = (String)indexStruc.get("CREATE_STMT"); //$NON-NLS-1$
       }
              
       return indexSql;
   }

   /**
    * Function to get the object instance
    * 
    * @return     A ResultSet Processor object
    */
   public static IRsProcessor inst() {
	   return _inst;
   }
   
   /**
    * Function to process a normal result
    * 
    * @param rs	The result set to be processed       
    * @return     An array of GenCtgSynSyndication
    * @throws AustinException
    * @throws SQLException
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {
       ArrayList vRes = new ArrayList();
	   ThreadResource res = ThreadResource.getResourceForCurrentThread();
	   // beginIteration and endIteration bracket the whole read of the result set under the same
	   // label.
	   res.getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); //$NON-NLS-1$
       while (rs.next()) {
           Object obj = processRecord(rs);
           // Null records are left out of the result rather than stored as null entries.
           if (obj != null) {
               vRes.add(obj);
           }
       }
       // The casts to GenCtgSynSyndication[] in the query methods depend on this array argument
       // having that component type. An empty result gives an empty array, never null.
       Object[] retRes = vRes.toArray(_arrayTypeObj);
	   res.getPerfLog().endIteration("RsProcessor::ReadingResultSet"); //$NON-NLS-1$
       return retRes;
   }
   
   
   /**
    *  Function to process a normal result for a record
    * 
    * @param rs	The result set to be processed       
    * @return     a GenCtgSynSyndication object
    * @throws AustinException
    * @throws SQLException
    */
   static public GenCtgSynSyndication processRecord(ResultSet rs)
           throws AustinException, SQLException {

       int rslt;
       String strRslt;
       // ResultSet.getInt returns 0 for SQL NULL, so wasNull is only consulted when 0 comes back.
       // A stored 0 stays 0, while NULL becomes the column's default (-1). getString returns null
       // for SQL NULL, which becomes the column's default (""). The column positions 1 to 20 must
       // match the select list of every query processed here, in the same order as tableColumns
       // and the create statement.
       GenCtgSynSyndication obj = new GenCtgSynSyndication(

    		// SYN_COMPANY_ID
    		((0 == (rslt=rs.getInt(1))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.COMPANY_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 1 */      
    		// SYN_SYNDICATION_ID
    		((0 == (rslt=rs.getInt(2))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 2 */      
    		// SYN_TYPE
    		(null==(strRslt=rs.getString(3)) ? GenCtgSynSyndicationTable.TYPE_DEFAULT_VALUE : strRslt),
           /* columnindex = 3 */      
    		// SYN_MKTPLACE_SPEC_ID
    		((0 == (rslt=rs.getInt(4))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.MKTPLACE_SPEC_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 4 */      
    		// SYN_SCRIPT_PATH
    		(null==(strRslt=rs.getString(5)) ? GenCtgSynSyndicationTable.SCRIPT_PATH_DEFAULT_VALUE : strRslt),
           /* columnindex = 5 */      
    		// SYN_FILE_TYPE
    		(null==(strRslt=rs.getString(6)) ? GenCtgSynSyndicationTable.FILE_TYPE_DEFAULT_VALUE : strRslt),
           /* columnindex = 6 */      
    		// SYN_CATALOG_ID
    		((0 == (rslt=rs.getInt(7))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.CATALOG_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 7 */      
    		// SYN_SPEC_MAP_ID
    		((0 == (rslt=rs.getInt(8))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.SPEC_MAP_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 8 */      
    		// SYN_VERSION_ID
    		((0 == (rslt=rs.getInt(9))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.VERSION_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 9 */      
    		// SYN_CAT_TREE_ID
    		((0 == (rslt=rs.getInt(10))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.CAT_TREE_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 10 */      
    		// SYN_VERSION_ID_2
    		((0 == (rslt=rs.getInt(11))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.VERSION_ID_2_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 11 */      
    		// SYN_DIFF_TYPES
    		(null==(strRslt=rs.getString(12)) ? GenCtgSynSyndicationTable.DIFF_TYPES_DEFAULT_VALUE : strRslt),
           /* columnindex = 12 */      
    		// SYN_SELECTION_ID
    		((0 == (rslt=rs.getInt(13))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.SELECTION_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 13 */      
    		// SYN_JOB_ID
    		((0 == (rslt=rs.getInt(14))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.JOB_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 14 */      
    		// SYN_DISTRIBUTIONS
    		(null==(strRslt=rs.getString(15)) ? GenCtgSynSyndicationTable.DISTRIBUTIONS_DEFAULT_VALUE : strRslt),
           /* columnindex = 15 */      
    		// SYN_DISTRIBUTION_GROUPS
    		(null==(strRslt=rs.getString(16)) ? GenCtgSynSyndicationTable.DISTRIBUTION_GROUPS_DEFAULT_VALUE : strRslt),
           /* columnindex = 16 */      
    		// SYN_REQUEST_ID
    		((0 == (rslt=rs.getInt(17))) ? (rs.wasNull()?(int)GenCtgSynSyndicationTable.REQUEST_ID_DEFAULT_VALUE:rslt):rslt),
           /* columnindex = 17 */      
    		// SYN_CHARSET_NAME
    		(null==(strRslt=rs.getString(18)) ? GenCtgSynSyndicationTable.CHARSET_NAME_DEFAULT_VALUE : strRslt),
           /* columnindex = 18 */      
    		// SYN_PARAMS_DOC_PATH
    		(null==(strRslt=rs.getString(19)) ? GenCtgSynSyndicationTable.PARAMS_DOC_PATH_DEFAULT_VALUE : strRslt),
           /* columnindex = 19 */      
    		// SYN_NAME
    		(null==(strRslt=rs.getString(20)) ? GenCtgSynSyndicationTable.NAME_DEFAULT_VALUE : strRslt)
           /* columnindex = 20 */      
       );
       
       return obj; 
   }
   
   /**
    * Executes the EXEC_DYN_QUERY  
    * 
    * @param dbCtx
    * @param query not null
    * @return     An array of GenCtgSynSyndication
    * @throws AustinException
    */
   static public GenCtgSynSyndication[] execDynQuery(IDBContext dbCtx, String query)
       throws AustinException {

       // The query text is executed as given, with no bind arrays. Any result set it produces must
       // follow the column order that processRecord expects.
       return (GenCtgSynSyndication[]) dbCtx.newQuery(query).execute(inst());
   }

   /**
    *  Executes the INSERT   
    * 
    * @param dbCtx
    * @param argVal
    * @return     int
    * @throws AustinException
    */
   static public int insert(IDBContext dbCtx, GenCtgSynSyndication argVal) throws AustinException {
       int[] iArr = null;
       String[] sArr = null;
       Object[] oArr = null;
       
       GenCtgSynSyndication val = (GenCtgSynSyndication) argVal;

       
       String errMsg = AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSynSyndication"}).toString(); //$NON-NLS-1$

       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_INSERT;


       int pos = 0;
       iArr = new int[11];

       	// The int and string arrays are filled in the bind order the insert query expects.
       	// Changing the order here or in the query requires changing the other as well.
       	iArr[pos++] = val.getCompanyId();
         	// The syndication id is always taken from getSequence here, and any id already set on
         	// val is ignored. The return value is the update count, not the new id.
         	iArr[pos++] = getSequence(dbCtx);
       	iArr[pos++] = val.getMktplaceSpecId();
       	iArr[pos++] = val.getCatalogId();
       	iArr[pos++] = val.getSpecMapId();
       	iArr[pos++] = val.getVersionId();
       	iArr[pos++] = val.getCatTreeId();
       	iArr[pos++] = val.getVersionId2();
       	iArr[pos++] = val.getSelectionId();
       	iArr[pos++] = val.getJobId();
       	iArr[pos++] = val.getRequestId();
        
       pos = 0;
       sArr = new String[9];

       	sArr[pos++] = val.getType();
       	sArr[pos++] = val.getScriptPath();
       	sArr[pos++] = val.getFileType();
       	sArr[pos++] = val.getDiffTypes();
       	sArr[pos++] = val.getDistributions();
       	sArr[pos++] = val.getDistributionGroups();
       	sArr[pos++] = val.getCharsetName();
       	sArr[pos++] = val.getParamsDocPath();
       	sArr[pos++] = val.getName();
        
       
       int retVal=0;

       // The error message is resolved before the update runs so that it can be passed along with
       // the statement.
       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);
       
       // When no row is inserted, the method throws instead of returning 0, so callers only ever
       // see a positive count.
       if (0 == retVal) {
			throw new AustinException(errMsg);           
       }
       
       return retVal;
   }


   /**
    * Executes the INSERTALL 
    * 
    * @param dbCtx
    * @param argVal
    * @return     int
    * @throws AustinException
    */
   static public int insertAll(IDBContext dbCtx, GenCtgSynSyndication argVal) throws AustinException {
       int[] iArr = null;
       String[] sArr = null;
       Object[] oArr = null;
       
       GenCtgSynSyndication val = (GenCtgSynSyndication) argVal;

       
       String errMsg = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "GenCtgSynSyndication" }).toString(); //$NON-NLS-1$

       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_INSERTALL;


       int pos = 0;
       iArr = new int[11];

       	iArr[pos++] = val.getCompanyId();
       	// Unlike insert, this uses the syndication id already on val, so the caller is responsible
       	// for choosing it and for avoiding duplicates. Index ictg_syn_1 is non-unique and does not
       	// reject them.
       	iArr[pos++] = val.getSyndicationId();
       	iArr[pos++] = val.getMktplaceSpecId();
       	iArr[pos++] = val.getCatalogId();
       	iArr[pos++] = val.getSpecMapId();
       	iArr[pos++] = val.getVersionId();
       	iArr[pos++] = val.getCatTreeId();
       	iArr[pos++] = val.getVersionId2();
       	iArr[pos++] = val.getSelectionId();
       	iArr[pos++] = val.getJobId();
       	iArr[pos++] = val.getRequestId();
        
       pos = 0;
       sArr = new String[9];

       	sArr[pos++] = val.getType();
       	sArr[pos++] = val.getScriptPath();
       	sArr[pos++] = val.getFileType();
       	sArr[pos++] = val.getDiffTypes();
       	sArr[pos++] = val.getDistributions();
       	sArr[pos++] = val.getDistributionGroups();
       	sArr[pos++] = val.getCharsetName();
       	sArr[pos++] = val.getParamsDocPath();
       	sArr[pos++] = val.getName();
        
       
       int retVal=0;

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);
       
       if (0 == retVal) {
			throw new AustinException(errMsg);           
       }
       
       return retVal;
   }

   /**
	* Get the next sequence value, fetching a new batch from the database
	* when the current batch is used up.
	*              
	* @param dbCtx
    * @return     int
	*/
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		// Each call hands out the next value of the batch held in memory and goes to the database
		// only when the last value of that batch has been handed out. Both counters start at
		// UNSET_OWN_CURRENT_VALUE (-1), so the first call in a JVM always reads from the database.
		// The method is synchronized on the class, which keeps the check, the increment and the
		// refill from interleaving across threads.
		return (m_currentValue == m_lastAllocatedValue)?
				getNextBatchFromDB(dbCtx):
					++m_currentValue;
		
	}
	
	/**
	 * Reads the last allocated sequence value from the database and reserves
	 * the next batch of values (of the configured batch size) after it.
	 * Returns the first value of the new batch, keeping the rest
	 * to be used in the next invocations of getSequence.
	 *
	 * @param dbCtx
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{				
		final String error = AustinContext.getCurrentContext().getMessage(ResourceList.
			COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try{				
			// This query is built with no bind arrays.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETSEQUENCE, null, null);
	  		q.setErrMsg(error);
	  		
			int[] res = (int[]) q.execute(com.ibm.ccd.common.db.Int1DProcessor.inst());
			
			// An empty or multi-row result means no usable last value, so no counter is changed.
			if (res.length != 1)
			{
				throw new AustinException(error);				
			}
			
			// The query must return exactly one int, the last value already allocated. New values
			// start one step above it.
			final int previousLastAllocatedValue = res[0];
			// for last allocated value in previous batch, the next value in the new batch
			// will be increased by the constant one
			m_currentValue = previousLastAllocatedValue+SEQUENCE_INCREMENT;				
			// Example: the query returns 100 and the batch size is 20. m_currentValue becomes 101
			// and m_lastAllocatedValue becomes 101 + 19 * 1 = 120. This call returns 101, the next
			// 19 calls return 102 to 120, and the call after that reads from the database again.
			// With a batch size of 1 both counters are equal, so every call goes to the database.
			// The batch size is expected to be at least 1.
			m_lastAllocatedValue = m_currentValue+(UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;				
			return m_currentValue;				
		}catch(Exception ae){				
			// Every failure is rethrown as an AustinException with the cause attached, including
			// the one thrown just above. The counters are not touched on this path, so the next
			// call tries the database again.
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(),ae);				
		}
	}
   
   /**
    * Executes the DELBYID , and deletes rows based on the ID
    * 
    * @param dbCtx
    * @param companyId
    * @param syndicationId
    * @return     int
    * @throws AustinException
    */
   static public int delById(IDBContext dbCtx, int companyId, int syndicationId) throws AustinException {
       int retVal=0;
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYID; 

       int[] iArr = {
             companyId,
             syndicationId
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'delById' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       // A count of 0 is returned as-is. Deleting rows that do not exist is not an error.
       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);       
       
       return retVal;
   }
   
   /**
    * Executes the DELBYCATALOGVERSION , and deletes rows based on the Catalog and Version
    * 
    * @param dbCtx
    * @param companyId
    * @param catalogId
    * @param versionId
    * @return     int
    * @throws AustinException
    */
   static public int delByCatalogVersion(IDBContext dbCtx, int companyId, int catalogId, int versionId) throws AustinException {
       int retVal=0;
       
       // Three ints are bound in the order company, catalog, version.
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION; 

       int[] iArr = {
             companyId,
             catalogId,
             versionId
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'delByCatalogVersion' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);       
       
       return retVal;
   }
   
   /**
    * Executes the DELBYCTGIDCATTREEID , and deletes rows based on the Catalog and Category tree ID
    * 
    * @param dbCtx
    * @param companyId
    * @param catalogId
    * @param catTreeId
    * @return     int
    * @throws AustinException
    */
   static public int delByCtgIdCatTreeId(IDBContext dbCtx, int companyId, int catalogId, int catTreeId) throws AustinException {
       int retVal=0;
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID; 

       int[] iArr = {
             companyId,
             catalogId,
             catTreeId
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'delByCtgIdCatTreeId' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);       
       
       return retVal;
   }
   
   /**
    * Executes the DELBYSELECTIONID , and deletes rows based on the Selection ID
    * 
    * @param dbCtx
    * @param companyId
    * @param selectionId
    * @return     int
    * @throws AustinException
    */
   static public int delBySelectionId(IDBContext dbCtx, int companyId, int selectionId) throws AustinException {
       int retVal=0;
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID; 

       int[] iArr = {
             companyId,
             selectionId
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'delBySelectionId' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);       
       
       return retVal;
   }

   /**
    * Executes the DELBYCATEGORYTREEID , and deletes rows based on the Category tree ID
    * 
    * @param dbCtx
    * @param companyId
    * @param catTreeId
    * @return     int
    * @throws AustinException
    */
   static public int delByCategoryTreeId(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException {
       int retVal=0;
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID; 

       int[] iArr = {
             companyId,
             catTreeId
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'delByCategoryTreeId' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);       
       
       return retVal;
   }
   
   /**
    * Executes the UPDVERSIONID2BYID on a specific row, based on the IDs
    * 
    * @param dbCtx
    * @param value
    * @return     int
    * @throws AustinException
    */
   static public int updVersionId2ById(IDBContext dbCtx, GenCtgSynSyndication value) throws AustinException {
       int retVal=0;
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID; 

       // The new version id comes first, then the key columns that select the row.
       int[] iArr = {
             value.getVersionId2(),
             value.getCompanyId(),
             value.getSyndicationId()
       };

       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'updVersionId2ById' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       retVal = dbCtx.executeUpdate(query, iArr, sArr, oArr, errMsg);
       
       // An update that matches no row is treated as a failure, whereas the delete methods return
       // 0 without throwing.
       if (0 == retVal) {
			throw new AustinException(errMsg);           
       }
       
       return retVal;
   }

  /**
	 * Executes the GETBYCATALOGID, and returns the syndications based on the catalog ID 
	 *             
	 * @param dbCtx
	 * @param companyId
	 * @param catalogId
	 * @return     An array of GenCtgSynSyndication
	 * @throws AustinException
	 */
   public static GenCtgSynSyndication[] getByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID; 

       int[] iArr = {
             companyId,
             catalogId
       };

       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'getByCatalogId' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       IQuery q = dbCtx.newQuery(query, iArr, sArr, oArr);
       q.setErrMsg(errMsg);

       // No matching rows gives an empty array, not null.
       GenCtgSynSyndication[] res = 
            (GenCtgSynSyndication[]) q.execute(inst());
            
       return res;
   }   

  /**
	 * Executes the GETBYCATEGORYTREEID, and returns the syndications based on the category tree ID
	 *             
	 * @param dbCtx
	 * @param companyId
	 * @param catTreeId
	 * @return     An array of GenCtgSynSyndication
	 * @throws AustinException
	 */
   public static GenCtgSynSyndication[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException {
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID; 

       int[] iArr = {
             companyId,
             catTreeId
       };

       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'getByCategoryTreeId' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       IQuery q = dbCtx.newQuery(query, iArr, sArr, oArr);
       q.setErrMsg(errMsg);

       GenCtgSynSyndication[] res = 
            (GenCtgSynSyndication[]) q.execute(inst());
            
       return res;
   }   

  /**
	 * Executes the GETBYCOMPANY, and returns all syndications for the company 
	 *             
	 * @param dbCtx
	 * @param companyId
	 * @return     An array of GenCtgSynSyndication
	 * @throws AustinException
	 */
   public static GenCtgSynSyndication[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY; 

       int[] iArr = {
             companyId
       };

       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'getByCompany' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       IQuery q = dbCtx.newQuery(query, iArr, sArr, oArr);
       q.setErrMsg(errMsg);

       GenCtgSynSyndication[] res = 
            (GenCtgSynSyndication[]) q.execute(inst());
            
       return res;
   }

   /** 
    * Gets the row specified by the requested IDsAndFKs
    * 
    * @param dbCtx
    * @param companyId
    * @param syndicationId
    * @return     A GenCtgSynSyndication
    * @throws AustinException
    */
   public static GenCtgSynSyndication getById(IDBContext dbCtx, int companyId, int syndicationId) throws AustinException {
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYID; 

       int[] iArr = {
             companyId,
             syndicationId
       };
       
       String[] sArr = null;
       Object[] oArr = null;

       String errMsg = "Failed to execute 'getById' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       IQuery q = dbCtx.newQuery(query, iArr, sArr, oArr);
       q.setErrMsg(errMsg);
       
       GenCtgSynSyndication[] res = 
            (GenCtgSynSyndication[]) q.execute(inst());
            
       GenCtgSynSyndication retRow = null;
       // The company and syndication id pair is expected to match at most one row. No match
       // returns null, and more than one match throws.
       if (res.length > 1) {
			throw new AustinException("Too many values returned by GenCtgSynSyndication.getById(...)."); //$NON-NLS-1$
       } else if (res.length == 1) {
       		retRow = res[0];
       }
              
       return retRow;
   }
   
   /** 
    * Gets the row with the given name in the company
    * 
    * @param dbCtx
    * @param companyId
    * @param name
    * @return     A GenCtgSynSyndication, or null if none is found
    * @throws AustinException
    */
   public static GenCtgSynSyndication getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
       
       int query = QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYNAME; 

       int[] iArr = {
             companyId,
       };
       
       // The name is bound as the only string parameter. The company id is the only int.
       String[] strArr = {
               name,
         };

       Object[] oArr = null;

       String errMsg = "Failed to execute 'getByName' on 'GenCtgSynSyndication'."; //$NON-NLS-1$

       IQuery q = dbCtx.newQuery(query, iArr, strArr, oArr);
       q.setErrMsg(errMsg);
       
       GenCtgSynSyndication[] res = 
            (GenCtgSynSyndication[]) q.execute(inst());
            
       GenCtgSynSyndication retRow = null;
       // No row with this name returns null. Several rows with the same name in the company throw,
       // since nothing in the table definition prevents duplicate names.
       if (res.length > 1) {
			throw new AustinException("Too many values returned by GenCtgSynSyndication.getByName(...)."); //$NON-NLS-1$
       } else if (res.length == 1) {
    	   retRow = res[0];
       }
            
      
       return retRow;
   }
}
