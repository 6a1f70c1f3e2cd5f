/*
 * Maps rows of the two-column table tque_qtm_que_type_message_map, a queue-type string and an
 * integer message-type id, to GenQueQtmQueTypeMessageMap objects and writes or deletes them. Each
 * static data-access method fills int and String parameter arrays, hands a QueryXML statement to
 * the IDBContext and passes the shared instance from inst() as the result-set processor. That
 * processor's process walks the ResultSet and turns each row into an object through processRecord.
 * The static initializer builds the column, index and DDL metadata once, and the IGenDBTable
 * getters only read it back. Each public method runs tracing hooks that fire only while
 * WPCAllTracing.ajc$if_1() returns true.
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
 * Serves two roles. As IGenDBTable it describes the table's columns, indexes and create, drop and
 * synonym SQL. As IRsProcessor it converts query results into typed row objects.
 */
public class GenQueQtmQueTypeMessageMapTable implements IRsProcessor, IGenDBTable {
    /**
     * Assigned in the static initializer; no method shown here writes to it.
     */
    private static Logger logger;

    /**
     * inst() returns the one instance that the static initializer creates with this constructor,
     * and every query method below reuses that instance.
     */
    public GenQueQtmQueTypeMessageMapTable() {
        // The hook receives tjpConstructor, so the static initializer must assign that field
        // before it creates the instance.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
        // The array type given to toArray in process. The casts to GenQueQtmQueTypeMessageMap[] in
        // the query methods work only if this empty array has that element type.
        arrayTypeObj = GenQueQtmQueTypeMessageMap.EMPTY_ARRAY;
    }

    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetTableName, this, this));
        }
        // A fixed physical table name. It matches the name used in the CREATE, DROP and SYNONYM
        // statements stored in tableInfo.
        final Object _ret = "tque_qtm_que_type_message_map";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetTableName);
        }
        return (String) _ret;
    }

    /**
     * Returns the shared static list itself, so a change the caller makes to it changes what every
     * later caller sees.
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetColumns, this, this));
        }
        // Each element is a map with NAME, TYPE and LENGTH keys, in column order: qtm_queue_type
        // first, then qtm_msg_type_id.
        final Object _ret = tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetColumns);
        }
        return (ArrayList) _ret;
    }

    /**
     * Maps an upper-case index name to its ordered list of upper-case column names.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexes, this, this));
        }
        final Object _ret = indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexes);
        }
        return (HashMap) _ret;
    }

    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexList, this, this));
        }
        // Holds index names in the order the initializer added them, IQUE_QTM_0 and then
        // IQUE_QTM_1, so a caller can iterate deterministically even though indexes is a HashMap.
        final Object _ret = indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexList);
        }
        return (ArrayList) _ret;
    }

    /**
     * The lookup is case-sensitive. "IQUE_QTM_0" gives "NON_UNIQUE_INDEX", while "ique_qtm_0" or
     * any unknown name gives null.
     */
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexType, this, this, indexName));
        }
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        final Object _ret;
        // An unknown index has no structure map, so null is returned here instead of letting
        // indexStructure.get throw a NullPointerException.
        if (indexStructure != null)
            _ret = (String) indexStructure.get("TYPE");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexType);
        }
        return (String) _ret;
    }

    /**
     * Derives uniqueness only from the TYPE string that getIndexType returns.
     */
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpIsIndexUnique, this, this, indexName));
        }
        String type = getIndexType(indexName);
        final boolean _ret;
        // The constants are the receivers of equals, so a null type from an unknown index gives
        // false instead of throwing. Both indexes defined here are NON_UNIQUE_INDEX, so the method
        // returns false for each of them.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            _ret = true;
        else
            _ret = false;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_ret), tjpIsIndexUnique);
        }
        return _ret;
    }

    /**
     * Goes through getIndexes() rather than the field, so a getIndexes call is traced as well.
     * Returns null for a name that is not a key, for example a lower-case one.
     */
    public ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexColumns, this, this, indexName));
        }
        final Object _ret = (ArrayList) getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexColumns);
        }
        return (ArrayList) _ret;
    }

    /**
     * The statement text comes from tableInfo. A null tableInfo gives null instead of a
     * NullPointerException.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetDropSql, this, this));
        }
        final Object _ret;
        if (tableInfo != null)
            _ret = (String) tableInfo.get("DROP_STMT");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetDropSql);
        }
        return (String) _ret;
    }

    /**
     * The returned CREATE text ends the column list with a literal {0} placeholder that this class
     * leaves unfilled.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetCreateSql, this, this));
        }
        final Object _ret;
        if (tableInfo != null)
            _ret = (String) tableInfo.get("CREATE_STMT");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetCreateSql);
        }
        return (String) _ret;
    }

    /**
     * The returned script first drops synonym qtm and then creates it for the table, so running it
     * re-points the synonym.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSynonymSql, this, this));
        }
        final Object _ret;
        if (tableInfo != null)
            _ret = (String) tableInfo.get("SYNONYM_STMT");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetSynonymSql);
        }
        return (String) _ret;
    }

    /**
     * Same lookup as getIndexType but reads the DROP_STMT key, for example "drop index
     * ique_qtm_1;" for "IQUE_QTM_1". An unknown name gives null.
     */
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexDropSql, this, this, indexName));
        }
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        final Object _ret;
        if (indexStructure != null)
            _ret = (String) indexStructure.get("DROP_STMT");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexDropSql);
        }
        return (String) _ret;
    }

    /**
     * Returns the CREATE INDEX text with its {0} placeholder left in. An unknown name gives null.
     */
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetIndexCreateSql, this, this, indexName));
        }
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        final Object _ret;
        if (indexStructure != null)
            _ret = (String) indexStructure.get("CREATE_STMT");
        else
            _ret = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetIndexCreateSql);
        }
        return (String) _ret;
    }

    /**
     * Returns the single processor built in the static initializer. execDynQuery, getByQueueType
     * and getByMsgTypeIdAndQueueType pass it to IQuery.execute.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpInst, null, null));
        }
        final Object _ret = instance;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpInst);
        }
        return instance;
    }

    /**
     * Called by IQuery.execute with the open ResultSet. It reads forward until next() returns
     * false and returns an array, which is empty when there are no rows.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // The inner catch reports the exception to the per-method trace only when tracing is on.
        // The outer catch always reports to WPCAllExceptionTracing. Rethrowing a variable of
        // static type Exception still compiles against the declared AustinException and
        // SQLException, because Java rethrows the precise types the try body can throw.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpProcess, this, this, rs));
                }
                ArrayList arr = new ArrayList();
                int count = 0;
                // The perf log belongs to the current thread's ThreadResource, so timings from
                // concurrent queries are recorded separately.
                ThreadResource res = ThreadResource.getResourceForCurrentThread();
                GenQueQtmQueTypeMessageMap record;
                // beginIteration runs once in the loop initializer, and the matching endIteration
                // runs only after the array has been built.
                for (res.getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); rs.next(); count++)
                    if ((record = processRecord(rs)) != null) {
                        arr.add(record);
                    }

                // Copies the collected rows into an array typed after arrayTypeObj; see the note
                // at the constructor.
                final Object _ret = arr.toArray(arrayTypeObj);
                res.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpProcess);
                }
                return _ret;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpProcess);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Public and static, so rows can be converted outside process. It reads columns by position,
     * so a query must return the queue type first and the message-type id second.
     */
    public static GenQueQtmQueTypeMessageMap processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpProcessRecord, null, null, rs));
                }
                String strVal = rs.getString(1);
                // A SQL NULL queue type becomes QUEUE_TYPE_DEFAULT_VALUE, which the static
                // initializer assigns the empty string.
                strVal = strVal != null ? strVal : QUEUE_TYPE_DEFAULT_VALUE;
                // For a SQL NULL, getInt returns 0, so 0 alone cannot tell NULL apart from a
                // stored zero.
                int intVal = rs.getInt(2);
                // wasNull applies to the most recent getInt(2), so it must be called here, before
                // any other column is read. A stored 7 stays 7 and wasNull is skipped. A stored 0
                // with wasNull false stays 0. A NULL gives MSG_TYPE_ID_DEFAULT_VALUE, which is -1.
                intVal = intVal != 0 ? intVal : rs.wasNull() ? MSG_TYPE_ID_DEFAULT_VALUE : intVal;
                GenQueQtmQueTypeMessageMap rowValue = new GenQueQtmQueTypeMessageMap(strVal, intVal);
                final Object _ret = rowValue;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpProcessRecord);
                }
                return rowValue;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpProcessRecord);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Runs caller-supplied SQL text as given and maps each row through processRecord. The select
     * list must therefore put the queue type in column 1 and an integer id in column 2.
     */
    public static GenQueQtmQueTypeMessageMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecDynQuery, null, null, dbCtx, query));
                }
                // newQuery here takes only the query text, so no parameter arrays are bound.
                final GenQueQtmQueTypeMessageMap[] _ret = (GenQueQtmQueTypeMessageMap[]) dbCtx.newQuery(query).execute(GenQueQtmQueTypeMessageMapTable.inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpExecDynQuery);
                }
                return _ret;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpExecDynQuery);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Returns the update count from executeUpdate. A count of 0 is turned into an AustinException,
     * so a normal return is always non-zero.
     */
    public static int insert(IDBContext dbCtx, GenQueQtmQueTypeMessageMap argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpInsert, null, null, dbCtx, argVal));
                }
                GenQueQtmQueTypeMessageMap value = argVal;
                // The localized error text is built before the update runs, even on success,
                // because executeUpdate receives it and the zero-count branch throws it. A null
                // argVal gives a NullPointerException at getMsgTypeId, which passes through both
                // catch blocks and is rethrown.
                String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
                    "GenQueQtmQueTypeMessageMap"
                }).toString();
                // Parameters travel in separate arrays by type: the int array carries the
                // message-type id and the String array the queue type. The object array is null
                // because this statement has no other parameters.
                int aiParams[] = {
                    value.getMsgTypeId()
                };
                String asParams[] = {
                    value.getQueueType()
                };
                Object aoParams[] = (Object[])null;
                int resUpd = 0;
                // The assignment inside the condition keeps the count for the return value while
                // testing it for zero.
                if ((resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error)) == 0)
                    throw new AustinException(error);
                final int _ret = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(_ret), tjpInsert);
                }
                return _ret;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpInsert);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Returns every mapping row for one queue type. The array is empty, not null, when nothing
     * matches.
     */
    public static GenQueQtmQueTypeMessageMap[] getByQueueType(IDBContext dbCtx, String queueType) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetByQueueType, null, null, dbCtx, queueType));
                }
                // A null int array tells newQuery that this statement binds no integer parameters;
                // the only parameter is the queue type in the String array.
                int aiParams[] = null;
                String asParams[] = {
                    queueType
                };
                Object aoParams[] = (Object[])null;
                String error = "Failed to execute 'getByQueueType' on 'GenQueQtmQueTypeMessageMap'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE, aiParams, asParams, aoParams);
                // The error text is attached to the query object for the call to execute that
                // follows.
                q.setErrMsg(error);
                GenQueQtmQueTypeMessageMap rc[] = (GenQueQtmQueTypeMessageMap[])q.execute(GenQueQtmQueTypeMessageMapTable.inst());
                final Object _ret = rc;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetByQueueType);
                }
                return rc;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpGetByQueueType);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Expects at most one row. Zero rows give null, one row gives that row, and more rows throw an
     * AustinException.
     */
    public static GenQueQtmQueTypeMessageMap getByMsgTypeIdAndQueueType(IDBContext dbCtx, String queueType, int msgTypeId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetByMsgTypeIdAndQueueType, null, null, new Object[] {
                        dbCtx, queueType, Conversions.intObject(msgTypeId)
                    }));
                }
                int aiParams[] = {
                    msgTypeId
                };
                String asParams[] = {
                    queueType
                };
                Object aoParams[] = (Object[])null;
                String error = "Failed to execute 'getByMsgTypeIdAndQueueType' on 'GenQueQtmQueTypeMessageMap'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenQueQtmQueTypeMessageMap rc[] = (GenQueQtmQueTypeMessageMap[])q.execute(GenQueQtmQueTypeMessageMapTable.inst());
                // Neither index on this table is unique, so duplicate (queue type, id) pairs can
                // exist. Two identical rows reach this check and make the call throw instead of
                // choosing one.
                if (rc.length > 1)
                    throw new AustinException("Too many values returned by GenQueQtmQueTypeMessageMap.getByMsgTypeIdAndQueueType(...).");
                final Object _ret;
                if (rc.length == 1)
                    _ret = rc[0];
                else
                    _ret = null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, tjpGetByMsgTypeIdAndQueueType);
                }
                return (GenQueQtmQueTypeMessageMap)_ret;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpGetByMsgTypeIdAndQueueType);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * Deletes all rows with the given message-type id, whatever their queue type. Unlike insert,
     * it returns the count even when it is 0, so a missing id is not an error.
     */
    public static int delByMsgTypeId(IDBContext dbCtx, int msgTypeId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpDelByMsgTypeId, null, null, dbCtx, Conversions.intObject(msgTypeId)));
                }
                int aiParams[] = {
                    msgTypeId
                };
                String asParams[] = (String[])null;
                Object aoParams[] = (Object[])null;
                String error = "Failed to execute 'delByMsgTypeId' on 'GenQueQtmQueTypeMessageMap'.";
                int resUpd = 0;
                // The String and object arrays are null because the id is the only bound
                // parameter.
                resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID, aiParams, asParams, aoParams, error);
                final int _ret = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(_ret), tjpDelByMsgTypeId);
                }
                return _ret;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, tjpDelByMsgTypeId);
                }
                throw ex;
            }
        }
        catch (Exception ex)
          {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
          }
    }

    /**
     * The static metadata fields below are public and mutable and are filled only by the static
     * initializer. The IGenDBTable getters return these same objects, not copies.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    /**
     * Keyed by upper-case index name. Each value is a map with TYPE, DROP_STMT and CREATE_STMT
     * entries.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Starts at -1, the same value as UNSET_OWN_CURRENT_VALUE. The static initializer sets both
     * counters to -1, and no method shown here reads them.
     */
    private static int m_currentValue;
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    private Object arrayTypeObj[];
    private static GenQueQtmQueTypeMessageMapTable instance;
    /**
     * Substituted by processRecord when column 1 is SQL NULL; the static initializer sets it to
     * the empty string.
     */
    public static String QUEUE_TYPE_DEFAULT_VALUE;
    /**
     * Substituted by processRecord when column 2 is SQL NULL; the static initializer sets it to
     * -1.
     */
    public static int MSG_TYPE_ID_DEFAULT_VALUE;
    /**
     * Static join-point descriptors, one per traced constructor or method. Each is built once in
     * the static initializer and passed to the tracing hooks on every call.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpGetTableName;
    private static final JoinPoint.StaticPart tjpGetColumns;
    private static final JoinPoint.StaticPart tjpGetIndexes;
    private static final JoinPoint.StaticPart tjpGetIndexList;
    private static final JoinPoint.StaticPart tjpGetIndexType;
    private static final JoinPoint.StaticPart tjpIsIndexUnique;
    private static final JoinPoint.StaticPart tjpGetIndexColumns;
    private static final JoinPoint.StaticPart tjpGetDropSql;
    private static final JoinPoint.StaticPart tjpGetCreateSql;
    private static final JoinPoint.StaticPart tjpGetSynonymSql;
    private static final JoinPoint.StaticPart tjpGetIndexDropSql;
    private static final JoinPoint.StaticPart tjpGetIndexCreateSql;
    private static final JoinPoint.StaticPart tjpInst;
    private static final JoinPoint.StaticPart tjpProcess;
    private static final JoinPoint.StaticPart tjpProcessRecord;
    private static final JoinPoint.StaticPart tjpExecDynQuery;
    private static final JoinPoint.StaticPart tjpInsert;
    private static final JoinPoint.StaticPart tjpGetByQueueType;
    private static final JoinPoint.StaticPart tjpGetByMsgTypeIdAndQueueType;
    private static final JoinPoint.StaticPart tjpDelByMsgTypeId;

    static {
        try {
            // Class.forName loads this class by its own name to give the Factory the class that
            // the descriptors belong to.
            Factory factory = new Factory("GenQueQtmQueTypeMessageMapTable.java",
                    Class.forName("com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable"));
            tjpConstructor = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "", "",
                    ""), 143);
            tjpGetTableName = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTableName",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "", "", "", "java.lang.String"), 50);
            tjpGetSynonymSql = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSynonymSql",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "", "", "", "java.lang.String"), 115);
            tjpGetIndexDropSql = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexDropSql",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.lang.String:", "indexName:", "",
                    "java.lang.String"), 123);
            tjpGetIndexCreateSql = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexCreateSql",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.lang.String:", "indexName:", "",
                    "java.lang.String"), 133);
            tjpInst = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "",
                    "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            tjpProcess = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
                    "java.lang.Object"), 223);
            tjpProcessRecord = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "processRecord",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.sql.ResultSet:", "rs:",
                    "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap"), 245);
            tjpExecDynQuery = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execDynQuery",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;"), 264);
            tjpInsert = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap:",
                    "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 288);
            tjpGetByQueueType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getByQueueType",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:queueType:",
                    "com.ibm.ccd.common.error.AustinException:",
                    "[Lcom.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;"), 322);
            tjpGetByMsgTypeIdAndQueueType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getByMsgTypeIdAndQueueType",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:int:",
                    "dbCtx:queueType:msgTypeId:", "com.ibm.ccd.common.error.AustinException:",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap"), 343);
            tjpGetColumns = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "", "", "", "java.util.ArrayList"), 58);
            tjpDelByMsgTypeId = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "delByMsgTypeId",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:msgTypeId:",
                    "com.ibm.ccd.common.error.AustinException:", "int"), 372);
            tjpGetIndexes = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "", "", "", "java.util.HashMap"), 64);
            tjpGetIndexList = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexList",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "", "", "", "java.util.ArrayList"), 70);
            tjpGetIndexType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexType",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.lang.String:", "indexName:", "",
                    "java.lang.String"), 75);
            tjpIsIndexUnique = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isIndexUnique",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.lang.String:", "indexName:", "",
                    "boolean"), 85);
            tjpGetIndexColumns = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIndexColumns",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "java.lang.String:", "indexName:", "",
                    "java.util.ArrayList"), 92);
            tjpGetDropSql = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable",
                    "", "", "", "java.lang.String"), 97);
            tjpGetCreateSql = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCreateSql",
                    "com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable", "", "", "", "java.lang.String"), 106);
            logger = Logger.getLogger(GenQueQtmQueTypeMessageMapTable.class.getName());
            m_currentValue = -1;
            m_lastAllocatedValue = -1;
            // The singleton is created after all join-point descriptors exist. Its constructor
            // does not touch the metadata maps, so building them afterwards is fine.
            instance = new GenQueQtmQueTypeMessageMapTable();

            // Table and index metadata used to generate the DDL statements.
            indexes = new HashMap();
            // The three collections in the following lines are the ones returned by getIndexList,
            // getColumns and getDropSql, getCreateSql and getSynonymSql.
            indexList = new ArrayList();
            tableColumns = new ArrayList();
            tableInfo = new HashMap();
            indexInfo = new HashMap();
            // Column descriptors are added in table order. Each info map is replaced with a new
            // one before reuse, so the list never holds the same map twice.
            HashMap info = new HashMap();
            info.put("NAME", "qtm_queue_type");
            info.put("TYPE", "varchar");
            info.put("LENGTH", "256");
            tableColumns.add(info);
            info = new HashMap();
            info.put("NAME", "qtm_msg_type_id");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            // The DROP and CREATE strings begin with a newline and are kept exactly as stored; the
            // getters return them unchanged.
            tableInfo.put("DROP_STMT", "\n drop table tque_qtm_que_type_message_map;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tque_qtm_que_type_message_map\n ( \n     qtm_queue_type                varchar(256),\n     qtm_msg_type_id               integer\n ) {0};\n \n ");
            tableInfo.put("SYNONYM_STMT",
                    "\n drop synonym qtm;\n create synonym qtm for tque_qtm_que_type_message_map;\n \n ");
            // Both indexes cover the same two columns in opposite orders. IQUE_QTM_0 leads with
            // queue type and IQUE_QTM_1 with message-type id, so both lookup shapes used by the
            // query methods have a leading index column.
            ArrayList indexColumns = new ArrayList();
            HashMap indexStructure = new HashMap();
            indexColumns.add("QTM_QUEUE_TYPE");
            indexColumns.add("QTM_MSG_TYPE_ID");
            // The same upper-case name is used in indexes, indexList and indexInfo, so the index
            // getters agree on which keys exist.
            indexes.put("IQUE_QTM_0", indexColumns);
            indexList.add("IQUE_QTM_0");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ique_qtm_0;");
            indexStructure.put("CREATE_STMT",
                    "create index ique_qtm_0 on tque_qtm_que_type_message_map (\n         qtm_queue_type,\n         qtm_msg_type_id\n )\n {0};");
            indexInfo.put("IQUE_QTM_0", indexStructure);
            // New list and map objects are used for the second index so that it does not share
            // state with IQUE_QTM_0.
            indexColumns = new ArrayList();
            indexStructure = new HashMap();
            indexColumns.add("QTM_MSG_TYPE_ID");
            indexColumns.add("QTM_QUEUE_TYPE");
            indexes.put("IQUE_QTM_1", indexColumns);
            indexList.add("IQUE_QTM_1");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ique_qtm_1;");
            indexStructure.put("CREATE_STMT",
                    "create index ique_qtm_1 on tque_qtm_que_type_message_map (\n         qtm_msg_type_id,\n         qtm_queue_type\n )\n {0};");
            indexInfo.put("IQUE_QTM_1", indexStructure);
            // These defaults are assigned last, so processRecord can rely on them only after class
            // initialization has completed.
            QUEUE_TYPE_DEFAULT_VALUE = "";
            MSG_TYPE_ID_DEFAULT_VALUE = -1;
        } catch (Throwable thrown) {
            // Any failure above, checked or not, leaves the initializer unchanged. Class
            // initialization then fails, and later uses of the class throw NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime and the original
        // throwable propagates unwrapped. The RuntimeException return type lets callers write
        // throw sneakyThrow(...), which ends the control-flow path.
        throw (T) thrown;
    }

}
