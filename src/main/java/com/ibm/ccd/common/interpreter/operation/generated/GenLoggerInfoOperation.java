/*
 * Wraps an info-level log call as an interpreter operation, usable either by direct evaluation or
 * as generated Java source. _init reads a logger operand and a message operand from the argument
 * list. _invoke evaluates each non-null operand against the context map and calls the static
 * execute, which getJava reproduces textually with the operands' own generated code. The call
 * yields no value, so both execute and getReturnType return null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLoggerInfoOperation extends COperation {

    /**
     * This is the logger for the class.
     */
    private static Logger logger = Logger.getLogger(GenLoggerInfoOperation.class.getName());
    protected IOperation m_iopLogger;
    protected IOperation m_iopS;

    public GenLoggerInfoOperation() {
        super();

        m_iopLogger = null;
        m_iopS = null;
    }

    protected void _init(ArrayList al) throws AustinException {

        // Position matters: element 0 must produce a Logger and element 1 a String, and a list
        // shorter than two entries fails here.
        m_iopLogger = (IOperation) al.get(0);


        m_iopS = (IOperation) al.get(1);




    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

        Logger pLogger = null;

        if (m_iopLogger != null) {
            pLogger = (Logger) m_iopLogger.invoke(hmContext);
        }

        String rStrValue = null;

        if (m_iopS != null) {
            // The cast assumes the child yields a String; an absent operand leaves the message
            // null.
            rStrValue = (String) m_iopS.invoke(hmContext);
        }

        Object result = GenLoggerInfoOperation.execute(hmContext, pLogger, rStrValue);

        return result;
    }

    /**
     * The execute function
     * 
     * @param hmContext
     *            The hash map of the context
     */
    public static Object execute(HashMap hmContext, Logger pLogger, String rStrValue) throws AustinException {

        Object result = null;



        if (pLogger != null) {
            // The value fills the one parameter of a generic info message from MessageUtils; a
            // null logger makes the call do nothing.
            pLogger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_GENERIC_INFO, new Object[] { rStrValue }));
        }





        return result;
    }

    public String getReturnType() {
        String result = null;

        return result;
    }

    public String getJava() {
        String result = null;

        // Absent operands are emitted as the literal null so the generated code keeps _invoke's
        // null behaviour. Operands generating x and y give
        // GenLoggerInfoOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) x,
        // (String) y).
        String strPLogger = "null";
        if (m_iopLogger != null) {
            strPLogger = m_iopLogger.getJava();
        }

        String strRStrValue = "null";
        if (m_iopS != null) {
            strRStrValue = m_iopS.getJava();
        }

        StringBuffer sbParameters = new StringBuffer();

        sbParameters.append("GenLoggerInfoOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) " + strPLogger + ", (String) " + strRStrValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        result = sbParameters.toString();

        return result;
    }

    public HashSet getImports() {
        HashSet result = super.getImports();

        return result;
    }
}
