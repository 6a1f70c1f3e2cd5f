/*
 * Represents a selection of every item in one version of a catalog, held as an in-memory
 * GenCtgSelSelection record built from the current context when constructed. toSql builds a query
 * for that version's item ids. It adds an access subquery when the user may not view the catalog's
 * items. getItemSet and size work through a new ItemIdSource made over this selection on each
 * call. Storing or deleting the selection is refused by throwing.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * Select the whole catalog
 */    
public class EntireCatalogSelection implements ISelection
{
	public static final String copyright 
	= "Licensed Material - Property of Example Vendor" + " , 5724-I68. "
			 + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
			 + "US Government Users Restricted Rights - Use, duplication or disclosure "
			 + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    
	/**
	 * Catalog whose items are selected; its id and version bound every query built here.
	 */
	ICatalog m_ctg;

    /**
     * Backing record that supplies the type, id, name, hidden flag and object group reported by
     * the getters.
     */
    GenCtgSelSelection m_db_sel;

    public EntireCatalogSelection (ICatalog ctg) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The record is typed as an entire-catalog, visible selection, named with the localized
        // "entire catalog" message, and uses the catalog's primary category tree and object group.
        GenCtgSelSelection sel = new GenCtgSelSelection
            (
                    ctx.getCompanyId(), 
                    ctg.getId(), 
                    ctg.getVersionId(),
                    ctx.getMessage(
                            ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null
                            ),
                            Checks.checkSelectionId(null), 
                            SelectionTypeEnum.ENTIRECATALOG_ENUM.db,  
                            ctg.getPrimaryCategoryTreeId(),
                            SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
                            ctg.getObjectGroupId()
            );
        m_db_sel = sel;
        m_ctg = ctg;
    }
    
    
    public String toSql () throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Lookup-table catalogs are never restricted; others are restricted only when the current
        // user lacks the view-items action on the catalog's object group.
        boolean restrictWithSelectionACGs = false;
        
        if (((ICatalog)getContainer()).isLookupTable() == false)
        {
	        if (ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
																		ctx.getCompanyId(),
																		ObjectActionInfo.Catalog__view_items,
																		getContainer().getObjectGroupId()) == false)
			{
				restrictWithSelectionACGs = true;
			}
        }
        
        

        // An item row belongs to the catalog version when that version lies between ITM_VERSION_ID
        // and ITM_NEXT_VERSION_ID inclusive. For example, version 5 matches a row with version 3
        // and next version 7, but not one whose next version is 4.
        String sql = "\n SELECT ITM_ID " +
                     "\n   FROM TCTG_ITM_ITEM " + 
                     "\n   WHERE ITM_COMPANY_ID = " + (ctx).getCompanyId() +
                     "\n   AND ITM_CONTAINER_ID = " + m_ctg.getId() +
                     "\n   AND ITM_VERSION_ID <= " + m_ctg.getVersionId() +
                     "\n   AND ITM_NEXT_VERSION_ID >= " + m_ctg.getVersionId() +
                     
                     (restrictWithSelectionACGs ?
	                	  "               AND itm_id in "
					    + "( "
					    + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(), 
																	Checks.CATEGORY_TREE_ID_DEFAULT_VALUE,
																	m_ctg.getVersionId()) 
					    + " ) "
					   : "");
                     
                     
        return sql;
    }

    
    public IItemSet getItemSet (boolean readOnly) throws AustinException
    {
        // Builds a new item set on each call, over a fresh id source for this selection.
        return new ItemSet (
                m_ctg,  
                getIdSource()
                ,
                readOnly
                );
    }
    

    public String getType () {return m_db_sel.getSelectionType();}

    public int getId () {return m_db_sel.getSelectionId();}

    public String getName () {return m_db_sel.getSelectionName();}

    public void setId (int newId) {} // does nothing

    public void setName (String name) {} // does nothing

    public void setObjectGroupId(int obgId) {
    	// An object group id of -1 leaves the current group unchanged.
    	if (-1 != obgId) m_db_sel.setObjectGroupId(obgId);
    }
    public int getObjectGroupId() throws AustinException
    {
        return m_db_sel.getObjectGroupId();
    }
    
    public IContainer getContainer () {return m_ctg;}

    public ISelection getSelection () {return this;}

    public void toDB () throws AustinException
    {
        toDB (false);
    }

    /**
     * Both overloads end here and throw unchecked with the "selection not stored in DB" message,
     * whatever failIfExists is.
     */
    public void toDB (boolean failIfExists) throws AustinException
    {
        throw new RuntimeException (
                AustinContext.getCurrentContext().getMessage
                (
                        ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB)
                        );
    }

    /**
     * Deletion throws the same unchecked error, so nothing is ever removed and no count is
     * returned.
     */
    public int delete (boolean checkReference) throws AustinException
    {
        throw new RuntimeException (
                AustinContext.getCurrentContext().getMessage
                (
                        ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB)
                        );
    }

	public int size() 
	{
		// Counts through a newly built id source on each call rather than a cached count.
		return getIdSource().size();
	}


	public IIdSource getIdSource() 
	{
		return new ItemIdSource(this);
	}


	public String getHiddenFlag() 
	{
		return m_db_sel.getHiddenFlag();
	}

}
