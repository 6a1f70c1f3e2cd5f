/*
 * Evaluates a script operation that gives the type of a validation error. _init stores the
 * argument operation; _invoke evaluates it against the context map and passes the resulting
 * ValidationError, or null when no argument was set, to execute. execute reads the AustinContext
 * stored under the db key and hands both to ScriptOperationsItem. getJava emits source text that
 * calls the same static execute, so interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.ValidationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetValidationErrorTypeOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetValidationErrorTypeOperation.class.getName());

	/** IOperation */
	protected IOperation m_iopVError;

	public GenGetValidationErrorTypeOperation()
	{
		super();

		m_iopVError = null;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException
	{
			// Only the first element is read, so al must hold at least one entry or get(0) throws;
			// any further entries are ignored.
			m_iopVError = (IOperation) al.get(0);

	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
			// A missing operand becomes a null error instead of failing here; the cast throws if
			// the operand yields anything other than a ValidationError.
			ValidationError vError = (m_iopVError == null) ? null : (ValidationError) m_iopVError.invoke(hmContext);

			return execute(hmContext, vError);
	}

	public static Object execute(HashMap hmContext, ValidationError vError) throws AustinException
	{
		AustinContext ctx = null;
		// If the map has no entry under the db key, ctx stays null and is passed on as null.
		ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return  ScriptOperationsItem.getValidationErrorType(hmContext, vError, ctx);
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType()
	{
		return "java.lang.String";
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava()
	{
		String vError = "null";

		if (m_iopVError != null)
			vError = m_iopVError.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted text relies on a variable named hmContext in scope; an operand emitting x
		// gives "GenGetValidationErrorTypeOperation.execute(hmContext , (ValidationError) x)".
		sb.append("GenGetValidationErrorTypeOperation.execute(hmContext , (ValidationError) " + vError + ")");

		return sb.toString();
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// The emitted cast uses the simple class name, so its import must be registered for the
		// generated source to compile.
		hs.add("com.ibm.ccd.element.common.ValidationError");
		hs.add("com.ibm.ccd.common.enums.gen.NodeValidationErrEnum");
		return hs;
	}
}
