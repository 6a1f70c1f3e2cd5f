/*
 * Sets a value on an entry node from a script, either by interpreting the script or by emitting
 * Java source for it. _init stores two child operations, and _invoke evaluates them against the
 * context map. _invoke then passes the results to the static execute, which takes the
 * AustinContext from that map and delegates to ScriptOperationsEntry.setEntryNodeValue. getJava
 * and getImports produce generated code that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetEntryNodeValueOperation extends COperation
{	
	private static Logger logger = Logger.getLogger(GenSetEntryNodeValueOperation.class.getName());
	
	protected IOperation m_iopEntryNode;
	protected IOperation m_iopValue;

	public GenSetEntryNodeValueOperation ( ) {
		m_iopEntryNode = null; 
		m_iopValue = null; 
	}
	
	/**
	 * Expects the entry-node operand at index 0 and the value operand at index 1; a list with
	 * fewer than two items throws IndexOutOfBoundsException.
	 */
	protected void _init (ArrayList al ) throws  AustinException {
		m_iopEntryNode = (IOperation) al.get(0);
		m_iopValue = (IOperation) al.get(1);
	}

	protected Object _invoke ( HashMap hmContext ) throws  AustinException {
		// An absent operand is passed on as null without being evaluated; a result that is not an
		// EntryNode fails the cast.
		EntryNode entryNode = m_iopEntryNode != null ? (EntryNode)m_iopEntryNode.invoke ( hmContext ) : null;  
		Object value = m_iopValue != null ? (Object)m_iopValue.invoke ( hmContext ) : null;  
		return execute ( hmContext , entryNode , value );
	}

	public static Object execute ( HashMap hmContext , EntryNode entryNode , Object value ) throws AustinException
	{
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsEntry.setEntryNodeValue ( hmContext , entryNode , value , ctx ); 

	}
	
	
	public String getReturnType (  ) {
		return null;
	}

	public String getJava (  )  {
		// A missing operand becomes the literal text null, so the generated call keeps its
		// argument count and casts.
		String entryNode = m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava ( );
		String value = m_iopValue == null ? "null" : m_iopValue.getJava ( );

		StringBuffer sb = new StringBuffer ( );
		sb.append ( "GenSetEntryNodeValueOperation.execute(hmContext , (EntryNode) " + entryNode + ", (Object) " + value +  ")" );
		return sb.toString ( );
	}

	public HashSet getImports ( ) {
		// Adds to the superclass set so the generated call can resolve EntryNode.
		HashSet hs = super.getImports ( );
		hs.add ( "com.ibm.ccd.element.common.*" );
		hs.add ( "com.ibm.ccd.element.interfaces.*" );
		hs.add ( "com.ibm.ccd.serialized.common.EntryNode");
		
		return hs;
	}
}
