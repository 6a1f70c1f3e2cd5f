/*
 * Provides a script interpreter operation that fetches the editable attribute groups of a workflow
 * step. _init stores up to three argument operations, for the step, a sub-view type and a location
 * hierarchy name. _invoke evaluates those operations against the context map and hands the results
 * to the static execute method. execute takes the database context from the same map and calls
 * ScriptOperationsWflstep.getEditableAttributeGroups. getJava and getImports instead emit Java
 * source text that calls execute directly, and each traced member reports entry, return and
 * exceptions to the tracing aspects when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetEditableAttributeGroupsOperation extends COperation {
    private static Logger logger;
    /**
     * These three argument operations are filled by _init from list positions 0, 1 and 2. A field
     * left null makes _invoke pass null for that argument and makes getJava emit the literal text
     * null.
     */
    protected IOperation m_iopWflStep;
    protected IOperation m_iopSubViewType;
    protected IOperation m_iopLocationHierarchyName;
    static Class classType;

    public GenGetEditableAttributeGroupsOperation() {
        // The fields are reset to null here so that an operation whose _init received only one
        // argument still passes null for the two optional ones.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_0, this, this));
        }
        m_iopWflStep       = null;
        m_iopSubViewType   = null;
        m_iopLocationHierarchyName = null;
    }

    /**
     * Only the first element is required, so an empty list makes al.get(0) throw, and that
     * exception is reported and rethrown. For example, a list of size 2 sets the step and sub-view
     * type operations and leaves the location hierarchy name operation null.
     */
    protected void _init(ArrayList al) throws AustinException {
        try {
            // The inner handler reports the exception to the non-sensitive tracer only while
            // tracing is on. The outer handler always reports it to WPCAllExceptionTracing. The
            // exception is then rethrown unchanged, so callers see the same exception object.
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_1, this, this, al));
                }
                // Each element is cast to IOperation, so an element of any other type fails here
                // with ClassCastException.
                this.m_iopWflStep =(IOperation) al.get(0);
                if (al.size() > 1)
                {
                    this.m_iopSubViewType =(IOperation) al.get(1);
                }
                if (al.size() > 2)
                {
                    this.m_iopLocationHierarchyName =(IOperation) al.get(2);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetEditableAttributeGroupsOperation.ajc$tjp_1);
                }
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetEditableAttributeGroupsOperation.ajc$tjp_1);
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
     * The operands are evaluated in a fixed order against the same hmContext: step first, then
     * sub-view type, then location hierarchy name. A side effect of one operand can therefore
     * affect the ones after it. The work is delegated to the static execute, so interpreted runs
     * and the emitted Java share a single body.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object ret = null;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_2, this, this, hmContext));
                }
                // The cast means an operand that yields something other than an IWorkflowStep, or
                // a String in the next two lines, throws ClassCastException before execute is
                // reached.
                IWorkflowStep wflStep = this.m_iopWflStep != null ?(IWorkflowStep) this.m_iopWflStep.invoke(hmContext) : null;
                String subViewType = this.m_iopSubViewType != null ?(String) this.m_iopSubViewType.invoke(hmContext) : null;
                String locationHierarchyName = this.m_iopLocationHierarchyName != null ?(String) this.m_iopLocationHierarchyName.invoke(hmContext) : null;
                ret = GenGetEditableAttributeGroupsOperation.execute(hmContext, wflStep, subViewType, locationHierarchyName);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, GenGetEditableAttributeGroupsOperation.ajc$tjp_2);
                }
                return ret;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetEditableAttributeGroupsOperation.ajc$tjp_2);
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
     * Both _invoke and the text produced by getJava call this method. The context map supplies the
     * AustinContext that is passed as the last argument, and whatever the script operation returns
     * is passed back without change.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName) throws AustinException {
        Object ret = null;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // The join point has null this and target because the method is static, and
                    // all four arguments are packed into one array for the tracer.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_3, (Object) null, (Object) null, new Object[] { hmContext, wflStep, subViewType, locationHierarchyName }));
                }
                // A map with no entry under this key gives a null ctx, which is still passed on. A
                // value of another type under the key throws ClassCastException.
                AustinContext ctx =(AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                ret = ScriptOperationsWflstep.getEditableAttributeGroups(hmContext, wflStep, subViewType, locationHierarchyName, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, GenGetEditableAttributeGroupsOperation.ajc$tjp_3);
                }
                return ret;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetEditableAttributeGroupsOperation.ajc$tjp_3);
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
     * The return happens inside try so that the finally block runs the after-returning hook on the
     * way out. That hook is handed ret, which is null here, the same as the value returned.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_4, this, this));
        }
        String ret = null;
        try {
            {
                return null;    
            } 
        }
        finally {
           if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, GenGetEditableAttributeGroupsOperation.ajc$tjp_4);
            }
        }
    }

    /**
     * Operands without an operation are written as the literal null. For example, with only a step
     * operand whose getJava gives s, the result is
     * GenGetEditableAttributeGroupsOperation.execute(hmContext , (IWorkflowStep) s, (String) null,
     * (String) null). The emitted text therefore needs a variable named hmContext in scope
     * wherever it is placed.
     */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_5, this, this));
        }
        String ret = null;
        String wflStep = null;

        wflStep = (this.m_iopWflStep == null) ? "null" : this.m_iopWflStep.getJava();
        String subViewType = null;

        subViewType = (this.m_iopSubViewType == null) ? "null" : this.m_iopSubViewType.getJava();
        String locationHierarchyName = null;
        locationHierarchyName = (this.m_iopLocationHierarchyName == null) ? "null" : this.m_iopLocationHierarchyName.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenGetEditableAttributeGroupsOperation.execute(hmContext , ");
        // The casts give each argument text the parameter type of execute, whatever static type
        // the operand's own Java text has.
        sb.append("(IWorkflowStep) ");
        sb.append(wflStep);
        sb.append(", ");
        sb.append("(String) ");
        sb.append(subViewType);
        sb.append(", ");
        sb.append("(String) ");
        sb.append(locationHierarchyName);
        sb.append(")");
        ret = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, GenGetEditableAttributeGroupsOperation.ajc$tjp_5);
        }
        return ret;
    }

    /**
     * The imports are added to the set returned by super.getImports(), and that same set object is
     * returned. The emitted text therefore compiles with IWorkflowStep and the other listed types
     * visible.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetEditableAttributeGroupsOperation.ajc$tjp_6, this, this));
        }
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.element.interfaces.*");
        imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        imports.add("com.ibm.ccd.common.util.StringUtils");
        HashSet ret = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, GenGetEditableAttributeGroupsOperation.ajc$tjp_6);
        }
        return ret;
    }
    /**
     * Each static part identifies one traced member to the tracing hooks. Parts 0 to 6 stand for,
     * in order, the constructor, _init, _invoke, execute, getReturnType, getJava and getImports.
     * Each part is passed to Factory.makeJP or directly to a hook.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    static {
        // The factory ties every static part to this source file name and class, and each makeSJP
        // call records the kind of join point and the member signature the tracer will report.
        Factory factory = new Factory("GenGetEditableAttributeGroupsOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "", "", ""),35);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),42);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),61);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:java.lang.String:", "hmContext:wflStep:subViewType:locationHierarchyName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),77);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "", "", "", "java.lang.String"),95);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "", "", "", "java.lang.String"),100);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEditableAttributeGroupsOperation", "", "", "", "java.util.HashSet"),116);
    }
    static {
        // The logger is set up in its own static initializer, which runs after the join point
        // block above because static blocks run in source order.
        logger=Logger.getLogger(GenGetEditableAttributeGroupsOperation.class.getName());
    }
}
