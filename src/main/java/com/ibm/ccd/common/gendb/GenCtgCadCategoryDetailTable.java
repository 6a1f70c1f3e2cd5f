/*
 * Maps rows of the table tctg_cad_category_detail to GenCtgCadCategoryDetail objects, writes and
 * deletes those rows, and describes the table's columns, indexes and DDL through static maps. The
 * static initializer fills those maps and creates the one shared instance, so it must finish
 * before any other member is used. Reads go from a caller's IDBContext query through inst(), whose
 * process method walks the ResultSet and calls processRecord once per row to build a typed array.
 * Inserts and deletes hand named QueryXML statements to executeUpdate, with parameters split into
 * int, String and Object arrays. Each method is wrapped in tracing calls that run only when the
 * tracing guard is true, and exceptions are reported and then rethrown unchanged.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves two roles: as an IRsProcessor it turns a ResultSet into a GenCtgCadCategoryDetail[], and
 * as an IGenDBTable it exposes the schema metadata kept in the static collections. Apart from
 * _arrayTypeObj, all state is static and shared by every caller and thread.
 */
public class GenCtgCadCategoryDetailTable implements IRsProcessor, IGenDBTable{

    private static Logger logger = Logger.getLogger(GenCtgCadCategoryDetailTable.class.getName());

    /**
     * Index name, in upper case such as "ICTG_CAD_0", mapped to an ArrayList of upper-case column
     * names in index order. The map is public, static and mutable, and getIndexes hands out this
     * same object.
     */
    public static HashMap indexes;
    /**
     * Index names in declaration order, "ICTG_CAD_0" then "ICTG_CAD_1". Each entry must also be a
     * key in indexes and indexInfo for the per-index lookups to find it.
     */
    public static ArrayList indexList;
    /**
     * One HashMap per column with the keys NAME, TYPE and LENGTH. The list runs in the same order
     * as positions 1 to 7 read by processRecord: company, category, container, blob, version, next
     * version, bit varchar.
     */
    public static ArrayList tableColumns;
    /**
     * Table-level DDL text stored under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, which
     * the three table SQL getters read.
     */
    public static HashMap tableInfo;
    /**
     * Index name mapped to a HashMap with the keys TYPE, DROP_STMT and CREATE_STMT. getIndexType,
     * isIndexUnique, getIndexDropSql and getIndexCreateSql all read through this map.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue;
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Array handed to ArrayList.toArray in process, so the returned array takes this array's
     * runtime type. The casts to GenCtgCadCategoryDetail[] in the query methods depend on that
     * type.
     */
    private Object[] _arrayTypeObj;
    /**
     * Shared instance created once in the static initializer and returned by inst(). Because it is
     * shared across threads, its only instance field is set once in the constructor and is never
     * changed afterwards.
     */
    private static GenCtgCadCategoryDetailTable _inst;
    /**
     * These seven defaults replace a SQL NULL read by processRecord. The static initializer sets
     * the int defaults to -1 and the byte[] defaults to null. They are public and not final, so a
     * reassignment changes how every later row is read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CATEGORY_ID_DEFAULT_VALUE;
    public static int CONTAINER_ID_DEFAULT_VALUE;
    public static byte[] BLOB_DEFAULT_VALUE;
    public static int VERSION_ID_DEFAULT_VALUE;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE;
    public static byte[] BIT_VARCHAR_DEFAULT_VALUE;

    /**
     * Runs once from the static initializer. It must run after jpConstructor is assigned, because
     * the traced branch passes that static part to Factory.makeJP.
     */
    public GenCtgCadCategoryDetailTable() {
        // Every traced member opens with this guard. Only when it returns true is a JoinPoint
        // built and handed to the before-advice, so with tracing off no join point object is
        // allocated. The guard is checked again before the after-advice, so the two checks can
        // disagree if tracing is switched in between.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
        }
        // ArrayList.toArray(T[]) throws NullPointerException when given null, so process needs
        // this field set before any ResultSet is handled.
        _arrayTypeObj = GenCtgCadCategoryDetail.EMPTY_ARRAY;
    }

    /**
     * Returns the same name used inside the DROP, CREATE, SYNONYM and index DDL strings. If the
     * name changes, those strings must change too.
     */
    public String getTableName(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));
        }
        // The second, identical literal goes to the after-returning trace and the first is
        // returned, so both paths see the same text.
        String name = "tctg_cad_category_detail";
        String nameCopy = "tctg_cad_category_detail";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(nameCopy, jpGetTableName);
        }
        return name;
    }

    /**
     * Returns the static tableColumns list itself, not a copy. Any change a caller makes to it is
     * seen by every later caller and by getColumns on any instance.
     */
    public ArrayList getColumns(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));
        }
        ArrayList columns;
        ArrayList list = columns = tableColumns;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, jpGetColumns);
        }
        return columns;
    }

    /**
     * Returns the shared static map. getIndexColumns reads through this method, so that lookup is
     * traced as well.
     */
    public HashMap getIndexes(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));
        }
        HashMap result;
        HashMap map = result = indexes;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, jpGetIndexes);
        }
        return result;
    }

    /**
     * Returns the shared list of index names in declaration order, which callers can use to walk
     * the indexes in a stable order.
     */
    public ArrayList getIndexList(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));
        }
        ArrayList result;
        ArrayList list = result = indexList;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, jpGetIndexList);
        }
        return result;
    }

    /**
     * Looks the name up in indexInfo and returns that index's TYPE, or null when there is no
     * entry. HashMap keys are case-sensitive, so "ICTG_CAD_0" gives "NON_UNIQUE_INDEX" while
     * "ictg_cad_0" gives null.
     */
    public String getIndexType(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));
        }
        // HashMap accepts a null key, so a null indexName does not throw here. It simply finds no
        // entry and takes the null branch.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String value;
        String result;

        if (indexStructure != null) {
            value = (String)indexStructure.get("TYPE");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetIndexType);
        }
        return result;
    }

    /**
     * Calls getIndexType and matches the result against two literals. Because equals is called on
     * the literal, a null type from an unknown name returns false instead of throwing.
     */
    public boolean isIndexUnique(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));
        }
        String type = getIndexType(indexName);
        boolean unique;
        boolean result;

        // Only the UNIQUE_INDEX and UNIQUE_KEY types count as unique. Both indexes registered in
        // the static initializer are NON_UNIQUE_INDEX, so each of them yields false.
        if ("UNIQUE_INDEX".equals(type) == true || "UNIQUE_KEY".equals(type) == true) {
            unique = true;
            result = unique;
        } else {
            unique = false;
            result = unique;
        }

        boolean resultCopy = unique;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(resultCopy), jpIsIndexUnique);
        }
        return result;
    }

    /**
     * Returns the shared column list for the index, or null for an unknown name. Example:
     * "ICTG_CAD_1" gives [CAD_CONTAINER_ID, CAD_NEXT_VERSION_ID, CAD_VERSION_ID, CAD_CATEGORY_ID,
     * CAD_COMPANY_ID].
     */
    public ArrayList getIndexColumns(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));
        }
         
        ArrayList result;
        ArrayList resultCopy = result = (ArrayList)getIndexes().get(indexName);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetIndexColumns);
        }
        return result;
    }

    /**
     * tableInfo is public and static, so it can be reassigned. When it is null the method returns
     * null instead of throwing.
     */
    public String getDropSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));
        }
        String value;
        String result;

        // Same null guard as the other two table SQL getters. An entry missing from a non-null map
        // also yields null.
        if (tableInfo != null) {
            value = (String)tableInfo.get("DROP_STMT");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetDropSql);
        }
        return result;
    }

    /**
     * Returns the stored CREATE TABLE text exactly as kept, including the literal {0} after the
     * closing parenthesis. Nothing in this method fills that placeholder.
     */
    public String getCreateSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));
        }
        String value;
        String result;

        if (tableInfo != null) {
            value = (String)tableInfo.get("CREATE_STMT");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetCreateSql);
        }
        return result;
    }

    /**
     * The stored text holds two statements: a drop of synonym cad, then a create of cad for the
     * table. Callers get both in one string.
     */
    public String getSynonymSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));
        }
        String value;
        String result;

        if (tableInfo != null) {
            value = (String)tableInfo.get("SYNONYM_STMT");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetSynonymSql);
        }
        return result;
    }

    /**
     * Works like getIndexType but reads DROP_STMT, and returns null for any name not in indexInfo,
     * including names differing only in case.
     */
    public String getIndexDropSql(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
        }
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String value;
        String result;

        if (indexStructure != null) {
            value = (String)indexStructure.get("DROP_STMT");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetIndexDropSql);
        }
        return result;
    }

    /**
     * Returns the stored CREATE INDEX text with its trailing {0} placeholder left as is, or null
     * for an unknown index name.
     */
    public String getIndexCreateSql(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
        }
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String value;
        String result;

        if (indexStructure != null) {
            value = (String)indexStructure.get("CREATE_STMT");
            result = value;
        } else {
            value = null;
            result = value;
        }
  
        String resultCopy = value;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetIndexCreateSql);
        }
        return result;
    }

    /**
     * Returns the processor passed to IQuery.execute by every read method here. It is non-null
     * once class initialization has completed.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, null, null));
        }
        GenCtgCadCategoryDetailTable table;
        GenCtgCadCategoryDetailTable tableCopy = table = _inst;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableCopy, jpInst);
        }
        return table;
    }

    /**
     * Reads every remaining row in cursor order, maps each one with processRecord and returns a
     * GenCtgCadCategoryDetail[] typed by _arrayTypeObj. An empty ResultSet yields a zero-length
     * array, never null.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ResultSet rsCopy = rs;

        // The inner catch reports to the per-method tracing when its guard is on. The outer catch
        // always reports to the exception tracing aspect. Both rethrow the same exception object,
        // so one failure can be reported twice and callers still see the original type.
        try {
        try  {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, rsCopy));
            }

            ArrayList results = new ArrayList();

            int count = 0;
            // Brackets the row loop in the current thread's performance log. The begin and end
            // calls must use the same label so the two are paired.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
            // ResultSet.next moves the cursor forward only. Rows already read by the caller before
            // process is called are not revisited.
            while (rs.next()) {
                count++;
                Object record = processRecord(rs);
                if (record != null)
                    results.add(record);
            }
            // With the typed empty array as argument, toArray allocates a new array of the list's
            // size and the element type of _arrayTypeObj.
            Object res = results.toArray(_arrayTypeObj);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
            Object result = res;

            Object resCopy = res;

            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resCopy, jpProcess);
            }
            return result;
        }
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcess);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Builds one object from the current row by column position, so the SELECT behind the query
     * must return the seven columns in the order listed in tableColumns. It reads only the current
     * row and does not move the cursor.
     */
    public static GenCtgCadCategoryDetail processRecord(ResultSet rs) throws AustinException, SQLException {
        ResultSet rsCopy = rs;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, null, null, rsCopy));
        }
        int intVal;
        InputStream blobVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, right
        // after that column's own getInt. Example: a stored 0 gives 0, and a NULL gives
        // COMPANY_ID_DEFAULT_VALUE, which is -1. Java evaluates arguments left to right, so
        // columns are read 1 to 7. A null binary stream maps to the null default, and any other
        // stream goes through Utils.gunzipInputStream.
        GenCtgCadCategoryDetail rowValue = new GenCtgCadCategoryDetail(
            (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
            (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal : intVal,
            (intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal : intVal,
            (blobVal = rs.getBinaryStream(4)) == null ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal),
            (intVal = rs.getInt(5)) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal,
            (intVal = rs.getInt(6)) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal,
            (blobVal = rs.getBinaryStream(7)) == null ? BIT_VARCHAR_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal)
        );


        GenCtgCadCategoryDetail detail = rowValue;

        GenCtgCadCategoryDetail detailCopy = rowValue;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(detailCopy, jpProcessRecord);
        }
        return detail;

        }
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcessRecord);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Runs caller-supplied SQL text through the shared processor. Its result columns must match
     * the seven positions processRecord reads, or getInt and getBinaryStream will read the wrong
     * data or fail. Returns an empty array when no rows match.
     */
    public static GenCtgCadCategoryDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        IDBContext context = dbCtx;
        String queryArg = query;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, null, null, context, queryArg));
        }

        GenCtgCadCategoryDetail[] details;
        // The cast succeeds because process builds its array from _arrayTypeObj rather than
        // Object[].
        GenCtgCadCategoryDetail[] detailsCopy = details = (GenCtgCadCategoryDetail[])dbCtx.newQuery(query).execute(inst());

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(detailsCopy, jpExecDynQuery);
        }
        return details;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecDynQuery);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Inserts one row from argVal through the named insert statement and returns the affected-row
     * count. The count is never 0, because 0 throws. A null argVal fails with NullPointerException
     * at the first getter, which both catches report and then rethrow.
     */
    public static int insert(IDBContext dbCtx, GenCtgCadCategoryDetail argVal) throws AustinException {
        IDBContext context = dbCtx;
        GenCtgCadCategoryDetail argValArg = argVal;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, null, null, context, argValArg));
        }

        GenCtgCadCategoryDetail value = argVal;
        // The localized message is built before the update so the same text serves as the error
        // for executeUpdate and for the zero-row AustinException.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCadCategoryDetail"}).toString();
        // The five int values go in the order company, category, container, version, next version,
        // and executeUpdate receives them in that order. Reordering this array changes which value
        // binds where.
        int[] aiParams = new int[] {
            value.getCompanyId(), value.getCategoryId(), value.getContainerId(), value.getVersionId(), value.getNextVersionId()
        };

        // No String parameters are bound, so a null array is passed in their place.
        String[] asParams = (String[])null;

        // The two binary values are passed as objects in the order blob, then bit varchar, without
        // the gunzip step that processRecord applies when reading.
        Object[] aoParams = new Object[] {
            value.getBlobValue(), value.getVarcharForBitDataValue()
        };

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_INSERT, aiParams, asParams, aoParams, error);
        // An insert that reports zero affected rows is treated as failure here, unlike the delete
        // methods, which return 0 without error.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpInsert);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsert);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Deletes by company and container and returns the affected-row count. A count of 0 is
     * returned as is, not treated as an error. The error text is a fixed English string rather
     * than a localized message.
     */
    public static int delByContainerId(IDBContext dbCtx, int companyId, int containerId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int containerIdArg = containerId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByContainerId, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(containerIdArg)
            }));
        }
        String error = "Failed to execute 'delByContainerId' on 'GenCtgCadCategoryDetail'.";

        // Binds companyId then containerId. No String or Object parameters are bound, so both of
        // those arrays are null.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERID, new int[] {
                companyId, containerId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelByContainerId);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByContainerId);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Binds the four ints in the order company, category, version, next version and returns the
     * number of rows removed, which may be 0.
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int categoryIdArg = categoryId;
        int versionIdArg = versionId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByIdVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(categoryIdArg), Conversions.intObject(versionIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'delByIdVersion' on 'GenCtgCadCategoryDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDVERSION, new int[] {
                companyId, categoryId, versionId, nextVersionId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelByIdVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByIdVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Takes the same four values in the same order as delByIdVersion but runs the DELBYIDGEVERSION
     * statement. Swapping its arguments with another delete method's arguments changes which rows
     * go.
     */
    public static int delByIdGEVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int categoryIdArg = categoryId;
        int versionIdArg = versionId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByIdGEVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(categoryIdArg), Conversions.intObject(versionIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'delByIdGEVersion' on 'GenCtgCadCategoryDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDGEVERSION, new int[] {
                companyId, categoryId, versionId, nextVersionId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelByIdGEVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByIdGEVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Deletes by company, category and next version id only, binding those three in that order,
     * and returns the affected-row count.
     */
    public static int delByIdNextVersion(IDBContext dbCtx, int companyId, int categoryId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int categoryIdArg = categoryId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByIdNextVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(categoryIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'delByIdNextVersion' on 'GenCtgCadCategoryDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDNEXTVERSION, new int[] {
                companyId, categoryId, nextVersionId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelByIdNextVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByIdNextVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Removes the rows matched by company and category through the DELBYID statement and returns
     * how many were affected. Zero is a normal result.
     */
    public static int delById(IDBContext dbCtx, int companyId, int categoryId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int categoryIdArg = categoryId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelById, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(categoryIdArg)
            }));
        }
        String error = "Failed to execute 'delById' on 'GenCtgCadCategoryDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID, new int[] {
                companyId, categoryId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelById);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelById);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Despite its name, the third bound value is the nextVersionId argument. The values go in the
     * order company, container, next version.
     */
    public static int delByContainerIdVersionId(IDBContext dbCtx, int companyId, int containerId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int containerIdArg = containerId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByContainerIdVersionId, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(containerIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgCadCategoryDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERIDVERSIONID, new int[] {
                companyId, containerId, nextVersionId
            }, (String[])null, (Object[])null, error);
        int result = resUpd;
        int resultCopy = resUpd;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), jpDelByContainerIdVersionId);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByContainerIdVersionId);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Expects at most one row. Example: no rows returns null, one row returns that object, and two
     * rows throw AustinException. Callers must handle a null result.
     */
    public static GenCtgCadCategoryDetail getByIdVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int categoryIdArg = categoryId;
        int versionIdArg = versionId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByIdVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(categoryIdArg), Conversions.intObject(versionIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'getByIdVersion' on 'GenCtgCadCategoryDetail'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDVERSION, new int[] {
            companyId, categoryId, versionId, nextVersionId
        }, (String[])null, (Object[])null);
        // The message is set before execute so a query failure carries this method's name.
        q.setErrMsg(error);
        GenCtgCadCategoryDetail res[] = (GenCtgCadCategoryDetail[])q.execute(inst());
        // The full result is read into an array before the count check, so every matching row is
        // mapped with processRecord even when the method then throws.
        if (res.length > 1) {
            throw (new AustinException("Too many values returned by GenCtgCadCategoryDetail.getByIdVersion(...)."));
        }
         
        GenCtgCadCategoryDetail result = (res.length == 1) ?
            res[0]:
            ((GenCtgCadCategoryDetail) (null));

        GenCtgCadCategoryDetail resultCopy = result;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetByIdVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByIdVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Like getByIdVersion but also filters by container. The five values bind in parameter order:
     * company, container, category, version, next version. Returns null for no match and throws
     * when more than one row matches.
     */
    public static GenCtgCadCategoryDetail getByIdCtgVersion(IDBContext dbCtx, int companyId, int containerId, int categoryId, int versionId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int containerIdArg = containerId;
        int categoryIdArg = categoryId;
        int versionIdArg = versionId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByIdCtgVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(containerIdArg), Conversions.intObject(categoryIdArg), Conversions.intObject(versionIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'getByIdCtgVersion' on 'GenCtgCadCategoryDetail'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDCTGVERSION, new int[] {
            companyId, containerId, categoryId, versionId, nextVersionId
        }, (String[])null, (Object[])null);
        q.setErrMsg(error);
        GenCtgCadCategoryDetail res[] = (GenCtgCadCategoryDetail[])q.execute(inst());
        // More than one match is an error rather than a pick, so the caller never silently gets an
        // arbitrary row.
        if (res.length > 1) {
            throw (new AustinException("Too many values returned by GenCtgCadCategoryDetail.getByIdCtgVersion(...)."));
        }
         
        GenCtgCadCategoryDetail result = (res.length == 1) ?
            res[0]:
            ((GenCtgCadCategoryDetail) (null));

        GenCtgCadCategoryDetail resultCopy = result;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetByIdCtgVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByIdCtgVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    /**
     * Returns every matching row in the order the query delivers them, as an array. The array is
     * empty, never null, when nothing matches.
     */
    public static GenCtgCadCategoryDetail[] getByContainerVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
        IDBContext context = dbCtx;
        int companyIdArg = companyId;
        int containerIdArg = containerId;
        int versionIdArg = versionId;
        int nextVersionIdArg = nextVersionId;

        try {
        try  {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByContainerVersion, null, null, new Object[] {
                context, Conversions.intObject(companyIdArg), Conversions.intObject(containerIdArg), Conversions.intObject(versionIdArg), Conversions.intObject(nextVersionIdArg)
            }));
        }
        String error = "Failed to execute 'getByContainerVersion' on 'GenCtgCadCategoryDetail'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYCONTAINERVERSION, new int[] {
            companyId, containerId, versionId, nextVersionId
        }, (String[])null, (Object[])null);
        q.setErrMsg(error);
        GenCtgCadCategoryDetail res[] = (GenCtgCadCategoryDetail[])q.execute(inst());
        GenCtgCadCategoryDetail result[] = res;

        GenCtgCadCategoryDetail resultCopy[] = res;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, jpGetByContainerVersion);
        }
        return result;

        } 
        catch (Exception e)
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByContainerVersion);
            }
            throw e;
        }

}
catch (Exception e)
{
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
}
    }

    static Class classCache;
    /**
     * One static part per traced member, built once in the static initializer and reused on every
     * call. The matching jp field is passed to Factory.makeJP and to the after-advice.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpGetTableName;
    private static final JoinPoint.StaticPart jpGetColumns;
    private static final JoinPoint.StaticPart jpGetIndexes;
    private static final JoinPoint.StaticPart jpGetIndexList;
    private static final JoinPoint.StaticPart jpGetIndexType;
    private static final JoinPoint.StaticPart jpIsIndexUnique;
    private static final JoinPoint.StaticPart jpGetIndexColumns;
    private static final JoinPoint.StaticPart jpGetDropSql;
    private static final JoinPoint.StaticPart jpGetCreateSql;
    private static final JoinPoint.StaticPart jpGetSynonymSql;
    private static final JoinPoint.StaticPart jpGetIndexDropSql;
    private static final JoinPoint.StaticPart jpGetIndexCreateSql;
    private static final JoinPoint.StaticPart jpInst;
    private static final JoinPoint.StaticPart jpProcess;
    private static final JoinPoint.StaticPart jpProcessRecord;
    private static final JoinPoint.StaticPart jpExecDynQuery;
    private static final JoinPoint.StaticPart jpInsert;
    private static final JoinPoint.StaticPart jpDelByContainerId;
    private static final JoinPoint.StaticPart jpDelByIdVersion;
    private static final JoinPoint.StaticPart jpDelByIdGEVersion;
    private static final JoinPoint.StaticPart jpDelByIdNextVersion;
    private static final JoinPoint.StaticPart jpDelById;
    private static final JoinPoint.StaticPart jpDelByContainerIdVersionId;
    private static final JoinPoint.StaticPart jpGetByIdVersion;
    private static final JoinPoint.StaticPart jpGetByIdCtgVersion;
    private static final JoinPoint.StaticPart jpGetByContainerVersion;

    static{
        // Any Throwable here, including the checked ClassNotFoundException from Class.forName, is
        // rethrown unchanged. Java wraps a non-Error thrown from a static initializer in
        // ExceptionInInitializerError, and later uses of the class then fail.
        try {
        // The Factory is tied to this class by name, so the string must match the class's fully
        // qualified name or Class.forName fails.
        Factory factory = new Factory("GenCtgCadCategoryDetailTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable"));
        // Assigned before _inst is created further down, because the constructor's traced branch
        // reads jpConstructor.
        jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", ""), 143);
        jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.lang.String"), 50);
        jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.lang.String"), 115);
        jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 265);
        jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail"), 287);
        jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;"), 311);
        jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 340);
        jpDelByContainerId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByContainerId", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:containerId:", "com.ibm.ccd.common.error.AustinException:", "int"), 379);
        jpDelByIdVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByIdVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:categoryId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 398);
        jpDelByIdGEVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByIdGEVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:categoryId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 419);
        jpDelByIdNextVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByIdNextVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:companyId:categoryId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 440);
        jpDelById = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:categoryId:", "com.ibm.ccd.common.error.AustinException:", "int"), 460);
        jpDelByContainerIdVersionId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByContainerIdVersionId", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:companyId:containerId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 479);
        jpGetByIdVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByIdVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:categoryId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail"), 499);
        jpGetByIdCtgVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByIdCtgVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:int:", "dbCtx:companyId:containerId:categoryId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail"), 528);
        jpGetByContainerVersion = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByContainerVersion", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:containerId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;"), 558);
        jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.util.ArrayList"), 58);
        jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.util.HashMap"), 64);
        jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.util.ArrayList"), 70);
        jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.lang.String"), 97);
        jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable", "", "", "", "java.lang.String"), 106);
        m_currentValue = -1;
        m_lastAllocatedValue = -1;
        // Created after the static parts and before the collections. The constructor reads only
        // jpConstructor and GenCtgCadCategoryDetail.EMPTY_ARRAY, so this order is enough.
        _inst = new GenCtgCadCategoryDetailTable();
        // Fresh, empty containers, filled by the statements that follow. They are not
        // synchronized, so later changes made by callers are not guarded.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        // Each column gets its own new HashMap, which is needed because the list keeps a reference
        // to it. Integer columns carry LENGTH "9, 0", and the two binary columns carry an empty
        // LENGTH.
        HashMap info = new HashMap();
        info.put("NAME", "cad_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_category_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_container_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_blob");
        info.put("TYPE", "blob (1G)");
        info.put("LENGTH", "");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_next_version_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cad_bit_varchar");
        info.put("TYPE", "long varchar for bit data");
        info.put("LENGTH", "");
        tableColumns.add(info);
        // Each DDL string starts with a newline and is stored as plain text for the getters.
        // Nothing here executes it.
        tableInfo.put("DROP_STMT", "\n drop table tctg_cad_category_detail;");
        // The column list here must stay in the same order as tableColumns and the positions read
        // by processRecord.
        tableInfo.put("CREATE_STMT", "\n create table tctg_cad_category_detail\n ( \n     cad_company_id                integer,\n     cad_category_id               integer,\n     cad_container_id              integer,\n     cad_blob                      blob (1G),\n     cad_version_id                integer,\n     cad_next_version_id           integer,\n     cad_bit_varchar               long varchar for bit data\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cad;\n create synonym cad for tctg_cad_category_detail;\n \n ");
        // ICTG_CAD_0 leads with category id and ICTG_CAD_1 leads with container id. Both cover the
        // same five columns, kept in upper case here while the DDL uses lower case.
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        indexColumns.add("CAD_CATEGORY_ID");
        indexColumns.add("CAD_NEXT_VERSION_ID");
        indexColumns.add("CAD_VERSION_ID");
        indexColumns.add("CAD_CONTAINER_ID");
        indexColumns.add("CAD_COMPANY_ID");
        // The same upper-case key goes into indexes, indexList and indexInfo. A mismatch would
        // make getIndexColumns and getIndexType disagree for that name.
        indexes.put("ICTG_CAD_0", indexColumns);
        indexList.add("ICTG_CAD_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cad_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_cad_0 on tctg_cad_category_detail (\n         cad_category_id,\n         cad_next_version_id,\n         cad_version_id,\n         cad_container_id,\n         cad_company_id\n )\n {0};");
        indexInfo.put("ICTG_CAD_0", indexStructure);
        // New objects are required because indexes and indexInfo keep references to the previous
        // ones. Reusing them would overwrite ICTG_CAD_0's columns and DDL.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CAD_CONTAINER_ID");
        indexColumns.add("CAD_NEXT_VERSION_ID");
        indexColumns.add("CAD_VERSION_ID");
        indexColumns.add("CAD_CATEGORY_ID");
        indexColumns.add("CAD_COMPANY_ID");
        indexes.put("ICTG_CAD_1", indexColumns);
        indexList.add("ICTG_CAD_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cad_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_cad_1 on tctg_cad_category_detail (\n         cad_container_id,\n         cad_next_version_id,\n         cad_version_id,\n         cad_category_id,\n         cad_company_id\n )\n {0};");
        indexInfo.put("ICTG_CAD_1", indexStructure);
        // With -1 as the int default, a stored -1 and a SQL NULL both come out of processRecord as
        // -1 and cannot be told apart.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;
        CONTAINER_ID_DEFAULT_VALUE = -1;
        BLOB_DEFAULT_VALUE = null;
        VERSION_ID_DEFAULT_VALUE = -1;
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;
        BIT_VARCHAR_DEFAULT_VALUE = null;
        }
        catch (Throwable thrown) {
            // The throw keyword makes the catch block complete abruptly, which Java requires so
            // the static final join point fields count as definitely assigned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable propagates
        // with its own type. The RuntimeException return type exists only so callers can write
        // throw in front of the call.
        throw (T) thrown;
    }

}
