/*
 * Wraps one script operation with a required path operand and an optional flag operand, and runs
 * it either by interpretation or as generated Java text. The interpreter calls _init with the
 * parsed operand list, then _invoke with a context map. _invoke evaluates each operand against
 * that map and passes the results to the static execute, which takes the context and progress
 * objects from the same map and hands everything to ScriptOperationsImportenv.importEnv. getJava
 * and getImports instead emit a source call to that same execute plus the imports it needs, so
 * both paths share one implementation.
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
import com.ibm.ccd.common.script.ScriptOperationsImportenv;
import com.ibm.ccd.common.util.IProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenImportEnvOperation extends COperation
{
    private static Logger logger;
    /**
     * Operand that yields the document path string; it is set from the first argument in _init and
     * is null until then.
     */
    protected IOperation m_iopSDocFilePath;
    /**
     * Optional operand that yields the from-file-system flag. It stays null when the script passes
     * only one argument, and execute then treats the flag as false.
     */
    protected IOperation m_iopBFromFileSystem;
    static Class generatedClass;
    /**
     * Static join point descriptors, one per traced member. Each is built once in the static
     * initializer and reused by every tracing call below.
     */
    private static final JoinPoint.StaticPart joinPointConstructor;
    private static final JoinPoint.StaticPart joinPointInit;
    private static final JoinPoint.StaticPart joinPointInvoke;
    private static final JoinPoint.StaticPart joinPointExecute;
    private static final JoinPoint.StaticPart joinPointGetReturnType;
    private static final JoinPoint.StaticPart joinPointGetJava;
    private static final JoinPoint.StaticPart joinPointGetImports;
    
    public GenImportEnvOperation() {
        // Tracing hooks run only when WPCAllTracing.ajc$if_1() is true. The same guard wraps each
        // before, after-returning and after-throwing call in this class.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointConstructor, this, this));
        }
        // Both operands start null, so _invoke called before _init evaluates to execute(map, null,
        // null) instead of dereferencing a missing operand.
        this.m_iopSDocFilePath = null;
        this.m_iopBFromFileSystem = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointInit, this, this, al));
                }
                // The first argument is required. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and a non-IOperation element throws
                // ClassCastException; both pass through the catches below and are rethrown.
                this.m_iopSDocFilePath = (IOperation) al.get(0);
                // The second argument is optional, and any elements after index 1 are ignored.
                if (al.size() > 1) {
                    this.m_iopBFromFileSystem = (IOperation) al.get(1);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenImportEnvOperation.joinPointInit);
                }
            }
            catch (Exception cce) {
                // The inner handler reports the failure to the non-sensitive trace only when
                // tracing is on. It then rethrows, so the outer handler also sees the same
                // exception.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportEnvOperation.joinPointInit);
                }
                throw cce;
            }
        }
        catch (Exception cce) {
            // The outer handler reports to the exception-tracing aspect without checking the
            // tracing guard, then passes the unchanged exception to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(cce);
            throw cce;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hashMap) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointInvoke, this, this, hashMap));
                }
                // Operands are evaluated in order, path first, against the same context map. A
                // null operand gives null, and an operand that yields another type fails the cast
                // with ClassCastException.
                final String s = (this.m_iopSDocFilePath != null) ? (String) this.m_iopSDocFilePath.invoke(hashMap) : null;
                final Boolean b = (this.m_iopBFromFileSystem != null) ? (Boolean) this.m_iopBFromFileSystem.invoke(hashMap) : null;
                // Delegates to the static execute, so the interpreted path runs the same code as
                // the Java text produced by getJava.
                final Object result = execute(hashMap, s, b);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenImportEnvOperation.joinPointInvoke);
                }
                return result;
            }
            catch (Exception cce) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportEnvOperation.joinPointInvoke);
                }
                throw cce;
            }
        }
        catch (Exception cce) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(cce);
            throw cce;
        }
    }
    
    public static Object execute(final HashMap hashMap, final String s, final Boolean b) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenImportEnvOperation.joinPointExecute, null, null, new Object[] { hashMap, s, b }));
                }
                // The context and progress objects are looked up in the map by their enum keys. A
                // missing key yields null, which is passed on unchanged.
                final AustinContext austinContext = (AustinContext) hashMap.get(ScriptContextEnum.CTX_ENUM.db);
                final IProgress progress = (IProgress) hashMap.get(ScriptContextEnum.PROGRESS_ENUM.db);
                // A null flag becomes false. With one script argument b is null and importEnv
                // receives false; with Boolean.TRUE it receives true.
                final Object importEnv = ScriptOperationsImportenv.importEnv(hashMap, s, (b == null) ? false : b, austinContext, progress);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importEnv, GenImportEnvOperation.joinPointExecute);
                }
                return importEnv;
            }
            catch (Exception cce) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(cce, GenImportEnvOperation.joinPointExecute);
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
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointGetReturnType, this, this));
        }
        // Reports java.lang.String as the result type. The second copy only feeds the
        // after-returning trace.
        final String s = "java.lang.String";
        final String s2 = "java.lang.String";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s2, GenImportEnvOperation.joinPointGetReturnType);
        }
        return s;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointGetJava, this, this));
        }
        // An absent operand is rendered as the literal text null, so the emitted call still has
        // both arguments.
        final String s = (this.m_iopSDocFilePath == null) ? "null" : this.m_iopSDocFilePath.getJava();
        final String s2 = (this.m_iopBFromFileSystem == null) ? "null" : this.m_iopBFromFileSystem.getJava();
        final StringBuffer sb = new StringBuffer();
        // Each operand's Java is cast to match execute's parameters. For example, operands
        // rendering as "env.zip" and true give GenImportEnvOperation.execute(hmContext ,
        // (java.lang.String) "env.zip", (java.lang.Boolean) true). The text refers to a variable
        // named hmContext, so the surrounding generated code has to declare one.
        sb.append("GenImportEnvOperation.execute(hmContext , (java.lang.String) " + s + ", " + "(java.lang.Boolean) " + s2 + ")");
        final String s3 = sb.toString();
        final String s4 = s3;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s4, GenImportEnvOperation.joinPointGetJava);
        }
        return s3;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenImportEnvOperation.joinPointGetImports, this, this));
        }
        // Adds the two importer classes to the set the base class returns and hands back that same
        // set object.
        final HashSet<String> imports = super.getImports();
        imports.add("com.ibm.ccd.envexpimp.common.EnvironmentImporter");
        imports.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
        final HashSet<String> set = imports;
        final HashSet<String> set2 = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set2, GenImportEnvOperation.joinPointGetImports);
        }
        return set;
    }
    
    // Rethrows any throwable unchanged, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // Builds every join point descriptor used above when the class loads. They have to
            // exist before the first constructor or method trace reads them.
            final Factory factory = new Factory("GenImportEnvOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation"));
            joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "", "", ""), 33);
            joinPointInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            joinPointInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 52);
            joinPointExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "java.util.HashMap:java.lang.String:java.lang.Boolean:", "hmContext:sDocFilePath:bFromFileSystem:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 66);
            joinPointGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "", "", "", "java.lang.String"), 87);
            joinPointGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "", "", "", "java.lang.String"), 92);
            joinPointGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenImportEnvOperation", "", "", "", "java.util.HashSet"), 106);
            GenImportEnvOperation.logger = Logger.getLogger(GenImportEnvOperation.class.getName());
        }
        catch (Throwable cce) {
            // Any failure, checked or not, leaves the static initializer unchanged through
            // rethrow. The class then fails to initialize instead of running with null
            // descriptors.
            throw rethrow(cce);
        }
    }
}
