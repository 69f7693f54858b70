/*
 * A single static switch with a getter. Nothing in this class sets it, so it reads false until
 * other code does.
 */
package app.ads2;

/** Set while an app-open ad is being shown from the foreground (App.AppOpenAdManager). */
public final class AppFlags {
    public static boolean enabled;

    private AppFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
