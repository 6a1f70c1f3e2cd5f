/*
 * Exposes a script operation that invalidates the widget held as "this" in the script context, and
 * reports entry, return and failure of each public and protected method to tracing aspects. The
 * interpreter calls _invoke with the context map, which hands it to the static execute; execute
 * pulls the widget out of the map and returns whatever ScriptOperationsWidget.invalidate gives
 * back. getJava supplies source text that calls the same static execute, and getImports extends
 * the inherited import set with the rendering interfaces package. The join-point descriptors are
 * static, built once in the class initializer and shared by every instance.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenInvalidateOperation extends COperation {
    private static Logger logger;
    static Class classLiteral;
    /**
     * One descriptor per traced member; each is built once below and passed to Factory.makeJP on
     * every call, so the tracing aspect receives that member's signature without rebuilding it.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        // Class.forName throws a checked ClassNotFoundException, which a static initializer may
        // not let escape directly, so every throwable is caught and handed to rethrow.
        try {
            Factory factory = new Factory("GenInvalidateOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation"));
            // Each descriptor pairs a join-point kind with a signature made of the declaring class
            // name, parameter types, parameter names, declared exceptions and return type; each
            // non-empty list ends in a colon.
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "", "", ""), 26);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 39);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "", "", "", "java.lang.String"), 67);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "", "", "", "java.lang.String"), 72);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenInvalidateOperation", "", "", "", "java.util.HashSet"), 82);
            logger = Logger.getLogger(GenInvalidateOperation.class.getName());
        } catch (Throwable undeclared) {
            // rethrow never returns, but the throw keyword marks this path as ending, so Java's
            // definite-assignment rules accept the blank final descriptor fields.
            throw rethrow(undeclared);
        }
    }

    public GenInvalidateOperation() {
        // Every aspect call is gated by ajc$if_1; when it is false no JoinPoint object is created,
        // so tracing then costs only this check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }
    }

    /**
     * Does nothing but report to tracing. The inner catch reports the failure against initJp and
     * rethrows; the outer catch reports it to the exception-tracing aspect without the ajc$if_1
     * gate, then rethrows it unchanged. Only Exception subclasses are caught, so an Error passes
     * through with neither aspect seeing it.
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
     * Interpreter entry point, which delegates to the static execute so that the interpreted path
     * and the source from getJava share one body. Because execute traces too, one successful call
     * yields two before/after pairs, one for invokeJp and one for executeJp.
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
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }
                // An exception from execute has already been reported by execute's own handlers;
                // this path reports it again against invokeJp, and the outer catch hands it to the
                // exception-tracing aspect a second time.
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    /**
     * Static, so the before-advice variant used here receives a JoinPoint with null this and
     * target. hmContext must be non-null: otherwise the get call throws NullPointerException,
     * which is reported through both catches and propagated.
     */
    public static Object execute(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object) null, (Object) null, hmContext));
                }
                // The value under the THIS_ENUM key must be an IWidget or absent; any other type
                // throws ClassCastException here, and an absent key passes null on to invalidate
                // unchanged.
                IWidget thisWidget = (IWidget) hmContext.get(ScriptContextEnum.THIS_ENUM.db);
                // The result is not altered; it is reported to afterReturning and then returned as
                // is.
                Object result = ScriptOperationsWidget.invalidate(hmContext, thisWidget);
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
     * Returns null on every call, reported to tracing like any other result.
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
        // The emitted call uses the name hmContext, so generated code that uses this text must
        // have a map of that name in scope.
        buf.append("GenInvalidateOperation.execute(hmContext )");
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
        // The package name is added to the set that the superclass returns; since it is a HashSet,
        // a second add of the same name has no effect.
        HashSet result = super.getImports();
        result.add("com.ibm.ccd.rendering.interfaces.*");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJp);
        }
        return result;
    }

    // Rethrows any throwable unchecked, so the static initializer can propagate checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, checked
        // or not, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
