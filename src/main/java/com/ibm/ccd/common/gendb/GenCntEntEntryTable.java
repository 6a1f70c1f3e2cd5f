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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCntEntEntryTable implements IRsProcessor, IGenDBTable
{
    /** The Logger instance. */
    private static Logger logger = Logger.getLogger(GenCntEntEntryTable.class.getName());

    /** Collection of indexes on the table. */
    public static HashMap indexes = new HashMap();

    /** Names of the indexes on the table. */
    public static ArrayList indexList = new ArrayList();

    /** Collection of columns in the table. */
    public static ArrayList tableColumns = new ArrayList();
    

    /** Information on the table. */
    public static HashMap tableInfo = new HashMap();

    /** Collection of index structures.  */
    public static HashMap indexInfo = new HashMap();


    /**
     * Used as the start value of both sequence counters, so that they compare equal before any
     * batch has been fetched.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;    
    /**
     * This array fixes the runtime element type of the arrays that process returns.
     */
    private Object[] _arrayTypeObj = GenCntEntEntry.EMPTY_ARRAY;
    /**
     * process keeps its working state in locals, so this one instance is shared by every query
     * method.
     */
    private static GenCntEntEntryTable _inst = new GenCntEntEntryTable();
    /**
     * These defaults stand in for SQL NULL when rows are read. The fields are not final, and
     * processRecord reads their current values on every row.
     */
    public static int     COMPANY_ID_DEFAULT_VALUE = -1;
    public static int     ID_DEFAULT_VALUE = -1;
    public static int     CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String  PRIMARY_KEY_DEFAULT_VALUE = "";
    public static int     VERSION_ID_DEFAULT_VALUE = -1;
    public static int     NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static String  STATUS_DEFAULT_VALUE = "";
    public static String  COLLAB_INFO_DEFAULT_VALUE = "";
    public static String  ENTRY_TYPE_DEFAULT_VALUE = "";    

    // Table, column and index descriptions
    static
    {
        HashMap indexStructure = new HashMap();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        // ENT_0_UK is only recorded here. It is not in indexes or indexList, so getIndexColumns
        // returns null for it.
        indexStructure.put("DROP_STMT", "alter table tcnt_ent_entry drop \n     constraint ent_0_uk;");
        indexStructure.put("CREATE_STMT",
                "alter table tcnt_ent_entry add \n     constraint ent_0_uk\n         unique (ent_id, ent_next_version_id);");
        indexInfo.put("ENT_0_UK", indexStructure);

        indexStructure = new HashMap();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tcnt_ent_entry drop \n     constraint ent_1_uk;");
        indexStructure.put("CREATE_STMT",
                "alter table tcnt_ent_entry add \n     constraint ent_1_uk\n         unique (ent_container_id, ent_primary_key, ent_next_version_id);");
        indexInfo.put("ENT_1_UK", indexStructure);

        // Columns are added in table order. processRecord reads result set positions 1 to 9 in
        // this same order.
        HashMap columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_company_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_container_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_primary_key");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "300");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_version_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_next_version_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_status");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "300");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_collab_info");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "3000");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "ent_entry_type");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "128");
        tableColumns.add(columnInfo);

        tableInfo.put("DROP_STMT", "\n drop table tcnt_ent_entry;");
        // ent_1_uk is created inline with the table. {0} is left in the text and is not filled in
        // by this class.
        tableInfo.put("CREATE_STMT",
                "\n create table tcnt_ent_entry\n ( \n     ent_company_id                integer,\n     ent_id                        integer,\n     ent_container_id              integer not null,\n     ent_primary_key               varchar(300) not null,\n     ent_version_id                integer,\n     ent_next_version_id           integer not null,\n     ent_status                    varchar(300),\n     ent_collab_info               varchar(3000),\n     ent_entry_type                varchar(128),\n     constraint ent_1_uk\n         unique (ent_container_id, ent_primary_key, ent_next_version_id)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ent;\n create synonym ent for tcnt_ent_entry;\n \n ");

        ArrayList indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ENT_ID");
        indexColumns.add("ENT_NEXT_VERSION_ID");
        indexColumns.add("ENT_VERSION_ID");
        indexColumns.add("ENT_PRIMARY_KEY");
        indexColumns.add("ENT_CONTAINER_ID");
        indexColumns.add("ENT_COMPANY_ID");
        // Keys are upper case. Lookups go through a HashMap, so they are case sensitive, and a
        // lower-case name finds nothing.
        indexes.put("ICNT_ENT_0", indexColumns);
        indexList.add("ICNT_ENT_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_ent_0;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_ent_0 on tcnt_ent_entry (\n         ent_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_primary_key,\n         ent_container_id,\n         ent_company_id\n )\n {0};");
        indexInfo.put("ICNT_ENT_0", indexStructure);

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ENT_PRIMARY_KEY");
        indexColumns.add("ENT_CONTAINER_ID");
        indexColumns.add("ENT_NEXT_VERSION_ID");
        indexColumns.add("ENT_VERSION_ID");
        indexColumns.add("ENT_ID");
        indexColumns.add("ENT_COMPANY_ID");
        indexes.put("ICNT_ENT_1", indexColumns);
        indexList.add("ICNT_ENT_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_ent_1;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_ent_1 on tcnt_ent_entry (\n         ent_primary_key,\n         ent_container_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_id,\n         ent_company_id\n )\n {0};");
        indexInfo.put("ICNT_ENT_1", indexStructure);

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ENT_CONTAINER_ID");
        indexColumns.add("ENT_NEXT_VERSION_ID");
        indexColumns.add("ENT_VERSION_ID");
        indexColumns.add("ENT_ID");
        indexColumns.add("ENT_COMPANY_ID");
        indexes.put("ICNT_ENT_2", indexColumns);
        indexList.add("ICNT_ENT_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_ent_2;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_ent_2 on tcnt_ent_entry (\n         ent_container_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_id,\n         ent_company_id\n )\n {0};");
        indexInfo.put("ICNT_ENT_2", indexStructure);

        // ENT_1_UK gets its columns and a list entry here, but no new structure. Its type and SQL
        // come from the indexInfo entry made above.
        indexColumns = new ArrayList();
        indexColumns.add("ENT_CONTAINER_ID");
        indexColumns.add("ENT_PRIMARY_KEY");
        indexColumns.add("ENT_NEXT_VERSION_ID");
        indexes.put("ENT_1_UK", indexColumns);
        indexList.add("ENT_1_UK");
    }

    /**
     * GenCntEntEntryTable
     */
    public GenCntEntEntryTable()
    {
    }

    public String getTableName()
    {
        return "tcnt_ent_entry";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * getIndexes()
     *
     * Get a list of indexes on this table.
     *
     * @return HashMap
     */
    public HashMap getIndexes()
    {
        return indexes;
    } //getIndexes

    /**
     * getIndexList()
     *
     * Get a list of indexes on this table.
     *
     * @return ArrayList the names of indexes on the table.
     */
    public ArrayList getIndexList()
    {
        return indexList;
    } //getIndexList

    /**
     * getIndexType()
     *
     * Get the type of the index described by 'indexName'.
     *
     * @param indexName The name of the index whose type is to be found.
     * @return String The type of the index, or null if the index is unknown.
     */
    public String getIndexType(String indexName)
    {
        // An unknown index name gives null rather than an exception.
        HashMap info = (HashMap) indexInfo.get(indexName);

        String type = null;
        if (info != null)
        {
            type = (String)info.get("TYPE");
        }
        return type;
    } //getIndexType

    /**
     * isIndexUnique()
     *
     * Determine if the index described by 'indexName' is a unique key or
     * unique index.
     *
     * @param indexName The name of the index whose unique status is to be found.
     * @return boolean True if the index is unique.
     */
    public boolean isIndexUnique(String indexName)
    {
        // An unknown name gives a null type and therefore false. NON_UNIQUE_INDEX also gives
        // false.
        String type = getIndexType(indexName);
        
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            return true;
        }
        else
        {
            return false;
        }
    } //isIndexUnique

    /**
     * getIndexColumns()
     *
     * Get a list of the names of the columns contained in the index
     * identified by 'indexName'.  The column names are contained in an
     * ArrayList of String objects.
     *
     * @param indexName The name of the index whose columns are to be found.
     * @return ArrayList The names of the columns contained in the index.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null for a name that has no entry in indexes, such as ENT_0_UK.
        ArrayList columns = (ArrayList) getIndexes().get(indexName);
        
        return columns;
    } //getIndexColumns

    /*
     * getDropSql()
     */
    public String getDropSql()
    {
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String)tableInfo.get("DROP_STMT");
        }
        
        return sql;
    } //getDropSql

    /*
     * getCreateSql()
     */
    public String getCreateSql()
    {
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String)tableInfo.get("CREATE_STMT");
        }
        
        return sql;
    } //getCreateSql

    /*
     * getSynonymSql()
     */
    public String getSynonymSql()
    {
        String sql = null;
        if (tableInfo != null)
        {
            sql = (String)tableInfo.get("SYNONYM_STMT");
        }
        
        return sql;
    } //getSynonymSql

    /*
     * getIndexDropSql()
     */
    public String getIndexDropSql(String indexName)
    {
        String sql = null;
        HashMap info = (HashMap)indexInfo.get(indexName);
        
        if (info != null)
        {
            sql = (String)info.get("DROP_STMT");
        }
        
        return sql;
    } //getIndexDropSql

    /*
     * getIndexCreateSql()
     */
    public String getIndexCreateSql(String indexName)
    {
        String sql = null;
        HashMap info = (HashMap)indexInfo.get(indexName);
        
        if (info != null)
        {
            sql = (String)info.get("CREATE_STMT");
        }
        
        return sql;
    } //getIndexCreateSql


    /**
     * inst()
     * 
     * @return IRsProcessor the shared table instance
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads all rows of the result set into an array of GenCntEntEntry.
     * 
     * @throws AustinException
     * @throws SQLException
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int iteration = 0;
        Object[] res;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                "RsProcessor::ReadingResultSet");
        
        while (rs.next())
        {
            iteration++;
            Object tmp = processRecord(rs);

            // Rows that map to null are dropped, so the array length can be less than the number
            // of rows read.
            if (tmp != null)
            {
                results.add(tmp);
            }
        }

        // Passing the typed empty array makes toArray return an array of the same runtime type.
        // The casts to GenCntEntEntry[] in the query methods depend on this. When there are no
        // rows, the empty array itself is returned.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                "RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Process a single record and return the result object without checking for more records
     * 
     * @return GenCntEntEntry
     * @throws AustinException
     * @throws SQLException
     */
    public static GenCntEntEntry processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int     intCandidate = 0;
        String  strCandidate = null;

        // ResultSet.getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0.
        // This keeps a stored 0 apart from NULL, and NULL becomes the -1 default. wasNull must
        // come right after its own getInt; Java evaluates the arguments left to right, so reusing
        // intCandidate is correct. Positions 1 to 9 must match the select order of every query run
        // with this processor, which is the column order in tableColumns. A NULL string becomes
        // the matching default.
        GenCntEntEntry rowValue = new GenCntEntEntry(
           ((intCandidate = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intCandidate) : intCandidate),
           ((intCandidate = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intCandidate) : intCandidate),
           ((intCandidate = rs.getInt(3)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intCandidate) : intCandidate),
           ((strCandidate = rs.getString(4)) == null ? PRIMARY_KEY_DEFAULT_VALUE : strCandidate),
           ((intCandidate = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intCandidate) : intCandidate),
           ((intCandidate = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intCandidate) : intCandidate),
           ((strCandidate = rs.getString(7)) == null ? STATUS_DEFAULT_VALUE : strCandidate),
           ((strCandidate = rs.getString(8)) == null ? COLLAB_INFO_DEFAULT_VALUE : strCandidate),
           ((strCandidate = rs.getString(9)) == null ? ENTRY_TYPE_DEFAULT_VALUE : strCandidate)
        );
        
        return rowValue;
    }

    /**
     * Executes the given query and returns the matching entries.
     * 
     * @throws AustinException
     */
    public static GenCntEntEntry[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        // The query text is run as given. Its select list must follow the nine-column order that
        // processRecord expects.
        return (GenCntEntEntry[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts the entry with a newly allocated id from the sequence.
     * 
     * @return the number of inserted rows
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, GenCntEntEntry argVal) throws AustinException
    {
        String errMsg = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenCntEntEntry" }).toString();

        int value = 0;
        int[] intParams = new int[5];

        // The order of intParams and strParams must match the placeholders of the named insert
        // query.
        intParams[0] = argVal.getCompanyId();
        // The id always comes from the sequence, and any id already set on argVal is ignored. A
        // value taken here is not returned to the cache if the insert fails, so ids can have gaps.
        intParams[1] = getSequence(dbCtx);
        intParams[2] = argVal.getContainerId();
        intParams[3] = argVal.getVersionId();
        intParams[4] = argVal.getNextVersionId();
        String[] strParams = new String[4];
        strParams[0] = argVal.getPrimaryKey();
        strParams[1] = argVal.getStatus();
        strParams[2] = argVal.getCollabInfo();
        strParams[3] = argVal.getEntryType();
        Object[] objParams = null;

        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERT, intParams, strParams,
                objParams, errMsg);
                
        // A zero row count is treated as a failure. The delete methods below return 0 without
        // throwing.
        if (value == 0)
        {
            throw new AustinException(errMsg);
        }

        return value;
    }

    /**
     * Inserts the entry using the id it already carries.
     * 
     * @return the number of inserted rows
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, GenCntEntEntry argVal) throws AustinException
    {
        String errMsg = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "GenCntEntEntry" }).toString();
        
        int value = 0;
        int[] intParams = new int[5];

        intParams[0] = argVal.getCompanyId();
        // The caller is responsible for the id. A duplicate of an existing (ent_id,
        // ent_next_version_id) pair breaks the ent_0_uk constraint.
        intParams[1] = argVal.getId();
        intParams[2] = argVal.getContainerId();
        intParams[3] = argVal.getVersionId();
        intParams[4] = argVal.getNextVersionId();
        
        String[] strParams = new String[4];
        
        strParams[0] = argVal.getPrimaryKey();
        strParams[1] = argVal.getStatus();
        strParams[2] = argVal.getCollabInfo();
        strParams[3] = argVal.getEntryType();
        Object[] objParams = null;
        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERTALL, intParams, strParams,
                objParams, errMsg);
                

        if (value == 0)
        {
            throw new AustinException(errMsg);
        }
        
        return value;
    }

    /**
     * getSequence()
     *
     * Get a sequence value.
     * If the sequence cache is populated, return the next value from the cache.
     * Otherwise, retrieve more sequence values from the DB, cache them, and return
     * one of the values. 
     *
     * @return int			Return a sequence value.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        // Both fields start at UNSET_OWN_CURRENT_VALUE and so are equal, which makes the first
        // call go to the database. After that, the cached values are handed out one at a time
        // until the last reserved value has been returned. The method is synchronized because the
        // counters are static and shared by every caller.
        if (m_currentValue == m_lastAllocatedValue)
        {
            return getNextBatchFromDB(dbCtx);
        }
        else
        {
            ++m_currentValue; 
            return m_currentValue;
        }
    } //getSequence

    /**
     * getNextBatchFromDB()
     *
     * Go to the DB and retrieve the next batch of values. 
     *
     * @return int        Return the first sequence value from the new batch.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String errMsg = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try
        {
            // This is only reached from getSequence, so it runs while the class lock is held.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETSEQUENCE, null, null);

            q.setErrMsg(errMsg);

            int[] res = (int[])q.execute( Int1DProcessor.inst() );

            // If this throws, the counters are still unchanged, so the next getSequence call asks
            // the database again.
            if (res.length != 1)
            {
                throw new AustinException(errMsg);
            }

            // The id handed out is one past the value the query returned. Example: the query
            // returns 100 and the batch size is 20. The caller gets 101, m_lastAllocatedValue
            // becomes 120, and later calls get 102 through 120 before the database is asked again.
            // With a batch size of 1 both counters are equal after every fetch, so every call goes
            // to the database.
            m_currentValue = res[0];
            ++m_currentValue; 

            // The batch reserves getSequenceBatchSize() values starting at m_currentValue.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

            return m_currentValue;
        }
        catch (Exception ex)
        {
            // Every failure ends here as one AustinException with this prefix. That includes the
            // wrong row count thrown above and any failure of the query itself.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ex.getMessage(), ex);
        }
    } //getNextBatchFromDB

    /**
     * Deletes all entries of the given container.
     * 
     * @return the number of deleted rows
     * @throws AustinException
     */
    public static int delByContainerId(IDBContext dbCtx, int companyId, int containerId) throws AustinException
    {
        int value = 0;
        int[] intParams = new int[2];

        intParams[0] = companyId;
        intParams[1] = containerId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'delByContainerId' on 'GenCntEntEntry'.";
        // Returns the number of rows deleted. Zero is returned as is and is not an error.
        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYCONTAINERID, intParams, strParams,
                objParams, errMsg);
        
        return value;
    }

    /**
     * Deletes the entry with the given id and versions.
     * 
     * @return the number of deleted rows
     * @throws AustinException
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException
    {
        int value = 0;
        int[] intParams = new int[4];

        intParams[0] = companyId;
        intParams[1] = id;
        intParams[2] = versionId;
        intParams[3] = nextVersionId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'delByIdVersion' on 'GenCntEntEntry'.";
        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYIDVERSION, intParams, strParams,
                objParams, errMsg);
        
        return value;
    }

    /**
     * Deletes the entries with the given id.
     * 
     * @return the number of deleted rows
     * @throws AustinException
     */
    public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException
    {
        int value = 0;
        int[] intParams = new int[2];

        intParams[0] = companyId;
        intParams[1] = id;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'delById' on 'GenCntEntEntry'.";
        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYID, intParams, strParams,
                objParams, errMsg);
        
        return value;
    }

    /**
     * Deletes the entries of the given container and next version.
     * 
     * @return the number of deleted rows
     * @throws AustinException
     */
    public static int delByContainerIdVersionId(IDBContext dbCtx, int companyId, int containerId, int nextVersionId) throws AustinException
    {
        int value = 0;
        int[] intParams = new int[3];

        intParams[0] = companyId;
        intParams[1] = containerId;
        intParams[2] = nextVersionId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'delByContainerIdVersionId' on 'GenCntEntEntry'.";
        value = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYCONTAINERIDVERSIONID, intParams, strParams,
                objParams, errMsg);
        
        return value;
    }

    /**
     * Returns the entry with the given id and versions, or null if there is none.
     * 
     * @throws AustinException if more than one entry matches
     */
    public static GenCntEntEntry getByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException
    {
        int[] intParams = new int[4];

        intParams[0] = companyId;
        intParams[1] = id;
        intParams[2] = versionId;
        intParams[3] = nextVersionId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'getByIdVersion' on 'GenCntEntEntry'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYIDVERSION, intParams, strParams, objParams);
        q.setErrMsg(errMsg);
        GenCntEntEntry[] res = (GenCntEntEntry[])q.execute(inst());

        // Within one company, ent_0_uk allows at most one row for a given id and next version.
        // More than one match is reported as an error, not resolved by choosing a row.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCntEntEntry.getByIdVersion(...).");
        }
        return ((res.length == 1) ? res[0] : null);
    }

    /**
     * Returns the entry with the given container, id and versions, or null if there is none.
     * 
     * @throws AustinException if more than one entry matches
     */
    public static GenCntEntEntry getByIdCtgVersion(IDBContext dbCtx, int companyId, int containerId, int id, int versionId, int nextVersionId) throws AustinException
    {
        int[] intParams = new int[5];

        intParams[0] = companyId;
        intParams[1] = containerId;
        intParams[2] = id;
        intParams[3] = versionId;
        intParams[4] = nextVersionId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'getByIdCtgVersion' on 'GenCntEntEntry'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYIDCTGVERSION, intParams, strParams, objParams);
        q.setErrMsg(errMsg);
        GenCntEntEntry[] res = (GenCntEntEntry[])q.execute(inst());

        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCntEntEntry.getByIdCtgVersion(...).");
        }
        return ((res.length == 1) ? res[0] : null);
    }

    /**
     * Returns the entry with the given container, primary key and versions, or null if there is none.
     * 
     * @throws AustinException if more than one entry matches
     */
    public static GenCntEntEntry getByPrimaryKeyVersion(IDBContext dbCtx, int companyId, int containerId, String primaryKey, int versionId, int nextVersionId) throws AustinException
    {
        // The primary key is passed separately in strParams. Its place in the statement is set by
        // the query definition, not by the order of these arrays.
        int[] intParams = new int[4];

        intParams[0] = companyId;
        intParams[1] = containerId;
        intParams[2] = versionId;
        intParams[3] = nextVersionId;
        String[] strParams = new String[1];
        strParams[0] = primaryKey;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'getByPrimaryKeyVersion' on 'GenCntEntEntry'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYPRIMARYKEYVERSION, intParams, strParams, objParams);
        q.setErrMsg(errMsg);
        GenCntEntEntry[] res = (GenCntEntEntry[])q.execute(inst());

        // ent_1_uk makes container, primary key and next version unique. A second match is
        // therefore treated as an error.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCntEntEntry.getByPrimaryKeyVersion(...).");
        }
        return ((res.length == 1) ? res[0] : null);
    }

    /**
     * Returns the entries of the given container and versions.
     * 
     * @throws AustinException
     */
    public static GenCntEntEntry[] getByContainerVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException
    {
        int[] intParams = new int[4];

        intParams[0] = companyId;
        intParams[1] = containerId;
        intParams[2] = versionId;
        intParams[3] = nextVersionId;
        String[] strParams = null;
        Object[] objParams = null;
        
        String errMsg = "Failed to execute 'getByContainerVersion' on 'GenCntEntEntry'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYCONTAINERVERSION, intParams, strParams, objParams);
        q.setErrMsg(errMsg);
        // When nothing matches, the result is an empty array, never null.
        GenCntEntEntry[] res = (GenCntEntEntry[])q.execute(inst());
        return res;
    }
}
