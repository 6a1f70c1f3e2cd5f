package com.ibm.ccd.common.logger;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Priority;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Wrapper class for log4j Logger
 *
 */

public class Logger
{
    public static final String PATTERN_LAYOUT       = "PatternLayout";
    public static final String CBE_LAYOUT           = "CBELayout";
    public static final String CBE_PATTERN_LAYOUT   = "CBELayout_PatternLayout";

    private static final String PATTERN_LAYOUT_CONFIG  = "log.xml";
    private static final String CBE_LAYOUT_CONFIG      = "log_cbe.xml";
    private static final String CBE_PATTERN_CONFIG     = "log_cbe_pattern.xml";

    /**
     * Setting the "nologger" system property stops getLogger from loading the log4j configuration.
     */
    private static boolean bLogger = System.getProperty("nologger") == null;
    private static boolean        m_initalized     = false;

    /**
     * Wrapper logger
     */
    private org.apache.log4j.Logger m_log4jLogger = null;

    /**
     * Constructor
     */
    public Logger(String name)
    {
        m_log4jLogger = org.apache.log4j.Logger.getLogger(name);
    }

    public static void configureSystem()
    {
        // Unsynchronized fast-path check; two threads may both enter the block below and configure
        // twice, since the flag is not rechecked inside the lock.
        if(!m_initalized)
        {
            synchronized (Logger.class)
            {
                // An empty log_format is treated like PatternLayout; an unrecognized value still
                // uses log.xml but creates no log directory.
                String strLogFormat = Configuration.getValue("log_format", PATTERN_LAYOUT);
                String logXmlFile = PATTERN_LAYOUT_CONFIG;

                if(strLogFormat.equals(PATTERN_LAYOUT) || strLogFormat.length() == 0 )
                {
                    File f = new File(Const.TOP + "/logs/" + SvcUtils.getCurrentSvcShortName());
                    // Directories are created before log4j is configured so file appenders can
                    // open files under them.
                    f.mkdirs();
                }
                else if(strLogFormat.equals(CBE_LAYOUT))
                {
                    logXmlFile = CBE_LAYOUT_CONFIG;
                    File f = new File(Const.TOP + "/logs/cbe/" + SvcUtils.getCurrentSvcShortName());
                    f.mkdirs();
                }
                else if(strLogFormat.equals(CBE_PATTERN_LAYOUT))
                {
                    logXmlFile = CBE_PATTERN_CONFIG;
                    File f = new File(Const.TOP + "/logs/" + SvcUtils.getCurrentSvcShortName());
                    f.mkdirs();
                    f = new File(Const.TOP + "/logs/cbe/" + SvcUtils.getCurrentSvcShortName());
                    f.mkdirs();
                }

                // Reloads the chosen XML file whenever it changes, checking every 1000 ms.
                DOMConfigurator.configureAndWatch(SvcUtils.findFileInEtc(logXmlFile), 1000);
                // Set only after configuration succeeds, so a failure above lets a later call
                // retry.
                m_initalized = true;
            }
        }
    }

    public static Logger getLogger(String name)
    {
        //Call configuration since it's may not configured.
        if(bLogger)
        {
            if (!m_initalized)
                configureSystem();
        }
        // A new wrapper is created on every call; log4j itself returns the same underlying logger
        // for the same name.
        return new Logger(name);
    }

    /**
     * Method fatal.
     * @param message
     */
    private void fatal(String message)
    {
        m_log4jLogger.fatal(message);
    }

    /**
     * Outputs ErrorMessage
     *
     * Uses ErrorMessage.toString(). <br>
     * Makes up for "toString(String[])" having to be recursive.
     *
     * @param message - a ErrorMessage object to write out
     */

    public void fatal(ErrorMessage message)
    {
        // ErrorMessage is turned into text here so log4j receives a plain string.
        fatal(message.toString());
    }

    /**
     * Method fatal.
     * @param message
     * @param t
     */
    private void fatal(Object message, Throwable t)
    {
        // Message and stack trace are flattened into one string, so log4j sees no Throwable and
        // any appender throwable handling is bypassed.
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.fatal(throwableMessage );
    }

    /**
     * Method fatal
     * @param message
     * @param t
     */
    public void fatal(ErrorMessage message, Throwable t)
    {
        fatal((Object)message,t);
    }

    /**
     * Method error.
     * @param message
     * @param t
     */
    private void error(Object message, Throwable t)
    {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.error(throwableMessage);
    }

    /**
     * Method error.
     * @param message
     * @param t
     */
    public void error (ErrorMessage message, Throwable t)
    {
        error((Object)message,t);
    }

    /**
     * Method error.
     * @param t
     */
    private void error (Throwable t)
    {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.error(throwableMessage);
    }


    /**
     * Method error.
     * @param message
     */
    public void error (String message)
    {
        m_log4jLogger.error(message);
    }

    /**
     * Method error.
     * @param message
     */
    public void error (ErrorMessage message)
    {
        m_log4jLogger.error(message.toString());
    }

    /**
     * Method warn.
     * @param message
     * @param t
     */
    private void warn(Object message , Throwable t)
    {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.warn(throwableMessage);
    }

    /**
     * Method warn.
     * @param message
     * @param t
     */
    public void warn(WarnMessage message, Throwable t)
    {
        warn((Object)message ,t);
    }

    /**
     * Method warn.
     * @param message
     */
    private void warn(String message)
    {
        m_log4jLogger.warn(message);
    }

    /**
     * Method warn.
     * @param message
     */
    public void warn(WarnMessage message)
    {
        warn(message.toString());
    }

    /**
     * Method info.
     * @param message
     * @param t
     */
    private void info(String message, Throwable t)
    {
        // Unlike the other levels, info passes the Throwable to log4j directly instead of
        // flattening it.
        m_log4jLogger.info(message, t);
    }

    /**
     * Method info.
     * @param message
     * @param t
     */
    public void info(InfoMessage message, Throwable t)
    {
        info(message.toString(), t);
    }

    /**
     * Method info.
     * @param message
     */
    protected void info(String message)
    {
        // Protected so Tracer can log raw strings at info level.
        m_log4jLogger.info(message);
    }
    /**
     * Method info.
     * @param message
     */
    public void info(InfoMessage message)
    {
        info(message.toString());
    }

    /**
     * Method info
     * @param t
     */
    private void info(Throwable t)
    {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.info(throwableMessage);
    }

    /**
     * Method debug.
     * @param message
     */
    public void debug(String message)
    {
        m_log4jLogger.debug(message);
    }

    /**
     * Method debug.
     * @param obj
     */

    public void debug(Object obj)
    {
        m_log4jLogger.debug(obj);
    }

    /**
     * Method debug.
     * @param message
     * @param t
     */
    public void debug(Object message, Throwable t)
    {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.debug(throwableMessage);
    }

    /**
     * Method debug.
     * @param t
     */
    public void debug(Throwable t)
    {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.debug(throwableMessage);
    }

    /**
     * Method isDebugEnabled.
     * @return boolean
     */
    public boolean isDebugEnabled()
    {
        return m_log4jLogger.isDebugEnabled();
    }

    /**
     * Method isInfoEnabled.
     * @return boolean
     */
    public boolean isInfoEnabled()
    {
        return m_log4jLogger.isInfoEnabled();
    }

    /**
     * Send a message log to log4j Logger.
     * Matches perfectly with log4j.Priority.
     * @param p, priority of the message.
     * @param obj, the message object to output
     */
    public void log(Priority p, Object obj)
    {
        m_log4jLogger.log(p, obj);
    }

    /**
     * Send a message log to log4j Logger with Throwable t.
     * @param p
     * @param obj
     * @param t
     */
    public void log(Priority p, Object obj, Throwable t)
    {
        // A null t still yields a message, ending in " No Stack Trace".
        String throwableMessage = computeThrowableMessage(obj, t);
        m_log4jLogger.log(p, throwableMessage);
    }

    /**
     * Turn off propagete to other parent, System.out for example.
     * @param addFlag, true to turn prapagate on.
     */
    public void setAdditivity(boolean addFlag)
    {
        // False stops events from also reaching parent loggers' appenders.
        m_log4jLogger.setAdditivity(addFlag);
    }

    /**
     * Method computeThrowableMessage.
     * Put the causing message and throwable exception into a single string
     *
     * @param message
     * @param t
     * @return String
     */
    public static String computeThrowableMessage(Object message, Throwable t)
    {
        // Null or empty message yields no prefix; otherwise the message is followed by a comma,
        // e.g. "load failed, Exception: ...".
        StringBuffer sb = new StringBuffer( message == null || "".equals( message ) ? "" :
            (message + ",") ) ;
        sb.append(" Exception:");
        if(t == null)
        {
            sb.append(" No Stack Trace") ;
        }else{
            // append the generic Message maybe more specific to the exception
            String throwableMessage = t.getMessage();

            // The throwable's own message is skipped when it equals the given message, so it is
            // not printed twice.
            if( throwableMessage != null && !throwableMessage.equals(message))
                sb.append( throwableMessage + "\n" );

            sb.append(getStackTrace(t)) ;
        }
        return sb.toString() ;
    }

    /**
     * Method getStackTrace.
     * This method is put into Logger as it seems one of
     * the most commenly apparatously used method anywhere
     *
     * @param t
     * @return String
     */
    public static String getStackTrace(Throwable t)
    {
        try{
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // With no throwable, a new exception is thrown and caught so the trace shows the
            // current call stack.
            if ( t == null ){
                try{
                    throw(new Exception());
                }catch (Exception e){
                    e.printStackTrace(pw);
                }
            }else{
                t.printStackTrace(pw) ;
            }
            return sw.toString();
        }catch(Throwable E){
            // defensive measure in case we call this from something
            // realy critical
            System.err.println(" -- Error getting stack trace -- [Logger.java]  ");
            // Any failure while rendering, including a throwing printStackTrace, returns this
            // fixed text instead of propagating.
            return " STACK TRACE NOT AVAILABLE \n";
        }
    }
    /**
     * Logs a query number with its parameters, e.g. query 3 with {"a","b"} gives "params: [a, b]".
     */
    public void logDBError( int whichStatement, String[] params )
    {
        String msg = "";
        msg += "Error with query\n\n  query #: " + whichStatement;
        msg += "\n  params: [";

        // Null and empty arrays both render as "no params".
        if (params == null || params.length == 0) {
            msg += "no params";
        } else {
            for (int i = 0; i < params.length; i++) {
                if (i != 0) msg += ", ";
                msg += params[i];
            }
        }
        msg += "]";
        m_log4jLogger.error( msg );
    }

    public void logDBError( Object query )
    {
        String msg = "Error with query:\n";
        msg += query;
        m_log4jLogger.error( msg );
    }
}
