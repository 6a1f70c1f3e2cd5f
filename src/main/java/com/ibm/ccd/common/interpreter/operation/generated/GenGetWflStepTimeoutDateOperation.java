/*
 * Wraps the workflow-step timeout-date lookup as an interpreter operation with a single operand.
 * _init stores the first argument operation. _invoke evaluates that operand against the context
 * map, casts the result to IWorkflowStep and passes both to the static execute, which calls
 * ScriptOperationsWflstep.getWflStepTimeoutDate and returns its result unchanged. getJava and
 * getImports describe the same call as Java source text, so an operation tree can either run
 * directly or become code that calls execute. Each traced member reports entry, return and failure
 * through the logger aspects, using join-point parts built once in the static initializer.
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

public class GenGetWflStepTimeoutDateOperation extends COperation
{

    /**
     * Clears the operand, so an instance that is never initialized gives a null step in _invoke
     * and the literal null in getJava.
     */
    public GenGetWflStepTimeoutDateOperation()
    {
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        m_iopWflStep = null;
    }

    /**
     * Takes the operand from position 0 of the argument list and ignores any further elements. A
     * null element is accepted and later becomes a null step. An empty list makes ArrayList.get
     * throw IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        ArrayList alLocal = al;

        // The inner handler reports a failure to the non-sensitive trace only when tracing is on.
        // The outer one always reports to the exception trace, and then the same exception is
        // rethrown. Rethrowing the caught Exception compiles because the body can only throw
        // AustinException or unchecked exceptions.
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
     * Evaluates the operand with the same context map this operation receives, so the step is
     * whatever the operand computes at run time. A result that is not an IWorkflowStep makes the
     * cast throw ClassCastException.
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
        // With no operand nothing is evaluated and execute receives a null step. How the lookup
        // treats null is up to ScriptOperationsWflstep.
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
     * Static, so the text from getJava can call it without an operation instance. It forwards the
     * context and step to the lookup and returns its result, or lets its exception through, with
     * tracing around it.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep)
        throws AustinException
    {
        HashMap hmContextLocal = hmContext;
        IWorkflowStep wflStepLocal = wflStep;

        try {
        try {
        	// The join point gets null for this and target because the method is static.
        	if(WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContextLocal, wflStepLocal));
        Object o = ScriptOperationsWflstep.getWflStepTimeoutDate(hmContext, wflStep);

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
     * Reports no declared return type. The value stays null and is returned as is.
     */
    public String getReturnType()
    {
    	if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        String s = null;
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_4);
        return s;
    }

    /**
     * Builds one Java expression that calls execute, passing the operand's own Java text cast to
     * IWorkflowStep, or the literal null when there is no operand. For an operand whose getJava
     * gives step, the result is GenGetWflStepTimeoutDateOperation.execute(hmContext ,
     * (IWorkflowStep) step). The text names hmContext, so code that embeds it needs a variable of
     * that name in scope.
     */
    public String getJava()
    {
    	if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        String wflStepJava = null;
        wflStepJava = (m_iopWflStep != null ? m_iopWflStep.getJava() : "null");
        StringBuffer sb = new StringBuffer();
        sb.append((new StringBuilder("GenGetWflStepTimeoutDateOperation.execute(hmContext , (IWorkflowStep) ")).append(wflStepJava).append(")").toString());
        String s = sb.toString();
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_5);
        return s;
    }

    /**
     * Adds the two workflow class names to the imports the superclass reports. Because this is a
     * HashSet, a name that is already present is not duplicated.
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
     * Operand that computes the workflow step. _init sets it, and _invoke and getJava read it.
     */
    protected IOperation m_iopWflStep;
    private static Logger logger;
    /**
     * One join-point part per traced member, matched by the index each method uses. Each part is
     * built once below and shared by every call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Class.forName declares the checked ClassNotFoundException. If it or any later step fails,
     * class initialization stops, and the JVM reports the failure as ExceptionInInitializerError
     * unless it is an Error.
     */
    static 
    {
        try {
        Factory factory = new Factory("GenGetWflStepTimeoutDateOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation"));
        // The first signature argument is the modifier mask as text: 1 public, 4 protected, 9
        // public static, matching the declarations above.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "", "", ""), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:", "hmContext:wflStep:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "", "", "", "java.lang.String"), 73);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "", "", "", "java.lang.String"), 78);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepTimeoutDateOperation", "", "", "", "java.util.HashSet"), 90);
        logger = Logger.getLogger(GenGetWflStepTimeoutDateOperation.class.getName());
        } catch (Throwable t) {
        	throw rethrow(t);
        }
    }

}
