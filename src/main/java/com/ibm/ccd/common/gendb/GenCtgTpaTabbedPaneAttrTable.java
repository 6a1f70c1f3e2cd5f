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
 *
 * This Table class was generated from 'tctg_tpa_tabbed_pane_attr' table from com.ibm.ccd.common
 * It encapsulates both the table structure as well as the data access methods.
 * It also exposes the generated POJO and their respective array's implementations.
 *
 * Note: This is a generated handler class for table <tt>tctg_tpa_tabbed_pane_attr</tt>.
 *
 */
public class GenCtgTpaTabbedPaneAttrTable implements IRsProcessor, IGenDBTable {

	private final static Logger logger = Logger.getLogger(GenCtgTpaTabbedPaneAttrTable.class.getName());

	/**
	 * These static collections are filled once in the static block and handed out as they are by
	 * the getters, so a change made by one caller is seen by every user.
	 */
	public static HashMap indexes = new HashMap();				// index name -> list of its columns
	public static ArrayList	 indexList = new ArrayList();			// list of index names
	public static ArrayList	tableColumns = new ArrayList();		// table's cols [{NAME, TYPE, LENGTH}, ..]
	public static HashMap tableInfo = new HashMap();			// table's info (eg : {DROP_STMT->drop.., CREATE_STMT-> create ..');
	public static HashMap indexInfo = new HashMap();			// indexes info (eg : {'itable_0'->{TYPE->'..', DROP_STMT->drop.., CREATE_STMT-> create .. }');

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;

	/**
	 * This instance is built before the static block below runs, so the default values still read
	 * 0 at this point. They are set to -1 only at the end of that block.
	 */
	private static GenCtgTpaTabbedPaneAttrTable _inst = new GenCtgTpaTabbedPaneAttrTable();

	// other static constants
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int TAB_ID_DEFAULT_VALUE;
	public static int ATTR_GROUP_ID_DEFAULT_VALUE;
	public static int ORDER_DEFAULT_VALUE;

	/** Singleton constructor */
	public GenCtgTpaTabbedPaneAttrTable() {
		_arrayTypeObj = GenCtgTpaTabbedPaneAttr.EMPTY_ARRAY;// assign an empty array of the polymorphic type
	}


    public String getTableName() {
		return "tctg_tpa_tabbed_pane_attr";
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

	public String getIndexType(String indexName) {
		String retVal = null;
		HashMap indexDetails = (HashMap)indexInfo.get(indexName);
		if (indexDetails != null) {
			retVal = (String) indexDetails.get("TYPE");
		}
		return retVal;
	}

	public boolean isIndexUnique(String indexName) {
		boolean retVal = false;
		String type = getIndexType(indexName);
		// An unknown index name gives a null type and so reports false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
			retVal = true;
		}
		return retVal;
	}

	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an index name that is not registered.
		return (ArrayList)getIndexes().get(indexName);
	}

	public String getDropSql() {
		String retVal = null;
		if (tableInfo != null) {
			retVal = (String)tableInfo.get("DROP_STMT");
		}
		return retVal;
	}

	public String getCreateSql() {
		String retVal = null;
		if (tableInfo != null) {
			retVal = (String)tableInfo.get("CREATE_STMT");
		}
		return retVal;
	}

	public String getSynonymSql() {
		String retVal = null;
		if (tableInfo != null) {
			retVal = (String)tableInfo.get("SYNONYM_STMT");
		}
		return retVal;
	}

	public String getIndexDropSql(String indexName) {
		String retVal = null;
		HashMap indexDetails = (HashMap)indexInfo.get(indexName);
		if (indexDetails != null) {
			retVal = (String)indexDetails.get("DROP_STMT");
		}
		return retVal;
	}

	public String getIndexCreateSql(String indexName) {
		String retVal = null;
		HashMap indexDetails = (HashMap)indexInfo.get(indexName);
		if (indexDetails != null) {
			retVal = (String)indexDetails.get("CREATE_STMT");
		}
		return retVal;
	}


	/**
	 * Shared by all queries; its only state is the empty array used as the result type template.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}


	/**
	 * This process function takes each row returned by the query and
	 * invokes the processRecord() function for processing.
	 *
	 * @param rs Row returned by the query execution
	 * @return Object[] Array of processed objects based on the result row
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {

		int count = 0;
		ArrayList result = new ArrayList();
		// Paired with endIteration below to time the reading of the result set.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			count++;
			Object temp = processRecord(rs);
			if (temp != null)
				result.add(temp);
		}
		// Passing the typed empty array makes toArray return a GenCtgTpaTabbedPaneAttr[], which
		// callers cast the result to. A query with no rows yields a zero-length array, not null.
		Object res = result.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}


	/**
	 * Processes a row from the result set
	 *
	 * @param rs Row returned by the query execution
	 * @return Object POJO representing the row
	 */
	public static GenCtgTpaTabbedPaneAttr processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0. A
		// NULL column becomes the -1 default, while a stored 0 stays 0. Columns 1 to 4 are read by
		// position and must come back in the order company id, tab id, attribute group id, order.
		GenCtgTpaTabbedPaneAttr rowValue = new GenCtgTpaTabbedPaneAttr(
					((intVal = rs.getInt(1)) != 0 || !rs.wasNull()) ? intVal : COMPANY_ID_DEFAULT_VALUE,
					((intVal = rs.getInt(2)) != 0 || !rs.wasNull()) ? intVal : TAB_ID_DEFAULT_VALUE,
					((intVal = rs.getInt(3)) != 0 || !rs.wasNull()) ? intVal : ATTR_GROUP_ID_DEFAULT_VALUE,
					((intVal = rs.getInt(4)) != 0 || !rs.wasNull()) ? intVal : ORDER_DEFAULT_VALUE);
		return rowValue;
	}

	public static GenCtgTpaTabbedPaneAttr[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenCtgTpaTabbedPaneAttr[])dbCtx.newQuery(query).execute(GenCtgTpaTabbedPaneAttrTable.inst());
	}


	/**
	 * Inserts an instance of this table record in the database.
	 *
	 * @param argVal the record to insert
	 * @return int No of rows inserted.
	 */
	public static int insert(IDBContext dbCtx, GenCtgTpaTabbedPaneAttr argVal) throws AustinException {
		int retVal = 0;
		GenCtgTpaTabbedPaneAttr _gENTABLE = argVal;
		String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		                              new Object[]{"GenCtgTpaTabbedPaneAttr"} ).toString();
		// Values are bound in this order, which must match the placeholders of the insert query.
		int[] param = {_gENTABLE.getCompanyId(),
						_gENTABLE.getTabId(),
						_gENTABLE.getAttrGroupId(),
						_gENTABLE.getOrder()};
		String[] strVals = null;
		Object[] objVals = null;
		retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT, param, strVals, objVals, errorMsg);
		// Zero affected rows count as failure and raise the same localized message that was passed
		// to executeUpdate.
		if (retVal != 0) {
			return retVal;
		} else {
			throw new AustinException(errorMsg);
		}
	}

	/**
	 * @return the records of the given company and tab.
	 */
	public static GenCtgTpaTabbedPaneAttr[] getByTabId(IDBContext dbCtx, int companyId, int tabId) throws AustinException {

		// The order company id, then tab id, must match the placeholders of the select query.
		int[] param = { companyId, tabId};
		String[] strVals = null;
		Object[] objVals = null;
		GenCtgTpaTabbedPaneAttr[] retVal = null;
		String errorMsg = "Failed to execute 'getByTabId' on 'GenCtgTpaTabbedPaneAttr'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID, param, strVals, objVals);
		q.setErrMsg(errorMsg); // override default error message
		retVal = (GenCtgTpaTabbedPaneAttr[]) q.execute(GenCtgTpaTabbedPaneAttrTable.inst());
		return retVal;
	}
	/**
	 * @return int No of rows effected.
	 */
	public static int delByTabId(IDBContext dbCtx, int companyId, int tabId) throws AustinException {

		int[] param = { companyId, tabId};
		String[] strVals = null;
		Object[] objVals = null;
		int retVal = 0;
		String errorMsg = "Failed to execute 'delByTabId' on 'GenCtgTpaTabbedPaneAttr'.";
		// Returns 0 when no row matches; unlike insert, this is not raised as an error.
		retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID, param, strVals, objVals, errorMsg);
		return retVal;
	}
	/**
	 * @return int No of rows effected.
	 */
	public static int delByTabIdAttrGroupId(IDBContext dbCtx, int companyId, int tabId, int attrGroupId) throws AustinException {

		// The order company id, tab id, attribute group id must match the placeholders of the
		// delete query.
		int[] param = { companyId, tabId, attrGroupId};
		String[] strVals = null;
		Object[] objVals = null;
		int retVal = 0;
		String errorMsg = "Failed to execute 'delByTabIdAttrGroupId' on 'GenCtgTpaTabbedPaneAttr'.";
		retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABIDATTRGROUPID, param, strVals, objVals, errorMsg);
		return retVal;
	}


	static {
		// Table tctg_tpa_tabbed_pane_attr :
		// All the columns that are defined for the table
		HashMap attr = null;
		attr = new HashMap();
		attr.put("NAME", "tpa_company_id");
		attr.put("TYPE", "integer");
		attr.put("LENGTH", "9, 0");
		tableColumns.add(attr);
		attr = new HashMap();
		attr.put("NAME", "tpa_tab_id");
		attr.put("TYPE", "integer");
		attr.put("LENGTH", "9, 0");
		tableColumns.add(attr);
		attr = new HashMap();
		attr.put("NAME", "tpa_attr_group_id");
		attr.put("TYPE", "integer");
		attr.put("LENGTH", "9, 0");
		tableColumns.add(attr);
		attr = new HashMap();
		attr.put("NAME", "tpa_order");
		attr.put("TYPE", "integer");
		attr.put("LENGTH", "9, 0");
		tableColumns.add(attr);

		// Table's other info
		tableInfo.put("DROP_STMT",
						"\n drop table tctg_tpa_tabbed_pane_attr;");

		// The {0} placeholder stays in the statement text and must be replaced before it is
		// executed.
		String tmpStmt = "\n create table tctg_tpa_tabbed_pane_attr"+
						"\n ( \n"+
						"     tpa_company_id                integer,\n"+
						"     tpa_tab_id                    integer,\n"+
						"     tpa_attr_group_id             integer,\n"+
						"     tpa_order                     integer\n )"+ " {0};"+"\n \n ";

		tableInfo.put("CREATE_STMT", tmpStmt);
		// The synonym is dropped before it is created again, so running this script twice does not
		// clash on an existing name.
		tmpStmt = "\n drop synonym tpa;"+
						"\n create synonym tpa for tctg_tpa_tabbed_pane_attr;"+"\n \n ";

		tableInfo.put("SYNONYM_STMT", tmpStmt);

		// Table's index info
		// Index : ICTG_TPA_0
		ArrayList indexColumns = null;
		HashMap indexStructure = null;
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// Index column names are kept in upper case, while tableColumns uses lower case names.
		indexColumns.add("TPA_TAB_ID");
		indexColumns.add("TPA_ATTR_GROUP_ID");
		indexes.put("ICTG_TPA_0", indexColumns);
		indexList.add("ICTG_TPA_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT",  "drop index ictg_tpa_0;");
		indexStructure.put("CREATE_STMT",  "create index ictg_tpa_0 on " +
						"tctg_tpa_tabbed_pane_attr (\n         tpa_tab_id,\n         tpa_attr_group_id\n )\n {0};");
		indexInfo.put("ICTG_TPA_0", indexStructure);
		// Index : ICTG_TPA_1
		indexColumns = null;
		indexStructure = null;
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("TPA_TAB_ID");
		indexColumns.add("TPA_COMPANY_ID");
		indexes.put("ICTG_TPA_1", indexColumns);
		indexList.add("ICTG_TPA_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT",  "drop index ictg_tpa_1;");
		indexStructure.put("CREATE_STMT",  "create index ictg_tpa_1 on " +
						"tctg_tpa_tabbed_pane_attr (\n         tpa_tab_id,\n         tpa_company_id\n )\n {0};");
		indexInfo.put("ICTG_TPA_1", indexStructure);


		// load the default values
		COMPANY_ID_DEFAULT_VALUE = -1;
		TAB_ID_DEFAULT_VALUE = -1;
		ATTR_GROUP_ID_DEFAULT_VALUE = -1;
		ORDER_DEFAULT_VALUE = -1;
	}
}
