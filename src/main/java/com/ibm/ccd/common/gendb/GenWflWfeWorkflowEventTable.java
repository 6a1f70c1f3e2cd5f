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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GenWflWfeWorkflowEventTable implements IRsProcessor,
		IGenDBTable {

	private static Logger logger = Logger.getLogger(GenWflWfeWorkflowEventTable.class.getName());

	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();
	static {
		HashMap indexName;

		HashMap indexStructure;

		indexStructure = new HashMap();

		indexStructure.put("TYPE", "PRIMARY_KEY");

		 indexStructure.put("DROP_STMT","alter table twfl_wfe_workflow_event drop \n     constraint wfe_0_pk;");

		 indexStructure.put("CREATE_STMT","alter table twfl_wfe_workflow_event add \n     constraint wfe_0_pk\n         primary key (wfe_id);");
		Object indeObj = (Object) indexStructure;
		indexInfo.put("WFE_0_PK", indeObj);

		//the structure of the colInfo: name, type, length
		HashMap colInfo;
		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_cmp_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9,0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9,0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_event_type");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "50");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_event_status");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "50");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_start_time");
		colInfo.put("TYPE", "timestamp");
		colInfo.put("LENGTH", "");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_finish_time");
		colInfo.put("TYPE", "timestamp");
		colInfo.put("LENGTH", "");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_acquire_lock");
		colInfo.put("TYPE", "char");
		colInfo.put("LENGTH", "");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_collaboration_area_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_comment");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "3000");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_source_step_at_path_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_dest_step_at_path_ids");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "900");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_prior_step_at_path_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_deadline_step_at_path_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_exit_value");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "3000");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_user_id");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_error_message");
		colInfo.put("TYPE", "varchar");
		colInfo.put("LENGTH", "3000");
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "wfe_row_order");
		colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", "9, 0");
		tableColumns.add(colInfo);


		tableInfo.put("DROP_STMT","\n drop table twfl_wfe_workflow_event;");

		tableInfo.put("CREATE_STMT","\n create table twfl_wfe_workflow_event\n ( \n     wfe_cmp_id                    integer,\n     wfe_id                        integer not null,\n     wfe_event_type                varchar(50),\n     wfe_event_status              varchar(50),\n     wfe_start_time                timestamp,\n     wfe_finish_time               timestamp,\n     wfe_acquire_lock              char,\n     wfe_collaboration_area_id     integer,\n     wfe_comment                   varchar(3000),\n     wfe_source_step_at_path_id    integer,\n     wfe_dest_step_at_path_ids     varchar(900),\n     wfe_prior_step_at_path_id     integer,\n     wfe_deadline_step_at_path_id  integer,\n     wfe_exit_value                varchar(3000),\n     wfe_user_id                   integer,\n     wfe_error_message             varchar(3000),\n     wfe_row_order                 integer,\n     constraint wfe_0_pk\n         primary key (wfe_id)\n ) {0};\n \n ");

		tableInfo.put("SYNONYM_STMT","\n drop synonym wfe;\n create synonym wfe for twfl_wfe_workflow_event;\n \n ");


		ArrayList indexColumns = new ArrayList();	
		indexName = new HashMap();


		indexColumns.add("WFE_EVENT_STATUS");
		indexColumns.add("WFE_ID");
		indexes.put("IWFL_WFE_0",indexColumns);
		indexList.add("IWFL_WFE_0");

		indexName.put("TYPE", "NON_UNIQUE_INDEX");

		indexName.put("DROP_STMT","drop index iwfl_wfe_0;");

		indexName.put("CREATE_STMT","create index iwfl_wfe_0 on twfl_wfe_workflow_event (\n         wfe_event_status,\n         wfe_id\n )\n {0};");
		Object indObj = (Object) indexName;
		indexInfo.put("IWFL_WFE_0", indObj);

		indexColumns = new ArrayList();	


		indexColumns.add("WFE_ID");
		indexes.put("WFE_0_PK",indexColumns);
		indexList.add("WFE_0_PK");


	}
	public ArrayList getColumns(){ return tableColumns;}
	public HashMap getIndexes(){ return indexes;}
	public ArrayList getIndexList(){ return indexList;}

	public String getIndexType(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null){
			return (String) indexStructure.get("TYPE");
		}

		return null;
	}

	public boolean isIndexUnique(String indexName){
		String indexType = getIndexType(indexName);

		if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
			return true;
		}

		return false;
	}

	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql(){
		if (tableInfo != null) {
			return (String)tableInfo.get("DROP_STMT");
		}

		return null;
	}
	public String getCreateSql(){
		if (tableInfo != null) {
			return (String)tableInfo.get("CREATE_STMT");
		}

		return null;
	}
	public String getSynonymSql(){
		if (tableInfo != null) {
			return (String)tableInfo.get("SYNONYM_STMT");
		}

		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null){
			return (String) indexStructure.get("DROP_STMT");
		}

		return null;
	}
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null){
			return (String) indexStructure.get("CREATE_STMT");
		}

		return null;
	}

	public String getTableName()
	{

		return "twfl_wfe_workflow_event";
	}
	public GenWflWfeWorkflowEventTable(){
		_arrayTypeObj = GenWflWfeWorkflowEvent.EMPTY_ARRAY;
	}
	private static GenWflWfeWorkflowEventTable _inst = new GenWflWfeWorkflowEventTable();

	/**
	 * this function returns the appropriate IRsProcessor instance for this class
	 */
	public static IRsProcessor inst() { return _inst; }

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;


	private Object[] _arrayTypeObj = null;
	public Object process(ResultSet rs) throws AustinException,SQLException
	{
		java.util.HashMap multiRowsList = new java.util.HashMap();
		java.util.HashMap multiRowIndex = new java.util.HashMap();

		ArrayList results = new ArrayList();
		int rowIndex = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			GenWflWfeWorkflowEvent gen = processRecord(rs);
			String gen_id = gen.getId()+"";

			if( gen != null ){
				int row_order = gen.getRowOrder();
				if( row_order == -1 ){ // single row
					results.add( gen );
					++rowIndex;
				}
				else if(row_order == 0){//first row of multiple rows
					results.add( gen );
					multiRowIndex.put(gen_id, new Integer(rowIndex));
					++rowIndex;
				}
				else if( row_order > 0 ) { // other row of multiple rows
					ArrayList list = (ArrayList)	multiRowsList.get( gen_id);
					if( list == null){
					    	list = new ArrayList();
					    	multiRowsList.put(gen_id , list);
					}
				     	list.add( gen );
				}
			}
		}

		//calculate dest step at path ids for multiple rows records
		Iterator iter = multiRowsList.keySet().iterator();
		while( iter.hasNext() ){
			String key = (String)iter.next();
			ArrayList list = (ArrayList) multiRowsList.get(key);
			if( list == null || multiRowIndex.get( key) == null )
			    continue;
			int gen_index = ((Integer)multiRowIndex.get( key)).intValue();
			java.util.Collections.sort( list, rowOrderComparator);
			int len = list.size();
			StringBuffer sb_dest_step_at_path_ids = new StringBuffer();
			for(int j = 0; j < len; j++){
		   		GenWflWfeWorkflowEvent rowGen = (GenWflWfeWorkflowEvent)list.get(j);
		   		sb_dest_step_at_path_ids.append(rowGen.getDestStepAtPathIds());
			}
			GenWflWfeWorkflowEvent updateGen = (GenWflWfeWorkflowEvent)results.get( gen_index );
			updateGen.setDestStepAtPathIds( updateGen.getDestStepAtPathIds() + sb_dest_step_at_path_ids);
		}

		Object resultsObj = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return resultsObj;
	}

	public static final int DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH = 0;
	
 	public static GenWflWfeWorkflowEvent processRecord(ResultSet rs)
		throws AustinException,SQLException
	{
		// each column is read once; wasNull() refers to the last read value
		int intVal;
		String strVal;
		GenWflWfeWorkflowEvent rowValue = new GenWflWfeWorkflowEvent(
			/*cmpId*/(0 != (intVal = rs.getInt(1))) ? intVal : rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal,
				/*id*/(0 != (intVal = rs.getInt(2))) ? intVal : rs.wasNull() ? ID_DEFAULT_VALUE : intVal,
			(null == (strVal = rs.getString(3))) ? EVENT_TYPE_DEFAULT_VALUE : strVal,
			(null == (strVal = rs.getString(4))) ? EVENT_STATUS_DEFAULT_VALUE : strVal,
			(null == (strVal = rs.getString(5))) ? START_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( strVal + ""),
			(null == (strVal = rs.getString(6))) ? FINISH_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( strVal + ""),
			(null == (strVal = rs.getString(7))) ? ACQUIRE_LOCK_DEFAULT_VALUE : strVal.charAt(0),
			/*collaborationAreaId*/(0 != (intVal = rs.getInt(8))) ? intVal : rs.wasNull() ? COLLABORATION_AREA_ID_DEFAULT_VALUE : intVal,
			(null == (strVal = rs.getString(9))) ? COMMENT_DEFAULT_VALUE : strVal,
			/*sourceStepAtPathId*/(0 != (intVal = rs.getInt(10))) ? intVal : rs.wasNull() ? SOURCE_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal,
			(null == (strVal = rs.getString(11))) ? DEST_STEP_AT_PATH_IDS_DEFAULT_VALUE : strVal,
			/*priorStepAtPathId*/(0 != (intVal = rs.getInt(12))) ? intVal : rs.wasNull() ? PRIOR_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal,
			/*deadlineStepAtPathId*/(0 != (intVal = rs.getInt(13))) ? intVal : rs.wasNull() ? DEADLINE_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal,
			(null == (strVal = rs.getString(14))) ? EXIT_VALUE_DEFAULT_VALUE : strVal,
			/*userId*/(0 != (intVal = rs.getInt(15))) ? intVal : rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal,
			(null == (strVal = rs.getString(16))) ? ERROR_MESSAGE_DEFAULT_VALUE : strVal);
	
	
		rowValue.setRowOrder( rs.getInt(17));
		

		return rowValue;
	}
	private static final class RowOrderComparator implements java.util.Comparator {
	      RowOrderComparator() {
	      }
	      public int compare(Object ob1, Object ob2) {
	    	  GenWflWfeWorkflowEvent gen1 = (GenWflWfeWorkflowEvent)ob1;
	    	  GenWflWfeWorkflowEvent gen2 = (GenWflWfeWorkflowEvent)ob2;
	          return  gen1.getRowOrder() - gen2.getRowOrder();
	      }
	      public boolean compare(Object ob1) {
			      return false;
			}
	  }
	private static final RowOrderComparator rowOrderComparator =  new RowOrderComparator();
	public static GenWflWfeWorkflowEvent[] execDynQuery(IDBContext dbCtx,String query) throws AustinException
	{
		GenWflWfeWorkflowEvent[] res = (GenWflWfeWorkflowEvent[]) dbCtx.newQuery(query).execute(inst());
		return res;
	}

	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int ID_DEFAULT_VALUE = -1;
	public static String EVENT_TYPE_DEFAULT_VALUE = "";
	public static String EVENT_STATUS_DEFAULT_VALUE = "";
	public static java.util.Date START_TIME_DEFAULT_VALUE = null;
	public static java.util.Date FINISH_TIME_DEFAULT_VALUE = null;
	public static char ACQUIRE_LOCK_DEFAULT_VALUE = '\u0000';
	public static int COLLABORATION_AREA_ID_DEFAULT_VALUE = -1;
	public static String COMMENT_DEFAULT_VALUE = "";
	public static int SOURCE_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
	public static String DEST_STEP_AT_PATH_IDS_DEFAULT_VALUE = "";
	public static int PRIOR_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
	public static int DEADLINE_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
	public static String EXIT_VALUE_DEFAULT_VALUE = "";
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static String ERROR_MESSAGE_DEFAULT_VALUE = "";
	public static int ROW_ORDER_DEFAULT_VALUE = -1;

	public static void insert(IDBContext dbCtx, GenWflWfeWorkflowEvent argVal) throws AustinException
	{
		/*
		 * if the DestStepAtPathIds column is too long to fit into a table column,
		 * we then divide the dest_step_at_path_ids into different records with the same value other
		 * than the differed value for the dest_step_at_path_ids column
		 */
		argVal.setId( getSequence(dbCtx));
		String dest_step_at_path_ids = argVal.getDestStepAtPathIds();
		java.util.List dest_step_at_path_ids_fragments = com.ibm.ccd.common.util.StringUtils.splitStringIntoChunks( dest_step_at_path_ids,
		 	900, DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH);
		int dest_step_at_path_ids_fragment_count = dest_step_at_path_ids_fragments.size();
		int fragment_count = 0;
		 if (dest_step_at_path_ids_fragment_count > fragment_count)
			 fragment_count = dest_step_at_path_ids_fragment_count;
		boolean greatThanOne = fragment_count > 1;//if record containing multi-rows

		for(int i = 0; i < fragment_count; i++){
			argVal.setDestStepAtPathIds( (dest_step_at_path_ids_fragment_count >= i) ? (String)dest_step_at_path_ids_fragments.get(i) : null);
			
			/*
			 * The first record (row) is a normal record. Except the first one, others are all multiple rows type.
			 */
			argVal.setRowOrder( greatThanOne  ? i : -1);
			_insert(dbCtx, argVal);
		}
	}
	public static int _insert(IDBContext dbCtx, GenWflWfeWorkflowEvent argVal) throws AustinException
	{
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {null == "GenWflWfeWorkflowEvent"?"GenWflWfeWorkflowEvent":"GenWflWfeWorkflowEvent"}).toString();

		int[] aiParams = new int[] { 
			argVal.getCmpId(),argVal.getId(),argVal.getCollaborationAreaId(),argVal.getSourceStepAtPathId(),argVal.getPriorStepAtPathId(),argVal.getDeadlineStepAtPathId(),argVal.getUserId(),argVal.getRowOrder()		};
		String[] asParams = new String[] {
			argVal.getEventType(),argVal.getEventStatus(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getStartTime()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getFinishTime()),String.valueOf(argVal.getAcquireLock()),argVal.getComment(),argVal.getDestStepAtPathIds(),argVal.getExitValue(),argVal.getErrorMessage()		};
		Object[] aoParams = null;

		// execute the update operation
		resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERT,aiParams,asParams,aoParams,error);

		// check update result
		if (0 == resUpd)
			throw new AustinException(error);

		return resUpd;

	}
	public static int insertAll(IDBContext dbCtx, GenWflWfeWorkflowEvent argVal)  throws AustinException
	{
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[] {null == "GenWflWfeWorkflowEvent"?"GenWflWfeWorkflowEvent":"GenWflWfeWorkflowEvent"}).toString();

		int[] aiParams = new int[] { 
			argVal.getCmpId(),argVal.getId(),argVal.getCollaborationAreaId(),argVal.getSourceStepAtPathId(),argVal.getPriorStepAtPathId(),argVal.getDeadlineStepAtPathId(),argVal.getUserId(),argVal.getRowOrder()		};
		String[] asParams = new String[] {
			argVal.getEventType(),argVal.getEventStatus(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getStartTime()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getFinishTime()),String.valueOf(argVal.getAcquireLock()),argVal.getComment(),argVal.getDestStepAtPathIds(),argVal.getExitValue(),argVal.getErrorMessage()		};
		Object[] aoParams = null;



		// execute the update operation
		resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL,aiParams,asParams,aoParams,error);

		// check update result
		if (0 == resUpd)
			throw new AustinException(error);

		return resUpd;

	}

	public static int getSequence(IDBContext dbCtx) throws AustinException
	{
			{
				String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE,new Object[] {null=="GenWflWfeWorkflowEvent"?"GenWflWfeWorkflowEvent":"GenWflWfeWorkflowEvent"}).toString();
				// query DB for the next sequence
				IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE,null,null);
				q.setErrMsg(error);
    			int res[] = (int[]) q.execute(Int1DProcessor.inst());
				if (res.length != 1)
					throw new com.ibm.ccd.common.error.AustinException(error);
				return res[0];
			}
	}

	public static int updateEventStatus(IDBContext dbCtx, GenWflWfeWorkflowEvent value)
	throws AustinException {
		int resUpd = 0;

		int[] aiParams = new int[] {
			value.getId()
				};
		// cast to the appropriate types
		String[] asParams = new String[] {
			(String)value.getEventStatus()
				};
		Object[] aoParams = null;


		String error = "Failed to execute 'updateEventStatus' on 'GenWflWfeWorkflowEvent'.";

		// execute the update operation
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS,
				aiParams,asParams,aoParams,error);

		// check update result
		if (0 == resUpd)
			throw new AustinException(error);

		return resUpd;

	}

	public static int updateEventStatusAndFinishTime(IDBContext dbCtx, GenWflWfeWorkflowEvent value)
	throws AustinException {
		int resUpd = 0;

		int[] aiParams = new int[] {
			value.getId()
				};
		// cast to the appropriate types
		String[] asParams = new String[] {
			(String)value.getEventStatus(),

			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getFinishTime())

		};
		Object[] aoParams = null;

		String error = "Failed to execute 'updateEventStatusAndFinishTime' on 'GenWflWfeWorkflowEvent'.";

		// execute the update operation
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME,
				aiParams,asParams,aoParams,error);

		// check update result
		if (0 == resUpd)
			throw new AustinException(error);

		return resUpd;

	}
	public static GenWflWfeWorkflowEvent[] getByStatus(IDBContext dbCtx, String eventStatus)
	throws AustinException {

		int[] aiParams = null;
		// cast to the appropriate types
		String[] asParams = new String[] {
			(String)eventStatus
				};
		Object[] aoParams = null;

		String error = "Failed to execute 'getByStatus' on 'GenWflWfeWorkflowEvent'.";

		// query DB for the events with the given status
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS,
			aiParams,asParams,aoParams);
		q.setErrMsg(error);
        GenWflWfeWorkflowEvent[] res = (GenWflWfeWorkflowEvent[]) q.execute(inst());
		return res;

	}

}
