/*
 * Holds a named schema object whose properties are indexed by property name, along with two flags
 * fixed at construction. Properties are added through the package-private setProperties, then
 * looked up one at a time by name or listed all together.
 */
package com.ibm.ccd.search.parser;

import java.util.HashMap;
import java.util.Map;

public class QuerySchemaObject {

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. "
            + "Copyright Northwind Systems 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with "
            + "Northwind Systems";

    private final String m_name;
    private Map<String,QuerySchemaProperty> m_properties;
    private final boolean m_specDriven;
    private final boolean m_multiOccurrence;

    QuerySchemaObject(String name, boolean specDriven,
            boolean multiOccurrence) {
        // The map starts empty, so before setProperties runs, getProperty returns null and
        // getProperties returns an empty array.
        m_properties = new HashMap<String,QuerySchemaProperty>();
        m_name = name;
        m_specDriven = specDriven;
        m_multiOccurrence = multiOccurrence;
    }

    /**
     * Entries add to those already present, and a repeated name replaces the earlier property, so
     * the last one in the array wins.
     */
    void setProperties(QuerySchemaProperty[] properties) {
        for (int i = 0; i < properties.length; i++) {
            QuerySchemaProperty property = properties[i];
            m_properties.put(property.getName(), property);
        }
    }

    public boolean isSpecDriven() {
        return m_specDriven;
    }

    public boolean isMultiOccurrence() {
        return m_multiOccurrence;
    }

    public QuerySchemaProperty getProperty(String name) {
        return m_properties.get(name);
    }

    public QuerySchemaProperty[] getProperties() {
        // The array's order follows HashMap iteration order, not the order the properties were
        // added.
        return m_properties.values().toArray(new QuerySchemaProperty[0]);
    }

    public String getName() {
        return m_name;
    }
    
    public String toString() {
        return m_name;
    }
}
