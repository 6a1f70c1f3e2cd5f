package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is the move to other collaboration area event. It encapsulates the actions
 * to take in order to move items to another collaboration area: validating both
 * collaboration areas, locking the items, moving the items between the areas
 * using DataAccessForEntries and posting the begin events in the destination.
 * 
 * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent
 */
public class MoveToOtherCollaborationAreaEvent extends AbstractWorkflowEvent
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. \u00ef\u00bf\u00bd Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    

    /**
     * Creates the event with the source collaboration area, entry ids, source 
     * step path, and destination collaboration area name.
     * 
     * @param collArea source collaboration area
     * @param entryIds items to move
     * @param destColAreaName destination collab area name
     * @param sourceStepAtPath step the move occurs at
     */
    public MoveToOtherCollaborationAreaEvent(ICollaborationArea collArea, int[] entryIds,
                                   String destColAreaName, IStepAtPath sourceStepAtPath)
    {
        super(collArea, entryIds, destColAreaName, sourceStepAtPath);

        setEventType(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM);
    }

    /**
     * @return status of processing the event 
     * 
     * @throws AustinException
     */
    @Override
    public WorkflowEventStatusEnum process() throws AustinException
    {
        String functionName = "MoveToOtherCollaborationAreaEvent::process()";
        IPerfLog perfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
        perfLog.beginIteration(functionName);

        WorkflowEventStatusEnum oStatus = null;
 
        // Test all arguments passed in
        if (!testEntrySetAndRemoveDuplicates())
        {
            // An empty or null entry set is not an error: the event finishes as DONE without
            // touching either collaboration area.
            perfLog.endIteration(functionName);
            return WorkflowEventStatusEnum.DONE_ENUM;
        }
        
        // Read only after testEntrySetAndRemoveDuplicates, so this array is the de-duplicated copy
        // and never null or empty.
        int[] itemIds = this.getEntryIds();
        ICollaborationArea sourceCA = this.getCollaborationArea();

        // destination collaboration area is in the comment field
        String destColAreaName = this.getComment();
        // The name is resolved again here although validateEnvironmentForEvent looks it up too;
        // destCA is only used after that check has confirmed it is non-null.
        ICollaborationArea destCA = AustinContext.getCurrentContext()
                .getWorkflowMgr().getCollaborationAreaByName(destColAreaName);

        // Check whether we have the appropriate environment 
        if (!validateEnvironmentForEvent())
        {
            perfLog.endIteration(functionName);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        try
        {
            // Lock the items up
            lockItemsPreMove(itemIds, sourceCA);
            
            // Move the clone items
            DataAccessForEntries.moveCloneItems(itemIds, sourceCA, destCA);

            // Move successful 
            oStatus = WorkflowEventStatusEnum.DONE_ENUM;
            
            // Set the new collaboration area as the one for this event
            setCollaborationArea(destCA);
            
            // Runs after setCollaborationArea(destCA), so a failure here still leaves the event
            // pointing at the destination and oStatus already set to DONE; the catch then
            // overwrites it with ERROR. The clone items have already been moved by this point.
            validateItemsWithinCA(itemIds, destCA);

            // Queue up the begin which will add these items to the initial step of the destination collaboration area
            postBeginEventsForMovedEntries(itemIds, destCA);

        }
        catch (AustinException e)
        {
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION, new Object[] { e.getMessage() }), e);
            oStatus = WorkflowEventStatusEnum.ERROR_ENUM;
        }
        finally
        {
            // Pairs with beginIteration for every path that reaches the try block; the two early
            // returns above end the iteration themselves.
            perfLog.endIteration(functionName);
        }

        /* If we reach here, we are done processing */
        return oStatus;
    }

    /**
     * Test all arguments passed in and remove duplicate entry ids
     */
    private boolean testEntrySetAndRemoveDuplicates()
    {
        int[] entryIds = this.getEntryIds();
        if ((entryIds == null) || (entryIds.length == 0))
        {
            return false;
        }
        else
        {
            // Copy into a set to drop duplicates
            FastIntHashSet hsEntryIds = new FastIntHashSet(entryIds.length);
            for (int i = 0; i < entryIds.length; i++)
            {
                hsEntryIds.add(entryIds[i]);
            }
            
            // Replaces the event's ids, so later getEntryIds calls in process and validation see
            // the unique ids only.
            setEntryIds(hsEntryIds.toNativeArray());
            return true;
        }
    }

    /**
     * This method ensures that the destination collaboration area can take the given entry ids
     * and also that the entries are not already checked out into the destination collaboration area
     * 
     * @return true or false
     */
    public boolean validateEnvironmentForEvent()
    {
        boolean isValid = true;
        // destination collaboration area is in the comment field
        String destColAreaName = this.getComment();
        ICollaborationArea sourceCA = this.getCollaborationArea();
        ICollaborationArea destCA = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(destColAreaName);
        // If the collaboration area isn't found
        if (destCA == null)
        {
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND, new Object[] { destColAreaName }));
            isValid = false;
        }
        // If the destination collaboration area is locked
        else if (!destCA.isUnlocked())
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED, 
                    new Object[] { destColAreaName, sourceCA.getName() }));
            isValid = false;
        }
        // if either are not catalogs
        else if (!destCA.isContainerTypeCatalog() || !sourceCA.isContainerTypeCatalog())
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED, 
                    new Object[] { destColAreaName, sourceCA.getName() }));
            isValid = false;
        }
        // if the src container IDs of the CAs are not equal
        else if (destCA.getSrcContainer().getId() != sourceCA.getSrcContainer().getId())
        {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG, 
                        new Object[] { destColAreaName, sourceCA.getName() }));
                isValid = false;
        }
        else
        {
            /* Both collaboration areas are based off the same Catalog.  This means that we must do some further validation to come to a conclusion.*/
            int[] itemIds = this.getEntryIds();
            /* Obtain the catalogs of both collaboration areas.*/
            ICatalog sourceCACatalog = (ICatalog) sourceCA.getContainer();
            ICatalog destCACatalog = (ICatalog) destCA.getContainer();
            /* The following loop ensures that the items being moved do exist in the current collaboration area's associated Catalog,
             * do not exist yet in the destination collaboration area's Catalog and can be validated.*/
            if ((itemIds != null) && (itemIds.length > 0))
            {
                // Stops at the first failing item, so only the first problem is logged.
                for (int i = 0; (i < itemIds.length) && isValid; i++)
                {
                    IItem sourceCAEntry = sourceCACatalog.getItemById(itemIds[i]);
                    IItem destCAEntry = destCACatalog.getItemById(itemIds[i]);

                    if (sourceCAEntry == null)
                    {
                        logger.error(MessageUtils.getErrorMessage(
                                ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND, 
                                new Object[] { itemIds[i], sourceCACatalog.getName() }));
                        isValid = false;
                    }
                    /* Do not allow the item to be contained within the destination collaboration area already.*/
                    else if (destCAEntry != null)
                    {
                        logger.error(MessageUtils.getErrorMessage(
                                ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS, 
                                new Object[] { itemIds[i], destCACatalog.getName() }));
                        isValid = false;
                    }
                    // Ensure that the source collaboration area item can be validated.
                    else
                    {
                        // The collected errors are discarded; only the boolean result of validate
                        // is used.
                        EntryValidationErrors dummy = new EntryValidationErrors();

                        if (!sourceCAEntry.validate(dummy))
                        {
                            logger.error(MessageUtils.getErrorMessage(
                                    ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID, 
                                    new Object[] { itemIds[i], sourceCACatalog.getName() }));
                            isValid = false;
                        }
                    }                
                }
            }

            /* The following loop ensures that none of the items being moved already carries collaboration area information
             * for attributes of the destination collaboration area that the source collaboration area does not have.*/
            if (isValid)
            {
                // Holds the attribute ids that only the destination has. Ids shared with the
                // source are removed because an item already in the source area naturally carries
                // information for those. For example, destination {1,2,3} and source {2} leave
                // {1,3} to test.
                FastIntHashSet nodeIdsToTestIfAlreadyInCollabInfo = new FastIntHashSet();
                /* Take the destination collaboration area's attributes (aka nodes) ...*/
                ArrayList caAttributeIds = destCA.getAttributeIds();
                /* ... without those it has in common with the source collaboration area.*/
                caAttributeIds.removeAll(sourceCA.getAttributeIds());
                nodeIdsToTestIfAlreadyInCollabInfo.addAll(caAttributeIds);
                
                /* Check the items as they exist within the source Catalog, not their entries within the current collaboration area.*/
                int[] srcItemIds = DataAccessForEntries.getSrcEntryIdsFromCEM(itemIds, sourceCA, false);
                ICatalog srcCatalog = (ICatalog) sourceCA.getSrcContainer();
                for (int i = 0; isValid && (i < srcItemIds.length); i++)
                {
                    // The source item is assumed to exist; a null here would fail with an
                    // exception instead of a logged validation error.
                    IItem srcItem = srcCatalog.getItemById(srcItemIds[i]);
                    /* Get the collaboration area information nodes of this source item.*/
                    IAttributes srcCollabNodeIds = srcItem.getColAreaInfoNodes();
                    HashMap idsToCaIds = srcCollabNodeIds.getAll();
                    Iterator idIter = idsToCaIds.keySet().iterator();
                    while (idIter.hasNext() && isValid)
                    {
                        // Keys of the attribute map are strings holding node ids; a key that is
                        // not an integer throws NumberFormatException.
                        final int id = Integer.parseInt((String) idIter.next());
                        
                        if (nodeIdsToTestIfAlreadyInCollabInfo.contains(id))
                        {
                            /* The item's collaboration area information points to a node ID of the destination collaboration area,
                             * so the item is already checked out there.*/
                            logger.error(MessageUtils.getErrorMessage(
                                    ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT, 
                                    new Object[]{srcItemIds[i]}));
                            isValid = false;
                        }
                    }                    
                }
            }

            /* The initial step of the destination collaboration area must be equivalent to or greater than the
             * source workflow for edit purposes, otherwise it does not contain all attributes of the source.*/
            if (isValid)
            {
                IWorkflow sourceWfl = sourceCA.getWorkflow();
                IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(destCA);
                IWorkflowStep initialStep = initialStepAtPath.getStep();
                // Items enter the destination at its initial step, so that step must cover
                // everything the source workflow can edit.
                if (!initialStep.isEquivalentOrGreaterForEditPurposes(sourceWfl))
                {
                    logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR,
                            new Object[] { destCA.getName(), sourceCA.getName() }));
                    isValid = false;
                }
            }
        }

        return isValid;
    }

    /**
     * Locks all the relevant items (on this CA and their source Catalog items) from the master lock pool
     * 
     * @param itemIds item IDs to be locked
     * @param sourceCA the source CA
     */
    private void lockItemsPreMove(int[] itemIds, ICollaborationArea sourceCA)
    {
        // Now acquire a master lock for all the IDs of the items that will be moved before the move
        for (int i = 0; i < itemIds.length; i++)
        {
            // A lock is taken on the collaboration area entry first and then on its source Catalog
            // item. If either fails, an exception is thrown, and locks already held for earlier
            // items are kept.
            if (!ThreadResource.getResourceForCurrentThread().getLockMgr()
                    .acquireMasterLock(LockObjectEnum.ITEM_ENUM, itemIds[i], false))
            {
                String str = "\nmoveEntriesToColArea Error: Unable to obtain lock for the Collaboration Area being left for items '"
                        + itemIds[i] + "'\n";
                logger.debug(str);
                throw new AustinException(str);
            }
            
            // The mapping row is read for every item; a source entry id equal to the default value
            // means there is no source item, so only the entry itself is locked.
            GenWflCemCollEntryMapping cem  = GenWflCemCollEntryMappingTable.getByCaEntryId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                sourceCA.getCompanyId(), sourceCA.getId(), itemIds[i]);
            if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE && !ThreadResource.getResourceForCurrentThread().getLockMgr()
                    .acquireMasterLock(LockObjectEnum.ITEM_ENUM, cem.getSrcEntryId(), false))
            {
                String str = "\nmoveEntriesToColArea Error: Unable to obtain lock for source Catalog item '"
                    + cem.getSrcEntryId() + "'\n";
                logger.debug(str);
                throw new AustinException(str);
            }
        }
    }
    
    /**
     * Validate the items within Collab area
     * 
     * @param itemIds item IDs
     * @param ca collab area
     */
    private void validateItemsWithinCA(int[] itemIds, ICollaborationArea ca)
    {
        // The initial step of the destination decides which nodes are rechecked, because the moved
        // items will start at that step.
        IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(ca);
        IWorkflowStep initialStep = initialStepAtPath.getStep();
        Set editableNodes = new HashSet(initialStep.getEditableNodeIds());
        for (int idx = 0; idx < itemIds.length; idx++)
        {

            // Verify that the passed item id is valid within the collaboration area (just to be safe)
            ICatalog caCatalog = (ICatalog) ca.getContainer();
            IItem caItem = caCatalog.getItemById(itemIds[idx]);
            if (caItem == null)
            {
                String str = "\nmoveEntriesToColArea Error: Passed item ID '" + itemIds[idx]
                        + "' could not be found within the collaboration area '" + ca.getName() + "'\n";
                logger.debug(str);
                throw new AustinException(str);
            }
            else
            {
                // Only the nodes editable in the initial step get validated
                TreeSet ts = caItem.getEntryNodeManager().getAllEntryNodeSet(true);
                HashSet nodesToValidate = new HashSet();
                Iterator iter = ts.iterator();
                while (iter.hasNext())
                {
                    EntryNode en = (EntryNode) iter.next();
                    if ((en != null) && (en.getNode() != null))
                    {
                        // A boxed Integer is needed because editableNodes is a plain Set of
                        // objects, and an int would not match it.
                        Integer nodeIdInt = new Integer(en.getNode().getId());
                        if (editableNodes.contains(nodeIdInt))
                        {
                            nodesToValidate.add(en);
                        }
                    }
                }
                caItem.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(nodesToValidate);
            }
            
            EntryValidationErrors dummy = new EntryValidationErrors();
            // This runs whether or not the node set was marked. A failure throws, so process
            // reports ERROR after the move has already happened.
            if (!caItem.validate(dummy))
            {
                String str = "\nmoveEntriesToColArea Error: Passed item ID '" + itemIds[idx]
                        + "' failed validation within the collaboration area '" + ca.getName() + "' and could not be moved.\n";
                logger.debug(str);
                throw new AustinException(str);
            }
        }
    }
    
    /**
     * Handler for posting begin event
     * 
     * @param itemIds item IDs
     * @param destCA dest CA
     */
    private void postBeginEventsForMovedEntries(int[] itemIds, ICollaborationArea destCA)
    {
        IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(destCA);

        // Every moved id is posted in a single event to the destination's initial step;
        // isProcessSynchronously decides whether the engine handles it inline.
        FastIntArrayList fiEntryIds = new FastIntArrayList(itemIds);
        WorkflowEngine.postEventOnMoveEntriesToStep(destCA, fiEntryIds, initialStepAtPath, isProcessSynchronously());
    }
    
    /**
     * This method determines whether the current event should be processed or not
     * 
     * @return A boolean indicating if the current event should be processed
     */
    @Override
    public boolean shouldProcessEvent()
    {   
        // Uses the current collaboration area, which is the destination once process has switched
        // it after a move.
        return shouldProcessEvent(m_collaborationArea);
    }
}
