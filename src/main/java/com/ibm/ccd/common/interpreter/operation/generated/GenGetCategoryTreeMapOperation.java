/*
 * Builds an interpreter operation that returns a category tree map for two category trees, either
 * by evaluating child operations directly or by emitting equivalent Java source. _init stores two
 * child operations taken from an argument list. _invoke evaluates each child against the shared
 * context map, casts the results to ICategoryTree and hands them to the static execute. execute
 * takes the AustinContext from that map and delegates to
 * ScriptOperationsCategory.getCategoryTreeMap. getJava renders a call to the same execute, so
 * interpreted and generated code go through one path. Each method reports entry and return to the
 * tracing aspects only when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategoryTreeMapOperation
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCategoryTreeMapOperation.class.getName());
    /**
     * Child operation for the first tree, stored from index 0 of the init list; when it stays
     * null, execute receives a null first tree instead of evaluating anything.
     */
    protected IOperation m_iopCtr1;
    /**
     * Child operation for the second tree, stored from index 1 of the init list, with the same
     * null handling as the first.
     */
    protected IOperation m_iopCtr2;
    /**
     * Join point descriptors, one per traced member, all created once in the static block: 0 is
     * the constructor, then _init, _invoke, execute, getReturnType, getJava and getImports in that
     * order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    
    public GenGetCategoryTreeMapOperation() {
        super();
        // The join point object is allocated only inside this guard, so nothing is built for
        // tracing while it is switched off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Both children stay unset until _init runs; invoking before that passes two null trees to
        // execute.
        this.m_iopCtr1 = null;
        this.m_iopCtr2 = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // The list must hold at least two elements, or ArrayList.get throws
                // IndexOutOfBoundsException. A non-IOperation element throws ClassCastException. A
                // null element is stored and later treated as an absent child, and elements past
                // index 1 are ignored.
                this.m_iopCtr1 = (IOperation) al.get(0);
                this.m_iopCtr2 = (IOperation) al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            } catch (Exception e) {
                // The inner handler reports the failure to non-sensitive tracing only when it is
                // enabled, then rethrows it unchanged to the outer handler.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        } catch (Exception e) {
            // The outer handler reports every exception to the exception-tracing aspect whether or
            // not the switch is on, and rethrows it, so callers still see the original exception.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                ICategoryTree ctr1 = null;
                ICategoryTree ctr2 = null;
                // Children run in order against the same context map; if the first throws, the
                // second is never evaluated.
                if (this.m_iopCtr1 != null) {
                    final Object o = this.m_iopCtr1.invoke(hmContext);
                    // A null child result passes the cast as a null tree, while any other non-tree
                    // value throws ClassCastException here.
                    ctr1 = (ICategoryTree) o;
                }
                if (this.m_iopCtr2 != null) {
                    final Object o2 = this.m_iopCtr2.invoke(hmContext);
                    ctr2 = (ICategoryTree) o2;
                }
                // Either tree may be null at this point; execute passes them on as they are.
                final Object result = execute(hmContext, ctr1, ctr2);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
                }
                return result;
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
     * Public and static so that the Java text from getJava can call it with only a context map and
     * two trees, without an operation instance.
     */
    public static Object execute(final HashMap hmContext, final ICategoryTree ctr1, final ICategoryTree ctr2) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    final WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    // The argument array mirrors the parameters in declared order, and the join
                    // point carries null for this and target because the method is static.
                    final Object[] args = new Object[3];
                    args[0] = hmContext;
                    args[1] = ctr1;
                    args[2] = ctr2;
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, args));
                }
                // The context is read under ScriptContextEnum.CTX_ENUM.db. A missing entry passes
                // a null context on, a value of another type throws ClassCastException, and a null
                // map throws NullPointerException.
                final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                final Object ctm = ScriptOperationsCategory.getCategoryTreeMap(hmContext, ctr1, ctr2, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctm, ajc$tjp_3);
                }
                return ctm;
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
        // Always returns null; no return type is declared for this operation.
        final String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
        // An absent child is written as the literal null, so the call text always has three
        // arguments.
        final String ctr1Java = (this.m_iopCtr1 == null) ? "null" : this.m_iopCtr1.getJava();
        final String ctr2Java = (this.m_iopCtr2 == null) ? "null" : this.m_iopCtr2.getJava();
        final StringBuffer sb = new StringBuffer();
        // With children rendering as a and b, the text is
        // GenGetCategoryTreeMapOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICategoryTree) a,
        // (com.ibm.ccd.content.interfaces.ICategoryTree) b). The casts give each argument
        // execute's parameter type, and the text expects a variable named hmContext where it is
        // placed.
        sb.append("GenGetCategoryTreeMapOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr1Java + ", (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr2Java + ")");
        final String result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        // Returns the base class's import set unchanged; the cast type in getJava is spelled fully
        // qualified.
        final HashSet result = super.getImports();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
        }
        return result;
    }
    
    // Static join point descriptors used by the tracing aspects
    static {
        // Each descriptor pairs a join point kind with a signature built from modifier flags,
        // name, declaring type, parameter types and names, and thrown types. The flag strings
        // follow java.lang.reflect.Modifier, so 9 on execute is public plus static and 4 is
        // protected.
        final Factory factory = new Factory("GenGetCategoryTreeMapOperation.java", GenGetCategoryTreeMapOperation.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "", "", ""), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.content.interfaces.ICategoryTree:", "hmContext:ctr1:ctr2:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "", "", "", "java.lang.String"), 76);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "", "", "", "java.lang.String"), 81);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryTreeMapOperation", "", "", "", "java.util.HashSet"), 95);
    }
}
