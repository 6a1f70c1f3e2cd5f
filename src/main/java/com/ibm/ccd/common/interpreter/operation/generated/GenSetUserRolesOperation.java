/*
 * Lets a script assign a set of roles to a user and reports success as a Boolean. The two argument
 * operations set in _init are evaluated by _invoke and passed to the static execute, which checks
 * the caller's right to modify roles, turns each role name into its numeric id for the current
 * company and hands the ids to the security context in one call. getJava emits source text calling
 * that same execute, and getImports supplies the packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetUserRolesOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenSetUserRolesOperation.class.getName());

    /**
     * Argument operations for the user and for the role map; either may stay null, in which case
     * null reaches execute.
     */
    protected IOperation    m_iopUser;
    protected IOperation    m_iopHmRoles;



    /**
     * Constructor method.
     */
    public GenSetUserRolesOperation() {
        super();
        m_iopUser = null;
        m_iopHmRoles = null;
    } // constructor method


    /**
     * This method initializes the operation with a list of argument operations.
     * 
     * @param al
     *            (ArrayList) - the method arguments
     * @throws AustinException
     */

    protected void _init(ArrayList al) throws AustinException {
        m_iopUser = (IOperation) al.get(0);
        m_iopHmRoles = (IOperation) al.get(1);
    } // _init method


    /**
     * This method invokes the operation with the mapped java query statement.
     * 
     * @param hmContext
     *            (HashMap) - the context arguments
     * @throws AustinException
     */

    protected Object _invoke(HashMap hmContext) throws AustinException {

        GenSecScuUser user = null;
        if (m_iopUser != null) {
            user = (GenSecScuUser) m_iopUser.invoke(hmContext);
        }
        HashMap hmRoles = null;
        if (m_iopHmRoles != null) {
            hmRoles = (HashMap) m_iopHmRoles.invoke(hmContext);
        }
        Object o = GenSetUserRolesOperation.execute(hmContext, user, hmRoles);

        return o;
    }


    /**
     * This method invokes the operation with the mapped java query statement.
     * 
     * @param hmContext
     *            (HashMap) - the context arguments
     * @param user
     *            (GenSecScuUser) - the method arguments
     * @param hmRoles
     *            (HashMap) - the method arguments
     * @throws AustinException
     */

    public static Object execute(HashMap hmContext, GenSecScuUser user, HashMap hmRoles)
            throws AustinException {

        // Read outside the try block, as is the role list built below, so a failure in either
        // propagates instead of producing FALSE.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        Boolean b = null;

        // With no user the id passed to modifyUserRoles is -1.
        int iUserId = -1;
        if (user != null) {
            iUserId = user.getUserId();
        }

        ArrayList roleNamesList = ScriptUtils.buildArrayListFromHashMap(hmRoles);
        // Any Exception inside this block, including the authorization failure thrown below, is
        // caught and turned into a FALSE result.
        try {
            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
                // Slot i holds the id of the role at position i in roleNamesList, so the arrays
                // stay aligned.
                String[] roleIds = new String[roleNamesList.size()];
                GenSecRolRole role = null;
                for (int i = 0; i < roleNamesList.size(); i++) {
                    Object curRoleObj = roleNamesList.get(i);
                    String roleName = "";
                    // Elements may be role objects or names; any other type fails the String cast
                    // and ends as FALSE.
                    if (curRoleObj instanceof GenSecRolRole) {
                        roleName = ((GenSecRolRole) curRoleObj).getRoleName();
                    } else // String
                    {
                        roleName = (String) curRoleObj;
                    }
                    // Names are looked up within the context's company; a lookup that throws, or
                    // yields null so that getRoleId throws, makes the whole call return FALSE with
                    // no roles modified.
                    role = GenSecRolRoleTable.getByRoleName(
                            ThreadResource.getResourceForCurrentThread().getDBContext(), roleName, ctx
                                    .getCompanyId());
                    int roleId = role.getRoleId();
                    roleIds[i] = Integer.toString(roleId);
                }
                // Runs only after every name has resolved, so the roles are changed in a single
                // call.
                ctx.getSecurityContext().modifyUserRoles(iUserId, roleIds);
                b = java.lang.Boolean.TRUE;
            } else {
                throw new AustinException("User not authorized to modify roles.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            b = java.lang.Boolean.FALSE;
        }
        return b;
    }


    /**
     * This method get the return Type
     * 
     * @return String
     */

    public java.lang.String getReturnType() {
        // Matches the Boolean that execute returns.
        return "java.lang.Boolean";
    }


    /**
     * This method get the operation java code
     * 
     * @return String
     */

    public String getJava() {
        // A null argument operation is emitted as the literal text null.
        String sioUser, sioHmRoles;
        if (m_iopUser == null) {
            sioUser = "null";
        } else {
            sioUser = m_iopUser.getJava();

        }
        if (m_iopHmRoles == null) {
            sioHmRoles = "null";
        } else {
            sioHmRoles = m_iopHmRoles.getJava();

        }
        // For argument code u and r this builds GenSetUserRolesOperation.execute(hmContext ,
        // (GenSecScuUser) u, (HashMap) r).
        StringBuffer emitbuf = new StringBuffer();
        emitbuf.append("GenSetUserRolesOperation.execute(hmContext ");
        emitbuf.append(",");
        emitbuf.append(" ");
        emitbuf.append("(GenSecScuUser) ");
        emitbuf.append(sioUser);
        emitbuf.append(",");
        emitbuf.append(" ");
        emitbuf.append("(HashMap) ");
        emitbuf.append(sioHmRoles);
        emitbuf.append(")");

        return emitbuf.toString();

    }


    /**
     * This method get the imports
     * 
     * @return HashSet
     */

    public HashSet getImports() {
        // Extends the superclass set so the emitted casts and security calls resolve.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.common.security.*");
        return hs;
    }
}
