/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. The component that reports or is the source of an event.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.Map;
import java.util.TreeMap;

public class ComponentIdentification {

    private final Map<String, String> attributes = new TreeMap<String, String>();

    /** The attributes set, by XML attribute name. */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setLocation(String value) {
        attributes.put("location", value);
    }

    public void setLocationType(String value) {
        attributes.put("locationType", value);
    }

    public void setExecutionEnvironment(String value) {
        attributes.put("executionEnvironment", value);
    }

    public void setComponent(String value) {
        attributes.put("component", value);
    }

    public void setSubComponent(String value) {
        attributes.put("subComponent", value);
    }

    public void setComponentIdType(String value) {
        attributes.put("componentIdType", value);
    }

    public void setComponentType(String value) {
        attributes.put("componentType", value);
    }
}
