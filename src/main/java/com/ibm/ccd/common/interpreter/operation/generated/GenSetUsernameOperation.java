/*
 * Sets the username on a user object for the script interpreter. _init stores two operand
 * operations, user then username. _invoke evaluates each against the context map and passes the
 * results to the static execute, which calls setUsername and returns null. getJava emits a direct
 * call to execute instead, and getImports supplies the package that the generated GenSecScuUser
 * cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetUsernameOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenSetUsernameOperation.class.getName()); 

    protected IOperation m_iopUser;
    protected IOperation m_iopSUsername;

    public GenSetUsernameOperation(){
        m_iopUser = null;
        m_iopSUsername = null;
    }

    /**
     * Requires at least two entries, in the order user then username; with fewer, ArrayList.get
     * throws IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        
                       m_iopUser =(IOperation) al.get(0);
                m_iopSUsername =(IOperation) al.get(1);
     }

    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {

        // A null operand is not invoked and yields null; a null user then throws
        // NullPointerException at setUsername.
        com.ibm.ccd.common.gendb.GenSecScuUser user = m_iopUser != null ? (com.ibm.ccd.common.gendb.GenSecScuUser) m_iopUser.invoke(hmContext) : null ;
String sUsername = m_iopSUsername != null ? (String) m_iopSUsername.invoke(hmContext) : null ;

        return execute( hmContext , user , sUsername);

    }

public static Object execute(HashMap hmContext, com.ibm.ccd.common.gendb.GenSecScuUser user, String sUsername)

 throws     AustinException 

        {

AustinContext db = (AustinContext) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
             

user.setUsername(sUsername);
            return null;
        }

    public String getReturnType() {
        return null;
    }

    // Builds the Java source text for a call to execute with the operand expressions
    public String getJava() {

        // Missing operands render as the literal null so the call keeps three arguments, e.g.
        // operands u and n give "GenSetUsernameOperation.execute(hmContext , (GenSecScuUser) u,
        // (String) n)".
        String sInvokeUser = m_iopUser == null ? "null" : m_iopUser.getJava();
        String sInvokeSUsername = m_iopSUsername == null ? "null" : m_iopSUsername.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetUsernameOperation.execute(hmContext "
             + ", (GenSecScuUser) " + sInvokeUser
             + ", (String) " + sInvokeSUsername
            + ")");
        return sb.toString();
    }

    public HashSet getImports(){
        HashSet hs = super.getImports();
                hs.add( "com.ibm.ccd.common.gendb.*" );
          return hs;
    }

}
