/*
 * Script-interpreter operation that yields the name of a role record. _init stores one child
 * operation, and _invoke evaluates that child against the context map to get a GenSecRolRole,
 * which it passes to the static execute; execute returns role.getRoleName(). getJava writes the
 * same call to execute as Java source text, and getImports adds the package that text refers to,
 * so the operation can be run directly or emitted as code. Each method reports entry to the
 * tracing aspects when WPCAllTracing.ajc$if_1() is true, using the static join-point parts built
 * at the end of the class.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetRoleNameOperation extends COperation {

	private static Logger logger;
	static {
		GenGetRoleNameOperation.logger = Logger.getLogger(GenGetRoleNameOperation.class.getName());
	}

	/**
	 * Child operation whose result is the role; it stays null until _init runs, and both _invoke
	 * and getJava test it for null before use.
	 */
	protected IOperation m_iopRole;

	/**
	 * Tracing fires before the field is set, so a traced constructor always sees the operation
	 * without a child.
	 */
	public GenGetRoleNameOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpConstructor, this, this));
		}
		m_iopRole = null;
	}

	/**
	 * Takes only the first argument of the list and ignores any others; an empty list makes
	 * ArrayList.get throw IndexOutOfBoundsException, and a non-IOperation element makes the cast
	 * fail.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpInit, this, this, al));
				}
				m_iopRole = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetRoleNameOperation.jpInit);
				}
			} catch (Exception t) {
				// Inner handler reports the failure to the per-method tracing only when tracing is
				// on, then rethrows so the outer handler also sees it.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRoleNameOperation.jpInit);
				}
				throw t;
			}
		} catch (Exception t) {
			// Outer handler reports every exception to exception tracing whatever the tracing
			// switch says, then rethrows it unchanged to the caller.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * Evaluates the child first, then delegates, so the child's own tracing and exceptions happen
	 * inside this call.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpInvoke, this, this, hmContext));
				}
				GenSecRolRole role = null;
				// Without a child, role stays null and is passed to execute as null.
				if (m_iopRole != null) {
					role = (GenSecRolRole) m_iopRole.invoke(hmContext);
				}
				Object result = GenGetRoleNameOperation.execute(hmContext, role);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRoleNameOperation.jpInvoke);
				}
				return result;
			} catch (Exception t) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRoleNameOperation.jpInvoke);
				}
				throw t;
			}
		} catch (Exception t) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * Static and public so that the Java text produced by getJava can call it with only the
	 * context map and the role.
	 */
	public static Object execute(HashMap hmContext, GenSecRolRole role) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetRoleNameOperation.jpExecute, null, null, hmContext, role));
				}
				AustinContext ctx = (AustinContext) hmContext.get((Object) ScriptContextEnum.CTX_ENUM.db);
				// The returned name comes from the record, so the context map plays no part in the
				// result.
				Object result = role.getRoleName();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRoleNameOperation.jpExecute);
				}
				return result;
			} catch (Exception t) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRoleNameOperation.jpExecute);
				}
				throw t;
			}
		} catch (Exception t) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * Reports a fixed type name that matches the String that execute returns from getRoleName.
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpGetReturnType, this, this));
		}
		Object result = "java.lang.String";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRoleNameOperation.jpGetReturnType);
		}
		return (String) result;
	}

	/**
	 * Builds a source expression that calls execute, with the child's own Java text as the
	 * argument.
	 */
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpGetJava, this, this));
		}
		String strRetVal = "";
		String strRole = "";
		// A missing child is written as the literal null, so the generated call still compiles.
		if (m_iopRole == null) {
			strRole = "null";
		}
		else {
			strRole = m_iopRole.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// With no child this gives "GenGetRoleNameOperation.execute(hmContext , (GenSecRolRole)
		// null)"; with a child whose getJava is "x" it gives
		// "GenGetRoleNameOperation.execute(hmContext , (GenSecRolRole) x)".
		sb.append("GenGetRoleNameOperation" + "." + "execute" + "(" + "hmContext" + " , (" + GenSecRolRole.class.getSimpleName() + ") " + strRole + ")");
		strRetVal = sb.toString();
		Object result = strRetVal;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRoleNameOperation.jpGetJava);
		}
		return (String) result;
	}

	/**
	 * Extends the imports from COperation with the package that holds GenSecRolRole, which the
	 * text from getJava names.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRoleNameOperation.jpGetImports, this, this));
		}
		HashSet hsImports = super.getImports();
		// The set is a HashSet, so adding the same package twice leaves one entry.
		hsImports.add("com.ibm.ccd.common.gendb.*");
		Object result = hsImports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRoleNameOperation.jpGetImports);
		}
		return (HashSet) result;
	}

	/**
	 * Static join-point parts, one per traced member, passed to the tracing aspects to identify
	 * the member being entered or left.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpInvoke;
	private static final JoinPoint.StaticPart jpExecute;
	private static final JoinPoint.StaticPart jpGetReturnType;
	private static final JoinPoint.StaticPart jpGetJava;
	private static final JoinPoint.StaticPart jpGetImports;
	static {
		// Each part records the member kind, modifiers, declaring class, parameter types and
		// names, thrown types and return type for the aspects.
		final Factory factory = new Factory("GenGetRoleNameOperation.java", GenGetRoleNameOperation.class);
		jpConstructor = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "", "", ""), 31);
		jpInit = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),
				34);
		jpInvoke = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"),
				43);
		jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation",
				"java.util.HashMap:com.ibm.ccd.common.gendb.GenSecRolRole:", "hmContext:role:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
		jpGetReturnType = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "", "", "", "java.lang.String"), 72);
		jpGetJava = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "", "", "", "java.lang.String"), 77);
		jpGetImports = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleNameOperation", "", "", "", "java.util.HashSet"), 89);
	}

}
