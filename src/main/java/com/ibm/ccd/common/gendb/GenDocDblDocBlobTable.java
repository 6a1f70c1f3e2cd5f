/*
 * Describes the tdoc_dbl_doc_blob table (its columns, create, drop and synonym DDL, and one index)
 * and gives static data-access methods that map its rows to GenDocDblDocBlob objects. The metadata
 * lives in static maps and lists that the static initializer fills once, and the IGenDBTable
 * getters read them. Queries run through IDBContext using QueryXML statement keys, and the shared
 * instance turns each result set into a GenDocDblDocBlob array. insert takes its document id from
 * a sequence that reserves a batch of values from the database and hands them out one by one,
 * using two static counters guarded by the synchronized getSequence.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One shared instance, from inst(), serves as the result set processor for every query on this
 * table.
 */
public class GenDocDblDocBlobTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger
			.getLogger(GenDocDblDocBlobTable.class.getName());

	// a map with the index name as key - will be filled with an arraylist with
	// the names of indexed columns
	public static HashMap indexes = new HashMap();
	/**
	 * Holds the index names in the order they were added, since the indexes HashMap keeps no
	 * order.
	 */
	public static ArrayList indexList = new ArrayList();
	/**
	 * Holds one HashMap per column with NAME, TYPE and LENGTH keys, in the table's column order.
	 */
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Holds the table-level DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, which the
	 * getDropSql, getCreateSql and getSynonymSql getters read.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Maps each index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static HashMap indexInfo = new HashMap();

	/**
	 * Holds the last sequence value handed out. It starts equal to m_lastAllocatedValue (both -1),
	 * so the first getSequence call always fetches a batch from the database.
	 */
	private static int m_currentValue = -1;

	/**
	 * Holds the highest value in the batch already reserved from the database.
	 */
	static int m_lastAllocatedValue = -1;

	static final int SEQUENCE_INCREMENT = 1;

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	static {

		HashMap column = null;

		// get the columns for TDOC_DBL_DOC_BLOB
		column = new HashMap();
		column.put("NAME", "dbl_cmp_id");
		column.put("TYPE", "integer");
		column.put("LENGTH", "9, 0");

		tableColumns.add(column);

		column = new HashMap();
		column.put("NAME", "dbl_doc_id");
		column.put("TYPE", "integer");
		column.put("LENGTH", "9, 0");

		tableColumns.add(column);

		column = new HashMap();
		column.put("NAME", "dbl_blob");
		column.put("TYPE", "blob (1G)");
		column.put("LENGTH", "");

		tableColumns.add(column);

		column = new HashMap();
		column.put("NAME", "dbl_bit_varchar");
		column.put("TYPE", "long varchar for bit data");
		column.put("LENGTH", "");

		tableColumns.add(column);

		// get the info for TDOC_DBL_DOC_BLOB
		tableInfo.put(
				"DROP_STMT",
				"\n drop table tdoc_dbl_doc_blob;");


		// The {0} in this statement is left as it is, so the caller must fill it before running
		// the SQL.
		tableInfo.put(
				"CREATE_STMT",
				"\n"
					+" create table tdoc_dbl_doc_blob\n"
					+" ( \n"
					+"     dbl_cmp_id                    integer,\n"
					+"     dbl_doc_id                    integer,\n"
					+"     dbl_blob                      blob (1G),\n"
					+"     dbl_bit_varchar               long varchar for bit data\n"
					+" ) {0};\n"
					+" \n"
					+" ");

		// Drops the synonym dbl and then creates it again so that it points at tdoc_dbl_doc_blob.
		tableInfo.put(
				"SYNONYM_STMT",
				"\n drop synonym dbl;\n "
						+ "create synonym dbl for tdoc_dbl_doc_blob;\n \n ");

		// set up indexes

		ArrayList indexCols = new ArrayList();

		// adding to the map of indexes
		HashMap indexStructure = null;

		indexStructure = new HashMap();

		// The column order here, dbl_doc_id then dbl_cmp_id, matches the index CREATE_STMT below.
		indexCols.add("DBL_DOC_ID");
		indexCols.add("DBL_CMP_ID");

		indexes.put("IDOC_DBL_0", indexCols);
		indexList.add("IDOC_DBL_0");

		// With this type isIndexUnique returns false for IDOC_DBL_0.
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index idoc_dbl_0;");
		indexStructure.put(
				"CREATE_STMT",
				"create index idoc_dbl_0 on tdoc_dbl_doc_blob (\n        "
						+ " dbl_doc_id,\n"
						+ "         dbl_cmp_id\n"
						+ " )\n {0};");

		indexInfo.put("IDOC_DBL_0", indexStructure);

	}

	public GenDocDblDocBlobTable() {
		super();

		// Passing this empty typed array to toArray in process makes it return a
		// GenDocDblDocBlob[], which callers then cast to that type.
		_arrayTypeObj = GenDocDblDocBlob.EMPTY_ARRAY;
	}

	public String getTableName() {
		return "tdoc_dbl_doc_blob";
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
	 * Returns null when the index name is not in indexInfo.
	 */
	public String getIndexType(String indexName) {

		String type = null;
		HashMap indexStructure = null;

		indexStructure = (HashMap) indexInfo.get(indexName);

		if (indexStructure != null) {
			type = (String) indexStructure.get("TYPE");
		}

		return type;
	}

	/**
	 * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown name gives a null
	 * type and so returns false.
	 */
	public boolean isIndexUnique(String indexName) {
		boolean unique = false;

		String type = getIndexType(indexName);

		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
			unique = true;
		}

		return unique;
	}

	/**
	 * Returns null for an index name that has no entry in indexes.
	 */
	public ArrayList getIndexColumns(String indexName) {
		ArrayList columns = null;

		columns = (ArrayList) getIndexes().get(indexName);

		return columns;
	}

	public String getDropSql() {
		String sql = null;

		if (tableInfo != null) {
			sql = (String) tableInfo.get("DROP_STMT");
		}

		return sql;
	}

	public String getCreateSql() {
		String sql = null;

		if (tableInfo != null) {
			sql = (String) tableInfo.get("CREATE_STMT");
		}

		return sql;
	}

	public String getSynonymSql() {
		String sql = null;

		if (tableInfo != null) {
			sql = (String) tableInfo.get("SYNONYM_STMT");
		}

		return sql;
	}

	public String getIndexDropSql(String indexName) {
		String sql = null;
		HashMap indexStructure = null;

		indexStructure = (HashMap) indexInfo.get(indexName);

		if (indexStructure != null) {
			sql = (String) indexStructure.get("DROP_STMT");
		}

		return sql;
	}

	public String getIndexCreateSql(String indexName) {
		String sql = null;
		HashMap indexStructure = null;

		indexStructure = (HashMap) indexInfo.get(indexName);

		if (indexStructure != null) {
			sql = (String) indexStructure.get("CREATE_STMT");
		}

		return sql;
	}

	// shared instance used as the result set processor
	private static GenDocDblDocBlobTable _inst = new GenDocDblDocBlobTable();

	/**
	 * process keeps its rows in a local list and only reads _arrayTypeObj, so this one instance
	 * can be reused for each query.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}
	
	public  Object process(ResultSet rs) throws AustinException, SQLException {

		ArrayList resultList = new ArrayList();
		int i= 0; 
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;	
			Object obj = processRecord(rs);
			if(obj != null){
				resultList.add(obj);
			}
		}		

		// A zero-length typed array makes toArray allocate a GenDocDblDocBlob[] of exactly the
		// number of rows read.
		Object retVal = resultList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return retVal;
	}
	
	public static GenDocDblDocBlob processRecord(ResultSet rs)
			throws AustinException, SQLException {
		int colVal;
		InputStream is;

		// Columns are read by position (1 cmp id, 2 doc id, 3 blob, 4 bit varchar), so each query
		// must select them in that order. getInt returns 0 for SQL NULL, so wasNull tells the
		// cases apart: a NULL cmp id becomes CMP_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
		// A NULL stream becomes the byte default, and any other stream goes through
		// Utils.gunzipInputStream.
		GenDocDblDocBlob rowValue = new GenDocDblDocBlob(
				((colVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : colVal) : colVal),
				((colVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? DOC_ID_DEFAULT_VALUE : colVal) : colVal),

				((is = rs.getBinaryStream(3)) == null ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(is)),

				((is = rs.getBinaryStream(4)) == null ? BIT_VARCHAR_DEFAULT_VALUE : Utils.gunzipInputStream(is)) 

		);

		return rowValue;
	}

	public static GenDocDblDocBlob[] execDynQuery(IDBContext dbCtx, String query)
			throws AustinException {
		// The cast depends on inst() producing a GenDocDblDocBlob[] from process.
		GenDocDblDocBlob[] rows = (GenDocDblDocBlob[]) dbCtx.newQuery(query)
				.execute(GenDocDblDocBlobTable.inst());

		return rows;
	}

	public static int insert(IDBContext dbCtx, GenDocDblDocBlob argVal)
			throws AustinException {

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenDocDblDocBlob" }).toString();
	        int utilityResult = 0;
	        // the document id comes from the table's sequence, not from argVal
	        int[] intUtilityParams = new int[]{argVal.getCmpId(), getSequence(dbCtx)};
	        String[] varcharUtilityParams = null;
	        Object[] varcharForBitDataUtilityParams = new Object[]{argVal.getBlobValue(), argVal.getVarcharForBitDataValue()};
	        utilityResult = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERT, intUtilityParams, varcharUtilityParams, varcharForBitDataUtilityParams, error);
	        // If the update affects zero rows, this throws the localized insert-failure message
	        // instead of returning 0.
	        if(utilityResult == 0)
	            throw new AustinException(error);

	        return utilityResult;
	}

	public static int insertAll(IDBContext dbCtx, GenDocDblDocBlob argVal)
			throws AustinException {
		
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenDocDblDocBlob" }).toString();
	        int utilityResult = 0;
	        int[] intUtilityParams = null;
	        String[] varcharUtilityParams = null;
	        Object[] varcharForBitDataUtilityParams = null;
	        // Unlike insert, insertAll keeps the doc id already set on argVal and does not draw
	        // one from the sequence.
	        intUtilityParams = new int[]{argVal.getCmpId(), argVal.getDocId()};
	        varcharUtilityParams = null;
	        varcharForBitDataUtilityParams = new Object[]{argVal.getBlobValue(), argVal.getVarcharForBitDataValue()};
	        utilityResult = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_INSERTALL, intUtilityParams, varcharUtilityParams, varcharForBitDataUtilityParams, error);
	        if(utilityResult == 0)
	            throw new AustinException(error);
	        
	        return utilityResult;
	
	}

	/**
	 * Example with a batch size of 3: if the database returns 10, the first call sets
	 * m_currentValue to 11 and m_lastAllocatedValue to 13 and returns 11. The next calls return 12
	 * and 13, and the call after that fetches a new batch. With a batch size of 1 the two counters
	 * are always equal, so every call goes to the database.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		int result;

		if (m_currentValue == m_lastAllocatedValue)
			result = getNextBatchFromDB(dbCtx);
		else
			result = ++m_currentValue;

		return result;
	}

	private static int getNextBatchFromDB(IDBContext dbCtx) {
		int result = UNSET_OWN_CURRENT_VALUE;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery query = dbCtx.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETSEQUENCE, null, null);
			query.setErrMsg(error);
			int[] ress = (int[]) query.execute(Int1DProcessor.inst());

			// Any result other than exactly one value is an error. The catch below wraps this
			// exception too, so its message gains the prefix given there.
			if (ress.length != 1)
				throw new AustinException(error);
			else {
				m_currentValue = ress[0] + SEQUENCE_INCREMENT;

				// Reserves batch-size values in total, counting m_currentValue itself, which is
				// the reason for the minus one.
				m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
				result = m_currentValue;
			}
		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);

		}
		return result;
	}

	/**
	 * Returns null when no row matches and throws when more than one row matches the (cmpId,
	 * docId) pair.
	 */
	public static GenDocDblDocBlob getById(IDBContext dbCtx, int cmpId, int docId)
			throws AustinException {

		GenDocDblDocBlob result = null;
		int[] intUtilityParams = null;
		String[] varcharUtilityParams = null;
		Object[] varcharForBitDataUtilityParams = null;
		intUtilityParams = new int[] { cmpId, docId };
		varcharUtilityParams = null;
		varcharForBitDataUtilityParams = null;
		String error = "Failed to execute 'getById' on 'GenDocDblDocBlob'.";

		IQuery query = dbCtx.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETBYID,
				intUtilityParams, varcharUtilityParams,
				varcharForBitDataUtilityParams);

		query.setErrMsg(error);
		GenDocDblDocBlob[] ress = (GenDocDblDocBlob[]) query.execute(inst());

		if (ress.length > 1) {
			throw new AustinException(
					"Too many values returned by GenDocDblDocBlob.getById(...).");
		} else if (ress.length == 1)
			result = ress[0];

		return result;
	}

	/**
	 * Returns the number of rows deleted. A count of zero is returned as it is, with no exception,
	 * unlike in insert.
	 */
	public static int delById(IDBContext dbCtx, int cmpId, int docId)
			throws AustinException {

		int result = 0;

		int[] intUtilityParams = null;

		String[] varcharUtilityParams = null;

		Object[] varcharForBitDataUtilityParams = null;

		intUtilityParams = new int[] { cmpId, docId };
		varcharUtilityParams = null;
		varcharForBitDataUtilityParams = null;
		String error = "Failed to execute 'delById' on 'GenDocDblDocBlob'.";

		result = dbCtx.executeUpdate(QueryXML.GEN_DOC_DBL_DOC_BLOB_DELBYID,
				intUtilityParams, varcharUtilityParams,
				varcharForBitDataUtilityParams, error);

		return result;

	}

	private Object[] _arrayTypeObj;
	/**
	 * processRecord puts these defaults in place of NULL columns. They are public, static and not
	 * final, so changing one changes how every later row is mapped.
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int DOC_ID_DEFAULT_VALUE = -1;
	public static byte[] BLOB_DEFAULT_VALUE = null;
	public static byte[] BIT_VARCHAR_DEFAULT_VALUE = null;

}
