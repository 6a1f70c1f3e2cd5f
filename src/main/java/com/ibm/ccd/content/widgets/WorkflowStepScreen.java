/*
 * Builds the screen used to perform a workflow step on the entries of a collaboration area,
 * choosing what to show from the request's doit value. _init creates the worklist holder, listens
 * for changes to the doit property and runs initFromRequest; any later change to doit reaches
 * _onchange, which deletes the current edit widget and rebuilds. initForPerformStep reads ids from
 * whichever of five web actions matches doit, resolves the collaboration area and step, builds a
 * search holder and a step widget, and loads entries from a saved dynamic selection, a list of
 * item ids, or the step itself. Lookup failures are stored in m_sError, which _render shows once
 * in place of the edit widget.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyColAreaItemsInWorkflowStepScreenWA;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.ItemsInCategorySelection;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchItemHolder;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This widget abstracts screen consumed by Perform Step action in Workflow Processing
 * 
 */
public class WorkflowStepScreen  extends SavedSearchCriteriaScreen
{
	static final public String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static Logger logger = Logger.getLogger(WorkflowStepScreen.class.getName());
	
	/**
	 * PROPERTY_DOIT is read from the top widget to pick the action, and its change is what
	 * triggers a rebuild in _onchange; PROPERTY_CAID receives the resolved collaboration area id.
	 */
	public static final IWidget.IPropertyName PROPERTY_DOIT = new IWidget.PropertyName( "$fromRequest$doit" );
	public static final IWidget.IPropertyName PROPERTY_CAID = new IWidget.PropertyName( "$fromRequest$ca_id" );
	
	
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER= new IWidget.PropertyName( "workListHolder" );
	/**
	 * Each widget name pairs a field name, a short code and a widget path; the item and category
	 * variants below are picked by m_isCatalog.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER	= new IWidget.WidgetName( "m_wWorkListHolder", "WLH","content/WorkflowWorkListHolder" );
	public static final IWidget.IWidgetName WIDGET_WITEMWORKFLOWSTEPWIDGET	 	= new IWidget.WidgetName( "m_wWorkflowStepWidget", "WSW", "content/ItemWorkflowStepWidget" );
	public static final IWidget.IWidgetName WIDGET_WCATEGORYWORKFLOWSTEPWIDGET	= new IWidget.WidgetName( "wCategoryWorkflowStepWidget", "CWS", "content/CategoryWorkflowStepWidget" );
	public static final IWidget.IWidgetName WIDGET_WSEARCHITEMHOLDER				= new IWidget.WidgetName("wSearchItemHolder","SIH","search/SearchWorkflowStepItemHolder");
	public static final IWidget.IWidgetName WIDGET_WSEARCHCATEGORYHOLDER				= new IWidget.WidgetName("wSearchCategoryHolder","SCH","search/SearchWorkflowStepCategoryHolder");
	
	protected WorkflowWorkListHolder m_wWorkListHolder;
	protected IWidget m_wWorkflowStepWidget;
	/**
	 * The widget _render draws; it is set to the step widget as the last step of
	 * initForPerformStep and deleted in _onchange before a rebuild.
	 */
	protected IWidget wEditWidget;
	private ICollaborationArea m_collaborationArea;
	private IStepAtPath m_workflowStepAtPath;
	/**
	 * Starts true and is overwritten from the collaboration area's container type; it chooses item
	 * or category step widget and search holder, and whether initListForAddCategories runs.
	 */
	private boolean m_isCatalog;
	
	/**
	 * Set by any failed lookup; _render writes it once instead of the edit widget and then resets
	 * it to null.
	 */
	protected String m_sError;
	
	/**
	 * Default constructor
	 * 
	 */
	public WorkflowStepScreen()
	{
		super();
	
		m_wWorkListHolder = null;
		m_wWorkflowStepWidget = null;
		wEditWidget = null;
		m_collaborationArea = null;
		m_workflowStepAtPath = null;
		m_isCatalog = true;
	}

	/**
	 * Returns true if the Standalone Workflow Step mode should be used
	 * @return boolean use the Standalone Workflow Step mode
	 * @throws AustinException in case of error
	 * 
	 */
	public static boolean useStandAloneWorkflowStep() throws AustinException
	{
		// Standalone mode is simply the inverse of the advanced single-edit UI setting.
		return !Utils.isAdvancedSingleEditUi();
	}
	
	/**
	 * This method returns the IWidgetName of step screen to be presented to the user based on the context.
	 * @return IWidgetName
	 * @throws AustinException in case of error
	 *  
	 */
	protected IWidget.IWidgetName getWorkflowStepWN() throws AustinException
	{
		IWidget.IWidgetName wentryScreen ;
		// Example: an area whose container is a catalog gives the item step widget, any other
		// gives the category one; before initForPerformStep resolves an area the default true
		// yields the item widget.
		if ( m_isCatalog )
			wentryScreen =  WIDGET_WITEMWORKFLOWSTEPWIDGET;
		else
			wentryScreen = WIDGET_WCATEGORYWORKFLOWSTEPWIDGET;
		
		return wentryScreen;
	}
	
	
	/**
	 * Initialize the widget to display the information.
	 * @throws Exception in case of error
	 *  
	 */
	protected void _init() throws Exception
	{
		// The holder must exist before initFromRequest, which calls setWindow on it even when the
		// request is not handled.
		m_wWorkListHolder = (WorkflowWorkListHolder)buildWidget(WIDGET_WWORKLISTHOLDER);
		
		setProperty( PROPERTY_WORKLIST_HOLDER,  m_wWorkListHolder);
		
		// This registration is what routes later changes of doit to _onchange.
		getTopWidget().addSyncListenerForProperty(this, PROPERTY_DOIT);

		initFromRequest();
	}
	
	/** 
	 * Returns the workflow step id stored in the dynamic selection named by the request.
	 * @param action the request action carrying the selection id
	 * @return the step id, or -1 if the selection does not exist
	 */
	public int getStepIdfromSelection(DynamicSelectionEditForWorkflowStepWA action)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		action.getCaId();
		// The lookup casts the collaboration area's container to ICatalog, so m_collaborationArea
		// must already be resolved; initForPerformStep calls this only after that step.
		int selectionId = action.getSelectionId();
		
		ISelection selection = 
			ctx.getCatalogMgr().getSelectionById((ICatalog)m_collaborationArea.getContainer(), selectionId );
		
		int iStepId;
		
		if ( selection == null ) {
			m_sError = "Invalid selection";
			iStepId = -1;
		} else
		{		
			// Any selection found under this id is assumed to be a DynamicSelection, whose stored
			// step id replaces the one from the request.
			DynamicSelection ds = (DynamicSelection) selection;
			iStepId = ds.getStepId();
		}
		return iStepId;
	}
	protected void initFromRequest() throws AustinException
	{
		// Cleared before each dispatch; initForPerformStep sets it back to true only for the rich
		// search action.
		m_isInStartRichSearch = false; 
		initForPerformStep();
		
		// The window always starts at row 0, sized by getSettingMultiRows, and is set even when
		// initForPerformStep returned early.
		m_wWorkListHolder.setWindow( 0, getSettingMultiRows() );
	}

	/**
	 * This method processes and translates the request parameters sent from a "Saved Search" to "Perform Step"
	 * selection on Saved Search page to a Workflow Step Screen page
	 * @param action the request action carrying the selection id
	 * @return 0 on success, -1 if the selection does not exist
	 */
	public int perfromInitForSelection(DynamicSelectionEditForWorkflowStepWA action) {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		action.getCaId();
		int selectionId = action.getSelectionId();
		
		ISelection selection = 
			ctx.getCatalogMgr().getSelectionById((ICatalog)m_collaborationArea.getContainer(),selectionId);
		
		int result;
		if ( selection == null ) {
			m_sError = "Invalid selection";
			result = -1;
		}
		else {
			// wSearchEntryHolder must already be built; initForPerformStep builds it before
			// calling this, and the pushed selection becomes the holder's worklist.
			IWorkEntryList workList = wSearchEntryHolder.pushSelection(selection);
			
			wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
			
			// Opens pane 2 for a selection, whereas the rich search path sets pane 0.
			m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 2);
			result = 0;
		}
		return result;
	}
	/**
	 * This method processes the request parameters and dispatches the request to specific functionality based on these sent
	 * parameters.
	 * @throws AustinException in case of error
	 */
	protected void initForPerformStep() throws AustinException
	{
		Object objDoitValue = getTopWidget().getProperty(PROPERTY_DOIT);
		String sDoit;
		
		// doit may arrive as a map of values; in that case only the entry under key "0" is used.
		if ( objDoitValue instanceof HashMap )
			sDoit = extractString(((HashMap)objDoitValue).get("0"));
		else
			sDoit = extractString(objDoitValue);
		
			
		// Only the five listed action codes count, and only when the renderer has a request;
		// anything else leaves the screen as it was and builds nothing.
		boolean bValidRequest = (EditColAreaItemsWA.DOIT.equals(sDoit) || 
				EditColAreaItemWA.DOIT.equals(sDoit) || 
				RichSearchInWorkflowStepWA.DOIT.equals(sDoit) || 
				DynamicSelectionEditForWorkflowStepWA.DOIT.equals(sDoit) || 
				ModifyColAreaItemsInWorkflowStepScreenWA.DOIT.equals(sDoit)) && m_rend.getRequest() != null;
				
		if( ! bValidRequest )  
			return;
			
		// Defaults for values an action does not supply: only EditColAreaItemWA sets iEntryId and
		// only the modify action sets alItemIds.
		int caId = -1;
		int iStepId = -1;
		int iEntryId = -1;
		String editOption = "";
		ArrayList alItemIds = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		if ( EditColAreaItemsWA.DOIT.equals(sDoit))
		{
			EditColAreaItemsWA action = new EditColAreaItemsWA(m_rend.getRequest());
			
			caId = action.getCaId();
			iStepId = action.getWflStepId();
			editOption = action.getEditOption();
		} else if (EditColAreaItemWA.DOIT.equals(sDoit))
		{
			EditColAreaItemWA action = new EditColAreaItemWA(m_rend.getRequest());
			
			caId = action.getCaId();
			iStepId = action.getWflStepId();
			iEntryId = action.getEntryId();
		} else if (RichSearchInWorkflowStepWA.DOIT.equals(sDoit))
		{
			RichSearchInWorkflowStepWA action = new RichSearchInWorkflowStepWA(m_rend.getRequest());
			
			caId = action.getCaId();
			iStepId = action.getWflStepId();
			action.getGroupId();
			editOption = action.getEditOption();
		} 
		else if (DynamicSelectionEditForWorkflowStepWA.DOIT.equals(sDoit))
		{
			DynamicSelectionEditForWorkflowStepWA action = new DynamicSelectionEditForWorkflowStepWA(m_rend.getRequest());
			
			caId = action.getCaId();
			iStepId = action.getWflStepId();
			action.getGroupId();
			editOption = action.getEditOption();
		} else
		{
			// Reached only for ModifyColAreaItemsInWorkflowStepScreenWA, since bValidRequest ruled
			// out other codes; item ids come as one string split on "|", so "12|15" yields two
			// ids.
			ModifyColAreaItemsInWorkflowStepScreenWA action = new ModifyColAreaItemsInWorkflowStepScreenWA(m_rend.getRequest());
			
			caId = action.getCaId();
			iStepId= action.getWflStepId();
			alItemIds = StringUtils.deserialize( action.getItemIds(), "|" );
		}
		
		// Passed before any lookup, so -1 goes to the holder when no single entry was requested.
		m_wWorkListHolder.setEntryToRetrieve(iEntryId);
		
		setProperty( PROPERTY_CAID, caId );
		
		m_collaborationArea = currentContext.getWorkflowMgr().getCollaborationAreaById( caId );
		// A missing area stops here with a message; no step widget or search holder is built for
		// this request.
		if ( m_collaborationArea == null ) {
			m_sError = currentContext.getMessage( ResourceList.WORKFLOW_INFO_COL_AREA_NOT_FOUND );
			return;
		}
	
		String areaName = m_collaborationArea.getName();	
		// The container type decided here drives every later item or category branch.
		m_isCatalog = m_collaborationArea.isContainerTypeCatalog();

		m_wWorkListHolder.setProperty( WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA,
									   m_collaborationArea );		
		
		// if this is DynamicSelection get stepId from this Selection
		if (DynamicSelectionEditForWorkflowStepWA.DOIT.equals(sDoit)){
			DynamicSelectionEditForWorkflowStepWA selectionAction = new DynamicSelectionEditForWorkflowStepWA(m_rend.getRequest());
			iStepId = getStepIdfromSelection(selectionAction);
		}
		
		m_workflowStepAtPath = StepAtPath.getById(iStepId);
		if ( m_workflowStepAtPath == null ) {
			m_sError = currentContext.getMessage( ResourceList.WORKFLOW_ERROR_ITEM_NOT_FOUND_REFRESH_COLLABORATION_AREA ); 
			return;
		}
		

		// The step name is needed with the area name for the check below.
		IWorkflowStep wflStep = m_workflowStepAtPath.getStep();
		String stepName = wflStep.getName();					

		// construct and validate to make sure that this step is perform-able
		if ( areaName.length() <= 0 || stepName.length() <= 0 ) 
			throw new AustinException(
						AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW,
							new Object[]{ Integer.valueOf( caId ), Integer.valueOf( iStepId ) }));

		m_wWorkListHolder.setProperty( WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP,
				  					   m_workflowStepAtPath );
		m_wWorkListHolder.setProperty(WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, editOption);
		
		// build the search holder bound to this step's worklist
		wSearchEntryHolder = buildSearchEntryHolder();
		wSearchEntryHolder.setProperty ( SearchEntryHolder.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder );
		wSearchEntryHolder.setProperty ( SearchEntryHolder.PROPERTY_CONTAINER, m_wWorkListHolder.getContainer() );
		//if it is DynamicSelection.DOIT
		if (DynamicSelectionEditForWorkflowStepWA.DOIT.equals(sDoit)){
			DynamicSelectionEditForWorkflowStepWA selectionAction = new DynamicSelectionEditForWorkflowStepWA(m_rend.getRequest());
			perfromInitForSelection(selectionAction);
		} else {
			
			// Stays null except for the modify action, and is handed to getEntriesInStep with the
			// edit option.
			StaticItemSelection staticSelection = null;
			if ( ModifyColAreaItemsInWorkflowStepScreenWA.DOIT.equals( sDoit )) {
				// The area is fetched again by caId and its container cast to ICatalog, so this
				// path expects a catalog container.
				ICatalog caCtg = (ICatalog) 
						 currentContext.getWorkflowMgr().getCollaborationAreaById(caId).getContainer();
			
				staticSelection = new StaticItemSelection( caCtg, "" );		
					
				// Each id goes through Checks.checkItemId before being added to the static
				// selection.
				for ( int i=0; i < alItemIds.size(); i++)
					staticSelection.addItemId( Checks.checkItemId((String) alItemIds.get( i ) ) );
			
				IWorkEntryList workList = wSearchEntryHolder.pushSelection
						(staticSelection,currentContext.getMessage( ResourceList.CONTENT_INFO_SELECTED_ITEMS ) );
				wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
			}
		
			m_wWorkListHolder.getEntriesInStep( m_collaborationArea, m_workflowStepAtPath, editOption, staticSelection );			

			m_wWorkListHolder.fetchViews(false);
		}
		// Built after the entries are loaded; getWorkflowStepWN picks item or category widget from
		// m_isCatalog.
		m_wWorkflowStepWidget = buildWidget(getWorkflowStepWN());
			
		m_wWorkflowStepWidget.setProperty( DataEntryWidget.PROPERTY_WORKLIST_HOLDER,
																			 m_wWorkListHolder );
		if ( RichSearchInWorkflowStepWA.DOIT.equals(sDoit)) {
			RichSearchInWorkflowStepWA action = new RichSearchInWorkflowStepWA(m_rend.getRequest());
			IAttrGroup searchAttrGroup = SearchAttrGroup.getById( action.getGroupId() );
			// A missing group is an error only when its id is not the default value; the default
			// id proceeds without a search template.
			if (searchAttrGroup == null) {
				if (action.getGroupId() != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE) {			
					m_sError = currentContext.getMessage( ResourceList.SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST );
					return;
				}
			}
			wSearchEntryHolder.setProperty( SearchItemHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, action.getGroupId() );			
			m_wWorkListHolder.setProperty(WorkflowWorkListHolder.PROPERTY_ACTIVE_PANE, 0);

			m_isInStartRichSearch = true;
			int iGroupId =  action.getGroupId();
			// The catalog id stays -1 for the default group; otherwise the collaboration area id
			// from the request is passed to readSavedCriteriaFromDB.
			int iCatalogId = -1;
			if (iGroupId != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE)			
				iCatalogId = action.getCaId();			
			readSavedCriteriaFromDB(currentContext,iGroupId, iCatalogId);
		}
		
		m_wWorkflowStepWidget.setProperty(DataEntryWidget.PROPERTY_SEARCHENTRY_HOLDER, wSearchEntryHolder );

		// Assigned last, so any early return above leaves wEditWidget untouched.
		wEditWidget = m_wWorkflowStepWidget;

		// For category containers the holder also gets the tree and its root category as the place
		// to add new categories.
		if ( m_isCatalog == false)
			initListForAddCategories();
	}
	
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Only a change to doit itself triggers a rebuild; other modified paths are ignored.
		IWidget.IPropertyName sPath = getTopWidget().computeRelativePath( sModifiedPath );

		if ( sPath.equals(PROPERTY_DOIT) )
		{
			// The old edit widget is deleted before the rebuild, and invalidate then forces the
			// screen to render again.
			if (wEditWidget != null)
				wEditWidget.delete();
			initFromRequest();
			invalidate();
		}
	}
	
	/**
	* Writes JavaScript to the page for custom page processing
	* @param out Output stream
	* @throws Exception in case of error
	*/
	protected void _renderForType( Writer out ) throws Exception
	{	
		// An empty status message is written if the holder was never built.
		String msg = (m_wWorkListHolder!=null)?m_wWorkListHolder.statusMessage():"";

		out.write("<script src=\"/ccd_content/data_entry_exit.js\"></script>");
		out.write("<script>");
		out.write("setObjectByName('workListStatus', '"+msg+"');");
		// The unsaved-changes check on unload is installed only when the renderer is not inside a
		// frame.
		out.write("if (!g_rend.m_bInFrame) {window.onbeforeunload = check_unsaved;} ");
		out.write("</script>");

	}
	
	protected void _render(Writer out) throws Exception
	{
		// With no error, the edit widget is drawn if one was built; an error replaces it for this
		// one render.
		if ( m_sError == null ) {			
				if ( wEditWidget != null ) wEditWidget.render( out, this ); 
		} else  {
			out.write( UtilBean.showError( m_sError ) );
			m_sError = null;
		}
			// Runs after every render, with or without an error.
			if(wSearchEntryHolder != null) wSearchEntryHolder.clearIsInClearSearch();
	}
	
	protected SearchEntryHolder buildSearchEntryHolder()
	{
		return m_isCatalog? (SearchEntryHolder) buildWidget(WIDGET_WSEARCHITEMHOLDER) : 
				(SearchEntryHolder) buildWidget(WIDGET_WSEARCHCATEGORYHOLDER) ;
	} 

	private int getSettingMultiRows() throws AustinException
	{
		// The nested checks fall back from the user's rows-per-page setting to the configured
		// value and then to "20"; parseInt throws NumberFormatException if the chosen value is not
		// numeric.
		String sMultiRows = StringUtils.checkString(
								StringUtils.checkString(
									AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
											UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
											TableRowsPerPageEnum.MULTI_EDIT_ENUM.db),
									Configuration.getValue(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db)),
							 "20" );
		
		return Integer.parseInt( sMultiRows );
	}

	private void initListForAddCategories() throws AustinException
	{
		// Does nothing when no area is resolved; a null container sets an error instead of filling
		// the holder.
		if ( m_collaborationArea != null ) {
		
			ICategoryTree ctr = (ICategoryTree) m_collaborationArea.getContainer();
			if ( ctr == null ) {
				m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED);
				return;
			}
			
			m_wWorkListHolder.setProperty( WorkflowWorkListHolder.PROPERTY_CONTAINER, ctr );
			
			ICategory parentCategory = ctr.getRootCategory();
			
			m_wWorkListHolder.setProperty( WorkflowWorkListHolder.PROPERTY_CATEGORY_FOR_ADD, parentCategory );
		}
	}
	
	private IEntrySelection buildCategorySelection( ICatalog ctg, int iCtrId, ICategory category ) throws AustinException
	{
		IEntrySelection selection = null;
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		// A null category selects items not assigned to any category, using the default category
		// id and a localized label.
		if( category != null ) {
			
			selection = new ItemsInCategorySelection( ctg,
													  iCtrId, category.getId(),
													  category.getName()  );
		} else {

			// build selection for items that have not been assigned to any category
			selection = new ItemsInCategorySelection( ctg,
													  iCtrId, Checks.CATEGORY_ID_DEFAULT_VALUE,
													  currentContext.getMessage(
													     ResourceList.CONTENT_INFO_UNASSIGNED_ENTRIES ));
		}
		return selection;
	}
	
	/**
	 * Creates one instance directly and another by reflection from the class name, printing a
	 * stack trace if reflection fails.
	 */
	public static void main(String[] args) {
		String sType = "com.ibm.ccd.content.widgets.WorkflowStepScreen";
		IWidget widget = new WorkflowStepScreen();

		try {
			widget =
				(IWidget) Class.forName(sType).newInstance();
		} catch (Exception e) {
			System.out.println( StringUtils.getStackTrace());
		}

	}
}
