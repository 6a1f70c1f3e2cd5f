/*
 * Records a validation error against an entry when a script calls this operation. _init takes
 * three child operations in a fixed order: entry node, error type, message. _invoke evaluates each
 * child against the context map and passes the results to the static execute. execute reads the
 * context and the validation-error collection from the same map and hands everything to
 * ScriptOperationsEntry.throwValidationError. getJava emits source text that calls the same
 * execute, so generated code and interpreted code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Code Generated class for a script operation call.
*/
public class GenThrowValidationErrorOperation extends COperation 
{
	final static private Logger logger = Logger.getLogger(GenThrowValidationErrorOperation.class.getName());

    protected IOperation m_iopEntryNode;

    protected IOperation m_iopErrorType;

    protected IOperation m_iopErrorMsg;

    public GenThrowValidationErrorOperation()
    {
    	m_iopEntryNode = null;
        m_iopErrorType = null;
        m_iopErrorMsg = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // The argument list must hold at least three entries in this order; a shorter list makes
        // ArrayList.get throw IndexOutOfBoundsException.
        m_iopEntryNode = (IOperation)al.get(0);
        m_iopErrorType = (IOperation)al.get(1);
        m_iopErrorMsg = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        EntryNode a_entryNode = null;
        String a_errorType = null;
        String a_errorMsg = null;

        // An absent child leaves its argument null rather than failing. Children are evaluated in
        // order: entry node, then type, then message.
        if (m_iopEntryNode != null)
        {
            // A child that yields another type fails here with ClassCastException.
            a_entryNode = (EntryNode)m_iopEntryNode.invoke(hmContext);
        }
        if (m_iopErrorType != null)
        {
            a_errorType = (String)m_iopErrorType.invoke(hmContext);
        }
        if (m_iopErrorMsg != null)
        {
            a_errorMsg = (String)m_iopErrorMsg.invoke(hmContext);
        }

        return execute(hmContext, a_entryNode, a_errorType, a_errorMsg);
    }

    public static Object execute(HashMap hmContext, EntryNode entryNode, String errorType, String errorMsg) throws AustinException
    {
        // Both lookups use the map that _invoke received; a missing key yields null, which is
        // passed on unchanged.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        EntryValidationErrors entryValidationErrors = (EntryValidationErrors)hmContext.get(ScriptContextEnum.VALIDATION_ERRORS_ENUM.db);
        return ScriptOperationsEntry.throwValidationError(hmContext, entryNode, errorType, errorMsg, ctx, entryValidationErrors);
    }

    public String getReturnType()
    {
        return null;
    }

	public String getJava()
	{
		// A missing child is written as the literal null, so the generated call always has four
		// arguments; for example, an absent message gives "(String) null".
		String l_sEntryNode = (this.m_iopEntryNode == null)?"null":this.m_iopEntryNode.getJava();
		String l_sErrorType = (this.m_iopErrorType == null)?"null":this.m_iopErrorType.getJava();
		String l_sErrorMsg = (this.m_iopErrorMsg == null)?"null":this.m_iopErrorMsg.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenThrowValidationErrorOperation.execute(hmContext , (EntryNode) "+l_sEntryNode+", (String) "+l_sErrorType+", (String) "+l_sErrorMsg+")");
		return sb.toString();
	}
     public HashSet getImports()
     {
         // Adds the packages that the generated call text relies on, such as the EntryNode cast,
         // to the base set.
         HashSet hs = super.getImports();
         hs.add("com.ibm.ccd.element.common.*");
         hs.add("com.ibm.ccd.common.enums.gen.*");
         hs.add("com.ibm.ccd.common.enums.*");
         hs.add("com.ibm.ccd.serialized.common.EntryNode");
         hs.add("java.util.*");
         return hs;
     }

}
