/*
 * Builds the HTML and JavaScript for a page section that lists roles and shows whether a given
 * user holds each one. getJS emits client-side functions, and getHTML renders a TableBean whose
 * role links and modify button call those functions, so the page must include both outputs along
 * with forms named usr_info_form and view_role_form. getHTML reads permissions, company roles, the
 * target user's roles and the viewer's roles from the current AustinContext, then writes one row
 * per visible role. Each call also resets and updates the instance field hasARole, which
 * getHasARole returns afterward.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * Class with methods to show user role table
 **/
public class UserRoleTable
{
	public static final String copyright = "Licensed Material - Property of Example Corp , " + "5724-I68. " + "Copyright Example " + "Corp. 2000, " + "2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/UserRoleTable.java#1 $";
    private static final String cvsTagName = "$Name$";

	/**
	 * Shared state between getHTML and getHasARole. It is reset to "no" at the start of each table
	 * build and set to "yes" only in the checkbox/read-only branches for a role the target user
	 * holds, so it reflects only the most recent getHTML call on this instance.
	 */
	String hasARole = "no";

	
	public UserRoleTable() { }

	/**
	 * Returns the JavaScript functions used by the user role table.
	 * @return StringBuffer
	 */
	public StringBuffer getJS()
	{
		AustinContext context = AustinContext.getCurrentContext();

		// The buffer starts with a newline so the script block begins on its own line when
		// appended to surrounding markup.
		StringBuffer js = new StringBuffer("\n"); // js string buffer

		js.append("<script language=\"JavaScript\">\n");

		//------------------------------------------------
		js.append("function modify_user_roles_form(userIDField, userNameField)\n");
		js.append("{\n");
		js.append("  var f = document.usr_info_form;\n"); // User editing form
		// For a user whose form has ldapFlag "Y", the localized LDAP role message is shown and
		// false is returned before anything is submitted, so such users cannot enter role
		// modification from this button.
		js.append("  if (f.ldapFlag.value == \"Y\")\n");
		js.append("  {\n");
		js.append("  showFormError(\"" + context.getMessage(ResourceList.CONSOLE_INFO_LDAP_ROLE) + "\");\n");
		js.append("  return false;\n");
		js.append("  }\n");
		// The form is submitted with doit set to modify_user_roles and the chosen user's id and
		// name copied into its hidden fields.
		js.append("  f.doit.value=\"modify_user_roles\";\n"); // request role modification
		js.append("  f.userIDField.value=userIDField;\n"); // Get userIDField from
		// calling method & use
		js.append("  f.userNameField.value=userNameField;\n"); // Get userNameField
		// from calling
		js.append("  f.submit();\n"); // method & use it.
		js.append("  return true;\n");
		js.append("}\n\n");

		// Shared body for view_role and edit_role; the two differ only in the doit value placed on
		// view_role_form before it is submitted.
		js.append("function view_edit_role(doit, roleIDField, roleNameField)\n");
		js.append("{\n");
		js.append("  var f = document.view_role_form;\n"); // View/Edit role
		// Form with hidden
		// doit,roleIDField,
		// roleNameField
		js.append("  f.doit.value = doit;\n"); // Get doit from
		// calling method
		js.append("  f.roleIDField.value = roleIDField;\n"); // Get roleIDField
		// from calling
		js.append("  f.roleNameField.value = roleNameField;\n"); // Get roleNameField
		// from calling
		js.append("  f.submit();\n"); // method & use it
		js.append("  return true;\n");
		js.append("}\n\n");

		js.append("function view_role(roleId, roleName)\n");
		js.append("{\n");
		js.append("   view_edit_role(\"view_role\", roleId, roleName);\n");
		js.append("   return true;\n");
		js.append("}\n\n");

		js.append("function edit_role(roleId, roleName)\n");
		js.append("{\n");
		js.append("   view_edit_role(\"edit_role\", roleId, roleName);\n");
		js.append("   return true;\n");
		js.append("}\n\n");

		//================================================	
		js.append("</script>\n\n");

		return js;
	} 

	/**
	 * This method return the HTML content for the user role table for the given user.
	 * 
	 * @param request
	 * @param subMenu subMenu
	 * @param doit action being performed
	 * @param doit2 field
	 * @param userIDField id of the user selected
	 * @param userNameField String
	 * 
	 * @return StringBuffer with HTML to render the table
	 * @throws Exception
	 */
	public StringBuffer getHTML(HttpServletRequest request, int subMenu, String doit, String doit2,
			int userIDField, String userNameField) throws Exception
	{

		// Get context
		AustinContext context = AustinContext.getCurrentContext();
		// The complete HTML page
		StringBuffer html = new StringBuffer("");
		// Get admin role icon string
		String adminSign = "&nbsp" + context.getImageString(1532, context.getMessage(ResourceList.ADMIN_INFO_ADMIN_ROLE), 16, 16, "absmiddle", 0) + "&nbsp"; 

		int role_id;
		boolean isAdminRole;
		//can not assign admin role
		boolean canModifyUsers;
		boolean canModifyRoles;
		// canModifyUsers starts from the viewer's Security__modify_users permission and may be
		// overridden just below; isAdminUser asks whether the target user, not the viewer, has
		// Admin__access in the current company.
		canModifyUsers = context.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
		boolean isAdmin = context.getSecurityContext().hasAccess(ObjectActionInfo.Admin__access);
		boolean isAdminUser = context.getSecurityContext().hasAccessToObjectActionForUser(userIDField, context.getCompanyId(), ObjectActionInfo.Admin__access);
		boolean isOwnerAdmin = context.getSecurityContext().isAdmin();
		
		// Worked case: a viewer with modify_users (id 3) opens an admin user (id 7). isAdminUser
		// is true, so unless the viewer is the owner admin, canModifyUsers becomes 7 == 3, false,
		// and every checkbox later gets the " disabled " attribute.
		if (!canModifyUsers || isAdminUser) {
			if (isOwnerAdmin)
				canModifyUsers = true;
			else
				canModifyUsers = (userIDField == context.getSecurityContext().getUserId()) ? true : false;
		}

		//compile company role info only for company 1
		int across = 3;
		// company id ; initially set to -1
		int companyID = -1;

		// The effective company id decides both which roles are listed and whether the extra
		// company column appears.
		companyID = context.getSecurityContext().getEffCmpId();
		String column_sizes1[] = { "", "", "100%" };

		String user_role_headers[] = new String[3];

		// Company 1 gets an Administration company column, so the width grows to 4 and the header
		// and size arrays are replaced; row and args are sized after this so they match the chosen
		// width.
		if (companyID == 1)
		{
			across = 4;
			user_role_headers = new String[4];
			column_sizes1 = new String[] { "", "", "", "100%" };
		}

		String row[] = new String[across];
		String args[] = new String[across];
		

		user_role_headers[0] = context.getMessage(ResourceList.COMMON_INFO_YES_NO_HEADER);

		user_role_headers[1] = context.getMessage(ResourceList.COMMON_INFO_GENERAL_ROLE);

		if (companyID == 1)
		{
			user_role_headers[2] = context.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_COMPANY);
			user_role_headers[3] = context.getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION);
		}
		else
		{
			user_role_headers[2] = context.getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION);
		}

		String tbl_msg = context.getMessage(ResourceList.COMMON_INFO_ROLES_FOR_CURRENT_USER);
		// When creating a user, the table title also asks for at least one role and shows the
		// required icon.
		if (doit.equals("new_user"))
		{
			tbl_msg = tbl_msg
					+ " ("
					+ context.getMessage(ResourceList.COMMON_INFO_SELECT_ONE_ROLE)
					+ context.getImageString(1658, context.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle",
							0) + ")";
		}

		com.ibm.ccd.common.jspTools.TableBean user_rol_table = new com.ibm.ccd.common.jspTools.TableBean(null, subMenu, tbl_msg, across,
				user_role_headers, column_sizes1, "");

		// company roles
		GenSecRolRole cRoles[] = new GenSecRolRole[0];
		// User roles
		GenSecRolRole uRoles[] = new GenSecRolRole[0];
		// Admin. Roles
		GenSecRolRole aRoles[] = new GenSecRolRole[0];
		// Roles
		GenSecRolRole roles[] = new GenSecRolRole[0];
		
		// Get all roles for a company
		try
		{
			// On failure cRoles stays empty and an error message is appended; rendering continues,
			// and the table itself is later omitted because no company roles were found.
			cRoles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), companyID);
		}
		catch (Exception e)
		{
			html.append(UtilBean.showResult(context.getMessage(ResourceList.COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY,  new Object[]{companyID + ""})));
		}

		// Get all user roles
		if (!doit.equals("new_user"))
		{
			// A new user has no roles yet, so uRoles stays empty and every role is shown
			// unchecked.
			try
			{
				uRoles = context.getSecurityContext().getAllRolesForUser(userIDField);
			}
			catch (Exception e)
			{
				html.append(UtilBean.showResult(context.getMessage(ResourceList.COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER,  new Object[]{userIDField + ""})));
			}
		}

		// Create the user role Hashtable accessible by the role id
		Hashtable ht = new Hashtable(uRoles.length + 1);
		// ht maps each held role id, as a string, to its name; only its keys are consulted below,
		// to mark held roles.
		for (int i = 0; i < uRoles.length; i++)
		{
			role_id = uRoles[i].getRoleId();
			String role_name = uRoles[i].getRoleName();
			String role_desc = uRoles[i].getRoleDesc();
			ht.put(Integer.toString(role_id), role_name);
		}

		//=============== Get admin users roles and create hashtable

		int admin_id;
		Hashtable ht_admin;
		// Get admin id
		admin_id = context.getSecurityContext().getUserId();

		// Get admin user's roles
		ht_admin = new Hashtable(1);

		canModifyRoles = context.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);

		String extra = (canModifyUsers)?"":" disabled ";
		
		// With Security__modify_roles_access, aRoles holds every role from getAllRoles; otherwise
		// it holds only the viewer's own roles. ht_admin built from it decides which rows become
		// plain text below.
		if (canModifyRoles)
		{
			try
			{
				aRoles = context.getSecurityContext().getAllRoles();
			}
			catch (Exception e)
			{
				html.append(UtilBean.showResult(context.getMessage(ResourceList.COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER,  new Object[]{admin_id + ""})));
			}
		}
		else
		{
			try
			{
				aRoles = context.getSecurityContext().getAllRolesForUser(admin_id);
			}
			catch (Exception e)
			{
				html.append(UtilBean.showResult(context.getMessage(ResourceList.COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER,  new Object[]{admin_id + ""})));
			}
		}

		// Create the admin user role Hashtable accessible by the role id
		ht_admin = new Hashtable(aRoles.length + 1);
		for (int i = 0; i < aRoles.length; i++)
		{
			role_id = aRoles[i].getRoleId();
			String role_name = aRoles[i].getRoleName();
			String role_desc = aRoles[i].getRoleDesc();
			ht_admin.put(Integer.toString(role_id), role_name);
		}
		
		// If there are no roles then say something
		if (cRoles.length <= 0)
		{
			// An empty company role list produces only a red notice, worded differently for the
			// new-user flow.
			if (doit.equals("new_user"))
			{
				html.append("<font color=red>" + context.getMessage(ResourceList.COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE) + "</font>");
			}
			else
			{
				html.append("<font color=red>" + context.getMessage(ResourceList.COMMON_INFO_NO_ROLES_AVAILABLE_STRING) + "</font>");
			}
		}

		// Initial the checkbox variable
		row[0] = "";
		for (int i = 0; i < 3; i++)
		{
			row[i] = "";
		}

		hasARole = "no";
		
		// Get associate company name.
		GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyID);
		// The effective company's name fills the company column for every row in the first loop.
		String cmp_name = cmp.getCompanyName();
		
		for (int i = 0; i < cRoles.length; i++)
		{
			role_id = cRoles[i].getRoleId();
			String role_name = cRoles[i].getRoleName();
			String role_desc = cRoles[i].getRoleDesc();
			StringBuffer roleInfo = new StringBuffer(256);
			
			// Roles granting Admin__access are skipped entirely unless the viewer is the owner
			// admin, and when shown they link only to view_role and carry the admin icon.
			isAdminRole = context.getSecurityContext().hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
			
			if (isAdminRole && !isOwnerAdmin)
				continue;
			
			roleInfo.append("<A HREF='");
			if(canModifyRoles && !isAdminRole) {
				roleInfo.append("' onClick='edit_role(\"" + role_id + "\", \"" + StringUtils.escapeForHTMLNoPreserve(role_name) + "\"); return false' >");
			} else {
				roleInfo.append("' onClick='view_role(\"" + role_id + "\", \"" + StringUtils.escapeForHTMLNoPreserve(role_name) + "\"); return false' >");
			}
			roleInfo.append(StringUtils.escapeForHTML(role_name));
			roleInfo.append("</A>\n");
			String editableRoleName = roleInfo.toString();
			
			if (isAdminRole) {
				editableRoleName += adminSign;
			}
						
			// When the viewer cannot modify roles and does not hold this role, the row is text
			// only. Example: the viewer holds roles 2 and 5 and the target holds 9; role 9 shows
			// YES with a hidden role_stat=9 so it is submitted unchanged, while role 4 shows NO.
			if (!ht_admin.containsKey(Integer.toString(role_id)) && !canModifyRoles) {
				if (ht.containsKey(Integer.toString(role_id)))
				{
					row[0] = context.getMessage(ResourceList.COMMON_INFO_YES_CAPS) + "<input type=\"hidden\" name=role_stat value=\"" + role_id + "\">"; 
					
				} else {
					row[0] = context.getMessage(ResourceList.COMMON_INFO_NO_CAPS);
				}						
				row[1] = editableRoleName;
				
				if (companyID == 1)
				{
					// Associate company ID column.
					row[2] = StringUtils.escapeForHTML(cmp_name);
					row[3] = StringUtils.escapeForHTML(role_desc);
				} else {
					row[2] = StringUtils.escapeForHTML(role_desc);
				}					

			} else {
				// If main role then keep role checked, disabled and hidden
				if (ht.containsKey(Integer.toString(role_id)))
				{
					// In delete_user or usr_profile mode a held role appears as YES plus a hidden
					// role_stat; otherwise it becomes a checked checkbox.
					if ((!doit.equals("delete_user") && !doit2.equals("usr_profile")) )
					{
						// The condition reduces to an admin role seen by a viewer without
						// Admin__access; that checkbox is always disabled, while others are
						// disabled only when extra carries " disabled ".
						if (isAdminRole && (!isAdminRole || !isAdmin))
							row[0] = "<input type=\"checkbox\" checked name=role_stat value=\"" + role_id + "\" disabled>";
						else							
							row[0] = "<input type=\"checkbox\" checked name=role_stat value=\"" + role_id + "\" "+extra+">";						
					} else {						
						row[0] = context.getMessage(ResourceList.COMMON_INFO_YES_CAPS) + "<input type=\"hidden\" name=role_stat value=\"" + role_id + "\">"; 						
					}
					
					row[1] = editableRoleName;
										
					if(companyID == 1) {
						// Associate company ID column.
						row[2] = StringUtils.escapeForHTML(cmp_name);
						row[3] = StringUtils.escapeForHTML(role_desc);
					} else {
						row[2] = StringUtils.escapeForHTML(role_desc);
					}						
					hasARole = "yes";

				} 
				else
				{
					if ((!doit.equals("delete_user") && !doit2.equals("usr_profile")) )
					{
						if (isAdminRole && (!isAdminRole || !isAdmin))
							row[0] = "<input type=\"checkbox\" name=role_stat value=\"" + role_id + "\" disabled>";
						else					
							row[0] = "<input type=\"checkbox\" name=role_stat value=\"" + role_id + "\" "+extra+">";						
					} else {						
						// An unheld role in read-only mode is plain NO with no hidden field, so
						// nothing is submitted for it.
						row[0] = context.getMessage(ResourceList.COMMON_INFO_NO_CAPS);
					}
					row[1] = editableRoleName;
										
					if(companyID == 1) {
						// Associate company ID column.
						row[2] = StringUtils.escapeForHTML(cmp_name);
						row[3] = StringUtils.escapeForHTML(role_desc);
					} else {
						row[2] = StringUtils.escapeForHTML(role_desc);
					}					
				}

			}

			// Cell attributes are rebuilt for each row: a centered selection column and
			// left-aligned text columns, with a fourth entry only at width 4.
			args = new String[across];
			args[0] = "nowrap align=center";
			args[1] = "nowrap align=left";
			args[2] = "nowrap align=left";
			if(companyID == 1) {
				args[3] = "nowrap align=left";
			}

			// Add a row
			user_rol_table.addRow(row, args);
			// A new array is allocated for the next role instead of overwriting the one just
			// handed to addRow.
			row = new String[across];
			if (i != cRoles.length - 1)
			{
				for (int j = 0; j < across; j++)
				{
					row[j] = "";
				}
			}
		}				
		// For company 1, also list the roles that belong to other companies
		if( companyID == 1 ) {
			// For company 1 a second pass over aRoles adds rows for roles whose company differs
			// from the security context's company, looking up each role's company name; a missing
			// company yields an empty name.
			for (int i = 0; i < aRoles.length; i++)
			{
				row =  new String[across];
				role_id = aRoles[i].getRoleId();
				String role_name = aRoles[i].getRoleName();
				String role_desc = aRoles[i].getRoleDesc();
				
				isAdminRole = context.getSecurityContext().hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
				
				if (isAdminRole && !isOwnerAdmin)
					continue;			

				int cmp_id = aRoles[i].getCompanyId();
				cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
				
				if (cmp != null) {
					cmp_name = cmp.getCompanyName();
				} else {
					cmp_name = "";
				}
				
				StringBuffer roleInfo = new StringBuffer(256);
				roleInfo.append("<A HREF='");
				
				if(canModifyRoles && !isAdminRole) {
					roleInfo.append("' onClick='edit_role(\"" + role_id + "\", \"" + StringUtils.escapeForHTMLNoPreserve(role_name) + "\"); return false' >");
				} else {
					roleInfo.append("' onClick='view_role(\"" + role_id + "\", \"" + StringUtils.escapeForHTMLNoPreserve(role_name) + "\"); return false' >");
				}
				
				roleInfo.append(StringUtils.escapeForHTML(role_name));											
				roleInfo.append("</A>\n");
				String editableRoleName = roleInfo.toString();
			 
				if (isAdminRole) {
					editableRoleName += adminSign;						
				} 
				
				// Roles belonging to the security context's company produce no row in this pass.
				if(cmp_id != context.getSecurityContext().getCompanyId()) {
				
					if (ht.containsKey(Integer.toString(role_id)))
					{												
						if ((!doit.equals("delete_user") && !doit2.equals("usr_profile")) )
						{
							if (isAdminRole && (!isAdminRole || !isAdmin))
								row[0] = "<input type=\"checkbox\" checked name=role_stat value=\""+ role_id + "\" disabled>";
							else
								row[0] = "<input type=\"checkbox\" checked name=role_stat value=\""+ role_id + "\" "+extra+">"; 								
						} else {
							// Unlike the first loop, the read-only YES here carries no hidden
							// role_stat input.
							row[0] = context.getMessage(ResourceList.COMMON_INFO_YES_CAPS);													
						}
						row[1] = editableRoleName;
						// Associate company ID column.
						row[2] = StringUtils.escapeForHTML(cmp_name);						
						row[3] = StringUtils.escapeForHTML(role_desc);
												
						hasARole = "yes";
	
					} else {
						
						if ((!doit.equals("delete_user") && !doit2.equals("usr_profile")) )
						{
							if (isAdminRole && (!isAdminRole || !isAdmin))
								row[0] = "<input type=\"checkbox\" name=role_stat value=\""+ role_id + "\" disabled>";
							else							
								row[0] = "<input type=\"checkbox\" name=role_stat value=\""+ role_id + "\" "+extra+">";
						} else {
							row[0] = context.getMessage(ResourceList.COMMON_INFO_NO_CAPS);						
						}
						
						row[1] = editableRoleName;
						// Associated company ID columns
						row[2] = StringUtils.escapeForHTML(cmp_name);
						row[3] = StringUtils.escapeForHTML(role_desc);
					}					
									
					args = new String[across];
					args[0] = "nowrap align=center";
					args[1] = "nowrap align=left";
					args[2] = "nowrap align=left";
					args[3] = "nowrap align=left";
					
					// Add a row
					user_rol_table.addRow(row, args);
								
				}
				
				row = new String[across];
				if (i != uRoles.length - 1)
				{
					for (int j = 0; j < across; j++)
					{
						row[j] = "";
					}
				}
			}
		}		
		
		String bargs[] = new String[2];
		// The button row is a single cell spanning every column of the table.
		bargs[0] = "nowrap colspan=" + across + " align=center";
		args = new String[2];
		args[0] = "align=center";
		args[1] = "align=center";

		String brow[];
			// The modify button appears only when both users and roles can be modified and the
			// page is not in a delete, confirm-delete, new-user or profile flow; its onclick calls
			// modify_user_roles_form from getJS with the target id and HTML-escaped name.
			if (canModifyUsers && !doit.equals("delete_user") && !doit.equals("ok_delete_user") && !doit.equals("new_user") && !doit2.equals("usr_profile") &&  canModifyRoles)
			{
				// make the button
				brow = new String[1];
				brow[0] = UtilBean.getSubmitButtonJS(context.getMap(2132),
						context.getMessage(ResourceList.COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO),
						"onclick=' modify_user_roles_form(\"" + userIDField + "\", \"" + StringUtils.escapeForHTMLNoPreserve(userNameField) + "\") ; return false'", true, null);
				// add the row to the table
				row = new String[1];
				row[0] = "<center><table cellspacing=0 cellpadding=0 border=0><tr><td colspan=2>" + brow[0] + "</td>"  + "</tr></table>" + "</center>";
							

				user_rol_table.addRow(row, bargs);
								
			}

		// Any error or no-roles notices were appended earlier, so they precede the table, which is
		// added only when company roles exist.
		if ( cRoles.length > 0 )
			html.append(user_rol_table.displayTable());

		html.append("<p>\n");
		return html;

	}
	
	/**
	 * @return "yes" if the last rendered table showed a role assigned to the user, otherwise "no"
	 */
	public String  getHasARole() {			
		// Meaningful only after getHTML has run on this same instance.
		return hasARole;
	}
}
