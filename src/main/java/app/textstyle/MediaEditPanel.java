/*
 * Holds the media-edit panel's offsets, shadow radius and colour, seeded with zeros and opaque
 * black, and forwards select, apply and long-press events to one click callback. Its title depends
 * on s0_2.h as read when the panel is constructed.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.s0_2;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MediaEditPanel extends PanelBase  {

    public ClickListener clickCallback;

    public MutableLiveData<Float> offsetX;

    public MutableLiveData<Float> offsetY;

    public MutableLiveData<Integer> shadowRadius;

    /**
     * Initialised at its declaration, which runs before the block below sets it; the other three
     * fields are created inside the block, before their first setValue.
     */
    public MutableLiveData<Integer> colorValue = new MutableLiveData<>();

    {
        offsetX = new MutableLiveData<>();
        offsetY = new MutableLiveData<>();
        shadowRadius = new MutableLiveData<>();
        offsetX.setValue(0F);
        offsetY.setValue(0F);
        shadowRadius.setValue(0);
        // The static mode flag picks the title
        if (s0_2.h) {
            // The flag is read once per construction, so a later change to s0_2.h leaves the title
            // as it was.
            title.setValue("Edit Video");
        } else {
            title.setValue("Edit Image");
        }
        colorValue.setValue(-16777216);
    }

    @Override
    public final void onSelect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    @Override
    public final void onApply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    /**
     * Long presses are forwarded too, so the callback receives the same view for all three events.
     */
    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    public final ClickListener getClickCallback() {
        ClickListener callback = this.clickCallback;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickEventCallback");
        return null;
    }
}
