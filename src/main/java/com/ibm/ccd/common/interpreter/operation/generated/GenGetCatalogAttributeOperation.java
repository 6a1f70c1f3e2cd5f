/*
 * Implements one interpreter operation node that fetches a single named attribute of a catalog.
 * _init stores two child operations taken from the argument list. _invoke evaluates them against
 * the shared context map and passes the catalog and attribute name to the static execute method,
 * which delegates to ScriptOperationsCatalog.getCatalogAttribute. getJava builds a Java source
 * expression that calls the same execute method with the children's own generated code, and
 * getImports adds the ICatalog type that expression needs. _init must run before _invoke or
 * getJava give anything but null arguments, because both read the child fields it sets.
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

public class GenGetCatalogAttributeOperation extends COperation {
    private static Logger logger;
    /**
     * Child operation whose result, cast to ICatalog, supplies the catalog; taken from element 0
     * of the init list and null until _init runs.
     */
    protected IOperation m_iopCatalog;
    /**
     * Child operation whose result, cast to String, names the attribute; taken from element 1 of
     * the init list.
     */
    protected IOperation m_iopSAttribName;
    /**
     * Static join-point descriptors, one for each of the seven traced members: constructor, _init,
     * _invoke, execute, getReturnType, getJava and getImports. They are built once in the static
     * initializer and handed to the tracing aspects on each call.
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
            // The Factory is keyed by the source file name and this class, and each makeSJP call
            // records the join-point kind and the member signature that a trace entry will
            // describe.
            final Factory factory = new Factory("GenGetCatalogAttributeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:", "hmContext:catalog:sAttribName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "", "", "", "java.lang.String"), 76);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "", "", "", "java.lang.String"), 81);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAttributeOperation", "", "", "", "java.util.HashSet"), 95);
            GenGetCatalogAttributeOperation.logger = Logger.getLogger(GenGetCatalogAttributeOperation.class.getName());
        }
        catch (Throwable t) {
            // Any failure here, such as a ClassNotFoundException from Class.forName, escapes
            // through rethrow without a checked declaration, so initialization of this class
            // fails.
            throw rethrow(t);
        }
    }
    
    public GenGetCatalogAttributeOperation() {
        // The aspect call and its join-point object are built only when this tracing check is
        // true, so disabled tracing costs a single test.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_0, this, this));
        }
        // Both children start null; _invoke turns a null child into a null argument and getJava
        // turns it into the literal text null.
        this.m_iopCatalog = null;
        this.m_iopSAttribName = null;
    }
    
    /**
     * Reads the children by fixed position: index 0 is the catalog expression and index 1 the
     * attribute name. A list with fewer than two elements makes get throw
     * IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException; either
     * one passes through both handlers and is rethrown unchanged.
     */
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_1, this, this, al));
                }
                this.m_iopCatalog = (IOperation) al.get(0);
                this.m_iopSAttribName = (IOperation) al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetCatalogAttributeOperation.ajc$tjp_1);
                }
            }
            catch (Exception t) {
                // The inner handler reports the failure to the non-sensitive tracing aspect only
                // when tracing is on, then rethrows the same exception.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributeOperation.ajc$tjp_1);
                }
                throw t;
            }
        }
        catch (Exception t) {
            // The outer handler reports to the exception-tracing aspect with no tracing check, so
            // every failure reaches that aspect even when method tracing is off.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
            throw t;
        }
    }
    
    /**
     * Evaluates the catalog child first and the name child second, both against the same context
     * map, then calls execute with the map and both results. For example, if element 0 yields
     * catalog C and element 1 yields "Name", the call becomes execute(hmContext, C, "Name"). A
     * child result of the wrong type fails its cast with ClassCastException.
     */
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_2, this, this, hmContext));
                }
                // A missing child yields null rather than an error, so execute can receive a null
                // catalog or a null name.
                final ICatalog catalog = (ICatalog)((this.m_iopCatalog != null) ? this.m_iopCatalog.invoke(hmContext) : null);
                final String sAttribName = (String)((this.m_iopSAttribName != null) ? this.m_iopSAttribName.invoke(hmContext) : null);
                final Object execute;
                final Object ajc$aroundClosure = execute = execute(hmContext, catalog, sAttribName);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributeOperation.ajc$tjp_2);
                }
                return execute;
            }
            catch (Exception t) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributeOperation.ajc$tjp_2);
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
     * Shared entry for the interpreted and generated paths: getJava emits a call to this same
     * static method, so both paths reach ScriptOperationsCatalog.getCatalogAttribute with the same
     * arguments and the same tracing.
     */
    public static Object execute(final HashMap hmContext, final ICatalog catalog, final String sAttribName) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // Static method, so the join point has no this or target; the three arguments
                    // go in as one array.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_3, (Object)null, (Object)null, new Object[] { hmContext, catalog, sAttribName }));
                }
                final Object catalogAttribute;
                final Object ajc$aroundClosure = catalogAttribute = ScriptOperationsCatalog.getCatalogAttribute(hmContext, catalog, sAttribName);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributeOperation.ajc$tjp_3);
                }
                return catalogAttribute;
            }
            catch (Exception t) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetCatalogAttributeOperation.ajc$tjp_3);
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
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_4, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)null, GenGetCatalogAttributeOperation.ajc$tjp_4);
        }
        // No return type is reported; the trace call above still records the null result.
        return null;
    }
    
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_5, this, this));
        }
        // Each child contributes its own generated Java, or the text null when it is absent. With
        // a catalog child generating X and no name child, the result is
        // GenGetCatalogAttributeOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) X, (String) null).
        final String s = (this.m_iopCatalog == null) ? "null" : this.m_iopCatalog.getJava();
        final String s2 = (this.m_iopSAttribName == null) ? "null" : this.m_iopSAttribName.getJava();
        final StringBuffer sb = new StringBuffer();
        // The emitted text refers to a variable named hmContext, so the code that embeds this
        // expression must declare a context map under that name.
        sb.append("GenGetCatalogAttributeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + s + ", (String) " + s2 + ")");
        final String s3 = sb.toString();
        final String ajc$aroundClosure = s3;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributeOperation.ajc$tjp_5);
        }
        return s3;
    }
    
    /**
     * Adds the ICatalog interface, named in the cast that getJava emits, to the imports reported
     * by the superclass.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCatalogAttributeOperation.ajc$tjp_6, this, this));
        }
        // The set object returned by super is the one added to and returned; since it is a
        // HashSet, a repeated entry leaves it unchanged.
        final HashSet set = super.getImports();
        set.add("com.ibm.ccd.content.interfaces.ICatalog");
        final HashSet<?> set2 = set;
        final HashSet<?> ajc$aroundClosure = set2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$aroundClosure, GenGetCatalogAttributeOperation.ajc$tjp_6);
        }
        return set2;
    }
    
    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
