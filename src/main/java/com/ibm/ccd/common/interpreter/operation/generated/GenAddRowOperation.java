/*
 * Implements the ADDROW script operation, which adds a row to a mutable lookup table. `_init`
 * stores three child operations taken from an argument list. `_invoke` evaluates them against the
 * script context and passes the results to the static `execute`, which takes the database context
 * from the same map and delegates to `ScriptOperationsLkp.addRow`. `getJava` and `getImports`
 * produce an equivalent Java call to `execute` for generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated Java class for ADDROW Operation
 */

public class GenAddRowOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenAddRowOperation.class.getName());  
	/**
	 * Each child stays null until `_init` runs, and a null child becomes a null argument in both
	 * `_invoke` and `getJava`.
	 */
	protected IOperation m_iopMutableLkp;
	protected IOperation m_iopSKey;
	protected IOperation m_iopOValues;

	/**
	 * Constructor of the GenAddRowOperation class.
	 */
	public GenAddRowOperation() {
		m_iopMutableLkp = null;
		m_iopSKey = null;
		m_iopOValues = null;		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The positions are fixed: 0 is the table, 1 is the key and 2 is the values, so a list
		// shorter than three throws `IndexOutOfBoundsException`.
		m_iopMutableLkp = (IOperation)al.get(0);
		m_iopSKey = (IOperation)al.get(1);
		m_iopOValues = (IOperation)al.get(2);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Children are evaluated in the order table, key, values against the same context, and a
		// child returning the wrong type fails the cast with `ClassCastException`.
		IMutableLookupTable mutableLkp = (m_iopMutableLkp != null) ? (IMutableLookupTable)m_iopMutableLkp.invoke(hmContext) : null;
		String sKey = (m_iopSKey != null) ? (String)m_iopSKey.invoke(hmContext) : null;
		Object oValues = (m_iopOValues != null) ? m_iopOValues.invoke(hmContext) : null;
		return GenAddRowOperation.execute(hmContext, mutableLkp,sKey,oValues);
	}


	/**
	 * Adds a row to the given lookup table using the database context from hmContext.
	 */
	public static Object execute(HashMap hmContext, IMutableLookupTable mutableLkp,String sKey,Object oValues) throws AustinException {
		// The context is whatever the map holds under the `db` key, and is null if that key is
		// absent.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsLkp.addRow(hmContext, mutableLkp,sKey,oValues, ctx);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava() {

		// A missing child is rendered as the literal `null`, so the generated call still has its
		// arguments in order.
		String sMutableLkp = (m_iopMutableLkp == null) ? "null" : m_iopMutableLkp.getJava();
		String sSKey = (m_iopSKey == null) ? "null" : m_iopSKey.getJava();
		String sOValues = (m_iopOValues == null) ? "null" : m_iopOValues.getJava();

		StringBuffer javaCode = new StringBuffer();
		// For example, children rendering as `t`, `k`, `v` give
		// `GenAddRowOperation.execute(hmContext , (IMutableLookupTable) t, (String) k, (Object)
		// v)`, which needs a variable named `hmContext` where it is placed.
		javaCode.append("GenAddRowOperation.execute(hmContext , (IMutableLookupTable) " + sMutableLkp + ", (String) " + sSKey + ", (Object) " + sOValues + ")");
		return javaCode.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	public HashSet getImports() {
		HashSet imports = super.getImports();
		// This wildcard lets the `IMutableLookupTable` cast in the generated call resolve.
		imports.add("com.ibm.ccd.content.interfaces.*");
		return imports;
	}
}
