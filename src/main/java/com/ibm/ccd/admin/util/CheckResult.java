/*
 * Pairs an AdminCheckEnum with an arbitrary result object so that a check and its outcome travel
 * together as one value. The constructor stores both, and the two getters return them unchanged.
 * There are no setters, but the fields are package-private, so code in com.ibm.ccd.admin.util can
 * still reassign them. When tracing is enabled, each getter reports its entry and the value it
 * returns.
 */
package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckResult
{
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private static final String cvsHeader =	"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/admin/util/CheckResult.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

    /**
     * Neither field is checked for null; a null given to the constructor comes back from its
     * getter as null.
     */
    AdminCheckEnum m_adminCheck;
    Object m_o;

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // tracing join points for the constructor and getters
    static {
        // Prepares one join point description per traced member (the constructor, getAdminCheck
        // and getObject), which the hooks below reuse on every call instead of building one each
        // time.
        try {
            Factory factory = new Factory("CheckResult.java", Class.forName("com.ibm.ccd.admin.util.CheckResult"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.admin.util.CheckResult",
                    "com.ibm.ccd.common.enums.gen.AdminCheckEnum:java.lang.Object:", "admincheck:o:", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAdminCheck", "com.ibm.ccd.admin.util.CheckResult", "", "", "",
                    "com.ibm.ccd.common.enums.gen.AdminCheckEnum"), 37);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObject", "com.ibm.ccd.admin.util.CheckResult", "", "", "",
                    "java.lang.Object"), 42);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CheckResult(AdminCheckEnum admincheck, Object o)
    { 
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, admincheck, o));
    	}
        m_adminCheck = admincheck;
        m_o = o;
    }

    public AdminCheckEnum getAdminCheck()
    {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
    	}
    	// The field is read into a local once, so the same reference is both reported to the
    	// after-returning hook and returned.
    	AdminCheckEnum adminCheck = m_adminCheck;
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(adminCheck, ajc$tjp_1);
    	}
    	return(adminCheck);
    }

    public Object getObject()
    {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
    	}
    	// Same single read as in getAdminCheck, so the traced value and the returned value cannot
    	// differ.
    	Object o = m_o;
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_2);
    	}
    	return(o);
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown as is. The
        // RuntimeException return type only lets the static block write throw sneakyThrow(t),
        // which tells the compiler that the block cannot fall through and leave the static finals
        // unassigned.
        throw (T) thrown;
    }

}
