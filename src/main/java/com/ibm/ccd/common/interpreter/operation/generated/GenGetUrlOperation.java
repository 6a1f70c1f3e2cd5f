/*
 * Runs a script "get URL" call as an interpreter operation, and can also write out equivalent Java
 * source. _init stores the first argument operation. _invoke evaluates that argument against the
 * context map to get a WebService and passes both to the static execute, which delegates to
 * ScriptOperationsWebservices.getUrl. getJava writes a call to that same execute with the
 * argument's own Java text, and getImports adds the package that text needs, so the interpreted
 * and emitted paths meet at one method. _init must run before _invoke or getJava, or the argument
 * stays null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenGetUrlOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetUrlOperation.class.getName());

    /**
     * Argument operation taken from _init; while null, _invoke passes a null service and getJava
     * emits a null literal.
     */
    protected IOperation m_iopWbs;

    public GenGetUrlOperation() {
        super();
        // Tracing guard: when WPCAllTracing.ajc$if_1() is false, no join point object is built and
        // the aspect is skipped, so tracing costs almost nothing when disabled.
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Starts with no argument; only _init fills this field.
        m_iopWbs = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }

                // Only element 0 is read and any extra elements are ignored. An empty list throws
                // IndexOutOfBoundsException, and a non-IOperation element throws
                // ClassCastException; either one passes through both catch blocks and reaches the
                // caller unchanged.
                m_iopWbs = (IOperation) (IOperation) al.get(0);

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
                return;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }

                // The argument is evaluated again on every call with the caller's context, so each
                // invocation can resolve a different service.
                WebService wbs = null;
                if (m_iopWbs != null) {
                    // If the argument yields something other than a WebService, this cast throws
                    // ClassCastException before execute runs.
                    wbs = (WebService) m_iopWbs.invoke(hmContext);
                }

                Object _return = execute(hmContext, wbs);

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_2);
                }
                return _return;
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
     * Public and static so the source returned by getJava can call it with no instance; both the
     * interpreted path and the emitted path end here.
     */
    public static Object execute(HashMap hmContext, WebService wbs) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, wbs));
                }

                // All the work is in getUrl, which receives the same context map and service; its
                // result is returned unchanged.
                Object _return = ScriptOperationsWebservices.getUrl(hmContext, wbs);

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_3);
                }
                return _return;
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

    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }

        // Reports a String result to callers that type-check operations, even though execute is
        // declared to return Object.
        String _return = "java.lang.String";

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_4);
        }
        return _return;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }

        // Without an argument, the emitted call passes the text null, cast to WebService.
        String strWbsJava = "null";
        if (m_iopWbs != null) {
            strWbsJava = m_iopWbs.getJava();
        }

        StringBuffer sb = new StringBuffer();
        // Example: if the argument's getJava returns "svc", this builds
        // "GenGetUrlOperation.execute(hmContext , (WebService) svc)". The emitted text expects a
        // variable named hmContext in scope where it is placed.
        sb.append("GenGetUrlOperation.execute(hmContext , (WebService) " + strWbsJava + ")");
        String _return = sb.toString();

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_5);
        }
        return _return;
    }

    /*******************************************************
     * DESCRIPTION: Method to get the list of java imports
     * that the generated code of the operation needs
     * in order to compile.
     ******************************************************/
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }

        // Builds on the imports the base class reports, then adds this operation's own.
        HashSet hs = super.getImports();
        // Needed because the emitted cast names WebService without its package.
        hs.add("com.ibm.ccd.connectivity.common.*");

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        }
        return hs;
    }

    // Join point descriptors used by the tracing aspects.
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

    static {
        try {
            // Built once at class load and shared by every instance; each descriptor records the
            // kind of join point and the signature passed to the tracing aspects.
            Factory factory = new Factory("GenGetUrlOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:", "hmContext:wbs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "", "", "", "java.lang.String"), 71);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "", "", "", "java.lang.String"), 76);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUrlOperation", "", "", "", "java.util.HashSet"), 88);
        } catch (Throwable undeclared$) {
            // A failure here, including the checked ClassNotFoundException from Class.forName, is
            // thrown unwrapped; because it escapes a static initializer, the JVM reports it as
            // ExceptionInInitializerError unless it is already an Error.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable is erased and so never checks anything. The declared
        // return value is never produced; it only lets callers write "throw rethrow$(...)" so that
        // every static final field counts as assigned on all paths.
        throw (T) thrown;
    }

}
