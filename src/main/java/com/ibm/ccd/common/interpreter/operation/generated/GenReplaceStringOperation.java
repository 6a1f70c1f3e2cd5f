/*
 * Implements a string-replacement step for an interpreter whose steps are IOperation objects.
 * _init takes three sub-operations from positions 0, 1 and 2 of a list: the source string, the
 * text to match and the replacement. _invoke evaluates them in that order against the caller's
 * context map and hands the three strings to the static execute, which returns the result of
 * StringUtils.replaceString. getJava emits source text that calls the same execute, so interpreted
 * and generated code share one path. Each method reports entry, return and failure to the tracing
 * aspects when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReplaceStringOperation extends COperation
{
    private static Logger logger =  Logger.getLogger(GenReplaceStringOperation.class.getName());
    /**
     * Source-string sub-operation, taken from list element 0 by _init; while it is null, _invoke
     * passes a null string and getJava writes the literal null.
     */
    protected IOperation m_iopS;
    /**
     * Match sub-operation from list element 1, with the same null handling as m_iopS.
     */
    protected IOperation m_iopSMatch;
    /**
     * Replacement sub-operation from list element 2, with the same null handling as m_iopS.
     */
    protected IOperation m_iopSReplace;

    /**
        This constructor creates an IOperation for replacing occurrences of a 
                substring with another substring in a string.
    */

    public GenReplaceStringOperation() {
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this)); }
        // Fields start null, so an instance used before _init evaluates with three null arguments
        // rather than failing on a missing sub-operation.
        m_iopS = null;
        m_iopSMatch = null;
        m_iopSReplace = null;
    }

    /**
        Initialize this operation.
        @param al List of sub-elements to operate on.
    */
    protected void _init( ArrayList al ) throws AustinException {
        // The inner handler reports a failure to the non-sensitive tracing aspect only when
        // tracing is on; the outer handler reports every exception to the exception-tracing
        // aspect. Both rethrow the same exception unchanged, so with tracing on a failure is
        // reported twice.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al)); }
                // Binding is purely by position: a list with fewer than three elements throws
                // IndexOutOfBoundsException, a non-IOperation element throws ClassCastException,
                // and elements after index 2 are ignored.
                m_iopS = (IOperation)(IOperation)(al.get(0));
                m_iopSMatch = (IOperation)(IOperation)(al.get(1));
                m_iopSReplace = (IOperation)(IOperation)(al.get(2));
                // The return hook runs before the early return, so it is reached only when all
                // three assignments succeed.
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); }
                return;
            } catch (Exception ajc$be) {
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$be, ajc$tjp_1); }
                throw ajc$be;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
        Evaluates the sub-operations and replaces the matches in the resulting string.
    */
    protected Object _invoke( HashMap hmContext ) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext)); }
                // Each sub-operation is evaluated once, in the order source, match, replacement,
                // against the same context map; a result that is not a String throws
                // ClassCastException before execute is reached.
                String s = null;
                if (m_iopS != null) {
                    s = (String)m_iopS.invoke(hmContext);
                }
                String sMatch = null;
                if (m_iopSMatch != null) {
                    sMatch = (String)m_iopSMatch.invoke(hmContext);
                }
                String sReplace = null;
                if (m_iopSReplace != null) {
                    sReplace = (String)m_iopSReplace.invoke(hmContext);
                }
                // Delegating to the static execute keeps the interpreted result the same as that
                // of the Java text built by getJava, which calls this same method.
                Object ajc$result = execute(hmContext, s, sMatch, sReplace);
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_2); }
                return ajc$result;
            } catch (Exception ajc$be) {
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$be, ajc$tjp_2); }
                throw ajc$be;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Public and static so that code generated from getJava can call it without an instance;
     * hmContext is passed only to the tracing hook, and how null or empty arguments are treated is
     * left to StringUtils.replaceString.
     */
    public static Object execute(HashMap hmContext, String s, String sMatch, String sReplace) throws AustinException {
        try {
            try {
                // A static method has no this or target, so the join point gets nulls for both and
                // an array holding all four arguments.
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, s, sMatch, sReplace})); }
                String result = null;
                // Whatever replaceString returns, including null, is passed through unchanged as
                // the operation's value.
                result = StringUtils.replaceString(s, sMatch, sReplace);
                Object ajc$result = result;
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_3); }
                return ajc$result;
            } catch (Exception ajc$be) {
                if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$be, ajc$tjp_3); }
                throw ajc$be;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
        Returns the name of the return type of the method.
        @return The name of the return type of the method.
    */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this)); }
        // The name is fixed whatever the sub-operations are, and it matches the String that
        // execute returns.
        String ajc$result = "java.lang.String";
        String ajc$result1 = ajc$result;
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result1, ajc$tjp_4); }
        return ajc$result;
    }

    /**
        Returns the equivalent Java code.
        @return The equivalent Java code.
    */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this)); }
        // A missing sub-operation is written as the literal null, so the generated call always has
        // three string arguments.
        String s = (m_iopS == null) ? "null" : m_iopS.getJava();
        String sMatch = (m_iopSMatch == null) ? "null" : m_iopSMatch.getJava();
        String sReplace = (m_iopSReplace == null) ? "null" : m_iopSReplace.getJava();
        StringBuffer sb = new StringBuffer();
        // For example, with getJava results x, "a" and a null replacement, this builds
        // GenReplaceStringOperation.execute(hmContext , (String) x, (String) "a", (String) null);
        // the text names a variable hmContext, so the code around it must have one in scope.
        sb.append("GenReplaceStringOperation.execute(hmContext , " + "(String) " + s + ", " + "(String) " + sMatch + ", " + "(String) " + sReplace + ")");
        String ajc$result = sb.toString();
        String ajc$result1 = ajc$result;
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result1, ajc$tjp_5); }
        return ajc$result;
    }

    /**
        Returns the imports that this operation requires.
        @return The required imports.
    */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this)); }
        // Adds nothing to the base set, since the generated call refers only to this class and to
        // values of the java.lang.String type.
        HashSet ajc$result = super.getImports();
        HashSet ajc$result1 = ajc$result;
        if (WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result1, ajc$tjp_6); }
        return ajc$result;
    }

    /**
     * Join-point descriptors, one for each traced member, built once in the static initializer and
     * passed to the tracing hooks to name the member being traced.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

    static {
        try {
            // The Factory records the source name and the class; any failure here, including from
            // Class.forName, is rethrown so that class initialization fails.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenReplaceStringOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:", "hmContext:s:sMatch:sReplace:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "", "", "", "java.lang.String"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "", "", "", "java.lang.String"), 85);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenReplaceStringOperation", "", "", "", "java.util.HashSet"), 101);
        } catch (Throwable e) {
            // sneakyThrow never returns, but the throw keyword tells the compiler the handler ends
            // abruptly, which the definite assignment of the static final descriptors requires.
            throw sneakyThrow(e);
        } 
    }

    static Class genReplaceStringOperationClass;

    /**
        Rethrows the given throwable unchanged, even if it is a checked exception.
    */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked Throwable leaves without being
        // wrapped; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
