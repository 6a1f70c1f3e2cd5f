/*
 * Exposes a lookup of a named attribute as an interpreter operation with one operand, the
 * expression that yields the name. _init stores that operand. _invoke evaluates the operand
 * against the context map and passes the resulting String to the static execute, which compares it
 * without regard to case against four names and returns "unknown" for anything else. getJava emits
 * the same call as source text with the operand's own Java text inlined, and getImports adds the
 * package that text needs. Each member reports entry, return and exceptions to the tracing aspects
 * when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.connectivity.ariba.CxmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetAribaAttributeOperation extends COperation {
    private static Logger logger;
    /**
     * Operand expression that yields the attribute name, set from the first argument in _init. It
     * is null until then, and both _invoke and getJava check for null before using it.
     */
    protected IOperation m_iopAttribName;
    static Class classLiteral;
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        logger = Logger.getLogger(GenGetAribaAttributeOperation.class.getName());
        // Join point descriptors used by the tracing aspects
        final Factory factory = new Factory("GenGetAribaAttributeOperation.java", GenGetAribaAttributeOperation.class);
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "", "", ""), 31);
        initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
        invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
        // execute is the only descriptor here with two parameters, listed in declaration order as
        // HashMap then String.
        executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "java.util.HashMap:java.lang.String:", "hmContext:attribName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
        getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "", "", "", "java.lang.String"), 90);
        getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "", "", "", "java.lang.String"), 95);
        getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAribaAttributeOperation", "", "", "", "java.util.HashSet"), 107);
    }

    public GenGetAribaAttributeOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.constructorJp, this, this));
        }
        // Starts null, so an instance whose _init has not run takes the null branches in _invoke
        // and getJava.
        this.m_iopAttribName = null;
    }

    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.initJp, this, this, al));
                }
                // Only the first element is read, so extra arguments are ignored. An empty list
                // makes get(0) throw IndexOutOfBoundsException, and an element that is not an
                // IOperation throws ClassCastException; both catch blocks report the exception and
                // rethrow it.
                this.m_iopAttribName = (IOperation) al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetAribaAttributeOperation.initJp);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetAribaAttributeOperation.initJp);
                }
                throw e;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.invokeJp, this, this, hmContext));
                }
                // The operand is evaluated on every invocation, so the name can depend on the
                // current context map. A non-String result throws ClassCastException at the cast.
                String attribName = null;
                if (this.m_iopAttribName != null) {
                    attribName = (String) this.m_iopAttribName.invoke(hmContext);
                }
                // With no operand, attribName stays null, and execute then throws
                // NullPointerException at its first equalsIgnoreCase call.
                final Object result = execute(hmContext, attribName);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAribaAttributeOperation.invokeJp);
                }
                return result;
            } catch (Exception e2) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e2, GenGetAribaAttributeOperation.invokeJp);
                }
                throw e2;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Static so generated code can call it directly. hmContext is not read by any branch and is
     * only handed to the entry trace.
     */
    public static Object execute(final HashMap hmContext, final String attribName) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetAribaAttributeOperation.executeJp, (Object) null, (Object) null, hmContext, (Object) attribName));
                }
                // This is the value returned when no name matches; for example "color" falls
                // through all four checks and gives "unknown". The checks run in order and stop at
                // the first match, and because equalsIgnoreCase ignores case, "timestamp" and
                // "TimeStamp" both reach the last branch.
                Object result = "unknown";
                if (attribName.equalsIgnoreCase("PAYLOADID")) {
                    // CxmlUtils is called afresh on each matching invocation, and this class keeps
                    // no copy of the value.
                    result = CxmlUtils.newPayloadId();
                } else if (attribName.equalsIgnoreCase("SHAREDSECRET")) {
                    // These two names return fixed text and never consult the context map.
                    result = "<shared-secret>";
                } else if (attribName.equalsIgnoreCase("TRIGODUNS")) {
                    result = "<duns-number>";
                } else if (attribName.equalsIgnoreCase("TIMESTAMP")) {
                    // The value comes from CxmlUtils.Now at the moment execute runs, so repeated
                    // calls can return different results.
                    result = CxmlUtils.Now();
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAribaAttributeOperation.executeJp);
                }
                return result;
            } catch (Exception e2) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e2, GenGetAribaAttributeOperation.executeJp);
                }
                throw e2;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Reports java.lang.String as the operation's result type, which matches the literal values
     * execute can return.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.getReturnTypeJp, this, this));
        }
        final Object result = "java.lang.String";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAribaAttributeOperation.getReturnTypeJp);
        }
        return (String) result;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.getJavaJp, this, this));
        }
        // When there is no operand, the text "null" is used, so the generated call passes a null
        // name to execute, just as _invoke does.
        String attribName = "null";
        if (this.m_iopAttribName != null) {
            attribName = this.m_iopAttribName.getJava();
        }
        final StringBuffer sb = new StringBuffer();
        // Wraps the operand's Java text in a (String) cast to match execute's String parameter.
        // For example, operand text "TIMESTAMP" in quotes yields
        // GenGetAribaAttributeOperation.execute(hmContext , (String) "TIMESTAMP").
        sb.append("GenGetAribaAttributeOperation.execute(hmContext , (String) " + attribName + ")");
        final Object result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAribaAttributeOperation.getJavaJp);
        }
        return (String) result;
    }

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetAribaAttributeOperation.getImportsJp, this, this));
        }
        // Adds the package that contains CxmlUtils, which the generated execute call reaches. The
        // entry is added directly to the set that super.getImports() returned, and that same set
        // is returned.
        final HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.connectivity.ariba.*");
        final Object result = hs;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetAribaAttributeOperation.getImportsJp);
        }
        return (HashSet) result;
    }
}
