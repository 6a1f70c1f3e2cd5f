package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.BitMapUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Generated operation that replaces the characters of a string lying outside a given decimal range with their hex
 * representation, delegating to BitMapUtils.
 * 
 */
public class GenReplaceCharsNotInDecRangeWithHexOperation extends COperation {

	private static Logger logger;

	// 1. Variable definitions of input operands
	protected IOperation m_iopStr;
	protected IOperation m_iopStartDecRange;
	protected IOperation m_iopEndDecRange;
	protected IOperation m_iopSEncoding;
	protected IOperation m_iopSQualifier;

	/**
	 * Default constructor, calls super and clears the input operands
	 * 
	 */
	public GenReplaceCharsNotInDecRangeWithHexOperation() {
		// Operands stay null until _init runs, so _invoke and getJava treat each one as absent
		// until then.
		super();
		m_iopStr = null;
		m_iopStartDecRange = null;
		m_iopEndDecRange = null;
		m_iopSEncoding = null;
		m_iopSQualifier = null;
	}

	/**
	 * Stores the child operations as the input operands, in argument order.
	 * 
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected void _init(ArrayList al) throws AustinException {

		// 2. Cast input operands into their arguments
		m_iopStr = (IOperation) al.get(0);
		// Operands are positional: the list needs at least five entries or get throws
		// IndexOutOfBoundsException, and a reordering here must also be made in getJava.
		m_iopStartDecRange = (IOperation) al.get(1);
		m_iopEndDecRange = (IOperation) al.get(2);
		m_iopSEncoding = (IOperation) al.get(3);
		m_iopSQualifier = (IOperation) al.get(4);
	}

	/**
	 * Invokes the input operands and executes the operation with their results.
	 * 
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// 3. Obtain input ops to 'invoke' and storex into local vars
		String str = (m_iopStr != null) ? (String) m_iopStr.invoke(hmContext) : null;
		// An absent operand is passed on as null; a child returning a non-Integer fails here with
		// ClassCastException.
		Integer startDecRange = (m_iopStartDecRange != null) ? (Integer) m_iopStartDecRange.invoke(hmContext) : null;
		Integer endDecRange = (m_iopEndDecRange != null) ? (Integer) m_iopEndDecRange.invoke(hmContext) : null;
		String sEncoding = (m_iopSEncoding != null) ? (String) m_iopSEncoding.invoke(hmContext) : null;
		String sQualifier = (m_iopSQualifier != null) ? (String) m_iopSQualifier.invoke(hmContext) : null;
		// execute is static and public so the Java rendered by getJava calls the same code path as
		// interpretation.
		return GenReplaceCharsNotInDecRangeWithHexOperation.execute(hmContext, str, startDecRange, endDecRange, sEncoding, sQualifier);
	}

	/**
	 * Execute op
	 * 
	 */
	public static Object execute(final HashMap hmContext, final String str, final Integer startDecRange, final Integer endDecRange,
			final String sEncoding, final String sQualifier) throws AustinException {
		// 4. Re-create lines from .vm file
		// 4.1 Obtain the injected context db
		AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// 5. Add return statement with method call from above
		return BitMapUtils.replaceCharsNotInDecRangeWithHex(str, startDecRange, endDecRange, sEncoding, sQualifier);
	}

	/**
	 * Override to say what this returns
	 * 
	 */
	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * Override to get return type rendered in java.
	 */
	@Override
	public String getJava() {

		// 6. Add getJava() rendering with - jop = jop != null ? jop.getJava() : "null"; etc (as above)
		String jstr = m_iopStr == null ? "null" : m_iopStr.getJava();
		String jstartDecRange = m_iopStartDecRange == null ? "null" : m_iopStartDecRange.getJava();
		String jendDecRange = m_iopEndDecRange == null ? "null" : m_iopEndDecRange.getJava();
		String jsEncoding = m_iopSEncoding == null ? "null" : m_iopSEncoding.getJava();
		String jsQualifier = m_iopSQualifier == null ? "null" : m_iopSQualifier.getJava();
		// The rendered argument order and casts must match _invoke and execute; an absent operand
		// renders as the literal null, and "(String) null" still compiles.
		StringBuffer sb = new StringBuffer();
		// 7. Render the call to the operation method as seen above
		sb.append("GenReplaceCharsNotInDecRangeWithHexOperation.execute(hmContext" + " , " + "(String) " + jstr + ", " + "(Integer) "
				+ jstartDecRange + ", " + "(Integer) " + jendDecRange + ", " + "(String) " + jsEncoding + ", " + "(String) " + jsQualifier
				+ ")");
		return sb.toString();
	}

	/**
	 * Override to say any imports this operation class relies in getJava for.
	 * 
	 * @return HashSet containing imports
	 */
	@Override
	public java.util.HashSet getImports() {
		return super.getImports();
	}
	static {
		logger = Logger.getLogger(GenReplaceCharsNotInDecRangeWithHexOperation.class.getName());
	}
}
