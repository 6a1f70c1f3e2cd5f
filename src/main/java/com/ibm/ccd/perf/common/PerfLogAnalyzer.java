/*
 * Computes elapsed-time statistics and a histogram of elapsed times from performance-log rows,
 * using SQL run on the current thread's database context. getStatistics turns its filters into one
 * statistics query and packs the single result row into a map keyed by PerfLogEnum db names.
 * getFrequencies calls getStatistics with the same filters to fill in any -1 bounds, splits the
 * range into equal integer intervals, runs a frequency query and can rescale the counts. main sets
 * the security context's company id to 1, runs one of the two operations without a time filter,
 * prints the result and exits the JVM.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.PerfLogEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.Date;
import java.util.HashMap;

/**
 * <i>PerfLogAnalyzer</i> computes elapsed time statistics and frequency distributions from the performance log.
 *
 */
public final class PerfLogAnalyzer {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  public PerfLogAnalyzer() {
    super();
    return;
  }

  /**
   * Returns the min, max, average, standard deviation and count of the elapsed times,
   * or null if no matching entry exists.
   */
  public static HashMap getStatistics(String sProfileName, String sCompanyCode, String sUserName, Date dStartTime, Date dEndTime)
                   throws AustinException {
    HashMap hmResults = null;

    // An empty company code is treated like null, so no company filter is applied.
    boolean bAllCompanies = (sCompanyCode == null) || "".equals(sCompanyCode) ? true : false;
    boolean bAllUsers = (sUserName == null) || "".equals(sUserName) ? true : false;
    // If only one of the two dates is given, the time filter is dropped entirely and both times
    // are passed as 0.
    boolean bAllTimes = (dStartTime == null) || (dEndTime == null) ? true : false;
    long nStartTime = bAllTimes ? 0 : dStartTime.getTime();
    long nEndTime = bAllTimes ? 0 : dEndTime.getTime();

    String[][] res = null;
    String query = SQLCommonConst.getStatsQueryStr(sProfileName, bAllCompanies, sCompanyCode, bAllUsers, sUserName, bAllTimes, nStartTime, nEndTime);

    res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
    // The row is read as min, max, average, standard deviation and count. An empty result, more
    // than one row or a count of 0 all yield null.
    if ((res != null) && (res.length == 1) && (Integer.parseInt(res[0][4]) > 0)) {
      hmResults = new HashMap();
      hmResults.put(PerfLogEnum.MIN_ELAPSED_TIME_ENUM.db, new Integer(Integer.parseInt(res[0][0])));
      hmResults.put(PerfLogEnum.MAX_ELAPSED_TIME_ENUM.db, new Integer(Integer.parseInt(res[0][1])));
      // Average and deviation arrive as decimal text and are rounded to the nearest int, e.g.
      // "12.5" becomes 13. A null deviation column becomes 0.
      final int nAvg = (int) Math.round(Double.parseDouble(res[0][2]));
      final int nStddev = (res[0][3] == null) ? 0 : (int) Math.round(Double.parseDouble(res[0][3]));
      hmResults.put(PerfLogEnum.AVG_ELAPSED_TIME_ENUM.db, new Integer(nAvg));
      hmResults.put(PerfLogEnum.STDDEV_ELAPSED_TIME_ENUM.db, new Integer(nStddev));
      // The count is stored as the raw String, while the other four values are Integers.
      hmResults.put(PerfLogEnum.COUNT_ENUM.db, res[0][4]);

    }

    return hmResults;
  }

  /**
   * Returns the number of entries per elapsed time interval, optionally normalized
   * so that all intervals add up to nNormalizationValue. A duration of -1 uses the
   * measured min or max.
   */
  public static int[] getFrequencies(String sProfileName, String sCompanyCode, String sUserName, Date dStartTime, Date dEndTime,
                 int minDuration, int maxDuration, int nNbIntervals, int nNormalizationValue)
                 throws AustinException {
    // Intervals with no matching row keep 0. If there are no statistics, the whole array is zeros.
    // nNbIntervals must be positive: a negative value fails here, and zero fails at the division
    // below.
    int[] anResults = new int[nNbIntervals];

    boolean bAllCompanies = (sCompanyCode == null) || "".equals(sCompanyCode) ? true : false;
    boolean bAllUsers = (sUserName == null) || "".equals(sUserName) ? true : false;
    boolean bAllTimes = (dStartTime == null) || (dEndTime == null) ? true : false;
    long nStartTime = bAllTimes ? 0 : dStartTime.getTime();
    long nEndTime = bAllTimes ? 0 : dEndTime.getTime();

    // A null result means nothing matched, so the query is skipped and the zero array is returned.
    HashMap hmStats = getStatistics(sProfileName, sCompanyCode, sUserName, dStartTime, dEndTime);
    if (hmStats != null) {
      if (-1 == minDuration) {
        minDuration = ((Integer) hmStats.get(PerfLogEnum.MIN_ELAPSED_TIME_ENUM.db)).intValue();
      }
      if (-1 == maxDuration) {
        maxDuration = ((Integer) hmStats.get(PerfLogEnum.MAX_ELAPSED_TIME_ENUM.db)).intValue();
      }
      // Integer division drops the remainder. For example, min 100, max 1130 and 50 intervals give
      // a length of 20, so the intervals cover 100 to 1100.
      int nIntervalLength = (maxDuration - minDuration) / nNbIntervals;

      String[][] res = null;
      String query = SQLCommonConst.getFreqQueryStr(nNbIntervals, sProfileName, bAllCompanies, sCompanyCode, bAllUsers, sUserName, bAllTimes, nStartTime,
                 nEndTime, minDuration, nIntervalLength);

      res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
      if (res != null) {
        int nTotalCount = 0;
        for (int r = 0; r < res.length; r++) {
          // Each row holds a 1-based interval number and its count. The number is shifted to a
          // 0-based index, so it must lie in 1..nNbIntervals.
          int nInterval = Integer.parseInt(res[r][0]) - 1;
          int nCount = Integer.parseInt(res[r][1]);
          nTotalCount += nCount;
          anResults[nInterval] = nCount;
        }
        if (-1 != nNormalizationValue) {
          for (int k = 0; k < anResults.length; k++) {
            // Integer arithmetic truncates, so the normalized values can sum to less than the
            // target. For example, counts 1, 1, 1 with target 100 become 33, 33, 33.
            anResults[k] = (nTotalCount == 0) ? 0 : anResults[k] * nNormalizationValue / nTotalCount;
          }
        }
      }
    }

    return anResults;
  }

  public static void main(String[] argv) {
    // No arguments or a leading --help prints usage and exits with code 0.
    if (argv.length < 1 || "--help".equals(argv[0])) {
      printUsage(0);
    }

    HashMap hmParameters = TestUtils.parseInputParameters(argv);
    String sOp = (String) hmParameters.get("op");
    String sProfileName = (String) hmParameters.get("profileName");
    String sCompanyCode = (String) hmParameters.get("companyCode");
    String sUserName = (String) hmParameters.get("userName");
    // A value of -1 is the sentinel getFrequencies reads as use the measured min or max, and as no
    // normalization.
    int nMinDuration = StringUtils.checkInt((String) hmParameters.get("minDuration"), -1);
    int nMaxDuration = StringUtils.checkInt((String) hmParameters.get("maxDuration"), -1);
    int nNbIntervals = StringUtils.checkInt((String) hmParameters.get("nbIntervals"), 50);
    int nNormalizationValue = StringUtils.checkInt((String) hmParameters.get("normalizationValue"), -1);

    if (sOp == null) {
      printUsage(0);
    }

    AustinContext ctx = AustinContext.getCurrentContext();
    // The company id must be set on the security context before either operation runs its query.
    ctx.getSecurityContext().setCompanyId(1);

    try {

      if ("getStatistics".equals(sOp)) {
        // Both operations pass null dates, so command-line runs never filter by time.
        HashMap hmResults = getStatistics(sProfileName, sCompanyCode, sUserName, null, null);
        System.out.println("hmResults is [" + hmResults + "]");

      } else if ("getFrequencies".equals(sOp)) {
        int[] anResults = getFrequencies(sProfileName, sCompanyCode, sUserName, null, null, nMinDuration, nMaxDuration, nNbIntervals, nNormalizationValue);
        if (anResults != null) {
          for (int i = 0; i < anResults.length; i++) {
            System.out.println("anResults[" + i + "] is [" + anResults[i] + "]");
          }
        } else {
          System.out.println("anResults is [" + anResults + "]");
        }

      }

    } catch (Exception e) {
      // Exceptions are only printed, so the process still exits with code 0.
      e.printStackTrace();
    }

    System.exit(0);
  }

  /**
   * Prints the usage text and always terminates the JVM with nReturnCode, so code in main after a
   * printUsage call is not reached.
   */
  public static void printUsage(int nReturnCode) {
    StringBuilder sb = new StringBuilder();
    sb.append("Usage:\n");
    sb.append("-op=getStatistics|getFrequencies [-profileName=p] [-companyCode=y] [-userName=z] [-minDuration=a] [-maxDuration=b] [-nbIntervals=c] [-normalizationValue=d] \n");
    sb.append("--help");
    System.out.println(sb.toString());
    System.exit(nReturnCode);
  }
}
