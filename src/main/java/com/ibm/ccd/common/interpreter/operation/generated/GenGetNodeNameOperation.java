/*
 * Wraps a single node-path lookup as an interpreter operation. _init stores the first entry of the
 * argument list as the child operation. _invoke evaluates that child against the context map,
 * casts the result to INode, and hands both to the static execute, which returns what
 * ScriptOperationsSpec.getNodeName returns. getJava and getReturnType describe the same call as
 * Java source text, so the operation can be emitted as code as well as interpreted. _init is
 * expected to run before _invoke or getJava; until then the child is null and a null node is
 * passed on. Each method reports entry, return and exceptions to tracing aspects when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNodeNameOperation
        extends COperation
{
    /**
     * Child operation that produces the node. Only _init sets it, and it may stay null, in which
     * case both _invoke and getJava pass a null node.
     */
    protected IOperation m_iopNode;
    static Class cachedClass;
    /**
     * AspectJ join-point descriptors, one per traced member in index order 0 to 6: constructor,
     * _init, _invoke, execute, getReturnType, getJava, getImports. All are built once in the
     * static initializer and passed to the tracing advice.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static Logger logger = Logger.getLogger(GenGetNodeNameOperation.class.getName());

    
    public GenGetNodeNameOperation()
    {
        // The before-advice runs only when the tracing check is true, so with tracing off the
        // constructor only clears the child.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        this.m_iopNode = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException
    {
        // The handlers are nested. The inner one reports to the per-method after-throwing trace
        // only when tracing is enabled. The outer one always reports to the exception tracer. Both
        // rethrow the same exception, so callers see it unchanged, though it may be logged twice.
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // Only element 0 is read and any later elements are ignored. An empty list makes
                // get(0) throw IndexOutOfBoundsException, and a non-IOperation entry throws
                // ClassCastException; either one passes through both handlers and out of _init. A
                // null entry is accepted and leaves the child unset.
                this.m_iopNode = (IOperation)al.get(0);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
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
    protected Object _invoke(final HashMap hmContext) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                // The child is evaluated with the same context map the caller passed. A result
                // that is not an INode throws ClassCastException here, before execute is reached.
                // With no child, the node is simply null rather than an error.
                final INode node = this.m_iopNode != null ? (INode)this.m_iopNode.invoke(hmContext) : null;
                // Routing through the static execute keeps the interpreted path identical to the
                // generated one, since getJava emits a call to this same method.
                final Object returned = execute(hmContext, node);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_2);
                }
                return returned;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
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
     * This method is static so that emitted Java text can call it without an operation instance,
     * which is why the join point is built with null this and target. The value
     * ScriptOperationsSpec.getNodeName returns for this context and node is passed back untouched.
     */
    public static Object execute(final HashMap hmContext, final com.ibm.ccd.element.interfaces.INode node) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, node));
                }
                final Object returned = ScriptOperationsSpec.getNodeName(hmContext, node);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_3);
                }
                return returned;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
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
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        // A constant type name that does not depend on the child or on the context.
        final String returned = "java.lang.String";
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_4);
        }
        return returned;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
        // A missing child is written as the literal null, so the emitted call passes a null node,
        // just as _invoke does at run time.
        final String node = (this.m_iopNode == null) ? "null" : this.m_iopNode.getJava();
        final StringBuffer sb = new StringBuffer();
        // Example: if the child's Java text is x, the result is
        // GenGetNodeNameOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.INode) x).
        // The text names a variable hmContext and uses the simple class name, so the code it is
        // placed into must have that variable in scope and be able to resolve the class by that
        // name.
        sb.append(("GenGetNodeNameOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.INode) " + node + ")"));
        final String returned = sb.toString();
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_5);
        }
        return returned;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        // Adds no imports of its own; the set is exactly what the superclass returns.
        final HashSet returned = super.getImports();
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_6);
        }
        return returned;
    }
    
    static {
        try {
            // Runs once when the class is loaded, and Class.forName names this very class. Any
            // Throwable raised here, including ClassNotFoundException, is rethrown as-is through
            // rethrow.
            final Factory factory = new Factory("GenGetNodeNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.INode:", "hmContext:node:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "", "", "", "java.lang.String"), 69);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "", "", "", "java.lang.String"), 74);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeNameOperation", "", "", "", "java.util.HashSet"), 86);
        }
        catch (Throwable t) {
            // Written as throw rethrow(t) so that Java treats the catch block as ending abruptly,
            // which lets the final descriptor fields count as definitely assigned.
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged, checked or
     * not, without the caller declaring it. The RuntimeException return value is never produced;
     * it only lets callers put throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
