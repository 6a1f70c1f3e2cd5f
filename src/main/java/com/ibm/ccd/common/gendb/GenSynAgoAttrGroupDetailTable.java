/*
 * Maps the tsyn_ago_attr_group_detail table, whose four integer columns are attribute group id,
 * cmp id, spec id and node id. It supplies the table's name, column list and DDL strings, and
 * turns JDBC result sets into GenSynAgoAttrGroupDetail arrays through a single shared instance.
 * The static helpers run insert, select and delete statements through an IDBContext, using
 * statement keys from QueryXML. New attribute group ids come from an in-memory batch of sequence
 * values held in static fields and refilled from the database when used up. Every method calls the
 * WPC tracing aspects at entry, on return and on exception.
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
 * One class serves as both the IGenDBTable description of the table and the IRsProcessor that
 * IQuery.execute uses to build result arrays.
 */
public  class GenSynAgoAttrGroupDetailTable  implements  IRsProcessor  , IGenDBTable  {

	/**
	 * Each static part below describes one constructor or method for tracing; that member passes
	 * it to Factory.makeJP when its tracing guard is on.
	 */
	private static final  JoinPoint.StaticPart constructorJoinPoint ;
	private static final  JoinPoint.StaticPart getTableNameJoinPoint ;
	private static final  JoinPoint.StaticPart getColumnsJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexesJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexListJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexTypeJoinPoint ;
	private static final  JoinPoint.StaticPart isIndexUniqueJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexColumnsJoinPoint ;
	private static final  JoinPoint.StaticPart getDropSqlJoinPoint ;
	private static final  JoinPoint.StaticPart getCreateSqlJoinPoint ;
	private static final  JoinPoint.StaticPart getSynonymSqlJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexDropSqlJoinPoint ;
	private static final  JoinPoint.StaticPart getIndexCreateSqlJoinPoint ;
	private static final  JoinPoint.StaticPart instJoinPoint ;
	private static final  JoinPoint.StaticPart processJoinPoint ;
	private static final  JoinPoint.StaticPart processRecordJoinPoint ;
	private static final  JoinPoint.StaticPart execDynQueryJoinPoint ;
	private static final  JoinPoint.StaticPart insertJoinPoint ;
	private static final  JoinPoint.StaticPart insertAllJoinPoint ;
	private static final  JoinPoint.StaticPart getSequenceJoinPoint ;
	private static final  JoinPoint.StaticPart getNextBatchFromDBJoinPoint ;
	private static final  JoinPoint.StaticPart getByAttrGroupIdJoinPoint ;
	private static final  JoinPoint.StaticPart delByAttrGroupIdJoinPoint ;
	/**
	 * Static initializers run in source order, so this block must stay above the one that creates
	 * _inst. The constructor reads constructorJoinPoint, which would still be null if the instance
	 * were created first.
	 */
	static 
	{
		try
		{
			// If Class.forName cannot find the class, the error is rethrown as
			// ExceptionInInitializerError and the class fails to load.
			Factory factory = new Factory( "GenSynAgoAttrGroupDetailTable.java" , Class.forName( "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" ) );
			constructorJoinPoint = factory.makeSJP( "constructor-execution" , factory.makeConstructorSig( "1" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" ) , 143 );
			getTableNameJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getTableName" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.lang.String" ) , 50 );
			getSynonymSqlJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getSynonymSql" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.lang.String" ) , 115 );
			getIndexDropSqlJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexDropSql" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.lang.String:" , "indexName:" , "" , "java.lang.String" ) , 123 );
			getIndexCreateSqlJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexCreateSql" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.lang.String:" , "indexName:" , "" , "java.lang.String" ) , 133 );
			instJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "inst" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "com.ibm.ccd.common.db.IRsProcessor" ) , 146 );
			processJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "process" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.sql.ResultSet:" , "rs:" , "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:" , "java.lang.Object" ) , 201 );
			processRecordJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "processRecord" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.sql.ResultSet:" , "rs:" , "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetail" ) , 223 );
			execDynQueryJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "execDynQuery" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:" , "dbCtx:query:" , "com.ibm.ccd.common.error.AustinException:" , "[Lcom.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetail;" ) , 244 );
			insertJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "insert" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetail:" , "dbCtx:argVal:" , "com.ibm.ccd.common.error.AustinException:" , "int" ) , 270 );
			insertAllJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "insertAll" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetail:" , "dbCtx:argVal:" , "com.ibm.ccd.common.error.AustinException:" , "int" ) , 304 );
			getSequenceJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "29" , "getSequence" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:" , "dbCtx:" , "" , "int" ) , 335 );
			getColumnsJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getColumns" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.util.ArrayList" ) , 58 );
			getNextBatchFromDBJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "a" , "getNextBatchFromDB" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:" , "dbCtx:" , "" , "int" ) , 355 );
			getByAttrGroupIdJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "getByAttrGroupId" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:" , "dbCtx:cmpId:attrGroupId:" , "com.ibm.ccd.common.error.AustinException:" , "[Lcom.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetail;" ) , 379 );
			delByAttrGroupIdJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "delByAttrGroupId" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:" , "dbCtx:cmpId:attrGroupId:" , "com.ibm.ccd.common.error.AustinException:" , "int" ) , 401 );
			getIndexesJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexes" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.util.HashMap" ) , 64 );
			getIndexListJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexList" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.util.ArrayList" ) , 70 );
			getIndexTypeJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexType" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.lang.String:" , "indexName:" , "" , "java.lang.String" ) , 75 );
			isIndexUniqueJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "isIndexUnique" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.lang.String:" , "indexName:" , "" , "boolean" ) , 85 );
			getIndexColumnsJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getIndexColumns" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "java.lang.String:" , "indexName:" , "" , "java.util.ArrayList" ) , 92 );
			getDropSqlJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getDropSql" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.lang.String" ) , 97 );
			getCreateSqlJoinPoint = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getCreateSql" , "com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable" , "" , "" , "" , "java.lang.String" ) , 106 );
		}
		catch(ClassNotFoundException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Only initialized here; this logger is not read by any of the shown methods.
	 */
	private static Logger logger=Logger.getLogger(GenSynAgoAttrGroupDetailTable.class.getName());
	/**
	 * indexes maps an index name to its ArrayList of columns, as getIndexColumns reads it.
	 * indexInfo maps an index name to a HashMap with the keys TYPE, DROP_STMT and CREATE_STMT. The
	 * static block leaves both maps empty. All five collections are public, mutable and shared,
	 * and the getters return them directly, so a change made by one caller is seen by every other.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;

	/**
	 * Sentinel value for both sequence fields. Because they start equal, the first getSequence
	 * call always fetches a batch from the database.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1; 	

	/**
	 * Last sequence value handed out from the current batch. It is changed only inside getSequence
	 * and getNextBatchFromDB, both of which run under the class lock.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	/**
	 * Highest value reserved by the current batch. When m_currentValue reaches it, the next
	 * request refills the batch.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;

	/**
	 * Typed template passed to ArrayList.toArray in process, so the result array has the runtime
	 * component type that callers cast to.
	 */
	private  Object[] _arrayTypeObj;

	/**
	 * Shared processor instance returned by inst and used by execDynQuery and getByAttrGroupId.
	 */
	private static GenSynAgoAttrGroupDetailTable _inst;
	
	/**
	 * Values that processRecord substitutes for SQL NULL in each column. They are public and not
	 * final, so changing one affects every row read after the change.
	 */
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int SPEC_ID_DEFAULT_VALUE = -1;
	public static int NODE_ID_DEFAULT_VALUE = -1;
	

	/**
	 * Sets the array template; the rest of the instance's behaviour comes from static state.
	 */
	public GenSynAgoAttrGroupDetailTable() {
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( constructorJoinPoint , this , this ) );
		_arrayTypeObj = GenSynAgoAttrGroupDetail.EMPTY_ARRAY;
	}
	
	static 
	{
		// The singleton is built before the metadata collections below are created. The
		// constructor does not touch those collections, so this order is harmless.
		_inst = new GenSynAgoAttrGroupDetailTable();

		indexes = new HashMap();

		indexList = new ArrayList();

		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		// Each column is a HashMap with the keys NAME, TYPE and LENGTH, and is added in the same
		// order as the columns in CREATE_STMT and as the positions processRecord reads.
		HashMap tempTableColumn = new HashMap();
		tempTableColumn.put("NAME", "ago_attr_group_id");
		tempTableColumn.put("TYPE", "integer");
		tempTableColumn.put("LENGTH", "9, 0");
		tableColumns.add(tempTableColumn);
		tempTableColumn = new HashMap();
		tempTableColumn.put("NAME", "ago_cmp_id");
		tempTableColumn.put("TYPE", "integer");
		tempTableColumn.put("LENGTH", "9, 0");
		tableColumns.add(tempTableColumn);
		tempTableColumn = new HashMap();
		tempTableColumn.put("NAME", "ago_spec_id");
		tempTableColumn.put("TYPE", "integer");
		tempTableColumn.put("LENGTH", "9, 0");
		tableColumns.add(tempTableColumn);
		tempTableColumn = new HashMap();
		tempTableColumn.put("NAME", "ago_node_id");
		tempTableColumn.put("TYPE", "integer");
		tempTableColumn.put("LENGTH", "9, 0");
		tableColumns.add(tempTableColumn);

		// tableInfo holds the DDL under DROP_STMT, CREATE_STMT and SYNONYM_STMT, which getDropSql,
		// getCreateSql and getSynonymSql look up by those exact keys.
		tableInfo.put("DROP_STMT", "\n drop table tsyn_ago_attr_group_detail;");
		// The {0} after the column list is not filled in here; getCreateSql returns the string
		// with the placeholder still in it.
		tableInfo.put("CREATE_STMT",
				"\n create table tsyn_ago_attr_group_detail\n ( \n     ago_attr_group_id             integer,\n     ago_cmp_id                    integer,\n     ago_spec_id                   integer,\n     ago_node_id                   integer\n ) {0};\n \n ");
		// One string holds two statements: it drops the synonym ago and then recreates it for this
		// table.
		tableInfo
				.put("SYNONYM_STMT",
						"\n drop synonym ago;\n create synonym ago for tsyn_ago_attr_group_detail;\n \n ");
	}

	/**
	 * The literal must match the table name used in the DDL strings in the static block.
	 */
	public String getTableName()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getTableNameJoinPoint , this , this ) );
		String ajc$tempReturnVal = "tsyn_ago_attr_group_detail" ;
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getTableNameJoinPoint );
		return  ajc$tempReturnVal;
	}

	/**
	 * Returns the shared tableColumns list itself, not a copy.
	 */
	public ArrayList getColumns()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getColumnsJoinPoint , this , this ) );
		ArrayList ajc$tempReturnVal = tableColumns ;
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getColumnsJoinPoint );
		return  ajc$tempReturnVal;
	}
	public HashMap getIndexes()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexesJoinPoint , this , this ) );
		HashMap ajc$tempReturnVal = indexes ;
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexesJoinPoint );
		return  ajc$tempReturnVal;
	}
	public ArrayList getIndexList()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexListJoinPoint , this , this ) );
		ArrayList ajc$tempReturnVal = indexList ;
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexListJoinPoint );
		return  ajc$tempReturnVal;
	}
	/**
	 * Returns null both when the index has no entry in indexInfo and when its entry has no TYPE
	 * key.
	 */
	public String getIndexType( String indexName )
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexTypeJoinPoint , this , this , indexName ) );
		HashMap tempHashMap = (HashMap) indexInfo.get(indexName);
		String ajc$tempReturnVal =null;
		if (tempHashMap != null) {
			ajc$tempReturnVal = (String) tempHashMap.get("TYPE");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexTypeJoinPoint );
		return  ajc$tempReturnVal;
	}
	/**
	 * True only for the types UNIQUE_INDEX and UNIQUE_KEY. An unknown index gets a null type,
	 * which equals neither, so the result is false.
	 */
	public boolean isIndexUnique( String indexName )
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( isIndexUniqueJoinPoint , this , this , indexName ) );
		String indexType = this.getIndexType(indexName);
		boolean ajc$tempReturnVal =("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.booleanObject( ajc$tempReturnVal ) , isIndexUniqueJoinPoint );
		return  ajc$tempReturnVal;
	}
	/**
	 * Reads the map through getIndexes, so it returns null for any name that has no entry in
	 * indexes.
	 */
	public ArrayList getIndexColumns( String indexName )
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexColumnsJoinPoint , this , this , indexName ) );
		ArrayList ajc$tempReturnVal = (ArrayList) getIndexes().get(indexName);
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexColumnsJoinPoint );
		return  ajc$tempReturnVal;
	}
	/**
	 * The null checks here and in the two methods below only matter if tableInfo is set to null;
	 * otherwise a missing key also gives null.
	 */
	public String getDropSql()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getDropSqlJoinPoint , this , this ) );
		String ajc$tempReturnVal =null;
		if (tableInfo != null) {
			ajc$tempReturnVal = (String) tableInfo.get("DROP_STMT");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getDropSqlJoinPoint );
		return  ajc$tempReturnVal;
	}
	public String getCreateSql()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getCreateSqlJoinPoint , this , this ) );
		String ajc$tempReturnVal =null;
		if (tableInfo != null) {
			ajc$tempReturnVal = (String) tableInfo.get("CREATE_STMT");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getCreateSqlJoinPoint );
		return  ajc$tempReturnVal;
	}
	public String getSynonymSql()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getSynonymSqlJoinPoint , this , this ) );
		String ajc$tempReturnVal =null;
		if (tableInfo != null) {
			ajc$tempReturnVal = (String) tableInfo.get("SYNONYM_STMT");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getSynonymSqlJoinPoint );
		return  ajc$tempReturnVal;
	}
	/**
	 * Same lookup as getIndexType, but reads DROP_STMT from the index's entry; the CREATE_STMT
	 * version below works the same way.
	 */
	public String getIndexDropSql( String indexName )
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexDropSqlJoinPoint , this , this , indexName ) );
		HashMap tempHashMap = (HashMap) indexInfo.get(indexName);
		String ajc$tempReturnVal =null;
		if (tempHashMap != null) {
			ajc$tempReturnVal = (String) tempHashMap.get("DROP_STMT");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexDropSqlJoinPoint );
		return  ajc$tempReturnVal;
	}
	public String getIndexCreateSql( String indexName )
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( getIndexCreateSqlJoinPoint , this , this , indexName ) );
		HashMap tempHashMap = (HashMap) indexInfo.get(indexName);
		String ajc$tempReturnVal =null;
		if (tempHashMap != null) {
			ajc$tempReturnVal = (String) tempHashMap.get("CREATE_STMT");
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getIndexCreateSqlJoinPoint );
		return  ajc$tempReturnVal;
	}
	
	/**
	 * Typed as IRsProcessor so it can be passed straight to IQuery.execute.
	 */
	public static IRsProcessor inst()
	{
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( instJoinPoint , null , null ) );
		IRsProcessor ajc$tempReturnVal = _inst;
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , instJoinPoint );
		return  ajc$tempReturnVal;
	}

	/**
	 * Converts every row of rs into one array element through processRecord and skips null
	 * results. An empty result set gives a zero-length array. The read is wrapped in
	 * beginIteration and endIteration calls on the thread's performance log.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this , Factory.makeJP( processJoinPoint , this , this , rs ) );
				ArrayList al = new ArrayList();
				int cnt =0;
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				// Each rs.next() moves to the next row before processRecord reads columns 1 to 4
				// of it; cnt only counts the rows read.
				while(rs.next()) {
					cnt++;
					Object o = processRecord(rs);
					if (o!=null) {
						al.add(o);
					}
				}
				// If _arrayTypeObj is too small, toArray allocates a new array with the same
				// runtime type and the row count as its length.
				Object ajc$tempReturnVal = al.toArray(_arrayTypeObj);
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal, processJoinPoint);
				return ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , processJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}

	/**
	 * Static and free of instance state, so it can build one bean from the current row without the
	 * singleton.
	 */
	public static GenSynAgoAttrGroupDetail processRecord(ResultSet rs) throws AustinException, SQLException {
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( processRecordJoinPoint , null , null , rs ) );
				// each column is read once; SQL NULL is mapped to the column's default value
				int intVal;
				GenSynAgoAttrGroupDetail estmt = null;
				// ResultSet.getInt returns 0 for SQL NULL, so only a 0 needs the wasNull check.
				// For example, a NULL in column 2 gives 0, wasNull is true, and the cmp id becomes
				// CMP_ID_DEFAULT_VALUE (-1). A real stored 0 gives 0 with wasNull false, so it
				// stays 0. A value of 7 is used directly without calling wasNull.
				estmt = new GenSynAgoAttrGroupDetail(
							( ( (intVal = rs.getInt(1)) != 0) ? intVal : ( rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal))

					, 	( ( (intVal = rs.getInt(2)) != 0) ? intVal : ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal))

					, 	( ( (intVal = rs.getInt(3)) != 0) ? intVal : ( rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal))

					, 	( ( (intVal = rs.getInt(4)) != 0) ? intVal : ( rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal))

					)

				;
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( estmt , processRecordJoinPoint );
				return  estmt;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , processRecordJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}

	/**
	 * The query text is run as given. Its select list must return attribute group id, cmp id, spec
	 * id and node id in positions 1 to 4, because processRecord reads the columns by index.
	 */
	public static GenSynAgoAttrGroupDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( execDynQueryJoinPoint , null , null , dbCtx , query ) );
				GenSynAgoAttrGroupDetail[] ajc$tempReturnVal = (GenSynAgoAttrGroupDetail[]) dbCtx.newQuery(query).execute(inst());
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , execDynQueryJoinPoint );
				return  ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , execDynQueryJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}

	/**
	 * Inserts one row and returns the affected row count, which is always nonzero on return. The
	 * caller cannot see the new attribute group id, because it comes from getSequence and is not
	 * written back to argVal.
	 */
	public static int  insert ( IDBContext dbCtx, GenSynAgoAttrGroupDetail argVal ) 
		throws AustinException 
	{
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( insertJoinPoint , null , null , dbCtx , argVal ) );
				GenSynAgoAttrGroupDetail mbean = (GenSynAgoAttrGroupDetail) argVal;
				String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
															   new Object[]{GenSynAgoAttrGroupDetail.class.getSimpleName()}).toString();
				
				// the attribute group id is taken from the sequence, not from the bean
			    int[] iParams = {getSequence(dbCtx), (int)mbean.getCmpId(), (int)mbean.getSpecId(), (int)mbean.getNodeId()};
			    
			    String[] strParams = null;
			    Object[] oParams = null; 
				int cnt=0;
				// The sequence value is drawn while iParams is built, before the update runs, so a
				// failed insert still uses up that id. The int parameters bind in the order id,
				// cmp id, spec id, node id.
				cnt = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT, iParams, strParams, oParams, errMsg);
				
				// A zero row count is treated as failure and raised with the same localized
				// message passed to executeUpdate.
				if(cnt==0) {
					throw new AustinException(errMsg);
				}
				int ajc$tempReturnVal = cnt;
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , insertJoinPoint );
				return  ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , insertJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}		
	/**
	 * Unlike insert, this uses the attribute group id already stored in argVal and never touches
	 * the sequence batch.
	 */
	public static int  insertAll ( IDBContext dbCtx, GenSynAgoAttrGroupDetail argVal ) 
		throws AustinException 
	{
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( insertAllJoinPoint , null , null , dbCtx , argVal ) );
				
				String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
															   new Object[]{GenSynAgoAttrGroupDetail.class.getSimpleName()}).toString();
				GenSynAgoAttrGroupDetail mbean = (GenSynAgoAttrGroupDetail) argVal;
				// Same parameter order as insert, so both statement keys must expect id, cmp id,
				// spec id and node id in that order.
				int[] iParams = {mbean.getAttrGroupId(), mbean.getCmpId(), mbean.getSpecId(), mbean.getNodeId()};
				
			    String[] strParams = null;
			    Object[] oParams = null; 
				int cnt=0;
				cnt = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL, iParams, strParams, oParams, errMsg);
				if(cnt==0) {
					throw new AustinException(errMsg);
				}
				int ajc$tempReturnVal =cnt;
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , insertAllJoinPoint );
				return  ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , insertAllJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}


	// hands out values from the locally reserved batch and fetches a new batch once it is used up
	public static synchronized int getSequence(IDBContext dbCtx) {
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( getSequenceJoinPoint , null , null , dbCtx ) );
		// Example with a batch size of 20 and a database value of 100: the first call fetches and
		// returns 101, calls 2 to 20 return 102 to 120, and the call after 120 fetches again. With
		// a batch size of 1, the last allocated value equals the current value, so every call goes
		// to the database.
		if (m_currentValue == m_lastAllocatedValue ) {
			int ajc$tempReturnVal =getNextBatchFromDB(dbCtx);
			if ( WPCAllTracing.ajc$if_1() )
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , getSequenceJoinPoint );
			return  ajc$tempReturnVal;
		} else {
			// Hands out the next reserved value without a database round trip; the class lock from
			// synchronized keeps two threads from getting the same value.
			m_currentValue += SEQUENCE_INCREMENT;
			int ajc$tempReturnVal =m_currentValue;
			if ( WPCAllTracing.ajc$if_1() )
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , getSequenceJoinPoint );
			return  ajc$tempReturnVal;
		}		
	}


	/**
	 * Called only from getSequence while its class lock is held, which is what keeps the updates
	 * to the two static fields consistent.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( getNextBatchFromDBJoinPoint , null , null , dbCtx ) );
		int ajc$tempReturnVal =UNSET_OWN_CURRENT_VALUE;
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE, null, null);
			q.setErrMsg(errMsg);
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			// The sequence query must return exactly one integer; zero or several rows count as
			// failure.
			if (res.length != 1) {
				throw new AustinException(errMsg);
			}
			
			// Reserves the values from the returned value plus one up to the last allocated value,
			// and returns the first of them right away.
			m_currentValue = res[0] + SEQUENCE_INCREMENT;
			
			// Example: if res[0] is 100 and the batch size is 20, then m_currentValue is 101 and
			// m_lastAllocatedValue is 101 + 19 = 120.
			m_lastAllocatedValue = m_currentValue + SEQUENCE_INCREMENT * (UpdateSequenceBatchSize.getSequenceBatchSize() - 1);
			
			ajc$tempReturnVal =m_currentValue;
		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(),ae);
		}
		if ( WPCAllTracing.ajc$if_1() )
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , getNextBatchFromDBJoinPoint );
		return  ajc$tempReturnVal;
	}
	
	/**
	 * Returns the rows matching both cmpId and attrGroupId, bound in that order, as an array that
	 * is empty when nothing matches.
	 */
	public static GenSynAgoAttrGroupDetail [] getByAttrGroupId(IDBContext dbCtx, int cmpId, int attrGroupId) 
		throws AustinException 
	{
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( getByAttrGroupIdJoinPoint , null , null , new Object[]{ dbCtx , Conversions.intObject( cmpId ) , Conversions.intObject( attrGroupId ) } ) );
				
			    int[] iParams = {cmpId, attrGroupId}; 
				String[] strParams = null;	
				Object[] oParams = null; 
				String errMsg = "Failed to execute 'getByAttrGroupId' on 'GenSynAgoAttrGroupDetail'.";
				IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID,
	                         			 iParams, strParams, oParams);
				q.setErrMsg(errMsg);
	        	GenSynAgoAttrGroupDetail[] res = (GenSynAgoAttrGroupDetail[])  q.execute(inst());
	        	GenSynAgoAttrGroupDetail [] ajc$tempReturnVal =res;
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$tempReturnVal , getByAttrGroupIdJoinPoint );
				return  ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , getByAttrGroupIdJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}		
	
	/**
	 * Deletes the rows matching cmpId and attrGroupId and returns the count. Unlike insert, a
	 * count of zero is returned without raising an error.
	 */
	public static int  delByAttrGroupId ( IDBContext dbCtx, int cmpId, int attrGroupId ) 
		throws AustinException 
	{
		try {
			try	{
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( delByAttrGroupIdJoinPoint , null , null , new Object[]{ dbCtx , Conversions.intObject( cmpId ) , Conversions.intObject( attrGroupId ) } ) );
				
			    int[] iParams = {cmpId, attrGroupId}; 
				String[] strParams = null;	
				Object[] oParams = null; 
				

				String errMsg = "Failed to execute 'delByAttrGroupId' on 'GenSynAgoAttrGroupDetail'."; 

				int cnt;

				// Binds cmpId before attrGroupId, the same order the matching select uses.
				cnt = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID, iParams, strParams, oParams, errMsg);		
					 
				int ajc$tempReturnVal =cnt;
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$tempReturnVal ) , delByAttrGroupIdJoinPoint );
				return  ajc$tempReturnVal;
			} catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() )
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e , delByAttrGroupIdJoinPoint );
				throw e ;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
			throw e ;
		}
	}
}
