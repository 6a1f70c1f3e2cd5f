/*
 * Applies a submitted screen-access check box tree to a role's screen privileges. The names of the
 * role's current object actions are compared with the values of the oacCheckBox parameter, across
 * every action of every known object type whose name begins with PAGE_OBJ_. Each action is sorted
 * into one to insert (checked but not held) or one to remove (held but not checked). Removals,
 * insertions and a rewrite of the role's screen action list run in one transaction, committed
 * together or rolled back on any exception.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Viewhandler for updating the screen access privileges in the PAGE_OBJ tree,
 * based on check action performed by the user on the tree.
 */
public class ScreenAccessViewHandler implements ISecurityAccessInfoViewHandler {
    static public final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/ScreenAccessViewHandler.java#1 $";
    private static final String cvsTagName = "$Name$";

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

        String sMessage;
        HttpServletRequest request = (HttpServletRequest) data[0];
        String doit = (String) data[1];
        int roleIDField = ((Integer) data[2]).intValue();
        // Stays empty unless the commit succeeds, so a failed update returns an empty string
        // rather than a failure message.
        sMessage = "";
        int comp_id = ctx.getSecurityContext().getCompanyId();
        String sRoleName;
        GenSecOacObjectAction[] object_actions = new GenSecOacObjectAction[] {};

        sRoleName = StringUtils.checkString(request.getParameter("roleNameField"), "");

        // If the lookup throws, the role is treated as holding no actions, so every checked screen
        // becomes an insertion and none a removal.
        try {
            object_actions = ctx.getSecurityContext().getObjectTypeActionsForRole(roleIDField);
        } catch (Exception e) {

        }
        Hashtable ht = new Hashtable(1);
        Hashtable ht_insertable = new Hashtable(1);
        Hashtable ht_removable = new Hashtable(1);
        // Only the keys matter: the set of action names the role holds now, for constant-time
        // lookups below.
        ht = new Hashtable(object_actions.length);

        for (int j = 0; j < object_actions.length; j++) {
            String oac_name = object_actions[j].getName();
            ht.put(oac_name, "");
        }

        String checkBoxName = "oacCheckBox";
        // Yields null when no box is checked; the table then stays empty and every held screen
        // action is classed as removable.
        String[] oacs_in_chkboxes = request.getParameterValues(checkBoxName);
        Hashtable ht_oacs_in_chkboxes = new Hashtable(1);
        if (oacs_in_chkboxes != null) {
            ht_oacs_in_chkboxes = new Hashtable(oacs_in_chkboxes.length + 1);
            for (int pg = 0; pg < oacs_in_chkboxes.length; pg++) {
                ht_oacs_in_chkboxes.put(oacs_in_chkboxes[pg], "");
            }
        }

        ThreadResource tr = ThreadResource.getResourceForCurrentThread();
        tr.getDBContext().useTransaction();

        try {
            boolean successfull = true;

            // Candidates come from the registered object types, not from the request, so a
            // submitted name that matches no known action is ignored.
            ArrayList al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();
            for (int i = 0; i < al_object_type_ids.size(); i++) {
                int obt_id = ((Integer) al_object_type_ids.get(i)).intValue();
                ArrayList al_object_action_ids = new ArrayList();
                al_object_action_ids = ObjectTypeInfo.getObjectActionsForObjectType(obt_id);

                for (int a = 0; a < al_object_action_ids.size(); a++) {
                    int oac_id = ((Integer) al_object_action_ids.get(a)).intValue();

                    GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);

                    // A null lookup means the id has no registered action, so it is skipped.
                    if (object_action == null)
                        continue;

                    String oac_name = object_action.getName();
                    String oac_description = object_action.getDesc();

                    // Keeps only screen actions; anything outside the PAGE_OBJ_ tree is left
                    // untouched by this handler.
                    if (oac_name.indexOf("PAGE_OBJ_") != 0
                        || oac_name.indexOf("Screen__") == 0)
                        continue;

                    // Checked but not held means insert; unchecked but held means remove;
                    // unchanged actions go into neither table. Keying both tables by the action
                    // object stores a repeated action only once.
                    if (ht_oacs_in_chkboxes.containsKey(oac_name)) {
                        if (!ht.containsKey(oac_name)) {
                            ht_insertable.put(object_action, "");
                        }
                    } else if (!ht_oacs_in_chkboxes.containsKey(oac_name)) {
                        if (ht.containsKey(oac_name)) {
                            ht_removable.put(object_action, "");
                            ht_oacs_in_chkboxes.remove(oac_name);
                        }
                    }
                }
            }
            Set i_keySet = ht_insertable.keySet();
            Set r_keySet = ht_removable.keySet();

            // Build the new set of screen actions and collect its privilege messages
            GenSecOacObjectAction[] oacs = ctx.getSecurityContext().getScreenObjectTypeActionsForRole(roleIDField);
            // New screen set = current screen actions + insertions - removals. For example,
            // holding {A, B} with B unchecked and C checked gives {A, C}.
            ArrayList al_oacs = new ArrayList(Arrays.asList(oacs));
            al_oacs.addAll(i_keySet);
            Iterator r = r_keySet.iterator();

            while (r.hasNext()) {
                GenSecOacObjectAction oac = (GenSecOacObjectAction) r.next();
                // If indexOf finds no equal element it returns -1 and remove throws, which lands
                // in the catch below and rolls the whole update back.
                al_oacs.remove(al_oacs.indexOf(oac));
            }
            GenSecOacObjectAction[] removable_oacs = (GenSecOacObjectAction[]) r_keySet.toArray(new GenSecOacObjectAction[0]);
            ctx.getSecurityContext().removeObjectActionsForRole(ctx.getCompanyId(), roleIDField, removable_oacs);
            // Messages are generated for the new screen set against the default object group,
            // after the removals have been written.
            String curMsg = ctx.getSecurityContext().generatePrivilegeMessages(roleIDField, ctx.getSecurityContext().getDefaultObjectGroupId(), al_oacs);

            GenSecOacObjectAction[] insertable_oacs = (GenSecOacObjectAction[]) i_keySet.toArray(new GenSecOacObjectAction[0]);
            ctx.getSecurityContext().insertObjectActionsForRole(ctx.getCompanyId(), roleIDField, insertable_oacs);

            oacs = (GenSecOacObjectAction[]) al_oacs.toArray(new GenSecOacObjectAction[0]);
            // Writes the full recomputed set after the inserts and removals, within the same
            // transaction.
            ctx.getSecurityContext().updateObjectActionsForRole(ctx.getCompanyId(), roleIDField, oacs);

            if (!curMsg.equals("")) {
                if (!displayMessageFromServerSide.equals(""))
                    displayMessageFromServerSide = displayMessageFromServerSide + "<br>";
                displayMessageFromServerSide = displayMessageFromServerSide + curMsg;
            }

            tr.getDBContext().commit();
            if (successfull) {
                sMessage = ctx.getMessage(ResourceList.COMMON_INFO_MODIFICATION_SUCCESSFUL);
                if (displayMessageFromServerSide != null && !displayMessageFromServerSide.equals(""))
                    sMessage = sMessage + "<p>" + displayMessageFromServerSide;
            }

        } catch (Exception e) {
            // Every write in this try is undone together; the empty message set at the start is
            // what the caller receives.
            tr.getDBContext().rollback();
        } finally {
            // Runs on success and on failure, releasing the thread's database context after commit
            // or rollback.
            tr.getDBContext().cleanUp();
        }
        return sMessage;
    }

}
