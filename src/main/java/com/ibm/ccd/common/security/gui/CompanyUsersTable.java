/*
 * Builds the HTML for a company's user list, its action buttons and its client-side scripts.
 * getTableHTML reads organization parameters from the request and loads either every user of the
 * effective company or the users of one organization. It counts the listed users the current user
 * may modify, has the inherited getUsersTableHTML render the table, and adds buttons to the
 * buttonList field according to permissions. getButtons returns that same list, so it holds
 * buttons only after getTableHTML has run. getJS returns JavaScript functions that work on the
 * chk_users_form form and its user_chkbox checkboxes.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class CompanyUsersTable extends UsersTable
{
   public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
   /**
    * getTableHTML fills this list and getButtons hands it out; each call to getTableHTML adds
    * buttons to the existing list rather than replacing it.
    */
   ButtonList buttonList;

   public CompanyUsersTable ()
   {
      buttonList = new ButtonList();
   }

   public StringBuffer getTableHTML (HttpServletRequest request, int subMenu)
   {
      StringBuffer html = new StringBuffer("");
      String header = "Current Users";

      // -1 is the default passed to checkInt; an organization_id of -1 selects the company-wide
      // list below instead of one organization.
      int organization_id =
         StringUtils.checkInt(request.getParameter("organization_id"), -1);
      int organization_tree_id =
         StringUtils.checkInt(request.getParameter("organization_tree_id"), -1);
      boolean bShowAllUsers = (organization_id == -1) ? true : false;
      
      // Starts as an empty array so the table call and the users.length check further down have an
      // array to read if the loading step throws before assigning it.
      GenSecScuUser [] users = new GenSecScuUser[0];
      int nUsers = 0;
      int nNonAdminUsers = 0;
      
      AustinContext context = AustinContext.getCurrentContext();
      // Read once here: an admin owner may modify every listed user and always gets the create
      // button.
      boolean isOwnerAdmin = context.getSecurityContext().isAdmin();
      
      try {
          if (bShowAllUsers) {
              // The company-wide list is ordered by last name and uses the effective company id,
              // while the organization query uses context.getCompanyId().
              users = GenSecScuUserTable.getByCompanyOrderedLastName(
                      ThreadResource.getResourceForCurrentThread().getDBContext(),
                      context.getSecurityContext().getEffCmpId());
          }
          else {
              IQuery query = QueryExec.getUsersForOrganizationQ(
                      ThreadResource.getResourceForCurrentThread().getDBContext(),
                      context.getCompanyId(),
                      organization_id,
                      organization_tree_id);
              users = (GenSecScuUser[])query.execute(GenSecScuUserTable.inst());
          }
          // nUsers stays 0 for a null or empty result, so the counting loop does nothing.
          if (users != null && users.length > 0) {
              nUsers = users.length;
          }
          // Counts the users the viewer may modify. Example: a non-admin viewer with three listed
          // users, one of whom holds admin access, gets nNonAdminUsers = 2; an admin viewer gets
          // 3. The count only decides whether the enable and disable buttons appear.
          for (int i = 0; i < nUsers; i++) {
              if (users[i] != null) {
                  // the built-in root account is never counted
                  if (users[i].getUsername().equals("trigo_root")) {
                      continue;
                  }
                  int user_id = users[i].getUserId();
                  // Admin access is checked for each user against the context company, so there is
                  // one security lookup per listed user.
                  boolean hasAdmin = context.getSecurityContext().hasAccessToObjectActionForUser(user_id,
                      context.getCompanyId(),
                    ObjectActionInfo.Admin__access);
                  boolean canModify = !hasAdmin;
                  if (isOwnerAdmin) {
                      canModify = true;
                  }
                  if (canModify) {
                      nNonAdminUsers++;
                  }
              }
          }
      }
      catch (Exception e)
      {}

      // The table is rendered even when loading failed, using users as it stood when the exception
      // was thrown.
      html.append (getUsersTableHTML (request, subMenu, header, users));

      // Create rights: an admin owner always has them; anyone else needs the modify-users action.
      boolean hasModifyUserAccess = context.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
      boolean canModify = false;
      if (isOwnerAdmin) {
          canModify = true;
      }
      else {
          canModify = hasModifyUserAccess;
      }
      if (canModify) {
          buttonList.addButton(
                  UtilBean.getSubmitButtonJS (
                     context.getImage(1610),
                     "create new user",
                     "onclick=' add_users_form() ; return false'",
                     true,
                     context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_NEW)));
          // Enable and disable need at least one listed user counted as modifiable; with
          // nNonAdminUsers at 0, only the create button is added.
          if (users.length > 0 && nNonAdminUsers > 0) {
              buttonList.addSpace();
              buttonList.addButton(
                  UtilBean.getSubmitButtonJS (
                     context.getImage(1820),
                     "enable selected users",
                     "onclick='enable_users() ; return false'",
                     true,
                     null));
              buttonList.addButton(
                  UtilBean.getSubmitButtonJS (
                     context.getImage(1819),
                     "disable selected users",
                     "onclick='disable_users() ; return false'",
                     true,
                     null));
           }
      }
      
      return html;
   }

   public ButtonList getButtons ()
   {
      return buttonList;
   }

   @Override
   public StringBuffer getJS ()
   {
      // The parent's scripts come first, then the functions below, which set the form's doit field
      // to name an action before submitting.
      StringBuffer js = new StringBuffer("\n");
      js.append(super.getJS());

      js.append ("<script language=\"JavaScript\">\n");
      js.append ("function view_users_form()\n");
      js.append ("{\n");
      js.append ("  var f = document.chk_users_form;\n");
      // Only one selection is allowed: more than one shows an alert, and none does nothing. The
      // checkbox value is split on '#' into the user id and then the user name.
      js.append ("  var cb_ct = clicked_chkboxes();\n");
      js.append ("  if (cb_ct > 1)\n");
      js.append ("  {\n");
      js.append ("     alert(\"Please make sure that you select only one checkbox before you click edit button.\");\n");
      js.append ("     return true;\n");
      js.append ("  }\n");
      js.append ("  else if (cb_ct == 0) return true;\n");
      js.append ("  var view_user_fields = (clicked_chkbox()).split('#');\n");
      js.append ("  f.doit.value=\"view_user\";\n");
      js.append ("  f.userIDField.value=view_user_fields[0];\n");
      js.append ("  f.userNameField.value=view_user_fields[1];\n");
      js.append ("  f.submit();\n");
      js.append ("  return true;\n");
      js.append ("}\n");
      js.append ("\n");

      js.append ("function add_users_form()\n");
      js.append ("{\n");
      js.append ("  var f = document.chk_users_form;\n");
      js.append ("  f.doit.value=\"new_user\";\n");
      js.append ("\n");
      js.append ("  f.submit();\n");
      js.append ("  return true;\n");
      js.append ("}\n");
      js.append ("\n");

      // Several selections ask for confirmation and submit delete_users; a single selection
      // submits delete_user with no prompt; none does nothing.
      js.append ("function delete_users_form()\n");
      js.append ("{\n");
      js.append ("  var f = document.chk_users_form;\n");
      js.append ("  var cb_ct = clicked_chkboxes();\n");
      js.append ("  if (cb_ct > 1)\n");
      js.append ("  {\n");
      js.append ("     if (confirm(\"Do you really want to delete the selected users?\"))\n");
      js.append ("         f.doit.value=\"delete_users\";\n");
      js.append ("     else\n");
      js.append ("         return true;\n");
      js.append ("   }\n");
      js.append ("  else if (cb_ct == 1)\n");
      js.append ("     f.doit.value=\"delete_user\";\n");
      js.append ("  else return true;\n");
      js.append ("  f.submit();\n");
      js.append ("  return true;\n");
      js.append ("}\n");
      js.append ("\n");

      // One or more selections ask for confirmation before submitting enable_users; with no
      // selection, an error is shown through showError and nothing is submitted.
      js.append ("function enable_users()\n");
      js.append ("{\n");
      js.append ("  var f = document.chk_users_form;\n");
      js.append ("  var cb_ct = clicked_chkboxes();\n");
      js.append ("  if (cb_ct >= 1)\n");
      js.append ("  {\n");
      js.append ("     if (confirm(\"Do you really want to enable the selected users?\"))\n");
      js.append ("         f.doit.value=\"enable_users\";\n");
      js.append ("     else\n");
      js.append ("         return true;\n");
      js.append ("   }\n");
      js.append ("  else if (cb_ct == 0) { showError('You must select an user.'); return; }");
      js.append ("  f.submit();\n");
      js.append ("  return true;\n");
      js.append ("}\n");
      js.append ("\n");

      // Mirrors enable_users but submits disable_users after confirmation.
      js.append ("function disable_users()\n");
      js.append ("{\n");
      js.append ("  var f = document.chk_users_form;\n");
      js.append ("  var cb_ct = clicked_chkboxes();\n");
      js.append ("  if (cb_ct >= 1)\n");
      js.append ("  {\n");
      js.append ("     if (confirm(\"Do you really want to disable the selected users?\"))\n");
      js.append ("         f.doit.value=\"disable_users\";\n");
      js.append ("     else\n");
      js.append ("         return true;\n");
      js.append ("   }\n");
      js.append ("  else if (cb_ct == 0) { showError('You must select an user.'); return; }");
      js.append ("  f.submit();\n");
      js.append ("  return true;\n");
      js.append ("}\n");
      js.append ("\n");

      // f.user_chkbox is a single element when the page has one checkbox and a collection when it
      // has several. A lone checked box returns 1; a lone unchecked box has no length, so the loop
      // is skipped and 0 is returned; with several boxes, each checked one is counted.
      js.append("function clicked_chkboxes()\n");
      js.append("{\n");
      js.append("    var f = document.chk_users_form;\n");
      js.append("    var cb = f.user_chkbox;\n");
      js.append("    var cb_ct = 0;\n");
      js.append("    if (cb == null)\n");
      js.append("    {\n");
      js.append("        return cb_ct;\n");
      js.append("    }\n");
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

      // Returns the value of the first checked box, 0 when no checkbox field exists, or an empty
      // string when none is checked; view_users_form calls it only after clicked_chkboxes reports
      // exactly one.
      js.append("function clicked_chkbox()\n");
      js.append("{\n");
      js.append("    var f = document.chk_users_form;\n");
      js.append("    var cb = f.user_chkbox;\n");
      js.append("    var cb_ct = 0;\n");
      js.append("    if (cb == null)\n");
      js.append("    {\n");
      js.append("        return cb_ct;\n");
      js.append("    }\n");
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

      js.append ("</script>\n\n");

      return js;
   }
}
