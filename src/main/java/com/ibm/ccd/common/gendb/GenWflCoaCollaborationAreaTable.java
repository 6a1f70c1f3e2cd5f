/*
 * Maps rows of the twfl_coa_collaboration_area table to GenWflCoaCollaborationArea records and
 * back. The static finders, deletes, inserts and the lock update each pass int and String
 * parameter arrays with a named statement from QueryXML to an IDBContext. Reads hand the single
 * shared instance to the query, whose process and processRecord turn each result row into one
 * record. A static initializer fills the shared metadata (column descriptions, create, drop and
 * synonym SQL, four non-unique indexes) that the IGenDBTable getters return, and sets the values
 * used for SQL NULL columns. insert takes new ids from getSequence, which hands out numbers from a
 * block reserved in the database and queries again only when that block is used up.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements IRsProcessor so that the instance from inst() can be passed to IQuery.execute, which
 * feeds it the ResultSet; the IGenDBTable side only exposes the static metadata built in the
 * initializer below.
 */
public class GenWflCoaCollaborationAreaTable implements IRsProcessor, IGenDBTable {
	//wired to the QueryXML.java

	private static Logger logger = Logger.getLogger(GenWflCoaCollaborationAreaTable.class.getName());
	/**
	 * Index name (upper case, e.g. "IWFL_COA_0") to an ArrayList of its upper-case column names;
	 * getIndexColumns reads from it.
	 */
	public static HashMap indexes;
	/**
	 * Index names in the order the initializer defines them (0 to 3).
	 */
	public static ArrayList indexList;
	/**
	 * One HashMap per column with NAME, TYPE and LENGTH keys, in the same order as the column
	 * positions processRecord reads.
	 */
	public static ArrayList tableColumns;
	/**
	 * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts for the whole table.
	 */
	public static HashMap tableInfo;
	/**
	 * Index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT. The getters hand out these
	 * shared static objects directly, so a caller that changes one changes it for every user in
	 * the VM.
	 */
	public static HashMap indexInfo;

	/**
	* sequence generation, single instance per VM
	*/

	static final int UNSET_OWN_CURRENT_VALUE=-1;
	/**
	 * Last id handed out by getSequence. Starting it equal to m_lastAllocatedValue (both -1) makes
	 * the first call fetch a block from the database.
	 */
	private static int m_currentValue=UNSET_OWN_CURRENT_VALUE;
	
	/**
	 * Highest id in the block currently reserved. Once m_currentValue reaches it, the next
	 * getSequence call fetches a new block.
	 */
	static int m_lastAllocatedValue=UNSET_OWN_CURRENT_VALUE;
	
	/**
	 * Step between consecutive ids, used both when handing out ids and when working out the end of
	 * a block.
	 */
	final static int SEQUENCE_INCREMENT=1;
	/**
	* constructor
	*/
	public GenWflCoaCollaborationAreaTable()
	{
		// toArray in process returns an array of this array's runtime type, which is what lets
		// execDynQuery and the finders cast the result to GenWflCoaCollaborationArea[].
		_arrayTypeObj= GenWflCoaCollaborationArea.EMPTY_ARRAY;
	}

	public String getTableName(){
		String tableName =  "twfl_coa_collaboration_area";
		return tableName;
	}

	public ArrayList getColumns(){
		 ArrayList columns = tableColumns;
		 return columns;
	}

	public HashMap getIndexes(){
		HashMap indexMap = indexes;
		return indexMap;
	}

	public ArrayList getIndexList(){
		ArrayList indexNames = indexList;
		return indexNames;
	}

	/**
	 * Lookup is by exact key, so lower-case names such as "iwfl_coa_0" give null, as does any
	 * unknown name.
	 */
	public String getIndexType(String indexName){
		String type = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null){
			type = (String)indexStructure.get("TYPE");
		} 
		return type;
	}

	/**
	 * True only for UNIQUE_INDEX or UNIQUE_KEY. All four indexes defined here are
	 * NON_UNIQUE_INDEX, so this gives false for each of them, and for unknown names, where the
	 * type is null.
	 */
	public boolean isIndexUnique(String indexName){
		boolean unique = false;
		String type = getIndexType(indexName);
		if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)){
			unique = true;
		} 
		return unique;
	}

	/**
	 * Returns null for an index name not in the map, and the shared list itself otherwise.
	 */
	public ArrayList getIndexColumns(String indexName){
		ArrayList columns = (ArrayList)getIndexes().get(indexName);
		return columns;
	}

	public String getDropSql(){
		String sql = null;
		if(tableInfo != null){
			sql = (String)tableInfo.get("DROP_STMT");
		}
		return sql;
	}

	/**
	 * The stored text ends with a {0} placeholder that this class never fills in; it is returned
	 * as stored.
	 */
	public String getCreateSql(){
		String sql = null;
		if(tableInfo != null){
			sql = (String)tableInfo.get("CREATE_STMT");
		}
		return sql;
	}

	public String getSynonymSql(){
		String sql = null;
		if(tableInfo != null){
			sql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}

	/**
	 * Null for an unknown index name. The index statements below also end with {0} except the drop
	 * statements.
	 */
	public String getIndexDropSql(String indexName){
		String sql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null){
			sql = (String)indexStructure.get("DROP_STMT");
		}
		return sql;
	}

	public String getIndexCreateSql(String indexName){
		String sql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(indexStructure != null){
			sql = (String)indexStructure.get("CREATE_STMT");
		}
		return sql;
	}


	/**
	* public static IRsProcessor inst()
	* method which always returns the single instance of this class.
	* @return single instance of this class.
	*/
	public static IRsProcessor inst()
	{
		// _inst is created first in the static initializer, so it is set before any static method
		// here can run.
		return _inst;
	}


	/**
	 * Called by the query machinery with an open ResultSet. It reads every row through
	 * processRecord and returns a typed array. An empty result gives a zero-length array, not
	 * null, which the single-match finders rely on when they check length.
	 */
	public Object process(ResultSet rs) throws AustinException,java.sql.SQLException
	{
		ArrayList coll = new ArrayList();


		//start pulling records out of query and creating Java representation
		int count = 0;
		//perf log on iteration
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::" + "ReadingResultSet");
		// The perf-log iteration is opened before the loop and closed after toArray, so it covers
		// the whole read of the result set.
		while(rs.next())
		{
			count ++;
		    Object record = processRecord(rs);
            if (record != null)
            {
			    coll.add(record);
            }
		}

		// Copies into an array of the same runtime type as _arrayTypeObj. Example: three rows give
		// a GenWflCoaCollaborationArea[3].
		Object res = coll.toArray(_arrayTypeObj);
		//perf log on iteration
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::" + "ReadingResultSet");

		return res;
	}


	/**
	 * Builds one record from the current row by column position 1 to 15, in the order listed in
	 * tableColumns. Any query run with inst() must select its columns in that order.
	 */
	public static GenWflCoaCollaborationArea processRecord(ResultSet rs) throws AustinException,java.sql.SQLException
	{
		String value = null;
		int   intVal;

		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
		// coa_wfl_id becomes -1, while a stored 0 stays 0. NULL strings become "", and a NULL date
		// becomes null. The date text goes through the thread's date context, and the duration
		// text through Long.parseLong, which throws on non-numeric text. The two flag columns keep
		// only their first character, so an empty string there fails in charAt(0), and NULL
		// becomes char 0.
		GenWflCoaCollaborationArea val = new GenWflCoaCollaborationArea(
			((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
			((value = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : value),
			((value = rs.getString(4)) == null ? DESC_DEFAULT_VALUE : value),
			((value = rs.getString(5)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : value),
			((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? WFL_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? SRC_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? DST_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
			((value = rs.getString(9)) == null ? ADMIN_USERS_DEFAULT_VALUE : value),
			((value = rs.getString(10)) == null ? ADMIN_ROLES_DEFAULT_VALUE : value),
			((value = rs.getString(11)) == null ? DEADLINE_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder(value).toString())),
			((value = rs.getString(12)) == null ? DEADLINE_DURATION_DEFAULT_VALUE : Long.parseLong(new StringBuilder(value).toString())),
			((value = rs.getString(13)) == null ? IS_LOCKED_DEFAULT_VALUE : value.charAt(0)),
			((value = rs.getString(14)) == null ? DELETE_ON_EMPTY_DEFAULT_VALUE : value.charAt(0)),
			((intVal = rs.getInt(15)) == 0 ? (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal)
		);
		return val;
	}


	/**
	 * runs a query that should return GenWflCoaCollaborationArea record(s) from the
	 * generated table
	 *
	 *	@param dbCtx
	 *	@param query database query String
	 *	@return the found GenWflCoaCollaborationArea record(s) as a GenWflCoaCollaborationArea array
	 *	@throws AustinException, if something goes wrong (db problem, buggy query, ..)
	 */
	public static GenWflCoaCollaborationArea[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// Runs caller-supplied SQL text as-is. The result must have the fifteen columns in
		// processRecord's order for the rows to map correctly.
		return (GenWflCoaCollaborationArea[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * runs an insert query to add the GenWflCoaCollaborationArea record to the generated table
	 *
	 * WARNING: This does NOT run insertall automatically.. please call both separately
	 *
	 * @param dbCtx
	 * @param argVal the data that will be added to the database
	 *	@throws AustinException, if something goes wrong (db problem, buggy query, ..)
	 */
	public static int insert(IDBContext dbCtx, GenWflCoaCollaborationArea argVal)  throws AustinException
	{
		int resUpd = 0;

		GenWflCoaCollaborationArea value = (GenWflCoaCollaborationArea)argVal;
		// Built once and used twice: as the query's error text, and as the message thrown when no
		// row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT
                                      ,new Object[]{"GenWflCoaCollaborationArea"}
                                      ).toString();

		// The id comes from getSequence, and the id held by argVal is ignored and not updated, so
		// this method does not report the new id to the caller. The id is taken before the
		// statement runs, so a failed insert leaves that number unused.
		int[]  aiParams = {value.getCmpId(), getSequence(dbCtx), value.getWflId(), value.getSrcContainerId(), value.getDstContainerId(), value.getObjectGroupId()};

		// The fields and their order here match insertAll's string array. A duration of
		// Long.MIN_VALUE is written as null, while a NULL duration reads back through
		// processRecord as -1.
		String[] asParams={value.getName(),
					value.getDesc(),
					value.getContainerType(),
					value.getAdminUsers(),
					value.getAdminRoles(),
					ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadlineDate()),
					value.getDeadlineDuration() == Long.MIN_VALUE ? null : new StringBuilder(String.valueOf(value.getDeadlineDuration())).toString(),
					String.valueOf(value.getIsLocked()),
					String.valueOf(value.getDeleteOnEmpty()),
					};

		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERT, aiParams,
                            asParams, aoParams, error);

		// A zero update count is turned into an exception. Any other count is returned as it is.
		if (resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}

	/**
	 * runs an insertAll query to add the GenWflCoaCollaborationArea record to the generated table
	 * keeping the id of the given record. Otherwise, normal 'insert' should be run
	 *
	 * WARNING: This does NOT run insert automatically.. please call both separately
	 *
	 * @param dbCtx
	 * @param argVal the data that will be added to the database
	 *	@throws AustinException, if something goes wrong (db problem, buggy query, ..)
	 */
	public static int insertAll(IDBContext dbCtx, GenWflCoaCollaborationArea argVal)  throws AustinException
	{
		int resUpd = 0;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL
                                      ,new Object[]{"GenWflCoaCollaborationArea"}
                                      ).toString();

		GenWflCoaCollaborationArea value = (GenWflCoaCollaborationArea)argVal;

		// Same as insert except that argVal's own id is written. getSequence is not called, so the
		// in-memory counters do not move.
		int[]  aiParams = {value.getCmpId(), value.getId(), value.getWflId(), value.getSrcContainerId(), value.getDstContainerId(), value.getObjectGroupId()};

		String[] asParams={value.getName(),
					value.getDesc(),
					value.getContainerType(),
					value.getAdminUsers(),
					value.getAdminRoles(),
					ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadlineDate()),
					value.getDeadlineDuration() == Long.MIN_VALUE ? null : new StringBuilder(String.valueOf(value.getDeadlineDuration())).toString(),
					String.valueOf(value.getIsLocked()),
					String.valueOf(value.getDeleteOnEmpty()),
					};


		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERTALL, aiParams,
                            asParams, aoParams, error);

		if (resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}

	/**
	* Get the next value in the sequence
	*/
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		int res = UNSET_OWN_CURRENT_VALUE;

		// Equality, not greater-than, marks the end of a block; m_currentValue only moves in
		// SEQUENCE_INCREMENT steps up to m_lastAllocatedValue.
		if (m_currentValue == m_lastAllocatedValue) {
			res = getNextBatchFromDB(dbCtx);
		} else {
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
			res = m_currentValue;
		}
		return res;
        }

	/**
	 * Reserves the next block: the database value itself is skipped, the first id is one step
	 * above it, and the block spans getSequenceBatchSize() ids ending at m_lastAllocatedValue. It
	 * is only called from getSequence, which holds the class lock.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {

		int lastAllocatedValue;
		String error;
		int res=UNSET_OWN_CURRENT_VALUE;

		error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try
		{
			// The statement takes no parameters and must yield exactly one int, read through
			// Int1DProcessor.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			// Execute the query.
			int[] r =  (int[]) q.execute(Int1DProcessor.inst());
			// this query should always return exactly one value: the sequence
			if (r.length != 1)
			{
				throw new AustinException(error);
			}

			// update sequence tracking variables
			lastAllocatedValue = r[0];
			// The counters change only after a valid single value is read, so a failure leaves the
			// previous block state untouched.
			m_currentValue = lastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue +
				((UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT);

			res = m_currentValue;
		}
		catch (Exception ae)
		{
			throw new AustinException("Error!!! Could not get the next sequence value. "
						+ ae.getMessage(), ae);
		}

		return res;
	}

	/**
	* Retrieve the unique ids for the GenWflCoaCollaborationArea, with which only the GenWflCoaCollaborationArea of this corresponding unique key(CMP_ID,ID) can be retrieved from database.
	* @param cmpId
	* @param id
	* @return GenWflCoaCollaborationArea
	*/
	public static GenWflCoaCollaborationArea getById(IDBContext dbCtx, int cmpId, int id) throws AustinException {
		// The pair (cmpId, id) is looked up. No row gives null, more than one row throws, and
		// exactly one row is returned.
		int[] aiParams = new int[]{cmpId,id};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getById' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] res = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getById(...).");
		}
		GenWflCoaCollaborationArea match = null;
		if (res.length == 1) {
			match = res[0];
		}
		return match;

	}

	/**
	* Retrieve the GenWflCoaCollaborationArea collection of a company from database.
	* @param cmpId
	* @return GenWflCoaCollaborationArea[]
	*/
	public static GenWflCoaCollaborationArea[] getByCmp(IDBContext dbCtx, int cmpId) throws AustinException {
		// Returns every row for the company, possibly as an empty array.
		int[] aiParams = new int[]{cmpId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getByCmp' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] areas = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		return areas;

	}

	/**
	* Retrieve the unique ids for the GenWflCoaCollaborationArea, with which only the GenWflCoaCollaborationArea of this corresponding unique key(CMP_ID,NAME) can be retrieved from database.
	* @param cmpId
	* @param name
	* @return GenWflCoaCollaborationArea
	*/
	public static GenWflCoaCollaborationArea getByName(IDBContext dbCtx, int cmpId, String name) throws AustinException {
		// The company id travels in the int array and the name in the string array. None of the
		// indexes defined below is unique, so the more-than-one check is what limits this method
		// to a single match.
		int[] aiParams = new int[]{cmpId};
		String[] asParams = new String[]{name};
		Object[] aoParams = null;
		String error="Failed to execute 'getByName' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] res = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getByName(...).");
		}
		GenWflCoaCollaborationArea match = null;
		if (res.length == 1) {
			match = res[0];
		}
		return match;

	}

	/**
	* Retrieve the GenWflCoaCollaborationArea collection of a source container from database.
	* @param cmpId
	* @param containerType
	* @param srcContainerId
	* @return GenWflCoaCollaborationArea[]
	*/
	public static GenWflCoaCollaborationArea[] getBySrcContainer(IDBContext dbCtx, int cmpId, String containerType, int srcContainerId) throws AustinException {
		// The two ints (company, source container) and the container type go in separate arrays.
		// Any number of rows, including none, comes back as an array.
		int[] aiParams = new int[]{cmpId,srcContainerId};
		String[] asParams = new String[]{containerType};
		Object[] aoParams = null;
		String error="Failed to execute 'getBySrcContainer' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] areas = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		return areas;

	}

	/**
	* Retrieve the unique ids for the GenWflCoaCollaborationArea, with which only the GenWflCoaCollaborationArea of this corresponding unique key(CMP_ID,CONTAINER_TYPE,DST_CONTAINER_ID) can be retrieved from database.
	* @param cmpId
	* @param containerType
	* @param dstContainerId
	* @return GenWflCoaCollaborationArea
	*/
	public static GenWflCoaCollaborationArea getByDstContainer(IDBContext dbCtx, int cmpId, String containerType, int dstContainerId) throws AustinException {
		// Same parameter layout as getBySrcContainer, but with the destination id. More than one
		// row throws, and no row gives null.
		int[] aiParams = new int[]{cmpId,dstContainerId};
		String[] asParams = new String[]{containerType};
		Object[] aoParams = null;
		String error="Failed to execute 'getByDstContainer' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] res = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getByDstContainer(...).");
		}
		GenWflCoaCollaborationArea match = null;
		if (res.length == 1) {
			match = res[0];
		}
		return match;

	}

	/**
	* Delete GenWflCoaCollaborationArea by id fields.
	* @param cmpId
	* @param id
	* @return int
	*/
	public static int delById(IDBContext dbCtx, int cmpId, int id) throws AustinException {
		// Returns the number of rows deleted. Unlike insert and updateIsLocked, a count of 0 is
		// not treated as an error here.
		int resUpd = 0;
		int[] aiParams = new int[]{cmpId,id};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'delById' on 'GenWflCoaCollaborationArea'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;

	}

	/**
	* Delete GenWflCoaCollaborationArea by container type and id fields.
	* @param cmpId
	* @param containerType
	* @param srcContainerId
	* @return int
	*/
	public static int delBySrcContainer(IDBContext dbCtx, int cmpId, String containerType, int srcContainerId) throws AustinException {
		// Can remove many rows at once; the count is returned unchecked, so 0 is a normal result.
		int resUpd = 0;
		int[] aiParams = new int[]{cmpId,srcContainerId};
		String[] asParams = new String[]{containerType};
		Object[] aoParams = null;
		String error="Failed to execute 'delBySrcContainer' on 'GenWflCoaCollaborationArea'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER, aiParams, asParams, aoParams, error);
		return resUpd;

	}

	/**
	* Delete GenWflCoaCollaborationArea by container type and id fields.
	* @param cmpId
	* @param containerType
	* @param dstContainerId
	* @return int
	*/
	public static int delByDstContainer(IDBContext dbCtx, int cmpId, String containerType, int dstContainerId) throws AustinException {
		int resUpd = 0;
		int[] aiParams = new int[]{cmpId,dstContainerId};
		String[] asParams = new String[]{containerType};
		Object[] aoParams = null;
		String error="Failed to execute 'delByDstContainer' on 'GenWflCoaCollaborationArea'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER, aiParams, asParams, aoParams, error);
		return resUpd;

	}

	/**
	* Update the IS_LOCKED for the GenWflCoaCollaborationArea.
	* @param value
	* @return int
	*/
	public static int updateIsLocked(IDBContext dbCtx, GenWflCoaCollaborationArea value) throws AustinException {
		int resUpd = 0;
		// Only is_locked is sent, keyed by the record's (cmpId, id), and the other fields of value
		// are not written. A record that no longer exists gives 0 rows and an exception.
		int[] aiParams = new int[]{value.getCmpId(),value.getId()};
		String[] asParams = new String[]{String.valueOf(value.getIsLocked())};
		Object[] aoParams = null;
		String error="Failed to execute 'updateIsLocked' on 'GenWflCoaCollaborationArea'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
			throw new AustinException(error);
		return resUpd;

	}

	/**
	* Retrieve the GenWflCoaCollaborationArea by wfl id field.
	* @param wflId
	* @return GenWflCoaCollaborationArea[]
	*/
	public static GenWflCoaCollaborationArea[] getByWflId(IDBContext dbCtx, int wflId) throws AustinException {
		// Only the workflow id is passed, with no company id among the parameters; the rows come
		// back as an array that may be empty.
		int[] aiParams = new int[]{wflId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getByWflId' on 'GenWflCoaCollaborationArea'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWflCoaCollaborationArea [] areas = (GenWflCoaCollaborationArea []) q.execute(GenWflCoaCollaborationAreaTable.inst());
		return areas;

	}

	/**
	* for internal use
	*/
	private static GenWflCoaCollaborationAreaTable _inst;
	/**
	 * Prototype array set by the constructor. process passes it to toArray to fix the element type
	 * of the result.
	 */
	private Object[] _arrayTypeObj;
    
	/**
	* values used when the corresponding column is SQL NULL
	*/
	public static int CMP_ID_DEFAULT_VALUE;
	/**
	 * These public static fields are not final, and processRecord reads them on every row, so
	 * changing one changes how NULL columns are read for all callers in the VM.
	 */
	public static int ID_DEFAULT_VALUE;
	public static String NAME_DEFAULT_VALUE;
	public static String DESC_DEFAULT_VALUE;
	public static String CONTAINER_TYPE_DEFAULT_VALUE;
	public static int WFL_ID_DEFAULT_VALUE;
	public static int SRC_CONTAINER_ID_DEFAULT_VALUE;
	public static int DST_CONTAINER_ID_DEFAULT_VALUE;
	public static String ADMIN_USERS_DEFAULT_VALUE;
	public static String ADMIN_ROLES_DEFAULT_VALUE;
	public static Date DEADLINE_DATE_DEFAULT_VALUE;
	public static long DEADLINE_DURATION_DEFAULT_VALUE;
	public static char IS_LOCKED_DEFAULT_VALUE;
	public static char DELETE_ON_EMPTY_DEFAULT_VALUE;
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE;




	/**
	* static initializer
	*/
	static
	{
		//pointer to single instance of this class
		_inst = new GenWflCoaCollaborationAreaTable();

		// All metadata containers are created here, after _inst. The getters above return whatever
		// these fields hold.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap info;

		// Columns are added in the same order processRecord reads them by position, so inserting
		// or reordering entries here must go with a matching change there.
		info = new HashMap();
		info.put("NAME","coa_cmp_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_name");
		info.put("TYPE","varchar");
		info.put("LENGTH","200");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_desc");
		info.put("TYPE","varchar");
		info.put("LENGTH","3000");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_container_type");
		info.put("TYPE","varchar");
		info.put("LENGTH","200");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_wfl_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_src_container_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_dst_container_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_admin_users");
		info.put("TYPE","varchar");
		info.put("LENGTH","3000");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_admin_roles");
		info.put("TYPE","varchar");
		info.put("LENGTH","3000");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_deadline_date");
		info.put("TYPE","timestamp");
		// The timestamp and char columns carry an empty LENGTH rather than a number.
		info.put("LENGTH","");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_deadline_duration");
		info.put("TYPE","bigint");
		info.put("LENGTH","13,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_is_locked");
		info.put("TYPE","char");
		info.put("LENGTH","");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_delete_on_empty");
		info.put("TYPE","char");
		info.put("LENGTH","");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME","coa_object_group_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9, 0");
		tableColumns.add(info);



		tableInfo.put("DROP_STMT","\n drop table twfl_coa_collaboration_area;");
		// The column list matches tableColumns. The trailing {0} is kept as text in the stored
		// statement.
		tableInfo.put("CREATE_STMT","\n create table twfl_coa_collaboration_area\n ( \n     coa_cmp_id                    integer,\n     coa_id                        integer,\n     coa_name                      varchar(200),\n     coa_desc                      varchar(3000),\n     coa_container_type            varchar(200),\n     coa_wfl_id                    integer,\n     coa_src_container_id          integer,\n     coa_dst_container_id          integer,\n     coa_admin_users               varchar(3000),\n     coa_admin_roles               varchar(3000),\n     coa_deadline_date             timestamp,\n     coa_deadline_duration         bigint,\n     coa_is_locked                 char,\n     coa_delete_on_empty           char,\n     coa_object_group_id           integer\n ) {0};\n \n ");
		// One text holding two statements: it drops the synonym, then creates it again for the
		// table.
		tableInfo.put("SYNONYM_STMT","\n drop synonym coa;\n create synonym coa for twfl_coa_collaboration_area;\n \n ");

		ArrayList indexColumns;
		HashMap indexStructure;

		// Column names are kept in upper case here, while the create statements spell them in
		// lower case. The column order within each index matches its create statement.
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("COA_NAME");
		indexColumns.add("COA_CMP_ID");
		indexes.put("IWFL_COA_0",indexColumns);
		indexList.add("IWFL_COA_0");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index iwfl_coa_0;");
		indexStructure.put("CREATE_STMT","create index iwfl_coa_0 on twfl_coa_collaboration_area (\n         coa_name,\n         coa_cmp_id\n )\n {0};");
		indexInfo.put("IWFL_COA_0",indexStructure);

		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("COA_CONTAINER_TYPE");
		indexColumns.add("COA_SRC_CONTAINER_ID");
		indexColumns.add("COA_CMP_ID");
		indexes.put("IWFL_COA_1",indexColumns);
		indexList.add("IWFL_COA_1");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index iwfl_coa_1;");
		indexStructure.put("CREATE_STMT","create index iwfl_coa_1 on twfl_coa_collaboration_area (\n         coa_container_type,\n         coa_src_container_id,\n         coa_cmp_id\n )\n {0};");
		indexInfo.put("IWFL_COA_1",indexStructure);

		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("COA_CONTAINER_TYPE");
		indexColumns.add("COA_DST_CONTAINER_ID");
		indexColumns.add("COA_CMP_ID");
		indexes.put("IWFL_COA_2",indexColumns);
		indexList.add("IWFL_COA_2");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index iwfl_coa_2;");
		indexStructure.put("CREATE_STMT","create index iwfl_coa_2 on twfl_coa_collaboration_area (\n         coa_container_type,\n         coa_dst_container_id,\n         coa_cmp_id\n )\n {0};");
		indexInfo.put("IWFL_COA_2",indexStructure);

		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("COA_ID");
		indexColumns.add("COA_WFL_ID");
		indexes.put("IWFL_COA_3",indexColumns);
		indexList.add("IWFL_COA_3");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index iwfl_coa_3;");
		indexStructure.put("CREATE_STMT","create index iwfl_coa_3 on twfl_coa_collaboration_area (\n         coa_id,\n         coa_wfl_id\n )\n {0};");
		indexInfo.put("IWFL_COA_3",indexStructure);




		//set the default variables 
		CMP_ID_DEFAULT_VALUE = -1;
		ID_DEFAULT_VALUE = -1;
		NAME_DEFAULT_VALUE = "";
		DESC_DEFAULT_VALUE = "";
		CONTAINER_TYPE_DEFAULT_VALUE = "";
		WFL_ID_DEFAULT_VALUE = -1;
		SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
		DST_CONTAINER_ID_DEFAULT_VALUE = -1;
		ADMIN_USERS_DEFAULT_VALUE = "";
		ADMIN_ROLES_DEFAULT_VALUE = "";
		DEADLINE_DATE_DEFAULT_VALUE = null;
		// A NULL duration reads as -1, while insert and insertAll write NULL only for
		// Long.MIN_VALUE.
		DEADLINE_DURATION_DEFAULT_VALUE = -1;
		// Char 0 is the NUL character, not the digit '0'. If written back, String.valueOf turns it
		// into a one-character string holding NUL.
		IS_LOCKED_DEFAULT_VALUE = 0;
		DELETE_ON_EMPTY_DEFAULT_VALUE = 0;
		OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
	}
}
