/*
 * Describes the tctg_csm_category_spec_map table and reads and writes its rows. A static
 * initializer fills shared maps with the seven integer column definitions, the table's drop,
 * create and synonym SQL, and six non-unique indexes, which the IGenDBTable getters hand out by
 * name. As an IRsProcessor, one shared instance turns each result-set row into a
 * GenCtgCsmCategorySpecMap, mapping SQL NULL to -1, and returns them as a typed array. Static
 * helpers bind int parameters in a fixed order to named queries in QueryXML and run them through
 * an IDBContext. They run either as updates that return a row count or as queries read back by
 * that shared instance.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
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

public class GenCtgCsmCategorySpecMapTable implements IRsProcessor, IGenDBTable 
{
	//Logger
	private static Logger logger =  Logger.getLogger(GenCtgCsmCategorySpecMapTable.class.getName());
	
	/**
	 * Maps each index name to its column names, in upper case and in key order. It is filled once
	 * by the static block and returned as-is by getIndexes, so any change a caller makes is seen
	 * by every caller.
	 */
	public static HashMap indexes = null;
	/**
	 * Index names in the order they are added, ICTG_CSM_0 through ICTG_CSM_5, for callers that
	 * need a stable order, which the HashMap does not give.
	 */
	public static ArrayList indexList = null;
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, in the same order as the columns in the
	 * create statement and as the positions processRecord reads.
	 */
	public static ArrayList tableColumns = null;
	/**
	 * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT SQL text, read by getDropSql,
	 * getCreateSql and getSynonymSql.
	 */
	public static HashMap tableInfo = null;
	/**
	 * Maps each index name to its own map with TYPE, DROP_STMT and CREATE_STMT, read by
	 * getIndexType, getIndexDropSql and getIndexCreateSql.
	 */
	public static HashMap indexInfo = null;

	// Start of SequenceTable definition 
	  static final int UNSET_OWN_CURRENT_VALUE=-1; 
	  /**
	   * Starts at UNSET_OWN_CURRENT_VALUE, as does m_lastAllocatedValue below; SEQUENCE_INCREMENT
	   * fixes the step at 1.
	   */
	  private static int m_currentValue=UNSET_OWN_CURRENT_VALUE; 
	  static int m_lastAllocatedValue=UNSET_OWN_CURRENT_VALUE; 
	  static final int SEQUENCE_INCREMENT=1; 
	  // End of SequenceTable definition 
	 
	private Object[] _arrayTypeObj;
	/**
	 * The singleton instance of this generated table RsProcessor, the table name is tctg_csm_category_spec_map
	 */
	private static GenCtgCsmCategorySpecMapTable _inst = new GenCtgCsmCategorySpecMapTable();

	// Initialize Indexes HashMap
	static 
	{
		// Runs once at class load, after the singleton above has been built. Every getter below
		// reads what this block stores, and nothing in this class changes those entries
		// afterwards.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		// Store column definitions
		HashMap map = null;
		/* Table Column definition */ 
		map = new HashMap();
		// LENGTH is kept as text: plain integer columns store "9", while the two version columns
		// below store "9, 0".
		map.put("NAME","csm_company_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_cat_tree_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_category_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_spec_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_filter_catalog_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_version_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9, 0");
		tableColumns.add(map);
		map = null;

		/* Table Column definition */ 
		map = new HashMap();
		map.put("NAME","csm_next_version_id");
		map.put("TYPE", "integer");
		map.put("LENGTH", "9, 0");
		tableColumns.add(map);
		map = null;


		// The SQL keeps its leading newlines and trailing semicolon. The {0} after the column list
		// in the create statement is left unfilled here, for the caller to substitute.
		tableInfo.put("DROP_STMT","\n drop table tctg_csm_category_spec_map;");
		tableInfo.put("CREATE_STMT","\n create table tctg_csm_category_spec_map\n ( \n     csm_company_id                integer,\n     csm_cat_tree_id               integer,\n     csm_category_id               integer,\n     csm_spec_id                   integer,\n     csm_filter_catalog_id         integer,\n     csm_version_id                integer,\n     csm_next_version_id           integer\n ) {0};\n \n ");
		// The synonym script drops the short name csm before recreating it as an alias of the
		// table, so this one string holds two statements.
		tableInfo.put("SYNONYM_STMT","\n drop synonym csm;\n create synonym csm for tctg_csm_category_spec_map;\n \n ");
		
		// Store index information
		ArrayList indexColumn = null;
		java.util.HashMap indexData = null;
		
		// Each index follows the same steps: a fresh column list and data map, the name added to
		// indexes, indexList and indexInfo, then the type and the drop and create SQL stored.
		// Reusing the previous list or map instead of a new one would make two index names share
		// one entry.
		indexColumn = new ArrayList();
		indexData = new HashMap();
		indexColumn.add("CSM_COMPANY_ID");
		indexes.put("ICTG_CSM_0", indexColumn);
		indexList.add("ICTG_CSM_0");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_0;");
		indexData.put("CREATE_STMT", "create index ictg_csm_0 on tctg_csm_category_spec_map (\n         csm_company_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_0", indexData);

		// The column order here matches the create statement and leads with csm_spec_id, the first
		// value getBySpec binds.
		indexColumn = new ArrayList();
		indexData = new HashMap();
		indexColumn.add("CSM_SPEC_ID");
		indexColumn.add("CSM_NEXT_VERSION_ID");
		indexColumn.add("CSM_VERSION_ID");
		indexColumn.add("CSM_COMPANY_ID");
		indexColumn.add("CSM_CAT_TREE_ID");
		indexColumn.add("CSM_FILTER_CATALOG_ID");
		indexes.put("ICTG_CSM_1", indexColumn);
		indexList.add("ICTG_CSM_1");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_1;");
		indexData.put("CREATE_STMT", "create index ictg_csm_1 on tctg_csm_category_spec_map (\n         csm_spec_id,\n         csm_next_version_id,\n         csm_version_id,\n         csm_company_id,\n         csm_cat_tree_id,\n         csm_filter_catalog_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_1", indexData);

		indexColumn = new ArrayList();
		indexData = new HashMap();
		// Leads with csm_filter_catalog_id, the first value delByCatalog binds.
		indexColumn.add("CSM_FILTER_CATALOG_ID");
		indexColumn.add("CSM_NEXT_VERSION_ID");
		indexColumn.add("CSM_VERSION_ID");
		indexColumn.add("CSM_COMPANY_ID");
		indexColumn.add("CSM_SPEC_ID");
		indexes.put("ICTG_CSM_2", indexColumn);
		indexList.add("ICTG_CSM_2");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_2;");
		indexData.put("CREATE_STMT", "create index ictg_csm_2 on tctg_csm_category_spec_map (\n         csm_filter_catalog_id,\n         csm_next_version_id,\n         csm_version_id,\n         csm_company_id,\n         csm_spec_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_2", indexData);

		indexColumn = new ArrayList();
		indexData = new HashMap();
		// Leads with csm_cat_tree_id, the first value delByCategoryTree binds.
		indexColumn.add("CSM_CAT_TREE_ID");
		indexColumn.add("CSM_NEXT_VERSION_ID");
		indexColumn.add("CSM_VERSION_ID");
		indexColumn.add("CSM_FILTER_CATALOG_ID");
		indexColumn.add("CSM_COMPANY_ID");
		indexColumn.add("CSM_SPEC_ID");
		indexes.put("ICTG_CSM_3", indexColumn);
		indexList.add("ICTG_CSM_3");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_3;");
		indexData.put("CREATE_STMT", "create index ictg_csm_3 on tctg_csm_category_spec_map (\n         csm_cat_tree_id,\n         csm_next_version_id,\n         csm_version_id,\n         csm_filter_catalog_id,\n         csm_company_id,\n         csm_spec_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_3", indexData);

		indexColumn = new ArrayList();
		indexData = new HashMap();
		// Leads with csm_category_id, like ICTG_CSM_5 below. It adds csm_filter_catalog_id and
		// csm_spec_id and puts the next version before the current one.
		indexColumn.add("CSM_CATEGORY_ID");
		indexColumn.add("CSM_NEXT_VERSION_ID");
		indexColumn.add("CSM_VERSION_ID");
		indexColumn.add("CSM_FILTER_CATALOG_ID");
		indexColumn.add("CSM_COMPANY_ID");
		indexColumn.add("CSM_SPEC_ID");
		indexes.put("ICTG_CSM_4", indexColumn);
		indexList.add("ICTG_CSM_4");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_4;");
		indexData.put("CREATE_STMT", "create index ictg_csm_4 on tctg_csm_category_spec_map (\n         csm_category_id,\n         csm_next_version_id,\n         csm_version_id,\n         csm_filter_catalog_id,\n         csm_company_id,\n         csm_spec_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_4", indexData);

		indexColumn = new ArrayList();
		indexData = new HashMap();
		indexColumn.add("CSM_CATEGORY_ID");
		indexColumn.add("CSM_VERSION_ID");
		indexColumn.add("CSM_NEXT_VERSION_ID");
		indexColumn.add("CSM_COMPANY_ID");
		indexes.put("ICTG_CSM_5", indexColumn);
		indexList.add("ICTG_CSM_5");
		indexData.put("TYPE", "NON_UNIQUE_INDEX");
		indexData.put("DROP_STMT", "drop index ictg_csm_5;");
		indexData.put("CREATE_STMT", "create index ictg_csm_5 on tctg_csm_category_spec_map (\n         csm_category_id,\n         csm_version_id,\n         csm_next_version_id,\n         csm_company_id\n )\n {0};");
		indexInfo.put("ICTG_CSM_5", indexData);

		// Clearing the locals leaves the stored entries intact, since the maps still hold their
		// own references.
		indexColumn = null;
		indexData = null;
	}
	
	// Column Constants definition
	/** Company_id Default Value**/
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/** cat_tree_id Default Value**/
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
	/** category_id Default Value**/
	public static int CATEGORY_ID_DEFAULT_VALUE = -1;
	/** spec_id Default Value**/
	public static int SPEC_ID_DEFAULT_VALUE = -1;
	/** filter_catalog_id Default Value**/
	public static int FILTER_CATALOG_ID_DEFAULT_VALUE = -1;
	/** version_id Default Value**/
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	/** next_version_id Default Value**/
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	/**
	 * constructor
	 */
	public GenCtgCsmCategorySpecMapTable()
	{
		// Uses the row class's EMPTY_ARRAY only as a type template, so that process can produce a
		// GenCtgCsmCategorySpecMap[]. The constructor reads none of the static maps, so the
		// singleton can be built before the static block fills them.
		_arrayTypeObj = GenCtgCsmCategorySpecMap.EMPTY_ARRAY;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
	 */
	public String getTableName()
	{
		return "tctg_csm_category_spec_map";
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
	 */
	public ArrayList getColumns()
	{
		// Returns the shared list itself, not a copy, so a change made through it affects every
		// other caller.
		return tableColumns;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
	 */
	public HashMap getIndexes()
	{
		return indexes;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
	 */
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(String indexName)
	 */
	public String getIndexType(String indexName)
	{
	    String indexType = null;
	    java.util.HashMap indexData = null;
	    
	    // An unknown name finds no entry and yields null rather than an exception; every index
	    // defined here has the type NON_UNIQUE_INDEX.
	    indexData = (java.util.HashMap)indexInfo.get(indexName);
		if(indexData != null)
		{
			indexType = (String)indexData.get("TYPE");
		}
		return indexType;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(String indexName)
	 */
	public boolean isIndexUnique(String indexName)
	{
	    String indexType = null;
	    
	    indexType = getIndexType(indexName);
	    
		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so all six indexes here give false. An
		// unknown name also gives false, because its type is null.
		return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(String indexName)
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		// Goes through getIndexes rather than the field, and gives null for a name that is not
		// defined.
		return (ArrayList)getIndexes().get(indexName); 
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
	 */
	public String getDropSql()
	{
		String stmnt = null;
		// The static block sets tableInfo, so this check only matters if the public field is later
		// set to null; in that case null is returned.
		if(tableInfo != null)
		{
			stmnt = (String)tableInfo.get("DROP_STMT");
		}
		return stmnt;
	}

	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
	 */
	public String getCreateSql()
	{
		String stmnt = null;
		if(tableInfo != null)
		{
			stmnt = (String)tableInfo.get("CREATE_STMT");
		}
		return stmnt;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
	 */
	public String getSynonymSql()
	{
		String stmnt = null;
		if(tableInfo != null)
		{
			stmnt = (String)tableInfo.get("SYNONYM_STMT");
		}
		return stmnt;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(String indexName)
	 */
	public String getIndexDropSql(String indexName)
	{
	    String stmnt = null;
	    java.util.HashMap indexData = null;
	    
	    // Looks up the per-index map; an unknown index name returns null instead of a drop
	    // statement.
	    indexData = (java.util.HashMap)indexInfo.get(indexName);
		if(indexData != null)
		{
			stmnt = (String)indexData.get("DROP_STMT");
		}
		return stmnt;
	}
	
	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(String indexName)
	 */
	public String getIndexCreateSql(String indexName)
	{
	    String stmnt = null;
	    java.util.HashMap indexData = null;
	    
	    // Works like getIndexDropSql but returns the create text, which still contains the
	    // unfilled {0}.
	    indexData = (java.util.HashMap)indexInfo.get(indexName);
		if(indexData != null)
		{
			stmnt = (String)indexData.get("CREATE_STMT");
		}
		return stmnt;
	}
	
	/**
	 * instance (RsProcessor)
	 * @return instance IRsProcessor
	 */
	public static IRsProcessor inst()
	{
		// Returns the one shared processor. It holds only the type template array, so a single
		// instance can serve every query.
		return _inst;
	}

	/**
	 * Process a ResultSet into a GenCtgCsmCategorySpecMap[]
	 * @param rs The ResultSet to process
	 * @return a GenCtgCsmCategorySpecMap[]
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
	    ArrayList list = new ArrayList();
		Object res = null;
	    int i = 0;
	    
	    // Reading the rows is timed between beginIteration and endIteration on the current
	    // thread's perf log, and both calls use the same label.
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	    while (rs.next())
	    {
	        i++;
			res = processRecord(rs);
	        // processRecord as shown always builds a new object, so this check drops a row only if
	        // processRecord returns null.
	        if (res != null)
	        {
	        	list.add(res);
	        }
	    }
	    // Passing the typed template makes toArray return a GenCtgCsmCategorySpecMap[] rather than
	    // an Object[], which is what lets the query helpers cast the result.
	    res = list.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

	    return res;
	}
	
	/**
	 * Process a Resultset into a GenCtgCsmCategorySpecMap
	 * @param rs The ResultSet to process
	 * @return a GenCtgCsmCategorySpecMap
	 */
	public static GenCtgCsmCategorySpecMap processRecord(ResultSet rs) throws AustinException, SQLException
	{
	    // getInt returns 0 for SQL NULL, so each column is read once, and only a 0 leads to a
	    // wasNull call, made right after that column's read, to tell a real zero from NULL. A NULL
	    // becomes the matching -1 default. Example: a NULL in column 6 gives 0, wasNull is true,
	    // so the version id is -1; a stored 0 stays 0; a stored 42 is kept without calling
	    // wasNull. Columns are read by position 1 to 7, so the query must select company, tree,
	    // category, spec, filter catalog, version and next version, in that order.
	    int temp = -1;
	    return new GenCtgCsmCategorySpecMap(
			((temp = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(2)) == 0 ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(3)) == 0 ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(4)) == 0 ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(5)) == 0 ? (rs.wasNull() ? FILTER_CATALOG_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : temp) : temp),
			((temp = rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : temp) : temp));

	}
	
	/**
	 * execute given query
	 * @param query 
	 * @return an array of GenCtgCsmCategorySpecMap
	 */
	public static GenCtgCsmCategorySpecMap[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, String query) throws AustinException {
		// Runs SQL text supplied by the caller, with no bound parameters, and reads every row
		// through the shared processor. The cast holds because process returns a typed array.
		GenCtgCsmCategorySpecMap[] ret = (GenCtgCsmCategorySpecMap[]) dbCtx.newQuery(query).execute(GenCtgCsmCategorySpecMapTable.inst());
		return ret;
	}
	

	/**
	 * insert a row in the table
	 * @return int number of records impacted
	 */
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenCtgCsmCategorySpecMap argVal) throws AustinException {
		int resUpd = 0;

		GenCtgCsmCategorySpecMap mrow = (GenCtgCsmCategorySpecMap) argVal;
		// The localized failure message is built before the update runs and serves both
		// executeUpdate and the exception thrown below.
		String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCsmCategorySpecMap"}).toString(); 
		
		// This order must match the parameter markers of the named insert query: company, tree,
		// category, spec, filter catalog, version, next version.
		int[] paramsInt = {
			mrow.getCompanyId(),
			mrow.getCatTreeId(),
			mrow.getCategoryId(),
			mrow.getSpecId(),
			mrow.getFilterCatalogId(),
			mrow.getVersionId(),
			mrow.getNextVersionId()
		};
		String[] paramsString = (String[])null;
		Object[] paramsObj = (Object[])null;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT, paramsInt, paramsString, paramsObj, msg);
		// Unlike the delete helpers, an insert that reports zero affected rows counts as a failure
		// and raises an AustinException with the same message.
		if (resUpd == 0)
		{
			throw new AustinException(msg);				
		}
		return resUpd;
	}


	/**
	 * generated procedure delByCatalog
	 */
    public static int delByCatalog(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int filterCatalogId, int companyId) throws AustinException {
        int resUpd = 0;
        // Binds filterCatalogId, then companyId, and returns how many rows were affected; 0 is
        // returned as is, not treated as an error.
        int[] paramsInt = { filterCatalogId, companyId };
        String[] paramsString = (String[])null;
        Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'delByCatalog' on 'GenCtgCsmCategorySpecMap'."; 
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG, paramsInt, paramsString, paramsObj, msg);
        return resUpd;
    }

	/**
	 * generated procedure delByCategoryTree
	 */
    public static int delByCategoryTree(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int catTreeId, int companyId) throws AustinException {
        int resUpd = 0;
        // Binds catTreeId, then companyId; a count of 0 is returned as is.
        int[] paramsInt = { catTreeId, companyId };
        String[] paramsString = (String[])null;
        Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'delByCategoryTree' on 'GenCtgCsmCategorySpecMap'."; 
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE, paramsInt, paramsString, paramsObj, msg);
        return resUpd;
    }

	/**
	 * generated procedure delByCategory
	 */
    public static int delByCategory(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int categoryId, int companyId) throws AustinException {
        int resUpd = 0;
        // Binds categoryId before companyId, the opposite order to the company-first
        // delByIdVersion below.
        int[] paramsInt = { categoryId, companyId };
        String[] paramsString = (String[])null;
        Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'delByCategory' on 'GenCtgCsmCategorySpecMap'."; 
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORY, paramsInt, paramsString, paramsObj, msg);
        return resUpd;
    }

	/**
	 * generated procedure delByIdVersion
	 */
    public static int delByIdVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException {
        int resUpd = 0;
        // Company comes first here, unlike the first three delete helpers; all four values go to
        // the named query in this order.
        int[] paramsInt = { companyId, categoryId, versionId, nextVersionId };
        String[] paramsString = (String[])null;
        Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'delByIdVersion' on 'GenCtgCsmCategorySpecMap'."; 
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION, paramsInt, paramsString, paramsObj, msg);
        return resUpd;
    }

	/**
	 * generated procedure delByIdNextVersion
	 */
    public static int delByIdNextVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int categoryId, int nextVersionId) throws AustinException {
        int resUpd = 0;
        // Uses the same company-first order as delByIdVersion, but without versionId.
        int[] paramsInt = { companyId, categoryId, nextVersionId };
        String[] paramsString = (String[])null;
        Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'delByIdNextVersion' on 'GenCtgCsmCategorySpecMap'."; 
        resUpd =  dbCtx.executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION, paramsInt, paramsString, paramsObj, msg);
        return resUpd;
    }

	/**
	 * generated procedure getByCategory
	 */
	public static GenCtgCsmCategorySpecMap[] getByCategory(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int categoryId, int companyId, int versionId, int nextVersionId) throws AustinException {
		GenCtgCsmCategorySpecMap[] res = null; 
		// Values go to the named query in this order. setErrMsg puts the error text on the query
		// before it runs, and the shared processor turns the returned rows into the typed array.
		int[] paramsInt = { categoryId, companyId, versionId, nextVersionId };
		String[] paramsString = (String[])null;
		Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'getByCategory' on 'GenCtgCsmCategorySpecMap'."; 
		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY, paramsInt, paramsString, paramsObj);
		q.setErrMsg(msg);
		res = (GenCtgCsmCategorySpecMap[])q.execute(GenCtgCsmCategorySpecMapTable.inst());
		return res;
	}

	/**
	 * generated procedure getByCategoryCatalog
	 */
	public static GenCtgCsmCategorySpecMap[] getByCategoryCatalog(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int categoryId, int filterCatalogId, int companyId, int versionId, int nextVersionId) throws AustinException {
		GenCtgCsmCategorySpecMap[] res = null; 
		// Follows the same pattern as getByCategory, with filterCatalogId second among the five
		// bound values.
		int[] paramsInt = { categoryId, filterCatalogId, companyId, versionId, nextVersionId };
		String[] paramsString = (String[])null;
		Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'getByCategoryCatalog' on 'GenCtgCsmCategorySpecMap'."; 
		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG, paramsInt, paramsString, paramsObj);
		q.setErrMsg(msg);
		res = (GenCtgCsmCategorySpecMap[])q.execute(GenCtgCsmCategorySpecMapTable.inst());
		return res;
	}

	/**
	 * generated procedure getBySpec
	 */
	public static GenCtgCsmCategorySpecMap[] getBySpec(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int specId, int companyId, int versionId, int nextVersionId) throws AustinException {
		GenCtgCsmCategorySpecMap[] res = null; 
		// Follows the same pattern, keyed first by specId, the leading column of index ICTG_CSM_1.
		int[] paramsInt = { specId, companyId, versionId, nextVersionId };
		String[] paramsString = (String[])null;
		Object[] paramsObj = (Object[])null;
		String msg = "Failed to execute 'getBySpec' on 'GenCtgCsmCategorySpecMap'."; 
		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC, paramsInt, paramsString, paramsObj);
		q.setErrMsg(msg);
		res = (GenCtgCsmCategorySpecMap[])q.execute(GenCtgCsmCategorySpecMapTable.inst());
		return res;
	}

}
