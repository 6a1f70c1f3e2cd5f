/*
 * Wraps a script-interpreter operation that returns the original version of an item through
 * ScriptOperationsItem.getOriginalItem. _init keeps one child operation, _invoke evaluates it
 * against the shared context map to get the item and passes both to the static execute, and
 * getJava writes Java source calling that same static execute, so interpreter and generated code
 * meet in one call. Per-method tracing advice fires only while WPCAllTracing.ajc$if_1() is true,
 * whereas the outer handlers report every exception to WPCAllExceptionTracing. Without a prior
 * _init the child is null and execute receives a null item.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetOriginalItemOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetOriginalItemOperation.class.getName());
    /**
     * Child operation whose result is the item; filled by _init from the first argument and null
     * until then, so _invoke passes a null item and getJava writes null.
     */
    protected IOperation m_iopItm;

    // Static join points passed to the tracing advice
    private static final JoinPoint.StaticPart ctorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart returnTypeJp;
    private static final JoinPoint.StaticPart javaJp;
    private static final JoinPoint.StaticPart importsJp;
    static {
		Factory factory;
		try {
			// Failures here, for instance Class.forName not resolving the class, are thrown on
			// unwrapped by sneakyThrow and make initialization of this class fail.
			factory = new Factory("GenGetOriginalItemOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation"));
			ctorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "", "", ""), 29);
			// Modifier strings follow java.lang.reflect.Modifier values: 1 public, 4 protected, 9
			// public static, matching the declarations below; parameter types, names and
			// exceptions are colon-terminated lists.
			initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:itm:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			returnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "", "", "", "java.lang.String"), 69);
			javaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "", "", "", "java.lang.String"), 74);
			importsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalItemOperation", "", "", "", "java.util.HashSet"), 86);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

    public GenGetOriginalItemOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ctorJp, this, this));
        }
        this.m_iopItm = null;
    }

    /**
     * Reads only element 0 as the child; an empty list throws IndexOutOfBoundsException and a
     * non-IOperation element ClassCastException, both passing through the handlers unchanged.
     */
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                }
                m_iopItm = (IOperation) al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, initJp);
                }
                throw ex;
            }
        } catch (Exception ex) {
            // Runs on every exception regardless of the tracing switch, then rethrows; the try
            // body throws only AustinException and unchecked exceptions, so rethrowing the caught
            // Exception fits the throws clause.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Runs the child with the same context map and casts the result to IItem, so a child returning
     * another type fails with ClassCastException. An exception from execute passes through its
     * handlers and then these, so it is traced at both levels.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                }
                IItem itm = (m_iopItm != null) ? (IItem) m_iopItm.invoke(hmContext) : null;
                Object returnValue = execute(hmContext, itm);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, invokeJp);
                }
                return returnValue;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, invokeJp);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Static so generated code from getJava can call it with its own hmContext; apart from tracing
     * it returns ScriptOperationsItem.getOriginalItem's result unchanged. With no instance, the
     * static before-advice variant gets null for this and target.
     */
    public static Object execute(HashMap hmContext, IItem itm) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, itm));
                }
                Object returnValue = ScriptOperationsItem.getOriginalItem(hmContext, itm);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, executeJp);
                }
                return returnValue;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, executeJp);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Always returns null, wrapped in the same tracing as the other methods.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(returnTypeJp, this, this));
        }
        String returnValue = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, returnTypeJp);
        }
        return returnValue;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(javaJp, this, this));
        }
        // The child's getJava is called recursively, so a child giving e produces
        // GenGetOriginalItemOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem)
        // e), which compiles only where a variable named hmContext is in scope.
        String returnValue = "GenGetOriginalItemOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) "+((m_iopItm == null) ? "null" : m_iopItm.getJava() ) +")";
        StringBuffer buffer = new StringBuffer();
        buffer.append(returnValue);
        returnValue = buffer.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, javaJp);
        }
        return returnValue;
    }

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(importsJp, this, this));
        }
        // Passes the superclass's set through unchanged; getJava names IItem fully in its cast, so
        // no extra import is needed for it.
        HashSet returnValue = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, importsJp);
        }
        return returnValue;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the throwable is thrown as it is, and
        // the RuntimeException return type lets the static initializer write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
