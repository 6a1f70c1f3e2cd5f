/*
 * Represents a selection of catalog items built from explicitly chosen item ids and category ids,
 * where each selected category stands for the items mapped to it. An instance is either created
 * fresh for a catalog or rebuilt from a stored selection row by getById and getBySel, which record
 * the stored id so that checkSelectionInitializedWithEntries can later load that selection's items
 * and categories once, on demand. toSql picks between two SQL generators: one reads the saved
 * selection tables by id, the other inlines the in-memory id lists. Both filter rows to the
 * catalog version and may add a security subquery when the user lacks the catalog's view-items
 * permission.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeLinkedHashSet;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.HashMap;

/**
 * An instance of this class represents an item selection based on explicitly-selected items
 * and categories (categories are included as 'virtual selections').  
 */
public class StaticItemSelection extends StaticEntrySelection 
{
    public static final String copyright = 
            "Licensed Material - Property of Example Corp. , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
    /**
     * with-clause prefix returned by getTopWithClause
     */
	public String _topWithClause = "\n ";

    // whether the entries of the saved selection have been loaded
    private boolean m_initialized = false;
	// id of the saved selection this instance was loaded from, -1 if none
	private int m_widgetSetupSelectionId = -1;
	
    /**
     * Creates an unsaved selection row for the catalog, with the default selection id, the static
     * selection type and the visible flag. It is bound to the catalog's primary category tree;
     * getBySel replaces that tree afterwards when loading a stored selection.
     */
    public StaticItemSelection(ICatalog catalog, String selectionName) throws AustinException      
    {
    	m_container = catalog;
    	AustinContext ctx = AustinContext.getCurrentContext();
    	int selId = Checks.SELECTION_ID_DEFAULT_VALUE;
    	setDBObj(new GenCtgSelSelection(ctx.getCompanyId(), catalog.getId(),  catalog.getVersionId(),
    			selectionName, selId,
    			SelectionTypeEnum.STATICSELECTION_ENUM.db,
    			catalog.getPrimaryCategoryTree().getId(), 
    			SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
    			catalog.getObjectGroupId()));
        m_ctr = catalog.getPrimaryCategoryTree();
    }
	
    /**
     * @param selectionId
     * @return the element selection created from this id
     * @throws AustinException
     */
	public static StaticItemSelection getById(int selectionId) throws AustinException {
		// Looks up the stored selection row for the current company; when no row exists, the
		// not-found error is raised with the requested id as its message argument.
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgSelSelection res_sel = GenCtgSelSelectionTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), selectionId);
		if (res_sel == null)
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND,new Object[]{""+selectionId}));
		return getBySel(res_sel);
	}

	/**
     * @param res_sel 
     * @return the element selection created from res_sel
     * @throws AustinException
     */
    public static StaticItemSelection getBySel(GenCtgSelSelection res_sel) throws AustinException {
    	StaticItemSelection ret = null;
    	
        AustinContext ctx = AustinContext.getCurrentContext();
        int selectionId = res_sel.getSelectionId();
		// Only rows whose selection type is static are accepted; any other type raises the same
		// not-found error as a missing row.
		if (res_sel == null || !res_sel.getSelectionType().equals(SelectionTypeEnum.STATICSELECTION_ENUM.db))
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND,new Object[]{""+selectionId}));
			
		// The catalog is resolved at the version stored with the selection, so every query built
		// later filters item and map rows against that version rather than the current one.
		ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(res_sel.getCatalogId(), res_sel.getVersionId());
         
		// The constructor only builds a fresh row. The stored entries are not read here; they are
		// loaded later by checkSelectionInitializedWithEntries through the id cached on the next
		// step.
		StaticItemSelection new_selection = new StaticItemSelection(ctg,res_sel.getSelectionName());
		
		// cache off this original selection's id
		new_selection.setWidgetSetupSelectionId(selectionId);
		
        // use the category tree stored with the selection
		new_selection.m_ctr = ctg.getCategoryTree(res_sel.getCatTreeId());
		ret = new_selection;

		return ret;
    }

	public SelectFromWhere toSqlQuery() throws AustinException
	{
		return null;
	}
	
    public String toSql(boolean getCount) throws AustinException {
	    String ret = "";
	    String queryStr = "";
	    
	    // A valid id means the selection's entries can be read from the selected-item and
	    // selected-category tables; otherwise the ids held in memory are written into the SQL
	    // directly.
	    if (Checks.isSelectionIdValid(this.getId())){
	        queryStr = toSqlForSavedSelection(getCount);
	    } else {
	        queryStr = toSqlForUnsavedSelection(getCount);
	    }
        ret = queryStr;
        return ret;
    }
    
    public String getTopWithClause() throws AustinException {
        // Returns the public field as it currently stands, which defaults to a newline followed by
        // a space.
        return _topWithClause;
    }
    
    /**
     * Builds item-id SQL from the in-memory item and category id lists. Each list is split into IN
     * lists of at most 1000 ids, one SELECT per chunk, and the chunks are joined with UNION.
     */
    String toSqlForUnsavedSelection(boolean getCount) throws AustinException {
        String ret = "";
        boolean restrictWithSelectionACGs = false;
        AustinContext ctx = AustinContext.getCurrentContext();
        String staticselection_query_string = null;
        String dynamicselection_query_string = null;
        // largest number of ids put into a single IN list
        int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
       
        // This conditions checks if the catalog is on lookuptable, collaborationarea 
        // OR
        // do user has view Catalog items ACG, in all the above three conditions 
        // we don't need to apply security condition we will just return entries.  
        if (m_container != null &&
                ! m_container.isCollaborationArea() && //check for collabarea  
                ! m_container.isLookupTable() &&   //check for lookupTable
                ! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
                        ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId()))
        {
            // The security restriction applies only when there is a container, it is neither a
            // collaboration area nor a lookup table, and the current user lacks the view-items
            // action on the catalog's object group. Every chunk's SELECT then gains an extra IN
            // filter.
            restrictWithSelectionACGs = true;
        }
        
        int item_ids[] = getItem_ids().toArrayInt();        
        // Calculate total no of loops should needed to execute based on the item id's count.
        int item_id_cnt = item_ids.length;
        // Ceiling division of the id count by the chunk size: 2500 ids give 2 full chunks plus 1
        // for the remainder, so 3 loops; 2000 ids give exactly 2; 0 ids give 0.
        int no_of_loops = (item_id_cnt/MAX_SQL_EXPR_IN_A_LIST_LIMIT);
        no_of_loops = no_of_loops + ((item_id_cnt % MAX_SQL_EXPR_IN_A_LIST_LIMIT) == 0 ? 0 : 1);
        for(int i=0;i<no_of_loops;i++){
            int index = MAX_SQL_EXPR_IN_A_LIST_LIMIT * i;
            int limit = MAX_SQL_EXPR_IN_A_LIST_LIMIT; // defaulting it to MAX_SQL_EXPR_IN_A_LIST_LIMIT
            // Only the last chunk can be short. For 2500 ids the chunks start at 0, 1000 and 2000
            // with lengths 1000, 1000 and 500. For 2000 ids the remainder is 0, so the last chunk
            // keeps the full 1000 instead of becoming empty.
            if(no_of_loops-1 == i){
                int remainder = (item_id_cnt % MAX_SQL_EXPR_IN_A_LIST_LIMIT);
                limit = remainder == 0 ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : remainder;
            }
            int[] item_idsNew = new int[limit];
            System.arraycopy(item_ids,index,item_idsNew,0,limit);
		            
            // The string becomes non-null only inside a loop iteration, so with no selected items
            // it stays null; the final branch relies on that to tell an empty item list apart.
            if(staticselection_query_string == null){
                staticselection_query_string = "";
            }
            
            if(item_idsNew.length > 0){
                // Keeps only item rows valid at the catalog version, that is, rows whose version
                // id is at most the version and whose next version id is at least it.
                staticselection_query_string += "\n SELECT itm_id " +
                "\n   FROM tctg_itm_item " +
                "\n  WHERE itm_id IN ( " + StringUtils.getCommaSeperatedList(item_idsNew) + " ) " + "\n" +
                "    AND itm_version_id  <= " + getContainer().getVersionId() + "\n" +
                "    AND itm_next_version_id >= " + getContainer().getVersionId() +
                ((restrictWithSelectionACGs)?
                        "               AND itm_id in ( " + com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(),this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) "
                        :	"");
            }
            
            // if more ranges are pending, append the Union condition
            if(i < no_of_loops-1){	
                // UNION goes between chunks but not after the last one, so the joined text never
                // ends in a dangling UNION.
                staticselection_query_string += "\n UNION ";
            }
        }// end of for(item loop)
        
        
        // Query string we need to register for all the category ids.
        int category_ids[] = getCategory_ids().toArrayInt();
        // The same chunking as for items, applied to the category ids, reusing no_of_loops.
        int catids_cnt = category_ids.length;
        no_of_loops = (catids_cnt/MAX_SQL_EXPR_IN_A_LIST_LIMIT);
        no_of_loops = no_of_loops + ((catids_cnt % MAX_SQL_EXPR_IN_A_LIST_LIMIT) == 0 ? 0 : 1);
        for(int i=0;i<no_of_loops;i++){
            int index = MAX_SQL_EXPR_IN_A_LIST_LIMIT * i;
            int limit = MAX_SQL_EXPR_IN_A_LIST_LIMIT; // defaulting it to MAX_SQL_EXPR_IN_A_LIST_LIMIT
            if(no_of_loops-1 == i){
                int remainder = (catids_cnt % MAX_SQL_EXPR_IN_A_LIST_LIMIT);
                limit = remainder == 0 ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : remainder;
            }
            int[] cat_idsNew = new int[limit];
            System.arraycopy(category_ids,index,cat_idsNew,0,limit);
		            
            if(dynamicselection_query_string == null){
                dynamicselection_query_string = "";
            }
            if(category_ids.length > 0){
                // Each category chunk expands to the items mapped to those categories, within this
                // company, catalog and category tree, at the catalog version. The column is
                // aliased to itm_id so it can be combined with the item part.
                dynamicselection_query_string +=
                "\n SELECT icm_item_id " + "\n" +
                "     AS itm_id " + "\n" +
                "   FROM tctg_icm_item_category_map " + "\n" +
                "  WHERE icm_company_id = " + ctx.getCompanyId() + "\n" +		
                "    AND icm_catalog_id = " + getContainer().getId() + "\n" +
                "    AND icm_cat_tree_id = " + this.getCategoryTree().getId() + "\n" +
                "    AND icm_category_id in ( " + StringUtils.getCommaSeperatedList(cat_idsNew) + " ) " + "\n" +
                "    AND icm_version_id <= " + getContainer().getVersionId() + "\n" +
                "    AND icm_next_version_id >= " + getContainer().getVersionId() +
                ((restrictWithSelectionACGs)?
                        "               AND icm_item_id in ( " + com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(),this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) "
                        :	"");
            }
            // if more ranges are pending, append the Union condition
            if(i < no_of_loops-1){	
                dynamicselection_query_string += "\n UNION ";
            }
        }  // end of for(catid loop)
        
		
		// A null string means its id list was empty. With nothing selected, a query that returns
		// no rows is produced, so callers still get valid SQL.
		if ( staticselection_query_string == null && dynamicselection_query_string == null){
		    // nothing selected, return a query without rows
            ret = "SELECT itm_id FROM tctg_itm_item WHERE 0 = 1";
		} else if ( staticselection_query_string != null && dynamicselection_query_string == null){
			// only items were selected
            ret = staticselection_query_string;
		} else if ( staticselection_query_string == null && dynamicselection_query_string != null){
			// only categories were selected, query the category icm mappings
            ret = dynamicselection_query_string;
		} else { // both cases must be UNION'd
            // With both items and categories present, the two parts are joined by UNION so that an
            // item chosen both directly and through a category is returned once.
            ret = "SELECT itm_id FROM (" + staticselection_query_string +  ") UNION (" + dynamicselection_query_string + ")";
		}
		
		return ret;
    }
    
    /**
     * Builds SQL for a selection stored under getId(). The selected item ids and category ids are
     * read by subqueries on the selection tables instead of being inlined, so the query size does
     * not depend on how many entries were selected.
     */
    String toSqlForSavedSelection(boolean getCount) throws AustinException {
        String ret = "";
        boolean restrictWithSelectionACGs = false;
        AustinContext ctx = AustinContext.getCurrentContext();

		// With getCount, the whole union is wrapped in a COUNT(1) subquery; the matching closing
		// parenthesis is appended at the end of the method.
		if ( getCount )
			ret += "\n SELECT COUNT(1) FROM ( ";
        
        // Unlike the unsaved path, lookup tables are not exempted here; only a collaboration area
        // or the view-items permission skips the security filter.
        if (m_container != null &&
                ! m_container.isCollaborationArea() &&
                ! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
                        ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId()))
        {
            restrictWithSelectionACGs = true;
        }
        
		// The first half expands the saved categories of this selection, for this catalog and
		// category tree, into the items mapped to them at the catalog version.
		ret += "\n" +
		"   SELECT icm_item_id " + "\n" +
		"       AS itm_id" + "\n" +
		"     FROM tctg_icm_item_category_map " + "\n" +
		"    WHERE icm_company_id = " + ctx.getCompanyId() + "\n" +		
		"      AND icm_catalog_id = " + getContainer().getId() + "\n" +
		"      AND icm_cat_tree_id = " + this.getCategoryTree().getId() + "\n" +
		"      AND icm_category_id in ( SELECT sca_category_id " + "\n" +
		"                                 FROM tctg_sca_selected_category " + "\n" +
		"                                WHERE sca_company_id = " + ctx.getCompanyId() + "\n" +
		"                                  AND sca_catalog_id = " + getContainer().getId() + "\n" +
		"                                  AND sca_cat_tree_id = " + this.getCategoryTree().getId() + "\n" +
		"                                  AND sca_selection_id = " + getId() +" ) " + "\n" +
		"      AND icm_version_id <= " + getContainer().getVersionId() + "\n" +
		"      AND icm_next_version_id >= " + getContainer().getVersionId() +
		((restrictWithSelectionACGs)?
		        							"               AND icm_item_id in ( " + com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(),this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) "
											:	"") + "\n" +

        // items selected directly
		"  UNION " + "\n" +
		"   SELECT itm_id " + "\n" +
		"     FROM tctg_itm_item " + "\n" +
		"    WHERE itm_company_id = " + ctx.getCompanyId() + "\n" +		
		"      AND itm_container_id = " + getContainer().getId() + "\n" +
		"      AND itm_id in ( SELECT sit_item_id " + "\n" +
		"                        FROM tctg_sit_selected_item " + "\n" +
		"                       WHERE sit_company_id = " + ctx.getCompanyId() + "\n" +		
		"                         AND sit_catalog_id = " + getContainer().getId() + "\n" +
		"                         AND sit_selection_id = " + getId() +" ) " + "\n" +
		"      AND itm_version_id <= " + getContainer().getVersionId() + "\n" +
		"      AND itm_next_version_id >= " + getContainer().getVersionId() +
		((restrictWithSelectionACGs)?
		        							"               AND itm_id in ( " + com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(),this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) "
											:	"");

        // Closes the COUNT wrapper opened when getCount is true.
        if ( getCount ) ret += "\n ) ";
        
        return ret;
    }
	
    @Override
    public IEntrySet getEntrytSet(boolean readOnly) throws AustinException {
        // The returned set reads its ids through a source that wraps this selection, so it
        // reflects whichever query this selection produces.
        return new ItemSet((ICatalog)this.getContainer(), this.getIdSource(), readOnly);
    }
	
    public IIdSource getIdSource() {
        return new ItemSelectionIdSource(this);
    }
	
	/**
	 * @return HashMap:  catid to pipe separated list of item ids
	 */
	public HashMap getManuallySelectedCategoryItemIdsForDisplay() throws AustinException{
        // Returns a map from a category id string to its item ids joined with "|", built from rows
        // of category id and item id for this selection at the catalog version. A failed query is
        // rethrown with the selection-generation error, keeping the original as its cause.
        String res[][] = null;  // empty set of categories and items for this selection
        AustinContext ctx = AustinContext.getCurrentContext();
        try {
			res = QueryExec.getStaticSelectionManuallySelectedItemCategoriesForDisplay(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), 
				this.getContainer().getId(),                      
				this.getCategoryTree().getId(), 
				ctx.getCompanyId(), 
				this.getContainer().getId(),                      
				this.getCategoryTree().getId(),
				this.getId(), 
				this.getContainer().getVersionId(),
				this.getContainer().getVersionId());			
		} catch (AustinException et) {
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION,null),et);
		}
		
		int category_id = -1;
		int old_category_id = -1;
		String itemIds = "";
		
		HashMap hmCatIdDstIds = new HashMap();
		
		// These Ids are returned as sorted by Cat_id plus dest_ids
		//       so scroll through entire result set appending to the map
		for ( int i= 0; i < res.length; i++) {
			// Column 0 holds the category id and column 1 the item id. The grouping below relies
			// on the rows arriving sorted by category.
			category_id = Integer.parseInt(res[i][0]);
			
			// When the category changes, the text gathered so far is stored under the previous id
			// and a new group is started. For example, rows (5,10), (5,11) and (7,12) give "5"
			// mapped to "10|11" and "7" mapped to "12".
			if ( category_id != old_category_id ) {
				// next section of recorded, close out previous section
				hmCatIdDstIds.put(Integer.toString(old_category_id),itemIds);
				
				// start new section with first in the list
				itemIds = res[i][1]; // start off this section of results
			} else {
				// still in same section of results so
				itemIds = itemIds + "|" + res[i][1];
			}
			old_category_id = category_id;
		}

		// The last group is stored after the loop ends. When there are no rows, the map holds only
		// the key "-1" with an empty string.
		hmCatIdDstIds.put(Integer.toString(old_category_id),itemIds);
		return hmCatIdDstIds;
	}

	/**
	 * @see com.ibm.ccd.element.common.StaticEntrySelection#addItemId(int)
	 */
	@Override
	public void addItemId(int item_id) {
		getItem_ids().addInt(item_id);
	}

	/**
	 * Adds each id through addItemId, one at a time, in list order.
	 */
	public void addItemIds(MultiTypeList item_ids) {
		for (int i=0; i<item_ids.size(); i++)
			addItemId(item_ids.getInt(i));
	}
    /**
     * @see com.ibm.ccd.element.common.StaticEntrySelection#addCategoryId(int)
     */
    @Override
    public void addCategoryId(int category_id) {
        getCategory_ids().addInt(category_id);
    }
    
    /**
     * Adds each id through addCategoryId, one at a time, in list order.
     */
    public void addCategoryIds(MultiTypeList category_ids) {
        for (int i=0; i<category_ids.size(); i++)
            addCategoryId(category_ids.getInt(i));
    }
    
    public void removeCategoryId(int category_id) {
        getCategory_ids().removeInt(category_id);
    }

	@Override
	public MultiTypeLinkedHashSet getCategoryIds() {
		return getCategory_ids();
	}
	@Override
	public MultiTypeLinkedHashSet getItemIds() {
		return getItem_ids();
	}
	public ICatalog getCatalog() {
		return (ICatalog)getContainer();
	}
    @Override
    public ICategoryTree getCategoryTree() throws AustinException {
        return m_ctr;
    }
    @Override
    public void setCategoryTree(ICategoryTree ctr) {
        m_ctr = ctr;
    }
	/**
	 * Loads the selected items and categories of the saved selection once.
	 */
	@Override
	protected void checkSelectionInitializedWithEntries() {       
		// only go to populate the entries on just in time mode, if
		// the selectionEntryId is not cached
        int selId = this.getWidgetSetupSelectionId();   // returns -1 for new selections
        // The stored entries are loaded only once, and only when getBySel recorded a stored
        // selection id; a freshly constructed selection keeps -1 and never reads the tables.
        if (!m_initialized && (selId != -1)) {
            AustinContext ctx = AustinContext.getCurrentContext();
            GenCtgSitSelectedItem[] res_sit = GenCtgSitSelectedItemTable.getBySelection(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selId);
            // A null result is treated as no entries rather than an error.
            if (res_sit != null) {
                for (int i = 0; i < res_sit.length; i++) {
                    addItemId(res_sit[i].getItemId());
                }
            }
            GenCtgScaSelectedCategory[] res_sca = GenCtgScaSelectedCategoryTable.getBySelection(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), selId);
            if (res_sca != null) {
                for (int i = 0; i < res_sca.length; i++) {
                    addCategoryId(res_sca[i].getCategoryId());
                }
            }
		// The flag is set even when both lookups return nothing, so later calls do not query the
		// tables again.
		m_initialized = true;
    }
	}
	public int getWidgetSetupSelectionId() {
		return m_widgetSetupSelectionId;
	}
	/**
	 * getBySel sets this value; it decides whether checkSelectionInitializedWithEntries loads
	 * stored entries.
	 */
	public void setWidgetSetupSelectionId(int widgetSetupSelectionId) {
		m_widgetSetupSelectionId = widgetSetupSelectionId;
	}
}
