/*
 * Feeds a ViewPager2 from a fragment list that callers fill. The page count is the list size, and
 * each page is the fragment stored at that index, so the list must be filled before the pager
 * first asks for pages.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentPagerAdapter extends FragmentStateAdapter {
    /**
     * getItemCount and createFragment both read this list directly, so a change made later only
     * appears after the adapter is notified.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    // Returns the fragment shown at the given page.
    @Override
    public final Fragment createFragment(int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentlist[position]");
        return (Fragment) obj;
    }

    public FragmentPagerAdapter(final FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fm");
    }
}
