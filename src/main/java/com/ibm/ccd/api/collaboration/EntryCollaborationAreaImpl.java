package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.workflow.Workflow;

/**
 * Abstract base that holds the collaboration area and workflow handles shared by its subclasses.
 */
public abstract class EntryCollaborationAreaImpl extends PIMObject
{
    protected ICollaborationArea m_baseColArea;
    
    protected IWorkflow m_baseWorkflow;
    
    /**
     * Public API workflow type, kept separately from the internal IWorkflow above.
     */
    protected Workflow m_workflow;
    
}
