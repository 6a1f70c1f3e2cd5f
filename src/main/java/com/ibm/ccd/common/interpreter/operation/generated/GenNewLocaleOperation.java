/*
 * Wraps the script operation that builds a locale from a language code and a country code, so the
 * interpreter can either run it directly or emit equivalent Java source. After construction, _init
 * takes the two operand operations from an argument list. _invoke later evaluates them against the
 * script context map and passes the resulting strings to the static execute, which delegates to
 * ScriptOperationsLocale.newLocale. getJava renders the same call as a source expression built
 * from each operand's own getJava text, and getImports supplies the packages that expression
 * needs. Each traced member reports entry, return and exceptions to the tracing aspects when the
 * tracing guard is on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenNewLocaleOperation extends COperation {
    private static Logger logger;
    /**
     * Operand at index 0 of the _init list, and its invoke result must be a String. It stays null
     * until _init runs, and while null _invoke passes a null language code.
     */
    protected IOperation m_iopLanguage_code = null;
    /**
     * Operand at index 1 of the _init list, read the same way to give the country code.
     */
    protected IOperation m_iopCountry_code = null;
    /**
     * Static join-point descriptors, one per traced member, built once in the static initializer
     * and handed to the tracing advice on each call.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    static {
        try {
            // Class.forName can throw ClassNotFoundException, and the catch turns it into
            // ExceptionInInitializerError so the class fails to load instead of leaving the final
            // descriptors unassigned.
            Factory factory = new Factory("GenNewLocaleOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "", "", ""), 33);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:language_code:country_code:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "", "", "", "java.lang.String"), 79);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "", "", "", "java.lang.String"), 84);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLocaleOperation", "", "", "", "java.util.HashSet"), 98);
            logger = Logger.getLogger(GenNewLocaleOperation.class.getName());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public GenNewLocaleOperation() {
        // Tracing only: the operand fields are left null here and are filled in by _init.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The inner catch calls the per-method after-throwing advice only when tracing is on, then
        // rethrows. The outer catch reports every exception to the exception-tracing aspect
        // whatever the guard says, so one failure reaches both. Because the try body only throws
        // AustinException or unchecked exceptions, rethrowing e still fits the throws clause.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
                }
                // The list needs at least two entries: with fewer, ArrayList.get throws
                // IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException.
                // Both are traced and rethrown by the catches below. A null entry is accepted and
                // later yields a null argument.
                this.m_iopLanguage_code = (IOperation) al.get(0);
                this.m_iopCountry_code = (IOperation) al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
                }
                // Operands are evaluated in order, language before country, each against the same
                // context map. A result that is not a String fails the cast with
                // ClassCastException.
                String language_code = this.m_iopLanguage_code != null ? (String) this.m_iopLanguage_code.invoke(hmContext) : null;
                String country_code = this.m_iopCountry_code != null ? (String) this.m_iopCountry_code.invoke(hmContext) : null;
                // The static execute does the real work, so the interpreted path and the Java
                // emitted by getJava end in the same call.
                Object result = execute(hmContext, language_code, country_code);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static Object execute(HashMap hmContext, String language_code, String country_code) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // execute is static, so the join point gets null for both this and target, and
                    // the before-advice variant that takes only the join point is used.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, (Object) null, (Object) null, new Object[] {hmContext, language_code, country_code}));
                }
                // The context map and both codes are passed through unchanged, nulls included. Any
                // exception from newLocale is reported by both catches and rethrown.
                Object result = ScriptOperationsLocale.newLocale(hmContext, language_code, country_code);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public String getReturnType() {
        // Returns null on every call, and the tracing around it does not change that.
        String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType);
        }
        return result;
    }

    @Override
    public String getJava() {
        String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        }
        // A missing operand is written as the literal text null, so the emitted call still has two
        // arguments.
        String language_code = this.m_iopLanguage_code == null ? "null" : this.m_iopLanguage_code.getJava();
        String country_code = this.m_iopCountry_code == null ? "null" : this.m_iopCountry_code.getJava();
        StringBuffer javaString = new StringBuffer();
        // Example: if the language operand renders as "en" and the country operand is null, the
        // result is GenNewLocaleOperation.execute(hmContext , (java.lang.String) "en",
        // (java.lang.String) null). The emitted code expects a variable named hmContext in scope.
        StringBuilder sb = new StringBuilder("GenNewLocaleOperation.execute(hmContext , (java.lang.String) ");
        sb.append(language_code).append(", (java.lang.String) ").append(country_code).append(")");
        javaString.append(sb.toString());
        result = javaString.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetJava);
        }
        return result;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        }
        // Adds this operation's two package wildcards to the set returned by the superclass. Being
        // a HashSet, an entry already present is not duplicated.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.common.util.*");
        imports.add("com.ibm.ccd.common.web.webobjects.controls.*");
        HashSet result = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetImports);
        }
        return result;
    }
}
