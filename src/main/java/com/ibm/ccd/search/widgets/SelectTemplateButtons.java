/*
 * Renders a search-template bar: a drop-down of saved search attribute groups for the holder's
 * container and workflow step, a hidden input, and Load, Edit, Delete and New buttons. _init reads
 * the container and current group id from the SearchEntryHolder, builds the child widgets and
 * subscribes this widget to the drop-down's selection, each button's click and its own
 * selected-group property, so user actions arrive in _onchange. _onchange updates
 * m_selectedSearchAttrGroupId and the flags m_bBringPopup and m_bNewTemplate, and _renderBody then
 * writes a one-shot script that opens the template editor popup. The popup reports a group id back
 * through the hidden input, which _onchange adopts only while a new template is pending.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.io.Writer;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SelectTemplateButtons extends ExpandableInfoWidget {
	public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private final static Logger logger = Logger.getLogger(SelectTemplateButtons.class.getName());

	/** id of the selected search template, kept in a hidden input */
	public final static IWidget.IPropertyName PROPERTY_SELECTED_GROUP_ID = new IWidget.PropertyName(
			"selectedGroupId");

	/**
	 * workflow step id used to list the search templates
	 */
	public final static IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ID = new IWidget.PropertyName("workflowStepId");

	public final static IWidget.IWidgetName WIDGET_WCTRDROPDOWN = new IWidget.WidgetName("wCtrDropDown", "CDD",
			"rendering/DropDownWidget");
	public final static IWidget.IWidgetName WIDGET_WLOADBUTTON = new IWidget.WidgetName("wLoad", "LBT",
			"rendering/ButtonWidget");
	public final static IWidget.IWidgetName WIDGET_WEDITBUTTON = new IWidget.WidgetName("wEdit", "EBT",
			"rendering/ButtonWidget");
	public final static IWidget.IWidgetName WIDGET_WDELETEBUTTON = new IWidget.WidgetName("wDelete", "DBT",
			"rendering/ButtonWidget");
	public final static IWidget.IWidgetName WIDGET_WNEWBUTTON = new IWidget.WidgetName("wNew", "NBT",
			"rendering/ButtonWidget");

	/**
	 * Owner of the current search; _init reads the container and initial group id from it, and
	 * Load writes the chosen id into it and clears its criteria set.
	 */
	private SearchEntryHolder m_wSearchEntryHolder;

	protected IContainer m_container;

	/**
	 * Id of the chosen template, where Checks.ATTR_GROUP_ID_DEFAULT_VALUE means none; it is set
	 * from the holder, the drop-down, the hidden input or the New sequence, and reset after a
	 * delete.
	 */
	protected int m_selectedSearchAttrGroupId;

	protected ButtonWidget wLoad;

	protected ButtonWidget wEdit;

	protected ButtonWidget wDelete;

	protected ButtonWidget wNew;

	/**
	 * Error text written by _renderBody on one render only, then set back to null.
	 */
	protected String m_sError;

	/**
	 * Raised by Edit or New; the next _renderBody writes the popup script and then clears it, so
	 * the popup opens once per click.
	 */
	protected boolean m_bBringPopup;

	/**
	 * True from a New click until the popup's id arrives in PROPERTY_SELECTED_GROUP_ID; it also
	 * picks doit=new rather than doit=edit in the popup URL.
	 */
	protected boolean m_bNewTemplate;

	protected DropDownWidget wCtrDropDown;

	/**
	 * Workflow step that filters the drop-down options and is passed to the popup as step_id.
	 */
	protected int m_iWorkflowStepId;

	/**
	 * creates the widget for the given search entry holder
	 * 
	 * @param wSearchEntryHolder
	 */
	public SelectTemplateButtons(SearchEntryHolder wSearchEntryHolder) {
		m_sError = null;
		m_bBringPopup = false;
		m_bNewTemplate = false;
		// The default step is used until the second constructor or PROPERTY_WORKFLOW_STEP_ID
		// supplies another.
		m_iWorkflowStepId = Checks.STEP_ID_DEFAULT_VALUE;
		// link wSearchEntryHolder to this widget
		m_wSearchEntryHolder = wSearchEntryHolder;
	}

	/**
	 * creates the widget for the given search entry holder and workflow step
	 * 
	 * @param wSearchEntryHolder
	 * @param iWorkflowStepId
	 */
	public SelectTemplateButtons(SearchEntryHolder wSearchEntryHolder, int iWorkflowStepId) {

		m_sError = null;
		m_bBringPopup = false;
		m_bNewTemplate = false;
		m_iWorkflowStepId = Checks.STEP_ID_DEFAULT_VALUE;
		// link wSearchEntryHolder to this widget
		m_wSearchEntryHolder = wSearchEntryHolder;
		m_iWorkflowStepId = iWorkflowStepId;
	}

	protected void _init() throws Exception {
		super._init(); // init the ancestor

		// set member vars
		m_container = (IContainer) m_wSearchEntryHolder.getProperty(SearchEntryHolder.PROPERTY_CONTAINER);
		// The drop-down starts on the holder's current group id.
		m_selectedSearchAttrGroupId = m_wSearchEntryHolder.getPropertyAsInt(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID);

		// build wCtrDropDown
		wCtrDropDown = (DropDownWidget) buildWidget(WIDGET_WCTRDROPDOWN);
		// Must come after m_container is assigned, since buildDropDown does nothing while
		// m_container is null.
		buildDropDown();
		wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_selectedSearchAttrGroupId);
		// Listening to the selection keeps m_selectedSearchAttrGroupId in step with the drop-down,
		// and every button handler reads that field.
		wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

		// build wLoad
		wLoad = (ButtonWidget) buildWidget(WIDGET_WLOADBUTTON);
		wLoad.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LOAD_SEARCH_TEMPLATE));
		wLoad.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LOAD_SEARCH_TEMPLATE));
		wLoad.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wLoad.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		// build wEdit
		wEdit = (ButtonWidget) buildWidget(WIDGET_WEDITBUTTON);
		wEdit.setProperty(ButtonWidget.PROPERTY_LABEL,
				AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_EDIT_SEARCH_TEMPLATE));
		wEdit.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
				AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_EDIT_SEARCH_TEMPLATE));
		wEdit.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wEdit.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		// build wDelete
		wDelete = (ButtonWidget) buildWidget(WIDGET_WDELETEBUTTON);
		wDelete.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_DELETE_SEARCH_TEMPLATE));
		wDelete.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_DELETE_SEARCH_TEMPLATE));
		wDelete.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wDelete.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		// build wNew
		wNew = (ButtonWidget) buildWidget(WIDGET_WNEWBUTTON);
		wNew.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NEW_SEARCH_TEMPLATE));
		wNew.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NEW_SEARCH_TEMPLATE));
		wNew.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wNew.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		// Listens to its own hidden-input property so the id the popup writes back reaches
		// _onchange.
		addAsyncListenerForProperty(this, PROPERTY_SELECTED_GROUP_ID);

	}

	/**
	 * Finds which child changed by comparing each widget's relative path with the modified path;
	 * the first match wins, in the order drop-down, hidden input, Load, Edit, Delete, New.
	 */
	protected void _onchange(String sModifiedPath) throws AustinException {

		if (wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
			m_selectedSearchAttrGroupId = wCtrDropDown.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE);
		} else if (computeRelativePath(sModifiedPath).equals(PROPERTY_SELECTED_GROUP_ID)) {

			// The posted id is taken only after New has opened the popup (m_bNewTemplate set and
			// m_bBringPopup already cleared by rendering); otherwise the change is ignored. The
			// drop-down is rebuilt so the saved template appears in it, then selected.
			if (m_bNewTemplate && !m_bBringPopup) {

				m_selectedSearchAttrGroupId = getPropertyAsInt(PROPERTY_SELECTED_GROUP_ID);
				buildDropDown();
				wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_selectedSearchAttrGroupId);
				m_bNewTemplate = false;

			}

		} else if (wLoad.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
			// load (populate the criteria set of current search with search template)

			if (m_selectedSearchAttrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
				// Checks that the template still exists before loading; a missing row leaves the
				// holder untouched and sets the not-found message as wEdit's alert.
				GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						m_selectedSearchAttrGroupId);
				if (searchTemplate == null) {
					wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE));
				} else {
					// Hands the id to the holder and empties its criteria set; with no template
					// selected, the else branch does the same without a lookup, so Load then
					// resets the holder to no template.
					m_wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, m_selectedSearchAttrGroupId,
							IWidget.FORCE);
					m_wSearchEntryHolder.clearCriteriaSet();
				}
			} else {
				m_wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, m_selectedSearchAttrGroupId, IWidget.FORCE);
				m_wSearchEntryHolder.clearCriteriaSet();
			}

		} else if (wEdit.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
			// edit

			if (m_selectedSearchAttrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
				wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_INVALID_TEMPLATE));
			} else {

				// Edit only raises m_bBringPopup after the lookup succeeds; invalidate makes the
				// following render open the popup with doit=edit and this grp_id.
				GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						m_selectedSearchAttrGroupId);
				if (searchTemplate == null) {
					wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE));
				} else {
					m_bBringPopup = true;
				}
			}
			invalidate();

		} else if (wDelete.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
			// delete

			if (m_selectedSearchAttrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
				// Delete takes two clicks: an unconfirmed click sets PROPERTY_CONFIRM to the
				// prompt text, and only once the button reports PROPERTY_CONFIRMED is the template
				// deleted.
				if (wDelete.getPropertyAsBoolean(ButtonWidget.PROPERTY_CONFIRMED)) {
					GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
							m_selectedSearchAttrGroupId);
					if (searchTemplate == null) {
						wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE));
					} else {
						// After the stored template is deleted, its option is removed from the
						// drop-down map by string key (id 42 removes key "42"), the selection
						// returns to none, and CONFIRMED is reset so the next delete asks again.
						SearchAttrGroup.delete(m_selectedSearchAttrGroupId);
						((HashMap) wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS)).remove(new StringBuilder(String
								.valueOf(m_selectedSearchAttrGroupId)).toString());
						m_selectedSearchAttrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
						wDelete.setProperty(ButtonWidget.PROPERTY_CONFIRMED, false);
					}

				} else {
					wDelete.setProperty(ButtonWidget.PROPERTY_CONFIRM, AustinContext.getCurrentContext().getMessage(
							ResourceList.CONTENT_INFO_DELETE_SEARCH_TEMPLATE));

				}

			} else {
				// With no template selected, Delete only sets the invalid-template alert on wEdit.
				wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_INVALID_TEMPLATE));
			}

			// redraw
			invalidate();

		} else if (wNew.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
			// new

			m_selectedSearchAttrGroupId = GenCtgAtgAttrGroupTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			// New takes a fresh id from the attribute group table sequence before any template
			// exists, so the popup opens with that grp_id and doit=new.
			m_bBringPopup = true;
			m_bNewTemplate = true;
			invalidate();

		}

	}

	/**
	 * get the title of this widget
	 * 
	 * @return String
	 */
	protected String getTitle() {
		return AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_TEMPLATE);
	}

	/**
	 * render the body
	 * 
	 * @param out
	 *            The Writer object
	 */
	protected void _renderBody(Writer out) throws Exception {

		// begin output
		out
				.write("<table border=0 cellspacing=0 cellpadding=1 style='border-top=1 solid #a4a4a4; border-left=1 solid #a4a4a4'>");
		out.write("<tr bgcolor='#e4e4e4'>");
		out.write("<td width=150 nowrap>");
		out.write(new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECT_SEARCH_TEMPLATE))).append(
				"&nbsp;").toString());

		out.write("</td>");

		// out drop down combo
		out.write("<td>");
		// The hidden input shares this cell; its name is this widget's absolute path for
		// PROPERTY_SELECTED_GROUP_ID, the same path sent to the popup as ele.
		wCtrDropDown.render(out, this);
		// The value sits inside a single-quoted attribute, so it is passed through
		// encodeForHtmlAttribute.
		out.write(new StringBuilder("<input type=hidden name='").append(computeAbsolutePath(PROPERTY_SELECTED_GROUP_ID)).append(
				"' value='" + encodeForHtmlAttribute(getProperty(PROPERTY_SELECTED_GROUP_ID)) + "' >").toString());
		out.write("</td>");

		// out load
		out.write("<td>");
		wLoad.render(out, this);
		out.write("</td>");

		// out edit button
		out.write("<td>");
		wEdit.render(out, this);
		out.write("</td>");

		// out delete button
		out.write("<td>");
		wDelete.render(out, this);
		out.write("</td>");

		// out new button
		out.write("<td>");
		wNew.render(out, this);
		out.write("</td>");

		out.write("</tr>");

		// end output
		out.write("</table>");

		// bring pop up window if the "Edit" or "New" button was clicked

		if (m_bBringPopup) {
			// Example: New on container 7, step 3 with sequence id 42 gives
			// /ccd_search/search_template.jsp?doit=new&container_id=7&step_id=3&ele=<URL-encoded
			// path>&grp_id=42; only ele is URL-encoded, the rest are ints.
			String sPopupPageURL = "/ccd_search/search_template.jsp?doit=" + (m_bNewTemplate ? "new" : "edit") + "&container_id=" + m_container.getId()
					+ "&step_id=" + m_iWorkflowStepId + "&ele=" + URLEncoder.encode(computeAbsolutePath(PROPERTY_SELECTED_GROUP_ID), Const.CHARSET_VALUE)
					+ "&grp_id=" + m_selectedSearchAttrGroupId;

			// get the current build widget
			m_rend.getTopWidgetType();
			m_rend.getTopWidgetName();

			out.write("<span refresh=true>");
			out.write("<script>");
			// The call openTrigoPopupWin("url", 820, 650, ..., true); is escaped with
			// StringUtils.escapeForJS before it is placed inside delayedEval's single-quoted
			// argument.
			out.write(new StringBuilder("delayedEval('").append(
					StringUtils
							.escapeForJS(new StringBuilder("openTrigoPopupWin(\"").append(sPopupPageURL).append("\", 820, 650, null, null, ").
										append("null, null, null, null, true);")
											.toString()))

											.append("');")
											.toString());
			out.write("</script>");
			out.write("</span>");

			// Cleared after writing so later renders do not reopen the popup; m_bNewTemplate stays
			// set until the popup's id comes back.
			m_bBringPopup = false;
		}

		if (m_sError != null) {

			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");

			m_sError = null;
		}

	}// renderBody

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.rendering.widgets.ExpandableInfoWidget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName,
	 *      java.lang.Object, com.ibm.ccd.rendering.interfaces.IWidget.ISetPropertyFlag)
	 */
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		// Intercepts the workflow step: an Integer is taken as is, a String is parsed with
		// Integer.valueOf (a non-numeric string throws NumberFormatException), and other types
		// leave the step unchanged; the options are rebuilt in each of these cases. This property
		// is not passed to the superclass, but a null value is.
		if (pn.equals(PROPERTY_WORKFLOW_STEP_ID) && oValue != null) {
			if (oValue instanceof Integer)
				m_iWorkflowStepId = (Integer) oValue;
			else if (oValue instanceof String)
				m_iWorkflowStepId = Integer.valueOf((String) oValue);

			// buildDropDown does nothing before _init sets m_container, so a step set earlier only
			// affects the list built in _init.
			buildDropDown();
		} else {
			super._setProperty(pn, oValue, f);
		}
	}

	/**
	 * encode a value for output inside a quoted HTML attribute
	 * 
	 * @param oValue
	 * @return String
	 */
	private static String encodeForHtmlAttribute(Object oValue) {
		// A null value becomes the text "null". All five characters are escaped so the value
		// cannot end a single- or double-quoted attribute; for example a'b becomes a&#39;b.
		String s = String.valueOf(oValue);
		// Sized to the input; each escape appends several characters and the builder grows as
		// needed.
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * build the dropdown list widget
	 * 
	 * @throws AustinException
	 */
	private void buildDropDown() throws AustinException {
		// Without a container the existing options are left as they are.
		if (m_container != null) {
			// Options map id strings to names; the select-saved-search prompt is added under the
			// string form of Checks.USER_ID_DEFAULT_VALUE, replacing any entry with that key.
			Map hmOptions = SearchAttrGroup.getSearchAttrGroupNames(m_container.getId(), m_iWorkflowStepId);
			// add the "select saved search" entry
			hmOptions.put(new StringBuilder(String.valueOf(Checks.USER_ID_DEFAULT_VALUE)).toString(), AustinContext.getCurrentContext().getMessage(
					ResourceList.SEARCH_INFO_SELECT_SAVED_SEARCH));
			// The new map replaces the drop-down's previous options, so the list reflects
			// templates added or deleted since the last build.
			wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		}
	}

}
