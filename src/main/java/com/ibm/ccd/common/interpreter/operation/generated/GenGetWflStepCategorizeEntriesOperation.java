package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepCategorizeEntriesOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflStepCategorizeEntriesOperation.class.getName());

	/**
	 * Constructor for the GenGetWflStepCategorizeEntriesOperation.
	 */
	public GenGetWflStepCategorizeEntriesOperation() {
		m_iopWflStep = null;
	}

	/**
	 * This method initializes given operations that are used by this
	 * operation.
	 * 
	 * @param al List of operations required.
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The only operand is at index 0; an empty list throws IndexOutOfBoundsException.
		m_iopWflStep = (IOperation) al.get(0);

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
        // An unset operand gives a null step. A result of another type throws ClassCastException.
        IWorkflowStep wflStep  = m_iopWflStep == null ? null : (IWorkflowStep) m_iopWflStep.invoke(hmContext) ;

        return execute( hmContext , wflStep) ;  
	}

	/**
	 * Executes a method on an object type.
	 * 
	 * @param hmContext Hash map of symbol names and symbol values.
	 * @param wflStep - IWorkflowStep 
	 * @return The result of the method invocation.
	 * @throws AustinException
	 */
	public static  Object execute( HashMap hmContext ,
									IWorkflowStep wflStep ) throws AustinException {
        
        return ScriptOperationsWflstep.getWflStepCategorizeEntries( hmContext , wflStep );
	}

	/**
	 * This method returns the type of object that this code returns.
	 * 
	 * @return A String value that represents the type of object that this
	 *         code will return.
	 * <br> For example; "java.lang.String" or "void" or "java.lang.Integer".
	 */
	public String getReturnType() {
		// Declares a Boolean result even though execute is typed Object.
		return "java.lang.Boolean";
	}

	/**
	 * This method returns the code fragment in Java for this operation.
	 * 
	 * @return String containing java code.
	 */
	public String getJava() {
        String arg1 = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
        StringBuffer sbIt = new StringBuffer();

        // Emits a call through the static execute, so generated and interpreted runs share one
        // path. It assumes hmContext is in scope, and an unset operand becomes the literal null,
        // as in _invoke.
        sbIt.append("GenGetWflStepCategorizeEntriesOperation.execute(hmContext , " + "(IWorkflowStep) " + arg1 + ")");
 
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
		// Needed because getJava casts to IWorkflowStep by its simple name.
		hs.add( "com.ibm.ccd.workflow.interfaces.IWorkflowStep" );
        return hs ;
	}
	protected IOperation m_iopWflStep ;


}
