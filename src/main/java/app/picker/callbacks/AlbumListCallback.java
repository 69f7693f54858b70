/*
 * Receives the loaded album list as an untyped argument and stores it on the activity. It builds
 * an AlbumAdapter wired to a FolderSelectListener and hides the album progress view. It then shows
 * either the empty view or the album grid, depending on whether the first album has media. Finally
 * it attaches a two-column grid and the adapter to the album RecyclerView, returning Unit so it
 * can act as a Kotlin single-argument function, for example inside FunctionConsumer.
 */
package app.picker.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.AlbumAdapter;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import kotlin.Unit;

import java.util.List;

import media.model.Album;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlbumListCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final ImagePickerActivity activity;

    public AlbumListCallback(ImagePickerActivity imagePickerActivity) {
        // Arity 1 matches the single argument that invoke expects.
        super(1);
        this.activity = imagePickerActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unchecked cast: a non-list argument throws ClassCastException before any activity state
        // is changed.
        List<Album> albumList = (List<Album>) p0;
        this.activity.mAlbumList = albumList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        int i = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, i);
        ImagePickerActivity imagePickerActivity = activity;
        List<Album> list = imagePickerActivity.mAlbumList;
        imagePickerActivity.albumAdapter = new AlbumAdapter(imagePickerActivity, list, new FolderSelectListener(imagePickerActivity));
        View mPBAlbum = activity.mPBAlbum;
        mPBAlbum.setVisibility(View.GONE);
        try {
            List<Album> list2 = activity.mAlbumList;
            // Only the first album is checked. On an empty list get(0) throws, the catch swallows
            // it and the visibilities stay as they were, yet the adapter is still attached below.
            if (list2.get(0).mediaUris.isEmpty()) {
                activity.getBinding().emptyView.setVisibility(View.VISIBLE);
                activity.getBinding().emptyMessage.setVisibility(View.VISIBLE);
                RecyclerView rvAlbum = activity.mRVAlbum;
                rvAlbum.setVisibility(View.GONE);
            } else {
                activity.getBinding().emptyView.setVisibility(View.GONE);
                activity.getBinding().emptyMessage.setVisibility(View.GONE);
                RecyclerView rvAlbum2 = activity.mRVAlbum;
                rvAlbum2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        RecyclerView rvAlbum3 = activity.mRVAlbum;
        rvAlbum3.setLayoutManager(gridLayoutManager);
        RecyclerView rvAlbum2 = activity.mRVAlbum;
        AlbumAdapter albumAdapter = activity.albumAdapter;
        rvAlbum2.setAdapter(albumAdapter);
        return Unit.INSTANCE;
    }
}
