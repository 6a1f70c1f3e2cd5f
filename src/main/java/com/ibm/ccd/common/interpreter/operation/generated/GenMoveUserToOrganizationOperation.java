/*
 * Exposes a script call that moves a user from one organization to another as an interpreter
 * operation node. _init stores three child operations; _invoke evaluates them against the context
 * map and passes the results to the static execute, which checks the caller's permission before
 * delegating to ScriptOperationsUser. getJava and getImports produce the equivalent Java call text
 * and the imports it needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUser;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.HashSet;

public class GenMoveUserToOrganizationOperation extends COperation {
    /**
     * Instance of Class Logger.
     */
    private static Logger logger = Logger.getLogger( GenMoveUserToOrganizationOperation.class.getName() );
    /**
     * Member Variable 
     */
    protected IOperation m_iopUser;
    /**
     * Member Variable 
     */
    protected IOperation m_iopFromOrg;
    /**
     * Member Variable 
     */
    protected IOperation m_iopToOrg;

    /**
     * Constructor without parameters
     * 
     */
    public GenMoveUserToOrganizationOperation() {
        super();
        m_iopUser = null;
        m_iopFromOrg = null;
        m_iopToOrg = null;
    }

    /**
     * 
     * @param al java.util.ArrayList
     * @throws AustinException 
     */
    protected void _init(final java.util.ArrayList al) throws AustinException {

        // Argument order is fixed: user at index 0, source organization at 1, target organization
        // at 2; a list with fewer than three entries makes get throw IndexOutOfBoundsException.
        m_iopUser = (IOperation)(IOperation)al.get(0);
        m_iopFromOrg = (IOperation)(IOperation)al.get(1);
        m_iopToOrg = (IOperation)(IOperation)al.get(2);


    }

    /**
     * 
     * @param hmContext java.util.HashMap
     * @return java.lang.Object
     * @throws AustinException 
     */
    protected Object _invoke(final java.util.HashMap hmContext) throws AustinException {

        // Children are evaluated in the order user, from, to; an absent child yields null, and a
        // result of another type fails the cast with ClassCastException.
        final GenSecScuUser op0 = m_iopUser != null ? (GenSecScuUser)m_iopUser.invoke(hmContext) : null;
        final ICategory op1 = m_iopFromOrg != null ? (ICategory)m_iopFromOrg.invoke(hmContext) : null;
        final ICategory op2 = m_iopToOrg != null ? (ICategory)m_iopToOrg.invoke(hmContext) : null;

        return GenMoveUserToOrganizationOperation.execute(hmContext,op0,op1,op2);

    }

    /**
     * 
     * @param hmContext java.util.HashMap
     * @param user com.ibm.ccd.common.gendb.GenSecScuUser
     * @param fromOrg com.ibm.ccd.content.interfaces.ICategory
     * @param toOrg com.ibm.ccd.content.interfaces.ICategory
     * @return java.lang.Object
     * @throws AustinException 
     */
    public static Object execute(final java.util.HashMap hmContext,final com.ibm.ccd.common.gendb.GenSecScuUser user,final com.ibm.ccd.content.interfaces.ICategory fromOrg,final com.ibm.ccd.content.interfaces.ICategory toOrg) throws AustinException {
        // The database context must be stored in the map under the CTX_ENUM db key, otherwise ctx
        // is null and the access check throws NullPointerException.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The permission check comes before the user is read, so an unauthorized caller gets an
        // AustinException and no move is attempted.
        if(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)){
            throw new AustinException(" Current User is not authorized to modify Users.");
        }
        // Only the numeric user id is passed on, and a null user fails here.
        int userId = user.getUserId();
        Object returnVal = null;

        returnVal = ScriptOperationsUser.moveUserToOrganization(ctx,userId,fromOrg,toOrg);    
        return returnVal;
    }

    /**
     * 
     * @return java.lang.String
     */
    public java.lang.String getReturnType() {
        return null;
    }

    /**
     * 
     * @return java.lang.String
     */
    public java.lang.String getJava() {
        final String op0 = (m_iopUser == null) ? "null" : m_iopUser.getJava();
        final String op1 = (m_iopFromOrg == null) ? "null" : m_iopFromOrg.getJava();
        final String op2 = (m_iopToOrg == null) ? "null" : m_iopToOrg.getJava();

        final StringBuffer buf = new StringBuffer();
        // The text mirrors _invoke, so child texts a, b and c give
        // "GenMoveUserToOrganizationOperation.execute(hmContext , (GenSecScuUser) a, (ICategory)
        // b, (ICategory) c)", with "null" for an absent child.
        buf.append("GenMoveUserToOrganizationOperation.execute(hmContext ");
        buf.append(", (GenSecScuUser) " ).append(op0);
        buf.append(", (ICategory) " ).append(op1);
        buf.append(", (ICategory) " ).append(op2);
        buf.append(")");

        return buf.toString();
    }

    public HashSet getImports(){
        // Adds the types named by the generated call and the permission check to the imports
        // collected by the parent class.
        final HashSet result = super.getImports();
        result.add("com.ibm.ccd.common.security.ObjectActionInfo");
        result.add("com.ibm.ccd.content.interfaces.ICategory");
        result.add("com.ibm.ccd.common.gendb.GenSecScuUser");

        return result;
    }
}
