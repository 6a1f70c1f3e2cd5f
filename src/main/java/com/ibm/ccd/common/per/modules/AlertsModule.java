package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.AlertLevelEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.customization.common.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/** 
 * AlertsModule is the module that lists the current user's alerts
 * and takes the user to the Alert Detail page.
 *
 * @see UserModule
 */
public class AlertsModule implements UserModule {

	/**
	 * Constructor (default).
	 */
	public AlertsModule () {
		// Do nothing
	}
	
	/** 
	 * Generates the HTML for the parameters form.  This module does not use the method.
	 * 
	 * @param formName  The name of the form used.
	 * @param params The list of parameter names and values.
	 * @return String containing the HTML form code.
	 */
	public String getParamFormHTML(
			String formName, 
			HashMap params) {
		
		return "";
	}
	
	/** 
	 * Generates the HTML that gets displayed on the desktop.
	 * 
	 * @param request The servlet request.
	 * @param params  The list of parameter names and values.
	 * @return String containing the desktop display HTML.
	 */
	public String getModuleHTML(HttpServletRequest request, HashMap params) {
		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer sb = new StringBuffer(5000);
		ArrayList list = new ArrayList();
		
		// A missing __subMenu__ falls back to 1; a non-numeric value throws NumberFormatException,
		// which the AustinException handler below does not catch.
		int idSubMenu = Integer.parseInt(ModuleTools.getParamVal(params,"__subMenu__","1"));
		int idUser = Checks.checkUserId(ModuleTools.getParamVal(params,"__user_id__","default"));
		// If __effCmpId__ is absent, the fallback "default" is not numeric and gives the default company id.
		int idCmp = Checks.checkCompanyId(ModuleTools.getParamVal(params,"__effCmpId__","default"));
		
		// Generate an icon for each of the alert levels
		
		HashMap hmNew = new HashMap(4);
		hmNew.put(AlertLevelEnum.ERROR_ENUM.db, "alert_error_icon.gif");
		hmNew.put(AlertLevelEnum.INFORMATION_ENUM.db, "alert_info_icon.gif");
		hmNew.put(AlertLevelEnum.SYSTEM_ENUM.db, "alert_system_icon.gif");
		hmNew.put(AlertLevelEnum.WARNING_ENUM.db, "alert_warning_icon.gif");
		hmNew.put(AlertLevelEnum.ACTIONABLE_ENUM.db, "alert_actionable_icon.gif");

		try {
			
			GenEvtActActionables alerts[] = null;   // List of alerts
			String               aa[][]   = null;   // List of actionables
				
			// Retrieve the list of alerts and actionables

			alerts = GenEvtActActionablesTable.getByRecipientStatus(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						idCmp, RecipientTypeEnum.USER_ENUM.db,
						idUser, ActionableStatusEnum.DELETED_ENUM.db);
		
			aa = QueryExec.getActionablesForUser(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						idCmp, idUser, ActionableStatusEnum.DELETED_ENUM.db);

			// The script and both forms are emitted only when there is at least one alert or
			// actionable; otherwise only the "no alerts" message is written.
			if ((alerts.length + aa.length) != 0) {
				sb.append("\n");
				sb.append("<script language='JavaScript'>\n");
				sb.append(" function detail_alert(id)\n");
				sb.append(" {\n");
				sb.append("     var f = document.detail_alert_form;\n");
				sb.append("     f.alert_id.value = id;\n");
				sb.append("     f.submit();\n");
				sb.append("     return true;\n");
				sb.append(" }\n");
				sb.append(" \n");
				sb.append(" function alert_actionables(actionType, level)\n");
				sb.append(" {\n");
				sb.append("     var f = document.alert_actionables_form;\n");
				sb.append("     f.event_group.value = actionType;\n");
				sb.append("     f.event_level.value = level;\n");
				sb.append("     f.submit();\n");
				sb.append("     return true;\n");
				sb.append(" }\n ");
				sb.append("</script>");
			
				
				// Put the table together
				
				String tableHeader[] = {
					ctx.getMessage(ResourceList.COMMON_INFO_LEVEL),
					ctx.getMessage(ResourceList.COMMON_INFO_GROUP),
					ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_DATE),
					ctx.getMessage(ResourceList.COMMON_INFO_ALERT_DESCRIPTION)
				};
			
				// One array is reused for every row, so addRow must take the values before the
				// next iteration overwrites them.
				String tr[] = new String[tableHeader.length]; 
				
				TableBean tb = new TableBean(request, idSubMenu, null, tableHeader.length, tableHeader, null);
				
				// Add in each alert row
				
				GenEvtAldAlertDescription ald = null;
				String eventGroup, eventMsg;
				for(int i=0; i < alerts.length; i++)
				{
					ald = GenEvtAldAlertDescriptionTable.getById(
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							alerts[i].getDescSubId());	
					
					// Add icon
					tr[0] = "<center><img src='/images/newlook/" +  hmNew.get(alerts[i].getLevel()) + "' border=0 align=center></center>";								
					
					eventGroup = alerts[i].getEventGroupName();
					// The escaped raw group name stays as the fallback when the group is not found
					// in EventXML.groups.
					eventMsg = escapeHtml(eventGroup);
					
					for(int z=0; z<EventXML.groups.length;z++) {					
						// eventGroup comes from the alert record; if it is null this call throws.
						if(eventGroup.equals(EventXML.groups[z]) ){
							String eventName = EventXML.groupsIndex[z];
							// EventXML.groups and EventXML.groupsIndex are read in parallel, so
							// both arrays must keep the same order and length.
							eventMsg = ctx.getMessage(ResourceList.getId(eventName));						
							break;
						}								
					}
					
					
					tr[1] = eventMsg;
					tr[2] = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(alerts[i].getTimeStamp(), true);
					// The numeric alert id goes unquoted into detail_alert(), which writes it into
					// the hidden alert_id field of detail_alert_form.
					tr[3] = "<a href='' onclick='detail_alert(" + alerts[i].getId() + "); return false'>" + escapeHtml(ald.getAlertDescription()) + "</a>";
					tb.addRow(tr);
				}
					
				// Now add the actionables
						
				for(int i=0; i<aa.length; i++)
				{
					
					// Each actionable row is read as group, level, description at indexes 0, 1 and
					// 2; the level must match a key of hmNew or the image name becomes "null".
					tr[0] = "<center><img src='/images/newlook/" +  hmNew.get(aa[i][1]) + "' border=0 align=center></center>";
											
					tr[1] = escapeHtml(aa[i][0]);
					tr[2] = "";
					// The group and level go into a double-quoted JavaScript call inside a
					// single-quoted onclick attribute, so they need JavaScript escaping, while the
					// link text only needs HTML escaping.
					tr[3] = "<a href='' onclick='alert_actionables(\"" + escapeJsString(aa[i][0])  + "\", \"" + escapeJsString(aa[i][1]) +"\"); return false'>"  + escapeHtml(aa[i][2]) + "</a>";
					tb.addRow(tr);
				}
					
				sb.append(tb.displayTable());
					
				// Forms posting to the alert detail page and the actionables list page
				sb.append(" <form method=post name=detail_alert_form action='" + Tools.getURL(269) + "'>");
				sb.append(" <input type=hidden name=alert_id>");
				sb.append(" </form>");
				sb.append(" ");

				sb.append(" <form method=post name=alert_actionables_form action='" + Tools.getURL(265) + "'>");
				sb.append(" <input type=hidden name=event_group>");
				sb.append(" <input type=hidden name=event_level>");
				// The user id is posted with the actionables form so the target page lists
				// actionables for the same user.
				sb.append(" <input type=hidden name=user_id value=" + idUser + ">");
				sb.append(" </form>");
									
				} else {
					sb.append("&nbsp;&nbsp; " + ctx.getMessage(ResourceList.COMMON_INFO_NO_ALERTS_FOUND) + "<br>");
			}
		} catch (AustinException e) {
			// A retrieval failure shows an error inside the module, and any markup already
			// appended stays in front of it.
			sb.append(UtilBean.showError(ctx.getMessage(ResourceList.COMMON_ERROR_RETRIEVING_ALERT), e));
		}
		    			
		return sb.toString();
	
	}

	/** 
	 * Retrieves the display name of the module.
	 * 
	 * @param params  The module parameters.
	 * @return String containing the module name.
	 */
	public String getModuleName(HashMap params) {
		String s = AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT, null);
		// Concatenating with "" yields "null" instead of a null return when no message is found.
		return "" + s;
	}

	/** 
	 * Called when the module is being destroyed.  This module has nothing to clean up.
	 * 
	 * @param params  list of module parameters and their values.
	 */
	
	public void cleanUpInstance(HashMap params) {
	}

	private static String escapeHtml(String value) {
		// String.valueOf turns a null into the text "null", so a missing value renders as that
		// word instead of throwing.
		String s = String.valueOf(value);
		StringBuffer out = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '&': out.append("&amp;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	private static String escapeJsString(String value) {
		// As in escapeHtml, a null value is emitted as the text "null".
		String s = String.valueOf(value);
		StringBuffer out = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') {
				out.append(c);
			} else {
				String hex = Integer.toHexString(c);
				out.append("\\u").append("0000".substring(hex.length())).append(hex);
			}
		}
		return out.toString();
	}
	
}
