/*
 * Evaluates one child operation to an EntryNode and returns the node's type from
 * ScriptOperationsEntry.getEntryNodeType. _invoke does this directly, while getJava emits Java
 * source that calls the static execute, so interpreted and generated code share one
 * implementation.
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

public class GenGetEntryNodeTypeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetEntryNodeTypeOperation.class.getName());
	protected IOperation m_iopEntryNode = null;
	@Override
	protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is kept; an empty list makes get(0) throw.
        m_iopEntryNode = (IOperation) al.get(0); 
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		EntryNode entryNode = null;
    	// Without a child operand the node stays null and is still passed on; a child returning
    	// anything else fails here with ClassCastException.
    	if(m_iopEntryNode != null) entryNode = (EntryNode) m_iopEntryNode.invoke(hmContext);
		
		return execute(hmContext , entryNode);
	}

    public static Object execute(HashMap hmContext, EntryNode entryNode) throws AustinException{
        return ScriptOperationsEntry.getEntryNodeType(entryNode);
	}
	
	@Override
	public String getReturnType() {
		return null; 
	}
	@Override
	public String getJava() {
        String iOpJava = null;

        // The literal null keeps the emitted call compilable and matches _invoke passing a null
        // node.
        if(m_iopEntryNode == null) iOpJava = "null";
        else iOpJava = m_iopEntryNode.getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted code expects a variable named hmContext in scope where it is placed.
        sb.append("GenGetEntryNodeTypeOperation.execute(hmContext , (EntryNode) "+iOpJava+")");
        return sb.toString();
		
	}
	
	@Override 
	public HashSet getImports(){
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.serialized.common.*"); 
		imports.add("com.ibm.ccd.content.interfaces.*");
		return imports;
	}
}
