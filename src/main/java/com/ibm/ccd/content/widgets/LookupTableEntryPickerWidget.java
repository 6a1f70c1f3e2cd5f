/*
 * Implements a picker over a lookup table's entries, built on the browse widget it extends. _init
 * builds a single search item holder and shares it among the search widget, the root entry node
 * widget and the lookup table results widget. Setting the searchEntry property points the root
 * node widget at that entry's master node, so _init must run first. When the results table's
 * selected key changes, the picker stores the key and the matching item id, then closes through
 * runDone. Rendering requires the view-items privilege and shows the search UI only when the mode
 * is not "readonly".
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchEntryNodeWidget;
import com.ibm.ccd.search.widgets.SearchLkpItemHolder;
import com.ibm.ccd.search.widgets.SearchWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

public class LookupTableEntryPickerWidget extends LookupTableEntryBrowseWidget
		implements IClosableWidget {

	public final static String copyright = "Licensed Material - Property of Example Vendor."
			+ " All Rights Reserved.";

	private static Logger logger = Logger
			.getLogger(LookupTableEntryPickerWidget.class.getName());

	/**
	 * Holds the selected entry's item id as a string; it is "0" when the selected key has no
	 * values in the table.
	 */
	public static final IWidget.IPropertyName PROPERTY_SELECTED_ITEM_ID = new PropertyName(
			"itemId");
	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY = new PropertyName(
			"searchEntry");
	/**
	 * Only the exact value "readonly" hides the search box and results; null or any other value
	 * keeps them.
	 */
	public static final IWidget.IPropertyName PROPERTY_MODE = new PropertyName(
			"mode");

	public static final IWidget.IWidgetName WIDGET_WSEARCH = new WidgetName(
			"wSearch", "SRC", "search/SearchWidget");
	public static final IWidget.IWidgetName WIDGET_WSEARCHLKPITEMHOLDER = new WidgetName(
			"wSearchLkpItemHolder", "SIH", "search/SearchLkpItemHolder");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYNODEWIDGET = new WidgetName(
			"wRootNodeWidget", "RNW", "search/SearchLkpEntryNodeWidget");

	protected IIdSource m_resultsIdSource;

	public LookupTableEntryPickerWidget() {
		super();
	}

	public LookupTableEntryPickerWidget(ILookupTable lkp) {
		super(lkp);
	}

	public LookupTableEntryPickerWidget(ILookupTable lkp, String key) {
		this(lkp);
		m_key = key;
	}

	/**
	 * These four child widgets are assigned in _init and stay null until it has run.
	 */
	protected SearchWidget m_wSearch;
	protected SearchLkpItemHolder m_wSearchLkpItemHolder;
	protected SearchEntryNodeWidget m_wRootNodeWidget;
	protected LookupTableWidget m_wLkpTableWidget;

	protected void _init() throws Exception {
		super._init();
		m_wRootNodeWidget = (SearchEntryNodeWidget) buildWidget(WIDGET_WSEARCHENTRYNODEWIDGET);

		IContainer container = AustinContext.getCurrentContext()
				.getCatalogMgr().getCatalogById(m_lkp.getId());

		m_wSearchLkpItemHolder = (SearchLkpItemHolder) buildWidget(WIDGET_WSEARCHLKPITEMHOLDER);
		// Links this widget's searchEntry property to the item holder's entry property.
		pullPropertyFromWidget(PROPERTY_SEARCHENTRY, m_wSearchLkpItemHolder,
				SearchEntryHolder.PROPERTY_ENTRY);

		// The container is fetched from the catalog manager using the lookup table's id, so the
		// search runs against that table's items.
		m_wSearchLkpItemHolder.setProperty(SearchLkpItemHolder.PROPERTY_CONTAINER,
				container);

		m_wSearch = (SearchWidget) addSubWidget(WIDGET_WSEARCH, new SearchWidget(m_wSearchLkpItemHolder));

		m_wLkpTableWidget = (LookupTableWidget) addSubWidget(
				WIDGET_WLKPTABLE, new LookupTableWidget(m_lkp, m_wSearchLkpItemHolder));

		// Subscribes this widget to the table's selected-key property, so a selection made in the
		// results reaches _onchange.
		m_wLkpTableWidget.addSyncListenerForProperty(this,
				LookupTableWidget.PROPERTY_SELECTED_KEY);

	}

	/**
	 * Relies on m_wRootNodeWidget and m_wSearchLkpItemHolder already being built by _init.
	 */
	protected void initRootEntryNodeWidget(final IEntry searchEntry) {
		EntryNode rootEntryNode =

		searchEntry.getMasterNode();

		// Point the root node widget at the entry's master node and at the
		// item holder it works on.
		m_wRootNodeWidget.setProperty(
				SearchEntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode);

		m_wRootNodeWidget
				.setProperty(
						SearchEntryNodeWidget.PROPERTY_WORKENTRY_HOLDER,
						m_wSearchLkpItemHolder);

	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue,
			IWidget.ISetPropertyFlag f) throws Exception {
		// The search entry is consumed here and is not passed to the superclass setter.
		if (pn.equals(PROPERTY_SEARCHENTRY)) {
			initRootEntryNodeWidget((IEntry) oValue);
		} else {

			super._setProperty(pn, oValue, f);
		}
	}

	protected void _onchange(String sModifiedPath) throws Exception {

		// Before _init has built the table widget, every change goes to the superclass handler.
		if (m_wLkpTableWidget != null) {

			IPropertyName relPath = m_wLkpTableWidget
					.computeRelativePath(sModifiedPath);

			if (relPath.equals(LookupTableWidget.PROPERTY_SELECTED_KEY)) {

				setProperty(
						LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY,
						m_wLkpTableWidget
								.getProperty(LookupTableWidget.PROPERTY_SELECTED_KEY));

				String selectedKey = getPropertyAsString(LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY);

				// Converts the displayed, possibly localized key into the key the table stores
				// before looking up its values.
				selectedKey = LookupTable.getKeyFromG11NKey(selectedKey, m_lkp);

				ILookupTable.ILkpValues val = m_lkp.getValuesForKey(selectedKey);
				// If the converted key has no values, val is null and the item id stored is "0";
				// otherwise it is the item id of the values, for example 42 becomes "42".
				int id = val == null ? 0 : val.getItemId();
				setProperty(PROPERTY_SELECTED_ITEM_ID, id + "");

				// Set the property, then run done to close the picker.
				runDone();
			} else {

				super._onchange(sModifiedPath);
			}
		} else {

			super._onchange(sModifiedPath);
		}

	}

	protected void _render(Writer out) throws Exception {
		// In readonly mode only the selected value is rendered; otherwise the
		// search box and the search results are rendered as well.

		String mode = (String) getProperty(PROPERTY_MODE);
		// The mode is compared as a string, so a null mode yields false and the widget stays
		// editable.
		boolean bReadonly = ("readonly".equals(mode));

		// For Security Privileges
		// perform checking and display appropriate error message
		if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(
				ObjectActionInfo.LookupTable__view_items,
				AustinContext.getCurrentContext().getSecurityContext()
						.getDefaultObjectGroupId())) {
			// The selected value is shown in both modes; the script, the search box and the
			// results follow only when editable.
			renderSelectedValue(out);
			if (!bReadonly) {
				out.write(getToggleEndDateWidgetHtml());
				renderSearchBox(out);
				renderSearchResults(out);
			}
		} else {
			out.write(AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG));
		}
	}

	/**
	 * Builds a script function that sets every element with the given name to visible when the
	 * select's value equals the "between" text, and to hidden otherwise.
	 */
	private String getToggleEndDateWidgetHtml() {
		StringBuffer buf = new StringBuffer();

		buf.append("<script>\n");
		buf
				.append("function toggleEndDateWidget(elementName, valueInSelectCtrl, betweenTextString)\n");
		buf.append("{\n");
		buf.append("  var newState;\n");
		buf.append("  if (valueInSelectCtrl == betweenTextString)\n");
		buf.append("  {\n");
		buf.append("      newState = \"visible\";\n");
		buf.append("  }\n");
		buf.append("  else\n");
		buf.append("  {\n");
		buf.append("      newState = \"hidden\";\n");
		buf.append("  }\n");
		buf
				.append("  var aElements = document.getElementsByName(elementName);\n");
		buf.append("  var i=0;\n");
		buf.append("  for (i=0; i < aElements.length; i++)\n");
		buf.append("  {\n");
		buf.append("      aElements[i].style.visibility=newState;\n");
		buf.append("  }\n");
		buf.append("}\n");
		buf.append("</script>\n\n");

		return buf.toString();
	}

	private void renderSearchBox(Writer out) throws Exception {

		// Opens a styled paragraph under the sub-menu, headed by the localized search-criteria
		// message; -1 is passed through to the look unchanged.
		out.write(AustinContext.getCurrentContext().getGUIContext()
				.getLook().startParagraph(

				m_rend.getSubMenu(),

				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_CATALOG_SEARCH_CRITERIA), -1));

		// The search widget and the root node widget render inside the same paragraph, in this
		// order, and both work on the shared item holder.
		m_wSearch.render(out, this);
		m_wRootNodeWidget.render(out, this);

		out.write(AustinContext.getCurrentContext().getGUIContext()
				.getLook().endParagraph());
		out.write("<br>\n");
	}

	private void renderSearchResults(Writer out) throws Exception {

		// The results table uses the same item holder, so it lists what the search box selects.
		m_wLkpTableWidget.render(out, this);

	}

}
