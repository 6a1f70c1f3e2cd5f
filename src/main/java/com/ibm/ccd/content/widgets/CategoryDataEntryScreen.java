/*
 * Sets up a category data-entry screen on top of the item data-entry screen. It supplies
 * category-specific widget names and a rendering template, then reads the request's "doit" action
 * to decide how to fill the work list. initFromRequest hands off to one of four private
 * initializers: browse a category's children, edit one category, start a rich search, or add new
 * categories. Each initializer loads the hierarchy named in the request and points the inherited
 * work-list and search-entry holders at it. It then fills the work list or loads saved criteria
 * and picks the active pane; problems are reported in m_sError instead of being thrown.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.web.webactions.gen.AddCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.CategoryDataEntryWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCategoryTreeInDataEntryScreenWA;
import com.ibm.ccd.content.common.StaticCategorySelection;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchItemHolder;

import java.util.HashMap;

/**
 * Presents UI that lets user enter a category.
 */
public class CategoryDataEntryScreen extends ItemDataEntryScreen
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(CategoryDataEntryScreen.class.getName());

	/**
	 * Each name is built from a widget id, a short code and a template path, and is handed out by
	 * the matching getter below.
	 */
	public static final IWidget.IWidgetName WIDGET_WDATAENTRY = new IWidget.WidgetName("wCategoryDataEntryWidget", "CDA", "content/CategoryDataEntryWidget");
	public static final IWidget.IWidgetName WIDGET_WSTANDALONEENTRYEDIT = new IWidget.WidgetName("wStandAloneCategoryEdit", "SCE", "content/StandAloneCategoryEdit");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDER = new IWidget.WidgetName("wSearchCategoryHolder", "SCH", "search/SearchCategoryHolder");

	/*
	 * ctor
	 */
	public CategoryDataEntryScreen()
	{
		super();
	}
	
	/**
	 * Get the widget used for data entry.
	 * @return widget name.
	 */
	protected IWidget.IWidgetName getDataEntryWidgetWN()
	{
		return WIDGET_WDATAENTRY;
	}

	/**
	 * Get the widget used for finding stand alone entry.
	 * @return widget name.
	 */
	protected IWidget.IWidgetName getStandAloneEntryEditWN()
	{
		return WIDGET_WSTANDALONEENTRYEDIT;
	}

	/**
	 * Get the widget used for entering search criteria.
	 * @return widget name.
	 */
	protected IWidget.IWidgetName getSearchEntryHolderWN()
	{
		return WIDGET_WSEARCHENTRYHOLDER;
	}

	/**
	 * Get template that is used for rendering this widget as part of top level scope.
	 * @return template resource name
	 */
	public String getWidgetTypeForRendering()
	{
		// This top-level template differs from the data-entry widget's own template given in
		// WIDGET_WDATAENTRY.
		return "content/CategoryDataEntryScreen";
	}
	
	// =====================================================================
	// protected Methods
	// =====================================================================
	protected void initFromRequest() throws AustinException
	{
		// The flag is reset on every call, so only the rich-search branch leaves it true.
		m_isInStartRichSearch = false;
		Object oDoit = getTopWidget().getProperty(PROPERTY_DOIT);
		// The doit property may arrive either as a HashMap, whose value under key "0" is used, or
		// as a single value.
		String doit = (oDoit instanceof HashMap) ? extractString(((HashMap)oDoit).get("0")) : extractString(oDoit);
		// A doit value that matches none of the four actions leaves the work list, pane and error
		// message untouched.
		if (EditCategoryInDataEntryScreenWA.DOIT.equals(doit)) // edit a category
		{
			initListForEditCategory();
		}
		else if (SearchCategoryTreeInDataEntryScreenWA.DOIT.equals(doit)) // start rich search on categories
		{
			m_isInStartRichSearch = true;
			initListForRichSearch();
		}
		else if (AddCategoryInDataEntryScreenWA.DOIT.equals(doit)) // add categories
		{
			initListForAddCategories();
		}
		else if (CategoryDataEntryWA.DOIT.equals(doit)) // browse categories
		{
			initListForViewCategories();
		}
	}
	
	// =====================================================================
	// Private Methods
	// =====================================================================
	private void initListForViewCategories() throws AustinException
	{
		CategoryDataEntryWA action = new CategoryDataEntryWA(m_rend.getRequest());
		// Browsing and editing look up the hierarchy by id and version, while rich search and add
		// use the id alone.
		ICategoryTree ctr = getCategoryTree(action.getCtrId(), action.getVersionId());
		if (ctr == null)
			m_sError = "Could not perform operation: hierarchy has been deleted or does not exist.";
		else
		{
			boolean bCanView = false;
			int catId = action.getSelectedCategory();
			ICategory cat = ctr.getCategory(catId);
			// Viewing is allowed when the user may view nodes in the hierarchy's object group;
			// otherwise the selected category must exist and pass the selection ACG filter.
			if( AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctr.getObjectGroupId()))
				bCanView = true;
			else if(cat != null && cat.isAccessibleAfterFilteredWithSelectionACGs())
				bCanView = true;

			IWorkEntryList workList = null;
			if (bCanView)
			{
				if(cat != null)
				{
					wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctr);
					wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER, ctr);
					
					// The selection holds the selected category's children, not the category
					// itself.
					StaticCategorySelection staticSelection = new StaticCategorySelection(ctr,"");
					staticSelection.addCategoryIds(cat.getChildrenIds() );
					workList = wSearchEntryHolder.pushSelection(staticSelection, "Selected Category");
					wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
					
					// An empty work list sets an error even though access was granted.
					if( workList.size() == 0 )
						m_sError = "Can't display Child Hierarchy Nodes: Child Hierarchy Nodes were deleted.";	
				}
				else
					m_sError = "Can't display Child Hierarchy Nodes: Hierarchy Node was deleted.";
			}
			else
				m_sError = "Can't display Hierarchy Node: You don't have view priviledge for nodes in this hierarchy.";
			
			
			// Pane choice: one child gives pane 1, several give pane 2 (e.g. three children select
			// pane 2), and an empty or missing list leaves the pane as it was.
			if (workList != null && workList.size() > 0)
			{
				if (workList.size() == 1)
				{					
					wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
				}
				else
				{
					wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 2);
				}
			}
		}

	}
	private void initListForEditCategory() throws AustinException
	{
		EditCategoryInDataEntryScreenWA action = new EditCategoryInDataEntryScreenWA(m_rend.getRequest());
		ICategoryTree ctr = getCategoryTree(action.getCtrId(), action.getVersionId());
		if (ctr == null)
			m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED);
		else
		{
			boolean bCanView = false;
			// Unlike browsing, the category is looked up only when hierarchy-level view access is
			// missing.
			if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctr.getObjectGroupId()))
				bCanView = true;
			else
			{
				int catId = action.getCategoryId();
				ICategory cat = ctr.getCategory(catId);
				if(cat != null && cat.isAccessibleAfterFilteredWithSelectionACGs())
					bCanView = true;
			}
			
			if( bCanView )
			{
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctr);
				wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER, ctr);
					
				StaticCategorySelection staticSelection = new StaticCategorySelection(ctr,"");
				// Only the requested category goes into the selection, so the work list holds at
				// most that one entry.
				staticSelection.addCategoryId( action.getCategoryId() );
				IWorkEntryList workList = wSearchEntryHolder.pushSelection(staticSelection,
						AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED_CATEGORY));
				wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
					
				if( workList.size() == 0 )
					m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_NODE_DELETED);	
			}
			else
				m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_VIEW_PRIVILEDGE);
				
			// Pane 1 is set whenever the hierarchy exists, even after an access or deleted-node
			// error.
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
		}
	}

	private void initListForRichSearch() throws AustinException
	{
		SearchCategoryTreeInDataEntryScreenWA action = new SearchCategoryTreeInDataEntryScreenWA(m_rend.getRequest());
		ICategoryTree ctr = getCategoryTree(action.getCtrId());
		if (ctr == null)
			m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED);
		else
		{
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctr);
			
			int grpId = action.getGroupId();
		
			IAttrGroup g = SearchAttrGroup.getById(grpId);
			// The request goes ahead when the search attribute group exists, or when its id is the
			// default sentinel even though no group is found for it.
			if (g != null || grpId == Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE)
			{
				wSearchEntryHolder.setProperty(SearchItemHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, grpId);

				// Pane 0 is selected for searching, unlike the 1 or 2 used by the list-based
				// actions.
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 0);
			
				int ctr_id = action.getCtrId();
				// For the default group, -1 is passed instead of the hierarchy id when reading
				// saved criteria.
				if (grpId == Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE)
					ctr_id = -1;
				readSavedCriteriaFromDB(AustinContext.getCurrentContext(), grpId, ctr_id);
			}
			else
				m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST);
		}
	}

	private void initListForAddCategories() throws AustinException
	{
		AddCategoryInDataEntryScreenWA action = new AddCategoryInDataEntryScreenWA(m_rend.getRequest());
		ICategoryTree ctr = getCategoryTree(action.getCtrId());
		if (ctr == null)
			m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED);
		else
		{
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctr);

			// The parent may be null if the id matches no category, and it is passed on as-is to
			// both the property and addNewEntries.
			ICategory parentCategory = ctr.getCategory(action.getAddParentId());
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD, parentCategory);
			
			int cNewCategories = action.getQuantity();
			// A quantity of zero or below is raised to 1, so at least one new entry is always
			// created; 0 becomes 1 and 5 stays 5.
			if (cNewCategories <= 0)
				cNewCategories = 1;
			
			// The selection starts with no category ids, and addNewEntries below then adds
			// cNewCategories blank entries under the parent.
			StaticCategorySelection staticSelection = new StaticCategorySelection(ctr,"");
			IWorkEntryList workList = wSearchEntryHolder.pushSelection(staticSelection,
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NEW_CATEGORIES, new Object[]{cNewCategories+""}));
			wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
			wWorkListHolder.addNewEntries(cNewCategories, parentCategory);
			// One new entry opens pane 1 and more open pane 2; a requested quantity of 0 becomes 1
			// and opens pane 1.
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, (cNewCategories > 1) ? 2 : 1);
		}
	}
}
