/*
 * Removes a given set of collaboration-area entries as a workflow event of type DROP. process()
 * can first take locks on the entries, then calls dropEntries(), which needs an open database
 * transaction and calls updateDB() for the actual deletes. updateDB() clears source-side
 * collaboration data and search results, then the area's entry mappings, this event's pending
 * new-event rows and the container's entries, and posts a drop-successful status for each entry.
 * Each level wraps its work in a perf-log iteration. The event returns DONE when entries were
 * dropped, when there were none, or when locking declined, and ERROR when nothing was dropped.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/** 
 * @class DropEvent
 */



public class DropEvent extends AbstractWorkflowEvent
{
	public static final String copyright =
		"Licensed Material - Property of IBM " +
		", 5724-I68" +
		". Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
		" US Government Users Restricted Rights " +
		"- Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Whether the locks have to be acquired before dropping
	 */
	private boolean m_needToAcquireLocks = false;

	
	/** 
	 * constructor
	 * @param ICollaborationArea collArea
	 * @param int[] entryIds
	 * @param String comment
	 * @param IStepAtPath sourceStep
	 */
	public DropEvent(ICollaborationArea collArea,
		int[] entryIds,
		String comment,
		IStepAtPath sourceStep)
	{
		 super(collArea, entryIds, comment, sourceStep);
		 // The event type is set after the base constructor runs, so every DropEvent reports DROP
		 // whichever constructor is used.
		 setEventType(ColAreaEventTypeEnum.DROP_ENUM);
	}

	/** 
	 * constructor
	 * @param ICollaborationArea collArea
	 * @param int[] entryIds
	 * @param String comment
	 * @param IStepAtPath sourceStep
	 * @param boolean needToAcquireLocks
	 */
	public DropEvent(ICollaborationArea collArea,
		int[] entryIds,
		String comment,
		IStepAtPath sourceStep,
		boolean needToAcquireLocks)
	{
		 super(collArea, entryIds, comment, sourceStep);
		 setEventType(ColAreaEventTypeEnum.DROP_ENUM);
		 // Only this constructor can turn locking on; the four-argument one leaves it false.
		 m_needToAcquireLocks = needToAcquireLocks;
	}

	/** 
	 * drops the entries of this event from the collaboration area
	 */
	@Override
	public WorkflowEventStatusEnum process() throws AustinException
	{
		String this_function = "DropEvent::process()";
		IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
		iPerfLog.beginIteration( this_function );

		int[] caEntryIds = getEntryIds();
		// A null or empty id array counts as finished work, not an error, so the event returns
		// DONE without touching the database.
		if (null == caEntryIds || caEntryIds.length < 1)
		{
			if(logger.isDebugEnabled())
			{
				logger.debug("No entries to process in DropEvent.");
			}
			return WorkflowEventStatusEnum.DONE_ENUM;
		}

		boolean bSucceeded = false;
		try
		{
			if(m_needToAcquireLocks){

	            // initializeLocking() must succeed before acquireLocksNow() is tried. The three
	            // states record an abandoned, failed or successful acquisition. If either call
	            // returns false, the event ends as DONE without dropping anything, so a lock
	            // failure does not show up as ERROR here.
	            if ( !this.initializeLocking() || !this.acquireLocksNow(
						true,  // acquire master if entry is locked
						true,  // release the locks if the acquire fails
	            		WorkEntryStateEnum.DROP_ABANDONED_ACQUIRE_LOCK_ENUM,
	            		WorkEntryStateEnum.DROP_FAILED_ACQUIRE_LOCK_ENUM,
	            		WorkEntryStateEnum.DROP_SUCCEEDED_ACQUIRE_LOCK_ENUM,
				null
	        ))
			{
				return WorkflowEventStatusEnum.DONE_ENUM;
			}
			}
			int nEntries = dropEntries();
			// A result of 0, for example when the area reports no entries, makes the event return
			// ERROR.
			bSucceeded = nEntries > 0;
		}
		catch( Exception e )
		{
			// Any exception, including one from the lock calls, is logged and rethrown wrapped in
			// an AustinException.
			logger.error( MessageUtils.getErrorMessage( ResourceList.WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER ), e );
			throw new AustinException( e );
		}
		finally
		{
			if(m_needToAcquireLocks){
			}

			// This runs on every exit from the try block, including the early return after
			// locking, so the iteration begun above is closed.
			iPerfLog.endIteration( this_function );
		}
		
		if (bSucceeded)
		{
			return WorkflowEventStatusEnum.DONE_ENUM;
		}
		else
		{
			return WorkflowEventStatusEnum.ERROR_ENUM;
		}
	}

	/**
	 * dropEntries
	 * @return the number of entries dropped
	 */

	private int dropEntries()
	{
		int nEntriesDropped = 0;
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		
		ICollaborationArea ca = getCollaborationArea();

		int[] caEntryIds = getEntryIds();
		
		String this_function = "DropEvent::dropEntries";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
		IDBContext  context = ThreadResource.getResourceForCurrentThread().getDBContext();
 
		// The deletes in updateDB() rely on the caller's open transaction. Outside one, an
		// AustinException is thrown before any delete runs.
		if(!context.inTransaction())
		{
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DROPENTRIES_CALLED_OUTSIDE));
		}
 
		try
		{
			// When the area reports no entries, updateDB() is skipped and 0 is returned.
			if (ca.hasEntries()) 
			{
				nEntriesDropped = updateDB(ca, caEntryIds, companyId);
			}
		}
		catch (Exception e) 
		{
			logger.error( MessageUtils.getErrorMessage( ResourceList.WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES ), e );
			throw new AustinException( e );
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
		}
	
		return nEntriesDropped;
	}

	/**
	 * @param ca
	 * @param caEntryIds
	 * @param companyId
	 * @return the number of entries dropped
	 */
	private int updateDB(ICollaborationArea ca, int[] caEntryIds, int companyId)
	{
		String this_function = "DropEvent::updateDB";

		IPerfLog perfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
		perfLog.beginIteration( this_function );

		int numCAEntries = caEntryIds.length;
		if (numCAEntries == 0)
		{
			return 0;
		}

		try {
			// Maps the area's entry ids to their source-container ids. The source-side steps below
			// run only when this gives a non-empty array; the area-side deletes run either way.
			int[] srcEntryIds = DataAccessForEntries.getSrcEntryIdsFromCEM(caEntryIds, ca, false); 
			if (null != srcEntryIds && srcEntryIds.length > 0)
			{
				perfLog.beginIteration( "DBUpdatesForEntries::deleteCollabInfoFromSrcITM" );				

				DataAccessForEntries.deleteCollabInfoFromSrcITMCAT(companyId, ca, ca.getSrcContainer(), srcEntryIds);

                perfLog.endIteration( "DBUpdatesForEntries::deleteCollabInfoFromSrcITM" );
			}
            
   			perfLog.beginIteration("dropEntries::DeleteFromCaeCemEsr");
			if (null != srcEntryIds && srcEntryIds.length > 0)
			{
				DataAccessForEntries.deleteEntriesFromSearchResults(ca, companyId, srcEntryIds);
			}

			DataAccessForEntries.deleteEntriesFromCAECEM(companyId, ca.getId(), caEntryIds);
			perfLog.endIteration("dropEntries::DeleteFromCaeCemEsr");

            perfLog.beginIteration( "DBUpdatesForEntries::deleteEntriesFromWeeNewEvents" );
            		
            // Clears this event's pending new-event rows for these entries first, so the next call
            // finds the events left without entries and deletes them.
            DataAccessForEntries.deleteEntriesFromWeeNewEvents(this.getId(), caEntryIds);

            perfLog.endIteration( "DBUpdatesForEntries::deleteEntriesFromWeeNewEvents" );

			perfLog.beginIteration( "DBUpdatesForEntries::deleteNewEventsWithoutEntries" );

			DataAccessForStatus.deleteNewEventsWithoutEntries(this.getId());

			perfLog.endIteration( "DBUpdatesForEntries::deleteNewEventsWithoutEntries" );

			perfLog.beginIteration( "DBUpdatesForEntries::deleteEntryIdsFromCaContainer" );

			DataAccessForEntries.deleteEntriesFromCaContainer(caEntryIds, ca);

			perfLog.endIteration( "DBUpdatesForEntries::deleteEntryIdsFromCaContainer" );

			// Each requested id is marked DROP_SUCCESSFUL, and the count returned is the number of
			// ids passed in, not rows deleted: three ids return 3.
			for (int i = 0; i < numCAEntries; i++)
			{
				postEntryStatus(caEntryIds[i], WorkEntryStateEnum.DROP_SUCCESSFUL_ENUM);
			}
		}
		finally
		{
			perfLog.endIteration( this_function );
		}

		return numCAEntries;
	}

	/**
	 * delegates to the check on the collaboration area
	 */
    @Override
    public boolean shouldProcessEvent()
    {
        // Passes the base class's m_collaborationArea field to the overload that takes the area.
        return shouldProcessEvent(m_collaborationArea);
    }
}
