/*
 * A single static boolean that starts false; the private constructor keeps the class from being
 * instantiated.
 */
package app.flags;

/** A feature switch the splash turns off at start. */
public final class FeatureFlags {
    public static boolean enabled;

    private FeatureFlags() {
    }
}
