package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferences;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This class is used to apply all the changes a user made to his page. The changes are for example, add modules, move modules within the page or remove modules.
 */
public class SaveCustomize {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger(SaveCustomize.class.getName());

	// Thrown when the user has to stay on the customize page, e.g. because the page name already exists.
	public static class StayOnCustomizeThisPage extends AustinException {

		public StayOnCustomizeThisPage(String msg) {
			super(msg);
		}

	}

	/***************************************************************************
	 * Default constructor - does nothing.
	 **************************************************************************/
	public SaveCustomize() {
	}

	/***************************************************************************
	 * Deletes a page
	 * 
	 * @param page_id
	 *            int id of the page.
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 **************************************************************************/
	private static void deletePage(final int page_id) throws AustinException {
		final int resUpd = GenPerPagPagesTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						AustinContext.getCurrentContext().getCompanyId(), page_id);
		if (resUpd == 0) {
			final AustinContext ctx = AustinContext.getCurrentContext();
			throw new AustinException(ctx.getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_DELETING_PAGE));
		}
	}

	/***************************************************************************
	 * Creates a new page
	 * 
	 * @param page_name
	 *            String name of the page.
	 * @param user_id
	 *            int user's id
	 * @return int id of the newly created page
	 * @exception com.ibm.ccd.common.error.AustinException
	 * @exception com.ibm.ccd.customization.common.SaveCustomize.StayOnCustomizeThisPage
	 **************************************************************************/
	private static int createNewPageForUser(final String page_name, final int user_id) throws AustinException,
					StayOnCustomizeThisPage {
		final AustinContext ctx = AustinContext.getCurrentContext();
		GenPerPagPages pag = GenPerPagPagesTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), page_name);

		if (pag != null) {
			throw new StayOnCustomizeThisPage(ctx.getMessage(ResourceList.CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS));
		}

		// get the new page_id
		final int page_id = GenPerPagPagesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
		final int resUpd = GenPerPagPagesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPerPagPages(ctx.getCompanyId(), user_id,
						page_id, page_name));
		if (resUpd == 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_CREATING_PAGE));
		}
		return page_id;
	}

	/***************************************************************************
	 * Changes a page's name
	 * 
	 * @param page_id
	 *            int id of the page.
	 * @param page_name
	 *            String name of the page.
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 * @exception com.ibm.ccd.customization.common.SaveCustomize.StayOnCustomizeThisPage
	 **************************************************************************/
	private static void changePageName(final int page_id, final String page_name) throws AustinException,
					StayOnCustomizeThisPage {
		final AustinContext ctx = AustinContext.getCurrentContext();
		GenPerPagPages pag = GenPerPagPagesTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), page_name);

		if (pag != null && pag.getPageId() != page_id) {
			throw new StayOnCustomizeThisPage(ctx.getMessage(ResourceList.CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS));
		}

		// update the page name
		final int resUpd = GenPerPagPagesTable.changePageName(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPerPagPages(ctx.getCompanyId(),
						Checks.checkUserId(null), page_id, page_name));
		if (resUpd == 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME));
		}
	}

	/***************************************************************************
	 * Call all the instance's class clean up routines.
	 * 
	 * @param allInstanceIds
	 *            An array with all the instance ids to clean up.
	 * @param user_id
	 *            User's id
	 * @param effCmpId
	 *            Effective company id
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 **************************************************************************/
	private static void callModuleCleanUps(final ArrayList allInstanceIds, final int user_id, final int effCmpId)
					throws AustinException {
		int index = 0;
		final HashMap modParams = new HashMap();
		ArrayList modParamValues = new ArrayList();
		modParamValues.add(Integer.toString(user_id));
		modParams.put("__user_id__", modParamValues);
		modParamValues = new ArrayList();
		modParamValues.add(Integer.toString(effCmpId));
		modParams.put("__effCmpId__", modParamValues);
		final String strSQL = SQLCommonConst.getSvCustomize2QueryStr(allInstanceIds.toString().substring(1, allInstanceIds.toString().length() - 1));
		final String[][] dbRes = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(strSQL);
		try {
			Class moduleClass;
			UserModule moduleClassObj;
			for (index = 0; index < dbRes.length; index++) {
				modParamValues = new ArrayList();
				modParamValues.add(dbRes[index][0]);
				modParams.put("__instance_id__", modParamValues);
				moduleClass = Class.forName(dbRes[index][1]);
				moduleClassObj = (UserModule) moduleClass.newInstance();
				moduleClassObj.cleanUpInstance(modParams);
				modParams.remove("__instance_id__");
			}
		}
		catch (final Exception e) {
			logger.warn(MessageUtils.getWarnMessage(
							ResourceList.CUSTOMIZATION_WARN_ERROR_IN_CLEANING_UP_BY_MODULE_CLASS, new Object[] {
											index < dbRes.length ? dbRes[index][1] : "none", index < dbRes.length ? dbRes[index][0] : "none" }));
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CUSTOMIZATION_ERROR_ERROR_IN_CLEANING_UP_BY));
		}
	}

	/***************************************************************************
	 * Removes the given list of instances from the page.
	 * 
	 * @param page_id
	 *            id of the page.
	 * @param remove
	 *            all the instances that should be removed (instance ids separated by commas)
	 * 
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 * @see callModuleCleanUps()
	 **************************************************************************/
	private static void removeInstances(final int page_id, final String remove, final int user_id, final int effCmpId)
					throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();
		final ArrayList allInstanceIds = new ArrayList();
		int resUpd, my_instance_id;
		final StringTokenizer st = new StringTokenizer(remove, ",", false);
		while (st.hasMoreTokens()) {
			my_instance_id = StringUtils.checkInt(st.nextToken(), GenPerPrfPreferencesTable.INSTANCE_ID_DEFAULT_VALUE);
			allInstanceIds.add(my_instance_id + "");
			resUpd = GenPerPrfPreferencesTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), my_instance_id);
			if (resUpd == 0) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES));
			}
			resUpd = GenPerParParamsTable.delByInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), my_instance_id);
		}
		callModuleCleanUps(allInstanceIds, user_id, effCmpId);
	}

	/***************************************************************************
	 * Moves the given list of instances to the new desired order.
	 * 
	 * @param page_id
	 *            id of the page.
	 * @param move
	 *            all the instances that should be moved (order and instance_id pairs separated by commas)
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 **************************************************************************/
	private static void moveInstances(final int page_id, final String move) throws AustinException {
		final StringTokenizer st = new StringTokenizer(move, ",", false);
		int iOrder, resUpd, iInstanceId;
		while (st.hasMoreTokens()) {
			iOrder = Checks.checkOrder(st.nextToken());
			iInstanceId = StringUtils.checkInt(st.nextToken(), GenPerPrfPreferencesTable.INSTANCE_ID_DEFAULT_VALUE);
			resUpd = GenPerPrfPreferencesTable.changeModuleInstanceOrder(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPerPrfPreferences(
							AustinContext.getCurrentContext().getCompanyId(), iInstanceId, Checks.checkPageId(null), Checks.checkModuleId(null), iOrder,
							-1));

			if (resUpd == 0) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES));
			}

		}
	}

	/***************************************************************************
	 * Adds the given list of instances to the page, in the desired position.
	 * 
	 * @param page_id
	 *            id of the page.
	 * @param add
	 *            all the instances that should be added (module_id and order pairs separated by commas)
	 * @return void
	 * @exception com.ibm.ccd.common.error.AustinException
	 **************************************************************************/
	private static void addInstances(final int page_id, final String add) throws AustinException {
		final StringTokenizer st = new StringTokenizer(add, ",", false);
		int resUpd;
		while (st.hasMoreTokens()) {
			resUpd = GenPerPrfPreferencesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPerPrfPreferences(
							AustinContext.getCurrentContext().getCompanyId(), StringUtils
											.checkInt(null, GenPerPrfPreferencesTable.INSTANCE_ID_DEFAULT_VALUE), page_id, Checks
											.checkModuleId(st.nextToken()), Checks.checkOrder(st.nextToken()),
							0));
			if (resUpd == 0) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.CUSTOMIZATION_ERROR_ERROR_IN_ADDING_NEW_MODULE));
			}
		}
	}

	/*****************************************************************************
	 * Performs all the changes that have been made to a specific page.
	 * 
	 * @param user_id
	 *            id of the user.
	 * @param effCmpId
	 *            effective company id.
	 * @param page_id
	 *            id of the page, 0 to create a new page.
	 * @param move
	 *            all the instances that should be moved (order and instance_id pairs separated by commas)
	 * @param add
	 *            all the instances that should be added (module_id and order pairs separated by commas)
	 * @param remove
	 *            all the instances that should be removed (instance ids separated by commas)
	 * @param delete_page
	 *            Tells the method if the user wants to delete the page. 1 to indicate that the user wants to delete the page.
	 * @param page_name
	 *            new name for the page (page may already exist or not).
	 * 
	 * @exception com.ibm.ccd.common.error.AustinException
	 *                : Will be thrown if one of the parameters is not valid or a sub method has not
	 *                succeeded for whatever reason.
	 * @exception com.ibm.ccd.customization.common.SaveCustomize.StayOnCustomizeThisPage
	 *                : Will be thrown if the page name is already existing. Stays on the same page
	 *                in order the user to choose a different name for the page.
	 *****************************************************************************/
	public static int makePageChanges(final int user_id, final int effCmpId, int page_id, final String page_name, final String remove,
					final String move, final String add, final String delete_page) throws AustinException, StayOnCustomizeThisPage {
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {
			if (delete_page.equals("1")) {
				if (!remove.equals("-1")) {
					removeInstances(page_id, remove, user_id, effCmpId);
				}
				deletePage(page_id);
				page_id = 0; // no need to return page_id, since user deleted
				// it's page!
			}
			else {
				if (page_id == 0) {
					page_id = createNewPageForUser(page_name, user_id);
				}
				else {
					changePageName(page_id, page_name);
				}
				if (!remove.equals("-1")) {
					removeInstances(page_id, remove, user_id, effCmpId);
				}
				if (!move.equals("-1")) {
					moveInstances(page_id, move);
				}
				if (!add.equals("-1")) {
					addInstances(page_id, add);
				}
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (final StayOnCustomizeThisPage e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw e;
		}
		catch (final Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CUSTOMIZATION_ERROR_YOUR_CHANGES_HAVE_NOT_BEEN), e);
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		return page_id;
	}
}
