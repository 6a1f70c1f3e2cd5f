/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. The entry point to event factory homes: the simple home, or
 * a home of a named class loaded through a given class loader.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;

public final class EventFactoryContext {

    private static final EventFactoryContext INSTANCE = new EventFactoryContext();

    private final EventFactoryHome simpleHome = new SimpleEventFactoryHomeImpl();

    private EventFactoryContext() {
    }

    public static EventFactoryContext getInstance() {
        return INSTANCE;
    }

    public EventFactoryHome getSimpleEventFactoryHome() {
        return simpleHome;
    }

    public EventFactoryHome getEventFactoryHome(String homeClassName, ClassLoader classLoader) {
        try {
            return (EventFactoryHome) Class.forName(homeClassName, true, classLoader).getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot make event factory home " + homeClassName, e);
        }
    }
}
