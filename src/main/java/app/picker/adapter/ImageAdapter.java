/*
 * Adapter for a grid of media thumbnails that keeps the selection mark in step with the shared
 * SelectionState.selectedPosition. Binding a cell shows or hides the mark and starts a Glide
 * bitmap load. That load's ImageLoadListener later sets the thumbnail, the corrupted flag and the
 * cell's click handler. No click handler is set at bind time, so a cell reacts to taps only after
 * its load finishes or fails. A tap on a failed cell goes through ImageClickListener.
 */
package app.picker.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.res.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import media.model.Media;
import app.selection.SelectionState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of media thumbnails. At most one cell shows the selection mark: the one at
 * SelectionState.selectedPosition.
 */
public final class ImageAdapter extends RecyclerView.Adapter{


    public Activity activity;
    public List<Media> mediaUris;
    public ImageSelectListener listener;

    public ArrayList<Media> mediaList;


    public ImageAdapter(Activity activity , List<Media> mediaUris, ImageSelectListener listener){
        Intrinsics.checkNotNullParameter(mediaUris, "mediaUris");
        this.activity = activity;
        this.mediaUris = mediaUris;
        this.listener = listener;
        // mediaUris must be an ArrayList or this cast throws; both fields then refer to the same
        // list, so getItemCount follows changes made through mediaUris.
        this.mediaList =(ArrayList<Media>)mediaUris;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");

        // A non-recyclable holder is not reused for another position, so the load listener holding
        // it and this position keeps writing to the right cell.
        imageViewHolder.setIsRecyclable(false);

        if(SelectionState.selectedPosition==position){
            imageViewHolder.selectImage.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE hides the mark but keeps its space in the layout.
            imageViewHolder.selectImage.setVisibility(View.INVISIBLE);
        }
        ((RequestBuilder)Glide.with(activity).asBitmap().load(mediaUris.get(position).uri).listener(new ImageLoadListener(this , position, imageViewHolder)).placeholder(DrawableIds.place_holder_photo)).into(imageViewHolder.thumbImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.layout_image, parent, false));
    }

    @Override
    public int getItemCount(){return mediaList.size();}

    public interface ImageSelectListener {
        void onImageSelected(Uri mediaUri);
    }

    public static final class ImageViewHolder  extends RecyclerView.ViewHolder {

        public ImageView thumbImage;
        public ImageView selectImage;

        public ImageViewHolder(View view){
            super(view);
            View veiw = ((View)(view)).findViewById(ViewIds.ivImage);
            Intrinsics.checkNotNull(veiw);
            this.thumbImage = (ImageView)veiw;

            View veiw1 = ((View)(view)).findViewById(ViewIds.ivSelectImage);
            Intrinsics.checkNotNull(veiw1);
            this.selectImage = (ImageView)veiw1;
        }


    }
}
