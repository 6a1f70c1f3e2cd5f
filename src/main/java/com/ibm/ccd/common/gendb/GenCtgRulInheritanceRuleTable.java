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
 * Table : tctg_rul_inheritance_rule
 *  <br><br> Class contains database column information for a particular table.
 *
 */
public class GenCtgRulInheritanceRuleTable implements IRsProcessor, IGenDBTable
{
   
    // Logger
    private static Logger logger =
                        Logger.getLogger(GenCtgRulInheritanceRuleTable.class.getName());

    /**
     * These collections are public and static, so every instance and every caller of the getters
     * below shares the same objects and can change them. The static block fills them once.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();

/**
 * Used by getSequence() for bulk fetching of sequence number values.
 * If currentValue is equal to lastAllocatedValue then this will indicate
 * the need to fetch more from the table.
 * UNSET_OWN_CURRENT_VALUE means no current sequence value has been set.
 */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Starts equal to m_lastAllocatedValue, so the first getSequence call always fetches a batch
     * from the database.
     */
    static private int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last value of the current batch. Only getNextBatchFromDB writes it, and only while
     * getSequence holds the class lock.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
/**
* The GenCtgRulInheritanceRuleTable increment size is 1.
*/
    final static int SEQUENCE_INCREMENT = 1;


    static {
        HashMap indexStructure;
        HashMap struc;
        ArrayList indexColumns;

        /** Table Structure**/
        indexStructure = new HashMap();
        // RUL_0_UK has its type and statements in indexInfo here, and its column list is added to
        // indexes at the end of this block. Both entries are needed for getIndexType and
        // getIndexColumns to answer for it.
        indexStructure.put("TYPE","UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rul_inheritance_rule " +
                                "drop \n     constraint rul_0_uk;");
        // The table CREATE_STMT below also declares rul_0_uk inline, so these statements and that
        // one must name the same four columns.
        indexStructure.put("CREATE_STMT","alter table tctg_rul_inheritance_rule " +
                                        "add \n     constraint rul_0_uk\n " +
                                        "        unique (rul_company_id, rul_name, " +
                                        "rul_collab_id, rul_next_version_id);");
        indexInfo.put("RUL_0_UK",indexStructure);
        /** Store the table columns**/
        struc = new HashMap();
        // Columns are listed in the same order as in CREATE_STMT and as result-set positions 1 to
        // 8 read by processRecord.
        struc.put("NAME","rul_company_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_name");
        struc.put("TYPE","varchar");
        struc.put("LENGTH","900");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_src_ctg_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_src_ctr_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_collab_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_version_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);
        
        struc = new HashMap();
        struc.put("NAME","rul_next_version_id");
        struc.put("TYPE","integer");
        struc.put("LENGTH","9, 0");
        tableColumns.add(struc);

        tableInfo.put("DROP_STMT",
                      "\n drop table tctg_rul_inheritance_rule;" );

        // Only rul_company_id, rul_name, rul_collab_id and rul_next_version_id are not null. The
        // unique key allows a name once per company id, collab id and next version id. The
        // trailing {0} is left in the text for whoever runs the statement to replace.
        tableInfo.put("CREATE_STMT",
                      "\n create table tctg_rul_inheritance_rule\n ( \n" +
                            "     rul_company_id                integer not null," +
                            "\n     rul_id                        integer," +
                            "\n     rul_name                      varchar(900) " +
                                   "not null," +
                            "\n     rul_src_ctg_id                integer," +
                            "\n     rul_src_ctr_id                integer," +
                            "\n     rul_collab_id                 integer " +
                                    "not null," +
                            "\n     rul_version_id                integer," +
                            "\n     rul_next_version_id           integer " +
                                    "not null,\n     constraint rul_0_uk\n" +
                            "         unique (rul_company_id, rul_name, " +
                            "rul_collab_id, rul_next_version_id)\n ) {0};\n \n ");

        // The drop runs before the create, so an existing rul synonym is replaced rather than
        // kept.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym rul;\n create synonym rul " +
                                      "for tctg_rul_inheritance_rule;\n \n ");

        indexColumns = new ArrayList();

        indexStructure = new HashMap();
        // Index column names are upper case here while tableColumns uses lower case. This list
        // must follow the column order of the CREATE_STMT below.
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_0", indexColumns);
        indexList.add("ICTG_RUL_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_0;");
        indexStructure.put("CREATE_STMT","create index ictg_rul_0 on " +
                                         "tctg_rul_inheritance_rule (" +
                                         "\n         rul_src_ctg_id," +
                                         "\n         rul_src_ctr_id," +
                                         "\n         rul_next_version_id," +
                                         "\n         rul_version_id," +
                                         "\n         rul_id\n )" +
                                         "\n {0};");
        indexInfo.put("ICTG_RUL_0",indexStructure);

        indexColumns = new ArrayList();

        indexStructure = new HashMap();
        indexColumns.add("RUL_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NAME");
        indexes.put("ICTG_RUL_1", indexColumns);
        indexList.add("ICTG_RUL_1");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_1;");
        indexStructure.put("CREATE_STMT","create index ictg_rul_1 on " +
                                         "tctg_rul_inheritance_rule (" +
                                         "\n         rul_id," +
                                         "\n         rul_next_version_id," +
                                         "\n         rul_version_id," +
                                         "\n         rul_src_ctg_id," +
                                         "\n         rul_src_ctr_id," +
                                         "\n         rul_name\n )" +
                                         "\n {0};");
        indexInfo.put("ICTG_RUL_1",indexStructure);

        indexColumns = new ArrayList();

        indexStructure = new HashMap();
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_2", indexColumns);
        indexList.add("ICTG_RUL_2");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_2;");
        indexStructure.put("CREATE_STMT","create index ictg_rul_2 on " +
                                         "tctg_rul_inheritance_rule (" +
                                         "\n         rul_company_id," +
                                         "\n         rul_next_version_id," +
                                         "\n         rul_version_id," +
                                         "\n         rul_collab_id," +
                                         "\n         rul_src_ctg_id," +
                                         "\n         rul_src_ctr_id," +
                                         "\n         rul_name," +
                                         "\n         rul_id\n )" +
                                         "\n {0};");
        indexInfo.put("ICTG_RUL_2",indexStructure);

        indexColumns = new ArrayList();

        indexStructure = new HashMap();
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_3", indexColumns);
        indexList.add("ICTG_RUL_3");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_3;");
        indexStructure.put("CREATE_STMT","create index ictg_rul_3 on " +
                                         "tctg_rul_inheritance_rule (" +
                                         "\n         rul_company_id," +
                                         "\n         rul_next_version_id," +
                                         "\n         rul_version_id," +
                                         "\n         rul_collab_id," +
                                         "\n         rul_name," +
                                         "\n         rul_id\n )" +
                                         "\n {0};");
        indexInfo.put("ICTG_RUL_3",indexStructure);

        indexColumns = new ArrayList();


        // Column order follows the unique constraint, not the order of the table's columns.
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexes.put("RUL_0_UK", indexColumns);
        indexList.add("RUL_0_UK");
   }
    /**
     * These defaults are public and not final. processRecord reads them on every row, so changing
     * one changes what NULL columns load as.
     */
    public static int   COMPANY_ID_DEFAULT_VALUE              = -1 ;
    public static int   ID_DEFAULT_VALUE                      = -1 ;
    public static String NAME_DEFAULT_VALUE                   = "" ;
    public static int   SRC_CTG_ID_DEFAULT_VALUE              = -1 ;
    public static int   SRC_CTR_ID_DEFAULT_VALUE              = -1 ;
    public static int   COLLAB_ID_DEFAULT_VALUE               = -1 ;
    public static int   VERSION_ID_DEFAULT_VALUE              = -1 ;
    public static int   NEXT_VERSION_ID_DEFAULT_VALUE         = -1 ;
	
	 
	/**
	* Constructor for GenCtgRulInheritanceRuleTable class
	*/
	public GenCtgRulInheritanceRuleTable()
	{
      // The field initializer of _arrayTypeObj runs before this body, so this assignment is the
      // value process uses.
      _arrayTypeObj = GenCtgRulInheritanceRule.EMPTY_ARRAY;
	} //constructor end

    /**
     * Get name of database table that this
     * class describes.
     * @return	name of corresponding database table
     */
    public String getTableName()
    {
        return "tctg_rul_inheritance_rule";
    }

    public ArrayList getColumns()
    {
        // Returns the shared static list itself.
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
     * Looks only in indexInfo; a name not found there gives null.
     */
    public String getIndexType(String indexName)
    {
        HashMap struc = (HashMap)indexInfo.get(indexName);
        return (struc != null ? (String)struc.get("TYPE") : null);
    }

    /**
     * An unknown index name has a null type and so counts as not unique.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            return true;
        else
            return false;
    }

    /**
     * Null for a name not in indexes.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return ((ArrayList)getIndexes().get(indexName));
    }

    public String getDropSql()
    {
        return (tableInfo!= null ?(String)tableInfo.get("DROP_STMT") : null);
    }

    public String getCreateSql()
    {
        return (tableInfo!= null ?(String)tableInfo.get("CREATE_STMT") : null);
    }

    public String getSynonymSql()
    {
        return (tableInfo!= null ?(String)tableInfo.get("SYNONYM_STMT") : null);
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap struc = (HashMap)indexInfo.get(indexName);
        return (struc != null ?(String)struc.get("DROP_STMT") : null);
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap struc = (HashMap)indexInfo.get(indexName);
        return (struc != null ?(String)struc.get("CREATE_STMT") : null);
    }



    /**
     * One shared processor serves every query in this class. process keeps its rows in locals, so
     * concurrent callers share only the read-only _arrayTypeObj.
     */
    public static IRsProcessor inst() { return _inst;}

    /**
     * Returns an Object[] whose runtime type comes from _arrayTypeObj. The casts in execDynQuery
     * and the getBy methods rely on it being a GenCtgRulInheritanceRule[].
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList records = new ArrayList();
        GenCtgRulInheritanceRule dbRecord = null;
        int cnt = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            cnt++;
            dbRecord = processRecord(rs);
            // Null records are skipped, so the array can be shorter than the number of rows read.
            if (dbRecord != null)
            records.add(dbRecord);
        }

        // toArray keeps the runtime type of _arrayTypeObj and allocates a new array of that type
        // when the given one is too small.
        Object[] objs = records.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return objs;
    }

    /**
     * Reads result-set positions 1 to 8 in the order company id, id, name, src ctg id, src ctr id,
     * collab id, version id, next version id, so the select list of every query using inst() must
     * match. In each ternary getInt runs before wasNull, so wasNull always refers to that same
     * column. A NULL name loads as NAME_DEFAULT_VALUE.
     */
    public static GenCtgRulInheritanceRule processRecord(ResultSet rs)
           throws AustinException, SQLException
    {
        int intVal;
        String strVal;
        // A 0 read from an integer column is replaced by the default only when the column was SQL NULL
        GenCtgRulInheritanceRule dbRecord = new GenCtgRulInheritanceRule (
                        (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal): intVal ,
                        (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal): intVal ,
                        (strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal ,
                        (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? SRC_CTG_ID_DEFAULT_VALUE : intVal): intVal ,
                        (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? SRC_CTR_ID_DEFAULT_VALUE : intVal): intVal ,
                        (intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? COLLAB_ID_DEFAULT_VALUE : intVal): intVal ,
                        (intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal): intVal ,
                        (intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal): intVal );
       return dbRecord;
    }

/**
 * Executes a dynamic SQL string using the specified DbContext
 * and returns an array of GenCtgRulInheritanceRule objects initialized from the result set.
 * @return an array of GenCtgRulInheritanceRule items
 * @param dbCtx Db Context
 * @param query a dynamic sql expression/query
 * @exception com.ibm.ccd.common.error.AustinException
 */
   public static GenCtgRulInheritanceRule[]
          execDynQuery(IDBContext dbCtx, String query) throws AustinException{
        // The cast holds only because inst() builds a GenCtgRulInheritanceRule[].
        return (GenCtgRulInheritanceRule[]) dbCtx.newQuery(query)
                   .execute(inst());
   }

/**
 * Inserts a new GenCtgRulInheritanceRule item in the corresponding table.
 * @return number of rows updated
 * @param dbCtx Db Context
 * @param argVal GenCtgRulInheritanceRule value
 * @exception com.ibm.ccd.common.error.AustinException
 */
    public static int insert(IDBContext dbCtx, GenCtgRulInheritanceRule argVal)
                       throws AustinException {

        // rul_id comes from getSequence and value.getId() is ignored. The new id is neither
        // returned nor set on argVal. The int parameters follow the table's column order with
        // rul_name left out, and that order must match the insert query.
        GenCtgRulInheritanceRule value = argVal;
        
        AustinContext ac = AustinContext.getCurrentContext();
        String errmsg = (ac.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                       new Object[] { "GenCtgRulInheritanceRule" }  )).toString();

         // Set the parameters for the query
         int[] aiParms = new int[]{
             value.getCompanyId() ,
             getSequence(dbCtx) ,
             value.getSrcCtgId() ,
             value.getSrcCtrId() ,
             value.getCollabId() ,
             value.getVersionId() ,
             value.getNextVersionId() 
         };
         // rul_name is the only string column, so it is the sole string parameter.
         String[] asParms = new String[]{
             value.getName() 
         };
	 	 Object[] aoParms = null;
         int retUpdates = 0;
         // A sequence value taken above is used up even if this update fails.
         retUpdates = dbCtx.executeUpdate( QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERT,
                                           aiParms,
                                           asParms,
                                           aoParms,
                                           errmsg
                                         );
         // Check whether the insertion was successful 
         if (retUpdates == 0)
         {
            // Zero rows changed counts as failure here; the delete methods below return 0 instead.
            throw new AustinException(errmsg);
         }

     
      return retUpdates;
   }

/**
 * Inserts a new GenCtgRulInheritanceRule item in the corresponding table.
 * @return number of rows updated
 * @param dbCtx Db Context
 * @param argVal GenCtgRulInheritanceRule value
 * @exception com.ibm.ccd.common.error.AustinException
 */
    public static int insertAll(IDBContext dbCtx, GenCtgRulInheritanceRule argVal)
                       throws AustinException {

        // Unlike insert, the caller supplies rul_id through value.getId() and no sequence value is
        // consumed.
        GenCtgRulInheritanceRule value = argVal;
        
        AustinContext ac = AustinContext.getCurrentContext();
        String errmsg = (ac.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                       new Object[] { "GenCtgRulInheritanceRule" }  )).toString();

         // Set the parameters for the query
         int[] aiParms = new int[]{
             value.getCompanyId() ,
             value.getId() ,
             value.getSrcCtgId() ,
             value.getSrcCtrId() ,
             value.getCollabId() ,
             value.getVersionId() ,
             value.getNextVersionId() 
         };
         String[] asParms = new String[]{
             value.getName() 
         };
	 	 Object[] aoParms = null;
         int retUpdates = 0;
         retUpdates = dbCtx.executeUpdate( QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL,
                                           aiParms,
                                           asParms,
                                           aoParms,
                                           errmsg
                                         );
         // Check whether the insertion was successful 
         if (retUpdates == 0)
         {
            throw new AustinException(errmsg);
         }

     
      return retUpdates;
   }

/**
 * Get next sequence number value for unique_id.
 * @param dbCtx Db Context
 * @return retval sequence number value
 * @exception AustinException
 */
    public synchronized static int getSequence(IDBContext dbCtx)
    {
    // Synchronized on the class, so checking and advancing the two static counters is one step.
    // The lock is also held across the database call when a new batch is needed. Example: with
    // m_currentValue at 101 and m_lastAllocatedValue at 120, the next calls return 102 through
    // 120, and the call after that fetches a new batch.
    int retval = UNSET_OWN_CURRENT_VALUE;
/**
 * Get a CURRENT value from our last batch allocation
 */
     if (m_currentValue == m_lastAllocatedValue)
     {
        // A failure before the result arrives leaves both counters as they were, so the next call
        // tries the database again.
        retval = getNextBatchFromDB(dbCtx);
     }
     else
     {
        // Hands out the next value of the already reserved batch without a database call.
        m_currentValue += SEQUENCE_INCREMENT;
        retval = m_currentValue;
     }
     return retval;
    }


/**
 * Fetch the next batch of sequence values from the database.
 * @param dbCtx Db Context
 * @return first sequence number value of the new batch
 * @exception AustinException
 */
    private  static int getNextBatchFromDB(IDBContext dbCtx)
    {
        // Call this only from getSequence, which holds the class lock; this method is not
        // synchronized itself.
        AustinContext ac = AustinContext.getCurrentContext();
        String errMsg = ac.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
       
            IQuery q =
            dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE, null, null);
    
            q.setErrMsg(errMsg);
    
              int[] res = (int[])q.execute( Int1DProcessor.inst() );
        
            // An empty or multi-row result is rejected. This throw, a null result and any other
            // failure are all caught below and rethrown as one AustinException with the cause
            // attached.
            if ( res.length != 1 )
            {
                throw new AustinException( errMsg );
            }
            // Worked example: res[0] of 100 and a batch size of 20 give m_currentValue 101 and
            // m_lastAllocatedValue 101 + 19 = 120, which reserves twenty values. A batch size of 1
            // makes the two equal, so every getSequence call goes to the database.
            m_currentValue = res[0];
            m_currentValue += SEQUENCE_INCREMENT;
            m_lastAllocatedValue = m_currentValue + 
                ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
            return m_currentValue;
        }
        catch (Exception ae)
        {
            throw new AustinException(
                "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }


/**
 * Query by indexed column(s). Method fetches one row from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * THIS IS THE METHOD TO USE IF YOU SIMPLY WANT ONE OBJECT
 * CORRESPONDING TO THE GIVEN PRIMARY KEY INFORMATION.
 * @param dbCtx Database context for the call
 * @param id  ID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return GenCtgRulInheritanceRule item
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static GenCtgRulInheritanceRule  getByIdVersion(IDBContext dbCtx,int id,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                id,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'getByIdVersion' on "+
                      "'GenCtgRulInheritanceRule'.";

     IQuery q = dbCtx.newQuery(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION,
                          aiParms,asParms,aoParms);
     q.setErrMsg(errMsg);
 
     GenCtgRulInheritanceRule[] res = (GenCtgRulInheritanceRule[]) q.execute(inst());
     // More than one row is an error; no row returns null rather than throwing.
     if (res.length>1){
        throw new AustinException("Too many values returned by "+
                             "GenCtgRulInheritanceRule."+
                             "getByIdVersion(...).");
     }
     GenCtgRulInheritanceRule values[] = res;
     return (res.length==1) ? values[0] : null;
  } 


/**
 * Query by indexed column(s). Method fetches one or more rows from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * THIS IS THE METHOD TO USE IF YOU WANT A LIST OF MULTIPLE
 * GenCtgRulInheritanceRule OBJECTS THAT SHARE THE SAME NON-PRIMARY KEY
 * INDEX INFORMATION.
 * @param dbCtx Database context for the call
 * @param companyId  COMPANYID value
 * @param collabId  COLLABID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return GenCtgRulInheritanceRule list
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static GenCtgRulInheritanceRule[]   getByCompanyId(IDBContext dbCtx,int companyId,int collabId,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                companyId,
                                collabId,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'getByCompanyId' on "+
                      "'GenCtgRulInheritanceRule'.";

     IQuery q = dbCtx.newQuery(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID,
                          aiParms,asParms,aoParms);
     q.setErrMsg(errMsg);
 
     GenCtgRulInheritanceRule[] res = (GenCtgRulInheritanceRule[]) q.execute(inst());
     // The array comes from process and may be empty.
     return (GenCtgRulInheritanceRule[]) res;
  } 


/**
 * Query by indexed column(s). Method fetches one or more rows from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * @param dbCtx Database context for the call
 * @param companyId  COMPANYID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return GenCtgRulInheritanceRule list
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static GenCtgRulInheritanceRule[]   getByCompanyIdNextVersion(IDBContext dbCtx,int companyId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                companyId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'getByCompanyIdNextVersion' on "+
                      "'GenCtgRulInheritanceRule'.";

     IQuery q = dbCtx.newQuery(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION,
                          aiParms,asParms,aoParms);
     q.setErrMsg(errMsg);
 
     GenCtgRulInheritanceRule[] res = (GenCtgRulInheritanceRule[]) q.execute(inst());
     return res;
  } 


/**
 * Query by indexed column(s). Method fetches one row from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * THIS IS THE METHOD TO USE IF YOU SIMPLY WANT ONE OBJECT
 * CORRESPONDING TO THE GIVEN PRIMARY KEY INFORMATION.
 * @param dbCtx Database context for the call
 * @param companyId  COMPANYID value
 * @param name  NAME value
 * @param collabId  COLLABID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return GenCtgRulInheritanceRule item
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static GenCtgRulInheritanceRule  getByNameVersion(IDBContext dbCtx,int companyId,String name,int collabId,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                companyId,
                                collabId,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = new String[]{

        name
     };
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'getByNameVersion' on "+
                      "'GenCtgRulInheritanceRule'.";

     IQuery q = dbCtx.newQuery(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION,
                          aiParms,asParms,aoParms);
     q.setErrMsg(errMsg);
 
     GenCtgRulInheritanceRule[] res = (GenCtgRulInheritanceRule[]) q.execute(inst());
     // Same rule as getByIdVersion: several rows throw and none gives null.
     if (res.length>1){
        throw new AustinException("Too many values returned by "+
                             "GenCtgRulInheritanceRule."+
                             "getByNameVersion(...).");
     }
     GenCtgRulInheritanceRule values[] = res;
     return (res.length==1) ? values[0] : null;
  } 


/**
 * Query by indexed column(s). Method fetches one or more rows from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * THIS IS THE METHOD TO USE IF YOU WANT A LIST OF MULTIPLE
 * GenCtgRulInheritanceRule OBJECTS THAT SHARE THE SAME NON-PRIMARY KEY
 * INDEX INFORMATION.
 * @param dbCtx Database context for the call
 * @param srcCtgId  SRCCTGID value
 * @param srcCtrId  SRCCTRID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return GenCtgRulInheritanceRule list
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static GenCtgRulInheritanceRule[]   getBySrcObjectId(IDBContext dbCtx,int srcCtgId,int srcCtrId,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                srcCtgId,
                                srcCtrId,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'getBySrcObjectId' on "+
                      "'GenCtgRulInheritanceRule'.";

     IQuery q = dbCtx.newQuery(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID,
                          aiParms,asParms,aoParms);
     q.setErrMsg(errMsg);
 
     GenCtgRulInheritanceRule[] res = (GenCtgRulInheritanceRule[]) q.execute(inst());
     return (GenCtgRulInheritanceRule[]) res;
  } 


/**
 * Delete by indexed column(s). Method deletes row(s) from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * @param dbCtx Database context for the call
 * @param srcCtgId  SRCCTGID value
 * @param srcCtrId  SRCCTRID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return number of rows updated
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static int   delBySrcObjectId(IDBContext dbCtx,int srcCtgId,int srcCtrId,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                srcCtgId,
                                srcCtrId,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'delBySrcObjectId' on "+
                      "'GenCtgRulInheritanceRule'.";

     // Zero rows deleted comes back as 0 without an exception.
     return dbCtx.executeUpdate(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID,
                          aiParms,asParms,aoParms,errMsg);

  } 


/**
 * Delete by indexed column(s). Method deletes row(s) from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * @param dbCtx Database context for the call
 * @param companyId  COMPANYID value
 * @param id  ID value
 * @param versionId  VERSIONID value
 * @param nextVersionId  NEXTVERSIONID value
 * @return number of rows updated
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static int   delByIdVersion(IDBContext dbCtx,int companyId,int id,int versionId,int nextVersionId) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                companyId,
                                id,
                                versionId,
                                nextVersionId
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'delByIdVersion' on "+
                      "'GenCtgRulInheritanceRule'.";

     return dbCtx.executeUpdate(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION,
                          aiParms,asParms,aoParms,errMsg);

  } 


/**
 * Delete by indexed column(s). Method deletes row(s) from  
 * tctg_rul_inheritance_rule  table using the indexed 
 * column(s). 
 * @param dbCtx Database context for the call
 * @param id  ID value
 * @return number of rows updated
 * @exception com.ibm.ccd.common.error.AustinException
 */
  public static int   delByRuleId(IDBContext dbCtx,int id) 
                 throws AustinException
  {
	 // Set the parameters for the query
     int[] aiParms = new int[]{ 
                                id
                              };

     String[] asParms = null;
     Object[] aoParms = null;

     String errMsg = "Failed to execute 'delByRuleId' on "+
                      "'GenCtgRulInheritanceRule'.";

     return dbCtx.executeUpdate(
                      QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID,
                          aiParms,asParms,aoParms,errMsg);

  } 

   /**
    * Static initializers run in textual order, so this instance is created only after the static
    * block and the default values are set.
    */
   private static GenCtgRulInheritanceRuleTable _inst = new GenCtgRulInheritanceRuleTable();
   private Object[] _arrayTypeObj = null;

}
