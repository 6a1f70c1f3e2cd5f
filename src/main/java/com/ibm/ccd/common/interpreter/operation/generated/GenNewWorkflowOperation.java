/*
 * Creates a workflow from a script using a name and a type. Two operand operations supply the name
 * and type when evaluated against the script context map. execute also takes the AustinContext
 * from that map and hands all of them to the workflow script helper. getJava emits this call as
 * Java source for generated code, and getImports lists the classes that source relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewWorkflowOperation extends COperation {
   private static Logger logger;
   
   static {
      logger = Logger.getLogger(GenNewWorkflowOperation.class.getName());
   }
   
	protected IOperation m_iopWflName;

	protected IOperation m_iopType;

	public GenNewWorkflowOperation() {
		m_iopWflName = null;
		m_iopType = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Unlike the work-entry operation, both operands are required here. A list with fewer than
		// two elements throws IndexOutOfBoundsException.
		m_iopWflName = (IOperation) al.get(0);
		m_iopType = (IOperation) al.get(1);
	}
   
  @Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		String wflName = null;
		String type = null;

		// An unset operand yields a null argument. A non-String result throws ClassCastException
		// at the cast.
		if (m_iopWflName != null)
			wflName = (String) m_iopWflName.invoke(hmContext);
		if (m_iopType != null)
			type = (String) m_iopType.invoke(hmContext);

		return GenNewWorkflowOperation.execute(hmContext, wflName, type);
	}
   
	public static Object execute(HashMap hmContext, String wflName, String type) throws AustinException {
		// The script context carries the current AustinContext under the db key
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		// If the map has no entry under that key, ctx is null and is passed on as null.
		return com.ibm.ccd.common.script.ScriptOperationsWfl.newWorkflow(hmContext, wflName, type, ctx);
	}
   
	@Override
	public String getReturnType() {
		String returnType=null;

		return returnType;
	}

	// Builds the Java source that calls execute with the operands' generated code
	@Override
	public String getJava() {
		// Unset operands are emitted as the literal null. Set operands are emitted as their own
		// generated source, each with a (String) cast.
		String wflName = "null";
		String type = "null";

		if (m_iopWflName != null)
			wflName = m_iopWflName.getJava();
		if (m_iopType != null)
			type = m_iopType.getJava();
		StringBuffer java = new StringBuffer();
		java.append("GenNewWorkflowOperation.execute(hmContext , (String) "
				+ wflName + ", (String) " + type + ")");
		return java.toString();
	}

   @Override
   public HashSet getImports() {
      HashSet hashSet = super.getImports();
   
      // These imports are added to the super class's set for the generated source that calls
      // execute.
      hashSet.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
      hashSet.add("com.ibm.ccd.common.enums.gen.ContainerTypeEnum");
      hashSet.add("com.ibm.ccd.common.error.AustinException");
   
      return hashSet;
   }
}
