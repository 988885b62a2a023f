/*
 * Type-keyed store that its subclasses fill through register and read through get, holding at most
 * one component per class.
 */
package io.selvedex.sdk.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's components, one per type.
 */
public class ComponentRegistry {
    public static final class ComponentException extends Exception {
        public ComponentException(String message) {
            super(message);
        }
    }

    /**
     * A ConcurrentHashMap, so threads can register and read at the same time; it accepts no null
     * values, so registering null throws NullPointerException.
     */
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    /**
     * A second registration for the same type replaces the first.
     */
    protected <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    /**
     * @throws ComponentException when no component of the type was registered
     */
    protected <T> T get(Class<T> type) throws ComponentException {
        Object component = components.get(type);
        if (component == null) {
            throw new ComponentException("No component registered for " + type.getName());
        }
        // The cast cannot fail for components added through register, since its signature ties
        // each component to its type.
        return type.cast(component);
    }
}
