/*
 * Static helpers for checking and requesting the two external-storage permissions, showing or
 * hiding views, and attaching debounced click actions through ClickHandler.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUtils {
    /**
     * Read and written by every type-0 ClickHandler, so the 100 ms window spans all such views.
     */
    public static long lastClickTime;

    public static final boolean hasStoragePermissions(Context context) {
        // True only if both permissions are granted; 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public static final void requestStoragePermissions(Activity activity) {
        // 1002 comes back as the request code in the activity's permission result callback.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1002);
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void setOnClickAction(View view, Function0<Unit> action) {
        view.setOnClickListener(new ClickHandler(action, 0));
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
