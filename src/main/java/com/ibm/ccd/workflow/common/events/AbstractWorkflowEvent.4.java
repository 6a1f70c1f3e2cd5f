package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import java.util.Date;
import java.util.Map;

public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

    /** 
     * Logger for this class
     */
    protected static Logger logger;

    /**
     * Does workflow event want to acquire lock
     */
    protected boolean m_bAcquireLock;

    /**
     * Local map of entry id to results
     */
    private FastIntObjectHashMap m_entryIdToResults;

    /**
     * list of the entry ids in this workflow event
     */
    private int [] m_entryIds;

    /**
     * workflow event database object
     */
    private GenWflWfeWorkflowEvent m_db;

    /** ************************************************************************
     * method createGenDbObjectsForPersistence
     * 
     * Creates the database objects required for persisting this workflow event 
     * to the database.
     * 
     * @return Object [] holding the GenWflWfeWorkflowEvent and the
     *         GenWflWeeWorkflowEventEntry array
     */
    public Object [] createGenDbObjectsForPersistence() {
        // Load entry ids array if we have not yet done so
        setPrimaryKeysForEntries();
        int iCompanyId = AustinContext.getCurrentContext().getCompanyId();
        String sStatus = WorkflowEventStatusEnum.NEW_ENUM.db;
        Date dtTime = new Date();
        GenWflWfeWorkflowEvent wfe = new GenWflWfeWorkflowEvent();
        wfe.setCmpId(iCompanyId);
        // The event id is taken from the table sequence in the current thread's DB context, when
        // the objects are created and before any insert.
        wfe.setId(GenWflWfeWorkflowEventTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext()));
        ColAreaEventTypeEnum eventType = getEventType();
        wfe.setEventType(eventType.db);
        wfe.setEventStatus(sStatus);
        wfe.setStartTime(dtTime);
        wfe.setFinishTime(null);
        int iCollabAreaId = getCollaborationArea().getId();
        // The lock flag is stored as the character 'T' or 'F'.
        wfe.setAcquireLock(m_bAcquireLock ? 'T' : 'F');
        wfe.setCollaborationAreaId(iCollabAreaId);
        wfe.setExitValue(getExitValue());
        wfe.setUserId(getUserId());
        wfe.setComment(getComment());
        IStepAtPath stepAtPath;
        stepAtPath = getSourceStepAtPath();
        if (stepAtPath != null) {
            wfe.setSourceStepAtPathId(stepAtPath.getId());
        }
        stepAtPath = getDestinationStepAtPath();
        if (stepAtPath != null) {
            // The destination ids are stored as a comma-separated string; with a single
            // destination it holds just that id, e.g. "42".
            FastIntArrayList colStepAtPaths = new FastIntArrayList(1);
            StringBuffer sbIds = new StringBuffer();
            colStepAtPaths.add(stepAtPath.getId());
            for (int i = 0; i < colStepAtPaths.size(); i++) {
                if (i != 0) {
                    sbIds.append(",");
                }
                sbIds.append(colStepAtPaths.get(i));
            }
            wfe.setDestStepAtPathIds(sbIds.toString());
        }
        stepAtPath = getPriorStepAtPath();
        if (stepAtPath != null) {
            wfe.setPriorStepAtPathId(stepAtPath.getId());
        }
        // Create a wee entry for every entry associated with this event
        GenWflWeeWorkflowEventEntry[] rcWee = new GenWflWeeWorkflowEventEntry[m_entryIds.length];
        for (int iIndex = 0; iIndex < m_entryIds.length; iIndex++) {
            int iEntryId = m_entryIds[iIndex];
            GenWflWeeWorkflowEventEntry workEntry = new GenWflWeeWorkflowEventEntry();
            workEntry.setEntryId(iEntryId);
            workEntry.setEventId(wfe.getId());
            rcWee[iIndex] = workEntry;
        }
        Object[] results = new Object[] { wfe, rcWee };
        return results;
    }

    /** ************************************************************************
     * Method getId
     * 
     * @return int The id for the event, or -1 if there is no database object
     */
    public int getId() {
        // The id is -1 until a database object is attached with setDb; postEntryStatus relies on
        // -1 to skip the database update.
        return m_db != null ? m_db.getId() : -1;
    }

    /***************************************************************************
     * Method getWorkEntryStatesAfterCheckout Returns a list of work entry states
     * and their entry ids.
     * 
     * @param lastEventIds
     *            the last events prior to the assignment event.
     * @param entryIds
     *            the list of entries we are looking for info on
     * @param containerType
     *            The container type that contains these entries.
     * @param versionId
     *            the version the entries must be valid in
     * 
     * @return a list of string arrays, first element is the entry id, second
     *         is the state, third the collaboration area id, fourth the collab info
     */
    public static String[][] getWorkEntryStatesAfterCheckout(FastIntHashSet lastEventIds, FastIntHashSet entryIds,
            ContainerTypeEnum containerType, int versionId) {

        String[][] result;
        // an empty id set gives an empty result without querying
        if (lastEventIds.size() == 0 || entryIds.size() == 0) {
            result = new String[0][];
        } else {
            // The IN expressions are built through fixInStatementMaxExpression, which receives
            // each id set together with its column prefix.
            String lastEventInExpression = DelimitedStringTools.fixInStatementMaxExpression("wee_event_id in ", lastEventIds, false);
            String entryInExpression = DelimitedStringTools.fixInStatementMaxExpression("wee_entry_id in ", entryIds, false);

            // Catalog containers join against the item table and all other container types against
            // the category table; the alias ("itm" or "cat") also prefixes the column names used
            // below.
            String table = containerType == ContainerTypeEnum.CATALOG_ENUM ? "tctg_itm_item" : "tctg_cat_category";
            String tbName = containerType == ContainerTypeEnum.CATALOG_ENUM ? "itm" : "cat";

            StringBuilder sql = new StringBuilder();
            sql.append("SELECT wee_entry_id, wee_event_entry_status, \n");
            sql.append("wfe.wfe_collaboration_area_id, ");
            sql.append(tbName).append(".").append(tbName).append("_collab_info ");
            sql.append("\n");
            sql.append("FROM twfl_wee_workflow_event_entry wee, \n");
            sql.append("     twfl_wfe_workflow_event wfe,\n");
            sql.append("     ").append(table).append(" ").append(tbName).append("\n");
            sql.append("WHERE ").append(lastEventInExpression).append("\n");
            sql.append("AND ").append(entryInExpression).append("\n");
            sql.append("AND wee.wee_event_id = wfe.wfe_id \n");
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_id = wee.wee_entry_id \n");
            // An entry row matches only when versionId lies within its version range, inclusive at
            // both ends, e.g. version 5 matches a row with version id 3 and next version id 7.
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_version_id <= ").append(versionId)
                    .append("\n");
            sql.append("AND ").append(tbName).append(".").append(tbName).append("_next_version_id >= ")
                    .append(versionId).append("\n");

            IQuery statement = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
            result = (String[][]) statement.execute(String2DProcessor.inst());
        }
        return result;
    }

    /*************************************************************************
     * method getDb
     * 
     * @return GenWflWfeWorkflowEvent The database workflow event object
     */
    public GenWflWfeWorkflowEvent getDb() {
        return m_db;
    }

    /***************************************************************************
     * Method getUserId
     * 
     * @return int The id of the user
     */
    public int getUserId() {
        // Before the event is stored, the user is taken from the current security context; after
        // that, the stored user is used.
        return m_db != null ? m_db.getUserId() : AustinContext.getCurrentContext().getSecurityContext().getUserId();
    }

    /***************************************************************************
     * Method setLocalStatusFromDatabase
     */
    private void setLocalStatusFromDatabase() {
        m_entryIdToResults = DataAccessForStatus.getEventEntryStatusMapFromWEE(getId());
    }

    /***************************************************************************
     * Method convertIntStringToIntWorkEntryStatusEnumMap Convert DB values to hm
     * containing WorkEntryStateEnums
     * 
     * @param hmRes
     *            map of entry id to db status string
     * @return map of entry id to WorkEntryStateEnum
     */
    private static FastIntObjectHashMap convertIntStringToIntWorkEntryStatusEnumMap(FastIntObjectHashMap hmRes) {
        // A fresh map is always returned, so a null or empty input gives an empty map rather than
        // null.
        FastIntObjectHashMap hmResContainingStatus = new FastIntObjectHashMap();
        if (hmRes != null && hmRes.size() > 0) {
            int[] ids = hmRes.keys();
            for (int i = 0; i < ids.length; i++) {
                int entryIdKey = ids[i];
                String dbVal = (String) hmRes.get(entryIdKey);
                // Each db status string is mapped to its WorkEntryStateEnum through
                // getEnumFromStrValue.
                WorkEntryStateEnum enumVal = WorkEntryStateEnum.getEnumFromStrValue(dbVal);
                hmResContainingStatus.put(entryIdKey, enumVal);
            }
        }
        return hmResContainingStatus;
    }

    /**
     * method internalProcessSynchronouslyWithReturnValue
     * 
     * Called by processSynchronously*. Processes the event synchronously and,
     * if requested, returns a value (Map or FastIntObjectHashMap) that
     * reflects the final status of all entries in the event.
     * 
     * @param bReturnStatus
     *            true if return value should be returned
     * @param bByPk
     *            if true, then status should be returned by primary key, otherwise
     *            by entry id
     * @param bAsEnum
     *            if true, then status should be returned as WorkEntryStateEnums,
     *            otherwise db strings
     * @return the return value
     */
    private Object internalProcessSynchronouslyWithReturnValue(boolean bReturnStatus, boolean bByPk, boolean bAsEnum) {
        Object returnValue = null;
        // Load entry ids array if we have not yet done so
        setPrimaryKeysForEntries();
        // Must be set before any processing starts so the event is handled as synchronous by the
        // code it reaches below.
        setProcessSynchronously(true);

        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // Only a transaction opened here is committed or rolled back here; when the caller already
        // holds one, commit and rollback stay with the caller, so a failure inside joins the outer
        // transaction instead of ending it early.
        boolean bTransactionOwnedHere = !dbContext.inTransaction();
        String txToken = null;
        if (bTransactionOwnedHere) {
            // we will commit or rollback the transaction that we create here
            txToken = dbContext.useTransaction("AbstractWorkflowEvent.internalProcessSynchronouslyWithReturnValue");
        }

        try {
            if (bReturnStatus) {
                // tell process that we want to keep local status so we can
                // get the status later
                setKeepLocalStatus();
            }

            // Events that can have a step script are handed to the workflow manager; all others
            // are processed inline in this thread.
            if (canHaveStepScript()) {
                // there is a step script
                AustinContext ctx = AustinContext.getCurrentContext();
                IWorkflowMgr wflManager = ctx.getWorkflowMgr();
                if (bReturnStatus) {
                    logger.error(MessageUtils.getErrorMessage(
                            ResourceList.WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED, new Object[] { this }));
                    // wait for the event to process before reading its status
                    wflManager.postEventAndWaitForEventCompletion(this);
                    // The status map is rebuilt from the workflow event entry rows only after the
                    // wait returns, since an event processed through the workflow manager records
                    // entry states in the database rather than in this object's local map.
                    setLocalStatusFromDatabase();
                } else {
                    // just enqueue the event for processing
                    wflManager.postEvent(this);
                }
            } else {
                // there is no step script; call event processing directly
                String txName = "AbstractWorkflowEvent:0005:processNonStepScriptEventInline";
                // The non-step-script event is processed in this thread under the transaction name
                // given above.
                processNonStepScriptEventWithGranularTransactions(false, false, txName, true, true);
            }

            // the event has been processed now so get the status
            if (bReturnStatus) {
                if (bByPk) {
                    returnValue = getLocalStatusByPk(bAsEnum);
                } else {
                    returnValue = getLocalStatus();
                }
            }

            if (bTransactionOwnedHere) {
                dbContext.commit(txToken);
            }
        } catch (Exception e) {
            if (bTransactionOwnedHere) {
                // Rollback happens only for the transaction this method opened, mirroring the
                // commit above; exceptions are rethrown as AustinException, wrapping any other
                // exception type.
                dbContext.rollback(txToken);
            }
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw e instanceof AustinException ? (AustinException) e : new AustinException(e);
        }
        return returnValue;
    }

    /***************************************************************************
     * Method processSynchronouslyAndReturnStatusByPk Process the event
     * synchronously and return status by pk
     * 
     * @param statusAsEnum
     *            True if status should be returned in enum form; false if status
     *            should be returned in db string form
     * @return the status
     */
    public Map processSynchronouslyAndReturnStatusByPk(boolean statusAsEnum) {
        // The cast holds because a true bByPk leads the shared method to return
        // getLocalStatusByPk.
        return (Map) internalProcessSynchronouslyWithReturnValue(true, true, statusAsEnum);
    }

    /***************************************************************************
     * Method processSynchronouslyAndReturnStatusByEntryId Process the event
     * synchronously and return status by entry id
     * 
     * @return a hashmap keyed by entry id
     */
    public FastIntObjectHashMap processSynchronouslyAndReturnStatusByEntryId() {
        // The cast holds because a false bByPk leads the shared method to return getLocalStatus.
        return (FastIntObjectHashMap) internalProcessSynchronouslyWithReturnValue(true, false, false);
    }

    /***************************************************************************
     * Method processSynchronously Processes the event synchronously without
     * returning its status.
     */
    public void processSynchronously() {
        internalProcessSynchronouslyWithReturnValue(false, false, false);
    }

    /** **************************************************************************
     * method process()
     * 
     * This method is specific to this object so each class must implement it.
     *************************************************************************** 
     */
    public abstract WorkflowEventStatusEnum process();

    /** **************************************************************************
     * method setDb
     * 
     * @param db
     *            The database object
     *************************************************************************** 
     */
    public void setDb(GenWflWfeWorkflowEvent db) {
        m_db = db;
    }

    /** **************************************************************************
     * method postEntryStatus
     * 
     * Post a status change to a workflow event entry, locally and in the
     * workflow event entry table.
     * 
     * @param entryId
     *            The id of the entry.
     * @param workEntryStateEnum
     *            The resulting state.
     *************************************************************************** 
     */
    public void postEntryStatus(int entryId, WorkEntryStateEnum workEntryStateEnum) {
        int wfeEventId = getId();

        // Post locally, if not null
        if (m_entryIdToResults != null) {
            m_entryIdToResults.put(entryId, workEntryStateEnum);
        }
        // If contained in a workflow event, update status of work entry states.
        if (wfeEventId != -1) {
            int updRes = QueryExec.updateWeeStatus(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    workEntryStateEnum.db, wfeEventId, entryId);
            // Now check results
            if (updRes != 1) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS,
                        new Object[] { entryId, wfeEventId }));
            }
        }
    }
}
