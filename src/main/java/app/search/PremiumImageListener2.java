package app.search;

import android.graphics.drawable.Drawable;

import b4.s_2;
import q4.f_2;
import r4.g_2;
import app.option.a_2;

/**
 * Attached to PREMIUM rows. Both callbacks return false and have no other effect.
 */
public final class PremiumImageListener2
        implements f_2<Drawable> {

    @Override
    public final boolean b(s_2 e, Object model, g_2 target) {

        return false;
    }

    @Override
    public final boolean a(Object resource, Object model, g_2 target,
                     a_2 dataSource) {
        Drawable drawable = (Drawable) resource;

        return false;
    }
}
