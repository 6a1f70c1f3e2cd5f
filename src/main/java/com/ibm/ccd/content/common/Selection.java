package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.common.SearchResultSelection;

public class Selection implements ISelection
{
    public static final String copyright = "Licensed Material - Property of Example Corp " + ", 5724-I68" + ". " + "Copyright Example Corp. 2000, 2007" + " - All Rights Reserved. US Government Users " + "Restricted Rights - Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Example Corp.";

    /** The catalog that owns this selection */
    ICatalog m_ctg;

    /** Database version of selection */
    GenCtgSelSelection m_db_sel;

    /** Underlying selection implementation */
    ISelection m_selection;

    /**
     * Create the selection
     * @param catalog - the catalog that owns this selection
     * @param selectionId - sel ID
     * @throws AustinException
     */
    public Selection(ICatalog catalog, int selectionId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgSelSelection sel;

        // An id that fails the validity check does not load anything; it builds an in-memory
        // entire-catalog selection for this catalog, named by the localized entire-catalog
        // message. The other constructors reject such an id with a not-enough-info error instead.
        if (false == Checks.isSelectionIdValid(selectionId))
        {
            sel = new GenCtgSelSelection(ctx.getCompanyId(), catalog.getId(), catalog.getVersionId(), ctx.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null), Checks.checkSelectionId(null), SelectionTypeEnum.ENTIRECATALOG_ENUM.db,
                    catalog.getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db, -1);
        }
        else
        {
            sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selectionId);
        }

        if (null == sel)
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
        }

        // A selection stored under another catalog is refused. The synthesized entire-catalog
        // record always passes, since it takes its catalog id from the same catalog.
        if (catalog.getId() != sel.getCatalogId())
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_DOES_NOT_MATCH_SELECTION, null));
        }
        getById(catalog, sel);
    }

    /**
     * Create the selection
     * @param selectionId - sel ID
     * @throws AustinException
     */
    public Selection(int selectionId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (false == Checks.isSelectionIdValid(selectionId))
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_ENOUGH_INFO, null));
        }
        GenCtgSelSelection sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selectionId);
        if (null == sel)
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
        }
        // The catalog is resolved from the catalog id and version stored on the record, not from
        // the caller.
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(sel.getCatalogId(), sel.getVersionId());

        getById(ctg, sel);
    }

    /**
     * Create the selection
     * @param selectionId - sel ID
     * @throws AustinException
     */
    public Selection(int selectionId, boolean value) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (false == Checks.isSelectionIdValid(selectionId))
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_ENOUGH_INFO, null));
        }
        GenCtgSelSelection sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selectionId);
        if (null == sel)
        {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
        }
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(sel.getCatalogId(), sel.getVersionId());

        getByIdForSelectionDisplay(ctg, sel, value);
    }

    /**
     * Get a Selection by name.
     * 
     * @param selectionName
     * @return selection
     * @throws AustinException
     */
    public static ISelection getByName(String selectionName) throws AustinException
    {
        GenCtgSelSelection aSel = GenCtgSelSelectionTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), selectionName);
        ISelection selection = null;

        if (null != aSel)
        {
            // The name lookup gives only the id. The record is then loaded again through the id
            // constructor, which can still throw for an invalid id or a missing row. An unknown
            // name returns null rather than throwing.
            selection = new Selection(aSel.getSelectionId());
        }
        return selection;
    }

    /** 
     * hasSelectionWithName determines if a selection with
     * a particular name exists.
     * 
     * @param selectionName - name of selection
     * @return - true if this selection exists, else false
     */
    public static boolean hasSelectionWithName(String selectionName)
    {
        // This only checks for a record with the name; it never builds a Selection, so it raises
        // none of the constructor errors.
        boolean present = false;
        GenCtgSelSelection aSel = GenCtgSelSelectionTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), selectionName);
        if (null != aSel)
        {
            present = true;
        }
        return present;
    }

    /**
     * Create the selection
     * 
     * @param ctg - catalog
     * @param db_sel
     * @throws AustinException
     */
    private void getById(ICatalog ctg, GenCtgSelSelection db_sel) throws AustinException
    {
        // These fields must be set before the type dispatch, since getType and getId read
        // m_db_sel.
        m_db_sel = db_sel;
        m_ctg = ctg;

        // The order of tests matters: a static record stays static even when it carries the
        // default id. A search-result or dynamic record with the default id is built as an
        // entire-catalog selection, because the default-id test comes first.
        if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType()))
        {
            m_selection = new StaticSelection(db_sel);
        }
        else if (SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(getType()) || GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE == getId())
        {
            m_selection = new EntireCatalogSelection(ctg);
        }
        else if (SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db.equals(getType()))
        {
            m_selection = new SearchResultSelection(getId());
        }
        else if (SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType()))
        {
            m_selection = new DynamicSelection(db_sel);
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION, null));
        }
    }

    /**
     * Create the selection
     * 
     * @param ctg - catalog
     * @param db_sel
     * @throws AustinException
     */
    private void getByIdForSelectionDisplay(ICatalog ctg, GenCtgSelSelection db_sel, boolean value) throws AustinException
    {
        m_db_sel = db_sel;
        m_ctg = ctg;

        // The display path builds only dynamic and static selections. Entire-catalog and
        // search-result records, including the default id, are rejected here as unknown. The flag
        // reaches only the dynamic selection.
        if (SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType()))
        {
            m_selection = new DynamicSelection(db_sel, value);
        }
        else if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType()))
        {
            m_selection = new StaticSelection(db_sel);
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION, null));
        }
    }

    /**
     * Retrieve the Sql form of this selection for use in sql queries
     * @return sql string that represents this selection
     * @throws AustinException
     */
    public String toSql() throws AustinException
    {
        // These are the same cases getById accepts, so any object that getById built reaches the
        // delegate. A type outside them raises the unknown-selection error instead.
        if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType()) || SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(getType())
                || SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db.equals(getType()) || SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType())
                || GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE == getId())
        {
            return m_selection.toSql();
        }
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION));
    }

    /**
     * Get an item set over the items of this selection.
     * 
     * @param readOnly
     * @return item set
     * @throws AustinException 
     */
    public IItemSet getItemSet(boolean readOnly) throws AustinException
    {
        // The item set reads the current id source of the underlying selection, within the owning
        // catalog.
        return new ItemSet(m_ctg, getIdSource(), readOnly);
    }

    /**
     * Get the selection type.
     * 
     * @return type
     */
    public String getType()
    {
        return m_db_sel.getSelectionType();
    }

    /**
     * Get the selection id.
     * 
     * @return selection id
     */
    public int getId()
    {
        return m_db_sel.getSelectionId();
    }

    /**
     * Get the selection name.
     * 
     * @return name
     */
    public String getName()
    {
        return m_db_sel.getSelectionName();
    }

    /**
     * Get indicator to see whether this selection is hidden or not.
     * 
     * @return indicator
     */
    public String getHiddenFlag()
    {
        return m_db_sel.getHiddenFlag();
    }

    /** 
     * Get the underlying selection object.
     * 
     * @return selection
     */
    public ISelection getSelection()
    {
        return m_selection;
    }

    /**
     * Get the container of this object.
     *
     * @return catalog
     */
    public IContainer getContainer()
    {
        return m_ctg;
    }

    /**
     * Set the Id of the selection.
     * 
     * @param newId int
     */
    public void setId(int newId)
    {
        m_selection.setId(newId);
    }

    /** 
     * Set selection name
     * 
     * @param name - selection name
     */
    public void setName(String name)
    {
        m_selection.setName(name);
    }

    /**
     * Set the obgId; -1 is ignored.
     * 
     * @param obgId int
     */
    public void setObjectGroupId(int obgId)
    {
        // A value of -1 means no change, so the underlying object group id is left as it is.
        if (-1 != obgId)
        {
            m_selection.setObjectGroupId(obgId);
        }
    }

    /**
     * Get the obgId.
     * 
     * @return object group id
     */
    public int getObjectGroupId() throws AustinException
    {
        return m_selection.getObjectGroupId();
    }

    /**
     * Delete the selection.
     * 
     * @param checkReference boolean
     * @return result of the underlying delete
     * @throws AustinException
     */
    public int delete(boolean checkReference) throws AustinException
    {
        // The selection ACG cache is cleared before the delete runs, so it is cleared even if the
        // delete throws.
        CtgView.clearSelectionACGCache();

        return m_selection.delete(checkReference);
    }

    /** 
     * Get the number of entries in the set.
     * 
     * @return size of set
     */
    public int size()
    {
        return m_selection.size();
    }

    /**
     * Get an IdSource object that represents the items
     * actually in a selection.
     * 
     * @return idSource
     */
    public IIdSource getIdSource()
    {
        return m_selection.getIdSource();
    }

    /**
     * Selection to database.
     * 
     * @throws AustinException
     */
    public void toDB() throws AustinException
    {
        // This overload writes with failIfExists set to false.
        toDB(false);
    }

    /**
     * Selection to database.
     * 
     * @param failIfExists passed on to the underlying selection
     * @throws AustinException
     */
    public void toDB(boolean failIfExists) throws AustinException
    {
        // The cache is cleared before the write for the same reason, so it is dropped even if the
        // write fails.
        CtgView.clearSelectionACGCache();
        m_selection.toDB(failIfExists);
    }
}
