/*
 * Maps rows of the tctg_fia_file_attribute table, each holding a file id, a company id, an
 * attribute name and an attribute value, to GenCtgFiaFileAttribute objects. Through IGenDBTable it
 * also describes the table's columns, its DDL and its one index. The static data-access methods
 * build positional parameter arrays and hand a named QueryXML statement to an IDBContext. Read
 * methods pass the shared instance from inst() as the result-set processor; its process method
 * walks the rows and calls processRecord for each one. All schema metadata sits in static
 * collections filled once by the static initializer, which must set the tracing descriptors before
 * it creates that shared instance. Every method wraps its work in tracing calls that run only when
 * WPCAllTracing.ajc$if_1() is true.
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
 * Serves two roles: it maps rows as an IRsProcessor and describes the table as an IGenDBTable. An
 * instance holds only the array template used by process, so the one instance from inst() can
 * serve every query.
 */
public class GenCtgFiaFileAttributeTable
    implements IRsProcessor, IGenDBTable
{
    /**
     * Created near the end of the static initializer from the class name.
     */
    private static Logger logger;
    /**
     * Maps each upper-case index name to an ArrayList of its upper-case column names. The static
     * block fills it with one entry, ICTG_FIA_0 mapped to [FIA_FILE_ID, FIA_COMPANY_ID].
     */
    public static HashMap indexes;
    /**
     * Keeps index names in insertion order, which the HashMap in indexes does not.
     */
    public static ArrayList indexList;
    /**
     * Holds one HashMap per column, with keys NAME, TYPE and LENGTH. The maps are added in the
     * same positional order processRecord reads: file id, company id, attribute name, attribute
     * value.
     */
    public static ArrayList tableColumns;
    /**
     * Holds table-level SQL text under DROP_STMT, CREATE_STMT and SYNONYM_STMT. getDropSql,
     * getCreateSql and getSynonymSql read these keys.
     */
    public static HashMap tableInfo;
    /**
     * Maps each upper-case index name to a HashMap holding TYPE, DROP_STMT and CREATE_STMT
     * strings. The TYPE string alone decides isIndexUnique.
     */
    public static HashMap indexInfo;
    // Join point descriptors passed to the tracing aspects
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
    private static final JoinPoint.StaticPart jpDelByNameFile;
    private static final JoinPoint.StaticPart jpDelByFile;
    private static final JoinPoint.StaticPart jpGetByNameFile;
    private static final JoinPoint.StaticPart jpGetByFile;
    private static final JoinPoint.StaticPart jpSetAttribute;
    /**
     * Equals the -1 that the static block gives m_currentValue and m_lastAllocatedValue.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Set to -1 in the static initializer.
     */
    private static int m_currentValue;
    final static int SEQUENCE_INCREMENT = 1;
    static int m_lastAllocatedValue;
    /**
     * Zero-length template passed to ArrayList.toArray in process. The runtime type of this array
     * becomes the type of the returned array, and the casts to GenCtgFiaFileAttribute[] in the
     * query methods depend on that type.
     */
    private Object[] _arrayTypeObj;
    /**
     * The shared processor returned by inst(). The static block creates it after every join point
     * descriptor exists.
     */
    private static GenCtgFiaFileAttributeTable _inst;
    /**
     * Substituted by processRecord when column 1 holds SQL NULL. The static block sets it to -1.
     */
    public static int FILE_ID_DEFAULT_VALUE;
    /**
     * Substituted by processRecord when column 2 holds SQL NULL. The static block sets it to -1.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    /**
     * Substituted by processRecord when column 3 is SQL NULL, since getString returns null there.
     */
    public static String ATTRIBUTE_NAME_DEFAULT_VALUE;
    /**
     * Substituted by processRecord when column 4 is SQL NULL.
     */
    public static String ATTRIBUTE_VALUE_DEFAULT_VALUE;


    /**
     * The static block calls this once to build _inst. Because the constructor is public, other
     * instances can also be made, and each one gets the same template.
     */
    public GenCtgFiaFileAttributeTable() {
        super();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
        }
        // process passes this field to toArray, which throws NullPointerException on a null
        // argument, so it must be set here.
        this._arrayTypeObj = GenCtgFiaFileAttribute.EMPTY_ARRAY;
    }

    /**
     * Returns the fixed physical table name. The before and after tracing hooks around the value
     * run only when WPCAllTracing.ajc$if_1() is true; every method below repeats this pattern.
     */
    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));
        }
        final String state = "tctg_fia_file_attribute";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetTableName);
        }
        return state;
    }

    /**
     * Returns the static list itself, not a copy. A caller that changes the list therefore changes
     * what every later call and every instance sees.
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));
        }
        final ArrayList state = GenCtgFiaFileAttributeTable.tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetColumns);
        }
        return state;
    }

    /**
     * Returns the live static map from index name to column list. Changes made through it are
     * visible to getIndexColumns.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));
        }
        final HashMap state = GenCtgFiaFileAttributeTable.indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexes);
        }
        return state;
    }

    /**
     * Returns the live ordered list of index names. For this table it holds the single entry
     * ICTG_FIA_0.
     */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));
        }
        final ArrayList state = GenCtgFiaFileAttributeTable.indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexList);
        }
        return state;
    }

    /**
     * Looks the name up in indexInfo twice, first to test for null and then to read TYPE.
     * ICTG_FIA_0 yields NON_UNIQUE_INDEX. An unknown name, or a differently cased one such as
     * ictg_fia_0, yields null because HashMap keys are case-sensitive.
     */
    public String getIndexType( String indexName ) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));
        }
        final String state = ((GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) != null ) ? ((String) ((HashMap)GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) ).get("TYPE") ) : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexType);
        }
        return state;
    }

    /**
     * The literal strings call equals, so a null type from an unknown index name gives false
     * instead of throwing. Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so ICTG_FIA_0 with
     * NON_UNIQUE_INDEX gives false.
     */
    public boolean isIndexUnique( String indexName ) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));
        }
        final String type = getIndexType(indexName);
        final boolean state = (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)) );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(state), jpIsIndexUnique);
        }
        return state;
    }

    /**
     * Reads through getIndexes(), so a second pair of tracing calls fires. Returns the stored list
     * itself, or null when the name is not a key, for example a lower-case name.
     */
    public ArrayList getIndexColumns( String indexName ) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));
        }
        final ArrayList state = (ArrayList)getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexColumns);
        }
        return state;
    }

    /**
     * Returns null if tableInfo has been set to null or lacks DROP_STMT. As the static block fills
     * it, the result is the drop table statement with a leading newline.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));
        }
        final String state = ((GenCtgFiaFileAttributeTable.tableInfo != null) ? ((String)GenCtgFiaFileAttributeTable.tableInfo.get("DROP_STMT") ) : null );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetDropSql);
        }
        return state;
    }

    /**
     * Returns the create table text exactly as stored. Its {0} placeholder after the closing
     * parenthesis stays unfilled.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));
        }
        final String state = ((GenCtgFiaFileAttributeTable.tableInfo != null) ? ((String)GenCtgFiaFileAttributeTable.tableInfo.get("CREATE_STMT") ) : null );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetCreateSql);
        }
        return state;
    }

    /**
     * The returned string holds two statements: it drops the synonym fia and then creates it again
     * for tctg_fia_file_attribute.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));
        }
        final String state = ((GenCtgFiaFileAttributeTable.tableInfo != null) ? ((String)GenCtgFiaFileAttributeTable.tableInfo.get("SYNONYM_STMT") ) : null );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetSynonymSql);
        }
        return state;
    }

    /**
     * Uses the same double lookup as getIndexType, but reads DROP_STMT. Returns null for a name
     * not present in indexInfo.
     */
    public String getIndexDropSql( String indexName ) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
        }
        final String state = ((GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) != null ) ? ((String)((HashMap)GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) ).get("DROP_STMT") ) : null );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexDropSql);
        }
        return state;
    }

    /**
     * Returns CREATE_STMT for the index. For ICTG_FIA_0 this text also ends with an unfilled {0}
     * placeholder.
     */
    public String getIndexCreateSql( String indexName ) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
        }
        final String state = ((GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) != null ) ? ((String)((HashMap)GenCtgFiaFileAttributeTable.indexInfo.get( indexName ) ).get("CREATE_STMT") ) : null );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetIndexCreateSql);
        }
        return state;
    }

    /**
     * Static accessor for the shared processor. getByNameFile, getByFile and execDynQuery pass it
     * to IQuery.execute so that each row is mapped by process and processRecord.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, null, null));
        }
        final IRsProcessor state = GenCtgFiaFileAttributeTable._inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpInst);
        }
        return state;
    }

    /**
     * Reads every row remaining in rs, maps each one with processRecord, keeps the non-null
     * results and copies them into an array built from the template. Three rows give an array of
     * length 3; no rows give an empty array, not null. A per-thread perf-log iteration named
     * RsProcessor::ReadingResultSet brackets the loop.
     */
    public Object process( final ResultSet rs )
        throws AustinException, SQLException {
        final ResultSet inState = rs;
        // The inner catch reports to the non-sensitive tracer only when tracing is enabled. The
        // outer catch reports to the exception tracer every time. Both rethrow the same exception
        // object, so callers get the original exception. The same pattern repeats in each method
        // below that has a try block.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, inState));
                }
                final ArrayList resultList = new ArrayList();
                int count = 0;
                final String iterationName = "RsProcessor::ReadingResultSet";
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( iterationName );
                // next() moves on from the cursor's current position, so rows the caller already
                // consumed are not read again.
                while ( rs.next() ) {
                    count++;
                    Object value = processRecord(rs);
                    if (value != null) {
                        resultList.add(value);
                    }
                }
                // With a zero-length template, toArray allocates a new array of the template's
                // runtime type and copies the list into it in row order.
                final Object resultArray = resultList.toArray(this._arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( iterationName );
                final Object state = resultArray;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpProcess);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpProcess);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Reads columns by position 1 to 4 and never by name. Any query whose rows pass through here
     * must therefore select file id, company id, attribute name and attribute value in that order.
     * SQL NULLs are replaced by the static default values.
     */
    public static GenCtgFiaFileAttribute processRecord( final ResultSet rs )
        throws AustinException, SQLException {
        final ResultSet inState = rs;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, null, null, inState));
                }
                // getInt returns 0 for SQL NULL, so only a 0 needs the wasNull check. For NULL,
                // getInt gives 0, wasNull is true and the id becomes -1. For a stored 0, wasNull
                // is false and the id stays 0. A value such as 42 skips the check.
                int _fileId = rs.getInt(1);
                if (_fileId == 0) {
                    _fileId = rs.wasNull() ? FILE_ID_DEFAULT_VALUE: _fileId;
                }
                // Uses the same NULL-versus-zero test as the file id, reading column 2.
                int _companyId = rs.getInt(2);
                if (_companyId == 0) {
                    _companyId = rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE: _companyId;
                }
                // getString already returns null for SQL NULL, so a plain null test is enough.
                String _attributeName = rs.getString(3);
                if (_attributeName == null) {
                    _attributeName = ATTRIBUTE_NAME_DEFAULT_VALUE;
                }
                String _attributeValue = rs.getString(4);
                if (_attributeValue == null) {
                    _attributeValue = ATTRIBUTE_VALUE_DEFAULT_VALUE;
                }
                final GenCtgFiaFileAttribute state = new GenCtgFiaFileAttribute(_fileId, _companyId, _attributeName, _attributeValue);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpProcessRecord);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpProcessRecord);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Runs the caller's query text as given, with no parameter arrays, so any values must already
     * be in the text. Rows are mapped positionally by the shared processor. A query that matches
     * nothing returns an empty array.
     */
    public static GenCtgFiaFileAttribute[] execDynQuery( final IDBContext dbCtx, final String query )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final String inState2 = query;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, null, null, inState, inState2));
                }
                // The cast holds because process builds its result from a template of the element
                // type expected here.
                final GenCtgFiaFileAttribute[] state = (GenCtgFiaFileAttribute[])dbCtx.newQuery(query).execute(GenCtgFiaFileAttributeTable.inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpExecDynQuery);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpExecDynQuery);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds the ints as fileId then companyId and the strings as name then value, with no object
     * parameters. Before the update runs, it fetches a localized failure message from the current
     * AustinContext and passes that message to executeUpdate.
     */
    public static int insert( final IDBContext dbCtx, final GenCtgFiaFileAttribute argVal )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final GenCtgFiaFileAttribute inState2 = argVal;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, null, null, inState, inState2));
                }
                final GenCtgFiaFileAttribute value = argVal;
                // Built before the update so the same text serves both the context call and the
                // zero-rows exception below.
                final String failureMessage = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgFiaFileAttribute"}).toString();
                final int[] aiParams = { value.getFileId(), value.getCompanyId() };
                final String[] asParams = { value.getAttributeName(), value.getAttributeValue() };
                final Object[] aoParams = (Object[]) null;
                int resUpd = 0;
                resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT, aiParams, asParams, aoParams, failureMessage);
                // An update count of zero is treated as failure and thrown with the localized
                // message. Any positive count is returned to the caller.
                if(resUpd == 0) throw new AustinException (failureMessage);
                final int state = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(state), jpInsert);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpInsert);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Passes the ints as companyId then fileId, which is the reverse of insert's order, with the
     * attribute name as the only string. Returns the number of rows affected; zero is returned as
     * is, not thrown, when nothing matched.
     */
    public static int delByNameFile( final IDBContext dbCtx, final int companyId, final int fileId, final String attributeName )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final int inState2 = companyId;
        final int inState3 = fileId;
        final String inState4 = attributeName;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByNameFile, null, null, new Object[] { inState, Conversions.intObject(inState2), Conversions.intObject(inState3), inState4 }));
                }
                final int[] c_aiParams = { companyId, fileId };
                final String[] c_asParams = { attributeName };
                final Object[] c_aoParams = (Object[]) null;
                // This fixed English message goes to executeUpdate; unlike insert, no localized
                // text is looked up.
                final String errMsg = "Failed to execute 'delByNameFile' on 'GenCtgFiaFileAttribute'.";
                final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE, c_aiParams, c_asParams, c_aoParams, errMsg);
                final int state = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(state), jpDelByNameFile);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpDelByNameFile);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds companyId then fileId and passes null for both the string and the object parameter
     * arrays. The affected-row count is returned, and 0 is a normal result.
     */
    public static int delByFile( final IDBContext dbCtx, final int companyId, final int fileId )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final int inState2 = companyId;
        final int inState3 = fileId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelByFile, null, null, new Object[] { inState, Conversions.intObject(inState2), Conversions.intObject(inState3) }));
                }
                final int[] c_aiParams = { companyId, fileId };
                final String[] c_asParams = (String[])null;
                final Object[] c_aoParams = (Object[]) null;
                final String errMsg = "Failed to execute 'delByFile' on 'GenCtgFiaFileAttribute'.";
                final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE, c_aiParams, c_asParams, c_aoParams, errMsg);
                final int state = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(state), jpDelByFile);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpDelByFile);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Expects at most one matching row. Two or more rows throw AustinException, zero rows return
     * null, and exactly one row returns that object.
     */
    public static GenCtgFiaFileAttribute getByNameFile( final IDBContext dbCtx, final int companyId, final int fileId, final String attributeName )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final int inState2 = companyId;
        final int inState3 = fileId;
        final String inState4 = attributeName;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByNameFile, null, null, new Object[] { inState, Conversions.intObject(inState2), Conversions.intObject(inState3), inState4 }));
                }
                final int[] c_aiParams = { companyId, fileId };
                final String[] c_asParams = { attributeName };
                final Object[] c_aoParams = (Object[]) null;
                final String errMsg = "Failed to execute 'getByNameFile' on 'GenCtgFiaFileAttribute'.";
                // The error message is set on the query before execute, so it is in place if the
                // statement fails.
                final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE, c_aiParams, c_asParams, c_aoParams);
                q.setErrMsg(errMsg);
                final GenCtgFiaFileAttribute[] res = (GenCtgFiaFileAttribute[])q.execute(GenCtgFiaFileAttributeTable.inst());
                // Two rows with the same company, file and name make this throw, not pick one.
                if(res.length > 1) {
                    throw new AustinException("Too many values returned by GenCtgFiaFileAttribute.getByNameFile(...).");
                }
                final GenCtgFiaFileAttribute state = (res.length == 1) ? res[0]: null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetByNameFile);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpGetByNameFile);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Returns every attribute row for the company and file, in the order the query yields them. If
     * no rows match, the result is an empty array from process, not null.
     */
    public static GenCtgFiaFileAttribute[] getByFile( final IDBContext dbCtx, final int companyId, final int fileId )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final int inState2 = companyId;
        final int inState3 = fileId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByFile, null, null, new Object[] { inState, Conversions.intObject(inState2), Conversions.intObject(inState3) }));
                }
                final int[] c_aiParams = { companyId, fileId };
                final String[] c_asParams = (String[])null;
                final Object[] c_aoParams = (Object[]) null;
                final String errMsg = "Failed to execute 'getByFile' on 'GenCtgFiaFileAttribute'.";
                final IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE, c_aiParams, c_asParams, c_aoParams);
                q.setErrMsg(errMsg);
                // The cast relies on the processor's typed array template, as in execDynQuery.
                final GenCtgFiaFileAttribute[] res = (GenCtgFiaFileAttribute[])q.execute(GenCtgFiaFileAttributeTable.inst());
                final GenCtgFiaFileAttribute[] state = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, jpGetByFile);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpGetByFile);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds the ints as companyId then fileId and the strings as value then name, which is the
     * reverse of insert's name-then-value order. The arrays are passed positionally to the named
     * statement, so their order must match its placeholders. An update that matches no row is
     * thrown as an error; no insert is attempted.
     */
    public static int setAttribute( final IDBContext dbCtx, final GenCtgFiaFileAttribute value )
        throws AustinException {
        final IDBContext inState = dbCtx;
        final GenCtgFiaFileAttribute inState2 = value;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpSetAttribute, null, null, inState, inState2));
                }
                final int[] c_aiParams = { value.getCompanyId(), value.getFileId() };
                final String[] c_asParams = { value.getAttributeValue(), value.getAttributeName() };
                final Object[] c_aoParams = (Object[]) null;
                final String errMsg = "Failed to execute 'setAttribute' on 'GenCtgFiaFileAttribute'.";
                int resUpd = 0;
                resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE, c_aiParams, c_asParams, c_aoParams, errMsg);
                // Zero affected rows raise AustinException with the fixed message, so a return
                // always carries a positive count.
                if(resUpd == 0) throw new AustinException (errMsg);
                final int state = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(state), jpSetAttribute);
                }
                return state;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpSetAttribute);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    static {
        // The steps run in a set order: the Factory first, then every join point descriptor, then
        // _inst, then the collections, the schema entries and the defaults. _inst must come after
        // jpConstructor, because its constructor uses that descriptor for tracing.
        Factory factory;
        try {
            // Loads this class by name to give the tracing factory its source name and type. A
            // ClassNotFoundException is wrapped in ExceptionInInitializerError, so the class fails
            // to initialize and is not left half set up.
            factory = new Factory("GenCtgFiaFileAttributeTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable"));
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Each descriptor gives the tracer the member's kind and name, its declaring type, its
        // parameter types and names, its declared exceptions and its return type.
        jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", ""), 143);
        jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.lang.String"), 50);
        jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.lang.String"), 115);
        jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 218);
        jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute"), 240);
        jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgFiaFileAttribute;"), 261);
        jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 287);
        jpDelByNameFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByNameFile", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:fileId:attributeName:", "com.ibm.ccd.common.error.AustinException:", "int"), 323);
        jpDelByFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByFile", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:fileId:", "com.ibm.ccd.common.error.AustinException:", "int"), 345);
        jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.util.ArrayList"), 58);
        jpGetByNameFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByNameFile", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:fileId:attributeName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute"), 364);
        jpGetByFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByFile", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:fileId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgFiaFileAttribute;"), 394);
        jpSetAttribute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setAttribute", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 416);
        jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.util.HashMap"), 64);
        jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.util.ArrayList"), 70);
        jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.lang.String"), 97);
        jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable", "", "", "", "java.lang.String"), 106);
        logger = Logger.getLogger(GenCtgFiaFileAttributeTable.class.getName());
        // Both sequence fields start at -1, the same value as UNSET_OWN_CURRENT_VALUE.
        GenCtgFiaFileAttributeTable.m_currentValue = -1;
        GenCtgFiaFileAttributeTable.m_lastAllocatedValue = -1;
        // Created only after every descriptor above is assigned; built any earlier, the
        // constructor's tracing call would read a null jpConstructor.
        GenCtgFiaFileAttributeTable._inst = new GenCtgFiaFileAttributeTable();
        // Each collection is created fresh here before it is filled; the getters return these same
        // objects.
        GenCtgFiaFileAttributeTable.indexes = new HashMap();
        GenCtgFiaFileAttributeTable.indexList = new ArrayList();
        GenCtgFiaFileAttributeTable.tableColumns = new ArrayList();
        GenCtgFiaFileAttributeTable.tableInfo = new HashMap();
        GenCtgFiaFileAttributeTable.indexInfo = new HashMap();
        // A new map is allocated for each column below. Reusing one map would make all four list
        // entries the same object, holding only the last column's values.
        HashMap columnStructure = new HashMap();
        columnStructure.put("NAME", "fia_file_id");
        columnStructure.put("TYPE", "integer");
        // The integer columns record a precision and scale pair as one string.
        columnStructure.put("LENGTH", "9, 0");
        GenCtgFiaFileAttributeTable.tableColumns.add(columnStructure);
        columnStructure = new HashMap();
        columnStructure.put("NAME", "fia_company_id");
        columnStructure.put("TYPE", "integer");
        columnStructure.put("LENGTH", "9, 0");
        GenCtgFiaFileAttributeTable.tableColumns.add(columnStructure);
        columnStructure = new HashMap();
        columnStructure.put("NAME", "fia_attribute_name");
        columnStructure.put("TYPE", "varchar");
        // Both text columns record a length of 4000, the same length the CREATE_STMT declares.
        columnStructure.put("LENGTH", "4000");
        GenCtgFiaFileAttributeTable.tableColumns.add(columnStructure);
        columnStructure = new HashMap();
        columnStructure.put("NAME", "fia_attribute_value");
        columnStructure.put("TYPE", "varchar");
        columnStructure.put("LENGTH", "4000");
        GenCtgFiaFileAttributeTable.tableColumns.add(columnStructure);
        // Each stored statement starts with a newline and ends with a semicolon.
        GenCtgFiaFileAttributeTable.tableInfo.put("DROP_STMT", "\n drop table tctg_fia_file_attribute;");
        // Declares the four columns in the same order as tableColumns and with no NOT NULL
        // constraints, which is why processRecord handles SQL NULL. The {0} after the column list
        // stays a placeholder in the stored text.
        GenCtgFiaFileAttributeTable.tableInfo.put("CREATE_STMT", "\n create table tctg_fia_file_attribute\n ( \n     fia_file_id                   integer,\n     fia_company_id                integer,\n     fia_attribute_name            varchar(4000),\n     fia_attribute_value           varchar(4000)\n ) {0};\n \n ");
        // The synonym text holds a drop followed by a create in one string.
        GenCtgFiaFileAttributeTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym fia;\n create synonym fia for tctg_fia_file_attribute;\n \n ");
        // indexFields becomes the column list for ICTG_FIA_0, and indexStructure holds that
        // index's TYPE and SQL text.
        ArrayList indexFields = new ArrayList();
        HashMap indexStructure = new HashMap();
        indexFields.add("FIA_FILE_ID");
        indexFields.add("FIA_COMPANY_ID");
        // The map keys and column names are upper case, while the SQL text uses lower case.
        // Lookups by getIndexType and the other index methods must use the upper-case form.
        GenCtgFiaFileAttributeTable.indexes.put("ICTG_FIA_0", indexFields);
        GenCtgFiaFileAttributeTable.indexList.add("ICTG_FIA_0");
        // NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_fia_0;");
        // The index covers fia_file_id then fia_company_id and, like the table statement, ends
        // with an unfilled {0}.
        indexStructure.put("CREATE_STMT", "create index ictg_fia_0 on tctg_fia_file_attribute (\n         fia_file_id,\n         fia_company_id\n )\n {0};");
        GenCtgFiaFileAttributeTable.indexInfo.put("ICTG_FIA_0", indexStructure);
        // These defaults take effect only after this block completes. processRecord reads them
        // only when a column is SQL NULL.
        GenCtgFiaFileAttributeTable.FILE_ID_DEFAULT_VALUE = -1;
        GenCtgFiaFileAttributeTable.COMPANY_ID_DEFAULT_VALUE = -1;
        GenCtgFiaFileAttributeTable.ATTRIBUTE_NAME_DEFAULT_VALUE = "";
        GenCtgFiaFileAttributeTable.ATTRIBUTE_VALUE_DEFAULT_VALUE = "";
    }
}
