/*
 * Sets the status of the current HTTP servlet response from a status code string that a script
 * argument supplies. _init keeps the first of the argument operations. _invoke evaluates that
 * argument against the script context map and passes the string to the static execute. execute
 * takes the AustinContext and the HttpServletResponse from the same context map and hands them,
 * with the code, to ScriptOperationsDistribution.setHttpServletResponseStatus. getJava and
 * getImports build a Java call to that same execute method and list the packages it needs. Most
 * methods report entry, return and exceptions to tracing aspects when WPCAllTracing.ajc$if_1() is
 * true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenSetHttpServletResponseStatusOperation extends COperation {
    private static Logger logger;
    /**
     * Argument operation whose result is the status code as a String. It is null until _init sets
     * it, and while it stays null, _invoke passes a null code to execute without evaluating
     * anything.
     */
    protected IOperation m_iopSStatusCode;
    static Class classLiteral;
    /**
     * These static join point parts identify each traced member to the tracing hooks. They are all
     * assigned in the static initializer below.
     */
    private static final StaticPart constructorJoinPoint;
    private static final StaticPart initJoinPoint;
    private static final StaticPart invokeJoinPoint;
    private static final StaticPart executeJoinPoint;
    private static final StaticPart getReturnTypeJoinPoint;
    private static final StaticPart getJavaJoinPoint;
    private static final StaticPart getImportsJoinPoint;

    public GenSetHttpServletResponseStatusOperation() {
        // The before-hook fires only when tracing is on. The field is reset to null whether
        // tracing is on or off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
        }
        this.m_iopSStatusCode = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
                }
                // Precondition: al is non-empty and its first element is an IOperation. An empty
                // list throws IndexOutOfBoundsException, and another type throws
                // ClassCastException; both are then traced and rethrown. Elements after the first
                // are not read.
                this.m_iopSStatusCode = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
                }
            }
            catch (Exception e) {
                // Tracing of the failure here depends on the ajc$if_1 check. The outer catch
                // reports to WPCAllExceptionTracing regardless, and both catches rethrow the same
                // exception object.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
                }
                throw e;
            }
        }
        catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
                }
                // The code must come back as a String. For example, an argument yielding the
                // Integer 404 would fail this cast with ClassCastException, whereas one yielding
                // the String "404" passes through.
                String sStatusCode = this.m_iopSStatusCode != null ? (String)this.m_iopSStatusCode.invoke(hmContext) : null;
                // Uses the same static execute that the Java text from getJava calls, so both
                // paths behave alike.
                Object result = GenSetHttpServletResponseStatusOperation.execute(hmContext, sStatusCode);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
                }
                throw e;
            }
        }
        catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
        }
    }

    public static Object execute(HashMap hmContext, String sStatusCode) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, hmContext, sStatusCode));
                }
                // Both the context and the response come out of hmContext under ScriptContextEnum
                // db keys. A missing key gives null, which is passed on as is.
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                HttpServletResponse httpResponse = (HttpServletResponse)hmContext.get(ScriptContextEnum.HTTP_RESPONSE_ENUM.db);
                // Whatever the delegate returns becomes this operation's result.
                Object result = ScriptOperationsDistribution.setHttpServletResponseStatus(hmContext, sStatusCode, ctx, httpResponse);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
                }
                throw e;
            }
        }
        catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
        }
    }

    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
        }
        // Always returns null as the return type.
        String result = null;
        Object tracedResult = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getReturnTypeJoinPoint);
        }
        return result;
    }

    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));
        }
        // A missing argument is written as the literal text "null", so the emitted call still has
        // two arguments.
        String sStatusCodeJava = this.m_iopSStatusCode == null ? "null" : this.m_iopSStatusCode.getJava();
        StringBuffer sb = new StringBuffer();
        // For an argument whose Java text is s, this yields
        // "GenSetHttpServletResponseStatusOperation.execute(hmContext , (String) s)". That text
        // relies on an hmContext variable being in scope where it is inserted.
        sb.append("GenSetHttpServletResponseStatusOperation.execute(hmContext , (String) " + sStatusCodeJava + ")");
        String result = sb.toString();
        Object tracedResult = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getJavaJoinPoint);
        }
        return result;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
        }
        // Extends the parent's set with three packages. A package that is already present is not
        // duplicated.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.common.enums.gen.*");
        imports.add("javax.servlet.http.*");
        imports.add("java.lang.reflect.*");
        HashSet result = imports;
        Object tracedResult = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getImportsJoinPoint);
        }
        return result;
    }

    static {
        try {
            // The factory is built from this class's file name and Class object, and each makeSJP
            // call below records one traced member's signature for the tracing hooks.
            Factory factory = new Factory("GenSetHttpServletResponseStatusOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation"));
            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "", "", ""), 35);
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "java.util.HashMap:java.lang.String:", "hmContext:sStatusCode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "", "", "", "java.lang.String"), 79);
            getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "", "", "", "java.lang.String"), 84);
            getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseStatusOperation", "", "", "", "java.util.HashSet"), 96);
            logger = Logger.getLogger(GenSetHttpServletResponseStatusOperation.class.getName());
        }
        catch (Throwable t) {
            // A failure while building the join points or the logger is thrown on unchecked, so
            // class initialization fails instead of leaving the final fields unassigned.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable reaches the caller
        // as is. The return type only lets the call site be written as a throw.
        throw (T) thrown;
    }
}
