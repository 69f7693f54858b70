/*
 * Exposes key-based property lookup, a level, a context and an app id.
 */
package app.config;

import android.content.Context;

public interface AppConfig {
    String getProperty(String key);

    IntLevel getLevel();

    Context getContext();

    String getAppId();
}
