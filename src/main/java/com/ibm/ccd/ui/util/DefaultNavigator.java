/*
 * Provides a navigation action whose execute always returns the outcome "success", so every caller
 * gets the same result. The constructor and execute do no work of their own beyond reporting
 * entry, and return for execute, to the tracing aspect, and only when WPCAllTracing.ajc$if_1()
 * reports tracing as enabled.
 */
package com.ibm.ccd.ui.util;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DefaultNavigator 
{
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	// Join point descriptors used by the tracing aspect
	static
	{
		// Any failure while building the descriptors, such as Class.forName not finding the class,
		// is rethrown unchanged and so fails class initialization.
		try
		{
			Factory factory = new Factory("DefaultNavigator.java",
					Class.forName("com.ibm.ccd.ui.util.DefaultNavigator"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.ui.util.DefaultNavigator", "", "", ""), 20);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "execute", "com.ibm.ccd.ui.util.DefaultNavigator", "", "", "",
					"java.lang.String"), 22);
		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}

	public DefaultNavigator() 
	{	
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
}
	}

	public String execute()
	{
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
}
		// The result is fixed; the after-returning tracing call receives it before it is returned.
		String ajc$o="success";
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_1);
}
        return ajc$o;
	}	

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
