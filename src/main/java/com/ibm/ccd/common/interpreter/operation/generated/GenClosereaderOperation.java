/*
 * Closes a java.io.Reader as an interpreter operation, and also emits Java source that does the
 * same. _init keeps one child operation from its argument list. _invoke runs that child with the
 * context map, casts its result to Reader and hands it to the static execute, which closes the
 * reader and returns null. getJava and getImports produce a call to that same execute plus the
 * imports it needs, so interpreted and generated runs share one close path. Each method reports
 * entry, return and exceptions to the tracing aspects, using the ajc$tjp_* signatures that the
 * static block builds once.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenClosereaderOperation extends COperation {

    /* fields and constructor */
    protected IOperation m_iopIn;
    static Class class$0;


    public GenClosereaderOperation () {
        super();
        // The before-advice call is made only when WPCAllTracing.ajc$if_1() returns true, and the
        // same guard wraps every WPCAllNonSensitiveTracing call below. With the guard false, a
        // method does no tracing work except the unguarded WPCAllExceptionTracing report on
        // failure.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_iopIn = null;
    }

    /* init method */
    protected void _init(ArrayList al) throws AustinException {
        // There are two nested catches. The inner one reports the exception to
        // WPCAllNonSensitiveTracing only under the tracing guard. The outer one reports every
        // exception to WPCAllExceptionTracing. Both rethrow the same object, and Java's precise
        // rethrow lets a catch of Exception stay within the declared AustinException.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // Only the first element is read and any later ones are ignored. An empty list
                // throws IndexOutOfBoundsException, and a non-IOperation element throws
                // ClassCastException; both pass through the catches below.
                m_iopIn = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                // The child is evaluated against the same context map. A result that is not a
                // Reader throws ClassCastException here, while a missing child yields a null
                // reader.
                Reader in = m_iopIn != null ? (Reader) m_iopIn.invoke(hmContext) : null; 
                // Delegates to the static execute, so this interpreted path and the text from
                // getJava run the same close logic.
                Object result = execute(hmContext,in);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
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
     * The method is public and static because the source returned by getJava calls it by class
     * name, with no operation instance.
     */
    public static Object execute(HashMap hmContext, Reader in) throws AustinException { 
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8,
                            null, null, hmContext, in));
                }

                // Any failure of close is wrapped in AustinException, including the
                // NullPointerException that a null reader causes, so callers see one checked type.
                try {
                    in.close();
                }
                catch (Exception e) {
                    throw new AustinException(e);
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_8);
                }
                // The operation yields no value, which matches the null that getReturnType
                // reports.
                return null;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_8);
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
     * Reports null as the return type, since execute always returns null.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_3);
        }
        return null;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
        // Uses the child's own generated expression, or the text null when there is no child. For
        // example, a child emitting rdr gives GenClosereaderOperation.execute(hmContext , (Reader)
        // rdr), which relies on a variable named hmContext being in scope where the text is
        // placed.
        String inJava = m_iopIn == null ? "null" : m_iopIn.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenClosereaderOperation.execute(hmContext , (Reader) "+inJava+")");
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_4);
        }
        return java;
    }

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
        // Starts from the set that COperation supplies and adds the java.io names, so the
        // unqualified (Reader) cast in getJava's text resolves.
        HashSet imports = super.getImports();
        imports.add("java.io.BufferedReader");
        imports.add("java.io.Reader");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_5);
        }
        return imports;
    }
    
    // Declare a Logger object.
    private static Logger logger;
    static {
    	  // Statement to get a new instance of a Logger.
		  logger = Logger.getLogger(GenClosereaderOperation.class.getName());
    }
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
     static  {
        try {
            // Each StaticPart describes one constructor or method signature and is passed to
            // Factory.makeJP in that member's tracing calls. They are built once, when the class
            // initialises.
            Factory factory = new Factory("GenClosereaderOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "java.util.HashMap:java.io.Reader:", "hmContext:in:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "", "", "", "java.lang.String"), 80);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "", "", "", "java.lang.String"), 85);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenClosereaderOperation", "", "", "", "java.util.HashSet"), 97);
        } catch (Throwable t) {
            // A failure here escapes the static initializer, so class initialisation fails and the
            // class cannot be used.
            throw rethrow(t);
        }
      }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
