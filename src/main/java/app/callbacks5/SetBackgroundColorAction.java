/*
 * A no-argument action that parses the color string of an ItemModel and applies it as the
 * background of the activity's currently selected item in the VideoEditor, split into red, green,
 * blue and alpha channels.
 */
package app.callbacks5;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;
import app.graphics.model.ItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.trinity.editor.VideoEditor;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class SetBackgroundColorAction extends Lambda<Unit> implements Function0<Unit> {
    public final StoriesActivity $activity;
    public final ItemModel $colorProvider;

    @Override
    public Unit invoke() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and then
        // nothing is applied.
        int parseColor = Color.parseColor(this.$colorProvider.getColor());
        StoriesActivity activity = this.$activity;
        VideoEditor mVideoEditor = activity.mVideoEditor;
        // mVideoEditor must be initialized; otherwise an uninitialized-property exception is
        // thrown.
        if (mVideoEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoEditor");
            throw null;
        }
        int index = activity.selectedIndex;
        // The channels come from the packed ARGB int. For #80FF8000 this gives red 255, green 128,
        // blue 0 and alpha 128, and alpha is passed last.
        int red = (parseColor >> 16) & 255;
        int green = (parseColor >> 8) & 255;
        int blue = parseColor & 255;
        int alph = (parseColor >> 24) & 255;
        mVideoEditor.setBackgroundColor(index, red, green, blue, alph);
        return Unit.INSTANCE;
    }

    public SetBackgroundColorAction(ItemModel itemModel, StoriesActivity storiesActivity) {
        // Arity 0, matching Function0.
        super(0);
        this.$colorProvider = itemModel;
        this.$activity = storiesActivity;
    }
}
