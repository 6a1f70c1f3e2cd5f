/*
 * Signals a return, break or continue as a throwable object that holds an int type code and, for a
 * return, the value being returned. Both public constructors pass through the protected
 * two-argument constructor, which stores the value and the type code. isReturn, isBreak and
 * isContinue each compare the stored code with one constant, and getReturnValue hands back the
 * stored value. Every constructor and every public method except toString first passes a join
 * point to the tracing aspect when WPCAllTracing.ajc$if_1() is true, using the static parts built
 * in the static initializer.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.runtime.internal.Conversions;

public class ReturnBreakContinueException extends AustinException 
{
	public static final String copyright = "Licensed Material - Property of Example Corp - All Rights Reserved.";

	/**
	 * Type codes stored in m_nType; toString and the three is* tests recognise only these three
	 * values.
	 */
	public static final int RETURN		= 0;
	public static final int BREAK 		= 1;
	public static final int CONTINUE	= 2;

	/**
	 * Value carried by a return; it stays null when the object is built through the int
	 * constructor, so break and continue signals carry null.
	 */
	Object m_returnValue;
	
	/**
	 * Holds whatever int the constructor was given; it is not checked, so values other than 0, 1
	 * or 2 are accepted.
	 */
	int m_nType;

	/**
	 * Builds a signal with no value; passing RETURN here gives a return whose getReturnValue is
	 * null.
	 */
	public ReturnBreakContinueException(int nType)
	{
		this(null, nType);
		// The delegated constructor has already reported its own join point (ajc$tjp_2), so one
		// object built here yields two constructor traces, ajc$tjp_2 then ajc$tjp_0.
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(nType)));
		}
	}
	
	/**
	 * Always a return, whatever the value is. An int literal picks the int constructor instead:
	 * new ReturnBreakContinueException(1) is a BREAK with no value, while new
	 * ReturnBreakContinueException(Integer.valueOf(1)) is a return carrying 1.
	 */
	public ReturnBreakContinueException(Object returnValue)
	{
		this(returnValue, RETURN);
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, returnValue));
		}
	}
	
	protected ReturnBreakContinueException(Object returnValue, int nType)
	{
		super(null, null, false);

		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, returnValue, Conversions.intObject(nType)));
		}

		m_returnValue	= null;
		m_returnValue	= returnValue;
		m_nType			= nType;
	}

	/**
	 * Returns the value given at construction, which is null for break and continue signals.
	 */
	public Object getReturnValue()
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this));
		}
		Object object = m_returnValue;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_3);
		}
		return object;
	}
	
	public boolean isReturn()
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
		}
		// True only when the type code is 0. The same result is boxed for the after-returning
		// trace and also returned.
		boolean flag1 = m_nType == RETURN;
		boolean flag = flag1;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(flag1), ajc$tjp_4);
		}
		return flag;
	}
	
	public boolean isBreak()
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
		}
		// True only when the type code is 1.
		boolean flag1 = m_nType == BREAK;
		boolean flag = flag1;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(flag1), ajc$tjp_5);
		}
		return flag;
	}
	
	public boolean isContinue()
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
		}
		// True only when the type code is 2.
		boolean flag1 = m_nType == CONTINUE;
		boolean flag = flag1;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(flag1), ajc$tjp_6);
		}
		return flag;
	}
	
	/**
	 * Builds a label from the type code without any tracing. A RETURN shows its value inside the
	 * brackets, while break and continue show fixed words.
	 */
	public String toString()
	{
		String sRet = null;
		switch(m_nType)
		{
			case RETURN:
				sRet = "ReturnBreakContinueException around [" + StringUtils.checkString(m_returnValue, "null") + "]";
				break;
			case BREAK:
				sRet = "ReturnBreakContinueException around [break]";
				break;
			case CONTINUE:
				sRet = "ReturnBreakContinueException around [continue]";
				break;
			// Any type code other than 0, 1 or 2 leaves sRet null, so toString then returns null.
			default:
				break;
		}
		return sRet;
	}
	
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Creates one static join-point part for each traced constructor and method; the tracing calls
	 * above pass these parts along. Class.forName declares a checked exception, which sneakyThrow
	 * lets out of the initializer unchanged.
	 */
	static 
	{
		try
		{
			org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory("ReturnBreakContinueException.java", Class.forName("com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException"));
			
			ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "int:", "nType:", ""), 41);
			ajc$tjp_1 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "java.lang.Object:", "returnValue:", ""), 46);
			ajc$tjp_2 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("4", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "java.lang.Object:int:", "returnValue:nType:", ""), 51);
			ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnValue", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "", "", "", "java.lang.Object"), 58);
			ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isReturn", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "", "", "", "boolean"), 63);
			ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isBreak", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "", "", "", "boolean"), 68);
			ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isContinue", "com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException", "", "", "", "boolean"), 73);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring it, so checked exceptions can leave the static initializer
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
