/*
 * Bottom sheet callback for the story gallery sheet. It hides the sheet's shadow view once the
 * sheet is fully expanded and shows it again after the sheet slides down enough. State changes are
 * logged, and the hidden state adds only a null check.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import app.ui.binding.StoriesActivityBinding;
import app.util.LogUtil;
import app.ui.binding.GallerySheetBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

import java.util.Objects;

public final class StoriesBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final StoriesActivity activity;

    public StoriesBottomSheetCallback(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
        Log.d(this.activity.screenName, "onSlide: " + f);
        // An offset of 1.0 means fully expanded. At or above it the shadow is set gone and the
        // method returns.
        if (f >= 1.0f) {
            StoriesActivityBinding storiesActivityBinding = this.activity.binding;
            if (storiesActivityBinding != null) {
                View view2 = ((GallerySheetBinding) storiesActivityBinding.storyBottomSheet).viewShadow5;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.storyBottomSheet.viewShadow5");
                AppExtensionsKt.setGone(view2);
                return;
            }
            // A missing binding throws the Kotlin uninitialized-property exception, here and at
            // each binding read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Offsets above 0.95 and below 1.0 leave the shadow as it is, so it reappears only after
        // the sheet moves past that gap. For example, 0.97 changes nothing and 0.9 shows it.
        if (f <= 0.95f) {
            StoriesActivityBinding storiesActivityBinding2 = this.activity.binding;
            if (storiesActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE. The shadow is made visible only when it is gone, so a view set to
            // invisible stays invisible.
            if (((GallerySheetBinding) storiesActivityBinding2.storyBottomSheet).viewShadow5.getVisibility() == 8) {
                StoriesActivityBinding storiesActivityBinding3 = this.activity.binding;
                if (storiesActivityBinding3 != null) {
                    View view3 = ((GallerySheetBinding) storiesActivityBinding3.storyBottomSheet).viewShadow5;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.storyBottomSheet.viewShadow5");
                    AppExtensionsKt.visibleView(view3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        LogUtil.logWithValue("onStateChanged: ", i, this.activity.screenName);
        // 5 is BottomSheetBehavior.STATE_HIDDEN. For that state the only step is a null check on
        // the activity.
        if (i == 5) {
            StoriesActivity storiesActivity = this.activity;
            int i2 = StoriesActivity.INITIAL_TAB;
            Objects.requireNonNull(storiesActivity);
        }
    }
}
