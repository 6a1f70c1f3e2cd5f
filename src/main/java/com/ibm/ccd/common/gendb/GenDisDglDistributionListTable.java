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
 * Database access class for database table: tdis_dgl_distribution_list
 */
public class GenDisDglDistributionListTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenDisDglDistributionListTable.class.getName());

    /**
     * These structures are static and shared by every caller, and callers get the objects
     * themselves, not copies.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;

    private Object[] _arrayTypeObj;
    /**
     * This instance is created before the static block below runs, so the constructor must not
     * rely on the maps or default values set there.
     */
    private static GenDisDglDistributionListTable _inst = new GenDisDglDistributionListTable();

    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
    public static int DISTRIBUTION_ID_DEFAULT_VALUE;

    static {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // Start populating columns info
        HashMap hm = new HashMap();

        hm.put("NAME", "dgl_company_id");
        hm.put("TYPE", "integer");
        hm.put("LENGTH", "9");
        tableColumns.add(hm);

        hm = new HashMap();
        hm.put("NAME", "dgl_distribution_group_id");
        hm.put("TYPE", "integer");
        hm.put("LENGTH", "9");
        tableColumns.add(hm);

        hm = new HashMap();
        hm.put("NAME", "dgl_distribution_id");
        hm.put("TYPE", "integer");
        hm.put("LENGTH", "9");
        tableColumns.add(hm);

        // Start populating table info
        tableInfo.put("DROP_STMT",
            "\n drop table tdis_dgl_distribution_list;");
        // The {0} token is kept in the stored text, and getCreateSql returns it unchanged.
        tableInfo.put("CREATE_STMT",
            "\n create table tdis_dgl_distribution_list\n ( \n     dgl_company_id                integer,\n     dgl_distribution_group_id     integer,\n     dgl_distribution_id           integer\n ) {0};\n \n ");
        // The statement drops the synonym before it recreates it.
        tableInfo.put("SYNONYM_STMT",
            "\n drop synonym dgl;\n create synonym dgl for tdis_dgl_distribution_list;\n \n ");

        // Start populating indexes
        ArrayList alList = new ArrayList();
        HashMap hmStruct = new HashMap();
        // Index column names are stored in upper case, while tableColumns uses lower case.
        alList.add("DGL_DISTRIBUTION_GROUP_ID");
        alList.add("DGL_COMPANY_ID");
        // The keys of indexes and indexInfo are the upper-case index names, and the same names are
        // added to indexList in creation order.
        indexes.put("IDIS_DGL_0", alList);
        indexList.add("IDIS_DGL_0");
        hmStruct.put("TYPE",
            "NON_UNIQUE_INDEX");
        hmStruct.put("DROP_STMT", "drop index idis_dgl_0;");
        hmStruct.put("CREATE_STMT",
            "create index idis_dgl_0 on tdis_dgl_distribution_list (\n         dgl_distribution_group_id,\n         dgl_company_id\n )\n {0};");
        indexInfo.put("IDIS_DGL_0", hmStruct);

        alList = new ArrayList();
        hmStruct = new HashMap();
        alList.add("DGL_DISTRIBUTION_ID");
        alList.add("DGL_COMPANY_ID");
        indexes.put("IDIS_DGL_1", alList);
        indexList.add("IDIS_DGL_1");
        hmStruct.put("TYPE",
            "NON_UNIQUE_INDEX");
        hmStruct.put("DROP_STMT", "drop index idis_dgl_1;");
        hmStruct.put("CREATE_STMT",
            "create index idis_dgl_1 on tdis_dgl_distribution_list (\n         dgl_distribution_id,\n         dgl_company_id\n )\n {0};");
        indexInfo.put("IDIS_DGL_1", hmStruct);

        // Default column values
        COMPANY_ID_DEFAULT_VALUE = -1;
        DISTRIBUTION_GROUP_ID_DEFAULT_VALUE = -1;
        DISTRIBUTION_ID_DEFAULT_VALUE = -1;
    }

    /**
     * Constructor for the GenDisDglDistributionListTable object
     */
    public GenDisDglDistributionListTable() {
        // The array's runtime type fixes the element type of the arrays that process() returns.
        _arrayTypeObj = GenDisDglDistributionList.EMPTY_ARRAY;
    }

    /**
     * Retrieve table name.
     * @return  table name
     */
    public String getTableName() {
        return "tdis_dgl_distribution_list";
    }

    /**
     * Retrieve list of table columns.
     * @return  the array list of columns' definition
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Retrieve the index structure.
     * @return  the hash array for all of the indexes on this table, where
     *          the key is index name (all capital letters) and the value
     *          is an array list of column names in that index
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /**
     * Retrieve the indexes structure.
     * @return  the array list containing names of the indexes for this table
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Retrieve the index type.
     * @return  the type for index
     */
    public String getIndexType(String indexName) {
        // get HashMap for this index
        HashMap hm = (HashMap) indexInfo.get(indexName);

        // if successful
        String indexType = null;
        // An unknown index name returns null.
        if (hm != null) {
            indexType = (String) hm.get("TYPE");
        }
        return indexType;
    }

    /**
     * Verify if given index is unique.
     * @return boolean, true if index is unique, false otherwise
     */
    public boolean isIndexUnique(String indexName) {
        // get index type
        String indexType = getIndexType(indexName);

        // if successful
        boolean isIndexUnique = false;
        if (indexType != null) {
            // if index is unique
            if ("UNIQUE_INDEX".equals(indexType) ||
                "UNIQUE_KEY".equals(indexType)) {
                isIndexUnique = true;
            }
        }
        return isIndexUnique;
    }

    /**
     * Retrieve columns in the index.
     * @return  the array list of columns in this index
     */
    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an index name that is not in the map.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Retrieve the drop SQL for the table.
     * @return  table drop SQL
     */
    public String getDropSql() {
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("DROP_STMT");
        }
        return ret;
    }

    /**
     * Retrieve the create SQL for the table.
     * @return  table create SQL
     */
    public String getCreateSql() {
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("CREATE_STMT");
        }
        return ret;
    }

    /**
     * Retrieve the synonym SQL for the table.
     * @return  synonym SQL
     */
    public String getSynonymSql() {
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("SYNONYM_STMT");
        }
        return ret;
    }

    /**
     * Retrieve the drop SQL for the index.
     * @return  the index drop SQL
     */
    public String getIndexDropSql(String indexName) {
        String ret = null;

        // get HashMap for this index
        HashMap hm = (HashMap) indexInfo.get(indexName);

        // if successful
        if (hm != null) {
            ret = (String) hm.get("DROP_STMT");
        }
        return ret;
    }

    /**
     * Retrieve the create SQL for the index.
     * @return  the index create SQL
     */
    public String getIndexCreateSql(String indexName) {
        String ret = null;

        // get HashMap for this index
        HashMap hm = (HashMap) indexInfo.get(indexName);

        // if successful
        if (hm != null) {
            ret = (String) hm.get("CREATE_STMT");
        }
        return ret;
    }

    /**
     * Returns the shared processor instance of this table.
     * @return                            the IRsProcessor singleton object
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Process ResultSet.
     * @param rs                          java.sql.ResultSet object to process
     * @return                            the array of GenDisDglDistributionList
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     * @exception java.sql.SQLException   on db error
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException {
        ArrayList arrGenDisDglDistributionList = new ArrayList();
        int rowCount = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            rowCount++;

            GenDisDglDistributionList rowValue = processRecord(rs);

            // processRecord always builds a row object, so every row read ends up in the result.
            if (rowValue != null) {
                arrGenDisDglDistributionList.add(rowValue);
            }
        }

        // Passing the typed empty array makes the result a GenDisDglDistributionList[] even when
        // no rows are read, which is what lets execDynQuery and getByGroupId cast it.
        Object ret = arrGenDisDglDistributionList.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .endIteration("RsProcessor::ReadingResultSet");

        return ret;
    }

    /**
     * Process single database row.
     * @param rs                          java.sql.ResultSet object to process
     * @return                            the GenDisDglDistributionList row
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     * @exception java.sql.SQLException   on db error
     */
    public static GenDisDglDistributionList processRecord(ResultSet rs)
        throws AustinException, SQLException {
        int value = 0;

        // Java evaluates these arguments left to right, so each wasNull() call refers to the
        // getInt() just before it. getInt() returns 0 for SQL NULL, and wasNull() tells the two
        // apart: NULL becomes the -1 default, while a stored 0 stays 0. Columns 1 to 3 must be
        // selected in the order company, group, distribution.
        GenDisDglDistributionList rowValue = new GenDisDglDistributionList(
            ((value = rs.getInt(1)) == 0) ?
            (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : value) : value,
            ((value = rs.getInt(2)) == 0) ?
            (rs.wasNull() ? DISTRIBUTION_GROUP_ID_DEFAULT_VALUE : value)
            : value,
            ((value = rs.getInt(3)) == 0) ?
            (rs.wasNull() ? DISTRIBUTION_ID_DEFAULT_VALUE : value) : value);

        return rowValue;
    }

    /**
     * Execute dynamically built query.
     * @param dbCtx                       the associated database context
     * @param query                       the query string
     * @return                            array of GenDisDglDistributionList
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     */
    public static GenDisDglDistributionList[] execDynQuery(IDBContext dbCtx,
        String query) throws AustinException {
        // The query text is passed through unchanged, and its select list must give company, group
        // and distribution ids as columns 1 to 3 for processRecord.
        return (GenDisDglDistributionList[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Insert into table tdis_dgl_distribution_list
     * @param dbCtx                       the associated database context
     * @param argVal                      the GenDisDglDistributionList
     *                                    element to be inserted
     * @return                            number of rows affected
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on db error or if no row was inserted
     */
    public static int insert(IDBContext dbCtx, GenDisDglDistributionList argVal)
        throws AustinException {
        // The message is built before the update so it can go to executeUpdate and also into the
        // exception thrown when no row is written.
        String errMsg = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] { "GenDisDglDistributionList" }).toString();
        GenDisDglDistributionList value = argVal;

        int[] argsInt = new int[3];
        int iArgInt = 0;
        String[] argsString = null;
        Object[] argsObj = null;

        // company id
        argsInt[iArgInt++] = value.getCompanyId();

        // distribution group id
        argsInt[iArgInt++] = value.getDistributionGroupId();

        // distribution id
        argsInt[iArgInt++] = value.getDistributionId();

        int resUpd = 0;

        // The values in argsInt must follow the placeholder order of the insert query: company,
        // group, distribution.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT,
                argsInt, argsString, argsObj, errMsg);

        // A zero count is treated as a failed insert and reported with the same message passed to
        // executeUpdate.
        if (resUpd == 0) {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }

    /**
     * Delete from table tdis_dgl_distribution_list by col 'company_id'
     * @param dbCtx                       the associated database context
     * @param companyId                   company id
     * @return                            number of rows affected
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     */
    public static int delByCompany(IDBContext dbCtx, int companyId)
        throws AustinException {
        String errMsg = "Failed to execute 'delByCompany' on " +
            "'GenDisDglDistributionList'.";
        int resUpd = 0;

        int[] argsInt = new int[1];
        int iArgInt = 0;
        String[] argsString = null;
        Object[] argsObj = null;

        // Execute
        // company id
        argsInt[iArgInt++] = companyId;

        // Deleting zero rows is not an error; the count is returned as is.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY,
                argsInt, argsString, argsObj, errMsg);

        return resUpd;
    }

    /**
     * Delete from table tdis_dgl_distribution_list by col
     * 'company_id','distribution_group_id'
     * @param dbCtx                       the associated database context
     * @param companyId                   company id
     * @param distributionGroupId         distribution group id
     * @return                            number of rows affected
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     */
    public static int delByGroupId(IDBContext dbCtx, int companyId,
        int distributionGroupId) throws AustinException {
        String errMsg = "Failed to execute 'delByGroupId' on " +
            "'GenDisDglDistributionList'.";
        int resUpd = 0;

        int[] argsInt = new int[2];
        int iArgInt = 0;
        String[] argsString = null;
        Object[] argsObj = null;

        // Execute
        // company id
        argsInt[iArgInt++] = companyId;

        // distribution group id
        argsInt[iArgInt++] = distributionGroupId;

        // Argument order must match the query: company id first, then distribution group id.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID,
                argsInt, argsString, argsObj, errMsg);

        return resUpd;
    }

    /**
     * Delete from table tdis_dgl_distribution_list by col
     * 'company_id','distribution_id'
     * @param dbCtx                       the associated database context
     * @param companyId                   company id
     * @param distributionId              distribution id
     * @return                            number of rows affected
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     */
    public static int delByDistributionId(IDBContext dbCtx, int companyId,
        int distributionId) throws AustinException {
        String errMsg = "Failed to execute 'delByDistributionId' on " +
            "'GenDisDglDistributionList'.";
        int resUpd = 0;

        int[] argsInt = new int[2];
        int iArgInt = 0;
        String[] argsString = null;
        Object[] argsObj = null;

        // Execute
        // company id
        argsInt[iArgInt++] = companyId;

        // distribution id
        argsInt[iArgInt++] = distributionId;

        // Argument order must match the query: company id first, then distribution id.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID,
                argsInt, argsString, argsObj, errMsg);

        return resUpd;
    }

    /**
     * Get objects from table GenDisDglDistributionList by col
     * 'company_id','distribution_group_id'
     * @param dbCtx                       the associated database context
     * @param companyId                   company id
     * @param distributionGroupId         distribution group id
     * @return                            array of GenDisDglDistributionList
     * @exception com.ibm.ccd.common.error.AustinException
     *                                    on error
     */
    public static GenDisDglDistributionList[] getByGroupId(IDBContext dbCtx,
        int companyId, int distributionGroupId) throws AustinException {
        String errMsg = "Failed to execute 'getByGroupId' on " +
            "'GenDisDglDistributionList'.";

        int[] argsInt = new int[2];
        int iArgInt = 0;
        String[] argsString = null;
        Object[] argsObj = null;

        // Execute
        // company id
        argsInt[iArgInt++] = companyId;

        // distribution group id
        argsInt[iArgInt++] = distributionGroupId;

        // Argument order must match the query: company id first, then distribution group id.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID,
                argsInt, argsString, argsObj);
        q.setErrMsg(errMsg);

        // The result is a typed array, possibly empty, built by process() on the shared instance.
        Object ret = q.execute(inst());

        return (GenDisDglDistributionList[]) ret;
    }
}
