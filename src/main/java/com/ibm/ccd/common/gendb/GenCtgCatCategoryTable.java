/*
 * Describes and accesses the tctg_cat_category table. A static initializer builds fixed metadata
 * once: the column list, index column lists, and SQL text for the table, its synonym, keys and
 * indexes. The IGenDBTable getters hand this metadata back by name. Row reads go through one
 * shared instance acting as IRsProcessor. Queries built from QueryXML statement ids call process,
 * which maps each row through processRecord into a DbEntry wrapping GenCtgCatCategory. Inserts,
 * deletes and lookups are static helpers over IDBContext, and insert draws new category ids from a
 * class-wide counter that reserves ids from the database in batches.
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
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgCatCategoryTable
implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgCatCategoryTable.class.getName());      
    /**
     * Maps an index name to its ordered list of upper-case column names. Keys are upper-case, so a
     * lookup with the lower-case names used in the SQL text finds nothing.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Index names in registration order: the three ICTG_CAT indexes first, then CAT_0_PK and
     * CAT_1_UK.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One map per column with NAME, TYPE and LENGTH strings, in the same order as the table
     * definition and as the result-set positions read by processRecord.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Table-level SQL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Holds a map per constraint and per index with TYPE, DROP_STMT and CREATE_STMT, keyed by the
     * same upper-case names as indexes.
     */
    public static HashMap indexInfo = new HashMap();
    /**
     * Every name added to indexList gets an entry in both indexes and indexInfo. As a result,
     * getIndexColumns and the index SQL getters return non-null for each listed name.
     */
    static
    {

        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        HashMap index = null;

        // The two constraints are also declared inline in CREATE_STMT below. These separate
        // statements let a caller drop or re-add one constraint on its own.
        index = new HashMap();
        index.put("TYPE", "PRIMARY_KEY");
        index.put("DROP_STMT", "alter table tctg_cat_category drop \n" +
            "     constraint cat_0_pk;");
        index.put("CREATE_STMT", "alter table tctg_cat_category add \n" +
            "     constraint cat_0_pk\n" +
            "         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id);");
        indexInfo.put("CAT_0_PK", index);

        index = new HashMap();
        index.put("TYPE", "UNIQUE_KEY");
        index.put("DROP_STMT", "alter table tctg_cat_category drop \n" +
            "     constraint cat_1_uk;");
        index.put("CREATE_STMT", "alter table tctg_cat_category add \n" +
            "     constraint cat_1_uk\n" +
            "         unique (cat_container_id, cat_primary_key, cat_next_version_id);");
        indexInfo.put("CAT_1_UK", index);

        HashMap column = null;

        // LENGTH is stored as text. Some entries hold a single number and some a pair such as "9,
        // 0", so readers cannot assume it parses as one integer.
        column = new HashMap(); column.put("NAME", "cat_company_id"); column.put("TYPE", "integer"); column.put("LENGTH", "9"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_id"); column.put("TYPE", "integer"); column.put("LENGTH", "9"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_container_id"); column.put("TYPE", "integer"); column.put("LENGTH", "9"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_primary_key"); column.put("TYPE", "varchar"); column.put("LENGTH", "300"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_version_id"); column.put("TYPE", "integer"); column.put("LENGTH", "9, 0"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_next_version_id"); column.put("TYPE", "integer"); column.put("LENGTH", "9, 0"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_status"); column.put("TYPE", "varchar"); column.put("LENGTH", "300"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_collab_info"); column.put("TYPE", "varchar"); column.put("LENGTH", "3000"); tableColumns.add(column);
        column = new HashMap(); column.put("NAME", "cat_last_modified"); column.put("TYPE", "bigint"); column.put("LENGTH", "13, 0"); tableColumns.add(column);

        tableInfo.put("DROP_STMT", "\n" +
            " drop table tctg_cat_category;");
        // The {0} token stays in the stored text, and getCreateSql returns the statement with the
        // token still in place.
        tableInfo.put("CREATE_STMT", "\n" +
            " create table tctg_cat_category\n" +
            " ( \n" +
            "     cat_company_id                integer not null,\n" +
            "     cat_id                        integer not null,\n" +
            "     cat_container_id              integer not null,\n" +
            "     cat_primary_key               varchar(300) not null,\n" +
            "     cat_version_id                integer,\n" +
            "     cat_next_version_id           integer not null,\n" +
            "     cat_status                    varchar(300),\n" +
            "     cat_collab_info               varchar(3000),\n" +
            "     cat_last_modified             bigint,\n" +
            "     constraint cat_0_pk\n" +
            "         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id),\n" +
            "     constraint cat_1_uk\n" +
            "         unique (cat_container_id, cat_primary_key, cat_next_version_id)\n" +
            " ) {0};\n" +
            " \n" +
            " ");
        // Drops the synonym and then recreates it, with both statements in one string.
        tableInfo.put("SYNONYM_STMT", "\n" +
            " drop synonym cat;\n" +
            " create synonym cat for tctg_cat_category;\n" +
            " \n" +
            " ");

        ArrayList idxColumn = null;

        // Each index block builds a fresh column list and info map. Reusing the previous objects
        // would silently change the entries already stored under earlier names.
        idxColumn = new ArrayList();
        index = new HashMap();
        idxColumn.add("CAT_CONTAINER_ID");
        idxColumn.add("CAT_NEXT_VERSION_ID");
        idxColumn.add("CAT_VERSION_ID");
        idxColumn.add("CAT_PRIMARY_KEY");
        idxColumn.add("CAT_ID");
        indexes.put("ICTG_CAT_0", idxColumn);
        indexList.add("ICTG_CAT_0");
        index.put("TYPE", "NON_UNIQUE_INDEX");
        index.put("DROP_STMT", "drop index ictg_cat_0;");
        index.put("CREATE_STMT", "create index ictg_cat_0 on tctg_cat_category (\n" +
            "         cat_container_id,\n" +
            "         cat_next_version_id,\n" +
            "         cat_version_id,\n" +
            "         cat_primary_key,\n" +
            "         cat_id\n" +
            " )\n" +
            " {0};");
        indexInfo.put("ICTG_CAT_0", index);

        idxColumn = new ArrayList();
        index = new HashMap();
        idxColumn.add("CAT_PRIMARY_KEY");
        idxColumn.add("CAT_NEXT_VERSION_ID");
        idxColumn.add("CAT_VERSION_ID");
        idxColumn.add("CAT_CONTAINER_ID");
        idxColumn.add("CAT_ID");
        indexes.put("ICTG_CAT_1", idxColumn);
        indexList.add("ICTG_CAT_1");
        index.put("TYPE", "NON_UNIQUE_INDEX");
        index.put("DROP_STMT", "drop index ictg_cat_1;");
        index.put("CREATE_STMT", "create index ictg_cat_1 on tctg_cat_category (\n" +
            "         cat_primary_key,\n" +
            "         cat_next_version_id,\n" +
            "         cat_version_id,\n" +
            "         cat_container_id,\n" +
            "         cat_id\n" +
            " )\n" +
            " {0};");
        indexInfo.put("ICTG_CAT_1", index);

        // Unlike the two indexes above, which lead with container or primary key, this one orders
        // by container and then last-modified value.
        idxColumn = new ArrayList();
        index = new HashMap();
        idxColumn.add("CAT_CONTAINER_ID");
        idxColumn.add("CAT_LAST_MODIFIED");
        idxColumn.add("CAT_ID");
        indexes.put("ICTG_CAT_2", idxColumn);
        indexList.add("ICTG_CAT_2");
        index.put("TYPE", "NON_UNIQUE_INDEX");
        index.put("DROP_STMT", "drop index ictg_cat_2;");
        index.put("CREATE_STMT", "create index ictg_cat_2 on tctg_cat_category (\n" +
            "         cat_container_id,\n" +
            "         cat_last_modified,\n" +
            "         cat_id\n" +
            " )\n" +
            " {0};");
        indexInfo.put("ICTG_CAT_2", index);

        // The key constraints get column lists here but no new info maps, because their TYPE and
        // SQL text were stored at the top of the block.
        idxColumn = new ArrayList();
        idxColumn.add("CAT_ID");
        idxColumn.add("CAT_NEXT_VERSION_ID");
        idxColumn.add("CAT_CONTAINER_ID");
        idxColumn.add("CAT_COMPANY_ID");
        indexes.put("CAT_0_PK", idxColumn);
        indexList.add("CAT_0_PK");
        idxColumn = new ArrayList();
        idxColumn.add("CAT_CONTAINER_ID");
        idxColumn.add("CAT_PRIMARY_KEY");
        idxColumn.add("CAT_NEXT_VERSION_ID");
        indexes.put("CAT_1_UK", idxColumn);
        indexList.add("CAT_1_UK");

    }

    /**
     * Typed template passed to toArray in process. The runtime type of every returned array comes
     * from DbEntry.EMPTY_ARRAY, and the DbEntry[] casts in the query helpers depend on it.
     */
    private Object[] _arrayTypeObj = DbEntry.EMPTY_ARRAY;

    /**
     * Single instance created at class load. inst hands it out as the row processor for every
     * query in this class.
     */
    private static GenCtgCatCategoryTable _inst = new GenCtgCatCategoryTable();

    public GenCtgCatCategoryTable()
    {
    }

    public String getTableName()
    {
        return "tctg_cat_category";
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
     * Returns the TYPE string, or null when the name is not in indexInfo, which includes any
     * lower-case spelling.
     */
    public String getIndexType(String indexName)
    {
        String indexType = null;
        HashMap index = (HashMap)indexInfo.get(indexName);
        if (index != null)	indexType = (String)index.get("TYPE");
        return indexType;
    }
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique. PRIMARY_KEY (and so CAT_0_PK),
     * NON_UNIQUE_INDEX and unknown names all give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        boolean indexIsUnique = false;
        String indexType = getIndexType(indexName);
        if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))	indexIsUnique = true;
        return indexIsUnique;
    }
    /**
     * Reads through getIndexes rather than the field directly. Returns null for a name that was
     * never registered.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        ArrayList idxCols = (ArrayList)(this.getIndexes()).get(indexName);
        return idxCols;
    }

    /**
     * Returns the stored text, or null if either tableInfo or the key is absent.
     */
    public String getDropSql()
    {
        String dropSql = null;
        if (tableInfo != null)	dropSql = (String)tableInfo.get("DROP_STMT");
        return dropSql;
    }
    public String getCreateSql()
    {
        String createSql = null;
        if (tableInfo != null)	createSql = (String)tableInfo.get("CREATE_STMT");
        return createSql;
    }
    public String getSynonymSql()
    {
        String synonymSql = null;
        if (tableInfo != null)	synonymSql = (String)tableInfo.get("SYNONYM_STMT");
        return synonymSql;
    }
    /**
     * Gives null for an unknown name; otherwise returns the drop text for the constraint or index.
     */
    public String getIndexDropSql(String indexName)
    {
        String indexDropSql = null;
        HashMap index = (HashMap)indexInfo.get(indexName);
        if (index != null)	indexDropSql = (String)index.get("DROP_STMT");
        return indexDropSql;
    }
    public String getIndexCreateSql(String indexName)
    {
        String indexCreateSql = null;
        HashMap index = (HashMap)indexInfo.get(indexName);
        if (index != null)	indexCreateSql = (String)index.get("CREATE_STMT");
        return indexCreateSql;
    }
    /**
     * Both counters start at -1 and so compare equal, which makes the first getSequence call fetch
     * a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    static final int SEQUENCE_INCREMENT = 1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads every row to the end of the result set, mapping each through processRecord and keeping
     * the non-null entries. With no rows it returns an empty array. The read is bracketed by a
     * perf-log iteration on the current thread's resource.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList dbArray = new ArrayList();
        int count = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); 

        while (rs.next())
        {
            count++;
            DbEntry dbEntry = processRecord(rs);
            if (null != dbEntry)
                dbArray.add(dbEntry);
        }

        Object array = dbArray.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return array;
    }

    public static final int COLLAB_INFO_SEARCH_LENGTH = 0;

    /**
     * Fallbacks used when a column is SQL NULL. These are mutable statics read on every
     * processRecord call, so changing one changes how later rows are mapped.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String PRIMARY_KEY_DEFAULT_VALUE = "";
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static String STATUS_DEFAULT_VALUE = "";
    public static String COLLAB_INFO_DEFAULT_VALUE = "";
    public static long LAST_MODIFIED_DEFAULT_VALUE = -1;

    /**
     * Reads columns 1 to 9 by position, in the order of tableColumns: company id, id, container
     * id, primary key, version id, next version id, status, collab info, last modified.
     */
    public static DbEntry processRecord(ResultSet rs)
        throws AustinException, SQLException
    {	
        int rInt;
        String rString;
        String rStr = null;

        // getInt returns 0 for SQL NULL, so wasNull is checked only on a 0, and right after its
        // own getInt, since it refers to the last column read. A NULL company id becomes -1 while
        // a stored 0 stays 0. Null strings take their defaults. Last modified is read as text and
        // parsed, so NULL gives -1 and non-numeric text throws NumberFormatException.
        GenCtgCatCategory newVal = new GenCtgCatCategory(
            ((rInt = rs.getInt(1)) == 0)? ((rs.wasNull())? COMPANY_ID_DEFAULT_VALUE : rInt) : rInt,
            ((rInt = rs.getInt(2)) == 0)? ((rs.wasNull())? ID_DEFAULT_VALUE : rInt) : rInt,
            ((rInt = rs.getInt(3)) == 0)? ((rs.wasNull())? CONTAINER_ID_DEFAULT_VALUE : rInt) : rInt,
            ((rString = rs.getString(4)) == null)? PRIMARY_KEY_DEFAULT_VALUE : rString,
            ((rInt = rs.getInt(5)) == 0)? ((rs.wasNull())? VERSION_ID_DEFAULT_VALUE : rInt) : rInt,
            ((rInt = rs.getInt(6)) == 0)? ((rs.wasNull())? NEXT_VERSION_ID_DEFAULT_VALUE : rInt) : rInt,
            ((rString = rs.getString(7)) == null)? STATUS_DEFAULT_VALUE : rString,
            ((rString = rs.getString(8)) == null)? COLLAB_INFO_DEFAULT_VALUE : rString,
            ((rStr = rs.getString(9)) == null)? LAST_MODIFIED_DEFAULT_VALUE : Long.parseLong(rStr + ""));
        return new DbEntry(newVal);	
    }
    /**
     * Runs caller-supplied SQL text with this class's row mapping. The select list has to return
     * the nine columns in processRecord's order, or the positional reads pick up the wrong values.
     */
    public static DbEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (DbEntry[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Ignores the entry's own id and takes a fresh one from getSequence. That happens before the
     * update, so a call consumes an id even when the insert fails. An update count of 0 throws
     * with the localized insert-failure message.
     */
    public static int insert(IDBContext dbCtx, DbEntry argVal) throws AustinException
    {		
        GenCtgCatCategory dbValue = argVal.getGenCtgCatCategory();	
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();
        int intVal[] = new int[] { dbValue.getCompanyId(), getSequence(dbCtx), dbValue.getContainerId(), dbValue.getVersionId(), dbValue.getNextVersionId() };
        // A last-modified value of Long.MIN_VALUE is sent as null. Any other value goes as its
        // decimal text, so 1700 is sent as "1700".
        String strVal[] = new String[] { dbValue.getPrimaryKey(), dbValue.getStatus(), dbValue.getCollabInfo(), (dbValue.getLastModified() == Long.MIN_VALUE)? null : dbValue.getLastModified() + "" };
        Object objVal[] = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_INSERT, intVal, strVal, objVal, error);
        if (resUpd == 0)
            throw new AustinException(error);
        return resUpd;	
    }

    /**
     * Works like insert but keeps the id already on the entry, so the caller supplies it and no
     * sequence value is used. An update count of 0 throws.
     */
    public static int insertAll(IDBContext dbCtx, DbEntry argVal) throws AustinException
    {		
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();
        GenCtgCatCategory dbValue = argVal.getGenCtgCatCategory();	
        int intVal[] = new int[] { dbValue.getCompanyId(), dbValue.getId(), dbValue.getContainerId(), dbValue.getVersionId(), dbValue.getNextVersionId() };
        String strVal[] = new String[] { dbValue.getPrimaryKey(), dbValue.getStatus(), dbValue.getCollabInfo(), (dbValue.getLastModified() == Long.MIN_VALUE)? null : dbValue.getLastModified() + "" };
        Object objVal[] = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_INSERTALL, intVal, strVal, objVal, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;	
    }


    // Hands out ids from the locally reserved batch, fetching a new batch once it is used up.
    public synchronized static int getSequence(IDBContext dbCtx) {
        int ret;
        // With a batch size of 10, suppose the database returns 100. The fetch sets current to 101
        // and last allocated to 110, and returns 101. Later calls return 102 through 110, and the
        // call after 110 fetches a new batch. Because the method is synchronized on the class, the
        // increment and the refill never run at the same time for two callers.
        if (m_currentValue == m_lastAllocatedValue) {
            ret = getNextBatchFromDB(dbCtx);
        } else {
            m_currentValue += SEQUENCE_INCREMENT;
            ret = m_currentValue;
        }
        return ret;
    }
        	
		
    /**
     * Called only from the synchronized getSequence, which guards the two counters rewritten here.
     * Any failure, including a result that is not exactly one value, surfaces as an
     * AustinException with the cause's message appended, and the counters are left unchanged. No
     * throws clause is declared, so AustinException must be unchecked.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        int val = 0;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q1 = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETSEQUENCE, null, null);
            q1.setErrMsg(error);	
            int vals[] = (int[])q1.execute(Int1DProcessor.inst());
            if (vals.length == 1) {
                int lastAllocatedValue = vals[0];			
                m_currentValue = lastAllocatedValue + SEQUENCE_INCREMENT;
                // The batch holds batch-size values starting at m_currentValue, so the last one is
                // current plus (size - 1) increments. With a size of 1 the two counters are equal,
                // and every call fetches again.
                m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);			
                val = m_currentValue;
            } else {
                throw new AustinException(error);
            }
        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        return val;
    }

    /**
     * Returns the number of rows deleted. Unlike insert, deleting zero rows is not treated as an
     * error.
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId)
        throws AustinException
    {
        int intVal[] = new int[] { companyId, id, versionId, nextVersionId };
        String strVal[] = null;
        Object objVal[] = null;
        String error = "Failed to execute 'delByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDVERSION, intVal, strVal, objVal, error);

        return resUpd;	
    }

    /**
     * Like delByIdVersion but matches on next version only, so every stored version with that next
     * version id is removed. Returns the row count without checking it.
     */
    public static int delByIdNextVersion(IDBContext dbCtx, int companyId, int id, int nextVersionId)
        throws AustinException
    {
        int intVal[] = new int[] { companyId, id, nextVersionId };
        String strVal[] = null;
        Object objVal[] = null;
        String error = "Failed to execute 'delByIdNextVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION, intVal, strVal, objVal, error);

        return resUpd;	
    }

    /**
     * Passes only company and category id, so all rows for that id are removed regardless of
     * version or container.
     */
    public static int delByCategoryId(IDBContext dbCtx, int companyId, int id)
        throws AustinException
    {
        int intVal[] = new int[] { companyId, id };
        String strVal[] = null;
        Object objVal[] = null;
        String error = "Failed to execute 'delByCategoryId' on 'com.ibm.ccd.element.common.DbEntry'.";

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID, intVal, strVal, objVal, error);

        return resUpd;	
    }

    /**
     * Passes company and container id, removing every category row of that container across all
     * versions.
     */
    public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId)
        throws AustinException
    {
        int intVal[] = new int[] { companyId, containerId };
        String strVal[] = null;
        Object objVal[] = null;
        String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbEntry'.";

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATTREEID, intVal, strVal, objVal, error);

        return resUpd;	
    }

    /**
     * Zero rows give null, one row gives the entry, and more than one throws.
     */
    public static DbEntry getByCatIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException
    {
        int intVal[] = new int[] { companyId, id, versionId, nextVersionId };
        String strVal[] = null;
        Object objVal[] = null;	
        String error = "Failed to execute 'getByCatIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION, intVal, strVal, objVal);
        q.setErrMsg(error);	
        DbEntry res[] = (DbEntry[])q.execute(inst());
        if (res.length == 1)
            return res[0];
        else if (res.length > 1)
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByCatIdVersion(...).");
        else return null;
    }
    /**
     * Returns every matching row, as an empty array when nothing matches.
     */
    public static DbEntry[] getByCategoryTreeVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException
    {
        int intVal[] = new int[] { companyId, containerId, versionId, nextVersionId };
        String strVal[] = null;
        Object objVal[] = null;	
        String error = "Failed to execute 'getByCategoryTreeVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION, intVal, strVal, objVal);
        q.setErrMsg(error);	
        DbEntry res[] = (DbEntry[])q.execute(inst());
        return res;
    }
    /**
     * Matches on container as well as id. Zero rows give null, and more than one throws.
     */
    public static DbEntry getByIdVersion(IDBContext dbCtx, int companyId, int containerId, int id, int versionId, int nextVersionId) throws AustinException
    {
        int intVal[] = new int[] { companyId, containerId, id, versionId, nextVersionId };
        String strVal[] = null;
        Object objVal[] = null;	
        String error = "Failed to execute 'getByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYIDVERSION, intVal, strVal, objVal);
        q.setErrMsg(error);	
        DbEntry res[] = (DbEntry[])q.execute(inst());
        if (res.length == 1)
            return res[0];
        else if (res.length > 1)
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdVersion(...).");
        else return null;
    }
    /**
     * The primary key goes in the string array and the four ints in the int array. Zero rows give
     * null, and more than one throws.
     */
    public static DbEntry getByPrimaryKeyVersion(IDBContext dbCtx, int companyId, int containerId, String primaryKey, int versionId, int nextVersionId) throws AustinException
    {
        int intVal[] = new int[] { companyId, containerId, versionId, nextVersionId };
        String strVal[] = new String[] { primaryKey };
        Object objVal[] = null;	
        String error = "Failed to execute 'getByPrimaryKeyVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION, intVal, strVal, objVal);
        q.setErrMsg(error);	
        DbEntry res[] = (DbEntry[])q.execute(inst());
        if (res.length == 1)
            return res[0];
        else if (res.length > 1)
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByPrimaryKeyVersion(...).");
        else return null;
    }

}
