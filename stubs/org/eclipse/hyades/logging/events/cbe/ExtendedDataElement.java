/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. A named, typed piece of extra event data: values, or child
 * elements when its type is noValue.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.List;

public class ExtendedDataElement {

    /** The type names of the Common Base Event specification, by their number. */
    private static final String[] TYPES = { "noValue", "byte", "short", "int", "long", "float", "double", "string",
            "dateTime", "boolean", "byteArray", "shortArray", "intArray", "longArray", "floatArray", "doubleArray",
            "stringArray", "dateTimeArray", "booleanArray", "hexBinary" };

    private String name;
    private String type = TYPES[0];
    private String[] values;
    private final List<ExtendedDataElement> children = new ArrayList<ExtendedDataElement>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeAsInt(int type) {
        if (type < 0 || type >= TYPES.length) {
            throw new IllegalArgumentException("No extended data element type " + type);
        }
        this.type = TYPES[type];
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public List<ExtendedDataElement> getChildren() {
        return children;
    }

    public void addChild(ExtendedDataElement child) {
        children.add(child);
    }

    /** Adds and returns a new child element with this name. */
    public ExtendedDataElement addChild(String childName) {
        ExtendedDataElement child = new ExtendedDataElement();
        child.setName(childName);
        children.add(child);
        return child;
    }
}
