/*
 * Binds a list of integer image ids into rows where the first two positions are fixed controls and
 * the rest are images. Position 0 shows ic_none and position 1 the gallery icon. Later positions
 * load their id through Glide. Each kind of row gets its own click listener, built from this
 * adapter and the position. Submitted lists are diffed by GalleryDiffCallback, which compares the
 * ids by value.
 */
package app.colors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.colorbinding.GalleryItemBinding;
import app.resources3.DrawableIds;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryAdapter extends ListAdapter {

    /**
     * Stored here for the click listeners, each of which is constructed with this adapter.
     */
    public final Function1<Integer,Unit> onItemClick;

    public GalleryAdapter(Function1<? super Integer, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final GalleryItemBinding binding;

        public GalleryViewHolder(GalleryItemBinding binding){
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        Integer imageId = (Integer) getCurrentList().get(position);
        GalleryItemBinding binding = galleryViewHolder.binding;
        // Clearing first cancels any Glide load still pending for a recycled view, so an old image
        // cannot land on a row that now shows a fixed icon.
        Glide.with((ImageView)binding.image).clear((ImageView)binding.image);
        // The id from the list is used only from position 2 on; rows 0 and 1 ignore theirs and
        // show fixed drawables.
        if (position>1){
            Glide.with((ImageView)binding.image).asBitmap().load(imageId).into((ImageView)binding.image);
            ((ConstraintLayout)binding.root).setOnClickListener(new EyeClickListener(this,position));
        }else if (position==1){
            ((ImageView)binding.image).setImageResource(DrawableIds.ic_gallery_icon);
            ((ConstraintLayout)binding.root).setOnClickListener(new ItemClickListener(this,position,0));
        }else if (position==0){
            ((ImageView)binding.image).setImageResource(DrawableIds.ic_none);
            ((ConstraintLayout)binding.root).setOnClickListener(new MultiClickListener(this,position,0));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent);
        return new GalleryViewHolder(binding);
    }

    public static final GalleryDiffCallback diffCallback = new GalleryDiffCallback();

    public static final class GalleryDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Ids are unboxed and compared by value, so two distinct Integer objects holding 42
            // count as the same item; contents are judged the same way.
            int old = ((Number) oldItem).intValue();
            int newProduct = ((Number) newItem).intValue();
            return old == newProduct;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            int i = ((Number) oldItem).intValue();
            int i2 = ((Number) newItem).intValue();
            return i == i2;
        }
    }
}
