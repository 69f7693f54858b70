/*
 * LiveData observer that either passes each change to a Kotlin one-argument function or, for the
 * remaining kind, applies a Boolean to the current sticker of a spacing fragment. Kinds 0 through
 * 4 all do the same thing: they call the stored function with the new value. Any other kind treats
 * the target as a SpacingFragment. This lets plain Kotlin function objects be registered wherever
 * an Observer is required.
 */
package ui.addfragments;

import androidx.lifecycle.Observer;

import com.example.qrcodeui.ui.fragments.homefragments.AddTextFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.SpacingFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.StickerEventListener;
import app.sticker.StickerItem;

public final class ForwardingObserver implements Observer {
    /**
     * Values 0 to 4 pass the value to a function, and every other value uses the sticker branch;
     * the target's type must match.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final Function1 function1 = (Function1) this.target;

                int i = AddTextFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;

            case 1:

                final Function1 function13 = (Function1) this.target;

                VideoFragment.Companion companion = VideoFragment.Companion;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;

            case 2:

                final Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;

            case 3:

                final Function1 function15 = (Function1) this.target;

                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;

            case 4:

                final Function1 function14 = (Function1) this.target;

                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;

            default:

                final SpacingFragment fragment3 = (SpacingFragment) this.target;
                // The value must be a Boolean; any other type fails the cast with
                // ClassCastException.
                Boolean bool = (Boolean) obj;

                int i2 = SpacingFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                StickerEventListener stickerEventListener = fragment3.stickerCallback;
                // stickerCallback is late-initialized on the fragment, so a change that arrives
                // before it is set throws instead of being dropped.
                if (stickerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                StickerItem currentSticker = stickerEventListener.getCurrentSticker();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The Boolean is passed straight through, so each emitted true or false switches
                // corner resizing on the sticker selected at that moment.
                currentSticker.setCornerResize(bool);
                return;
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public ForwardingObserver(Object target2, int kind) {

        this.kind = kind;
        this.target = target2;
    }
}
