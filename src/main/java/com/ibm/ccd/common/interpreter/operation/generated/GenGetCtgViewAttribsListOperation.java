/*
 * Runs a script operation that evaluates a single operand to a category view and returns the
 * attribute list from ScriptOperationsCtgview.getCtgViewAttribsList. _init stores the operand,
 * _invoke evaluates it against the context and passes the result to the static execute, and
 * getJava emits source text that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgViewAttribsListOperation extends COperation 
	{
	private static Logger logger = Logger.getLogger(GenGetCtgViewAttribsListOperation.class.getName());

	protected IOperation   m_iopCtgView   =   null;
	
	public GenGetCtgViewAttribsListOperation() 
		{
		super();
		}
		
	protected void _init(ArrayList al) throws AustinException
		{
		// Only the first argument is used; an empty list makes get(0) throw.
		m_iopCtgView = (IOperation)al.get(0);
		}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
		{
		// A null operand yields a null view, which is still passed on to execute.
		ICtgView   ctgView_lcl = (m_iopCtgView != null)?(ICtgView)m_iopCtgView.invoke(hmContext):null;
		return execute(hmContext,ctgView_lcl);
		}
	
	public static Object execute(HashMap hmContext,ICtgView ctgView) throws AustinException
		{
		return ScriptOperationsCtgview.getCtgViewAttribsList(hmContext, ctgView);
		}
	
	public String getReturnType()
		{
		return null;
		}
	
	public String getJava()
		{
		String ctgView_lcl = (m_iopCtgView == null)?"null":m_iopCtgView.getJava();
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCtgViewAttribsListOperation.execute(hmContext ");
		// The emitted ICtgView cast is why getImports adds that interface's package.
		sb.append(", (ICtgView) "+ ctgView_lcl+")");
		return sb.toString();  
		}
	
	public HashSet getImports()
		{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
		}
	
	}
