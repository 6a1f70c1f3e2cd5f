/*
 * Describes the tsyn_agr_attr_group table and turns its rows into GenSynAgrAttrGroup records. A
 * static block fills shared maps and lists with the column definitions and with DDL text for the
 * table, its synonym and three indexes, and the IGenDBTable getters read these back by key. Each
 * query method builds int and String parameter arrays for a named QueryXML statement and passes
 * the shared inst() object as the IRsProcessor, whose process loop maps each row through
 * processRecord. insert takes new ids from getSequence, which hands out values from a block it
 * reserves with one database query, under the class lock.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenSynAgrAttrGroupTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenSynAgrAttrGroupTable.class.getName());
    
    /**
     * Maps each uppercase index name to its column names in key order. indexList holds the same
     * names in the order they were added: ISYN_AGR_0, ISYN_AGR_1, AGR_0_PK. HashMap keys are
     * case-sensitive, so a lookup of "isyn_agr_0" finds nothing.
     */
    public static HashMap  indexes         = new HashMap();          
    public static ArrayList indexList       = new ArrayList();
    public static ArrayList tableColumns    = new ArrayList();

    /**
     * tableInfo holds table-level DDL under DROP_STMT, CREATE_STMT and SYNONYM_STMT. indexInfo
     * maps each index name to its own map of TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap tableInfo  = new HashMap();
    public static HashMap indexInfo  = new HashMap();  

    
    // Last allocated sequence value
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Both counters start at -1 and so are equal, which makes the first getSequence call go to the
     * database. They are read and written only on the synchronized getSequence path.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between consecutive sequence values; getNextBatchFromDB also uses it to place the end
     * of a batch.
     */
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Array whose runtime type process passes to toArray, which fixes the element type of every
     * array this processor returns.
     */
    private Object[] _arrayTypeObj;
    /**
     * Static initializers run in textual order, so this instance is built before the static block
     * below fills the maps. That order works because the constructor reads only
     * GenSynAgrAttrGroup.EMPTY_ARRAY and none of the maps.
     */
    private static GenSynAgrAttrGroupTable _inst = new GenSynAgrAttrGroupTable();
    
    /**
     * processRecord substitutes these values for SQL NULL columns. They are public and not final,
     * so changing one changes how every later row is read.
     */
    public static int    ATTR_GROUP_ID_DEFAULT_VALUE       = -1;      
    public static int    CMP_ID_DEFAULT_VALUE       = -1;      
    public static String ATTR_GROUP_NAME_DEFAULT_VALUE= "";     
    
	static
    {
        HashMap indStructure;
	    HashMap colStructure;
    //------------------------------------------------------------------------------------------------------------------
        
        indStructure = new HashMap();
            
        
        // The primary key gets its TYPE and DDL here, but its name is added to indexes and
        // indexList only at the end of the block.
        indStructure.put("TYPE", "PRIMARY_KEY");     
        
        indStructure.put("DROP_STMT",
            "alter table tsyn_agr_attr_group drop \n" +
            "     constraint agr_0_pk;"
            );
        
        indStructure.put("CREATE_STMT",
            "alter table tsyn_agr_attr_group add \n" +
            "     constraint agr_0_pk\n" +
            "         primary key (agr_attr_group_id);"
            );
        
        indexInfo.put("AGR_0_PK", indStructure);
            
    //------------------------------------------------------------------------------------------------------------------    
            
        
        colStructure = new HashMap();
        
        colStructure.put("NAME",   "agr_attr_group_id");
        colStructure.put("TYPE",   "integer");
        colStructure.put("LENGTH", "9, 0");
            
        tableColumns.add(colStructure); 
            
            
        colStructure = new HashMap();
        
        colStructure.put("NAME",   "agr_cmp_id");
        colStructure.put("TYPE",   "integer");
        colStructure.put("LENGTH", "9, 0");
            
        tableColumns.add(colStructure); 
            
            
        colStructure = new HashMap();
        
        colStructure.put("NAME",   "agr_attr_group_name");
        colStructure.put("TYPE",   "varchar");
        colStructure.put("LENGTH", "100");
            
        tableColumns.add(colStructure); 
        
        tableInfo.put(
            "DROP_STMT",
            "\n drop table tsyn_agr_attr_group;"
        );
        
        // The {0} at the end is left unfilled here, as in both index CREATE_STMT strings. The
        // inline agr_0_pk constraint repeats what the AGR_0_PK alter statement adds.
        tableInfo.put(
            "CREATE_STMT",
            "\n create table tsyn_agr_attr_group" +
            "\n ( " +
            "\n     agr_attr_group_id             integer not null," +
            "\n     agr_cmp_id                    integer," +
            "\n     agr_attr_group_name           varchar(100)," +
            "\n     constraint agr_0_pk" +
            "\n         primary key (agr_attr_group_id)" +
            "\n ) {0};" +
            "\n " +
            "\n "
        );
        
        // Drops the synonym agr and then recreates it on tsyn_agr_attr_group.
        tableInfo.put(
            "SYNONYM_STMT",
            "\n drop synonym agr;" +
            "\n create synonym agr for tsyn_agr_attr_group;" +
            "\n " +
            "\n "
        );
        
    //------------------------------------------------------------------------------------------------------------------    
            
        ArrayList indCols;
      
        indCols = new ArrayList();
        indStructure = new HashMap();
        
        indCols.add("AGR_ATTR_GROUP_ID");
        indCols.add("AGR_CMP_ID");
        indCols.add("AGR_ATTR_GROUP_NAME");
        
        // The column list is stored uppercase, while the CREATE_STMT text below uses lowercase
        // names.
        indexes.put("ISYN_AGR_0", indCols);   
        indexList.add("ISYN_AGR_0");
         
        indStructure.put("TYPE", "NON_UNIQUE_INDEX");     
        
        indStructure.put("DROP_STMT",
            "drop index isyn_agr_0;"
            );
        
        indStructure.put("CREATE_STMT",
            "create index isyn_agr_0 on tsyn_agr_attr_group (\n" +
            "         agr_attr_group_id,\n" +
            "         agr_cmp_id,\n" +
            "         agr_attr_group_name\n" +
            " )\n" +
            " {0};"
            );
        
        indexInfo.put("ISYN_AGR_0", indStructure);
            
    //------------------------------------------------------------------------------------------------------------------    
            
        indCols = new ArrayList();
        indStructure = new HashMap();
        
        indCols.add("AGR_ATTR_GROUP_NAME");
        indCols.add("AGR_CMP_ID");
        indCols.add("AGR_ATTR_GROUP_ID");
        
        // Same three columns as ISYN_AGR_0 in reverse order, so this index leads with
        // agr_attr_group_name.
        indexes.put("ISYN_AGR_1", indCols);
        indexList.add("ISYN_AGR_1");
         
        indStructure.put("TYPE", "NON_UNIQUE_INDEX");     
        
        indStructure.put("DROP_STMT",
           "drop index isyn_agr_1;"
            );
        
        indStructure.put("CREATE_STMT",
            "create index isyn_agr_1 on tsyn_agr_attr_group (\n" +
            "         agr_attr_group_name,\n" +
            "         agr_cmp_id,\n" +
            "         agr_attr_group_id\n" +
            " )\n" +
            " {0};"
            );
        
        indexInfo.put("ISYN_AGR_1", indStructure);
            
    //------------------------------------------------------------------------------------------------------------------    
        
        indCols = new ArrayList();
                
        indCols.add("AGR_ATTR_GROUP_ID");
        
        // Registers the primary key's single column, so getIndexColumns("AGR_0_PK") returns
        // [AGR_ATTR_GROUP_ID] like the other indexes.
        indexes.put("AGR_0_PK", indCols);
        indexList.add("AGR_0_PK"); 
       
    }
    
    public GenSynAgrAttrGroupTable() 
    {
            _arrayTypeObj = GenSynAgrAttrGroup.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        String tableName = "tsyn_agr_attr_group";
        
        return tableName;
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the columns seen
     * by every user of this class.
     */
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
     * Returns null for a name that is not in indexInfo, including a name that differs only in
     * case.
     */
    public String getIndexType(String indexName) 
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String  indexType=null;
          
        if(indexStructure != null)
        {
            indexType = (String) indexStructure.get("TYPE");
        }
          
        return indexType;
    }
    
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count. PRIMARY_KEY and NON_UNIQUE_INDEX both give false, so
     * every index defined here reports false, and so does an unknown name, whose type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String indexType = getIndexType(indexName);
        boolean isUnique = false;
        
        if("UNIQUE_INDEX".equals(indexType) ||
           "UNIQUE_KEY".equals(indexType)
          )
        {
            isUnique = true;
        }
        
        return isUnique;
    }

    /**
     * Goes through getIndexes, so an unknown name yields null rather than an empty list.
     */
    public ArrayList getIndexColumns(String indexName) 
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Yields null if the key is missing or if the public tableInfo field has been set to null.
     */
    public String getDropSql()
    {
        String dropSql=null;
        if(tableInfo != null)
        {
            dropSql = (String) tableInfo.get("DROP_STMT");
        }
        
        return dropSql;
    }

    public String getCreateSql()
    {
        String createSql=null;
        if(tableInfo != null)
        {
            createSql = (String) tableInfo.get("CREATE_STMT");
        }
        
        return createSql;
    }

    public String getSynonymSql()
    {
        String synonymSql=null;
        if(tableInfo != null)
        {
            synonymSql = (String) tableInfo.get("SYNONYM_STMT");
        }
        
        return synonymSql;
    }

    /**
     * Null for an unknown index name.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String  dropSql=null;
          
        if(indexStructure != null)
        {
            dropSql = (String) indexStructure.get("DROP_STMT");
        }
          
        return dropSql;
    }

    /**
     * Null for an unknown name. The text returned still carries its {0} placeholder.
     */
    public String getIndexCreateSql(String indexName) 
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String  createSql=null;
          
        if(indexStructure != null)
        {
            createSql = (String) indexStructure.get("CREATE_STMT");
        }
          
        return createSql;
    }    

    /*
     * Returns a singleton instance
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }
   
   /** REALIZATION OF THE IRSPROCESSOR INTERFACE 
    */

    /*
     * Entry point of IRsProcessor - loops through all records. For each record we call 
     * processRecord.
     * 
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet rs) throws  AustinException, SQLException
    {
        ArrayList arrList = new ArrayList();
        int i = 0;
        
        // Opens a perf-log iteration that endIteration closes below only when the loop finishes
        // without an exception.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        // Each row becomes one record. A null from processRecord is skipped rather than stored.
        while(rs.next())
        {
            i++;
            Object obj = processRecord(rs);
            
            if (obj != null)
                arrList.add(obj);
        }
        
        // toArray(T[]) creates the result with the runtime type of _arrayTypeObj, which is what
        // lets execDynQuery, getById and the other callers cast the result to
        // GenSynAgrAttrGroup[].
        Object arr = arrList.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet"); 
                    
        return arr;
    }
    
    /*
     * Builds a GenSynAgrAttrGroup from the current row of the result set. SQL NULL
     * columns are replaced by the matching default values.
     * 
     * @param rs
     * @throws AustinException
     * @throws SQLException
     */
    public static GenSynAgrAttrGroup processRecord(ResultSet rs) throws  AustinException, SQLException
    {
        int intVal;
        String strVal;
        // Columns are read by position, so the query's select list must be id, company id, name in
        // that order. getInt returns 0 for SQL NULL, so wasNull is checked only when the value is
        // 0: a NULL agr_cmp_id becomes CMP_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
        GenSynAgrAttrGroup rowValue  = new GenSynAgrAttrGroup( 
            ((intVal = rs.getInt(1)) == 0 && rs.wasNull())? ATTR_GROUP_ID_DEFAULT_VALUE:intVal,             
            ((intVal = rs.getInt(2)) == 0 && rs.wasNull())? CMP_ID_DEFAULT_VALUE:intVal,             
            ((strVal = rs.getString(3)) == null )? ATTR_GROUP_NAME_DEFAULT_VALUE:strVal             
        ); 
            
        return rowValue;
    }
    
    /**
     * Runs the given query and maps its rows to GenSynAgrAttrGroup records.
     * @throws AustinException 
     */
    public static GenSynAgrAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException 
    {
        // Runs the caller's SQL text as given and maps each row through the shared processor.
        return (GenSynAgrAttrGroup[])dbCtx.newQuery(query).execute(GenSynAgrAttrGroupTable.inst());
    }


    public static int insert(IDBContext dbCtx, GenSynAgrAttrGroup argVal)  throws AustinException
    {
        // The localized message is built before the update so that executeUpdate and the zero-row
        // throw report the same text.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSynAgrAttrGroup"}).toString();
                
        // The new id comes from getSequence, so any id already set on argVal is ignored. A
        // sequence value is used up even when the insert fails.
        int[] aiParams = new int[] 
        {
            getSequence(dbCtx), 
            argVal.getCmpId()             
        };
       
        String[] asParams = new String[] 
        {
            argVal.getAttrGroupName()             
        };
        
        Object[] aoParams = null; 

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERT, 
                                     aiParams, 
                                     asParams,
                                     aoParams,
                                     error);
        
        // Zero affected rows is treated as a failed insert and raised with the message built
        // above.
        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    public static int insertAll(IDBContext dbCtx, GenSynAgrAttrGroup argVal)  throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenSynAgrAttrGroup"}).toString();
                
        // Unlike insert, this uses the id the caller set on argVal and never touches the sequence
        // counters.
        int[] aiParams = new int[] 
        {
            argVal.getAttrGroupId(),     
            argVal.getCmpId()             
        };
       
        String[] asParams = new String[] 
        {
            argVal.getAttrGroupName()             
        };
        
        Object[] aoParams = null; 

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERTALL, 
                                     aiParams, 
                                     asParams,
                                     aoParams,
                                     error);
        
        if(resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }


	/**
	 * Being synchronized on the class, this serializes all updates to the shared static counters.
	 * For example, with a batch size of 20 and the database returning 100, the first call returns
	 * 101 and sets the limit to 120. Calls 2 through 20 return 102 to 120 without a query, and the
	 * call after 120 fetches a new batch.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		int value;
		// is it time to go to the database?
		if (m_currentValue == m_lastAllocatedValue)
		{
			value = getNextBatchFromDB(dbCtx);
		}
		else
		{
			m_currentValue++; // increment by 1
			value = m_currentValue;
		}
		
		return value;
	}
   
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		// The message is looked up before the query, so a failure inside the try block can still
		// pass it to setErrMsg and to the length check.
		String sErrMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try
		{
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE, null, null);

			// Execute query
		q.setErrMsg(sErrMsg);

		
			// The query must yield exactly one int. Any other row count is raised as an error
			// below.
			int[] res = (int[])q.execute(Int1DProcessor.inst());

		if(res.length!=1)
		{
			throw new AustinException(sErrMsg);
		}
		
			// Calculate the next sequence value and reserve a new batch of values
			int previousLastAllocatedValue = res[0];
			
			// The value returned is treated as the previous high mark, so the new batch starts one
			// above it: a result of 100 makes 101 the value returned now.
			m_currentValue = previousLastAllocatedValue + 1;
			
			// Last value of the batch: start + (batchSize - 1) * increment. For a start of 101 and
			// a batch size of 20 this gives 120. With a batch size of 1 the limit equals the
			// current value, so every getSequence call goes to the database.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			
			return m_currentValue;
		}
		catch(Exception ae)
		{
			// Every failure, including the length check above, is rewrapped with this prefix. The
			// counters are assigned only after a successful result, so a failed call leaves them
			// unchanged and the next call tries the database again. AustinException is thrown here
			// without a throws clause, so it must be an unchecked exception.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		} 
	}
    
     /**
     * Retrieves the record having matching primary key.
     * @param dbCtx Database Context
     * @param cmpId
     * @param attrGroupId
     * @return the matching record, or null if there is none.
     * @throws AustinException
     */
    public static GenSynAgrAttrGroup getById(IDBContext dbCtx,
                                             int        cmpId,
        int        attrGroupId
        ) throws AustinException
    {
        // Int parameters go in this order, company id first and group id second, and the GETBYID
        // statement must bind them in that order.
        int[] aiParams = new int[] 
        {
            cmpId,             
            attrGroupId             
        };

        String[] asParams = null; 
        Object[] aoParams = null;

        String sErrMsg = 
            "Failed to execute 'getById' on 'GenSynAgrAttrGroup'.";

        IQuery q = dbCtx.newQuery(
                                  QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYID, 
                                  aiParams, 
                                  asParams,
                                  aoParams);

        // Execute query
        q.setErrMsg(sErrMsg);

        GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[])
            q.execute(GenSynAgrAttrGroupTable.inst());
                
        // More than one row is an error, and no rows gives null rather than an exception.
        if( res.length > 1 )
        {
            throw new AustinException("Too many values returned by GenSynAgrAttrGroup.getById(...).");
        }
        
        return res.length == 1 ? res[0]:null;
    }
    
     /**
     * Retrieves the record having matching Name.
     * @param dbCtx Database Context
     * @param cmpId
     * @param attrGroupName
     * @return the matching record, or null if there is none.
     * @throws AustinException
     */
    public static GenSynAgrAttrGroup getByName(IDBContext dbCtx,
                                             int           cmpId,
        String        attrGroupName
        ) throws AustinException
    {
        // The company id is passed as the only int parameter and the name as the only String
        // parameter.
        int[] aiParams = new int[] 
        {
            cmpId             
        };

        String[] asParams = new String[] 
        {
            attrGroupName             
        };
        
        Object[] aoParams = null; 

        String sErrMsg = 
            "Failed to execute 'getByName' on 'GenSynAgrAttrGroup'.";

        IQuery q = dbCtx.newQuery(
                                  QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYNAME, 
                                  aiParams, 
                                  asParams,
                                  aoParams);

        // Execute query
        q.setErrMsg(sErrMsg);

        GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[])
            q.execute(GenSynAgrAttrGroupTable.inst());
                
        // As in getById, a duplicate match raises an error and no match returns null.
        if( res.length > 1 )
        {
            throw new AustinException("Too many values returned by GenSynAgrAttrGroup.getByName(...).");
        }
        
        return res.length == 1 ? res[0]:null;
    }
    
     /**
     * Deletes the record having matching primary key.
     * @param dbCtx Database Context
     * @param cmpId
     * @param attrGroupId
     * @return the number of deleted rows.
     * @throws AustinException
     */
    public static int delById(IDBContext dbCtx,
                                             int        cmpId,
        int        attrGroupId
        ) throws AustinException
    {
        int[] aiParams = new int[] 
        {
            cmpId,             
            attrGroupId             
        };

        String[] asParams = null; 
        Object[] aoParams = null;

        String sErrMsg = 
            "Failed to execute 'delById' on 'GenSynAgrAttrGroup'.";

        int resUpd = 0;
        // Returns the number of deleted rows. Zero is returned as is, unlike insert, which raises
        // on zero.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_DELBYID, 
                                     aiParams, 
                                     asParams,
                                     aoParams,
                                     sErrMsg);
        
        return resUpd;
    }

    
    /**
     * Retrieves the records having matching compId(s).
     * @param dbCtx Database Context
     * @param cmpId
     * @return the matching records.
     * @throws AustinException
     */
    public static GenSynAgrAttrGroup[] getByCompany(IDBContext dbCtx,
                                             int        cmpId) throws AustinException
    {
        int[] aiParams = new int[] 
        {
            cmpId             
        };

        String[] asParams = null; 
        Object[] aoParams = null;

        String sErrMsg = 
            "Failed to execute 'getByCompany' on 'GenSynAgrAttrGroup'.";

        IQuery q = dbCtx.newQuery(
                                  QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY, 
                                  aiParams, 
                                  asParams,
                                  aoParams);

        // Execute query
        q.setErrMsg(sErrMsg);

        // Returns all matching rows with no count check, so a company with no groups yields an
        // empty array.
        GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[])
            q.execute(GenSynAgrAttrGroupTable.inst());
                
        return res;
    }
    
}
