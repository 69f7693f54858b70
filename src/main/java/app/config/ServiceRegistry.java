/*
 * Holds a global raw map and a factory that builds strings from options.
 */
package app.config;

import java.util.HashMap;

public final class ServiceRegistry {
    public static final HashMap registry = new HashMap();

    public interface Factory {
        String create(AppConfig options);
    }
}
