/*
 * Exposes ScriptOperationsItem.getCtgItemAttributeNewValue as an interpreter operation with two
 * operands, an item and a node path string. _init stores both in argument order, and _invoke
 * evaluates each against the context map. execute also looks up an AustinContext in that map
 * before delegating. getJava emits source that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAttributeNewValueOperation extends COperation {
	protected IOperation m_iopItem;
	protected IOperation m_iopNodePath;


	 public GenGetCtgItemAttributeNewValueOperation() {
		m_iopItem = null;
		m_iopNodePath = null;
	}

	/**
	 * Operand order is fixed: index 0 is the item and index 1 is the node path. A list with fewer
	 * than two elements throws IndexOutOfBoundsException.
	 */
	protected void _init( ArrayList al ) throws AustinException {
		m_iopItem = (IOperation) al.get( 0 );
		m_iopNodePath = (IOperation) al.get( 1 );
	}

	protected Object _invoke( HashMap hmContext ) throws AustinException {
		IItem item = null;
		if ( m_iopItem != null ) {
			item = (IItem) m_iopItem.invoke( hmContext );
		} 
		String nodePath = null;
		if ( m_iopNodePath != null ) {
			// The cast throws ClassCastException if the operand yields a value that is not a
			// String; a missing operand leaves nodePath null.
			nodePath = (String) m_iopNodePath.invoke( hmContext );
		} 
		return execute( hmContext, item, nodePath );
	}

	public static Object execute( HashMap hmContext, IItem item, String nodePath ) throws AustinException {
		AustinContext ctx;
		// HashMap.get returns null when the db key is missing, so ctx can reach the delegate as
		// null.
		ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.getCtgItemAttributeNewValue ( hmContext , item, nodePath, ctx);
	}

	public String getReturnType () {
		return (null);
	}

	// Builds the Java source that calls execute() with the operands' own Java source
	public String getJava() {
		String jop1 = (m_iopItem ==null) ? "null" : m_iopItem.getJava();
		String jop2 = (m_iopNodePath ==null) ? "null" : m_iopNodePath.getJava();
		return (new StringBuffer()
		 .append("GenGetCtgItemAttributeNewValueOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + jop1 +", (String) " + jop2 + ")" ).toString());
	}

	public java.util.HashSet getImports() {
		HashSet hs;
		hs = super.getImports();
		return (hs);
	}
	private static Logger logger;

	static {
		logger = Logger.getLogger(GenGetCtgItemAttributeNewValueOperation.class.getName());
	}

}
