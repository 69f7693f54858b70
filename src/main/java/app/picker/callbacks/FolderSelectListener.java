/*
 * Reacts to an album tap by showing the folder header with the album name and toggling the empty
 * view by whether that album has media. It then asks the activity to show the image list. Next it
 * builds an ImageAdapter over that album's media, with an ImageSelectListener, and attaches it to
 * the image RecyclerView as a four-column grid. It reads activity.mAlbumList, so AlbumListCallback
 * must have stored the list before any album can be selected.
 */
package app.picker.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.AlbumAdapter;
import app.picker.adapter.ImageAdapter;

import binding.ImagePickerBinding;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import java.util.List;

import media.model.Album;
import media.model.Media;

public final class FolderSelectListener implements AlbumAdapter.AlbumSelectListener {

    public final ImagePickerActivity activity;

    public FolderSelectListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public final void onAlbumSelected(int i, String folderName) {
        int mode = ImagePickerActivity.pickerMode;
        ImagePickerBinding binding = activity.getBinding();
        binding.folderHeader.setVisibility(View.VISIBLE);
        binding.folderNameText.setText(folderName);
        List<Album> list = activity.mAlbumList;
        if (list.get(i).mediaUris.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyMessage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyMessage.setVisibility(View.GONE);
        }
        activity.showImageList(true);
        LinearLayoutManager imagesLayoutManager = new LinearLayoutManager(activity, 1, false);
        GridLayoutManager gridImageLayoutManager = new GridLayoutManager(activity, 4);
        List<Album> list2 = activity.mAlbumList;
        List<Media> listMedia = list2.get(i).mediaUris;
        final ImagePickerBinding imagePickerBinding = binding;
        final ImagePickerActivity imagePickerActivity = activity;
        // The adapter is kept on the activity and is the same instance attached below; each
        // selection replaces it.
        activity.mImageAdapter = new ImageAdapter(imagePickerActivity, listMedia, new ImageSelectListener(imagePickerBinding, imagePickerActivity));
        RecyclerView rvImage = activity.mRVImage;
        rvImage.setLayoutManager(gridImageLayoutManager);
        RecyclerView rvImage2 = activity.mRVImage;
        ImageAdapter imageAdapter = activity.mImageAdapter;
        rvImage2.setAdapter(imageAdapter);
        activity.getBinding().folderHeader.setVisibility(View.VISIBLE);
        activity.getBinding().folderNameText.setText(folderName);
    }
}
