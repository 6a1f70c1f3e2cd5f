/*
 * Fetches the items of a category for the script interpreter by delegating to
 * ScriptOperationsCatalog.getItemsInCategory. _init keeps two or three operand operations from the
 * parsed argument list. _invoke evaluates them against the script context map and hands the values
 * to the static execute, which adds the database context and delegates. getJava and getImports
 * emit that same execute call as Java source, so interpreted and generated scripts take one path.
 * _init must run before _invoke or getJava, since the operand fields start as null; every traced
 * method calls the tracing aspects only when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetItemsInCategoryOperation
extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetItemsInCategoryOperation.class.getName());
    /**
     * Operand that yields the ICatalog; set from the first argument by _init.
     */
    protected IOperation m_iopCtg = null;
    /**
     * Operand that yields the ICategory; set from the second argument by _init.
     */
    protected IOperation m_iopCat = null;
    /**
     * Optional operand yielding a Boolean; it stays null when _init gets only two arguments, and
     * execute then receives null for b.
     */
    protected IOperation m_iopB = null;
    /**
     * Static join-point descriptors for AspectJ, one for each traced member, built once in the
     * static block and passed to Factory.makeJP on each traced call.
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
            // Class.forName can throw a checked ClassNotFoundException, which a static initializer
            // cannot declare, so the catch below passes it through rethrow$.
            Factory factory = new Factory("GenGetItemsInCategoryOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation", "", "", ""),
                    31);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation",
                    "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation",
                    "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                    54);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:",
                    "hmContext:ctg:cat:b:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 70);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation", "", "", "",
                    "java.lang.String"), 87);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation", "", "", "",
                    "java.lang.String"), 92);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemsInCategoryOperation", "", "", "",
                    "java.util.HashSet"), 108);
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public GenGetItemsInCategoryOperation()
    {
        // The constructor sets no state; the fields keep their null defaults until _init runs.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }
    
    @Override
    protected void _init(ArrayList al)
    throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }
                // The first two arguments are required: an ArrayList with fewer than two elements
                // throws IndexOutOfBoundsException here, before any field past it is set.
                m_iopCtg = ((IOperation)al.get(0));
                m_iopCat = ((IOperation)al.get(1));
                // A third argument is optional, and any elements after the third are ignored.
                if (al.size() > 2) {
                    m_iopB = ((IOperation)al.get(2));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                // The inner catch reports to the non-sensitive tracing aspect only when tracing is
                // on; the outer catch then always reports the same exception to
                // WPCAllExceptionTracing before it is rethrown.
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    protected Object _invoke(HashMap hmContext)
    throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }
                // Operands are evaluated in order (catalog, category, then b) against the same
                // context map, so any side effects of one operand's invoke come before the next; a
                // null operand gives a null argument without being called.
                ICatalog ctg = m_iopCtg != null ? (ICatalog)m_iopCtg.invoke(hmContext) : null;
                ICategory cat = m_iopCat != null ? (ICategory)m_iopCat.invoke(hmContext) : null;
                Boolean b = m_iopB != null ? (Boolean)m_iopB.invoke(hmContext) : null;
                // Calling the static execute keeps the interpreted path the same as the code that
                // getJava emits.
                Object result = execute(hmContext, ctg, cat, b);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
                }
                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    public static Object execute(HashMap hmContext, ICatalog ctg, ICategory cat, Boolean b)
    throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, ctg, cat, b }));
                }
                // The database context comes from the shared context map under
                // ScriptContextEnum.CTX_ENUM.db; execute is static and has no other source for it,
                // and the cast fails if that key holds another type.
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // The items are fetched by getItemsInCategory, which gets the context map, the
                // three arguments and the database context, nulls included.
                Object result = ScriptOperationsCatalog.getItemsInCategory(hmContext, ctg, cat, b, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
                }
                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    public String getReturnType()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        // No return type is reported: str is never assigned, so the method always returns null.
        String str = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
        }
        return str;
    }
    
    @Override
    public String getJava()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }
        // Each operand writes its own Java source; a missing operand becomes the literal text
        // null, so the argument count in the emitted call stays four.
        String ctg = m_iopCtg == null ? "null" : m_iopCtg.getJava();
        String cat = m_iopCat == null ? "null" : m_iopCat.getJava();
        String b = m_iopB == null ? "null" : m_iopB.getJava();
        StringBuffer sb = new StringBuffer();
        // Emits a call to execute with a cast on each argument. For example, operand sources a and
        // c and no third operand give GenGetItemsInCategoryOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) a, (com.ibm.ccd.content.interfaces.ICategory)
        // c, (Boolean) null). Boolean uses its simple name because java.lang needs no import. The
        // emitted text relies on a variable named hmContext being in scope where it is placed.
        sb.append("GenGetItemsInCategoryOperation.execute(hmContext , (" + ICatalog.class.getCanonicalName() + ") " + ctg + ", (" + ICategory.class.getCanonicalName() + ") " + cat + ", (" + Boolean.class.getSimpleName() + ") " + b + ")");
        String result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        }
        return result;
    }
    
    @Override
    public HashSet getImports()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        // Extends the parent's import set with IItem, which the generated code needs for the items
        // that execute returns; the set from super.getImports() is changed in place and returned.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.IItem");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        }
        return hs;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
    {
        throw (T) thrown;
    }
}
