/*
 * Builds a script operation that returns a document's content as a string. `_init` stores one
 * operand, and `_invoke` evaluates it to an `IDoc`. The static `execute` passes that `IDoc` to
 * `ScriptOperationsDocstore.getDocContentAsString`. `getJava` emits source calling the same
 * `execute`.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDocContentAsStringOperation extends COperation {
public GenGetDocContentAsStringOperation() {
 super();
 m_iopDoc = null;
}
@SuppressWarnings("rawtypes")
protected void _init(ArrayList al) throws AustinException {
 // Only the first element is read and any others are ignored; an empty list makes `get(0)` throw.
 m_iopDoc = (IOperation) al.get(0);
}
protected Object _invoke(HashMap hmContext) throws AustinException {
 // With no operand the doc is null, and it is still passed on.
 IDoc doc = m_iopDoc != null ? (IDoc) m_iopDoc.invoke(hmContext) : null;
 return execute(hmContext, doc);
}
public static Object execute(HashMap hmContext, IDoc doc) throws AustinException {
 return ScriptOperationsDocstore.getDocContentAsString(hmContext, doc);
}
public String getReturnType() {
 return "java.lang.String";
}
public String getJava() {
 String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
 StringBuffer sb = new StringBuffer();
 // The fully qualified `IDoc` name is used because `getImports` adds no import for it.
 sb.append("GenGetDocContentAsStringOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ")");
 return sb.toString();
}
public HashSet getImports() {
 HashSet hs = super.getImports();
 return hs;
}
protected IOperation m_iopDoc;
private static Logger logger = Logger.getLogger(GenGetDocContentAsStringOperation.class.getName());
}
