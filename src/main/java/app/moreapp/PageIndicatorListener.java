/*
 * Keeps the three page dots under the ad slider in step with the selected page. It records that
 * page in the activity, so the auto-scroll continues from wherever the user swiped to. Only
 * selection matters; scroll progress and scroll state changes are ignored.
 */
package app.moreapp;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import resources.DrawableRes;
import com.brirevio.design.digital.businessadsmaker.R;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    public final MoreAppActivity activity;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stored first so that the next AutoScrollRunnable tick advances from this page.
        this.activity.currentPage = position;
        // Exactly one dot gets the selected drawable: position 0 lights the first, 1 the second,
        // and any other value, including positions above 2, lights the last.
        if (position == 0) {
            ((ImageView) this.activity.findViewById(R.id.iv_first)).setImageResource(DrawableRes.ad_ic_dot_select_new);
            ((ImageView) this.activity.findViewById(R.id.iv_second)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
            ((ImageView) this.activity.findViewById(R.id.iv_last)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
        } else if (position == 1) {
            ((ImageView) this.activity.findViewById(R.id.iv_first)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
            ((ImageView) this.activity.findViewById(R.id.iv_second)).setImageResource(DrawableRes.ad_ic_dot_select_new);
            ((ImageView) this.activity.findViewById(R.id.iv_last)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
        } else {
            ((ImageView) this.activity.findViewById(R.id.iv_first)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
            ((ImageView) this.activity.findViewById(R.id.iv_second)).setImageResource(DrawableRes.ad_ic_dot_unselect_new);
            ((ImageView) this.activity.findViewById(R.id.iv_last)).setImageResource(DrawableRes.ad_ic_dot_select_new);
        }

    }

    public PageIndicatorListener(MoreAppActivity activity) {
        this.activity = activity;
    }
}
