/*
 * Defers adding one cloned entry to a set of step-at-paths in a collaboration area until updateDB
 * is called. At that point the entry's id, Checks.ITEM_ID_DEFAULT_VALUE and the stored paths are
 * passed to the area in a single call.
 */
package com.ibm.ccd.workflow.common.events.callbacks;

import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

/**
 * Class to add a single entry to one or more StepAtPath's
 */

public class AddEntryCallback implements IWorkflowCallback 
{
	private ICollaborationArea  m_colArea;
    private IStepAtPath[] m_stepAtPaths;
	private IEntry m_cloneEntry;

	public AddEntryCallback( ICollaborationArea colArea, IEntry cloneEntry, IStepAtPath stepAtPath ) 
	{
		m_colArea = colArea;
		m_cloneEntry = cloneEntry;
		// Wraps the single path in a one-element array so that updateDB handles both constructors
		// the same way.
		m_stepAtPaths = new IStepAtPath[1];
        m_stepAtPaths[0] = stepAtPath;		
	}	
	
	public AddEntryCallback( ICollaborationArea colArea, IEntry cloneEntry, IStepAtPath[] stepAtPaths ) 
	{
		m_colArea = colArea;
		m_cloneEntry = cloneEntry;
        m_stepAtPaths = stepAtPaths;        
	}
		
	public void updateDB()
	{
		m_colArea.addEntryToStepAtPaths( m_cloneEntry.getId(), Checks.ITEM_ID_DEFAULT_VALUE, m_stepAtPaths  );
	}	
}
