/*
 * Sets headers on the current HTTP servlet response from a map of name/value pairs that a script
 * argument supplies. The interpreter first calls _init with the argument operations and keeps the
 * first one. Later, _invoke evaluates that argument against the script context map and passes the
 * resulting map to the static execute. execute takes the AustinContext and the HttpServletResponse
 * from the same context map and hands all of them to
 * ScriptOperationsDistribution.setHttpServletResponseHeader. getJava and getImports build a Java
 * call to that same execute method, together with the packages it needs. Most methods report
 * entry, return and exceptions to tracing aspects when WPCAllTracing.ajc$if_1() is true.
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

public class GenSetHttpServletResponseHeaderOperation extends COperation {
    private static Logger logger;
    /**
     * Argument operation whose result is the header map. It is null until _init sets it, and while
     * it stays null, _invoke passes a null map to execute without evaluating anything.
     */
    protected IOperation m_iopHmNameValuePairs;
    static Class classLiteral;
    /**
     * The static join point parts are built once in the class's static initializer. Each one is
     * passed to the tracing hooks so they can tell which method is being traced.
     */
    private static final StaticPart constructorJoinPoint;
    private static final StaticPart initJoinPoint;
    private static final StaticPart invokeJoinPoint;
    private static final StaticPart executeJoinPoint;
    private static final StaticPart getReturnTypeJoinPoint;
    private static final StaticPart getJavaJoinPoint;
    private static final StaticPart getImportsJoinPoint;

    public GenSetHttpServletResponseHeaderOperation() {
        // The before-hook runs only when tracing is switched on, so with tracing off the
        // constructor does no more than clear the argument field.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
        }
        this.m_iopHmNameValuePairs = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
                }
                // Precondition: al holds at least one element, and the first is an IOperation. An
                // empty list throws IndexOutOfBoundsException, and a wrong type throws
                // ClassCastException; both are traced and rethrown by the catch blocks below. Any
                // further elements are ignored.
                this.m_iopHmNameValuePairs = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
                }
            }
            catch (Exception e) {
                // The inner catch feeds the per-method tracing only when it is enabled. The outer
                // catch always reports to WPCAllExceptionTracing, so an enabled failure is
                // recorded twice and then rethrown unchanged.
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
                // The argument is evaluated again on every invocation, so the map reflects the
                // current context. If the argument returns something other than a HashMap, the
                // cast throws ClassCastException.
                HashMap hmNameValuePairs = this.m_iopHmNameValuePairs != null ? (HashMap)this.m_iopHmNameValuePairs.invoke(hmContext) : null;
                // Goes through the same static entry point as the Java text that getJava emits, so
                // the interpreted path and the generated path share one behaviour.
                Object result = GenSetHttpServletResponseHeaderOperation.execute(hmContext, hmNameValuePairs);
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

    public static Object execute(HashMap hmContext, HashMap hmNameValuePairs) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, hmContext, hmNameValuePairs));
                }
                // Both values are looked up by the db keys of ScriptContextEnum. A missing entry
                // is passed on as null, and an entry of the wrong type fails the cast.
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                HttpServletResponse httpResponse = (HttpServletResponse)hmContext.get(ScriptContextEnum.HTTP_RESPONSE_ENUM.db);
                // The delegate's return value is passed back unchanged as this operation's result.
                Object result = ScriptOperationsDistribution.setHttpServletResponseHeader(hmContext, hmNameValuePairs, ctx, httpResponse);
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
        // Always reports a null return type, whatever the argument is.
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
        // Writing the literal text "null" for a missing argument keeps the generated call valid
        // Java.
        String hmNameValuePairsJava = this.m_iopHmNameValuePairs == null ? "null" : this.m_iopHmNameValuePairs.getJava();
        StringBuffer sb = new StringBuffer();
        // For an argument whose Java text is m, the result is
        // "GenSetHttpServletResponseHeaderOperation.execute(hmContext , (HashMap) m)". The
        // surrounding generated code must declare a variable named hmContext.
        sb.append("GenSetHttpServletResponseHeaderOperation.execute(hmContext , (HashMap) " + hmNameValuePairsJava + ")");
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
        // Adds the enum and servlet packages to the parent's import set. Because it is a set, the
        // same package added by several operations appears only once.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.common.enums.gen.*");
        imports.add("javax.servlet.http.*");
        HashSet result = imports;
        Object tracedResult = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getImportsJoinPoint);
        }
        return result;
    }

    static {
        try {
            // The factory is keyed by this class's source file name and its Class object, and
            // every StaticPart below is made from it, so all of them must be set before any traced
            // method runs.
            Factory factory = new Factory("GenSetHttpServletResponseHeaderOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation"));
            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "", "", ""), 33);
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "java.util.HashMap:java.util.HashMap:", "hmContext:hmNameValuePairs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
            getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "", "", "", "java.lang.String"), 77);
            getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "", "", "", "java.lang.String"), 82);
            getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetHttpServletResponseHeaderOperation", "", "", "", "java.util.HashSet"), 94);
            logger = Logger.getLogger(GenSetHttpServletResponseHeaderOperation.class.getName());
        }
        catch (Throwable t) {
            // Any failure here is thrown on unchecked, which makes class initialization fail
            // instead of leaving the join point fields unset.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write it as a throw
        // statement.
        throw (T) thrown;
    }
}
