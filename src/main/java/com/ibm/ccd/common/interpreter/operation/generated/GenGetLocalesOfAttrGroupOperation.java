/*
 * Evaluates one argument operation to an attribute group and returns the group's locales as
 * computed by ScriptOperationsAttr_group, using the database context taken from the script context
 * map. _invoke hands the evaluated group to the static execute, and getJava emits source calling
 * that same execute, so generated code behaves like the interpreter.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocalesOfAttrGroupOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLocalesOfAttrGroupOperation.class.getName());

	protected IOperation m_iopAttrGroup;

	public GenGetLocalesOfAttrGroupOperation() {
		m_iopAttrGroup = null;
	}

	protected void _init(ArrayList list) throws AustinException {
		m_iopAttrGroup = (IOperation) list.get(0);
	}

	protected Object _invoke(HashMap hmCtx) throws AustinException {
		// With no argument operation a null group is passed on, and getLocalesOfAttrGroup decides
		// how to handle it.
		IAttrGroup attrGroup = m_iopAttrGroup != null ? (IAttrGroup) m_iopAttrGroup.invoke(hmCtx) : null;
		return execute(hmCtx, attrGroup);
	}

	public static Object execute(HashMap hmCtx, IAttrGroup attrGroup) throws AustinException {
		// The database context is read from the same map on each call, so a missing entry passes
		// null.
		return ScriptOperationsAttr_group.getLocalesOfAttrGroup(hmCtx, attrGroup,
				(AustinContext) hmCtx.get(ScriptContextEnum.CTX_ENUM.db));
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String sAttrGroup = null;
		if (m_iopAttrGroup == null) {
			sAttrGroup = "null";
		}
		else
		{
			sAttrGroup = m_iopAttrGroup.getJava();
		}

		StringBuffer sb = new StringBuffer();

		// The fully qualified name in the cast lets the emitted call compile without an import for
		// IAttrGroup.
		sb.append("GenGetLocalesOfAttrGroupOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) " + sAttrGroup + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.AttrGroup");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}
}
