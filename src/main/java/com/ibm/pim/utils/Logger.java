/*
 * Declares logging at four levels (error, warn, info and debug), each with message-only,
 * throwable-only and message-plus-throwable overloads.
 */
package com.ibm.pim.utils;

/**
 * A logger for API code.
 */
public interface Logger
{
    /**
     * Messages are typed Object, not String.
     */
    void logError(Object message, Throwable t);

    void logError(Throwable t);

    void logError(Object message);

    void logWarn(Object message, Throwable t);

    void logWarn(Object message);

    void logWarn(Throwable t);

    void logInfo(Object message, Throwable t);

    void logInfo(Object message);

    void logInfo(Throwable t);

    void logDebug(Object message);

    void logDebug(Object message, Throwable t);

    void logDebug(Throwable t);
}
