/*
 * Wraps a log4j logger behind the Logger interface and prefixes every message with a fixed ID for
 * its level plus a colon. The constructor first runs a one-time static setup that creates a log
 * directory and loads an XML config file, then binds to a named logger, or to the root logger when
 * the name is null. Overloads that take a Throwable fold its message and stack trace into the
 * logged text through shared static helpers. The Throwable is never passed to log4j separately.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.util.Const;
import com.ibm.pim.utils.Logger;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.xml.DOMConfigurator;

public class LoggerImpl implements Logger
{
  // Log4J layout type.
  public static final String LAYOUT="PatternLayout"; 

  // The name of log4j's configuration file is below.
  private static final String LOG4JCONFIGFILE="api_log.xml";
  
  // Keeps track of whether the logging system has been configured yet or not
  private static boolean m_initalized = false;
  
  // Underlying log4j logger.
  private org.apache.log4j.Logger m_log4jLogger = null;
  
  private DefaultContextImpl context;
  /**
   * IDs put in front of each message by level, e.g. logWarn("x") emits "CWCUS0001W:x".
   */
  private static final String ERROR_ID = "CWCUS0001E";
  private static final String DEBUG_ID = "CWCUS0001D";
  private static final String INFO_ID = "CWCUS0001I";
  private static final String WARN_ID = "CWCUS0001W";
  private static final String SEPARATOR = ":";

  public LoggerImpl(DefaultContextImpl context,String name)
  {
    this.context=context;
    // Configuration runs before the logger lookup, so the logger is obtained after the config file
    // has been applied.
    configureSystem();
    if ( name == null )
      m_log4jLogger = org.apache.log4j.Logger.getRootLogger();
    else
        m_log4jLogger = org.apache.log4j.Logger.getLogger(name);
  }

  /**
   * Configure the underlying log4j logging system once.
   */
  public static void configureSystem()
  {
    // Once the flag is set, later calls return at once without touching the file system or log4j.
    if ( !m_initalized )
    {
      synchronized ( LoggerImpl.class )
      {
        // Ensure the log directory exists
        new File(Const.TOP+"/logs/"+SvcUtils.getCurrentSvcShortName()).mkdirs();
        // configureAndWatch loads the XML file and also keeps checking it every 1000 ms, reloading
        // it when it changes.
        DOMConfigurator.configureAndWatch(SvcUtils.findFileInEtc(LOG4JCONFIGFILE), 1000L);
        // The flag is set only after configuration has returned without throwing.
        m_initalized=true;
      }
    }
  }

  public void logError(Object message, Throwable t)
  {
    // Example: logError("save failed", ex) where ex has the message "disk full" logs
    // "CWCUS0001E:save failed, Exception:disk full\n" followed by the stack trace.
    String throwableMessage = computeThrowableMessage(message, t);
    m_log4jLogger.error(ERROR_ID+SEPARATOR+throwableMessage);
  }

  public void logError(Throwable t)
  {
    // With a null throwable this logs "CWCUS0001E: No Stack Trace".
    String throwableMessage = computeThrowableMessage(t);
    m_log4jLogger.error(ERROR_ID+SEPARATOR+throwableMessage);
  }

  public void logError(Object message)
  {
    // String concatenation converts the message, so a null message logs as "CWCUS0001E:null".
    m_log4jLogger.error(ERROR_ID+SEPARATOR+message);
  }

  public void logWarn(Object message, Throwable t)
  {
    String throwableMessage = computeThrowableMessage(message, t);
    m_log4jLogger.warn(WARN_ID+SEPARATOR+throwableMessage);
  }

  public void logWarn(Object message)
  {
    m_log4jLogger.warn(WARN_ID+SEPARATOR+message);
  }

  public void logWarn(Throwable t)
  {
    String throwableMessage = computeThrowableMessage(t);
    m_log4jLogger.warn(WARN_ID+SEPARATOR+throwableMessage);
  }

  public void logInfo(Object message, Throwable t)
  {
    String throwableMessage = computeThrowableMessage(message, t);
    m_log4jLogger.info(INFO_ID+SEPARATOR+throwableMessage);
  }

  public void logInfo(Object message)
  {
    m_log4jLogger.info(INFO_ID+SEPARATOR+message);
  }

  public void logInfo(Throwable t)
  {
    String throwableMessage = computeThrowableMessage(t);
    m_log4jLogger.info(INFO_ID+SEPARATOR+throwableMessage);
  }

  public void logDebug(Object message)
  {
    m_log4jLogger.debug(DEBUG_ID+SEPARATOR+message);
  }

  public void logDebug(Object message, Throwable t)
  {
    String throwableMessage = computeThrowableMessage(message, t);
    m_log4jLogger.debug(DEBUG_ID+SEPARATOR+throwableMessage );
  }

  public void logDebug(Throwable t)
  {
    String throwableMessage = computeThrowableMessage(t);
    m_log4jLogger.debug(DEBUG_ID+SEPARATOR+throwableMessage );
  }
  
  static private String computeThrowableMessage(Throwable t)
  {
    if(t != null)
    {
      // A throwable with no message produces the text "null" before the newline and trace.
      return t.getMessage()+"\n"+getStackTrace(t);
    }
    else
    {
      return " No Stack Trace";
    }
  }

  static private String computeThrowableMessage(Object message, Throwable t)
  {
    // The prefix is the message plus a comma only when the message is non-null and not the empty
    // String; a null message gives just " Exception:".
    StringBuffer sb = new StringBuffer( (message!=null&&!"".equals(message)?message.toString()+",":"") + " Exception:" );
    if ( t == null )
    {
      sb.append(" No Stack Trace");
    }
    else
    {
      String thrMsg = t.getMessage();
      // The throwable's message is left out when it equals the caller's message, so logError("x",
      // new Exception("x")) does not repeat x; a non-String message never compares equal.
      if ( thrMsg != null && !thrMsg.equals(message))
        sb.append(thrMsg+"\n");
    
      sb.append(getStackTrace(t));
    }
    
    return sb.toString();
  }

  
  /**
   * Renders a throwable's stack trace to a String. Any failure while printing returns fallback
   * text and writes a note to System.err.
   */
  public static String getStackTrace(Throwable t)
  {
    StringWriter sw = null;
    PrintWriter pw = null;
    
    String result = "";
    try
    {
      sw = new StringWriter();
      pw = new PrintWriter(sw);
      
      if ( t == null )
      {
        // No throwable given: print the current call stack instead
        try
        {
          // A new Exception records the current call stack, so the output shows how getStackTrace
          // was reached.
          throw new Exception();
        }
        catch(Exception e)
        {
          e.printStackTrace(pw);
        }
      }
      else
        t.printStackTrace(pw);
      result = sw.toString();
    }
    catch(Throwable tt)
    {
      System.err.println(
       " -- Error getting stack trace -- [LoggerImpl.java]  ");
      result = " STACK TRACE NOT AVAILABLE \n";
    }
    
    return result;
  }

}
