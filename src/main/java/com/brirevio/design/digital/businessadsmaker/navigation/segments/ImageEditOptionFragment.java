/*
 * Runs the bottom menu of tools for one image sticker in a story editor. It decides which tools
 * are usable for the current sticker, opens a child destination for each tool, and subscribes to
 * values stored under fixed saved-state keys. onAttach takes the host activity as the
 * StickerEventListener that supplies getCurrentSticker(), and gives the host a Kotlin lambda that
 * updates the menu and viewModel each time a sticker is selected. The lifecycle order matters:
 * onCreate builds viewModel, onCreateView needs viewModel to inflate and store binding, and
 * onViewCreated, onClick and the Stories lambda all need binding. GIF and QR paths are found by
 * substring and cut down the tool set; the GIF case also relabels the replace control "REPLACE
 * VIDEO", and onClick later reads that label back.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.f1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BottomMenuBinding3;

import ui.callbacks.ClickListener;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import app.clicks.ObserverDispatcher;

import kotlin.Unit;

import app.callbacks2.ImageEditStoreObserver;

import app.listeners.DataObserver;
import app.listeners.ResultObserver;

import app.callbacks4.SwitchObserver;
import app.callbacks4.ViewObserver;

import ui.binding.ViewExtensionsKt;

import app.sticker.BlurImageView;
import app.sticker.StickerEventListener;
import app.sticker.StickerItem;

import app.callbacks6.UiTaskRunnable;

import app.ui.helper.AppExtensionsKt;

import app.textstyle.MediaEditPanel;

import kotlin.text.StringsKt;

/**
 * Implements ClickListener so the fragment can be stored as the view model's clickCallback in
 * onCreateView. onClick tells the tapped view apart by comparing it against the binding's views
 * one at a time.
 */
public final class ImageEditOptionFragment extends Fragment implements ClickListener {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant. Other classes read the field at run time instead of having 0 inlined.
     */
    public static final int DEFAULT_STATE;
    /**
     * Set only in onCreateView and null before that. Every read in this class repeats a
     * lateinit-style check, which throws UninitializedPropertyAccessException naming "binding"
     * rather than failing later with a NullPointerException. The null-check messages name the
     * one-letter fields: B is iv3d, w icCrop, v icColor, x icFlip, D ivOpacity, C ivEffect, t
     * flReplaceImage, y icPosition, z icSize, and A is include8, whose t is ibDelete and whose v
     * is ibDuplicate.
     */
    public BottomMenuBinding3 binding;
    /**
     * The host Context cast in onAttach. The host must implement StickerEventListener, or that
     * cast throws ClassCastException. Its getCurrentSticker() gives the sticker that every click
     * handler and onViewCreated work on.
     */
    public StickerEventListener mStickerCallback;
    /**
     * Created in onCreate by a ViewModelProvider scoped to this fragment, so it survives
     * configuration changes together with the fragment. onCreateView binds it to the layout, and
     * the selection lambdas write sticker state into its colorValue, offsetX, offsetY and
     * shadowRadius LiveData.
     */
    public MediaEditPanel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * onAttach runs before onCreate, so mStickerCallback is set before any view exists. It also
     * installs a sticker-selection lambda on the host. A StoriesActivity gets one in
     * onShapeSelected that also reconfigures the menu buttons. Any other host is cast to
     * VideoStoryActivity and gets one in onImageEditListener that only updates viewModel. A host
     * of neither type fails that cast with ClassCastException. A new lambda is assigned on each
     * attach, replacing whatever the field held before.
     */
    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast runs before the activity-type test, so both supported host types must implement
        // StickerEventListener.
        mStickerCallback = (StickerEventListener) context;
        Log.d("TAG", "onAttach: ImageEditOptionFragment");
        if (context instanceof StoriesActivity) {
            // Kotlin Function1 that the StoriesActivity calls with the selected StickerItem. It
            // returns Unit.INSTANCE because Function1.invoke must return an Object. It reads
            // binding, so a call before onCreateView stops at the first binding check with
            // UninitializedPropertyAccessException.
            final class StoriesImageListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object o) {
                    // The unchecked cast throws ClassCastException for any argument that is not a
                    // StickerItem. A null argument gets past the cast and is then rejected by the
                    // parameter check named "it".
                    StickerItem sticker = (StickerItem) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sticker, "it");
                    // Only stickers that have a base BlurImageView are handled. When there is
                    // none, checkNotNull throws before any button is touched.
                    BlurImageView blurImage = sticker.getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                    // Case-sensitive substring match anywhere in the loaded path. For example,
                    // "/a/anim.gif" counts as a GIF and "/a/anim.GIF" does not.
                    boolean isGif = StringsKt.contains(blurImage.getLoadedPath(), ".gif", false);
                    // Stays null unless both the sticker view and its layout params exist.
                    // Whatever it ends up holding is written to shadowRadius at the end.
                    Integer width = null;
                    BottomMenuBinding3 currentBinding;
                    // GIF stickers are replaced like videos and lose the image-only tools
                    if (isGif) {
                        // Stores the GIF result in the static s0_2.i. onViewCreated writes the
                        // same field from the same path test.
                        s0_2.i = true;
                        // Each binding read repeats the initialisation check. If one of them
                        // throws, the lambda stops, and the buttons handled before it keep their
                        // new state.
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The GIF branch runs disableView on six tools: iv3d, icCrop, icColor,
                        // icFlip, ivOpacity and ivEffect. icSize, icPosition and the replace
                        // control are left as they were.
                        ImageView iv3d = currentBinding.B;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3d, "binding.iv3d");
                        AppExtensionsKt.disableView(iv3d);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icCrop = currentBinding.w;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                        AppExtensionsKt.disableView(icCrop);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icColor = currentBinding.v;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                        AppExtensionsKt.disableView(icColor);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icFlip = currentBinding.x;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                        AppExtensionsKt.disableView(icFlip);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivOpacity = currentBinding.D;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                        AppExtensionsKt.disableView(ivOpacity);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivEffect = currentBinding.C;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                        AppExtensionsKt.disableView(ivEffect);
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The label text also serves as state. onClick's replace handler compares
                        // it to "REPLACE VIDEO" to set s0_2.h, so the two strings must stay
                        // identical.
                        currentBinding.F.setText("REPLACE VIDEO");
                    } else {
                        // Writes false over any true left in s0_2.i by an earlier GIF selection.
                        s0_2.i = false;
                        currentBinding = ImageEditOptionFragment.this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Relabelled on every non-GIF selection, so choosing an image after a GIF
                        // brings back "REPLACE IMAGE".
                        currentBinding.F.setText("REPLACE IMAGE");
                        blurImage = sticker.getBaseImageStickerOrNull();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                        // QR code stickers can't be cropped, recoloured or otherwise edited
                        if (StringsKt.contains(blurImage.getLoadedPath(), "qr_", false)) {
                            // Substring test: "/files/qr_42.png" matches, for example. This branch
                            // runs disableView on the same six tools as the GIF branch but keeps
                            // the "REPLACE IMAGE" label.
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icCrop = currentBinding.w;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                            AppExtensionsKt.disableView(icCrop);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icColor = currentBinding.v;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                            AppExtensionsKt.disableView(icColor);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icFlip = currentBinding.x;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                            AppExtensionsKt.disableView(icFlip);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView iv3d = currentBinding.B;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3d, "binding.iv3d");
                            AppExtensionsKt.disableView(iv3d);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView ivOpacity = currentBinding.D;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                            AppExtensionsKt.disableView(ivOpacity);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView ivEffect = currentBinding.C;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                            AppExtensionsKt.disableView(ivEffect);
                        } else {
                            // A plain image runs enableView(..., true) on all six tools. This is
                            // needed because the lambda updates the same binding on every
                            // selection, and a previous GIF or QR selection may have disabled
                            // them.
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icCrop = currentBinding.w;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                            AppExtensionsKt.enableView(icCrop, true);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icColor = currentBinding.v;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                            AppExtensionsKt.enableView(icColor, true);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView icFlip = currentBinding.x;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                            AppExtensionsKt.enableView(icFlip, true);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView iv3d = currentBinding.B;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3d, "binding.iv3d");
                            AppExtensionsKt.enableView(iv3d, true);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView ivOpacity = currentBinding.D;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                            AppExtensionsKt.enableView(ivOpacity, true);
                            currentBinding = ImageEditOptionFragment.this.binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView ivEffect = currentBinding.C;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                            AppExtensionsKt.enableView(ivEffect, true);
                        }
                    }
                    // Common tail for every sticker kind: the sticker's colour, rotations and
                    // width are copied into viewModel's LiveData, which the layout is bound to.
                    MediaEditPanel model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // LiveData.setValue must be called on the main thread, so the host has to
                    // invoke this lambda from the main thread.
                    model.colorValue.setValue(sticker.getMColor());
                    if (ImageEditOptionFragment.this.viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sticker.getNewAlpha();
                    if (ImageEditOptionFragment.this.viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    blurImage = sticker.getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                    blurImage.getBlurImage();
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Here offsetX and offsetY come from the StickerItem's getRotateX/getRotateY.
                    // The lambda for other hosts reads them from the base BlurImageView instead.
                    model.offsetX.setValue(sticker.getRotateX());
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.offsetY.setValue(sticker.getRotateY());
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // shadowRadius receives the raw layout width of the sticker view, or null when
                    // the view or its params are missing. A width of 320 gives 320, and
                    // MATCH_PARENT or WRAP_CONTENT give -1 or -2, because those are the raw
                    // LayoutParams values.
                    MutableLiveData<Integer> shadowRadius = model.shadowRadius;
                    View stickerView = sticker.getBaseImageStickerOrNull();
                    if (stickerView != null) {
                        ViewGroup.LayoutParams layoutParams = stickerView.getLayoutParams();
                        if (layoutParams != null) {
                            width = layoutParams.width;
                        }
                    }
                    shadowRadius.setValue(width);
                    return Unit.INSTANCE;
                }

                /**
                 * super(1) gives the Kotlin runtime the lambda's arity of one argument.
                 */
                public StoriesImageListener() {
                    super(1);
                }
            }
            ((StoriesActivity) context).onShapeSelected = new StoriesImageListener();
        } else {
            // Lambda for any host other than StoriesActivity. It never touches binding, so it does
            // not enable, disable or relabel tools; it only copies sticker state into viewModel.
            // Like the Stories lambda, it needs onCreate to have run, or the viewModel check
            // throws.
            final class VideoImageListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object o) {
                    StickerItem sticker = (StickerItem) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sticker, "it");
                    MediaEditPanel model = ImageEditOptionFragment.this.viewModel;
                    Integer width = null;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.colorValue.setValue(sticker.getMColor());
                    if (ImageEditOptionFragment.this.viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sticker.getNewAlpha();
                    if (ImageEditOptionFragment.this.viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // checkNotNull requires a base BlurImageView. A sticker without one stops the
                    // lambda after colorValue has already been updated.
                    BlurImageView blurImage = sticker.getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                    blurImage.getBlurImage();
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The rotations are read from the BlurImageView, not the StickerItem. The base
                    // image is fetched and null-checked again for each one.
                    MutableLiveData<Float> offsetX = model.offsetX;
                    blurImage = sticker.getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                    offsetX.setValue(blurImage.getRotateX());
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<Float> offsetY = model.offsetY;
                    blurImage = sticker.getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(blurImage);
                    offsetY.setValue(blurImage.getRotateY());
                    model = ImageEditOptionFragment.this.viewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same width rule as the Stories lambda: null when the view or its layout
                    // params are absent, otherwise the raw width value.
                    MutableLiveData<Integer> shadowRadius = model.shadowRadius;
                    View stickerView = sticker.getBaseImageStickerOrNull();
                    if (stickerView != null) {
                        ViewGroup.LayoutParams layoutParams = stickerView.getLayoutParams();
                        if (layoutParams != null) {
                            width = layoutParams.width;
                        }
                    }
                    shadowRadius.setValue(width);
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 1 for the Kotlin Function1 runtime.
                 */
                public VideoImageListener() {
                    super(1);
                }
            }
            ((VideoStoryActivity) context).onImageEditListener = new VideoImageListener();
        }
    }

    /**
     * Matches the tapped view by identity: Intrinsics.areEqual falls back to View.equals, which
     * View does not override, so only the exact view objects in binding match. The checks run in a
     * fixed order, and the first match wins; a view that matches none is ignored. Handlers that
     * open the 3D, size, flip, effect or colour screens then call onLockChanged(false) on the
     * host. The position, opacity and crop handlers only navigate.
     */
    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        BottomMenuBinding3 currentBinding = binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A.t is include8's ibDelete. The current sticker is removed directly and outside any try,
        // so an exception from removeSticker reaches the caller.
        if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.A.t)) {
            StickerEventListener callback = mStickerCallback;
            if (callback == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            callback.getCurrentSticker().removeSticker();
        } else {
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A.v is include8's ibDuplicate. It logs, calls the host's onRedo, then navigates by
            // destination id R.id.imageEditOptionFragment with no arguments. This navigation is
            // not wrapped in try, so a failure there propagates, unlike the tool handlers below.
            if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.A.v)) {
                AppExtensionsKt.logWtfWithTag("Duplicate Click Image", "ADDITEM");
                StickerEventListener callback = mStickerCallback;
                if (callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                callback.onRedo();
                NavHostFragment.findNavController(this).navigate(R.id.imageEditOptionFragment, null, null);
            } else {
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A.s is a view inside include8, separate from binding.s handled further down. It
                // delegates to the activity's back handling, and requireActivity throws
                // IllegalStateException if the fragment is not attached.
                if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.A.s)) {
                    requireActivity().onBackPressed();
                } else {
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // iv3d: the current sticker's rotationX and rotationY are read before
                    // navigating and passed as floats "x" and "y". A sticker at 15 and -30 sends
                    // x=15.0 and y=-30.0. The two reads sit outside the try, so a failure there is
                    // not swallowed.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.B)) {
                        StickerEventListener callback = mStickerCallback;
                        if (callback == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                            throw null;
                        }
                        float rotationX = callback.getCurrentSticker().getRotationX();
                        callback = mStickerCallback;
                        if (callback == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                            throw null;
                        }
                        float rotationY = callback.getCurrentSticker().getRotationY();
                        // NavController.navigate throws IllegalArgumentException when the action
                        // is not reachable from the current destination, for example on a quick
                        // second tap after the first has already left this menu. The empty catch
                        // drops that attempt, but the lock call below still runs.
                        try {
                            androidx.navigation.NavController navController = NavHostFragment.findNavController(this);
                            Bundle bundle = new Bundle();
                            bundle.putFloat("x", rotationX);
                            bundle.putFloat("y", rotationY);
                            navController.navigate(R.id.action_imageEditOptionFragment_to_rotationFragment, bundle, null);
                        } catch (Exception unused) {
                        }
                        callback = mStickerCallback;
                        if (callback == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                            throw null;
                        }
                        // Sent to the host after the navigation attempt, whether or not the
                        // navigation succeeded.
                        callback.onLockChanged(false);
                    } else {
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // icSize: sends the base image's layout width as the int "size", and the
                        // sticker's scaleX and scaleY as "letterSpacing" and "lineSpacing", with
                        // type "Image Size". For example, width 400 and scale 1.25 give size=400,
                        // letterSpacing=1.25, lineSpacing=1.25. The opacity handler uses the same
                        // action with type "Opacity".
                        if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.z)) {
                            try {
                                androidx.navigation.NavController navController = NavHostFragment.findNavController(this);
                                StickerEventListener callback = mStickerCallback;
                                if (callback == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                    throw null;
                                }
                                View stickerView = callback.getCurrentSticker().getBaseImageStickerOrNull();
                                ViewGroup.LayoutParams layoutParams;
                                Integer width;
                                if (stickerView != null && (layoutParams = stickerView.getLayoutParams()) != null) {
                                    width = layoutParams.width;
                                } else {
                                    width = null;
                                }
                                // When the base image or its params are missing, width is null and
                                // checkNotNull throws. The catch then skips navigation, and
                                // onLockChanged(false) still runs afterwards.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(width);
                                int intValue = width;
                                callback = mStickerCallback;
                                if (callback == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                    throw null;
                                }
                                float scaleX = callback.getCurrentSticker().getScaleX();
                                callback = mStickerCallback;
                                if (callback == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                    throw null;
                                }
                                float scaleY = callback.getCurrentSticker().getScaleY();
                                Bundle bundle = new Bundle();
                                bundle.putInt("size", intValue);
                                bundle.putString("type", "Image Size");
                                bundle.putFloat("letterSpacing", scaleX);
                                bundle.putFloat("lineSpacing", scaleY);
                                navController.navigate(R.id.action_imageEditOptionFragment_to_textSizeFragment, bundle, null);
                            } catch (Exception unused) {
                            }
                            StickerEventListener callback = mStickerCallback;
                            if (callback == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                throw null;
                            }
                            callback.onLockChanged(false);
                        } else {
                            currentBinding = binding;
                            if (currentBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // icFlip here and ivEffect next open their screens with empty bundles,
                            // so those destinations get no arguments from this menu.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.x)) {
                                try {
                                    NavHostFragment.findNavController(this).navigate(R.id.action_imageEditOptionFragment_to_flipFragment, new Bundle(), null);
                                } catch (Exception unused) {
                                }
                                StickerEventListener callback = mStickerCallback;
                                if (callback == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                    throw null;
                                }
                                callback.onLockChanged(false);
                            } else {
                                currentBinding = binding;
                                if (currentBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.C)) {
                                    try {
                                        NavHostFragment.findNavController(this).navigate(R.id.action_imageEditOptionFragment_to_imageEffectFragment, new Bundle(), null);
                                    } catch (Exception unused) {
                                    }
                                    StickerEventListener callback = mStickerCallback;
                                    if (callback == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                        throw null;
                                    }
                                    callback.onLockChanged(false);
                                } else {
                                    currentBinding = binding;
                                    if (currentBinding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // icColor: passes the sticker's colour and gradient colour as
                                    // the ints "textColor" and "gradientColor". Both are read
                                    // before the try, so a failure in getCurrentSticker is not
                                    // caught here.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.v)) {
                                        StickerEventListener callback = mStickerCallback;
                                        if (callback == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                            throw null;
                                        }
                                        int mColor = callback.getCurrentSticker().getMColor();
                                        callback = mStickerCallback;
                                        if (callback == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                            throw null;
                                        }
                                        int mGradientColor = callback.getCurrentSticker().getMGradientColor();
                                        try {
                                            androidx.navigation.NavController navController = NavHostFragment.findNavController(this);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("textColor", mColor);
                                            bundle.putInt("gradientColor", mGradientColor);
                                            navController.navigate(R.id.action_imageEditOptionFragment_to_textColorFragment, bundle, null);
                                        } catch (Exception unused) {
                                        }
                                        callback = mStickerCallback;
                                        if (callback == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                            throw null;
                                        }
                                        callback.onLockChanged(false);
                                    } else {
                                        currentBinding = binding;
                                        if (currentBinding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // flReplaceImage: before leaving, it records in s0_2.h
                                        // whether the label reads "REPLACE VIDEO", which only the
                                        // GIF branches set. onViewCreated reads that flag to
                                        // choose its branch.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.t)) {
                                            currentBinding = binding;
                                            if (currentBinding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The comparison is against the current label text, so
                                            // it reflects the most recent selection or
                                            // onViewCreated run that set the label.
                                            s0_2.h = kotlin.jvm.internal.Intrinsics.areEqual(currentBinding.F.getText(), "REPLACE VIDEO");
                                            currentBinding = binding;
                                            if (currentBinding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The control is disabled before the delayed post, so
                                            // it stops reacting to clicks while the task is
                                            // pending. onBackPressed then runs at once. Nothing
                                            // removes the posted f1_2 task, so it still runs 250
                                            // ms later with this fragment as its argument.
                                            currentBinding.t.setEnabled(false);
                                            new Handler(Looper.getMainLooper()).postDelayed(new f1_2(this, 3), 250L);
                                            requireActivity().onBackPressed();
                                        } else {
                                            currentBinding = binding;
                                            if (currentBinding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // binding.u follows the same pattern without leaving:
                                            // it disables the view, then posts a UiTaskRunnable
                                            // built with this fragment and 2 to the main looper
                                            // after 250 ms.
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.u)) {
                                                currentBinding = binding;
                                                if (currentBinding == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                currentBinding.u.setEnabled(false);
                                                new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable(this, 2), 250L);
                                            } else {
                                                currentBinding = binding;
                                                if (currentBinding == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // icPosition and binding.s both lead to the
                                                // stickerPositionFragment action with an empty
                                                // bundle and, unlike the other tools, make no
                                                // onLockChanged call.
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.y)) {
                                                    try {
                                                        NavHostFragment.findNavController(this).navigate(R.id.action_imageEditOptionFragment_to_stickerPositionFragment, new Bundle(), null);
                                                    } catch (Exception unused) {
                                                    }
                                                } else {
                                                    currentBinding = binding;
                                                    if (currentBinding == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.s)) {
                                                        try {
                                                            NavHostFragment.findNavController(this).navigate(R.id.action_imageEditOptionFragment_to_stickerPositionFragment, new Bundle(), null);
                                                        } catch (Exception unused) {
                                                        }
                                                    } else {
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // ivOpacity reuses the size screen's action.
                                                        // getNewAlpha() goes in "size", and both spacing
                                                        // keys are 0.0f; for example, alpha 180 sends
                                                        // size=180 with type "Opacity".
                                                        if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.D)) {
                                                            try {
                                                                androidx.navigation.NavController navController = NavHostFragment.findNavController(this);
                                                                StickerEventListener callback = mStickerCallback;
                                                                if (callback == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                                                    throw null;
                                                                }
                                                                int newAlpha = callback.getCurrentSticker().getNewAlpha();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putInt("size", newAlpha);
                                                                bundle.putString("type", "Opacity");
                                                                bundle.putFloat("letterSpacing", 0.0f);
                                                                bundle.putFloat("lineSpacing", 0.0f);
                                                                navController.navigate(R.id.action_imageEditOptionFragment_to_textSizeFragment, bundle, null);
                                                            } catch (Exception unused) {
                                                            }
                                                        } else {
                                                            currentBinding = binding;
                                                            if (currentBinding == null) {
                                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // icCrop is the last check in the chain. A view that
                                                            // fails every comparison ends here with no effect.
                                                            if (kotlin.jvm.internal.Intrinsics.areEqual(view, currentBinding.w)) {
                                                                try {
                                                                    NavHostFragment.findNavController(this).navigate(R.id.action_imageEditOptionFragment_to_cropFragment, new Bundle(), null);
                                                                } catch (Exception unused) {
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
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach and before onCreateView, and viewModel must be set here
        // because onCreateView reads it at once. ViewModelProvider(this) keys by class within this
        // fragment's store, so a re-created fragment gets the same MediaEditPanel back.
        viewModel = new ViewModelProvider(this).get(MediaEditPanel.class);
    }

    /**
     * Inflates image_edit_option_fragment without attaching it to container, because the fragment
     * manager adds the returned root itself. The binding receives the view model and the view
     * lifecycle owner, so LiveData-bound views update only while the view lifecycle is active.
     * binding is stored only after clickCallback is set.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomMenuBinding3 inflated = (BottomMenuBinding3) ViewDataBinding.inflateInternal(inflater,
                R.layout.image_edit_option_fragment, container, false, null);
        MediaEditPanel model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        inflated.setViewModel(model);
        // getViewLifecycleOwner is available here, because the view lifecycle owner exists before
        // onCreateView is called.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        model = this.viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Stores this fragment as the view model's clickCallback. onClick then matches the tapped
        // view against views of the binding assigned on the next line.
        model.clickCallback = this;
        binding = inflated;
        View root = inflated.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026binding = this\n    }.root");
        return root;
    }

    /**
     * Sets the menu's state from s0_2.h, the flag onClick set from the replace label before
     * leaving. When it is true, the replace and position controls get enableView and the other
     * image tools get disableView. Otherwise, the GIF and QR tests on the current sticker choose
     * the tools, as in the Stories lambda. Both paths then show ibDelete and subscribe to six
     * saved-state keys.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BottomMenuBinding3 currentBinding = binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView iv3d = currentBinding.B;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3d, "binding.iv3d");
        // iv3d is enabled before branching, so each branch starts with it enabled. The s0_2.h
        // branch and the GIF and QR paths then run disableView on it again.
        AppExtensionsKt.enableView(iv3d, true);
        // s0_2.h is a static field written by onClick's replace handler. It outlives the fragment
        // view that set it, which is how this newly created view can read it.
        if (s0_2.h) {
            // The whole s0_2.h branch sits inside one try. Any exception on the way abandons the
            // remaining setup, and tools not yet reached keep the state the fresh inflation gave
            // them.
            try {
                StickerEventListener callback = mStickerCallback;
                if (callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                BlurImageView baseBlurImage = callback.getCurrentSticker().getBaseImageStickerOrNull();
                if (baseBlurImage != null) {
                    // setFirstTime(false) is called on the base image in both branches, but only
                    // when a base image exists.
                    baseBlurImage.setFirstTime(false);
                }
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // E and G swap visibility: E is gone and G visible in this branch, and the reverse
                // in the other branch.
                currentBinding.E.setVisibility(View.GONE);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.G.setVisibility(View.VISIBLE);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout flReplaceImage = currentBinding.t;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flReplaceImage, "binding.flReplaceImage");
                AppExtensionsKt.enableView(flReplaceImage, true);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView icPosition = currentBinding.y;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icPosition, "binding.icPosition");
                AppExtensionsKt.enableView(icPosition, true);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView icCrop = currentBinding.w;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                AppExtensionsKt.disableView(icCrop);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView icColor = currentBinding.v;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                AppExtensionsKt.disableView(icColor);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iv3dReplace = currentBinding.B;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3dReplace, "binding.iv3d");
                AppExtensionsKt.disableView(iv3dReplace);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView icFlip = currentBinding.x;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                AppExtensionsKt.disableView(icFlip);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivEffect = currentBinding.C;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                AppExtensionsKt.disableView(ivEffect);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This branch also runs disableView on icSize and hides ibDuplicate with setGone;
                // the GIF and QR paths do neither.
                ImageView icSize = currentBinding.z;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icSize, "binding.icSize");
                AppExtensionsKt.disableView(icSize);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivOpacity = currentBinding.D;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                AppExtensionsKt.disableView(ivOpacity);
                currentBinding = binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageButton ibDuplicate = currentBinding.A.v;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ibDuplicate, "binding.include8.ibDuplicate");
                AppExtensionsKt.setGone(ibDuplicate);
            } catch (Exception unused) {
            }
        } else {
            // Normal mode: ibDuplicate is shown and E and G are restored before the try, so an
            // exception inside the try cannot undo these steps.
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton ibDuplicate = currentBinding.A.v;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ibDuplicate, "binding.include8.ibDuplicate");
            AppExtensionsKt.visibleView(ibDuplicate);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.E.setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.G.setVisibility(View.GONE);
            // As in the lambda, a sticker with no base BlurImageView makes checkNotNull throw. The
            // catch then skips the GIF and QR checks, so the tools keep their freshly inflated
            // state, except iv3d, which was enabled above.
            try {
                StickerEventListener callback = mStickerCallback;
                if (callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                BlurImageView baseBlurImage = callback.getCurrentSticker().getBaseImageStickerOrNull();
                if (baseBlurImage != null) {
                    baseBlurImage.setFirstTime(false);
                }
                callback = mStickerCallback;
                if (callback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                baseBlurImage = callback.getCurrentSticker().getBaseImageStickerOrNull();
                kotlin.jvm.internal.Intrinsics.checkNotNull(baseBlurImage);
                // GIF stickers are replaced like videos and lose the image-only tools
                if (StringsKt.contains(baseBlurImage.getLoadedPath(), ".gif", false)) {
                    // Same GIF handling as the Stories lambda: it writes s0_2.i and the "REPLACE
                    // VIDEO" label and disables the same six tools. There is no re-enable path,
                    // because this view was just inflated.
                    s0_2.i = true;
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.F.setText("REPLACE VIDEO");
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView iv3dGif = currentBinding.B;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3dGif, "binding.iv3d");
                    AppExtensionsKt.disableView(iv3dGif);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView icCrop = currentBinding.w;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                    AppExtensionsKt.disableView(icCrop);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView icColor = currentBinding.v;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                    AppExtensionsKt.disableView(icColor);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivEffect = currentBinding.C;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                    AppExtensionsKt.disableView(ivEffect);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView icFlip = currentBinding.x;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                    AppExtensionsKt.disableView(icFlip);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivOpacity = currentBinding.D;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                    AppExtensionsKt.disableView(ivOpacity);
                } else {
                    // Non-GIF: clears s0_2.i and restores the "REPLACE IMAGE" label. Plain images
                    // get no enableView calls here, since a new view starts from the layout's own
                    // state.
                    s0_2.i = false;
                    currentBinding = binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.F.setText("REPLACE IMAGE");
                    callback = mStickerCallback;
                    if (callback == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    baseBlurImage = callback.getCurrentSticker().getBaseImageStickerOrNull();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(baseBlurImage);
                    // QR code stickers can't be replaced, cropped, recoloured or otherwise edited
                    if (StringsKt.contains(baseBlurImage.getLoadedPath(), "qr_", false)) {
                        // Besides the six image tools, this QR path also runs disableView on
                        // flReplaceImage, which the Stories lambda's QR branch leaves alone.
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icCrop = currentBinding.w;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icCrop, "binding.icCrop");
                        AppExtensionsKt.disableView(icCrop);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView iv3dQr = currentBinding.B;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv3dQr, "binding.iv3d");
                        AppExtensionsKt.disableView(iv3dQr);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivOpacity = currentBinding.D;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivOpacity, "binding.ivOpacity");
                        AppExtensionsKt.disableView(ivOpacity);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icFlip = currentBinding.x;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icFlip, "binding.icFlip");
                        AppExtensionsKt.disableView(icFlip);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout flReplaceImage = currentBinding.t;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flReplaceImage, "binding.flReplaceImage");
                        AppExtensionsKt.disableView(flReplaceImage);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView icColor = currentBinding.v;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icColor, "binding.icColor");
                        AppExtensionsKt.disableView(icColor);
                        currentBinding = binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivEffect = currentBinding.C;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivEffect, "binding.ivEffect");
                        AppExtensionsKt.disableView(ivEffect);
                    }
                }
            } catch (Exception unused) {
            }
            // These calls run after the try, even if it was abandoned. The two include8 buttons
            // therefore get enableView and visibleView in normal mode even when the sticker checks
            // failed.
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton duplicateButton = currentBinding.A.v;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duplicateButton, "binding.include8.ibDuplicate");
            AppExtensionsKt.enableView(duplicateButton, true);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton deleteButton = currentBinding.A.t;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.include8.ibDelete");
            AppExtensionsKt.enableView(deleteButton, true);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deleteButton = currentBinding.A.t;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.include8.ibDelete");
            AppExtensionsKt.visibleView(deleteButton);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            duplicateButton = currentBinding.A.v;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duplicateButton, "binding.include8.ibDuplicate");
            AppExtensionsKt.visibleView(duplicateButton);
            currentBinding = binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            duplicateButton = currentBinding.A.v;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duplicateButton, "binding.include8.ibDuplicate");
            AppExtensionsKt.enableView(duplicateButton, true);
        }
        currentBinding = binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ibDelete is made visible after the branch in both modes, so replace mode keeps the
        // delete button even though ibDuplicate is gone.
        ImageButton ibDelete = currentBinding.A.t;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ibDelete, "binding.include8.ibDelete");
        AppExtensionsKt.visibleView(ibDelete);
        // getSavedStateLiveData may return null for a key, and that key then gets no observer.
        // Observing with getViewLifecycleOwner ties each subscription to this view: it is removed
        // when the view is destroyed, and a re-created view subscribes again with fresh observers.
        LiveData savedStateLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "TempColor");
        if (savedStateLiveData != null) {
            // Each observer is built from this fragment and an integer. The keys are exact
            // strings, so whatever writes them must use "TempColor", "Opacity", "Blur", "3dX",
            // "3dY" and "ImgSize" exactly.
            savedStateLiveData.observe(getViewLifecycleOwner(), new ViewObserver(this, 1));
        }
        LiveData opacityLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "Opacity");
        if (opacityLiveData != null) {
            opacityLiveData.observe(getViewLifecycleOwner(), new ImageEditStoreObserver(this, 0));
        }
        LiveData blurLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "Blur");
        if (blurLiveData != null) {
            blurLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        }
        LiveData rotateXLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "3dX");
        if (rotateXLiveData != null) {
            rotateXLiveData.observe(getViewLifecycleOwner(), new DataObserver(this, 2));
        }
        LiveData rotateYLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "3dY");
        if (rotateYLiveData != null) {
            rotateYLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 1));
        }
        // LiveData delivers an already-held value to a new observer only once the owner is at
        // least STARTED. Values stored under these keys therefore reach the observers when the
        // view starts, not during this call.
        LiveData imageSizeLiveData = ViewExtensionsKt.getSavedStateLiveData(this, "ImgSize");
        if (imageSizeLiveData != null) {
            imageSizeLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
        }
    }
}
