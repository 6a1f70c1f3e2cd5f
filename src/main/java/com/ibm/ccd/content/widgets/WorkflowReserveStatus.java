package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaItemsEditOptionsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.widgets.SearchCriteriaWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.criteria.WorkflowReserveStatusSearchCriteria;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.HashMap;

public class WorkflowReserveStatus extends ExpandableInfoWidget{
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
		+ "Copyright Examplesoft 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with Examplesoft.";


	private static Logger logger = Logger.getLogger(WorkflowReserveStatus.class.getName());
	
	static public final IWidget.IPropertyName PROPERTY_LABEL;
	static public final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER;
	static public final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER;
	static public final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;
	static public final IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED;
	static public final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA;
	static public final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP;
	static public final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION;
	public static final IWidget.IWidgetName WIDGET_WWFLRESERVESTATUS_CRITERIA;
	
	// Incoming Parameters' References
	protected ICollaborationArea m_collaborationArea;
	protected IStepAtPath m_workflowStep;
	protected String m_editOption;
	protected ColAreaItemsEditOptionsEnum m_editOptionEnum;
	
	// Data Members
	private SearchEntryHolder m_wSearchEntryHolder;
	private SearchCriteriaWidget m_wWflReserveStatusCriteria;
	private WorkflowReserveStatusSearchCriteria m_wSearchCriteria;
	private String m_sSearchResult;
	private int m_iActivePane;
	
	/*
	 * Default Constructor
	 */
	public WorkflowReserveStatus() {
		super();
		
		m_collaborationArea = null;
		m_workflowStep = null;
		m_editOption = "";
		m_editOptionEnum = null;

		m_sSearchResult = null;
		m_iActivePane = 0;
	}
	
	/**
	 * Builds the criteria widget and its option labels, seeds local properties, then links
	 * properties to the work list holder and the search entry holder. The seeds are set before the
	 * pull-ups so local state has defined values before linked values arrive.
	 */
	protected void _init()
		throws Exception {
		super._init();
		
		m_wWflReserveStatusCriteria = (SearchCriteriaWidget)buildWidget(WIDGET_WWFLRESERVESTATUS_CRITERIA);
		m_wWflReserveStatusCriteria.setProperty(
			SearchCriteriaWidget.PROPERTY_LABEL, 
			AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RESERVE_STATUS));
		// The keys "1" to "3" are the option values the criteria widget submits. Their meaning is
		// fixed by the order of the label messages: reserved by me, available, reserved by others.
		HashMap hmOptions = new HashMap();
		hmOptions.put("1", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RESERVED_BY_ME));
		hmOptions.put("2", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_AVAILABLE));
		hmOptions.put("3", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RESERVED_BY_OTHER));
		m_wWflReserveStatusCriteria.setProperty(
				SearchCriteriaWidget.PROPERTY_CRITERIA_POSSIBLE_VALUES,
				hmOptions);
		
		
		// Set the initial value of PROPERTY_SEARCHENTRY_HOLDER
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);

		// Set the initial value of PROPERTY_ACTIVE_PANE 
		// using m_iActivePane 
		setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);

		// Clear the initial value of PROPERTY_COLLABORATION_AREA
		setProperty(PROPERTY_COLLABORATION_AREA, null);

		// Clear the initial value of PROPERTY_WORKFLOW_STEP
		setProperty(PROPERTY_WORKFLOW_STEP, null);

		// Property pull-ups
		//
		// Get active pane property
		pullPropertyFromWidget(
				PROPERTY_ACTIVE_PANE, 
				PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_ACTIVE_PANE); 
		// Get criteria cleared property
		pullPropertyFromWidget(
				PROPERTY_CRITERIA_CLEARED, 
				PROPERTY_SEARCHENTRY_HOLDER,
				SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);
		// Get collaboration area property
		pullPropertyFromWidget(
				PROPERTY_COLLABORATION_AREA, 
				PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_COLLABORATION_AREA);		
		// Get workflow step's edit options property
		pullPropertyFromWidget(
				PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, 
				PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION);
	}

	/**
	 * Routes each incoming property to its own state update. Collaboration area, step, edit
	 * option, search entry holder and active pane each re-run initCriteria when the active pane is
	 * 0. Properties not matched here fall through to the superclass.
	 */
	protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f )
	throws Exception {
		
		/*
		 * Handle collaboration area property
		 */
		if ( pn.equals( PROPERTY_COLLABORATION_AREA ) ){
			if (oValue != null) {
				// Get collaboration area
				m_collaborationArea = (ICollaborationArea) oValue;
				// Criteria are rebuilt only while pane 0 is active. Changes made on other panes
				// take effect when PROPERTY_ACTIVE_PANE returns to 0.
				if ((m_iActivePane == 0)) {
					initCriteria();
				}
			}
		} 
		
		/* 
		 * Handle workflow step edit option property
		 */
		else if ( pn.equals( PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION ) ){
			// Obtain the current edit option
			m_editOption = (String) oValue;
			
			// Translate edit option (DB name) into an enum
			if ( m_editOption != null &&
				m_collaborationArea != null &&
				m_workflowStep != null){
				
				// Runs only when the edit option, collaboration area and workflow step are all
				// non-null. An option that arrives earlier is stored in m_editOption but not
				// translated.
				m_editOptionEnum = ColAreaItemsEditOptionsEnum.getEnumFromDbName(m_editOption);
				
				// Init criteria
				if (m_iActivePane == 0) {
					initCriteria();
				}
			}
		} 
		
		/* 
		 * Handle workflow step property
		 */
		else if ( pn.equals( PROPERTY_WORKFLOW_STEP ) ){
			// Validate oValue
			if (oValue == null || !(oValue instanceof StepAtPath)) {
				// error - null or wrong type
				String sErrorMsg = 
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED).toString();
				// Only a StepAtPath is accepted. Null or any other IStepAtPath type throws instead
				// of clearing the step.
				throw new AustinException(sErrorMsg);
				
			} else {
				// A step that arrives before the collaboration area is dropped without error. Its
				// value is kept only once the area is set, so the area must be set first.
				if (m_collaborationArea != null) {
					// Obtain the workflow step
					m_workflowStep = (StepAtPath) oValue;
					
					// Init criteria
					if ((m_iActivePane == 0)) {
						initCriteria();
					}
					
					// Invalidate the widget
					invalidate();					
				}
			}
		} 
		
		/*
		 * Search Entry Holder property
		 */
		else if ( pn.equals( PROPERTY_SEARCHENTRY_HOLDER ) ){
			// Obtain the search entry holder
				m_wSearchEntryHolder = (SearchEntryHolder) oValue;
				
				// Init criteria
				if (m_iActivePane == 0) {
					initCriteria();
				}
		}     
		
		/*
		 * Handle active pane property
		 */
		else if ( pn.equals( PROPERTY_ACTIVE_PANE ) ){
			// Set the pane
			m_iActivePane = extractInt(oValue);
			
			// Init criteria
			if (m_iActivePane == 0) {
				initCriteria();
			}
		}          	
		
		/* 
		 * Handle label property
		 */
		else if ( pn.equals( PROPERTY_LABEL ) ){
			// Invalidate
			invalidate();
		}
		
		/* 
		 * Handle criteria cleared property
		 */
		else if ( pn.equals( PROPERTY_CRITERIA_CLEARED ) ){
			// Reset the criteria
			m_wWflReserveStatusCriteria.setProperty(
					SearchCriteriaWidget.PROPERTY_CRITERIA,
					m_wSearchCriteria,
					IWidget.FORCE);
		}   		
		
		/* 
		 * Handle other properties
		 */
		else{
			super._setProperty( pn, oValue, f );
		}
	}
	
	protected void _onchange( String sModifiedPath )
	throws Exception {
		
		// No change handling is needed here

	}
	
	protected String getTitle() {
		 			
		String sTitle = AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_WORKFLOW_RESERVE_STATUS);
		 			
		return sTitle;
		 			
	}
	
	
    /*
     * Method to initialize the criteria in order to render the info
     */
    protected void initCriteria()
    throws Exception {
    	
		// Init the criteria
    	if (m_wSearchEntryHolder != null) {
    		// Does nothing until a search entry holder is set. It is set to null in _init, so the
    		// first calls from _init are no-ops.
    		IContainer cContainer = m_wSearchEntryHolder.getContainer();
    		
    		// Create the criteria
    		if (m_wSearchCriteria == null) {
    			// Built once and added to the holder once. Later calls only push the same instance
    			// to the criteria widget again, so the holder never gets duplicate criteria.
    			m_wSearchCriteria = 
        			new WorkflowReserveStatusSearchCriteria(
        					cContainer,
        					AustinContext.getCurrentContext().getSecurityContext().getUsername());
    			
    			// Add the criteria to the search entry holder
    			m_wSearchEntryHolder.addCriteria(m_wSearchCriteria);
    		}
    		
    		// Update the widget
        	m_wWflReserveStatusCriteria.setProperty(
        		SearchCriteriaWidget.PROPERTY_CRITERIA, 
        		m_wSearchCriteria);
		}
    }    
	
	/**
	 * Wraps the criteria widget in a single-cell full-width table. _init must have built
	 * m_wWflReserveStatusCriteria before this runs.
	 */
	protected void _renderBody(Writer out)
	throws Exception {
		// BEGIN WORKFLOW RESERVE STATUS MANAGER
		out.write("<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">");
		
		// BEGIN SELECTION OPTIONS
		out.write("<tr>");
		out.write("<td bgcolor=\"#e4e4e4\">");
		
			// STATUS OPTIONS
			m_wWflReserveStatusCriteria.render(out, this);
		
		// END SELECTION OPTIONS
		out.write("</td>");
		out.write("</tr>");
		
		// END WORKFLOW RESERVE STATUS MANAGER
		out.write("</table>");
		
		// DONE
		return;
	}
	
	/***********************************************************************
	Widget Names and Type Names
	***********************************************************************/ 	
	static {
		PROPERTY_LABEL = new PropertyName("label"); 
		PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder"); 
		PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");
		PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
		PROPERTY_CRITERIA_CLEARED = new IWidget.PropertyName("criteriaCleared");
		PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("collaborationArea");
		PROPERTY_WORKFLOW_STEP = new IWidget.PropertyName("workflowStep");
		// The value is a DB name string and is translated through
		// ColAreaItemsEditOptionsEnum.getEnumFromDbName.
		PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION = new IWidget.PropertyName("editOption");

		// Constant Widget Instance Names
		WIDGET_WWFLRESERVESTATUS_CRITERIA = new IWidget.WidgetName("wWflReserveStatus", "WRS", "search/SearchCriteriaWidget");
	}
}
