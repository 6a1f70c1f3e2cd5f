/*
 * Wraps the script call that creates a dynamic selection as an interpreter operation. _init stores
 * two argument operations from the parsed argument list. _invoke evaluates them against the
 * context map and passes the resulting strings to the static execute. execute takes the
 * AustinContext out of the map under the db key and delegates to
 * ScriptOperationsCatalog.newDynamicSelection. getJava renders source text calling that same
 * execute, and getImports adds the type such text needs; every method is bracketed by AspectJ
 * tracing calls that fire only when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Script operation that creates a dynamic selection from a selection name and a query string.
 */
public class GenNewDynamicSelectionOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenNewDynamicSelectionOperation.class.getName());

	/**
	 * Operation that yields the selection name; it is null until _init sets it from argument 0.
	 */
	protected IOperation m_iopSelectionName;

	/**
	 * Operation that yields the query string; it is null until _init sets it from argument 1.
	 */
	protected IOperation m_iopQueryString;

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
		// Builds one static join-point descriptor per traced member once, at class load. Each
		// descriptor records the kind, declaring type, parameter types and names, thrown
		// exceptions and return type, and is handed to Factory.makeJP on every traced call.
		Factory factory;
		try {
			factory = new Factory("GenNewDynamicSelectionOperation.java", Class
				.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation"));
		} catch (ClassNotFoundException e) {
			// The lookup names this class itself; its failure is raised as NoClassDefFoundError
			// because a static initializer cannot throw a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
		jpConstructor =
			factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation", "", "", ""), 31);
		jpInit =
			factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
		jpInvoke =
			factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				47);
		// execute is declared without this or target, which matches the null arguments passed to
		// Factory.makeJP inside the static execute.
		jpExecute =
			factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation",
					"java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:selectionName:queryString:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
		jpGetReturnType =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation", "", "", "",
				"java.lang.String"), 78);
		jpGetJava =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation", "", "", "",
				"java.lang.String"), 83);
		jpGetImports =
			factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenNewDynamicSelectionOperation", "", "", "",
				"java.util.HashSet"), 97);
	}

	/**
	 * Both argument operations start null, so an operation that never runs _init evaluates and
	 * renders both arguments as null.
	 */
	public GenNewDynamicSelectionOperation() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpConstructor, this, this));
		m_iopSelectionName = null;
		m_iopQueryString = null;
	}

	/**
	 * Reads only the first two list entries as IOperation, selection name then query string, and
	 * ignores extra entries. With fewer than two entries the call throws
	 * IndexOutOfBoundsException, and a wrong element type throws ClassCastException; both are
	 * traced and rethrown.
	 */
	@SuppressWarnings("rawtypes")
	protected void _init(ArrayList al) throws AustinException {
		// The inner catch reports a failure to per-method tracing only when tracing is on. The
		// outer catch always reports it to the exception-tracing aspect, so each exception reaches
		// both before it is rethrown unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
						this, Factory.makeJP(jpInit, this, this, al));
				m_iopSelectionName = (IOperation) al.get(0);
				m_iopQueryString = (IOperation) al.get(1);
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
			// Rethrowing a caught Exception compiles under throws AustinException through precise
			// rethrow, because only AustinException or unchecked exceptions can arrive here.
			throw e;
		}

	}

	/**
	 * Evaluates both argument operations against the same context map, selection name first, and
	 * casts each result to String. A missing operation leaves its argument null instead of
	 * failing, and a non-String result throws ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
						this, Factory.makeJP(jpInvoke, this, this, hmContext));
				String selectionName = null;
				String queryString = null;
				if (m_iopSelectionName != null)
					selectionName = (String) m_iopSelectionName.invoke(hmContext);
				if (m_iopQueryString != null)
					queryString = (String) m_iopQueryString.invoke(hmContext);
				// Delegating to the static execute makes the interpreted path run the same code as
				// the Java text built by getJava.
				Object result = execute(hmContext, selectionName, queryString);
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
	 * Example: when the map holds an AustinContext under ScriptContextEnum.CTX_ENUM.db,
	 * execute(map, "sel", "q") returns whatever newDynamicSelection(ctx, "sel", "q") returns, with
	 * no change.
	 */
	public static Object execute(HashMap hmContext, String selectionName, String queryString)
			throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						Factory.makeJP(jpExecute, null, null,
							new Object[] { hmContext, selectionName, queryString }));
				// A map with no entry under that key yields a null ctx, which is passed on
				// unchecked; a value of another type throws ClassCastException.
				AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object result = ScriptOperationsCatalog.newDynamicSelection(ctx, selectionName, queryString);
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
		// An unset argument is rendered as the literal text null, so the generated call still has
		// two arguments.
		String selectionName = m_iopSelectionName == null ? "null" : m_iopSelectionName.getJava();
		String queryString = m_iopQueryString == null ? "null" : m_iopQueryString.getJava();
		StringBuffer sb = new StringBuffer();
		// Example: if the argument operations render as a and b, the result is
		// GenNewDynamicSelectionOperation.execute(hmContext , (String) a, (String) b). That text
		// works only where a variable named hmContext is in scope.
		sb.append("GenNewDynamicSelectionOperation.execute(hmContext" + " , (String) " + selectionName + ", (String) "
			+ queryString + ")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				result, jpGetJava);
		return result;
	}

	/**
	 * Adds the DynamicSelection type name to the set returned by the superclass and returns that
	 * same set object.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				this, Factory.makeJP(jpGetImports, this, this));
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.content.common.DynamicSelection");
		HashSet result = imports;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				result, jpGetImports);
		return result;
	}
}
