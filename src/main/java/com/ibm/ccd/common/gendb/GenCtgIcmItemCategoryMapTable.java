/*
 * Describes one table that maps items to categories by company, catalog, category tree and version
 * range, and reads and writes its rows. A static initializer fills shared maps with the table's
 * DDL, column descriptors and index definitions, and the IGenDBTable getters return those maps as
 * they are. Row access goes through static methods. Each one binds int parameters to a named query
 * from QueryXML and runs it through the IDBContext. Reads are handled by one shared instance
 * acting as IRsProcessor, which turns each result row into a DbEntryToEntryMap wrapping a
 * GenCtgIcmItemCategoryMap, replacing SQL NULL in any integer column with that column's -1
 * default.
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
 * Acts as the schema descriptor for tctg_icm_item_category_map and as the result set processor for
 * its queries; all descriptor state is static, so every instance, including the one returned by
 * inst(), reads the same maps.
 */
public class GenCtgIcmItemCategoryMapTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenCtgIcmItemCategoryMapTable.class.getName());

    /**
     * Maps an upper-case index name to the ArrayList of its column names in key order; it holds
     * entries for the three ICTG_ICM indexes and ICM_0_PK.
     */
    public static HashMap indexes;
    /**
     * Index names in the order getIndexList reports them for creation: ICTG_ICM_0, ICTG_ICM_1,
     * ICTG_ICM_2, then ICM_0_PK.
     */
    public static ArrayList indexList;
    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, in the same order as the column
     * positions processRecord reads.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the table-level statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo;
    /**
     * Maps an upper-case index or constraint name to a HashMap with TYPE, DROP_STMT and
     * CREATE_STMT; HashMap keys are case-sensitive, so a lower-case name finds nothing and the
     * getters return null.
     */
    public static HashMap indexInfo;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Typed array handed to List.toArray in process, which gives the returned array its element
     * type; the casts to DbEntryToEntryMap[] in execDynQuery and the getBy methods succeed only if
     * that element type is DbEntryToEntryMap.
     */
    private Object[] _arrayTypeObj;
    /**
     * Shared processor created first in the static initializer and returned by inst(); process
     * keeps its working list in local variables, so this one instance serves every query.
     */
    private static GenCtgIcmItemCategoryMapTable _inst;

    /**
     * Values processRecord substitutes when a column is SQL NULL, one per column; they are public
     * and not final, so changing one changes how every later row is read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CATALOG_ID_DEFAULT_VALUE = -1;
    public static int ITEM_ID_DEFAULT_VALUE = -1;
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
    public static int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    static {
        // Created before the maps below; its constructor only sets _arrayTypeObj, so it depends on
        // none of them.
        _inst = new GenCtgIcmItemCategoryMapTable();

        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        /*
         * Construct table index information.
         */
        HashMap indexStructure;

            // Primary key constraint, also declared inline in the table's CREATE_STMT; the
            // separate DROP and CREATE texts here let the key be rebuilt without recreating the
            // table.
            indexStructure = new HashMap();
            indexStructure.put("TYPE","PRIMARY_KEY");
            indexStructure.put("DROP_STMT",
                "alter table tctg_icm_item_category_map drop \n" +
                "     constraint icm_0_pk;"
            );
            indexStructure.put("CREATE_STMT",
                "alter table tctg_icm_item_category_map add \n" +
                "     constraint icm_0_pk\n" +
                "         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id);"
            );
            indexInfo.put("ICM_0_PK", indexStructure);

            // Unique key over the primary key's columns minus icm_company_id. It is stored only in
            // indexInfo, so getIndexType and the SQL getters know it, while getIndexColumns
            // returns null for it and getIndexList leaves it out.
            indexStructure = new HashMap();
            indexStructure.put("TYPE","UNIQUE_KEY");
            indexStructure.put("DROP_STMT",
                "alter table tctg_icm_item_category_map drop \n" +
                "     constraint icm_1_uk;"
            );
            indexStructure.put("CREATE_STMT",
                "alter table tctg_icm_item_category_map add \n" +
                "     constraint icm_1_uk\n" +
                "         unique (icm_cat_tree_id, icm_item_id, icm_category_id, icm_next_version_id);"
            );
            indexInfo.put("ICM_1_UK", indexStructure);

        /*
         * Construct column information.
         */
        HashMap info;

            // Column descriptors are added in table order (company, catalog, item, category tree,
            // category, version, next version), which is also the position order processRecord
            // expects.
            info = new HashMap();
            info.put("NAME","icm_company_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_catalog_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_item_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9, 0");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_cat_tree_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9, 0");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_category_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9, 0");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_version_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9, 0");
            tableColumns.add(info);


            info = new HashMap();
            info.put("NAME","icm_next_version_id");
            info.put("TYPE","integer");
            info.put("LENGTH","9, 0");
            tableColumns.add(info);


        /*
         * Construct general table information.
         */

            tableInfo.put("DROP_STMT",
                "\n" +
                " drop table tctg_icm_item_category_map;"
            );
            // The {0} after the closing parenthesis stays in the string; getCreateSql returns it
            // unchanged, so filling it is left to whoever runs the statement. Only icm_catalog_id
            // and icm_version_id are nullable here, while processRecord checks all seven columns
            // for NULL.
            tableInfo.put("CREATE_STMT",
                "\n" +
                " create table tctg_icm_item_category_map\n" +
                " ( \n" +
                "     icm_company_id                integer not null,\n" +
                "     icm_catalog_id                integer,\n" +
                "     icm_item_id                   integer not null,\n" +
                "     icm_cat_tree_id               integer not null,\n" +
                "     icm_category_id               integer not null,\n" +
                "     icm_version_id                integer,\n" +
                "     icm_next_version_id           integer not null,\n" +
                "     constraint icm_0_pk\n" +
                "         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id)\n" +
                " ) {0};\n" +
                " \n" +
                " "
            );
            // Drops any existing icm synonym before creating it for this table, so the create does
            // not collide with an earlier one.
            tableInfo.put("SYNONYM_STMT",
                "\n" +
                " drop synonym icm;\n" +
                " create synonym icm for tctg_icm_item_category_map;\n" +
                " \n" +
                " "
            );

        /*
         * Construct table index clustering information.
         */
        ArrayList indexColumns;

            // Each index is described twice: its column list goes into indexes and indexList, and
            // its statements go into indexInfo under the same upper-case name. Keep the column
            // order here the same as in the CREATE_STMT text, because getIndexColumns and
            // getIndexCreateSql read them separately.
            indexColumns = new ArrayList();
            // Each index needs a fresh indexStructure; reusing the previous map would overwrite
            // the entry already stored in indexInfo, since put stores the reference.
            indexStructure = new HashMap();

            indexColumns.add("ICM_ITEM_ID");
            indexColumns.add("ICM_CATEGORY_ID");
            indexColumns.add("ICM_NEXT_VERSION_ID");
            indexColumns.add("ICM_VERSION_ID");
            indexColumns.add("ICM_CAT_TREE_ID");
            indexColumns.add("ICM_CATALOG_ID");

            indexes.put("ICTG_ICM_0", indexColumns);
            indexList.add("ICTG_ICM_0");


            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT",
                "drop index ictg_icm_0;"
            );
            indexStructure.put("CREATE_STMT",
                "create index ictg_icm_0 on tctg_icm_item_category_map (\n" +
                "         icm_item_id,\n" +
                "         icm_category_id,\n" +
                "         icm_next_version_id,\n" +
                "         icm_version_id,\n" +
                "         icm_cat_tree_id,\n" +
                "         icm_catalog_id\n" +
                " )\n" +
                " {0};"
            );
            indexInfo.put("ICTG_ICM_0", indexStructure);

            // Same pattern, but the column order starts with icm_category_id, whereas ICTG_ICM_0
            // starts with icm_item_id.
            indexColumns = new ArrayList();
            indexStructure = new HashMap();

            indexColumns.add("ICM_CATEGORY_ID");
            indexColumns.add("ICM_NEXT_VERSION_ID");
            indexColumns.add("ICM_VERSION_ID");
            indexColumns.add("ICM_CAT_TREE_ID");
            indexColumns.add("ICM_CATALOG_ID");
            indexColumns.add("ICM_ITEM_ID");

            indexes.put("ICTG_ICM_1", indexColumns);
            indexList.add("ICTG_ICM_1");


            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT",
                "drop index ictg_icm_1;"
            );
            indexStructure.put("CREATE_STMT",
                "create index ictg_icm_1 on tctg_icm_item_category_map (\n" +
                "         icm_category_id,\n" +
                "         icm_next_version_id,\n" +
                "         icm_version_id,\n" +
                "         icm_cat_tree_id,\n" +
                "         icm_catalog_id,\n" +
                "         icm_item_id\n" +
                " )\n" +
                " {0};"
            );
            indexInfo.put("ICTG_ICM_1", indexStructure);

            // Third variant, starting with icm_catalog_id and followed by the same version and
            // tree columns as ICTG_ICM_1.
            indexColumns = new ArrayList();
            indexStructure = new HashMap();

            indexColumns.add("ICM_CATALOG_ID");
            indexColumns.add("ICM_NEXT_VERSION_ID");
            indexColumns.add("ICM_VERSION_ID");
            indexColumns.add("ICM_CAT_TREE_ID");
            indexColumns.add("ICM_CATEGORY_ID");
            indexColumns.add("ICM_ITEM_ID");

            indexes.put("ICTG_ICM_2", indexColumns);
            indexList.add("ICTG_ICM_2");


            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT",
                "drop index ictg_icm_2;"
            );
            indexStructure.put("CREATE_STMT",
                "create index ictg_icm_2 on tctg_icm_item_category_map (\n" +
                "         icm_catalog_id,\n" +
                "         icm_next_version_id,\n" +
                "         icm_version_id,\n" +
                "         icm_cat_tree_id,\n" +
                "         icm_category_id,\n" +
                "         icm_item_id\n" +
                " )\n" +
                " {0};"
            );
            indexInfo.put("ICTG_ICM_2", indexStructure);

            // The primary key gets only a column list here and no new indexStructure, because its
            // TYPE and statements were already stored under ICM_0_PK at the top. It is added last
            // to indexList, so it comes after the three non-unique indexes.
            indexColumns = new ArrayList();
            indexColumns.add("ICM_ITEM_ID");
            indexColumns.add("ICM_NEXT_VERSION_ID");
            indexColumns.add("ICM_CAT_TREE_ID");
            indexColumns.add("ICM_CATEGORY_ID");
            indexColumns.add("ICM_COMPANY_ID");
            indexes.put("ICM_0_PK", indexColumns);
            indexList.add("ICM_0_PK");

    }

    /**
     * Constructs a GenCtgIcmItemCategoryMapTable.
     * No arguments constructor is available.
     */
    public GenCtgIcmItemCategoryMapTable() {
        // Sets the array process uses to type its output; this is the only per-instance state.
        _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;
    }

    /**
     * Returns table name.
     */
    public String getTableName() {
        return "tctg_icm_item_category_map";
    }

    /**
     * Returns array list of column descriptors.
     */
    public ArrayList getColumns() {
        // Returns the shared static list itself, so adding or removing entries changes the
        // descriptor for every user.
        return tableColumns;
    }

    /**
     * Returns table index descriptors.
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /**
     * Returns index list in the creation order.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns type of the index.
     */
    public String getIndexType(String indexName) {
        // Returns null for any name not in indexInfo, including lower-case spellings of known
        // names.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        return indexStructure != null ? (String) indexStructure.get("TYPE") : null;
    }

    /**
     * Checks uniqueness of the index.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Only UNIQUE_INDEX and UNIQUE_KEY count as unique. ICM_1_UK gives true, ICM_0_PK gives
        // false because its TYPE is PRIMARY_KEY, and an unknown name gives a null type and so
        // false.
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) ? true : false;
    }

    /**
     * Returns index columns as ArrayList.
     */
    public ArrayList getIndexColumns(String indexName) {
        // Reads the shared indexes map through getIndexes and returns null for ICM_1_UK and any
        // unknown name; the list returned is the stored one, so changes to it affect every caller.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns table drop statement.
     */
    public String getDropSql() {
        // tableInfo is set in the static initializer, so the null check only matters if the public
        // field is later reassigned to null.
        return tableInfo != null ? (String) tableInfo.get("DROP_STMT") : null;
    }

    /**
     * Returns table create statement.
     */
    public String getCreateSql() {
        return tableInfo != null ? (String) tableInfo.get("CREATE_STMT") : null;
    }

    /**
     * Returns synonym create statement.
     */
    public String getSynonymSql() {
        return tableInfo != null ? (String) tableInfo.get("SYNONYM_STMT") : null;
    }

    /**
     * Returns index drop statement.
     */
    public String getIndexDropSql(String indexName) {
        // Like getIndexType, returns null for names absent from indexInfo; ICTG_ICM_0 gives "drop
        // index ictg_icm_0;".
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        return indexStructure != null ? (String) indexStructure.get("DROP_STMT") : null;
    }

    /**
     * Returns index create statement.
     */
    public String getIndexCreateSql(String indexName) {
        // Returns the index text with its {0} slot unfilled, or null for an unknown name.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        return indexStructure != null ? (String) indexStructure.get("CREATE_STMT") : null;
    }

    /**
     * Gets instance of the result set processor. Singleton instance of the
     * class will be returned.
     *
     * @return Result set processor.
     */
    public static IRsProcessor inst() {
        // Returns the instance built in the static initializer; every read method in this class
        // passes it to execute.
        return _inst;
    }

    /**
     * Iterates over and gets result set element.
     *
     * @param rs result set.
     * @return populated result set.
     * @throws AustinException is thrown if business exception occurs during
     * processing results.
     * @throws java.sql.SQLException is thrown if a SQL exception occurs.
     */
    public Object process(ResultSet rs) throws AustinException,SQLException {
        // Rows are collected in a growable list because their count is known only when rs.next()
        // returns false.
        ArrayList list = new ArrayList();
        int cnt = 0;
        /*
         * Start the iteration statistics in the performance logger.
         */
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // Rows are read in cursor order; an empty result set yields an empty array, never null,
        // since toArray always returns an array.
        while (rs.next()) {
            cnt++;
            // processRecord as shown always returns a new object, so every row is added to the
            // list.
            Object res = processRecord(rs);
            if (res != null) {
                list.add(res);
            }
        }
        // toArray takes its element type from _arrayTypeObj, which is what lets callers cast the
        // result to DbEntryToEntryMap[].
        Object retVal = list.toArray(_arrayTypeObj);
        /*
         * We need to end the iteration statistics.
         */
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retVal;
    }
    
    /**
     * Each record in the result set.
     */
    public static DbEntryToEntryMap processRecord(ResultSet rs)
            throws AustinException,SQLException {

        // getInt returns 0 both for a stored zero and for SQL NULL, so each column is read into
        // intVal and wasNull is checked only when the value is 0, before the next getInt changes
        // what wasNull reports. For column 2, NULL gives CATALOG_ID_DEFAULT_VALUE (-1), a stored 0
        // stays 0, and 42 is kept without calling wasNull.
        int intVal;
        // Java evaluates constructor arguments left to right, so each getInt stays paired with its
        // own wasNull. The select list must put the columns at positions 1 to 7 in the order of
        // the defaults used: company, catalog, item, category tree, category, version, next
        // version.
        GenCtgIcmItemCategoryMap rowValue = new GenCtgIcmItemCategoryMap(
                (intVal = rs.getInt(1)) == 0 ?
                    (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(2)) == 0 ?
                    (rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(3)) == 0 ?
                    (rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(4)) == 0 ?
                    (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(5)) == 0 ?
                    (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(6)) == 0 ?
                    (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) :
                    intVal,
                (intVal = rs.getInt(7)) == 0 ?
                    (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) :
                    intVal
        );
        // Wraps the row so the collected results match the type the query methods cast to.
        return new DbEntryToEntryMap(rowValue);
    }
    
    /**
     * Executes dynamic query. Steps:<br/>
     * <ol>
     *   <li>creates new query from the given sql</li>
     *   <li>execute query with result set processor (returned DbEntryToEntryMap[])</li>
     * </ol>
     */
    public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException {

            // Runs the caller's SQL text as given, with no bound parameters, through the shared
            // processor; its select list must follow processRecord's column positions.
            return (DbEntryToEntryMap[]) dbCtx.newQuery(query).execute(inst());
    } // execDynQuery()

    /**
     * The purpose of the insert method is to insert the row in the table.
     *
     * @param dbCtx A valid context passed from above.
     * @param argVal Arguments represented by returned result set record instance..
     * @return Number of updated rows.
     * @exception AustinException if it failed to insert value.
     */
    public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal) throws AustinException {
            // argVal must carry a GenCtgIcmItemCategoryMap; if the getter returns null, the first
            // value getter below throws NullPointerException.
            GenCtgIcmItemCategoryMap value = argVal.getGenCtgIcmItemCategoryMap();
             // The localized message is built before the update, so the same text goes to
             // executeUpdate and into the exception raised when no row is inserted.
             String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
            int valUpdated = 0;

            // Values are bound in the order the named insert receives them; a -1 that
            // processRecord read in place of NULL is written back as -1, not as NULL, because an
            // int array cannot hold null.
            int[] aiParams = new int[]
            {
                            value.getCompanyId(),
                            value.getCatalogId(),
                            value.getItemId(),
                            value.getCatTreeId(),
                            value.getCategoryId(),
                            value.getVersionId(),
                            value.getNextVersionId()
            };

            // Only integer parameters are used, so the string and object parameter arrays stay
            // null.
            String[] asParams = null;
            Object[] aoParams = null;

            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT,
                aiParams,
                asParams,
                aoParams,
                error
            );

            // Zero inserted rows becomes an AustinException; the delete methods below do not do
            // this and return 0 instead.
            if(valUpdated == 0) throw new AustinException(error);
            return valUpdated;
    }

    /**
     * Deletes rows matching the company and catalog ids through a named query and returns the row
     * count; 0 means nothing matched and is not an error. The error text is fixed English, unlike
     * the localized one in insert.
     */
    public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {
            String error = "Failed to execute 'delByCatalogId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            catalogId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds company, item, version and next version in that order and returns the deleted count
     * unchanged.
     */
    public static int delByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'delByItemVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            itemId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds company, item and a single version id, with no next version id, to its named query and
     * returns the deleted count.
     */
    public static int delByItemVersionGE(IDBContext dbCtx, int companyId, int itemId, int versionId) throws AustinException {
            String error = "Failed to execute 'delByItemVersionGE' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            itemId,
                            versionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSIONGE,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds only the company and item ids, with no version, and returns the deleted count, 0 when
     * nothing matched.
     */
    public static int delByItemId(IDBContext dbCtx, int companyId, int itemId) throws AustinException {
            String error = "Failed to execute 'delByItemId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            itemId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds the company and category tree ids and returns the deleted count; like the other
     * deletes, a zero count does not throw.
     */
    public static int delByCatTreeId(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException {
            String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            catTreeId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds five ints in the order company, catalog, category tree, version, next version;
     * reordering them here without changing the named query would bind ids to the wrong
     * placeholders.
     */
    public static int delByCategoryTreeCatalogVersion(IDBContext dbCtx, int companyId, int catalogId, int catTreeId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'delByCategoryTreeCatalogVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
            int valUpdated = 0;

            int[] aiParams = new int[]
            {
                            companyId,
                            catalogId,
                            catTreeId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            valUpdated = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION,
                aiParams,
                asParams,
                aoParams,
                error
            );
            return valUpdated;
    }

    /**
     * Binds the version pair of one item and returns every matching row as an array, empty when
     * nothing matches; the error text is attached with setErrMsg before execute.
     */
    public static DbEntryToEntryMap[] getByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'getByItemVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

            int[] aiParams = new int[]
            {
                            companyId,
                            itemId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION,aiParams, asParams, aoParams);
            q.setErrMsg(error);
            Object res = q.execute(inst());
            return  (DbEntryToEntryMap[]) res;
    }

    /**
     * Same flow as getByItemVersion, but filtered by catalog and category instead of item, with
     * five bound ints in the order shown.
     */
    public static DbEntryToEntryMap[] getByCatalogCategoryVersion(IDBContext dbCtx, int companyId, int catalogId, int categoryId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'getByCatalogCategoryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

            int[] aiParams = new int[]
            {
                            companyId,
                            catalogId,
                            categoryId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION,aiParams, asParams, aoParams);
            q.setErrMsg(error);
            Object res = q.execute(inst());
            return  (DbEntryToEntryMap[]) res;
    }

    /**
     * Same as getByCatalogCategoryVersion without the catalog id, so only company, category and
     * the version pair are bound.
     */
    public static DbEntryToEntryMap[] getByCategoryVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'getByCategoryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

            int[] aiParams = new int[]
            {
                            companyId,
                            categoryId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION,aiParams, asParams, aoParams);
            q.setErrMsg(error);
            Object res = q.execute(inst());
            return  (DbEntryToEntryMap[]) res;
    }

    /**
     * Returns at most one row: more than one raises an AustinException, none gives null, and one
     * gives that row. The parameters leave out icm_cat_tree_id, which is part of the primary key,
     * so rows that differ only in category tree could match together and trigger the exception.
     */
    public static DbEntryToEntryMap getByAll(IDBContext dbCtx, int companyId, int itemId, int categoryId, int versionId, int nextVersionId) throws AustinException {
            String error = "Failed to execute 'getByAll' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

            int[] aiParams = new int[]
            {
                            companyId,
                            itemId,
                            categoryId,
                            versionId,
                            nextVersionId
            };
            String[] asParams = null;
            Object[] aoParams = null;
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL,aiParams, asParams, aoParams);
            q.setErrMsg(error);
            Object res = q.execute(inst());
            DbEntryToEntryMap[]  ar = (DbEntryToEntryMap[]) res;
            if(ar.length > 1) {
                throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByAll(...).");
            }
            // A null result means no row matched, so callers must check for null before using the
            // entry.
            return  ar.length == 1 ? ar[0] : null;
    }

}
