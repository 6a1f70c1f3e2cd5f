/*
 * Exposes one workflow step inside an item or category collaboration area. It lists the entries in
 * that step, filters them by selection or attribute value, reserves and releases them, reads and
 * sets their deadlines, and renders item details as XML. Each call goes through the base
 * collaboration area and the step-at-path captured at construction. Entry IDs that come back are
 * wrapped into collections that resolve them through the collaboration area itself. Base-layer
 * errors become PIMInternalException with a localized message, while misuse, such as reserving an
 * object that is already reserved, is reported as UnsupportedOperationException. The bulk reserve
 * and release calls run the single-object calls in order, inside a transaction they open only when
 * none is active.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.PerformerImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.DynamicItemSelectionImpl;
import com.ibm.ccd.api.selection.StaticItemSelectionImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.api.workflow.WorkflowStepImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no entry data of its own, so every query asks the base area again and reflects the step's
 * current contents.
 */
public class CollaborationStepImpl implements CollaborationStep {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * API context used to get the current user, to run the transactions of the bulk methods and to
     * build wrapper objects.
     */
    private final DefaultContextImpl m_defaultContext;

    /**
     * Thread context taken when the step is built; every error message here is localized through
     * it, and its company id scopes the deadline row lookups.
     */
    private final AustinContext m_context;

    /**
     * Public-side area whose type decides, in the constructor, which implementation class it is
     * cast to.
     */
    private final CollaborationArea m_colArea;

    private WorkflowStep m_step;

    /**
     * Base area behind m_colArea; entry counts, entry lists, reservations, lock info and XML all
     * come from it.
     */
    private ICollaborationArea m_iColArea;

    /**
     * Identifies this step in the workflow; its text path serves as the step name and its id keys
     * the deadline rows.
     */
    private final IStepAtPath m_stepAtPath;

    private final IWorkflow m_workflow;

    /**
     * Resolves entry IDs into collaboration objects for every collection built here; it is the
     * same object as m_colArea.
     */
    private PIMIDResolver m_resolver;

    /**
     * colArea must be an ItemCollaborationAreaImpl when its type is ITEM and a
     * CategoryCollaborationAreaImpl otherwise, or the casts below fail with ClassCastException.
     */
    public CollaborationStepImpl(DefaultContextImpl context, CollaborationArea colArea, IStepAtPath stepAtPath) {
        m_step = null;
        m_defaultContext = context;
        m_colArea = colArea;
        m_stepAtPath = stepAtPath;
        m_context = AustinContext.getCurrentContext();

        if (m_colArea.getType() == CollaborationObject.Type.ITEM) {
            m_resolver = (ItemCollaborationAreaImpl) m_colArea;
            m_iColArea = ((ItemCollaborationAreaImpl) m_colArea).getBaseCollaborationArea();
        } else {
            m_resolver = (CategoryCollaborationAreaImpl) m_colArea;
            m_iColArea = ((CategoryCollaborationAreaImpl) m_colArea).getBaseCollaborationArea();
        }
        m_workflow = m_iColArea.getWorkflow();

        // The workflow step wrapper is built eagerly, so an authorization failure surfaces here as
        // an internal error rather than on a later getWorkflowStep call.
        try {
            m_step = new WorkflowStepImpl(m_defaultContext, m_stepAtPath.getStep(), (WorkflowImpl) m_colArea.getWorkflow());
        } catch (PIMAuthorizationException pimae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), pimae);
        }
    }

    @Override
    public String getName() {
        String ret = null;
        try {
            // The step's name is its full path as text, the same string later passed to the base
            // area for attribute searches and XML output.
            ret = m_stepAtPath.getPathAsText();
        } catch (AustinException e) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return ret;
    }

    @Override
    public CollaborationArea getCollaborationArea() {
        return m_colArea;
    }

    @Override
    public WorkflowStep getWorkflowStep() {
        return m_step;
    }

    @Override
    public int getNumberOfObjects() {
        int ret = 0;

        try {
            // Asks the base area for the count directly rather than loading the step's entries.
            ret = m_iColArea.getStepEntriesCount(m_stepAtPath);
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return ret;
    }

    @Override
    public PIMCollection<CollaborationObject> getContents() {
        PIMCollection<CollaborationObject> ret = null;
        try {
            IEntrySet entries = m_iColArea.getAllEntriesInStep(m_stepAtPath);
            // Only the IDs of the entry set are kept; the returned collection turns them into
            // collaboration objects through m_resolver.
            ret = wrapIdsInPIMCollection(entries.getIdSource().getIds());
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return ret;
    }

    @Override
    public PIMCollection<CollaborationObject> getContents(Selection selection) {
        APIUtils.checkParameterForNull(selection, "selection");

        com.ibm.pim.collection.PIMCollection<CollaborationObject> ret = null;

        // A selection whose count is zero or less yields an empty collection without reading the
        // step at all.
        if (selection.getCount() <= 0) {
            ret = wrapIdsInPIMCollection(new int[0]);
        } else {
            // Otherwise all step contents are loaded first and then cut down to the selection's
            // items below.
            ret = getContents();

            PIMCollectionImpl selItems = null;
            switch (selection.getType()) {
            case STATIC_ITEM_SELECTION:
                StaticItemSelectionImpl staticItemSel = (StaticItemSelectionImpl) selection;
                selItems = (PIMCollectionImpl) staticItemSel.getItems();
                break;
            case DYNAMIC_ITEM_SELECTION:
                DynamicItemSelectionImpl dynamicItemSel = (DynamicItemSelectionImpl) selection;
                selItems = (PIMCollectionImpl) dynamicItemSel.getItems();
                break;
            // Any selection type other than static or dynamic item selection is refused with
            // UnsupportedOperationException.
            default:
                AustinContext ctx = AustinContext.getCurrentContext();
                throw new UnsupportedOperationException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED));
            }

            // Catalog items are matched through the source item of each collaboration item
            if (selItems.getResolverClass() == CatalogImpl.class) {
                ret = filterBySourceId(ret, selItems);
            } else {
                // Other selections are intersected directly, keeping only step entries that are
                // also members of selItems.
                ret.retainAll(selItems);
            }

        }
        return ret;

    }

    @Override
    public PIMCollection<CollaborationObject> getContentsByAttributeValue(String attributeDefinitionPath, Object attributeValue) {
        APIUtils.checkParameterForNull(attributeDefinitionPath, "attributeDefinitionPath");
        APIUtils.checkParameterForNull(attributeValue, "attributeValue");

        PIMCollection<CollaborationObject> ret = null;
        try {
            // attributeValue must be a String or this cast throws ClassCastException; the step is
            // identified by its text path.
            Map contents = m_iColArea.getItemSetByAttrValue(m_stepAtPath.getPathAsText(), attributeDefinitionPath, (String) attributeValue);
            // The matches are read from the ITEMSET map, keyed by decimal position strings from
            // "0" to size-1; for example, three hits are read as "0", "1" and "2" into ids[0]
            // through ids[2].
            Map idMap = (Map) contents.get("ITEMSET");
            int[] ids = new int[idMap.size()];
            int i = 0;
            for (i = 0; i < idMap.size(); i++) {
                IItem item = (IItem) idMap.get("" + i);
                ids[i] = item.getId();
            }
            ret = wrapIdsInPIMCollection(ids);

        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return ret;
    }

    @Override
    public PIMCollection<CollaborationObject> getContentsByAttributeValue(AttributeDefinition attributeDefinition,
            Object attributeValue) {
        APIUtils.checkParameterForNull(attributeDefinition, "attributeDefinition");
        APIUtils.checkParameterForNull(attributeValue, "attributeValue");

        AttributePathHelperImpl aphi = AttributePathHelperImpl.getInstance(m_defaultContext);
        // The definition's path is converted to the form the attribute search expects and then
        // handled by the String overload, so both overloads share its rules.
        String attrSNodePath = aphi.convertLegacyPath(attributeDefinition.getPath());
        return getContentsByAttributeValue(attrSNodePath, attributeValue);
    }

    @Override
    public Collection<CollaborationObject> getReservedObjects() {

        Collection<CollaborationObject> ret = null;
        try {
            // All reservations in the step, whoever holds them.
            int[] ids = m_iColArea.getReservedEntries(m_stepAtPath);
            ret = wrapObjectsInCollection(ids);
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return ret;
    }

    @Override
    public Collection<CollaborationObject> getReservedObjectsForCurrentUser() {

        Collection<CollaborationObject> ret = null;
        try {
            // Delegates to the performer overload with the logged-in user; a failure while
            // fetching that user is rethrown as an internal error.
            Performer perf = m_defaultContext.getCurrentUser();
            ret = getReservedObjects(perf);
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return ret;
    }

    @Override
    public Collection<CollaborationObject> getReservedObjects(Performer performer) {
        APIUtils.checkParameterForNull(performer, "performer");

        Collection<CollaborationObject> ret = null;

        try {

            int[] ids = m_iColArea.getReservedEntries(m_stepAtPath);

            // Narrow the step's reserved entries down to those held by the performer
            if (ids.length > 0) {
                int userId = ((PerformerImpl) performer).getID();
                // A negative performer ID is passed on as its absolute value, so -42 becomes 42.
                if (userId < 0) {
                    userId = -userId;
                }
                // The second query filters the first result by holder, so only IDs already
                // reserved in this step can come back.
                ids = m_iColArea.getReservedEntries(ids, m_stepAtPath, userId);
            }

            ret = wrapObjectsInCollection(ids);

        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return ret;
    }

    @Override
    public User getUserWhoReserved(CollaborationObject reservedObject) {
        APIUtils.checkParameterForNull(reservedObject, "reservedObject");

        User ret = null;
        GenWflCelCollEntryLock cel = null;
        try {
            // isReserved is called here without this step as its argument, unlike in release and
            // reserve; a non-reserved object is refused with UnsupportedOperationException.
            if (reservedObject.isReserved()) {
                int entryId = getEntryIDForCollaborationObject(reservedObject);
                cel = m_iColArea.getEntryLockInfo(entryId, m_stepAtPath);
            } else {
                throw new UnsupportedOperationException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED));
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        // A reserved object with no lock record for this step is reported as a failed lock lookup
        // rather than returning null.
        if (cel != null) {
            ret = new UserImpl(m_defaultContext, cel.getUserId());
        } else {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_FAILED_COLLENTRYLOCK));
        }

        return ret;
    }

    @Override
    public Date getTimeout(CollaborationObject object) {
        APIUtils.checkParameterForNull(object, "object");

        Date ret = null;
        try {
            // The deadline row is keyed by company, area id, step path id and entry id; setTimeout
            // locates it with the same four values.
            int colAreaIdVal = m_iColArea.getId();
            int entryId = getEntryIDForCollaborationObject(object);
            int stepPathIdVal = m_stepAtPath.getId();

            GenWflCaeCollAreaEntry db = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), m_context.getCompanyId(), colAreaIdVal, stepPathIdVal, entryId);

            // With no row or no deadline, ret stays null, roundToSeconds passes null through and
            // the method returns null.
            if (db != null) {
                ret = db.getDeadline();
            }

        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        // Rounding edits the Date object it receives, here the one returned by the row.
        ret = roundToSeconds(ret);

        return ret;
    }

    @Override
    public void setTimeout(CollaborationObject object, Date timeout) {
        boolean lockAcquired = false;
        int entryId = 0;
        APIUtils.checkParameterForNull(object, "object");
        // A null timeout skips the past check and clears the deadline; removeTimeout relies on
        // this.
        if (timeout != null) {
            Date currentTime = new Date();
            // Timeouts earlier than now are rejected before any lock is taken or any row is read.
            if (timeout.before(currentTime)) {
                throw new UnsupportedOperationException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST));
            }
        }

        try {

            int colAreaIdVal = m_iColArea.getId();
            entryId = getEntryIDForCollaborationObject(object);
            int stepPathIdVal = m_stepAtPath.getId();

            // The entry's master lock is held while the deadline row is read and rewritten; its
            // lock type comes from the base item or category.
            ThreadResource.getResourceForCurrentThread()
                    .getLockMgr()
                    .acquireMasterLock(getBaseEntryForCollaborationObject(object).getLockEntityType(), entryId, true );
            // Set only after the lock call returns, so the finally block never releases a lock
            // this call did not get.
            lockAcquired = true;

            GenWflCaeCollAreaEntry db = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), m_context.getCompanyId(), colAreaIdVal, stepPathIdVal, entryId);

            // If the entry has no row for this step, nothing is written and no error is raised.
            if (db != null) {
                final Date oldValue = db.getDeadline();
                // The deadline is stored rounded to the nearest second, and the rounding also
                // changes the caller's timeout Date.
                db.setDeadline(roundToSeconds(timeout));

                // A first deadline gets the default step path id
                if (oldValue == null) {
                    db.setDeadlineStepPathId(Checks.PATH_ID_DEFAULT_VALUE);
                }

                // The changed row is persisted with updateDeadline while the master lock is still
                // held.
                GenWflCaeCollAreaEntryTable.updateDeadline(ThreadResource.getResourceForCurrentThread().getDBContext(), db);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        } finally {
            if (lockAcquired) {
                ThreadResource.getResourceForCurrentThread().getLockMgr()
                        .releaseMasterLockForThread(getBaseEntryForCollaborationObject(object).getLockEntityType(), entryId);
            }
        }
    }

    @Override
    public void setTimeout(CollaborationObject object, int duration) {
        Date dueDate = new Date();
        // The deadline is duration seconds from now; for example, 90 gives now plus 90000 ms. The
        // long multiplication keeps large durations from overflowing int, and a negative duration
        // gives a past date that the Date overload refuses.
        dueDate.setTime(dueDate.getTime() + (1000L * duration));
        setTimeout(object, dueDate);
    }

    @Override
    public void removeTimeout(CollaborationObject object) {
        // Passing null makes the Date overload store a null deadline under the entry lock.
        setTimeout(object, null);
    }

    @Override
    public boolean release(CollaborationObject reservedObject) {
        // The overloads without a comment pass an empty comment, which the null checks accept.
        return release(reservedObject, "");
    }

    @Override
    public boolean release(Collection<CollaborationObject> reservedObjects) {
        return release(reservedObjects, "");
    }

    @Override
    public boolean reserve(CollaborationObject object) {
        return reserve(object, "");
    }

    @Override
    public boolean reserve(Collection<CollaborationObject> objects) {
        return reserve(objects, "");
    }

    @Override
    public boolean release(CollaborationObject reservedObject, String comment) {
        APIUtils.checkParameterForNull(reservedObject, "reservedObject");
        APIUtils.checkParameterForNull(comment, "comment");

        boolean ret = false;
        // The object must be reserved in this step, or the call fails with
        // UnsupportedOperationException.
        if (!reservedObject.isReserved(this)) {
            throw new UnsupportedOperationException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED));
        }

        try {
            int entryid = getEntryIDForCollaborationObject(reservedObject);
            int[] entryIdArr = new int[] { entryid };
            // The release runs as a lock event over a one-element ID array; the status map it
            // returns is keyed by entry ID.
            ReleaseActiveLockEvent ev = new ReleaseActiveLockEvent(m_iColArea, entryIdArr, comment, m_stepAtPath);

            FastIntObjectHashMap statusByEntryId = ev.processSynchronouslyAndReturnStatusByEntryId();
            WorkEntryStateEnum state = (WorkEntryStateEnum) statusByEntryId.get(entryIdArr[0]);
            // Any status other than RELEASE_SUCCESSFUL_ENUM, including no status for the entry at
            // all, leaves the result false.
            if (state == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM) {
                ret = true;
            }
        } catch (AustinException e) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return ret;
    }

    @Override
    public boolean release(Collection<CollaborationObject> reservedObjects, String comment) {
        APIUtils.checkParameterForNull(reservedObjects, "reservedObjects");
        APIUtils.checkParameterForNull(comment, "comment");

        boolean ret = false;

        // A transaction is opened here only if the caller has none; inside a caller's transaction
        // this method neither commits nor rolls back.
        boolean auxTransaction = !m_defaultContext.inTransaction();
        // An empty collection returns false without starting a transaction.
        if (!reservedObjects.isEmpty()) {
            if (auxTransaction) {
                try {
                    // PIMAlreadyInTransactionException is swallowed, so the loop runs either way.
                    m_defaultContext.startTransaction();
                } catch (PIMAlreadyInTransactionException paite) {
                }
            }
            try {
                Iterator iter = reservedObjects.iterator();
                boolean success = true;
                CollaborationObject co = null;
                // Stops at the first object that fails to release; with three objects and a
                // failure on the second, the third is never attempted.
                while (success && iter.hasNext()) {
                    co = (CollaborationObject) iter.next();
                    success = release(co, comment);
                }
                ret = success;
            } catch (UnsupportedOperationException uoex) {
                // Misuse errors from the single-object call propagate unchanged; ret is still
                // false, so the finally block rolls back.
                throw uoex;
            } catch (AustinException ae) {
                throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            } finally {
                if (auxTransaction) {
                    // Commits only when every object was released; a failure or an exception rolls
                    // back the releases already made in this transaction.
                    if (ret) {
                        m_defaultContext.commit();
                    } else {
                        m_defaultContext.rollback();
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public boolean reserve(CollaborationObject object, String comment) {
        APIUtils.checkParameterForNull(object, "object");
        APIUtils.checkParameterForNull(comment, "comment");

        boolean ret = false;
        // Reserving an object that is already reserved in this step is refused with
        // UnsupportedOperationException.
        if (object.isReserved(this)) {
            throw new UnsupportedOperationException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED));
        }

        try {
            String currentUserName = m_defaultContext.getCurrentUser().getUserName();
            int entryid = getEntryIDForCollaborationObject(object);
            int[] entryIdArr = new int[] { entryid };

            ReserveActiveLockEvent ev = null;
            // Without a current user name, the event is built without a user ID.
            if (currentUserName == null) {
                ev = new ReserveActiveLockEvent(m_iColArea, entryIdArr, comment, m_stepAtPath);
            } else {
                // Reserving by a non-performer is only logged, not refused
                if (!m_stepAtPath.getStep().isUserPerformer(currentUserName)) {
                    Logger logger = Logger.getLogger(CollaborationStepImpl.class.getName());
                    logger.debug(m_context.getMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY,
                            new Object[] { getPrimaryKeyForCollaborationObject(object), m_stepAtPath.getPathAsText(), currentUserName }));
                }
                // Otherwise the reservation is tied to the current user's ID, whether or not that
                // user performs the step.
                ev = new ReserveActiveLockEvent(m_iColArea, entryIdArr, comment, m_stepAtPath, ((UserImpl) m_defaultContext.getCurrentUser())
                        .getID());
            }
            FastIntObjectHashMap statusByEntryId = ev.processSynchronouslyAndReturnStatusByEntryId();
            WorkEntryStateEnum state = (WorkEntryStateEnum) statusByEntryId.get(entryIdArr[0]);
            // Only RESERVE_SUCCESSFUL_ENUM counts as success; any other status, or none, returns
            // false.
            if (state == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM) {
                ret = true;
            }
        } catch (AustinException e) {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return ret;

    }

    @Override
    public boolean reserve(Collection<CollaborationObject> objects, String comment) {
        APIUtils.checkParameterForNull(objects, "objects");
        APIUtils.checkParameterForNull(comment, "comment");

        boolean ret = false;

        // Same transaction handling as the bulk release: opened only when none is active,
        // committed only if every reserve succeeds and rolled back otherwise.
        boolean auxTransaction = !m_defaultContext.inTransaction();
        if (!objects.isEmpty()) {
            if (auxTransaction) {
                try {
                    m_defaultContext.startTransaction();
                } catch (PIMAlreadyInTransactionException paite) {
                }
            }
            try {
                Iterator iter = objects.iterator();
                boolean success = true;
                CollaborationObject co = null;
                // Stops at the first reserve that returns false, leaving the remaining objects
                // unreserved.
                while (success && iter.hasNext()) {
                    co = (CollaborationObject) iter.next();
                    success = reserve(co, comment);
                }
                ret = success;
            } catch (UnsupportedOperationException uoex) {
                throw uoex;
            } catch (AustinException ae) {
                throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            } finally {
                if (auxTransaction) {
                    if (ret) {
                        m_defaultContext.commit();
                    } else {
                        m_defaultContext.rollback();
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items, List<AttributeDefinition> attrPaths) {
        // The date format is read from the current user's date-time output format setting.
        String dateFormat = AustinContext.getCurrentContext().getSecurityContext()
                .getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");
        return getCollaborationObjectsDetailAsXML(items, attrPaths, dateFormat);
    }


    @Override
    public String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items, List<AttributeDefinition> attrPaths, String dateFormat) {
        String ret = null;
        APIUtils.checkParameterForNull(items, "items");
        APIUtils.checkParameterForNull(attrPaths, "attrPaths");
        // dateFormat must be neither null nor empty.
        APIUtils.checkParameterForNullOrEmpty(dateFormat, "dateFormat");

        // Only item collaboration areas are supported; category areas are refused before any
        // element is checked.
        if (getCollaborationArea().getType().equals(CollaborationObject.Type.CATEGORY)) {
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new UnsupportedOperationException(
                    ctx.getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA));
        }

        ArrayList base_itemSet = new ArrayList();
        ArrayList attribPaths = new ArrayList();
        // Each item and attribute definition is validated before any base call, so one bad element
        // stops the call with nothing rendered.
        for (CollaborationItem colItem : items) {
            APIUtils.checkForIllegalObjectState((CollaborationItemImpl) colItem, "colItem");
            base_itemSet.add(((CollaborationItemImpl) colItem).getBaseItem());
        }
        for (AttributeDefinition attrDefinition : attrPaths) {
            APIUtils.checkForIllegalObjectState((AttributeDefinitionImpl) attrDefinition, "attrDefinition");
            // Attribute definitions are passed on as their path strings, without the legacy-path
            // conversion used by getContentsByAttributeValue.
            attribPaths.add(attrDefinition.getPath());
        }
        try {
            // A non-empty list goes to the overload that also takes the item count; an empty list
            // goes to the overload without it.
            if (!items.isEmpty()) {
                ret = m_iColArea.getItemsXMLInStep(getName(), base_itemSet, items.size(), attribPaths, dateFormat);
            } else {
                ret = m_iColArea.getItemsXMLInStep(getName(), base_itemSet, attribPaths, dateFormat);

            }

        } catch (AustinException e) {
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new PIMInternalException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return ret;
    }

    /**
     * Gives other implementation classes the step-at-path this wrapper was built on.
     */
    public IStepAtPath getBaseCollaborationStep() {
        return m_stepAtPath;
    }

    /**
     * Keeps step entries whose source catalog item is in selItems and collects their collaboration
     * IDs. If every entry matches, the original contents collection is returned as is; otherwise
     * the filled prefix is copied into an exact-size array, so 5 entries with 2 matches yield a
     * collection of 2 IDs.
     */
    private PIMCollection<CollaborationObject> filterBySourceId(PIMCollection<CollaborationObject> contents, PIMCollectionImpl<Item> selItems) {
        PIMCollection<CollaborationObject> ret = contents;
        int idxNewItem = 0;
        int[] newItemIds = new int[ret.size()];
        Iterator iter = ret.iterator();
        while (iter.hasNext()) {
            // Each element is cast to CollaborationItemImpl, so this path works only for item
            // areas.
            CollaborationItemImpl co = (CollaborationItemImpl) iter.next();
            Item origItem = co.getSourceItem();
            if (selItems.containsId(((ItemImpl) origItem).getID())) {
                newItemIds[idxNewItem++] = co.getID();
            }
        }
        if (idxNewItem < newItemIds.length) {
            int[] tmp = new int[idxNewItem];
            System.arraycopy(newItemIds, 0, tmp, 0, idxNewItem);
            ret = wrapIdsInPIMCollection(tmp);
        }

        return ret;
    }

    /**
     * Returns the base item or category behind the object; setTimeout uses it for the lock entity
     * type.
     */
    private IEntry getBaseEntryForCollaborationObject(CollaborationObject object) {
        APIUtils.checkParameterForNull(object, "object");

        IEntry ret = null;

        if (object instanceof CollaborationItemImpl) {
            CollaborationItemImpl citm = (CollaborationItemImpl) object;
            ret = citm.getBaseItem();
        } else if (object instanceof CollaborationCategoryImpl) {
            CollaborationCategoryImpl ccat = (CollaborationCategoryImpl) object;
            ret = ccat.getBaseCategory();
        } else {
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT,
                    new Object[] { object.getClass().getSimpleName() }));
        }

        return ret;
    }

    /**
     * Maps an item or category wrapper to its entry ID; any other implementation raises
     * IllegalArgumentException naming its class.
     */
    private int getEntryIDForCollaborationObject(CollaborationObject object) {
        int ret = -1;

        if (object instanceof CollaborationItemImpl) {
            CollaborationItemImpl citm = (CollaborationItemImpl) object;
            ret = citm.getID();
        } else if (object instanceof CollaborationCategoryImpl) {
            CollaborationCategoryImpl ccat = (CollaborationCategoryImpl) object;
            ret = ccat.getID();
        } else {
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT,
                    new Object[] { object.getClass().getSimpleName() }));
        }

        return ret;
    }

    /**
     * Supplies the primary key shown in the debug message when a non-performer reserves an entry.
     */
    private String getPrimaryKeyForCollaborationObject(CollaborationObject object) {
        APIUtils.checkParameterForNull(object, "object");

        String ret = null;

        if (object instanceof CollaborationItemImpl) {
            CollaborationItemImpl citm = (CollaborationItemImpl) object;
            ret = citm.getPrimaryKey();
        } else if (object instanceof CollaborationCategoryImpl) {
            CollaborationCategoryImpl ccat = (CollaborationCategoryImpl) object;
            ret = ccat.getPrimaryKey();
        } else {
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT,
                    new Object[] { object.getClass().getSimpleName() }));
        }

        return ret;
    }

    // Rounds the given date in place to the nearest whole second
    private Date roundToSeconds(Date date) {
        if (date != null) {
            // Adding 500 ms before truncating rounds half up; for example, 10.499 s becomes 10 s
            // and 10.500 s becomes 11 s.
            long dateTimeInMs = date.getTime() + 500;
            dateTimeInMs = (dateTimeInMs / 1000) * 1000;
            date.setTime(dateTimeInMs);
        }

        return date;
    }

    /**
     * A null array becomes an empty collection; the IDs are resolved through m_resolver, the
     * collaboration area.
     */
    private PIMCollection<CollaborationObject> wrapIdsInPIMCollection(int[] ids) {
        PIMCollectionImpl ret = null;

        int[] lclids = (ids == null) ? new int[0] : ids;
        ret = new PIMCollectionImpl<CollaborationObject>(m_resolver, lclids);

        return ret;
    }
    
    /**
     * Copies the wrapped objects into an ArrayList in ID order; a null array gives an empty list.
     */
    private Collection<CollaborationObject> wrapObjectsInCollection(int[] ids) {
        int len = (ids == null) ? 0 : ids.length;
        ArrayList<CollaborationObject> ret = new ArrayList<CollaborationObject>(len);
        Object[] arr = wrapIdsInPIMCollection(ids).toArray();
        for(int i = 0; i<len;i++) {
            CollaborationObject co = (CollaborationObject)arr[i];
            ret.add(i, co);
        }
        return ret;
    }

    /**
     * Exposes the private wrapper so tests can check it without a step query.
     */
    public PIMCollection<CollaborationObject> forTest_wrapIdsInPIMCollection(int[] ids) {
       return wrapIdsInPIMCollection(ids);
    }
}
