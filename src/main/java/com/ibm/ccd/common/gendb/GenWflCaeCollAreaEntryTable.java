/*
 * Maps rows of the twfl_cae_coll_area_entry table to GenWflCaeCollAreaEntry objects and back, and
 * holds the table's schema metadata. Static query helpers put key values into int and string
 * parameter arrays and pass them, with a QueryXML statement id, to an IDBContext. For reads they
 * also pass the shared instance from inst() as the result-set processor, whose process loop turns
 * each row into an entry through processRecord. A static initializer fills the column list, the
 * table and synonym DDL and three index descriptions, which the IGenDBTable getters then read.
 * Single-row lookups throw when more than one row comes back, and the insert and updates throw
 * when no row is touched, while deletes return their count as is.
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
import java.util.Date;
import java.util.HashMap;

/**
 * Instances keep no per-row state, and the getters read only static maps, so any instance reports
 * the same schema; one shared instance is the processor for every query method here.
 */
public
class GenWflCaeCollAreaEntryTable implements IRsProcessor, IGenDBTable
{
	static private Logger logger = Logger.getLogger(GenWflCaeCollAreaEntryTable.class.getName());

	/**
	 * Maps an index name to its ordered list of upper-case column names; the keys match those in
	 * indexList, and getIndexColumns looks names up here case-sensitively.
	 */
	public static HashMap       indexes      = new HashMap();
	/**
	 * Index names in the order the static block registers them: IWFL_CAE_0, IWFL_CAE_1, then
	 * CAE_0_UK.
	 */
	public static ArrayList        indexList  = new ArrayList();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, added in table order; the nine entries
	 * follow the same order in which processRecord reads columns.
	 */
	public static ArrayList        tableColumns = new ArrayList();

	/**
	 * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT text.
	 */
	public static HashMap tableInfo   = new HashMap();
	/**
	 * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT, keyed by the same
	 * upper-case names used in indexes.
	 */
	public static HashMap indexInfo     = new HashMap();


	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int         m_currentValue     = UNSET_OWN_CURRENT_VALUE;
	static int         m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int      SEQUENCE_INCREMENT = 1;


	/**
	 * Typed array passed to toArray in process; toArray returns an array of its argument's runtime
	 * type, and the query methods cast that result to GenWflCaeCollAreaEntry[], so the type of
	 * this array decides whether those casts succeed.
	 */
	private Object[] _arrayTypeObj = GenWflCaeCollAreaEntry.EMPTY_ARRAY;


	/**
	 * The one processor instance returned by inst(), created when the class loads.
	 */
	private static GenWflCaeCollAreaEntryTable _inst = new GenWflCaeCollAreaEntryTable();

    /**
     * Value given to cmp_id when the column is SQL NULL; the integer defaults are -1, so a NULL
     * stays distinct from a stored 0.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;

    public static int CA_ID_DEFAULT_VALUE = -1;

    public static int ENTRY_ID_DEFAULT_VALUE = -1;

    public static int STEP_PATH_ID_DEFAULT_VALUE = -1;

    public static int DEADLINE_STEP_PATH_ID_DEFAULT_VALUE = -1;

    /**
     * A NULL deadline column becomes a null Date.
     */
    public static Date DEADLINE_DEFAULT_VALUE = null;

    /**
     * A NULL data column becomes an empty string rather than null.
     */
    public static String DATA_DEFAULT_VALUE = "";

    /**
     * A NULL available column becomes the NUL character.
     */
    public static char AVAILABLE_DEFAULT_VALUE = '\0';

    public static int LOCK_ID_DEFAULT_VALUE = -1;


	public
	GenWflCaeCollAreaEntryTable ()
	{
	}

	public
	String	getTableName ( )
	{
		// Physical table name; the DDL text in the static block uses the same name.
		String c =  "twfl_cae_coll_area_entry";
		return c;
	}

	public
	java.util.ArrayList		getColumns ( )
	{
		// Returns the static list itself, so any change a caller makes to it shows up in every
		// later call.
		java.util.ArrayList r = tableColumns;
		return r;
	}

	public
	java.util.HashMap		getIndexes ( )
	{
		HashMap r = indexes;
		return r;
	}

	public
	ArrayList	getIndexList ( )
	{
		ArrayList r = indexList;
		return r;
	}

	/**
	 * Returns null for an index name that is not in indexInfo.
	 */
	public
	String	getIndexType ( String indexName )
	{
		HashMap structure = (HashMap)(indexInfo.get(indexName));

		String type = null;
		if ( structure != null )
			type = (String)(structure.get( "TYPE" ));
		return type;
	}

	public
	boolean	isIndexUnique ( String indexName )
	{
		String type = getIndexType( indexName );

		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index yields a null type,
		// which fails both equals checks and gives false. For example, CAE_0_UK is UNIQUE_KEY and
		// gives true, while IWFL_CAE_1 is NON_UNIQUE_INDEX and gives false.
		boolean unique = ("UNIQUE_INDEX".equals ( type ) || "UNIQUE_KEY".equals( type )) ? true : false;
		return unique;
	}

	public
	java.util.ArrayList	getIndexColumns ( String indexName)
	{
		// Returns null when the name is not a key of indexes; the keys are upper case, so
		// "iwfl_cae_0" finds nothing.
		java.util.ArrayList r = (ArrayList)getIndexes().get(indexName);
		return r;
	}

	public
	String	getDropSql ( )
	{
		String ddlStmt = null;
		// tableInfo is public and not final, so it is checked for null before the lookup; the two
		// getters below repeat the same check.
		if ( tableInfo != null )
			ddlStmt = (String)(tableInfo.get( "DROP_STMT" ));
		return ddlStmt;
	}

	public
	String	getCreateSql ( )
	{
		String ddlStmt = null;
		if ( tableInfo != null )
			ddlStmt = (String)(tableInfo.get( "CREATE_STMT" ));
		return ddlStmt;
	}

	public
	String	getSynonymSql ( )
	{
		String ddlStmt = null;
		if ( tableInfo != null )
			ddlStmt = (String)(tableInfo.get( "SYNONYM_STMT" ));
		return ddlStmt;
	}

	/**
	 * Returns the DROP_STMT text stored for the index, or null for a name that is not in
	 * indexInfo.
	 */
	public
	String	getIndexDropSql ( String indexName)
	{
		HashMap structure = (HashMap)(indexInfo.get( indexName));

		String ddlStmt = null;
		if ( structure != null )
			ddlStmt = (String)(structure.get( "DROP_STMT" ));
		return ddlStmt;
	}

	public
	String	getIndexCreateSql ( String indexName)
	{
		HashMap structure = (HashMap)(indexInfo.get( indexName));

		String ddlStmt = null;
		if ( structure != null )
			ddlStmt = (String)(structure.get( "CREATE_STMT" ));
		return ddlStmt;
	}

	/**
	 * Every query method in this class passes this instance to IQuery.execute.
	 */
	static public
	IRsProcessor inst()
	{
		GenWflCaeCollAreaEntryTable r = _inst;
		return r;
	}

	public
	Object process(ResultSet rs) throws AustinException, SQLException
	{
		// Collects only non-null records; processRecord either builds an entry or throws, so each
		// row becomes one element.
		ArrayList r = new ArrayList();
		int c = 0;

		// The perf-log iteration begins before the first rs.next() and ends after the array is
		// built, so its timing covers reading and mapping every row.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			c++;
			GenWflCaeCollAreaEntry po = processRecord(rs);
			if (po != null)
				r.add(po);
		}

		// Converts the list to an array typed by _arrayTypeObj; toArray never returns null, so a
		// query with zero rows still gives an array whose length callers can test.
		Object rv = r.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return rv;
	}

	/**
	 * Static and stateless, so it can also map a single row outside process.
	 */
	static public
	GenWflCaeCollAreaEntry processRecord(ResultSet rs) throws AustinException, SQLException
	{
	// col is pre-incremented before each read, so columns are taken by position 1 to 9 in argument
	// order; each select must list cmp_id, ca_id, entry_id, step_path_id, deadline_step_path_id,
	// deadline, data, available and lock_id in exactly that order.
	int col = 0;
	// getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: a stored 0 stays 0, while
	// NULL becomes the -1 default. A non-zero value such as 42 is taken without calling wasNull.
	int intValue = 0;
	// getString returns null for SQL NULL, so the string-backed columns test for null directly.
	// The deadline text is parsed by the thread's date context, data is kept as read, and
	// available keeps only its first character.
	String stringValue;

	// SQL NULL columns are mapped to the *_DEFAULT_VALUE constants
	GenWflCaeCollAreaEntry rv = new GenWflCaeCollAreaEntry( 

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intValue ),

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? CA_ID_DEFAULT_VALUE : intValue ),

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intValue ),

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? STEP_PATH_ID_DEFAULT_VALUE : intValue ),

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? DEADLINE_STEP_PATH_ID_DEFAULT_VALUE : intValue ),

        (stringValue = rs.getString(++col)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( stringValue ) : DEADLINE_DEFAULT_VALUE ,

        (stringValue = rs.getString(++col)) != null ? stringValue : DATA_DEFAULT_VALUE ,

        (stringValue = rs.getString(++col)) != null ? stringValue.charAt(0) : AVAILABLE_DEFAULT_VALUE ,

		(intValue = rs.getInt(++col)) != 0 ? intValue : ( rs.wasNull() ? LOCK_ID_DEFAULT_VALUE : intValue )

    );

		return rv;
	}


	/**
	 * Runs caller-built SQL text through the shared processor; the query must return the nine
	 * columns in the order processRecord expects.
	 */
	static public
	GenWflCaeCollAreaEntry[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
	{
		GenWflCaeCollAreaEntry[] items =
				(GenWflCaeCollAreaEntry[])dbCtx.newQuery( query ).execute( inst() );
		return items;
	}

	static public
	int insert( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		// Localized failure message, used both for the database call and for the zero-row check
		// below.
		final String errMsg = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[]{"GenWflCaeCollAreaEntry"}).toString();

		// Integer values go here, and the date, text and char values go in sP. The order within
		// each array must match what the named insert statement expects; lock id sits last here
		// even though in the table it follows the string columns.
		int[] iP =
		{
            value.getCmpId(),
            value.getCaId(),
            value.getEntryId(),
            value.getStepPathId(),
            value.getDeadlineStepPathId(),
            value.getLockId()
        };

		// The deadline becomes database date-time text through the thread's date context.
		// available, a char, becomes a one-character string, so '\0' becomes a string holding that
		// single NUL character.
		String[] sP =
		{
		    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadline()),
		    value.getData(),
		    String.valueOf( value.getAvailable() )
		};

		// This statement takes no object parameters.
		Object[] oP = (Object[]) null;

		int resUpd = 0;

		{
			resUpd = dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT, iP, sP, oP, errMsg );

		}

		// A zero row count is treated as a failure and raised with the same message.
		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}


	/**
	 * Returns every entry matching cmpId and caId, or an empty array when none match.
	 */
	static public
	GenWflCaeCollAreaEntry[] getByCaId( IDBContext dbCtx, int cmpId, int caId ) throws AustinException
	{
		int[] iP = { cmpId, caId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaId' on 'GenWflCaeCollAreaEntry'.";
		// setErrMsg attaches this message to the query before it runs; each getter below repeats
		// the same build, set and execute steps.
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		return items;
	}


	/**
	 * Returns the number of rows removed; unlike the update methods, zero is a normal result and
	 * is not raised.
	 */
	static public
	int delByCaId( IDBContext dbCtx, int cmpId, int caId ) throws AustinException
	{
		int[] iP = { cmpId, caId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'delByCaId' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID, iP, sP, oP, errMsg );

		return resUpd;
	}


	/**
	 * The key array lists cmpId first, then caId, then the further ids in parameter order.
	 */
	static public
	GenWflCaeCollAreaEntry[] getByCaEntryId( IDBContext dbCtx, int cmpId, int caId, int entryId ) throws AustinException
	{
		int[] iP = { cmpId, caId, entryId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaEntryId' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		return items;
	}


	/**
	 * Returns the count of deleted rows, which is 0 when none match.
	 */
	static public
	int delByCaEntryId( IDBContext dbCtx, int cmpId, int caId, int entryId ) throws AustinException
	{
		int[] iP = { cmpId, caId, entryId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'delByCaEntryId' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID, iP, sP, oP, errMsg );

		return resUpd;
	}


	static public
	GenWflCaeCollAreaEntry[] getByCaStepPathId( IDBContext dbCtx, int cmpId, int caId, int stepPathId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaStepPathId' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		return items;
	}


	static public
	int delByCaStepPathId( IDBContext dbCtx, int cmpId, int caId, int stepPathId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'delByCaStepPathId' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID, iP, sP, oP, errMsg );

		return resUpd;
	}


	/**
	 * Returns null when nothing matches and the entry when exactly one does. More than one row
	 * raises an exception; the CAE_0_UK unique key on entry and step path ids is what allows a
	 * single row to be expected.
	 */
	static public
	GenWflCaeCollAreaEntry getByCaStepPathIdEntryId( IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId, entryId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaStepPathIdEntryId' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		// The length is checked before indexing, so an empty result falls through to the null
		// return.
		if ( items.length > 1 ) throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryId(...).");

		GenWflCaeCollAreaEntry item = null;
		if ( items.length == 1 )
		{
			item = (GenWflCaeCollAreaEntry) items[0];
		}
		return item;
	}


	/**
	 * Uses the same key order and the same zero, one or many handling as getByCaStepPathIdEntryId,
	 * but runs the separate ForUpdate statement id.
	 */
	static public
	GenWflCaeCollAreaEntry getByCaStepPathIdEntryIdForUpdate  ( IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId, entryId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaStepPathIdEntryIdForUpdate' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		if ( items.length > 1 ) throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryIdForUpdate(...).");

		GenWflCaeCollAreaEntry item = null;
		if ( items.length == 1 )
		{
			item = (GenWflCaeCollAreaEntry) items[0];
		}
		return item;
	}


	/**
	 * Passes lockId as the fifth and last integer value after the four keys; results are handled
	 * the same way as in the other single-row getters.
	 */
	static public
	GenWflCaeCollAreaEntry getByCaStepPathIdEntryIdLockIdForUpdate  ( IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId, int lockId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId, entryId, lockId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByCaStepPathIdEntryIdLockIdForUpdate' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDLOCKIDFORUPDATE, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		if ( items.length > 1 ) throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryIdLockIdForUpdate(...).");

		GenWflCaeCollAreaEntry item = null;
		if ( items.length == 1 )
		{
			item = (GenWflCaeCollAreaEntry) items[0];
		}
		return item;
	}


	/**
	 * Returns the count as is, which is 0 when nothing matches.
	 */
	static public
	int delByCaStepPathIdEntryId( IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId ) throws AustinException
	{
		int[] iP = { cmpId, caId, stepPathId, entryId };
		String[] sP = (String[]) null;
		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'delByCaStepPathIdEntryId' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID, iP, sP, oP, errMsg );

		return resUpd;
	}


	/**
	 * Takes no integer keys; the deadline is the only parameter, formatted to database date-time
	 * text the same way insert formats it.
	 */
	static public
	GenWflCaeCollAreaEntry[] getByDeadline( IDBContext dbCtx, java.util.Date deadline ) throws AustinException
	{
		int[] iP = null;

		String[] sP = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(deadline) };

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'getByDeadline' on 'GenWflCaeCollAreaEntry'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE, iP, sP, oP );
		q.setErrMsg( errMsg );
		GenWflCaeCollAreaEntry[] items =
		(GenWflCaeCollAreaEntry[])q.execute( inst() );

		return items;
	}

	
	/**
	 * Writes only the available flag for the row whose keys come from value. In these key arrays
	 * step path id comes before entry id, unlike the order in insert.
	 */
	static public
	int updateAvailability( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		int[] iP = 
		{ 
            value.getCmpId(),
            value.getCaId(),
            value.getStepPathId(),
            value.getEntryId()
        };

		// The char becomes a one-character string, as in insert.
		String[] sP = { String.valueOf( value.getAvailable() ) };

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'updateAvailability' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY, iP, sP, oP, errMsg );

		// Zero rows updated is raised as an error.
		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}

	
	/**
	 * Writes only data, with the same keys as updateAvailability.
	 */
	static public
	int updateData( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		int[] iP = 
		{ 
            value.getCmpId(),
            value.getCaId(),
            value.getStepPathId(),
            value.getEntryId()
        };

		String[] sP = { value.getData() };

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'updateData' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA, iP, sP, oP, errMsg );

		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}

	
	static public
	int updateDeadline( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		// deadlineStepPathId goes ahead of the four key values, so the integer array carries the
		// new value first and the keys after it.
		int[] iP = 
		{ 
            value.getDeadlineStepPathId(),
            value.getCmpId(),
            value.getCaId(),
            value.getStepPathId(),
            value.getEntryId()
        };

		// Uses the same date formatting as insert and getByDeadline.
		String[] sP = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadline()) };

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'updateDeadline' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE, iP, sP, oP, errMsg );

		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}

	
	/**
	 * Writes data and available in one call, with data first in the string array, so both must be
	 * set on value beforehand.
	 */
	static public
	int updateDataAndAvailability( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		int[] iP = 
		{ 
            value.getCmpId(),
            value.getCaId(),
            value.getStepPathId(),
            value.getEntryId()
        };

		String[] sP = { value.getData(), String.valueOf(value.getAvailable()) };

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'updateDataAndAvailability' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY, iP, sP, oP, errMsg );

		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}

	
	/**
	 * Writes lockId, which comes first in iP ahead of the four keys.
	 */
	static public
	int updateLockId( IDBContext dbCtx, GenWflCaeCollAreaEntry value ) throws AustinException
	{
		int[] iP = 
		{
            value.getLockId(),
            value.getCmpId(),
            value.getCaId(),
            value.getStepPathId(),
            value.getEntryId()
        };

		// No string parameters are needed, so sP is null.
		String[] sP = null;

		Object[] oP = (Object[]) null;

		final String errMsg = "Failed to execute 'updateLockId' on 'GenWflCaeCollAreaEntry'.";
		int resUpd = 0;

		resUpd =
		dbCtx.executeUpdate( QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID, iP, sP, oP, errMsg );

		if ( resUpd == 0 )
			throw new AustinException( errMsg );
		return resUpd;
	}


	/*=======================*/
	/* BLOCK OF INDEXES DEFINITIONS */
	/*=======================*/

	static
	{
		// Reused by each index block below; each block creates fresh objects before filling them,
		// so no two indexes share a map or list.
		HashMap indexStructure;
		ArrayList indexColumns;

				indexStructure = new HashMap();

				// CAE_0_UK is a table constraint rather than a standalone index, so its statements
				// are alter table add constraint and drop constraint.
				indexStructure.put( "TYPE" , "UNIQUE_KEY" );

				indexStructure.put( "DROP_STMT"   , "alter table twfl_cae_coll_area_entry drop \n     constraint cae_0_uk;" );

				indexStructure.put( "CREATE_STMT" , "alter table twfl_cae_coll_area_entry add \n     constraint cae_0_uk\n         unique (cae_entry_id, cae_step_path_id);" );

				// Stored in indexInfo first, while its entries in indexes and indexList are added
				// at the end of the static block, so indexList ends with CAE_0_UK.
				indexInfo.put( "CAE_0_UK", indexStructure );


			{
				HashMap info;

					// Each column map gets NAME, TYPE and LENGTH. LENGTH is "9,0" for integers, a
					// number for varchar and an empty string where no length applies.
					info = new HashMap();
					info.put( "NAME"   , "cae_cmp_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_ca_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_entry_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_step_path_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_deadline_step_path_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_deadline" );
					info.put( "TYPE"   , "timestamp" );
					info.put( "LENGTH" , "" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_data" );
					info.put( "TYPE"   , "varchar" );
					info.put( "LENGTH" , "3000" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_available" );
					info.put( "TYPE"   , "char" );
					info.put( "LENGTH" , "" );
					tableColumns.add( info );

					info = new HashMap();
					info.put( "NAME"   , "cae_lock_id" );
					info.put( "TYPE"   , "integer" );
					info.put( "LENGTH" , "9,0" );
					tableColumns.add( info );

			}


		// The table create statement repeats the cae_0_uk constraint inline and ends with a
		// literal {0} token that nothing in this class fills in.
		tableInfo.put( "DROP_STMT"   , "\n drop table twfl_cae_coll_area_entry;" );
		tableInfo.put( "CREATE_STMT" , "\n create table twfl_cae_coll_area_entry\n ( \n     cae_cmp_id                    integer,\n     cae_ca_id                     integer,\n     cae_entry_id                  integer not null,\n     cae_step_path_id              integer not null,\n     cae_deadline_step_path_id     integer,\n     cae_deadline                  timestamp,\n     cae_data                      varchar(3000),\n     cae_available                 char,\n     cae_lock_id                   integer,\n     constraint cae_0_uk\n         unique (cae_entry_id, cae_step_path_id)\n ) {0};\n \n " );
		// The synonym text holds two statements: one drops the cae synonym and the other recreates
		// it.
		tableInfo.put( "SYNONYM_STMT" , "\n drop synonym cae;\n create synonym cae for twfl_cae_coll_area_entry;\n \n " );


			{
				// Each index is registered in three places: its columns in indexes, its name in
				// indexList, and its TYPE and DDL in indexInfo. A new index needs all three for
				// the getters to report it consistently.
				indexColumns = new ArrayList();
				indexStructure = new HashMap();

				indexColumns.add( "CAE_CA_ID" );
				indexColumns.add( "CAE_STEP_PATH_ID" );
				indexColumns.add( "CAE_ENTRY_ID" );
				indexColumns.add( "CAE_CMP_ID" );

				indexes.put( "IWFL_CAE_0", indexColumns );
				indexList.add( "IWFL_CAE_0" );

				indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
				indexStructure.put( "DROP_STMT", "drop index iwfl_cae_0;" );
				indexStructure.put( "CREATE_STMT", "create index iwfl_cae_0 on twfl_cae_coll_area_entry (\n         cae_ca_id,\n         cae_step_path_id,\n         cae_entry_id,\n         cae_cmp_id\n )\n {0};" );
				indexInfo.put( "IWFL_CAE_0", indexStructure );
			}

			{
				indexColumns = new ArrayList();
				indexStructure = new HashMap();

				// IWFL_CAE_1 leads with the lock id column, ahead of the four key columns.
				indexColumns.add( "CAE_LOCK_ID" );
				indexColumns.add( "CAE_ENTRY_ID" );
				indexColumns.add( "CAE_STEP_PATH_ID" );
				indexColumns.add( "CAE_CA_ID" );
				indexColumns.add( "CAE_CMP_ID" );

				indexes.put( "IWFL_CAE_1", indexColumns );
				indexList.add( "IWFL_CAE_1" );

				indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
				indexStructure.put( "DROP_STMT", "drop index iwfl_cae_1;" );
				indexStructure.put( "CREATE_STMT", "create index iwfl_cae_1 on twfl_cae_coll_area_entry (\n         cae_lock_id,\n         cae_entry_id,\n         cae_step_path_id,\n         cae_ca_id,\n         cae_cmp_id\n )\n {0};" );
				indexInfo.put( "IWFL_CAE_1", indexStructure );
			}

			{
				// Only the column list is created here; CAE_0_UK's TYPE and DDL were stored in
				// indexInfo at the top of the block.
				indexColumns = new ArrayList();

				indexColumns.add( "CAE_ENTRY_ID" );
				indexColumns.add( "CAE_STEP_PATH_ID" );

				// The key is upper case, as in indexInfo, while the DDL names the constraint in
				// lower case.
				indexes.put( "CAE_0_UK", indexColumns );
				indexList.add( "CAE_0_UK" );

	}
	}

}
