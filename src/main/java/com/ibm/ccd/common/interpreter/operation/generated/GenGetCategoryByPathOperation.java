/*
 * Exposes a category-tree lookup by delimited path as an interpreter operation. _init stores three
 * required operand operations and up to two optional ones. _invoke evaluates each stored operand
 * against the context map and passes the results to execute, which delegates to
 * ScriptOperationsCategory.getCategoryByPath. getJava emits Java source for the same execute call,
 * and getImports adds the types that source refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryByPathOperation extends COperation
{
	private static Logger logger = Logger.getLogger( GenGetCategoryByPathOperation.class.getName() );

	protected IOperation m_iopCtr;
	protected IOperation m_iopPath;
	protected IOperation m_iopDelimiter;
	protected IOperation m_iopBLight;
	protected IOperation m_iopBReadOnly;

/**
 * Constructs a new object instance
 */
public GenGetCategoryByPathOperation()
{
	m_iopCtr = null; m_iopPath = null; m_iopDelimiter = null; m_iopBLight = null; m_iopBReadOnly = null;
}

@Override
protected void _init(ArrayList al) throws AustinException
{ 
	// The list must hold at least three entries, since get on a shorter list throws
	// IndexOutOfBoundsException.
	m_iopCtr = (IOperation) al.get(0); m_iopPath = (IOperation) al.get(1); m_iopDelimiter = (IOperation) al.get(2); 
	// With a list of size 4, only m_iopBLight is set and m_iopBReadOnly stays null, so _invoke
	// passes null for it.
	if( al.size() > 3 ) { m_iopBLight = (IOperation) al.get(3); }
	if( al.size() > 4 ) { m_iopBReadOnly = (IOperation) al.get(4); }
}

@Override
protected Object _invoke(HashMap hmContext ) throws AustinException
{
    ICategoryTree ctr = null;
    // Operands are evaluated in parameter order. An operand that was never set yields null rather
    // than an error, and a result of another type throws ClassCastException at the cast.
    if( m_iopCtr != null ) { ctr = (ICategoryTree) m_iopCtr.invoke(hmContext); }
    String path = null;
    if( m_iopPath != null ) { path = (String) m_iopPath.invoke(hmContext); }
    String delimiter = null;
    if( m_iopDelimiter != null ) { delimiter = (String) m_iopDelimiter.invoke(hmContext); }
    Boolean bLight = null;
    if( m_iopBLight != null ) { bLight = (Boolean) m_iopBLight.invoke(hmContext); }
    Boolean bReadOnly = null;
    if( m_iopBReadOnly != null ) { bReadOnly = (Boolean) m_iopBReadOnly.invoke(hmContext); }
    return GenGetCategoryByPathOperation.execute(hmContext , ctr, path, delimiter, bLight, bReadOnly);
}

/**
 * Static, so the source produced by getJava can call it directly without an operation instance.
 */
public static Object execute( HashMap hmContext, ICategoryTree ctr, String path, String delimiter, Boolean bLight, Boolean bReadOnly ) throws AustinException
{
	return ScriptOperationsCategory.getCategoryByPath( hmContext, ctr, path, delimiter, bLight, bReadOnly );
}

/**
 * @return String: always null, no return type is reported
 */
@Override
public String getReturnType()
{
	String strType = null;
	return strType;
}

/**
 * @return String: java code invoking execute(...) with the java code of each operand,
 * e.g.
 * 	GenGetCategoryByPathOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) ctr, (String) path, (String) delimiter, (Boolean) bLight, (Boolean) bReadOnly)
 */
@Override
public String getJava()
{
	// An absent operand is written as the literal null, so every argument keeps its position in
	// the emitted call.
	String ctr = ( m_iopCtr == null ) ? "null" : m_iopCtr.getJava(); 
	String path = ( m_iopPath == null ) ? "null" : m_iopPath.getJava(); 
	String delimiter = ( m_iopDelimiter == null ) ? "null" : m_iopDelimiter.getJava(); 
	String bLight = ( m_iopBLight == null ) ? "null" : m_iopBLight.getJava(); 
	String bReadOnly = ( m_iopBReadOnly == null ) ? "null" : m_iopBReadOnly.getJava(); 

	StringBuffer buff = new StringBuffer();
	buff.append("GenGetCategoryByPathOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) ");buff.append( ctr );buff.append(", (String) ");buff.append( path );buff.append(", (String) ");buff.append( delimiter );buff.append(", (Boolean) ");buff.append( bLight );buff.append(", (Boolean) ");buff.append( bReadOnly );buff.append(")");

	return buff.toString();
}
	
@Override
public HashSet getImports()
{       
	// Adds to the import set from the superclass and returns it.
	HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.content.interfaces.ICategoryTree");
    imports.add("com.ibm.ccd.content.interfaces.ICategory");
    return imports;
}

}
