/*
 * Creates a nested workflow step as one operation in the script interpreter. _init takes two child
 * operations from its argument list, and _invoke evaluates them against the context map to get the
 * outer and the nested IWorkflow. It then passes them to the static execute, which adds the
 * AustinContext stored in the map and delegates to ScriptOperationsWfl.createNestedWflStep.
 * getJava and getImports describe the same call as Java source text and the imports it needs.
 * _init must run before _invoke or getJava, or both children stay null. Every traced method
 * reports entry, return and throw to the tracing aspects only while WPCAllTracing.ajc$if_1() is
 * true.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenCreateNestedWflStepOperation extends COperation {
	/**
	 * Created in the static block below from the loaded class's name.
	 */
	private static Logger logger;

	/**
	 * Child operation whose result is used as the outer workflow; taken from index 0 of the init
	 * list.
	 */
	protected IOperation m_iopWfl;
	/**
	 * Child operation whose result is used as the nested workflow; taken from index 1 of the init
	 * list.
	 */
	protected IOperation m_iopNestedWfl;

	/**
	 * Loaded by name before the join point blocks below run, because each of them passes it to a
	 * Factory; static blocks run in source order.
	 */
	static Class classCache;
	static {
		try {
			classCache = Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation");
			logger = Logger.getLogger(classCache.getName());
		} catch (Exception e) {
			// Wraps any lookup or logger failure so that class initialisation itself fails.
			throw new RuntimeException(e.toString());
		}
	}

	// Join point descriptors used by the tracing aspects
	private static final JoinPoint.StaticPart jpConstructor;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpConstructor = jpFactory.makeSJP("constructor-execution", jpFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "", "", ""), 33);
	}

	public GenCreateNestedWflStepOperation()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
		// Both children stay null until _init assigns them.
		m_iopWfl = null;
		m_iopNestedWfl = null;
	}

	private static final JoinPoint.StaticPart jpInit;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpInit = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
	}

	/**
	 * Needs at least two elements in al, each an IOperation: fewer raises
	 * IndexOutOfBoundsException and a wrong type raises ClassCastException. Any further elements
	 * are ignored.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
				}

				m_iopWfl = (IOperation) al.get(0);
				m_iopNestedWfl = (IOperation) al.get(1);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private static final JoinPoint.StaticPart jpInvoke;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpInvoke = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
	}

	/**
	 * Evaluates the outer child first and then the nested child with the same context map. A null
	 * child yields a null workflow, which is still passed on to execute. A child result that is
	 * not an IWorkflow raises ClassCastException.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));
				}

				// Both workflows are resolved before execute is called, so side effects of the
				// first child are visible to the second.
				IWorkflow wfl = null;
				if ( m_iopWfl!=null ) {
					wfl = (IWorkflow) m_iopWfl.invoke(hmContext);
				}
				IWorkflow nestedWfl = null;
				if ( m_iopNestedWfl!=null ) {
					nestedWfl = (IWorkflow) m_iopNestedWfl.invoke(hmContext);
				}
				Object ret = GenCreateNestedWflStepOperation.execute(hmContext , 
					wfl , nestedWfl);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, jpInvoke);
				}
				return ret;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private static final JoinPoint.StaticPart jpExecute;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpExecute = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflow:com.ibm.ccd.workflow.interfaces.IWorkflow:", "hmContext:wfl:nestedWfl:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
	}

	/**
	 * Static so that the source text built by getJava can call it directly with a context map and
	 * two workflows, without an operation instance.
	 */
	public static Object execute( HashMap hmContext, IWorkflow wfl , 
		IWorkflow nestedWfl)  throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] {hmContext, wfl, nestedWfl}));
				}

				// Reads the context stored under the db key. It is null if the map holds no such
				// entry, and is passed on as is.
				AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object ret = ScriptOperationsWfl.createNestedWflStep( 
					hmContext , 
					wfl , 
					nestedWfl , 
					db 
				);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, jpExecute);
				}
				return ret;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	private static final JoinPoint.StaticPart jpGetReturnType;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpGetReturnType = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "", "", "", "java.lang.String"), 81);
	}

	/**
	 * Always returns null, and reports that null to the tracing aspect as the return value.
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
		}
		String r = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, jpGetReturnType);
		}
		return r;
	}

	private static final JoinPoint.StaticPart jpGetJava;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpGetJava = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "", "", "", "java.lang.String"), 86);
	}

	/**
	 * Builds a call to execute from each child's own Java text, using the literal null for a
	 * missing child. Example: a wfl child whose text is w and no nested child give
	 * "GenCreateNestedWflStepOperation.execute(hmContext , (IWorkflow) w, (IWorkflow) null)". The
	 * emitted text expects a variable named hmContext in scope.
	 */
	@Override
   	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
		}

		String java=null;

		String wflStr = (m_iopWfl==null)?"null":m_iopWfl.getJava() ;
		String nestedWflStr = (m_iopNestedWfl==null)?"null":m_iopNestedWfl.getJava() ;

		StringBuffer text_out = new StringBuffer();

		text_out.append("GenCreateNestedWflStepOperation.execute(hmContext" +" , " +
			"(IWorkflow) " + wflStr +", "+
			"(IWorkflow) " + nestedWflStr +")");

		java = text_out.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, jpGetJava);
		}
		return java;
	}

	private static final JoinPoint.StaticPart jpGetImports;
	static {
		Factory jpFactory = new Factory("GenCreateNestedWflStepOperation.java", classCache);
		jpGetImports = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateNestedWflStepOperation", "", "", "", "java.util.HashSet"), 100);
	}

	/**
	 * Adds the workflow interface names to the set returned by the parent. Because it is a
	 * HashSet, a name already present is not duplicated.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
		}

		HashSet ret = super.getImports();
		ret.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		ret.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, jpGetImports);
		}
		return ret;
	}
}
