/*
 * Reads and writes rows of the tctg_rgm_rul_group_map table, where each row holds five integers:
 * company id, rule id, attribute group id, version id and next version id. Static initializers
 * build shared column, index and DDL metadata once, and the IGenDBTable getters hand that metadata
 * back. Static query methods build numeric parameter arrays and run named queries or updates
 * through an IDBContext. For reads, the single shared instance from inst() is passed as the
 * result-set processor, and its process method maps each row through processRecord. Each
 * constructor and method calls its tracing hooks only while WPCAllTracing.ajc$if_1() is true, and
 * the methods that can throw also always report exceptions to WPCAllExceptionTracing before
 * rethrowing them.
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

/**
 * Holds no per-instance state apart from _arrayTypeObj, and all table metadata is static, so every
 * instance reports the same columns, indexes and SQL, including the one inst() returns.
 */
public class GenCtgRgmRulGroupMapTable implements IRsProcessor, IGenDBTable {

	/**
	 * One static part for each traced constructor or method, passed to Factory.makeJP on every
	 * traced call so the hooks can tell which member is running; a member and its static part have
	 * to stay paired when members are added or renamed.
	 */
	private static final JoinPoint.StaticPart joinPoint0;
	private static final JoinPoint.StaticPart joinPoint1;
	private static final JoinPoint.StaticPart joinPoint2;
	private static final JoinPoint.StaticPart joinPoint3;
	private static final JoinPoint.StaticPart joinPoint4;
	private static final JoinPoint.StaticPart joinPoint5;
	private static final JoinPoint.StaticPart joinPoint6;
	private static final JoinPoint.StaticPart joinPoint7;
	private static final JoinPoint.StaticPart joinPoint8;
	private static final JoinPoint.StaticPart joinPoint9;
	private static final JoinPoint.StaticPart joinPoint10;
	private static final JoinPoint.StaticPart joinPoint11;
	private static final JoinPoint.StaticPart joinPoint12;
	private static final JoinPoint.StaticPart joinPoint13;
	private static final JoinPoint.StaticPart joinPoint14;
	private static final JoinPoint.StaticPart joinPoint15;
	private static final JoinPoint.StaticPart joinPoint16;
	private static final JoinPoint.StaticPart joinPoint17;
	private static final JoinPoint.StaticPart joinPoint18;
	private static final JoinPoint.StaticPart joinPoint19;
	private static final JoinPoint.StaticPart joinPoint20;

	/**
	* Static parts describing each traced constructor and method; created before the shared instance.
	*/
	static {
		// Each static part records the member kind, name, declaring class, parameter types and
		// names, declared exceptions and return type as colon-separated strings; they are built
		// once here and reused by every call.
		Factory factory = new Factory("GenCtgRgmRulGroupMapTable.java", GenCtgRgmRulGroupMapTable.class);
		joinPoint0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", ""), 143);
		joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.lang.String"), 50);
		joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.lang.String"), 115);
		joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
		joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
		joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
		joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 249);
		joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap"), 271);
		joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap;"), 293);
		joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 320);
		joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByRuleIdVersion", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:ruleId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap;"), 355);
		joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByRuleId", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:ruleId:", "com.ibm.ccd.common.error.AustinException:", "int"), 379);
		joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.util.ArrayList"), 58);
		joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByRuleIdNextVersionId", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:ruleId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 398);
		joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.util.HashMap"), 64);
		joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.util.ArrayList"), 70);
		joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
		joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
		joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
		joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.lang.String"), 97);
		joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable", "", "", "", "java.lang.String"), 106);
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = -1;

	static int m_lastAllocatedValue = -1;

	static final int SEQUENCE_INCREMENT = 1;

	
	/**
    * A self reference returned by inst()
    */
	private static GenCtgRgmRulGroupMapTable instance = new GenCtgRgmRulGroupMapTable();


	/**
	 * processRecord stores these in place of SQL NULL. They are public, non-final and read on each
	 * call, so changing one changes how later rows are mapped. With all of them at -1, a NULL
	 * column and a stored -1 both come back as -1.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	
	public static int RULE_ID_DEFAULT_VALUE = -1;
	
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	
	
	/**
	 * Template array for toArray in process; its runtime array type decides the element type of
	 * the array process returns, which the static query methods then cast to
	 * GenCtgRgmRulGroupMap[].
	 */
	private Object[] _arrayTypeObj = null; 
	/**
	 * Runs during class initialization, because the static instance field is assigned before
	 * tableColumns, indexes, tableInfo and indexInfo are created, so this constructor must not
	 * touch those fields; joinPoint0 is already set at that point because its static block comes
	 * first.
	 */
	public GenCtgRgmRulGroupMapTable() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint0, this, this));
		} 
		_arrayTypeObj = GenCtgRgmRulGroupMap.EMPTY_ARRAY;
	}
	
	private static Logger logger = Logger.getLogger(GenCtgRgmRulGroupMapTable.class.getName());

	/**
	* Static Map containing this table's indexes with a List as value containing the columns of each index
	*/
	public static HashMap indexes = new HashMap();
	
	/**
	* Static ArrayList containing this table's indexList
	*/
	public static ArrayList indexList = new ArrayList();
	
	/**
	* Static ArrayList containing this table's columns
	*/
	public static ArrayList tableColumns = new ArrayList();
	
	/**
	* Static Map containing tableInfo metadata
	*/
	public static HashMap tableInfo = new HashMap();
	
	/**
	* Static Map containing metadata of each index in this table
	*/
	public static HashMap indexInfo = new HashMap();

	/**
	* Static initializer used for creating and populating this table's columns List and Indexes Map
	*/
	static {
		// Column maps are added in table order, which matches both the CREATE_STMT column list and
		// the positions 1 to 5 that processRecord reads; reordering them here alone would make
		// getColumns disagree with both.
		HashMap columnDefinition = new HashMap();
		columnDefinition.put("NAME", "rgm_company_id");
		columnDefinition.put("TYPE", "integer");
		columnDefinition.put("LENGTH", "9, 0");
		tableColumns.add(columnDefinition);
		
		columnDefinition = new HashMap();
		columnDefinition.put("NAME", "rgm_rule_id");
		columnDefinition.put("TYPE", "integer");
		columnDefinition.put("LENGTH", "9, 0");
		tableColumns.add(columnDefinition);
		
		columnDefinition = new HashMap();
		columnDefinition.put("NAME", "rgm_attr_group_id");
		columnDefinition.put("TYPE", "integer");
		columnDefinition.put("LENGTH", "9, 0");
		tableColumns.add(columnDefinition);
		
		columnDefinition = new HashMap();
		columnDefinition.put("NAME", "rgm_version_id");
		columnDefinition.put("TYPE", "integer");
		columnDefinition.put("LENGTH", "9, 0");
		tableColumns.add(columnDefinition);
		
		columnDefinition = new HashMap();
		columnDefinition.put("NAME", "rgm_next_version_id");
		columnDefinition.put("TYPE", "integer");
		columnDefinition.put("LENGTH", "9, 0");
		tableColumns.add(columnDefinition);
		
		// Each table statement starts with a newline. CREATE_STMT ends its column list with a {0}
		// placeholder, and getCreateSql returns it unreplaced, so whoever runs the statement has
		// to substitute it first.
		tableInfo.put("DROP_STMT", "\n" + " drop table tctg_rgm_rul_group_map;");
		tableInfo.put("CREATE_STMT", "\n" + " create table tctg_rgm_rul_group_map\n" + " ( \n" + "     rgm_company_id                integer,\n" + "     rgm_rule_id                   integer,\n" + "     rgm_attr_group_id             integer,\n" + "     rgm_version_id                integer,\n" + "     rgm_next_version_id           integer\n" + " ) {0};\n" + " \n" + " ");
		// Drops synonym rgm and then recreates it for the table; both statements are held in one
		// string.
		tableInfo.put("SYNONYM_STMT", "\n" + " drop synonym rgm;\n" + " create synonym rgm for tctg_rgm_rul_group_map;\n" + " \n" + " ");
		// Index keys and column names are stored in upper case while the DDL text is lower case,
		// and map lookups are case-sensitive, so getIndexColumns("ictg_rgm_0") returns null while
		// getIndexColumns("ICTG_RGM_0") returns the four columns.
		ArrayList indexCols = new ArrayList();
		HashMap indexStructure = new HashMap();
		indexCols.add("RGM_RULE_ID");
		indexCols.add("RGM_NEXT_VERSION_ID");
		indexCols.add("RGM_VERSION_ID");
		indexCols.add("RGM_ATTR_GROUP_ID");
		// The same upper-case name is used as the key in indexes and indexInfo and as the entry in
		// indexList, which keeps all three aligned. indexList keeps insertion order, ICTG_RGM_0
		// then ICTG_RGM_1, which the key set of a HashMap does not promise.
		indexes.put("ICTG_RGM_0", indexCols);
		indexList.add("ICTG_RGM_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_rgm_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_rgm_0 on tctg_rgm_rul_group_map (\n" + "         rgm_rule_id,\n" + "         rgm_next_version_id,\n" + "         rgm_version_id,\n" + "         rgm_attr_group_id\n" + " )\n" + " {0};");
		indexInfo.put("ICTG_RGM_0", indexStructure);
		// A fresh list and map are needed for the second index; refilling the first ones would
		// leave both index names pointing at one shared column list and one structure.
		indexCols = new ArrayList();
		indexStructure = new HashMap();
		// Same four columns as ICTG_RGM_0, but led by the attribute group id instead of the rule
		// id.
		indexCols.add("RGM_ATTR_GROUP_ID");
		indexCols.add("RGM_NEXT_VERSION_ID");
		indexCols.add("RGM_VERSION_ID");
		indexCols.add("RGM_RULE_ID");
		indexes.put("ICTG_RGM_1", indexCols);
		indexList.add("ICTG_RGM_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_rgm_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_rgm_1 on tctg_rgm_rul_group_map (\n" + "         rgm_attr_group_id,\n" + "         rgm_next_version_id,\n" + "         rgm_version_id,\n" + "         rgm_rule_id\n" + " )\n" + " {0};");
		indexInfo.put("ICTG_RGM_1", indexStructure);
	}

	public String getTableName() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint1, this, this));
		}
		// Every getter follows this pattern: an optional before hook, then traceResult is
		// computed, then an optional after-returning hook receives that value, and finally it is
		// returned. Neither hook runs while WPCAllTracing.ajc$if_1() is false.
		String traceResult;
		traceResult = "tctg_rgm_rul_group_map";
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint1);
		}

		return traceResult;
	}
	
	public ArrayList getColumns() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint2, this, this));
		}
		ArrayList traceResult;
		// Returns the shared static list itself, not a copy, so a caller that modifies it changes
		// the columns every later caller sees.
		traceResult = tableColumns;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint2);
		}

		return traceResult;
	}
	
	public HashMap getIndexes() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint3, this, this));
		}
		HashMap traceResult;
		// The shared static map, not a copy; its values are the upper-case column lists built in
		// the static initializer.
		traceResult = indexes;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint3);
		}

		return traceResult;
	}
	
	public ArrayList getIndexList() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint4, this, this));
		}
		ArrayList traceResult;
		// Names come back in insertion order, ICTG_RGM_0 then ICTG_RGM_1, and the list is shared
		// in the same way as the column list.
		traceResult = indexList;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint4);
		}

		return traceResult;
	}
	
	public String getIndexType(String indexName) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint5, this, this, indexName));
		}
		// An unknown name gives a null structure and therefore a null type rather than an
		// exception; both indexes defined here have the type NON_UNIQUE_INDEX.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String traceResult;
		traceResult = (indexStructure != null) ? (String) indexStructure.get("TYPE") : null;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint5);
		}

		return traceResult;
	}
	
	public boolean isIndexUnique(String indexName) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint6, this, this, indexName));
		}
		// Either UNIQUE_INDEX or UNIQUE_KEY counts as unique. equals is called on the constant, so
		// the null type of an unknown name simply yields false. Both indexes here are
		// NON_UNIQUE_INDEX, so isIndexUnique("ICTG_RGM_0") is false.
		String type = getIndexType(indexName);
		boolean traceResult;
		traceResult = "UNIQUE_INDEX".equals(type) ||
			"UNIQUE_KEY".equals(type)? true : false;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traceResult), joinPoint6);
		}

		return traceResult;
	}
	
	public ArrayList getIndexColumns(String indexName) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint7, this, this, indexName));
		}
		ArrayList traceResult;
		// Goes through getIndexes, so that call is traced as well; the key has to be upper case,
		// and an unknown name returns null.
		traceResult = (ArrayList) getIndexes().get(indexName);
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint7);
		}

		return traceResult;
	}
	
	public String getDropSql() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint8, this, this));
		}
		String traceResult;
		// tableInfo is filled once in the static initializer, so this returns the stored drop text
		// exactly, leading newline included.
		traceResult = (String) ( (tableInfo!=null) ? (String) tableInfo.get("DROP_STMT") : null) ;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint8);
		}

		return traceResult;
	}
	
	public String getCreateSql() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint9, this, this));
		}
		String traceResult;
		// Returned with its {0} placeholder still in place, between the closing parenthesis and
		// the semicolon.
		traceResult = (String) ( (tableInfo!=null) ? (String) tableInfo.get("CREATE_STMT") : null) ;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint9);
		}

		return traceResult;
	}
	
	public String getSynonymSql() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint10, this, this));
		}
		String traceResult;
		// Returns the drop synonym and create synonym statements together as one string.
		traceResult = (String) ( (tableInfo!=null) ? (String) tableInfo.get("SYNONYM_STMT") : null) ;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint10);
		}

		return traceResult;
	}
	
	public String getIndexDropSql(String indexName) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint11, this, this, indexName));
		}
		// Follows the same null-for-unknown rule as getIndexType. The text names the index in
		// lower case, so key ICTG_RGM_0 yields drop index ictg_rgm_0;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String traceResult;
		traceResult = (indexStructure != null) ? (String) indexStructure.get("DROP_STMT") : null;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint11);
		}

		return traceResult;
	}
	
	public String getIndexCreateSql(String indexName) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint12, this, this, indexName));
		}
		// The index create text also ends in an unreplaced {0} placeholder after the column list.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String traceResult;
		traceResult = (indexStructure != null) ? (String) indexStructure.get("CREATE_STMT") : null;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint12);
		}

		return traceResult;
	}

	/**
	 * Returns the one instance made during class initialization, typed as IRsProcessor because the
	 * query methods only need it as a result-set processor; the static hooks pass null as this and
	 * target.
	 */
	public static IRsProcessor inst() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint13, null, null));
		}
		GenCtgRgmRulGroupMapTable traceResult;
		traceResult = instance;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint13);
		}

		return traceResult;
	}

	/**
	 * Implements IRsProcessor: reads the result set from its current position to the end and
	 * returns an Object that holds an array of mapped rows.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint14, this, this, rs));
				}
				
				// Rows go into a list because their count is unknown until rs.next() returns
				// false; with no rows, toArray still returns an array, just an empty one.
				ArrayList vals = new ArrayList();
				int recordCount = 0;
				// The perf-log iteration opened under this label on the current thread's resource
				// is closed further down with the same label, after the rows have been converted.
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				while(rs.next()) {
					recordCount++;
					// processRecord reads only the current row and never moves the cursor, so each
					// pass of rs.next() yields exactly one mapped row.
					GenCtgRgmRulGroupMap r = GenCtgRgmRulGroupMapTable.processRecord(rs);
					if(r!=null) {
						vals.add(r);
					}
				}
				
				Object traceResult;
				// When the list is longer than the template, toArray allocates a new array of the
				// template's runtime type, so three rows give a three-element array of that type.
				traceResult = vals.toArray(_arrayTypeObj);
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint14);
				}
				
				return traceResult;
			} catch (Exception e) {
				// The inner handler reports the failure to this method's trace hook only while
				// tracing is on, and then rethrows it unchanged.
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint14);
				}
				throw e;
			}
		} catch (Exception e) {
			// The outer handler always reports to WPCAllExceptionTracing, whatever the tracing
			// flag, so a single failure can reach both reporters before it propagates.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Static, so that code holding a ResultSet can map one row without the instance.
	 */
	public static GenCtgRgmRulGroupMap processRecord(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint15, null, null, rs));
				}
				GenCtgRgmRulGroupMap traceResult;
				int colVal;
				// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0,
				// and it has to follow its own getInt before the next column is read. colVal is
				// reused for all five arguments, which works because Java evaluates arguments left
				// to right. Example with the defaults at -1: columns (5, NULL, 0, 2, 7) become (5,
				// -1, 0, 2, 7).
				traceResult = new GenCtgRgmRulGroupMap(
					((colVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : colVal) : colVal, 
					((colVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? RULE_ID_DEFAULT_VALUE : colVal) : colVal, 
					((colVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : colVal) : colVal, 
					((colVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : colVal) : colVal, 
					((colVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : colVal) : colVal
				);
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint15);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint15);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * The query text runs as given. Because processRecord reads by position, the query has to
	 * select the five columns in table order, company id first.
	 */
	public static GenCtgRgmRulGroupMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint16, null, null, dbCtx, query));
				}
				GenCtgRgmRulGroupMap[] traceResult;
				// inst() is the processor handed to execute, and the cast expects execute to
				// return the array that process built.
				traceResult = (GenCtgRgmRulGroupMap[]) dbCtx.newQuery(query).execute(inst());
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint16);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint16);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	* A static method that inserts a tuple.
	*/
	public static int insert(IDBContext dbCtx, GenCtgRgmRulGroupMap argVal) throws AustinException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint17, null, null, dbCtx, argVal));
				}
				int traceResult;
				GenCtgRgmRulGroupMap var = (GenCtgRgmRulGroupMap) argVal;
				// The localized message is built before the update, so the same text goes both to
				// executeUpdate and to the AustinException thrown when no row is written.
				String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgRgmRulGroupMap" }).toString();
				// All five values are numeric and follow table column order, so the character and
				// object parameter arrays stay null.
				int[] paramsNum = {var.getCompanyId(), var.getRuleId(), var.getAttrGroupId(), var.getVersionId(), var.getNextVersionId()};
				String[] paramsChar = null;
				Object[] paramsObj = null;
				
				int resUpd = 0;
				
				resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_INSERT, paramsNum, paramsChar, paramsObj, errorMsg);
				// Zero affected rows counts as a failure here, unlike the delete methods, which
				// return 0 without an error.
				if (resUpd == 0) {
					throw new AustinException(errorMsg);
				}
				traceResult = resUpd;
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traceResult), joinPoint17);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint17);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	* A static method that retrieves tuples using the 'Get by Rule ID Version' query.
	*/
	public static GenCtgRgmRulGroupMap[] getByRuleIdVersion(IDBContext dbCtx, int companyId, int ruleId, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint18, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(ruleId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
				}
				GenCtgRgmRulGroupMap[] traceResult;
				// The four numeric parameters are in this order: company, rule, version, next
				// version. The order has to match the placeholders of the named query, and the
				// attribute group id is not among them.
				int[] paramsNum = {companyId, ruleId, versionId, nextVersionId};
				String[] paramsChar = null;
				Object[] paramsObj = null;
				// A fixed English message, unlike the localized one in insert; it is attached to
				// the query through setErrMsg rather than passed to execute.
				String errorMsg = "Failed to execute 'getByRuleIdVersion' on 'GenCtgRgmRulGroupMap'.";
				IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION, paramsNum, paramsChar, paramsObj);
				q.setErrMsg(errorMsg);
				// Same processor and cast as execDynQuery, so the columns of the named query have
				// to come in table order as well.
				traceResult = (GenCtgRgmRulGroupMap[]) q.execute(inst());
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traceResult, joinPoint18);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint18);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	* A static method that deletes tuples using the 'Del by Rule ID' query.
	*/
	public static int delByRuleId(IDBContext dbCtx, int companyId, int ruleId) throws AustinException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint19, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(ruleId)}));
				}
				int traceResult;
				// Binds company id and then rule id, in the order the named delete expects.
				int[] paramsNum = {companyId, ruleId};
				String[] paramsChar = null;
				Object[] paramsObj = null;
				String errorMsg = "Failed to execute 'delByRuleId' on 'GenCtgRgmRulGroupMap'.";
				// The affected row count is returned unchanged, so 0 when nothing matched is an
				// ordinary result rather than an error.
				int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID, paramsNum, paramsChar, paramsObj, errorMsg);
				traceResult = resUpd;
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traceResult), joinPoint19);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint19);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	* A static method that deletes tuples using the 'Del by Rule ID Next Version ID' query.
	*/
	public static int delByRuleIdNextVersionId(IDBContext dbCtx, int ruleId, int nextVersionId) throws AustinException {
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPoint20, null, null, new Object[]{dbCtx, Conversions.intObject(ruleId), Conversions.intObject(nextVersionId)}));
				}
				int traceResult;
				// Only the rule id and the next version id are bound, in that order; unlike
				// delByRuleId, this method takes no company id parameter.
				int[] paramsNum = {ruleId, nextVersionId};
				String[] paramsChar = null;
				Object[] paramsObj = null;
				String errorMsg = "Failed to execute 'delByRuleIdNextVersionId' on 'GenCtgRgmRulGroupMap'.";
				// As in delByRuleId, the affected row count passes straight through, and zero rows
				// raises no exception.
				int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEIDNEXTVERSIONID, paramsNum, paramsChar, paramsObj, errorMsg);
				traceResult = resUpd;
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traceResult), joinPoint20);
				}
				return traceResult;
			} catch (Exception e) {
				if(WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint20);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
}
