/*
 * Shows the picked images from ImagePickerData in a swipeable pager, opened at the stored
 * position, and lets the user crop one of them in an embedded uCrop fragment under a custom
 * toolbar. startCrop adds the fragment and styles the toolbar. The fragment then reports its busy
 * state through loadingProgress, which swaps the crop and loader menu items, and its outcome
 * through onCropFinish. A successful crop is copied into a ".Crop Image" folder on external
 * storage and becomes the path of the first selected image, and that selection is handed to the
 * stored listener. Back, toolbar home and crop errors all go through removeCropFragment, which
 * also hides the toolbar again.
 */
package com.image.gallery.imagepicker.ui.imagepicker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.brirevio.design.digital.businessadsmaker.R;
import com.image.gallery.imagepicker.adapter.ImagePagerAdapter;
import com.image.gallery.imagepicker.model.ImageItem;
import com.image.gallery.imagepicker.model.ImagePickerData;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FullImageViewGalleryActivity extends AppCompatActivity implements UCropFragmentCallback {
    public ViewPager viewPager;
    public ImageView backButton, doneButton;
    /**
     * Points at the shared ImagePickerData list, so changes made through either reference are seen
     * by both.
     */
    public List<ImageItem> images;
    public int startPosition;
    public ListenerHolder listenerHolder;
    public int toolbarColor;
    public int closeIconRes;
    public int doneIconRes;
    public int widgetColor;
    public String title;
    /**
     * Stays null until startCrop runs and is kept after removal, so isAdded() is what tells
     * whether the crop view is on screen.
     */
    public UCropFragment cropFragment;
    /**
     * Set by loadingProgress and read by onPrepareOptionsMenu to decide which of the crop or
     * loader items is shown.
     */
    public boolean loading;
    public Toolbar toolbar;
    /**
     * Copy target in onCropFinish; its absolute path becomes the selected image's new path.
     */
    public File savedImageFile;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view_gallery);

        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        viewPager = findViewById(R.id.imageViewPager);

        images = new ArrayList<>();
        // Assigns the shared list itself, so the empty list created just above is dropped.
        images = ImagePickerData.images;
        startPosition = ImagePickerData.position;

        listenerHolder = new ListenerHolder(new ImageSelectionCallback(this));
        // The cast throws ClassCastException if the stored listener is not an
        // OnImagesSelectedListener; a null listener passes and is checked before use in
        // onCropFinish.
        listenerHolder.listener = (OnImagesSelectedListener) ImagePickerData.listener;

        // With no images the pager gets no adapter, so startPosition is not applied.
        if (images.size() > 0) {

            ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPosition);
        }


        backButton.setOnClickListener(new BackClickListener(this));

        doneButton.setOnClickListener(new DoneClickListener(this));


        Window window = this.getWindow();
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.parseColor("#222222"));
        }

    }

    /**
     * Needs startCrop to have run first, because both cropFragment and toolbar are assigned there.
     */
    public void removeCropFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.remove(cropFragment);
        fragmentTransaction.commit();
        toolbar.setVisibility(View.GONE);
    }

    public final void startCrop(Uri uri) {

        String destinationFileName = "SampleCropImage.jpg";
        // The output always goes to the same cache file name, so each crop overwrites the previous
        // one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setRootViewBackgroundColor(Color.WHITE);
        uCrop.withOptions(options);
        // The fragment is built from the intent extras, which carry the source, destination and
        // options set above.
        cropFragment = uCrop.getFragment(uCrop.getIntent(this).getExtras());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.add(R.id.fragment_container, cropFragment, "UCropFragment");
        fragmentTransaction.commit();


        Intent intent = uCrop.getIntent(this);
        Bundle extras = intent.getExtras();
        int statusBarColor = extras.getInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.ucrop_color_statusbar));
        toolbarColor = Color.parseColor("#FF99AD");
        closeIconRes = R.drawable.ic_close_;
        doneIconRes = R.drawable.ic_done_white;
        widgetColor = Color.WHITE;
        title = "Crop Image";

        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setTitleTextColor(widgetColor);
        toolbar.setVisibility(View.VISIBLE);
        final TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(widgetColor);
        toolbarTitle.setText(title);
        Drawable closeDrawable = ContextCompat.getDrawable(getBaseContext(), closeIconRes);
        if (closeDrawable != null) {
            // Mutating first keeps the tint from spreading to other users of the same drawable
            // resource; the icon is set only if the resource loads.
            closeDrawable.mutate();
            closeDrawable.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(closeDrawable);
        }
        // Making the toolbar the action bar is what places the menu items from onCreateOptionsMenu
        // on it.
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.n(false);
        }
    }

    @Override
    public void loadingProgress(boolean showLoader) {
        loading = showLoader;
        // Invalidating the menu triggers onPrepareOptionsMenu, which reads the new loading value.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {

        Log.d("7897897897845645", "onCropFinish: " + result.mResultData);

        // Only success and error are handled; any other result code leaves the crop view as it is.
        switch (result.mResultCode) {
            case RESULT_OK:
                Uri resultUri = UCrop.getOutput(result.mResultData);

                File croppedFile = new File(resultUri.getPath());
                // Every file already in this folder is deleted first, so only the newest crop
                // remains there.
                File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/" + ".Crop Image");
                if (folder.isDirectory()) {
                    String[] children = folder.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(folder, children[i]).delete();
                    }
                }
                folder.mkdirs();
                Log.d("mSaveCallback", "onSuccess: " + folder.exists());
                // The name uses whole seconds, e.g. 1234567 ms gives 1234 and so Image_1234.jpg.
                savedImageFile = new File(folder,
                        "Image_" + System.currentTimeMillis() / 1000 + ".jpg");

                try {
                    // A missing cropped file or a failed copy is handled as a crop error: the
                    // message shows, the crop view is removed and the selection is left as it was.
                    if (croppedFile.exists()) {
                        FileChannel src = new FileInputStream(croppedFile).getChannel();
                        FileChannel dst = new FileOutputStream(savedImageFile).getChannel();
                        if (dst != null && src != null)
                            dst.transferFrom(src, 0, src.size());
                        if (src != null)
                            src.close();
                        if (dst != null)
                            dst.close();
                    } else throw new FileNotFoundException(croppedFile.getPath());

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                    removeCropFragment();
                    return;
                }

                // Expects at least one selected image, since get(0) throws on an empty list. The
                // first item is reused with its new path and becomes the list's only entry.
                ImageItem image = ImagePickerData.selectedImages.get(0);
                image.path = savedImageFile.getAbsolutePath();
                ImagePickerData.selectedImages.clear();
                ImagePickerData.selectedImages.add(image);
                finish();
                OnImagesSelectedListener listener = listenerHolder.listener;
                if (listener != null) {
                    // The listener receives the shared selection list itself, after finish() has
                    // been requested.
                    listener.onImagesSelected(ImagePickerData.selectedImages);
                }
                // Runs 300 ms later on the main thread's looper.
                new Handler().postDelayed(new CropFinishedRunnable(this), 300);

                break;
            case UCrop.RESULT_ERROR:
                final Throwable throwable = UCrop.getError(result.mResultData);
                // The error message is both logged and shown, then the crop view is closed so the
                // pager is usable again.
                Log.d("78912612312331221", "handleCropError: " + throwable.getMessage());
                Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                removeCropFragment();
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("77789897897", "onActivityResult: " + requestCode + "  " + resultCode);

        // A matching result with data closes the activity. The other matching result restarts the
        // crop: the old fragment is removed first so two are not stacked, then the image currently
        // shown in the pager is cropped.
        if (requestCode == 10 && resultCode == 11 && data != null) {
            finish();

        } else if (requestCode == 10 && resultCode == 12) {
            removeCropFragment();

            startCrop(Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).path)));
        }
    }

    @Override
    public void onBackPressed() {

        Log.d("ghfgdgh", "onBackPressed: ");

        // The first back press closes an open crop view; a back press with no crop view on screen
        // leaves the activity.
        if (cropFragment != null && cropFragment.isAdded())
            removeCropFragment();
        else
            finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.ucrop_menu_activity, menu);

        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            // mutate can throw IllegalStateException here. That case is logged and the loader icon
            // simply keeps its original color.
            try {
                menuItemLoaderIcon.mutate();
                menuItemLoaderIcon.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(getClass().getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        MenuItem menuItemCrop = menu.findItem(R.id.menu_crop);
        // doneIconRes is 0 until startCrop sets it, and 0 selects the library's default done icon.
        Drawable menuItemCropIcon = ContextCompat.getDrawable(this, doneIconRes == 0 ? R.drawable.ucrop_ic_done : doneIconRes);
        if (menuItemCropIcon != null) {
            menuItemCropIcon.mutate();
            menuItemCropIcon.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP);
            menuItemCrop.setIcon(menuItemCropIcon);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two items is visible: the loader while cropping is busy, the crop
        // button otherwise.
        menu.findItem(R.id.menu_crop).setVisible(!loading);
        menu.findItem(R.id.menu_loader).setVisible(loading);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_crop) {
            if (cropFragment != null && cropFragment.isAdded()) {
                // The result comes back asynchronously through loadingProgress and onCropFinish,
                // not as a return value.
                cropFragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar's navigation icon is the tinted close icon from startCrop, so it acts as
            // cancel.
            removeCropFragment();
        }
        return super.onOptionsItemSelected(item);
    }

}
