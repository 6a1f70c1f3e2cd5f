/*
 * Wraps the "set ordered" catalog script call as an interpreter operation on top of COperation.
 * _init stores two child operations, the catalog operand first and then the flag operand. _invoke
 * evaluates them against the context map and passes both to the static execute, which forwards
 * them to ScriptOperationsCatalog.setOrdered and returns whatever that call returns. getJava
 * produces Java source text that calls the same execute, so generated code follows the same path.
 * The tracing calls are guarded by WPCAllTracing.ajc$if_1() and use join-point descriptors built
 * once in the static initializer.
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

public class GenSetOrderedOperation extends COperation
{
    private static Logger logger;
    /**
     * Child operation expected to yield an ICatalog; it is filled from argument 0 in _init and
     * stays null until then.
     */
    protected IOperation m_iopParent;
    /**
     * Child operation expected to yield a Boolean flag; it is filled from argument 1 in _init.
     */
    protected IOperation m_iopBOrder;
    static Class loadedClass;
    /**
     * The seven descriptors, one for each traced member, are built once when the class loads and
     * are shared by every instance.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpInit;
    private static final JoinPoint.StaticPart jpInvoke;
    private static final JoinPoint.StaticPart jpExecute;
    private static final JoinPoint.StaticPart jpGetReturnType;
    private static final JoinPoint.StaticPart jpGetJava;
    private static final JoinPoint.StaticPart jpGetImports;
    
    public GenSetOrderedOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            // The entry trace fires before the operand fields are reset to null.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpConstructor, this, this));
        }
        this.m_iopParent = null;
        this.m_iopBOrder = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        final ArrayList tracedAl = al;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpInit, this, this, tracedAl));
                }
                // Index 0 must be the catalog operand and index 1 the flag. Fewer than two
                // elements gives IndexOutOfBoundsException, and an element that is not an
                // IOperation gives ClassCastException. Both are traced and rethrown by the
                // handlers below, and extra elements are ignored.
                this.m_iopParent = (IOperation)al.get(0);
                this.m_iopBOrder = (IOperation)al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenSetOrderedOperation.jpInit);
                }
            }
            catch (Exception e) {
                // This handler reports to the non-sensitive trace only while tracing is enabled.
                // It then passes the same exception on to the outer handler.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetOrderedOperation.jpInit);
                }
                throw e;
            }
        }
        catch (Exception e) {
            // The outer handler reports unconditionally to the exception-tracing aspect and
            // rethrows the exception unchanged, so callers still receive the original
            // AustinException or unchecked exception.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        final HashMap tracedContext = hmContext;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpInvoke, this, this, tracedContext));
                }
                // The catalog is evaluated first and then the flag, both with the same context. An
                // absent operand becomes null and is passed on to setOrdered unchecked. A result
                // of the wrong type fails the cast here, before execute runs.
                final ICatalog parent = (this.m_iopParent != null) ? ((ICatalog)this.m_iopParent.invoke(hmContext)) : null;
                final Boolean bOrder = (this.m_iopBOrder != null) ? ((Boolean)this.m_iopBOrder.invoke(hmContext)) : null;
                final Object result;
                // Exceptions from execute are traced once inside execute and again here on their
                // way out.
                final Object tracedResult = result = execute(hmContext, parent, bOrder);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, GenSetOrderedOperation.jpInvoke);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetOrderedOperation.jpInvoke);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * This method does no null checks of its own: parent and bOrder, null or not, go straight to
     * ScriptOperationsCatalog.setOrdered. Whatever that call returns or throws becomes this
     * method's result or exception. The context map is used only for the trace arguments.
     */
    public static Object execute(final HashMap hmContext, final ICatalog parent, final Boolean bOrder) throws AustinException {
        final HashMap tracedContext = hmContext;
        final ICatalog tracedParent = parent;
        final Boolean tracedOrder = bOrder;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenSetOrderedOperation.jpExecute, null, null, new Object[] { tracedContext, tracedParent, tracedOrder }));
                }
                final Object result;
                // The result of setOrdered is returned as it is, and the same value is handed to
                // the return trace first.
                final Object tracedResult = result = ScriptOperationsCatalog.setOrdered(parent, bOrder);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, GenSetOrderedOperation.jpExecute);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetOrderedOperation.jpExecute);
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
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpGetReturnType, this, this));
        }
        final String result2;
        // This method always returns null; the same null value is reported to the return trace.
        final String result = result2 = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetOrderedOperation.jpGetReturnType);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpGetJava, this, this));
        }
        // A missing operand is rendered as the literal text null, which the generated call then
        // passes to setOrdered as a null argument.
        final String sOpparent = (this.m_iopParent == null) ? "null" : this.m_iopParent.getJava();
        final String sOpborder = (this.m_iopBOrder == null) ? "null" : this.m_iopBOrder.getJava();
        final StringBuffer sb = new StringBuffer();
        // Example: if the parent operand renders as cat and the flag operand as Boolean.TRUE, the
        // text is GenSetOrderedOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) cat, (Boolean) Boolean.TRUE). Boolean compiles
        // unqualified because java.lang is imported implicitly, and hmContext must be in scope
        // where the text is placed.
        sb.append("GenSetOrderedOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.ICatalog) " + sOpparent + ", " + "(Boolean) " + sOpborder + ")");
        final String result2;
        final String result = result2 = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetOrderedOperation.jpGetJava);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetOrderedOperation.jpGetImports, this, this));
        }
        // The inherited import set is returned without additions, because the emitted casts use
        // either a fully qualified name or a java.lang type.
        final HashSet hsImports = super.getImports();
        final HashSet result2;
        final HashSet result = result2 = hsImports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetOrderedOperation.jpGetImports);
        }
        return result;
    }
    
    // Join-point descriptors used by the tracing aspects
    static {
        try {
            // The class is loaded by its own name to seed the descriptor factory. A throwable
            // raised here is rethrown as it is, and the JVM then reports it as a failed class
            // initialisation.
            final Factory factory = new Factory("GenSetOrderedOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "", "", ""), 29);
            jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.Boolean:", "hmContext:parent:bOrder:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "", "", "", "java.lang.String"), 74);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "", "", "", "java.lang.String"), 79);
            jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetOrderedOperation", "", "", "", "java.util.HashSet"), 93);
            GenSetOrderedOperation.logger = Logger.getLogger(GenSetOrderedOperation.class.getName());
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is never checked at run time, so the original throwable
        // propagates with its own type; the declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}
