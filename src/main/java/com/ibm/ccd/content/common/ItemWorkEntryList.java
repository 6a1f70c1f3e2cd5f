/*
 * Keeps a list of work entries for the items of one catalog and runs bulk operations on a range of
 * them: deleting marked entries, appending new items placed in parent categories, and cutting or
 * copying marked items into selected categories. Entries are read cheaply through shallowGet, and
 * get or sync is called before an item's full state is used. The container is cast to ICatalog
 * throughout, so it must be a catalog. Item sets and single items are loaded from that catalog
 * through the current context's catalog manager.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Work entry list holding the items of a catalog.
 */
public class ItemWorkEntryList extends AbstractWorkEntryList {



   /**
    * Constructor.
    */
   public ItemWorkEntryList() {
      super();
   }

   /**
    * Constructor.
    * @param catalog The catalog containing the items
    */
   public ItemWorkEntryList(IContainer catalog) {
      super(catalog);
   }

   /**
    * Constructor.
    * @param selection The selection used to populate this list.
    * @throws AustinException
    */
   public ItemWorkEntryList(IEntrySelection selection) throws AustinException {
      super(selection);
   }

   /**
    * Constructor.
    * @param container The catalog containing the items
    * @param data The source of the entry ids
    * @throws AustinException
    */
   public ItemWorkEntryList(IContainer container, IEntryIdSource data)
      throws AustinException {
      super(container, data);
   }

   /**
    * Reports every range as clonable; nStart and nEnd are not examined.
    */
   public boolean areMarkedClonable(int nStart, int nEnd) throws AustinException
   {
      return true;
   }

   /**
    * Returns null for every range, so callers get no message back; the bounds are not examined.
    */
   public String areMarkedDeletable(int nStart, int nEnd) throws AustinException
   {
      return null;
   }

   /**
    * Deletes the marked entries in the given range; entries that fail validation are kept.
    */
   public void deleteMarked(int nStart, int nEnd, EntryValidationErrors validationErrors, boolean failFast) throws AustinException
   {
      // Walks from the end down so that remove(i) shifts only entries already visited; a forward
      // walk would skip the entry that moves into slot i. The range is half-open, with nEnd
      // excluded.
      for(int i = nEnd-1; i >= nStart; i--)
      {
         IWorkEntry workEntry = shallowGet(i);
         if(workEntry.isMarked()) {
            if(!workEntry.isMarkedNew()) {
               // Brings the work entry up to date before its entry is fetched for the database
               // delete.
               sync(i);
               IEntry entry = workEntry.getEntry();
               // A fresh error set for each entry keeps one item's errors from deciding whether
               // another item is removed.
               EntryValidationErrors entryErrors = new EntryValidationErrors();
               ((IItem)entry).toDB(DatabaseActionEnum.DELETE_ENUM, entryErrors, SaveEventTypeEnum.DELETE_ENUM);
               // An entry whose delete reports validation errors stays in the list and is notified
               // of its own errors, which are also added to the caller's. Only an error-free delete
               // removes it.
               if(entryErrors.hasErrors()) {
                  entry.notifyValidated(entryErrors);
                  for(Iterator it = entryErrors.iterator(); it.hasNext();)
                     validationErrors.addValidationError((ValidationError) it.next());
               }
               else {
               remove(i);
               }
            }
            else
               remove(i);
         }
      }
   }

   /**
    * Wraps the single optional parent in a list; a null parent gives an empty list, so the new
    * items get no category.
    */
   public void addNewEntries(int cToAdd, IEntry parentEntry)
         throws AustinException
   {
      ArrayList alParentEntries = new ArrayList();
      if(parentEntry != null)
         alParentEntries.add(parentEntry);
      addNewEntries(cToAdd, alParentEntries);
   }

   public void addNewEntries(int cToAdd, ArrayList alParentEntries)
         throws AustinException
   {
      // Taken once so that new item i lands at the original end plus i; with 5 entries and cToAdd
      // 3, the items go to positions 5, 6 and 7.
      int cSizeBefore = size();
      for (int i = 0; i < cToAdd; i++)
      {
         IItem item = ((ICatalog) getContainer()).newItem(false, false, false);
         for (int j = 0; j < alParentEntries.size(); j++)
         {
            // Every element of alParentEntries must be an ICategory, or this cast fails.
            ICategory parentCat = (ICategory) (alParentEntries.get(j));
            item.addToCategoryMapAndCCMCategories(parentCat);
         }
         // populate the item
         EntryPopulator entryPopulator = new EntryPopulator(false,false,false,false, true, true);
         // Population, then non-persisted values on the master node, then the entry build script
         // all run before the item is wrapped and added.
         entryPopulator.populateEntry(item, null);
         item.getMasterNode().populateNonPersisted(null);
         item.runEntryBuildScript();
         add((cSizeBefore + i), new WorkEntry(item, true, true));
      }
   }

   /**
    * Cut or copy categories for marked items
    * @param nStart
    * @param nEnd
    * @param ctr
    * @param alSelectedCategoriesIds
    * @param isCut
    * @return the selected categories that cannot hold items
    * @throws AustinException
    */
   public HashSet cutCopyCategoriesForMarked(int nStart, int nEnd,
                                              ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean isCut)
         throws AustinException
   {
      HashSet hsSpecIds = new HashSet();
      HashSet hsInvalidCategories = new HashSet();

      ArrayList alSelectedCategories = new ArrayList();
      // Each id string is checked by Checks.checkCategoryId; ids that match no category in the
      // tree are skipped without error.
      for (int i = 0; i < alSelectedCategoriesIds.size(); i++)
      {
         int catId = Checks.checkCategoryId((String) alSelectedCategoriesIds.get(i));
         ICategory cat = ctr.getCategory(catId);
         if (cat != null)
         {
            // When the tree holds items only on leaves, a selected category with children is
            // returned as invalid and not used; choosing a parent and one of its leaves applies
            // only the leaf.
            if (ctr.itemsOnlyOnLeaves() && cat.hasChildren())
               hsInvalidCategories.add(cat);
            else
            {
               alSelectedCategories.add(cat);
               hsSpecIds.addAll(cat.getItemSpecIds());
            }
         }
      }

      // Runs forward, unlike deleteMarked, because nothing is removed here; nEnd is excluded.
      for (int i = nStart; i < nEnd; i++)
      {
         IWorkEntry workEntry = shallowGet(i);
         if (workEntry.isMarked())
         {
            // The mark is read from the shallow entry, and only marked entries are loaded fully
            // before their item is changed.
            workEntry = get(i);
            IItem item = (IItem) workEntry.getEntry();

            // Items that cannot be recategorized are left unchanged and are not marked dirty.
            if (item.canRecategorize())
            {
               MultiTypeList lNewSpecIds = new MultiTypeList();
               lNewSpecIds.addAll(hsSpecIds);
               lNewSpecIds.removeAll( item.getCategorySpecIdsList() );

               // A cut always changes the item, while a copy changes it only when at least one
               // valid category was selected, so only then is the entry marked dirty.
               if (isCut || (alSelectedCategories.size() > 0))
                  shallowGet(i).markEntryDirty();
               // A cut replaces the item's categories within this tree with the selection; a copy
               // adds the selection to the categories it already has.
               if (isCut)
                  item.recategorizeToCategoriesWithinCtr(ctr, alSelectedCategories);
               else
                  item.addToCategoryMapAndCCMCategories(alSelectedCategories);
            }
         }
      }
      return hsInvalidCategories;
   }

   public void cutCopyStandAloneSpecsForMarked(int nStart, int nEnd, ArrayList alSelectedSpecsIds, boolean isCut)
   throws AustinException
   {
      //for cutCopy Marked stand alone specs, do nothing
   }

   /**
    * Cut/copy sub-entry specs for marked entries of this container
    */
   public void cutCopySubEntrySpecsForMarked(int nStart, int nEnd, ArrayList alSelectedSpecsIds,
         boolean bCut, boolean bIncludeChildrenSpecs, boolean bIncludeOtherCategories,
         ArrayList alontainerIds) throws AustinException
   {
      //for cutCopy Marked items, just do nothing
   }

   public IEntryProcessingFormatter newProcessingFormatter() throws AustinException {
      // The formatter is built for this list's catalog.
      return new XmlItemProcessingFormatter(getCatalog());
   }

   @Override
   protected IEntrySet getEntrySet(int[] ids) throws AustinException
   {
      return AustinContext.getCurrentContext().getCatalogMgr().getItemSet(getCatalog(),ids,false);
   }

   @Override
   protected IEntrySet buildEntrySetFromWorkEntryList(List alEntries) {
      // Collects each work entry's item in list order; if building the item set throws, the
      // exception is dropped and null is returned.
      IItem[] items = new IItem[alEntries.size()];
      for(int i = 0 ; i < alEntries.size() ; i++) {
         IWorkEntry we = (IWorkEntry) alEntries.get(i);
         items[i] = (IItem)we.getEntry();
      }
      IEntrySet set = null;
      try {
         set = AustinContext.getCurrentContext().getCatalogMgr().getItemSet(getCatalog(),items,false);
      } catch (AustinException e) {
      }
      return set;
   }

   @Override
   protected IEntry getEntryFromDb(int id) throws AustinException {
      return getCatalog().getItemById(id);
   }

   private ICatalog getCatalog() {
      // Casts the stored container, so a container that is not a catalog fails here with
      // ClassCastException.
      return (ICatalog) m_container;
   }
}
