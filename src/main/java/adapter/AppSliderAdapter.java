/*
 * Builds one FragmentSlider page per AppItem and hands it the item's image and link. The page
 * count follows the list, so the pager shows exactly one page per app.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvetor.animation.maker.video.effect.myadslibrary.fargments.FragmentSlider;

import java.util.ArrayList;

import model.AppItem;

/**
 * Banner pages of the more-apps slider, one per app: its image, opening its store link on tap.
 */
public final class AppSliderAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held as given, not copied. After changing it, call notifyDataSetChanged so the
     * pager reads getCount again.
     */
    public final ArrayList<AppItem> apps;

    public AppSliderAdapter(FragmentManager fragmentManager, ArrayList<AppItem> apps) {
        // Only the visible page is resumed; the neighbouring pages the pager keeps stay at most
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.apps = apps;
    }

    @Override
    public Fragment getItem(int position) {
        AppItem app = apps.get(position);
        return FragmentSlider.Companion.newInstance(app.getImage(), app.getAppLink());
    }

    @Override
    public int getCount() {
        return apps.size();
    }
}
