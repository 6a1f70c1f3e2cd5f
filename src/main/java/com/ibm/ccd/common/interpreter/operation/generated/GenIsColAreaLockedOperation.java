/*
 * Reports whether a collaboration area is locked, either by interpreting a script call or by
 * producing the equivalent Java source. _init keeps the single argument operation, and _invoke
 * evaluates it against the context map and passes the resulting ICollaborationArea to the static
 * execute, which delegates to ScriptOperationsCol_area.isColAreaLocked. getJava and getImports
 * describe that same static execute call as source text, so no instance is needed once the text
 * runs. _init must run before _invoke or getJava, or the argument stays null. When
 * WPCAllTracing.ajc$if_1() is true, the members report entry, return and exceptions to the tracing
 * aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Getting status of the collaboration area indicating if it is locked or not.
 */
public class GenIsColAreaLockedOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Operation that yields the collaboration area; it stays null until _init sets it, and _invoke
	 * then hands a null area on to execute.
	 */
	protected IOperation m_iopColArea;
	
	static Class generatedClass;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	
	// Join point descriptors used by the tracing advice
	static {
		try {
			// One static descriptor is built per traced member, and the hooks below pass ajc$tjp_0
			// to ajc$tjp_6 to say which member is running, so each index must stay paired with the
			// member it names. Class.forName uses the literal class name, so a rename that misses
			// this string makes the lookup fail.
			Factory factory = new Factory("GenIsColAreaLockedOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation",
					"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation",
					"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
					43);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation",
					"java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "hmContext:colArea:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation", "", "", "",
					"java.lang.String"), 71);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation", "", "", "",
					"java.lang.String"), 76);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsColAreaLockedOperation", "", "", "",
					"java.util.HashSet"), 88);
			logger = Logger.getLogger(GenIsColAreaLockedOperation.class.getName());
		} catch (Throwable undeclared) {
			// A failure here escapes as the original Throwable through rethrow, so class
			// initialisation fails and the JVM wraps any non-Error throwable in
			// ExceptionInInitializerError.
			throw rethrow(undeclared);
		}
	}
	
	public GenIsColAreaLockedOperation() {
		// The constructor reports only its entry; it has no return or exception hook.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopColArea = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The inner catch reports to the per-member tracing and rethrows, then the outer catch
		// reports the same exception to WPCAllExceptionTracing and rethrows it unchanged. With
		// tracing on, one exception is therefore reported twice; with tracing off, it is reported
		// once.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				// Only index 0 is read. An empty list throws IndexOutOfBoundsException, and a
				// non-IOperation element throws ClassCastException; both pass through the two
				// catch blocks unchanged.
				m_iopColArea = (IOperation)al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				// Rethrown as is, so callers see the original exception type.
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				// The argument is evaluated again on every call with the same context map. A
				// result that is not an ICollaborationArea throws ClassCastException here, before
				// execute is reached.
				ICollaborationArea colArea = (m_iopColArea != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext) : null);
				// The static execute is shared with the generated Java path, so both paths run the
				// same lookup.
				Object result = execute(hmContext, colArea);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Being static, execute uses no instance state, which is why its tracing join point passes
	 * null for this and target. The result is an untyped Object; getReturnType declares it as
	 * java.lang.Boolean.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,
							null, null, hmContext, colArea));
				}
				// Whatever isColAreaLocked returns, including for a null colArea, goes back
				// unchanged.
				Object colAreaLocked = ScriptOperationsCol_area.isColAreaLocked(hmContext , colArea);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(colAreaLocked, ajc$tjp_3);
				}
				return colAreaLocked;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/** Specifies the return type of this Operation
	 * @return  the return type
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Fixed type name, the same for every instance regardless of the argument.
		String returnValue = "java.lang.Boolean";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_4);
		}
		return returnValue;
	}
	
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_5, this, this));
		}
		// The argument's own Java text is embedded, or the literal null when _init has not set
		// one. Example: an argument whose getJava() returns x yields
		// GenIsColAreaLockedOperation.execute(hmContext ,
		// (com.ibm.ccd.workflow.interfaces.ICollaborationArea) x). The text needs a variable named
		// hmContext in scope wherever it is placed.
		String colArea = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenIsColAreaLockedOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) ").append(colArea).append(")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		}
		return result;
	}
	
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_6, this, this));
		}
		// The set starts from the parent's imports and adds the interface named in the cast that
		// getJava emits; a HashSet ignores the entry if it is already there.
		HashSet importsSet = super.getImports();
		importsSet.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importsSet, ajc$tjp_6);
		}
		return importsSet;
	}
	
	/**
	 * Throws the given Throwable unchanged through an unchecked cast, so checked exceptions need
	 * no throws clause. The RuntimeException return type lets callers write throw rethrow(...) so
	 * the compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
