/*
 * Lets the script interpreter fetch the document of a message produced by another operation,
 * either by running it directly or by generating equivalent Java source. _init keeps the single
 * argument operation. _invoke evaluates that operation against the context map and passes the
 * result to execute, which takes the database context and hands off to ScriptOperationsQueuemgr.
 * getJava emits a call to the same static execute, so interpreted and generated code share one
 * path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.ArrayList;
import java.util.HashSet;

//-------------------------------------------------------------------------------
public class GenGetMsgDocOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
private static Logger logger = Logger.getLogger(GenGetMsgDocOperation.class.getName());


public GenGetMsgDocOperation()	{
	m_iopMsg = null;
}

//-------------------------------------------------------------------------------

protected void _init(ArrayList al) throws AustinException	{
	// Only the first argument is read. An empty list throws IndexOutOfBoundsException, and extra
	// arguments are ignored.
	m_iopMsg = (IOperation) al.get(0);
}

//-------------------------------------------------------------------------------

protected Object _invoke(java.util.HashMap hmContext) throws AustinException {
// With no argument operation, execute gets a null message. A result that is not an IMessage fails
// the cast with ClassCastException.
IMessage msg = (m_iopMsg != null) ? (IMessage) m_iopMsg.invoke(hmContext) : null;
return (execute(hmContext, msg));
}

//-------------------------------------------------------------------------------
/** 
 * Returns the message document of the given message.
 *
 * @param hmContext script context holding the database context
 * @param msg the message
 *
 * @return 	Object
 * @throws 	AustinException
 */
public static Object execute(java.util.HashMap hmContext, IMessage msg) throws AustinException {
	// The database context is stored under the db key. If that key is absent, ctx is null and is
	// passed on as is.
	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return 	ScriptOperationsQueuemgr.getMsgDoc(hmContext, msg, ctx);
}

//-------------------------------------------------------------------------------

public String getReturnType()	{
	return (null);
}

//-------------------------------------------------------------------------------

public java.lang.String getJava(){
	// A missing argument becomes the literal text null. The generated call expects a variable
	// named hmContext in scope, so an argument that renders as m yields
	// GenGetMsgDocOperation.execute(hmContext , (IMessage) m).
	String stringVal = (m_iopMsg == null) ? "null" : m_iopMsg.getJava();
	StringBuffer sb = new StringBuffer();
	sb.append("GenGetMsgDocOperation.execute(hmContext , (IMessage) "+ stringVal +")");
	return (sb.toString());
}
//-------------------------------------------------------------------------------
/**
 * Return imports
 * @return HashSet - set of imports
 **/
 
 public HashSet getImports ()
 {
 	// Adds the packages that the generated source may reference to those the parent already
 	// supplies.
 	HashSet imports = super.getImports();
 	imports.add("com.ibm.ccd.connectivity.interfaces.*");
 	imports.add("com.ibm.ccd.docstore.interfaces.*");
 	return imports;
 }
 
 //-------------------------------------------------------------------------------
protected IOperation m_iopMsg;
}
//-------------------------------------------------------------------------------
