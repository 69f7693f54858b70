/*
 * Opens the private SharedPreferences file named after the app_name string resource and exposes it
 * through prefs; AuthInterceptor reads its "user_token" entry.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.karumi.dexter.R;

import kotlin.jvm.internal.Intrinsics;

public final class TokenPrefs {

    public SharedPreferences prefs;

    public TokenPrefs(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE limits the file to this app; since the file name comes from app_name,
        // changing that string switches to a different file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…e), Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

}
