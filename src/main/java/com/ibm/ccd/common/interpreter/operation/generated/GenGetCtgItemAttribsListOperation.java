/*
 * Exposes ScriptOperationsItem.getCtgItemAttribsList as an interpreter operation that takes one
 * item operand. _init stores the operand, and _invoke evaluates it against the shared context map
 * and passes the result to execute. getJava emits source text that makes the same execute call, so
 * interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAttribsListOperation extends COperation {
	protected IOperation m_iopItem;


	 public GenGetCtgItemAttribsListOperation() {
		m_iopItem = null;
	}

	/**
	 * The list must hold at least one element, because get(0) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	protected void _init( ArrayList al ) throws AustinException {
		m_iopItem = (IOperation) al.get( 0 );
	}

	protected Object _invoke( HashMap hmContext ) throws AustinException {
		IItem item = null;
		// A missing operand is not an error here; execute then receives a null item.
		if ( m_iopItem != null ) {
			item = (IItem) m_iopItem.invoke( hmContext );
		} 
		return execute( hmContext, item );
	}

	public static Object execute( HashMap hmContext, IItem item ) throws AustinException {
		return ScriptOperationsItem.getCtgItemAttribsList ( hmContext , item);
	}

	public String getReturnType () {
		return (null);
	}

	// Builds the Java source that calls execute() with the operand's own Java source
	public String getJava() {
		String jop1 = (m_iopItem ==null) ? "null" : m_iopItem.getJava();
		return (new StringBuffer()
		 .append("GenGetCtgItemAttribsListOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + jop1 + ")" ).toString());
	}

	public java.util.HashSet getImports() {
		HashSet hs;
		hs = super.getImports();
		return (hs);
	}
	private static Logger logger;

	static {
		logger = Logger.getLogger(GenGetCtgItemAttribsListOperation.class.getName());
	}

}
