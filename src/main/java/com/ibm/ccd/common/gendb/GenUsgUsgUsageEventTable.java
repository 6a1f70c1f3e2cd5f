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

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Row mapper and schema description for the tusg_usg_usage_event table. Column positions 1 to 5 in
 * processRecord follow the order of tableColumns and the CREATE statement.
 */
public class GenUsgUsgUsageEventTable implements IRsProcessor, IGenDBTable
{

	private static Logger logger ;

	/*
	 * Table and index metadata
	 */
	public static HashMap indexes ;					// key=index name, value=list of columns
  	public static ArrayList indexList ;				// list of index names
	public static ArrayList tableColumns ;			// list of column names and datatypes
	public static HashMap tableInfo ;				// list of various table details (statements)
	public static HashMap indexInfo ;				// list of various index details (types, statements)

	/** sequence number 'current value' marker meaning "not set" */
	static final int UNSET_OWN_CURRENT_VALUE = -1 ;

	/* define source's 'current value' range */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE ;
	static int m_lastAllocatedValue = -1 ;

	/* define sequence calculation increment */
	static final int SEQUENCE_INCREMENT = 1 ;

	/* will hold empty array of type 'GenUsgUsgUsageEvent' */
	private Object[] _arrayTypeObj ;

	/* instance of this object type */
	private static GenUsgUsgUsageEventTable _inst = new GenUsgUsgUsageEventTable() ;

	/*
	 * Default Values
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1 ;
	/**
	 * NULL strings read from the database become the empty string, so a stored NULL and an empty
	 * value cannot be told apart after reading.
	 */
	public static String EVENT_NAME_DEFAULT_VALUE = "" ;
	/**
	 * A NULL timestamp stays null in the row object.
	 */
	public static Date TIMESTAMP_DEFAULT_VALUE = null ;
	public static int USER_ID_DEFAULT_VALUE = -1 ;
	public static String DESCRIPTION_DEFAULT_VALUE = "" ;

	/**
	 * Builds the static metadata once per class load. No indexes are registered, so index lookups
	 * by name return null and isIndexUnique returns false.
	 */
	static
	{
		logger = Logger.getLogger( GenUsgUsgUsageEventTable.class.getName() ) ;

		indexes = new HashMap() ;
		indexList = new ArrayList() ;
		tableColumns = new ArrayList() ;
		tableInfo = new HashMap() ;
		indexInfo = new HashMap() ;
		{

			HashMap h = new HashMap() ;
			h.put( "NAME", "usg_company_id" ) ;
			h.put( "TYPE", "integer" ) ;
			h.put( "LENGTH", "9, 0" ) ;
			tableColumns.add( h ) ;
			}
		{

			HashMap h = new HashMap() ;
			h.put( "NAME", "usg_event_name" ) ;
			h.put( "TYPE", "varchar" ) ;
			h.put( "LENGTH", "100" ) ;
			tableColumns.add( h ) ;
			}
		{

			HashMap h = new HashMap() ;
			h.put( "NAME", "usg_timestamp" ) ;
			h.put( "TYPE", "timestamp" ) ;
			h.put( "LENGTH", "" ) ;
			tableColumns.add( h ) ;
			}
		{

			HashMap h = new HashMap() ;
			h.put( "NAME", "usg_user_id" ) ;
			h.put( "TYPE", "integer" ) ;
			h.put( "LENGTH", "9, 0" ) ;
			tableColumns.add( h ) ;
			}
		{

			HashMap h = new HashMap() ;
			h.put( "NAME", "usg_description" ) ;
			h.put( "TYPE", "varchar" ) ;
			h.put( "LENGTH", "2000" ) ;
			tableColumns.add( h ) ;
			}
		tableInfo.put( "DROP_STMT", "\n" + " drop table tusg_usg_usage_event;" ) ;
		// The {0} placeholder is left for the caller to fill with storage options before running
		// the statement.
		tableInfo.put( "CREATE_STMT", "\n" + " create table tusg_usg_usage_event\n" + " ( \n"
				+ "     usg_company_id                integer,\n"
				+ "     usg_event_name                varchar(100),\n"
				+ "     usg_timestamp                 timestamp,\n"
				+ "     usg_user_id                   integer,\n"
				+ "     usg_description               varchar(2000)\n" + " ) {0};\n" + " \n" + " " ) ;
		// Drops the synonym before creating it, so rerunning the script recreates it; the drop can
		// fail if the synonym does not exist yet.
		tableInfo.put( "SYNONYM_STMT", "\n" + " drop synonym usg;\n"
				+ " create synonym usg for tusg_usg_usage_event;\n" + " \n" + " " ) ;

	}

	public GenUsgUsgUsageEventTable()
	{
		// Kept per instance so process can build a correctly typed array.
		_arrayTypeObj = GenUsgUsgUsageEvent.EMPTY_ARRAY ;
		}

	/*
	 * method implementations for IGenDBTable
	 */

	/** get the table's name */
	 public String getTableName()
	 {
	 	return "tusg_usg_usage_event" ;
	 	}

	/** get the table's columns -- each element is a HashMap with elements:
	 * NAME (column name), TYPE (column type), LENGTH (column length)*/
	 public ArrayList getColumns()
	 {
	 	return tableColumns ;
	 	}

	/** get the table's indexes -- a HashMap with key=index name, value=list of columns*/
	 public HashMap getIndexes()
	 {
	 	return indexes ;
	 	}

	/** get the table's index list */
	 public ArrayList getIndexList()
	 {
	 	return indexList ;
	 	}

	/** get the named index's type, or null if the index is unknown */
	 public String getIndexType(String indexName)
	 {
	 	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
	 	String retVal = null ;

		if (indexStructure != null)
	 	{
	 		retVal = (String)indexStructure.get("TYPE") ;
		 	}
	 	return retVal ;
	 	}

	/** is the named index a unique index (either a UNIQUE_INDEX or a UNIQUE_KEY) -- returns true/false */
	 public boolean isIndexUnique(String indexName)
	 {
	 	String type = getIndexType(indexName) ;
	 	boolean retVal = false ;

		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
	 	{
	 		retVal = true ;
		 	}
	 	return retVal ;
	 	}

	/** get the index column names -- a List */
	 public ArrayList getIndexColumns(String indexName)
	 {
	 	// Returns null for an unknown index name, which is every name while no indexes are
	 	// defined.
	 	return (ArrayList)getIndexes().get(indexName) ;
	 	}

	/** get the SQL that would drop the table */
	 public String getDropSql()
	 {
	 	String retVal = null ;
	 	if (tableInfo != null)
	 	{
		 	retVal = (String)tableInfo.get("DROP_STMT") ;
	 		}
	 	return retVal ;
	 	}

	/** get the SQL that would create the table (may have formatting parameters embedded)*/
	 public String getCreateSql()
	 {
	 	String retVal = null ;
	 	if (tableInfo != null)
	 	{
		 	retVal = (String)tableInfo.get("CREATE_STMT") ;
	 		}
	 	return retVal ;
	 	}

	/** get the SQL that would drop and create the synonym for the table */
	 public String getSynonymSql()
	 {
	 	String retVal = null ;
	 	if (tableInfo != null)
	 	{
		 	retVal = (String)tableInfo.get("SYNONYM_STMT") ;
	 		}
	 	return retVal ;
	 	}

	/** get the SQL that would drop the named index */
	 public String getIndexDropSql(String indexName)
	 {
	 	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
	 	String retVal = null ;

		if (indexStructure != null)
	 	{
	 		retVal = (String)indexStructure.get("DROP_STMT") ;
		 	}
	 	return retVal ;
	 	}

	/** get the SQL that would create the named index */
	 public String getIndexCreateSql(String indexName)
	 {
	 	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
	 	String retVal = null ;

		if (indexStructure != null)
	 	{
	 		retVal = (String)indexStructure.get("CREATE_STMT") ;
		 	}
	 	return retVal ;
	 	}

	
	/* 
	 * methods implementations for IRsProcessor
	 */

	/* returns instance of IRsProcessor */
	public static IRsProcessor inst()
	{
		return _inst ;
	}

	
	/*
	 * This code is generated for SELECT queries that can return
	 * multiple rows.
	 */
	public Object process(
		java.sql.ResultSet rs
		
	) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList() ;

		int r = 0 ;
		Object o ;

		// beginIteration and endIteration bracket the read loop; an SQLException from rs.next
		// leaves the iteration without its end call.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet") ;

		while ( rs.next() )
		{

			++r ;
			o = processRecord( rs ) ;
			// processRecord as shown always returns a row, so the null check only matters if it is
			// changed to skip rows; r counts every row read, kept or not.
			if (o != null)
			{
				results.add( o ) ;
			}
		}

		// Passing the empty typed array makes toArray return a GenUsgUsgUsageEvent[], which
		// execDynQuery, getByCompany and getById cast to; with no rows the result is an empty
		// array, not null.
		o = results.toArray(_arrayTypeObj) ;

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet") ;

		return o ;

	}

	
	/* internal method to process
	 * records in the result set */
	public static GenUsgUsgUsageEvent processRecord(
		java.sql.ResultSet rs
		
	) throws AustinException, SQLException
	{
		int intVal ;
		String strVal ;

		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 to tell a
		// stored 0 from NULL; a NULL company or user id becomes -1, while a real 0 stays 0. The
		// wasNull check must follow its own getInt before the next column is read.
		GenUsgUsgUsageEvent rowValue = new GenUsgUsgUsageEvent( 
			(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
			(String)((strVal = rs.getString( 2)) == null ? EVENT_NAME_DEFAULT_VALUE : strVal),
			(Date)((strVal = rs.getString( 3)) == null ? TIMESTAMP_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"")),
			(intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
			(String)((strVal = rs.getString( 5)) == null ? DESCRIPTION_DEFAULT_VALUE : strVal));

		return rowValue ;

	}

	public static GenUsgUsgUsageEvent[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		GenUsgUsgUsageEvent[] retVal = null ;

		IQuery q = dbCtx.newQuery(query) ;
		retVal = (GenUsgUsgUsageEvent[])q.execute(inst()) ;

		return retVal ;
	}

	public static int insert(IDBContext dbCtx, GenUsgUsgUsageEvent argVal) throws AustinException
	{
		GenUsgUsgUsageEvent value = argVal;

		int resUpd = 0 ;

		// obtain template string from properties:
		String errTemplate = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenUsgUsgUsageEvent" }).toString();

		// Parameter order in each array must match the placeholders of the INSERT query by type:
		// ints are company then user id, strings are event name, formatted timestamp, then
		// description.
		int[] aiParams  = { value.getCompanyId(), value.getUserId() } ;
		// The timestamp is formatted to a string by the same date context used for reading,
		// keeping the round trip consistent.
		String[] asParams =
		{ value.getEventName(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp()), value.getDescription() } ;
		Object[] aoParams = null ;

		resUpd = dbCtx.executeUpdate( QueryXML.GEN_USG_USG_USAGE_EVENT_INSERT , aiParams, asParams, aoParams, errTemplate) ;
		// A zero update count means nothing was inserted, which is raised with the same localized
		// message passed to executeUpdate.
		if (resUpd == 0 )
		{
			throw new AustinException(errTemplate) ;
		}

		return resUpd ;
	}

	public static GenUsgUsgUsageEvent[] getByCompany(IDBContext dbCtx , int companyId) throws AustinException
	{
		int[] aiParams = new int[] { companyId };
		String[] asParams = null ;
		Object[] aoParams = null ;

		String error = "Failed to execute 'getByCompany' on 'GenUsgUsgUsageEvent'." ;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY  ,
		aiParams, asParams, aoParams ) ;

		q.setErrMsg( error ) ;
		GenUsgUsgUsageEvent[] retVal = (GenUsgUsgUsageEvent[])q.execute( inst() ) ;
		return retVal;
	}

	public static GenUsgUsgUsageEvent getById(IDBContext dbCtx , int userId , int companyId) throws AustinException
	{
		// The user id comes before the company id here, the reverse of the method's argument names
		// in getByCompany-style queries; keep this order in step with the GETBYID query.
		int[] aiParams = new int[] { userId, companyId };
		String[] asParams = null ;
		Object[] aoParams = null ;

		String error = "Failed to execute 'getById' on 'GenUsgUsgUsageEvent'." ;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYID  ,
		aiParams, asParams, aoParams ) ;

		q.setErrMsg( error ) ;
		GenUsgUsgUsageEvent[] res = (GenUsgUsgUsageEvent[])q.execute( inst() ) ;
		// More than one matching row is an error rather than picking one; zero rows gives null, so
		// callers must handle a missing event.
		if (res.length > 1) { throw new AustinException("Too many values returned by GenUsgUsgUsageEvent.getById(...)."); }
		GenUsgUsgUsageEvent retVal = (res.length == 1) ? res[0] : null;
		return retVal;
	}

}
