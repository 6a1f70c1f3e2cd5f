/*
 * Starts a named performance measurement from a script. `_init` takes the child operation that
 * produces the name from the argument list. `_invoke` evaluates that child against the script
 * context map and passes the resulting String to the static `execute`, which fetches the
 * AustinContext from the same map and calls `ScriptOperationsPerf.beginPerf`. `getJava` emits Java
 * text for the same call, so generated code reaches the same `execute`. Each method reports entry,
 * return and throw to the logger tracing aspects through join-point descriptors built once in the
 * static initializer; until `_init` runs, the name is null.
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
import com.ibm.ccd.common.script.ScriptOperationsPerf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance holds one child operation, while the static `execute` is the shared entry point
 * for both interpreted calls through `_invoke` and the Java text produced by `getJava`.
 */
public class GenBeginPerfOperation extends COperation {
	private static Logger logger;
	/**
	 * Child operation whose value becomes the performance name; it stays null until `_init` sets
	 * it, and while null both `_invoke` and `getJava` pass a null name.
	 */
	protected IOperation m_iopName;
	static Class genBeginPerfOperationClass;
	/**
	 * Join-point descriptors are created once here, so each traced call only wraps the matching
	 * one with its runtime arguments through `Factory.makeJP`.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;

	static {
		try {
			// The factory binds the descriptors below to this class; if `Class.forName` fails,
			// class loading fails with it.
			Factory localFactory = new Factory("GenBeginPerfOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation"));

			constructorJp = localFactory.makeSJP("constructor-execution",
					localFactory
							.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation", "", "", ""),
					29);

			initJp = localFactory.makeSJP("method-execution",
					localFactory
							.makeMethodSig("4", "_init",
									"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation", "java.util.ArrayList:",
									"al:", "com.ibm.ccd.common.error.AustinException:", "void"),
					32);

			invokeJp = localFactory
					.makeSJP("method-execution",
							localFactory
									.makeMethodSig("4", "_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation",
											"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"),
							41);

			executeJp = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("9", "execute",
							"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation",
							"java.util.HashMap:java.lang.String:", "hmContext:name:", "com.ibm.ccd.common.error.AustinException:",
							"java.lang.Object"),
					53);

			getReturnTypeJp = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getReturnType",
							"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation", "", "", "", "java.lang.String"),
					71);

			getJavaJp = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getJava",
							"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation", "", "", "", "java.lang.String"),
					76);

			getImportsJp = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getImports",
							"com.ibm.ccd.common.interpreter.operation.generated.GenBeginPerfOperation", "", "", "", "java.util.HashSet"),
					88);
			logger = Logger.getLogger(GenBeginPerfOperation.class.getName());
		} catch (Throwable undeclared) {
			// Any failure in this block escapes the static initializer, so the class cannot be
			// used afterwards.
			throw rethrow(undeclared);
		}
	}

	public GenBeginPerfOperation() {
		// The tracing check comes before each aspect call so that no join-point object is built
		// while tracing is off.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(constructorJp, this, this));
		}
		m_iopName = null;
	}

	/**
	 * Reads only the first argument and ignores any others; an empty list throws
	 * IndexOutOfBoundsException and a non-IOperation element throws ClassCastException, and both
	 * are reported and rethrown by the catch blocks.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			// The inner catch reports the failure to the general tracing aspect and the outer one
			// to the exception tracing aspect; both rethrow the same exception unchanged, so
			// callers see exactly what the body threw.
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(initJp, this, this, al));
				}
				m_iopName = (IOperation) (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
				}
			} catch (Exception localException) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							localException, initJp);
				}
				throw localException;
			}
		} catch (Exception localException) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
			throw localException;
		}
	}

	/**
	 * The child is evaluated on every call, so the name can differ from one run to the next when
	 * the context differs.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(invokeJp, this, this, hmContext));
				}
				String name = null;
				if (m_iopName != null) {
					// The child's result must be a String, or the cast throws ClassCastException;
					// a null result passes through as a null name.
					name = (String) m_iopName.invoke(hmContext);
				}
				Object result = execute(hmContext, name);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
							invokeJp);
				}
				return result;
			} catch (Exception localException1) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							localException1, invokeJp);
				}
				throw localException1;
			}
		} catch (Exception localException1) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException1);
			throw localException1;
		}
	}

	/**
	 * Static so generated Java can call it without an instance, which is why the join point is
	 * built with null in place of this and the target.
	 */
	public static Object execute(HashMap hmContext, String name) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(executeJp, null, null, hmContext, name));
				}
				// The context is looked up under `CTX_ENUM.db`; if the map has no such entry,
				// `ctx` is null and is passed to `beginPerf` as null.
				AustinContext ctx = (AustinContext) (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object result = ScriptOperationsPerf.beginPerf(hmContext, name, ctx);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
							executeJp);
				}
				return result;
			} catch (Exception localException1) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							localException1, executeJp);
				}
				throw localException1;
			}
		} catch (Exception localException1) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException1);
			throw localException1;
		}
	}

	/**
	 * Returns null and hands a separate null local to the return trace, so both the caller and the
	 * trace see null.
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getReturnTypeJp, this, this));
		}
		String result = null;
		Object localObject1 = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject1,
					getReturnTypeJp);
		}
		return result;
	}

	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getJavaJp, this, this));
		}
		// The literal text "null" makes the generated call pass a null name, which matches
		// `_invoke` when no child is set.
		String java = "null";
		if (m_iopName != null) {
			java = m_iopName.getJava();
		}
		StringBuffer sb = new StringBuffer();

		// Example: if the child's Java is "load" in quotes, the result is
		// GenBeginPerfOperation.execute(hmContext , (String) "load"); the surrounding generated
		// code must therefore have a variable named `hmContext` in scope.
		sb.append("GenBeginPerfOperation.execute(hmContext" + " , (" + "String" + ") " + java + ")");

		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
					getJavaJp);
		}
		return result;
	}

	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getImportsJp, this, this));
		}
		// Returns the superclass's import set as given and adds no entries for this operation.
		HashSet result = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
					getImportsJp);
		}
		return result;
	}

	// Rethrows any throwable unchecked, so the static initializer may propagate checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
