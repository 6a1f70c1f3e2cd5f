/*
 * Describes the twbs_wbs_webservice table and reads and writes its rows through an IDBContext. The
 * static initializer fills shared maps and lists with column definitions, index definitions and
 * DDL text, and the getters serve them unchanged. Each query method builds a query from a QueryXML
 * key and hands the shared singleton to it as the result-set processor. The processor turns every
 * row into a GenWbsWbsWebservice through processRecord, substituting defaults for SQL NULLs.
 * insert takes its id from a synchronized in-memory block of sequence values that is refilled from
 * the database when used up; the single-row lookups throw on more than one match and return null
 * on none.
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

/*++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

 Table Definition Class for GenWbsWbsWebserviceTable table.

+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++}*/

public class GenWbsWbsWebserviceTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenWbsWbsWebserviceTable.class.getName());
		
    // Table characteristics
    public  static HashMap   indexes    = new HashMap (); 
    /**
     * The static block replaces indexes, tableColumns, tableInfo and indexInfo with new maps, but
     * this list keeps its first instance. The block only appends index names to it, in the order
     * they are defined there.
     */
    public  static ArrayList indexList  = new ArrayList ();
    public  static ArrayList tableColumns = new ArrayList ();
    public  static HashMap   tableInfo =  new HashMap ();
	public  static HashMap   indexInfo =  new HashMap ();

    // Used for allocating sequential values. Not initialized until this class is used.
    static final int UNSET_OWN_CURRENT_VALUE   = -1;
    /**
     * Gap between consecutive ids handed out by getSequence, and the step used to work out the
     * upper end of each block fetched by getNextBatchFromDB.
     */
    static final int SEQUENCE_INCREMENT        =  1;

   	/**
   	 * Last id handed out from the current block. Both counters start at -1, so they compare equal
   	 * and the very first getSequence call goes to the database.
   	 */
   	private static int m_currentValue          = UNSET_OWN_CURRENT_VALUE;
   	       /**
   	        * Inclusive upper end of the block of ids held in memory. When m_currentValue reaches
   	        * it, the block is used up and the next call refills it.
   	        */
   	       static int m_lastAllocatedValue     = UNSET_OWN_CURRENT_VALUE;

	// Single instance
	private static GenWbsWbsWebserviceTable _inst = new GenWbsWbsWebserviceTable();
	
	// Local object used for allocating arrays of the correct type
	private Object[] _arrayTypeObj = GenWbsWbsWebservice.EMPTY_ARRAY;
	
	// Constructor
    public GenWbsWbsWebserviceTable()
    {
    }
	
  	/**
	 * Gets the name of the table
	 *
	 */
    public String getTableName() 
    {
        return "twbs_wbs_webservice"; 
    }    
	
  	/**
	 * Gets the table definition for the table
	 *
	 */
    public ArrayList getColumns()
    {
        // The live static list is returned, not a copy, so any change a caller makes is seen by
        // every later reader of the table definition.
        return tableColumns;
    }

  	/**
	 * Gets the indexes defined for the table
	 *
	 * Map: Index Name -> List of column names used in the index
	 */
    public HashMap getIndexes() 
    {
        return indexes;
    }

  	/**
	 * Gets the indexes defined for the table
	 *
	 * List of index names
	 */
    public ArrayList getIndexList()
    {
        return indexList;
    }

  	/**
	 * Gets the type of the given index by name.
	 *
	 * @param indexName The index name
	 * @return The index type, or null if the index is unknown.
     */
    public String getIndexType(String indexName)
    {
        String   ret  = null;
        // Keys are the upper-case names used in the static block, such as "WBS_0_PK". HashMap
        // lookup is case-sensitive, so "wbs_0_pk" finds nothing and the method returns null.
        HashMap  info = (HashMap)indexInfo.get(indexName);

        if (info != null)
        {
            ret  = (String)info.get("TYPE");
        }

        return ret;
    }

  	/**
	 * Determines if the given index is a unique index.
	 *
	 * @param indexName  The index name
	 *
	 */
    public boolean isIndexUnique(String indexName)
    {
        boolean     ret;
        String      type;

        type  = getIndexType(indexName);
        // Only the two unique types count. "WBS_1_UK" (UNIQUE_KEY) gives true, and "WBS_0_PK"
        // (PRIMARY_KEY) gives false. An unknown name makes type null, and because equals is called
        // on the literal, the result is false with no exception.
        ret   = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);

        return ret;
    }

  	/**
	 * Gets the list of index columns by index name.
	 *
	 * Each index can be composed of multiple DB columns. Consequently,
	 * a list of strings is returned.
	 *
	 * @param indexName  The index name
	 * @return ArrayList of Strings, where each element represents a column
	 *         that is part of the index.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        ArrayList   ret;

        // For example, "WBS_1_UK" maps to a one-element list ["WBS_NAME"]. An unknown name returns
        // null, not an empty list.
        ret = (ArrayList) getIndexes().get(indexName);

        return ret;
    }

  	/**
	 * Gets the SQL statement that drops the table
	 *
	 */
    public String getDropSql()
    {
        String ret = null;
        
        if (tableInfo != null)
            ret = (String)tableInfo.get("DROP_STMT");
            
        return ret;
    }

  	/**
	 * Gets the SQL statement to create the table
	 *
	 */
    public String getCreateSql()
    {
        // The stored CREATE_STMT text still holds a literal {0} after the closing parenthesis, and
        // nothing in this class replaces it.
        String ret = null;
        
        if (tableInfo != null)
            ret = (String)tableInfo.get("CREATE_STMT");

        return ret;
    }

    /**
   * Gets the SQL statement to create any synonyms for the table
   *
   */
    public String getSynonymSql()
    {
        // The text holds two statements: it drops the synonym wbs first and then creates it again
        // for this table.
        String ret = null;
        
        if (tableInfo != null)
            ret = (String)tableInfo.get("SYNONYM_STMT");

        return ret;
    }

  	/**
	 * Gets the SQL statement to drop the named index
	 *
     * @param indexName  The name of the index to drop
	 *
	 */
    public String getIndexDropSql(String indexName)
    {
        String   ret  = null;
        HashMap  info = (HashMap)indexInfo.get(indexName);

        if (info != null)
        {
            ret  = (String)info.get("DROP_STMT");
        }
         
        return ret;
    }

  	/**
	 * Gets the SQL statement to create the named index
	 *
     * @param indexName  The name of the index to create
	 *
	 */
    public String getIndexCreateSql(String indexName)
    {
        String   ret  = null;
        HashMap  info = (HashMap)indexInfo.get(indexName);

        if (info != null)
        {
            ret  = (String)info.get("CREATE_STMT");
        }
        
        return ret;
    }

    /**
     * Gets the only instance
     *
     */
    public static IRsProcessor inst()
    {
    	// process keeps its working data in locals, and the only field it reads is the fixed
    	// array-type template. That is why this one shared instance is passed to every query.
    	return _inst;
    }

  	/**
	 * Processes the result set
	 * @param rs The result set to process
	 *
	 */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
		Object  			ret      = null;
        ArrayList			res      = new ArrayList();
		GenWbsWbsWebservice row;
 		int         		cnt = 0;

 		// Reading the rows is bracketed by a begin/end pair in the calling thread's performance
 		// log, both under the same label.
 		ThreadResource.getResourceForCurrentThread().getPerfLog().
 				beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
		{
			cnt++;
			row = processRecord(rs);

			if (row != null)
				res.add(row);
		}

		// toArray takes the runtime type of _arrayTypeObj. That is what lets callers cast the
		// result to GenWbsWbsWebservice[]; an Object[] would make those casts fail.
		ret = res.toArray(_arrayTypeObj);

 		ThreadResource.getResourceForCurrentThread().getPerfLog().
 				endIteration("RsProcessor::ReadingResultSet");

        return ret;
    }

  	/**
	 * Process an individual record of the result set
	 * @param rs The result set to process
	 *
	 */
	public static GenWbsWbsWebservice processRecord(ResultSet rs)
		throws AustinException, SQLException
	{
		// Each column is read once; nulls are replaced by the column's default value
		int intVal;
		String strVal;
		// Columns are read by position 1 to 18, so the SELECT behind each query must list them in
		// this constructor order. getInt returns 0 for SQL NULL, so wasNull is checked only when
		// the value is 0. A NULL wbs_cmp_id becomes CMP_ID_DEFAULT_VALUE (-1), while a real 0
		// stays 0. A NULL string column becomes "".
		return new GenWbsWbsWebservice (
			(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
			(strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(4)) == null ? IMPLCLASS_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(5)) == null ? DESC_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(6)) == null ? URL_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(7)) == null ? WSDL_URL_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(8)) == null ? WSDL_DOC_PATH_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(9)) == null ? WSDD_DOC_PATH_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(10)) == null ? PROTOCOL_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(11)) == null ? STYLE_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(12)) == null ? IMPL_SCRIPT_PATH_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(13)) == null ? STORE_INCOMING_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(14)) == null ? STORE_OUTGOING_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(15)) == null ? DEPLOYED_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(16)) == null ? AUTH_REQUIRED_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(17)) == null ? SKIP_REQUEST_VALIDATION_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(18)) == null ? SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE : strVal);
	}

  	/**
	 * Executes the given query and processes the result set
	 * using this class's process() method.
	 *
	 * @param dbCtx The current transaction context
	 * @param query The query to execute
	 *
	 */
    public static GenWbsWbsWebservice[] execDynQuery(IDBContext dbCtx, String query) 
        throws AustinException
    {
        // The query text is given to newQuery exactly as the caller passes it. The rows come back
        // typed through the shared processor.
        return (GenWbsWbsWebservice[]) dbCtx.newQuery(query).execute(inst());
    }

  	/**
	 * Inserts a GenWbsWbsWebservice record.
	 *
	 * @param dbCtx The current transaction context
	 * @param argVal The insert argument values
	 *
	 */
	public static int insert(IDBContext dbCtx, GenWbsWbsWebservice argVal)
		throws AustinException
	{
		int         resUpd = 0;
		String      error;
		int  []     intParams;
		String []   strParams;
		Object []   objParams;
        GenWbsWbsWebservice   vo = argVal;

		// The localized failure text is built before the update runs. It serves both as the error
		// text given to executeUpdate and as the message of the exception thrown when no row is
		// inserted.
		error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWbsWbsWebservice" }).toString();

		// The id comes from getSequence, not from the object, so vo.getId() is ignored. The new id
		// is neither stored in vo nor returned, since the method returns the row count. A sequence
		// value is used up even if the insert then fails.
		intParams = new int[] { getSequence(dbCtx), vo.getCmpId() };
		// The sixteen string values follow columns 3 to 18 of the table: name through
		// skip-response-validation.
		strParams = new String[]{ vo.getName(), vo.getImplclass(), vo.getDesc(), vo.getUrl(), vo.getWsdlUrl(), vo.getWsdlDocPath(),
			vo.getWsddDocPath(), vo.getProtocol(), vo.getStyle(), vo.getImplScriptPath(), vo.getStoreIncoming(), vo.getStoreOutgoing(),
			vo.getDeployed(), vo.getAuthRequired(), vo.getSkipRequestValidation(), vo.getSkipResponseValidation() };
		objParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERT,
		                             intParams,
									 strParams,
									 objParams,
									 error);

        // An update count of zero counts as a failure and is raised as an exception.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

		return resUpd;
	}

  	/**
	 * Inserts a GenWbsWbsWebservice record using all of the values in the given
	 * object.
	 *
	 * @param dbCtx The current transaction context
	 * @param argVal The values to specify in the insert
	 *
	 */
    public static int insertAll(IDBContext dbCtx, GenWbsWbsWebservice argVal)
        throws AustinException
    {
        int         resUpd = 0;
        String      error;
        int  []     intParams;
        String []   strParams;
		Object []   objParams;
        GenWbsWbsWebservice   vo = argVal;

        error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenWbsWbsWebservice" }).toString();

        // Unlike insert, the caller's own id is written and no sequence value is taken. The
        // wbs_0_pk primary key defined below covers wbs_id.
        intParams = new int[] { vo.getId(), vo.getCmpId() };
        strParams = new String[]{ vo.getName(), vo.getImplclass(), vo.getDesc(), vo.getUrl(), vo.getWsdlUrl(), vo.getWsdlDocPath(),
			vo.getWsddDocPath(), vo.getProtocol(), vo.getStyle(), vo.getImplScriptPath(), vo.getStoreIncoming(), vo.getStoreOutgoing(),
			vo.getDeployed(), vo.getAuthRequired(), vo.getSkipRequestValidation(), vo.getSkipResponseValidation() };
        objParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERTALL,
                                     intParams,
                                     strParams,
									 objParams,
                                     error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

		return resUpd;
    }

  	/**
	 * Gets the next available sequence value.
	 *
	 */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
		int ret;

        // Worked example, with a batch size of 10 and a database value of 100. The refill sets
        // current to 101 and last to 110 and returns 101. The next nine calls return 102 to 110.
        // The call after that finds current equal to last and refills. With a batch size of 1,
        // every call goes to the database. The method is synchronized on the class because the
        // counters are static.
        if ( m_currentValue == m_lastAllocatedValue )
        {
   	        ret = getNextBatchFromDB(dbCtx);
   	    }
   	    else
   	    {
   	    	m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
   	    	ret = m_currentValue;
   	    }

		return ret;
    }

  	/**
	 * Gets the next block of values from the DB sequence.
	 *
	 */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
		int ret = UNSET_OWN_CURRENT_VALUE;

		// The message is looked up before the query runs. It serves both as the query's error text
		// and as the text of the exception thrown on a bad result.
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	
		try
		{
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE,null,null);
	
			q.setErrMsg(errMsg);
			// Int1DProcessor gives an int array, and exactly one value is required. An empty or
			// longer result is rejected before either counter changes, so the next call tries the
			// database again.
			int[] res = (int[])  q.execute(Int1DProcessor.inst());
			
			if(res.length != 1)
			{
				throw new AustinException(errMsg);
			}
			
			int curApplSeqVal = res[0];
			
			// The block starts one step past the value the database returned. It spans
			// getSequenceBatchSize() values, and m_lastAllocatedValue is its last member.
			m_currentValue = curApplSeqVal + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT;
			
			ret = m_currentValue;
		}
		catch(Exception ae)
		{
			// Every failure, including the length check above, is wrapped with a prefix in front
			// of the cause's message. It propagates through getSequence even though neither method
			// declares it, which the compiler allows only when AustinException is unchecked.
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);	
		}

		return ret;
	}

  	/**
	 * Custom operation executor
	 *
	 */
    public static GenWbsWbsWebservice getWebServiceByCompanyAndId(IDBContext dbCtx, int cmpId, int id)
    	throws AustinException
    {
    	// The company id comes before the row id in the integer parameters. The query's
    	// placeholders take the same order.
    	int[] aiParams = new int[] {cmpId, id};
    	String[] asParams = null;
    	Object[] aoParams = null;
    	String error = "Failed to execute 'getWebServiceByCompanyAndId' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		GenWbsWbsWebservice[] res = (GenWbsWbsWebservice[]) q.execute(inst());		

		// More than one matching row is an error. No match gives null, so callers must check for
		// null before using the result.
		if (res.length > 1)
			throw new AustinException("Too many values returned by GenWbsWbsWebservice.getWebServiceByCompanyAndId(...).");
		GenWbsWbsWebservice ret = res.length == 1 ? res[0] : null;
        return ret;
    }

  	/**
	 * Custom operation executor
	 *
	 */
    public static GenWbsWbsWebservice getWebServiceByName(IDBContext dbCtx, String name)
    	throws AustinException
    {
    	int[] aiParams = null;
    	// The name is the only string parameter. Names fall under the wbs_1_uk unique constraint,
    	// and the single-row check below matches that.
    	String[] asParams = new String[] {name};
    	Object[] aoParams = null;
    	String error = "Failed to execute 'getWebServiceByName' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		GenWbsWbsWebservice[] res = (GenWbsWbsWebservice[]) q.execute(inst());		

		if (res.length > 1)
			throw new AustinException("Too many values returned by GenWbsWbsWebservice.getWebServiceByName(...).");
		GenWbsWbsWebservice ret = res.length == 1 ? res[0] : null;
        return ret;
    }

  	/**
	 * Custom operation executor
	 *
	 */
    public static int updateAllById(IDBContext dbCtx, GenWbsWbsWebservice value)
    	throws AustinException
    {
    	// This string order puts auth-required before deployed, the reverse of the order in insert
    	// and insertAll. The integer parameters start with the company id, then the row id.
    	int[] aiParams = new int[] {value.getCmpId(), value.getId()};
    	String[] asParams = new String[] {value.getName(), value.getImplclass(), value.getDesc(),
    	  value.getUrl(), value.getWsdlUrl(), value.getWsdlDocPath(), value.getWsddDocPath(),
    	  value.getProtocol(), value.getStyle(), value.getImplScriptPath(), value.getStoreIncoming(),
    	  value.getStoreOutgoing(), value.getAuthRequired(), value.getDeployed(), 
    	  value.getSkipRequestValidation(), value.getSkipResponseValidation()};
    	Object[] aoParams = null;
    	String error = "Failed to execute 'updateAllById' on 'GenWbsWbsWebservice'.";
		int resUpd = 0;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID, aiParams, asParams, aoParams, error);

        // Updating a row that does not exist makes zero rows change, which is raised as an
        // exception here.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

		return resUpd;
    }

  	/**
	 * Custom operation executor
	 *
	 */
    public static GenWbsWbsWebservice[] getByCompany(IDBContext dbCtx, int cmpId)
    	throws AustinException
    {
    	int[] aiParams = new int[] {cmpId};
    	String[] asParams = null;
    	Object[] aoParams = null;
    	String error = "Failed to execute 'getByCompany' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		// There is no row-count check, so every matching row of the company is returned together.
		GenWbsWbsWebservice[] res = (GenWbsWbsWebservice[]) q.execute(inst());		

		GenWbsWbsWebservice[] ret = res;
        return ret;
    }

  	/**
	 * Custom operation executor
	 *
	 */
    public static int delByCompanyAndId(IDBContext dbCtx, int cmpId, int id)
    	throws AustinException
    {
    	int[] aiParams = new int[] {cmpId, id};
    	String[] asParams = null;
    	Object[] aoParams = null;
    	String error = "Failed to execute 'delByCompanyAndId' on 'GenWbsWbsWebservice'.";
		int resUpd = 0;
		
		// Unlike updateAllById, a delete that matches no rows does not throw; it simply returns 0.
		// Callers must check the count themselves to notice that.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID, aiParams, asParams, aoParams, error);

		int ret = resUpd;
        return ret;
    }

  	/**
	 * Custom operation executor
	 *
	 */
    public static GenWbsWbsWebservice[] getByDeployed(IDBContext dbCtx, String deployed)
    	throws AustinException
    {
    	int[] aiParams = null;
    	String[] asParams = new String[] {deployed};
    	Object[] aoParams = null;
    	String error = "Failed to execute 'getByDeployed' on 'GenWbsWbsWebservice'.";
		// The value given is passed as the only string parameter and compared against the
		// single-character wbs_deployed column. Every matching row is returned.
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETBYDEPLOYED, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		GenWbsWbsWebservice[] res = (GenWbsWbsWebservice[]) q.execute(inst());		

		GenWbsWbsWebservice[] ret = res;
        return ret;
    }

    /**
     * Runs once when the class is loaded, after the static fields declared above it and before the
     * default-value fields declared below it. Those defaults are read only when rows are
     * processed, so the order causes no problem.
     */
    static
    {
        // Index, column and DDL characteristics of the table

        GenWbsWbsWebserviceTable.indexes   = new HashMap ();

        GenWbsWbsWebserviceTable.indexInfo = new HashMap ();
		HashMap indexStructure = null;

        indexStructure = new HashMap();
		// Each index gets a map of its type plus the SQL to drop and re-create the constraint. The
		// map key is the upper-case form of the lower-case constraint name used in that SQL.
		indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT",   "alter table twbs_wbs_webservice drop \n     constraint wbs_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table twbs_wbs_webservice add \n     constraint wbs_0_pk\n         primary key (wbs_id);");
        GenWbsWbsWebserviceTable.indexInfo.put("WBS_0_PK", indexStructure);

        indexStructure = new HashMap();
		indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT",   "alter table twbs_wbs_webservice drop \n     constraint wbs_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table twbs_wbs_webservice add \n     constraint wbs_1_uk\n         unique (wbs_name);");
        GenWbsWbsWebserviceTable.indexInfo.put("WBS_1_UK", indexStructure);

        GenWbsWbsWebserviceTable.tableColumns  = new ArrayList ();

		HashMap info = null;

        // Columns are appended in table order. The order matches the positional reads in
        // processRecord and the CREATE_STMT text, so a new column must go in at the same place in
        // all three. LENGTH is free text: precision and scale for integers, a size for varchars,
        // and empty for char.
        info = new HashMap ();
        info.put("NAME",   "wbs_id");
        info.put("TYPE",   "integer");
        info.put("LENGTH", "9, 0");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_cmp_id");
        info.put("TYPE",   "integer");
        info.put("LENGTH", "9, 0");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_name");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "100");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_implclass");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "2000");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_desc");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "2000");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_url");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "2000");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_wsdl_url");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "2000");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_wsdl_doc_path");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "100");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_wsdd_doc_path");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "100");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_protocol");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "50");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_style");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "50");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_impl_script_path");
        info.put("TYPE",   "varchar");
        info.put("LENGTH", "2000");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_store_incoming");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_store_outgoing");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_deployed");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_auth_required");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_skip_request_validation");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);

        info = new HashMap ();
        info.put("NAME",   "wbs_skip_response_validation");
        info.put("TYPE",   "char");
        info.put("LENGTH", "");
        GenWbsWbsWebserviceTable.tableColumns.add(info);


        
        GenWbsWbsWebserviceTable.tableInfo = new HashMap ();

        GenWbsWbsWebserviceTable.tableInfo.put("DROP_STMT", "\n drop table twbs_wbs_webservice;");

        // The DDL defines the primary key and unique constraints inline. It must stay consistent
        // with the separate per-index statements stored in indexInfo above.
        GenWbsWbsWebserviceTable.tableInfo.put("CREATE_STMT", "\n create table twbs_wbs_webservice\n ( \n     wbs_id                        integer not null,\n     wbs_cmp_id                    integer,\n     wbs_name                      varchar(100) not null,\n     wbs_implclass                 varchar(2000),\n     wbs_desc                      varchar(2000),\n     wbs_url                       varchar(2000),\n     wbs_wsdl_url                  varchar(2000),\n     wbs_wsdl_doc_path             varchar(100),\n     wbs_wsdd_doc_path             varchar(100),\n     wbs_protocol                  varchar(50),\n     wbs_style                     varchar(50),\n     wbs_impl_script_path          varchar(2000),\n     wbs_store_incoming            char,\n     wbs_store_outgoing            char,\n     wbs_deployed                  char,\n     wbs_auth_required             char,\n     wbs_skip_request_validation   char,\n     wbs_skip_response_validation  char,\n     constraint wbs_0_pk\n         primary key (wbs_id),\n     constraint wbs_1_uk\n         unique (wbs_name)\n ) {0};\n \n ");

        GenWbsWbsWebserviceTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym wbs;\n create synonym wbs for twbs_wbs_webservice;\n \n ");

        ArrayList indexColumns = null;

        // Each index name maps to its upper-case column list and is also added to indexList.
        // getIndexColumns and getIndexType share the same keys, such as "WBS_1_UK", with
        // indexInfo.
        indexColumns = new ArrayList();
        indexColumns.add("WBS_ID");
        GenWbsWbsWebserviceTable.indexes.put("WBS_0_PK", indexColumns);
        GenWbsWbsWebserviceTable.indexList.add("WBS_0_PK");

        indexColumns = new ArrayList();
        indexColumns.add("WBS_NAME");
        GenWbsWbsWebserviceTable.indexes.put("WBS_1_UK", indexColumns);
        GenWbsWbsWebserviceTable.indexList.add("WBS_1_UK");
    }

 
   // Default Values
   public static int    ID_DEFAULT_VALUE = -1;
   /**
    * These defaults are public and not final. Assigning one anywhere changes what processRecord
    * puts in place of a NULL for every later read.
    */
   public static int    CMP_ID_DEFAULT_VALUE = -1;
   public static String NAME_DEFAULT_VALUE = "";
   public static String IMPLCLASS_DEFAULT_VALUE = "";
   public static String DESC_DEFAULT_VALUE = "";
   public static String URL_DEFAULT_VALUE = "";
   public static String WSDL_URL_DEFAULT_VALUE = "";
   public static String WSDL_DOC_PATH_DEFAULT_VALUE = "";
   public static String WSDD_DOC_PATH_DEFAULT_VALUE = "";
   public static String PROTOCOL_DEFAULT_VALUE = "";
   public static String STYLE_DEFAULT_VALUE = "";
   public static String IMPL_SCRIPT_PATH_DEFAULT_VALUE = "";
   public static String STORE_INCOMING_DEFAULT_VALUE = "";
   public static String STORE_OUTGOING_DEFAULT_VALUE = "";
   public static String DEPLOYED_DEFAULT_VALUE = "";
   public static String AUTH_REQUIRED_DEFAULT_VALUE = "";
   public static String SKIP_REQUEST_VALIDATION_DEFAULT_VALUE = "";
   public static String SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE = "";

}
