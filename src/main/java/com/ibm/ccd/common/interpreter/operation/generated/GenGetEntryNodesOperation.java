/*
 * Builds an interpreter operation that, when invoked, evaluates two child operations against the
 * shared context map and passes the resulting entry node and path string to
 * ScriptOperationsEntry.getEntryNodes. _init must supply the children before _invoke runs.
 * Otherwise both stay null and are passed on as null arguments. getJava renders the same call as
 * Java source text built from the children's own generated code.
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
//  Class:        GenGetEntryNodesOperation 
//  Package:      com.ibm.ccd.common.interpreter.operation.generated
//  Description:  Get EntryNodes from EntryNode and SPath.
//
//##########################################################
public class GenGetEntryNodesOperation extends COperation 
{
    private static Logger logger = Logger.getLogger(GenGetEntryNodesOperation.class.getName());

	
    protected IOperation m_iopEntryNode;
    protected IOperation m_iopSPath;



    public GenGetEntryNodesOperation()
    {
		m_iopEntryNode = null;
		m_iopSPath = null;
	}
    
	
	protected void _init(ArrayList al) throws AustinException
	{
		
		// Children are taken by position: index 0 is the entry node and index 1 is the path. A
		// list with fewer than two elements makes ArrayList.get throw.
		m_iopEntryNode = (IOperation)al.get(0);
		m_iopSPath = (IOperation)al.get(1);
	}


	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// The entry node is evaluated before the path. A child returning another type fails the
		// cast with ClassCastException.
		EntryNode entryNode = 		 m_iopEntryNode != null ? (EntryNode) 		 m_iopEntryNode.invoke(hmContext)  : null;
		String sPath = 		 m_iopSPath != null ? (String) 		 m_iopSPath.invoke(hmContext)  : null;


        return execute(hmContext , entryNode , sPath );
	}
	

    public static Object execute( HashMap hmContext , EntryNode entryNode , String sPath  ) throws AustinException {

        // hmContext is not forwarded here, only the two evaluated arguments.
        return   com.ibm.ccd.common.script.ScriptOperationsEntry.getEntryNodes( entryNode , sPath);
    }

    public String getReturnType() {
         
        return null;
    }

    public String getJava()
    {
        // A missing child renders as the literal null. With children rendering a and b, the result
        // is GenGetEntryNodesOperation.execute(hmContext , (EntryNode) a, (String) b).
        String entryNode_java = 		 m_iopEntryNode == null ? "null" : 		 m_iopEntryNode.getJava();
		String sPath_java = 		 m_iopSPath == null ? "null" : 		 m_iopSPath.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetEntryNodesOperation.execute(hmContext");

		 


	sb.append(" , ").append("(EntryNode) ").append(entryNode_java);


	sb.append(", ").append("(String) ").append(sPath_java);
        sb.append(")");
        return sb.toString();
    }
     
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
	// The generated cast uses the short name EntryNode, so its import must be declared.
	hs.add ("com.ibm.ccd.serialized.common.EntryNode");

        return hs;
    }
}
