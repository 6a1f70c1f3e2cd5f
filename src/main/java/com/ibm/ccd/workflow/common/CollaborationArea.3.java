package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CollaborationArea implements ICollaborationArea
{
   private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());


   public void addEntryToStepAtPath(int caEntryId, int srcEntryId)
         throws AustinException
   {
      // With no step given, the entry is placed at the workflow's default initial step.
      IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),   Workflow.DEFAULT_INITIAL_STEP_NAME);
      addEntryToStepAtPath(caEntryId, srcEntryId, stepAtPath);
   }

   public void addEntryToStepAtPath(int caEntryId, int srcEntryId, IStepAtPath stepAtPath)
   throws AustinException
   {
      IStepAtPath [] steps = new IStepAtPath[1];
      steps[0] = stepAtPath;
      addEntryToStepAtPaths(caEntryId, srcEntryId, steps);
   }

   public void addEntryToStepAtPaths(int caEntryId, int srcEntryId, IStepAtPath [] stepAtPaths)
         throws AustinException
   {
      IContainer srcCtg = getSrcContainer();
      insertIntoCem(getId(), caEntryId, srcCtg.getId(), srcEntryId);

      // One CAE row is inserted per step, but the entry mapping above is inserted once for all of
      // them.
      for (int i = 0; i < stepAtPaths.length; i++)
      {
         IStepAtPath stepAtPath = stepAtPaths[i];
         WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(this, stepAtPath);
         
         // Need to initialize row state for Approval steps and other expecting one or more events.
         IWorkflowStep step = stepAtPath.getStep(); 
         // Every step gets initial row data; for an AND approval step this data lists the
         // performers that still have to approve.
         String caeData = CollaborationArea.caeRowInitialData(step);
         
         // When no deadline applies, the default path id and a null date are stored instead.
         GenWflCaeCollAreaEntry caeEntry =
            new GenWflCaeCollAreaEntry(getCompanyId(), getId(), caEntryId, stepAtPath.getId(),
                  (null != idDate ? idDate.getId() : Checks.PATH_ID_DEFAULT_VALUE),
                  (null != idDate ? idDate.getDate() : null),
                  caeData, 'Y',
                  -1);
         GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeEntry);
      }
   }
   
   /**
    * Returns "1" for every step except an AND approval step, which gets four lists flattened into
    * one string: pending and approved users and roles, with all user and role performers starting
    * as pending. For example two user performers and one role give two ids under pending users,
    * one under pending roles and empty approved lists. Performers of any other type are left out.
    */
   public static String caeRowInitialData(IWorkflowStep step)
   {
      String caeData = "1";

      // Need to initialize row state for Approval steps and other expecting one or more events.
      if (step instanceof AndApprovalStep)
      {
         ArrayList performers = step.getPerformers();
         IAttributes attributes = new Attributes();

         attributes.setValues("Pending Approval (Users)", new ArrayList());
         attributes.setValues("Pending Approval (Roles)", new ArrayList());
         attributes.setValues("Approved (Users)", new ArrayList());
         attributes.setValues("Approved (Roles)", new ArrayList());

         for (int k = 0; k < performers.size(); k++)
         {
            WorkflowPerformer wfp = (WorkflowPerformer)performers.get(k);
            if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM)
            {
               attributes.addToValues("Pending Approval (Users)", wfp.getId()); 
            }
            else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM)
            {
               attributes.addToValues("Pending Approval (Roles)", wfp.getId());            
            }
         }

         caeData = attributes.flatten(true);
      }

      return caeData;
   }

   public IEntrySet getSrcEntries(IEntrySet caEntries, IEntrySet newCaEntries)
   throws AustinException
   {
      ArrayList srcEntries = new ArrayList();
      ArrayList alNewCaPks = new ArrayList();
      IContainer srcContainer = getSrcContainer();

      Iterator it = caEntries.getIterator();
      while (it.hasNext())
      {
         IEntry caEntry = (IEntry)it.next();
         GenWflCemCollEntryMapping cem =
            GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), caEntry.getId());
         IEntry srcEntry = null;
         
         // An entry whose mapping row holds the default item id has no source entry yet, so it is
         // collected by primary key instead of being looked up in the source container.
         if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) 
         {
            if (getSrcContainer() instanceof ICatalog)
               srcEntry = ((ICatalog)srcContainer).getItemById(cem.getSrcEntryId());
            else if (getSrcContainer() instanceof ICategoryTree)
               srcEntry = ((ICategoryTree)srcContainer).getCategory(cem.getSrcEntryId());
            
            // A failed lookup is logged and the entry is skipped, so the returned set can hold
            // fewer entries than caEntries.
            if (srcEntry == null)
            {
               logger.error(MessageUtils.getErrorMessage(
                     ResourceList.WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED,
                     new Object [] { Integer.valueOf(cem.getSrcEntryId()), Integer.valueOf(srcContainer.getId()) }));
            }
            else
            {
               srcEntries.add(srcEntry);
            }
         }
         else
         {            
            // Collab area contains some entries that were just added 
            // (not yet committed to db - so they don't have a source entry)             
            alNewCaPks.add(caEntry.getPrimaryKey());
         }
      }

      IEntrySet srcEntrySet = AbstractEntrySet.getEntrySet(srcContainer, srcEntries);
      
      if (alNewCaPks.size() > 0)
      { 
         // This assignment only rebinds the local parameter, so the caller never sees the set
         // built from alNewCaPks; only the returned source entry set leaves this method.
         newCaEntries = AbstractEntrySet.getEntrySetByPk(caEntries.getContainer(), alNewCaPks);
      }

      return srcEntrySet;
   }

   public void logErrors(IEntry entry, EntryValidationErrors errors)
         throws AustinException
   {
      StringBuffer buf = new StringBuffer();
      boolean first = true;

      ArrayList invalidAttrs = errors.getGlobals();
      
      int locErrCnt = errors.getInvalidLocationCnt();
      
      AustinContext currentContext = AustinContext.getCurrentContext();

      if (locErrCnt > 0)
      {
         if (locErrCnt == 1)
         {
            buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ONE_INVALID_LOCATION));
         }
         else
         {
            buf.append(currentContext.getMessage(
                  ResourceList.CONTENT_INFO_MULTI_INVALID_LOCATIONS,
                  new Object [] { String.valueOf(locErrCnt) }));
            
         }
         
         buf.append("\n");
      }
      // Location errors are written first, then the global errors as one comma-separated line.
      if (invalidAttrs.size() > 0)
      {
         buf.append(invalidAttrs.size() + " global errors:\n");

         Iterator it = invalidAttrs.iterator();
         while (it.hasNext())
         {
            Object obj = it.next();
            ValidationError err = (ValidationError)obj;
            if (!first)
               buf.append(", ");
            buf.append(err.toString());

            first = false;
         }
      }

      // The whole error text is stored as a single list element under "ERRORS" in the
      // failed-checkin history event.
      HashMap hmAttributes = new HashMap(1);

      ArrayList alErrors = new ArrayList();
      alErrors.add(buf.toString());
      hmAttributes.put("ERRORS", alErrors);

      ColAreaHistory.logColAreaEntryEvent(
            ColAreaEventTypeEnum.FAILEDCHECKIN_ENUM,
            entry.getPrimaryKey(),
            getName(),
            getWorkflow().getName(),
            "Checkin",
            hmAttributes);
   }

   public boolean hasEntries()
         throws AustinException
   {
      int count = getAllEntriesCount();

      if (count > 0)
         return true;
      else
         return false;
   }

   public void refresh() throws AustinException
   {
      // The container is repopulated before views, relations and linked catalogs are copied, and
      // saved last with action 2.
      populateContainer(getContainer(), true);
      
      copyCtgViews();
      
      copyRelations();
      
      copyLinkedCatalogs();
      
      if (getSrcContainer() instanceof ICatalog)
         ((ICatalog)getContainer()).toDB(2);
      else if (getSrcContainer() instanceof ICategoryTree)
         ((CategoryTree)getContainer()).toDB(2, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
   }

   /**
    * Saves the collaboration area and its underlying container for the given
    * action. Action 1 deletes the collaboration area together with its
    * underlying container.
    */
   public void toDB(int action) throws AustinException
   {
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      // Remembering whether a transaction was already open decides who owns it: only when this
      // call opened it does this method commit or roll back, otherwise the caller keeps control.
      boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
      try 
      {
         // If transaction is not used, begin transaction.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
         if (getSrcContainer() instanceof ICatalog)
         {
            IContainer ctg;

            // Action 0 and action 2 on an area whose id is not yet valid both create a new
            // catalog; any other action works on the existing container.
            if (action == 0 ||
                (action == 2 && !Checks.isCollaborationAreaIdValid(this.getId())))
            {
               // Create ctg object in memory
               ctg = currentContext.getCatalogMgr().newCatalog();
   
               // Check if Catalog or Collaboration area with the same name already exists or not
               if (currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.CATALOG_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM))
                  throw new AustinException(AustinContext.getCurrentContext().
                    getErrorMessage(ResourceList.WORKFLOW_ERROR_CATALOG_OR_COL_AREA, 
                    new Object[] {getName()}));   
               
               ((ICatalog)ctg).setName(getName());
               setContainer(ctg);
   
               populateContainer(ctg, false); 
            }
            else
            {
               ctg = getContainer();            
               
               if (action == 1)
               {
                  // The master lock is taken before checking for entries so that no entry can be
                  // added between the check and the delete; it is released in the finally block
                  // for action 1 on every path.
                  if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.COLLABORATION_AREA_ENUM, getId()))
                     throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                           ResourceList.WORKFLOW_ERROR_LOCK_COLLABORATION_AREA, new Object[] { getName() }));
   
                  GenWflCaeCollAreaEntry caes[] = GenWflCaeCollAreaEntryTable.getByCaId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
                  
                  // Can't delete a collaboration area if there are entries in it!
                  if (null != caes && caes.length > 0)
                     throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                           ResourceList.WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA, new Object[] { this.getName() }));
                  
                  // The area is removed from the workflow manager's cache before its row is
                  // deleted so later lookups do not return the deleted area.
                  currentContext.getWorkflowMgr().uncacheCollaborationArea(this);   
   
                  // Delete from GEN_WFL_COA_COLLABORATION_AREA 
                  GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId());
   
                  // Notice that since CA has the restriction that there can be no entry or category in it, thus: 
                  // there will be no reference to this catalog anywhere in the system.  Thus simply just delete it.
                  
                    // begin delete views
                  GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                                getCompanyId(),
                                                                                getContainer().getId(),
                                                                                SessionBeanEnum.CTG_ENUM.db);
                  // Each view's detail rows are deleted before the view row itself, by view id,
                  // then the view is removed by object, type and name.
                  for(int i = 0; i < cvi.length; i++)
                  {
                     GenSecCviCtgView genSecCviCtgView = cvi[i] ;
                     int viewId = genSecCviCtgView.getViewId();
                     GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), viewId);
                     GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                                                     genSecCviCtgView.getObjectId(), 
                                                     genSecCviCtgView.getObjectType(), 
                                                     genSecCviCtgView.getViewName());   
                  }
                  // end delete views
                  
                  boolean catalogDeleteSuccess = ((ICatalog)ctg).deleteCatalog();
                  if (!catalogDeleteSuccess) 
                     throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[]{}));
                  
                  // This commit runs even when a caller's transaction was already open, and the
                  // method returns early, so the relation copy and the outer commit are skipped
                  // for a delete.
                  ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                  return;
               }

               if (null == ctg)
                  ctg = currentContext.getCatalogMgr().newCatalog(); 

               ((ICatalog)ctg).setName(getName());
               setContainer(ctg);
            }
   
            // A new catalog, or action 2 on one without a valid id, is saved with action 0 so its
            // structure exists in the database before saveCollaborationArea records it.
            if (!Checks.isCatalogIdValid(ctg.getId()) && action == 2
                  || action == 0)
            {
               // Save the structure of the new collaboration area to the DB immediately
               ((ICatalog)ctg).toDB(0);
            }
            else
            {
               // Save entries and/or structure changes
               ((ICatalog)ctg).toDB(action);
            }
   
            saveCollaborationArea(ctg, action);
         }
         else if (getSrcContainer() instanceof ICategoryTree)
         {
            ICategoryTree ctr;
   
            if (action == 0 ||
                (action == 2 && !Checks.isCollaborationAreaIdValid(this.getId())))
            {
               ICategoryTree srcCtr = (ICategoryTree)getSrcContainer();
               
               ctr = currentContext.getCatalogMgr().newCategoryTree();
               ctr.setName(getName());      
               ctr.setSpec(srcCtr.getSpec());      
               ctr.setDisplayAttribute(srcCtr.getDisplayAttribute());      
               ctr.setPathAttribute(srcCtr.getPathAttribute());      
               ctr.setCategoryTreeTypeEnum(srcCtr.getCategoryTreeTypeEnum());      
               ctr.setObjectGroupId(srcCtr.getObjectGroupId());      
               
               // The new tree gets its own root category while spec, display and path attributes,
               // type and object group are copied from the source tree.
               ctr.setNewRootCategory();
               
               // Check if Category tree or Collaboration area with the same name already exists or not
               if (currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.CATALOG_ENUM))
                  throw new AustinException(AustinContext.getCurrentContext().
                      getErrorMessage(ResourceList.WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA, 
                            new Object[] {getName()}));   
            }
            else
            {
               ctr = (ICategoryTree)getContainer();
               if (null == ctr)
                  ctr = currentContext.getCatalogMgr().newCategoryTree();
      
               // Unlike the catalog branch, the category tree delete takes no master lock and does
               // not check for remaining entries; the finally block still releases the lock for
               // action 1.
               if (action == 1)
               {
                  currentContext.getWorkflowMgr().uncacheCollaborationArea(this);   

                  // Delete from GEN_WFL_COA_COLLABORATION_AREA 
                  GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId());
                  
                  ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                  return;
               }
            }
   
            ctr.setName(getName());
            setContainer(ctr);
   
            populateContainer(ctr, false);
   
            // Here the validity test is on the tree's id through the collaboration-area check, not
            // the catalog id check used in the catalog branch.
            if ((!Checks.isCollaborationAreaIdValid(ctr.getId()) && action == 2)
                  || action == 0)
            {
               // Save the structure of the new collaboration area to the DB immediately
               ctr.toDB(0, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
            }
            else
            {
               // Save entries and/or structure changes
               ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
            }
   
            saveCollaborationArea(ctr, action);
         }


         if (0 == action)
         {
            // The lock entry is initialised only when the area is first created, after its id is
            // known.
            ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.COLLABORATION_AREA_ENUM, getId(), true);
         }
         
         // Relations and linked catalogs are rebuilt for every action except delete, since the
         // delete paths have already returned.
         if (action != 1)
         {
            // Do this for all actions except delete, which has already
            // deleted the ctg and cascaded the relations.
            copyRelations();
            
            copyLinkedCatalogs();
         }


         // If a transaction was not passed in, commit.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      catch (Exception e)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED), e);
         
         // If a transaction was not passed in, rollback.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         
         // Any failure, including an AustinException, is logged and rethrown wrapped in a new
         // AustinException.
         throw new AustinException(e);
      }
      finally
      {
         // Releasing for action 1 only matches the single place where the master lock is acquired.
         if (1 == action)
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(LockObjectEnum.COLLABORATION_AREA_ENUM, getId());
      } 
   }

   private void copyRelations() throws AustinException
   {
      // Relations apply only to catalogs; for a category tree this does nothing. Existing
      // relations are deleted first so the target ends with exactly the source catalog's set.
      if (getContainer() instanceof ICatalog)
      {
         RelationContainer relCtgs[] = RelationContainer.getByCtg((ICatalog)getContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            
            // Delete the ctg associations
            relation.delete(false);
         }
         
         relCtgs = RelationContainer.getByCtg((ICatalog)getSrcContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            
            // This will validate everything and throw if need be
            RelationContainer.create((ICatalog)getContainer(),
                  relation.getHierarchy(), relation.getSpec(), relation.getInhAttrGroupIds());
         }
      }
   }
   
   public ISpec getSpecForLocationHierarchy(int locHierId)
   {
      // Returns the spec of the first relation on the given hierarchy, or null if none matches or
      // the container is not a catalog.
      if (getContainer() instanceof ICatalog)
      {
         RelationContainer relCtgs[] = RelationContainer.getByCtg((ICatalog)getContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            if (relation.getHierarchy().getId() == locHierId)
               return relation.getSpec();
         }
      }

      return null;
   }
   
   /**
    * Splits the node IDs by the location hierarchies that are available for modification.
    *  
    * @param locationHierarchyAvailabilities location hierarchy IDs mapped to "Y" when available
    * @param alNodeIds List of node IDs, which would be passed to setEntryLocations() 
    * @return The alNodeIds, but some entries may have moved from default
    *  location hierarchy into a secondary one, as described by availabilities. 
    */
   public HashMap splitNodeSetByModifyAvailability(
         HashMap locationHierarchyAvailabilities, 
         ArrayList alNodeIds)
   {
      ArrayList alRemainingNodes = new ArrayList(alNodeIds);
      
      HashMap hmSplitNodes = new HashMap();
      
      // Keys are hierarchy ids as strings; since the map is not sorted, a node that two available
      // hierarchies both define goes to whichever is visited first.
      Iterator it = locationHierarchyAvailabilities.keySet().iterator(); // Not sorted.
      while (it.hasNext())
      {
         int locHierId = Integer.parseInt((String)it.next());
         
         String sAvailableWfl = (String)locationHierarchyAvailabilities.get(locHierId + "");
         // Only the exact value "Y" marks a hierarchy as available; a missing or other value skips
         // it.
         boolean bAvailableWfl = (null != sAvailableWfl && sAvailableWfl.equals("Y")); 
         
         if (bAvailableWfl)
         {
            // Well look it up and see how it applies to the node set.
            ISpec secondarySpec = getSpecForLocationHierarchy(locHierId);
            
            ArrayList alThis = new ArrayList();
            
            // Go through all nodes that have not yet been handled.
            // Move any that apply into alThis and out of alRemainingNodes.  
            if (secondarySpec != null)
            {
               Iterator it2 = alRemainingNodes.iterator();
               while (it2.hasNext())
               {
                  Integer nodeIdInt = (Integer)it2.next();
                  int nodeId =nodeIdInt;

                  // Ok so does this one apply?
                  if (secondarySpec.definesNode(nodeId))
                  {
                     alThis.add(nodeIdInt);
                     it2.remove();
                  }
               }
               
               // Hierarchies that took no nodes get no key in the result.
               if (alThis.size() > 0)
               {
                  hmSplitNodes.put(locHierId + "", alThis);
               }
            }
         }
      }
      
      // By the way, if there is anything left in alRemainingNodes,
      // it should be added under the default location hierarchy.
      //
      if (alRemainingNodes.size() > 0)
      {
         // Nodes no available hierarchy claimed go under the default category tree id. An empty
         // input list gives an empty map.
         hmSplitNodes.put(
               Checks.CATEGORY_TREE_ID_DEFAULT_VALUE + "",
               alRemainingNodes);
      }

      return hmSplitNodes;
   }


   private void copyCtgViews() throws AustinException 
   {
      // The set of seen workflows is passed down so each workflow is visited only once while
      // copying views.
      Set seenWorkflows = new HashSet();
      copyCtgViews(seenWorkflows, getWorkflow());
   }
}
