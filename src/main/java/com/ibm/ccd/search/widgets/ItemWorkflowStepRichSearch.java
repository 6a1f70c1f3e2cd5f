/*
 * Extends item rich search with workflow-step state. During init it builds a reserve-status child
 * widget and calls pullPropertyFromWidget to tie the collaboration area, edit option and step to
 * the worklist holder widget's matching properties. Each property set passes through the static
 * setWorkflowRelatedProperties before the superclass handler. That method stores the values in
 * fields and forwards them with FORCE to the reserve-status widget. Rendering shows the full input
 * set for folder-based searches but only global attributes for lookup-table containers.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.widgets.WorkflowReserveStatus;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.interfaces.IWorkflowRichSearchWidget;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;

/**
 * Item rich search widget for the entries of a workflow step.
 */
public class ItemWorkflowStepRichSearch extends ItemRichSearch implements IWorkflowRichSearchWidget
{
	public static final String copyright = 
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp."; 

protected static Logger logger = Logger.getLogger(ItemRichSearch.class.getName());

protected WorkflowReserveStatus m_wWflStepEntryReserveStatus;
private ICollaborationArea m_collaborationArea;
private StepAtPath m_workflowStep;
/**
 * Starts as an empty string from the constructor, then holds whatever String the edit-option
 * property last delivered, including null.
 */
private String m_editOption;

public ItemWorkflowStepRichSearch() {
	m_editOption = "";
}
@Override
protected void _init() throws Exception {
		super._init();
		// This widget must exist before any property reaches setWorkflowRelatedProperties, which
		// calls setProperty on it without a null check for the collaboration area and edit option.
		m_wWflStepEntryReserveStatus = (WorkflowReserveStatus)buildWidget(IWorkflowRichSearchWidget.WIDGET_WWFLSTEPENTRYRESERVE_STATUS);
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_COLLABORATION_AREA, AbstractRichSearch.PROPERTY_WORKLIST_HOLDER, WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, AbstractRichSearch.PROPERTY_WORKLIST_HOLDER, WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION);
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP, AbstractRichSearch.PROPERTY_WORKLIST_HOLDER, WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP);

}
/**
 * Does nothing unless both the holder and the step are non-null, so it is called from both
 * setters; whichever of the two arrives second completes the setup.
 */
protected static void initReserveStatusWidget(SearchEntryHolder wSearchEntryHolder, StepAtPath workflowStep, WorkflowReserveStatus wWflStepEntryReserveStatus) {
	if (wSearchEntryHolder != null && workflowStep != null) {
		wWflStepEntryReserveStatus.setProperty(WorkflowReserveStatus.PROPERTY_WORKFLOW_STEP, workflowStep, IWidget.FORCE);
		wWflStepEntryReserveStatus.setProperty(WorkflowReserveStatus.PROPERTY_SEARCHENTRY_HOLDER, wSearchEntryHolder);
	}
}
protected static void setWorkflowRelatedProperties(final IWorkflowRichSearchWidget workflowStepRichSearch,SearchEntryHolder wSearchEntryHolder, WorkflowReserveStatus wWflStepEntryReserveStatus, IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
	if (pn.equals(IWorkflowRichSearchWidget.PROPERTY_COLLABORATION_AREA)) {
	    // Null or wrongly typed values are ignored and the previously stored area is kept.
	    if(oValue!=null && oValue instanceof ICollaborationArea)
	    {
	    	workflowStepRichSearch.setCollaborationArea((ICollaborationArea)oValue);
	        wWflStepEntryReserveStatus.setProperty(WorkflowReserveStatus.PROPERTY_COLLABORATION_AREA, workflowStepRichSearch.getCollaborationArea(), IWidget.FORCE);
	    }
		// Runs even when the new value was ignored, and only fills the container when none is set
		// yet, so an existing container is never replaced.
		if(workflowStepRichSearch.getCollaborationArea()!=null && workflowStepRichSearch.getContainer()==null)
			workflowStepRichSearch.setContainer(workflowStepRichSearch.getCollaborationArea().getContainer());
	}
	else if (pn.equals(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION)) {
		// The cast throws ClassCastException for a non-String value, while null is stored and
		// forwarded as is.
		workflowStepRichSearch.setEditOption((String)oValue);
		wWflStepEntryReserveStatus.setProperty(WorkflowReserveStatus.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, workflowStepRichSearch.getEditOption(), IWidget.FORCE);
	}
	else if (pn.equals(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP)) {
	    if(oValue!=null && oValue instanceof StepAtPath)
	    {
	    	workflowStepRichSearch.setWorkflowStep((StepAtPath)oValue);
			// The holder may still be null here, in which case setPropertySearchEntryHolder
			// finishes the reserve-status setup later.
			initReserveStatusWidget(wSearchEntryHolder, workflowStepRichSearch.getWorkflowStep(), wWflStepEntryReserveStatus);
	    }
	}
}
protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
	// Workflow handling runs first, yet every property, workflow ones included, still reaches the
	// superclass handler at the end.
	setWorkflowRelatedProperties(this, m_wSearchEntryHolder, m_wWflStepEntryReserveStatus, pn, oValue, f);
	// The template buttons receive the step id only if that child widget exists and the value
	// really is a StepAtPath.
	if (pn.equals(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP) && m_wSelectTemplate!=null && oValue instanceof StepAtPath)
		m_wSelectTemplate.setProperty(SelectTemplateButtons.PROPERTY_WORKFLOW_STEP_ID, ((StepAtPath)oValue).getId());
	super._setProperty(pn, oValue, f);
}
protected void setPropertySearchEntryHolder(Object oValue, ISetPropertyFlag f) {
	super.setPropertySearchEntryHolder(oValue, f);
	// Covers the order where the step was set before the holder, once the superclass has stored
	// the new holder.
	initReserveStatusWidget(m_wSearchEntryHolder, getWorkflowStep(), m_wWflStepEntryReserveStatus);
}
/**
 *  Renders the area of the widget containing the input fields.
 */
protected void renderBelowTopBar(Writer out) throws Exception {
	/*
	** 
	** For Workflow step search rich search edit option is applicable only
	** in case of Folder based search. If its a Lookup Table based rich 
	** search we must not render the edit option, hence checking for Folder
	** based rich search and if its folder based rich search then render the
	** edit option item also.
	**
	*/
	if(!((SearchItemHolder)m_wSearchEntryHolder).isContainerLkp()) {
		m_wSelectTemplate.render(out, this);
		m_wWflStepEntryReserveStatus.render(out, this);
		renderCategoryRestrictions(out);
		renderGlobalAttributes(out,true);
		// Location attributes render unless the enable_location_data setting equals "false" in any
		// letter case; a missing setting defaults to "true".
		if (!"false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true"))){
			renderLocationAttributes(out);
		}
	} else {
		renderGlobalAttributes(out,false);
	}
}
public ICollaborationArea getCollaborationArea() {
	return m_collaborationArea;
}
public void setCollaborationArea(ICollaborationArea collaborationArea) {
	this.m_collaborationArea = collaborationArea;
}
public StepAtPath getWorkflowStep() {
	return m_workflowStep;
}
public void setWorkflowStep(StepAtPath workflowStep) {
	this.m_workflowStep = workflowStep;
}
public String getEditOption() {
	return m_editOption;
}
public void setEditOption(String editOption) {
	this.m_editOption = editOption;
}
}
