/*
 * Describes the tsec_scu_user table and reads and writes its rows as GenSecScuUser objects. A
 * static block builds the schema metadata once: the columns, the index column lists, and the drop,
 * create and synonym DDL text, all handed out by the IGenDBTable getters. Query methods bind int
 * and String values into named QueryXML statements through an IDBContext. They pass the shared
 * instance from inst() as the IRsProcessor, which maps each result row through processRecord. New
 * user ids come from getSequence, which deals out values from a block reserved in the database and
 * fetches a new block only when the current one is used up.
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
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance, _inst, is created during class initialization and returned by inst(). Its only
 * instance state is _arrayTypeObj, so that single object can serve as the result-set processor for
 * every query. The schema maps, sequence counters and default values are static and shared by all
 * callers.
 */
public class GenSecScuUserTable implements IRsProcessor, IGenDBTable
{
	/*
	 * Static join point descriptions used by the tracing aspects.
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
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;

	static
	{
		try
		{
			// Each descriptor pairs a join point kind with a member signature. The traced methods
			// pass these to the tracing aspects so a report names the member that ran. This block
			// sits above the one that creates _inst, and Java runs static initializers from top to
			// bottom, so ajc$tjp_0 is already set when the constructor uses it.
			Factory factory = new Factory("GenSecScuUserTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecScuUserTable"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", ""), 143);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.lang.String"), 50);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.lang.String"), 115);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 314);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecScuUser"), 336);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 370);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 409);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 458);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 504);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.util.ArrayList"), 58);
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 524);
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:userId:", "com.ibm.ccd.common.error.AustinException:", "int"), 548);
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByIdCompany", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:userId:", "com.ibm.ccd.common.error.AustinException:", "int"), 566);
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAll", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 585);
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyOrderedLastName", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 603);
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyOrderedUsername", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 624);
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyOrderedFirstNameAndLastName", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"), 645);
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:userId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecScuUser"), 666);
			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUsername", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:username:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecScuUser"), 692);
			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUserCompany", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:int:", "dbCtx:username:companyId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecScuUser"), 718);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.util.HashMap"), 64);
			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "resetPasswd", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 747);
			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setActivityLogging", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 772);
			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setActivityLoggingForAll", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 795);
			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setActivityLoggingForCompany", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 817);
			ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updPasswd", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 840);
			ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updActive", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 865);
			ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updLdapEnabled", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 890);
			ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updLdapPhone", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 915);
			ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updLdapFax", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 940);
			ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updLdapAddress", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 965);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.util.ArrayList"), 70);
			ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updNotifyEmail", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 990);
			ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updFirstName", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1015);
			ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updLastName", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1040);
			ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updEmail", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1065);
			ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updUsrProfile", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1090);
			ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updEntryDN", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1125);
			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updServerURL", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecScuUser:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 1150);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.lang.String"), 97);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecScuUserTable", "", "", "", "java.lang.String"), 106);
		}
		catch (Throwable t)
		{
			// Any failure from Class.forName or the Factory calls is rethrown unchanged. The throw
			// keyword in front of the call tells the compiler this branch never completes
			// normally, so the final join point fields still count as definitely assigned. The JVM
			// then reports the class as failed to initialize.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Unique logger object to use for logging.
	 */
	private static Logger logger = Logger.getLogger(GenSecScuUserTable.class.getName());
	
	/**
	 * Maps each index name, in upper case such as "SCU_0_PK", to the ordered list of that index's
	 * column names. Lookups are case sensitive, so "scu_0_pk" finds nothing. The getters return
	 * this very map, so a caller that changes it changes it for every user of the class.
	 */
	public static HashMap indexes;
	/**
	 * Holds the index names in the order they are declared. Compared with iterating the keys of
	 * indexes, it gives a predictable order.
	 */
	public static ArrayList indexList;
	
	/**
	 * Holds one map per column, each with NAME, TYPE and LENGTH keys, in the same order as the
	 * CREATE_STMT column list. That order also matches the positions 1 to 17 that processRecord
	 * reads.
	 */
	public static ArrayList tableColumns;
	
	/**
	 * Holds the whole-table DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 * getDropSql, getCreateSql and getSynonymSql read it.
	 */
	public static HashMap tableInfo;
	/**
	 * Maps each upper-case index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
	 * getIndexType, isIndexUnique, getIndexDropSql and getIndexCreateSql use it; each returns null
	 * or false for a name that is not a key here.
	 */
	public static HashMap indexInfo;
	
	/*
	* Unset sequence value 
	*/
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	/*
	* Increment by value for sequence
	*/
	static final int SEQUENCE_INCREMENT	= 1;


	// "last" and "own" help us know if we need to actually allocate
	// a fresh sequence block.
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Both counters start at -1, so they are equal and the first getSequence call fetches a block
	 * from the database. After a fetch, m_currentValue is the value last handed out and
	 * m_lastAllocatedValue is the top of the reserved block. When they are equal again, the block
	 * is used up.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	/**
	 * Created in the static block below and never replaced in the code shown. inst() returns it to
	 * every query method as the result-set processor.
	 */
	private static GenSecScuUserTable _inst;
	
	/**
	 * processRecord substitutes these defaults when a column holds SQL NULL: -1 for the int
	 * columns and "" for the String columns. They are assigned at the end of the static block
	 * below, which finishes before any static method of the class can run.
	 */
	public static int USER_ID_DEFAULT_VALUE;
	public static String ACTIVE_DEFAULT_VALUE;
	public static String USERNAME_DEFAULT_VALUE;
	public static String PASSWORD_DEFAULT_VALUE;
	public static String FIRST_NAME_DEFAULT_VALUE;
	public static String LAST_NAME_DEFAULT_VALUE;
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static String USER_PHONE_DEFAULT_VALUE;
	public static String USER_ADDRESS_DEFAULT_VALUE;
	public static String USER_EMAIL_DEFAULT_VALUE;
	public static String USER_TITLE_DEFAULT_VALUE;
	public static String USER_FAX_DEFAULT_VALUE;
	public static int LOG_FLAG_DEFAULT_VALUE;
	public static String LDAP_FLAG_DEFAULT_VALUE;
	public static String NOTIFY_EMAIL_DEFAULT_VALUE;
	public static String LDAP_ENTRY_DN_DEFAULT_VALUE;
	public static String LDAP_SVR_URL_DEFAULT_VALUE;
	

	/**
	 * process passes this array to toArray, which copies its runtime type into the result. The
	 * query methods cast that result to GenSecScuUser[], so the cast relies on this array's
	 * runtime type. When a query returns no rows, toArray hands back this same array instance.
	 */
	private Object[] _arrayTypeObj;
	
	/**
	 * static initializers
	 */
	static
	{
		// The instance is created before the maps below exist. That is safe because the
		// constructor touches only ajc$tjp_0 and GenSecScuUser.EMPTY_ARRAY, not any schema field.
		_inst = new GenSecScuUserTable();
		
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		// Metadata for the primary key on scu_user_id. Its DROP_STMT and CREATE_STMT are ALTER
		// TABLE statements with embedded newlines and a trailing semicolon, returned as text for
		// callers to run.
		HashMap index0 = new HashMap();
		index0.put("TYPE", "PRIMARY_KEY");
		index0.put("DROP_STMT", "alter table tsec_scu_user drop \n     constraint scu_0_pk;");
		index0.put("CREATE_STMT", "alter table tsec_scu_user add \n     constraint scu_0_pk\n         primary key (scu_user_id);");
		indexInfo.put("SCU_0_PK",index0);

		// Metadata for the unique key over scu_username and scu_company_id. A username must be
		// unique within a company, but the same username may appear once per company.
		HashMap index1 = new HashMap();
		index1.put("TYPE", "UNIQUE_KEY");
		index1.put("DROP_STMT", "alter table tsec_scu_user drop \n     constraint scu_1_uk;");
		index1.put("CREATE_STMT", "alter table tsec_scu_user add \n     constraint scu_1_uk\n         unique (scu_username, scu_company_id);");
		indexInfo.put("SCU_1_UK",index1);
		
		// The column maps are added in physical column order. The CREATE_STMT text, this list and
		// the positions that processRecord reads must all stay in step if a column is added or
		// moved. LENGTH is "" for char columns, which carry no size.
		HashMap newColumn = null;
		
		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_id");
		newColumn.put("TYPE", "integer");
		newColumn.put("LENGTH", "9, 0");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_active");
		newColumn.put("TYPE", "char");
		newColumn.put("LENGTH", "");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_username");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "400");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_password");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "32");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_first_name");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "100");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_last_name");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "100");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_company_id");
		newColumn.put("TYPE", "integer");
		newColumn.put("LENGTH", "9, 0");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_phone");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "20");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_address");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "200");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_email");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "100");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_title");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "40");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_user_fax");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "20");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_log_flag");
		newColumn.put("TYPE", "integer");
		newColumn.put("LENGTH", "9,0");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_ldap_flag");
		newColumn.put("TYPE", "char");
		newColumn.put("LENGTH", "");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_notify_email");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "40");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_ldap_entry_dn");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "750");
		tableColumns.add(newColumn);

		newColumn = new HashMap();
		newColumn.put("NAME", "scu_ldap_svr_url");
		newColumn.put("TYPE", "varchar");
		newColumn.put("LENGTH", "800");
		tableColumns.add(newColumn);
		
		tableInfo.put("DROP_STMT","\n drop table tsec_scu_user;");
		// The create text defines the table with both constraints inline, so running it does not
		// need the separate index create statements. It ends with a {0} token after the closing
		// parenthesis; getCreateSql returns the text with that token still in place.
		tableInfo.put("CREATE_STMT","\n create table tsec_scu_user\n ( \n     scu_user_id                   integer not null,\n     scu_active                    char,\n     scu_username                  varchar(400) not null,\n     scu_password                  varchar(32),\n     scu_first_name                varchar(100),\n     scu_last_name                 varchar(100),\n     scu_company_id                integer not null,\n     scu_user_phone                varchar(20),\n     scu_user_address              varchar(200),\n     scu_user_email                varchar(100),\n     scu_user_title                varchar(40),\n     scu_user_fax                  varchar(20),\n     scu_log_flag                  integer,\n     scu_ldap_flag                 char,\n     scu_notify_email              varchar(40),\n     scu_ldap_entry_dn             varchar(750),\n     scu_ldap_svr_url              varchar(800),\n     constraint scu_0_pk\n         primary key (scu_user_id),\n     constraint scu_1_uk\n         unique (scu_username, scu_company_id)\n ) {0};\n \n ");
		// One string holds two statements: it drops the synonym scu, then recreates it for
		// tsec_scu_user.
		tableInfo.put("SYNONYM_STMT","\n drop synonym scu;\n create synonym scu for tsec_scu_user;\n \n ");
		
		// Index column names here are upper case, while the DDL text uses lower case.
		// getIndexColumns returns these lists as stored, in key order.
		ArrayList index0_columns = new ArrayList();
		index0_columns.add("SCU_USER_ID");
		indexes.put("SCU_0_PK",index0_columns);
		indexList.add("SCU_0_PK");

		ArrayList index1_columns = new ArrayList();
		index1_columns.add("SCU_USERNAME");
		index1_columns.add("SCU_COMPANY_ID");
		indexes.put("SCU_1_UK",index1_columns);
		indexList.add("SCU_1_UK");
		
		// Integer columns default to -1 and String columns to "". processRecord then turns a NULL
		// scu_company_id into -1 and a NULL scu_user_email into "".
		USER_ID_DEFAULT_VALUE = -1;
		ACTIVE_DEFAULT_VALUE = "";
		USERNAME_DEFAULT_VALUE = "";
		PASSWORD_DEFAULT_VALUE = "";
		FIRST_NAME_DEFAULT_VALUE = "";
		LAST_NAME_DEFAULT_VALUE = "";
		COMPANY_ID_DEFAULT_VALUE = -1;
		USER_PHONE_DEFAULT_VALUE = "";
		USER_ADDRESS_DEFAULT_VALUE = "";
		USER_EMAIL_DEFAULT_VALUE = "";
		USER_TITLE_DEFAULT_VALUE = "";
		USER_FAX_DEFAULT_VALUE = "";
		LOG_FLAG_DEFAULT_VALUE = -1;
		LDAP_FLAG_DEFAULT_VALUE = "";
		NOTIFY_EMAIL_DEFAULT_VALUE = "";
		LDAP_ENTRY_DN_DEFAULT_VALUE = "";
		LDAP_SVR_URL_DEFAULT_VALUE = "";
		
	}

	/**
	 * Every creation of this type runs the trace hook through ajc$tjp_0, including the one in the
	 * static block. That is why the join point block must run first.
	 */
	public GenSecScuUserTable()
	{
		// WPCAllTracing.ajc$if_1() gates each tracing call in this class. When it returns false,
		// no join point object is built and no aspect is called.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		
		// Only the element type of this array matters to process, which uses it to give query
		// results a GenSecScuUser[] runtime type.
		_arrayTypeObj = GenSecScuUser.EMPTY_ARRAY;
	}
	
	/**
	 * Returns the physical table name for this table.
	 */
	public String getTableName()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		
		
		// The result sits in __o and its copy __r goes to the after-returning trace, so tracing
		// sees exactly the value that is returned.
		String __o="tsec_scu_user";
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_1);
		}
		
		return __o;
	}
	
	/**
	 * Returns a ArrayList describing each of the columns in this table.
	 * Each entry in this array list is a HashMap which contains
	 * three entries:
	 *		key 	- 	value
	 *		NAME 	- 	COLUMN_NAME
	 *		TYPE 	- 	COLUMN_TYPE
	 *		LENGTH 	- 	COLUMN SIZE (empty if N/A based on type)
	 */
	public ArrayList getColumns()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		
		
		// This returns the shared static list itself, not a copy.
		ArrayList __o=tableColumns;
		ArrayList __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_2);
		}
		
		return __o;
	}
	
	/**
	 * Returns a HashMap that describes the indexes for this table.
	 * Each key is the name of an index for this table.
	 * Each value is an ArrayList of the columns in the index, in order.
	 */
	public HashMap getIndexes()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
		}
		
		
		// This returns the shared static map; its keys are upper-case names such as "SCU_1_UK".
		HashMap __o=indexes;
		HashMap __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_3);
		}
		
		return __o;
	}

	/**
	 * Returns the shared list of index names in declaration order: "SCU_0_PK", then "SCU_1_UK".
	 */
	public ArrayList getIndexList()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		
		
		ArrayList __o=indexList;
		ArrayList __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_4);
		}
		
		return __o;
	}
	
	/**
	 * Returns a value of True if the incoming index name provided 
	 * is unique in nature. else false
	 * @param indexName name of the index
	 * @return true if the index is of a unique type, else false
	 */
	public boolean isIndexUnique(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
		}
		
		
		boolean isUnique = false;
		// Example: "SCU_1_UK" maps to type "UNIQUE_KEY", so the result is true. "SCU_0_PK" maps to
		// "PRIMARY_KEY", so the result is false even though a primary key is unique in the
		// database. An unknown name gives a null type and false.
		String type = getIndexType(indexName);
		// The constant goes first in each equals call, so a null type from an unknown index name
		// yields false instead of a NullPointerException. "UNIQUE_INDEX" is also accepted, though
		// neither index defined here has that type.
		if( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) ){
			isUnique = true;
		}
		boolean __o=isUnique;
		boolean __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(__r), ajc$tjp_6);
		}
		
		return __o;
	}
	
	/**
	 * Returns type of the index whose name is provided. 
	 * Index type 'null' means it is not a valid index for table
	 * @param indexName name of the index
	 * @return type of given index
	 */
	public String getIndexType(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
		}
		
		
		// The lookup is an exact, case-sensitive HashMap get, so only "SCU_0_PK" and "SCU_1_UK"
		// find a structure. A null indexName also returns null, because HashMap allows null keys.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String type = null;
		if( indexStructure != null ){
			type = (String)indexStructure.get("TYPE");
		}
		String __o=type;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_5);
		}
		
		return __o;
	}
	
	/**
	 * Returns the ArrayList containing all the incoming index's columns. 
	 * @param indexName name of the index
	 * @return index's columns. null if not a valid index.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
		}
		
		
		// This goes through getIndexes() rather than the field, so one call emits trace events for
		// both methods. For "SCU_1_UK" it returns the shared list ["SCU_USERNAME",
		// "SCU_COMPANY_ID"]; for an unknown name it returns null.
		ArrayList __o=(ArrayList)getIndexes().get(indexName);
		ArrayList __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_7);
		}
		
		return __o;
	}
	
	/**
	 * Returns the SQL statement needed to drop this table.  This does
	 * not include any indexes.
	 */
	public String getDropSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		}
		
		
		String value = null;
		// If tableInfo has been set to null, this returns null instead of failing. The public
		// static field can be reassigned from outside.
		if( tableInfo != null ){
			value = (String)tableInfo.get("DROP_STMT");
		}
		String __o=value;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_8);
		}
		
		return __o;

	}
	
	/**
	 * Returns the SQL statement needed to create this table.
	 */
	public String getCreateSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
		}
		
		
		String value = null;
		// The returned text still holds the {0} token from the static block; nothing in this class
		// substitutes it.
		if( tableInfo != null ){
			value = (String)tableInfo.get("CREATE_STMT");
		}
		String __o=value;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_9);
		}
		
		return __o;
	}

	/**
	 * Returns the needed synonym SQL for this table. 
	 */
	public String getSynonymSql()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		
		
		String value = null;
		// The returned text holds both the drop synonym and create synonym statements, each ending
		// in a semicolon.
		if( tableInfo != null ){
			value = (String)tableInfo.get("SYNONYM_STMT");
		}
		String __o=value;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_10);
		}
		
		return __o;
	}
	
	/**
	 * Returns the SQL statement needed to drop a particular index. 
	 * @param  indexName issuing/incoming index name
	 * @return index DROP statement otherwise null.
	 */
	public String getIndexDropSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
		}
		
		
		// For "SCU_0_PK" this yields the ALTER TABLE statement that drops constraint scu_0_pk. For
		// any name that is not an upper-case key in indexInfo, it yields null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String value = null;
		if( indexStructure != null ){
			value = (String)indexStructure.get("DROP_STMT");
		}
		String __o=value;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_11);
		}
		
		return __o;
	}
	
	/**
	 * Returns the SQL statement needed to create a particular index. 
	 * Returns null if not a valid index
	 * @param  indexName name of the index
	 * @return index's create statement
	 */
	public String getIndexCreateSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
		}
		
		
		// For "SCU_1_UK" this yields the ALTER TABLE statement that adds the unique constraint on
		// (scu_username, scu_company_id). An unknown name yields null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String value = null;
		if( indexStructure != null ){
			value = (String)indexStructure.get("CREATE_STMT");
		}
		String __o=value;
		String __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_12);
		}
		
		return __o;
	}
	
	/**
	 * Returns the shared instance typed as IRsProcessor. The query methods here pass it to
	 * IQuery.execute, which calls process with the open result set.
	 */
	public static IRsProcessor inst()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		}
		
		
		GenSecScuUserTable __o=GenSecScuUserTable._inst;
		GenSecScuUserTable __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_13);
		}
		
		return __o;
	}
	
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
				
				
				// The list grows by one entry per row, and the final array is built once after the
				// loop. The result preserves the row order the query returned, including ORDER BY
				// orders chosen by the named queries.
				ArrayList<GenSecScuUser> rsList = new ArrayList<GenSecScuUser>();
				ResultSet rcSet = rs;
				GenSecScuUser rowValue;
				int count = 0;
				// The per-thread performance log brackets the read loop under the label
				// "RsProcessor::ReadingResultSet".
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				
		        while( rcSet.next() )
		        {
		           count++;
		           // As written, processRecord builds an object for every row, so each row ends up
		           // in the result. The null check only matters if processRecord is changed to
		           // skip rows.
		           rowValue = processRecord(rcSet);
		           if(rowValue!=null)
		           {
		        	   rsList.add(rowValue);
		           }
		        }
		        // toArray copies the rows into an array with the runtime type of _arrayTypeObj.
		        // With zero rows, toArray returns _arrayTypeObj itself, so an empty query yields
		        // an empty array, never null.
		        Object __o=rsList.toArray(this._arrayTypeObj);
		        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				Object __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_14);
				}
				
		        return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				}
				// The inner catch reports to the method-level tracer only when tracing is on. The
				// rethrown exception is then caught by the outer catch, which reports it to
				// WPCAllExceptionTracing unconditionally and rethrows it unchanged.
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Rethrowing e, whose static type is Exception, compiles under Java's precise rethrow
			// rule. The try body can only throw the declared AustinException and SQLException, so
			// adding a call that throws another checked exception would break compilation here.
			throw e;
		}
	}	
	
	public static GenSecScuUser processRecord(ResultSet rs) throws AustinException, SQLException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
				}
				
				
				// intVal and strVal are reused for every column. The constructor arguments are
				// evaluated left to right, so columns 1 to 17 are read in order and each temporary
				// is tested right after its own read.
				int intVal; String strVal;
				// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0,
				// directly after that column's read and before the next one. Example: a NULL
				// scu_company_id gives 0, wasNull is true, and -1 is stored; a real 0 stays 0. A
				// NULL String column becomes "".
				GenSecScuUser rowValue = new GenSecScuUser(
						(((intVal = rs.getInt(1)) == 0)?((rs.wasNull())?USER_ID_DEFAULT_VALUE:intVal):intVal),
						((strVal = rs.getString(2)) == null ? ACTIVE_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(3)) == null ? USERNAME_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(4)) == null ? PASSWORD_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(5)) == null ? FIRST_NAME_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(6)) == null ? LAST_NAME_DEFAULT_VALUE:strVal),
						(((intVal = rs.getInt(7)) == 0)?((rs.wasNull())?COMPANY_ID_DEFAULT_VALUE:intVal):intVal),
						((strVal = rs.getString(8)) == null ? USER_PHONE_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(9)) == null ? USER_ADDRESS_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(10)) == null ? USER_EMAIL_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(11)) == null ? USER_TITLE_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(12)) == null ? USER_FAX_DEFAULT_VALUE:strVal),
						(((intVal = rs.getInt(13)) == 0)?((rs.wasNull())?LOG_FLAG_DEFAULT_VALUE:intVal):intVal),
						((strVal = rs.getString(14)) == null ? LDAP_FLAG_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(15)) == null ? NOTIFY_EMAIL_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(16)) == null ? LDAP_ENTRY_DN_DEFAULT_VALUE:strVal),
						((strVal = rs.getString(17)) == null ? LDAP_SVR_URL_DEFAULT_VALUE:strVal)
				);
				// The GenSecScuUser constructor takes the seventeen values in the column order of
				// tableColumns.
				GenSecScuUser __o=(GenSecScuUser)rowValue;
				GenSecScuUser __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_15);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
				}
				// Failures from the result set, such as a SQLException when the query returns
				// fewer than seventeen columns, pass through both catches unchanged.
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Runs caller-supplied SQL text through dbCtx.newQuery with no parameters bound here, and maps
	 * every row through processRecord. The select list must produce the seventeen columns in the
	 * same order as tableColumns, because rows are read by position.
	 */
	public static GenSecScuUser[] execDynQuery(IDBContext dbCtx, String query ) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
				}
				
				
				IQuery q = dbCtx.newQuery( query );
		        // The cast works because process builds its array from _arrayTypeObj. It returns
		        // an empty array, not null, when nothing matches.
		        GenSecScuUser[] __o=(GenSecScuUser[]) q.execute(inst());
				GenSecScuUser[] __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_16);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Inserts the record, using the next sequence value as its userId.
	 * It will throw an AustinException if no row was inserted.
	 * 
	 * @param dbCtx the database context that the function runs in
	 * @param argVal the field value for the inserted record
	 * @return the number of rows inserted.
	 */
	public static int insert(IDBContext dbCtx, GenSecScuUser argVal) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
				}
				
				
				String error="";
				GenSecScuUser value = argVal;
				// The localized message is built before the database call. It serves both as the
				// error text handed to executeUpdate and as the message of the exception thrown
				// when no row is written.
				error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecScuUser" }).toString();
				int retVal = 0;
				// The first value is a fresh id from getSequence, and any userId already in argVal
				// is ignored. The id is consumed even if the insert then fails, and it is not
				// written back into argVal. The return value is only the row count.
				int ids[] =
				{
						getSequence(dbCtx),
						value.getCompanyId(),
						value.getLogFlag()
				};
				// The int and String values travel in separate arrays. Their order must match the
				// parameter order of GEN_SEC_SCU_USER_INSERT; reordering either array binds the
				// values to the wrong columns.
				String args[] =
				{
						value.getActive(),
						value.getUsername(),
						value.getPassword(),
						value.getFirstName(),
						value.getLastName(),
						value.getUserPhone(),
						value.getUserAddress(),
						value.getUserEmail(),
						value.getUserTitle(),
						value.getUserFax(),
						value.getLdapFlag(),
						value.getNotifyEmail(),
						value.getLdapEntryDn(),
						value.getLdapSvrUrl()
				};
				Object objs[] = null;
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_INSERT, ids, args, objs, error );
				// A zero row count is turned into an AustinException, so a normal return always
				// reports at least one row inserted.
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_17);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * The insertAll operation will insert a row in the table. It inserts the field value supplied
	 * by the caller to the db. In this case the supplied value of 'userId' is used as the
	 * primary key for the table. It will throw an
	 * AustinException if no row was inserted.
	 * @param dbCtx the database context that the function runs in
	 * @param argVal the field value for the inserted record
	 * @return the number of rows inserted.
	 */
	public static int insertAll(IDBContext dbCtx, GenSecScuUser argVal) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, dbCtx, argVal));
				}
				
				
				String error = "";
				error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenSecScuUser" }).toString();
				GenSecScuUser value = argVal;
				int retVal = 0; // preset to 0
				// This variant binds the caller's own userId as the key instead of drawing one
				// from getSequence. An id that already exists violates the scu_0_pk constraint,
				// and a duplicate username within the same company violates scu_1_uk.
				int ids[] =
				{
						value.getUserId(),
						value.getCompanyId(),
						value.getLogFlag()
				};
				// These are the same fourteen String values, in the same order, as insert binds,
				// so both named insert statements must keep matching parameter layouts.
				String args[] =
				{
						value.getActive(),
						value.getUsername(),
						value.getPassword(),
						value.getFirstName(),
						value.getLastName(),
						value.getUserPhone(),
						value.getUserAddress(),
						value.getUserEmail(),
						value.getUserTitle(),
						value.getUserFax(),
						value.getLdapFlag(),
						value.getNotifyEmail(),
						value.getLdapEntryDn(),
						value.getLdapSvrUrl()
				};
				Object[] objs = null;
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_INSERTALL, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_18);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Return the sequence value.
	 */
    public static synchronized int getSequence( IDBContext dbCtx )
    {
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, dbCtx));
		}
		
		
		int __o;
		// The method is static synchronized, so the class lock serializes all readers and writers
		// of both counters within one JVM. Example with a batch size of 5 and a database value of
		// 100: the first call returns 101 and sets the top to 105, later calls return 102 to 105,
		// and the next call fetches a new block.
		if (m_currentValue == m_lastAllocatedValue) {
			__o=(int)(getNextBatchFromDB( dbCtx ));
		} else {
			// The pre-increment updates the shared counter before its value is returned. When the
			// counter reaches m_lastAllocatedValue, the next call takes the fetch branch above
			// instead of going past the reserved block.
			__o=(int)(++m_currentValue);
		}
		int __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_19);
		}
		
		return __o;
	}

	/**
	 * Reserves the next block of sequence values from the database and
	 * returns the first value of that block.
	 */
	private static int getNextBatchFromDB( IDBContext dbCtx )
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, dbCtx));
		}
		
		
		int previousLastAllocatedValue = 0;
		int __o;
		// The error text is resolved before the query runs. It becomes the query's error message
		// and the message for a result that is not exactly one value.
		String err = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try
		{
			// This is private and called only from getSequence, so it always runs under the class
			// lock taken by that synchronized method.
			IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETSEQUENCE, null, null );
			q.setErrMsg( err );
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			// Only a single-value result is accepted. An empty or multi-row result raises an
			// error, which the catch below wraps like any other failure.
			if( res.length != 1 ) // should only be 1
			{
				throw new AustinException ( err );
			}
			previousLastAllocatedValue = res[0];
			// The counters are assigned only after the query succeeds, so a failure leaves them
			// unchanged and the next getSequence call tries the fetch again. With a batch size of
			// 1, the top equals the current value, so every call goes to the database.
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + ( ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);	
			
			__o=(int)m_currentValue;
		}
		catch(Exception ae)
		{
			// Every failure, including the AustinException thrown above, is wrapped in a new
			// AustinException. The new exception carries a fixed prefix and keeps the original as
			// its cause.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae );		
		}	
		int __r=__o;
		
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_20);
		}
		
		return(__o);
	}
				
	/**
	 * Unlike the update methods, this returns the row count as is, so deleting an unknown userId
	 * returns 0 instead of throwing.
	 */
	public static int delById(IDBContext dbCtx, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, dbCtx, Conversions.intObject(userId)));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						userId
				};
				String[] args = null;
				Object[] objs = null;
				// This fixed English text is handed to executeUpdate as its error message; it is
				// not looked up from the resource list.
				error = "Failed to execute 'delById' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_DELBYID, ids, args, objs, error );
				int __o=(int)retVal;
				int __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_21);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
				
	/**
	 * Deletes only when both the company and the user match, returning the count without throwing
	 * on 0. ids carries companyId before userId, and that order must match the placeholders of
	 * GEN_SEC_SCU_USER_DELBYIDCOMPANY.
	 */
	public static int delByIdCompany(IDBContext dbCtx, int companyId, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(userId)}));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						companyId,
						userId
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'delByIdCompany' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_DELBYIDCOMPANY, ids, args, objs, error );
				int __o=(int)retVal;
				int __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_22);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Loads every row of the table into memory as one array. An empty table yields an empty array,
	 * not null.
	 */
	public static GenSecScuUser[] getAll(IDBContext dbCtx) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, dbCtx));
				}
				
				
				String error = "";
				int[] ids = null;
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'getAll' on 'GenSecScuUser'.";
				// With no parameters, the null arrays are passed as is. The error text is attached
				// to the query through setErrMsg instead of going through an executeUpdate
				// argument.
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETALL, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				GenSecScuUser[] __o=(GenSecScuUser[])(res);
				GenSecScuUser[] __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_23);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Binds only companyId; the ordering by last name comes from the named query, and process
	 * keeps the row order it receives.
	 */
	public static GenSecScuUser[] getByCompanyOrderedLastName(IDBContext dbCtx, int companyId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null, dbCtx, Conversions.intObject(companyId)));
				}
				
				
				String error = "";
				int[] ids =
				{
						companyId
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'getByCompanyOrderedLastName' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				GenSecScuUser[] __o=(GenSecScuUser[])(res);
				GenSecScuUser[] __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_24);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Same binding as the last-name variant. Only the named query differs, so the sort order
	 * depends entirely on GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME.
	 */
	public static GenSecScuUser[] getByCompanyOrderedUsername(IDBContext dbCtx, int companyId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null, dbCtx, Conversions.intObject(companyId)));
				}
				
				
				String error = "";
				int[] ids =
				{
						companyId
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'getByCompanyOrderedUsername' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				GenSecScuUser[] __o=(GenSecScuUser[])(res);
				GenSecScuUser[] __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_25);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Same binding again; the first-name and last-name ordering is whatever
	 * GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME specifies.
	 */
	public static GenSecScuUser[] getByCompanyOrderedFirstNameAndLastName(IDBContext dbCtx, int companyId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null, dbCtx, Conversions.intObject(companyId)));
				}
				
				
				String error = "";
				int[] ids =
				{
						companyId
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'getByCompanyOrderedFirstNameAndLastName' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				GenSecScuUser[] __o=(GenSecScuUser[])(res);
				GenSecScuUser[] __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_26);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_26);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static GenSecScuUser getById(IDBContext dbCtx, int userId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_27, null, null, dbCtx, Conversions.intObject(userId)));
				}
				
				
				String error = "";
				int[] ids =
				{
						userId
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'getById' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYID, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				// The single-row contract: more than one row throws, no rows returns null, and
				// exactly one row returns that row. Callers must check for null before using the
				// result.
				if( res.length > 1) // should only be 1
				{
					throw new AustinException( "Too many values returned by GenSecScuUser.getById(...)." );
				}
				GenSecScuUser value = null;
				if( res.length == 1 )
				{
					value = (GenSecScuUser)res[0];
				}
				GenSecScuUser __o=(GenSecScuUser)(value);
				GenSecScuUser __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_27);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_27);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static GenSecScuUser getByUsername(IDBContext dbCtx, String username) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_28, null, null, dbCtx, username));
				}
				
				
				String error = "";
				int[] ids = null;
				// The username is the only bound value. The table's unique key covers username
				// together with company id, so the same username in two companies can return two
				// rows, and this method then throws instead of picking one.
				String[] args =
				{
						username
				};
				Object[] objs = null;
				error = "Failed to execute 'getByUsername' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYUSERNAME, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				if( res.length > 1) // should only be 1
				{
					throw new AustinException( "Too many values returned by GenSecScuUser.getByUsername(...)." );
				}
				GenSecScuUser value = null;
				if( res.length == 1 )
				{
					value = (GenSecScuUser)res[0];
				}
				GenSecScuUser __o=(GenSecScuUser)(value);
				GenSecScuUser __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_28);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_28);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static GenSecScuUser getByUserCompany(IDBContext dbCtx, String username, int companyId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_29, null, null, new Object[]{dbCtx, username, Conversions.intObject(companyId)}));
				}
				
				
				String error = "";
				// The company id goes in the int array and the username in the String array. The
				// pair matches the scu_1_uk unique key, so one row or none is the expected result.
				int[] ids =
				{
						companyId
				};
				String[] args =
				{
						username
				};
				Object[] objs = null;
				error = "Failed to execute 'getByUserCompany' on 'GenSecScuUser'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY, ids, args, objs );
				q.setErrMsg( error );
				GenSecScuUser[] res = (GenSecScuUser[])q.execute(inst());
				if( res.length > 1) // should only be 1
				{
					throw new AustinException( "Too many values returned by GenSecScuUser.getByUserCompany(...)." );
				}
				GenSecScuUser value = null;
				if( res.length == 1 )
				{
					value = (GenSecScuUser)res[0];
				}
				GenSecScuUser __o=(GenSecScuUser)(value);
				GenSecScuUser __r=__o;
				
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(__r, ajc$tjp_29);
				}
				
				return(__o);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_29);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int resetPasswd(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_30, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				// Binds userId and the password value taken from the object as is; this method
				// applies no transformation. A userId that matches no row updates nothing, and
				// that zero count is turned into an exception below.
				int[] ids =
				{
						value.getUserId()
				};
				String[] args =
				{
						value.getPassword()
				};
				Object[] objs = null;
				error = "Failed to execute 'resetPasswd' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_RESETPASSWD, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_30);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_30);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int setActivityLogging(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_31, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				// ids carries the log flag first and the userId second. Swapping them would write
				// the id into the flag column and update the wrong user.
				int[] ids =
				{
						value.getLogFlag(),
						value.getUserId()
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'setActivityLogging' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGING, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_31);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_31);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int setActivityLoggingForAll(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_32, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				// Binds only the log flag. A zero row count, as in an empty table, raises an
				// AustinException even though nothing went wrong in the database.
				int[] ids =
				{
						value.getLogFlag()
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'setActivityLoggingForAll' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_32);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_32);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int setActivityLoggingForCompany(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_33, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				// The log flag comes first, then the company id from value. A company with no
				// users updates zero rows and so raises an exception.
				int[] ids =
				{
						value.getLogFlag(),
						value.getCompanyId()
				};
				String[] args = null;
				Object[] objs = null;
				error = "Failed to execute 'setActivityLoggingForCompany' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_33);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_33);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updPasswd(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_34, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				// Binds the same userId and password pair as resetPasswd but runs a different
				// named statement, GEN_SEC_SCU_USER_UPDPASSWD.
				int[] ids =
				{
						value.getUserId()
				};
				String[] args =
				{
						value.getPassword()
				};
				Object[] objs = null;
				error = "Failed to execute 'updPasswd' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDPASSWD, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_34);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_34);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updActive(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_35, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// The active flag is a String bound into scu_active, a char column. An empty
				// string, the default from processRecord, is passed on as is.
				String[] args =
				{
						value.getActive()
				};
				Object[] objs = null;
				error = "Failed to execute 'updActive' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDACTIVE, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_35);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_35);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updLdapEnabled(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_36, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// This writes the value from getLdapFlag, the String bound for the scu_ldap_flag
				// column.
				String[] args =
				{
						value.getLdapFlag()
				};
				Object[] objs = null;
				error = "Failed to execute 'updLdapEnabled' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDLDAPENABLED, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_36);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_36);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updLdapPhone(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_37, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// The value bound here comes from getUserPhone, the same field that insert writes
				// to scu_user_phone.
				String[] args =
				{
						value.getUserPhone()
				};
				Object[] objs = null;
				error = "Failed to execute 'updLdapPhone' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDLDAPPHONE, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_37);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_37);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updLdapFax(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_38, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// The value bound here comes from getUserFax, the same field that insert writes to
				// scu_user_fax.
				String[] args =
				{
						value.getUserFax()
				};
				Object[] objs = null;
				error = "Failed to execute 'updLdapFax' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDLDAPFAX, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_38);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_38);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updLdapAddress(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_39, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// The value bound here comes from getUserAddress, the same field that insert
				// writes to scu_user_address.
				String[] args =
				{
						value.getUserAddress()
				};
				Object[] objs = null;
				error = "Failed to execute 'updLdapAddress' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDLDAPADDRESS, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_39);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_39);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updNotifyEmail(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_40, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds getNotifyEmail for the scu_notify_email column, which the create text
				// limits to 40 characters.
				String[] args =
				{
						value.getNotifyEmail()
				};
				Object[] objs = null;
				error = "Failed to execute 'updNotifyEmail' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDNOTIFYEMAIL, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_40);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_40);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updFirstName(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_41, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds the first name. A userId with no row leads to a zero count and the
				// exception below.
				String[] args =
				{
						value.getFirstName()
				};
				Object[] objs = null;
				error = "Failed to execute 'updFirstName' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDFIRSTNAME, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_41);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_41);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updLastName(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_42, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds the last name. A userId with no row leads to a zero count and the
				// exception below.
				String[] args =
				{
						value.getLastName()
				};
				Object[] objs = null;
				error = "Failed to execute 'updLastName' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDLASTNAME, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_42);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_42);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updEmail(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_43, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds getUserEmail for the scu_user_email column, which the create text limits
				// to 100 characters.
				String[] args =
				{
						value.getUserEmail()
				};
				Object[] objs = null;
				error = "Failed to execute 'updEmail' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDEMAIL, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_43);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_43);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updUsrProfile(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_44, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Eleven String values, in this order, must match the placeholders of
				// GEN_SEC_SCU_USER_UPDUSRPROFILE. Password, active flag, company id, log flag and
				// notify email are not bound, so this update carries none of them.
				String[] args =
				{
						value.getLastName(),
						value.getFirstName(),
						value.getUsername(),
						value.getUserTitle(),
						value.getUserEmail(),
						value.getUserAddress(),
						value.getUserPhone(),
						value.getUserFax(),
						value.getLdapFlag(),
						value.getLdapEntryDn(),
						value.getLdapSvrUrl()
				};
				Object[] objs = null;
				error = "Failed to execute 'updUsrProfile' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDUSRPROFILE, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_44);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_44);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updEntryDN(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_45, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds getLdapEntryDn for the scu_ldap_entry_dn column, which the create text
				// limits to 750 characters.
				String[] args =
				{
						value.getLdapEntryDn()
				};
				Object[] objs = null;
				error = "Failed to execute 'updEntryDN' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDENTRYDN, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_45);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_45);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static int updServerURL(IDBContext dbCtx, GenSecScuUser value) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_46, null, null, dbCtx, value));
				}
				
				
				String error = "";
				int retVal = 0; // preset to 0
				int[] ids =
				{
						value.getUserId()
				};
				// Binds getLdapSvrUrl for the scu_ldap_svr_url column, which the create text
				// limits to 800 characters.
				String[] args =
				{
						value.getLdapSvrUrl()
				};
				Object[] objs = null;
				error = "Failed to execute 'updServerURL' on 'GenSecScuUser'.";
				retVal = dbCtx.executeUpdate( QueryXML.GEN_SEC_SCU_USER_UPDSERVERURL, ids, args, objs, error );
				if (retVal != 0)
				{
					int __o=(int)retVal;
					int __r=__o;
					
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(__r), ajc$tjp_46);
					}
					
					return(__o);
				}
				throw new AustinException(error);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_46);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Rethrows the given throwable unchanged, without the compiler
	 * requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred at the call site, so the compiler needs no throws clause for checked
		// types. Generic erasure removes the cast at run time, so the original throwable
		// propagates unchanged.
		throw (T) thrown;
	}

}
