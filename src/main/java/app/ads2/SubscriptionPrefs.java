/*
 * Opens the preferences file once, in the constructor, and answers each isSubscribed call from it.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored subscription state: the "subscribe" flag of the "MySetting" preferences, the one
 * BaseActivity.checkSubscriptionStatus reads and the billing result and the paywall purchase
 * write. False when it was never written.
 */
public final class SubscriptionPrefs {
    private final SharedPreferences prefs;

    public SubscriptionPrefs(Context context) {
        this.prefs = context.getSharedPreferences("MySetting", Context.MODE_PRIVATE);
    }

    public Boolean isSubscribed() {
        // The primitive result is boxed, so isSubscribed never returns null.
        return prefs.getBoolean("subscribe", false);
    }
}
