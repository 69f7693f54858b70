/*
 * Activity that places a loaded image as a centred sticker over a shape preview. It loads paired
 * outline and fill bitmaps from two asset folders, shows them in a horizontal list, and loads the
 * image named by the imgUrl extra. onCreate builds the binding by hand and sizes the top panel to
 * the status bar; initData and initViews read getBinding, so they need onCreate to have finished.
 * The static ActivityResultHolder.selectedIndex chooses the preview shape and the scroll position.
 * AppConfig.shapeOpened is set to true both on creation and when back closes the overlay fragment.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirevio.design.digital.businessadsmaker.R;
import com.xiaopo.flying.sticker.crop.StickerView;

import app.base.BaseActivity;
import app.clicks.ClickDispatcher2;
import app.clicks.NavigationClickListener2;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;
import config.AppConfig;
import app.ui.binding.StickerCropBinding;
import app.ui.helper.AppExtensionsKt;
import app.listeners.MultiActionClickListener;
import logging.LogUtils;
import shapes.ShapeBitmapPair;
import kotlin.jvm.internal.Intrinsics;
import state.ActivityResultHolder;
import com.xiaopo.flying.sticker.DrawableSticker;
import stickers.StickerAttachRunnable;
import app.util.StringBuilders;
import com.bumptech.glide.request.transition.Transition;
import app.ui.binding.ViewFinder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ShapeActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    public StickerCropBinding binding;

    /**
     * Throws while binding is null, that is, before onCreate builds it or after onCreate threw on
     * a missing view.
     */
    public final StickerCropBinding getBinding() {
        StickerCropBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
    }

    /**
     * imgUrl, savePath and name are set from intent extras in initViews, so their getters throw
     * only if read before that.
     */
    public String imgUrl;


    public final String getImgUrl() {
        String imgUrl = this.imgUrl;
        if (imgUrl != null) {
            return imgUrl;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgUrl");

            throw null;
        }
    }
    public String savePath;


    public final String getSavePath() {
        String savePath = this.savePath;
        if (savePath != null) {
            return savePath;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("savePth");

            throw null;
        }
    }
    public String name;

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("name");

            throw null;
        }
    }

    public Bitmap shapeBitmap;
    public Bitmap bitmap;
    public ShapeAdapter shapeAdapter;
    /**
     * Shape pairs in asset order; null until initViews creates the list.
     */
    public ArrayList<ShapeBitmapPair> shapes;
    /**
     * Sticker built around imageDrawable once Glide delivers the image.
     */
    public DrawableSticker stickerDrawable;
    public Drawable imageDrawable;

    @Override
    public final void initData() {
        // All three calls go through getBinding, so onCreate must already have built the binding.
        this.getBinding().btnClose.setOnClickListener(new MultiActionClickListener(this, 3));
        this.getBinding().btnApply.setOnClickListener(new NavigationClickListener2(this, 3));
        this.getBinding().ivOverlay.setOnClickListener(new ClickDispatcher2(this, 3));
    }

    @Override
    public final void initViews() {
        String imgUrlExtra = this.getIntent().getStringExtra("imgUrl");
        // A missing extra becomes an empty string, so the getters cannot throw after this point.
        imgUrl = imgUrlExtra == null ? "" : imgUrlExtra;
        String desPathExtra = this.getIntent().getStringExtra("desPath");
        savePath = desPathExtra == null ? "" : desPathExtra;
        String desNameExtra = this.getIntent().getStringExtra("desName");
        name = desNameExtra != null ? desNameExtra : "";

        try {
            // list returns names relative to each folder, so the folder prefix is added back when
            // each file is opened.
            String[] unfillNames = this.getAssets().list("unfill_shape");
            String[] fillNames = this.getAssets().list("fill_shape");
            ArrayList<String> listImages = new ArrayList<>();
            ArrayList<String> listImages1 = new ArrayList<>();
            this.shapes = new ArrayList<ShapeBitmapPair>();
            ArrayList<Bitmap> bitmaplist = new ArrayList<>();
            ArrayList<Bitmap> bitmaplist1 = new ArrayList<>();
            Intrinsics.checkNotNull(unfillNames);
            CollectionsKt.addAll(listImages, unfillNames);
            Intrinsics.checkNotNull(fillNames);
            CollectionsKt.addAll(listImages1, fillNames);
            // Each file is decoded in listing order; BitmapFactory returns null for a file it
            // cannot decode, and that null is stored at the file's index.
            int unfillCount = listImages.size();
            for (int i = 0; i < unfillCount; i++) {
                InputStream stream = getAssets().open("unfill_shape/" + listImages.get(i));
                Intrinsics.checkNotNullExpressionValue(stream, "assets.open(\"unfill_shape/\" + listImages[i])");
                bitmaplist.add(BitmapFactory.decodeStream(stream));
            }
            int fillCount = listImages1.size();
            for (int i = 0; i < fillCount; i++) {
                InputStream stream = getAssets().open("fill_shape/" + listImages1.get(i));
                Intrinsics.checkNotNullExpressionValue(stream, "assets.open(\"fill_shape/\" + listImages1[i])");
                bitmaplist1.add(BitmapFactory.decodeStream(stream));
            }
            ArrayList<ShapeBitmapPair> shapes = this.shapes;
            Intrinsics.checkNotNull(shapes);
            shapes.clear();

            // Pairs are formed by index and counted from the unfill folder: outline i goes with
            // fill i, so both folders must list matching files in the same order. If fill_shape
            // has fewer entries, get throws, the catch logs it, and shapes keeps the pairs built
            // so far; 10 outlines and 8 fills give 8 pairs. A null bitmap makes the not-null check
            // throw in the same way.
            int shapeCount = listImages.size();

            for (int i = 0; i < shapeCount; i++) {
                ArrayList<ShapeBitmapPair> shapeList = this.shapes;
                Intrinsics.checkNotNull(shapeList);
                Bitmap shape = bitmaplist.get(i);
                Intrinsics.checkNotNullExpressionValue(shape, "bitmaplist[i]");
                Bitmap fill = bitmaplist1.get(i);
                Intrinsics.checkNotNullExpressionValue(fill, "bitmaplist1[i]");
                shapeList.add(new ShapeBitmapPair(shape, fill));
            }
        } catch (Exception e) {
            LogUtils.logError(e, StringBuilders.create("loadShape: "), "TAG");
        }

        ArrayList<ShapeBitmapPair> shapeItems = this.shapes;
        Intrinsics.checkNotNull(shapeItems);
        // The adapter receives the same list, so an adapter position indexes shapes.
        ShapeSelectListener selectListener = new ShapeSelectListener(this);
        this.shapeAdapter = new ShapeAdapter(this, shapeItems, selectListener);
        RecyclerView rvList = getBinding().rvList;
        Intrinsics.checkNotNull(rvList);
        // Orientation 0 gives a horizontal, non-reversed list.
        rvList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView rvList1 = getBinding().rvList;
        Intrinsics.checkNotNull(rvList1);
        rvList1.setAdapter(this.shapeAdapter);
        try {
            RecyclerView rvList2 = getBinding().rvList;
            Intrinsics.checkNotNull(rvList2);
            // Scrolls to the shared selected index; any exception from this is ignored.
            rvList2.scrollToPosition(ActivityResultHolder.selectedIndex);
        } catch (Exception e) {
        }

        RecyclerView.Adapter adapter = this.getBinding().rvList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // override asks Glide for a 700x700 pixel target, so the image is decoded for that size
        // rather than at full size.
        RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(this).load(this.getImgUrl()).override(700, 700);
        request.into(new com.bumptech.glide.request.target.CustomTarget() {

            @Override
            public final void onResourceReady(Object resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                ShapeActivity activity = ShapeActivity.this;
                activity.imageDrawable = drawable;
                ArrayList<ShapeBitmapPair> shapes = activity.shapes;
                if (shapes != null && !shapes.isEmpty()) {
                    try {
                        // The preview shows the outline of the shape at the shared index. An
                        // out-of-range index throws and falls back to the first shape; with no
                        // shapes the preview is left unchanged.
                        activity.getBinding().ivPreview.setImageBitmap(shapes.get(ActivityResultHolder.selectedIndex).getOutline());
                    } catch (Exception e) {
                        activity.getBinding().ivPreview.setImageBitmap(shapes.get(0).getOutline());
                    }
                }
                ShapeActivity owner = ShapeActivity.this;
                // imageDrawable was assigned just above, so the sticker always wraps the drawable
                // from this load.
                owner.stickerDrawable = new DrawableSticker(owner.imageDrawable);
                StickerView stickerView = ShapeActivity.this.getBinding().stickerView;
                Intrinsics.checkNotNull(stickerView);
                DrawableSticker sticker = ShapeActivity.this.stickerDrawable;
                Intrinsics.checkNotNull(sticker);
                // The sticker is added centred right away only if the view has already had a
                // layout pass; otherwise the add is queued on the view.
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addSticker(sticker, com.xiaopo.flying.sticker.StickerView.POSITION_CENTER);
                } else {
                    // Add the sticker once the view has been laid out
                    stickerView.post(new StickerAttachRunnable(stickerView, sticker));
                }
                View stickerView1 = ShapeActivity.this.getBinding().stickerView;
                Intrinsics.checkNotNull(stickerView1);
                stickerView1.invalidate();
                // Loading ends here: the progress bar is hidden and the sticker view shown only
                // after the sticker has been added or queued.
                View progressBar = ShapeActivity.this.getBinding().progressBar;
                Intrinsics.checkNotNull(progressBar);
                progressBar.setVisibility(View.GONE);
                View stickerView2 = ShapeActivity.this.getBinding().stickerView;
                Intrinsics.checkNotNull(stickerView2);
                stickerView2.setVisibility(View.VISIBLE);

            }

            @Override
            public final void onLoadCleared( Drawable placeholder) {
            }
        });
    }

    /**
     * Sets or clears a single window flag bit. The else constant is the bitwise complement of the
     * first, so only that bit is cleared and other flags are kept. setAttributes is what applies
     * the change.
     */
    public final void setTranslucentStatusBar(boolean translucent) {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (translucent) {
            attributes.flags |= 67108864;
        } else {
            attributes.flags &= -67108865;
        }

        window.setAttributes(attributes);

    }

    public final int getStatusBarHeight() {
        // Looks up the platform dimension by name. getIdentifier returns 0 when it does not exist,
        // and the height is then 0.
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? this.getResources().getDimensionPixelSize(identifier) : 0;
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a fragment shown in the shape frame: the fragment is removed, the
        // container hidden and the list refreshed, and the activity stays open. Only when there is
        // no such fragment does back fall through to the default handling.
        if((getSupportFragmentManager().findFragmentById(R.id.mShapeFrame) )!=null){
            AppConfig.shapeOpened = true;
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mShapeFrame);
            if (fragment != null) {
                FragmentManager fragmentManager =  this.getSupportFragmentManager();
                FragmentTransaction transaction =  fragmentManager.beginTransaction();
                transaction.remove(fragment);
                // commit only schedules the removal, so the container is hidden while the fragment
                // may still be attached.
                transaction.commit();
                FrameLayout mShapeFrame = getBinding().flContainer;

                Intrinsics.checkNotNullExpressionValue( mShapeFrame ,  "binding.mShapeFrame");
                AppExtensionsKt.setGone(mShapeFrame);
            }
            RecyclerView.Adapter adapter = shapeAdapter;
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Manual binding: i holds the id of the latest lookup, so the exception at the end names
        // the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_shape, null, false);
        int i = R.id.btnExport;
        ImageButton btnExport = (ImageButton) ViewFinder.findView(view, R.id.btnExport);
        if (btnExport != null) {
            i = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                i = R.id.ibBack;
                ImageButton ibBack = (ImageButton) ViewFinder.findView(view, R.id.ibBack);
                if (ibBack != null) {
                    i = R.id.llShapeLayout;
                    // llShapeLayout and viewLayout are only checked for presence; they are not
                    // passed to the binding.
                    if ((CardView) ViewFinder.findView(view, R.id.llShapeLayout) != null) {
                        i = R.id.mShapeFrame;
                        FrameLayout mShapeFrame = (FrameLayout) ViewFinder.findView(view, R.id.mShapeFrame);
                        if (mShapeFrame != null) {
                            i = R.id.progressLoading;
                            ProgressBar progressLoading = (ProgressBar) ViewFinder.findView(view, R.id.progressLoading);
                            if (progressLoading != null) {
                                i = R.id.shapeItem;
                                RecyclerView shapeItem = (RecyclerView) ViewFinder.findView(view, R.id.shapeItem);
                                if (shapeItem != null) {
                                    i = R.id.shapeView;
                                    ImageView shapeView = (ImageView) ViewFinder.findView(view, R.id.shapeView);
                                    if (shapeView != null) {
                                        i = R.id.statusBarView;
                                        View statusBarView = ViewFinder.findView(view, R.id.statusBarView);
                                        if (statusBarView != null) {
                                            i = R.id.sticker;
                                            StickerView sticker = (StickerView) ViewFinder.findView(view, R.id.sticker);
                                            if (sticker != null) {
                                                i = R.id.viewLayout;
                                                if ((ConstraintLayout) ViewFinder.findView(view, R.id.viewLayout) != null) {
                                                    i = R.id.viewOnline;
                                                    ImageView viewOnline = (ImageView) ViewFinder.findView(view, R.id.viewOnline);
                                                    if (viewOnline != null) {
                                                        i = R.id.viewShadow;
                                                        View viewShadow = ViewFinder.findView(view, R.id.viewShadow);
                                                        if (viewShadow != null) {
                                                            i = R.id.viewShadow1;
                                                            View viewShadow1 = ViewFinder.findView(view, R.id.viewShadow1);
                                                            if (viewShadow1 != null) {
                                                                // The root plus the twelve views kept above go into
                                                                // the binding.
                                                                binding = new StickerCropBinding((ConstraintLayout) view, btnExport,
                                                                        constraintLayout, ibBack, mShapeFrame, progressLoading,
                                                                        shapeItem, shapeView, statusBarView, sticker, viewOnline,
                                                                        viewShadow, viewShadow1);
                                                                this.setContentView(getBinding().root);
                                                                // Status bar styling is best effort: any exception
                                                                // is swallowed and the default bar stays.
                                                                try {
                                                                    int sdkInt = Build.VERSION.SDK_INT;
                                                                    // Below API 21 the window flag is set; from 21 on it
                                                                    // is cleared and the status bar colour is set to 0,
                                                                    // which is fully transparent.
                                                                    if (sdkInt < 21) {
                                                                        this.setTranslucentStatusBar(true);
                                                                    }

                                                                    // This system UI visibility value is applied on
                                                                    // every API level, between the two version checks.
                                                                    this.getWindow().getDecorView().setSystemUiVisibility(9488);
                                                                    if (sdkInt >= 21) {
                                                                        this.setTranslucentStatusBar(false);
                                                                        this.getWindow().setStatusBarColor(0);
                                                                    }
                                                                } catch (Exception e) {
                                                                }

                                                                // The divider takes the status bar height, and the
                                                                // panel takes that height plus the _44sdp dimension.
                                                                // For a 63 px bar and a 132 px dimension, the panel
                                                                // becomes 195 px. Editing LayoutParams in place does
                                                                // not trigger a layout, hence the two requestLayout
                                                                // calls.
                                                                this.getBinding().viewDivider.getLayoutParams().height = this.getStatusBarHeight();
                                                                this.getBinding().panelCrop.getLayoutParams().height = (int) (getResources()
                                                                        .getDimension(R.dimen._44sdp) + this.getStatusBarHeight());

                                                                this.getBinding().panelCrop.requestLayout();
                                                                this.getBinding().viewDivider.requestLayout();
                                                                // Marks the shape screen as open in the shared
                                                                // static config.
                                                                AppConfig.shapeOpened = true;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; getResourceName turns the id held in i into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
