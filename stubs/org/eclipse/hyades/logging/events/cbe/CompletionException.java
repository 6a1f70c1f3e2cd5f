/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. An event could not be completed from its factory's template.
 */
package org.eclipse.hyades.logging.events.cbe;

public class CompletionException extends Exception {

    private static final long serialVersionUID = 1L;

    public CompletionException(String message) {
        super(message);
    }
}
