/*
 * Maps rows of the tctg_ctg_catalog table to DbContainer objects that wrap GenCtgCtgCatalog, and
 * runs named insert, update, delete and select statements through an IDBContext. One shared
 * instance is the row processor handed to each select that returns catalog rows; it turns each row
 * into a container and gathers them into an array. insert takes new ids from a sequence that is
 * fetched from the database in batches and handed out from two static counters under a class lock.
 * The table's DDL, column list and index definitions are built once in the static initializer and
 * read back by the instance getters.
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
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves both as the result-set processor for catalog queries and as the schema description of the
 * table, so one object supplies row mapping and DDL metadata alike.
 */
public class GenCtgCtgCatalogTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenCtgCtgCatalogTable.class.getName());

    /**
     * Index name to its list of upper-case column names; all six indexes and constraints are keys
     * here once class loading finishes.
     */
    public static HashMap indexes;
    /**
     * Index names in the order the static initializer adds them: the four ICTG_CTG indexes first,
     * then CTG_0_PK and CTG_1_UK.
     */
    public static ArrayList indexList;
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order as the result-set
     * positions read by processRecord.
     */
    public static ArrayList tableColumns;
    /**
     * Table-level statements under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo;
    /**
     * Per-index map with TYPE, DROP_STMT and CREATE_STMT, keyed by upper-case index name.
     */
    public static HashMap indexInfo;

    /**
     * Both counters start at this value, so they are equal before any batch exists and the first
     * getSequence call goes to the database.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out; getSequence advances it until it reaches m_lastAllocatedValue.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;    

    /**
     * toArray gives its result the runtime type of this array, and the casts to DbContainer[] in
     * the query methods depend on that.
     */
    private Object[] _arrayTypeObj = DbContainer.EMPTY_ARRAY;

    private static GenCtgCtgCatalogTable _inst = new GenCtgCtgCatalogTable();

    public String getTableName() {
        return "tctg_ctg_catalog";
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

    /**
     * Returns null for an index name with no entry in indexInfo.
     */
    public String getIndexType( String indexName ) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        return (indexStructure != null) ? (String) indexStructure.get( "TYPE" ) : null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so CTG_1_UK reports true while CTG_0_PK, typed
     * PRIMARY_KEY, reports false, as do the four ICTG_CTG indexes.
     */
    public boolean isIndexUnique( String indexName ) {
        String type = getIndexType( indexName );
        return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );
    }

    /**
     * Returns null when the name is not a key of indexes.
     */
    public ArrayList getIndexColumns( String indexName ) {
        return (ArrayList) getIndexes().get( indexName );
    }

    public String getDropSql() {
        return (tableInfo != null) ? (String) tableInfo.get( "DROP_STMT" ) : null;
    }

    public String getCreateSql() {
        return (tableInfo != null) ? (String) tableInfo.get( "CREATE_STMT" ) : null;
    }

    public String getSynonymSql() {
        return (tableInfo != null) ? (String) tableInfo.get( "SYNONYM_STMT" ) : null;
    }

    public String getIndexDropSql( String indexName ) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        return (indexStructure != null) ? (String) indexStructure.get( "DROP_STMT" ) : null;
    }

    public String getIndexCreateSql( String indexName ) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        return (indexStructure != null) ? (String) indexStructure.get( "CREATE_STMT" ) : null;
    }    
     
    /**
     * The same instance is returned on every call, so it holds no per-query state.
     */
    public static IRsProcessor inst() {
        return _inst;
    }
    
    /**
     * These replace SQL NULLs when processRecord reads a row; they are public and not final, so a
     * change here alters every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    
    /**
     * Reads every remaining row, keeps each non-null container, and returns them as an array typed
     * by _arrayTypeObj; with no rows the array is empty rather than null.
     */
    public Object process( ResultSet rs ) throws AustinException, SQLException {

        ArrayList results = new ArrayList();
        int curRecPos = 0;

        // Begins a timing iteration in the current thread's performance log, which endIteration
        // below closes after the rows are read.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while ( rs.next() ) {
            ++curRecPos;
            Object recObj = processRecord( rs );
            if ( recObj != null )
                results.add( recObj );
        }

        Object res = results.toArray( _arrayTypeObj );
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }
        
    /**
     * rs.getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 and only
     * before the next column is read; for example, a NULL object group id gives 0 then wasNull
     * true and becomes -1, while a stored 0 stays 0. Positions 1 to 5 follow the constructor
     * order: company id, id, name, type, object group id.
     */
    public static DbContainer processRecord( ResultSet rs ) throws AustinException, SQLException {
        int intVal;
        String strVal;

        // Each column is read once; SQL NULLs are mapped to the column default values
        GenCtgCtgCatalog xGenCtgCtgCatalog = new GenCtgCtgCatalog( ( intVal = rs.getInt( 1 ) ) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal, ( intVal = rs.getInt( 2 ) ) == 0 ? ( rs.wasNull() ? ID_DEFAULT_VALUE : intVal ) : intVal, ( strVal = rs.getString( 3 ) ) == null ? NAME_DEFAULT_VALUE : strVal, ( strVal = rs.getString( 4 ) ) == null ? TYPE_DEFAULT_VALUE : strVal, ( intVal = rs.getInt( 5 ) ) == 0 ? ( rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal ) : intVal );
        
        DbContainer dbCon = new DbContainer( xGenCtgCtgCatalog );
        return dbCon;
    }
    
    /**
     * Runs caller-supplied SQL text, and each returned row goes through process and processRecord,
     * so the query must select the five columns in that order.
     */
    public static DbContainer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (DbContainer[])dbCtx.newQuery( query ).execute( inst() );

    }
     
    /**
     * Ignores any id already in the container and assigns a fresh one from getSequence; a
     * statement that affects no rows raises an exception.
     */
    public static int insert(IDBContext dbCtx, DbContainer argVal) throws AustinException {
        GenCtgCtgCatalog xGenCtgCtgCatalog = argVal.getGenCtgCtgCatalog();
        
        
        // The same localized message is passed to executeUpdate and reused for the exception
        // below.
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { DbContainer.class.getName() } ).toString();
        
        // The order company id, new id, object group id, and then name, type, must match the
        // parameter order of the named insert statement; the sequence value is used up even if the
        // insert fails.
        int[] aiValues = { xGenCtgCtgCatalog.getCompanyId(), getSequence( dbCtx ), xGenCtgCtgCatalog.getObjectGroupId() };
        String[] asValues = { xGenCtgCtgCatalog.getName(), xGenCtgCtgCatalog.getType() };
        Object[] aoValues = (Object[])null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CTG_CATALOG_INSERT, aiValues, asValues, aoValues, error );

        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }
    
    /**
     * Unlike insert, this keeps the id the caller set in the container, so no sequence value is
     * consumed.
     */
    public static int insertAll(IDBContext dbCtx, DbContainer argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { DbContainer.class.getName() } ).toString();
        GenCtgCtgCatalog xGenCtgCtgCatalog = argVal.getGenCtgCtgCatalog();
        int[] aiValues = { xGenCtgCtgCatalog.getCompanyId(), xGenCtgCtgCatalog.getId(), xGenCtgCtgCatalog.getObjectGroupId() };
        String[] asValues = { xGenCtgCtgCatalog.getName(), xGenCtgCtgCatalog.getType() };
        Object[] aoValues = (Object[])null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CTG_CATALOG_INSERTALL, aiValues, asValues, aoValues, error );

        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }
    
    /**
     * The class lock keeps two threads from receiving the same id or refilling the batch at once;
     * getNextBatchFromDB is called only from here, so it runs under the same lock.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        // With a batch of 5 and a database value of 100, the refill returns 101 and sets the limit
        // to 105; later calls return 102, 103, 104 and 105, and the call after that finds 105
        // equal to the limit and refills.
        final int nextValue = m_currentValue == m_lastAllocatedValue ? getNextBatchFromDB( dbCtx ) : ++m_currentValue;
        return nextValue;
    }

    /**
     * Sets both counters from one database value and returns the first id of the new batch.
     */
    private static int getNextBatchFromDB( IDBContext dbCtx ){
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
        int[] res;
        
        // Get new m_currentValue and lastAllocatedIDValue        
        try {        
            IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CTG_CATALOG_GETSEQUENCE, null, null );
            q.setErrMsg( error );
            res = ( int[] ) q.execute( Int1DProcessor.inst() );
            // Exactly one value is required; an empty or longer result is treated as a failure.
            if ( res.length != 1 ) {
                throw new AustinException( error );
            }
            int previousLastAllocatedValue = res[0];
            m_currentValue = 1 + previousLastAllocatedValue;
            // The batch spans batch-size values from m_currentValue; with a batch size of 1 the
            // limit equals m_currentValue, so every getSequence call goes to the database.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
        }
        catch ( Exception ae ){
            // Any failure, including the AustinException thrown just above, is rethrown as a new
            // AustinException with a prefixed message and the original as its cause.
            throw new AustinException( "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae );
        }
        
        // Returns the first id of the batch; the counters now hold it as the current value.
        return m_currentValue;
        
    } 
    
    /**
     * Returns the number of rows deleted and, unlike the update methods, does not throw when that
     * number is zero.
     */
    public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {
                        
        int[] aiValues = { companyId, id };
        String[] asValues = (String[])null;
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'delById' on '" + DbContainer.class.getName() + "'.";
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CTG_CATALOG_DELBYID, aiValues, asValues, aoValues, error );
        return resUpd;
    }
    
    /**
     * Sets only the name, locating the row by company id and id; no matching row raises an
     * exception.
     */
    public static int updById(IDBContext dbCtx, DbContainer value) throws AustinException {
        
        int[] aiValues = { value.getCompanyId(), value.getId() };
        String[] asValues = { value.getName() };
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'updById' on '" + DbContainer.class.getName() + "'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CTG_CATALOG_UPDBYID, aiValues, asValues, aoValues, error );

        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }
    
    /**
     * Sets the object group id and the name for the row matching company id and id; the int order
     * must match the named statement's parameters.
     */
    public static int updCtgNameObgById(IDBContext dbCtx, DbContainer value) throws AustinException {
        
        int[] aiValues = { value.getObjectGroupId(), value.getCompanyId(), value.getId() };
        String[] asValues = { value.getName() };
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'updCtgNameObgById' on '" + DbContainer.class.getName() + "'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID, aiValues, asValues, aoValues, error );

        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }
    
    /**
     * Returns null when no row matches and throws when more than one does.
     */
    public static DbContainer getById(IDBContext dbCtx, int companyId, int id) throws AustinException {
        int[] aiValues = { companyId, id };
        String[] asValues = (String[])null;
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'getById' on '" + DbContainer.class.getName() + "'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CTG_CATALOG_GETBYID, aiValues, asValues, aoValues );
        q.setErrMsg( error );
        DbContainer[] res = ( DbContainer[] ) q.execute( inst() );
        
        if(res.length > 1)
            throw new AustinException("Too many values returned by " + DbContainer.class.getName() +".getById(...).");
        
        return res.length == 1 ? res[0] : null;
    }
    
    /**
     * Company id and name form the ctg_1_uk unique constraint, so more than one row is treated as
     * an error and no match gives null.
     */
    public static DbContainer getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
        int[] aiValues = { companyId };
        String[] asValues = {name};
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'getByName' on '" + DbContainer.class.getName() + "'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CTG_CATALOG_GETBYNAME, aiValues, asValues, aoValues );
        q.setErrMsg( error );
        DbContainer[] res = ( DbContainer[] ) q.execute( inst() );
        
        if(res.length > 1)
            throw new AustinException("Too many values returned by " + DbContainer.class.getName() +".getByName(...).");
        
        return res.length == 1 ? res[0] : null;
    }
    
    /**
     * May return an empty array; several rows are allowed here.
     */
    public static DbContainer[] getByType(IDBContext dbCtx, int companyId, String type) throws AustinException {
        int[] aiValues = { companyId };
        String[] asValues = {type};
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'getByType' on '" + DbContainer.class.getName() + "'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CTG_CATALOG_GETBYTYPE, aiValues, asValues, aoValues );
        q.setErrMsg( error );
        DbContainer[] res = ( DbContainer[] ) q.execute( inst() );
        return res;
    }
    
    /**
     * Returns every catalog row for the company, possibly none.
     */
    public static DbContainer[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiValues = { companyId };
        String[] asValues = (String[])null;
        Object[] aoValues = (Object[])null;
        String error = "Failed to execute 'getByCompany' on '" + DbContainer.class.getName() + "'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CTG_CATALOG_GETBYCOMPANY, aiValues, asValues, aoValues );
        q.setErrMsg( error );
        DbContainer[] res = ( DbContainer[] ) q.execute( inst() );
        return res;
    }

    static {
        // Runs once at class load, so the getters can read these collections without any further
        // setup call.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // Constraint entries go into indexInfo here, but their column lists are added to indexes
        // and indexList only at the end of this block.
        HashMap indexStructure = new HashMap();
        indexStructure.put( "TYPE", "PRIMARY_KEY" );
        indexStructure.put( "DROP_STMT", "alter table tctg_ctg_catalog drop \n     constraint ctg_0_pk;" );
        indexStructure.put( "CREATE_STMT", "alter table tctg_ctg_catalog add \n     constraint ctg_0_pk\n         primary key (ctg_id);" );
        indexInfo.put( "CTG_0_PK", indexStructure );

        indexStructure = new HashMap();
        indexStructure.put( "TYPE", "UNIQUE_KEY" );
        indexStructure.put( "DROP_STMT", "alter table tctg_ctg_catalog drop \n     constraint ctg_1_uk;" );
        indexStructure.put( "CREATE_STMT", "alter table tctg_ctg_catalog add \n     constraint ctg_1_uk\n         unique (ctg_company_id, ctg_name);" );
        indexInfo.put( "CTG_1_UK", indexStructure );

        HashMap info;

        // Column order here matches the positions read in processRecord and the column order of
        // CREATE_STMT.
        info = new HashMap();
        info.put( "NAME", "ctg_company_id" );
        info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "ctg_id" );
        info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "ctg_name" );
        info.put( "TYPE", "varchar" );
        info.put( "LENGTH", "100" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "ctg_type" );
        info.put( "TYPE", "varchar" );
        info.put( "LENGTH", "100" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "ctg_object_group_id" );
        info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );

        tableInfo.put( "DROP_STMT", "\n drop table tctg_ctg_catalog;" );
        // The {0} after the closing parenthesis is left in the text to be filled by whatever
        // consumes the statement; the index CREATE statements carry the same placeholder.
        tableInfo.put( "CREATE_STMT", "\n create table tctg_ctg_catalog\n ( \n     ctg_company_id                integer not null,\n     ctg_id                        integer not null,\n     ctg_name                      varchar(100) not null,\n     ctg_type                      varchar(100),\n     ctg_object_group_id           integer,\n     constraint ctg_0_pk\n         primary key (ctg_id),\n     constraint ctg_1_uk\n         unique (ctg_company_id, ctg_name)\n ) {0};\n \n " );
        // Drops the ctg synonym and then recreates it, pointing at this table.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym ctg;\n create synonym ctg for tctg_ctg_catalog;\n \n " );

        ArrayList indexColumns;

        // Each of the following blocks registers one non-unique index in three places: its columns
        // in indexes, its name in indexList, and its statements in indexInfo.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add( "CTG_COMPANY_ID" );
        indexColumns.add( "CTG_ID" );
        indexColumns.add( "CTG_NAME" );
        indexes.put( "ICTG_CTG_0", indexColumns );
        indexList.add( "ICTG_CTG_0" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_ctg_0;" );
        indexStructure.put( "CREATE_STMT", "create index ictg_ctg_0 on tctg_ctg_catalog (\n         ctg_company_id,\n         ctg_id,\n         ctg_name\n )\n {0};" );
        indexInfo.put( "ICTG_CTG_0", indexStructure );

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add( "CTG_ID" );
        indexColumns.add( "CTG_NAME" );
        indexColumns.add( "CTG_OBJECT_GROUP_ID" );
        indexColumns.add( "CTG_COMPANY_ID" );
        indexes.put( "ICTG_CTG_1", indexColumns );
        indexList.add( "ICTG_CTG_1" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_ctg_1;" );
        indexStructure.put( "CREATE_STMT", "create index ictg_ctg_1 on tctg_ctg_catalog (\n         ctg_id,\n         ctg_name,\n         ctg_object_group_id,\n         ctg_company_id\n )\n {0};" );
        indexInfo.put( "ICTG_CTG_1", indexStructure );

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add( "CTG_NAME" );
        indexColumns.add( "CTG_COMPANY_ID" );
        indexes.put( "ICTG_CTG_2", indexColumns );
        indexList.add( "ICTG_CTG_2" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_ctg_2;" );
        indexStructure.put( "CREATE_STMT", "create index ictg_ctg_2 on tctg_ctg_catalog (\n         ctg_name,\n         ctg_company_id\n )\n {0};" );
        indexInfo.put( "ICTG_CTG_2", indexStructure );

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add( "CTG_COMPANY_ID" );
        indexColumns.add( "CTG_TYPE" );
        indexColumns.add( "CTG_ID" );
        indexColumns.add( "CTG_NAME" );
        indexes.put( "ICTG_CTG_3", indexColumns );
        indexList.add( "ICTG_CTG_3" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_ctg_3;" );
        indexStructure.put( "CREATE_STMT", "create index ictg_ctg_3 on tctg_ctg_catalog (\n         ctg_company_id,\n         ctg_type,\n         ctg_id,\n         ctg_name\n )\n {0};" );
        indexInfo.put( "ICTG_CTG_3", indexStructure );

        // Column lists for the primary key and unique constraint, added last so they appear after
        // the ICTG_CTG indexes in indexList; their statements were stored in indexInfo at the top
        // of this block.
        indexColumns = new ArrayList();
        indexColumns.add( "CTG_ID" );
        indexes.put( "CTG_0_PK", indexColumns );
        indexList.add( "CTG_0_PK" );

        indexColumns = new ArrayList();
        indexColumns.add( "CTG_COMPANY_ID" );
        indexColumns.add( "CTG_NAME" );
        indexes.put( "CTG_1_UK", indexColumns );
        indexList.add( "CTG_1_UK" );
    }

     
}
