/*
 * Describes the tque_qmm_queue_message_map table, which has two integer columns (a queue id and a
 * message type id), and gives static helpers that insert, read and delete its rows. The static
 * initializer builds the column list, the table DDL and two index definitions once. The
 * IGenDBTable getters then serve them from those shared maps. Queries run through an IDBContext
 * with QueryXML statement ids and int parameter arrays. The shared instance from inst() is the
 * IRsProcessor that turns each result set into a GenQueQmmQueueMessageMap[].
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

public class GenQueQmmQueueMessageMapTable implements IRsProcessor, IGenDBTable
 {
	private static Logger logger = Logger.getLogger(GenQueQmmQueueMessageMapTable.class.getName());
	/**
	 * These public static maps and lists are filled once by the static block below, and every
	 * instance's getters return these same objects.
	 */
	public static HashMap indexes = null;
	public static ArrayList indexList = null;
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Typed template for toArray in process, so the result is a real GenQueQmmQueueMessageMap[]
	 * that callers can cast.
	 */
	private Object[] _arrayTypeObj;
	/**
	 * Shared processor handed to every query; process builds a new list on each call, so no result
	 * rows are kept between calls.
	 */
	private static GenQueQmmQueueMessageMapTable _inst = new GenQueQmmQueueMessageMapTable();
	/**
	 * Substituted by processRecord when a column is SQL NULL, so a NULL id reads back as -1.
	 */
	public static int QUEUE_ID_DEFAULT_VALUE = -1;
	public static int MSG_TYPE_ID_DEFAULT_VALUE = -1;
	static {
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		//#####COLUMNS######
		HashMap column = new HashMap();
		column.put("NAME", "qmm_queue_id");
		column.put("TYPE", "integer");
		column.put("LENGTH","9, 0"); 
		tableColumns.add(column);

		column = new HashMap();
		column.put("NAME", "qmm_msg_type_id");
		column.put("TYPE", "integer");
		column.put("LENGTH","9, 0");
		tableColumns.add(column);
		//#####TABLEINFO######
		tableInfo.put("DROP_STMT","\n drop table tque_qmm_queue_message_map;"); 
		// The {0} placeholder is not filled here; getCreateSql returns the text with it still in
		// place.
		tableInfo.put("CREATE_STMT","\n create table tque_qmm_queue_message_map\n ( \n" + 
		"     qmm_queue_id                  integer,\n" + 
		"     qmm_msg_type_id               integer\n" + 
		" ) {0};\n" + 
		" \n" + 
		" ");
		tableInfo.put("SYNONYM_STMT","\n drop synonym qmm;\n create synonym qmm for tque_qmm_queue_message_map;\n \n ");
		//#####INDEXES######
		ArrayList indexColumns = null;
		HashMap indexStructure = null;
		//index "ique_qmm_0"
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// Index keys and column names are stored in upper case, so lookups through getIndexType,
		// getIndexColumns and the SQL getters must pass "IQUE_QMM_0" rather than the lower-case
		// name used in the SQL.
		indexColumns.add("QMM_QUEUE_ID");
		indexColumns.add("QMM_MSG_TYPE_ID");
		indexes.put("IQUE_QMM_0",indexColumns);
		indexList.add("IQUE_QMM_0");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index ique_qmm_0;"); 
		indexStructure.put("CREATE_STMT","create index ique_qmm_0 on tque_qmm_queue_message_map (\n" + 
		"         qmm_queue_id,\n" + 
		"         qmm_msg_type_id\n" + 
		" )\n {0};"); 
		indexInfo.put("IQUE_QMM_0",indexStructure);
		//index "ique_qmm_1"
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// This second index lists the same two columns in reverse order, so each column leads one
		// index.
		indexColumns.add("QMM_MSG_TYPE_ID");
		indexColumns.add("QMM_QUEUE_ID");
		indexes.put("IQUE_QMM_1",indexColumns);
		indexList.add("IQUE_QMM_1");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index ique_qmm_1;"); 
		indexStructure.put("CREATE_STMT","create index ique_qmm_1 on tque_qmm_queue_message_map (\n" + 
		"         qmm_msg_type_id,\n" + 
		"         qmm_queue_id\n" + 
		" )\n {0};"); 
		indexInfo.put("IQUE_QMM_1",indexStructure);
	}
	public GenQueQmmQueueMessageMapTable()
	{
		_arrayTypeObj = GenQueQmmQueueMessageMap.EMPTY_ARRAY;
	}

	public String getTableName()
	{
		return "tque_qmm_queue_message_map";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}

	public HashMap getIndexes()
	{
		return indexes;
	}

	public ArrayList getIndexList()
	{
		return indexList;
	}

	public String getIndexType(String indexName)
	{
		String type = null;
		// An unknown index name finds no structure and yields null rather than throwing.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
			type = (String) indexStructure.get("TYPE");
		return type;
	}

	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		// Both indexes here are NON_UNIQUE_INDEX, so this returns false for each of them and for
		// unknown names.
		boolean unique = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
		return unique;
	}

	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql()
	{
		String returnValue = null;
		if (tableInfo != null)
			returnValue = (String) tableInfo.get("DROP_STMT");
		return returnValue;
	}

	public String getCreateSql()
	{
		String returnValue = null;
		if (tableInfo != null)
			returnValue = (String) tableInfo.get("CREATE_STMT");
		return returnValue;
	}

	public String getSynonymSql()
	{
		String returnValue = null;
		if (tableInfo != null)
			returnValue = (String) tableInfo.get("SYNONYM_STMT");
		return returnValue;
	}

	public String getIndexDropSql(String indexName)
	{
		String returnValue = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
			returnValue = (String) indexStructure.get("DROP_STMT");
		return returnValue;
	}

	public String getIndexCreateSql(String indexName)
	{
		String returnValue = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
			returnValue = (String) indexStructure.get("CREATE_STMT");
		return returnValue;
	}

	public static IRsProcessor inst()
	{
		return _inst;
	}

	public Object process(ResultSet rs)
			throws AustinException, SQLException 
	{
		ArrayList results = new ArrayList();
		int count = 0;
		GenQueQmmQueueMessageMap rowValue;
				
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
		while (rs.next()) 
		{
			count++;
			rowValue = processRecord(rs);
			if (rowValue != null)
				results.add(rowValue);
		}

		// With no rows the list is empty and a zero-length typed array is returned rather than
		// null.
		Object retValue = results.toArray(this._arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
		return retValue; 
	}

	public static GenQueQmmQueueMessageMap processRecord(ResultSet rs)
			throws AustinException, SQLException 
	{
		// Columns are read by position: 1 is the queue id and 2 is the message type id, matching
		// the create statement. getInt returns 0 for SQL NULL, so wasNull is checked only on 0 and
		// right after that column's getInt. For example, NULL gives 0, wasNull is true, and the
		// field gets -1, while a stored 0 stays 0.
		int intVal;
		// SQL NULL columns map to the column's default value
		GenQueQmmQueueMessageMap rowValue = new GenQueQmmQueueMessageMap(
				( ( intVal = rs.getInt(1) ) == 0?( rs.wasNull()?QUEUE_ID_DEFAULT_VALUE:intVal ):intVal ),
				( ( intVal = rs.getInt(2) ) == 0?( rs.wasNull()?MSG_TYPE_ID_DEFAULT_VALUE:intVal ):intVal )
		);
		
		return rowValue;
	}

	/*
	Inserters for this table
	*/
	public static GenQueQmmQueueMessageMap[] execDynQuery( IDBContext dbCtx, String query ) 
	throws AustinException
	{
		// Runs arbitrary query text; the cast holds because inst() returns the typed array built
		// in process.
		return (GenQueQmmQueueMessageMap[]) dbCtx.newQuery(query).execute( inst() );
	}

	public static int insert( IDBContext dbCtx, GenQueQmmQueueMessageMap argVal ) 
	throws AustinException
	{
		int resUpd = 0;
		// The localized message is built before the update and serves both as the error text
		// passed to executeUpdate and as the message of the exception thrown below.
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenQueQmmQueueMessageMap" } ).toString();
		// Parameter order must match the insert statement's placeholders: queue id first, then
		// message type id.
		int aiParams[] = {
			argVal.getQueueId(),argVal.getMsgTypeId()		};
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;

		resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error );
		
		// An insert that reports zero affected rows is treated as a failure even if executeUpdate
		// did not throw.
		if ( resUpd == 0 )
			throw new AustinException( error );
		return resUpd;
	}

	/*
	Retrievers for this table
	*/
	public static GenQueQmmQueueMessageMap[] getByQueueId( IDBContext dbCtx, int queueId ) 
	throws AustinException
	{
		int aiParams[] = {
			queueId		};
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;

		String error = "Failed to execute '" + "getByQueueId" + "' on '" + "GenQueQmmQueueMessageMap" + "'.";
		// Binds queueId as the only int parameter; the error text is attached to the query before
		// execution.
		IQuery q = dbCtx.newQuery( QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		return (GenQueQmmQueueMessageMap[]) q.execute( inst() );
	}

	public static GenQueQmmQueueMessageMap getByMsgTypeIdAndQueue( IDBContext dbCtx, int queueId, int msgTypeId ) 
	throws AustinException
	{
		int aiParams[] = {
			queueId,msgTypeId		};
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;

		String error = "Failed to execute '" + "getByMsgTypeIdAndQueue" + "' on '" + "GenQueQmmQueueMessageMap" + "'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		GenQueQmmQueueMessageMap[] res = (GenQueQmmQueueMessageMap[]) q.execute( inst() ); 
		// The indexes are not unique, so duplicate pairs can exist; more than one match throws,
		// and no match returns null rather than an empty result.
		if ( res.length > 1 ) {
			throw new AustinException( "Too many values returned by " + "GenQueQmmQueueMessageMap.getByMsgTypeIdAndQueue(...)." );
		}
		else if ( res.length == 1 ) {
			return res[0];
		}
		else {
			return null;
		}
	}
	/*
	Deleters for this table
	*/
	public static int delByMsgTypeId( IDBContext dbCtx, int msgTypeId ) 
	throws AustinException
	{
		int aiParams[] = {
			msgTypeId		};
		String asParams[] = (String[]) null;
		Object aoParams[] = (Object[]) null;

		String error = "Failed to execute '" + "delByMsgTypeId" + "' on '" + "GenQueQmmQueueMessageMap" + "'.";
		// Returns the number of deleted rows; unlike insert, zero matches is not an error and
		// simply returns 0.
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID, aiParams, asParams, aoParams, error ); 
		return resUpd;
	}
}
