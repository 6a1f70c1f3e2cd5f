/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Helpers for building events.
 */
package org.eclipse.hyades.logging.events.cbe.util;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

public final class EventHelpers {

    private EventHelpers() {
    }

    /**
     * A stringArray element with this name holding the throwable's text and then one value per
     * stack frame; its cause, if any, follows as a child element named "Cause", and so on.
     */
    public static ExtendedDataElement convertToExtendedDataElement(Throwable throwable, String name) {
        ExtendedDataElement element = new ExtendedDataElement();
        element.setName(name);
        element.setType("stringArray");
        StackTraceElement[] frames = throwable.getStackTrace();
        String[] values = new String[frames.length + 1];
        values[0] = throwable.toString();
        for (int i = 0; i < frames.length; i++) {
            values[i + 1] = "at " + frames[i];
        }
        element.setValues(values);
        Throwable cause = throwable.getCause();
        if (cause != null && cause != throwable) {
            element.addChild(convertToExtendedDataElement(cause, "Cause"));
        }
        return element;
    }
}
