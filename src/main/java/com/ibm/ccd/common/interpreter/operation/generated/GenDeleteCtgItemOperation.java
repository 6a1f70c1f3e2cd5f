/*
 * Runs a script step that deletes a catalog item and can also emit Java source for the same call.
 * The first element of the argument list passed to _init is stored as a child operation. At run
 * time _invoke evaluates that child against the context map, casts the result to IItem, and hands
 * it to the static execute method. getJava emits a call to that same execute method, so
 * interpreted and generated code both go through ScriptOperationsItem.deleteCtgItem.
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

public class GenDeleteCtgItemOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenDeleteCtgItemOperation.class.getName());

	protected IOperation m_iopItem;

	public GenDeleteCtgItemOperation() {
		super();

		m_iopItem = null;
	}

	@Override
	protected void _init( ArrayList al )
	throws AustinException
	{
		// Only the first argument is used, and the list must hold at least one element or get
		// throws IndexOutOfBoundsException.
		m_iopItem = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke( HashMap hmContext )
	throws AustinException
	{
		IItem parmItem = null;

		// Without a child operation the item stays null and is passed on unchanged.
		if( m_iopItem != null ) parmItem = (IItem) m_iopItem.invoke( hmContext );

		return execute( hmContext , parmItem );
	}

	public static Object execute( HashMap hmContext , IItem parmItem )
	throws AustinException
	{
		return ScriptOperationsItem.deleteCtgItem( hmContext , parmItem );
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		String javaItem = null;

		// The literal "null" keeps the emitted call valid when there is no argument.
		if( m_iopItem == null ) javaItem = "null";

		else javaItem = m_iopItem.getJava();

		StringBuffer sb = new StringBuffer();

		// The emitted code assumes a variable named hmContext is in scope; for a child emitting x
		// the result is GenDeleteCtgItemOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.IItem) x).
		sb.append( "GenDeleteCtgItemOperation.execute(hmContext " );
		sb.append( "," );
		sb.append( " (com.ibm.ccd.content.interfaces.IItem) " );
		sb.append( javaItem );
		sb.append( ")" );

		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();

		hs.add( "com.ibm.ccd.common.enums.gen.DatabaseActionEnum" );

		return( hs );
	}
}
