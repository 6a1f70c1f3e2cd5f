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

/* Database table class for the entry processor run table.

*/
public class GenCtgEprEntryProcessorRunTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgEprEntryProcessorRunTable.class.getName());
	
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;
	
	static final int UNSET_OWN_CURRENT_VALUE = -1; // marks that no sequence values have been allocated yet

        private static int m_currentValue   = UNSET_OWN_CURRENT_VALUE;
        static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
        static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj = GenCtgEprEntryProcessorRun.EMPTY_ARRAY;

	//This class is implemented as a singleton
	private static GenCtgEprEntryProcessorRunTable _inst;

	// Table definition and accompanying comments

	static {
		_inst = new GenCtgEprEntryProcessorRunTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		// Define COLUMN Entities
		HashMap columnInfo = null;
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_run_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_company_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_user_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_type");
		columnInfo.put("TYPE","varchar");
		columnInfo.put("LENGTH","128");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_entry_cnt");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_start_time");
		columnInfo.put("TYPE","timestamp");
		columnInfo.put("LENGTH","");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_completion_time");
		columnInfo.put("TYPE","timestamp");
		columnInfo.put("LENGTH","");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_digest");
		columnInfo.put("TYPE","varchar");
		columnInfo.put("LENGTH","3000");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_status");
		columnInfo.put("TYPE","char");
		columnInfo.put("LENGTH","");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_container_type");
		columnInfo.put("TYPE","varchar");
		columnInfo.put("LENGTH","128");
		tableColumns.add(columnInfo);
		columnInfo = new HashMap();
		columnInfo.put("NAME","epr_container_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);
		
		tableInfo.put("DROP_STMT","\n drop table tctg_epr_entry_processor_run;");
		tableInfo.put("CREATE_STMT","\n create table tctg_epr_entry_processor_run\n ( \n     epr_run_id                    integer,\n     epr_company_id                integer,\n     epr_user_id                   integer,\n     epr_type                      varchar(128),\n     epr_entry_cnt                 integer,\n     epr_start_time                timestamp,\n     epr_completion_time           timestamp,\n     epr_digest                    varchar(3000),\n     epr_status                    char,\n     epr_container_type            varchar(128),\n     epr_container_id              integer\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT","\n drop synonym epr;\n create synonym epr for tctg_epr_entry_processor_run;\n \n ");
		

		// Define INDEX Entities
		ArrayList indexColumns = new ArrayList();
		HashMap curIndexInfo = new HashMap();
	
	
		//Index 1
		indexColumns.add("EPR_USER_ID");
		indexColumns.add("EPR_TYPE");
		indexColumns.add("EPR_COMPANY_ID");
		indexes.put("ICTG_EPR_0",indexColumns);
		indexList.add("ICTG_EPR_0");
		
		//Index indexInfo
		curIndexInfo.put("TYPE","NON_UNIQUE_INDEX");
		curIndexInfo.put("DROP_STMT","drop index ictg_epr_0;");
		curIndexInfo.put("CREATE_STMT","create index ictg_epr_0 on tctg_epr_entry_processor_run (\n         epr_user_id,\n         epr_type,\n         epr_company_id\n )\n {0};");
		indexInfo.put("ICTG_EPR_0",curIndexInfo);
		
	
		//Index 2
		indexColumns = new ArrayList();
		curIndexInfo = new HashMap();
		
		indexColumns.add("EPR_RUN_ID");
		indexes.put("ICTG_EPR_1",indexColumns);
		indexList.add("ICTG_EPR_1");
		
		//Index indexInfo
		curIndexInfo.put("TYPE","NON_UNIQUE_INDEX");
		curIndexInfo.put("DROP_STMT","drop index ictg_epr_1;");
		curIndexInfo.put("CREATE_STMT","create index ictg_epr_1 on tctg_epr_entry_processor_run (\n         epr_run_id\n )\n {0};");
		indexInfo.put("ICTG_EPR_1",curIndexInfo);
		
	}


	//Define DEFAULT VALUES for COLUMNS
	public static int RUN_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static String TYPE_DEFAULT_VALUE = "";
	public static int ENTRY_CNT_DEFAULT_VALUE = -1;
	public static java.util.Date START_TIME_DEFAULT_VALUE = null;
	public static java.util.Date COMPLETION_TIME_DEFAULT_VALUE = null;
	public static String DIGEST_DEFAULT_VALUE = "";
	public static char STATUS_DEFAULT_VALUE = '\u0000';
	public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;

	public GenCtgEprEntryProcessorRunTable() {
	}

	public String getTableName() {
		return "tctg_epr_entry_processor_run";
	}


	public ArrayList getColumns() {
		return tableColumns;
	}

        public HashMap getIndexes() {
                return indexes;
        }

        public ArrayList getIndexList() {
                return indexList;
        }

        public String getIndexType(String indexName) {
                HashMap indexStructure = (HashMap) indexInfo.get(indexName);
                String indexType = null;

                if(indexStructure != null) {
                        indexType = (String) indexStructure.get("TYPE");
                }

                return indexType;
        }

        public boolean isIndexUnique(String indexName) {
                String indexType = getIndexType(indexName);

                if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
                        return true;
                }

                return false;
        }

        public ArrayList getIndexColumns(String indexName) {
                return (ArrayList) getIndexes().get(indexName);
        }

        public String getDropSql() {
                String sql = null;

                if(tableInfo != null) {
                        sql = (String) tableInfo.get("DROP_STMT");
                }

                return sql;
        }

        public String getCreateSql() {
                String sql = null;

                if(tableInfo != null) {
                        sql = (String) tableInfo.get("CREATE_STMT");
                }

                return sql;
        }

        public String getSynonymSql() {
                String sql = null;

                if(tableInfo != null) {
                        sql = (String) tableInfo.get("SYNONYM_STMT");
                }

                return sql;
        }

        public String getIndexDropSql(String indexName) {
                HashMap indexStructure = (HashMap) indexInfo.get(indexName);
                String sql = null;

                if(indexStructure != null) {
                        sql = (String) indexStructure.get("DROP_STMT");
                }

                return sql;
        }

        public String getIndexCreateSql(String indexName) {
                HashMap indexStructure = (HashMap) indexInfo.get(indexName);
                String sql = null;

                if(indexStructure != null) {
                        sql = (String) indexStructure.get("CREATE_STMT");
                }

                return sql;
        }



	/**
	 * Utility method, get's the GenCtgEprEntryProcessorRunTable instance.
	 * 
	 * @return The GenCtgEprEntryProcessorRunTable instance
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
         * Extracts all GenCtgEprEntryProcessorRun instances from the ResultSet.
         *
         * @param rs The ResultSet instance to extract all instances from
         *
         * @return The extracted GenCtgEprEntryProcessorRun instances
	 * @throws AustinException Unexpected error
         */

	public Object process(ResultSet rs) throws AustinException, SQLException {
		Object result = null;
		ArrayList col = new ArrayList();
		int count = 0;
		    
		// Loop through the entire result set
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			count++;
			// Process each row into a GenCtgEprEntryProcessorRun instance
			GenCtgEprEntryProcessorRun rec = processRecord(rs);
			if (rec != null) col.add(rec);
		}
		result = col.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return result;
	}

	/**
         * Extracts a single GenCtgEprEntryProcessorRun instance from the ResultSet.
         *
         * @param rs The ResultSet instance to extract a GenCtgEprEntryProcessorRun instance from
         *
         * @return The extracted GenCtgEprEntryProcessorRun instance
	 * @throws AustinException Unexpected error
         */

	public static GenCtgEprEntryProcessorRun processRecord(ResultSet rs) throws AustinException, SQLException {

		int intValue=0;
		String value=null;

		GenCtgEprEntryProcessorRun rec = 

			new GenCtgEprEntryProcessorRun(
			

	((intValue = rs.getInt(1)) != 0 ? intValue : (rs.wasNull() ? RUN_ID_DEFAULT_VALUE : intValue)),
	((intValue = rs.getInt(2)) != 0 ? intValue : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue)),
	((intValue = rs.getInt(3)) != 0 ? intValue : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intValue)),
	((value = rs.getString(4)) != null ? value : TYPE_DEFAULT_VALUE),
	((intValue = rs.getInt(5)) != 0 ? intValue : (rs.wasNull() ? ENTRY_CNT_DEFAULT_VALUE : intValue)),
	((value = rs.getString(6)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(value +"") : START_TIME_DEFAULT_VALUE),
	((value = rs.getString(7)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(value +"") : COMPLETION_TIME_DEFAULT_VALUE),
	((value = rs.getString(8)) != null ? value : DIGEST_DEFAULT_VALUE),
	((value = rs.getString(9)) != null ? value.charAt(0) : STATUS_DEFAULT_VALUE),
	((value = rs.getString(10)) != null ? value : CONTAINER_TYPE_DEFAULT_VALUE),
	((intValue = rs.getInt(11)) != 0 ? intValue : (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intValue))



);

		return rec;
	}

/**
         * Executes a dynamic query.
         *
         * @param dbCtx The database context that holds the database connection to use
         * @param query The query to execute
         *
         * @return The extracted GenCtgEprEntryProcessorRun instances
	 * @throws AustinException Unexpected error
         */

public static GenCtgEprEntryProcessorRun[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException {
		GenCtgEprEntryProcessorRun[] result = (GenCtgEprEntryProcessorRun[]) dbCtx
			.newQuery(query).execute(inst());
		return result;
}

/**
         * Inserts the argument GenCtgEprEntryProcessorRun instance.
         *
         * @param dbCtx The database context that holds the database connection to use
         * @param argVal Encapsulates to values to be used in the insert statement
         *
         * @return The number of rows affected
         * @throws AustinException Unexpected error
         */

	public static int insert(IDBContext dbCtx, GenCtgEprEntryProcessorRun argVal) throws AustinException {
		int resUpd = 0;
		GenCtgEprEntryProcessorRun value = argVal;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgEprEntryProcessorRun" }).toString();

		// Get next AUTO GENENERATED INCREMENT sequence value
		int[] aiParams = new int[] {
			
				getSequence(dbCtx),
				
			value.getCompanyId(),
			value.getUserId(),
			value.getEntryCnt(),
			value.getContainerId()
			
		};
		String[] asParams = new String[] {
			
				value.getType(),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value).getStartTime()),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value).getCompletionTime()),
				value.getDigest(),
				value.getStatus()+"",
				value.getContainerType()
			
		};
		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}

/**
         * Inserts the argument GenCtgEprEntryProcessorRun instance, using the insertall action.
         *
         * @param dbCtx The database context that holds the database connection to use
         * @param argVal Encapsulates to values to be used in the insert statement
         *
         * @return The number of rows affected
         * @throws AustinException Unexpected error
         */

	public static int insertAll(IDBContext dbCtx, GenCtgEprEntryProcessorRun argVal) throws AustinException {
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgEprEntryProcessorRun" }).toString();

		GenCtgEprEntryProcessorRun value = argVal;

		int[] aiParams = new int[] {
				    				
			value.getRunId(),			
			value.getCompanyId(),
			value.getUserId(),
			value.getEntryCnt(),
			value.getContainerId()
			
		};
		String[] asParams = new String[] {
			
				value.getType(),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value).getStartTime()),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value).getCompletionTime()),
				value.getDigest(),
				value.getStatus()+"",
				value.getContainerType()
			
		};
		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}


	/**
	 * Returns the next increment sequence for run_id column.
	 *
	 * @param dbCtx The database context that holds the database connection to use
	 *
	 * @return the next increment sequence integer 
	 *
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		return ((m_currentValue == m_lastAllocatedValue) ? getNextBatchFromDB(dbCtx) : ++m_currentValue);
	}

	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			if (res.length != 1) {
				throw new AustinException(error);
			}
			m_currentValue = (res[0] + SEQUENCE_INCREMENT);
			m_lastAllocatedValue = (m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT)); 
		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
		return m_currentValue;
	}

	/**
        * Get all GenCtgEprEntryProcessorRun for a company, user and type.
        *
        * type = toget all records where(epr_type=type)
        * companyId = toget all records from (epr_company_id)into into specific company
        * userId =  toget all records from the indexed (epr_user_id)
        * 
        */
        public static GenCtgEprEntryProcessorRun[] getByUserIdType(IDBContext dbCtx, int companyId,  int userId,String type) throws AustinException {
                int[] aiParams = new int[] {companyId,userId};
                String[] asParams = new String[] {type};
                Object[] aoParams = null;
                String error = "Failed to execute 'getByUserIdType' on 'GenCtgEprEntryProcessorRun'.";

                GenCtgEprEntryProcessorRun[] result = null;

                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                result = (GenCtgEprEntryProcessorRun[]) q.execute(inst());

                return result;
        }


	/**
        * Update the completion time, digest and status of a run.
        */
        public static int updOnCompletionInfo(IDBContext dbCtx, GenCtgEprEntryProcessorRun value) throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] {
			value.getCompanyId(),
			value.getRunId()
			};

                String[] asParams = new String[] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value).getCompletionTime()),value.getDigest(),value.getStatus()+"" };
                Object[] aoParams = null;
                String error = "Failed to execute 'updOnCompletionInfo' on 'GenCtgEprEntryProcessorRun'.";

                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO, aiParams, asParams, aoParams, error);

                if (resUpd == 0) {
                        throw new AustinException(error);
                }

                return resUpd;
        }

	/**
        * Delete GenCtgEprEntryProcessorRuns by run_id.
        */
        public static int delById(IDBContext dbCtx, int companyId, int runId) throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] {companyId, runId};
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'delById' on 'GenCtgEprEntryProcessorRun'.";

                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID, aiParams, asParams, aoParams, error);

                return resUpd;
        }

	/**
        * Delete GenCtgEprEntryProcessorRuns by container type and container id.
        */
        public static int delByContainerIdType(IDBContext dbCtx, int companyId, String containerType, int containerId) throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] {companyId, containerId};
                String[] asParams = new String[] {containerType};
                Object[] aoParams = null;
                String error = "Failed to execute 'delByContainerIdType' on 'GenCtgEprEntryProcessorRun'.";

                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE, aiParams, asParams, aoParams, error);

                return resUpd;
        }

	
}
