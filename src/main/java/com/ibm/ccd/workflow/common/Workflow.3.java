package com.ibm.ccd.workflow.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Steps are kept in two maps, both keyed by step name, so every removal here clears the name from
 * both maps.
 */
public class Workflow implements IWorkflow {

	private Map m_hmSteps; // k = step name
	private Map m_hmOuterSteps; // k = step name
	
	public NestedWorkflowStep addNestedWorkflowStep( int iWflId, String name, String desc, ArrayList performers,
													 WorkflowDeadline deadline, ArrayList requiredAttrGroups, 
													 ArrayList editableAttrGroups, ArrayList viewableAttrGroups, 
													 String scriptPath, String entryNotificationsEmails,
													 String deadlineNotificationsEmails ) throws AustinException {

		// The result is null, and nothing is added, when the nested workflow would lead back to
		// this one.
		NestedWorkflowStep step = ((NestedWorkflowStep) null);
		
		NestedWorkflowStep returnValue = null;
		
		try {	
			
			step = createNestedWorkflowStep( iWflId, name, desc, performers, deadline, requiredAttrGroups, 
						    			     editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails,
						    			     deadlineNotificationsEmails );
			 
			// make sure wfls are not nested inside each other (nested wfl1 contains nested wfl2 contains nested wfl1)
			
			if ( ((Workflow) step.getNestedWorkflow()).checkForCyclicalNestings(this) ) {
				returnValue = null;
			} else {
				returnValue = ((NestedWorkflowStep)addStep(step));
			}
			
			return returnValue;
		} catch( Exception ex ) {
			throw ex;
		}			

	}
	
	/**
	 * Returns true if the workflow `wf` is reached anywhere below this one. Workflows are compared
	 * by id, not by reference. The check recurses through each nested workflow's own nested steps,
	 * so a chain like A -> B -> A is found at any depth.
	 */
	public boolean checkForCyclicalNestings( Workflow wf ) {

		boolean returnValue = false;
		
		Iterator iter = getSteps().iterator(); // cycle through the steps of this wfl
		while (iter.hasNext()) {
			IWorkflowStep step = (IWorkflowStep) iter.next();
			step.getLocationHierarchyAvailabilities();
			if ( step instanceof NestedWorkflowStep ) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				if ( ((Workflow) wflWflStep.getNestedWorkflow()).getId() == wf.getId() ) {
					returnValue = true;
					break;
				}
				if ( ((Workflow) wflWflStep.getNestedWorkflow()).checkForCyclicalNestings( wf ) ) {
					returnValue = true;
					break;
				}
			}
		}
		
		return returnValue;
		
	}
	
	public String replaceStep( IWorkflowStep oldStep, IWorkflowStep newStep ) throws AustinException {
		
		try {

			// Initial, success, failure and fixit steps can only be swapped for a step of the same
			// kind, in both directions. This keeps the set of special steps unchanged.
			if ((oldStep instanceof InitialStep && !(newStep instanceof InitialStep))
				||
				(oldStep instanceof SuccessStep && !(newStep instanceof SuccessStep))
				||
				(oldStep instanceof FailureStep && !(newStep instanceof FailureStep))
				||
				(oldStep instanceof FixitStep && !(newStep instanceof FixitStep))
				||
				(!(oldStep instanceof InitialStep) && (newStep instanceof InitialStep))
				||
				(!(oldStep instanceof SuccessStep) && (newStep instanceof SuccessStep))
				||
				(!(oldStep instanceof FailureStep) && (newStep instanceof FailureStep))
				||
				(!(oldStep instanceof FixitStep) && (newStep instanceof FixitStep)) ) {
				String msg = AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE,
										  									   new Object[] {getName(),
																                 			 getClass().getName(),
																                 			 newStep.getName(),
																                 			 newStep.getClass().getName()});
				throw new AustinException(msg);
			}
			
			// The new step takes over the old id, so anything that refers to the step by id, such
			// as feeds, keeps pointing to it.
			int idToReuse = oldStep.getId();
			
			String sNewStepName = newStep.getName();
			String sOldStepName = oldStep.getName();

			// The new step is validated before the old one is removed. If validation fails, the
			// workflow is left untouched.
			String msg = newStep.isValid();
			if (msg != null) {
				msg = AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP, new Object[]{sNewStepName});
				throw new AustinException(msg);
			}
			
			// The old name is freed before `addStep`, so a replacement that keeps the same name
			// can be added.
			m_hmSteps.remove(sOldStepName);
			m_hmOuterSteps.remove(sOldStepName);

			try {
				
				((AbstractStep)newStep).trustedSetId(idToReuse);
				addStep(newStep);
				
				// After a rename, every transition in other steps that targeted the old name is
				// redirected to the new name.
				if (!sNewStepName.equals(sOldStepName)) {
					mergeNextSteps(newStep,
								   sOldStepName,
								   (HashMap)oldStep.getNextSteps());
					renameDestinationNextStepInAllSteps(sOldStepName,
							   						    sNewStepName);
				} else {
					mergeNextSteps(newStep,
							   	   sOldStepName,
							       (HashMap)oldStep.getNextSteps());
				}
				
				// A null result means the whole workflow is valid. Otherwise the result holds the
				// numbered error text.
				return isValid();
				
			} catch (AustinException e) {
				
				// Only AustinException triggers the restore. The old step goes back under its own
				// name.
				addStep(oldStep); // restore the old step
				throw e;
			}
		
		} catch(Exception ex ) {
			throw ex;
		}	
	}
	
	public void removeStep( String sStepName ) throws AustinException {
		
		try {

			IWorkflowStep sameNameStep = getStep(sStepName);
			if (sameNameStep == null) {
				String msg = AustinContext.getCurrentContext()
				 						  .getErrorMessage(ResourceList.WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND,
				 								  		new Object[] {sStepName});
				throw new AustinException(msg);
			}
			m_hmSteps.remove(sStepName);
			m_hmOuterSteps.remove(sStepName);
			
			// Transitions from other steps into the removed step are dropped, so no step points at
			// a missing name.
			removeNextStepFromAllSteps(sStepName);
			deleteDependentObjectsForStep( sameNameStep );
			
			return;
			
		} catch(Exception ex ) {
			throw ex;
		}
	}
	
	/**
	 * Errors are printed, not thrown, so the step removal that has already happened stands even if
	 * feed cleanup fails.
	 */
	private void deleteDependentObjectsForStep( IWorkflowStep step ) {
		
		try {
			
			//--------------------------------------------------------------------------------------
			//														Find all workflow-related feeds
			//--------------------------------------------------------------------------------------
			
			String[][] res;
			// The SQL LIKE pattern selects feeds whose extra attributes contain the workflow step
			// path key anywhere.
			res = QueryExec.getWflRelatedFeeds( ThreadResource.getResourceForCurrentThread().getDBContext(),
												AustinContext.getCurrentContext().getCompanyId(),
												"%" + ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db + "%" );

			//--------------------------------------------------------------------------------------
			//										Remove all feeds pointing to the current step
			//--------------------------------------------------------------------------------------
			
			if ( res!=null && res.length>0 )
			{
				for ( int j=0; j<res.length; j++ )
				{
					IStepAtPath wflStepAtPath;
					// A feed id that is not a number becomes -1.
					int feed_id = StringUtils.checkInt(res[j][0],-1);
					GenCtgFeeFeed fee = GenCtgFeeFeedTable.getById( ThreadResource.getResourceForCurrentThread()
																				  .getDBContext(), 
																				  feed_id
																	);
					
					// resolve the step path stored in the feed's extra attributes; delete the feed if it points to this step
					
					IAttributes attrs = Attributes.unflatten( fee.getExtraAttribs() );
					String sStepPath = StringUtils.checkString( attrs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db), null );
					wflStepAtPath = StepAtPath.getByIdPath(sStepPath);
					IWorkflowStep wflStep = wflStepAtPath.getStep();
					
					// Feeds are matched to the step by id, not by name. This is why `replaceStep`
					// keeps the old id.
					if (step.getId() == wflStep.getId())
						Feed.deleteById( feed_id );
				} 
			}
		} catch(Exception ex ) {
			ex.printStackTrace();
		}
	}
	
	private void removeNextStepFromAllSteps(String nextStepName) {
		
		Iterator it = getSteps().iterator();
		while(it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			Map hmNextSteps = step.getNextSteps();
			Iterator it2 = hmNextSteps.keySet().iterator();
			while(it2.hasNext()) {
				String srcExitValue = (String)it2.next();
				HashSet nextSteps = (HashSet)hmNextSteps.get(srcExitValue);
				nextSteps.remove(nextStepName);
			}
		}
	}
	
	private void renameDestinationNextStepInAllSteps(String oldDestStepName,
													 String newDestStepName) {
		
		Iterator it = getSteps().iterator();
		while(it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			Map hmNextSteps = step.getNextSteps();
			Iterator it2 = hmNextSteps.keySet().iterator();
			while(it2.hasNext()) {
				String srcExitValue = (String)it2.next();
				HashSet nextSteps = (HashSet)hmNextSteps.get(srcExitValue);
				// The old name is swapped for the new one only in sets that held it. Since these
				// are sets, a name already present is not duplicated.
				boolean found = nextSteps.remove(oldDestStepName);
				if (found)
					nextSteps.add(newDestStepName);
			}
		}
	}
	
	/**
	 * Copies the old step's transitions onto the new step for each exit value the new step still
	 * has. Exit values the new step lacks are dropped. Self-loops on the old name are rewritten to
	 * the new name in the old step's own sets, before they are copied.
	 */
	private void mergeNextSteps(IWorkflowStep newStep,
							    String         sOldStepName,
							    HashMap        hmOldNextSteps) {
		
		String sNewStepName = newStep.getName();
		
		Set newExitValues = newStep.getExitValues();
		
		Iterator it = hmOldNextSteps.keySet().iterator();
		while(it.hasNext()) {
			String oldExitValue = (String)it.next();
			if (newExitValues.contains(oldExitValue)) {
				HashSet oldNextSteps = (HashSet)hmOldNextSteps.get(oldExitValue);
				boolean found = oldNextSteps.remove(sOldStepName);
				if (found)
					oldNextSteps.add(sNewStepName);
				HashSet newNextSteps = (HashSet)newStep.getNextStepsForExitValue(oldExitValue);
				newNextSteps.addAll(oldNextSteps);
			}
		}
	}
	
	/**
	 * Returns null when nothing fails. Otherwise it returns the messages concatenated in order,
	 * each prefixed with a running number. For example, an unreachable final step followed by one
	 * invalid step gives errors 1 and 2.
	 */
	public String isValid() {
		
		InitialStep initial = getInitialStep();
		String message = "";
		int errorCount = 0;
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// Every path from the initial step must end in a final step. A fresh visited set is passed
		// for each check.
		if (!allPathsReachFinalStep( initial, new HashSet())) {
			String msg = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
												   new Object[] { String.valueOf(++errorCount) });
	   	msg += currentContext.getMessage(ResourceList.WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP);
	   	message += msg;
		}
		Iterator it = getSteps().iterator();
		while (it.hasNext()) {
			IWorkflowStep step = (IWorkflowStep)it.next();
			String msg = step.isValid();
			if (msg != null) {
				message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
													 new Object[] {String.valueOf(++errorCount)})
				;
				message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES,
													 new Object[] {step.getName()});
				message += msg;
			}
			// Steps that allow entries to be added act as extra entry points, so paths starting
			// from them must reach a final step too.
			if (step.getAddEntriesFlag()) {
				if (!allPathsReachFinalStep( step, new HashSet() )) {
					message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR,
														 new Object[] {String.valueOf(++errorCount)});
					message += currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP,
														 new Object[] {step.getName()});
				}
			}
		}
		// An empty message is turned into null, so callers can treat null as valid.
		if (message.length() == 0)
			message = null;
		
		return message;
	}
}
