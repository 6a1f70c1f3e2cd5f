/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Writes an event as XML in the Common Base Event 1.0.1
 * format: a CommonBaseEvent element with creationTime, globalInstanceId, msg, severity and
 * version attributes, then its extendedDataElements, sourceComponentId, msgDataElement and
 * situation elements. Attributes are written in name order.
 */
package org.eclipse.hyades.logging.events.cbe.util;

import org.eclipse.hyades.logging.core.LoggingCoreUtilities;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;

import java.util.Map;
import java.util.TreeMap;

public final class EventFormatter {

    private EventFormatter() {
    }

    /** The event as XML; with format, each element on its own line, indented by depth. */
    public static String toCanonicalXMLString(CommonBaseEvent event, boolean format) {
        StringBuilder xml = new StringBuilder();
        Map<String, String> attributes = new TreeMap<String, String>();
        attributes.put("creationTime", LoggingCoreUtilities.convertMillisecondsToXsdDateTime(event.getCreationTimeAsLong()));
        attributes.put("globalInstanceId", event.getGlobalInstanceId());
        attributes.put("msg", event.getMsg());
        attributes.put("severity", Short.toString(event.getSeverity()));
        attributes.put("version", "1.0.1");
        attributes.put("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        start(xml, format, 0, "CommonBaseEvent", attributes);
        xml.append('>');
        for (ExtendedDataElement element : event.getExtendedDataElements()) {
            extendedData(xml, format, 1, "extendedDataElements", element);
        }
        if (event.getSourceComponentId() != null) {
            start(xml, format, 1, "sourceComponentId", event.getSourceComponentId().getAttributes());
            xml.append("/>");
        }
        if (event.getMsgDataElement() != null) {
            start(xml, format, 1, "msgDataElement", null);
            xml.append('>');
            if (event.getMsgDataElement().getMsgId() != null) {
                start(xml, format, 2, "msgId", null);
                xml.append('>').append(escape(event.getMsgDataElement().getMsgId())).append("</msgId>");
            }
            end(xml, format, 1, "msgDataElement");
        }
        Situation situation = event.getSituation();
        if (situation != null) {
            Map<String, String> category = new TreeMap<String, String>();
            category.put("categoryName", situation.getCategoryName());
            start(xml, format, 1, "situation", category);
            xml.append('>');
            if (situation.getSituationType() != null) {
                Map<String, String> type = new TreeMap<String, String>(situation.getSituationType().getAttributes());
                type.put("xsi:type", "ReportSituation");
                start(xml, format, 2, "situationType", type);
                xml.append("/>");
            }
            end(xml, format, 1, "situation");
        }
        end(xml, format, 0, "CommonBaseEvent");
        return xml.toString();
    }

    private static void extendedData(StringBuilder xml, boolean format, int depth, String tag, ExtendedDataElement element) {
        Map<String, String> attributes = new TreeMap<String, String>();
        attributes.put("name", element.getName());
        attributes.put("type", element.getType());
        start(xml, format, depth, tag, attributes);
        xml.append('>');
        if (element.getValues() != null) {
            for (String value : element.getValues()) {
                start(xml, format, depth + 1, "values", null);
                xml.append('>').append(escape(value == null ? "" : value)).append("</values>");
            }
        }
        for (ExtendedDataElement child : element.getChildren()) {
            extendedData(xml, format, depth + 1, "children", child);
        }
        end(xml, format, depth, tag);
    }

    private static void start(StringBuilder xml, boolean format, int depth, String tag, Map<String, String> attributes) {
        indent(xml, format, depth);
        xml.append('<').append(tag);
        if (attributes != null) {
            for (Map.Entry<String, String> a : attributes.entrySet()) {
                if (a.getValue() != null) {
                    xml.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
                }
            }
        }
    }

    private static void end(StringBuilder xml, boolean format, int depth, String tag) {
        indent(xml, format, depth);
        xml.append("</").append(tag).append('>');
    }

    private static void indent(StringBuilder xml, boolean format, int depth) {
        if (format && xml.length() > 0) {
            xml.append(System.lineSeparator());
            for (int i = 0; i < depth; i++) {
                xml.append("   ");
            }
        }
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\n': sb.append("&#10;"); break;
                case '\r': sb.append("&#13;"); break;
                case '\t': sb.append("&#9;"); break;
                default:
                    // characters XML 1.0 cannot hold are dropped
                    if (c >= 0x20 || c == 0x9) {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
