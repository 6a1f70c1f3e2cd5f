package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.events.steppreprocessors.DestinationStepPreprocessor;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event that moves entries out of one step of a collaboration area, partitioned by exit value,
 * into the next steps, and posts a BeginStepEvent for each destination.
 */
public class EndStepEvent extends AbstractWorkflowEvent {
  private ICollaborationArea m_collabArea = null;

  private IWorkflowStep m_step = null;

  private IStepAtPath m_stepAtPath = null;

  private int m_deadlineStepAtPathId = Checks.PATH_ID_DEFAULT_VALUE;

  private IStepAtPath m_deadlineStepAtPath = null;

  private boolean processEvent;

  public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. \u00ef\u00bf\u00bd Copyright Northwind Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

  /**
   * Constructor PreCondition: collArea is populated; thisStepAtPath is populated and may be one in nest; entryIds
   * may be null; comment may be null; deadlineStepAtPath may be null PostCondition: All internal members are set
   *
   * @param collArea
   * @param entryIds
   * @param comment
   * @param thisStepAtPath
   * @param deadlineStepAtPath
   * @param priorStepAtPath
   * @param exitValue
   */
  public EndStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath thisStepAtPath, IStepAtPath deadlineStepAtPath, IStepAtPath priorStepAtPath, String exitValue) {
    super(collArea, entryIds, comment, thisStepAtPath, deadlineStepAtPath, priorStepAtPath);
    // The id stays at the default even when a deadline object is passed in, so
    // getDeadlineStepAtPathId() can return the default while getDeadlineStepAtPath() is non-null.
    // Only setDeadlineStepAtPathId() keeps the two in step.
    m_deadlineStepAtPathId = Checks.PATH_ID_DEFAULT_VALUE;
    m_canHaveStepScript = true;
    m_collabArea = collArea;
    m_stepAtPath = thisStepAtPath;
    // thisStepAtPath must be non-null; the step is taken from it here and used by every later
    // phase.
    m_step = m_stepAtPath.getStep();
    m_exitValue = exitValue;
    m_deadlineStepAtPath = deadlineStepAtPath;
    // Runs after m_exitValue is assigned, so the initial mappings can see this event's exit value.
    setInitialExitValueMappings();
    setEventType(ColAreaEventTypeEnum.ENDSTEP_ENUM);
  }

  /**
   * Constructor without a deadline StepAtPath.
   *
   * @param collArea
   * @param entryIds
   * @param comment
   * @param thisStepAtPath
   * @param priorStepAtPath
   * @param exitValue
   */
  public EndStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath thisStepAtPath, IStepAtPath priorStepAtPath, String exitValue) {
    this(collArea, entryIds, comment, thisStepAtPath, null, priorStepAtPath, exitValue);
  }

  /**
   * Constructor without a deadline or prior StepAtPath.
   *
   * @param collArea
   * @param entryIds
   * @param comment
   * @param leavingStepAtPath
   * @param exitValue
   */
  public EndStepEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath leavingStepAtPath, String exitValue) {
    this(collArea, entryIds, comment, leavingStepAtPath, null, exitValue);
  }

  /**
   * setDeadlineStepAtPathId: Setter for deadline StepAtPath id Architecture: Setter method PostCondition:
   * StepAtPath id for deadline is set and the deadline StepAtPath object is resolved from it PreCondition:
   * iStepAtPathId: id for StepAtPath AustinExceptions can be thrown: Yes
   *
   * @param iStepAtPathId
   * @throws AustinException
   */
  public void setDeadlineStepAtPathId(int iStepAtPathId) throws AustinException {
    m_deadlineStepAtPathId = iStepAtPathId;
    setDeadlineStepAtPath();
  }

  /**
   * getDeadlineStepAtPathId: Getter for deadline StepAtPath id Architecture: Getter method PreCondition: none
   * PostCondition: Returns the deadline StepAtPath id AustinExceptions can be thrown: Yes
   *
   * @return
   * @throws AustinException
   */
  public int getDeadlineStepAtPathId() throws AustinException {
    return m_deadlineStepAtPathId;
  }

  /**
   * getDeadlineStepAtPath: Getter for deadline StepAtPath object Architecture: Getter method PreCondition: none
   * PostCondition: Returns the deadline StepAtPath object, may be null AustinExceptions can be thrown: Yes
   *
   * @return
   * @throws AustinException
   */
  public IStepAtPath getDeadlineStepAtPath() throws AustinException {
    return m_deadlineStepAtPath;
  }

  /**
   * setDeadlineStepAtPath: set deadline StepAtPath object from deadline StepAtPath id Architecture: Setter method
   * PreCondition: deadline StepAtPath id is populated PostCondition: deadline StepAtPath object is set, or null
   * if the id is the default value or not positive AustinExceptions can be thrown: Yes
   *
   * @throws AustinException
   */
  private void setDeadlineStepAtPath() throws AustinException {
    // The default id and any id of zero or below both mean "no deadline step", so the object is
    // cleared rather than looked up.
    boolean caSource = Checks.PATH_ID_DEFAULT_VALUE == m_deadlineStepAtPathId;
    if (caSource || m_deadlineStepAtPathId <= 0) {
      m_deadlineStepAtPath = null;
    } else {
      m_deadlineStepAtPath = StepAtPath.getById(m_deadlineStepAtPathId);
    }
  }

  /**
   * On a timeout with a known deadline step, that step decides the exit values and therefore the
   * destinations. Otherwise this event's own step does. The exit value must be non-null here.
   */
  public IStepAtPath getEffectiveExitStep() {
    String exitValue = getExitValue();
    IStepAtPath sap = null;
    IStepAtPath effectiveExitStepAtPath = null;
    if (exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) && (sap = getDeadlineStepAtPath()) != null) {
      effectiveExitStepAtPath = sap;
    } else {
      effectiveExitStepAtPath = m_stepAtPath;
    }
    return effectiveExitStepAtPath;
  }

  /**
   * acquireLocksNow: Tries to acquire needed locks for needed non-participant elements. Checks the type of step
   * being processed - for interim checkout, and approval and interim checkin steps the parent is called with
   * step specific lock states; the given parameters are not used. Other steps need no locks.
   *
   * @param lockSrcEntries
   *          - not used
   * @param lockCollabAreaEntries
   *          - not used
   * @param acquireLockAbandoned
   *          - not used
   * @param acquireLockFailed
   *          - not used
   * @param acquireLockSucceeded
   *          - not used
   * @param noSourceItemToLock
   *          - not used
   * @return boolean indicating success or failure
   */
  public boolean acquireLocksNow(boolean lockSrcEntries, boolean lockCollabAreaEntries, WorkEntryStateEnum acquireLockAbandoned, WorkEntryStateEnum acquireLockFailed, WorkEntryStateEnum acquireLockSucceeded,
      WorkEntryStateEnum noSourceItemToLock) {
    // The flags below come from the source step, not from m_step; the given parameters are ignored
    // on every path.
    getCollaborationArea();
    IStepAtPath stepAtPath = getSourceStepAtPath();
    boolean bInterimCheckin = stepAtPath.getStep() instanceof InterimCheckinStep;
    boolean bInterimCheckout = stepAtPath.getStep() instanceof InterimCheckoutStep;
    boolean bAndApproval = stepAtPath.getStep() instanceof AndApprovalStep;
    boolean sourceEntriesListLockSucceeded = true;
    if (bInterimCheckout) {
      sourceEntriesListLockSucceeded = super.acquireLocksNow(false, true, WorkEntryStateEnum.INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM, null);
    } else if (bAndApproval) {
      sourceEntriesListLockSucceeded = super.acquireLocksNow(false, true, WorkEntryStateEnum.AND_APPROVAL_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.AND_APPROVAL_FAILED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK_ENUM, null);
    } else if (bInterimCheckin) {
      sourceEntriesListLockSucceeded = super.acquireLocksNow(true, true, WorkEntryStateEnum.INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM, null);
    } else {
      // Steps other than interim checkout, AND approval and interim checkin need no locks, so this
      // always succeeds for them.
      sourceEntriesListLockSucceeded = true;
    }
    return sourceEntriesListLockSucceeded;
  }

  /**
   * tweakAttributesForLogging: permits generic audit log to obtain step specific non-dynamic attributes for
   * logging (the only non-dynamic attribute here is the exit value - further attributes are obtained by calling
   * the parent) PreCondition: hm: the attribute names and arrays of values will be put in here PostCondition:
   * attributes have been extracted and put away (if they have values) AustinExceptions can be thrown: Yes
   *
   * @param hm -
   *          the attribute map to fill
   * @return always null
   * @throws AustinException
   */
  public String tweakAttributesForLogging(HashMap hm) throws AustinException {
    // A null exit value adds no EXIT_VALUE entry; the parent's attributes are still added.
    if (m_exitValue != null) {
      ArrayList al = new ArrayList();
      al.add(m_exitValue);
      hm.put("EXIT_VALUE", al);
    }
    super.tweakAttributesForLogging(hm);
    return null;
  }

  /**
   * process method Architecture: Called to execute the work for this event. PostCondition: the appropriate locks
   * were obtained and the entries were tidied up, preprocessed according to the step and moved on to the next
   * steps AustinExceptions can be thrown: Yes
   *
   * @return WorkflowEventStatusEnum - an indicator of what happened in processing the event
   */
  public WorkflowEventStatusEnum process() {
    String this_function = "EndStepEvent::process";
    IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
    iPerfLog.beginIteration(this_function);
    WorkflowEventStatusEnum retStatus = null;
    IStepAtPath stepAtPath = getSourceStepAtPath();
    boolean bInterimCheckin = stepAtPath.getStep() instanceof InterimCheckinStep;
    boolean stay_in_step = getCheckinFailureStayInStep();
    try {

      // Acquire the Lock (Depends on Step)
      if (initializeLocking() && acquireLocksNow(false, true, WorkEntryStateEnum.ENDSTEP_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.ENDSTEP_FAILED_ACQUIRE_LOCK_ENUM,
          WorkEntryStateEnum.ENDSTEP_SUCCEEDED_ACQUIRE_LOCK_ENUM, null)) {
        // Runs the step's out() filter first, so getEntryIds() below sees only the entries that
        // qualified to leave.
        boolean tidyWasOk = tidyUpEntriesAndExitValuesAfterOut();
        boolean areEntriesNow = (getEntryIds() != null && getEntryIds().length > 0);
        boolean done = false;
        if (tidyWasOk == true) {
          if (areEntriesNow == true) {
            // A null status means "not handled yet, still move the entries". A non-null status
            // ends processing without moving.
            retStatus = preprocessAccordingToStep();
            if (retStatus == null) {
              done = false;
            } else {
              done = true;
            }
          } else {
            // No entries came out of the step, so there is nothing to move and the event counts as
            // done.
            retStatus = WorkflowEventStatusEnum.DONE_ENUM;
            done = true;
          }
        } else {
          retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
          done = true;
        }
        if (!done) {
          if (retStatus == null) {
            // Entries are moved only when tidying succeeded, entries remain and preprocessing
            // returned null.
            retStatus = moveAndPost();
          } else {
            retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
          }
        }
        iPerfLog.endIteration(this_function);
      } else {
        // When locking fails, an interim checkin step still moves its entries on, unless the
        // checkin failure is set to keep them in the step. Any other step just reports DONE.
        if (bInterimCheckin && !stay_in_step) {
          retStatus = moveAndPost();
          iPerfLog.endIteration(this_function);
        } else {
          retStatus = WorkflowEventStatusEnum.DONE_ENUM;
        }
      }

    } catch (Exception e) {
      // Every exception leaves this method as an AustinException, so callers see one exception
      // type.
      logger.debug("Exception in EndStepEvent event handler=", e);
      // Wrap and rethrow
      throw new AustinException(e);

    }
    return retStatus;
  }

  /**
   * moveAndPost: Partitions the entries on this step by exit value and then calls method to move those with same
   * exit value and then posts begin events for the next steps, if there are any. AustinExceptions can be thrown:
   * No
   *
   * @return WorkflowEventStatusEnum - an indicator of what happened in processing the event
   */
  private WorkflowEventStatusEnum moveAndPost() {
    WorkflowEventStatusEnum retStatus = WorkflowEventStatusEnum.DONE_ENUM;
    IStepAtPath[] nextStepAtPaths = null;
    // Buckets are built from the exit values of the effective exit step; on a timeout this can be
    // the deadline step.
    AbstractStep exitStep = (AbstractStep) getEffectiveExitStep().getStep();
    ArrayList exitValues = exitStep.getExitValuesAsArrayList();
    FastIntArrayList[] buckets = partitionEntriesByExitValue(exitValues);
    // Process each bucket
    try {
      // A failure in any bucket stops the loop and returns ERROR. This method does not undo
      // buckets that were already moved and posted.
      for (int i = 0; i < buckets.length; i++) {
        // Move/Post Phase
        // Note that this next step paths are from a bucket
        // containing entries with the same exit value
        nextStepAtPaths = processMoveForBucket(buckets[i]);
        // Only a non-empty bucket can yield destinations, so postBeginEventsForBucket never gets
        // an empty bucket.
        if (nextStepAtPaths.length > 0) {
          postBeginEventsForBucket(nextStepAtPaths, buckets[i]);
        }
      }
    } catch (Throwable e) {
      this.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      retStatus = WorkflowEventStatusEnum.ERROR_ENUM;
    }
    return retStatus;
  }

  /**
   * processMoveForBucket - called in bucket sized batches Architecture: Determine the destination steps and move
   * the entries of the bucket there AustinExceptions can be thrown: Yes
   *
   * @param entryIdList
   * @return a list of the destination stepAtPaths into which processing has happened
   */
  private IStepAtPath[] processMoveForBucket(FastIntArrayList entryIdList) {
    IStepAtPath[] nextStepAtPaths = null;
    // An empty bucket moves nothing and returns an empty array, not null.
    if (entryIdList.size() != 0) {
      // Every entry in a bucket shares one exit value, so the first entry's value stands for the
      // whole bucket.
      String exitValue = (String) m_hmEntryIdToExitValue.get(entryIdList.get(0));
      DestinationStepPreprocessor destinationStepPreprocessor = new DestinationStepPreprocessor(m_collabArea, m_stepAtPath, m_priorStepAtPath, getDeadlineStepAtPath(), exitValue);
      destinationStepPreprocessor.processAccordingToNextSteps();
      exitValue = destinationStepPreprocessor.getExitValue();
      boolean deleteSourceFromAllOtherSteps = destinationStepPreprocessor.needToDeleteFromAllOtherSteps();
      // if necessary, delete from all other workflow nest steps
      if (deleteSourceFromAllOtherSteps) {
        // The preprocessor can require that the entries survive only in this step; nesting depth
        // decides which steps they are removed from.
        makeEntriesUniqueToThisStep(entryIdList.toNativeArray(), m_stepAtPath);
      }
      // calculate destination step (datatype StepAtPath objects)
      nextStepAtPaths = destinationStepPreprocessor.getRevisedNextStepAtPaths();
      // For each entry, the destination rows are written before the source row is deleted, so the
      // entry is never absent from every step.
      for (int entry = 0; entry < entryIdList.size(); entry++) {
        int entryId = entryIdList.get(entry);
        // deleting entry from source step only after making entry
        // available to all required destination steps.
        if (nextStepAtPaths.length > 0) {
          boolean deleteThisEntryFromStep = true;
          for (int step = 0; step < nextStepAtPaths.length; step++) {
            IStepAtPath curDestStepAtPath = nextStepAtPaths[step];
            // on a loop back the entry stays and only its deadline is updated
            if (destinationStepPreprocessor.wasLoopBackEncountered()) {
              deleteThisEntryFromStep = false;
              if (m_deadlineStepAtPath != null) {
                DataAccessForEntries.updateDeadlineForEntryInCAE(entryId, m_deadlineStepAtPath, m_collabArea);
              }
            } else {
              // check if entry already exists at destination step - if it does then
              // we cannot do an insert, but also need to validate if it is a merge step or not
              boolean alreadyExistsInDestinationStep = DataAccessForEntries.isEntryInStep(entryId, curDestStepAtPath.getId());
              boolean destStepIsMergeStep = curDestStepAtPath.getStep() instanceof MergeStep;
              // An entry can reach the same merge step by several paths. A second arrival raises
              // that row's counter by one instead of inserting a duplicate row.
              if (alreadyExistsInDestinationStep) {
                if (destStepIsMergeStep) {
                  GenWflCaeCollAreaEntry destCaeRow = DataAccessForEntries.selectForUpdateCAE(m_collabArea.getId(), entryId, curDestStepAtPath.getId());
                  boolean success = DataAccessForEntries.addAmountToCounterInCAE(destCaeRow, 1);
                  // A counter update that fails aborts the bucket; moveAndPost catches this and
                  // reports ERROR.
                  if (!success) {
                    AustinContext context = AustinContext.getCurrentContext();
                    AustinException ae = new AustinException(context.getErrorMessage(ResourceList.WORKFLOW_ERROR_PROBLEM_UPDATING_CAE_COUNTER));
                    throw ae;
                  }
                } else {
                  // For a non-merge destination that already holds the entry, nothing is inserted
                  // and only an error is logged. The source row is still deleted below.
                  logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE));
                }
              } else {
                DataAccessForEntries.insertEntryIntoCAE(entryId, curDestStepAtPath, m_collabArea);
              }
            }
          }
          // after inserting CurrentEntry into all the destination
          // stepAtPaths, now delete from current stepAtPaths.
          // retrieve the object that we need to update
          GenWflCaeCollAreaEntry sourceCaeRow = DataAccessForEntries.selectForUpdateCAE(m_collabArea.getId(), entryId, m_stepAtPath.getId());
          // MergeStep specific logic to have the entry alive and available.
          if (m_step instanceof MergeStep) {
            int caeCounter = DataAccessForEntries.getCounterCAE(sourceCaeRow);
            // A merge step keeps the entry while its counter is above zero, i.e. while further
            // arrivals are still outstanding.
            if (caeCounter > 0) {
              deleteThisEntryFromStep = false;
            }
          }
          if (deleteThisEntryFromStep) {
            // delete the row from CAE table
            DataAccessForEntries.deleteEntryFromCAE(sourceCaeRow);
          }
        } else {
          // no destination steps: clear the deadline of the entry in this step
          GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), m_collabArea.getId(),
              m_stepAtPath.getId(), entryId);
          if (caeDb != null) {
            caeDb.setDeadline(null);
            GenWflCaeCollAreaEntryTable.updateDeadline(ThreadResource.getResourceForCurrentThread().getDBContext(), caeDb);
          }
        }
      }
    } else {
      nextStepAtPaths = new IStepAtPath[0];
    }
    return nextStepAtPaths;
  }

  /**
   * makeEntriesUniqueToThisStep: Makes the entries unique to stepAtPathToSurviveIn, either within the top level
   * steps or within the workflow nest, depending on the path depth.
   *
   * @param entryIds
   * @param stepAtPathToSurviveIn
   */
  private void makeEntriesUniqueToThisStep(int[] entryIds, IStepAtPath stepAtPathToSurviveIn) {
    // A null step is an error rather than a no-op, because skipping it would leave the entries in
    // several steps.
    if (stepAtPathToSurviveIn == null) {
      AustinContext context = AustinContext.getCurrentContext();
      AustinException ae = new AustinException(context.getErrorMessage(ResourceList.WORKFLOW_ERROR_NULL_STEPATPATHTOSURVIVEIN));
      throw ae;
    } else if (stepAtPathToSurviveIn.pathDepth() == 1) {
      AbstractStep.makeUnique(m_collabArea, entryIds, stepAtPathToSurviveIn);
    } else {
      AbstractStep.makeUniqueInWorkflowNest(m_collabArea, entryIds, stepAtPathToSurviveIn);
    }
  }

  /**
   * postBeginEventsForBucket: posts a BeginStepEvent with the entries of the bucket to each destination step
   * PostCondition: New work has been posted to the WorkflowManager AustinExceptions can be thrown: Yes
   *
   * @param destinationStepAtPaths -
   *          the steps to post to
   * @param entryIdList -
   *          all the entries in this bucket
   */
  private void postBeginEventsForBucket(IStepAtPath[] destinationStepAtPaths, FastIntArrayList entryIdList) {
    // Use the first entry's exit value for the whole bucket
    BeginStepEvent event = null;
    IStepAtPath currentStepAtPath;
    // The caller sends only non-empty buckets, so get(0) is always in range here.
    String exitValue = (String) m_hmEntryIdToExitValue.get(entryIdList.get(0));

    // Post a BeginStepEvent for each destination step
    for (int step = 0; step < destinationStepAtPaths.length; step++) {
      // Create new BeginStepEvent
      currentStepAtPath = destinationStepAtPaths[step];
      // The destination is passed as both the target and the deadline step, and this step becomes
      // the prior step of the new event.
      event = new BeginStepEvent(m_collabArea, entryIdList.toNativeArray(), "", currentStepAtPath, currentStepAtPath, m_stepAtPath, exitValue);
      if (logger.isDebugEnabled()) {
        logger.debug(Thread.currentThread().getName() + "EndStepEvent is about to post BeginStepEvent=" + event);
      }
      getContext().getWorkflowMgr().postEvent(event);
    } // for step
  }

  /**
   * tidyUpEntriesAndExitValuesAfterOut: Lets the step weed out the entries that do not move out and sets the exit
   * values for success, failure and initial steps. PostCondition: entries and exit values have been fixed up
   * AustinExceptions can be thrown: Yes
   *
   * @return boolean - pass/fail
   */
  private boolean tidyUpEntriesAndExitValuesAfterOut() {
    // Never set to false, so this method returns true on every path.
    boolean ok = true;
    String exitValue = null;
    // Get entry ids to use after end step out() has run
    int[] moveOutEntryIds = m_step.getEntrySetForMoveOut(this, getEntryIds(), m_stepAtPath, m_hmEntryIdToExitValue);
    // Update entry set with result of out() executed at the end of the step's execution
    setEntryIds(moveOutEntryIds);
    // Make sure some entries qualified and came out
    boolean areEntriesNow = ((moveOutEntryIds != null) && (moveOutEntryIds.length != 0));
    if (areEntriesNow == true) {
      // For success steps this must be non-null, because equals() is called on it.
      exitValue = getExitValue();
      // Success step, so its user selected exit value, hopefully already == "Success"
      if (m_step instanceof SuccessStep) {
        // A success step keeps a FIXIT exit value for all entries; any other value is forced to
        // SUCCESS.
        if (exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db)) {
          // keep the fixit exit value
          setAllExitValuesToSameValue(m_hmEntryIdToExitValue, moveOutEntryIds, exitValue);
        } else {
          exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
          setAllExitValuesToSameValue(m_hmEntryIdToExitValue, moveOutEntryIds, exitValue);
        }
      } else {
        // Failure step: the exit value is always failure
        if (m_step instanceof FailureStep) {
          exitValue = WorkflowStepExitValueEnum.FAILURE_ENUM.db;
          setAllExitValuesToSameValue(m_hmEntryIdToExitValue, moveOutEntryIds, exitValue);
        } else {
          if (m_step instanceof InitialStep) {
            exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
            setAllExitValuesToSameValue(m_hmEntryIdToExitValue, moveOutEntryIds, exitValue);
          }
        }
      }
      // Only a forced value replaces the event's exit value; a null read from getExitValue() is
      // never written back.
      if (exitValue != null) {
        setExitValue(exitValue);
      }
    }
    return ok;
  }

  /**
   * releaseAnyReservedEntries: If this step has any reserved entries, they are released by processing a
   * ReleaseActiveLockEvent, marked as timed out if the exit value is timeout. PreCondition: may be no reserved
   * entries PostCondition: the reserved entries of this step are released AustinExceptions can be thrown: Yes
   *
   * @return a boolean indicator of ok or not
   */
  private boolean releaseAnyReservedEntries() {
    boolean retFlag = true;
    // get any reserved entries for this step
    int[] reservedEntrySet = this.getCollaborationArea().getReservedEntries(getEntryIds(), m_stepAtPath);
    if (reservedEntrySet != null) {
      // there are reserved entries, so release them right away
      ReleaseActiveLockEvent event = new ReleaseActiveLockEvent(m_collabArea, reservedEntrySet, "", m_stepAtPath, false /* not locked now */);
      // m_exitValue must be non-null here. A timeout marks the released entries as timed out.
      if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
        event.setTimedOut(true);
      }
      WorkflowEventStatusEnum retStatus = event.process();
      // Any status other than DONE counts as a failed release and stops this event from being
      // processed.
      if (retStatus != WorkflowEventStatusEnum.DONE_ENUM) {
        retFlag = false;
      }
    }
    return retFlag;
  }

  /**
   * emailNotification: Sends the timeout notification for the given entries of this step
   *
   * @param ca -
   *          collaboration area
   * @param entryIds -
   *          the entries to notify about
   */
  private void emailNotification(ICollaborationArea ca, int[] entryIds) {
    // Primary keys are filled in the same order as entryIds. An id with no key leaves a null in
    // that slot.
    FastIntObjectHashMap hmEntryIdToPk = AbstractEntrySet.getPrimaryKeysForIds(ca.getContainer(), entryIds);
    String[] primaryKeys = new String[entryIds.length];
    int entryId = 0;
    for (int i = 0; i < entryIds.length; i++) {
      entryId = entryIds[i];
      primaryKeys[i] = (String) hmEntryIdToPk.get(entryId);
    }
    AbstractStep step = (AbstractStep) m_step;
    step.sendTimeoutEmailNotification(m_step.getDeadlineNotifications(), ca.getName(), primaryKeys, m_stepAtPath.getPathAsText());
  }

  /**
   * runOutOrTimeoutScript: runs the OUT() function of the step script, or the TIMEOUT() function on timeout
   *
   */
  private void runOutOrTimeoutScript() {
    try {
      // A step without a script runs neither function and sends no timeout mail.
      if (!StringUtils.isEmpty(m_step.getScriptPath())) {
        boolean isFixitStep = m_exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
        boolean isTimeout = m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        // A FIXIT exit value runs no script at all. Only a timeout runs TIMEOUT(), and every other
        // exit value runs OUT().
        if (!isFixitStep && !isTimeout) {
          runScriptFunction(m_step, "OUT", m_stepAtPath.getPathAsText(), m_hmEntryIdToExitValue);
          if (logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName() + "OUT() script execution successful: " + this);
          }
        } else {
          if (isTimeout) {
            IStepAtPath deadlineSource = getDeadlineStepAtPath();
            if (deadlineSource != null) {
              // TIMEOUT() runs with the deadline step's path. The timeout mail is sent only after
              // that script returns.
              runScriptFunction(m_step, "TIMEOUT", deadlineSource.getPathAsText(), m_hmEntryIdToExitValue);
              if (logger.isDebugEnabled()) {
                logger.debug(Thread.currentThread().getName() + "TIMEOUT() script execution successful: " + this);
              }
              emailNotification(m_collaborationArea, getEntryIds());
            } else {
              logger.debug(Thread.currentThread().getName() + "Running of TIMEOUT() script execution skipped due to null deadlineSource StepAtPath: " + this);
            }
          }
        }
      }
    } catch (Exception e) {
      // save off and throw as austin exception
      String msg = "OUT() script execution exception=" + e + ", event=" + this;
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {
        msg
      }));
      // Any script failure, TIMEOUT() included, is logged and rethrown as an AustinException.
      throw new AustinException(msg, e, true);
    }
  }

  /**
   * preprocessAccordingToStep: Posts a CheckinEvent or DropEvent when leaving a top level fixit, success or
   * failure step, or reduces the merge counter for a merge step. PostCondition: returns null if the entries still
   * need to be moved, otherwise the status of the posting or an error AustinExceptions can be thrown: No
   *
   * @return WorkflowEventStatusEnum - an indicator of what happened in processing the event
   */
  private WorkflowEventStatusEnum preprocessAccordingToStep() {
    String exitValue = getExitValue();
    IWorkflowEvent event = null;
    WorkflowEventStatusEnum status = null;
    // Branch on whether a fixit/checkin or failure/drop condition
    if (((m_step instanceof FixitStep) && (exitValue.equals(WorkflowStepExitValueEnum.CHECKIN_ENUM.db))) || ((m_step instanceof SuccessStep) && (exitValue.equals(WorkflowStepExitValueEnum.SUCCESS_ENUM.db)))) {
      // Leaving a top level step
      if (m_stepAtPath.pathDepth() == 1) {
        event = new CheckinEvent(m_collabArea, getEntryIds(), "", m_stepAtPath);
        if (logger.isDebugEnabled()) {
          logger.debug(Thread.currentThread().getName() + "EndStepEvent is about to post CheckinEvent =" + event);
        }
      }
    } else if (((m_step instanceof FixitStep) && (exitValue.equals(WorkflowStepExitValueEnum.DROP_ENUM.db))) || (m_step instanceof FailureStep)) {
      // Leaving a top level step
      if (m_stepAtPath.pathDepth() == 1) {
        event = new DropEvent(m_collabArea, getEntryIds(), "", m_stepAtPath);
        if (logger.isDebugEnabled()) {
          logger.debug(Thread.currentThread().getName() + "EndStepEvent is about to post DropEvent =" + event);
        }
      }
    } else if (m_step instanceof MergeStep) {
      MergeStep mergeStep = (MergeStep) m_step;
      // A merge step that is not yet ready to exit returns ERROR, so process() does not move the
      // entries. When ready, the status stays null and they move.
      boolean isReadyForExit = mergeStep.reduceMergeCounterReadyForExit(m_collabArea, getEntryIds(), m_stepAtPath);
      if (!isReadyForExit) {
        status = WorkflowEventStatusEnum.ERROR_ENUM;
      }
    }
    // Posting the check-in or drop replaces the normal move. DONE tells process() not to call
    // moveAndPost().
    if (event != null) {
      try {
        AustinContext context = AustinContext.getCurrentContext();
        context.getWorkflowMgr().postEvent(event);
        status = WorkflowEventStatusEnum.DONE_ENUM;
      } catch (Throwable e) {
        this.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        status = WorkflowEventStatusEnum.ERROR_ENUM;
      }
    }
    return status;
  } // preprocessAccordingToStep

  /**
   * canHaveStepScript: returns boolean to say whether this type of event can have associated step script run
   * Architecture: PreCondition: PostCondition: returns true AustinExceptions can be thrown: NO
   *
   * @return boolean
   */
  public boolean canHaveStepScript() {
    return true;
  }

  /**
   * shouldProcessEvent: releases the reserved entries before deciding whether the event should be processed
   * PostCondition: Reserved entries for the end step are released; returns false if that failed
   * AustinExceptions can be thrown: NO
   *
   * @return boolean
   */
  public boolean shouldProcessEvent() {
    // Reserved entries must be released before the decision; if the release fails, the event is
    // not processed at all.
    boolean releaseSuccessful = releaseAnyReservedEntries();
    if (releaseSuccessful) {
      processEvent = shouldProcessEvent(m_collaborationArea, m_stepAtPath);
    } else {
      processEvent = false;
    }
    return processEvent;
  }

  /**
   * runStepScript: runs the OUT() or TIMEOUT() function of the step script
   *
   * Architecture: PreCondition: PostCondition: AustinExceptions can be thrown: YES
   */
  public void runStepScript() {
    runOutOrTimeoutScript();
  }
}
