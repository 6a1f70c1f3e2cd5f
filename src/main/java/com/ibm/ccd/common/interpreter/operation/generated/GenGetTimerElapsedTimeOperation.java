package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsPerf;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that reports the elapsed time of an AustinTimer as an Integer.
 */
public class GenGetTimerElapsedTimeOperation extends COperation {
    private static Logger          	logger = Logger.getLogger(GenGetTimerElapsedTimeOperation.class.getName());
    // The operation corresponding to the parameter Timer. Null if none.
    protected IOperation			m_iopTimer = null;  

    protected void _init(ArrayList args) throws AustinException {
        m_iopTimer = (IOperation)args.get(0); 
    }


     protected Object _invoke(HashMap hmContext) throws AustinException{
        // A null operand passes a null timer straight to the performance helper.
        AustinTimer timer = (m_iopTimer != null)?(AustinTimer)m_iopTimer.invoke(hmContext):null; 
        return execute(hmContext,timer);
    }

    public static Object execute(HashMap hmContext, AustinTimer timer) throws AustinException{
        // All timing logic, including a null timer, is left to ScriptOperationsPerf.
        return ScriptOperationsPerf.getTimerElapsedTime(hmContext, timer);
    }

    /**
     * Get the string representation of the return type of the operation
     * ex For instance "java.lang.Integer"
     */
    public String getReturnType(){
        return "java.lang.Integer"; 
    }

     /**
     * Get the java representation of the operation
     */
    public String getJava(){
        String timer = (m_iopTimer == null)?"null":m_iopTimer.getJava(); 
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetTimerElapsedTimeOperation.execute(hmContext");
        // The timer type is written fully qualified, so no extra import is added.
        sb.append(" , (com.ibm.ccd.perf.common.AustinTimer) " + timer);

        sb.append(")");
        return sb.toString();
    } 

    /**
     * Get the list of Java imports required to compile the operation<p>
     * @return HashSet containing the import strings
     */
    public HashSet getImports(){
        HashSet hs = super.getImports(); 

        return hs; 
    }

}
