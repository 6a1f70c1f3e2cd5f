package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenGetUserRolesOperation
 * getUserRoles
 * returns a HashMap of the user's roles
 */
public class GenGetUserRolesOperation
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetUserRolesOperation.class.getName());

    /**
     * Constructor
     */
    public GenGetUserRolesOperation()
    {
        m_iopUser = null;
    }

    /**
     * _init
     * Initializes this operation
     * @param alParameters a collection of COperation objects
     * @throws AustinException
     */
    protected void _init(ArrayList alParameters)
        throws AustinException
    {
        // The first parameter is the operation that yields the user. An empty list throws
        // IndexOutOfBoundsException, and any further parameters are ignored.
        m_iopUser = (IOperation) alParameters.get(0);
    }

    /**
     * _invoke
     * Invokes the Runtime for this operation
     * @param hmContext the HashMap of script variables
     * @return the value for this script function
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // The argument is evaluated against the same script context and cast, so a value that is
        // not a GenSecScuUser throws ClassCastException here.
        GenSecScuUser user = (m_iopUser != null ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null);

        return execute(hmContext, user);
    }

    /**
     * Gets the user roles
     * @param hmContext
     * @param user
     * @return the user roles as a HashMap
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext, GenSecScuUser user)
        throws AustinException
    {
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        // SecurityUtils returns the roles as an array, and the script receives a HashMap built
        // from that array.
        return(ScriptUtils.buildHashMapFromArray(SecurityUtils.getUserRoles(user)));
    }

   /** 
     * getReturnType method
     *
     * precondition: none
     * postcondition: none
     *
     * @return null
     */
    public String getReturnType()
    {
        // No return class name is reported here, even though execute returns a HashMap.
        String strReturnType = null;

        return strReturnType;
    }

   /** 
     * getJava method
     *
     * precondition: none
     * postcondition: none
     *
     * @return java.lang.String
     */
    public String getJava()
    {
        String strUser = (m_iopUser == null ? "null" : m_iopUser.getJava());

        StringBuffer sb     = new StringBuffer();
        // The emitted Java nests the argument's own Java, so an argument of "u" gives
        // GenGetUserRolesOperation.execute(hmContext , (GenSecScuUser) u).
        sb.append("GenGetUserRolesOperation.execute(hmContext , (GenSecScuUser) " + strUser + ")");

        return sb.toString();
    }

   /** 
     * getImports method
     *
     * precondition: none
     * postcondition: none
     *
     * @return java.util.HashSet
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // These packages are added to the set from the superclass. The HashSet keeps one entry per
        // package when several operations add the same one.
        hs.add("com.ibm.ccd.common.security.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }

    protected IOperation m_iopUser;
}
