/*
 * Writes and reads history rows for entries of a collaboration area, each row stored through
 * GenWflCehCollEntryHistoryTable with company, date, entry key, area, workflow, user, step path,
 * event type and a flattened attribute string. The event-based logColAreaEntryEvent takes the step
 * path and attributes from an IWorkflowEvent, lets the event adjust them, then hands them to the
 * three-argument overload, which inserts one row per entry primary key. The overload taking an
 * event type and one entry key inserts a single row and retries without ENTRY_DIFFERENCES if the
 * first insert fails. The read methods scope each lookup by the current context's company id and
 * turn the row arrays into a HashMap through ScriptUtils.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ColAreaHistory
{
    public static final String copyright="Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ColAreaHistory.class.getName());

    // Comment stored in place of the ENTRY_DIFFERENCES attribute when the history row could not be inserted with it
    private static final String ENTRYDIFFS_REMOVED_MESSAGE = "ERROR - XML ENTRY DIFFS STRING REPRESENTATION REQUIRED MORE THAN 3000 CHARACTERS; TOO LARGE FOR DATABASE COLUMN, DISCARDED";

    // Placed between the message above and the original save comment
    private static final String COMMENT_SEPARATOR = "; SAVE COMMENT WAS - ";    
    
    /**
     * Logs the event to the collaboration area history, taking the step path
     * and the attributes from the workflow event itself.
     */
    public static void logColAreaEntryEvent(IWorkflowEvent wflEvt) {
        // An AustinException from the event accessors or the inserts is logged and swallowed here,
        // so the caller gets no failure signal.
        try {
            IStepAtPath sourceStepAtPath = wflEvt.getSourceStepAtPath();
            // With no source step the literal text "null" is stored as the step path, not a null
            // reference.
            String stepPath = (null != sourceStepAtPath ? sourceStepAtPath.getPathAsText() : "null");
            
            HashMap hmHistoryRowDataCol = wflEvt.getAttributesForLogging();
            
            // the event may override the step path
            String newStepPath = wflEvt.tweakAttributesForLogging(hmHistoryRowDataCol);
            // A null return keeps the path from the source step; any other value replaces it.
            if (null != newStepPath) {
              stepPath = newStepPath;
            }
       
            logColAreaEntryEvent (wflEvt,stepPath,hmHistoryRowDataCol);
        }
        catch (AustinException ae) {
            ae.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
        }
    }

    /**
     * Company and user come from the current thread's context, not from an event. Despite the
     * throws clause, failures are caught and logged below. On a retry the caller's hmAttributes is
     * changed: ENTRY_DIFFERENCES is removed and COMMENT replaced.
     */
    public static void logColAreaEntryEvent (ColAreaEventTypeEnum evtType, String entryKey, String caName, String wflName, String stepPath,
                                             HashMap hmAttributes) throws AustinException {
        
        try {

            AustinContext ctx = AustinContext.getCurrentContext();
            int companyId = ctx.getCompanyId();
            Date date = new Date(System.currentTimeMillis());
            String sUsername = ctx.getSecurityContext().getUsername();

            IAttributes attributes = new Attributes();
            attributes.setAll(hmAttributes);
            // The flattened string becomes the row's data column, so every attribute in the map
            // adds to its stored length.
            String flattened = attributes.flatten();

            GenWflCehCollEntryHistory ceh =
                new GenWflCehCollEntryHistory(companyId, -1, date, entryKey, caName,
                                              wflName, sUsername, stepPath,
                                              evtType.db,
                                              flattened);

            try {
                GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),ceh);
            }
            catch (AustinException ae) {
              // Retry the insert without the entry differences, if there are any
              try {
                // The value under ENTRY_DIFFERENCES, and later COMMENT, must be an ArrayList; any
                // other type throws ClassCastException, which these catch blocks do not handle.
                ArrayList alDiffs = (ArrayList)hmAttributes.get("ENTRY_DIFFERENCES");
                // With no differences present the failure cannot come from them, so it is only
                // logged and no retry is made.
                if (null == alDiffs ||
                    alDiffs.size() <= 0) {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW,
                                                            new Object[] { ceh }), ae);
                }
                else {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES,
                                                            new Object[] { ceh }), ae);
                  // This removes the key from the caller's own map, not from a copy.
                  hmAttributes.remove("ENTRY_DIFFERENCES");

                  // put the message in front of the existing comment, if any
                  String comment = "";
                  ArrayList alComment = (ArrayList)hmAttributes.get("COMMENT");
                  if (null != alComment &&
                      alComment.size() > 0) {
                    // Only the first comment element survives. For COMMENT ["looks good"] the new
                    // single-element list holds the removal message, then "; SAVE COMMENT WAS - ",
                    // then "looks good"; with no comment it holds the message alone.
                    comment = COMMENT_SEPARATOR + (String)alComment.get(0);
                  }
                  comment = ENTRYDIFFS_REMOVED_MESSAGE + comment;
                  ArrayList al2 = new ArrayList();
                  al2.add(comment);
                  hmAttributes.put("COMMENT",al2);

                  // rebuild the data field
                  attributes = new Attributes();
                  attributes.setAll(hmAttributes);
                  flattened = attributes.flatten();
                  // The same row object is reused, so only the data column differs from the failed
                  // insert.
                  ceh.setData(flattened);

                  // Log it Again
                  GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),ceh);
                }
              }
              catch (AustinException ae2) {
                    // A failed retry is logged and dropped; no row is written for this event.
                    ae2.printStackTrace();
                  logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_EXCEPTION,
                                                            new Object[] { ceh }), ae2);
              }
            }
        }
        catch (AustinException ae) {
            ae.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
        }
    }

    /** 
     * Logs one history row for each entry primary key of the event,
     * all with the given step path and attributes.
     */
    public static void logColAreaEntryEvent(IWorkflowEvent wflEvt, String givenStepPath, HashMap hmHistoryRowDataCol) {
        try {
            // Company and user come from the event's own context, while the database connection
            // still comes from the current thread.
            AustinContext ctx = wflEvt.getContext();

            ICollaborationArea ca = wflEvt.getCollaborationArea();

            ColAreaEventTypeEnum eventType = wflEvt.getEventType();

            int companyId = ctx.getCompanyId();
            // One timestamp is taken before the loop, so all rows written for this event share the
            // same date.
            Date date = new Date(System.currentTimeMillis());
            String caName = ca.getName();
            String wflName = ca.getWorkflow().getName();
            String sUsername = ctx.getSecurityContext().getUsername();

            FastIntObjectHashMap hmIdToPk = wflEvt.getPrimaryKeysForEntries();
            int numPks = hmIdToPk.size();
            int i = 0;
            // An event with no entry primary keys writes no rows.
            for (Object value: hmIdToPk.getValues())
            {
                String pk = (String)value;

                String stepPath = null;

                stepPath = givenStepPath;
                
                // The data string is rebuilt for each entry from the same map, so every row of the
                // event carries the same data.
                IAttributes attributes = new Attributes();
                attributes.setAll(hmHistoryRowDataCol);
                String flattened = attributes.flatten();

                GenWflCehCollEntryHistory ceh =
                    new GenWflCehCollEntryHistory(companyId, -1, date, pk, caName, wflName, sUsername, stepPath, 
                                                  eventType.db,
                                                  flattened);
                try {
                    // A failed insert is logged and the loop moves on to the next entry; unlike
                    // the single-entry overload, no retry without ENTRY_DIFFERENCES is made.
                    GenWflCehCollEntryHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),ceh);
                }
                catch (AustinException ae) {
                    ae.printStackTrace();
                    logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CEH_INSERT_EXCEPTION,
                                                              new Object[] { ceh }), ae);
                }
                i++;
            }
        }
        catch (AustinException ae) {
            ae.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
        }
    }

    /**
     * Returns the history of one entry key within a given area and workflow for the current
     * company, with the matching rows converted into a HashMap by ScriptUtils.
     */
    public static HashMap getColAreaEntryHistory (String caName, String wflName, String primaryKey) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        GenWflCehCollEntryHistory[] ceh =
                    GenWflCehCollEntryHistoryTable.getByCaEntry (ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                                                                 caName, wflName, primaryKey);

        return (ScriptUtils.buildHashMapFromArray (ceh));
    }

    /**
     * Same as the entry lookup, but matches rows on the stored step path text instead of the entry
     * key.
     */
    public static HashMap getColAreaStepHistory (String caName, String wflName, String stepAtPath) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        GenWflCehCollEntryHistory[] ceh =
                    GenWflCehCollEntryHistoryTable.getByCaStep (ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                                                                caName, wflName, stepAtPath);

        return (ScriptUtils.buildHashMapFromArray (ceh));
    }

    /**
     * Returns the current company's history rows for one area between two dates, run as a named
     * query instead of a generated table method.
     */
    public static HashMap getColAreaHistoryByDates (String caName, Date beginDate, Date endDate) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
        int aiParams [] = { ctx.getCompanyId() };
        // Dates are turned into database date-time strings through the thread's date context; the
        // string order of name, begin and end must match the parameters of
        // GET_CA_HISTORY_BY_DATES.
        String asParams [] = { caName,
                               ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (beginDate),
                               ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (endDate) };

        String error = "Failed to execute 'getByCaDates' on 'GenWflCehCollEntryHistory'.";
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery (QueryXML.GET_CA_HISTORY_BY_DATES, aiParams, asParams);
        q.setErrMsg (error);

        // The table instance is passed to execute, and the result is cast to a row array before
        // conversion.
        GenWflCehCollEntryHistory res[] = (GenWflCehCollEntryHistory[]) q.execute (_inst);
        return (ScriptUtils.buildHashMapFromArray (res));
    }

    /**
     * Looks up a single row by its id, limited to the current context's company.
     */
    public static GenWflCehCollEntryHistory getById(int id) throws AustinException
    {
       AustinContext ctx = AustinContext.getCurrentContext();       
       return GenWflCehCollEntryHistoryTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),id);
    }
    
    public static Date getColAreaHistoryTimestamp (GenWflCehCollEntryHistory ceh) {
        // This is the date set when the row was built by a logging method, so every row from one
        // multi-entry event returns the same value.
        return ceh.getDate();
    }
}
