/*
 * Plain static holder with no logic; until assigned, the fields keep the Java defaults 0, null and
 * false.
 */
package app.sdk;

import android.content.Context;

/** Settings the splash hands to the ad SDK setup: a code, the app context and an on/off switch. */
public final class SdkConfig {
    public static int code;
    public static Context context;
    public static boolean enabled;

    private SdkConfig() {
    }
}
