/*
 * Tap handler for one grid cell, installed by ImageLoadListener when a thumbnail fails to load. If
 * the item at that position is flagged corrupted, it shows an alert whose text depends on
 * ConfigFlags.isPickVideo. Otherwise it makes the cell the selected one and tells the adapter's
 * listener.
 */
package app.picker.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.res.ConfigFlags;
import kotlin.jvm.internal.Intrinsics;
import app.selection.SelectionState;

public final class ImageClickListener implements View.OnClickListener {

    public final
    int position;

    
    public ImageClickListener(ImageAdapter imageAdapter , int position){
        adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if(adapter.mediaUris.get(position).isCorrupted){
            Boolean isPickVideo = ConfigFlags.isPickVideo;
            // A null isPickVideo throws here before any dialog is shown.
            Intrinsics.checkNotNull(isPickVideo);
            if(!isPickVideo){
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                builder.setMessage("This image is corrupted. Please select another image.");
                builder.setPositiveButton("Ok", ImageDismissListener.instance);
                builder.show();
            }
            else{
                AlertDialog.Builder builder1 = new AlertDialog.Builder(adapter.activity);
                builder1.setMessage("This video is corrupted. Please select another video.");
                builder1.setPositiveButton("Ok", VideoDismissListener.instance);
                builder1.show();
            }
            return;
        }
        else {

           
            // The position is stored before notifyDataSetChanged, so the rebind shows the mark
            // only on this cell; moving the selection from 3 to 5 hides the mark on 3.
            SelectionState.selectedPosition = position;
            adapter.listener.onImageSelected(adapter.mediaUris.get(position).uri);
            adapter.notifyDataSetChanged();
        }

    }


    public final
    ImageAdapter adapter;


}
