package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class Category extends AbstractEntry implements ICategory {
   
   private HashSet         m_itemSpecIdsToPushToChildren;
   private HashSet         m_itemSpecIdsToPushToCousins;
  
  
   
   /**
    * Adds each pending item spec to every descendant in this category's own tree version. The
    * descendant list and tree are fetched again and the tree saved once per spec, so n specs cost
    * n loads and n saves.
    */
   private void pushItemSpecsToChildren(SaveEventTypeEnum saveEvent) throws AustinException{
      Iterator it = m_itemSpecIdsToPushToChildren.iterator();
      while(it.hasNext()){
         int sourceSpecId = Checks.checkSpecId((String)it.next());
         MultiTypeList childIds = getDescendantIdsAsList();
         ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(getCategoryTree().getId(), getCategoryTree().getVersionId());
         for(int i = 0; i<childIds.size(); i++){
            int childId = childIds.getInt(i);
            ICategory childCat = tree.getCategory(childId);
            // The mapping categories passed along are those this category holds for the spec, so
            // descendants inherit the same set.
            childCat.addItemSpecById(sourceSpecId, getCtgIdsForItemSpecId(sourceSpecId));
         }
         tree.toDB(2, new EntryValidationErrors(), saveEvent);
      }
   }
   
   /**
    * Writes each pending item spec to this category and all its descendants in every tree that
    * holds them, saving each touched tree once at the end.
    */
   private void pushItemSpecsToCousins(SaveEventTypeEnum saveEvent) throws AustinException{
      HashMap hmTreeToCommit = new HashMap();
      MultiTypeList cousinIds = getDescendantIdsAsList();
      // The category itself is included, not only its descendants.
      cousinIds.addInt(getId());
      AustinContext ac = AustinContext.getCurrentContext();
      String query = SQLConstJSP.getHeirarchicalQuery(ac.getCompanyId(), 999999999, cousinIds);
      String[][] associations = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
      for(int i = 0; i<associations.length; i++){
         // Rows are grouped by tree id (column 0) so each tree is loaded and saved once, however
         // many of its categories appear; column 1 is the category id within that tree.
         ICategoryTree tree = (ICategoryTree) hmTreeToCommit.get(associations[i][0]);
         if(tree==null){
            tree = ac.getCatalogMgr().getCategoryTreeById(Integer.parseInt(associations[i][0]));
            hmTreeToCommit.put(associations[i][0], tree);
         }
         ICategory cat = tree.getCategory(Integer.parseInt(associations[i][1]));
         Iterator itToPush = m_itemSpecIdsToPushToCousins.iterator();
         while(itToPush.hasNext()){
            String specIdRaw = (String)itToPush.next();
            int specId = Checks.checkSpecId(specIdRaw);
            cat.addItemSpecById(specId, getCtgIdsForItemSpecId(specId));
         }
      }
      Iterator it = hmTreeToCommit.values().iterator();
      while(it.hasNext()){
         EntryValidationErrors evle = new EntryValidationErrors();
         ((ICategoryTree)it.next()).toDB(2, evle, saveEvent);
      }
   }
   
   private HashSet m_hsOldParents;
   private HashSet m_hsNewParents;
   private HashSet m_hsModifiedCCMs;
   
   private void trackOldParent(ICategory cat){
      m_hsOldParents.add(cat);
   }
   
   private void trackNewParent(ICategory cat){
      m_hsNewParents.add(cat);
   }
   
   void trackCCMChange(ICategoryTreeMap ccm){
      m_hsModifiedCCMs.add(ccm);
   }
   
   public void revert() throws AustinException{
      // The stored copy is read before any parent or mapping is touched, so the attribute restore
      // below starts from the database state, not the edited one.
      ICategory dbCat =  Category.getById(m_ctrObject, this.getId());
      getEntryNodeManager().dumpFailedTypeConversionEntryNodes();
      // Parent sets are cloned before iterating because addChild and removeChild on a parent may
      // call back into this category's tracking sets; iterating the live sets could then fail
      // mid-loop.
      HashSet hsOldParents = (HashSet)m_hsOldParents.clone();
      HashSet hsNewParents = (HashSet)m_hsNewParents.clone();
      Iterator it = hsOldParents.iterator();
      while(it.hasNext()){
         ICategory oldParent = (ICategory)it.next();
         // Undoes a move: each parent this category was detached from gets it back, and each
         // parent it was attached to loses it.
         oldParent.addChild(this);
      }
      it = hsNewParents.iterator();
      while(it.hasNext()){
         ICategory newParent = (ICategory)it.next();
         newParent.removeChild(this);
      }
      it = m_hsModifiedCCMs.iterator();
      while(it.hasNext()){
         ICategoryTreeMap nextCCM = (ICategoryTreeMap)it.next();
         nextCCM.revertMappingsFromCategory(this);
      }
      // Cached spec lists are dropped so they are rebuilt from the stored copy on next access.
      m_itemSpecs = null;
      m_categorySpecs = null;
      m_hmSysAttrib.clear();
      Category dbc = getRealCategory(dbCat);
      dbc.copySystemAttributes(this, true);
      dbc.copySpecDrivenAttributes(this, false);
      // Old parents are not reset here, so a later revert can still re-attach to them.
      m_hsNewParents = new HashSet();
      m_hsModifiedCCMs = new HashSet();
   }

   @Override
   public IEntry  getLatestDatabaseVersion() throws AustinException{
      return Category.getById((CategoryTree)getCategoryTree(), getId());
   }
   
   
   private HashMap m_hmSysAttrib;
   private boolean m_inserted;
   CategoryTree m_ctrObject;
   
   /**
    * Returns ids of selections that directly include the given category, without duplicates. Empty
    * list when none.
    */
   public static List getStaticSelectionIdListForCategories(int category_id)
      throws AustinException
   {
      // result list of selection ids
      ArrayList            result;

      // extract list of selections ids, where category is selected
      IQuery    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
         "   SELECT DISTINCT " +
         "          sel_selection_id " +
         "     FROM tctg_sel_selection " +
         "    WHERE sel_selection_id in " +
         "          ( SELECT sca_selection_id " +
         "              FROM tctg_sca_selected_category " +
         "             WHERE sca_category_id = " + category_id +
         "         ) "
      );
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      
      // convert id array to a list of Integers and return it
      int      idc, ide;
      result = new ArrayList();
      for (idc = 0, ide = selection_id_array.length; idc < ide; idc ++)
      {
         result.add(new Integer(selection_id_array[idc]));
      }

      return result;
   }
   
   
   /**
    * Like the direct lookup, but the subselect also covers selections that reach the category
    * through the tree hierarchy, within the current company and the given tree.
    */
   public static List getStaticSelectionIdListForCategoriesRecursive(
      int      category_id,
      int      tree_id
   )
      throws AustinException
   {
      // result list of selection ids
      ArrayList            result;

      // context information
      final AustinContext      ac = AustinContext.getCurrentContext();
      final int                cmp_id = ac.getCompanyId();

      // extract list of selections ids, where category is selected
      IQuery    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
         SQLConstJava.getDynamicCategorySelectionSubselect(
            "TMP_CHI", cmp_id, tree_id, 999999999,
            category_id + ""
         )
      );
      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
      
      // convert id array to a list of Integers and return it
      int      idc, ide;
      result = new ArrayList();
      for (idc = 0, ide = selection_id_array.length; idc < ide; idc ++)
      {
         result.add(new Integer(selection_id_array[idc]));
      }

      return result;
   }
   
   ArrayList m_itemSpecs;
   ArrayList m_categorySpecs;

   void updateContainerId(int containerId){
      m_dbEntry.setContainerId(containerId);
   }

   @Override
   public void setMemberVariableEntryInDBToMatchCurrentEntry() throws AustinException{
      m_oldEntryRetrievedFromDb = true;
      // Snapshots the present state as the database copy, so later change detection compares
      // against it.
      m_entryInDatabase = new Category(this);
   }

   /**
    * True when this category was inserted rather than loaded, as set by the insert path.
    */
   public boolean isNew(){
      return m_inserted;
   }

   /**
    * Stores the path string in the tree's leaf path attribute; a value of the wrong type raises
    * instead of being dropped.
    */
   public void setPathAttribute(String categoryPathString) {
      INode n = getCategoryTree().getLeafPathAttribute();
      setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(n.getPath(), categoryPathString);
   }

}
