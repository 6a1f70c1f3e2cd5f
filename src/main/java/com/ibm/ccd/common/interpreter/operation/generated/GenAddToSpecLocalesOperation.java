/*
 * Adds locales to a spec from a script. The spec and a locale map are each produced by a child
 * operation, then passed with the database context from the script context map to
 * ScriptOperationsSpec.addToSpecLocales. getJava emits source text that calls the same static
 * execute method, so interpreted and generated code reach the spec update the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddToSpecLocalesOperation extends COperation {
	private static Logger 	logger = Logger.getLogger(GenAddToSpecLocalesOperation.class.getName());
	
	protected IOperation	m_iopSpec = null;
	protected IOperation	m_iopArgLocales = null;

	
	/**
	 * The argument list must hold at least two operations, spec first and locales second; a
	 * shorter list makes get throw IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSpec = (IOperation) al.get(0);
		m_iopArgLocales = (IOperation) al.get(1);
	}

	/**
	 * A child operation left null gives a null argument instead of an error, while a child
	 * returning another type fails the cast with ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// invoke ops for each arg
		
		IMutableSpec	spec = (m_iopSpec == null) ? null : (IMutableSpec) m_iopSpec.invoke(hmContext);
		HashMap	argLocales = (m_iopArgLocales == null) ? null : (HashMap) m_iopArgLocales.invoke(hmContext);
		
		// call execute method with args
		return execute(hmContext, spec, argLocales);

	}

	public static Object execute(HashMap hmContext, IMutableSpec spec, HashMap argLocales) throws AustinException {
		// The context is looked up under the db enum key; if that entry is absent, null is passed
		// on unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSpec.addToSpecLocales(hmContext, spec, argLocales, ctx);

	}

	public String getReturnType() {
		return null;
	}
	
	/**
	 * Unset operands are written as the literal null so the emitted call still parses, e.g. with
	 * no locales operand the text ends in "(HashMap) null)".
	 */
	public String getJava() {
		String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		String argLocales = (m_iopArgLocales == null) ? "null" : m_iopArgLocales.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenAddToSpecLocalesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableSpec) " + spec + ", (HashMap) " + argLocales + ")");
		return sb.toString();
	}
	
	public HashSet getImports() {
		// Adds the util package to the import set inherited from the superclass.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}

}
