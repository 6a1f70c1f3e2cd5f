/*
 * Wraps ScriptOperationsWflstep.setWflStepTimeoutNotification as an interpreter operation with two
 * operand operations. _init takes the operands from an argument list. _invoke evaluates each
 * operand against the shared context map and passes the results to the static execute, which makes
 * the call. getJava and getImports instead render that same call as Java source text, along with
 * the class names that text needs. Most methods report entry and return to the tracing aspects
 * when WPCAllTracing.ajc$if_1() is true, using join-point descriptors built once in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetWflStepTimeoutNotificationOperation extends COperation {
	static {
        // Builds one join-point descriptor per traced member, then the class logger. Any Throwable
        // is rethrown unwrapped through sneakyThrow, and the throw keyword makes the catch path
        // end abruptly so the static finals still count as assigned on every path.
        try {
            Factory factory = new Factory("GenSetWflStepTimeoutNotificationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "", "", ""), 33);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:", "hmContext:wflStep:emailAdresses:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "", "", "", "java.lang.String"), 79);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "", "", "", "java.lang.String"), 84);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepTimeoutNotificationOperation", "", "", "", "java.util.HashSet"), 98);
            logger = Logger.getLogger((GenSetWflStepTimeoutNotificationOperation.class).getName());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
	private static Logger logger;
	/**
	 * Operand that should evaluate to an IWorkflowStep. _init sets it from list index 0, and while
	 * it is null _invoke passes a null step on.
	 */
	protected IOperation m_iopWflStep = null;
	/**
	 * Operand that should evaluate to a String, set from list index 1. A null operand yields a
	 * null address argument.
	 */
	protected IOperation m_iopEmailAdresses = null;
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;

	
    /**
     * Only reports entry to tracing. The operands stay null until _init runs.
     */
    public GenSetWflStepTimeoutNotificationOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.constructorJp, this, this));
        }
    }
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The inner catch reports a failure to WPCTracing only when tracing is on. The outer catch
		// always reports it to WPCAllExceptionTracing. Both rethrow the same exception, and since
		// the body throws only AustinException or unchecked exceptions, rethrowing e keeps the
		// declared signature.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.initJp, this, this, al));
				}
				// The list must hold at least two IOperation elements in this order. A shorter
				// list throws IndexOutOfBoundsException and a wrong element type throws
				// ClassCastException, both after the entry trace.
				m_iopWflStep = (IOperation) al.get(0);
				m_iopEmailAdresses = (IOperation) al.get(1);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenSetWflStepTimeoutNotificationOperation.initJp);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetWflStepTimeoutNotificationOperation.initJp);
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
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.invokeJp, this, this, hmContext));
				}
				// The step operand is evaluated before the address operand, both with the same
				// context map. A result of the wrong type fails here with ClassCastException.
				IWorkflowStep wflStep = m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;
				String emailAdresses = m_iopEmailAdresses != null ? (String) m_iopEmailAdresses.invoke(hmContext) : null;
				// This path delegates to the static execute, so it runs the same code as the text
				// from getJava. An exception from the script call therefore passes through
				// execute's two handlers and then this method's two, and is reported at each
				// level.
				Object result = execute(hmContext, wflStep, emailAdresses);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenSetWflStepTimeoutNotificationOperation.invokeJp);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetWflStepTimeoutNotificationOperation.invokeJp);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static so that generated source can call it without an instance. It hands its arguments to
	 * the script operation unchanged, nulls included, and returns whatever that returns.
	 */
	public static Object execute(HashMap hmContext , IWorkflowStep wflStep, String emailAdresses)  throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// Uses the static variant of the entry hook with null this and target, passing
					// the three arguments as an array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.executeJp, null, null, new Object[] {hmContext, wflStep, emailAdresses}));
				}
				Object result = ScriptOperationsWflstep.setWflStepTimeoutNotification(hmContext , wflStep, emailAdresses);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenSetWflStepTimeoutNotificationOperation.executeJp);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetWflStepTimeoutNotificationOperation.executeJp);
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
		// No work is done besides tracing. The method always returns null, and the return hook
		// sees that null.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.getReturnTypeJp, this, this));
		}
		String result = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenSetWflStepTimeoutNotificationOperation.getReturnTypeJp);
		}
		return result;
	}

	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.getJavaJp, this, this));
		}
		// An absent operand is rendered as the literal text null, so the emitted call still has
		// three arguments.
		String wflStep = (m_iopWflStep == null ? "null" : m_iopWflStep.getJava());
		String emailAdresses = (m_iopEmailAdresses == null ? "null" : m_iopEmailAdresses.getJava());
		StringBuffer result = new StringBuffer();
		// For example, if the step operand renders as s and the address operand is absent, the
		// result is GenSetWflStepTimeoutNotificationOperation.execute(hmContext , (IWorkflowStep)
		// s, (String) null). The text names hmContext, so it only compiles where such a variable
		// is in scope.
		result.append("GenSetWflStepTimeoutNotificationOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ", (String) " + emailAdresses + ")");
		String javaResult = result.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaResult, GenSetWflStepTimeoutNotificationOperation.getJavaJp);
		}
		return javaResult;
	}

	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetWflStepTimeoutNotificationOperation.getImportsJp, this, this));
		}
		// The set from the superclass is extended in place. Because it is a HashSet, a name that
		// is already present is not added twice.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		result.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenSetWflStepTimeoutNotificationOperation.getImportsJp);
		}
		return result;
	}
  /**
   * Casting to the unchecked type parameter lets a checked Throwable leave a method that declares
   * none. The method never returns normally; its RuntimeException return type only lets callers
   * write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
  static Class loadedClass;
}
