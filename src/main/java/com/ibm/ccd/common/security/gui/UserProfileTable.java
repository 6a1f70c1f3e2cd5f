/*
 * Builds the user-profile form for a security admin page and reads the submitted form back into a
 * user data object. getFieldNames fixes the ten request parameter names in one order, and that
 * order is shared by the label row, the value row and the positional setters in
 * getSubmittedUserProfile. getHTML picks the values it shows: the names passed in for a new user,
 * or the stored record, which is replaced by LDAP data when its LDAP flag is "Y". It then renders
 * each field as plain text, a read-only input, a hidden input or an editable input, and may add a
 * modify button. That button's onclick calls the JavaScript function that getJS emits, which
 * checks the form usr_info_form and submits it.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.UserData;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class UserProfileTable {

	public static final String copyright = "Licensed Material - Property of IBM ," +
			" 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Positions here are relied on elsewhere: getSubmittedUserProfile reads fieldValue[0] to [9]
	 * by index, and getHTML pairs index i with row_0[i] and valueRow[i] and treats index 2 as the
	 * user name. A new array is built on each call, so callers may change it.
	 */
	public static String[] getFieldNames() {
		String[] field_name =
			{
				"last_name",
				"first_name",
				"user_name",
				"title",
				"email",
				"address",
				"phone",
				"fax",
				"ldap_url",
				"entryDN" };
		return field_name;
	}

	public static IUserData getSubmittedUserProfile(HttpServletRequest request) {
		IUserData userProf = new UserData();

		String[] field_name = getFieldNames();
		String[] fieldValue = new String[field_name.length];
		for (int i = 0; i < field_name.length; i++) {
			// A parameter missing from the request gives null, which is passed unchanged to its
			// setter. On a non-LDAP form this happens to ldap_url and entryDN, since getHTML
			// renders no input for them.
			fieldValue[i] = request.getParameter(field_name[i]);
		}
		userProf.setLastName(fieldValue[0]);
		userProf.setFirstName(fieldValue[1]);
		userProf.setUsername(fieldValue[2]);
		userProf.setUserTitle(fieldValue[3]);
		userProf.setUserEmail(fieldValue[4]);
		userProf.setUserAddress(fieldValue[5]);
		userProf.setUserPhone(fieldValue[6]);
		userProf.setUserFax(fieldValue[7]);
		userProf.setLdapServerUrl(fieldValue[8]);
		userProf.setLdapEntryDn(fieldValue[9]);

		return userProf;
	}

	/**
	 * Returns the profile table, preceded by an error message if loading the stored user failed.
	 * The doit action picks the mode: new_user shows only the passed-in names, delete_user and
	 * ok_delete_user show values as text, and any other action shows inputs and maybe the modify
	 * button.
	 */
	public StringBuffer getHTML(
		HttpServletRequest request,
		int subMenu,
		String doit,
		int userIDField,
		String userNameField,
        String firstNameField,
        String lastNameField)
		throws Exception {

        AustinContext ctx = AustinContext.getCurrentContext();
               
        boolean hasAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        // This checks whether the displayed user (userIDField) holds Admin access, not the caller.
        boolean isAdminUser = ctx.getSecurityContext().hasAccessToObjectActionForUser(userIDField, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
        
        String last_name = lastNameField;
        String first_name = firstNameField;
        String user_name = userNameField;
		// These stay empty unless a stored record is loaded, so for new_user only the three
		// passed-in names prefill the form.
		String user_title = "";
		String user_email = "";
		String user_address = "";
		String user_phone = "";
		String user_fax = "";
		String user_ldapsvrurl = "";
		String user_entryDN = "";
		// The required marker is appended to four labels: last name, first name, user name and
		// email.
		String requiredSign =
            "&nbsp" +
            ctx.getImageString(1658, ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0) + 
            "&nbsp";

		StringBuffer html = new StringBuffer("");
		// Must stay in getFieldNames order, because the render loop pairs valueRow[i] with
		// field_name[i] and row_0[i].
		String[] valueRow = { last_name,
		first_name,
		user_name,
		user_title,
		user_email,
		user_address,
		user_phone,
		user_fax,
		user_ldapsvrurl,
		user_entryDN };
        
		String[] row_0 =
			{
				ctx.getMessage(ResourceList.COMMON_INFO_LAST_NAME) + requiredSign,
                ctx.getMessage(ResourceList.COMMON_INFO_FIRST_NAME) + requiredSign,
                ctx.getMessage(ResourceList.COMMON_INFO_USER_NAME) + requiredSign,
                ctx.getMessage(ResourceList.COMMON_INFO_TITLE),
                ctx.getMessage(ResourceList.COMMON_INFO_EMAIL) + requiredSign,
                ctx.getMessage(ResourceList.COMMON_INFO_ADDRESS_ADDRESS),
                ctx.getMessage(ResourceList.COMMON_INFO_PHONE),
                ctx.getMessage(ResourceList.COMMON_INFO_FAX),
                ctx.getMessage(ResourceList.COMMON_INFO_GENERAL_LDAP_URL),
                ctx.getMessage(ResourceList.COMMON_INFO_ENTRY_DN)
			};

		String[] field_name = getFieldNames();
		GenSecScuUser user_profile = null;
		String ldapFlag = null;

		// Any exception in the lookup, the LDAP fill or the access block below is caught. The
		// caught error becomes a message at the top of the output, and hasAccess may keep its
		// first value.
		if (!doit.equals("new_user")) {
			try {
				user_profile =
					GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),userIDField);
				ldapFlag = user_profile.getLdapFlag();
				if(ldapFlag != null && ldapFlag.equals("Y")) {
					user_profile = ctx.getLDAPMgr().populateLDAPUserData(user_profile);
				}
				// Without the modify right, or when the shown user is an admin,
				// only an admin or the user himself may modify the profile.
				if (!hasAccess  || isAdminUser) {
                    boolean isOwnerAdmin = ctx.getSecurityContext().isAdmin();
					if (isOwnerAdmin) {
						hasAccess = true;
					} else {
						hasAccess = userIDField == ctx.getSecurityContext().getUserId();
					}
				}

			} catch (Exception e) {
				html.append(
					UtilBean.showResult(ctx.getMessage(ResourceList.COMMON_INFO_COULD_NOT_GET_USER_INFO,
							new Object[]{userIDField +""})));
			}
			
			// For ok_delete_user the stored values are not used, so the rows show the passed-in
			// names and blanks.
			if (!doit.equals("ok_delete_user") && (null != user_profile)) {
				last_name = user_profile.getLastName();
				first_name = user_profile.getFirstName();
				user_name = user_profile.getUsername();
				user_title = user_profile.getUserTitle();
				user_email = user_profile.getUserEmail();
				user_address = user_profile.getUserAddress();
				user_phone = user_profile.getUserPhone();
				user_fax = user_profile.getUserFax();
				user_ldapsvrurl = user_profile.getLdapSvrUrl();
				user_entryDN = user_profile.getLdapEntryDn();
								
				valueRow =
					new String[] {
						last_name,
						first_name,
						user_name,
						user_title,
						user_email,
						user_address,
						user_phone,
						user_fax,
						user_ldapsvrurl,
						user_entryDN };
			}
		}

		// The table has two columns, a label and a value, so every row below passes a two-element
		// outRow, except the full-width button row.
		TableBean table = new TableBean(request, subMenu, ctx.getMessage(ResourceList.COMMON_INFO_USER_PROFILE), 2, null, null, "");

		String[] outRow = new String[2];
		for (int i = 0; i < row_0.length; i++) {
			// Both delete actions render each value as escaped text with no input, so these rows
			// submit nothing.
			if (doit.equals("ok_delete_user") || doit.equals("delete_user")) {
				String cur_field = valueRow[i];
				outRow[1] = StringUtils.escapeForHTML(StringUtils.checkString(cur_field, ""));
				// A value equal to the literal text null is shown blank.
				if (outRow[1].equals("null")) outRow[1] = "";
                String[] args = new String[2];
                args[0] = "";
                args[1] = "nowrap";
				table.addRow(outRow, args);
			} else {

				// For LDAP users all ten fields, including ldap_url and entryDN, become read-only
				// inputs, so they still submit.
				if (ldapFlag != null && ldapFlag.equals("Y")) {
					outRow[0] = row_0[i];
					outRow[1] = "<input class=\"form\" "
								+ "type=text "
								+ "readonly "
								+ "name="
								+ field_name[i]
								+ " size=40"
								+ " value='"
								+ StringUtils.escapeForHTMLNoPreserve(StringUtils.checkString(valueRow[i], ""))
								+ "'>";
					table.addRow(outRow);
				} else if (i == 2) {
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)
						|| ctx.getSecurityContext().isAdmin()
						|| !Configuration.getValue("allow_users_to_modify_own_username", "true").equals("false")) {
						outRow[0] = row_0[i];
						outRow[1] = "<input class=\"form\" "
								+ "type=text "
								+ " name="
								+ field_name[i]
								+ " size=40"
								+ " value='"
								+ StringUtils.escapeForHTMLNoPreserve(StringUtils.checkString(valueRow[i], ""))
								+ "'>";
						table.addRow(outRow);
					} else {
						outRow[0] = row_0[i];
						outRow[1] = StringUtils.escapeForHTML(StringUtils.checkString(valueRow[i], ""))
								+ "<input type=hidden name=" + field_name[i]
								+ " value='"
								+ StringUtils.escapeForHTMLNoPreserve(StringUtils.checkString(valueRow[i], ""))
								+ "'>";
						table.addRow(outRow);
					}
                } else if (field_name[i].equals("ldap_url") || field_name[i].equals("entryDN")) {
                    // do nothing
                } else {
					outRow[0] = row_0[i];
					outRow[1] = "<input class=\"form\" "
								+ "type=text "
								+ " name="
								+ field_name[i]
								+ " size=40"
								+ " value='"
								+ StringUtils.escapeForHTMLNoPreserve(StringUtils.checkString(valueRow[i], ""))
								+ "'>";
					table.addRow(outRow);
				} 
			}
		}

		String[] args = new String[2];            
		// The modify button is shown only in the view/edit mode, and only when hasAccess survived
		// the checks above.
		if (!doit.equals("ok_delete_user")
			&& !doit.equals("new_user")
			&& !doit.equals("delete_user")) {
			if (hasAccess) {
				outRow = new String[1];
                
				// The onclick calls modify_usr_profile_form from getJS and returns false, so the
				// button's own submit is suppressed; the script submits the form only after its
				// checks pass.
				outRow[0] =
                    "<center>" +
					    UtilBean.getSubmitButtonJS(
							    ctx.getMap(2131) ,
							    ctx.getMessage(ResourceList.COMMON_INFO_MODIFY_CURRENT_USER_PROFILE),
							    "onclick=' modify_usr_profile_form(\"" + userIDField +"\") ; return false'", true, null) +
					"</center>";
				args[0] = "nowrap colspan=2";
				table.addRow(outRow, args);
			} 
		}

		// Any load error message is already in html, so it appears above the table.
		html.append(table.displayTable());
		html.append("<p>\n");

		return html;
	}

	/**
	 * The emitted function refuses to submit when the form's ldapFlag field is "Y". Otherwise it
	 * joins the messages that checkInvalidString returns for user name, last name, first name and
	 * email. An empty result sets doit to modify_usr_profile and submits; a non-empty one is shown
	 * with showFormError.
	 */
	public StringBuffer getJS() {
        AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer js = new StringBuffer("\n");
		js.append("<script language=\"JavaScript\">\n");

		js.append("function modify_usr_profile_form(userIDField)\n");
		js.append("{\n");
		js.append("  var f = document.usr_info_form;\n");
		js.append("\n");
		js.append("  if (f.ldapFlag.value == \"Y\")\n");
    		js.append("  {\n");
		    js.append("  showFormError(\"" + ctx.getMessage(ResourceList.CONSOLE_INFO_LDAP_USER) + "\");\n");
		    js.append("  return false;\n");
		    js.append("  }\n");
		js.append("  var s = \"\"\n");
		js.append("    + checkInvalidString(f.user_name, \"" + ctx.getMessage(ResourceList.COMMON_INFO_USERNAME_LOWERCASE)+ "\")\n");
		js.append("    + checkInvalidString(f.last_name, \"" + ctx.getMessage(ResourceList.COMMON_INFO_LAST_NAME_LOWERCASE) + "\")\n");
		js.append("    + checkInvalidString(f.first_name, \"" + ctx.getMessage(ResourceList.COMMON_INFO_FIRST_NAME_LOWERCASE) + "\")\n");
		js.append("    + checkInvalidString(f.email, \"" + ctx.getMessage(ResourceList.COMMON_INFO_EMAIL_LOWERCASE) + "\")\n");
		js.append("  if (s == \"\")\n");
		js.append("  {\n");
		js.append("    f.doit.value=\"modify_usr_profile\";\n");
		js.append("    f.submit();\n");
		js.append("    return true;\n");
		js.append("  }\n");
		js.append("  showFormError(s);\n");
		js.append("  return false;\n");
		js.append("}\n\n");

		js.append("</script>\n\n");
		return js;
	}
}
