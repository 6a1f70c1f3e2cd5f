/*
 * Offers a static entry point that hands pending workflow event processing straight to
 * WorkflowRunnable.
 */
package com.ibm.ccd.api;

import com.ibm.ccd.workflow.common.WorkflowRunnable;

public class ApiTestHelper {

    public ApiTestHelper() {
    }

    /**
     * Processes any pending workflow events.
     */
    public static void processPendingWorkflowEvents() {
        WorkflowRunnable.processPendingWorkflowEvents();
    }
}
