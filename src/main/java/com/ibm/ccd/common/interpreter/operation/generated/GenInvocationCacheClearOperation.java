/*
 * Exposes a script operation that clears the invocation cache of the AustinContext found in the
 * script context, and it always yields null. The interpreter enters through _invoke, which passes
 * the context map to the static execute; execute reads the context object, calls
 * ScriptOperationsSystem.invocationCacheClear on it and discards any outcome. getJava emits source
 * that calls that same static execute, and getImports returns the inherited import set without
 * additions. Tracing aspects are told of entry, return and failure in each public and protected
 * method, using join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenInvocationCacheClearOperation extends COperation {
    private static Logger logger;
    static Class classLiteral;
    /**
     * Static descriptors shared by all instances, one per traced member and named after it; each
     * is passed to Factory.makeJP when that member runs.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        // The static initializer cannot declare the checked exception from Class.forName, so any
        // throwable is caught and passed to rethrow.
        try {
            Factory factory = new Factory("GenInvocationCacheClearOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "", "", ""), 24);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 30);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 37);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "", "", "", "java.lang.String"), 65);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "", "", "", "java.lang.String"), 70);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenInvocationCacheClearOperation", "", "", "", "java.util.HashSet"), 80);
            // The logger is set only after all seven descriptors have been created; a failure
            // earlier in this block leaves it unset.
            logger = Logger.getLogger(GenInvocationCacheClearOperation.class.getName());
        } catch (Throwable undeclared) {
            // The throw keyword marks this branch as ending, because rethrow itself never returns,
            // which lets the final fields count as assigned on every path.
            throw rethrow(undeclared);
        }
    }

    public GenInvocationCacheClearOperation() {
        // When ajc$if_1 is false the JoinPoint is never built, so an instance costs only the
        // check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }
    }

    /**
     * Has no body of its own beyond tracing. A failure is reported first against initJp and then,
     * with no gate, to the exception-tracing aspect before it propagates; an Error is caught by
     * neither handler.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Delegates to execute instead of duplicating it, so interpreted runs and getJava's source
     * follow one path; the trace therefore shows invokeJp around executeJp on each call.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                }
                Object result = execute(hmContext);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    // Failures raised inside execute reach here already reported by execute, so
                    // each appears twice in the exception trace.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Static, hence the before-advice receives null as this and target. A null hmContext makes the
     * get call throw NullPointerException, which is reported and propagated.
     */
    public static Object execute(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object) null, (Object) null, hmContext));
                }
                // The value under the CTX_ENUM key must be an AustinContext or absent; another
                // type throws ClassCastException, and an absent key passes null to
                // invocationCacheClear.
                AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                ScriptOperationsSystem.invocationCacheClear(ctx);
                // Set to null unconditionally after the cache is cleared, so callers never receive
                // a value from this operation; a failed clear throws instead of returning.
                Object result = null;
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
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Always null, reported through afterReturning before it is returned.
     */
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        }
        String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getReturnTypeJp);
        }
        return result;
    }

    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        }
        StringBuffer buf = new StringBuffer();
        // The text refers to a variable named hmContext, which generated code that uses this
        // string must declare.
        buf.append("GenInvocationCacheClearOperation.execute(hmContext )");
        String result = buf.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
        }
        return result;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        }
        // No package is added here: the generated call names only this class, and the result goes
        // back exactly as the superclass returned it.
        HashSet result = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJp);
        }
        return result;
    }

    // Rethrows any throwable unchecked, so the static initializer can propagate checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the throwable leaves unchanged even when
        // checked; the RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
