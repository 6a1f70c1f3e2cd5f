package com.ibm.ccd.common.logger;

import java.util.Date;

/**
 * Writes straight to System.err with a timestamp prefix and never touches log4j, so it works
 * before or without logging configuration.
 */
public class DummyLogger extends Logger
{
    /**
     * Method error.
     * @param message
     * @param t
     */
    public void error(Object message, Throwable t)
    {
        // Throwable overloads of error, fatal, warn, debug and info all dereference nothing but t;
        // a null t prints "[null]" here and the following stack trace is skipped.
        System.err.println(new Date() + " ERROR " + message + "[" + t + "]");
        // Only error and fatal print the full stack trace; warn, debug and info print just the
        // throwable's string form.
        if (t != null) t.printStackTrace(System.err);
    }

    /**
     * Method fatal.
     * @param message
     * @param t
     */
    public void fatal(Object message, Throwable t)
    {
        System.err.println(new Date() + " FATAL " + message + "[" + t + "]");
        if (t != null) t.printStackTrace(System.err);
    }

    /**
     * Method warn.
     * @param message
     * @param t
     */
    public void warn(Object message, Throwable t)
    {
        System.err.println(new Date() + " WARN  " + message + "[" + t + "]");
    }

    /**
     * Method debug.
     * @param message
     * @param t
     */
    public void debug(Object message, Throwable t)
    {
        System.err.println(new Date() + " DEBUG  " + message + "[" + t + "]");
    }

    /**
     * Method info.
     * @param message
     * @param t
     */
    public void info(Object message, Throwable t)
    {
        System.err.println(new Date() + " INFO  " + message + "[" + t + "]");
    }

    /**
     * Method error.
     * @param message
     */
    public void error(Object message)
    {
        System.err.println(new Date() + " ERROR " + message);

    }

    /**
     * Method fatal.
     * @param message
     */
    public void fatal(Object message)
    {
        System.err.println(new Date() + " FATAL " + message);
    }

    /**
     * Method warn.
     * @param message
     */
    public void warn(Object message)
    {
        System.err.println(new Date() + " WARN " + message);
    }

    /**
     * Method debug.
     * @param message
     */
    public void debug(Object message)
    {
        System.err.println(new Date() + " DEBUG " + message);
    }

    /**
     * Method info.
     * @param message
     */
    public void info(Object message)
    {
        System.err.println(new Date() + " INFO " + message);
    }

    /**
     * Constructor for DummyLogger.
     * @param name
     */
    public DummyLogger(String name)
    {
        // The log4j logger for this name is still looked up by the superclass even though none of
        // these overrides use it.
        super(name);
    }
}
