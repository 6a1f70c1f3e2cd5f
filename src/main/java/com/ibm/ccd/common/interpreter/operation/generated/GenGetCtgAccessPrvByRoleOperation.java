/*
 * Script operation that evaluates two child operations, a container and a role name, and hands
 * their results with the database context to ScriptOperationsCtgaccprv.getCtgAccessPrvByRole. It
 * can run directly through _invoke, or emit Java source through getJava that calls the same static
 * execute method. getImports lists the packages that generated source needs. Both paths read the
 * children set in _init, and a child that is not set yields a null argument.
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

public class GenGetCtgAccessPrvByRoleOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCtgAccessPrvByRoleOperation.class.getName());

	protected IOperation m_iopContainer;
	protected IOperation m_iopSRoleName;

	public GenGetCtgAccessPrvByRoleOperation() {
		m_iopContainer = null;
		m_iopSRoleName = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The container argument must be present, since an empty list makes get(0) throw; the role
		// name is optional and stays null when absent.
		m_iopContainer = (IOperation)al.get(0);
		if(al.size() > 1) {
			m_iopSRoleName = (IOperation)al.get(1);
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IContainer container = null;
		if(m_iopContainer != null) {
			container = (IContainer)m_iopContainer.invoke(hmContext);
		}
		String sRoleName = null;
		if(m_iopSRoleName != null) {
			sRoleName = (String)m_iopSRoleName.invoke(hmContext);
		}
		return (execute(hmContext, container, sRoleName));
	}

	public static Object execute(HashMap hmContext, IContainer container, String sRoleName) throws AustinException {
		// The AustinContext comes from the map under the CTX_ENUM.db key, so callers must store it
		// there.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCtgaccprv.getCtgAccessPrvByRole(hmContext, container, sRoleName, ctx);	
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		// A missing child is written as the literal null, so a call with no role still emits
		// "(String) null" and keeps both arguments.
		String sContainer = (m_iopContainer == null) ? "null" : m_iopContainer.getJava();
		String sRoleName = (m_iopSRoleName == null) ? "null" : m_iopSRoleName.getJava();
		StringBuffer buffer = new StringBuffer();
		buffer.append("GenGetCtgAccessPrvByRoleOperation.execute(hmContext , (IContainer) ").append(sContainer).append(", (String) ").append(sRoleName).append(")");
		return buffer.toString();
	}

	@Override
	public HashSet getImports() {
		// Adds to the set returned by the superclass rather than building a new one.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
