/*
 * Turns a two-argument script call into an interpreter operation that finds a location path for an
 * inherited value of an entry node. _init stores the two operand operations. _invoke evaluates
 * them against the context map and passes the results to the static execute, which takes the
 * database context from the same map and delegates to ScriptOperationsEntry. getJava and
 * getImports instead produce Java source text that calls execute directly. _init must run before
 * _invoke for the operands to be set, and the traced methods report to the tracing aspects
 * whenever WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenGetLocationPathForInheritedValueOperation extends COperation {
	private static Logger logger;
	/**
	 * Operand whose result becomes the EntryNode argument; _init takes it from list position 0,
	 * and the constructor leaves it null.
	 */
	protected IOperation m_iopEntryNode;
	/**
	 * Operand whose result becomes the delimiter String; _init takes it from list position 1.
	 */
	protected IOperation m_iopDelimiter;
	/**
	 * Static join-point descriptors, one per traced member, built once in the static initializer
	 * and shared by all instances; each tracing call pairs one of them with the runtime target and
	 * arguments.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpInvoke;
	private static final JoinPoint.StaticPart jpExecute;
	private static final JoinPoint.StaticPart jpGetReturnType;
	private static final JoinPoint.StaticPart jpGetJava;
	private static final JoinPoint.StaticPart jpGetImports;

	public GenGetLocationPathForInheritedValueOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
		// Operands start as null, so calling _invoke before _init passes null arguments to
		// execute, and calling getJava before _init writes the literal null for both.
		this.m_iopEntryNode = null;
		this.m_iopDelimiter = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		ArrayList al_local = al;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(jpInit, this, this, al_local));
				}
				// Positions are fixed: index 0 is the entry-node operand and index 1 is the
				// delimiter operand. A list with fewer than two elements throws
				// IndexOutOfBoundsException, a non-IOperation element throws ClassCastException,
				// and extra elements are ignored.
				this.m_iopEntryNode = (IOperation) al.get(0);
				this.m_iopDelimiter = (IOperation) al.get(1);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
				}
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpInit);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap hmContext_local = hmContext;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(jpInvoke, this, this, hmContext_local));
				}
				EntryNode _entryNode;
				String _delimiter;

				// The entry node is evaluated before the delimiter, so any changes the operands
				// make to hmContext happen in that order. A missing operand yields a null
				// argument, and a result of the wrong type throws ClassCastException.
				_entryNode = ((m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null);
				_delimiter = ((m_iopDelimiter != null) ? (String) m_iopDelimiter.invoke(hmContext) : null);
				Object returnObject = execute(hmContext, _entryNode, _delimiter);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, jpInvoke);
				}
				return returnObject;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpInvoke);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Static so that the code produced by getJava can call it without an instance; _invoke reaches
	 * the same logic through it.
	 */
	public static Object execute(HashMap hmContext, EntryNode entryNode, String delimiter) throws AustinException {
		HashMap hmContext_local = hmContext;
		EntryNode entryNode_local = entryNode;
		String delimiter_local = delimiter;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(jpExecute, null, null, new Object[] { hmContext_local, entryNode_local, delimiter_local }));
				}
				// The database context is read from the same map under
				// ScriptContextEnum.CTX_ENUM.db. If that key is absent, a null context is passed
				// on; a value of another type throws ClassCastException.
				AustinContext ctxDB = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object returnObject = ScriptOperationsEntry.getLocationPathForInheritedValue(hmContext, entryNode, delimiter, ctxDB);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, jpExecute);
				}
				return returnObject;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpExecute);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetReturnType, this, this));
		}
		// Null is returned whatever the operands are.
		String returnObject = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, jpGetReturnType);
		}
		return returnObject;
	}

	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetJava, this, this));
		}
		String javaCode;
		String javaCodeEntry;
		String javaCodeDelimiter;

		// Each operand contributes its own generated expression, so nested operations expand
		// recursively into one Java expression.
		javaCodeEntry = ((m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava());
		javaCodeDelimiter = ((m_iopDelimiter == null) ? "null" : m_iopDelimiter.getJava());
		StringBuffer sbJava = new StringBuffer();

		// Example: an entry operand that emits x and no delimiter operand give
		// "GenGetLocationPathForInheritedValueOperation.execute(hmContext , (EntryNode) x,
		// (String) null)". The emitted text expects a variable named hmContext in scope and needs
		// EntryNode to resolve, which the names added in getImports supply.
		sbJava.append("GenGetLocationPathForInheritedValueOperation.execute(hmContext " + ", (EntryNode) " + javaCodeEntry + ", (String) " + javaCodeDelimiter + ")");
		javaCode = sbJava.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaCode, jpGetJava);
		}
		return javaCode;
	}

	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetImports, this, this));
		}
		// The three names are added to the set returned by COperation.getImports; because it is a
		// HashSet, names already present are not duplicated.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.serialized.common.EntryNode");
		imports.add("com.ibm.ccd.element.common.*");
		imports.add("com.ibm.ccd.content.common.Category");
		HashSet returnObject = imports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, jpGetImports);
		}
		return returnObject;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		// The cast to T is unchecked and erased, so the original Throwable, checked or not, is
		// thrown unchanged. The RuntimeException return type only lets callers write throw
		// rethrow(e), and the method never returns normally.
		throw (T) ex;
	}

	static {
		try {
			// Each makeSJP call records a member's kind, declaring class, parameter types and
			// names, declared exceptions and return type for the tracing calls above.
			Factory tjpFactory0 = new Factory("GenGetLocationPathForInheritedValueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation"));
			jpConstructor =
					tjpFactory0.makeSJP("constructor-execution", tjpFactory0.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "", "", ""), 35);
			jpInit =
					tjpFactory0.makeSJP(
							"method-execution",
							tjpFactory0.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),
							40);
			jpInvoke =
					tjpFactory0.makeSJP("method-execution", tjpFactory0.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "java.util.HashMap:",
							"hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
			jpExecute =
					tjpFactory0.makeSJP("method-execution", tjpFactory0.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation",
							"java.util.HashMap:com.ibm.ccd.serialized.common.EntryNode:java.lang.String:", "hmContext:entryNode:delimiter:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
			jpGetReturnType =
					tjpFactory0.makeSJP("method-execution", tjpFactory0.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "", "", "",
							"java.lang.String"), 83);
			jpGetJava =
					tjpFactory0.makeSJP("method-execution", tjpFactory0.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "", "", "",
							"java.lang.String"), 88);
			jpGetImports =
					tjpFactory0.makeSJP("method-execution", tjpFactory0.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationPathForInheritedValueOperation", "", "", "",
							"java.util.HashSet"), 102);

			logger = Logger.getLogger(GenGetLocationPathForInheritedValueOperation.class.getName());
		} catch (Throwable e) {
			// Any failure while building the descriptors or the logger is rethrown from the static
			// initializer, so loading this class fails, with non-Error throwables wrapped in
			// ExceptionInInitializerError.
			throw rethrow(e);
		}
	}
}
