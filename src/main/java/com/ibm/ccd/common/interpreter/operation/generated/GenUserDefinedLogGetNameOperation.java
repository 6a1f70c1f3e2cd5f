/*
 * Wraps the script function that reads a user defined log's name as a node of an operation tree,
 * which can either run it directly or emit Java source that calls it. _init stores the single
 * child operation from the parameter list, and _invoke later evaluates that child against the same
 * context map, casts the result to UserDefinedLog and passes it to the static execute, which
 * delegates to ScriptOperationsUserdefinedlog.userDefinedLogGetName. getJava emits the equivalent
 * call as text, getImports lists the packages that text needs, and getReturnType names the result
 * type. Each constructor and method is bracketed by AspectJ tracing advice whose join point
 * descriptors are built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenUserDefinedLogGetNameOperation extends COperation {
    private static Logger     logger               = Logger.getLogger(GenUserDefinedLogGetNameOperation.class.getName());
    /**
     * Child operation that yields the log; only _init assigns it, and while it is null both
     * _invoke and getJava pass a null log instead of failing.
     */
    protected IOperation      m_iopUdl;

    /**
     * One static join point descriptor per traced member: 0 constructor, 1 _init, 2 _invoke, 3
     * execute, 4 getReturnType, 5 getJava, 6 getImports.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    /**
     * Basic constructor
     */
    public GenUserDefinedLogGetNameOperation() {
        // The before-advice and its Factory.makeJP allocation happen only when
        // WPCAllTracing.ajc$if_1() returns true; the same guard wraps every non-sensitive advice
        // call below.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_iopUdl=null;
    }

    /**
     * <p>
     * 
     * Description:  <br>
     *   Takes the user defined log operation from the arraylist of parameters
     *   passed in from the entry data structure
     *   
     */
    protected void _init(ArrayList al) throws AustinException {
        // The inner handler reports a failure to the tracing advice only while tracing is on, the
        // outer one always reports it to WPCAllExceptionTracing, and both rethrow the same
        // exception unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // Only the first element is read: an empty list throws IndexOutOfBoundsException,
                // an element that is not an IOperation throws ClassCastException, and a null
                // element is stored as is.
                m_iopUdl = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Template method to perform invoke the operation itself.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }

                UserDefinedLog udl;
                Object retval;

                // The child runs with the caller's own context map, so anything it reads or stores
                // there is shared; a result that is not a UserDefinedLog fails the cast with
                // ClassCastException.
                if (m_iopUdl != null) {
                    UserDefinedLog rc;
                    rc = (UserDefinedLog)m_iopUdl.invoke(hmContext);
                    udl = rc;
                } else {
                    udl = null;
                }
                // Both this interpreted path and the source emitted by getJava call execute, so
                // both run the same traced delegation.
                retval = execute(hmContext  , udl );

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_2);
                }
                return retval;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Being static, it can be called by class name from the text getJava emits; it traces with
     * ajc$tjp_3 and no this or target, and returns whatever the script function returns for the
     * given context and log, null log included.
     */
    public static Object execute(HashMap hmContext, UserDefinedLog udl) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, udl }));
                }
                Object retval = ScriptOperationsUserdefinedlog.userDefinedLogGetName(hmContext , udl );
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_3);
                }
                return retval;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns the fixed name "java.lang.String" as the result type, without looking at the child
     * or at any value produced.
     */
    public String getReturnType() 
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        String retval = "java.lang.String";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_4);
        }
        return retval;
    }

    /**
     * With a child whose getJava gives "udlExpr" this returns
     * "GenUserDefinedLogGetNameOperation.execute(hmContext , (UserDefinedLog) udlExpr)", and with
     * no child the argument is the literal null; the text uses a variable named hmContext, so the
     * code it is placed in must declare one.
     */
    public String getJava()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
        String argOperation = null;
        StringBuffer sb = null;


        if (m_iopUdl == null) {
            argOperation = "null";
        } else {
            argOperation = m_iopUdl.getJava();
        }

        sb = new StringBuffer();
        sb.append("GenUserDefinedLogGetNameOperation.execute(hmContext"+ " , " + "(UserDefinedLog) " + argOperation + ")");
        String retval = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_5);
        }
        return retval;
    }

    /**
     * Adds three wildcard imports to the set returned by the parent, modifying that set in place;
     * com.ibm.ccd.content.common is the package of the UserDefinedLog named in the cast that
     * getJava emits, and a HashSet keeps a single copy of entries that other operations also add.
     */
    public HashSet getImports()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        }
        return hs;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException ajc$softenException(Throwable th) throws T {
        throw (T) th;
    }
    static {
        // Builds every join point descriptor once at class load from a Factory bound to this
        // class; if Class.forName or the Factory throws, the failure is rethrown through
        // ajc$softenException and initialization of the class fails.
        try {
            Factory factory = new Factory("GenUserDefinedLogGetNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "", "", ""), 35);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "java.util.HashMap:com.ibm.ccd.content.common.UserDefinedLog:", "hmContext:udl:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "", "", "", "java.lang.String"), 75);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "", "", "", "java.lang.String"), 80);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "", "", "", "java.util.HashSet"), 92);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogGetNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
        } catch (Throwable th) {
            throw ajc$softenException(th);
        }
    }
}
