/*
 * Binds a script operation to ScriptOperationsUserdefinedlog.userDefinedLogGetContainer with one
 * operand, a user-defined log. _init stores that operand, and _invoke evaluates it against the
 * context map and hands the result to the static execute. getJava emits source that calls the same
 * execute, so interpreted and generated paths share one call. If no operand is set, null is
 * passed.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogGetContainerOperation extends COperation {
    
    private static Logger logger = null;
    static {
        logger = Logger.getLogger( "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetContainerOperation" );
    }

    
    /**
     * The single operand that yields the UserDefinedLog; when it is null, execute receives a null
     * log.
     */
    protected IOperation m_iopUdl = null;

    

    /**
     * Constructor
     **/
    public GenUserDefinedLogGetContainerOperation() {
        this.m_iopUdl = null;

    } //GenUserDefinedLogGetContainerOperation()


    /**
     * Operation Function
     *
     * @param al 
     **/
    protected void _init(ArrayList al) throws AustinException {
        try {
            // Only index 0 is read, and extra elements are ignored. An empty list throws
            // IndexOutOfBoundsException.
            this.m_iopUdl = (IOperation)al.get(0);

        } catch (Exception e) {
            // Rethrown unchanged, keeping the original exception type.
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

            
            UserDefinedLog udl;
            if (m_iopUdl == null)
                udl = null;
            else
                udl = (UserDefinedLog) m_iopUdl.invoke(hmContext);
                
        
            return execute(hmContext, udl);
            
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Executes the operation on the given values.
     *
     * @param hmContext 
     * @param udl
     * @return Object
     *
     **/
    public static Object execute(HashMap hmContext 
                 , UserDefinedLog udl
                                 ) throws AustinException {
        try {
            // Passes the context map and log straight through and returns the script operation's
            // result unchanged.
            return com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog.userDefinedLogGetContainer((java.util.HashMap)hmContext , udl );
            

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
        // No return type is declared, so callers always get null.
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
        String udl_val;
        // A missing operand is emitted as the literal text null, which mirrors _invoke.
        if (m_iopUdl == null)
            udl_val = "null";
        else
            udl_val = m_iopUdl.getJava();
            
        
        StringBuffer sb = new StringBuffer();
        // Example: if the operand emits log1, the text is
        // GenUserDefinedLogGetContainerOperation.execute(hmContext , (UserDefinedLog) log1).
        sb.append( "GenUserDefinedLogGetContainerOperation.execute(hmContext ," 
               + " (UserDefinedLog)" + " " + udl_val
               + ")" 
               );
        return sb.toString();
    }

    public HashSet getImports() {
        // Unlike the entry operation, no gendb wildcard is added, because the emitted cast names
        // only UserDefinedLog, which is in content.common.
        HashSet hs = super.getImports();
        hs.add( "com.ibm.ccd.content.interfaces.*" );
        hs.add( "com.ibm.ccd.content.common.*" );
        hs.add( "com.ibm.ccd.common.enums.gen.*" );
        
        return hs;
    }
}
