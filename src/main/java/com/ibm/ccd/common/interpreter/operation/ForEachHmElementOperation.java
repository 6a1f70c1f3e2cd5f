package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  This class performs a nearly python - like "for" loop.  It requires a HashMap to iterate through,
 *  with a variable in which to store the key, and a variable in which to store the value, and the 
 *  python-like loop operation.
 */
public class ForEachHmElementOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Acme Software "
			+ ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software."; 

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachHmElementOperation.java#1 $"; 

	private static final String cvsTagName = "$Name$";

	//
	// Data members:

	IOperation m_iopHmObj;
	IOperation m_iopHmNameObj;
	IOperation m_iopHmValueObj;
	IOperation m_iop;

	//
	// Implementation:

	public ForEachHmElementOperation(){
		m_iopHmObj = null;
		m_iopHmNameObj = null;
		m_iopHmValueObj = null;
		m_iop = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Operands arrive in order: map expression, key variable, value variable, loop body. Fewer
		// than four entries makes al.get throw.
		m_iopHmObj = (IOperation) al.get(0);
		m_iopHmNameObj = (IOperation) al.get(1);
		m_iopHmValueObj = (IOperation) al.get(2);
		m_iop = (IOperation) al.get(3);
	}

	/**
	 *  Runs the loop operation once per map entry, with the key and value stored in the named variables.
	 */
	@Override
	protected Object _invoke( HashMap hmContext ) throws AustinException {

		// The expression must yield a HashMap; any other type fails the cast, and a null result
		// fails when the iterator is taken.
		HashMap hm = (HashMap) m_iopHmObj.invoke( hmContext );

		// Variables to use are passed in.. retrieve their names:
		String sHmNameObjName = ((GetOperation)m_iopHmNameObj).getObjName();
		// Both variable operands must be GetOperation instances; only their names are used, they
		// are never invoked.
		String sHmValueObjName = ((GetOperation)m_iopHmValueObj).getObjName();

		Iterator<?> itr = hm.entrySet().iterator();

		Object hmName,hmValue;

		// Pushed once before the loop, so every iteration writes the key and value into the same
		// frame.
		pushStackFrame( hmContext );

		while( itr.hasNext() ){
			try {
				// Iteration order is whatever the HashMap yields. The body must not add or remove
				// map entries, or the iterator may throw.
				Map.Entry<?,?> en = (Map.Entry<?,?>) itr.next();
				hmName = en.getKey();
				hmValue = en.getValue();

				setVariable( hmContext, sHmNameObjName, hmName );
				setVariable( hmContext, sHmValueObjName, hmValue );

				// Break leaves the loop, continue moves on to the next entry, and return is
				// rethrown so enclosing operations can handle it.
				m_iop.invoke( hmContext );
				
			} catch(ReturnBreakContinueException re) {
				// Break should cause the loop to exit.
				if (re.isReturn()) throw re;
				else if (re.isBreak()) break;
				else if (re.isContinue()) { /* Do nothing here. */ }
				
			} 
		}

		return null;
	}
	
	// Generates the equivalent Java source for this loop.
	@Override
	public String getJava() {
		// The hash code prefix keeps the temporaries of nested loops from clashing in the
		// generated source, e.g. "_12345_hm".
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		
		String sHmNameObjName = ((GetOperation)m_iopHmNameObj).getObjName();
		String sHmValueObjName = ((GetOperation)m_iopHmValueObj).getObjName();
		
		StringBuffer sb = new StringBuffer(); 
		sb.append("{\n");
		sb.append("    HashMap " + sPrefix + "hm = (HashMap) " + m_iopHmObj.getJava() + ";\n");
		sb.append("    Iterator " + sPrefix + "itr= " + sPrefix + "hm.entrySet().iterator();\n");
		sb.append("    while(" + sPrefix + "itr.hasNext())\n");
		sb.append("    {\n");
		sb.append("        Map.Entry " + sPrefix + "en = (Map.Entry) " + sPrefix +"itr.next();\n");
		// Declared variables get a plain Java assignment; undeclared ones live only in hmContext,
		// so they are written with put.
		if (((GetOperation) m_iopHmNameObj).isDeclared()) {
			sb.append("        " + sHmNameObjName + " = " + sPrefix + "en.getKey();\n");
		} 
		else {
			sb.append("hmContext.put(\"" + sHmNameObjName + "\", "+ sPrefix + "en.getKey());\n");
		}
		if (((GetOperation) m_iopHmValueObj).isDeclared()) {
			sb.append("        " + sHmValueObjName + " = " + sPrefix + "en.getValue();\n");
		}
		else {
			sb.append("hmContext.put(\"" + sHmValueObjName + "\", "+ sPrefix + "en.getValue());\n");
		}
		
		sb.append(m_iop.getJava());
		sb.append("    }\n");
		sb.append("}\n");
		return sb.toString();
	}
}
