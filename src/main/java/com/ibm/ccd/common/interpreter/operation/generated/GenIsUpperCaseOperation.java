/*
 * Reports whether a script string is upper case. _init takes the single argument operation from
 * the token list, and _invoke evaluates it against the context and passes the string to the static
 * execute, which wraps StringUtils.isUpperCase in a Boolean. getJava emits a call to that same
 * execute, so interpreted and generated code share one path. Until _init runs, the operand is
 * null, so _invoke passes a null string and getJava emits a null argument.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsUpperCaseOperation extends   COperation {
    private static Logger logger = Logger.getLogger(GenIsUpperCaseOperation.class.getName());
    protected IOperation m_iopS;

    public GenIsUpperCaseOperation() {
        m_iopS = null;
    }

	/**
	 * populate the operation wrapper from the input token list
	 */
    protected void _init(ArrayList al) throws AustinException {
        // Only the first token is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        m_iopS = (IOperation) al.get(0);
    }

	/**
	 * invoke the operation and gather the output data
	 */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String s = null;
        // A non-String result from the operand throws ClassCastException here.
        s = (m_iopS == null ? null : (String) m_iopS.invoke(hmContext));
        Object returnObjects;
		returnObjects = execute(hmContext, s);
        
        return returnObjects;
    }

	/**
	 * run the actual logic of the operation
	 */
	public static Object execute(HashMap context, String s)  throws AustinException
    {  
		Object returnObjects = null;

		returnObjects = new Boolean(StringUtils.isUpperCase(s));

		return returnObjects;
    }

    public String getReturnType() {
       String returnType = "java.lang.Boolean";
       return returnType;
    }



    public String getJava(){
        // With no operand, the literal text null is emitted, giving (String) null in the generated
        // call.
        String javaS =  ( m_iopS == null ? "null" : m_iopS.getJava());

        StringBuffer sb = new StringBuffer();
        // The generated code must have a variable named hmContext in scope.
        sb.append("GenIsUpperCaseOperation.execute(hmContext , (String) "+javaS+")");
        String s1 = sb.toString();
        
        return s1;

    }

    public HashSet getImports(){
        HashSet result;
        result = super.getImports();

        return result;
    }

}
