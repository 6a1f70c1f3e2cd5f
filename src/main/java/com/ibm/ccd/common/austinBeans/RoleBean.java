/*
 * Holds a role as a name plus an integer id, with a getter and setter for each and a fixed bean
 * type. The role name is also exposed through INamed.getName. A new bean starts with an empty name
 * and id -1, and no method checks the values it is given. The constructor and every method use the
 * same tracing pattern. When WPCAllTracing.ajc$if_1 returns true, the aspect gets a join point
 * from one of seven static parts on entry, and on return it gets either the returned value or, for
 * void methods, just the static part.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.INamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RoleBean implements INamed {
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/RoleBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Both getName and getRoleName read this field, so setRoleName changes the INamed name as
     * well.
     */
    private String m_sRoleName;
    /**
     * The constructor sets this to -1, and it stays there until setRoleId is called; setRoleId
     * also accepts -1, so that value alone does not prove the id was never set.
     */
    private int m_iRoleId;

    private static final String type = AvailableBeanTypes.TYPE_ROLE;

    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    // Static join points used by the woven tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static {
        try {
            // Class.forName throws the checked ClassNotFoundException, so the seven static parts
            // are built in try and any failure reaches the catch below.
            Factory factory = new Factory("RoleBean.java", Class.forName("com.ibm.ccd.common.austinBeans.RoleBean"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.austinBeans.RoleBean", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.austinBeans.RoleBean", "", "", "",
                    "java.lang.String"), 35);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.austinBeans.RoleBean", "", "", "",
                    "java.lang.String"), 40);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRoleName", "com.ibm.ccd.common.austinBeans.RoleBean", "", "", "",
                    "java.lang.String"), 45);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRoleName", "com.ibm.ccd.common.austinBeans.RoleBean",
                    "java.lang.String:", "sRoleName:", "", "void"), 50);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRoleId", "com.ibm.ccd.common.austinBeans.RoleBean", "", "", "",
                    "int"), 55);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRoleId", "com.ibm.ccd.common.austinBeans.RoleBean", "int:",
                    "iRoleId:", "", "void"), 60);
        } catch (Throwable throwable) {
            // The throw keyword makes the catch end abruptly for the compiler, which keeps the
            // final static parts definitely assigned; the error then escapes class initialization.
            throw rethrow(throwable);
        }
    }

    public String getType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this));
        }
        // Comes from a constant shared by all instances and does not depend on the name or id.
        String res = type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_1);
        }
        return res;
    }

    // The role name serves as the bean's name
    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }
        // Reads the same field as getRoleName; the two differ only in the static part given to
        // tracing, so traces can tell which getter was called.
        String res = m_sRoleName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_2);
        }
        return res;
    }

    public RoleBean() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Starting with an empty name means a freshly built bean returns "" from getName rather
        // than null.
        m_sRoleName = "";
        m_iRoleId = -1;
    }

    public String getRoleName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        // Returns the field as stored, which is null if setRoleName was given null.
        String res = m_sRoleName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_3);
        }
        return res;
    }

    public void setRoleName(String sRoleName) {
        if (WPCAllTracing.ajc$if_1()) {
            // The new name is included in the join point, so the aspect sees it before it is
            // stored.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this, sRoleName));
        }
        // Stored as given, with no trimming, copying or null check.
        m_sRoleName = sRoleName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
        }
    }

    public int getRoleId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
        int res = m_iRoleId;
        if (WPCAllTracing.ajc$if_1()) {
            // The int result is boxed with Conversions.intObject because the after-returning
            // advice takes an Object.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(res),
                    ajc$tjp_5);
        }
        return res;
    }

    public void setRoleId(int iRoleId) {
        if (WPCAllTracing.ajc$if_1()) {
            // The id is boxed and every argument is cast to Object to match the makeJP overload
            // that takes one argument after this and the target.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, (Object) this, (Object) this, (Object) Conversions.intObject(iRoleId)));
        }
        // Any int is accepted; for example, setRoleId(0) followed by getRoleId returns 0, with no
        // range check.
        m_iRoleId = iRoleId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original Throwable is thrown
        // as is while the call site sees only an unchecked type.
        throw (T) thrown;
    }
}
