/*
 * Builds the URL strings that send the web UI to screens for catalogs, categories, hierarchies,
 * lookup tables, items and collaboration steps. Each public method checks its arguments, casts
 * each argument to its implementation class, reads numeric ids from the underlying base object,
 * and appends them as query parameters to a base URL from Tools.getURL. No state is shared between
 * calls, so the methods can be called in any order. The private helpers hold the URL shapes that
 * several public overloads share.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collaboration.CollaborationStepImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.lookuptable.LookupTableImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject.Type;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.system.UIHelper;

public class UIHelperImpl implements UIHelper {

	/**
	 * Parameter names passed to the APIUtils checks, so a failed check names the argument that
	 * caused it.
	 */
	private static final String PARAM_NAME_CATALOG = "catalog";
	private static final String PARAM_NAME_CATEGORY = "category";
	private static final String PARAM_NAME_HIERARCHY = "hierarchy";
	private static final String PARAM_NAME_ORGANIZATION_HIERARCHY = "organizationHierarchy";
	private static final String PARAM_NAME_ITEM = "item";
	private static final String PARAM_NAME_COLLABORATIONSTEP = "collaborationStep";
	private static final String PARAM_NAME_LOOKUP_TABLE = "lookupTable";

	public UIHelperImpl() {
		super();
	}
	
	/**
	 * Generate the item list URL including catalog and category information.
	 */
	@Override
	public String getItemListURL(Catalog catalog, Category category) {
		// Null checks come first and object-state checks second, so each argument is checked
		// before it is cast and its base object is read.
		APIUtils.checkParameterForNull(catalog, PARAM_NAME_CATALOG);
		APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);

		APIUtils.checkParameterForIllegalObjectState((CatalogImpl)catalog, PARAM_NAME_CATALOG);
		APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);

		// Casting to the Impl classes throws ClassCastException for any other implementation of
		// the public interfaces.
		ICatalog ctg = ((CatalogImpl)catalog).getBaseCatalog();
		ICategory cat = ((CategoryImpl)category).getBaseCategory();
		// The category tree id comes from the category's own hierarchy, so the URL always pairs
		// the category with the tree that holds it.
		Hierarchy hierarchy = ((CategoryImpl)category).getHierarchy();
		ICategoryTree ctr = ((HierarchyImpl)hierarchy).getBaseCategoryTree();

		StringBuffer buf = new StringBuffer();
		// For catalog id 5, tree id 2 and category id 9, this yields the base URL followed by
		// "?ctg_id=5&ctr_id=2&cat_id=9".
		buf.append(Tools.getURL(157));
		buf.append("?ctg_id=" + ctg.getId());
		buf.append("&ctr_id=" + ctr.getId());
		buf.append("&cat_id=" + cat.getId());
		
		return buf.toString();
	}

	/**
	 * Generate the Single Edit URL for an item.
	 */
	@Override
	public String getSingleEditURL(Item item) {
		APIUtils.checkParameterForNull(item, PARAM_NAME_ITEM);

		APIUtils.checkParameterForIllegalObjectState((ItemImpl)item, PARAM_NAME_ITEM);

		// The argument is checked as ItemImpl but read as GenericItemImpl, so an item must be both
		// for this cast to succeed.
		GenericItemImpl itemImpl = (GenericItemImpl)item;
		IItem baseItem = itemImpl.getBaseItem();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(129));
		buf.append("?" +"doit=modify_item_in_data_entry");
		buf.append("&catalog_id=" + baseItem.getCatalogId());
		buf.append("&item_id=" + baseItem.getId());
		// The version ids are fixed literals and do not depend on the item; only the catalog and
		// item ids vary.
		buf.append("&version_id=" + "999999999");
		buf.append("&ctg_version_id=" + "0");
		
		return buf.toString();
	}

	/**
	 * Generate the URL for popping up the Single Edit dialog for categories. 
	 */
	@Override
	public String getSingleEditURL(Category category) {
		APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);

		APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);

		AbstractCategoryImpl categoryImpl = (AbstractCategoryImpl)category;
		ICategory baseCategory = categoryImpl.getBaseCategory();
		// The category's container is taken to be its category tree, and the cast fails if the
		// container is of another type.
		ICategoryTree ctr = (ICategoryTree)baseCategory.getContainer();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(130));
		buf.append("?name=" + "popup_category");
		buf.append("&bStandAlone=" + "true");
		buf.append("&doit=" + "view_category");
		buf.append("&category_id=" + baseCategory.getId());
		// Unlike the item URL, this one carries the category's real version id.
		buf.append("&version_id=" + baseCategory.getVersionId());
		buf.append("&ctr_id=" + ctr.getId());

		return buf.toString();
	}
	
	/**
	 * Generates the rich search URL for hierarchy
	 */
	@Override
	public String getRichSearchURL(Hierarchy hierarchy) {
		APIUtils.checkParameterForNull(hierarchy, PARAM_NAME_HIERARCHY);

		APIUtils.checkParameterForIllegalObjectState((HierarchyImpl)hierarchy, PARAM_NAME_HIERARCHY);
		
		// Plain hierarchies and organization hierarchies produce the same search URL, built from
		// the tree id by the shared helper below.
		return getRichSearchURLOnHierarchy((AbstractHierarchyImpl)hierarchy);
	}

	@Override
	public String getRichSearchURL(OrganizationHierarchy organizationHierarchy) {
		APIUtils.checkParameterForNull(organizationHierarchy, PARAM_NAME_ORGANIZATION_HIERARCHY);
		APIUtils.checkParameterForIllegalObjectState((OrganizationHierarchyImpl)organizationHierarchy, PARAM_NAME_ORGANIZATION_HIERARCHY);
		return getRichSearchURLOnHierarchy((AbstractHierarchyImpl)organizationHierarchy);
	}
	
	/**
	 * Needs only the base category tree id, so any AbstractHierarchyImpl works; callers have
	 * already done the null and state checks.
	 */
	private String getRichSearchURLOnHierarchy(AbstractHierarchyImpl hier){
		ICategoryTree ctr = hier.getBaseCategoryTree();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(130));
		buf.append("?doit=" + "search_category_tree_in_data_entry");
		buf.append("&ctr_id=" + ctr.getId());
		
		return buf.toString();
	}

	/**
	 * Generates the rich search URL for catalog
	 */	
	@Override
	public String getRichSearchURL(Catalog catalog) {
		APIUtils.checkParameterForNull(catalog, PARAM_NAME_CATALOG);

		APIUtils.checkParameterForIllegalObjectState((CatalogImpl)catalog, PARAM_NAME_CATALOG);
		
		ICatalog ctg = ((CatalogImpl)catalog).getBaseCatalog();
		// The catalog id is handed to the shared catalog-search helper that the lookup-table
		// overload also uses.
		int ctgId = ctg.getId();
		return getRichSearchURLOnCatalog(ctgId);
	}
	
	@Override
	public String getRichSearchURL(LookupTable lookupTable) {
		APIUtils.checkParameterForNull(lookupTable, PARAM_NAME_LOOKUP_TABLE);

		APIUtils.checkParameterForIllegalObjectState((LookupTableImpl)lookupTable,PARAM_NAME_LOOKUP_TABLE);

		ILookupTable iLookupTable = ((LookupTableImpl)lookupTable).getBaseLookupTable();
		// The base lookup table is cast to the concrete content LookupTable class to read its id,
		// which is then sent as a catalog id. Lookup tables therefore open the same catalog search
		// screen, and the id goes into ctg_id.
		int ctgId = ((com.ibm.ccd.content.common.LookupTable)iLookupTable).getId();

		return getRichSearchURLOnCatalog(ctgId);
	}

	/**
	 * For id 12, this returns the base URL followed by
	 * "?doit=search_catalog_in_data_entry&ctg_id=12".
	 */
	private String getRichSearchURLOnCatalog(int ctgId){
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(129));
		buf.append("?doit=" + "search_catalog_in_data_entry");
		buf.append("&ctg_id=" + ctgId);
		
		return buf.toString();
	}

	/**
	 * Generate rich search URL for a collaboration step
	 */
	@Override
	public String getRichSearchURL(CollaborationStep collaborationStep) {

		// Only a null check is made here, with no object-state check before the step's base
		// objects are read.
		APIUtils.checkParameterForNull(collaborationStep, PARAM_NAME_COLLABORATIONSTEP);

		CollaborationStepImpl caStepImpl = (CollaborationStepImpl)collaborationStep;

		CollaborationArea ca = caStepImpl.getCollaborationArea();
		
		int caId;
		ICollaborationArea iCollaborationArea;
		
		// Any area whose type is not ITEM takes the category branch, so the cast there fails for
		// any other area class.
		if(ca.getType() == Type.ITEM)
		{
			iCollaborationArea = ((ItemCollaborationAreaImpl)ca).getBaseCollaborationArea();
		}
		else
		{
			iCollaborationArea = ((CategoryCollaborationAreaImpl)ca).getBaseCollaborationArea();
		}
		// The area id comes from the base collaboration area, while the other collaboration
		// methods call getID on the Impl classes.
		caId = iCollaborationArea.getId();

		// The step id sent as wfl_step_id is the id of the base step at its path in the workflow.
		IStepAtPath iStepPath = caStepImpl.getBaseCollaborationStep();
		int stepId = iStepPath.getId();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(287));
		buf.append("?doit=" + "rich_search_in_workflow_step");
		buf.append("&ca_id=" + caId);
		buf.append("&wfl_step_id=" + stepId);
		
		return buf.toString();
	}

	/**
	 * Generate URL for collaboration step entry page.
	 */	
	@Override
	public String getCollaborationStepURL(CollaborationStep collaborationStep) {

		APIUtils.checkParameterForNull(collaborationStep, PARAM_NAME_COLLABORATIONSTEP);

		IStepAtPath stepPath = ((CollaborationStepImpl)collaborationStep).getBaseCollaborationStep();
		
		CollaborationArea ca = collaborationStep.getCollaborationArea();

		int caId;
		
		// The type is decided by instanceof, and any area that is not a category area is cast as
		// an item area.
		if(ca instanceof CategoryCollaborationAreaImpl)
		{
			caId = ((CategoryCollaborationAreaImpl)ca).getID();
		}
		else
		{
			caId = ((ItemCollaborationAreaImpl)ca).getID();
		}
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(287));
		// The doit value here is edit_col_area_items (plural), which lists the step's entries,
		// while the entry methods below use edit_col_area_item for a single entry.
		buf.append("?" +"doit=edit_col_area_items");
		buf.append("&wfl_step_id=" + stepPath.getId());
		buf.append("&ca_id=" + caId);
		
		return buf.toString();
	}
	
	/**
	 * Generate URL for a category entry within a collaboration area.
	 */	
	@Override
	public String getCollaborationEntryURL(CollaborationStep collaborationStep, Category category) {
		APIUtils.checkParameterForNull(collaborationStep, PARAM_NAME_COLLABORATIONSTEP);
		APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);

		// Only the category gets an object-state check; the step is only checked for null.
		APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);

		IStepAtPath stepPath = ((CollaborationStepImpl)collaborationStep).getBaseCollaborationStep();
		CollaborationArea ca = collaborationStep.getCollaborationArea();
		
		int caId;
		
		if(ca instanceof CategoryCollaborationAreaImpl)
		{
			caId = ((CategoryCollaborationAreaImpl)ca).getID();
		}
		else
		{
			caId = ((ItemCollaborationAreaImpl)ca).getID();
		}
		
		// The category's base id becomes entry_id, so category and item entries share one URL form
		// and differ only in which id is sent.
		ICategory cat = ((CategoryImpl)category).getBaseCategory();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(287));
		buf.append("?" +"doit=edit_col_area_item");
		buf.append("&wfl_step_id=" + stepPath.getId());
		buf.append("&ca_id=" + caId);
		buf.append("&entry_id=" + cat.getId());
		
		return buf.toString();
	}

	/**
	 * Generate URL for an item entry within a collaboration area.
	 */	
	@Override
	public String getCollaborationEntryURL(CollaborationStep collaborationStep, Item item) {
		
		APIUtils.checkParameterForNull(collaborationStep, PARAM_NAME_COLLABORATIONSTEP);
		APIUtils.checkParameterForNull(item, PARAM_NAME_ITEM);

		APIUtils.checkParameterForIllegalObjectState((ItemImpl)item, PARAM_NAME_ITEM);

		// The collaboration area id is found the same way as in the category overload, by checking
		// for CategoryCollaborationAreaImpl.
		IStepAtPath stepPath = ((CollaborationStepImpl)collaborationStep).getBaseCollaborationStep();
		CollaborationArea ca = collaborationStep.getCollaborationArea();

		int caId;
		
		if(ca instanceof CategoryCollaborationAreaImpl)
		{
			caId = ((CategoryCollaborationAreaImpl)ca).getID();
		}
		else
		{
			caId = ((ItemCollaborationAreaImpl)ca).getID();
		}
	
		IItem baseItem = ((ItemImpl)item).getBaseItem();
		
		StringBuffer buf = new StringBuffer();
		buf.append(Tools.getURL(287));
		buf.append("?" +"doit=edit_col_area_item");
		buf.append("&wfl_step_id=" + stepPath.getId());
		buf.append("&ca_id=" + caId);
		// For step 3, area 7 and item 40, the query is
		// "?doit=edit_col_area_item&wfl_step_id=3&ca_id=7&entry_id=40".
		buf.append("&entry_id=" + baseItem.getId());
		
		return buf.toString();
	}
	
}
