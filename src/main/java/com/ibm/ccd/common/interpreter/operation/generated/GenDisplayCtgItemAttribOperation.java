/*
 * Wraps one catalog-item display call as an interpreter operation built from two child operations,
 * one yielding an item and one yielding an attribute path string. _init stores the children from
 * list positions 0 and 1, so it must run before _invoke. _invoke evaluates both children against
 * the context map and hands the results to static execute, which looks up the AustinContext under
 * the db key and delegates to ScriptOperationsItem.displayCtgItemAttrib. getJava emits source text
 * that calls the same execute, and getImports lists the type names that text needs. Every method
 * reports entry, return and exceptions to tracing aspects while the tracing guard is on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenDisplayCtgItemAttribOperation extends COperation
{

    /**
     * Assigned once when the class loads, using the fully qualified class name as the logger name.
     */
    private static Logger logger;
    /**
     * Child operation whose result is cast to IItem in _invoke and whose Java text is spliced into
     * getJava; null until _init runs.
     */
    protected IOperation m_iopItem;
    /**
     * Child operation yielding the attribute path string; as with m_iopItem, a null value makes
     * both _invoke and getJava pass null instead of failing.
     */
    protected IOperation m_iopSItemAttribPath;

    static
    {
            logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation.class.getName());
    }

    public GenDisplayCtgItemAttribOperation()
    {
        // The guard keeps the join point object from being built when tracing is off.
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }

        m_iopItem = null;
        m_iopSItemAttribPath = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // The list must hold at least two elements, or ArrayList.get throws
                // IndexOutOfBoundsException; a non-IOperation element throws ClassCastException,
                // and any elements past index 1 are ignored.
                m_iopItem = (IOperation)al.get(0);
                m_iopSItemAttribPath = (IOperation)al.get(1);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
            catch (Exception ajc$ex)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_1);
                throw ajc$ex;
            }
        }
        catch (Exception ajc$ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
            throw ajc$ex;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        try
        {
            try {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                // The item child is evaluated before the path child, so any side effects on
                // hmContext happen in that order; a result that is not an IItem fails with
                // ClassCastException.
                com.ibm.ccd.content.interfaces.IItem Item = m_iopItem == null ? null : (com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext);
                String sItemAttribPath = m_iopSItemAttribPath == null ? null : (String)m_iopSItemAttribPath.invoke(hmContext);
                // Delegating to the static execute keeps runtime behavior identical to the Java
                // text produced by getJava, which calls the same method.
                Object ajc$retVal = execute(hmContext, Item, sItemAttribPath);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retVal, ajc$tjp_2);
                return ajc$retVal;
            }
            catch (Exception ajc$ex)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_2);
                throw ajc$ex;
            }
        }
        catch (Exception ajc$ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
            throw ajc$ex;
        }

    }

    /**
     * Static so generated code can call it without an instance; hmContext must be non-null,
     * because the lookup below calls get on it.
     */
    public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.IItem Item, String sItemAttribPath) throws AustinException
    {
        try
        {
            try {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {
                        hmContext, Item, sItemAttribPath
                    }));
                }
                // If the map has no entry under the db key, ctx is null and is passed on unchanged
                // rather than rejected here.
                AustinContext ctx = (AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
                // The item and path may both be null here; how null is handled is left entirely to
                // displayCtgItemAttrib.
                Object ajc$retVal = ScriptOperationsItem.displayCtgItemAttrib(hmContext, Item, sItemAttribPath, ctx);
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retVal, ajc$tjp_3);
                return ajc$retVal;
            }
            catch (Exception ajc$ex)
            {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_3);
                throw ajc$ex;
            }
        }
        catch (Exception ajc$ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
            throw ajc$ex;
        }
    }

    public String getReturnType()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        // Reports the type name as a string even though _invoke is declared to return Object, so
        // callers that rely on this name are trusting displayCtgItemAttrib to return a String.
        String ajc$retVal = "java.lang.String";
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retVal, ajc$tjp_4);
        return ajc$retVal;
    }

    public String getJava()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
            // A missing child becomes the literal text null, so the emitted call still compiles
            // and passes null for that argument.
            String Item = m_iopItem == null ? "null" : m_iopItem.getJava();
            String sItemAttribPath = m_iopSItemAttribPath == null ? "null" : m_iopSItemAttribPath.getJava();
            StringBuffer sb = new StringBuffer();
            // For example, with child texts x and "a/b" this yields
            // GenDisplayCtgItemAttribOperation.execute(hmContext ,
            // (com.ibm.ccd.content.interfaces.IItem) x, (String) "a/b"); the text assumes a
            // variable named hmContext is in scope where it is placed.
            sb.append((new StringBuilder()).append("GenDisplayCtgItemAttribOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) ").append(Item).append(", (String) ").append(sItemAttribPath).append(")").toString());
            String ajc$retVal = sb.toString();
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retVal, ajc$tjp_5);
            return ajc$retVal;
    }

    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
            // The names are added to the set object returned by the superclass, and that same
            // object is returned, so the caller sees the base imports together with these four.
            HashSet hs = super.getImports();
            hs.add("com.ibm.ccd.element.common.AbstractEntry");
            hs.add("com.ibm.ccd.element.common.AttrPath");
            hs.add("com.ibm.ccd.element.interfaces.INode");
            hs.add("com.ibm.ccd.element.view.AttrView");
            HashSet ajc$retVal = hs;
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retVal, ajc$tjp_6);
            return ajc$retVal;
    }

    /**
     * Each descriptor names one traced member and is passed to the advice calls in that member: 0
     * for the constructor, 1 through 6 for _init, _invoke, execute, getReturnType, getJava and
     * getImports in that order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    // Static join point descriptors used by the tracing advice
    static
    {
        // The factory records the class and file name that every descriptor below refers to.
        Factory factory = new Factory("GenDisplayCtgItemAttribOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "", "", ""), 37);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
        // The execute descriptor is built with a null target at its call site because the method
        // is static, unlike the instance members, which pass this.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:", "hmContext:item:sItemAttribPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "", "", "", "java.lang.String"), 85);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "", "", "", "java.lang.String"), 90);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenDisplayCtgItemAttribOperation", "", "", "", "java.util.HashSet"), 104);
    }
}
