package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ColAreaItemsEditOptionsEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.common.StaticCategorySelection;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.ActiveLockingEntryProcessor;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.MacroEntryProcessor;
import com.ibm.ccd.element.common.MoveToNxStepEntryProcessor;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Use for entry points that are identified as being in a Workflow Step and having
 * a Collaboration Area.
 */

public class WorkflowWorkListHolder extends WorkListHolder {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68."
      + " Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
      + " by GSA ADP Schedule Contract with IBM Corp.";

  private static Logger logger = Logger.getLogger(WorkflowWorkListHolder.class.getName());
  /**
   * Workflow step that WorkListHolder is part of.
   */
  public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP = new IWidget.PropertyName(
      "workflowStep");

  /**
   * Indicates if entries checked for an action have to leave the step together.
   */
  public static final IWidget.IPropertyName PROPERTY_CHECKED_ENTRIES_MUST_LEAVE_TOGETHER = 
    new IWidget.PropertyName("checkedEntriesMustLeaveTogether");

  /**
   * Whether or not to prefetch lock info for the entries of the worklist.  This property is configuration
   * property "enable_medit_lock_prefetch"
   */
  public static final boolean ENABLE_MEDIT_LOCK_PREFETCH = Configuration.getValue("enable_medit_lock_prefetch","true").equals("true"); 

  
  /**
   * Workflow step at path.
   */
  private IStepAtPath m_workflowStep;
  
  /**
   * Cached collaboration area.
   */
  private ICollaborationArea m_collaborationArea;

  /**
   * Entry Id to retrieve.
   */
  protected int m_iEntryId;

  /**
   * Block the fetch views to reduce number of db select statements if necessary.
   */
  protected boolean m_bBlockFetchViews;
  
  /**
   * Is the current user an administrator of the container associated with this worklist?
   */
  protected boolean m_userIsAdminForCA = false;
  
  /**
   * Indicates if operations on checked entries must be applied to the entire list of checked entries
   * or a subset.
   */
  protected boolean m_checkedEntriesMustLeaveTogether = true;
  
    
  /**
   * Construct a WorkflowWorkListHolder object with the specified data fields.
   */
  public WorkflowWorkListHolder() {
    super();
    m_workflowStep = null;
    m_collaborationArea = null;
    // -1 means fetch all entries of the step rather than one.
    m_iEntryId = -1;
    m_bBlockFetchViews = false;
  }

  /**
   * Gets the workflowStep attribute of the WorkflowWorkListHolder object
   * 
   * @return The workflowStep value
   */
  public IStepAtPath getWorkflowStep() {
    return m_workflowStep;
  }

  /**
   * Set the workflowStep attribute of the WorkflowWorkListHolder object
   * 
   * @param workflowStep
   *          The new workflowStep value
   */
  public void setWorkflowStep(IStepAtPath workflowStep) {
    m_workflowStep = workflowStep;
  }

  /**
   * Get the collaboration Area object
   * 
   * @return the collaboration Area object
   */
  public ICollaborationArea getCollaborationArea() {
    return m_collaborationArea;
  }

  /**
   * Set the collaboration Area object
   * 
   * @param collaborationArea
   *          The new collaboration Area object
   */
  public void setCollaborationArea(ICollaborationArea collaborationArea) {
    m_collaborationArea = collaborationArea;
  };

  /**
   * Save Marked and leaves the current worklist open for editing.
   * 
   * @return true if the marked entries were saved. A value of false indicates that
   *         an error occured.
   */
  public boolean saveMarked(boolean skipValidation) throws AustinException {
    return saveMarked("", skipValidation);
  }

  /**
   * Save Marked and leaves the current worklist open for editing.
   * 
   * @param comment
   *          Comment to insert for each entry.
   * @return true if the marked entries were saved. A value of false indicates that
   *         an error occured.
   */
  public boolean saveMarked(String comment, boolean skipValidation) throws AustinException {
    boolean bSaved = saveMarked(comment, skipValidation, false, null);
    cleanEntryValidationListeners();
    return bSaved;
  }
  
  /**
   * Leaves the validation listeners and the id-to-errors map in place after saving, so a caller
   * such as leaveStep can read the validation errors collected during the save. The two-argument
   * overload removes them itself. The marked range is recomputed first so that queuing, the
   * listener loop and the processor all use the same start and end.
   */
  public boolean saveMarked(String comment, boolean skipValidation, boolean forceSynchronous, String exitValue) throws AustinException {
    boolean bRet = true;

    computeActionStartEnd();

    int marked = m_workList.queueMarkedEntries(m_actionStart, m_actionEnd);
    
    // Setup the validation listeners/storage for validation errors
    m_entryIdToValidationErrors = new FastIntObjectHashMap(m_workList.size());
    m_entryValidationListeners = new ArrayList(m_workList.size());
    
    // Get all the marked indices
    List newItemIndices = new ArrayList();    
    for (int i = m_actionStart; i < m_actionEnd; i++) {
      IWorkEntry wentry = m_workList.shallowGet(i);
      if (wentry.isMarked()) {
        IEntry entry = wentry.getEntry();
        if (entry != null) {
          newItemIndices.add(new Integer(i));
          
          // Set the exit value
          entry.setExitValue(m_workflowStep.getPathAsText(), exitValue);
          
          // install a validation listener
          EntryValidationListener listener = new EntryValidationListener(entry);
          entry.addStateListener(listener);
          m_entryValidationListeners.add(listener);
        }
      }
    }

    if (marked > 0) {
      IEntryProcessor processor = buildSaveProcessor(m_workList, 
          m_actionStart, m_actionEnd, m_workflowStep, comment, skipValidation);
      // leaveStep passes forceSynchronous as true, so the save and its validation callbacks finish
      // before it reads m_entryIdToValidationErrors and moves entries. An asynchronous run would
      // leave that map still filling.
      if (forceSynchronous || executeSynchronously(marked)) {
        bRet = processor.processEntries(null,null,true,true);
      }
      else
        bRet = EntryProcessorEngine.run(processor);

      updateWorkEntryHolders();

      notifyListChanged();
    }
    return bRet;
  }

  /**
   * Sets the id of the entry to retrieve.
   * 
   * @param iEntryId
   *          The id of the entry to retrieve, -1 for all entries
   */
  public void setEntryToRetrieve(int iEntryId) {
    m_iEntryId = iEntryId;
  }

  /**
   * Retrieves all the Entries in a collaboration area workflow step from the
   * backing store and constructs a WorkList consisting of WorkEntryHolders
   * wrapping these Entries in order to facilitate Editting and populate it into the
   * WorkList.
   * 
   * @param ca
   *          Collaboration area that contains this step.
   * @param wflStep
   *          Workflow step in which entries reside.
   * @param editOption
   *          Flag to filter the workflow step by (You can view ALL records,
   *          records NOT yet RESERVED, or RECORDS reserved by others).
   * @param staticSelection
   *          Allows us to explicitly "force" set the entries
   */
  public void getEntriesInStep(ICollaborationArea ca, 
                               IStepAtPath wflStep, 
                               String editOption, 
                               StaticEntrySelection staticSelection) throws AustinException {
      // A null collaboration area leaves every property unchanged. wflStep must be non-null.
      if (ca != null) {
        AustinContext ctx = AustinContext.getCurrentContext();
        int iCmpId = ctx.getCompanyId();
        int iCaId = ca.getId();
        int iStepId = wflStep.getId();

        // determine whether this is an Item or a Category
        ICatalog ctg = null;
        ICategoryTree ctr = null;
        AbstractWorkEntryList iwel = null;
        boolean isCatalog = ca.isContainerTypeCatalog();
        if (isCatalog) {
          ctg = (ICatalog) ca.getContainer();
          iwel = new ItemWorkEntryList(ctg);
        } else {
          ctr = (ICategoryTree) ca.getContainer();
          iwel = new CategoryWorkEntryList(ctr);
        }

        String[][] saIds = null;
        // An entry id of -1 means fetch the whole step, filtered by editOption, which must then be
        // non-null. Any other id fetches that single entry, and leaves the worklist empty if the
        // entry is not in this step.
        if( -1 == m_iEntryId){
            if(editOption.equals(ColAreaItemsEditOptionsEnum.VIEW_ALL_MY_RECORDS_ENUM.db)){
                saIds = QueryExec.getAllMyRecords(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iCaId,iStepId,ctx.getSecurityContext().getUserId());
            }else if(editOption.equals(ColAreaItemsEditOptionsEnum.VIEW_ALL_RECORDS_NOT_YET_RESERVED_ENUM.db)){
                saIds = QueryExec.getAllRecordsNotYetReserved(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iCaId,iStepId);
            }else if(editOption.equals(ColAreaItemsEditOptionsEnum.VIEW_ALL_RECORDS_RESERVED_BY_OTHERS_ENUM.db)){
                saIds = QueryExec.getAllRecordsReservedByOthers(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iCaId,iStepId,ctx.getSecurityContext().getUserId());
            }else {
                saIds = QueryExec.getAllRecordsInStep(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iCaId,iStepId);
            }
        }
        else{
            GenWflCaeCollAreaEntry colAreaEntry=GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(),iCmpId,iCaId,iStepId,m_iEntryId);
            if(colAreaEntry!=null){
                // Builds a one-row, one-column result with the same shape as the query results,
                // where column 0 holds the entry id.
                saIds = new String[1][1];
                saIds[0][0]=Integer.toString(colAreaEntry.getEntryId());
            }
        }
        if (saIds != null && saIds.length > 0) {
          // The configured limit defaults to 5000, and values below 1 also fall back to 5000. It
          // is then capped at the number of ids found. For example, a setting of 200 with 1000 ids
          // keeps 200, and a setting of 0 with 1000 ids keeps all 1000.
          int effective_list_limit=StringUtils.checkInt(Configuration.getValue("worklist_initial_size_limit"), 5000);
          if (effective_list_limit<1) effective_list_limit=5000;
          effective_list_limit=Math.min(effective_list_limit,saIds.length);
          ArrayList alEntryIds=new ArrayList();
          // Only column 0 of each row is used. The first ids are joined with "|" and split again
          // below into a list of id strings.
          String sCompleteL = "";
          sCompleteL += saIds[0][0];
          for (int i = 1; i < effective_list_limit; i++) {
              String s = saIds[i][0];
              sCompleteL += "|" + s;
          }
          // A supplied staticSelection is used as is. In that case the query result only decides
          // whether any entries are added at all.
          if (staticSelection == null) {
              if (isCatalog) {
                  staticSelection = new StaticItemSelection(ctg, "");
              }
              else {
                  staticSelection = new StaticCategorySelection(ctr, "");
              }
              alEntryIds = StringUtils.deserialize(sCompleteL, "|");
              for (int i = 0; i < alEntryIds.size(); i++) {
                  if (isCatalog)
                      staticSelection.addItemId(Checks.checkItemId((String)alEntryIds.get(i)));
                  else
                      staticSelection.addCategoryId(Checks.checkCategoryId((String)alEntryIds.get(i)));
              }
          }
          IEntrySet issaesd = null;
          issaesd = staticSelection.getEntrytSet(false);
          iwel.addAll(issaesd);
        }

        
        if (ENABLE_MEDIT_LOCK_PREFETCH) {
          // Setup Lock Cache for recently fetched entries (for later locking)
          String cache_key = "LCACHE" + Thread.currentThread().hashCode();
          HashMap []lckCacheHm=(HashMap[])ctx.getSessionContext().getFromShortTermCache(cache_key);
          if(lckCacheHm==null) {
            // The array is cached before its maps are created; since it is filled in place, the
            // maps added below are seen through the cached reference.
            lckCacheHm=new HashMap[3];
            ctx.getSessionContext().putInShortTermCache(cache_key,lckCacheHm);
          }
          
          // Setup a Lock Info Cache for this Catalog, Category Trees and Items that are
          // contained in the WorkList
          IContainer cnt1=iwel.getContainer();
          // Only a catalog container (type 0) is prefetched. Category tree worklists skip the lock
          // cache.
          switch (cnt1.getContainerType().num) {
            case ContainerTypeEnum.CATALOG: // catalog
              if(lckCacheHm[0]==null) lckCacheHm[0]=new HashMap();
              int []objIds1=new int[1];
              objIds1[0]=cnt1.getId();
              ThreadResource.getResourceForCurrentThread().getLockMgr().putLockInfoForObjsInCache(1,LockObjectEnum.CATALOG_ENUM,objIds1,lckCacheHm[0]);

              if(lckCacheHm[1]==null) lckCacheHm[1]=new HashMap();
              ICatalog ctg1=(ICatalog)iwel.getContainer();
              ArrayList aLst1=ctg1.getCategoryTreeListIds();
              int []objIds2=new int[aLst1.size()];
              // Category tree ids arrive as strings. A non-numeric id makes Integer.valueOf throw
              // NumberFormatException.
              for(int t=0;t<aLst1.size();t++) objIds2[t]=Integer.valueOf((String)aLst1.get(t)).intValue();
              ThreadResource.getResourceForCurrentThread().getLockMgr().putLockInfoForObjsInCache(1,LockObjectEnum.CATEGORY_TREE_ENUM,objIds2,lckCacheHm[1]);
              
              if(lckCacheHm[2]==null) lckCacheHm[2]=new HashMap();
              int []objIds3=iwel.getEntryIds().toArrayInt();
              ThreadResource.getResourceForCurrentThread().getLockMgr().putLockInfoForObjsInCache(1,LockObjectEnum.ITEM_ENUM,objIds3,lckCacheHm[2]);
              
              break;
            default:
              break;
          }
        }
        
        
        setProperty(PROPERTY_WORKLIST, iwel);
        // bulk edit pane (2) for several entries, single edit pane (1) otherwise
        int iActivePane = iwel.size() > 1 ? 2 : 1;
        setProperty(PROPERTY_ACTIVE_PANE, iActivePane);
      }
  }
 
  /**
   * Attempt to reserve an item lock for the marked entries.
   * @param collArea ICollaborationArea for entries.
   * @param wflStepAtPath IEntry step at which to perform action against.
   * @param comment Comment for Action.
   * @throws AustinException If any errors occur while processing the selection.
   */
  public void reserveLock(ICollaborationArea collArea, IStepAtPath wflStepAtPath, String comment) throws AustinException {
    executeActiveLockingProcessor(collArea, wflStepAtPath, ActiveLockingTypeEnum.RESERVE_ENUM.db, comment);
  }

  /**
   * Release the lock on the marked entries.
   * @param collArea ICollaborationArea for entries.
   * @param wflStepAtPath IEntry step at which to perform action against.
   * @param comment Comment for Action.
   * @throws AustinException If any errors occur while processing the selection.
   */
  public void releaseLock(ICollaborationArea collArea, IStepAtPath wflStepAtPath, String comment) throws AustinException {
    executeActiveLockingProcessor(collArea, wflStepAtPath, ActiveLockingTypeEnum.RELEASE_ENUM.db, comment);
  }

  /**
   * Run an active locking action (reserve or release) on the marked entries as part of a collaboration area workflow step.
   * @param collArea ICollaborationArea for entries.
   * @param wflStepAtPath IEntry step at which to perform action against.
   * @param actionString Active locking action to perform.
   * @param comment Comment for Action.
   * @throws AustinException If any errors occur while processing the selection.
   */
  public void executeActiveLockingProcessor(ICollaborationArea collArea, 
                                            IStepAtPath wflStepAtPath, 
                                            String actionString, 
                                            String comment) throws AustinException {
    computeActionStartEnd();

    IEntrySet entries = m_workList.getMarkedEntriesForProcessing(m_actionStart, m_actionEnd);
    int marked = entries.getSize();
    if (marked > 0) {
        ActiveLockingEntryProcessor processor = new ActiveLockingEntryProcessor(collArea,
          wflStepAtPath,
          entries,
          m_workList,
          m_actionStart,
          m_actionEnd,
          actionString,
          comment);
      if (executeSynchronously(marked)) {
        processor.processEntries(null,null,true,true);
      }
      else
        EntryProcessorEngine.run(processor);
      
      updateWorkEntryHolders();
      notifyListChanged();
    }
  }

  /**
   * Return an entry set consisting of the marked entries in the worklist.
   * @return IEntrySet containing the marked entries.
   */
  public IEntrySet getMarkedEntrySet() {
    computeActionStartEnd();
    return m_workList.getMarkedEntries(m_actionStart, m_actionEnd);
  }

  /**
   * Filter a Worklist to retain only those entries that have not yet been reserved.
   * @return An entry set containing the records that have not been reserved to save against OR
   * return null indicating that the workflow step does not require reservation.
   */
  public IEntrySet validateEntriesForRecategorizationByReserveProperty() throws AustinException {
    // Returns null both when the step does not need reservation before recategorizing and when
    // every marked entry is already reserved.
    IEntrySet hsNotYetReservedEntries = null;
    IWorkflowStep wflStep = getWorkflowStep().getStep();
    if(wflStep!=null && wflStep.getReserveEntriesFlag() && wflStep.getReserveEntriesRequired() &&
      wflStep.getRecategorizeFlag()) {
      hsNotYetReservedEntries = filterEntrySetForRecategorizationByReserveProperty(
          getCollaborationArea(), getWorkflowStep(), getMarkedEntrySet());
    }
    return hsNotYetReservedEntries;
  }
  
  /**
   * Return an entry set representing the non-null valid entries.
   * @param originalEntrySet Entries to validate.
   * @param stepAtPath Step to validate to.
   * @return Valid entries.
   */
  public IEntrySet filterEntrySetToValid(IEntrySet originalEntrySet, IStepAtPath stepAtPath) {
    // Passes no primary key map, so invalid entries are only notified, and the save's collected
    // errors act as the already-failed set.
    return filterEntrySetToValid(getContainer(), originalEntrySet, stepAtPath, null, m_entryIdToValidationErrors);
  }

  /**
   * Filter out null entries and invalid entries
   * @param container Container for the entries.
   * @param originalEntrySet Original entries to check.
   * @param stepAtPath Step to validate for.
   * @param hmPkeyToValidationErrs a map to put Entry PrimaryKey to ValidationError Objects
   * 			Irrelevant if failedValidationAlready is passed with entry Ids and their response
   * @param failedValidationAlready, entry ids with the validation process status, whether they 
   * 			are with valid response or not.
   * @return Valid entries.
   */
  public static IEntrySet filterEntrySetToValid(IContainer container, IEntrySet originalEntrySet, IStepAtPath stepAtPath, HashMap hmPkeyToValidationErrs, FastIntObjectHashMap failedValidationAlready) {
      AustinContext ctx = AustinContext.getCurrentContext();
      IEntrySet entrySet = null;
      IWorkflowStep step = stepAtPath.getStep();
      if (step == null || originalEntrySet == null) {
          logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_NULL_STEP_PASSED));
      }
      else {
          ArrayList al_filteredEntrySet = new ArrayList(originalEntrySet.getSize());
          boolean entryValid = false;
          boolean allowEntryToLeaveStep = false;
          for (Iterator itr = originalEntrySet.getIterator(); itr.hasNext();) {
              IEntry entry = (IEntry) itr.next();
              ICollaborationArea ca =  ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
              allowEntryToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(ctx, entry.getId(), ca , stepAtPath);
              // Entries already recorded in failedValidationAlready are dropped silently. They are
              // neither revalidated, notified nor added to the result, so an entry that failed
              // during the save in leaveStep can never leave the step in the same call.
              if(failedValidationAlready!=null && failedValidationAlready.containsKey(entry.getId()))
                  continue;
              else
              {
                  EntryValidationErrors errs = new EntryValidationErrors();
                  // Entries allowed to leave the step skip validation and are always kept. For the
                  // others, entryValid is recomputed, so a value left over from an earlier
                  // iteration is never read.
                  if (!allowEntryToLeaveStep)
                  {
                      entryValid = entry.validate(step, errs);
                      // An entry counts as valid only when validate succeeds and it has no invalid
                      // locations.
                      entryValid = entryValid && errs.getInvalidLocationCnt()==0;
                  }
                  if (!entryValid && !allowEntryToLeaveStep) {
                      entry.notifyValidated(errs);
                      if(hmPkeyToValidationErrs!=null)
                          hmPkeyToValidationErrs.put(entry.getPrimaryKey(), flattenGlobalValidationErrors(errs));
                  }
                  else {
                      al_filteredEntrySet.add(entry);
                  }
              }
          }
          // Returns null rather than an empty set when no entry passes, and also when step or
          // originalEntrySet is null.
          IEntry[] ar_filteredEntries = (IEntry[]) (al_filteredEntrySet.toArray(new IEntry[0]));
          if (ar_filteredEntries.length > 0) {
              entrySet = AbstractEntrySet.getEntrySet(container, ar_filteredEntries);
          }
      }
      return entrySet;
  }

  /**
   * Filter out the entries in the passed entry set that are already reserved.
   * @param collArea ICollaborationArea for the entries.
   * @param wflStepAtPath IStepAtPath for the entries.
   * @param originalEntrySet IEntrySet that is the original entry set for the worklist.
   * @return IEntrySet that contains the non-reserved entries.
   */
  private IEntrySet filterEntrySetForRecategorizationByReserveProperty(ICollaborationArea collArea, IStepAtPath wflStepAtPath,  IEntrySet originalEntrySet) {
    // Returns null when collArea is null. If the step does not reserve entries, no entry is added
    // and null is returned as well.
    IEntrySet entrySet = null;
    if (collArea != null) {
      ArrayList al_filteredEntrySet = new ArrayList(originalEntrySet.getSize());
      for (Iterator itr = originalEntrySet.getIterator(); itr.hasNext(); ) {
        IEntry entry = (IEntry) itr.next();

        if (wflStepAtPath.getStep().getReserveEntriesFlag()){
          // Keeps only entries that are not reserved at this step.
          if(!collArea.isEntryReserved(entry.getId(), wflStepAtPath)){
            al_filteredEntrySet.add(entry);
          }
        }
      }

      IEntry[] ar_filteredEntries = (IEntry[]) (al_filteredEntrySet.toArray(new IEntry[0]));
      if (ar_filteredEntries.length > 0) {
        entrySet = AbstractEntrySet.getEntrySet(getContainer(), ar_filteredEntries);
      }
    }
    return entrySet;
  }
  
  /**
   * Check to see if the entries are reserved by the current user
   * the passed entry set
   * @param collArea ICollaborationArea for the entries.
   * @param wflStepAtPath IStepAtPath for the entries.
   * @param originalEntrySet IEntrySet that is the original entry set for the worklist.
   * @return IEntrySet that contains the entries reserved by the current user, or all entries
   *         if the step does not reserve entries.
   */
  public static IEntrySet filterEntrySetByReserveAccessibility(ICollaborationArea collArea, IStepAtPath wflStepAtPath, IEntrySet originalEntrySet) {
    IEntrySet entrySet = null;
    ArrayList al_filteredEntrySet = new ArrayList(originalEntrySet.getSize());
    for (Iterator itr = originalEntrySet.getIterator(); itr.hasNext(); ) {
      IEntry entry = (IEntry) itr.next();
      String stepTypeDb = wflStepAtPath.getStep().getStepType().db;
      
      // On a step that reserves entries, only entries reserved by the current user pass. The
      // others are told they failed to leave the step. On any other step every entry passes.
      // originalEntrySet must be non-null, and the result is null when nothing passes.
      if(wflStepAtPath.getStep().getReserveEntriesFlag()) {
        boolean bFailed=false;
        if(collArea.isEntryReserved(entry.getId(), wflStepAtPath, AustinContext.getCurrentContext().getSecurityContext().getUserId())) {
          al_filteredEntrySet.add(entry);
        }
        else {
          // Can't add it to filtered set
          bFailed=true;
        }
        if(bFailed){
          entry.notifyFailedLeaveStep();
        }
      }
      else {
        al_filteredEntrySet.add(entry);
      }
    }
    IEntry[] ar_filteredEntries = (IEntry[]) (al_filteredEntrySet.toArray(new IEntry[0]));
    if(ar_filteredEntries.length > 0){
      entrySet = AbstractEntrySet.getEntrySet(collArea.getContainer(), ar_filteredEntries);
    }
    return entrySet;
  }

  /**
   * Flattens errors into a string for use in the error report page.
   * @param errs EntryValidationErrors to flatten.
   * @return String representation with each global validation error on its own line.
   */
  public static String flattenGlobalValidationErrors(EntryValidationErrors errs) {
    // Each global error becomes its text followed by a newline. For example, two errors give
    // "a\nb\n". Null errors or null globals give "".
    String errMsg = "";

    if(errs != null && errs.getGlobals() != null) {
      ArrayList invalidAttributes = errs.getGlobals();
      for(int e = 0; e < invalidAttributes.size(); e++) {
        errMsg += ((ValidationError)invalidAttributes.get(e)) + "\n";
      }
    }
    return errMsg;
  }

  /**
   * Moves all marked entries to the next step. If checked entries must leave together
   * and not all entries can leave this step then no entries will be moved to the next step.
   *
   * @param collArea ICollaborationArea of the entries. 
   * @param wflStepAtPath IStepAtPath of the source step. 
   * @param exitValue Exit value used to move to the next step. 
   * @param comment Transition comment for the entries
   * @param markedOnly true if only marked entries should be moved, false if
   *        all records should be moved
   * @throws AustinException if an error occurs.
   */
  public void leaveStep(ICollaborationArea collArea, 
                        IStepAtPath wflStepAtPath, 
                        String exitValue, 
                        String comment,
                        boolean markedOnly) throws AustinException {

    computeActionStartEnd();
    // Store the marked values now.
    MultiTypeList alMarkedIndices = getMarkedIndices();

    IEntrySet entrySet = null;
    if (!markedOnly) {
      markAll(true, true);
    }

    entrySet = m_workList.getMarkedEntries(m_actionStart, m_actionEnd);
    int sizeBefore = (entrySet == null ? 0 : entrySet.getSize());
    if (entrySet != null) {
      entrySet = filterEntrySetByReserveAccessibility(collArea, wflStepAtPath, entrySet);
    }
    
    int size = (entrySet == null ? 0 : entrySet.getSize());
     
    // With must-leave-together set, one unreserved entry blocks the whole move before anything is
    // saved. For example, with 5 marked and 4 reserved by the current user, size is 4 and
    // sizeBefore is 5, so the method returns with nothing saved. The holders are still refreshed
    // so that the entries notified by notifyFailedLeaveStep are redrawn.
    if (size <= 0 || (m_checkedEntriesMustLeaveTogether && size < sizeBefore)) {
      updateWorkEntryHolders();
      notifyListChanged();
      return;
    }
      
    // Save all marked records
    saveMarked(comment, false, true, exitValue); 

    // Restore the marked indices
    setMarkedIndices(alMarkedIndices);
        
    if (size > 0) {
      String fixitExitValue = WorkflowStepExitValueEnum.FIXIT_ENUM.db;
      String removeExitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;
      String fixitStepName = Workflow.DEFAULT_FIXIT_STEP_NAME;
      IWorkflowStep step = getWorkflowStep().getStep();
      
      // Validation is skipped when moving to the fixit exit, or when dropping from the default
      // fixit step. exitValue must not be null here.
      if (!exitValue.equals(fixitExitValue) && !(step.getName().equals(fixitStepName) && exitValue.equals(removeExitValue))) {
        entrySet = filterEntrySetToValid(entrySet, getWorkflowStep());
        // This is the second must-leave-together check, made after validation. Any entry lost to
        // validation, including entries that failed during the save just done, stops the whole
        // move.
        if (entrySet == null || entrySet.getSize()==0 || (m_checkedEntriesMustLeaveTogether && entrySet.getSize() != size)){
          updateWorkEntryHolders();
          notifyListChanged();
          return;
        }
        computeActionStartEnd();
      }
      // The listeners and the error map are released only after validation has read them. The
      // early returns above leave them in place.
      cleanEntryValidationListeners();
      // Marks all again because setMarkedIndices above put back only the user's original subset.
      if (!markedOnly) {
        markAll(true, true);
      }
      
      // remove any marked entries to be moved
      dropEntrySet(entrySet);
      // Compute the new start, end
      computeActionStartEnd();
      
      if(size>0) {
        IEntryProcessor processor = new MoveToNxStepEntryProcessor(collArea, wflStepAtPath, entrySet, m_workList, m_actionStart, m_actionEnd, exitValue, comment);
        if (executeSynchronously(size)) {
          processor.processEntries(null, null, true, true);
        }
        else
          EntryProcessorEngine.run(processor);
      }
      
      updateWorkEntryHolders();
      notifyListChanged();
    }
  }

  private void cleanEntryValidationListeners() {
    // remove all listeners in the EntryValidationListener list.
    for (Iterator iterator = m_entryValidationListeners.iterator(); iterator.hasNext();) {
      EntryValidationListener evl = (EntryValidationListener) iterator.next();
      evl.getEntry().removeStateListener(evl);
    }
    m_entryValidationListeners = null;
    m_entryIdToValidationErrors = null; 	
  }

  /**
   * Macro processor.
   * @param sScriptPath String pathname.
   * @param hmContext Arguments for script.
   * @return IEntryProcessor implementation to handle the processing set.
   * @throws AustinException if something occurs.
   */ 
  protected IEntryProcessor buildMacroProcessor(String sScriptPath, HashMap hmContext) throws AustinException {
    return new MacroEntryProcessor(m_workList, m_actionStart, m_actionEnd, sScriptPath, hmContext,m_collaborationArea,m_workflowStep);
  }
  
  /**
   * Save marked processor.
   * @param workEntryList Entries to be processed.
   * @param start Start Index.
   * @param end End Index (exclusive).
   * @param wflStepAtPath Workflow step path at which to save any changed values.
   * @param comment Comment to set into the log.
   * @param skipValidation false if validation should occur, true otherwise.
   * @return IEntryProcessor implementation to handle the processing set.
   * @throws AustinException if something occurs.
   */
  protected AbstractSaveEntryProcessor buildSaveProcessor(IWorkEntryList workEntryList, int start, int end, 
                                        IStepAtPath wflStepAtPath, String comment, boolean skipValidation) throws AustinException {
    return buildSaveProcessor(AustinContext.getCurrentContext(), 
                              m_collaborationArea,
                              workEntryList,
                              start,
                              end, 
                              wflStepAtPath,
                              comment,
                              skipValidation);
  }

  /**
   * Save marked processor.
   * @param ctx AustinContext of the current request thread.
   * @param workEntryList Entries to be processed.
   * @param colArea ICollaborationArea of the entries.
   * @param start Start Index.
   * @param end End Index (exclusive).
   * @param wflStepAtPath Workflow step path at which to save any changed values.
   * @param comment Comment to set into the log.
   * @param skipValidation false if validation should occur, true otherwise.
   * @return IEntryProcessor implementation to handle the processing set.
   * @throws AustinException if something occurs.
   */
  public static AbstractSaveEntryProcessor buildSaveProcessor(AustinContext ctx, ICollaborationArea colArea,
                        IWorkEntryList workEntryList, int start, int end, 
                        IStepAtPath wflStepAtPath, String comment, boolean skipValidation) throws AustinException {
    // Any list that is not an ItemWorkEntryList is saved as categories.
    if(workEntryList instanceof ItemWorkEntryList) {
      return new ItemSaveEntryProcessor(workEntryList,start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, colArea, wflStepAtPath,comment, skipValidation);
    } 
    else {
      return new CategorySaveEntryProcessor(workEntryList,start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, colArea, wflStepAtPath,comment, skipValidation);
    }
  }
  
  /**
   * Gets the Views.
   *
   * @param flushWorkList do you need to flush the work list?
   * @throws AustinException if something occurs.
   */
  protected void fetchViews(boolean flushWorkList) throws AustinException {
    // With no worklist, no view property is set.
    if (m_workList != null) {
      String this_function="WorkflowWorkListHolder::fetchViews";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      ICtgView singleEditView = null;
      ICtgView multiEditView = null;
      ICtgView searchView = null;
      ICtgView locationEditView = null;
      int [] iAttrGroupIds=new int[2];
      
      int iSearchTemplateId = getPropertyAsInt(PROPERTY_SEARCHTEMPLATEID);
      
      // The two core attribute groups are always processed. View groups are added to them below.
      iAttrGroupIds[0] = m_container.getDefaultCoreAttributeGroupId();
      iAttrGroupIds[1] = m_container.getUserDefinedCoreAttributeGroupId();
      String sViewName = getPropertyAsString(PROPERTY_VIEWNAME);
      
      m_container.setAttributeGroupsToProcess(iAttrGroupIds);
      AustinContext ctx = AustinContext.getCurrentContext();
      
      
      if (m_workflowStep != null) {
        // container type 0 is a catalog
        if(m_container.getContainerType().num==ContainerTypeEnum.CATALOG)
        {
          singleEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0),m_workflowStep.getStep());
          // The location view exists only for catalogs, and its attribute groups are never added
          // to the groups to process.
          locationEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0),m_workflowStep.getStep());
          searchView = ctx.getCtgViewMgr().getById(m_container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.ITEM_RICH_SEARCH_ENUM, 0),m_workflowStep.getStep(),true);
          multiEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM, 0),m_workflowStep.getStep());
        }else {
          singleEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM, 0),m_workflowStep.getStep());
          // The hierarchy search view is looked up without the step, the same as when no step is
          // set.
          searchView = ctx.getCtgViewMgr().getById(m_container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM, 0),true);
          multiEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, 0),m_workflowStep.getStep());
        }
      }else {
        if(m_container.getContainerType().num==ContainerTypeEnum.CATALOG)
        {
          singleEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
          locationEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
          searchView = ctx.getCtgViewMgr().getById(m_container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.ITEM_RICH_SEARCH_ENUM, 0),true);
          multiEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM, 0));
        }else {
          singleEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM, 0));
          searchView = ctx.getCtgViewMgr().getById(m_container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM, 0),true);
          multiEditView = ctx.getCtgViewMgr().getByName(m_container,sViewName,new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, 0));
        }
      }
      
    
      String this_sub_function="WorkflowWorkListHolder::fetchViews::AttributeGroups";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_sub_function);
     
      // active pane: 0 search, 1 single edit, 2 bulk edit
      int iActivePane=getPropertyAsInt(PROPERTY_ACTIVE_PANE);
      // With MUST_SAVE_BEFORE_SWITCHING, only the active pane's view groups are loaded. Pane 0 is
      // search, 1 is single edit and 2 is bulk edit. Otherwise all three views' groups are loaded.
      boolean bAddForSingleEdit = 
        (!MUST_SAVE_BEFORE_SWITCHING || iActivePane==1);
      boolean bAddForMultiEdit =
        (!MUST_SAVE_BEFORE_SWITCHING || iActivePane==2);
      boolean bAddForSearch = 
        (!MUST_SAVE_BEFORE_SWITCHING || iActivePane==0);

      if (singleEditView != null && bAddForSingleEdit)
        m_container.addToAttributeGroupsToProcess(singleEditView.getListofAttrGroupIds());
      if (multiEditView != null && bAddForMultiEdit)
        m_container.addToAttributeGroupsToProcess(multiEditView.getListofAttrGroupIds());
      if (searchView != null && bAddForSearch)
        m_container.addToAttributeGroupsToProcess(searchView.getListofAttrGroupIds());
      
      // The sub-iteration must end before the outer one does, so the perf log pairs stay nested.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_sub_function);

      if(flushWorkList){
          refreshMarkedNew();
          flushWorkList();
      }
      
      setProperty(WorkListHolder.PROPERTY_SINGLE_VIEW,singleEditView);
      setProperty(WorkListHolder.PROPERTY_LOCATION_VIEW,locationEditView);
      setProperty(WorkListHolder.PROPERTY_SEARCH_VIEW,searchView);
      setProperty(WorkListHolder.PROPERTY_MULTI_VIEW,multiEditView);
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }
  }
  
  
  /**
   * _init gets called right after this object has been instantiated.
   */
  protected void _init() throws Exception {
    super._init();
  }

  /**
   * _setProperty attempts to set the value on the Widget.
   * 
   * @param pn
   *          Property Name.
   * @param oValue
   *          Property Value.
   */
  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
      throws Exception {
    AustinContext ctx = AustinContext.getCurrentContext();
    // The collaboration area must be set before the workflow step. Setting it also sets the
    // container that the step branch uses, and fixes the admin flag for later reserve and release
    // checks.
    if (pn.equals(PROPERTY_COLLABORATION_AREA)) {
      if (oValue != null) {
        setCollaborationArea((ICollaborationArea) oValue);
        m_userIsAdminForCA = ctx.getWorkflowMgr().isUserPermissioned(
            ctx.getSecurityContext().getUsername(), m_collaborationArea.getAdminPerformers());
        setProperty(PROPERTY_CONTAINER, m_collaborationArea.getContainer());
      }
    }
    else if (pn.equals(PROPERTY_WORKFLOW_STEP)) {
      if (oValue != null) {
        // Setting a step before a collaboration area throws.
        if (m_collaborationArea != null) {
          setWorkflowStep((IStepAtPath) oValue);
        }
        else {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT));
        }
        if (m_workflowStep == null)
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL));
        String sViewName = ctx.getCtgViewMgr().getCollAreaWflStepViewName(m_collaborationArea, m_workflowStep.getStep(),true);
        
        
        // Uses the step's view name only when a view of that name is stored for this container,
        // and otherwise falls back to "[System Default]".
        if(GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),m_container.getId(),m_container.getTypeEnum().db,sViewName)!=null) setProperty(WorkListHolder.PROPERTY_VIEWNAME,sViewName);
        else setProperty(WorkListHolder.PROPERTY_VIEWNAME,"[System Default]");
        // Refetches the views for the new step and flushes the worklist.
        fetchViews(true);
      }
    }
    else if (pn.equals(PROPERTY_CHECKED_ENTRIES_MUST_LEAVE_TOGETHER)) {
      // A null value keeps the previous setting.
      if(oValue != null){
        m_checkedEntriesMustLeaveTogether = getPropertyAsBoolean(pn);
      }
    }
    else {
      super._setProperty(pn, oValue, f);
    }
  };
  
  

  /**
   * Based on the states of the entries in this step, should the Save button on the
   * Palette be enabled?
   */
  public boolean shouldEnableSaveButton() 
  {
    boolean bEnable=false;
    // m_workflowStep must be set, and its step must be an AbstractStep or the cast fails.
    AbstractStep step = (AbstractStep) m_workflowStep.getStep();
    if (!isInSingleEdit())
    {
        bEnable=true;
    }
    else if (step.getReserveEntriesFlag()) 
    {
        bEnable = false;
        boolean isEntryReserved = false;
        boolean isEntryReservedByAnotherUser = false;
        WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
        if(wWorkEntryHolder != null)
        {
            IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();

            // A new entry can always be saved, whatever its reservation state.
            if(workEntry != null && workEntry.isMarkedNew())
            {  // enable save button for a new entry
               bEnable = true;
            }
            else
            {
                if (wWorkEntryHolder.isEntryReserved()) 
                {
                    isEntryReserved = true;
                }
                if (wWorkEntryHolder.isEntryReservedByAnotherUser()) 
                {
                    isEntryReservedByAnotherUser = true;
                }
                bEnable = isEntryReserved;
                // Otherwise saving needs the entry to be reserved, and not by another user. It
                // also needs a non-empty worklist and the entry not to be locked.
                bEnable = bEnable && this.isWorkListSizeLargerThan(0) && !wWorkEntryHolder.isEntryLocked() && !isEntryReservedByAnotherUser;
            }
        }
    }
    else
    {
      // A step that does not reserve entries only needs an active work entry.
      WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
      if(wWorkEntryHolder != null)
      {
          IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
          if(workEntry != null)
          {
              bEnable = true;
          }
      }
    }     
          
    return bEnable;
  }

  /**
   * Based on the states of the entries in this step, should the Clone button on the
   * Palette be enabled?
   */
  public boolean shouldEnableCloneButton() 
  {
    boolean bEnable=false;
    if (!isInSingleEdit())
    {
        bEnable=true;
    }
    else
    {
      // Cloning rules
      WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
      if(wWorkEntryHolder != null)
      {
          IWorkEntry workEntry = wWorkEntryHolder.getWorkEntry();
          if(workEntry != null)
          {
              bEnable = true;
          }
      }
    }     
          
    return bEnable;
  }

  /**
   * Based on the states of the entries in this step, should the Reserve button on the
   * Palette be enabled?
   */
  public boolean shouldEnableReserveButton() throws AustinException
  {
    return shouldEnableActiveLockButton(true);
  }
    
  /**
   * Based on the states of the entries in this step, should the Release button on the
   * Palette be enabled?
   */
  public boolean shouldEnableReleaseButton() throws AustinException
  {
    return shouldEnableActiveLockButton(false);
  }

  /**
   * Based on the states of the entries in this step, should the Reserve (bReserve true)
   * or Release (bReserve false) button on the Palette be enabled?
   */
  public boolean shouldEnableActiveLockButton(boolean bReserve) throws AustinException 
  {
    boolean enable=false;

    if (isInSingleEdit())
    {
      boolean bEnable=false;
      boolean isEntryReserved = false;
      boolean isEntryReservedByAnotherUser = false;
      WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
      
      if(wWorkEntryHolder != null)
      {
          // New entries get no reserve or release button.
          if(!(wWorkEntryHolder.getWorkEntry() != null && wWorkEntryHolder.getWorkEntry().isMarkedNew())){
              if (wWorkEntryHolder.isEntryReserved()) 
              {
                  isEntryReserved = true;
              }
              
              if (wWorkEntryHolder.isEntryReservedByAnotherUser()) 
              {
                  isEntryReservedByAnotherUser = true;
              }

              // The XOR gives the opposite state for each button. The reserve button is enabled
              // for an entry that is not reserved, and the release button for one that is.
              bEnable = isEntryReserved ^ bReserve;
              // Administrators of the collaboration area may reserve or release entries that
              // another user has reserved.
              bEnable = bEnable && this.isWorkListSizeLargerThan(0) && !wWorkEntryHolder.isEntryLocked() && (!isEntryReservedByAnotherUser || m_userIsAdminForCA);
          }
        
      }
      enable = bEnable;
    } else if(isInMultiEdit()&&bReserve){
        boolean bEnable =true;
        int cAlreadyReserved=0;
        int wStrt1=0;
        int wEnd1=m_workList.size();
        // With MUST_SAVE_BEFORE_PAGING, only the visible window is counted, otherwise the whole
        // list.
        if (MUST_SAVE_BEFORE_PAGING) {
          wStrt1 = getWindowStart();
          wEnd1 = getWindowEnd();    	
        }
        for (int i = wStrt1; i < wEnd1; i++) {
            IWorkEntry workEntry = m_workList.shallowGet(i);
            if(m_collaborationArea!=null && m_workflowStep!=null &&
                    m_collaborationArea.isEntryReserved(workEntry.getId(), m_workflowStep)){
                    cAlreadyReserved++;
                    }
        }
        // Reserve is enabled unless every entry in the range is already reserved. For example, for
        // a window from 20 to 40 with all 20 reserved, it is disabled. An empty range gives 0
        // equal to 0, so it is disabled too.
        if(cAlreadyReserved!=(wEnd1-wStrt1)) bEnable =true;else bEnable =false;
        enable = bEnable;
    }
    else {
        // Outside single edit, the reserve and release buttons are always enabled, and so is
        // release in bulk edit.
        enable = true;
    }
    return enable;
  }


  /**
   * Based on the states of the entries in this step, should the move to next step buttons
   * of the Palette be enabled?
   */
  public boolean shouldEnableStepButtons() throws AustinException
  {
    boolean enable=false;

    if (!isInSingleEdit())
    {
      enable=true;
    }
    else
    {
      boolean bEnable=false;
      boolean isEntryReserved = false;
      boolean isEntryReservedByAnotherUser = false;
      WorkEntryHolder wWorkEntryHolder = getWorkEntryHolder(getActiveIndex());
      if(wWorkEntryHolder != null)
      {
          // New entries and a missing holder leave the step buttons disabled in single edit.
          if(!(wWorkEntryHolder.getWorkEntry() != null && wWorkEntryHolder.getWorkEntry().isMarkedNew())){
            AbstractStep step = (AbstractStep) m_workflowStep.getStep();
            if(step.getReserveEntriesFlag())
            {
                if (wWorkEntryHolder.isEntryReserved()) 
                {
                    isEntryReserved = true;
                }
                
                if (wWorkEntryHolder.isEntryReservedByAnotherUser()) 
                {
                    isEntryReservedByAnotherUser = true;
                }

                bEnable = isEntryReserved;
                bEnable = bEnable && this.isWorkListSizeLargerThan(0) && !wWorkEntryHolder.isEntryLocked() && !isEntryReservedByAnotherUser;
                enable = bEnable;
            }
            else
            {
                enable = true;
            }
          }
      }
    }
      
    return enable;
  }

  /**
   * Is the current view in Single Page Entry Edit Mode?
   **/
  public boolean isInSingleEdit()
  {
    boolean enable=false;
    int iActivePane=getPropertyAsInt(PROPERTY_ACTIVE_PANE);
    // 1 is the single edit pane
    if(iActivePane==1)
    {
      enable = true;
    }
    return enable;
  }

  /**
   * Is the current view in Multiple Entry Bulk Edit Mode?
   **/
  public boolean isInMultiEdit()
  {
    boolean enable=false;
    int iActivePane=getPropertyAsInt(PROPERTY_ACTIVE_PANE);
    // 2 is the bulk edit pane
    if(iActivePane==2)
    {
      enable = true;
    }
    return enable;
  }

  /**
   * Is the current worklist size larger than this value?
   **/
  public boolean isWorkListSizeLargerThan(int n)
  {
    boolean enable=false;
    // Uses the worklist size property, not m_workList.size().
    int wzs=getPropertyAsInt(PROPERTY_WORKLIST_SIZE);
    if(wzs>n)
    {
      enable = true;
    }
    return enable;
  }

  
  /**
   * Entry Validation listener for pre processing validation.
   * @see IEntryStateListener
   */
  private class EntryValidationListener implements IEntryStateListener {
    private IEntry m_entry;
    
    public EntryValidationListener(IEntry entry) {
      m_entry = entry;
    }
    
    public void onEntryValidated(EntryValidationErrors errs) {
      // Only validations that found errors are recorded. A later validation of the same entry
      // replaces the earlier errors.
      if (errs != null && errs.hasErrors()) {
        // add to m_entryIdToValidationErrors
        m_entryIdToValidationErrors.put(getEntry().getId(), errs);
      }
    }
    
    /**
     * The other state events are ignored. This listener only collects validation errors.
     */
    public void onEntrySaved(boolean status) {
    }
    
    public void onEntrySaved(boolean status, boolean flushEventId) {
    }
    
    public void onEntryQueued() {
    }
    
    public void onEntryDoneProcessing() {
    }
    
    public void onEntryIsLocked(boolean isLocked) {
    }
    
    public void onLastEventIdSet(int checkoutEventId) {
    }
    
    public void onEntryReserved(int eventId) {
    }
    
    public void onEntryReleased(boolean status) {
    }

    public void onEntryFailedLeaveStep() {
    }
    
    public void onEntryEnteredStep() {
    }
    
    /**
     * accessor for Entry 
     * @return Entry set in initialization
     */
    public IEntry getEntry() {
      return m_entry;
    }
  }

  /** map of entry id to validation errors. */
  FastIntObjectHashMap  m_entryIdToValidationErrors;
  
  /** list of EntryValidationListener */
  List m_entryValidationListeners;
}
