/*
 * Implements one interpreter operation node that fetches all attributes of a catalog. _init stores
 * a single child operation from the argument list, and _invoke evaluates it against the shared
 * context map and passes the resulting catalog to the static execute method, which delegates to
 * ScriptOperationsCatalog.getCatalogAttributes. getJava emits a Java expression that calls the
 * same execute method with the child's generated code, and getImports adds the ICatalog type used
 * in that expression. _init must run first, since _invoke and getJava read the child it sets and
 * otherwise work with null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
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

public class GenGetCatalogAttributesOperation extends COperation {
    private static Logger logger;
    /**
     * Child operation whose result, cast to ICatalog, is the catalog to read; taken from element 0
     * of the init list and null until _init runs.
     */
    protected IOperation m_iopCatalog;
    /**
     * One static join-point descriptor for each of the seven traced members, created in the static
     * initializer and passed to the tracing aspects whenever that member runs.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static {
        try {
            // The Factory ties every descriptor to this class and source file, and each makeSJP
            // call pairs a join-point kind with the signature it describes.
            final Factory factory = new Factory("GenGetCatalogAttributesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:", "hmContext:catalog:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "", "", "", "java.lang.String"), 70);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "", "", "", "java.lang.String"), 75);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributesOperation", "", "", "", "java.util.HashSet"), 87);
            GenGetCatalogAttributesOperation.logger = Logger.getLogger(GenGetCatalogAttributesOperation.class.getName());
        }
        catch (Throwable t) {
            // A failure such as ClassNotFoundException from Class.forName leaves through rethrow
            // unchecked, so initialization of this class fails.
            throw rethrow(t);
        }
    }
    
    public GenGetCatalogAttributesOperation() {
        // Tracing calls are guarded by this check, so no join-point object is created when tracing
        // is disabled.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_0, this, this));
        }
        // The child starts null; _invoke treats that as a null catalog and getJava as the literal
        // text null.
        this.m_iopCatalog = null;
    }
    
    /**
     * Only index 0 is read and any further elements are ignored. An empty list makes get throw
     * IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException; both are
     * traced and rethrown unchanged.
     */
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_1, this, this, al));
                }
                this.m_iopCatalog = (IOperation) al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetCatalogAttributesOperation.ajc$tjp_1);
                }
            }
            catch (Exception t) {
                // The inner handler reports the failure to the non-sensitive tracing aspect only
                // when tracing is on, then rethrows it.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributesOperation.ajc$tjp_1);
                }
                throw t;
            }
        }
        catch (Exception t) {
            // The outer handler reports to the exception-tracing aspect unconditionally before
            // rethrowing, so failures reach that aspect even with method tracing off.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
            throw t;
        }
    }
    
    /**
     * Evaluates the single child against the context map and forwards the map and the resulting
     * catalog to execute. For example, a child yielding catalog C leads to execute(hmContext, C).
     * A child result that is not an ICatalog fails the cast with ClassCastException.
     */
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_2, this, this, hmContext));
                }
                // An absent child gives a null catalog instead of an error, and that null is
                // passed on to execute.
                final ICatalog catalog = (ICatalog)((this.m_iopCatalog != null) ? this.m_iopCatalog.invoke(hmContext) : null);
                final Object execute;
                final Object ajc$aroundClosure = execute = execute(hmContext, catalog);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributesOperation.ajc$tjp_2);
                }
                return execute;
            }
            catch (Exception t) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributesOperation.ajc$tjp_2);
                }
                throw t;
            }
        }
        catch (Exception t) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
            throw t;
        }
    }
    
    /**
     * Static entry used by both the interpreter and the generated code from getJava, so either
     * path reaches ScriptOperationsCatalog.getCatalogAttributes with identical arguments and
     * tracing.
     */
    public static Object execute(final HashMap hmContext, final ICatalog catalog) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // As a static method it has no this or target, so both are null and the two
                    // arguments are passed directly.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_3, (Object)null, (Object)null, hmContext, catalog));
                }
                final Object catalogAttributes;
                final Object ajc$aroundClosure = catalogAttributes = ScriptOperationsCatalog.getCatalogAttributes(hmContext, catalog);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributesOperation.ajc$tjp_3);
                }
                return catalogAttributes;
            }
            catch (Exception t) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributesOperation.ajc$tjp_3);
                }
                throw t;
            }
        }
        catch (Exception t) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
            throw t;
        }
    }
    
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_4, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)null, GenGetCatalogAttributesOperation.ajc$tjp_4);
        }
        // No return type is reported; the trace call above still logs the null result.
        return null;
    }
    
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_5, this, this));
        }
        // Uses the child's own generated Java, or the text null when there is no child. A child
        // generating X gives GenGetCatalogAttributesOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) X).
        final String s = (this.m_iopCatalog == null) ? "null" : this.m_iopCatalog.getJava();
        final StringBuffer sb = new StringBuffer();
        // The emitted call names a variable hmContext, which the code that embeds this expression
        // must declare.
        sb.append("GenGetCatalogAttributesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + s + ")");
        final String s2 = sb.toString();
        final String ajc$aroundClosure = s2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributesOperation.ajc$tjp_5);
        }
        return s2;
    }
    
    /**
     * Extends the superclass's imports with ICatalog, which the cast in the getJava output needs.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributesOperation.ajc$tjp_6, this, this));
        }
        // The set from super is the one added to and returned, and as a HashSet it keeps a single
        // copy of an entry that is already present.
        final HashSet set = super.getImports();
        set.add("com.ibm.ccd.content.interfaces.ICatalog");
        final HashSet<?> set2 = set;
        final HashSet<?> ajc$aroundClosure = set2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributesOperation.ajc$tjp_6);
        }
        return set2;
    }
    
    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
