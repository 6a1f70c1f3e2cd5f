/*
 * Wraps a string check as an interpreter operation. _init stores two or three child operations
 * from its argument list. _invoke evaluates them against the shared context map and hands their
 * values to the static execute, which delegates to StringUtils.checkString. getJava emits Java
 * source that calls that same static execute, built from the children's own getJava text, so
 * interpreted and emitted code reach one method. Until _init runs, the children are null, so
 * _invoke passes nulls to execute and getJava prints null for each.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenCheckStringOperation extends COperation
{
    private static Logger       logger;

    /**
     * Child operations for the original value, the alternative value and the optional trim flag;
     * their position in _init's list (0, 1, 2) fixes which is which.
     */
    protected IOperation        m_iopOOrig;
    protected IOperation        m_iopOAlt;
    protected IOperation        m_iopTrim;
    static Class                classRef;

    /**
     * Static join-point descriptors, built once in the static block and passed to the tracing
     * aspects so each call can be tied to the method or constructor that made it.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    static
    {
        try
        {
            // Class.forName throws the checked ClassNotFoundException, which is why the whole
            // setup is wrapped in a catch of Throwable; a failure here fails class initialization,
            // so the class cannot be used.
            Factory factory = new Factory("GenCheckStringOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "", "", ""), 29);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 52);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "java.util.HashMap:java.lang.Object:java.lang.Object:java.lang.Boolean:", "hmContext:oOrig:oAlt:trim:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 68);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "", "", "", "java.lang.String"), 83);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "", "", "", "java.lang.String"), 88);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCheckStringOperation", "", "", "", "java.util.HashSet"), 104);
            logger = Logger.getLogger(GenCheckStringOperation.class.getName());
        } catch (Throwable thrown)
        {
            // The throw keyword lets Java's definite-assignment rules treat this branch as ending,
            // so the final descriptor fields need no assignment on the failure path.
            throw rethrow(thrown);
        }
    }

    public GenCheckStringOperation()
    {
        // Tracing calls run only while WPCAllTracing.ajc$if_1() is true; with it false, the
        // constructor just clears the three children.
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
        // The trim child stays null unless _init is given a third entry.
        this.m_iopOOrig = null;
        this.m_iopOAlt = null;
        this.m_iopTrim = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        ArrayList args = al;

        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
                }

                // The list must hold at least two entries, each an IOperation; fewer make get
                // throw IndexOutOfBoundsException and a wrong type throws ClassCastException, both
                // reported by the catches below and rethrown.
                this.m_iopOOrig = (IOperation)al.get(0);
                this.m_iopOAlt = (IOperation)al.get(1);
                // A third entry is optional, and any entries past the third are ignored.
                if(al.size() > 2)
                {
                    this.m_iopTrim = (IOperation)al.get(2);
                }

                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
            } catch (Exception e)
            {
                // The inner catch reports to the general tracing aspect only when tracing is on.
                // The exception then reaches the outer catch, which always reports it to the
                // exception-tracing aspect, so with tracing on it is reported twice.
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }

                // The same exception object is rethrown; Java's precise rethrow lets this compile
                // under the declared AustinException because the try body throws nothing else
                // checked.
                throw e;
            }
        } catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        HashMap context = hmContext;

        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
                }

                // Children are evaluated in order (original, alternative, trim), each against the
                // same context map; a missing child yields null rather than an error.
                Object oOrig = this.m_iopOOrig != null?this.m_iopOOrig.invoke(hmContext):null;
                Object oAlt = this.m_iopOAlt != null?this.m_iopOAlt.invoke(hmContext):null;
                // The trim child's result must be a Boolean or null; anything else throws
                // ClassCastException here, before execute runs.
                Boolean trim = this.m_iopTrim != null?(Boolean)this.m_iopTrim.invoke(hmContext):null;
                Object result;
                // result and traced are the same reference, so the after-return trace sees exactly
                // the value handed back to the caller.
                Object traced = result = execute(hmContext, oOrig, oAlt, trim);
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpInvoke);
                }

                return result;
            } catch (Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                }

                throw e;
            }
        } catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static so the source text from getJava can call it without an instance; it takes the context
     * map and the already evaluated child values, and uses the map only for tracing.
     */
    public static Object execute(HashMap map, Object oOrig, Object oAlt, Boolean trim) throws AustinException
    {
        HashMap context = map;
        Object orig = oOrig;
        Object alt = oAlt;
        Boolean doTrim = trim;

        try
        {
            try
            {
                String result;
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint.StaticPart part = tjpExecute;
                    // The four arguments are packed into an array for the join point, and this and
                    // target are passed as null because the method is static.
                    Object[] traceArgs = new Object[4];
                    traceArgs[0] = map;
                    traceArgs[1] = oOrig;
                    traceArgs[2] = oAlt;
                    traceArgs[3] = trim;
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, (Object)null, (Object)null, traceArgs));
                }

                String traced;
                // oAlt + "" gives the alternative's string form before the call: a null becomes
                // the four-letter text "null", and an Integer 5 becomes "5". The original value
                // and the trim flag, either of which may be null, are passed as they are.
                result = traced = StringUtils.checkString(oOrig, oAlt + "", trim);
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpExecute);
                }

                return result;
            } catch (Exception e)
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                }

                throw e;
            }
        } catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Reports the fully qualified type name of this operation's result, matching the String that
     * checkString returns in execute.
     */
    public String getReturnType()
    {
        String returnType;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }

        returnType = "java.lang.String";
        String traced = "java.lang.String";
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetReturnType);
        }

        return returnType;
    }

    public String getJava()
    {
        String java;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        }

        // A missing child prints as the literal null, so the emitted call still compiles under its
        // cast. For example, children printing a and b with no trim child give
        // GenCheckStringOperation.execute(hmContext , (Object) a, (Object) b, (Boolean) null),
        // which relies on a variable named hmContext in the surrounding source.
        String oOrig = this.m_iopOOrig == null?"null":this.m_iopOOrig.getJava();
        String oAlt = this.m_iopOAlt == null?"null":this.m_iopOAlt.getJava();
        String trim = this.m_iopTrim == null?"null":this.m_iopTrim.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenCheckStringOperation.execute(hmContext , (Object) " + oOrig + ", (Object) " + oAlt + ", (Boolean) " + trim + ")");
        String traced;
        java = traced = sb.toString();
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetJava);
        }

        return java;
    }

    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        }

        HashSet imports;
        HashSet traced;
        // Nothing is added to the base set, since the emitted casts are only to Object and
        // Boolean.
        imports = traced = super.getImports();
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetImports);
        }

        return imports;
    }

    // Rethrows the given throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
