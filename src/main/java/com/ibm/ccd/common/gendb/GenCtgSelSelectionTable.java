/*
 * Maps rows of the tctg_sel_selection table to GenCtgSelSelection objects and runs this table's
 * named QueryXML statements through an IDBContext. The static initializer builds the table and
 * index metadata and the DDL strings once, and the IGenDBTable getters serve them. Each finder
 * fills int and String parameter arrays, runs a query and hands the ResultSet to the shared
 * instance from inst(), whose process calls processRecord once per row. insert takes its selection
 * id from getSequence, which hands out values from a batch kept in static counters and refills the
 * batch from the database under the class lock. Most methods report entry, return and exceptions
 * to the tracing aspects.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves both as the table description (IGenDBTable) and as the row converter (IRsProcessor).
 * Almost all of its state is static and is filled by the static initializer at the end of the
 * class. The single instance from inst() is what every finder passes to IQuery.execute, so the
 * ResultSet-to-array step is the same for every query.
 */
public class GenCtgSelSelectionTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.class.getName());

    /**
     * Index name to an ArrayList of its column names in upper case, keyed by upper-case names such
     * as "ICTG_SEL_0". getIndexColumns reads from this map, not from indexInfo, so both maps have
     * to be filled under the same key for one index to be complete.
     */
    public static HashMap indexes;
    /**
     * Index names in the order the static initializer declares them, which gives callers a stable
     * order to walk that the HashMaps above do not provide.
     */
    public static ArrayList indexList;
    /**
     * One HashMap per column with the keys NAME, TYPE and LENGTH, added in the same order in which
     * processRecord reads columns 1 to 9 by position.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the table-level DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, which
     * getDropSql, getCreateSql and getSynonymSql read.
     */
    public static HashMap tableInfo;
    /**
     * Index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT. getIndexType, getIndexDropSql
     * and getIndexCreateSql look an index up here, and isIndexUnique reads through getIndexType.
     */
    public static HashMap indexInfo;

    // A static variable that indicates that the current value (m_currentValue) is unset.
    final static int UNSET_OWN_CURRENT_VALUE = -1;

    // A static variable containing the current sequence number.
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    // A static variable containing the last sequence value of the batch allocated from the data-base.
    // It starts with the same value as m_currentValue, so the first request fetches a batch. Whenever
    // m_currentValue reaches m_lastAllocatedValue, a new batch is fetched from the data-base.
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;


    // A static variable containing the value by which the sequence number is incremented.
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Typed array handed to ArrayList.toArray in process, so the returned array takes this array's
     * runtime component type. The GenCtgSelSelection[] casts in every finder depend on that type.
     */
    private Object[] _arrayTypeObj;

    /**
     * The shared row converter that inst() returns. The static initializer creates it after the
     * join point parts and metadata are set, because the constructor's tracing call uses
     * jpConstructor.
     */
    private static GenCtgSelSelectionTable _inst;

    /**
     * These nine defaults are assigned at the end of the static initializer. processRecord puts
     * them into a row object in place of an SQL NULL column, -1 for an int column and the empty
     * string for a String column.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CATALOG_ID_DEFAULT_VALUE;
    public static int VERSION_ID_DEFAULT_VALUE;
    public static String SELECTION_NAME_DEFAULT_VALUE;
    public static int SELECTION_ID_DEFAULT_VALUE;
    public static String SELECTION_TYPE_DEFAULT_VALUE;
    public static int CAT_TREE_ID_DEFAULT_VALUE;
    public static String HIDDEN_FLAG_DEFAULT_VALUE;
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE;

    /**
     * Sets up the typed array that process uses for its result. The static initializer calls this
     * constructor once to build _inst.
     */
    public GenCtgSelSelectionTable()
    {
        // When WPCAllTracing.ajc$if_1() returns true, a join point built from the static part and
        // the current arguments goes to the non-sensitive tracing aspect before the body runs.
        // Instance methods pass this as target, and static methods pass null. The same guard sits
        // before each afterReturning or afterThrowing hook in the methods below.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));

        _arrayTypeObj = GenCtgSelSelection.EMPTY_ARRAY;
    }


    /**
     * Returns the fixed table name that the DDL strings in tableInfo also use, so a change here
     * has to be made in those strings as well.
     */
    public String getTableName()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));

        String result = "tctg_sel_selection";

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetTableName);

        return result;
    }


    /**
     * Returns the shared static list itself. A caller that changes it changes the column
     * description for every user of this class.
     */
    public ArrayList getColumns()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));

        ArrayList result = tableColumns;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetColumns);

        return result;
    }

    /**
     * Returns the shared index-to-columns map itself, so changes a caller makes to it are seen by
     * getIndexColumns.
     */
    public HashMap getIndexes()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));

        HashMap result = indexes;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexes);

        return result;
    }

    /**
     * Returns the shared list of index names in declaration order, not a copy.
     */
    public ArrayList getIndexList()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));

        ArrayList result = indexList;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexList);

        return result;
    }

    /**
     * Looks the index up in indexInfo and returns its TYPE entry, or null when the name is
     * unknown. The lookup is a case-sensitive HashMap get, so "ictg_sel_0" finds nothing while
     * "ICTG_SEL_0" gives "NON_UNIQUE_INDEX".
     */
    public String getIndexType(final String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));

        String result = null;

        // An unknown index name gives a null map here, so the guard below leaves result null
        // instead of dereferencing it.
        HashMap indexStructure = (HashMap) indexInfo.get (indexName);

        if (indexStructure != null)
            result = (String) indexStructure.get ("TYPE");

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexType);

        return result;
    }

    /**
     * Derives uniqueness from the TYPE string that getIndexType returns rather than from a stored
     * flag.
     */
    public boolean isIndexUnique(final String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));

        final String type = getIndexType(indexName);
        boolean result = false;

        // Only the two exact strings "UNIQUE_INDEX" and "UNIQUE_KEY" count as unique, and calling
        // equals on the literals makes a null type from an unknown index give false. Each of the
        // three indexes defined in the static initializer is "NON_UNIQUE_INDEX", so all of them
        // give false.
        result = "UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals (type);

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), jpIsIndexUnique);

        return result;
    }

    /**
     * Returns the column names of one index in the order they appear in its CREATE statement, or
     * null for an unknown name.
     */
    public ArrayList getIndexColumns(final String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));

        // Reads through getIndexes(), so the lookup also passes through that method's tracing, and
        // it uses the indexes map rather than indexInfo.
        ArrayList result = (ArrayList)getIndexes().get (indexName);

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexColumns);

        return result;
    }

    /**
     * Returns the table's DROP statement. The null check on tableInfo gives null instead of an
     * exception if the map has not been set.
     */
    public String getDropSql()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));

        // tableInfo is assigned in the static initializer before any instance exists, so the null
        // branch matters only if a caller sets the public field to null.
        String result = tableInfo != null ? (String) tableInfo.get ("DROP_STMT") : null;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetDropSql);

        return result;
    }

    /**
     * Returns the CREATE TABLE text, which ends with a {0} placeholder after the column list that
     * this class leaves unfilled.
     */
    public String getCreateSql()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));

        String result = tableInfo != null ? (String) tableInfo.get ("CREATE_STMT") : null;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetCreateSql);

        return result;
    }

    /**
     * Returns the text that drops the synonym sel and then creates it again for
     * tctg_sel_selection.
     */
    public String getSynonymSql()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));

        String result = tableInfo != null ? (String) tableInfo.get ("SYNONYM_STMT") : null;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetSynonymSql);

        return result;
    }

    /**
     * Looks the index up in indexInfo like getIndexType and returns its DROP_STMT, or null for an
     * unknown name.
     */
    public String getIndexDropSql(final String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));

        String result = null;

        HashMap indexStructure = (HashMap) indexInfo.get (indexName);

        if (indexStructure != null)
            result = (String) indexStructure.get ("DROP_STMT");

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexDropSql);

        return result;
    }

    /**
     * Returns the CREATE INDEX text for the named index, or null when the name is not in
     * indexInfo. Each stored statement ends with a {0} placeholder that is not filled here.
     */
    public String getIndexCreateSql(final String indexName)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));

        String result = null;

        HashMap indexStructure = (HashMap) indexInfo.get (indexName);

        if (indexStructure != null)
            result = (String) indexStructure.get ("CREATE_STMT");

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexCreateSql);

        return result;
    }

    /**
     * Returns the one shared converter rather than a new one, so every finder and execDynQuery
     * turn rows into objects the same way. It is typed as IRsProcessor because it is handed
     * straight to IQuery.execute.
     */
    public static IRsProcessor inst()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, (Object)null, (Object)null));

        IRsProcessor result = _inst;

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInst);

        return result;
    }


    /** process - processes the result set of a query.
     * @param rs<b> : The Jdbc ResultSet returned by a query.</b><br>
     * @exception AustinException
     * @exception SQLException
     * @return <b>An array of GenCtgSelSelection built from the rows of the ResultSet.</b><br>
     */
    public Object process(final ResultSet rs) throws AustinException, SQLException
    {
        // The inner catch reports a failure to the non-sensitive tracing aspect when tracing is
        // on, and the outer catch reports it to the exception tracing aspect every time. Both
        // rethrow the same exception, so the caller still gets the original SQLException or
        // AustinException.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, rs));

                ArrayList results = new ArrayList();

                int i = 0;

                // Brackets the row loop in a perf-log iteration for the current thread. The
                // matching endIteration runs only after the loop and toArray finish without
                // throwing.
                ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration ("RsProcessor::ReadingResultSet");

                // Each rs.next() moves to the next row, and processRecord reads that current row.
                // An empty ResultSet skips the loop and gives a zero-length array, not null.
                for (i = 0; rs.next (); ++i)
                {
                    final Object rowValue = processRecord (rs);
                    // A null from processRecord is left out of the result, so the array can hold
                    // fewer elements than there were rows.
                    if (rowValue != null) results.add (rowValue);
                }

                // Because _arrayTypeObj has length zero, toArray allocates a new array of exactly
                // results.size() elements with the same component type. That is why the finders
                // can cast the returned Object to GenCtgSelSelection[].
                Object result = results.toArray (_arrayTypeObj);

                ThreadResource.getResourceForCurrentThread ().getPerfLog ().endIteration ("RsProcessor::ReadingResultSet");

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpProcess);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcess);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /** processRecord - processes a ResultSet record.
     * @param rs<b> : The Jdbc ResultSet returned by a query.</b><br>
     * @exception AustinException
     * @exception SQLException
     * @return <b>The GenCtgSelSelection built from the current row; SQL NULL columns get the default values.</b><br>
     */
    public static GenCtgSelSelection processRecord(final ResultSet rs) throws AustinException, SQLException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, (Object)null, (Object)null, rs));

                // The two variables are reused for every column so that each value is read and,
                // for int columns, checked with wasNull inside one argument expression of the
                // constructor call.
                int intVal;
                String strVal;

                // Columns are read by position, 1 to 9, in the order company id, catalog id,
                // version id, selection name, selection id, selection type, cat tree id, hidden
                // flag and object group id. Any query given to the shared instance has to select
                // them in that order. For an int column, getInt gives 0 for SQL NULL, so a 0 leads
                // to a wasNull check that must come before the next column is read: a NULL company
                // id becomes -1, a stored 0 stays 0, and a stored 42 returns at once. A NULL
                // String column becomes its default.
                final GenCtgSelSelection rowValue = new GenCtgSelSelection ((intVal = rs.getInt (1)) == 0 ? (rs.wasNull () ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                            (intVal = rs.getInt (2)) == 0 ? (rs.wasNull () ? CATALOG_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                            (intVal = rs.getInt (3)) == 0 ? (rs.wasNull () ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                            (strVal = rs.getString (4)) == null ? SELECTION_NAME_DEFAULT_VALUE : strVal,
                                                                            (intVal = rs.getInt (5)) == 0 ? (rs.wasNull () ? SELECTION_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                            (strVal = rs.getString (6)) == null ? SELECTION_TYPE_DEFAULT_VALUE : strVal,
                                                                            (intVal = rs.getInt (7)) == 0 ? (rs.wasNull () ? CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                            (strVal = rs.getString (8)) == null ? HIDDEN_FLAG_DEFAULT_VALUE : strVal,
                                                                            (intVal = rs.getInt (9)) == 0 ? (rs.wasNull () ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal);

                final GenCtgSelSelection result = rowValue;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpProcessRecord);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcessRecord);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /** execDynQuery - executes a query that returns a set of GenCtgSelSelection
     * by using the IRsProcessor implementation from GenCtgSelSelectionTable.
     *
     * @param dbCtx<b> : The database context.</b><br>
     * @param query<b> : The query to execute.</b><br>
     *
     * @exception AustinException
     * @return <b>The GenCtgSelSelection instances returned by the query.</b><br>
     */
    public static GenCtgSelSelection[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, (Object)null, (Object)null, dbCtx, query));

                // Runs the given SQL text as-is through the context and converts the rows with the
                // shared instance. The select list therefore has to match the column positions
                // processRecord expects. The result is a possibly empty array and never null.
                final GenCtgSelSelection[] result = (GenCtgSelSelection[])dbCtx.newQuery (query).execute (inst ());

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecDynQuery);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecDynQuery);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Inserts one row with the named INSERT statement. The selection id comes from getSequence
     * instead of argVal. The generated id is not written back to argVal, and the return value is
     * the update count from executeUpdate, so a caller that needs the new id cannot get it from
     * this method.
     */
    public static int insert(final IDBContext dbCtx, final GenCtgSelSelection argVal) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, (Object)null, (Object)null, dbCtx, argVal));

                final GenCtgSelSelection value = argVal;
                // The localized failure message is built before the statement runs because it is
                // passed to executeUpdate and is also used by the exception thrown for a zero
                // count.
                final String error = AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgSelSelection"}).toString();

                // getSequence runs while the int array is built, before executeUpdate. A sequence
                // value is therefore used up even if the insert then fails. The ints and the
                // Strings go to executeUpdate as two separate arrays, each in the order written
                // here.
                final int[] aiParams = new int[]      {
                                                           value.getCompanyId() , value.getCatalogId() , value.getVersionId() ,
                                                           getSequence(dbCtx),
                                                           value.getCatTreeId() , value.getObjectGroupId()
                                                       };
                final String[]  asParams = new String[]   {
                                                           value.getSelectionName() , value.getSelectionType() , value.getHiddenFlag()
                                                       };

                final Object[]  aoParams = null;

                int resUpd = 0;

                resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_SEL_SELECTION_INSERT, aiParams, asParams, aoParams, error);

                // An update count of zero means no row was written, so it becomes an
                // AustinException with the same message instead of a quiet zero return.
                if (resUpd == 0) throw new AustinException(error);

                final int result = resUpd;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpInsert);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsert);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Works like insert but keeps the caller's own selection id, with no call to getSequence. The
     * caller has to supply an id that does not clash with the ones getSequence hands out.
     */
    public static int insertAll(final IDBContext dbCtx, final GenCtgSelSelection argVal) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsertAll, (Object)null, (Object)null, dbCtx, argVal));

                final String error = AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenCtgSelSelection"}).toString();

                final GenCtgSelSelection value = argVal;

                // The only difference from insert's arrays is that value.getSelectionId() takes
                // the place of the getSequence call.
                final int[] aiParams = new int[]      {
                                                       value.getCompanyId() , value.getCatalogId() , value.getVersionId() ,
                                                       value.getSelectionId() ,
                                                       value.getCatTreeId() , value.getObjectGroupId()
                                                     };
                final String[]  asParams = new String[]   {
                                                       value.getSelectionName() , value.getSelectionType() , value.getHiddenFlag()
                                                     };

                final Object[]  aoParams = null;

                int resUpd = 0;

                resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_SEL_SELECTION_INSERTALL, aiParams, asParams, aoParams, error);

                // As in insert, zero affected rows is turned into an exception, here with the
                // INSERTALL message text.
                if (resUpd == 0) throw new AustinException(error);

                final int result = resUpd;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpInsertAll);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsertAll);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Returns the next selection id. Being static and synchronized, it holds the class lock, so
     * concurrent callers cannot get the same value and cannot both refill the batch.
     * getNextBatchFromDB is private and is called only from here, so its writes to the counters
     * always happen under this lock.
     */
    public synchronized static int getSequence(final IDBContext dbCtx)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetSequence, (Object)null, (Object)null, dbCtx));

        final int result;

        // Equality means the current batch is used up. At start-up both counters are
        // UNSET_OWN_CURRENT_VALUE, so the first call always goes to the database.
        if (m_currentValue == m_lastAllocatedValue )
        {
            result = getNextBatchFromDB(dbCtx);
        }
        else
        {
            // Within a batch, ids are handed out by raising the counter by one with no database
            // round trip.
            ++m_currentValue;
            result = m_currentValue;
        }

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpGetSequence);

        return result;
    }



    /**
     * Fetches a new batch of sequence values from the data-base and returns the first one.
     */
    private static int getNextBatchFromDB(final IDBContext dbCtx)
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetNextBatchFromDB, (Object)null, (Object)null, dbCtx));

        final String error = AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        final int result;

        try
        {
            // Builds the sequence query with no parameters and attaches the error message before
            // running it.
            final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETSEQUENCE, null, null);
            q.setErrMsg(error);

            // Int1DProcessor gives one int per row, and exactly one row is required below.
            int[] res = (int[])q.execute(Int1DProcessor.inst());


            // Zero rows or more than one are both rejected. The AustinException thrown here is
            // caught by the catch below and wrapped a second time with the "Could not get the next
            // sequence value" prefix.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }

            final int previousLastAllocatedValue = res[0];

            // The value returned by the database plus one becomes the first id of the new batch
            // and is also what this call returns.
            m_currentValue = previousLastAllocatedValue + 1;

            // The batch covers getSequenceBatchSize() values in all. For a returned 500 and a
            // batch size of 20, m_currentValue becomes 501 and m_lastAllocatedValue becomes 501 +
            // 19 = 520. The next 19 getSequence calls then return 502 to 520, and the call after
            // that finds 520 equal to 520 and fetches a new batch. With a batch size of 1 both
            // counters are equal right away, so every call goes to the database.
            m_lastAllocatedValue = m_currentValue + (( UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT );

            result = m_currentValue;

        } catch (Exception ae) {
            // Any failure, including a null result array or the row-count check, is rethrown as an
            // AustinException that carries the cause. A failure while the query runs or during the
            // row-count check leaves both counters as they were, so the next getSequence call
            // tries the database again.
            throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
        }

        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpGetNextBatchFromDB);

        // Returns m_currentValue, which still equals result because nothing changes it in between.
        return m_currentValue;
    }



    /**
     * Deletes with the named statement, passing company id and catalog id as the two int
     * parameters. It returns the update count, and unlike insert and updateSelection it does not
     * treat zero deleted rows as an error.
     */
    public static int delByCatalogId(final IDBContext dbCtx, final int companyId, final int catalogId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByCatalogId, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(catalogId)}));

                final int[] aiParams = new int[]      {
                                                           companyId , catalogId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                int resUpd = 0;

                // A fixed English message, not one looked up through AustinContext like the insert
                // messages, passed to executeUpdate to report a failure.
                final String error = "Failed to execute 'delByCatalogId' on 'GenCtgSelSelection'.";
                resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_SEL_SELECTION_DELBYCATALOGID, aiParams, asParams, aoParams, error);

                // The count is returned unchecked, so the caller has to test for 0 if a missing
                // row matters.
                final int result = resUpd;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpDelByCatalogId);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelByCatalogId);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes by company id and selection id and returns the update count. Zero is returned as is,
     * not thrown.
     */
    public static int delById(final IDBContext dbCtx, final int companyId, final int selectionId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelById, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(selectionId)}));

                final int[] aiParams = new int[]      {
                                                           companyId , selectionId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                int resUpd = 0;

                final String error = "Failed to execute 'delById' on 'GenCtgSelSelection'.";
                resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_SEL_SELECTION_DELBYID, aiParams, asParams, aoParams, error);

                final int result = resUpd;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpDelById);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelById);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all selections matching company, catalog and cat tree id, possibly an empty array.
     * Every finder follows this pattern: fill the int and String arrays, create the named query,
     * attach the error message, and execute it with the shared converter.
     */
    public static GenCtgSelSelection[] getByCtgCtrId(final IDBContext dbCtx, final int companyId, final int catalogId, final int catTreeId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByCtgCtrId, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(catalogId), Conversions.intObject(catTreeId)}));

                final int[] aiParams = new int[]      {
                                                           companyId , catalogId , catTreeId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByCtgCtrId' on 'GenCtgSelSelection'.";
                // The parameter arrays go to newQuery, and execute returns whatever process built,
                // which is cast to the typed array.
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGCTRID, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                final GenCtgSelSelection[] result = res;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByCtgCtrId);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByCtgCtrId);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns every selection of one company as an array, empty when there is none.
     */
    public static GenCtgSelSelection[] getByCompany(final IDBContext dbCtx, final int companyId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByCompany, (Object)null, (Object)null, dbCtx, Conversions.intObject(companyId)));

                final int[] aiParams = new int[]      {
                                                           companyId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByCompany' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANY, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                final GenCtgSelSelection[] result = res;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByCompany);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByCompany);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Looks up one selection by company and selection id. It returns null when no row matches, the
     * single object when one row matches, and throws when more than one row comes back.
     */
    public static GenCtgSelSelection getById(final IDBContext dbCtx, final int companyId, final int selectionId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetById, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(selectionId)}));

                final int[] aiParams = new int[]      {
                                                           companyId , selectionId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getById' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYID, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                // More than one row for what should be a single key is reported as an error rather
                // than by picking one element.
                if (res.length > 1) throw new AustinException("Too many values returned by GenCtgSelSelection.getById(...).");

                // Zero rows give null rather than an exception, so callers have to null-check the
                // result.
                final GenCtgSelSelection result = res.length == 1 ? res[0] : null;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetById);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetById);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Same single-row rule as getById: the name goes in the String array and the company id in the
     * int array. It gives null for no match and throws for more than one.
     */
    public static GenCtgSelSelection getByName(final IDBContext dbCtx, final int companyId, final String selectionName) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByName, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), selectionName}));

                final int[] aiParams = new int[]      {
                                                           companyId
                                                       };
                final String[]  asParams = new String[]{
                                                           selectionName
                                                       };

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByName' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAME, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                if (res.length > 1) throw new AustinException("Too many values returned by GenCtgSelSelection.getByName(...).");

                final GenCtgSelSelection result = res.length == 1 ? res[0] : null;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByName);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByName);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Single-row lookup by company id plus the name and type pair. The two Strings are passed in
     * the order name, then type.
     */
    public static GenCtgSelSelection getByNameType(final IDBContext dbCtx, final int companyId, final String selectionName, final String selectionType) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByNameType, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), selectionName, selectionType}));

                final int[] aiParams = new int[]      {
                                                           companyId
                                                       };
                final String[]  asParams = new String[]{
                                                           selectionName , selectionType
                                                       };

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByNameType' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAMETYPE, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                if (res.length > 1) throw new AustinException("Too many values returned by GenCtgSelSelection.getByNameType(...).");

                final GenCtgSelSelection result = res.length == 1 ? res[0] : null;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByNameType);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByNameType);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all selections for the company, catalog, version and type, possibly an empty array.
     * The three ids go in the int array and the type alone in the String array.
     */
    public static GenCtgSelSelection[] getByCtgIdType(final IDBContext dbCtx, final int companyId, final int catalogId, final int versionId, final String selectionType) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByCtgIdType, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(catalogId), Conversions.intObject(versionId), selectionType}));

                final int[] aiParams = new int[]      {
                                                           companyId , catalogId , versionId
                                                       };
                final String[]  asParams = new String[]{
                                                           selectionType
                                                       };

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByCtgIdType' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                final GenCtgSelSelection[] result = res;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByCtgIdType);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByCtgIdType);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all selections of a company that use the given cat tree id, possibly an empty array.
     */
    public static GenCtgSelSelection[] getByCategoryTreeId(final IDBContext dbCtx, final int companyId, final int catTreeId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByCategoryTreeId, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(catTreeId)}));

                final int[] aiParams = new int[]      {
                                                           companyId , catTreeId
                                                       };
                final String[]  asParams = null;

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                final GenCtgSelSelection[] result = res;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByCategoryTreeId);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByCategoryTreeId);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all selections of a company with the given type, possibly an empty array.
     */
    public static GenCtgSelSelection[] getByCompanyAndType(final IDBContext dbCtx, final int companyId, final String selectionType) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByCompanyAndType, (Object)null, (Object)null,
                                    new Object[] {dbCtx, Conversions.intObject(companyId), selectionType}));

                final int[] aiParams = new int[]      {
                                                           companyId
                                                       };
                final String[]  asParams = new String[]{
                                                           selectionType
                                                       };

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'getByCompanyAndType' on 'GenCtgSelSelection'.";
                final IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE, aiParams, asParams, aoParams);
                q.setErrMsg (error);
                final GenCtgSelSelection[] res = (GenCtgSelSelection[])q.execute (inst ());

                final GenCtgSelSelection[] result = res;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByCompanyAndType);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByCompanyAndType);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Updates an existing row with the named statement. Only object group id, catalog id, company
     * id, selection id, name and type are passed, so version id, cat tree id and hidden flag on
     * value are not sent by this call.
     */
    public static int updateSelection(final IDBContext dbCtx, final GenCtgSelSelection value) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpUpdateSelection, (Object)null, (Object)null, dbCtx, value));

                // The int order here, object group id first and selection id last, is different
                // from the order insert uses, so it has to be kept as is when the statement is
                // changed.
                final int[] aiParams = new int[]      {
                                                           value.getObjectGroupId() , value.getCatalogId() , value.getCompanyId() , value.getSelectionId()
                                                       };
                final String[]  asParams = new String[]{
                                                           value.getSelectionName() , value.getSelectionType()
                                                       };

                final Object[]  aoParams = null;

                final String error = "Failed to execute 'updateSelection' on 'GenCtgSelSelection'.";
                int resUpd = 0;

                resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_SEL_SELECTION_UPDATESELECTION, aiParams, asParams, aoParams, error);

                // Zero updated rows, for example an unknown company and selection id pair, becomes
                // an exception with the same message.
                if (resUpd == 0) throw new AustinException(error);

                final int result = resUpd;

                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), jpUpdateSelection);

                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpUpdateSelection);
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * One static join point part per traced method. The Factory.makeJP calls above pair it with
     * the live target and arguments. All of them are assigned in the static initializer before
     * _inst is created.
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
    private static final JoinPoint.StaticPart jpInsertAll;
    private static final JoinPoint.StaticPart jpGetSequence;
    private static final JoinPoint.StaticPart jpGetNextBatchFromDB;
    private static final JoinPoint.StaticPart jpDelByCatalogId;
    private static final JoinPoint.StaticPart jpDelById;
    private static final JoinPoint.StaticPart jpGetByCtgCtrId;
    private static final JoinPoint.StaticPart jpGetByCompany;
    private static final JoinPoint.StaticPart jpGetById;
    private static final JoinPoint.StaticPart jpGetByName;
    private static final JoinPoint.StaticPart jpGetByNameType;
    private static final JoinPoint.StaticPart jpGetByCtgIdType;
    private static final JoinPoint.StaticPart jpGetByCategoryTreeId;
    private static final JoinPoint.StaticPart jpGetByCompanyAndType;
    private static final JoinPoint.StaticPart jpUpdateSelection;

    static{
        try
        {
            // The factory is tied to this class, and the signatures it builds name each method's
            // modifiers, parameter types and names, declared exceptions and return type for the
            // tracing aspects.
            Factory factory = new Factory("GenCtgSelSelectionTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgSelSelectionTable"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", ""), 143);
            jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.lang.String"), 50);
            jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.lang.String"), 115);
            jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
            jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
            jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 296);
            jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgSelSelection"), 318);
            jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 344);
            jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgSelSelection:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 375);
            jpInsertAll = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgSelSelection:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 416);
            jpGetSequence = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 454);
            jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.util.ArrayList"), 58);
            jpGetNextBatchFromDB = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 474);
            jpDelByCatalogId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByCatalogId", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:catalogId:", "com.ibm.ccd.common.error.AustinException:", "int"), 498);
            jpDelById = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:selectionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 517);
            jpGetByCtgCtrId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCtgCtrId", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:companyId:catalogId:catTreeId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 536);
            jpGetByCompany = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompany", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 559);
            jpGetById = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:selectionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgSelSelection"), 580);
            jpGetByName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByName", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:selectionName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgSelSelection"), 607);
            jpGetByNameType = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByNameType", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:java.lang.String:", "dbCtx:companyId:selectionName:selectionType:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgSelSelection"), 636);
            jpGetByCtgIdType = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCtgIdType", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:java.lang.String:", "dbCtx:companyId:catalogId:versionId:selectionType:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 666);
            jpGetByCategoryTreeId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCategoryTreeId", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:catTreeId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 692);
            jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.util.HashMap"), 64);
            jpGetByCompanyAndType = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyAndType", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:selectionType:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSelSelection;"), 714);
            jpUpdateSelection = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateSelection", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgSelSelection:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 738);
            jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.util.ArrayList"), 70);
            jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
            jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
            jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
            jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.lang.String"), 97);
            jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgSelSelectionTable", "", "", "", "java.lang.String"), 106);
        }
        catch (ClassNotFoundException e)
        {
            // A failed class lookup stops class initialization here, so none of the metadata, the
            // defaults or _inst is set up.
            throw new ExceptionInInitializerError(e);
        }

        // The shared metadata collections are created before they are filled below. They stay
        // empty until the rest of this block runs.
        indexes  = new HashMap();
        indexList = new ArrayList();

        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // Each column gets a fresh HashMap so that the list entries do not share one map. The
        // order of the adds matches the column positions processRecord reads.
        HashMap columnInfo = null;
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_company_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_catalog_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_version_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_selection_name");
        columnInfo.put ("TYPE", "varchar");
        columnInfo.put ("LENGTH", "100");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_selection_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_selection_type");
        columnInfo.put ("TYPE", "char");
        columnInfo.put ("LENGTH", "");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_cat_tree_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_hidden_flag");
        columnInfo.put ("TYPE", "char");
        columnInfo.put ("LENGTH", "");
        tableColumns.add (columnInfo);
        columnInfo = new HashMap();
        columnInfo.put ("NAME", "sel_object_group_id");
        columnInfo.put ("TYPE", "integer");
        columnInfo.put ("LENGTH", "9, 0");
        tableColumns.add (columnInfo);
        // The table-level statements stored here are the texts returned by getDropSql,
        // getCreateSql and getSynonymSql.
        tableInfo.put ("DROP_STMT",
             "\n drop table tctg_sel_selection;"
             );
        // The column list and types here match tableColumns. The {0} after the closing parenthesis
        // is left in the stored text for whoever runs it to fill.
        tableInfo.put ("CREATE_STMT",
             "\n create table tctg_sel_selection\n"+
             " ( \n"+
             "     sel_company_id                integer,\n"+
             "     sel_catalog_id                integer,\n"+
             "     sel_version_id                integer,\n"+
             "     sel_selection_name            varchar(100),\n"+
             "     sel_selection_id              integer,\n"+
             "     sel_selection_type            char,\n"+
             "     sel_cat_tree_id               integer,\n"+
             "     sel_hidden_flag               char,\n"+
             "     sel_object_group_id           integer\n"+
             " ) {0};\n"+
             " \n "
             );
        // Drops the synonym sel first and then creates it for this table.
        tableInfo.put ("SYNONYM_STMT",
             "\n drop synonym sel;\n"+
             " create synonym sel for tctg_sel_selection;\n"+
             " \n "
             );

        ArrayList indexColumns = null;
        HashMap indexStructure = null;

        // Each index is stored three times: its columns in indexes, its name in indexList, and its
        // type and DDL in indexInfo, all under the same upper-case key. The column order selection
        // id, catalog id, company id matches the CREATE INDEX text.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add ("SEL_SELECTION_ID");
        indexColumns.add ("SEL_CATALOG_ID");
        indexColumns.add ("SEL_COMPANY_ID");
        indexes.put ("ICTG_SEL_0", indexColumns);
        indexList.add ("ICTG_SEL_0");
        indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put ("DROP_STMT",
             "drop index ictg_sel_0;"
             );
        indexStructure.put ("CREATE_STMT",
             "create index ictg_sel_0 on tctg_sel_selection (\n"+
             "         sel_selection_id,\n"+
             "         sel_catalog_id,\n"+
             "         sel_company_id\n"+
             " )\n {0};"
             );
        indexInfo.put ("ICTG_SEL_0", indexStructure);
        // A new list and map are created for the second index so the first index's entries are not
        // overwritten. This index covers selection name and then company id.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add ("SEL_SELECTION_NAME");
        indexColumns.add ("SEL_COMPANY_ID");
        indexes.put ("ICTG_SEL_1", indexColumns);
        indexList.add ("ICTG_SEL_1");
        indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put ("DROP_STMT",
             "drop index ictg_sel_1;"
             );
        indexStructure.put ("CREATE_STMT",
             "create index ictg_sel_1 on tctg_sel_selection (\n"+
             "         sel_selection_name,\n"+
             "         sel_company_id\n"+
             " )\n {0};"
             );
        indexInfo.put ("ICTG_SEL_1", indexStructure);
        // The third index covers all nine columns, starting with catalog id and hidden flag, in
        // the order of its CREATE INDEX text.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add ("SEL_CATALOG_ID");
        indexColumns.add ("SEL_HIDDEN_FLAG");
        indexColumns.add ("SEL_SELECTION_TYPE");
        indexColumns.add ("SEL_VERSION_ID");
        indexColumns.add ("SEL_SELECTION_ID");
        indexColumns.add ("SEL_SELECTION_NAME");
        indexColumns.add ("SEL_CAT_TREE_ID");
        indexColumns.add ("SEL_OBJECT_GROUP_ID");
        indexes.put ("ICTG_SEL_2", indexColumns);
        indexList.add ("ICTG_SEL_2");
        indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put ("DROP_STMT",
             "drop index ictg_sel_2;"
             );
        indexStructure.put ("CREATE_STMT",
             "create index ictg_sel_2 on tctg_sel_selection (\n"+
             "         sel_catalog_id,\n"+
             "         sel_hidden_flag,\n"+
             "         sel_selection_type,\n"+
             "         sel_version_id,\n"+
             "         sel_selection_id,\n"+
             "         sel_selection_name,\n"+
             "         sel_cat_tree_id,\n"+
             "         sel_object_group_id\n"+
             " )\n {0};"
             );
        indexInfo.put ("ICTG_SEL_2", indexStructure);

        // The shared instance is built only after the join point parts exist, because its
        // constructor passes jpConstructor to tracing.
        _inst = new GenCtgSelSelectionTable();

        // The NULL substitutes that processRecord uses: -1 for each int column and the empty
        // string for each String column. They are assigned after _inst and are read only while
        // rows are converted.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CATALOG_ID_DEFAULT_VALUE = -1;
        VERSION_ID_DEFAULT_VALUE = -1;
        SELECTION_NAME_DEFAULT_VALUE = "";
        SELECTION_ID_DEFAULT_VALUE = -1;
        SELECTION_TYPE_DEFAULT_VALUE = "";
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        HIDDEN_FLAG_DEFAULT_VALUE = "";
        OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    }
}
