/*
 * Fetches the admin users of a collaboration area, either by evaluating the area at run time or by
 * emitting equivalent Java source. _init stores the single argument operation, and _invoke
 * evaluates it against the context map and hands the result to the static execute. execute reads
 * the database context from that map and delegates to the script layer. getJava writes a call to
 * the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaAdminUsersOperation extends COperation {	

	private static Logger logger = Logger.getLogger(GenGetColAreaAdminUsersOperation.class.getName());

	public GenGetColAreaAdminUsersOperation() {
		super();
		m_iopColArea = null;
	}
	
	
	protected IOperation m_iopColArea;

	protected void _init(ArrayList al) throws AustinException {
		// The area argument is required: an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		ICollaborationArea colArea = null;
		// If _init never ran, the field keeps its constructor null and execute receives a null
		// area.
		if (m_iopColArea != null)
		{
			colArea = (ICollaborationArea) m_iopColArea.invoke(hmContext);
		}
		return execute(hmContext, colArea);
	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea ) throws AustinException {
	    AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCol_area.getColAreaAdminUsers(hmContext, colArea, context);
	}
	
	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// The text "null" stands in when no argument is set, giving execute(hmContext ,
		// (ICollaborationArea) null); an argument whose Java is x gives execute(hmContext ,
		// (ICollaborationArea) x).
		String javColArea = "null";
		String strReturn = "null";
		if(m_iopColArea != null) {
			javColArea = m_iopColArea.getJava();
		}
		
		StringBuffer temp = new StringBuffer();
		temp.append("GenGetColAreaAdminUsersOperation.execute(hmContext");
		temp.append(" , (ICollaborationArea) ");
		temp.append(javColArea);
		temp.append(")");
		strReturn = temp.toString();
		return strReturn;
	}
	public HashSet getImports() {
		// Adds to the parent's import set the types that generated code may reference.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
		return hs;
	}
}
