/*
 * Describes the tutl_lck_lock table (its six columns, its primary key, one secondary index, and
 * the text of its drop, create and synonym statements) in static maps filled once when the class
 * loads, and turns its rows into GenUtlLckLock objects. The static block builds those maps and one
 * shared instance, and the instance getters only read them. Reads hand a query the shared
 * instance, whose process walks the result set and builds each object through processRecord,
 * putting default values in place of SQL NULLs. Writes pass int and string parameters in separate
 * arrays to named statements on the given IDBContext. insert and updByAll throw when no row
 * changes, while the other update methods return the count as it is.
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

public class GenUtlLckLockTable implements IRsProcessor
                                        , IGenDBTable
                                   {
	
	private static Logger logger = null;
	
	/**
	 * These maps and lists are public static and the getters return them directly, so every
	 * instance and every caller shares them. indexes maps an upper-case index name to its column
	 * list, and indexList keeps those names in the order they were added. tableInfo holds the
	 * table's statement text, and indexInfo holds each index's TYPE and statement text.
	 */
	public static HashMap indexes = null;
	public static ArrayList indexList = null;
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;
		
	final static int UNSET_OWN_CURRENT_VALUE = (-1);
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
			/**
			 * Template array given to toArray in process; its runtime type decides the type of the
			 * array returned, which callers cast to GenUtlLckLock[].
			 */
			private Object []	_arrayTypeObj;
	
	private static GenUtlLckLockTable _inst = null;
	static {
		logger = Logger.getLogger(GenUtlLckLockTable.class.getName());
				    
		// The shared instance is created before the maps below are filled, which its constructor
		// allows because it reads only GenUtlLckLock.EMPTY_ARRAY.
		_inst = new GenUtlLckLockTable();
		
		indexes =  new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap indexStructure;
		HashMap info;

		//Index Detail for LCK_0_PK
		indexStructure = new HashMap();
		// PRIMARY_KEY is not among the types isIndexUnique accepts, so that method returns false
		// for LCK_0_PK.
		indexStructure.put("TYPE", "PRIMARY_KEY");
		    
		indexStructure.put("DROP_STMT", "alter table tutl_lck_lock drop \n     " +
		    			   "constraint lck_0_pk;");
		    
		indexStructure.put("CREATE_STMT", "alter table tutl_lck_lock add \n     " +
		    			   "constraint lck_0_pk\n         " +
		    			   "primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type);");
		    
		// The DDL for the primary key is registered here, but its column list goes into indexes
		// and indexList only at the end of the block, after IUTL_LCK_0.
		indexInfo.put("LCK_0_PK", indexStructure);
		//End of Index Detail for LCK_0_PK
				
		info = new HashMap();
		    
			//Column Detail for lck_object_id
		    info.put("NAME", "lck_object_id");
		    info.put("TYPE", "integer");
		    // Precision and scale are kept together in one string.
		    info.put("LENGTH", "9, 0");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_object_id
	
			//Column Detail for lck_object_type
		    info = new HashMap();
		    info.put("NAME", "lck_object_type");
		    info.put("TYPE", "varchar");
		    info.put("LENGTH", "50");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_object_type
	
			//Column Detail for lck_type
		    info = new HashMap();
		    info.put("NAME", "lck_type");
		    info.put("TYPE", "char");
		    info.put("LENGTH", "");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_type
	
			//Column Detail for lck_thread_id
		    info = new HashMap();
		    info.put("NAME", "lck_thread_id");
		    info.put("TYPE", "varchar");
		    info.put("LENGTH", "200");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_thread_id
	
			//Column Detail for lck_jvm_id
		    info = new HashMap();
		    info.put("NAME", "lck_jvm_id");
		    info.put("TYPE", "varchar");
		    info.put("LENGTH", "200");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_jvm_id
	
			//Column Detail for lck_tx_id
		    info = new HashMap();
		    info.put("NAME", "lck_tx_id");
		    info.put("TYPE", "varchar");
		    info.put("LENGTH", "200");
		
		    tableColumns.add(info);
			//End of Column Detail for lck_tx_id
	
		//Table Detail
		    
		    tableInfo.put("DROP_STMT", "\n drop table tutl_lck_lock;");
		    
		    // The {0} after the closing parenthesis is not filled in here; getCreateSql returns
		    // the text with the slot still in it, for the caller to substitute. The primary key is
		    // declared inline here as well as in the separate CREATE_STMT kept in indexInfo.
		    tableInfo.put("CREATE_STMT", "\n create table tutl_lck_lock\n ( \n     lck_object_id                 integer not null,\n     lck_object_type               varchar(50) not null,\n     lck_type                      char not null,\n     lck_thread_id                 varchar(200) not null,\n     lck_jvm_id                    varchar(200) not null,\n     lck_tx_id                     varchar(200),\n     constraint lck_0_pk\n         primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type)\n ) {0};\n \n ");
			
		    // Two statements in one string: the synonym lck is dropped and then created again,
		    // pointing at tutl_lck_lock.
		    tableInfo.put("SYNONYM_STMT", "\n drop synonym lck;\n create synonym lck for tutl_lck_lock;\n \n ");
				
		//Index Detail for IUTL_LCK_0
		    ArrayList indexColumns = new ArrayList();
		    indexStructure = new HashMap();
		    
			indexColumns.add("LCK_JVM_ID");
			indexColumns.add("LCK_THREAD_ID");
			indexColumns.add("LCK_TYPE");
			
			// indexList keeps registration order, so it lists IUTL_LCK_0 before LCK_0_PK.
			indexes.put("IUTL_LCK_0", indexColumns);
			indexList.add("IUTL_LCK_0");
    					
		    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		    
		    indexStructure.put("DROP_STMT", "drop index iutl_lck_0;");
		    
		    indexStructure.put("CREATE_STMT", "create index iutl_lck_0 on tutl_lck_lock (\n         " +
		    			   "lck_jvm_id,\n         " +
		    			   "lck_thread_id,\n         " +
		    			   "lck_type\n )\n {0};");
		    
		    indexInfo.put("IUTL_LCK_0", indexStructure);
		//End of Index Detail for IUTL_LCK_0

		//Index Detail for LCK_0_PK
		    indexColumns = new ArrayList();
		    
			indexColumns.add("LCK_OBJECT_ID");
			indexColumns.add("LCK_OBJECT_TYPE");
			indexColumns.add("LCK_JVM_ID");
			indexColumns.add("LCK_THREAD_ID");
			indexColumns.add("LCK_TYPE");
			
			indexes.put("LCK_0_PK", indexColumns);
			indexList.add("LCK_0_PK");    		//End of Index Detail for Primary Key Index 
		
	//Default Values for Columns
	    OBJECT_ID_DEFAULT_VALUE = (-1);
	    OBJECT_TYPE_DEFAULT_VALUE = "";
	    TYPE_DEFAULT_VALUE = "";
	    THREAD_ID_DEFAULT_VALUE = "";
	    JVM_ID_DEFAULT_VALUE = "";
	    TX_ID_DEFAULT_VALUE = "";
	   
	}
	
	public GenUtlLckLockTable() {
		_arrayTypeObj = GenUtlLckLock.EMPTY_ARRAY;
	}
	
    public String getTableName() {
	   	final String tableName = "tutl_lck_lock";	
		return tableName;
	}
	
	public ArrayList getColumns() {
    	final ArrayList columns = tableColumns;
    	return columns;
	}
	
	public HashMap getIndexes() {
    	final HashMap indexes = GenUtlLckLockTable.indexes;
    	return indexes;
	}
	
	public ArrayList getIndexList() {
    	final ArrayList indexList = GenUtlLckLockTable.indexList;
    	return indexList;
	}
	
	/**
	 * Returns null when the name is not a key of indexInfo.
	 */
	public String getIndexType(final String indexName) {
		String type = null;
		
		final HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if ( indexStructure != null ) {
			type = (String) indexStructure.get("TYPE");
		}
		return type;
	}
	
	public boolean isIndexUnique(final String indexName) {
		final String indexType = getIndexType(indexName);
		// Only UNIQUE_INDEX and UNIQUE_KEY count, so both indexes here give false: IUTL_LCK_0 is
		// NON_UNIQUE_INDEX and LCK_0_PK is PRIMARY_KEY.
		final boolean isUnique = (("UNIQUE_INDEX".equals(indexType) ) || ("UNIQUE_KEY".equals(indexType) ));
		return isUnique;
	}
	
	public ArrayList getIndexColumns(final String indexName) {
    	// Keys are upper case and HashMap lookups are case-sensitive, so "iutl_lck_0" gives null
    	// while "IUTL_LCK_0" gives its three columns.
    	final ArrayList indexColumns = (ArrayList) getIndexes().get(indexName);
    	return indexColumns;
	}

	public String getDropSql() {
		String dropSql = null;
		// tableInfo is filled in the static block, so this check matters only if a caller sets the
		// public field to null.
		if ( tableInfo != null ) {
			dropSql = (String)tableInfo.get("DROP_STMT");
		}
    	return dropSql;
	}

	public String getCreateSql() {
		String createSql = null;
		if ( tableInfo != null ) {
			createSql = (String)tableInfo.get("CREATE_STMT");
		}
    	return createSql;
	}
	
	public String getSynonymSql() {
		String synonymSql = null;
		if ( tableInfo != null ) {
			synonymSql = (String)tableInfo.get("SYNONYM_STMT");
		}
    	return synonymSql;
	}
	
	public String getIndexDropSql(final String indexName) {
		String dropSql = null;
		
		// An unknown index name gives null here rather than an exception, the same as in
		// getIndexType.
		final HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if ( indexStructure != null ) {
			dropSql = (String)indexStructure.get("DROP_STMT");
		}
    	return dropSql;
	}
	
	public String getIndexCreateSql(final String indexName) {
		String createSql = null;
		
		final HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		
		if ( indexStructure != null ) {
			createSql = (String)indexStructure.get("CREATE_STMT");
		}
    	return createSql;
	}
	
	/**
	 * Returns the single instance built when the class loads; process keeps its rows in a local
	 * list, so this one instance serves every query.
	 */
	public static IRsProcessor inst() {
		final IRsProcessor inst = _inst;
	return inst;
	}

	public Object process( ResultSet rs ) throws AustinException, SQLException {
		ArrayList<GenUtlLckLock> results = new ArrayList<GenUtlLckLock>();
		int count = 0;
		// Reading the rows is timed as one perf-log iteration, opened here and closed after the
		// array is built.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");	
		while (rs.next())
		{
			count++;
			final GenUtlLckLock row = processRecord(rs); 
			if ( row != null ) { results.add(row); }
		}
		// The template has zero length, so toArray allocates a new array of the template's runtime
		// type, sized to the row count; when there are no rows it returns the template itself.
		final Object[] retValues = (Object[])results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return retValues;
	}

	public static GenUtlLckLock processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String strVal;

		// Columns are read by position, so any query fed here must select object id, object type,
		// type, thread id, JVM id and transaction id in that order. getInt returns 0 for SQL NULL,
		// so wasNull is checked only in that case: a NULL id becomes OBJECT_ID_DEFAULT_VALUE (-1)
		// while a stored 0 stays 0. A NULL string column takes its matching default field.
		final GenUtlLckLock rowValue = new GenUtlLckLock((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : intVal ) : intVal
				, (strVal = rs.getString(2)) == null ? OBJECT_TYPE_DEFAULT_VALUE : strVal 
				, (strVal = rs.getString(3)) == null ? TYPE_DEFAULT_VALUE : strVal 
				, (strVal = rs.getString(4)) == null ? THREAD_ID_DEFAULT_VALUE : strVal 
				, (strVal = rs.getString(5)) == null ? JVM_ID_DEFAULT_VALUE : strVal 
				, (strVal = rs.getString(6)) == null ? TX_ID_DEFAULT_VALUE : strVal 
		);
		return rowValue;
	}

//Default Values for Columns
	
	public static int OBJECT_ID_DEFAULT_VALUE = (-1);
	public static String OBJECT_TYPE_DEFAULT_VALUE = "";
	public static String TYPE_DEFAULT_VALUE = "";
	public static String THREAD_ID_DEFAULT_VALUE = "";
	public static String JVM_ID_DEFAULT_VALUE = "";
	public static String TX_ID_DEFAULT_VALUE = "";
	
	
	//Query Execution Methods
	
		
		public static GenUtlLckLock[] execDynQuery ( 
					IDBContext dbCtx 
					, String query 
				) throws AustinException {
			
			// The query text runs as given and its rows go through process on the shared instance.
			// The cast relies on the array type that process takes from GenUtlLckLock.EMPTY_ARRAY.
			GenUtlLckLock[] res = (GenUtlLckLock[]) dbCtx.newQuery(query).execute(GenUtlLckLockTable.inst());
			return res;

		}

	
	
		
		public static int insert( 
					IDBContext dbCtx 
					, GenUtlLckLock argVal 
				) throws AustinException {
			
			GenUtlLckLock value = argVal;
				
			// The localized message is built before the update; it is passed to executeUpdate and
			// is also the text of the exception thrown when no row is written.
			String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenUtlLckLock"}).toString();

			// The object id goes in the int array and the five strings go in the string array in
			// the order object type, type, thread id, JVM id, transaction id. The named statement
			// receives its values by this split and order, so reordering here changes which value
			// goes where.
			int[] aiParams = 
			{  value.getObjectId()

			};
			
			String[] asParams = 
			{ value.getObjectType()
				,value.getType()
				,value.getThreadId()
				,value.getJvmId()
				,value.getTxId()
			};
			
			Object[] aoParams = (Object[]) null; 
		    int resUpd = 0;
			
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams, aoParams, errMsg);
			
			if ( resUpd == 0 )  { // value could not be set and the resUpd = 0
				throw new AustinException(errMsg);
			}
			
		return resUpd;
		}

		
	
		
		public static int delByIdType( 
					IDBContext dbCtx 
					, int objectId 
					, String objectType 
				) throws AustinException {
			
			// The object id is the only int and the object type the only string. The count from
			// executeUpdate is returned even when it is 0, unlike in insert and updByAll.
			int[] aiParams = 
			{objectId 

				};
		
			String[] asParams = 
			 {objectType};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'delByIdType' on 'GenUtlLckLock'.";	
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams, aoParams, errMsg);
			
		return resUpd;
		}

		
	
		
		public static int delByIdTypeThreadJvmId( 
					IDBContext dbCtx 
					, int objectId 
					, String objectType 
					, String type 
					, String threadId 
					, String jvmId 
				) throws AustinException {
			
			int[] aiParams = 
			{objectId 

				};
		
			// One int and four strings in the order object type, type, thread id, JVM id; a count
			// of 0 is returned, not thrown.
			String[] asParams = 
			 {objectType,type,threadId,jvmId};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'delByIdTypeThreadJvmId' on 'GenUtlLckLock'.";	
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, aiParams, asParams, aoParams, errMsg);
			
		return resUpd;
		}

		
	
		
		public static int delByTypeThreadJvmId( 
					IDBContext dbCtx 
					, String type 
					, String threadId 
					, String jvmId 
				) throws AustinException {
			
			// With no int parameters, null is passed for that array rather than an empty one. The
			// same holds in delByTypeJvmId and getByJvmId.
			int[] aiParams = null;
		
			String[] asParams = 
			 {type,threadId,jvmId};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'delByTypeThreadJvmId' on 'GenUtlLckLock'.";	
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID, aiParams, asParams, aoParams, errMsg);
			
		return resUpd;
		}

		
	
		
		public static int delByTypeJvmId( 
					IDBContext dbCtx 
					, String type 
					, String jvmId 
				) throws AustinException {
			
			int[] aiParams = null;
		
			// The strings are type and then JVM id; a count of 0 is returned as it is.
			String[] asParams = 
			 {type,jvmId};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'delByTypeJvmId' on 'GenUtlLckLock'.";	
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, aiParams, asParams, aoParams, errMsg);
			
		return resUpd;
		}

		
	
		
		public static int updByAll( 
					IDBContext dbCtx 
					, GenUtlLckLock value 
				) throws AustinException {
			
			int[] aiParams = 
			{value.getObjectId()};
		
			// The transaction id comes first here, followed by object type, type, JVM id and
			// thread id, an order different from insert's that must follow what this named
			// statement expects.
			String[] asParams = 
			 {value.getTxId(),value.getObjectType(),value.getType(),value.getJvmId(),value.getThreadId()};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'updByAll' on 'GenUtlLckLock'.";	
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, aiParams, asParams, aoParams, errMsg);
			// A count of 0 throws with the fixed English message, whereas insert uses a localized
			// one.
			if ( resUpd == 0 ) // value could not be set and the resUpd is 0
				throw new AustinException(errMsg);
			
		return resUpd;
		}

		
	
		
		public static GenUtlLckLock[] getByJvmId( 
					IDBContext dbCtx 
					, String jvmId 
				) throws AustinException {
			
			int[] aiParams = null;
		
			String[] asParams = 
			 {jvmId};
		
			Object[] aoParams = (Object[]) null;
				
			String errMsg = "Failed to execute 'getByJvmId' on 'GenUtlLckLock'.";	
			GenUtlLckLock[] res;
			IQuery q;
			q = dbCtx.newQuery(QueryXML.GEN_UTL_LCK_LOCK_GETBYJVMID, aiParams, asParams, aoParams);
			// Unlike the update methods, the error text is attached to the query object before it
			// runs.
			q.setErrMsg(errMsg);
			// The rows pass through process on the shared instance, so a run with no matching rows
			// yields a zero-length array.
			res = (GenUtlLckLock[]) q.execute(GenUtlLckLockTable.inst());
			
		return res;
		}

}
