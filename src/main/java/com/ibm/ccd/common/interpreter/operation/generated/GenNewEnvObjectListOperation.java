/*
 * Exposes a no-argument script call that builds an environment object list as an interpreter
 * operation. _init takes nothing from its argument list, _invoke passes the context map straight
 * to the static execute, and execute returns ScriptOperationsExport.newEnvObjectList(hmContext).
 * getJava emits fixed source text calling that same execute, and getImports adds the container
 * type that text refers to. Each method is bracketed by AspectJ tracing calls that run only when
 * WPCAllTracing.ajc$if_1() is true, while the exception-tracing aspect sees every exception before
 * it is rethrown.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsExport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no per-instance state, so the result depends only on the context map given at invoke time.
 */
public class GenNewEnvObjectListOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenNewEnvObjectListOperation.class.getName());

	static Class classRef;

	// joinpoint declarations for all advices
	private static final StaticPart jpConstructor;

	private static final StaticPart jpInit;

	private static final StaticPart jpInvoke;

	private static final StaticPart jpExecute;

	private static final StaticPart jpGetReturnType;

	private static final StaticPart jpGetJava;

	private static final StaticPart jpGetImports;

	static {
		// Creates the descriptors once, at class load, for the constructor and the six traced
		// methods. The execute descriptor lists only the context map because that is its sole
		// parameter.
		Factory factory;
		try {
			factory = new Factory("GenNewEnvObjectListOperation.java", Class
				.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation"));
		} catch (ClassNotFoundException e) {
			// A failed self-lookup becomes NoClassDefFoundError because a static initializer may
			// not throw a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
		jpConstructor =
			factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation", "", "", ""), 26);
		jpInit =
			factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
		jpInvoke =
			factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				39);
		jpExecute =
			factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				49);
		jpGetReturnType =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation", "", "", "",
				"java.lang.String"), 65);
		jpGetJava =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation", "", "", "",
				"java.lang.String"), 70);
		jpGetImports =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewEnvObjectListOperation", "", "", "",
				"java.util.HashSet"), 80);
	}

	/**
	 * Only traces construction, since there are no fields to set.
	 */
	public GenNewEnvObjectListOperation() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpConstructor, this, this));
	}

	/**
	 * Ignores the argument list entirely, so any number of script arguments, including none, is
	 * accepted without error.
	 */
	@SuppressWarnings("rawtypes")
	protected void _init(ArrayList al) throws AustinException {
		// The inner catch reports to per-method tracing when tracing is on, and the outer catch
		// always reports to the exception-tracing aspect. The exception then leaves unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
						this, Factory.makeJP(jpInit, this, this, al));
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
						jpInit);
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
							jpInit);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Precise rethrow lets the caught Exception pass the throws AustinException clause.
			throw e;
		}

	}

	/**
	 * Evaluates no sub-operations and forwards the map it receives to execute unchanged.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
						this, Factory.makeJP(jpInvoke, this, this, hmContext));
				Object result = execute(hmContext);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
						result, jpInvoke);
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
							jpInvoke);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Being static, this method can be called by the text from getJava without an operation
	 * instance. Its single argument goes to Factory.makeJP directly rather than in an array.
	 */
	public static Object execute(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						Factory.makeJP(jpExecute, null, null, hmContext));
				// Any exception from newEnvObjectList passes through both catch blocks below and
				// is rethrown as is.
				Object result = ScriptOperationsExport.newEnvObjectList(hmContext);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
						result, jpExecute);
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
							jpExecute);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns null on every call; tracing is the only work done.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpGetReturnType, this, this));
		String result = null;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				result, jpGetReturnType);
		return result;
	}

	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpGetJava, this, this));
		StringBuffer sb = new StringBuffer();
		// Always produces the fixed text GenNewEnvObjectListOperation.execute(hmContext ), which
		// needs a variable named hmContext where the text is used.
		sb.append("GenNewEnvObjectListOperation.execute(hmContext" + " )");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				result, jpGetJava);
		return result;
	}

	/**
	 * Adds the EnvObjectContainer type name to the superclass's import set and returns that same
	 * set object. Because it is a HashSet, adding a name already present leaves it unchanged.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpGetImports, this, this));
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
		HashSet result = imports;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				result, jpGetImports);
		return result;
	}
}
