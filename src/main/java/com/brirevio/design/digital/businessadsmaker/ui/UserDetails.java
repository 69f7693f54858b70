/*
 * An Android screen for editing the business details that are kept in the "data"
 * SharedPreferences: a title, mobile number, email, website and address, a show/hide toggle for
 * each, and a logo image. initViews fills the form and the toggles from those preferences, loads
 * any saved logo through Glide, and then wires the click listeners. onActivityResult shows a newly
 * picked image and stores its decoded size. copyLogoRecursively and copyFile copy a logo file into
 * a directory and record the copy's path under User_Logo. The storage permission request and its
 * result are matched on request code 1002. Everything that touches the views goes through
 * getBinding, which throws until onCreate has set binding.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirevio.design.digital.businessadsmaker.R;

import app.base.BaseActivity;
import app.ui.binding.UserDetailsBinding;
import app.callbacks5.ActivityClickListener;
import app.callbacks5.DialogClickHandler;
import app.callbacks5.UserDetailsDismissListener;
import app.callbacks5.UserDetailsSaveClick;
import app.ui.ClickHandler;
import dialog.AlertDialogBuilder;
import app.editor.NavigationClickListener;
import app.ads2.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.LogUtils;
import app.listeners.SubscribeClickListener;
import logging.ScreenTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class UserDetails extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    /** The back arrow and the cancel button: same as the system back. */
    public static void onBackClick(UserDetails userDetails) {
        userDetails.onBackPressed();
    }


    /**
     * Assigned in onCreate; read only through getBinding, which throws while it is still null.
     */
    public UserDetailsBinding binding;
    /**
     * Absolute path of the image last picked through onActivityResult.
     */
    public String logoPath;
    /**
     * The "data" preference store, assigned at the start of initViews; most reads guard against
     * null.
     */
    public SharedPreferences prefs;
    /**
     * Absolute path of the last successful copy made by copyFile, saved also under User_Logo.
     */
    public String cachePath;
    /**
     * Read from isDetailSaved (false when the key is absent); when true, initViews hides the note.
     */
    public boolean detailSaved;

    /**
     * Runs in this order: text fields, toggle states, the logo-state look, the saved logo image,
     * and finally the click listeners.
     */
    @Override
    public final void initViews() {
        this.prefs = getSharedPreferences("data", 0);

        SharedPreferences sharedPreferences = this.prefs;
        // prefs was assigned just above from getSharedPreferences, so the null check that follows
        // passes.
        Boolean valueOf = sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean("isDetailSaved", false)) : null;
        Intrinsics.checkNotNull(valueOf);
        this.detailSaved = valueOf.booleanValue();

        getIntent().getBooleanExtra("isFromDialog", false);
        getBinding().txtTitle.setText("Business Details");

        ScreenTracker.track(this);
        // checkNotNullExpressionValue throws if checkSubscriptionStatus returns null; the share
        // icon is shown only on true.
        Boolean isSubscribe = checkSubscriptionStatus();
        Intrinsics.checkNotNullExpressionValue(isSubscribe, "isSubscribe()");
        if (isSubscribe.booleanValue()) {
            getBinding().ivShare.setVisibility(View.VISIBLE);
        }

        if (this.detailSaved) {
            try {
                getBinding().txtNote.setVisibility(View.GONE);
            } catch (Exception unused) {}
        }

        // Each field shows its stored value, or a sample default when the key is absent; any
        // exception skips the rest of this block silently.
        try {
            getBinding().editTitleWidth.setText(prefs != null ? prefs.getString("User_Title", "Brandora") : null);
            getBinding().editMobileWidth.setText(prefs != null ? prefs.getString("User_Mobile", "555 0100 123") : null);
            getBinding().editGmailWidth.setText(prefs != null ? prefs.getString("User_Gmail", "info@brandora.example") : null);
            getBinding().editWebWidth.setText(prefs != null ? prefs.getString("User_Web", "www.brandora.example") : null);
            getBinding().editAddressWidth.setText(prefs != null ? prefs.getString("User_Address", "12, Sample Street, Exampletown, 00000.") : null);
            getBinding().textInputLayout.setVisibility(View.VISIBLE);
            getBinding().textInputLayout2.setVisibility(View.VISIBLE);
            getBinding().textInputLayout5.setVisibility(View.VISIBLE);
            getBinding().textInputLayout4.setVisibility(View.VISIBLE);
            getBinding().textInputLayout3.setVisibility(View.VISIBLE);
        } catch (Exception unused2) {}

        try {
            // The logo toggle keeps its state as a "true"/"false" tag
            View view = getBinding().toggleLogo;
            // The logo flag defaults to false, so the tag reads "false" until a logo has been
            // saved.
            Boolean toggleLogo = this.prefs != null ? this.prefs.getBoolean("toggleLogo", false) : null;
            Intrinsics.checkNotNull(toggleLogo);
            view.setTag(String.valueOf(toggleLogo.booleanValue()));

            ToggleButton toggleButton = getBinding().toggleCompanyName;
            // The company name, web, email, mobile and address toggles all default to checked when
            // their keys are absent.
            toggleButton.setChecked(this.prefs != null ? this.prefs.getBoolean("toggleCompanyName", true) : null);

            ToggleButton toggleButton2 = getBinding().toggleWeb;
            toggleButton2.setChecked(this.prefs != null ? this.prefs.getBoolean("toggleWeb", true) : null);

            ToggleButton toggleButton3 = getBinding().toggleGmail;
            toggleButton3.setChecked(this.prefs != null ? this.prefs.getBoolean("toggleGmail", true) : null);

            ToggleButton toggleButton4 = getBinding().toggleMobile;
            toggleButton4.setChecked(this.prefs != null ? this.prefs.getBoolean("toggleMobile", true) : null);

            ToggleButton toggleButton5 = getBinding().toggleAddress;
            toggleButton5.setChecked(this.prefs != null ? this.prefs.getBoolean("toggleAddress", true) : null);
        } catch (Exception unused3) {}

        try {
            // A "false" tag gives the no-logo look: delete control dimmed to 0.5 alpha and image
            // cleared; otherwise the button reads "Change Logo", delete is fully opaque and the
            // add image is hidden.
            if (Intrinsics.areEqual(getBinding().toggleLogo.getTag(), "false")) {
                getBinding().toggleLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_add_image));
                getBinding().toggleLogo.setTextColor(Color.parseColor("#000000"));
                getBinding().toggleDelete.setAlpha(0.5f);
                getBinding().imgLogo.setImageDrawable(null);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(getBinding().consLogo);
                constraintSet.setDimensionRatio(getBinding().constraintLayout15.getId(), "1:1");
            } else {
                getBinding().toggleLogo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_add_image));
                getBinding().toggleLogo.setTextColor(Color.parseColor("#000000"));
                getBinding().toggleLogo.setText("Change Logo");
                getBinding().toggleDelete.setAlpha(1.0f);
                getBinding().imgADD.setVisibility(View.GONE);
            }
        } catch (Exception unused4) {}

        LogUtils.log(new StringBuilder().append("onCreate: "), this.prefs != null ? this.prefs.getString("User_Logo", null) : null, "SDSDSDSD");
        // The image is loaded only when a logo path has been saved; otherwise it is cleared
        // further down.
        if ((this.prefs != null ? this.prefs.getString("User_Logo", null) : null) != null) {
            Context context = getContext();
            // Memory and disk caching are both off, so a new file written to the same path is
            // decoded again instead of being served from cache; the 200x200 override bounds the
            // requested decode size.
            RequestBuilder<Bitmap> override = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(200, 200);
            SharedPreferences sharedPreferences2 = this.prefs;
            final RequestBuilder<Bitmap> load = override.load(sharedPreferences2 != null ? sharedPreferences2.getString("User_Logo", null) : null);
            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    try {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        getBinding().imgLogo.setImageBitmap(bitmap);

                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(getBinding().consLogo);
                        // The box takes the bitmap's own aspect ratio; for example, a 200x100
                        // bitmap gives "200:100", which makes constraintLayout15 twice as wide as
                        // it is tall.
                        constraintSet.setDimensionRatio(getBinding().constraintLayout15.getId(), width + ":" + height);
                        constraintSet.applyTo(getBinding().consLogo);

                        // Writes ActivityOpen as false into the separate "MySetting" store; commit
                        // writes it synchronously.
                        SharedPreferences sp = getSharedPreferences("MySetting", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("ActivityOpen", false);
                        editor.commit();
                    } catch (Exception unused) {}
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                    // Glide may reuse the bitmap once the load is cleared, so the view must stop
                    // showing it.
                    try {
                        getBinding().imgLogo.setImageDrawable(null);
                    } catch (Exception unused) {}
                }
            };
            // Starts the asynchronous load; the target callbacks update the views afterwards.
            load.into(target);
        } else {
            try {
                getBinding().imgLogo.setImageDrawable(null);
            } catch (Exception unused5) {}
        }

        // Repeated outside the earlier try so that the five input layouts are shown even if that
        // block threw partway through.
        getBinding().textInputLayout.setVisibility(View.VISIBLE);
        getBinding().textInputLayout2.setVisibility(View.VISIBLE);
        getBinding().textInputLayout5.setVisibility(View.VISIBLE);
        getBinding().textInputLayout4.setVisibility(View.VISIBLE);
        getBinding().textInputLayout3.setVisibility(View.VISIBLE);
        // Each listener receives this activity plus an int that picks its action; the cancel
        // button and imageView39 share handler code 3.
        getBinding().ivShare.setOnClickListener(new SubscribeClickListener(this, 5));
        getBinding().btnPositive.setOnClickListener(new UserDetailsSaveClick(this));
        getBinding().btnNagative.setOnClickListener(new NavigationClickListener(this, 3));
        getBinding().toggleDelete.setOnClickListener(new app.common.ClickHandler(this, 1));
        getBinding().toggleLogo.setOnClickListener(new ClickHandler(this, 3));
        getBinding().imgADD.setOnClickListener(new ActivityClickListener(this, 2));
        getBinding().imageView39.setOnClickListener(new NavigationClickListener(this, 3));
    }

    /**
     * 0 is the granted value. From API 33 only READ_MEDIA_IMAGES is checked; below that, both read
     * and write external storage must be granted.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }



    /**
     * Makes sure the destination and its directories exist, then copies every byte through file
     * channels from position 0. Only after the transfer completes does it record the copy's path
     * in cachePath and under User_Logo, and set toggleLogo to true.
     */
    public final void copyFile(File file, File file2) throws IOException {
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }

        if (!file2.exists()) {
            file2.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(file).getChannel();
            destination = new FileOutputStream(file2).getChannel();
            destination.transferFrom(source, 0, source.size());

            this.cachePath = file2.getAbsolutePath();
            Log.d("TAG", "onActivityResult:cachePath  " + this.cachePath);

            // The two preference writes are separate apply calls; a failure here is swallowed and
            // the copied file is kept.
            try {
                if (this.prefs != null) {
                    SharedPreferences.Editor editor = this.prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor putStringEditor = editor.putString("User_Logo", this.cachePath);
                        if (putStringEditor != null) {
                            putStringEditor.apply();
                        }
                    }
                }

                if (this.prefs != null) {
                    SharedPreferences.Editor editor = this.prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor putBooleanEditor = editor.putBoolean("toggleLogo", true);
                        if (putBooleanEditor != null) {
                            putBooleanEditor.apply();
                        }
                    }
                }
            } catch (Exception unused) {}
        } catch (Exception e) {
            // On a failed copy the destination is deleted, so no partial logo is left behind.
            Log.d("TAG", "onActivityResult:cachePath  " + e.getMessage());
            file2.delete();
        } finally {
            // Both channels are closed even on failure; an IOException from close reaches the
            // caller.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }



    /**
     * Copies the file at str into directory str2 under the name "ic_logo" plus the source's
     * extension, or ".png" when FileUtils.getExtension returns "". For example, if it returns
     * "jpg" for "photo.jpg", the copy is str2/ic_logo.jpg. Any exception is printed, not rethrown.
     */
    public final void copyLogoRecursively(String str, String str2) {
        try {
            File file = new File(str);
            String extension = FileUtils.getExtension(file.getName());

            if (Intrinsics.areEqual(extension, "")) {
                extension = ".png";
            } else {
                extension = "." + FileUtils.getExtension(file.getName());
            }

            File file2 = new File(str2, "ic_logo" + extension);

            // For a directory, each child is copied with file2's path as its destination
            // directory, so children go under a directory named ic_logo plus the directory's
            // extension.
            if (file.isDirectory()) {
                String[] list = file.list();
                int length = list.length;
                int i = 0;

                while (i < length) {
                    String str3 = list[i];
                    copyLogoRecursively(new File(file, str3).getPath(), file2.getPath());
                    i++;
                }
            } else {
                copyFile(file, file2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes ActivityOpen as false to "MySetting" first, then asks for READ_MEDIA_IMAGES on API 33
     * and later, or for write and then read external storage below that, under request code 1002.
     */
    public final void requestStoragePermission() {
        try {
            SharedPreferences sp = getSharedPreferences("MySetting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("ActivityOpen", Boolean.FALSE);
            editor.commit();
        } catch (Exception unused) {}

        String[] strArr = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        ActivityCompat.requestPermissions(this, strArr, 1002);
    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        if (i2 == 103) {
            String stringExtra = intent != null ? intent.getStringExtra("EXTRA_SELECTED_URI") : null;

            Intrinsics.checkNotNull(stringExtra);
            this.logoPath = new File(stringExtra).getAbsolutePath();

            Context context = getContext();
            RequestBuilder<Bitmap> load = Glide.with(context).asBitmap().load(this.logoPath);
            // Same cache bypass and 200x200 bounds as the saved-logo load in initViews.
            RequestBuilder<Bitmap> override = load.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(200, 200);

            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    try {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        getBinding().imgLogo.setImageBitmap(bitmap);
                        // Setting the tag to "true" puts the toggle in the state that initViews
                        // shows for a saved logo.
                        getBinding().toggleLogo.setTag("true");
                        getBinding().toggleLogo.setTextColor(Color.parseColor("#000000"));

                        getBinding().toggleLogo.setBackground(ContextCompat.getDrawable(UserDetails.this, R.drawable.bg_add_image));
                        getBinding().toggleDelete.setAlpha(1.0f);
                        getBinding().toggleLogo.setText("Change Logo");
                        getBinding().imgADD.setVisibility(View.GONE);

                        // Width and height come from the decoded bitmap, not from the file, and
                        // each is written with its own apply.
                        SharedPreferences sharedPreferences = prefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (editor != null) {
                                SharedPreferences.Editor putIntEditor = editor.putInt("Logo_Height", height);
                                if (putIntEditor != null) {
                                    putIntEditor.apply();
                                }
                            }
                        }

                        SharedPreferences sharedPreferences2 = prefs;
                        if (sharedPreferences2 != null) {
                            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                            if (editor2 != null) {
                                SharedPreferences.Editor putIntEditor = editor2.putInt("Logo_Width", width);
                                if (putIntEditor != null) {
                                    putIntEditor.apply();
                                }
                            }
                        }

                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(getBinding().consLogo);
                        // Resizes the logo box to the new bitmap's ratio, in the same way as in
                        // initViews.
                        constraintSet.setDimensionRatio(getBinding().constraintLayout15.getId(), width + ":" + height);
                        constraintSet.applyTo(getBinding().consLogo);

                    } catch (Exception unused) {}
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                    try {
                        // Restores the dimmed delete control when Glide clears this load.
                        getBinding().toggleLogo.setBackground(ContextCompat.getDrawable(UserDetails.this, R.drawable.bg_add_image));
                        getBinding().toggleLogo.setTextColor(Color.parseColor("#000000"));
                        getBinding().toggleDelete.setAlpha(0.5f);
                    } catch (Exception unused) {}
                }
            };

            override.into(target);
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_user_details, null, false);
        this.binding = UserDetailsBinding.bind(inflate);
        setContentView(getBinding().getRoot());
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        if (i != 1002) {
            super.onRequestPermissionsResult(i, strArr, iArr);
            return;
        }
        // Results follow the order of the request array, so iArr[0] is WRITE_EXTERNAL_STORAGE and
        // iArr[1] is READ_EXTERNAL_STORAGE; from API 33 the single result is READ_MEDIA_IMAGES.
        // Every result must be 0 (granted).
        if (!(iArr.length == 0) && iArr[0] == 0 && (iArr.length == 1 || iArr[1] == 0)) {
            getContext().getSharedPreferences("data", 0);
        } else if (!shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            Log.d(this.screenName, "onRequestPermissionsResult: ");
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
            alertDialogBuilder.setMessage((CharSequence) "Storage Permission Required To Load Image From External Storage.");
            // Both buttons use the same handler with code 1; the dismiss listener is a shared
            // single instance.
            alertDialogBuilder.setPositiveButton(new DialogClickHandler(this, 1));
            alertDialogBuilder.setNegativeButton(new DialogClickHandler(this, 1));
            alertDialogBuilder.setOnDismissListener(UserDetailsDismissListener.INSTANCE);
            alertDialogBuilder.show();
        }
    }

    @Override
    public final void initData() {
    }

    /**
     * Static entry point that runs the superclass back handling for the given instance; the
     * parameter check throws on null.
     */
    public static void invokeSuperOnBackPressed(UserDetails userDetails) {
        Intrinsics.checkNotNullParameter(userDetails, "this$0");
        userDetails.superOnBackPressed();
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate has assigned binding, so the
     * final return null is never reached.
     */
    public final UserDetailsBinding getBinding() {
        UserDetailsBinding userDetailsBinding = this.binding;
        if (userDetailsBinding != null) {
            return userDetailsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Calls BaseActivity's onBackPressed directly, which is what the onBackPressed override above
     * also does.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
