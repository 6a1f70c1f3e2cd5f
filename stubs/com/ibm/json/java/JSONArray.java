/*
 * Stand-in for the JSON array type of the vendor's JSON library, which no registry serves: an
 * ArrayList written as JSON through json-simple, like JSONObject.
 */
package com.ibm.json.java;

import java.util.ArrayList;

/**
 * Adds are not type-checked here, unlike the library's JSONArray, which rejects values that are
 * not JSON types.
 */
public class JSONArray extends ArrayList {

    private static final long serialVersionUID = 1L;

    public String serialize(boolean verbose) {
        return JSONObject.write(this, verbose);
    }

    public String toString() {
        return serialize(false);
    }
}
