package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.callbacks.CheckoutEventCallback;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Iterator;

/**
 * This is the event for checking out an item.
 */
public class CheckoutEvent
    extends AbstractWorkflowEvent
{
  public static final String copyright =
      "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
          + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  /**
   * If doPostBeginStepEvent is true we will post in a "BeginStepEvent" for the "Checked Out" Step
   * that an Entry is to be Checked Out.
   */
  private boolean m_doPostBeginStepEvent;

  /**
   * This is the most recently cloned entry. We hold onto this so the consumer of the event can get
   * the cloned entry.
   */
  private IEntry m_lastClonedEntry;

  /**
   * This is the stepAtPath object for checking out to a single step.
   */
  private IStepAtPath m_stepAtPath;

  /**
   * This is the array of stepAtPath objects. If we're just checking out to one location there will
   * be one element. If we're checking out to multiple locations there will be multiple elements.
   */
  private IStepAtPath[] m_stepAtPaths;

  /**
   * This is the constructor for checking out to one stepAtPath. This really just constructs the
   * array for the method where we're dealing with multiple locations.
   * 
   * @param collArea
   * @param entryIds
   * @param stepAtPath
   * @param doPostBeginStepEvent
   */
  public CheckoutEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath stepAtPath,
      boolean doPostBeginStepEvent)
  {
    super(collArea, entryIds, stepAtPath);
    m_doPostBeginStepEvent = doPostBeginStepEvent;
    // Wraps the single path in a one-element array so checkOutEntries can treat both constructors
    // alike; element 0 is replaced by the source step path when the event is processed.
    m_stepAtPaths = new IStepAtPath[1];
    m_stepAtPaths[0] = stepAtPath;
    setEventType(ColAreaEventTypeEnum.CHECKOUT_ENUM);
  }

  /**
   * This constructor is for checking Out to multiple stepAtPaths data locations.
   * 
   * @param collArea
   * @param entryIds
   * @param stepAtPaths
   * @param doPostBeginStepEvent
   */
  public CheckoutEvent(ICollaborationArea collArea, int[] entryIds, IStepAtPath[] stepAtPaths,
      boolean doPostBeginStepEvent)
  {
    // Reads element 0 before anything else, so a null or empty stepAtPaths array fails here with
    // an exception rather than later during processing.
    super(collArea, entryIds, stepAtPaths[0]);
    m_doPostBeginStepEvent = doPostBeginStepEvent;
    m_stepAtPaths = stepAtPaths;
    setEventType(ColAreaEventTypeEnum.CHECKOUT_ENUM);
  }

  /**
   * This returns the m_doPostBeginStepEvent.
   * 
   * @return
   */
  public boolean getPostBeginStepEvent()
  {
    return m_doPostBeginStepEvent;
  }

  /**
   * Processes this check out event
   * 
   * @return WorkflowEventStatusEnum
   */
  @Override
  public WorkflowEventStatusEnum process()
      throws AustinException
  {
    WorkflowEventStatusEnum returnValue;
    try
    {
      final String this_function = "CheckoutEvent::process()";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

      try
      {
        returnValue = checkOutEntries();
      }
      catch (Throwable e)
      {
        // Every failure, checked or not, is logged and rethrown as AustinException; the perf
        // iteration is closed in either case.
        logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER), e);
        throw new AustinException(e);
      }
      finally
      {
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      }
    }

    catch (Exception e)
    {
      throw e;
    }
    return returnValue;
  }

  /**
   * Points the entry search results of the original entry at the newly created working copy of
   * the entry.
   */
  private void updateEntryIdForEntrySearchResult(int mainCtgEntryId, int colAreaEntryId)
  {
    // Only rows with selection id -1 in this collab area are moved to the working copy; other
    // selections keep pointing at the source entry.
    String query = "\nUPDATE TCTG_ESR_ENTRY_SEARCH_RESULT \n" + "  SET ESR_ENTRY_ID = "
        + colAreaEntryId + "\n" + "WHERE ESR_ENTRY_ID = " + mainCtgEntryId + "\n"
        + "  AND ESR_SEL_ID = " + -1 + "\n"
        + "  AND ESR_CTG_ID = " + getCollaborationArea().getId();
    getContext();
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
  } // end of updateEntryIdForEntrySearchResult

  /**
   * Deletes the entry in an entry search. This should be called when the entry is no longer
   * relevant to any searches.
   * 
   * @param containerId
   * @param entryId
   */
  public static void deleteEntryIdForEntrySearchResult(int containerId, int entryId)
  {
    // Wraps one id in an array so both overloads share the same statement.
    deleteEntryIdForEntrySearchResult(containerId, new int[] { entryId });
  } // end of deleteEntryIdForEntrySearchResult

  /**
   * Deletes the entries in an entry search. This should be called when the entries are no longer
   * relevant to any searches.
   * 
   * @param containerId
   * @param entryIds
   */
  public static void deleteEntryIdForEntrySearchResult(int containerId, int[] entryIds)
  {
    // The helper splits long id lists so the IN clause stays within the database's expression
    // limit.
    String query = "\nDELETE FROM TCTG_ESR_ENTRY_SEARCH_RESULT \n" + "WHERE "
        + DelimitedStringTools.fixInStatementMaxExpression(" ESR_ENTRY_ID IN ", entryIds, false)
        + "\n" + "  AND ESR_SEL_ID = " + -1 + "\n"
        + "  AND ESR_CTG_ID = " + containerId;
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
  } // end of deleteEntryIdForEntrySearchResult

  /**
   * checks out multiple entries
   * 
   * @return WorkflowEventStatusEnum
   */
  public WorkflowEventStatusEnum checkOutEntries()
  {
    WorkflowEventStatusEnum returnValue;
    IContainer container = getCollaborationArea().getSrcContainer();
    // this is the default step at path that we want to check this out to
    m_stepAtPath = getSourceStepAtPath();
    // The constructor-supplied first path is overwritten here by the source step path, so every
    // multi-path event always posts its first BeginStep to the source step; only paths at index 1
    // and up keep the caller's values.
    m_stepAtPaths[0] = m_stepAtPath;
    final String this_function = "CheckoutEvent::checkOutEntries()";
    getContext();
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    if ((getEntryIds() != null) && (getEntryIds().length != 0))
    {
      IEntrySet entrySet = getEntrySet(container, getEntryIds());

      // Both lock steps return DONE rather than an error, so a batch that cannot be locked
      // finishes quietly; the per-entry states are posted by the locking code.
      if (!initializeLocking())
      {
        return WorkflowEventStatusEnum.DONE_ENUM;
      }

      if (!acquireLocksNow(true, false, WorkEntryStateEnum.CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM, null))
      {
        return WorkflowEventStatusEnum.DONE_ENUM;
      }

      try
      {
        FastIntArrayList caEntries = new FastIntArrayList();
        for (Iterator iterator = entrySet.getIterator(); iterator.hasNext();)
        {
          IEntry source = (IEntry) iterator.next();
          IEntry entry = checkOutEntry(source);
          // A null result means the entry was rejected or failed and its state is already posted;
          // the loop moves on to the next entry.
          if (entry == null)
          {
            continue;
          }
          // only call this if we're posting an event. If we're not
          // then there's
          // no reason to update the list...it won't be used
          else if (m_doPostBeginStepEvent)
          {
            caEntries.add(entry.getId());
            updateEntryIdForEntrySearchResult(source.getId(), entry.getId());
          }
        }
        if (m_doPostBeginStepEvent)
        {
          ICollaborationArea collaborationArea = getCollaborationArea();
          // The same list of new ids is posted once per target path, so each path receives every
          // successfully checked-out entry.
          for (int index = 0; index < m_stepAtPaths.length; index++)
          {
            WorkflowEngine.postEventOnMoveEntriesToStep(collaborationArea, caEntries,
                m_stepAtPaths[index], isProcessSynchronously());
          }
        }
        returnValue = WorkflowEventStatusEnum.DONE_ENUM;
      }
      catch (Throwable e)
      {
        logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES), e);
        throw new AustinException(e);
      }
      finally
      {
        getContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      }
    }
    // there are no entries in the entryID list, so there is nothing to do...just return DONE
    else
    {
      returnValue = WorkflowEventStatusEnum.DONE_ENUM;
    }
    return returnValue;
  }

  /**
   * Checks out an entry into a collab area.
   * 
   * @param sourceEntry
   * @return IEntry checked out entry
   */
  private IEntry checkOutEntry(IEntry sourceEntry)
      throws AustinException
  {
    IEntry returnValue = null;
    final String this_function = "CheckoutEvent::checkOutEntry()";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    ICollaborationArea ca = getCollaborationArea();

    // a root category cannot be checked out into a non-catalog collab area
    if (!ca.isContainerTypeCatalog() && ((ICategory) sourceEntry).isRoot())
    {
      postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);

      throw new AustinException(
          AustinContext.getCurrentContext()
              .getErrorMessage(ResourceList.WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE));
    }

    IContainer container = ca.getContainer();
    IContainer srcCtg = ca.getSrcContainer(); // source catalog
    int srcCtgId = srcCtg.getId();
    IEntry clonedEntry = null;

    // Cleared first so a failed or rejected entry never exposes the clone from the previous loop
    // iteration.
    setLastClonedEntry(null); // clear the last cloned entry

    boolean bCatalogContainer = (ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM);

    WorkEntryStateEnum workEntryStateEnum = validateEntryStatusForCheckout(ca.getSrcContainer()
        .getId(), bCatalogContainer, sourceEntry, ca);

    // Called before validation changes the entry's colAreaInfoString, so the checked-out groups
    // read next still reflect the entry as it was loaded.
    sourceEntry.getColAreaInfoNodes();
    // These groups are passed to the callback, which records the new checkout alongside the
    // existing ones.
    IAttributes checkedOutGroups = sourceEntry.getColAreaInfoGroups();

    if (workEntryStateEnum != null)
    {
      // non-null means we found an error in the above validation and need to post an error/fail
      // status
      postEntryStatus(sourceEntry.getId(), workEntryStateEnum);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }
    else
    {

      // verification has passed so we would like to move forward and get a clone of the entry

      ThreadResource.getResourceForCurrentThread().getPerfLog()
          .beginIteration("checkOutEntry::cloneEntry");

      clonedEntry = sourceEntry.cloneEntry(false, container);

      ThreadResource.getResourceForCurrentThread().getPerfLog()
          .endIteration("checkOutEntry::cloneEntry");

      if (clonedEntry == null)
      {
        postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      }
      else
      {
        // Reset the colAreaInfoString of the clone; the checkout must run inside a transaction.
        clonedEntry.setColAreaInfoString("");
        AustinContext.getCurrentContext();
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();

        // The clone's database insert and the status posts must commit or roll back together;
        // outside a transaction the entry is marked failed and processing stops before anything is
        // written.
        if (!context.inTransaction())
        {
          postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);
          ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
          throw new AustinException(
              AustinContext
                  .getCurrentContext()
                  .getErrorMessage(
                      ResourceList.WORKFLOW_ERROR_CHECKOUTEVENT_PROCESSENTRY_CALLED_OUTSIDE));
        }

        try
          {
            EntryValidationErrors invalidAttrs = new EntryValidationErrors();
            // create the DB callback
            CheckoutEventCallback callback = new CheckoutEventCallback(bCatalogContainer, ca,
                checkedOutGroups, clonedEntry, sourceEntry, srcCtgId, m_stepAtPaths);
            DataAccessForEntries.insertClonedEntryIntoITMCAT(sourceEntry, clonedEntry,
                bCatalogContainer, invalidAttrs, callback);
            returnValue = clonedEntry;
            //  db update successful
            postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM);
          }

        catch (AustinException e)
        {
          logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE));
          postEntryStatus(sourceEntry.getId(), WorkEntryStateEnum.CHECKOUT_FAILED_ENUM);
          throw e;
        }
        finally
        {
          // Runs on success and on failure, so the item's locks are tied to the current
          // transaction even when the insert throws.
          if (sourceEntry instanceof Item)
          {
            ((Item) sourceEntry).setTxIdForLocks();
          }
          ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }

        // cache the newly cloned entry
        setLastClonedEntry(clonedEntry);
      }
    }
    return returnValue;
  }

  /**
   * Validates an entry status for check-out.
   * 
   * @return null if the entry can be checked out, otherwise the state describing why not
   */
  private WorkEntryStateEnum validateEntryStatusForCheckout(int srcContainerId,
      boolean bCatalogContainer, IEntry sourceEntry, ICollaborationArea ca)
  {
    WorkEntryStateEnum workEntryStateEnum = null;

    // entries not coming from a catalog need the master lock
    if (bCatalogContainer
        || ThreadResource.getResourceForCurrentThread().getLockMgr()
            .acquireMasterLock(sourceEntry.getLockEntityType(), sourceEntry.getId(), true, false))
    {
      String collabInfo = null;
      AustinContext ctx = AustinContext.getCurrentContext();
      int companyId = ctx.getCompanyId();
      try
      {
        // The final true selects the row for update, so the collab info read here stays stable
        // until the transaction ends.
        collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT(companyId, srcContainerId,
            bCatalogContainer, sourceEntry.getId(), true);
      }
      catch (AustinException e)
      {
        if (logger.isDebugEnabled())
        {
          StringBuilder builder = new StringBuilder(
              "validateEntryStatusForCheckout failed to select for update ITM/CAT row, collabArea=, collabArea=");
          builder.append(ca.getName());
          builder.append(", sourceEntry=");
          builder.append(sourceEntry.getPrimaryKey());
          builder.append(", exception=");
          builder.append(e);
          logger.debug(builder.toString());
        }

        // assume failure, here
        workEntryStateEnum = WorkEntryStateEnum.CHECKOUT_FAILED_ENUM;
      }

      if (workEntryStateEnum == null)
      {
        // Replaces the entry's in-memory collab info with the freshly locked database value before
        // the checks below use it.
        sourceEntry.setColAreaInfoString(collabInfo);
        IAttributes checkedOutNodes = sourceEntry.getColAreaInfoNodes();

        // Checks run in order of precedence: already checked out, then the recategorization
        // conflict, then locked attributes; only the first match is reported.
        if (ca.isAlreadyCheckedOut(checkedOutNodes))
        {
          workEntryStateEnum = WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM;
        }
        else
        {
          // node "-3" among the checked-out nodes blocks checkout to a recategorizing collab area
          if (bCatalogContainer && ca.getWorkflow().canAnyStepRecategorize()
              && checkedOutNodes.getAllNames().contains("-3"))
          {
            workEntryStateEnum = WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM;
          }

          if (workEntryStateEnum == null)
          {
            // it's possible that some attribute is
            // locked
            // in a checked-in entry, thus we need to check for
            // that
            // condition here.
            if (ca.isAnyAttributeLocked(checkedOutNodes))
            {
              workEntryStateEnum = WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM;
            }
          }
        }
      } // end: workEntryStateEnum == null
    } // end: bCatalogContainer ||
    else
    {
      workEntryStateEnum = WorkEntryStateEnum.ENTRY_LOCKED_ENUM;
    }

    return workEntryStateEnum;
  }

  /**
   * Returns the source container of the collab area.
   * 
   * @return IContainer
   */
  @Override
  protected IContainer getContainerForEntryIds()
  {
    ICollaborationArea ca = getCollaborationArea();
    // the src container is where we get the entries to be checked out
    return ca.getSrcContainer();
  }

  /**
   * Returns the lastClonedEntry.
   * 
   * @return IEntry
   */
  public IEntry getLastClonedEntry()
  {
    return m_lastClonedEntry;
  }

  /**
   * Sets the lastClonedEntry.
   * 
   * @param lastClonedEntry
   *          The lastClonedEntry to set
   */
  public void setLastClonedEntry(IEntry lastClonedEntry)
  {
    m_lastClonedEntry = lastClonedEntry;
  }// setLastClonedEntry

  /**
   * This provides some "routing" in to whether we should process this event
   * 
   * @return boolean
   */
  @Override
  public boolean shouldProcessEvent()
  {
    int[] entryIds = getEntryIds();
    // Null and empty id arrays are both treated as nothing to process, matching the early DONE in
    // checkOutEntries.
    boolean combinedFlag = entryIds != null && entryIds.length > 0;
    // If the combinedFlag is true the entryId list has at least one element, else it's empty and
    // there's nothing to process
    return combinedFlag;
  }
}
