package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import dl.o_2;

public final class ViewUtils {
    /**
     * Shared by every type-0 ClickHandler. Stays zero until the first accepted click.
     */
    public static long lastClickTime;

    /**
     * True only when both permissions are granted.
     */
    public static final boolean hasStoragePermissions(Context context) {
        return h0.a_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && h0.a_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public static final void requestStoragePermissions(Activity activity) {
        // Android delivers the result with request code 1002.
        g0.b_2.g(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1002);
    }

    public static final void hide(View view) {
        view.setVisibility(8);
    }

    public static final void setOnClickAction(View view, ol.a_2<o_2> action) {
        view.setOnClickListener(new ClickHandler(action, 0));
    }

    public static final void show(View view) {
        view.setVisibility(0);
    }
}
