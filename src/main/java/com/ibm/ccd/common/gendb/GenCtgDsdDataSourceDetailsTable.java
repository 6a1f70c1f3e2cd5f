/*
 * Describes the tctg_dsd_data_source_details table and reads and writes its rows. A static
 * initializer fills shared public maps and lists with the four column definitions, the table DDL
 * and one non-unique index, and the IGenDBTable getters return these. As an IRsProcessor, the
 * class turns a ResultSet into a GenCtgDsdDataSourceDetails array and puts defaults in place of
 * SQL NULLs. The static query methods bind int and String parameters to named QueryXML statements
 * and run them through the given IDBContext. Each read uses the shared _inst as its row processor.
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

public class GenCtgDsdDataSourceDetailsTable implements IRsProcessor, IGenDBTable
{
	static private Logger logger = Logger.getLogger (GenCtgDsdDataSourceDetailsTable.class.getName ());

	public static HashMap indexes = null;
	public static ArrayList indexList = null;
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Every process call passes this array to toArray, so its runtime type becomes the runtime
	 * type of the result; the casts to GenCtgDsdDataSourceDetails[] in the query methods depend on
	 * it.
	 */
	private Object[] _arrayTypeObj;
	/**
	 * One shared processor serves every query; process reads this instance's array field but never
	 * writes it.
	 */
	private static GenCtgDsdDataSourceDetailsTable _inst = new GenCtgDsdDataSourceDetailsTable ();
	
	/**
	 * These four defaults replace SQL NULLs in processRecord, so a NULL id reads as -1 and a NULL
	 * string reads as "".
	 */
	public static int DATASOURCE_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String VALUE_DEFAULT_VALUE = "";


	static {
		indexes = new HashMap ();
		indexList = new ArrayList ();
		tableColumns = new ArrayList ();
		tableInfo = new HashMap ();
		indexInfo = new HashMap ();


		// Each column is a map with NAME, TYPE and LENGTH. The list order matches both the
		// CREATE_STMT column order and the result positions 1 to 4 that processRecord reads.
		HashMap info = new HashMap ();
		info.put ("NAME", "dsd_datasource_id");
		info.put ("TYPE", "integer");
		info.put ("LENGTH", "9");
		tableColumns.add (info);

		info = new HashMap ();
		info.put ("NAME", "dsd_company_id");
		info.put ("TYPE", "integer");
		info.put ("LENGTH", "9");
		tableColumns.add (info);

		info = new HashMap ();
		info.put ("NAME", "dsd_name");
		info.put ("TYPE", "varchar");
		info.put ("LENGTH", "50");
		tableColumns.add (info);

		info = new HashMap ();
		info.put ("NAME", "dsd_value");
		info.put ("TYPE", "varchar");
		info.put ("LENGTH", "2000");
		tableColumns.add (info);


		tableInfo.put ("DROP_STMT", "\n drop table tctg_dsd_data_source_details;");
		// The {0} placeholder is not filled here; getCreateSql returns the text with the
		// placeholder still in it.
		tableInfo.put ("CREATE_STMT", "\n create table tctg_dsd_data_source_details\n ( \n     dsd_datasource_id             integer,\n     dsd_company_id                integer,\n     dsd_name                      varchar(50),\n     dsd_value                     varchar(2000)\n ) {0};\n \n ");
		// Drops the synonym dsd and then recreates it pointing at the table.
		tableInfo.put ("SYNONYM_STMT", "\n drop synonym dsd;\n create synonym dsd for tctg_dsd_data_source_details;\n \n ");

		ArrayList indexColumns = null;
		HashMap indexStructure = null;

		indexColumns = new ArrayList ();
		indexStructure = new HashMap ();
		// Index column names are upper case and run datasource_id, name, company_id, the same
		// order as the CREATE_STMT for ictg_dsd_0.
		indexColumns.add ("DSD_DATASOURCE_ID");
		indexColumns.add ("DSD_NAME");
		indexColumns.add ("DSD_COMPANY_ID");

		indexes.put ("ICTG_DSD_0", indexColumns);
		indexList.add ("ICTG_DSD_0");
		indexStructure.put ("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put ("DROP_STMT","drop index ictg_dsd_0;");
		indexStructure.put ("CREATE_STMT","create index ictg_dsd_0 on tctg_dsd_data_source_details (\n         dsd_datasource_id,\n         dsd_name,\n         dsd_company_id\n )\n {0};");

		indexInfo.put ("ICTG_DSD_0", indexStructure);
	}

	public GenCtgDsdDataSourceDetailsTable()
	{
		this._arrayTypeObj = GenCtgDsdDataSourceDetails.EMPTY_ARRAY;
	}

	public String getTableName()
	{
		return "tctg_dsd_data_source_details";
	}

	public ArrayList getColumns()
	{
		return GenCtgDsdDataSourceDetailsTable.tableColumns;
	}

	public HashMap getIndexes()
	{
		return GenCtgDsdDataSourceDetailsTable.indexes;
	}

	public ArrayList getIndexList()
	{
		return GenCtgDsdDataSourceDetailsTable.indexList;
	}

	/**
	 * Returns null when indexName is not a key in indexInfo.
	 */
	public String getIndexType (String indexName)
	{
		HashMap indexStructure = (HashMap)GenCtgDsdDataSourceDetailsTable.indexInfo.get (indexName);
		if (indexStructure != null) {
			return (String)indexStructure.get ("TYPE");
		}
		return null;
	}

	public boolean isIndexUnique (String indexName)
	{
		String type = getIndexType (indexName);
		// Both UNIQUE_INDEX and UNIQUE_KEY count as unique. ICTG_DSD_0 is NON_UNIQUE_INDEX, so it
		// gives false, and an unknown name gives null and so false.
		return ("UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals (type));
	}

	public ArrayList getIndexColumns (String indexName)
	{
		// Reads the shared indexes map, so an unknown name gives null.
		return (ArrayList)(this.getIndexes ()).get (indexName);
	}

	public String getDropSql()
	{
		// Returns null only if the public tableInfo field has been set to null after class load.
		if (GenCtgDsdDataSourceDetailsTable.tableInfo != null) {
			return (String)GenCtgDsdDataSourceDetailsTable.tableInfo.get ("DROP_STMT");
		}
		return null;
	}

	public String getCreateSql()
	{
		if (GenCtgDsdDataSourceDetailsTable.tableInfo != null) {
			return (String)GenCtgDsdDataSourceDetailsTable.tableInfo.get ("CREATE_STMT");
		}
		return null;
	}

	public String getSynonymSql()
	{
		if (GenCtgDsdDataSourceDetailsTable.tableInfo != null) {
			return (String)GenCtgDsdDataSourceDetailsTable.tableInfo.get ("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql (String indexName)
	{
		HashMap indexStructure = (HashMap)GenCtgDsdDataSourceDetailsTable.indexInfo.get (indexName);
		if (indexStructure != null) {
			return (String)indexStructure.get ("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql (String indexName)
	{
		HashMap indexStructure = (HashMap)GenCtgDsdDataSourceDetailsTable.indexInfo.get (indexName);
		if (indexStructure != null) {
			return (String)indexStructure.get ("CREATE_STMT");
		}
		return null;
	}

	public static IRsProcessor inst()
	{
        return _inst;
	}

	public Object process (ResultSet rs) throws AustinException, SQLException
	{
		// An empty result set still produces a zero-length typed array, never null.
		ArrayList results = new ArrayList();
		GenCtgDsdDataSourceDetails row;
		int rowCount = 0;
		
		// Opens a perf-log iteration that is closed after toArray, so the measured span covers the
		// reading and conversion of every row.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration ("RsProcessor::ReadingResultSet");

		while (rs.next ()) {
			rowCount++;
			row = processRecord (rs);
			if (row != null) {
				results.add (row);
			}
		}

		Object result = results.toArray (_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration ("RsProcessor::ReadingResultSet");
		return result;
	}

	public static GenCtgDsdDataSourceDetails processRecord (ResultSet rs) throws AustinException, SQLException
	{
		int resInt;
		String resString;

		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. This
		// tells a stored 0 apart from NULL: a NULL datasource id becomes -1 and a real 0 stays 0.
		// getString returns null for NULL, which maps to "". Columns are read by position, so a
		// query must select them in table order.
		GenCtgDsdDataSourceDetails rowValue =  new GenCtgDsdDataSourceDetails ( (resInt = rs.getInt(1)) == 0 ? (rs.wasNull () ? GenCtgDsdDataSourceDetailsTable.DATASOURCE_ID_DEFAULT_VALUE : resInt) : resInt, (resInt = rs.getInt(2)) == 0 ? (rs.wasNull () ? GenCtgDsdDataSourceDetailsTable.COMPANY_ID_DEFAULT_VALUE : resInt) : resInt, (resString = rs.getString(3)) == null ? GenCtgDsdDataSourceDetailsTable.NAME_DEFAULT_VALUE : resString, (resString = rs.getString(4)) == null ? GenCtgDsdDataSourceDetailsTable.VALUE_DEFAULT_VALUE : resString);

		return rowValue;
	}

	public static GenCtgDsdDataSourceDetails[] execDynQuery (IDBContext dbCtx,
			String query) throws AustinException
	{
		// Runs caller-written SQL text; its select list must match the four positions
		// processRecord reads, or the read fails or fields get the wrong values.
		return (GenCtgDsdDataSourceDetails[]) dbCtx.newQuery (query).execute (GenCtgDsdDataSourceDetailsTable.inst());
	}

	// Insert
	public static int insert (IDBContext dbCtx,
			GenCtgDsdDataSourceDetails argVal)
			throws AustinException
	{
		GenCtgDsdDataSourceDetails value = argVal;

		// The localized message is built first because it serves twice: executeUpdate receives it,
		// and it is thrown when no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgDsdDataSourceDetails" }).toString();

		int resUpd;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;

		// The int and String arrays must follow the placeholder order of the INSERT query:
		// datasource id, company id, then name, value.
		aiParams = new int[] { value.getDatasourceId(),
							   value.getCompanyId() };

		asParams = new String[] { value.getName(),
								  value.getValue() };

		aoParams = null;

		resUpd = 0;
		resUpd = ((IDBContext)dbCtx).executeUpdate (QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT,
					                                aiParams, asParams, aoParams,
				                                	error);
		// Treats zero affected rows as failure, so insert either changes at least one row or
		// throws.
		if (resUpd == 0)
		{
		    throw new AustinException(error);
		}

		return resUpd;
	}

	// DelByDatasource
	public static int delByDatasource (IDBContext dbCtx,
			int datasourceId)
			throws AustinException
	{
		int resUpd;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		String error;


		// Deletes by datasource id alone and returns the affected count. Zero is returned as is,
		// not raised as an error.
		aiParams = new int[] { datasourceId };

		asParams = null;

		 
		aoParams = null;

		 
		error = "Failed to execute 'delByDatasource' on 'GenCtgDsdDataSourceDetails'.";
		resUpd = ((IDBContext)dbCtx).executeUpdate (QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE,
												 	aiParams, asParams, aoParams,
												 	error);

		return resUpd;
	}

	// GetByNameDatasource
	public static GenCtgDsdDataSourceDetails getByNameDatasource (IDBContext dbCtx,
			int datasourceId, String name)
			throws AustinException
	{
		IQuery q;
		String error;
		GenCtgDsdDataSourceDetails[] res;



		int[] aiParams;
		String[] asParams;
		Object[] aoParams;

		// Filters by datasource id and name only; company id is not bound, so rows with the same
		// pair under different companies count as duplicates.
		aiParams = new int[] { datasourceId };

		asParams = new String[] { name };

		aoParams = null;

		error = "Failed to execute 'getByNameDatasource' on 'GenCtgDsdDataSourceDetails'.";
		q = ((IDBContext)dbCtx).newQuery (QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE,
										  aiParams, asParams, aoParams);

		q.setErrMsg(error);

		res = (GenCtgDsdDataSourceDetails[])q.execute (GenCtgDsdDataSourceDetailsTable.inst());



		// Two or more matches throw, none returns null, and exactly one is returned.
		if (res.length > 1)
			throw new AustinException("Too many values returned by GenCtgDsdDataSourceDetails.getByNameDatasource(...).");

		if (res.length == 1)
			return res[0];
		else
			return null;
	}

	// GetByDatasource
	public static GenCtgDsdDataSourceDetails[] getByDatasource (IDBContext dbCtx,
			int datasourceId)
			throws AustinException
	{
		IQuery q;

		String error;
		GenCtgDsdDataSourceDetails[] res;

		int[] aiParams;
		String[] asParams;
		Object[] aoParams;

		aiParams = new int[] { datasourceId };

		asParams = null;

		aoParams = null;

		error = "Failed to execute 'getByDatasource' on 'GenCtgDsdDataSourceDetails'.";
		q = ((IDBContext)dbCtx).newQuery (QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE,
										  aiParams, asParams, aoParams);

		q.setErrMsg(error);

		// Returns every row for the datasource, possibly as an empty array.
		res = (GenCtgDsdDataSourceDetails[])q.execute (GenCtgDsdDataSourceDetailsTable.inst());

		return res;
	}

	// Update
	public static int update (IDBContext dbCtx,
			GenCtgDsdDataSourceDetails value)
			throws AustinException
	{



		int resUpd;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		String error;

		// Binds only the datasource id as an int and does not pass company id.
		aiParams = new int[] { value.getDatasourceId() };

		// The value comes before the name here, the reverse of insert, so these must follow the
		// UPDATE query's placeholder order.
		asParams = new String[] { value.getValue(),
								  value.getName() };

		aoParams = null;

		error = "Failed to execute 'update' on 'GenCtgDsdDataSourceDetails'.";

		resUpd = 0;
		resUpd = ((IDBContext)dbCtx).executeUpdate (QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE,
					                                aiParams, asParams, aoParams,
				                                	error);
		// Zero affected rows throws, so updating a datasource id and name pair with no row fails
		// instead of inserting one.
		if (resUpd == 0)
		{
		    throw new AustinException(error);
		}

		return resUpd;
	}

}
