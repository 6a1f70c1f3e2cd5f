/*
 * Reads and writes rows of the five-column twfl_wfg_workflow_graph table and answers schema
 * questions about it. The static finders pass a named QueryXML query, with int and String
 * parameter arrays, to the database context. They execute it through the shared instance returned
 * by inst(). That instance's process walks the ResultSet, turns each row into a
 * GenWflWfgWorkflowGraph through processRecord, and returns a typed array; insert and the del
 * methods call executeUpdate instead and return row counts. The IGenDBTable methods read static
 * collections that the static initializer fills once, and that initializer must assign the tracing
 * join points before it builds the shared instance. Each method reports its entry, and each method
 * except the constructor reports its return value, to the tracing aspects while
 * WPCAllTracing.ajc$if_1() is true.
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
 * Serves two roles: IRsProcessor, turning a result set into an array of records, and IGenDBTable,
 * describing columns, indexes and DDL text. All static methods use the one instance held in _inst,
 * and that instance keeps no state between calls beyond the array type hint.
 */
public class GenWflWfgWorkflowGraphTable implements IRsProcessor, IGenDBTable{
	/**
	 * The static initializer builds the shared instance with this constructor only after
	 * jpConstructor is assigned, because the entry trace below hands jpConstructor to
	 * Factory.makeJP.
	 */
	public GenWflWfgWorkflowGraphTable(){
		// Entry tracing runs only when WPCAllTracing.ajc$if_1() returns true. The same guard wraps
		// every trace call in this class except the unconditional reports in the outer exception
		// handlers.
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
		
		// _arrayTypeObj is used only as the argument to toArray in process, where it fixes the
		// runtime element type of the array that process returns.
		_arrayTypeObj = GenWflWfgWorkflowGraph.EMPTY_ARRAY;

	}
	
	/**
	 * Returns the fixed physical table name. The DROP, CREATE and synonym text in tableInfo and
	 * every index statement in indexInfo spell the same name, so a rename must change all of them
	 * together.
	 */
	public String getTableName(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));
		}

		String localString = "twfl_wfg_workflow_graph";
		
		//end tracing before return
		{
			// Every method here follows the same ending: the result is held in a local, passed to
			// the after-returning trace, and then returned, so the trace records exactly what the
			// caller receives.
			String toReturnAtTrace = "twfl_wfg_workflow_graph";
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetTableName);
			}
		}
		return localString;
	}//end of f getTableName
	
	/**
	 * Returns the static tableColumns list itself, not a copy, so anything a caller adds or
	 * removes is seen by every later caller and by every instance.
	 */
	public ArrayList getColumns(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));
		}

		// Each element is a map with NAME, TYPE and LENGTH keys, and the elements follow the
		// table's column order.
		ArrayList localArrayList = GenWflWfgWorkflowGraphTable.tableColumns;
		
		//end tracing before return
		{
			ArrayList toReturnAtTrace = localArrayList;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetColumns);
			}
		}
		return localArrayList;
	}//end of f getColumns
	
	/**
	 * Returns the shared static map from upper-case index name to that index's ordered column
	 * list, for example IWFL_WFG_1 maps to WFG_SRC_STEP_ID, WFG_EXIT_VALUE, WFG_CMP_ID.
	 */
	public HashMap getIndexes(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));
		}

		HashMap localHashMap = GenWflWfgWorkflowGraphTable.indexes;
		
		//end tracing before return
		{
			HashMap toReturnAtTrace = localHashMap;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexes);
			}
		}
		return localHashMap;
	}//end of f getIndexes
	
	/**
	 * indexList records index names in the order they were defined (IWFL_WFG_0, IWFL_WFG_1,
	 * IWFL_WFG_2), which the indexes HashMap cannot provide because it has no defined iteration
	 * order.
	 */
	public ArrayList getIndexList(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));
		}

		ArrayList localArrayList = GenWflWfgWorkflowGraphTable.indexList;
		
		//end tracing before return
		{
			ArrayList toReturnAtTrace = localArrayList;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexList);
			}
		}
		return localArrayList;
	}//end of f getIndexList
	
	/**
	 * Returns the TYPE string stored for an index, or null when the name has no entry.
	 */
	public String getIndexType(String indexName){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));
		}

		// The lookup uses the exact key in indexInfo and is case-sensitive, so a lower-case
		// iwfl_wfg_0 finds nothing and yields null, just as an unknown name does.
		HashMap localHashMap = (HashMap) GenWflWfgWorkflowGraphTable.indexInfo.get(indexName);

		String type = null;
		// For a name with no entry the TYPE read is skipped and type stays null, so nothing is
		// thrown.
		if ( localHashMap != null ){
			type = (String) localHashMap.get("TYPE");
		}

		String localString = type;
		//end tracing before return
		{
			String toReturnAtTrace = type;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexType);
			}
		}
		return localString;
	}//end of f getIndexType
	
	/**
	 * Derives uniqueness from getIndexType, so its result comes from the TYPE entry in indexInfo.
	 */
	public boolean isIndexUnique(String indexName){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));
		}

		// An unknown name produces a null type, which matches neither literal below, so the method
		// returns false instead of failing.
		String t = getIndexType(indexName);

		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique. With the entries the static
		// initializer creates, all three indexes are NON_UNIQUE_INDEX, so each of them returns
		// false.
		if ( "UNIQUE_INDEX".equals(t) || "UNIQUE_KEY".equals(t) ){
			boolean localbool = true;
			//end tracing before return
			{
				boolean toReturnAtTrace = true;
				if ( WPCAllTracing.ajc$if_1() ) {
					// Conversions.booleanObject boxes the primitive result because the
					// after-returning hook accepts only an Object.
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(toReturnAtTrace), jpIsIndexUnique);
				}
			}
			return localbool;
		}

		else{
			boolean localbool = false;
			//end tracing before return
			{
				boolean toReturnAtTrace = false;
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(toReturnAtTrace), jpIsIndexUnique);
				}
			}
			return localbool;
		}
	}//end of f isIndexUnique
	
	/**
	 * Returns the ordered column list for one index, or null when the name is not a key.
	 */
	public ArrayList getIndexColumns(String indexName){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));
		}

		// This goes through getIndexes() rather than reading the field, so tracing also records a
		// getIndexes call. An unknown name returns null, not an empty list, so callers must check
		// the result before iterating over it.
		ArrayList localArrayList = (ArrayList) getIndexes().get(indexName);
		
		//end tracing before return
		{
			ArrayList toReturnAtTrace = localArrayList;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexColumns);
			}
		}
		return localArrayList;
	}//end of f getIndexColumns
	
	/**
	 * Returns the DDL that drops the table.
	 */
	public String getDropSql(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));
		}

		String s = null;
		// tableInfo is public and non-final, so this check handles it being replaced by null; a
		// map without a DROP_STMT key also gives null.
		if ( GenWflWfgWorkflowGraphTable.tableInfo != null ){
			s = (String) GenWflWfgWorkflowGraphTable.tableInfo.get("DROP_STMT");
		}
		
		//end tracing before return
		{
			String toReturnAtTrace = s;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetDropSql);
			}
		}
		return s;
	}//end of f getDropSql
	
	/**
	 * Returns the CREATE text exactly as stored, including the {0} token after the column list,
	 * which this class never fills in.
	 */
	public String getCreateSql(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));
		}

		String s = null;
		if ( GenWflWfgWorkflowGraphTable.tableInfo != null ){
			// The key must match the one used in the static initializer exactly; a misspelt key
			// would give null rather than an error.
			s = (String) GenWflWfgWorkflowGraphTable.tableInfo.get("CREATE_STMT");
		}

		
		//end tracing before return
		{
			String toReturnAtTrace = s;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetCreateSql);
			}
		}
		return s;
	}//end of f getCreateSql
	
	/**
	 * Returns two statements held in one string: a drop of synonym wfg followed by its re-creation
	 * pointing at the table.
	 */
	public String getSynonymSql(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));
		}

		String s = null;
		if ( GenWflWfgWorkflowGraphTable.tableInfo != null ){
			s = (String) GenWflWfgWorkflowGraphTable.tableInfo.get("SYNONYM_STMT");
		}

		
		//end tracing before return
		{
			String toReturnAtTrace = s;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetSynonymSql);
			}
		}
		return s;
	}//end of f getSynonymSql
	
	/**
	 * Returns null for an unknown index name, using the same case-sensitive indexInfo lookup as
	 * getIndexType.
	 */
	public String getIndexDropSql(String indexName){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
		}

		// Every indexInfo value is a map with TYPE, DROP_STMT and CREATE_STMT keys, so the cast
		// holds for the entries built in the static initializer.
		HashMap localHashMap = (HashMap) GenWflWfgWorkflowGraphTable.indexInfo.get(indexName);

		String s = null;
		if ( localHashMap != null ){
			s = (String) localHashMap.get("DROP_STMT");
		}
		
		//end tracing before return
		{
			String toReturnAtTrace = s;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexDropSql);
			}
		}
		return s;
	}//end of f getIndexDropSql
	
	/**
	 * Each index CREATE_STMT, like the table's, ends with an unfilled {0} token that is returned
	 * as written.
	 */
	public String getIndexCreateSql(String indexName){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
		}

		HashMap localHashMap = (HashMap) GenWflWfgWorkflowGraphTable.indexInfo.get(indexName);

		String s = null;
		if ( localHashMap != null ){
			s = (String) localHashMap.get("CREATE_STMT");
		}
		
		//end tracing before return
		{
			String toReturnAtTrace = s;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetIndexCreateSql);
			}
		}
		return s;
	}//end of f getIndexCreateSql
	
	/**
	 * Returns the single instance built in the static initializer. execDynQuery and every finder
	 * pass it to execute, so all result sets for this table are read through the same object.
	 */
	public static IRsProcessor inst(){
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, (Object) null, (Object) null));
		}

		IRsProcessor localIRsProcessor = GenWflWfgWorkflowGraphTable._inst;
		
		//end tracing before return
		{
			IRsProcessor toReturnAtTrace = localIRsProcessor;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpInst);
			}
		}
		return localIRsProcessor;
	}//end of f inst
	
	/**
	 * Moves the ResultSet cursor forward to its end, maps each row with processRecord, and returns
	 * the records as an Object[] whose runtime type comes from _arrayTypeObj.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException{
    // The inner catch reports the exception to the WPCTracing hook only while tracing is enabled.
    // The outer catch always hands it to WPCAllExceptionTracing. Both rethrow the same object, so
    // the caller sees the original exception, and Java's precise rethrow lets catching Exception
    // still fit the declared throws list.
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, rs));
		}

		// Records are collected in a local list, so concurrent calls on the shared instance never
		// share row data.
		ArrayList tmpColl = new ArrayList();

		int rows = 0;
		// beginIteration and endIteration on the current thread's perf log bracket the row loop
		// under the same label, so the two calls must stay paired and keep matching labels.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		
		// Each next() call advances the cursor before processRecord reads it, so processRecord
		// always sees a valid current row.
		while(  rs.next() ){

			// rows counts every row read, including any whose record is skipped below.
			rows++;
			Object oRecordRsProcess = processRecord(rs);
			
			// Null records are skipped instead of stored, so the returned array can hold fewer
			// entries than the rows read.
			if ( oRecordRsProcess != null ){
	  
			  tmpColl.add(oRecordRsProcess);
			}
		}

		// toArray(T[]) returns an array with the same runtime type as _arrayTypeObj. The
		// (GenWflWfgWorkflowGraph[]) casts in execDynQuery and the finders depend on that type.
		Object[] localObject = tmpColl.toArray(_arrayTypeObj);		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		//end tracing before return
		{
			Object toReturnAtTrace = localObject;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpProcess);
			}
		}
		return localObject;
		
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpProcess);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f process
	
	/**
	 * Builds one record from the current row by column position, not by name. Columns 1 to 5 must
	 * be int, int, int, String, int, and they receive the CMP_ID, WFL_ID, SRC_STEP_ID, EXIT_VALUE
	 * and DST_STEP_ID defaults when NULL. This is the same order as tableColumns. The method does
	 * not move the cursor itself.
	 */
	public static GenWflWfgWorkflowGraph processRecord(ResultSet rs) throws AustinException, SQLException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, (Object) null, (Object) null, rs));
		}

		// SQL NULL columns fall back to the default values
		int colIndex = 0;
		// intVal and s are reused by every argument. Each ternary assigns them and then tests
		// them, and Java evaluates arguments left to right, so colIndex runs through 1 to 5 in
		// order.
		int intVal;
		String s;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0. A
		// stored 0 stays 0, a NULL becomes -1 from its default, and a stored 7 is used without
		// calling wasNull. wasNull refers to the most recent read, which is why it comes directly
		// after its own getInt. A NULL exit value becomes the empty string.
		GenWflWfgWorkflowGraph localGenWflWfgWorkflowGraph = new GenWflWfgWorkflowGraph(((intVal=rs.getInt(++colIndex))==0)?(rs.wasNull()?(CMP_ID_DEFAULT_VALUE):(intVal)):(intVal),((intVal=rs.getInt(++colIndex))==0)?(rs.wasNull()?(WFL_ID_DEFAULT_VALUE):(intVal)):(intVal),((intVal=rs.getInt(++colIndex))==0)?(rs.wasNull()?(SRC_STEP_ID_DEFAULT_VALUE):(intVal)):(intVal),(((s=rs.getString(++colIndex))==null)?(EXIT_VALUE_DEFAULT_VALUE):(s)),((intVal=rs.getInt(++colIndex))==0)?(rs.wasNull()?(DST_STEP_ID_DEFAULT_VALUE):(intVal)):(intVal));
		
		//end tracing before return
		{
			GenWflWfgWorkflowGraph toReturnAtTrace = localGenWflWfgWorkflowGraph;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpProcessRecord);
			}
		}
		return localGenWflWfgWorkflowGraph;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpProcessRecord);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f processRecord
	
	/**
	 * Runs SQL text supplied by the caller through the shared processor, so that SQL must select
	 * the five columns in processRecord's order. Unlike the finders, it sets no error message on
	 * the query.
	 */
	public static GenWflWfgWorkflowGraph[] execDynQuery(IDBContext dbCtx,String query) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, (Object) null, (Object) null, dbCtx, query));
		}

		GenWflWfgWorkflowGraph[] arr;
		// execute returns the Object[] built by process, and the cast works because _arrayTypeObj
		// gives that array its runtime type.
		arr = (GenWflWfgWorkflowGraph[])dbCtx.newQuery(query).execute(GenWflWfgWorkflowGraphTable.inst());
		
		//end tracing before return
		{
			GenWflWfgWorkflowGraph[] toReturnAtTrace = arr;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpExecDynQuery);
			}
		}
		return arr;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpExecDynQuery);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f execDynQuery
	
	/**
	 * Inserts one row. Unlike the del methods, it treats zero affected rows as a failure and
	 * throws AustinException with the localized message.
	 */
	public static int insert(IDBContext dbCtx,GenWflWfgWorkflowGraph argVal) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, (Object) null, (Object) null, dbCtx, argVal));
		}

		// A null argVal is detected only when the getters below are called, which throws
		// NullPointerException after the message lookup and before any SQL runs.
		GenWflWfgWorkflowGraph g = argVal; 
		int numRows;
		// The message is resolved from the current context before the update, with the class name
		// as its only argument. The same text is handed to executeUpdate and is thrown when no row
		// is written.
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenWflWfgWorkflowGraph"}).toString();
		// Parameters are grouped by type, not by column. The int array holds the cmp, workflow,
		// source step and destination step ids in that order, and the exit value goes alone into
		// the String array. Keep this order in step with GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT.
		int[] intArr = new int[]{g.getCmpId(),g.getWflId(),g.getSrcStepId(),g.getDstStepId()};
  
		String[] strArr = new String[]{g.getExitValue()};
		// No column of this table needs an object-typed parameter, so objArr is passed as null.
		Object[] objArr = null;		
		numRows = 0;
		numRows = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT, intArr,strArr,objArr,errMsg);
		// executeUpdate returns the affected row count, and the method returns that count,
		// normally 1, only when it is non-zero.
		if ( numRows == 0 )
			throw new AustinException(errMsg);

		int localnumRows = numRows;
		//end tracing before return
		{
			int toReturnAtTrace = localnumRows;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(toReturnAtTrace), jpInsert);
			}
		}
		return localnumRows;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpInsert);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f insert
	
	/**
	 * Selects every row for one company and workflow. cmpId and wflId go into the int array in
	 * that order, and no String or object parameters are used.
	 */
	public static GenWflWfgWorkflowGraph[] getByWflId(IDBContext dbCtx,int cmpId,int wflId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByWflId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(wflId)}));
		}

		int[] args = new int[]{cmpId, wflId};
		String[] values = null;
		Object[] objArr = null;
		GenWflWfgWorkflowGraph[] rv = null;
		IQuery q = null;
		// This fixed English text is attached with setErrMsg, whereas insert resolves a localized
		// message from the context.
		String errMsg = "Failed to execute 'getByWflId' on 'GenWflWfgWorkflowGraph'.";

		q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID,args,values,objArr);
		q.setErrMsg(errMsg);
		// The shared processor is passed to execute, so each row goes through processRecord and
		// the result has the typed array shape.
		rv = (GenWflWfgWorkflowGraph[])q.execute(GenWflWfgWorkflowGraphTable.inst());

		GenWflWfgWorkflowGraph[] localarrayOfGenWflWfgWorkflowGraph = rv;
		//end tracing before return
		
		{
			GenWflWfgWorkflowGraph[] toReturnAtTrace = rv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetByWflId);
			}
		}
		return localarrayOfGenWflWfgWorkflowGraph;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpGetByWflId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f getByWflId
	
	/**
	 * Deletes every row for the company and workflow and returns the count from executeUpdate.
	 * Zero rows is returned as 0 and is not treated as an error.
	 */
	public static int delByWflId(IDBContext dbCtx,int cmpId,int wflId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByWflId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(wflId)}));
		}

		int[] args = new int[]{cmpId, wflId};
		String[] values = null;
		Object[] objArr = null;
		int rv;
		
		String errMsg = "Failed to execute 'delByWflId' on 'GenWflWfgWorkflowGraph'.";
		// The error text is handed to executeUpdate directly, because no IQuery object is created
		// for updates.
		rv = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID,args,values,objArr,errMsg);

		int localrv = rv;
		//end tracing before return
		{
			int toReturnAtTrace = localrv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(toReturnAtTrace), jpDelByWflId);
			}
		}
		return localrv;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpDelByWflId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f delByWflId
	
	/**
	 * Finds rows by company and source step id, whatever their exit value. It uses the same
	 * int-only parameter shape as getByWflId, with cmpId first.
	 */
	public static GenWflWfgWorkflowGraph[] getBySrcStepId(IDBContext dbCtx,int cmpId,int srcStepId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetBySrcStepId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(srcStepId)}));
		}

		int[] args = new int[]{cmpId, srcStepId};
		String[] values = null;
		Object[] objArr = null;
		GenWflWfgWorkflowGraph[] rv = null;
		IQuery q = null;
		String errMsg = "Failed to execute 'getBySrcStepId' on 'GenWflWfgWorkflowGraph'.";

		// The int array order (cmpId, then srcStepId) must match the parameter order of
		// GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID.
		q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID,args,values,objArr);
		q.setErrMsg(errMsg);
		rv = (GenWflWfgWorkflowGraph[])q.execute(GenWflWfgWorkflowGraphTable.inst());

		GenWflWfgWorkflowGraph[] localarrayOfGenWflWfgWorkflowGraph = rv;
		//end tracing before return
		
		{
			GenWflWfgWorkflowGraph[] toReturnAtTrace = rv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetBySrcStepId);
			}
		}
		return localarrayOfGenWflWfgWorkflowGraph;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpGetBySrcStepId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f getBySrcStepId
	
	/**
	 * Removes every row with the given source step id in the company, whatever its exit value or
	 * destination, and returns the number of rows removed, which may be 0.
	 */
	public static int delBySrcStepId(IDBContext dbCtx,int cmpId,int srcStepId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelBySrcStepId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(srcStepId)}));
		}

		int[] args = new int[]{cmpId, srcStepId};
		String[] values = null;
		Object[] objArr = null;
		int rv;
		
		String errMsg = "Failed to execute 'delBySrcStepId' on 'GenWflWfgWorkflowGraph'.";
		rv = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID,args,values,objArr,errMsg);

		int localrv = rv;
		//end tracing before return
		{
			int toReturnAtTrace = localrv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(toReturnAtTrace), jpDelBySrcStepId);
			}
		}
		return localrv;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpDelBySrcStepId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f delBySrcStepId
	
	/**
	 * Finds rows by company and destination step id. The int array holds cmpId, then dstStepId,
	 * and there are no String parameters.
	 */
	public static GenWflWfgWorkflowGraph[] getByDstStepId(IDBContext dbCtx,int cmpId,int dstStepId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByDstStepId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(dstStepId)}));
		}

		int[] args = new int[]{cmpId, dstStepId};
		String[] values = null;
		Object[] objArr = null;
		GenWflWfgWorkflowGraph[] rv = null;
		IQuery q = null;
		String errMsg = "Failed to execute 'getByDstStepId' on 'GenWflWfgWorkflowGraph'.";

		// The query object takes the parameters at creation, and setErrMsg must be called before
		// execute for the message to apply to this run.
		q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID,args,values,objArr);
		q.setErrMsg(errMsg);
		rv = (GenWflWfgWorkflowGraph[])q.execute(GenWflWfgWorkflowGraphTable.inst());

		GenWflWfgWorkflowGraph[] localarrayOfGenWflWfgWorkflowGraph = rv;
		//end tracing before return
		
		{
			GenWflWfgWorkflowGraph[] toReturnAtTrace = rv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetByDstStepId);
			}
		}
		return localarrayOfGenWflWfgWorkflowGraph;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpGetByDstStepId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f getByDstStepId
	
	/**
	 * Deletes rows by company and destination step id and returns the affected count. An empty
	 * match returns 0 without an exception.
	 */
	public static int delByDstStepId(IDBContext dbCtx,int cmpId,int dstStepId) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByDstStepId, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(dstStepId)}));
		}

		int[] args = new int[]{cmpId, dstStepId};
		String[] values = null;
		Object[] objArr = null;
		int rv;
		
		String errMsg = "Failed to execute 'delByDstStepId' on 'GenWflWfgWorkflowGraph'.";
		rv = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID,args,values,objArr,errMsg);

		int localrv = rv;
		//end tracing before return
		{
			int toReturnAtTrace = localrv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(toReturnAtTrace), jpDelByDstStepId);
			}
		}
		return localrv;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpDelByDstStepId);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f delByDstStepId
	
	/**
	 * This is the only finder with a String parameter. The ints carry cmpId and srcStepId, and the
	 * exit value travels separately in the String array. A null exitValue is passed on unchanged.
	 */
	public static GenWflWfgWorkflowGraph[] getBySrcStepIdExitValue(IDBContext dbCtx,int cmpId,int srcStepId,String exitValue) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetBySrcStepIdExitValue, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(srcStepId), exitValue}));
		}

		int[] args = new int[]{cmpId, srcStepId};
		// The exit value goes into the String array rather than the int array, so the named query
		// must take it as its String parameter.
		String[] values = new String[]{exitValue};
		Object[] objArr = null;
		GenWflWfgWorkflowGraph[] rv = null;
		IQuery q = null;
		
		String errMsg = "Failed to execute 'getBySrcStepIdExitValue' on 'GenWflWfgWorkflowGraph'.";

		q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE, args, values, objArr);
		q.setErrMsg(errMsg);
		rv = (GenWflWfgWorkflowGraph[])q.execute(GenWflWfgWorkflowGraphTable.inst());

		GenWflWfgWorkflowGraph[] localarrayOfGenWflWfgWorkflowGraph = rv;
		
		//end tracing before return
		{
			GenWflWfgWorkflowGraph[] toReturnAtTrace = rv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(toReturnAtTrace, jpGetBySrcStepIdExitValue);
			}
		}
		return localarrayOfGenWflWfgWorkflowGraph;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpGetBySrcStepIdExitValue);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f getBySrcStepIdExitValue
	
	/**
	 * Deletes rows matching company, source step id and exit value, with the same split of int and
	 * String parameters as the matching finder. It returns the affected row count, 0 when nothing
	 * matches.
	 */
	public static int delBySrcStepIdExitValue(IDBContext dbCtx,int cmpId,int srcStepId,String exitValue) throws AustinException{
    try{
    try{
    
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelBySrcStepIdExitValue, (Object) null, (Object) null, new Object[]{dbCtx, Integer.valueOf(cmpId), Integer.valueOf(srcStepId), exitValue}));
		}

		int[] args = new int[]{cmpId, srcStepId};
		String[] values = new String[]{exitValue};
		Object[] objArr = null;
		int rv;
		
		String errMsg = "Failed to execute 'delBySrcStepIdExitValue' on 'GenWflWfgWorkflowGraph'.";
		rv = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE,args,values,objArr,errMsg);

		int localrv = rv;
		//end tracing before return
		{
			int toReturnAtTrace = localrv;
			if ( WPCAllTracing.ajc$if_1() ) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(toReturnAtTrace), jpDelBySrcStepIdExitValue);
			}
		}
		return localrv;
} catch(Exception exc){
	if ( WPCAllTracing.ajc$if_1() ) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, jpDelBySrcStepIdExitValue);
	}
	throw exc;
}
} catch(Exception exc){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
		throw exc;
}
	}//end of f delBySrcStepIdExitValue
		
	// table and index metadata
	public static HashMap indexes = new HashMap();
	/**
	 * indexList and the other metadata collections are declared above the static block on purpose.
	 * Their initializers run before the block fills them, and declaring them below it would leave
	 * them null while the block runs.
	 */
	public static ArrayList indexList = new ArrayList();
	/**
	 * One map per column, holding its NAME, TYPE and LENGTH.
	 */
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Table-level DDL text, keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Maps each upper-case index name to a map of TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap indexInfo = new HashMap();
	// -- singleton instance ---
	private static GenWflWfgWorkflowGraphTable _inst;
	//store the array object type
	private Object[] _arrayTypeObj;

	// tracing join points
	private static final JoinPoint.StaticPart jpConstructor;
	/**
	 * There is one static part for each traced method. Each is final and assigned only in the
	 * static block, where it is paired with the method's name and signature.
	 */
	private static final JoinPoint.StaticPart jpGetTableName;
	private static final JoinPoint.StaticPart jpGetColumns;
	private static final JoinPoint.StaticPart jpGetIndexes;
	private static final JoinPoint.StaticPart jpGetIndexList;
	private static final JoinPoint.StaticPart jpGetIndexType;
	private static final JoinPoint.StaticPart jpIsIndexUnique;
	private static final JoinPoint.StaticPart jpGetIndexColumns;
	private static final JoinPoint.StaticPart jpGetDropSql;
	private static final JoinPoint.StaticPart jpGetCreateSql;
	private static final JoinPoint.StaticPart jpGetSynonymSql;
	private static final JoinPoint.StaticPart jpGetIndexDropSql;
	private static final JoinPoint.StaticPart jpGetIndexCreateSql;
	private static final JoinPoint.StaticPart jpInst;
	private static final JoinPoint.StaticPart jpProcess;
	private static final JoinPoint.StaticPart jpProcessRecord;
	private static final JoinPoint.StaticPart jpExecDynQuery;
	private static final JoinPoint.StaticPart jpInsert;
	private static final JoinPoint.StaticPart jpGetByWflId;
	private static final JoinPoint.StaticPart jpDelByWflId;
	private static final JoinPoint.StaticPart jpGetBySrcStepId;
	private static final JoinPoint.StaticPart jpDelBySrcStepId;
	private static final JoinPoint.StaticPart jpGetByDstStepId;
	private static final JoinPoint.StaticPart jpDelByDstStepId;
	private static final JoinPoint.StaticPart jpGetBySrcStepIdExitValue;
	private static final JoinPoint.StaticPart jpDelBySrcStepIdExitValue;

// static initializer
static {

	//do join points
	Factory factory = new Factory("GenWflWfgWorkflowGraphTable.java", GenWflWfgWorkflowGraphTable.class);
	// The Factory ties each static part to this class and source file. All static parts must be
	// built before the shared instance is created below, because the constructor traces through
	// jpConstructor.
	jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", ""), 143);
	jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.lang.String"), 50);
	jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.lang.String"), 115);
	jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
	jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
	// The assignments run in a different order from the field declarations, which is harmless as
	// long as every one comes before its first use.
	jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
	jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 260);
	jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph"), 282);
	jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;"), 304);
	jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 331);
	jpGetByWflId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByWflId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:wflId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;"), 368);
	jpDelByWflId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByWflId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:wflId:", "com.ibm.ccd.common.error.AustinException:", "int"), 390);
	jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.util.ArrayList"), 58);
	jpGetBySrcStepId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBySrcStepId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:srcStepId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;"), 409);
	jpDelBySrcStepId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delBySrcStepId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:srcStepId:", "com.ibm.ccd.common.error.AustinException:", "int"), 431);
	jpGetByDstStepId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByDstStepId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:dstStepId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;"), 450);
	jpDelByDstStepId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByDstStepId", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:dstStepId:", "com.ibm.ccd.common.error.AustinException:", "int"), 472);
	jpGetBySrcStepIdExitValue = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBySrcStepIdExitValue", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:cmpId:srcStepId:exitValue:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;"), 491);
	jpDelBySrcStepIdExitValue = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delBySrcStepIdExitValue", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:cmpId:srcStepId:exitValue:", "com.ibm.ccd.common.error.AustinException:", "int"), 516);
	jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.util.HashMap"), 64);
	jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.util.ArrayList"), 70);
	jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
	jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
	jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
	jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.lang.String"), 97);
	jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable", "", "", "", "java.lang.String"), 106);

	// Created after every join point is assigned and before the metadata collections are filled.
	// The default-value fields declared below the block are still unset here, and the constructor
	// reads none of them.
	_inst = new GenWflWfgWorkflowGraphTable();
	
	// curIndex and tempMap are set to new objects for each column and each index, because the
	// collections keep references. Reusing one object would make every entry show the last values
	// put into it.
	ArrayList curIndex;
	HashMap tempMap;

	//do Columns
	tempMap = new HashMap();
	// Column maps are added in the same order as the positions 1 to 5 that processRecord reads.
	tempMap.put("NAME","wfg_cmp_id");
	tempMap.put("TYPE","integer");
	// LENGTH is kept as text: each integer column stores 9,0, and the varchar column stores its
	// size of 200, matching varchar(200) in CREATE_STMT.
	tempMap.put("LENGTH","9,0");
	tableColumns.add(tempMap);
	tempMap = new HashMap();
	tempMap.put("NAME","wfg_wfl_id");
	tempMap.put("TYPE","integer");
	tempMap.put("LENGTH","9,0");
	tableColumns.add(tempMap);
	tempMap = new HashMap();
	tempMap.put("NAME","wfg_src_step_id");
	tempMap.put("TYPE","integer");
	tempMap.put("LENGTH","9,0");
	tableColumns.add(tempMap);
	tempMap = new HashMap();
	tempMap.put("NAME","wfg_exit_value");
	tempMap.put("TYPE","varchar");
	tempMap.put("LENGTH","200");
	tableColumns.add(tempMap);
	tempMap = new HashMap();
	tempMap.put("NAME","wfg_dst_step_id");
	tempMap.put("TYPE","integer");
	tempMap.put("LENGTH","9,0");
	tableColumns.add(tempMap);

	//do Table stmts
	tableInfo.put("DROP_STMT","\n drop table twfl_wfg_workflow_graph;");
	// The column order and types here match tableColumns. The {0} after the closing parenthesis is
	// left for whoever formats the statement.
	tableInfo.put("CREATE_STMT","\n create table twfl_wfg_workflow_graph\n ( \n     wfg_cmp_id                    integer,\n     wfg_wfl_id                    integer,\n     wfg_src_step_id               integer,\n     wfg_exit_value                varchar(200),\n     wfg_dst_step_id               integer\n ) {0};\n \n ");
	// The synonym is dropped before it is re-created, so the text can be run again after an
	// earlier run.
	tableInfo.put("SYNONYM_STMT","\n drop synonym wfg;\n create synonym wfg for twfl_wfg_workflow_graph;\n \n ");

	//do indexes
	curIndex = new ArrayList();
	// Each index needs three entries under one upper-case key: its column list in indexes, its
	// name appended to indexList, and a TYPE, DROP_STMT and CREATE_STMT map in indexInfo. Leaving
	// one out makes getIndexColumns, getIndexList and getIndexType disagree.
	tempMap = new HashMap();
	// Column names in these lists are upper case while the DDL uses lower case. The order within
	// each list matches the order in that index's CREATE statement.
	curIndex.add("WFG_WFL_ID");
	curIndex.add("WFG_CMP_ID");
	indexes.put("IWFL_WFG_0",curIndex);
	indexList.add("IWFL_WFG_0");
	tempMap.put("TYPE","NON_UNIQUE_INDEX");
	tempMap.put("DROP_STMT","drop index iwfl_wfg_0;");
	tempMap.put("CREATE_STMT","create index iwfl_wfg_0 on twfl_wfg_workflow_graph (\n         wfg_wfl_id,\n         wfg_cmp_id\n )\n {0};");
	indexInfo.put("IWFL_WFG_0",tempMap);
	// curIndex and tempMap are replaced with new objects so that IWFL_WFG_1 does not overwrite the
	// objects already stored under IWFL_WFG_0.
	curIndex = new ArrayList();
	tempMap = new HashMap();
	curIndex.add("WFG_SRC_STEP_ID");
	// IWFL_WFG_1 covers the three values that getBySrcStepIdExitValue passes as parameters: source
	// step id, exit value and company id.
	curIndex.add("WFG_EXIT_VALUE");
	curIndex.add("WFG_CMP_ID");
	indexes.put("IWFL_WFG_1",curIndex);
	indexList.add("IWFL_WFG_1");
	tempMap.put("TYPE","NON_UNIQUE_INDEX");
	tempMap.put("DROP_STMT","drop index iwfl_wfg_1;");
	tempMap.put("CREATE_STMT","create index iwfl_wfg_1 on twfl_wfg_workflow_graph (\n         wfg_src_step_id,\n         wfg_exit_value,\n         wfg_cmp_id\n )\n {0};");
	indexInfo.put("IWFL_WFG_1",tempMap);
	// IWFL_WFG_2 mirrors IWFL_WFG_0 but leads with the destination step id, the column that
	// getByDstStepId and delByDstStepId pass with the company id.
	curIndex = new ArrayList();
	tempMap = new HashMap();
	curIndex.add("WFG_DST_STEP_ID");
	curIndex.add("WFG_CMP_ID");
	indexes.put("IWFL_WFG_2",curIndex);
	indexList.add("IWFL_WFG_2");
	tempMap.put("TYPE","NON_UNIQUE_INDEX");
	tempMap.put("DROP_STMT","drop index iwfl_wfg_2;");
	tempMap.put("CREATE_STMT","create index iwfl_wfg_2 on twfl_wfg_workflow_graph (\n         wfg_dst_step_id,\n         wfg_cmp_id\n )\n {0};");
	indexInfo.put("IWFL_WFG_2",tempMap);

}

	// constants default values
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	static final int SEQUENCE_INCREMENT = 1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	// attributes default values
	public static int CMP_ID_DEFAULT_VALUE = -1;
	/**
	 * These defaults and CMP_ID_DEFAULT_VALUE are public and non-final, and processRecord reads
	 * them for every NULL column. Changing one changes how later NULLs are mapped. Their
	 * initializers run only after the static block finishes.
	 */
	public static int WFL_ID_DEFAULT_VALUE = -1;
	public static int SRC_STEP_ID_DEFAULT_VALUE = -1;
	/**
	 * The exit value default is the empty string, so a NULL exit value and a stored empty string
	 * read back as the same record value.
	 */
	public static String EXIT_VALUE_DEFAULT_VALUE = "";
	public static int DST_STEP_ID_DEFAULT_VALUE = -1;
	// --- class log ins section ---
private static Logger logger = Logger.getLogger(GenWflWfgWorkflowGraphTable.class.getName());
}
