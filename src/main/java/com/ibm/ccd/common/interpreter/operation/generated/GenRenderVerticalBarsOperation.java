/*
 * Wraps the vertical bar rendering call as an interpreter operation with four operands: bar width,
 * bar height, a lengths map and a labels map. _init stores the operands by position. _invoke
 * evaluates them against the context and passes the results to execute, which calls
 * ScriptOperationsReport.renderVerticalBars. getJava emits source text for the same call. Until
 * _init runs, every operand is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRenderVerticalBarsOperation extends COperation {

	/**
	 * Logging and tracing facility
	 */
	private static Logger logger = Logger.getLogger(GenRenderVerticalBarsOperation.class.getName());

	/**
	 * IOperation reference to barWidth
	 */
	protected IOperation m_iopBarWidth;
	/**
	 * IOperation reference to barHeight
	 */
	protected IOperation m_iopBarHeight;
	/**
	 * IOperation reference to hmLengths
	 */
	protected IOperation m_iopHmLengths;
	/**
	 * IOperation reference to hmLabels
	 */
	protected IOperation m_iopHmLabels;
	
	/**
	 * default constructor
	 */   
	public GenRenderVerticalBarsOperation() {
		super();
		m_iopBarWidth = null;
		m_iopBarHeight = null;
		m_iopHmLengths = null;
		m_iopHmLabels = null;
	}
	
	/**
	 * _init
	 * @param al ArrayList
	 * @throws AustinException
	 */   
	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException {
		// Operands are read by position 0 to 3, so the list must hold at least four entries;
		// otherwise ArrayList.get throws IndexOutOfBoundsException, and an entry that is not an
		// IOperation fails the cast.
		m_iopBarWidth = (IOperation)al.get(0);
		m_iopBarHeight = (IOperation)al.get(1);
		m_iopHmLengths = (IOperation)al.get(2);
		m_iopHmLabels = (IOperation)al.get(3);
	}
	
	/**
	 * _invoke
	 * @param hmContext HashMap
	 * @return Object
	 * @throws AustinException
	 */   
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// Each operand is evaluated once, in argument order. A missing operand yields null, and a
		// result of the wrong type throws ClassCastException.
		Integer m_barWidth = (m_iopBarWidth != null ? (Integer)m_iopBarWidth.invoke(hmContext) : null);
		Integer m_barHeight = (m_iopBarHeight != null ? (Integer)m_iopBarHeight.invoke(hmContext) : null);
		HashMap m_hmLengths = (m_iopHmLengths != null ? (HashMap)m_iopHmLengths.invoke(hmContext) : null);
		HashMap m_hmLabels = (m_iopHmLabels != null ? (HashMap)m_iopHmLabels.invoke(hmContext) : null);
		return execute(hmContext,m_barWidth,m_barHeight,m_hmLengths,m_hmLabels);
	}
	
	/**
	 * Renders the vertical bars through ScriptOperationsReport.
	 * @throws AustinException
	 */   
	public static Object execute(HashMap hmContext, Integer barWidth, Integer barHeight, HashMap hmLengths, HashMap hmLabels) throws AustinException {
		return com.ibm.ccd.common.script.ScriptOperationsReport.renderVerticalBars(hmContext ,barWidth, barHeight, hmLengths, hmLabels);
	}
	/**
	 * @return String 
	 */   
	public String getReturnType() {
		return "java.lang.String";
	}
	/**
	 * @return String 
	 */   
	public String getJava() {
		// A missing operand becomes the literal text null, so the generated call always has four
		// arguments.
		String barWidth = (m_iopBarWidth == null ? "null" : m_iopBarWidth.getJava());
		String barHeight = (m_iopBarHeight == null ? "null" : m_iopBarHeight.getJava());
		String hmLengths = (m_iopHmLengths == null ? "null" : m_iopHmLengths.getJava());
		String hmLabels = (m_iopHmLabels == null ? "null" : m_iopHmLabels.getJava());
		StringBuffer sb = new StringBuffer();
		// For example, a width operand emitting 10 with the other three missing gives
		// GenRenderVerticalBarsOperation.execute(hmContext , (Integer) 10, (Integer) null,
		// (HashMap) null, (HashMap) null).
		sb.append("GenRenderVerticalBarsOperation.execute(hmContext , "+
		"(Integer) " + barWidth +
		", (Integer) " + barHeight +
		", (HashMap) " + hmLengths +
		", (HashMap) " + hmLabels +
		")");
		return sb.toString();
	}


	/**
	 * @return HashSet 
	 */   
	public HashSet getImports() {
		// Adds two class names to the import set from COperation.getImports.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		hs.add("com.ibm.ccd.common.jspTools.HTMLBarChart");
		return hs;
	}

}
