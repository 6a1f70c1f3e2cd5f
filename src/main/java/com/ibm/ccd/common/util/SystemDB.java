/*
 * Compares the current schema's tables, columns and indexes against the definitions held by
 * RequiredSystemIndexes, and reports or scripts the differences. The constructor reads the DB2
 * catalog once and fills a set of maps keyed by index and table name. The getters derive extra,
 * missing and changed indexes and tables from those maps. The report and fix-SQL methods turn
 * those lists into fixed-width text boxes or DDL text. Index statistics are gathered lazily by
 * validateIndexes, which does its work at most once per instance and fills indexStats and
 * corruptIndexes before either is read. main sets up the application context before building an
 * instance, because construction needs the current thread's DB context.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <P>
 * SystemDB is a utility used to compare the indexes in the current DB to the indexes
 * in the RequiredSystemIndexes.
 * </P>
 */
public class SystemDB {

    /** Constant for copyright string */

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All " +
            "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Example Corp.";

    ///////////////////////////////////////////////////////////////////////////
    //       Class Members
    ///////////////////////////////////////////////////////////////////////////
    private static Logger logger = Logger.getLogger(SystemDB.class.getName());
    /**
     * Result codes of getTableStatus. A table that exists on both sides and matches keeps UNKNOWN,
     * so that code covers both "matches" and "absent on both sides"; callers only test ADDED and
     * CHANGED.
     */
    private final static int UNKNOWN = 0;
    private final static int ADDED = 1;
    private final static int EXTRA = 2;
    private final static int CHANGED = 3;
    /**
     * When the db_tablespaces setting is "true" (the default), generated CREATE statements get a
     * TABLESPACE clause; any other value leaves the clause out.
     */
    private static boolean db_tablespaces = "true".equalsIgnoreCase(
            Configuration.getValue("db_tablespaces", "true"));
    
    /**
     * The default name is wrapped in single spaces, so the clause built from it stays separated
     * from neighbouring SQL text.
     */
    private final static String USER_TABLESPACE_NAME = 
        Configuration.getValue("user_tablespace_name", " " +
            Const.DEFAULT_TABLE_TABLESPACE + " ");

    private final static String INDEX_TABLESPACE_NAME = 
        Configuration.getValue("index_tablespace_name", " " +
            Const.DEFAULT_INDEX_TABLESPACE + " ");

    /**
     * Passed as argument 0 of the MessageFormat pattern for table create SQL; it is the empty
     * string when tablespaces are off.
     */
    private final static String USER_TABLESPACE_STRING = 
        db_tablespaces ? " TABLESPACE " + USER_TABLESPACE_NAME : "";
    /**
     * Passed as argument 0 of the MessageFormat pattern for index create SQL; it is the empty
     * string when tablespaces are off.
     */
    private final static String INDEX_TABLESPACE_STRING = 
        db_tablespaces ? " TABLESPACE " + INDEX_TABLESPACE_NAME : "";

    ///////////////////////////////////////////////////////////////////////////
    //       Instance Members
    ///////////////////////////////////////////////////////////////////////////
    public HashMap indexToTable;
    /**
     * Maps a table name to the names of its indexes, in the order the catalog query returns them.
     */
    public HashMap tableToIndexes;
    /**
     * Maps an index name to its column names in key order; in function-based indexes, a position
     * holds the expression text instead of a column name.
     */
    public HashMap indexToColumns;
    /**
     * Maps a table name, as the catalog stores it, to a list of per-column maps with the keys
     * NAME, TYPE, LENGTH, SCALE and POSITION, ordered by column number.
     */
    public HashMap tableToColumns;
    /**
     * Maps an index name to its column names joined with no separator; getChangedIndexes builds
     * the same form from the required definitions and compares the two.
     */
    public HashMap indexToColumnStructure;
    /**
     * Maps an index name to the first row of the statistics query; validateIndexes fills it only
     * for indexes whose analysis succeeded.
     */
    public HashMap indexStats;
    /**
     * Names of indexes whose analysis threw an exception in validateIndexes.
     */
    public ArrayList corruptIndexes;
    /**
     * Inner width of every report box, header and footer; the constructor sets it to 100.
     */
    int strLen;
    /**
     * Guard that makes validateIndexes do its work at most once per instance.
     */
    boolean indexesValidated;

    /**
     * Returns a fresh list, so callers may sort it without touching the map (reportIndexStatistics
     * does this); its order follows HashMap iteration.
     */
    public ArrayList getAllIndexes(){
        return new ArrayList(indexToTable.keySet());
    }

    /**
     * An unknown index yields a new empty list, never null. A known index returns the stored list
     * itself, so changing it changes this object's state.
     */
    public ArrayList getColumnsForIndex(String indexName){
        ArrayList ret = (ArrayList)indexToColumns.get(indexName);
        return ret == null ? new ArrayList() : ret;
    }

    /**
     * An unknown table yields a new empty list; a known table returns the stored list itself, not
     * a copy.
     */
    public ArrayList getIndexesForTable(String tableName){
        ArrayList ret = (ArrayList)tableToIndexes.get(tableName);
        return ret == null ? new ArrayList() : ret;
    }

    public ArrayList getAllTables(){
        return new ArrayList(tableToIndexes.keySet());
    }

    /**
     * The first call runs validateIndexes, which issues one analyze per index.
     */
    public HashMap getIndexStatistics()
    throws AustinException {
        validateIndexes();
        return indexStats;
    }

    public ArrayList getCorruptIndexes()
    throws AustinException {
        validateIndexes();
        return corruptIndexes;
    }

    /**
     * Only indexes on tables that RequiredSystemIndexes lists are checked. An index with no
     * recorded table, or on a table outside that list, is never reported. Example: required table
     * T has required index I1, and the schema holds I1 and I2 on T and I3 on an unlisted table U;
     * the result is [I2].
     */
    public ArrayList getExtraIndexes() {
        ArrayList systemIndexes = RequiredSystemIndexes.getAllIndexes();
        ArrayList currentIndexes = getAllIndexes();
        ArrayList systemTables = RequiredSystemIndexes.getAllTables();
        ArrayList extraIndexes = new ArrayList();

        int nbCurrentIndexes = currentIndexes.size();

        for (int i = 0; i < nbCurrentIndexes; i++) {
            String currentIndex = (String)currentIndexes.get(i);
            String table = (String)indexToTable.get(currentIndex);
            boolean isTableRequired = (table != null && systemTables.contains(table));
            
            if (isTableRequired) {
                if (!systemIndexes.contains(currentIndex)) {
                    extraIndexes.add(currentIndex);
                }
            } // else if the table for this index is not defined as a system table,
            // then ignore this index
        }

        return extraIndexes;
    }

    /**
     * Returns the required indexes whose names are absent from the current schema, in the order
     * RequiredSystemIndexes gives them. Names must match exactly, including case.
     */
    public ArrayList getMissingIndexes() {
        ArrayList systemIndexes = RequiredSystemIndexes.getAllIndexes();
        ArrayList currentIndexes = getAllIndexes();
        ArrayList missingIndexes = new ArrayList();

        int nbSystemIndexes = systemIndexes.size();

        for (int i = 0; i < nbSystemIndexes; i++) {
            if (!currentIndexes.contains(systemIndexes.get(i))) {
                missingIndexes.add(systemIndexes.get(i));
            }
        }

        return missingIndexes;
    }

    /**
     * Builds each required index's structure string the same way the constructor builds
     * indexToColumnStructure, then reports the indexes present on both sides whose strings differ.
     * Example: current columns A,B give "AB" and required columns A,C give "AC", so the index is
     * reported. Indexes present on only one side are left to getMissingIndexes and
     * getExtraIndexes.
     */
    public ArrayList getChangedIndexes() {
        ArrayList changedIndexes = new ArrayList();
        ArrayList systemIndexes = RequiredSystemIndexes.getAllIndexes();
        HashMap requiredIndexToColumnStructure = new HashMap();
        Iterator itr;
        itr = systemIndexes.iterator();
        while (itr.hasNext()) {
            String indexName = (String)itr.next();
            ArrayList indexColumns = RequiredSystemIndexes.getColumnsForIndex(indexName);
            int colCount = indexColumns.size();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < colCount; i++) {
                buf.append(indexColumns.get(i));
            }
            requiredIndexToColumnStructure.put(indexName, buf.toString());
        }
        
        // Iterates the current structures. This map is empty when the constructor skipped the
        // function-index block, and then no index is reported as changed.
        itr = indexToColumnStructure.keySet().iterator();
        while (itr.hasNext()) {
            String indexName = (String)itr.next();
            String currentStructure = (String)indexToColumnStructure.get(indexName);
            String requiredStructure = (String)requiredIndexToColumnStructure.get(indexName);
            // A null required structure means the index is not required; such an index is skipped
            // here.
            if (requiredStructure != null && !requiredStructure.equals(currentStructure)) {
                changedIndexes.add(indexName);
            }
        }

        return changedIndexes;
    }

    /**
     * Compares column lists by position: the counts first, then name, type and length/scale pair
     * by pair, stopping at the first difference. Current columns are looked up by the upper-cased
     * table name, required columns by the name as given.
     */
    public int getTableStatus(String tableName){
        int code = UNKNOWN;
        ArrayList requiredTableColumns = RequiredSystemIndexes.getColumnsForTable(tableName);
        int requiredColCount = requiredTableColumns != null ? requiredTableColumns.size() : 0;
        ArrayList tableColumns = (ArrayList)tableToColumns.get(tableName.toUpperCase());
        int colCount = tableColumns != null ? tableColumns.size() : 0;

        // No current columns and a required definition gives ADDED. Current columns and no
        // required definition gives EXTRA. Absent on both sides gives UNKNOWN.
        if (tableColumns == null && requiredTableColumns == null) {
            code = UNKNOWN;
        } else if (tableColumns == null && requiredTableColumns != null) {
            code = ADDED;
        } else if (tableColumns != null && requiredTableColumns == null) {
            code = EXTRA;
        } else if (tableColumns != null && requiredTableColumns != null) {
            // A differing column count marks the table CHANGED without checking individual
            // columns.
            if (colCount != requiredColCount) {
                code = CHANGED;
            } else {
                Iterator tableItr = tableColumns.iterator();
                Iterator reqTableItr = requiredTableColumns.iterator();

                outer:
                while (reqTableItr.hasNext() && tableItr.hasNext()) {
                    HashMap info = (HashMap)tableItr.next();
                    HashMap reqInfo = (HashMap)reqTableItr.next();
                    
                    // A null entry on either side is skipped. Both iterators have already
                    // advanced, so the remaining pairs stay aligned.
                    if (info == null || reqInfo == null) {
                        continue outer;
                    }

                    String name = (String)info.get("NAME");
                    String type = (String)info.get("TYPE");
                 
                    String length = StringUtils.checkString((String)info.get("LENGTH"), "");
                    String scale = StringUtils.checkString((String)info.get("SCALE"), "");
                    // Scale is appended only when present. For example, length "10" and scale "2"
                    // give "10,2"; non-decimal columns have an empty scale and keep only the
                    // length.
                    String lengthAndScale = length + ("".equals(scale) ? "" : "," + scale);

                    String reqName = (String)reqInfo.get("NAME");
                    String reqType = (String)reqInfo.get("TYPE");
                    // A required CHAR_STR is compared as CHAR, and any CHAR requirement is
                    // compared at length 1, whatever length the definition gives.
                    if ("CHAR_STR".equalsIgnoreCase(reqType)) {
                        reqType = "CHAR";
                    }
                    String reqLength = StringUtils.checkString((String)reqInfo.get("LENGTH"), "");
                    
                    if ("CHAR_STR".equalsIgnoreCase(reqType) || 
                        "CHAR".equalsIgnoreCase(reqType)) {
                        reqLength = "1";
                    }
                    
                    // Spaces are stripped, so a required "10, 2" compares equal to "10,2".
                    String reqLengthAndScale = StringUtils.stripSpaces(reqLength);
                    
                    if (!name.equalsIgnoreCase(reqName)) {
                        code = CHANGED;
                        break outer;
                    } else if (!type.equalsIgnoreCase(reqType)) {
                        code = CHANGED;
                        break outer;
                    } else if (!lengthAndScale.equalsIgnoreCase(reqLengthAndScale) && 
                               !(lengthAndScale + ",0").equalsIgnoreCase(reqLengthAndScale)  && 
                               !(lengthAndScale).equalsIgnoreCase(reqLengthAndScale + ",0")) 
                    {
                        // This branch is reached only when the strings still differ after allowing
                        // a ",0" on either side. Current "10,0" matches required "10", and current
                        // "10" matches required "10,0", but "10,2" against "10" is CHANGED.
                        code = CHANGED;
                        break outer;
                    }
                }
            } 
        }
        
        return code;
    }

    /**
     * Returns the required tables with no columns in the current schema (status ADDED); null names
     * are skipped.
     */
    public ArrayList getMissingTables() {
        ArrayList missingTables = new ArrayList();
        ArrayList systemTables = RequiredSystemIndexes.getAllTables();
        Iterator itr;

        itr = systemTables.iterator();
        while (itr.hasNext()) {
            String tableName = (String)itr.next();
            if (tableName != null && ADDED == getTableStatus(tableName)) {
                missingTables.add(tableName);
            }
        }

        return missingTables;
    }

    /**
     * Returns the required tables with status CHANGED; tables that match return UNKNOWN and are
     * left out.
     */
    public ArrayList getChangedTables() {
        ArrayList changedTables = new ArrayList();
        ArrayList systemTables = RequiredSystemIndexes.getAllTables();
        Iterator itr;

        itr = systemTables.iterator();
        while (itr.hasNext()) {
            String tableName = (String)itr.next();
            if (tableName != null && CHANGED == getTableStatus(tableName)) {
                changedTables.add(tableName);
            }
        }

        return changedTables;
    }

    /**
     * Builds three commented sections: changed indexes are dropped and recreated, extra indexes
     * are dropped, and missing indexes are created. Each table's create SQL is a MessageFormat
     * pattern whose argument 0 receives the index tablespace clause. The text is returned, not
     * executed.
     */
    public String getIndexFixSql(){
        StringBuffer sql = new StringBuffer();
        sql.append(displayHeader("SQL To Fix Indexes", strLen));
        sql.append(displaySQLComment("CHANGED INDEXES"));
        ArrayList changedIndexes = getChangedIndexes();
        IGenDBTable table;
        Iterator itr;

        itr = changedIndexes.iterator();
        while (itr.hasNext()) {
            String changedIndex = (String)itr.next();
            // Every name here has a required definition, because getChangedIndexes only returns
            // names that have a required structure.
            table = RequiredSystemIndexes.getTableForIndex(changedIndex);
            sql.append("\n" + table.getIndexDropSql(changedIndex) + "\n" +
                       MessageFormat.format(table.getIndexCreateSql(changedIndex), 
                                            new Object[]{INDEX_TABLESPACE_STRING}) + "\n");
        }

        sql.append(displaySQLComment("EXTRA INDEXES"));
        ArrayList extraIndexes = getExtraIndexes();
        itr = extraIndexes.iterator();
        while (itr.hasNext()) {
            String extraIndex = (String)itr.next();
            // Extra indexes have no required definition, so a plain DROP INDEX is written instead
            // of table-specific SQL.
            sql.append("\n" + "DROP INDEX " + extraIndex + "; " + "\n");
        }

        sql.append(displaySQLComment("MISSING INDEXES"));
        ArrayList missingIndexes = getMissingIndexes();
        itr = missingIndexes.iterator();
        while (itr.hasNext()) {
            String missingIndex = (String)itr.next();
            // Missing index names come from the required list, so each one has a table definition
            // to create it from.
            table = RequiredSystemIndexes.getTableForIndex(missingIndex);
            sql.append("\n" + 
                       MessageFormat.format(table.getIndexCreateSql(missingIndex), 
                                            new Object[]{INDEX_TABLESPACE_STRING}) + "\n");
        }

        sql.append("\n" + displayFooter(strLen));
        return sql.toString();
    }

    /**
     * Changed tables get drop, create and synonym SQL, in that order; missing tables get create
     * and synonym SQL. The create pattern receives the user tablespace clause as argument 0. No
     * index SQL is written here.
     */
    public String getTableFixSql(){
        StringBuffer sql = new StringBuffer();
        sql.append(displayHeader("SQL To Fix Tables", strLen));

        sql.append(displaySQLComment("CHANGED TABLES"));
        ArrayList changedTables = getChangedTables();
        Iterator itr;

        itr = changedTables.iterator();
        while (itr.hasNext()) {
            String changedTable = (String)itr.next();
            sql.append(RequiredSystemIndexes.getDropTableSql(changedTable) +
                       MessageFormat.format(RequiredSystemIndexes.getCreateTableSql(changedTable),
                                            new Object[]{USER_TABLESPACE_STRING}) +                            
                       RequiredSystemIndexes.getSynonymSql(changedTable));
        }

        sql.append(displaySQLComment("MISSING TABLES"));
        ArrayList missingTables = getMissingTables();
        itr = missingTables.iterator();
        while (itr.hasNext()) {
            String missingTable = (String)itr.next();           
            sql.append(MessageFormat.format(RequiredSystemIndexes.getCreateTableSql(missingTable),
                                            new Object[]{USER_TABLESPACE_STRING}) +
                       RequiredSystemIndexes.getSynonymSql(missingTable));
        }

        sql.append("\n" + displayFooter(strLen));
        return sql.toString();
    }

    /**
     * Runs up to three catalog queries through the current thread's DB context, which must already
     * exist, and fills the maps from the rows. Every query is limited to the current schema.
     */
    public SystemDB() 
    throws AustinException {
        indexToTable = new HashMap();
        tableToIndexes = new HashMap();
        indexToColumns = new HashMap();
        tableToColumns = new HashMap();
        indexToColumnStructure = new HashMap();
        indexStats = new HashMap();
        corruptIndexes = new ArrayList();
        strLen = 100;
        indexesValidated = false;

        // Get tables and columns
        String query =
            "\n select tbname  table_name,\n" +
            "        name    column_name,\n" +
            "        coltype data_type,\n" +
            "        (CASE WHEN coltype like '%CHAR%' THEN char(LENGTH) ELSE ''END) AS char_col_decl_length,\n" +
            "        (CASE WHEN coltype like 'DECIMAL%' THEN char(length) ELSE '' END) AS data_precision, \n" +
            "        (CASE WHEN coltype like 'DECIMAL%' THEN char(scale) ELSE '' END) AS data_scale, \n" +
            "        colno   column_id \n" +
            "   from SYSIBM.SYSCOLUMNS \n" +
            "  where tbcreator = CURRENT SCHEMA \n" +
            "  order by tbname,colno";
        String[][] res = 
            ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
            
        // Rows arrive ordered by table and column number, so appending keeps each table's list in
        // column order, which the positional comparison in getTableStatus relies on.
        for (int i = 0; i < res.length; i++) {
            String tableName = res[i][0];
            String columnName = res[i][1];
            String columnType = res[i][2];
            String columnStrLength = res[i][3];
            String columnLength = res[i][4];
            String columnScale = res[i][5];
            String columnPosition = res[i][6];
            ArrayList columns = (ArrayList)tableToColumns.get(tableName);
            if (columns == null) {
                columns = new ArrayList();
            }
            HashMap colInfo = new HashMap();
            colInfo.put("NAME", columnName);
            colInfo.put("TYPE", columnType);
            // For DECIMAL columns, LENGTH holds the precision; other columns use the character
            // length, which the query leaves empty for non-character types.
            colInfo.put("LENGTH", "decimal".equalsIgnoreCase(columnType) ? columnLength : columnStrLength);
            colInfo.put("SCALE", columnScale);
            colInfo.put("POSITION", columnPosition);
            columns.add(colInfo);
            tableToColumns.put(tableName, columns);
        }

        // Get Indexes
        query =
            "\n" +
            "   select syscat.indexes.indname     index_name, \n" +
            "          syscat.indexes.tabname     table_name, \n" +
            "          syscat.indexcoluse.colname column_name,\n" +
            "          syscat.indexcoluse.colseq  column_position \n" +
            "     from syscat.indexes, syscat.indexcoluse  \n" +
            "    where syscat.indexes.indname = syscat.indexcoluse.indname \n" +
            "      and syscat.indexes.indschema = current schema \n" +
            " order by table_name, index_name, column_position";
        // One row per index column, ordered by table, index and column position.
        res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

        for (int i = 0; i < res.length; i++) {
            String indexName = res[i][0];
            String tableName = res[i][1];
            String columnName = res[i][2];
            int columnPosition = Integer.parseInt(res[i][3]);

            // Position 1 starts a new index entry and registers it with its table; later positions
            // append to that list. This relies on the ORDER BY putting position 1 first for each
            // index.
            if (columnPosition == 1) {
                indexToColumns.put(indexName, new ArrayList());
                indexToTable.put(indexName, tableName);
                ArrayList tableIndexes  = (ArrayList)tableToIndexes.get(tableName);
                if (tableIndexes == null) {
                    tableIndexes = new ArrayList();
                    tableToIndexes.put(tableName, tableIndexes);
                }
                
                tableIndexes.add(indexName);
            }
            
            ((ArrayList)indexToColumns.get(indexName)).add(columnName);
        }

        // Get function based indexes
        query = SQLConstJava.USER_IND_EXPRESSIONS_QUERY;
        // When the function-index query constant is null, this block is skipped, and both the
        // expression merge and indexToColumnStructure stay empty.
        if (query != null) {
                    res =
                        ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
                    for (int i = 0; i < res.length; i++) {
                        String indexName = res[i][0];
                        String tableName = res[i][1];
                        // Double quotes are stripped from the expression text before it is stored.
                        String columnExpression = StringUtils.replaceString(res[i][2],"\"","");
                        // Positions are 1-based. Inserting at p and then removing p-1 replaces the
                        // plain column with its expression. Example: [A, B, C] with expression E
                        // at position 2 becomes [A, B, E, C] after the insert and [A, E, C] after
                        // the removal.
                        int columnPosition = Integer.parseInt(res[i][3]);
                        // replace the plain column at this position by its expression
                        ((ArrayList)indexToColumns.get(indexName)).add(columnPosition, columnExpression);
                        ((ArrayList)indexToColumns.get(indexName)).remove(columnPosition - 1);
                    }

                    // Joins each index's columns with no separator; for example, [A, E, C] becomes
                    // "AEC".
                    Iterator itr = indexToColumns.keySet().iterator();
                    while (itr.hasNext()) {
                        String indexName = (String)itr.next();
                        ArrayList indexColumns = (ArrayList)indexToColumns.get(indexName);
                        int colCount = indexColumns.size();
                        StringBuffer buf = new StringBuffer();
                        for (int i = 0; i < colCount; i++) {
                            buf.append(indexColumns.get(i));
                        }
                        indexToColumnStructure.put(indexName, buf.toString());
                    }
        }
    }

    /**
     * For each index, runs the analyze statement for its table in its own new DB context. On
     * success, the first row of the stats query goes into indexStats; on any exception, the error
     * is logged and the index is added to corruptIndexes. The flag is set only after the loop, so
     * an exception that escapes the loop leaves the instance unvalidated, and the next call starts
     * over.
     */
    public void validateIndexes()
    throws AustinException  {
        if (!indexesValidated) {
            ArrayList allIndexes = getAllIndexes();
            int nbIndexes = allIndexes.size();

            for (int i = 0; i < nbIndexes; i++) {
                final String indexName = (String)allIndexes.get(i);
                
                // Each index gets a separate DB context, so a failure on one index does not abort
                // the others.
                DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
                    public Object run(IDBContext dbc) {
                        boolean indexIsGood = true;
                        String query = null;
                        try {
                            String tabName = (String)indexToTable.get(indexName);
                            query = SQLConstJava.getAnalyzeIndexStr(tabName, indexName);
                            if ("db2".equalsIgnoreCase("oracle")) {
                                dbc.executeUpdate(query);
                            } else if ("db2".equalsIgnoreCase("db2")) {
                                AdminAPIWrapper apiWrp = new AdminAPIWrapper(query);
                                apiWrp.runSQL();
                            }
                        } catch (Exception e) {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE, 
                                                                      new Object[]{indexName, query, e.getCause()}), e);
                            corruptIndexes.add(indexName);
                            indexIsGood = false;
                        }
                
                        if (indexIsGood) {
                            query = SQLConstJava.getIndexStatsQuery(indexName);
                            String[][] result = dbc.executeQuery(query);
                            // Only the first row is kept; reportIndexStatistics reads fields 1 to
                            // 3 of it as height, deleted leaf rows and leaf rows.
                            indexStats.put(indexName, result[0]);
                        }

                        return null;
                    }
                }, "validateIndexes");
            }

            indexesValidated = true;
        }
    }

    /**
     * Prints five reports in a fixed order; the last one triggers index validation.
     */
    public void printReport()
    throws AustinException {
        System.out.println(reportAllTableIndexes());
        System.out.println(reportExtraIndexes());
        System.out.println(reportChangedIndexes());
        System.out.println(reportMissingIndexes());
        System.out.println(reportIndexStatistics());
    }

    /**
     * Lists every current index, sorted by name, with its height and a rebuild flag, or a corrupt
     * marker instead. Both getters run validateIndexes first.
     */
    public String reportIndexStatistics()
    throws AustinException {
        StringBuffer buf = new StringBuffer();
        HashMap indexStats = getIndexStatistics();
        ArrayList corruptIndexes = getCorruptIndexes();
        ArrayList allIndexes = getAllIndexes();
        Collections.sort(allIndexes);

        String header = setStringLength(" Index", 30) +
                        "|" + 
                        setStringLength(" Height", 10) +
                        "|" + 
                        setStringLength(" Rebuild", 10);

        buf.append(displayHeader(header, strLen));

        int nbIndexes = allIndexes.size();
        for (int i = 0; i < nbIndexes; i++) {
            String indexName = (String)allIndexes.get(i);
            StringBuffer statsBuf = new StringBuffer(" " + setStringLength(indexName, 30) + "|");
            if (corruptIndexes.contains(indexName)) {
                statsBuf.append(" Index is corrupt");
            } else {
                String[] stats = (String[])indexStats.get(indexName);
                int height = Integer.parseInt(stats[1]);
                int del_lf_rows = Integer.parseInt(stats[2]);
                int lf_rows = Integer.parseInt(stats[3]);
                String rebuild = "No";

                // A rebuild is advised when the index has leaf rows and either its height exceeds
                // 5 or more than 20% of its leaf rows are deleted. Example: height 3 with 30
                // deleted out of 100 gives 0.3, so "Yes"; with 0 leaf rows the answer is always
                // "No".
                if (lf_rows > 0 && (height > 5 || (double)del_lf_rows / (double)lf_rows > 0.2)) {
                    rebuild = "Yes";
                }
                
                statsBuf.append(setStringLength(" " + height, 10));
                statsBuf.append(setStringLength("| " + rebuild, 10));
            }
            
            buf.append(displayRow(statsBuf, strLen));
        }

        buf.append(displayFooter(strLen));

        return buf.toString();
    }

    /**
     * For each changed index, in sorted order, prints the current column list and then the
     * required one, one column per row.
     */
    public String reportChangedIndexes() {
        ArrayList missingIndexes = getChangedIndexes();
        int nbMissingIndexes = missingIndexes.size();
        StringBuffer buf = new StringBuffer();

        buf.append(displayHeader("Changed Indexes", strLen));

        if (nbMissingIndexes > 0) {
            Collections.sort(missingIndexes);
            for (int j = 0; j < nbMissingIndexes; j++) {
                String indexName = (String)missingIndexes.get(j);
                buf.append(displayRow("", strLen));
                buf.append(displayRow("  " + indexName, strLen));
                buf.append(displayRow("    Current Column Structure:", strLen));
                ArrayList currentCols = getColumnsForIndex(indexName);
                Iterator itr = currentCols.iterator();
                while (itr.hasNext()) {
                    buf.append(displayRow("      " + itr.next(), strLen));
                }
                buf.append(displayRow("    Required Column Structure:", strLen));
                ArrayList requiredCols = RequiredSystemIndexes.getColumnsForIndex(indexName);
                itr = requiredCols.iterator();
                while (itr.hasNext()) {
                    buf.append(displayRow("      " + itr.next(), strLen));
                }
            }
        } else {
            buf.append(displayRow("  There are no changed indexes", strLen));
        }

        buf.append(displayFooter(strLen));

        return buf.toString();
    }

    /**
     * Sorted required index names absent from the schema, or a single row saying there are none.
     */
    public String reportMissingIndexes() {
        ArrayList missingIndexes = getMissingIndexes();
        int nbMissingIndexes = missingIndexes.size();
        StringBuffer buf = new StringBuffer();

        buf.append(displayHeader("Missing Indexes", strLen));

        if (nbMissingIndexes > 0) {
            Collections.sort(missingIndexes);
            for (int j = 0; j < nbMissingIndexes; j++) {
                buf.append(displayRow("  " + missingIndexes.get(j), strLen));
            }
        } else {
            buf.append(displayRow("  There are no missing indexes", strLen));
        }

        buf.append(displayFooter(strLen));

        return buf.toString();
    }

    /**
     * Sorted extra index names on required tables, or a single row saying there are none.
     */
    public String reportExtraIndexes(){
        ArrayList extraIndexes = getExtraIndexes();
        int nbExtraIndexes = extraIndexes.size();
        StringBuffer buf = new StringBuffer();

        buf.append(displayHeader("Extra Indexes", strLen));

        if (nbExtraIndexes > 0) {
            Collections.sort(extraIndexes);
            for (int j = 0; j < nbExtraIndexes; j++) {
                buf.append(displayRow("  " + extraIndexes.get(j), strLen));
            }
        } else {
            buf.append(displayRow("  There are no extra indexes", strLen));
        }

        buf.append(displayFooter(strLen));

        return buf.toString();
    }

    /**
     * Writes one box per required table, listing the indexes the schema has on it and their
     * columns. A required table with no current indexes gets an empty box.
     */
    public String reportAllTableIndexes() {
        StringBuffer buf = new StringBuffer();
        ArrayList allTables = RequiredSystemIndexes.getAllTables();
        int nbTables = allTables.size();

        for (int i = 0; i < nbTables; i++) {
            buf.append("\n");
            buf.append(displayHeader(allTables.get(i), strLen));

            String tableName = (String)allTables.get(i);
            ArrayList indexes = getIndexesForTable(tableName);
            int nbIndexes = indexes.size();
            for (int j = 0; j < nbIndexes; j++) {
                buf.append(displayRow("  " + indexes.get(j), strLen));
                ArrayList columns = getColumnsForIndex((String)indexes.get(j));
                int nbColumns = columns.size();
                for (int k = 0; k < nbColumns; k++) {
                    buf.append(displayRow("      " + columns.get(k), strLen));
                }
            }

            buf.append(displayFooter(strLen));
        }

        buf.append("\n\n");

        return buf.toString();
    }

    /**
     * Builds three lines: an underscore top rule, the header padded or cut to strLen between bars,
     * and an "=" separator. Each line is strLen + 2 characters wide.
     */
    public String displayHeader(Object header, int strLen){
        StringBuffer buf = new StringBuffer();

        buf.append(" " + setStringLength("", strLen, "_") + "\n");
        buf.append("|" + setStringLength(header, strLen) + "|" + "\n");
        buf.append("|" + setStringLength("", strLen, "=") + "|" + "\n");

        return buf.toString();
    }

    public String displayRow(Object row, int strLen){
        String line = "|" + setStringLength(row, strLen) + "|\n";

        return line;
    }

    /**
     * The bottom rule is followed by a blank line, which separates consecutive boxes.
     */
    public String displayFooter(int strLen){
        String footer = "|" + setStringLength("", strLen, "_") + "|\n\n";

        return footer;
    }

    /**
     * Builds a three-line SQL comment block 50 dashes wide. For example, the label line is "--
     * EXTRA INDEXES " followed by dashes up to 50 characters; a longer label is cut off.
     */
    public String displaySQLComment(Object obj){
        String temp;

        temp = setStringLength("", 50, "-");
        String comment = "\n" + 
            temp + "\n" + 
            setStringLength("-- " + obj + " ", 50, "-") + "\n" + 
            temp + "\n";

        return comment;
    }

    private String setStringLength(Object obj, int length){
        return setStringLength(obj, length, " ");
    }

    /**
     * Pads the text with padString until it reaches length, or cuts it to length. Example: ("ab",
     * 5, "-") gives "ab---", and ("abcdef", 3, " ") gives "abc". A null obj throws
     * NullPointerException.
     */
    private String setStringLength(Object obj, int length, String padString){
        StringBuffer buf;
        String str = obj.toString();

        if (str.length() <= length) {
            buf = new StringBuffer(str);
            for (int i = 0; i < length - str.length(); i++) {
                buf.append(padString);
            }

            return buf.toString();
        } else {
            return str.substring(0, length);
        }
    }

    /**
     * The option spellings listed here match the names main compares against, including
     * "index_statics".
     */
    public static void printUsage(){
        System.out.println("Usage:\n" +
                           "-all_indexes\n" +
                           "-extra_indexes\n" + 
                           "-changed_indexes\n" +
                           "-missing_indexes\n" +
                           "-index_statics\n" +
                           "-index_fix_sql\n" +
                           "-table_fix_sql\n" +
                           "-help");
    }

    /**
     * Any unrecognized option prints the usage and exits with status 1. With no arguments, the
     * extra, changed and missing index reports are shown. Reports print in a fixed order whatever
     * the argument order, and the process then exits with status 0.
     */
    public static void main(String argv[])
    throws AustinException{
        boolean defaultCase = true;
        boolean showTableIndexes = false;
        boolean showExtraIndexes = false;
        boolean showChangedIndexes = false;
        boolean showMissingIndexes = false;
        boolean showIndexStatistics = false;
        boolean showIndexFixSql = false;
        boolean showTableFixSql = false;

        if (argv.length > 0) {
            defaultCase = false;
            HashMap hmParameters = TestUtils.parseInputParameters(argv);
            Iterator itr = hmParameters.keySet().iterator();
            while (itr.hasNext()) {
                String option = (String)itr.next();
                String s = (String)hmParameters.get(option);
                if (option.equals("all_indexes")) {
                    showTableIndexes = true;
                } else if (option.equals("extra_indexes")) {
                    showExtraIndexes = true;
                } else if (option.equals("changed_indexes")) {
                    showChangedIndexes = true;
                } else if (option.equals("missing_indexes")) {
                    showMissingIndexes = true;
                } else if (option.equals("index_statics")) {
                    showIndexStatistics = true;
                } else if (option.equals("index_fix_sql")) {
                    showIndexFixSql = true;
                } else if (option.equals("table_fix_sql")) {
                    showTableFixSql = true;
                } else {
                    printUsage();
                    System.exit(1);
                }
            }
        }

        if (defaultCase) {
            showExtraIndexes = true;
            showChangedIndexes = true;
            showMissingIndexes = true;
        }

        // The context is set up before construction, because the constructor queries through the
        // current thread's DB context.
        AustinContext.getInitializedContext("trigo", "Admin");

        SystemDB csi = new SystemDB();

        if (showTableIndexes) {
            System.out.println(csi.reportAllTableIndexes());
        }

        if (showExtraIndexes) {
            System.out.println(csi.reportExtraIndexes());
        }

        if (showChangedIndexes) {
            System.out.println(csi.reportChangedIndexes());
        }

        if (showMissingIndexes) {
            System.out.println(csi.reportMissingIndexes());
        }

        if (showIndexStatistics) {
            System.out.println(csi.reportIndexStatistics());
        }

        if (showIndexFixSql) {
            System.out.println(csi.getIndexFixSql());
        }

        if (showTableFixSql) {
            System.out.println(csi.getTableFixSql());
        }

        System.exit(0);
    }
}
