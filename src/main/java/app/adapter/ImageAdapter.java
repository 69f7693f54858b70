/*
 * Lists Image items in a RecyclerView, with DiffUtil deciding which rows changed and an
 * ImageSelectionObserver delegate holding the selected index. Binding a row gives its
 * SelectableItemBinding the image, the listener, the row position as selectedId and the current
 * selection as secondaryId. When the selection is set, the delegate calls notifyItemChanged on the
 * affected rows so they rebind with the new value.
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

import app.gallery.Image;
import app.ui.binding.SelectableItemBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import ig.ItemListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ImageAdapter extends ListAdapter {
    public final ItemListener<Image> listener;
    public final ImageSelectionObserver selection;
    public static final ImageDiffCallback diffCallback = new ImageDiffCallback();

    /**
     * The single reference to the "selection" property, created in the static block. It is passed
     * to the delegate's getValue, which ObservableProperty requires as its property argument.
     */
    public static final KProperty<Object>[] properties;

    static {
        KProperty[] references = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(ImageAdapter.class, "selection", "getSelection()I", 0);
        Reflection.mutableProperty1(reference);
        references[0] = reference;
        properties = references;
    }
    public ImageAdapter(ItemListener<Image> listener) {
        super(ImageAdapter.diffCallback);
        this.listener = listener;
        // Selection begins at -1, which lies outside any list position.
        selection = new ImageSelectionObserver(-1, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder vh = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        Image Image = (Image) getItem(position);
        vh.binding.setModel(Image);
        vh.binding.setListener(listener);
        vh.binding.setSelectedId(position);
        // The selection is read fresh on each bind; rebinding is how a row learns that the
        // selection changed.
        vh.binding.setSecondaryId(((Number) selection.getValue(this, properties[0])).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates item_layout_image with no parent and unattached, because RecyclerView attaches
        // the holder's root view itself.
        SelectableItemBinding binding = (SelectableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_image, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new ImageViewHolder(binding);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so that a recycled holder is rebound by setting variables only.
         */
        public final SelectableItemBinding binding;

        public ImageViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static final class ImageDiffCallback extends DiffUtil.ItemCallback {
        // Compares unique identity of the items
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Image image1 = (Image) oldItem;
            Image image2 = (Image) newItem;
            // Images count as the same item when their id fields compare equal with ==, which lets
            // DiffUtil update or move a row instead of replacing it.
            return image1.id == image2.id;
        }

        // Compares equality of the items
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Image image1 = (Image) oldItem;
            Image image2 = (Image) newItem;
            return Intrinsics.areEqual(image1, image2);
        }
    }
}
