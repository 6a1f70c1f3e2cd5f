/*
 * Asks whether a node is editable, either by interpretation or through emitted Java source. _init
 * keeps one operand operation, _invoke evaluates it with the context and casts the result to INode
 * before calling static execute, which defers to ScriptOperationsSpec.isNodeEditable with the same
 * context map.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsNodeEditableOperation extends COperation {
// STANDARD LOGGER DECL BEGIN
	private static Logger logger = Logger.getLogger(GenIsNodeEditableOperation.class.getName());
// STANDARD LOGGER DECL END
protected IOperation m_iopNode;

public GenIsNodeEditableOperation() {
super();
m_iopNode = null;
}

@Override
protected void _init(ArrayList al) throws AustinException {
m_iopNode = (IOperation ) al.get(0);
}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException {
INode node = null;
if (m_iopNode != null) {
// A missing operand leaves node null, which is still passed on to execute.
node = (INode ) m_iopNode.invoke(hmContext);
}
return execute(hmContext , node);
}

static public Object execute(HashMap hmContext ,INode node) throws AustinException {
return ScriptOperationsSpec.isNodeEditable(hmContext, node);
}

@Override
public String getReturnType() {
return "java.lang.Boolean";
}

@Override
public String getJava() {
String node = (m_iopNode == null) ? "null" : m_iopNode.getJava();
StringBuffer sb = new StringBuffer();

// The fully qualified cast means the emitted text does not depend on extra imports, since
// getImports adds none; it also expects a variable named hmContext in scope.
sb.append("GenIsNodeEditableOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.INode) ");
sb.append(node);
sb.append(")");
return sb.toString();
}

@Override
public HashSet getImports() {
return super.getImports();
}

}
