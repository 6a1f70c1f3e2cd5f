package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Iterator;

public class Item extends AbstractEntry implements IItem {

    /**
     * Read once when the class loads; it defaults to false when the option is not set.
     */
    private static boolean POPULATE_LOCATION_DEFAULT_VALUES =
        StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);

    /**
     * Flag indicating whether the lock records of a save get the transaction information, so that the locks are
     * released when the transaction is committed.
     */
    private static boolean RELEASE_LOCKS_EARLY = Configuration.isOptionTrue("release_locks_early");

    private static Logger logger = Logger.getLogger(Item.class.getName());

    /**
     * The mergeset plugged in for the duration of processItemSave2(ItemMergeSet, EntryValidationErrors, int).
     */
    private ItemMergeSet m_ims = null;

    /**
     * Indicates that item has not been saved to the database yet.
     */
    private boolean m_isNew = false;

                
    /**
     * This function will get called after insert an item to database
     * This function will do the following:
     * 1.Run post-save script. 	 
     * 2.Update the save parameters. 
     * 3.Queue audit messages.
     * 
     */
    public int prepareReturn(SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca)
        throws AustinException {
        String this_function = "Item::prepareReturn";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Only 0 (insert), 1 (delete), 2 (update) and 3 (no change) are successful outcomes; any
        // other value, such as -1, 5 or 7, gets the "unknown" status and skips the post-save
        // script, the DB entry sync and the audit messages.
        if (getSaveResult() != 0
            && getSaveResult() != 2
            && getSaveResult() != 1
            && getSaveResult() != 3) {
            setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_UNKNOWN));
        }
        else {
            switch (getSaveResult()) {
                case 0 : { //INSERT
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_ADDED));
                    break;
                }
                case 1 : { //DELETE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_DELETED));
                    break;
                }
                case 2 : { //UPDATE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED));
                    break;
                }
                case 3 : { //NOCHANGE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_NOCHANGE));
                    break;
                }
                default : {
                    break;
                }
            }
            try {
                runPostSaveScript(saveEvent, stepAtPath, ca);
            }
            catch (Exception e) {
                // Marking the save as failed makes toDB roll back when it owns the transaction.
                setSaveResult(-1);//indicate that the save failed
                if (e instanceof AustinException) {
                    throw (AustinException) e;
                }
                throw new AustinException(e);
            }

            //sync up the DBEntry (used to know which fields were changed in CollaborationArea)
            setMemberVariableEntryInDBToMatchCurrentEntry();

            //we've saved it -- we want the next merge to use the pk values in the source as reference for null rows
            setMergeDbIcmFlag(true);

            // Send out audit messages
            String[] args = { getPrimaryKey(), getCatalog().getName() };
            if (getSaveResult() == 1) {
                Enqueue.enQueueItemDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMDELETED", args), getCatalog().getName());
            }
            if (getSaveResult() == 0) {
                Enqueue.enQueueItemAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMADDED", args), getCatalog().getName());
            }
            if (getSaveResult() == 2) {
                Enqueue.enQueueItemModified(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMMODIFIED", args), getCatalog().getName());
            }
        }

        int res = getSaveResult();

        // look up table processing
        if (getCatalog().isLookupTable()
            && (res == 1
                || res == 0
                || res == 2)) {
            MutableLookupTable.updateLkpTimestamp(getCatalog().getId());
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return getSaveResult();
    }

    public int toDB(DatabaseActionEnum action, SaveEventTypeEnum saveEvent) throws AustinException {
        return toDB(action, new EntryValidationErrors(), false, saveEvent);
    }

    /**
     * Stores the object to the database.
     * 
     * @param action Action EntryActionEnum for the Entry object (e.g. add, update, delete)
     * @param errors EntryValidationErrors (empty) that if populated, are passed back to the client for display
     * @param saveEvent SaveEventTypeEnum The type of save(user or import)
     * 
     * @return int Save result
     * 
     * @throws AustinException
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        SaveEventTypeEnum saveEvent)
        throws AustinException {
        return toDB(action, errors, false, saveEvent);
    }

    /**
     * Stores the object to the database.
     * 
     * @param action Action EntryActionEnum for the Entry object (e.g. add, update, delete)
     * @param errors EntryValidationErrors (empty) that if populated, are passed back to the
     *        client for display
     * @param skipEntryValidation Skip the validation on the entry
     * @param saveEvent SaveEventTypeEnum The type of save(user or import)
     * 
     * @return int Save result
     * 
     * @throws AustinException
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        boolean skipEntryValidation,
        SaveEventTypeEnum saveEvent)
        throws AustinException {

        return toDB(action, errors, skipEntryValidation, saveEvent, null, null, true);
    }

    /**
     * All toDB overloads end in the eight-argument form; missing arguments default to no
     * validation skip, no step, no collaboration area and clearing the changed entry nodes.
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        SaveEventTypeEnum saveEvent,
        IWorkflowCallback workflowCallback)
        throws AustinException {

        return toDB(action, errors, false, saveEvent, null, null, true, workflowCallback);
    }

    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        boolean skipEntryValidation,
        SaveEventTypeEnum saveEvent,
        IStepAtPath stepAtPath,
        ICollaborationArea ca,
        boolean clearChangedEntryNodesSinceLastSave)
        throws AustinException {
        
        return toDB(
            action,
            errors,
            skipEntryValidation,
            saveEvent,
            stepAtPath,
            ca,
            clearChangedEntryNodesSinceLastSave,
            null); 
    }
                    
    public int toDB(
            DatabaseActionEnum action,
            EntryValidationErrors errors,
            boolean skipEntryValidation,
            SaveEventTypeEnum saveEvent,
            IStepAtPath stepAtPath,
            ICollaborationArea ca,
            boolean clearChangedEntryNodesSinceLastSave,
            IWorkflowCallback workflowCallback)
            throws AustinException {
                
        boolean errorReturn = false;
        // Starting at -1 makes every early exit count as a failure, which is what the finally
        // block uses to choose rollback.
        setSaveResult(-1);

        IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        boolean isInTransactionPreviously = dbcontext.inTransaction();
        String this_function = "Item::toDB";
        // This method owns the transaction only when none is active; otherwise it only reports
        // through dirty transaction monitoring whether the outer transaction needs a rollback.
        if (!isInTransactionPreviously) {
            //Begin transaction for Populate Operation
            txToken = dbcontext.useTransaction(this_function,
            true);

        }
        else { 
            // We get called from within transaction -- prepare dirty transaction monitoring to see if rollback is needed
            dbcontext.startDirtyTransactionMonitoring();
        }        
        
        int current_version = getCurrentVersion();
        int ret = -1;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {
            Assertion.failIfNot(
                isLatest(),
                ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED.getIndex(),
                null);

            prepareSave(action, errors, skipEntryValidation, stepAtPath, ca);


            // Action numbers 1 and 4 take the delete path; every other action goes through both
            // save parts, with only the second part batched.
            if (action.num == 1 || action.num == 4) {
                processItemDelete(errors, current_version);
            }
            else {
                processItemSavePartOne(errors, skipEntryValidation, stepAtPath, current_version, workflowCallback);
                dbcontext.useBatch();
                processItemSave2(errors, current_version);
                dbcontext.commitBatch();
            } 
        }
         
        catch (Exception e) {
            // The error is recorded and the result set to -1 before rethrowing, so the finally
            // block rolls back.
            addExceptionToErrors(errors, e);
            errorReturn = true;
            //indicate the save failed
            setSaveResult(-1);
            if (e instanceof AustinException) {
                throw (AustinException) e;
            }
            throw new AustinException(e);
        }
        finally {
            //
            // When RELEASE_LOCKS_EARLY is true, the lock records in the database
            // need to have transaction information for this transaction.  This
            // is so that when the transaction is committed, these locks will be
            // released.
            //
            setTxIdForLocks();
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            
            AustinException prepareReturnException = null;
            // call prepareReturn regardless of the error value returned by the try clause.
        	try {
                // This runs even after the try block failed, so with -1 the status becomes
                // "unknown" and the post-save script and audit messages are skipped; a throw here
                // replaces any exception already propagating from the try block.
                ret = prepareReturn(saveEvent, stepAtPath, ca);
        	}
        	catch (Exception e) {
                addExceptionToErrors(errors, e);
                errorReturn = true;
                //indicate the save failed
                setSaveResult(-1);
                if (e instanceof AustinException) {
                	prepareReturnException = (AustinException) e;
                } else	{
                	prepareReturnException = new AustinException(e);
                }
        	}
            
            // The flush happens whether or not the save succeeded.
            if (clearChangedEntryNodesSinceLastSave) {
                //if the EntryNodes have been cached,
                //reset the isModified flag on them since the object is saved
                getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }
            // The transaction is committed unless the save result is -1, so results such as 5
            // (checked out, nothing deleted) still commit; when an outer transaction is active,
            // only the error flag is handed back and the caller decides.
            if (!isInTransactionPreviously) {
                if (getSaveResult() == -1)  {
                    dbcontext.rollback(txToken);
                }
                else {
                    dbcontext.commit(txToken);
                }
            } else {
                dbcontext.endDirtyTransactionMonitoring(errorReturn);
            }
            
            // Both flags are reset after every save attempt, successful or not.
            setRelationshipPopulated(false);
            m_isNew = false;
            //rethrow the prepareReturn failure once the transaction is finished
            if ( prepareReturnException != null){
            	// This is thrown only after the commit or rollback above, so a prepareReturn
            	// failure never leaves this method's own transaction open.
            	throw prepareReturnException;
            }
        }
        return ret;
    }

    private void addExceptionToErrors(EntryValidationErrors errors, Throwable t) {
        ValidationError error = new ValidationError(t.toString());
        errors.addValidationError(error);
    }

    /**
     * Write the transaction count for locks.
     */
    public void setTxIdForLocks() {
        if (RELEASE_LOCKS_EARLY) {
            try {
                int txCount =
                    ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
                // When no transaction count is available, the lock records are left unchanged.
                if (txCount != -1) { // -1 means no transaction count is available

                    LockInfo lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
                    ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);

                }
            }
            catch (Exception e) {
                // A failure here is only logged, so it never fails the save itself.
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM,
                    new Object[] {new Integer(getId())}));
                // We catch this exception to prevent the failure of this operation.
            }
        }
    }

    /**
     * A temporary recording point for the DatabaseActionEnum requested in prepareSave, modified as needed by
     * the processing
     */
    private DatabaseActionEnum m_dbAction = null;

    /**
     * Populates the master node and, if configured, every available location, then assigns a
     * sequence id to an entry without one and records the resulting action for the later steps.
     */
    public void prepareSave(DatabaseActionEnum action, EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, ICollaborationArea ca) {
        String this_function = "Item::prepareSave";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {            
            //  Reset the save result value to -1 so that if the same object
            //  is saved twice we clear out any previous save result value.
            setSaveResult(-1);
            
            EntryPopulator ep = getContainer().getEntryPopulator();
            ep.populateEntry(this, getMasterNode(), null, -1, errors, skipEntryValidation, stepAtPath, ca);
            
            if (POPULATE_LOCATION_DEFAULT_VALUES) {
                final EntryNodeManager enManager = getEntryNodeManager();
                FastIntIntHashMap catIdToCtrId = enManager.getAvailableLocationIdToCategoryTreeId();

                catIdToCtrId.forEachEntry(new FastIntIntProcedure() {

                    private ICategoryTree m_ctr;
    
                    public boolean execute(int catId, int ctrId) {                        
                        // The category tree is looked up again only when ctrId differs from the
                        // previous entry, so runs of entries with the same tree share one lookup.
                        if (m_ctr == null || m_ctr.getId() != ctrId) {
                            m_ctr =
                                AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(
                                    ctrId);
                        }
    
                        EntryNode en = enManager.getLocationRootEntryNode(catId, true);
    
                        // Location nodes are always validated, whatever skipEntryValidation the
                        // caller passed.
                        ep.populateEntry(Item.this, en, m_ctr, catId, errors, false, stepAtPath, ca);
    
                        return true;
                    }
                });
            }

            //Get the next id from the database sequence.
            if (getId() <= 0) {
                m_dbEntry.setId(GenCtgItmItemTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
                if (2 == action.num || 6 == action.num) {
                    action = DatabaseActionEnum.INSERT_ENUM;
                    //an update of an item without an id is turned into an insert
                }
            }
            
            // Later steps read the action from this field, not from the caller's argument.
            m_dbAction = action;
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
    }
    
  
    /**
     * Deletes the Item entry if its required locks can be acquired and it is not checked out.
     * Lock conflicts and a checked out item are reported in the validation errors.
     */
    public void processItemDelete(EntryValidationErrors validationErrors, int current_version) {
        
        String this_function = "Item::processItemDelete";
        //variable to track if the item is already persisted to the database
        //we need to know this to make sure the correct DatabaseActionEnum gets returned
        boolean isNewItem = getId() == -1;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {            
            // Get lock to determine if we are able to perform delete; a lock conflict is reported as an error.
            LockInfo lockInfo = getRequiredLocks(m_dbAction);
            // A null LockInfo means no conflicting lock; a non-null one describes the conflict and
            // is reported as an error.
            if (lockInfo == null) {
                //do not delete a checked out item
                if (isCheckedOut()) {                    
                    // Result 5 marks a checked-out item; nothing is deleted, and since it is not
                    // -1, toDB still commits.
                    setSaveResult(5);
                    
                    ValidationError error = new ValidationError(currentContext.getMessage(ResourceList.CONTENT_INFO_DELETE_FAILED).toString());
                    validationErrors.addValidationError(error);
                    
                    return;
                }

                //remove the item from the category if present
                //this call must be performed before the item is deleted to remove association between item and category
                CategoryOrdering.deleteEntry(getId(), OrderingElementType.CATEGORY_ITEM_ENUM);
                
                delete(current_version, true);
                
                setSaveResult(1);
            } else { // We have a lock conflict.
                ValidationError error = new ValidationError(lockInfo.toString());
                validationErrors.addValidationError(error);
                
                setSaveResult(-1);//problems were encountered in deleting the item         
            } 
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            setSaveResult(-1);      
            //only SQL failures are passed on to the caller
            Throwable cause = e.getCause();
            // Other AustinExceptions are swallowed here with the result at -1, which makes toDB
            // roll back when it owns the transaction.
            if (cause instanceof SQLException) {
                throw e;            
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            // An item that had id -1 on entry gets -1 back, so a failed or new delete leaves no
            // sequence id behind.
            if (isNewItem) {
                setId(-1);//reset the id
            }
        }

    }
    
    /**
     * indicator that processItemSavePartOne executed and sucessfully finished
     */
    private boolean m_processItemSavePartOneCompletedOK = false;
    
    /**
     * indicator as to whether the PK lock record was inserted into ICM and has not been changed to the "real" version
     */
    private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

    /**
     * First part of an insert or update: validates the item, checks its required locks,
     * inserts the PK lock record and removes the existing records of the item.
     * The outcome is recorded as the save result.
     */
    public void processItemSavePartOne(EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, int current_version, IWorkflowCallback workflowCallback) {
        // Both flags are cleared on every call so values from an earlier save of the same object
        // cannot leak into this one.
        m_processItemSavePartOneCompletedOK = false;
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        
        String this_function = "Item::processItemSavePartOne";

        //variable to track if the item is already persisted to the database
        //we need to know this to make sure the correct DatabaseActionEnum gets returned
        boolean isNewItem = getId() == -1;       
        
        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {

            // lock on it
            if (m_dbAction == DatabaseActionEnum.INSERT_ENUM) {
                ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.ITEM_ENUM, getId(), true);
            }
            
            boolean valid = true;

            boolean allowItemToLeaveStep = false;
            // An entry with an exit value for this step may be allowed to leave it, in which case
            // validation below is skipped.
            if (getContainer().isCollaborationArea() && stepAtPath != null && getExitValue(stepAtPath.getPathAsText()) != null) {
                // if we are in a col area and have an exit value, the entry may be allowed to leave the step
                // we need to retrieve the colarea for potential exemption
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, getId(), ca, stepAtPath);
            }

            if (!skipEntryValidation && !allowItemToLeaveStep) {                
                //initiate the validation of the entry prior to the insert statement
                IWorkflowStep step = null == stepAtPath ? null : stepAtPath.getStep();
                validate(step, errors);
                if (getContainer().isCollaborationArea() && step != null) {
                    performWorkflowSpecificValidation(errors);
                }
                valid = !errors.hasErrors();
            }

            // With drafts allowed and no primary key error, processing goes on and the result
            // below is overwritten with 0 or 2, so the entry is stored despite its validation
            // errors.
            if (!valid) {
                setSaveResult(-1);
                //if drafts cannot be saved, or the primary key has errors,
                //return without doing anything else
                if (!allowDraftsToBeSaved() || containsPkViolation(errors)) {
                    return;
                }
            }            

            // only inserts and updates (plain or provisioned) are processed here
            if (!(m_dbAction.num == 0
                || m_dbAction.num == 2
                || m_dbAction.num == 5
                || m_dbAction.num == 6)) {

                setSaveResult(-1);//processing resulted in an error

            } else { //we either know it to be an insert or an update            

                // Numbers 0 and 5 are reported as insert (0), 2 and 6 as update (2).
                if (m_dbAction.num == 0
                    || m_dbAction.num == 5) {
                    setSaveResult(0);
                } else if (m_dbAction.num == 2 || 
                    m_dbAction.num == 6) {
                    setSaveResult(2);
                }

                if (getSaveResult() != 3 
                    && getSaveResult() != -1) {

                    LockInfo lockInfo = getRequiredLocks(m_dbAction);
                    if (lockInfo == null) {

                        //Need to insert an item record so we can test PK violation
                        int lockId = getId();

                        // The collaboration area info is refreshed only for updates of items
                        // outside collaboration areas and lookup tables.
                        if (!(getContainer().isCollaborationArea() || getContainer().isLookupTable())
                            && m_dbAction.num != 0) {
                            updateColAreaInfoFromDb(true);
                        }
                        // lockId is taken before the insert so the placeholder row can be removed
                        // by the same id.
                        attemptToInsertAll(errors, current_version, workflowCallback, lockId);
                    }
                    else { // (We have a lock conflict)

                        ValidationError error = new ValidationError(lockInfo.toString());
                        errors.addValidationError(error);

                        setSaveResult(-1);//problems were encountered in processing                      

                    }
                }
                // Once the insert/update path has run without throwing, the id is kept; an
                // exception before this point leaves isNewItem set and the id is reset to -1.
                isNewItem = false;

            } //end of else block that processes the insert/update

        } catch (AustinException e) {
            // Non-SQL AustinExceptions are recorded as errors and the method returns normally with
            // -1; runtime exceptions are recorded and rethrown.
            handleSaveException(e, errors);
            //only SQL failures are passed on to the caller
            Throwable cause = e.getCause();
            if (cause instanceof SQLException) {
                throw e;            
            }
        } catch (RuntimeException re) {
            //runtime exceptions are recorded as well, then rethrown
            handleSaveException(re, errors);
            throw re;			
		} finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if (isNewItem) {
                setId(-1);
            }

        }

    }
    
    private void handleSaveException(Exception e, EntryValidationErrors errors) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // The full stack trace goes into the validation errors, so it reaches the client together
        // with the message.
        String errorMessage = ("ERROR MESSAGE: " + e.getMessage()) + "\n" + "Stack dump:" + "\n" + sw.getBuffer();
        ValidationError error = new ValidationError(errorMessage);
        errors.addValidationError(error);

        setSaveResult(-1);    
    }

    /**
     * Examine the errors to determine if there is any PK violation exist
     * @param errors
     * @return true if there is any PK violation
     */
    private boolean containsPkViolation(EntryValidationErrors errors) {
        // check if the error is because of PK violation
        EntryNode pKEntryNode = getEntryNode(getPrimaryKeySpecNode().getPath());
        // True when any error is attached to the primary key's entry node.
        return errors.hasErrorsFor(pKEntryNode);
    }

    /**
     * Performs validation on the item that is specific to a collaboration area save.
     * An empty primary key is reported as an error, and a uniqueness error on the primary key
     * sets the save result accordingly.
     * 
     * @param errors
     */
    private void performWorkflowSpecificValidation(EntryValidationErrors errors) {       

        // An empty primary key is reported as a minimum occurrence error on the key node.
        if ("".equals(getPrimaryKeyWithoutThrowingException())) {
            errors.addValidationError(new ValidationError(
                NodeValidationErrEnum.MIN_OCCURENCE_ENUM,
                getEntryNode(getContainer().getSpec().getPrimaryKeyNode().getPath()),
                AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));
        }
        // check for PK violation
        boolean pkViolation = false;
        if (errors.size() > 0) {
            Object nextErrorObj = null;
            Iterator it = errors.iterator();
            // The scan stops at the first uniqueness error on a primary key node; every element is
            // cast to ValidationError.
            while (!pkViolation && it.hasNext()) {
                nextErrorObj = it.next();
                ValidationError nextError = (ValidationError) nextErrorObj;
                NodeValidationErrEnum errType = nextError.getType();
                if (errType == NodeValidationErrEnum.UNIQUENESS_ENUM) {
                    // see that this error belongs to the primary key node
                    EntryNode node = nextError.getEntryNode();
                    INode specNode = node.getNode();
                    pkViolation = specNode.isPrimaryKey();
                }
            }
        }
        if (pkViolation) {
            // 7 marks a primary key uniqueness violation; the caller later sets -1 when errors are
            // present.
            setSaveResult(7);
        }

    }

    /**
     * Tries to add a pk lock record and handles any exceptions that might occur
     * for doing so.  If successfully inserted, only then is an attempt made to delete any existing records
     * for this item.
     */
    private void attemptToInsertAll(EntryValidationErrors errors, int current_version, IWorkflowCallback workflowCallback, int lockId) {
        try {
            
            //Need to insert an item record so we can test PK violation
            AustinContext currentContext = AustinContext.getCurrentContext();
            // This placeholder row, with versions -2 and empty strings, exists only so the
            // database rejects a primary key already used in this container; it is removed again
            // unless the rest of this method succeeds.
            GenCtgItmItemTable.insertAll(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                new DbEntry(
                    currentContext.getCompanyId(),
                    lockId,
                    getContainer().getId(),
                    getPrimaryKeyWithoutThrowingException(),
                    -2,
                    -2,
                    "",
                    "",
                    EntryTypeEnum.ITEM_ENUM.db));
            
            m_pkLockRecordInsertedAndNotChangedToRealVersion = true;// the pk lock record inserted by insertAll is NOT the real item
            
            // A supplied callback replaces the check that the entry is present in the
            // collaboration area's entry table.
            if (workflowCallback != null) {
                workflowCallback.updateDB();
            } else if (getContainer().isCollaborationArea()) {
                // ensure that the entry is actually in the CEM table, if we attempted to
                // perform an update
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                if (!DataAccessForEntries.isEntryIdInCEM(getId(), ca)) {
                    throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW, null));
                }
            }

            // delete existing records
            if (m_dbAction.num != DatabaseActionEnum.INSERT_ENUM.num) {
                delete(current_version, false );
            }
            
            m_processItemSavePartOneCompletedOK = true;// didn't hit any exceptions in the above pk constraint violation avoidance logic 
            
        } catch (AustinException e) {
            //this exception will be thrown when an item cannot be inserted as another entity in the 
            //database already has the same primary key
            //messaging is similar to what is produced when locks were acquired previously.
            Throwable cause = e.getCause();
            // Only SQL failures propagate; any other AustinException is taken as a primary key
            // clash and reported as a lock held by another entry.
            if (cause instanceof SQLException) {
                throw e;
            }
            
            String primaryKey = getPrimaryKeyWithoutThrowingException();
            if (primaryKey != null && !primaryKey.equals("")) {
                LockInfo pkLock = new LockInfo(this, 1);
                pkLock.setAcquired(false);

                ValidationError error = new ValidationError(pkLock.toString());
                errors.addValidationError(error);
            } else {
                String errorString = "Empty primary key is already in use in [" + getContainer().getName() + "]";
                ValidationError error = new ValidationError(errorString);          

                errors.addValidationError(error);
            }
            setSaveResult(-1);//indicate the save failed
            return;
        } finally {
            // Also reached on the early return and when an SQLException is rethrown, so a failed
            // attempt never leaves the placeholder row behind.
            if (!m_processItemSavePartOneCompletedOK)
            {
                // if did not successfully insert ICM pk lock record, attempt to remove any pk lock record inserts from ICM
                removePkLock(lockId);
            }
        }
    }

    /**
     * An alternate signature for 'processItemSave2' which allows an ItemMergeSet object to be plugged in
     * for the duration of the call.
     * 
     * @param ims ItemMergeSet
     * 
     * @see #processItemSave2(EntryValidationErrors, int)
     */
    public void processItemSave2(ItemMergeSet ims, EntryValidationErrors invalidAttrs, int current_version) {
        // The mergeset is set only for the duration of this call.
        m_ims = ims;
        processItemSave2(invalidAttrs, current_version);        
        m_ims = null;        
    }
       
}
