/*
 * Evaluates one child operation to get a category tree, then returns the hierarchy type that
 * ScriptOperationsCategory reports for it, as a String. The interpreted path (_init, then _invoke)
 * and the Java source built by getJava both call the static execute.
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

public class GenGetHierarchyTypeOperation extends COperation
{

    private static Logger logger;
	
	static {
		logger = Logger.getLogger(GenGetHierarchyTypeOperation.class.getName());
	}
	

	protected IOperation m_iopHierarchy;
	
	public GenGetHierarchyTypeOperation()
	{
		super();
		m_iopHierarchy = null;
    }
	
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first element of the argument list is read; any further entries are ignored.
		m_iopHierarchy = ( IOperation ) al.get( 0 );
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		ICategoryTree hierarchy= null;

		// With no child operation, hierarchy stays null and is passed on unchanged together with
		// the context.
		if( m_iopHierarchy != null) hierarchy= (ICategoryTree) m_iopHierarchy.invoke( hmContext);

		return execute( hmContext, hierarchy);
	}

	public static Object execute( HashMap hmContext, ICategoryTree hierarchy) throws AustinException
	{
		return ( ScriptOperationsCategory.getHierarchyType( hmContext, hierarchy) );	
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}
	
	public String getJava()
	{
		String shierarchy= ( m_iopHierarchy == null ) ? "null" : m_iopHierarchy.getJava();				

		StringBuffer sb = new StringBuffer();
		// For example, a child emitting "tree" yields
		// "GenGetHierarchyTypeOperation.execute(hmContext , (ICategoryTree) tree)".
		sb.append( "GenGetHierarchyTypeOperation.execute(hmContext " + ", " +  "(ICategoryTree) " + shierarchy + ")" );
		return sb.toString();
	}
	
	public HashSet getImports() 
	{
		HashSet hs = super.getImports();
		// The emitted cast names ICategoryTree, so its import has to be available to the generated
		// source.
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return hs;
	}

}
