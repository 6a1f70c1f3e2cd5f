/*
 * Describes the tpfm_ppr_profile table and maps its rows to and from GenPfmPprProfile objects. A
 * static initializer fills shared static collections with the column list, the table and synonym
 * scripts, and one index; the getters serve these to callers. Reading goes from execDynQuery
 * through the shared singleton's process, which calls processRecord once per row and turns SQL
 * NULLs into the *_DEFAULT_VALUE constants. Writing goes through insert, which splits a record
 * into integer and string parameter arrays for a named insert query.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenPfmPprProfileTable  implements IRsProcessor,IGenDBTable
{
	private static Logger logger = Logger.getLogger(GenPfmPprProfileTable.class.getName());
	
	/**
	 * Maps an index name to its list of uppercase column names; it is filled only by the static
	 * initializer.
	 */
	public static HashMap indexes = new HashMap();
	
	
	/**
	 * Index names in the order they were declared; getIndexList hands out this same list.
	 */
	public static ArrayList indexList = new ArrayList();
	
	
	/**
	 * One map per column, with keys NAME, TYPE and LENGTH, in the same order as the create
	 * statement and as the positions processRecord reads.
	 */
	public static ArrayList tableColumns = new ArrayList();
	
	
	
	/**
	 * Holds the table scripts under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo = new HashMap();
	
	
	/**
	 * Maps an index name to a map with the keys TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap indexInfo = new HashMap();
	
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;	 
    static int       m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
	
	
	/**
	 * toArray returns an array of this array's runtime type, and execDynQuery's cast to
	 * GenPfmPprProfile[] depends on that type.
	 */
	private Object[] _arrayTypeObj = GenPfmPprProfile.EMPTY_ARRAY;
	/**
	 * process keeps all of its working state in locals, so this single instance can be handed to
	 * every query.
	 */
	private static GenPfmPprProfileTable	_inst	= new GenPfmPprProfileTable();

	
	
	/**
	 * The *_DEFAULT_VALUE constants are what processRecord stores when a column is SQL NULL: -1
	 * for numbers, "" for the name and null for the date.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	
	public static int PROFILE_ID_DEFAULT_VALUE = -1;
	
	public static long INDEX_DEFAULT_VALUE = -1;
	
	public static long START_TIME_DEFAULT_VALUE = -1;
	
	public static int DEPTH_DEFAULT_VALUE = -1;
	
	public static String NAME_DEFAULT_VALUE = "";
	
	public static int ELAPSED_TIME_DEFAULT_VALUE = -1;
	
	public static int COUNT_ITERATIONS_DEFAULT_VALUE = -1;
	
	public static int AVG_PER_ITERATION_DEFAULT_VALUE = -1;
	
	public static int MIN_PER_ITERATION_DEFAULT_VALUE = -1;
	
	public static int MAX_PER_ITERATION_DEFAULT_VALUE = -1;
	
	public static Date DATE_DEFAULT_VALUE = null;
	


	static 
	{
		HashMap columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_company_id");
    	columnProperties.put ("TYPE","integer");
    	// LENGTH is kept as text: the earlier numeric columns carry a pair such as "9, 0", the
    	// later integer columns only "9", and the timestamp an empty string.
    	columnProperties.put ("LENGTH","9, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_profile_id");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_index");
    	columnProperties.put ("TYPE","bigint");
    	columnProperties.put ("LENGTH","13, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_start_time");
    	columnProperties.put ("TYPE","bigint");
    	columnProperties.put ("LENGTH","13, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_depth");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_name");
    	columnProperties.put ("TYPE","varchar");
    	columnProperties.put ("LENGTH","128");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_elapsed_time");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9, 0");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_count_iterations");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_avg_per_iteration");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_min_per_iteration");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_max_per_iteration");
    	columnProperties.put ("TYPE","integer");
    	columnProperties.put ("LENGTH","9");
    	tableColumns.add (columnProperties);

    	
        columnProperties = new HashMap ();
    	columnProperties.put ("NAME","ppr_date");
    	columnProperties.put ("TYPE","timestamp");
    	columnProperties.put ("LENGTH","");
    	tableColumns.add (columnProperties);

    	

		// {0} is a placeholder for database-specific storage options
		String dropSql = "\n drop table tpfm_ppr_profile;";
		// The column order here fixes the result set positions 1 to 12 that processRecord reads
		// when a query selects every column.
		String createSql = "\n create table tpfm_ppr_profile\n ( \n     ppr_company_id                integer,\n     ppr_profile_id                integer,\n     ppr_index                     bigint,\n     ppr_start_time                bigint,\n     ppr_depth                     integer,\n     ppr_name                      varchar(128),\n     ppr_elapsed_time              integer,\n     ppr_count_iterations          integer,\n     ppr_avg_per_iteration         integer,\n     ppr_min_per_iteration         integer,\n     ppr_max_per_iteration         integer,\n     ppr_date                      timestamp\n ) {0};\n \n ";
		// One string holds two statements, dropping the synonym ppr and then creating it again for
		// the table.
		String synonymStmt = "\n drop synonym ppr;\n create synonym ppr for tpfm_ppr_profile;\n \n ";
		
		
		tableInfo.put ("DROP_STMT", dropSql);
		tableInfo.put ("CREATE_STMT", createSql);
		tableInfo.put ("SYNONYM_STMT", synonymStmt);
		
		
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();
		

		// Index column names are stored in upper case, while the index script writes them in lower
		// case.
		indexColumns.add ("PPR_PROFILE_ID");
		indexColumns.add ("PPR_NAME");
		indexColumns.add ("PPR_DEPTH");
		
		indexes.put ("IPFM_PPR_0", indexColumns);
		indexList.add ("IPFM_PPR_0");
		
		// Because of this TYPE, isIndexUnique returns false for IPFM_PPR_0.
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		dropSql = "drop index ipfm_ppr_0;";
		// Like the table script, the index script ends in a {0} placeholder.
		createSql = "create index ipfm_ppr_0 on tpfm_ppr_profile (\n         ppr_profile_id,\n         ppr_name,\n         ppr_depth\n )\n {0};";
		
		indexStructure.put("DROP_STMT", dropSql);
		indexStructure.put("CREATE_STMT", createSql);
		indexInfo.put("IPFM_PPR_0", indexStructure);
	}
	
	
	
	
	
	public GenPfmPprProfileTable ()
	{
		
	}

	public String getTableName ()
	{
		String name	= "tpfm_ppr_profile";
		return name;
	}

	/**
	 * Returns the shared static list itself, so a change a caller makes to it is seen by every
	 * other user.
	 */
	public ArrayList getColumns()
	{
		ArrayList result = tableColumns;		
		return result;
	}
	
	public HashMap getIndexes ()
	{
		HashMap result = indexes;		
		return result;
	}

	public ArrayList getIndexList ()
	{
		ArrayList result = indexList;		
		return result;
	}


	/**
	 * Returns null when the index name is unknown, because indexInfo then has no entry for it.
	 */
	public String getIndexType (String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		String indexType = null;
		if (indexStructure != null)
			indexType = (String) indexStructure.get ("TYPE");		
		return indexType;
	}	

	
	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique; an unknown name gives a null type and
	 * therefore false.
	 */
	public boolean isIndexUnique (String indexName)
	{
		String indexType = getIndexType (indexName);
		boolean isUnique = false;
		
		
		if (("UNIQUE_INDEX".equals (indexType)) || ("UNIQUE_KEY".equals (indexType))) 
			 isUnique = true; 
			
		
		return isUnique;
	}	
	
	
	/**
	 * Goes through getIndexes, so an unknown name gives null rather than an empty list.
	 */
	public ArrayList getIndexColumns (String indexName)
	{
		ArrayList indexColumns = (ArrayList) getIndexes ().get (indexName);		
		return indexColumns;
	}	
	

	
	/**
	 * The null check on tableInfo never fires in the shown code, since the field starts non-null
	 * and nothing here resets it.
	 */
	public String getDropSql ()
	{
		String dropStmt = null;
		if (tableInfo != null)
			dropStmt = (String) tableInfo.get ("DROP_STMT");		
		return dropStmt;
	}


	
	
	public String getCreateSql ()
	{
		String createStmt = null;
		if (tableInfo != null)
			createStmt = (String) tableInfo.get ("CREATE_STMT");		
		return createStmt;		
	}


	
	public String getSynonymSql ()
	{
		String synonymStmt = null;
		if (tableInfo != null)
			synonymStmt = (String) tableInfo.get ("SYNONYM_STMT");		
		return synonymStmt;		
	}		

	
	
	/**
	 * Returns null for an unknown index name; getIndexCreateSql below behaves the same way.
	 */
	public String getIndexDropSql (String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		String dropStmt = null;
		if (indexStructure != null)
			dropStmt = (String) indexStructure.get ("DROP_STMT");		
		return dropStmt;
	}

	
	public String getIndexCreateSql (String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get (indexName);
		String createStmt = null;
		if (indexStructure != null)
			createStmt = (String) indexStructure.get ("CREATE_STMT");		
		return createStmt;		
	}


	
	public static IRsProcessor inst()
	{
		IRsProcessor result = _inst;
		return result;
	}

	
	
	
	
    
	/**
	 * Reads every row through processRecord and keeps only the non-null records. The read is
	 * wrapped in a perf-log iteration, and endIteration must use the same label that
	 * beginIteration used.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList result = new ArrayList();	
		
		{
			int recordCount = 0;
						
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
			while (rs.next())
			{
				++recordCount;
				
				GenPfmPprProfile obj = processRecord (rs);

				if (obj != null)
					result.add (obj);				
			}
		}
			
								
		// The list is copied into a typed array at this point so that callers receive an array
		// rather than the list.
		Object resultArray = result.toArray(this._arrayTypeObj);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return resultArray;
	}


    /**
     * Reads columns by position, so the query must select the twelve columns in table order.
     * getInt returns 0 for NULL, so wasNull is checked only when the value is 0. For example, a
     * NULL ppr_depth gives 0, wasNull is true, and the depth becomes -1, while a stored 0 stays 0.
     * The bigint columns are read as strings and parsed with Long.parseLong. The date text is
     * converted by the thread's date context.
     */
    public static GenPfmPprProfile processRecord (ResultSet rs) throws AustinException, SQLException
    {
    	int colValueInt;
    	String colValueStr;
    	
    	// SQL NULL columns are mapped to the column's default value
    	GenPfmPprProfile obj = 
    		new GenPfmPprProfile
    		(
                (((colValueInt = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueInt = rs.getInt(2)) == 0) ? (rs.wasNull() ? PROFILE_ID_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueStr = rs.getString(3)) == null) ? INDEX_DEFAULT_VALUE : Long.parseLong (new StringBuilder (String.valueOf (colValueStr)).toString()))
    			,(((colValueStr = rs.getString(4)) == null) ? START_TIME_DEFAULT_VALUE : Long.parseLong (new StringBuilder (String.valueOf (colValueStr)).toString()))
    			,(((colValueInt = rs.getInt(5)) == 0) ? (rs.wasNull() ? DEPTH_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueStr = rs.getString(6)) == null) ? NAME_DEFAULT_VALUE : colValueStr)
    			,(((colValueInt = rs.getInt(7)) == 0) ? (rs.wasNull() ? ELAPSED_TIME_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueInt = rs.getInt(8)) == 0) ? (rs.wasNull() ? COUNT_ITERATIONS_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueInt = rs.getInt(9)) == 0) ? (rs.wasNull() ? AVG_PER_ITERATION_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueInt = rs.getInt(10)) == 0) ? (rs.wasNull() ? MIN_PER_ITERATION_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueInt = rs.getInt(11)) == 0) ? (rs.wasNull() ? MAX_PER_ITERATION_DEFAULT_VALUE : colValueInt) : colValueInt)
    			,(((colValueStr = rs.getString(12)) == null) ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder (String.valueOf (colValueStr)).toString()))
    		);

		return obj;
    }
    
   
    
    /**
     * Runs the given SQL text and maps the rows through the shared processor; the cast relies on
     * process returning an array typed by _arrayTypeObj.
     */
    public static GenPfmPprProfile[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        GenPfmPprProfile[] res = (GenPfmPprProfile[])dbCtx.newQuery(query).execute(inst());    
      
        return res;
     }
   
    
    /**
     * Returns the number of rows the update reported; a count of zero raises an AustinException
     * instead of being returned.
     */
    public static int insert(IDBContext dbCtx, GenPfmPprProfile argVal) throws AustinException
    {
        GenPfmPprProfile value       = (GenPfmPprProfile)argVal;
        // The localized message is built before the update because it is both passed to
        // executeUpdate and used for the exception below.
        String errorMsg    = AustinContext.getCurrentContext().getMessage
                (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPfmPprProfile"}).toString();
        
        // The integer fields are sent in this order, apart from the string fields. The order must
        // match what the GEN_PFM_PPR_PROFILE_INSERT query expects, not the table's column order.
        int[] 	aiParams = 
        	{ 
				value.getCompanyId()		
				,value.getProfileId()		
				,value.getDepth()		
				,value.getElapsedTime()		
				,value.getCountIterations()		
				,value.getAvgPerIteration()		
				,value.getMinPerIteration()		
				,value.getMaxPerIteration()		
        	};
        // Long.MIN_VALUE in index or start time is sent as SQL NULL; for example, an index of 42
        // becomes "42". On the read side, NULL comes back as -1, not as Long.MIN_VALUE.
        String[] 	asParams = 
    	{ 
			value.getIndex() == Long.MIN_VALUE ? null : (new StringBuilder(String.valueOf(value.getIndex())).toString())
			,value.getStartTime() == Long.MIN_VALUE ? null : (new StringBuilder(String.valueOf(value.getStartTime())).toString())
			,value.getName()
			,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())		
    	};
        Object[]	aoParams = (Object[])null;
        
        int resUpd = 0;
        
    	
        {
    		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPR_PROFILE_INSERT, aiParams, asParams, aoParams, errorMsg);
    		
    		// Zero affected rows is treated as a failed insert.
    		if (resUpd == 0)
	 			throw new AustinException(errorMsg);
    	}
    
	    return resUpd;
    }
 }
