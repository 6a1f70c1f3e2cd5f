/*
 * Asks whether a user defined log is new. _init stores the single argument operation, and _invoke
 * evaluates it against the context, casts the result to UserDefinedLog and passes it with the
 * context to the static execute. execute delegates to
 * ScriptOperationsUserdefinedlog.isUserDefinedLogNew. getJava emits a call to this same execute,
 * and getImports adds the package the generated cast needs. Until _init runs, the operand is null,
 * so _invoke passes a null log.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsUserDefinedLogNewOperation extends   COperation {
	private static Logger logger = Logger.getLogger(GenIsUserDefinedLogNewOperation.class.getName());

    protected IOperation m_iopUdl;

    public GenIsUserDefinedLogNewOperation() {
        m_iopUdl = null;
    }

	/**
	 * populate the operation wrapper from the input token list
	 */
    protected void _init(ArrayList al) throws AustinException {
        // Only the first token is used; an empty list throws IndexOutOfBoundsException.
        m_iopUdl = (IOperation) al.get(0);
    }

	/**
	 * invoke the operation and gather the output data
	 */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        UserDefinedLog udl = null;
        // The cast fails with ClassCastException if the operand yields another type.
        udl = (m_iopUdl == null ? null : (UserDefinedLog) m_iopUdl.invoke(hmContext));
        Object returnObjects;
		returnObjects = execute(hmContext, udl);
        
        return returnObjects;
    }

	/**
	 * run the actual logic of the operation
	 */
	public static Object execute(HashMap context, UserDefinedLog udl)  throws AustinException
    {  
		Object returnObjects = null;

		// The delegate's result is returned unchanged, while getReturnType declares it as a
		// Boolean.
		returnObjects = ScriptOperationsUserdefinedlog.isUserDefinedLogNew(context, udl);

		return returnObjects;
    }

    public String getReturnType() {
       String returnType = "java.lang.Boolean";
       return returnType;
    }



    public String getJava(){
        String javaS =  ( m_iopUdl == null ? "null" : m_iopUdl.getJava());

        StringBuffer sb = new StringBuffer();
        // The emitted cast names UserDefinedLog without a package, so it relies on the import that
        // getImports adds.
        sb.append("GenIsUserDefinedLogNewOperation.execute(hmContext , (UserDefinedLog) "+javaS+")");
        String s1 = sb.toString();
        
        return s1;

    }

    public HashSet getImports(){
        HashSet result;
        result = super.getImports();
		// The parent's import set is extended so that the emitted UserDefinedLog cast compiles.
		result.add("com.ibm.ccd.content.common.*");
        return result;
    }

}
