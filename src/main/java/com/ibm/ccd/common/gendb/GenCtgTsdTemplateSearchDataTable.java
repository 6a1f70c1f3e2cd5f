/*
 * Describes the table tctg_tsd_template_search_data and reads and writes its rows. A static
 * initializer fills shared maps with column metadata, DDL text, one non-unique index and
 * per-column default values, and the IGenDBTable getters read back from those maps. When reading,
 * a query runs with the shared processor from inst(). process walks the result set, and
 * processRecord turns each row, by column position, into a GenCtgTsdTemplateSearchData, with SQL
 * NULLs replaced by the defaults. When writing, insert, the deletes and updateAll pack values into
 * int and string parameter arrays and pass them to IDBContext with a QueryXML statement id, so
 * array order must follow each statement's placeholders.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

public class GenCtgTsdTemplateSearchDataTable implements IRsProcessor
                                                            , IGenDBTable {

    private static Logger logger = Logger.getLogger(GenCtgTsdTemplateSearchDataTable.class.getName());

    /**
     * Maps an index name to its ordered list of upper-case column names. It is filled once at
     * class load and handed out directly by getIndexes, so every instance shares it.
     */
    public static java.util.HashMap indexes;

    /**
     * Holds index names in the order they were declared; here that is only ICTG_TSD_0.
     */
    public static java.util.ArrayList indexList;

    /**
     * Holds one map per column with NAME, TYPE and LENGTH keys, kept in table order. That is the
     * same order as the positions processRecord reads.
     */
    public static java.util.ArrayList tableColumns;

    /**
     * Holds table-level DDL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static java.util.HashMap tableInfo;

    /**
     * Maps an index name to its TYPE, DROP_STMT and CREATE_STMT text. Keys are case-sensitive, so
     * a lookup with "ictg_tsd_0" finds nothing.
     */
    public static java.util.HashMap indexInfo;

    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    final static int SEQUENCE_INCREMENT = 1;
    /**
     * Passed to toArray in process, so the returned array gets its runtime type from this
     * argument. The casts to GenCtgTsdTemplateSearchData[] in execDynQuery and getByCmpCtgTplUsr
     * depend on that type.
     */
    private Object[] _arrayTypeObj = GenCtgTsdTemplateSearchData.EMPTY_ARRAY;
    /**
     * A single processor shared by every query in this class. process keeps its working state in
     * locals and only reads fields, so one instance can serve all calls.
     */
    private static GenCtgTsdTemplateSearchDataTable _inst = new GenCtgTsdTemplateSearchDataTable();

    /**
     * Values that processRecord puts in place of SQL NULL. They are assigned in the static block
     * and are not final, so code elsewhere can reassign them.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CATALOG_ID_DEFAULT_VALUE;
    public static int TEMPLATE_ID_DEFAULT_VALUE;
    public static int USER_ID_DEFAULT_VALUE;
    public static int NODE_ID_DEFAULT_VALUE;
    public static char INCLUDED_DEFAULT_VALUE;
    public static char OVERRIDE_DEFAULT_VALUE;
    public static char NEGATED_DEFAULT_VALUE;
    public static int OPERATOR_DEFAULT_VALUE;
    public static char VALUE_1_TYPE_DEFAULT_VALUE;
    public static String VALUE_1_DEFAULT_VALUE;
    public static String VALUE_2_DEFAULT_VALUE;

    /**
     * Does nothing, since all metadata and defaults live in static fields.
     */
    public GenCtgTsdTemplateSearchDataTable(){

    }

    static {

        // Static initializers run in textual order, so _inst already exists when this block runs;
        // its empty constructor does not need the maps.
        indexes = new java.util.HashMap();
        indexList = new java.util.ArrayList();
        tableColumns = new java.util.ArrayList();
        tableInfo = new java.util.HashMap();
        indexInfo = new java.util.HashMap();
        java.util.HashMap colInfo;

        colInfo = new java.util.HashMap();

        // LENGTH is stored as text: "9, 0" for integer columns, empty for char columns and "1024"
        // for the varchar columns.
        colInfo.put("NAME", "tsd_company_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_catalog_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_template_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_user_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_node_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_included");
        colInfo.put("TYPE", "char");
        colInfo.put("LENGTH", "");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_override");
        colInfo.put("TYPE", "char");
        colInfo.put("LENGTH", "");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_negated");
        colInfo.put("TYPE", "char");
        colInfo.put("LENGTH", "");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_operator");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_value_1_type");
        colInfo.put("TYPE", "char");
        colInfo.put("LENGTH", "");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_value_1");
        colInfo.put("TYPE", "varchar");
        colInfo.put("LENGTH", "1024");
        tableColumns.add(colInfo);

        colInfo = new java.util.HashMap();

        colInfo.put("NAME", "tsd_value_2");
        colInfo.put("TYPE", "varchar");
        colInfo.put("LENGTH", "1024");
        tableColumns.add(colInfo);

        tableInfo.put("DROP_STMT", "\n drop table tctg_tsd_template_search_data;");

        // The trailing {0} is a placeholder left in the text; getCreateSql returns the string
        // without filling it, so a caller must substitute it before running the statement.
        tableInfo.put("CREATE_STMT", "\n create table tctg_tsd_template_search_data\n ( \n     tsd_company_id                integer,\n     tsd_catalog_id                integer,\n     tsd_template_id               integer,\n     tsd_user_id                   integer,\n     tsd_node_id                   integer,\n     tsd_included                  char,\n     tsd_override                  char,\n     tsd_negated                   char,\n     tsd_operator                  integer,\n     tsd_value_1_type              char,\n     tsd_value_1                   varchar(1024),\n     tsd_value_2                   varchar(1024)\n ) {0};\n \n ");

        // One string holds two statements: it drops the synonym tsd and then creates it again for
        // the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym tsd;\n create synonym tsd for tctg_tsd_template_search_data;\n \n ");

        java.util.ArrayList aIndex;
        java.util.HashMap hIndex;

        aIndex = new java.util.ArrayList();

        hIndex = new java.util.HashMap();

        // These are the four key columns that getByCmpCtgTplUsr and delByCmpCtgTplUsr filter on.
        // Names here are upper-case, while the CREATE_STMT text uses lower-case.
        aIndex.add("TSD_COMPANY_ID");
        aIndex.add("TSD_CATALOG_ID");
        aIndex.add("TSD_TEMPLATE_ID");
        aIndex.add("TSD_USER_ID");
        indexes.put("ICTG_TSD_0", aIndex);

        indexList.add("ICTG_TSD_0");
        // Because the type is NON_UNIQUE_INDEX, isIndexUnique returns false for ICTG_TSD_0.
        hIndex.put("TYPE", "NON_UNIQUE_INDEX");

        hIndex.put("DROP_STMT", "drop index ictg_tsd_0;");

        hIndex.put("CREATE_STMT", "create index ictg_tsd_0 on tctg_tsd_template_search_data (\n         tsd_company_id,\n         tsd_catalog_id,\n         tsd_template_id,\n         tsd_user_id\n )\n {0};");

        indexInfo.put("ICTG_TSD_0", hIndex);

        // Integer columns default to -1, char columns to '\0' and the two varchar columns to the
        // empty string.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CATALOG_ID_DEFAULT_VALUE = -1;
        TEMPLATE_ID_DEFAULT_VALUE = -1;
        USER_ID_DEFAULT_VALUE = -1;
        NODE_ID_DEFAULT_VALUE = -1;
        INCLUDED_DEFAULT_VALUE = '\0';
        OVERRIDE_DEFAULT_VALUE = '\0';
        NEGATED_DEFAULT_VALUE = '\0';
        OPERATOR_DEFAULT_VALUE = -1;
        VALUE_1_TYPE_DEFAULT_VALUE = '\0';
        VALUE_1_DEFAULT_VALUE = "";
        VALUE_2_DEFAULT_VALUE = "";

    }

    public String getTableName() {

        // The literal must stay in step with the name used in the DDL strings in tableInfo and
        // indexInfo.
        return "tctg_tsd_template_search_data";
    }

    public java.util.ArrayList getColumns() {

        // Returns the shared static list itself, so any change a caller makes is seen by every
        // instance.
        return tableColumns;
    }

    public java.util.HashMap getIndexes() {

        return indexes;
    }

    public java.util.ArrayList getIndexList() {

        return indexList;
    }

    /**
     * Returns null when the name is not a key of indexInfo, matching case exactly.
     */
    public String getIndexType(String indexName) {

        String indexType = null;
        java.util.HashMap info = (java.util.HashMap)indexInfo.get(indexName);

        if (info != null) {

            indexType = (String)info.get("TYPE");
        }

        return indexType;
    }

    /**
     * Returns true only for the types UNIQUE_INDEX and UNIQUE_KEY. An unknown name gives a null
     * type and so false.
     */
    public boolean isIndexUnique(String indexName) {

        String indexType = getIndexType(indexName);
        boolean result;

        if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {

            result = true;
        }
        else {

            result = false;
        }

        return result;
    }

    /**
     * Goes through getIndexes, so it returns the shared list for the index, or null for an unknown
     * name.
     */
    public java.util.ArrayList getIndexColumns(String indexName) {

        java.util.ArrayList result;

        result = (java.util.ArrayList)getIndexes().get((Object)indexName);
        return result;
    }

    /**
     * Returns null if DROP_STMT is absent from tableInfo.
     */
    public String getDropSql() {

        String dropSql = null;

        if (tableInfo != null) {

            dropSql = (String)tableInfo.get("DROP_STMT");
        }

        return dropSql;
    }

    public String getCreateSql() {

        String createSql = null;

        if (tableInfo != null) {

            createSql = (String)tableInfo.get("CREATE_STMT");
        }

        return createSql;
    }

    public String getSynonymSql() {

        String synonymSql = null;

        if (tableInfo != null) {

            synonymSql = (String)tableInfo.get("SYNONYM_STMT");
        }

        return synonymSql;
    }

    /**
     * Returns null for an unknown index name, the same lookup rule as getIndexType.
     */
    public String getIndexDropSql(String indexName) {

        String dropSql = null;
        java.util.HashMap hIndex = (java.util.HashMap)indexInfo.get(indexName);

        if (hIndex != null) {

            dropSql = (String)hIndex.get("DROP_STMT");
        }

        return dropSql;
    }

    /**
     * Returns the CREATE_STMT text for the index, which also ends in an unfilled {0} placeholder,
     * or null for an unknown name.
     */
    public String getIndexCreateSql(String indexName) {

        String createSql = null;
        java.util.HashMap hIndex = (java.util.HashMap)indexInfo.get(indexName);

        if (hIndex != null) {

            createSql = (String)hIndex.get("CREATE_STMT");
        }

        return createSql;
    }

    public static IRsProcessor inst() {

        return _inst;
    }

    /**
     * Reads every row of the result set into a GenCtgTsdTemplateSearchData array.
     */
    public Object process(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException
                                                   , java.sql.SQLException {

        java.util.ArrayList results = new java.util.ArrayList();
        int i = 0;
        GenCtgTsdTemplateSearchData val;
        com.ibm.ccd.perf.interfaces.IPerfLog log = null;
        // The iteration is opened and closed under the same name, RsProcessor::ReadingResultSet.
        // Both calls fetch the thread's perf log, so they must run on the same thread.
        log = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog();
        log.beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {

            ++i;
            val = processRecord(rs);

            // processRecord always builds a new object, so every row read is added here.
            if (val != null) {

                results.add(val);
            }
        }

        // toArray copies the rows in read order. An empty result set gives an empty array rather
        // than null.
        Object[] ret = results.toArray(_arrayTypeObj);
        com.ibm.ccd.perf.interfaces.IPerfLog perflog = null;
        perflog = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog();
        perflog.endIteration("RsProcessor::ReadingResultSet");
        return ret;
    }

    /**
     * Builds one record from the current row; SQL NULLs become the default values.
     */
    public static GenCtgTsdTemplateSearchData processRecord(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException
                                                                                      , java.sql.SQLException {

        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0. For
        // example, a NULL tsd_operator reads as 0 with wasNull true and becomes -1, while a stored
        // 0 stays 0. Java evaluates the arguments left to right, so each wasNull refers to the
        // getInt just before it. A non-null char column must have at least one character, because
        // charAt(0) is taken. Positions 1 to 12 follow the table's column order.
        int valInt = 0;
        String valStr = null;
        GenCtgTsdTemplateSearchData val = new GenCtgTsdTemplateSearchData(((valInt = rs.getInt(1)) == 0 ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : valInt) : valInt), ((valInt = rs.getInt(2)) == 0 ? ((rs.wasNull()) ? CATALOG_ID_DEFAULT_VALUE : valInt) : valInt), ((valInt = rs.getInt(3)) == 0 ? ((rs.wasNull()) ? TEMPLATE_ID_DEFAULT_VALUE : valInt) : valInt), ((valInt = rs.getInt(4)) == 0 ? ((rs.wasNull()) ? USER_ID_DEFAULT_VALUE : valInt) : valInt), ((valInt = rs.getInt(5)) == 0 ? ((rs.wasNull()) ? NODE_ID_DEFAULT_VALUE : valInt) : valInt), ((valStr = rs.getString(6)) == null ? INCLUDED_DEFAULT_VALUE : valStr.charAt(0)), ((valStr = rs.getString(7)) == null ? OVERRIDE_DEFAULT_VALUE : valStr.charAt(0)), ((valStr = rs.getString(8)) == null ? NEGATED_DEFAULT_VALUE : valStr.charAt(0)), ((valInt = rs.getInt(9)) == 0 ? ((rs.wasNull()) ? OPERATOR_DEFAULT_VALUE : valInt) : valInt), ((valStr = rs.getString(10)) == null ? VALUE_1_TYPE_DEFAULT_VALUE : valStr.charAt(0)), ((valStr = rs.getString(11)) == null ? VALUE_1_DEFAULT_VALUE : valStr), ((valStr = rs.getString(12)) == null ? VALUE_2_DEFAULT_VALUE : valStr));

        return val;
    }

    /**
     * Executes a generated dynamic query.
     */
    public static GenCtgTsdTemplateSearchData[] execDynQuery(IDBContext dbCtx, java.lang.String query) throws com.ibm.ccd.common.error.AustinException {

        // The query text runs as given. Its select list must return the twelve columns in table
        // order, because processRecord reads them by position.
        return (GenCtgTsdTemplateSearchData[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts an instance of record GenCtgTsdTemplateSearchData
     */
    public static int insert(IDBContext dbCtx, GenCtgTsdTemplateSearchData argVal) throws com.ibm.ccd.common.error.AustinException {

        GenCtgTsdTemplateSearchData value = argVal;
        com.ibm.ccd.common.resource.ErrorResource propId;
        propId = (com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT);
        String error;
        // Builds the localized failure message before the statement runs. The same text goes to
        // executeUpdate and to the exception below.
        error = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(propId, new Object[] {"GenCtgTsdTemplateSearchData"}).toString();
        int resultVal = 0;
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;

        // The int order is company, catalog, template, user, node, then operator; the string order
        // is included, override, negated, value-1 type, value 1, value 2. A default char of '\0'
        // is sent as a one-character string holding that character.
        aiParams = new int[]{value.getCompanyId(), value.getCatalogId(), value.getTemplateId(), value.getUserId(), value.getNodeId(), value.getOperator()};
        asParams = new String[]{String.valueOf(value.getIncluded()), String.valueOf(value.getOverride()), String.valueOf(value.getNegated()), String.valueOf(value.getValue1Type()), value.getValue1(), value.getValue2()};

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT, aiParams, asParams, aoParams, error);

        // Treats zero affected rows as a failure and throws with the localized message.
        if (resUpd == 0) {

            throw new AustinException(error);
        }

        resultVal = (int) resUpd;
        return resultVal;
    }

    /**
     * Deletes all records in table (TCTG_TSD_TEMPLATE_SEARCH_DATA) WHERE (ALL of (COMPANY_ID EQ '{0}', CATALOG_ID EQ '{1}', TEMPLATE_ID EQ '{2}', USER_ID EQ '{3}'))
     */
    public static int delByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId) throws com.ibm.ccd.common.error.AustinException {

        // Returns the number of rows deleted. Unlike insert, zero rows is not treated as an error.
        int resultVal = 0;
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;

        aiParams = new int[]{companyId, catalogId, templateId, userId};


        String error;
        error = "Failed to execute 'delByCmpCtgTplUsr' on 'GenCtgTsdTemplateSearchData'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPCTGTPLUSR, aiParams, asParams, aoParams, error);
        resultVal = (int) resUpd;
        return resultVal;
    }

    /**
     * Deletes all records in table (TCTG_TSD_TEMPLATE_SEARCH_DATA) WHERE (ALL of (COMPANY_ID EQ '{0}', TEMPLATE_ID EQ '{1}', USER_ID EQ '{2}'))
     */
    public static int delByCmpTplUsr(IDBContext dbCtx, int companyId, int templateId, int userId) throws com.ibm.ccd.common.error.AustinException {

        int resultVal = 0;
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;

        // Only three keys are passed; the catalog is left out, so rows for every catalog that
        // match company, template and user are removed.
        aiParams = new int[]{companyId, templateId, userId};


        String error;
        error = "Failed to execute 'delByCmpTplUsr' on 'GenCtgTsdTemplateSearchData'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPTPLUSR, aiParams, asParams, aoParams, error);
        resultVal = (int) resUpd;
        return resultVal;
    }

    /**
     * Returns all records in GEN_CTG_TSD_TEMPLATE_SEARCH_DATA WHERE (ALL of (COMPANY_ID EQ '{0}', CATALOG_ID EQ '{1}', TEMPLATE_ID EQ '{2}', USER_ID EQ '{3}'))
     */
    public static GenCtgTsdTemplateSearchData[] getByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId) throws com.ibm.ccd.common.error.AustinException {

        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;
        aiParams = new int[]{companyId, catalogId, templateId, userId};

        IQuery query;
        String error;
        error = "Failed to execute 'getByCmpCtgTplUsr' on 'GenCtgTsdTemplateSearchData'.";
        // Sets the error text on the query, then executes it with the shared processor. The result
        // is cast from the array that process returns.
        query = dbCtx.newQuery(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPLUSR, aiParams, asParams, aoParams);

        query.setErrMsg(error);
        return (GenCtgTsdTemplateSearchData[])query.execute(inst());
    }

    /**
     * Updates records in table (TCTG_TSD_TEMPLATE_SEARCH_DATA) with the values of the given GenCtgTsdTemplateSearchData
     */
    public static int updateAll(IDBContext dbCtx, GenCtgTsdTemplateSearchData value) throws com.ibm.ccd.common.error.AustinException {

        int resultVal = 0;
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;

        // The operator comes first, followed by the five id columns; the strings are included,
        // negated, value 1, value-1 type and value 2. Override is not among the parameters. This
        // order must follow the placeholders of the UPDATEALL statement, not the order used by
        // insert.
        aiParams = new int[]{value.getOperator(), value.getCompanyId(), value.getCatalogId(), value.getTemplateId(), value.getUserId(), value.getNodeId()};
        asParams = new String[]{String.valueOf(value.getIncluded()), String.valueOf(value.getNegated()), value.getValue1(), String.valueOf(value.getValue1Type()), value.getValue2()};

       String error;
       error = "Failed to execute 'updateAll' on 'GenCtgTsdTemplateSearchData'.";
       int resUpd = 0;

       resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_UPDATEALL, aiParams, asParams, aoParams, error);

       // As in insert, zero affected rows throws AustinException, here with the fixed English
       // message.
       if (resUpd == 0) {

          throw new AustinException(error);
       }

       resultVal = (int) resUpd;
       return resultVal;
    }

}
