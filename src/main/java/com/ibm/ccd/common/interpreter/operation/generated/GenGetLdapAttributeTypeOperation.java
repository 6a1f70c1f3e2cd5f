/*
 * Evaluates an operand operation that yields an LDAP attribute and returns that attribute's type,
 * or emits Java source that does the same. _init keeps the first argument as the attribute
 * operand. _invoke evaluates the operand with the context map and passes the result to the static
 * execute, which calls getAttributeType on it. getJava builds a call to execute around the
 * operand's generated source, so the interpreted and generated paths share one entry point. When
 * the tracing switch holds, each traced member reports entry, return or exception through the
 * join-point descriptors built in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation with one operand: _init sets the operand slot, and both _invoke and getJava consume
 * it.
 */
public class GenGetLdapAttributeTypeOperation extends COperation
{
    private static Logger logger;
    /**
     * Operation whose result is cast to LdapAttribute. It stays null until _init assigns it; while
     * it is null, _invoke passes a null attribute and getJava emits the text null.
     */
    protected IOperation m_iopAttribute;
    /**
     * Static join-point descriptors, one per traced member in this order: constructor, _init,
     * _invoke, execute, getReturnType, getJava, getImports. Each tracing call passes the
     * descriptor of its own member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static
    {
        // Creates all descriptors when the class loads. Any throwable is rethrown unchecked via
        // sneakyThrow, so loading fails instead of leaving final fields unassigned.
        try {
            final Factory factory = new Factory("GenGetLdapAttributeTypeOperation.java", GenGetLdapAttributeTypeOperation.class);
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "java.util.HashMap:com.ibm.ccd.ldap.LdapAttribute:", "hmContext:attribute:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "", "", "", "java.lang.String"), 68);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "", "", "", "java.lang.String"), 73);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLdapAttributeTypeOperation", "", "", "", "java.util.HashSet"), 85);
            GenGetLdapAttributeTypeOperation.logger = Logger.getLogger(GenGetLdapAttributeTypeOperation.class.getName());
        }
        catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    public GenGetLdapAttributeTypeOperation() {
        // Entry is only reported when tracing is enabled; otherwise the constructor only sets the
        // operand to null.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_0, this, this));
        }
        this.m_iopAttribute = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        final ArrayList arrayList = al;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_1, this, this, arrayList));
                }
                // Reads index 0 only and ignores any extra arguments. An empty list throws
                // IndexOutOfBoundsException, and a non-IOperation element throws
                // ClassCastException; the handlers below report and rethrow either.
                this.m_iopAttribute = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetLdapAttributeTypeOperation.ajc$tjp_1);
                }
            }
            catch (Exception exception) {
                // When tracing is on, the exception is reported to the member tracing aspect, then
                // rethrown without change.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLdapAttributeTypeOperation.ajc$tjp_1);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            // Reports to the exception-tracing aspect unconditionally. With tracing on, a single
            // failure is thus recorded twice, once per aspect, before it propagates to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        final HashMap hashMap = hmContext;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_2, this, this, hashMap));
                }
                // Evaluates the operand on every call with the same context, without caching. A
                // null operand gives a null attribute, and a result that is not an LdapAttribute
                // throws ClassCastException.
                final LdapAttribute attribute = (this.m_iopAttribute != null) ? ((LdapAttribute)this.m_iopAttribute.invoke(hmContext)) : null;
                // Hands off to the static execute, the same method the Java emitted by getJava
                // calls, so both paths behave alike.
                final Object o = execute(hmContext, attribute);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, GenGetLdapAttributeTypeOperation.ajc$tjp_2);
                }
                return o;
            }
            catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLdapAttributeTypeOperation.ajc$tjp_2);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    /**
     * Static so that emitted code can call it directly. hmContext is passed only to the tracing
     * hook; the result is getAttributeType's value, boxed if it is a primitive.
     */
    public static Object execute(final HashMap hmContext, final LdapAttribute attribute) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_3, null, null, hmContext, (Object)attribute));
                }
                // With a null attribute, for example from an unset operand, this throws
                // NullPointerException. The handlers below report it and rethrow it.
                final Object o = attribute.getAttributeType();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, GenGetLdapAttributeTypeOperation.ajc$tjp_3);
                }
                return o;
            }
            catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLdapAttributeTypeOperation.ajc$tjp_3);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_4, this, this));
        }
        // Always returns null, regardless of the operand.
        final String s = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, GenGetLdapAttributeTypeOperation.ajc$tjp_4);
        }
        return s;
    }
    
    // Builds the Java source that calls execute() with the attribute operand's generated code.
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_5, this, this));
        }
        // Fully qualified type name, inserted as a cast so the operand's emitted expression
        // matches execute's LdapAttribute parameter.
        final String s = "com.ibm.ccd.ldap.LdapAttribute";
        // Example: an operand whose getJava returns attr gives
        // GenGetLdapAttributeTypeOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapAttribute)
        // attr). Without an operand, the argument text is null.
        final String java = (this.m_iopAttribute == null) ? "null" : this.m_iopAttribute.getJava();
        final StringBuffer sb = new StringBuffer();
        // The emitted text uses a variable called hmContext and this class's simple name, so it
        // compiles only where both are in scope.
        sb.append("GenGetLdapAttributeTypeOperation.execute(hmContext , (" + s + ") " + java + ")");
        final String s2 = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s2, GenGetLdapAttributeTypeOperation.ajc$tjp_5);
        }
        return s2;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLdapAttributeTypeOperation.ajc$tjp_6, this, this));
        }
        // Contributes no imports beyond the parent's and returns that set unchanged. The cast
        // emitted by getJava is fully qualified, so it needs no import.
        final HashSet set = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set, GenGetLdapAttributeTypeOperation.ajc$tjp_6);
        }
        return set;
    }
    
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The generic cast is erased at run time, so the throwable leaves as it is. The declared
        // RuntimeException return type exists only so call sites can write throw sneakyThrow(...).
        throw (T) t;
    }
}
