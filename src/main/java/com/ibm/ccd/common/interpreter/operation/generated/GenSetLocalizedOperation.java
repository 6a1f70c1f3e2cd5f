/*
 * Wraps the script setLocalized call as an interpreter operation node. _init takes child
 * operations from a list, with the spec first and an optional localized flag second. _invoke
 * evaluates those children against the context map and passes the results to the static execute.
 * execute reads the database context from the map and delegates to
 * ScriptOperationsSpec.setLocalized. getJava emits source that calls the same static execute, so
 * interpreted and generated code reach setLocalized the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//--------------------------------------------------------------------------
// GenSetLocalizedOperation
//--------------------------------------------------------------------------
public class GenSetLocalizedOperation extends COperation {
	///////////////////////////////////////////////////////////////////////////////////
	// Static Vars
	///////////////////////////////////////////////////////////////////////////////////
	private static Logger logger = Logger.getLogger(GenSetLocalizedOperation.class.getName());

	///////////////////////////////////////////////////////////////////////////////////
	// Instance Vars
	///////////////////////////////////////////////////////////////////////////////////
	protected IOperation m_iopSpec;
	/**
	 * Optional second argument; it stays null when the argument list has one element, and a null
	 * Boolean is then passed on.
	 */
	protected IOperation m_iopBLocalized;

////////////////////////////////////////////////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////////////////////////////////////////////

	//--------------------------------------------------------------------------
	// Default constructor
	//--------------------------------------------------------------------------
	public GenSetLocalizedOperation() {
		//
		// Default member var init
		//
		m_iopSpec = null;
		m_iopBLocalized = null;
	}

///////////////////////////////////////////////////////////////////////////////////
// public/protected Methods : Methods from COperation
///////////////////////////////////////////////////////////////////////////////////

	//--------------------------------------------------------------------------
	// Init instance vars
	//--------------------------------------------------------------------------
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least one element, since ArrayList.get(0) throws
		// IndexOutOfBoundsException on an empty list.
		m_iopSpec = (IOperation)al.get(0);
		// Any elements after the second are ignored.
		if ( al.size() > 1 ) {
			m_iopBLocalized = (IOperation)al.get(1);
		}
	}

	//--------------------------------------------------------------------------
	// Invoke
	//--------------------------------------------------------------------------
	protected Object _invoke(HashMap hmContext) throws AustinException {
		//
		// Invoke calls to get parms
		//
		IMutableSpec spec = (null != m_iopSpec) ? (IMutableSpec) m_iopSpec.invoke(hmContext) : null;
		// A child that is not set yields null rather than failing, while a child returning another
		// type fails at the cast with ClassCastException.
		Boolean bLocalized = (null != m_iopBLocalized) ? (Boolean) m_iopBLocalized.invoke(hmContext) : null;

		//
		// Execute operation
		//
		return execute(hmContext , spec , bLocalized);
	}

	//--------------------------------------------------------------------------
	// setLocalized
	//--------------------------------------------------------------------------
	public static Object execute(HashMap hmContext , IMutableSpec spec , Boolean bLocalized) throws AustinException {
		// The database context is looked up under the db key, so a map without that entry passes
		// null on to setLocalized.
		AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSpec.setLocalized(hmContext , spec , bLocalized , db);
	}

	//--------------------------------------------------------------------------
	// getReturnType
	//--------------------------------------------------------------------------
	public String getReturnType() {
		return null;
	}

	//--------------------------------------------------------------------------
	// getJava
	//--------------------------------------------------------------------------
	public String getJava() {
		//
		// Call getJava on inputs
		//
		String strSpec = (null == m_iopSpec) ? "null" : m_iopSpec.getJava();
		// Missing children are rendered as the literal null, so the generated call always has
		// three arguments.
		String strBLocalized = (null == m_iopBLocalized) ? "null" : m_iopBLocalized.getJava();

		//
		// Make java
		//
		StringBuffer sb = new StringBuffer();
		// The emitted code relies on a variable named hmContext in the surrounding generated
		// source; for example, children rendering s and true give
		// GenSetLocalizedOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IMutableSpec) s , (Boolean) true).
		sb.append( "GenSetLocalizedOperation.execute(hmContext " +
			", (com.ibm.ccd.element.interfaces.IMutableSpec) " + strSpec +
			", (Boolean) " + strBLocalized +
			")" );
		return sb.toString();
	}

	//--------------------------------------------------------------------------
	// getImports
	//--------------------------------------------------------------------------
	public HashSet getImports() {
		// No imports are added beyond the superclass set, and the spec type in getJava is written
		// fully qualified.
		HashSet hs = super.getImports();

		return hs;
	}

}
