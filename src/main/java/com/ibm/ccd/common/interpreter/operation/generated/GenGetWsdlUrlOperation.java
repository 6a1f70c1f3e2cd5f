/*
 * Wraps ScriptOperationsWebservices.getWsdlUrl as an interpreter operation whose one argument is
 * itself an operation that yields a WebService. _init stores that argument operation. _invoke
 * evaluates it against the context map and hands the result to the static execute. getJava emits a
 * Java source call to that same execute with the argument's own emitted source inlined, and
 * getImports lists the package that source needs. Each member reports entry, return and exceptions
 * to the tracing aspects when the tracing switch is on, using join-point descriptors built once in
 * the static initializer.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Business Interface
 * ScriptOperationsWebservices.getWsdlUrl
 * 
 */

public class GenGetWsdlUrlOperation
    extends COperation {
    private static Logger logger;
    /**
     * Child operation that yields the WebService argument. It is null from construction until
     * _init sets it; while it is null, _invoke passes a null service and getJava emits the literal
     * null.
     */
    protected IOperation m_iopWbs;
    @SuppressWarnings("all")
    static Class classLiteral;
    /**
     * One static descriptor per traced member, built once in the static initializer and shared by
     * every call, so a trace only pairs the descriptor with the current instance and arguments.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        Factory _Factory;
        try {
            // Class.forName resolves this very class. If that or any descriptor creation fails,
            // the catch below rethrows the failure and class initialization fails, so no instance
            // can exist with unset descriptors.
            _Factory = new Factory("GenGetWsdlUrlOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation"));
            constructorJp = _Factory.makeSJP("constructor-execution", _Factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "", "", ""), 31);
            initJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            invokeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            executeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:", "hmContext:wbs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            getReturnTypeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "", "", "", "java.lang.String"), 71);
            getJavaJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "", "", "", "java.lang.String"), 76);
            getImportsJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWsdlUrlOperation", "", "", "", "java.util.HashSet"), 88);
            // The logger is assigned last, after every descriptor, inside the same guarded block.
            logger = Logger.getLogger(GenGetWsdlUrlOperation.class.getName());
        } catch (Throwable b) {
            // Writing throw in front of the call ends the catch path abruptly, which lets the
            // static final fields count as definitely assigned; sneakyThrow rethrows the original
            // throwable unchanged.
            throw sneakyThrow(b);
        }
    //  ------------------------------ Methods from here on -----------------------------------------------------------
    }

    /**
     * Constructor method #########################
     */
    public GenGetWsdlUrlOperation() {
        // Every trace call in this class sits behind the same switch check, so with tracing off no
        // join point object is built at all.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        /**
         * IOperation iopWbs
         */
        m_iopWbs = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @java.lang.Override
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    @Override protected void _init(ArrayList al)
        throws AustinException {
        // Two nested handlers: the inner one reports to the non-sensitive tracer only when tracing
        // is on, and the outer one always reports to the exception tracer. Both rethrow the same
        // exception object, so the caller receives it unchanged.
        try {
            try {
                // Only the first list element is read. An empty list throws
                // IndexOutOfBoundsException, a non-IOperation element throws ClassCastException, a
                // null element leaves m_iopWbs null, and further elements are ignored.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                /**
                 * IOperation iopWbs connectivity.common.WebService wbs
                 */
                m_iopWbs = (IOperation) al.get(0);

                // The after-returning report is reached only when the assignment succeeded; a
                // failure jumps to the handlers below instead.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
            catch(Exception e) {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                throw e;
            }
        } catch(Exception e) {
            // Runs for every exception escaping the inner block, regardless of the tracing switch.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @SuppressWarnings("all")
    @Override protected Object _invoke(HashMap hmContext)
        throws AustinException {
        try {
            try {
                // The child operation is evaluated first, with this call's context map, and its
                // result is cast to WebService. A result of any other type throws
                // ClassCastException before execute is entered.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                /**
                 * IOperation iopWbs connectivity.common.WebService wbs
                 */
                WebService wbs = (m_iopWbs != null) ? (WebService) m_iopWbs.invoke(hmContext) : null;
                // Delegating to the static execute keeps interpreted evaluation and the Java
                // emitted by getJava on one code path.
                Object result = execute(hmContext, wbs);

                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                return (result);
            }
            catch(Exception e) {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                throw e;
            }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /*
     * Operation method
     */
    public static Object execute(HashMap hmContext, WebService wbs)
        throws AustinException {
        try {
            try {
                // Static, so the expression built by getJava can call it by class name without an
                // operation instance; hence its join point carries no this or target.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, wbs));
                // The context map and service are passed through as given; anything getWsdlUrl
                // throws is reported by both handlers and rethrown.
                Object wsdlUrl = ScriptOperationsWebservices.getWsdlUrl(hmContext, wbs);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(wsdlUrl, executeJp);
                return (wsdlUrl);
            }
            catch(Exception e) {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                throw e;
            }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
     */
    @Override public String getReturnType() {
        // A fixed type name, independent of the argument operation, traced like every other
        // member.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed("java.lang.String", getReturnTypeJp);
        return "java.lang.String";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
     */
    @Override public String getJava() {
        // The argument's source is requested first, so nested operations build their text from the
        // inside out.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        /**
         * IOperation iopWbs wbs
         */
        String sWbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
        // Example: if the argument operation emits v, the result is
        // GenGetWsdlUrlOperation.execute(hmContext , (WebService) v). With no argument it ends in
        // (WebService) null). The text assumes a variable named hmContext is in scope wherever it
        // is placed.
        StringBuffer sb_Java = new StringBuffer();
        sb_Java.append("GenGetWsdlUrlOperation.execute(hmContext , (WebService) ");
        sb_Java.append(sWbs);
        sb_Java.append(')');
        String java = sb_Java.toString();

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
        return java;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
     */
    @Override public HashSet getImports() {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        // The set from the superclass is extended with the wildcard package of WebService, so the
        // cast emitted by getJava resolves in the produced source.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.connectivity.common.*");

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
        return (imports);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("all")
    private static <T extends Throwable >RuntimeException sneakyThrow(Throwable t)
        throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // here as-is without forcing a throws clause on callers. The RuntimeException return type
        // is never produced; it only lets callers write throw in front of the call.
        throw ((T) t);
    }
}
