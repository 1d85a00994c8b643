/*
 * Stand-in for AndroidEventBus (not served by any registry): the members the app calls.
 */
package org.simple.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Keeps the registered subscribers and hands each posted event to their methods of its tag. */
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

    /** Calls, on the caller's thread, each registered method marked with the tag that takes the event. */
    public void post(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                Subscriber mark = method.getAnnotation(Subscriber.class);
                Class<?>[] types = method.getParameterTypes();
                if (mark != null && mark.tag().equals(tag) && types.length == 1 && accepts(types[0], event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (type == int.class) {
            return event instanceof Integer;
        }
        return type.isInstance(event);
    }
}
