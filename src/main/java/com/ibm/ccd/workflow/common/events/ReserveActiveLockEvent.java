/*
 * Reserves per-step locks on collaboration-area entries as a workflow event. process first calls
 * initializeLocking and then acquireLocksNow. If either returns false, the event ends as done and
 * reserves nothing. Otherwise each entry id goes in turn through reserveLockForEntry, and a
 * reserve-successful or reserve-failed state is posted for it. The user stored on each lock is the
 * one passed to the constructor, or the event's own user when none was given.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;

public class ReserveActiveLockEvent extends AbstractWorkflowEvent
{
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Leaves m_localUserId at -1, so getUserId falls back to the event's own user.
     */
    public ReserveActiveLockEvent(ICollaborationArea collArea, int[] entryIds, String comment,
        IStepAtPath sourceStep)
    {
        super(collArea, entryIds, comment, sourceStep);
        m_localUserId = -1;
        setEventType(ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK_ENUM);
    }
 
    /**
     * Passing -1 as userId gives the same result as the constructor without a user.
     */
    public ReserveActiveLockEvent(ICollaborationArea collArea, int[] entryIds, String comment,
        IStepAtPath sourceStep, int userId)
    {
        super(collArea, entryIds, comment, sourceStep);
        m_localUserId = -1;
        m_localUserId = userId;
        setEventType(ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK_ENUM);
    }

    @Override
    public int getUserId()
    {
        // -1 is the marker for no override; any other value, including 0, replaces the event's
        // user.
        if(m_localUserId != -1)
            return m_localUserId;
        else    
            return super.getUserId();
    }

    @Override
    public WorkflowEventStatusEnum process()
        throws AustinException
    {
        return reserveLockForEntries();
    }

    /**
     * An exception stops the loop, so later entries get no status posted and ERROR is returned.
     * DONE is returned even when individual entries fail to reserve. entryId is declared outside
     * the try so the debug log names the failing entry, or -1 if the failure came before the loop.
     */
    private WorkflowEventStatusEnum reserveLockForEntries()
    {
        int[] entryIds = getEntryIds();
        ICollaborationArea ca = getCollaborationArea();
        IStepAtPath stepAtPath = getSourceStepAtPath();
        int userId = getUserId();
        int entryId = -1;
        try
        {
            // The || short-circuits, so acquireLocksNow is not called when initializeLocking
            // returns false. The three states are passed in abandoned, failed, succeeded order.
            if(initializeLocking() == false || acquireLocksNow(false, true,
                WorkEntryStateEnum.RESERVE_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.RESERVE_FAILED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.RESERVE_SUCCEEDED_ACQUIRE_LOCK_ENUM, null) == false)
                return WorkflowEventStatusEnum.DONE_ENUM;
            int i = 0;
            // Steps through entryIds once in order; an empty array posts nothing and returns DONE.
            do
            {
                if(i >= entryIds.length)
                    break;
                entryId = entryIds[i];
                boolean status = false;
                status = reserveLockForEntry(entryId, stepAtPath, userId);
                // False covers both an entry already reserved at the step and an entry whose row
                // update matched nothing.
                WorkEntryStateEnum workEntryState = !status ? WorkEntryStateEnum.RESERVE_FAILED_ENUM : WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM;
                postEntryStatus(entryId, workEntryState);
                i++;
            } while(true);
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled())
                logger.debug((new StringBuilder())
                    .append(Thread.currentThread().getName())
                    .append(", exception=")
                    .append(e)
                    .append(", ca=")
                    .append(ca.getName())
                    .append(", collab area entry=")
                    .append(entryId).toString());
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }
        return WorkflowEventStatusEnum.DONE_ENUM;
    }

    /**
     * Uses the user from the current thread's security context instead of getUserId, so a user
     * passed to the constructor is ignored here.
     */
    public boolean reserveLockForEntry(int entryId, IStepAtPath stepAtPath)
        throws AustinException
    {
        AustinContext austinCtx = AustinContext.getCurrentContext();
        int user_id = austinCtx.getSecurityContext().getUserId();
        return reserveLockForEntry(entryId, stepAtPath, user_id);
    }

    /**
     * Returns true only when this call both updated the entry row and inserted a new lock row.
     * AustinException passes through unchanged, and any other Throwable is wrapped in one.
     */
    private boolean reserveLockForEntry(int entryId, IStepAtPath stepAtPath, int user_id)
        throws AustinException
    {
        ICollaborationArea ca = getCollaborationArea();
        if(ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
            ;
        boolean bResult = false;
        try
        {
            boolean gotLock = true;
            {
                // we had to get the lock 
                ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(ca.getContainer().getLockEntityType(), entryId, true);
            }
            // The master lock on the entry is requested before the reservation check and the
            // updates below.
            int ca_id = ca.getId();
            int lock_id = -1;
            if(gotLock)
                if(ca.isEntryReserved(entryId, stepAtPath))
                {
                    bResult = false;
                } else
                {
                    // The sequence value serves as both the lock id written to the entry row and
                    // the id of the new lock record.
                    lock_id = GenWflCelCollEntryLockTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                    int stepId = stepAtPath.getId();
                    
                    // updRes is the number of rows changed. When it is 0, nothing is deleted or
                    // inserted and the method returns false.
                    int updRes = QueryExec.updateLockIdForCaeWhereLockUnset(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        lock_id,
                        AustinContext.getCurrentContext().getCompanyId(),
                        ca_id,
                        stepId,
                        entryId);

                    if (updRes > 0) {
                        GenWflCelCollEntryLock cel = new GenWflCelCollEntryLock();
                        cel.setId(lock_id);
                        cel.setCmpId(AustinContext.getCurrentContext().getCompanyId());
                        cel.setUserId(user_id);
                        cel.setTimeAcquired(new Date());
                        cel.setContainerId(ca_id);
                        cel.setContainerType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
                        cel.setEntryId(entryId);
                        cel.setStepPathId(stepAtPath.getId());

                        // Clears any lock rows for this entry and step within the company,
                        // container and container type, so that only the row inserted below
                        // remains.
                        GenWflCelCollEntryLockTable.delByEntryStep(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            AustinContext.getCurrentContext().getCompanyId(),
                            ca_id,
                            CatalogTypeEnum.COLLABORATION_AREA_ENUM.db,
                            entryId,
                            stepAtPath.getId());

                        AustinContext.getCurrentContext();
                        // A second delete matches on entry and step ids alone. Any row it removes
                        // was missed by the first delete, so it is logged as unexpected, but the
                        // insert still goes ahead.
                        int res = GenWflCelCollEntryLockTable.delByEntryIdStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), entryId, stepId);                 
                        if(res > 0)
                        {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND, new Object[] {
                                Integer.valueOf(entryId), Integer.valueOf(stepId)
                            }));
                        }
                        
                        // insert lock to DB
                        AustinContext.getCurrentContext();
                        GenWflCelCollEntryLockTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), cel);
                        // Drops the cached reservation status so that the next isEntryReserved
                        // call for this entry and step sees the new lock.
                        ca.flushIsEntryReservedStatusInCache(entryId, stepAtPath);
                        
                        bResult = true;
                    }
                }
        }
        catch(AustinException ae)
        {
            throw ae;
        }
        catch(Throwable e)
        {
            String msg = "Error reserving active lock";
            // The cause is kept inside the AustinException, and the caller's catch turns it into
            // ERROR.
            throw new AustinException(msg, e, true);
        }
        return bResult;
    }

    @Override
    public boolean shouldProcessEvent()
    {
        // Decides using the collaboration area and source step held in the inherited fields.
        return shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
    }

    // -1 means the user of the event itself is used
    int m_localUserId;
}
