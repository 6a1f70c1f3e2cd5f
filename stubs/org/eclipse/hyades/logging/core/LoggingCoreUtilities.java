/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Time conversion for event XML.
 */
package org.eclipse.hyades.logging.core;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class LoggingCoreUtilities {

    private static final DateTimeFormatter XSD_DATE_TIME = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private LoggingCoreUtilities() {
    }

    /** Milliseconds since 1970 as an XML Schema dateTime in UTC, e.g. 2007-05-01T12:00:00.000Z. */
    public static String convertMillisecondsToXsdDateTime(long milliseconds) {
        return XSD_DATE_TIME.format(Instant.ofEpochMilli(milliseconds));
    }
}
