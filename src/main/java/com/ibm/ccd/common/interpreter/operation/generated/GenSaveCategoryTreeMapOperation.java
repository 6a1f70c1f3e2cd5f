/*
 * Exposes saving a category tree map as an interpreter operation that either runs directly or
 * emits Java source for the same call. _init takes the first argument as the child operation;
 * _invoke evaluates it against the context map to obtain an ICategoryTreeMap and passes it to the
 * static execute, which forwards the map and context unchanged to
 * ScriptOperationsCategory.saveCategoryTreeMap. getJava writes a call to that execute method, so
 * both paths end in the same place. Each method reports entry, return and exceptions to the
 * tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSaveCategoryTreeMapOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Child operation that produces the category tree map; null until _init sets it, in which case
	 * _invoke passes null and getJava writes null.
	 */
	protected IOperation m_iopCm;	
	
	static
	{
		logger = Logger.getLogger(GenSaveCategoryTreeMapOperation.class.getName());
	}
	
	public GenSaveCategoryTreeMapOperation()
	{
		// The join point is created only inside the enabled check, and ajc$tjp_0 must already be
		// filled by the later static block.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopCm = null;
	}
	
	
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		ArrayList ajc$arg0 = al;
		// Exceptions go first to the optional non-sensitive trace, then always to the exception
		// trace, and are rethrown untouched.
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, ajc$arg0));
				}
				// Reads index 0 only; an empty list throws IndexOutOfBoundsException and a wrong
				// element type throws ClassCastException, and later elements are ignored.
				m_iopCm = (IOperation)al.get(0);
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
				// The child runs on each invoke with the same context map, and a result that is
				// not an ICategoryTreeMap fails the cast.
				ICategoryTreeMap cm = (m_iopCm != null)?(ICategoryTreeMap)m_iopCm.invoke(hmContext):null;
				// Sharing execute with the generated code keeps both paths identical.
				Object ajc$return = execute(hmContext, cm);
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
	 * Public and static so emitted source can reach it without an operation instance.
	 */
	public static Object execute(HashMap hmContext, ICategoryTreeMap cm) throws AustinException
	{
		HashMap ajc$arg0 = hmContext;
		ICategoryTreeMap ajc$arg1 = cm;
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					// A static method has no this or target, so both are passed as null.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, ajc$arg0, ajc$arg1));
				}
				// Unlike the catalog save, no database context is pulled from the map here; the
				// whole map goes to the save call.
				Object ajc$return = ScriptOperationsCategory.saveCategoryTreeMap(hmContext, cm);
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
		// The reported return type is always null, yet both hooks still fire.
		return null;
	}
	
	@Override
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// A child whose getJava returns y produces
		// GenSaveCategoryTreeMapOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICategoryTreeMap) y); without a child y is the word
		// null.
		String value = (m_iopCm == null)?"null":m_iopCm.getJava();
		StringBuffer sb = new StringBuffer();
		// The fully qualified cast avoids any import, and the emitted text expects a variable
		// named hmContext in scope.
		sb.append("GenSaveCategoryTreeMapOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTreeMap) " + value + ")");
		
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
		// Adds nothing to the parent's import set.
		HashSet ajc$return = super.getImports();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$return, ajc$tjp_6);
		}
		return ajc$return;
	}
	
	
	static Class class$0;
	/**
	 * Static parts for the traced points in the order constructor, _init, _invoke, execute,
	 * getReturnType, getJava, getImports, filled once in the static block below.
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
			// The checked exception Class.forName can throw is passed on through rethrow without
			// wrapping.
			ajc$tjp_factory = new Factory("GenSaveCategoryTreeMapOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation"));
			ajc$tjp_0 = ajc$tjp_factory.makeSJP("constructor-execution", ajc$tjp_factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "", "", ""), 29);
			ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTreeMap:", "hmContext:cm:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "", "", "", "java.lang.String"), 68);
			ajc$tjp_5 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "", "", "", "java.lang.String"), 73);
			ajc$tjp_6 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveCategoryTreeMapOperation", "", "", "", "java.util.HashSet"), 85);
		} catch (Throwable throwable) {
		    // Writing throw here lets the compiler see the block cannot finish normally, which
		    // keeps the final static fields definitely assigned.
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
