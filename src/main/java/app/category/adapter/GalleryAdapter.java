/*
 * Shows media thumbnails by loading each Media's uri as a bitmap with Glide into the row's ivImage
 * view. Each load gets an ImageLoadListener built from the adapter, the position and the holder.
 * The placeholder photo shows until the bitmap arrives.
 */
package app.category.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirevio.design.digital.businessadsmaker.R;

import kotlin.jvm.internal.Intrinsics;
import media.model.Media;

import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * mediaUris and items refer to the same list passed to the constructor; items is the one used
     * for counting and binding.
     */
    public List<Media> mediaUris;
    /**
     * May be null, since unlike the activity and list it is not checked.
     */
    public ImageSelectListener listener;
    public List<Media> items;

    public interface ImageSelectListener {
        void onImageSelected(Uri img);
    }

    public GalleryAdapter(Activity activity, List<Media> list, ImageSelectListener listener) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        Intrinsics.checkNotNullParameter(list, "mediaUris");

        this.activity = activity;
        this.mediaUris = list;
        this.listener = listener;
        this.items = list;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.graphics_gallery_layout_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(mContext)\n         …out_image, parent, false)");
        return new GalleryViewHolder(itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are kept out of the recycle pool, so a holder is not handed back for reuse at
        // another position while its Glide request is pending.
        holder.setIsRecyclable(false);
        Glide.with(this.activity).asBitmap().load(this.items.get(i).uri).listener(new ImageLoadListener(this, i, holder)).placeholder(R.drawable.place_holder_photo).into(holder.imageView);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public GalleryViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivImage);
            // A layout without ivImage throws NullPointerException here when the holder is
            // created.
            Intrinsics.checkNotNull(findViewById);
            this.imageView = (ImageView) findViewById;
        }
    }
}
