/*
 * Wraps the script call ScriptOperationsMutablespec.setPrimaryKeyPath as an interpreter operation
 * node with two child operations. _init stores the children; _invoke evaluates them against the
 * shared context map and passes the results to the static execute. getJava renders the same call
 * as Java source instead of running it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.common.Spec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetPrimaryKeyPathOperation extends COperation {

    protected IOperation m_iopSpec;

    protected IOperation m_iopPrimaryKeyPath;

	private static Logger logger = Logger.getLogger(GenSetPrimaryKeyPathOperation.class.getName());

    public GenSetPrimaryKeyPathOperation () 
    {
        super();
		
		m_iopSpec                         = null ;
		m_iopPrimaryKeyPath         = null ;
    }

    /**
     * Children arrive in argument order, spec at index 0 and path at index 1; a list with fewer
     * than two entries makes ArrayList.get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
		m_iopSpec                           = (IOperation) al.get(0);
		m_iopPrimaryKeyPath           = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        Spec  txSpec ;
        String  pPath ;
    
		// The spec child is evaluated before the path child; a null child yields a null argument,
		// and a result of another type fails the cast.
		txSpec = (m_iopSpec != null) ? (Spec) m_iopSpec.invoke(hmContext) : null;
		pPath = (m_iopPrimaryKeyPath != null) ? (String) m_iopPrimaryKeyPath.invoke(hmContext) : null;
    
        return GenSetPrimaryKeyPathOperation.execute(hmContext, txSpec, pPath);
    }

    public static Object execute(HashMap hmContext, Spec txSpec, String pPath) throws AustinException {
        return ScriptOperationsMutablespec.setPrimaryKeyPath(hmContext, txSpec, pPath);
    }

    public String getReturnType() {
        String strResult = null;
		
        return strResult;
    }

    public String getJava() {
        String strResult = null;
		
		String a1Java = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		String a2Java = (m_iopPrimaryKeyPath == null) ? "null" : m_iopPrimaryKeyPath.getJava();
	
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a hmContext variable, so it must be placed where one is in
		// scope; child text x with no path child gives
		// GenSetPrimaryKeyPathOperation.execute(hmContext , (Spec) x, (String) null).
		sb.append("GenSetPrimaryKeyPathOperation.execute(hmContext , (Spec) ");
		sb.append(a1Java);
		sb.append(", (String) ");
		sb.append(a2Java);
		sb.append(")");
		 strResult = sb.toString();
		
        return strResult;
    }

    public HashSet getImports() {
        // Extends the superclass set in place and returns that same set.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        
        HashSet hsResult = hs;
        
        return hsResult;
    }
}
