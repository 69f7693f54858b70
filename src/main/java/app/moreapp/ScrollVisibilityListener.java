/*
 * Hides the back button, share button and toolbar title once the user scrolls down past a
 * threshold, and shows them again on any upward scroll. The top and bottom checks only write log
 * lines.
 */
package app.moreapp;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final MoreAppActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int y, int oldScrollX, int oldY) {
        if (y > oldY) {
            Log.i("MoreAppActivity", "Scroll DOWN");
            double position = (double) this.activity.getStatusBarHeight();

            // The threshold is the status bar height divided by 2.5: a 60 px status bar gives 24,
            // so scrolling down to y 25 or more hides the controls, while moves that stay at 24 or
            // less leave them shown.
            if (position / 2.5D < (double) y) {
                this.activity.backButton.setVisibility(View.INVISIBLE);
                this.activity.shareButton.setVisibility(View.INVISIBLE);
                this.activity.findViewById(R.id.txtToolbarTitle).setVisibility(View.INVISIBLE);
            }
        }

        // Any upward movement restores all three, whatever the scroll position.
        if (y < oldY) {
            Log.i("MoreAppActivity", "Scroll UP");
            this.activity.backButton.setVisibility(View.VISIBLE);
            this.activity.shareButton.setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.txtToolbarTitle).setVisibility(View.VISIBLE);
        }

        if (y == 0) {
            Log.i("MoreAppActivity", "TOP SCROLL");
        }

        if (y == view.getMeasuredHeight() - view.getChildAt(0).getMeasuredHeight()) {
            Log.i("MoreAppActivity", "BOTTOM SCROLL");
        }

    }

    public ScrollVisibilityListener(MoreAppActivity activity) {
        this.activity = activity;
    }
}
