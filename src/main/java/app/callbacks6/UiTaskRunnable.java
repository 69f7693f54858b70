/*
 * Runs one of several deferred UI actions picked by caseId, each on a target cast to the screen
 * type that case expects. Several cases set a button enabled: save, menu, action or wallpaper.
 * Case 3 resets the search view's focus handling, case 5 sizes the logo frame on the stories
 * canvas, and case 6 finishes UserDetails with a result code. Bindings are Kotlin late-initialised
 * fields, so a binding read while still null throws UninitializedPropertyAccessException. Case
 * numbers not listed, 1 included, fall to the default branch and treat the target as a
 * ViewActivity.
 */
package app.callbacks6;

import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintSet;

import app.callbacks5.SearchFocusListener;
import app.sticker.StickerEventListener;
import app.ui.binding.BottomMenuBinding3;
import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.ViewActivityBinding;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import app.ui.binding.StoriesActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UiTaskRunnable implements Runnable {

    /**
     * Selects the branch: 0, 2, 3, 4, 5 and 6 have their own, and every other value runs the
     * default branch.
     */
    public final int caseId;

    /**
     * Must be the type the chosen case casts to, or run throws ClassCastException.
     */
    public final Object target;

    public UiTaskRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                FreeHandCropNewActivity freeHandCropNewActivity = (FreeHandCropNewActivity) this.target;
                int DEFAULT_FLAG = FreeHandCropNewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(freeHandCropNewActivity, "this$0");
                // Case 0 only enables the save button; no dialog or bitmap is touched.
                freeHandCropNewActivity.getSaveButton().setEnabled(true);
                return;
            case 2:
                ImageEditOptionFragment imageEditOptionFragment = (ImageEditOptionFragment) this.target;
                Intrinsics.checkNotNullParameter(imageEditOptionFragment, "this$0");
                StickerEventListener stickerEventListener = imageEditOptionFragment.mStickerCallback;
                if (stickerEventListener != null) {
                    // The sticker callback is told editing ended before the menu control is
                    // enabled again. If the callback was never set, the throw below happens before
                    // either step.
                    stickerEventListener.onEditEnded();
                    BottomMenuBinding3 bottomMenuBinding3 = imageEditOptionFragment.binding;
                    if (bottomMenuBinding3 != null) {
                        bottomMenuBinding3.u.setEnabled(true);
                        return;
                    } else {
                        // Reached only after onEditEnded has already run, so that call is not
                        // undone.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            case 3:
                GraphicSearchActivity graphicSearchActivity = (GraphicSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(graphicSearchActivity, "this$0");
                SearchFragmentBinding searchFragmentBinding = graphicSearchActivity.binding;
                if (searchFragmentBinding != null) {
                    SearchView searchView = searchFragmentBinding.searchView;
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                    // The binding field is read again for each use rather than kept in a local, so
                    // every read has its own null check and throw.
                    SearchFragmentBinding searchFragmentBinding2 = graphicSearchActivity.binding;
                    if (searchFragmentBinding2 != null) {
                        // The new focus listener is attached only after clearFocus has run, so
                        // that focus loss is not reported to it.
                        searchFragmentBinding2.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(graphicSearchActivity));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int DEFAULT_FLAG2 = SettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SettingBinding settingBinding = settingActivity.binding;
                if (settingBinding != null) {
                    // A null binding throws here, so the button stays disabled only together with
                    // an exception.
                    settingBinding.actionButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                StoriesActivity storiesActivity = (StoriesActivity) this.target;
                // Case 5 has no null check on the target; a null target fails on this first field
                // read.
                int i12 = storiesActivity.logoWidth;
                StoriesActivityBinding storiesActivityBinding = storiesActivity.binding;
                if (storiesActivityBinding != null) {
                    // The logo fits inside the canvas: use its own size, else fall back to the aspect ratio
                    if (i12 < ((CanvasEditorBinding) storiesActivityBinding.content).canvasLayout.getWidth()) {
                        int i13 = storiesActivity.logoHeight;
                        StoriesActivityBinding storiesActivityBinding2 = storiesActivity.binding;
                        if (storiesActivityBinding2 != null) {
                            // Example with a 1080x1920 canvas: an 800x600 logo takes this path.
                            // 1200x600 fails the width test and 800x2000 fails this height test,
                            // and both continue to the ConstraintSet code; a width of exactly 1080
                            // also fails.
                            if (i13 < ((CanvasEditorBinding) storiesActivityBinding2.content).canvasLayout.getHeight()) {
                                StoriesActivityBinding storiesActivityBinding3 = storiesActivity.binding;
                                if (storiesActivityBinding3 != null) {
                                    ((CanvasEditorBinding) storiesActivityBinding3.content).logoFrame.getLayoutParams().width = storiesActivity.logoWidth;
                                    StoriesActivityBinding storiesActivityBinding4 = storiesActivity.binding;
                                    if (storiesActivityBinding4 != null) {
                                        ((CanvasEditorBinding) storiesActivityBinding4.content).logoFrame.getLayoutParams().height = storiesActivity.logoHeight;
                                        StoriesActivityBinding storiesActivityBinding5 = storiesActivity.binding;
                                        if (storiesActivityBinding5 != null) {
                                            ((CanvasEditorBinding) storiesActivityBinding5.content).logoFrame.requestLayout();
                                            // The canvas size fields are overwritten with the logo
                                            // size, so afterwards they hold 800x600 in the
                                            // example, not the canvas view's own size.
                                            storiesActivity.canvasWidth = storiesActivity.logoWidth;
                                            storiesActivity.canvasHeight = storiesActivity.logoHeight;
                                            StoriesActivityBinding storiesActivityBinding6 = storiesActivity.binding;
                                            if (storiesActivityBinding6 != null) {
                                                ((CanvasEditorBinding) storiesActivityBinding6.content).canvasLayout.post(new ContextRunnable(storiesActivity, 2));
                                                StoriesActivityBinding storiesActivityBinding7 = storiesActivity.binding;
                                                if (storiesActivityBinding7 != null) {
                                                    ((CanvasEditorBinding) storiesActivityBinding7.content).backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Copies the canvas layout's current constraints, changes only the logo
                    // frame's dimension ratio to aspectRatio, and applies the result back. The
                    // other constraints keep their values, and canvasWidth and canvasHeight are
                    // not touched on this path.
                    ConstraintSet constraintSet = new ConstraintSet();
                    StoriesActivityBinding storiesActivityBinding8 = storiesActivity.binding;
                    if (storiesActivityBinding8 != null) {
                        constraintSet.clone(((CanvasEditorBinding) storiesActivityBinding8.content).canvasLayout);
                        StoriesActivityBinding storiesActivityBinding9 = storiesActivity.binding;
                        if (storiesActivityBinding9 != null) {
                            constraintSet.setDimensionRatio(((CanvasEditorBinding) storiesActivityBinding9.content).logoFrame.getId(), storiesActivity.aspectRatio);
                            StoriesActivityBinding storiesActivityBinding10 = storiesActivity.binding;
                            if (storiesActivityBinding10 != null) {
                                constraintSet.applyTo(((CanvasEditorBinding) storiesActivityBinding10.content).canvasLayout);
                                StoriesActivityBinding storiesActivityBinding11 = storiesActivity.binding;
                                if (storiesActivityBinding11 != null) {
                                    ((CanvasEditorBinding) storiesActivityBinding11.content).backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Reached when the binding is null at the first read, before either sizing
                    // path.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                UserDetails userDetails = (UserDetails) this.target;
                int DEFAULT_MODE = UserDetails.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(userDetails, "this$0");
                // Returns 4303 as the result code rather than RESULT_OK (-1), so the caller
                // receives that value.
                userDetails.setResult(4303);
                userDetails.finish();
                return;
            default:
                ViewActivity viewActivity = (ViewActivity) this.target;
                Intrinsics.checkNotNullParameter(viewActivity, "this$0");
                ViewActivityBinding viewActivityBinding = viewActivity.binding;
                if (viewActivityBinding != null) {
                    // Reached for case 1 and any unlisted case number; only the wallpaper button
                    // is enabled.
                    viewActivityBinding.ibSetWallPaper.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
