/*
 * Describes the tper_pag_pages table and reads and writes its rows. A static block fills shared
 * maps with column metadata, one primary-key index and the table, index and synonym SQL, and the
 * IGenDBTable getters return those same objects. A single shared instance serves as the result-set
 * processor that turns each row into a GenPerPagPages, replacing SQL NULLs with -1 or "". The
 * static data-access methods put int and string parameters into arrays in a fixed order for named
 * QueryXML statements. insert takes page ids from a synchronized in-memory batch that is refilled
 * from the database.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenPerPagPagesTable implements IRsProcessor, IGenDBTable {

	/**************************************************************************
	 * This is the Columns metadata available on a per-table basis.
	 **************************************************************************/
	private static Logger logger = Logger.getLogger(GenPerPagPagesTable.class.getName());
	
	/**
	 * Maps an index name to a list of its column names, while indexList keeps the names in order.
	 * All five collections are static and mutable, and the getters return them directly, so a
	 * caller that changes one changes the schema every instance sees.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();
	
	static {
		HashMap thisIndex = null;
		HashMap thisCol = null;
		
		/**
		 * Index information
		 */
		thisIndex = new HashMap();
		thisIndex.put("TYPE", "PRIMARY_KEY");
		// The DROP_STMT and CREATE_STMT entries are stored under the upper-case name "PAG_0_PK",
		// and map lookups are case-sensitive, so a lookup with "pag_0_pk" finds nothing.
		thisIndex.put("DROP_STMT", "alter table tper_pag_pages drop \n     constraint pag_0_pk;");
		thisIndex.put("CREATE_STMT", "alter table tper_pag_pages add \n     constraint pag_0_pk\n         primary key (pag_page_id);");
		indexInfo.put("PAG_0_PK", thisIndex);
		
		/**
		 * Table Column information
		 */
		thisCol = new HashMap();
		// Columns are added in the same order as in the create statement: company id, user id,
		// page id, page name. LENGTH holds precision and scale as text, such as "9, 0".
		thisCol.put("NAME","pag_company_id");
		thisCol.put("TYPE","integer");
		thisCol.put("LENGTH","9, 0");
		tableColumns.add(thisCol);
		thisCol = new HashMap();
		thisCol.put("NAME","pag_user_id");
		thisCol.put("TYPE","integer");
		thisCol.put("LENGTH","9, 0");
		tableColumns.add(thisCol);
		thisCol = new HashMap();
		thisCol.put("NAME","pag_page_id");
		thisCol.put("TYPE","integer");
		thisCol.put("LENGTH","9, 0");
		tableColumns.add(thisCol);
		thisCol = new HashMap();
		thisCol.put("NAME","pag_page_name");
		thisCol.put("TYPE","varchar");
		thisCol.put("LENGTH","100");
		tableColumns.add(thisCol);
		/**
		 * Table level statements
		 */
		tableInfo.put("DROP_STMT", "\n drop table tper_pag_pages;");
		// The {0} after the closing parenthesis is left in place; getCreateSql returns this string
		// unformatted, so the caller must substitute it.
		tableInfo.put("CREATE_STMT", "\n create table tper_pag_pages\n ( \n     pag_company_id                integer,\n     pag_user_id                   integer,\n     pag_page_id                   integer not null,\n     pag_page_name                 varchar(100),\n     constraint pag_0_pk\n         primary key (pag_page_id)\n ) {0};\n \n ");
		// Holds two statements, a drop and then a create of the synonym, in one string.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym pag;\n create synonym pag for tper_pag_pages;\n \n ");
		
		ArrayList colNamesList = null;
		/**
		 * Indexes
		 */
		colNamesList = new ArrayList();
		// Index column names are upper case, while the NAME entries in tableColumns are lower
		// case.
		colNamesList.add("PAG_PAGE_ID");
		indexes.put("PAG_0_PK", colNamesList);
		indexList.add("PAG_0_PK");
	}
	
	public ArrayList getColumns() {
		ArrayList tableColsList = tableColumns;
		return tableColsList;
	}
	
	public HashMap getIndexes() {
		HashMap indexSet = indexes;
		return indexSet;
	}
	
	public ArrayList getIndexList() {
		ArrayList indexNameList = indexList;
		return indexNameList;
	}
	
	/**
	 * Returns null for an index name not in indexInfo. The only entry here has type "PRIMARY_KEY".
	 */
	public String getIndexType(String indexName) {
		String indexTypeString = null;
		HashMap theIndexType = (HashMap) indexInfo.get(indexName);
		if (theIndexType != null) {
			indexTypeString = (String)theIndexType.get("TYPE");
		}
		return indexTypeString;
	}
	
	/**
	 * Only "UNIQUE_INDEX" and "UNIQUE_KEY" count, so isIndexUnique("PAG_0_PK") returns false even
	 * though it is a primary key, and an unknown name also returns false.
	 */
	public boolean isIndexUnique(String indexName) {
		String theIndexType = getIndexType(indexName);
		boolean theIsUnique = false;
		if (("UNIQUE_INDEX".equals(theIndexType)) || ("UNIQUE_KEY".equals(theIndexType))) {
			theIsUnique = true;
		}
		boolean isUniqueToReturn = theIsUnique;
		return isUniqueToReturn;
	}
	
	/**
	 * Returns null when the name is not a key of indexes.
	 */
	public ArrayList getIndexColumns(String indexName) {
		ArrayList idxColumnsList = (ArrayList) getIndexes().get(indexName);
		return idxColumnsList;
	}
	
	public String getDropSql() {
		String dropStatementString = null;
		// Returns null if the DROP_STMT key is absent.
		if (tableInfo != null) {
			dropStatementString = (String) tableInfo.get("DROP_STMT");
		}
		return dropStatementString;
	}
	
	public String getCreateSql() {
		String tableCreateStatement = null;
		if (tableInfo != null) {
			tableCreateStatement = (String) tableInfo.get("CREATE_STMT");
		}
		return tableCreateStatement;
	}
	
	public String getSynonymSql() {
		String tableSynonymStatement = null;
		if (tableInfo != null) {
			tableSynonymStatement = (String) tableInfo.get("SYNONYM_STMT");
		}
		return tableSynonymStatement;
	}
	
	/**
	 * The name is a literal here and is not read from tableInfo.
	 */
	public String getTableName() {
		String theTname = "tper_pag_pages";
		return theTname;
	}
	
	public String getIndexDropSql(String indexName) {
		String indexDropStatement = null;
		HashMap theIndex = (HashMap) indexInfo.get(indexName);
		if (theIndex != null) {
			indexDropStatement = (String) theIndex.get("DROP_STMT");
		}
		return indexDropStatement;
	}
	
	public String getIndexCreateSql(String indexName) {
		String indexCreateStatement = null;
		HashMap theIndex = (HashMap) indexInfo.get(indexName);
		if (theIndex != null) {
			indexCreateStatement = (String) theIndex.get("CREATE_STMT");
		}
		return indexCreateStatement;
	}
	
	/**************************************************************************
	 * Static Implementation & rs Processor
	 **************************************************************************/
	private static GenPerPagPagesTable _inst = new GenPerPagPagesTable();
	
	/**
	 * Each call returns the same instance. It is created after the static block because static
	 * initializers run in textual order.
	 */
	public static IRsProcessor inst() {
		IRsProcessor theRsProcessor = _inst;
		return theRsProcessor;
	}

	/**
	 * ArrayList.toArray gives the result the runtime type of this array, and the callers' casts of
	 * process results rely on that.
	 */
	private Object[] _arrayTypeObj = GenPerPagPages.EMPTY_ARRAY;

	/**
	 * <p>
	 * Process method<br>
	 * This method reads the selected fields of data from the (passed in) ResultSet and <br>
	 * returns an object array of the information.
	 * </p>
	 * 
	 * @param rs a java.sql.ResultSet object
	 * @return an array of GenPerPagPages rows
	 * @throws com.ibm.ccd.common.error.AustinException
	 * @throws java.sql.SQLException
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList al = new ArrayList();
		
		// initiate read result set log
		int iterations = 0;
		// The matching endIteration call runs only when the loop finishes without an exception.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			iterations++;
			Object o = processRecord(rs);
			// processRecord always builds an object, so each row read is added.
			if (o != null) al.add(o);
		}
		Object[] tmpArr = al.toArray(_arrayTypeObj);

		// end read result set log
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		Object objectToReturn = tmpArr;

		return objectToReturn;
	}

	public static GenPerPagPages processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 to tell
		// NULL apart from a stored 0. For example, a NULL user id gives 0, wasNull is true, and
		// the result is -1; a stored 0 stays 0. getString returns null for NULL, which becomes "".
		GenPerPagPages rowValue = new GenPerPagPages(
				((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
				((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal),
				((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : intVal) : intVal),
			(strVal = rs.getString(4)) == null ? PAGE_NAME_DEFAULT_VALUE : strVal );
		
		return rowValue;
	}

	/**
	 * These defaults are public, static and not final, so assigning them elsewhere changes how
	 * later NULL columns are read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static int PAGE_ID_DEFAULT_VALUE = -1;
	public static String PAGE_NAME_DEFAULT_VALUE = "";

	/**************************************************************************
	 * Miscellaneous Methods
	 **************************************************************************/

	public static GenPerPagPages[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// The query text goes straight to newQuery. The cast assumes that execute returns what
		// process returns.
		IQuery q = dbCtx.newQuery(query);
		GenPerPagPages[] x = (GenPerPagPages[]) q.execute(inst());
		GenPerPagPages[] arrayToReturn = x;
		
		return arrayToReturn;
	}
	
	/***************************************************************************
	 * insert
	 **************************************************************************/
	public static int insert(IDBContext dbCtx, GenPerPagPages argVal) throws AustinException {
		GenPerPagPages value = argVal;
		AustinContext ctx = AustinContext.getCurrentContext();
		// The same message is passed to executeUpdate and used for the exception thrown when no
		// row is inserted.
		String er = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPerPagPages" }).toString();
		int ret = 0;

		// The page id comes from getSequence and value.getPageId() is ignored. The new id is not
		// written back to argVal, and the method returns the update count, not the id.
		int[] iParams = {value.getCompanyId(), value.getUserId(), (getSequence(dbCtx))};
		String[] sParams = { value.getPageName()};
		Object[] oParams = null;

		ret = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERT, iParams, sParams, oParams, er);
		if (ret == 0) {
			throw new AustinException(er);
		}
		int intToReturn = ret;

		return intToReturn;
	}
	
	/**************************************************************************
	 * insertAll
	 **************************************************************************/
	public static int insertAll(IDBContext dbCtx, GenPerPagPages argVal) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		String er = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenPerPagPages" }).toString();
		GenPerPagPages value = argVal;
		int ret = 0;

		// Unlike insert, this uses the caller's page id and takes no sequence value.
		int[] iParams = {value.getCompanyId(), value.getUserId(), value.getPageId()};
		String[] sParams = { value.getPageName()};
		Object[] oParams = null;

		ret = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERTALL, iParams, sParams, oParams, er);
		if (ret == 0) {
			throw new AustinException(er);
		}
		int intToReturn = ret;
		
		return intToReturn;
	}
	
	
	/**************************************************************************
	 * getSequence
	 **************************************************************************/
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * m_currentValue is the last id handed out and m_lastAllocatedValue is the last id of the
	 * current batch. Both start at -1, so they are equal and the first call fetches a batch.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

  	/**
  	 * Synchronized on the class, so concurrent callers in one JVM get distinct ids. Example: with
  	 * a batch size of 10 and a database value of 100, the first call returns 101 and sets the
  	 * limit to 110. Later calls return 102 through 110, and the call after 110 fetches a new
  	 * batch.
  	 */
  	public synchronized static int getSequence(IDBContext dbCtx) {
  		//
  		// Fetch a new batch when the current one is used up (or none was fetched yet)
  		//
  		int returnValue;
		if (m_currentValue == m_lastAllocatedValue) {
			returnValue = getNextBatchFromDB(dbCtx);
		}
		else {
			m_currentValue++;
			returnValue = m_currentValue;
		}
		
		int intToReturn = returnValue;
		
		return intToReturn;
	}

	/**************************************************************************
	 * getNextBatchFromDB
	 **************************************************************************/
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String er = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		int returnValue;
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETSEQUENCE, null, null);
			q.setErrMsg(er);
			int[] intArray = (int[]) q.execute(Int1DProcessor.inst());
			// Anything other than exactly one value is an error, and the catch below wraps that
			// error.
			if (intArray.length != 1) {
				throw new AustinException(er);   
			}
			int previousLastAllocatedValue = intArray[0];
			m_currentValue = ++previousLastAllocatedValue; // first value after the last one allocated in the database
			// The batch spans batchSize values from m_currentValue. With a batch size of 1 the
			// limit equals the current value, so every call reaches the database.
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
			returnValue = m_currentValue;
		}
		catch (Exception ae) {
			// Every exception, including the one thrown above, is rewrapped with a prefix.
			// getSequence declares no checked exceptions, so AustinException must be unchecked.
			throw new AustinException(
				"Error!!! Could not get the next sequence value. " + ae.getMessage(),
				ae);
		}
		
		int intToReturn = returnValue;

		return intToReturn;
	}

	/**
	 * Parameters are passed in the order company id, page id. No row gives null, one row gives
	 * that row, and more than one row throws.
	 */
	public static GenPerPagPages getById(IDBContext dbCtx, int companyId, int pageId) throws AustinException {
		int[] iParams = {companyId, pageId};
		String[] sParams = null;
		Object[] oParams = null;
		String er = "Failed to execute 'getById' on 'GenPerPagPages'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYID, iParams, sParams, oParams);
		q.setErrMsg(er);
		GenPerPagPages[] resultSet = (GenPerPagPages[]) q.execute(inst());

		GenPerPagPages returnValue = null;
		if (resultSet.length > 1) {
			throw new AustinException("Too many values returned by GenPerPagPages.getById(...).");
		}
		else if (resultSet.length == 1) {
			returnValue = (GenPerPagPages) resultSet[0];
		}
		
		GenPerPagPages valToReturn = returnValue;

		return valToReturn;
	}

	/**
	 * Works like getById, with the company id as an int parameter and the page name as a string
	 * parameter. It returns null when the name is not found.
	 */
	public static GenPerPagPages getByName(IDBContext dbCtx, int companyId, String pageName) throws AustinException {
		int[] iParams = {companyId};
		String[] sParams = {pageName};
		Object[] oParams = null;
		String er = "Failed to execute 'getByName' on 'GenPerPagPages'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYNAME, iParams, sParams, oParams);
		q.setErrMsg(er);
		GenPerPagPages[] resultSet = (GenPerPagPages[]) q.execute(inst());

		GenPerPagPages returnValue = null;
		if (resultSet.length > 1) {
			throw new AustinException("Too many values returned by GenPerPagPages.getByName(...).");
		}
		else if (resultSet.length == 1) {
			returnValue = (GenPerPagPages) resultSet[0];
		}
		
		GenPerPagPages valToReturn = returnValue;
		
		return valToReturn;
	}

	/**
	 * Returns every matching row, possibly as an empty array, with no check on the count.
	 */
	public static GenPerPagPages[] getByUser(IDBContext dbCtx, int companyId, int userId) throws AustinException {
		int[] iParams = {companyId, userId};
		String[] sParams = null;
		Object[] oParams = null;
		String er = "Failed to execute 'getByUser' on 'GenPerPagPages'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYUSER, iParams, sParams, oParams);
		q.setErrMsg(er);
		GenPerPagPages[] returnValue = (GenPerPagPages[]) q.execute(inst());
		
		GenPerPagPages[] arrayToReturn = returnValue;

		return arrayToReturn;
	}

	/**
	 * The row is chosen by company and page id and only its name is set. If no row is updated, the
	 * method throws.
	 */
	public static int changePageName(IDBContext dbCtx, GenPerPagPages value) throws AustinException {
		int[] iParams = {value.getCompanyId(), value.getPageId()};
		String[] sParams = {value.getPageName()};
		Object[] oParams = null;
		String er = "Failed to execute 'changePageName' on 'GenPerPagPages'.";

		int returnValue = 0;
		returnValue = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_CHANGEPAGENAME, iParams, sParams, oParams, er);
		if (returnValue == 0) {
			throw new AustinException(er);
		}
		
		int intToReturn = returnValue;

		return intToReturn;
	}


	/**
	 * Unlike changePageName, deleting nothing is not an error. The count is returned and is 0 when
	 * no row matched.
	 */
	public static int delById(IDBContext dbCtx, int companyId, int pageId) throws AustinException {
		int[] iParams = {companyId, pageId};
		String[] sParams = null;
		Object[] oParams = null;
		String er = "Failed to execute 'delById' on 'GenPerPagPages'.";

		int returnValue = 0;
		returnValue = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_DELBYID, iParams, sParams, oParams, er);

		int intToReturn = returnValue;
		
		return intToReturn;
	}

}
