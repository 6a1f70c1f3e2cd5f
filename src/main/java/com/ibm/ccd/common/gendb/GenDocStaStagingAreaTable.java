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

/**
 * Handler for GenDocStaStagingArea objects serialization/de-serialization from/to DB table. All
 * database access of GenDocStaStagingArea table is done through this class.
 */
public class GenDocStaStagingAreaTable
									implements
										IRsProcessor,
										IGenDBTable
{

	// =========================================
	// Constants and Variables.
	// =========================================

	/** Logger instance for GenDocStaStagingAreaTable. */
	private static Logger logger = Logger.getLogger(GenDocStaStagingAreaTable.class.getName());

	//----- Index Lists -----//

	/** List of  index Information. */
	public static HashMap indexes = new HashMap();

	/** List of  index Name. */
	public static ArrayList indexList = new ArrayList();

	 //----- Table Columns -----//

	/** List of columns in GenDocStaStagingAreaTable. */
	public static ArrayList tableColumns = new ArrayList();
	
	 //-----  Table Information -----// 

	/** Table Information for the table. */
	public static HashMap tableInfo = new HashMap();
	
	 //-----  Index Information -----// 

	/** Index  Information for  table. */
	public static HashMap indexInfo = new HashMap();

    // Marker for a sequence value that has not been set yet.
    final static int UNSET_OWN_CURRENT_VALUE = -1;

    // The next number to be used. We initialize it as we always request a new
    // batch of the sequence for the first insert. The last allocated number
    // is UNSET_OWN_CURRENT_VALUE to force the calculation of the next batch
    // at the first getSequence call.
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    // The last allocated number.
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /*
     * The configured sequence increment. Each time we request from the database
     * the next batch of sequence number we will be returned
     * UpdateSequenceBatchSize.getSequenceBatchSize() number of sequence values.
     * These will be from m_currentValue to (m_currentValue +
     * (UpdateSequenceBatchSize.getSequenceBatchSize( ) - 1) *
     * SEQUENCE_INCREMENT). We allocate the returned batch of sequence values
     * and we store the information to m_currentValue and
     * m_lastAllocatedValue(for to know when we have to get the next batch). For
     * every call to get sequence number, we just read and increase
     * m_currentValue by SEQUENCE_INCREMENT.
     */
    final static int SEQUENCE_INCREMENT = 1;

    /** The array used for type of returned values - to avoid client call it. */
    private Object[] _arrayTypeObj;

	// Single instance.
	static private GenDocStaStagingAreaTable _inst = new GenDocStaStagingAreaTable();

   // Default values used when a column is NULL in the result set.
   public static int CMP_ID_DEFAULT_VALUE = -1;
   /**
    * The create statement allows NULL only in sta_id. Rows from that table map to this default
    * when sta_id is NULL. The other two defaults apply only if a query returns NULL for them.
    */
   public static int ID_DEFAULT_VALUE = -1;

   /**
    * An empty name stands for a NULL sta_name in the result set.
    */
   public static String NAME_DEFAULT_VALUE = "";

	// Fill the index, column and table information.
	static
	{
		HashMap indexStructure = new HashMap();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tdoc_sta_staging_area drop \n     constraint sta_0_pk;");
		indexStructure.put("CREATE_STMT",
				"alter table tdoc_sta_staging_area add \n     constraint sta_0_pk\n         primary key (sta_cmp_id, sta_name);");
		// The key "STA_0_PK" must match exactly in indexInfo, indexes and indexList, because
		// lookups are case-sensitive HashMap gets.
		indexInfo.put("STA_0_PK", indexStructure);

		HashMap info = new HashMap();
		info.put("NAME", "sta_cmp_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "sta_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "sta_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "1000");
		tableColumns.add(info);

		tableInfo.put("DROP_STMT", "\n drop table tdoc_sta_staging_area;");
		// The {0} token has to be replaced before this statement can run as SQL.
		tableInfo.put("CREATE_STMT",
				"\n create table tdoc_sta_staging_area\n ( \n     sta_cmp_id                    integer not null,\n     sta_id                        integer,\n     sta_name                      varchar(1000) not null,\n     constraint sta_0_pk\n         primary key (sta_cmp_id, sta_name)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym sta;\n create synonym sta for tdoc_sta_staging_area;\n \n ");

		ArrayList indexColumns = new ArrayList();
		indexColumns.add("STA_CMP_ID");
		indexColumns.add("STA_NAME");
		indexes.put("STA_0_PK", indexColumns);
		indexList.add("STA_0_PK");
	}

	//=========================================
	// Constructor
	//=========================================

	/**
	 * Default constructor.
	 */
    public GenDocStaStagingAreaTable()
	{
        // The component type of this array sets the runtime type that toArray returns in process,
        // which lets execDynQuery cast the result to GenDocStaStagingArea[].
        _arrayTypeObj = GenDocStaStagingArea.EMPTY_ARRAY;

	}

	 /**
	 * @return   Table Name.
	 */

    public String getTableName()
	{
		return "tdoc_sta_staging_area";
	}

   /**
   * @return   List of Column Name from the Table.
   */

    public ArrayList getColumns()
	{
		// Returns the shared static list itself, so changes a caller makes are seen by every
		// instance.
		return tableColumns;
	}

   /**
   * @return   List of index from the Table.
   */

    public HashMap getIndexes()
	{
		return indexes;
	}

   /**
   * @return  List of Index name from the Table.
   */

    public ArrayList getIndexList()
	{
		return indexList;
	}

	/**
   * @return type of index name  from the Table.
   * @param indexName
   */

    public String getIndexType(String indexName)
	{
		String type = null;
    	HashMap indexInformation = (HashMap) indexInfo.get(indexName);
    	
    	if (indexInformation != null)
    	{
    		type = (String)indexInformation.get("TYPE");
    	}
       return type;
	}

	/**
   * @return uniqueness of index name  from the Table.
   * @param indexName
   */

    public boolean isIndexUnique(String indexName)
	{
		boolean isUnique = false;
		String type = getIndexType(indexName);
		// STA_0_PK has type PRIMARY_KEY, so this returns false for it even though a primary key is
		// unique.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			isUnique = true;
		}
		return isUnique;
	}

	/**
    * @return Array list of column name for corrisponding index  from DB table.
    * @param indexName
    */

     public ArrayList getIndexColumns(String indexName)
	{
		// Returns null for an index name not in the map.
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
    * @return Drop SQL for DB table.
    */

     public String getDropSql()
	{
		String dropSql = null;
		if (tableInfo != null)
		{
			dropSql = (String)tableInfo.get("DROP_STMT");
		}
		return dropSql;
	}

	/**
    * @return Create SQL for DB table.
    */

     public String getCreateSql()
	{
		String createSql = null;
		if (tableInfo != null)
		{
			createSql = (String)tableInfo.get("CREATE_STMT");
		}
		return createSql;
	}

	/**
    * @return Synonym SQL for DB table.
    */

     public String getSynonymSql()
	{
		String synoSql = null;
		if (tableInfo != null)
		{
			synoSql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return synoSql;
	}

	/**
    * @return Index Drop SQL for DB table.
     * @param indexName
    */

    public String getIndexDropSql(String indexName)
	{
		String dropSql = null;
    	HashMap indexInformation = (HashMap) indexInfo.get(indexName);
    	if (indexInformation != null)
    	{
    		dropSql = (String)indexInformation.get("DROP_STMT");
    	}
    	return dropSql;
	}

	/**
    * @return Index Create SQL for DB table.
     * @param indexName
    */

    public String getIndexCreateSql(String indexName)
	{
		String createSql = null;
    	HashMap indexInformation = (HashMap) indexInfo.get(indexName);
    	if (indexInformation != null)
    	{
    		createSql = (String)indexInformation.get("CREATE_STMT");
    	}
    	return createSql;
	}

	//=========================================
	// Public Methods
	//=========================================

		
	 /**
	 * Return the single lightweight instance of this class.
	 * 
	 * @return Class reference.
	 */
	static public IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * @notthreadsafe
	 * @param rs
	 * @return Object
	 */

	public Object process(ResultSet rs) throws AustinException, SQLException
	{

		ArrayList results = new ArrayList();
		int count = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			++count;
			// processRecord always builds an object, so every row read ends up in the result.
			GenDocStaStagingArea rowtype = processRecord(rs);
			if (rowtype != null)
				results.add(rowtype);
		} // end while (rs.next)

		// Method returns one dimensional array.
		Object listObj = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return listObj;

	} // process

	/**
	 * Generate GenDocStaStagingArea object from current position of given Resultset.
	 * 
	 * @param rs
	 * @return GenDocStaStagingArea
	 */
    
	public static GenDocStaStagingArea processRecord(ResultSet rs) throws AustinException, SQLException
	{
		GenDocStaStagingArea _newObj;
		int resVal;
		String strVal;

            // Columns are read by position, so the select must return cmp id, id and name in that
            // order. getInt yields 0 for SQL NULL, so wasNull is checked only after a 0 to tell a
            // real 0 from NULL, which maps to the default.
            _newObj = new GenDocStaStagingArea ((resVal = rs.getInt(1)) == 0 && rs.wasNull()?CMP_ID_DEFAULT_VALUE:resVal,
                 (resVal = rs.getInt(2)) == 0 && rs.wasNull()?ID_DEFAULT_VALUE:resVal,
                 (strVal = rs.getString(3)) == null?NAME_DEFAULT_VALUE:strVal);

		return _newObj;

	} // processRecord




	/**
	 * Execute query using the single lightweight instance of this class as
	 * result set processor.
	 * 
	 * @param dbCtx The interface to communicate with the DB
	 * @param query String representation of the query.
	 * @return Array of GenDocStaStagingArea which is the result of executing rs
	 *         processor on the result of the query.
	 * @throws AustinException
	 */
    
	public static GenDocStaStagingArea[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		// Uses the shared instance as processor, so the result is the array built in process.
		return (GenDocStaStagingArea[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Executes 'insert' of GenDocStaStagingArea object using 'executeUpdate' method.
	 * 
	 * @param dbCtx   Database context for performing transactions. 
	 * @param argVal  GenDocStaStagingArea data to be inserted. 
	 * 
	 * @return Number of records inserted.
	 */

	public static int insert(IDBContext dbCtx, GenDocStaStagingArea argVal)
		throws AustinException
	{
		String errorMsg;
		int rowCount = 0;

		GenDocStaStagingArea value = argVal;

		String errMsg = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenDocStaStagingArea"}).toString();

		// insert ignores argVal's id and takes a new one from the sequence. That number is used up
		// before executeUpdate runs and is not given back if the insert fails.
		int[] iparams = new int[]{	value.getCmpId(),getSequence(dbCtx)};
		String[] sparams = new  String[]{value.getName()};
		Object[] oparams = null;

        rowCount = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERT, iparams, sparams, oparams, errMsg) ;

        // A zero row count is treated as failure and raised with the localized insert message.
        if(rowCount==0)
        {
        	errorMsg = errMsg;
            throw new AustinException(errorMsg);
        }

		return rowCount;
	}

	/**
	 * Executes 'insertAll' of GenDocStaStagingArea object using 'executeUpdate' method.
	 * 
	 * @param dbCtx   Database context for performing transactions. 
	 * @param argVal  GenDocStaStagingArea data to be inserted. 
	 * 
	 * @return Number of records inserted.
	 */

public static int insertAll(IDBContext dbCtx, GenDocStaStagingArea argVal)
		throws AustinException
	{
		String errorMsg;
		int rowCount = 0;

		String errMsg = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[]{"GenDocStaStagingArea"}).toString();
		GenDocStaStagingArea value = argVal;

		// Unlike insert, insertAll writes the caller's id as given, with no sequence call.
		int[] iparams = new int[]{	value.getCmpId(),
		
		value.getId()};
		String[] sparams = new  String[]{value.getName()};
		Object[] oparams = null;

        rowCount = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERTALL, iparams, sparams, oparams, errMsg) ;

        if(rowCount==0)
        {
        	errorMsg= errMsg;
            throw new AustinException(errorMsg);
        }

		return rowCount;
	}

    /**
     * State is static and shared by every caller in the JVM, hence synchronized. On the first call
     * both fields are -1 and equal, so a batch is fetched. Example with the DB returning 100 and a
     * batch size of 20: this returns 101, later calls return 102 through 120, and the call after
     * 120 fetches a new batch.
     */
    public static synchronized int getSequence( IDBContext dbCtx )
    {
        // Check if we have allocated our sequence value.
        if ( m_currentValue == m_lastAllocatedValue )
        {
            // We need to get the next allocated batch of sequence values.
            m_currentValue = getNextBatchFromDB( dbCtx );
        }
        else
        {
            // Take the next value of the already allocated batch.
            m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
        }

        return m_currentValue;
    }

    private static int getNextBatchFromDB( IDBContext dbCtx )
    {
        String errMsg = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
        int minSequenceValue;
        try
        {
            IQuery q = dbCtx.newQuery( QueryXML.GEN_DOC_STA_STAGING_AREA_GETSEQUENCE, null, null );
            q.setErrMsg( errMsg );
            int[] res = (int[]) q.execute( Int1DProcessor.inst() );
            // Exactly one value is expected. Anything else is an error, and the catch below
            // rewraps it with the extra text.
            if ( res.length != 1 )
                throw new AustinException( errMsg );

            final int previousLastAllocatedValue = res[0];

            // The DB value is taken as the last number already handed out, so the batch starts one
            // increment past it. With a batch size of 1, current equals last right away and every
            // call goes to the DB.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

            // Allocate the next batch of sequence values.
            m_lastAllocatedValue = m_currentValue
                    + ( ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT );
            minSequenceValue = m_currentValue;

        }
        catch ( Exception e )
        {
            throw new AustinException(
                    "Error!!! Could not get the next sequence value. " + e.getMessage(), e );
        }

        return minSequenceValue;
    }
    

	/**
    * get GenDocStaStagingArea values from the database table by company id.
    *
     * @param dbCtx The interface to communicate with the DB
	 * @param cmpId 
    * @return Array of GenDocStaStagingArea
	 * 
    * @throws AustinException
    */

   public static GenDocStaStagingArea [] getByCmpId(IDBContext dbCtx,int cmpId)
		   throws  AustinException
   {
   	
   	
       int[] iparams = new int[]{	cmpId};

       String[] sparams = null;
       Object[] oparams = null;
	   String error = "Failed to execute 'getByCmpId' on 'GenDocStaStagingArea'.";

	   GenDocStaStagingArea[] res;
       IQuery q;
       q = dbCtx.newQuery(QueryXML.GEN_DOC_STA_STAGING_AREA_GETBYCMPID, iparams, sparams, oparams);
          q.setErrMsg(error);
          res = (GenDocStaStagingArea[]) q.execute(inst());
   	
   	return res;
   }

}
