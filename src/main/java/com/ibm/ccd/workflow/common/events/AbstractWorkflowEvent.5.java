package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckinStep;
import com.ibm.ccd.workflow.common.steps.InterimCheckoutStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import java.util.Iterator;

public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

    //Define the logger for this class
    protected static Logger logger;
    /**
     * When set, initializeLocking requires locking events to carry exactly one entry.
     */
    protected boolean m_single_entry_locking;

    // associate the current transaction with the item lock of the given entry
    public void setTxIdForLocks(int srcEntryId) {

        try {
            // The default item id marks "no entry". It is rejected, then caught below, so only an
            // error is logged.
            if (srcEntryId == Checks.ITEM_ID_DEFAULT_VALUE) {
                throw new Exception("invalid srcEntryId=" + srcEntryId);
            }

            // A count of -1 is taken to mean no transaction is open, so the lock is left unbound.
            int txCount = ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
            if (txCount != -1) {
                // The lock is keyed by entry id and item type, so it matches the item lock taken
                // for that entry.
                LockInfo lockInfo = new LockInfo(srcEntryId, LockObjectEnum.ITEM_ENUM, 1);
                ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
            }
        } catch (Exception e) {
            // Every failure is logged and swallowed, so callers never see an exception from this
            // method.
            logger.error("failed to setTxForLock for item [" + srcEntryId + "]");
        }
    }

    /* initializeLocking() checks, in single_entry locking mode, that a locking event
     * (checkout, checkin, drop, reserve/release active lock, begin/end merge,
     * end interim checkin/checkout, end and_approval) carries exactly one entry.
     */
    public boolean initializeLocking() {

        boolean success = true;

        int[] numEntries = this.getEntryIds();
        // With no entries there is nothing to check, and the result is success.
        if ((null == numEntries) || (numEntries.length == 0)) {
            return success;
        }

        ICollaborationArea ca = getCollaborationArea();
        IStepAtPath sourceSAP = this.getSourceStepAtPath();
        IStepAtPath destSAP = this.getDestinationStepAtPath();

        // beginEvent step Merge
        boolean bBeginMerge = (this instanceof BeginStepEvent) &&
                                (destSAP.getStep() instanceof MergeStep);
        // endEvent step Merge
        boolean bEndMerge = (this instanceof EndStepEvent) &&
                                 (sourceSAP.getStep() instanceof MergeStep);
        // endEvent step InterimCheckin
        boolean bInterimCheckin = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckinStep);
        // endEvent step InterimCheckout
        boolean bInterimCheckout = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckoutStep);
        // endEvent step and_approval
        boolean bAndApproval = (this instanceof EndStepEvent) &&
                                (sourceSAP.getStep() instanceof AndApprovalStep);

        // These prefixes only label log lines. Merge wins when several step types would match.
        String beginEventStepType = (bBeginMerge ? "Merge-" : "");
        String endEventStepType = (bEndMerge ? "Merge-" :
                                        bInterimCheckin ? "InterimCheckin-" :
                                        bInterimCheckout ? "InterimCheckout-" :
                                        bAndApproval ? "AndApproval-" : "");

        boolean bCheckout = (this instanceof CheckoutEvent);
        boolean bCheckin  = (this instanceof CheckinEvent);
        boolean bDrop = (this instanceof DropEvent);
        boolean bReserve = (this instanceof ReserveActiveLockEvent);
        boolean bRelease = (this instanceof ReleaseActiveLockEvent);

        // single_entry locking mode: a locking event must carry exactly one entry
        if (m_single_entry_locking &&
                (bCheckout || bBeginMerge || bEndMerge || bAndApproval || bInterimCheckout ||
                 bInterimCheckin || bReserve || bRelease || bCheckin || bDrop) &&
                numEntries.length != 1) {

            // Only the result changes. Nothing is thrown, so callers must check the returned
            // value.
            success = false;

            if (logger.isDebugEnabled())
                logger.debug(Thread.currentThread().getName() + ", " +
                        beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                        ", unexpected numEventEntries=" + numEntries.length +
                        " in single_entry workflow entry locking mode");
        }

        return success;
    }

    /* acquireLocksNow(...) acquires master and ITM locks for the event entries of a catalog
     * collaboration area. Checkout events lock the source entries; other events lock the
     * source entries and/or the collaboration area entries as requested. Each entry's
     * status is posted as succeeded, failed or, after a failure, abandoned.
     */
    public boolean acquireLocksNow(boolean lockSrcEntries, boolean lockCollabAreaEntries,
                                    WorkEntryStateEnum acquireLockAbandoned,
                                    WorkEntryStateEnum acquireLockFailed,
                                    WorkEntryStateEnum acquireLockSucceeded,
                                    WorkEntryStateEnum waitingForDetails) {

        boolean success = true;

        int[] entries = this.getEntryIds();
        // With no event entries there is nothing to lock, and the result is success.
        if ((null == entries) || (0 == entries.length)) {
            return success;
        }

        ICollaborationArea collaborationArea = this.getCollaborationArea();
        IContainer destContainerObj = collaborationArea.getContainer();
        IContainer srcContainerObj = collaborationArea.getSrcContainer();
        IStepAtPath sourceSAP = this.getSourceStepAtPath();
        IStepAtPath destSAP = this.getDestinationStepAtPath();
        // Only catalog collaboration areas take these locks. For any other container type the
        // method reports success without locking anything.
        boolean bCatalogContainer = (ContainerTypeEnum.CATALOG_ENUM == srcContainerObj.getContainerType()) ? true : false;
        if (!bCatalogContainer) {
            return success;
        }

        boolean bCheckout = (this instanceof CheckoutEvent);
        // beginEvent step Merge
        boolean bBeginMerge = (this instanceof BeginStepEvent) &&
                                (destSAP.getStep() instanceof MergeStep);
        // endEvent step Merge
        boolean bEndMerge = (this instanceof EndStepEvent) &&
                                 (sourceSAP.getStep() instanceof MergeStep);
        // endEvent step interim_checkin
        boolean bInterimCheckin = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckinStep);
        // endEvent step interim_checkout
        boolean bInterimCheckout = (this instanceof EndStepEvent) &&
                                    (sourceSAP.getStep() instanceof InterimCheckoutStep);
        // endEvent step and_approval
        boolean bAndApproval = (this instanceof EndStepEvent) &&
                                      (sourceSAP.getStep() instanceof AndApprovalStep);

        String beginEventStepType = (bBeginMerge ? "Merge-" : "");
        String endEventStepType = (bEndMerge ? "Merge-" :
                                        bInterimCheckin ? "InterimCheckin-" :
                                        bInterimCheckout ? "InterimCheckout-" :
                                        bAndApproval ? "AndApproval-" : "");

        // Get AUSTIN entry objects from item ids
        IEntrySet entrySet = AbstractEntrySet.getEntrySet(bCheckout ? srcContainerObj : destContainerObj, entries);

        try {

            boolean gotRequestedLocks = true;

            for (Iterator it = entrySet.getIterator(); it.hasNext(); ) {

                IItem caEntry;
                caEntry = (IItem) it.next();

                // Once any entry fails, every later entry is posted as abandoned with no lock
                // attempt, so the status list separates the first failure from entries never
                // tried. Locks taken for earlier entries are not released here.
                if (!gotRequestedLocks) {
                    postEntryStatus(caEntry.getId(), acquireLockAbandoned);
                    continue;
                }

                // Both flags start true, so a lock that is not requested counts as granted. For
                // checkout getCAEntryLock is never touched, and success depends only on the source
                // locks.
                boolean getSrcEntryLock = true;
                boolean getCAEntryLock = true;
                GenWflCemCollEntryMapping cem = null;

                // For checkout the entry set was built from the source container, so caEntry here
                // is itself the source entry and its id is locked directly.
                if (bCheckout) {
                    getSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcContainerObj.getLockEntityType(), caEntry.getId(), true, false);

                    // get a source entry ITM lock
                    if (getSrcEntryLock) {
                        // The ITM lock is taken only after the master lock succeeds. If it fails,
                        // the master lock is kept, and the entry still counts as failed.
                        getSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), caEntry.getId(), srcContainerObj);

                        // associate TX ID with these locks
                        if (getSrcEntryLock) {
                            setTxIdForLocks(caEntry);
                        } else {
                            logger.error(
                                        Thread.currentThread().getName() + ", " +
                                        "ca='" + collaborationArea.getName() + "', " +
                                        beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                        ", got entry master lock, failed to get COLLLAB_INFO lock" +
                                        ", lockSrcEntries=" + lockSrcEntries +
                                        ", gotSrcEntryLock=" + getSrcEntryLock +
                                        ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                        ", gotCAEntryLock=" + getCAEntryLock +
                                        (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                        (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
                        }
                    }

                    // For checkout these two flags are forced so the log lines below describe
                    // source entries by ca id and primary key. Being parameters, the change lasts
                    // for the remaining entries of this call only.
                    lockSrcEntries = true;
                    lockCollabAreaEntries = false;

                } else {

                    // lock src entries if requested
                    if (lockSrcEntries) {
                        // find source entry through coll_entry_map using caEntryId
                        cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), collaborationArea.getCompanyId(), collaborationArea.getId(), caEntry.getId());
                        // A mapping whose source id is the default value has no source entry, so
                        // no source lock is tried and getSrcEntryLock stays true.
                        if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {

                            // The master lock comes first, then the ITM lock, the same order as
                            // the checkout branch, so both paths take locks in one sequence.
                            getSrcEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(srcContainerObj.getLockEntityType(), cem.getSrcEntryId(), true, false);

                            // get a source entry ITM lock
                            if (getSrcEntryLock) {
                                getSrcEntryLock = DataAccessForEntries.acquireITMLockForEntry(AustinContext.getCurrentContext(), cem.getSrcEntryId(), srcContainerObj);

                                // associate TX ID with these locks
                                if (getSrcEntryLock) {
                                    setTxIdForLocks(cem.getSrcEntryId());
                                } else {
                                    logger.error(
                                                Thread.currentThread().getName() + ", " +
                                                "ca='" + collaborationArea.getName() + "', " +
                                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                                ", got entry master lock, failed to get COLLLAB_INFO lock" +
                                                ", lockSrcEntries=" + lockSrcEntries +
                                                ", gotSrcEntryLock=" + getSrcEntryLock +
                                                ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                                ", gotCAEntryLock=" + getCAEntryLock +
                                                (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                                (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
                                }
                            }
                        }
                    }

                    // lock ca entries
                    if (getSrcEntryLock && lockCollabAreaEntries) {
                        // Ca entry locks are tried only after the source lock is held. A source
                        // failure therefore never leaves a ca entry locked by this call.
                        getCAEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(destContainerObj.getLockEntityType(), caEntry.getId(), true, false);

                        // associate TX ID with these locks
                        if (getCAEntryLock)
                            setTxIdForLocks(caEntry);

                    } else {
                        // Reached when the source lock failed or ca entry locks were not
                        // requested. Either way this entry then goes down the failure path.
                        getCAEntryLock = false;
                    }
                }

                // For checkout this needs only the source lock, since getCAEntryLock is never
                // cleared on that path.
                if (getCAEntryLock && getSrcEntryLock) {

                    if (logger.isDebugEnabled())
                        logger.debug(Thread.currentThread().getName() + ", " +
                                    beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                    ", both getSrcEntryLock, getCAEntryLock succeeded for entry" +
                                    ", lockSrcEntries=" + lockSrcEntries +
                                    ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                    (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                    (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));

                    // Each entry gets exactly one status per call: succeeded, failed or abandoned.
                    postEntryStatus(caEntry.getId(), acquireLockSucceeded);

                    continue;
                }

                // failed to acquire all the given entry locks
                gotRequestedLocks = false;

                // Only the first failing entry is posted as failed. All later entries take the
                // abandoned branch above.
                postEntryStatus(caEntry.getId(), acquireLockFailed);

                if (logger.isDebugEnabled())
                    logger.debug(Thread.currentThread().getName() + ", " +
                                "ca='" + collaborationArea.getName() + "', " +
                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                ", one of getSrcEntryLock, getCAEntryLock failed for entry" +
                                ", lockSrcEntries=" + lockSrcEntries +
                                ", gotSrcEntryLock=" + getSrcEntryLock +
                                ", lockCollabAreaEntries=" + lockCollabAreaEntries +
                                ", gotCAEntryLock=" + getCAEntryLock +
                                (lockSrcEntries ? (bCheckout ? (", srcEntry=[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]") : (", srcEntry=[" + cem.getSrcEntryId() + "]")) : "") +
                                (lockCollabAreaEntries ? (", caEntry=" + caEntry.getId() + "[" + caEntry.getPrimaryKey() + "]") : ""));
            }

            // The result is false if any entry failed, even though earlier entries may hold their
            // locks.
            if (!gotRequestedLocks) {

                // failed to acquire all the requested master locks
                success = false;

            } else {

                // got all the requested master locks for all entries
                if (logger.isDebugEnabled())
                    logger.debug(Thread.currentThread().getName() + ", " +
                                "ca='" + collaborationArea.getName() + "', " +
                                beginEventStepType + endEventStepType + this.getEventType().db + "[" + this.getId() + "]" +
                                ", Got requested master locks for all event entries, continuing ...");

            }

        } catch (Exception e) {

            // Any exception raised while locking is rethrown as an AustinException carrying the
            // thread name, so the entry statuses posted so far stay as they are.
            throw new AustinException(Thread.currentThread().getName() +
                        ", unhandled acquireLocksNow error" +
                        e);
        }

        return success;
    }

}
