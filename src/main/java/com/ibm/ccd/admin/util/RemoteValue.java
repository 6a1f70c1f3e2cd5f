/*
 * Records the outcome of one command run remotely: a success flag, a status text with trailing
 * returns removed, an optional result object, and the command name stamped with the time the
 * record was built. Each of the three constructors ends up in the four-argument one. The exception
 * form marks the run as failed, uses the exception text as the status and logs an error. toString
 * renders a success or failure header line followed by the status, and the getters return the
 * stored parts, with tracing hooks around them. Because m_value is not transient, it must itself
 * be serializable when the record is serialized.
 */
package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *   Holds the information of a command run on a remote
 */
public class RemoteValue implements java.io.Serializable
{
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private static final String cvsHeader =	"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/admin/util/RemoteValue.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

    /**
     * Static, so it is not part of the serialized state.
     */
    private static Logger logger = Logger.getLogger(RemoteValue.class.getName());

    /**
     * These defaults never survive construction, because every constructor reaches the
     * four-argument one, which assigns all four fields.
     */
    private boolean m_bStatus = false;
    private String m_sStatus = ""; //$NON-NLS-1$
    private Object m_value = null;
    private String m_sCmdName = null;

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    // tracing join points for the constructors and getters
    static {
        try {
            Factory factory = new Factory("RemoteValue.java", Class.forName("com.ibm.ccd.admin.util.RemoteValue"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.admin.util.RemoteValue",
                    "java.lang.String:boolean:java.lang.String:java.lang.Object:", "sCmdName:bStatus:sStatus:value:",
                    ""), 51);
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.admin.util.RemoteValue",
                    "java.lang.String:boolean:java.lang.String:", "sCmdName:bStatus:sStatus:", ""), 59);
            ajc$tjp_2 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.admin.util.RemoteValue",
                    "java.lang.String:java.lang.Exception:", "sCmdName:e:", ""), 64);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.admin.util.RemoteValue", "", "", "", "boolean"),
                    82);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getStringStatus", "com.ibm.ccd.admin.util.RemoteValue", "", "", "",
                    "java.lang.String"), 87);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValue", "com.ibm.ccd.admin.util.RemoteValue", "", "", "",
                    "java.lang.Object"), 92);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Constructor RemoteValue.
     */
    public RemoteValue(String sCmdName, boolean bStatus, String sStatus, Object value)
    { 
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] {sCmdName, Conversions.booleanObject(bStatus), sStatus, value}));
    	}
        // The time is fixed at construction, not when the record is read: "stop" becomes "stop ("
        // plus Date.toString() plus ")". A null name turns into the text "null" followed by the
        // date.
        m_sCmdName = sCmdName + " (" + new Date() + ")";
        m_bStatus = bStatus;
        // How a null or empty status is handled depends on StringUtils.removeTrailingReturns.
        m_sStatus = StringUtils.removeTrailingReturns(sStatus);
        m_value = value;
    }

    /**
     * Constructor RemoteValue.
     */
    public RemoteValue(String sCmdName, boolean bStatus, String sStatus)
    { 
        // Delegates with a null value. Since this(...) must come first, this constructor's trace
        // hook fires only after the four-argument constructor and its own hook have run.
        this(sCmdName, bStatus, sStatus, null);
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {sCmdName, Conversions.booleanObject(bStatus), sStatus}));
    	}
    }

    /**
     * Constructor RemoteValue.
     */
    public RemoteValue(String sCmdName, Exception e)
    { 
        // The status becomes e.toString(), which is the exception class name followed by ": " and
        // the message when there is one. A null e throws NullPointerException here, before
        // anything is logged.
        this(sCmdName, false, e.toString(), null);
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, sCmdName, e));
    	}
        // Logs the error message for ADMIN_ERROR_EXECUTING_REMOTE_COMMAND together with e, once
        // for each failure record built this way.
        logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_EXECUTING_REMOTE_COMMAND), e);
    }
    
    /**
     * Method toString.
     * @return String
     */
    @Override
    public String toString()
    {
        String sPrefix = "";
        // Example: a successful run of "stop" with status "done" renders as "++ [success] " plus
        // the stamped name, a newline, and "done"; a failed run starts with "-- [failed] "
        // instead.
        if (m_bStatus)
        {
            sPrefix = "++ [success] ";
        } else
        {
            sPrefix = "-- [failed] ";
        }
        // Unlike the getters, toString has no tracing hooks. m_sCmdName has already had the date
        // appended, so the "?" fallback receives a non-null string.
        return sPrefix + StringUtils.checkString(m_sCmdName,"?") + "\n" + m_sStatus;
    }    

    /**
     * Method getStatus.
     * @return boolean
     */
    public boolean getStatus() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
    	}
    	// Read into a local once, so the traced and the returned status are the same value.
    	boolean bStatus = m_bStatus;
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(bStatus), ajc$tjp_3);
    	}
        return bStatus;
    }

    /**
     * Method getStringStatus.
     * @return String
     */
    public String getStringStatus() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    	}
    	// The status returned here has already had its trailing returns removed by the
    	// constructor.
    	String sStatus = m_sStatus;
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sStatus, ajc$tjp_4);
    	}
        return sStatus;
    }

    /**
     * Method getValue.
     * @return Object
     */
    public Object getValue() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    	}
    	// The value is null for records made by the three-argument and exception constructors.
    	Object value = m_value;
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_5);
    	}
        return value;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
