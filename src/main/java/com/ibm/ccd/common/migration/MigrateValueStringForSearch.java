/*
 * Fills the empty case-insensitive search column of two attribute tables from each row's value
 * string column. main first turns the command-line arguments into static settings (database kind,
 * batch size, debug flag and level), then runs convertAndPopulate once for the item attribute
 * table and once for the category attribute table. For each table, convertAndPopulate builds a
 * count query and a select query, counts the pending rows, and re-runs an updatable cursor in
 * batches. Each table object is also the row processor: it uppercases column 1 through SearchUtils
 * and writes the result into column 2. The static settings must be filled by processParameters
 * before convertAndPopulate reads them.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.search.util.SearchUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MigrateValueStringForSearch
{
    private static final String DB_ORACLE = "oracle";
    private static final String DB_DB2 = "db2";
    private static final String DB_NOT_SPECIFIED = "no database specified";

    // program parameter settings

    private static final int DEFAULT_MAX_ROWS_IN_A_CURSOR = 10000;
    /**
     * Lower bound applied to a numeric batch-size argument; values below it are raised to it
     * rather than rejected.
     */
    private static final int MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR = 10;

    // program parameters
    
    private static final int PARAM_DBMS = 0;
    /**
     * Argument positions: database name, batch size, the literal debug flag, then the debug level.
     */
    private static final int PARAM_MAX_ROWS_IN_A_CURSOR = 1;
    private static final int PARAM_DEBUGGING_REQUEST = 2;
    private static final int PARAM_DEBUGGING_REQUEST_LEVEL = 3;

    private static final String DEBUGGING_REQUEST = "debug";

    // Program wide debugging levels

    private static final int DEBUGGING_0_GLOBAL = 0;
    private static final int DEBUGGING_1_GENERAL = 1;
    private static final int DEBUGGING_2_DETAIL = 2;
    private static final int DEBUGGING_3_EXTREME_DETAIL = 3;

    /**
     * Static settings written by processParameters and read by main and debugLogging; they are
     * shared by every instance.
     */
    private static boolean _debuggingOn = false;
    /**
     * A message is printed only when its level is at or below this value, so the default of 0
     * prints only global messages.
     */
    private static int _debuggingLevel = DEBUGGING_0_GLOBAL;

    private static String _dbSpecified = DB_NOT_SPECIFIED;
    private static int _maxNumberOfRowsInACursor;

    /**
     * One timer per outer instance; the inner table objects use this same timer through their
     * enclosing instance.
     */
    AustinTimer _timer;

    public static void main(final String[] args)
    {
        String methodName = "main";
        AustinContext.getCurrentContext();
        MigrateValueStringForSearch migration = new MigrateValueStringForSearch();
        // Must run before the migrations because it sets the static database name and batch size
        // they are passed.
        processParameters(args, migration);

        debugLogging(DEBUGGING_0_GLOBAL, methodName, "Migration phase starting...");
        // The item table is migrated completely before the category table starts.
        migration.convertAndPopulate(migration.new MigrateTableITA(), _dbSpecified, _maxNumberOfRowsInACursor);
        migration.convertAndPopulate(migration.new MigrateTableCAB(), _dbSpecified, _maxNumberOfRowsInACursor);
        debugLogging(DEBUGGING_0_GLOBAL, methodName, "...migration phase complete.");

    }

    public MigrateValueStringForSearch()
    {
        super();
        _timer = new AustinTimer();
    }

    private static void processParameters(final String[] args, final MigrateValueStringForSearch migration)
    {
        String methodName = "processParameters";

        // (1) processing defaults - all parameters omitted
        _maxNumberOfRowsInACursor = DEFAULT_MAX_ROWS_IN_A_CURSOR;
        // These defaults stay in force when args is null or empty, so an empty argument array
        // behaves like Oracle with 10000-row batches.
        _dbSpecified = DB_ORACLE;

        if (args == null)
        {
            System.out.println(migration.getClass() + "." + methodName + " \n"
                    + "Parameters not supplied, therefore using defaults!\n" + "Database   = '" + _dbSpecified + "'\n"
                    + "Batch size = " + _maxNumberOfRowsInACursor + "");
            return;
        }

        // (2) processing parameters - start
        if (args.length >= 1)
        {
            // (a) process parm[0]
            _dbSpecified = migration.processDBMSParameter(args[PARAM_DBMS].toLowerCase());
            // (a) process remaining parameters
            if (!_dbSpecified.equals(DB_NOT_SPECIFIED))
            {
                // The batch size and debug arguments are read only when the database name was
                // recognised; otherwise the batch size stays 10000 and debugging stays off.
                if (args.length >= 2)
                {
                    _maxNumberOfRowsInACursor = migration.processMaxRowsInCursorParameter(args[PARAM_MAX_ROWS_IN_A_CURSOR]);
                    // Debugging is switched on only here, after the database and batch-size
                    // arguments are handled, so debugLogging calls made earlier in parameter
                    // processing print nothing.
                    processParametersIsDebuggingRequired(args, methodName, migration);
                }
            }

            debugLogging(DEBUGGING_0_GLOBAL, methodName, "batch size=" + _maxNumberOfRowsInACursor);
        }

        // A length of 1 reaches here whether or not the database name was recognised, so the
        // message may show the not-specified marker.
        if (args.length == 1)
        {
            System.out.println(migration.getClass() + "." + methodName + " \n"
                    + "Only database parameter supplied('" + _dbSpecified
                    + "'), therefore using default for batch size = " + _maxNumberOfRowsInACursor);
        }

    } // end processParameters

    private static void processParametersIsDebuggingRequired(final String[] args, final String methodName,
            final MigrateValueStringForSearch migration)
    {
        // Debugging starts only when the third argument is exactly "debug"; the match is
        // case-sensitive, unlike the database name.
        if (args.length >= 3)
        {
            if (args[PARAM_DEBUGGING_REQUEST].equals(DEBUGGING_REQUEST))
            {
                _debuggingOn = true;
                debugLogging(DEBUGGING_0_GLOBAL, methodName, "DEBUGGING ENABLED for " + migration.getClass());

                if (args.length >= 4)
                {
                    debuggingLevel(args[PARAM_DEBUGGING_REQUEST_LEVEL]);
                }

            }
        }
    }

    private static void debuggingLevel(final String paramInteger)
    {
        String methodName = "debuggingLevel";

        try
        {
            // A level of 2, for example, prints messages of levels 0, 1 and 2 but not level 3.
            _debuggingLevel = Integer.parseInt(paramInteger);
        }
        catch (NumberFormatException e)
        {
            // On a parse failure the level keeps its previous value, which is 0 unless already
            // changed.
            debugLogging(DEBUGGING_0_GLOBAL, methodName, "parameter 4 is not a number. Value supplied ='" + paramInteger
                    + "'.  Using default of " + _debuggingLevel);
        }
    }

    private String processDBMSParameter(final String lowercasedParamString)
    {
        String methodName = "processDBMSParameter";
        String dbSpecified;

        // Only "db2" and "oracle" are accepted; the caller lowercases first, so "DB2" also
        // matches.
        if (lowercasedParamString.equals(DB_DB2) || lowercasedParamString.equals(DB_ORACLE))
        {
            dbSpecified = lowercasedParamString;
            debugLogging(DEBUGGING_0_GLOBAL, methodName, "dbSpecified='" + dbSpecified + "'");
        }
        else
        {
            // An unrecognised name is returned as the not-specified marker, which later produces
            // the same query as Oracle.
            dbSpecified = DB_NOT_SPECIFIED;
            debugLogging(DEBUGGING_0_GLOBAL, methodName, "unrecognised DB='" + lowercasedParamString + "'");
        }
        return dbSpecified;

    }

    private int processMaxRowsInCursorParameter(final String paramInteger)
    {
        String methodName = "processMaxRowsInCursorParameter";

        int maxRowsInCursor = DEFAULT_MAX_ROWS_IN_A_CURSOR;
        try
        {
            maxRowsInCursor = Integer.parseInt(paramInteger);
            // Example: "5" becomes 10, and "-3" also becomes 10, while "abc" falls to the catch
            // and yields 10000.
            if (maxRowsInCursor < MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR)
            {
                maxRowsInCursor = MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR;

                debugLogging(DEBUGGING_0_GLOBAL, methodName,
                        "Parameter 2 is less than minimum value!  Running using a value of "
                                + MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR + "");
            }
        }
        catch (NumberFormatException e)
        {
            debugLogging(DEBUGGING_0_GLOBAL, methodName, "Parameter 2is not a number.  Value is ='" + paramInteger
                    + "'.  Using default of " + DEFAULT_MAX_ROWS_IN_A_CURSOR);
        }

        return maxRowsInCursor;
    }

    void convertAndPopulate(final MigrateTable tableToMigrate, final String dbmsName, final int maxNumberOfRowsInACursor)
    {
        int totalNumberOfRowsToProcess;
        Object rowsProcessedInBatch;
        String countRowsToProcessQuery;
        String selectRowsToProcessQueryRoot;
        String selectRowsToProcessQuery;
        String methodName = "convertAndPopulate";

        // COUNT SQL
        debugLogging(DEBUGGING_0_GLOBAL, methodName, "tableToMigrate=" + tableToMigrate.getTABLE_ALIAS());

        String[] sqlStrings = createSQLStrings(tableToMigrate);
        countRowsToProcessQuery = sqlStrings[0];
        selectRowsToProcessQueryRoot = sqlStrings[1];
        // A count of zero or less skips the table entirely.
        totalNumberOfRowsToProcess = countNumberOfRowsToProcess(countRowsToProcessQuery);

        if (totalNumberOfRowsToProcess > 0)
        {
            selectRowsToProcessQuery = createRowsToProccessQuery(selectRowsToProcessQueryRoot, dbmsName,
                    maxNumberOfRowsInACursor);

            // must repeatedly execute query to re-scan database and update rows returned.
            for (int rowsProcessed = 0; rowsProcessed < totalNumberOfRowsToProcess; rowsProcessed += maxNumberOfRowsInACursor)
            {
                // A fresh query object is built for every batch from the same SQL text.
                IQuery getTableToMigrate = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(selectRowsToProcessQuery);
                // SELECT LOOP
                rowsProcessedInBatch = getTableToMigrate.executeUpdateableCursor(tableToMigrate, true, maxNumberOfRowsInACursor, 1005);

                debugLogging(DEBUGGING_1_GENERAL, methodName, "Number of rows processed in batch  = "
                        + rowsProcessedInBatch);
            }
        }
    }

    private int countNumberOfRowsToProcess(final String countRowsToProcessQuery)
    {
        int totalNumberOfRowsToProcess;
        String methodName = "countNumberOfRowsToProcess";

        IQuery getTotalNumberOfRowsToProcessQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(countRowsToProcessQuery);
        // The processor returns an Integer, which the cast below relies on.
        Object returnedValue = getTotalNumberOfRowsToProcessQuery.execute(new MigrationCountQueryProcessor());

        debugLogging(DEBUGGING_0_GLOBAL, methodName, "totalNumberOfRowsToProcess=" + returnedValue);

        totalNumberOfRowsToProcess = (Integer) returnedValue;
        return totalNumberOfRowsToProcess;
    }

    private String createRowsToProccessQuery(final String selectRowsToProcessQueryRoot, final String dbmsName, final int maxNumberOfRowsInACursor)
    {
        String methodName = "createRowsToProccessQuery";
        String selectRowsToProcessQuery;

        String resultsetBatchingString = "";

        // Default Oracle configuration
        if ((dbmsName != null) && (!dbmsName.equals(DB_ORACLE)) && (dbmsName.equals(DB_DB2)))
        {
            //  DB2
            resultsetBatchingString = " fetch first " + maxNumberOfRowsInACursor + " rows only" + " for update";
        }
        debugLogging(DEBUGGING_1_GENERAL, methodName, "selectRowsToProcessQuery=\n'" + selectRowsToProcessQueryRoot + resultsetBatchingString + "'");
        selectRowsToProcessQuery = selectRowsToProcessQueryRoot + resultsetBatchingString;
        return selectRowsToProcessQuery;
    }

    private String[] createSQLStrings(final MigrateTable tableToMigrate)
    {
        String methodName = "createSQLStrings";
        String buildCommonWhereClause;
        String countRowsToProcessQuery;
        String selectRowsToProcessQueryRoot;
        String[] results;

        // For the item table this gives " where ita_value_string is not null and
        // length(ita_value_string) > 0 and (ita_value_string_ignorecase is null or
        // ita_value_string_ignorecase = '')", selecting rows with a source value but no search
        // value.
        buildCommonWhereClause = " where " + tableToMigrate.getTABLE_VALUE_STRING() + " is not null and "
                + "length(" + tableToMigrate.getTABLE_VALUE_STRING() + ") > 0 and " + "(" + tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE()
                + " is null " + "or " + tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE() + " = ''" + ")";

        // Both queries share the same where clause, so the count matches the rows the select can
        // return at the time of counting.
        countRowsToProcessQuery = "select count(*)" + " from " + tableToMigrate.getTABLE_NAME() + buildCommonWhereClause;

        // Column order matters: process reads column 1 as the source value and writes column 2 as
        // the search value.
        selectRowsToProcessQueryRoot = "select " + tableToMigrate.getTABLE_VALUE_STRING() + ", " + tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE()
                + " from " + tableToMigrate.getTABLE_NAME() + buildCommonWhereClause;

        debugLogging(DEBUGGING_1_GENERAL, methodName, " -countRowsToProcessQuery=" + "\n'" + countRowsToProcessQuery
                + "'\n -selectRowsToProcessQueryRoot=" + "\n'" + selectRowsToProcessQueryRoot + "'");

        // Index 0 holds the count query and index 1 the select root; convertAndPopulate reads them
        // by these positions.
        results = new String[2];
        results[0] = countRowsToProcessQuery;
        results[1] = selectRowsToProcessQueryRoot;

        return results;
    }

    /**
     * Reads the single count value; if the result set is null or has no rows it returns 0, and
     * with several rows the last one wins.
     */
    class MigrationCountQueryProcessor implements IRsProcessor
    {
        public Object process(ResultSet rs) throws AustinException, SQLException
        {
            int numberOfRowsToProcess = 0;
            if (rs != null)
            {
                while (rs.next())
                {
                    numberOfRowsToProcess = rs.getInt(1);
                }

            }
            return new Integer(numberOfRowsToProcess);
        }
    }

    /**
     * Item attribute table; its alias prefixes the column names, giving ita_value_string and
     * ita_value_string_ignorecase.
     */
    class MigrateTableITA extends MigrateTable
    {
        static final String TABLE_ALIAS = "ita";
        static final String TABLE_NAME = "tctg_ita_item_attributes";
        /**
         * One entry object per table instance is reused for every row converted.
         */
        private final GenCtgItaItemAttributes entry;

        MigrateTableITA()
        {
            entry = new GenCtgItaItemAttributes();
        }

        /**
         * Passes the value through the entry's setter and reads it back, so the update gets
         * whatever value the getter returns after the set.
         */
        protected String getTableSpecificValue(final String valueStringIgnorecase)
        {
            entry.setValueStringIgnorecase(valueStringIgnorecase);
            return entry.getValueStringIgnorecase();
        }

        public String getTABLE_ALIAS()
        {
            return TABLE_ALIAS;
        }

        public String getTABLE_NAME()
        {
            return TABLE_NAME;
        }

    }

    /**
     * Category attribute table; same shape as the item table with the cab alias and its own
     * generated entry type.
     */
    class MigrateTableCAB extends MigrateTable
    {
        static final String TABLE_ALIAS = "cab";
        static final String TABLE_NAME = "tctg_cab_category_attributes";
        private final GenCtgCabCategoryAttributes entry;

        MigrateTableCAB()
        {
            entry = new GenCtgCabCategoryAttributes();
        }

        /**
         * Same setter-then-getter round trip as the item table, using the category entry.
         */
        protected String getTableSpecificValue(final String valueStringIgnorecase)
        {
            entry.setValueStringIgnorecase(valueStringIgnorecase);
            return entry.getValueStringIgnorecase();
        }

        public String getTABLE_ALIAS()
        {
            return TABLE_ALIAS;
        }

        public String getTABLE_NAME()
        {
            return TABLE_NAME;
        }

    }

    /**
     * Base for each table: supplies the column names from the alias and acts as the row processor
     * for the updatable cursor.
     */
    public abstract class MigrateTable implements IMigrateTable, IRsProcessor
    {
        protected String generateCaseInsensitiveString(final String valueString)
        {
            String methodName = "generateCaseInsensitiveString";
            // The value read from column 1 is used directly, so a null there would fail at the
            // length() call in the log line below; the where clause excludes null values.
            String valueStringIgnorecase = SearchUtils.toUpperCaseForSearchString(valueString);

            String lengthCorrectedValueStringIgnorecase = getTableSpecificValue(valueStringIgnorecase);

            MigrateValueStringForSearch.debugLogging(DEBUGGING_2_DETAIL, methodName, "valueString[" + valueString.length() + "]=" + "\n'" + valueString + "'"
                    + "\nlengthCorrectedValueStringIgnorecase[" + lengthCorrectedValueStringIgnorecase.length() + "]=" + "\n'"
                    + lengthCorrectedValueStringIgnorecase + "'");

            return lengthCorrectedValueStringIgnorecase;
        }

        protected abstract String getTableSpecificValue(final String valueStringIgnorecase);

        /**
         * Updates every row the cursor returns and reports how many, which convertAndPopulate logs
         * per batch.
         */
        public Object process(ResultSet rs) throws AustinException, SQLException
        {
            int numberOfRowsProcessed = 0;

            String methodName = "process";

            // _timer.start() is evaluated as an argument before debugLogging runs, so the timer
            // starts on every call even with debugging off.
            MigrateValueStringForSearch.debugLogging(DEBUGGING_3_EXTREME_DETAIL, methodName, "Start      = "
                    + _timer.start());

            if (rs != null)
            {
                while (rs.next())
                {
                    // create new value
                    String valueStringIgnorecase = generateCaseInsensitiveString(rs.getString(1));
                    // update value for table
                    rs.updateString(2, valueStringIgnorecase);
                    // Each row is written back as soon as it is set, before moving to the next.
                    rs.updateRow();
                    numberOfRowsProcessed++;
                }
            }

            // The timer is stopped only when debugging is on, since reportTimings is the only
            // place that calls stop.
            if (_debuggingOn) reportTimings(methodName, numberOfRowsProcessed);

            return new Integer(numberOfRowsProcessed);
        }

        private void reportTimings(String originalMethodName, int numberOfRowsProcessed)
        {
            // Example: 5000 rows in 2500 ms gives 2.5 seconds and 2000 rows per second; a duration
            // of 0 ms gives Infinity, or NaN when no rows were processed, since this is double
            // division.
            long durationInMilliseconds = _timer.stop();
            double durationInSeconds = 0.001 * durationInMilliseconds;
            double rowsPerSecond = numberOfRowsProcessed / durationInSeconds;

            MigrateValueStringForSearch.debugLogging(DEBUGGING_2_DETAIL, originalMethodName,
                    "Number of rows counted in cursor   = " + numberOfRowsProcessed);

            MigrateValueStringForSearch.debugLogging(DEBUGGING_2_DETAIL, originalMethodName,
                    "Cursor processing time" + "\nTotal duration in seconds = " + durationInSeconds
                            + "\nRows/second               = " + (rowsPerSecond));
        }

        public String getTABLE_VALUE_STRING()
        {
            // Builds the physical column name from the alias, such as "cab_value_string" for the
            // category table.
            return getTABLE_ALIAS() + "_" + VALUE_STRING;
        }

        public String getTABLE_VALUE_STRING_IGNORCASE()
        {
            return getTABLE_ALIAS() + "_" + VALUE_STRING_IGNORE_CASE;
        }
    }

    /**
     * Column-name suffixes and name getters that createSQLStrings uses to build both queries.
     */
    public interface IMigrateTable
    {
        public static final String VALUE_STRING = "value_string";
        public static final String VALUE_STRING_IGNORE_CASE = "value_string_ignorecase";

        String getTABLE_ALIAS();

        String getTABLE_NAME();

        String getTABLE_VALUE_STRING();

        String getTABLE_VALUE_STRING_IGNORCASE();
    }

    /**
     * Prints nothing until debugging is enabled, whatever the message level.
     */
    public static void debugLogging(final int messageLevel, final String methodName, final String message)
    {
        if (_debuggingOn)
        {
            if (messageLevel <= _debuggingLevel) System.out.println("\n#-->DEBUG - " + messageLevel + " - " + methodName
                    + "\n" + message);
        }
    }

}
