/*
 * Renders a count box beside a popup that holds a category picker, and turns the picker's choice
 * into new work-list entries. Clicking the add button clears the picker and, depending on the
 * button's confirm stage, lets the popup open. When the picker reports done, each selected id is
 * resolved against the category tree, and the list of parents goes with the count to the work-list
 * holder's addNewEntries. The tree arrives through the container property, which is also forwarded
 * to the picker, so _init must run before _setProperty or _onchange touch the picker.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.ArrayList;

public class CategoryBulkAddWidget extends BulkAddWidget {
	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger
			.getLogger(CategoryBulkAddWidget.class.getName());

	public static final IPropertyName PROPERTY_CONTAINER = new PropertyName(
			"container");

	public static final IPropertyName PROPERTY_ENABLED = new PropertyName(
			"enabled");

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName(
			"workListHolder");

	public static final IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup",
			"POP", "rendering/PopupWidget");
	public static final IWidgetName WIDGET_WCATEGORYPICKER = new WidgetName(
			"wCategoryPicker", "CPK", "content/CategoryPickerWidget");

	/**
	 * Set only when PROPERTY_CONTAINER is assigned; while it is null, a done event from the picker
	 * adds nothing.
	 */
	private ICategoryTree m_ctr;
	private CategoryPickerWidget wCategoryPicker;
	private PopupWidget wPopup;
	/**
	 * Rendered once by _render and then reset to null, so an error is shown on one render only.
	 */
	private String m_sError;

	/**
	 * Construct a new <code>CategoryBulkAddWidget</code> object.
	 */

	public CategoryBulkAddWidget() {
		super();
		m_sError = null;
	}

	/**
	 * The initialization.
	 */
	protected void _init() throws Exception {
		// The listener routes the picker's done property to _onchange; the flags forbid an empty
		// selection but allow picking the root.
		wCategoryPicker = (CategoryPickerWidget) buildWidget(WIDGET_WCATEGORYPICKER);
		wCategoryPicker.addAsyncListenerForProperty(this,
				CategoryPickerWidget.PROPERTY_DONE);
		wCategoryPicker.setProperty(
				CategoryPickerWidget.PROPERTY_ALLOW_EMPTY_SELECTION, false);
		wCategoryPicker.setProperty(
				CategoryPickerWidget.PROPERTY_ALLOW_ROOT_SELECTION, true);
		super._init();
		// The popup is built after the base initialization, with the localized prompt, the picker,
		// the work-list action widget and the picker's done button as its action.
		wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
		wPopup
				.setContent(
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.CONTENT_INFO_PICK_PARENT_CATEGORY),
						wCategoryPicker, getWorkListActionWidget(),
						(IActionWidget) wCategoryPicker
								.getSubWidget(CategoryPickerWidget.WIDGET_WDONE));
		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "400");
		wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
		// Binds this widget's container property to the work-list holder's container, which is how
		// _setProperty receives the category tree.
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_CONTAINER);

	}

	/**
	 * Adds new entries under the picked parent categories, or opens the
	 * category picker popup when the add button is clicked.
	 */
	protected void _onchange(String sModifiedPath) throws Exception {

		// The path is first taken relative to the picker; only if it is not the done property is
		// it tested against the add button.
		IPropertyName pn = wCategoryPicker.computeRelativePath(sModifiedPath);
		if (pn.equals(CategoryPickerWidget.PROPERTY_DONE)) {
			WorkListHolder wlh = getWorkListHolder();
			if (wlh != null && m_ctr != null) {
				ICategory parentCategory = null;
				ArrayList alSelectedCategoriesIds = wCategoryPicker
						.getSelectedCategoriesIds();
				ArrayList alParentEntries = new ArrayList();
				// Each id is validated by Checks.checkCategoryId before lookup, so two selected
				// ids yield a two-element parent list in selection order.
				for (int j = 0; j < alSelectedCategoriesIds.size(); j++) {

					parentCategory = m_ctr.getCategory(Checks
							.checkCategoryId((String) alSelectedCategoriesIds
									.get(j)));
					alParentEntries.add(parentCategory);
				}
				// On pane 2, marks are cleared over the whole active list, from index 0 to its
				// size, before new entries are added; a null list is skipped.
				if (this.getPropertyAsInt(WorkListActionWidget.PROPERTY_ACTIVE_PANE) == 2){
					WorkListHolder ctlh = this.getWorkListHolder();
		    		if (ctlh != null) {
						int iStart = 0;
						IWorkEntryList activeList = ctlh.getWorkList();
						int activeListSize = ( activeList != null ) ? activeList.size() : 0;
						if (activeList != null)
							activeList.clearMarked(iStart, activeListSize);
					}
				}
				// The count comes from the text box with 0 as its default.
				wlh.addNewEntries(wNbToAdd.getPropertyAsInt(
						TextBoxWidget.PROPERTY_VALUE, 0), alParentEntries);
			}

		} else {
			pn = wAdd.computeRelativePath(sModifiedPath);
			if (pn.equals(ButtonWidget.PROPERTY_CLICKED)) {

				// Clearing first keeps an earlier selection from carrying into the next popup.
				wCategoryPicker.clear();

				super._onchange(sModifiedPath);
				
				// A confirm stage of -1 lets the popup open, and any other stage suppresses it.
				if (wAdd.getPropertyAsInt(ButtonWidget.PROPERTY_CONFIRM_STAGE)==-1)
					wPopup.setProperty(PopupWidget.PROPERTY_DONOT_POPUP , false);
				else if (wAdd.getPropertyAsInt(ButtonWidget.PROPERTY_CONFIRM_STAGE)!=-1)
					wPopup.setProperty(PopupWidget.PROPERTY_DONOT_POPUP , true);
				
				
			}
		}
	}

	/**
	 * Allows to Set a property of this object
	 */
	protected void _setProperty(IPropertyName pn, Object oValue,
			ISetPropertyFlag f) throws Exception {

		// The base class handles the property first; a container value that is not an
		// ICategoryTree fails at the cast.
		super._setProperty(pn, oValue, f);
		if (pn.equals(PROPERTY_CONTAINER)) {

			wCategoryPicker.setProperty(
					CategoryPickerWidget.PROPERTY_CATEGORYTREE, oValue);
			m_ctr = (ICategoryTree) oValue;
		}

	}

	/**
	 * The render
	 */
	protected void _render(Writer out) throws Exception {

		// Three cells in one row: the count box, a spacer and the popup holding the picker.
		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");
		out.write("<td>");
		wNbToAdd.render(out, this);
		out.write("</td>");
		out.write("<td>");
		out.write("&nbsp;");
		out.write("</td>");
		out.write("<td>");
		wPopup.render(out, this);
		out.write("</td>");
		out.write("</tr>");
		out.write("</table>");
		if (m_sError != null) {
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");
			m_sError = null;
		}
	}

	/**
	 * Cancels the popup when the base class reports an invalid work list.
	 */
	protected String buildAlertMsgForInvalidWorkList() throws Exception {
		String sRet = super.buildAlertMsgForInvalidWorkList();
		// A non-null message marks the work list as invalid, so the popup is cancelled and the
		// message is returned unchanged.
		if (sRet != null) {
			wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
		}
		return sRet;

	}

	/**
	 * Does nothing; entries are added when the category picker is done.
	 */
	protected void applyAction() throws Exception {
	}

}
