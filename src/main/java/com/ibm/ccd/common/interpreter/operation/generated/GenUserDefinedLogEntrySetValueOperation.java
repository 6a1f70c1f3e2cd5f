/*
 * Binds a script operation to ScriptOperationsUserdefinedlog.userDefinedLogEntrySetValue, with two
 * operand operations: a user log entry and a message string. _init reads the operands from the
 * argument list. _invoke evaluates them against the shared context map and passes the results to
 * the static execute. getJava emits source text that calls that same execute, so interpreted and
 * generated code reach one call. The operands live in the two fields between calls; if _init never
 * runs, both stay null and are passed as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogEntrySetValueOperation extends COperation {
    
    private static Logger logger = null;
    static {
        logger = Logger.getLogger( "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogEntrySetValueOperation" );
    }

    
    /**
     * Operand that yields the log entry; when it is null, execute receives a null entry.
     */
    protected IOperation m_iopUdle = null;
    protected IOperation m_iopLog_message = null;

    

    /**
     * Constructor
     **/
    public GenUserDefinedLogEntrySetValueOperation() {
        this.m_iopUdle       = null;
        this.m_iopLog_message = null;

    } //GenUserDefinedLogEntrySetValueOperation()


    /**
     * Operation Function
     *
     * @param al 
     **/
    protected void _init(ArrayList al) throws AustinException {
        try {
            // Positions are fixed: index 0 is the entry and index 1 the message. A list with fewer
            // than two elements throws IndexOutOfBoundsException, and an element that is not an
            // IOperation throws ClassCastException.
            this.m_iopUdle       = (IOperation)al.get(0);
            this.m_iopLog_message = (IOperation)al.get(1);

        } catch (Exception e) {
            // Rethrown unchanged, so the caller sees the original exception type.
            throw e;
        }

    }

    /**
     * Invoke
     *
     * @param hmContext 
     * @return Object
     **/
    protected Object _invoke(HashMap hmContext)
            throws AustinException {
        try {

            
            GenCtgUleUserLogEntry udle;
            String log_message;
            // The entry operand is evaluated before the message operand, so if either changes
            // hmContext, the message operand sees what the entry operand did.
            if (m_iopUdle == null)
                udle = null;
            else
                udle = (GenCtgUleUserLogEntry) m_iopUdle.invoke(hmContext);
                
            if (m_iopLog_message == null)
                log_message = null;
            else
                log_message = (String) m_iopLog_message.invoke(hmContext);
                
        
            return execute(hmContext, udle , log_message);
            
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Executes the operation on the given values.
     *
     * @param hmContext 
     * @param udle
     * @param log_message

     * @return Object
     *
     **/
    public static Object execute(HashMap hmContext 
                 , GenCtgUleUserLogEntry udle
                 , String log_message

                                 ) throws AustinException {
        try {
            // The same context map reaches the script operation, and its result is returned as is.
            return com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog.userDefinedLogEntrySetValue((java.util.HashMap)hmContext , udle , log_message );
            

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Function to find the return type
     * of the operation
     *
     * @return the return type
     */
    public String getReturnType() {
        // This operation declares no return type, so callers always get null.
        String s = null;
        return s;
    }

    /**
     * Function for generating
     * the source code for operation
     *
     * return (String) java source
     */
    public String getJava() {
        String udle_val;
        // A missing operand becomes the literal text null in the emitted call, which matches the
        // null that _invoke passes.
        if (m_iopUdle == null)
            udle_val = "null";
        else
            udle_val = m_iopUdle.getJava();
            
        String log_message_val;
        if (m_iopLog_message == null)
            log_message_val = "null";
        else
            log_message_val = m_iopLog_message.getJava();
            
        
        StringBuffer sb = new StringBuffer();
        // Example: if the entry operand emits x and there is no message operand, the result is
        // GenUserDefinedLogEntrySetValueOperation.execute(hmContext , (GenCtgUleUserLogEntry) x,
        // (String) null).
        sb.append( "GenUserDefinedLogEntrySetValueOperation.execute(hmContext ," 
               + " (GenCtgUleUserLogEntry)" + " " + udle_val
               + ", (String)" + " " + log_message_val
               + ")" 
               );
        return sb.toString();
    }

    public HashSet getImports() {
        // Extends the base class's import set for emitted source; the gendb wildcard covers the
        // GenCtgUleUserLogEntry cast in getJava.
        HashSet hs = super.getImports();
        hs.add( "com.ibm.ccd.content.interfaces.*" );
        hs.add( "com.ibm.ccd.content.common.*" );
        hs.add( "com.ibm.ccd.common.enums.gen.*" );
        hs.add( "com.ibm.ccd.common.gendb.*" );
        
        return hs;
    }
}
