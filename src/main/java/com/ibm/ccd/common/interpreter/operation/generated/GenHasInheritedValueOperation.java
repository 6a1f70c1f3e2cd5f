/*
 * Evaluates one script argument to an entry node and returns the Boolean from
 * ScriptOperationsEntry.hasInheritedValue for it and the context. _init stores the argument
 * operation, _invoke evaluates it and calls the static execute, and getJava emits source calling
 * that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenHasInheritedValueOperation
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenHasInheritedValueOperation.class.getName());

    protected IOperation m_iopEntryNode = null;

    protected void _init(ArrayList al)
        throws AustinException
    {
        // Only the first argument is kept; an empty list makes get(0) throw, and an element that
        // is not an IOperation fails the cast.
        m_iopEntryNode = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // Without an argument operation null is passed on; a result that is not an EntryNode
        // throws ClassCastException.
        EntryNode entryNode = m_iopEntryNode != null ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null;
        return execute(hmContext, entryNode);
    }

    public static Object execute(HashMap hmContext, EntryNode entryNode)
        throws AustinException
    {
        return ScriptOperationsEntry.hasInheritedValue(hmContext, entryNode);
    }

    public String getReturnType()
    {
        return "java.lang.Boolean";
    }

    public String getJava()
    {
        String entryNode = m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava();
        StringBuffer sb = new StringBuffer();
        // With no argument this yields GenHasInheritedValueOperation.execute(hmContext ,
        // (EntryNode) null), so the enclosing generated code must define hmContext.
        sb.append("GenHasInheritedValueOperation.execute(hmContext" + " , (EntryNode) " + entryNode + ")");
        
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // Needed so the EntryNode cast in the generated source compiles.
        hs.add("com.ibm.ccd.serialized.common.EntryNode");
        return hs;
    }
}
