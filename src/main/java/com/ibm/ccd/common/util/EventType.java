/*
 * Defines integer codes 0 to 5 for kinds of event message, plus a parallel array of display
 * strings indexed by those codes, so a code becomes text through events[code]. The only behaviour
 * is a constructor that reports its execution to a tracing aspect when tracing is on, using a
 * join-point descriptor built once by the static initializer.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is a type enumeration for event messages.
 */
public class EventType
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/EventType.java#1 $";
    private static final String cvsTagName = "$Name:  $";

	/**
	 * The codes run contiguously from zero and each is also the index of its label in events, so a
	 * new type needs both a constant and a label at the matching position, or lookups return the
	 * wrong text or throw ArrayIndexOutOfBoundsException.
	 */
	public static final int MULTI                 = 0;
	public static final int GENERIC               = 1;
	public static final int FILE_UPLOAD           = 2;
	public static final int CATALOG_UPLOAD        = 3;
	public static final int CATALOG_DISTRIBUTION  = 4;
	public static final int CATALOG_CREATION      = 5;

	/**
	 * In order from 0, event type strings for the event types
	 * defined above.
	 */
	public static final String events[] = {
		"Multiple",
		"Generic",
		"File upload",
		"Catalog upload",
		"Catalog distribution",
		"Catalog creation"
	};
	
	/**
	 * Default constructor for a EventType
	 */
	public EventType()
	{
	    // The guard skips building a join point when tracing is off.
	    if (WPCAllTracing.ajc$if_1())
	    {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
	    }

	}

    /**
     * Set once in the static block below and read by the constructor's trace call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static
    {
       try
       {
           Factory factory = new Factory("EventType.java", Class.forName("com.ibm.ccd.common.util.EventType"));
           ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EventType", "", "", ""), 24);
       }
       catch (Throwable throwable)
       {
          // Any exception thrown here fails class initialization with ExceptionInInitializerError.
          throw rethrow(throwable);
       }
    }

    /**
     * Rethrows the given throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
