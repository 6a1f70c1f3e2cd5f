/*
 * Runs a script operation that sets an attribute on an item for a given location category. _init
 * takes four child operations from the argument list in a fixed order: item, location, attribute
 * path and value. _invoke evaluates each child against the shared context map and passes the
 * results to the static execute. execute reads the AustinContext stored under
 * ScriptContextEnum.CTX_ENUM.db and delegates to ScriptOperationsItem.setItemLocationAttrib.
 * getJava and getImports produce Java source text that calls the same execute, and every method
 * reports its entry, return and exceptions to AspectJ tracing aspects through join point parts set
 * up in the static initializer.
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
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenSetItemLocationAttribOperation extends COperation
{
    private static Logger logger;
    /**
     * Child operations, one per argument of execute; any of them may be null, and then _invoke
     * passes null for that argument and getJava emits the literal null.
     */
    protected IOperation m_iopItem;
    protected IOperation m_iopLocation;
    protected IOperation m_iopSEntryAttribPath;
    protected IOperation m_iopValue;


    public GenSetItemLocationAttribOperation()
    {
		// The before-advice runs only when WPCAllTracing.ajc$if_1() is true; the same guard wraps
		// every tracing hook in this class.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
        // Until _init fills these, _invoke passes null for all four arguments and getJava renders
        // four null literals.
        m_iopItem = null;
        m_iopLocation = null;
        m_iopSEntryAttribPath = null;
        m_iopValue = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
    // The inner catch reports the failure to the per-method tracing aspect only when tracing is
    // on; the outer catch reports every exception to WPCAllExceptionTracing. Both rethrow the same
    // object, so callers see the original exception.
    try {
	try {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
		}
        // al must hold at least four entries in the order item, location, path, value, each an
        // IOperation. Fewer entries throw IndexOutOfBoundsException and a wrong element type
        // throws ClassCastException, both rethrown after the hooks; entries beyond the fourth are
        // ignored.
        m_iopItem = (IOperation)al.get(0);
        m_iopLocation = (IOperation)al.get(1);
        m_iopSEntryAttribPath = (IOperation)al.get(2);
        m_iopValue = (IOperation)al.get(3);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
		}
        return;
	} catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
		}
		throw e;
    }
    }
    catch (Exception ex)
        {
	WPCAllExceptionTracing
		.aspectOf()
		.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
			ex);
	throw ex;
    }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    try {
	try {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
		}
        // Children are evaluated in the fixed order item, location, path, value against the same
        // hmContext, so any change an earlier child makes to the map is visible to later ones.
        IItem item = null;
        if (m_iopItem != null)
        {
            // The cast is checked only at run time; a child returning another type fails here with
            // ClassCastException, which passes through both catch blocks unchanged.
            item = (IItem)m_iopItem.invoke(hmContext);
        }
        ICategory loc = null;
        if (m_iopLocation != null)
        {
            loc = (ICategory)m_iopLocation.invoke(hmContext);
        }
        String sEntryAttribPath = null;
        if (m_iopSEntryAttribPath != null)
        {
            sEntryAttribPath = (String)m_iopSEntryAttribPath.invoke(hmContext);
        }
        Object value = null;
        if (m_iopValue != null)
        {
            value = m_iopValue.invoke(hmContext);
        }
        // The result of execute is returned unchanged, after the after-returning hook records it.
        Object ret = execute(hmContext, item, loc, sEntryAttribPath, value);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_2);
		}
        return ret;
	} catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
		}
		throw e;
    }
    }
    catch (Exception ex)
        {
	WPCAllExceptionTracing
		.aspectOf()
		.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
			ex);
	throw ex;
    }
    }

    /**
     * Being static, execute can be called directly by the text getJava emits. Null arguments reach
     * setItemLocationAttrib without any check here.
     */
    public static Object execute(HashMap hmContext,
			     com.ibm.ccd.content.interfaces.IItem item,
			     com.ibm.ccd.content.interfaces.ICategory location, String sEntryAttribPath, Object value) throws AustinException
    {
    try {
	try {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, item, location, sEntryAttribPath, value }));
		}
        Object ret = null;
        // If the map has no entry under the db key, aCtx is null and is passed on as is; an entry
        // of another type throws ClassCastException.
        AustinContext aCtx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        ret = ScriptOperationsItem.setItemLocationAttrib(hmContext, item, location, sEntryAttribPath, value, aCtx);

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
		}
		return ret;
	} catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
		}
		throw e;
    }
    }
    catch (Exception ex)
        {
	WPCAllExceptionTracing
		.aspectOf()
		.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
			ex);
	throw ex;
    }
    }

    /**
     * Always returns null, and the tracing hook records that null as the return value.
     */
    public String getReturnType()
    {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
        String rt = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rt, ajc$tjp_4);
		}
        return rt;
    }

    public String getJava()
    {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
        // A missing child renders as the text null, so the emitted call always keeps four argument
        // positions.
        String scItem = m_iopItem == null ? "null" : m_iopItem.getJava();
        String scLocation = m_iopLocation == null ? "null" : m_iopLocation.getJava();
        String scSEntryAttribPath = m_iopSEntryAttribPath == null ? "null" : m_iopSEntryAttribPath.getJava();
        String scValue = m_iopValue == null ? "null" : m_iopValue.getJava();

        // For children rendering as i, l, "p" and v, the result is
        // GenSetItemLocationAttribOperation.execute(hmContext , (IItem) i, (ICategory) l, (String)
        // "p", (Object) v). The emitted code therefore needs a variable named hmContext in scope.
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetItemLocationAttribOperation.execute(hmContext ");
        sb.append(", (IItem) ").append(scItem);
        sb.append(", (ICategory) ").append(scLocation);
        sb.append(", (String) ").append(scSEntryAttribPath);
        sb.append(", (Object) ").append(scValue);
        sb.append(")");
        String ret = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_5);
		}
        return ret;
    }

    public HashSet getImports()
    {
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
	}

	// Adds the packages the emitted call relies on (IItem, ICategory and HashMap) to whatever set
	// super.getImports returns; as it is a HashSet, an entry already present is not duplicated.
	HashSet hs = super.getImports();
	hs.add("com.ibm.ccd.content.interfaces.*");
	hs.add("java.util.*");
	HashSet ret = hs;
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
	}
	return ret;
    }

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type parameter is erased, so a checked Throwable leaves without a throws
		// clause. The declared RuntimeException return lets callers write throw rethrow(...) in a
		// static block.
		throw (T) thrown;
	}


	// Join point static parts for the tracing aspects
	static {
		try
		{
    // Class.forName can throw ClassNotFoundException; any failure in this block is rethrown
    // through rethrow, and the JVM then fails class initialization, wrapping non-Error throwables
    // in ExceptionInInitializerError.
    Factory factory = new Factory("GenSetItemLocationAttribOperation.java",Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation"));
    // Each static part records one traced member's kind, declaring type, parameter types and
    // names, and thrown types; the hooks in that member pass the matching ajc$tjp field.
    ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "", "", ""), 33);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.String:java.lang.Object:", "hmContext:item:location:sEntryAttribPath:value:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 75);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "", "", "", "java.lang.String"), 93);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "", "", "", "java.lang.String"), 98);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetItemLocationAttribOperation", "", "", "", "java.util.HashSet"), 116);
    logger = Logger.getLogger(GenSetItemLocationAttribOperation.class.getName());
		} catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Assigned exactly once in the static initializer above; Java allows a static final field to
	 * be declared after the block that assigns it.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

}
