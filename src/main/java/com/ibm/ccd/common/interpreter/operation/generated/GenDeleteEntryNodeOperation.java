/*
 * Script operation that deletes an entry node. When run, it evaluates its single child operation
 * to get an EntryNode and passes it to the static execute method. That method hands only the
 * context map and the node to ScriptOperationsEntry.deleteEntryNode. getJava emits source that
 * calls the same execute method, so that source needs the EntryNode import.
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

public class GenDeleteEntryNodeOperation extends COperation { 

    private static Logger logger = Logger.getLogger(GenDeleteEntryNodeOperation.class.getName());
    protected IOperation m_iopEntryNode;

    public GenDeleteEntryNodeOperation(){
        m_iopEntryNode = null;
    }

    //
    // Operation Methods
    //
    protected void _init(ArrayList al) throws AustinException {    
            // Only the first argument is read. An empty list makes get(0) throw
            // IndexOutOfBoundsException.
            m_iopEntryNode = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        EntryNode entryNode = null;
        
        // A missing child operation yields a null node. A child result that is not an EntryNode
        // throws ClassCastException.
        entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null;

        return execute(hmContext, entryNode);
    }

    
    
    public static Object execute(HashMap hmContext, EntryNode entryNode) throws AustinException {
        Object retObj = null;
        
        // Unlike the document delete, no AustinContext is pulled from the map here.
        retObj = ScriptOperationsEntry.deleteEntryNode(hmContext, entryNode);
        
        return retObj;
    }

    public java.lang.String getReturnType() {
        return null;
    }


    public java.lang.String getJava() {
    	String entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();
        StringBuffer sb = new StringBuffer();
        // For a child whose getJava returns "n", this produces
        // GenDeleteEntryNodeOperation.execute(hmContext , (EntryNode) n).
        sb.append("GenDeleteEntryNodeOperation.execute(hmContext" + " , " + "(EntryNode) " + entryNode + ")");
        return sb.toString();
    }

    public java.util.HashSet getImports() {
        HashSet hs = super.getImports();
        // Needed because getJava casts to the short name EntryNode.
        hs.add("com.ibm.ccd.serialized.common.EntryNode");
        return hs;
    }
}
