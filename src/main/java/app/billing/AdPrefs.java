package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import pl.Intrinsics;

public final class AdPrefs {
    public final String needToShowKey = "isNeedToShow";
    public final String subscribeKey = "isSubscribe";

    public final PrefsStore prefs;
    public final String tag;

    public AdPrefs(Context context) {
        Intrinsics.f(context, "context");
        this.tag = AdPrefs.class.getSimpleName();
        this.prefs = new PrefsStore(context);
    }

    public static final class PrefsStore {
        public final Context context;
        public final String prefsName;

        public PrefsStore(Context context) {
            Intrinsics.f(context, "context");
            this.context = context;
            this.prefsName = "ads_pref";
        }

        public final void putBoolean(String key, boolean value) {
            Intrinsics.f(key, "key");
            SharedPreferences.Editor edit = this.context.getSharedPreferences(this.prefsName, 0).edit();
            edit.putBoolean(key, value);
            edit.apply();
        }
    }
}
