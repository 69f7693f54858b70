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

    /** Ads are shown until the in-app purchase has stored "isNeedToShow" = true. */
    public final boolean isNeedToShowAds() {
        return !this.prefs.context.getSharedPreferences(this.prefs.prefsName, 0).getBoolean(needToShowKey, false);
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
            edit.apply();
        }
    }
}
