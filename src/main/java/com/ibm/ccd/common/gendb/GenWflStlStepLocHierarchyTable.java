/*
 * Maps rows of the twfl_stl_step_loc_hierarchy table to GenWflStlStepLocHierarchy objects and
 * writes them back. A static initializer fills the column metadata and the DROP, CREATE and
 * SYNONYM text, and the IGenDBTable getters hand these out. Each query method builds a named
 * QueryXML statement through an IDBContext and passes the shared instance from inst() as the
 * processor. Its process method walks the ResultSet and turns each row into a value through
 * processRecord, which puts default values in place of SQL NULLs.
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

/**
 * One class serves both as the table's schema description and as the result-set processor, so a
 * single shared instance is enough for every query below.
 */
public class GenWflStlStepLocHierarchyTable implements IRsProcessor, IGenDBTable 
{
	private static Logger logger = Logger.getLogger(GenWflStlStepLocHierarchyTable.class.getName());

	public static HashMap indexes=new HashMap();			//Holds the list of columns by index
	public static ArrayList indexList=new ArrayList();		//List of all the indexes
	public static ArrayList tableColumns=new ArrayList();	//List of all the columns in the table

	public static HashMap tableInfo=new HashMap();	//Holds DROP,CREATE,SYNONYM stuff about the table
	public static HashMap indexInfo=new HashMap();	//Holds DROP,CREATE stuff about each index

	private static int m_currentValue = -1;
	static       int m_lastAllocatedValue = -1;
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	final static int SEQUENCE_INCREMENT = 1;

	/**
	 * Template handed to toArray so that process returns a typed GenWflStlStepLocHierarchy[]; the
	 * casts in the query methods rely on that runtime type.
	 */
	private Object[] _arrayTypeObj = GenWflStlStepLocHierarchy.EMPTY_ARRAY;
	/**
	 * Created at class load and reused by every query; process keeps its state in locals, so the
	 * shared instance carries nothing from one call to the next.
	 */
	private static GenWflStlStepLocHierarchyTable _inst = new GenWflStlStepLocHierarchyTable();

	static 
	{

		// One map per column with NAME, TYPE and LENGTH, and a fresh map after each add so entries
		// don't alias; list order matches the column positions 1 to 4 read in processRecord.
		HashMap info=new HashMap();

		//COLUMNS :
		info.put("NAME","stl_cmp_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info=new HashMap();
		info.put("NAME","stl_step_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info=new HashMap();
		info.put("NAME","stl_loc_hierarchy_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9,0");
		tableColumns.add(info);
		info=new HashMap();
		info.put("NAME","stl_modify_availability");
		info.put("TYPE","char");
		info.put("LENGTH","1");
		tableColumns.add(info);

		//TABLE CREATE/DROP/SYNONYM STATEMENTS:
		tableInfo.put("DROP_STMT","\n drop table twfl_stl_step_loc_hierarchy;");

		// The {0} marker is left in the text for the caller to replace with whatever clause
		// follows the column list.
		tableInfo.put("CREATE_STMT","\n"
			+ " create table twfl_stl_step_loc_hierarchy\n"
			+ " ( \n"
			+ "     stl_cmp_id                    integer,\n"
			+ "     stl_step_id                   integer,\n"
			+ "     stl_loc_hierarchy_id          integer,\n"
			+ "     stl_modify_availability       char(1)\n"
			+ " ) {0};\n"
			+ " \n ");

		// The synonym is dropped before it is created, so the script can be run again over an
		// existing schema.
		tableInfo.put("SYNONYM_STMT","\n"
			+ " drop synonym stl;\n"
			+ " create synonym stl for twfl_stl_step_loc_hierarchy;\n"
			+ " \n ");

	}

	//Default column values used when the database returns NULL
	public static int		CMP_ID_DEFAULT_VALUE = -1;
	public static int		STEP_ID_DEFAULT_VALUE = -1;
	public static int		LOC_HIERARCHY_ID_DEFAULT_VALUE = -1;
	/**
	 * '\0' stands for a NULL flag, since a char field has no null of its own.
	 */
	public static char		MODIFY_AVAILABILITY_DEFAULT_VALUE = '\0';

	public GenWflStlStepLocHierarchyTable()
	{
	}

	public String getTableName()
	{
		return "twfl_stl_step_loc_hierarchy";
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
	 * Returns null both when the index name is unknown and when its info map has no TYPE entry.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexInfo = (HashMap)GenWflStlStepLocHierarchyTable.indexInfo.get(indexName);
		String  type = null;

		if (indexInfo != null)
			type = (String)indexInfo.get("TYPE");

		return type;
	}
	/**
	 * The constants are the receivers of equals, so a null type from an unknown index gives false
	 * rather than an exception.
	 */
	public boolean isIndexUnique(String indexName)
	{
		String  type = getIndexType(indexName);
		boolean isUnique = false;

		if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)))
			isUnique = true;

		return isUnique;
	}
	/**
	 * Yields null for a name not in the indexes map.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList)(getIndexes().get(indexName));
	}

	/**
	 * tableInfo is set at class load, so the null guard only matters if the public field is
	 * reassigned to null.
	 */
	public String getDropSql()
	{
		String dropSql = null;

		if (tableInfo != null)
			dropSql  = (String)tableInfo.get("DROP_STMT");

		return dropSql;
	}

	public String getCreateSql()
	{
		String createSql = null;

		if (tableInfo != null)
			createSql  = (String)tableInfo.get("CREATE_STMT");

		return createSql;
	}

	public String getSynonymSql()
	{
		String synonymSql = null;

		if (tableInfo != null)
			synonymSql  = (String)tableInfo.get("SYNONYM_STMT");

		return synonymSql;
	}

	public String getIndexDropSql(String indexName)
	{
		String dropSql = null;

		HashMap _indexInfo = (HashMap)indexInfo.get(indexName);

		if (_indexInfo != null)
			dropSql = (String)_indexInfo.get("DROP_STMT");

		return dropSql;
	}

	public String getIndexCreateSql(String indexName)
	{
		String createSql = null;

		HashMap _indexInfo = (HashMap)indexInfo.get(indexName);

		if (_indexInfo != null)
			createSql = (String)_indexInfo.get("CREATE_STMT");

		return createSql;
	}

	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Every row is read in order, and null results from processRecord are dropped; the loop is
	 * timed as one perf-log iteration on the current thread.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		Object result = null;
		int i = 0;

		// start the read iteration time here
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next())
		{
			++i;

			Object resultVal = processRecord(rs);
			if (resultVal != null)
			{
				results.add(resultVal);
			}
		}

		// With the zero-length template, toArray allocates a new array of exactly results.size()
		// of the template's type; no rows gives an empty array, not null.
		result = results.toArray(this._arrayTypeObj);

		//end the read iteration time here:
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return result;
	}

	/**
	 * getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 to tell a
	 * stored 0 from NULL; e.g. a NULL step id becomes -1 while a stored 0 stays 0. Column 4 uses
	 * getString, whose null maps to '\0'; otherwise the first character is kept.
	 */
	public static GenWflStlStepLocHierarchy processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal; String strVal; // for use as a temporary value holder.

		GenWflStlStepLocHierarchy rowValue = new GenWflStlStepLocHierarchy(
				(   (intVal = rs.getInt(1)) == 0					//CMP_ID.
						? ((rs.wasNull())
							? GenWflStlStepLocHierarchyTable.CMP_ID_DEFAULT_VALUE
							: intVal
                        )
						: intVal
				),
				(   (intVal = rs.getInt(2)) == 0					//STEP_ID.
						? ((rs.wasNull())
							? GenWflStlStepLocHierarchyTable.STEP_ID_DEFAULT_VALUE
							: intVal
                        )
						: intVal
				),
				(   (intVal = rs.getInt(3)) == 0					//LOC_HIERARCHY_ID.
						? ((rs.wasNull())
							? GenWflStlStepLocHierarchyTable.LOC_HIERARCHY_ID_DEFAULT_VALUE
							: intVal
                        )
						: intVal
				),
				( ( ((strVal = rs.getString(4)) == null ) //MODIFY_AVAILABILITY.
						? GenWflStlStepLocHierarchyTable.MODIFY_AVAILABILITY_DEFAULT_VALUE
						: strVal.charAt(0)
                )
				)
		);

		return rowValue;
	}

	/**
	 * Runs the caller's SQL text as given and casts the processor's result to the typed array.
	 */
	public static GenWflStlStepLocHierarchy[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return (GenWflStlStepLocHierarchy[])dbCtx.newQuery(query)
            .execute(GenWflStlStepLocHierarchyTable.inst());
	}

	/**
	 * The three ids go in the int parameter array and the flag, made into a one-character string
	 * by String.valueOf, in the string array. The error message is built first so the same text
	 * serves both the context's failure report and the exception thrown when zero rows are
	 * affected.
	 */
	public static int insert(IDBContext dbCtx, GenWflStlStepLocHierarchy argVal) throws AustinException
	{
		int resUpd=0;
		
		GenWflStlStepLocHierarchy value = argVal;
		String					  errMsg = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWflStlStepLocHierarchy" }).toString();

		resUpd = dbCtx.executeUpdate(
			QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT,
			new int[] {value.getCmpId(), value.getStepId(), value.getLocHierarchyId()},
			new String[] {String.valueOf(value.getModifyAvailability())},
			(Object[])null,
			errMsg
        );

		if (resUpd == 0) {
			throw new AustinException(errMsg);
		}
		
		return resUpd;
	}

	/**
	 * Returns every row for the company and step, in the order the named query yields them, or an
	 * empty array.
	 */
	public static GenWflStlStepLocHierarchy[] getByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
	{
		IQuery q = dbCtx.newQuery(
		QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPID,
		new int[] {cmpId,stepId},
		(String[])null,
		(Object[])null
		);

		q.setErrMsg("Failed to execute 'getByStepId' on 'GenWflStlStepLocHierarchy'.");

		return (GenWflStlStepLocHierarchy[])q.execute(GenWflStlStepLocHierarchyTable.inst());
	}

	/**
	 * Treats the three keys as identifying at most one row: more than one result throws, none
	 * gives null.
	 */
	public static GenWflStlStepLocHierarchy getByStepLocationHierarchy(IDBContext dbCtx, int cmpId, int stepId, int locHierarchyId) throws AustinException
	{
		GenWflStlStepLocHierarchy value = null;
		IQuery q = null;

		q = dbCtx.newQuery(
			QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPLOCATIONHIERARCHY,
			new int[] {cmpId,stepId,locHierarchyId},
			(String[])null,
			(Object[])null
		);

		q.setErrMsg("Failed to execute 'getByStepLocationHierarchy' on 'GenWflStlStepLocHierarchy'.");

		GenWflStlStepLocHierarchy[] res =
			(GenWflStlStepLocHierarchy[])q.execute(GenWflStlStepLocHierarchyTable.inst());

		if (res.length > 1)
			throw new AustinException("Too many values returned by GenWflStlStepLocHierarchy.getByStepLocationHierarchy(...).");

      value = res.length == 1
            ? res[0]
            : null;

		return value;
	}

	/**
	 * Returns the number of rows deleted; unlike insert, a count of zero is passed back, not
	 * raised as an error.
	 */
	public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
	{
	    int updCount = 0;
		
		updCount = dbCtx.executeUpdate(
	
			QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPID,
			new int[] {cmpId,stepId},
			(String[])null,
			(Object[])null,
			"Failed to execute 'delByStepId' on 'GenWflStlStepLocHierarchy'.");
		
			return updCount;
	}

	/**
	 * Same contract as delByStepId, narrowed to one location hierarchy, so a count of 0 or 1 is
	 * expected when the keys are unique.
	 */
	public static int delByStepLocationHierarchy(IDBContext dbCtx, int cmpId, int stepId, int locHierarchyId) throws AustinException
	{
		int updCount=0;
		
		updCount = dbCtx.executeUpdate(
	
			QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPLOCATIONHIERARCHY,
			new int[] {cmpId,stepId,locHierarchyId},
			(String[])null,
			(Object[])null,
			"Failed to execute 'delByStepLocationHierarchy' on 'GenWflStlStepLocHierarchy'.");
		
		return updCount;
	}

}
