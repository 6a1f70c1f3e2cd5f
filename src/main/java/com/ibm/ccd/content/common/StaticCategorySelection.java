/*
 * Models a static selection of categories inside one category tree and turns it into SQL that
 * returns the selected category IDs. The constructor binds the selection to the tree and builds
 * its database record as a new, visible static selection. toSql then picks a query builder by
 * whether the selection has a valid ID: a saved selection is read back through the
 * selected-category table, while an unsaved one lists its in-memory category IDs directly, in
 * chunks joined with UNION. Both builders add a security subquery when the tree is outside a
 * collaboration area and the user lacks the hierarchy-node view action. The add methods keep the
 * item and category ID lists free of duplicates.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;

public class StaticCategorySelection extends StaticEntrySelection {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    /**
     * Set to a line break in the constructor and returned unchanged by getTopWithClause.
     */
    private String _topWithClause;

    public StaticCategorySelection(ICategoryTree ctr, String name) throws AustinException {
        super();
        _topWithClause = "\n ";
        AustinContext ctx = AustinContext.getCurrentContext();
        m_container = ctr;
        setDBObj(
            new GenCtgSelSelection(ctx.getCompanyId(),
                        ctr.getId(),
                        ctr.getVersionId(),
                        name,
                        Checks.SELECTION_ID_DEFAULT_VALUE,           // we're creating a new selection
                        SelectionTypeEnum.STATICSELECTION_ENUM.db,
                        ctr.getId(),
                        SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
                        ctx.getSecurityContext().getDefaultObjectGroupId()));
        m_ctr = this.getCategoryTree();
    }

    /**
     * Always returns null; this class produces its query only as text through toSql.
     */
    public SelectFromWhere toSqlQuery() throws AustinException {
        return null;
    }

    /**
     * getCount is honoured only on the saved path; the unsaved query always selects cat_id.
     */
    public String toSql(boolean getCount) throws AustinException {
        String returnString;
        // if we have a valid selection ID, assume we're saved, otherwise we must be just being created
        if (Checks.isSelectionIdValid(this.getId())) 
            returnString = toSqlForSavedSelection(getCount);
        else
            returnString = this.toSqlForUnsavedSelection();
        return returnString;
    }

    /**
     Returns the top "with" clause, which for this selection is just a line break.
     */
    public String getTopWithClause() throws AustinException { 
       return(_topWithClause);
    }
    
    private String toSqlForUnsavedSelection() throws AustinException
    {
        // Becomes true only when the container is set, is not a collaboration area, and the user
        // lacks the view-hierarchy-nodes action on the tree's object group. A null container or a
        // collaboration area leaves it false, so no security filter is added.
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // if we're in the catalog area, we will need to get the selection ACGs as well
        if (m_container != null && !m_container.isCollaborationArea())
        {
            // this if statement checks whether the user can't view the hierarchy nodes
            if (! currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(),
                    currentContext.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes, this.getCategoryTree().getObjectGroupId()))
                restrictWithSelectionACGs = true;
        }

        String cat_query1 = null;
        
        // break up the query into smaller "chunks" of category IDs for each loop

        // calculate noOfLoops for item IDs
        int itemIds[] = this.getItem_ids().toArrayInt();
        int itemsCount = itemIds.length;        
        // Each IN list holds at most this many IDs, so a large selection is split into several
        // SELECTs.
        final int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
        // calculate the number of loops needed
        int noOfLoops = (itemsCount/MAX_SQL_EXPR_IN_A_LIST_LIMIT) + ((itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT) == 0 ? 0 : 1);
        // calculate noOfLoops for category IDs
        int catIds[] = this.getCategory_ids().toArrayInt();
        int catIdsSize = catIds.length;        
        // Ceiling of the ID count over 1000. For example, 2500 IDs give 2 + 1 = 3 loops, 2000 IDs
        // give exactly 2, and 0 IDs give 0.
        noOfLoops = (catIdsSize/MAX_SQL_EXPR_IN_A_LIST_LIMIT) + ((catIdsSize % MAX_SQL_EXPR_IN_A_LIST_LIMIT) == 0 ? 0 : 1);
        // catsStartIndx grows by the full limit on every pass, so pass k copies from index k*1000.
        for(int curLoop = 0, catsStartIndx = 0, limit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
            curLoop < noOfLoops; curLoop++, catsStartIndx += limit)
        {
            int curLimit = limit;
            // On the last pass the chunk is the remainder. With 2500 IDs the third pass copies
            // 2500 % 1000 = 500 IDs starting at index 2000. With 2000 IDs the remainder is 0, so
            // the last pass copies a full 1000.
            if ((noOfLoops - 1) == curLoop)
            {   // last loop then calculate the limit -- remainder
                int tLimit =  (catIdsSize % limit); 
                curLimit = (tLimit == 0 ? limit : tLimit);
            }
            int limitedSizeCatIds[] = new int[curLimit];
            System.arraycopy(catIds, catsStartIndx, limitedSizeCatIds, 0, curLimit);
            // Starts from an empty string before the first append; concatenating onto null would
            // put the text "null" into the SQL.
            if (cat_query1 == null)
                cat_query1  = "";   // initialize it to have a value and whenever we write a loop of this query, UNION all of it together
            // Each chunk keeps only rows of this company and container whose version range covers
            // the container's version, that is cat_version_id <= version <= cat_next_version_id.
            if (catIds.length > 0)
            {
                //***********************************************
                // assemble the catID PART of the query here
                cat_query1  += "\n " +
                    "SELECT cat_id \n " +
                       "  FROM tctg_cat_category \n" +
                    "  WHERE cat_company_id = " + currentContext.getCompanyId() + "\n" +
                    "    AND cat_container_id = " + this.getContainer().getId() + "\n" +
                    "    AND cat_id in ( " + StringUtils.getCommaSeperatedList(limitedSizeCatIds) + " ) " + "\n" +
                    "    AND cat_version_id <= " + this.getContainer().getVersionId() + "\n" +
                    "    AND cat_next_version_id >= " + this.getContainer().getVersionId() +
                    (restrictWithSelectionACGs ? 
                          "               AND cat_id in ( " + TrigoTreeView.getSecuritySubQueryForCategories(Checks.CATALOG_ID_DEFAULT_VALUE, this.getContainer().getId(), this.getId(), this.getContainer().getVersionId(), false) + " ) " :
                          "");
            }
            // there are more categories to process so "UNION" the new piece with the existing query
            if (curLoop < (noOfLoops - 1))
                cat_query1 += "\n UNION ";
        }
        
        // When no chunk was built, a query whose condition 0 = 1 matches no rows is returned
        // instead. The caller still gets valid SQL with the cat_id column.
        String returnString = (!StringUtils.isEmpty(cat_query1) ? cat_query1 : "SELECT cat_id FROM tctg_cat_category WHERE 0 = 1");  // NO DATA SHOULD BE RETURNED
        return(returnString);
        
    }
    
    /**
     * Selected IDs are read from tctg_sca_selected_category, keyed by company, the container ID
     * used as both catalog and tree, and this selection's ID. getCount switches the select list to
     * COUNT(1).
     */
    private String toSqlForSavedSelection(boolean getCount) throws AustinException
    {
        boolean restrictWithSelectionACGs = false;

        AustinContext currentContext = AustinContext.getCurrentContext();

        // if we're in the catalog area, we will need to get the selection ACGs as well
        if (m_container != null && !m_container.isCollaborationArea())
        {
            // this if statement checks whether the user can't view the hierarchy nodes
            if (! currentContext.getSecurityContext().hasAccessToObjectActionForUser((currentContext.getSecurityContext()).getUserId(),
                    currentContext.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes, this.getCategoryTree().getObjectGroupId()))
                restrictWithSelectionACGs = true;
        }
        
        // True only when the container is an ICatalog of organization type. It is passed to the
        // security subquery here, whereas the unsaved path always passes false.
        boolean forOrganizationExplorer = false;
        if(this.getContainer() instanceof ICatalog) {
            ICatalog catalog = (ICatalog)this.getContainer();
            forOrganizationExplorer =  (catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM);
        }
        
        // Applies the same version-range filter as the unsaved path, so both paths return
        // categories valid at the container's current version.
        String returnString =
            "\n" + ( getCount  ? 
                        "   SELECT COUNT(1) " : 
                        "   SELECT cat_id ")+ "\n" + 
             "     FROM tctg_cat_category " + "\n" +
             "    WHERE cat_company_id = " + currentContext.getCompanyId() + "\n" +
             "      AND cat_container_id = " + this.getContainer().getId() + "\n" +
             "      AND cat_id in ( SELECT sca_category_id " + "\n" +
             "                        FROM tctg_sca_selected_category " + "\n" +
             "                       WHERE sca_company_id = " + currentContext.getCompanyId() + "\n" +
             "                         AND sca_catalog_id = " + this.getContainer().getId() + "\n" +
             "                         AND sca_cat_tree_id = " + this.getContainer().getId() + "\n" +
             "                         AND sca_selection_id = " + this.getId() + " ) " + "\n" +
             "      AND cat_version_id <= " + this.getContainer().getVersionId() + "\n" +
             "      AND cat_next_version_id >= " + this.getContainer().getVersionId() +
             (restrictWithSelectionACGs ? 
                   "               AND cat_id in ( " + TrigoTreeView.getSecuritySubQueryForCategories(Checks.CATALOG_ID_DEFAULT_VALUE, this.getContainer().getId(), this.getId(), this.getContainer().getVersionId(), forOrganizationExplorer) + " ) " :
                   "");
        
        return(returnString);

    }
    
    @Override
    public IEntrySet getEntrytSet(boolean readOnly) throws AustinException{
        // Builds a new set over the tree on each call, backed by a fresh ID source from
        // getIdSource.
        return new CategorySet(this.getCategoryTree(), this.getIdSource(), readOnly);
    }

    public IIdSource getIdSource() {
        // Returns a new source wrapping this selection on every call.
        return new CategorySelectionIdSource(this);
    }

    @Override
    public void addItemId(int item_id) {
        // The contains check keeps the list free of duplicates, so adding an existing ID changes
        // nothing.
        if(!this.getItem_ids().containsInt(item_id)){
            this.getItem_ids().addInt(item_id);
        }
        
    }

    public void addItemIds(MultiTypeList item_ids) {
        // Each ID goes through addItemId, so repeats are dropped. For example, adding [5, 5, 7] to
        // a list holding [7] leaves [7, 5].
        for (int i=0; i< item_ids.size(); ++i){
            this.addItemId(item_ids.getInt(i));
        }
    }

    @Override
    public void addCategoryId(int category_id) {
        // Same duplicate guard as addItemId. This is the list that the unsaved query chunks into
        // IN lists.
        if(!this.getCategory_ids().containsInt(category_id)){
            this.getCategory_ids().addInt(category_id);
        }
    }

    public void addCategoryIds(MultiTypeList category_ids) {
        // Each ID goes through addCategoryId, so IDs already present or repeated in the input are
        // added once.
        for (int i=0; i< category_ids.size(); ++i){
            this.addCategoryId(category_ids.getInt(i));
        }
    }
    /**
     * @return the container as a category tree
     */
    @Override
    public ICategoryTree getCategoryTree() {
        // The cast fails with a ClassCastException if the container is not an ICategoryTree; the
        // constructor always stores one.
        return (ICategoryTree)this.getContainer();
    }

}
