/*
 * Stand-in for the JSON object type of the vendor's JSON library, which no registry serves: a
 * HashMap whose serialize() writes JSON through json-simple (com.googlecode.json-simple), which
 * also writes the nested maps and lists; serialize(true) indents the output.
 */
package com.ibm.json.java;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.simple.JSONValue;

/**
 * Puts are not checked in this stub; the library's JSONObject rejects keys that are not strings
 * and values that are not JSON types.
 */
public class JSONObject extends HashMap {

    private static final long serialVersionUID = 1L;

    public String serialize(boolean verbose) {
        return write(this, verbose);
    }

    public String toString() {
        return serialize(false);
    }

    /** Writes a map or list as JSON; with verbose, one member per line, indented by nesting. */
    static String write(Object value, boolean verbose) {
        if (!verbose) {
            return JSONValue.toJSONString(value);
        }
        StringBuilder sb = new StringBuilder();
        indent(value, sb, "");
        return sb.toString();
    }

    private static void indent(Object value, StringBuilder sb, String pad) {
        String inner = pad + "   ";
        if (value instanceof Map) {
            Map map = (Map) value;
            sb.append('{');
            for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                sb.append('\n').append(inner).append(JSONValue.toJSONString(String.valueOf(e.getKey()))).append(": ");
                indent(e.getValue(), sb, inner);
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            sb.append(map.isEmpty() ? "" : "\n" + pad).append('}');
        } else if (value instanceof Collection) {
            Collection list = (Collection) value;
            sb.append('[');
            for (Iterator it = list.iterator(); it.hasNext();) {
                sb.append('\n').append(inner);
                indent(it.next(), sb, inner);
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            sb.append(list.isEmpty() ? "" : "\n" + pad).append(']');
        } else {
            sb.append(JSONValue.toJSONString(value));
        }
    }
}
