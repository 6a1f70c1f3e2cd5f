/*
 * Wraps the workflow-step timeout-duration lookup as an interpreter operation that takes one
 * operand. _init keeps the first argument operation. _invoke evaluates it with the context map,
 * casts the value to IWorkflowStep and calls the static execute, which forwards both to
 * ScriptOperationsWflstep.getWflStepTimeoutDuration and returns the result untouched. getJava and
 * getImports emit the equivalent Java call and its imports, so the same operation can run in the
 * interpreter or appear in generated source that calls execute. Tracing around each member goes
 * through the logger aspects, using join-point parts created once in the static initializer.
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

public class GenGetWflStepTimeoutDurationOperation extends COperation
{

    /**
     * Starts with no operand, so an instance that is never initialized passes a null step to
     * execute and emits the literal null from getJava.
     */
    public GenGetWflStepTimeoutDurationOperation()
    {
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        m_iopWflStep = null;
    }

    /**
     * Reads the operand from index 0 of the list; later elements have no effect. A null element is
     * stored as is. An empty list throws IndexOutOfBoundsException from ArrayList.get, and an
     * element of another type throws ClassCastException. Both are traced and rethrown.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        ArrayList alLocal = al;

        // The inner catch traces the failure only when tracing is enabled. The outer catch always
        // hands it to the exception trace, and both rethrow the same object. The precise rethrow
        // of Exception is legal because the body throws only AustinException or unchecked
        // exceptions.
        try {
        try {
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, alLocal));
        	m_iopWflStep = (IOperation)al.get(0);
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        	return ;
        } catch (Exception e) {
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        	throw e;
        }
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Runs the operand against the same context map, so the step depends on what the operand
     * yields at run time. Any value that is not an IWorkflowStep fails the cast with
     * ClassCastException.
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        HashMap hmContextLocal = hmContext;

        try {
        try {
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContextLocal));
        IWorkflowStep wflStep = null;
        // A missing operand skips evaluation and sends a null step onward. The handling of null is
        // left to ScriptOperationsWflstep.
        wflStep = (m_iopWflStep != null ? (IWorkflowStep)m_iopWflStep.invoke(hmContext) : null);
        Object o = execute(hmContext, wflStep);

        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_2);
        return o;
        } catch (Exception e) {
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        	throw e;
        }
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Static, so generated code can call it by class name. It passes the context and step to the
     * duration lookup and returns its value, or propagates its exception, with only tracing added.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep)
        throws AustinException
    {
        HashMap hmContextLocal = hmContext;
        IWorkflowStep wflStepLocal = wflStep;

        try {
        try {
        	// Null stands in for this and target in the join point because no instance exists in a
        	// static method.
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContextLocal, wflStepLocal));
        Object o = ScriptOperationsWflstep.getWflStepTimeoutDuration(hmContext, wflStep);

        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_3);
        return o;
        } catch (Exception e) {
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        	throw e;
        }
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Names the result type by its fully qualified name, java.lang.String.
     */
    public String getReturnType()
    {
    	if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        String s = "java.lang.String";
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_4);
        return s;
    }

    /**
     * Returns a single Java expression that calls execute with the operand's Java text cast to
     * IWorkflowStep, or the literal null when the operand is absent. If the operand's getJava
     * returns step, the output is GenGetWflStepTimeoutDurationOperation.execute(hmContext ,
     * (IWorkflowStep) step). That text refers to hmContext, so whatever code embeds it must have a
     * variable of that name in scope.
     */
    public String getJava()
    {
    	if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        String wflStepJava = null;
        wflStepJava = (m_iopWflStep != null ? m_iopWflStep.getJava() : "null");
        StringBuffer sb = new StringBuffer();
        sb.append((new StringBuilder("GenGetWflStepTimeoutDurationOperation.execute(hmContext , (IWorkflowStep) ")).append(wflStepJava).append(")").toString());
        String s = sb.toString();
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_5);
        return s;
    }

    /**
     * Extends the superclass's import set with the two workflow class names. The HashSet ignores
     * names that are already in it.
     */
    public HashSet getImports()
    {
    	if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        hs.add("com.ibm.ccd.workflow.common.WorkflowDeadline");
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        return hs;
    }

    // Rethrows any throwable unchecked, so checked exceptions escape the static initializer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Operand that yields the workflow step. It is assigned in _init and read by _invoke and
     * getJava.
     */
    protected IOperation m_iopWflStep;
    private static Logger logger;
    /**
     * Join-point parts, one per traced member, picked by the index each method passes to the trace
     * calls. They are created once below and reused by all calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Class.forName can throw the checked ClassNotFoundException. Any failure in this block aborts
     * class initialization, which the JVM surfaces as ExceptionInInitializerError unless the
     * throwable is an Error.
     */
    static 
    {
        try {
        Factory factory = new Factory("GenGetWflStepTimeoutDurationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation"));
        // Each signature starts with the modifier mask as text: 1 public, 4 protected, 9 public
        // static, as declared above.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "", "", ""), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:", "hmContext:wflStep:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "", "", "", "java.lang.String"), 73);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "", "", "", "java.lang.String"), 78);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDurationOperation", "", "", "", "java.util.HashSet"), 90);
        logger = Logger.getLogger(GenGetWflStepTimeoutDurationOperation.class.getName());
        } catch (Throwable t) {
        	throw rethrow(t);
        }
    }

}
