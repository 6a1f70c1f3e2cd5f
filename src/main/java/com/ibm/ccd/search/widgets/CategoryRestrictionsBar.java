/*
 * Renders a one-row search toolbar that summarizes a category-tree restriction and lets the user
 * edit it through a popup. _init builds a button, a popup and an active-categories list. A button
 * click makes _onchange create a picker sub-widget, listen for its done event and put it into the
 * popup. When the picker reports done, it is deleted, the criteria's selected paths are captured
 * and counted, and the parent is asked to redraw. _render writes the tree name, sub-tree, level
 * and (for non-location trees) unassigned flags, and, when the selection is restricted, the list
 * of chosen paths.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.CategoryRestrictionsList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;

public class CategoryRestrictionsBar extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger
			.getLogger(CategoryRestrictionsWidget.class.getName());

	/**
	 * Widget descriptors, each with a name, a short code and a widget path, passed to buildWidget
	 * and addSubWidget to create the children below.
	 */
	public static final IWidget.IWidgetName WIDGET_WCATEGORYRESTRICTIONSWIDGET = new IWidget.WidgetName(
			"m_wCategoryRestrictionsWidget", "CRW",
			"search/CategoryRestrictionsWidget");
	public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName(
			"wPopup", "POP", "rendering/PopupWidget");
	public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName(
			"wButton", "BUT", "rendering/ButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WACTIVECATEGORIESLIST = new IWidget.WidgetName(
			"m_wActiveCategoriesList", "ACL",
			"content/CategoryRestrictionsList");
	/**
	 * The picker exists only while it is open: it is created on a button click and set back to
	 * null when it reports done.
	 */
	protected CategoryRestrictionsWidget m_wCategoryRestrictionsWidget;
	protected ButtonWidget m_wButton;
	protected PopupWidget m_wPopup;
	protected CategoryRestrictionsList m_wActiveCategoriesList;
	protected CategoryRestrictionSearchCriteria m_categoryRestrictionSearchCriteria;
	/**
	 * Stays null until the picker first closes, so _render falls back to the criteria's current
	 * paths until then.
	 */
	private java.util.List selectedCategoryPaths;
	/**
	 * Size of the path list captured at the last picker close; zero before any close.
	 */
	private int nbrOfUserSpecifiedCategoryPaths;

	// Constructor
	/**
	 * Constructor for class CategoryRestrictionsBar
	 * 
	 * @param categoryRestrictionSearchCriteria
	 *            CategoryRestrictionSearchCriteria object to initialize the
	 *            category restrictions bar with
	 */

	public CategoryRestrictionsBar(
			CategoryRestrictionSearchCriteria categoryRestrictionSearchCriteria) {
		m_categoryRestrictionSearchCriteria = categoryRestrictionSearchCriteria;
	}

	@Override
	protected void _init() throws Exception {
		// No picker exists yet, so the popup is first given null as its content widget.
		m_wCategoryRestrictionsWidget = null;

		m_wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
		m_wButton
				.setProperty(
						ButtonWidget.PROPERTY_LABEL,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL));
		m_wButton
				.setProperty(
						ButtonWidget.PROPERTY_TOOLTIP,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP));
		m_wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "Y");
		m_wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		// Clicks come back asynchronously through _onchange, where they are matched against
		// PROPERTY_CLICKED.
		m_wButton.addAsyncListenerForProperty(this,
				ButtonWidget.PROPERTY_CLICKED);

		
		m_wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
		m_wPopup.setContent(
				" "
						+ AustinContext.getCurrentContext().getMessage(
								ResourceList.COMMON_INFO_CATEGORIES),
				m_wCategoryRestrictionsWidget, m_wButton);
		m_wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "450");
		m_wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
		m_wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);

		m_wActiveCategoriesList = (CategoryRestrictionsList) buildWidget(WIDGET_WACTIVECATEGORIESLIST);
	}

	@Override
	protected void _onchange(String sModifiedPath) throws AustinException {

		// The done check runs first and returns, so one change event is never handled as both a
		// picker close and a button click.
		if (m_wCategoryRestrictionsWidget != null)
			if (m_wCategoryRestrictionsWidget.computeRelativePath(sModifiedPath)
					.equals(IClosableWidget.PROPERTY_DONE)) {
				// The picker is deleted and dropped so the next click builds a fresh one instead
				// of reusing a closed one.
				m_wCategoryRestrictionsWidget.delete();
				m_wCategoryRestrictionsWidget = null;
				selectedCategoryPaths = m_categoryRestrictionSearchCriteria
						.getSelectedCategoriesPaths();
				nbrOfUserSpecifiedCategoryPaths = selectedCategoryPaths.size();
				
				// Asks the parent to redraw so the summary flags and the active list show the new
				// selection.
				invalidateParentWidget();
				
				return;
			}

		if (m_wButton.computeRelativePath(sModifiedPath).equals(
				IActionWidget.PROPERTY_CLICKED)) {
			// A new picker is built for each click from the criteria's tree id and the same
			// criteria instance this bar reads when rendering.
			m_wCategoryRestrictionsWidget = (CategoryRestrictionsWidget) addSubWidget(
					WIDGET_WCATEGORYRESTRICTIONSWIDGET,
					new CategoryRestrictionsWidget(
							m_categoryRestrictionSearchCriteria
									.getCategoryTreeId(),
							m_categoryRestrictionSearchCriteria));

			// Listening for DONE is what routes the picker's close back into the first branch of
			// this method.
			m_wCategoryRestrictionsWidget.addAsyncListenerForProperty(this,
					IClosableWidget.PROPERTY_DONE);
			// Replacing the popup content is what makes the new picker appear in place of the
			// empty content set in _init.
			m_wPopup.setContent(
					" "
							+ AustinContext
									.getCurrentContext()
									.getMessage(ResourceList.COMMON_INFO_CATEGORIES),
					m_wCategoryRestrictionsWidget, m_wButton);
		}
	}

	@Override
	protected void _render(Writer out) throws Exception {
		// Render the category restrictions bar
		out.write("<div class='search_greydiv' style='height:30px; border-bottom:0px; border-right:0px'>");

		out.write("<table border='0' cellspacing='0'><tr>");
		MessageBundle.Image image;
		// Location trees get one icon and all other trees another; the icon is shown next to the
		// tree name.
		if (m_categoryRestrictionSearchCriteria.isLocationTree())
			image = AustinContext.getCurrentContext().getImage(10146);
		else
			image = AustinContext.getCurrentContext().getImage(10145);
		// The tree name is HTML-escaped before it is written into the cell.
		out.write("<td nowrap>&nbsp;"
				+ image.toString("", -1, -1, "absmiddle") + "&nbsp;"
				+ com.ibm.ccd.common.util.StringUtils
						.escapeForHTML(m_categoryRestrictionSearchCriteria
								.getCategoryTreeName()) + "</td>");
		out.write("<td>");
		m_wPopup.render(out, this);
		out.write("</td>");
		out.write("<td>&nbsp;</td>");

		out.write("<td nowrap>");
		
		String YES = AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_YES);
		String NO = AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_NO);

		out.write(AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_SUB_TREE));
		
		out.write("&nbsp;<b>");
		
		out
				.write(m_categoryRestrictionSearchCriteria
						.includeSubTree() ? YES: NO);
		
		out.write("</b>");

		int iLevel = m_categoryRestrictionSearchCriteria.getLevel();
		out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
		
		out.write(AustinContext.getCurrentContext().getMessage(
					ResourceList.SEARCH_INFO_LEVEL));
			
		out.write("&nbsp;<b>");
		// A level of -1 prints the localized "any" text; for example, level 3 prints "3" and level
		// -1 prints the ANY message.
		out.write(iLevel == -1 ? AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_ANY) : iLevel + "");
		out.write("</b>");
		
		// The unassigned flag is shown only for trees that are not location trees.
		if (!m_categoryRestrictionSearchCriteria.isLocationTree()) {
			
			
			out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
			
				out.write(AustinContext.getCurrentContext().getMessage(
						ResourceList.SEARCH_INFO_UNASSIGNED));
				
				out.write("&nbsp;<b>");
				out
						.write(m_categoryRestrictionSearchCriteria
								.includeUnassigned() ? YES : NO);
				out.write("</b>");
			
		}

		out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
		out.write("</td>");

		boolean bAllSelected = m_categoryRestrictionSearchCriteria.areAllCategoriesSelected();
		// With all categories selected the cell keeps the default colour and shows the
		// all-categories text; with a partial selection it is coloured green, stays empty, and the
		// active list below is drawn instead.
		out.write("<td style='font-weight:bold;"+(bAllSelected?"":"color:#009966;")+"' nowrap>");
		
		
		out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
		
		out
			.write(bAllSelected 
			? AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_ALL_CATEGORIES): "");
			
		
		
		out.write("</td>");
		out.write("</tr></table>");
		// The active list is drawn only when the selection is restricted. It takes the paths
		// captured when the picker last closed, or the criteria's current paths before that.
		if (!bAllSelected) {
			m_wActiveCategoriesList.setProperty(
					CategoryRestrictionsList.PROPERTY_CATEGORYLIST,
					selectedCategoryPaths != null ? selectedCategoryPaths
							: m_categoryRestrictionSearchCriteria.getSelectedCategoriesPaths());
			m_wActiveCategoriesList.render(out, this);
		}
		out.write("</div>");
	}

	/**
	 * Returns the count from the last picker close, so it stays zero until the user has closed the
	 * picker at least once.
	 */
	protected int getNbrOfUserSpecifiedCategoryPaths() {
		return nbrOfUserSpecifiedCategoryPaths;
	}

}
