/*
 * Describes the tutl_map_persistent_map table and maps its rows to GenUtlMapPersistentMap objects.
 * The static initializer fills the shared column, index and DDL collections once, and the
 * IGenDBTable getters hand them to generic schema code. The shared instance from inst() also acts
 * as the IRsProcessor for every read. The static insert, delete, update and lookup helpers run
 * named QueryXML statements through the given IDBContext. Reads pass inst(), so each row flows
 * through process and then processRecord.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenUtlMapPersistentMapTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenUtlMapPersistentMapTable.class.getName());
	/**
	 * Maps an upper-case index name to its list of upper-case column names, while indexList keeps
	 * the index names in declaration order.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
	/**
	 * Passed to toArray so the result array has GenUtlMapPersistentMap as its runtime component
	 * type, which lets execDynQuery and getByKey cast it to GenUtlMapPersistentMap[].
	 */
	private Object[] _arrayTypeObj; 

	/**
	 * Created during class initialization before the static block runs, which works because the
	 * constructor reads only GenUtlMapPersistentMap.EMPTY_ARRAY and none of the collections.
	 */
	private static GenUtlMapPersistentMapTable _inst = new GenUtlMapPersistentMapTable();

	static {
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		HashMap indexStructure;
		
		HashMap info;
		
		// Each index entry holds TYPE, DROP_STMT and CREATE_STMT under the upper-case key
		// MAP_0_UK. The lookups in getIndexType and the index SQL getters are exact HashMap
		// lookups, so callers must pass that exact case.
		indexStructure = new HashMap();
		indexStructure.put("TYPE","UNIQUE_KEY");
		indexStructure.put("DROP_STMT","alter table tutl_map_persistent_map drop \n" +
		"     constraint map_0_uk;");
		indexStructure.put("CREATE_STMT","alter table tutl_map_persistent_map add \n" +
		"     constraint map_0_uk\n" +
		"         unique (map_key, map_company_id);");
		indexInfo.put("MAP_0_UK", indexStructure);

		
		// Column descriptors are added in table order, each with NAME, TYPE and LENGTH. LENGTH is
		// free text, for example "9, 0" for the integer column and "1000" for the key.
		info= new HashMap();
		info.put("NAME","map_company_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		info= new HashMap();
		info.put("NAME","map_key");
		info.put("TYPE","varchar");
		info.put("LENGTH","1000");
		tableColumns.add(info);
		info= new HashMap();
		info.put("NAME","map_value");
		info.put("TYPE","varchar");
		info.put("LENGTH","3000");
		tableColumns.add(info);
		
		tableInfo.put("DROP_STMT","\n drop table tutl_map_persistent_map;");
		// The {0} token is not substituted here, so getCreateSql returns it unchanged.
		tableInfo.put("CREATE_STMT","\n create table tutl_map_persistent_map\n" +
		" ( \n" +
		"     map_company_id                integer not null,\n" +
		"     map_key                       varchar(1000) not null,\n" +
		"     map_value                     varchar(3000),\n" +
		"     constraint map_0_uk\n" +
		"         unique (map_key, map_company_id)\n" +
		" ) {0};\n \n ");
		// Drops the map synonym before recreating it, so it is run as a pair of statements.
		tableInfo.put("SYNONYM_STMT","\n drop synonym map;\n create synonym map for tutl_map_persistent_map;\n \n ");
		ArrayList indexColumns = null;
		indexColumns = new ArrayList(); 
		indexColumns.add("MAP_KEY");
		indexColumns.add("MAP_COMPANY_ID");
		// The columns are listed in the same order as the unique constraint: key first, then
		// company id.
		indexes.put("MAP_0_UK",indexColumns);
		indexList.add("MAP_0_UK");
	}
	
	/**
	 * Used by processRecord in place of SQL NULL column values.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String KEY_DEFAULT_VALUE = "";
	public static String VALUE_DEFAULT_VALUE = "";

	public GenUtlMapPersistentMapTable()
	{
		_arrayTypeObj = GenUtlMapPersistentMap.EMPTY_ARRAY;
	}
	/**
	 * Method that allows generic code to access the Table Name
	 */
	public String getTableName()
	{
		return "tutl_map_persistent_map";
	}
	/**
	 * Method that allows generic code to access the Table Column Information
	 */
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	/**
	 * Method that allows generic code to access the Table Index Information
	 */
	public HashMap getIndexes()
	{
		return indexes;
	}
	
	/**
	 * Method that allows generic code to access the Table Index Information
	 */
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/**
	 * Method that allows generic code to access the Table Index Information
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure= null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
		{	
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}


	/**
	 * Method that allows generic code to access the Table Index Information
	 */
	public boolean isIndexUnique(String indexName)
	{
		// An unknown index name gives a null type, so it reports false rather than failing.
		String type = getIndexType(indexName);
		if( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			return true; 	
		}
		return false;
	}

	/**
	 * Method that allows generic code to access the Table Index Information
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		// Returns null when no index has that name.
		return (ArrayList)getIndexes().get(indexName);
	}


	/**
	 * Method that allows generic code to access the Table Drop SQL
	 */
	public String getDropSql()
	{
		if(	tableInfo != null)
		{
			return (String)tableInfo.get("DROP_STMT");	
		}
		return null;
	}


	/**
	 * Method that allows generic code to access the Table Create SQL
	 */
	public String getCreateSql()
	{
		if(	tableInfo != null)
		{
			return (String)tableInfo.get("CREATE_STMT");	
		}
		return null;
	}


	/**
	 * Method that allows generic code to access the Table Synonym SQL
	 */
	public String getSynonymSql()
	{
		if(	tableInfo != null)
		{
			return (String)tableInfo.get("SYNONYM_STMT");	
		}
		return null;
	}

	/**
	 * Method that allows generic code to access the Index Drop SQL
	 */
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure= null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
		{	
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}


	/**
	 * Method that allows generic code to access the Index Create SQL
	 */
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure= null;
		indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null)
		{	
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}


	public static IRsProcessor inst()
	{
		return _inst;
	}
	
	
	/**
	 * Reads every remaining row, keeping only non-null records. The perf-log iteration begins
	 * before the loop and ends after the array conversion, so it times the whole read.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException 
	{
		ArrayList	arr = new ArrayList();
		int i = 0;
		Object val = null;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			i++;
			val = processRecord(rs);
			if(val!=null)
			{
				arr.add(val);
			}
		}
		val = arr.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return val;
	}

	public static GenUtlMapPersistentMap processRecord(ResultSet rs) throws AustinException, SQLException 
	{
		int intVal;
		String value = null;
 		// getInt returns 0 for SQL NULL, so wasNull is consulted only on a 0. A NULL company id
 		// becomes -1, a stored 0 stays 0, and a stored 5 is used without checking wasNull. A NULL
 		// key or value becomes an empty string.
 		GenUtlMapPersistentMap val = new GenUtlMapPersistentMap(
			(intVal = rs.getInt(1))==0?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal,		//	companyId	int	primitive
			(null ==  (value = rs.getString(2))? KEY_DEFAULT_VALUE  : value),		//	key	String	primitive
			(null ==  (value = rs.getString(3))? VALUE_DEFAULT_VALUE  : value)		//	value	String	primitive
 			); 

		return val;
	}
	
	public static GenUtlMapPersistentMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// Runs the caller's query text as given, mapping rows through the shared processor.
		return (com.ibm.ccd.common.gendb.GenUtlMapPersistentMap[])dbCtx.newQuery(query).execute(inst());		
	}
	
	public static int insert(IDBContext dbCtx,GenUtlMapPersistentMap argVal) throws AustinException 
	{
		GenUtlMapPersistentMap value = argVal;
		int resUpd = 0;
		// Integer and string parameters go in separate arrays. Strings are ordered key then value,
		// which differs from updByKey.
		int[] aiParams = { value.getCompanyId() };
		String[] asParams = { value.getKey(), value.getValue() };
		Object[] aoParams = null;
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenUtlMapPersistentMap"}).toString();
		resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_INSERT, aiParams, asParams, aoParams, errMsg);
		// A zero update count is turned into an exception carrying the localized insert-failure
		// message.
		if(resUpd == 0)
		{
			throw new AustinException(errMsg);
		}
		return resUpd;
	}
	
	public static int delByKey(IDBContext dbCtx,String key, int companyId) throws AustinException {
		
		int resUpd = 0;
		int[] aiParams = { companyId };
		String[] asParams = { key };
		Object[] aoParams = null;
		String errMsg = "Failed to execute 'delByKey' on 'GenUtlMapPersistentMap'.";
		// Returns the affected row count as is, so deleting a missing key yields 0 without an
		// exception.
		resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_DELBYKEY, aiParams, asParams, aoParams, errMsg);
		return resUpd;
	}

	
	public static int updByKey(IDBContext dbCtx,GenUtlMapPersistentMap value) throws AustinException {
		
		int resUpd = 0;
		int[] aiParams = { value.getCompanyId() };
		// The value comes before the key here, matching the SET-then-WHERE binding order of the
		// named update query.
		String[] asParams = { value.getValue(), value.getKey() };
		Object[] aoParams = null;
		String errMsg = "Failed to execute 'updByKey' on 'GenUtlMapPersistentMap'.";
		resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_UPDBYKEY, aiParams, asParams, aoParams, errMsg);
		// Updating a key that has no row throws instead of returning 0.
		if(resUpd == 0)
		{
			throw new AustinException(errMsg);
		}
		return resUpd;
	}

	
	public static GenUtlMapPersistentMap getByKey(IDBContext dbCtx,String key, int companyId) throws AustinException {
		
		int[] aiParams = { companyId };
		String[] asParams = { key };
		Object[] aoParams = null;
		String errMsg = "Failed to execute 'getByKey' on 'GenUtlMapPersistentMap'.";
		IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_GETBYKEY, aiParams, asParams, aoParams);		
		q.setErrMsg(errMsg);
		GenUtlMapPersistentMap[] res=(GenUtlMapPersistentMap[])q.execute(inst());
		// No row gives null, one row gives that record, and more than one throws. The unique
		// constraint on key and company id should keep the last case from occurring.
		if(res.length==1)
		{
			return res[0];
		}
		else if( res.length>1)
		{
			throw new AustinException("Too many values returned by GenUtlMapPersistentMap.getByKey(...).");
		}
		else
		{
			return null;
		}
	}

}
