/*
 * Dispatches a click to one of five behaviours chosen by the type given at construction, with
 * target holding the object that behaviour acts on, cast to the matching class only when the click
 * arrives. Type 0 runs a callback behind a shared 750 ms debounce. Type 1 sets two settings flags
 * to false and opens the app's store page. Type 2 copies the canvas zoom into the sticker view and
 * toggles the layer panel. Type 3 opens the image picker or asks for storage permission, and any
 * other value drives the picker's crop step. A target of the wrong class for its type makes the
 * cast throw on click.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;
import com.valrero.vision.stickerview.StickerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import media.model.CameraAlbumInfo;
import media.model.ThemeSettings;
import res.ColorIds;
import app.res.ConfigFlags;
import app.res.DrawableIds;
import app.common.StringResources;
import app.resources2.ViewIds;
import kotlin.Unit;
import app.ui.binding.CanvasEditorBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Click listener whose behaviour is selected by {@code type}.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The receiver of the chosen behaviour; its class must match type: a Function0 for 0,
     * SettingActivity for 1, StoriesActivity for 2, UserDetails for 3 and ImagePickerActivity for
     * anything else.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; every value outside 0 to 3 falls to the image-picker crop
     * branch.
     */
    public final int type;

    /**
     * Argument order is target then type, and nothing checks that the two agree.
     */
    public ClickHandler(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Function0<Unit> function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$action");
                // Clicks within 750 ms of the last accepted one are dropped; e.g. accepted at
                // 10000 ms, a click at 10500 gives 500 and is ignored, one at 10800 gives 800 and
                // runs. lastClickTime starts at 0, so the first click passes.
                if (SystemClock.elapsedRealtime() - UiHelpersKt.lastClickTime >= 750L) {
                    // Only accepted clicks move the timestamp, so a burst of rejected taps does
                    // not stretch the blocking window.
                    UiHelpersKt.lastClickTime = SystemClock.elapsedRealtime();
                    function0.invoke();
                    return;
                }
                break;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Mode 0 is private mode; commit writes synchronously, so both flags are stored
                // before the store page is opened.
                SharedPreferences.Editor editor = settingActivity.getSharedPreferences("MySetting", 0).edit();
                editor.putBoolean("ActivityOpen", false);
                editor.commit();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Date date = new Date();
                simpleDateFormat.format(date);
                editor = settingActivity.getSharedPreferences("MySetting", 0).edit();
                editor.putBoolean("NeedToOpenScreen", false);
                editor.commit();
                try {
                    // The market: scheme is tried first; ActivityNotFoundException means no app
                    // handles it, and the catch retries with the web store URL, which a browser
                    // can open.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingActivity.getPackageName())));
                    return;
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringBuilders.createBuilder("https://play.google.com/store/apps/details?id=").append(settingActivity.getPackageName()).toString())));
                    return;
                }
            }
            case 2: {
                StoriesActivity storiesActivity = (StoriesActivity) this.target;
                Intrinsics.checkNotNullParameter(storiesActivity, "this$0");
                StickerView stickerView = storiesActivity.getStickerView();
                StoriesActivityBinding storiesActivityBinding = storiesActivity.binding;
                // A null binding means the late-initialised property was never set; the Kotlin
                // helper always throws, and the throw null after it exists only for the compiler.
                if (storiesActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The sticker view receives the zoom layout's current zoom before text editing is
                // hidden and the layer panel toggled.
                stickerView.setMZoomLayoutScale(((CanvasEditorBinding) storiesActivityBinding.canvasEditor).zoomLayout.getZoom());
                storiesActivity.getStickerView().hideTextEditing();
                storiesActivity.toggleLayerPanel();
                return;
            }
            case 3: {
                UserDetails userDetails = (UserDetails) this.target;
                Intrinsics.checkNotNullParameter(userDetails, "this$0");
                // Without storage permission no picker opens; this click only requests the
                // permission, and the user has to click again afterwards.
                if (userDetails.hasStoragePermission()) {
                    ThemeSettings themeSettings = new ThemeSettings();
                    Resources resources = userDetails.getResources();
                    themeSettings.multipleMode = true;
                    themeSettings.folderMode = true;
                    // Integer.MAX_VALUE leaves the number of selectable images effectively
                    // unbounded, alongside multiple selection, folder browsing and no camera
                    // entry.
                    themeSettings.maxSize = Integer.MAX_VALUE;
                    themeSettings.doneTitle = resources.getString(StringResources.imagepicker_action_done);
                    themeSettings.folderTitle = resources.getString(StringResources.imagepicker_title_folder);
                    themeSettings.imageTitle = resources.getString(StringResources.imagepicker_title_image);
                    themeSettings.limitMessage = resources.getString(StringResources.imagepicker_msg_limit_images);
                    themeSettings.albumInfo = CameraAlbumInfo.DEFAULT;
                    themeSettings.cameraOnly = false;
                    themeSettings.showCamera = false;
                    // The picker reads 103 from this config to choose its in-place crop branch,
                    // whereas 100 is the request code this activity receives the picker's result
                    // under.
                    themeSettings.requestCode = 103;
                    Intent intent = new Intent(userDetails, ImagePickerActivity.class);
                    intent.putExtra("ImagePickerConfig", themeSettings);
                    userDetails.startActivityForResult(intent, 100);
                    return;
                }
                userDetails.requestStoragePermission();
                return;
            }
            default: {
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");
                // A separate per-activity debounce of 1000 ms: a click 600 ms after the last
                // accepted one returns here without touching any state.
                if (SystemClock.elapsedRealtime() - imagePickerActivity.lastClickTime < 1000L) break;
                imagePickerActivity.lastClickTime = SystemClock.elapsedRealtime();
                Uri path = imagePickerActivity.path;
                if (path == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                    throw null;
                }
                // isCropMode is set before any branch runs; only the 104 branch sets it back to
                // false.
                imagePickerActivity.isCropMode = true;
                // skipCrop must be non-null, since checkNotNull throws otherwise, and acts as a
                // one-shot flag that is cleared here, so the next click takes the crop path again.
                Boolean bl = ConfigFlags.skipCrop;
                Intrinsics.checkNotNull(bl);
                if (bl.booleanValue()) {
                    ConfigFlags.skipCrop = Boolean.FALSE;
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SELECTED_URI", path.toString());
                    Log.d("ImagePickerActivity", "onCreate: " + path);
                    // Result code 103 carries the chosen URI as a string under EXTRA_SELECTED_URI,
                    // and finish hands it back to the caller without any cropping.
                    imagePickerActivity.setResult(103, intent);
                    imagePickerActivity.finish();
                } else {
                    ThemeSettings themeSettings = imagePickerActivity.config;
                    Intrinsics.checkNotNull(themeSettings);
                    if (themeSettings.requestCode == 103) {
                        // Naming the output after the current epoch milliseconds, e.g. 5000 giving
                        // 5000.jpg, gives each crop its own file in the cache directory.
                        String fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                        UCrop uCrop = UCrop.of(path, Uri.fromFile(new File(imagePickerActivity.getCacheDir(), fileName)));
                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);
                        options.setRootViewBackgroundColor(imagePickerActivity.getResources().getColor(ColorIds.white));
                        options.setActiveWidgetColor(imagePickerActivity.getResources().getColor(ColorIds.black));
                        options.setCropFrameColor(imagePickerActivity.getResources().getColor(ColorIds.black));
                        uCrop.withOptions(options);
                        // The crop UI is hosted as a fragment inside this activity, built from the
                        // extras of the intent UCrop would otherwise launch, and stored in
                        // uCropFragment.
                        imagePickerActivity.uCropFragment = uCrop.getFragment(uCrop.getIntent(imagePickerActivity).getExtras());
                        FragmentManager fragmentManager = imagePickerActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        int containerId = ViewIds.fragmentContainer;
                        UCropFragment uCropFragment = imagePickerActivity.uCropFragment;
                        Intrinsics.checkNotNull(uCropFragment);
                        // The fragment is added to fragmentContainer with the tag UCropFragment;
                        // commit is asynchronous, so it attaches only after this handler returns.
                        transaction.add(containerId, uCropFragment, "UCropFragment");
                        transaction.commit();
                        uCrop.getIntent(imagePickerActivity).getExtras();
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        themeSettings.getAccentColor();
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        themeSettings.getTitleColor();
                        imagePickerActivity.closeIconRes = DrawableIds.ic_close_;
                        imagePickerActivity.selectedIconRes = DrawableIds.ic_selected;
                        ContextCompat.getColor(imagePickerActivity, ColorIds.black);
                        imagePickerActivity.toolbarTitle = "Crop Image";
                        // The crop toolbar takes over from the normal one: it is coloured from the
                        // config and shown, while the main toolbar and the image list are hidden.
                        Toolbar toolbar = (Toolbar) imagePickerActivity.findViewById(ViewIds.croptoolbarAlbum);
                        imagePickerActivity.cropToolbar = toolbar;
                        Intrinsics.checkNotNull(toolbar);
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        toolbar.setBackgroundColor(themeSettings.getTitleColor());
                        Toolbar cropToolbar = imagePickerActivity.cropToolbar;
                        Intrinsics.checkNotNull(cropToolbar);
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        cropToolbar.setTitleTextColor(themeSettings.getSubtitleColor());
                        cropToolbar = imagePickerActivity.cropToolbar;
                        Intrinsics.checkNotNull(cropToolbar);
                        cropToolbar.setVisibility(View.VISIBLE);
                        imagePickerActivity.getBinding().toolbar.setVisibility(View.GONE);
                        View imageList = imagePickerActivity.mRVImage;
                        if (imageList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRVImage");
                            throw null;
                        }
                        imageList.setVisibility(View.GONE);
                        cropToolbar = imagePickerActivity.cropToolbar;
                        Intrinsics.checkNotNull(cropToolbar);
                        View titleView = cropToolbar.findViewById(ViewIds.toolbar_title);
                        Intrinsics.checkNotNull(titleView);
                        TextView titleText = (TextView) titleView;
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        titleText.setTextColor(themeSettings.getSubtitleColor());
                        titleText.setText(imagePickerActivity.toolbarTitle);
                        Drawable drawable = ContextCompat.getDrawable(imagePickerActivity.getBaseContext(), imagePickerActivity.closeIconRes);
                        if (drawable != null) {
                            // mutate gives this drawable its own state, so the colour filter does
                            // not tint other drawables loaded from the same resource.
                            drawable.mutate();
                            themeSettings = imagePickerActivity.config;
                            Intrinsics.checkNotNull(themeSettings);
                            drawable.setColorFilter(themeSettings.getCaptionColor(), PorterDuff.Mode.SRC_ATOP);
                            cropToolbar = imagePickerActivity.cropToolbar;
                            Intrinsics.checkNotNull(cropToolbar);
                            cropToolbar.setNavigationIcon(drawable);
                        }
                        // Installing the crop toolbar as the support action bar makes
                        // getSupportActionBar return it, so show applies to the toolbar just
                        // configured.
                        imagePickerActivity.setSupportActionBar(imagePickerActivity.cropToolbar);
                        ActionBar supportActionBar = imagePickerActivity.getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.show();
                        }
                    } else {
                        themeSettings = imagePickerActivity.config;
                        Intrinsics.checkNotNull(themeSettings);
                        if (themeSettings.requestCode == 103) {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_SELECTED_URI", path.toString());
                            Log.d("ImagePickerActivity", "onCreate: " + path);
                            imagePickerActivity.setResult(103, intent);
                            imagePickerActivity.finish();
                        } else {
                            themeSettings = imagePickerActivity.config;
                            Intrinsics.checkNotNull(themeSettings);
                            if (themeSettings.requestCode == 104) {
                                // Unlike the in-place crop, this path clears isCropMode and
                                // launches a separate crop activity.
                                imagePickerActivity.isCropMode = false;
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                cropImageOptions.activityTitle = "Crop Image";
                                cropImageOptions.cropMenuCropButtonIcon = DrawableIds.ucrop_ic_done;
                                // -1 as an ARGB int is opaque white, used here for the corners,
                                // border lines and guidelines.
                                cropImageOptions.borderCornerColor = -1;
                                cropImageOptions.borderLineColor = -1;
                                cropImageOptions.guidelinesColor = -1;
                                // A 1:1 ratio with fixAspectRatio locks the crop box to a square,
                                // and flipping and rotation are turned off.
                                cropImageOptions.aspectRatioX = 1;
                                cropImageOptions.aspectRatioY = 1;
                                cropImageOptions.fixAspectRatio = true;
                                cropImageOptions.allowFlipping = false;
                                cropImageOptions.allowRotation = false;
                                cropImageOptions.validate();
                                cropImageOptions.validate();
                                Intent intent = new Intent();
                                intent.setClass(imagePickerActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // The source URI and the options travel inside a nested bundle
                                // under CROP_IMAGE_EXTRA_BUNDLE, and the cropped result comes back
                                // under request code 203.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", path);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                imagePickerActivity.startActivityForResult(intent, 203);
                            }
                        }
                    }
                }
                // With skipCrop false and a request code other than 103 or 104, the click ends
                // here having changed only lastClickTime and isCropMode.
                break;
            }
        }
    }
}
