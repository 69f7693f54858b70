/*
 * Backs the colour editor: it forwards select and apply events to a click callback and acts as the
 * ColorPickListener for its own two adapters, both of which receive this panel. A pick reported
 * through onItemSelected updates the picker adapter's selected entry and is then passed on to
 * valueListener. The picker adapter is built on first use, so the first pick creates it.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import studio.meldeto.ColorAdapter;
import studio.meldeto.ColorPickerAdapter;
import ui.callbacks.ClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ColorPickListener;
import app.graphics.model.GradientHolder;

public final class ColorEditorPanel extends PanelBase  implements ColorPickListener {

    public ClickListener clickCallback;

    public ArrayList<GradientHolder> colorItems = new ArrayList<>();

    public MutableLiveData<List<Integer>> colorIndices = new MutableLiveData<>();

    public MutableLiveData<List<GradientHolder>> colorItemsLive = new MutableLiveData<>();

    /**
     * Optional; picks are still applied to the picker adapter when it is null.
     */
    public ColorPickListener<Integer> valueListener;

    /**
     * Built once, on the first getPickerAdapter() call, and reused after that.
     */
    private final Lazy pickerAdapter = LazyKt.lazy(() -> {
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(ColorEditorPanel.this, false);
        return colorPickerAdapter;
    });

    public final Lazy editorAdapter = LazyKt.lazy(() -> new ColorAdapter(ColorEditorPanel.this));

    {
        title.setValue("Color Editor");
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

    @Override
    public final void onItemSelected(Object obj, int i) {
        // Throws ClassCastException if obj is not an Integer; a null color skips both the adapter
        // update and the listener.
        Integer color = (Integer) obj;
        if (color != null) {
            // Index 0 keeps the current selection by writing it back, so with selection 5, i = 0
            // leaves it at 5 while i = 3 sets it to 3.
            getPickerAdapter().setSelectedColor(i == 0 ? getPickerAdapter().getSelectedColor() : i);
            if (this.valueListener != null) {
                this.valueListener.onItemSelected(color, i);
            }
        }
    }

    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final ColorPickerAdapter getPickerAdapter() {
        return (ColorPickerAdapter) this.pickerAdapter.getValue();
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
