/*
 * Implements an interpreter operation that adds a work entry to a work entry list at a given
 * index. _init stores three child operations from its argument list; _invoke evaluates each
 * against the shared context map, casts the results and passes them to the static execute, which
 * delegates to ScriptOperationsWorklist.addWorkEntry. getJava emits a source expression that calls
 * that same execute method, and getImports adds the packages that expression needs. Most methods
 * are wrapped in tracing calls that run only when WPCAllTracing.ajc$if_1() is true, plus an outer
 * catch that reports every exception before rethrowing it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenAddWorkEntryOperation extends COperation {
    /**
     * Assigned in the static initializer, after all the join-point parts are built.
     */
    private static Logger logger;
    /**
     * Child operation for the work list, set from position 0 by _init; while null, _invoke passes
     * null and getJava emits the literal null.
     */
    protected IOperation m_iopWorkList;
    /**
     * Child operation for the index, set from position 1; it must evaluate to an Integer or the
     * cast in _invoke fails.
     */
    protected IOperation m_iopIndex;
    /**
     * Child operation for the work entry, set from position 2.
     */
    protected IOperation m_iopWorkEntry;
    /**
     * One static part per traced member, built once and reused by every Factory.makeJP call, so
     * trace hooks get the member's signature without reflection.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    static {
        try {
            // The factory is bound to this class, loaded by its own fully qualified name.
            Factory factory = new Factory("GenAddWorkEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "", "", ""), 33);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            // The listed parameter types and names must match execute's four parameters so traces
            // label each argument correctly.
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IWorkEntryList:java.lang.Integer:com.ibm.ccd.element.interfaces.IWorkEntry:", "hmContext:workList:index:workEntry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 69);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "", "", "", "java.lang.String"), 85);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "", "", "", "java.lang.String"), 90);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenAddWorkEntryOperation", "", "", "", "java.util.HashSet"), 106);
            logger = Logger.getLogger(GenAddWorkEntryOperation.class.getName());
        } catch (Throwable thrown) {
            // Any failure here propagates unchanged through rethrow$, so loading the class fails
            // instead of leaving the static parts unset.
            throw rethrow$(thrown);
        }
    }

    public GenAddWorkEntryOperation() {
        // The before hook fires only when tracing is enabled; otherwise construction just clears
        // the three children.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
        this.m_iopWorkList = null;
        this.m_iopIndex = null;
        this.m_iopWorkEntry = null;
    }

    /**
     * Requires at least three elements in al; fewer makes ArrayList.get throw
     * IndexOutOfBoundsException, a non-IOperation element throws ClassCastException, and extra
     * elements are ignored.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        try {
            // The inner catch reports to non-sensitive tracing only when enabled, while the outer
            // catch always reports to exception tracing, so one failure can be recorded twice
            // before it is rethrown.
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
                }
                this.m_iopWorkList = (IOperation) al.get(0);
                this.m_iopIndex = (IOperation) al.get(1);
                this.m_iopWorkEntry = (IOperation) al.get(2);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }
                // Java's precise rethrow lets this compile, since the body can only throw
                // AustinException or unchecked exceptions.
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Evaluates the children in a fixed order (work list, index, entry) against the same
     * hmContext, so a child that changes the context affects those after it.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
                }
                IWorkEntryList workList = this.m_iopWorkList != null ? (IWorkEntryList) this.m_iopWorkList.invoke(hmContext) : null;
                Integer index = this.m_iopIndex != null ? (Integer) this.m_iopIndex.invoke(hmContext) : null;
                IWorkEntry workEntry = this.m_iopWorkEntry != null ? (IWorkEntry) this.m_iopWorkEntry.invoke(hmContext) : null;
                // Routes through the static execute so interpreted calls and generated Java run
                // the same code and are traced the same way.
                Object execute = execute(hmContext, workList, index, workEntry);
                if (WPCAllTracing.ajc$if_1()) {
                    // The after-returning hook receives the result, letting traces show what was
                    // returned.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(execute, tjpInvoke);
                }
                return execute;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static so the expression built by getJava can call it directly; the join point has null this
     * and target because no instance exists.
     */
    public static Object execute(HashMap hmContext, IWorkEntryList workList, Integer index, IWorkEntry workEntry) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, null, null, new Object[]{hmContext, workList, index, workEntry}));
                }
                // The result is whatever addWorkEntry returns; null inputs are passed through
                // unchanged.
                Object addWorkEntry = ScriptOperationsWorklist.addWorkEntry(hmContext, workList, index, workEntry);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(addWorkEntry, tjpExecute);
                }
                return addWorkEntry;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Always returns null, and the after-returning hook receives that null as well.
     */
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }
        String returnType = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType);
        }
        return returnType;
    }

    /**
     * Example: with children whose Java is wl, 3 and we, the result is
     * GenAddWorkEntryOperation.execute(hmContext , (IWorkEntryList) wl, (Integer) 3, (IWorkEntry)
     * we), which relies on a variable named hmContext being in scope where it is placed.
     */
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        }
        // An absent child becomes the source text null, which the following cast still accepts.
        String workListJava = this.m_iopWorkList == null ? "null" : this.m_iopWorkList.getJava();
        String indexJava = this.m_iopIndex == null ? "null" : this.m_iopIndex.getJava();
        String workEntryJava = this.m_iopWorkEntry == null ? "null" : this.m_iopWorkEntry.getJava();
        StringBuffer stringBuffer = new StringBuffer();
        // The space before the first comma is part of the emitted text, so anything comparing
        // generated strings must keep it.
        stringBuffer.append("GenAddWorkEntryOperation.execute(hmContext , (IWorkEntryList) " + workListJava + ", (Integer) " + indexJava + ", ");
        stringBuffer.append("(IWorkEntry) " + workEntryJava + ")");
        String str = stringBuffer.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, tjpGetJava);
        }
        return str;
    }

    /**
     * Adds the element packages so the casts to IWorkEntryList and IWorkEntry in the getJava
     * output resolve; adding an entry already in the set leaves it unchanged.
     */
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        }
        // The set from the superclass is modified in place and returned.
        HashSet<String> imports = super.getImports();
        imports.add("com.ibm.ccd.element.interfaces.*");
        imports.add("com.ibm.ccd.element.common.*");
        HashSet<String> hashSet = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashSet, tjpGetImports);
        }
        return hashSet;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no runtime check, so the original throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
