/*
 * Represents a catalog search result as a persisted selection backed by one GenCtgSelSelection
 * row. It is built either from a catalog plus an in-memory id source, which toDB can then save, or
 * by loading an existing selection id, in which case item ids come from a
 * QuerySearchResultIdSource built on this object. toSql produces the query that reads the saved
 * item ids back, filtered by company, catalog and catalog version. toDB writes the selection row
 * first and then one selected-item row and entry-search-result data per id; delete removes both
 * kinds of data for the selection id.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;

public class SearchResultSelection implements ISelection
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /**
     * Set only by the catalog-based constructor and null after loading by id, which makes
     * getIdSource fall back to a query-backed source.
     */
    IIdSource m_resultIdSource;
    ICatalog  m_ctg;
    
    /**
     * Backing row for every getter and setter; its selection id keys the SQL in toSql and the rows
     * removed by delete.
     */
    GenCtgSelSelection m_dbSel;
    
    public SearchResultSelection(ICatalog ctg, IIdSource resultIdSource, String name)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // New rows get the search-result type, the visible flag, and the catalog's primary
        // category tree and object group; toDB later replaces the id from
        // Checks.checkSelectionId(null) with a sequence value.
        m_dbSel = new GenCtgSelSelection( ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), name, Checks.checkSelectionId( null), SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db, ctg.getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db, ctg.getObjectGroupId());
        m_ctg = ctg;
        m_resultIdSource = resultIdSource;
    }

    public SearchResultSelection(int selectionId)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // An unknown id throws instead of leaving a half-built object, so m_dbSel is never null
        // after this constructor.
        GenCtgSelSelection dbSel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selectionId);
        
        if (dbSel == null)
            throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND,
                new Object[]{""+selectionId}));
        
        // The catalog is resolved from the stored catalog and version ids; m_resultIdSource stays
        // null here.
        m_ctg = ctx.getCatalogMgr().getCatalogByIdVersion( dbSel.getCatalogId(), dbSel.getVersionId());
        m_dbSel = dbSel;
    }
        
    public String getType() {
        return m_dbSel.getSelectionType();
    }

    public int getId() {
        return m_dbSel.getSelectionId();
    }

    public String getName() {
        return m_dbSel.getSelectionName();
    }

    public String getHiddenFlag() {
        return m_dbSel.getHiddenFlag();
    }

    public IContainer getContainer() {
        return m_ctg;
    }

    public void setId(int newId) {
        m_dbSel.setSelectionId( newId);
    }
    
    public void setName(String name)
    {
        m_dbSel.setSelectionName( name);
    }
    
    public void setObjectGroupId(int obgId)
    {
        // A value of -1 leaves the current object group unchanged, and any other value overwrites
        // it.
        if (-1 != obgId)
        {
            m_dbSel.setObjectGroupId( obgId);
        }
     }
    public int getObjectGroupId() throws com.ibm.ccd.common.error.AustinException{
        return m_dbSel.getObjectGroupId();
    }
    
    public String toSql() throws AustinException {
        
        // The extra security filter is added only when the catalog is not a collaboration area and
        // the current user lacks the view-items action on the catalog's object group.
        boolean restrictWithSelectionACGs = false;
        //  Don't bother with security wrappers for collaboration areas.
        if (m_ctg != null && !m_ctg.isCollaborationArea())
        {
            if (!AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForUser
                    (AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                     AustinContext.getCurrentContext().getCompanyId(),
                     ObjectActionInfo.Catalog__view_items,
                     m_ctg.getObjectGroupId()))
                restrictWithSelectionACGs = true;
        }
        
        // For company 5, catalog 12, selection 40 and catalog version 3, the query keeps item ids
        // listed under selection 40 whose version range covers 3 (itm_version_id <= 3 and
        // itm_next_version_id >= 3), so only the item version valid at that catalog version is
        // returned.
        return (new StringBuilder()
                .append("\n")
                .append("   SELECT itm_id \n")
                .append("     FROM tctg_itm_item \n")
                .append("    WHERE itm_company_id = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
                .append("      AND itm_container_id = ").append(m_ctg.getId()).append("\n")
                .append("      AND itm_id in ( SELECT sit_item_id ").append("\n")
                .append("                        FROM tctg_sit_selected_item ").append("\n")
                .append("                       WHERE sit_company_id = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
                .append("                         AND sit_catalog_id = ").append(m_ctg.getId()).append("\n")
                .append("                         AND sit_selection_id = ").append(getId()).append(" ) ").append("\n")
                .append("      AND itm_version_id <= ").append(m_ctg.getVersionId()).append("\n")
                .append("      AND itm_next_version_id >= ").append(m_ctg.getVersionId())
                .append(restrictWithSelectionACGs
                    ? new StringBuilder().append("               AND itm_id in ( ")
                        .append(TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(), m_ctg.getPrimaryCategoryTreeId(),
                            m_ctg.getVersionId())).append(" ) ").toString()
                    : "")
                .toString());
    }
    
    /**
     * Returns -1 when StaticSelection.delete reports -1, skipping the entry-search-result cleanup;
     * otherwise it returns the sum of both counts, for example 1 + 4 = 5.
     */
    public int delete( boolean checkReference)
    throws com.ibm.ccd.common.error.AustinException
    {
        int resUpd = StaticSelection.delete(checkReference, this.getId());
        
        if (-1 == resUpd)
            return -1;
        
        resUpd += GenCtgEsrEntrySearchResultTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getId());
        
        return resUpd; 
    }
    
    public void toDB()
        throws com.ibm.ccd.common.error.AustinException
    {
        // Passing true selects the only mode that toDB(boolean) supports.
        toDB( true);
    }
    
    public IItemSet getItemSet( boolean readOnly)
        throws com.ibm.ccd.common.error.AustinException
    {
        return new ItemSet( m_ctg, this.getIdSource(), readOnly);
    }
    
    public int size()
    {
        // Delegates to whichever source getIdSource returns, so for a loaded selection the count
        // comes from a newly built query-backed source.
        return getIdSource().size();
    }
    
    public IIdSource getIdSource()
    {
        // Not cached: each call on a loaded selection constructs a fresh
        // QuerySearchResultIdSource.
        IIdSource idSrc;
        
        if (m_resultIdSource != null)
            idSrc = m_resultIdSource;
        else
            idSrc = new QuerySearchResultIdSource( this);
        
        return idSrc;
    }
    
    public ISelection getSelection()
    {
        return this;
    }
    
    public void toDB( boolean failIfExists)
        throws com.ibm.ccd.common.error.AustinException
    {
        // Overwriting an existing selection is not supported, so false always throws.
        if (!failIfExists)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED));

        // Uniqueness is checked by name alone before any id is taken or row written.
        if (Selection.hasSelectionWithName( this.getName()))
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE,
                null));

        // The sequence id is set on the row before insertAll, so the selection row and every
        // selected-item row share the same selId.
        int selId = GenCtgSelSelectionTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext());
        int ctgId = m_dbSel.getCatalogId();
        int ctrId = m_dbSel.getCatTreeId();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        
        // First save selection
        setId(selId);
        GenCtgSelSelectionTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbSel);

        // Save ids contained in id source
        
        if (m_resultIdSource != null)
        {
            // Array sources give per-entry ctrs and locs through EntrySearchResult, while other
            // sources supply only plain ids from getIds and pass null for both.
            boolean isArraySearchResultIdSource = false;
            ArraySearchResultIdSource arraySearchResultIdSource = null;
            int[] ids = null;
            
            if ((m_resultIdSource instanceof ArraySearchResultIdSource))
            {
                isArraySearchResultIdSource = true;
                arraySearchResultIdSource = (ArraySearchResultIdSource)m_resultIdSource;
            }
            else
            {
               ids = m_resultIdSource.getIds(); 
            }
            
            // The loop runs to size(), so for non-array sources the array from getIds is indexed
            // from 0 to size - 1.
            int size = m_resultIdSource.size();
            
            for (int i=0; i<size; ++i)
            {
                int id;
                int[] ctrs;
                int[][] locs; 
                
                
                if (isArraySearchResultIdSource)
                {
                    EntrySearchResult esr = arraySearchResultIdSource.getEntrySearchResult(i);
                    id   = esr.getId();
                    ctrs = esr.getCtrs();
                    locs = esr.getLocs();
                }
                else
                {
                    id   = ids[i];
                    ctrs = null;
                    locs = null;
                }
                
                // One selected-item row per id, tagged with the company, new selection id,
                // category tree and catalog that toSql later filters on.
                GenCtgSitSelectedItem dbSit = new GenCtgSitSelectedItem( cmpId, selId, ctrId, ctgId, id);
                
                GenCtgSitSelectedItemTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), dbSit);
            
                // Entry-search-result data is stored under the same selId, which is what delete's
                // delById call removes.
                EntrySearchResult.toDB( id, ctrs, locs, selId, ctgId);
            }
        }
    }
}
