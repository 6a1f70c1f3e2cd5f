/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Globally unique ids.
 */
package org.eclipse.hyades.logging.core;

import java.util.UUID;

public final class Guid {

    private Guid() {
    }

    /** A random unique id of 32 upper-case hex digits, starting with a letter so it is a valid XML id. */
    public static String generate() {
        String hex = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        return Character.isLetter(hex.charAt(0)) ? hex : "A" + hex.substring(1);
    }
}
