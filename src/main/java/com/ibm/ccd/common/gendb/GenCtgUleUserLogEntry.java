/*
 * Holds one user log entry row as a mutable value object: integer identifiers, a date, a log text
 * and a multi-row order number, each read and written through a getter and setter pair. Every
 * constructor and accessor first checks WPCAllTracing.ajc$if_1() and, when it is true, reports a
 * "before" event to the WPCAllNonSensitiveTracing aspect with a join point built from a static
 * part prepared once in the static initializer. Getters and setters then report an after-returning
 * event, getters passing along the value they return. clone reports failures to
 * WPCAllExceptionTracing before rethrowing them. toString gives a multi-line dump of all seven
 * fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so that the super.clone() call in clone copies the object instead of
 * throwing CloneNotSupportedException.
 */
public class GenCtgUleUserLogEntry  implements Cloneable
{

  /**
   * Each StaticPart describes one constructor or method signature for the tracing join points.
   * They are built once when the class loads and shared by all instances, so each traced call only
   * adds the per-call part through Factory.makeJP.
   */
  private static final JoinPoint.StaticPart defaultConstructorJp;
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart getLogEntryIdJp;
  private static final JoinPoint.StaticPart setLogEntryIdJp;
  private static final JoinPoint.StaticPart getDateJp;
  private static final JoinPoint.StaticPart setDateJp;
  private static final JoinPoint.StaticPart getContainerIdJp;
  private static final JoinPoint.StaticPart setContainerIdJp;
  private static final JoinPoint.StaticPart getEntryIdJp;
  private static final JoinPoint.StaticPart setEntryIdJp;
  private static final JoinPoint.StaticPart getLogJp;
  private static final JoinPoint.StaticPart setLogJp;
  private static final JoinPoint.StaticPart getCategoryIdJp;
  private static final JoinPoint.StaticPart setCategoryIdJp;
  private static final JoinPoint.StaticPart getMultiRowOrderJp;
  private static final JoinPoint.StaticPart setMultiRowOrderJp;

  static {
    Factory factory;
    try
    {
      // The Factory is tied to this class by name. If the lookup fails, the error below aborts
      // class initialization, and any later use of the class fails.
      factory = new Factory("GenCtgUleUserLogEntry.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry"));
    }
    catch (ClassNotFoundException e)
    {
      // Wrapping in ExceptionInInitializerError is required because a static initializer cannot
      // throw a checked ClassNotFoundException.
      throw new ExceptionInInitializerError(e);
    }

    // The trailing number given to each makeSJP call is stored in the static part as its position.
    // The tracing code does not compute it, so it must be kept in step by hand if the methods
    // move.
    defaultConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", ""), 45);

    // The parameter type and name lists are colon-separated strings, and their order must match
    // the six-argument constructor.
    constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:java.util.Date:int:int:java.lang.String:int:", "logEntryId:date:containerId:entryId:log:categoryId:", ""), 51);

    getLogJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLog", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "java.lang.String"), 125);

    setLogJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLog", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "java.lang.String:", "log:", "", "void"), 132);

    getCategoryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "int"), 139);

    setCategoryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:", "categoryId:", "", "void"), 146);

    getMultiRowOrderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMultiRowOrder", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "int"), 153);

    setMultiRowOrderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMultiRowOrder", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:", "multiRowOrder:", "", "void"), 160);

    getLogEntryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogEntryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "int"), 69);

    setLogEntryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogEntryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:", "logEntryId:", "", "void"), 76);

    getDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "java.util.Date"), 83);

    setDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDate", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "java.util.Date:", "date:", "", "void"), 90);

    getContainerIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainerId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "int"), 97);

    setContainerIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainerId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:", "containerId:", "", "void"), 104);

    getEntryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "", "", "", "int"), 111);

    setEntryIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryId", "com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry", "int:", "entryId:", "", "void"), 118);
  }

  /**
   * Creates an empty entry in which -1 marks each integer field as unset, the date is null and the
   * log is an empty string rather than null.
   */
  public GenCtgUleUserLogEntry()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(defaultConstructorJp, this, this));

    // These defaults are the only way m_multiRowOrder gets a value at construction, so a new entry
    // reports -1 until setMultiRowOrder is called.
    m_logEntryId        = -1;
    m_date              = null;
    m_containerId       = -1;
    m_entryId           = -1;
    m_log               = "";
    m_categoryId        = -1;
    m_multiRowOrder     = -1;
  }

  /**
   * Sets every field except m_multiRowOrder from the arguments. For example, new
   * GenCtgUleUserLogEntry(3, d, 10, 20, null, 7) yields getLog() == "" and getMultiRowOrder() ==
   * -1.
   */
  public GenCtgUleUserLogEntry(int logEntryId, java.util.Date date, int containerId, int entryId, String log, int categoryId)
  {

    // The argument array handed to the trace boxes each int with Conversions.intObject, in the
    // same order as the declared parameters.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this, new Object[]{ Conversions.intObject(logEntryId), date, Conversions.intObject(containerId), Conversions.intObject(entryId), log, Conversions.intObject(categoryId) }));

    // The defaults are assigned first and then overwritten below. Only m_multiRowOrder keeps its
    // default.
    m_logEntryId        = -1;
    m_date              = null;
    m_containerId       = -1;
    m_entryId           = -1;
    m_log               = "";
    m_categoryId        = -1;
    m_multiRowOrder     = -1;

    m_logEntryId      = logEntryId;
    m_date            = date;
    m_containerId     = containerId;
    m_entryId         = entryId;
    // A null log is turned into an empty string here, so an entry built by this constructor never
    // holds a null log.
    m_log             = (log == null) ? "" : log;
    m_categoryId      = categoryId;
  }

  /**
   * Traces entry, reads the field, traces the returned value, then returns it. The other getters
   * follow the same pattern.
   */
  public int getLogEntryId()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getLogEntryIdJp, this, this));

    // Copying into a local first makes the value passed to the after-returning trace the same one
    // that is returned.
    int intObject = m_logEntryId;
    // The int is boxed only inside the tracing branch, so no boxing happens when tracing is off.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObject), getLogEntryIdJp);
    return intObject;

  }
  /**
   * Stores the id as given, with no range check. The setters for the other integer fields likewise
   * accept any int, including the -1 used as the unset marker.
   */
  public void setLogEntryId(int logEntryId)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setLogEntryIdJp, this, this, Conversions.intObject(logEntryId)));

    // The after-returning trace below runs only if the assignment completes. Setters take no void
    // return value to report, so they pass only the static part.
    m_logEntryId  = logEntryId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setLogEntryIdJp);
  }
  /**
   * Returns the stored Date reference itself. Because Date is mutable, changes made through it by
   * a caller alter this entry.
   */
  public java.util.Date getDate()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDateJp, this, this));

    java.util.Date date = m_date;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(date, getDateJp);
    return date;

  }
  /**
   * Keeps the caller's Date reference and accepts null, which restores the default state of the
   * date.
   */
  public void setDate(java.util.Date date)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setDateJp, this, this, date));

    m_date  = date;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDateJp);
  }
  /**
   * Returns the container id, or -1 if it was never set.
   */
  public int getContainerId()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getContainerIdJp, this, this));

    int intObject = m_containerId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObject), getContainerIdJp);
    return intObject;

  }
  /**
   * Any int value is accepted as the container id.
   */
  public void setContainerId(int containerId)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setContainerIdJp, this, this, Conversions.intObject(containerId)));

    m_containerId  = containerId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setContainerIdJp);
  }
  /**
   * Returns the entry id, or -1 if it was never set.
   */
  public int getEntryId()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getEntryIdJp, this, this));

    int intObject = m_entryId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObject), getEntryIdJp);
    return intObject;

  }
  /**
   * Any int value is accepted as the entry id.
   */
  public void setEntryId(int entryId)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setEntryIdJp, this, this, Conversions.intObject(entryId)));

    m_entryId  = entryId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setEntryIdJp);
  }
  /**
   * Returns "" for entries built by either constructor unless setLog has since stored something
   * else.
   */
  public String getLog()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getLogJp, this, this));

    String string = m_log;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, getLogJp);
    return string;

  }
  /**
   * Unlike the six-argument constructor, this setter does not replace null with an empty string.
   */
  public void setLog(String log)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setLogJp, this, this, log));

    // After setLog(null), getLog() returns null and toString prints m_log = 'null'.
    m_log  = log;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setLogJp);
  }
  /**
   * Returns the category id, or -1 if it was never set.
   */
  public int getCategoryId()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCategoryIdJp, this, this));

    int intObject = m_categoryId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObject), getCategoryIdJp);
    return intObject;

  }
  /**
   * Any int value is accepted as the category id.
   */
  public void setCategoryId(int categoryId)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCategoryIdJp, this, this, Conversions.intObject(categoryId)));

    m_categoryId  = categoryId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCategoryIdJp);
  }
  /**
   * Neither constructor sets this value, so it stays -1 until setMultiRowOrder is called.
   */
  public int getMultiRowOrder()
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getMultiRowOrderJp, this, this));

    int intObject = m_multiRowOrder;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObject), getMultiRowOrderJp);
    return intObject;

  }
  /**
   * Any int value is accepted, and this is the only shown path that changes m_multiRowOrder.
   */
  public void setMultiRowOrder(int multiRowOrder)
  {

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setMultiRowOrderJp, this, this, Conversions.intObject(multiRowOrder)));

    m_multiRowOrder  = multiRowOrder;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setMultiRowOrderJp);
  }

  /**
   * Not traced. It reads the fields directly rather than through the getters, so calling it does
   * not produce trace events.
   */
  public String toString()
  {
    // Each field appears on its own line with its value in single quotes, between "<==" and "==>"
    // marker lines. A null date is printed as 'null' through string concatenation.
    String s

      = "<== object 'GenCtgUleUserLogEntry'\n"
      + "    m_logEntryId = '" + m_logEntryId + "'\n"
      + "    m_date = '" + m_date + "'\n"
      + "    m_containerId = '" + m_containerId + "'\n"
      + "    m_entryId = '" + m_entryId + "'\n"
      + "    m_log = '" + m_log + "'\n"
      + "    m_categoryId = '" + m_categoryId + "'\n"
      + "    m_multiRowOrder = '" + m_multiRowOrder + "'\n"
      + "==>\n";
    return s;
  }

  /**
   * Returns a field-by-field copy made by Object.clone. The primitive fields are independent, but
   * the copy shares the same Date and String objects as the original.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    Object o;
    try
    {
      // Because the class implements Cloneable, Object.clone copies this object for any subclass
      // as well, and the copy has the runtime class of the original.
      o = super.clone();
    }
    catch(Exception e){
      // Any exception from super.clone() is passed to the exception-tracing aspect first and then
      // rethrown unchanged to the caller.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);throw e; }
    return o;
  }

  /**
   * The fields are protected, so subclasses and classes in the same package can read or write them
   * directly, skipping both the tracing hooks and the null handling for the log.
   */
  protected 
int m_logEntryId;

  /**
   * This field is null until it is set through the six-argument constructor or setDate.
   */
  protected 
java.util.Date m_date;

  protected 
int m_containerId;

  protected 
int m_entryId;

  /**
   * This field is an empty string after either constructor runs, but setLog can later make it
   * null.
   */
  protected 
String m_log;

  protected 
int m_categoryId;

  /**
   * This field has no constructor parameter, so it is written only by setMultiRowOrder or by
   * direct field access.
   */
  protected 
int m_multiRowOrder;

  /**
   * A zero-length array shared by all callers that need an empty result. With no elements it
   * cannot be changed, so one shared instance is enough.
   */
  public static final GenCtgUleUserLogEntry[] EMPTY_ARRAY = new GenCtgUleUserLogEntry[0];
}
