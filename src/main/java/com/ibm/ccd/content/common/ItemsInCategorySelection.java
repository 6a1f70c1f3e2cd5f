/*
 * Describes a static selection of the items mapped to one category of one category tree, read at
 * the owning catalog's current version. The constructors store the catalog, tree id and category
 * id and build the selection's database record. toSql turns those ids into a query on the
 * item-category map, adding a security sub query when the user lacks catalog-wide view rights.
 * getIdSource and getEntrytSet wrap this selection so callers can walk the matching item ids or
 * items.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

public class ItemsInCategorySelection  extends StaticEntrySelection 
{
	public static final String copyright =  
		"Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Category id and category tree id used only as filters in toSql.
	 */
	private int _catId;
	private int _ctrId;
	
	private static Logger logger = Logger.getLogger(SQLConstJava.class.getName());

	/**
	 * Returned unchanged by getTopWithClause, so this selection contributes no WITH clause text.
	 */
	public String _topWithClause = "\n "; //$NON-NLS-1$

	/**
	 * Convenience form that reads the tree id from the category and gives the selection an empty
	 * name.
	 */
	public ItemsInCategorySelection(final ICatalog ctg, final ICategory cat) throws AustinException  
	{
		this(ctg, cat.getCategoryTree().getId(), cat.getId(), "" ); //$NON-NLS-1$
	}
	
	/**
	 * The catalog is stored as the container before the record is built, because the record's
	 * catalog id, version and object group are read from it.
	 */
	public ItemsInCategorySelection(final ICatalog ctg, final int categoryTreeId, final int categoryId, final String name) throws AustinException
    {
		m_container = ctg;
        setDBObj(new GenCtgSelSelection(
	                            AustinContext.getCurrentContext().getCompanyId(),
	                            getContainer().getId(),
	                            getContainer().getVersionId(),
	                            name,
	                            Checks.SELECTION_ID_DEFAULT_VALUE,
	                            SelectionTypeEnum.STATICSELECTION_ENUM.db,
	                            getContainer().getId(),
	                            SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
	                            ctg.getObjectGroupId() ));
        _ctrId = categoryTreeId;
        _catId = categoryId;
	}

	/**
	 * The cast holds because both constructors store an ICatalog as the container.
	 */
	public ICatalog getCatalog() {
		return (ICatalog)getContainer(); 
	}
	
	public int[] getItemList() throws AustinException {
		throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
	}

	public ITrigoObjectSet getTrigoObjectSet() throws AustinException {
		throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_ERROR_NOT_IMPLEMENTED));
	}
	
	/**
	 * Each call returns a new id source bound to this selection.
	 */
	public IIdSource getIdSource() {
		return new ItemSelectionIdSource(this);
	}

	public String getTopWithClause() throws AustinException 
	{
		return _topWithClause;
	}
	
	public String toSql(final boolean getCount) throws AustinException 
	{
		// users without catalog-wide view access only see items allowed by the security sub query
		boolean restrictWithSelectionACGs = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Checks the current user's right to view items in the catalog's object group; without it,
		// results are narrowed further below.
		if ( !currentContext.getSecurityContext().hasAccessToObjectActionForUser( currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ObjectActionInfo.Catalog__view_items, getCatalog().getObjectGroupId()))
		{
			restrictWithSelectionACGs = true;
		}
	
		// A map row counts for version v when icm_version_id <= v <= icm_next_version_id, so a row
		// spanning 3 to 7 matches version 5 but not version 8. The security clause starts with
		// spaces, so it stays separate from the version value before it. getCount then chooses
		// between the count form and the plain item id form of the same query.
		SelectFromWhere sfw = new SelectFromWhere("icm_item_id AS itm_id",  //$NON-NLS-1$
				"tctg_icm_item_category_map", //$NON-NLS-1$
				"icm_company_id = " + currentContext.getCompanyId() + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
				"   AND icm_catalog_id = " + getContainer().getId() + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
				"   AND icm_cat_tree_id = " + _ctrId + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
				"   AND icm_category_id = " + _catId + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
				"   AND icm_version_id <= " + getContainer().getVersionId() + "\n" + //$NON-NLS-1$ //$NON-NLS-2$
				"   AND icm_next_version_id >= " + getContainer().getVersionId() +  //$NON-NLS-1$
				(restrictWithSelectionACGs ? "               AND icm_item_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(getContainer().getId(),_ctrId, getContainer().getVersionId())+ " ) " : ""));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
//if count we just return the count query
		return getCount
				? sfw.getCountQuery()
				: sfw.getQuery();
	}
	


	/**
	 * Builds the item set from the catalog and this selection's id source, passing readOnly
	 * through.
	 */
	@Override
	public IEntrySet getEntrytSet(final boolean readOnly) throws AustinException
	{
		return new ItemSet((ICatalog)getContainer(), getIdSource(), readOnly);
	}

}
