/*
 * Wraps a script operation that takes a collaboration area, an attribute path, an attribute value
 * and an optional role name, and returns XML describing the workflow steps matched by them. It
 * returns null when the area lookups raise an AustinException. The calls must come in order: _init
 * stores the three or four operand operations, then _invoke evaluates them against the script
 * context map and hands the results to the static execute. getJava instead emits Java source text
 * for the same execute call, and getImports adds the import that text needs. Each method reports
 * entry, return and thrown exceptions to tracing aspects, using join point descriptions built once
 * in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetWflStepsXMLByAttrValueOperation extends COperation {
	private static Logger logger;
	/**
	 * Operand operations filled by _init and null until then; a null operand becomes a null
	 * argument in _invoke and the literal text null in getJava.
	 */
	protected IOperation	m_iopColArea;
	protected IOperation	m_iopAttrPath;
	protected IOperation	m_iopAttrValue;
	/**
	 * Set only when _init receives a fourth operand, so the role name passed on may be null.
	 */
	protected IOperation	m_iopRoleName;
	static Class classHolder = null;
	/**
	 * Static join point descriptions, one per traced constructor or method, created once in the
	 * static block and reused by every tracing call.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpInvoke;
	private static final JoinPoint.StaticPart jpExecute;
	private static final JoinPoint.StaticPart jpGetReturnType;
	private static final JoinPoint.StaticPart jpGetJava;
	private static final JoinPoint.StaticPart jpGetImports;
	
	static {
		try {
			Factory factory = new Factory(
					"GenGetWflStepsXMLByAttrValueOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation"));
			jpConstructor = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"", "", ""), 31);
			jpInit = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"java.util.ArrayList:",
											"al:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 40);
			jpInvoke = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"java.util.HashMap:",
											"hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 58);
			jpExecute = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"execute",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:java.lang.String:java.lang.String:java.lang.String:",
											"hmContext:colArea:attrPath:attrValue:roleName:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 76);
			jpGetReturnType = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"",
											"",
											"",
											"java.lang.String"), 102);
			jpGetJava = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"",
											"",
											"",
											"java.lang.String"), 107);
			jpGetImports = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsXMLByAttrValueOperation",
											"",
											"",
											"",
											"java.util.HashSet"), 125);
			logger = Logger
					.getLogger(GenGetWflStepsXMLByAttrValueOperation.class
							.getName());
		} catch (Throwable e) {
			// A failure while building the descriptions or the logger is rethrown unchecked, so
			// class initialization fails instead of leaving the final fields unset.
			throw rethrow(e);
		}
	}
	
	public GenGetWflStepsXMLByAttrValueOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
			wpctracing
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(jpConstructor, this, this));
		}
		// Operands start empty; _init must run before _invoke or getJava can use them.
		m_iopColArea = null;
		m_iopAttrPath = null;
		m_iopAttrValue = null;
		m_iopRoleName = null;
	}
	
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
					wpctracing
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(jpInit, this, this, al));
				}
				// The list needs at least three entries or get throws IndexOutOfBoundsException,
				// and each entry must be an IOperation or the cast fails.
				m_iopColArea = (IOperation) al.get(0);
				m_iopAttrPath = (IOperation) al.get(1);
				m_iopAttrValue = (IOperation) al.get(2);
				// A fourth entry is optional; with exactly three, m_iopRoleName keeps whatever
				// value it has, which is null after the constructor.
				if (al.size() > 3)
					m_iopRoleName = (IOperation) al.get(3);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									jpInit);
				return;
			} catch (Exception exception) {
				// The tracing aspect hears of the failure only when tracing is on; the outer
				// handler always reports it to exception tracing, and then the same exception is
				// rethrown unchanged.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception, jpInit);
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							exception);
			throw exception;
		}
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
					wpctracing
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(jpInvoke, this, this, hmContext));
				}
				// Operands are evaluated in order area, path, value, role, each against the same
				// context map; a result of the wrong type fails its cast with ClassCastException.
				ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea
						.invoke(hmContext) : null;
				String attrPath = m_iopAttrPath != null ? (String) m_iopAttrPath
						.invoke(hmContext) : null;
				String attrValue = m_iopAttrValue != null ? (String) m_iopAttrValue
						.invoke(hmContext) : null;
				String roleName = m_iopRoleName != null ? (String) m_iopRoleName
						.invoke(hmContext) : null;
				Object result = execute(hmContext, colArea, attrPath, attrValue,
						roleName);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									result, jpInvoke);
				return result;
			} catch (Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception, jpInvoke);
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							exception);
			throw exception;
		}
	}
	
	public static Object execute(HashMap hmContext, ICollaborationArea colArea,
			String attrPath, String attrValue, String roleName)
			throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
					// Arguments are packed into an array for the before-trace only when tracing is
					// on; execute is static, so its join point carries no this or target.
					Object aobj1[] = new Object[5];
					aobj1[0] = hmContext;
					aobj1[1] = colArea;
					aobj1[2] = attrPath;
					aobj1[3] = attrValue;
					aobj1[4] = roleName;
					wpctracing
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory
									.makeJP(jpExecute, null, null, aobj1));
				}
				Object obj;
				AustinContext db = (AustinContext) hmContext
						.get(ScriptContextEnum.CTX_ENUM.db);
				String retXML;
				try {
					
					// The area first yields the steps and their counts that match the attribute
					// value for the role, and that list is then turned into XML, so the second
					// call depends on the first's result.
					ArrayList alStepsAndCnt = colArea
							.getStepsAndCountForAttributeValueAndRole(attrPath,
									attrValue, roleName);
					String sStepXML = colArea.getAccessibleStepsInfoInXML(alStepsAndCnt);
					retXML = sStepXML;
				} catch (AustinException e) {
					retXML = null;
				}
				obj = retXML;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									obj, jpExecute);
				}
				
				return retXML;
			} catch (Exception exception) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									exception, jpExecute);
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							exception);
			throw exception;
		}
	}
	
	public String getReturnType() {
		String length;
		{
			if (WPCAllTracing.ajc$if_1()) {
				WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
				wpctracing
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
								this, Factory.makeJP(jpGetReturnType, this,
										this));
			}
			
			// No return type name is given, so callers always receive null.
			length = null;
		}
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							length, jpGetReturnType);
		return length;
	}
	
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
			wpctracing
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(jpGetJava, this, this));
		}
		// Missing operands become the literal text null, so the generated call always keeps all
		// five arguments.
		String colArea = m_iopColArea != null ? m_iopColArea.getJava() : "null";
		String attrPath = m_iopAttrPath != null ? m_iopAttrPath.getJava()
				: "null";
		String attrValue = m_iopAttrValue != null ? m_iopAttrValue.getJava()
				: "null";
		String roleName = m_iopRoleName != null ? m_iopRoleName.getJava()
				: "null";
		StringBuffer buf = new StringBuffer();
		// The text calls the static execute with a variable named hmContext, which must exist
		// wherever the source is placed. For operands giving ca, p and v and no role, it reads
		// GenGetWflStepsXMLByAttrValueOperation.execute(hmContext , (ICollaborationArea) ca,
		// (String) p, (String) v, (String) null).
		buf
				.append((new StringBuilder(
						"GenGetWflStepsXMLByAttrValueOperation.execute(hmContext , (ICollaborationArea) "))
						.append(colArea).append(", (String) ").append(attrPath)
						.append(", (String) ").append(attrValue).append(
								", (String) ")
						.append(roleName).append(")")
						.toString());
		String length_$_1 = buf.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							length_$_1, jpGetJava);
		return length_$_1;
	}
	
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing wpctracing = WPCAllNonSensitiveTracing.aspectOf();
			wpctracing
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(jpGetImports, this, this));
		}
		// The set from the parent gets the interface named by the cast in getJava's text; hashset
		// and list both refer to this same set.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		HashSet hashset = hs;
		HashSet list = hs;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							list, jpGetImports);
		return hashset;
	}
	
	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
		// The unchecked cast lets a checked Throwable escape without being declared; the method
		// never returns normally, and its RuntimeException return type lets callers write throw
		// rethrow(e) to satisfy flow analysis.
		throw (T) cause;
	}
}
