/*
 * Shows a list of font file paths in a RecyclerView, labelling each row with a display name cut
 * from the path's file name. setItems keeps its own copy in fonts and items and submits a second
 * copy to ListAdapter. The rows are bound from that submitted list, not from fonts. The selected
 * position is held in a Kotlin ObservableProperty that starts at -1: setSelectedIndex stores it,
 * and afterChange refreshes the old and new rows. Each bind passes the layout the full path, the
 * listener, the row position, the selected position and the animateItems flag.
 */
package studio.meldeto;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabelItemBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;
import java.util.Objects;

import listeners.ColorPickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class FontAdapter extends ListAdapter<String, FontAdapter.FontViewHolder> {
    public static final KProperty<Object>[] delegatedProperties;
    public static final FontDiffCallback DIFF_CALLBACK;
    /**
     * Passed to every row through setSelected at bind time, so a change shows only on rows bound
     * afterwards.
     */
    public boolean animateItems;
    public final ColorPickListener<String> itemListener;
    public final FontSelectedIndexObserver selectedIndex;
    /**
     * setItems replaces this list rather than clearing it, so a reference taken earlier keeps the
     * old paths.
     */
    public ArrayList<String> fonts;
    /** The font paths the list holds (the same list as fonts; the font panel's observers fill it). */
    public ArrayList<String> items;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedIndexProperty = new MutablePropertyReference1Impl(FontAdapter.class, "selectedIndex", "getSelectedIndex()I", 0);
        Reflection.mutableProperty1(selectedIndexProperty);
        properties[0] = selectedIndexProperty;
        delegatedProperties = properties;
        DIFF_CALLBACK = new FontDiffCallback();
    }

    public static final class FontSelectedIndexObserver extends ObservableProperty<Integer> {
        public final FontAdapter adapter;

        public FontSelectedIndexObserver(Integer initialValue, FontAdapter fontAdapter) {
            super(initialValue);
            this.adapter = fontAdapter;
        }

        @Override
        public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int intValue = newValue.intValue();
            int intValue2 = oldValue.intValue();
            // The old row is refreshed every time and the new one only when it is inside the
            // current list. Moving from 0 to -1 refreshes row 0 only.
            this.adapter.notifyItemChanged(intValue2);
            if (intValue >= 0 && intValue < this.adapter.getCurrentList().size()) {
                this.adapter.notifyItemChanged(intValue);
            }
        }
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final LabelItemBinding binding;

        public FontViewHolder(LabelItemBinding labelItemBinding) {
            super(labelItemBinding.getRoot());
            this.binding = labelItemBinding;
        }
    }

    public FontAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(colorPickListener, "listener");
        this.itemListener = colorPickListener;
        // -1 means no font is selected.
        this.selectedIndex = new FontSelectedIndexObserver(-1, this);
        this.fonts = new ArrayList<>();
        // fonts and items start out as the same empty list.
        this.items = this.fonts;
    }

    /** Replaces the font paths and shows them (a copy goes to the list differ). */
    public final void setItems(java.util.List<String> list) {
        // Makes two separate copies: one kept in fonts and items, one submitted for display. Later
        // edits to fonts do not reach the rows, and the differ always gets a new instance.
        this.fonts = new ArrayList<>(list);
        this.items = this.fonts;
        submitList(new ArrayList<>(list));
    }

    /** Marks the font at position as the selected one. */
    public final void setSelectedIndex(int position) {
        this.selectedIndex.setValue(this, delegatedProperties[0], Integer.valueOf(position));
    }

    @Override
    public void onBindViewHolder(FontViewHolder fontViewHolder, int position) {
        Intrinsics.checkNotNullParameter(fontViewHolder, "holder");
        String font = getItem(position);
        Intrinsics.checkNotNullExpressionValue(font, "font");
        // Build the display name from the file name of the font path
        String substring = font.substring(font.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        int markerIndex = substring.lastIndexOf("_k");
        if (markerIndex != -1) {
            // Keep the text up to and including the last "_k"
            markerIndex += 2;
            int length = substring.length();
            if (length < markerIndex) {
                throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + markerIndex + ").");
            }
            substring = new StringBuilder().append(substring, 0, markerIndex).append((CharSequence) "").append(substring, length, substring.length())
                    .toString();
        }
        // Drops the last two characters. After the marker branch these are the "_k"; otherwise
        // they are the end of the extension. "fonts/Roboto_k.ttf" becomes "Roboto_k" and then
        // "Roboto", while "Lato.ttf" becomes "Lato.t". A file name shorter than two characters
        // makes subSequence throw.
        CharSequence subSequence = substring.subSequence(0, substring.length() - 2);
        if (StringsKt.contains(subSequence, ".", false)) {
            // Cuts at the first dot, so "Lato.t" becomes "Lato" and "My.Font.ttf" becomes "My".
            subSequence = subSequence.subSequence(0, StringsKt.indexOf(subSequence, ".", 0, false)).toString();
        }
        Log.d("TAG", "onBindViewHolder: " + ((Object) subSequence));
        fontViewHolder.binding.titleView.setText(subSequence);
        // The layout gets the full path, while the title view shows only the derived name.
        fontViewHolder.binding.setLabel(font);
        fontViewHolder.binding.setColorListener(this.itemListener);
        fontViewHolder.binding.setColorValue(position);
        fontViewHolder.binding.setColorIndex(this.selectedIndex.getValue(this, delegatedProperties[0]).intValue());
        fontViewHolder.binding.setSelected(Boolean.valueOf(this.animateItems));
        // Applies the pending bindings within this bind instead of on the next frame, so the row
        // is complete before RecyclerView measures it.
        fontViewHolder.binding.executePendingBindings();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with no parent and no attach; RecyclerView attaches the root when it places the
        // row.
        LabelItemBinding binding = (LabelItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_font_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new FontViewHolder(binding);
    }

    /**
     * areItemsTheSame compares paths by value, so an equal path in the old and new lists counts as
     * the same item.
     */
    public static final class FontDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public final boolean areItemsTheSame(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem == newItem;
        }
    }
}
