/*
 * Exposes the script operation ScriptOperationsWflstep.setWflStepAddEntries as an interpreter node
 * with two child operations, one yielding the workflow step and one yielding the Boolean flag.
 * _init stores the children from an argument list. _invoke then evaluates both against the shared
 * context map and hands the values to the static execute, which delegates to the script operation.
 * getJava and getImports instead emit source text that calls execute directly, plus the import
 * that text needs. Each method reports entry, return and thrown exceptions to tracing hooks, which
 * run only while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetWflStepAddEntriesOperation extends COperation {
    private static Logger logger;
    /**
     * Child operation producing the IWorkflowStep argument. It stays null until _init runs; while
     * it is null, the step argument passed on is null and getJava emits the text "null" in its
     * place.
     */
    protected IOperation m_iopWflStep;
    /**
     * Child operation producing the Boolean flag argument, with the same null handling as the step
     * child.
     */
    protected IOperation m_iopBFlag;
	static Class classCache;

    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        // Builds one static join point per traced member, so each call only has to wrap it with
        // its runtime arguments. Any failure, including Class.forName not finding this class, is
        // rethrown unchanged through rethrow and so fails class initialization.
        try {
            Factory factory = new Factory("GenSetWflStepAddEntriesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "", "", ""), 31);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.Boolean:", "hmContext:wflStep:bFlag:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "", "", "", "java.lang.String"), 77);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "", "", "", "java.lang.String"), 82);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepAddEntriesOperation", "", "", "", "java.util.HashSet"), 96);
            logger = Logger.getLogger(GenSetWflStepAddEntriesOperation.class.getName());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GenSetWflStepAddEntriesOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }

        // Both children start null, so invoking before _init passes null arguments through to
        // execute.
        this.m_iopWflStep = null;
        this.m_iopBFlag = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        ArrayList list = al;

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, list));
                }

                // Takes the step child from index 0 and the flag child from index 1, and any extra
                // entries are ignored. A list with fewer than two entries fails with
                // IndexOutOfBoundsException, and an entry that is not an IOperation fails with
                // ClassCastException. A null list fails with NullPointerException. All of these
                // pass through the catch blocks below.
                this.m_iopWflStep = (IOperation)((IOperation)al.get(0));
                this.m_iopBFlag = (IOperation)((IOperation)al.get(1));
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        HashMap context = hmContext;

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, context));
                }

                // Each child is evaluated only if present, the step first and then the flag. Both
                // use the same context map that is afterwards passed to execute, so anything a
                // child stores in the map is visible to the later steps. A child returning a value
                // of another type fails with ClassCastException at the cast.
                IWorkflowStep wflStep = null;
                Boolean bFlag = null;
                if (this.m_iopWflStep != null) {
                    wflStep = (IWorkflowStep)this.m_iopWflStep.invoke(hmContext);
                }

                if (this.m_iopBFlag != null) {
                    bFlag = (Boolean)this.m_iopBFlag.invoke(hmContext);
                }

                Object result = execute(hmContext, wflStep, bFlag);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                }

                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static so that the text produced by getJava can call it without an instance. It takes
     * already evaluated arguments and returns whatever the script operation returns, unchanged.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep, Boolean bFlag) throws AustinException {
        HashMap context = hmContext;
        IWorkflowStep step = wflStep;
        Boolean flag = bFlag;

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint.StaticPart part = executeJp;
                    Object[] args = new Object[]{context, step, flag};
                    // No instance exists in a static method, so the join point is built with null
                    // this and target and carries the three arguments as an array.
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, (Object)null, (Object)null, args));
                }

                Object result = ScriptOperationsWflstep.setWflStepAddEntries(hmContext, wflStep, bFlag);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
                }

                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Always returns null, and the return trace hook receives that same null.
     */
    public String getReturnType() {
        String rc = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        }

        String result = rc;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getReturnTypeJp);
        }

        return rc;
    }

    /**
     * Builds a call expression from the children's own Java text. For example, children whose
     * getJava gives a and b produce "GenSetWflStepAddEntriesOperation.execute(hmContext ,
     * (IWorkflowStep) a, (Boolean) b)", and a missing child contributes the text null. The
     * expression refers to a variable named hmContext, which must be in scope wherever the text is
     * placed.
     */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        }

        String wflStep = this.m_iopWflStep == null ? "null" : this.m_iopWflStep.getJava();
        String bFlag = this.m_iopBFlag == null ? "null" : this.m_iopBFlag.getJava();
        StringBuffer buf = new StringBuffer();
        buf.append("GenSetWflStepAddEntriesOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ", (Boolean) " + bFlag + ")");

        String result = buf.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
        }

        return result;
    }

    /**
     * Adds the IWorkflowStep import to the set obtained from the superclass, so the cast in
     * getJava's text resolves. Boolean needs no import because it is in java.lang. The set is
     * modified in place and then returned.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        }

        HashSet rc = super.getImports();
        rc.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        HashSet result = rc;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJp);
        }

        return rc;
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
