/*
 * Describes the tctg_itm_item table and gives typed access to its rows. A static block fills
 * shared maps and lists with the column list, the DDL for the table, its primary and unique
 * constraints, its two plain indexes and a synonym, all looked up by name through the IGenDBTable
 * getters. Reads go through named or dynamic queries that hand each ResultSet to the shared
 * singleton, which maps every row by column position into a GenCtgItmItem wrapped in a DbEntry.
 * Writes and deletes pass int and String parameter arrays to IDBContext.executeUpdate, and insert
 * draws new item ids from a synchronized, batch-cached sequence.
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

/**
 * One class serves as schema description, row mapper and static data-access helper; every piece of
 * state it keeps is static, so all instances and threads share it.
 */
public class GenCtgItmItemTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgItmItemTable.class.getName());

    /**
     * Index or constraint name in upper case mapped to its ordered list of upper-case column
     * names; the names match the keys of indexInfo so both maps can be read with the same name.
     */
    public static HashMap  		indexes   = new HashMap();
    /**
     * Names of the entries in indexes in the order they were added: ICTG_ITM_0, ICTG_ITM_1,
     * ITM_0_PK, ITM_1_UK.
     */
    public static ArrayList 	indexList = new ArrayList();
    /**
     * One map per column with NAME, TYPE and LENGTH entries, all held as strings; LENGTH is either
     * a single size such as "300" or a comma pair such as "9, 0".
     */
    public static ArrayList 	tableColumns = new ArrayList();
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts read by the getDropSql,
     * getCreateSql and getSynonymSql getters.
     */
    public static HashMap      	tableInfo = new HashMap();
    /**
     * Index or constraint name mapped to a map of TYPE, DROP_STMT and CREATE_STMT; getIndexType,
     * isIndexUnique and the index SQL getters resolve names only through this map.
     */
    public static HashMap      	indexInfo = new HashMap();

    // Static block to hold all the required data structures
    static {
    	//Primary Key index
    	HashMap p_key = new HashMap();
        // The constraint entries are keyed in upper case ("ITM_0_PK") even though the SQL uses
        // lower case, so lookups must use the upper-case form.
        p_key.put("TYPE", "PRIMARY_KEY");
        p_key.put("DROP_STMT", "alter table tctg_itm_item drop \n     constraint itm_0_pk;");
        p_key.put("CREATE_STMT", "alter table tctg_itm_item add \n     constraint itm_0_pk\n         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id);");
        indexInfo.put("ITM_0_PK", p_key);
      
        //Unique Key index
        p_key = new HashMap();
        p_key.put("TYPE", "UNIQUE_KEY");
        p_key.put("DROP_STMT", "alter table tctg_itm_item drop \n     constraint itm_1_uk;");
        p_key.put("CREATE_STMT", "alter table tctg_itm_item add \n     constraint itm_1_uk\n         unique (itm_container_id, itm_primary_key, itm_next_version_id);");
        indexInfo.put("ITM_1_UK", p_key);
      
        //Table Column Info
        HashMap columnInfo = new HashMap();
        // Columns are added in the same order as they appear in CREATE_STMT and as the positions 1
        // to 9 that processRecord reads.
        columnInfo.put("NAME", "itm_company_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
 
        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
      
        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_container_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
      
        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_primary_key");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "300");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_version_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_next_version_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_status");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "300");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_collab_info");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "3000");
        tableColumns.add(columnInfo);

        columnInfo = new HashMap();
        columnInfo.put("NAME", "itm_last_modified");
        columnInfo.put("TYPE", "bigint");
        columnInfo.put("LENGTH", "13, 0");
        tableColumns.add(columnInfo);

        //Table Information
        tableInfo.put("DROP_STMT", "\n drop table tctg_itm_item;");
        // Both constraints are declared inline, so a freshly created table already has them; the
        // text ends in a {0} token that nothing in this class replaces.
        tableInfo.put("CREATE_STMT", "\n create table tctg_itm_item\n ( \n     itm_company_id                integer not null,\n     itm_id                        integer not null,\n     itm_container_id              integer not null,\n     itm_primary_key               varchar(300) not null,\n     itm_version_id                integer,\n     itm_next_version_id           integer not null,\n     itm_status                    varchar(300),\n     itm_collab_info               varchar(3000),\n     itm_last_modified             bigint,\n     constraint itm_0_pk\n         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id),\n     constraint itm_1_uk\n         unique (itm_container_id, itm_primary_key, itm_next_version_id)\n ) {0};\n \n ");
        // One string carries two statements, dropping the synonym itm and then recreating it for
        // tctg_itm_item.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym itm;\n create synonym itm for tctg_itm_item;\n \n ");
        
        //Index Information
        ArrayList idx_columns = new ArrayList();
        //Index Information -- Index name
        HashMap idx_key = new HashMap();
        //Indexes
        idx_columns.add("ITM_PRIMARY_KEY");
        // This column order repeats the order of the ictg_itm_0 CREATE_STMT below; the two must be
        // changed together.
        idx_columns.add("ITM_CONTAINER_ID");
        idx_columns.add("ITM_NEXT_VERSION_ID");
        idx_columns.add("ITM_VERSION_ID");
        idx_columns.add("ITM_ID");
        idx_columns.add("ITM_COMPANY_ID");
        indexes.put("ICTG_ITM_0", idx_columns);
        // Adding to indexList here fixes the position this index takes when callers walk the list.
        indexList.add("ICTG_ITM_0");
      
        idx_key.put("TYPE", "NON_UNIQUE_INDEX");
        idx_key.put("DROP_STMT", "drop index ictg_itm_0;");
        idx_key.put("CREATE_STMT", "create index ictg_itm_0 on tctg_itm_item (\n         itm_primary_key,\n         itm_container_id,\n         itm_next_version_id,\n         itm_version_id,\n         itm_id,\n         itm_company_id\n )\n {0};");
        indexInfo.put("ICTG_ITM_0", idx_key);
        //Index Information -- Index name
        idx_columns = new ArrayList();
        // A fresh map is needed because the previous one is now stored in indexInfo; reusing it
        // would overwrite the ICTG_ITM_0 entry.
        idx_key = new HashMap();
        //Indexes
        idx_columns.add("ITM_CONTAINER_ID");
        idx_columns.add("ITM_NEXT_VERSION_ID");
        idx_columns.add("ITM_VERSION_ID");
        idx_columns.add("ITM_ID");
        idx_columns.add("ITM_COMPANY_ID");
        indexes.put("ICTG_ITM_1", idx_columns);
        indexList.add("ICTG_ITM_1");
      
        idx_key.put("TYPE", "NON_UNIQUE_INDEX");
        idx_key.put("DROP_STMT", "drop index ictg_itm_1;");
        idx_key.put("CREATE_STMT", "create index ictg_itm_1 on tctg_itm_item (\n         itm_container_id,\n         itm_next_version_id,\n         itm_version_id,\n         itm_id,\n         itm_company_id\n )\n {0};");
        indexInfo.put("ICTG_ITM_1", idx_key);
        //Index Information -- Index name
        idx_columns = new ArrayList();
        //Indexes
        idx_columns.add("ITM_ID");
        // No TYPE or SQL map is built for ITM_0_PK here; its indexInfo entry comes from the
        // constraint block at the top, so its type is PRIMARY_KEY.
        idx_columns.add("ITM_NEXT_VERSION_ID");
        idx_columns.add("ITM_CONTAINER_ID");
        idx_columns.add("ITM_COMPANY_ID");
        // The column order follows the primary key clause: itm_id, itm_next_version_id,
        // itm_container_id, itm_company_id.
        indexes.put("ITM_0_PK", idx_columns);
        indexList.add("ITM_0_PK");
      
        //Index Information -- Index name
        idx_columns = new ArrayList();
        //Indexes
        idx_columns.add("ITM_CONTAINER_ID");
        // Matches the order of the unique clause of itm_1_uk, whose indexInfo entry was also built
        // at the top.
        idx_columns.add("ITM_PRIMARY_KEY");
        idx_columns.add("ITM_NEXT_VERSION_ID");
        indexes.put("ITM_1_UK", idx_columns);
        indexList.add("ITM_1_UK");
      
    }

    /**
     * Setting the typed empty array here fixes the runtime element type of every array that
     * process returns.
     */
    public GenCtgItmItemTable()
    {
        _arrayTypeObj = DbEntry.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        return "tctg_itm_item";
    }

    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so a change made by a caller is seen by every
        // other user of this class.
        return  tableColumns;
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
     * Returns null for any name that has no indexInfo entry, so the unknown case must be handled
     * by the caller.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexKey = (HashMap)indexInfo.get(indexName);
        if(indexKey != null) {
            return (String)indexKey.get("TYPE");
        }
        return null;
    }

    /**
     * True only for the types UNIQUE_INDEX and UNIQUE_KEY: ITM_1_UK gives true, ICTG_ITM_0 and
     * ICTG_ITM_1 give false, a PRIMARY_KEY type is not counted, and an unknown name gives false
     * through the null type.
     */
    public boolean isIndexUnique(String indexName)
    {
        String uniqueStr = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(uniqueStr)||"UNIQUE_KEY".equals(uniqueStr);
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Yields null for a name not in indexes, and otherwise the live column list.
        return (ArrayList)getIndexes().get(indexName);
    }
    
    public String getDropSql()
    {
        // The field is initialised at declaration, so this check only matters if the public field
        // is later set to null.
        if(tableInfo != null) {
            return (String)tableInfo.get("DROP_STMT");
        }
        return null;    	
    }

    public String getCreateSql()
    {
        if(tableInfo != null) {
            return (String)tableInfo.get("CREATE_STMT");
        }
        return null;    	
    }
    
    public String getSynonymSql()
    {
        if(tableInfo != null) {
            return (String)tableInfo.get("SYNONYM_STMT");
        }
        return null;    	    	
    }
    
    /**
     * Null for unknown names; for ITM_0_PK and ITM_1_UK the text is an alter table ... drop
     * constraint rather than a drop index.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexKey = (HashMap) indexInfo.get(indexName);
        if(indexKey != null) {
            return (String)indexKey.get("DROP_STMT");
        } else {
            return null;
        }
    }

    /**
     * The ICTG_ITM_0 and ICTG_ITM_1 texts end in a {0} token, while the two constraint texts have
     * none.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexKey = (HashMap) indexInfo.get(indexName);
        if(indexKey != null) {
            return (String)indexKey.get("CREATE_STMT");
        } else {
            return null;
        }    	
    }

 

    /**
     * Get the singleton instance to convert result set into DbEntry objects.
     **/
    public static IRsProcessor inst()
    {
        // The single shared instance is used by every query in this class; it holds no per-call
        // state, since process keeps its row list in a local.
        return _inst;
    }

    /**
     * @see IRsProcessor#process(ResultSet)
     **/
    public Object process(ResultSet rs) throws AustinException,SQLException
    {
        // Every row is converted before anything is returned, so the whole result is held in
        // memory; an empty result set yields a zero-length array, not null.
        ArrayList arrayOfRecords = new ArrayList();
        int i = 0;
        
        DbEntry record = null;
        // The begin and end perf-log calls bracket the row loop for the current thread; the end
        // call runs only when the loop finishes without an exception.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) {
        	i = i + 1;
            // Process the record and add the Entry object to the list
            record = processRecord(rs);
            if (record != null)
                arrayOfRecords.add(record);
        }
        
        Object []    resultEntryArray;
        // toArray takes its element type from _arrayTypeObj, which is why callers can cast the
        // result straight to DbEntry[].
        resultEntryArray = arrayOfRecords.toArray ( _arrayTypeObj );
        
        Object retVal = resultEntryArray;
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return retVal;
    }

    /**
     * Process the data contained in the ResultSet and return a DbEntry object
     *
     * @param rs ResultSet
     * @return DbEntry
     * @throws SQLException
     **/
    public static DbEntry processRecord(ResultSet rs)
        throws AustinException,SQLException
    {
        // These temporaries are reused inside the constructor arguments; Java evaluates arguments
        // left to right, so each getInt and the following wasNull refer to the same column.
        int intVal;
        String strVal;
        // Columns are read by position, so any query passed to this processor must select the nine
        // columns in table order. getInt returns 0 for SQL NULL, so wasNull tells the two apart: a
        // NULL itm_version_id becomes VERSION_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
        // NULL strings become "". Column 9 is read as text and parsed as a long, so NULL gives -1
        // and "12345" gives 12345; text that is not a number throws NumberFormatException.
        GenCtgItmItem objectFromTable = new GenCtgItmItem(
                (intVal = rs.getInt(1))==0?rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal:intVal,
                (intVal = rs.getInt(2))==0?rs.wasNull()?ID_DEFAULT_VALUE:intVal:intVal,
                (intVal = rs.getInt(3))==0?rs.wasNull()?CONTAINER_ID_DEFAULT_VALUE:intVal:intVal,
                (strVal = rs.getString(4))==null?PRIMARY_KEY_DEFAULT_VALUE:strVal,
                (intVal = rs.getInt(5))==0?rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal:intVal,
                (intVal = rs.getInt(6))==0?rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal:intVal,
                (strVal = rs.getString(7))==null?STATUS_DEFAULT_VALUE:strVal,
                (strVal = rs.getString(8))==null?COLLAB_INFO_DEFAULT_VALUE:strVal,
                (strVal = rs.getString(9))==null?LAST_MODIFIED_DEFAULT_VALUE:Long.parseLong(""+(strVal))
        );

        return new DbEntry(objectFromTable);
    }

    /**
     * method for dynamic query of this table
     **/ 
    public static DbEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
    	// The query text is run as given and its rows go through the same positional mapping, so
    	// its select list must follow the table's column order.
    	return (DbEntry[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts a record
     **/
    public static int insert(IDBContext dbCtx, DbEntry argVal) throws AustinException
    {
        // The id held by argVal is ignored; a new one is taken from getSequence, and the caller's
        // object is not updated with it.
        GenCtgItmItem value = argVal.getGenCtgItmItem();

		// The same message is passed to executeUpdate and also used for the exception thrown when
		// no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();

        // Set all inputs.
        int[] aiParams = { value.getCompanyId(), 
        		 getSequence(dbCtx), 
        		 value.getContainerId(),
        		 value.getVersionId(), 
        		 value.getNextVersionId()
        };

        // Long.MIN_VALUE is sent as a null string; any other value is sent as decimal text, so
        // 12345 becomes "12345". A value read back from a NULL column is -1, not Long.MIN_VALUE,
        // and so would be written as "-1".
        String[] asParams = { value.getPrimaryKey(),
                              value.getStatus(),
                              value.getCollabInfo(),
                              (value.getLastModified()==Long.MIN_VALUE?null:""+(value.getLastModified()))
                            };

        Object []   aoParams = null;
        int         resUpd = 0;

        // Ints and strings travel in separate arrays, each in the order built above; aoParams
        // stays null because no other parameter types are used.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERT, aiParams, asParams, aoParams, error);

        // Zero affected rows is turned into an AustinException; any positive count is returned as
        // is.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        else {
            return resUpd;
        }
    }

    /**
     * Inserts a record
     **/
    public static int insertAll(IDBContext dbCtx, DbEntry argVal) throws AustinException
    {
		// Unlike insert, the id comes from the caller's object and no sequence value is consumed,
		// so the caller is responsible for a unique itm_id.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
							new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();

        GenCtgItmItem value = argVal.getGenCtgItmItem();
        int[] aiParams = { value.getCompanyId(), 
        		 value.getId(), 
        		 value.getContainerId(),
        		 value.getVersionId(), 
        		 value.getNextVersionId()
        };

        String[] asParams = { value.getPrimaryKey(),
                              value.getStatus(),
                              value.getCollabInfo(),
                              (value.getLastModified()==Long.MIN_VALUE?null:""+(value.getLastModified()))
                            };

        Object []   aoParams = null;
        int         resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        else {
            return resUpd;
        }
    }


    /**
     * This will get the sequence for this table 
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last value handed out from the current batch; -1 means no batch has been fetched yet.
     */
    private static int m_currentValue       = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest value the current batch may hand out; once m_currentValue reaches it, the next call
     * fetches a new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * The class lock serialises all callers in this JVM. On the first call both fields are -1 and
     * equal, so a batch is fetched. With a batch of 20 starting at 101, calls return 101, 102 and
     * so on up to 120; the call after 120 fetches again. With a batch size of 1 the two fields are
     * always equal after a fetch, so every call goes to the database.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        /*
         * When the current value has reached the last allocated value (also on the
         * first call, when both are unset), fetch a new batch from the DB sequence.
         * Otherwise hand out the next value of the current batch.
         */
       if (m_currentValue==m_lastAllocatedValue){
           return getNextBatchFromDB(dbCtx);
       } else {
           m_currentValue++;  // increment
           return m_currentValue;
       }   
    }

	/**
	 * Called only from getSequence, so it always runs under the class lock and the two fields are
	 * updated together.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int [] res = (int[])q.execute(Int1DProcessor.inst());
			// Anything other than exactly one returned value counts as a failure.
			if (res.length != 1) {
				throw new AustinException(error);
			}
			// Example: the query returns 100 and the batch size is 20, giving m_currentValue 101
			// and m_lastAllocatedValue 101 + 19 * 1 = 120, so the batch covers 101 through 120.
			m_currentValue = res[0] + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			return m_currentValue;
		}
		catch (Exception ae) {
			// Any exception, including the AustinException thrown above, is wrapped with the
			// prefixed message; a failure before the assignments leaves the cached fields
			// unchanged.
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
		}			
	}

    /**
     * Deletes all records for a given ContainerId
     * @param companyId 
     * @param containerId 
     **/
    public static int delByCatalogId(IDBContext dbCtx,
                              int companyId, 
                              int containerId) 
        throws AustinException
    {
        // The order of values in the array is the order in which they are bound; the delete
        // methods return the number of rows removed, and zero is not treated as an error, unlike
        // insert.
        int[] aiParams = { companyId, containerId };
        String[] asParams = null;
        Object[] aoParams = null;
        int         resUpd = 0;
        
        String error = "Failed to execute '" + "delByCatalogId" + "' on 'com.ibm.ccd.element.common.DbEntry'.";


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
   

    /**
     * Deletes all records for a given Id, VersionId, NextVersionId
     * @param companyId 
     * @param id 
     * @param versionId 
     * @param nextVersionId 
     **/
    public static int delByIdVersion(IDBContext dbCtx,
                              int companyId, 
                              int id, 
                              int versionId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Four ints, bound in the order company, id, version, next version.
        int[] aiParams = { companyId, id, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        int         resUpd = 0;
        
        String error = "Failed to execute '" + "delByIdVersion" + "' on 'com.ibm.ccd.element.common.DbEntry'.";


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }
   

    /**
     * Deletes all records for a given Id, Version Id
     * @param companyId 
     * @param id 
     * @param versionId 
     **/
    public static int delByIdVersionGE(IDBContext dbCtx,
                              int companyId, 
                              int id, 
                              int versionId) 
        throws AustinException
    {
        // Three ints in the order company, id, version; the returned count may be zero.
        int[] aiParams = { companyId, id, versionId };
        String[] asParams = null;
        Object[] aoParams = null;
        int         resUpd = 0;
        
        String error = "Failed to execute '" + "delByIdVersionGE" + "' on 'com.ibm.ccd.element.common.DbEntry'.";


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSIONGE, aiParams, asParams, aoParams, error);
        return resUpd;
    }
   

    /**
     * Deletes the record for a given Id, Company Id
     * @param companyId 
     * @param id 
     **/
    public static int delById(IDBContext dbCtx,
                              int companyId, 
                              int id) 
        throws AustinException
    {
        // Only company and id are bound, so every row with that id is covered whatever its version
        // or container.
        int[] aiParams = { companyId, id };
        String[] asParams = null;
        Object[] aoParams = null;
        int         resUpd = 0;
        
        String error = "Failed to execute '" + "delById" + "' on 'com.ibm.ccd.element.common.DbEntry'.";


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
   

    /**
     * Deletes all records for a given ContainerId and NextVersionId
     * @param companyId 
     * @param containerId 
     * @param nextVersionId 
     **/
    public static int delByCatalogIdVersionId(IDBContext dbCtx,
                              int companyId, 
                              int containerId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Bound in the order company, container, next version; returns the affected row count.
        int[] aiParams = { companyId, containerId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        int         resUpd = 0;
        
        String error = "Failed to execute '" + "delByCatalogIdVersionId" + "' on 'com.ibm.ccd.element.common.DbEntry'.";


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
   

    /**
     * Returns a single DbEntry via getByIdVersion named query
     * @param companyId 
     * @param id 
     * @param versionId 
     * @param nextVersionId 
     **/
    public static DbEntry getByIdVersion(IDBContext dbCtx,
                              int companyId, 
                              int id, 
                              int versionId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Set all inputs.
        int[] aiParams = { companyId, id, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute '" + "getByIdVersion" + "' on 'com.ibm.ccd.element.common.DbEntry'.";

        // The query runs through the shared singleton, so the result is the typed DbEntry array
        // that process builds.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[])q.execute(inst());
        // More than one row raises an exception, no row gives null, and exactly one row is
        // returned.
        if(res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdVersion(...).");
        }
        return res.length==1 ? res[0] : null;
    }
   

    /**
     * Returns a single DbEntry via getByIdCtgVersion named query
     * @param companyId 
     * @param containerId 
     * @param id 
     * @param versionId 
     * @param nextVersionId 
     **/
    public static DbEntry getByIdCtgVersion(IDBContext dbCtx,
                              int companyId, 
                              int containerId, 
                              int id, 
                              int versionId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Set all inputs.
        int[] aiParams = { companyId, containerId, id, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute '" + "getByIdCtgVersion" + "' on 'com.ibm.ccd.element.common.DbEntry'.";

        // Five ints, with container placed second, ahead of id.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[])q.execute(inst());
        // Same rule as getByIdVersion: an exception for several rows, null for none.
        if(res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdCtgVersion(...).");
        }
        return res.length==1 ? res[0] : null;
    }
   

    /**
     * Returns a single DbEntry via getByPrimaryKeyVersion named query
     * @param companyId 
     * @param containerId 
     * @param primaryKey 
     * @param versionId 
     * @param nextVersionId 
     **/
    public static DbEntry getByPrimaryKeyVersion(IDBContext dbCtx,
                              int companyId, 
                              int containerId, 
                              String primaryKey, 
                              int versionId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Set all inputs.
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        // The primary key goes in the string array, so the int array holds only the four numeric
        // values, with version and next version after container.
        String[] asParams = {primaryKey};
        Object[] aoParams = null;

        String error = "Failed to execute '" + "getByPrimaryKeyVersion" + "' on 'com.ibm.ccd.element.common.DbEntry'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[])q.execute(inst());
        // One row at most is allowed; none returns null.
        if(res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByPrimaryKeyVersion(...).");
        }
        return res.length==1 ? res[0] : null;
    }
   

    /**
     * Returns all DbEntry records via getByCatalogVersion named query
     * @param companyId 
     * @param containerId 
     * @param versionId 
     * @param nextVersionId 
     **/
    public static DbEntry[] getByCatalogVersion(IDBContext dbCtx,
                              int companyId, 
                              int containerId, 
                              int versionId, 
                              int nextVersionId) 
        throws AustinException
    {
        // Set all inputs.
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute '" + "getByCatalogVersion" + "' on 'com.ibm.ccd.element.common.DbEntry'.";

        // Returns every matching row and never throws for an empty result, which gives a
        // zero-length array.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[])q.execute(inst());
        return res;
    }
   

    // Instance of this object
    private static GenCtgItmItemTable _inst = new GenCtgItmItemTable();

    // Used for conversion of data
    private Object[] _arrayTypeObj;

    public static final int COLLAB_INFO_SEARCH_LENGTH = 0;
	
/**
 * Values substituted by processRecord for SQL NULLs; the fields are public and not final, so
 * changing one alters the mapping for every later read.
 */
public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int ID_DEFAULT_VALUE = -1;
public static int CONTAINER_ID_DEFAULT_VALUE = -1;
public static String PRIMARY_KEY_DEFAULT_VALUE = "";
public static int VERSION_ID_DEFAULT_VALUE = -1;
public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
public static String STATUS_DEFAULT_VALUE = "";
public static String COLLAB_INFO_DEFAULT_VALUE = "";
/**
 * Used only when column 9 is NULL; -1 is not the Long.MIN_VALUE that insert and insertAll turn
 * back into NULL.
 */
public static long LAST_MODIFIED_DEFAULT_VALUE = -1;
}
