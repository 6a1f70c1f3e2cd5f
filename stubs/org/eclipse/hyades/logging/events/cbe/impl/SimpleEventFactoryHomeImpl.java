/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. A home of event factories without templates, one per name.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;

import java.util.HashMap;
import java.util.Map;

public class SimpleEventFactoryHomeImpl implements EventFactoryHome {

    private final Map<String, EventFactory> factories = new HashMap<String, EventFactory>();
    private EventFactory anonymous;

    public synchronized EventFactory getEventFactory(String factoryName) {
        EventFactory factory = factories.get(factoryName);
        if (factory == null) {
            factory = createEventFactory(factoryName);
            factories.put(factoryName, factory);
        }
        return factory;
    }

    public synchronized EventFactory getAnonymousEventFactory() {
        if (anonymous == null) {
            anonymous = new EventFactory(null, null);
        }
        return anonymous;
    }

    protected EventFactory createEventFactory(String factoryName) {
        return new EventFactory(factoryName, null);
    }
}
