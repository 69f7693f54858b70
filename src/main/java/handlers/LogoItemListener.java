/*
 * A one-argument function that the QR logo panel calls with the tapped position. It reads the
 * shared QrViewModel, then does one of three things: clears the code's logo, opens the gallery
 * picker for a single image, or decodes a drawable from the panel's list and sets it as the logo.
 */
package handlers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import java.util.List;

import app.qrcode.viewmodel.QrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;

/**
 * A tap in the QR logo panel (by position): 0 removes the logo, 1 picks a picture from the gallery
 * (the screen receives it with result 103), any other puts that brand logo in the code.
 */
public final class LogoItemListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LogoToolFragment fragment;

    public LogoItemListener(LogoToolFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position) {
        QrViewModel viewModel = (QrViewModel) fragment.sharedViewModel.getValue();
        // Comparing the Integer with an int unboxes it, so a null position throws
        // NullPointerException.
        if (position == 0) {
            viewModel.setQrCodeLogo(null);
        } else if (position == 1) {
            FragmentActivity activity = fragment.requireActivity();
            // The picker options ask for one image with no multi-select and the default camera and
            // album setup, and carry request code 103 inside the options object.
            ThemeSettings config = new ThemeSettings();
            config.requestCode = 103;
            config.isMultiSelect = false;
            config.limit = 1;
            config.cameraAlbum = CameraAlbumInfo.DEFAULT;
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, config);
            // The picker is started from the hosting activity with request code 100, so its result
            // arrives in the activity's onActivityResult.
            activity.startActivityForResult(intent, 100);
        } else {
            List logos = fragment.logoAdapter == null ? null : fragment.logoAdapter.getCurrentList();
            // position indexes the adapter's current list directly, so positions 0 and 1 never
            // reach the list, and a missing adapter or a position past the end does nothing. For
            // example, position 4 in a six-item list decodes the drawable id at index 4.
            if (logos != null && position < logos.size()) {
                // List items are drawable resource ids held as Number.
                int drawableId = ((Number) logos.get(position)).intValue();
                Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(), drawableId);
                // decodeResource gives null when the resource cannot be decoded as a bitmap, and
                // the current logo then stays as it is.
                if (bitmap != null) {
                    viewModel.setQrCodeLogo(new Logo(bitmap));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
