package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Description: GenSetWflAccessControlGroupOperation sets the access control
 * group of a workflow.
 */
public class GenSetWflAccessControlGroupOperation extends COperation {
	/** Logger object of GenSetWflAccessControlGroupOperation */
	private static Logger logger = Logger
			.getLogger(GenSetWflAccessControlGroupOperation.class.getName());

	/** Operand expression for the workflow */
	protected IOperation m_iopWfl = null;

	/** Operand expression for the access control group */
	protected IOperation m_iopSAcg = null;

	/**
	 * Constructor of GenSetWflAccessControlGroupOperation
	 */
	
	 
	public GenSetWflAccessControlGroupOperation() {
	}

	/**
	 * initialize the operands of GenSetWflAccessControlGroupOperation
	 * @param al 
	 * @throws AustinException
	 */
	
	 
	protected void _init(ArrayList al) throws AustinException {
		// Operands arrive by position: index 0 is the workflow, index 1 the access control group;
		// the list needs at least two entries, and a null entry leaves that operand unset.
		m_iopWfl = (al.get(0) == null) ? null : (IOperation) al.get(0);
		m_iopSAcg = (al.get(1) == null) ? null : (IOperation) al.get(1);
	}


	


	/**
	 * Invokes of the GenSetWflAccessControlGroupOperation
	 * @param hmContext context for the execution 
	 * @return the object of returned value of this method
	 * @throws AustinException
	 */
	
	 
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Evaluated operand values
		IWorkflow wfl = null;
		String sAcg = null;

		// set the instance member value
		wfl = (m_iopWfl == null) ? null : (IWorkflow) m_iopWfl
				.invoke(hmContext);
		// An unset operand passes null on to execute, while an operand yielding a non-String value
		// fails here with a ClassCastException.
		sAcg = (m_iopSAcg == null) ? null : (String) m_iopSAcg
				.invoke(hmContext);

		// return the execute method
		return execute(hmContext, wfl, sAcg);
	}

	/**
	 * the actual function set the workflow access control group
	 * @param hmContext context for the execution 
	 * @param wfl the workflow
	 * @param sAcg the access control group String
	 * @return the object of returned value of this method
	 * @throws AustinException
	 */
	
	 
	public static Object execute(HashMap hmContext, IWorkflow wfl,
			String sAcg) throws AustinException {
		// call the ScriptOperationsWfl to set the access control group
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		// The context is looked up under the CTX_ENUM.db key; if that key is absent, null is
		// passed along.
		return ScriptOperationsWfl.setWflAccessControlGroup(hmContext, wfl,
				sAcg, ctx);
	}

	/**
	 * get the return type of this operation class
	 * @return null
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * generate the java expression for the set operation
	 * @return java expression as a java method invocation
	 */
	public String getJava() {
		String wfl = null;
		String sAcg = null;

		wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();
		sAcg = (m_iopSAcg == null) ? "null" : m_iopSAcg.getJava();

		StringBuffer sb = new StringBuffer();

		// The generated call must match execute's parameter order, and it relies on a variable
		// named hmContext being in scope; an unset operand becomes a cast literal null, which
		// still compiles.
		sb.append("GenSetWflAccessControlGroupOperation.execute(hmContext , " + "(IWorkflow) "
				+ wfl + ", (String) " + sAcg + ")");

		return sb.toString();
	}
	
	/**
	 * generate the java import blocks for the class.
	 */
	public HashSet getImports() {
		// The IWorkflow import added below lets the generated cast resolve.
		HashSet hs = super.getImports();
		
		// Import the IWorkflow for the workflow operand
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		
		// import the generated db for enumeration
		hs.add( "com.ibm.ccd.common.gendb.*");

		return hs;
	}
}
