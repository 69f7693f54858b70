/*
 * Shows Folder items in a RecyclerView, with DiffUtil working out which rows changed and an
 * AlbumSelectionObserver delegate holding the selected index. Each bind gives the row's binding
 * its folder, the listener, its position and the current selected index. When the index is set,
 * the delegate asks the adapter to rebind the old and new rows, which then read the new value.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.Folder;
import app.ui.binding.FontPickerBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import listeners.ColorPickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class AlbumAdapter extends ListAdapter {

    public final ColorPickListener<Folder> listener;
    public final AlbumSelectionObserver selection;
    public static final AlbumDiffCallback diffCallback = new AlbumDiffCallback();

    /**
     * Holds the single KProperty reference for "selection". It is built once in the static block
     * and passed to the delegate's getValue, because ObservableProperty reads through a property
     * reference.
     */
    public static final KProperty<Object>[] properties;

    static {
        KProperty[] references = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(AlbumAdapter.class, "selection", "getSelection()I", 0);
        Reflection.mutableProperty1(reference);
        references[0] = reference;
        properties = references;
    }

    public AlbumAdapter(ColorPickListener<Folder> listener) {
        super(AlbumAdapter.diffCallback);
        this.listener = listener;
        // The selected index starts at -1, which is outside every list index.
        selection = new AlbumSelectionObserver(-1, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder vh = (AlbumViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        Folder item = (Folder) getItem(position);
        vh.binding.setFont(item);
        vh.binding.setPalette(listener);
        vh.binding.setTextSize(position);
        // The delegate's current Integer is read on every bind, so a row that the observer
        // refreshes picks up the latest selected index.
        vh.binding.setSelectedIndex(((Number) selection.getValue(this, properties[0])).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates item_album_layout with no parent and without attaching it, because RecyclerView
        // adds the holder's root view to the list itself.
        FontPickerBinding binding = (FontPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new AlbumViewHolder(binding);
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that later binds only set layout variables on it and do not
         * inflate again.
         */
        public final FontPickerBinding binding;

        public AlbumViewHolder(FontPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static final class AlbumDiffCallback extends DiffUtil.ItemCallback {
        // Compares unique identity of the items
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Folder folder1 = (Folder) oldItem;
            Folder folder2 = (Folder) newItem;
            // Items match on folderName, compared null-safely, so a folder whose name changes
            // counts as a different item rather than an updated one.
            return Intrinsics.areEqual(folder1.folderName, folder2.folderName);
        }

        // Compares equality of the items
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Folder folder1 = (Folder) oldItem;
            Folder folder2 = (Folder) newItem;
            return Intrinsics.areEqual(folder1, folder2);
        }
    }
}
