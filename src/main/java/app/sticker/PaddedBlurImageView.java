/*
 * BlurImageView with 3 pixels of padding on every side, used by the sticker targets for loaded
 * images.
 */
package app.sticker;

import android.content.Context;

public final class PaddedBlurImageView extends BlurImageView {
    public PaddedBlurImageView(Context context) {
        super(context);
        setPadding(3, 3, 3, 3);
    }
}
