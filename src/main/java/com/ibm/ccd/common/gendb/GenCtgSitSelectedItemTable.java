/*
 * Describes the tctg_sit_selected_item table and turns its rows into GenCtgSitSelectedItem
 * objects. A static block fills shared collections once, at class load, with column metadata,
 * table DDL strings and index definitions, and the instance getters hand out those same
 * collections. The static helpers run named queries through an IDBContext: one insert, two deletes
 * and one lookup by selection. Queries that return rows pass the shared inst() processor, whose
 * process method walks the result set and converts each row through processRecord.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgSitSelectedItemTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgSitSelectedItemTable.class.getName());

    /**
     * These public static collections are shared by every caller; the getters return these same
     * instances rather than copies, so any change made through them is seen everywhere.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    /**
     * This -1 sentinel is also the starting value of every *_DEFAULT_VALUE field, so by default a
     * SQL NULL column is read back as -1.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * A typed empty array handed to toArray, so process returns a GenCtgSitSelectedItem[] that
     * execDynQuery and getBySelection can cast to.
     */
    private final Object[] _arrayTypeObj;
    /**
     * This is created during static initialisation, before the static block below fills the maps,
     * so the constructor must not read any of the static collections.
     */
    private static final GenCtgSitSelectedItemTable _inst = new GenCtgSitSelectedItemTable();

    static
    {
        indexes = new HashMap();

        indexList = new ArrayList();

        tableColumns = new ArrayList();

        tableInfo = new HashMap();

        indexInfo = new HashMap();

        // Each column entry holds NAME, TYPE and LENGTH, added in table order; that order matches
        // the column positions 1 to 5 that processRecord reads.
        HashMap temp = null;
        temp = new HashMap();
        temp.put("NAME", "sit_company_id");
        temp.put("TYPE", "integer");
        temp.put("LENGTH", "9, 0");
        tableColumns.add(temp);

        temp = new HashMap();
        temp.put("NAME", "sit_selection_id");
        temp.put("TYPE", "integer");
        temp.put("LENGTH", "9, 0");
        tableColumns.add(temp);

        temp = new HashMap();
        temp.put("NAME", "sit_cat_tree_id");
        temp.put("TYPE", "integer");
        temp.put("LENGTH", "9, 0");
        tableColumns.add(temp);

        temp = new HashMap();
        temp.put("NAME", "sit_catalog_id");
        temp.put("TYPE", "integer");
        temp.put("LENGTH", "9, 0");
        tableColumns.add(temp);

        temp = new HashMap();
        temp.put("NAME", "sit_item_id");
        temp.put("TYPE", "integer");
        temp.put("LENGTH", "9, 0");
        tableColumns.add(temp);

        tableInfo.put("DROP_STMT",
                "\n drop table tctg_sit_selected_item;");
        // The {0} after the column list is left in place here and is not substituted by this
        // class.
        tableInfo
                .put(
                        "CREATE_STMT",
                        "\n create table tctg_sit_selected_item\n ( \n     sit_company_id                integer,\n     sit_selection_id              integer,\n     sit_cat_tree_id               integer,\n     sit_catalog_id                integer,\n     sit_item_id                   integer\n ) {0};\n \n ");
        // The synonym script drops synonym sit before recreating it over this table.
        tableInfo
                .put("SYNONYM_STMT", "\n drop synonym sit;\n create synonym sit for tctg_sit_selected_item;\n \n ");

        // Index ICTG_SIT_0 is registered in three places: indexes holds its upper-case column
        // list, indexList holds its position, and indexInfo holds its type and DDL. A new index
        // needs entries in all three for the getters to agree.
        ArrayList tempList = new ArrayList();
        HashMap tempMap = new HashMap();
        tempList.add("SIT_SELECTION_ID");
        tempList.add("SIT_CATALOG_ID");
        tempList.add("SIT_COMPANY_ID");
        indexes.put("ICTG_SIT_0", tempList);
        indexList.add("ICTG_SIT_0");
        tempMap.put("TYPE", "NON_UNIQUE_INDEX");
        tempMap.put("DROP_STMT", "drop index ictg_sit_0;");
        tempMap
                .put(
                        "CREATE_STMT",
                        "create index ictg_sit_0 on tctg_sit_selected_item (\n         sit_selection_id,\n         sit_catalog_id,\n         sit_company_id\n )\n {0};");
        indexInfo.put("ICTG_SIT_0", tempMap);

    }
    /**
     * Static initialisers run in text order, so these fields are set after the static block, which
     * does not use them; being non-final, their current values are read each time processRecord
     * runs.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

    public static int SELECTION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

    public static int CAT_TREE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

    public static int CATALOG_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

    public static int ITEM_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

    public GenCtgSitSelectedItemTable()
    {
        _arrayTypeObj = GenCtgSitSelectedItem.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        return "tctg_sit_selected_item";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null when indexName has no entry in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap indice = (HashMap) indexInfo.get(indexName);
        String indexType = null;
        if (indice != null)
        {
            indexType = (String) indice.get("TYPE");
        }
        return indexType;
    }

    /**
     * True only for the UNIQUE_INDEX or UNIQUE_KEY types; ICTG_SIT_0 is NON_UNIQUE_INDEX and an
     * unknown name yields null, so both give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        boolean unique = false;
        String indexType = getIndexType(indexName);
        if ("UNIQUE_INDEX".equals(indexType)
                || "UNIQUE_KEY".equals(indexType))
        {
            unique = true;
        }
        return unique;
    }

    /**
     * Looks the name up in indexes, so it has to be given in upper case, such as "ICTG_SIT_0"; any
     * other name returns null.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        String tInfo = null;
        if (tableInfo != null)
        {
            tInfo = (String) tableInfo.get("DROP_STMT");
        }
        return tInfo;
    }

    public String getCreateSql()
    {
        String tInfo = null;
        if (tableInfo != null)
        {
            tInfo = (String) tableInfo.get("CREATE_STMT");
        }
        return tInfo;
    }

    public String getSynonymSql()
    {
        String syn = null;
        if (tableInfo != null)
        {
            syn = (String) tableInfo.get("SYNONYM_STMT");
        }
        return syn;
    }

    /**
     * Returns null for an index name that is not in indexInfo.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indice = (HashMap) indexInfo.get(indexName);
        String sInfo = null;
        if (indice != null)
        {
            sInfo = (String) indice.get("DROP_STMT");
        }
        return sInfo;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indice = (HashMap) indexInfo.get(indexName);
        String sInfo = null;
        if (indice != null)
        {
            sInfo = (String) indice.get("CREATE_STMT");
        }
        return sInfo;
    }

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Converts each row with processRecord and wraps the loop in a perf-log iteration named for
     * result-set reading.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList arrayList = new ArrayList();
        int count = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            count++;
            Object currentRow = processRecord(rs);
            if (currentRow != null)
            {
                arrayList.add(currentRow);
            }
        }

        // Because the supplied array is empty, toArray allocates a new GenCtgSitSelectedItem[]
        // sized to the rows collected; an empty result set gives a zero-length array.
        Object result = arrayList.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                "RsProcessor::ReadingResultSet");
        return result;
    }

    /**
     * getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For example,
     * a NULL catalog id gives 0, wasNull is true, and CATALOG_ID_DEFAULT_VALUE (-1 unless changed)
     * is used. A stored 0 gives wasNull false and stays 0, and a non-zero value is returned
     * directly. Columns are read by position, so the query must select them in table order.
     */
    public static GenCtgSitSelectedItem processRecord(ResultSet rs)
            throws AustinException, SQLException
    {
        int temp = 0;
        GenCtgSitSelectedItem rowValue = new GenCtgSitSelectedItem(
                ((temp = rs.getInt(1)) != 0 ? temp
                        : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : temp),
                ((temp = rs.getInt(2)) != 0 ? temp
                        : rs.wasNull() ? SELECTION_ID_DEFAULT_VALUE : temp),
                ((temp = rs.getInt(3)) != 0 ? temp
                        : rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : temp),
                ((temp = rs.getInt(4)) != 0 ? temp
                        : rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : temp),
                ((temp = rs.getInt(5)) != 0 ? temp
                        : rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : temp));

        return rowValue;
    }

    //////////////////////////////////////////////////////////////////////
    // Dynamic Query Helpers

    /**
     * Executes a dynamic query returning an array of GenCtgSitSelectedItem records
     */
    public static GenCtgSitSelectedItem[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException
    {
        // The query text is executed as given, with no arguments bound; the cast holds because
        // process builds its array from _arrayTypeObj.
        return (GenCtgSitSelectedItem[]) dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenCtgSitSelectedItem argVal)
            throws AustinException
    {
        // initialize our variables setup our Error message
        GenCtgSitSelectedItem value = argVal;
        // The localised message is both passed to executeUpdate and used for the exception thrown
        // when no row is inserted.
        String ERR_MSG = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCtgSitSelectedItem"}).toString();
        // The five ints follow the table's column order: company, selection, category tree,
        // catalog, item.
        int[] iArgs =
        {
         value.getCompanyId(),
         value.getSelectionId(),
         value.getCatTreeId(),
         value.getCatalogId(),
         value.getItemId()
        };

        String[] sArgs = null;
        Object[] oArgs = null;

        // perform the operation
        int res = 0;
        res = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_INSERT, iArgs, sArgs,
                oArgs, ERR_MSG);

        // determine success of operation based on returned value
        if (0 != res)
        {
            return res;
        }
        throw new AustinException(ERR_MSG);
    }

    /**
     * Deletes by company and selection and returns the affected-row count; unlike insert, a count
     * of zero is returned rather than thrown.
     */
    public static int delBySelection(IDBContext dbCtx, int companyId, int selectionId)
            throws AustinException
    {
        // initialize our variables setup our Error message
        int[] iArgs =
        {
         companyId, selectionId
        };
        String[] sArgs = null;
        Object[] oArgs = null;
        String ERR_MSG = "Failed to execute 'delBySelection' on 'GenCtgSitSelectedItem'.";

        // perform the operation
        int res = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION, iArgs,
                sArgs, oArgs, ERR_MSG);

        return res;
    }

    /**
     * Deletes by company and catalog and returns the affected-row count, where zero means no
     * matching rows.
     */
    public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId)
            throws AustinException
    {
        // initialize our variables setup our Error message
        int[] iArgs =
        {companyId, catalogId};
        String[] sArgs = null;
        Object[] oArgs = null;
        String ERR_MSG = "Failed to execute 'delByCatalogId' on 'GenCtgSitSelectedItem'.";

        // perform the operation
        int res = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID, iArgs,
                sArgs, oArgs, ERR_MSG);

        return res;
    }

    /**
     * Binds company and selection ids to the named query and returns the matching rows, as a
     * zero-length array when none match.
     */
    public static GenCtgSitSelectedItem[] getBySelection(IDBContext dbCtx, int companyId,
            int selectionId) throws AustinException
    {
        // initialize our variables setup our Error message
        int[] iArgs =
        {
         companyId, selectionId
        };
        String[] sArgs = null;
        Object[] oArgs = null;
        String ERR_MSG = "Failed to execute 'getBySelection' on 'GenCtgSitSelectedItem'.";

        // perform the operation
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION, iArgs, sArgs,
                oArgs);
        // The error message is set on the query before execute so that it is available if the
        // query fails.
        q.setErrMsg(ERR_MSG);

        GenCtgSitSelectedItem[] res = (GenCtgSitSelectedItem[]) q.execute(inst());

        return res;
    }
}
