/*
 * Runs a script step that deletes a catalog view and can also emit Java source for the same call.
 * _init stores the first argument as a child operation. _invoke evaluates that child against the
 * context map, casts the result to ICtgView, and passes it to the static execute method. execute
 * also takes the database context from the same map before calling
 * ScriptOperationsCtgview.deleteCtgView. getJava emits a call to execute, and getImports adds the
 * packages that the emitted text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteCtgViewOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenDeleteCtgViewOperation.class.getName());

	protected IOperation m_iopCtgView;

	public GenDeleteCtgViewOperation() {
		super();

		m_iopCtgView = null;
	}

	@Override
	protected void _init( ArrayList al )
	throws AustinException
	{
		// The list must hold at least one element, or get throws IndexOutOfBoundsException.
		m_iopCtgView = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke( HashMap hmContext )
	throws AustinException
	{
		ICtgView parmCtgView = null;

		// A missing child leaves the view null, and it is still passed to execute.
		if( m_iopCtgView != null ) parmCtgView = (ICtgView) m_iopCtgView.invoke( hmContext );

		return execute( hmContext , parmCtgView );
	}

	public static Object execute( HashMap hmContext , ICtgView parmCtgView )
	throws AustinException
	{
		// The context map must hold an AustinContext under the db key: a missing entry yields
		// null, and a value of another type makes the cast throw ClassCastException.
		AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );

		return ScriptOperationsCtgview.deleteCtgView( hmContext , parmCtgView , ctx );
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		String javaItem = null;

		if( m_iopCtgView == null ) javaItem = "null";

		else javaItem = m_iopCtgView.getJava();

		StringBuffer sb = new StringBuffer();

		sb.append( "GenDeleteCtgViewOperation.execute(hmContext " );
		sb.append( "," );
		// The unqualified ICtgView cast compiles only because getImports adds
		// com.ibm.ccd.content.interfaces.*; for a child emitting v the result is
		// GenDeleteCtgViewOperation.execute(hmContext , (ICtgView) v).
		sb.append( " (ICtgView) " );
		sb.append( javaItem );
		sb.append( ")" );

		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();

		// These entries are added to the set returned by the superclass.
		hs.add( "com.ibm.ccd.common.util.*" );
		hs.add( "com.ibm.ccd.content.interfaces.*" );

		return( hs );
	}
}
