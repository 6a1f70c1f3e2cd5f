package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The subclasses of this class process IWorkEntry lists.
 *
 * This class follows the Template Method design pattern.
 * Subclasses implement the protected abstract method _saveEntry().
 *
 */
public abstract class AbstractSaveEntryProcessor extends AbstractEntryProcessor
{
	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM "
		+ "Corp.";

	private static Logger logger =
		Logger.getLogger(AbstractEntryProcessor.class.getName());
	/**
	 * Shared by every processor instance, so saves of entries with the same lock id are serialized
	 * across all instances, not just within one run.
	 */
	private static Map m_hmLocks = Collections.synchronizedMap(new HashMap());

	protected ICollaborationArea m_collaborationArea;
	protected IStepAtPath m_wflStepAtPath;
	protected IWorkflowStep m_wflStep;
	protected String m_comment = null;
	protected boolean m_skipValidation = false;	// skip entry validation?

	public AbstractSaveEntryProcessor(IWorkEntryList workList, int nStart, int nEnd, DatabaseActionEnum dbAction,
			ICollaborationArea collaborationArea, IStepAtPath wflStepAtPath, String comment, boolean skipValidation) throws AustinException
	{
		super(workList, nStart, nEnd, dbAction);
		m_collaborationArea = collaborationArea;
		m_wflStepAtPath = wflStepAtPath;
		// Without a step path, no step is known and the reservation check below is skipped.
		m_wflStep = (m_wflStepAtPath != null)? m_wflStepAtPath.getStep() : null;
		m_comment = comment;
		m_skipValidation = skipValidation;
	}
	
	/**
	 * Gets the associated comment.
	 */
	public String getComment()
	{
		return m_comment;
	}
	
	/**
	 * Sets the associated comment.
	 */
	public void setComment(String comment)
	{
		m_comment = comment;
	}

	/**
    	 * This method processes the entries of a particular
	 * workflow step. This can mean to add, modify, or delete
	 * entries from the underlying database.
	 * If the parameter useTransaction is true then each marked work entry is saved
	 * within its own transaction, which is rolled back if saving that entry fails.
	 * @param epl The entry processing logger, may be null
	 * @param runEntry, an db entry to be use for the current status of this run
	 * @param useTransaction specifies whether a transaction should be used
	 * @return Returns true if all entries were successfully processed, else false.
	 */
	public boolean processEntries(EntryProcessingLogger epl,
								  GenCtgEprEntryProcessorRun runEntry,
								  boolean useTransaction,
								  boolean synchronous)
	{
	    boolean result = true;
	    
	    try
		{
	    	AustinContext context = AustinContext.getCurrentContext();
	    	// set total number of entries to be processed
	    	if(runEntry != null )
	    		context.getEntryProcessorStatusMgr().setTotalEntries(runEntry.getRunId(), countMarked());
			// Initial capacity is sized to the range; it only holds entries saved without error.
			ArrayList wasMarked = new ArrayList(_end - _start);
			int currentEntry = 0;
			boolean oneFailed = false;
			
			ValidationError validationErrorInAnotherEntry = new ValidationError(
										context.getMessage(ResourceList.ELEMENT_INFO_ERROR_IN_ANOTHER_ENT));
 			
	    	for (int i = _start; i < _end; i++)    // let each work entry do the work
			{
	    		IWorkEntry workEntry = _workEntryList.shallowGet(i);
	    		
	    		if (workEntry.isMarked())
	    		{
					IEntry entry = (_workEntryList.get(i)).getEntry();			
					
					// oneFailed is only set when no transaction is used. After the first failure,
					// the remaining marked entries are not saved but only validated, and a valid
					// entry still gets the "error in another entry" message so it is not taken as
					// saved.
					if (oneFailed && !useTransaction)
					{

						/*
						 * 'One failed' and no transaction should be used: Just re-validate and don't save the workentry!
						 * Note that for this case we _only_ use the result of the validation!
						 */
						entry.notifySaved(false);
						
						EntryValidationErrors errs = new EntryValidationErrors();
						boolean bSuccess = entry.validate(errs);
						if (bSuccess)
						{
							errs.addValidationError(validationErrorInAnotherEntry);
						}
						
						entry.notifyValidated(errs);
					}
					else
					{
						if (runEntry != null) {
							context.getEntryProcessorStatusMgr().setCurrentEntry(runEntry.getRunId(), currentEntry);
						}
						
						//save entry method
						boolean bSuccess = true;
						EntryValidationErrors errs = new EntryValidationErrors();
						String stepType = (m_wflStep != null)? m_wflStep.getStepType().db : "";
						// if _not_ and-step and _not_ or-step and entry is not already newly created and
						// entriesMustBeReserved and _not_ reserved.
						if (m_wflStep != null && m_wflStep.getReserveEntriesFlag() &&
							!stepType.equals(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db) &&
							!stepType.equals(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db) &&
							!workEntry.isMarkedNew() && !m_collaborationArea.isEntryReserved(
								entry.getId(), m_wflStepAtPath,
								context.getSecurityContext().getUserId()))
						{
							bSuccess = false;
							errs.addValidationError(
								new ValidationError(context.getMessage(
									ResourceList.ELEMENT_INFO_ENTRY_MUST_BE_RESERV)));
						}
						if (bSuccess)
						{
							bSuccess = saveEntry(entry, errs, useTransaction, SaveEventTypeEnum.OTHER_ENUM);
						}
						
						// With transactions, each failed entry is rolled back on its own and the
						// loop goes on saving the rest.
						if (!bSuccess && !useTransaction)
						{
							oneFailed = true; // mark that one entry-save has failed!
						}
						entry.notifySaved(bSuccess);
						
						if (!bSuccess)
						{
							// The failure is counted even when errs holds no message, for example
							// after an AustinException in saveEntry.
							if (errs.hasErrors())
							{
								/*
						                * Writing the error to the log happens after the entry
						                * has been processed, outside of its transaction.
						                */
								if (epl != null)
									epl.log(entry, errs.getGlobals());
							
								entry.notifyValidated(errs);
							}
								
							_failedValidation++;
							result = false;
						}
						else
						{
							wasMarked.add(workEntry);
						}
						// Only entries that were actually attempted are counted, so re-validated
						// entries after a failure do not advance the status counter.
						currentEntry++;
						_processed++;
					}
	    		}
			}
	   
			// Entries saved before or after the failure are marked again and reported as not
			// saved, so the whole list shows the same outcome.
			if (oneFailed)
			{
				EntryValidationErrors errs = new EntryValidationErrors();
				errs.addValidationError(validationErrorInAnotherEntry);
				
				//Note that we just change some state and don't alter the ORDER of processing in the list:
				Iterator wasMarkedWorkEntryIterator = wasMarked.iterator();
				while (wasMarkedWorkEntryIterator.hasNext())
				{
					IWorkEntry we = (IWorkEntry) wasMarkedWorkEntryIterator.next(); 
					IEntry e = we.getEntry();
				
					we.setMarked(true);

					/*
					 * Mark this workentry (and entry) as not saved.
					 */
					e.notifySaved(false);
					
					/* Signal "Error in another entry" for this entry. */
					e.notifyValidated(errs);
				}
				
			}
			if( runEntry != null )
				context.getEntryProcessorStatusMgr().removeStatus(runEntry.getRunId());
		}
	    catch (Exception e)
		{
	    	_lastRunSuccessful = false;
	    	logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
	    	// Any exception marks the whole range from _start to _end as not saved, including
	    	// entries saved earlier in this run.
	    	notifySaved(_workEntryList, _start, _end, false);
	        result = false;
		}
	    finally
		{
	    	// Closed on every path, so the logger can only be used for a single run.
	    	if (epl != null)
	    		epl.close();
		}

	    return result;
	}
	


	/**
     * This method saves the passed entry.
     * The logic is synchronized on the entry's unique lock id.
     * @param entry the entry
     * @param errs the errors that may be created during saving
     * @param useTransaction specifies whether the save is committed or rolled back in a transaction
     * @param saveEvent the save event, used for processing the right entity plugins
     */
    public boolean saveEntry(IEntry entry, EntryValidationErrors errs, boolean useTransaction, SaveEventTypeEnum saveEvent) throws AustinException
    {
    	boolean bSuccess = true;
   
    	//synchronize also on the pk inside of this process
    	String pk = getUniqueIdForLock(entry);
        Object lock = getLock(pk);
        try
        {
    	synchronized(lock)
    	{
	    	if (useTransaction)
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	    	try
	    	{
	    		_saveEntry(entry, errs, saveEvent);
	    		// Success is judged only by errs, so errs should be empty when passed in. Without
	    		// an exception the transaction is committed even if errs reports errors; only an
	    		// AustinException rolls it back.
	    		bSuccess = !errs.hasErrors();
	    		
	    		if (useTransaction)
	    			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    	}
	        catch(AustinException e)
	        {
	            // Roll back the transaction before doing anything else in the db
				if (useTransaction)
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	            bSuccess = false;
	            entryProcessingFailed(entry);
	        }
	        catch(RuntimeException e)
	        {
				if (useTransaction)
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	            throw e;
	        }
    	}
        }
        finally
        {
    	dropLock(pk);
        }
		return bSuccess;
    }

	/**
     * Save the entry with given save event type.
     * 
     * This method is called inside of a critical section synchronized based on the entry's pk, so that it is
     * guaranteed that only one manual save of an entry can occur at any given time, regardless of implementation
     * of saving subclass.
     */
	protected abstract void _saveEntry(IEntry entry, EntryValidationErrors errs, SaveEventTypeEnum saveEvent) throws AustinException;
    
    /**
     * Ask concrete subclass for unique name for this entry
     */
    protected abstract String getUniqueIdForLock(IEntry entry);

    private static Object getLock(String pk)
	{
    	Object lock;    	
        // The check and the put must happen together under the map's lock so that two threads
        // asking for the same new pk get the same lock object.
        synchronized (m_hmLocks)
        {
        	lock = m_hmLocks.get(pk);
        	if (lock == null)
        	{
        		// A new counter holder becomes the lock; later callers with an equal pk
        		// get this same instance for as long as it stays in the map.
        		lock = new int[1];
        		m_hmLocks.put(pk, lock);
        	}
        	((int[]) lock)[0]++;
        }			
        return lock;
	}
    
    private static void dropLock(String pk)
    {
    	synchronized (m_hmLocks)
    	{
    		int[] count = (int[]) m_hmLocks.get(pk);
    		if (count != null && --count[0] == 0)
    			m_hmLocks.remove(pk);
    	}
    }


}	// class AbstractSaveEntryProcessor
