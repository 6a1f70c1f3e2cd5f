/*
 * Describes the tsec_cap_ctg_access_prv table and maps its rows to GenSecCapCtgAccessPrv objects.
 * The static block fills shared maps and lists with column descriptions, index column lists and
 * DDL text, which the instance accessors read back by key, giving null for unknown names. The
 * process method turns a result set into a typed array through processRecord, and the query
 * methods pass the singleton from inst() as that processor. Writes go through executeUpdate with
 * positional int and string parameter arrays.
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

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Standardised methods for the operations on the
 * tsec_cap_ctg_access_prv table.
 */
public class GenSecCapCtgAccessPrvTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenSecCapCtgAccessPrvTable.class.getName());
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Template handed to toArray in process, so its element type is the runtime type of every
     * array process returns; the casts to GenSecCapCtgAccessPrv[] in the query methods depend on
     * it.
     */
    private Object[] _arrayTypeObj;
    /**
     * Created before the static block runs, since static initializers run in textual order; the
     * constructor only reads GenSecCapCtgAccessPrv.EMPTY_ARRAY, so it does not need the maps yet.
     */
    private static GenSecCapCtgAccessPrvTable _inst = new GenSecCapCtgAccessPrvTable();
    /**
     * These four values replace SQL NULL in processRecord; they are assigned at the end of the
     * static block.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CAP_ID_DEFAULT_VALUE;
    public static int ATTR_GROUP_ID_DEFAULT_VALUE;
    public static char VIEWABLE_DEFAULT_VALUE;

    static {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        HashMap indexStructure = new HashMap();

        // UNIQUE_KEY is one of the two types isIndexUnique accepts, so CAP_0_UK reports as unique
        // while both ISEC_CAP entries, typed NON_UNIQUE_INDEX, do not.
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_cap_ctg_access_prv drop \n     constraint cap_0_uk;");
        indexStructure.put("CREATE_STMT", "alter table tsec_cap_ctg_access_prv add \n     constraint cap_0_uk\n         unique (cap_cap_id, cap_attr_group_id);");

        // Keys are stored in upper case and HashMap lookups are case-sensitive, so asking for
        // "cap_0_uk" yields null from every index accessor.
        indexInfo.put("CAP_0_UK", indexStructure);

        HashMap info = new HashMap();
        info.put("NAME", "cap_company_id");
        info.put("TYPE", "integer");
        // Precision and scale are kept as one string; the char column gets an empty string
        // instead.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cap_cap_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cap_attr_group_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cap_viewable");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT", "\n drop table tsec_cap_ctg_access_prv;");
        // The unique constraint is declared inline, so cap_0_uk exists as soon as the table is
        // created; the {0} token is left unfilled by this class.
        tableInfo.put("CREATE_STMT", "\n create table tsec_cap_ctg_access_prv\n ( \n     cap_company_id                integer,\n     cap_cap_id                    integer not null,\n     cap_attr_group_id             integer not null,\n     cap_viewable                  char,\n     constraint cap_0_uk\n         unique (cap_cap_id, cap_attr_group_id)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cap;\n create synonym cap for tsec_cap_ctg_access_prv;\n \n ");

        ArrayList indexColumns = new ArrayList();
        indexStructure = new HashMap();

        // Index column names are upper case, while tableColumns holds them in lower case.
        indexColumns.add("CAP_COMPANY_ID");
        indexColumns.add("CAP_CAP_ID");
        indexColumns.add("CAP_ATTR_GROUP_ID");
        indexColumns.add("CAP_VIEWABLE");
        indexes.put("ISEC_CAP_0", indexColumns);
        indexList.add("ISEC_CAP_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_cap_0;");
        indexStructure.put("CREATE_STMT", "create index isec_cap_0 on tsec_cap_ctg_access_prv (\n         cap_company_id,\n         cap_cap_id,\n         cap_attr_group_id,\n         cap_viewable\n )\n {0};");

        indexInfo.put("ISEC_CAP_0", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("CAP_CAP_ID");
        indexColumns.add("CAP_ATTR_GROUP_ID");
        indexColumns.add("CAP_VIEWABLE");
        indexes.put("ISEC_CAP_1", indexColumns);
        indexList.add("ISEC_CAP_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_cap_1;");
        indexStructure.put("CREATE_STMT", "create index isec_cap_1 on tsec_cap_ctg_access_prv (\n         cap_cap_id,\n         cap_attr_group_id,\n         cap_viewable\n )\n {0};");

        indexInfo.put("ISEC_CAP_1", indexStructure);

        indexColumns = new ArrayList();
        indexColumns.add("CAP_CAP_ID");
        indexColumns.add("CAP_ATTR_GROUP_ID");
        // CAP_0_UK gets its column list here, but its DDL entry was stored at the top of the
        // block, so every name in indexList resolves in indexInfo.
        indexes.put("CAP_0_UK", indexColumns);
        indexList.add("CAP_0_UK");

        //Attribute Default Values
        COMPANY_ID_DEFAULT_VALUE = -1;
        CAP_ID_DEFAULT_VALUE = -1;
        ATTR_GROUP_ID_DEFAULT_VALUE = -1;
        // Assigning 0 gives the character with code zero, not the digit '0'.
        VIEWABLE_DEFAULT_VALUE = 0;

    }

    public GenSecCapCtgAccessPrvTable() {
        _arrayTypeObj = GenSecCapCtgAccessPrv.EMPTY_ARRAY;
    }

    public String getTableName() {
        return "tsec_cap_ctg_access_prv";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(final String indexName) {
        // An unknown index name leaves indexStructure null, so the method returns null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String type = null;

        if (indexStructure != null) {
            type = (String) indexStructure.get("TYPE");
        }

        return type;
    }

    public boolean isIndexUnique(final String indexName) {
        final String type = getIndexType(indexName);
        boolean isUnique = false;

        // A null type, from an unknown index, matches neither constant and yields false.
        if (("UNIQUE_INDEX".equals(type))
                || ("UNIQUE_KEY".equals(type))) {
            isUnique = true;
        }

        return isUnique;
    }

    public ArrayList getIndexColumns(final String indexName) {
        // The list returned is the shared static one filled at class load, so changing it changes
        // what every caller sees.
        return (ArrayList) (getIndexes().get(indexName));
    }

    public String getDropSql() {
        String drop = null;

        if (tableInfo != null) {
            drop = (String) tableInfo.get("DROP_STMT");
        }

        return drop;
    }

    public String getCreateSql() {
        String create = null;

        if (tableInfo != null) {
            create = (String) tableInfo.get("CREATE_STMT");
        }

        return create;
    }

    public String getSynonymSql() {
        String synonym = null;

        if (tableInfo != null) {
            synonym = (String) tableInfo.get("SYNONYM_STMT");
        }

        return synonym;
    }

    public String getIndexDropSql(final String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String drop = null;

        if (indexStructure != null) {
            drop = (String) indexStructure.get("DROP_STMT");
        }

        return drop;
    }

    public String getIndexCreateSql(final String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String create = null;

        if (indexStructure != null) {
            create = (String) indexStructure.get("CREATE_STMT");
        }

        return create;
    }

    /**
     * process keeps its rows in a local list, so the one shared instance carries no per-call data.
     */
    public static IRsProcessor inst() {
        return (IRsProcessor) _inst;
    }

    public Object process(final java.sql.ResultSet rs)
            throws AustinException, java.sql.SQLException {
        Object out = null;

        final ArrayList results = new ArrayList();
        int cycle = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            cycle++;
            final Object row = processRecord(rs);
            if (row != null) {
                results.add(row);
            }
        }
        // With no rows the result is an empty array of the element type, not null.
        out = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return out;
    }

    public static GenSecCapCtgAccessPrv processRecord(final java.sql.ResultSet rs)
            throws AustinException, java.sql.SQLException {
        int count = 1;
        int i;
        String s;
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when 0 comes back; a NULL
        // company id becomes -1, while a stored 0 stays 0. Columns are read by position 1 to 4, so
        // the query must select company id, cap id, attribute group id and viewable in that order.
        // A NULL viewable becomes the zero character, and any other value keeps only its first
        // character, so an empty non-null string makes charAt(0) throw.
        final GenSecCapCtgAccessPrv row = new GenSecCapCtgAccessPrv(((i = rs.getInt(count++)) == 0 ? rs.wasNull() ? (COMPANY_ID_DEFAULT_VALUE) : i : i), ((i = rs.getInt(count++)) == 0 ? rs.wasNull() ? (CAP_ID_DEFAULT_VALUE) : i : i), ((i = rs.getInt(count++)) == 0 ? rs.wasNull() ? (ATTR_GROUP_ID_DEFAULT_VALUE) : i : i), ((s = rs.getString(count++)) == null ? (VIEWABLE_DEFAULT_VALUE) : s.charAt(0)));
        return row;
    }

    public static GenSecCapCtgAccessPrv[] execDynQuery(final IDBContext dbCtx,
            final String query) throws AustinException {
        // The query text is run as given, and the cast works because process builds its array from
        // _arrayTypeObj.
        return (GenSecCapCtgAccessPrv[]) dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(final IDBContext dbCtx, final GenSecCapCtgAccessPrv argVal)
            throws AustinException {
        int resUpd = 0;

        {
            //Set insert input parameter
            int i = 0;
            // Integer parameters go in the order company id, cap id, attribute group id, and the
            // viewable flag goes in a separate string array.
            int[] aiParams = new int[3];
            aiParams[i++] = argVal.getCompanyId();
            aiParams[i++] = argVal.getCapId();
            aiParams[i++] = argVal.getAttrGroupId();
            // Reset so the same counter indexes the string array from zero.
            i = 0;

            String[] asParams = new String[1];
            // String.valueOf on a char always gives a one-character string, so a row holding the
            // zero-character default is written as that character rather than as NULL.
            asParams[i++] = String.valueOf(argVal.getViewable());
            Object[] aoParams = null;
            // The localized message is built before the update so the same text goes to
            // executeUpdate and to the exception below.
            String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCapCtgAccessPrv"}).toString();

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT, aiParams, asParams, aoParams, error);
            // Zero affected rows is turned into an AustinException, so a normal return here always
            // reports at least one inserted row.
            if (resUpd == 0) {
                throw (new AustinException(error));
            }


        }
        return resUpd;

    }

    public static GenSecCapCtgAccessPrv[] getByCapId(final IDBContext dbCtx,
            final int capId) throws AustinException {
        String error = "";
        GenSecCapCtgAccessPrv[] res = null;
        {
            //Set query input parameter
            int i = 0;
            int[] aiParams = new int[1];
            aiParams[i++] = capId;
            String[] asParams = null;
            Object[] aoParams = null;
            // Fixed English text, unlike the localized message used by insert.
            error = "Failed to execute 'getByCapId' on 'GenSecCapCtgAccessPrv'.";

            IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID,
                    aiParams, asParams, aoParams);
            q.setErrMsg(error);

            // A cap id with no rows gives an empty array, because process never returns null.
            res = (GenSecCapCtgAccessPrv[]) q.execute(inst());
        }

        return res;
    }

    public static int delByCapId(final IDBContext dbCtx, final int capId)
            throws AustinException {
        int resUpd = 0;
        String error = "";
        {
            //Set delete input parameter
            int i = 0;
            int[] aiParams = new int[1];
            aiParams[i++] = capId;
            String[] asParams = null;
            Object[] aoParams = null;
            error = "Failed to execute 'delByCapId' on 'GenSecCapCtgAccessPrv'.";

            // The count of deleted rows is returned as is; zero means nothing matched and, unlike
            // insert, raises no exception.
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID, aiParams, asParams, aoParams, error);
        }

        return resUpd;
    }
}
