/*
 * Builds an interpreter operation that sets attributes on a node by handing three evaluated
 * arguments to ScriptOperationsMutablespec.setAttributes. _init stores three child operations by
 * position, and _invoke evaluates each against the shared context map, casts the results and
 * passes them to the static execute. getJava renders the same call as Java source text, and
 * getImports adds the packages that text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IUnique;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetAttributesOperation extends COperation
 {
	private static Logger logger = Logger.getLogger(GenSetAttributesOperation.class.getName());
	protected IOperation m_iopNode;
	protected IOperation m_iopSAttributeName;
	protected IOperation m_iopSValues;
	public GenSetAttributesOperation() {
		m_iopNode = null;
		m_iopSAttributeName = null;
		m_iopSValues = null;
	}
	/**
	 * The list needs at least three entries, in the order node, attribute name, values; a shorter
	 * list makes get throw IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException{
		m_iopNode = (IOperation)al.get(0);
		m_iopSAttributeName = (IOperation)al.get(1);
		m_iopSValues = (IOperation)al.get(2);
	}
	/**
	 * A missing child becomes a null argument, while a child result of the wrong type throws
	 * ClassCastException at the cast.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		return execute(hmContext, 
		(IUnique)(m_iopNode!=null?m_iopNode.invoke(hmContext):null), 
		(String)(m_iopSAttributeName!=null?m_iopSAttributeName.invoke(hmContext):null), 
		(HashMap)(m_iopSValues!=null?m_iopSValues.invoke(hmContext):null));
	}
	public static Object execute(HashMap hmContext
	, IUnique node
	, String sAttributeName
	, HashMap sValues
	) throws AustinException {
		return ScriptOperationsMutablespec.setAttributes(hmContext, node
		, sAttributeName
		, sValues
		);
	}
	public String getReturnType() {
		return null;
	}
	/**
	 * Missing children are written as the literal null, so the generated call always keeps its
	 * three casted arguments; it refers to a variable named hmContext in the surrounding generated
	 * code.
	 */
	public String getJava() {
		String javaNode = m_iopNode==null?"null":m_iopNode.getJava();
		String javaSAttributeName = m_iopSAttributeName==null?"null":m_iopSAttributeName.getJava();
		String javaSValues = m_iopSValues==null?"null":m_iopSValues.getJava();
		StringBuffer sb = new StringBuffer();
		sb     .append("GenSetAttributesOperation.execute(")
		.append("hmContext")
		.append(" , ")
		.append("(IUnique) ").append(javaNode)
		.append(", ")
		.append("(String) ").append(javaSAttributeName)
		.append(", ")
		.append("(HashMap) ").append(javaSValues)
		.append(")")

;
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.error.*");
		hs.add("com.ibm.ccd.common.interpreter.util.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}
}
