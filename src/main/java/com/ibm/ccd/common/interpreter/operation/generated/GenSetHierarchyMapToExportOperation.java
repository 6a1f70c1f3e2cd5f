/*
 * Wraps the export call that sets a hierarchy map as an interpreter operation with four operand
 * slots: the environment object container, the source hierarchy, the destination hierarchy and an
 * optional action mode. `_init` fills the slots from an argument list. `_invoke` evaluates each
 * slot against the shared context map and passes the results to the static `execute`, which
 * delegates to `ScriptOperationsExport.setHierarchyMapToExport`. `getJava` and `getImports` emit
 * source text that calls the same `execute` with each operand's own emitted text. Each method
 * reports entry, return and failure to the tracing aspects, sending a trace before-event only when
 * tracing is enabled.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetHierarchyMapToExportOperation
        extends COperation {
    private static Logger logger = Logger.getLogger(GenSetHierarchyMapToExportOperation.class.getName());

    /**
     * Operand that yields the `EnvObjectContainer`; `_invoke` casts its result, so any other type
     * fails with a `ClassCastException`.
     */
    protected IOperation m_iopEnvObjectList;
    protected IOperation m_iopSourceHierarchy;
    protected IOperation m_iopDestHierarchy;
    /**
     * Stays null unless `_init` receives a fourth element; both `_invoke` and `getJava` treat null
     * as a missing action mode.
     */
    protected IOperation m_iopSActionMode;

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    // Join point descriptions used by the tracing aspects
    static {
        try {
            Factory factory = new Factory("GenSetHierarchyMapToExportOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation", "", "",
                    ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation",
                    "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation",
                    "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                    58);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation",
                    "java.util.HashMap:com.ibm.ccd.envexpimp.common.EnvObjectContainer:java.lang.String:java.lang.String:java.lang.String:",
                    "hmContext:envObjectList:sourceHierarchy:destHierarchy:sActionMode:",
                    "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 76);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation", "", "",
                    "", "java.lang.String"), 92);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation", "", "",
                    "", "java.lang.String"), 97);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenSetHierarchyMapToExportOperation", "", "",
                    "", "java.util.HashSet"), 115);
        } catch (Throwable t) {
            // `Class.forName` can fail with a checked `ClassNotFoundException`; `rethrow` lets it
            // escape the initializer without being declared.
            throw rethrow(t);
        }
    }

    public GenSetHierarchyMapToExportOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }

        // Null slots mean "not supplied" until `_init` runs; `_invoke` then passes null for each
        // one and `getJava` writes the literal `null`.
        m_iopEnvObjectList = null;
        m_iopSourceHierarchy = null;
        m_iopDestHierarchy = null;
        m_iopSActionMode = null;
    }

    protected void _init(ArrayList al)
            throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }

                // The list needs at least three elements, or `get` throws
                // `IndexOutOfBoundsException`, which is traced and rethrown by the catches below.
                m_iopEnvObjectList = (IOperation) al.get(0);
                m_iopSourceHierarchy = (IOperation) al.get(1);
                m_iopDestHierarchy = (IOperation) al.get(2);

                // A three-element list leaves the action mode null, so the export call receives a
                // null action mode.
                if (al.size() > 3) {
                    m_iopSActionMode = (IOperation) al.get(3);
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                // Rethrowing the same object keeps its type. Because the try body only throws
                // `AustinException` or unchecked exceptions, this stays within the `throws`
                // clause.
                throw e;
            }
        } catch (Exception e) {
            // The outer catch reports every failure to the exception-tracing aspect, whatever the
            // tracing switch says. A failure with tracing enabled is therefore reported twice:
            // here and in the inner catch.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext)
            throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }

                // Each slot is evaluated in the fixed order container, source, destination, action
                // mode against the same `hmContext`. Operands that change the context see the
                // earlier ones' effects.
                EnvObjectContainer envObjectList = null;

                if (m_iopEnvObjectList != null) {
                    envObjectList = (EnvObjectContainer) m_iopEnvObjectList.invoke(hmContext);
                }

                String sourceHierarchy = null;

                if (m_iopSourceHierarchy != null) {
                    sourceHierarchy = (String) m_iopSourceHierarchy.invoke(hmContext);
                }

                String destHierarchy = null;

                if (m_iopDestHierarchy != null) {
                    destHierarchy = (String) m_iopDestHierarchy.invoke(hmContext);
                }

                String sActionMode = null;

                if (m_iopSActionMode != null) {
                    sActionMode = (String) m_iopSActionMode.invoke(hmContext);
                }

                // Null slots reach `execute` as null arguments; no defaults are substituted here.
                Object oRet = execute(hmContext, envObjectList, sourceHierarchy, destHierarchy, sActionMode);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, ajc$tjp_2);
                }
                return oRet;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static, so the code emitted by `getJava` can call it directly with a context variable and
     * already computed arguments. All five arguments pass through unchanged, nulls included.
     */
    public static Object execute(HashMap hmContext, EnvObjectContainer envObjectList, String sourceHierarchy, String destHierarchy, String sActionMode)
            throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, envObjectList, sourceHierarchy, destHierarchy, sActionMode}));
                }

                // The result is returned as-is, and any `AustinException` or runtime exception
                // from the export call is traced and rethrown to the caller.
                Object oRet =
                        ScriptOperationsExport.setHierarchyMapToExport(hmContext, envObjectList, sourceHierarchy, destHierarchy, sActionMode);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, ajc$tjp_3);
                }
                return oRet;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    static Class clazz = null;

    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }

        // No return type is named; callers receive null.
        String sRet = null;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sRet, ajc$tjp_4);
        }
        return sRet;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }

        // The string `"null"` stands in for an absent operand, so the emitted call still has five
        // arguments.
        String sEnvObjectList = "null";

        if (m_iopEnvObjectList != null) {
            sEnvObjectList = m_iopEnvObjectList.getJava();
        }

        String sSourceHierarchy = "null";

        if (m_iopSourceHierarchy != null) {
            sSourceHierarchy = m_iopSourceHierarchy.getJava();
        }

        String sDestHierarchy = "null";

        if (m_iopDestHierarchy != null) {
            sDestHierarchy = m_iopDestHierarchy.getJava();
        }

        String sSActionMode = "null";

        if (m_iopSActionMode != null) {
            sSActionMode = m_iopSActionMode.getJava();
        }

        StringBuffer sb = new StringBuffer();

        // For example, with only three operands and their emitted texts `A`, `B` and `C`, the
        // result is `GenSetHierarchyMapToExportOperation.execute(hmContext ,
        // (com.ibm.ccd.envexpimp.common.EnvObjectContainer) A, (java.lang.String) B,
        // (java.lang.String) C, (java.lang.String) null)`. The emitted code needs a variable named
        // `hmContext` in scope. The casts give each argument a declared type even when the operand
        // text is the literal `null`.
        sb.append("GenSetHierarchyMapToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + sEnvObjectList + ", (java.lang.String) " + sSourceHierarchy + ", (java.lang.String) " + sDestHierarchy + ", (java.lang.String) " + sSActionMode + ")");

        String sRet = sb.toString();

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sRet, ajc$tjp_5);
        }
        return sRet;
    }

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }

        // Starts from the superclass's import set and adds the container class to the same set
        // before returning it.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        }
        return hs;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred `T` hides the checked exception from the compiler, so
        // this line always throws the original throwable. The `RuntimeException` return type
        // exists only so callers can write `throw rethrow(t)`.
        throw (T) thrown;
    }
}
