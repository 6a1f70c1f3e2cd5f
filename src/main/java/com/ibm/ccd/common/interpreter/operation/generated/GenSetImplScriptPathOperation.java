/*
 * Implements one script interpreter operation that sets the implementation script path on a
 * WebService. _init stores two child operations. _invoke evaluates them against the context map
 * into a WebService and a String and hands both to the static execute, which calls
 * ScriptOperationsWebservices. getJava and getImports produce Java source text that calls that
 * same static method. All methods wrap their work in optional tracing calls, and _init must come
 * before _invoke or getJava for the children to be used.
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
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetImplScriptPathOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetImplScriptPathOperation.class.getName());

	/**
	 * Yields the WebService argument; null here means a null WebService.
	 */
	protected IOperation m_iopWbs;
	/**
	 * Yields the path String; null here means a null path.
	 */
	protected IOperation m_iopImplScriptPath;

	// Static join points reported to the tracing aspects
	private static final JoinPoint.StaticPart joinPoint0;
	private static final JoinPoint.StaticPart joinPoint1;
	private static final JoinPoint.StaticPart joinPoint2;
	private static final JoinPoint.StaticPart joinPoint3;
	private static final JoinPoint.StaticPart joinPoint4;
	private static final JoinPoint.StaticPart joinPoint5;
	private static final JoinPoint.StaticPart joinPoint6;

	static {
		// The kind and signature strings are fixed text, not derived from the methods, so they
		// must be edited by hand if a signature changes.
		Factory factory = new Factory("GenSetImplScriptPathOperation.java", GenSetImplScriptPathOperation.class);
		joinPoint0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation", "", "",
						""), 31);
		joinPoint1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation",
						"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
		joinPoint2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation",
						"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"), 47);
		joinPoint3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation",
						"java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:java.lang.String:",
						"hmContext:wbs:implScriptPath:", "com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"), 61);
		joinPoint4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation", "", "", "",
						"java.lang.String"), 77);
		joinPoint5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation", "", "", "",
						"java.lang.String"), 82);
		joinPoint6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
						"com.ibm.ccd.common.interpreter.operation.generated.GenSetImplScriptPathOperation", "", "", "",
						"java.util.HashSet"), 96);
	}

	/**
	 * Children start null until _init sets them.
	 */
	public GenSetImplScriptPathOperation() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint0, this, this));
		m_iopWbs = null;
		m_iopImplScriptPath = null;
	}

	/**
	 * Reads exactly the first two list entries, the service first and the path second; fewer than
	 * two entries throws IndexOutOfBoundsException, and extra entries are ignored.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(joinPoint1, this, this, al));

				m_iopWbs = (IOperation) (IOperation) al.get(0);
				m_iopImplScriptPath = (IOperation) (IOperation) al.get(1);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint1);
			} catch (Exception e) {
				// With tracing on, the failure is logged against this method, then rethrown
				// unchanged.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPoint1);
				throw e;
			}
		} catch (Exception e) {
			// Exception tracing runs whatever the tracing flag says, then the same exception is
			// rethrown.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * The service child is evaluated before the path child. A child result of the wrong type
	 * throws ClassCastException at its cast, before execute runs.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(joinPoint2, this, this, hmContext));

				WebService wbs = null;
				if (m_iopWbs != null) {
					wbs = (WebService) m_iopWbs.invoke(hmContext);
				}
				String implScriptPath = null;
				if (m_iopImplScriptPath != null) {
					implScriptPath = (String) m_iopImplScriptPath.invoke(hmContext);
				}
				// The result of setImplScriptPath is returned unchanged.
				Object result = execute(hmContext, wbs, implScriptPath);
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
	 * Static so the generated call from getJava needs no instance, which is why its join point has
	 * no this or target.
	 */
	public static Object execute(HashMap hmContext, WebService wbs, String implScriptPath) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(joinPoint3, null, null, new Object[] { hmContext, wbs, implScriptPath }));
				}

				// The only real work is this delegate call; everything else here is tracing.
				Object result = ScriptOperationsWebservices.setImplScriptPath(hmContext, wbs, implScriptPath);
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
	 * Always returns null.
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
	 * A missing child contributes the literal text null. For example, with children rendering as
	 * "w" and "p", the result is "GenSetImplScriptPathOperation.execute(hmContext , (WebService)
	 * w, (String) p)", which relies on a variable named hmContext where it is placed.
	 */
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint5, this, this));
		String wbs = "null";
		if (m_iopWbs != null) {
			wbs = m_iopWbs.getJava();
		}
		String implScriptPath = "null";
		if (m_iopImplScriptPath != null) {
			implScriptPath = m_iopImplScriptPath.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetImplScriptPathOperation.execute(hmContext , (WebService) " + wbs + ", (String) "
				+ implScriptPath + ")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPoint5);
		return result;
	}

	/**
	 * The wildcard import for com.ibm.ccd.connectivity.common lets the generated WebService cast
	 * compile.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(joinPoint6, this, this));
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.common.*");
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, joinPoint6);
		return hs;
	}

}
