package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MacroButton is a button with a drop down list of the macro scripts that apply to the current container.
 * Clicking the button runs the selected macro in a popup script runner.
 */
public class MacroButton extends AbstractWidget {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	////////////////////////////////////////////////////////////////////////////
	// Logging support
	////////////////////////////////////////////////////////////////////////////
	private static Logger logger = Logger.getLogger(MacroButton.class.getName());
	
	////////////////////////////////////////////////////////////////////////////
	// constants (property names, etc.)
	////////////////////////////////////////////////////////////////////////////

	// Properties
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");	// (WorkListHolder): the worklist
	public static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");	// (IContainer): the current container
	public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled"); 		// (Boolean): whether the widget is active
	
	// IWidgets
	public static final IWidgetName WIDGET_WGOBUTTON = new WidgetName("wGoButton", "GOB", "rendering/ButtonWidget");
	public static final IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup", "POP", "rendering/PopupWidget");
	public static final IWidgetName WIDGET_WMACROSCRIPTRUNNER = new WidgetName("wMacroScriptRunner", "MSR", "content/MacroScriptRunner");

	////////////////////////////////////////////////////////////////////////////
	// IWidgets
	////////////////////////////////////////////////////////////////////////////
	protected WorkListHolder m_wWorkListHolder;
	protected ButtonWidget wGoButton;
	protected PopupWidget wPopup;
	protected MacroScriptRunner wScriptRunner;

	////////////////////////////////////////////////////////////////////////////
	// Data members
	////////////////////////////////////////////////////////////////////////////
	
	// path of the selected script.
	// It is used/set by _onchange.
	protected String m_sScriptPath;
	
	// result and error messages of the last script run.
	// These variables are null unless a macro file has just been run; they are cleared once rendered.
	protected String m_sResult;
	protected String m_sError;

	protected boolean m_bNoScripts;	// set by buildDropDown.  Used to disable the widgets if no scripts found.
	protected HashMap m_docIdToDocPathMap;
	protected ArrayList m_docIdsList;
	
	/**
	 * Constructor.
	 */
	public MacroButton() {
		m_sResult = null;
		m_sError = null;
		m_bNoScripts = false;	// enabled by default
		m_docIdToDocPathMap = null;	//key=docId and value=docPath.
		m_docIdsList = null;	//list of all docIds.
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Context-relative widget names
	////////////////////////////////////////////////////////////////////////////
	protected IWidgetName getScriptRunner() { return WIDGET_WMACROSCRIPTRUNNER; }

	////////////////////////////////////////////////////////////////////////////
	// IWidget Interface
	////////////////////////////////////////////////////////////////////////////
	
	///////////////////////////////////////////////////////////
	// Initialization
	///////////////////////////////////////////////////////////
	
	protected void _init() throws Exception {
		// create the scriptrunner within a popup
		wScriptRunner = (MacroScriptRunner)buildWidget(getScriptRunner());
		// Completion of a script run arrives in _onchange as a PROPERTY_DONE change.
		wScriptRunner.addAsyncListenerForProperty(this, MacroScriptRunner.PROPERTY_DONE);
		
		// create the button
		wGoButton = (ButtonWidget)buildWidget(WIDGET_WGOBUTTON);
		wGoButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		// A click arrives in _onchange as a PROPERTY_CLICKED change on the button.
		wGoButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		wGoButton.setProperty(ButtonWidget.PROPERTY_LABEL, ctx.getMessage (ResourceList.CONTENT_INFO_MACRO));
		wGoButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, ctx.getMessage (ResourceList.CONTENT_INFO_RUN_MACRO));
		wGoButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "M");
			
			
		wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
		wPopup.setContent("Script Runner", wScriptRunner, wGoButton);
		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "500");
		wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "700");
		wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, true);
		
		// set properties
		setProperty(PROPERTY_ENABLED, true);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);

		// Keeps PROPERTY_CONTAINER in step with the worklist holder's container; each change
		// reaches _setProperty and rebuilds the drop down.
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
	}

	///////////////////////////////////////////////////////////
	// Property get/set
	///////////////////////////////////////////////////////////
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		
		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {

			m_wWorkListHolder = (WorkListHolder)oValue;
			// The script runner is given the same worklist holder so it can work on the same
			// entries.
			wScriptRunner.setProperty(MacroScriptRunner.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
		}
		else if (pn.equals(PROPERTY_ENABLED)) {
			enableDisable();
		} else if (pn.equals(PROPERTY_CONTAINER)) {
			// The drop down must be rebuilt before enableDisable, since enableDisable reads
			// m_bNoScripts set by buildDropDown.
			buildDropDown();
			enableDisable();
		
		}
	}

	///////////////////////////////////////////////////////////
	// User input handling
	///////////////////////////////////////////////////////////
	
	protected void _onchange(String sModifiedPath) throws AustinException {
		// The changed path is first tested against the button, then against the script runner.
		IPropertyName pn = wGoButton.computeRelativePath(sModifiedPath);
		if (pn.equals(ButtonWidget.PROPERTY_CLICKED)) {
			
			/* We need to check this as the scriptRunner is available in a popup.
			 * When user selects a script, it doesn't make sense to run it
			 * when no items are checked, as the script obviously works with entries from the worklist
			 */
			if (m_wWorkListHolder.countMarked() == 0)
			{	
				/*
				 * We have to cancel the popup if there are no checked rows.
				 */
				AustinContext ctx = AustinContext.getCurrentContext ();
				wGoButton.setProperty(ButtonWidget.PROPERTY_ALERT, ctx.getMessage (ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY));
				wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
			
			}
			
			m_sScriptPath = wGoButton.getPropertyAsString(ButtonWidget.PROPERTY_SELECTED_VALUE);
			
			if (m_sScriptPath.equals("")) 
			{
				/*
				 * We need to cancel the popup when there is no selection
				 */
				wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
			}
			
			else 
			{
				wScriptRunner.setProperty(MacroScriptRunner.PROPERTY_SCRIPT_PATH, m_sScriptPath, FORCE);	
				
				// Render the popup bare if the macro doesn't require parameters.
				
				wPopup.setProperty(PopupWidget.PROPERTY_RENDER_BARE, !wScriptRunner.requiresParams());
				
			}
		}
		else if (wScriptRunner.computeRelativePath(sModifiedPath).equals(MacroScriptRunner.PROPERTY_DONE)) {
			wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);	// closes the popup (if it is rendered)
	
			/*
			 * Retrieve the error and result messages
			 */
			m_sResult = (String)wScriptRunner.getProperty(MacroScriptRunner.PROPERTY_RESULT);
			m_sError = (String)wScriptRunner.getProperty(MacroScriptRunner.PROPERTY_ERROR);
			// Forces a new render so the messages just read are shown.
			invalidate();
		}
	}
	
	///////////////////////////////////////////////////////////
	// Rendering support
	///////////////////////////////////////////////////////////

	/**
	 * Render the widget.
	 */
	protected void _render(Writer out) throws Exception {
		
		wPopup.render(out, this);	// render the popup

		/*
		 * Display the error or result if we have one.
		 */
		if (m_sResult != null) {
			out.write("<span refresh=true>");
			out.write(UtilBean.showAlert(m_sResult));
			out.write("</span>");
			// Cleared once written, so each message is shown only once. A result and an error from
			// the same run are both shown.
			m_sResult = null;
		}
		if (m_sError != null) {
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");
			m_sError = null;
		}
		
	}
	
	/*
	 * Builds the drop down from the scripts under the script root path that apply to the current container.
	 * The doc id/doc path lookup of all scripts is loaded once and kept in m_docIdsList and m_docIdToDocPathMap.
	 */
	protected void buildDropDown()  throws AustinException
	{
		
		IContainer container = (IContainer)getProperty(PROPERTY_CONTAINER);
		if (container != null)
		{
			
		  /*
		   * Get the documents' root path
		   */
		  String sScriptRootPath = getScriptRootPath();
		  
    	  // Fresh on each build, so options from a previous container never carry over.
    	  HashMap hmOptions = new HashMap ();//will contain keys=docPath, values=script name
    	  // The id/path lookup is loaded only once per widget. Scripts added under the root path
    	  // later are not seen by this instance.
    	  if(m_docIdsList == null || m_docIdToDocPathMap == null)
		  {
			  m_docIdToDocPathMap = new HashMap ();//will contain keys=docId, values=docPath
			  m_docIdsList = new ArrayList ();//will contain only a list of all documents under rootPath
			  getScripts(m_docIdsList, m_docIdToDocPathMap, sScriptRootPath);
		  }
    	  
    	  String path = getDocPaths(container, sScriptRootPath, hmOptions, m_docIdsList, m_docIdToDocPathMap);
    	  // The options are set before the default selection, which must be one of them.
    	  wGoButton.setProperty(ButtonWidget.PROPERTY_OPTIONS, hmOptions);
		if (path != null)
			wGoButton.setProperty(ButtonWidget.PROPERTY_SELECTED_VALUE, path);
        if (hmOptions.size()==0)
        	m_bNoScripts = true;
        else
        	m_bNoScripts = false;
		}
	
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Scripts options population
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Fills hmOptions with the macro scripts that apply to the given container (key=doc path, value=script name)
	 * and returns the path to select by default.
	 * For a collaboration area, the scripts of its source container are used.
	 * 
	 * @param container
	 * @param rootPath
	 * @param hmOptions
	 * @param m_docIdsList
	 * @param m_docIdToDocPathMap
	 * @return the first container specific script path, else the first generic one, else null
	 */
	public static String getDocPaths(IContainer container, String rootPath, Map hmOptions, List m_docIdsList, Map m_docIdToDocPathMap)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// From here on, container is the source container, and the later isCollaborationArea check
		// is made on it.
		if(container.isCollaborationArea()){//we just want the allowed source container
			container = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container).getSrcContainer();		
		}//endif
		String sContainerType = container.getContainerType().db;
		//First get all scripts assigned to all containers of this type (cached in the session).
		String sCacheKey="CONTAINERTYPE:"+sContainerType+":SCRIPTPATH:"+rootPath;
		// The scripts for all containers of a type are cached in the session per type and root
		// path. Later calls in the same session reuse the stored array and do not query again.
		String [] docPaths = (String[])ctx.getSessionContext().getFromSession(sCacheKey);
		if(docPaths==null){
			docPaths = getScriptsForContainer(sContainerType, -2, m_docIdsList, m_docIdToDocPathMap, rootPath);
			// The same array object is stored and returned on later calls in this session.
			ctx.getSessionContext().saveIntoSession(sCacheKey, docPaths);//save into cache to speed up processing.
		}//endif
		for (int i = 0; i < docPaths.length; i++) 
		{
			// Options are keyed by doc path, so a script found by more than one of the lookups
			// appears only once.
			hmOptions.put(docPaths[i], StringUtils.getNameFromPath(docPaths[i]));
		}
		
		//Second get all documents assigned to a specific container id.
		String [] ctgDocPaths = getScriptsForContainer(sContainerType, container.getId(), m_docIdsList, m_docIdToDocPathMap, rootPath);
		for (int i = 0; i < ctgDocPaths.length; i++) 
		{
			hmOptions.put(ctgDocPaths[i], StringUtils.getNameFromPath(ctgDocPaths[i]));
		}
		
		//Third, for a collaboration area, get the documents assigned to its source container.
		// Errors are logged and ignored.
		if(container.isCollaborationArea()){
			try {
				ICollaborationArea clb = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
	            if (clb != null) {
					IContainer srcContainer = clb.getSrcContainer();
					if (srcContainer != null) {
						String [] srcDocPaths = getScriptsForContainer(srcContainer.getContainerType().db, srcContainer.getId(), m_docIdsList, m_docIdToDocPathMap, rootPath);
						for (int i = 0; i < srcDocPaths.length; i++) 
						{
							hmOptions.put(srcDocPaths[i], StringUtils.getNameFromPath(srcDocPaths[i]));
						}
					}
				}
	        }
	        catch (Exception x){
	        	// Only this lookup's failure is swallowed; options already added from the first
	        	// two lookups remain.
	        	logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS), x);
	        	
	        }
		}
		
		/*
		 * If some options found, select the first one.
		 */
		String path = null;
		
		// The default is the first path of the specific-container query, which can also be a
		// generic script because that query includes -2. Scripts found only through the source
		// container are never the default.
		if (ctgDocPaths.length > 0)
		{
			//First the scripts of the specific container.
			path = ctgDocPaths[0];
		}else{
			//Second the scripts for all containers of this type.
			if (docPaths.length > 0)
				path = docPaths[0];
				
		}
		return path;
	}
	
	/**
	 * Get the documents' root path
	 * 
	 * @return String
	 */
	protected String getScriptRootPath()
	{
		return DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
	}
	
	/**
	 * Enable/disable widgets
	 */
	protected void enableDisable() 
	{
		// Enabled only when the current container has at least one script and PROPERTY_ENABLED is
		// true.
		boolean bEnabled = !m_bNoScripts && getPropertyAsBoolean(PROPERTY_ENABLED);
		wGoButton.setProperty(ButtonWidget.PROPERTY_ENABLED, bEnabled);
		wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, bEnabled);
	}

	/**
	 * Get the paths of the macro scripts, without any special order, that are assigned to the given container
	 * or to all containers (-2) of the given container type.
	 * 
	 * @param sContainerType
	 * @param nContainerId
	 * @param m_docIdsList
	 * @param m_docIdToDocPathMap
	 * @param sRootPath
	 * @return String []
	 */
	protected static String [] getScriptsForContainer(String sContainerType, int nContainerId, List m_docIdsList, Map m_docIdToDocPathMap, String sRootPath) {
		AustinContext ctx = AustinContext.getCurrentContext();

		String [] asDocPaths = null;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("MacroButton::getScriptsForContainer");

		// With no scripts under the root path there is nothing to match, so the query and its IN
		// lists are skipped.
		if (m_docIdsList.size()==0){
			asDocPaths = new String[0];
		}
		else{

			StringBuffer sbQuery = new StringBuffer();
			// Self-join on the attribute table: t0 is the container-id attribute row and t1 the
			// container-type attribute row of the same document, so a script matches only when
			// both attributes fit.
			sbQuery.append("SELECT t0.doa_doc_id FROM tdoc_doa_doc_attributes t0, tdoc_doa_doc_attributes t1");
			sbQuery.append(" WHERE t0.doa_doc_id = t1.doa_doc_id");
			sbQuery.append(" AND t0.doa_name = " + "'" + DocAttrsEnum.CONTAINER_ID_ENUM.db + "'");
			// The container id is compared as text and -2 is always included, e.g. id 17 gives in
			// ('17', '-2'). A call for a specific container therefore also returns the scripts
			// assigned to all containers of the type.
			sbQuery.append(" AND t0.doa_value in " + " ('" +  nContainerId + "' ," + " '" + -2 + "')");	  
			sbQuery.append(" AND t1.doa_name = " + "'" + DocAttrsEnum.CONTAINER_TYPE_ENUM.db + "'");
			sbQuery.append(" AND t1.doa_value = " + "'" + sContainerType + "'");
			sbQuery.append(" AND t0.doa_cmp_id = " + ctx.getCompanyId());
			// Limits matches to the document ids found under the root path by getScripts, so every
			// id returned should have an entry in m_docIdToDocPathMap.
			sbQuery.append(" AND " + DelimitedStringTools.fixInStatementMaxExpression("t0.doa_doc_id in", m_docIdsList, false));
			sbQuery.append(" AND t1.doa_cmp_id = " + ctx.getCompanyId());
			sbQuery.append(" AND " + DelimitedStringTools.fixInStatementMaxExpression("t1.doa_doc_id in", m_docIdsList, false));

			IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());

			int[] nNums = (int[])q.execute(Int1DProcessor.inst());

			// A null result becomes an empty array, so callers can loop over the result without a
			// null check.
			if (nNums != null) {

				asDocPaths = new String[nNums.length];
				for (int i = 0; i < nNums.length; i++) {
					// Map keys are the id strings read by getScripts, so the int id is turned back
					// into text for the lookup, e.g. 1234 becomes "1234".
					String sDocId = "" + nNums[i];
					String sPath = (String)m_docIdToDocPathMap.get(sDocId);
					asDocPaths[i] = sPath;

				}//end for
			} else {
				asDocPaths = new String[0];
			}//endif
		}//endif

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("MacroButton::getScriptsForContainer");
		return asDocPaths;
	}

	/**
	 * - Get all documentIds and paths of the macro scripts, without any special order, under a relative path under macro scripts.    
	 *
	 * 
	 * @param m_docIdsList filled with the doc ids
	 * @param m_docIdToDocPathMap filled with key=docId, value=docPath
	 * @param sRootPath
	 */
	public static void getScripts(List m_docIdsList, Map m_docIdToDocPathMap, String sRootPath) throws AustinException {
		
		/*
		 * Get the root path, always starting with an absolute node
		 */
		if ((sRootPath.length() == 0) || (sRootPath.charAt(0) != '/')) {
			sRootPath = "/" + sRootPath;
		}//endif

		/*
		 * Get from Doc Hierarchy directly
		 */
		StringBuffer sbQuery = new StringBuffer();				
		sbQuery.append("SELECT DISTINCT dhi_doc_id, dhi_doc_path from tdoc_dhi_doc_hierarchy");
		sbQuery.append(" WHERE dhi_cmp_id=" + AustinContext.getCurrentContext().getCompanyId());
		// Prefix match: '/scripts%' matches every path that starts with that text.
		sbQuery.append("   AND dhi_doc_path like  " + "'" + sRootPath + "%'");

		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());		
		String [][] sDHIRows = (String[][])q.execute(String2DProcessor.inst());
		
				
		// A null result leaves the list and map empty, which later disables the button.
		for (int i = 0; ((sDHIRows != null) && (i < sDHIRows.length)); i++) {									
			m_docIdToDocPathMap.put(sDHIRows[i][0], sDHIRows[i][1]);
			m_docIdsList.add(sDHIRows[i][0]);
	    }//end for				    
	}
}
