package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public abstract class EntryNodeView {
	boolean _clone=false;
	boolean _bulkrow=false;
	Form m_form=null;
	String m_sPrefix;
	IEntry m_entry;
	StringBuffer m_sbFormHidden=new StringBuffer(5000);
	int m_maxDepth =0;
	int rowCounter=0;
	String m_currentTempDoit;
	String m_doit;
	String m_preview_script_path;
	EntryValidationErrors invalidAttribs=null;
	StringBuffer m_sbMainStuff=new StringBuffer(5000);
	StringBuffer m_sbEntryPaneTopExtra=new StringBuffer(5000);
	StringBuffer m_sbEntryPaneUOMExtra=new StringBuffer(5000);
	StringBuffer m_sbEntryPaneFullpathInfo=new StringBuffer(5000);

	IContainer m_container;
	ICtgView m_ctgView;
	int m_iActiveTab;
	/**
	 * Keeps track of things that have already been displayed so that in a Category
	 * View, we don't repeat attributes.  A given attribute will only be displayed once per entry. 
	 */
	HashMap m_hmDisplayedAttributes = new HashMap();
	boolean m_alwaysDisplayHelpText = false;
	
	public static class Holder {
		EntryNode m_entryNode;
		boolean m_bViewable;
		boolean m_bEdit;
		
		public Holder(EntryNode entryNode, boolean bViewable, boolean bEdit) {
			super();
			m_entryNode = entryNode;
			m_bViewable = bViewable;
			m_bEdit = bEdit;
		}
	}

	private boolean m_hasError = false;
	/**
	 * Set the error indicator.
	 */
	public void setHasError(boolean hasError) {
		m_hasError = hasError;
	}
	/**
	 * Returns false when this model node was already displayed under a different spec. The first
	 * sighting always returns true and claims the model node for its spec.
	 */
	private boolean checkEntryNode(EntryNode en) {
		boolean returnVal = true;

		// Nodes without an INode are never recorded and always pass the check.
		INode nod = en.getNode();
		if (nod != null) {
			// The key is the model node id as a string. The value stored is the spec id of the
			// first node shown for that model node. A later node with the same model node id
			// passes only if its spec id matches.
			String key = ""+ en.getModelNodeId();
			String oldSpecId = (String) m_hmDisplayedAttributes.get(key);

			if (oldSpecId == null) {
				m_hmDisplayedAttributes.put(key, ""+ nod.getSpec().getId());
			} else
				returnVal = oldSpecId.equals(""+ nod.getSpec().getId()); 

			
		}
		
		return returnVal;
	}
	/**
	 * Construct a new view of the EntryNodeTree for the given entry, registering hidden widgets to fm
	 * @param request
	 * @param entry
	 * @param sPrefix
	 * @param fm
	 * @param ctgView
	 * @throws AustinException
	 */
	protected EntryNodeView(HttpServletRequest request, IEntry entry, String sPrefix, Form fm, ICtgView ctgView) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		m_entry=entry;
		m_container = m_entry.getContainer();
		m_sPrefix=StringUtils.checkString(sPrefix,"");
		m_form=fm;
		m_ctgView = ctgView;

		// The help text flag is on only for the exact value "Yes". A missing setting or any other
		// value leaves it off.
		String userSetting = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db,
				"DEFAULT_INSTANCE");
		m_alwaysDisplayHelpText = "Yes".equals(userSetting);
		
		// With a null request, the doit fields and the preview path stay null and the active tab
		// stays 0.
		if (request != null) {
			// With no "doit" parameter the current action is "-1". "doitActionInProgress"
			// overrides the action to record but falls back to the current one, so both end up
			// "-1" when neither is sent.
			String currentTempDoit =(StringUtils.checkString(request.getParameter("doit"),"-1"));
			String doit = StringUtils.checkString(request.getParameter("doitActionInProgress"), currentTempDoit);
			setDoit(currentTempDoit, doit);
			// Request the previously selected preview script.
			m_preview_script_path=(StringUtils.checkString(request.getParameter("preview_script_path"),""));
			m_iActiveTab = StringUtils.checkInt(request.getParameter("active_tab"), 0);
			if (m_iActiveTab < 0) m_iActiveTab = 0;
		}

		// In a tab view, only the nodes of the active tab are populated
		if (isTabView()) {
			// The tab index comes from the request and is clamped only at zero, so an index past
			// the end of the tab list makes this get throw rather than fall back to the first tab.
			CtgTab displayPane = (CtgTab) getView().getTabs().get(m_iActiveTab);
			// Only the active tab's node ids are populated, so nodes on other tabs stay
			// unpopulated until that tab is requested. A null set populates every node.
			m_entry.getMasterNode().populateNonPersisted(displayPane.getSetOfNodeIds());
		}
		else
			m_entry.getMasterNode().populateNonPersisted(null);
	}

	/**
	 * Register a set of invalid nodes 
	 * @param errs
	 */
	public void setInvalidAttribs(EntryValidationErrors errs) {
		// A null or empty error set is ignored, so the errors from an earlier call are kept rather
		// than cleared.
		if (errs!=null && errs.size()>0) {
			invalidAttribs = errs;
		}
	}
	    
    /**
     * return a string containing the html form and hidden form data displayed in the view
     */
    protected String getFormHidden() {
    	return m_sbFormHidden.toString();
    }
    
    protected abstract String displayViewTable(String sItemTableTitle, boolean border, boolean useTree,
			ButtonList buttonList, int iOutputType, HttpServletRequest req, BackLink bl) throws AustinException;

	protected String displayViewTable(String sItemTableTitle, boolean edit) throws AustinException {
		return displayViewTable(sItemTableTitle,edit,false);
	}

	/**
	 * display a table of the set of properties and children contained in this Entry Node
     * @throws AustinException
	 */
	protected String displayViewTable(String sItemTableTitle, boolean edit, boolean clone) throws AustinException{
		_clone = clone;

		// The depth is forced to 3. The following line keeps it at least 3 whatever value is set
		// here.
		m_maxDepth=3;
		m_maxDepth=(m_maxDepth>=3) ? m_maxDepth : 3;
		//set the max depth available for use for the table
		String returnString="";
		
		TableBean table=new TableBean(null,AustinContext.getCurrentContext().getLocalContext().getPage(), sItemTableTitle, m_maxDepth, null, null, null, "");
		table.verticalAltOverride();
		displayRootEntryNode(table, edit,clone);
		// The root entry node must be added before the table is rendered. Hidden form data
		// collected while adding rows is prepended to the result.
		returnString=table.displayTable();
		appendJS();
		// Add a span with on event that includes pop help text logic
		returnString="<span id='HELPTEXT_SPAN' onactivate='popup_help_text_event(event);'>"+returnString+"</span>";
		return getFormHidden().toString()+returnString;
	}
	
	/**
	 * Return the action to be taken when a doit is requested
	 */
	public String getDoit() {return m_doit;}
	
	public void setDoit(String doit) {
		// Keeps the current action from the request if one was recorded, and uses the new doit
		// only when the current action is null or empty.
		setDoit(StringUtils.checkString(m_currentTempDoit, doit), doit);
	}
	
	protected void setDoit(String currentTempDoit, String doit) {
		// Both branches record the same values.
		if (currentTempDoit.equals("preview_entry") ||
				currentTempDoit.equals("add_item_attr")||
				currentTempDoit.equals("del_item_attr")||
				currentTempDoit.equals("change_tab")||
				currentTempDoit.equals("switch_ctg_view") ||
				currentTempDoit.equals("inherit_overide_toggle")) {
			m_currentTempDoit=currentTempDoit;
			m_doit = doit;
		}
		else {
			m_currentTempDoit=currentTempDoit;
			m_doit = doit;
		}
	}
	
	public void getPreviewEntryCtrl(ButtonList buttonList) throws AustinException {
		// Display preview options
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Display Preview Entry Ctrl");

		// The preview controls are added only when the container has at least one preview script.
		// Otherwise only the perf log markers are written.
		String[] values = m_container.getPreviewScriptNames(false);

		if (values != null && values.length > 0) {
			StringBuffer sb = new StringBuffer();
			sb.append("<table border=0 cellspacing=0 cellpading=0><tr>");
			SelectInputCtrl selectScriptCtrl = new SelectInputCtrl("script_name", values);
			selectScriptCtrl.setNoneOptionIncluded(false);
			// The previously chosen script is preselected only when the request carried a
			// non-empty path.
			if (m_preview_script_path!=null && !"".equals(m_preview_script_path)) {
				selectScriptCtrl.setValue(m_preview_script_path);
			}
			sb.append("<form method=post name=entry_preview_form action='/' onSubmit='return false;'><td>");
			sb.append(selectScriptCtrl.toString());
			sb.append("</td></form>");
			sb.append("</tr></table>");
			buttonList.addButton(sb.toString());
			AustinContext currentContext = AustinContext.getCurrentContext();
			buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1598),
					currentContext.getMessage(ResourceList.CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT).toString(),
					"onClick='submit_preview_entry_form(document.entry_preview_form.script_name.value); return false;'",true,null));

		}
		// This end call must pair with the begin above under the same label. An exception thrown
		// in between skips it.
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Display Preview Entry Ctrl");
	}
}
