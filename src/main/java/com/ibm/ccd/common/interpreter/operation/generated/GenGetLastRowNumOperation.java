/*
 * Evaluates an operand operation that yields a spreadsheet and returns that sheet's last row
 * number, or emits Java source that does the same. _init stores the first argument as the sheet
 * operand. _invoke later evaluates that operand against the context map and hands the result to
 * the static execute, which asks the sheet for its last row number. getJava wraps the operand's
 * own generated source in a call to execute, so the interpreted and generated paths share one
 * entry point. Each traced member reports entry, return or exception to the tracing aspects, using
 * descriptors built once in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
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

/**
 * Single-operand operation: _init fills the operand slot, and both _invoke and getJava read it.
 */
public class GenGetLastRowNumOperation extends COperation
{
    private static Logger logger;
    /**
     * Operation whose result is cast to IExcelsheet. It stays null until _init runs, and while it
     * is null _invoke passes a null sheet and getJava emits a literal null.
     */
    protected IOperation m_iopSheet;
    /**
     * Static join-point descriptors, one per traced member in this order: constructor, _init,
     * _invoke, execute, getReturnType, getJava, getImports. Each tracing call passes its member's
     * descriptor so the event names the right member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static
    {
        // Builds every descriptor before any instance exists. A failure is rethrown unchecked
        // through sneakyThrow, so class initialization fails rather than leaving the final fields
        // unset.
        try {
            final Factory factory = new Factory("GenGetLastRowNumOperation.java", GenGetLastRowNumOperation.class);
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelsheet:", "hmContext:sheet:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "", "", "", "java.lang.String"), 70);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "", "", "", "java.lang.String"), 75);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLastRowNumOperation", "", "", "", "java.util.HashSet"), 87);
            GenGetLastRowNumOperation.logger = Logger.getLogger(GenGetLastRowNumOperation.class.getName());
        }
        catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    public GenGetLastRowNumOperation() {
        // Entry is reported only when the tracing switch holds; with tracing off, the constructor
        // only clears the operand.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_0, this, this));
        }
        this.m_iopSheet = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        final ArrayList arrayList = al;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_1, this, this, arrayList));
                }
                // Only the first argument is used and any further ones are ignored. An empty list
                // throws IndexOutOfBoundsException, and an element that is not an IOperation
                // throws ClassCastException; both reach the handlers below and are rethrown.
                this.m_iopSheet = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetLastRowNumOperation.ajc$tjp_1);
                }
            }
            catch (Exception exception) {
                // The inner handler reports the exception to the member tracing aspect only when
                // tracing is on, then rethrows it unchanged.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLastRowNumOperation.ajc$tjp_1);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            // The outer handler reports every exception to the exception-tracing aspect whatever
            // the tracing switch says. With tracing on, one failure is therefore reported by both
            // aspects before it propagates.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        final HashMap hashMap = hmContext;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_2, this, this, hashMap));
                }
                // The operand is evaluated afresh with the same context map on every call, so its
                // result is not cached. A null operand gives a null sheet, and a result of another
                // type throws ClassCastException here.
                final IExcelsheet sheet = (this.m_iopSheet != null) ? ((IExcelsheet)this.m_iopSheet.invoke(hmContext)) : null;
                // Delegates to the static execute, so interpreted evaluation and the code emitted
                // by getJava run the same logic.
                final Object o = execute(hmContext, sheet);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, GenGetLastRowNumOperation.ajc$tjp_2);
                }
                return o;
            }
            catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLastRowNumOperation.ajc$tjp_2);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    /**
     * Static so that emitted Java can call it without an instance. hmContext goes only to the
     * tracing hook, and the result is whatever getLastRowNumInSheet returns, boxed if it is a
     * primitive.
     */
    public static Object execute(final HashMap hmContext, final IExcelsheet sheet) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_3, null, null, hmContext, (Object)sheet));
                }
                // A null sheet, as produced when the operand is unset, throws NullPointerException
                // here. Both handlers report it before it is rethrown.
                final Object o = sheet.getLastRowNumInSheet();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, GenGetLastRowNumOperation.ajc$tjp_3);
                }
                return o;
            }
            catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, GenGetLastRowNumOperation.ajc$tjp_3);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_4, this, this));
        }
        // Always returns null, whatever the operand.
        final String s = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, GenGetLastRowNumOperation.ajc$tjp_4);
        }
        return s;
    }
    
    // Builds the Java source that calls execute() with the sheet operand's generated code.
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_5, this, this));
        }
        // Fully qualified type name, emitted as a cast so that the operand's code matches
        // execute's parameter type.
        final String s = "com.ibm.ccd.common.excel.interfaces.IExcelsheet";
        // Example: an operand whose getJava returns sheetVar yields
        // GenGetLastRowNumOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelsheet) sheetVar). With no operand, the same
        // text carries a literal null instead.
        final String java = (this.m_iopSheet == null) ? "null" : this.m_iopSheet.getJava();
        final StringBuffer sb = new StringBuffer();
        // The emitted call refers to a variable named hmContext and to this class by its simple
        // name, so it only compiles where both can be resolved.
        sb.append("GenGetLastRowNumOperation.execute(hmContext , (" + s + ") " + java + ")");
        final String s2 = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s2, GenGetLastRowNumOperation.ajc$tjp_5);
        }
        return s2;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetLastRowNumOperation.ajc$tjp_6, this, this));
        }
        // Adds no imports of its own and returns the parent's set as is. The cast in getJava uses
        // a fully qualified name and needs no import.
        final HashSet set = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set, GenGetLastRowNumOperation.ajc$tjp_6);
        }
        return set;
    }
    
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The cast to T is erased at run time, so the same throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the block end.
        throw (T) t;
    }
}
