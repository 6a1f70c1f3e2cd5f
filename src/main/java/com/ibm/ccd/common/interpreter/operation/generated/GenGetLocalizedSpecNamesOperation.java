package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <P>
 * Script operation that returns the localized spec names. It takes no
 * operations and returns an Object.
 * </P>
 */
public class GenGetLocalizedSpecNamesOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenGetLocalizedSpecNamesOperation.class.getName());
	/**
	 * <P>
	 * <B>Description </B>
	 * </P>
	 * <P>
	 * Constructor of the operation
	 * </P>
	 */
	public GenGetLocalizedSpecNamesOperation() {
		super();
		// The tracing call is built only when tracing is enabled. This class keeps no operand
		// state to initialise.
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, org.aspectj.runtime.reflect.Factory.makeJP(
									constructorJp, this, this));
		}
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

				// _init takes no operands, so the list is never read and may be empty or hold
				// anything.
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
	 * the localized spec names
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
									this, org.aspectj.runtime.reflect.Factory.makeJP(
											invokeJp, this, this, hmContext));
				}

				// There is no operand to evaluate first, so invocation goes straight to execute
				// with the caller's map.
				Object result = GenGetLocalizedSpecNamesOperation.execute(hmContext);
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
	 * To get the localized spec names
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
	 * the localized spec names
	 * </P>
	 * <P>
	 * <B>Throws </B>
	 * </P>
	 * <P>
	 * AustinException if there is an error.
	 * </P>
	 * 
	 */
	public static Object execute(HashMap hmContext) throws AustinException {
		// The inner handler traces the failure only when tracing is enabled. The outer one always
		// reports to exception tracing. The same exception is rethrown unchanged.
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									org.aspectj.runtime.reflect.Factory.makeJP(
											executeJp, (Object) null, (Object) null,
											hmContext));
				}
				// The context is fetched under CTX_ENUM.db. A missing entry yields a null ctx,
				// which is passed along without any check here.
				AustinContext ctx = (AustinContext) hmContext
						.get(ScriptContextEnum.CTX_ENUM.db);
				// The localized spec names come from ScriptOperationsLocale using only the context
				// map and the context read from it. No operand is involved.
				Object result = ScriptOperationsLocale.getLocalizedSpecNames(hmContext,ctx);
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
				// This compiles against "throws AustinException" because the try body can raise
				// only AustinException or unchecked exceptions.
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
		// This operation declares no return type, so null is returned.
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

		StringBuffer sb = new StringBuffer();
		// The emitted call depends on a HashMap variable named hmContext being in scope where it
		// is inserted. Its text is always the same, since there are no operands.
		sb
				.append("GenGetLocalizedSpecNamesOperation.execute(hmContext )");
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
		// The util package import is added to whatever set the superclass returns. Adding it again
		// when it is already present leaves a HashSet unchanged.
		HashSet<String> imports = super.getImports();
		imports.add("com.ibm.ccd.common.util.*");
		HashSet result = imports;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							result, getImportsJp);
		}
		return result;
	}

	/**
	 * These are set once in the static initializer, before any instance or static call can reach
	 * the tracing code.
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
			// The Factory is tied to this class by name. Any failure, including a checked one from
			// Class.forName, is passed to rethrow below.
			Factory factory = new Factory(
					"GenGetLocalizedSpecNamesOperation.java",
					Class
							.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation"));
			constructorJp = factory
					.makeSJP(
							JoinPoint.CONSTRUCTOR_EXECUTION,
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"", "", ""), 26);
			// The modifier strings are Modifier bits: "4" is protected for _init and _invoke, "9"
			// is public static for execute and "1" is public. They must match the real
			// declarations.
			initJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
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
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"java.util.HashMap:",
											"hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 39);
			executeJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"9",
											"execute",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"java.util.HashMap:",
											"hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 49);
			getReturnTypeJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"", "", "", "java.lang.String"),
							67);
			getJavaJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"", "", "", "java.lang.String"),
							72);
			getImportsJp = factory
					.makeSJP(
							JoinPoint.METHOD_EXECUTION,
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLocalizedSpecNamesOperation",
											"", "", "", "java.util.HashSet"),
							82);
		} catch (Throwable e) {
			// rethrow lets a checked Throwable escape the static initializer without wrapping. As
			// a throw statement it also satisfies definite assignment of the final fields.
			throw rethrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		// Through erasure the cast does nothing at runtime and t is thrown as it is. No
		// RuntimeException is ever returned.
		throw (T) t;
	}
}
