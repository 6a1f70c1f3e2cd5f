package com.ibm.ccd.workflow.common.events.steppreprocessors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.MakeUniqueStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DestinationStepPreprocessor {

	protected static Logger logger = Logger
			.getLogger(DestinationStepPreprocessor.class.getName());

	private ICollaborationArea m_collabArea;
	private IStepAtPath m_sourceStepAtPath;
	private IWorkflowStep m_sourceStep;
	private IStepAtPath m_priorStepAtPath;
	private boolean m_used;

	private boolean m_loopBack;
	private boolean m_needToDeleteFromAllOtherSteps;
	private IStepAtPath[] m_nextStepAtPaths;

	private String m_exitValue;

	private IStepAtPath m_deadlineStepAtPath;

	private IStepAtPath m_effectiveExitStepAtPath;
	private IWorkflow m_workflowForNextSteps;

	/**
	 * Construct from the collaboration area and source step
	 */
	public DestinationStepPreprocessor(ICollaborationArea collabArea,
			IStepAtPath stepAtPath, IStepAtPath priorStepAtPath,
			IStepAtPath deadlineStepAtPath, String exitValue) {

		m_used = false;
		m_loopBack = false;
		m_needToDeleteFromAllOtherSteps = false;
		m_nextStepAtPaths = null;
		// This is overwritten by the constructor argument below, so a null deadline step is only
		// the case when the caller passes null.
		m_deadlineStepAtPath = null;
		m_effectiveExitStepAtPath = null;
		m_workflowForNextSteps = null;

		if (stepAtPath == null) {
			throw new AustinException(AustinContext
					.getCurrentContext()
					.getErrorMessage(
							ResourceList.WORKFLOW_ERROR_UNEXPECTED_NULL_STEP_OR_STEPATPATH));
		}

		m_collabArea = collabArea;
		m_sourceStepAtPath = stepAtPath;
		m_sourceStep = stepAtPath.getStep();
		m_priorStepAtPath = priorStepAtPath;
		m_exitValue = exitValue;
		m_deadlineStepAtPath = deadlineStepAtPath;
		// These defaults make the source step the lookup point.
		// getDefinedNextStepAtPathsForExitValue may move them to a parent, a deadline step or a
		// single chosen step.
		m_workflowForNextSteps = m_sourceStep.getWorkflow();
		m_effectiveExitStepAtPath = stepAtPath;
	}

	private Set getDefinedNextStepAtPathsForExitValue() {
		IStepAtPath stepAtPathToAdd = null;

		if (m_sourceStepAtPath.pathDepth() > 1) {
			// a nested step whose exit value is FIXIT goes to the fixit
			// step of the collaboration area's workflow
			if (m_exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db)) {
				stepAtPathToAdd = StepAtPath.getWorkflowFixitStep(m_collabArea
						.getWorkflow());
			}

			// if step is a nested success step, route to parent
			if (m_sourceStep instanceof SuccessStep) {
				// Rewrites the exit value, so getExitValue reports SUCCESS even when the step
				// exited with another value. The same holds for the failure branch below.
				m_exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;

				stepAtPathToAdd = m_sourceStepAtPath.getParent();
			}

			// if step is a nested failure step, route to parent
			if (m_sourceStep instanceof FailureStep) {
				m_exitValue = WorkflowStepExitValueEnum.FAILURE_ENUM.db;

				stepAtPathToAdd = m_sourceStepAtPath.getParent();
			}
		}

		// if the source step is a nested workflow entered from a step at the
		// same depth, the next step is the initial step in the nested
		// workflow.
		if (m_sourceStep instanceof NestedWorkflowStep
				&& m_priorStepAtPath != null
				&& m_priorStepAtPath.pathDepth() == m_sourceStepAtPath
						.pathDepth()) {
			stepAtPathToAdd = m_sourceStepAtPath.getNestedWorkflowInitialStep();
		}

		// a TIMEOUT without a deadline step goes to the workflow's fixit step
		if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
			if (m_deadlineStepAtPath == null) {
				stepAtPathToAdd = StepAtPath.getWorkflowFixitStep(m_collabArea
						.getWorkflow());
			}
		}

		if (stepAtPathToAdd != null) {
			return addSingleNextStep(stepAtPathToAdd);
		}

		// Reached only when none of the earlier rules picked a single step. For TIMEOUT, the
		// lookup switches to the deadline step only when the source is nested deeper than it. For
		// example, a source at depth 3 with a deadline step at depth 1 uses the deadline step's
		// workflow and siblings. At equal or shallower depth the constructor defaults stay in
		// place.
		if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
			// If there is a deadline step available, we may use it to find
			// steps that specify TIMEOUT exit, instead of the source step.
			if (m_deadlineStepAtPath != null) {
				if (m_sourceStepAtPath.pathDepth() > m_deadlineStepAtPath.pathDepth()) {
					// if source step is below the deadline step's level in
					// hierarchy, find transitions using deadline step
					m_workflowForNextSteps = m_deadlineStepAtPath
							.getWorkflow();
					m_effectiveExitStepAtPath = m_deadlineStepAtPath;
				}
			}
		} else {
			m_workflowForNextSteps = m_sourceStep.getWorkflow();
			m_effectiveExitStepAtPath = m_sourceStepAtPath;
		}

		Set stepAtPathSet = new HashSet();

		Set destinationStepNames = m_effectiveExitStepAtPath.getStep()
				.getNextStepsForExitValue(m_exitValue);

		// If there are no next steps, that's considered an error, except
		// for TIMEOUT, which is sent to the workflow's fixit step.
		if (destinationStepNames.size() == 0) {
			if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
				stepAtPathToAdd = StepAtPath.getWorkflowFixitStep(m_collabArea
						.getWorkflow());
				return addSingleNextStep(stepAtPathToAdd);
			}
			// Error condition: the definition has a step/exit value
			// that doesn't go anywhere
			logger.error(MessageUtils
					.getErrorMessage(
							ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP,
							new Object[] {
									m_effectiveExitStepAtPath.getStep()
											.getDisplayName(), m_exitValue }));
		}

		Iterator destinationStepNamesIterator = destinationStepNames.iterator();

		if (destinationStepNamesIterator.hasNext() == false) {
			m_nextStepAtPaths = new IStepAtPath[0];
			logger.error(MessageUtils
					.getErrorMessage(
							ResourceList.WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP,
							new Object[] { m_sourceStep.getDisplayName(),
									m_exitValue }));
		} else {

			int i = 0;
			// The array is filled in iteration order. The returned set may hold fewer elements
			// when two names resolve to equal step-at-paths. processAccordingToNextSteps later
			// replaces this array anyway.
			m_nextStepAtPaths = new IStepAtPath[destinationStepNames.size()];

			while (destinationStepNamesIterator.hasNext()) {
				String destinationStepName = (String) destinationStepNamesIterator
						.next();

				IWorkflowStep destinationStep = m_workflowForNextSteps
						.getStep(destinationStepName);
				if (destinationStep == null) {
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.WORKFLOW_ERROR_DESTINATION_STEP_TYPE,
											new Object[] {
													destinationStepName,
													m_sourceStep
															.getDisplayName() }));
				}

				IStepAtPath destinationStepAtPath = m_effectiveExitStepAtPath
						.getSibling(destinationStep);
				if (destinationStepAtPath == null) {
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.WORKFLOW_ERROR_DESTINATION_STEP_INSTANCE,
											new Object[] {
													destinationStepName,
													m_sourceStep
															.getDisplayName() }));
				}

				// A fixit destination defined in a workflow other than the collaboration area's
				// own is redirected to the collaboration area's workflow-level fixit step. This
				// keeps all fixit routing in one place.
				if (destinationStep instanceof FixitStep) {
					if (m_workflowForNextSteps != m_collabArea.getWorkflow()) {
						destinationStepAtPath = StepAtPath
								.getWorkflowFixitStep(m_collabArea
										.getWorkflow());
					}
				}

				stepAtPathSet.add(destinationStepAtPath);
				m_nextStepAtPaths[i] = destinationStepAtPath;
				i++;
			}
		}

		return stepAtPathSet;
	}

	/**
	 * Makes the chosen step the effective exit point, so later lookups resolve relative to its
	 * workflow rather than the source step's.
	 */
	private Set addSingleNextStep(IStepAtPath stepAtPathToAdd) {
		Set stepAtPathSet = new HashSet();
		stepAtPathSet.add(stepAtPathToAdd);
		m_workflowForNextSteps = stepAtPathToAdd.getWorkflow();
		m_effectiveExitStepAtPath = stepAtPathToAdd;
		return stepAtPathSet;
	}

	/*
	 * processes all that's needed to provide the correct next steps.
	 */
	public void processAccordingToNextSteps() {

		// Processing runs at most once per instance. Repeat calls keep the first result, and the
		// query methods below throw until this has run.
		if (!m_used) {
			// get the entire list of defined next steps for the step given
			// its return exit value
			Set stepAtPathSet = getDefinedNextStepAtPathsForExitValue();

			// If one of the next steps is a fixit, success, failure or
			// make-unique step (and no loopback was found), only that step
			// is kept; otherwise all defined next steps are used.

			if (stepAtPathSet == null) {
				throw new AustinException(AustinContext
						.getCurrentContext()
						.getErrorMessage(
								ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND));
			}

			Iterator iter = stepAtPathSet.iterator();
			IStepAtPath validStepAtPath = null;
			// The set is a HashSet, so iteration order is unspecified. When several terminal-type
			// steps are present, which one is kept is not determined by definition order.
			while (!m_needToDeleteFromAllOtherSteps && iter.hasNext()) {
				IStepAtPath destinationStepAtPath = (IStepAtPath) iter.next();
				if (destinationStepAtPath == null
						|| destinationStepAtPath.getStep() == null) {
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.WORKFLOW_ERROR_NULL_DESTINATION_STEPATPATH_OR_STEP,
											new Object[] {
													m_sourceStep
															.getDisplayName(),
													destinationStepAtPath }));
				}

				IWorkflowStep destinationStep = destinationStepAtPath.getStep();

				// Detect a transition from the source step back to itself
				if (m_loopBack == false) {
					// Compares step-at-path ids with ==. This detects a transition back to the
					// same step instance only if getId returns a primitive.
					if (destinationStepAtPath.getId() == m_sourceStepAtPath
							.getId()) {
						m_loopBack = true;
					}
				}

				// Only checked while no loop-back is seen; once a loop-back is found, a fixit,
				// success, failure or make-unique step met later in iteration no longer collapses
				// the set.
				if (!m_loopBack && (destinationStep instanceof FixitStep
						|| destinationStep instanceof SuccessStep
						|| destinationStep instanceof FailureStep
						|| destinationStep instanceof MakeUniqueStep)) {

					// Several next steps alongside a terminal-type step is a definition error, but
					// it is not fatal. Only the terminal step is kept.
					if (stepAtPathSet.size() > 1) {
						// Error condition: the definition has
						// multiple next steps
						// so log this as an error
						logger.error(MessageUtils
								.getErrorMessage(
										ResourceList.WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND));
					}

					m_needToDeleteFromAllOtherSteps = true;

					validStepAtPath = destinationStepAtPath;
					break; // from iteration
				}
			}
			if (m_needToDeleteFromAllOtherSteps) {
				m_nextStepAtPaths = new IStepAtPath[] { validStepAtPath };
			} else {
				// Built from the set, not from the array filled during lookup, so duplicates are
				// removed and order follows the set.
				m_nextStepAtPaths = (IStepAtPath[]) stepAtPathSet
						.toArray(new IStepAtPath[] {});
			}
			m_used = true;
		}
	}

	/*
	 * Call this to determine whether a transition from the source step
	 * back to itself was found. This method can only be called following
	 * a call to processAccordingToNextSteps.
	 */
	public boolean wasLoopBackEncountered() {

		if (!m_used) {

			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_0));
		}
		return m_loopBack;
	}

	/*
	 * Call this to determine if Austin needed to delete all
	 * but one of a step/exit's defined next steps. This method
	 * can only be called following a call to
	 * processAccordingToNextSteps.
	 * 
	 * If true, the single kept next step is the first fixit,
	 * success, failure or make-unique step found.
	 *  
	 * Call getRevisedNextStepAtPaths to get the revised next step
	 * in the case that a single next step is selected for a
	 * step/exit that lists multiple next steps.
	 */
	public boolean needToDeleteFromAllOtherSteps() {

		if (!m_used) {

			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_1));
		}
		return m_needToDeleteFromAllOtherSteps;
	}

	/*
	 * Call this after calling {link #processAccordingToNextSteps}.
	 * @return the revised set of next steps based on any rules
	 * enforced by that method.
	 */
	public IStepAtPath[] getRevisedNextStepAtPaths() {

		if (!m_used) {

			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_2));
		}
		return m_nextStepAtPaths;
	}

	/*
	 * returns the possibly different exit value that may be used with
	 * destination step's previous exit definition.
	 */
	public String getExitValue() {
		return m_exitValue;
	}
}
