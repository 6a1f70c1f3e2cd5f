/*
 * Gets a JMS queue connection from up to three child operations. _init stores the children from
 * the argument list, and _invoke evaluates each one against the context map. It then passes the
 * results to the static execute, which calls ScriptOperationsJms.jmsGetQueueConnection. getJava
 * builds a Java source string that calls that same execute method, and getImports adds the
 * packages this string needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.jms.QueueConnectionFactory;

public class GenJmsGetQueueConnectionOperation extends COperation
{
    private static Logger logger;
	
   


    protected IOperation m_iopQfactory;  /* client parameter*/
    protected IOperation m_iopUsername;  /* client parameter*/
    protected IOperation m_iopPassword;  /* client parameter*/

    public GenJmsGetQueueConnectionOperation()
    {    	
        m_iopQfactory = null;
        m_iopUsername = null;
        m_iopPassword = null;
    }


    protected void _init(ArrayList al) throws AustinException
    {
            // The factory argument is read without a size check, so an empty list throws
            // IndexOutOfBoundsException; username and password are optional and stay null when
            // fewer arguments are given.
            m_iopQfactory = (IOperation) al.get(0) ;

        if (al.size() > 1) {

                m_iopUsername = (IOperation) al.get(1) ;

        }
        if (al.size() > 2) {

                m_iopPassword = (IOperation) al.get(2) ;

        }

    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {

        // A missing child is not invoked and yields null; a child returning a value of another
        // type fails here with ClassCastException.
        QueueConnectionFactory qfactory = (QueueConnectionFactory) (m_iopQfactory != null ? m_iopQfactory.invoke(hmContext) : null);
        String username = (String) (m_iopUsername != null ? m_iopUsername.invoke(hmContext) : null);
        String password = (String) (m_iopPassword != null ? m_iopPassword.invoke(hmContext) : null);
    
        Object ret=execute(hmContext , qfactory, username, password);
        return ret;

    }

    /**
     * Static so that the source built by getJava can call it without an operation instance.
     */
    public static Object execute(HashMap hmContext, QueueConnectionFactory qfactory, String username, String password) throws AustinException
    {
    	
        Object ret = ScriptOperationsJms.jmsGetQueueConnection(hmContext,  qfactory,  username,  password);
        return ret;
    }

		
    public String getReturnType() {
        return null;
    }	
	
    public String getJava(){
        // Missing operands become the literal null, as in _invoke; with only a factory child whose
        // Java is f, the call ends "(QueueConnectionFactory) f, (String) null, (String) null)".
        String qfactory = m_iopQfactory == null? "null" : m_iopQfactory.getJava();
        String username = m_iopUsername == null? "null" : m_iopUsername.getJava();
        String password = m_iopPassword == null? "null" : m_iopPassword.getJava();
    
        StringBuffer sb = new StringBuffer();
        sb.append("GenJmsGetQueueConnectionOperation.execute(hmContext , (QueueConnectionFactory) ").append(qfactory).append(
            ", (String) ").append(username).append(", (String) ").append(password).append(")");

        return sb.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.connectivity.jms.*");
        hs.add("javax.jms.*");
        hs.add("javax.naming.*");
        return hs;
    }


    static {
        logger = Logger.getLogger(GenJmsGetQueueConnectionOperation.class.getName());
    }
}
