/*
 * Tracks whether ads should still be shown, using one private SharedPreferences file named
 * "ads_pref". PrefsStore writes boolean flags into that file, and AdPrefs reads its two purchase
 * flags from the same file. A flag stored through any PrefsStore built on the same context is
 * therefore seen by isNeedToShowAds.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdPrefs {
    public final String needToShowKey = "isNeedToShow";
    public final String subscribeKey = "isSubscribe";

    public final PrefsStore prefs;
    public final String tag;

    public AdPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.tag = AdPrefs.class.getSimpleName();
        this.prefs = new PrefsStore(context);
    }

    /** Ads are shown until a purchase is stored: the in-app one ("isNeedToShow") or a subscription ("isSubscribe"). */
    public final boolean isNeedToShowAds() {
        SharedPreferences stored = this.prefs.context.getSharedPreferences(this.prefs.prefsName, 0);
        return !(stored.getBoolean(needToShowKey, false) || stored.getBoolean(subscribeKey, false));
    }

    public static final class PrefsStore {
        public final Context context;
        public final String prefsName;

        public PrefsStore(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.prefsName = "ads_pref";
        }

        public final void putBoolean(String key, boolean value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences.Editor edit = this.context.getSharedPreferences(this.prefsName, 0).edit();
            edit.putBoolean(key, value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after putBoolean already sees the new value.
            edit.apply();
        }
    }
}
