/*
 * Wraps one script call that returns a spec's primary key node. _init stores the first argument
 * operation, and _invoke evaluates it and casts the result to Spec before calling the static
 * execute. Unlike most context-based calls, execute takes no database context and passes only the
 * map and spec to ScriptOperationsSpec. getJava emits a call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.common.Spec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that delegates to {@link ScriptOperationsSpec#getPrimaryKeyNode}.
 */
public class GenGetPrimaryKeyNodeOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenGetPrimaryKeyNodeOperation.class.getName());

	protected IOperation m_iopSpec;

	public GenGetPrimaryKeyNodeOperation() {
		super();
		m_iopSpec = null;		
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read; an empty list throws from ArrayList.get.
		m_iopSpec = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Spec spec = null;
		// A missing argument leaves spec null, and that null reaches getPrimaryKeyNode.
		if (m_iopSpec != null) spec = (Spec) m_iopSpec.invoke(hmContext);
		return execute(hmContext, spec);
	}

	public static Object execute(HashMap hmContext, Spec spec)
			throws AustinException {

		return ScriptOperationsSpec.getPrimaryKeyNode(hmContext, spec);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// "null" stands in for a missing argument, so an argument emitting s yields
		// "GenGetPrimaryKeyNodeOperation.execute(hmContext , (Spec) s)".
		String spec = "null";
		if (m_iopSpec != null)
			spec = m_iopSpec.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPrimaryKeyNodeOperation.execute" + "(hmContext"
				+ " , " + "(Spec) " + spec + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The short Spec cast in generated code relies on this import of Spec.
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.element.common.Spec");
		hs.add("com.ibm.ccd.element.interfaces.INode");
		return hs;
	}

}
