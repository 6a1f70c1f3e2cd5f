/*
 * Deletes one category tree, picked by the "ctr_id" argument, as an executable action and reports
 * the outcome only through a localized message read back with getReturnValue. execute looks the
 * tree up, takes a master lock on it, deletes it inside a database transaction and sets the
 * message for success, validation errors, lock conflict or failure. Progress queries pass through
 * to the tree once execute has loaded it. Each return from execute yields true, so callers must
 * read the message to learn the result.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.HashMap;

public class DeleteCtr implements IExecutable {
	
	public static final String copyright = "Licensed Material - Property of Example , "
		+ "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private String returnValue;
	private ICategoryTree ctr;
	private static Logger logger = Logger.getLogger(DeleteCtr.class.getName());

	/**
	 * Constructor
	 */
	public DeleteCtr() {
		this.ctr = null;
	}

	/**
	 * Does the deletion
	 * @param args
	 * @return boolean
	 * @throws AustinException
	 * 
	 */
	public boolean execute(HashMap args) throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();

		// Set first so a message is present even if a later step fails.
		this.returnValue = context
				.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);

		// The id is parsed outside the try block, so anything thrown here reaches the caller
		// without rollback or cleanup.
		int ctrId = Checks.checkCatalogId( (String) args.get("ctr_id"));
		try {
			this.ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);

			boolean gotCTRLock = ThreadResource.getResourceForCurrentThread()
					.getLockMgr().acquireMasterLock(
							LockObjectEnum.CATEGORY_TREE_ENUM,
							this.ctr.getId());

			// Returns before any transaction is opened; the finally block still runs cleanUp.
			if (!gotCTRLock) {
				this.returnValue = context.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_IN_USE,
						new Object[] { this.ctr.getName() });
				return true;
			}
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			EntryValidationErrors errs = new EntryValidationErrors();
			this.ctr.toDB(DatabaseActionEnum.DELETE, errs,
					SaveEventTypeEnum.OTHER_ENUM);
			// An empty error list is the only case treated as a successful delete.
			if (errs.size() == 0) {
				this.returnValue = context
						.getMessage(
								ResourceList.CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL,
								new Object[] { this.ctr.getName() });
			} else {
				// Undoes the partial delete when the tree reported validation errors, and logs the
				// formatted errors.
				ThreadResource.getResourceForCurrentThread()
						.getDBContext().rollback();

				InfoMessage errorM = MessageUtils.getInfoMessage(
						ResourceList.CONTENT_INFO_CATALOG_DELETE_ERRORS,
						new Object[] { EntryValidationErrors
								.formatErrors(errs) });
				logger.info(errorM);
				this.returnValue = errorM.toString();
			}

			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();

		} catch (Throwable t) {
			// Any Throwable, including lookup or lock failures, rolls back and is replaced by a
			// generic delete-error message.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.rollback();
			logger
					.error(
							MessageUtils
									.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
							t);
			this.returnValue = context
					.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETE_ERROR, new Object[0]);

		} finally {
			// Runs on every path out of the try, including the early lock-conflict return.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
		}

		return true;
	}

	/**
	 * Interface compliance implementation
	 */
	public boolean _kill() {
		return false; // can not kill this action
	}

	/**
	 * Gets the return message
	 */
	public String getReturnValue() {
		return this.returnValue;
	}

	/**
	 * Gets the required parameters
	 * @return String[]
	 */
	public String[] getRequiredParams() {
		return new String[] { "Category Tree Id" };
	}

	/**
	 * Gets the percentage done
	 * @return int
	 */
	public int getPercentCompleted() {
		// Until execute has loaded the tree this reports 0.
		return (this.ctr == null) ? 0 : this.ctr.getPercentCompleted();
	}

	/**
	 * Gets the progress into int
	 * @return int
	 * 
	 */
	public int getProgress() {
		return getPercentCompleted();
	}

	/**
	 * Gets the description
	 * @return String
	 * 
	 */
	public String getDescription() {
		return AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_DELETES_HIERARCHY);
	}

	/**
	 * Gets the additional parameters
	 * @return String[]
	 * 
	 */
	public String[] getAddedParams() {
		return new String[0];
	}
}
