package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.CatalogExplorerServer;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Produces a snippet of JavaScript that builds a client side CatNode equivalent of a
 * category tree on the server.
 */
public class CategoryTreeView{

   public static final String copyright = "Licensed Material - Property of Example , 5724-I68. "
         + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
         + " by GSA ADP Schedule Contract with Example Corp.";

   public CategoryTreeView() {
      //do nothing
   }

   /**
    * Returns JavaScript to display a category tree drill down
    *
    * @param ctr The category tree to use
    * @param category_ids The list of category ids to expand
    * @return String The JavaScript to display the tree
    *
    * @exception AustinException An error occurred
    */
   public static String displayDrillDown(ICategoryTree ctr, String[] category_ids) throws AustinException
   {
      return displayDrillDown(null, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, null, null, true);
   }

   /**
    * Returns JavaScript to display a category tree drill down
    *
    * @param ctr The category tree to use
    * @param category_ids The list of category ids to expand
    * @param extraAttribs The extra optional attribute
    * @param dst_ctr The destination category tree to map to
    * @return String The JavaScript to display the tree
    *
    * @exception AustinException An error occurred
    */
   public static String displayDrillDown(ICategoryTree ctr, String[] category_ids, HashMap extraAttribs, ICategoryTree dst_ctr) throws AustinException
   {
      return displayDrillDown(null, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, extraAttribs, dst_ctr, true);
   }

   /**
    * Returns JavaScript to display a category tree drill down
    *
    * @param sel The selection whose container holds the items
    * @param ctr The category tree to use
    * @param category_ids The list of category ids to expand
    * @return String The JavaScript to display the tree
    *
    * @exception AustinException An error occurred
    */
   public static String displayDrillDown(ISelection sel, ICategoryTree ctr, String[] category_ids)
     throws AustinException
   {
      return displayDrillDown(sel, ctr, category_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, null, null, true);
   }

   /**
    * Returns JavaScript to display a category tree drill down
    *
    * @param ctr The category tree to use
    * @param categoryIds The list of category ids to expand
    * @param iSubtreeCategoryToDisplayChildren The category within the tree under which we should
    *        display the direct children of that category.
    * @param bDisplayUnderscoreEntityName whether category node keys get the "_cat" suffix
    */
   public static String displayDrillDown(ISelection selection, ICategoryTree ctr,
      String[] categoryIds, int iSubtreeCategoryToDisplayChildren, boolean bDisplayUnderscoreEntityName,
      HashMap extraAttribs, ICategoryTree dst_ctr, boolean displayItemsInTree ) throws AustinException
   {

      AustinContext ctx = AustinContext.getCurrentContext();
      StringBuffer output = new StringBuffer();
      boolean hasExtraAttribs = (extraAttribs != null);

      // isLatest comes from the selection's container when there is one, otherwise from the tree
      // itself. The root and the unassigned node always report "false" regardless.
      boolean isLatest;
      if (selection != null) {
         isLatest = selection.getContainer().isModifiable();
      } else {
         isLatest = ctr.isModifiable();
      }

      String categoryDelimString = DelimitedStringTools.arrayToDelim(categoryIds, "|");
      boolean hasUnassignedCategory = false;
      // A plain substring test on the joined ids, so any id that contains "-3" (for example "-30"
      // or "1-3") also turns on the unassigned category node.
      if(categoryDelimString.indexOf("-3") >=0){
         hasUnassignedCategory = true;
      }

      boolean restrictWithSelectionACGs = false;
      boolean restrictWithSelectionACGsForItemsCount = false;

      // Without the hierarchy view permission for the tree's object group, the category query is
      // narrowed by the selection's access control groups. Collaboration areas skip this check.
      // The ctr null test comes after ctr has already been dereferenced, so ctr must be non-null
      // on entry.
      if( !ctr.isCollaborationArea() &&
          !ctx.getSecurityContext().hasAccessToObjectActionForUser( ctx.getSecurityContext().getUserId(),
                                                                    ctx.getCompanyId(),
                                                                    ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                                                                    ctr!=null?ctr.getObjectGroupId():-1 ) )
         restrictWithSelectionACGs = true;

      // Item counts are narrowed in the same way when the user lacks the catalog view items
      // permission; with no selection the group id passed is -1.
      if( !ctr.isCollaborationArea() &&
          !ctx.getSecurityContext().hasAccessToObjectActionForUser( ctx.getSecurityContext().getUserId(),
                                                    ctx.getCompanyId(),
                                                    ObjectActionInfo.Catalog__view_items,
                                                    selection!=null?selection.getContainer().getObjectGroupId():-1 ) )
         restrictWithSelectionACGsForItemsCount = true;


      EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
      // Setting rowLimit to 0 is passed to the gatherer as given; the same InputData object is
      // reused further down for the item query, so only the fields changed there differ between
      // the two queries.
      searchData.rowLimit = 0;
      searchData.isItemQuery = false;
      searchData.entryParentContainer = ctr;
      searchData.selection = selection;
      searchData.verId = ctr.getVersionId();
      searchData.parentCategoryId = iSubtreeCategoryToDisplayChildren;
      searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
      searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
      searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
      // Children are counted as items unless the item count feature is turned off globally.
      searchData.childrenAreItems = !CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED;
      searchData.isCategoryTreeViewQuery = true;
      searchData.catalogIdForItemsUnderParentCategory =  selection!=null?selection.getContainer().getId():-1;

      // Category result rows carry the parent category id at column 6 when a selection is given,
      // because column 5 then holds the item count; without a selection the parent id sits at
      // column 5.
      int indexForParentCatId = selection!=null?6:5;

      // A null or empty id array leaves categoryIds unset on the search, so the gatherer decides
      // the default set.
      if (categoryIds != null && categoryIds.length > 0) {
         searchData.categoryIds = Arrays.asList(categoryIds);
      }

      searchData.parentCatalog = selection!=null?((ICatalog)selection.getContainer()):null;

      EntryDataGatherer.OutputData categoryOutputData = EntryDataGatherer.gatherData(searchData);
      String categoryMatches[][] = categoryOutputData.queryResults;

      boolean isTreeLocalized = false;

      // extra attributes for each category
      ArrayList newEmptyExtraAttribsForCatId = new ArrayList();
      // Starts as the shared empty list so the root node and item nodes get no extra arguments.
      // Inside the category loop it is reassigned per category, so item nodes later take the extra
      // attributes of the last category processed, or of -3 if that node was added.
      ArrayList extraAttribsForCatId = newEmptyExtraAttribsForCatId;


      // The javascript tree object is named after the id of the selection's container
      if (selection != null)
      {
         // The client tree object is looked up as window['g_tree_<containerId>'], then in the
         // parent frame, and finally falls back to window itself; window.tree is used by every
         // statement that follows.
         String treeId = "tree_" + selection.getContainer().getId();
         output.append("window.tree = window['g_" + treeId + "'];");
         // Fall back to the tree of the parent frame
         output.append("if(!window.tree){window.tree=window.parent['g_" + treeId + "'];}");
         // Fall back to the window object itself
         output.append("if(!window.tree){window.tree = window;}\n");
      }
      else
      {
         output.append("window.tree = window;");
      }

      String rootCategoryIdString = ctr.getRootCategory(true).getId() + "";

      String prev_id = null;
      IAttributes attributes = new Attributes();
      attributes.addToValues("id", rootCategoryIdString);
      attributes.addToValues("name", ctr.getName());
      // The root node only reports children when the query returned at least one category row.
      attributes.addToValues("hasChildren", "" + (categoryMatches.length > 0));
      attributes.addToValues("isLatest", "false");
      attributes.addToValues("isTreeLocalized", "false");
      attributes.addToValues("hasLocalizedName", "false");
      attributes.addToValues("dst_ids", "");
      attributes.addToValues("type", "category");
      String escapedFlattenedValues = StringUtils.escapeForJS(attributes.flatten());
      // Node keys are "cn_<id>", with "_cat" added when bDisplayUnderscoreEntityName is set. Every
      // addChild and cnroot reference below must build the same key, or the lookup yields
      // undefined on the client.
      output.append("tree['cn_" + rootCategoryIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'] = new tree.CatNode(\"" + escapedFlattenedValues );
      if (extraAttribs != null)
      {
         for (int j=0; j<extraAttribsForCatId.size(); j++ )
         {
            // Extra attributes become additional string arguments to the CatNode constructor. For
            // example, ["a","b"] produces new tree.CatNode("<flat>","a","b").
            output.append( "\",\"" + StringUtils.escapeForHTML( (String)extraAttribsForCatId.get(j) ));
         }
      }
      output.append( "\");\n" );

      for (int i = 0; i < categoryMatches.length; i++) {
         String categoryIdString = categoryMatches[i][0];
         // Rows for the same category arrive one after another and only the first one makes a
         // node.
         if (categoryIdString != null && !categoryIdString.equals(prev_id)) {
            prev_id = categoryIdString;
            String catPkValue = categoryMatches[i][1];
            String catDisplayValue = categoryMatches[i][2];
            String catPathValue = categoryMatches[i][3];
            String nbChildCatsString = categoryMatches[i][4];
            // Column 4 must hold a numeric child count, because a null or non-numeric value throws
            // NumberFormatException here.
            boolean hasChildren = (Integer.parseInt(nbChildCatsString) > 0) ? true : false;
            if (categoryOutputData.displayNodeIsPrimaryKeyNode) {
               catDisplayValue = catPkValue;
            }
            // A PK path setting takes precedence over a display path setting; the path choice uses
            // the display value after the PK substitution above.
            if (categoryOutputData.pathNodeIsPkNode) {
               catPathValue = catPkValue;
            }else if (categoryOutputData.pathNodeIsDisplayNode) {
               catPathValue = catDisplayValue;
            }

            // The 'root' category uses the root category name reported by the query
            if (categoryIdString.equals(categoryOutputData.rootCategoryId))
            {
               catPkValue = categoryOutputData.rootCategoryName;
               catDisplayValue = categoryOutputData.rootCategoryName;
            }

            // Without a selection the count of items is always 0
            String nbItemsString = "0";
            // Column 5 is only read when there is a selection; without one that column is the
            // parent id and not a count.
            if (selection != null)
               nbItemsString = categoryMatches[i][5] != null ? categoryMatches[i][5] : "0";

            if (catDisplayValue == null || catDisplayValue.trim().length() == 0) {
               catDisplayValue = catPkValue;
            }


            // The root category is displayed with the name of the tree
            if (categoryIdString.equals(rootCategoryIdString)) {
               catDisplayValue = ctr.getName();
            }
            String dst_ids = "";
            if (dst_ctr != null) {
               int dst_ctr_id = dst_ctr.getId();
               // Mapped destination ids are joined with "|", e.g. mapped categories 12 and 40 give
               // "12|40". Unmapped categories keep an empty dst_ids.
               ArrayList al_mapped_dst_cats = Category.getMappedCategories(Integer.parseInt(categoryIdString), ctr.getId(), ctr.getVersionId(), dst_ctr_id);
               if (al_mapped_dst_cats != null && al_mapped_dst_cats.size() > 0) {
                  for (int ci = 0; ci < al_mapped_dst_cats.size(); ci++) {
                     int dst_cat_id = ((Integer) al_mapped_dst_cats.get(ci)).intValue();
                     if (ci == 0) {
                        dst_ids = dst_ids + dst_cat_id;
                     }else {
                        dst_ids = dst_ids + "|" + dst_cat_id;
                     }
                  }
               }
            }

            // extra attributes for each category
            if (hasExtraAttribs)
            {
               extraAttribsForCatId = (ArrayList)extraAttribs.get(categoryIdString);
               extraAttribsForCatId = extraAttribsForCatId != null ? extraAttribsForCatId : newEmptyExtraAttribsForCatId;
            }

            attributes = new Attributes();
            attributes.addToValues("id", categoryIdString);
            attributes.addToValues("name", catDisplayValue);
            attributes.addToValues("hasChildren", "" + hasChildren);
            attributes.addToValues("isLatest", "" + isLatest);
            attributes.addToValues("isTreeLocalized", "" + isTreeLocalized);
            attributes.addToValues("dst_ids", dst_ids);
            attributes.addToValues("type", "category");
            attributes.addToValues("nbCats", nbChildCatsString);
            output.append("tree['cn_" + categoryIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'] = new tree.CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) );
            if (extraAttribs != null)
            {
               for (int j=0; j<extraAttribsForCatId.size(); j++ )
               {
                  output.append( "\",\"" + StringUtils.escapeForHTML( (String)extraAttribsForCatId.get(j) ));
               }
            }
            output.append( "\");\n" );

            String nodeRef = "tree['cn_" + categoryIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'].";
            if(selection != null) { 
               // nbItems and expandItems are written only when there is a selection, so client
               // code must handle them being absent.
               output.append(nodeRef + "nbItems = " + nbItemsString + ";\n");
               output.append(nodeRef + "expandItems = " + (displayItemsInTree ? "true" : "false")+ ";\n");
            }
            // pk and path are added as script expressions built by escapeForDisplay and not
            // wrapped in quotes here.
            output.append(nodeRef + "pk = " +
               EntryDataGatherer.escapeForDisplay(catPkValue));
            output.append(";\n");
            output.append(nodeRef + "path = " +
               EntryDataGatherer.escapeForDisplay(catPathValue));
            output.append(";\n");

         }
      }

      // If requested, add the unassigned category -3
      if(hasUnassignedCategory){
         String fakeCatIdString = "-3";
         String fakeCatDisplayValue = null;
         String fakeNbItemsString = "0";
         ICatalog ctg = null;

         if (hasExtraAttribs)
         {
            extraAttribsForCatId = (ArrayList)extraAttribs.get(fakeCatIdString);
            extraAttribsForCatId = extraAttribsForCatId != null ? extraAttribsForCatId : newEmptyExtraAttribsForCatId;
         }
         fakeCatDisplayValue = "Unassigned Items";
         attributes = new Attributes();
         // The unassigned node has a fixed id of -3 and never has children.
         attributes.addToValues("id", -3);
         attributes.addToValues("name", fakeCatDisplayValue);
         attributes.addToValues("hasChildren", "false");
         attributes.addToValues("isLatest", "false");
         attributes.addToValues("isTreeLocalized", "false");
         attributes.addToValues("hasLocalizedName", "false");
         attributes.addToValues("dst_ids", "");
         attributes.addToValues("type", "category");
         escapedFlattenedValues = StringUtils.escapeForJS(attributes.flatten());
         output.append("tree['cn_" + fakeCatIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'] = new tree.CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) );
         if (extraAttribs != null)
         {
            for (int j=0; j<extraAttribsForCatId.size(); j++ )
            {
               output.append( "\",\"" + StringUtils.escapeForHTML( (String)extraAttribsForCatId.get(j) ));
            }
         }
         output.append( "\");\n" );

         if( selection!=null ){
            ctg = (ICatalog)selection.getContainer();
            // With a selection, the count of unassigned items comes from a category selection on
            // -3 in this tree.
            ISelection categorySelection = new CategorySelection( ctg, ctr.getId(), -3);
            IIdSource itemIdSource = categorySelection.getIdSource();
            fakeNbItemsString = itemIdSource.size()+"";
            if(categorySelection != null) {
               output.append("tree['cn_" + fakeCatIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'].nbItems = " + fakeNbItemsString + ";\n");
               output.append("tree['cn_" + fakeCatIdString + (bDisplayUnderscoreEntityName ? "_cat" : "") + "'].expandItems = false" + ";\n");
            }
         }
      }

      // If items are requested as part of the tree, gather the list of items as well
      String[][] itemMatches = null;
      // Items are only gathered when there is a selection and items were asked for, so itemMatches
      // stays null otherwise; the attach loop below depends on that.
      if( selection != null && displayItemsInTree )
      {
         searchData.isItemQuery = true;
         searchData.entryParentContainer = selection.getContainer();
         searchData.selection = selection;

         EntryDataGatherer.OutputData itemOutputData = EntryDataGatherer.gatherData(searchData);
         itemMatches = itemOutputData.queryResults;
         for (int i = 0; i < itemMatches.length; i++) // Create a node with name & attributes for each item
         {
            // The '_itm' suffix marks item nodes; it is NOT part of the item ID/PK
            String itemId = itemMatches[i][0] + "_itm";
            String itemPkValue = itemMatches[i][1];
            String itemDisplayValue = itemMatches[i][2];
            if (itemDisplayValue == null || itemDisplayValue.trim().length() == 0) {
               itemDisplayValue = itemPkValue;
            }

            attributes = new Attributes();
            attributes.addToValues("id", itemId);
            attributes.addToValues("name", itemDisplayValue);
            attributes.addToValues("hasChildren", "false");
            attributes.addToValues("isLatest", "" + isLatest);
            attributes.addToValues("isTreeLocalized", "" + isTreeLocalized);
            attributes.addToValues("hasLocalizedName", "false");
            attributes.addToValues("type", "item");

            output.append("tree['cn_" + itemId + "'] = new tree.CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) );
            if (extraAttribs != null)
            {
               for (int j=0; j<extraAttribsForCatId.size(); j++ )
               {
                  output.append( "\",\"" + StringUtils.escapeForHTML( (String)extraAttribsForCatId.get(j) ));
               }
            }
            output.append( "\");\n" );
         }
      }

      // Parent links are emitted only after every category and item node has been created, so
      // addChild never refers to a node that does not exist yet. Rows whose parent column is null,
      // such as the root, get no addChild call.
      for (int i = 0; i < categoryMatches.length; i++) {
         if (categoryMatches[i][indexForParentCatId] != null
             && !(i > 0 && categoryMatches[i][0] != null && categoryMatches[i][0].equals(categoryMatches[i-1][0])
                  && categoryMatches[i][indexForParentCatId].equals(categoryMatches[i-1][indexForParentCatId]))) {
            // The _cat suffix marks category nodes when bDisplayUnderscoreEntityName is set
            String tree_parent_cat_id = categoryMatches[i][indexForParentCatId] + (bDisplayUnderscoreEntityName ? "_cat" : "");
            String tree_cat_id = categoryMatches[i][0] + (bDisplayUnderscoreEntityName ? "_cat" : "");

            output.append("tree['cn_" + tree_parent_cat_id + "'].addChild(tree['cn_" + tree_cat_id + "']);\n");
         }
      }

      // Attach the items to their parent categories
      if ( displayItemsInTree && itemMatches != null ){
         for (int i = 0; i < itemMatches.length; i++)
         {
            // Column 3 of an item row is its parent category id; that category node must have been
            // emitted above.
            String tree_parent_cat_id = itemMatches[i][3] + (bDisplayUnderscoreEntityName ? "_cat" : "");

            // The '_itm' suffix marks item nodes; it is NOT part of the item ID/PK
            String tree_cat_id = itemMatches[i][0] + "_itm";

            output.append("tree['cn_" + tree_parent_cat_id + "'].addChild(tree['cn_" + tree_cat_id + "']);\n");
         }
      }

      // cnroot is an alias for the root category node, built with the same suffix rule as the node
      // keys.
      if (bDisplayUnderscoreEntityName) {
         output.append("tree['cnroot'] = tree['cn_" + ctr.getRootCategory(true).getId() + "_cat'];\n");
      } else {
         output.append("tree['cnroot'] = tree['cn_" + ctr.getRootCategory(true).getId() + "'];\n");
      }

      return output.toString();
   }
}
