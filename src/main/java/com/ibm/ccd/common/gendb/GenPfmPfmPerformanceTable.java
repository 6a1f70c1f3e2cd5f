/*
 * Maps the tpfm_pfm_performance table, which has six integer columns, to GenPfmPfmPerformance
 * rows. Static blocks describe the columns and hold the drop, create and synonym SQL, and the
 * instance methods hand that metadata to IGenDBTable callers. Reads go through the one instance
 * returned by inst(): each static query method builds an IQuery from a QueryXML key or a raw SQL
 * string and passes inst() as the IRsProcessor, and process() turns each ResultSet row into a
 * record through processRecord(). insert() binds a record's six fields in column order and turns
 * zero affected rows into an AustinException. Column position is the shared contract: the order of
 * tableColumns, the create statement, processRecord's getInt indexes and insert's parameter array
 * all agree, so a change to one must be made in all four.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as both the table descriptor (IGenDBTable) and the row mapper (IRsProcessor). All of its
 * metadata lives in static fields, so every instance, including the shared one in _inst, returns
 * the same collections and strings.
 */
public class GenPfmPfmPerformanceTable implements IRsProcessor, IGenDBTable {

    private final static Logger logger = Logger.getLogger(GenPfmPfmPerformanceTable.class.getName());
    /**
     * Maps an index name to its column list, read by getIndexes and getIndexColumns. Nothing in
     * this class adds entries, so while it stays empty getIndexColumns returns null for any name.
     */
    public static java.util.HashMap indexes = new java.util.HashMap();
    /**
     * Returned as is by getIndexList. It is public and mutable, so a change made through that
     * getter is seen by every caller.
     */
    public static java.util.ArrayList indexList = new java.util.ArrayList();
    /**
     * Holds one HashMap per column with NAME, TYPE and LENGTH keys, in the same order as the
     * create statement and the positional reads in processRecord. getColumns returns this list
     * itself, not a copy.
     */
    public static java.util.ArrayList tableColumns = new java.util.ArrayList();
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT strings read by getDropSql, getCreateSql
     * and getSynonymSql. The field is not final, which is why those getters test it for null.
     */
    public static java.util.HashMap tableInfo = new java.util.HashMap();
    /**
     * Maps an index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT keys, as read by
     * getIndexType, getIndexDropSql and getIndexCreateSql. When a name has no entry, each of those
     * getters returns null.
     */
    public static java.util.HashMap indexInfo = new java.util.HashMap();

    final static int UNSET_OWN_CURRENT_VALUE = -1;
    final static int SEQUENCE_INCREMENT = 1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Template array handed to ArrayList.toArray in process. Its component type fixes the runtime
     * type of the returned array, which is what lets callers cast the Object result to
     * GenPfmPfmPerformance[].
     */
    private Object[] _arrayTypeObj;
    /**
     * Shared processor returned by inst(). It is assigned only at the end of the last static
     * block, so it is still null while the earlier static initialisers run.
     */
    private static GenPfmPfmPerformanceTable _inst;

    static {
        // Builds the six column descriptors in table order. LENGTH is empty for every one because
        // all six columns are integers; a column added or moved here must also be added or moved
        // in CREATE_STMT, processRecord and insert.
        HashMap colDetail;
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_index");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_nref");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_max");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_min");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_count");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        colDetail = new HashMap();
        colDetail.put("NAME", "pfm_total");
        colDetail.put("TYPE", "integer");
        colDetail.put("LENGTH", "");
        tableColumns.add(colDetail);
        tableInfo.put("DROP_STMT", "\n drop table tpfm_pfm_performance;");
        // The create statement ends with a {0} placeholder after the closing parenthesis.
        // getCreateSql returns the string with the placeholder still in it, so the caller decides
        // what is put there.
        tableInfo.put("CREATE_STMT", "\n create table tpfm_pfm_performance\n"
                + " (" + " \n     pfm_index                     integer,\n"
                + "     pfm_nref                      integer,\n"
                + "     pfm_max                       integer,\n"
                + "     pfm_min                       integer,\n"
                + "     pfm_count                     integer,\n"
                + "     pfm_total                     integer\n"
                + " ) {0};\n" + " \n " + "");
        // Holds two statements in one string: the synonym pfm is dropped and then recreated to
        // point at tpfm_pfm_performance, so the table can also be referred to as pfm.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym pfm;\n"
                + " create synonym pfm for tpfm_pfm_performance;\n \n " + "");

    }

    /**
     * Values that processRecord puts in place of SQL NULL, one per column. They hold 0 until the
     * static block near the end of the class sets all six to -1 during class initialisation.
     */
    public static int INDEX_DEFAULT_VALUE;
    public static int NREF_DEFAULT_VALUE;
    public static int MAX_DEFAULT_VALUE;
    public static int MIN_DEFAULT_VALUE;
    public static int COUNT_DEFAULT_VALUE;
    public static int TOTAL_DEFAULT_VALUE;

    /**
     * Returns the physical table name, the one used in the drop and create statements, not the pfm
     * synonym.
     */
    public String getTableName() {
        // The before and afterReturning hooks run only when WPCAllTracing.ajc$if_1() is true. The
        // result is held in a final local so the after hook can log it before it is returned, and
        // the other methods repeat this pattern.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_1, this, this));
        }
        final String ajc$result = "tpfm_pfm_performance";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_1);
        }
        return ajc$result;
    }

    /**
     * Returns the static tableColumns list itself, so a caller that modifies it changes the column
     * metadata for every user of this class.
     */
    public java.util.ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this));
        }
        // this.tableColumns reads the static field through the instance, so every instance gives
        // back the same list.
        final java.util.ArrayList ajc$result = this.tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_2);
        }
        return ajc$result;
    }

    /**
     * Returns the shared indexes map, which is the same map that getIndexColumns reads.
     */
    public java.util.HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_3, this, this));
        }
        final java.util.HashMap ajc$result = this.indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_3);
        }
        return ajc$result;
    }

    /**
     * Returns the shared indexList, with the same sharing as getColumns.
     */
    public java.util.ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_4, this, this));
        }
        final java.util.ArrayList ajc$result = this.indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_4);
        }
        return ajc$result;
    }

    /**
     * Looks the name up in indexInfo and returns its TYPE string. An unknown name yields null
     * rather than an exception; because HashMap accepts a null key, a null name also yields null
     * unless such a key was stored.
     */
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_5, this, this, indexName));
        }
        final String ajc$result;
        java.util.HashMap indexStructure = (java.util.HashMap) indexInfo.get(indexName);
        ajc$result = (indexStructure != null ? (String) indexStructure.get("TYPE") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_5);
        }
        return ajc$result;
    }

    /**
     * Returns true only for the TYPE values UNIQUE_INDEX and UNIQUE_KEY. For example, an index
     * whose TYPE is UNIQUE_KEY gives true, while any other type, or a name missing from indexInfo,
     * gives false.
     */
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_6, this, this, indexName));
        }
        final boolean ajc$result;
        {
            String type = getIndexType(indexName);
            // The literals are the receivers of equals, so a null type from getIndexType simply
            // compares false instead of throwing a NullPointerException.
            ajc$result = ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                                .booleanObject(ajc$result), ajc$tjp_6);
            }
            return ajc$result;
        }
    }

    /**
     * Returns the column list stored under the name in indexes, or null when the name has no
     * entry.
     */
    public java.util.ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_7, this, this, indexName));
        }
        final java.util.ArrayList ajc$result;
        // Goes through getIndexes() rather than the field, so when tracing is on one call also
        // produces a nested trace entry for getIndexes.
        ajc$result = (java.util.ArrayList) getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_7);
        }
        return ajc$result;
    }

    /**
     * Returns the raw DROP_STMT string from tableInfo. It yields null if the map has been set to
     * null or no longer holds the key.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_8, this, this));
        }
        final String ajc$result;
        ajc$result = (tableInfo != null ? (String) tableInfo.get("DROP_STMT") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_8);
        }
        return ajc$result;
    }

    /**
     * Returns CREATE_STMT unchanged, including its {0} placeholder, under the same null rules as
     * getDropSql.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_9, this, this));
        }
        final String ajc$result;
        ajc$result = (tableInfo != null ? (String) tableInfo.get("CREATE_STMT") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_9);
        }
        return ajc$result;
    }

    /**
     * Returns SYNONYM_STMT, which holds both the drop and the create of the synonym, under the
     * same null rules.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_10, this, this));
        }
        final String ajc$result;
        ajc$result = (tableInfo != null ? (String) tableInfo.get("SYNONYM_STMT") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_10);
        }
        return ajc$result;
    }

    /**
     * Uses the same indexInfo lookup as getIndexType but reads DROP_STMT, returning null for an
     * index with no entry.
     */
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_11, this, this, indexName));
        }
        final String ajc$result;
        java.util.HashMap indexStructure = (java.util.HashMap) indexInfo.get(indexName);
        ajc$result = (indexStructure != null ? (String) indexStructure.get("DROP_STMT") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_11);
        }
        return ajc$result;
    }

    /**
     * Same lookup again, reading CREATE_STMT, with null for an unknown index name.
     */
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_12, this, this, indexName));
        }
        final String ajc$result;
        java.util.HashMap indexStructure = (java.util.HashMap) indexInfo.get(indexName);
        ajc$result = (indexStructure != null ? (String) indexStructure.get("CREATE_STMT") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_12);
        }
        return ajc$result;
    }

    /**
     * Every query method in this class passes this instance to IQuery.execute, so its process()
     * maps the rows of all of them. process keeps its working list in a local variable, so
     * separate calls on this one object do not share rows.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(ajc$tjp_13, null, null));
        }
        // Returns the instance created at the end of static initialisation, never a new one.
        final GenPfmPfmPerformanceTable ajc$result = _inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                            ajc$tjp_13);
        }
        return ajc$result;
    }

    /**
     * Reads the ResultSet from its current position to the end and maps each row through
     * processRecord. It returns the rows as a GenPfmPfmPerformance[] typed as Object; for example,
     * a three-row result gives a three-element array in result-set order.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                    Factory.makeJP(ajc$tjp_14, this, this, rs));
                }
                final Object ajc$result;
                ArrayList results = new ArrayList();
                int iteration = 0;
                // The current thread's perf log brackets the read loop under the label
                // RsProcessor::ReadingResultSet. The begin and end calls must keep the same label
                // so the iteration is recorded as one.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                while (rs.next()) {
                    ++iteration;
                    GenPfmPfmPerformance record = GenPfmPfmPerformanceTable.processRecord(rs);
                    // A row for which processRecord returns null is left out, so the array length
                    // counts only the kept rows and not the loop's iteration count.
                    if (record != null) {
                        results.add(record);
                    }
                }
                // ArrayList.toArray builds an array of the template's runtime type when the
                // template is too short, and reuses the template when it is long enough. With zero
                // rows, therefore, the shared GenPfmPfmPerformance.EMPTY_ARRAY instance itself is
                // returned, so callers should not write into the result.
                final Object res = results.toArray(_arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                        .endIteration("RsProcessor::ReadingResultSet");
                ajc$result = (Object) res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_14);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Builds one record from the current row, reading columns 1 to 6 by position in the order
     * index, nref, max, min, count, total. It does not move the cursor, so the caller must already
     * have positioned it with next(). Column names in the query are ignored; only their order
     * counts.
     */
    public static GenPfmPfmPerformance processRecord(ResultSet rs)
            throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_15, null, null, rs));
                }
                final GenPfmPfmPerformance ajc$result;
                // SQL NULL columns are mapped to the *_DEFAULT_VALUE constants
                int defaultValue = 0;
                // ResultSet.getInt returns 0 for SQL NULL, so wasNull is consulted only when the
                // value read is 0, and it must come right after that column's getInt. Java
                // evaluates constructor arguments left to right, which keeps each wasNull tied to
                // the column just read. For example, a stored 42 gives 42 with no wasNull call, a
                // stored 0 gives 0, and NULL gives -1.
                GenPfmPfmPerformance rowValue = new GenPfmPfmPerformance(
                        ((defaultValue = rs.getInt(1)) == 0 ? (rs.wasNull() ? INDEX_DEFAULT_VALUE : defaultValue)
                        : defaultValue), ((defaultValue = rs.getInt(2)) == 0 ? (rs.wasNull()
                        ? NREF_DEFAULT_VALUE : defaultValue) : defaultValue),
                        ((defaultValue = rs.getInt(3)) == 0 ? (rs.wasNull() ? MAX_DEFAULT_VALUE : defaultValue)
                        : defaultValue), ((defaultValue = rs.getInt(4)) == 0 ? (rs.wasNull()
                        ? MIN_DEFAULT_VALUE : defaultValue) : defaultValue),
                        ((defaultValue = rs.getInt(5)) == 0 ? (rs.wasNull()
                        ? COUNT_DEFAULT_VALUE : defaultValue) : defaultValue),
                        ((defaultValue = rs.getInt(6)) == 0 ? (rs.wasNull()
                        ? TOTAL_DEFAULT_VALUE : defaultValue) : defaultValue));
                ajc$result = (GenPfmPfmPerformance) rowValue;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_15);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * Runs a caller-built SQL string instead of a QueryXML key. Because processRecord reads by
     * position, the query must select the six columns in table order, or the fields are filled
     * from the wrong columns.
     */
    public static GenPfmPfmPerformance[] execDynQuery(
            IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
                }
                final GenPfmPfmPerformance[] ajc$result;
                // The cast holds because execute hands back what inst().process returned, an array
                // built from the GenPfmPfmPerformance template.
                ajc$result = (com.ibm.ccd.common.gendb.GenPfmPfmPerformance[]) dbCtx.newQuery(query).execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_16);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_16);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Inserts one record and returns the affected-row count from executeUpdate. A count of 0
     * becomes an AustinException carrying the same localized message, so a normal return is never
     * 0.
     */
    public static int insert(
            IDBContext dbCtx,
            GenPfmPfmPerformance argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
                }
                final int ajc$result;
                // The localized failure message is built before the update so the same text can be
                // passed to executeUpdate and reused for the exception when no row is inserted.
                String errMsg = AustinContext.getCurrentContext()
                        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                 new Object[]{"GenPfmPfmPerformance"}).toString();
                // The values go in table column order. The trailing comma in the initializer is
                // legal Java and adds no seventh element.
                final int[] params = {argVal.getIndex(),
                                    argVal.getNref(),
                                    argVal.getMax(),
                                    argVal.getMin(),
                                    argVal.getCount(),
                                    argVal.getTotal(),

                             };
                final int insertedRecords =  dbCtx.executeUpdate(QueryXML.GEN_PFM_PFM_PERFORMANCE_INSERT
                                ,  params
                                , (String[]) null
                                , (Object[]) null
                                , errMsg);
                // The AustinException thrown here passes through both handlers below, so it is
                // traced like any other failure.
                if (insertedRecords==0){
                    throw new AustinException(errMsg);
                }
                ajc$result = (int) insertedRecords;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                                    .intObject(ajc$result), ajc$tjp_17);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_17);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Fetches the rows whose index column matches. The result is an array because this class's
     * metadata declares no unique index, so more than one row can match.
     */
    public static GenPfmPfmPerformance[] getById(
            IDBContext dbCtx,
            int index) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_18, null, null, dbCtx, Conversions.intObject(index)));
                }
                final GenPfmPfmPerformance[] ajc$result;
                // The index value is the only bind value for the GETBYID statement.
                final int[] params = {index};
                // Unlike the message in insert, this is fixed English text. It is attached with
                // setErrMsg after the query is built rather than passed to newQuery.
                final String errMsg = "Failed to execute 'getById' on 'GenPfmPfmPerformance'.";

                IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYID
                                , params
                                , (String[]) null
                                , (Object[]) null);
                q.setErrMsg(errMsg);
                final GenPfmPfmPerformance[] res = (GenPfmPfmPerformance[]) q.execute(inst());
                ajc$result = (GenPfmPfmPerformance[]) res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_18);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_18);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Narrows the lookup to rows that match both index and nref. The order of params, index first
     * and then nref, must match the bind positions of the GETBYIDINDEX statement.
     */
    public static GenPfmPfmPerformance[] getByIdIndex(
            IDBContext dbCtx,
            int index,
            int nref) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_19, null, null, new Object[]{dbCtx,
                                            Conversions.intObject(index), Conversions.intObject(nref)}));
                }
                final GenPfmPfmPerformance[] ajc$result;
                final int[] params = {index, nref};
                final String errMsg = "Failed to execute 'getByIdIndex' on 'GenPfmPfmPerformance'.";

                IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX
                                , params
                                , (String[]) null
                                , (Object[]) null);
                q.setErrMsg(errMsg);
                final GenPfmPfmPerformance[] res = (GenPfmPfmPerformance[]) q.execute(inst());
                ajc$result = (GenPfmPfmPerformance[]) res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_19);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_19);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Reads the whole table through the GETALL statement, and each row is mapped by the shared
     * processor in the same way as in the keyed lookups.
     */
    public static GenPfmPfmPerformance[] getAll(IDBContext dbCtx)
            throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_20, null, null, dbCtx));
                }
                final GenPfmPfmPerformance[] ajc$result;
                // params is null because there is no key value to bind.
                final int[] params = null;
                final String errMsg = "Failed to execute 'getAll' on 'GenPfmPfmPerformance'.";

                IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETALL
                                , params
                                , (String[]) null
                                , (Object[]) null);
                q.setErrMsg(errMsg);
                final GenPfmPfmPerformance[] res = (GenPfmPfmPerformance[]) q.execute(inst());
                ajc$result = (GenPfmPfmPerformance[]) res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result,
                                    ajc$tjp_20);
                }
                return ajc$result;
            } catch (java.lang.Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_20);
                }
                throw ex;
            }
        } catch (java.lang.Exception ex) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    static  {
        // Sets every NULL substitute to -1. This block runs during class initialisation, before
        // inst() or any query method can be called, so processRecord does not see the 0 these
        // fields hold before it.
        INDEX_DEFAULT_VALUE = -1;
        NREF_DEFAULT_VALUE = -1;
        MAX_DEFAULT_VALUE = -1;
        MIN_DEFAULT_VALUE = -1;
        COUNT_DEFAULT_VALUE = -1;
        TOTAL_DEFAULT_VALUE = -1;
    }

    /**
     * Static join point descriptors, one per traced member. As the makeSJP calls below show,
     * ajc$tjp_0 is the constructor and ajc$tjp_1 to ajc$tjp_20 follow the methods in declaration
     * order, from getTableName to getAll.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;

    // join point descriptors for the tracing aspects; the shared instance is created once they exist
    static {
        // The descriptors are assigned out of numeric order, which does not matter because none is
        // read until a traced member runs. The constructor, which reads ajc$tjp_0, is the first
        // such member, and it runs only at the end of this block.
        Factory factory = new Factory("GenPfmPfmPerformanceTable.java", GenPfmPfmPerformanceTable.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", ""), 143);
        ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.lang.String"), 50);
        ajc$tjp_10 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.lang.String"), 115);
        ajc$tjp_11 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        ajc$tjp_12 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        ajc$tjp_13 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        ajc$tjp_14 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 213);
        ajc$tjp_15 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPfmPfmPerformance"), 235);
        ajc$tjp_16 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPfmPerformance;"), 258);
        ajc$tjp_17 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPfmPfmPerformance:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 286);
        ajc$tjp_18 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:index:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPfmPerformance;"), 322);
        ajc$tjp_19 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getByIdIndex", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:index:nref:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPfmPerformance;"), 343);
        ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.util.ArrayList"), 58);
        ajc$tjp_20 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getAll", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPfmPerformance;"), 365);
        ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.util.HashMap"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.util.ArrayList"), 70);
        ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        ajc$tjp_7 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        ajc$tjp_8 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.lang.String"), 97);
        ajc$tjp_9 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable", "", "", "", "java.lang.String"), 106);
        // Creating the instance last also means the column metadata, the SQL strings and the -1
        // defaults from the earlier static blocks are already in place when it first exists.
        _inst = new GenPfmPfmPerformanceTable();
    }

	/**
	 * The constructor is public, so other code can create more instances. Each one shares the
	 * static metadata and holds its own reference to the same template array.
	 */
	public GenPfmPfmPerformanceTable() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
		      this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Setting the template here lets process return a correctly typed array. The tracing hook
		// above runs before this assignment, so it sees the field still null.
		_arrayTypeObj = GenPfmPfmPerformance.EMPTY_ARRAY;
	}

}
