/*
 * Describes the tapp_req_request table and moves its rows to and from GenAppReqRequest objects. A
 * static initializer fills the column descriptions and the drop, create and synonym statements,
 * and the getters return them unchanged. Each read method builds a named query through IDBContext
 * and runs it with the shared instance as the row processor. process walks the result set and
 * calls processRecord once per row. insert takes its id from getSequence, which hands out values
 * from a batch reserved in the database and keeps its position in two static counters under a
 * class-wide lock; insertAll writes the caller's id instead.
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
import java.util.List;

public class GenAppReqRequestTable implements IRsProcessor, IGenDBTable{
	
	private static Logger logger = Logger.getLogger(GenAppReqRequestTable.class.getName());
	
	// Static Information to create this table along with
	// with it's columns
	public static HashMap indexes = null;
	/**
	 * Index names and their details stay empty in this class, so every index lookup below finds
	 * nothing and returns null or false.
	 */
	public static ArrayList indexList = null;
	/**
	 * Holds one map per column, with NAME, TYPE and LENGTH keys, in the same order as the columns
	 * in CREATE_STMT.
	 */
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;
	
	// Static Variables to manage synchronization 
	// of Batch Sequence from database
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Together with m_lastAllocatedValue, this marks the last id handed out and the last id of the
	 * current reserved batch. Both start at -1, so they are equal and the first getSequence call
	 * fetches a batch from the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	final static int SEQUENCE_INCREMENT = 1;
	
	private Object[] _arrayTypeObj = GenAppReqRequest.EMPTY_ARRAY;
	/**
	 * A single shared row processor is enough, because process keeps no per-call state in fields
	 * and _arrayTypeObj is never reassigned.
	 */
	private static GenAppReqRequestTable _inst = new GenAppReqRequestTable();
	
	// Static column default values
	public static int ID_DEFAULT_VALUE = -1;	
	/**
	 * These defaults are public and not final, and processRecord reads them on every row. Changing
	 * one changes how NULL columns are mapped from then on.
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;	
	public static int REQUESTER_ID_DEFAULT_VALUE = -1;	
	public static int APPROVER_ID_DEFAULT_VALUE = -1;	
	public static Date REQUEST_DATE_DEFAULT_VALUE = null;	
	public static Date RESPONSE_DATE_DEFAULT_VALUE = null;	
	public static String REQUEST_TXT_DEFAULT_VALUE = "";	
	public static String RESPONSE_TXT_DEFAULT_VALUE = "";	
	public static String STATUS_DEFAULT_VALUE = "";	
	public static String TYPE_DEFAULT_VALUE = "";	
	public static String PARAMS_DEFAULT_VALUE = "";	

	static {
		indexes = new HashMap();	
		indexList = new ArrayList();	
		tableColumns = new ArrayList();	
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		HashMap info;
		
		// In each column entry, LENGTH is "9, 0", "9", a size, or empty for timestamp and char
		// columns.
		info = new HashMap();
		info.put("NAME", "req_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_cmp_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_requester_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_approver_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_request_date");
		info.put("TYPE", "timestamp");
		info.put("LENGTH", "");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_response_date");
		info.put("TYPE", "timestamp");
		info.put("LENGTH", "");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_request_txt");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "4000");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_response_txt");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "4000");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_status");
		info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_type");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		
		info = new HashMap();
		info.put("NAME", "req_params");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "1000");
		tableColumns.add(info);
		
		tableInfo.put("DROP_STMT", "\n drop table tapp_req_request;");
		// The statement keeps a literal {0} placeholder after the column list, and getCreateSql
		// returns that text as is.
		tableInfo.put("CREATE_STMT", "\n"
				+ " create table tapp_req_request\n"
				+ " ( \n"
				+ "     req_id                        integer,\n"
				+ "     req_cmp_id                    integer,\n"
				+ "     req_requester_id              integer,\n"
				+ "     req_approver_id               integer,\n"
				+ "     req_request_date              timestamp,\n"
				+ "     req_response_date             timestamp,\n"
				+ "     req_request_txt               varchar(4000),\n"
				+ "     req_response_txt              varchar(4000),\n"
				+ "     req_status                    char,\n"
				+ "     req_type                      varchar(100),\n"
				+ "     req_params                    varchar(1000)\n"
				+ " ) {0};\n"
				+ " \n "
		);
		// The synonym script drops synonym req and then creates it again for tapp_req_request.
		tableInfo.put("SYNONYM_STMT", "\n"
				+ " drop synonym req;\n"
				+ " create synonym req for tapp_req_request;\n"
				+ " \n "
		);
	}

	/**
	 *  
	 * Constructs a <code>GenAppReqRequestTable</code>  
	 *
	 */	
	public GenAppReqRequestTable() {
		super();
	}
	
	/**
	 * 
	 * @return The table name.
	 */	
	public String getTableName(){
		return "tapp_req_request";
	}
	
	/**
	 * 
	 * @return The columns in an array list.
	 */
	public ArrayList getColumns(){
		return tableColumns;
	}
	
	/**
	 * 
	 * @return For info regarding table indexes.
	 */
	public HashMap getIndexes(){
		return indexes;
	}
	
	/**
	 * 
	 * @return The array list of index names.
	 */
	public ArrayList getIndexList(){
		return indexList;
	}
	
	public String getIndexType( String indexName ){
		// An index name that is not registered in indexInfo gives a null type.
		HashMap indexStructure = (HashMap) indexInfo.get( indexName );
		String type;
		if( indexStructure != null ){
		    type = (String) indexStructure.get( "TYPE" );
		} else{
		    type = null;
		}
		return type;
	}
	
	public boolean isIndexUnique( String indexName ){
		String type = this.getIndexType( indexName );
		boolean returnCode;
		
		// Calling equals on the literal handles a null type, so an unknown index counts as not
		// unique.
		if( "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type ) ){
		    returnCode = true;
		} else{
		    returnCode = false;
		}
		
		return returnCode;
	}
    
    public ArrayList getIndexColumns( String indexName ){
        // Returns null for an index name that is not a key in indexes.
        return (ArrayList) this.getIndexes().get( indexName );
    }
    
    public String getDropSql(){
        String sql = null;
        
        // The null guard means a missing map gives a null statement, not an exception. The same
        // holds for the create and synonym getters below.
        if( tableInfo != null ){
            sql = (String) tableInfo.get( "DROP_STMT" );
        }
        
        return sql;
        
    }

    public String getCreateSql(){
        String sql = null;
        
        if( tableInfo != null ){
            sql = (String) tableInfo.get( "CREATE_STMT" );
        }
        
        return sql;
    }

    public String getSynonymSql(){
        String sql = null;
        
        if( tableInfo != null ){
            sql = (String) tableInfo.get( "SYNONYM_STMT" );
        }
        
        return sql;
    }
    
    public String getIndexDropSql( String indexName ){
        String sql = null;
        
        // Returns null when the index is not registered or has no DROP_STMT entry.
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if( indexStructure != null ){
            sql = (String) indexStructure.get( "DROP_STMT" );
        }
        
        return sql;
    }

    public String getIndexCreateSql( String indexName ){
        String sql = null;
        
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if( indexStructure != null ){
            sql = (String) indexStructure.get( "CREATE_STMT" );
        }
        
        return sql;
    }

	/**
	 * 
	 * @return the shared result set processor for this table
	 */
    public static IRsProcessor inst(){
        return _inst;
    }

    /**
     * @param rs
     * @return an array of GenAppReqRequest objects for the specified resultset
     * @throws AustinException
     */
    public Object process( java.sql.ResultSet rs ) throws AustinException, java.sql.SQLException{
        List retVal = new ArrayList();
        
        ThreadResource tr = ThreadResource.getResourceForCurrentThread();
        // Starts a timing span in the thread's performance log. The matching endIteration runs
        // after the loop has finished.
        tr.getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        
        for( int processedRecords = 0; rs.next(); ++processedRecords ){
            Object processInfo = this.processRecord( rs );
            // Null results are left out of the output, so the array can be shorter than the number
            // of rows read.
            if( processInfo != null){
            	retVal.add( processInfo );
            }	
        }
        
        // toArray gives back an array whose runtime type follows _arrayTypeObj. The callers rely
        // on this when they cast the result to GenAppReqRequest[]. With no rows, the result is an
        // empty array.
        Object[] arr = retVal.toArray( _arrayTypeObj );
        
        tr.getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        
        return arr;
    }

	/**
	 * 
	 * @param rs
	 * @return the GenAppReqRequest object for current row of the specified resultset
	 * @throws AustinException
	 */
    public static GenAppReqRequest processRecord( ResultSet rs ) throws AustinException, java.sql.SQLException{
	    int intVal;
	    String strVal;
        // Columns are read by position, 1 to 11, in the order of the constructor's arguments.
        // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull to tell the two apart. For
        // example, a NULL req_cmp_id reads as 0, wasNull is true, and -1 is stored, while a stored
        // 0 stays 0. Date columns are read as strings and parsed by the thread's date context;
        // NULL gives null. NULL text columns become "".
        GenAppReqRequest rowValue = new GenAppReqRequest( 
        	( intVal = rs.getInt( 1 ) ) == 0 ? ( rs.wasNull() ? ID_DEFAULT_VALUE : intVal ) : intVal,
        	( intVal = rs.getInt( 2 ) ) == 0 ? ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal ) : intVal,
        	( intVal = rs.getInt( 3 ) ) == 0 ? ( rs.wasNull() ? REQUESTER_ID_DEFAULT_VALUE : intVal ) : intVal,
        	( intVal = rs.getInt( 4 ) ) == 0 ? ( rs.wasNull() ? APPROVER_ID_DEFAULT_VALUE : intVal ) : intVal,
        	( strVal = rs.getString( 5 ) ) == null ? REQUEST_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( strVal + "" ),
        	( strVal = rs.getString( 6 ) ) == null ? RESPONSE_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( strVal + "" ),
        	( strVal = rs.getString( 7 ) ) == null ? REQUEST_TXT_DEFAULT_VALUE : strVal,
        	( strVal = rs.getString( 8 ) ) == null ? RESPONSE_TXT_DEFAULT_VALUE : strVal,
        	( strVal = rs.getString( 9 ) ) == null ? STATUS_DEFAULT_VALUE : strVal,
        	( strVal = rs.getString( 10 ) ) == null ? TYPE_DEFAULT_VALUE : strVal,
        	( strVal = rs.getString( 11 ) ) == null ? PARAMS_DEFAULT_VALUE : strVal
       	);
	    
        return rowValue;
    }

    /**
     * @param dbCtx
     * @param query
     * @return the array of GenAppReqRequest objects for the executed query
     * @throws AustinException
     */
    public static GenAppReqRequest[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException{
        // The query text is run exactly as given, and each row is mapped through the shared
        // processor.
        return (GenAppReqRequest []) dbCtx.newQuery( query ).execute( inst() );
    }

    /**
     * Inserts the value using a new id taken from the sequence.
     * @param dbCtx
     * @param argVal
     * @return the number of updated rows
     * @throws AustinException
     */
    public static int insert( IDBContext dbCtx, GenAppReqRequest argVal ) throws AustinException{
        int resUpd = 0;
        GenAppReqRequest value = argVal;
        
	    String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	            new Object[]{ "GenAppReqRequest" } ).toString();
	    // getSequence runs while this array is being built, before the update. An id is therefore
	    // used up even if the insert then fails.
	    int[] aiParams = new int[] { 
	        getSequence(dbCtx),
	        value.getCmpId(),
	        value.getRequesterId(),
	        value.getApproverId()
	    };
	    // Both dates are formatted to the database's date-time text through the current thread's
	    // date context. The string entries follow in the order the named insert statement receives
	    // them.
	    String[] asParams = new String[] { 
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getRequestDate() ),
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getResponseDate() ),
		    value.getRequestTxt(),
		    value.getResponseTxt(),
		    value.getStatus(),
		    value.getType(),
		    value.getParams()
	    };
	    Object[] aoParams = null;
	    
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_APP_REQ_REQUEST_INSERT,
		    aiParams,
		    asParams,
		    aoParams,
			error
		);
		
		// The statement is counted as failed when no row is affected, and the same localized
		// message is then raised as an exception.
		if( resUpd == 0 ){
		    throw new AustinException( error );
		}
			    
        return resUpd;
    }

    public static int insertAll( IDBContext dbCtx, GenAppReqRequest argVal ) throws AustinException{
        int resUpd = 0;
        GenAppReqRequest value = argVal;
        
	    String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
	            new Object[]{ "GenAppReqRequest" } ).toString();
	    // Unlike insert, the id comes from the value itself, so the caller must supply one that is
	    // not already taken.
	    int[] aiParams = new int[] { 
	        value.getId(),
	        value.getCmpId(),
	        value.getRequesterId(),
	        value.getApproverId()
	    };
	    String[] asParams = new String[] { 
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getRequestDate() ),
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getResponseDate() ),
		    value.getRequestTxt(),
		    value.getResponseTxt(),
		    value.getStatus(),
		    value.getType(),
		    value.getParams()
	    };
	    Object[] aoParams = null;
	    
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_APP_REQ_REQUEST_INSERTALL,
		    aiParams,
		    asParams,
		    aoParams,
			error
		);
		
		if( resUpd == 0 ){
		    throw new AustinException( error );
		}
			    
        return resUpd;
    }

	/**
	 * Synchronized on the class, so concurrent callers never get the same id from one batch. When
	 * the counter reaches the end of the batch, a new batch is fetched. Otherwise the counter
	 * moves up by one.
	 */
	public static synchronized int getSequence(IDBContext dbCtx){
		if(m_currentValue == m_lastAllocatedValue){			
			return getNextBatchFromDB(dbCtx);
		}	
		//Increment by SEQUENCE_INCREMENT
		m_currentValue += SEQUENCE_INCREMENT;
		return m_currentValue;
	}
	
	private static int getNextBatchFromDB(IDBContext dbCtx){
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );

		try {
			IQuery q =  (dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETSEQUENCE,null,null));
			q.setErrMsg(error);
			// The sequence query must return exactly one integer, which is the last value already
			// reserved in the database.
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			if (res.length != 1)
		    {
		                throw new AustinException(error);
		    }
			int previousLastAllocatedValue = res[0];
			// For example, with a result of 100 and a batch size of 20, the current value becomes
			// 101 and the last allocated value 101 + 19 = 120. Later calls return 102 through 120,
			// and the call after 120 fetches a new batch. With a batch size of 1, both values are
			// equal, so every call goes to the database.
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + ( UpdateSequenceBatchSize.getSequenceBatchSize() - SEQUENCE_INCREMENT ) * SEQUENCE_INCREMENT ;
			return m_currentValue;
		}
		catch (Exception ae) {
			// Every failure is wrapped in a new AustinException that keeps the cause, including
			// the one raised above for a wrong result length.
			throw new AustinException("Error!!! Could not get the next sequence value. "+ ae.getMessage(), ae);
		}
	}

    public static GenAppReqRequest getByCmp(IDBContext dbCtx,int cmpId) throws AustinException{
    	// The query takes the company id as its only integer parameter.
    	int[] aiParams = new int[] { 
	        cmpId
	    };
	    String[] asParams = null;
	    Object[] aoParams = null;
	    String error = "Failed to execute 'getByCmp' on 'GenAppReqRequest'.";
	    IQuery q = dbCtx.newQuery( QueryXML.GEN_APP_REQ_REQUEST_GETBYCMP,
		    aiParams,
		    asParams,
		    aoParams
		);
		q.setErrMsg( error );
		GenAppReqRequest[] res = (GenAppReqRequest []) q.execute( inst() );
        
		// More than one matching row is an error. No row gives null.
		if( res.length > 1 ){
	        throw new AustinException( "Too many values returned by GenAppReqRequest.getByCmp(...)." );
	    }
		
        return ( res.length == 1 ? res[0] : null );
    }

    public static GenAppReqRequest getById(IDBContext dbCtx,int cmpId,int id) throws AustinException{
    	
    	// The integer parameters are passed in the order company id, then request id, the same
    	// order as the method's arguments.
    	int[] aiParams = new int[] { 
	        cmpId,
	        id
	    };
	    String[] asParams = null;
	    Object[] aoParams = null;
	    String error = "Failed to execute 'getById' on 'GenAppReqRequest'.";
	    IQuery q = dbCtx.newQuery( QueryXML.GEN_APP_REQ_REQUEST_GETBYID,
		    aiParams,
		    asParams,
		    aoParams
		);
		q.setErrMsg( error );
		GenAppReqRequest[] res = (GenAppReqRequest []) q.execute( inst() );
        
		// As in getByCmp, a second matching row raises an exception and no match returns null.
		if( res.length > 1 ){
	        throw new AustinException( "Too many values returned by GenAppReqRequest.getById(...)." );
	    }
		
        return ( res.length == 1 ? res[0] : null );
    }

    public static GenAppReqRequest[] getByApprover(IDBContext dbCtx,int approverId,int cmpId) throws AustinException{
    	// The approver id comes before the company id here. This is the reverse of getById, so the
    	// order must match the named query.
    	int[] aiParams = new int[] { 
	        approverId,
	        cmpId
	    };
	    String[] asParams = null;
	    Object[] aoParams = null;
	    String error = "Failed to execute 'getByApprover' on 'GenAppReqRequest'.";
	    IQuery q = dbCtx.newQuery( QueryXML.GEN_APP_REQ_REQUEST_GETBYAPPROVER,
		    aiParams,
		    asParams,
		    aoParams
		);
		q.setErrMsg( error );
		GenAppReqRequest[] res = (GenAppReqRequest []) q.execute( inst() );
        
        // Can return an empty array when nothing matches; it is never null, because process always
        // builds an array.
        return res;
    }

    public static GenAppReqRequest[] getByRequester(IDBContext dbCtx,int requesterId,int cmpId) throws AustinException{
    	
    	// The requester id comes first and the company id second, as in getByApprover.
    	int[] aiParams = new int[] { 
	        requesterId,
	        cmpId
	    };
	    String[] asParams = null;
	    Object[] aoParams = null;
	    String error = "Failed to execute 'getByRequester' on 'GenAppReqRequest'.";
	    IQuery q = dbCtx.newQuery( QueryXML.GEN_APP_REQ_REQUEST_GETBYREQUESTER,
		    aiParams,
		    asParams,
		    aoParams
		);
		q.setErrMsg( error );
		GenAppReqRequest[] res = (GenAppReqRequest []) q.execute( inst() );
        
        return res;
    }

    public static int updateInfo(IDBContext dbCtx,GenAppReqRequest value) throws AustinException{
        int resUpd = 0;
        
    	// Only the requester, company and id are passed as integers. The approver is not passed,
    	// so this statement cannot change it.
    	int[] aiParams = new int[] { 
	        value.getRequesterId(),
	        value.getCmpId(),
	        value.getId()
	    };
	    // Writes only the status, request text, request date and params. The response fields and
	    // the type are not sent.
	    String[] asParams = new String[] { 
	        value.getStatus(),
	        value.getRequestTxt(),
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getRequestDate() ),
	        value.getParams()
	    };
	    Object[] aoParams = null;
	    String error = "Failed to execute 'updateInfo' on 'GenAppReqRequest'.";
	    resUpd = dbCtx.executeUpdate( QueryXML.GEN_APP_REQ_REQUEST_UPDATEINFO,
		    aiParams,
		    asParams,
		    aoParams,
			error
		);
		
		// An update that affects no row, for example because the id and company do not match, is
		// raised as an error.
		if( resUpd == 0 ){
		    throw new AustinException( error );
		}
		
        return resUpd;
    }

    public static int updateAll(IDBContext dbCtx,GenAppReqRequest value) throws AustinException{
        int resUpd = 0;
        
    	// The integer order is requester, approver, id and then company id, which differs from
    	// updateInfo. Each array has to stay in the order the named statement expects.
    	int[] aiParams = new int[] { 
	        value.getRequesterId(),
	        value.getApproverId(),
	        value.getId(),
	        value.getCmpId()
	    };
	    // All seven non-key fields are sent, with both dates formatted through the thread's date
	    // context.
	    String[] asParams = new String[] { 
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getRequestDate() ),
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getResponseDate() ),
	        value.getRequestTxt(),
	        value.getResponseTxt(),
	        value.getStatus(),
	        value.getType(),
	        value.getParams()
	    };
	    Object[] aoParams = null;
	    String error = "Failed to execute 'updateAll' on 'GenAppReqRequest'.";
	    resUpd = dbCtx.executeUpdate( QueryXML.GEN_APP_REQ_REQUEST_UPDATEALL,
		    aiParams,
		    asParams,
		    aoParams,
			error
		);
		
		// As in updateInfo, no affected row raises an exception, so callers only get back a count
		// of at least one.
		if( resUpd == 0 ){
		    throw new AustinException( error );
		}

        return resUpd;
    }

}	// End of GenAppReqRequestTable
