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

/**
 * This class holds the layout and DDL of table tsec_cmp_company, maps its result sets to
 * GenSecCmpCompany beans, and wraps the named insert and select queries.
 */
public class GenSecCmpCompanyTable implements IRsProcessor, IGenDBTable {

    private static Logger _logger = Logger.getLogger(GenSecCmpCompanyTable.class.getName());  
    
    // Hash map of the indexes for table TSEC_CMP_COMPANY.
    public static HashMap indexes;
    // Array List of the indexes for the table TSEC_CMP_COMPANY.
    public static ArrayList indexList;

    // Array List of the columns for table TSEC_CMP_COMPANY.
    public static ArrayList tableColumns;

    // Structure of table TSEC_CMP_COMPANY.
    public static HashMap tableInfo;
    // Structure of the indexes for table TSEC_CMP_COMPANY.
    public static HashMap indexInfo;

    final static int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = ((UNSET_OWN_CURRENT_VALUE));
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Object used to return a array of any results as the result of a select.
     */
    private Object [] _arrayTypeObj = GenSecCmpCompany.EMPTY_ARRAY;

    /**
     * The instance which implements the query processor.
     */
    private static GenSecCmpCompanyTable _inst = new GenSecCmpCompanyTable();

    //Default values for the GenSecCmpCompany bean.
    public static int COMPANY_ID_DEFAULT_VALUE = -3;
    public static String COMPANY_NAME_DEFAULT_VALUE = "hi";
    public static String COMPANY_CODE_DEFAULT_VALUE = "";
    public static String COMPANY_TYPE_DEFAULT_VALUE = "";
    public static String DIRECTORY_DEFAULT_VALUE = "";
    public static String COMPANY_URL_DEFAULT_VALUE = "";


/* -- BEGIN --CONST ------------------------------------------------------ */

    static {
        indexes = new HashMap();
        indexList = new ArrayList();

        // Stores all structure info of the indexes.
        indexInfo = new HashMap();

        // The structure of the temp index record
        // depending on the type.
        HashMap m_tempIndexInfoElement = new HashMap();

        //  info for index : cmp_0_pk.
        m_tempIndexInfoElement = new HashMap();
        m_tempIndexInfoElement.put("TYPE", "PRIMARY_KEY");

        m_tempIndexInfoElement.put("DROP_STMT", "alter table tsec_cmp_company drop \n" +
        "     constraint cmp_0_pk;");
        m_tempIndexInfoElement.put("CREATE_STMT", "alter table tsec_cmp_company add \n" +
        "     constraint cmp_0_pk\n" +
        "         primary key (cmp_company_id);");

        // The same uppercase key is used in indexInfo, indexes and indexList, and the three must
        // stay in step. Lookups are case-sensitive, so "cmp_0_pk" finds nothing and the getters
        // return null.
        indexInfo.put("CMP_0_PK", m_tempIndexInfoElement);


        // Initialize the table information structure.
        tableColumns = new ArrayList();

        HashMap m_hmColumnInfo = new HashMap();

        //  info for column : cmp_company_id.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_company_id");
        m_hmColumnInfo.put("TYPE", "integer");
        // LENGTH is text, here a precision and scale pair rather than a single number.
        m_hmColumnInfo.put("LENGTH", "9, 0");
        tableColumns.add(m_hmColumnInfo);

        //  info for column : cmp_company_name.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_company_name");
        m_hmColumnInfo.put("TYPE", "varchar");
        m_hmColumnInfo.put("LENGTH", "60");
        tableColumns.add(m_hmColumnInfo);

        //  info for column : cmp_company_code.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_company_code");
        m_hmColumnInfo.put("TYPE", "varchar");
        m_hmColumnInfo.put("LENGTH", "20");
        tableColumns.add(m_hmColumnInfo);

        //  info for column : cmp_company_type.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_company_type");
        m_hmColumnInfo.put("TYPE", "char");
        // This char column has no length, so LENGTH holds an empty string instead of a number.
        m_hmColumnInfo.put("LENGTH", "");
        tableColumns.add(m_hmColumnInfo);

        //  info for column : cmp_directory.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_directory");
        m_hmColumnInfo.put("TYPE", "varchar");
        m_hmColumnInfo.put("LENGTH", "1000");
        tableColumns.add(m_hmColumnInfo);

        //  info for column : cmp_company_url.
        m_hmColumnInfo = new HashMap();
        m_hmColumnInfo.put("NAME", "cmp_company_url");
        m_hmColumnInfo.put("TYPE", "varchar");
        m_hmColumnInfo.put("LENGTH", "200");
        tableColumns.add(m_hmColumnInfo);

        tableInfo = new HashMap();

        tableInfo.put("DROP_STMT", "\n drop table tsec_cmp_company;");
        // The {0} after the closing parenthesis is part of the stored text. getCreateSql returns
        // it unfilled.
        tableInfo.put("CREATE_STMT", "\n create table tsec_cmp_company\n ( \n" +
            "     cmp_company_id                integer not null,\n" +
            "     cmp_company_name              varchar(60),\n" +
            "     cmp_company_code              varchar(20),\n" +
            "     cmp_company_type              char,\n" +
            "     cmp_directory                 varchar(1000),\n" +
            "     cmp_company_url               varchar(200),\n" +
            "     constraint cmp_0_pk\n" +
            "         primary key (cmp_company_id)\n" +
            " ) {0};\n" +
            " \n" +
            " ");

        // The synonym script drops cmp before creating it, so the two statements must run in this
        // order.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cmp;\n" +
            " create synonym cmp for tsec_cmp_company;\n" +
            " \n" +
            " ");

        ArrayList m_tempIndex = null;


        m_tempIndex = new ArrayList();
        // Index column names are uppercase, while the names in tableColumns are lowercase.
        // Comparing them needs a case-insensitive match.
        m_tempIndex.add("CMP_COMPANY_ID");
        indexes.put("CMP_0_PK", m_tempIndex);

        indexList.add("CMP_0_PK");
    }
/* -- END -----CONST ------------------------------------------------------ */

/* -- BEGIN --METADATA ---------------------------------------------------- */

    /**
    *    This method gets the name of this table.
    *    @return Name of this table.
    *
    */
    public String getTableName() {
        return "tsec_cmp_company";
    }

    /**
    * Returns the columns of the table.
    * @return ArrayList of column layout information. Each Object
    * in the list is a Map containing the name, the type and the length.  
    */
    public ArrayList getColumns() {
        // This returns the shared static list itself. A caller that changes it changes the
        // metadata for every user of this class.
        return tableColumns;
    }

    /**
     * Returns the structure of the indexes of the table.
     * @return Map containing all indexes attached to this table
     * the index names being the key of the map. The values in the map are
     * ArrayList objects containing the column names of the indexes.
     */
    public HashMap getIndexes() {
        // This is the shared static map. Its values are the column lists that getIndexColumns
        // returns.
        return indexes;
    }

    /**
     * Returns the list of indexes of the table.
     * @return ArrayList containing each index name of the table as Strings.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns the type of an index.
     * @param indexName Name of the index for which
     * information type is requested.
     * @return Type of the index, or null if the index is unknown.
     */
    public String getIndexType(String indexName) {
        HashMap thisIndex = (HashMap)indexInfo.get(indexName);
        // An unknown or null index name gives null, because HashMap accepts a null key and simply
        // finds no entry.
        return thisIndex!=null?(String)thisIndex.get("TYPE"):null;
    }

    /**
     * Check if an index is defined as unique.
     * @param indexName Name of the index for which status
     * is requested.
     * @return True if the index is unique.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Only UNIQUE_INDEX and UNIQUE_KEY count here. CMP_0_PK has type PRIMARY_KEY, so
        // isIndexUnique("CMP_0_PK") returns false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the column names of an index.
     * @param indexName Name of the index for which the columns are
     * requested.
     * @return ArrayList of Strings naming the columns of the index.
     */
    public ArrayList getIndexColumns(String indexName) {
        // An unknown index name returns null rather than an empty list.
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Returns the drop statement of this table.
     * @return Drop statement of this table.
     */
    public String getDropSql(){
        return tableInfo!=null?(String)tableInfo.get("DROP_STMT"):null;
    }

    /**
     * Returns the create statement of this table.
     * @return Create statement of this table.
     */
    public String getCreateSql(){
        return tableInfo!=null?(String)tableInfo.get("CREATE_STMT"):null;
    }

    /**
     * Returns the synonym statement of this table.
     * @return Synonym statement of this table.
     */
    public String getSynonymSql(){
        return tableInfo!=null?(String)tableInfo.get("SYNONYM_STMT"):null;
    }

    /**
     * Returns the drop statement of an index of this table.
     * @param indexName Name of the index to drop.
     * @return Drop statement of the index.
     */
    public String getIndexDropSql(String indexName){
        HashMap thisIndex = (HashMap)indexInfo.get(indexName);
        return thisIndex!=null?(String)thisIndex.get("DROP_STMT"):null;
    }

    /**
     * Returns the create statement of an index of this table.
     * @param indexName Name of the index to create.
     * @return Create statement of the index.
     */
    public String getIndexCreateSql(String indexName){
        HashMap thisIndex = (HashMap)indexInfo.get(indexName);
        return thisIndex!=null?(String)thisIndex.get("CREATE_STMT"):null;
    }


/* -- END --METADATA -------------------------------------------------------- */


/* -- BEGIN --INST ------------------------------------------ */

    /**
    *
    * Use this method to get an instance of the
    * result set processor that is able to process a database
    * query on the TSEC_CMP_COMPANY table
    * and populate it into an array of GenSecCmpCompany beans.
    * @return GenSecCmpCompanyTable result set processor that is able to
    * process a database query.
    */
    public static IRsProcessor inst() {
        return _inst;
    }
/* -- END -------------- INST ---------------------------------- */


/* -- BEGIN -------------- PROCESS ------------------------------------------ */
    /**
    *
    * This method processes a result set from an
    * query, and returns an array of GenSecCmpCompany.
    * @param rs A resultset containing the result from a query
    * @return GenSecCmpCompany[], an array of GenSecCmpCompany that are the result
    * of the query, in the order they are found in the result
    * set.
    * @exception AustinException if an error occurs while converting the
    * results to an array of GenSecCmpCompany.
    * @exception java.sql.SQLException if an error occurs while reading the resultset.    */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList al = new ArrayList();
        int lCount = 0;
        Object oRecord = null;
        // This must pair with endIteration under the same name. An SQLException or AustinException
        // thrown inside the loop propagates before endIteration runs.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while (rs.next()) {
            lCount++;
            // processRecord reads columns by position 1 to 6. Every query passed to inst() must
            // select id, name, code, type, directory and url in that order.
            oRecord = GenSecCmpCompanyTable.processRecord(rs);
            if (oRecord != null) {
                al.add(oRecord);
            }
        }
        // Passing a GenSecCmpCompany-typed empty array makes toArray return a GenSecCmpCompany[]
        // at runtime. The casts in execDynQuery, getAll and the getBy methods depend on this; an
        // Object[] here would make them throw ClassCastException.
        Object [] res = al.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return res;
    }
/* -- END ----------------------------------------------------- PROCESS ---------- */

/* -- BEGIN --PROCESS_RECORD ------------------------------------------ */
    public static GenSecCmpCompany processRecord(ResultSet rs) throws AustinException, SQLException {
        GenSecCmpCompany re;
        int iVal;
        String sVal;
        // getInt returns 0 for SQL NULL, so wasNull separates a NULL id from a stored 0. Only NULL
        // is replaced with COMPANY_ID_DEFAULT_VALUE, which gives -3; a real 0 is kept.
        if ((iVal = rs.getInt(1)) == 0) {
            if (rs.wasNull()) {
                iVal = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
            }
        }
        // Each null string column is replaced with its public default, so the bean gets the
        // default rather than null. The defaults are non-final statics, so reassigning one changes
        // every later read.
        if ((sVal = rs.getString(2)) == null) {
            sVal = GenSecCmpCompanyTable.COMPANY_NAME_DEFAULT_VALUE;
        }
        String cName = sVal;
        if ((sVal = rs.getString(3)) == null) {
            sVal = GenSecCmpCompanyTable.COMPANY_CODE_DEFAULT_VALUE;
        }
        String cCode = sVal;
        if ((sVal = rs.getString(4)) == null) {
            sVal = GenSecCmpCompanyTable.COMPANY_TYPE_DEFAULT_VALUE;
        }
        String cType = sVal;
        if ((sVal = rs.getString(5)) == null) {
            sVal = GenSecCmpCompanyTable.DIRECTORY_DEFAULT_VALUE;
        }
        String dir = sVal;
        if ((sVal = rs.getString(6)) == null) {
            sVal = GenSecCmpCompanyTable.COMPANY_URL_DEFAULT_VALUE;
        }
        String cUrl = sVal;
        // The constructor arguments follow the column positions read above. Reordering either side
        // swaps fields silently.
        re = new GenSecCmpCompany(iVal,cName,cCode,cType,dir,cUrl);
        return re;
    }
/* -- END ----------------------------------------------------- PROCESS_RECORD ---------- */


/* -- BEGIN --EXEC_DYN_QUERY ---------------------------------------- */
    /**
    * Execute a dynamic sql statement that is already
    * written and returns an array of GenSecCmpCompany.
    * @param query A query that is ready to run, in the proper
    * format to be run.
    * @return GenSecCmpCompany[] with the whole result set.
    * @exception A AustinException if an error
    * occurs while preparing or executing the query.
    */
    public static GenSecCmpCompany [] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text runs exactly as given, with no parameters bound. Its select list must
        // follow the column order that processRecord reads.
        return (GenSecCmpCompany [])dbCtx.newQuery(query).execute(inst());
    }
/* -- END ----------------------------------------------------- EXEC_DYN_QUERY ---------- */


/* ---- BEGIN ---- INSERT ------------------------------------------ */
    /**
     * Inserts a new row in table TSEC_CMP_COMPANY
     * containing the data in the bean passed as a argument.
     * @param dbCtx The database context to execute the query.
     * @param argVal Bean containing the values to be inserted
     * as a new row.
     * @return The number of rows inserted.
     * @exception a AustinException if an error occurs or no row is inserted.    */
    public static int insert(IDBContext dbCtx, GenSecCmpCompany argVal) throws AustinException {
        // The localized message is built before the update, even when the insert succeeds. It is
        // passed to executeUpdate and reused if no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{"GenSecCmpCompany"}).toString();
        // Only the id goes in the int parameters. The five strings must follow the order expected
        // by the GEN_SEC_CMP_COMPANY_INSERT statement.
        int params [] = 
        { argVal.getCompanyId()  };
        String sParams [] = 
        {
            argVal.getCompanyName(),
            argVal.getCompanyCode(),
            argVal.getCompanyType(),
            argVal.getDirectory(),
            argVal.getCompanyUrl()
        };
        Object oParams [] = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMP_COMPANY_INSERT,
            params,sParams,oParams,error);
        // A zero row count is turned into an exception, so a normal return always carries a
        // nonzero count.
        if(resUpd==0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
/* -- END ------------------ INSERT ---------------------------------- */

    /**
    * Run the query getAll and returns an array of
    * GenSecCmpCompany.
    * @param dbCtx The database context to execute the query.
    * @return GenSecCmpCompany[] with the whole result set.
    * @exception a AustinException if an error occurs
    *     while preparing or executing the query.
    *
    */
    public static GenSecCmpCompany [] getAll(IDBContext dbCtx) throws AustinException {

        int [] params = null;
        String [] sParams = null;
        Object [] oParams = null;

        // Unlike insert, the query methods use fixed English messages rather than resource-list
        // text.
        String error = "Failed to execute 'getAll' on 'GenSecCmpCompany'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETALL,
            params,sParams,oParams);
        q.setErrMsg(error);
        GenSecCmpCompany[] res = (GenSecCmpCompany[])q.execute(inst());
        return res;
    }
    /**
    * Run the query getAllOrderByTypeName and returns an array of
    * GenSecCmpCompany.
    * @param dbCtx The database context to execute the query.
    * @return GenSecCmpCompany[] with the whole result set.
    * @exception a AustinException if an error occurs
    *     while preparing or executing the query.
    *
    */
    public static GenSecCmpCompany [] getAllOrderByTypeName(IDBContext dbCtx) throws AustinException {

        int [] params = null;
        String [] sParams = null;
        Object [] oParams = null;

        String error = "Failed to execute 'getAllOrderByTypeName' on 'GenSecCmpCompany'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME,
            params,sParams,oParams);
        q.setErrMsg(error);
        GenSecCmpCompany[] res = (GenSecCmpCompany[])q.execute(inst());
        return res;
    }

    /**
    * Run the query getById and return a single GenSecCmpCompany instance.
    * @param dbCtx The database context to execute the query.
    * @param companyId Argument 0 for query getById
    * @return GenSecCmpCompany the result returned by the query. Null if the query returns
    *     no row.
    * @exception a AustinException if an error occurs
    *     while preparing or executing the query.
    *     or if the query returns more than one row.
    *
    */
    public static GenSecCmpCompany getById(IDBContext dbCtx, int companyId) throws AustinException {

        int [] params = { companyId };
        String [] sParams = null;
        Object [] oParams = null;

        String error = "Failed to execute 'getById' on 'GenSecCmpCompany'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYID,
            params,sParams,oParams);
        q.setErrMsg(error);
        GenSecCmpCompany[] res = (GenSecCmpCompany[])q.execute(inst());
            // More than one matching row throws. No row returns null, and exactly one returns that
            // bean.
            if(res.length > 1) {
            throw new AustinException("Too many values returned by GenSecCmpCompany.getById(...).");
        }
            return (res.length == 1 ? (GenSecCmpCompany) res[0] : null);
    }

    /**
    * Run the query getByName and return a single GenSecCmpCompany instance.
    * @param dbCtx The database context to execute the query.
    * @param companyName Argument 0 for query getByName
    * @return GenSecCmpCompany the result returned by the query. Null if the query returns
    *     no row.
    * @exception a AustinException if an error occurs
    *     while preparing or executing the query.
    *     or if the query returns more than one row.
    *
    */
    public static GenSecCmpCompany getByName(IDBContext dbCtx, String companyName) throws AustinException {

        int [] params = null;
        String [] sParams = { companyName };
        Object [] oParams = null;

        String error = "Failed to execute 'getByName' on 'GenSecCmpCompany'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYNAME,
            params,sParams,oParams);
        q.setErrMsg(error);
        GenSecCmpCompany[] res = (GenSecCmpCompany[])q.execute(inst());
            // Two rows with the same company name make this throw instead of picking one.
            if(res.length > 1) {
            throw new AustinException("Too many values returned by GenSecCmpCompany.getByName(...).");
        }
            return (res.length == 1 ? (GenSecCmpCompany) res[0] : null);
    }

    /**
    * Run the query getByCode and return a single GenSecCmpCompany instance.
    * @param dbCtx The database context to execute the query.
    * @param companyCode Argument 0 for query getByCode
    * @return GenSecCmpCompany the result returned by the query. Null if the query returns
    *     no row.
    * @exception a AustinException if an error occurs
    *     while preparing or executing the query.
    *     or if the query returns more than one row.
    *
    */
    public static GenSecCmpCompany getByCode(IDBContext dbCtx, String companyCode) throws AustinException {

        int [] params = null;
        String [] sParams = { companyCode };
        Object [] oParams = null;

        String error = "Failed to execute 'getByCode' on 'GenSecCmpCompany'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYCODE,
            params,sParams,oParams);
        q.setErrMsg(error);
        GenSecCmpCompany[] res = (GenSecCmpCompany[])q.execute(inst());
            // Two rows with the same company code make this throw instead of picking one.
            if(res.length > 1) {
            throw new AustinException("Too many values returned by GenSecCmpCompany.getByCode(...).");
        }
            return (res.length == 1 ? (GenSecCmpCompany) res[0] : null);
    }

}
