package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one parsed service name; instances are not changed after construction.
 */
public class SvcProxy
{
    public static final String copyright =
            "Licensed Material - Property of Example Corp " +
            ", 5724-I68. " +
            "Copyright Example Corp. 2000, 2007" +
            " - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/admin/util/SvcProxy.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";

    /**
     * Host part before the colon, such as svc-host.example.
     */
    private String m_sHost;
    /**
     * Last path segment after the type, such as sc1.
     */
    private String m_sShortName;
    /**
     * Port parsed from the text after the colon; stays at the checkInt default of -1 when that
     * text gives no number.
     */
    private int m_iPort;
    /**
     * Second path segment, such as scheduler.
     */
    private String m_sType;
    /**
     * First path segment after host:port, such as svcuser.
     */
    private String m_sUser;

    /**
     * Unparsed input, passed unchanged to RMIUtils in getSvc and returned by getFullName.
     */
    private String m_sSvcFullName;

    //------------------------------------------------------------
    public SvcProxy(
        String sSvcFullName)
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Reports entry to the tracing aspect with a join point built from the constructor's
            // static part, this object and the name argument; this is skipped when the guard
            // returns false.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this, sSvcFullName));
        }
        //------------------------------------------

        m_sHost = null;
        m_sShortName = null;
        m_iPort = -1;
        m_sType = null;
        m_sUser = null;

        m_sSvcFullName = null;

        // Stored before parsing so that getFullName returns exactly what the caller gave.
        m_sSvcFullName = sSvcFullName;
        Separator sep = null;
        // ex: rmi://svc-host.example:port/user/type/name
        // Parse it:

        sep = new Separator(sSvcFullName,
            "//");
        // After will have : svc-host.example:port/user/type/name

        sep = new Separator(sep.sAfter,
            "/");
        // After will have: user/type/name
        // Before will have: svc-host.example:port

        Separator sepUserType = new Separator(sep.sAfter,
            "/");
        m_sUser = sepUserType.sBefore;
        // After will have: type/name
        Separator sepShortType = new Separator(sepUserType.sAfter,
            "/");
        // For scheduler/sc1 the text after the slash, sc1, becomes the short name and the text
        // before it, scheduler, becomes the type.
        m_sShortName = sepShortType.sAfter;
        m_sType = sepShortType.sBefore;

        // Reuses the host:port piece kept in sep.sBefore from the first slash split, here
        // svc-host.example:9100.
        Separator sepHostPort = new Separator(sep.sBefore,
            ":");
        // After will have: port
        // Before will have: svc-host.example

        m_sHost = sepHostPort.sBefore;
        // Converts the text after the colon to an int, 9100 in the example, with -1 given as the
        // fallback.
        m_iPort = StringUtils.checkInt(sepHostPort.sAfter,
            -1);
    }

    //------------------------------------------------------------
    public IRemoteSvc getSvc()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry with this method's static part; there are no arguments to record.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this));
        }
        //------------------------------------------
        IRemoteSvc svc = null;
        // Looks the service up by its full name on every call; the result is not stored in a
        // field, so each call asks RMIUtils again.
        IRemoteSvc val = svc = RMIUtils.getSvc(m_sSvcFullName);
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Hands the looked-up service to the aspect as the traced return value before
            // returning it.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(svc, ajc$tjp_1);
        }
        //------------------------------------------
        return val;
    }

    //------------------------------------------------------------
    public String getHost()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Like every getter below, traces entry, reads one field into retval, traces that
            // value as the result and then returns it.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }
        //------------------------------------------
        String retval = m_sHost;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_2);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public int getPort()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry for getPort with static part 3.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        //------------------------------------------
        int retval = m_iPort;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // The primitive port is boxed through Conversions.intObject, because the tracing call
            // takes an object.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    Conversions.intObject(retval), ajc$tjp_3);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public String getUser()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry for getUser with static part 4.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
        //------------------------------------------
        String retval = m_sUser;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_4);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public String getType()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry for getType with static part 5.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
        //------------------------------------------
        String retval = m_sType;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_5);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public String getShortName()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry for getShortName with static part 6.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, this, this));
        }
        //------------------------------------------
        String retval = m_sShortName;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_6);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public String getFullName()
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // Traces entry for getFullName with static part 7.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_7, this, this));
        }
        //------------------------------------------
        String retval = m_sSvcFullName;
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_7);
        }
        //------------------------------------------
        return retval;
    }

    //------------------------------------------------------------
    public static void main(
        String[] argv)
    {
        //---enable remote tracing for this class---
        if(WPCAllTracing.ajc$if_1()) {
            // main is static, so the entry trace uses the variant with no this argument and passes
            // null for this and target, with argv as the argument.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8,
                    (Object)null, (Object)null, (Object)argv));
        }
        //------------------------------------------

        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        // Takes the name parameter from the parsed command line; when it is absent, checkString
        // supplies this example, which parses to host svc-host.example, port 9100, user svcuser,
        // type scheduler and short name sc1.
        String sName = StringUtils.checkString((String)hmParameters.get("name"),
            "rmi://svc-host.example:9100/svcuser/scheduler/sc1");
        SvcProxy svcProxy = new SvcProxy(
            sName);

      // Reads the private fields directly, which is allowed inside the class, and brackets each
      // value so that empty or null parts are visible.
      System.out.println("m_sHost [" + svcProxy.m_sHost + "]");
      System.out.println("m_sShortName [" + svcProxy.m_sShortName + "]");
      System.out.println("m_iPort [" + svcProxy.m_iPort + "]");
      System.out.println("m_sType [" + svcProxy.m_sType + "]");
      System.out.println("m_sUser [" + svcProxy.m_sUser + "]");
      // Ends the JVM with status 0 right after printing.
      System.exit(0);
      //---enable remote tracing for this class---
      if(WPCAllTracing.ajc$if_1()) {
          // Exit trace for main, using static part 8.
          WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
      }
      //------------------------------------------
    }
    //------enable remote tracing for methods of this class--------
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The static parts are numbered in method order: 0 for the constructor, 1 for getSvc, 2 to 7
     * for the getters in the order shown, and 8 for main. Each method must pass its own part to
     * the aspect.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    //------------------------------------------------------------
    static {
        // Any failure here, such as Class.forName not finding the class, is rethrown unchanged
        // through sneakyThrow.
        try {
            // The factory is tied to this class and source file name, and every static part below
            // is made from it.
            Factory factory = 
                new Factory("SvcProxy.java", Class.forName("com.ibm.ccd.admin.util.SvcProxy"));
            // Describes the constructor, including its one String parameter named sSvcFullName, so
            // that entry traces can name the argument.
            ajc$tjp_0 = 
                    factory.makeSJP("constructor-execution", 
                                    factory.makeConstructorSig(
                                            "1", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "java.lang.String:", "sSvcFullName:", ""), 52);
            // Method signatures give name, declaring class, parameter types and names, and return
            // type, here IRemoteSvc.
            ajc$tjp_1 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getSvc", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "com.ibm.ccd.admin.interfaces.IRemoteSvc"), 73);
            // getHost takes no parameters and returns String.
            ajc$tjp_2 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getHost", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "java.lang.String"), 78);
            // getPort returns the primitive int, which matches the boxing done before its exit
            // trace.
            ajc$tjp_3 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getPort", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "int"), 83);
            // getUser takes no parameters and returns String.
            ajc$tjp_4 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getUser", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "java.lang.String"), 88);
            // getType takes no parameters and returns String.
            ajc$tjp_5 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getType", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "java.lang.String"), 93);
            // getShortName takes no parameters and returns String.
            ajc$tjp_6 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getShortName", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "java.lang.String"), 98);
            // getFullName takes no parameters and returns String.
            ajc$tjp_7 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "1", "getFullName", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "", "", "", "java.lang.String"), 103);
            // main takes a String array named argv and returns void; its modifier value differs
            // from the others because it is static.
            ajc$tjp_8 = 
                    factory.makeSJP("method-execution", 
                                    factory.makeMethodSig(
                                            "9", "main", "com.ibm.ccd.admin.util.SvcProxy", 
                                            "[Ljava.lang.String;:", "argv:", "", 
                                            "void"), 108);
        } catch (Throwable x) {
            // Thrown from a static initializer, this surfaces to whoever first uses the class, and
            // the JVM wraps anything that is not an Error in ExceptionInInitializerError.
            throw sneakyThrow(x);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause the
        // compiler would enforce; the RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
    
}
