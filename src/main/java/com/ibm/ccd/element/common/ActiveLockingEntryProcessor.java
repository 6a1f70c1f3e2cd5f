/*
 * Runs a batch job that reserves or releases active locks on a set of entries in a collaboration
 * area at a workflow step. The constructor stores the area, step, entries, action and comment, and
 * hands the work list and range to the base processor. processEntries opens a transaction and
 * builds one reserve or release event for all entry ids. It posts the event to the workflow
 * manager, waiting for completion or not, then tells each entry the event id and marks it in the
 * area before committing. Any exception rolls the transaction back and marks the run as failed.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.Iterator;

public class ActiveLockingEntryProcessor  extends AbstractEntryProcessor  { 
   public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or " + 
      "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   private static Logger logger = Logger.getLogger(MoveToNxStepEntryProcessor.class.getName()); 
   private IEntrySet _entrySet;
   private IStepAtPath _stepAtPath;
   private ICollaborationArea _colArea;
   private String _actionString;  //[reserve.  release]
   private String _comment;
   
   public ActiveLockingEntryProcessor(ICollaborationArea colArea, IStepAtPath stepAtPath, IEntrySet entries, IWorkEntryList workEntryList, 
		   int start, int end, java.lang.String actionString, java.lang.String comment) throws AustinException {
		
	   // The entry ids for the event are read later from entries, not from the work list passed
	   // here.
	   super(workEntryList, start, end, null);
	   _colArea = colArea;
	   _actionString = actionString;
	   _stepAtPath = stepAtPath;
	   _comment = comment;
	   _entrySet = entries;
   } 

   public String getRunnableName() { 
	   // Appending the current time makes the name differ between runs for the same area.
	   return "ActiveLockingEntryProcessor for [" +_colArea.getName() + "] @ " +System.currentTimeMillis(); 
   }

   public String getType() {
      return "ACTIVE_LOCKING";
   }

   public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, 
		   boolean useTransaction, boolean synchronous) {
	   try {
		   // Opens the transaction that the commit below or the rollback in the catch ends, so
		   // posting and marking entries succeed or fail together.
		   ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		   // All ids go into a single event, so one post covers the whole set.
		   int[] entryIds = _entrySet.getIdSource().getIds();
		   IWorkflowEvent evt = null;
		   // The action is matched against each enum's database value, so callers must pass that
		   // exact stored form.
		   if (_actionString.equals(ActiveLockingTypeEnum.RESERVE_ENUM.db)) {
			   evt = new ReserveActiveLockEvent(_colArea, entryIds, _comment, _stepAtPath);
	       } else if (_actionString.equals(ActiveLockingTypeEnum.RELEASE_ENUM.db)) {
	           evt = new ReleaseActiveLockEvent(_colArea, entryIds, _comment, _stepAtPath);
	       }
		   int postedEventId = -1;
		   AustinContext currentContext = AustinContext.getCurrentContext();
		   if (synchronous) {
			   // In synchronous mode the call blocks until the workflow has handled the event, and
			   // the id comes from the returned status pair.
			   WorkflowMgr.WorkflowEventStatusAndIdPair syncStatus = currentContext.getWorkflowMgr().postEventAndWaitForEventCompletion(evt);
			   postedEventId = syncStatus.getId();
	       } else {
	    	   // In asynchronous mode the posted event's id is returned without waiting for it to
	    	   // be handled.
	    	   postedEventId = currentContext.getWorkflowMgr().postEvent(evt);
	       }
		   // Notify entries that event has been posted 
		   Iterator itr = _entrySet.getIterator();
		   while (itr.hasNext()) {
			   IEntry entry = (IEntry) itr.next();
			   entry.notifyEventSubmitted(postedEventId);
			   // Records in the area that this entry id has been reserved or released.
			   _colArea.setReservedOrReleased(entry.getId());
		   }
		   if (synchronous)
			   _workEntryList.refreshState();
		   // Counts every entry in the set as processed, so a set of 5 entries gives 5.
		   _processed = _entrySet.getSize(); 
		   ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    } catch (Exception e) {
	    	_lastRunSuccessful = false;
	    	logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
	    	ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	    } finally { 
	    	// The logger is optional; when given, it is closed whether the run succeeded or
	    	// failed.
	    	if (epl != null) 
	    		epl.close();  
	    }
	    // Returns the inherited success flag, which this method sets only to false, and only on
	    // failure.
	    return _lastRunSuccessful;
   }
}
