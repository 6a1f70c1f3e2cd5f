/*
 * Script operation that reports whether a spec is localized. `_init` takes one child operation
 * from its argument list. `_invoke` evaluates it against the script context map and passes the
 * resulting `ISpec` to the static `execute`, which fetches the database context from the map and
 * delegates to `ScriptOperationsSpec.isLocalized`. `getJava` emits source calling that same static
 * `execute`, and `getReturnType` names `java.lang.Boolean` as the result type. `_init` must run
 * before `_invoke` or `getJava`; otherwise the spec operand is null and null is passed through.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps only the spec operand between calls; everything else comes from the context map given to
 * each invocation.
 */
public class GenIsLocalizedOperation extends COperation
{
    private static Logger logger;
    /**
     * Operand yielding the `ISpec`; taken from the first entry of the `_init` list.
     */
    protected IOperation m_iopSpec;
    static Class ownClass;
    /**
     * Join-point descriptors built once in the static block and shared by the tracing calls of all
     * instances.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart initPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart invokePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart executePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getReturnTypePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getJavaPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getImportsPoint;
    
    static {
        // A failure creating the descriptors or the logger is rethrown unchanged via
        // `sneakyThrow`, so class initialization fails with `ExceptionInInitializerError` for an
        // exception.
        try {
            final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenIsLocalizedOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation"));
            constructorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "", "", ""), 29);
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            invokePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            executePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.ISpec:", "hmContext:spec:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            getReturnTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "", "", "", "java.lang.String"), 71);
            getJavaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "", "", "", "java.lang.String"), 76);
            getImportsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenIsLocalizedOperation", "", "", "", "java.util.HashSet"), 88);
            GenIsLocalizedOperation.logger = Logger.getLogger(GenIsLocalizedOperation.class.getName());
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public GenIsLocalizedOperation() {
        // The before-call is made only while `WPCAllTracing.ajc$if_1()` is true; with tracing off
        // the constructor just clears the operand.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.constructorPoint, this, this));
        }
        // Null until `_init` runs, so an early `_invoke` passes a null spec to `execute`.
        this.m_iopSpec = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.initPoint, this, this, al));
                }
                // Only the first entry is read and any further entries are ignored. An empty list
                // throws `IndexOutOfBoundsException`, and a non-`IOperation` entry throws
                // `ClassCastException`.
                this.m_iopSpec = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenIsLocalizedOperation.initPoint);
                }
            }
            catch (Exception ex) {
                // The inner catch traces the failure against `initPoint` only when tracing is on,
                // and rethrows into the outer catch.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsLocalizedOperation.initPoint);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            // The outer catch always reports to the exception-tracing aspect, then rethrows the
            // same exception object unchanged to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.invokePoint, this, this, hmContext));
                }
                ISpec spec = null;
                // An absent operand is skipped rather than invoked, leaving `spec` null for
                // `execute`.
                if (this.m_iopSpec != null) {
                    // Throws `ClassCastException` if the operand's value is not an `ISpec`; that
                    // is traced and rethrown by the catches below.
                    spec = (ISpec)this.m_iopSpec.invoke(hmContext);
                }
                final Object result = execute(hmContext, spec);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsLocalizedOperation.invokePoint);
                }
                return result;
            }
            catch (Exception ex) {
                // Guarded trace of the failure against `invokePoint`, followed by the unguarded
                // exception trace in the outer catch.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsLocalizedOperation.invokePoint);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    /**
     * Static so that the emitted source from `getJava` calls it directly; `_invoke` uses it too,
     * keeping one code path for both.
     */
    public static Object execute(final HashMap hmContext, final ISpec spec) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.executePoint, null, null, hmContext, spec));
                }
                // The database context comes from the entry under `CTX_ENUM.db`; a missing entry
                // gives null, which is passed on, and a null `hmContext` throws
                // `NullPointerException`.
                final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // The value from `ScriptOperationsSpec.isLocalized` is returned as produced, with
                // no conversion in this method.
                final Object result = ScriptOperationsSpec.isLocalized(hmContext, spec, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsLocalizedOperation.executePoint);
                }
                return result;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsLocalizedOperation.executePoint);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.getReturnTypePoint, this, this));
        }
        // The result type is given as a fully qualified class name string.
        final String result = "java.lang.Boolean";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsLocalizedOperation.getReturnTypePoint);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.getJavaPoint, this, this));
        }
        // The operand is rendered through its own `getJava`; an unset operand is written as the
        // literal `null`.
        final String spec = (this.m_iopSpec == null) ? "null" : this.m_iopSpec.getJava();
        final StringBuffer sb = new StringBuffer();
        // With the operand rendering as s, this emits `GenIsLocalizedOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.ISpec) s)`. The fully qualified cast compiles without an
        // extra import, and `getImports` adds none; the emitted code expects `hmContext` in scope.
        sb.append("GenIsLocalizedOperation.execute(hmContext , (" + com.ibm.ccd.element.interfaces.ISpec.class.getName() + ") " + spec + ")");
        final String result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsLocalizedOperation.getJavaPoint);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsLocalizedOperation.getImportsPoint, this, this));
        }
        // Returns the base operation's import set with nothing added.
        final HashSet result = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsLocalizedOperation.getImportsPoint);
        }
        return result;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to `T` lets a checked `Throwable` pass out of the static initializer
        // without a throws clause; the `RuntimeException` return type only allows the `throw
        // sneakyThrow(t)` form.
        throw (T) thrown;
    }
}
