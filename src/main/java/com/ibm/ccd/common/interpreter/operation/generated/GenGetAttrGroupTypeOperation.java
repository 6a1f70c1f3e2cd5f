/*
 * Reads the type of an attribute group for the script interpreter. _init keeps one child operation
 * from the argument list, and _invoke evaluates that child against the context map to get an
 * IAttrGroup. It passes the group to the static execute, which delegates to
 * ScriptOperationsAttr_group.getAttrGroupType. getJava emits source text that calls the same
 * static execute around the child's own generated Java, so the interpreted and generated paths end
 * in one method. The only per-instance state is m_iopAttrGroup, and _init must run before _invoke
 * or execute receives null. Each method's tracing calls fire only when WPCAllTracing.ajc$if_1()
 * returns true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetAttrGroupTypeOperation extends COperation
{

    public GenGetAttrGroupTypeOperation()
    {
        super();
        // Tracing starts after super() returns, because no statement may come before the
        // superclass constructor call; the guard means Factory.makeJP builds a join point only
        // while tracing is on.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        // Begins with no child; until _init stores one, _invoke hands execute a null group and
        // getJava emits the literal null.
        m_iopAttrGroup = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // Two layers handle a failure: the inner catch reports it to the non-sensitive tracer only
        // when tracing is on, and the outer catch always reports it to WPCAllExceptionTracing, so
        // one exception can be logged twice before it propagates unchanged.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                // Precondition: al holds at least one element and the first is an IOperation. An
                // empty list raises IndexOutOfBoundsException and any other type raises
                // ClassCastException; both pass through the catches and are rethrown. Elements
                // after index 0 are ignored.
                m_iopAttrGroup = (IOperation)(IOperation)al.get(0);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                // Rethrowing the caught Exception fits the throws AustinException clause because
                // the try body can throw only AustinException or unchecked exceptions.
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                // The child is evaluated again on every call and nothing is cached; a child result
                // that is not an IAttrGroup fails the cast with ClassCastException, and a missing
                // child yields null.
                IAttrGroup attrGroup = m_iopAttrGroup != null ? (IAttrGroup)m_iopAttrGroup.invoke(hmContext) : null;
                // Routing through the static execute keeps this result the same as what the Java
                // text from getJava computes.
                Object result = execute(hmContext, attrGroup);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
                return result;
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static so that generated code can call it without an operation instance; what a null
     * attrGroup produces is left to ScriptOperationsAttr_group.getAttrGroupType.
     */
    public static Object execute(HashMap hmContext, IAttrGroup attrGroup)
        throws AustinException
    {
        try
        {
            try
            {
                // A static method has no instance, so the join point is built with null for both
                // this and target.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, attrGroup));
                Object attrGroupType = ScriptOperationsAttr_group.getAttrGroupType(hmContext, attrGroup);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attrGroupType, ajc$tjp_3);
                return attrGroupType;
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public String getReturnType()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        // Reports a fixed String result type even though _invoke and execute are declared to
        // return Object.
        String returnType = "java.lang.String";
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
        return returnType;
    }

    public String getJava()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        // Example: if the child's getJava returns x, the text is
        // GenGetAttrGroupTypeOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IAttrGroup) x); with no child, x becomes null. The
        // surrounding generated code must have a variable named hmContext in scope.
        String tempInvoke = m_iopAttrGroup != null ? m_iopAttrGroup.getJava() : "null";
        StringBuffer iw = new StringBuffer();
        iw.append((new StringBuilder("GenGetAttrGroupTypeOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) ")).append(tempInvoke).append(")").toString());
        String java = iw.toString();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
        return java;
    }

    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        // Passes the superclass's set back without adding an entry.
        HashSet imports = super.getImports();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
        return imports;
    }

    /**
     * Assigned once in the static block from this class's fully qualified name.
     */
    private static Logger logger;
    /**
     * Child operation whose value is cast to IAttrGroup; protected, so subclasses and classes in
     * this package can reach it.
     */
    protected IOperation m_iopAttrGroup;
    /**
     * Join-point descriptors, one per traced member: 0 the constructor, 1 _init, 2 _invoke, 3
     * execute, 4 getReturnType, 5 getJava, 6 getImports; each goes only to that member's tracing
     * calls.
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
        try
        {
            // Looks up this class by its own name; a ClassNotFoundException becomes
            // ExceptionInInitializerError, which leaves the class unusable, and later uses fail
            // with NoClassDefFoundError.
            Factory factory = new Factory("GenGetAttrGroupTypeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IAttrGroup:", "hmContext:attrGroup:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "", "", "", "java.lang.String"), 69);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "", "", "", "java.lang.String"), 74);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttrGroupTypeOperation", "", "", "", "java.util.HashSet"), 86);
            logger = Logger.getLogger(GenGetAttrGroupTypeOperation.class.getName());
        }
        catch(ClassNotFoundException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }
}
