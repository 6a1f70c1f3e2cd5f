/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Hands out one event factory per name.
 */
package org.eclipse.hyades.logging.events.cbe;

public interface EventFactoryHome {

    EventFactory getEventFactory(String factoryName);

    EventFactory getAnonymousEventFactory();
}
