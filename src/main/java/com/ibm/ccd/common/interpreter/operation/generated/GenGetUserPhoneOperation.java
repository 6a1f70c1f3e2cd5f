package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenGetUserPhoneOperation
 * getUserPhone
 * returns String
 */
public class GenGetUserPhoneOperation
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetUserPhoneOperation.class.getName());

    /**
     * Constructor
     */
    public GenGetUserPhoneOperation()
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
     * Gets the  user phone
     * @param hmContext
     * @param user
     * @return the user phone
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext, GenSecScuUser user)
        throws AustinException
    {
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        return(user.getUserPhone());
    }

   /** 
     * getReturnType method
     *
     * precondition: none
     * postcondition: none
     *
     * @return java.lang.String
     */
    public String getReturnType()
    {
        String strReturnType = "java.lang.String";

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
        // The emitted Java nests the argument's own Java, so an argument of "u" gives
        // GenGetUserPhoneOperation.execute(hmContext , (GenSecScuUser) u), which calls the same
        // static execute as the interpreted path.
        String strUser = (m_iopUser == null ? "null" : m_iopUser.getJava());

        StringBuffer sb     = new StringBuffer();
        sb.append("GenGetUserPhoneOperation.execute(hmContext , (GenSecScuUser) " + strUser + ")");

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
        // The emitted cast names GenSecScuUser, so the compiled script needs the gendb package.
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }

    protected IOperation m_iopUser;
}
