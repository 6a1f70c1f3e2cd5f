/*
 * Attaches an LDAP entry DN to a GenSecScuUser as one step of a script. _init takes two child
 * operations from the argument list. _invoke evaluates those children against the shared context
 * map and passes the results to the static execute, which calls setLdapEntryDn and returns null.
 * getJava writes the same call out as Java source text built from the children's own getJava
 * output, and getImports adds the package that text needs. Until _init runs, both children stay
 * null, so _invoke passes null arguments and getJava writes the literal null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenSetLdapEntryDnOperation extends COperation
{

    /**
     * Class-wide logger, assigned in the static initializer after the join-point descriptors are
     * built.
     */
    private static Logger logger;
    /**
     * Child operation whose result is cast to the GenSecScuUser to update; bound from list index 0
     * in _init.
     */
    protected IOperation m_iopUser;
    /**
     * Child operation whose result is cast to the DN string; bound from list index 1 in _init.
     */
    protected IOperation m_iopSEntryDN;

    /**
     * Fires the constructor tracing hook, then leaves both children unset for _init to fill.
     */
    public GenSetLdapEntryDnOperation()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        m_iopUser = null;
        m_iopSEntryDN = null;
    }

    /**
     * Binds the children by position: index 0 is the user and index 1 is the DN. Any further items
     * in the list are ignored. A list with fewer than two items makes al.get throw
     * IndexOutOfBoundsException, and an item that is not an IOperation throws ClassCastException;
     * either is traced and rethrown.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        // The inner handler reports an exception to the non-sensitive tracer only when tracing is
        // on. The outer handler always reports it to the exception tracer. Both rethrow the same
        // object, so callers see the original exception.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                m_iopUser = (IOperation)al.get(0);
                m_iopSEntryDN = (IOperation)al.get(1);
                // A void method has no result, so the return hook receives only the join-point
                // descriptor.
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
     * Evaluates the user child before the DN child, so any script side effects happen in that
     * order. It then hands both values to execute with the same context map. A missing child
     * becomes a null argument here, not an error.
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
                GenSecScuUser user = null;
                if(!(m_iopUser == null))
                    user = (GenSecScuUser)m_iopUser.invoke(hmContext);
                String sEntryDN = null;
                if(!(m_iopSEntryDN == null))
                    sEntryDN = (String)m_iopSEntryDN.invoke(hmContext);
                // On success the result is always null, because execute returns null.
                Object result = execute(hmContext, user, sEntryDN);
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
     * Static entry point shared by _invoke and by the source text from getJava, so both paths run
     * the same logic. It reads the database context stored under ScriptContextEnum.CTX_ENUM.db,
     * then stores sEntryDN on the user and returns null as the script result. A null user makes
     * setLdapEntryDn throw NullPointerException, which is traced and rethrown.
     */
    public static Object execute(HashMap hmContext, GenSecScuUser user, String sEntryDN)
        throws AustinException
    {
        try
        {
            try
            {
                // A static method has no this or target, so the join point gets null for both,
                // with the three arguments wrapped in an array.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, user, sEntryDN }));
                // HashMap.get returns null for an absent key, and casting null succeeds, so a
                // context without this entry does not fail here.
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                user.setLdapEntryDn(sEntryDN);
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
     * Reports null as the return type, matching the null that execute yields, with entry and
     * return traced.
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
     * Builds a Java expression that calls execute with each child's source text cast to its
     * parameter type. For example, children rendering as u and dn give
     * GenSetLdapEntryDnOperation.execute(hmContext , (GenSecScuUser) u, (String) dn). The emitted
     * text expects a variable named hmContext in scope where it is placed.
     */
    public String getJava()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        String user;
        if(m_iopUser == null)
            user = "null";
        else
            user = m_iopUser.getJava();
        String sEntryDN;
        if(m_iopSEntryDN == null)
            sEntryDN = "null";
        else
            sEntryDN = m_iopSEntryDN.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetLdapEntryDnOperation.execute(hmContext , (GenSecScuUser) ").append(user).append(", (String) ").append(sEntryDN).append(")");
        String result = sb.toString();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        return result;
    }

    /**
     * Adds the gendb package to the base import set, because the getJava text uses the short name
     * GenSecScuUser. Since the set is a HashSet, adding an entry that is already present changes
     * nothing.
     */
    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.*");
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        return hs;
    }

    /**
     * Join-point descriptors, one for each traced constructor or method, built once in the static
     * initializer and passed to every tracing call for that member.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Builds the seven descriptors from the source file name and each member's signature, then
     * creates the logger. Any Throwable is rethrown unchecked through sneakyThrow, so the class
     * fails to initialize rather than loading half-built.
     */
    static 
    {
        try {
            Factory factory = new Factory("GenSetLdapEntryDnOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "java.util.HashMap:com.ibm.ccd.common.gendb.GenSecScuUser:java.lang.String:", "hmContext:user:sEntryDN:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "", "", "", "java.lang.String"), 79);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "", "", "", "java.lang.String"), 84);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation", "", "", "", "java.util.HashSet"), 98);
            logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSetLdapEntryDnOperation.class.getName());
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to the type variable T
     * is erased, so the compiler accepts it and no check happens at run time. The declared
     * RuntimeException return exists only so callers can write throw sneakyThrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception)
        throws T
    {
        throw (T)exception;
    }

}
