/*
 * Builds and renders a search-panel section that restricts a search by the catalog's category
 * trees. During _init it creates an ALL/ANY rule radio group, builds one criterion per category
 * tree of the catalog container, and for each non-location tree adds the criterion to the search
 * holder and a restrictions bar sub-widget to m_listCategoryRestrictionsBar. The search rule is
 * kept in the holder: _setProperty and _onchange push the group's value into it, while rendering
 * reads it back into the group. _init must run before rendering, since the bar list is created
 * there.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.RadioButtonGroupWidget;
import com.ibm.ccd.rendering.widgets.RadioButtonWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SelectCategoryRestrictions extends ExpandableInfoWidget
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(SelectCategoryRestrictions.class.getName());

	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");

	public static final IWidgetName WIDGET_WITEMINALLCATEGORIES = new WidgetName("m_wItemInAllCategoriesRadioBtn", "ALL", "rendering/RadioButtonWidget");
	public static final IWidgetName WIDGET_WITEMINANYCATEGORY = new WidgetName("m_wItemInAnyCategoryRadioBtn", "ANY", "rendering/RadioButtonWidget");
	public static final IWidgetName WIDGET_RADIO_GROUP = new WidgetName("m_wRadioButtonGroup", "RBG", "rendering/RadioButtonGroupWidget");

	public static final IWidgetName WIDGET_WCATEGORYRESTRICTIONS = new WidgetName("wCategoryRestrictionsBar", "CRW", "search/CategoryRestrictionsBar");

	private RadioButtonWidget m_wItemInAllCategoriesRadioBtn;
	private RadioButtonWidget m_wItemInAnyCategoryRadioBtn;
	private RadioButtonGroupWidget m_wRadioButtonGroup;

	/**
	 * Holds the bar sub-widgets built in _init, in criteria order; _renderBody casts each entry
	 * back to CategoryRestrictionsBar.
	 */
	private ArrayList<IWidget> m_listCategoryRestrictionsBar;

	private IContainer m_container;

	/**
	 * Shared with the rest of the search panel; it receives every non-location criterion and the
	 * chosen ALL or ANY rule, and can be replaced through PROPERTY_SEARCHENTRY_HOLDER.
	 */
	private SearchItemHolder m_wSearchItemHolder;

	public SelectCategoryRestrictions(IContainer container, SearchItemHolder wSearchItemHolder)
	{
		m_container = container;
		m_wSearchItemHolder = wSearchItemHolder;
	}

	protected void _init() throws Exception
	{
		super._init();
		AustinContext ctx = AustinContext.getCurrentContext();

		// Radio button group choosing whether an item must be in all
		// or in any of the restricted categories.
		m_wRadioButtonGroup = (RadioButtonGroupWidget) buildWidget(WIDGET_RADIO_GROUP);
		m_wItemInAllCategoriesRadioBtn = (RadioButtonWidget) buildWidget(WIDGET_WITEMINALLCATEGORIES);
		m_wItemInAllCategoriesRadioBtn.setLabel(ctx.getMessage(ResourceList.SEARCH_INFO_ITEM_IN_ALL_CATEGORIES));
		m_wItemInAllCategoriesRadioBtn.setTooltip(ctx.getMessage(ResourceList.SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP));
		m_wItemInAllCategoriesRadioBtn.setValue("ALL");
		m_wItemInAnyCategoryRadioBtn = (RadioButtonWidget) buildWidget(WIDGET_WITEMINANYCATEGORY);
		m_wItemInAnyCategoryRadioBtn.setLabel(ctx.getMessage(ResourceList.SEARCH_INFO_ITEM_IN_ANY_CATEGORY));
		m_wItemInAnyCategoryRadioBtn.setTooltip(ctx.getMessage(ResourceList.SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP));
		m_wItemInAnyCategoryRadioBtn.setValue("ANY");
		RadioButtonWidget[] rb = new RadioButtonWidget[2];
		rb[0] = m_wItemInAllCategoriesRadioBtn;
		rb[1] = m_wItemInAnyCategoryRadioBtn;
		// Registering this widget as a listener on the group's value property is what routes a
		// user's choice to _onchange.
		m_wRadioButtonGroup.setRadioButtons(rb, 0);
		m_wRadioButtonGroup.addSyncListenerForProperty(this, RadioButtonGroupWidget.PROPERTY_NAME);

		m_listCategoryRestrictionsBar = new ArrayList<IWidget>();
		// The container must be an ICatalog here, and a Catalog inside the builder, or the casts
		// throw ClassCastException.
		List listCrsc = buildCategoryRestrictionSearchCriteria((ICatalog) m_container);
		for (int i=0; i < listCrsc.size(); i++)
		{
			CategoryRestrictionSearchCriteria csrc = (CategoryRestrictionSearchCriteria) listCrsc.get(i);

			// Location-tree criteria are dropped here, so neither the holder nor the panel gets a
			// bar for them.
			if ( !csrc.isLocationTree())
			{
				m_wSearchItemHolder.addCriteria(csrc);

				int iCtrId;
				// A criterion made from an id and a name may hold only the tree id and no tree
				// object, so the id is read directly in that case.
				if (csrc.getCategoryTree() == null)
					iCtrId = csrc.getCategoryTreeId();
				else iCtrId = csrc.getCategoryTree().getId();

				int suffix;
				if (csrc.isLocationTree())
					suffix = 1;
				else suffix = 2;

				// The sub-widget name joins tree id and suffix, so a non-location tree with id 17
				// is named 17_2, keeping one distinct name per tree.
				IWidget wCategoryRestrictionsBar = addSubWidget(new WidgetName(WIDGET_WCATEGORYRESTRICTIONS, iCtrId + "_" + suffix),
												  new CategoryRestrictionsBar(csrc));

				m_listCategoryRestrictionsBar.add(wCategoryRestrictionsBar);
			}
		}

		// The constructor's holder is kept with its own rule (ANY by default); the group takes
		// that rule when rendered. Criteria were already added to that holder above.
	}

	/**
	 * Returns the named category trees first, in the name order the catalog supplies, then one
	 * location criterion per distinct relation-container hierarchy; the list is empty when the
	 * catalog returns no id/name array.
	 */
	protected static List buildCategoryRestrictionSearchCriteria(ICatalog ctg)
	{
		ArrayList listCategoryRestrictionSearchCriteria = new ArrayList();

		RelationContainer[] aRelationContainers = ctg.getRelationContainers();
		// A set makes a hierarchy shared by several relation containers yield only one location
		// criterion; its iteration order is unspecified.
		HashSet            hsLocationTreeIds    = new HashSet();

		for (int i = 0; i < aRelationContainers.length; i++)
			hsLocationTreeIds.add(aRelationContainers[i].getHierarchy());

		//individual search categories
		String[][] categoryTreeIdsAndNames = ((Catalog) ctg).getCategoryTreeListIdsAndNamesOrderedByName();
		if (categoryTreeIdsAndNames != null)
		{
			for (int i = 0; i < categoryTreeIdsAndNames.length; i++)
			{
				// Each row holds the tree id as a numeric string and the tree name; a non-numeric
				// id makes parseInt throw NumberFormatException.
				CategoryRestrictionSearchCriteria crsc =
					new CategoryRestrictionSearchCriteria(ctg,
									Integer.parseInt(categoryTreeIdsAndNames[i][0]),
									categoryTreeIdsAndNames[i][1],
									false);

				listCategoryRestrictionSearchCriteria.add(crsc);
			}

			//location trees
			Iterator locationTreeIterator = hsLocationTreeIds.iterator();
			while (locationTreeIterator.hasNext())
			{
				// The elements of the set are the hierarchy objects returned by getHierarchy, used
				// here as category trees.
				ICategoryTree ctr = (ICategoryTree) locationTreeIterator.next();
				CategoryRestrictionSearchCriteria locCsrc =
					new CategoryRestrictionSearchCriteria(ctg, ctr, true);

				listCategoryRestrictionSearchCriteria.add(locCsrc);
			}
		}

		return listCategoryRestrictionSearchCriteria;
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// The superclass handles the property first; a newly set holder then takes the rule the
		// group currently shows, so it stays in step with the screen.
		super._setProperty(pn, oValue, f);

		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			m_wSearchItemHolder = (SearchItemHolder) oValue;
			if (m_wSearchItemHolder != null)
				m_wSearchItemHolder.setSearchByCategory(m_wRadioButtonGroup.getValue());
		}
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Only a change to the group's own value property updates the holder. The null check
		// covers the time when no holder is set.
		if (m_wSearchItemHolder != null && m_wRadioButtonGroup.computeRelativePath(sModifiedPath).equals(RadioButtonGroupWidget.PROPERTY_NAME))
		{
			String valueSelected = m_wRadioButtonGroup.getValue();
			m_wSearchItemHolder.setSearchByCategory(valueSelected);
		}
	}

	protected String getTitle()
	{
		String titleText = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS);

		return titleText;
	}

	protected void _renderBody(Writer out) throws Exception
	{
		// Counts the category paths the user entered across all bars, for example two bars with
		// one path each give 2.
		int totalNbrOfCategorySearchRestrictions = 0;

		Iterator countIterator = m_listCategoryRestrictionsBar.iterator();
		while (countIterator.hasNext())
		{
			CategoryRestrictionsBar wCategoryRestrictionsBar = (CategoryRestrictionsBar) countIterator.next();
			totalNbrOfCategorySearchRestrictions += wCategoryRestrictionsBar.getNbrOfUserSpecifiedCategoryPaths();
		}

		// With a total of 0 or 1 an ALL/ANY choice has no meaning, so the rule row is hidden,
		// while the bars below are rendered in either case.
		if(totalNbrOfCategorySearchRestrictions > 1)
		{
			// more than one category search restriction on the search panel,
			// render the search rule radio group for either all or any condition among the restrictions.
			_renderSearchRuleRadioBtnGroup(out);
		}

		Iterator barIterator = m_listCategoryRestrictionsBar.iterator();
		while (barIterator.hasNext())
		{
			CategoryRestrictionsBar wCategoryRestrictionsBar = (CategoryRestrictionsBar) barIterator.next();
			wCategoryRestrictionsBar.render(out, this);
		}
	}

	private void _renderSearchRuleRadioBtnGroup(Writer out) throws Exception
	{
		// The group takes the holder's rule just before output, so the checked button shows the
		// holder's current ALL or ANY value.
		String searchByCategory = m_wSearchItemHolder.getSearchByCategory();
		m_wRadioButtonGroup.setValue(searchByCategory);

		StringBuffer buf = new StringBuffer();

		buf.append("<table border=0 cellspacing=0 cellpadding=1 style='border-top=1 solid #a4a4a4; border-left=1 solid #a4a4a4'>");
		buf.append("<tr bgcolor='#e4e4e4'>");
		buf.append("<td width=150 nowrap>");
		buf.append( AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_RULE) + "&nbsp;");
		buf.append("</td>");
		buf.append("<td>");

		// The opening markup up to the cell that holds the buttons must be written before the
		// buttons render into the same stream.
		out.write(buf.toString());

		m_wItemInAllCategoriesRadioBtn.render(out, this);
		out.write("&nbsp;&nbsp;");
		m_wItemInAnyCategoryRadioBtn.render(out, this);

		// The buffer is reused: its contents are replaced with the closing markup for the cell,
		// row and table.
		buf.replace(0, buf.length(), "</td>");
		buf.append("</tr>");
		buf.append("</table>");

		out.write(buf.toString());
	}

	/**
	 * Casts the container to ICatalog and returns that catalog's category tree list as is.
	 */
	protected ArrayList getCategoryTreeList(IContainer container) throws AustinException
	{
		ArrayList listCategoryTreeList = ((ICatalog) container).getCategoryTreeList();

		return listCategoryTreeList;
	}
}
