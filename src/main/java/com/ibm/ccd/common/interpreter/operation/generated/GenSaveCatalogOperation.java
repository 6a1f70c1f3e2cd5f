/*
 * Exposes saving a catalog as an interpreter operation that can either run directly or emit Java
 * source for the same call. _init stores the first argument as a child operation; _invoke
 * evaluates that child against the context map to get an ICatalog and hands it to the static
 * execute, which takes the AustinContext stored under ScriptContextEnum.CTX_ENUM.db and delegates
 * to ScriptOperationsCatalog.saveCatalog. getJava emits a call to that same execute method, so
 * interpreted and generated code share one path. Every method reports entry, return and exceptions
 * to the tracing aspects.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSaveCatalogOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Child operation that yields the catalog to save; it stays null until _init runs, and while
	 * null _invoke passes a null catalog and getJava emits the literal null.
	 */
	protected IOperation m_iopCtg;	
	
	static
	{
		logger = Logger.getLogger(GenSaveCatalogOperation.class.getName());
	}
	
	public GenSaveCatalogOperation()
	{
		// The tracing check comes first so the join point object is built only when tracing is on;
		// it relies on ajc$tjp_0 already being set by the static block at the end of the class.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopCtg = null;
	}
	
	
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		ArrayList ajc$arg0 = al;
		// The inner catch reports to the non-sensitive trace only when tracing is enabled, while
		// the outer catch always reports to the exception trace; the same exception then leaves
		// the method unchanged.
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, ajc$arg0));
				}
				// Only element 0 is read and any further elements are ignored, so an empty list
				// fails with IndexOutOfBoundsException and a non-IOperation element fails with
				// ClassCastException, both passing through both catch blocks.
				m_iopCtg = (IOperation)al.get(0);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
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
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		HashMap ajc$arg0 = hmContext;
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, ajc$arg0));
				}
				// The child is evaluated again on every invoke against the same context map, and
				// its result must be an ICatalog or the cast throws.
				ICatalog ctg = (m_iopCtg != null)?(ICatalog)m_iopCtg.invoke(hmContext):null;
				// Routing through execute keeps the interpreted path identical to the code getJava
				// emits.
				Object ajc$return = execute(hmContext, ctg);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$return, ajc$tjp_2);
				}
				return ajc$return;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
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
	
	
	/**
	 * Static and public so that source produced by getJava can call it with only the context map
	 * and the catalog.
	 */
	public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException
	{
		HashMap ajc$arg0 = hmContext;
		ICatalog ajc$arg1 = ctg;
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					// Being static, the join point carries null for both this and target.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, ajc$arg0, ajc$arg1));
				}
				// A missing db entry yields a null context, which is passed on as it is; an entry
				// of another type throws ClassCastException.
				AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// Whatever saveCatalog returns becomes the operation's result unchanged.
				Object ajc$return = ScriptOperationsCatalog.saveCatalog(hmContext, ctg, ctx);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$return, ajc$tjp_3);
				}
				return ajc$return;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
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
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
		}
		// Both tracing hooks still run even though the reported type is always null.
		return null;
	}
	
	@Override
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// With no child the emitted argument is the word null; with a child whose getJava returns
		// x, the result is GenSaveCatalogOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) x), which needs a variable named hmContext
		// wherever it is placed.
		String value = (m_iopCtg == null)?"null":m_iopCtg.getJava();
		StringBuffer sb = new StringBuffer();
		// The cast uses a fully qualified type name, so it needs no import entry.
		sb.append("GenSaveCatalogOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + value + ")");
		
		String ajc$return = sb.toString();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$return, ajc$tjp_5);
		}
		return ajc$return;
	}
	
	
	@Override
	public HashSet getImports()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// No imports of its own are added; the parent's set is returned as is.
		HashSet ajc$return = super.getImports();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$return, ajc$tjp_6);
		}
		return ajc$return;
	}
	
	
	static Class class$0;
	/**
	 * Static descriptions of each traced point, built once below: 0 the constructor, 1 _init, 2
	 * _invoke, 3 execute, 4 getReturnType, 5 getJava, 6 getImports.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	
	
	static  {
		try {
			Factory ajc$tjp_factory;
			// Class.forName can throw a checked ClassNotFoundException, which the catch passes on
			// through rethrow.
			ajc$tjp_factory = new Factory("GenSaveCatalogOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation"));
			ajc$tjp_0 = ajc$tjp_factory.makeSJP("constructor-execution", ajc$tjp_factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "", "", ""), 29);
			ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:", "hmContext:ctg:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "", "", "", "java.lang.String"), 70);
			ajc$tjp_5 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "", "", "", "java.lang.String"), 75);
			ajc$tjp_6 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCatalogOperation", "", "", "", "java.util.HashSet"), 87);
		} catch (Throwable throwable) {
		    // The throw keyword tells the compiler the block never completes normally, which the
		    // final fields above need to count as definitely assigned.
		    throw rethrow(throwable);
		}
	}
	
	// Rethrows any throwable unchanged, bypassing checked-exception rules
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
