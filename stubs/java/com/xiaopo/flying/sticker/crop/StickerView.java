// Stand-in for the app's fork of flying sticker (not served by the registry).
// crop.StickerView: the sticker layout of the shape-crop screen: the picture is a sticker the
// user moves and scales under the shape frame; it behaves as the plain StickerView.
package com.xiaopo.flying.sticker.crop;

import android.content.Context;
import android.util.AttributeSet;

public class StickerView extends com.xiaopo.flying.sticker.StickerView {
    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
