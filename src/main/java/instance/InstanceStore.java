/*
 * Process-wide static state: a lock object and a map from names to instances.
 */
package instance;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of named instances that app.config.InstanceHolder reads under LOCK
 * ("DEFAULT_INSTANCE" is the default holder).
 */
public final class InstanceStore {
    /**
     * A single shared monitor that guards INSTANCES.
     */
    public static final Object LOCK = new Object();
    /**
     * HashMap is not synchronized, so every read and write must hold LOCK; final fixes the map
     * reference, not its contents.
     */
    public static final Map<String, Object> INSTANCES = new HashMap<>();

    private InstanceStore() {
    }
}
