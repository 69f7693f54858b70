/*
 * Action for the background fragment that opens the image picker when storage permission is held
 * and asks for permission otherwise. When permission is held, it fills a ThemeSettings with
 * multi-select, camera on, videos and GIFs off, localized labels and the default album. It then
 * clears the shared launched flag and starts ImagePickerActivity for a result on the hosting
 * activity.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.common.ViewUtils;
import app.common.StringResources;
import app.res.ConfigFlags;
import com.example.paintnavgraph.fragments.BackgroundFragment;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;

public final class BackgroundImagePickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BackgroundFragment $fragment;

    public BackgroundImagePickAction(BackgroundFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        Context requireContext = this.$fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (ViewUtils.hasStoragePermissions(requireContext)) {
            FragmentActivity requireActivity = this.$fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ThemeSettings settings = new ThemeSettings();
            Resources resources = requireActivity.getResources();
            settings.multiSelect = true;
            settings.showCamera = true;
            // Integer.MAX_VALUE leaves the picker with no practical cap on how many images can be
            // chosen.
            settings.limit = Integer.MAX_VALUE;
            settings.doneText = resources.getString(StringResources.imagepicker_action_done);
            settings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
            settings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
            settings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
            settings.albumInfo = CameraAlbumInfo.DEFAULT;
            settings.showVideo = false;
            settings.showGifs = false;
            // The settings carry 104, while the code passed to startActivityForResult below is
            // 100; the two values are separate.
            settings.requestCode = 104;
            // ConfigFlags.imagePickerLaunched is static, so this reset right before each launch is
            // seen by all code that reads the flag.
            ConfigFlags.imagePickerLaunched = Boolean.FALSE;
            Intent intent = new Intent(requireActivity, ImagePickerActivity.class);
            intent.putExtra("ImagePickerConfig", settings);
            requireActivity.startActivityForResult(intent, 100);
        } else {
            // Without permission nothing is launched; the user has to trigger the action again
            // after granting.
            FragmentActivity requireActivity2 = this.$fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            ViewUtils.requestStoragePermissions(requireActivity2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
