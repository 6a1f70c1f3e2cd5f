package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IRowWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxForMultiEditWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class GridRowHeader extends AbstractWidget implements IRowWidget
{
	public static final String copyright = 
		"Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	private static Logger logger = Logger.getLogger(GridRowHeader.class.getName());

	// values for widget properties
	public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

	public static final IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
	public static final IPropertyName PROPERTY_WORKENTRY_MARKED = new PropertyName("workEntryMarked");

	public static final IPropertyName PROPERTY_RELATIVE_INDEX = new PropertyName("relativeIndex");
	public static final IPropertyName PROPERTY_ABSOLUTE_INDEX = new PropertyName("absoluteIndex");

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");

	public static final IPropertyName PROPERTY_CHECKBOX = new PropertyName("checkBox");
	
	/** The row number - for sync'ing the row headers */
	public static final IPropertyName PROPERTY_ROWNUMBER = new PropertyName("rowNumber");

	/** Whether this header is for folder item or step item */
	public static final IPropertyName PROPERTY_WORKENTRY_TYPE = new PropertyName("workEntryType");
	
    /** The value for entry display on row header */
    public static final IPropertyName PROPERTY_DISPLAY_NAME = new PropertyName("displayName");

	public static final IWidgetName WIDGET_WCHECK = new WidgetName("wCheck", "CHK", "rendering/CheckBoxForMultiEditWidget");
	public static final IWidgetName WIDGET_WDISPLAYATTR = new WidgetName("wDisplayAttr", "DSP", "rendering/PostbackWidget");
	public static final IWidgetName WIDGET_WROWNUMBER = new WidgetName("wRowNumber", "RNB", "rendering/PostbackWidget");
	public static final IWidgetName WIDGET_WSINGLEENTRYSTATEDISPLAY = new WidgetName("wSingleEntryStateDisplay", "SSD", "content/SingleEntryStateDisplay");

	// placeholder label used when no display attribute is set
	private static final String displayAttrNotSet = "&nbsp;";

	// sub-widgets
	private CheckBoxForMultiEditWidget wCheck;
	private SingleEntryStateDisplay wSingleEntryStateDisplay;
	private PostbackWidget wDisplayAttr;
	private PostbackWidget wRowNumber;

	private WorkListHolder m_wWorkListHolder;
	private WorkEntryHolder m_wWorkEntryHolder;
	private String m_sState;
	// enabled value in effect before the row was disabled for an unavailable entry, or null
	private Boolean m_bEnabledBeforeUnavailable = null;

	private int m_absoluteIndex;
	private int m_relativeIndex;

	/**
	 * Constructor
	 */
	public GridRowHeader()
	{
		m_wWorkListHolder = null;
		m_wWorkEntryHolder = null;
	}

	/**
	 * Initialize, including building subwidgets.
	 */
	protected void _init() throws Exception
	{
		wCheck = (CheckBoxForMultiEditWidget)buildWidget(WIDGET_WCHECK);
		wCheck.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_UNSELECT_TOOLTIP));
		wCheck.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

		wDisplayAttr = (PostbackWidget)buildWidget(WIDGET_WDISPLAYATTR);
		wDisplayAttr.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);

		wRowNumber = (PostbackWidget)buildWidget(WIDGET_WROWNUMBER);
		wRowNumber.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);

		wSingleEntryStateDisplay = (SingleEntryStateDisplay)buildWidget(WIDGET_WSINGLEENTRYSTATEDISPLAY);

		// Defaults are set after the sub-widgets exist because _setProperty writes to them;
		// PROPERTY_ABSOLUTE_INDEX of -1 gives a row number label of 0.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);

		setProperty(PROPERTY_WORKENTRY_STATE, "");

		setProperty(PROPERTY_WORKENTRY_MARKED, false);
		setProperty(PROPERTY_ABSOLUTE_INDEX, -1);
		setProperty(IRowWidget.PROPERTY_VISIBLE, true);
		setProperty(IRowWidget.PROPERTY_HEIGHT, 20);

		setProperty(PROPERTY_CHECKBOX, wCheck);

		// These pulls keep state, mark, indexes and work list holder in step with the work entry
		// holder, so setting PROPERTY_WORKENTRY_HOLDER drives the other properties through
		// _setProperty.
		pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		pullPropertyFromWidget(PROPERTY_WORKENTRY_MARKED, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_MARKED);
		pullPropertyFromWidget(PROPERTY_ABSOLUTE_INDEX, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ABSOLUTE_INDEX);
		pullPropertyFromWidget(PROPERTY_RELATIVE_INDEX, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_RELATIVE_INDEX);
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
	}

	/**
	 * Set the work entry ID for the row widget (for postback purpose)
	 * @param workEntryId  the work entry ID
	 */
	protected void setWorkEntryID(int workEntryId)
	{
		wRowNumber.setProperty(PostbackWidget.PROPERTY_WORKENTRY_ID, workEntryId);
	}

	/**
	 * Set a property on this widget.
	 * 
	 * @param pn - the property name
	 * @param oValue - the property value
	 * @param f - the set-property flag
	 * @throws Exception if an error occurs
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
			m_wWorkEntryHolder = (WorkEntryHolder)oValue;

			wSingleEntryStateDisplay.setProperty(SingleEntryStateDisplay.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
		}
		else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder)oValue;
		}
		else if (pn.equals(PROPERTY_ENABLED)) {
			wCheck.setProperty(CheckBoxWidget.PROPERTY_ENABLED, oValue);
			wDisplayAttr.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
			wRowNumber.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
		}
		else if (pn.equals(PROPERTY_ABSOLUTE_INDEX)) {
			m_absoluteIndex = extractInt(oValue);

			wDisplayAttr.setProperty(PostbackWidget.PROPERTY_LABEL, displayAttrNotSet);
			// The label shows the index one-based, so absolute index 4 is shown as row 5 after the
			// non-breaking-space prefix.
			wRowNumber.setProperty(PostbackWidget.PROPERTY_LABEL, displayAttrNotSet + (m_absoluteIndex + 1));
		}
		else if (pn.equals(PROPERTY_RELATIVE_INDEX)) {
			// definitely have to invalidate b/c the hide/show of widgets
			m_relativeIndex = extractInt(oValue);
			// The relative index is written into the autofit handlers and the buildRowState script
			// at render time, so the row must re-render when it changes.
			invalidate();
		}

		else if (pn.equals(PROPERTY_WORKENTRY_STATE)) {
			// The old state is checked before it is overwritten so a row leaving PROCESSING is
			// taken off the work list's processing set; this needs both holders set whenever the
			// previous state was PROCESSING.
			if (null != m_sState && m_sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db))
				m_wWorkListHolder.removeProcessing(m_wWorkEntryHolder.getWorkEntry());

			m_sState = extractString(oValue);
			wSingleEntryStateDisplay.getEntryStatusIcon().setProperty(EntryStatusIcon.PROPERTY_STATE, m_sState);

			// A row entering PROCESSING is registered with the work list holder, and the checkbox
			// is disabled below so it cannot be marked while processing.
			if (m_sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db))
				m_wWorkListHolder.addProcessing(m_wWorkEntryHolder.getWorkEntry());

			// The error tooltip is set only when there are global validation errors; with null
			// errors or an empty global list the icon keeps its previous alt text.
			if (m_sState.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db)) {
				EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
				if (null != errs) {
					List lErrs = errs.getGlobals();
					if (lErrs.size() > 0) {
						wSingleEntryStateDisplay.getEntryStatusIcon().setProperty(
								EntryStatusIcon.PROPERTY_ERROR_ALT,
								StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON)));
					}
				}
			}

			wCheck.setProperty(CheckBoxWidget.PROPERTY_ENABLED, !m_sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db));

			invalidate();
		}
		else if (pn.equals(PROPERTY_WORKENTRY_MARKED)) {
			wCheck.setProperty(CheckBoxWidget.PROPERTY_CHECKED, oValue);

		}
		else if (pn.equals(PROPERTY_ROWNUMBER)) {
			wCheck.setProperty(CheckBoxForMultiEditWidget.PROPERTY_ROW_NBR, oValue);

		}
	}

	/**
	 * An onchange occurred in this widget.
	 * 
	 * @param sModifiedPath
	 *            - the modified path
	 * @throws Exception
	 *             if an error occurs
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Marking changes are pushed back to the work entry holder only when one is attached;
		// without it the checkbox state stays local to this widget.
		if (wCheck.computeRelativePath(sModifiedPath).equals(CheckBoxWidget.PROPERTY_CHECKED)) {
			if (null != m_wWorkEntryHolder) {
				m_wWorkEntryHolder.setMarked(wCheck.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
			}
		}
		else if (wRowNumber.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED) ||
				wDisplayAttr.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
			// User clicked on either this row's row number or its display attribute... set the current row as active
			if (null != m_wWorkListHolder) {
				// When saving is required before switching, the active row changes only if
				// DataEntryWidget does not forbid the switch; otherwise the click is ignored.
				if(!WorkListHolder.MUST_SAVE_BEFORE_SWITCHING ||
						(WorkListHolder.MUST_SAVE_BEFORE_SWITCHING && !DataEntryWidget.isSwitchForbiddenOrNotYetOkayed(m_wWorkListHolder, wRowNumber))) {
					// Pane 1 is selected before the active index is set, and the row's absolute
					// index, not the relative one, identifies the active entry.
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_INDEX, m_absoluteIndex);
				}
			}
		}
	}

	/**
	 * Render this widget.
	 * 
	 * @param out
	 *            - the output location
	 * @throws Exception
	 *             if an error occurs
	 */
	protected void _render(java.io.Writer out) throws Exception
	{
		// reset it, based on whether the entry is available or not
		boolean bEnabled = (null != m_bEnabledBeforeUnavailable) ? m_bEnabledBeforeUnavailable.booleanValue()
				: ((getProperty(PROPERTY_ENABLED) == null) ? true : getPropertyAsBoolean(PROPERTY_ENABLED));
		m_bEnabledBeforeUnavailable = null;
		// For workflow work lists an unavailable entry disables the row regardless of the stored
		// enabled value; a null enabled property counts as enabled.
		if(m_wWorkListHolder instanceof WorkflowWorkListHolder) {
			if(entryIsNotAvailable()) {
				m_bEnabledBeforeUnavailable = Boolean.valueOf(bEnabled);
				setProperty(PROPERTY_ENABLED,false);
			} else {
				setProperty(PROPERTY_ENABLED,bEnabled);
			}
		} else {
			setProperty(PROPERTY_ENABLED,bEnabled);			
		}
		// outer table holding the checkbox, entry state, display attribute,
		// autofit images and row number
		out.write("<table width=\"100%\" height=\"100%\" style=\"border-style=solid;border-width=1px\" cellspacing=0 cellpadding=0>");
		out.write("<tr> ");

		out.write("<tr height=\"100%\">");

		// checkbox and links for the current row
		out.write("<td>");

		out.write("<table width=\"100%\" height=\"100%\" border=0 cellpadding=0 cellspacing=0>");
		out.write("<colgroup span='4' align='left'>");
		out.write("<col width='10'></col>");
		out.write("<col width='46'></col>");
		out.write("<col width='10'></col>");
		out.write("<col width='60'></col>");
		out.write("</colgroup>");

		out.write("<tr>");

		// checkbox

		out.write("<td>");
		wCheck.render(out, this);
		out.write("</td>");

		// entry state
		out.write("<td align='left' valign='middle'>");
		wSingleEntryStateDisplay.render(out, this);

		out.write("</td> ");

		// spacer
		out.write("<td align='left'>" + displayAttrNotSet + "</td>");

		// display attribute

		String showDisplayAttr = getPropertyAsString(PROPERTY_DISPLAY_NAME);
		// A display setting of "NO" suppresses the display attribute and uses an empty full-width
		// cell; any other value, including "LEFT_TRUNCATE", shows the label.
		if (!showDisplayAttr.equals("NO")) {
			String label = StringUtils.escapeForLinkAnchor(getDisplayAttrLabel(showDisplayAttr));
			wDisplayAttr.setProperty(PostbackWidget.PROPERTY_LABEL, label);

			out.write("<td align='left' valign='middle' nowrap>");

			String cssStyleSuffix = "";
			// The "_step" suffix selects the step styling when the work entry type property is
			// true.
			if (getPropertyAsBoolean(PROPERTY_WORKENTRY_TYPE))
				cssStyleSuffix = "_step";
			String rowHeaderDisplayClass = "row-header-display-ltr"+cssStyleSuffix;
			String prefixForRTLFix = "";
			// LEFT_TRUNCATE switches to the right-to-left style class, and the hidden leading
			// character is emitted before the label inside that span.
			if(showDisplayAttr.equals("LEFT_TRUNCATE")) {
				rowHeaderDisplayClass = "row-header-display-rtl"+cssStyleSuffix;
				prefixForRTLFix = "<span style='display:none;'>i</span>";
			}
			out.write("<span class=\""+rowHeaderDisplayClass+"\">"+prefixForRTLFix);
			wDisplayAttr.render(out, this);
			out.write("</span>");

			out.write("</td></td>");
		}
		else {
			// empty
			out.write("<td width='100%'>&nbsp;</td>");
		}

		// maximum size for two images, and the right-padding
		out.write("<td align='right' valign='middle' nowrap>");

		out.write("<a tabindex=0 onkeydown='keyboardClick(this)' " +
					"onclick=\"g_grid.autofitRow(" + m_relativeIndex + ");\" style=\"cursor:hand\">");
		out.write(AustinContext.getCurrentContext().getImage(6335).toString());
		out.write("</a>");

		out.write("<a tabindex=0 onkeydown='keyboardClick(this)' " +
					"onclick=\"g_grid.autofitRow(" + m_relativeIndex + ", 1);\" style=\"cursor:hand\">");
		out.write(AustinContext.getCurrentContext().getImage(6336).toString());
		out.write("</a>");
		out.write("</td> ");

		// row id
		out.write("<td align=right width='15'>");
		wRowNumber.render(out, this);
		out.write("</td> ");

		out.write("</tr>");

		out.write("</table> ");
		out.write("</td>");
		out.write("</tr>");
		out.write("</table> ");
		out.write("<span refresh=true>");
		out.write("<script> ");
		// The client-side row state is rebuilt on every render from the relative index, the
		// checkbox and row link paths, the status icon element id and the current state string.
		out.write("getFunctionByName(\"buildRowState\")(" +
				m_relativeIndex + ", " +
				"\"" + wCheck.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\",  " +
				"\"" + wSingleEntryStateDisplay.getEntryStatusIcon().getIconImgEltId() + "\",  " +
				"\"" + wRowNumber.computeAbsolutePath(PostbackWidget.PROPERTY_LINK) + "\", " +
				"\"" + m_sState + "\"" + "); ");
		out.write("</script>");
		out.write("</span> ");
	}

	/**
	 * Get the widget type for this rendering (may be different from widget type
	 * derived from class name for type-specific header text)
	 * 
	 * @return the widget type as a string
	 */
	public String getWidgetTypeForRendering()
	{
		return "content/GridRowHeader";
	}

	/**
	 * Render the headers for the resources for this type
	 * 
	 * @param out
	 *            - the output writer
	 * @throws Exception
	 *             if an error occurs
	 */
	protected void _renderForType(Writer out) throws Exception
	{
		// import the JS functions for this widget
		out.write("<span refresh=true>");
		out.write("<script src=\"/ccd_content/gridrowheader.js\">");
		out.write("</script>");
		out.write("</span>\n");
	}

	/**
	 * Get the display attribute label for the entry.
	 * 
	 * @param showDisplayAttrSetting
	 *            - the show display setting for this specific entry
	 * @return the display label for the attribute
	 */
	private String getDisplayAttrLabel(String showDisplayAttrSetting)
	{
		String displayValue = "";

		// Without an entry the label is empty and no brackets are added.
		IEntry entry = m_wWorkEntryHolder.getEntry();
		if (null == entry)
			return displayValue;

		IContainer iContainer = m_wWorkListHolder.getContainer();
		// For a collaboration area catalog the display attribute comes from the collaboration
		// area's source container under a workflow work list, otherwise from the catalog itself.
		if (iContainer instanceof Catalog) {
			Catalog ctg = (Catalog)iContainer;
			if (ctg.isCollaborationArea()) {
				IContainer srcContainer = null;

				if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
					WorkflowWorkListHolder wwlh = (WorkflowWorkListHolder)m_wWorkListHolder;
					ICollaborationArea collab = wwlh.getCollaborationArea();
					srcContainer = collab.getSrcContainer();
				}
				else {
					srcContainer = ctg;
				}
				displayValue = getRichValueString(srcContainer, m_wWorkEntryHolder);
			}
			else {
				displayValue = getRichValueString(iContainer, m_wWorkEntryHolder);
			}
		}
		else {
			displayValue = getRichValueString(iContainer, m_wWorkEntryHolder);
		}
		
		// The value is wrapped in localized square brackets, so a value "ABC" becomes "[ABC]" with
		// the default bracket messages.
		displayValue = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LEFT_SQUARE_BRACKET)
							+ displayValue 
							+ AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RIGHT_SQUARE_BRACKET);
		
		return displayValue;
	}

	/**
	 * Get the display attribute value.
	 * 
	 * @param container
	 *            - the container that contains this entry
	 * @param weh - the worklist entry
	 * @return the rich value for display
	 */
	private String getRichValueString(IContainer container, WorkEntryHolder weh)
	{
		String retValue = "";

		INode displayAttribute = container.getDisplayAttributeForViewing();
		if (displayAttribute != null) {
			// If the display attribute is a locale node and the user restricts entry display
			// to locales that do not include the current display locale, just use the entry pk

			Locale entryDisplayLocale = null;
			boolean isLocaleDisplayAttributeAndDoesNotExistInCurrentLocale=false;
			// When the display attribute is localized and the user restricts entry display to
			// locales not including the current display locale, the primary key is shown instead
			// of the attribute value.
			if(displayAttribute.isLocaleNode()){
				Set userSettingRestrictionLocales = UtilBean.restrictEntryDisplayToSelectedLocales();
				if(userSettingRestrictionLocales.size()>0){
					entryDisplayLocale = UtilBean.getEntryDisplayLocale();
					if(!userSettingRestrictionLocales.contains(entryDisplayLocale)){
						isLocaleDisplayAttributeAndDoesNotExistInCurrentLocale=true;
					}
				}
			}
			if(isLocaleDisplayAttributeAndDoesNotExistInCurrentLocale){
				IEntry entry = weh.getEntry();
				if(entry instanceof ICategory){
					ICategory cat = (ICategory)entry;
					retValue = cat.getPrimaryKey();
				}else{
					// It has to be an item
					IItem cat = (IItem)entry;
					retValue = cat.getPrimaryKey();
				}
			}else{
				String realPath = null;
				Object attrValue = null;

				// get the display attribute value of this entry
				String localized = displayAttribute
						.getAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db);
				if (localized != null) {
					// check localization
					if ("yes".equals(localized)) {
						// get locale specific value
						INode[] children = displayAttribute.getChildren();
						if(entryDisplayLocale==null){
							entryDisplayLocale = UtilBean.getEntryDisplayLocale();
						}
						if( entryDisplayLocale != null ){
							boolean foundOrSkip = false;		
							// The search stops at the first child matching both country and
							// language, or at the first child missing either code, which marks the
							// non-localized default; children after that are never examined.
							for( int i=0; (! foundOrSkip) && (i < children.length); ++i ) {
								INode child = children[i];
								String childCountry = child.getAttributeValue(SchemaFacetEnum.COUNTRY_CODE_ENUM.db);
								String childLanguage = child.getAttributeValue(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db);
								if( childCountry != null && childLanguage != null ) {
									if( childCountry.equals(entryDisplayLocale.getCountry()) &&
										childLanguage.equals(entryDisplayLocale.getLanguage()) ) {
										realPath = child.getPath();
										foundOrSkip = true;
									}
								} else {
									// this is the non-localized default - skip if we get to it
									foundOrSkip = true;
								}
							}
							// With no matching locale child, attrValue stays null and the primary
							// key fallback below is used.
							if (realPath != null) {
								attrValue = weh.getEntryAttrValue(realPath);
							}
						}
					} else {
						// get attr value
						String attributePath = displayAttribute.getPath();
						attrValue = weh.getEntryAttrValue(attributePath);
					}
				} else {
					// get attr value
					String attributePath = displayAttribute.getPath();
					attrValue = weh.getEntryAttrValue(attributePath);
				}

				// fall back to the primary key when there is no display value
				if (attrValue == null || attrValue instanceof String && ((String) attrValue).trim().length() == 0) {

					ISpec spec = container.getSpec();
					INode pkNode = spec.getPrimaryKeyNode();
					displayAttribute = pkNode;
					realPath = pkNode.getPath();
					attrValue = weh.getEntryAttrValue(realPath);
				}

				retValue = G11NHelper.convertDBValueToUIValue(displayAttribute, attrValue, true);
			}
		}
		return retValue;
	}

	/*
	 * Description: Check whether the entry is available or not
	 * @return boolean
	 */
	private boolean entryIsNotAvailable() throws AustinException {
		WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder)m_wWorkListHolder;
		ICollaborationArea ca = (ICollaborationArea)wflWorkListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA);
		// Without a collaboration area the entry counts as unavailable.
		if(null == ca) {
			// no collaboration area
			return true;
		}
		boolean userIsAdminForCA = AustinContext.getCurrentContext().getWorkflowMgr().isUserPermissioned(
       			 		AustinContext.getCurrentContext().getSecurityContext().getUsername(), ca.getAdminPerformers());
		// If user is admin in this collab area then the step is always available
		if (userIsAdminForCA) {
			return false;
		}
		IStepAtPath sap = wflWorkListHolder.getWorkflowStep();
		int iStepId = sap.getId();
		int iCmpId = AustinContext.getCurrentContext().getCompanyId();
		int iCaId = ca.getId();
		IEntry caEntry = m_wWorkEntryHolder.getEntry();
		// An entry still holding the default item id has no stored row and is treated as
		// available.
		if(Checks.ITEM_ID_DEFAULT_VALUE == caEntry.getId()) {
			return false;
		}

        GenWflCaeCollAreaEntry entryInCa = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(
                ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iCaId, iStepId, caEntry.getId());
        // An entry with no record for this company, area, step and entry id is unavailable.
        if(null == entryInCa) {
        	return true;
        }
        char c = entryInCa.getAvailable();
		// 'P' and 'Y' mean available, 'N' and 'R' unavailable; any other code also falls through
		// to unavailable.
		switch(c) {
			// available
			case 'P' :
			case 'Y' :
				return false;

			// not available
			case 'N' :
			case 'R' :
				return true;
		}
		
		return true;
	}
}
