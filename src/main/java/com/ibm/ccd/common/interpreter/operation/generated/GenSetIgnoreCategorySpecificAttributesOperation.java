/*
 * Implements one script interpreter operation that sets whether an item ignores category-specific
 * attributes. _init takes two child operations from the argument list. _invoke evaluates them
 * against the shared context map and passes the item and the Boolean to the static execute, which
 * delegates to ScriptOperationsItem. getJava and getImports instead emit Java source text that
 * calls the same static execute, so interpreted and generated code share one path. When
 * WPCAllTracing.ajc$if_1() is true, each method reports entry, return and exceptions to the
 * tracing aspects; _init must run before _invoke or getJava, otherwise both arguments stay null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetIgnoreCategorySpecificAttributesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetIgnoreCategorySpecificAttributesOperation.class.getName());

	/**
	 * Child operation whose result is cast to IItem; while null, execute receives a null item.
	 */
	protected IOperation m_iopItem;
	/**
	 * Child operation whose result is cast to Boolean; while null, execute receives a null flag.
	 */
	protected IOperation m_iopB;

	// Static join points reported to the tracing aspects
	private static final JoinPoint.StaticPart joinPoint0;
	private static final JoinPoint.StaticPart joinPoint1;
	private static final JoinPoint.StaticPart joinPoint2;
	private static final JoinPoint.StaticPart joinPoint3;
	private static final JoinPoint.StaticPart joinPoint4;
	private static final JoinPoint.StaticPart joinPoint5;
	private static final JoinPoint.StaticPart joinPoint6;

	static {
		// Built once at class load. The kind and signature strings are plain text, so renaming a
		// method or changing its parameters does not update what tracing reports.
		Factory factory = new Factory("GenSetIgnoreCategorySpecificAttributesOperation.java",
				GenSetIgnoreCategorySpecificAttributesOperation.class);
		joinPoint0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"", "", ""), 31);
		joinPoint1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
		joinPoint2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"), 47);
		joinPoint3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Boolean:",
						"hmContext:item:b:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
		joinPoint4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"", "", "", "java.lang.String"), 76);
		joinPoint5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"", "", "", "java.lang.String"), 81);
		joinPoint6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetIgnoreCategorySpecificAttributesOperation",
						"", "", "", "java.util.HashSet"), 95);
	}

	/**
	 * Leaves both children null; only _init fills them.
	 */
	public GenSetIgnoreCategorySpecificAttributesOperation() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint0, this, this));
		m_iopItem = null;
		m_iopB = null;
	}

	/**
	 * Takes entries 0 and 1 of al as the item and flag operations and ignores any further entries;
	 * a list shorter than two throws IndexOutOfBoundsException from ArrayList.get, and an entry
	 * that is not an IOperation throws ClassCastException.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(joinPoint1, this, this, al));

				m_iopItem = (IOperation) (IOperation) al.get(0);
				m_iopB = (IOperation) (IOperation) al.get(1);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint1);
			} catch (Exception e) {
				// The inner catch reports to method tracing only when tracing is enabled, then
				// rethrows the same exception.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint1);
				throw e;
			}
		} catch (Exception e) {
			// The outer catch reports to exception tracing unconditionally, so with tracing on,
			// one failure is reported twice before it propagates unchanged.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Evaluates the item child before the flag child, so any side effects of the first happen
	 * first; a child yielding another type fails with ClassCastException here, not in execute.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(joinPoint2, this, this, hmContext));

				IItem item = null;
				if (m_iopItem != null) {
					item = (IItem) m_iopItem.invoke(hmContext);
				}
				Boolean b = null;
				if (m_iopB != null) {
					b = (Boolean) m_iopB.invoke(hmContext);
				}
				// The delegate's result is passed back as is, with no conversion.
				Object result = execute(hmContext, item, b);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
									joinPoint2);
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static so the text from getJava can call it without an instance; its join point therefore
	 * carries null for this and target.
	 */
	public static Object execute(HashMap hmContext, IItem item, Boolean b) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(joinPoint3, null, null, new Object[] { hmContext, item, b }));
				}

				// All real work happens in ScriptOperationsItem; this method only adds tracing
				// around that call.
				Object result = ScriptOperationsItem.setIgnoreCategorySpecificAttributes(hmContext, item, b);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
									joinPoint3);
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint3);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Always returns null, with tracing around it.
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint4, this, this));

		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, joinPoint4);
		return null;
	}

	/**
	 * For example, if the item child's getJava returns "x" and the flag child is null, the result
	 * is "GenSetIgnoreCategorySpecificAttributesOperation.execute(hmContext , (IItem) x, (Boolean)
	 * null)". The text names a variable hmContext, which the code it is placed into must declare.
	 */
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint5, this, this));
		String item = "null";
		if (m_iopItem != null) {
			item = m_iopItem.getJava();
		}
		String b = "null";
		if (m_iopB != null) {
			b = m_iopB.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetIgnoreCategorySpecificAttributesOperation.execute(hmContext , (IItem) " + item
				+ ", (Boolean) " + b + ")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPoint5);
		return result;
	}

	/**
	 * Adds the IItem import because the text from getJava casts to IItem.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint6, this, this));
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.IItem");
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, joinPoint6);
		return hs;
	}

}
