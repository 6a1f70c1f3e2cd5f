/*
 * Builds the HTML and JavaScript for a screen-access tree that shows which screen object actions a
 * role holds. getView collects the role's object action names into oac_ht and writes the
 * client-side PageNode model and checkbox handlers. It then calls generatePrivilegeTree, which
 * walks the module, top_layout_page and layout_page elements of layout.xml and recurses through
 * generatePrivilegeSubTree. Each object action placed in the tree is recorded in ht_oac_visited,
 * and getView then hangs every remaining unvisited PAGE_OBJ_ action directly under the root node.
 * The instance fields carry state between these calls, so getView must set them before the tree
 * methods run.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CompanyTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoView;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds per-call state in fields (oac_ht, ht_oac_visited, viewAllScreens, companyID), so one
 * instance should not render two views at the same time.
 */
public class ScreenAccessView implements ISecurityAccessInfoView {
public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/ScreenAccessView.java#1 $";
private static final String cvsTagName = "$Name$";
private static Logger logger = Logger.getLogger(ScreenAccessView.class.getName());

// Object action ids that have already been placed in the tree.
Hashtable ht_oac_visited;

/**
 * Set from data[2] in getView; when true, every generated node starts checked whatever the role
 * holds.
 */
boolean viewAllScreens;

// Names of the object actions the role has access to.
Hashtable oac_ht;
/**
 * Set to rCompanyID by generatePrivilegeTree and read by generatePrivilegeSubTree, which has no
 * company parameter of its own.
 */
int companyID;

/**
 * Leaves both tables null; getView creates them, so the tree methods fail with a
 * NullPointerException if called on a fresh instance before getView.
 */
public ScreenAccessView()
{
    ht_oac_visited = null;
    viewAllScreens = false;
    oac_ht = null;
}

/**
 * Expects data to hold the action string, the role id as an Integer and the view-all flag as a
 * Boolean, in that order; a different type in any slot throws ClassCastException.
 */
public String getView(Object[] data) throws AustinException
{
    AustinContext ctx  = AustinContext.getCurrentContext();

    String doit    = (String)data[0];
    int role_id = ((Integer)data[1]).intValue();
    viewAllScreens = ((Boolean)data[2]).booleanValue();

    StringBuffer html = new StringBuffer("");

    // Decides whether the generated displayChecks copies node state onto the checkboxes or only
    // disables them.
    boolean editable = ctx.getSecurityContext()
      .hasAccess(ObjectActionInfo.Security__modify_roles_access);

    // Admin roles get disabled checkboxes even when the user may edit roles.
    boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
    boolean no_screens = false;

    // The role's names are stored as keys of a set-like table with empty values, so lookups later
    // are exact, case-sensitive name matches. Errors here are outside the try block and propagate
    // to the caller.
    GenSecOacObjectAction[] oacs = ctx.getSecurityContext().getObjectTypeActionsForRole(role_id);
    oac_ht = new Hashtable(oacs.length);
    for (int o = 0; o < oacs.length; o++)
    {
        String oac_name = oacs[o].getName();
        oac_ht.put(oac_name, "");
    }

    // After a role deletion no tree is built and the method returns the empty buffer.
    if (doit.equals("ok_delete_role"))
    {
        // They deleted a role.  Return an empty string.
        no_screens = true;
    }


    if (!no_screens)
    {
        try
        {
            int ecid  = ctx.getCompanyId();
            int uid   = ctx.getSecurityContext().getUserId();
            int cid   = ctx.getSecurityContext().getCompanyId();

            // The functions written here refer to forms and to pnList by name, so the page must
            // supply edit_screens_form, browse_select_form and chk_role_privileges_form, and
            // pnList is defined in a later script block.
            html.append(  "<script>\n" +
        		 "var currentState = false;\n\n");
		html.append("var window_edit_screens_popup = null;\n\n" +
		    "function edit_screens(doit, role_id, role_name, role_desc, view_all_screens)\n" +
		    "{\n" +
		    "    var f = document.edit_screens_form;\n" +
		    "    var s = \"\";\n" +
                                 "    s += \"\"\n      + checkInvalidString(role_name, \"" + ctx.getMessage(ResourceList.COMMON_INFO_ROLE_NAME_LOWERCASE)  + "\")\n" +
                                 "         + checkText(role_desc, \"" + ctx.getMessage(ResourceList.COMMON_INFO_ROLE_DESC_LOWERCASE)  + "\");\n" +
		    "    if (s != \"\")\n" +
		    "    {\n" +
		    "      showFormError(s);\n" +
		    "      return false;\n" +
		    "    }\n" +
		    "   f.doit.value = doit;\n" +
		    "   f.role_id.value = role_id;\n" +
		    "   f.role_name.value = role_name;\n" +
		    "   f.role_desc.value = role_desc;\n" +
		    "   f.view_all_screens.value = view_all_screens;\n" +
		    "   f.submit();\n" +
		    "}\n\n" +

		    "//close ze result window\n" +
		    "function closeWin()\n" +
		    "{\n" +
		    "    if (window_edit_screens_popup != null && !window_edit_screens_popup.closed)\n" +
		    "    {\n" +
		    "        window_edit_screens_popup.close();\n" +
		    "    }\n" +
		    "}\n\n" +

		    "function postRes(src_id, selected_item_ids)\n" +
		    "{\n" +
		    "    /**\n" +
		    "     * if the category was selected and they choose a few items, refresh\n" +
		    "     * if the category was unselected and they choose the entire thing, check box\n" +
		    "     * if the category was partially selected, must refresh.\n" +
		    "     */\n" +
		    "    var f = document.browse_select_form;\n" +
		    "\n" +
		    "    //since we passed ALL the item ids, this part is pretty EASY!\n" +
		    "    f.selected_item_ids.value = selected_item_ids;\n" +
		    "\n" +
		    "    closeWin();\n" +
		    "    f.doit.value = \"get_partial_items_again\";  //we want the page to refresh so that new partial categories can be shown\n" +
		    "    f.submit();\n" +
		    "}\n\n");

		// Applies the global currentState to a single node; a checkbox click uses this so that
		// only that node changes.
		html.append(
		    "function validate_checks(oac_name)\n" +
		    "{\n" +
		    "      var thisnode = pnList[oac_name];\n" +
		    "      thisnode.isChecked = currentState;\n" +
		    "}\n\n");

		// Applies currentState to the named node and then recursively to each descendant through
		// the children array, so clicking a node's link checks or clears its whole branch.
		html.append(
		    "function process_actions_for_object(oac_name)\n" +
		    "{\n" +
		    "  validate_checks(oac_name);\n" +
		    "  var thisnode = pnList[oac_name];\n" +
		    "  thisnode.isChecked = currentState;\n" +
		    "  var size = 0;\n" +
		    "  var children = thisnode.children;\n" +
		    "  if (children != null)\n" +
		    "      size = children.length;\n" +
		    "  if (size > 0)\n" +
		    "  {\n" +
		    "      for (var j = 0; j < size; j++)\n" +
		    "      {\n" +
		    "          var childnode = thisnode.children[j];\n" +
		    "          this.process_actions_for_object(childnode.name);\n" +
		    "      }\n" +
		    "      return true;\n" +
		    "  }\n" +
		    "  return false;\n" +
		    "}\n\n" );

		// Walks every oacCheckBox element and uses its value, an object action name, to look up
		// the matching PageNode in pnList.
		html.append(
		    "function displayChecks()\n" +
		    "{\n" +
		    "  var f = document.chk_role_privileges_form;\n" +
		    "  var cb = f.oacCheckBox;\n" +
		    "  var cb_size = 0;\n" +
		    "  if (cb != null)\n" +
		    "      cb_size = cb.length;\n" +
		    "  for (var i = 0; i < cb_size; i++)\n" +
		    "  {\n" );

            if (editable)
            {
                html.append("      cb[i].checked = pnList[cb[i].value].isChecked;\n");
            }
            else
            {
                html.append("      cb[i].disabled = true;\n");
            }

            html.append("  }\n}\n\n</script>\n\n");

            String checkBoxName = "oacCheckBox";

            // Each PageNode registers itself in pnList under its name and in its parent's
            // children, so reassigning a variable such as n later does not lose nodes already
            // created.
            html.append("<script src=\"/js/tree.js\"></script>\n" +
                          "<script>\n\n" +
                          "var pnList = new Array();\n\n" +
                          "function PageNode(parentNode, group, name, desc, isChecked)\n" +
                          "{\n" +
                          " pnList[name] = this;\n" +
                          " this.name = name;\n" +
                          " this.group = group;\n" +
                          " this.desc = desc;\n" +
                          " this.parents = new Array();\n" +
                          " this.children = new Array();\n" +
                          " this.addChild = Node_addChild;\n" +
                          " this.toString = PageNode_toString;\n" +
                          " this.pic = IMG_ITEM;\n" +
                          " if (parentNode) parentNode.addChild(this);\n" +
                          " this.isChecked = isChecked;}\n\n" +
                          "function PageNode_toString()\n" +
                          "{\n");

            // Starts the toString body: a node whose name differs from both its group and the
            // root's localized name gets a checkbox whose value is the node name. The following
            // appends finish this return statement.
            html.append(" " +
                "  if (this.name != this.group && this.name != \"" + ctx.getMessage(ResourceList.COMMON_INFO_ALL_SCREENS) + "\")" +
                "      return \"&nbsp;\" + \"<input type=\\\"checkbox\\\" name=\\\"" + checkBoxName + "\\\" value=\\\"\" + this.name +");

		// Only an editable, non-admin view gets the onClick handler; otherwise the checkbox keeps
		// its checked state but is disabled.
		if (editable && !isAdminRole)
            {
                html.append("\"\\\" onClick='currentState = this.checked; validate_checks(\\\"\" + this.name + \"\\\"); displayChecks();' \" + ((this.isChecked) ? \"CHECKED\" : \"\") + \">\" +");
            }
            else
            {
                html.append("\"\\\" \" + ((this.isChecked) ? \"CHECKED\" : \"\") + \" disabled>\" +");
            }

            // For company 1 the node's internal name is shown in parentheses after its
            // description.
            String extraDisplayForDebug = "";
            if (ctx.getSecurityContext().getCompanyId() == 1)
            {
                extraDisplayForDebug = " (\" + this.name + \")";
            }

            // sets the description
		html.append("\"&nbsp<b><u><a href='' onclick='currentState = !this.isChecked; this.isChecked = currentState; process_actions_for_object(\\\"\" + this.name + \"\\\"); displayChecks(); return false;'>\" + this.desc + \"</a></u></b>\" + \"" + extraDisplayForDebug + "\";\n");
            // Group nodes and the root fall through to here and render only the clickable
            // description, without a checkbox.
            html.append("  var s = \"&nbsp<b><u><a href='' onclick='currentState = !this.isChecked; this.isChecked = currentState; process_actions_for_object(\\\"\" + this.name + \"\\\"); displayChecks(); return false;'>\" + this.desc + \"</a></u></b>\" + \""+ extraDisplayForDebug +"\";\n");
            html.append("  return s;\n");
            html.append("}\n</script>\n\n");


            // The first privilege level is the root.  Just add the root name and start
            // adding the descendants.
            String rootPrivName = ctx.getMessage(ResourceList.COMMON_INFO_ALL_SCREENS);
            // The root variable m uses the localized all-screens text as both name and
            // description, which is why toString compares against that text.
            html.append("<script>var m  = new PageNode(null,\"all_screens\", \"" + rootPrivName + "\", \"" + rootPrivName + "\", false);\n" +
                          "</script>\n");


            // Generate the trees for first level pages in all module
            ArrayList al_object_action_ids = ObjectActionInfo.getObjectActionIds();
            // Sized to the number of known object action ids and must exist before
            // generatePrivilegeTree runs, because the tree methods write into it.
            ht_oac_visited = new Hashtable(al_object_action_ids.size());

            // The layout.xml tree goes in first, so its pages are marked visited before the loop
            // below looks for leftovers.
            String pt =  generatePrivilegeTree(role_id, ecid, uid, cid);
            html.append(pt);

            // Any object action not placed by the layout walk is a candidate for a direct child of
            // the root.
            for (int i = 0; i < al_object_action_ids.size(); i++)
            {
                Boolean bVisited = (Boolean)ht_oac_visited.get((Integer)al_object_action_ids.get(i));
                if (bVisited != null && bVisited.booleanValue())
                {
                    continue;  // already done it
                }
                int oac_id = ((Integer)al_object_action_ids.get(i)).intValue();
                // Variable names n0, n1 and so on follow the index in the full id list, not a
                // count of emitted nodes.
                String jsNode = "n" + i;


                // Now output the remaining page object actions directly under the root.
                GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
                if (object_action == null)
                {
                    continue;
                }
                String oac_name = object_action.getName();
                String displayName = "";

                // The label comes from the message key OBJECT_TYPES_INFO_ plus the upper-cased
                // name plus _DESC. For example, page_obj_home__view gives
                // OBJECT_TYPES_INFO_PAGE_OBJ_HOME__VIEW_DESC. Any exception in the lookup falls
                // back to the stored description.
                try
                {
                    String msgName = "OBJECT_TYPES_INFO_" + oac_name.toUpperCase() + "_DESC";
                    displayName = ctx.getMessage(ResourceList.getId(msgName));
                }
                catch (Exception e)
                {
                    displayName = object_action.getDesc();
                }
                // Keeps only names that begin with PAGE_OBJ_ and contain no Screen__. For example,
                // PAGE_OBJ_FOO is kept, while Screen__X and PAGE_OBJ_Screen__X are both skipped.
                if ( oac_name.indexOf("PAGE_OBJ_") != 0 ||
                     oac_name.indexOf("Screen__") >= 0 )
                {
                     continue;
                }

                html.append("<script>var " + jsNode + " = new PageNode(m,\"" + ctx.getMessage(ResourceList.COMMON_INFO_ALL_SCREENS) +
                	    "\", \"" + oac_name + "\", \"" + displayName + "\", ");
                // A leftover node starts checked when all screens are shown or the role holds that
                // action's name.
                if (viewAllScreens || oac_ht.containsKey(oac_name))
                {
                    html.append("true)\n");
                }
                else
                {
                    html.append("false);\n");
                }
                html.append("</script> \n");
            }

            // displayNode is called on m only after all nodes exist, so the whole tree is written
            // in one pass at load time.
            html.append(" <script>\n" +
                          "document.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\n" +
                          "document.write(displayNode(m, \"\", true, true));\n" +
                          "document.write(\"</table><P>\");\n" +
                          "</script><p>\n");

        }
        catch (Exception e)
        {
            // The error text is appended after any HTML already built, so the caller gets a
            // partial tree followed by the message.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_IN_SCREENS_VIEW), e);
            // for debug time
            e.printStackTrace();
            html.append(ctx.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED));
        }
    }

    return html.toString();
}

 /**
 Generates the JavaScript page tree for the modules in layout.xml.

 @param roleID the role id (not used)
 @param rCompanyID the company id stored for the subtrees
 @param userID the user id (not used)
 @param companyID the company id used to check whether an object action is viewable
 @return the generated script
 @throws Exception
 */
public String generatePrivilegeTree(int roleID, int rCompanyID, int userID, int companyID)
    throws Exception
{
    return generatePrivilegeTree(roleID, rCompanyID, userID, companyID, true);
}

/**
 * Emits, for each module, a group node under m and then a node per top_layout_page with its
 * layout_page subtree. It relies on ht_oac_visited and oac_ht having been set by getView.
 */
public String generatePrivilegeTree(int roleID, int rCompanyID, int userID, int companyID, boolean editable)
      throws Exception
{
    // Stored so that generatePrivilegeSubTree can test viewability. At the top level the companyID
    // parameter is used instead, so the two levels can test different ids.
    this.companyID = rCompanyID;

    String html = "";

    // This file is to determine the order and set of the privilege groups
    NodeList groups = getInitialGroups();

    // Modules are handled in document order, which fixes the order of groups in the tree.
    for (int g = 0; g < groups.getLength(); g++)
    {
        Node root = groups.item(g);
        String privGroup = XMLUtils.getAttribute(root, "name", true);
        // JavaScript variable of the group node
        String jsNode = "n";

        GenSecOacObjectAction object_action = new GenSecOacObjectAction();

        AustinContext currentContext = AustinContext.getCurrentContext();

        // The group node's name and group are both the module name, so toString gives it a link
        // but no checkbox. Every group reuses the variable n, and the top pages below attach to
        // the most recent one.
        html += "<script>var " + jsNode + " = new PageNode(m,\"" + privGroup +
           "\", \"" + privGroup + "\", \""
              + currentContext.getMessage(ResourceList.COMMON_INFO_LAYOUT) + "\", ";
        if (viewAllScreens)
        {
            html += "true)\n";
        }
        else
        {
            html += "false)\n";
        }
        html += "</script>\n";

        // Use layout information from the layout.xml file.  Find the subtrees
        // starting from each top level page and add them on to the tree and array list.
        ArrayList topPrivileges = XMLUtils.findNodes(root, "top_layout_page", true);
        for (int ii = 0; ii < topPrivileges.size(); ii++)
        {
            Node topPrivilegeNode = (Node)topPrivileges.get(ii);
            // The top page's name is built from its id attribute and carries the __view suffix.
            String topPrivilegeName =
               getScreenViewActionName(GenLocale.formatName("page_obj_DEFAULT_LAYOUT", XMLUtils.getAttribute(topPrivilegeNode, "id", true)));

            String mainPageId  = XMLUtils.getAttribute(topPrivilegeNode, "mainpage", true);

            String mainPageName = getScreenViewActionName(GenLocale.formatName("page_obj", XMLUtils.getAttribute(topPrivilegeNode, "name",
                  true)));

            // Spaces are replaced with underscores so that a name attribute such as My Page can
            // match an object action name.
            mainPageName = removeSpaces(mainPageName);

            // The top page variable n0, n1 and so on is also the prefix for its subtree variables.
            jsNode = "n" + ii;
            String desc = "Tab ";

                object_action = new GenSecOacObjectAction();
            // Without a mainpage attribute the node is identified by its name attribute; with one,
            // it is identified by its id.
            if (mainPageId == null)
            {
                // mainPageName can be a object action name
                int oac_id = ObjectActionInfo.getObjectActionId(mainPageName);
                object_action = ObjectActionInfo.getObjectAction(oac_id);
                if (object_action == null)
                {
                    continue;
                }

                try
                {
                    String msgName = "OBJECT_TYPES_INFO_" + object_action.getName().toUpperCase() + "_DESC";
                    desc = currentContext.getMessage(ResourceList.getId(msgName));
                }
                catch (Exception e)
                {
                    desc = object_action.getDesc();
                }
                // The action is marked visited before the viewability check, so a hidden page is
                // not added again under the root by getView.
                ht_oac_visited.put(new Integer(oac_id), Boolean.TRUE);
                topPrivilegeName = mainPageName;
            }
            else
            {
                // When mainpage is present, topPrivilegeName keeps the id-based name and becomes
                // the node name.
                int oac_id = ObjectActionInfo.getObjectActionId(topPrivilegeName);
                object_action = ObjectActionInfo.getObjectAction(oac_id);
                if (object_action == null)
                {
                    continue;
                }

                try
                {
                    String msgName = "OBJECT_TYPES_INFO_" + object_action.getName().toUpperCase() + "_DESC";
                    desc = currentContext.getMessage(ResourceList.getId(msgName));
                }
                catch (Exception e)
                {
                    desc = object_action.getDesc();
                }

                ht_oac_visited.put(new Integer(oac_id), Boolean.TRUE);
            }


            // A non-viewable top page is dropped along with its subtree, and its descendants are
            // not marked visited.
            if (isObjectActionViewable(object_action, companyID))
            {
                html +=
                  "<script>var " + jsNode +
                  " = new PageNode(" + "n" + ",\""
                  + privGroup + "\", \"" + topPrivilegeName + "\", \"" + desc + "\", ";
                if (viewAllScreens || oac_ht.containsKey(topPrivilegeName))
                {
                    html += "true)\n";
                }
                else
                {
                    html += "false)\n";
                }

                // The subtree output is bare JavaScript statements, so it is placed inside the
                // script tag opened just above.
                html +=
                  generatePrivilegeSubTree(topPrivilegeNode, "n" + ii, topPrivilegeName);
                html += "</script> \n";
            }
        }
    }

    return html;
}

 /**
 Generates the branch of the tree from the provided node recursively according to the
  associated child nodes that are the "layout_page" nodes.
 */
public String generatePrivilegeSubTree(Node root, String jsRoot, String szGroup)
      throws Exception
{
    String html = "";

    // For each of the layout_page children, first draw them in the page and then
    // recursively draw their children.
    // The associated root tag is a layout_page tag or a nodes under the layout_page
    ArrayList vURLObjs = XMLUtils.findNodes(root, "layout_page");
    // Direct layout_page matches under root are each emitted and then searched recursively.
    for (int ii = 0; ii < vURLObjs.size(); ii++)
    {
        Node urlObjNode = (Node)vURLObjs.get(ii);

        String szName = getScreenViewActionName(GenLocale.formatName("page_obj",
              XMLUtils.getAttribute(urlObjNode, "id", true)));


        // Variable names extend the parent's name by index, so n2 gets children n2_0 and n2_1, and
        // n2_0 gets n2_0_0.
        String jsNode = jsRoot + "_" + ii;

        int oac_id = ObjectActionInfo.getObjectActionId(szName);

        GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
        if (object_action == null)
        {
            // An unknown action is logged and skipped together with everything beneath it in the
            // XML.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_OBJECT_ACTION_ID));
            continue;
        }

        String desc = "";

        try
        {
            String msgName = "OBJECT_TYPES_INFO_" +  object_action.getName().toUpperCase() + "_DESC";
            desc = AustinContext.getCurrentContext().getMessage(ResourceList.getId(msgName));
        }
        catch (Exception e)
        {
            desc = object_action.getDesc();
        }

        // Marked visited even when not viewable, matching the top-level handling.
        ht_oac_visited.put(new Integer(oac_id), Boolean.TRUE);

        // Tested against the companyID field set by generatePrivilegeTree.
        if (isObjectActionViewable(object_action, companyID))
        {
            html += "var " + jsNode + " = new PageNode(" + jsRoot + ",\"";
            // The parent's name becomes the child's group, so a child's group differs from its own
            // name and the child gets a checkbox.
            html += szGroup + "\",\"";
            html += szName + "\",\"";
            html += desc;
            html += "\", ";
            if (viewAllScreens || oac_ht.containsKey(szName))
            {
                html += "true)\n";
            }
            else
            {
                html += "false)\n";
            }

            // Recursion stops at pages that are not viewable, so their descendants are neither
            // emitted nor marked visited.
            html += generatePrivilegeSubTree(urlObjNode, jsNode, szName);
        }
    }

    return html;
}


 /**
 Ensures that this object action is appropriate for this company; object actions of the
 CompanyTypeEnum.TRIGO_ENUM company type are only viewable for company 1.

 @param object_action
 @param companyID
 @return boolean
 */
private boolean isObjectActionViewable(GenSecOacObjectAction object_action, int companyID)
{

    // A missing action is never shown.
    if (object_action == null)
    {
        return false;
    }

    // Actions without a company type are shown to every company.
    if (object_action.getCompanyType() == null)
    {
        return true;
    }

    // Only actions whose company type matches CompanyTypeEnum.TRIGO_ENUM depend on the id: they
    // show for company 1 and are hidden for any other company. All other types always show.
    return (object_action.getCompanyType().equals(CompanyTypeEnum.TRIGO_ENUM.str) && companyID == 1) || !object_action.getCompanyType().equals(CompanyTypeEnum.TRIGO_ENUM.str);
}

 /**
 Reads layout.xml and returns its "module" nodes, the highest level modules.
 */
private NodeList getInitialGroups() throws Exception
{
    // layout.xml is located through SvcUtils.findFileInEtc and parsed again on every call.
    String xmlFile = SvcUtils.findFileInEtc("layout.xml");

    Document doc = XMLUtils.read(new FileReader(xmlFile), false);

  // Returns every module element in document order, at any depth.
  return doc.getElementsByTagName("module");
}

 /**
 Replaces the whitespace between words with underscores if there is more than a single word.
 */
public static String removeSpaces(String str)
{
	// Uses StringTokenizer's default delimiters, so tabs and line breaks also separate words, and
	// a run of delimiters becomes a single underscore.
	StringTokenizer st = new StringTokenizer(str);
   // With zero or one token the input is returned unchanged, so " Home " keeps its spaces, while
   // "My Main Page" becomes "My_Main_Page".
   if (st.countTokens() > 1)
   {
   	StringBuffer sBuf = new StringBuffer("");
   	sBuf.append(st.nextToken());
   	while (st.hasMoreTokens())
   	{
      	sBuf.append("_"+st.nextToken());
      }
      return sBuf.toString();
   }
   else
   {
   	return str;
   }
}

 /**
 Adds the __view to the buttonaction/screen name in order to more easily track down and get the security item for the screen view.
  */
public String getScreenViewActionName(String screen_id)
{
    // Appends the suffix only, for example page_obj_x becomes page_obj_x__view, and does not check
    // whether the suffix is already there.
    return screen_id + "__view";
}

 /**
 Prints the screen view of role 1 to standard error, logged in with the arguments
 -company_code=, -username= and -password=.
 */
public static void main(String[] args)
{
	// Runs getView outside a request: it sets company 1, logs in, and prints role 1's tree with
	// all screens checked.
	ScreenAccessView view = new ScreenAccessView();

    AustinContext ctx = AustinContext.getCurrentContext();
    // Company 1 also turns on the name display in the rendered labels and counts as company 1 in
    // the viewability check.
    ctx.getSecurityContext().setCompanyId(1);

    // the login is given as -company_code=, -username= and -password=
    HashMap hmParameters = TestUtils.parseInputParameters(args);
    ctx.getSecurityContext().validate(StringUtils.checkString((String)hmParameters.get("username"), "Admin"),
        StringUtils.checkString((String)hmParameters.get("password"), "<password>"),
        StringUtils.checkString((String)hmParameters.get("company_code"), "examplecompany"));

    // An empty action string is not ok_delete_role, so the full tree is built.
    Object[] data = new Object[3];

    data[0] = "";
    data[1] = new Integer(1);
    data[2] = Boolean.TRUE;

    try
    {
        // Printed to standard error; any failure prints its stack trace, and the process then
        // exits with status 0 either way.
        System.err.println(view.getView(data));
    }
    catch (Exception e)
    {
    	e.printStackTrace();
    }
    System.exit(0);
}

}
