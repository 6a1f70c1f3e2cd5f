/*
 * Saves workflow events and their entries to the database, and rebuilds event objects from stored
 * rows. On save, the event produces one event row and its entry rows. The user must belong to the
 * event's company. Queued entries with the same event signature are skipped, and the rows are
 * inserted only if something is left to post. The save uses a transaction only when the thread has
 * none open, and it then releases the thread's master locks on the posted entries. On load, the
 * stored type name chooses the concrete event class. The source, prior and destination
 * step-at-path IDs are resolved through the current thread's database context, using the company
 * from the current AustinContext.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.CheckinEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.common.events.MoveToOtherCollaborationAreaEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

/**
 * Provides functionality to save to and get from the database workflow events
 */
public class WorkflowEventPersistenceManager {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** The logger */
    static protected Logger logger = Logger.getLogger(WorkflowEventPersistenceManager.class.getName());

    /**
     * WorkflowEventPersistenceManager constructor.
     */
    public WorkflowEventPersistenceManager() {
        super();
    }
    
    /**
     * Returns true if the specified user exists in the given company.  Will always
     * return true if the user ID or the company ID does not pass the validity checks.
     * 
     * @param userId ID of the user to check
     * @param effCmpId The Company ID of the user 
     * @return True or false
     */
	public static boolean isValidUser(int userId, int effCmpId) {

		// When either ID fails its validity check, the lookup is skipped and the user counts as
		// valid. The save path therefore rejects only a valid user ID that is missing or belongs
		// to a different valid company.
		if (Checks.isUserIdValid(userId) && Checks.isCompanyIdValid(effCmpId)) {

            // The row is fetched by user ID alone, and the company is compared afterwards. For
            // example, user 7 stored under company 2 fails when checked against company 3.
            GenSecScuUser scu = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userId);

            if (scu != null && scu.getCompanyId() == effCmpId) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Creates a new workflow record in the database.
     * 
     * @param workflowEvent a workflow event to be stored in the database
     * @return the ID for the newly created workflow event record, or -1 if no event was posted
     */
    public static int saveNewWorkflowEventToDb(IWorkflowEvent workflowEvent) {
        if (logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName()
                        + ", "
                        + "WorkflowEventPersistenceManager.saveNewWorkflowEventToDb");
        }

        // Stays -1 when the user is rejected or when every entry is already queued, so callers can
        // tell that nothing was posted.
        int postedEventId = -1;
        // Checked before any work is done. If the caller already has a transaction open, this
        // method never begins, commits or rolls back, and the caller owns the outcome.
        boolean bUseTx = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        int countEntriesInserted = 0;
        // Stays null until the queue query runs, so a failure before that point makes the finally
        // block release no locks.
        MultiTypeList entryIdsPostedSet = null;

        try {
            // Index 0 must hold the event row and index 1 the entry-row array, because the casts
            // below depend on that layout.
            Object[] rowsToInsert = workflowEvent.createGenDbObjectsForPersistence();
            GenWflWfeWorkflowEvent wfeDb = (GenWflWfeWorkflowEvent) rowsToInsert[0];
            int userId = wfeDb.getUserId();

            // A rejected user is only logged: no exception is thrown and no row is written, so the
            // method returns -1.
            if (!isValidUser(userId, wfeDb.getCmpId())) {
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY,
                            new Object[] {Integer.valueOf(userId), Integer.valueOf(wfeDb.getCmpId()) }));
            } else {
                GenWflWeeWorkflowEventEntry[] eventEntries = (GenWflWeeWorkflowEventEntry[]) rowsToInsert[1];

                FastIntHashSet entryIdForRemovalSet = null;
                //special scenario of removal of generic event entries that match the appkeys in the current
                //event entries regardless of the userId in the event entry. preserve event entries having
                //same appkey, same step, same userId as current event entry.
                boolean isLeaveStepAndApproval = WorkflowEngine.isLeaveStepAndApproval(workflowEvent);

                Int2DProcessor int2DProc = (Int2DProcessor) Int2DProcessor.inst();
                IQuery q = null;
				// The two queries take the same signature fields, and only the
				// leave-step-and-approval query also takes the event's user ID.
				if (isLeaveStepAndApproval) {
					q = QueryExec.getEventEntryMatchingSignatureWithUserIdQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
							wfeDb.getCmpId(),
							wfeDb.getEventType(),
							wfeDb.getCollaborationAreaId(),
							wfeDb.getSourceStepAtPathId(),
							wfeDb.getDestStepAtPathIds(),
							wfeDb.getPriorStepAtPathId(),
							wfeDb.getUserId());
				} else {
					q = QueryExec.getEventEntryMatchingSignatureQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
							wfeDb.getCmpId(),
							wfeDb.getEventType(),
							wfeDb.getCollaborationAreaId(),
							wfeDb.getSourceStepAtPathId(),
							wfeDb.getDestStepAtPathIds(),
							wfeDb.getPriorStepAtPathId());
				}

                // The first column of each returned row is used as the ID of an entry already
                // queued with the same signature.
                int[][] eventEntriesInQueue = (int[][]) q.execute(int2DProc);
                entryIdForRemovalSet = new FastIntHashSet(eventEntriesInQueue.length);
                entryIdsPostedSet = new MultiTypeList(eventEntriesInQueue.length);
                for (int queueIndex = 0; queueIndex < eventEntriesInQueue.length; queueIndex++) {
                    int[] rows = eventEntriesInQueue[queueIndex];
                    int entryIdForRemoval = rows[0];
                    entryIdForRemovalSet.add(entryIdForRemoval);
                }
                // Set when any entry still needs posting. For example, entries 5 and 6 with {5}
                // already queued need an insert, and only 6 is written. With the leave-step flag
                // set, any non-empty entry array needs an insert.
                boolean insertRequired = false;

                // With no entries, the loop never sets the flag, so no event row is written
                // either.
                for (int entryIndex = 0; entryIndex < eventEntries.length; entryIndex++) {
                    GenWflWeeWorkflowEventEntry eventEntry = eventEntries[entryIndex];
                    if (isLeaveStepAndApproval || !(entryIdForRemovalSet.contains(eventEntry.getEntryId()))) {
                        insertRequired = true;
                        break;
                    }
                }

                if (insertRequired) {
                    // Begun before the first insert, so the event row and its entry rows commit or
                    // roll back together.
                    if (bUseTx) {
                        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    }
                    // The event row goes in before its entries, and its ID is read from wfeDb only
                    // after this insert.
                    GenWflWfeWorkflowEventTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), wfeDb);
                    for (int entryIndex = 0; entryIndex < eventEntries.length; entryIndex++) {
                        GenWflWeeWorkflowEventEntry eventEntry = eventEntries[entryIndex];
                        // Uses the same filter as the scan above, so exactly the entries that made
                        // an insert necessary are written.
                        if (isLeaveStepAndApproval || !(entryIdForRemovalSet.contains(eventEntry.getEntryId()))) {
                            GenWflWeeWorkflowEventEntryTable.insert(ThreadResource
                                .getResourceForCurrentThread().getDBContext(), eventEntry);
                            // Recorded so that the finally block releases the locks for these
                            // entries only.
                            entryIdsPostedSet.addInt(eventEntry.getEntryId());
                            countEntriesInserted++;
                        }
                    }
                    postedEventId = wfeDb.getId();
                    // Binds the in-memory event to the row that was just persisted.
                    workflowEvent.setDb(wfeDb);
                    if (bUseTx) {
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    }
                } else if (logger.isDebugEnabled()) {
                    logger.debug(Thread.currentThread().getName()
                            + ", "
                            + "Event not posted because duplicate detected in the queue");
                }
            }
        } catch (Exception e) {
            // Rolls back only a transaction this method opened. Every failure, including one from
            // the user check or the query, is rethrown wrapped in AustinException.
            if (bUseTx) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            throw new AustinException(e);
        } finally {
            // Runs on success and on failure alike. After a rollback, it still releases the locks
            // for entries inserted before the exception, because the counter is not reset.
            if ((countEntriesInserted > 0) && (entryIdsPostedSet != null)) {
                // Catalog-type areas hold item master locks, and the other areas hold category
                // master locks.
                if (workflowEvent.getCollaborationArea().isContainerTypeCatalog()) {
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                        .releaseItemMasterLocksForCurrentThread(entryIdsPostedSet.toArrayInt());
                } else {
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                        .releaseCategoryMasterLocksForCurrentThread(entryIdsPostedSet.toArrayInt());
                }
            }
        }
        return postedEventId;
    }

    /**
     * Create a workflow event using the information retrieved from the DB. 
     * 
     * @param genWorkflowEvent The workflow event row from the database
     * @param eventEntries Event entries from the database
     * @return the workflow event
     */
    public static AbstractWorkflowEvent createWorkflowEventFromDb(GenWflWfeWorkflowEvent genWorkflowEvent,
                                                                                             int[] eventEntries) {

        // The stuff we'll need...
        AustinContext ctx = AustinContext.getCurrentContext();
        String sEventType = genWorkflowEvent.getEventType();
        // The enum's num drives the switch below. The stored name must map to an enum value,
        // because the switch reads num from it directly.
        ColAreaEventTypeEnum eventTypeEnum = ColAreaEventTypeEnum.getEnumFromDbName(sEventType);

        AbstractWorkflowEvent newEvent = null;

        int collaborationAreaId = genWorkflowEvent.getCollaborationAreaId();
        ICollaborationArea collaborationArea = CollaborationArea.getById(collaborationAreaId);
        String comment = genWorkflowEvent.getComment();
        IStepAtPath sourceStepAtPath = null;
        {
            // -1 means the event has no source step. A missing row is logged and leaves the source
            // null, and the event is still built.
            int i = genWorkflowEvent.getSourceStepAtPathId();
            if (i != -1) {
            	GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable
				.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(),
						i);
            	if (stepAtPathDb != null) {
            		sourceStepAtPath = new StepAtPath(stepAtPathDb);
            	} else {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID,
                                                                                     new Object[] { Integer.valueOf(i) }));  
				}
            }
        }

        IStepAtPath priorStepAtPath = null;
        {
            // Unlike the source step, a missing prior-step row is not logged and simply leaves the
            // prior step null.
            int i = genWorkflowEvent.getPriorStepAtPathId();
            if (i != -1) {
            	GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable
				.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(),
						i);
            	
            	if (stepAtPathDb != null) {
            		priorStepAtPath = new StepAtPath(stepAtPathDb);
            	}
            }
        }

        switch (eventTypeEnum.num) {

        case ColAreaEventTypeEnum.ENDSTEP : { // end step
            // Entries in the returned array may be null when a destination row was not found.
            IStepAtPath[] destinationStepsAtPaths = getDestinationStepsAtPaths(genWorkflowEvent);
            int numberOfDestinationSteps = destinationStepsAtPaths.length;
            IStepAtPath destinationStepAtPath = null;
            // An end step may have no destination or one destination. For example, "12" gives step
            // 12, while "12,15" gives 2 and throws.
            switch (numberOfDestinationSteps) {
                case 0 :
                    break;
                case 1 :
                    destinationStepAtPath = destinationStepsAtPaths[0];
                    break;
                default :
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_EXPECTED_ZERO_OR_ONE,
                                                                                                new Object[] { Integer.valueOf(numberOfDestinationSteps) }));
            }

            String exitValue = genWorkflowEvent.getExitValue();

            newEvent = new EndStepEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath, exitValue);
        }
            break;

        case ColAreaEventTypeEnum.BEGINSTEP : { // begin step
            IStepAtPath[] destinationStepsAtPaths = getDestinationStepsAtPaths(genWorkflowEvent);
            // A begin step needs exactly one destination, so a stored "12,15" throws with the
            // count 2.
            if (destinationStepsAtPaths.length != 1) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_EXPECTED_ONE_DESTINATION_STEP,
                                                                                            new Object[] { Integer.valueOf(destinationStepsAtPaths.length) }));
            }

            IStepAtPath destinationStepAtPath = destinationStepsAtPaths[0];
            String exitValue = genWorkflowEvent.getExitValue();

            newEvent = new BeginStepEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, destinationStepAtPath, priorStepAtPath, exitValue);
        }
            break;

        case ColAreaEventTypeEnum.CHECKIN : { // check in
            newEvent = new CheckinEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
        }
            break;
        case ColAreaEventTypeEnum.INTERIMCHECKIN : { // interim check in
            newEvent = new InterimCheckinEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
        }
            break;

        case ColAreaEventTypeEnum.CHECKOUT : { // check out
            // This constructor takes no comment argument, so the comment is set separately
            // afterwards.
            newEvent = new CheckoutEvent(collaborationArea, eventEntries, sourceStepAtPath, true);
            newEvent.setComment(comment);
        }
            break;

        case ColAreaEventTypeEnum.DROP : { // drop
            newEvent = new DropEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
        }
            break;

        // No event is built for types 6 and 7, so these types are reported as invalid values.
        case ColAreaEventTypeEnum.SAVEENTRY : {
            // No event is created for this type.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH,
                                                                                        new Object[] { Integer.valueOf(eventTypeEnum.num) }));
        }
        case ColAreaEventTypeEnum.FAILEDCHECKIN : {
            // No event is created for this type.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH,
                                                                                        new Object[] { Integer.valueOf(eventTypeEnum.num) }));
        }

        // For this type, the comment column carries the reserving user's ID as digits.
        case ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK : { // reserve active lock
            int userId = 0;
            // For example, "42" yields user 42. Text such as "abc" fails to parse and falls back
            // to 0, and 0 or a negative value selects the constructor without a user ID.
            if (comment != null && comment.length() > 0) {
                try {
                    userId = Integer.parseInt(comment);
                } // Could throw number format exception.
                catch (Exception e) {
                    userId = 0;
                } // Defaults to 0 if it's an invalid number in the comment field.
            }
            if (userId > 0) {
                newEvent = new ReserveActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath, userId);
            } else {
                // The original comment text is passed on to both constructors, whether or not it
                // parsed.
                newEvent = new ReserveActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
            }
        }
            break;
        case ColAreaEventTypeEnum.RELEASE_ACTIVE_LOCK : { // release active lock
            newEvent = new ReleaseActiveLockEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
        }
            break;

        case ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA : { // move to other collaboration area
            newEvent = new MoveToOtherCollaborationAreaEvent(collaborationArea, eventEntries, comment, sourceStepAtPath);
        }
            break;

        default : {
            // Any type without a case above is reported with its number, like the two types
            // handled just before.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH,
                                                                                        new Object[] { Integer.valueOf(eventTypeEnum.num) }));
        }
        }

        // Reached only when one of the cases has built an event, because every other path throws.
        // It attaches the source row so the rebuilt event carries its database identity.
        newEvent.setDb(genWorkflowEvent);

        if (logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName()
                        + ", "
                        + "createWorkflowEventFromDb created "
                        + newEvent);
        }
        return newEvent;
    }

    /** 
     * Evaluate the destination step at path Id and return a set of IStepAtPath
     * 
     * @param genWorkflowEvent
     * @return array of IStepAtPath
     */
    private static IStepAtPath[] getDestinationStepsAtPaths(GenWflWfeWorkflowEvent genWorkflowEvent) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The destination IDs are stored as a single comma-separated string of step-at-path IDs.
        String destinationStepAtPathCsv = genWorkflowEvent.getDestStepAtPathIds();
        String[] destinationStepsAtPathIds = StringUtils.getFields(destinationStepAtPathCsv, ",");

        IStepAtPath[] destinationStepsAtPaths = new IStepAtPath[destinationStepsAtPathIds.length];
        for (int i = 0; i < destinationStepsAtPathIds.length; i++) {
            String sDestinationStepsAtPathId = destinationStepsAtPathIds[i];
            // A field that is not an integer throws NumberFormatException, and that exception
            // propagates to createWorkflowEventFromDb.
            int destinationStepsAtPathId = Integer.parseInt(sDestinationStepsAtPathId);
            IStepAtPath destinationStepAtPath = null;
            
            // Looked up under the current context's company, not the company stored on the event
            // row.
            GenWflSptStepPath destinationStepAtPathDb = GenWflSptStepPathTable
				.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
						destinationStepsAtPathId);
            
            // A missing row is logged and leaves a null slot. The array length therefore always
            // equals the number of fields, which the callers' count checks rely on.
            if (destinationStepAtPathDb != null) {
            	destinationStepAtPath = new StepAtPath(destinationStepAtPathDb);
        	} else {
        		logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID,
                        new Object[] { Integer.valueOf(destinationStepsAtPathId) }));  
			}
            
            destinationStepsAtPaths[i] = destinationStepAtPath;
        }
        return destinationStepsAtPaths;
    }
}
