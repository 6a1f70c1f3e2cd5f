/*
 * Describes the tctg_ver_version table (its columns, four non-unique indexes, and drop, create and
 * synonym DDL) and provides static data-access methods that read and write its rows as
 * GenCtgVerVersion objects. The static initializers run in a fixed order: first they register the
 * tracing join points, then they create the shared singleton, then they fill the shared metadata
 * collections and the defaults used for NULL columns. Read methods build positional int and string
 * parameter arrays and run a named QueryXML statement through the IDBContext. They pass the
 * singleton as the processor, and its process method turns each row into a GenCtgVerVersion
 * through processRecord. Write methods call executeUpdate, and all of them except deleteById treat
 * zero affected rows as failure. Every method is wrapped in tracing hooks guarded by
 * WPCAllTracing, and the methods from process onward also pass every exception to the
 * exception-tracing aspect before rethrowing it.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves both as the row processor handed to IQuery.execute and as the IGenDBTable metadata
 * source; the metadata getters are instance methods but read only static state, so every instance
 * returns the same data.
 */
public class GenCtgVerVersionTable
	implements IRsProcessor, IGenDBTable
{
	// Join point descriptors must exist before the singleton instance is created below
 	static
	  {
	    try
	    {
	    // The Factory is bound to this class, and each makeSJP call below builds one static
	    // join-point descriptor from the member kind and its signature strings (modifiers, name,
	    // declaring type, parameter types, parameter names, declared exceptions, return type),
	    // which the tracing hooks later pass to the aspects.
	    Factory factory = new Factory("GenCtgVerVersionTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgVerVersionTable"));
	    
	    ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", ""), 143);
	    
	    // Descriptors are created out of numeric order, but each ajc$tjp field is assigned exactly
	    // once here, which the blank final declarations at the end of the class require.
	    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.lang.String"), 50);

		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.lang.String"), 115);
	    
	    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);

	    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
	    
	    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
	    
	    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 295);
	   
	    // The static methods carry a different modifier string from the instance ones, and their
	    // hooks build join points with null this and target.
	    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 317);
	    
	    // Array return types are written in JVM descriptor form, so
	    // [Lcom.ibm.ccd.common.gendb.GenCtgVerVersion; stands for GenCtgVerVersion[].
	    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgVerVersion;"), 341);

	    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgVerVersion:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 370);
	    
	    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.util.ArrayList"), 58);

	    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgVerVersion:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 409);

	    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSequence", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "com.ibm.ccd.common.error.AustinException:", "int"), 445);
	    
	    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompany", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgVerVersion;"), 459);
	    
	    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByObjectType", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:objectType:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgVerVersion;"), 480);
	    
	    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByObjectIdType", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:objectId:objectType:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgVerVersion;"), 504);
	   
	    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByIdObjectIdType", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:java.lang.String:", "dbCtx:companyId:id:objectId:objectType:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgVerVersion"), 529);
	    
	    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updById", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgVerVersion:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 560);
	   
	    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateType", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgVerVersion:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 585);
	    
	    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.util.HashMap"), 64);

	    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateVersion", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgVerVersion:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 613);

	    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteById", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:java.lang.String:", "dbCtx:companyId:id:objectId:name:", "com.ibm.ccd.common.error.AustinException:", "int"), 641);
	    
	    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.util.ArrayList"), 70);

	    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);

	    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.lang.String:", "indexName:", "", "boolean"), 85);

	    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
	    
	    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.lang.String"), 97);
	    
	    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgVerVersionTable", "", "", "", "java.lang.String"), 106);
	    } catch (ClassNotFoundException e) {
	    	// Looking up this class by its own name is wrapped so the checked
	    	// ClassNotFoundException becomes an ExceptionInInitializerError; if that happened the
	    	// class would fail to initialize and later uses would get NoClassDefFoundError.
	    	throw new ExceptionInInitializerError(e);
	    }
	  }

	private static Logger logger = Logger.getLogger(GenCtgVerVersionTable.class.getName());

	/**
	 * Maps each index name to the ordered list of its column names in upper case; it is filled
	 * once in the static block below and handed out by reference through getIndexes, so a caller
	 * that changes it changes it for everyone.
	 */
	public static HashMap indexes;
	/**
	 * Index names in declaration order, ICTG_VER_0 to ICTG_VER_3, kept apart from indexes because
	 * a HashMap has no defined iteration order.
	 */
	public static ArrayList indexList;
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, in the same order as the CREATE_STMT
	 * column list and as the positional reads in processRecord.
	 */
	public static ArrayList tableColumns;
	/**
	 * Table-level DDL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo;
	/**
	 * Per-index map holding TYPE, DROP_STMT and CREATE_STMT, keyed by the same names as indexes.
	 */
	public static HashMap indexInfo;
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;	
	
	/**
	 * Handed to List.toArray in process, which returns an array of this array's runtime component
	 * type (a new one whenever the rows do not fit), and the callers' casts to GenCtgVerVersion[]
	 * depend on that type.
	 */
	private Object[] _arrayTypeObj;
	
	/**
	 * Created here, after the join-point block but before the metadata block below, so the
	 * constructor must not rely on tableColumns, indexes or the default-value fields, which are
	 * still unset at this point.
	 */
	private static GenCtgVerVersionTable _inst = new GenCtgVerVersionTable();
	
	/**
	 * The insertion order of tableColumns and indexList matters; column names in tableColumns are
	 * lower case while the index column lists use upper case.
	 */
	static
	{
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap map = null;
		map = new HashMap();
		map.put("NAME", "ver_company_id");
		map.put("TYPE", "integer");
		// LENGTH is kept as text: 9, 0 for integer columns, a single size for varchar columns and
		// an empty string for the timestamp.
		map.put("LENGTH", "9, 0");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_object_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9, 0");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_object_type");
		map.put("TYPE", "varchar");
		map.put("LENGTH", "100");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9, 0");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_name");
		map.put("TYPE", "varchar");
		map.put("LENGTH", "200");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_type");
		map.put("TYPE", "varchar");
		map.put("LENGTH", "100");
		tableColumns.add(map);
		map = new HashMap();
		map.put("NAME", "ver_date");
		map.put("TYPE", "timestamp");
		map.put("LENGTH", "");
		tableColumns.add(map);
		// Each DDL string begins with a newline and ends with a semicolon, and it is returned
		// exactly as stored.
		tableInfo.put("DROP_STMT", "\n drop table tctg_ver_version;");
		// The column list matches tableColumns, and the {0} after the closing parenthesis is left
		// in place for the caller to substitute; getCreateSql returns it unfilled.
		tableInfo.put("CREATE_STMT", "\n create table tctg_ver_version\n ( \n     ver_company_id                integer,\n     ver_object_id                 integer,\n     ver_object_type               varchar(100),\n     ver_id                        integer,\n     ver_name                      varchar(200),\n     ver_type                      varchar(100),\n     ver_date                      timestamp\n ) {0};\n \n ");
		// Two statements in one string: the synonym ver is dropped and then recreated for the
		// physical table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ver;\n create synonym ver for tctg_ver_version;\n \n ");
		ArrayList arrayList = null;
		HashMap indexMap = null;
		arrayList = new ArrayList();
		indexMap = new HashMap();
		arrayList.add("VER_COMPANY_ID");
		arrayList.add("VER_ID");
		// ICTG_VER_0 and ICTG_VER_1 cover the same two columns, company id and id, with opposite
		// leading columns.
		indexes.put("ICTG_VER_0", arrayList);
		indexList.add("ICTG_VER_0");
		// Every index in this block is typed NON_UNIQUE_INDEX, so isIndexUnique returns false for
		// all four.
		indexMap.put("TYPE", "NON_UNIQUE_INDEX");
		indexMap.put("DROP_STMT", "drop index ictg_ver_0;");
		indexMap.put("CREATE_STMT", "create index ictg_ver_0 on tctg_ver_version (\n         ver_company_id,\n         ver_id\n )\n {0};");
		indexInfo.put("ICTG_VER_0", indexMap);
		arrayList = new ArrayList();
		indexMap = new HashMap();
		arrayList.add("VER_ID");
		arrayList.add("VER_COMPANY_ID");
		indexes.put("ICTG_VER_1", arrayList);
		indexList.add("ICTG_VER_1");
		indexMap.put("TYPE", "NON_UNIQUE_INDEX");
		indexMap.put("DROP_STMT", "drop index ictg_ver_1;");
		indexMap.put("CREATE_STMT", "create index ictg_ver_1 on tctg_ver_version (\n         ver_id,\n         ver_company_id\n )\n {0};");
		indexInfo.put("ICTG_VER_1", indexMap);
		arrayList = new ArrayList();
		indexMap = new HashMap();
		arrayList.add("VER_OBJECT_ID");
		arrayList.add("VER_OBJECT_TYPE");
		arrayList.add("VER_COMPANY_ID");
		arrayList.add("VER_ID");
		// ICTG_VER_2 and ICTG_VER_3 hold the same four columns and differ only in whether object
		// id or object type comes first.
		indexes.put("ICTG_VER_2", arrayList);
		indexList.add("ICTG_VER_2");
		indexMap.put("TYPE", "NON_UNIQUE_INDEX");
		indexMap.put("DROP_STMT", "drop index ictg_ver_2;");
		indexMap.put("CREATE_STMT", "create index ictg_ver_2 on tctg_ver_version (\n         ver_object_id,\n         ver_object_type,\n         ver_company_id,\n         ver_id\n )\n {0};");
		indexInfo.put("ICTG_VER_2", indexMap);
		arrayList = new ArrayList();
		indexMap = new HashMap();
		arrayList.add("VER_OBJECT_TYPE");
		arrayList.add("VER_OBJECT_ID");
		arrayList.add("VER_COMPANY_ID");
		arrayList.add("VER_ID");
		indexes.put("ICTG_VER_3", arrayList);
		indexList.add("ICTG_VER_3");
		indexMap.put("TYPE", "NON_UNIQUE_INDEX");
		indexMap.put("DROP_STMT", "drop index ictg_ver_3;");
		indexMap.put("CREATE_STMT", "create index ictg_ver_3 on tctg_ver_version (\n         ver_object_type,\n         ver_object_id,\n         ver_company_id,\n         ver_id\n )\n {0};");
		indexInfo.put("ICTG_VER_3", indexMap);
		
		// These are the defaults that processRecord substitutes for SQL NULL: -1 for integer
		// columns, the empty string for text columns and null for the date. The fields are public
		// and non-final, so changing one alters every row read afterwards.
		COMPANY_ID_DEFAULT_VALUE = -1;
		
		OBJECT_ID_DEFAULT_VALUE = -1;
		
		OBJECT_TYPE_DEFAULT_VALUE = "";

				ID_DEFAULT_VALUE = -1;

				NAME_DEFAULT_VALUE = "";

				TYPE_DEFAULT_VALUE = "";

				DATE_DEFAULT_VALUE = null;
								
	}

	/**
	 * Public, but the data methods in this class use only the _inst singleton obtained through
	 * inst().
	 */
	public GenCtgVerVersionTable() {
	  	// Every hook in this class is guarded by WPCAllTracing.ajc$if_1(), so when tracing is off
	  	// no JoinPoint object is built and the aspect is not called.
	  	if (WPCAllTracing.ajc$if_1())
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_0, this, this));
	  	this._arrayTypeObj = GenCtgVerVersion.EMPTY_ARRAY;
	}

	public String getTableName() {
	  	if (WPCAllTracing.ajc$if_1())
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_1, this, this));
		// This is the physical name that the DDL strings also use, not the synonym ver.
		String res = 
			"tctg_ver_version";
	  	// The value is copied into traced only so it can be passed to the after-returning hook;
	  	// the method returns the same reference.
	  	String traced = res;
	  
	  	if (WPCAllTracing.ajc$if_1())
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_1);
	  	return res;
	}

	/**
	 * Returns the shared static list itself, not a copy.
	 */
	public ArrayList getColumns()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
				Factory.makeJP(ajc$tjp_2, this, this));
	    
	  	}    
	  	ArrayList columns = tableColumns;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, 
						ajc$tjp_2);
	    
	  	}   
	    
	  	return columns;
	}

	/**
	 * Returns the shared static map itself; its keys are the names listed in indexList.
	 */
	public HashMap getIndexes()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_3, this, this));
	    
	  	} 
	  	HashMap indexMap = indexes;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexMap, 
						ajc$tjp_3);
	    
	  	}   
	    
	  	return indexMap;
	}

	/**
	 * Callers that need a stable order should iterate this list rather than the keys of
	 * getIndexes.
	 */
	public ArrayList getIndexList()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
					Factory.makeJP(ajc$tjp_4, this, this));
	    
	  	} 
	  	ArrayList names = indexList;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, 
						ajc$tjp_4);
	    
	  	}   
	    
	  	return names;
	}

	/**
	 * Looks the name up in indexInfo, so an unknown name, or null, gives null instead of an
	 * exception.
	 */
	public String getIndexType(String indexName)
	{
	 	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
					Factory.makeJP(ajc$tjp_5, this, this, indexName));
	    
	  	}
	  	String result = null;
	  	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	  	if (indexStructure != null)
	  	{
	    	String value = (String)indexStructure.get("TYPE");
	    
	    	result = value;
	  	}
	    
	  	String traced = result;
	  
	  	if (WPCAllTracing.ajc$if_1())
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_5);
	    
	  	return result;
	}

	/**
	 * Unique only when the stored type is UNIQUE_INDEX or UNIQUE_KEY; because the constant is on
	 * the left of equals, a null type from an unknown name simply gives false.
	 */
	public boolean isIndexUnique(String indexName)
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_6, this, this, indexName));
	    
	  	} 
	  	boolean unique = false;
	  	String type = getIndexType(indexName);
	  	if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
	    	unique = true;
	  	}
	   	boolean traced = unique;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	// A primitive result is boxed through Conversions before it reaches the hook, which
	    	// takes an Object.
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), 
				ajc$tjp_6);
	    
	  	}   
	    
	  	return unique;
	}

	public ArrayList getIndexColumns(String indexName)
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_7, this, this, indexName));
	    
	  	} 
	    
	  	// The lookup goes through getIndexes(), so a traced call also records an entry and exit
	  	// for getIndexes; a name not in indexes gives null.
	  	ArrayList columns = (ArrayList)getIndexes().get(indexName);
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, 
						ajc$tjp_7);
	    
	  	}   
	    
	  	return columns;
	}

	public String getDropSql()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_8, this, this));
	    
	  	} 
	  	String result = null;
	  	// tableInfo is filled by the static block, so this guard matters only if the public field
	  	// has been reassigned; a missing key also yields null.
	  	if (tableInfo != null)
	  	{
	    	String value = (String)tableInfo.get("DROP_STMT");
	    
	    	result = value;
	  	}
	    
	 	String traced = result;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_8);
	    
	  	}   
	    
	  	return result;
	}

	/**
	 * Returns CREATE_STMT with its {0} placeholder untouched.
	 */
	public String getCreateSql()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_9, this, this));
	    
	  	} 
	    
	 	String result = null;
	  
	  	if (tableInfo != null)
	  	{
	    	String value = (String)tableInfo.get("CREATE_STMT");
	    
	    	result = value;
	  	}
	    
	  	String traced = result;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_9);
	    
	  	}   
	    
	  	return result;
	}

	/**
	 * Returns the drop-then-create synonym script as one string, with both statements in it.
	 */
	public String getSynonymSql()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
				Factory.makeJP(ajc$tjp_10, this, this));
	    
	  	} 
	    
	  	String result = null;
	  	if (tableInfo != null)
	  	{
	    	String value = (String)tableInfo.get("SYNONYM_STMT");
	    
	    	result = value;
	  	}
	    
	  	String traced = result;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_10);
	    
	  	}   
	    
	  	return result;
	}

	/**
	 * Returns the single drop statement for a known index, or null for an unknown name.
	 */
	public String getIndexDropSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) {
	
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_11, this, this, indexName));
	    
	  	}
	    
	  	String result = null;
	  	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	  	if (indexStructure != null)
	  	{
	    	String value = (String)indexStructure.get("DROP_STMT");
	    
	    	result = value;
	  	}
	    
	  	String traced = result;
	  
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_11);
	    
	  	}   
	    
	  	return result;
	}

	/**
	 * Like the table statement, each index CREATE_STMT keeps a trailing {0} placeholder that is
	 * returned unfilled.
	 */
	public String getIndexCreateSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
						Factory.makeJP(ajc$tjp_12, this, this, indexName));
	    
	 	}
	    
	  	String result = null;
	  
	  	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	  
	  	if (indexStructure != null)
	  	{
	    	String value = (String)indexStructure.get("CREATE_STMT");
	    
	   	 	result = value;
	  	}
	    
	 	String traced = result;
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_12);
	    
	  	}    
	    
	  	return result;
	}

	/**
	 * Every query method in this class uses this static accessor to get its result processor;
	 * because the method is static, its join point carries no this or target.
	 */
	public static IRsProcessor inst()
	{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
	    
	  	}
	 	IRsProcessor traced = _inst;
	  
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_13);
	    
	  	}    
	    
	  	return _inst;
	}

	/**
	 * Reads every remaining row of rs into a GenCtgVerVersion and returns them as one array, which
	 * is empty when there are no rows; the cursor is consumed and is not closed here.
	 */
	public Object process(ResultSet rs)
		  throws AustinException, SQLException
	{
	  	// The outer try hands any exception to WPCAllExceptionTracing whether or not tracing is
	  	// on, while the inner try first reports it to the regular tracing aspect when tracing is
	  	// on. Both rethrow the same object, and catching Exception still matches the narrower
	  	// throws clause because the rethrown variable is effectively final.
	  	try
	  	{
	  	try
	  	{
	    	if (WPCAllTracing.ajc$if_1()) {
	      		WPCAllNonSensitiveTracing.aspectOf()
	        		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
							Factory.makeJP(ajc$tjp_14, this, this, rs));
	      
		    }

	    	ArrayList results = new ArrayList();
	    	int i = 0;
	
	    	// The per-thread performance log brackets the row loop under the label
	    	// RsProcessor::ReadingResultSet.
	    	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	    	while (rs.next())
	    	{
	      		i++;
	      		Object record = processRecord(rs);
	      		
				// processRecord as written either returns a new object or throws, so this check
				// never drops a row produced by this class.
				if (record != null) {
	        		results.add(record);
	            } 
	    	} 
			// For example, three rows give a three-element array whose runtime type follows
			// _arrayTypeObj.
			Object res = results.toArray(this._arrayTypeObj);
	    	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	    
	    	Object traced = res;

	    	if (WPCAllTracing.ajc$if_1()) {
	      		WPCAllNonSensitiveTracing.aspectOf()
					 .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
							 ajc$tjp_14);
	      
		    }

	    	return res;
	    } catch (Exception e) {

	    	if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
								ajc$tjp_14);
	      
			}
			throw e;
		}
	 	} catch (Exception e) {
	    	WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    	throw e;
	  	}
	}

	/**
	 * Maps the current row by column position 1 to 7, so any query fed to this processor must
	 * select company id, object id, object type, id, name, type and date in that order; SQL NULLs
	 * become the *_DEFAULT_VALUE fields.
	 */
	public static GenCtgVerVersion processRecord(ResultSet rs)
		throws AustinException, SQLException
	{
		try
		{
		try
		{
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
	      
			}
			// intVal and strVal are scratch variables reused by each column expression; each
			// assignment sits inside its conditional, so each column is read only once.
			int intVal;
			String strVal;

			// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a
			// NULL company id becomes COMPANY_ID_DEFAULT_VALUE, -1, while a stored 0 stays 0.
			// Strings rely on getString returning null. The timestamp is read as a string and
			// parsed by the thread's date context with dateFromDB, and a NULL gives
			// DATE_DEFAULT_VALUE.
			GenCtgVerVersion gencgverversion = new GenCtgVerVersion(
						    // companyId int
				((
					(
						(intVal = rs.getInt(1)) == 0) && (rs.wasNull())) ? 
															COMPANY_ID_DEFAULT_VALUE : 
															intVal),
						    // objectId int
						    (
							(
								(
									(intVal = rs.getInt(2)) == 0) && (rs.wasNull())) ? 
															OBJECT_ID_DEFAULT_VALUE : 
															intVal),
						    // objectType varchar(100)
						    (
							(
								(strVal = rs.getString(3)) == null ? 
															OBJECT_TYPE_DEFAULT_VALUE : 
															strVal)),
						    // id int
						    (
							(
								(
									(intVal = rs.getInt(4)) == 0) && (rs.wasNull())) ? 
															ID_DEFAULT_VALUE : 
															intVal),
						    // name varchar(200)
						    (
							(
								(strVal = rs.getString(5)) == null ? 
															NAME_DEFAULT_VALUE : 
															strVal)),
						    // type varchar(100)
						    (
							(
								(strVal = rs.getString(6)) == null ? 
															TYPE_DEFAULT_VALUE : 
															strVal)),
						    // date timestamp
						    ((
							(
								(strVal = rs.getString(7)) == null ? 
															DATE_DEFAULT_VALUE : 
								ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal  + "")))));

		    	GenCtgVerVersion traced = gencgverversion;

		    	if (WPCAllTracing.ajc$if_1()) {
		      		WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
								ajc$tjp_15);
					}
				 
		    	return gencgverversion;
		  	} catch (Exception e) {
		  	
		    	if (WPCAllTracing.ajc$if_1()) {
		      		WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
								ajc$tjp_15);
		    	}
		      	
		    	// Uses the same two-level rethrow as process, so an SQLException from a column
		    	// read reaches the caller unchanged after both aspects have seen it.
		    	throw e;
	    	}
	 	} catch (Exception e) {
	    	WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    	throw e;
	  	}
	}

	/**
	 * Runs caller-supplied SQL text as it is, with no bound parameters, and maps the rows through
	 * the singleton; the query must return the seven columns in the order processRecord reads
	 * them.
	 */
	public static GenCtgVerVersion[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		try
		{
		try
		{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
      
   		}
		  
	  	// execute hands the ResultSet to inst().process, and the cast relies on the array type
	  	// that process produces.
	  	GenCtgVerVersion[] versions = 
				(GenCtgVerVersion[])dbCtx.newQuery(query).execute(inst());
	  	GenCtgVerVersion[] traced = versions;
	  
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_16);
	    
	  	}
	  		  
	  	return versions;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Inserts one row under a freshly allocated id: getSequence runs its own query before the
	 * insert, and argVal's own id is neither used nor updated. Returns the affected row count.
	 */
	public static int insert(IDBContext dbCtx, GenCtgVerVersion argVal)
	  throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
	      		.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
	    
	  	}
	  	int res = 0;
	  
	  	GenCtgVerVersion tv = argVal;

	  	// The localized error text names the entity GenCtgVerVersion and is built before any
	  	// database call; it is passed to executeUpdate and reused for the zero-row exception.
	  	String errMsg = AustinContext.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
			new Object[] { "GenCtgVerVersion" }).toString();	  
						// companyId int
		int[] intVals = { tv.getCompanyId()
									,
						// objectId int
									tv.getObjectId()
									,
						// id int
									getSequence(dbCtx)};
						// objectType varchar(100)
		String[] strVals = { tv.getObjectType()
									,
						// name varchar(200)
									tv.getName()
									,
						// type varchar(100)
									tv.getType()
									,
						// date timestamp
									ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(tv.getDate())};

	  	// objVals stays null because every bound value travels in the int and string arrays, with
	  	// the date sent as text produced by formatJava4DBDateTime.
	  	Object[] objVals = (Object[])null;
	    
		// Values are bound by position: the ints are company id, object id and the new id, and the
		// strings are object type, name, type and date.
		res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_INSERT, intVals, strVals, objVals, errMsg);

	    
	  	// Zero affected rows is treated as failure, so this method never returns 0.
	  	if (res == 0) {
	   		throw new AustinException(errMsg);
		}
	    	    
	  	int result = res;
	  	int traced = res;
	    
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_17);
	  	}
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Works like insert but keeps the caller's id from argVal.getId() instead of drawing one from
	 * the sequence, and it uses a different localized failure message.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgVerVersion argVal)
	  throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, dbCtx, argVal));
	    
	  	}
	  	int res = 0;

	  	String errMsg = AustinContext.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			new Object[] { "GenCtgVerVersion" }).toString();

	  	GenCtgVerVersion tv = argVal;
	  
	  	// Same positional layout as insert: company id, object id, id.
	  	int[] intVals = { tv.getCompanyId()
									,
								tv.getObjectId()
									,
								tv.getId() };
	  	String[] strVals = { tv.getObjectType()
									,
								tv.getName()
									,
								tv.getType()
									,
								ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(tv.getDate())
							};
	  	Object[] objVals = (Object[])null;
	    
	  	res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_INSERTALL, intVals, strVals, objVals, errMsg);

	 	if (res == 0) {
	    	throw new AustinException(errMsg);
		}
	   	    
		int result = res;
	  	int traced = res;
	    
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_18);
	   	}
	  
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Fetches the next id from the GEN_CTG_VER_VERSION_GETSEQUENCE statement through
	 * Int1DProcessor, which yields an int[].
	 */
	public static int getSequence(IDBContext dbCtx)
	  	throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, dbCtx));
	    
	  	}

	  	String errMsg = AustinContext.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE, 
			new Object[] { "GenCtgVerVersion" }).toString();
 
    	// No int or string parameters are bound, and the message is attached with setErrMsg before
    	// execute.
    	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETSEQUENCE, null, null);

	  	q.setErrMsg(errMsg);
	  
	  	int[] res2 = (int[])q.execute(Int1DProcessor.inst());
	  	// Only exactly one value is accepted: a result of length 0 or 2 throws the localized
	  	// sequence error, and length 1 returns res2[0].
	  	if (res2.length != 1) {
	    	throw new AustinException(errMsg);
	  	}
	  	int result = res2[0];
	  	int traced = res2[0];

	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_19);

	    }
	    
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns every version row of the given company, as an empty array when none match; the
	 * failure text here is fixed English, unlike the localized messages in insert and getSequence.
	 */
	public static GenCtgVerVersion[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, dbCtx, Conversions.intObject(companyId)));
	    
	  	} 
	   
	    // companyId int
	  	int[] intVals =  new int[1] ;
		intVals[0] = companyId;
	  	
	  	String[] strVals = (String[])null;    
	   	Object[] objVals = (Object[])null;    
	   	String errMsg = "Failed to execute 'getByCompany' on 'GenCtgVerVersion'."; 
	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYCOMPANY, intVals, strVals, objVals);
	    q.setErrMsg(errMsg);
	  	    
	  	// The cast relies on inst().process returning the array built from _arrayTypeObj.
	  	GenCtgVerVersion[] versions = (GenCtgVerVersion[])q.execute(inst());

	  	GenCtgVerVersion[] result = versions;
	  	GenCtgVerVersion[] traced = versions;
	  
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_20);
	    
	  	}    
	    
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Filters by company id in the single int slot and object type in the single string slot;
	 * objectType is stored into the array as given.
	 */
	public static GenCtgVerVersion[] getByObjectType(IDBContext dbCtx, int companyId, String objectType) throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), objectType }));
	    
	  	}
	  	// companyId int
		int[] intVals =  new int[1] ;
		intVals[0] = companyId;
	  	// objectType varchar(100)
		String[] strVals =  new String[1] ;
		strVals[0] = objectType;
	  	
		Object[] objVals = (Object[])null;    
	  	String errMsg = "Failed to execute 'getByObjectType' on 'GenCtgVerVersion'.";
	    
	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTTYPE, intVals, strVals, objVals);
	    q.setErrMsg(errMsg);
	  	
		GenCtgVerVersion[] versions = (GenCtgVerVersion[])q.execute(inst());

	  	GenCtgVerVersion[] result = versions;
	  	GenCtgVerVersion[] traced = versions;
	      
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_21);
	    
	  	}
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Binds company id and then object id as ints, and the object type as the only string.
	 */
	public static GenCtgVerVersion[] getByObjectIdType(IDBContext dbCtx, int companyId, int objectId, String objectType)
	  throws AustinException
	{
		try
		{
		try
		{
		if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectId), objectType }));
	    
	  	}
	  
		// companyId int
	  	// objectId int
		int[] intVals =  new int[2] ;
		intVals[0] = companyId;
		intVals[1] = objectId;
	  	
		// objectType varchar(100)
		String[] strVals =  new String[1] ;
		strVals[0] = objectType;
	  	
		Object[] objVals = (Object[])null;    
	   	String errMsg = "Failed to execute 'getByObjectIdType' on 'GenCtgVerVersion'.";
	
	    
	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE, intVals, strVals, objVals);
	    q.setErrMsg(errMsg);
	  	    
	  	GenCtgVerVersion[] versions = (GenCtgVerVersion[])q.execute(inst());

	  	GenCtgVerVersion[] result = versions;
	 	GenCtgVerVersion[] traced = versions;
	    
	 	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
		ajc$tjp_22);
	    
	  	}    
	    
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Looks up at most one row. No match returns null, one match returns that object, and two or
	 * more matches throw an AustinException rather than returning either row.
	 */
	public static GenCtgVerVersion getByIdObjectIdType(IDBContext dbCtx, int companyId, int id, int objectId, String objectType)
	  throws AustinException
	{
		try
		{
		try
		{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(id), Conversions.intObject(objectId), objectType }));
		}
	    // companyId int
		// id int
		// objectId int
		int[] intVals =  new int[3] ;
		// The int order here is company id, id, object id, unlike getByObjectIdType, which binds
		// company id and then object id; swapping them would bind the wrong values.
		intVals[0] = companyId;
		intVals[1] = id;
		intVals[2] = objectId;

		// objectType varchar(100)
		String[] strVals =  new String[1] ;
		strVals[0] = objectType;
		  	
		Object[] objVals = (Object[])null;    
		String errMsg = "Failed to execute 'getByIdObjectIdType' on 'GenCtgVerVersion'."; 
		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE, intVals, strVals, objVals);
	   
	  	q.setErrMsg(errMsg);
	  
		GenCtgVerVersion[] res2 = (GenCtgVerVersion[])q.execute(inst());
	  	if (res2.length > 1) {
	    	throw new AustinException("Too many values returned by GenCtgVerVersion.getByIdObjectIdType(...).");
	  	}
	  	GenCtgVerVersion version = null;
	  	if (res2.length == 1) {
	    	version = res2[0];
	  	}
	   	GenCtgVerVersion result = version;
	  	GenCtgVerVersion traced = version;
	    
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
						ajc$tjp_23);
	    
	  	}
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Updates by id alone, binding the id and the new name; the company, object and type fields of
	 * value are not sent. Zero affected rows throws, so updating a missing id fails.
	 */
	public static int updById(IDBContext dbCtx, GenCtgVerVersion value)	  throws AustinException
	{
		try
		{
		try
		{
	 	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null, dbCtx, value));
	    
	  	}
	    // id int
	  	int[] intVals =  new int[1] ;
		intVals[0] = value.getId();
	    
	  	// name varchar(200)
		String[] strVals =  new String[1] ;
		strVals[0] = value.getName();
	    
	  	Object[] objVals = (Object[])null;    
	  	String errMsg = "Failed to execute 'updById' on 'GenCtgVerVersion'.";    
		int res = 0;
	    
	 	res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDBYID, intVals, strVals, objVals, errMsg); 
	    
	  	if (res == 0) {
	    	throw new AustinException(errMsg);
		}
	 		    
		int result = res;
	    int traced = res;

	    if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_24);
	    
	  	}
	  
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Binds company id, id and object id as ints and object type and name as strings;
	 * value.getType() is not among the bound values. Throws when no row is affected.
	 */
	public static int updateType(IDBContext dbCtx, GenCtgVerVersion value)
	  throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null, dbCtx, value));
   
	  	}
	  
	  	// companyId int
		// id int
		// objectId int
		int[] intVals =  new int[3] ;
		intVals[0] = value.getCompanyId();
		intVals[1] = value.getId();
		intVals[2] = value.getObjectId();
		// objectType varchar(100)
		// name varchar(200)
		String[] strVals =  new String[2] ;
		strVals[0] = value.getObjectType();
		strVals[1] = value.getName();
	  
	   	Object[] objVals = (Object[])null;    
	   	String errMsg = "Failed to execute 'updateType' on 'GenCtgVerVersion'.";    
		int res = 0;

		res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDATETYPE, intVals, strVals, objVals, errMsg);

	    if (res == 0) {
	    	throw new AustinException(errMsg);
		}
	   	    
	  	int result = res;
	  	int traced = res;
	    
	  	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_25);
	  	}
	    
	  	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Binds the id as the single int, and name, type, object type and the formatted date as
	 * strings, in that order.
	 */
	public static int updateVersion(IDBContext dbCtx, GenCtgVerVersion value)
	  throws AustinException
	{
		try
		{
		try
		{
	  	if (WPCAllTracing.ajc$if_1()) {
	   		WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null, dbCtx, value));
	    
	 	}
	  
	    // id int
		int[] intVals =  new int[1] ;
		intVals[0] = value.getId();
	  	
	  	// name varchar(200)
		// type varchar(100)
		// objectType varchar(100)
		// date timestamp
		
	  	String[] strVals =  new String[4] ;
		strVals[0] = value.getName();
		strVals[1] = value.getType();
		strVals[2] = value.getObjectType();
		// The date is sent as text from the thread's date context, the same formatter that insert
		// and insertAll use.
		strVals[3] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate());
		Object[] objVals = (Object[])null;    
		String errMsg = "Failed to execute 'updateVersion' on 'GenCtgVerVersion'.";    
		int res = 0;
	    
	 	res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_UPDATEVERSION, intVals, strVals, objVals, errMsg);

	    if (res == 0) {
	    	throw new AustinException(errMsg);
		}
			    
	  	int result = res;
	  	int traced = res;
	    
	 	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_26);
	    
	  	}
	  	
		return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_26);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Deletes rows matching company id, id, object id and name. Unlike the insert and update
	 * methods it does not check the count, so deleting nothing returns 0 without an error.
	 */
	public static int deleteById(IDBContext dbCtx, int companyId, int id, int objectId, String name)
	  throws AustinException
	{
		try
		{
		try
		{
	 	if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_27, null, null, 
				new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(id), Conversions.intObject(objectId), name }));
	    
	  	}
	  
	  	// companyId int
	  	// id int
	  	// objectId int
	  	int[] intVals =  new int[3] ;
		intVals[0] = companyId;
		intVals[1] = id;
		intVals[2] = objectId;
	  	
		// name varchar(200)
		String[] strVals =  new String[1] ;
		strVals[0] = name;
		  	
		Object[] objVals = (Object[])null;    
	  	String errMsg = "Failed to execute 'deleteById' on 'GenCtgVerVersion'.";
    	int res = 0;
    			    
	 	// The affected row count is returned as it comes from executeUpdate, and 0 is a normal
	 	// result here.
	 	res = dbCtx.executeUpdate(QueryXML.GEN_CTG_VER_VERSION_DELETEBYID, intVals, strVals, objVals, errMsg);

	    int result = res;
	    int traced = res;
	    if (WPCAllTracing.ajc$if_1()) {
	    	WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), 
						ajc$tjp_27);
	    
	  	}

	 	return result;
		} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_27);
			}
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

    /**
     * Static join-point descriptors assigned in the first static block; each hook passes the
     * matching one to the aspects.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;

	
	/**
	 * Declared here without initializers and assigned in the metadata static block, which finishes
	 * before any static method of this class can read a row.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int OBJECT_ID_DEFAULT_VALUE;
	public static String OBJECT_TYPE_DEFAULT_VALUE;
	public static int ID_DEFAULT_VALUE;
	public static String NAME_DEFAULT_VALUE;
	public static String TYPE_DEFAULT_VALUE;
	/**
	 * Holds null, so a NULL ver_date gives a version with no date.
	 */
	public static Date DATE_DEFAULT_VALUE;
}
