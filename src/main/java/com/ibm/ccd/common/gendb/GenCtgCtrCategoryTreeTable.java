/*
 * Describes the tctg_ctr_category_tree table and gives static data access to it. A static
 * initializer builds the column list, the table DDL and four index definitions once, and the
 * getters read them from shared static maps. The DB methods run named QueryXML statements through
 * an IDBContext. Read queries pass the shared instance as the result processor, so each row
 * becomes a DbContainer wrapping a GenCtgCtrCategoryTree. insert draws new ids from a block
 * allocator that reserves a batch of ids from the database and hands them out one at a time under
 * the class lock.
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
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgCtrCategoryTreeTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenCtgCtrCategoryTreeTable.class.getName());

	public String getTableName() {
		return "tctg_ctr_category_tree";
	}

	public ArrayList getColumns() {
		return tableColumns;
	}

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Looks up the exact key in indexInfo, so names must match case as stored ("ICTG_CTR_0"); a
	 * lower-case or unknown name gives null.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Every index defined below is NON_UNIQUE_INDEX, so this is false for each of them, and
		// also false for an unknown name because the type is then null.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Returns the list held in the static map itself, not a copy, so a caller that edits it
	 * changes the shared definition; null for an unknown name.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * Null only if tableInfo has been set to null or lacks the key, since it is public and
	 * non-final.
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			return (String) tableInfo.get("DROP_STMT");
		}
		return null;
	}

	public String getCreateSql() {
		if (null != tableInfo) {
			return (String) tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	public String getSynonymSql() {
		if (null != tableInfo) {
			return (String) tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Public, static and mutable: one copy shared by every instance and caller, filled once by the
	 * static block below.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();

	// define the table columns details
	static {
		// Columns are listed in the same order in which processRecord reads result positions 1 to
		// 5.
		HashMap info;
		info = new HashMap();
		info.put("NAME", "ctr_company_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "ctr_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "ctr_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "ctr_type");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "ctr_object_group_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// set table level information
		tableInfo.put("DROP_STMT", "\n drop table tctg_ctr_category_tree;");
		// The DDL ends with a {0} placeholder that this code never fills.
		tableInfo.put("CREATE_STMT",
				"\n create table tctg_ctr_category_tree\n ( \n     ctr_company_id                integer,\n     ctr_id                        integer,\n     ctr_name                      varchar(100),\n     ctr_type                      varchar(100),\n     ctr_object_group_id           integer\n ) {0};\n \n ");
		// Drops the synonym ctr before creating it, so it can be rerun against a schema that
		// already has it.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ctr;\n create synonym ctr for tctg_ctr_category_tree;\n \n ");

		// set index information
		ArrayList indexColumns;
		HashMap indexStructure;
		String indexCreateSql;
		// Each index needs new list and map objects because the previous ones are already stored
		// in the static maps; reusing them would make the indexes share columns. indexList keeps
		// definition order, 0 to 3.
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("CTR_ID");
		indexColumns.add("CTR_NAME");
		indexColumns.add("CTR_OBJECT_GROUP_ID");
		indexes.put("ICTG_CTR_0", indexColumns);
		indexList.add("ICTG_CTR_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ctr_0;");
		indexCreateSql = "create index ictg_ctr_0 on tctg_ctr_category_tree (\n         ctr_id,\n         ctr_name,\n         ctr_object_group_id\n )\n {0};";
		indexStructure.put("CREATE_STMT", indexCreateSql);
		indexInfo.put("ICTG_CTR_0", indexStructure);
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("CTR_COMPANY_ID");
		indexColumns.add("CTR_ID");
		indexColumns.add("CTR_NAME");
		indexes.put("ICTG_CTR_1", indexColumns);
		indexList.add("ICTG_CTR_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ctr_1;");
		indexCreateSql = "create index ictg_ctr_1 on tctg_ctr_category_tree (\n         ctr_company_id,\n         ctr_id,\n         ctr_name\n )\n {0};";
		indexStructure.put("CREATE_STMT", indexCreateSql);
		indexInfo.put("ICTG_CTR_1", indexStructure);
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("CTR_NAME");
		indexColumns.add("CTR_COMPANY_ID");
		indexes.put("ICTG_CTR_2", indexColumns);
		indexList.add("ICTG_CTR_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ctr_2;");
		indexCreateSql = "create index ictg_ctr_2 on tctg_ctr_category_tree (\n         ctr_name,\n         ctr_company_id\n )\n {0};";
		indexStructure.put("CREATE_STMT", indexCreateSql);
		indexInfo.put("ICTG_CTR_2", indexStructure);
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("CTR_COMPANY_ID");
		indexColumns.add("CTR_TYPE");
		indexColumns.add("CTR_ID");
		indexColumns.add("CTR_NAME");
		indexes.put("ICTG_CTR_3", indexColumns);
		indexList.add("ICTG_CTR_3");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ctr_3;");
		indexCreateSql = "create index ictg_ctr_3 on tctg_ctr_category_tree (\n         ctr_company_id,\n         ctr_type,\n         ctr_id,\n         ctr_name\n )\n {0};";
		indexStructure.put("CREATE_STMT", indexCreateSql);
		indexInfo.put("ICTG_CTR_3", indexStructure);
	}

	/**
	 * toArray with a zero-length array allocates a new array of that array's component type, sized
	 * to the results; callers cast the result to DbContainer[].
	 */
	private Object[] _arrayTypeObj = DbContainer.EMPTY_ARRAY;

	/**
	 * The shared processor passed by the query methods here to turn result sets into arrays.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Reads every row in order and wraps the perf log iteration around the whole loop, not each
	 * row.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		Object res;
		Object o;
		for (; rs.next();) {
			i++;
			o = processRecord(rs);
			if (o != null)
				results.add(o);
		}

		res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	private static GenCtgCtrCategoryTreeTable _inst = new GenCtgCtrCategoryTreeTable();

	public static DbContainer processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;
		String strVal;
		// getInt gives 0 for SQL NULL, so wasNull, called right after that column's getInt, tells
		// a real 0 from NULL. Example: a NULL company id gives -1, a stored 0 stays 0. Null
		// strings become "".
		GenCtgCtrCategoryTree rowValue = new GenCtgCtrCategoryTree((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
				(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? ID_DEFAULT_VALUE : intVal : intVal, (strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal,
				(strVal = rs.getString(4)) == null ? TYPE_DEFAULT_VALUE : strVal,
				(intVal = rs.getInt(5)) == 0 ? rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal : intVal);
		return new DbContainer(rowValue);
	}

	/**
	 * Runs caller-supplied SQL text as is; its select list must match the five positions
	 * processRecord reads.
	 */
	public static DbContainer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (DbContainer[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Ignores the id already in value and binds a fresh one from getSequence in its place. This
	 * method does not store that id back into value. Zero affected rows are an error.
	 */
	public static int insert(IDBContext dbCtx, DbContainer argVal) throws AustinException {
		GenCtgCtrCategoryTree value = argVal.getGenCtgCtrCategoryTree();
		// Built before the update so the same text goes to executeUpdate and to the exception
		// thrown on zero rows.
		String error = AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						(new Object[] { "com.ibm.ccd.element.common.DbContainer" })).toString();
		int aiParams[] = { value.getCompanyId(), getSequence(dbCtx), value.getObjectGroupId() };
		String asParams[] = { value.getName(), value.getType() };
		Object aoParams[] = (Object[]) null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
			throw new AustinException(error);
		else
			return resUpd;
	}

	/**
	 * Unlike insert, keeps the caller's id, so the caller owns id uniqueness.
	 */
	public static int insertAll(IDBContext dbCtx, DbContainer argVal) throws AustinException {
		String error = AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
						(new Object[] { "com.ibm.ccd.element.common.DbContainer" })).toString();
		GenCtgCtrCategoryTree value = argVal.getGenCtgCtrCategoryTree();
		int aiParams[] = { value.getCompanyId(), value.getId(), value.getObjectGroupId() };
		String asParams[] = { value.getName(), value.getType() };
		Object aoParams[] = (Object[]) null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
			throw new AustinException(error);
		else
			return resUpd;
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Both counters start at -1 and are therefore equal, so the first getSequence call fetches a
	 * batch from the database.
	 */
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;

	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Static synchronized, so it locks the class and keeps the two counters consistent across
	 * threads. Example with batch size 10 and the database returning 100: the fetch sets current
	 * 101 and last 110 and returns 101. Later calls return 102 to 110, and the call after 110
	 * fetches again.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		}
		m_currentValue += SEQUENCE_INCREMENT;
		return m_currentValue;
	}

	/**
	 * Called only from getSequence, under its lock. Treats the returned value as the one before
	 * the new block. If the query fails, the counters are left unchanged.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		int previousLastAllocatedValue;
		IQuery q;
		try {
			q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int res[] = (int[]) q.execute(Int1DProcessor.inst());
			if (res.length != 1)
				throw new AustinException(error);
			previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// A batch size of 1 makes last equal current, so every getSequence call goes to the
			// database.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			return m_currentValue;
		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	/**
	 * Returns the number of rows deleted; zero is returned, not thrown, unlike insert and update.
	 */
	public static int delByCatTreeId(IDBContext dbCtx, int companyId, int id) throws AustinException {
		int aiParams[] = { companyId, id };
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbContainer'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * The int order (object group id, company id, id) must match the placeholders of the named
	 * UPDBYID query. Values are read from the DbContainer directly, not from its wrapped row. Zero
	 * rows updated throws.
	 */
	public static int updById(IDBContext dbCtx, DbContainer value) throws AustinException {
		int aiParams[] = { value.getObjectGroupId(), value.getCompanyId(), value.getId() };
		String asParams[] = { value.getName(), value.getType() };
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'updById' on 'com.ibm.ccd.element.common.DbContainer'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_UPDBYID, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		} else
			return resUpd;
	}

	/**
	 * Returns an empty array, not null, when nothing matches, as the other array lookups do.
	 */
	public static DbContainer[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
		int aiParams[] = { companyId };
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'getByCompany' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer res[] = (DbContainer[]) q.execute(inst());
		return res;
	}

	/**
	 * Filters by id alone. No row gives null and more than one row throws, so callers must check
	 * for null.
	 */
	public static DbContainer getById(IDBContext dbCtx, int id) throws AustinException {
		int aiParams[] = { id };
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'getById' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer res[] = (DbContainer[]) q.execute(inst());
		if (res.length > 1)
			throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getById(...).");
		if (res.length == 1)
			return res[0];
		else
			return null;
	}

	/**
	 * Same zero-or-one rule as getById, keyed by company and name.
	 */
	public static DbContainer getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
		int aiParams[] = { companyId };
		String asParams[] = { name };
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'getByName' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer res[] = (DbContainer[]) q.execute(inst());
		if (res.length > 1)
			throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getByName(...).");
		if (res.length == 1)
			return res[0];
		else
			return null;
	}

	/**
	 * May match many rows, so all of them are returned as an array.
	 */
	public static DbContainer[] getByType(IDBContext dbCtx, int companyId, String type) throws AustinException {
		int aiParams[] = { companyId };
		String asParams[] = { type };
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'getByType' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer res[] = (DbContainer[]) q.execute(inst());
		return res;
	}

	/**
	 * All bind arrays are null because the GETALL query takes no parameters.
	 */
	public static DbContainer[] getAll(IDBContext dbCtx) throws AustinException {
		int aiParams[] = (int[]) null;
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;
		String error = "Failed to execute 'getAll' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETALL, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer res[] = (DbContainer[]) q.execute(inst());
		return res;
	}

	/**
	 * Values that processRecord puts in place of SQL NULL. They are public and non-final, so a
	 * change here alters how every later row is read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String TYPE_DEFAULT_VALUE = "";
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

}
