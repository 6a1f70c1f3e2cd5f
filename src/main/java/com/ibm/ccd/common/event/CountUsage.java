/*
 * Counts stored events of one kind for a company id over a day, a date range or a whole month, and
 * supplies static helpers for month abbreviations, month lengths and event-name spelling. The
 * counting methods get the database and date contexts from ThreadResource for the calling thread,
 * and the class keeps no state of its own between calls. A month count builds its first and last
 * dates through getMaxDays, which turns the month abbreviation into a Calendar index through
 * getMonth(String). When WPCAllTracing.ajc$if_1() is true, each method passes its arguments to a
 * before advice and its result to an after-returning advice, using the descriptors built in the
 * static block.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Calendar;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CountUsage
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;
  private static final JoinPoint.StaticPart ajc$tjp_10;
  
  // Join point descriptors used by the tracing aspects
  static
  {
    try
    {
      // The descriptors are built once, when the class loads; if Class.forName or makeSJP throws,
      // the class fails to initialise and every later use of it fails too.
      Factory factory = new Factory("CountUsage.java", Class.forName("com.ibm.ccd.common.event.CountUsage"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.event.CountUsage", "", "", ""), 28);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsageForMonth", "com.ibm.ccd.common.event.CountUsage", "int:java.lang.String:java.lang.String:java.lang.String:", "cmpId:eventName:mon:year:", "", "int"), 33);
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAttForEvent", "com.ibm.ccd.common.event.CountUsage", "java.lang.String:", "eventName:", "", "java.lang.String"), 257);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsageForWeek", "com.ibm.ccd.common.event.CountUsage", "int:java.lang.String:java.lang.String:java.lang.String:", "cmpId:eventName:startDate:endDate:", "", "int"), 55);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsageForDay", "com.ibm.ccd.common.event.CountUsage", "int:java.lang.String:java.lang.String:", "cmpId:eventName:day:", "", "int"), 75);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMaxDays", "com.ibm.ccd.common.event.CountUsage", "java.lang.String:java.lang.String:", "month:year:", "", "int"), 92);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMonth", "com.ibm.ccd.common.event.CountUsage", "int:", "mon:", "", "java.lang.String"), 113);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMonth", "com.ibm.ccd.common.event.CountUsage", "java.lang.String:", "mon:", "", "int"), 170);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "change", "com.ibm.ccd.common.event.CountUsage", "java.lang.String:", "s:", "", "java.lang.String"), 226);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "changeEvtName", "com.ibm.ccd.common.event.CountUsage", "[Ljava.lang.String;:", "s:", "", "[Ljava.lang.String;"), 235);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "reChangeName", "com.ibm.ccd.common.event.CountUsage", "java.lang.String:", "s:", "", "java.lang.String"), 248);
    }
    catch (Throwable thrown)
    {
      // rethrow$ lets a checked Throwable leave the static block unchanged without wrapping it in
      // a RuntimeException.
      throw rethrow$(thrown);
    }
  }
  
  public CountUsage()
  {
    // Instance members pass this to the advice, while the static helpers below pass null as the
    // target.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
  }
  
  /**
   * Returns the number of event rows for the whole month named by a three-letter abbreviation such
   * as "FEB" and a numeric year string.
   */
  public int getUsageForMonth(int cmpId, String eventName, String mon, String year)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] { Conversions.intObject(cmpId), eventName, mon, year }));
    // For mon "FEB" and year "2024", startDate is "01-FEB-2024" and endDate is "29-FEB-2024",
    // because getMaxDays gives 29 for a leap-year February.
    String startDate = new StringBuilder("01-").append(mon).append("-").append(year).toString();
    String endDate = new StringBuilder(String.valueOf(getMaxDays(mon, year))).append("-").append(mon).append("-").append(year).toString();
    
    // The count stays 0 if the date conversion or the query throws, so a 0 result can mean either
    // no events or a failure.
    int i = 0;
    try
    {
      // The start string goes through checkDate and the end string through parseJava2DBDate, and
      // the resulting range is handed to the same query that getUsageForWeek uses.
      String[][] events = QueryExec.getEventForWeek(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, eventName, ThreadResource.getResourceForCurrentThread().getDateContext().checkDate(startDate, null), ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(endDate));
      // Only the number of returned rows is used; the row contents are discarded.
      i = events.length;
    }
    catch (Exception e) {}
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), ajc$tjp_1);
    return i;
  }
  
  /**
   * Counts events between two caller-supplied date strings; both are converted with checkDate, so
   * they must be in a format that checkDate accepts.
   */
  public int getUsageForWeek(int cmpId, String eventName, String startDate, String endDate)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[] { Conversions.intObject(cmpId), eventName, startDate, endDate }));
    int i = 0;
    try
    {
      String[][] events = QueryExec.getEventForWeek(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, eventName, ThreadResource.getResourceForCurrentThread().getDateContext().checkDate(startDate, null), ThreadResource.getResourceForCurrentThread().getDateContext().checkDate(endDate, null));
      i = events.length;
    }
    catch (Exception e) {}
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), ajc$tjp_2);
    return i;
  }
  
  /**
   * Counts the rows that getEventForDay returns for a single date string; any exception leaves the
   * result at 0.
   */
  public int getUsageForDay(int cmpId, String eventName, String day)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.intObject(cmpId), eventName, day }));
    int i = 0;
    try
    {
      String[][] events = QueryExec.getEventForDay(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, eventName, ThreadResource.getResourceForCurrentThread().getDateContext().checkDate(day, null));
      i = events.length;
    }
    catch (Exception e) {}
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), ajc$tjp_3);
    return i;
  }
  
  /**
   * Returns the number of days in the given month and year, or -1 when the year string is not an
   * integer.
   */
  public static int getMaxDays(String month, String year)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null, month, year));
    // Calendar.getInstance() starts at the current date and time. The day of month is set to 1
    // before month and year change, so the chosen month cannot overflow into the next one.
    Calendar calendar = Calendar.getInstance();
    // Field 5 is Calendar.DAY_OF_MONTH.
    calendar.set(5, 1);
    
    // Field 2 is Calendar.MONTH, whose index is zero-based, matching what getMonth(String)
    // returns: "FEB" gives 1.
    calendar.set(2, getMonth(month));
    int i;
    try
    {
      // A year such as "20x4" makes the Integer constructor throw NumberFormatException, which the
      // catch below turns into -1.
      int yearInt = new Integer(year).intValue();
      calendar.set(1, yearInt);
      // getActualMaximum of the day-of-month field depends on the year: February gives 29 for 2024
      // and 28 for 2023.
      i = calendar.getActualMaximum(5);
    }
    catch (Exception e)
    {
      i = -1;
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), ajc$tjp_4);
    return i;
  }
  
  /**
   * Maps a zero-based month index, as used by Calendar.MONTH, to an upper-case three-letter
   * abbreviation; any index outside 0..11 gives an empty string.
   */
  public static String getMonth(int mon)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null, Conversions.intObject(mon)));
    String str;
    if (mon == 0) {
      str = "JAN";
    } else if (mon == 1) {
      str = "FEB";
    } else if (mon == 2) {
      str = "MAR";
    } else if (mon == 3) {
      str = "APR";
    } else if (mon == 4) {
      str = "MAY";
    } else if (mon == 5) {
      str = "JUN";
    } else if (mon == 6) {
      str = "JUL";
    } else if (mon == 7) {
      str = "AUG";
    } else if (mon == 8) {
      str = "SEP";
    } else if (mon == 9) {
      str = "OCT";
    } else if (mon == 10) {
      str = "NOV";
    } else if (mon == 11) {
      str = "DEC";
    } else {
      str = "";
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_5);
    return str;
  }
  
  /**
   * Inverse of getMonth(int): the exact upper-case abbreviation gives its zero-based index, and
   * any other text, including "Feb" or "FEBRUARY", gives -1 because the equals comparisons are
   * case-sensitive.
   */
  public static int getMonth(String mon)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, mon));
    int i;
    if (mon.equals("JAN")) {
      i = 0;
    } else if (mon.equals("FEB")) {
      i = 1;
    } else if (mon.equals("MAR")) {
      i = 2;
    } else if (mon.equals("APR")) {
      i = 3;
    } else if (mon.equals("MAY")) {
      i = 4;
    } else if (mon.equals("JUN")) {
      i = 5;
    } else if (mon.equals("JUL")) {
      i = 6;
    } else if (mon.equals("AUG")) {
      i = 7;
    } else if (mon.equals("SEP")) {
      i = 8;
    } else if (mon.equals("OCT")) {
      i = 9;
    } else if (mon.equals("NOV")) {
      i = 10;
    } else if (mon.equals("DEC")) {
      i = 11;
    } else {
      i = -1;
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), ajc$tjp_6);
    return i;
  }
  
  /**
   * Turns a stored event name into display form: underscores become spaces and letters become
   * lower case, so "ITEM_SAVE" becomes "item save".
   */
  public static String change(String s)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, s));
    String str = "";
    str = s.replace('_', ' ');
    str = str.toLowerCase();
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_7);
    return str;
  }
  
  public static String[] changeEvtName(String[] s)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, (Object) null, (Object) null, (Object) s));
    // A new array of the same length is filled, leaving the caller's array unchanged; an empty
    // input gives an empty result.
    String[] names = new String[s.length];
    for (int i = 0; i < s.length; i++) {
      names[i] = change(s[i]);
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, ajc$tjp_8);
    return names;
  }
  
  /**
   * Reverses change: spaces become underscores and letters upper case, so "item save" becomes
   * "ITEM_SAVE".
   */
  public static String reChangeName(String s)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, s));
    String str = "";
    str = s.replace(' ', '_');
    str = str.toUpperCase();
    // Spaces have already become underscores by this point, so trim removes only other leading or
    // trailing whitespace such as tabs or newlines.
    str = str.trim();
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_9);
    return str;
  }
  
  /**
   * Looks up the attribute paired with an event name in UsageXML.evtAttMap, whose entries take the
   * form name|attribute, and returns an empty string when no entry supplies one.
   */
  public static String getAttForEvent(String eventName)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_10, null, null, eventName));
    String evtAtt = "";
    String[] evtAttMap = UsageXML.evtAttMap;
    for (int i = 0; i < evtAttMap.length; i++) {
      // This is a prefix test, so an event name also matches longer names that start with it, and
      // the whole array is scanned, so the last matching entry with a second token sets the
      // result.
      if (evtAttMap[i].startsWith(eventName)) {
        try
        {
          StringTokenizer tokenizer = new StringTokenizer(evtAttMap[i], "|");
          // The first token is the name part; an entry with no token at all makes nextToken throw,
          // and that exception is ignored.
          tokenizer.nextToken();
          if (tokenizer.hasMoreTokens()) {
            evtAtt = tokenizer.nextToken();
          }
        }
        catch (Exception e) {}
      }
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(evtAtt, ajc$tjp_10);
    return evtAtt;
  }
  
  /**
   * The cast to T is unchecked and not checked at run time, so the original Throwable is thrown as
   * it is; the RuntimeException return type lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
