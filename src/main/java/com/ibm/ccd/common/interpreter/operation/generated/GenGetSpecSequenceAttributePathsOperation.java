/*
 * Wraps a script operation that fetches a spec's sequence attribute paths, either by evaluating it
 * directly or by emitting Java source that makes the same call. _init stores the first argument
 * operation as the spec operand. _invoke evaluates that operand against the context map and hands
 * the resulting ISpec to the static execute, which delegates to
 * ScriptOperationsSpec.getSpecSequenceAttributePaths. getJava nests the operand's own generated
 * source inside a call to execute, so both paths end in the same static method, and both pass a
 * null spec when no operand was stored. Every method reports entry, normal return and exceptions
 * to the tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetSpecSequenceAttributePathsOperation extends COperation {
    private static Logger logger;
    /**
     * Operand that yields the spec; null from construction until _init stores the first argument,
     * and while null both _invoke and getJava pass a null spec.
     */
    protected IOperation m_iopSpec;
    static Class cachedClass;
    /**
     * Static join point descriptors, one per traced member, built once in the static block and
     * reused by every call when it creates a runtime join point.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        Factory factory;
        try {
            // A failure here, such as Class.forName not finding the class, goes through rethrow,
            // so class initialisation fails with the original Throwable or the language's
            // ExceptionInInitializerError wrapper.
            factory = new Factory("GenGetSpecSequenceAttributePathsOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "", "", ""), 29);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.ISpec:", "hmContext:spec:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "", "", "", "java.lang.String"), 69);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "", "", "", "java.lang.String"), 74);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecSequenceAttributePathsOperation", "", "", "", "java.util.HashSet"), 86);
            logger = Logger.getLogger(GenGetSpecSequenceAttributePathsOperation.class.getName());
        } catch (Throwable t) {
            // Written as throw rethrow(t) so the catch block ends abruptly, which keeps the final
            // static fields definitely assigned on the only normal path.
            throw rethrow(t);
        }
    }

    public GenGetSpecSequenceAttributePathsOperation() {
        // Tracing guard: the join point object is only allocated when the tracing condition holds,
        // so disabled tracing costs one check per call.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }

        this.m_iopSpec = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The inner catch notifies the per-method afterThrowing hook with initJp, then the outer
        // catch passes the same exception to the exception-tracing aspect, so one failure is
        // reported twice in that order before it propagates.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                }

                // Only the first argument is read and any others are ignored; an empty list throws
                // IndexOutOfBoundsException and a non-IOperation element throws
                // ClassCastException, both traced and rethrown.
                this.m_iopSpec = (IOperation)((IOperation)al.get(0));

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
            exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // Rethrowing the caught Exception fits the AustinException clause because only
            // AustinException or unchecked exceptions can reach this catch.
            throw e;
        }

    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object result;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                }

                // The spec operand is evaluated afresh on every invoke with the same context map;
                // without an operand, execute receives null instead of failing here.
                ISpec spec = null;
                if (this.m_iopSpec != null) {
                    // The cast throws ClassCastException if the operand yields something other
                    // than an ISpec or null.
                    spec = (ISpec)this.m_iopSpec.invoke(hmContext);
                }

                result = execute(hmContext, spec);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
            exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }

        return result;
    }

    /**
     * Static entry point shared by interpreted evaluation and generated source; its join point is
     * built with null this and target because there is no instance.
     */
    public static Object execute(HashMap hmContext, ISpec spec) throws AustinException {
        Object result;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, spec));
                }

                // Whatever ScriptOperationsSpec returns, including for a null spec, is passed back
                // unchanged as the operation's result.
                result = ScriptOperationsSpec.getSpecSequenceAttributePaths(hmContext, spec);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
            exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }

        return result;
    }

    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        }

        // No return type is declared for this operation, so callers always receive null here.
        String returnType = null;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
        }

        return returnType;
    }

    // Builds the Java source that calls execute with the spec operand's generated code.
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        }

        // With no operand the literal null is emitted, giving
        // GenGetSpecSequenceAttributePathsOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.ISpec) null).
        String script = "null";
        if (this.m_iopSpec != null) {
            script = this.m_iopSpec.getJava();
        }

        StringBuffer sb = new StringBuffer();
        // The text refers to a variable named hmContext and to this class by its simple name, so
        // the code it is placed in must have both in scope; an operand source of x yields
        // execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) x).
        sb.append("GenGetSpecSequenceAttributePathsOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) " + script + ")");
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
        }

        return java;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        }

        // Adds no imports of its own; the set comes straight from COperation.
        HashSet imports = super.getImports();

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
        }

        return imports;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without a throws
        // clause for it, and the RuntimeException return is never reached.
        throw (T) thrown;
    }
}
