/*
 * Reads and writes rows of the tctg_agl_attr_group_locale table as GenCtgAglAttrGroupLocale
 * objects and keeps that table's schema description. Static blocks fill shared static maps and
 * lists at class load with column definitions, table DDL and index metadata, and the getters look
 * these up by string keys such as "TYPE" and "CREATE_STMT". The query methods send a named
 * QueryXML query or raw SQL through an IDBContext and pass the shared processor from inst(), whose
 * process turns each row into an object through processRecord. insert and delByAttrGroupId run
 * updates instead and return the affected row count.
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

public class GenCtgAglAttrGroupLocaleTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgAglAttrGroupLocaleTable.class.getName());

	/**
	 * Index metadata is keyed by uppercase index name: indexes maps a name to its column list,
	 * indexList keeps names in registration order, and indexInfo maps a name to a map holding
	 * TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;

	/**
	 * toArray in process returns an array with this array's runtime type, which the casts in
	 * execDynQuery and getByAttrGroupVersion depend on.
	 */
	private java.lang.Object[] _arrayTypeObj;
	/**
	 * One processor is shared by every query; process keeps its rows in a local list, so one call
	 * does not see another call's rows.
	 */
	private static GenCtgAglAttrGroupLocaleTable _inst = new GenCtgAglAttrGroupLocaleTable();

	/**
	 * These values replace SQL NULLs in processRecord; they are public and not final, so any
	 * change affects all later reads.
	 */
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String LOCALE_DEFAULT_VALUE = "";
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	public GenCtgAglAttrGroupLocaleTable() {
		_arrayTypeObj = GenCtgAglAttrGroupLocale.EMPTY_ARRAY;
	}

	public String getTableName() {
		final String TABLE_NAME = "tctg_agl_attr_group_locale";
		return TABLE_NAME;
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

	//Get the index type
	public String getIndexType(String indexName) {

		// Lookups are case-sensitive against uppercase keys, so "AGL_0_UK" gives "UNIQUE_KEY"
		// while "agl_0_uk" or an unknown name gives null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		String type = null;

		if (indexStructure != null) {
			type = (String)indexStructure.get("TYPE");
		}
		return type;
	}

	//returns true if index is unique, false(includes if indexName is null) otherwise
	public boolean isIndexUnique(String indexName) {

		String indexType = getIndexType(indexName);

		// Putting the literal first makes a null type return false; for example ICTG_AGL_0 is
		// "NON_UNIQUE_INDEX" and gives false.
		return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
	}

	//Get the index columns based on indexName.
	//returns null if index is not found
	public ArrayList getIndexColumns(String indexName) {
		// For AGL_0_UK the list order is attr group id, locale, next version id, matching its
		// unique constraint.
		return (ArrayList)getIndexes().get(indexName);
	}

	//Get statement for dropping table
	public String getDropSql() {
		String sql = null;

		if (tableInfo != null) {
			sql = (String)tableInfo.get("DROP_STMT");
		}
		return sql;
	}

	//Get statement for creating table
	public String getCreateSql() {
		String sql = null;

		if (tableInfo != null) {
			// The statement ends with a {0} placeholder that has to be filled in before the text
			// can be run.
			sql = (String)tableInfo.get("CREATE_STMT");
		}
		return sql;
	}

	//Get statement for creating synonym
	public String getSynonymSql() {
		String sql = null;

		if (tableInfo != null) {
			// The string holds two statements: the old synonym agl is dropped before it is created
			// again.
			sql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}

	//Get statement for dropping index
	public String getIndexDropSql(String indexName) {
		String sql = null;

		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (indexStructure != null) {
			sql = (String)indexStructure.get("DROP_STMT");
		}

		return sql;
	}

	//Get statement for creating index
	public String getIndexCreateSql(String indexName) {
		String sql = null;

		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (indexStructure != null) {
			sql = (String)indexStructure.get("CREATE_STMT");
		}

		return sql;
	}

	//Return an instance of the result set processor to use in a call to execute query
	public static IRsProcessor inst() {
		return _inst;
	}

	//Processes the result set.
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// processRecord always builds a new object, so every row ends up in the list.
		ArrayList arrayList = new ArrayList();

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			Object processedObject = processRecord(rs);
			if (processedObject != null) {
				arrayList.add(processedObject);
			}

		}

		// With no rows this yields an empty typed array rather than null.
		Object processedObject = (Object)arrayList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");

		return processedObject;
	}

	//Process a record of the result and returns the data meaningful to the caller
	public static GenCtgAglAttrGroupLocale processRecord(ResultSet rs) throws AustinException,
			SQLException {

		// Columns are read by position 1 to 5, so the query's select list must give attr group id,
		// company id, locale, version id and next version id in that order.
		int j = 1;
		int tempNum;
		String tempChar;

		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
		// company id becomes -1, while a stored 0 stays 0, and a NULL locale becomes "".
		GenCtgAglAttrGroupLocale retVal = null;

		// SQL NULL columns fall back to the default values
		retVal = new GenCtgAglAttrGroupLocale(
				(tempNum = rs.getInt(j)) != 0 ? tempNum : rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : tempNum,
				(tempNum = rs.getInt(++j)) != 0 ? tempNum : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tempNum,
				(tempChar = rs.getString(++j)) != null ? tempChar : LOCALE_DEFAULT_VALUE,
				(tempNum = rs.getInt(++j)) != 0 ? tempNum : rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : tempNum,
				(tempNum = rs.getInt(++j)) != 0 ? tempNum : rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : tempNum
		);

		return (GenCtgAglAttrGroupLocale)retVal;
	}

	//Executes a dynamic query
	public static GenCtgAglAttrGroupLocale[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		// The SQL text is run as given, with no bound parameters.
		IQuery q = dbCtx.newQuery(query);
		return (GenCtgAglAttrGroupLocale[])q.execute(inst());
	}

	public static int insert(IDBContext dbCtx, GenCtgAglAttrGroupLocale argVal)
			throws AustinException {

		GenCtgAglAttrGroupLocale val = (GenCtgAglAttrGroupLocale)argVal;
		// The message is built before the update so that the same text serves executeUpdate and
		// the exception thrown on a zero count.
		final String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenCtgAglAttrGroupLocale" }).toString();

		// Values are grouped by type, with the #n order kept in step with the named INSERT query;
		// locale is the only String.
		int[] aiParams_ = new int[] { val.getAttrGroupId(), /* #0 */
		val.getCompanyId(), /* #1 */
		val.getVersionId(), /* #2 */
		val.getNextVersionId() /* #3 */
		};
		String[] asParams_ = new String[] { val.getLocale() /* #0 */
		};
		java.lang.Object[] aoParams_ = (java.lang.Object[])null;

		int resUpd = dbCtx.executeUpdate(
					QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT, aiParams_, asParams_, aoParams_, error);

		//throw an exception if nothing was inserted
		if (resUpd == 0) {
			// A count of zero becomes an exception, so a normal return always means at least one
			// row was inserted.
			throw new AustinException(error);
		}
		return resUpd;

	}

	public static GenCtgAglAttrGroupLocale[] getByAttrGroupVersion(IDBContext dbCtx,
			int attrGroupId, int versionId, int nextVersionId) throws AustinException {

		int[] aiParams_ = new int[] { attrGroupId, /* #0 */
		versionId, /* #1 */
		nextVersionId /* #2 */
		};
		String[] asParams_ = (String[])null;
		java.lang.Object[] aoParams_ = (java.lang.Object[])null;

		final String error = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAglAttrGroupLocale'.";

		IQuery q = dbCtx.newQuery(
					QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION, aiParams_, asParams_, aoParams_);
		// The message is set before execute so that a failure reports it.
		q.setErrMsg(error);
		return (GenCtgAglAttrGroupLocale[])q.execute(inst());
	}

	public static int delByAttrGroupId(IDBContext dbCtx, int attrGroupId)
			throws AustinException {

		int[] aiParams_ = new int[] { attrGroupId /* #0 */
		};
		String[] asParams_ = (String[])null;
		java.lang.Object[] aoParams_ = (java.lang.Object[])null;

		final String error = "Failed to execute 'delByAttrGroupId' on 'GenCtgAglAttrGroupLocale'.";

		int resUpd = dbCtx.executeUpdate(
					QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID, aiParams_, asParams_, aoParams_, error);

		// A count of 0 means no row matched; unlike insert, no exception is thrown.
		return resUpd;
	}

	static {
		// The unique key AGL_0_UK gets its TYPE and DDL here, while its column list and its place
		// in indexList are added in the last static block.
		HashMap indexStructure = new HashMap();
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT",
				"alter table tctg_agl_attr_group_locale drop \n     constraint agl_0_uk;");
		indexStructure
				.put(
						"CREATE_STMT",
						"alter table tctg_agl_attr_group_locale add \n     constraint agl_0_uk\n         unique (agl_attr_group_id, agl_locale, agl_next_version_id);");
		indexInfo.put("AGL_0_UK", indexStructure);

	}

	static {
		// Columns are listed in table order, which matches CREATE_STMT and the positions read in
		// processRecord.
		HashMap info = new HashMap();
		info.put("NAME", "agl_attr_group_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "agl_company_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "agl_locale");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "agl_version_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "agl_next_version_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

	}

	static {
		// CREATE_STMT already declares the agl_0_uk constraint inline, the same constraint that
		// AGL_0_UK describes.
		tableInfo.put("DROP_STMT", "\n drop table tctg_agl_attr_group_locale;");
		tableInfo
				.put(
						"CREATE_STMT",
						"\n create table tctg_agl_attr_group_locale\n ( \n     agl_attr_group_id             integer not null,\n     agl_company_id                integer,\n     agl_locale                    varchar(100) not null,\n     agl_version_id                integer,\n     agl_next_version_id           integer not null,\n     constraint agl_0_uk\n         unique (agl_attr_group_id, agl_locale, agl_next_version_id)\n ) {0};\n \n ");
		tableInfo
				.put("SYNONYM_STMT",
						"\n drop synonym agl;\n create synonym agl for tctg_agl_attr_group_locale;\n \n ");
	}

	static {

		// ICTG_AGL_0 is registered in all three structures here, so indexList ends as ICTG_AGL_0
		// then AGL_0_UK.
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();

		indexColumns.add("AGL_ATTR_GROUP_ID");
		indexColumns.add("AGL_NEXT_VERSION_ID");
		indexColumns.add("AGL_VERSION_ID");
		indexColumns.add("AGL_LOCALE");
		indexes.put("ICTG_AGL_0", indexColumns);
		indexList.add("ICTG_AGL_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_agl_0;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ictg_agl_0 on tctg_agl_attr_group_locale (\n         agl_attr_group_id,\n         agl_next_version_id,\n         agl_version_id,\n         agl_locale\n )\n {0};");
		indexInfo.put("ICTG_AGL_0", indexStructure);

		// A new list is made so that the columns stored for ICTG_AGL_0 are not changed.
		indexColumns = new ArrayList();
		indexColumns.add("AGL_ATTR_GROUP_ID");
		indexColumns.add("AGL_LOCALE");
		indexColumns.add("AGL_NEXT_VERSION_ID");
		indexes.put("AGL_0_UK", indexColumns);
		indexList.add("AGL_0_UK");
	}
}
