/*
 * Wraps a script-interpreter operation that returns the original version of an entry through
 * ScriptOperationsEntry.getOriginalEntry. _init stores one child operation, _invoke evaluates that
 * child against the shared context map and hands the entry to the static execute, and getJava
 * emits Java source that calls the same static execute, so interpreted and generated code end in
 * one call. Tracing advice runs only while WPCAllTracing.ajc$if_1() is true, but the outer
 * handlers report every exception to WPCAllExceptionTracing. If _init has not run, the child is
 * null and null is passed as the entry.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetOriginalEntryOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetOriginalEntryOperation.class.getName());
    /**
     * Child operation that yields the entry, taken by _init from the first argument; null after
     * construction, in which case _invoke passes a null entry and getJava writes the literal null.
     */
    protected IOperation m_iopEntry;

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
			// Any failure here, such as Class.forName not finding the class, leaves through
			// sneakyThrow unwrapped; escaping a static initializer, it makes class initialization
			// fail.
			factory = new Factory("GenGetOriginalEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation"));
			ctorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "", "", ""), 29);
			// The first signature argument is the modifier set as in java.lang.reflect.Modifier: 1
			// public, 4 protected, 9 public static, matching each declaration below; types, names
			// and exceptions are colon-terminated lists.
			initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:", "hmContext:entry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			returnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "", "", "", "java.lang.String"), 69);
			javaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "", "", "", "java.lang.String"), 74);
			importsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetOriginalEntryOperation", "", "", "", "java.util.HashSet"), 86);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

    public GenGetOriginalEntryOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ctorJp, this, this));
        }
        this.m_iopEntry = null;
    }

    /**
     * Takes the child from position 0 and ignores later elements; an empty list or a
     * non-IOperation element throws an unchecked exception that passes through both handlers
     * unchanged.
     */
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                }
                m_iopEntry = (IOperation) al.get(0);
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
            // Reports each exception to the exception-tracing aspect whether or not tracing is on,
            // then rethrows it; since the try body throws only AustinException and unchecked
            // exceptions, rethrowing the caught Exception still fits the throws clause.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Evaluates the child with the same context map and casts its result to IEntry, so a child
     * yielding another type fails with ClassCastException. A failure inside execute is reported by
     * its handlers and again by these, so it is traced twice.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                }
                IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;
                Object returnValue = execute(hmContext, entry);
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
     * Static so that code emitted by getJava can call it with its own hmContext; it only wraps
     * ScriptOperationsEntry.getOriginalEntry in tracing and returns its result as is. The static
     * before-advice variant gets null for this and target.
     */
    public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, entry));
                }
                Object returnValue = ScriptOperationsEntry.getOriginalEntry(hmContext, entry);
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
     * Always returns null, after the same tracing as the other methods.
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
        // Recurses into the child, so nested operations emit nested calls: a child whose getJava
        // gives e yields GenGetOriginalEntryOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IEntry) e), which needs a variable named hmContext in
        // scope where it is placed.
        String returnValue = "GenGetOriginalEntryOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) "+((m_iopEntry == null) ? "null" : m_iopEntry.getJava() ) +")";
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
        // Returns the superclass's set as is; the cast in getJava names IEntry fully, so it needs
        // no import of its own.
        HashSet returnValue = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, importsJp);
        }
        return returnValue;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as it is, and the
        // RuntimeException return type lets the static initializer write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
