/*
 * Represents one interpreter operation with two operand operations: one evaluates to a container
 * (a catalog or hierarchy), the other to a HashMap of attribute groups. _init stores the operands
 * from an argument list; _invoke evaluates both against the same context map and hands the results
 * to the static execute, which forwards them to
 * ScriptOperationsCatalog.setAttributeGroupsToProcess and returns that result unchanged. If _init
 * has not run, both operands stay null and execute receives nulls. getJava and getImports produce
 * source text that calls execute directly, and each method reports entry, return or exception to
 * the WPC tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetAttributeGroupsToProcessOperation extends COperation {
	/**
	 * Operand at index 0 of the _init list; when present, its result must be an IContainer or
	 * _invoke throws a ClassCastException.
	 */
	protected IOperation m_iopCatalogOrHierarchy;
	/**
	 * Operand at index 1 of the _init list; when present, its result must be a HashMap.
	 */
	protected IOperation m_iopHmAttrGroups;
	static {
		try {
			logger = Logger
					.getLogger(GenSetAttributeGroupsToProcessOperation.class
							.getName());
		} catch (Throwable localThrowable) {
			// A static initializer cannot throw a checked exception directly, so rethrow passes
			// any throwable on unchanged, and class initialization fails.
			throw rethrow(localThrowable);
		}
	}

	public GenSetAttributeGroupsToProcessOperation() {
		// The join point is built only when WPCAllTracing.ajc$if_1() returns true, so the object
		// is not allocated while that guard returns false.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		this.m_iopCatalogOrHierarchy = null;
		this.m_iopHmAttrGroups = null;
	}

	/**
	 * Expects al to hold at least two elements: with fewer, ArrayList.get throws
	 * IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException. Null
	 * elements are allowed, since _invoke and getJava check for them.
	 */
	protected void _init(ArrayList al) throws AustinException {
		try {
			// The inner handler reports the exception to the WPCAllNonSensitiveTracing aspect with
			// this method's join point, and the outer one reports it to WPCAllExceptionTracing.
			// The same exception object is then rethrown, so callers see the original failure.
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				this.m_iopCatalogOrHierarchy = ((IOperation) (IOperation) al
						.get(0));
				this.m_iopHmAttrGroups = ((IOperation) (IOperation) al.get(1));
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_1);
				}
			} catch (Exception ae) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									ae, ajc$tjp_1);
				}
				// Rethrowing a caught Exception compiles under the AustinException clause only
				// because the try body throws no other checked exception; adding such a call would
				// need a new declaration.
				throw ae;
			}
		} catch (Exception ae) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							ae);
			throw ae;
		}
	}

	/**
	 * Evaluates the container operand before the map operand, both against the same hmContext, so
	 * any context changes made by the first are visible to the second.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_2, this, this,
											hmContext));
				}
				// A missing operand becomes a null argument rather than an error, and execute and
				// the catalog call receive it as is.
				IContainer catalogOrHierarchy = this.m_iopCatalogOrHierarchy != null ? (IContainer) this.m_iopCatalogOrHierarchy
						.invoke(hmContext) : null;
				HashMap hmAttrGroups = this.m_iopHmAttrGroups != null ? (HashMap) this.m_iopHmAttrGroups
						.invoke(hmContext) : null;

				Object localObject1 = execute(hmContext, catalogOrHierarchy,
						hmAttrGroups);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									localObject1, ajc$tjp_2);
				}
				return localObject1;
			} catch (Exception ae) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									ae, ajc$tjp_2);
				}
				throw ae;
			}
		} catch (Exception ae) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							ae);
			throw ae;
		}
	}

	/**
	 * Static, so the source text from getJava can call it without an instance; _invoke goes
	 * through the same path.
	 */
	public static Object execute(HashMap hmContext,
			IContainer catalogOrHierarchy, HashMap hmAttrGroups)
			throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_3, null, null,
											new Object[] { hmContext,
													catalogOrHierarchy,
													hmAttrGroups }));
				}
				// Whatever setAttributeGroupsToProcess returns, including null, becomes the
				// operation's result.
				Object localObject1 = ScriptOperationsCatalog
						.setAttributeGroupsToProcess(hmContext,
								catalogOrHierarchy, hmAttrGroups);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									localObject1, ajc$tjp_3);
				}
				return localObject1;
			} catch (Exception ae) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									ae, ajc$tjp_3);
				}
				throw ae;
			}
		} catch (Exception ae) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							ae);
			throw ae;
		}
	}

	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Both locals are always null, so this method always returns null and reports null to the
		// tracing aspect.
		String localString = null;
		Object localObject1 = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							localObject1, ajc$tjp_4);
		}
		return localString;
	}

	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// A missing operand is rendered as the literal null, so the generated call still has three
		// arguments.
		String containerStr = (this.m_iopCatalogOrHierarchy == null) ? "null"
				: this.m_iopCatalogOrHierarchy.getJava();
		String hmStr = (this.m_iopHmAttrGroups == null) ? "null"
				: this.m_iopHmAttrGroups.getJava();
		StringBuffer sb = new StringBuffer();
		// For example, a container operand rendering as c and no map operand give
		// "GenSetAttributeGroupsToProcessOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IContainer) c, (HashMap) null)". The surrounding
		// generated code must therefore declare a variable named hmContext and must be able to
		// resolve HashMap.
		sb.append("GenSetAttributeGroupsToProcessOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) ")
				.append(containerStr).append(", (HashMap) ")
				.append(hmStr).append(")");
		String localString = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							localString, ajc$tjp_5);
		}
		return localString;
	}

	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Adds the content interfaces package to whatever set the superclass returns and hands
		// back that same set object.
		HashSet hs =  super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		HashSet localHashSet = hs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							localHashSet, ajc$tjp_6);
		}
		return localHashSet;
	}

	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable localThrowable)
			throws T {
		// The cast to T is unchecked, so no type test happens at run time, and the original
		// throwable propagates. The declared RuntimeException return type lets callers write throw
		// rethrow(...) so the compiler treats that path as ending.
		throw (T) localThrowable;
	}

	static Class classRef;
	/**
	 * One static join point for each traced member: 0 for the constructor, then _init, _invoke,
	 * execute, getReturnType, getJava and getImports in that order through 6.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static {
		try {
			// Class.forName declares the checked ClassNotFoundException, which is why this block
			// needs the try and rethrow.
			Factory factory = new Factory(
					"GenSetAttributeGroupsToProcessOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation"));
			// The final join point fields must be definitely assigned on every path. The catch
			// block ends by throwing, so the compiler accepts that no assignment happens there.
			ajc$tjp_0 = factory.makeSJP(
					"constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"4",
							"_init",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"java.util.ArrayList:", "al:",
							"com.ibm.ccd.common.error.AustinException:",
							"void"), 36);
			ajc$tjp_2 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"4",
							"_invoke",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"java.util.HashMap:", "hmContext:",
							"com.ibm.ccd.common.error.AustinException:",
							"java.lang.Object"), 47);
			ajc$tjp_3 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"9",
							"execute",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:java.util.HashMap:",
							"hmContext:catalogOrHierarchy:hmAttrGroups:",
							"com.ibm.ccd.common.error.AustinException:",
							"java.lang.Object"), 61);
			ajc$tjp_4 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"1",
							"getReturnType",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"", "", "", "java.lang.String"), 76);
			ajc$tjp_5 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"1",
							"getJava",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"", "", "", "java.lang.String"), 81);
			ajc$tjp_6 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"1",
							"getImports",
							"com.ibm.ccd.common.interpreter.operation.generated.GenSetAttributeGroupsToProcessOperation",
							"", "", "", "java.util.HashSet"), 95);
		} catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	/**
	 * Assigned only by the first static block and left without an initializer, which keeps that
	 * assignment in place.
	 */
	private static Logger logger;
}
