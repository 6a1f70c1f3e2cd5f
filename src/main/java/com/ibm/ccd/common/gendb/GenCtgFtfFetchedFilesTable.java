/*
 * Describes the table tctg_ftf_fetched_files and reads and writes its rows as
 * GenCtgFtfFetchedFiles objects. A static initializer fills shared static metadata (column list,
 * index definitions, DDL text) once, and the IGenDBTable getters read that metadata. The insert,
 * update and delete helpers pass int and String parameters to dbCtx.executeUpdate under QueryXML
 * statement ids. Every read helper runs an IQuery with the shared instance from inst() as its
 * IRsProcessor. process then walks the ResultSet, and processRecord turns each row into an object,
 * substituting the static defaults for SQL NULLs.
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
 * One shared instance serves as the result-set processor for every query in this class; its only
 * instance state is the typed empty array used by process.
 */
public class GenCtgFtfFetchedFilesTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger;
    /**
     * Maps each index name, such as "ICTG_FTF_0", to its column names in upper case; indexList
     * keeps the names in the order they were defined.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    /**
     * tableInfo holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text; indexInfo maps each index
     * name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue;
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Passed to toArray so the result array takes this array's runtime type; the query helpers
     * cast process results to GenCtgFtfFetchedFiles[] and rely on that type.
     */
    private Object[] _arrayTypeObj;
    private static GenCtgFtfFetchedFilesTable _inst;
    /**
     * Values that processRecord substitutes when a column is SQL NULL; they are assigned at the
     * end of the static initializer.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int FEED_ID_DEFAULT_VALUE;
    public static String FILENAME_DEFAULT_VALUE;
    public static String DOC_STORE_PATH_DEFAULT_VALUE;
    public static Date DATE_FETCHED_DEFAULT_VALUE;
    
    public GenCtgFtfFetchedFilesTable() {
        this._arrayTypeObj = GenCtgFtfFetchedFiles.EMPTY_ARRAY;
    }
    
    public String getTableName() {
        return "tctg_ftf_fetched_files";
    }
    
    public ArrayList getColumns() {
        return GenCtgFtfFetchedFilesTable.tableColumns;
    }
    
    public HashMap getIndexes() {
        return GenCtgFtfFetchedFilesTable.indexes;
    }
    
    public ArrayList getIndexList() {
        return GenCtgFtfFetchedFilesTable.indexList;
    }
    
    /**
     * Returns null for an index name that is not in indexInfo; lookups are case-sensitive, so
     * "ictg_ftf_0" finds nothing.
     */
    public String getIndexType(final String indexName) {
        final HashMap indexStructure = (HashMap)GenCtgFtfFetchedFilesTable.indexInfo.get(indexName);
        return (String)((indexStructure != null) ? indexStructure.get("TYPE") : null);
    }
    
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, and a null type gives false; all three
     * indexes defined here are NON_UNIQUE_INDEX, so this returns false for each of them.
     */
    public boolean isIndexUnique(final String indexName) {
        final String type = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    /**
     * Reads the indexes map, so "ICTG_FTF_0" yields [FTF_FEED_ID, FTF_COMPANY_ID]; an unknown name
     * yields null.
     */
    public ArrayList getIndexColumns(final String indexName) {
        return (ArrayList)this.getIndexes().get(indexName);
    }
    
    public String getDropSql() {
        return (GenCtgFtfFetchedFilesTable.tableInfo != null) ? (String)GenCtgFtfFetchedFilesTable.tableInfo.get("DROP_STMT") : null;
    }
    
    /**
     * The create statement ends with a {0} placeholder that this getter returns unfilled; the
     * index create statements carry the same placeholder.
     */
    public String getCreateSql() {
        return (GenCtgFtfFetchedFilesTable.tableInfo != null) ? (String)GenCtgFtfFetchedFilesTable.tableInfo.get("CREATE_STMT") : null;
    }
    
    /**
     * The returned text drops the synonym ftf before recreating it for the table.
     */
    public String getSynonymSql() {
        return (GenCtgFtfFetchedFilesTable.tableInfo != null) ? (String)GenCtgFtfFetchedFilesTable.tableInfo.get("SYNONYM_STMT") : null;
    }
    
    public String getIndexDropSql(final String indexName) {
        final HashMap indexStructure = (HashMap)GenCtgFtfFetchedFilesTable.indexInfo.get(indexName);
        return (String)((indexStructure != null) ? indexStructure.get("DROP_STMT") : null);
    }
    
    public String getIndexCreateSql(final String indexName) {
        final HashMap indexStructure = (HashMap)GenCtgFtfFetchedFilesTable.indexInfo.get(indexName);
        return (String)((indexStructure != null) ? indexStructure.get("CREATE_STMT") : null);
    }
    
    public static IRsProcessor inst() {
        return GenCtgFtfFetchedFilesTable._inst;
    }
    
    /**
     * Collects one object per row and returns an array, which is empty when the result set has no
     * rows; the perf log iteration brackets the read loop.
     */
    public Object process(final ResultSet rs) throws AustinException, SQLException {
        final ArrayList results = new ArrayList();
        int count = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++count;
            final Object o = processRecord(rs);
            // processRecord as shown always returns a new object, so every row is kept.
            if (o != null) {
                results.add(o);
            }
        }
        final Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Reads columns by position 1 to 5, so any query using this processor must select company id,
     * feed id, filename, doc store path and date fetched in that order.
     */
    public static GenCtgFtfFetchedFiles processRecord(final ResultSet rs) throws AustinException, SQLException {
        // SQL NULL values are replaced by the column default values
        int iData = 0;
        String strData = "";
        iData = rs.getInt(1);
        // getInt returns 0 for NULL, so wasNull is consulted only on 0. A NULL company id gives 0,
        // then wasNull is true, and -1 is used; a stored 0 stays 0.
        if (iData == 0) {
            iData = (rs.wasNull() ? GenCtgFtfFetchedFilesTable.COMPANY_ID_DEFAULT_VALUE : iData);
        }
        final int compId = iData;
        iData = rs.getInt(2);
        if (iData == 0) {
            iData = (rs.wasNull() ? GenCtgFtfFetchedFilesTable.FEED_ID_DEFAULT_VALUE : iData);
        }
        final int fId = iData;
        strData = rs.getString(3);
        strData = ((strData == null) ? GenCtgFtfFetchedFilesTable.FILENAME_DEFAULT_VALUE : strData);
        final String fName = strData;
        strData = rs.getString(4);
        strData = ((strData == null) ? GenCtgFtfFetchedFilesTable.DOC_STORE_PATH_DEFAULT_VALUE : strData);
        final String docStorePath = strData;
        strData = rs.getString(5);
        // The timestamp is read as a string and converted by the thread's date context; a NULL
        // column gives the null default.
        final Date fetchDate = ((strData == null) ? GenCtgFtfFetchedFilesTable.DATE_FETCHED_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder().append(strData).toString()));
        return new GenCtgFtfFetchedFiles(compId, fId, fName, docStorePath, fetchDate);
    }
    
    /**
     * Runs caller-supplied SQL text; its select list must match the column order processRecord
     * expects.
     */
    public static GenCtgFtfFetchedFiles[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException {
        final GenCtgFtfFetchedFiles[] argVal = (GenCtgFtfFetchedFiles[])dbCtx.newQuery(query).execute(inst());
        return argVal;
    }
    
    public static int insert(final IDBContext dbCtx, final GenCtgFtfFetchedFiles argVal) throws AustinException {
        int count = 0;
        final GenCtgFtfFetchedFiles value = argVal;
        // The localized message is built before the update, because it serves both as the error
        // text handed to executeUpdate and as the message of the exception thrown below.
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgFtfFetchedFiles" }).toString();
        // Int and String values go in separate arrays; the date is formatted into a database
        // date-time string before binding.
        final int[] aiParams = { value.getCompanyId(), value.getFeedId() };
        final String[] asParams = { value.getFilename(), value.getDocStorePath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDateFetched()) };
        final Object[] aoParams = null;
        // No affected row is treated as a failure, so a successful insert always returns at least
        // 1.
        if ((count = dbCtx.executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_INSERT, aiParams, asParams, aoParams, error)) == 0) {
            throw new AustinException(error);
        }
        return count;
    }
    
    /**
     * The delete helpers return the affected row count and accept 0 without throwing, unlike
     * insert and update.
     */
    public static int delByFilename(final IDBContext dbCtx, final int companyId, final String filename) throws AustinException {
        int count = 0;
        final int[] aiParams = { companyId };
        final String[] asParams = { filename };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByFilename' on 'GenCtgFtfFetchedFiles'.";
        count = dbCtx.executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME, aiParams, asParams, aoParams, error);
        return count;
    }
    
    public static int delByDocStorePath(final IDBContext dbCtx, final int companyId, final String docStorePath) throws AustinException {
        int count = 0;
        final int[] aiParams = { companyId };
        final String[] asParams = { docStorePath };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByDocStorePath' on 'GenCtgFtfFetchedFiles'.";
        count = dbCtx.executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH, aiParams, asParams, aoParams, error);
        return count;
    }
    
    public static int delByFeedId(final IDBContext dbCtx, final int companyId, final int feedId) throws AustinException {
        int count = 0;
        final int[] aiParams = { companyId, feedId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByFeedId' on 'GenCtgFtfFetchedFiles'.";
        count = dbCtx.executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID, aiParams, asParams, aoParams, error);
        return count;
    }
    
    /**
     * Returns every row for the company and feed, possibly as an empty array.
     */
    public static GenCtgFtfFetchedFiles[] getByFeedId(final IDBContext dbCtx, final int companyId, final int feedId) throws AustinException {
        final int[] aiParams = { companyId, feedId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByFeedId' on 'GenCtgFtfFetchedFiles'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenCtgFtfFetchedFiles[] res = (GenCtgFtfFetchedFiles[])q.execute(inst());
        return res;
    }
    
    /**
     * Returns null when no row matches and throws when more than one does; index ICTG_FTF_1 on the
     * filename is non-unique, so the database does not prevent duplicates.
     */
    public static GenCtgFtfFetchedFiles getByFilename(final IDBContext dbCtx, final int companyId, final String filename) throws AustinException {
        GenCtgFtfFetchedFiles row = null;
        final int[] aiParams = { companyId };
        final String[] asParams = { filename };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByFilename' on 'GenCtgFtfFetchedFiles'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenCtgFtfFetchedFiles[] res = (GenCtgFtfFetchedFiles[])q.execute(inst());
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgFtfFetchedFiles.getByFilename(...).");
        }
        row = ((res.length == 1) ? res[0] : null);
        return row;
    }
    
    public static int update(final IDBContext dbCtx, final GenCtgFtfFetchedFiles value) throws AustinException {
        int count = 0;
        final int[] aiParams = { value.getCompanyId(), value.getFeedId() };
        // The String values run doc store path, date, then filename, which is a different order
        // from insert; the int array still carries company id and feed id.
        final String[] asParams = { value.getDocStorePath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDateFetched()), value.getFilename() };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'update' on 'GenCtgFtfFetchedFiles'.";
        // Throws when no row was changed, so updating a row that does not exist fails rather than
        // returning 0.
        if ((count = dbCtx.executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_UPDATE, aiParams, asParams, aoParams, error)) == 0) {
            throw new AustinException(error);
        }
        return count;
    }
    
    /**
     * Follows the same single-row contract as getByFilename: null for no row, an exception for
     * several rows.
     */
    public static GenCtgFtfFetchedFiles getLatestFile(final IDBContext dbCtx, final int companyId, final String filename) throws AustinException {
        GenCtgFtfFetchedFiles row = null;
        final int[] aiParams = { companyId };
        final String[] asParams = { filename };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getLatestFile' on 'GenCtgFtfFetchedFiles'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenCtgFtfFetchedFiles[] res = (GenCtgFtfFetchedFiles[])q.execute(inst());
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgFtfFetchedFiles.getLatestFile(...).");
        }
        row = ((res.length == 1) ? res[0] : null);
        return row;
    }
    
    static {
        // Runs once when the class is loaded, so the metadata, defaults and shared instance exist
        // before any getter, inst() or query helper is used.
        GenCtgFtfFetchedFilesTable.logger = Logger.getLogger(GenCtgFtfFetchedFilesTable.class.getName());
        GenCtgFtfFetchedFilesTable.m_currentValue = -1;
        GenCtgFtfFetchedFilesTable.m_lastAllocatedValue = -1;
        // The constructor reads only GenCtgFtfFetchedFiles.EMPTY_ARRAY, so creating the instance
        // before the maps are filled does not touch this class's metadata.
        GenCtgFtfFetchedFilesTable._inst = new GenCtgFtfFetchedFilesTable();
        GenCtgFtfFetchedFilesTable.indexes = new HashMap();
        GenCtgFtfFetchedFilesTable.indexList = new ArrayList();
        GenCtgFtfFetchedFilesTable.tableColumns = new ArrayList();
        GenCtgFtfFetchedFilesTable.tableInfo = new HashMap();
        GenCtgFtfFetchedFilesTable.indexInfo = new HashMap();
        // Each column is described by a new map of String values for NAME, TYPE and LENGTH; a new
        // map is made per column because the list keeps references to them.
        HashMap columnMD = new HashMap();
        columnMD.put("NAME", "ftf_company_id");
        columnMD.put("TYPE", "integer");
        columnMD.put("LENGTH", "9");
        GenCtgFtfFetchedFilesTable.tableColumns.add(columnMD);
        columnMD = new HashMap();
        columnMD.put("NAME", "ftf_feed_id");
        columnMD.put("TYPE", "integer");
        columnMD.put("LENGTH", "9");
        GenCtgFtfFetchedFilesTable.tableColumns.add(columnMD);
        columnMD = new HashMap();
        columnMD.put("NAME", "ftf_filename");
        columnMD.put("TYPE", "varchar");
        columnMD.put("LENGTH", "1000");
        GenCtgFtfFetchedFilesTable.tableColumns.add(columnMD);
        columnMD = new HashMap();
        columnMD.put("NAME", "ftf_doc_store_path");
        columnMD.put("TYPE", "varchar");
        columnMD.put("LENGTH", "1000");
        GenCtgFtfFetchedFilesTable.tableColumns.add(columnMD);
        columnMD = new HashMap();
        columnMD.put("NAME", "ftf_date_fetched");
        columnMD.put("TYPE", "timestamp");
        // The timestamp column has no length, so LENGTH is left empty.
        columnMD.put("LENGTH", "");
        GenCtgFtfFetchedFilesTable.tableColumns.add(columnMD);
        GenCtgFtfFetchedFilesTable.tableInfo.put("DROP_STMT", "\n drop table tctg_ftf_fetched_files;");
        GenCtgFtfFetchedFilesTable.tableInfo.put("CREATE_STMT", "\n create table tctg_ftf_fetched_files\n ( \n     ftf_company_id                integer,\n     ftf_feed_id                   integer,\n     ftf_filename                  varchar(1000),\n     ftf_doc_store_path            varchar(1000),\n     ftf_date_fetched              timestamp\n ) {0};\n \n ");
        GenCtgFtfFetchedFilesTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym ftf;\n create synonym ftf for tctg_ftf_fetched_files;\n \n ");
        // Index columns are recorded in upper case, while the DDL text uses lower-case names.
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        indexColumns.add("FTF_FEED_ID");
        indexColumns.add("FTF_COMPANY_ID");
        GenCtgFtfFetchedFilesTable.indexes.put("ICTG_FTF_0", indexColumns);
        GenCtgFtfFetchedFilesTable.indexList.add("ICTG_FTF_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_ftf_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_ftf_0 on tctg_ftf_fetched_files (\n         ftf_feed_id,\n         ftf_company_id\n )\n {0};");
        GenCtgFtfFetchedFilesTable.indexInfo.put("ICTG_FTF_0", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("FTF_FILENAME");
        GenCtgFtfFetchedFilesTable.indexes.put("ICTG_FTF_1", indexColumns);
        GenCtgFtfFetchedFilesTable.indexList.add("ICTG_FTF_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_ftf_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_ftf_1 on tctg_ftf_fetched_files (\n         ftf_filename\n )\n {0};");
        GenCtgFtfFetchedFilesTable.indexInfo.put("ICTG_FTF_1", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("FTF_DOC_STORE_PATH");
        GenCtgFtfFetchedFilesTable.indexes.put("ICTG_FTF_2", indexColumns);
        GenCtgFtfFetchedFilesTable.indexList.add("ICTG_FTF_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_ftf_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_ftf_2 on tctg_ftf_fetched_files (\n         ftf_doc_store_path\n )\n {0};");
        GenCtgFtfFetchedFilesTable.indexInfo.put("ICTG_FTF_2", indexStructure);
        // Until these assignments the defaults hold the Java field defaults, 0 and null; nothing
        // in the initializer reads them earlier.
        GenCtgFtfFetchedFilesTable.COMPANY_ID_DEFAULT_VALUE = -1;
        GenCtgFtfFetchedFilesTable.FEED_ID_DEFAULT_VALUE = -1;
        GenCtgFtfFetchedFilesTable.FILENAME_DEFAULT_VALUE = "";
        GenCtgFtfFetchedFilesTable.DOC_STORE_PATH_DEFAULT_VALUE = "";
        GenCtgFtfFetchedFilesTable.DATE_FETCHED_DEFAULT_VALUE = null;
    }
}
