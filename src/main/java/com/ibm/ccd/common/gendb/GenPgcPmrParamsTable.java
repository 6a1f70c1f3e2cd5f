/*
 * Describes one database table with four columns, a company id, an instance id, a display name and
 * a parameter value, and reads and writes its rows. Static blocks fill shared collections with
 * column metadata, table and synonym DDL text and one non-unique index, which the instance getters
 * return as they are. Query and update methods bind arguments to named statements through an
 * IDBContext and hand result sets to the shared instance, whose process method turns each row into
 * a GenPgcPmrParams through processRecord. Every method is wrapped in tracing calls that fire only
 * when WPCAllTracing.ajc$if_1() is true, and those calls need the join point parts set up first.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenPgcPmrParamsTable
  implements IRsProcessor, IGenDBTable
{
	 /**
	  * Join point descriptors for tracing, one per constructor or method, passed to Factory.makeJP
	  * or straight to the after-returning and after-throwing hooks so traces name the code that
	  * ran.
	  */
	 private static final JoinPoint.StaticPart ajc$tjp_4;
	    private static final JoinPoint.StaticPart ajc$tjp_5;
	    private static final JoinPoint.StaticPart ajc$tjp_6;
	    private static final JoinPoint.StaticPart ajc$tjp_7;
	    private static final JoinPoint.StaticPart ajc$tjp_8;
	    private static final JoinPoint.StaticPart ajc$tjp_9;
	    private static final JoinPoint.StaticPart ajc$tjp_13;
	    private static final JoinPoint.StaticPart ajc$tjp_14;
	    private static final JoinPoint.StaticPart ajc$tjp_15;
	    private static final JoinPoint.StaticPart ajc$tjp_16;
	    private static final JoinPoint.StaticPart ajc$tjp_17;
	    private static final JoinPoint.StaticPart ajc$tjp_18;
	    private static final JoinPoint.StaticPart ajc$tjp_19;
	    private static final JoinPoint.StaticPart ajc$tjp_3;
	    private static final JoinPoint.StaticPart ajc$tjp_2;
	    private static final JoinPoint.StaticPart ajc$tjp_0;
	    private static final JoinPoint.StaticPart ajc$tjp_1;
	    private static final JoinPoint.StaticPart ajc$tjp_20;

	    private static final JoinPoint.StaticPart ajc$tjp_10;

	    private static final JoinPoint.StaticPart ajc$tjp_11;

	    private static final JoinPoint.StaticPart ajc$tjp_12;

	    private static final JoinPoint.StaticPart ajc$tjp_21;

	    /**
	     * This block must run before _inst is built further down, because the constructor hands
	     * ajc$tjp_0 to Factory.makeJP and would pass null if the descriptors were not set yet.
	     */
	    static 
	    {		
	      try {
	        // Class.forName needs the fully qualified name to resolve, so renaming or moving the
	        // class means updating this string and every signature string below.
	        Factory factory = new Factory("GenPgcPmrParamsTable.java", Class.forName("com.ibm.ccd.common.gendb.GenPgcPmrParamsTable"));
	        ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", ""),143);
	        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"),146);
	        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"),216);
	        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPgcPmrParams"),238);
	        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPgcPmrParams;"),259);
	        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPgcPmrParams:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"),285);
	        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByInstance", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:instanceId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPgcPmrParams;"),321);
	        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByDisplayName", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:instanceId:displayName:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPgcPmrParams;"),343);
	        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.util.HashMap"),64);
	        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.util.ArrayList"),58);
	        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.lang.String"),50);
	        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByInstance", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:instanceId:", "com.ibm.ccd.common.error.AustinException:", "int"),368);
	        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.util.ArrayList"),70);
	        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.lang.String"),115);
	        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"),75);
	        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"),123);
	        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.lang.String:", "indexName:", "", "boolean"),85);
	        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"),133);
	        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"),92);
	        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByParamValue", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:paramValue:", "com.ibm.ccd.common.error.AustinException:", "int"),387);
	        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.lang.String"),97);
	        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenPgcPmrParamsTable", "", "", "", "java.lang.String"),106);
	      } catch (ClassNotFoundException e) {
	        // Wrapping the checked exception makes class initialization fail, so any later use of
	        // the class throws NoClassDefFoundError instead of running with null descriptors.
	        throw new ExceptionInInitializerError(e);
	      }
	    }

  private static Logger logger = Logger.getLogger(GenPgcPmrParamsTable.class.getName());
  
  /**
   * Maps each upper-case index name to its list of column names; getIndexColumns reads it, and
   * callers get this same mutable map, not a copy.
   */
  public static HashMap indexes = new HashMap();
  /**
   * Index names in the order they were declared; it holds exactly one entry, IPGC_PMR_0.
   */
  public static ArrayList indexList = new ArrayList();
  
  /**
   * One HashMap per column with NAME, TYPE and LENGTH keys, added in table order, so a column's
   * position in this list matches its position in the CREATE statement.
   */
  public static ArrayList tableColumns = new ArrayList();
  /**
   * Table-level SQL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by
   * getDropSql, getCreateSql and getSynonymSql.
   */
  public static HashMap tableInfo = new HashMap();
  /**
   * Per-index maps holding TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case name as
   * indexes.
   */
  public static HashMap indexInfo = new HashMap();
  static final int UNSET_OWN_CURRENT_VALUE = -1;

  
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  static final int SEQUENCE_INCREMENT = 1;
  
  /**
   * Its runtime array type decides what type of array process returns, and the query methods cast
   * that result to GenPgcPmrParams[], so it must stay an array of that type.
   */
  private Object[] _arrayTypeObj;
  
  /**
   * The single instance that inst() returns and that every query passes as its row processor; it
   * is built during class initialization, after the descriptors above are set.
   */
  private static GenPgcPmrParamsTable _inst = new GenPgcPmrParamsTable();

  static {
      // The same local map variable is reused for each column by reassigning a fresh HashMap after
      // every add, so the entries in tableColumns never share a map.
      HashMap columnInfo = new HashMap();
      
      columnInfo.put("NAME","pmr_company_id") ;
      columnInfo.put("TYPE","integer") ;
      
      
      // LENGTH holds precision and scale as "9, 0" for integers and just a size such as "100" for
      // varchar columns, so readers of this value must handle both forms.
      columnInfo.put("LENGTH","9, 0") ;
      
      tableColumns.add(columnInfo);
      columnInfo = new HashMap();
      columnInfo.put("NAME","pmr_instance_id") ;
      columnInfo.put("TYPE","integer") ;
      
      
      columnInfo.put("LENGTH","9, 0") ;
      
      tableColumns.add(columnInfo);
      columnInfo = new HashMap();
      columnInfo.put("NAME","pmr_display_name") ;
      columnInfo.put("TYPE","varchar") ;
      
      
      columnInfo.put("LENGTH","100") ;
      
      tableColumns.add(columnInfo);
      columnInfo = new HashMap();
      columnInfo.put("NAME","pmr_param_value") ;
      columnInfo.put("TYPE","varchar") ;
      
      
      columnInfo.put("LENGTH","1000") ;
      
      tableColumns.add(columnInfo);
      // The DDL strings start with a newline and keep their internal layout, so callers get
      // multi-line text.
      tableInfo.put("DROP_STMT","\n drop table tpgc_pmr_params;");
      // The create statement keeps a {0} placeholder after the closing parenthesis, so the text is
      // not directly runnable as stored and needs that slot filled first.
      tableInfo.put("CREATE_STMT","\n create table tpgc_pmr_params\n ( \n     pmr_company_id                integer,\n     pmr_instance_id               integer,\n     pmr_display_name              varchar(100),\n     pmr_param_value               varchar(1000)\n ) {0};\n \n ");
      // A single value holds two statements, drop synonym then create synonym, so whoever runs it
      // must split or batch it.
      tableInfo.put("SYNONYM_STMT","\n drop synonym pmr;\n create synonym pmr for tpgc_pmr_params;\n \n ");
      ArrayList indexColumns;
      HashMap indexStructure;
      indexColumns = new ArrayList();
      indexStructure = new HashMap();
      indexColumns.add("PMR_INSTANCE_ID");
      // Index keys are upper case while the SQL text uses lower case; lookups are case-sensitive
      // HashMap gets, so getIndexType("ipgc_pmr_0") returns null and only "IPGC_PMR_0" finds the
      // entry.
      indexes.put("IPGC_PMR_0", indexColumns);
      indexList.add("IPGC_PMR_0");
      // isIndexUnique treats only UNIQUE_INDEX and UNIQUE_KEY as unique, so this NON_UNIQUE_INDEX
      // entry reports false.
      indexStructure.put("TYPE","NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT","drop index ipgc_pmr_0;");
      // Like the table DDL, the index statement ends with a {0} placeholder before the semicolon.
      indexStructure.put("CREATE_STMT","create index ipgc_pmr_0 on tpgc_pmr_params (\n         pmr_instance_id\n )\n {0};");
      indexInfo.put("IPGC_PMR_0", indexStructure);
  }


  /**
   * processRecord returns these fallbacks when a column is SQL NULL; they are public and not
   * final, so changing one at run time changes what every later row read reports.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  public static int INSTANCE_ID_DEFAULT_VALUE = -1;

  /**
   * An empty string stands for a NULL display name, so a row read back cannot tell NULL apart from
   * a stored empty value.
   */
  public static String DISPLAY_NAME_DEFAULT_VALUE = "";

  public static String PARAM_VALUE_DEFAULT_VALUE = "";
  
    /**
     * Traces its own construction, then sets the array type that process uses to size and type its
     * result.
     */
    public GenPgcPmrParamsTable() {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_0, this, this) );
        _arrayTypeObj = GenPgcPmrParams.EMPTY_ARRAY;
    }
    /**
     * Returns the fixed physical table name, which matches the name in the DDL strings, not the
     * synonym.
     */
    public String getTableName() {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_1, this, this) );
    	String ajc$aroundBodyRet = "tpgc_pmr_params";
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_1 );
    	return ajc$aroundBodyRet;
    }
	/**
	 * Hands back the shared static list itself, so a caller that adds or removes entries changes
	 * the metadata for all users.
	 */
	public ArrayList getColumns()
    {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_2, this, this) );
		ArrayList ajc$aroundBodyRet = tableColumns;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_2 );
		return ajc$aroundBodyRet;
        
    }
	public HashMap getIndexes()
    {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_3, this, this) );
		HashMap ajc$aroundBodyRet = indexes;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_3 );
		return ajc$aroundBodyRet;
    }

    /**
     * Returns the shared list of index names in declaration order, again the live list rather than
     * a copy.
     */
    public ArrayList getIndexList()
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_4, this, this) );
		ArrayList ajc$aroundBodyRet = indexList;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_4 );
		return ajc$aroundBodyRet;
    }

    /**
     * Looks up the index's metadata map and reads its TYPE; an unknown name or one in the wrong
     * case gives null instead of throwing.
     */
    public String getIndexType(String indexName)
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_5, this, this, indexName) );
        String indexType = null;
        // The null check guards names that are not in indexInfo, since get returns null for them.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if(null != indexStructure)
        {
            indexType = (String) indexStructure.get("TYPE");
        }
        String ajc$aroundBodyRet = indexType;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_5 );
        return ajc$aroundBodyRet;
    }

    /**
     * Builds on getIndexType, so an unknown name becomes a null type and therefore false rather
     * than an error.
     */
    public boolean isIndexUnique(String indexName)
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_6, this, this, indexName) );
        String indexType = getIndexType(indexName);
        boolean isUnique = false;
        // The literal is the receiver of equals, so a null indexType simply fails both tests
        // without a NullPointerException.
        if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
        {
            isUnique = true;
        }
        boolean ajc$aroundBodyRet = isUnique;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.booleanObject(ajc$aroundBodyRet), ajc$tjp_6 );
        return ajc$aroundBodyRet;
    }

    /**
     * Returns the column list stored for the name, for example ["PMR_INSTANCE_ID"] for IPGC_PMR_0,
     * or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_7, this, this, indexName) );
		// Goes through getIndexes() instead of the field, so a traced run logs an extra getIndexes
		// entry and exit inside this call.
		ArrayList ajc$aroundBodyRet = (ArrayList) getIndexes().get(indexName);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_7 );
		return ajc$aroundBodyRet;
    }

    /**
     * Returns the DROP_STMT text; the null test on tableInfo never fails, because the field is set
     * once at class load and is never reassigned in this class.
     */
    public String getDropSql()
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_8, this, this) );
       String dropSql = null;
       if(null != tableInfo)
        {
            dropSql = (String) tableInfo.get("DROP_STMT");
        }
       String ajc$aroundBodyRet = dropSql;
       if (WPCAllTracing.ajc$if_1())
    	   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_8 );
       return ajc$aroundBodyRet;
    }

    /**
     * Returns the create text with its {0} placeholder still in place.
     */
    public String getCreateSql()
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_9, this, this) );
        String createSql = null;
       if(null != tableInfo)
        {
            createSql = (String) tableInfo.get("CREATE_STMT");
        }
        String ajc$aroundBodyRet = createSql;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_9 );
        return ajc$aroundBodyRet;
    }

    /**
     * Returns the two-statement synonym script as one string.
     */
    public String getSynonymSql()
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_10, this, this) );
        String synonymSql = null;
       if(null != tableInfo)
        {
            synonymSql = (String) tableInfo.get("SYNONYM_STMT");
        }
        String ajc$aroundBodyRet = synonymSql;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_10 );
        return ajc$aroundBodyRet;
    }

    /**
     * Same lookup pattern as getIndexType but reads DROP_STMT, giving null for unknown or
     * lower-case names.
     */
    public String getIndexDropSql(String indexName)
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_11, this, this, indexName) );
        String indexDropSql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if(null != indexStructure)
        {
            indexDropSql = (String) indexStructure.get("DROP_STMT");
        }
        String ajc$aroundBodyRet = indexDropSql;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_11 );
        return ajc$aroundBodyRet;
    }

    /**
     * Reads CREATE_STMT for the named index, placeholder included, or null when the name is not a
     * key of indexInfo.
     */
    public String getIndexCreateSql(String indexName)
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_12, this, this, indexName) );
        String indexCreateSql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
       if(null != indexStructure)
        {
            indexCreateSql = (String) indexStructure.get("CREATE_STMT");
        }
        String ajc$aroundBodyRet = indexCreateSql;
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_12 );
        return ajc$aroundBodyRet;
    }

    /**
     * Gives the shared row processor used by every query method; it takes no call-specific state,
     * since process keeps its working list in locals.
     */
    public static IRsProcessor inst()
    {
        
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_13, null, null) );
    	
    	IRsProcessor ajc$aroundBodyRet = _inst;
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_13 );
    	return ajc$aroundBodyRet;
    }

    /**
     * Walks the cursor to its end, maps each row with processRecord and returns the rows as one
     * array, an empty array when the result set has no rows.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(ajc$tjp_14, this, this, rs) );
	        // A new list per call keeps concurrent queries through the shared instance from mixing
	        // rows.
	        ArrayList results = new ArrayList();
	        int count = 0;
	        Object res;
	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	        // rs.next() both advances and tests, so the loop stops after the last row without
	        // reading past it.
	        for(; rs.next(); ++count)
	        {
	            Object record = processRecord(rs);
	            if(null != record)
	            {
	                results.add(record);
	            }
	        }
	
	        // toArray with the typed template returns an array of the template's runtime type,
	        // which lets callers cast the Object result to GenPgcPmrParams[].
	        res = results.toArray(_arrayTypeObj);
	        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	        Object ajc$aroundBodyRet = res;
	        if (WPCAllTracing.ajc$if_1())
	        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_14 );
	        return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_14 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Builds one GenPgcPmrParams from the current row by column position: integers at 1 and 2,
     * strings at 3 and 4, so any query fed to this processor must return its columns in that
     * order.
     */
    public static GenPgcPmrParams processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_15, null, null, rs) );
	        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 and
	        // right after that column's read; for a NULL company id this gives 0 then true, and so
	        // -1, while a stored 0 gives false and stays 0.
	        int columnValueInt;
	        String columnValueStr;
	        // SQL NULL columns fall back to the default values
	        GenPgcPmrParams rowValue = new GenPgcPmrParams((columnValueInt = rs.getInt(1)) == 0 && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : columnValueInt, 
	        (columnValueInt = rs.getInt(2)) == 0 && rs.wasNull() ? INSTANCE_ID_DEFAULT_VALUE : columnValueInt,
	        (columnValueStr = rs.getString(3)) == null ? DISPLAY_NAME_DEFAULT_VALUE : columnValueStr, (columnValueStr = rs.getString(4)) == null ? PARAM_VALUE_DEFAULT_VALUE : columnValueStr);
	
	        GenPgcPmrParams ajc$aroundBodyRet = rowValue;
	        if (WPCAllTracing.ajc$if_1())
	        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_15 );
	        return ajc$aroundBodyRet;	    	
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_15 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Runs caller-supplied SQL text as is and maps the rows through the shared processor; the text
     * must select the four columns in processRecord's order or the reads fail or mix up fields.
     */
    public static GenPgcPmrParams[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query) );
	    	
	    	// The cast holds because inst() returns this class's processor, whose process returns
	    	// a GenPgcPmrParams array.
	    	GenPgcPmrParams[] ajc$aroundBodyRet = (GenPgcPmrParams[])dbCtx.newQuery(query).execute(inst());
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_16 );
	    	return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_16 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Inserts one row from the object's four values and returns the affected row count; a count of
     * zero is turned into an exception carrying a localized message.
     */
    public static int insert(IDBContext dbCtx, GenPgcPmrParams argVal)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal) );
	    	
	    	GenPgcPmrParams value = argVal;
	        // The message is built before the update, so the same text is used both by
	        // executeUpdate for its own failures and by the zero-row check below.
	        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
	            "GenPgcPmrParams"
	        }).toString();
	        // Integer and string parameters travel in separate arrays, company id then instance
	        // id, display name then param value, and the named insert statement must expect them
	        // in that order.
	        int aiParams[] = {
	            value.getCompanyId(), value.getInstanceId()
	        };
	        String asParams[] = {
	            value.getDisplayName(), value.getParamValue()
	        };
	        Object aoParams[] = null;
	        int resUpd = 0;
	        // resUpd starts at 0 and is overwritten here, so a failure that leaves it unset never
	        // counts as success.
	        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_INSERT, aiParams, asParams, aoParams, error);
	        // An update that reports zero rows is treated as a failed insert, for example a
	        // statement that matched nothing, and raises the prepared error.
	        if(resUpd == 0)
	        {
	            throw new AustinException(error);
	        }
	        
	        int ajc$aroundBodyRet = resUpd;
	        if (WPCAllTracing.ajc$if_1())
	        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject(ajc$aroundBodyRet), ajc$tjp_17 );
	        return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_17 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Selects the rows for one company and instance pair; no matching row gives an empty array,
     * not null.
     */
    public static GenPgcPmrParams[] getByInstance(IDBContext dbCtx, int companyId, int instanceId)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_18, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(instanceId)}) );
	    	
	    	// Both keys go in the integer array in company, instance order with no string or
	    	// object parameters, matching the named select.
	    	int aiParams[] = {
	            companyId, instanceId
	        };
	        String asParams[] = null;
	        Object aoParams[] = null;
	        String error = "Failed to execute 'getByInstance' on 'GenPgcPmrParams'.";
	        // The error text is attached to the query before execute so a failure during execution
	        // reports which lookup it came from.
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYINSTANCE, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        
	        // The rows pass through process, so each one gets the NULL defaults from
	        // processRecord.
	        GenPgcPmrParams ajc$aroundBodyRet[] = (GenPgcPmrParams[])q.execute(inst());
	        if (WPCAllTracing.ajc$if_1())
	        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_18 );
	        return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_18 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Narrows getByInstance by display name, binding the two integers and the one string
     * separately.
     */
    public static GenPgcPmrParams[] getByDisplayName(IDBContext dbCtx, int companyId, int instanceId, String displayName)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_19, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(instanceId), displayName}) );
	    	
            // companyId and instanceId must stay in this order, because the statement binds
            // integer parameters by position.
            int aiParams[] = {
            companyId, instanceId
        };
        String asParams[] = {
            displayName
        };
        Object aoParams[] = null;
        String error = "Failed to execute 'getByDisplayName' on 'GenPgcPmrParams'.";
        // Uses its own named statement, so a display name that matches nothing returns an empty
        // array.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        
        GenPgcPmrParams ajc$aroundBodyRet[] = (GenPgcPmrParams[])q.execute(inst());
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$aroundBodyRet, ajc$tjp_19 );
        return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_19 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Deletes every row for the company and instance pair and returns how many went; unlike
     * insert, zero deleted rows is a normal result and throws nothing.
     */
    public static int delByInstance(IDBContext dbCtx, int companyId, int instanceId)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_20, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(instanceId)}) );
	    	
	    	int aiParams[] = {
	            companyId, instanceId
	        };
	        String asParams[] = null;
	        Object aoParams[] = null;
	        String error = "Failed to execute 'delByInstance' on 'GenPgcPmrParams'.";
       
        // The count comes straight from executeUpdate, which also receives the error text to use
        // if the statement fails.
        int ajc$aroundBodyRet = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYINSTANCE, aiParams, asParams, aoParams, error);
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject(ajc$aroundBodyRet), ajc$tjp_20 );
        return ajc$aroundBodyRet;
    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_20 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

    /**
     * Deletes the rows of one company that carry the given parameter value, whatever their
     * instance, and returns the row count, zero included.
     */
    public static int delByParamValue(IDBContext dbCtx, int companyId, String paramValue)
        throws AustinException
    {
    	try{
	    	if (WPCAllTracing.ajc$if_1())
	    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(ajc$tjp_21, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), paramValue}) );
	    	
	    	 // Only the company id is an integer parameter here; the value to match goes in the
	    	 // string array.
	    	 int aiParams[] = {
		            companyId
		        };
		        String asParams[] = {
            paramValue
        };
        Object aoParams[] = null;
        
        String error = "Failed to execute 'delByParamValue' on 'GenPgcPmrParams'.";
      
        // A delete that matches no rows returns 0 without raising an error, so callers that need a
        // row removed must check the count themselves.
        int ajc$aroundBodyRet = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE, aiParams, asParams, aoParams, error);
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject(ajc$aroundBodyRet), ajc$tjp_21 );
        return ajc$aroundBodyRet;

    	}catch(Exception e){
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_21 );
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e;
			
		}
    }

}
