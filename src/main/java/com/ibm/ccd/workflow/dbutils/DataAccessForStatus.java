package com.ibm.ccd.workflow.dbutils;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectIterator;

/**
 * Static helpers that read and update workflow event status rows with SQL built by string
 * concatenation; they run on the calling thread's database resources.
 */
public class DataAccessForStatus
{
  public DataAccessForStatus()
  {
  }
	
  /**
   * Returns a HashMap mapping entryId to its status in wee. 
   * @param eventId
   * @return FastIntObjectHashMap containing status from wee.
   */
  public static FastIntObjectHashMap getEventEntryStatusMapFromWEE(int eventId)
  {
//      SQL
//      SELECT wee_entry_id,wee_event_entry_status 
//        FROM twfl_wee_workflow_event_entry 
//       WHERE wee_event_id = eventId
    StringBuilder query = new StringBuilder();
    // eventId is an int, so appending it straight into the WHERE clause cannot inject text; an
    // event with no entries yields an empty map.
    query.append("\nSELECT wee_entry_id,wee_event_entry_status ")
         .append("\nFROM twfl_wee_workflow_event_entry ")
         .append("\nWHERE wee_event_id =")
         .append(eventId)
         .append("\n");

    IQuery qry = new Query(query.toString());
    qry.setErrMsg("Failed to get status for entryIds in wee.");

    // HmIntStrProcessor keys each row by its first column (entry id) and maps it to the second
    // (status string); a duplicate entry id would leave only one value.
    FastIntObjectHashMap hmRes = (FastIntObjectHashMap)qry.execute(HmIntStrProcessor.inst());
    // Callers get enum values rather than raw database strings, and an empty map rather than null
    // when nothing matched.
    return convertIntStringToIntWorkEntryStatusEnumMap(hmRes);
  }

  /**
   * Retrieves the status of an event from wfe.
   * @param eventId
   * @return the event status, or null if the event was not found
   */
  public static WorkflowEventStatusEnum getEventStatus(int eventId)
  {
//      SQL
//      SELECT wfe_event_status
//        FROM twfl_wfe_workflow_event 
//       WHERE wfe_id = eventId
    StringBuilder query = new StringBuilder();
    query.append("\nSELECT wfe_event_status")
         .append("\nFROM twfl_wfe_workflow_event ")
         .append("\nWHERE wfe_id =")
         .append(eventId)
         .append("\n");

    IQuery qry = new Query(query.toString());
    qry.setErrMsg("Failed to get status for event in wfe.");

    // Only the first column of the first row is used; wfe_id is expected to pick out a single
    // event.
    String[] strArrayRes = (String[])qry.execute(String1DProcessor.inst());
    WorkflowEventStatusEnum wese = null;
    // An unknown event leaves wese null, so callers must handle a null status.
    if((strArrayRes!=null) && (strArrayRes.length>0))
    {
        wese = WorkflowEventStatusEnum.getEnumFromDbName(strArrayRes[0]);
    }
    return wese;
  }
  
  /**
   * deletes those event which are in 'NEW' state yet does not have any entries for processing
   * @param eventId
   */
  public static void deleteNewEventsWithoutEntries(int eventId)
  {
//      SQL
//      DELETE FROM TWFL_WFE_WORKFLOW_EVENT 
//          WHERE wfe_event_status = 'NEW'
//            AND wfe_id != eventId
//            AND not exists (select * from twfl_wee_workflow_event_entry where wee_event_id = wfe_id)
    StringBuilder query = new StringBuilder();
    // The event passed in is excluded even when it is NEW and still empty, so an event that is
    // being filled is not deleted from under its caller.
    query.append("\nDELETE FROM TWFL_WFE_WORKFLOW_EVENT ")
         .append("\n WHERE wfe_event_status = 'NEW'")
         .append("\n and wfe_id != ")
         .append(eventId)
         .append("\n")
         .append(" and not exists (select * from TWFL_WEE_WORKFLOW_EVENT_ENTRY where wee_event_id = wfe_id)");
    
    // Runs as an update on the current thread's database context, so it joins whatever transaction
    // that context holds open.
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query.toString());
  }

  /**
   * converts String hasmap to WorkEntryStatusEnum hashMap 
   * @param hmRes
   * @return map of entryId to WorkEntryStateEnum
   */
  private static FastIntObjectHashMap convertIntStringToIntWorkEntryStatusEnumMap(FastIntObjectHashMap hmRes)
  {
      // A new map is always returned, so callers never see null even when the query gave null or
      // no rows.
      FastIntObjectHashMap hmResContainingStatus = new FastIntObjectHashMap();
      if((hmRes != null) && (hmRes.size()> 0))
      {
        FastIntObjectIterator it = hmRes.getIterator();
        while (it.hasNext()) {
          // The iterator hands back the value from next() and the matching key from key(), so
          // key() must be read after next() for each pair.
          String strValue = (String)it.next();
          int key = it.key();
          // A status string that matches no enum value is stored as whatever getEnumFromStrValue
          // returns for it.
          WorkEntryStateEnum value = WorkEntryStateEnum.getEnumFromStrValue(strValue);
          hmResContainingStatus.put(key,value);
        }
      }
      return hmResContainingStatus;
  }

}
