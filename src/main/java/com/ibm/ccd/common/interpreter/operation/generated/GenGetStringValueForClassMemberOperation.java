/*
 * Looks up the string value for a named member of a named class through
 * ScriptUtils.getStringValueForClassMember, both inside the interpreter and in generated Java
 * source. _init stores two operand operations for the class name and the member name, _invoke
 * evaluates them against the context map and passes the resulting strings to execute, and getJava
 * emits a call to that same static method while getImports adds the util package it relies on.
 * _init has to run first, or both names are null. Any exception from the lookup reaches callers as
 * an AustinException; _init, _invoke and execute report failures to tracing advice when
 * WPCAllTracing.ajc$if_1() is true and to the exception tracer in every case.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generated operation that returns the string value of a member of a named class.
 */
public class GenGetStringValueForClassMemberOperation extends COperation {

        // logger setup
        private static Logger logger = Logger.getLogger(GenGetStringValueForClassMemberOperation.class.getName());

        /**
         * Operand that yields the class name string, set from the first argument in _init; while
         * it is null, _invoke passes a null class name and getJava writes the text null.
         */
        protected IOperation m_iopClassName;
        /**
         * Operand that yields the member name string, set from the second argument in _init, with
         * the same null handling as the class name operand.
         */
        protected IOperation m_iopMemberName;

        public GenGetStringValueForClassMemberOperation() {
                super();
                // The entry advice runs only after super() returns and before the operands are
                // reset.
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpConstructor, this, this));
                }
                // Explicit null start values keep getJava and _invoke defined before _init, though
                // both then pass null names on.
                m_iopClassName = null;
                m_iopMemberName = null;
        }

        /**
     * Stores the operation arguments.
     * 
     * @param al
     *            The arguments for the function
     */
        protected void _init(ArrayList al) throws AustinException {
                // Nested handlers: the inner one reports to the tracing advice only when tracing
                // is enabled, the outer one always reports to the exception tracer, and both
                // rethrow the same exception.
                try {
                        try {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                        Factory.makeJP(tjpInit, this, this, al));
                                }
                                // At least two IOperation arguments are required; fewer throws
                                // IndexOutOfBoundsException, another element type throws
                                // ClassCastException, and anything past the second element is
                                // ignored.
                                m_iopClassName = (IOperation) al.get(0);
                                m_iopMemberName = (IOperation) al.get(1);
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                                }
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                                }
                                throw e;
                        }
                } catch (Exception e) {
                        WPCAllExceptionTracing.aspectOf()
                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                        throw e;
                }
        }

        /**
         * Call the GetStringValueForClassMember function
         * 
         * @param hmContext
         *            The context for this operation
         * @return String
         */
        protected Object _invoke(HashMap hmContext) throws AustinException {
                try {
                        try {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                        Factory.makeJP(tjpInvoke, this, this, hmContext));
                                }
                                // The class name is evaluated before the member name, both with
                                // the same context; a value that is not a String fails with
                                // ClassCastException, and an absent operand yields null without
                                // any evaluation.
                                String className = m_iopClassName == null ? null : (String) m_iopClassName.invoke(hmContext);
                                String memberName = m_iopMemberName == null ? null : (String) m_iopMemberName.invoke(hmContext);
                                // The static execute is used so that interpreted runs and the
                                // source from getJava share one lookup path.
                                Object result = execute(hmContext, className, memberName);
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke);
                                }
                                return result;
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                                }
                                throw e;
                        }
                } catch (Exception e) {
                        WPCAllExceptionTracing.aspectOf()
                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                        throw e;
                }

        }

        /**
         * Static entry point for both _invoke and the emitted Java text; hmContext is only passed
         * on to the tracing advice, and the result is the lookup's String returned as an Object.
         */
        public static Object execute(HashMap hmContext, String className, String memberName) throws AustinException {
                try {
                        try {
                                if (WPCAllTracing.ajc$if_1()) {
                                        // Having no instance, the join point is built with null
                                        // this and target and with the three arguments in an
                                        // array.
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute,
                                                        null, null, new Object[] { hmContext, className, memberName }));
                                }
                                String result;
                                // The lookup gets its own handler so that whatever it throws
                                // leaves this method as an AustinException.
                                try {
                                        result = ScriptUtils.getStringValueForClassMember(className, memberName);
                                } catch (Exception e) {
                                        // The cause is kept inside the new AustinException, which
                                        // then passes through both outer handlers, so it is traced
                                        // there and not at the lookup.
                                        throw new AustinException(e);
                                }
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute);
                                }
                                return result;
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                                }
                                throw e;
                        }
                } catch (Exception e) {
                        WPCAllExceptionTracing.aspectOf()
                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                        throw e;
                }

        }

        public String getReturnType() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetReturnType, this, this));
                }
                // The declared result type is the fully qualified String class name, matching the
                // value execute returns.
                String returnType = "java.lang.String";
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, tjpGetReturnType);
                }
                return returnType;
        }

        public String getJava() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetJava, this, this));
                }

                // Operand text is produced recursively by each operand's own getJava; an absent
                // operand becomes the literal null.
                String szClassNameJava = m_iopClassName == null ? "null" : m_iopClassName.getJava();
                String szMemberNameJava = m_iopMemberName == null ? "null" : m_iopMemberName.getJava();
                StringBuffer sb = new StringBuffer();
                // The emitted call expects a variable named hmContext in scope. Example: operand
                // texts A and B produce GenGetStringValueForClassMemberOperation.execute(hmContext
                // , (String) A, (String) B).
                sb.append("GenGetStringValueForClassMemberOperation.execute(hmContext , (String) ");
                sb.append(szClassNameJava);
                sb.append(", (String) ");
                sb.append(szMemberNameJava);
                sb.append(")");

                String java = sb.toString();
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, tjpGetJava);
                }
                return java;

        }

        public HashSet getImports() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetImports, this, this));
                }

                // Extends the superclass import set instead of building a new one, keeping the
                // base class imports.
                HashSet hsImports = super.getImports();

                // The wildcard import covers ScriptUtils, which the emitted execute call reaches
                // at run time; the set ignores a repeated entry.
                hsImports.add("com.ibm.ccd.common.interpreter.util.*");

                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, tjpGetImports);
                }
                return hsImports;
        }

    // static join points used by the tracing advice
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Static parts for each traced member, final and assigned once in the static block; each is
     * passed only to the advice calls of the member it describes.
     */
    private static final JoinPoint.StaticPart tjpInit;

    private static final JoinPoint.StaticPart tjpInvoke;

    private static final JoinPoint.StaticPart tjpExecute;

    private static final JoinPoint.StaticPart tjpGetReturnType;

    private static final JoinPoint.StaticPart tjpGetJava;

    private static final JoinPoint.StaticPart tjpGetImports;


    static {
        // Class.forName may throw a checked exception, and anything thrown here is rethrown
        // through sneakyThrow, so initialization of the class fails and it cannot be used.
        try {
            Factory factory = new Factory("GenGetStringValueForClassMemberOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation"));
            // Signatures list modifiers, name, declaring type, parameter types, parameter names,
            // exceptions and return type, using colons to separate list entries.
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", "", "", ""), 
            31);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", 
            "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", 
            "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", 
            "java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:className:memberName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", 
            "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", "", "", "", "java.lang.String"), 83);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", 
            "", "", "", "java.lang.String"), 88);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringValueForClassMemberOperation", 
            "", "", "", "java.util.HashSet"), 102);

        } catch (Throwable thrown) {
            // The throw form ends the block on every failing path, so the final fields are
            // definitely assigned wherever initialization completes normally.
            throw sneakyThrow(thrown);
        }
    
}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets a checked throwable escape without a throws clause and
        // without wrapping; no value is ever returned.
        throw (T) thrown;
    }


}
