package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.HashMap;

/**
 * This is the class file which performs Catalog deletion.
 */
public class CatalogDelete implements IExecutable {
    
	public static final String copyright = 
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String ARG_CATALOG_ID = "catalog_id";

    private String returnValue;

    private ICatalog ctg = null;
    private DeleteRollbackCatalog delCtg = null;
    private static Logger logger =
        Logger.getLogger(CatalogDelete.class.getName());

    /**
     * CatalogDelete constructor, default.
     */
    public CatalogDelete() {
    }

    /**
     * Deletes the catalog given by the catalog id argument.
     *
     * @param args the arguments, holding the catalog id
     * @return false if the user lacks the privilege or the catalog is locked, true otherwise
     */
    public boolean execute(HashMap args) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Stays as the result only if Checks.checkCatalogId throws, because that call sits outside
        // the try.
        returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);

        // Get the parameters.
        int catalog_id =
            Checks.checkCatalogId(
                (String) args.get(CatalogDelete.ARG_CATALOG_ID));

        String txToken = null;
        try {

            // Get the catalog...
            ctg = ctx.getCatalogMgr().getCatalogById(catalog_id);

            // Check privileges
            // Always allow deletion of Collaboration Area catalogs,
            // regardless of CatalogDelete privileges
            if (ctg != null) {
                int obgId = ctg.getObjectGroupId();
                int oac_id = ObjectActionInfo.Catalog__delete;
                // Refused only when the privilege check fails and the catalog is not a
                // collaboration area. The whole check is skipped when getCatalogById returns null.
                if (!ctx.getSecurityContext().hasAccess(oac_id, obgId) && !ctg.isCollaborationArea()) {
                    returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE);
                    CatalogDelete.logger.info(ctx.getInfoMessage(ResourceList.CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE));
                    // This return is inside the try, so the finally block's cleanUp still runs.
                    return false;
                }
            }

            // Now set the lock
            boolean fLocked = ThreadResource.getResourceForCurrentThread().getLockMgr().
                acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId());
            
            // The lock is taken on the catalog id, so this scenario works:
            // 1. User has Master lock on a catalog
            // 2. User changes the catalog name and keeps Master lock
            // 3. User tries to delete the catalog with different name and fails with error message "The catalog is in use"
            
            if(!fLocked) 
            {
            	// The lock is keyed on the catalog id, not the name, so a lock held across a
            	// rename still blocks deletion.
            	returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[0]);
            	return false;
            }
            
            // If possible perform command as one transaction
            delCtg = new DeleteRollbackCatalog(ctg);
            
            // Use a transaction unless one is already active.
            if (!ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
                // A new transaction is opened only when none is active, so a caller's transaction
                // is joined. The same token is passed to commit and rollback.
                txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("CatalogDelete.execute");
            }

            delCtg.deleteCatalog();
            
            // Build a notification of a catalog deletion.
            // Select the message based on the type of catalog.
            String eventMsg = "";
            // Lookup tables get their own message. The audit XML uses the same key, given as a
            // string.
            if ( ctg.getCatalogTypeEnum()== CatalogTypeEnum.LOOKUP_TABLE_ENUM ) {
                returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL, new Object[]{ctg.getName()});
                eventMsg = AuditLog.getFormattedXMLForMessages("CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL", new Object[]{ctg.getName()});
            } else {
	            returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL, new Object[]{ctg.getName()});
                eventMsg = AuditLog.getFormattedXMLForMessages("CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL", new Object[]{ctg.getName()});
            }

            // Commit runs before the deletion event is queued, so the event is sent only when the
            // commit call returns without throwing. txToken is null here when an outer transaction
            // was already active.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            Enqueue.enQueueCatalogDeleted(eventMsg, ctg.getName());

        } catch (AustinException ae) {
            // txToken is still null if the failure came before the transaction was opened, or when
            // an outer transaction was joined.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            CatalogDelete.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
            // Return different msg if deleting a lookup table.
            if ( ctg.getCatalogTypeEnum()== CatalogTypeEnum.LOOKUP_TABLE_ENUM ) {
                returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR);
            } else {
                returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETE_ERROR);
            }
        } catch (Throwable e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            CatalogDelete.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            // Always display this msg rather than the contents of the throwable
            returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETE_ERROR);
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        // Also reached after either catch block, so true does not mean the catalog was deleted.
        // Callers read getReturnValue() for the outcome; false is returned only for a missing
        // privilege or a held lock.
        return true;
    }

    /**
     * Killing is not supported.
     * @return always false
     */
    public boolean _kill() {
        return false;
    }

    /**
     * Returns the message set by execute().
     *
     * @return returnValue
     */
    public String getReturnValue() {
        return returnValue;
    }

    /**
     * Returns required parameters.
     *
     * @return String[] of required parameters
     */
    public String[] getRequiredParams() {
        return new String[]{"Catalog Id"};
    }

    /**
     * Method to return percent completed.
     * @return int percent complete
     */
    public int getPercentCompleted() {
        // Reports 0 until the privilege and lock checks pass and the deleter is built.
        return (ctg == null || delCtg == null ? 0 : delCtg.getPercentCompleted());
    }

    /**
     * Returns progress.
     *
     * @return int progress.
     */
    public int getProgress() {
        return getPercentCompleted();
    }

    /**
     * Get a description.
     * @return String description.
     */
    public String getDescription() {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getMessage(ResourceList.CONTENT_INFO_DELETES_A_CATALOG);
    }

    /**
     * Returns additional parameters.
     *
     * @return String[] of additional parameters, always empty
     */
    public String[] getAddedParams() {
        return new String[]{};
    }
}
