/*
 * Stand-in for the insertion-ordered JSON object type of the vendor's JSON library, which no
 * registry serves: a LinkedHashMap, so members are written in the order they were put, written
 * as JSON through json-simple like JSONObject.
 */
package com.ibm.json.java;

import java.util.LinkedHashMap;

public class OrderedJSONObject extends LinkedHashMap {

    private static final long serialVersionUID = 1L;

    public String serialize(boolean verbose) {
        return JSONObject.write(this, verbose);
    }

    public String toString() {
        return serialize(false);
    }
}
