/*
 * Holds everything needed to record a checkout of a source entry into a collaboration area, and
 * writes it only when updateDB runs. updateDB links the cloned entry to its source entry and
 * source catalog. It then merges the checked-out groups into the area and stores their flattened
 * form on both the source entry and its catalog row. Finally it inserts the clone into each
 * step-at-path.
 */
package com.ibm.ccd.workflow.common.events.callbacks;

import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

/**
 * A delayed database callback 
 */

public class CheckoutEventCallback implements IWorkflowCallback 
{ 
    private ICollaborationArea  m_ca;
    private boolean m_bCatalogContainer;
    private IEntry m_clonedEntry;    
	private IStepAtPath[] m_stepAtPaths;    
    private IEntry m_sourceEntry;   
    private IAttributes m_checkedOutGroups;
    private int m_srcCtgId;

    public CheckoutEventCallback( boolean isCatalog, ICollaborationArea ca, IAttributes checkedOutGroups, 
									IEntry cloneEntry, IEntry srcEntry, int srcCtgId, IStepAtPath stepAtPath ) 
    {
        m_bCatalogContainer = isCatalog;
        m_ca = ca;
        m_checkedOutGroups = checkedOutGroups;
        m_clonedEntry = cloneEntry;        
        m_sourceEntry = srcEntry;
        m_srcCtgId = srcCtgId;
		// Puts the single path into a one-element array so that the loop in updateDB serves both
		// constructors.
		m_stepAtPaths = new IStepAtPath[1];
        m_stepAtPaths[0] = stepAtPath;
    }   
    
    public CheckoutEventCallback( boolean isCatalog, ICollaborationArea ca, IAttributes checkedOutGroups, 
									IEntry cloneEntry, IEntry srcEntry, int srcCtgId, IStepAtPath[] stepAtPaths ) 
    {
        m_bCatalogContainer = isCatalog;
        m_ca = ca;
        m_checkedOutGroups = checkedOutGroups;
        m_clonedEntry = cloneEntry;        
        m_sourceEntry = srcEntry;
        m_srcCtgId = srcCtgId;
        m_stepAtPaths = stepAtPaths;
    }

    public void updateDB() 
    { 
		int entryId = m_sourceEntry.getId();
        String collabInfoGroups;
        int iNewEntryId = m_clonedEntry.getId();
        
        // Store the cloned entry in the CEM table
        m_ca.insertIntoCem( m_ca.getId(), iNewEntryId, m_srcCtgId, entryId );
        
        m_ca.addColAreaInfoGroups( m_checkedOutGroups ) ;
        // The same flattened string is set on the in-memory source entry and also written to the
        // database by entry id, which keeps the two in step.
        collabInfoGroups = m_checkedOutGroups.flatten(true);
        m_sourceEntry.setColAreaInfoString(collabInfoGroups);
        DataAccessForEntries.updateCollabInfoInITMCAT(m_srcCtgId, m_bCatalogContainer, entryId, collabInfoGroups);
               
		// Runs once per stored path, so an empty array inserts the clone nowhere.
		for (int i=0; i< m_stepAtPaths.length; i++)
        {
        	DataAccessForEntries.insertEntryIntoCAE(iNewEntryId, m_stepAtPaths[i], m_ca);
        }    
    } 
}
