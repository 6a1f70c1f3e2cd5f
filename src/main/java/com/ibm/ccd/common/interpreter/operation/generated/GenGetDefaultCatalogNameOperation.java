/*
 * Looks up the default catalog name as an interpreter operation, with tracing hooks around the
 * constructor and every method. An instance is run through _invoke, which delegates to the static
 * execute. execute reads the catalog stored in the context map under ScriptContextEnum.CTG_ENUM.db
 * and passes the map and that catalog to ScriptOperationsCatalog.getDefaultCatalogName. getJava
 * yields a source snippet that calls execute directly, while getReturnType and getImports report
 * null and the base class's imports. Each hook is guarded by WPCAllTracing.ajc$if_1() and uses a
 * static join-point descriptor built once in the static initializer, so that initializer must
 * succeed before the class can be used.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDefaultCatalogNameOperation extends COperation {
    private static Logger logger;
    static Class klass;
    /**
     * One static descriptor per traced member, passed to the tracing aspects on each call; these
     * fields are final and are assigned only in the static initializer below.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;
    
    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(
            final Throwable t
            ) throws T {
        // The cast to the type parameter T is unchecked and erased, so a checked Throwable leaves
        // without being declared; callers write throw rethrow(...) so the compiler treats that
        // path as ending.
        throw (T) t;
    }
    static {
        // Any failure here, for example Class.forName not finding the class, is rethrown from the
        // catch, and class initialization then fails; the leading throw keeps every final
        // descriptor definitely assigned on the paths that complete normally.
        try {
            
            final Factory factory = new Factory("GenGetDefaultCatalogNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation"));
            // Modifier strings follow the java.lang.reflect.Modifier bits: 1 is public for the
            // constructor and the three accessors, 4 is protected for _init and _invoke, and 9 is
            // 1 plus 8, public static, for execute.
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "", "", ""), 24);
           
            // Parameter types, parameter names and thrown exceptions are given as colon-terminated
            // strings that match each member's single ArrayList or HashMap argument and its
            // AustinException clause.
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 30);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 37);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "", "", "", "java.lang.String"), 64);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "", "", "", "java.lang.String"), 69);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCatalogNameOperation", "", "", "", "java.util.HashSet"), 79);
            
            logger = Logger.getLogger(GenGetDefaultCatalogNameOperation.class.getName());
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Only the entry hook runs here; no per-instance state is set up, so the static descriptors
     * are the only state the class holds.
     */
    public GenGetDefaultCatalogNameOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.constructorJp, this, this));
        }
    }
    
    /**
     * The operation reads nothing from al; the body only reports entry, with al attached, and then
     * a normal return.
     */
    @Override
    protected void _init(
                         final ArrayList al
                         ) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.initJp, this, this, al));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetDefaultCatalogNameOperation.initJp);
                }
                return;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCatalogNameOperation.initJp);
                }
                // Rethrowing a caught Exception compiles under the AustinException clause because
                // Java's precise rethrow narrows e to what the try block can actually throw.
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // Second layer: an Exception already reported to this method's after-throwing hook is
            // reported again to the general exception tracer before it propagates unchanged;
            // Errors bypass both catch blocks.
            throw e;
        }
    }
    
    @Override
    protected Object _invoke(
                             final HashMap hmContext
                             ) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.invokeJp, this, this, hmContext));
                }
                // Delegates to the static execute so that instance calls and the generated Java
                // text run the same lookup; execute's own hooks fire nested inside this method's
                // hooks.
                final Object result = execute(hmContext);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCatalogNameOperation.invokeJp);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCatalogNameOperation.invokeJp);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    public static Object execute(
                                 final HashMap hmContext
                                 ) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // Being static, the join point has null for both this and target, and it goes
                    // to a different before hook than the instance methods use.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetDefaultCatalogNameOperation.executeJp, null, null, hmContext));
                }
                // A context without this key yields a null catalog, which is passed on as is; a
                // value of another type raises ClassCastException and a null map raises
                // NullPointerException, and both are reported by the catch blocks below.
                final ICatalog ctg = (ICatalog)hmContext.get(ScriptContextEnum.CTG_ENUM.db);
                // The value is returned untouched as an Object, so its type is whatever
                // ScriptOperationsCatalog.getDefaultCatalogName returns.
                final Object result = ScriptOperationsCatalog.getDefaultCatalogName(hmContext, ctg);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCatalogNameOperation.executeJp);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCatalogNameOperation.executeJp);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.getReturnTypeJp, this, this));
        }
        // No return type is declared for this operation; null is reported to the after-returning
        // hook and then returned.
        final String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCatalogNameOperation.getReturnTypeJp);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.getJavaJp, this, this));
        }
        final StringBuffer javaBuff = new StringBuffer();
        // The emitted call needs a variable named hmContext in scope and skips _invoke, so only
        // execute's hooks trace the generated code.
        javaBuff.append("GenGetDefaultCatalogNameOperation.execute(hmContext )");
        final String result = javaBuff.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCatalogNameOperation.getJavaJp);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCatalogNameOperation.getImportsJp, this, this));
        }
        // The base class's set is returned as the same instance, with nothing added for this
        // operation.
        final HashSet imports = super.getImports();
        final HashSet result = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCatalogNameOperation.getImportsJp);
        }
        return imports;
    }
}
