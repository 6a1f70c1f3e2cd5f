/*
 * Turns a call to ScriptOperationsItem.setCtgItemPrimaryKey into an interpreter operation whose
 * two arguments come from child operations. _invoke evaluates the children in order, item then
 * key, and passes their results to execute. getJava emits Java source that calls execute with the
 * children's own generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCtgItemPrimaryKeyOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenSetCtgItemPrimaryKeyOperation.class.getName());
	protected IOperation m_iopItem;
	protected IOperation m_iopPk;

	@Override
	protected void _init(final ArrayList al) throws AustinException {
		// Index 0 must be the item operation and index 1 the key; a list with fewer than two
		// entries makes get throw.
		m_iopItem = (IOperation) al.get(0);
		m_iopPk = (IOperation) al.get(1);
		return;
	}

	@Override
	protected Object _invoke(final HashMap hmContext) throws AustinException{
		// A null child gives a null argument, but a child result of the wrong type fails the cast.
		com.ibm.ccd.content.interfaces.IItem item = m_iopItem != null ? (com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext) : null;
		java.lang.String pk = m_iopPk != null ? (java.lang.String) m_iopPk.invoke(hmContext) : null;
		return execute(hmContext,item,pk);
	}

	public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.IItem item, java.lang.String pk) throws AustinException{
		return  com.ibm.ccd.common.script.ScriptOperationsItem.setCtgItemPrimaryKey(hmContext, item, pk);
	}

	@Override
	public String getReturnType(){
		return null;
	}

	@Override
	public String getJava(){
		// A missing child is emitted as the literal null, so a missing key gives "(String) null"
		// and the call keeps both arguments.
		String item = m_iopItem == null ? "null" : m_iopItem.getJava();
		String pk = m_iopPk == null ? "null" : m_iopPk.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetCtgItemPrimaryKeyOperation.execute(hmContext ");
		sb.append(", ");
		sb.append("(com.ibm.ccd.content.interfaces.IItem) ");
		sb.append(item);
		sb.append(", ");
		sb.append("(String) ");
		sb.append(pk);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports(){
		final HashSet imports = super.getImports();
		return imports;
	}

}
