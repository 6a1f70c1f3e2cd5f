/*
 * Script operation that evaluates a string operand and returns, as a Boolean, whether a
 * StringValidator wrapping a SingleByteCharValidator accepts it. _init stores the operand, _invoke
 * evaluates it per context and calls the static execute, and getJava emits text calling that same
 * execute for generated code. getImports adds the validators' package to the base imports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.common.SingleByteCharValidator;
import com.ibm.ccd.common.util.common.StringValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated class for StringValidator
 *
 */
public class GenIsStringSingleByteOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenIsStringSingleByteOperation.class.getName());

protected IOperation m_iopS = null;

@Override
protected void _init(ArrayList al) throws AustinException
{
    m_iopS = (IOperation) al.get(0);

}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException
{
    // A missing operand passes null to the validator instead of raising an error; an operand
    // result that is not a String fails the cast.
    String s = m_iopS != null ? (String) m_iopS.invoke(hmContext) : null;
    return execute(hmContext, s);
}

public static Object execute(HashMap hmContext, String s) throws AustinException
{
    // A fresh validator pair is built on every call, so no validator state carries over between
    // calls; the primitive result is boxed with new Boolean.
    return new Boolean( new StringValidator( new SingleByteCharValidator() ).isValid( s ) );
}

public String getReturnType()
{
    return "java.lang.Boolean";
}

/**
 * @return Java code that represents this operation.
 */
public String getJava()
{
	String s = m_iopS == null ? "null" : m_iopS.getJava();

	StringBuffer sb = new StringBuffer();
	sb.append( "GenIsStringSingleByteOperation.execute(hmContext");
	// For an operand whose getJava is "s", the output is
	// "GenIsStringSingleByteOperation.execute(hmContext , (String) s)".
	sb.append( " , (String) " + s );
	sb.append( ")" );
	return( sb.toString() );
}

/**
 * @return HashSet of imports needed for this operation.
 */
public HashSet getImports()
{
	HashSet hs = super.getImports();

	// Adds the package holding both validator classes to the import set returned by the base
	// class.
	hs.add( "com.ibm.ccd.common.util.common.*" );
	return( hs );
}

}
