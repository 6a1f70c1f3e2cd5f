/*
 * Builds an interpreter operation that evaluates one child operation to an entry node and returns
 * ScriptOperationsEntry.getEntry for it, together with the context map. The child is set by _init
 * and read by _invoke. getJava emits equivalent Java source that calls the static execute with the
 * child's generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//##########################################################
// 
//  Class:        GenGetEntryOperation 
//  Package:      com.ibm.ccd.common.interpreter.operation.generated
//  Description:  Get entry for an entry node
//
//##########################################################
public class GenGetEntryOperation extends COperation 
{
    private static Logger logger = Logger.getLogger(GenGetEntryOperation.class.getName());

	
    protected IOperation m_iopEntryNode;



    public GenGetEntryOperation()
    {
		m_iopEntryNode = null;
	}
    
	
	protected void _init(ArrayList al) throws AustinException
	{
		
		// Only index 0 is read; an empty list makes ArrayList.get throw.
		m_iopEntryNode = (IOperation)al.get(0);
	}


	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A null child gives a null entry node rather than an exception. A non-EntryNode result
		// fails the cast.
		EntryNode entryNode = 		 m_iopEntryNode != null ? (EntryNode) 		 m_iopEntryNode.invoke(hmContext)  : null;


        return execute(hmContext , entryNode );
	}
	

    public static Object execute( HashMap hmContext , EntryNode entryNode  ) throws AustinException {

        // Unlike the entry-nodes variant, the context map is forwarded to the script call.
        return   com.ibm.ccd.common.script.ScriptOperationsEntry.getEntry( hmContext , entryNode);
    }

    public String getReturnType() {
         
        return null;
    }

    public String getJava()
    {
        String entryNode_java = 		 m_iopEntryNode == null ? "null" : 		 m_iopEntryNode.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetEntryOperation.execute(hmContext");

		 


	// The cast is fully qualified, which is why getImports adds nothing beyond the superclass's
	// set.
	sb.append(" , ").append("(com.ibm.ccd.serialized.common.EntryNode) ").append(entryNode_java);
        sb.append(")");
        return sb.toString();
    }
     
    public HashSet getImports()
    {
        HashSet hs = super.getImports();

        return hs;
    }
}
