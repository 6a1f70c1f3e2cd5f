/*
 * Implements one interpreter operation that copies item data from a search result selection by
 * handing it to ScriptOperationsSearch.copySearchItemData. _init stores two or three child
 * operations from an argument list. _invoke evaluates those children against the shared context
 * map, casts their values to a selection, an item and an optional Boolean, and passes them to the
 * static execute, which takes the AustinContext from the same map. getJava and getImports instead
 * emit Java source that calls execute, using each child's own Java text as an argument, plus the
 * imports that source needs. Each method reports entry, return and failure to tracing hooks
 * whenever WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.ScriptSearchResultSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Child fields are filled only by _init; until it runs, _invoke passes nulls to execute and
 * getJava writes the literal null for each argument.
 */
public class GenCopySearchItemDataOperation extends COperation {

    private static Logger logger;
    /**
     * Child taken from position 0 of the init list; its value must be a
     * ScriptSearchResultSelection.
     */
    protected IOperation m_iopSelection;
    /**
     * Child taken from position 1 of the init list; its value must be an IItem.
     */
    protected IOperation m_iopItem;
    /**
     * Optional child from position 2, evaluated to a Boolean; it stays null when the init list has
     * only two entries, and execute then receives a null append.
     */
    protected IOperation m_iopAppend;

    public GenCopySearchItemDataOperation() {
        // The before hook runs only when the global tracing switch is on, and it needs
        // jpConstructor, which the static block builds when the class loads.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpConstructor, this, this));
        }
        m_iopSelection = null;
        m_iopItem = null;
        m_iopAppend = null;
        
    }

    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(jpInit, this, this, al));
                }
                // Positions 0 and 1 are required: a list with fewer than two entries throws
                // IndexOutOfBoundsException, and an entry that is not an IOperation throws
                // ClassCastException; either one passes through both catch blocks and is rethrown.
                m_iopSelection = (IOperation) al.get(0);
                m_iopItem = (IOperation) al.get(1);

                // Only the third entry is read, as the append child; any entries beyond it are
                // ignored.
                if (al.size() > 2)
                    m_iopAppend = (IOperation) al.get(2);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
                }
            } catch (Exception e) {
                // The inner catch reports the failure to the tracing hook only when tracing is on,
                // then rethrows the same exception unchanged.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
                }
                throw e;
            }
        } catch (Exception e) {
            // The outer catch always reports to exception tracing, so with tracing on a single
            // failure is reported twice, once per catch, before it reaches the caller.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(jpInvoke, this, this, hmContext));
                }
                // Children are evaluated in a fixed order (selection, then item, then append),
                // each against the same hmContext, so one child's side effects are visible to the
                // next; a missing child yields null and nothing is evaluated for it.
                ScriptSearchResultSelection selection = m_iopSelection != null ? (ScriptSearchResultSelection) (ScriptSearchResultSelection) m_iopSelection
                        .invoke(hmContext) : null;
                IItem item = m_iopItem != null ? (IItem) (IItem) m_iopItem
                        .invoke(hmContext) : null;
                // A child that returns a value other than a Boolean fails here with
                // ClassCastException, before execute is reached.
                Boolean append = m_iopAppend != null ? (Boolean) (Boolean) m_iopAppend
                        .invoke(hmContext) : null;

                // Interpreted runs go through the same static execute that the Java text from
                // getJava calls.
                Object result = execute(hmContext, selection, item, append);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Shared entry point for interpreted and generated code. hmContext must hold an AustinContext
     * under ScriptContextEnum.CTX_ENUM.db; selection, item and append are passed on without
     * checks.
     */
    public static Object execute(HashMap hmContext, ScriptSearchResultSelection selection, IItem item,
                Boolean append) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    // The argument array is built only when tracing is on, so the untraced path
                    // allocates nothing for it.
                    Object[] args = new Object[4];
                    args[0] = hmContext;
                    args[1] = selection;
                    args[2] = item;
                    args[3] = append;
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute,
                            null, null, args));
                }
                // If the key is absent, get returns null and a null context is passed on; a value
                // of another type throws ClassCastException.
                AustinContext ctx = (AustinContext) hmContext
                        .get(ScriptContextEnum.CTX_ENUM.db);
                Object result = ScriptOperationsSearch.copySearchItemData(ctx, selection, item,
                            append);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecute);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Declares no return type: after the tracing hooks it always returns null.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetReturnType, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, jpGetReturnType);
        }
        return null;
    }

    /**
     * Produces a source expression that calls execute. For example, with selection text s, item
     * text i and no append child, the result is GenCopySearchItemDataOperation.execute(hmContext ,
     * (ScriptSearchResultSelection) s, (IItem) i, (Boolean) null).
     */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetJava, this, this));
        }
        // Each absent child becomes the literal text null, which matches the null that _invoke
        // would pass for it.
        String selection = m_iopSelection == null ? "null" : m_iopSelection
                .getJava();
        String item = m_iopItem == null ? "null" : m_iopItem.getJava();
        String append = m_iopAppend == null ? "null" : m_iopAppend.getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted call refers to a variable named hmContext, so the surrounding generated code
        // must declare one under that name.
        sb
                .append(
                        new StringBuilder(
                                "GenCopySearchItemDataOperation.execute(hmContext , (ScriptSearchResultSelection) ")
                                .append(selection).append(", (IItem) ").append(
                                        item).append(", (Boolean) ").append(
                                        append).append(")")
                                .toString());
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, jpGetJava);
        }
        return java;
    }

    /**
     * Adds the packages behind the casts in getJava's text, plus java.util.*, to the imports
     * collected by COperation.getImports.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetImports, this, this));
        }
        // Entries are added to the set the superclass returns, and that same set is returned; any
        // name already present is kept only once by the HashSet.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("com.ibm.ccd.serialized.common.ScriptSearchResultSelection");
        imports.add("java.util.*");

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, jpGetImports);
        }
        return imports;
    }

    static Class cachedClass;
    /**
     * Static join point descriptions, one per traced member; they are passed to the tracing hooks
     * so that each report names the member it came from.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpInit;
    private static final JoinPoint.StaticPart jpInvoke;
    private static final JoinPoint.StaticPart jpExecute;
    private static final JoinPoint.StaticPart jpGetReturnType;
    private static final JoinPoint.StaticPart jpGetJava;
    private static final JoinPoint.StaticPart jpGetImports;

    static {
        try {
            // Built once when the class loads; every traced member reads these fields.
            Factory factory = new Factory("GenCopySearchItemDataOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "", "", ""), 35);
            jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 58);
            jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "java.util.HashMap:com.ibm.ccd.serialized.common.ScriptSearchResultSelection:com.ibm.ccd.content.interfaces.IItem:java.lang.Boolean:", "hmContext:selection:item:append:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 74);
            jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "", "", "", "java.lang.String"), 91);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "", "", "", "java.lang.String"), 96);
            jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemDataOperation", "", "", "", "java.util.HashSet"), 112);
            logger = Logger.getLogger(GenCopySearchItemDataOperation.class.getName());
	}
	catch(Throwable th) {
            // Any failure here, checked or unchecked, is rethrown as is, so the class fails to
            // initialize.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
