/*
 * Fetches the attribute groups to process for an IContainer in the script interpreter. _init keeps
 * the first argument as a child operation. _invoke evaluates that child against the context map,
 * casts the value to IContainer and passes it to the static execute, which returns whatever
 * ScriptOperationsCatalog.getAttributeGroupsToProcess yields. getJava writes a call to that same
 * execute around the child's generated Java, and getImports adds the package that text relies on.
 * The child in m_iopCatalogOrHierarchy is the only per-instance state; _init must run before
 * _invoke, or execute gets null.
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
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetAttributeGroupsToProcessOperation extends COperation
{

    public GenGetAttributeGroupsToProcessOperation()
    {
        super();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        // With no child stored, _invoke passes a null container and getJava writes null into the
        // generated call.
        m_iopCatalogOrHierarchy = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // The inner catch traces a failure only when tracing is enabled; the outer catch reports
        // it to WPCAllExceptionTracing in every case, and both rethrow the same exception object.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                // Requires a non-empty list whose first element is an IOperation: an empty list
                // throws IndexOutOfBoundsException, a wrong type throws ClassCastException, and
                // any later elements are never read.
                m_iopCatalogOrHierarchy = (IOperation)(IOperation)al.get(0);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                // Compiles under throws AustinException because the guarded code can throw only
                // AustinException or unchecked exceptions, so the rethrow adds no new checked
                // type.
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
                // Evaluates the child afresh on each invoke; a result of another type fails the
                // IContainer cast, and a null child skips evaluation and passes null on.
                IContainer catalogOrHierarchy = m_iopCatalogOrHierarchy != null ? (IContainer)m_iopCatalogOrHierarchy.invoke(hmContext) : null;
                // Calling the static execute makes interpretation and the Java emitted by getJava
                // run the same lookup.
                Object result = execute(hmContext, catalogOrHierarchy);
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
     * Static, so the emitted Java can call it by class name; the handling of a null container is
     * left to ScriptOperationsCatalog.getAttributeGroupsToProcess.
     */
    public static Object execute(HashMap hmContext, IContainer catalogOrHierarchy)
        throws AustinException
    {
        try
        {
            try
            {
                // With no instance, the join point receives null for this and target and carries
                // both arguments.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, catalogOrHierarchy));
                Object attributeGroupsToProcess = ScriptOperationsCatalog.getAttributeGroupsToProcess(hmContext, catalogOrHierarchy);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attributeGroupsToProcess, ajc$tjp_3);
                return attributeGroupsToProcess;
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
        // Unlike the attribute-group-type operation, which reports java.lang.String, this one
        // reports no result type at all and returns null.
        String returnType = null;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
        return returnType;
    }

    public String getJava()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        // Example: a child whose getJava returns c gives
        // GenGetAttributeGroupsToProcessOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IContainer) c); without a child, c is replaced by null.
        // The emitted code must declare hmContext.
        String tempInvoke = m_iopCatalogOrHierarchy != null ? m_iopCatalogOrHierarchy.getJava() : "null";
        StringBuffer iw = new StringBuffer();
        iw.append((new StringBuilder("GenGetAttributeGroupsToProcessOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) ")).append(tempInvoke).append(")").toString());
        String java = iw.toString();
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
        return java;
    }

    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        HashSet imports = super.getImports();
        // Adds the wildcard package import to the set returned by super.getImports, which this
        // call changes in place; being a HashSet, an entry already present is not duplicated on
        // repeated calls.
        imports.add("com.ibm.ccd.content.interfaces.*");
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
        return imports;
    }

    /**
     * Set in the static block, keyed by this class's fully qualified name.
     */
    private static Logger logger;
    /**
     * Child operation whose value is cast to IContainer; protected, so subclasses and classes in
     * this package can see it.
     */
    protected IOperation m_iopCatalogOrHierarchy;
    /**
     * Join-point descriptors, one per traced member: 0 the constructor, 1 _init, 2 _invoke, 3
     * execute, 4 getReturnType, 5 getJava, 6 getImports; each is used only by that member's
     * tracing.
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
            // The Factory is tied to this class through Class.forName on its own name; failure
            // turns into ExceptionInInitializerError, so the class cannot be initialized and later
            // uses throw NoClassDefFoundError.
            Factory factory = new Factory("GenGetAttributeGroupsToProcessOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:", "hmContext:catalogOrHierarchy:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "", "", "", "java.lang.String"), 70);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "", "", "", "java.lang.String"), 75);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetAttributeGroupsToProcessOperation", "", "", "", "java.util.HashSet"), 87);
            logger = Logger.getLogger(GenGetAttributeGroupsToProcessOperation.class.getName());
        }
        catch(ClassNotFoundException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }
}
