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
 * This static class holds information about the table -- "tsec_cma_cap_role_object_map"
 */
public class GenSecCmaCapRoleObjectMapTable implements IRsProcessor, IGenDBTable
{
	/** Static initializations */
	private static Logger logger = Logger.getLogger(GenSecCmaCapRoleObjectMapTable.class.getName());

	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;

	/** Marker value meaning that no batch of sequence values has been allocated yet. */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	
	/** This is used to keep track of the current value for the sequence as of now. Since we allocate a set of values as they are
	 * requested, this value always says what the current value should be. */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	/** This is used to keep track of the last value in the sequence that can be allocated for use */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	/** Step between consecutive sequence values. */
	final static int SEQUENCE_INCREMENT = 1;	

	/**
	 * Builds the table's metadata once when the class loads; the maps and lists are shared by
	 * every caller and are never rebuilt.
	 */
	static
	{
		// Intitialize data structures
		_inst = new GenSecCmaCapRoleObjectMapTable();

		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap indexStructure;

		/** DDL for Indexes for this table */
		indexStructure = new HashMap();
		// The primary key covers role, object id and object type, so there is at most one cap id
		// for each role on a given object.
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tsec_cma_cap_role_object_map drop \n     constraint cma_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tsec_cma_cap_role_object_map add \n     constraint cma_0_pk\n         primary key (cma_role_id, cma_object_id, cma_object_type);");
		indexInfo.put("CMA_0_PK", indexStructure);

		indexStructure = new HashMap();
		// The unique key on cma_cap_id means each cap id belongs to only one mapping row.
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", "alter table tsec_cma_cap_role_object_map drop \n     constraint cma_1_uk;");
		indexStructure.put("CREATE_STMT", "alter table tsec_cma_cap_role_object_map add \n     constraint cma_1_uk\n         unique (cma_cap_id);");
		indexInfo.put("CMA_1_UK", indexStructure);


		HashMap info;

		/** DDL for Columns for this table */
		info = new HashMap();
		info.put("NAME", "cma_company_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "cma_role_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "cma_object_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "cma_object_type");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "cma_cap_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);


		/** DDL Information for this table */
		tableInfo.put("DROP_STMT", "\n drop table tsec_cma_cap_role_object_map;");
		// The {0} placeholder is left open for text added when the statement is formatted before
		// use.
		tableInfo.put("CREATE_STMT", "\n create table tsec_cma_cap_role_object_map\n ( \n     cma_company_id                integer,\n     cma_role_id                   integer not null,\n     cma_object_id                 integer not null,\n     cma_object_type               varchar(100) not null,\n     cma_cap_id                    integer not null,\n     constraint cma_0_pk\n         primary key (cma_role_id, cma_object_id, cma_object_type),\n     constraint cma_1_uk\n         unique (cma_cap_id)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym cma;\n create synonym cma for tsec_cma_cap_role_object_map;\n \n ");

		/** Table Specific Index Information (Columns) */
		ArrayList indexColumns = new ArrayList();

		/** Table specific index information (details) */
		indexStructure = new HashMap();

		indexColumns.add("CMA_CAP_ID");
		indexColumns.add("CMA_ROLE_ID");
		indexColumns.add("CMA_OBJECT_ID");
		indexColumns.add("CMA_OBJECT_TYPE");
		// indexes maps index names to their column names in upper case and in index order;
		// indexList keeps the same names in insertion order for iteration.
		indexes.put("ISEC_CMA_0", indexColumns);
		indexList.add("ISEC_CMA_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index isec_cma_0;");
		indexStructure.put("CREATE_STMT", "create index isec_cma_0 on tsec_cma_cap_role_object_map (\n         cma_cap_id,\n         cma_role_id,\n         cma_object_id,\n         cma_object_type\n )\n {0};");
		indexInfo.put("ISEC_CMA_0", indexStructure);

		indexColumns = new ArrayList();

		indexColumns.add("CMA_ROLE_ID");
		indexColumns.add("CMA_OBJECT_ID");
		indexColumns.add("CMA_OBJECT_TYPE");
		// The key constraints also go into indexes and indexList, but their DDL is held in
		// indexInfo.
		indexes.put("CMA_0_PK", indexColumns);
		indexList.add("CMA_0_PK");
		indexColumns = new ArrayList();

		indexColumns.add("CMA_CAP_ID");
		indexes.put("CMA_1_UK", indexColumns);
		indexList.add("CMA_1_UK");
	}


	/** Typed empty array that gives the element type when the result list is converted to an array. */
	private Object[] _arrayTypeObj;

	/** This contains a single instance of this class */
	private static GenSecCmaCapRoleObjectMapTable _inst;

	
	/**
	 * Defaults take the place of SQL NULL when rows are read; -1 is outside the range of generated
	 * ids.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static int ROLE_ID_DEFAULT_VALUE = -1;

	public static int OBJECT_ID_DEFAULT_VALUE = -1;

	public static String OBJECT_TYPE_DEFAULT_VALUE = "";

	public static int CAP_ID_DEFAULT_VALUE = -1;


	/**
	 * Creates a table helper. A single shared instance is created by this class.
	 */
	public GenSecCmaCapRoleObjectMapTable()
	{
		// Keeps the typed empty array used to give results their element type in process.
		_arrayTypeObj = GenSecCmaCapRoleObjectMap.EMPTY_ARRAY;
	}

	/**
	 * This method is used to obtain the table name of this table.
	 *
	 * @return String		The table name is returned.
	 */
	public String getTableName()
	{
		String tableName = "tsec_cma_cap_role_object_map";

		return tableName;
	}


	/**
	 * This method is used to obtain the column list of this table. It consists of a collection of hashmaps that contain information
	 * about the column.
	 *
	 * @return ArrayList contains the column information for this table.
	 */
	public ArrayList getColumns()
	{
		ArrayList columns = tableColumns;

		return columns;
	}


	/**
	 * This method is used to obtain information about all the indexes associated with this table.
	 *
	 * @return HashMap contains the index structure for this table.
	 */
	public HashMap getIndexes()
	{
		HashMap indexMap = indexes;

		return indexMap;
	}


	/**
	 * This method is used to obtain the list of indexes. This is used to iterate through an ArrayList to obtain information about a
	 * particular index.
	 *
	 * @return ArrayList contains a list of index name defined for this table.
	 */
	public ArrayList getIndexList()
	{
		ArrayList indexListResult = indexList;

		return indexListResult;
	}


	/**
	 * This method can be used to determine the type of the index. The type will be PRIMARY_KEY, UNIQUE_KEY,
	 * UNIQUE_INDEX, NON_UNIQUE_INDEX
	 *
	 * @param indexName so we know which index
	 * @return String is the type of the index with the given name.
	 */
	public String getIndexType(String indexName)
	{
		String type = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(indexStructure != null)
		{
			type = (String) indexStructure.get("TYPE");
		}

		return type;
	}


	/**
	 * This method can be used to determine whether the specified index is a UNIQUE index.
	 *
	 * @param indexName so we know which index
	 * @return boolean  true if it is a unique index, false if it is not.
	 */
	public boolean isIndexUnique(String indexName)
	{
		boolean unique = false;
		String type = getIndexType(indexName);
		// An unknown index name yields a null type and so counts as not unique; primary keys also
		// count as not unique here.
		if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			unique = true;
		}

		return unique;
	}


	/**
	 * This method can be used to obtain the list of columns that make up the index.
	 *
	 * @param indexName so we know which index
	 * @return ArrayList contains the names of the columns that make up the index.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		// Returns null for an index name that is not defined for this table.
		ArrayList list = (ArrayList) getIndexes().get(indexName);

		return list;
	}


	/**
	 * This method can be used to obtain the DROP statement for this table.
	 */
	public String getDropSql()
	{
		String dropSql = null;
		if(tableInfo != null)
		{
			dropSql = (String) tableInfo.get("DROP_STMT");
		}

		return dropSql;
	}


	/**
	 * This method can be used to obtain the CREATE statement for this table.
	 */
	public String getCreateSql()
	{
		String createSql = null;
		if(tableInfo != null)
		{
			createSql = (String) tableInfo.get("CREATE_STMT");
		}

		return createSql;
	}


	/**
	 * This method can be used to obtain the SYNONYM statement for this table.
	 */
	public String getSynonymSql()
	{
		String synonymSql = null;
		if(tableInfo != null)
		{
			synonymSql = (String) tableInfo.get("SYNONYM_STMT");
		}

		return synonymSql;
	}


	/**
	 * This method can be used to obtain the DROP statement for this index on this table.
	 */
	public String getIndexDropSql(String indexName)
	{
		String dropStmt = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(indexStructure != null)
		{
			dropStmt = (String) indexStructure.get("DROP_STMT");
		}

		return dropStmt;
	}


	/**
	 * This method can be used to obtain the CREATE statement for this index on this table.
	 */
	public String getIndexCreateSql(String indexName)
	{
		String createStmt = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(indexStructure != null)
		{
			createStmt = (String) indexStructure.get("CREATE_STMT");
		}

		return createStmt;
	}




	/**
	 * Returns the shared {@link IRsProcessor} that reads rows of this table into
	 * {@link GenSecCmaCapRoleObjectMap} data structures.
	 *
	 * @return IRsProcessor a {@link IRsProcessor}
	 */
	public static IRsProcessor inst()
	{
		// Returns the shared instance, so every query reading this table uses the same processor.
		GenSecCmaCapRoleObjectMapTable table = _inst;

		return table;
	}


	/**
	 * Reads every row of the result set into row objects and returns them as an array, timing the
	 * loop in the thread's performance log.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();

		int counter = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().
			beginIteration("RsProcessor::ReadingResultSet");
		// Rows for which processRecord returns null are skipped; the counter still counts them.
		while(rs.next())
		{
			counter++;
			Object temp = processRecord(rs);
			if(temp != null)
				results.add(temp);
		}

		// Passing the typed empty array makes toArray return a GenSecCmaCapRoleObjectMap[], which
		// the callers cast to; with no rows an empty array of that type is returned, never null.
		Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().
			endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	/**
	 * This method is used to process a single record of a result set and construct a table specific data structure.
	 */
	public static GenSecCmaCapRoleObjectMap processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String strVal;
		// Columns are read by position, so their order here must match the select list of the
		// queries that use this processor: company, role, object, object type, cap id.
		GenSecCmaCapRoleObjectMap rowValue =
		new GenSecCmaCapRoleObjectMap(
			((intVal=rs.getInt(1))==0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal=rs.getInt(2))==0 ? (rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal=rs.getInt(3))==0 ? (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : intVal) : intVal),
			((strVal=rs.getString(4))==null ? OBJECT_TYPE_DEFAULT_VALUE : strVal),
			((intVal=rs.getInt(5))==0 ? (rs.wasNull() ? CAP_ID_DEFAULT_VALUE : intVal) : intVal)
			);

		return rowValue;
	}


	/**
	 * This method is used to execute a dynamic query and get back an array of {@link GenSecCmaCapRoleObjectMap} objects.
	 */
	public static GenSecCmaCapRoleObjectMap[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		Object[] _res =
			(GenSecCmaCapRoleObjectMap[]) (dbCtx.newQuery(query)).execute(GenSecCmaCapRoleObjectMapTable.inst());

		return (GenSecCmaCapRoleObjectMap[]) _res;
	}

	/**
	 * This method is used to insert a {@link GenSecCmaCapRoleObjectMap} into the database and get back the number rows
	 * affected. The cap id is taken from this table's sequence.
	 */
	public static int insert(IDBContext dbCtx, GenSecCmaCapRoleObjectMap argVal)
		throws AustinException
	{
		GenSecCmaCapRoleObjectMap value = (GenSecCmaCapRoleObjectMap) argVal;

		String error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[] { "GenSecCmaCapRoleObjectMap" }).toString();

		// Values are bound in the order of these arrays, so it must match the parameter order of
		// the insert query; the cap id is taken from getSequence, so any cap id set on the
		// argument is ignored.
		int[] _args =
		{
			value.getCompanyId(),
			value.getRoleId(),
			value.getObjectId(),
			getSequence(dbCtx), };

		String[] _args2 =
		{
			value.getObjectType(),
			};

		Object[] _args3 = (Object[]) null;

		int _res = 0;
		_res =
			(dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT, _args, _args2, _args3, error));

		// An update that affects no rows is reported as a failure with the localized insert error.
		if (_res == 0)
			throw new AustinException(error);

		return _res;
	}

	
	/**
	 * This method is used to insert a {@link GenSecCmaCapRoleObjectMap} into the database and get back the number rows
	 * affected. Unlike the other insert, the cap id is not generated here; the value set by the caller is inserted.
	 */
	public static int insertAll(IDBContext dbCtx, GenSecCmaCapRoleObjectMap argVal)
		throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			new Object[] { "GenSecCmaCapRoleObjectMap" }).toString();

		GenSecCmaCapRoleObjectMap value = (GenSecCmaCapRoleObjectMap) argVal;

		// The caller's cap id is inserted as is; cma_cap_id is not null and unique, so a duplicate
		// or missing value is rejected by the database.
		int[] _args =
		{
			value.getCompanyId(),
			value.getRoleId(),
			value.getObjectId(),
			value.getCapId(),
			};

		String[] _args2 =
		{
			value.getObjectType(),
			};

		Object[] _args3 = (Object[]) null;

		int _res = 0;
		_res =
			(dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL, _args, _args2, _args3, error));

		// An insert that affects no rows is reported as a failure with the localized insert-all
		// error.
		if (_res == 0)
			throw new AustinException(error);

		return _res;
	}

	/**
	 * Returns the next sequence value, fetching a new batch from the database once the current batch is used up.
	 */
	public synchronized static int getSequence(IDBContext dbCtx)
	{
		int nextBatchFromDB;

		// A new batch is fetched when the batch is used up and also on the first call, since both
		// fields start at UNSET_OWN_CURRENT_VALUE and are then equal.
		if (m_currentValue == m_lastAllocatedValue)
		{
			nextBatchFromDB = getNextBatchFromDB(dbCtx);
		}
		else
		{
			nextBatchFromDB = ++m_currentValue;
		}

		return nextBatchFromDB;
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error =
			AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
			try
			{
				IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE, null, null);

			q.setErrMsg(error);

			int[] res;
			res = (int[]) q.execute(Int1DProcessor.inst());

			int resSize = res.length;
			// Exactly one row is expected from the sequence query; any other count is treated as a
			// failure rather than guessing a value.
			if (resSize != 1)
				throw new AustinException(error);

			// The database returns the last value it has handed out; this instance claims the next
			// batch, e.g. with 100 returned and a batch size of 20, values 101 through 120 are
			// served before the database is asked again.
			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
				// The last usable value is the first value of the batch plus (batch size - 1)
				// steps, so the batch holds exactly getSequenceBatchSize() values.
				m_lastAllocatedValue =
					m_currentValue
					+ (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
						* SEQUENCE_INCREMENT;


			} catch (Exception ae)
			{
				throw new AustinException(
					"Error!!! Could not get the next sequence value. "
							+ ae.getMessage(),
					ae);
			}

		return m_currentValue;
	}




	/**
	 * This method is used to get all records related to a particular set of parameters.
	 */
	public static GenSecCmaCapRoleObjectMap[] getByCompany(IDBContext dbCtx,  int companyId)
		throws AustinException
	{
		int[] _args =
		{
			 companyId,};

		String[] _args2 = (String[]) null;
		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'getByCompany' on 'GenSecCmaCapRoleObjectMap'.";
		Object res;
			IQuery q =
				dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY, _args, _args2, _args3);

			q.setErrMsg(error);
			res =
				(GenSecCmaCapRoleObjectMap[]) q.execute(GenSecCmaCapRoleObjectMapTable.inst());

		return (GenSecCmaCapRoleObjectMap[]) res;
	}
	
	/**
	 * This method is used to get the single record matching a particular set of parameters, or null if there is none.
	 */
	public static GenSecCmaCapRoleObjectMap getByObjectRole(IDBContext dbCtx, int objectId, String objectType, int roleId)
		throws AustinException
	{
		// Integer and string parameters are bound separately, so objectId and roleId go in the int
		// array and objectType in the string array.
		int[] _args =
		{
			 objectId,
			 roleId,};

		String[] _args2 =
		{
			 objectType,
		};

		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'getByObjectRole' on 'GenSecCmaCapRoleObjectMap'.";
		Object res;
			IQuery q =
				dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE, _args, _args2, _args3);

			q.setErrMsg(error);
			res =
				(GenSecCmaCapRoleObjectMap[]) q.execute(GenSecCmaCapRoleObjectMapTable.inst());

			// The key is expected to match at most one row, since role, object id and object type
			// form the primary key; more than one result raises an error and none returns null.
			int results = ((GenSecCmaCapRoleObjectMap[]) res).length;
			if(results > 1)
			{
				throw new AustinException("Too many values returned by GenSecCmaCapRoleObjectMap.getByObjectRole(...).");
			}

		return (results == 1 ? ((GenSecCmaCapRoleObjectMap[]) res)[0] : null);
	}
	
	/**
	 * This method is used to get all records related to a particular set of parameters.
	 */
	public static GenSecCmaCapRoleObjectMap[] getByObject(IDBContext dbCtx, int objectId, String objectType)
		throws AustinException
	{
		int[] _args =
		{
			 objectId,};

		String[] _args2 =
		{
			 objectType,
		};

		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'getByObject' on 'GenSecCmaCapRoleObjectMap'.";
		Object res;
			IQuery q =
				dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT, _args, _args2, _args3);

			q.setErrMsg(error);
			res =
				(GenSecCmaCapRoleObjectMap[]) q.execute(GenSecCmaCapRoleObjectMapTable.inst());

		return (GenSecCmaCapRoleObjectMap[]) res;
	}
	
	/**
	 * This method is used to get all records related to a particular set of parameters.
	 */
	public static GenSecCmaCapRoleObjectMap[] getByRole(IDBContext dbCtx, int roleId)
		throws AustinException
	{
		int[] _args =
		{
			 roleId,};

		String[] _args2 = (String[]) null;
		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'getByRole' on 'GenSecCmaCapRoleObjectMap'.";
		Object res;
			IQuery q =
				dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE, _args, _args2, _args3);

			q.setErrMsg(error);
			res =
				(GenSecCmaCapRoleObjectMap[]) q.execute(GenSecCmaCapRoleObjectMapTable.inst());

		return (GenSecCmaCapRoleObjectMap[]) res;
	}
	
	/**
	 * This method is used to clear all records related to a particular set of parameters.
	 */
	public static int delByObjectRole(IDBContext dbCtx, int objectId, String objectType, int roleId)
		throws AustinException
	{
		int[] _args =
		{
			 objectId,
			 roleId,};

		String[] _args2 =
		{
			 objectType,
		};

		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'delByObjectRole' on 'GenSecCmaCapRoleObjectMap'.";
		int deleted;
			deleted =
				dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE, _args, _args2, _args3, error);

		return deleted;
	}
	
	/**
	 * This method is used to clear all records related to a particular set of parameters.
	 */
	public static int delByObject(IDBContext dbCtx, int objectId, String objectType)
		throws AustinException
	{
		int[] _args =
		{
			 objectId,};

		String[] _args2 =
		{
			 objectType,
		};

		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'delByObject' on 'GenSecCmaCapRoleObjectMap'.";
		int deleted;
			deleted =
				dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT, _args, _args2, _args3, error);

		return deleted;
	}
	
	/**
	 * This method is used to clear all records related to a particular set of parameters.
	 */
	public static int delByRole(IDBContext dbCtx, int roleId)
		throws AustinException
	{
		int[] _args =
		{
			 roleId,};

		String[] _args2 = (String[]) null;

		Object[] _args3 = (Object[]) null;

		String error = "Failed to execute 'delByRole' on 'GenSecCmaCapRoleObjectMap'.";
		int deleted;
			deleted =
				dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE, _args, _args2, _args3, error);

		return deleted;
	}
	
}
