/*
 * Subclasses Thread only to run a supplied Runnable, adding no behaviour of its own.
 */
package com.ibm.ccd.workflow.common;

/**
 * Thread running the given command.
 * 
 */
public class WorkflowProcessorThread extends Thread {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public WorkflowProcessorThread(Runnable command) {
        // Thread's run invokes this command; only start gives it a new thread.
        super(command);
    }
}
