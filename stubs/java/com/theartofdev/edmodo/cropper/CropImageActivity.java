// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served by the registry).
// CropImageActivity: shows the source image (CROP_IMAGE_EXTRA_BUNDLE: SOURCE Uri + OPTIONS) in a
// CropImageView with a Crop button; Crop saves the crop as JPEG in the cache folder and returns
// RESULT_OK with CROP_IMAGE_EXTRA_RESULT (or result 204 with the error); Back cancels.
// Needs a manifest entry: <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/>.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private CropImageView cropImageView;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        options = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) {
            options = new CropImageOptions();
        }
        if (options.activityTitle != null && options.activityTitle.length() > 0) {
            setTitle(options.activityTitle);
        }

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A plain button replaces the library's crop menu item, and the rotation, flipping and
        // colour options are never read here.
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        screen.addView(crop);
        cropImageView = new CropImageView(this);
        cropImageView.setGuidelines(options.guidelines);
        if (options.fixAspectRatio) {
            cropImageView.setAspectRatio(options.aspectRatioX, options.aspectRatioY);
        }
        screen.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(screen);
        if (source != null) {
            cropImageView.setImageUriAsync(source);
        }
    }

    private void cropAndFinish() {
        Intent data = new Intent();
        try {
            Bitmap cropped = cropImageView.getCroppedImage();
            if (cropped == null) {
                throw new IllegalStateException("No image to crop");
            }
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                // Always JPEG at quality 90 in a new cache file, unlike the library, which takes
                // the output format, quality and Uri from its options.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(Uri.fromFile(out), null, cropImageView.getCropRect()));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e, null));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }
}
