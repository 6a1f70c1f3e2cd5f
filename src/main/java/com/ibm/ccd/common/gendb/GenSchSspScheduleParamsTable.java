/*
 * Describes the tsch_ssp_schedule_params table (four columns and one non-unique index on the
 * schedule id) and supplies its drop, create and synonym SQL. It also offers static helpers that
 * run named queries through an IDBContext and turn the rows into GenSchSspScheduleParams objects.
 * The static initializer fills shared static maps and lists, and the getters only read them. A
 * single shared instance acts as the IRsProcessor for query execution: process walks the ResultSet
 * and calls processRecord for each row, collecting the results into a typed array.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenSchSspScheduleParamsTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = 
		Logger.getLogger (GenSchSspScheduleParamsTable.class.getName ());
	
	/**
	 * These public static collections are shared by every instance. The getters hand back these
	 * same objects, so a change made through any caller is seen by all.
	 */
	public static HashMap indexes = null;
	public static ArrayList indexList = null;
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;

	/**
	 * The value -1 marks a sequence counter that has not been set yet; SEQUENCE_INCREMENT is the
	 * step of 1.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	final static int SEQUENCE_INCREMENT = 1;

	private Object [] _arrayTypeObj;

	private static GenSchSspScheduleParamsTable _inst;
	
	static {
		// This is the one instance that inst() returns and that the query helpers pass as the row
		// processor.
		_inst = new GenSchSspScheduleParamsTable();

		indexes = new HashMap();
		indexList = new ArrayList();
		
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
			
		
		HashMap columnInfo = null;
		
			// Each column is a map with NAME, TYPE and LENGTH keys; LENGTH stays empty for integer
			// columns. Columns are added in the same order as in the CREATE statement.
			columnInfo = new HashMap();
			columnInfo.put ("NAME","ssp_schedule_id");
			columnInfo.put ("TYPE","integer");
			columnInfo.put ("LENGTH","");
			tableColumns.add (columnInfo);
		
			columnInfo = new HashMap();
			columnInfo.put ("NAME","ssp_company_id");
			columnInfo.put ("TYPE","integer");
			columnInfo.put ("LENGTH","");
			tableColumns.add (columnInfo);
		
			columnInfo = new HashMap();
			columnInfo.put ("NAME","ssp_param_name");
			columnInfo.put ("TYPE","varchar");
			columnInfo.put ("LENGTH","100");
			tableColumns.add (columnInfo);
		
			columnInfo = new HashMap();
			columnInfo.put ("NAME","ssp_param_value");
			columnInfo.put ("TYPE","varchar");
			columnInfo.put ("LENGTH","1000");
			tableColumns.add (columnInfo);
		
	

		tableInfo.put ("DROP_STMT", "\n "+
"drop table tsch_ssp_schedule_params;"
										);

		// The {0} after the column list is a placeholder, so this string has to be formatted
		// before it can be run.
		tableInfo.put ("CREATE_STMT", "\n "+
"create table tsch_ssp_schedule_params\n"+
" ( \n"+
"     ssp_schedule_id               integer,\n"+
"     ssp_company_id                integer,\n"+
"     ssp_param_name                varchar(100),\n"+
"     ssp_param_value               varchar(1000)\n"+
" ) {0};\n"+
" \n"+
" "
										);
		
		// Drops the short alias ssp first, then recreates it to point at the table.
		tableInfo.put ("SYNONYM_STMT", "\n "+
"drop synonym ssp;\n"+
" create synonym ssp for tsch_ssp_schedule_params;\n"+
" \n"+
" "
										);
										
		
		ArrayList indexColumns = null;
		HashMap indexStructure = null;
		
		// index
		indexColumns = new ArrayList();
		// The index is registered under the uppercase key ISCH_SSP_0 in indexes, indexList and
		// indexInfo. Lookups are case-sensitive, so asking for "isch_ssp_0" returns null from
		// every index getter.
		indexStructure = new HashMap();
			indexColumns.add ("SSP_SCHEDULE_ID");
		indexes.put ("ISCH_SSP_0", indexColumns);
		indexList.add ("ISCH_SSP_0");
		indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put ("DROP_STMT", "drop index isch_ssp_0;");
		indexStructure.put ("CREATE_STMT", "create index isch_ssp_0 on tsch_ssp_schedule_params (\n"+
"         ssp_schedule_id\n"+
" )\n"+
" {0};");
		indexInfo.put ("ISCH_SSP_0", indexStructure);
	}
	
	public GenSchSspScheduleParamsTable () {
		// Passing this empty array to toArray in process sets the element type of the returned
		// array. The GenSchSspScheduleParams[] casts in the query helpers depend on that type.
		_arrayTypeObj = GenSchSspScheduleParams.EMPTY_ARRAY;
	}
	

	public String getTableName () {
		return "tsch_ssp_schedule_params";
	}
	
	public ArrayList getColumns () {
		return tableColumns;
	}
	
	public HashMap getIndexes () {
		return indexes;
	}
	
	public ArrayList getIndexList () {
		return indexList;
	}
	
	/**
	 * Returns null for an index name that is not registered.
	 */
	public String getIndexType (String indexName) {
		String type = null;

		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		
		if (indexStructure != null) {
			type = (String) indexStructure.get ("TYPE");
		}

		return type;
	}

	/**
	 * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. ISCH_SSP_0 is NON_UNIQUE_INDEX,
	 * so it gives false, and an unknown name also gives false because its type is null.
	 */
	public boolean isIndexUnique (String indexName) {
		boolean isUnique = false;

		String type = getIndexType (indexName);

		if (("UNIQUE_INDEX".equals (type)) ||
		    ("UNIQUE_KEY".equals (type))) {
			isUnique = true;
		}

		return isUnique;
	}
	
	/**
	 * For ISCH_SSP_0 this returns the list ["SSP_SCHEDULE_ID"]; for any other name it returns
	 * null.
	 */
	public ArrayList getIndexColumns (String indexName) {
		return (ArrayList) getIndexes ().get (indexName);
	}
	
	public String getDropSql () {
		String sql = null;
		
		if (tableInfo != null) {
			sql = (String) tableInfo.get ("DROP_STMT");
		}
		
		return sql;
	}
	
	public String getCreateSql () {
		String sql = null;
		
		if (tableInfo != null) {
			sql = (String) tableInfo.get ("CREATE_STMT");
		}
		
		return sql;
	}
	
	public String getSynonymSql () {
		String sql = null;
		
		if (tableInfo != null) {
			sql = (String) tableInfo.get ("SYNONYM_STMT");
		}
		
		return sql;
	}

	/**
	 * Despite its name, the local variable type holds the drop SQL. Unknown index names give null.
	 */
	public String getIndexDropSql (String indexName) {
		String type = null;

		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		
		if (indexStructure != null) {
			type = (String) indexStructure.get ("DROP_STMT");
		}

		return type;
	}

	public String getIndexCreateSql (String indexName) {
		String type = null;

		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		
		if (indexStructure != null) {
			type = (String) indexStructure.get ("CREATE_STMT");
		}

		return type;
	}
			
	/**
	 * processRecord substitutes these values for SQL NULL columns. They are public and not final,
	 * so reassigning one changes every row read after that point.
	 */
	public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String PARAM_NAME_DEFAULT_VALUE = "";
	public static String PARAM_VALUE_DEFAULT_VALUE = "";
	

	public static IRsProcessor inst() {
		return _inst;	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
	 */
	public Object process (ResultSet rs) throws AustinException, SQLException{
		// An empty result set yields an empty array. A null from processRecord would be skipped
		// rather than stored.
		ArrayList results = new ArrayList();
		int numRecords = 0;
		// The perf-log iteration is opened here and closed only after the array has been built.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next ()) {
			
			numRecords++;
			Object record = processRecord (rs);
			if (record != null) {
			   results.add(record);
			}
		}
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	    return res;
		
	}
	
	/**
	 * Columns are read by position 1 to 4, so the query's select list must use that order. getInt
	 * returns 0 for SQL NULL, and wasNull separates a real 0 from a NULL: a NULL company id
	 * becomes -1, while a stored 0 stays 0. A NULL string becomes "".
	 */
	public static GenSchSspScheduleParams processRecord (ResultSet rs)
	   throws AustinException, SQLException {
	      GenSchSspScheduleParams rowValue = null;
	      int intVal;
	      String strVal;
		
		// SQL NULL columns fall back to the default values
		rowValue = new GenSchSspScheduleParams (			
		
			((intVal = rs.getInt (1)) == 0 ? (rs.wasNull () ? SCHEDULE_ID_DEFAULT_VALUE : intVal) : intVal),
			
			((intVal = rs.getInt (2)) == 0 ? (rs.wasNull () ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
			
			(strVal = rs.getString (3)) == null ? PARAM_NAME_DEFAULT_VALUE : strVal,
			
			(strVal = rs.getString (4)) == null ? PARAM_VALUE_DEFAULT_VALUE : strVal
			
		);
					  
		return rowValue;
	}
	
	/**
	 * Runs the given SQL text as-is and maps the rows with the shared processor.
	 */
	public static GenSchSspScheduleParams[] execDynQuery (IDBContext dbCtx,
		String query) throws AustinException {
		return (GenSchSspScheduleParams [])dbCtx.newQuery (query).execute(GenSchSspScheduleParamsTable.inst ());
	}
	
	public static int insert(IDBContext dbCtx, 
	                           GenSchSspScheduleParams value) 
	                   throws AustinException {
	                   	
		// The message is built before the update so it can be passed to executeUpdate and reused
		// if the insert changes no row.
		String error = 
			AustinContext.getCurrentContext().getMessage(
			  ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			  new Object[]{"GenSchSspScheduleParams"}
			).toString();
	    // Binding order for the named insert query is ints schedule id then company id, and
	    // strings name then value.
	    int[] aiParams = {  
		value.getScheduleId(),	
		value.getCompanyId()
	    };
		String [] asParams = {  			
		value.getParamName(),	
		value.getParamValue()
   };
	   Object [] aoParams = null;
	   
	   
	   int resUpd = 0;
	   resUpd = dbCtx.executeUpdate (
		QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT,
		aiParams,asParams,aoParams,error
	   );
	   // If zero rows are affected, an AustinException is thrown; otherwise the affected-row count
	   // is returned.
	   if (resUpd == 0) {
		 throw new AustinException (error);
	   }


	   return resUpd;				  
	}
	
	public static int delByScheduleId(IDBContext dbCtx, 
	                                       int companyId, 
	                                       int scheduleId) 
	                   throws AustinException {
	                   	
	    // Here company id is bound before schedule id, which is the reverse of insert's int order.
	    int[] aiParams = {  
	    	companyId,
	    	scheduleId	    	
	    };
		String [] asParams = null;
	
		Object [] aoParams = null;
	   
	   String error = 
		  "Failed to execute 'delByScheduleId' on 'GenSchSspScheduleParams'.";
	   // Deleting zero rows is not an error; the method just returns 0.
	   int resUpd = dbCtx.executeUpdate (
		QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID,
		aiParams,asParams,aoParams,error
	   );
	      

	   return resUpd;				  
	}
	
		
	public static GenSchSspScheduleParams[] getByScheduleId (IDBContext dbCtx, 
	                                                                         int scheduleId) 
	                                                 throws AustinException {
	    // Only the schedule id is bound, so rows for that schedule are returned regardless of
	    // company id, as an empty array when none match.
	    int[] aiParams = {  
	    	scheduleId	    	
	    };
		String [] asParams = null;
	
		Object [] aoParams = null;
	
	    String error = 
		  "Failed to execute 'getByScheduleId' on 'GenSchSspScheduleParams'.";
		  IQuery q = dbCtx.newQuery (
			QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID,
			aiParams,asParams,aoParams
		  );
		  // The error text is attached to the query object here rather than passed as an argument
		  // to execute.
		  q.setErrMsg(error);
	      GenSchSspScheduleParams res[] = 
			(GenSchSspScheduleParams [])q.execute(GenSchSspScheduleParamsTable.inst ());

		return res;
	}
	
	
	public static int updParamValue (IDBContext dbCtx, 
	                           GenSchSspScheduleParams value) 
	             throws AustinException {
   	
	    // The binding order is ints company id then schedule id, and strings param value before
	    // param name.
	    int[] aiParams = {  
		value.getCompanyId(),	
		value.getScheduleId()
	    };
	    String [] asParams = {  
		value.getParamValue(),	
		value.getParamName()
	    };
	    Object [] aoParams = null;

		String error = 
		  "Failed to execute 'updParamValue' on 'GenSchSspScheduleParams'.";
	    int resUpd = 0;
	    resUpd = dbCtx.executeUpdate (
		 QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE,
		 aiParams,asParams,aoParams,error
	    );
	    // An update that changes no row throws, so a missing parameter row is not created by this
	    // call.
	    if (resUpd == 0) {
		  throw new AustinException (error);
	   }
	
	   return resUpd;				  
	}
}
