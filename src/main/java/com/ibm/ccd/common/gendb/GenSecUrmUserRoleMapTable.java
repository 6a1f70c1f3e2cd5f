/*
 * Describes the schema of a user-to-role mapping table (company id, user id, role id and a
 * one-character request flag, plus two non-unique indexes) and runs named queries against it. A
 * static initializer fills shared static collections once at class load, and the schema getters
 * hand those same collections back. Every lookup passes the singleton from inst() to
 * IQuery.execute as its row processor. process then turns each row into a GenSecUrmUserRoleMap
 * through processRecord and returns a typed array. Insert and delete helpers bind int and String
 * parameter arrays to named queries and return the affected row count.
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
import java.util.HashMap;

/**
 * One instance serves as both the table description and the result-set processor, so the singleton
 * can be handed straight to any query.
 */
public class GenSecUrmUserRoleMapTable implements IRsProcessor, IGenDBTable {
    private final static Logger logger = Logger.getLogger(GenSecUrmUserRoleMapTable.class.getName());

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    /**
     * process passes this array to toArray, so its runtime type sets the type of the returned
     * array; callers depend on that when they cast the result to GenSecUrmUserRoleMap[].
     */
    private Object[] _arrayTypeObj;

    /**
     * Created first in the static block and shared by every query method through inst().
     */
    private static GenSecUrmUserRoleMapTable _inst;

    /**
     * Maps an index name to its column names, in index order and in upper case.
     */
    public static HashMap indexes = null;

    /**
     * Index names in the order they are declared; each entry is also a key of indexes and
     * indexInfo.
     */
    public static ArrayList indexList = null;

    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order as the positions
     * processRecord reads.
     */
    public static ArrayList tableColumns = null;

    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
     */
    public static HashMap tableInfo = null;

    /**
     * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT keys.
     */
    public static HashMap indexInfo = null;

    /**
     * processRecord substitutes these defaults when the matching column is SQL NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    public static int USER_ID_DEFAULT_VALUE = -1;

    public static int ROLE_ID_DEFAULT_VALUE = -1;

    public static String ROLE_REQUEST_FLAG_DEFAULT_VALUE = "";

    static {
        _inst = new GenSecUrmUserRoleMapTable();
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        HashMap columnInfo = null;
        ArrayList indexColumns = null;
        HashMap indexStructure = null;
        // A fresh map is built for each column because the list keeps a reference; reusing one map
        // would overwrite the entries of columns added earlier.
        columnInfo = new HashMap();
        columnInfo.put("NAME", "urm_company_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
        columnInfo = new HashMap();
        columnInfo.put("NAME", "urm_user_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
        columnInfo = new HashMap();
        columnInfo.put("NAME", "urm_role_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
        columnInfo = new HashMap();
        columnInfo.put("NAME", "urm_role_request_flag");
        columnInfo.put("TYPE", "char");
        columnInfo.put("LENGTH", "");
        tableColumns.add(columnInfo);
        tableInfo.put("DROP_STMT", "\n drop table tsec_urm_user_role_map;");
        // The {0} placeholder is left in the text and is not filled in here.
        tableInfo.put("CREATE_STMT",
                "\n create table tsec_urm_user_role_map\n ( \n     urm_company_id                integer,\n     urm_user_id                   integer,\n     urm_role_id                   integer,\n     urm_role_request_flag         char\n ) {0};\n \n ");
        // Drops the short name urm and then recreates it for the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym urm;\n create synonym urm for tsec_urm_user_role_map;\n \n ");
        // Both indexes cover the same three columns but lead with a different one: ISEC_URM_0
        // starts with user id and ISEC_URM_1 with role id.
        indexList.add("ISEC_URM_0");
        indexColumns = new ArrayList();
        indexColumns.add("URM_USER_ID");
        indexColumns.add("URM_ROLE_ID");
        indexColumns.add("URM_COMPANY_ID");
        indexes.put("ISEC_URM_0", indexColumns);
        indexStructure = new HashMap();
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_urm_0;");
        indexStructure.put("CREATE_STMT",
                "create index isec_urm_0 on tsec_urm_user_role_map (\n         urm_user_id,\n         urm_role_id,\n         urm_company_id\n )\n {0};");
        indexInfo.put("ISEC_URM_0", indexStructure);
        indexList.add("ISEC_URM_1");
        indexColumns = new ArrayList();
        indexColumns.add("URM_ROLE_ID");
        indexColumns.add("URM_USER_ID");
        indexColumns.add("URM_COMPANY_ID");
        indexes.put("ISEC_URM_1", indexColumns);
        indexStructure = new HashMap();
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_urm_1;");
        indexStructure.put("CREATE_STMT",
                "create index isec_urm_1 on tsec_urm_user_role_map (\n         urm_role_id,\n         urm_user_id,\n         urm_company_id\n )\n {0};");
        indexInfo.put("ISEC_URM_1", indexStructure);
    }

    /**
     * Sets the array type that process uses to build its result.
     */
    public GenSecUrmUserRoleMapTable() {
        super();
        _arrayTypeObj = GenSecUrmUserRoleMap.EMPTY_ARRAY;
    }

    public String getTableName() {
        return "tsec_urm_user_role_map";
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
     * Returns null when the name is not a key of indexInfo; keys are case-sensitive upper-case
     * names such as ISEC_URM_0.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String indexType = null;
        if (indexStructure != null) {
            indexType = (String) indexStructure.get("TYPE");
        }
        return indexType;
    }

    /**
     * Both declared indexes are NON_UNIQUE_INDEX, so this returns false for them and for unknown
     * names, whose null type matches neither literal.
     */
    public boolean isIndexUnique(String indexName) {
        String indexType = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
    }

    /**
     * Returns null for an unknown name instead of an empty list.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns null when tableInfo is null or has no DROP_STMT entry; the two methods below follow
     * the same pattern.
     */
    public String getDropSql() {
        String dropStmt = null;
        if (tableInfo != null) {
            dropStmt = (String) tableInfo.get("DROP_STMT");
        }
        return dropStmt;
    }

    public String getCreateSql() {
        String createStmt = null;
        if (tableInfo != null) {
            createStmt = (String) tableInfo.get("CREATE_STMT");
        }
        return createStmt;
    }

    public String getSynonymSql() {
        String synonymStmt = null;
        if (tableInfo != null) {
            synonymStmt = (String) tableInfo.get("SYNONYM_STMT");
        }
        return synonymStmt;
    }

    /**
     * Looks the statement up in the index's own structure map and returns null when the index name
     * is unknown.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String dropStmt = null;
        if (indexStructure != null) {
            dropStmt = (String) indexStructure.get("DROP_STMT");
        }
        return dropStmt;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String createStmt = null;
        if (indexStructure != null) {
            createStmt = (String) indexStructure.get("CREATE_STMT");
        }
        return createStmt;
    }

    /**
     * Returns the shared instance built in the static block rather than a new one.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Reads the rows in the cursor's order and collects one object per row; an empty result set
     * yields a zero-length typed array. The perf-log iteration is opened before the loop and
     * closed after the array is built.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        int index = 0;
        Object value = null;
        ArrayList results = new ArrayList();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            index++;
            value = processRecord(rs);
            if (value != null) {
                results.add(value);
            }
        }
        value = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return value;
    }

    /**
     * Reads columns by position (1 company, 2 user, 3 role, 4 flag), so any query using this
     * processor must select them in that order. getInt returns 0 for SQL NULL, so wasNull is
     * consulted only when the value is 0. For example, a NULL role id becomes -1, while a stored 0
     * stays 0. A NULL flag becomes the empty string.
     */
    public static GenSecUrmUserRoleMap processRecord(ResultSet rs) throws AustinException, SQLException {
        int index = 0;
        String strVal;
        GenSecUrmUserRoleMap rowValue = new GenSecUrmUserRoleMap(
                ((index = rs.getInt(1)) == 0) && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : index,
                ((index = rs.getInt(2)) == 0) && rs.wasNull() ? USER_ID_DEFAULT_VALUE : index,
                ((index = rs.getInt(3)) == 0) && rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : index,
                ((strVal = rs.getString(4)) == null) ? ROLE_REQUEST_FLAG_DEFAULT_VALUE : strVal);
        return rowValue;
    }

    /**
     * Runs the given SQL text as is; its select list must match the four positions processRecord
     * reads.
     */
    public static GenSecUrmUserRoleMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenSecUrmUserRoleMap[]) dbCtx.newQuery(query).execute(GenSecUrmUserRoleMapTable.inst());
    }

    /**
     * The localized error text is built before the update runs so it can be passed to
     * executeUpdate and reused in the throw below.
     */
    public static int insert(IDBContext dbCtx, GenSecUrmUserRoleMap argVal) throws AustinException {
        int resUpd = 0;
        GenSecUrmUserRoleMap value = argVal;
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecUrmUserRoleMap" })
                .toString();
        // The int parameters are bound in the order company, user, role, followed by the flag as
        // the only String parameter.
        int[] aiParams = { value.getCompanyId(), value.getUserId(), value.getRoleId(), };
        String[] asParams = { value.getRoleRequestFlag(), };
        Object[] aoParams = (Object[]) null;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_INSERT, aiParams, asParams, aoParams, error);
        // A count of zero rows is treated as a failed insert and raises the same message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Returns the number of rows deleted; unlike insert, zero rows is not an error.
     */
    public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = { companyId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByCompany' on 'GenSecUrmUserRoleMap'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    /**
     * The parameters are bound in the order user, company, role, which differs from the order in
     * the method name; callers must pass them in the signature's order.
     */
    public static int delByCompanyRoleUser(IDBContext dbCtx, int userId, int companyId, int roleId)
            throws AustinException {
        int resUpd = 0;
        int[] aiParams = { userId, companyId, roleId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByCompanyRoleUser' on 'GenSecUrmUserRoleMap'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER, aiParams, asParams,
                aoParams, error);
        return resUpd;
    }

    /**
     * Binds user, then company; a zero count is returned rather than thrown.
     */
    public static int delByCompanyUser(IDBContext dbCtx, int userId, int companyId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = { userId, companyId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByCompanyUser' on 'GenSecUrmUserRoleMap'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    /**
     * Deletes every mapping for the user across all companies and returns the count.
     */
    public static int delByUser(IDBContext dbCtx, int userId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = { userId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByUser' on 'GenSecUrmUserRoleMap'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    /**
     * Returns the processor's array, which is empty when no row matches.
     */
    public static GenSecUrmUserRoleMap[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiParams = { companyId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByCompany' on 'GenSecUrmUserRoleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecUrmUserRoleMap res[] = (GenSecUrmUserRoleMap[]) q.execute(GenSecUrmUserRoleMapTable.inst());
        return res;
    }

    /**
     * Expects at most one row for this combination: returns null for none and throws when several
     * come back. Neither index is unique, so duplicate rows can exist and reach that throw.
     */
    public static GenSecUrmUserRoleMap getByCompanyRoleUser(IDBContext dbCtx, int userId, int companyId, int roleId)
            throws AustinException {
        int[] aiParams = { userId, companyId, roleId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByCompanyRoleUser' on 'GenSecUrmUserRoleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecUrmUserRoleMap res[] = (GenSecUrmUserRoleMap[]) q.execute(GenSecUrmUserRoleMapTable.inst());
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenSecUrmUserRoleMap.getByCompanyRoleUser(...).");
        }
        return (res.length == 1) ? res[0] : null;
    }

    /**
     * Binds user, then company, and returns every matching role mapping.
     */
    public static GenSecUrmUserRoleMap[] getByCompanyUser(IDBContext dbCtx, int userId, int companyId)
            throws AustinException {
        int[] aiParams = { userId, companyId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByCompanyUser' on 'GenSecUrmUserRoleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecUrmUserRoleMap res[] = (GenSecUrmUserRoleMap[]) q.execute(GenSecUrmUserRoleMapTable.inst());
        return res;
    }

    /**
     * Returns mappings for the user across all companies.
     */
    public static GenSecUrmUserRoleMap[] getByUser(IDBContext dbCtx, int userId) throws AustinException {
        int[] aiParams = { userId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByUser' on 'GenSecUrmUserRoleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecUrmUserRoleMap res[] = (GenSecUrmUserRoleMap[]) q.execute(GenSecUrmUserRoleMapTable.inst());
        return res;
    }

    /**
     * Returns every user mapping that holds the role, across all companies.
     */
    public static GenSecUrmUserRoleMap[] getByRole(IDBContext dbCtx, int roleId) throws AustinException {
        int[] aiParams = { roleId, };
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByRole' on 'GenSecUrmUserRoleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecUrmUserRoleMap res[] = (GenSecUrmUserRoleMap[]) q.execute(GenSecUrmUserRoleMapTable.inst());
        return res;
    }
}
