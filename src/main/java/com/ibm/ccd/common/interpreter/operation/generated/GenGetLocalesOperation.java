package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <P>
 * Script operation that returns the locales of a spec. It takes one
 * operation, which yields the spec, and returns an Object.
 * </P>
 */
public class GenGetLocalesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLocalesOperation.class.getName());
	/**
	 * Operation that yields the spec whose locales are returned
	 */
	protected IOperation m_iopSpec;

	/**
	 * <P>
	 * <B>Description </B>
	 * </P>
	 * <P>
	 * Constructor of the operation
	 * </P>
	 */
	public GenGetLocalesOperation() {
		super();
		// Every tracing call is guarded by the same enabled check, so a join point is only built
		// when tracing is on.
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, org.aspectj.runtime.reflect.Factory.makeJP(
									constructorJp, this, this));
		}
		// The operand stays null until _init supplies it.
		m_iopSpec = null;

	}

	/**
	 * <P>
	 * To initialize the operation
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>al</I> List Containing operations
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * void
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * AustinException if there is an error.
	 * </P>
	 * 
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, org.aspectj.runtime.reflect.Factory
											.makeJP(initJp, this, this, al));
				}
				// Only the first element is used, and it must be an IOperation or a
				// ClassCastException follows. An empty list makes get(0) throw
				// IndexOutOfBoundsException. That exception passes through both handlers and
				// leaves m_iopSpec untouched.
				m_iopSpec = (IOperation) ((IOperation) al.get(0));
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									initJp);
				}
				return;
			} catch (Exception e) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, initJp);
				}
				throw e;
			}
		} catch (Exception e) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * <P>
	 * To invoke the operation
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>hmContext</I> HashMap containing the operation details
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * the locales of the spec
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * AustinException if there is an error.
	 * </P>
	 * 
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, org.aspectj.runtime.reflect.Factory
											.makeJP(invokeJp, this, this, hmContext));
				}
				ISpec spec = null;
				// With no spec operand the operation still runs and hands a null spec to execute
				// instead of failing here.
				if (m_iopSpec != null) {
					spec = (ISpec) m_iopSpec.invoke(hmContext);
				}
				Object result = GenGetLocalesOperation.execute(hmContext, spec);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									result, invokeJp);
				}
				return result;
			} catch (Exception e) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, invokeJp);
				}
				throw e;
			}
		} catch (Exception e) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * <P>
	 * To get the locales of a spec
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>hmContext</I> HashMap containing the operation details
	 * </P>
	 * <P>
	 * <I>spec</I> the spec whose locales are returned
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * the locales of the spec
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * AustinException if there is an error.
	 * </P>
	 * 
	 */
	public static Object execute(HashMap hmContext, ISpec spec)
			throws AustinException {
		// There are two nested handlers. The inner one reports to the per-method tracing only when
		// tracing is enabled. The outer one always reports to exception tracing. Both rethrow the
		// same exception object, so the caller sees the original failure and not a wrapped one.
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									org.aspectj.runtime.reflect.Factory.makeJP(
											executeJp, (Object) null, (Object) null,
											hmContext, spec));
				}
				// The context is read from the map under CTX_ENUM.db. If that key is absent, ctx
				// is null and is passed on unchanged, since this method does no check of its own.
				AustinContext ctx = (AustinContext) hmContext
						.get(ScriptContextEnum.CTX_ENUM.db);
				// ScriptOperationsSpec.getLocales receives the spec, the context map and the
				// context pulled from it. The spec may be null here, because _invoke passes null
				// whenever no spec operand was set.
				Object result = ScriptOperationsSpec.getLocales(hmContext,
						spec, ctx);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									result, executeJp);
				}
				return result;
			} catch (Exception e) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, executeJp);
				}
				// Rethrowing the caught Exception still compiles against "throws AustinException"
				// because the try body can only throw AustinException or unchecked exceptions.
				throw e;
			}
		} catch (Exception e) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * <P>
	 * To return the return type
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>none</I>
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * null, no return type is declared.
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * none.
	 * </P>
	 * 
	 */
	@Override
	public String getReturnType() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, org.aspectj.runtime.reflect.Factory.makeJP(
									getReturnTypeJp, this, this));
		}
		// No return type is declared for this operation, so callers get null and must not rely on
		// a type name.
		String returnType = null;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							returnType, getReturnTypeJp);
		}
		return returnType;
	}

	/**
	 * <P>
	 * To generate static java code
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>none</I>
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * format specific java code as string
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * none.
	 * </P>
	 * 
	 */
	@Override
	public String getJava() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, org.aspectj.runtime.reflect.Factory.makeJP(
									getJavaJp, this, this));
		}
		// A missing operand is written as the literal text null, so the emitted cast still
		// compiles. For example, an operand whose getJava gives "s" produces:
		// GenGetLocalesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) s).
		String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted call names a variable hmContext, so the code it is placed into must have a
		// HashMap in scope under exactly that name.
		sb
				.append("GenGetLocalesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) "
						+ spec + ")");
		String java = sb.toString();
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							java, getJavaJp);
		}
		return java;
	}

	/**
	 * <P>
	 * Provides the imports which need to be added in the java file
	 * </P>
	 * <P>
	 * <B>Params </B>
	 * </P>
	 * <P>
	 * <I>none</I>
	 * </P>
	 * <P>
	 * <B>Returns </B>
	 * </P>
	 * <P>
	 * a Set containing String
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * none.
	 * </P>
	 * 
	 */
	@Override
	public HashSet getImports() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, org.aspectj.runtime.reflect.Factory.makeJP(
									getImportsJp, this, this));
		}
		// The imports are exactly what the superclass supplies. The emitted call is fully
		// qualified apart from this class's own simple name.
		HashSet imports = super.getImports();
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							imports, getImportsJp);
		}
		return imports;
	}

	/**
	 * These are assigned only in the static initializer below, which runs before any constructor
	 * or static method of the class can use them.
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
			// The Factory is built for this very class so that the join point descriptions below
			// match its members. Class.forName can throw a checked ClassNotFoundException, which
			// the catch below handles.
			Factory factory = new Factory(
					"GenGetLocalesOperation.java",
					Class
							.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation"));
			constructorJp = factory
					.makeSJP(
							JoinPoint.CONSTRUCTOR_EXECUTION,
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"", "", ""), 29);
			// The modifier strings follow java.lang.reflect.Modifier bits: "1" is public, "4" is
			// protected and "9" is public static. Each must agree with the real declaration of the
			// method it describes.
			initJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"java.util.ArrayList:",
											"al:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 32);
			invokeJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"4",
											"_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"java.util.HashMap:",
											"hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 41);
			executeJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"9",
											"execute",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"java.util.HashMap:com.ibm.ccd.element.interfaces.ISpec:",
											"hmContext:spec:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 53);
			getReturnTypeJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"", "", "", "java.lang.String"),
							71);
			getJavaJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"", "", "", "java.lang.String"),
							76);
			getImportsJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalesOperation",
											"", "", "", "java.util.HashSet"),
							88);
		} catch (Throwable e) {
			// Throwing through rethrow lets any Throwable, checked ones included, leave the static
			// initializer unwrapped. The compiler also accepts it as a terminating statement,
			// which keeps the final fields definitely assigned.
			throw rethrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		// The unchecked cast to T erases at runtime, so t is thrown as it is. The declared
		// RuntimeException return type is never actually produced.
		throw (T) t;
	}

}
