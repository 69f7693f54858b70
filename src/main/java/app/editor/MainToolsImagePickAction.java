/*
 * Action for the main tools fragment that opens the image picker, guarded by a storage permission
 * check and a one-second click debounce. With permission and enough time since the last accepted
 * click, it records the click time and builds a ThemeSettings for multi-select image picking, with
 * the camera on and videos and GIFs off. It then clears the shared launched flag and starts
 * ImagePickerActivity for a result. Without permission it asks for it instead.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.common.ViewUtils;
import app.common.StringResources;
import app.res.ConfigFlags;
import com.example.paintnavgraph.fragments.MainToolsFragment;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;

public final class MainToolsImagePickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainToolsFragment $fragment;

    public MainToolsImagePickAction(MainToolsFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        Context requireContext = this.$fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (ViewUtils.hasStoragePermissions(requireContext)) {
            long currentTimeMillis = System.currentTimeMillis();
            MainToolsFragment mainToolsFragment = this.$fragment;
            // Clicks less than 1000 ms after the last accepted one are dropped without updating
            // lastClickTime. If a click was accepted at 5000, a click at 5600 is ignored and one
            // at 6000 goes through. The permission check runs first, so permission requests are
            // not debounced.
            if (currentTimeMillis - mainToolsFragment.lastClickTime >= 1000) {
                // The clock is read again here, so the stored time can be slightly later than the
                // one just compared.
                mainToolsFragment.lastClickTime = System.currentTimeMillis();
                FragmentActivity requireActivity = this.$fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ThemeSettings settings = new ThemeSettings();
                Resources resources = requireActivity.getResources();
                settings.multiSelect = true;
                settings.showCamera = true;
                // Integer.MAX_VALUE leaves no practical cap on how many images can be selected.
                settings.limit = Integer.MAX_VALUE;
                settings.doneText = resources.getString(StringResources.imagepicker_action_done);
                settings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
                settings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
                settings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
                settings.albumInfo = CameraAlbumInfo.DEFAULT;
                settings.showVideo = false;
                settings.showGifs = false;
                // This flow puts 103 in the settings, while startActivityForResult below uses 100.
                settings.requestCode = 103;
                ConfigFlags.imagePickerLaunched = Boolean.FALSE;
                Intent intent = new Intent(requireActivity, ImagePickerActivity.class);
                intent.putExtra("ImagePickerConfig", settings);
                requireActivity.startActivityForResult(intent, 100);
            }
        } else {
            FragmentActivity requireActivity2 = this.$fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            ViewUtils.requestStoragePermissions(requireActivity2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
