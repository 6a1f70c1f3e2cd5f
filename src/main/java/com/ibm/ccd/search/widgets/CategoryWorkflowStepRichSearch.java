/*
 * Extends the category rich search with workflow-step context. Initialization builds a
 * reserve-status widget and registers pulls of the collaboration area, step-entry edit option and
 * workflow step from the worklist holder widget. Every property set goes first through the shared
 * ItemWorkflowStepRichSearch helper, then forwards a workflow step's id to the template selector,
 * then reaches the superclass. Setting the search entry holder also initializes the reserve-status
 * widget with the current step.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.content.widgets.WorkflowReserveStatus;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.search.interfaces.IWorkflowRichSearchWidget;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;

/**
 * ContentEngine Workflow rich search supporting a single category with attributes.
 * 
 */
public class CategoryWorkflowStepRichSearch extends CategoryRichSearch implements IWorkflowRichSearchWidget {
	
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	protected WorkflowReserveStatus m_wWflStepEntryReserveStatus;
	private ICollaborationArea m_collaborationArea;
 	private StepAtPath m_workflowStep;
	private String m_editOption;

	public CategoryWorkflowStepRichSearch() {
    	// The edit option starts as an empty string, so getEditOption returns non-null until
    	// setEditOption is called.
    	m_editOption = "";
	}
	
	@Override
	protected void _init() throws Exception {
		// The base initialization runs first, before the reserve-status widget is built and the
		// pulls are registered.
		super._init();
		
		// build widget
		this.m_wWflStepEntryReserveStatus = (WorkflowReserveStatus)buildWidget(IWorkflowRichSearchWidget.WIDGET_WWFLSTEPENTRYRESERVE_STATUS);
		
		// convenience event handler to handle PULL of properties
		
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_COLLABORATION_AREA, PROPERTY_WORKLIST_HOLDER , WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION , PROPERTY_WORKLIST_HOLDER , WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION);	
		pullPropertyFromWidget(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP, PROPERTY_WORKLIST_HOLDER , WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP);
	}
	
	@Override 
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		// The shared helper sees every property name and value, ahead of the step-specific branch
		// below.
		ItemWorkflowStepRichSearch.setWorkflowRelatedProperties(this, m_wSearchEntryHolder, m_wWflStepEntryReserveStatus, pn, oValue, f);
		if (pn.equals(IWorkflowRichSearchWidget.PROPERTY_WORKFLOW_STEP)) {
			// If the template selector is absent or the value is not a StepAtPath, no step id is
			// forwarded, yet the value still reaches the superclass.
			if (m_wSelectTemplate != null && oValue instanceof StepAtPath)
				m_wSelectTemplate.setProperty(SelectTemplateButtons.PROPERTY_WORKFLOW_STEP_ID, ((StepAtPath) oValue).getId() );
		}	
		// The superclass receives every property, including those already handled above.
		super._setProperty(pn, oValue, f);
	}
	
	@Override 
	protected void setPropertySearchEntryHolder(Object oValue, ISetPropertyFlag f) {
		super.setPropertySearchEntryHolder(oValue, f);
		// Runs after the superclass has taken the new holder, and uses whatever step is held at
		// that moment, which is null if setWorkflowStep has not yet been called.
		ItemWorkflowStepRichSearch.initReserveStatusWidget(m_wSearchEntryHolder, this.getWorkflowStep(), m_wWflStepEntryReserveStatus);	
	}
	
	/**
	 * Getter for CollaborationArea
	 * 
	 */
	public ICollaborationArea getCollaborationArea() {
		
		return this.m_collaborationArea;
	}

	/**
	 * Setter for CollaborationArea 
	 * 
	 */
	public void setCollaborationArea(ICollaborationArea collaborationArea) {
		this.m_collaborationArea = collaborationArea;
	}

	/**
	 * Getter for Configured WorkflowStep
	 * 
	 * @return WorkFlow Step property
	 * 
	 */
	public StepAtPath getWorkflowStep() {
		return this.m_workflowStep;
	}

	/**
	 * Setter for Configured WorkflowStep
	 * 
	 */
	public void setWorkflowStep(StepAtPath workflowStep) {
		this.m_workflowStep = workflowStep;
	}

	/**
	 * Getter for CollaboraitonArea EditOption
	 * 
	 */
	public String getEditOption() {
		return this.m_editOption;
	}

	/**
	 * Setter for CollaborationArea EditOption
	 * 
	 */
	public void setEditOption(String editOption) {
		this.m_editOption = editOption;
	}
	
	
	@Override
	protected void renderBelowTopBar(Writer out) throws Exception {
		// Renders, in this order, the template selector, the reserve status, the category search,
		// the global attributes and the search-by-spec widget.
		m_wSelectTemplate.render(out, this);
		
		m_wWflStepEntryReserveStatus.render(out, this);
		
		m_wMainSearchByCategory.render(out, this);

		this.renderGlobalAttributes(out, false);
		m_wSearchBySpec.render(out, this);

	}

}
