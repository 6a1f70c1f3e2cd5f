/*
 * Implements an interpreter operation that sets or clears the italic style of an Excel cell font.
 * _init takes two child operations from the argument list, the font first and the flag second.
 * _invoke evaluates both children against the context map and passes their results to the static
 * execute, which checks for nulls and then calls setItalic. getJava emits a source-code call to
 * that same static execute, so interpreted and generated code share one implementation. Most
 * methods are wrapped in tracing hooks that run only when WPCAllTracing.ajc$if_1() returns true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetItalicOperation extends COperation {
    private static Logger logger;
    /**
     * Child operation whose result must be an IExcelCellFont. It stays null until _init runs; if
     * it is still null, _invoke passes null on and execute throws an AustinException.
     */
    protected IOperation m_iopCellFont;
    /**
     * Child operation whose result must be a Boolean. A missing child is handled the same way as a
     * missing font child.
     */
    protected IOperation m_iopFlag;
    /**
     * Join point descriptors, one for each traced member. They are built once in the static
     * initializer and handed to every tracing hook call for that member.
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
            Factory factory = new Factory("GenSetItalicOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCellFont:java.lang.Boolean:", "hmContext:cellFont:flag:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "", "", "", "java.lang.String"), 90);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "", "", "", "java.lang.String"), 95);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItalicOperation", "", "", "", "java.util.HashSet"), 109);
            logger = Logger.getLogger(GenSetItalicOperation.class.getName());
        } catch (Throwable th) {
            // Any failure here, such as the checked exception from Class.forName, is rethrown
            // without being declared. Because this is a static initializer, a throwable that is
            // not an Error reaches callers wrapped in ExceptionInInitializerError.
            throw sneakyThrow(th);
        }
    }

    public GenSetItalicOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Both children start as null, so an operation used before _init fails in execute with a
        // clear message rather than a NullPointerException.
        this.m_iopCellFont = null;
        this.m_iopFlag = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // Position matters: index 0 is the font and index 1 is the flag. A list with fewer
                // than two elements makes ArrayList.get throw IndexOutOfBoundsException, and an
                // element that is not an IOperation causes a ClassCastException; either one is
                // traced and rethrown.
                this.m_iopCellFont = (IOperation) al.get(0);
                this.m_iopFlag = (IOperation) al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                // Java evaluates arguments left to right, so the font child is invoked before the
                // flag child. A child that returns the wrong type throws ClassCastException before
                // execute runs.
                Object execute = execute(hmContext, this.m_iopCellFont != null ? (IExcelCellFont) this.m_iopCellFont.invoke(hmContext) : null, this.m_iopFlag != null ? (Boolean) this.m_iopFlag.invoke(hmContext) : null);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(execute, ajc$tjp_2);
                }
                return execute;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * This method is static so generated code can call it without an operation instance. The map
     * is used only for tracing. The result is always null because obj is never assigned.
     */
    public static Object execute(HashMap map, IExcelCellFont cellFont, Boolean flag) throws AustinException {
        try {
            try {
                Object obj = null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[]{map, cellFont, flag}));
                }
                // The font is checked first, so when both arguments are null the error message
                // names the font.
                if (cellFont == null) {
                    throw new AustinException("ExcelCellFont::setItalic was called on a null ExcelCellFont object");
                } else if (flag == null) {
                    throw new AustinException("ExcelCellFont::setItalic was called with a null boolean flag ");
                } else {
                    // booleanValue() is reached only after the null check, so unboxing cannot
                    // throw a NullPointerException here.
                    cellFont.setItalic(flag.booleanValue());
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_3);
                    }
                    return obj;
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        // This always returns null, which matches execute always returning null.
        String str = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
        }
        return str;
    }

    @Override
    public String getJava() {
        String flag;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
        // A missing child is emitted as the literal null, so the generated call reaches execute's
        // null checks at run time, just as interpretation does.
        String cellFont = this.m_iopCellFont == null ? "null" : this.m_iopCellFont.getJava();
        if (this.m_iopFlag == null) {
            flag = "null";
        } else {
            flag = this.m_iopFlag.getJava();
        }
        StringBuffer stringBuffer = new StringBuffer();
        // For example, children rendering as f and Boolean.TRUE produce
        // GenSetItalicOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) f, (java.lang.Boolean)
        // Boolean.TRUE). The generated code therefore expects a variable named hmContext to be in
        // scope.
        stringBuffer.append(new StringBuilder("GenSetItalicOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) ").append(cellFont).append(", (java.lang.Boolean) ").append(flag).append(")").toString());
        String java = stringBuffer.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
        }
        return java;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        // No imports are added beyond the parent's, because the casts in the emitted code use
        // fully qualified type names.
        HashSet imports = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
        }
        return imports;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
