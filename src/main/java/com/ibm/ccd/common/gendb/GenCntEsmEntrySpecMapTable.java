/*
 * Describes the tcnt_esm_entry_spec_map table and reads and writes its rows. A static initializer
 * fills shared column, index and DDL metadata once, when the class loads, and the IGenDBTable
 * getters hand it out. The process and processRecord methods turn result-set rows into
 * GenCntEsmEntrySpecMap objects, reading columns by position 1 to 7 and mapping SQL NULL to -1.
 * The static insert, delete and get helpers place int arguments in the bind order of named
 * QueryXML statements and run them through an IDBContext, passing the single shared instance as
 * the row processor.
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

/**
 * One class serves both as the table's metadata source and as the result-set processor; the static
 * helpers use the single instance held in _inst for every query.
 */
public class GenCntEsmEntrySpecMapTable implements IRsProcessor
    ,IGenDBTable
{	
    private static Logger logger = Logger.getLogger(GenCntEsmEntrySpecMapTable.class.getName());
	
	/**
	 * Keys are upper-case index names such as ICNT_ESM_0; each value is the ordered list of that
	 * index's upper-case column names.
	 */
	public static HashMap indexes;
	/**
	 * Holds the index names in declaration order, ICNT_ESM_0 through ICNT_ESM_5, since the HashMap
	 * above keeps no order.
	 */
	public static ArrayList indexList;
	/**
	 * Holds one NAME/TYPE/LENGTH map per column, in the same order processRecord reads the columns
	 * by position.
	 */
	public static ArrayList tableColumns;
	/**
	 * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
	 */
	public static HashMap tableInfo;
	/**
	 * Maps each index name to its TYPE, DROP_STMT and CREATE_STMT strings.
	 */
	public static HashMap indexInfo;
	
	/**
	 * -1 marks a value as unset and is the default for every column that reads as SQL NULL.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * A typed empty array passed to toArray, so process returns a real GenCntEsmEntrySpecMap[]
	 * that callers can cast to without a ClassCastException.
	 */
	private Object[] _arrayTypeObj;
	private static GenCntEsmEntrySpecMapTable _inst;
	
	/**
	 * These defaults replace a column's value when the database returns NULL for it; the static
	 * initializer sets all seven to -1.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE ;
	public static int CONTAINER_ID_DEFAULT_VALUE ;
	public static int ENTRY_ID_DEFAULT_VALUE ;
	public static int SPEC_ID_DEFAULT_VALUE ;
	public static int FILTER_CONTAINER_ID_DEFAULT_VALUE ;
	public static int VERSION_ID_DEFAULT_VALUE ;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE ;
	
	static {
		// The constructor only sets _arrayTypeObj and touches none of the static maps, so creating
		// the instance before they are filled is harmless.
		_inst = new GenCntEsmEntrySpecMapTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap current = null;
		current = new HashMap();
		current.put("NAME", "esm_company_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_container_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_entry_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_spec_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_filter_container_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_version_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9, 0");
		tableColumns.add(current);
		current = new HashMap();
		current.put("NAME", "esm_next_version_id");
		current.put("TYPE", "integer");
		current.put("LENGTH", "9, 0");
		tableColumns.add(current);
		tableInfo.put("DROP_STMT", "\n drop table tcnt_esm_entry_spec_map;");
		// The {0} after the column list is not filled in here; the code that consumes getCreateSql
		// must substitute it before running the statement.
		tableInfo.put("CREATE_STMT", "\n create table tcnt_esm_entry_spec_map\n ( \n     esm_company_id                integer,\n     esm_container_id              integer,\n     esm_entry_id                  integer,\n     esm_spec_id                   integer,\n     esm_filter_container_id       integer,\n     esm_version_id                integer,\n     esm_next_version_id           integer\n ) {0};\n \n ");
		// Holds two statements in one string: it drops synonym esm, then re-creates it for the
		// table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym esm;\n create synonym esm for tcnt_esm_entry_spec_map;\n \n ");
		ArrayList indexColumnsList = null;
		HashMap indexInfoList = null;
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		// Index column names are stored in upper case, while the DDL text spells the same columns
		// in lower case.
		indexColumnsList.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_0", indexColumnsList);
		indexList.add("ICNT_ESM_0");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_0;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_0 on tcnt_esm_entry_spec_map (\n         esm_company_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_0", indexInfoList);
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		// ICNT_ESM_1 leads with spec id, followed by next version, version and company id.
		indexColumnsList.add("ESM_SPEC_ID");
		indexColumnsList.add("ESM_NEXT_VERSION_ID");
		indexColumnsList.add("ESM_VERSION_ID");
		indexColumnsList.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_1", indexColumnsList);
		indexList.add("ICNT_ESM_1");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_1;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_1 on tcnt_esm_entry_spec_map (\n         esm_spec_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_company_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_1", indexInfoList);
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		indexColumnsList.add("ESM_FILTER_CONTAINER_ID");
		indexColumnsList.add("ESM_NEXT_VERSION_ID");
		indexColumnsList.add("ESM_VERSION_ID");
		indexColumnsList.add("ESM_COMPANY_ID");
		indexColumnsList.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_2", indexColumnsList);
		indexList.add("ICNT_ESM_2");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_2;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_2 on tcnt_esm_entry_spec_map (\n         esm_filter_container_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_2", indexInfoList);
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		// ICNT_ESM_3 follows the same pattern as ICNT_ESM_2 but leads with container id and adds
		// filter container id after the two version columns.
		indexColumnsList.add("ESM_CONTAINER_ID");
		indexColumnsList.add("ESM_NEXT_VERSION_ID");
		indexColumnsList.add("ESM_VERSION_ID");
		indexColumnsList.add("ESM_FILTER_CONTAINER_ID");
		indexColumnsList.add("ESM_COMPANY_ID");
		indexColumnsList.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_3", indexColumnsList);
		indexList.add("ICNT_ESM_3");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_3;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_3 on tcnt_esm_entry_spec_map (\n         esm_container_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_filter_container_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_3", indexInfoList);
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		indexColumnsList.add("ESM_ENTRY_ID");
		indexColumnsList.add("ESM_NEXT_VERSION_ID");
		indexColumnsList.add("ESM_VERSION_ID");
		indexColumnsList.add("ESM_FILTER_CONTAINER_ID");
		indexColumnsList.add("ESM_COMPANY_ID");
		indexColumnsList.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_4", indexColumnsList);
		indexList.add("ICNT_ESM_4");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_4;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_4 on tcnt_esm_entry_spec_map (\n         esm_entry_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_filter_container_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_4", indexInfoList);
		indexColumnsList = new ArrayList();
		indexInfoList = new HashMap();
		// ICNT_ESM_5 puts version id before next version id, the reverse of the order used in
		// ICNT_ESM_1 through ICNT_ESM_4.
		indexColumnsList.add("ESM_ENTRY_ID");
		indexColumnsList.add("ESM_VERSION_ID");
		indexColumnsList.add("ESM_NEXT_VERSION_ID");
		indexColumnsList.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_5", indexColumnsList);
		indexList.add("ICNT_ESM_5");
		indexInfoList.put("TYPE", "NON_UNIQUE_INDEX");
		indexInfoList.put("DROP_STMT", "drop index icnt_esm_5;");
		indexInfoList.put("CREATE_STMT", "create index icnt_esm_5 on tcnt_esm_entry_spec_map (\n         esm_entry_id,\n         esm_version_id,\n         esm_next_version_id,\n         esm_company_id\n )\n {0};");
		indexInfo.put("ICNT_ESM_5", indexInfoList);
		//init DEFAULT_VALUE;
		COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		CONTAINER_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		ENTRY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		SPEC_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		FILTER_CONTAINER_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	}
			
	public GenCntEsmEntrySpecMapTable() 
	{
		super();
		_arrayTypeObj = GenCntEsmEntrySpecMap.EMPTY_ARRAY;
	}
		
	public String getTableName() 
	{
		return "tcnt_esm_entry_spec_map";
	}
	
	public ArrayList getColumns() 
	{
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
	 * Returns null when the name is not a key in indexInfo; each of the six indexes defined here
	 * is typed NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName) 
	{
		HashMap indexStructure = null;
		String retVal = null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
			retVal = (String)indexStructure.get("TYPE");
		return retVal;
	}
	
	/**
	 * Returns true only for the types UNIQUE_INDEX or UNIQUE_KEY, so it is false for every index
	 * here and for unknown names, whose type is null.
	 */
	public boolean isIndexUnique(String indexName) 
	{
		String type = getIndexType(indexName);
		return (("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) ? true : false);
	}
	
	/**
	 * Returns the stored list object itself, so any change a caller makes to it alters the shared
	 * metadata; an unknown name gives null.
	 */
	public ArrayList getIndexColumns(String indexName) 
	{
		return (ArrayList)getIndexes().get(indexName);
	}
	
	public String getDropSql() 
	{
		String retVal = null;
		if (tableInfo != null)
			retVal = (String)tableInfo.get("DROP_STMT");
		return retVal;
	}
	
	public String getCreateSql() 
	{
		String retVal = null;
		if (tableInfo != null)
			retVal = (String)tableInfo.get("CREATE_STMT");
		return retVal;
	}
	
	public String getSynonymSql() 
	{
		String retVal = null;
		if (tableInfo != null)
			retVal = (String)tableInfo.get("SYNONYM_STMT");
		return retVal;
	}
	
	/**
	 * Returns null for an index name that has no entry in indexInfo.
	 */
	public String getIndexDropSql(String indexName) 
	{
		HashMap indexStructure = null;
		String retVal = null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
			retVal = (String)indexStructure.get("DROP_STMT");
		return retVal;
	}
	
	/**
	 * Returns null for an unknown index name; the returned text still contains the unfilled {0}
	 * placeholder.
	 */
	public String getIndexCreateSql(String indexName) 
	{
		HashMap indexStructure = null;
		String retVal = null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
			retVal = (String)indexStructure.get("CREATE_STMT");
		return retVal;
	}
	
	/**
	 * The instance keeps no per-call state, since its only field is the empty type array, so one
	 * object can process every query's result set.
	 */
	public static IRsProcessor inst() 
	{
		return _inst;
	}
	
	/**
	 * Walks the result set from its current cursor position to the end, converting each row, and
	 * brackets the loop with perf-log begin and end calls under the same iteration name; an empty
	 * result set yields a zero-length array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException 
	{
		ArrayList results = new ArrayList();
		GenCntEsmEntrySpecMap rowValue = null;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		
		int count = 0;
		while (rs.next()) 
		{
			count++;
			rowValue = processRecord(rs);
			if(rowValue!=null) { results.add(rowValue); }
		}
		// Passing the zero-length typed array makes toArray allocate a new GenCntEsmEntrySpecMap[]
		// of the right size, which the callers' casts depend on.
		Object res = results.toArray(_arrayTypeObj);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return res;
	}
	
	/**
	 * Reads columns 1 to 7 in the order company, container, entry, spec, filter container, version
	 * and next version, so any query whose rows come through here must select the columns in
	 * exactly that order.
	 */
	public static GenCntEsmEntrySpecMap processRecord(ResultSet rs) throws AustinException, SQLException 
	{
		int companyId;
		int containerId;
		int entryId;
		int specId;
		int filterContainerId;
		int versionId;
		int nextVersionId;
		
		// reads the current row; the caller advances the result set
			companyId = rs.getInt(1);
			// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For
			// example, NULL becomes -1, a stored 0 stays 0 and a stored 5 stays 5. The same rule
			// is applied to each column below.
			companyId = (companyId != 0)? companyId: ((rs.wasNull())? COMPANY_ID_DEFAULT_VALUE : companyId);			
			containerId = rs.getInt(2);
			containerId = (containerId != 0)? containerId: ((rs.wasNull())? CONTAINER_ID_DEFAULT_VALUE : containerId);			
			entryId = rs.getInt(3);
			entryId = (entryId != 0)? entryId: ((rs.wasNull())? ENTRY_ID_DEFAULT_VALUE : entryId);			
			specId = rs.getInt(4);
			specId = (specId != 0)? specId: ((rs.wasNull())? SPEC_ID_DEFAULT_VALUE : specId);			
			filterContainerId = rs.getInt(5);
			filterContainerId = (filterContainerId != 0)? filterContainerId: ((rs.wasNull())? FILTER_CONTAINER_ID_DEFAULT_VALUE : filterContainerId);			
			versionId = rs.getInt(6);
			versionId = (versionId != 0)? versionId: ((rs.wasNull())? VERSION_ID_DEFAULT_VALUE : versionId);			
			nextVersionId = rs.getInt(7);
			nextVersionId = (nextVersionId != 0)? nextVersionId: ((rs.wasNull())? NEXT_VERSION_ID_DEFAULT_VALUE : nextVersionId);			
			GenCntEsmEntrySpecMap rowValue = new GenCntEsmEntrySpecMap
				(
					companyId  ,
					containerId  ,
					entryId  ,
					specId  ,
					filterContainerId  ,
					versionId  ,
					nextVersionId  
				);
		return rowValue;
		
	}
	
	/**
	 * Runs caller-supplied SQL text as-is, with no bind parameters; its select list must match the
	 * positional layout that processRecord expects.
	 */
	public static GenCntEsmEntrySpecMap[] execDynQuery(IDBContext pCtx , String query) throws AustinException 
	{
		IQuery dynQry = pCtx.newQuery(query);
		return (GenCntEsmEntrySpecMap[])dynQry.execute(inst());
	}
					
	/**
	 * Builds the localized failure message before the update runs, so the same text is passed to
	 * executeUpdate and reused in the exception thrown when no row is inserted.
	 */
	public static int insert(IDBContext pCtx, GenCntEsmEntrySpecMap argVal) throws AustinException 
	{	
		GenCntEsmEntrySpecMap value = (GenCntEsmEntrySpecMap)argVal;
		int resUpd = 0;
		
		String errorMessage = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCntEsmEntrySpecMap"}).toString();
		
		// The values are bound in column order from company id through next version id; this order
		// must match the placeholders of the named insert statement.
		int[] inParamsInt ={
			value.getCompanyId() ,
			value.getContainerId() ,
			value.getEntryId() ,
			value.getSpecId() ,
			value.getFilterContainerId() ,
			value.getVersionId() ,
			value.getNextVersionId() 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		resUpd = pCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT, inParamsInt, inParamsString, inParamsObject, errorMessage);
		
		// A result of 0 rows is treated as failure and raises an AustinException, whereas the
		// delete methods simply return their count.
		if (resUpd == 0)
        {
            throw new AustinException(errorMessage);
        }
        return resUpd;
	}
		
	/**
	 * Returns the number of rows deleted; 0 is returned as-is and not treated as an error.
	 */
	public static int delByFilterContainer(IDBContext pCtx, int filterContainerId, int companyId) throws AustinException 
	{	
		int resUpd = 0;
		
		// Filter container id is bound before company id, following the placeholder order of the
		// named delete statement.
		int[] inParamsInt ={
			filterContainerId, 
			companyId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'delByFilterContainer' on 'GenCntEsmEntrySpecMap'.";
		resUpd = pCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYFILTERCONTAINER, inParamsInt, inParamsString, inParamsObject, errorMessage);
		return resUpd;
	}
		
	public static int delByContainer(IDBContext pCtx, int containerId, int companyId) throws AustinException 
	{	
		int resUpd = 0;
		
		// Container id is bound first and company id second.
		int[] inParamsInt ={
			containerId, 
			companyId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'delByContainer' on 'GenCntEsmEntrySpecMap'.";
		resUpd = pCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYCONTAINER, inParamsInt, inParamsString, inParamsObject, errorMessage);
		return resUpd;
	}
		
	public static int delByIdVersion(IDBContext pCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException 
	{	
		int resUpd = 0;
		
		// This delete binds company id first, then entry id, version id and next version id, while
		// getByEntry binds entry id before company id; each array follows the placeholder order of
		// its own named statement.
		int[] inParamsInt ={
			companyId, 
			entryId, 
			versionId, 
			nextVersionId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'delByIdVersion' on 'GenCntEsmEntrySpecMap'.";
		resUpd = pCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYIDVERSION, inParamsInt, inParamsString, inParamsObject, errorMessage);
		return resUpd;
	}
		
	/**
	 * Builds the named query with int parameters, attaches the error message, and runs it through
	 * the shared processor; the cast to GenCntEsmEntrySpecMap[] holds because process returns a
	 * typed array.
	 */
	public static GenCntEsmEntrySpecMap[] getByEntry(IDBContext pCtx, int entryId, int companyId, int versionId, int nextVersionId) throws AustinException 
	{	
		int[] inParamsInt ={
			entryId, 
			companyId, 
			versionId, 
			nextVersionId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'getByEntry' on 'GenCntEsmEntrySpecMap'.";
		IQuery q = pCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRY, inParamsInt, inParamsString, inParamsObject);
		q.setErrMsg(errorMessage);
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[])q.execute(inst());
		
		return res;
	}
		
	/**
	 * Binds spec id, company id, version id and next version id, then reads the rows the same way
	 * getByEntry does.
	 */
	public static GenCntEsmEntrySpecMap[] getBySpec(IDBContext pCtx, int specId, int companyId, int versionId, int nextVersionId) throws AustinException 
	{	
		int[] inParamsInt ={
			specId, 
			companyId, 
			versionId, 
			nextVersionId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'getBySpec' on 'GenCntEsmEntrySpecMap'.";
		IQuery q = pCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYSPEC, inParamsInt, inParamsString, inParamsObject);
		q.setErrMsg(errorMessage);
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[])q.execute(inst());
		
		return res;
	}
		
	/**
	 * Binds entry id and filter container id ahead of company id and the two version ids, then
	 * runs the query through the shared processor like the other getters.
	 */
	public static GenCntEsmEntrySpecMap[] getByEntryFilterContainer(IDBContext pCtx, int entryId, int filterContainerId, int companyId, int versionId, int nextVersionId) throws AustinException 
	{	
		int[] inParamsInt ={
			entryId, 
			filterContainerId, 
			companyId, 
			versionId, 
			nextVersionId 
		};
		String[] inParamsString =null;
		Object[] inParamsObject =null;
		
		String errorMessage = "Failed to execute 'getByEntryFilterContainer' on 'GenCntEsmEntrySpecMap'.";
		IQuery q = pCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRYFILTERCONTAINER, inParamsInt, inParamsString, inParamsObject);
		q.setErrMsg(errorMessage);
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[])q.execute(inst());
		
		return res;
	}
	
}
