package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflStepByNameOperation.class.getName());

	/**
	 * Constructor for the GenGetWflStepByNameOperation.
	 */
	public GenGetWflStepByNameOperation() {
		m_iopWfl = null;
		m_iopStepName = null;
	}

	/**
	 * This method initializes given operations that are used by this
	 * operation.
	 * 
	 * @param al List of operations required.
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Argument order is fixed: index 0 is the workflow and index 1 is the step name. A list
		// with fewer than two entries throws IndexOutOfBoundsException.
		m_iopWfl = (IOperation) al.get(0);
		m_iopStepName = (IOperation) al.get(1);

	}

	/**
	 * Invokes this operation for the given hashmap, which contains symbol
	 * names and symbol values.
	 * 
	 * @param hmContext Hash map of symbol names and symbol values.
	 * @return The return value of this operation.
	 * @throws AustinException 
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
        // An unset operand passes null on instead of failing. An operand that yields another type
        // throws ClassCastException here.
        IWorkflow wfl  = m_iopWfl == null ? null : (IWorkflow) m_iopWfl.invoke(hmContext) ;
        String stepName  = m_iopStepName == null ? null : (String) m_iopStepName.invoke(hmContext) ;

        return execute( hmContext , wfl , stepName) ;  
	}

	/**
	 * Executes a method on an object type.
	 * 
	 * @param hmContext Hash map of symbol names and symbol values.
	 * @param wfl - IWorkflow 
	 * @param stepName - String 
	 * @return The result of the method invocation.
	 * @throws AustinException
	 */
	public static  Object execute( HashMap hmContext ,
									IWorkflow wfl ,
									String stepName ) throws AustinException {
        
        return ScriptOperationsWfl.getWflStepByName( hmContext , wfl ,  stepName );
	}

	/**
	 * This method returns the type of object that this code returns.
	 * 
	 * @return A String value that represents the type of object that this
	 *         code will return.
	 * <br> For example; "java.lang.String" or "void" or "java.lang.Integer".
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * This method returns the code fragment in Java for this operation.
	 * 
	 * @return String containing java code.
	 */
	public String getJava() {
        String arg1 = m_iopWfl == null ? "null" : m_iopWfl.getJava();
        String arg2 = m_iopStepName == null ? "null" : m_iopStepName.getJava();
        StringBuffer sbIt = new StringBuffer();

        // The emitted call must match the signature of execute and assumes a variable named
        // hmContext is in scope. The casts fix the argument types, and an unset operand is written
        // as the literal null, the same as in _invoke.
        sbIt.append("GenGetWflStepByNameOperation.execute(hmContext , " + "(IWorkflow) " + arg1 + ", (String) " + arg2 + ")");
 
		return sbIt.toString();
	}

	/**
	 * This method returns the types that are needed to perform its
	 * run-time execution.
	 * 
	 * @return HashSet containing the list of package/class names.
	 */
	public HashSet getImports() {
		HashSet hs  = super.getImports();
		// getJava casts to IWorkflow by its simple name, so the generated code needs this import.
		hs.add( "com.ibm.ccd.workflow.interfaces.IWorkflow" );
        return hs ;
	}
	protected IOperation m_iopWfl ;
	protected IOperation m_iopStepName ;


}
