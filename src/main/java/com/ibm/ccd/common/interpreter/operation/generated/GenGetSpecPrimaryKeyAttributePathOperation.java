/*
 * Interpreter operation that returns the primary key attribute path of a spec by delegating to
 * ScriptOperationsSpec. _init stores one operand operation. _invoke evaluates it against the
 * context map and passes the result to the static execute. getJava emits source that calls the
 * same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecPrimaryKeyAttributePathOperation extends COperation {
private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecPrimaryKeyAttributePathOperation.class.getName());

protected IOperation m_iopSpec;
public GenGetSpecPrimaryKeyAttributePathOperation() {
	super();
	m_iopSpec = null;
}

@SuppressWarnings("unchecked")
protected void _init(ArrayList al) throws AustinException {
	// Only the first list entry is read; an empty list throws IndexOutOfBoundsException.
	m_iopSpec = (IOperation)al.get(0);
	return;
}

protected Object _invoke(HashMap hmContext) throws AustinException {
	ISpec spec = (ISpec)null;

	// Without an operand, the spec passed on is null.
	if (m_iopSpec != null) {
		spec = (ISpec)m_iopSpec.invoke(hmContext);
	}

	Object returnVal = execute(hmContext,spec);
	return returnVal;
}

public static Object execute(HashMap hmContext, ISpec spec) throws AustinException {
	return	ScriptOperationsSpec.getSpecPrimaryKeyAttributePath(hmContext, spec);
}

public String getReturnType() {
	String returnType = "java.lang.String";
	return(returnType);
}

public String getJava() {
	String java = null;
	String specJava = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();

	StringBuffer sb = new StringBuffer();
	// The cast uses the fully qualified ISpec name, so getImports adds nothing beyond the parent's
	// set.
	sb.append("GenGetSpecPrimaryKeyAttributePathOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) ");
	sb.append(specJava);
	sb.append(")");
	java = sb.toString();

	return(java);
}

public HashSet getImports() {
	HashSet imports = null;
	imports = super.getImports();

	return(imports);
}


}
