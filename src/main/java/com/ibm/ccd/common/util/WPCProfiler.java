/*
 * Command-line monitor that polls remote services over RMI and prints one CSV line per service on
 * each pass. main reads a pass count and a pass length from the arguments and gets every bound
 * service name from getRMIServices. It keeps the names whose path contains /scheduler/, /appsvr/
 * or /workflowengine/. On each pass it calls getSvcStatus for each kept service and hands the
 * returned text to logStatus, which cuts memory and connection-pool figures out of it. The
 * constructor and each method report a before event to the tracing aspect when
 * WPCAllTracing.ajc$if_1() is true; the methods also report after returning, and the two that
 * throw also report after throwing.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WPCProfiler {

  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/src/java/com/ibm/ccd/admin/common/WPCProfiler.java#4 $";
	private static final String cvsTagName = "$Name$";

  // Join point descriptors handed to the tracing aspects
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  static {
    // Runs once at class load, so every tracing call can reuse a fixed descriptor naming the
    // constructor or method, its parameter types and names, its declared exceptions and its return
    // type.
    Factory factory = new Factory("WPCProfiler.java", WPCProfiler.class);
    ajc$tjp_0 = factory.makeSJP("constructor-execution",
      factory.makeConstructorSig("1", "com.ibm.ccd.common.util.WPCProfiler", "", "", ""), 31);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "printUsage", "com.ibm.ccd.common.util.WPCProfiler", "int:",
        "nReturnCode:", "", "void"), 38);
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getRMIServices", "com.ibm.ccd.common.util.WPCProfiler", "", "", "",
        "java.util.ArrayList"), 45);
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getSvcStatus", "com.ibm.ccd.common.util.WPCProfiler",
        "java.lang.String:", "sSvcFullName:", "java.lang.Exception:", "java.lang.String"), 56);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "getIterLogString", "com.ibm.ccd.common.util.WPCProfiler", "int:",
        "iteration:", "", "java.lang.String"), 73);
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "logStatus", "com.ibm.ccd.common.util.WPCProfiler",
        "java.lang.String:java.lang.String:int:", "statString:service:iteration:", "", "void"), 80);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "main", "com.ibm.ccd.common.util.WPCProfiler", "[Ljava.lang.String;:",
        "argv:", "java.lang.Exception:", "void"), 124);
  }

  /**
   * Does nothing but report its own execution to the tracing aspect when tracing is enabled.
   */
  public WPCProfiler() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_0, this, this));
    }
  }


  /**
   * Prints the usage text with no trailing newline; nReturnCode is only passed to the tracer, and
   * nothing here exits with it.
   */
  public static void printUsage(int nReturnCode) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1,
          (Object) null, (Object) null, (Object) Conversions.intObject(nReturnCode)));
    }
    System.out.print("Usage: WPCProfiler -c=<count> -s=<delay>");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    }
  }


  /**
   * Returns the list from RMIUtils.findSvcFullNames unchanged, even when it is null or empty; in
   * those cases a warning goes to standard error first.
   */
  public static ArrayList getRMIServices() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null,
          null));
    }
    ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();

    if (alSvcFullNames == null || alSvcFullNames.size() == 0) {
      System.err.println("no objects bound");
    }

    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(alSvcFullNames, ajc$tjp_2);
    }
    return alSvcFullNames;
  }


  /**
   * Looks the service up by full name and checks its state. Only a RUNNING service is asked for
   * its own status text; any other state yields a built message of the form service 'name' is
   * followed by the state's non-localized name.
   */
  public static String getSvcStatus(String sSvcFullName) throws Exception {
    // The inner catch reports a failure to the per-method tracer only when tracing is on, and the
    // outer one always reports it to the exception tracer; both rethrow the same exception, so the
    // caller still receives it unchanged.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,
              null, null, sSvcFullName));
        }
        IRemoteSvc remSvc = RMIUtils.getSvc(sSvcFullName);
        AdminCheckEnum check = RMIUtils.checkSvc(remSvc);
        String svcStatus;

        if (check == AdminCheckEnum.RUNNING_ENUM) {
          svcStatus = remSvc.getSvcStatus();
        }
        else {
          svcStatus = "service '" + sSvcFullName + "' is " + check.getNonLocalizedString();
        }

        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(svcStatus, ajc$tjp_3);
        }
        return svcStatus;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf()
        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }


  /**
   * Builds the six-digit, zero-padded iteration label, e.g. ITER000042.
   *
   * @param iteration the iteration number
   */
  public static String getIterLogString(int iteration) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4,
          (Object) null, (Object) null, (Object) Conversions.intObject(iteration)));
    }
    // Prefixing six zeros and keeping the last six characters pads short numbers, but larger
    // numbers lose leading digits: 1234567 becomes 0000001234567, whose last six characters are
    // 234567, giving ITER234567.
    String str = "000000" + iteration;
    String result = "ITER" + str.substring(str.length() - 6);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    }
    return result;
  }


  /**
   * Extracts memory and connection pool figures from a service status string
   * and prints them as one CSV line.
   *
   * @param statString the status string returned by the service
   * @param service the full service name
   * @param iteration the current iteration
   */
  public static void logStatus(String statString, String service, int iteration) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null,
          new Object[] {statString, service, Conversions.intObject(iteration)}));
    }
    String memUsed, memFree, memTotal, loadedConn, idleConn;
    int start, end;

    // Each marker's length is added to its index so that start lands just after it: the mem_stats
    // marker is 28 characters, ", free: " is 8 and ", total: " is 9. Text ending "used: 120, free:
    // 80, total: 200, -->" therefore yields 120, 80 and 200. The markers must be present and in
    // this order, because each search starts from the previous end.
    start = statString.indexOf("#trigo_ops#mem_stats# used: ") + 28;
    end = statString.indexOf(", free: ", start);

    memUsed = statString.substring(start, end);

    start = end + 8;
    end = statString.indexOf(", total: ", start);

    memFree = statString.substring(start, end);

    start = end + 9;
    end = statString.indexOf(", -->", start);

    memTotal = statString.substring(start, end);

    // The broker marker is 25 characters and ", in-use: " is 10. The size value goes to loadedConn
    // and the in-use value goes to idleConn; they are printed under the connPoolSize and connUsed
    // headers.
    start = statString.indexOf("#trigo_ops#broker# size: ") + 25;
    end = statString.indexOf(", in-use: ", start);

    loadedConn = statString.substring(start, end);

    start = end + 10;
    end = statString.indexOf(", -->", start);

    idleConn = statString.substring(start, end);

    // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 11 to 19 are the
    // HH:mm:ss time of day.
    System.out.println(service + "," + getIterLogString(iteration) +
      "," + (new Date().toString()).substring(11, 19) +
      "," + memUsed +
      "," + memFree +
      "," + memTotal +
      "," + loadedConn +
      "," + idleConn);

    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }
  }


  /**
   * The main program for the WPCProfiler class
   *
   * @param argv The command line arguments
   */
  public static void main(String argv[]) throws Exception {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6,
              (Object) null, (Object) null, (Object) argv));
        }
        // Options are keyed by their letters. c is the number of passes and s is the length of
        // each pass in seconds, as the multiplication by 1000 below shows.
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        int count = StringUtils.checkInt((String) hmParameters.get("c"), 10000);
        int delay = StringUtils.checkInt((String) hmParameters.get("s"), 10);

        ArrayList alServices = getRMIServices();

        ArrayList alProfiledServices = new ArrayList();
        String sSvcFullName;

        for (int i = 0; i < alServices.size(); i++) {
          sSvcFullName = (String) alServices.get(i);

          // A service matches if its full name contains one of the three path segments anywhere.
          if (sSvcFullName.indexOf("/scheduler/") != -1 || sSvcFullName.indexOf("/appsvr/") != -1 || sSvcFullName.indexOf("/workflowengine/") != -1) {
            alProfiledServices.add(sSvcFullName);
          }
        }

        // The header is printed once, before any data, and its eight columns follow the order in
        // which logStatus prints its values.
        System.out.println("service,iteration,time,memUsed,memFree,memTotal,connPoolSize,connUsed");

        long start = System.currentTimeMillis();
        long timetaken;

        // Passes are numbered from 1, and this is the number getIterLogString pads.
        for (int iter = 1; iter <= count; iter++) {
          for (int i = 0; i < alProfiledServices.size(); i++) {
            sSvcFullName = (String) alProfiledServices.get(i);

            logStatus(getSvcStatus(sSvcFullName), sSvcFullName, iter);
          }

          // Measures time elapsed since pass iter was due to start, since pass n is scheduled
          // (n-1)*delay seconds after start. With delay 10, if pass 2 ends 13.5 s after start,
          // timetaken is 13500 - 10000 = 3500 ms and the sleep is 6500 ms, so passes stay on a
          // fixed grid instead of drifting.
          timetaken = System.currentTimeMillis() - start - (iter - 1) * delay * 1000;

          // wait out the rest of the interval, if any is left
          long sleepTime = 1000 * delay - timetaken;
          // A pass that overran its interval gets no sleep, and the next pass begins at once,
          // catching up with the schedule.
          if (sleepTime > 0) {
            Thread.sleep(sleepTime);
          }
        }

        // Ends the JVM with status 0 after the last pass.
        System.exit(0);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf()
            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf()
        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
}
