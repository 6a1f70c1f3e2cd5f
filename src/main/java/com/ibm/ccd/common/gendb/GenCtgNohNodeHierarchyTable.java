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
 * Table definition and row mapper for tctg_noh_node_hierarchy. The index, column and DDL metadata
 * is held in static maps filled once when the class loads. The getters hand back those same shared
 * objects, so any change a caller makes is seen by every user of the class.
 */
public class GenCtgNohNodeHierarchyTable implements IRsProcessor,
		IGenDBTable {

	// Declare logger for this class
	private static com.ibm.ccd.common.logger.Logger logger = Logger
			.getLogger(GenCtgNohNodeHierarchyTable.class.getName());

	public static HashMap indexes;

	public static ArrayList indexList;

	public static ArrayList tableColumns;

	public static HashMap tableInfo;

	public static HashMap indexInfo;
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;

	private static GenCtgNohNodeHierarchyTable _inst;


	/**
	 * Constructors
	 */

	public GenCtgNohNodeHierarchyTable() {
		// The element type for toArray in process; without it the result would be an Object[] and
		// the callers' casts would fail.
		_arrayTypeObj = GenCtgNohNodeHierarchy.EMPTY_ARRAY;
	}


	/**
	 * Returns the name of the table.
	 * 
	 * @return tableName The name of the table.
	 */
	public String getTableName() {
		String tableName = "tctg_noh_node_hierarchy";
		return tableName;
	}


	/**
	 * Returns the list of columns for this table.
	 * 
	 * @return tableColumns The list of columns for this table.
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}


	/**
	 * Returns the indexes of this table, mapped to their columns.
	 * 
	 * @return indexes The indexes of this table.
	 */
	public HashMap getIndexes() {
		return indexes;
	}


	/**
	 * Returns the list of index names for this table.
	 * 
	 * @return indexList The list of index names for this table.
	 */
	public ArrayList getIndexList() {
		return indexList;
	}


	/**
	 * Returns the index type for the index name.
	 * 
	 * @param indexName Index name for which index type is required..
	 * @return String Index type for the index name.
	 */
	public String getIndexType(String indexName) {
		// An index name that is not registered gives null rather than an exception.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String indexType = null;
		if (indexStructure != null) {
			indexType = (String) indexStructure.get("TYPE");
		}
		return indexType;
	}


	/**
	 * Checks whether a specific index is unique 
	 * 
	 * @param indexName The name of the index whose uniqueness is checked.
	 * 
	 * @return boolean True if is index is unique. 
	 */
	public boolean isIndexUnique(String indexName) {
		// if indexType is UNIQUE then the given index is unique, 
		// else it is not
		String indexType = getIndexType(indexName);
		// Only UNIQUE_INDEX and UNIQUE_KEY count. A null type from an unknown name returns false,
		// and so does every other type string, including PRIMARY_KEY.
		return 
			"UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
	}


	/**
	 * Returns the columns for an index name.
	 * 
	 * @param indexName The index name of which columns is required.
	 * @return indexColumns A list of Columns for the specified index.
	 */
	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an index name that is not in the map.
		ArrayList indexColumns = (ArrayList) getIndexes().get(indexName);
		return indexColumns;
	}


	/**
	 * Returns the drop Sql for this table.
	 * 
	 * @return String The Sql for deleting this table.
	 */
	public String getDropSql() {
		String dropSql = null;
		// tableInfo is filled in the static block, so this check only matters if a caller has set
		// the public field to null. The same applies to the other tableInfo getters.
		if (tableInfo != null) {
			dropSql = (String) tableInfo.get("DROP_STMT");
		}
		return dropSql;
	}


	/**
	 * Returns the create Sql for this table.
	 * 
	 * @return String The Sql for creating this table.
	 */
	public String getCreateSql() {
		String createSql = null;
		if (tableInfo != null) {
			createSql = (String) tableInfo.get("CREATE_STMT");
		}
		return createSql;
	}


	/**
	 * Returns the synonym creating Sql for this table.
	 * 
	 * @return String The Sql for creating synonym for this table.
	 */
	public String getSynonymSql() {
		String synonymSql = null;
		if (tableInfo != null) {
			synonymSql = (String) tableInfo.get("SYNONYM_STMT");
		}
		return synonymSql;
	}


	/**
	 * @param indexName The index name of which drop sql is required.
	 * @return String The Sql for dropping the index.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String dropSql = null;
		if (indexStructure != null) {
			dropSql = (String) indexStructure.get("DROP_STMT");
		}
		return dropSql;
	}


	/**
	 * @param indexName The index name of which create sql is required.
	 * @return String The Sql for creating the index.
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String createSql = null;
		if (indexStructure != null) {
			createSql = (String) indexStructure.get("CREATE_STMT");
		}
		return createSql;
	}


	/**
	 * Used by the DB Layer. Returns an object for GENCTGNOHNODEHIERARCHYTABLE
	 * 
	 * @return IRsProcessor
	 */
	public static IRsProcessor inst() {
		// A single shared instance is used for every query. That works because process keeps its
		// per-call state in locals and only reads _arrayTypeObj.
		return _inst;
	}


	/**
	 * Implemented method for IRsProcessor Reads a resultset and returns values
	 * in it in the form of a GENCTGNOHNODEHIERARCHY objects.
	 * 
	 * @param rs The ResultSet to process
	 * @return Returns the resultset presented by a GENCTGNOHNODEHIERARCHY object
	 * @exception AustinException
	 * @exception SQLException
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList arList = new ArrayList();
		int totalrows = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			totalrows++;
			GenCtgNohNodeHierarchy arrayEle = processRecord(rs);
			// A null record is dropped, so the array can hold fewer entries than totalrows.
			if (arrayEle != null) {
				arList.add(arrayEle);
			}
		}
		// Passing the zero-length typed array makes the result a GenCtgNohNodeHierarchy[], which
		// the casts in execDynQuery and the getBy methods depend on. With no rows, the shared
		// empty array itself is returned.
		Object rv = arList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");
		return rv;
	}


	/**
	 * Process single record.
	 * 
	 * @param rs The ResultSet to process.
	 * @return Returns a Single GENCTGNOHNODEHIERARCHY object from the ResultSet.
	 * @exception AustinException
	 * @exception SQLException
	 */
	public static GenCtgNohNodeHierarchy processRecord(ResultSet rs)
			throws AustinException, SQLException {
		int integerVal;
		// Positions 1 to 7 are read in the order company, spec, parent node, child node, order,
		// version, next version. This must match both the select list of every query run through
		// this processor and the constructor's parameter order. Moving a column here silently
		// shifts values into the wrong field.
		GenCtgNohNodeHierarchy ele = new GenCtgNohNodeHierarchy(
						
		((integerVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(2)) == 0 && rs.wasNull()) ? SPEC_ID_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(3)) == 0 && rs.wasNull()) ? PARENT_NODE_ID_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(4)) == 0 && rs.wasNull()) ? CHILD_NODE_ID_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(5)) == 0 && rs.wasNull()) ? ORDER_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(6)) == 0 && rs.wasNull()) ? VERSION_ID_DEFAULT_VALUE : integerVal,
						
		((integerVal = rs.getInt(7)) == 0 && rs.wasNull()) ? NEXT_VERSION_ID_DEFAULT_VALUE : integerVal
			
		);
		return ele;
	}


	public static GenCtgNohNodeHierarchy[] execDynQuery(IDBContext dbCtx,
			String query) throws AustinException {
		return (GenCtgNohNodeHierarchy[]) dbCtx.newQuery(query).execute(inst());
	}


	public static int insert(IDBContext dbCtx, GenCtgNohNodeHierarchy argVal)
			throws AustinException {

		// The message is built before the update, so it is available both to executeUpdate and to
		// the zero-row check below.
		String errMsg = AustinContext
				.getCurrentContext()
				.getMessage(
						ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenCtgNohNodeHierarchy" })
				.toString();
		// This order must match the parameter markers of GEN_CTG_NOH_NODE_HIERARCHY_INSERT. Every
		// column is bound as an int, so a -1 default is written as -1, not as NULL.
		int intValues[] = {
						
		argVal.getCompanyId()
					,						
		argVal.getSpecId()
					,						
		argVal.getParentNodeId()
					,						
		argVal.getChildNodeId()
					,						
		argVal.getOrder()
					,						
		argVal.getVersionId()
					,						
		argVal.getNextVersionId()
			
        };
		
        String strValues[] = null;
		Object objValues[] = null;
		
		int ret = 0;
		ret = dbCtx
				.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_INSERT,
						intValues, strValues, objValues, errMsg);
		// Zero affected rows is treated as a failed insert and raised with the same localized
		// message.
		if (ret == 0) {
			throw new AustinException(errMsg);
		}
		return ret;
	}


	public static int delBySpec(IDBContext dbCtx, int companyId,
			int specId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			specId 		

        };
		String strValues[] = null;
		Object objValues[] = null;
		int ret = 0;

		String errMsg = "Failed to execute 'delBySpec' on 'GenCtgNohNodeHierarchy'.";
		// The count of deleted rows is returned, and zero is not treated as an error here, unlike
		// in insert.
		ret = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC, intValues,
				strValues, objValues, errMsg);
		return ret;
	}
	
	
	public static int delBySpecVersion(IDBContext dbCtx, int companyId,
			int specId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			specId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		int ret = 0;

		String errMsg = "Failed to execute 'delBySpecVersion' on 'GenCtgNohNodeHierarchy'.";
		ret = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION, intValues,
				strValues, objValues, errMsg);
		return ret;
	}
	
	public static int delByParentNodeVersion(IDBContext dbCtx, int companyId,
			int parentNodeId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			parentNodeId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		int ret = 0;

		String errMsg = "Failed to execute 'delByParentNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		ret = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION, intValues,
				strValues, objValues, errMsg);
		return ret;
	}
	
	public static int delByChildNodeVersion(IDBContext dbCtx, int companyId,
			int childNodeId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			childNodeId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		int ret = 0;

		String errMsg = "Failed to execute 'delByChildNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		ret = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION, intValues,
				strValues, objValues, errMsg);
		return ret;
	}
	
	
	public static GenCtgNohNodeHierarchy[] getByParentNodeVersion(IDBContext dbCtx, int companyId,
			int parentNodeId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		// The order company, parent node, version, next version must match the markers of the
		// named query. The other getBy and delBy methods follow the same pattern with their own
		// key column.
		int intValues[] = {
						
			companyId 	,						
			parentNodeId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		String errMsg = "Failed to execute 'getByParentNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		
		IQuery qry = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION, 
				intValues, strValues, objValues);
		qry.setErrMsg(errMsg);
		return (GenCtgNohNodeHierarchy[]) qry.execute(inst());
	}
	
	
	public static GenCtgNohNodeHierarchy[] getByChildNodeVersion(IDBContext dbCtx, int companyId,
			int childNodeId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			childNodeId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		String errMsg = "Failed to execute 'getByChildNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		
		IQuery qry = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION, 
				intValues, strValues, objValues);
		qry.setErrMsg(errMsg);
		return (GenCtgNohNodeHierarchy[]) qry.execute(inst());
	}
	
	
	public static GenCtgNohNodeHierarchy[] getBySpecVersion(IDBContext dbCtx, int companyId,
			int specId, 
			int versionId, 
			int nextVersionId) throws AustinException {

		int intValues[] = {
						
			companyId 	,						
			specId 		,						
			versionId 		,						
			nextVersionId 

        };
		String strValues[] = null;
		Object objValues[] = null;
		String errMsg = "Failed to execute 'getBySpecVersion' on 'GenCtgNohNodeHierarchy'.";
		
		IQuery qry = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION, 
				intValues, strValues, objValues);
		qry.setErrMsg(errMsg);
		return (GenCtgNohNodeHierarchy[]) qry.execute(inst());
	}
	
	
	static {
		_inst = new GenCtgNohNodeHierarchyTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		// Add index ICTG_NOH_0
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();
		indexColumns.add("NOH_CHILD_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_0", indexColumns);
		indexList.add("ICTG_NOH_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT",
				"drop index ictg_noh_0;");
		// The {0} slot is part of the stored text and has to be replaced before the statement can
		// run. The column order here must stay the same as the indexColumns list above.
		indexStructure.put("CREATE_STMT",
				"create index ictg_noh_0 on tctg_noh_node_hierarchy (\n         noh_child_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");
		indexInfo.put("ICTG_NOH_0", indexStructure);
		
		
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("NOH_PARENT_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_1", indexColumns);
		indexList.add("ICTG_NOH_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT",
				"drop index ictg_noh_1;");
		indexStructure.put("CREATE_STMT",
				"create index ictg_noh_1 on tctg_noh_node_hierarchy (\n         noh_parent_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");
		indexInfo.put("ICTG_NOH_1", indexStructure);
		
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("NOH_CHILD_NODE_ID");
		indexColumns.add("NOH_PARENT_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_2", indexColumns);
		indexList.add("ICTG_NOH_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT",
				"drop index ictg_noh_2;");
		indexStructure.put("CREATE_STMT",
				"create index ictg_noh_2 on tctg_noh_node_hierarchy (\n         noh_child_node_id,\n         noh_parent_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");
		indexInfo.put("ICTG_NOH_2", indexStructure);
		
	
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		
		// Add a primary key
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_ORDER");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("NOH_0_PK", indexColumns);
		indexList.add("NOH_0_PK");
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT",
				"alter table tctg_noh_node_hierarchy drop \n     constraint noh_0_pk;");
		indexStructure.put("CREATE_STMT",
				"alter table tctg_noh_node_hierarchy add \n     constraint noh_0_pk\n         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id);");
	
		indexInfo.put("NOH_0_PK", indexStructure);

		HashMap columnStructure;
		// Column info for NOH_COMPANY_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_company_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		// The columns are added in the same order as the create statement and the positions read
		// in processRecord.
		tableColumns.add(columnStructure);
		// Column info for NOH_SPEC_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_spec_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);
		// Column info for NOH_PARENT_NODE_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_parent_node_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);
		// Column info for NOH_CHILD_NODE_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_child_node_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);
		
		// Column info for NOH_ORDER
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_order");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);
		// Column info for NOH_VERSION_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_version_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);
		// Column info for NOH_NEXT_VERSION_ID
		columnStructure = new HashMap();
		columnStructure.put("NAME", "noh_next_version_id");
		columnStructure.put("TYPE", "integer");
		columnStructure.put("LENGTH", "9, 0");
		tableColumns.add(columnStructure);


		// Table Information
		tableInfo.put("DROP_STMT", "\n drop table tctg_noh_node_hierarchy;");
		// Company, spec, order and next version are not null because of the primary key. Parent
		// node, child node and version may be NULL, and processRecord reads those as -1.
		tableInfo
				.put("CREATE_STMT",
						"\n create table tctg_noh_node_hierarchy\n ( \n     noh_company_id                integer not null,\n     noh_spec_id                   integer not null,\n     noh_parent_node_id            integer,\n     noh_child_node_id             integer,\n     noh_order                     integer not null,\n     noh_version_id                integer,\n     noh_next_version_id           integer not null,\n     constraint noh_0_pk\n         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id)\n ) {0};\n \n ");

		// The synonym is dropped before it is created, so the two statements must stay in this
		// order.
		tableInfo
				.put("SYNONYM_STMT",
						"\n drop synonym noh;\n create synonym noh for tctg_noh_node_hierarchy;\n \n ");

	}
	
	/**
	 * These defaults are declared after the static block, but the block never reads them. They are
	 * already -1 by the time processRecord can run, because that needs the class to be loaded.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	
	public static int SPEC_ID_DEFAULT_VALUE = -1;
	
	public static int PARENT_NODE_ID_DEFAULT_VALUE = -1;
	
	public static int CHILD_NODE_ID_DEFAULT_VALUE = -1;
	
	public static int ORDER_DEFAULT_VALUE = -1;
	
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	
}


// END OF FILE: GenCtgNohNodeHierarchyTable
