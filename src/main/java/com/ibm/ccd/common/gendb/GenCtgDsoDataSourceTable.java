/*
 * Describes one database table (four columns, two non-unique indexes, and the drop, create and
 * synonym SQL for them) and reads and writes its rows as GenCtgDsoDataSource objects. The schema
 * lives in static maps filled once when the class loads, and the getters hand those shared maps
 * back. Queries run through IDBContext using named QueryXML statements, and the shared singleton
 * `_inst` turns each result set into a typed array. `insert` takes a new id from an in-memory
 * sequence cache, which refills itself in batches from the database under a class-wide lock.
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

/**
 * Serves both as the schema description for this table and as the row processor that queries use
 * to build GenCtgDsoDataSource objects.
 */
public class GenCtgDsoDataSourceTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgDsoDataSourceTable.class.getName());

  	/**
  	 * Maps each index name to its ordered list of upper-case column names; `indexList` keeps the
  	 * names in declaration order, which the HashMap does not.
  	 */
  	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
  	/**
  	 * Each entry is a NAME/TYPE/LENGTH map, added in the same column order as the CREATE
  	 * statement.
  	 */
  	public static ArrayList tableColumns = new ArrayList();
 
    /**
     * `tableInfo` holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; `indexInfo` maps each
     * index name to its TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();

    /**
     * Runs once at class load; the collections it fills are public, mutable and shared by every
     * instance.
     */
    static
    {
        HashMap c = null;
        c = new HashMap();
        c.put("NAME","dso_id");
        c.put("TYPE","integer");
        c.put("LENGTH","9");
        tableColumns.add(c);
        c = new HashMap();
        c.put("NAME","dso_name");
        c.put("TYPE","varchar");
        c.put("LENGTH","200");
        tableColumns.add(c);
        c = new HashMap();
        c.put("NAME","dso_company_id");
        c.put("TYPE","integer");
        c.put("LENGTH","9");
        tableColumns.add(c);
        c = new HashMap();
        c.put("NAME","dso_protocol_id");
        c.put("TYPE","varchar");
        c.put("LENGTH","30");
        tableColumns.add(c);

        tableInfo.put("DROP_STMT", "\n drop table tctg_dso_data_source;");
        // The `{0}` placeholder is left in the text; `getCreateSql` and `getIndexCreateSql` return
        // it unfilled.
        tableInfo.put("CREATE_STMT", "\n create table tctg_dso_data_source\n ( \n     dso_id                        integer,\n     dso_name                      varchar(200),\n     dso_company_id                integer,\n     dso_protocol_id               varchar(30)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym dso;\n create synonym dso for tctg_dso_data_source;\n \n ");

        ArrayList indexColumns = null;
        HashMap indexStructure = null;

        indexColumns = new  ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("DSO_ID");
        indexColumns.add("DSO_COMPANY_ID");
        indexes.put("ICTG_DSO_0", indexColumns);
        indexList.add("ICTG_DSO_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index ictg_dso_0;");
        indexStructure.put("CREATE_STMT","create index ictg_dso_0 on tctg_dso_data_source (\n         dso_id,\n         dso_company_id\n )\n {0};");
        indexInfo.put("ICTG_DSO_0", indexStructure);
 
        indexColumns = new  ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("DSO_NAME");
        indexColumns.add("DSO_COMPANY_ID");
        indexes.put("ICTG_DSO_1", indexColumns);
        indexList.add("ICTG_DSO_1");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index ictg_dso_1;");
        indexStructure.put("CREATE_STMT","create index ictg_dso_1 on tctg_dso_data_source (\n         dso_name,\n         dso_company_id\n )\n {0};");
        indexInfo.put("ICTG_DSO_1", indexStructure);
 
    }

    public String getTableName()
    {
        return "tctg_dso_data_source";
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
     * Returns null for an index name that is not in `indexInfo`.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( indexStructure != null )
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so both indexes here, and any unknown
     * name, give false.
     */
    public boolean isIndexUnique(String indexName)
    {
    	String type = getIndexType(indexName);
    	if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) )
    	{
    		return true;
    	}
    	return false;
    }

    /**
     * Returns the shared list held in `indexes`, or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        if ( tableInfo != null )
        {
            return (String)tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if ( tableInfo != null )
        {
            return (String)tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if ( tableInfo != null )
        {
            return (String)tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( indexStructure != null )
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( indexStructure != null )
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Both counters start at this sentinel and so are equal, which makes the first `getSequence`
     * call fetch a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * The typed empty array makes `toArray` return a GenCtgDsoDataSource[], which is what lets
	 * callers cast the result of `process`.
	 */
	private Object[] _arrayTypeObj = null;

	/**
	 * One shared processor is enough because the only instance state is the array type.
	 */
	private static GenCtgDsoDataSourceTable _inst = new GenCtgDsoDataSourceTable();

	public GenCtgDsoDataSourceTable()
    {
		_arrayTypeObj = GenCtgDsoDataSource.EMPTY_ARRAY;
	}

	public static IRsProcessor inst()
	{ 
		return _inst;
	}

	/**
	 * Process Resultset to get the value(s).
	**/
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int count = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			count++;
			// Each row becomes one object; a null result is skipped, so the array can be shorter
			// than the row count.
			Object o = processRecord(rs);
			if (o != null)
			{
				results.add(o);
			}
		}
		Object[] res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
	/**
	 * Process the current record in the Resultset.
	**/
	public static GenCtgDsoDataSource processRecord(ResultSet rs) throws AustinException, SQLException
	{
		// `getInt` returns 0 for SQL NULL, so `wasNull` is checked only on a 0 to tell a real 0
		// from NULL. For example, the row (NULL, 'x', 0, NULL) becomes (-1, "x", 0, "").
		int ival; String sval; // used for rs.getInt(..) result & rs.getString(..) result 
		// Columns are read by position 1–4, so the query must select id, name, company id and
		// protocol id in that order.
		GenCtgDsoDataSource rowValue = new GenCtgDsoDataSource(
		 (ival = rs.getInt(1)) == 0 ? 
		 	(rs.wasNull()? ID_DEFAULT_VALUE : ival) : ival
		 , 
		 (sval = rs.getString(2)) == null ?
		 	NAME_DEFAULT_VALUE : sval
		 ,  
		 (ival = rs.getInt(3)) == 0 ? 
		 	(rs.wasNull()? COMPANY_ID_DEFAULT_VALUE : ival) : ival
		 , 
		 (sval = rs.getString(4)) == null ?
		 	PROTOCOL_ID_DEFAULT_VALUE : sval
		 );
		return rowValue;
	}

	/**
	 * Query objects by excuting customized SQL query
	**/
    public static GenCtgDsoDataSource[] execDynQuery(IDBContext dbCtx,String query) throws AustinException
	{
       // The caller supplies the full SQL text. The cast holds because `process` builds its array
       // from `EMPTY_ARRAY`.
       return (GenCtgDsoDataSource[]) dbCtx.newQuery(query).execute(GenCtgDsoDataSourceTable.inst());
	}

	/**
	 * Insert GenCtgDsoDataSource Object into the GenCtgDsoDataSource Table
	**/
    public static int insert(IDBContext dbCtx, GenCtgDsoDataSource argVal) throws AustinException
	{
        int ls_res = 0;
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT ,
						new Object[] {"GenCtgDsoDataSource"}).toString();

        // Any id already set on `argVal` is ignored. The new key is neither written back to
        // `argVal` nor returned; the method returns the update count.
        int key = getSequence(dbCtx);
        // Int and string parameters travel in separate arrays, and their positions must match the
        // placeholders in the INSERT statement.
        int[] args = new int[] { key, argVal.getCompanyId() }; 
        String[] strArgs = new String[] { argVal.getName(),argVal.getProtocolId() }; 

	    Object[] objArgs = null;
	    	    
	    ls_res = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERT, args, strArgs, objArgs, errMsg);
		// A row count of zero counts as failure and raises the localized message.
		if (ls_res == 0)
		{
			throw new AustinException(errMsg);
		}
		return ls_res;
	}

	/**
	 * Insert GenCtgDsoDataSource Object into the GenCtgDsoDataSource Table using insertAll SQL 
	**/
    public static int insertAll(IDBContext dbCtx, GenCtgDsoDataSource argVal) throws AustinException
	{
        int ls_res = 0;
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL ,
						new Object[] {"GenCtgDsoDataSource"}).toString();
						
        // Unlike `insert`, this keeps the id already on `argVal` and leaves the sequence
        // untouched.
        int[] args = new int[] { argVal.getId(),argVal.getCompanyId() }; 
        String[] strArgs = new String[] { argVal.getName(),argVal.getProtocolId() }; 

	    Object[] objArgs = null;
	    	    
	    ls_res = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL, args, strArgs, objArgs, errMsg);
		if (ls_res == 0)
		{
			throw new AustinException(errMsg);
		}
		return ls_res;
	}

	/**
	 * The class-wide lock means threads in this JVM never get the same value from the cache.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		// check to see if we need to go to the server for a new sequence
		if (m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB(dbCtx);
		}

		// grab a sequence, increment it and return
		m_currentValue++;
		return m_currentValue;
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try
		{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE , null , null);
			q.setErrMsg(errMsg);
			// The sequence query must return exactly one integer; any other count is an error.
			int[] res=(int[]) q.execute(Int1DProcessor.inst());
			if (res.length!=1)
			{
				throw new AustinException(errMsg);
			}

			int previousLastAllocatedValue = res[0];
			
			// get the next batch or sequence values
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// If the database returns 100 and the batch size is 20, the current value becomes 101
			// and the last allocated becomes 120. Later calls return 102 through 120, and the one
			// after that fetches again. With a batch size of 1 the two are equal, so every call
			// goes to the database.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			return m_currentValue;
		}
		catch (Exception ae)
		{
			// Every failure, including the AustinException thrown above, is wrapped again.
			// AustinException must be unchecked, since neither method declares it.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	// method that deletes the db object by key
    public static int delById(IDBContext dbCtx, int id) throws AustinException
    {
        int[] args = new int[] { id };

        String[] strArgs = null;

        Object[] objArgs = null;

		String errMsg = "Failed to execute 'delById' on 'GenCtgDsoDataSource'.";
		
        int ls_res = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_DELBYID,args,strArgs,objArgs,errMsg);

        return ls_res;
    } 

	// method that gets the db object by key
    public static GenCtgDsoDataSource getById(IDBContext dbCtx, int id) throws AustinException
    {
        int[] args = new int[] { id };

        String[] strArgs = null;

        Object[] objArgs = null;

		String errMsg = "Failed to execute 'getById' on 'GenCtgDsoDataSource'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYID,args,strArgs,objArgs);

		q.setErrMsg(errMsg);
        GenCtgDsoDataSource[] res=(GenCtgDsoDataSource[]) q.execute(inst());
		if (res.length > 1)
		{
			throw new AustinException("Too many values returned by GenCtgDsoDataSource.getById(...).");
		}
		return res.length==1 ? res[0] : null;
    } 

        // method that gets the db objects by company and name
    public static GenCtgDsoDataSource[] getByName(IDBContext dbCtx,int companyId,String name) throws AustinException
    {
        int[] args = new int[] { companyId };

        String[] strArgs = new String[] { name };

        Object[] objArgs = null;

		String errMsg = "Failed to execute 'getByName' on 'GenCtgDsoDataSource'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYNAME,args,strArgs,objArgs);

	    q.setErrMsg(errMsg);
        GenCtgDsoDataSource[] res=(GenCtgDsoDataSource[]) q.execute(inst());

        return (GenCtgDsoDataSource[]) res;
    } 

        // method that gets the db objects of a company
    public static GenCtgDsoDataSource[] getDataSourcesList(IDBContext dbCtx,int companyId) throws AustinException
    {
        int[] args = new int[] { companyId };

        String[] strArgs = null;

        Object[] objArgs = null;

		String errMsg = "Failed to execute 'getDataSourcesList' on 'GenCtgDsoDataSource'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST,args,strArgs,objArgs);

	    q.setErrMsg(errMsg);
        GenCtgDsoDataSource[] res=(GenCtgDsoDataSource[]) q.execute(inst());

        return (GenCtgDsoDataSource[]) res;
    } 

	// method that updates the db object by key
    public static int update(IDBContext dbCtx, GenCtgDsoDataSource value) throws AustinException
    {
        int ls_res = 0;

        int args[];
        String[] sargs;
        Object[] oargs = null;

        args = new int[] { value.getId(),value.getCompanyId() };
        sargs = new String[] { value.getName(),value.getProtocolId() }; 

		String errMsg = "Failed to execute 'update' on 'GenCtgDsoDataSource'.";

        ls_res = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_UPDATE, args, sargs, oargs, errMsg);
        if (ls_res == 0)
        {
            throw new AustinException(errMsg);
        }
        return ls_res;
    } 

	/**
	 * These are not final, so changing them alters how `processRecord` maps NULL columns from then
	 * on.
	 */
	public static int ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String PROTOCOL_ID_DEFAULT_VALUE = "";

}
