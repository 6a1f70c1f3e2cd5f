package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.AutomatedStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.common.steps.OrApprovalStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Workflow event for entries beginning (stepping into) a step of a collaboration area.
 */

public class BeginStepEvent extends AbstractWorkflowEvent {
	private IWorkflowStep        m_thisStep;          // step object of the step we're going to be step in to.
	private IStepAtPath          m_thisStepAtPath;    // step at path of the step we're going into

	private ArrayList			 m_exitValues;		 // the legal allowable exit values for this step

	/**
	 * Constructor for BeginStepEvent without a prior step at path.
	 */
	public BeginStepEvent (ICollaborationArea collArea,
				 int[]                                entryIds,
				 String                        comment,
				 IStepAtPath                   srcStepAtPath,
				 IStepAtPath                   destStepAtPath){
		this (collArea,entryIds,comment,srcStepAtPath, destStepAtPath,null);
	}
	
	/**
	 * Constructor for BeginStepEvent with a prior step at path.
	 */
	public BeginStepEvent (ICollaborationArea collArea,
				int[]                                entryIds,
				String                        comment,
				IStepAtPath                   srcStepAtPath,
				IStepAtPath                   destStepAtPath,
				IStepAtPath                   priorStepAtPath){
		super(collArea, entryIds, comment, srcStepAtPath, destStepAtPath, priorStepAtPath);
		
		m_thisStep                           = null;
		m_thisStepAtPath                     = null;
		m_exitValues 						 = null;
		
		// A BeginStepEvent may be posted for a script to run, so must always check for one here.
		m_canHaveStepScript = true;

		// destStepAtPath must not be null, or this throws NullPointerException.
		m_thisStep = destStepAtPath.getStep();
		m_thisStepAtPath = destStepAtPath;
		
		setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
	}

	/**
	 * Constructor for BeginStepEvent with a prior step at path and an exit value.
	 */
	public BeginStepEvent (ICollaborationArea collArea,
			 int[]                           entryIds,
			 String                          comment,
			 IStepAtPath                     srcStepAtPath,
			 IStepAtPath                     destStepAtPath,
			 IStepAtPath 				     priorStepAtPath,
			 String                          exitValue) { 
			  super(collArea,entryIds,comment,srcStepAtPath,destStepAtPath,priorStepAtPath, exitValue);
			  
			  m_thisStep                           = null;
  			  m_thisStepAtPath                     = null;
  			  m_exitValues 						   = null;
  			  
  			  // A BeginStepEvent may be posted for a script to run, so must always check for one here.
  			  m_canHaveStepScript = true;
  			  
  			  // destStepAtPath must not be null, or this throws NullPointerException.
  			  m_thisStep = destStepAtPath.getStep();
  			  m_thisStepAtPath = destStepAtPath;
  			
  			  setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
	}  			
	
	/**
	 * Accessor to the exit value associated with this event.
	 */
	@Override
	public String getExitValue() {
	  return m_exitValue;
	}
	

	/**
	 * Process the event
	 * @return WorkflowEventStatusEnum
	 */
	@Override
	public WorkflowEventStatusEnum process(){
		int[] entryIds = null;

		// entry ids may have become trimmed during this event's journey,
		// so DON'T use the m_EntryIds, call this method instead.
		entryIds = getEntryIds(); 

		ICollaborationArea ca = m_collaborationArea;

		// Now we're going to call the step logic associated with the dest step. What
		// logic this is depends on what kind of step we're doing.

		WorkflowEventStatusEnum rc = WorkflowEventStatusEnum.DONE_ENUM;
	
		final AustinContext ctx = AustinContext.getCurrentContext();  

		// need to generate OrApproval and AndApproval-specific response request audit log 
		if (m_thisStep instanceof OrApprovalStep || m_thisStep instanceof AndApprovalStep) {
	        // Sent once per event, not once per entry.
	        Enqueue.enQueueApprovalRequest(AuditLog.getFormattedXMLForMessages("EVENT_DESC_INFO_APPROVAL_REQUEST"),
	                                       Integer.toString(ctx.getCompanyId()),
	                                       Integer.toString(ctx.getSecurityContext().getUserId()) );
		}
		
		// A fixit step at path depth 1 makes its entries unique.
		if ((m_thisStep instanceof FixitStep) && (1==m_thisStepAtPath.pathDepth())) {
			// Only fixit steps at path depth 1 are made unique; deeper fixit steps keep their
			// entries as they are.
			AbstractStep.makeUnique(ca, entryIds, m_thisStepAtPath);
		}
	
		// If we're processing an automated step, then run execution method of step logic.
		if (m_thisStep instanceof AutomatedStep) {
			if(!(m_thisStep instanceof MergeStep)) {
				// Loop over all unique exit values available for this step.
				// Since a step may get processed with more than one distinct entry id set, the outbound event
				// may need to contain a subset of the inbound entry ids here, based on the exit value subset.
				FastIntArrayList idSubsets[] = partitionEntriesByExitValue(m_exitValues);
				// One try around the whole loop: a failure stops posting the remaining subsets,
				// while end step events already posted stay posted.
				try {
					for (int i=0;i<idSubsets.length;i++) {
						if (idSubsets[i].size() == 0) { continue; } // don't post an event for a step which didn't get assigned any entries
						// Create and post an EndStepEvent for the current automated step "done" processing.
						String exitValue = (String)m_hmEntryIdToExitValue.get(idSubsets[i].get(0));
						IWorkflowEvent endStepEvent = new EndStepEvent(ca,
														  idSubsets[i].toNativeArray(),
														  "",
														  m_thisStepAtPath,
														  getPriorStepAtPath(),
														  exitValue);
					
						
						if(logger.isDebugEnabled())
							logger.debug(new StringBuilder(String.valueOf(Thread.currentThread().getName())).append("BeginStepEvent generates EndStepEvent leaving Automated step, event=").append(endStepEvent).toString());
					
					 
						getContext().getWorkflowMgr().postEvent(endStepEvent);
					}
				} catch (Throwable t) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
					rc = WorkflowEventStatusEnum.ERROR_ENUM;
				}
			} else {
				try {
					MergeStep s = (MergeStep)m_thisStep;
					// Merge steps post no end step event here; the step's own begin processing
					// decides success.
					boolean bSuccess = s.beginStepEventProcessing(ca, entryIds, m_thisStepAtPath, getPriorStepAtPath());
					if(!bSuccess) rc = WorkflowEventStatusEnum.ERROR_ENUM;
				} catch (Throwable t) {
					// The exception is not logged; only the ERROR status reports it.
					rc = WorkflowEventStatusEnum.ERROR_ENUM;
				} 
			}
		} // end if automated step

		return rc;               	
	}

	/**
	 * All required arguments must have values passed
	 * in so all processing can be done locally.  No callbacks should
	 * be required to referesh some stale internal value. 
	 */
	private void emailNotification(ICollaborationArea ca, int[]  entryIds)  {
		AustinContext.getCurrentContext();
 
		FastIntObjectHashMap hmEntryIdToPk = AbstractEntrySet.getPrimaryKeysForIds(ca.getContainer(), entryIds);
		// Keys are kept in entryIds order; an id with no key leaves a null element.
		String [] primaryKeys = new String[entryIds.length];
		for (int i=0;i<entryIds.length;i++) {
			int id = entryIds[i] ;
			primaryKeys[i] = (String) hmEntryIdToPk.get(id);
		} 						  
		((AbstractStep)m_thisStep).sendEmailNotification(m_thisStep.getEntryNotifications(), "into", ca.getName(), primaryKeys,m_thisStepAtPath.getPathAsText());
	}

	
	
	/**
	 * Runs the IN script function of this step, if the step has a script.
	 */
	private void runInScript() {
		try {    
			if (!StringUtils.isEmpty(m_thisStep.getScriptPath())) {
				runScriptFunction(m_thisStep, "IN", m_thisStepAtPath.getPathAsText(), m_hmEntryIdToExitValue);
			
				if(logger.isDebugEnabled())
					logger.debug(new StringBuilder(String.valueOf(Thread.currentThread().getName())).append("IN() script execution successful: ").append(this).toString());
			}
		} catch (Exception ex) {
			String errorMsg = new StringBuilder("IN() script execution exception=").append(ex).append(", event=").append(this).toString();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errorMsg}));
			// Rethrowing stops runStepScript before the email notification, so no mail goes out
			// when the IN script fails.
			throw new AustinException(errorMsg, ex, true);
		}
	 
	}

	/**
	 * add this event specific attributes into the hash map for logging
	 */	
	@Override
	public String tweakAttributesForLogging(HashMap hm) throws AustinException  {

		// source step at path of this event
		IStepAtPath priorStepAtPathObj = getSourceStepAtPath();

		// the destination step at path must be set
		if(null == m_thisStepAtPath || m_thisStepAtPath == null)
		{
			AustinContext currentContext = AustinContext.getCurrentContext();
			
			// Checked before anything is added to hm, so a failed call leaves the map unchanged.
			throw new AustinException(currentContext.getErrorMessage(ResourceList.WORKFLOW_ERROR_DESTINATIONSTEPSATPATHS_UNEXPECTEDLY_NULL));
		} 
		
		// we're going to need this for show prior step at path in single line in the history report 
		if(priorStepAtPathObj != null)
		{
			final ArrayList arrayList = new ArrayList();
			// Stored as a one-element list rather than a bare string.
			arrayList.add(priorStepAtPathObj.getPathAsText());
			hm.put("PRIOR_STEP", arrayList);	
		}

		// call super to set in the attributes common to all events
		super.tweakAttributesForLogging(hm);
		
		// The destination path text is returned to the caller.
		return m_thisStepAtPath.getPathAsText();
	}

	@Override
	public void runStepScript() {

		m_exitValues = ((AbstractStep)m_thisStep).getExitValuesAsArrayList();
		
 
		// Only when there is no source step, or the source path is at least as deep as the prior
		// path, is a default exit value chosen; otherwise the exit value already held by the event
		// is kept.
		if (m_sourceStepAtPath == null || (m_sourceStepAtPath.pathDepth() >= m_priorStepAtPath.pathDepth()))		{
			// determine/initialize the $$$EXITVALUE: pick the first exit value,
			// unless one of the other exit values is the success exit value.

			String exitValue = null;
			
			// pick the first exit value by default
			exitValue = (String)m_exitValues.get(0); 

			{
				// try to find the success exit value
				for (int i=1;i<m_exitValues.size();i++) {
					if (m_exitValues.get(i).equals(WorkflowStepExitValueEnum.SUCCESS_ENUM.db)) {
						exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
						break;
					}
				} 
			}

			setExitValue(exitValue); 
		}

		// Initialize exit value of each entry with m_exitValue.
		setInitialExitValueMappings();

		int[] entryIds = getEntryIds();
             
 
		// The IN script receives the per-entry exit value map after it is initialised, so values
		// it changes are the ones process later partitions on.
		runInScript();

		// notify the users about the entries coming into this step
		emailNotification(m_collaborationArea, entryIds);
	}

	
	@Override
	public boolean shouldProcessEvent() {  
		return shouldProcessEvent(m_collaborationArea,  m_thisStepAtPath);  
	}

	@Override
	public void logCEH(){ 
			HashMap hmHistoryRowDataCol =  getAttributesForLogging();           	
			tweakAttributesForLogging(hmHistoryRowDataCol);  
			// tweakAttributesForLogging throws if the destination step at path is null, so nothing
			// is logged in that case.
			ColAreaHistory.logColAreaEntryEvent( this, m_thisStepAtPath.getPathAsText(),  hmHistoryRowDataCol);
	} 
 

}
