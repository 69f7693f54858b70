/*
 * RecyclerView adapter that shows one row per Album from the given list, with its name, media
 * count and a Glide-loaded thumbnail. onCreateViewHolder inflates the row layout, and
 * AlbumViewHolder looks up its views once. onBindViewHolder fills those views for a position,
 * hands the loaded bitmap to AlbumThumbListener and routes taps to ItemClickListener. The albums
 * list is read directly, so the row count follows its current size.
 */
package app.picker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import app.colors.ItemClickListener;
import app.res.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import media.model.Album;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter {

    public ImagePickerActivity activity;
    public List<Album> albums;
    public AlbumSelectListener listener;

    public AlbumAdapter(ImagePickerActivity activity, List<Album> albums, AlbumSelectListener listener) {
        // A null activity throws at construction; albums and listener are stored unchecked.
        Intrinsics.checkNotNullParameter(activity, "albumActivity");

        this.activity = activity;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AlbumViewHolder albumviewholder = (AlbumViewHolder)holder;
        Intrinsics.checkNotNullParameter(albumviewholder, "holder");
        albumviewholder.nameText.setText(albums.get(i).name);
        // mediaCount is shown as its decimal text, so 12 becomes "12".
        albumviewholder.countText.setText(String.valueOf(albums.get(i).mediaCount));

        ((RequestBuilder)((RequestBuilder)Glide.with(activity).asBitmap().load(albums.get(i).thumbnailUri).listener(new AlbumThumbListener(albumviewholder)).placeholder(DrawableIds.place_holder_photo)).override(700, 700)).into(albumviewholder.thumbImage);
        // The click handler gets this adapter, the bound position and the constant 1.
        albumviewholder.itemView.setOnClickListener(new ItemClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return new
                AlbumViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.layout_album, viewgroup, false));
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    public interface AlbumSelectListener {

        public abstract void onAlbumSelected(int i, String s);
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbImage;
        public TextView nameText;
        public TextView countText;

        public AlbumViewHolder(View view) {
            super(view);

            View veiw = ((View)(view)).findViewById(ViewIds.ivThumbImage);
            // Each lookup throws if the inflated layout lacks that view id.
            Intrinsics.checkNotNull(veiw);
            this.thumbImage = (ImageView) veiw;

            View veiw3 = ((View)(view)).findViewById(ViewIds.txtAlbumName);
            Intrinsics.checkNotNull(veiw3);
            this.nameText = (TextView) veiw3;

            View veiw4 = ((View)(view)).findViewById(ViewIds.txtCount);
            Intrinsics.checkNotNull(veiw4);
            this.countText = (TextView) veiw4;

            View veiw5 = ((View)(view)).findViewById(ViewIds.frameLayout);
            Intrinsics.checkNotNull(veiw5);
            LinearLayout frameLayout = (LinearLayout) veiw5;
        }
    }


}
