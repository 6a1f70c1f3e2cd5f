/*
 * Counts the entries in a collaboration area step as a script interpreter operation. _init stores
 * two operand operations. _invoke evaluates them against the script context and passes the results
 * to the static execute, which takes the AustinContext from that context and delegates to
 * ScriptOperationsCol_area. getJava and getImports emit a Java call expression to execute and the
 * imports it needs. Each method reports entry, return and exceptions to the tracing aspects only
 * when WPCAllTracing.ajc$if_1() is true, using join point parts that the second static block
 * builds.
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
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenGetCountOfEntriesInColAreaStepOperation extends COperation {

	private static Logger logger;
	/**
	 * Operand whose result must be an ICollaborationArea; it stays null until _init runs.
	 */
	protected IOperation m_iopColArea;
	/**
	 * Operand whose result must be a String naming the step path.
	 */
	protected IOperation m_iopStepPath;
	static Class cachedClass;
	/**
	 * These static parts are built once in the static block near the end of the class and passed
	 * to Factory.makeJP, so each traced call can say which member it came from.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpInit;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpInvoke;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpExecute;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetReturnType;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetJava;
	private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetImports;
	
	static {
		logger = Logger.getLogger(GenGetCountOfEntriesInColAreaStepOperation.class.getName());
	}

	public GenGetCountOfEntriesInColAreaStepOperation() {
		super();
		// Tracing runs before the fields are reset, so the before report sees the object before
		// its operands are set.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
		}
		m_iopColArea = null;
		m_iopStepPath = null;
	}

	/**
	 * Expects al to hold at least two operations, in order: the collaboration area, then the step
	 * path. With fewer, al.get throws IndexOutOfBoundsException, which is traced and rethrown.
	 */
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
				}
				m_iopColArea = (IOperation) (IOperation) al.get(0);
				m_iopStepPath = (IOperation) (IOperation) al.get(1);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Rethrowing a caught Exception compiles under the AustinException clause because Java
			// rethrows it with the precise types the try body can throw.
			throw e;
		}
	}

	/**
	 * Evaluates the collaboration area operand before the step path operand. An operand left null
	 * becomes a null argument and is not evaluated.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
				}
				// A result of the wrong type fails here with a ClassCastException before execute
				// is reached.
				ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
				String stepPath = m_iopStepPath != null ? (String) m_iopStepPath.invoke(hmContext) : null;
				Object result = execute(hmContext, colArea, stepPath);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static so that the expression built by getJava can call it with only hmContext and the two
	 * evaluated values.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea, String stepPath) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					Object[] args = new Object[3];
					args[0] = hmContext;
					args[1] = colArea;
					args[2] = stepPath;
					// The arguments are boxed into an array only when tracing is on, so untraced
					// calls do not allocate it.
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, null, null, args));
				}
				// Reads the database context under the CTX_ENUM.db key. If the map has no entry,
				// null is passed on and ScriptOperationsCol_area decides what happens.
				AustinContext ctx = (AustinContext) (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object result = ScriptOperationsCol_area.getCountOfEntriesInColAreaStep(hmContext, colArea, stepPath, ctx);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Always returns null and reports null as the traced result, so no return type is declared for
	 * this operation.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType);
		}
		return null;
	}

	/**
	 * Builds the call as source text from each operand's own getJava output.
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
		}
		// A missing operand is written as the literal null. For example, operand texts a and b
		// give GenGetCountOfEntriesInColAreaStepOperation.execute(hmContext , (ICollaborationArea)
		// a, (String) b).
		String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
		String stepPath = m_iopStepPath == null ? "null" : m_iopStepPath.getJava();
		StringBuffer sb = null;
		sb = new StringBuffer();
		sb.append((new StringBuilder()).append("GenGetCountOfEntriesInColAreaStepOperation.execute(hmContext , (ICollaborationArea) ").append(colArea).append(", (String) ").append(stepPath).append(")").toString());
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetJava);
		}
		return result;
	}

	/**
	 * Adds the three workflow type names to the set from COperation.getImports and returns that
	 * same set object. A name already present is not duplicated, because the container is a
	 * HashSet.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
		}
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, tjpGetImports);
		}
		return hs;
	}
	
	static {
		try {
			// This block must finish before any traced call, because the tjp fields are final and
			// read in every method. Class.forName loads this class by its full name.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenGetCountOfEntriesInColAreaStepOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation"));
			// The first argument of each signature holds Java modifier bits: 1 is public, 4 is
			// protected and 9 is public static.
			tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "", "", ""), 35);
			tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
			tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
			tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:java.lang.String:", "hmContext:colArea:stepPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
			tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "", "", "", "java.lang.String"), 83);
			tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "", "", "", "java.lang.String"), 88);
			tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCountOfEntriesInColAreaStepOperation", "", "", "", "java.util.HashSet"), 102);
		} catch (Throwable e) {
			// Any failure while building the join point parts is rethrown unchanged, which makes
			// class initialization fail.
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
	 * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T  {
	     throw (T) t;
	}
}
