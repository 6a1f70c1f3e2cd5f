/*
 * Tests whether a string is lower case, either by interpretation or through emitted Java source.
 * _init keeps one operand operation, _invoke evaluates it with the context and passes the String
 * to static execute, and getJava wraps the operand's own Java text in a call to that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsLowerCaseOperation extends COperation {
// STANDARD LOGGER DECL BEGIN
	private static Logger logger = Logger.getLogger(GenIsLowerCaseOperation.class.getName());
// STANDARD LOGGER DECL END
protected IOperation m_iopS;

public GenIsLowerCaseOperation() {
super();
m_iopS = null;
}

@Override
protected void _init(ArrayList al) throws AustinException {
// Only the first list element is read; an empty list throws here.
m_iopS = (IOperation ) al.get(0);
}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException {
String s = null;
if (m_iopS != null) {
s = (String ) m_iopS.invoke(hmContext);
}
return execute(hmContext , s);
}

static public Object execute(HashMap hmContext ,String s) throws AustinException {
return new Boolean(StringUtils.isLowerCase(s));
}

@Override
public String getReturnType() {
return "java.lang.Boolean";
}

@Override
public String getJava() {
// The emitted call names hmContext, so a variable of that name must be in scope wherever the text
// is placed.
String s = (m_iopS == null) ? "null" : m_iopS.getJava();
StringBuffer sb = new StringBuffer();

sb.append("GenIsLowerCaseOperation.execute(hmContext , (String) ");
sb.append(s);
sb.append(")");
return sb.toString();
}

@Override
public HashSet getImports() {
return super.getImports();
}

}
