/*
 * Runs a catalog rollback as an executable job. execute reads catalog and version ids from the
 * argument map, opens a transaction, checks the caller's rollback privilege and takes the
 * catalog's master lock. It then hands the work to DeleteRollbackCatalog and commits. The outcome
 * is kept as a localized message for getReturnValue, and progress is read from the
 * DeleteRollbackCatalog that execute creates.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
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

public class Rollback implements IExecutable {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Starts as "Processing..." and is replaced by execute with a success, privilege,
	 * catalog-in-use or error message.
	 */
	private String returnValue;

	private ICatalog ctg;
	/**
	 * Stays null until execute reaches the rollback step, which is why progress reads 0 before
	 * then.
	 */
	private DeleteRollbackCatalog delCtg;
	/** Our special logger */
	private static Logger logger = Logger.getLogger(Rollback.class.getName());

	/**
	 * Default Constructor.
	 */
	public Rollback() {
		returnValue = "Processing...";
		ctg = null;
		delCtg = null;
	}

	public boolean execute(HashMap args) throws AustinException  {

		// The ids are converted before the try block, so anything these checks throw skips the
		// transaction's rollback and cleanUp.
		int catalogId = Checks.checkCatalogId((String) args.get("catalog_id"));
		int versionId = Checks.checkVersionId((String) args.get("version_id"));

		AustinContext context = AustinContext.getCurrentContext();

		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			ctg = context.getCatalogMgr().getCatalogById(catalogId);

			if (ctg != null) {

				// check if user is allowed to roll back this catalog
				int ogId = ctg.getObjectGroupId();
				int oacId = ObjectActionInfo.Catalog__rollback;
				// A denied check is the only path that returns false; the finally block still
				// cleans up the transaction.
				if (!context.getSecurityContext().hasAccess(oacId, ogId)) {
					returnValue = context.getMessage(ResourceList.CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK, new Object[] { ctg.getName() });
					logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK));
					return false;
				}

			}

			// Acquire the master lock on the catalog
			boolean gotLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId());

			// A busy catalog still returns true, with the in-use message as the result.
			if (!gotLock) {
				returnValue = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[0]);
				return true;
			}
			
			String versionName		 = "";
			String catalogName		 = "";
			
			if (ctg != null) {
				versionName 			= context.getCatalogMgr().getVersionDisplayName(ctg, versionId);
				catalogName				= ctg.getName();
			}

			delCtg = new DeleteRollbackCatalog(ctg);
			delCtg.rollbackToVersion(versionId);

			returnValue = context.getMessage(ResourceList.CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL, new Object[] { ctg.getName(),  versionName });

			// The commit comes before the audit enqueue, so the audit message is sent only after
			// the rollback has been committed.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			
			Enqueue.enQueueCatalogRollback(AuditLog.getFormattedXMLForMessages("CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL", new Object[] { ctg.getName(), versionName }), catalogName);
			
			return true;

		}
		catch (Throwable t) {
			// Any Throwable, Errors included, is logged, the transaction is rolled back and the
			// generic rollback error becomes the result, while execute still returns true.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			returnValue = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_ROLLBACK_ERROR, new Object[0]);
			return true;
		}
		finally {
			// Every return, early or not, ends the transaction and cleans up, as in RollbackCtr.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
	}

	public boolean _kill() {
		// Always returns false, and no step of execute checks for cancellation.
		return false;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public String[] getRequiredParams() {
		// These are display labels only; execute reads the keys "catalog_id" and "version_id".
		return new String[] { "Catalog Id", "Version Id" };
	}

	public int getPercentCompleted() {
		// Delegates to DeleteRollbackCatalog, reporting 0 until execute has created it.
		return ((delCtg == null) ? 0 : delCtg.getPercentCompleted());
	}

	public int getProgress() {
		return getPercentCompleted();
	}

	public String getDescription() {
		AustinContext austinContext = AustinContext.getCurrentContext();
		return austinContext.getMessage(ResourceList.CONTENT_INFO_ROLLS_BACK_A_CATALOG);
	}

	public String[] getAddedParams() {
		return new String[0];
	}

}
