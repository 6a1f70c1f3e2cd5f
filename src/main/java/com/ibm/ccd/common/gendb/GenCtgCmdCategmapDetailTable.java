/*
 * Describes the tctg_cmd_categmap_detail table and reads and writes its rows. A static initializer
 * fills shared maps with the column, index and DDL text that the IGenDBTable getters return. Query
 * methods pass int and string parameter arrays to named queries and hand the single shared
 * instance to the query as its IRsProcessor, which turns each result row into a
 * GenCtgCmdCategmapDetail. insert takes new detail ids from a synchronized in-memory sequence
 * cache that refills itself from the database one batch at a time.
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

public class GenCtgCmdCategmapDetailTable implements IRsProcessor, IGenDBTable
{
    /*
     *  Public fields 
     */

    public static HashMap           indexes     = new HashMap();
    /**
     * Holds index names in the order the static block adds them: ICTG_CMD_0, ICTG_CMD_1, then
     * CMD_0_PK; getIndexes returns a HashMap with no such order, so callers that need a stable
     * order use this list.
     */
    public static ArrayList         indexList   = new ArrayList();
    /**
     * One map per column with TYPE, LENGTH and NAME keys, in the same order as the columns of the
     * create statement.
     */
    public static ArrayList         tableColumns= new ArrayList();
    public static HashMap           tableInfo   = new HashMap();
    /**
     * Keyed by upper-case index name, so getIndexType, getIndexDropSql and getIndexCreateSql
     * return null for a lower-case name such as ictg_cmd_0.
     */
    public static HashMap           indexInfo   = new HashMap();

    // Constants
    final static int UNSET_OWN_CURRENT_VALUE = -1;


    /**
     * Runs once when the class loads, so every instance and every getter shares the same maps and
     * lists.
     */
    static
    {
	HashMap indexStructure  = new HashMap();
	indexStructure.put( "TYPE", "PRIMARY_KEY" );
	indexStructure.put( "DROP_STMT", "alter table tctg_cmd_categmap_detail drop \n" + 
	    "     constraint cmd_0_pk;" );
	indexStructure.put( "CREATE_STMT", "alter table tctg_cmd_categmap_detail add \n" + 
	    "     constraint cmd_0_pk\n" + 
	    "         primary key (cmd_detail_id);" );
	// The primary key is entered in indexInfo here but is only added to indexes and indexList at
	// the end of the block, which is why it is listed after the two ordinary indexes.
	indexInfo.put( "CMD_0_PK", indexStructure );

	HashMap info   = new HashMap();
	info.put( "TYPE", "integer" );
	info.put( "LENGTH", "9, 0" );
	info.put( "NAME", "cmd_company_id" );
	tableColumns.add( info );

	info   = new HashMap();
	info.put( "TYPE", "integer" );
	info.put( "LENGTH", "9, 0" );
	info.put( "NAME", "cmd_categmap_id" );
	tableColumns.add( info );

	info   = new HashMap();
	info.put( "TYPE", "integer" );
	info.put( "LENGTH", "9, 0" );
	info.put( "NAME", "cmd_detail_id" );
	tableColumns.add( info );

	info   = new HashMap();
	info.put( "TYPE", "varchar" );
	info.put( "LENGTH", "300" );
	info.put( "NAME", "cmd_file_attr" );
	tableColumns.add( info );

	info   = new HashMap();
	info.put( "TYPE", "varchar" );
	info.put( "LENGTH", "5" );
	info.put( "NAME", "cmd_isRegExp" );
	tableColumns.add( info );

	info   = new HashMap();
	info.put( "TYPE", "varchar" );
	info.put( "LENGTH", "300" );
	info.put( "NAME", "cmd_expression" );
	tableColumns.add( info );

	tableInfo.put( "DROP_STMT", "\n drop table tctg_cmd_categmap_detail;" );

	// The {0} placeholder is stored unfilled; getCreateSql returns the text with it still in
	// place, as do the index create statements.
	tableInfo.put( "CREATE_STMT", "\n" + 
	    " create table tctg_cmd_categmap_detail\n" + 
	    " ( \n" + 
	    "     cmd_company_id                integer,\n" + 
	    "     cmd_categmap_id               integer,\n" + 
	    "     cmd_detail_id                 integer not null,\n" + 
	    "     cmd_file_attr                 varchar(300),\n" + 
	    "     cmd_isRegExp                  varchar(5),\n" + 
	    "     cmd_expression                varchar(300),\n" + 
	    "     constraint cmd_0_pk\n" + 
	    "         primary key (cmd_detail_id)\n" + 
	    " ) {0};\n" + 
	    " \n" + 
	    " ");

	// Drops and then recreates the synonym cmd, so the drop runs first even when the synonym does
	// not exist yet.
	tableInfo.put( "SYNONYM_STMT", "\n drop synonym cmd;\n" + 
	    " create synonym cmd for tctg_cmd_categmap_detail;\n" + 
	    " \n" + 
	    " ");

	ArrayList indexColumns;

	indexColumns    = new ArrayList();
	indexStructure  = new HashMap();
	indexColumns.add( "CMD_CATEGMAP_ID" );
	indexColumns.add( "CMD_COMPANY_ID" );
	indexes.put( "ICTG_CMD_0", indexColumns );
	indexList.add( "ICTG_CMD_0" );
	indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
	indexStructure.put( "DROP_STMT", "drop index ictg_cmd_0;" );
	indexStructure.put( "CREATE_STMT", "create index ictg_cmd_0 on tctg_cmd_categmap_detail (\n" + 
	    "         cmd_categmap_id,\n" + 
	    "         cmd_company_id\n" + 
	    " )\n" + 
	    " {0};" );
	indexInfo.put( "ICTG_CMD_0", indexStructure );

	indexColumns    = new ArrayList();
	indexStructure  = new HashMap();
	indexColumns.add( "CMD_DETAIL_ID" );
	indexColumns.add( "CMD_COMPANY_ID" );
	indexes.put( "ICTG_CMD_1", indexColumns );
	indexList.add( "ICTG_CMD_1" );
	indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
	indexStructure.put( "DROP_STMT", "drop index ictg_cmd_1;" );
	indexStructure.put( "CREATE_STMT", "create index ictg_cmd_1 on tctg_cmd_categmap_detail (\n" + 
	    "         cmd_detail_id,\n" + 
	    "         cmd_company_id\n" + 
	    " )\n" + 
	    " {0};" );
	indexInfo.put( "ICTG_CMD_1", indexStructure );

	indexColumns = new ArrayList();
	indexColumns.add("CMD_DETAIL_ID");
	// Only the column list is added for the primary key; its TYPE in indexInfo stays PRIMARY_KEY.
	indexes.put( "CMD_0_PK", indexColumns );
	indexList.add( "CMD_0_PK" );

    };


    // Default values
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * processRecord substitutes these for SQL NULL, -1 for ints and an empty string for strings,
     * so after reading, a NULL string column looks the same as a stored empty string.
     */
    public static int CATEGMAP_ID_DEFAULT_VALUE = -1;
    public static int DETAIL_ID_DEFAULT_VALUE = -1;
    public static String FILE_ATTR_DEFAULT_VALUE = "";
    public static String ISREGEXP_DEFAULT_VALUE = "";
    public static String EXPRESSION_DEFAULT_VALUE = "";

    /*
     *  IGenDBTable interface methods 
     */

    public String getTableName() { return "tctg_cmd_categmap_detail"; }

    public ArrayList getColumns() { return tableColumns; }
    
    public HashMap getIndexes() { return indexes; }

    public ArrayList getIndexList() { return indexList; }

    /**
     * Returns null when the name is not a key of indexInfo.
     */
    public String getIndexType( String indexName )
    {
	HashMap index = (HashMap)indexInfo.get(indexName);
	return(index != null)?(String)(index.get("TYPE")):null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count; the indexes defined here are NON_UNIQUE_INDEX or
     * PRIMARY_KEY, so this returns false for each of them.
     */
    public boolean isIndexUnique( String indexName )
    {
	String indexType = getIndexType( indexName );
	return("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the definition
     * seen by every other caller.
     */
    public ArrayList getIndexColumns( String indexName ){
	return (ArrayList)getIndexes().get( indexName );
    }

    public String getDropSql() { return (tableInfo!=null)?(String)(tableInfo.get("DROP_STMT")):null;}

    public String getCreateSql() { return (tableInfo!=null)?(String)(tableInfo.get("CREATE_STMT")):null;}

    public String getSynonymSql() { return (tableInfo!=null)?(String)(tableInfo.get("SYNONYM_STMT")):null;}

    public String getIndexDropSql( String indexName )
    {
	HashMap index = (HashMap)indexInfo.get(indexName);
	return(index != null)?(String)(index.get("DROP_STMT")):null;
    }

    public String getIndexCreateSql( String indexName )
    {
	HashMap index = (HashMap)indexInfo.get(indexName);
	return(index != null)?(String)(index.get("CREATE_STMT")):null;
    }

    /*
     *  Member fields 
     */

    private Object[] _arrayTypeObj = GenCtgCmdCategmapDetail.EMPTY_ARRAY;

    /**
     * process keeps no per-call state in fields, so this one instance serves every query method.
     */
    private static GenCtgCmdCategmapDetailTable _inst = new GenCtgCmdCategmapDetailTable();

    public static IRsProcessor inst() { return _inst; }

    public GenCtgCmdCategmapDetailTable() { ; }

    private static Logger logger = Logger.getLogger(GenCtgCmdCategmapDetailTable.class.getName());

    /*
     *  Process ResultSet 
     */

    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
	// Collects every non-null record; processRecord always builds a new object, so in practice
	// each row of the result set becomes one element.
	ArrayList rows = new ArrayList();
	int cnt = 0;
	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	while(rs.next())
	{
	    cnt++;
	    Object rowValue = processRecord( rs );
	    if (rowValue != null) {
		rows.add( rowValue );
	    }
	}
	// toArray uses the type of _arrayTypeObj for the returned array, and the casts to
	// GenCtgCmdCategmapDetail[] in the query methods depend on that type; an empty result gives a
	// zero-length array, not null.
	Object res = rows.toArray(_arrayTypeObj);
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

	return res;
    }

    /**
     * Reads columns by position 1 to 6, so a select list must return company id, map id, detail
     * id, file attr, isRegExp and expression in that order. getInt returns 0 for NULL, so wasNull
     * is checked only when the value is 0: a NULL company id becomes -1, a stored 0 stays 0.
     * getString returns null for NULL, which becomes an empty string.
     */
    public static GenCtgCmdCategmapDetail processRecord( ResultSet rs ) throws AustinException, SQLException
    {
	int val1;
	String strVal;
	return new GenCtgCmdCategmapDetail
		( ((val1=rs.getInt(1))==0)?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:val1):val1    // COMPANY_ID
		, ((val1=rs.getInt(2))==0)?(rs.wasNull()?CATEGMAP_ID_DEFAULT_VALUE:val1):val1    // CATEGMAP_ID
		, ((val1=rs.getInt(3))==0)?(rs.wasNull()?DETAIL_ID_DEFAULT_VALUE:val1):val1    // DETAIL_ID
		, ((strVal=rs.getString(4))==null?FILE_ATTR_DEFAULT_VALUE:strVal)    // FILE_ATTR
		, ((strVal=rs.getString(5))==null?ISREGEXP_DEFAULT_VALUE:strVal)    // ISREGEXP
		, ((strVal=rs.getString(6))==null?EXPRESSION_DEFAULT_VALUE:strVal)    // EXPRESSION
		);
    }

    /**
     * The caller supplies the whole SQL text, and its select list must follow the column order
     * processRecord expects.
     */
    public static GenCtgCmdCategmapDetail[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
    {
	return (GenCtgCmdCategmapDetail[]) dbCtx.newQuery(query).execute( inst() );
    }


    /**
     * The detail id on argVal is ignored; a fresh value from getSequence is bound instead and is
     * not written back to argVal, and the method returns the row count rather than the id.
     */
    public static int insert( IDBContext dbCtx, GenCtgCmdCategmapDetail argVal ) throws AustinException
    {
	String errorMsg = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,  new Object[] { "GenCtgCmdCategmapDetail" } ).toString();
	// getSequence may query the database for a new batch before the insert runs.
	int[] aintParams = new int[] {  argVal.getCompanyId(),argVal.getCategmapId(),getSequence(dbCtx) };
	String[] astrParams = new String[] {  argVal.getFileAttr(),argVal.getIsregexp(),argVal.getExpression() };
	Object[] objParams = null;
	int genCtgCmdCategmapDetailCnt = dbCtx.executeUpdate( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT, aintParams, astrParams, objParams, errorMsg );
	// A zero row count becomes an exception, so a normal return is always at least 1.
	if (genCtgCmdCategmapDetailCnt == 0) throw new AustinException( errorMsg );
	return genCtgCmdCategmapDetailCnt;
    }

    /**
     * Unlike insert, binds argVal.getDetailId() as given, so the caller chooses the primary key
     * value.
     */
    public static int insertAll( IDBContext dbCtx, GenCtgCmdCategmapDetail argVal ) throws AustinException
    {
	String errorMsg = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,  new Object[] { "GenCtgCmdCategmapDetail" } ).toString();
	int[] aintParams = new int[] {  argVal.getCompanyId(),argVal.getCategmapId(),argVal.getDetailId() };
	String[] astrParams = new String[] {  argVal.getFileAttr(),argVal.getIsregexp(),argVal.getExpression() };
	Object[] objParams = null;
	int genCtgCmdCategmapDetailCnt = dbCtx.executeUpdate( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL, aintParams, astrParams, objParams, errorMsg );
	if (genCtgCmdCategmapDetailCnt == 0) throw new AustinException( errorMsg );
	return genCtgCmdCategmapDetailCnt;
    }

    /**
     * Sequence values handed out by getSequence; a new batch is fetched from the database
     * once m_currentValue reaches m_lastAllocatedValue.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Static and synchronized, so threads of this class loader share one cache and never get the
     * same value from it. Example with batch size 5 and the database returning 100: the first call
     * sets current to 101 and last to 105 and returns 101; the next four return 102 to 105; the
     * call after that finds current equal to last and fetches a new batch.
     */
    public synchronized static int getSequence( IDBContext dbCtx ) {
        int localInstanceSequenceValue;
        if (m_currentValue == m_lastAllocatedValue) {
            // get the next batch of sequence values
            localInstanceSequenceValue = getNextBatchFromDB(dbCtx);
        } else {
            // increment and return m_currentValue
            m_currentValue++;                                    
            localInstanceSequenceValue = m_currentValue;
        }
        return localInstanceSequenceValue;
    }

    /**
     * Treats the single value from the query as the last id allocated before this batch and sets
     * the cache to the range that follows it; only called from getSequence, which holds the lock.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String errorMsg = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM  );
        int localInstanceSequenceValue;

        try {
            // Retrieve the sequence value from the database...
            IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE, null, null ); 
            q.setErrMsg( errorMsg );
            int[] res = (int[])q.execute( Int1DProcessor.inst() );
            // The AustinException thrown here is caught below and wrapped again, so callers see
            // the prefixed message either way.
            if( res.length != 1 ) {
                throw new AustinException( errorMsg );
            } else {
                int previousLastAllocatedValue = res[ 0 ];
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
                // if batch is 1, then is m_currentValue
                m_lastAllocatedValue = m_currentValue+(UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
                localInstanceSequenceValue = m_currentValue;
            }
        } catch(Exception ae) {
            // Catches every exception, including a ClassCastException or a null result, and
            // rethrows it as AustinException with the cause attached; the cache fields are left
            // unchanged when the query fails.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        return localInstanceSequenceValue;
    }

    /**
     * Returns every detail row of one map within one company, or a zero-length array when there
     * are none.
     */
    public static GenCtgCmdCategmapDetail[] getByMapId( IDBContext dbCtx, int companyId, int categmapId ) throws AustinException
    {
	int[] aintParams = new int[] {  companyId,categmapId };
	String[] astrParams = null;
	Object[] objParams = null;
	String errorMsg = "Failed to execute 'getByMapId' on 'GenCtgCmdCategmapDetail'.";
	IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID, aintParams, astrParams, objParams );
	q.setErrMsg( errorMsg );
	return (GenCtgCmdCategmapDetail[])q.execute( inst() );
    }

    /**
     * Zero rows give null and one row gives that record; more than one row throws, since detail id
     * is the primary key.
     */
    public static GenCtgCmdCategmapDetail getByDetailId( IDBContext dbCtx, int companyId, int detailId ) throws AustinException
    {
	int[] aintParams = new int[] {  companyId,detailId };
	String[] astrParams = null;
	Object[] objParams = null;
	String errorMsg = "Failed to execute 'getByDetailId' on 'GenCtgCmdCategmapDetail'.";
	IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID, aintParams, astrParams, objParams );
	q.setErrMsg( errorMsg );
	GenCtgCmdCategmapDetail[] toReturn = (GenCtgCmdCategmapDetail[])q.execute( inst() );
	if( toReturn.length > 1 ) throw new AustinException("Too many values returned by GenCtgCmdCategmapDetail.getByDetailId(...).");
	return (toReturn.length==1)?toReturn[0]:null;
    }

    /**
     * Unlike insert, a zero row count is returned rather than thrown, so deleting a missing map
     * yields 0.
     */
    public static int delByMapId( IDBContext dbCtx, int companyId, int categmapId ) throws AustinException
    {
	int[] aintParams = new int[] {  companyId,categmapId };
	String[] astrParams = null;
	Object[] objParams = null;
	String errorMsg = "Failed to execute 'delByMapId' on 'GenCtgCmdCategmapDetail'.";
	int genCtgCmdCategmapDetailCnt = dbCtx.executeUpdate( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID, aintParams, astrParams, objParams, errorMsg );
	return genCtgCmdCategmapDetailCnt;
    }

    /**
     * As with delByMapId, a missing detail id yields 0 rather than an exception.
     */
    public static int delByDetailId( IDBContext dbCtx, int companyId, int detailId ) throws AustinException
    {
	int[] aintParams = new int[] {  companyId,detailId };
	String[] astrParams = null;
	Object[] objParams = null;
	String errorMsg = "Failed to execute 'delByDetailId' on 'GenCtgCmdCategmapDetail'.";
	int genCtgCmdCategmapDetailCnt = dbCtx.executeUpdate( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID, aintParams, astrParams, objParams, errorMsg );
	return genCtgCmdCategmapDetailCnt;
    }

}
