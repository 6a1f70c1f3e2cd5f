/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. A situation of type report: the event reports on something, e.g. a log entry.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.Map;
import java.util.TreeMap;

public class ReportSituation {

    private final Map<String, String> attributes = new TreeMap<String, String>();

    /** The attributes set, by XML attribute name. */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setReasoningScope(String value) {
        attributes.put("reasoningScope", value);
    }

    public void setReportCategory(String value) {
        attributes.put("reportCategory", value);
    }
}
