/*
 * Handles layout changes in the story editor. On every change it measures where two cards sit on
 * screen. On one qualifying change it also computes a vertical fit scale for the first card. The
 * rectangles and the scale live in Kotlin Ref holders shared with the code that built the
 * listener, so values written here are visible there. The scale is computed only when a non-zero
 * previous layout moves its top while edit mode is on and layoutHandled is false; the derived
 * offsets go only to the log.
 */
package app.callbacks5;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StoryLayoutListener implements View.OnLayoutChangeListener {
    public final StoriesActivity activity;
    /**
     * Holds a Rect that every call overwrites with cardViewFirst's global visible rectangle.
     */
    public final ObjectRef bounds;
    /**
     * Holds a Rect that every call overwrites with viewSecond's global visible rectangle.
     */
    public final ObjectRef cardRect;
    /**
     * Receives the fit scale, capped at s0_2.l, only on a handled change.
     */
    public final FloatRef scaleY;
    public final FloatRef cardBottomPoint;

    public StoryLayoutListener(StoriesActivity storiesActivity, ObjectRef boundsRef, ObjectRef cardRectRef, FloatRef scaleYRef, FloatRef cardBottomRef) {
        this.activity = storiesActivity;
        this.bounds = boundsRef;
        this.cardRect = cardRectRef;
        this.scaleY = scaleYRef;
        this.cardBottomPoint = cardBottomRef;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float fitScale;
        StoriesActivity storiesActivity = this.activity;
        ObjectRef boundsRef = this.bounds;
        ObjectRef cardRectRef = this.cardRect;
        FloatRef scaleYRef = this.scaleY;
        FloatRef cardBottomRef = this.cardBottomPoint;
        int initialTab = StoriesActivity.INITIAL_TAB;
        Intrinsics.checkNotNullParameter(storiesActivity, "this$0");
        Intrinsics.checkNotNullParameter(boundsRef, "$rect");
        Intrinsics.checkNotNullParameter(cardRectRef, "$rect1");
        Intrinsics.checkNotNullParameter(scaleYRef, "$scaleY");
        Intrinsics.checkNotNullParameter(cardBottomRef, "$cardBottomPoint");
        // Each read of binding below is checked again; a layout change before binding is assigned
        // throws UninitializedPropertyAccessException.
        StoriesActivityBinding binding1 = storiesActivity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding1.layout).cardViewFirst.getGlobalVisibleRect((Rect) boundsRef.element);
        StoriesActivityBinding binding2 = storiesActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding2.layout).viewSecond.getGlobalVisibleRect((Rect) cardRectRef.element);
        String screenName = storiesActivity.screenName;
        // Logs the new and old top and bottom, cardViewFirst's bottom, the first rectangle's
        // height and the gap between the two rectangles' bottoms.
        StringBuilder sb = new StringBuilder();
        sb.append("bindCallbacks: ");
        sb.append(top);
        sb.append(' ');
        sb.append(bottom);
        sb.append(' ');
        sb.append(oldTop);
        sb.append(' ');
        sb.append(oldBottom);
        sb.append(' ');
        StoriesActivityBinding bindingForLog = storiesActivity.binding;
        if (bindingForLog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sb.append(((CanvasEditorBinding) bindingForLog.layout).cardViewFirst.getBottom());
        sb.append(' ');
        sb.append(((Rect) boundsRef.element).height());
        sb.append(' ');
        sb.append(((Rect) boundsRef.element).bottom - ((Rect) cardRectRef.element).bottom);
        Log.d(screenName, sb.toString());
        // Example: a first layout with oldTop 0 is skipped, and so is a change where top stays
        // 300. A change from top 300 to 250 in edit mode proceeds once; after that, layoutHandled
        // blocks it until other code clears the flag.
        if (oldTop != 0 && oldBottom != 0 && storiesActivity.editMode && !storiesActivity.layoutHandled && top != oldTop) {
            // The flag is set before any computation, so even if a later step throws, later layout
            // changes skip this block.
            storiesActivity.layoutHandled = true;
            StoriesActivityBinding binding3 = storiesActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            float bottom2 = ((CanvasEditorBinding) binding3.layout).viewSecond.getBottom();
            // dimension is the upper edge of the free space: viewSecond's bottom plus a 4sdp gap.
            float dimension = storiesActivity.getResources().getDimension(R.dimen._4sdp) + bottom2;
            StoriesActivityBinding binding4 = storiesActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The usable bottom edge is capped at the zoom layout's bottom.
            float availableBottom = top;
            // Example: top 1500 with a zoom layout bottom of 1200 yields 1200, while top 900 keeps
            // 900.
            if (top > ((CanvasEditorBinding) binding4.layout).zoomLayout.getBottom()) {
                StoriesActivityBinding binding5 = storiesActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                availableBottom = ((CanvasEditorBinding) binding5.layout).zoomLayout.getBottom();
            }
            float margin = storiesActivity.getResources().getDimension(R.dimen._7sdp);
            // Example: availableBottom 1200, a 7sdp margin of 20 and dimension 400 give 780. If
            // margin plus dimension exceed availableBottom, the height goes negative and the
            // scales below follow it.
            float availableHeight = (availableBottom - margin) - dimension;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("bindCallbacks: ");
            sb2.append(availableHeight);
            sb2.append(' ');
            StoriesActivityBinding binding6 = storiesActivity.binding;
            if (binding6 != null) {
                sb2.append((float) ((CanvasEditorBinding) binding6.layout).cardViewFirst.getHeight());
                Log.d(screenName, sb2.toString());
                // When s0_2.l is above 1, the logo size is fitted to both the zoom layout's width
                // and the free height. Otherwise only the free height is compared with
                // cardViewFirst's current height.
                if (com.android.billingclient.api.s0_2.l > 1.0f) {
                    StoriesActivityBinding binding7 = storiesActivity.binding;
                    if (binding7 != null) {
                        float width = (((CanvasEditorBinding) binding7.layout).zoomLayout.getWidth() - storiesActivity.getResources().getDimension(R.dimen._4sdp)) * 1.0f;
                        int logoWidth = storiesActivity.logoWidth;
                        // This is float division, so a logoWidth of 0 yields Infinity or NaN
                        // rather than an exception.
                        float widthScale = width / logoWidth;
                        float heightScale = (availableHeight * 1.0f) / storiesActivity.logoHeight;
                        StoriesActivityBinding binding8 = storiesActivity.binding;
                        if (binding8 != null) {
                            // The smaller scale, which fits both dimensions, is used when the card
                            // is at least logoWidth wide or the height covers logoHeight. Only a
                            // narrow card with too little height takes the larger scale. Example:
                            // widthScale 0.8, heightScale 0.5 and card width 1080 against
                            // logoWidth 1000 give 0.5.
                            fitScale = (((CanvasEditorBinding) binding8.layout).cardViewFirst.getWidth() >= logoWidth || availableHeight >= storiesActivity.logoHeight) ? Math.min(widthScale, heightScale) : Math.max(widthScale, heightScale);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    StoriesActivityBinding binding9 = storiesActivity.binding;
                    if (binding9 != null) {
                        // Example: 780 of free height over a card height of 1040 gives 0.75.
                        fitScale = availableHeight / ((CanvasEditorBinding) binding9.layout).cardViewFirst.getHeight();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                scaleYRef.element = fitScale;
                float ratioLimit = com.android.billingclient.api.s0_2.l;
                // The cap works only from above: fitScale 1.4 against a limit of 1.2 stores 1.2,
                // while 0.75 stays 0.75.
                if (fitScale >= ratioLimit) {
                    scaleYRef.element = ratioLimit;
                }
                float halfHeight = availableHeight / 2.0f;
                StoriesActivityBinding binding10 = storiesActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Half the free height plus half the scaled card height, e.g. 390 + (1040 × 0.75)
                // / 2 = 780.
                float cardSecondCenter = (((CanvasEditorBinding) binding10.layout).cardViewFirst.getHeight() * scaleYRef.element) / 2.0f + halfHeight;
                StoriesActivityBinding binding11 = storiesActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int layoutCenter = ((CanvasEditorBinding) binding11.layout).layoutFirst.getBottom() / 2;
                StoriesActivityBinding binding12 = storiesActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: a card bottom of 1100 minus 780 gives 320, which is logged below as
                // -320.
                float cardOffset = ((CanvasEditorBinding) binding12.layout).cardViewFirst.getBottom() - cardSecondCenter;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("handleChange: ");
                sb3.append(scaleYRef.element);
                sb3.append(' ');
                sb3.append(cardBottomRef.element);
                sb3.append(' ');
                sb3.append(cardSecondCenter);
                Log.d(screenName, sb3.toString());
                StringBuilder sb4 = new StringBuilder();
                sb4.append("handleChange: ");
                sb4.append(-cardOffset);
                Log.d(screenName, sb4.toString());
                // Besides the Rects filled earlier, scaleY and layoutHandled are the only state a
                // handled change leaves behind.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
