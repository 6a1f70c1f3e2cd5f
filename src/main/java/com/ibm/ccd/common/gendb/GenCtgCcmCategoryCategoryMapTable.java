/*
 * Describes the table tctg_ccm_category_category_map and runs its queries. Static maps hold the
 * column metadata, the table and synonym DDL text, and two index definitions, all filled by the
 * static initializer. The static query methods put int parameters into arrays and run named
 * QueryXML statements through the caller's IDBContext. Rows come back through the shared instance
 * from inst(), whose process method turns each row into a DbEntryToEntryMap wrapping a
 * GenCtgCcmCategoryCategoryMap. The getters return the static collections themselves, so every
 * instance sees the same state.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table descriptor for 'tctg_ccm_category_category_map' table.
 */

public class GenCtgCcmCategoryCategoryMapTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger( GenCtgCcmCategoryCategoryMapTable.class.getName() );

    /**
     * The same physical name appears in every DDL string built in the static initializer.
     */
    public String getTableName() {
        return "tctg_ccm_category_category_map";
    }
    /**
     * Maps an upper-case index name to its ArrayList of upper-case column names in key order. It
     * is filled by the static initializer and shared by all instances.
     */
    public static HashMap indexes = new HashMap();

    /**
     * Index names in the order the static initializer adds them: ICTG_CCM_0, then ICTG_CCM_1.
     */
    public static ArrayList indexList = new ArrayList();

    /**
     * Returns the static list itself, not a copy; each element is a HashMap with NAME, TYPE and
     * LENGTH keys.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * The lookup is case-sensitive against the upper-case keys in indexInfo, so "ictg_ccm_0" or an
     * unknown name returns null.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)(indexStructure.get("TYPE"));
        }

        return null;
    }

    /**
     * Both indexes defined here are NON_UNIQUE_INDEX, so this returns false for both; an unknown
     * name gives a null type and also false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);

        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * Goes through getIndexes() rather than the field, and returns null for a name that was never
     * registered.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)(getIndexes().get(indexName));
    }

    /**
     * Returns null only if the DROP_STMT key is absent, since tableInfo is created at class load.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return (String)tableInfo.get("DROP_STMT");
        }

        return null;
    }

    /**
     * The statement text ends with a {0} placeholder after the column list, and this method does
     * not fill it.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return (String)tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * One string holds two statements: it drops synonym ccm and then recreates it for this table.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return (String)tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)(indexStructure.get("DROP_STMT"));
        }

        return null;
    }

    /**
     * Like the table DDL, the index CREATE text keeps a {0} placeholder that is not filled here.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)(indexStructure.get("CREATE_STMT"));
        }

        return null;
    }

    /**
     * Passed to toArray so the result takes this array's runtime component type. The
     * DbEntryToEntryMap[] casts in the query methods depend on that type.
     */
    private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;

// --- Implemented IRsProcessor --------------------------------------------------

    public static IRsProcessor inst() {
        // One shared processor serves every query; its only instance state is _arrayTypeObj, which
        // is never reassigned.
        return _inst;
    }

    /**
     * Reads every remaining row through processRecord and collects the non-null results. The
     * perf-log iteration brackets the whole read.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();

        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);

            if (null != o)
                results.add(o);

        }

        // An empty result set yields a zero-length array, not null, so callers can test length
        // without a null check.
        Object res = (Object)(results.toArray(_arrayTypeObj));
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Reads columns by position 1 to 7 in this order: company, source tree, source category,
     * destination tree, destination category, version, next version. Any query handed to this
     * processor must select the columns in exactly that order.
     */
    public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException {
        // SQL NULL columns map to the column's default value
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. For
        // example, 17 is used directly, a stored 0 stays 0, and a NULL in column 4 becomes
        // DST_CAT_TREE_ID_DEFAULT_VALUE, which is -1.
        GenCtgCcmCategoryCategoryMap rowValue = new GenCtgCcmCategoryCategoryMap(
           ( 0 != (intVal = rs.getInt( 1 )) ) ? intVal : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 2 )) ) ? intVal : rs.wasNull() ? SRC_CAT_TREE_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 3 )) ) ? intVal : rs.wasNull() ? SRC_CATEGORY_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 4 )) ) ? intVal : rs.wasNull() ? DST_CAT_TREE_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 5 )) ) ? intVal : rs.wasNull() ? DST_CATEGORY_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 6 )) ) ? intVal : rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal ,
           ( 0 != (intVal = rs.getInt( 7 )) ) ? intVal : rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal 
        );
        return new DbEntryToEntryMap(rowValue);
    }
// -------------------------------------------------------------------------------

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int           m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int     SEQUENCE_INCREMENT   = 1;

// ---------------------------------------------

    static public HashMap tableInfo = new HashMap();
    /**
     * Keyed by upper-case index name; each value is a HashMap with TYPE, DROP_STMT and CREATE_STMT
     * entries.
     */
    static public HashMap indexInfo = new HashMap();

    /*
        DROP_STMT   - drop statement for table/index
        CREATE_STMT - create statement for table/index
        SYNONYM_STMT- synonym statement for table
     */

// ---------------------------------------------

// --- Query interface for table columns:

    public static DbEntryToEntryMap[] execDynQuery( IDBContext dbCtx, String query )
        throws AustinException
    {
        // Runs arbitrary query text. The result must have processRecord's seven-column layout, or
        // the values are read from the wrong positions.
        return (DbEntryToEntryMap[])dbCtx.newQuery( query ).execute( inst() );
    }

    /**
     * Writes one row and fails unless at least one row is reported as affected.
     */
    public static int insert( IDBContext dbCtx, DbEntryToEntryMap argVal )
        throws AustinException
    {
        GenCtgCcmCategoryCategoryMap value = argVal.getGenCtgCcmCategoryCategoryMap();
        // The message is built before the update so the same text goes to executeUpdate and to the
        // exception thrown on a zero count.
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"} ).toString();

        // Values follow the same column order that processRecord reads, from company id through
        // next version id.
        int aiParams[] = { 
            value.getCompanyId(), 
            value.getSrcCatTreeId(), 
            value.getSrcCategoryId(), 
            value.getDstCatTreeId(), 
            value.getDstCategoryId(), 
            value.getVersionId(), 
            value.getNextVersionId() 
        };
        // Only int parameters are used, so the string and object parameter arrays stay null.
        String asParams[] = null;
        Object aoParams[] = null;

        int resUpd = 0;


        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT, aiParams, asParams, aoParams, error );

        // A zero update count is treated as failure. Any other count, including more than one, is
        // returned to the caller.
        if (resUpd == 0) {
            throw new AustinException( error );
        }

        return resUpd;
    }

    /**
     * Returns the number of rows deleted. Unlike insert, a count of zero is returned as-is rather
     * than thrown.
     */
    public static int delBySrcCatTreeId(
        IDBContext dbCtx,
        int companyId,
        int srcCatTreeId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCatTreeId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delBySrcCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID, aiParams, asParams, aoParams, error );

        return resUpd;
}
    /**
     * Mirror of delBySrcCatTreeId keyed on the destination tree; zero deletions are not an error.
     */
    public static int delByDstCatTreeId(
        IDBContext dbCtx,
        int companyId,
        int dstCatTreeId
    )
        throws AustinException {
        int aiParams[] = { companyId, dstCatTreeId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delByDstCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID, aiParams, asParams, aoParams, error );

        return resUpd;
    }
    /**
     * Deletes the mappings between one source tree and one destination tree for a single version
     * pair. Parameters are bound in the order company, source tree, destination tree, version,
     * next version.
     */
    public static int delBySrcCtrDstCtrVersion(
        IDBContext dbCtx,
        int companyId,
        int srcCatTreeId,
        int dstCatTreeId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCatTreeId, dstCatTreeId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delBySrcCtrDstCtrVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION, aiParams, asParams, aoParams, error );

        return resUpd;
    }
    /**
     * Narrows the delete to one source category within a source tree and version pair.
     */
    public static int delBySrcCtrCatVersion(
        IDBContext dbCtx,
        int companyId,
        int srcCatTreeId,
        int srcCategoryId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCatTreeId, srcCategoryId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delBySrcCtrCatVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION, aiParams, asParams, aoParams, error );

        return resUpd;
    }
    /**
     * Destination-side counterpart of delBySrcCtrCatVersion, bound as company, destination tree,
     * destination category, version, next version.
     */
    public static int delByDstCtrCatVersion(
        IDBContext dbCtx,
        int companyId,
        int dstCatTreeId,
        int dstCategoryId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, dstCatTreeId, dstCategoryId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delByDstCtrCatVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION, aiParams, asParams, aoParams, error );

        return resUpd;
    }
    /**
     * Expects at most one row. Zero rows return null, two or more throw, and the tree ids are not
     * part of the key.
     */
    public static DbEntryToEntryMap getByAll(
        IDBContext dbCtx,
        int companyId,
        int srcCategoryId,
        int dstCategoryId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCategoryId, dstCategoryId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getByAll' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL, aiParams, asParams, aoParams );
        q.setErrMsg( error );

        com.ibm.ccd.element.common.DbEntryToEntryMap[] res =
            (com.ibm.ccd.element.common.DbEntryToEntryMap[])q.execute( inst() );
        // For example, a result of length 2 throws, length 1 returns res[0], and length 0 falls
        // through to null.
        if (res.length > 1)
            throw new AustinException( "Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByAll(...)." );
        return res.length == 1 ? res[0] : null;
    }
    /**
     * Returns every matching row, possibly as a zero-length array, never null.
     */
    public static DbEntryToEntryMap[] getBySrcDstCtrVersion(
        IDBContext dbCtx,
        int companyId,
        int srcCatTreeId,
        int dstCatTreeId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCatTreeId, dstCatTreeId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getBySrcDstCtrVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION, aiParams, asParams, aoParams );
        q.setErrMsg( error );

        com.ibm.ccd.element.common.DbEntryToEntryMap[] res =
            (com.ibm.ccd.element.common.DbEntryToEntryMap[])q.execute( inst() );
        return res;
    }
    /**
     * Filters on the source category and version pair alone, with no tree ids bound.
     */
    public static DbEntryToEntryMap[] getBySrcCatId(
        IDBContext dbCtx,
        int companyId,
        int srcCategoryId,
        int versionId,
        int nextVersionId
    )
        throws AustinException {
        int aiParams[] = { companyId, srcCategoryId, versionId, nextVersionId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getBySrcCatId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID, aiParams, asParams, aoParams );
        q.setErrMsg( error );

        com.ibm.ccd.element.common.DbEntryToEntryMap[] res =
            (com.ibm.ccd.element.common.DbEntryToEntryMap[])q.execute( inst() );
        return res;
    }
// ---------------------------------------------

    private static GenCtgCcmCategoryCategoryMapTable _inst = new GenCtgCcmCategoryCategoryMapTable();
    /**
     * Filled by the static block below with one map per column, in table column order.
     */
    public static ArrayList tableColumns = new ArrayList();

    static {

// Each column map is allocated fresh so that every list entry is a distinct HashMap.
HashMap info = new HashMap();
info.put( "NAME", "ccm_company_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_src_cat_tree_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_src_category_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_dst_cat_tree_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_dst_category_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_version_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );
info = new HashMap();
info.put( "NAME", "ccm_next_version_id" );
info.put( "TYPE", "integer" );

info.put( "LENGTH", "9, 0" );
tableColumns.add( info );

        // Table statements
        tableInfo.put( "DROP_STMT", "\n" + 
 " drop table tctg_ccm_category_category_map;" + ""
);
        // The column order in this DDL matches the positions that processRecord reads.
        tableInfo.put( "CREATE_STMT", "\n" + 
" create table tctg_ccm_category_category_map" + "\n" + 
" ( " + "\n" + 
"     ccm_company_id                integer," + "\n" + 
"     ccm_src_cat_tree_id           integer," + "\n" + 
"     ccm_src_category_id           integer," + "\n" + 
"     ccm_dst_cat_tree_id           integer," + "\n" + 
"     ccm_dst_category_id           integer," + "\n" + 
"     ccm_version_id                integer," + "\n" + 
"     ccm_next_version_id           integer" + "\n" + 
" ) {0};" + "\n" + 
" " + "\n" + 
" " + ""
        );
        // The synonym drop comes before the create, so rerunning the text replaces any existing
        // ccm synonym.
        tableInfo.put( "SYNONYM_STMT", "\n" +
" drop synonym ccm;" + "\n" +
" create synonym ccm for tctg_ccm_category_category_map;" + "\n" +
" " + "\n" +
" " + ""
        );

        // Reused variables; each index below gets a newly allocated list and map before use.
        ArrayList aColumns;
        HashMap   indexInfoDescr;

        // Indexes:

        aColumns = new ArrayList();
        indexInfoDescr = new HashMap();
// Upper-case key columns in index order, matching the column order of the CREATE_STMT below.
aColumns.add( "CCM_SRC_CAT_TREE_ID" );
aColumns.add( "CCM_DST_CAT_TREE_ID" );
aColumns.add( "CCM_NEXT_VERSION_ID" );
aColumns.add( "CCM_VERSION_ID" );
aColumns.add( "CCM_COMPANY_ID" );

        // The name goes into both indexes and indexList; the list keeps the insertion order that
        // the HashMap does not.
        indexes.put( "ICTG_CCM_0", aColumns );
        indexList.add( "ICTG_CCM_0" );
            // NON_UNIQUE_INDEX is what makes isIndexUnique return false for this index.
            indexInfoDescr.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexInfoDescr.put( "DROP_STMT", "drop index ictg_ccm_0;" );
            indexInfoDescr.put( "CREATE_STMT", "create index ictg_ccm_0 on tctg_ccm_category_category_map" + " (" + "\n" + 
"         ccm_src_cat_tree_id," + "\n" + 
"         ccm_dst_cat_tree_id," + "\n" + 
"         ccm_next_version_id," + "\n" + 
"         ccm_version_id," + "\n" + 
"         ccm_company_id" + "\n" + 
" )" + "\n" + 
" {0};" + "" );
        indexInfo.put( "ICTG_CCM_0", indexInfoDescr );

        // New instances are required here; reusing the previous list and map would make ICTG_CCM_0
        // and ICTG_CCM_1 share and overwrite one definition.
        aColumns = new ArrayList();
        indexInfoDescr = new HashMap();
// Same five columns as ICTG_CCM_0, but the destination tree leads and the source tree comes
// second.
aColumns.add( "CCM_DST_CAT_TREE_ID" );
aColumns.add( "CCM_SRC_CAT_TREE_ID" );
aColumns.add( "CCM_NEXT_VERSION_ID" );
aColumns.add( "CCM_VERSION_ID" );
aColumns.add( "CCM_COMPANY_ID" );

        indexes.put( "ICTG_CCM_1", aColumns );
        indexList.add( "ICTG_CCM_1" );
            indexInfoDescr.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexInfoDescr.put( "DROP_STMT", "drop index ictg_ccm_1;" );
            indexInfoDescr.put( "CREATE_STMT", "create index ictg_ccm_1 on tctg_ccm_category_category_map" + " (" + "\n" + 
"         ccm_dst_cat_tree_id," + "\n" + 
"         ccm_src_cat_tree_id," + "\n" + 
"         ccm_next_version_id," + "\n" + 
"         ccm_version_id," + "\n" + 
"         ccm_company_id" + "\n" + 
" )" + "\n" + 
" {0};" + "" );
        // After this, indexInfo and indexes each hold exactly two entries, ICTG_CCM_0 and
        // ICTG_CCM_1.
        indexInfo.put( "ICTG_CCM_1", indexInfoDescr );

    }

    /**
     * Values that processRecord substitutes for SQL NULL columns. They are public and non-final,
     * so assigning one at run time changes how later NULLs are read.
     */
    public static int 
        COMPANY_ID_DEFAULT_VALUE                 = -1,   SRC_CAT_TREE_ID_DEFAULT_VALUE            = -1,   SRC_CATEGORY_ID_DEFAULT_VALUE            = -1,   DST_CAT_TREE_ID_DEFAULT_VALUE            = -1,  
          DST_CATEGORY_ID_DEFAULT_VALUE            = -1,   VERSION_ID_DEFAULT_VALUE                 = -1,   NEXT_VERSION_ID_DEFAULT_VALUE            = -1;
}
