/*
 * Wraps the script operation that returns a workflow's step paths as an interpreter operation node
 * with one operand, the workflow. _init stores the first argument operation, and _invoke evaluates
 * it against the context map and passes the resulting IWorkflow to the static execute. execute
 * also reads an AustinContext from that same map and delegates to
 * ScriptOperationsWfl.getWflStepPaths. getJava emits the equivalent execute call as Java source,
 * and getImports adds the types that this text may need. The operand field m_iopWfl is the only
 * instance state, and tracing hooks around each method fire only when WPCAllTracing.ajc$if_1()
 * returns true.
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
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetWflStepPathsOperation extends COperation {
	static {
		// Creates the join point descriptors once when the class loads, so traced calls only wrap
		// them with runtime arguments instead of rebuilding signatures.
		try {
			Factory factory = new Factory("GenGetWflStepPathsOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation", "", "", ""), 33);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation",
					"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation",
					"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
					45);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation",
					"java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflow:", "hmContext:wfl:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation", "", "", "",
					"java.lang.String"), 75);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation", "", "", "",
					"java.lang.String"), 80);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepPathsOperation", "", "", "",
					"java.util.HashSet"), 92);
			logger = Logger.getLogger(GenGetWflStepPathsOperation.class.getName());
		} catch (Throwable t) {
			// A failure, for example Class.forName not finding this class by name, is thrown on as
			// is; since it escapes static initialization, the JVM marks the class unusable.
			throw rethrow(t);
		}
	}
	

	//Constructors
	public GenGetWflStepPathsOperation() { 
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		// A null operand makes _invoke pass a null workflow and makes getJava emit the literal
		// null.
		m_iopWfl = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				// Only element 0 is read. An empty list fails with IndexOutOfBoundsException, and
				// an element that is not an IOperation fails with ClassCastException; both are
				// reported by the catches and rethrown.
				m_iopWfl = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				IWorkflow wfl = null;
				
				// The operand is evaluated on every call, not cached, so each invocation sees the
				// current context map. Its result must be an IWorkflow, otherwise a
				// ClassCastException is thrown.
				if ( m_iopWfl != null )
				wfl = (IWorkflow) m_iopWfl.invoke(hmContext);
				
				Object returnObj = execute(hmContext,wfl);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, ajc$tjp_2);
				}
				return returnObj;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	                                                                                      
	/**
	 * Public and static, so generated Java from getJava can call it with a HashMap named
	 * hmContext. This keeps interpreted and generated runs on one code path.
	 */
	public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException { 
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, wfl));
				}
				// The AustinContext comes from the context map under
				// ScriptContextEnum.CTX_ENUM.db. If that key is absent, ctx is null and is still
				// passed on; a value of another type throws ClassCastException here.
				AustinContext ctx = (AustinContext)
			hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// The context map, the workflow (possibly null) and ctx all go to getWflStepPaths,
				// and whatever it returns is passed back unchanged.
				Object returnObj = ScriptOperationsWfl.getWflStepPaths(hmContext, wfl, ctx);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, ajc$tjp_3);
				}
				return returnObj;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Reports null as the result type rather than naming a class, so callers of getReturnType
		// get no type name for this operation.
		String s = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_4);
		}
		return s;
	}

	@Override
	public String getJava() { 
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// Example: an operand whose getJava returns wfl produces
		// GenGetWflStepPathsOperation.execute(hmContext , (IWorkflow) wfl). Without an operand the
		// cast is applied to null, which mirrors _invoke.
		String strWflOp = ((m_iopWfl == null) ? "null" : m_iopWfl.getJava());
	
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetWflStepPathsOperation.execute(hmContext , (IWorkflow) " + strWflOp + ")");
		String s = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_5);
		}
		return s;
	}


	//imports needed by the generated Java code
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Starts from the parent's import set and adds IWorkflow, which the cast in the emitted
		// text needs, and ScriptUtils. Duplicate names collapse because the result is a HashSet.
		HashSet importSet = super.getImports();
		importSet.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		importSet.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
		HashSet hashSet = importSet;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashSet, ajc$tjp_6);
		}
		return hashSet;
	}

	//rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
					
 
	
	private static Logger logger;
	/**
	 * Workflow operand, set by _init and read by _invoke and getJava.
	 */
	protected IOperation m_iopWfl;

	//Join points used by the WPC Logger Tracing Aspect

	static Class cachedClass;
	/**
	 * Join point descriptors, one for each traced member, assigned in the static block and handed
	 * to the tracing hooks.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
}
