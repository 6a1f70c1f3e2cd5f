/*
 * Wraps one script operation that takes a single file name operand, either interpreted or emitted
 * as Java source. The interpreter calls _init with the parsed operand list and then _invoke with a
 * context map. _invoke evaluates the operand against that map and passes the string to the static
 * execute, which takes the context object from the map and calls
 * ScriptOperationsMutablespec.importXML. getJava emits a call to the same execute, and getImports
 * lists the packages that call needs, so interpreted and generated runs share one implementation.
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
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenImportXMLOperation extends COperation
{
    private static Logger logger;
    /**
     * Operand that yields the file name; it is set from the first argument in _init and is null
     * until then.
     */
    protected IOperation m_iopFilename;
    static Class generatedClass;
    /**
     * Static join point descriptors built once in the static initializer and passed to every
     * tracing call below.
     */
    private static final JoinPoint.StaticPart joinPointConstructor;
    private static final JoinPoint.StaticPart joinPointInit;
    private static final JoinPoint.StaticPart joinPointInvoke;
    private static final JoinPoint.StaticPart joinPointExecute;
    private static final JoinPoint.StaticPart joinPointGetReturnType;
    private static final JoinPoint.StaticPart joinPointGetJava;
    private static final JoinPoint.StaticPart joinPointGetImports;
    
    public GenImportXMLOperation() {
        // Tracing hooks run only when WPCAllTracing.ajc$if_1() is true. The same guard wraps the
        // before, after-returning and after-throwing calls throughout.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointConstructor, this, this));
        }
        // Starting null lets _invoke before _init call execute(map, null) instead of dereferencing
        // a missing operand.
        this.m_iopFilename = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointInit, this, this, al));
                }
                // Only the first argument is read, and later elements are ignored. An empty list
                // throws IndexOutOfBoundsException and a non-IOperation element throws
                // ClassCastException, and both are rethrown by the handlers below.
                this.m_iopFilename = (IOperation) al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenImportXMLOperation.joinPointInit);
                }
            }
            catch (Exception cce) {
                // The inner handler traces the failure only when tracing is on, then rethrows so
                // the outer handler also sees it.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportXMLOperation.joinPointInit);
                }
                throw cce;
            }
        }
        catch (Exception cce) {
            // The outer handler always reports to the exception-tracing aspect, whatever the
            // tracing guard, before passing the same exception up.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(cce);
            throw cce;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hashMap) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointInvoke, this, this, hashMap));
                }
                // An absent operand yields null, and an operand result that is not a String fails
                // the cast with ClassCastException.
                final String s = (this.m_iopFilename != null) ? (String) this.m_iopFilename.invoke(hashMap) : null;
                // Delegates to the static execute, which is also the target of the Java text from
                // getJava.
                final Object result = execute(hashMap, s);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenImportXMLOperation.joinPointInvoke);
                }
                return result;
            }
            catch (Exception cce) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportXMLOperation.joinPointInvoke);
                }
                throw cce;
            }
        }
        catch (Exception cce) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(cce);
            throw cce;
        }
    }
    
    public static Object execute(final HashMap hashMap, final String s) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenImportXMLOperation.joinPointExecute, null, null, hashMap, s));
                }
                // Only the context object is looked up here. Unlike GenImportEnvOperation.execute,
                // no progress object is read, and a missing context key passes null on.
                final AustinContext austinContext = (AustinContext) hashMap.get(ScriptContextEnum.CTX_ENUM.db);
                // The whole map, the file name as given (possibly null) and the context go
                // straight to importXML. Its result is returned without conversion.
                final Object importXML = ScriptOperationsMutablespec.importXML(hashMap, s, austinContext);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importXML, GenImportXMLOperation.joinPointExecute);
                }
                return importXML;
            }
            catch (Exception cce) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportXMLOperation.joinPointExecute);
                }
                throw cce;
            }
        }
        catch (Exception cce) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(cce);
            throw cce;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointGetReturnType, this, this));
        }
        // Reports a null return type. The separate null Object is the value the after-returning
        // trace receives.
        final String s = null;
        final Object o = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, GenImportXMLOperation.joinPointGetReturnType);
        }
        return s;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointGetJava, this, this));
        }
        // An absent operand is rendered as the literal text null, so the emitted call still has
        // its argument.
        final String s = (this.m_iopFilename == null) ? "null" : this.m_iopFilename.getJava();
        final StringBuffer sb = new StringBuffer();
        // The operand's Java is cast to String to match execute. For example, an operand rendering
        // as "items.xml" gives GenImportXMLOperation.execute(hmContext , (String) "items.xml").
        // The text uses a variable named hmContext, which the surrounding generated code has to
        // declare.
        sb.append("GenImportXMLOperation.execute(hmContext , " + "(String) " + s + ")");
        final String s2 = sb.toString();
        final String s3 = s2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s3, GenImportXMLOperation.joinPointGetJava);
        }
        return s2;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportXMLOperation.joinPointGetImports, this, this));
        }
        // Adds three wildcard package imports for the generated code to the set the base class
        // returns, and returns that same set object.
        final HashSet<String> imports = super.getImports();
        imports.add("com.ibm.ccd.common.context.*");
        imports.add("com.ibm.ccd.common.enums.*");
        imports.add("com.ibm.ccd.content.impexp.*");
        final HashSet<String> set = imports;
        final HashSet<String> set2 = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set2, GenImportXMLOperation.joinPointGetImports);
        }
        return set;
    }
    
    // Rethrows any throwable unchanged, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // Builds each join point descriptor when the class loads, before any constructor or
            // method trace can need it.
            final Factory factory = new Factory("GenImportXMLOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation"));
            joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "", "", ""), 35);
            joinPointInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            joinPointInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            joinPointExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "java.util.HashMap:java.lang.String:", "hmContext:filename:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            joinPointGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "", "", "", "java.lang.String"), 77);
            joinPointGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "", "", "", "java.lang.String"), 82);
            joinPointGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenImportXMLOperation", "", "", "", "java.util.HashSet"), 94);
            GenImportXMLOperation.logger = Logger.getLogger(GenImportXMLOperation.class.getName());
        }
        catch (Throwable cce) {
            // Any throwable from setup, checked or not, is thrown on unchanged through rethrow.
            // The class then fails to initialize instead of running with null descriptors.
            throw rethrow(cce);
        }
    }
}
