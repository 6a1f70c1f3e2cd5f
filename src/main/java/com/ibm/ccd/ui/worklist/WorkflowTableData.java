/*
 * Builds the step list for a worklist table and decides which step names are built-in.
 * getCollaborationAreaSteps picks a source list from two flags, filters it again by content count,
 * isSystemStep and the workflow manager, then wraps and sorts the kept steps; errors are printed
 * and the partial list is returned.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.User;
import com.ibm.pim.workflow.WorkflowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WorkflowTableData {
	/**
	 * Base names of the built-in steps; isSystemStep matches them case-sensitively, with or
	 * without a leading slash.
	 */
	public static String[] systemSteps = {"INITIAL","FAILURE","SUCCESS","FIXIT"};
	
	public WorkflowTableData(){}


	public static List<CollaborationAreaSteps> getCollaborationAreaSteps(String caName, boolean hideInAccess, boolean hideEmpty) {

		List collaborationAreaSteps = new ArrayList();

		try {
			Context ctx = PIMContextFactory.getCurrentContext();
			User user = ctx.getCurrentUser();
			CollaborationArea ca = ctx.getCollaborationAreaManager().getCollaborationArea(caName);
			WorkflowManager wflMngr = ctx.getWorkflowManager();
			List caSteps = new ArrayList();
			// hideInAccess, alone or with hideEmpty, uses the user's accessible steps; hideEmpty
			// alone uses the non-empty steps; neither flag uses all steps.
			if (hideInAccess && hideEmpty) {
				caSteps = ca.getAccessibleSteps(user);
			} else {
				if (!hideInAccess && hideEmpty) {
					caSteps = ca.getNonEmptySteps();
				} else {
					if (hideInAccess && !hideEmpty) {
						caSteps = ca.getAccessibleSteps(user);
					} else {
						caSteps = ca.getSteps();
					}
				}
			}
			Iterator i = caSteps.iterator();
			while (i.hasNext()) {
				CollaborationStep caStep = (CollaborationStep)i.next();
				// With both flags, empty steps are dropped; otherwise a step is kept if it has
				// contents, or if it is not a system step and no workflow has its name, so an
				// empty SUCCESS step is left out.
				if (hideInAccess && hideEmpty) {
					if (caStep.getContents().size() > 0) {
						CollaborationAreaSteps caSteps1 = new CollaborationAreaSteps(ca, user, caStep.getName(), caStep.getContents().size());
						collaborationAreaSteps.add(caSteps1);
					}
				} else {
					if (caStep.getContents().size() > 0 || (!isSystemStep(caStep.getName()) && wflMngr.getWorkflow(caStep.getName()) == null)) {
						CollaborationAreaSteps caSteps1 = new CollaborationAreaSteps(ca, user, caStep.getName(), caStep.getContents().size());
						collaborationAreaSteps.add(caSteps1);
					}
				}
			}
			// Order comes from the comparator in CollaborationAreaSteps; an exception before this
			// line returns the list unsorted.
			Collections.sort(collaborationAreaSteps, new CollaborationAreaSteps());
		} catch (Exception e) {
			System.out.println("WorkflowTableData:" + e.getMessage());
		}

		return collaborationAreaSteps;
	}


	public static boolean isSystemStep(String stepName) {
		boolean isSystem = false;
		if (stepName != null && !"".equals(stepName)) {
			// handle nested steps
			String siblingStepName = stepName;
			// For a nested name such as A/FIXIT the suffix keeps its slash, giving /FIXIT, which
			// the slash-prefixed check below matches.
			if (stepName.indexOf("/")>-1) siblingStepName = stepName.substring(stepName.lastIndexOf("/"),stepName.length());
			for (int i = 0; i < systemSteps.length; i++) {
				if (systemSteps[i].equals(siblingStepName) || ("/"+systemSteps[i]).equals(siblingStepName)) {
					isSystem = true ;
					break;
				}
			}
		}
		return isSystem;
	}

	
}
