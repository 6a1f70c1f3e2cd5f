package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategorySetByStandAloneSpecOperation extends COperation{

	/* The argument operations of this operation */
	protected IOperation m_iopCtr;
	protected IOperation m_iopSpecName;
	private static Logger logger = Logger.getLogger(GenGetCategorySetByStandAloneSpecOperation.class.getName());
	
	public GenGetCategorySetByStandAloneSpecOperation()
	{
		m_iopCtr=null;
		m_iopSpecName=null;
	}
	
	/*
	 * Initializes the operation with an arraylist that contains all the
	 * operations that this operation depends on.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least two entries, the tree operation first and the spec name
		// second; a shorter list throws IndexOutOfBoundsException.
		m_iopCtr = (IOperation) (IOperation) al.get(0);
		m_iopSpecName = (IOperation) (IOperation) al.get(1);
	}

	/**
	 * Evaluates the argument operations with the given context and passes
	 * their results to execute.
	 */
	protected Object _invoke(HashMap hmContext)
			throws AustinException
	{
		ICategoryTree ctr = null;
		String specName = null;

		// A missing argument operation leaves its argument null rather than failing.
		if(m_iopCtr!=null)
		{
			ctr=(ICategoryTree) m_iopCtr.invoke(hmContext);
		}
		if(m_iopSpecName!=null)
		{
			specName=(String) m_iopSpecName.invoke(hmContext);
		}
		
		return execute(hmContext, ctr, specName);
	}	
	
	public static Object execute(HashMap hmContext, ICategoryTree ctr, String specName) 
		throws AustinException
	{
		// Without an entry under this key, ctx is null.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return (Object) ScriptOperationsCategory.getCategorySetByStandAloneSpec(hmContext, ctr, specName, ctx);
	}

	/**
	 * Returns the return type of this operation; it is unknown, so null is returned.
	 */
	public String getReturnType() 
	{
		String ret=null;
		
		return ret;
	}

	/**
	 * Builds the Java source expression that calls execute with the
	 * argument operations' Java code.
	 */
	public String getJava() 
	{
	
		// An absent argument operation is written as the literal null, matching the null that
		// _invoke passes for it.
		String ctr=m_iopCtr==null?"null":m_iopCtr.getJava();
		String specName=m_iopSpecName==null?"null":m_iopSpecName.getJava();
		StringBuffer sb=new StringBuffer();
		// The emitted call names a variable hmContext, so the code it is spliced into must have
		// one in scope; the casts match the parameter types of execute.
		sb.append("GenGetCategorySetByStandAloneSpecOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) ");
		sb.append(ctr);
		sb.append(", (String) ");
		sb.append(specName);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return imports;
	}

}
