package android.support.v4.media;

import android.content.Context;

/** The network check under the shrunk name most callers use; see NetworkStatus. */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Context context) {
        return NetworkStatus.isAvailable(context);
    }
}
