package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Show horizontal bars with corresponding labels.  Use the returned values of the hashes script values.
 *
 *  @param hmLengths Name/value pairs of bar lengths.
 *  @param hmLabels Name/value pairs of labels.
 */
public class GenRenderHorizontalBarsOperation extends COperation {

	/** The logger. */
	private static Logger logger = Logger.getLogger(GenRenderHorizontalBarsOperation.class.getName());

	/** The m_iop bar width. */
	protected IOperation m_iopBarWidth;

	/** The m_iop bar height. */
	protected IOperation m_iopBarHeight;

	/** The m_iop hm lengths. */
	protected IOperation m_iopHmLengths;

	/** The m_iop hm labels. */
	protected IOperation m_iopHmLabels;

	/**
	 * Instantiates a new gen render horizontal bars operation.
	 */
	public GenRenderHorizontalBarsOperation(){
		m_iopBarWidth = null;
		m_iopBarHeight = null;
		m_iopHmLengths = null;
		m_iopHmLabels = null;
	}

	/**
	 * _init.
	 *
	 * @param al the al
	 * @throws AustinException the austin exception
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Operands are positional: 0 is bar width, 1 bar height, 2 lengths map, 3 labels map. The
		// list needs at least four entries, but an entry may be null.
		m_iopBarWidth = (IOperation)al.get(0);
		m_iopBarHeight = (IOperation)al.get(1);
		m_iopHmLengths = (IOperation)al.get(2);
		m_iopHmLabels = (IOperation)al.get(3);

	}

	/**
	 * _invoke.
	 *
	 * @param hmContext the hm context
	 * @return the object
	 * @throws AustinException the austin exception
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// An absent operand passes null through. A present one whose value is not the cast type
		// throws ClassCastException.
		Integer barWidth = null;
		if( m_iopBarWidth != null ){
			barWidth = (Integer)m_iopBarWidth.invoke(hmContext);
		}
		Integer barHeight = null;
		if( m_iopBarHeight != null ){
			barHeight = (Integer)m_iopBarHeight.invoke(hmContext);
		}
		HashMap hmLengths = null;
		if( m_iopHmLengths != null ){
			hmLengths = (HashMap)m_iopHmLengths.invoke(hmContext);
		}
		HashMap hmLabels = null;
		if( m_iopHmLabels != null ){
			hmLabels = (HashMap)m_iopHmLabels.invoke(hmContext);
		}
		return execute(hmContext,barWidth,barHeight,hmLengths,hmLabels);
	}
	/**
	 * Execute.
	 *
	 * @param hmContext the hm context
	 * @param barWidth the bar width
	 * @param barHeight the bar height
	 * @param hmLengths the hm lengths
	 * @param hmLabels the hm labels
	 * @return the object
	 * @throws AustinException the austin exception
	 */
	public static Object execute(HashMap hmContext, Integer barWidth, Integer barHeight, HashMap hmLengths, HashMap hmLabels) throws AustinException
	{
		// This is static so generated Java can call it without an instance.
		return ScriptOperationsReport.renderHorizontalBars(hmContext, barWidth, barHeight, hmLengths, hmLabels);
	}

	/**
	 * Gets the return type.
	 *
	 * @return the return type
	 */
	public String getReturnType(){
		// This is the declared result type for generated code, although execute is typed Object.
		return "java.lang.String";
	}
	/**
	 * Gets the java.
	 *
	 * @return the java
	 */
	public String getJava(){
		String strBarWidth = "null";
		if( m_iopBarWidth != null ){
			strBarWidth = m_iopBarWidth.getJava();
		}
		String strBarHeight = "null";
		if( m_iopBarHeight != null ){
			strBarHeight = m_iopBarHeight.getJava();
		}
		String strHmLengths = "null";
		if( m_iopHmLengths != null ){
			strHmLengths = m_iopHmLengths.getJava();
		}
		String strHmLabels = "null";
		if( m_iopHmLabels != null ){
			strHmLabels = m_iopHmLabels.getJava();
		}

		StringBuffer sb = new StringBuffer();
		// A missing operand is written as the literal null, so argument positions still match
		// execute. For example, a width operand of 10 and nothing else gives "execute(hmContext ,
		// (Integer) 10, (Integer) null, (HashMap) null, (HashMap) null)". The generated code needs
		// a variable named hmContext in scope.
		sb.append("GenRenderHorizontalBarsOperation.execute(hmContext ")
		.append(", (Integer) ").append(strBarWidth)
		.append(", (Integer) ").append(strBarHeight)
		.append(", (HashMap) ").append(strHmLengths)
		.append(", (HashMap) ").append(strHmLabels)
		.append(")");
		return sb.toString();
	}

	/**
	 * Gets the imports.
	 *
	 * @return the imports
	 */
	public HashSet getImports(){
		// Extends the parent's import set rather than replacing it.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		hs.add("com.ibm.ccd.common.jspTools.HTMLBarChart");
		return hs;
	}
}
