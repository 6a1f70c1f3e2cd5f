/*
 * Sets the LdapOperation carried by an LdapEntry as one step of a script. _init binds an
 * entry-producing child and an operation-producing child. _invoke evaluates them in that order
 * with the caller's context map and passes both to the static execute, which calls setOperation
 * and returns null. getJava emits the same call as source text using fully qualified casts, so
 * getImports needs to add nothing to the base set. Every method reports entry, return and
 * exceptions to the tracing aspects when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenSetLdapOperationOperation extends COperation
{

    /**
     * Class-wide logger, set in the static initializer once the descriptors exist.
     */
    private static Logger logger;
    /**
     * Child whose result is cast to the LdapEntry being changed; taken from argument index 0.
     */
    protected IOperation m_iopEntry;
    /**
     * Child whose result is cast to the LdapOperation to store; taken from argument index 1.
     */
    protected IOperation m_iopOperation;

    /**
     * Traces construction and leaves both children null until _init assigns them.
     */
    public GenSetLdapOperationOperation()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        m_iopEntry = null;
        m_iopOperation = null;
    }

    /**
     * Assigns children strictly by position, entry first, then operation. A list shorter than two
     * throws IndexOutOfBoundsException, and a wrong element type throws ClassCastException; both
     * pass through the two handlers below, which trace and rethrow.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        // Two nested handlers: the inner one traces only when tracing is on, and the outer one
        // always reports to the exception tracer before rethrowing.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                m_iopEntry = (IOperation)al.get(0);
                m_iopOperation = (IOperation)al.get(1);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Evaluates the entry child first and then the operation child. A null child gives a null
     * argument instead of failing. The same hmContext is passed on, so execute sees the same
     * context the children used.
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                LdapEntry entry = null;
                if(!(m_iopEntry == null))
                    entry = (LdapEntry)m_iopEntry.invoke(hmContext);
                LdapOperation operation = null;
                if(!(m_iopOperation == null))
                    operation = (LdapOperation)m_iopOperation.invoke(hmContext);
                // Nothing is transformed here; the value returned is whatever execute gives, which
                // is null.
                Object result = execute(hmContext, entry, operation);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
                return result;
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    static Class classRef;

    /**
     * Static form of the operation, called by _invoke and by the text that getJava emits. It
     * passes the operation straight to entry.setOperation, including a null operation, and returns
     * null. A null entry throws NullPointerException, which is traced and rethrown.
     */
    public static Object execute(HashMap hmContext, LdapEntry entry, LdapOperation operation)
        throws AustinException
    {
        try
        {
            try
            {
                // The static join point has no this or target, so both are null and the three
                // arguments go in an Object array.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, entry, operation }));
                entry.setOperation(operation);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_3);
                return null;
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns null as the return type, matching the null value execute yields.
     */
    public String getReturnType()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
        return null;
    }

    /**
     * Renders a call to execute from the children's source text. For example, children rendering
     * as e and op give GenSetLdapOperationOperation.execute(hmContext ,
     * (com.ibm.ccd.ldap.LdapEntry) e, (com.ibm.ccd.ldap.LdapOperation) op). A missing child is
     * written as null, and the surrounding code must supply a variable named hmContext.
     */
    public String getJava()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        String entry;
        if(m_iopEntry == null)
            entry = "null";
        else
            entry = m_iopEntry.getJava();
        String operation;
        if(m_iopOperation == null)
            operation = "null";
        else
            operation = m_iopOperation.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetLdapOperationOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) ").append(entry).append(", (com.ibm.ccd.ldap.LdapOperation) ").append(operation).append(")");
        String result = sb.toString();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        return result;
    }

    /**
     * Returns the base import set unchanged, because the getJava text names the LDAP types with
     * full package names and so needs no extra import.
     */
    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        HashSet hs = super.getImports();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        return hs;
    }

    /**
     * Join-point descriptors for the constructor and each traced method, built once when the class
     * is initialized.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Creates the descriptor factory for this class and builds every descriptor and the logger. A
     * failure at any step is rethrown unchecked, so class initialization fails instead of leaving
     * descriptors unset.
     */
    static 
    {
        try {
            Factory factory = new Factory("GenSetLdapOperationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "java.util.HashMap:com.ibm.ccd.ldap.LdapEntry:com.ibm.ccd.ldap.LdapOperation:", "hmContext:entry:operation:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "", "", "", "java.lang.String"), 75);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "", "", "", "java.lang.String"), 80);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation", "", "", "", "java.util.HashSet"), 94);
            logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapOperationOperation.class.getName());
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the given Throwable as-is, even a checked one, because the cast to T is erased and
     * never checked at run time. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...), which satisfies definite-assignment and reachability checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception)
        throws T
    {
        throw (T)exception;
    }

}
