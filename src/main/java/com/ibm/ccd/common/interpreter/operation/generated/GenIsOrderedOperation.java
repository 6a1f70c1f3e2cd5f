/*
 * Script operation that evaluates one catalog operand and passes the catalog to
 * ScriptOperationsCatalog.isOrdered. _init keeps the operand, _invoke evaluates it against the
 * context map, and getJava emits source text calling the static execute, so both interpreted and
 * generated code use one path. getReturnType reports null rather than a type name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated class for ScriptOperationsCatalog
 *
 */
public class GenIsOrderedOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenIsOrderedOperation.class.getName());

protected IOperation m_iopCatalog = null;

@Override
protected void _init(ArrayList al) throws AustinException
{
    // Only the first argument is read and any others are ignored; an empty list makes get(0) throw
    // IndexOutOfBoundsException.
    m_iopCatalog = (IOperation) al.get(0);

}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException
{
    // A missing operand gives a null catalog instead of an error; an operand result that is not an
    // ICatalog fails the cast.
    ICatalog catalog = m_iopCatalog != null ? (ICatalog) m_iopCatalog.invoke(hmContext) : null;
    return execute(hmContext, catalog);
}

public static Object execute(HashMap hmContext, ICatalog catalog) throws AustinException
{
    return ScriptOperationsCatalog.isOrdered(hmContext, catalog);
}

public String getReturnType()
{
    return null;
}

/**
 * @return Java code that represents this operation.
 */
public String getJava()
{
	String catalog = m_iopCatalog == null ? "null" : m_iopCatalog.getJava();

	StringBuffer sb = new StringBuffer();
	sb.append( "GenIsOrderedOperation.execute(hmContext");
	// For an operand whose getJava is "c", the output is "GenIsOrderedOperation.execute(hmContext
	// , (com.ibm.ccd.content.interfaces.ICatalog) c)".
	sb.append( " , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog );
	sb.append( ")" );
	return( sb.toString() );
}

/**
 * @return HashSet of imports needed for this operation.
 */
public HashSet getImports()
{
	HashSet hs = super.getImports();

	return( hs );
}

}
