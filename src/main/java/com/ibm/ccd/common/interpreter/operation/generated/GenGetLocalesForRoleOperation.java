/*
 * Evaluates one argument operation to a role and returns that role's locales as a comma-separated
 * string, or null when the role is null. _init stores the argument, and _invoke evaluates it
 * against the script context and passes the result to the static execute. getJava emits source
 * that calls the same execute, so interpreted and generated runs share one code path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocalesForRoleOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLocalesForRoleOperation.class.getName());

	protected IOperation m_iopRole;

	public GenGetLocalesForRoleOperation() {
		m_iopRole = null;
	}

	protected void _init(ArrayList list) throws AustinException {
		// Only the first element is read; an empty list makes get throw IndexOutOfBoundsException.
		m_iopRole = (IOperation) list.get(0);
	}

	protected Object _invoke(HashMap hmCtx) throws AustinException {
		GenSecRolRole role = m_iopRole != null ? (GenSecRolRole) m_iopRole.invoke(hmCtx) : null;
		return execute(hmCtx, role);
	}

	public static Object execute(HashMap hmCtx, GenSecRolRole role) throws AustinException {
		AustinContext context = (AustinContext) hmCtx.get(ScriptContextEnum.CTX_ENUM.db);
		return role != null
				? LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(role.getRoleId(), -1))
				: null;
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String sRole = null;
		if (m_iopRole == null) {
			sRole = "null";
		}
		else
		{
			sRole = m_iopRole.getJava();
		}

		StringBuffer sb = new StringBuffer();

		// The emitted call expects a variable named hmContext in the generated code's scope.
		sb.append("GenGetLocalesForRoleOperation.execute(hmContext , (GenSecRolRole) " + sRole + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Lets the emitted GenSecRolRole cast compile.
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
