/*
 * Drives the floating button and paging of a TrendingFragment's list as it scrolls; the owner must
 * be that fragment. Each scroll event runs several independent checks in turn. Scroll direction
 * changes the button's visibility and position, and reaching offset 0 hides it. Reaching the end
 * of the fragment's nestedScrollView advances currentPage and schedules loading.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import com.brirevio.design.digital.businessadsmaker.R;


import app.ui.helper.PlainCallsKt;
import app.runner.TaskRunner;
import app.category.adapter.DeferredAction;

public final class LogCleanupScroller implements NestedScrollView.OnScrollChangeListener {
    public final Object owner;

    public LogCleanupScroller(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TrendingFragment fragment = (TrendingFragment) owner;
        if (scrollY > oldScrollY) {
            View fab = fragment.binding.fab;
            PlainCallsKt.visible(fab);
            // After showing the button, a DeferredAction for the fragment runs on the main thread
            // 200 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(fragment, 1), 200L);
            Log.i("scroll", "onScrollChange: Scroll DOWN.... ");
        }
        Log.d(fragment.className, "setupRecyclerView: " + scrollY + " " + oldScrollY + " ");
        // Scrolling up makes the button visible and then animates it downward by its own height
        // plus the 5sdp dimension, accelerating as it goes.
        if (scrollY < oldScrollY) {
            View fab = fragment.binding.fab;
            PlainCallsKt.visible(fab);
            View fabView = fragment.binding.fab;
            if (fabView != null) {
                ViewPropertyAnimator animator = fabView.animate();
                if (animator != null) {
                    float fabHeight = fragment.binding.fab.getHeight();
                    // Slide the button below the bottom edge.
                    ViewPropertyAnimator translated = animator.translationY(fragment.getResources().getDimension(R.dimen._5sdp)
                            + fabHeight);
                    if (translated != null) {
                        ViewPropertyAnimator interpolated = translated.setInterpolator(new AccelerateInterpolator(2.0F));
                        if (interpolated != null) {
                            interpolated.start();
                        }
                    }
                }
            }
            Log.i("scroll", "Scroll UP.....");
        }
        // This runs after the direction checks, so a scroll up that ends at 0 still starts the
        // slide and then sets the button gone.
        if (scrollY == 0) {
            View fab = fragment.binding.fab;
            PlainCallsKt.gone(fab);
            Log.i("scroll", "TOP SCROLL.....");
        }
        if (scrollY == view.getMeasuredHeight() - view.getChildAt(0).getMeasuredHeight()) {
            Log.i("scroll", "BOTTOM SCROLL...");
        }
        // This end test reads the fragment's own nestedScrollView, not the view passed in. It
        // needs the last child's bottom to equal scrollY plus height exactly.
        int bottom = fragment.binding.nestedScrollView.getChildAt(fragment.binding.nestedScrollView.getChildCount() - 1).getBottom();
        int height = fragment.binding.nestedScrollView.getHeight();
        if (bottom - (fragment.binding.nestedScrollView.getScrollY() + height) == 0) {
            Log.i("scroll", "BOTTOM SCROLL DIFF...");
            String logTag = fragment.className;
            Log.d(logTag, new StringBuilder("loadMoreItems: ").append(fragment.startPage).append(' ').append(fragment.currentPage).toString());
            int currentPage = fragment.currentPage;
            // No more pages load once currentPage equals startPage. Otherwise the page advances
            // now and a TaskRunner runs one second later on the main thread.
            if (currentPage != fragment.startPage) {
                fragment.currentPage = currentPage + 1;
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(fragment, 1), 1000L);
            }
        }
    }
}
