/*
 * Builds the HTML fragment that lists the users holding one role, together with the buttons and
 * browser-side JavaScript that act on the users checked in that list. getTableHTML loads the
 * role's user-role mappings and looks up each user. It keeps those whose company matches the
 * current security context, passes them to the inherited getUsersTableHTML, stores the role name
 * and fills the shared buttonList. getButtons and getJS read that stored state, so they reflect a
 * role only after getTableHTML has run. Role names go through escapeHtml or escapeJs wherever they
 * are written into markup or script.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;

import javax.servlet.http.HttpServletRequest;

public class RoleUsersTable extends UsersTable
{
    public static final String copyright = "Licensed Material - Property of Acme Works , 5724-I68. Copyright Acme Works 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.";
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/RoleUsersTable.java#1 $";

	private static final String cvsTagName = "$Name$";

    /**
     * Created once per instance and only ever appended to, so each getTableHTML call on the same
     * instance adds its buttons after those added by earlier calls.
     */
    ButtonList buttonList;
    /**
     * Set by getTableHTML and read by getJS for the delete confirmation text; before any
     * getTableHTML call it is null, and escapeJs then writes the literal text "null".
     */
    String role_name;

    public RoleUsersTable()
    {
        super();
        buttonList = new ButtonList();
    }

	public StringBuffer getTableHTML(
		final HttpServletRequest request, final int subMenu,
	 	final int role_id, final String role_name, final BackLink bl) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer ul = new StringBuffer("");
		this.role_name = role_name;

        String currentHeader = "Users for role (" + escapeHtml(role_name) + ")";
		// Starts empty, so if the lookup below throws (the exception is swallowed) the loop does
		// nothing and only the back link button can be added.
		GenSecUrmUserRoleMap[] urms = new GenSecUrmUserRoleMap[0];
		try
		{
		    urms = GenSecUrmUserRoleMapTable.getByRole(
				ThreadResource.getResourceForCurrentThread().getDBContext(), role_id);
		}
		catch(Exception e)
		{
		    //nothing
		}
		// Sized for every mapping, but matching users are packed from index 0, so slots from
		// cur_user onward stay null; for example, 3 mappings with 2 matches fill users[0] and
		// users[1] and leave users[2] null.
		GenSecScuUser[] users = new GenSecScuUser[urms.length];
		int cur_user = 0;
		for(int i = 0; i < urms.length; i++)
		{
		    int user_id = urms[i].getUserId();

			int cur_company_id = ctx.getSecurityContext().getCompanyId();

			int cur_user_company_id = -1;

		    // If getById throws, user keeps this fresh object rather than becoming null, so it
		    // still reaches the company check with that object's company id.
		    GenSecScuUser user = new GenSecScuUser();
			try
			{
			    user = GenSecScuUserTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
			}
			catch(Exception e)
			{
			    //nothing
			}
			// A null result from getById leaves the user out of the list.
			if(user != null)
			{
				cur_user_company_id = user.getCompanyId();

				// company 1 sees the users of every company
				if(
				  (cur_user_company_id == cur_company_id) || (cur_company_id == 1)
				  )
					users[cur_user++] = user;
			}
		}

		ul.append(getUsersTableHTML(request, subMenu, currentHeader, users));
		if ( bl != null )
		{
			buttonList.addButton(bl);
		}
        // This tests the number of mappings, not the number of users kept, so a role whose users
        // all belong to other companies still gets the enable, disable and delete buttons.
        if(urms.length > 0)
        {
			buttonList.addButton(UtilBean.getSubmitButtonJS(
				ctx.getImage(1820), "enable selected users",
				"onclick='enable_users(\"" + role_id + "\", \"" + escapeJs(role_name) + "\") ; return false'", true, null));

			buttonList.addButton(UtilBean.getSubmitButtonJS(
				ctx.getImage(1819), "disable selected users",
				"onclick='disable_users(\"" + role_id + "\", \"" + escapeJs(role_name) + "\") ; return false'", true, null));

            buttonList.addButton(UtilBean.getSubmitButtonJS(
				ctx.getImage(1581),
                "delete the role (" + escapeHtml(role_name) + ") for the selected users",
				"onclick=' delete_users_form(\"" + role_id + "\", \"" + escapeJs(role_name) + "\") ; return false'", true, null));
        }

		return ul;
	}

	/**
	 * Returns the buttons gathered by getTableHTML, and an empty list if that method has not run.
	 */
	public ButtonList getButtons() {
		return buttonList;
	}

	@Override
	public StringBuffer getJS() {

		StringBuffer js = new StringBuffer("\n");
        // The parent's script comes first, so the functions below follow it in the page.
        js.append(super.getJS());
		js.append("<script language=\"JavaScript\">\n");
        // Acts only when exactly one box is checked; the checked value is split on '#' into a user
        // id and a user name, so checkbox values are expected in the form "id#name".
        js.append("function view_users_form()\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct > 1)\n");
        js.append("  {\n");
        js.append("     alert(\"Please make sure that you select only one checkbox before you click edit button.\");\n");
        js.append("     return true;\n");
        js.append("  }\n");
        js.append("  else if (cb_ct == 0) return true;\n");
        js.append("  var view_user_fields = (clicked_chkbox()).split('#');\n");
        js.append("  f.doit.value=\"view_user\";\n");
        js.append("  f.userIDField.value=view_user_fields[0];\n");
        js.append("  f.userNameField.value=view_user_fields[1];\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");


		// When at least one box is checked, the user is asked to confirm, and cancelling returns
		// before any field is set or the form is submitted. With no box checked it reports through
		// showError, which this script does not define.
		js.append("function enable_users(roleId, roleName)\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct >= 1)\n");
        js.append("  {\n");
        js.append("     if (confirm(\"Do you really want to enable the selected users?\"))\n");
        js.append("         f.doit.value=\"enable_users\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
		js.append("  else if (cb_ct == 0) { showError('You must select an user.'); return; }");
        js.append("  f.role_id.value=roleId;\n");
        js.append("  f.role_name.value=roleName;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");

		// Same flow as enable_users, but it sets the doit value to "disable_users".
		js.append("function disable_users(roleId, roleName)\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct >= 1)\n");
        js.append("  {\n");
        js.append("     if (confirm(\"Do you really want to disable the selected users?\"))\n");
        js.append("         f.doit.value=\"disable_users\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
		js.append("  else if (cb_ct == 0) { showError('You must select an user.'); return; }");
        js.append("  else return true;\n");
        js.append("  f.role_id.value=roleId;\n");
        js.append("  f.role_name.value=roleName;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");

        // The confirm text embeds this.role_name when the script is generated, while the roleName
        // argument fills the form field. With no box checked the function returns without
        // submitting.
        js.append("function delete_users_form(roleId, roleName)\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct >= 1)\n");
        js.append("  {\n");
		js.append("     if (confirm(\"Do you really want to delete the role (" + escapeJs(role_name) + ") for the selected users?\"))\n");
        js.append("         f.doit.value=\"delete_users_for_role\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
        js.append("  else return true;\n");
        js.append("  f.role_id.value = roleId;\n");
        js.append("  f.role_name.value = roleName;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");

        // f.user_chkbox is a single element when the form holds one checkbox and a collection when
        // it holds several. A checked single box therefore returns 1; otherwise the loop counts
        // the checked entries.
        js.append("function clicked_chkboxes()\n");
        js.append("{\n");
        js.append("    var f = document.chk_users_form;\n");
        js.append("    var cb = f.user_chkbox;\n");
        js.append("    var cb_ct = 0;\n");
        js.append("    if (null == cb) return cb_ct;\n");
        js.append("    if (cb != null && cb.checked)\n");
        js.append("    {\n");
        js.append("        return ++cb_ct;\n");
        js.append("    }\n");
        js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        js.append("    {\n");
        js.append("        if (cb[ii].checked)\n");
        js.append("         cb_ct++;\n");
        js.append("    }\n");
        js.append("    return cb_ct;\n");
        js.append("}\n");
        js.append("\n");

        // Returns the value of the first checked box, or an empty string when none is checked.
        js.append("function clicked_chkbox()\n");
        js.append("{\n");
        js.append("    var f = document.chk_users_form;\n");
        js.append("    var cb = f.user_chkbox;\n");
        js.append("    var cb_ct = 0;\n");
        js.append("    if (cb != null && cb.checked)\n");
        js.append("    {\n");
        js.append("        return cb.value;\n");
        js.append("    }\n");
        js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        js.append("    {\n");
        js.append("        if (cb[ii].checked)\n");
        js.append("        {\n");
        js.append("         return cb[ii].value;\n");
        js.append("        }\n");
        js.append("    }\n");
        js.append("    return \"\";\n");
        js.append("}\n");
		js.append("\n");

		js.append("</script>\n\n");

		return js;
	}

	// Escapes a value for use as HTML text or inside a quoted HTML attribute
	private static String escapeHtml(String value)
	{
		// A null value becomes the text "null", the same result string concatenation gives.
		if (value == null)
			return "null";
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			// Only these five characters are replaced; for example, R&D <x> becomes R&amp;D
			// &lt;x&gt;.
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// Escapes a value for a JavaScript string literal placed in a script block or an HTML attribute
	private static String escapeJs(String value)
	{
		if (value == null)
			return "null";
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
