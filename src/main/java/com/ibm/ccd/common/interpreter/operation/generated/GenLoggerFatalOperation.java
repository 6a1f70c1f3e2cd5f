/*
 * Wraps a fatal log call as an interpreter operation that can either run at once or emit Java
 * source for the same call. _init takes two child operations, one yielding a Logger and one
 * yielding a String. _invoke evaluates both against the context map and passes the results to the
 * static execute, and getJava writes out that same execute call as text. execute always returns
 * null.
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

public class GenLoggerFatalOperation extends COperation {

    /**
     * This is the logger for the class.
     */
    private static Logger logger = Logger.getLogger(GenLoggerFatalOperation.class.getName());
    protected IOperation m_iopLogger;
    protected IOperation m_iopS;

    public GenLoggerFatalOperation() {
        super();

        m_iopLogger = null;
        m_iopS = null;
    }

    protected void _init(ArrayList al) throws AustinException {

        // The list must hold at least two entries, in this order: index 0 is the logger operand
        // and index 1 is the message operand.
        m_iopLogger = (IOperation) al.get(0);


        m_iopS = (IOperation) al.get(1);




    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

        Logger pLogger = null;

        // A null operand leaves its argument null instead of failing; the cast assumes the child
        // yields a Logger.
        if (m_iopLogger != null) {
            pLogger = (Logger) m_iopLogger.invoke(hmContext);
        }

        String rStrValue = null;

        if (m_iopS != null) {
            rStrValue = (String) m_iopS.invoke(hmContext);
        }

        Object result = GenLoggerFatalOperation.execute(hmContext, pLogger, rStrValue);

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
            // The string becomes the single parameter of a generic error message built by
            // MessageUtils; with no logger, nothing is written.
            pLogger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { rStrValue }));
        }





        return result;
    }

    public String getReturnType() {
        String result = null;

        return result;
    }

    public String getJava() {
        String result = null;

        // A missing operand is written as the literal null, matching how _invoke handles it. For
        // operands generating a and b, the text is GenLoggerFatalOperation.execute(hmContext ,
        // (com.ibm.ccd.common.logger.Logger) a, (String) b).
        String strPLogger = "null";
        if (m_iopLogger != null) {
            strPLogger = m_iopLogger.getJava();
        }

        String strRStrValue = "null";
        if (m_iopS != null) {
            strRStrValue = m_iopS.getJava();
        }

        StringBuffer sbParameters = new StringBuffer();

        sbParameters.append("GenLoggerFatalOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) " + strPLogger + ", (String) " + strRStrValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        result = sbParameters.toString();

        return result;
    }

    public HashSet getImports() {
        HashSet result = super.getImports();

        return result;
    }
}
