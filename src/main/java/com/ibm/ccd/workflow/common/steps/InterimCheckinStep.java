/*
 * Decides which entries leave an automated workflow step, running an interim checkin on the way.
 * The caller passes an event, the entry ids and the step location. For a FIXIT exit value the
 * input ids are returned untouched. Otherwise an InterimCheckinEvent is built over the event's
 * collaboration area and database and then processed. The event's stay-in-step flag then picks
 * between returning all the input ids and returning only those in the checkin's successful set.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

/**
 * Automated step that attempts an interim checkin of the entries passing through it.
 */
@SuppressWarnings("PMD")
public class InterimCheckinStep extends AutomatedStep {
    @SuppressWarnings("PMD")
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com/ibm/ccd/workflow/common/steps/InterimCheckinStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    public InterimCheckinStep(IWorkflow wfl, String name) throws AustinException {
        super(wfl, name);
    }

    // Unless the exit value is FIXIT, this step attempts checkin of the entries. When the event
    // is configured to stay in the step on checkin failure, only the successfully checked-in
    // entries move out.
    @Override
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt,
                                       int[] entryIds,
                                       IStepAtPath stepAtPath,
                                       FastIntObjectHashMap hmEntryIdToExitValue) throws AustinException {
        // Ends up as either the caller's own entryIds array or an array built from the checkin's
        // successful set.
        int[] trackedEntries;
        String exitValue = evt.getExitValue();
        if (exitValue == null) {
            logger.error("getEntrySetForMoveOut WorkflowEvent has unexpected null exit value");
        }

        // Compares against the db value of the FIXIT enum, so the exit value must be held in that
        // form to skip the checkin.
        boolean isFixitStep = exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
        boolean stay_in_step = evt.getCheckinFailureStayInStep();

        if (isFixitStep) {
            trackedEntries = entryIds;
        } else {
            ICollaborationArea ca = evt.getCollaborationArea();
            // The checkin gets an empty comment string, while the step location and database come
            // from the caller and the event.
            InterimCheckinEvent checkinEvent = new InterimCheckinEvent(ca,
                                                                       entryIds,
                                                                       "", /* comments */
                                                                       stepAtPath,
                                                                       evt.getDb());
            // Checkin runs whether or not the flag is set; the flag only decides what is returned.
            checkinEvent.process();
            if (stay_in_step) {
                // Example: for entries 1, 2 and 3 with a successful set of 1 and 3, this returns 1
                // and 3, so entry 2 does not move out.
                trackedEntries = checkinEvent.getSuccessfulEntries().toNativeArray();
            } else {
                // Without the flag, checkin failures do not hold entries back, and the full input
                // array is returned.
                trackedEntries = entryIds;
            }

        }
        return trackedEntries;
    }
}
