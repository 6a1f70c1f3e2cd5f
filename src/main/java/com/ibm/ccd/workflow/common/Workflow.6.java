package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Workflow implements IWorkflow {

	private static Logger logger;

	private GenWflWfdWorkflowDef m_wflDb;

	private Map m_hmSteps;
	private Map m_hmOuterSteps;

	/* m_hmIdToNames: Maps step ids to step names for this workflow */
	private Map m_hmIdToNames;

	private void setStepsFromDb() throws AustinException {

		// Both step maps are replaced, so calling this again drops all steps loaded earlier.
		// m_hmIdToNames is not cleared.
		m_hmSteps = new HashMap();
		m_hmOuterSteps = new HashMap();

		GenWflStdStepDef[] aStepDb;

		// When there is no workflow definition, the step maps are left empty.
		if (m_wflDb != null) {
			AustinContext.getCurrentContext();
			
			aStepDb = GenWflStdStepDefTable.getByWflId(
							ThreadResource.getResourceForCurrentThread().
							getDBContext(),
							m_wflDb.getCmpId(),m_wflDb.getId());

			// A null or empty result from the step table leaves the workflow with no steps.
			if (aStepDb != null && aStepDb.length > 0) {
				// Create a map that can translate a step ID (int) into a step name
				// (String)
				for (int i = 0; i < aStepDb.length; i++) {
					GenWflStdStepDef std = (GenWflStdStepDef) aStepDb[i];
					// Every id-to-name entry is filled before any step object is built, so each
					// step can resolve other steps by id whatever order the rows come in. This map
					// is never created in the shown code and must exist before this method runs.
					m_hmIdToNames.put(
						new Integer(std.getId()),
							std.getName());
				}
				// Populate the HashMap of inner steps for each step object
				for (int i = 0; i < aStepDb.length; i++) {
					GenWflStdStepDef stepDb = (GenWflStdStepDef) aStepDb[i];
					// Find out type of step (standard, wfl-dc, wfl-wfl, etc)
					// and convert the db version into the apt step object

					IWorkflowStep step = AbstractStep.getTheRest(this, stepDb);

					// And build views
					
					step.buildViews();
					//And build location hierarchy availabilities
					step.buildLocationHierarchyAvalabilities();					

					//add its inner steps
					if (step instanceof NestedWorkflowStep) {
						//TODO : multi level of nestedworkflow
						NestedWorkflowStep nestedwfstep = (NestedWorkflowStep) step;
						IWorkflow wf = nestedwfstep.getNestedWorkflow();
						Collection cl = wf.getSteps();
						Iterator it = cl.iterator();
						while(it.hasNext())
						{
							IWorkflowStep nestedStep = (IWorkflowStep)it.next();
							//only calculate the 2nd level steps
							String shortNestedStepName = nestedStep.getName();
							// Inner steps of a nested workflow are keyed "outerName/innerName".
							// For example, inner step "Review" under step "Approve" is stored as
							// "Approve/Review". Only one level is walked, and inner steps without
							// a name are left out.
							String nestedName = step.getName() +"/"+shortNestedStepName;
							if (shortNestedStepName != null && !"".equals(shortNestedStepName))
								m_hmSteps.put(nestedName, nestedStep);
						}
					}
					// The outer step is added only after its inner steps are in m_hmSteps.
					addStep(step);

				}
			}
		}

	}

	/* Get string representations of the paths to each step. */
	public String[] getStepPaths() {
		String[] pathsOut = null;
		try {
			String[][] res = QueryExec.getWflFullStepPaths(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(),
				getId());
			// Each row contributes only its first column. The result is null, not an empty array,
			// when there are no paths or when the query throws.
			if (res != null && res.length > 0) {
				final String[] paths = new String[res.length];
				for (int i = 0; i < res.length; i++) {
					paths[i] = res[i][0];
				}
				pathsOut = paths;
			}
		} catch (AustinException e) {
			// The error is only printed, and callers see null just as they would for no paths.
			e.printStackTrace();
		}
		return pathsOut;
	}

	/* Get a list of Nodes ids referenced by the	collection of steps in this
	 * workflow. */
	public ArrayList getUnionOfAllNodeIds() {
		ArrayList ids = getUnionOfAllNodeIds(false);
		return ids;
	}
	
	/**
	 * The result keeps duplicates, because the lists from nested workflows and plain steps are
	 * simply appended. With fromScratch true, each step is asked to recompute its node ids instead
	 * of using what it already has.
	 */
	public ArrayList getUnionOfAllNodeIds( boolean fromScratch ) {
		ArrayList alNodeIds = new ArrayList(10);
		// Get list of nodes for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
			//TODO: if nested workflow,remove DISABLED nodes	
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList nodes =
					wflWflStep.getNestedWorkflow().getUnionOfAllNodeIds(fromScratch);
				alNodeIds.addAll(nodes);
			} else {
				// if standard step, just get list of nodes
				final ArrayList nodes = step.getNodeIds( fromScratch );
				alNodeIds.addAll(nodes);
			}
		}
		return alNodeIds;
	}

	/* Get a list of Nodes ***OBJECTS*** referenced by the collection of steps
	 * in this workflow. */
	public ArrayList getUnionOfAllNodes() {
		ArrayList nodes = getUnionOfAllNodes(false);
		return nodes;
	}
	
	/**
	 * This is the same walk as getUnionOfAllNodeIds, but it returns node objects. Duplicates are
	 * kept here as well.
	 */
	public ArrayList getUnionOfAllNodes( boolean fromScratch ) {
		ArrayList alNodes = new ArrayList(10);
		// Get list of nodes for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
			//TODO: if nested workflow,remove DISABLED nodes	
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList nodes =
					wflWflStep.getNestedWorkflow().getUnionOfAllNodes(fromScratch);
				alNodes.addAll(nodes);
			} else {
				// if standard step, just get list of nodes
				final ArrayList nodes = step.getNodes( fromScratch );
				alNodes.addAll(nodes);
			}
		}
		return alNodes;
	}

	/* Get a list of attribute group IDS referenced by the collection of steps
	 * in this workflow. */
	public ArrayList getUnionOfAllAttrGroupIds() {
		// Unlike the attribute-group methods that follow, this list is not deduplicated.
		ArrayList alAttrGroupIds = new ArrayList(10);
		// Get list of attribute group ids for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroupIds =
					wflWflStep.getNestedWorkflow().getUnionOfAllAttrGroupIds();
				alAttrGroupIds.addAll(attrGroupIds);
			} else {
				// if standard step, just get list of attribute group ids
				final ArrayList attrGroupIds =
					step.getAttributeGroupIds();
				alAttrGroupIds.addAll(attrGroupIds);
				logger.debug("getUnionOfAllAttrGroupIds, for step=" +
						step.getName() + " got attr group ids=" +
						alAttrGroupIds);
			}
		}
		return alAttrGroupIds;
	}

	/**
	 * Get a list of all non location-specific attribute groups referenced by 
	 * the collection of steps in this workflow; does not contain duplicates.
	 */
	public ArrayList getUnionOfAllNonLocAttrGroups() {
		// The HashSet removes duplicates. As a result, the order of the returned list is not
		// defined.
		HashSet hsAttrGroups = new HashSet();
		// Get list of attribute groups for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroups =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfAllNonLocAttrGroups();
				hsAttrGroups.addAll(attrGroups);
			} else {
				final ArrayList alAttrGroups = step.getNonLocAttrGrps();
				hsAttrGroups.addAll(alAttrGroups);
			}
		}
		ArrayList retval = new ArrayList(hsAttrGroups.size());
		retval.addAll(hsAttrGroups);

		return retval;
	}

	/**
	 * Get a list of all location-specific attribute groups, for the specified
	 * location, referenced by the collection of steps in this workflow.
	 * 
	 * @param locId the id of the relevant location. 
	 */
	public ArrayList getUnionOfAllAttrGroupsForLocId(
		final int locId) {
		// The HashSet removes duplicates, and the result order is not defined. Nested workflows
		// are asked for the same locId.
		HashSet hsAttrGroups = new HashSet();

		// Get list of attribute groups for each step. Do not go into outer steps.
		for (Iterator stepIter = getSteps().iterator();
			stepIter.hasNext();
			) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				final ArrayList attrGroups =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfAllAttrGroupsForLocId(locId);
				hsAttrGroups.addAll(attrGroups);
			} else {
				final ArrayList alAttrGroups = step.getLocAttrGrps(locId);
				hsAttrGroups.addAll(alAttrGroups);
			}
		}
		ArrayList retval = new ArrayList(hsAttrGroups.size());
		retval.addAll(hsAttrGroups);

		return retval;

	}
	
	/**
	 * Helper method to copy the location availabilities contained in the
	 * source to the master. For locations for which there is a conflict, if
	 * the source has it set to "Y," it is copied over; if not, the master 
	 * version endures. 
	 */
	private void mergeLocationAvailabilities(HashMap master, HashMap source) {
		
		// A null source map adds nothing and leaves the master unchanged.
		if (source != null) {
			for (
				Iterator keyIter = source.keySet().iterator(); 
				keyIter.hasNext();) {
				// Try to get location id and availability from source hashmap
				String locId = (String) keyIter.next();
				// Availability "Y" wins: an existing location is only overwritten when the source
				// value is "Y", so a "Y" from any step is never lost to a later non-"Y". A
				// location missing from the master takes the source value, whatever it is.
				if (master.containsKey(locId)) {
					String avail = (String) source.get(locId);
					// The source value must be non-null here, or this call throws.
					if (avail.equals("Y")) {
						master.put(locId, avail);
					}
				} else {
					master.put(locId, source.get(locId));
				}
			}
		}
	}

	/**
	 * Get a union of the location hierarchy availabilities of all steps of this 
	 * workflow, including those of nested workflows.
	 */
	public HashMap getUnionOfLocationAvailabilities() {
		// Availabilities from plain steps and from whole nested workflows are combined with the
		// same "Y"-wins merge. Because of that rule, the order of the steps does not change the
		// result.
		HashMap hmLocAvail = new HashMap();
		// Get availabilities for each step. Do not go into outer steps.
		for (
			Iterator stepIter = getSteps().iterator(); 
			stepIter.hasNext();) {
			IWorkflowStep step = (IWorkflowStep) stepIter.next();
			// if nested workflow, do recursive call
			if (step instanceof NestedWorkflowStep) {
				final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;

				HashMap hmStepAvail =
					wflWflStep
						.getNestedWorkflow()
						.getUnionOfLocationAvailabilities();
				mergeLocationAvailabilities(hmLocAvail, hmStepAvail);
			} else {
				HashMap hmStepAvail = step.getLocationHierarchyAvailabilities();
				mergeLocationAvailabilities(hmLocAvail, hmStepAvail);
			}
		}

		return hmLocAvail;
	}

	/**
	 * Determines whether any step of this workflow, or of a nested workflow,
	 * can recategorize. Returns false if the recategorization count cannot be
	 * read.
	 */
	public boolean canAnyStepRecategorize() {
		// A stored recategorization count of one or more is enough on its own. Only when it is
		// zero are nested workflows checked, and plain steps are not looked at individually. Any
		// AustinException, including one raised by a nested workflow, makes the whole answer
		// false.
		boolean retval = false;
		try {
			// See if there are any step instances already categorized by
			// this workflow
			retval = QueryExec.getRecategorizationCount(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(),
				getId()
			) >= 1;
		
			if (!retval) {
				for (
						Iterator stepIter = getSteps().iterator(); 
						stepIter.hasNext();) {
					IWorkflowStep step = (IWorkflowStep) stepIter.next();
					// if nested workflow, do recursive call
					if (step instanceof NestedWorkflowStep) {
						final NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
						retval = wflWflStep.getNestedWorkflow().canAnyStepRecategorize();
						if (retval) {
							// The search stops at the first nested workflow that reports true.
							break;
						}						
					}
				}				
			}
			
		} catch (AustinException ae) {
			// the count could not be read: treat as not recategorizable
			retval = false;
		}

		return retval;
	}

	/**
	 * Returns the object version id of the workflow definition.
	 */
	public int getObjectVersionId() {
		// This requires a loaded workflow definition. If m_wflDb is null, this call throws.
		int objectVersionId = (m_wflDb.getObjectVersionId());

		return objectVersionId;
	}
	
	public HashMap getUnionOfAllStepInfo() throws AustinException {
		// Collect step info keyed by step path, starting at the top level
		HashMap hmPathToStep = new HashMap();
		// Null parent values start the walk at the top level of this workflow.
		getUnionOfAllStepInfo(null, null, hmPathToStep);
		
		return hmPathToStep;
	}

}
