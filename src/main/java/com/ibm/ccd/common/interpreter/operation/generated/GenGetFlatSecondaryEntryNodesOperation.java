/*
 * Adapts the script function that returns an entry's flat secondary entry nodes to the
 * interpreter's operation tree. _init stores the operand operations from the parsed argument list.
 * _invoke evaluates those operands against the shared context map and passes the results to the
 * static execute. getJava emits source text that calls the same execute with each operand's
 * generated code, so the interpreted and generated paths reach one script call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//-----------------------------------------------------------------------------
public class GenGetFlatSecondaryEntryNodesOperation extends COperation 
{
	private static Logger logger = Logger.getLogger( GenGetFlatSecondaryEntryNodesOperation.class.getName() );

	/**
	 * Operand that yields the entry; if it is never set, execute receives a null entry.
	 */
	protected IOperation m_iopEntry;
	/**
	 * Optional second operand; it stays null when the argument list holds only one element.
	 */
	protected IOperation m_iopBSkipEmptyGrouping;

//-----------------------------------------------------------------------------
	public GenGetFlatSecondaryEntryNodesOperation()
	{
		super ();
		m_iopEntry = null;
		m_iopBSkipEmptyGrouping = null;
	}

//-----------------------------------------------------------------------------
	protected void _init(ArrayList al) throws AustinException
	{
		try {
			// The list must hold at least one element, because get(0) throws on an empty list.
			m_iopEntry = (IOperation) al.get(0);
			if ( al.size() > 1 ) {
				m_iopBSkipEmptyGrouping = (IOperation) al.get(1);
			}
		} catch ( Exception e ) {
			throw e;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object tR;
		try {
			// get the parameters
			IEntry entry = null;
			if ( m_iopEntry != null ) {
				// The cast throws ClassCastException if the operand yields anything other than an
				// IEntry.
				entry = (IEntry)m_iopEntry.invoke( hmContext );
			}
			Boolean bSkipEmptyGrouping = null;
			if ( m_iopBSkipEmptyGrouping != null ) {
				bSkipEmptyGrouping = (Boolean)m_iopBSkipEmptyGrouping.invoke( hmContext );
			}
			// call the execute function
			tR = this.execute( hmContext, entry, bSkipEmptyGrouping );
		} catch ( Exception e ) {
			throw e;
		}
		return tR;
	}

	public static Object execute( HashMap hmContext, IEntry entry, Boolean bSkipEmptyGrouping ) throws AustinException
	{
		Object tR;
		// call the script function; bSkipEmptyGrouping is not passed on
		tR = ScriptOperationsEntry.getFlatSecondaryEntryNodes( hmContext, entry );
		return tR;
	}

//-----------------------------------------------------------------------------
	public String getReturnType()
	{
		return null;
	}

//-----------------------------------------------------------------------------
	public String getJava()
	{
		String sEntry;
		if ( m_iopEntry == null ) {
			// A missing operand is emitted as the literal null, so the generated call keeps its
			// argument count.
			sEntry = "null";
		} else {
			sEntry = m_iopEntry.getJava();
		}
		String sBSkipEmptyGrouping;
		if ( m_iopBSkipEmptyGrouping == null ) {
			sBSkipEmptyGrouping = "null";
		} else {
			sBSkipEmptyGrouping = m_iopBSkipEmptyGrouping.getJava();
		}
		StringBuffer sb = new StringBuffer();
//---------------------------------------------------------------------------------------------------------
		sb.append("GenGetFlatSecondaryEntryNodesOperation.execute("+
					"hmContext " +	", " +
					"(com.ibm.ccd.element.interfaces.IEntry) " + sEntry + ", " +
					"(Boolean) " + sBSkipEmptyGrouping +
					")" );
		return sb.toString();
	}

//-----------------------------------------------------------------------------
public HashSet getImports()
{
	// The parent's set is returned unchanged; the emitted IEntry cast is fully qualified and needs
	// no import.
	HashSet hsImports = super.getImports();
	return hsImports;
}
}
