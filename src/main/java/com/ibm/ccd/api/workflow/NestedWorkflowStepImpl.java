/*
 * Represents, in the public workflow API, a workflow step that runs another workflow nested inside
 * an owning workflow. The first constructor creates the nested step in the underlying engine
 * workflow from the workflow to nest. The second wraps an engine step that already exists.
 * getWorkflow returns the API view of the nested workflow, building it from the engine step on
 * first use and keeping it in APIWorkflowToNest. Every other method declared here throws
 * UnsupportedOperationException with a localized message that carries the method's name. Members
 * not declared here come from WorkflowStepImpl.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.NestedWorkflowStep;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class NestedWorkflowStepImpl extends WorkflowStepImpl implements
		NestedWorkflowStep {

	/**
	 * Cached API view of the nested workflow, shared by the constructors and getWorkflow. The
	 * creating constructor sets it directly. The wrapping constructor leaves it null until the
	 * first getWorkflow call fills it.
	 */
	protected Workflow APIWorkflowToNest = null;

	/**
	 * Both Workflow arguments are cast to WorkflowImpl, so passing any other Workflow
	 * implementation fails with ClassCastException. The cast of owningWorkflow in the super call
	 * runs before the engine is touched, so no step is added in that case.
	 */
	public NestedWorkflowStepImpl(DefaultContextImpl context,
			Workflow owningWorkflow, Workflow workflowToNestAtThisStep) {
		super(context, (WorkflowImpl) owningWorkflow);
		// The engine-level workflows are needed because the step is created on the engine side,
		// not through the API objects.
		IWorkflow wpcOwningWorkflow = ((WorkflowImpl) owningWorkflow)
				.getBaseWorkflow();
		IWorkflow wpcWorkflowToNest = ((WorkflowImpl) workflowToNestAtThisStep)
				.getBaseWorkflow();

		// The new step takes its id, name and description from the workflow being nested; the
		// eight trailing arguments are all passed as null. The returned engine step is stored in
		// the inherited wpcWorkflowStep, which getWorkflow later casts to the engine's nested-step
		// type.
		wpcWorkflowStep = wpcOwningWorkflow.addNestedWorkflowStep(
				wpcWorkflowToNest.getId(), wpcWorkflowToNest.getName(),
				wpcWorkflowToNest.getDesc(), null, null, null, null, null,
				null, null, null);

		// Must follow addNestedWorkflowStep, because the step's id exists only once the engine has
		// created it; this aligns the API object's id with the engine's.
		updateID(wpcWorkflowStep.getId());

		// by populating APIWorkflowToNest we avoid doing this again if
		// getWorkflow is ever called
		this.APIWorkflowToNest = workflowToNestAtThisStep;
	}

	/**
	 * Wraps an existing engine step instead of creating one. The nested workflow is not known at
	 * this point, so it is resolved from the engine step on the first getWorkflow call.
	 */
	public NestedWorkflowStepImpl(DefaultContextImpl context,
			IWorkflowStep wpcWflStep, WorkflowImpl apiOwningWorkflow) {
		super(context, wpcWflStep, apiOwningWorkflow);

		// Null here is what makes getWorkflow take its lazy-lookup branch.
		APIWorkflowToNest = null;
	}

	@Override
	public Workflow getWorkflow() {
		// Holds the result so the single return after the try block can serve both the cached and
		// the freshly built case.
		Workflow nested = null;
		try {
			// First call on a wrapped step: the inherited engine step must be the engine's
			// NestedWorkflowStep type. Otherwise the cast throws ClassCastException, which the
			// catch below does not handle. Later calls skip this branch and return the same cached
			// instance.
			if (APIWorkflowToNest == null) {
				com.ibm.ccd.workflow.common.steps.NestedWorkflowStep nwfStep = 
						(com.ibm.ccd.workflow.common.steps.NestedWorkflowStep) this.wpcWorkflowStep;
				IWorkflow innerWfl = nwfStep.getNestedWorkflow();
				// The wrapper uses this step's context, so the nested workflow is seen under the
				// same context as the step that holds it.
				APIWorkflowToNest = new WorkflowImpl(this.getContext(), innerWfl);
			}
		
			nested = APIWorkflowToNest;
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					e);
		}

		return nested;
	}

	/**
	 * Like every unsupported operation below, the method name is passed as the single argument of
	 * the shared localized message, so the error text tells the caller which call was rejected.
	 */
	@Override
	public void setDescription(String description) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setDescription" }));
	}

	/**
	 * Both createExitValue overloads pass the same name, so their messages cannot be told apart.
	 */
	@Override
	public ExitValue createExitValue(String exitValue) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "createExitValue" }));
	}

	@Override
	public ExitValue createExitValue(ExitValue exitValue) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "createExitValue" }));
	}

	/**
	 * The exit-value removal overloads share one message name, just as the create overloads do.
	 */
	@Override
	public void removeExitValue(ExitValue exitValue) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "removeExitValue" }));
	}

	@Override
	public void removeExitValue(String exitValue) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "removeExitValue" }));
	}

	/**
	 * Even this read-only query throws instead of returning false, so callers must not probe a
	 * nested step with it.
	 */
	@Override
	public boolean isReserveToEditEnabled() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "isReserveToEditEnabled" }));
	}

	/**
	 * Routing cannot be changed through this step; all four next-step setters, whether keyed by
	 * ExitValue or String and whether given one or many steps, reject the call.
	 */
	@Override
	public void setNextStep(ExitValue exitValue, WorkflowStep nextStep) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setNextStep" }));
	}

	@Override
	public void setNextSteps(ExitValue exitValue,
			Collection<WorkflowStep> nextSteps) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setNextSteps" }));
	}

	@Override
	public void setNextStep(String exitValue, WorkflowStep nextStep) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setNextStep" }));
	}

	@Override
	public void setNextSteps(String exitValue,
			Collection<WorkflowStep> nextSteps) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setNextSteps" }));
	}

	/**
	 * A query that throws rather than returning a boolean.
	 */
	@Override
	public boolean isImportAllowed() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "isImportAllowed" }));
	}

	/**
	 * Performers can be neither added nor listed on a nested step.
	 */
	@Override
	public void addPerformer(Performer performer) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "addPerformer" }));
	}

	public void addPerformers(PIMCollection<Performer> performers) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "addPerformers" }));
	}

	@Override
	public PIMCollection<Performer> getPerformers() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getPerformers" }));
	}

	/**
	 * The recategorize, reserve-to-edit and import flags are rejected for both reading and
	 * writing.
	 */
	@Override
	public boolean isRecategorizeEnabled() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "isRecategorizeEnabled" }));
	}

	@Override
	public void setReserveToEdit(boolean reserveToEdit) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setReserveToEdit" }));
	}

	@Override
	public void setAllowImportIntoStep(boolean allowImportIntoStep) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setAllowImportIntoStep" }));
	}

	@Override
	public void setRecategorize(boolean recategorize) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setRecategorize" }));
	}

	/**
	 * The attribute collection getters without a screen type reject the call in the same way as
	 * the ScreenType overloads further down.
	 */
	@Override
	public PIMCollection<AttributeCollection> getEditableAttributeCollections() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getEditableAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getRequiredAttributeCollections() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getRequiredAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getViewableAttributeCollections() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getViewableAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getAttributeCollections() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getAttributeCollections" }));
	}

	/**
	 * The ScreenType overloads use the same message names as the getters without a screen type, so
	 * the message does not show which overload was called.
	 */
	@Override
	public PIMCollection<AttributeCollection> getEditableAttributeCollections(
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getEditableAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getRequiredAttributeCollections(
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getRequiredAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getViewableAttributeCollections(
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getViewableAttributeCollections" }));
	}

	@Override
	public PIMCollection<AttributeCollection> getAttributeCollections(
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getAttributeCollections" }));
	}

	/**
	 * Only screen-type setters are declared here, and each of them rejects the call.
	 */
	@Override
	public void setEditableAttributeCollections(
			Collection<AttributeCollection> editableAttributeCollections,
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setEditableAttributeCollections" }));
	}

	@Override
	public void setRequiredAttributeCollections(
			Collection<AttributeCollection> requiredAttributeCollections,
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setRequiredAttributeCollections" }));
	}

	@Override
	public void setViewableAttributeCollections(
			Collection<AttributeCollection> viewableAttributeCollections,
			ScreenType screenType) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setViewableAttributeCollections" }));
	}

	/**
	 * Timeout duration, date and notification addresses are unsupported for both reading and
	 * writing. No default such as 0 or null is ever returned.
	 */
	@Override
	public int getTimeoutDuration() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getTimeoutDuration" }));
	}

	@Override
	public ArrayList<String> getTimeoutNotificationAddresses() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getTimeoutNotificationAddresses" }));
	}

	@Override
	public Date getTimeoutDate() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getTimeoutDate" }));
	}

	/**
	 * Throws before the date is used, so a null argument makes no difference to the outcome.
	 */
	@Override
	public void setTimeoutDate(Date timeoutDate) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setTimeoutDate" }));
	}

	@Override
	public void setTimeoutDuration(int timeoutDuration) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setTimeoutDuration" }));
	}

	/**
	 * The given collection is never read.
	 */
	@Override
	public void setTimeoutNotificationAddresses(
			Collection<String> timeoutNotificationAddresses) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setTimeoutNotificationAddresses" }));
	}

	/**
	 * Location hierarchy availability is neither listed, set nor queried for a nested step.
	 */
	@Override
	public PIMCollection<Hierarchy> getLocationHierarchiesWithCanModifyAvailabilitySettings() {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getLocationHierarchiesWithCanModifyAvailabilitySettings" }));
	}

	/**
	 * Throws for any hierarchy, including null, and whatever the modifiable flag.
	 */
	@Override
	public void setCanModifyLocationHierarchyAvailability(
			Hierarchy locationHierarchy, boolean modifiable) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "setCanModifyLocationHierarchyAvailability" }));
	}

	/**
	 * Throws rather than returning false for a hierarchy that has no availability setting.
	 */
	@Override
	public boolean getCanModifyLocationHierarchyAvailability(
			Hierarchy locationHierarchy) {
		throw new UnsupportedOperationException(
				AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP,
								new String[] { "getCanModifyLocationHierarchyAvailability" }));
	}
}
