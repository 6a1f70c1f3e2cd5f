/*
 * Supplies DB2-specific SQL fragments, column type names, date patterns, command line script
 * statements and snippets of generated Java source, as static constants and static string-building
 * methods. Callers read the constants directly and call the methods to wrap column names or values
 * into SQL expressions, catalog queries, row-limit clauses, tablespace clauses and generated
 * accessor code; no method runs SQL, each only concatenates text. Most of the name-wrapping
 * methods share one rule: a null or empty name prints an error and yields null instead of
 * throwing. Each public method, and the constructor, reports its arguments on entry and its result
 * on return to a tracing aspect whenever the tracing guard is on. The join point descriptors for
 * those reports are built once in the static initializer.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.Blob;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static members; the public constructor does nothing but report its own execution to
 * the tracing aspect, so an instance carries no state and none is needed to call anything here.
 */
public class DBConst {

    /**
     * Identifies the database flavour that every constant and SQL fragment in this class is
     * written for.
     */
    public final static String DBNAME                          = "db2";

    //Value marking a column as a search column
    public final static String GENSCHEMA_USETHIS_SEARCH_COLUMN = "on";

    //date/datetime formatting strings
    public final static String DB2JAVA                         = "yyyy-MM-dd HH:mm:ss";
    /**
     * Date-only pattern; formatted text such as yyyy-MM-dd is ten characters, within
     * STANDARD_DATE_STRING_LENGTH, so getDynamicSelectionRuleDateColumnStr treats such a search
     * string as a plain date.
     */
    public final static String JAVA2DB_DATE                    = "yyyy-MM-dd";
    /**
     * Datetime pattern with a dash between date and time and dots between the time fields, the
     * form DB2 accepts for timestamp string literals, unlike the space and colons of DB2JAVA.
     */
    public final static String JAVA2DB_DATETIME                = "yyyy-MM-dd-HH.mm.ss";
    /**
     * Same pattern text as DB2JAVA; a formatted value is 19 characters, longer than
     * STANDARD_DATE_STRING_LENGTH, so a search string in this form is compared with the whole
     * column rather than its date part.
     */
    public final static String JAVA2DB_TIMESTAMP               = "yyyy-MM-dd HH:mm:ss";

    //maximum length of a date string without a time part
    public final static int STANDARD_DATE_STRING_LENGTH        = 11;

    /**
     * A null constant: concatenating it into SQL text yields the four letters null, while a
     * comparison with == matches only a null reference.
     */
    public final static String NULL_DATE                       = null;

    /**
     * SQL function returning its first non-null argument; callers put it where a null-replacement
     * function is needed.
     */
    public final static String NVL_CLAUSE                      = "coalesce";

    /**
     * JDBC type code for numeric values, taken from java.sql.Types so it equals the driver's own
     * constant; DB_NUMBER_SQL_TYPE_SCALE pairs it with a scale of 12 digits after the point.
     */
    public final static int DB_NUMBER_SQL_TYPE                 = java.sql.Types.DECIMAL;
    public final static int DB_NUMBER_SQL_TYPE_SCALE           = 12;

    public final static int MINIMUM_MULTIROW_COLUMN_SIZE       = 900;

    // DB2 explain table constants
    public final static String PLAN_TABLE_NAME                 = "EXPLAIN_STATEMENT";
    /**
     * Column of PLAN_TABLE_NAME that holds the query number identifying each explained statement.
     */
    public final static String EXPLAINPLAN_STMT_ID             = "QUERYNO";

    // Bind placeholders for timestamp and date values
    public final static String TIMESTAMP_BIND_STR              = " ? ";
    /**
     * Timestamp, SCC timestamp and date placeholders are all the same single parameter marker
     * padded with spaces, so such values are bound as JDBC parameters; getTimestampBindStr, by
     * contrast, writes the value inline.
     */
    public final static String SCC_TIMESTAMP_BIND_STR          = " ? ";
    public final static String DATE_BIND_STR                   = " ? ";

    /**** Set of DB2 Specific Functions **********/
    public final static String GET_FIRST_ROW                   = " FETCH FIRST 1 ROW ONLY";

    //Column type names
    public final static String LONG_TYPE                       = "bigint";
    /**
     * Column type names are lower-case SQL keywords emitted as written; LONG_TYPE maps long values
     * to bigint.
     */
    public final static String INTEGER_TYPE                    = "integer";
    public final static String DECIMAL_TYPE                    = "decimal";
    public final static String CHAR_TYPE                       = "char";
    public final static String VARCHAR_TYPE                    = "varchar";
    /**
     * Large-object column type whose size limit is part of the type text itself, so it is emitted
     * exactly as written.
     */
    public final static String BLOB_TYPE                       = "blob (1G)";
    /**
     * Date columns are declared as timestamp and so keep a time part; getTimeStampDatePartStr
     * strips it when only the day should count.
     */
    public final static String DATE_TYPE                       = "timestamp";
    /**
     * Binary character column type; unlike the blob type it carries no size in its text.
     */
    public final static String VARCHAR_FOR_BIT_DATA_TYPE       = "long varchar for bit data";

    //DB2 command line script statements
    public final static String TERMINATE_STR                   = "\n\nterminate;";
    /**
     * Each script statement begins with two newlines so it can be appended right after the
     * previous one and stand on its own line; this one turns the command line processor's
     * auto-commit option off and also ends with blank lines so the next statement can follow
     * directly.
     */
    public final static String COMMIT_OFF_STR                  = "\n\nupdate command options using c off;\n\n";
    /**
     * Explicit commit, needed while auto-commit is off for the preceding statements to be kept.
     */
    public final static String COMMIT_STR                      = "\n\ncommit;";
    /**
     * Turns the command line processor's auto-commit option back on.
     */
    public final static String COMMIT_ON_STR                   = "\n\nupdate command options using c on;";

    //denotes DB managed tablespaces
    public final static boolean DB_MANAGED_TBLSPACES_FLAG      = true;

    //denotes number type length behaviour
    public final static boolean NUMBER_TYPE_LENGTH_FLAG        = false;

    //index creation options
    public final static String INDEX_CREATION_OPTIONS          = " ALLOW REVERSE SCANS";

    //Blob handling
    public static final String DB_BLOB_INSERT_STR              = "null";
    /**
     * JDBC Blob interface as the class for blob column values, a type distinct from the byte[]
     * declared for blob fields in generated source.
     */
    public final static Class  DB_BLOB_CLASS                   = Blob.class;

    /**
     * Generated source declares blob fields as byte arrays, which is why the getter and setter
     * code built below wraps them in ByteArrayInputStream and ByteArrayOutputStream.
     */
    public static final String BLOB_VARIABLE_DECLARATION_STR   = "byte[]";

    /**
     * Type label for blob columns in table row adaptor code; BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR
     * is the binary varchar counterpart.
     */
    public static final String BLOB_TYPE_TABLEROWADAPTOR_STR   = "Blob";

    // Generated Java source for the binary data getters
    public static final String GET_BLOB_VALUE_METHOD           = "    public byte[] getBinaryDataValue() {      \n        return m_blob;                        \n    }                                         \n \n \n";
    /**
     * Generated source with three accessors: the blob and bit-data getters return their own
     * fields, and getBinaryDataValue returns m_bitVarchar when it is non-null and m_blob
     * otherwise, so a row with both set yields the bit-data bytes. The target class must declare
     * both byte[] fields for this text to compile.
     */
    public static final String GET_BLOB_OR_BIT_VARCHAR_VALUE_METHOD = "  /**                                           \n   * @return                                    \n   */                                           \n  public byte[] getBlobValue()               \n  {                                             \n    return m_blob;                              \n  }                                             \n                                                \n                                                \n  /**                                           \n   * @return                                    \n   */                                           \n  public byte[] getVarcharForBitDataValue()  \n  {                                             \n    return m_bitVarchar;                        \n  }                                             \n                                                \n                                                \n  /**                                           \n   * @return                                    \n   */                                           \n  public byte[] getBinaryDataValue()            \n  {                                             \n    byte[] serializedData;                      \n    if (m_bitVarchar != null)                   \n    {                                           \n      serializedData = m_bitVarchar;            \n    }                                           \n    else                                        \n    {                                           \n      serializedData = m_blob;                  \n    }                                           \n    return serializedData;                      \n  }                                             \n                                                \n \n";

    /**
     * Generated declaration of a blob value variable, left uninitialised; it names InputStream,
     * which the java.io import in DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT makes visible.
     */
    public static final String DB_BLOB_DEFAULT_VALUE_STR       = "InputStream blobVal;\n";

    //binary varchar handling
    public final static Class  DB_BIT_VARCHAR_CLASS            = LongVarcharForBitData.class;
    /**
     * Binary varchar fields are byte arrays in generated source, the same as blob fields.
     */
    public static final String BIT_VARCHAR_STR                 = "byte[]";
    public static final int    BIT_VARCHAR_MAXIMUM_LENGTH      = 32700;
    public static final String BIT_VARCHAR_TYPE_TABLEROWADAPTOR_STR = "LongVarcharForBitData";

    //database specific additional import for generated files
    public static final String DB_SPECIFIC_CLASS_HEADER_IMPORT_STR = "";

    //Same as above, for constants file and refactored queries
    public static final String DB_SPECIFIC_TABLE_CLASS_HEADER_IMPORT = "\nimport java.io.*;";

    // DB2 Specific Constants
    public final static String DB_SYS_DATE                     = "CURRENT TIMESTAMP ";
    /**
     * Name of the string-position function; getInstr writes the same name in lower case, which SQL
     * treats alike for unquoted identifiers.
     */
    public final static String INSTR                           = "SSINSTR";
    public final static String ROWID                           = "ROWIDENTIFIER";
    /**
     * SQL substring positions start at 1, not 0 as in Java, so a Java offset must be raised by one
     * before use.
     */
    public final static int    SUBSTR_START_INDEX              = 1;
    /**
     * Null marker for integer columns: the decimal text of Integer.MIN_VALUE, -2147483648, built
     * once when the class loads.
     */
    public final static String DB_INTEGER_NULL_STR             = new Integer(Integer.MIN_VALUE)
                                                                       .toString();
    /**
     * Numeric columns use the same -2147483648 text as integer columns, built as a separate
     * string.
     */
    public final static String DB_NUMBER_NULL_STR              = new Integer(Integer.MIN_VALUE)
                                                                       .toString();
    /**
     * The date null marker reuses the integer marker's string object, so it is also -2147483648
     * and == between the two holds.
     */
    public final static String DB_DATE_NULL_STR                = DB_INTEGER_NULL_STR;
    /**
     * Null marker for varchar columns is an empty SQL string literal, two single quotes with
     * nothing between them.
     */
    public final static String DB_VARCHAR2_NULL_STR            = "''";

    /**
     * Function name that turns a value into character text; getDateToChar and getIntToChar write
     * the same call directly.
     */
    public final static String TO_CHAR_FUNCTION_STR            = "char";
    /**
     * Alias clauses ready to append after a select-list expression that needs a name; the text
     * already includes the AS keyword.
     */
    public final static String DUMMY_ALIAS_01                  = "AS DUMMY_ALIAS_01";
    public final static String DUMMY_ALIAS_02                  = "AS DUMMY_ALIAS_02";
    public final static String DUMMY_ALIAS_03                  = "AS DUMMY_ALIAS_03";
    /**
     * Set-difference keyword for this database; a query joining two selects with it keeps rows of
     * the first that are absent from the second.
     */
    public final static String MINUS_SET_OPERATOR              = "EXCEPT";
    /**
     * Isolation clause appended to a query so it reads with cursor stability, seeing only
     * committed rows.
     */
    public final static String COMMITTED_READ_ISOLATION_LEVEL_SPECIFIER = "WITH CS";
    /**
     * Empty because there is no logging option to add; appending it leaves a statement unchanged.
     */
    public final static String NOLOGGING                       = "";

    // AspectJ join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * One descriptor per traced member: index 0 is the constructor and 1 to 31 follow the public
     * methods in declaration order, both getDateFormatStr and both getInstr overloads included;
     * each is built once so tracing calls reuse it.
     */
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
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;

    static {
        // All descriptors are created in a single try block because the fields are final: every
        // path must either assign them all or end by throwing.
        try {
            // Factory records the source file name and the class, which appear in every descriptor
            // it makes; Class.forName declares a checked exception, one reason the block catches
            // Throwable.
            Factory factory = new Factory("DBConst.java", Class.forName("com.ibm.ccd.common.util.DBConst"));
            // Each descriptor names the kind of join point and a signature built from a modifier
            // code, the member name, the declaring type, colon-separated parameter types and
            // names, exceptions and the return type, so the tracing aspect can report the member
            // without looking it up.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.util.DBConst", "", "", ""), 22);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDropTableStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "table_name:", "", "java.lang.String"), 257);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSequenceNextvalStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "seq_name:", "", "java.lang.String"), 268);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDropSequenceStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "seq_name:", "", "java.lang.String"), 279);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTimeStampDatePartStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "column_name:", "", "java.lang.String"), 291);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTimeStampStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "column_name:", "", "java.lang.String"), 301);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "roundUpTimestamp", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "s:", "", "java.lang.String"), 311);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTimestampBindStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "dateValue:", "", "java.lang.String"), 315);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDateFormatStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:", "dateString:format:", "", "java.lang.String"), 322);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDateFormatStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "dateString:", "", "java.lang.String"), 334);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIntToChar", "com.ibm.ccd.common.util.DBConst", "java.lang.String:",
                            "columnName:", "", "java.lang.String"), 349);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCharToInt", "com.ibm.ccd.common.util.DBConst", "java.lang.String:",
                            "columnName:", "", "java.lang.String"), 363);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getCharToDecimal", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "columnName:", "", "java.lang.String"), 376);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getInstr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:int:int:", "source:substring:position:occurence:", "",
                            "java.lang.String"), 392);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getInstr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:int:", "source:substring:position:", "", "java.lang.String"),
                    406);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDateToChar", "com.ibm.ccd.common.util.DBConst", "java.lang.String:",
                            "columnName:", "", "java.lang.String"), 418);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getNoWaitClause", "com.ibm.ccd.common.util.DBConst", "", "", "",
                            "java.lang.String"), 434);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getRowNumBetweenValue", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:java.lang.String:int:int:",
                            "tablename:columnName:alias:value1:value2:", "", "java.lang.String"), 445);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicSelectionDateStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "ipVal:", "", "java.lang.String"), 458);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicSelectionDateTimeStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "ipVal:", "", "java.lang.String"), 467);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDynamicSelectionRuleDateColumnStr",
                            "com.ibm.ccd.common.util.DBConst", "java.lang.String:java.lang.String:", "columnName:searchString:",
                            "", "java.lang.String"), 472);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getBlobGetterMethod", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:java.lang.String:", "javaDocStr:getter:java_name:", "",
                            "java.lang.String"), 499);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getBlobSetterMethod", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:java.lang.String:", "javaDocStr:setter:java_name:", "",
                            "java.lang.String"), 530);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getBlobUpdateMethod", "com.ibm.ccd.common.util.DBConst", "", "", "",
                            "java.lang.String"), 569);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getBlobValueToStringStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:", "java_name:", "", "java.lang.String"), 596);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getTblSpcStr", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:java.lang.String:",
                            "tblTablespaceName:indxTablespaceName:objectType:", "", "java.lang.String"), 619);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getLimitRowsClause", "com.ibm.ccd.common.util.DBConst", "int:",
                            "noRows:", "", "java.lang.String"), 673);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getLimitRowsClause2", "com.ibm.ccd.common.util.DBConst", "int:",
                            "noRows:", "", "java.lang.String"), 681);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSequenceListQueryByNameAndIncrement",
                            "com.ibm.ccd.common.util.DBConst", "java.lang.String:java.lang.String:int:",
                            "sequencesToUse:dbUserName:sequenceBatchSize:", "", "java.lang.String"), 686);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSequenceIncrementByName", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:", "sequenceName:dbUserName:", "", "java.lang.String"), 698);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIndexByname", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:", "indexname:dbUserName:", "", "java.lang.String"), 712);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getSequenceByName", "com.ibm.ccd.common.util.DBConst",
                            "java.lang.String:java.lang.String:", "sequenceName:dbUserName:", "", "java.lang.String"), 722);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front of it tells the compiler this path
            // ends, so the final fields still count as definitely assigned. An exception other
            // than an Error leaving a static initializer surfaces as ExceptionInInitializerError
            // and leaves the class unusable.
            throw sneakyThrow(thrown);
        }
    }

    public DBConst() {
        // ajc$if_1 is the tracing guard; while it is false no join point object is allocated and
        // the aspect is never called.
        if (WPCAllTracing.ajc$if_1()) {
            // A join point is built per call because it carries the new instance as both this and
            // target.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * Builds a DROP TABLE statement. Like the methods below, it passes its arguments to the before
     * hook, computes the result, then passes the result to the after-returning hook; the guard is
     * checked anew each time, so switching tracing on mid-call can record a return with no
     * matching entry.
     */
    public static final String getDropTableStr(String table_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, table_name));
        }
        // Stays null when the name is missing, so callers get null rather than an exception; the
        // null test comes first so length() is never called on a null name.
        String returnValue = null;
        if (table_name != null && table_name.length() > 0)
            returnValue = "drop table " + table_name;

        else
            System.err.println("Error: Table name passed to getDropTableStr method in DBConst is empty");
        // resultCopy is the reference handed to the after-returning hook; strings are immutable,
        // so the hook cannot alter what the method returns.
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_1);
        }
        return returnValue;
    }

    /**
     * Builds the expression for a sequence's next value: seq_name ORDER_SEQ gives nextval for
     * ORDER_SEQ followed by a space, so a keyword or comma can be appended directly.
     */
    public static final String getSequenceNextvalStr(String seq_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, seq_name));
        }
        String returnValue = null;
        if (seq_name != null && seq_name.length() > 0)
            returnValue = "nextval for " + seq_name + " ";

        else
            System.err.println(
                    "Error: Sequence name passed to getSegetSequenceNextvalStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_2);
        }
        return returnValue;
    }

    /**
     * Adds RESTRICT, so the database refuses the drop while other objects depend on the sequence;
     * a null or empty name prints an error and returns null.
     */
    public static final String getDropSequenceStr(String seq_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, seq_name));
        }
        String returnValue = null;
        if (seq_name != null && seq_name.length() > 0)
            returnValue = "drop sequence " + seq_name + " restrict";

        else
            System.err.println(
                    "Error: Sequence name passed to getDropSequenceStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_3);
        }
        return returnValue;
    }

    /**
     * Wraps a column in Date(), dropping the time part of a timestamp so comparisons match on the
     * day alone; getDynamicSelectionRuleDateColumnStr calls it for short search strings.
     */
    public static final String getTimeStampDatePartStr(String column_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null, column_name));
        }
        String returnValue = null;
        if (column_name != null && column_name.length() > 0)
            returnValue = "Date(" + column_name + ")";

        else
            System.err.println(
                    "Error: Column name passed to getTimeStampDatePartStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_4);
        }
        return returnValue;
    }

    /**
     * Wraps a column in Timestamp(), casting it to a full timestamp; a null or empty name prints
     * an error and returns null.
     */
    public static final String getTimeStampStr(String column_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null, column_name));
        }
        String returnValue = null;
        if (column_name != null && column_name.length() > 0)
            returnValue = "Timestamp(" + column_name + ")";

        else
            System.err.println(
                    "Error: Column name passed to getTimeStampStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_5);
        }
        return returnValue;
    }

    //Rounds a timestamp up to the end of its second,
    //like 2007-06-28 23:59:59 to
    //2007-06-28 23:59:59.999999
    public static final String roundUpTimestamp(String s) {
        // Appends a fixed fraction of six nines, the last microsecond of the second; the input is
        // neither checked nor parsed, so null gives null.999999 and text that already has a
        // fraction ends up with two.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, s));
        }
        String returnValue = s + ".999999";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_6);
        }
        return returnValue;
    }

    //Quotes a timestamp value as an SQL literal
    public static final String getTimestampBindStr(String dateValue) {
        // Writes the value inline as a quoted literal rather than the parameter marker in
        // TIMESTAMP_BIND_STR: a value V gives a space, then V in single quotes; null becomes the
        // text null inside the quotes.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, dateValue));
        }
        String returnValue = " '" + dateValue + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_7);
        }
        return returnValue;
    }

    //The format argument is not used
    public static final String getDateFormatStr(String dateString, String format) {
        // Wraps the string in quotes inside Date(), so the database parses it as a date; a null or
        // empty string returns null after a message on standard output rather than standard error.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null, dateString, format));
        }
        String returnValue = null;
        if (dateString != null && dateString.length() > 0)
            returnValue = "Date('" + dateString + "')";

        else
            System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_8);
        }
        return returnValue;
    }

    //Variant for a call with only the date string
    public static final String getDateFormatStr(String dateString) {
        // Builds exactly what the two-argument overload builds, so the two can be swapped without
        // changing the SQL; a null or empty string likewise returns null after a message on
        // standard output.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, dateString));
        }
        String returnValue = null;
        if (dateString != null && dateString.length() > 0)
            returnValue = "Date('" + dateString + "')";

        else
            System.out.println("Error: Column name passed to getDateFormatStr method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_9);
        }
        return returnValue;
    }

    /**
     * Converts a numeric column to text: char() renders the number and rtrim removes any trailing
     * blanks so the text can be compared or concatenated without padding.
     */
    public static final String getIntToChar(String columnName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_10, null, null, columnName));
        }
        String returnValue = null;
        if (columnName != null && columnName.length() > 0)
            returnValue = "rtrim(char(" + columnName + " ))";

        else {
            System.err.println(
                    "Error: Column name passes to getIntToChar method in DBConst is empty");
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_10);
        }
        return returnValue;
    }

    /**
     * Casts a character column to integer; a row whose text is not a valid integer makes the
     * database raise an error when the query runs.
     */
    public static final String getCharToInt(String columnName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_11, null, null, columnName));
        }
        String returnValue = null;
        if (columnName != null && columnName.length() > 0)
            returnValue = "integer(" + columnName + " )";

        else {
            System.err.println(
                    "Error: Column name passes to getCharToInt method in DBConst is empty");
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_11);
        }
        return returnValue;
    }

    /**
     * Casts a character column to decimal with precision 31 and scale 15, leaving 31 minus 15,
     * that is 16, digits before the point and 15 after it.
     */
    public static final String getCharToDecimal(String columnName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_12, null, null, columnName));
        }
        String returnValue = null;
        if (columnName != null && columnName.length() > 0)
            returnValue = "decimal(" + columnName + ", 31, 15 )";

        else {
            System.err.println(
                    "Error: Column name passes to getCharToDecimal method in DBConst is empty");
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_12);
        }
        return returnValue;
    }

    /**
     * Builds a call to the ssinstr function: source is spliced in unquoted as a column or
     * expression, substring is wrapped in single quotes, then the start position and occurrence
     * follow. For source NAME, substring -, position 1 and occurrence 2 the text is
     * ssinstr(NAME,'-',1,2). Both strings must be non-empty, or the result is null.
     */
    public static final String getInstr(String source, String substring, int position, int occurence) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null,
                    new Object[] { source, substring, Conversions.intObject(position),
                            Conversions.intObject(occurence) }));
        }
        String returnValue = null;
        if (source != null && source.length() > 0 && substring != null && substring.length() > 0)
            returnValue = "ssinstr" + "(" + source + "," + "'" + substring + "'" + "," + position + "," + occurence + ")";

        else {
            System.err.println("Error: Either source or the substring is null");
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_13);
        }
        return returnValue;
    }

    /**
     * Same as the four-argument form but without the occurrence argument; source NAME, substring -
     * and position 1 give ssinstr(NAME,'-',1).
     */
    public static final String getInstr(String source, String substring, int position) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_14, null, null,
                    new Object[] { source, substring, Conversions.intObject(position) }));
        }
        String returnValue = null;
        if (source != null && source.length() > 0 && substring != null && substring.length() > 0)
            returnValue = "ssinstr" + "(" + source + "," + "'" + substring + "'" + "," + position + ")";

        else {
            System.err.println("Error: Either source or the substring is null");
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_14);
        }
        return returnValue;
    }

    /**
     * Converts a date or timestamp column to text with char(); a null or empty name prints an
     * error and returns null.
     */
    public static final String getDateToChar(String columnName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, columnName));
        }
        String returnValue = null;
        if (columnName != null && columnName.length() > 0)
            returnValue = "char(" + columnName + ")";

        else
            System.err.println(
                    "Error: Column name passed to getDateToChar method in DBConst is empty");
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_15);
        }
        return returnValue;
    }

    /**
    *  Method to get the NoWait Clause, empty for DB2
    */

    public static final String getNoWaitClause() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null));
        }
        // An empty string rather than null lets callers concatenate the clause without any check.
        String returnValue = "";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_16);
        }
        return returnValue;
    }

    /**
     * Builds a derived table that numbers rows of tablename in columnName order under the given
     * alias and keeps numbers value1 to value2, both ends included because rownumber() starts at 1
     * and BETWEEN is inclusive. For table T, column C, alias RN, 11 and 20 the text is (SELECT *
     * FROM (SELECT rownumber() OVER  (ORDER BY C) AS RN FROM T ) AS TEMPRCOUNT  WHERE RN BETWEEN
     * 11 AND 20) AS TEMP with a trailing space, ready for a FROM clause.
     */
    public static final String getRowNumBetweenValue(String tablename, String columnName,
            String alias, int value1, int value2) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null,
                    new Object[] { tablename, columnName, alias, Conversions.intObject(value1),
                            Conversions.intObject(value2) }));
        }
        // No argument is checked here, unlike the column wrappers above; a null name appears as
        // the text null in the SQL.
        String returnValue = "" + "(SELECT * FROM " + "(SELECT rownumber() OVER " + " (ORDER BY "
                + columnName + ")" + " AS " + alias + " FROM " + tablename + " ) AS TEMPRCOUNT " +
                " WHERE " + alias + " BETWEEN " + value1 + " AND " + value2 + ")" + " AS TEMP ";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_17);
        }
        return returnValue;
    }

    //Returns a date string for insertion
    //in a dynamic selection string
    public static final String getDynamicSelectionDateStr(String ipVal) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, ipVal));
        }
        // Wraps the value in single quotes with no other change; getDynamicSelectionDateTimeStr
        // builds identical text.
        String returnValue = "'" + ipVal + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_18);
        }
        return returnValue;
    }

    //Returns a datetime string for insertion in a dynamic selection string
    public static final String getDynamicSelectionDateTimeStr(String ipVal) {
        // Produces the same quoted text as getDynamicSelectionDateStr, so date and datetime values
        // end up formatted alike; null becomes null inside quotes.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, ipVal));
        }
        String returnValue = "'" + ipVal + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_19);
        }
        return returnValue;
    }

    //Returns the date part of the column for short (date only) search strings,
    //otherwise the column itself, for use in a selection rule string
    public static final String getDynamicSelectionRuleDateColumnStr(String columnName,
            String searchString) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, columnName,
                    searchString));
        }
        // A null search string leaves the result null without any message; an empty one has length
        // 0, within the limit, so it goes through getTimeStampDatePartStr.
        String returnValue = null;
        if (searchString != null) {
            // Chooses by length against STANDARD_DATE_STRING_LENGTH, 11: a ten-character
            // yyyy-MM-dd value gives Date(column) so the match ignores the time, while a
            // 19-character yyyy-MM-dd HH:mm:ss value gives the bare column for a full timestamp
            // comparison.
            if (searchString.length() <= STANDARD_DATE_STRING_LENGTH)
                returnValue = getTimeStampDatePartStr(columnName);

            else
                returnValue = columnName;
        }
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_20);
        }
        return returnValue;
    }

    //Generates the source of a blob getter method
    public static final String getBlobGetterMethod(String javaDocStr, String getter,
            String java_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null,
                    new Object[] { javaDocStr, getter, java_name }));
        }
        // Builds source for a method that writes a blob field to a caller's stream. The text
        // starts with javaDocStr exactly as given, so the caller supplies comment markers and the
        // trailing newline; getter names the generated method and java_name the byte[] field it
        // reads.
        StringBuffer returnString = new StringBuffer();
        returnString.append(javaDocStr);
        // The generated method takes the output stream and a flag saying whether the stored bytes
        // are gzip-compressed; any exception inside is rethrown wrapped in AustinException, which
        // the generated class must import along with the stream and gzip classes.
        returnString.append("    public void " + getter
                + "(OutputStream outstream, boolean bGZip) throws AustinException {\n");
        returnString.append("        try {\n");
        returnString.append("            byte[] buffer = new byte[1024];\n");
        returnString.append("            int length = -1;\n");
        returnString.append("            //InputStream instream = null;\n");
        returnString.append("            GZIPInputStream instream = null;\n");
        // When the field is null the generated method writes nothing and returns normally.
        returnString.append("            if (" + java_name + " != null) {\n");
        returnString.append("                if (bGZip) {\n");
        returnString.append("                    //instream = new GZIPInputStream("
                + java_name + ".getBinaryStream());\n");
        // Compressed bytes are inflated through a GZIPInputStream over the array and copied to the
        // output in chunks of at most 1024 bytes until read returns -1.
        returnString.append(
                "                    instream = new GZIPInputStream(new ByteArrayInputStream("
                        + java_name + "));\n");
        returnString.append(
                "                    while ((length = instream.read(buffer)) != -1)\n");
        returnString.append("                        outstream.write(buffer, 0, length);\n");
        // Generated code closes only the stream it opened; the caller keeps ownership of outstream
        // and must close it.
        returnString.append("                    instream.close();\n");
        // The closing brace carries no newline, so the generated else lands on the same line after
        // it, which still compiles.
        returnString.append("                }");
        returnString.append("                else\n");
        // Uncompressed bytes are written to the output in a single call.
        returnString.append("                    outstream.write(" + java_name + ");\n");
        returnString.append("            }\n");
        returnString.append("        }\n");
        returnString.append("        catch (Exception e) {\n");
        returnString.append(
                "            throw new AustinException(\"Failed trying to retrieve a blob\", e);\n");
        returnString.append("        }\n");
        returnString.append("    }\n\n");
        String result = returnString.toString();
        String resultCopy = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_21);
        }
        return result;
    }

    //Generates the source of a blob setter method
    public static final String getBlobSetterMethod(String javaDocStr, String setter,
            String java_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null,
                    new Object[] { javaDocStr, setter, java_name }));
        }
        // Builds source for a method that reads a whole input stream into the byte[] field named
        // java_name, gzip-compressing it on the way when the flag is set; the generated method
        // closes the streams it creates but leaves the caller's input stream open.
        StringBuffer returnString = new StringBuffer();
        returnString.append(javaDocStr);
        returnString.append(
                "    //NOTE: This only works if you are using a transaction!  Commit to save the file to the db.\n");
        returnString.append("    public void " + setter
                + "(InputStream instream, boolean bGZip) throws AustinException {\n");
        returnString.append("        try {\n");
        // The generated buffer is sized by available() when that is positive, else 4096 bytes; the
        // loops read until -1 either way, so available() affects only chunk size, not how much is
        // read.
        returnString.append("            int size = instream.available();\n");
        returnString.append("            byte buffer[] = new byte[4096];\n");
        returnString.append("            if (size > 0)\n");
        returnString.append("                buffer = new byte[size];\n");
        returnString.append("            int length = -1;\n");
        returnString.append("            if (bGZip) {\n");
        returnString
                .append("                ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();\n");
        returnString.append(
                "                GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);\n");
        returnString
                .append("                while ((length = instream.read(buffer)) != -1)\n");
        returnString.append("                    outstream.write(buffer, 0 ,length);\n");
        // finish() must come before toByteArray so the compressor flushes its remaining data and
        // the gzip trailer into the array; without it the stored bytes would be cut short.
        returnString.append("                outstream.finish();\n");
        returnString.append(
                "                " + java_name + " = byteArrStream.toByteArray();\n");
        returnString.append("                outstream.close();\n");
        returnString.append("            }\n");
        returnString.append("            else {\n");
        returnString
                .append("               ByteArrayOutputStream outstream = new ByteArrayOutputStream();\n");
        returnString
                .append("               while ((length = instream.read(buffer)) != -1)\n");
        returnString.append("                   outstream.write(buffer, 0, length);\n");
        // Without compression the bytes are collected unchanged, so the field holds exactly what
        // was read.
        returnString.append(
                "             " + java_name + " = outstream.toByteArray();\n");
        returnString.append("              outstream.close();\n");
        returnString.append("            }\n");
        returnString.append("        }\n");
        returnString.append("        catch (Exception e) {\n");
        returnString.append(
                "            throw new AustinException(\"Failed trying to update a blob\", e);\n");
        returnString.append("        }\n");
        returnString.append("    }\n\n");
        String result = returnString.toString();
        String resultCopy = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_22);
        }
        return result;
    }

    //Generates the source of a blob update method
    public static final String getBlobUpdateMethod() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null));
        }
        // Builds source for a static blobUpdate method that writes a byte array into the blob
        // table row chosen by component id and document id, returning what Query.executeUpdate
        // returns.
        StringBuffer blobUpdateStr = new StringBuffer();
        blobUpdateStr.append("\n\n");
        blobUpdateStr.append(
                "    public static int blobUpdate(byte[] byteParm,int cmpId,int docId)\n");
        blobUpdateStr.append("    throws AustinException { \n");
        blobUpdateStr.append("\n");
        // Doubled backslashes and escaped quotes make the emitted source contain its own string
        // literals with newline escapes, so the generated query text has a line break after each
        // clause.
        blobUpdateStr.append(
                "         String query = \" UPDATE tdoc_dbl_doc_blob \\n\"\n");
        blobUpdateStr.append("                     +\"SET dbl_blob = ?         \\n\"\n");
        blobUpdateStr.append("                     +\"WHERE dbl_cmp_id = ?     \\n\"\n");
        blobUpdateStr.append("                     +\"AND dbl_doc_id = ?     \\n\";\n");
        blobUpdateStr.append("         int res = -1;\n");
        blobUpdateStr.append("\n");
        blobUpdateStr.append("         try {\n");
        // Arguments follow the order of the three parameter markers: the bytes for dbl_blob, then
        // cmpId, then docId; the connection comes from the current thread's resource. The initial
        // -1 is never returned on its own, since the call's result is either assigned or its
        // SQLException is rethrown wrapped.
        blobUpdateStr.append(
                "             res = Query.executeUpdate(query, byteParm, cmpId, docId,"
                        + "ThreadResource.getResourceForCurrentThread().getDBContext().getConnection() );\n");
        blobUpdateStr.append("         }\n");
        blobUpdateStr.append("         catch(SQLException se){\n");
        blobUpdateStr.append(
                "             throw new AustinException(\"Error occured while updating Blob\", se);\n");
        blobUpdateStr.append("         }\n");
        blobUpdateStr.append("         finally {\n");
        blobUpdateStr.append("         }\n");
        blobUpdateStr.append("         return res;\n");
        blobUpdateStr.append("    }\n");
        blobUpdateStr.append("\n\n");
        String result = blobUpdateStr.toString();
        String resultCopy = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_23);
        }
        return result;
    }

    //toString() is not supported for BLOBs, so this just returns the name of the BLOB
    public static final String getBlobValueToStringStr(String java_name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null,
                    java_name));
        }
        // The field name passes through unchanged, so m_blob yields m_blob and null yields null.
        String returnString = java_name;
        String resultCopy = returnString;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_24);
        }
        return returnString;
    }

    /**
     * Method to obtain the clause for the SQL create statements which places the table/index in the desired tablespaces
     * @param   tblTablespaceName   String      Name of tablespace where the table will be placed
     * @param   indxTablespaceName  String      Name of tablespace where the table's index will be placed
     * @param   objectType          String      table or index identifier
     * @return  returnString        String      the string to be placed between "create table tableName (colName datatype constraint)" and ";"
     */
    public static final String getTblSpcStr(String tblTablespaceName, String indxTablespaceName,
            String objectType) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null,
                    new Object[] { tblTablespaceName, indxTablespaceName, objectType }));
        }
        // Starts empty so INDEX, an unknown type or a missing table tablespace all yield an empty
        // clause that can be appended harmlessly; objectType must not be null, since
        // equalsIgnoreCase is called on it before any check.
        String tablespaceStr = "";

        /* build the string if there is a name given for the table/index & add in the name of the tablespace */
        if (objectType.equalsIgnoreCase("TABLE")) {
            // Table clauses need a non-blank table tablespace name; given only TS1 the result is
            // in TS1.
            if (tblTablespaceName != null && tblTablespaceName.length() > 0
                    && !tblTablespaceName.trim().equals("")) {
                tablespaceStr = "in " + tblTablespaceName;

                if (indxTablespaceName != null && indxTablespaceName.length() > 0
                        && !indxTablespaceName.trim().equals("")) {
                    // With an index tablespace as well, the text becomes a newline followed by in
                    // TS1 index in TS2, placing table and index storage in one clause; the newline
                    // is added only in this case.
                    tablespaceStr = "\n" + tablespaceStr + " index in "
                            + indxTablespaceName;
                }
            } else
                System.err.println(
                        "Error: tblTablespaceName passed to getTblSpcStr method in DBConst is empty");
        } else if (!objectType.equalsIgnoreCase("INDEX")) {
            // For INDEX nothing is built here and no message is printed; any other type prints an
            // error. Both cases return the empty string.
            System.err.println("Error: objectType not valid");
        }
        String result = tablespaceStr;
        String resultCopy = tablespaceStr;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_25);
        }
        return result;
    }

    //Clause for the query limiter
    public static final String getLimitRowsClause(int noRows)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26,
                    (Object) null, (Object) null,
                    (Object) Conversions.intObject(noRows)));
        }
        // The fetch count is one less than noRows: 100 gives FETCH FIRST 99 ROWS ONLY and 1 gives
        // FETCH FIRST 0 ROWS ONLY; the leading space lets the clause go straight after the rest of
        // a query.
        String result = " FETCH FIRST " + (noRows - 1) + " ROWS ONLY";
        String resultCopy = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_26);
        }
        return result;
    }

    public static final String getLimitRowsClause2(int noRows) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_27,
                    (Object) null, (Object) null,
                    (Object) Conversions.intObject(noRows)));
        }
        // Builds exactly the same text as getLimitRowsClause, again one less than noRows, so 50
        // gives FETCH FIRST 49 ROWS ONLY.
        String result = " FETCH FIRST " + (noRows - 1) + " ROWS ONLY";
        String resultCopy = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_27);
        }
        return result;
    }

    //Query to find the given sequences of dbUserName whose increment differs from sequenceBatchSize
    public static final String getSequenceListQueryByNameAndIncrement(String sequencesToUse,
            String dbUserName, int sequenceBatchSize) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_28, null, null,
                    new Object[] { sequencesToUse, dbUserName,
                            Conversions.intObject(sequenceBatchSize) }));
        }
        // Queries the syscat.sequences catalog view. dbUserName is upper-cased to match schema
        // names stored in upper case, and a null name throws NullPointerException before the
        // after-returning hook runs. sequencesToUse goes into IN (...) exactly as given, so it
        // must already be a comma-separated list of quoted names such as 'S1','S2'. For batch size
        // 50 the query lists the named sequences whose INCREMENT is not 50, each with a constant
        // second column.
        String returnValue = "select SEQNAME, -999 from syscat.sequences where SEQSCHEMA='"
                + dbUserName.toUpperCase() + "'" + "AND INCREMENT != " + sequenceBatchSize
                + " AND SEQNAME in (" + sequencesToUse + ")";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_28);
        }
        return returnValue;
    }

    //Query to find the increment of a sequence by name and dbuser
    public static final String getSequenceIncrementByName(String sequenceName, String dbUserName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_29, null, null,
                    sequenceName, dbUserName));
        }
        // Looks up one sequence's INCREMENT in the same catalog view; the schema is upper-cased
        // but sequenceName is compared exactly as given, so it must already match the stored case.
        String returnValue = "select INCREMENT from syscat.sequences where SEQSCHEMA='"
                + dbUserName.toUpperCase() + "'" + " and SEQNAME = '" + sequenceName + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_29);
        }
        return returnValue;
    }

    // This method is to check if index exists.

    public static final String getIndexByname(String indexname, String dbUserName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_30, null, null,
                    indexname, dbUserName));
        }
        // Selects every catalog column for the named index in the user's upper-cased schema, so an
        // empty result means no such index; indexname is matched with its case as given.
        String returnValue = "select * from SYSCAT.INDEXES where indschema ='"
                + dbUserName.toUpperCase() + "' and indname = '" + indexname + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_30);
        }
        return returnValue;
    }

    public static final String getSequenceByName(String sequenceName, String dbUserName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_31, null, null,
                    sequenceName, dbUserName));
        }
        // Same lookup as getSequenceIncrementByName but selecting all catalog columns, so any
        // returned row shows the sequence exists in that schema.
        String returnValue = "select * from syscat.SEQUENCES where seqschema = '"
                + dbUserName.toUpperCase() + "' and SEQNAME =  '" + sequenceName + "'";
        String resultCopy = returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_31);
        }
        return returnValue;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unwrapped; the RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
