/*
 * Fetches a collaboration area's workflow for a script. _init takes the single argument operation,
 * _invoke evaluates it against the context map and passes the result to the static execute, which
 * hands it to ScriptOperationsCol_area.getColAreaWorkflow. getJava writes the same execute call as
 * source text, cast to ICollaborationArea, and getImports adds that interface so the text
 * compiles. _init must run before _invoke or getJava, or the argument stays null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaWorkflowOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetColAreaWorkflowOperation.class.getName());

	protected IOperation m_iopColArea = null;
	

	public GenGetColAreaWorkflowOperation() {
                super( );
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only element 0 is read. Extra elements are ignored, and an empty list throws
		// IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
	}

	/**
	 *
	 * _invoke
	 *	
	 * Invoke the execute method with the parameters defined in the script
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
 
		Object col_area;
		if (m_iopColArea != null) {
			col_area = (Object) m_iopColArea.invoke(hmContext);
		}
		else {
			col_area = null;
		}
 
// Casting null succeeds, so a missing argument reaches execute as null. A non-null value of
// another type throws ClassCastException here.
return	this.execute (hmContext, (ICollaborationArea) col_area);
	}

	/**
	 *
	 * execute
	 *	
	 * The implemented method for the operation
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea col_area) throws AustinException {

return 	ScriptOperationsCol_area.getColAreaWorkflow (hmContext, col_area
);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
// An absent argument becomes the literal text null, giving
// GenGetColAreaWorkflowOperation.execute(hmContext , (ICollaborationArea) null).
String m_col_area = m_iopColArea == null ? "null" : m_iopColArea.getJava();

StringBuffer sbExecute = new StringBuffer();
		sbExecute.append("GenGetColAreaWorkflowOperation.execute" + "(hmContext");
		sbExecute.append(" , " + "(" + "ICollaborationArea" + ") " + m_col_area);
			sbExecute.append(")");
		return sbExecute.toString();
	}

	public HashSet getImports() {
		
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		return hs;
	}

}
