/*
 * Builds a user's home page from stored module instances. It lists the user's pages, reads one
 * page's module rows, saves a module's minimized state and renders a page's modules as HTML.
 * getModulesHTML gets rows from getPageDetails, groups them into parameter maps, loads each
 * module's class by name and places the modules in two-column table rows. Every query uses the
 * current thread's DB context, and every query with a valid page id uses the current context's
 * company id.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferences;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class MyHome {

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common/MyHome.java#1 $";
	private static final String cvsTagName = "$Name:  $";

 	/**
	*  Get array of user pages
	*  param user_id user id
	*  return String [][] 
	*		  String[][0] - page id
	*		  String[][1] - page name
	*/
 	public static String[][] getUserPages(int user_id) throws AustinException {
		String[][] res = null;
		GenPerPagPages[] pags = GenPerPagPagesTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
															  AustinContext.getCurrentContext().getCompanyId(), user_id);
		// When the table lookup yields null the method returns null, not an empty array; otherwise
		// each row is the page id as a decimal string and the page name.
		if (pags != null) {
 			res = new String[pags.length][];
 			for (int i = 0; i < pags.length; i++) {
 				res[i] = new String[] { Integer.toString(pags[i].getPageId()),
					pags[i].getPageName() };
				}
			}
		return res;
		}

   /**
	*  Get details of a page's module instances
	*  param page_id page id
	*  return String [][] 
	*		  Results[i][0] - instance id
	*		  Results[i][1] - module name
	*		  Results[i][2] - module width
	*		  Results[i][3] - edit type
	*		  Results[i][4] - module class
	*		  Results[i][5] - param name
	*		  Results[i][6] - param value
	*		  Results[i][7] - minimized state
	*/
	private static String[][] getPageDetails(int page_id) throws AustinException {
		String[][] res;
 		// Valid page ids are looked up within the current company; any other id is queried with
 		// company id -2 instead.
 		if (Checks.isPageIdValid(page_id))
 			res = QueryExec.getPageDetails(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), page_id);
		else
 			res = QueryExec.getPageDetails(ThreadResource.getResourceForCurrentThread().getDBContext(),
                -2, page_id);

		return res;
		}

   /**
	*  Update minimized/maximized state
	*  param minValue minimized state (0 - maximized, 1 - minimized)
	*  param instanceID module instance ID
	*/
	public static void updateMinimizeValue(String minValue, int instanceID) throws AustinException {
		// Only the instance id and minValue carry caller data; page, module and order come from
		// the Checks helpers called with null.
		int resUpd = GenPerPrfPreferencesTable.updateMinimizedMaximized(ThreadResource.getResourceForCurrentThread().getDBContext(),
 							new GenPerPrfPreferences(AustinContext.getCurrentContext().getCompanyId(), instanceID,
 								Checks.checkPageId(null), Checks.checkModuleId(null),
								Checks.checkOrder(null), StringUtils.checkInt(minValue, 0)));
		// An update count of zero becomes an AustinException carrying the localized
		// collapsed-state error message.
		if (resUpd == 0)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_ERROR_IN_UPDATING_COLLAPSED_STATE));
		}

   /**
	*  Get HTML for the modules of a page
	*  param request HttpServletRequest request
	*  param page_id page id
	*  param subMenu sub-menu number
	*  param effCmpId effective company id
	*  param user_id user id
	*  return String HTML
	*/
	public static String getModulesHTML(final HttpServletRequest request,
		final int page_id,
		final int subMenu, final int effCmpId, final int user_id) throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();
		final StringBuffer moduleHTML = new StringBuffer();
		int colsForModuleWidth = 0;
		// Both buttons stay empty strings for the whole call when the page id is invalid, because
		// they are only assigned inside the isPageIdValid branch below.
		String minimizeButton = new String(); 
		String editButton = new String();

		// Grouping below only merges adjacent rows, so rows must come grouped by instance id and,
		// within an instance, by param name.
		String[][] dbRes = getPageDetails(page_id);
		// group params
		for (int i = 0; i < dbRes.length; i++) {
 			HashMap modParams = new HashMap();
			ArrayList modParamValues;
			// all params for one module instance
			int parSt = i;
			// Example: rows (7,a,v1), (7,a,v2), (7,b,v3), (9,...) give a->[v1,v2] with i=2, then
			// b->[v3] with i=3; row 3 belongs to instance 9, so the loop stops and i is stepped
			// back to 2.
			while ((i < dbRes.length) && (dbRes[i][0].equals(dbRes[parSt][0]))) {
 				modParamValues = new ArrayList();
				// param's multiple values
				int valSt = i;
				// Collects consecutive values of one param name, so a multi-valued param maps to
				// all its values in row order.
				while ((valSt < dbRes.length) && 
					   (dbRes[valSt][0].equals(dbRes[parSt][0])) &&
					   (StringUtils.checkString(dbRes[valSt][5], "").equals(dbRes[i][5]))) {
 	  				modParamValues.add(StringUtils.checkString(dbRes[valSt][6]));
					++valSt;
					}
				// valSt ends one past the param's last row; backing it up makes i = valSt + 1 the
				// first row after this param.
				if (valSt > i)
					--valSt;
				modParams.put(dbRes[i][5], modParamValues);
				i = valSt + 1;
				}
			// Stepping back lets the for loop's ++i land on the first row of the next instance.
			if (i > parSt)
				--i;
			// i now points at the last row of this module instance
			modParamValues = new ArrayList();
			modParamValues.add(dbRes[i][0]);
			// These reserved keys hand the module its instance id and the caller's subMenu,
			// effective company and user id, each as a one-element list.
			modParams.put("__instance_id__", modParamValues);
			modParamValues = new ArrayList();
			modParamValues = new ArrayList();
			modParamValues.add(subMenu + "");
			modParams.put("__subMenu__", modParamValues);
			modParamValues = new ArrayList();
			modParamValues.add(effCmpId + "");
			modParams.put("__effCmpId__", modParamValues);
			modParamValues = new ArrayList();
			modParamValues.add(Integer.toString(user_id));
			modParams.put("__user_id__", modParamValues);
			// colsForModuleWidth counts columns used in the current two-column row; 0 means a new
			// row must be opened.
			if (colsForModuleWidth == 0)
				moduleHTML.append("<tr valign=top>");
			// "W" always spans both columns; "N" also spans both when it would otherwise sit
			// alone: it starts a row and is the last instance or the next instance, at i+1, is
			// "W". Example N,N,W: two half cells, then one full cell.
			if (dbRes[i][2].equals("W") ||
   				(dbRes[i][2].equals("N") && colsForModuleWidth == 0 && ((i == dbRes.length-1) || (dbRes[i+1][2].equals("W"))))) {
 				moduleHTML.append("<td colspan='2' width='100%'>");
				colsForModuleWidth += 2;
				}
			else {
 				moduleHTML.append("<td width='50%'>");
				colsForModuleWidth += 1;
				}
			if (Checks.isPageIdValid(page_id)) {
				// The image depends on whether the stored minimized state is "0"; the click copies
				// this instance id and its current minimized value into my_home_form and submits
				// it.
				MessageBundle.Image minMax = "0".equals(dbRes[i][7]) ?
 					ctx.getImage(1568) :
					ctx.getImage(1567);
               	minimizeButton = UtilBean.getSubmitButtonJS(minMax,
					"onClick='f=document.my_home_form;" +
					"f.instance_id.value=" + dbRes[i][0] + ";" +
					"f.minimized.value=" + dbRes[i][7] + ";" +
					"f.submit(); return false'", true, null);

				// The edit button is only built for edit type "Y"; otherwise it is reset so a
				// previous module's button is not reused.
				if (dbRes[i][3].equals("Y")) 
					editButton = UtilBean.getSubmitButtonJS(ctx.getImage(1586),
						"onClick='f=document.edit_form;" +
						"f.instance_id.value=" + dbRes[i][0] + ";" +
						"f.submit(); return false'", true, null);
				else
					editButton = new String();
				}

			String module_name = "<font color='ffffff'><b>";
			String[] rCols;

			try {
				// The class named in column 4 must be a UserModule with a public no-argument
				// constructor; any failure while loading it or building its name or HTML goes to
				// the catch.
				final Class moduleClass = Class.forName(dbRes[i][4]);
 				final UserModule moduleClassObj = (UserModule)moduleClass.newInstance();
               	final String modInstanceName = moduleClassObj.getModuleName(modParams);
				final String modInstanceHTML = moduleClassObj.getModuleHTML(request, modParams);
				module_name += StringUtils.getRidOfLessThan(modInstanceName);
				module_name += "</b></font>";
				rCols = new String[] { modInstanceHTML };
				}
 			catch (Exception e) {
				// The fallback uses the stored module name, localizing three known names, and
				// shows the exception text as the module body.
				module_name = dbRes[i][1];
				if (module_name.equals("Alerts Module"))
					module_name = ctx.getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT);
				else if (module_name.equals("Approval Module"))
					module_name = ctx.getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE);
				else if (module_name.equals("Company Activity History"))
					module_name = ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_TXT);
				module_name = "<font color='ffffff'><b>" + module_name + "</b></font>";
				rCols = new String[] {
					"<center>" + UtilBean.showResult(e + "") + "</center>"
					};
				}

			// The header's right cell holds the edit and minimize buttons on the header image of
			// the subMenu's colour scheme.
			String modInstanceButtons = 
           		"<td><table border=0 cellspacing=0 cellpadding=0>" +
				"<td background='" + ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() + "' align=right>" + editButton + "</td>" +
				"<td background='" + ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() + "' width='3'>" +
				"<img src='/images/newlook/spacer.gif' width='3'>" +
				"<td background='" + ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() + "' align=left>" + minimizeButton + "</td>" +
				"</tr></table></td>";

			final TableBean modInstanceTable = new TableBean(request, subMenu, module_name, 1, null, null);
			modInstanceTable.setRightCell(modInstanceButtons);
			// A minimized module ("1") renders only its header, with no body row.
			if (!"1".equals(dbRes[i][7]))
				modInstanceTable.addRow(rCols, new String[] { "align=left" });

            moduleHTML.append(modInstanceTable.displayTable());
			moduleHTML.append("<p></td>");
			// Once both columns are filled the row is closed and the counter reset for the next
			// module.
			if (colsForModuleWidth >= 2) {
 				moduleHTML.append("</tr>");
				colsForModuleWidth = 0;
				}
			}
		return moduleHTML.toString();
		}
	}
