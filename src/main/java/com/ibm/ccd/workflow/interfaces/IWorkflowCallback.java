package com.ibm.ccd.workflow.interfaces;

/**
 * Work that a workflow event hands to an entry save, run once the entry is in the database.
 */
public interface IWorkflowCallback
{
    /**
     * Runs after the entry is saved, so it can rely on the entry's database row.
     */
    public void updateDB();
}
