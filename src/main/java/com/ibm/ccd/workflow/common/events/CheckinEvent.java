package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Checkin event.
 */
public class CheckinEvent extends AbstractWorkflowEvent {

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/events/CheckinEvent.java#3 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Constructor. <p>
   * 
   * @param collArea
   *          the collaboration area
   * @param entryIds
   *          associated with the event
   * @param comment
   *          the comment associated with the event
   * @param sourceStep
   *          the source step of the event
   */
  public CheckinEvent(final ICollaborationArea collArea, final int[] entryIds, final String comment, final IStepAtPath sourceStep) {
    super(collArea, entryIds, comment, sourceStep);
    // The type is set after super so this event is recorded as a checkin whatever the base
    // constructor set.
    setEventType(ColAreaEventTypeEnum.CHECKIN_ENUM);
  }

  /**
   * Process the checkin event. <p>
   * 
   * @throws AustinException
   *           Exceptions are logged and rethrown
   * @return the event status enum
   */
  @Override
  public WorkflowEventStatusEnum process() throws AustinException {
    final String this_function="CheckinEvent::process()";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    try {
      return checkInEntries();
    } catch (Throwable t) {
      logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER), t);
      throw new AustinException(t);
    } finally {
      // The performance iteration is closed on every exit path, including the rethrow.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }
  }

  /**
   * CHECKIN processing.
   * 
   * <pre>
   *    For each collaboration area entry, look up its source entry.
   *    If there is no source entry, the collaboration area entry is
   *      cloned into the source container and saved there.
   *   
   *    If there is a source entry, it is updated directly: the
   *      attributes are copied from the collaboration area entry
   *      according to the location availabilities of the workflow,
   *      and the source entry is saved.
   * 
   *    Entries that fail are moved to the Fixit step (unless failed
   *      checkins are to stay in the step), successful entries are
   *      dropped from the collaboration area.
   * </pre>
   * 
   * @return the event status enum
   */
  public WorkflowEventStatusEnum checkInEntries() {
    int caEntryIds[] = this.getEntryIds();
    ICollaborationArea ca = this.getCollaborationArea();
    IEntrySet entrySet = AbstractEntrySet.getEntrySet(ca.getContainer(), caEntryIds);
    // Both statuses start as DONE, so a follow-up event that is skipped or not needed counts as
    // success.
    WorkflowEventStatusEnum statusFixit = WorkflowEventStatusEnum.DONE_ENUM;
    WorkflowEventStatusEnum statusDrop = WorkflowEventStatusEnum.DONE_ENUM;

    try {
      boolean bInvalid = false;
      int retVal = -1;
      boolean gotNeededLocks = true;
      IContainer srcCtg = ca.getSrcContainer();
      FastIntArrayList successfulEntries = new FastIntArrayList();
      FastIntArrayList failedEntries = new FastIntArrayList();
      // The checked-out attribute ids are fetched once and reused for every entry's attribute
      // copy.
      ArrayList alCheckedOutNodes = ca.getAttributeIds(true);

      // disable the collaboration area locks validation on the source container for checkin processing
      ProcessingOptions currentValidationLevel = srcCtg.getValidateOptions();
      // Source saves below would otherwise be checked against collaboration area locks, which this
      // area itself holds on the checked-out entries.
      srcCtg.setValidateOptions(currentValidationLevel.remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));

      boolean bRecategorize = ca.getWorkflow().canAnyStepRecategorize();

      // The container type is fixed for the whole call. Every entry is cast to IItem for a catalog
      // and to ICategory otherwise.
      boolean bCatalogContainer = (ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM);

      // The && short-circuits, so acquireLocksNow runs only when initializeLocking succeeds. If
      // either returns false, no entry is processed.
      gotNeededLocks = initializeLocking() && acquireLocksNow(true, true, WorkEntryStateEnum.CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.CHECKIN_FAILED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM);

      if (!gotNeededLocks) {
        // set the remaining entries to failed
        // - this codepath results when the needed source locks could not be acquired
        // - bypass all remaining checkin entry processing and quickly process through the
        // - entry completion code at bottom of checkin
        gotNeededLocks = false;
        // Every requested entry id is marked failed, even ones the iterator would have skipped.
        // They then reach the Fixit or stay-in-step handling below without any save being
        // attempted.
        for (int i = 0; i < caEntryIds.length; i++) {
          failedEntries.add(caEntryIds[i]);
        }
      } else {
        Iterator it = entrySet.getIterator();
        while (it.hasNext()) {
          // Reset per entry so one invalid entry does not mark the following ones failed.
          bInvalid = false; // need to init flag for each entry
          if (bCatalogContainer) {
            // traverse ca entry rows
            IItem caEntry = (IItem) it.next();
            GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca
                .getCompanyId(), ca.getId(), caEntry.getId());

            IItem srcEntry = null;
            // A source id equal to the default value means the mapping row has no source entry.
            // The entry is then inserted into the source catalog as a clone instead of updated.
            if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
              srcEntry = ((ICatalog) srcCtg).getItemById(cem.getSrcEntryId());
              // A mapping that names a source id the catalog cannot return is reported as an
              // internal error. The entry fails without any save.
              if (srcEntry == null) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR, new Object[] {
                    Integer.valueOf(cem.getSrcEntryId()), srcCtg.getName(), Integer.valueOf(caEntry.getId()), ca.getContainer().getName() }));
                failedEntries.add(caEntry.getId());
                postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM);
                continue;
              }
              ((Item) srcEntry).setMemberVariableEntryInDBToMatchCurrentEntry();
              // copy the category structure for the source entry
              ArrayList alCategoryTrees = ((ICatalog) srcCtg).getCategoryTreeList();
              for (int x = 0; x < alCategoryTrees.size(); x++) {
                ICategoryTree ctr = (ICategoryTree) alCategoryTrees.get(x);
                // The recategorize flag decides which way categories flow. If any step can
                // recategorize, the collaboration area entry's categories are written onto the
                // source entry. Otherwise the source entry's categories are written back onto the
                // collaboration area entry, undoing category changes made in the area.
                if (bRecategorize) {
                  // need ArrayList of Categories from the col area set as these may have been changed
                  // get primary key based categories from the caEntry related to the input checkout Item
                  ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
                  srcEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
                } else {
                  // need ArrayList of Categories from the source Item
                  ArrayList categories = srcEntry.getCategoriesForCategoryTreeId(ctr.getId());
                  caEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
                }
              }
              EntryValidationErrors entryValidationErrors = new EntryValidationErrors();
              ArrayList invalidAttrs = entryValidationErrors.getGlobals();
              HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
              // With false, attributes are copied per checked-out node and location availability
              // rather than only from changed nodes.
              boolean useChangedEntryNodes = false;
              srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry, alCheckedOutNodes, invalidAttrs, useChangedEntryNodes);

              retVal = srcEntry.toDB(DatabaseActionEnum.UPDATE_ENUM, entryValidationErrors, false, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath, 
            		  m_collaborationArea, true);
              // A return of -1 with no validation errors leaves bInvalid false, so the entry still
              // counts as checked in.
              if (retVal == -1) {
                logger.debug("Source item not modified.");
                // source item not updated, log the validation errors
                if (entryValidationErrors.hasErrors()) {
                  logger.debug("..because it has errors");
                  ca.logErrors(caEntry, entryValidationErrors);
                  bInvalid = true;
                }
              }
            } else {
              // couldnt find the source item, so cloning this caEntry over to the source ctg
              logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() + " not found, so cloning CA entry over to source ctg");
              srcEntry = (IItem) caEntry.cloneEntry(false, srcCtg);
              // The clone carries the collaboration area's bookkeeping string. Clearing it and the
              // old entry lets the insert treat the clone as a new source item with no prior
              // state.
              srcEntry.setColAreaInfoString("");// reset the col area info copied from the CA entry
              ((Item) srcEntry).setOldEntry(null); // clear the old entry

              // copy the category structure for the new cloned source entry
              ArrayList alCategoryTrees = ((ICatalog) srcCtg).getCategoryTreeList();
              for (int x = 0; x < alCategoryTrees.size(); x++) {
                ICategoryTree ctr = (ICategoryTree) alCategoryTrees.get(x);
                if (bRecategorize) {
                  // need ArrayList of Categories from the col area set as these may have been changed
                  // get primary key based categories from the caEntry related to the input checkout Item
                  ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
                  srcEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
                } else {
                  // need ArrayList of Categories from the source Item
                  ArrayList categories = srcEntry.getCategoriesForCategoryTreeId(ctr.getId());
                  caEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
                }
              }
              EntryValidationErrors entryValidationErrors = new EntryValidationErrors();
              retVal = srcEntry.toDB(DatabaseActionEnum.INSERT_ENUM, entryValidationErrors, false, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath, 
            		  m_collaborationArea, true);

              if (retVal == -1) {
                logger.debug("Cloned Item not added to the src ctg.");
                if (entryValidationErrors.hasErrors()) {
                  logger.debug("..because it has validation errors.");
                  ca.logErrors(caEntry, entryValidationErrors);
                  bInvalid = true;
                }
              }
            }
            // Each catalog entry gets exactly one posted state: successful or failed validation.
            // The null-source case posts its own state and skips this.
            if (!bInvalid) {
              successfulEntries.add(caEntry.getId());
              postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_SUCCESSFUL_ENUM);
              continue;
            } else {
              failedEntries.add(caEntry.getId());
              postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_FAILED_VALIDATION_ENUM);
              continue;
            }
          } else {
            // traverse ca entry, cats
            ICategory caEntry = (ICategory) it.next();
            GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca
                .getCompanyId(), ca.getId(), caEntry.getId());

            ICategory srcEntry = null;
            // Categories use their own default id, not the item default, to mean there is no
            // source entry.
            if (cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE) {
              // cats have parents
              srcEntry = ((ICategoryTree) srcCtg).getCategory(cem.getSrcEntryId());
              if (srcEntry == null) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR, new Object[] {
                    Integer.valueOf(cem.getSrcEntryId()), srcCtg.getName(), Integer.valueOf(caEntry.getId()), ca.getContainer().getName() }));
                failedEntries.add(caEntry.getId());
                continue;
              }
              EntryValidationErrors entryValidationErrors = new EntryValidationErrors();
              HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
              boolean useChangedEntryNodes = false;
              srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry, alCheckedOutNodes, entryValidationErrors.getGlobals(),
                  useChangedEntryNodes);
              // Forces the attribute values copied above to be written when the category tree is
              // saved.
              srcEntry.markForAttribUpdate();// ensure these fields get updated
              // ALWAYS store in source ctr
              srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, entryValidationErrors, SaveEventTypeEnum.CA_WORKFLOW_ENUM,
                  m_sourceStepAtPath, m_collaborationArea);

              if (entryValidationErrors.hasErrors()) {
                logger.debug("Source category not modified.");
                logger.debug("..because it has validation errors");
                ca.logErrors(caEntry, entryValidationErrors);
                bInvalid = true;
              }
            } else {
              // couldnt find the source cat, so cloning this caEntry over to the source ctg
              logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() + " not found, so cloning CA entry over to source ctg");

              ArrayList entailedCheckouts = new ArrayList();
              srcEntry = (ICategory) caEntry.cloneEntry(false, srcCtg, entailedCheckouts);
              if (srcEntry == null) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY, new Object[] {caEntry.getPrimaryKey()}));
                bInvalid = true;
              } else { 
                // save the cloned category in the source category tree
                EntryValidationErrors entryValidationErrors = new EntryValidationErrors();
                srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, entryValidationErrors, SaveEventTypeEnum.CA_WORKFLOW_ENUM,
                    m_sourceStepAtPath, m_collaborationArea);
                if (entryValidationErrors.hasErrors()) {
                  logger.debug("Cloned CA entry not saved in source category tree because has validation errors");
                  ca.logErrors(caEntry, entryValidationErrors);
                  bInvalid = true;
                }
                // loop thru the entailed list, which holds pairs of ca cat and corresponding source cat,
                // and do a targeted checkout of each entailed cat using its source cat
                if (!bInvalid && entailedCheckouts != null && entailedCheckouts.size() > 0) {
                  Iterator itEnt = entailedCheckouts.iterator();
                  while (itEnt.hasNext()) {
                    ICategory entCaEntry = (ICategory) itEnt.next();
                    // The entailed list is read two elements per pass: a collaboration area
                    // category, then its source category. It must hold an even number of elements.
                    // An odd count makes the second next() throw, and the outer catch reports that
                    // as a critical failure.
                    ICategory entSrcEntry = (ICategory) itEnt.next();
                    ca.targetedCheckout(entCaEntry, entSrcEntry);
                  }
                }               
              }
            }
            // Category entries record success or failure in the lists only. No per-entry state is
            // posted here.
            if (!bInvalid) {
              successfulEntries.add(caEntry.getId());
            } else {
              failedEntries.add(caEntry.getId());
            }
          }
        }
      }

      // failed checkin entries may stay in step - no move to FIXIT
      // the default is to move the failed checkins to FIXIT
      if (((failedEntries.size() > 0) && !(this.getCheckinFailureStayInStep()))) {
        IStepAtPath successStep = StepAtPath.getWorkflowSuccessStep(ca.getWorkflow());
        IStepAtPath fixitStepAtPath = StepAtPath.getWorkflowFixitStep(ca.getWorkflow());
        int fixitStepId = fixitStepAtPath.getId();

        int failedSet[] = failedEntries.toNativeArray();
        FastIntArrayList failedEntriesToMove = new FastIntArrayList();
        for (int i = 0; i < failedSet.length; i++) {
          int entryId = failedSet[i];
          // Only entries not already in the Fixit step are inserted and handed to the
          // BeginStepEvent. This avoids a second row for an entry already there. failedSetToMove
          // can be empty when every failed entry was already in Fixit.
          boolean alreadyExistsInDestinationStep = DataAccessForEntries.isEntryInStep(entryId, fixitStepId);
          if (!alreadyExistsInDestinationStep) {
            // insert the entry into the Fixit step in the CAE table first
            DataAccessForEntries.insertEntryIntoCAE(entryId, fixitStepAtPath, ca);
            failedEntriesToMove.add(entryId); // run delta processing for entries not already in the destination step
          }
        }
        int failedSetToMove[] = failedEntriesToMove.toNativeArray();

        // The move is presented as a step transition from the success step to Fixit.
        BeginStepEvent evt = new BeginStepEvent(ca, failedSetToMove, "", successStep, fixitStepAtPath);
        logger.debug("CollaborationArea failed checkin, BeginStepEvent Fixit evt=" + evt);
        if (evt.shouldProcessEvent()) {
          statusFixit = evt.process();
        }
      }

      if (successfulEntries.size() > 0) {
        int entryIdsToDrop[] = successfulEntries.toNativeArray();
        // drop rows only
        IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_SUCCESS_STEP_NAME);
        DropEvent dropEvent = new DropEvent(this.getCollaborationArea(), entryIdsToDrop, AustinContext.getCurrentContext().getMessage(
            ResourceList.WORKFLOW_INFO_CHECKED_IN_ENTRIES), stepAtPath, false);
        logger.debug("CollaborationArea successful checkin, dropEvent=" + dropEvent);
        if (dropEvent.shouldProcessEvent()) {
          statusDrop = dropEvent.process();
        }
      }
    } catch (Throwable t) {
      logger.error(MessageUtils
          .getErrorMessage(ResourceList.WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES), t);
      // An AustinException is rethrown as is, to avoid wrapping it a second time.
      if (t instanceof AustinException) {
        throw (AustinException) t;
      } else {
        throw new AustinException(t);
      }
    } finally {
      // add back the collaboration area locks validation removed for checkin processing
      IContainer srcCtg = ca.getSrcContainer();
      srcCtg.setValidateOptions(srcCtg.getValidateOptions().add(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
    }
    // Failed entries alone do not make the result ERROR. ERROR is returned only when the Fixit
    // move or the drop itself reports an error.
    if (statusFixit == WorkflowEventStatusEnum.ERROR_ENUM || statusDrop == WorkflowEventStatusEnum.ERROR_ENUM) {
      return WorkflowEventStatusEnum.ERROR_ENUM;
    } else {
      return WorkflowEventStatusEnum.DONE_ENUM;
    }
  }

  @Override
  public boolean shouldProcessEvent() {
	  // Whether to process depends only on this area and the source step recorded at construction.
	  return this.shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
  }

}

//end CheckinEvent
