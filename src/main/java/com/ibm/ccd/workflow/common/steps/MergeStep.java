package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;

/**
 * Automated step that holds entries until every step leading into it has delivered them, tracked
 * by a per-entry counter in the merge step.
 */
public class MergeStep extends AutomatedStep {
    public static final String copyright = 
            "Licensed Material - Property of Examplesoft , 5724-I68. \u00ef\u00bf\u00bd Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Constructor 
     */
    public MergeStep(IWorkflow wfl, String name) throws AustinException {
        super(wfl, name);
    }

    /**
     * Evaluates the number of steps that are pointing to this merge step.
     * 
     * @return int the number of steps, or -1 on error
     */
    public int getNumberOfStepsForMerge() {
        String query = null;

        // Stays -1 when the query throws or yields no result array, so callers can tell a failure
        // apart from a real count.
        int numberOfSteps = -1;
        try {
            // DISTINCT on the source step id counts each incoming step once, even if the graph
            // holds several rows from the same source; steps A and B both pointing here give 2.
            query = "\n" + "SELECT DISTINCT WFG_CMP_ID, WFG_WFL_ID, WFG_SRC_STEP_ID \n"
                    + " FROM TWFL_WFG_WORKFLOW_GRAPH \n" + "WHERE WFG_CMP_ID = "
                    + AustinContext.getCurrentContext().getCompanyId() + "\n"
                    + "  AND WFG_WFL_ID = " + this.getWorkflow().getId()
                    + "\n" + "  AND WFG_DST_STEP_ID = "
                    + this.getId();

            String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .executeQuery(query);

            if (res != null) {
                numberOfSteps = res.length;
            }
        } catch (AustinException ae) {

            ae.printStackTrace();
        }

        return numberOfSteps;
    }

    /**
     * Posts an EndStepEvent for the entries that have reached the merge target.
     * 
     * @return boolean false if posting the event fails
     */
    public boolean beginStepEventProcessing(ICollaborationArea ca, int[] entryIds,
            IStepAtPath mergeStepAtPath, IStepAtPath priorStepAtPath) {
        boolean result = true;
        // Only entries whose counter has reached a full round leave; the others stay in the merge
        // step to wait.
        int[] completedEntryIds = getEntriesMeetingMergeTarget(ca, entryIds, mergeStepAtPath);
        // With no qualifying entry no event is posted and the method still returns true.
        if (completedEntryIds.length > 0) {
            IWorkflowEvent event = new EndStepEvent(ca, completedEntryIds, "", mergeStepAtPath,
                    priorStepAtPath, WorkflowStepExitValueEnum.DONE_ENUM.db);

            if (logger.isDebugEnabled()) {
                logger.debug("BeginStepEvent generates EndStepEvent leaving Merge step, "
                        + "generates event=" + event);
            }

            AustinContext ctx = AustinContext.getCurrentContext();
            // A return of -1 from postEvent signals that the event was not posted.
            if (-1 == ctx.getWorkflowMgr().postEvent(event))
                result = false;
        }
        return result;
    }

    /**
     * Returns the entries whose merge counter is a multiple of the number of
     * steps leading into this merge step.
     */
    private int[] getEntriesMeetingMergeTarget(ICollaborationArea ca, int[] entryIds,
            IStepAtPath mergeStepAtPath) {
        int numberOfEntriesInStep = entryIds.length;

        ArrayList alEntryIdsToReturn = new ArrayList();
        // For each entry in the step,
        for (int i = 0; i < numberOfEntriesInStep; i++) {
            int entryId = entryIds[i];

            // find the corresponding entry in the merge step
            GenWflCaeCollAreaEntry sourceCaeRow = DataAccessForEntries.selectForUpdateCAE(ca
                    .getId(), entryId, mergeStepAtPath.getId());

            // determine what the counter should be for that entry in the merge step
            int caeCounter = DataAccessForEntries.getCounterCAE(sourceCaeRow);

            // determine the number of steps connected to the merge step
            int target = this.getNumberOfStepsForMerge();

            // we know that counter%<number of connecting steps> should be equal to zero
            if (target != -1 && (caeCounter % target) == 0) // EntryId to return
            {
                alEntryIdsToReturn.add(new Integer(entryId));
            }
        }

        int numberOfEntriesToReturn = alEntryIdsToReturn.size();
        // An empty list yields a zero-length array, which callers treat as nothing to move.
        int intEntryIdsToReturn[] = new int[numberOfEntriesToReturn];

        if (numberOfEntriesToReturn > 0) {
            for (int i = 0; i < numberOfEntriesToReturn; i++) {
                Integer objEntryId = (Integer) alEntryIdsToReturn.get(i);
                intEntryIdsToReturn[i] = objEntryId.intValue();
            }
        }

        return intEntryIdsToReturn;
    }

    /**
     * Reduces the merge counter of the leaving entries by the merge target.
     * Returns false in case of any error.
     */
    public boolean reduceMergeCounterReadyForExit(ICollaborationArea collabArea,
            int[] movingOutEntryIds, IStepAtPath mergeStepAtPath) {
        boolean success = true;
        try {
            // Processing stops at the first failure; counters already reduced for earlier entries
            // are not restored here.
            for (int i = 0; success && i < movingOutEntryIds.length; i++) {
                GenWflCaeCollAreaEntry caeRow = DataAccessForEntries.selectForUpdateCAE(collabArea
                        .getId(), movingOutEntryIds[i], mergeStepAtPath.getId());

                if (caeRow == null) {
                    success = false;
                    break;
                }

                int mergeTarget = this.getNumberOfStepsForMerge();
                if (mergeTarget == -1) {
                    success = false;
                    break;
                }

                // Subtracting one full round keeps any extra arrivals; counter 3 with target 2
                // becomes 1.
                success = DataAccessForEntries.addAmountToCounterInCAE(caeRow, 0 - mergeTarget);
                if (!success)
                    break;
            }
        } catch (Throwable t) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                    t);
            success = false;
        }
        return success;
    }
}
