/*
 * Wraps a context in a ThemeContextWrapper when the attributes or default style name a material
 * theme overlay, then layers any explicit theme attribute on top of that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import m.ThemeContextWrapper;

import xa.Attr;

public final class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, Attr.theme};
    public static final int[] overlayAttrs = {Attr.materialThemeOverlay};

    public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means no overlay was found.
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        boolean applyOverlay = (themeOverlayId != 0);
        // Skips rewrapping when the context already carries this same overlay, so the overlay is
        // not nested twice.
        if (context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == themeOverlayId) {
            applyOverlay = false;
        }
        if (applyOverlay) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, themeOverlayId);
            // The theme attributes are read from the original context, not from the wrapper.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int appTheme = a.getResourceId(0, 0);
            int androidappTheme = a.getResourceId(1, 0);
            a.recycle();
            // Index 0 (android.R.attr.theme) wins over index 1 when both are set.
            int themeId = (appTheme != 0) ? appTheme : androidappTheme;
            if (themeId != 0) {
                // Forcing the style lets the explicit theme override values set by the overlay.
                wrapper.getTheme().applyStyle(themeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
