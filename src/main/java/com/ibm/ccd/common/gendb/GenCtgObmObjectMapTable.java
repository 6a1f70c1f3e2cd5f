/*
 * Describes the tctg_obm_object_map table and gives typed access to its rows. A static block
 * builds the shared column, index and DDL maps that the IGenDBTable accessors return. The
 * IRsProcessor methods turn result set rows into GenCtgObmObjectMap records, and the static query
 * methods use them through inst(). Each insert, delete and lookup puts its int and String
 * arguments into separate parameter arrays and runs a named QueryXML statement through the
 * caller's IDBContext. insert takes each new id from getSequence, which hands out values from
 * batches reserved in the database and keeps its counters in two static fields under the class
 * lock.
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

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgObmObjectMapTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenCtgObmObjectMapTable.class.getName()); // Initialize Logger
    /**
     * Maps each upper-case index name to its list of upper-case column names. The HashMap lookup
     * is case-sensitive, so "ictg_obm_0" finds nothing.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Holds the index names in the order the static block adds them, which the indexes map does
     * not keep.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, added in the same order that
     * processRecord reads result set positions 1 to 8.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Holds the table's DROP_STMT, CREATE_STMT and SYNONYM_STMT text.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Maps each index name to a map with its TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap indexInfo = new HashMap();
    
    /**
     * Both sequence counters start at this value, so they are equal and the first getSequence call
     * fetches a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;  // the Static value the class knows about
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;         // the Largest value the class is aware of
    
    /**
     * The step between consecutive ids within a batch, and also the gap added above the value the
     * database returns.
     */
    static final int SEQUENCE_INCREMENT = 1;

    /*
     * Initializes the table's column and index descriptions
     */
    static {
        HashMap info;

        info = new HashMap();
        info.put("NAME", "obm_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "256");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_src_object_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_dst_object_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "obm_next_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);


        // CREATE_STMT ends in a {0} placeholder after the closing parenthesis, and getCreateSql
        // returns it unfilled. The index CREATE_STMT strings below end the same way.
        tableInfo.put("DROP_STMT", "\n drop table tctg_obm_object_map;");
        tableInfo.put("CREATE_STMT", ""
                + "\n create table tctg_obm_object_map"
                + "\n ( "
                + "\n     obm_company_id                integer,"
                + "\n     obm_id                        integer,"
                + "\n     obm_name                      varchar(256),"
                + "\n     obm_type                      varchar(100),"
                + "\n     obm_src_object_id             integer,"
                + "\n     obm_dst_object_id             integer,"
                + "\n     obm_version_id                integer,"
                + "\n     obm_next_version_id           integer"
                + "\n ) {0};"
                + "\n " + "\n ");
        // Drops the synonym obm and then creates it again, pointing at the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym obm;\n create synonym obm for tctg_obm_object_map;\n" + " \n ");

        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();

        // The column order of each list matches the order in its create index statement, from the
        // most to the least leading column.
        indexColumns.add("OBM_ID");
        indexColumns.add("OBM_TYPE");
        indexColumns.add("OBM_VERSION_ID");
        indexColumns.add("OBM_NEXT_VERSION_ID");
        indexColumns.add("OBM_COMPANY_ID");
        indexes.put("ICTG_OBM_0", indexColumns);
        indexList.add("ICTG_OBM_0");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_obm_0;");
        indexStructure.put("CREATE_STMT", ""
                + "create index ictg_obm_0 on tctg_obm_object_map ("
                + "\n         obm_id,"
                + "\n         obm_type,"
                + "\n         obm_version_id,"
                + "\n         obm_next_version_id,"
                + "\n         obm_company_id"
                + "\n )"
                + "\n {0};");

        indexInfo.put("ICTG_OBM_0", indexStructure);

        indexColumns = new ArrayList();
        indexStructure = new HashMap();

        indexColumns.add("OBM_NAME");
        indexColumns.add("OBM_TYPE");
        indexColumns.add("OBM_VERSION_ID");
        indexColumns.add("OBM_NEXT_VERSION_ID");
        indexColumns.add("OBM_COMPANY_ID");
        indexes.put("ICTG_OBM_1", indexColumns);
        indexList.add("ICTG_OBM_1");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_obm_1;");
        indexStructure.put("CREATE_STMT", ""
                + "create index ictg_obm_1 on tctg_obm_object_map ("
                + "\n         obm_name,"
                + "\n         obm_type,"
                + "\n         obm_version_id,"
                + "\n         obm_next_version_id,"
                + "\n         obm_company_id"
                + "\n )"
                + "\n {0};");

        indexInfo.put("ICTG_OBM_1", indexStructure);

        indexColumns = new ArrayList();
        indexStructure = new HashMap();

        indexColumns.add("OBM_TYPE");
        indexColumns.add("OBM_SRC_OBJECT_ID");
        indexColumns.add("OBM_DST_OBJECT_ID");
        indexColumns.add("OBM_VERSION_ID");
        indexColumns.add("OBM_NEXT_VERSION_ID");
        indexColumns.add("OBM_COMPANY_ID");
        indexes.put("ICTG_OBM_2", indexColumns);
        indexList.add("ICTG_OBM_2");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_obm_2;");
        indexStructure.put("CREATE_STMT", ""
                + "create index ictg_obm_2 on tctg_obm_object_map ("
                + "\n         obm_type,"
                + "\n         obm_src_object_id,"
                + "\n         obm_dst_object_id,"
                + "\n         obm_version_id,"
                + "\n         obm_next_version_id,"
                + "\n         obm_company_id"
                + "\n )"
                + "\n {0};");

        indexInfo.put("ICTG_OBM_2", indexStructure);

    }

    /**
     * This line runs after the static block, so the maps are already filled when the shared
     * instance exists. The DEFAULT_VALUE fields below are set after it, but they are read only
     * while rows are processed.
     */
    private static GenCtgObmObjectMapTable _inst = new GenCtgObmObjectMapTable();
    /**
     * Each DEFAULT_VALUE stands in for an SQL NULL in the matching column when processRecord
     * builds a record. The int columns get -1 and the String columns get "".
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static int SRC_OBJECT_ID_DEFAULT_VALUE = -1;
    public static int DST_OBJECT_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    /**
     * Passed to toArray in process. The casts to GenCtgObmObjectMap[] in the query methods need
     * toArray to return an array of that runtime type, and the type comes from this array.
     */
    private Object[] _arrayTypeObj;

    public GenCtgObmObjectMapTable() {
        _arrayTypeObj = GenCtgObmObjectMap.EMPTY_ARRAY;  // cache the creation of empty arrays for reuse
    } // constructor ...

    @Override
	public String getTableName() {
        return "tctg_obm_object_map";
    }


    @Override
    public ArrayList getColumns() {
        // Returns the shared static list itself, so any change a caller makes to it is seen by
        // every user of this table.
        return tableColumns;
    }

    @Override
    public HashMap getIndexes() {
        return indexes;
    }

    @Override
    public ArrayList getIndexList() {
        return indexList;
    }

    @Override
    public String getIndexType(String indexName) {
        // Returns null when the name is not one of the three keys added in the static block.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String type = null;

        if (indexStructure != null) {
            type = (String) indexStructure.get("TYPE");
        }

        return type;
    }

    @Override
    public boolean isIndexUnique(String indexName) {
        // All three indexes here are NON_UNIQUE_INDEX, and an unknown name gives a null type. In
        // both cases this returns false.
        String type = getIndexType(indexName);
        boolean unique = false;

        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            unique = true;
        }

        return unique;
    }

    @Override
    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an unknown index name, and the caller's ArrayList is the shared list.
        return (ArrayList) getIndexes().get(indexName);
    }

    @Override
    public String getDropSql() {
        String sql = null;

        if (tableInfo != null) {
            sql = (String) tableInfo.get("DROP_STMT");
        }

        return sql;
    }

    @Override
    public String getCreateSql() {
        String sql = null;

        if (tableInfo != null) {
            sql = (String) tableInfo.get("CREATE_STMT");
        }

        return sql;
    }

    @Override
    public String getSynonymSql() {
        String sql = null;

        if (tableInfo != null) {
            sql = (String) tableInfo.get("SYNONYM_STMT");
        }

        return sql;
    }

    @Override
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String sql = null;

        if (indexStructure != null) {
            sql = (String) indexStructure.get("DROP_STMT");
        }

        return sql;
    }

    @Override
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String sql = null;

        if (indexStructure != null) {
            sql = (String) indexStructure.get("CREATE_STMT");
        }

        return sql;
    }

    /**
     * Returns the shared IRsProcessor used to read query results
     */
    public static IRsProcessor inst() {
        // One instance serves every query. process keeps its working state in local variables and
        // only reads _arrayTypeObj, so calls do not share results.
        return _inst;
    }


    /*
     *
     * IRsProcessor Interface
     *
     */


    /*
     * Reads all rows of the result set into an array of records
     */
    @Override
	public Object process(java.sql.ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object resultsArr;
        int count = 0;

        // Every row read is bracketed by a begin and an end of the "RsProcessor::ReadingResultSet"
        // iteration on the current thread's performance log. If rs.next or processRecord throws,
        // endIteration is not reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); 
        while (rs.next()) {
            ++count;
            GenCtgObmObjectMap record = processRecord(rs);
            // A record is added only when it is not null. An empty result set gives an empty
            // array.
            if (record != null) {
                results.add(record);
            }
        } // while

        // Because the passed array has length 0, toArray creates a new array of its runtime type,
        // sized to the number of records.
        resultsArr = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return resultsArr;
    } // process ...


    /**
     * Re-packages a single resultset row to the array
     */
    public static GenCtgObmObjectMap processRecord(java.sql.ResultSet rs) throws AustinException, SQLException {
        GenCtgObmObjectMap rowValue;
        int intVal;
        String strVal;

        // Reads columns by position in tableColumns order: company id, id, name, type, src, dst,
        // version, next version. getInt returns 0 for SQL NULL, so wasNull is checked only when
        // the value is 0. For example, a NULL obm_id becomes -1, while a stored 0 stays 0.
        // getString returns null for NULL, which becomes "".
        rowValue = new GenCtgObmObjectMap(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull()  ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull()  ? ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : strVal, ((strVal = rs.getString(4)) == null) ? TYPE_DEFAULT_VALUE : strVal, ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull()  ? SRC_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(6)) == 0) ? (rs.wasNull()  ? DST_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(7)) == 0) ? (rs.wasNull()  ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(8)) == 0) ? (rs.wasNull()  ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal);

        return rowValue;
    } // processRecord ...

    /**
     * standard method to execute a dynamic query
     */
    public static GenCtgObmObjectMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text is passed to newQuery unchanged, and each row is read by processRecord
        // through the shared instance.
        return (GenCtgObmObjectMap[]) dbCtx.newQuery(query).execute(GenCtgObmObjectMapTable.inst());
    } // execDynQuery ...


    public static int insert(IDBContext dbCtx, GenCtgObmObjectMap argVal) throws AustinException {
        int resUpd = 0;

        // The localized message is built before the update runs, so it is ready both for
        // executeUpdate and for the exception below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgObmObjectMap"}).toString();
        GenCtgObmObjectMap value = argVal;
        // The id in argVal is ignored, and a fresh value from getSequence takes its place. That
        // value is not written back to argVal or returned, and it is used up even if the insert
        // fails.
        int[] aiParams = new int[] {value.getCompanyId(), GenCtgObmObjectMapTable.getSequence(dbCtx), value.getSrcObjectId(), value.getDstObjectId(),  value.getVersionId(), value.getNextVersionId()};
        String[] asParams = new String[] {value.getName(), value.getType()};
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERT, aiParams, asParams, aoParams, error);
        // An update that changes no rows is treated as a failure and raised with the prebuilt
        // message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    } // insert ...


    /**
     * Works like insert, but it keeps the caller's id from argVal instead of drawing one from the
     * sequence.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgObmObjectMap argVal) throws AustinException {
        int resUpd = 0;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenCtgObmObjectMap"}).toString();
        GenCtgObmObjectMap value = argVal;
        int[] aiParams = new int[] {value.getCompanyId(), value.getId(), value.getSrcObjectId(), value.getDstObjectId(),  value.getVersionId(), value.getNextVersionId()};
        String[] asParams = new String[] {value.getName(), value.getType()};
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERTALL, aiParams, asParams, aoParams, error);
        // As in insert, an update that changes no rows raises an exception.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    } // insertall ...


    /**
     * The class lock serialises the check and advance of both static counters, including the
     * database fetch in getNextBatchFromDB, which is called only from here.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        int retVal;

        // Equal counters mean the last reserved id of the batch has already been handed out. This
        // includes the start-up case where both are -1.
        if (m_currentValue == m_lastAllocatedValue) {
            // need new batch of values
            retVal = getNextBatchFromDB(dbCtx);
        } else {
            // Trace: after a batch of 101 to 110, the calls return 102, 103 and so on up to 110.
            // At 110 the counters are equal, so the next call fetches a new batch.
            m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
            retVal = m_currentValue;
        }
        return retVal;
    } // getSequence ...

    private static int getNextBatchFromDB(IDBContext dbCtx) {
        // The message is looked up before the query, so it can be set on the query and used if the
        // result has the wrong length.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // The query has no parameters and is expected to return one int.
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            // Any length other than 1, including an empty result, is an error. The catch below
            // wraps this exception too.
            if (res.length == 1) {
                /*
                 * The database returns the last allocated value, so the first
                 * value of the new batch is one increment above it.
                 */
                m_currentValue = res[0] + SEQUENCE_INCREMENT;
                // Trace: the database returns 100 and the batch size is 10. Then m_currentValue
                // becomes 101 and m_lastAllocatedValue becomes 101 + 1 * 9 = 110. With a batch
                // size of 1, both counters are equal, so every getSequence call goes to the
                // database.
                m_lastAllocatedValue = m_currentValue + (SEQUENCE_INCREMENT * (UpdateSequenceBatchSize.getSequenceBatchSize()-1));
            } else {
                throw new AustinException(error);
            }
        } catch (Exception ae) {
            // Any failure, including the AustinException thrown above, is rethrown as a new
            // AustinException with the cause's message added. Since this method declares no throws
            // clause, AustinException is unchecked here and reaches callers of getSequence such as
            // insert.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        // The first value of the new batch is returned directly, and m_currentValue already holds
        // it. The next getSequence call therefore starts from the following value.
        return m_currentValue;
    } // getNextBatchFromDB ...

    /**
     * Delete by CompanyId and Id
     */
    public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {

        // Returns the number of rows deleted. Unlike insert, zero rows is returned as it is and
        // does not raise an exception.
        int resUpd = 0;

        int[] aiParams = new int[] {companyId, id};
        String[] asParams = null;
        Object[] aoParams = null;
        // This fixed English message is used instead of a localized resource, and is passed to
        // executeUpdate.
        String error = "Failed to execute \'delById\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    } // delById ...

    /**
     * Delete by CompanyId, Id, VersionId and NextVersionId
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {

        int resUpd = 0;

        // Adds versionId and nextVersionId to the company and id key from delById, in this order.
        int[] aiParams = new int[] {companyId, id, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute \'delByIdVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION, aiParams, asParams, aoParams, error);

        return resUpd;
    } // delByIdVersion ...

    /**
     * Delete by CompanyId, SrcObjectId and Type
     */
    public static int delBySrcType(IDBContext dbCtx, int companyId, int srcObjectId, String type) throws AustinException {

        int resUpd = 0;

        // The ints and the type String travel in separate arrays, so the int array holds only
        // companyId then srcObjectId.
        int[] aiParams = new int[] {companyId, srcObjectId};
        String[] asParams = new String[] {type};
        Object[] aoParams = null;
        String error = "Failed to execute \'delBySrcType\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        // Returns the number of rows deleted, and zero is not treated as an error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE, aiParams, asParams, aoParams, error);

        return resUpd;
    } // delBySrcType ...

    /**
     * Delete by CompanyId, DstObjectId and Type
     */
    public static int delByDstType(IDBContext dbCtx, int companyId, int dstObjectId, String type) throws AustinException {

        int resUpd = 0;

        // Matches delBySrcType but keys on the destination object id.
        int[] aiParams = new int[] {companyId, dstObjectId};
        String[] asParams = new String[] {type};
        Object[] aoParams = null;
        String error = "Failed to execute \'delByDstType\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        // Returns the number of rows deleted, and zero is not treated as an error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE, aiParams, asParams, aoParams, error);

        return resUpd;
    } // delByDstType ...


    /**
     * retrieve function getBySrcTypeVersion
     */
    public static GenCtgObmObjectMap getBySrcTypeVersion(IDBContext dbCtx, int companyId, int srcObjectId, String type, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // The int array order is companyId, srcObjectId, versionId, nextVersionId, and the type
        // travels in the String array.
        int[] aiParams = new int[] {companyId, srcObjectId, versionId, nextVersionId};
        String[] asParams = new String[] {type};
        Object[] aoParams = null;
        String error = "Failed to execute \'getBySrcTypeVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());
        // Expects at most one matching row. Two or more raise an exception instead of choosing
        // one.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgObmObjectMap.getBySrcTypeVersion(...).");

        // Returns null when no row matches, so callers must check for it.
        return res.length == 1 ? res[0] : null;
    } //getBySrcTypeVersion ...


    /**
     * retrieve function getByDstTypeVersion
     */
    public static GenCtgObmObjectMap getByDstTypeVersion(IDBContext dbCtx, int companyId, int dstObjectId, String type, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // Uses the same ordering as getBySrcTypeVersion, with dstObjectId in the second position.
        int[] aiParams = new int[] {companyId, dstObjectId, versionId, nextVersionId};
        String[] asParams = new String[] {type};
        Object[] aoParams = null;
        String error = "Failed to execute \'getByDstTypeVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());
        // Expects at most one matching row. Two or more raise an exception.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByDstTypeVersion(...).");

        // Returns null when no row matches.
        return res.length == 1 ? res[0] : null;
    } //getByDstTypeVersion ...


    /**
     * retrieve function getByIdVersion
     */
    public static GenCtgObmObjectMap getByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // Takes no String parameters, so asParams is null.
        int[] aiParams = new int[] {companyId, id, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute \'getByIdVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());
        // Expects at most one matching row. Two or more raise an exception.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByIdVersion(...).");

        // Returns null when no row matches.
        return res.length == 1 ? res[0] : null;
    } //getByIdVersion ...


    /**
     * retrieve function getByCompanyIdVersion
     */
    public static GenCtgObmObjectMap[] getByCompanyIdVersion(IDBContext dbCtx, int companyId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // Binds only companyId and nextVersionId; this lookup takes no versionId.
        int[] aiParams = new int[] {companyId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute \'getByCompanyIdVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // Unlike the single-record lookups, this returns every matching row, and an empty array
        // when none match.
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());

        return res;
    } //getByCompanyIdVersion ...


    /**
     * retrieve function getByNameVersion
     */
    public static GenCtgObmObjectMap getByNameVersion(IDBContext dbCtx, int companyId, String name, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // The name travels in the String array, so the int array holds only companyId, versionId
        // and nextVersionId.
        int[] aiParams = new int[] {companyId, versionId, nextVersionId};
        String[] asParams = new String[] {name};
        Object[] aoParams = null;
        String error = "Failed to execute \'getByNameVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());
        // Expects at most one matching row. Two or more raise an exception.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByNameVersion(...).");

        // Returns null when no row matches.
        return res.length == 1 ? res[0] : null;
    } //getByNameVersion ...


    /**
     * retrieve function getByTypeVersion
     */
    public static GenCtgObmObjectMap getByTypeVersion(IDBContext dbCtx, int companyId, String type, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {

        // Has the same shape as getByNameVersion, with the type in place of the name.
        int[] aiParams = new int[] {companyId, versionId, nextVersionId};
        String[] asParams = new String[] {type};
        Object[] aoParams = null;
        String error = "Failed to execute \'getByTypeVersion\' on \'" + "GenCtgObmObjectMap" + "\'" + ".";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[])q.execute(GenCtgObmObjectMapTable.inst());
        // Expects at most one row for the company, type and version pair. More than one raises an
        // exception.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByTypeVersion(...).");

        // Returns null when no row matches.
        return res.length == 1 ? res[0] : null;
    } //getByTypeVersion ...

} // class GenCtgObmObjectMapTable
