/*
 * Represents the items filed under one category of one category tree in a catalog, as of the
 * catalog's current version, without storing anything in the database. The catalog, tree id and
 * category id given at construction feed getSql, which builds the item-id query. toSql returns
 * that query as text, and size goes through an ItemIdSource built over this selection. Persistence
 * calls and several identity accessors throw a RuntimeException with a localized message rather
 * than returning a value.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

public class CategorySelection implements ISelection
{
    public final static String copyright =
            "Licensed Material - Property of Acme , 5724-I68. "
                    + "Copyright Acme Co. 2000, 2007 - All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication " + "or disclosure restricted "
                    + "by GSA ADP Schedule Contract with Acme Co.";

    /**
     * The tree id comes from the category's own tree, so a null category, or one with no tree,
     * fails here with a NullPointerException.
     */
    public CategorySelection(ICatalog ctg, ICategory cat)
    {
        this(ctg, cat.getCategoryTree().getId(), cat.getId());
    }

    public CategorySelection(ICatalog ctg, int categoryTreeId, int categoryId)
    {
        m_ctg = ctg;
        m_ctrId = categoryTreeId;
        m_catId = categoryId;
    }

    public IItemSet getItemSet(boolean readOnly) throws AustinException
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * A new id source is built on every call, so each size request goes back to ItemIdSource
     * rather than to a cached count.
     */
    public int size()
    {
        return getIdSource().size();
    }

    public IIdSource getIdSource()
    {
        return new ItemIdSource(this);
    }

    public ISelection getSelection()
    {
        return this;
    }

    public String toSql() throws AustinException
    {
        return getSql().getQuery();
    }

    /**
     * The access check uses the current user and company and the catalog's object group id,
     * reached through getContainer.
     */
    public SelectFromWhere getSql()
    {
        // users without view access on the catalog only see items allowed by the security subquery
        boolean restrictWithSelectionACGs = false;
        if (!AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForUser(
                AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                AustinContext.getCurrentContext().getCompanyId(), ObjectActionInfo.Catalog__view_items,
                this.getContainer().getObjectGroupId())) restrictWithSelectionACGs = true;

        // Ids are joined into the SQL as plain ints, and the version filter keeps a map row only
        // when the catalog version v lies between icm_version_id and icm_next_version_id
        // inclusive. With v = 5, a row with versions 3 to 7 is kept, and a row starting at version
        // 6 is dropped. The security subquery is added only when view access is missing and is
        // scoped to the same catalog, tree and version.
        SelectFromWhere sfw = new SelectFromWhere("icm_item_id AS itm_id", "tctg_icm_item_category_map",
                "icm_company_id = " + AustinContext.getCurrentContext().getCompanyId() + "\n"
                        + "   AND icm_catalog_id = " + m_ctg.getId() + "\n" + "   AND icm_cat_tree_id = " + m_ctrId
                        + "\n" + "   AND icm_category_id = " + m_catId + "\n"
                        + "   AND icm_version_id <= " + m_ctg.getVersionId() + "\n"
                        + "   AND icm_next_version_id >= " + m_ctg.getVersionId() +
                        (restrictWithSelectionACGs ? "               AND icm_item_id in ( "
                                + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(), m_ctrId, m_ctg
                                        .getVersionId()) + " ) " : ""));

        return sfw;
    }

    public String getType()
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * Stays null until setName is called, since no constructor sets it.
     */
    public String getName()
    {
        return m_name;
    }

    public String getHiddenFlag()
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    public IContainer getContainer()
    {
        return m_ctg;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public int getId()
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    public void setId(int newId)
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * The id is not kept, so getObjectGroupId below returns -1 whatever is passed here.
     */
    public void setObjectGroupId(int obgId)
    {
        // no-op
    }

    public int getObjectGroupId() throws AustinException
    {
        return -1;
    }

    public int delete(boolean checkReference) throws AustinException
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
    }

    /**
     * Passes false for failIfExists, so this call throws just as the overload does.
     */
    public void toDB() throws AustinException
    {
        toDB(false);
    }

    public void toDB(boolean failIfExists) throws AustinException
    {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));        
    }

    /**
     * Supplies the catalog id and version for the query and serves as the container for the access
     * check.
     */
    private ICatalog m_ctg;

    private int m_ctrId;

    private int m_catId;

    /** selection name */
    private String m_name;

}
