/*
 * Lets a script write a debug message to the schedule performance log of the current thread. At
 * interpret time, _init keeps the first argument operation, and _invoke evaluates it against the
 * context map and passes the value to the static execute. getJava emits Java source that calls
 * that same static execute, so interpreted and emitted scripts log the same way, and getImports
 * adds the perf packages that source needs. Each member fires AspectJ tracing hooks around its
 * body using the join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenLogDebugOperation extends COperation
{
    private static Logger logger;
    /**
     * Operation that yields the message; it stays null until _init runs, in which case _invoke
     * logs the text "null" and getJava emits a literal null.
     */
    protected IOperation m_iopMessage;
    static Class classRef;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructor;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpInit;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpInvoke;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpExecute;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetReturnType;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetJava;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetImports;
    
    static {
        // Builds one AspectJ join-point descriptor for each traced member, once per class load, so
        // every call reuses them instead of building signatures again.
        try {
            final Factory factory = new Factory("GenLogDebugOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "", "", ""), 33);
            jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "java.util.HashMap:java.lang.Object:", "hmContext:message:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
            jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "", "", "", "java.lang.String"), 86);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "", "", "", "java.lang.String"), 91);
            jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenLogDebugOperation", "", "", "", "java.util.HashSet"), 103);
            GenLogDebugOperation.logger = Logger.getLogger(GenLogDebugOperation.class.getName());
        }
        catch (Throwable thrown) {
            // Class.forName can throw a checked ClassNotFoundException, which a static initializer
            // cannot declare, so any failure is rethrown unchecked and class initialization fails.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The before-hook fires after super() returns, so tracing sees a fully constructed base
     * object.
     */
    public GenLogDebugOperation() {
        super();
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpConstructor, this, this)); }
        this.m_iopMessage = null;
    }
    
    protected void _init(final ArrayList al) throws AustinException {
        // The inner catch reports to the guarded WPCTracing hook and the outer catch reports to
        // WPCAllExceptionTracing on every failure, so one exception can reach both aspects before
        // it propagates.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpInit, this, this, al)); }
                // Only element 0 is read and the rest are ignored; an empty list throws
                // IndexOutOfBoundsException and a non-IOperation element throws
                // ClassCastException, and both pass through the catches below.
                this.m_iopMessage = (IOperation)(IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenLogDebugOperation.jpInit); }
                return;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenLogDebugOperation.jpInit); }
                // Rethrowing the caught variable keeps the method's declared exceptions to
                // AustinException plus unchecked ones.
                throw ex;
            }
        }
        catch (Exception ex2) {
            // Unlike the hooks above, this runs without checking WPCAllTracing.ajc$if_1(), so
            // exception tracing cannot be switched off here.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex2);
            throw ex2;
        }
    }
    
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpInvoke, this, this, hmContext)); }
                // The nested operation is evaluated with the same context map, so the message can
                // depend on script variables.
                final Object message = (this.m_iopMessage != null) ? this.m_iopMessage.invoke(hmContext) : null;
                final Object result;
                // Delegates to the static execute so the interpreted path and the Java emitted by
                // getJava share one implementation.
                final Object returnValue = result = execute(hmContext, message);
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenLogDebugOperation.jpInvoke); }
                return returnValue;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenLogDebugOperation.jpInvoke); }
                throw ex;
            }
        }
        catch (Exception ex2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex2);
            throw ex2;
        }
    }
    
    /**
     * Logs only when the context has an AustinContext under CTX_ENUM.db and the thread has both a
     * perf log and a schedule perf log; otherwise it silently does nothing. A null hmContext
     * throws NullPointerException.
     */
    public static Object execute(final HashMap hmContext, final Object message) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenLogDebugOperation.jpExecute, null, null, hmContext, message)); }
                // The value is only null-checked, but a non-AustinContext value under this key
                // still throws ClassCastException.
                final AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                if (austinContext != null) {
                    final IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
                    if (iPerfLog != null) {
                        final ISchedulePerfLog schedulePerfLog = iPerfLog.getSchedulePerfLog();
                        if (schedulePerfLog != null) {
                            // String concatenation turns a null message into "null" and any other
                            // object into its toString, e.g. Integer 42 logs "42".
                            schedulePerfLog.logDebug(message + "");
                        }
                    }
                }
                // Returns null on every path, matching getReturnType's null for a statement with
                // no value.
                Object o = null;
                if (WPCAllTracing.ajc$if_1()) { o = null; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, GenLogDebugOperation.jpExecute); }
                final Object returnValue = o;
                return returnValue;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenLogDebugOperation.jpExecute); }
                throw ex;
            }
        }
        catch (Exception ex2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex2);
            throw ex2;
        }
    }
    
    /**
     * Returns null whether or not tracing is on; the traced branch only reports that value.
     */
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpGetReturnType, this, this)); }
        String s = null;
        if (WPCAllTracing.ajc$if_1()) { s = null; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, GenLogDebugOperation.jpGetReturnType); }
        return s;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpGetJava, this, this)); }
        // Emits the message operation's own Java, or the literal null when no operation was set.
        final String message = (this.m_iopMessage == null) ? "null" : this.m_iopMessage.getJava();
        final StringBuffer sb = new StringBuffer();
        // For a message operation whose Java is "x", this yields
        // "GenLogDebugOperation.execute(hmContext , (Object) x)", which relies on the emitted code
        // having a variable named hmContext in scope.
        sb.append("GenLogDebugOperation.execute(hmContext , (Object) " + message + ")");
        String string;
        final String s = string = sb.toString();
        if (WPCAllTracing.ajc$if_1()) { string = s; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, GenLogDebugOperation.jpGetJava); }
        return string;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenLogDebugOperation.jpGetImports, this, this)); }
        // Adds to whatever set the base class returns; because it is a HashSet, a package already
        // listed is not duplicated.
        final HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.perf.interfaces.*");
        imports.add("com.ibm.ccd.perf.common.*");
        HashSet hashSet = imports;
        HashSet hashSet2 = hashSet;
        if (WPCAllTracing.ajc$if_1()) { hashSet2 = hashSet; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashSet, GenLogDebugOperation.jpGetImports); }
        final HashSet returnValue = hashSet2;
        hashSet = null;
        return returnValue;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
