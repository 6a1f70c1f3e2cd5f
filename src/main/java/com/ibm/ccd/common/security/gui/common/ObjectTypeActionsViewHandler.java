package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

/**
 * View handler that updates the object actions of a role for each of its object groups,
 * based on the check boxes submitted in the request.
 */
public class ObjectTypeActionsViewHandler implements ISecurityAccessInfoViewHandler {
    static public final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/ObjectTypeActionsViewHandler.java#1 $";
    private static final String cvsTagName = "$Name$";

    private static Logger logger = Logger.getLogger(ObjectTypeActionsViewHandler.class.getName());

    //Object group id that is configured with object actions.
    int object_group_id = -1;

    final String sPREFIX = "obg_cb"; //! Prefix for the names of the checkboxes of this agent.

    //! Holds the default object group id for privilege template / new role creation.
    int default_object_group_id = -1;

//	Description: Helper method to extract the checkbox name.
    String getCheckBoxName(
        String oac_name,
        String sObgId)
    {
        StringBuilder sb = new StringBuilder();

        // Checkbox names take the form prefix_objectGroupId_actionName, e.g.
        // "obg_cb_12_Screen__view" for group "12" and action "Screen__view".
        sb.append(sPREFIX).append("_").append(sObgId).append("_").append(oac_name);

        return sb.toString();
    }

//	Description: Helper method to read form information and build an array of OAC 
//               objects 
    GenSecOacObjectAction[] buildAccess(
        GenSecOacObjectAction[] objectActions,
        String sObgId,
        HttpServletRequest request)
    {
        ArrayList alObjectActions = new ArrayList(objectActions.length);

        for (int j = 0; j < objectActions.length; j++) {

            GenSecOacObjectAction oac = objectActions[j];
            String sCbName; //! The name of the object action check box 	

            // Actions flagged as default-group ("Y") are always read from the default object
            // group's checkbox, whatever sObgId is passed, so the template part is shared by every
            // group row.
            if (oac.getDefaultObg().equals("Y")) { //! this is a template role, set default object group id.
                sCbName = getCheckBoxName(oac.getName(), "" + default_object_group_id);
            } else { //! not a template
                sCbName = getCheckBoxName(oac.getName(), sObgId);
            }

            String checked = request.getParameter(sCbName);
            // A checkbox that is absent from the request (unchecked or not rendered) yields null
            // here, so the action is left out rather than causing an error.
            if ("on".equals(checked)) {
                //! append the oac only if it is checked in the browser.
                alObjectActions.add(oac);
            }
        }
        return (GenSecOacObjectAction[]) alObjectActions.toArray(new GenSecOacObjectAction[0]);
    }
    /**
     * Handle request and modify the database as required.
     * @param data [HttpServletRequest request string doit, int roleid = -1, int objectGroupId = -1]
     * @return Message
     */
    public String handleSecurityAccessInfo(
        Object[] data)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String displayMessageFromServerSide = "";

        GenSecOacObjectAction[] aObjectActions = ObjectActionInfo.getObjectActions();
        int eff_comp_id = ctx.getCompanyId();
        String sMessage;
        HttpServletRequest request = (HttpServletRequest) data[0];
        String doit = (String) data[1];
        int roleIDField = ((Integer) data[2]).intValue();
        // Stored in instance fields, so a handler instance carries state from the last request it
        // handled.
        object_group_id = ((Integer) data[3]).intValue();
        default_object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();

        if (object_group_id == -1) {
            // No object group given - use the default one.
            object_group_id = default_object_group_id;
        }

        // Roles holding the admin action are not edited here; the "-1" return tells the caller
        // that nothing was changed.
        boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, ObjectActionInfo.Admin__access);
        if (isAdminRole) {
            return sMessage = "-1";
        }

        // This failure message is what gets returned if anything in the transaction throws,
        // because the catch block only rolls back.
        sMessage = ctx.getMessage(ResourceList.COMMON_INFO_MODIFICATION_FAILED);
        int comp_id = ctx.getSecurityContext().getCompanyId();
        String sRoleName;
        GenSecOacObjectAction[] object_actions = new GenSecOacObjectAction[] {};

        sRoleName = StringUtils.checkString(request.getParameter("roleNameField"), "");

        ThreadResource tr = ThreadResource.getResourceForCurrentThread();
        // Every replace and update below runs in one transaction, so a failure for one object
        // group also undoes the groups already handled.
        tr.getDBContext().useTransaction();

        try {

            if (Checks.isRoleIdValid(roleIDField)) {

                String[][] res = QueryExec.getOrmByRoleId(tr.getDBContext(), roleIDField, eff_comp_id);
                int[] rowsAffected = new int[res.length];
                for (int i = 0; i < res.length; i++) {
                    String sObgId = res[i][0]; // object group id

                    // Gather current objects associated to the objectgroup
                    object_actions =
                        ctx
                            .getSecurityContext()
                            .getObjectTypeActionsForRole(roleIDField, Checks.checkObjectGroupId(sObgId));

                    boolean bAlreadyHasAllScreens = false;
                    // Remember whether the role already had the all-screens action before this
                    // request, to detect a change further down.
                    if (ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, ObjectActionInfo.Screen__view, Checks.checkObjectGroupId(sObgId))) {
                        bAlreadyHasAllScreens = true;
                    }

                    // Collect the actions checked in the request for this object group
                    boolean bAllScreensChecked = false;
                    ArrayList al_oacs = new ArrayList(object_actions.length);
                    GenSecOacObjectAction[] current_object_actions =
                        this.buildAccess(aObjectActions, sObgId, request);
                    for (int j = 0; j < current_object_actions.length; j++) {
                        // The all-screens action is also in the submitted set, so it can be
                        // compared with the stored state.
                        if (current_object_actions[j].getId() == ObjectActionInfo.Screen__view)
                            bAllScreensChecked = true;
                        al_oacs.add(current_object_actions[j]);
                    }
                    // Collect the privilege messages for the new set of actions
                    String curMsg = ctx.getSecurityContext().generatePrivilegeMessages(roleIDField, Checks.checkObjectGroupId(sObgId), al_oacs);

                    if (!curMsg.equals("")) {
                        if (!displayMessageFromServerSide.equals(""))
                            displayMessageFromServerSide = displayMessageFromServerSide + "<br>";
                        displayMessageFromServerSide = displayMessageFromServerSide + curMsg;
                    }
                    // Keep the existing screen (PAGE_OBJ) actions unless the all-screens
                    // privilege has changed
                    if (bAllScreensChecked == bAlreadyHasAllScreens) {
                        for (int j = 0; j < object_actions.length; j++) {

                            String oac_name = object_actions[j].getName();

                            // Names that merely contain "PAGE_OBJ" elsewhere do not match; only a
                            // prefix at index 0 counts.
                            if (oac_name.indexOf("PAGE_OBJ") == 0) {
                                al_oacs.add((object_actions[j]));
                            }
                        }
                    }
                    object_actions = (GenSecOacObjectAction[]) al_oacs.toArray(new GenSecOacObjectAction[0]);
                    ctx
                        .getSecurityContext()
                        .replaceObjectActionsForRole(eff_comp_id, roleIDField, object_actions, Checks.checkObjectGroupId(sObgId));

                    ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions, Checks.checkObjectGroupId(sObgId));
                }
            }

            // Look for a new object group created
            if (doit.equals("add_new_role") || doit.equals("ok_edit_role")) {
                // The new group id is parsed with the role-id checker; a value that is invalid or
                // missing fails the check on the next line and the whole block is skipped.
                int iNewObgId = Checks.checkRoleId(request.getParameter("new_obg"));
                if (Checks.isObjectGroupIdValid(iNewObgId)
                    && Checks.isRoleIdValid(roleIDField)) {
                    //! * Parse object action page entries for the new object group. * /
                    object_actions = this.buildAccess(aObjectActions, "new", request);

                    // Collect the privilege messages for the new set of actions
                    ArrayList al_oacs = new ArrayList(Arrays.asList(object_actions));
                    String curMsg = ctx.getSecurityContext().generatePrivilegeMessages(roleIDField, iNewObgId, al_oacs);
                    if (!curMsg.equals("")) {
                        if (!displayMessageFromServerSide.equals(""))
                            displayMessageFromServerSide = displayMessageFromServerSide + "<br>";
                        displayMessageFromServerSide = displayMessageFromServerSide + curMsg;

                    }

                    ctx.getSecurityContext().updateObjectActionsForRole(eff_comp_id, roleIDField, object_actions, iNewObgId);
                    ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions, iNewObgId);

                    //! * Also set the default object group id (the template part) with the
                    // objects related to the checked ones

                    int iDefaultObgId = default_object_group_id;
                    // A second pass over the same request with the default group id picks up the
                    // template checkboxes, which are stored against the default group as well.
                    GenSecOacObjectAction[] object_actions2 =
                        this.buildAccess(aObjectActions, "" + iDefaultObgId, request);

                    ctx.getSecurityContext().updateObjectActionsForRole(eff_comp_id, roleIDField, object_actions2, iDefaultObgId);
                    ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions2, iDefaultObgId);
                }
            }
            boolean successfull = true;

            tr.getDBContext().commit();
            // The flag is always true at this point, so the success message is returned whenever
            // commit returns.
            if (successfull) {
                sMessage = ctx.getMessage(ResourceList.COMMON_INFO_MODIFICATION_SUCCESSFUL);
                if (displayMessageFromServerSide != null && !displayMessageFromServerSide.equals(""))
                    sMessage = sMessage + "<p>" + displayMessageFromServerSide;
            }
        } catch (Exception e) {
            tr.getDBContext().rollback();
        } finally {
            tr.getDBContext().cleanUp();
        }

        return sMessage;
    }
}
