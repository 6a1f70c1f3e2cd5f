package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that gets the date of a user-defined log entry.
 **/
public class GenUserDefinedLogEntryGetDateOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenUserDefinedLogEntryGetDateOperation.class.getName());
	protected IOperation m_iopUdle;




    public GenUserDefinedLogEntryGetDateOperation() {
        super();
        m_iopUdle = null;
    }

    
    /**
     * Only the first element is read, so an empty list throws IndexOutOfBoundsException.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException{
        /**
* This operation initializes the operation class by:<br>
*<li>You must cast the objects in the arraylist to the required types
        * The valid objects types and order in the arraylist are (IOperation)
**/
        m_iopUdle = (IOperation) al.get(0);
    }
    /**
     * The nested operand runs first. A result that is not a GenCtgUleUserLogEntry throws
     * ClassCastException here.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException{
        /*
        The below line performs nested execution of all the nested operations.
        */
        GenCtgUleUserLogEntry udle = (m_iopUdle != null) ? (GenCtgUleUserLogEntry) m_iopUdle.invoke(hmContext) : null;

        return execute( hmContext, udle);

    }
    
    /**
    * Gets the Date from the UDLE object.
    * @param hmContext
    * @param udle
    * @return the date returned by the script operation.
    */
    public static Object execute(HashMap hmContext, com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry udle) throws AustinException{
		return ScriptOperationsUserdefinedlog.userDefinedLogEntryGetDate( hmContext, udle);
    }

    @Override
    public String getReturnType() {
        return null;
    }
    
    @Override
    public String getJava() {
        // A missing operand is emitted as the literal null, matching _invoke, which passes null to
        // execute.
        String udle = (m_iopUdle == null) ? "null" : m_iopUdle.getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted call names a variable hmContext, so the generated code must have one in
        // scope. The cast matches the execute parameter type. An operand rendering as x gives
        // "GenUserDefinedLogEntryGetDateOperation.execute(hmContext , (GenCtgUleUserLogEntry) x)".
        sb.append("GenUserDefinedLogEntryGetDateOperation.execute(hmContext , (GenCtgUleUserLogEntry) ");
        sb.append(udle);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");        
        hs.add("com.ibm.ccd.common.enums.gen.*");
        // Needed for the GenCtgUleUserLogEntry cast in getJava.
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }

}
