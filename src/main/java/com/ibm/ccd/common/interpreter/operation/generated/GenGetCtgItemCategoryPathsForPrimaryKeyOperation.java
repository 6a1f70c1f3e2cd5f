/*
 * Adapts a script call that looks up category paths for an item by primary key, in catalog items,
 * into an interpreter operation. _init stores up to five child operations from the argument list.
 * _invoke evaluates those children against the script context and hands the values to the static
 * execute. execute fetches the database context from the same map and delegates to
 * ScriptOperationsItem. getJava emits Java source for the same execute call, and getImports names
 * classes that source needs. _init must run before _invoke or getJava, and every method is wrapped
 * in tracing hooks that run only when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgItemCategoryPathsForPrimaryKeyOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetCtgItemCategoryPathsForPrimaryKeyOperation.class.getName());

	/**
	 * Child operations for the five script arguments, in call order. A null field means the
	 * argument was not supplied, and it is passed on as null.
	 */
	protected IOperation m_iopCtg;
	protected IOperation m_iopPrimaryKey;
	protected IOperation m_iopDelim;
	/**
	 * Optional, and set only when the argument list holds at least four entries.
	 */
	protected IOperation m_iopBWithRoot;
	/**
	 * Optional, and set only when the argument list holds at least five entries.
	 */
	protected IOperation m_iopCtr;

	// join point descriptors handed to the tracing aspects
	private static final JoinPoint.StaticPart tjpConstructor;
	private static final JoinPoint.StaticPart tjpInit;
	private static final JoinPoint.StaticPart tjpInvoke;
	private static final JoinPoint.StaticPart tjpExecute;
	private static final JoinPoint.StaticPart tjpGetReturnType;
	private static final JoinPoint.StaticPart tjpGetJava;
	private static final JoinPoint.StaticPart tjpGetImports;

	/**
	 * Runs once at class load and builds one static join point per traced member. The type and
	 * name strings mirror each member's declared signature, so trace records describe it
	 * correctly.
	 */
	static
	{
		Factory factory = new Factory("GenGetCtgItemCategoryPathsForPrimaryKeyOperation.java", GenGetCtgItemCategoryPathsForPrimaryKeyOperation.class);
		tjpConstructor = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"", "", ""), 35);
		tjpInit = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 46);
		tjpInvoke = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 69);
		tjpExecute = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:java.lang.String:java.lang.Boolean:com.ibm.ccd.content.interfaces.ICategoryTree:",
				"hmContext:ctg:primaryKey:delim:bWithRoot:ctr:", "com.ibm.ccd.common.error.AustinException:",
				"java.lang.Object"), 89);
		tjpGetReturnType = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"", "", "", "java.lang.String"), 107);
		tjpGetJava = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"", "", "", "java.lang.String"), 112);
		tjpGetImports = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoryPathsForPrimaryKeyOperation",
				"", "", "", "java.util.HashSet"), 132);
	}

/**
 * All five children start as null, so getJava on an uninitialised instance renders every argument
 * as the literal null.
 */
public GenGetCtgItemCategoryPathsForPrimaryKeyOperation()
{ if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this)); }
	m_iopCtg = null;
	m_iopPrimaryKey = null;
	m_iopDelim = null;
	m_iopBWithRoot = null;
	m_iopCtr = null;
}

/**
 * Positions 0 to 2 are read unconditionally, so a list shorter than three fails with
 * IndexOutOfBoundsException, and a non-IOperation entry fails with ClassCastException. For
 * example, a four-entry list fills catalog, key, delimiter and the root flag, and m_iopCtr stays
 * null. Entries beyond the fifth are ignored.
 */
protected void _init(ArrayList al) throws AustinException
{ try { try
	{
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al)); }

		m_iopCtg = (IOperation)al.get(0);
		m_iopPrimaryKey = (IOperation)al.get(1);
		m_iopDelim = (IOperation)al.get(2);

		if(al.size()>3)
		{
			m_iopBWithRoot = (IOperation)al.get(3);
		}

		if(al.size()>4)
		{
			m_iopCtr = (IOperation)al.get(4);
		}

		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit); }
	}
	catch (Exception e)
	{
		// The inner handler reports the failure to the per-method trace aspect, and the outer one
		// reports it to the exception-tracing aspect. The same exception is therefore recorded
		// twice and still propagates unchanged.
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit); }
		throw e;
	} } catch (Exception e)
	{  WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * Evaluates the children in fixed order (catalog, key, delimiter, root flag, tree) against the one
 * shared context map. An absent child yields null rather than being skipped, so execute always
 * receives all five values. A child returning the wrong type raises ClassCastException here,
 * before execute runs.
 */
protected Object _invoke(HashMap hmContext) throws AustinException
{ try { try
	{
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext)); }

		ICatalog ctg = (m_iopCtg != null?(ICatalog)m_iopCtg.invoke(hmContext):null);
		String primaryKey = (m_iopPrimaryKey != null?(String)m_iopPrimaryKey.invoke(hmContext):null);
		String delim = (m_iopDelim != null?(String)m_iopDelim.invoke(hmContext):null);
		Boolean bWithRoot = (m_iopBWithRoot != null?(Boolean)m_iopBWithRoot.invoke(hmContext):null);
		ICategoryTree ctr = (m_iopCtr != null?(ICategoryTree)m_iopCtr.invoke(hmContext):null);
		Object result = execute(hmContext,ctg,primaryKey,delim,bWithRoot,ctr);

		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke); }
		return result;
	}
	catch (Exception e)
	{
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke); }
		throw e;
	} } catch (Exception e)
	{  WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * Static so that _invoke and the source produced by getJava reach the same logic. The database
 * context is not a parameter; it is read from hmContext under ScriptContextEnum.CTX_ENUM.db. If
 * that key is missing, null is passed along as is, and a null hmContext fails with
 * NullPointerException at the lookup.
 */
public static Object execute(HashMap hmContext,ICatalog ctg,String primaryKey,String delim,Boolean bWithRoot, ICategoryTree ctr) throws AustinException
{ try { try
{
// Being static, the join point carries no this or target, so all six arguments are packed into an
// array for the trace record.
if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(tjpExecute, null, null, new Object[] { hmContext,ctg,primaryKey,delim,bWithRoot, ctr })); }
AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
Object result = ScriptOperationsItem.getCtgItemCategoryPathsForPrimaryKey(hmContext, ctg, primaryKey, delim, bWithRoot, ctr, db);
if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute); }
return result;
}
	catch (Exception e)
	{
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute); }
		throw e;
	} } catch (Exception e)
	{  WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

	/**
	 * Always returns null, after reporting that null result to the trace hook.
	 */
	public String getReturnType() { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this)); }
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType); }
		return null; }
	/**
	 * Builds the source text of a call to execute, casting each child's own generated Java to the
	 * type execute expects, with missing children written as null. For example, with only the
	 * first three set and rendering as a, b, c, the text is the execute call with (ICatalog) a,
	 * (String) b, (String) c, (Boolean) null and (ICategoryTree) null, fully qualified. The text
	 * assumes a variable named hmContext is in scope where it is compiled.
	 */
	public String getJava()
	{if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this)); }
		String sCtg = (m_iopCtg == null?"null":m_iopCtg.getJava());
		String sPrimaryKey = (m_iopPrimaryKey == null?"null":m_iopPrimaryKey.getJava());
		String sDelim = (m_iopDelim == null?"null":m_iopDelim.getJava());
		String sBWithRoot = (m_iopBWithRoot == null?"null":m_iopBWithRoot.getJava());
		String sCtr = (m_iopCtr == null?"null":m_iopCtr.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCtgItemCategoryPathsForPrimaryKeyOperation.execute(hmContext , ");
		sb.append("(com.ibm.ccd.content.interfaces.ICatalog) "+sCtg+", ");
		sb.append("(String) "+sPrimaryKey+", ");
		sb.append("(String) "+sDelim+", ");
		sb.append("(Boolean) "+sBWithRoot+", ");
		sb.append("(com.ibm.ccd.content.interfaces.ICategoryTree) "+sCtr+")");

		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetJava); }
		return result;
	}

	/**
	 * Extends the superclass's import set with three class names; adding a name already present
	 * leaves the HashSet unchanged.
	 */
	public HashSet getImports() {if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this)); }
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.common.Item");
		hs.add("com.ibm.ccd.common.util.Checks");
		hs.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
		if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, tjpGetImports); }
		return hs;}
}
