/*
 * Maps rows of the tsec_cdu_default_view_user table, each tying a company, user, object id and
 * object type to a view id, to and from GenSecCduDefaultViewUser records. Static blocks build the
 * table's schema metadata: its columns, its create, drop and synonym SQL, and one unique key over
 * company, user, object and type. The IGenDBTable getters hand that metadata out. Reads run a
 * query from the IDBContext with the shared inst() instance as result processor; process walks the
 * ResultSet and processRecord turns each row into a record. Writes pass int and string parameter
 * arrays to executeUpdate under named QueryXML statements, and the methods report entry, results
 * and exceptions to the tracing aspects.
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
 * Implements IRsProcessor, so the instance can turn query results into record arrays, and
 * IGenDBTable, so schema code can read the table definition. One shared instance serves both
 * roles.
 */
public class GenSecCduDefaultViewUserTable implements IRsProcessor, IGenDBTable
{
	//Join point descriptors for the tracing aspects. Set up first, before the shared instance is created.
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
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
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	
	/**
	 * Builds one join point descriptor for each traced constructor or method, naming that member's
	 * signature. The descriptors are built once here and reused on every traced call below.
	 */
	static 
	{
		try
		{
			// Class.forName can throw the checked ClassNotFoundException, so this block sits in a
			// try whose catch must end abruptly.
			Factory factory = new Factory("GenSecCduDefaultViewUserTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable"));
			ajc$tjp_0 =   factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", ""), 143);
			ajc$tjp_1 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.lang.String"), 50);
			ajc$tjp_10 =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.lang.String"), 115);
			ajc$tjp_11 =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
			ajc$tjp_12 =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
			ajc$tjp_13 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
			ajc$tjp_14 =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 227);
			ajc$tjp_15 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser"), 249);
			ajc$tjp_16 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;"), 271);
			ajc$tjp_17 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 298);
			ajc$tjp_18 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUser", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:userId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;"), 335);
			ajc$tjp_19 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByObjectUser", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:int:", "dbCtx:companyId:objectId:objectType:userId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser"), 357);
			ajc$tjp_2 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.util.ArrayList"), 58);
			ajc$tjp_20 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByObjectUser", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:int:", "dbCtx:companyId:objectId:objectType:userId:", "com.ibm.ccd.common.error.AustinException:", "int"), 388);
			ajc$tjp_21 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByObject", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:objectId:objectType:", "com.ibm.ccd.common.error.AustinException:", "int"), 411);
			ajc$tjp_22 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByViewId", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:viewId:", "com.ibm.ccd.common.error.AustinException:", "int"), 433);
			ajc$tjp_23 =  factory.makeSJP("method-execution", factory.makeMethodSig("9", "updForObjectUser", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 452);
			ajc$tjp_3 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.util.HashMap"), 64);
			ajc$tjp_4 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.util.ArrayList"), 70);
			ajc$tjp_5 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
			ajc$tjp_6 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
			ajc$tjp_7 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
			ajc$tjp_8 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.lang.String"), 97);
			ajc$tjp_9 =   factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable", "", "", "", "java.lang.String"), 106);
		}
		catch (Throwable t)
		{
			// rethrow's generic signature lets a checked Throwable leave a static initializer
			// without a throws clause. Writing it as a throw statement makes the catch end
			// abruptly, which keeps every final ajc$tjp field definitely assigned under Java's
			// rules. Any throwable escaping here makes class initialization fail.
			throw rethrow(t);
		}
	} 

	private static final Logger logger = Logger.getLogger(GenSecCduDefaultViewUserTable.class.getName());
	
	//Index map
	public static java.util.HashMap indexes;
	//List of index names.
	public static java.util.ArrayList indexList;
	//List of table columns/
	public static java.util.ArrayList tableColumns;
	//Table info - create, drop statements, etc.
	public static java.util.HashMap tableInfo;
	
	//Index info. Map of maps. Starts with index name, refer to map for detail of index.
	public static java.util.HashMap indexInfo;
	
	//Constants
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	//Class variable to be used as the root of sequence for class.
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	//Class variable for the last allocated sequence number.
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	//Class variable to be used as the sequence increment size.
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Template array passed to List.toArray in process, so the array returned there has the same
	 * runtime type as this one. The casts to GenSecCduDefaultViewUser[] in the query methods
	 * depend on that. It is set only in the constructor.
	 */
	private Object[] _arrayTypeObj = null;
	/**
	 * Shared instance returned by inst() and used as the result processor by each read query here.
	 * It is created during class initialization, before the default-value fields below are
	 * assigned and before the last static block fills the metadata maps. That order does no harm
	 * because the getters and processRecord read those static fields only when called.
	 */
	private static GenSecCduDefaultViewUserTable _inst = new GenSecCduDefaultViewUserTable();
	//Values for default for record members.
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * These defaults are public and not final, so assigning one changes what processRecord yields
	 * for a NULL column from then on; until then the integers default to -1 and the object type to
	 * the empty string.
	 */
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static int OBJECT_ID_DEFAULT_VALUE = -1;
	public static String OBJECT_TYPE_DEFAULT_VALUE = "";
	/**
	 * In the create statement cdu_view_id is the only nullable column, so this default is the one
	 * a row read from that table can carry; the other four columns are declared not null.
	 */
	public static int VIEW_ID_DEFAULT_VALUE = -1;
	
	/**
	 * Sets only the template array. process keeps its row list in a local variable, not on the
	 * instance, so the instance holds no per-query state.
	 */
	public GenSecCduDefaultViewUserTable()
	{
		// Each tracing call is made only when WPCAllTracing.ajc$if_1() returns true, so the join
		// point object passed to it is built only then. The same guard wraps every trace call in
		// this class.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		_arrayTypeObj = GenSecCduDefaultViewUser.EMPTY_ARRAY;
	}
	
	/**
	 * Returns the physical table name, the same name used in the create, drop and synonym
	 * statements stored in tableInfo.
	 */
	public String getTableName()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		String tableName = "tsec_cdu_default_view_user";
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableName, ajc$tjp_1);
		}
		return tableName;
	}
	
	/**
	 * Returns the shared static list itself, not a copy, so a caller that changes it changes the
	 * metadata for every later caller. Each entry is a map with NAME, TYPE and LENGTH keys, in the
	 * column order processRecord reads.
	 */
	public ArrayList getColumns()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		ArrayList columns = tableColumns;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, ajc$tjp_2);
		}
		return columns;
	}
	
	/**
	 * Maps each index name to its ordered list of upper-case column names; it holds one entry,
	 * CDU_0_UK. The live static map is returned.
	 */
	public HashMap getIndexes()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
		}
		HashMap indexMap = indexes;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexMap, ajc$tjp_3);
		}
		return indexMap;
	}
	
	/**
	 * Returns the live list of index names, which carries the same names as the keys of indexes.
	 */
	public ArrayList getIndexList()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		ArrayList indexNames = indexList;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexNames, ajc$tjp_4);
		}
		return indexNames;
	}
	
	/**
	 * Looks the name up in indexInfo with exact, case-sensitive matching. "CDU_0_UK" yields
	 * "UNIQUE_KEY", while "cdu_0_uk" or an unknown name yields null rather than an exception.
	 */
	public String getIndexType(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
		}
		HashMap myIndex = (HashMap)indexInfo.get(indexName);
		String indexType = null;
		if ( myIndex != null)
		{
			indexType = (String)(myIndex.get("TYPE"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexType, ajc$tjp_5);
		}
		return indexType;
	}
	
	/**
	 * Derived from getIndexType: only UNIQUE_INDEX and UNIQUE_KEY count as unique, and any other
	 * value, null included, gives false. For CDU_0_UK the type is UNIQUE_KEY, so the result is
	 * true.
	 */
	public boolean isIndexUnique(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
		}
		boolean isUnique = false;
		String indexType = getIndexType(indexName);
		// The constants are the receivers of equals, so a null type from an unknown index gives
		// false instead of a NullPointerException.
		if ( "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
		{
			isUnique = true;
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(isUnique), ajc$tjp_6);
		}
		return isUnique;
	}
	
	public ArrayList getIndexColumns(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
		}
		// Goes through getIndexes rather than the field, so this lookup is traced too. An unknown
		// name yields null, not an empty list.
		ArrayList indexColumns = (ArrayList)getIndexes().get(indexName);
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexColumns, ajc$tjp_7);
		}
		return indexColumns;
	}
	
	public String getDropSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		}
		String dropSql = null;
		// The three table SQL getters read their text from tableInfo by key and return null if
		// tableInfo is null or the key is absent.
		if ( tableInfo != null)
		{
			dropSql = (String)(tableInfo.get("DROP_STMT"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dropSql, ajc$tjp_8);
		}
		return dropSql;
	}
	
	/**
	 * The returned create statement keeps its trailing {0} placeholder; nothing in this class
	 * fills it in.
	 */
	public String getCreateSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
		}
		String createSql = null;
		if ( tableInfo != null)
		{
			createSql = (String)(tableInfo.get("CREATE_STMT"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(createSql, ajc$tjp_9);
		}
		return createSql;
	}
	
	/**
	 * The synonym text holds two statements in one string: it drops the synonym cdu, then creates
	 * it again for this table.
	 */
	public String getSynonymSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		String synSql = null;
		if ( tableInfo != null)
		{
			synSql = (String)(tableInfo.get("SYNONYM_STMT"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(synSql, ajc$tjp_10);
		}
		return synSql;
	}
	
	/**
	 * Same lookup as getIndexType, but it returns the index's DROP_STMT. For CDU_0_UK that is an
	 * alter table statement dropping the constraint, not a drop index.
	 */
	public String getIndexDropSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
		}
		String idxSql = null;
		HashMap myIndex = (HashMap)indexInfo.get(indexName);
		if ( myIndex != null)
		{
			idxSql = (String)(myIndex.get("DROP_STMT"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(idxSql, ajc$tjp_11);
		}
		return idxSql;
	}
	
	/**
	 * Returns the index's CREATE_STMT, or null for an unknown or wrongly cased name. For CDU_0_UK
	 * it adds the unique constraint with alter table.
	 */
	public String getIndexCreateSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
		}
		String idxSql = null;
		HashMap myIndex = (HashMap)indexInfo.get(indexName);
		if ( myIndex != null)
		{
			idxSql = (String)(myIndex.get("CREATE_STMT"));
		}
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(idxSql, ajc$tjp_12);
		}
		return idxSql;
	}
	
	/**
	 * Returns the shared instance typed as IRsProcessor, which is what query.execute receives in
	 * the read methods. Being static, it is traced without a this object.
	 */
	public static IRsProcessor inst()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		}
		GenSecCduDefaultViewUserTable instance = _inst;
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(instance, ajc$tjp_13);
		}
		return instance;
	}
	
	/**
	 * Reads every remaining row of rs, converts each with processRecord and returns all of them as
	 * one GenSecCduDefaultViewUser array. The cursor is advanced only here, so processRecord
	 * always sees a row that rs.next() has just made current.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
				}
				ArrayList l = new ArrayList();
				int resultSetCount = 0;
				// The reading loop is bracketed by beginIteration and endIteration on the current
				// thread's performance log, under the same label.
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				while ( rs.next())
				{
					resultSetCount++;
					// A null record would be left out of the result, so the array can be shorter
					// than the number of rows read.
					Object o = processRecord(rs);
					if ( o != null)
					{
						l.add(o);
					}
				}
				
				// toArray fills an array of the template's runtime type. For zero rows the
				// template already fits, so toArray returns it and the caller gets that empty
				// array, not null.
				Object res = l.toArray(_arrayTypeObj);
				
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_14);
				}
				return res;
			}
			catch (Exception e)
			{
				// The inner handler reports the exception to the per-method tracing aspect and
				// rethrows it. The outer handler then reports the same exception to the
				// all-exception aspect, so each failure is reported twice before reaching the
				// caller. The same pair of handlers wraps each query method below. Java's precise
				// rethrow lets throw e compile though e is declared as Exception.
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Builds one record from the current row, reading columns by position: 1 company id, 2 user
	 * id, 3 object id, 4 object type, 5 view id, the same order as tableColumns. Any query handed
	 * to this processor must select the columns in that order.
	 */
	public static GenSecCduDefaultViewUser processRecord(ResultSet rs) throws AustinException, SQLException 
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
				}
				// iTmp is reused for each integer column. Java evaluates constructor arguments
				// left to right and each argument assigns iTmp before testing it, so each test
				// sees its own column's value.
				int iTmp;
				String sTmp;
				// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0,
				// right after that column's getInt, as wasNull requires. A stored 7 is kept
				// without the check, a stored 0 stays 0, and a NULL view id becomes
				// VIEW_ID_DEFAULT_VALUE, -1. For the string column getString gives null directly,
				// which becomes OBJECT_TYPE_DEFAULT_VALUE.
				GenSecCduDefaultViewUser nextRowValue = new GenSecCduDefaultViewUser(
				// ARGUMENTS
					(((iTmp = rs.getInt(1)) != 0) ? iTmp : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : iTmp)),
					(((iTmp = rs.getInt(2)) != 0) ? iTmp : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : iTmp)),
					(((iTmp = rs.getInt(3)) != 0) ? iTmp : (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : iTmp)),
					(((sTmp = rs.getString(4)) == null) ? OBJECT_TYPE_DEFAULT_VALUE : sTmp),
					(((iTmp = rs.getInt(5)) != 0) ? iTmp : (rs.wasNull() ? VIEW_ID_DEFAULT_VALUE : iTmp))
					);
					
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(nextRowValue, ajc$tjp_15);
				}
				return nextRowValue;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
				}
				throw e;
			}
		} 
		catch (Exception e)
		{ 
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e; 
		} 
	} 
	
	/**
	 * Runs the caller's query text with no bound parameters and converts the rows with the shared
	 * processor. The query must yield the five columns in processRecord's order, or the values
	 * land in the wrong fields. The cast holds because process builds its array from the
	 * GenSecCduDefaultViewUser template.
	 */
	public static GenSecCduDefaultViewUser[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
				}
				GenSecCduDefaultViewUser[] res = (GenSecCduDefaultViewUser[])dbCtx.newQuery(query).execute(inst());
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_16);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Runs the named insert statement with the record's ids as integer parameters and its object
	 * type as the only string parameter. A count of 0 rows becomes an AustinException carrying the
	 * localized failure message; any other count is returned.
	 */
	public static int insert(IDBContext dbCtx, GenSecCduDefaultViewUser argVal) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
				}
				// The message is resolved from the current context before the update, because it
				// is both passed to executeUpdate and used for the zero-row exception.
				String errDesc = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
{"GenSecCduDefaultViewUser"}
).toString();
				// The binding order company, user, object, view is positional for the insert
				// statement. It differs from updForObjectUser, where the view id comes first.
				int[] iParams = new int[] { argVal.getCompanyId(), argVal.getUserId(), argVal.getObjectId(), argVal.getViewId() };
				String[] sParams = new String[] { argVal.getObjectType() };
				// No record parameters are needed, so null fills that slot.
				Object[] recParams = null;
				int res = 0;
				res = dbCtx.executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, iParams, sParams, recParams, errDesc);
				if (res == 0)
				{
					throw new AustinException(errDesc);
				} 
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), ajc$tjp_17);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Returns the rows for one user within one company. With no matching rows the result is the
	 * empty template array, not null.
	 */
	public static GenSecCduDefaultViewUser[] getByUser(IDBContext dbCtx, int companyId, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(userId) }));
				}
				int[] pi = new int[] { companyId, userId };
				// Only the two ids are bound, so the string and record parameter slots are null.
				// The error text is set on the query instead of being passed to execute.
				String[] ps = null;
				Object[] pir = null;
				String errDesc = "Failed to execute 'getByUser' on 'GenSecCduDefaultViewUser'.";
				IQuery query = dbCtx.newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, pi, ps, pir);
				query.setErrMsg(errDesc);
				GenSecCduDefaultViewUser[] res = (GenSecCduDefaultViewUser[])query.execute(inst());		
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_18);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Binds the four values that make up the unique key CDU_0_UK. Zero rows returns null, one row
	 * returns that record, and more than one throws an AustinException instead of picking one.
	 */
	public static GenSecCduDefaultViewUser getByObjectUser(IDBContext dbCtx, int companyId, int objectId, String objectType, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectId), objectType, Conversions.intObject(userId) }));
				}
				int[] pi = new int[] { companyId, objectId, userId };
				String[] ps = new String[] { objectType };
				Object[] pir = null;
				String errDesc = "Failed to execute 'getByObjectUser' on 'GenSecCduDefaultViewUser'.";
				IQuery query = dbCtx.newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER, pi, ps, pir);
				query.setErrMsg(errDesc);
				GenSecCduDefaultViewUser[] res = (GenSecCduDefaultViewUser[])query.execute(inst());
				
				if ( res.length > 1)
				{
					throw new AustinException("Too many values returned by GenSecCduDefaultViewUser.getByObjectUser(...).");
				}
				
				GenSecCduDefaultViewUser singleRes = null;
				if ( res.length == 1)
				{
					singleRes = (GenSecCduDefaultViewUser)res[0];
				}
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(singleRes, ajc$tjp_19);
				}
				return singleRes;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Deletes by company, object, user and type and returns the affected-row count. Unlike insert
	 * and updForObjectUser, a count of 0 is returned to the caller, not thrown.
	 */
	public static int delByObjectUser(IDBContext dbCtx, int companyId, int objectId, String objectType, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectId), objectType, Conversions.intObject(userId) }));
				}
				int[] pi = new int[] { companyId, objectId, userId };
				String[] ps = new String[] { objectType };
				Object[] pir = null;
				String errDesc = "Failed to execute 'delByObjectUser' on 'GenSecCduDefaultViewUser'.";
				int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER, pi, ps, pir, errDesc);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), ajc$tjp_20);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Binds company id and object id as integers and the object type as a string, with no user id.
	 * The affected-row count is returned as is, 0 included.
	 */
	public static int delByObject(IDBContext dbCtx, int companyId, int objectId, String objectType) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectId), objectType }));
				}
				int[] pi = new int[] { companyId, objectId };
				String[] ps = new String[] { objectType };
				Object[] pir = null;
				String errDesc = "Failed to execute 'delByObject' on 'GenSecCduDefaultViewUser'.";
				int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT, pi, ps, pir, errDesc);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), ajc$tjp_21);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Binds only company id and view id, with no string parameters. A count of 0 is returned, not
	 * thrown.
	 */
	public static int delByViewId(IDBContext dbCtx, int companyId, int viewId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(viewId) }));
				}
				int[] pi = new int[] { companyId, viewId };
				String[] ps = null;
				Object[] pir = null;
				String errDesc = "Failed to execute 'delByViewId' on 'GenSecCduDefaultViewUser'.";
				int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID, pi, ps, pir, errDesc);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), ajc$tjp_22);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Binds the record's view id first, then its company, object and user ids, with the object
	 * type as the string parameter. Those last four values are the columns of CDU_0_UK. Reordering
	 * the int array changes which value binds to which placeholder.
	 */
	public static int updForObjectUser(IDBContext dbCtx, GenSecCduDefaultViewUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, dbCtx, value));
				}
				int[] pi = new int[] { value.getViewId(), value.getCompanyId(), value.getObjectId(), value.getUserId() };
				String[] ps = new String[] { value.getObjectType() };
				Object[] pir = null;
				String errDesc = "Failed to execute 'updForObjectUser' on 'GenSecCduDefaultViewUser'.";
				int res = 0;
				res = dbCtx.executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER, pi, ps, pir, errDesc);
				// Zero updated rows raises AustinException with errDesc, so this method cannot
				// create a row that is not already in the table.
				if (res == 0)
				{
					throw new AustinException(errDesc);
				} 
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res), ajc$tjp_23);
				}
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	} 
	
	/**
	 * Fills the schema metadata. Static initializers run in textual order, so this runs after the
	 * shared instance and the default-value fields are set up. The index is registered under the
	 * upper-case name CDU_0_UK in indexInfo, indexes and indexList; all three must carry the same
	 * name for the index getters to agree.
	 */
	static 
	{
		indexes = new java.util.HashMap();
		indexList = new java.util.ArrayList();
		tableColumns = new java.util.ArrayList();
		tableInfo = new java.util.HashMap();
		
		indexInfo = new java.util.HashMap();
		// Each index gets its own map with TYPE, DROP_STMT and CREATE_STMT keys, read by
		// getIndexType, getIndexDropSql and getIndexCreateSql.
		java.util.HashMap myIndexStruct = new java.util.HashMap();
		myIndexStruct.put("TYPE", "UNIQUE_KEY");
		myIndexStruct.put("DROP_STMT", "alter table tsec_cdu_default_view_user drop \n     constraint cdu_0_uk;");
		myIndexStruct.put("CREATE_STMT", "alter table tsec_cdu_default_view_user add \n     constraint cdu_0_uk\n         unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type);");
		indexInfo.put("CDU_0_UK", myIndexStruct);
		java.util.HashMap col = null;
		// Column entries are added in the order processRecord reads result columns. LENGTH is kept
		// as text: "9, 0" for the integers and "900" for the varchar.
		col = new java.util.HashMap();
		col.put("NAME", "cdu_company_id");
		col.put("TYPE", "integer");
		col.put("LENGTH", "9, 0");
		tableColumns.add(col);
		col = new java.util.HashMap();
		col.put("NAME", "cdu_user_id");
		col.put("TYPE", "integer");
		col.put("LENGTH", "9, 0");
		tableColumns.add(col);
		col = new java.util.HashMap();
		col.put("NAME", "cdu_object_id");
		col.put("TYPE", "integer");
		col.put("LENGTH", "9, 0");
		tableColumns.add(col);
		col = new java.util.HashMap();
		col.put("NAME", "cdu_object_type");
		col.put("TYPE", "varchar");
		col.put("LENGTH", "900");
		tableColumns.add(col);
		col = new java.util.HashMap();
		col.put("NAME", "cdu_view_id");
		col.put("TYPE", "integer");
		col.put("LENGTH", "9, 0");
		tableColumns.add(col);
		tableInfo.put("DROP_STMT", 
	"\n drop table tsec_cdu_default_view_user;");
		// The create statement declares the first four columns not null and cdu_view_id nullable,
		// and states the CDU_0_UK constraint inline. Its closing {0} placeholder is returned
		// unchanged by getCreateSql.
		tableInfo.put("CREATE_STMT", 
	"\n create table tsec_cdu_default_view_user\n ( \n     cdu_company_id                integer not null,\n     cdu_user_id                   integer not null,\n     cdu_object_id                 integer not null,\n     cdu_object_type               varchar(900) not null,\n     cdu_view_id                   integer,\n     constraint cdu_0_uk\n         unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", 
	"\n drop synonym cdu;\n create synonym cdu for tsec_cdu_default_view_user;\n \n ");
		// Index column names are stored upper case, while tableColumns holds the same names lower
		// case, so the two lists match only when case is ignored.
		ArrayList uniqueIndexColumnList = null;		uniqueIndexColumnList = new ArrayList();
		uniqueIndexColumnList.add("CDU_COMPANY_ID");
		uniqueIndexColumnList.add("CDU_USER_ID");
		uniqueIndexColumnList.add("CDU_OBJECT_ID");
		uniqueIndexColumnList.add("CDU_OBJECT_TYPE");
		// The same name goes into indexes and indexList, so getIndexList and getIndexColumns
		// agree.
		indexes.put("CDU_0_UK", uniqueIndexColumnList);indexList.add("CDU_0_UK");
	}

	//Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable propagates unchanged.
		// The RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
