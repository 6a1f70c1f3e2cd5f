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
 * Table class for GenCtgCaaCatalogAttributes.
 * Implements IGenDBTable that supplies table structure and IRsProcessor used for result set processing.
 */

public class GenCtgCaaCatalogAttributesTable implements IRsProcessor, IGenDBTable {

    // Constants used to fill static "table structure" attributes
    private static final String FIELD_NAME = "NAME";
    private static final String FIELD_TYPE = "TYPE";
    private static final String FIELD_LENGTH = "LENGTH";
    private static final String FIELD_DROP_STMT = "DROP_STMT";
    private static final String FIELD_CREATE_STMT = "CREATE_STMT";
    private static final String FIELD_SYNONYM_STMT = "SYNONYM_STMT";

    // static "table structure" attributes

    // Logger initialized per class level
    private static Logger logger = Logger.getLogger(GenCtgCaaCatalogAttributesTable.class.getName());

    // Table columns collector
    public static ArrayList tableColumns;
    // Table statements (drop, create, synonym)
    public static HashMap tableInfo;
    // Index columns keyed by index name
    public static HashMap indexes;
    // Table index list
    public static ArrayList indexList;
    // Index type and statements keyed by index name
    static public HashMap indexInfo;

    /*
     * Variables to implement sequences.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;                   // Internal constant to set initial values
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;    // Initial values for sequences
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;                         // Sequence increment
    /**
     * This only serves as the type template for toArray in process. It is never written, so the
     * one shared instance can serve every query.
     */
    private Object[] _arrayTypeObj = GenCtgCaaCatalogAttributes.EMPTY_ARRAY;

    // There is no need to create new instance every time
    static private GenCtgCaaCatalogAttributesTable _inst = new GenCtgCaaCatalogAttributesTable();

    // Default constructor
    public GenCtgCaaCatalogAttributesTable() {}

    // Field: caa_company_id
    static public int COMPANY_ID_DEFAULT_VALUE = -1;

    // Field: caa_catalog_id
    static public int CATALOG_ID_DEFAULT_VALUE = -1;

    // Field: caa_name
    static public String NAME_DEFAULT_VALUE = "";

    // Field: caa_value
    static public String VALUE_DEFAULT_VALUE = "";

    // Field: caa_version_id
    static public int VERSION_ID_DEFAULT_VALUE = -1;

    // Field: caa_next_version_id
    static public int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Static initializer that fills the table structure
     */
        static {
            indexes = new HashMap();
            indexList = new ArrayList();
            tableColumns = new ArrayList();
            tableInfo = new HashMap();
            indexInfo = new HashMap();

            HashMap field;
field = new HashMap();
field.put(FIELD_NAME, "caa_company_id");
field.put(FIELD_TYPE, "integer");
field.put(FIELD_LENGTH, "9, 0");
// Each column entry is a separate map with name, type and length. The list order matches the
// column order in the create statement.
tableColumns.add(field);
field = new HashMap();
field.put(FIELD_NAME, "caa_catalog_id");
field.put(FIELD_TYPE, "integer");
field.put(FIELD_LENGTH, "9, 0");
tableColumns.add(field);
field = new HashMap();
field.put(FIELD_NAME, "caa_name");
field.put(FIELD_TYPE, "varchar");
field.put(FIELD_LENGTH, "100");
tableColumns.add(field);
field = new HashMap();
field.put(FIELD_NAME, "caa_value");
field.put(FIELD_TYPE, "varchar");
field.put(FIELD_LENGTH, "800");
tableColumns.add(field);
field = new HashMap();
field.put(FIELD_NAME, "caa_version_id");
field.put(FIELD_TYPE, "integer");
field.put(FIELD_LENGTH, "9, 0");
tableColumns.add(field);
field = new HashMap();
field.put(FIELD_NAME, "caa_next_version_id");
field.put(FIELD_TYPE, "integer");
field.put(FIELD_LENGTH, "9, 0");
tableColumns.add(field);

tableInfo.put(FIELD_DROP_STMT, "\n drop table tctg_caa_catalog_attributes;");
// The {0} marker after the closing parenthesis stays in the returned text. It is not filled in
// anywhere in this class.
tableInfo.put(FIELD_CREATE_STMT, "\n create table tctg_caa_catalog_attributes\n ( \n     caa_company_id                integer,\n     caa_catalog_id                integer,\n     caa_name                      varchar(100),\n     caa_value                     varchar(800),\n     caa_version_id                integer,\n     caa_next_version_id           integer\n ) {0};\n \n ");
// The synonym script drops the synonym before creating it again. The drop runs even when no
// synonym exists yet.
tableInfo.put(FIELD_SYNONYM_STMT, "\n drop synonym caa;\n create synonym caa for tctg_caa_catalog_attributes;\n \n ");
ArrayList indexCols;
HashMap index;

// Index: ICTG_CAA_0
indexCols = new ArrayList();
index = new HashMap();
indexCols.add("CAA_CATALOG_ID");
indexCols.add("CAA_NEXT_VERSION_ID");
indexCols.add("CAA_VERSION_ID");
indexCols.add("CAA_COMPANY_ID");
indexCols.add("CAA_NAME");
indexCols.add("CAA_VALUE");
// Index columns are kept in upper case here, while the create statement uses lower case.
indexes.put("ICTG_CAA_0", indexCols);
// indexList order is the order getIndexList reports: ICTG_CAA_0 first, then ICTG_CAA_1.
indexList.add("ICTG_CAA_0");
index.put(FIELD_TYPE, "NON_UNIQUE_INDEX");
index.put(FIELD_DROP_STMT, "drop index ictg_caa_0;");
// The columns listed here must stay in step with indexCols above. Both describe the same index.
index.put(FIELD_CREATE_STMT, "create index ictg_caa_0 on tctg_caa_catalog_attributes (\n         caa_catalog_id,\n         caa_next_version_id,\n         caa_version_id,\n         caa_company_id,\n         caa_name,\n         caa_value\n )\n {0};");
indexInfo.put("ICTG_CAA_0", index);

// Index: ICTG_CAA_1
indexCols = new ArrayList();
index = new HashMap();
// This index holds the same six columns as ICTG_CAA_0. It leads with name and value instead of
// catalog id, so lookups by name and value have a leading key.
indexCols.add("CAA_NAME");
indexCols.add("CAA_VALUE");
indexCols.add("CAA_CATALOG_ID");
indexCols.add("CAA_NEXT_VERSION_ID");
indexCols.add("CAA_VERSION_ID");
indexCols.add("CAA_COMPANY_ID");
indexes.put("ICTG_CAA_1", indexCols);
indexList.add("ICTG_CAA_1");
index.put(FIELD_TYPE, "NON_UNIQUE_INDEX");
index.put(FIELD_DROP_STMT, "drop index ictg_caa_1;");
index.put(FIELD_CREATE_STMT, "create index ictg_caa_1 on tctg_caa_catalog_attributes (\n         caa_name,\n         caa_value,\n         caa_catalog_id,\n         caa_next_version_id,\n         caa_version_id,\n         caa_company_id\n )\n {0};");
indexInfo.put("ICTG_CAA_1", index);

        };

    /** returns the table name
     * @return table name
     */
   public String getTableName()
    {
        return "tctg_caa_catalog_attributes";
    }

    /** IGenDBTable interface implementation - return table column ArrayList
     * @return table columns
     */
    public ArrayList getColumns()
    {
        // This returns the shared static list, not a copy. Any change by a caller is seen by every
        // instance and every later call.
        return tableColumns;
    }

    /** IGenDBTable interface implementation - return table index HashMap
     * @return indexes HashMap
     */
    public HashMap getIndexes()
    {
        // This is the shared static map keyed by index name. Its values are the column lists built
        // in the static block.
        return indexes;
    }

    /** IGenDBTable interface implementation - return index array list
     * @return index list
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /** IGenDBTable interface implementation - return index type
     * @param indexName a name of the index
     * @return index type
     */
    public String getIndexType(String indexName)
    {
        // An unknown index name yields null rather than an exception.
        HashMap index = (HashMap)indexInfo.get(indexName);
        return index != null ? (String)index.get(FIELD_TYPE) : null;
    }

    /** IGenDBTable interface implementation - check returns true if index unique
     * @param indexName a name of the index
     * @return true if index is unique
     */
    public boolean isIndexUnique(String indexName)
    {
        // An unknown name gives a null type and so false. Both indexes defined here are
        // NON_UNIQUE_INDEX, so this returns false for each of them.
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /** IGenDBTable interface implementation - return index columns
     * @param indexName a name of the index
     * @return index columns array list
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // This returns null for an index name that is not in the map.
        return (ArrayList)getIndexes().get(indexName);
    }

    /** IGenDBTable interface implementation - return drop statement
     * @return drop statement for a table
     */
    public String getDropSql()
    {
        // tableInfo is filled in the static block, so the null check only matters if the public
        // field is reassigned.
        return tableInfo != null ? (String)tableInfo.get(FIELD_DROP_STMT) : null;
    }

    /** IGenDBTable interface implementation - return create sql
     * @return table creation statement
     */
    public String getCreateSql()
    {
        return tableInfo != null ? (String)tableInfo.get(FIELD_CREATE_STMT) : null;
    }

    /** IGenDBTable interface implementation - return synonym sql
     * @return synonym creation statement
     */
    public String getSynonymSql()
    {
        return tableInfo != null ? (String)tableInfo.get(FIELD_SYNONYM_STMT) : null;
    }

    /** IGenDBTable interface implementation - get statement to drop index
     * @param indexName index name
     * @return a drop statement for an index
     */
    public String getIndexDropSql(String indexName)
    {
        // This returns null for an unknown index name, the same as getIndexType.
        HashMap index = (HashMap)indexInfo.get(indexName);
        return index != null ? (String)index.get(FIELD_DROP_STMT) : null;
    }

    /** IGenDBTable interface implementation - get statement to create index
     * @param indexName index name
     * @return a create statement for an index
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap index = (HashMap)indexInfo.get(indexName);
        return index != null ? (String)index.get(FIELD_CREATE_STMT) : null;
    }

    /** Method returns a single instance of a class that handles result processing
     * @return an instance of the IRsProcessor interface
     */
    public static IRsProcessor inst()
    {
        // This is the single shared instance. process keeps its per-call state in locals, so no
        // new processor is needed per query.
        return _inst;
    }

    /** IRsProcessor interface convention. Result set processing
     * @param rs a result set
     * @return processed object
     * @throws AustinException in case of any GenDB exception
     * @throws SQLException in case of any database exception
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Collect results in a transient collection
        ArrayList res = new ArrayList();
        int lCount = 0;
        // The perf log iteration wraps only the result set read loop. Rows dropped by the null
        // check in the loop are still counted inside it.
        ThreadResource thRes = ThreadResource.getResourceForCurrentThread();
        thRes.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) {
            lCount++;
            GenCtgCaaCatalogAttributes curObj = processRecord(rs);
            if (curObj != null) {
                res.add(curObj);
            }
        }
        // toArray returns an array of the same runtime type as _arrayTypeObj. The casts to
        // GenCtgCaaCatalogAttributes[] in the callers depend on this.
        Object toTrans = res.toArray(_arrayTypeObj);
        thRes.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return toTrans;
    }

    /** Single object result processing
     * @param rs a result set
     * @return an instance of processed object
     * @throws AustinException in case of any GenDB dedicated exception
     * @throws SQLException in case of any database exception
     */
    public static GenCtgCaaCatalogAttributes processRecord(ResultSet rs) throws AustinException, SQLException
    {
        // Column index and holders used to detect SQL NULL values
                int lCount = 0, tmpInt; String tmpStr = null;

        // Columns are read by position in this order: company, catalog, name, value, version, next
        // version. The select behind every caller must list them the same way. getInt returns 0
        // for SQL NULL, so wasNull is consulted only when the value is 0. A stored 0 stays 0, and
        // only NULL becomes the -1 default.
        return new GenCtgCaaCatalogAttributes(
    ((tmpInt = rs.getInt(++lCount)) != 0) ? tmpInt : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tmpInt,
    ((tmpInt = rs.getInt(++lCount)) != 0) ? tmpInt : rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : tmpInt,
    ((tmpStr = rs.getString(++lCount)) != null) ? tmpStr : NAME_DEFAULT_VALUE,
    ((tmpStr = rs.getString(++lCount)) != null) ? tmpStr : VALUE_DEFAULT_VALUE,
    ((tmpInt = rs.getInt(++lCount)) != 0) ? tmpInt : rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : tmpInt,
    ((tmpInt = rs.getInt(++lCount)) != 0) ? tmpInt : rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : tmpInt);


    }


    /** Run a select on a table and return IGenDB objects.
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param query a query
     * @return an array of processed objects
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static GenCtgCaaCatalogAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // Query may return a few rows
        IQuery q = dbCtx.newQuery(query);
        // The query text is passed to the database context as is. The result shape must match the
        // six-column order processRecord expects.
        return (GenCtgCaaCatalogAttributes[])q.execute(inst());
    }


    /** Insert a row
     * @param dbCtx database context. represents a database connection and a user
     * @param argVal object that represents a row of Database data
     * @return number of inserted rows
     * @throws AustinException if no row was inserted or the update fails
     */
    public static int insert(IDBContext dbCtx, GenCtgCaaCatalogAttributes argVal) throws AustinException
    {
        // Creating scalar fields array
        GenCtgCaaCatalogAttributes args = argVal;
        int res = 0; // Result
        String err = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCaaCatalogAttributes" }).toString();
        // Integers and strings are passed in separate arrays. The order within each array decides
        // which value binds to which parameter of the named insert. Reordering either array swaps
        // columns silently.
        int[] iArgs = new int[] { args.getCompanyId(), args.getCatalogId(), args.getVersionId(), args.getNextVersionId() };
        String[] sArgs = new String[] { args.getName(), args.getValue() };
        Object[] logicalArgs = null;  // Put logical type here
        res = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, iArgs, sArgs, logicalArgs, err);
// Unlike the delete methods, an insert that touches no row is an error. It reuses the same
// localized message.
if (res == 0) { throw new AustinException(err); }
        return res; // Number of inserted rows
    }

    /** Delete by catalogId. Delete set of rows
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param catalogId field "caa_catalog_id"
     * @return number of deleted rows
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException
    {
        int[] iArgs = new int[] { companyId, catalogId };
        String[] sArgs = null;
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'delByCatalogId' on 'GenCtgCaaCatalogAttributes'.";
        // Matching no rows is not an error here. The call returns 0 and the caller decides.
        int res = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID, iArgs, sArgs, logicalArgs, err);
        return res; // Number of deleted records
    }

    /** Delete by catalogVersion. Delete set of rows
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param catalogId required param "caa_catalog_id"
     * @param versionId required param "caa_version_id"
     * @param nextVersionId required param "caa_next_version_id"
     * @return number of deleted rows
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static int delByCatalogVersion(IDBContext dbCtx, int companyId, int catalogId, int versionId, int nextVersionId) throws AustinException
    {
        int[] iArgs = new int[] { companyId, catalogId, versionId, nextVersionId };
        String[] sArgs = null;
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'delByCatalogVersion' on 'GenCtgCaaCatalogAttributes'.";
        // This takes all four integer keys. A row whose version pair differs is not deleted.
        int res = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION, iArgs, sArgs, logicalArgs, err);
        return res; // Number of deleted records
    }

    /** Delete by nameValue. Delete set of rows
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param name required param "caa_name"
     * @param value required param "caa_value"
     * @return number of deleted rows
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static int delByNameValue(IDBContext dbCtx, int companyId, String name, String value) throws AustinException
    {
        // Only the company id goes in the integer array. Name and value bind as strings, and there
        // is no catalog filter.
        int[] iArgs = new int[] { companyId };
        String[] sArgs = new String[] { name, value };
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'delByNameValue' on 'GenCtgCaaCatalogAttributes'.";
        int res = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE, iArgs, sArgs, logicalArgs, err);
        return res; // Number of deleted records
    }

    /** Select by catalogVersion.
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param catalogId required param "caa_catalog_id"
     * @param versionId required param "caa_version_id"
     * @param nextVersionId required param "caa_next_version_id"
     * @return an array of processed objects
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static GenCtgCaaCatalogAttributes[] getByCatalogVersion(IDBContext dbCtx, int companyId, int catalogId, int versionId, int nextVersionId) throws AustinException
    {
        int[] iArgs = new int[] { companyId, catalogId, versionId, nextVersionId };
        String[] sArgs = null;
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'getByCatalogVersion' on 'GenCtgCaaCatalogAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, iArgs, sArgs, logicalArgs);
        q.setErrMsg(err);
        return (GenCtgCaaCatalogAttributes[])q.execute(inst());
    }

    /** Select by nameValueVersion.
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param name required param "caa_name"
     * @param value required param "caa_value"
     * @param versionId required param "caa_version_id"
     * @param nextVersionId required param "caa_next_version_id"
     * @return an array of processed objects
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static GenCtgCaaCatalogAttributes[] getByNameValueVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId) throws AustinException
    {
        // catalogId is not part of this lookup. Rows from every catalog with this name, value and
        // version pair can be returned.
        int[] iArgs = new int[] { companyId, versionId, nextVersionId };
        String[] sArgs = new String[] { name, value };
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'getByNameValueVersion' on 'GenCtgCaaCatalogAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION, iArgs, sArgs, logicalArgs);
        q.setErrMsg(err);
        return (GenCtgCaaCatalogAttributes[])q.execute(inst());
    }

    /** Select by idName.
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param catalogId required param "caa_catalog_id"
     * @param name required param "caa_name"
     * @param versionId required param "caa_version_id"
     * @param nextVersionId required param "caa_next_version_id"
     * @return an array of processed objects
     * @throws AustinException in case of any GenDB dedicated exception
     */
    public static GenCtgCaaCatalogAttributes[] getByIdName(IDBContext dbCtx, int companyId, int catalogId, String name, int versionId, int nextVersionId) throws AustinException
    {
        int[] iArgs = new int[] { companyId, catalogId, versionId, nextVersionId };
        // Only the name binds as a string here. Value is not part of this filter.
        String[] sArgs = new String[] { name };
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'getByIdName' on 'GenCtgCaaCatalogAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME, iArgs, sArgs, logicalArgs);
        q.setErrMsg(err);
        return (GenCtgCaaCatalogAttributes[])q.execute(inst());
    }

    /** Select by all.
     *
     * @param dbCtx database context. represents a database connection and a user.
     * @param companyId field "caa_company_id"
     * @param catalogId field "caa_catalog_id"
     * @param name field "caa_name"
     * @param value required param "caa_value"
     * @param versionId required param "caa_version_id"
     * @param nextVersionId required param "caa_next_version_id"
     * @return an object, or null if no row matches
     * @throws AustinException if more than one row matches or in case of any GenDB dedicated exception
     */
    public static GenCtgCaaCatalogAttributes getByAll(IDBContext dbCtx, int companyId, int catalogId, String name, String value, int versionId, int nextVersionId) throws AustinException
    {
        int[] iArgs = new int[] { companyId, catalogId, versionId, nextVersionId };
        String[] sArgs = new String[] { name, value };
        // Put logical and opaque args here
        Object[] logicalArgs = null;
        String err = "Failed to execute 'getByAll' on 'GenCtgCaaCatalogAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL, iArgs, sArgs, logicalArgs);
        q.setErrMsg(err);
        GenCtgCaaCatalogAttributes[] res = (GenCtgCaaCatalogAttributes[])q.execute(inst());
        // Exactly one row is expected. Two or more raise an error instead of returning the first.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgCaaCatalogAttributes.getByAll(...).");
        }
        // No matching row yields null, not an exception.
        return res.length == 1 ? res[0] : null;
    }



}
