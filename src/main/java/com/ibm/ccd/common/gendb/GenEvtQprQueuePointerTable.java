/*
 * Maps rows of the tevt_qpr_queue_pointer table, each holding a dequeue id and a pointer, to
 * GenEvtQprQueuePointer objects. A static block fills shared maps with the table's DDL text and
 * column descriptions, and the IGenDBTable getters return these maps. Reads build a query and run
 * it with the shared instance as the IRsProcessor: process walks the result set, and processRecord
 * turns each row into a value object. Insert, update and delete pass int argument arrays, in the
 * order the named QueryXML statements expect, to executeUpdate.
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

public class GenEvtQprQueuePointerTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenEvtQprQueuePointerTable.class.getName());

	/**
	 * No code here fills indexes, indexList or indexInfo, so the index getters below return empty
	 * collections, or null for any index name.
	 */
	static public HashMap indexes = new HashMap();
	static public ArrayList indexList = new ArrayList();
	static public ArrayList tableColumns = new ArrayList();
	static public HashMap tableInfo = new HashMap();
	static public HashMap indexInfo = new HashMap();
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	static final int SEQUENCE_INCREMENT = 1;
	
	private Object[] _arrayTypeObj;
	/**
	 * process keeps its working state in local variables, so this one instance serves as the
	 * processor for every read in this class.
	 */
	private static GenEvtQprQueuePointerTable _inst = new GenEvtQprQueuePointerTable();
    /**
     * These are substituted by processRecord when a column holds SQL NULL.
     */
    public static int DEQUEUE_ID_DEFAULT_VALUE = -1;
    public static int POINTER_DEFAULT_VALUE = -1;

	static {
        // The same HashMap variable is reassigned for each column, so every entry in tableColumns
        // is a separate map.
        HashMap columnInfo = null;

        // The meta-data information returned by this implementation is supposed to be used to create
		// all the necessary objects to deploy and manage this table.
		GenEvtQprQueuePointerTable.tableInfo.put("DROP_STMT", "\n drop table tevt_qpr_queue_pointer;");
		// The actual user table may differ from that
		GenEvtQprQueuePointerTable.tableInfo.put("CREATE_STMT", "\n create table tevt_qpr_queue_pointer"
				+"\n ( "
				+"\n     qpr_dequeue_id                integer,"
				+"\n     qpr_pointer                   integer"
                + "\n ) {0};" //Optional creation info goes here for instance in_dbspace
				+"\n \n ");
		GenEvtQprQueuePointerTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym qpr;"
				+"\n create synonym qpr for tevt_qpr_queue_pointer;"
				+"\n \n ");
		
        //prototype(name,type,length)
        columnInfo = new HashMap();
        columnInfo.put("NAME", "qpr_dequeue_id");
        columnInfo.put("TYPE", "integer");
		// The two columns differ here: dequeue id carries a "9, 0" length, while pointer leaves
		// the length empty.
		columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        //prototype(name,type,length)
        columnInfo = new HashMap();
        columnInfo.put("NAME", "qpr_pointer");
        columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "");
        tableColumns.add(columnInfo);
    }
	
    public GenEvtQprQueuePointerTable() {
		// The typed empty array makes toArray in process return a GenEvtQprQueuePointer[], which
		// callers cast to directly.
		_arrayTypeObj = GenEvtQprQueuePointer.EMPTY_ARRAY;
	}
	
	
	public String getTableName() {
		String tableName = "tevt_qpr_queue_pointer";
		return tableName;		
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
		HashMap table = (HashMap)indexInfo.get(indexName);
		String type = null;
		if (table != null) {
			type = (String)table.get("TYPE");
		}
		return type;
	}

	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index name gives
		// a null type, which yields false.
		boolean modeUnique = ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)) ? true : false;
		return modeUnique;
	}

	public ArrayList getIndexColumns(String indexName) {
		// Reads the static indexes map through getIndexes, so an unknown name returns null.
		ArrayList indexColumns = (ArrayList)this.getIndexes().get(indexName);
		return indexColumns;
	}


	public String getDropSql() {
		String sql = null;
		// Each SQL getter looks up its statement under a fixed key, DROP_STMT, CREATE_STMT or
		// SYNONYM_STMT, that the static block stored.
		if (tableInfo != null) {
			sql = (String)tableInfo.get("DROP_STMT");
		}
		return sql;
	}
	
	public String getCreateSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("CREATE_STMT");
		}
		return sql;
	}

	public String getSynonymSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}

	public String getIndexDropSql(String indexName) {
		String sql = null;
		HashMap table = (HashMap)indexInfo.get(indexName);
		if (table != null) {
			sql = (String)table.get("DROP_STMT");
		}
		return sql;
	}

	public String getIndexCreateSql(String indexName) {
		String sql = null;
		HashMap table = (HashMap)indexInfo.get(indexName);
		if (table != null) {
			sql = (String)table.get("CREATE_STMT");
		}
		return sql;
	}

	static public IRsProcessor inst() {
		return _inst;
	}
	
	
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList resList = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object obj = GenEvtQprQueuePointerTable.processRecord(rs);
			if (obj != null) {
				resList.add(obj);
			}
		}
		// toArray reuses the passed array when it is large enough. A result set with zero rows
		// therefore returns the shared empty array itself, not a new one.
		Object res = resList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	public static GenEvtQprQueuePointer processRecord(ResultSet rs) throws AustinException, SQLException {
		GenEvtQprQueuePointer rowValue = null;
		
		// Retrieve values from result set
		int dequeueId = rs.getInt(1);
        // getInt returns 0 for SQL NULL, so on NULL the inner test sees 0 and picks the default.
        // For example, NULL becomes -1. A stored 0 stays 0, because wasNull is false for it.
        dequeueId = (!rs.wasNull() ? dequeueId : (dequeueId != 0 ? dequeueId : DEQUEUE_ID_DEFAULT_VALUE));
		int pointer = rs.getInt(2);
        pointer = (!rs.wasNull() ? pointer : (pointer != 0 ? pointer : POINTER_DEFAULT_VALUE));
		
		rowValue = new GenEvtQprQueuePointer(dequeueId,pointer);
		return rowValue;
	}

	public static GenEvtQprQueuePointer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException  {
		// The cast holds because inst() hands execute the processor whose process returns a
		// GenEvtQprQueuePointer[].
		GenEvtQprQueuePointer[] res = (GenEvtQprQueuePointer[])dbCtx.newQuery(query).execute(GenEvtQprQueuePointerTable.inst());
		return res;
	}

	public static int insert(IDBContext dbCtx, GenEvtQprQueuePointer value) throws AustinException {
		int  res = -1;

		// The message is built once before the update and then used twice: as the error text
		// passed to executeUpdate and as the text of the exception thrown below.
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenEvtQprQueuePointer"}).toString();

		// Dequeue id comes before pointer, and this order must match the placeholders of the
		// insert statement.
		int[] iArgs = new int[] {
			value.getDequeueId(),
			value.getPointer()
		};

		res = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_INSERT, iArgs, null, null, errMsg);
			
		// Zero affected rows counts as a failed insert, even when executeUpdate itself did not
		// throw.
		if (res == 0){
			throw new AustinException(errMsg);
		}
		
		return res;
	}
	
	public static GenEvtQprQueuePointer getById(IDBContext dbCtx, int dequeueId) throws AustinException {
			int[] argIntArray = new int[] {
			dequeueId
			};

		String errMsg = "Failed to execute 'getById' on 'GenEvtQprQueuePointer'.";
		
        IQuery q = null;
		q = dbCtx.newQuery(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_GETBYID, argIntArray, null, null);
		q.setErrMsg(errMsg);
		GenEvtQprQueuePointer[] res = (GenEvtQprQueuePointer[])q.execute(GenEvtQprQueuePointerTable.inst());
        
		GenEvtQprQueuePointer dbVal = null;
        // More than one row for a dequeue id raises an error. Zero rows leaves dbVal null, so
        // callers must handle a null result.
        if (res.length > 1) {
			throw new AustinException("Too many values returned by GenEvtQprQueuePointer.getById(...).");
        } else if (res.length == 1) {
            dbVal = res[0];
		}
		return dbVal;
    }
    
	public static int delById(IDBContext dbCtx, int dequeueId) throws AustinException {
		int[] argIntArray = new int[] {
			dequeueId
			};

		String errMsg = "Failed to execute 'delById' on 'GenEvtQprQueuePointer'.";
		int res = 0;
		
		// The affected-row count is returned as is. Unlike insert and updById, a count of zero is
		// not treated as an error here.
		res = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_DELBYID, argIntArray, null, null, errMsg);
			
		return res;
	}  

	public static int updById(IDBContext dbCtx, GenEvtQprQueuePointer value) throws AustinException {
		// Pointer comes first and dequeue id second, the order in which the update statement binds
		// its new value and its key.
		int[] argIntArray = new int[] {
			value.getPointer(),
			value.getDequeueId()
		};

		String errMsg = "Failed to execute 'updById' on 'GenEvtQprQueuePointer'.";
		int res = 0;
		
		res = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_UPDBYID, argIntArray, null, null, errMsg);
		
		if (res == 0){
			throw new AustinException(errMsg);
		}
		return res;
	}


}
