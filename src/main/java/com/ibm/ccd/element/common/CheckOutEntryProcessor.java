package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Iterator;

/**
 * EntryProcessor implementation that performs a checkout of all the entries in the _entrySet it is 
 * initialized with into a specified collaboration area
 */
@SuppressWarnings({"unchecked"})
public class CheckOutEntryProcessor extends AbstractEntryProcessor {
	public static final String copyright = "Licensed Material - Property of Sample Co. , 5724-I68. "
		+ "Copyright Sample Co. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Sample Co.";
	
	private static Logger logger = Logger.getLogger(CheckOutEntryProcessor.class.getName());
	
	private ICollaborationArea _colArea;
	private IEntrySet _entrySet;
	
	
	/**
	 * construct the CheckOutEntryProcessor
	 * @param workEntryList
	 * @param start
	 * @param end
	 * @param entrySet
	 * @param colArea
	 */
	public CheckOutEntryProcessor(IWorkEntryList workEntryList,
												int start,
												int end,
												IEntrySet entrySet,
												ICollaborationArea colArea) throws AustinException {
		super(workEntryList, start,end, null);
		_colArea = colArea;
		_entrySet = entrySet;
	}
	
	/**
     * the 'runnable' name, which includes a current-time 
	 * stamp taken when this method is called
	 *
	 * @return name
	 */
	public String getRunnableName() {
		// The time stamp makes each call return a different name.
		return "CheckOutEntryProcessor to [" + _colArea.getName() + "] @  " + (System.currentTimeMillis());
	}
	
	/**
     * the type is based on the EntryProcessorTypeEnum
	 *
	 * @return the check-out type
	 */
	public String getType() {
		return EntryProcessorTypeEnum.CHECK_OUT_ENUM.db;
	}
	
	
	/** convenience routine - transfers the EntrySearch results for the list of items we are checking out */
	private void addEntrySearchResultsForCheckout() {
		for (Iterator itWorkEntries = _workEntryList.iterator(); itWorkEntries.hasNext();) {
			IWorkEntry workEntry = (IWorkEntry)itWorkEntries.next();
			EntrySearchResult esr = workEntry.getEntrySearchResult();
			if (esr == null) {
				// skip entries with no search result data
				continue;
			}
			// Runs inside the open transaction, so a failed post rolls these rows back too.
			EntrySearchResult.toDB(esr.getId(), esr.getCtrs(), esr.getLocs(), /*dsId*/ -1,
							_colArea.getContainer().getId());
		}
	}
	

	/**
	 * runs the check-out of the entries
	 * 
	 * @param epl - EntryProcessorLogger to be used
	 * @param runEntry - GenCtgEprEntryProcessorRun used
	 * @param useTransaction - not consulted; a database transaction is always used
	 * @param synchronous - boolean indicating whether the run is synchronous or not
	 */
	public boolean processEntries(EntryProcessingLogger epl,
						GenCtgEprEntryProcessorRun runEntry, 
						boolean useTransaction,
						boolean synchronous) {
		
		// Stays -1 only if posting failed; entries are then never notified.
		int postedEventId = -1;
		
		try {	
			// The search-result rows written below join this transaction and are committed
			// together with the posted event, or rolled back in the catch.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			// Written before the event is posted, so they are committed with it in both modes.
			addEntrySearchResultsForCheckout();
			
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(_colArea.getWorkflow().getId(), 
															Workflow.DEFAULT_INITIAL_STEP_NAME);			
			// Event ids come from _entrySet, while search results come from _workEntryList.
			int[] entryIds = _entrySet.getIdSource().getIds();		
			CheckoutEvent evt = new CheckoutEvent(_colArea, entryIds, stepAtPath, true);

			AustinContext context = AustinContext.getCurrentContext();
			// Only the synchronous path waits for the workflow, which is why saved-marking and the
			// work list refresh below are limited to it.
			if(synchronous) {
				//post the event and wait for it to process
				WorkflowMgr.WorkflowEventStatusAndIdPair statusId = 
					context.getWorkflowMgr().postEventAndWaitForEventCompletion(evt);
				postedEventId = statusId.getId();
			}
			else {
				//post the event and record the event id
				postedEventId = context.getWorkflowMgr().postEvent(evt);
			}

			// Entry updates follow the commit so updateColAreaInfoFromDb reads the committed
			// collaboration area state.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

			//update the collaboration state for the entries being checked out
			Iterator itr = _entrySet.getIterator();
			while(itr.hasNext()) {
				IEntry entry = (IEntry) itr.next();
				entry.notifyEventSubmitted(postedEventId);
				entry.updateColAreaInfoFromDb();
				if(synchronous) {
					// An asynchronous event may still be pending, so entries are marked saved only
					// after a completed run.
					entry.notifySaved(true, false);
				}
			}
			
			//refresh collaboration area state
			if(synchronous) {
				_workEntryList.refreshState();
			}

			// Counts the whole entry set, not the start to end range.
			_processed = _entrySet.getSize();
        } catch (AustinException e) {
			// Only AustinException is caught; anything else propagates, though the finally block
			// still cleans up the connection and closes epl.
			_lastRunSuccessful = false;
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
			//roll back the transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } finally {
			//release the db connection
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			//clean up the epl
			if(epl != null) 
				epl.close();
		}
		// False after a caught failure; otherwise the field is returned as it was.
		return _lastRunSuccessful;
	}

	/**
	 *  test driver
	 */
	public static void main(String[] argv) throws AustinException {
		AustinContext context = AustinContext.getInitializedContext("democompany", "Admin");

		try {
			ICatalog catalog = null;
			catalog = context.getCatalogMgr().getCatalogByName("master ctg");
			if(catalog == null) 
			{
				System.out.println("catalog not found...exiting");
				System.exit(0);
			}

			ICollaborationArea ca = null;
			ca = context.getWorkflowMgr().getCollaborationAreaByName("my ctg");
			if(ca == null) 
			{
				System.out.println("collaboration area not found...exiting");
				System.exit(0);
			}

			IWorkEntryList awel = new ItemWorkEntryList(catalog);
			int numEntries = awel.size();

			//this entry set will contain the entries we saved
			IEntrySet entrySet = new ItemSet(catalog, /*populateMaxLevel*/false);

			AbstractEntryProcessor cicep = new CheckOutEntryProcessor(awel, 0, numEntries, entrySet, ca);
			System.out.println("Running CheckOutEntryProcessor...");
			cicep.fuzaoRun();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.exit(0);
	}
}
