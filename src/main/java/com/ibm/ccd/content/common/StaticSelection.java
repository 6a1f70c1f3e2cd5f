/*
 * Holds a fixed set of item ids and category ids taken from one catalog and one of its category
 * trees. It stores that set as a selection row plus one row per selected item and one per selected
 * category. Instances are built in memory from a catalog, or rebuilt from a stored selection row,
 * which reloads the item and category rows through the same validating add methods. toDB writes
 * the in-memory lists and replaces earlier rows under the same id or name; delete removes them.
 * The toSql methods turn the selection into SQL yielding item ids: from the in-memory lists while
 * the id is not valid, from the stored rows once it is, with a security subquery added when the
 * current user lacks catalog-wide view rights.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * Implements a predefined selection of items and categories
 *
 */
public class StaticSelection implements com.ibm.ccd.content.interfaces.ISelection {

    public static final String copyright = 
        "Licensed Material - Property of Acme " +
        ", 5724-I68. Copyright Acme 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

    /**
     * Catalog the selection belongs to; its id and version id decide which item rows the stored
     * rows and the generated SQL refer to.
     */
    com.ibm.ccd.content.interfaces.ICatalog m_ctg;
	String m_selectionName = "";
	/**
	 * The id starts as whatever Checks.checkSelectionId(null) returns; toSql and toDB treat the
	 * selection as unsaved until Checks.isSelectionIdValid accepts the id.
	 */
	int m_selectionId = Checks.checkSelectionId(null);
    /**
     * Object group written into the selection row by toDB; taken from the catalog, from the stored
     * row, or from setObjectGroupId.
     */
    int m_object_group_id;
	String m_hiddenFlag = "F";// defaults to non-hidden selection
	/**
	 * Selected item ids in the order they were added; addItemId keeps the list free of duplicates,
	 * and toDB and toSqlForUnsavedSelection read it directly.
	 */
	MultiTypeList m_item_ids = new MultiTypeList();
	/**
	 * Selected category ids, kept free of duplicates by addCategoryId and read by toDB and
	 * toSqlForUnsavedSelection.
	 */
	MultiTypeList m_category_ids = new MultiTypeList();
	/**
	 * Category tree that category ids are validated against; its id is written with every stored
	 * row and used in every generated query.
	 */
	com.ibm.ccd.content.interfaces.ICategoryTree m_ctr; 
	
	/**
	 * Starts an unsaved selection on the catalog's primary category tree with the catalog's object
	 * group; nothing is read from or written to the database here.
	 */
	public StaticSelection(com.ibm.ccd.content.interfaces.ICatalog catalog,String selectionName) throws com.ibm.ccd.common.error.AustinException {
		m_ctg=catalog;
		m_selectionName=selectionName;
		m_ctr = catalog.getPrimaryCategoryTree();
		m_object_group_id = catalog.getObjectGroupId();
	}

	public StaticSelection(com.ibm.ccd.content.interfaces.ICatalog catalog) throws com.ibm.ccd.common.error.AustinException {
		this(catalog,"");//inital static selection with empty name
	}
	
	/**
	 * Rebuilds a selection from its stored row: the catalog is looked up by the row's catalog id
	 * and version, the tree by the row's tree id, and then the item and category rows stored under
	 * the selection id are read back.
	 */
	StaticSelection(com.ibm.ccd.common.gendb.GenCtgSelSelection selDb){
		com.ibm.ccd.common.context.AustinContext ctx =
			com.ibm.ccd.common.context.AustinContext.getCurrentContext();
		m_ctg =
        ctx.getCatalogMgr().
            getCatalogByIdVersion(selDb.getCatalogId(), 
                                  selDb.getVersionId()
                                  );
		m_selectionName=selDb.getSelectionName();
		m_hiddenFlag = selDb.getHiddenFlag();
		m_selectionId=selDb.getSelectionId();
		m_ctr=m_ctg.getCategoryTree(selDb.getCatTreeId());		
		m_object_group_id = selDb.getObjectGroupId();
		// Each stored item id passes through addItemId, so an item the catalog no longer returns
		// throws and the whole load fails rather than skipping that id.
		GenCtgSitSelectedItem[] res_sit = GenCtgSitSelectedItemTable.getBySelection(
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), 
			ctx.getCompanyId(),
			selDb.getSelectionId());
		if(res_sit!=null) {
			for(int i=0;i<res_sit.length;i++) {
				addItemId(res_sit[i].getItemId());
			}
		}
				
		// Stored category ids are validated the same way against m_ctr, which must already hold
		// the stored tree set a few lines above.
		GenCtgScaSelectedCategory[] res_sca = GenCtgScaSelectedCategoryTable.getBySelection(
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), 
			ctx.getCompanyId(),
			selDb.getSelectionId());
		if(res_sca!=null) {
			for(int i=0;i<res_sca.length;i++) {
				addCategoryId(res_sca[i].getCategoryId());
			}
		}		
		return;			
	}

/** <pre>
 * Get Selection instance from database.
 * Return the selection instance. 
 * Gets item and category ids for a selection.  
 * </pre>
 * @param selectionId Unique Id of selection to retrieve.
 * @return Retrieved selection.
 * @exception com.ibm.ccd.common.error.AustinException if no static selection with this id exists.
 */
    public static StaticSelection getById(int selectionId) throws AustinException {
        com.ibm.ccd.common.context.AustinContext ctx =
            com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        com.ibm.ccd.common.gendb.GenCtgSelSelection res_sel =
            com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.
                getById(com.ibm.ccd.common.context.ThreadResource.
                            getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(),
                        selectionId
                        );
        // A missing row and a row of another selection type are both reported with the same
        // not-found message carrying the requested id.
        if(res_sel==null || 
						!res_sel.getSelectionType().equals(     com.ibm.ccd.common.enums.gen.SelectionTypeEnum.STATICSELECTION_ENUM.db)){
			throw new AustinException(
				ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND,
					new Object[]{selectionId+""})); 
		}
		return new StaticSelection(res_sel);			
    }
    
   	/**
   	 * Copies are passed because removeItemIds walks its argument by index while removeItemId
   	 * deletes from m_item_ids; walking the live list would shift entries under the index and skip
   	 * every other id.
   	 */
   	public void unselectEntries() {
		this.removeItemIds((MultiTypeList)m_item_ids.clone());
		this.removeCategoryIds((MultiTypeList)m_category_ids.clone());			
    }

	/**
	 * Saves without failIfExists, so a same-named selection that the user may delete is replaced.
	 */
	public void toDB() throws com.ibm.ccd.common.error.AustinException {
		this.toDB(false);
	}


/** <pre>
 * Write selection info to DB.
 * If this instance already exist in DB it will be deleted 
 * 	and replace by this instance ie. update.
 * If selection name already exists and ids do not match 
 * if failIfExists throw name already used exception
 * else
 * 	if user may delete the selection of same name, replace with new contents
 * 	else throw name already used exception
 * </pre>
 * @param failIfExists If true, throws name already used exception if
 *   the selection already exists using the name.
 * @exception AustinException if the name is empty, if failIfExists and selection name already exists in DB, 
 *   or database exception.
*/
	public void toDB(boolean failIfExists) throws com.ibm.ccd.common.error.AustinException {
		com.ibm.ccd.common.context.AustinContext currentContext =
			 com.ibm.ccd.common.context.AustinContext.getCurrentContext();    
        // An empty name is rejected with the duplicate-name message before anything is read or
        // written.
        if (getName().equals("")){
			throw new AustinException(
            currentContext.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE, null));
        }

		int id = com.ibm.ccd.common.util.Checks.checkSelectionId(null);
		com.ibm.ccd.common.gendb.GenCtgSelSelection old_sel = 
				com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.getByName(
				com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), getName());
		// Another selection already uses this name. When replacement is allowed, this selection's
		// own rows are first deleted under its current id, and it then takes over the other
		// selection's id so the steps below overwrite that selection. Example: this selection has
		// id 12 and the name belongs to id 40; the rows for 12 are deleted and the new contents
		// are written under 40.
		if(old_sel!=null && old_sel.getSelectionId()!=getId()) {
			boolean isAllowed = true;
			// Replacement is refused when the caller asked to fail on an existing name or when the
			// user lacks delete rights on the other selection's object group.
			if(failIfExists ||  
				(!(currentContext.getSecurityContext().hasAccess(
							com.ibm.ccd.common.security.ObjectActionInfo.Selection__delete, 
								old_sel.getObjectGroupId())))){
				isAllowed = false;
			}			
			if(isAllowed){			
				this.delete(false);
				setId(old_sel.getSelectionId());
			} else {
				throw new AustinException(
            		currentContext.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE, null));
			}
		}
        
		// For a valid id, the selection row and all its item and category rows are deleted first,
		// so the inserts below fully replace the old contents instead of merging with them. An
		// unsaved selection instead gets a fresh id from the sequence.
		if(com.ibm.ccd.common.util.Checks.isSelectionIdValid(getId())) {
			id=getId();
			com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.delById(
				com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),			
					currentContext.getCompanyId(),
					id);

			com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable.delBySelection(
				com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(),
					id);

			com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable.delBySelection(
				com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(),
					id);
        } else {
            id = com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.getSequence(
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext());    
        }
			
		// add new static selection. 
		com.ibm.ccd.common.gendb.GenCtgSelSelection tmp_sel =
			new com.ibm.ccd.common.gendb.GenCtgSelSelection(
					currentContext.getCompanyId(),
					m_ctg.getId(),
					m_ctg.getVersionId(),
					getName(),
					id,
					getType(),
					getCategoryTree().getId(),
					getHiddenFlag(),
					m_object_group_id
				);
		// The selection row is inserted before its item and category rows, which all carry the
		// same id, and an event naming the added selection is queued right after it.
		com.ibm.ccd.common.gendb.GenCtgSelSelectionTable.
                insertAll(
                com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
                tmp_sel);
		com.ibm.ccd.common.event.Enqueue.enQueueBasicSelAdded(
			com.ibm.ccd.common.audit.AuditLog.getFormattedXMLForMessages("COMMON_INFO_BASIC_SELECTION_ADDED",null),
					getName());
		
		// One item row per in-memory id, each tagged with the current tree and catalog ids.
		MultiTypeList.IteratorInt iterator = m_item_ids.iteratorInt();
		while(iterator.hasNext()){
			int item_id = iterator.next();

			com.ibm.ccd.common.gendb.GenCtgSitSelectedItem tmp = 
					new com.ibm.ccd.common.gendb.GenCtgSitSelectedItem(
                        currentContext.getCompanyId(),
						id,
						getCategoryTree().getId(),
						m_ctg.getId(),
						item_id
						);

			com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable.
                                insert(
                                com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
                                tmp);           			
        }
		
		// One category row per in-memory id, with the same selection, catalog and tree ids as the
		// item rows.
		MultiTypeList.IteratorInt categoryIterator = m_category_ids.iteratorInt();
		while(categoryIterator.hasNext()){
			int category_id = categoryIterator.next();
			com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory tmp = 
				new com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory(
                            currentContext.getCompanyId(),
							id,
							m_ctg.getId(),
							getCategoryTree().getId(),
							category_id
							);

			GenCtgScaSelectedCategoryTable.insert(
                    com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
			        tmp);           			
		}
		// The id is stored only after every insert has returned, and from then on toSql reads the
		// stored rows.
		m_selectionId = id;
	}
 /**
     * Get the selection as a string defined in the selection form.
     *
     * <P>For static selections, this function returns an SQL query that
     * selects the ids of the selected items.
     *
     * @return selection string
     * @throws AustinException if on error retrieving object information
     */
    public String toSql() throws com.ibm.ccd.common.error.AustinException {
        // A saved selection is queried through its stored rows, so in-memory changes made after
        // the last toDB are not seen; an unsaved one is built from the in-memory lists.
        if(com.ibm.ccd.common.util.Checks.isSelectionIdValid(getId())) {
            return toSqlForSavedSelection();
        } else {
			return toSqlForUnsavedSelection();
        }
	}

    /**
    * Get the selection as a string defined in the selection form.
    *
    * <P>This function returns the items based on the selected categories and items
	*
    * @return selection string
    * @throws AustinException if on error retrieving object information
    */
    private String toSqlForUnsavedSelection() throws com.ibm.ccd.common.error.AustinException {
        // Check if current user has access to whole catalog or not
        boolean restrictWithSelectionACGs = false;
        com.ibm.ccd.common.context.AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        // If the user lacks the right to view items on the catalog's object group, every select
        // below is narrowed by the item security subquery.
        if(!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                            currentContext.getSecurityContext().getUserId(),
                            currentContext.getCompanyId(),  
                            com.ibm.ccd.common.security.ObjectActionInfo.Catalog__view_items,
                            this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }


        String staticQuery = null;
        String categoryQuery = null;

        // handle selected items
        int[] itemIds = this.m_item_ids.toArrayInt();

        int itemsCount = itemIds.length;
        int curLimit;
        // Literal ids go into IN lists of at most this many entries, each list in its own select,
        // and the selects are joined by UNION.
        final int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
        // get the number of loops to go over the selected items
        int noOfLoops = (itemsCount/MAX_SQL_EXPR_IN_A_LIST_LIMIT)
                        +(itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0 ? 0 : 1);
        // Example: 2500 items give 2 full chunks plus 1 partial, so 3 loops starting at 0, 1000
        // and 2000, the last copying 2500 % 1000 = 500 ids. Exactly 2000 items give 2 loops, and
        // the last keeps the full 1000 because the remainder is 0. With no items there is no loop
        // and staticQuery stays null.
        for(int curLoop=0; curLoop < noOfLoops; curLoop++){
            int itemStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop;
            curLimit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
            if((noOfLoops-1)==curLoop){
                //last loop
                int modItems = itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT;
                curLimit = (modItems == 0 ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modItems);
            }
            int[] limitedSizeItemIds = new int[curLimit];
            System.arraycopy(itemIds, itemStart, limitedSizeItemIds, 0, curLimit);
            // staticQuery becomes non-null only once a loop runs, and the combination step at the
            // end relies on null to mean that no items were selected.
            if(staticQuery==null){
                staticQuery = "";
            }
            if(limitedSizeItemIds.length > 0){
                staticQuery += "select itm_id \n"
                            + "  from itm "
                            + "where itm_id in ("
                            + com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(limitedSizeItemIds) + ")\n"
                            + "   and itm_version_id  <= " + m_ctg.getVersionId() + "\n"
                            + "   and itm_next_version_id >= " + m_ctg.getVersionId() + " \n"
                            +( restrictWithSelectionACGs ? 
                                ("               AND itm_id in ( "
                                +com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
                                                            this.getContainer().getId(), 
                                                            this.getCategoryTree().getId(),
                                                            m_ctg.getVersionId())
                                + " ) ") :"")
                            ;
            }
            // UNION goes only between chunks, never after the last one, so the text stays a valid
            // statement.
            if(curLoop < (noOfLoops-1)){
                staticQuery += " UNION\n";
            }
        }


        // handle selected categories
        int[]	categoryIds = m_category_ids.toArrayInt();
        int categoryCount = categoryIds.length;
        // get the number of loops to go over the selected categories
        noOfLoops = (categoryCount/MAX_SQL_EXPR_IN_A_LIST_LIMIT)
                        +(categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0 ? 0 : 1);
        // Categories are chunked the same way; each chunk selects the item ids mapped to those
        // categories in this catalog and tree at the catalog's version.
        for(int curLoop=0; curLoop < noOfLoops; curLoop++){
            int categoryStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop;
            curLimit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
            if((noOfLoops-1)==curLoop){
                //last loop
                int modCategories = categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT;
                curLimit = (modCategories == 0 ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modCategories);
            }
            int[] limitedSizeCatIds = new int[curLimit];
            System.arraycopy(categoryIds, categoryStart, limitedSizeCatIds, 0, curLimit);
            if(categoryQuery==null){
                categoryQuery = "";
            }
            if(categoryIds.length > 0){
                categoryQuery +=
                    "select icm_item_id as itm_id \n"
					+" from tctg_icm_item_category_map where \n"
                    +"   icm_company_id = " + currentContext.getCompanyId() + " \n"
					+ "   AND icm_catalog_id = " + m_ctg.getId() + " \n"
					+ "   AND icm_cat_tree_id = " + getCategoryTree().getId() + " \n"
					+ "   AND icm_category_id in ("
					+ com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(limitedSizeCatIds) + ") \n"
					+ "   AND icm_version_id <= " + m_ctg.getVersionId() + " \n"
					+ "   AND icm_next_version_id >= " + m_ctg.getVersionId() + " \n"
            +( restrictWithSelectionACGs ? ("               AND icm_item_id in ( "
                    +com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
                                                m_ctg.getId(), 
                                                this.getCategoryTree().getId(),
                                                m_ctg.getVersionId())
                    + " ) "):"");
            }
            if(curLoop < (noOfLoops-1)){
                categoryQuery += " UNION\n";
            }
        }

        // combine with union
        if(staticQuery==null && categoryQuery==null){
            // With neither items nor categories a valid query is still returned, one that yields
            // no rows.
            return "select itm_id from itm where 0 = 1";
        } else if(staticQuery!=null && categoryQuery==null){
            return staticQuery;
        } else if(staticQuery==null && categoryQuery!=null){
            return categoryQuery;
        } else {
            // When both parts exist, each is wrapped and combined with union, which also collapses
            // an item that is selected directly and also reached through a category.
            return "select itm_id from (\n                    "
					+ staticQuery
					+ "\n"
					+ "                   ) "+"\n"+"                   union "+"\n"
					+"                   ("+"\n"+"                    "
					+categoryQuery+"\n"
					+"                   )";

        }
    }

    /**
    * Get the selection as a string defined in the selection form.
    *
    * <P>This function returns the items based on the selected categories and items
	*
    * @return selection string
    * @throws AustinException if on error retrieving object information
    */
    private String toSqlForSavedSelection() throws com.ibm.ccd.common.error.AustinException {
	      // Check if current user has access to whole catalog or not
        boolean restrictWithSelectionACGs = false;
            com.ibm.ccd.common.context.AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        // Same permission test as the unsaved form: without catalog-wide item view rights, both
        // halves get the item security subquery.
        if(!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                                    currentContext.getSecurityContext().getUserId(),
                                    currentContext.getCompanyId(),  
                                    com.ibm.ccd.common.security.ObjectActionInfo.Catalog__view_items,
                                    this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }
            // Gives the same item ids as the unsaved form but read from stored tables: items
            // mapped to any stored category of this selection, united with stored item ids that
            // exist in this catalog at its version. Ids come from subqueries rather than literal
            // lists, so no chunking is needed.
            return "         select icm_item_id as itm_id\n"+
					 "          from tctg_icm_item_category_map \n"+
					 "         where icm_company_id = "   + currentContext.getCompanyId() + " \n" +
					 "           and icm_catalog_id = "   + m_ctg.getId() + " \n" +
					 "           and icm_cat_tree_id = "  + this.getCategoryTree().getId() + " \n" +
					 "           and icm_category_id in ( select sca_category_id \n"+
					 "                                      from tctg_sca_selected_category \n" + 
					 "                                     where sca_company_id = " + currentContext.getCompanyId() + " \n" +
					 "                                       and sca_catalog_id = " + m_ctg.getId() + " \n" +
					 "                                       and sca_cat_tree_id = " + this.getCategoryTree().getId() + " \n" +
					 "                                       and sca_selection_id = " + this.getId() + ") \n" +
					 "           and icm_version_id <= "  + m_ctg.getVersionId() + " \n" +
					 "           and icm_next_version_id >= "  + m_ctg.getVersionId() + " \n" +
					 (restrictWithSelectionACGs ? ("               AND icm_item_id in ( "
							+com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
									  m_ctg.getId(), this.getCategoryTree().getId(),
									  m_ctg.getVersionId())
							+" ) "):"")+
					 "     UNION \n" +
					 "        select itm_id \n" +
					 "          from tctg_itm_item \n" +
					 "         where itm_company_id = "   + currentContext.getCompanyId() + " \n" +
					 "           and itm_container_id = "   + m_ctg.getId() + " \n" +
					 "           and itm_id in ( select sit_item_id \n"+
					 "                             from tctg_sit_selected_item \n" + 
					 "                            where sit_company_id = " + currentContext.getCompanyId() + " \n" +
					 "                              and sit_catalog_id = " + m_ctg.getId() + " \n" +
					 "                              and sit_selection_id = " + this.getId() + ") \n" +
					 "           and itm_version_id <= "  + m_ctg.getVersionId() + " \n" +
					 "           and itm_next_version_id >= "  + m_ctg.getVersionId() + " \n" +
					 (restrictWithSelectionACGs ? ("               AND itm_id in ( "
							+com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
									  m_ctg.getId(), this.getCategoryTree().getId(),
									  m_ctg.getVersionId())
							+" ) "):"");
    }


    /**
    * Get the Query based on manually selected categories and items
    *
    * <P>This function appends to the query the part that selects only items that
	* are manually selected(static), and NOT dynamic.
    *
    * @param theQuery The Query string to which the functions adds the defn for Static Sel.
    * @param inputData Input Data reference
    *
    * @throws AustinException if on error retrieving object information
    */
    public void toSqlForManuallySelectedItems(StringBuffer theQuery, EntryDataGatherer.InputData inputData) throws com.ibm.ccd.common.error.AustinException {
	      // Check if current user has access to whole catalog or not
        boolean restrictWithSelectionACGs = false;
            com.ibm.ccd.common.context.AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        // Same catalog-level permission test, deciding whether the appended clauses add the
        // security subquery.
        if(!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                                    currentContext.getSecurityContext().getUserId(),
                                    currentContext.getCompanyId(),  
                                    com.ibm.ccd.common.security.ObjectActionInfo.Catalog__view_items,
                                    this.getContainer().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }

		  // For a saved selection the stored rows are queried with the caller's version id and
		  // tree id from inputData rather than the catalog's own values.
		  if (com.ibm.ccd.common.util.Checks.isSelectionIdValid(getId())){
            theQuery.append("\n select distinct icm_item_id");
            theQuery.append("\n from icm");
            theQuery.append("\n where icm_category_id in");
            theQuery.append("\n (select sca_category_id");
            theQuery.append("\n     from tctg_sca_selected_category");
            theQuery.append("\n    where sca_catalog_id = " + m_ctg.getId());
            theQuery.append("\n     and sca_cat_tree_id = " + this.getCategoryTree().getId());
            theQuery.append("\n     and sca_selection_id = " + this.getId() + ")");
            theQuery.append("\n and icm_version_id <= "  + inputData.verId );
            theQuery.append("\n and icm_next_version_id >= "  + inputData.verId);
				theQuery.append("\n UNION");
				theQuery.append("\n select sit_item_id");
				theQuery.append("\n     from tctg_sit_selected_item");
				theQuery.append("\n    where sit_catalog_id = " + m_ctg.getId());
				theQuery.append("\n     and sit_selection_id = " + this.getId());
                if(restrictWithSelectionACGs) {
                    theQuery.append("\n and icm_category_id in");
                    theQuery.append(" ("+com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
                                                            m_ctg.getId(), 
                                                            this.getCategoryTree().getId(),
                                                            m_ctg.getVersionId())
                    + " ) ");
            }
			   theQuery.append("\n and icm_version_id <= "  + inputData.verId);
				theQuery.append("\n and icm_next_version_id >= "  + inputData.verId);
				theQuery.append("\n and icm_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
		  } else {// UNSAVED STATIC SELECTIONS
				// An unsaved selection nests its whole in-memory query as an IN list, so chunking
				// and the item-level security filter also apply inside; the outer clauses add the
				// caller's tree and version.
				theQuery.append("select distinct icm_item_id from icm where icm_item_id in (" + toSqlForUnsavedSelection() + ") and");
            theQuery.append("\n icm_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
				if(restrictWithSelectionACGs){
						theQuery.append("\n and icm_category_id in");
						theQuery.append(" ("+com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForItems(
																m_ctg.getId(),
																this.getCategoryTree().getId(),
																m_ctg.getVersionId())
						 + " ) ");
				}
				theQuery.append("\n and icm_version_id <= " + inputData.verId);
				theQuery.append("\n and icm_next_version_id >= " + inputData.verId);
		  }

    }

    /**
     * Returns a select of the stored category ids for this selection. A non-null asString becomes
     * the column alias, and extra is appended raw right after it, so asString "cid" gives "select
     * sca_category_id as cid". Only stored rows are read, so the selection must have been saved
     * for this to return anything.
     */
    public String toSqlForManuallySelectedCategories(String asString, String extra) throws com.ibm.ccd.common.error.AustinException{
			// Check if current user has access to whole hierarchy or not
        boolean restrictWithSelectionACGs = false;
            com.ibm.ccd.common.context.AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        // The right checked here is viewing hierarchy nodes on the tree's object group, not
        // viewing catalog items.
        if(!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
                                    currentContext.getSecurityContext().getUserId(),
                                    currentContext.getCompanyId(),  
                                    com.ibm.ccd.common.security.ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                                    this.getCategoryTree().getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }
			// The container is cast to ICatalog; the organization flag is only passed on to the
			// category security subquery.
			boolean forOrganizationExplorer = ((com.ibm.ccd.content.interfaces.ICatalog)this.getContainer()).getCatalogTypeEnum() 
			== com.ibm.ccd.common.enums.gen.CatalogTypeEnum.ORGANIZATION_ENUM;
         return "         select sca_category_id " +
								(asString != null ? " as "+asString:"") + (extra != null ? extra:"") + "           from tctg_sca_selected_category " +
                "          where sca_catalog_id = " + m_ctg.getId() + 
                "            and sca_cat_tree_id = " + this.getCategoryTree().getId() +
                "            and sca_selection_id = " + this.getId() + 
                (restrictWithSelectionACGs ? ("               AND sca_category_id in ( "
                    +com.ibm.ccd.content.view.TrigoTreeView.getSecuritySubQueryForCategories(m_ctg.getId(), 
                                                getCategoryTree().getId(), 
                                                this.getId(), 
                                                m_ctg.getVersionId(), 
												forOrganizationExplorer)
            + " ) "):"");
			
	}
    /**
     * Get a set of the items that are selected in this StaticSelection.
     *
     * @param readOnly whether the returned set is read-only
     * @return ItemSet containing the selected items.
     * @throws AustinException if on error retrieving data.
     */
	public IItemSet getItemSet(boolean readOnly) throws com.ibm.ccd.common.error.AustinException {
			// The set is built over a fresh ItemIdSource for this selection, with the requested
			// read-only flag.
			return new ItemSet(m_ctg,this.getIdSource(), readOnly);
    }

    /**
     * Get a map from the manually selected category ids to their item ids
     *
     * @return map of category id to the "|"-separated ids of its items
     * @throws AustinException if on error retrieving object information
     */
    public java.util.HashMap getManuallySelectedCategoryItemIdsForDisplay() throws com.ibm.ccd.common.error.AustinException 
    {
        // Rows arrive as category id and item id pairs and are grouped by consecutive category id,
        // so the query must return them ordered by category. Example rows (5,10), (5,11), (7,20)
        // give "5" mapped to "10|11" and "7" mapped to "20".
        String[][] res = null;
        com.ibm.ccd.common.context.AustinContext currentContext =
            com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        try{
            res = com.ibm.ccd.common.db.QueryExec.
                    getStaticSelectionManuallySelectedItemCategoriesForDisplay(
                   com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(),
                   currentContext.getCompanyId(), 
                    m_ctg.getId(), 
                    this.getCategoryTree().getId(), 
                    currentContext.getCompanyId(), 
                    m_ctg.getId(), 
                    this.getCategoryTree().getId(), 
                    this.getId(), 
                    m_ctg.getVersionId(), 
                    m_ctg.getVersionId() );
        } catch(AustinException ae){
            // A failed query is rethrown with the generate-items message, and the original
            // exception is kept as the cause.
            throw new AustinException(
                currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION, null), ae);
        }
        // Before the first row old_category_id is -1, so the first change of category stores key
        // "-1" with an empty string; with no rows, that entry is all the map holds.
        int category_id = -1;
        int old_category_id = -1;
        String itemIds = "";
        java.util.HashMap hmCatIdDstIds = new java.util.HashMap();
        for(int i =0; i<res.length; i++) {
            category_id = java.lang.Integer.parseInt(res[i][0]);
            if (category_id != old_category_id){
                hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
                itemIds = res[i][1];
            } else {
                itemIds += "|" +res[i][1];
            }
            old_category_id = category_id;
        }
        // The last group is never followed by a change of category, so it is stored after the
        // loop.
        hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
        return hmCatIdDstIds;
    }	
	
  /**
   * An id the catalog cannot look up throws at once instead of failing later in toDB; an id
   * already present is ignored, so the list stays free of duplicates.
   */
  public void addItemId(int item_id) {
		if (m_ctg.getItemById(item_id) == null) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM));
        }
        if (!m_item_ids.containsInt(item_id))
            m_item_ids.addInt(item_id);
    }
    /**
     * Add selected item IDs.
     *
     * @param item_ids List containing the item IDs to add
     */
	public void addItemIds(MultiTypeList item_ids) {
		// Ids are validated one at a time, so an invalid id stops the loop after the earlier ids
		// were already added.
		for (int i = 0; i < item_ids.size(); i++) {
			addItemId(item_ids.getInt(i));
        }
    }
    /**
     * Same rule for ids from an id source: the first invalid id throws, and the ids before it stay
     * added.
     */
    public void addItemIds(IIdSource idSource) {
		int[] ids = idSource.getIds();
		for (int i = 0; i < ids.length; i++) {
			addItemId(ids[i]);
        }
    }
    /**
     * Validation uses the tree current at call time; ids added earlier are not checked again when
     * setCategoryTree changes the tree.
     */
    public void addCategoryId(int category_id) {
		// the category node with id -3 is accepted without looking it up in the tree
        if (!"-3".equals(category_id+"") && m_ctr.getCategory(category_id) == null) {
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY));
        }
        // A category already present is ignored, so toDB writes each category row once.
        if (!m_category_ids.containsInt(category_id))
            m_category_ids.addInt(category_id);
	  }
    /**
     * Each id is validated in turn; an invalid one throws and leaves the earlier ids added.
     */
    public void addCategoryIds(MultiTypeList category_ids) {
		for (int i = 0; i < category_ids.size(); i++) {
			addCategoryId(category_ids.getInt(i));
        }
    }
    
    /**
     * Only the first match is removed, which is enough because the add methods never store an id
     * twice; an absent id is ignored.
     */
    public void removeCategoryId(int category_id) {
        int location = -1; 
        if((location = m_category_ids.indexOfInt(category_id))>=0) {
            m_category_ids.removeInt(location);
        }
    }
    /**
     * Each id is looked up in m_category_ids; ids not present are skipped silently.
     */
    public void removeCategoryIds(MultiTypeList category_ids) {
        for(int i =0; i<category_ids.size(); i++) {
            removeCategoryId(category_ids.getInt(i));
        }
    }    
    /**
     * Only the first match is removed, since addItemId keeps the list free of duplicates; an
     * absent id is ignored.
     */
    public void removeItemId(int item_id) {
        int location = -1; 
        if((location = m_item_ids.indexOfInt(item_id))>=0) {
            m_item_ids.removeInt(location);
        }
    }
    /**
     * Reads the argument by index, so it must not be m_item_ids itself; unselectEntries passes a
     * copy for that reason.
     */
    public void removeItemIds(MultiTypeList item_ids) {
        for(int i =0; i<item_ids.size(); i++) {
            removeItemId(item_ids.getInt(i));
        }
    }

    /**
     * The id decides whether toSql and toDB treat the selection as saved; toDB calls this when
     * taking over a same-named selection.
     */
    public void setId(int newId) {m_selectionId=newId;}
    public void setName(String name) {m_selectionName=name;}
    /**
     * A value of -1 is ignored, and the current object group is kept.
     */
    public void setObjectGroupId(int obgId) {
        if( -1 != obgId)
            m_object_group_id = obgId;
    }
    public int getObjectGroupId() throws com.ibm.ccd.common.error.AustinException {
        return m_object_group_id;
    }    

    public MultiTypeList getCategoryIds() {return m_category_ids;}
    public MultiTypeList getItemIds() {return m_item_ids;}
    public com.ibm.ccd.element.interfaces.IContainer getContainer() {return m_ctg;}
    public int getId() {return m_selectionId;}
    public String getName() {return m_selectionName;}
    public String getType() {return com.ibm.ccd.common.enums.gen.SelectionTypeEnum.STATICSELECTION_ENUM.db;}
    public String getHiddenFlag() {return m_hiddenFlag;}
    public com.ibm.ccd.content.interfaces.ICategoryTree getCategoryTree() throws com.ibm.ccd.common.error.AustinException {return m_ctr;}
    /**
     * The tree must be one of the catalog's trees, checked by looking up its id as a string in the
     * catalog's list of tree ids.
     */
    public void setCategoryTree(com.ibm.ccd.content.interfaces.ICategoryTree ctr) {
        if(!m_ctg.getCategoryTreeListIds().contains("" + ctr.getId())) {
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_STATIC_SELECTION_INVALID_HIERARCHY));
        }
		m_ctr = ctr;
	}
    
    /**
     * Delete selection. Also delete SYN records related to the selection, SIT and SCA.
     * This is to be called on the selection <code>toDB()</code> 
     *   to clean up previous selection.
     *  
     * @param checkReference request to check in synchronize table
     *
     * @return number of records deleted.
     */
    public int delete(boolean checkReference) 
        throws AustinException {
        // Deletes by the current id, which is how toDB clears this selection's own rows before
        // taking over another id.
        return delete(checkReference, getId());
    }

    /**
     * Delete selection. Also delete SYN records related to the selection, SIT and SCA.
     * This is to be called on the selection <code>toDB()</code> to clean up previous selection.
     *  
     * @param checkReference request to check in synchronize table
     * @param selectionId Id of selection to delete.
     *
     * @return number of records deleted  or 
     * <UL> 
     * <LI> -1 -attempt to delete selections in use</LI>
     * </UL>
     */
    public static int delete(boolean checkReference, int selectionId) {
		

        // With checkReference, a selection still used by a syndication or by an aggregate update
        // is left alone and -1 is returned. Otherwise the selection row, its item rows and its
        // category rows are deleted, and the returned count is the sum of what those delete calls
        // report.
        com.ibm.ccd.common.context.AustinContext ctx =
            com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        int count = 0;

        if(checkReference) {
			// a selection still used by a syndication is not deleted
			int res = QueryExec.getSelectionUseCountInSyn(ThreadResource.getResourceForCurrentThread().getDBContext(), selectionId);
            if(res > 0 ) {
            	return -1;
            }		
	    	//Used by an aggregate update
			res = QueryExec.getSelectionUseCountInAggregateUpdate(
					ThreadResource.getResourceForCurrentThread().getDBContext(),selectionId+"");
			if (res > 0) {
				return -1;
			}
		}
		
		int resUpd = 0;
		resUpd += GenCtgSelSelectionTable.delById(
                    com.ibm.ccd.common.context.ThreadResource.
                        getResourceForCurrentThread().getDBContext(),			
                        ctx.getCompanyId(),
                        selectionId 
					);
		resUpd += GenCtgSitSelectedItemTable.delBySelection(
                    com.ibm.ccd.common.context.ThreadResource.
                        getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(),
                        selectionId);

		resUpd += GenCtgScaSelectedCategoryTable.delBySelection(
                    com.ibm.ccd.common.context.ThreadResource.
                        getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(),
                        selectionId);
        // Syndication rows referring to the selection are deleted too, except for id -1, and their
        // count is added to the total.
        if(selectionId!=-1) {
 			resUpd += GenCtgSynSyndicationTable.delBySelectionId(
                        com.ibm.ccd.common.context.ThreadResource.
                            getResourceForCurrentThread().getDBContext(),
                            ctx.getCompanyId(),
                            selectionId
						);						
        }
        count = resUpd;
        return count;
    }

    public int size() {
        // The count comes from a new ItemIdSource over this selection, not from the in-memory id
        // lists.
        return getIdSource().size();
    }
    public IIdSource getIdSource() {return new ItemIdSource(this);}
    public ISelection getSelection() {return this;}    
}
