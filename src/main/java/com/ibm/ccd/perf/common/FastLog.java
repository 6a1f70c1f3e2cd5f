package com.ibm.ccd.perf.common;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;

public class FastLog
{

  public static final String copyright =
  "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." ;

  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/perf/common/FastLog.java#1 $";

  private final static String cvsTagName = "$Name:  $";


  /**
   * One FastLog per name, created on first use and never removed. getLog() is not synchronized
   * itself; the public static synchronized methods serialize all access to this map and to the
   * logs.
   */
  protected static HashMap m_hmFastLogs = new HashMap();

  protected StringBuffer m_sbLog = new StringBuffer();

  protected long m_lTimeOrigin = System.currentTimeMillis();

  protected long m_lMaxIteration = 0;

  /**
   * Starts at Long.MAX_VALUE so the first iteration sets it; logStats() before any iteration
   * prints this value.
   */
  protected long m_lMinIteration = Long.MAX_VALUE;

  protected long m_lAvgIteration = 0;

  protected long m_lIterationBegin = 0;

  protected long m_cIterations = 0;
  
  /**
   * Logs the message to a log which is associated with the specified name.
   * 
   * @param sLogName
   *          The name used to identify the log message.
   * @param sEntry
   *          The log message.
   */
  public static synchronized void log(String sLogName, String sEntry)
  {
    getLog(sLogName).log(sEntry);
  }

  /**
   * Starts an iteration to be timed.
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void beginIteration(String sLogName)
  {
    getLog(sLogName).beginIteration();
  }

  /**
   * Ends an iteration, which was started by a previous call to
   * beginIteration().
   * 
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void endIteration(String sLogName)
  {
    getLog(sLogName).endIteration();
  }


  /**
   * Logs the stats accumulated since the last call to logStats() or since the
   * inception of this log.
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void logStats(String sLogName)
  {
    getLog(sLogName).logStats();
  }

  /**
   * Resets the time origin for the log to be now.
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void resetTimer(String sLogName)
  {
    getLog(sLogName).resetTimer();
  }

  /**
   * Blanks the log.
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void resetLog(String sLogName)
  {
    getLog(sLogName).resetLog();
  }

  /**
   * Dumps the log to a Writer.
   * 
   * @param sLogName
   *          The name used to identify the log.
   */
  public static synchronized void dump(String sLogName, Writer writer)
          throws Exception
  {
    getLog(sLogName).dump(writer);
  }

  /**
   * Retrieves an existing FastLog object. If the FastLog object is not
   * existing, then a new one is created and store for future retrieval
   * 
   * @param sLogName
   *          The name for the requested FastLog object.
   */
  protected static FastLog getLog(String sLogName)
  {
    FastLog fl = null;
    fl = (FastLog) m_hmFastLogs.get(sLogName);
    if (null == fl)
    {
      fl = new FastLog();
      m_hmFastLogs.put(sLogName, fl);
    }
    return fl;
  }

  protected void resetTimer()
  {
    m_lTimeOrigin = System.currentTimeMillis();
  }

  protected void resetLog()
  {
    // Clearing the log also restarts the time origin used in entry prefixes.
    m_sbLog = new StringBuffer();
    resetTimer();
  }

  protected void beginIteration()
  {
    m_lIterationBegin = System.currentTimeMillis();
  }


  protected void endIteration()
  {    
    // Without a prior beginIteration() this measures from the last begin, or from 0 after
    // logStats().
    long lIteration = System.currentTimeMillis() - m_lIterationBegin;

    m_lMaxIteration = Math.max(m_lMaxIteration, lIteration);
    m_lMinIteration = Math.min(m_lMinIteration, lIteration);
    // Running average in integer arithmetic, e.g. average 10 over 2 iterations plus 13 gives (20 +
    // 13) / 3 = 11.
    m_lAvgIteration = (m_lAvgIteration * m_cIterations + lIteration)
            / (m_cIterations + 1);
    m_cIterations++;
  }


  protected void logStats()
  {
    log("Max(ms) = " + m_lMaxIteration);
    log("Min(ms) = " + m_lMinIteration);
    log("Avg(ms) = " + m_lAvgIteration);
    // Stats restart after logging, so the next logStats() covers only later iterations; the log
    // text and time origin are kept.
    m_lMaxIteration = 0;
    m_lMinIteration = Long.MAX_VALUE;
    m_lAvgIteration = 0;
    m_lIterationBegin = 0;
    m_cIterations = 0;
  }


  protected void log(String sEntry)
  {
    m_sbLog.append(getEntryPrefix());
    m_sbLog.append(sEntry);
    m_sbLog.append("\n");
  }


  protected void dump(Writer writer) throws Exception
  {
    // Leaves the log in place; the writer is flushed but not closed.
    writer.write(m_sbLog.toString());
    writer.flush();
  }


  protected String getEntryPrefix()
  {
    // Milliseconds since the time origin plus a tab, e.g. "1520\t".
    return "" + (System.currentTimeMillis() - m_lTimeOrigin) + "\t";
  }

  /**
   * Writes 100 sample entries to a log and dumps it to standard output.
   */
  public static void main(String args[])
  {
    for (int i = 0; i < 100; i++)
    {
      log("1", "Iteration " + i);
    }

    try
    {
      // The PrintWriter is flushed, not closed, so System.out stays open.
      dump("1", new PrintWriter(System.out));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

}
