/*
 * Adapts an IFuzaoRunnable to Runnable so it can run on an ordinary thread while FuzaoThread
 * tracks that thread. The constructor only stores the runnable, a pool name and a blocking flag.
 * run registers the current thread with FuzaoThread under the runnable's name, pool and flag,
 * calls fuzaoRun, and unregisters in a finally block. Exceptions from registration or the task are
 * logged, not propagated.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wrapper for IFuzaoRunnable
 * 
 */
public final class FuzaoRunnableAdapter implements Runnable
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor
	 * @param IFuzaoRunnable fuzaoRunnable the IFuzaoRunnable to wrap with this adapter
	 * @param String sPoolName the named thread pool to use
	 * @param boolean bBlock to block or not to block
	 */
	public FuzaoRunnableAdapter(IFuzaoRunnable fuzaoRunnable, String sPoolName, boolean bBlock)
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
	        JoinPoint.StaticPart staticPart = ajc$tjp_0;
	        Object[] args = new Object[3];
	        args[0] = fuzaoRunnable;
	        args[1] = sPoolName;
	        // Boxed because the trace arguments are passed as an Object array.
	        args[2] = Conversions.booleanObject(bBlock);
	        tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(staticPart, this, this, args));
	    }
		// Stored without checks; a null runnable only fails later, when run calls getRunnableName.
		m_fuzaoRunnable = fuzaoRunnable;
		m_sPoolName = sPoolName;
		m_bBlock = bBlock;

	}
        	
	/**
	 * Runs the wrapped IFuzaoRunnable with this thread registered in the named pool
	 */
	public void run()
	{
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
	    }
		// Called before the try, so an exception here escapes run and skips both registration and
		// unregisterThread.
		String name = m_fuzaoRunnable.getRunnableName();
		try
		{
			// Registration must come before fuzaoRun so the task runs on a thread FuzaoThread
			// already knows under this pool.
			FuzaoThread.registerThreadWithPool( name, m_sPoolName, m_bBlock );
			m_fuzaoRunnable.fuzaoRun();
		}
		catch (Exception e)
		{
			// Only Exception is caught; an Error still propagates, after the finally unregisters
			// the thread.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		finally
		{
			// Runs on every path through the try, including when registration itself threw, so a
			// thread reused from a pool does not keep this registration.
			FuzaoThread.unregisterThread();
		}
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
	    }

	}

	private IFuzaoRunnable m_fuzaoRunnable;
	private String m_sPoolName;
	private boolean m_bBlock;
	/**
	 * A single logger shared by all instances, named after this class.
	 */
	static private Logger logger = Logger.getLogger(FuzaoRunnableAdapter.class.getName());

    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    static
    {
       try
       {
           Factory factory = new Factory("FuzaoRunnableAdapter.java", Class.forName("com.ibm.ccd.common.util.FuzaoRunnableAdapter"));
           ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.FuzaoRunnableAdapter", "com.ibm.ccd.common.util.IFuzaoRunnable:java.lang.String:boolean:", "fuzaoRunnable:sPoolName:bBlock:", ""), 39);
           ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ibm.ccd.common.util.FuzaoRunnableAdapter", "", "", "", "void"), 46);
       }
       catch (Throwable throwable)
       {
          // A failure building the descriptors fails class initialization with
          // ExceptionInInitializerError.
          throw rethrow(throwable);
       }
    }

    /**
     * Rethrows the given throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
