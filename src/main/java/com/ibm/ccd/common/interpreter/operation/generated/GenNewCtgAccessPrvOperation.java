/*
 * Adapts a two-argument script call to the interpreter. _init stores the container and role-name
 * argument operations, and _invoke evaluates them against the context map. It then passes the
 * results to the static execute, which fetches the database context and delegates to
 * ScriptOperationsCtgaccprv.newCtgAccessPrv. getJava emits source for that same execute call, and
 * getImports lists the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgaccprv;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewCtgAccessPrvOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenNewCtgAccessPrvOperation.class.getName());
	
	protected IOperation	m_iopContainer;
	protected IOperation	m_iopSRoleName;

	public GenNewCtgAccessPrvOperation() 
	{
		super();
		m_iopContainer = null;
		m_iopSRoleName = null;
	}

	@Override
	protected void _init(ArrayList al) 
	throws AustinException 
	{
		// Arguments are positional: the container operation comes first and the role name second;
		// a list shorter than two throws IndexOutOfBoundsException.
		m_iopContainer	= (IOperation)al.get(0);
		m_iopSRoleName	= (IOperation)al.get(1);

	}
	
	@Override
	protected Object _invoke(HashMap hmContext) 
	throws AustinException 
	{
		// A null argument operation yields a null argument instead of failing; a value of the
		// wrong type throws ClassCastException.
		IContainer	container	= m_iopContainer != null ? (IContainer)m_iopContainer.invoke(hmContext) : null;
		String	sRoleName	= m_iopSRoleName != null ? (String)m_iopSRoleName.invoke(hmContext) : null;
		Object	result	= execute(hmContext, container, sRoleName);
		return(result);
	}
	
	/**
	 * A convenience method to execute this operation without jumping through hoops.
	 * @param container - This is IContainer.
	 * @param sRoleName - This is String.
	 */
	public static Object execute(HashMap hmContext, IContainer container, String sRoleName) 
	throws AustinException 
	{
		// If the map has no entry under the db key, dbCtx is null and is passed on as is.
		AustinContext dbCtx = (AustinContext)(hmContext.get(ScriptContextEnum.CTX_ENUM.db));
		Object result = ScriptOperationsCtgaccprv.newCtgAccessPrv(hmContext, container, sRoleName, dbCtx);
		return(result);
	}

	@Override
	public String getReturnType() {
		String rc	= null;
		return rc;
	}

	@Override
	public String getJava() {
		// A missing argument becomes the literal text null, so the emitted call still compiles,
		// for example (IContainer) null.
		String sContainer	= m_iopContainer == null ? "null" : m_iopContainer.getJava();
		String sSRoleName	= m_iopSRoleName == null ? "null" : m_iopSRoleName.getJava();
		StringBuffer sb = new StringBuffer();
		// With arguments emitting c and "r", this builds
		// GenNewCtgAccessPrvOperation.execute(hmContext , (IContainer) c, (String) "r"), which
		// needs a variable named hmContext in scope.
		sb.append("GenNewCtgAccessPrvOperation.execute(hmContext , (IContainer) ").append(sContainer).append(", (String) ").append(sSRoleName).append(")");
		String	rc = sb.toString();
		return rc;
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}
	
	
}
