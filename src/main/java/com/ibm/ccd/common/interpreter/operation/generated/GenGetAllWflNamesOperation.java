/*
 * Wraps one call, ScriptOperationsWfl.getAllWflNames, as an interpreter operation that takes no
 * operands. A caller runs it either through _invoke, which passes the context map to the static
 * execute, or through the text from getJava, which names that same static method so the code built
 * from it makes the same call. execute takes the AustinContext out of the context map under the
 * ScriptContextEnum.CTX_ENUM.db key and passes both the map and the context to the workflow
 * helper. Each method reports entry, normal return and thrown exceptions to the tracing aspects
 * when WPCAllTracing.ajc$if_1() is true, using join point descriptors built once in the static
 * block.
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
import com.ibm.ccd.common.script.ScriptOperationsWfl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetAllWflNamesOperation extends COperation {
    private static Logger logger;
    static Class classLiteral;
    /**
     * There is one static descriptor per traced member. Each is built once in the static block and
     * handed to Factory.makeJP on every traced call to that member.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        logger = Logger.getLogger(GenGetAllWflNamesOperation.class.getName());
        // Join point descriptors used by the tracing aspects
        final Factory factory = new Factory("GenGetAllWflNamesOperation.java", GenGetAllWflNamesOperation.class);
        // The first argument of each signature is the java.lang.reflect.Modifier mask written as
        // text. 1 is PUBLIC and 4 is PROTECTED, and execute's 9 is PUBLIC (1) plus STATIC (8),
        // which matches the declarations below.
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "", "", ""), 28);
        // Parameter types and parameter names are each given as colon-terminated lists, here a
        // single ArrayList named al.
        initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
        invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
        executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
        getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "", "", "", "java.lang.String"), 69);
        getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "", "", "", "java.lang.String"), 74);
        getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAllWflNamesOperation", "", "", "", "java.util.HashSet"), 84);
    }

    /**
     * Only the entry trace runs here; there is no operand state to reset because this operation
     * takes no operands.
     */
    public GenGetAllWflNamesOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.constructorJp, this, this));
        }
    }

    /**
     * Receives the interpreter's argument list but reads nothing from it, since the operation has
     * no operands, so it only emits the entry and return traces.
     */
    protected void _init(final ArrayList al) throws AustinException {
        try {
            // The inner catch reports a failure to the non-sensitive tracer only when tracing is
            // on. The outer catch always reports to WPCAllExceptionTracing, so an exception is
            // logged twice with tracing on and once with it off.
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.initJp, this, this, al));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetAllWflNamesOperation.initJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetAllWflNamesOperation.initJp);
                }
                // The rethrow compiles under the throws AustinException clause by Java's
                // precise-rethrow rule, because the try body can only throw unchecked exceptions.
                throw e;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * This is the instance entry point the interpreter uses. It delegates to the static execute
     * with the same context map and returns that result unchanged, so a traced run records an
     * _invoke entry followed by an execute entry.
     */
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.invokeJp, this, this, hmContext));
                }
                Object result = this.execute(hmContext);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAllWflNamesOperation.invokeJp);
                }
                return result;
            } catch (Exception e2) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e2, GenGetAllWflNamesOperation.invokeJp);
                }
                // Here the try body can throw AustinException from execute or an unchecked
                // exception, and either one is rethrown as is.
                throw e2;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Static so that the code produced from getJava can call it without an instance. A null
     * hmContext throws NullPointerException at the lookup. A missing key yields null, which is
     * passed on to getAllWflNames, and a value of another type under that key fails the cast with
     * ClassCastException.
     */
    public static Object execute(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // A static call has no instance, so the join point carries null for this and
                    // target and uses the static-method before advice instead of the instance one.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetAllWflNamesOperation.executeJp, (Object) null, (Object) null, hmContext));
                }
                final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                final Object result = ScriptOperationsWfl.getAllWflNames(hmContext, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAllWflNamesOperation.executeJp);
                }
                return result;
            } catch (Exception e2) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e2, GenGetAllWflNamesOperation.executeJp);
                }
                throw e2;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Returns null, not a type name, and that null still passes through the afterReturning trace.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.getReturnTypeJp, this, this));
        }
        final Object result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAllWflNamesOperation.getReturnTypeJp);
        }
        return (String) result;
    }

    /**
     * Builds the call expression that generated code uses in place of this operation. The
     * identifier hmContext in the text refers to a variable of that name in the receiving code.
     */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.getJavaJp, this, this));
        }
        final StringBuffer sb = new StringBuffer();
        sb.append("GenGetAllWflNamesOperation.execute(hmContext )");
        final Object result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAllWflNamesOperation.getJavaJp);
        }
        return (String) result;
    }

    /**
     * Starts from the base class's import set and adds the two packages the generated call relies
     * on.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAllWflNamesOperation.getImportsJp, this, this));
        }
        HashSet hs = super.getImports();
        // HashSet ignores duplicates, so adding a package the base set already contains leaves the
        // set unchanged.
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        hs.add("com.ibm.ccd.common.gendb.*");
        final Object result = hs;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAllWflNamesOperation.getImportsJp);
        }
        return (HashSet) result;
    }
}
