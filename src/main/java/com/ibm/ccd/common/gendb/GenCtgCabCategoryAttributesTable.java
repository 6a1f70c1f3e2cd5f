/*
 * Describes the tctg_cab_category_attributes table and moves its rows between JDBC and
 * GenCtgCabCategoryAttributes objects. The static initializer fills the shared column list, index
 * maps and DDL strings once per class load, and the IGenDBTable getters only read those maps.
 * Query helpers send integer keys through an IDBContext with a named QueryXML statement. They hand
 * the shared instance from inst() to the query, and its process loop turns each row into an object
 * through processRecord. Insert and delete helpers go through executeUpdate and return the
 * affected row count; insert turns the numeric sentinel back into SQL NULL, mirroring
 * processRecord.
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
 * Serves both as the schema metadata provider and as the result-set processor; all metadata lives
 * in public static fields, so every instance and caller sees the same mutable maps and lists.
 */
public class GenCtgCabCategoryAttributesTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgCabCategoryAttributesTable.class.getName());
    /**
     * Maps each index name to its ordered list of upper-case column names; the static block fills
     * it for ICTG_CAB_0 to ICTG_CAB_3.
     */
    public static HashMap indexes;
    /**
     * Index names in registration order, so iteration sees ICTG_CAB_0 first and ICTG_CAB_3 last.
     */
    public static ArrayList indexList;
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order that processRecord
     * reads positions 1 to 10.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT strings read by getDropSql,
     * getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo;
    /**
     * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT keys; getIndexType,
     * isIndexUnique and the index SQL getters look names up here.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Set to -1 by the static block, the same value as UNSET_OWN_CURRENT_VALUE, as is
     * m_lastAllocatedValue.
     */
    private static int m_currentValue;
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Typed template passed to ArrayList.toArray in process, so the returned array takes the
     * runtime element type of this template rather than Object[].
     */
    private Object[] _arrayTypeObj;
    /**
     * Single shared processor created in the static block and returned by inst().
     */
    private static GenCtgCabCategoryAttributesTable _inst;
    /**
     * Substitutes used by processRecord when a column is SQL NULL; the static block sets the
     * integer ones to -1, the numeric one to Double.MIN_VALUE and the string ones to empty
     * strings.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CAT_TREE_ID_DEFAULT_VALUE;
    public static int CATEGORY_ID_DEFAULT_VALUE;
    public static int NODE_ID_DEFAULT_VALUE;
    public static double VALUE_NUMERIC_DEFAULT_VALUE;
    public static String VALUE_STRING_DEFAULT_VALUE;
    public static int VERSION_ID_DEFAULT_VALUE;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE;
    public static int OCCURRENCE_ID_DEFAULT_VALUE;
    public static String VALUE_STRING_IGNORECASE_DEFAULT_VALUE;
    
    /**
     * Installs the empty typed array that process uses as its toArray template; this is the only
     * per-instance state.
     */
    public GenCtgCabCategoryAttributesTable() {
        this._arrayTypeObj = GenCtgCabCategoryAttributes.EMPTY_ARRAY;
    }
    
    @Override
    public String getTableName() {
        return "tctg_cab_category_attributes";
    }
    
    @Override
    public ArrayList getColumns() {
        return GenCtgCabCategoryAttributesTable.tableColumns;
    }
    
    @Override
    public HashMap getIndexes() {
        return GenCtgCabCategoryAttributesTable.indexes;
    }
    
    @Override
    public ArrayList getIndexList() {
        return GenCtgCabCategoryAttributesTable.indexList;
    }
    
    @Override
    public String getIndexType(final String indexName) {
        // Returns the index's TYPE entry, or null when the name is not registered; names are
        // stored in upper case, and HashMap lookup is case-sensitive, so ictg_cab_0 gives null.
        final HashMap indexStructure = (HashMap)GenCtgCabCategoryAttributesTable.indexInfo.get(indexName);
        if (indexStructure != null) {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    
    @Override
    public boolean isIndexUnique(final String indexName) {
        // Treats both UNIQUE_INDEX and UNIQUE_KEY as unique; each index registered here has type
        // NON_UNIQUE_INDEX, so this returns false for them, and also for an unknown name whose
        // type comes back null.
        final String type = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    @Override
    public ArrayList getIndexColumns(final String indexName) {
        // Returns the list object stored in indexes, not a copy, or null for an unknown name, so a
        // caller changing the list changes the shared metadata.
        return (ArrayList)this.getIndexes().get(indexName);
    }
    
    @Override
    public String getDropSql() {
        String retVal = null;
        // The guard only matters if the public tableInfo field is replaced with null, since the
        // static block assigns it.
        if (GenCtgCabCategoryAttributesTable.tableInfo != null) {
            retVal = (String)GenCtgCabCategoryAttributesTable.tableInfo.get("DROP_STMT");
        }
        return retVal;
    }
    
    @Override
    public String getCreateSql() {
        String retVal = null;
        if (GenCtgCabCategoryAttributesTable.tableInfo != null) {
            // The returned CREATE TABLE text still holds a {0} placeholder after the column list;
            // this class never fills it.
            retVal = (String)GenCtgCabCategoryAttributesTable.tableInfo.get("CREATE_STMT");
        }
        return retVal;
    }
    
    @Override
    public String getSynonymSql() {
        String retVal = null;
        // Returns two statements in one string: drop the synonym cab, then recreate it pointing at
        // this table.
        if (GenCtgCabCategoryAttributesTable.tableInfo != null) {
            retVal = (String)GenCtgCabCategoryAttributesTable.tableInfo.get("SYNONYM_STMT");
        }
        return retVal;
    }
    
    @Override
    public String getIndexDropSql(final String indexName) {
        String retVal = null;
        // Unlike the table-level getters, this does not check indexInfo for null and returns null
        // only for an unknown index name.
        final HashMap indexStructure = (HashMap)GenCtgCabCategoryAttributesTable.indexInfo.get(indexName);
        if (indexStructure != null) {
            retVal = (String)indexStructure.get("DROP_STMT");
        }
        return retVal;
    }
    
    @Override
    public String getIndexCreateSql(final String indexName) {
        String retVal = null;
        // Index CREATE statements end with the same unfilled {0} placeholder as the table
        // statement.
        final HashMap indexStructure = (HashMap)GenCtgCabCategoryAttributesTable.indexInfo.get(indexName);
        if (indexStructure != null) {
            retVal = (String)indexStructure.get("CREATE_STMT");
        }
        return retVal;
    }
    
    /**
     * Returns the processor that the query helpers pass to IQuery.execute; it is created during
     * class initialization, so it is set before any caller can reach this method.
     */
    public static IRsProcessor inst() {
        return GenCtgCabCategoryAttributesTable._inst;
    }
    
    @Override
    public Object process(final ResultSet rs) throws AustinException, SQLException {
        final ArrayList results = new ArrayList();
        int iterCount = 0;
        // Opens a perf-log iteration around the row loop; the matching endIteration with the same
        // name runs after the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++iterCount;
            final Object row = processRecord(rs);
            if (row != null) {
                results.add(row);
            }
        }
        // toArray with the typed template yields a GenCtgCabCategoryAttributes array, which is
        // what lets execDynQuery and the get helpers cast the result; with no rows the empty
        // template itself is returned, never null.
        final Object returnValue = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return returnValue;
    }
    
    /**
     * Reads columns strictly by position, so a query used with this processor must select company
     * id, category tree id, category id, node id, numeric value, string value, version id, next
     * version id, occurrence id, ignorecase string in that order. getInt returns 0 for SQL NULL,
     * so wasNull is checked only when 0 comes back: a NULL category id becomes -1, while a stored
     * 0 stays 0.
     */
    public static GenCtgCabCategoryAttributes processRecord(final ResultSet rs) throws AustinException, SQLException {
        // Scratch holders reused by all ten column reads inside the constructor call; Java
        // evaluates arguments left to right, so each read finishes before the next one overwrites
        // them.
        int tmpNum4 = 0;
        // The numeric column is fetched as text and parsed with Double.parseDouble: a stored 12.5
        // becomes 12.5, NULL becomes Double.MIN_VALUE, and a decimal(31, 12) value keeps only the
        // 15 to 17 significant digits a double can hold.
        String tmpStr = null;
        // SQL NULL columns are mapped to the matching *_DEFAULT_VALUE constants
        final GenCtgCabCategoryAttributes rowValue = new GenCtgCabCategoryAttributes(((tmpNum4 = rs.getInt(1)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.COMPANY_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpNum4 = rs.getInt(2)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.CAT_TREE_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpNum4 = rs.getInt(3)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.CATEGORY_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpNum4 = rs.getInt(4)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.NODE_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpStr = rs.getString(5)) == null) ? GenCtgCabCategoryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(new StringBuilder(String.valueOf(tmpStr)).toString()), ((tmpStr = rs.getString(6)) == null) ? GenCtgCabCategoryAttributesTable.VALUE_STRING_DEFAULT_VALUE : tmpStr, ((tmpNum4 = rs.getInt(7)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.VERSION_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpNum4 = rs.getInt(8)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.NEXT_VERSION_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpNum4 = rs.getInt(9)) == 0) ? (rs.wasNull() ? GenCtgCabCategoryAttributesTable.OCCURRENCE_ID_DEFAULT_VALUE : tmpNum4) : tmpNum4, ((tmpStr = rs.getString(10)) == null) ? GenCtgCabCategoryAttributesTable.VALUE_STRING_IGNORECASE_DEFAULT_VALUE : tmpStr);
        return rowValue;
    }
    
    public static GenCtgCabCategoryAttributes[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException {
        // Runs the given SQL text through the shared processor; the cast succeeds because process
        // returns an array typed from _arrayTypeObj.
        return (GenCtgCabCategoryAttributes[])dbCtx.newQuery(query).execute(inst());
    }
    
    public static int insert(final IDBContext dbCtx, final GenCtgCabCategoryAttributes argVal) throws AustinException {
        final GenCtgCabCategoryAttributes val = argVal;
        // The localized failure message is built before the update, so the same text goes to
        // executeUpdate and to the exception thrown when no row is inserted.
        final String errString = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCabCategoryAttributes" }).toString();
        // Integers go in one array and strings in another, and the order within each array is what
        // the named INSERT statement receives; the numeric value travels as text, e.g. 12.5 as
        // "12.5", while Double.MIN_VALUE becomes null, undoing processRecord's NULL mapping.
        final int[] aiParams = { val.getCompanyId(), val.getCatTreeId(), val.getCategoryId(), val.getNodeId(), val.getVersionId(), val.getNextVersionId(), val.getOccurrenceId() };
        // Double.MIN_VALUE marks an unset numeric value, stored as NULL
        final String[] asParams = { (val.getValueNumeric() == Double.MIN_VALUE) ? null : new StringBuilder(String.valueOf(val.getValueNumeric())).toString(), val.getValueString(), val.getValueStringIgnorecase() };
        final Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, errString);
        // An insert that affects no rows counts as failure; the delete helpers below return 0
        // instead of throwing.
        if (resUpd == 0) {
            throw new AustinException(errString);
        }
        return resUpd;
    }
    
    /**
     * Deletes by company and category id and returns the row count from executeUpdate, which may
     * be 0; the fixed English error text is passed to executeUpdate.
     */
    public static int delById(final IDBContext dbCtx, final int companyId, final int categoryId) throws AustinException {
        final int[] aiParams = { companyId, categoryId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delById' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Same pattern as delById with the version pair added; the four integers go as company,
     * category, version, next version.
     */
    public static int delByIdVersion(final IDBContext dbCtx, final int companyId, final int categoryId, final int versionId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, versionId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delByIdVersion' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Narrows delById to one next version id; the three integers go as company, category, next
     * version.
     */
    public static int delByIdNextVersion(final IDBContext dbCtx, final int companyId, final int categoryId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delByIdNextVersion' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Narrows delById to one node id, passed third after company and category.
     */
    public static int delByIdNodeId(final IDBContext dbCtx, final int companyId, final int categoryId, final int nodeId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, nodeId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delByIdNodeId' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Five integers go in the order company, category, node, version, next version.
     */
    public static int delByIdNodeIdVersion(final IDBContext dbCtx, final int companyId, final int categoryId, final int nodeId, final int versionId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, nodeId, versionId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delByIdNodeIdVersion' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Deletes across a whole category tree for a company, keyed by tree id instead of category id.
     */
    public static int delByCatTreeId(final IDBContext dbCtx, final int companyId, final int catTreeId) throws AustinException {
        final int[] aiParams = { companyId, catTreeId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'delByCatTreeId' on 'GenCtgCabCategoryAttributes'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID, aiParams, asParams, aoParams, errMsg);
        return resUpd;
    }
    
    /**
     * Builds the query object first so the error message can be attached with setErrMsg before
     * execute, then casts the processor's typed array; no matching rows yields an empty array.
     */
    public static GenCtgCabCategoryAttributes[] getByCategoryId(final IDBContext dbCtx, final int companyId, final int categoryId, final int versionId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, versionId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'getByCategoryId' on 'GenCtgCabCategoryAttributes'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID, aiParams, asParams, aoParams);
        q.setErrMsg(errMsg);
        final GenCtgCabCategoryAttributes[] res = (GenCtgCabCategoryAttributes[])q.execute(inst());
        return res;
    }
    
    /**
     * Same as getByCategoryId but filters on category tree id; the integers go as company, tree,
     * version, next version.
     */
    public static GenCtgCabCategoryAttributes[] getByCategoryTreeId(final IDBContext dbCtx, final int companyId, final int catTreeId, final int versionId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, catTreeId, versionId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCabCategoryAttributes'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
        q.setErrMsg(errMsg);
        final GenCtgCabCategoryAttributes[] res = (GenCtgCabCategoryAttributes[])q.execute(inst());
        return res;
    }
    
    public static GenCtgCabCategoryAttributes getByCategoryNodeVersion(final IDBContext dbCtx, final int companyId, final int categoryId, final int nodeId, final int versionId, final int nextVersionId) throws AustinException {
        final int[] aiParams = { companyId, categoryId, nodeId, versionId, nextVersionId };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String errMsg = "Failed to execute 'getByCategoryNodeVersion' on 'GenCtgCabCategoryAttributes'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(errMsg);
        final GenCtgCabCategoryAttributes[] res = (GenCtgCabCategoryAttributes[])q.execute(inst());
        // Expects at most one row: more than one raises an AustinException, none returns null,
        // exactly one returns that row.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgCabCategoryAttributes.getByCategoryNodeVersion(...).");
        }
        return (res.length == 1) ? res[0] : null;
    }
    
    static {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        GenCtgCabCategoryAttributesTable.m_currentValue = -1;
        GenCtgCabCategoryAttributesTable.m_lastAllocatedValue = -1;
        // Creating the processor before the maps are filled changes nothing it returns, because
        // the getters read the static fields at call time.
        GenCtgCabCategoryAttributesTable._inst = new GenCtgCabCategoryAttributesTable();
        // Each column gets a fresh HashMap, since reusing one would make every tableColumns entry
        // the same object; LENGTH holds precision and scale for numbers ("9, 0") or the character
        // length for varchar ("4000").
        HashMap info = new HashMap();
        info.put("NAME", "cab_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_cat_tree_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_category_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_node_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        // The only decimal column, declared with precision 31 and scale 12; processRecord reads it
        // as text at position 5.
        info.put("NAME", "cab_value_numeric");
        info.put("TYPE", "decimal");
        info.put("LENGTH", "31, 12");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_value_string");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "4000");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_next_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_occurrence_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cab_value_string_ignorecase");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "4000");
        GenCtgCabCategoryAttributesTable.tableColumns.add(info);
        // Each DDL string starts with a newline and ends with a semicolon.
        GenCtgCabCategoryAttributesTable.tableInfo.put("DROP_STMT", "\n drop table tctg_cab_category_attributes;");
        GenCtgCabCategoryAttributesTable.tableInfo.put("CREATE_STMT", "\n create table tctg_cab_category_attributes\n ( \n     cab_company_id                integer,\n     cab_cat_tree_id               integer,\n     cab_category_id               integer,\n     cab_node_id                   integer,\n     cab_value_numeric             decimal(31, 12),\n     cab_value_string              varchar(4000),\n     cab_version_id                integer,\n     cab_next_version_id           integer,\n     cab_occurrence_id             integer,\n     cab_value_string_ignorecase   varchar(4000)\n ) {0};\n \n ");
        GenCtgCabCategoryAttributesTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym cab;\n create synonym cab for tctg_cab_category_attributes;\n \n ");
        // Index column names are stored in upper case while the CREATE statements use lower case;
        // getIndexColumns returns the upper-case list.
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // ICTG_CAB_0 leads with category id, followed by next version, version, tree, node and
        // occurrence.
        indexColumns.add("CAB_CATEGORY_ID");
        indexColumns.add("CAB_NEXT_VERSION_ID");
        indexColumns.add("CAB_VERSION_ID");
        indexColumns.add("CAB_CAT_TREE_ID");
        indexColumns.add("CAB_NODE_ID");
        indexColumns.add("CAB_OCCURRENCE_ID");
        GenCtgCabCategoryAttributesTable.indexes.put("ICTG_CAB_0", indexColumns);
        GenCtgCabCategoryAttributesTable.indexList.add("ICTG_CAB_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cab_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_cab_0 on tctg_cab_category_attributes (\n         cab_category_id,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_node_id,\n         cab_occurrence_id\n )\n {0};");
        GenCtgCabCategoryAttributesTable.indexInfo.put("ICTG_CAB_0", indexStructure);
        // The variables are reassigned to new objects rather than cleared, because the previous
        // list and map are already stored in indexes and indexInfo.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        // ICTG_CAB_1 to ICTG_CAB_3 share the shape node id, occurrence id, one value column, then
        // the version pair, tree and category; only the value column differs: string, numeric,
        // ignorecase string.
        indexColumns.add("CAB_NODE_ID");
        indexColumns.add("CAB_OCCURRENCE_ID");
        indexColumns.add("CAB_VALUE_STRING");
        indexColumns.add("CAB_NEXT_VERSION_ID");
        indexColumns.add("CAB_VERSION_ID");
        indexColumns.add("CAB_CAT_TREE_ID");
        indexColumns.add("CAB_CATEGORY_ID");
        GenCtgCabCategoryAttributesTable.indexes.put("ICTG_CAB_1", indexColumns);
        GenCtgCabCategoryAttributesTable.indexList.add("ICTG_CAB_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cab_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_cab_1 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_string,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
        GenCtgCabCategoryAttributesTable.indexInfo.put("ICTG_CAB_1", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CAB_NODE_ID");
        indexColumns.add("CAB_OCCURRENCE_ID");
        indexColumns.add("CAB_VALUE_NUMERIC");
        indexColumns.add("CAB_NEXT_VERSION_ID");
        indexColumns.add("CAB_VERSION_ID");
        indexColumns.add("CAB_CAT_TREE_ID");
        indexColumns.add("CAB_CATEGORY_ID");
        GenCtgCabCategoryAttributesTable.indexes.put("ICTG_CAB_2", indexColumns);
        GenCtgCabCategoryAttributesTable.indexList.add("ICTG_CAB_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cab_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_cab_2 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_numeric,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
        GenCtgCabCategoryAttributesTable.indexInfo.put("ICTG_CAB_2", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CAB_NODE_ID");
        indexColumns.add("CAB_OCCURRENCE_ID");
        indexColumns.add("CAB_VALUE_STRING_IGNORECASE");
        indexColumns.add("CAB_NEXT_VERSION_ID");
        indexColumns.add("CAB_VERSION_ID");
        indexColumns.add("CAB_CAT_TREE_ID");
        indexColumns.add("CAB_CATEGORY_ID");
        GenCtgCabCategoryAttributesTable.indexes.put("ICTG_CAB_3", indexColumns);
        GenCtgCabCategoryAttributesTable.indexList.add("ICTG_CAB_3");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cab_3;");
        indexStructure.put("CREATE_STMT", "create index ictg_cab_3 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_string_ignorecase,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
        GenCtgCabCategoryAttributesTable.indexInfo.put("ICTG_CAB_3", indexStructure);
        // Defaults are assigned last, but processRecord reads them at call time, after class
        // initialization has set them.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;
        NODE_ID_DEFAULT_VALUE = -1;
        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative
        // one; insert compares against it to write NULL.
        VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;
        // Rows built by processRecord carry an empty string, not null, where the value string
        // column is NULL.
        VALUE_STRING_DEFAULT_VALUE = "";
        VERSION_ID_DEFAULT_VALUE = -1;
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;
        OCCURRENCE_ID_DEFAULT_VALUE = -1;
        VALUE_STRING_IGNORECASE_DEFAULT_VALUE = "";
    }
}
