/*
 * Stand-in for AndroidEventBus (not served by any registry): the members the app calls.
 */
package org.simple.eventbus;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registered subscribers. */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
