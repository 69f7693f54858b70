/*
 * Holds the animation-list panel's state: a fixed title, an optional click callback that receives
 * select and apply events, and a lazily built AnimationAdapter wired to itemCallback. itemCallback
 * must be assigned before the first getAdapter() call, because that call builds the adapter once
 * and keeps it.
 */
package app.textstyle;

import android.view.View;

import studio.meldeto.AnimationAdapter;
import ui.callbacks.ClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ColorPickListener;

public final class AnimPanel extends PanelBase  {

    public int index;

    public ClickListener clickCallback;

    /**
     * Runs once, on the first getValue(). A null itemCallback at that moment throws
     * UninitializedPropertyAccessException, and a later change to itemCallback does not reach an
     * adapter that is already built.
     */
    public final Lazy adapter = LazyKt.lazy(() -> {
        if (AnimPanel.this.itemCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemCallback");
        }
        AnimationAdapter animationAdapter = new AnimationAdapter(AnimPanel.this.itemCallback);
        return animationAdapter;
    });

    public ColorPickListener<String> itemCallback;

    {
        title.setValue("Anims");
    }

    @Override
    public final void onSelect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no callback set, the view event is ignored.
        if (clickCallback != null) {
            ClickListener clickListener = this.clickCallback;
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickEventCallback");
                clickListener = null;
            }
            clickListener.onClick(view);
        }
    }

    @Override
    public final void onApply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener clickListener = this.clickCallback;
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickEventCallback");
                clickListener = null;
            }
            clickListener.onClick(view);
        }
    }

    @Override
    public final void onHold(View view) {
        // Long presses do nothing here beyond the null check on view.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final AnimationAdapter getAdapter() {
        return (AnimationAdapter) this.adapter.getValue();
    }
}
