/*
 * Wraps item cloning as an interpreter operation. _init takes one child operation from its
 * argument list. _invoke evaluates that child against the context map, casts the result to IItem
 * and passes it to the static execute, which delegates to ScriptOperationsItem.cloneItem. getJava
 * emits a Java source call to the same static execute, and getImports adds the package that the
 * emitted IItem cast needs. Until _init runs, the child is null, so _invoke passes a null item and
 * getJava prints null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenCloneItemOperation extends COperation
{
    private static Logger       logger;

    /**
     * Child operation whose value is the item to clone; null until _init sets it.
     */
    protected IOperation        m_iopItem;
    static Class                classRef;

    /**
     * Static join-point descriptors, created once in the static block and handed to the tracing
     * aspects to identify the running method or constructor.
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
            // Class.forName throws the checked ClassNotFoundException, hence the catch of
            // Throwable around the whole setup; any failure here fails class initialization.
            Factory factory = new Factory("GenCloneItemOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "", "", ""), 31);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "", "", "", "java.lang.String"), 70);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "", "", "", "java.lang.String"), 75);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCloneItemOperation", "", "", "", "java.util.HashSet"), 87);
            logger = Logger.getLogger(GenCloneItemOperation.class.getName());
        } catch (Throwable thrown)
        {
            // Writing throw before rethrow lets Java's definite-assignment rules treat this branch
            // as ending, so the final descriptors need no value on this path.
            throw rethrow(thrown);
        }
    }

    public GenCloneItemOperation()
    {
        // Entry is traced only while WPCAllTracing.ajc$if_1() is true; otherwise the constructor
        // only clears the child.
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }

        this.m_iopItem = null;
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

                // Only the first entry is read. An empty list makes get throw
                // IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException;
                // both are reported by the catches below and rethrown.
                this.m_iopItem = (IOperation)al.get(0);
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }

            } catch (Exception e)
            {
                // The inner catch reports to the general tracing aspect only with tracing on. The
                // outer catch then always reports to the exception-tracing aspect, so with tracing
                // on the exception is reported twice.
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }

                // The exception is rethrown unchanged; precise rethrow keeps the throws clause at
                // AustinException.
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

                // A null child gives a null item; a child whose value is not an IItem throws
                // ClassCastException here, before execute runs.
                IItem item = this.m_iopItem != null?(IItem)this.m_iopItem.invoke(hmContext):null;
                Object result;
                // result and traced hold the same object, so the traced return value is the one
                // returned.
                Object traced = result = execute(hmContext, item);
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
     * Static so emitted source can call it with no instance; unlike _invoke, it gets the item
     * already evaluated and passes the context map on to cloneItem.
     */
    public static Object execute(HashMap hmContext, IItem item) throws AustinException
    {
        HashMap context = hmContext;
        IItem sourceItem = item;

        try
        {
            try
            {
                Object result;
                if(WPCAllTracing.ajc$if_1())
                {
                    // With only two arguments the join point is built straight from them, not from
                    // an array; this and target are null because the method is static.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, (Object)null, (Object)null, hmContext, item));
                }

                Object traced;
                // cloneItem's result goes back unchanged, typed as Object.
                result = traced = ScriptOperationsItem.cloneItem(hmContext, item);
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

    public String getReturnType()
    {
        String returnType;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }

        // No result type name is given: null is both traced and returned.
        returnType = null;
        Object traced = null;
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

        // A missing child prints as null. For example, a child printing x gives
        // GenCloneItemOperation.execute(hmContext , (IItem) x), which needs a variable named
        // hmContext in the surrounding source.
        String item = this.m_iopItem == null?"null":this.m_iopItem.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenCloneItemOperation.execute(hmContext , (IItem) " + item + ")");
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

        HashSet imports = super.getImports();
        // The emitted source casts to IItem, which lives in com.ibm.ccd.content.interfaces, so
        // that package is added to the set the base class returns.
        imports.add("com.ibm.ccd.content.interfaces.*");
        HashSet result;
        result = imports;
        if(WPCAllTracing.ajc$if_1())
        {
            // imports and result are the same set, so the traced value includes the added package.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, tjpGetImports);
        }

        return result;
    }

    // Rethrows the given throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
