/*
 * Script operation that checks whether an item is available in a location category. `_init` takes
 * two child operations from its argument list. `_invoke` evaluates them against the script context
 * map and passes the item and category to the static `execute`, which looks up the database
 * context in that map and delegates to `ScriptOperationsItem.isAvailableInLocation`. `getJava` and
 * `getImports` emit Java source that calls the same static `execute`, so interpreted and generated
 * code share one path. `_init` must run before `_invoke` or `getJava`; until then both operands
 * are null and null is passed on.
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
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the two operand operations between `_init` and the later `_invoke` and `getJava` calls;
 * apart from them, each result depends only on the context map passed to that call.
 */
public class GenIsItemAvailableInLocationOperation extends COperation
{
    private static Logger logger;
    /**
     * Operand that yields the `IItem`; set from the first entry of the `_init` list and evaluated
     * before the location operand.
     */
    protected IOperation m_iopItem;
    /**
     * Operand that yields the location `ICategory`; set from the second entry of the `_init` list.
     */
    protected IOperation m_iopLocation;
    static Class ownClass;
    /**
     * Static join-point descriptors built once in the static block and reused by every tracing
     * call, so tracing does not rebuild the signature description per call.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart initPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart invokePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart executePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getReturnTypePoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getJavaPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getImportsPoint;

    static
    {
        // Any failure building the descriptors or the logger is rethrown unchanged through
        // `sneakyThrow`; an exception escaping a static initializer surfaces as
        // `ExceptionInInitializerError` and the class cannot then be used.
        try
        {
            final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenIsItemAvailableInLocationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation"));
            constructorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "", "", ""), 33);
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            invokePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            executePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:item:location:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
            getReturnTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "", "", "", "java.lang.String"), 81);
            getJavaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "", "", "", "java.lang.String"), 86);
            getImportsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenIsItemAvailableInLocationOperation", "", "", "", "java.util.HashSet"), 100);
            GenIsItemAvailableInLocationOperation.logger = Logger.getLogger(GenIsItemAvailableInLocationOperation.class.getName());
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    public GenIsItemAvailableInLocationOperation() {
        // Each tracing call is made only when `WPCAllTracing.ajc$if_1()` is true, so with tracing
        // off only the plain work of the method runs.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.constructorPoint, this, this));
        }
        // Operands stay null until `_init`; an `_invoke` before `_init` therefore hands a null
        // item and a null location to `execute`.
        this.m_iopItem = null;
        this.m_iopLocation = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.initPoint, this, this, al));
                }
                // The list needs at least two entries in item, location order. Fewer entries throw
                // `IndexOutOfBoundsException`, and a non-`IOperation` entry throws
                // `ClassCastException`; both are reported by the catch blocks below and rethrown.
                this.m_iopItem = (IOperation)al.get(0);
                this.m_iopLocation = (IOperation)al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenIsItemAvailableInLocationOperation.initPoint);
                }
            }
            catch (Exception ex) {
                // The inner catch logs the failure against `initPoint` only when tracing is on,
                // then rethrows so that the outer catch also sees it.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsItemAvailableInLocationOperation.initPoint);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            // The outer catch reports every exception to the exception-tracing aspect regardless
            // of the tracing switch, then rethrows the same object, so callers receive the
            // original exception type.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.invokePoint, this, this, hmContext));
                }
                IItem item = null;
                ICategory location = null;
                // A missing operand is not evaluated and null goes to `execute`. The item operand
                // is invoked before the location one, which matters if either changes `hmContext`.
                if (this.m_iopItem != null) {
                    // Throws `ClassCastException` if the operand yields anything other than an
                    // `IItem`; the same holds for the `ICategory` cast below.
                    item = (IItem)this.m_iopItem.invoke(hmContext);
                }
                if (this.m_iopLocation != null) {
                    location = (ICategory)this.m_iopLocation.invoke(hmContext);
                }
                final Object result = execute(hmContext, item, location);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsItemAvailableInLocationOperation.invokePoint);
                }
                return result;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsItemAvailableInLocationOperation.invokePoint);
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
     * Static so that the source emitted by `getJava` can call it without an instance; `_invoke`
     * also goes through it, so both paths share the same context lookup and delegation.
     */
    public static Object execute(final HashMap hmContext, final IItem item, final ICategory location) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.executePoint, null, null, new Object[] { hmContext, item, location }));
                }
                // Reads the database context stored under `CTX_ENUM.db`; if that key is absent,
                // `ctx` is null and is passed on as null, while a null `hmContext` throws
                // `NullPointerException` here.
                final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                final Object result = ScriptOperationsItem.isAvailableInLocation(hmContext, item, location, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsItemAvailableInLocationOperation.executePoint);
                }
                return result;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenIsItemAvailableInLocationOperation.executePoint);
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
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.getReturnTypePoint, this, this));
        }
        // No return type name is reported for this operation; callers of `getReturnType` receive
        // null.
        final String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsItemAvailableInLocationOperation.getReturnTypePoint);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.getJavaPoint, this, this));
        }
        // Operands are rendered recursively through their own `getJava`; an operand that was never
        // set becomes the literal `null` in the emitted text.
        final String item = (this.m_iopItem == null) ? "null" : this.m_iopItem.getJava();
        final String location = (this.m_iopLocation == null) ? "null" : this.m_iopLocation.getJava();
        final StringBuffer sb = new StringBuffer();
        // With operands rendering as a and b, this emits
        // `GenIsItemAvailableInLocationOperation.execute(hmContext , (IItem) a, (ICategory) b)`.
        // The casts use simple names, which resolve through the wildcard import added in
        // `getImports`, and the emitted code expects a variable named `hmContext` in scope.
        sb.append("GenIsItemAvailableInLocationOperation.execute(hmContext , (" + com.ibm.ccd.content.interfaces.IItem.class.getSimpleName() + ") " + item + ", (" + com.ibm.ccd.content.interfaces.ICategory.class.getSimpleName() + ") " + location + ")");
        final String result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsItemAvailableInLocationOperation.getJavaPoint);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenIsItemAvailableInLocationOperation.getImportsPoint, this, this));
        }
        // Starts from the base operation's import set and adds the interfaces package wildcard
        // needed by the simple names in `getJava`, plus `java.util`; the `HashSet` ignores entries
        // already present.
        final HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("java.util.*");
        final HashSet result = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenIsItemAvailableInLocationOperation.getImportsPoint);
        }
        return result;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to `T` lets a checked `Throwable` leave the static initializer
        // without a throws clause; the declared `RuntimeException` return value is never produced
        // and only allows writing `throw sneakyThrow(t)`.
        throw (T) thrown;
    }
}
