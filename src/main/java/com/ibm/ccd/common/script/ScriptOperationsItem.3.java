package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;
import java.util.HashMap;

public class ScriptOperationsItem {
   /**
    * Returns a hashMap built from the Catalog Item Attribute names.
    * <br>&nbsp;&nbsp;&nbsp; If bCsa is null or true(default), the item's own attribute list is used.
    * <br>&nbsp;&nbsp;&nbsp; If bCsa is set to false, the attribute list of the container's spec is used.
    */
   public static Object getCtgItemAttribNamesList(final HashMap hmContext, final IItem ctgItem, final Boolean bCsa) {
      final ArrayList<INode> alAttributes;
      // A null flag is treated as true, so the default includes the item's CSA attributes as well
      // as those of the container spec.
      if (bCsa == null || bCsa.booleanValue()) { //figure out all, include CSAs
         alAttributes = ctgItem.getOrderedAttributeNodeList();
      } else { //figure out non-CSAs
         alAttributes = ctgItem.getContainer().getSpec().getOrderedAttributeNodeList();
      }
      //Get the attribute name list for output.
      final String attributes[] = new String[alAttributes.size()];
      // Names keep the order of the ordered node list, so the map built from them follows
      // attribute order.
      for (int i = 0; i < attributes.length; i++) {
         attributes[i] = (alAttributes.get(i)).getName();
      }
      return ScriptUtils.buildHashMapFromArray(attributes);
   }

   /**
    * Returns a {@link IItem} object from the historical version of the specified {@link IItem} as of the specified {@link GenCtgVerVersion} object.
    */
   public static Object getCtgItemAtOldVersion(final HashMap hmContext, final IItem ctgItem, final GenCtgVerVersion startVer, final AustinContext ctx) {
      System.out.println("startVer = " + startVer.getId());
      IItem oldItem;
      // Throws if startVer is null or if no catalog exists at that version; a missing item within
      // that catalog version is returned as null.
      oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(ctgItem.getCatalogId(), startVer.getId())
            .getItemById(ctgItem.getId());
      return oldItem;
   }

   /**
    * Stores an exit value for the specified entry, keyed by the entry id.
    * @param entry - must be STEP or BPEL
    */
   public static Object setExitValue(final HashMap hmContext,final IEntry entry,final String exitValue)
   {  
      final String stepPath = (String) hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
      // Unlike getExitValue, there is no null check: if the context holds no exit value map, this
      // throws a NullPointerException. A second call for the same entry id replaces the earlier
      // value.
      final FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
      hmEntryIdToExitValue.put(entry.getId(),exitValue); 
      return null;
   }
   /**
    * Get the value saved from the most recent setExitValue for the same entry
    * @param entry - must be STEP or BPEL
    * @return the stored value, or null if there are no exit values in the context
    */
   public static Object getExitValue(final HashMap hmContext, final IEntry entry)
   {   
      final FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
      if(hmEntryIdToExitValue == null) {
         return null;
      }
      // Returns null both when the map is absent and when this entry id has no stored value.
      return hmEntryIdToExitValue.get(entry.getId());
   }
   
   /**
    * Returns the old value of the specified attribute belonging to the specified {@link IItem}<br>
    * The historical {@link IItem} is retrieved with the specified {@link GenCtgVerVersion}
    */
   public static Object getCtgItemAttributeOldValue(final HashMap hmContext, final IItem ctgItem, final String nodePath, final GenCtgVerVersion startVer, final AustinContext ctx) {
      String sID = "";
      final IItem oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(ctgItem.getCatalogId(), startVer.getId())
            .getItemById(ctgItem.getId());
      // A missing historical item gives an empty string, not null, so callers cannot tell it from
      // an attribute whose value prints as empty.
      if (oldItem == null) return sID;
      final Object oID = oldItem.getGlobalValueUsingPathForScriptOperation(nodePath, false);
      // A null attribute value at nodePath throws a NullPointerException here; only the missing
      // item case is handled.
      sID = oID.toString();
      return sID;
   }

   /**
    * Returns the current attribute value of {@link IItem}
    */
   public static Object getCtgItemAttributeNewValue(final HashMap hmContext, final IItem ctgItem, final String nodePath, final AustinContext ctx) {
      final Object newAttributeValue = ctgItem.getGlobalValueUsingPathForScriptOperation(nodePath, false);
      // As in the old-value lookup, a null attribute value throws here rather than returning null
      // or an empty string.
      final String sID = newAttributeValue.toString();
      return sID;
   }

   /**
    * This method gets the Item ID of the input Item
    */
   public static Object getCtgItemId(final HashMap hmContext, final IItem ctgItem) {
      // Boxed so scripts receive an object result.
      return new Integer(ctgItem.getId());
   }

   /**
    * This method gets the primary key string value of the input Item
    */
   public static Object getCtgItemPrimaryKey(final HashMap hmContext, final IItem ctgItem) {
      return ctgItem.getPrimaryKey();
   }

   /**
    * This method sets the primary key against the input Item
    */
   public static Object setCtgItemPrimaryKey(final HashMap hmContext,final IItem ctgItem, final String pk) {
      ctgItem.setPrimaryKey(pk);
      return null;
   }

   /**
    * This method gets the categories for this item. If the category tree is null, all categories of the item are
    * returned, otherwise only those under the given category tree.
    */
   public static Object getCtgItemAllCategories(final HashMap hmContext,final IItem ctgItem, final ICategoryTree ctr) {
      Object result;
      final ArrayList alCategoryIds;
      if (ctr == null) {
         alCategoryIds = ctgItem.getCategories();
      } else {
         alCategoryIds = ctgItem.getCategoriesForCategoryTreeId(ctr.getId());
      }
      final HashMap hmCats = ScriptUtils.buildHashMapFromArray(alCategoryIds);
      result = hmCats;
      return result;
   }

   /**
    * This method gets the categories for this item against a category tree. If obj1 is a String it is taken as the
    * name of a category tree of the item's catalog; if no such tree exists an empty map is returned. Otherwise the
    * category tree is taken from the context. A category cache may be passed as obj2, or as obj1 when obj2 is null,
    * and is used when it belongs to the same category tree. Without a category tree all categories of the item are
    * returned.
    */
   public static Object getCtgItemCategories(final HashMap hmContext, final IItem ctgItem, final Object obj1, final Object obj2, final AustinContext ctx) {
      Object result;

      //Add the current item to the performance logging
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::GetCtgItemCategoriesOperation");

      // Only a String first argument counts as a tree name; anything else, including a category
      // cache, falls through to the tree held in the script context.
      final boolean bCategoryTreeSpecified = obj1 != null && obj1 instanceof String;
      ICategoryTree ctr = null;
      if(bCategoryTreeSpecified) {
         final String sCatTreeName = StringUtils.checkString((String)obj1);
         final ArrayList foundCatTrees = ctgItem.getCatalog().getCategoryTreeList();// See if the cat tree can be loaded by name from item's catalog
         for (int i = 0; i < foundCatTrees.size(); i++) {
            final ICategoryTree catTree = (ICategoryTree)foundCatTrees.get(i);
            // The name match is exact and case-sensitive, and the first tree with that name wins.
            if (catTree.getName().equals(sCatTreeName)) {
               ctr = catTree;
               break;
            }
         }
         // An unknown tree name yields an empty map instead of falling back to all categories.
         // This return skips endIteration, so the perf log iteration begun above is left open.
         if (ctr == null) {
            result = new HashMap(0);
            return result;
         }
      } else {
         //first param not passed in as cat tree name; check context
         ctr = (ICategoryTree)COperation.getVariable(hmContext, ScriptContextEnum.CTR_ENUM.db);
      }
      ICategoryCache catCache = null;
      // obj2 has the catCache
      if(obj2 != null && obj2 instanceof ICategoryCache) {
         catCache = (ICategoryCache)obj2;
      }
      // obj1 has the catCache and there was no obj2
      if(obj2 == null && obj1 != null) {
         if(obj1 instanceof ICategoryCache) {
            catCache = (ICategoryCache)obj1;
         }
      }
      final ArrayList alItemCatTreeCats;
      if (ctr != null) {
         // We now have ctr; check to see if we can also use the cached categories
         if(catCache != null && catCache.getCategoryTree().getId() == ctr.getId()){
            alItemCatTreeCats = ctgItem.getCategoriesForCategoryTreeId(ctr.getId(), catCache);
         } else {
            alItemCatTreeCats = ctgItem.getCategoriesForCategoryTreeId(ctr.getId());
         }
      } else {
         // With no tree named and none in the context, every category of the item is returned,
         // across all trees.
         alItemCatTreeCats = ctgItem.getCategories();
      }
      HashMap hmItemCatTreeCats = new HashMap(); // We will place the results in a hash table
      hmItemCatTreeCats = ScriptUtils.buildHashMapFromArray(alItemCatTreeCats);
      result = hmItemCatTreeCats;

      //End the performance logging iteration.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::GetCtgItemCategoriesOperation");

      return result;
   }

   /**
    * Returns the category paths of the item, joined with the given delimiter.
    * <br>&nbsp;&nbsp;&nbsp; bWithRoot enables (true) or disables (false, default) the root of the tree in the paths.
    * <br>&nbsp;&nbsp;&nbsp; If a category tree is given, only the paths under that tree are returned.
    */
   public static Object getCtgItemCategoryPaths(final HashMap hmContext, final IItem ctgItem, final String delim,
         final Boolean bWithRoot, final ICategoryTree ctr) {
      final ArrayList categoryPaths;

      // A null flag is treated as false, so paths omit the tree root by default.
      final boolean bWithRootVal = bWithRoot == null ? false : bWithRoot.booleanValue();
      if (ctr == null) {
         categoryPaths = ctgItem.getCategoryPaths(delim, bWithRootVal);
      } else {
         categoryPaths = ctgItem.getCategoryPathsForCategoryTreeId(ctr.getId(), delim, bWithRootVal);
      }
      final HashMap hmCategoryPath = ScriptUtils.buildHashMapFromArray(categoryPaths);
      return hmCategoryPath;
   }
}
