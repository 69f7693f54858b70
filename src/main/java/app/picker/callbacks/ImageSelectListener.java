/*
 * Handles an image pick from ImageAdapter. A uri whose string form is non-empty becomes the
 * activity's selectedUri and reveals the done button. Otherwise the button is hidden and a short
 * toast asks for a selection.
 */
package app.picker.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.picker.adapter.ImageAdapter;

import binding.ImagePickerBinding;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

public final class ImageSelectListener implements ImageAdapter.ImageSelectListener {

    public final ImagePickerBinding binding;

    public final ImagePickerActivity activity;

    public ImageSelectListener(ImagePickerBinding imagePickerBinding, ImagePickerActivity imagePickerActivity) {
        this.binding = imagePickerBinding;
        this.activity = imagePickerActivity;
    }

    @Override
    public final void onImageSelected(Uri uri) {
        CharSequence charSequenceUri = uri.toString();
        if (charSequenceUri.length() > 0) {
            binding.doneButton.setVisibility(View.VISIBLE);
            this.activity.selectedUri = uri;
            return;
        }
        // On an empty uri string, selectedUri keeps any earlier value; only the button changes.
        binding.doneButton.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
    }
}
