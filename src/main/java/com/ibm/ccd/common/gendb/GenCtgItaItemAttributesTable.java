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
 * Describes table tctg_ita_item_attributes (columns, indexes and DDL text) and reads and writes
 * its rows. One shared instance, returned by inst(), serves as the result set processor. All table
 * metadata lives in static collections that are filled once when the class loads.
 */
public class GenCtgItaItemAttributesTable implements IRsProcessor, IGenDBTable {
	private static com.ibm.ccd.common.logger.Logger logger = Logger
			.getLogger(GenCtgItaItemAttributesTable.class.getName());

	// "Globals"
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;

	final static int SEQUENCE_INCREMENT = 1;

	// Instance
	private Object[] _arrayTypeObj;
	private static GenCtgItaItemAttributesTable _inst;

	// Global initialisation
	static {
		// The shared instance is created before the metadata collections below are assigned, so
		// they are still null at this point. The constructor must not read them.
		_inst = new GenCtgItaItemAttributesTable();

		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		HashMap colInfo;
		ArrayList indexColumns;
		HashMap indexStructure;

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_company_id");
		colInfo.put("TYPE", "integer");
		// LENGTH holds "precision, scale" for numeric types (here "9, 0") and a plain length for
		// varchar (e.g. "4000").
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_catalog_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_item_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_node_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_value_numeric");
		colInfo.put("TYPE", "decimal");
		colInfo.put("LENGTH", "31, 12");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_value_string");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "4000");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_version_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_next_version_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_occurrence_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "ita_value_string_ignorecase");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "4000");
		tableColumns.add(colInfo);

		tableInfo.put("DROP_STMT", "\n drop table tctg_ita_item_attributes;");
		// The column list here must stay in step with tableColumns above. The {0} placeholder must
		// be replaced with the dataspace clause before the statement is run.
		tableInfo
				.put(
						"CREATE_STMT",
						"\n create table tctg_ita_item_attributes\n ( \n     ita_company_id                integer,\n     ita_catalog_id                integer,\n     ita_item_id                   integer,\n     ita_node_id                   integer,\n     ita_value_numeric             decimal(31, 12),\n     ita_value_string              varchar(4000),\n     ita_version_id                integer,\n     ita_next_version_id           integer,\n     ita_occurrence_id             integer,\n     ita_value_string_ignorecase   varchar(4000)\n ) {0};\n \n ");
		// This text holds two statements in order: it drops the synonym ita and then creates it
		// again for the table.
		tableInfo
				.put(
						"SYNONYM_STMT",
						"\n drop synonym ita;\n create synonym ita for tctg_ita_item_attributes;\n \n ");

		// ***************************************************************************
		// Index ICTG_ITA_0
		// ***************************************************************************

		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		// Index names are stored in upper case as keys of indexes and indexInfo, while the DDL
		// uses lower case. Lookups must pass the upper-case name, e.g. "ICTG_ITA_0".
		indexColumns.add("ITA_ITEM_ID");
		indexColumns.add("ITA_NEXT_VERSION_ID");
		indexColumns.add("ITA_VERSION_ID");
		indexColumns.add("ITA_CATALOG_ID");
		indexColumns.add("ITA_NODE_ID");
		indexColumns.add("ITA_OCCURRENCE_ID");

		indexes.put("ICTG_ITA_0", indexColumns);
		// indexList keeps the indexes in definition order, since the indexes HashMap has no order.
		indexList.add("ICTG_ITA_0");

		// All four indexes of this table are NON_UNIQUE_INDEX, so isIndexUnique returns false for
		// each of them.
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ita_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_ita_0 on tctg_ita_item_attributes (\n"
						+ "         ita_item_id,\n"
						+ "         ita_next_version_id,\n"
						+ "         ita_version_id,\n"
						+ "         ita_catalog_id,\n"
						+ "         ita_node_id,\n"
						+ "         ita_occurrence_id\n" + " )\n {0};");

		indexInfo.put("ICTG_ITA_0", indexStructure);

		// ***************************************************************************
		// Index ICTG_ITA_1
		// ***************************************************************************

		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("ITA_NODE_ID");
		indexColumns.add("ITA_VALUE_NUMERIC");
		indexColumns.add("ITA_NEXT_VERSION_ID");
		indexColumns.add("ITA_VERSION_ID");
		indexColumns.add("ITA_CATALOG_ID");
		indexColumns.add("ITA_OCCURRENCE_ID");
		indexColumns.add("ITA_ITEM_ID");

		indexes.put("ICTG_ITA_1", indexColumns);
		indexList.add("ICTG_ITA_1");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ita_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_ita_1 on tctg_ita_item_attributes (\n"
						+ "         ita_node_id,\n"
						+ "         ita_value_numeric,\n"
						+ "         ita_next_version_id,\n"
						+ "         ita_version_id,\n"
						+ "         ita_catalog_id,\n"
						+ "         ita_occurrence_id,\n"
						+ "         ita_item_id\n" + " )\n {0};");

		indexInfo.put("ICTG_ITA_1", indexStructure);

		// ***************************************************************************
		// Index ICTG_ITA_2
		// ***************************************************************************

		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("ITA_NODE_ID");
		indexColumns.add("ITA_VALUE_STRING");
		indexColumns.add("ITA_NEXT_VERSION_ID");
		indexColumns.add("ITA_VERSION_ID");
		indexColumns.add("ITA_CATALOG_ID");
		indexColumns.add("ITA_OCCURRENCE_ID");
		indexColumns.add("ITA_ITEM_ID");

		indexes.put("ICTG_ITA_2", indexColumns);
		indexList.add("ICTG_ITA_2");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ita_2;");
		indexStructure.put("CREATE_STMT", "create index ictg_ita_2 on tctg_ita_item_attributes (\n"
						+ "         ita_node_id,\n"
						+ "         ita_value_string,\n"
						+ "         ita_next_version_id,\n"
						+ "         ita_version_id,\n"
						+ "         ita_catalog_id,\n"
						+ "         ita_occurrence_id,\n"
						+ "         ita_item_id\n" + " )\n {0};");

		indexInfo.put("ICTG_ITA_2", indexStructure);

		// ***************************************************************************
		// Index ICTG_ITA_3
		// ***************************************************************************

		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("ITA_NODE_ID");
		indexColumns.add("ITA_VALUE_STRING_IGNORECASE");
		indexColumns.add("ITA_NEXT_VERSION_ID");
		indexColumns.add("ITA_VERSION_ID");
		indexColumns.add("ITA_CATALOG_ID");
		indexColumns.add("ITA_OCCURRENCE_ID");
		indexColumns.add("ITA_ITEM_ID");

		indexes.put("ICTG_ITA_3", indexColumns);
		indexList.add("ICTG_ITA_3");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ita_3;");
		indexStructure.put("CREATE_STMT", "create index ictg_ita_3 on tctg_ita_item_attributes (\n"
						+ "         ita_node_id,\n"
						+ "         ita_value_string_ignorecase,\n"
						+ "         ita_next_version_id,\n"
						+ "         ita_version_id,\n"
						+ "         ita_catalog_id,\n"
						+ "         ita_occurrence_id,\n"
						+ "         ita_item_id\n" + " )\n {0};");

		indexInfo.put("ICTG_ITA_3", indexStructure);
	}



	// Constructor
	/**
	 * *****************************************************************************
	 * Creates a table instance; the shared instance is returned by inst().
	 * ******************************************************************************
	 */
	public GenCtgItaItemAttributesTable() {
		// initialize array type object needed for the toArray method
		_arrayTypeObj = GenCtgItaItemAttributes.EMPTY_ARRAY;
	}


	// tableName
	/**
	 * *****************************************************************************
	 * Returns the table name.
	 * ******************************************************************************
	 */
	public String getTableName() {
		return "tctg_ita_item_attributes";
	}

	/**
	 * @return Returns the tableColumns.
	 * Returns an ArrayList of HashMap objects. 
	 * Each HashMap object contains the attributes for one column of the table.
	 */
	public ArrayList getColumns() {
		// This is the shared static list itself, not a copy. A change made by one caller is seen
		// by every user of this class.
		return tableColumns;
	}

	/**
	 * @return Returns the indexes.
	 * Returns a HashMap with index name as the key and an ArrayList 
	 * of index columns (in index order) as the value.
	 */
	public HashMap getIndexes() {
		// This is the shared static map itself, not a copy.
		return indexes;
	}
	
	/**
	 * @return Returns the index names.
	 * Returns an ArrayList of index names.
	 */
	public ArrayList getIndexList() {
		// This is the shared static list itself, not a copy.
		return indexList;
	}

	/**
	 * Returns the type of the index represented by the inputted index name.
	 * If indexName is null, then null will be returned.
	 * @param indexName
	 * @return String
	 */
	public String getIndexType(String indexName) {
		// An unknown or null name finds no entry and yields null, because HashMap accepts a null
		// key.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			return (String) indexStructure.get("TYPE");
		}
		else {
			return null;
		}
	}

	/**
	 * Returns true if the index represented by the inputted index name 
	 * is a unique index.  Returns false otherwise.
	 * @param indexName
	 * @return boolean
	 */
	public boolean isIndexUnique(String indexName) {
		String indexType = getIndexType(indexName);
		// Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index has a null
		// type and gives false.
		if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns the index columns (an ArrayList of the columns in index order)
	 * for the index represented by the inputted index name.
	 * @param indexName
	 * @return ArrayList
	 */
	public ArrayList getIndexColumns(String indexName) {
		// This returns the shared column list for the index, not a copy. An unknown name gives
		// null.
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * Returns the drop SQL statement for the table represented by this class.
	 * @return String
	 */
	public String getDropSql() {
		String table = null;
		if (tableInfo != null) {
			table = (String) tableInfo.get("DROP_STMT");
		}
		return table;
	}

	/**
	 * Returns the create SQL statement for the table represented by this class,
	 * with a {0} placeholder for the dataspace clause.
	 * @return String
	 */
	public String getCreateSql() {
		String table = null;
		if (tableInfo != null) {
			table = (String) tableInfo.get("CREATE_STMT");
		}
		return table;
	}

	/**
	 * Returns the synonym SQL statement for the table represented by this class.
	 * @return String
	 */
	public String getSynonymSql() {
		String table = null;
		if (tableInfo != null) {
			table = (String) tableInfo.get("SYNONYM_STMT");
		}
		return table;
	}

	/**
	 * Returns the drop SQL statement for the index represented by the inputted
	 * index name.  If the index is unknown, then null will be returned.
	 * @param indexName
	 * @return String
	 */
	public String getIndexDropSql(String indexName) {
		String index = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			index = (String) indexStructure.get("DROP_STMT");
		}
		return index;
	}

	/**
	 * Returns the create SQL statement for the index represented by the inputted
	 * index name, with a {0} placeholder for the dataspace clause.
	 * If the index is unknown, then null will be returned.
	 * @param indexName
	 * @return String
	 */
	public String getIndexCreateSql(String indexName) {
		String index = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			index = (String) indexStructure.get("CREATE_STMT");
		}
		return index;
	}

	/*
	 * This is the actual instance that gets passed to execute/executeBatch.
	 */
	/**
	 * *****************************************************************************
	 * Returns the shared instance
	 * ******************************************************************************
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * *****************************************************************************
	 * Processes the Result Set. Traverses the rows of the result set,
	 * converts each one into a record and returns the records as an array.
	 * ******************************************************************************
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		
		ArrayList valueVec = new ArrayList();
		int rsIndex = 0;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
				"RsProcessor::ReadingResultSet");
		while (rs.next()) { 
			rsIndex++;
			GenCtgItaItemAttributes result = processRecord(rs);
			if (result != null) valueVec.add(result);
		}
		
		// Passing a typed empty array makes toArray allocate a result of that array's runtime
		// type, which the GenCtgItaItemAttributes[] casts in the callers rely on. An empty result
		// set yields an empty array, never null.
		Object[] valueArr = valueVec.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
				"RsProcessor::ReadingResultSet");
		return valueArr;
	} 


	// Process the next entry in the result set
	public static GenCtgItaItemAttributes processRecord(ResultSet rs) 
		throws AustinException, SQLException 
	{
		int value;
		String sValue;

		// rs.getInt returns 0 for SQL NULL, so each integer column checks wasNull only when the
		// value read is 0. A real 0 stays 0, while NULL becomes that column's default of -1.
		// Columns are read by position 1 to 10, so every query whose rows come here must select
		// them in the order of tableColumns. The decimal column is read as text and parsed into a
		// double, and text that is not a number throws NumberFormatException. NULL becomes
		// VALUE_NUMERIC_DEFAULT_VALUE, which is Double.MIN_VALUE: the smallest positive double
		// (about 4.9E-324), not the most negative one. NULL strings become "".
		GenCtgItaItemAttributes result = new GenCtgItaItemAttributes(
				((value = rs.getInt(1)) == 0 ? ((rs.wasNull() == true) ? COMPANY_ID_DEFAULT_VALUE : value) : value),
				((value = rs.getInt(2)) == 0 ? ((rs.wasNull() == true) ? CATALOG_ID_DEFAULT_VALUE : value) : value),
				((value = rs.getInt(3)) == 0 ? ((rs.wasNull() == true) ? ITEM_ID_DEFAULT_VALUE : value) : value),
				((value = rs.getInt(4)) == 0 ? ((rs.wasNull() == true) ? NODE_ID_DEFAULT_VALUE : value) : value),
				((sValue = rs.getString(5)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble("" + sValue)),
				((sValue = rs.getString(6)) == null ? VALUE_STRING_DEFAULT_VALUE : sValue),
				((value = rs.getInt(7)) == 0 ? ((rs.wasNull() == true) ? VERSION_ID_DEFAULT_VALUE : value) : value),
				((value = rs.getInt(8)) == 0 ? ((rs.wasNull() == true) ? NEXT_VERSION_ID_DEFAULT_VALUE : value) : value),
				((value = rs.getInt(9)) == 0 ? ((rs.wasNull() == true) ? OCCURRENCE_ID_DEFAULT_VALUE : value) : value),
				((sValue = rs.getString(10)) == null ? VALUE_STRING_IGNORECASE_DEFAULT_VALUE : sValue)
		);

		return result;
	}


	/**
	 * *****************************************************************************
	 * Executes the specified query and returns the query results. 
	 * If multiple rows exist that meet the query criteria, 
	 * the result contains all of the rows found. 
	 * ******************************************************************************
	 */
	public static GenCtgItaItemAttributes[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		IQuery iQuery = dbCtx.newQuery(query);
		// The query text is used as given, and its rows are read by processRecord by position. The
		// query must therefore select all ten columns in tableColumns order.
		return (GenCtgItaItemAttributes[])iQuery.execute(inst());
	}


	/**
	 * *****************************************************************************
	 * Inserts a record to the database.
	 * ******************************************************************************
	 */
	public static int insert(
		IDBContext dbCtx,
		GenCtgItaItemAttributes argVal
		)
		throws AustinException
	{
		int resUpd = 0;
		// The message is built before the update so the same text serves both executeUpdate and
		// the exception below.
		String error_ID = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				 new Object[]{"GenCtgItaItemAttributes"}).toString();

		GenCtgItaItemAttributes record = argVal;

			// Integer and string values travel in separate arrays, so this order (company,
			// catalog, item, node, version, next version, occurrence) is not the column order of
			// tableColumns. Both arrays are handed unchanged to the named insert query, and its
			// parameters decide where each value lands.
			int[] aiParameters = new int[]{
				record.getCompanyId(),
				record.getCatalogId(),
				record.getItemId(),
				record.getNodeId(),
				record.getVersionId(),
				record.getNextVersionId(),
				record.getOccurrenceId()
			};
			
			// A numeric value equal to Double.MIN_VALUE is sent as null. This reverses the NULL
			// mapping in processRecord, so a row that is read and reinserted keeps its NULL. The
			// test uses Double.MIN_VALUE directly rather than VALUE_NUMERIC_DEFAULT_VALUE, so the
			// two must change together. Other values go as their Double text, e.g. 12.5 is sent as
			// "12.5".
			String[] asParameters = new String[]{
				(record.getValueNumeric() == Double.MIN_VALUE ? null : "" + record.getValueNumeric()),
				record.getValueString(),
				record.getValueStringIgnorecase()
			};
			
			Object[] aoParameters = null;

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT, 
				aiParameters, asParameters, aoParameters, 
				error_ID);
		
		// A count of 0 means no row was written and is turned into an AustinException carrying the
		// same message given to executeUpdate. Any nonzero count is returned unchanged.
		if (resUpd != 0) {}
		else {
			throw new AustinException(error_ID);
		}
		
		return resUpd;
	}


	//GenCtgItaItemAttributes.delByItem
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByItem(IDBContext dbCtx, int companyId, int itemId)
		throws AustinException
	{
		// The values go to the named delete query in this order. The result is the number of rows
		// removed; unlike insert, a count of 0 is returned rather than thrown.
		int[] aiParameters = new int[]{companyId, itemId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByItem' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.delByItemVersion
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:versionId</li>
		<li>int:nextVersionId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId)
		throws AustinException
	{
		// As in delByItem, a count of 0 is returned rather than treated as an error.
		int[] aiParameters = new int[]{companyId, itemId, versionId, nextVersionId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByItemVersion' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.delByItemVersionGE
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:versionId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByItemVersionGE(IDBContext dbCtx, int companyId, int itemId, int versionId)
		throws AustinException
	{
		// As in delByItem, a count of 0 is returned rather than treated as an error.
		int[] aiParameters = new int[]{companyId, itemId, versionId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByItemVersionGE' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSIONGE,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.delByItemNode
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:nodeId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByItemNode(IDBContext dbCtx, int companyId, int itemId, int nodeId)
		throws AustinException
	{
		// As in delByItem, a count of 0 is returned rather than treated as an error.
		int[] aiParameters = new int[]{companyId, itemId, nodeId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByItemNode' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.delByItemNodeVersion
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:nodeId</li>
		<li>int:versionId</li>
		<li>int:nextVersionId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId)
		throws AustinException
	{
		// As in delByItem, a count of 0 is returned rather than treated as an error.
		int[] aiParameters = new int[]{companyId, itemId, nodeId, versionId, nextVersionId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByItemNodeVersion' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.delByCatalogId
	/**
	 * *****************************************************************************
	 * Delete operation to delete records based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:catalogId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId)
		throws AustinException
	{
		// As in delByItem, a count of 0 is returned rather than treated as an error.
		int[] aiParameters = new int[]{companyId, catalogId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		int resUpd = 0;
		String error_ID = "Failed to execute 'delByCatalogId' on 'GenCtgItaItemAttributes'.";

		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID,
				aiParameters, asParameters, aoParameters, error_ID);

		return resUpd;
	}


	//GenCtgItaItemAttributes.getByItemVersion
	/**
	 * *****************************************************************************
	 * Select operation based on the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:versionId</li>
		<li>int:nextVersionId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static GenCtgItaItemAttributes[] getByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId)
		throws AustinException
	{
		// No matching rows gives an empty array, not null, because process always builds an array.
		int[] aiParameters = new int[]{companyId, itemId, versionId, nextVersionId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		String error_ID = "Failed to execute 'getByItemVersion' on 'GenCtgItaItemAttributes'.";

		IQuery query = dbCtx.newQuery(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION,
				aiParameters, asParameters, aoParameters);

		// The text is attached to the query so that a failure in execute reports which lookup
		// failed.
		query.setErrMsg(error_ID);
        GenCtgItaItemAttributes[] tempArr = (GenCtgItaItemAttributes[]) query.execute(inst());
		return tempArr;
	}


	//GenCtgItaItemAttributes.getByItemNodeVersion
	/**
	 * *****************************************************************************
	 * Select operation returning at most one record for the supplied criteria.
	 * <br/>
	 * <b>Parameters:</b><br/>
	<ul>
		<li>int:companyId</li>
		<li>int:itemId</li>
		<li>int:nodeId</li>
		<li>int:versionId</li>
		<li>int:nextVersionId</li>
	</ul>
	 * ******************************************************************************
	 */
	public static GenCtgItaItemAttributes getByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId)
		throws AustinException
	{
		int[] aiParameters = new int[]{companyId, itemId, nodeId, versionId, nextVersionId};
		String[] asParameters = null;
		Object[] aoParameters = null;
		String error_ID = "Failed to execute 'getByItemNodeVersion' on 'GenCtgItaItemAttributes'.";

		IQuery query = dbCtx.newQuery(
				QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION,
				aiParameters, asParameters, aoParameters);

		query.setErrMsg(error_ID);
        GenCtgItaItemAttributes[] query_result = (GenCtgItaItemAttributes[]) query.execute(inst());
		GenCtgItaItemAttributes result = null;
		// More than one matching row is an error rather than a choice between rows. No matching
		// row returns null, so callers must check for it.
		if (query_result.length > 1) {
			throw new AustinException("Too many values returned by GenCtgItaItemAttributes.getByItemNodeVersion(...).");
		} else if (query_result.length == 1) {
			result = query_result[0];
		}

		return result;
	}


	/*********************** Generation Start *************************/
	

		//---------------------------------------------------
		//              ita_company_id 
		//---------------------------------------------------

		public static int COMPANY_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_catalog_id 
		//---------------------------------------------------

		public static int CATALOG_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_item_id 
		//---------------------------------------------------

		public static int ITEM_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_node_id 
		//---------------------------------------------------

		public static int NODE_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_value_numeric 
		//---------------------------------------------------

		public static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;


		//---------------------------------------------------
		//              ita_value_string 
		//---------------------------------------------------

		public static String VALUE_STRING_DEFAULT_VALUE = "";


		//---------------------------------------------------
		//              ita_version_id 
		//---------------------------------------------------

		public static int VERSION_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_next_version_id 
		//---------------------------------------------------

		public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_occurrence_id 
		//---------------------------------------------------

		public static int OCCURRENCE_ID_DEFAULT_VALUE = -1;


		//---------------------------------------------------
		//              ita_value_string_ignorecase 
		//---------------------------------------------------

		public static String VALUE_STRING_IGNORECASE_DEFAULT_VALUE = "";


	
	/*********************** Generation End *************************/

}
