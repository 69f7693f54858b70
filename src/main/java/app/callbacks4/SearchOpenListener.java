/*
 * Opens SearchDataActivity from TrendingFragment when a hashtag item is picked. The tag is handed
 * to HashTagBundleSetter, which writes it into the extras under "hashTag".
 */
package app.callbacks4;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import app.ui.helper.AppExtensionsKt;
import listeners.ColorPickListener;

/**
 * Click callback for TrendingFragment's hashtag items; opens SearchDataActivity
 * with the clicked hashTag passed as extra.
 */
public final class SearchOpenListener implements ColorPickListener<String> {

    public SearchOpenListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(String hashTag, int position) {
        String str = (String) hashTag;
        TrendingFragment trendingFragment = fragment;
        // requireActivity throws if the fragment is not attached when the item is picked; the
        // launch goes through startActivityOptional.
        AppExtensionsKt.startActivityOptional(trendingFragment.requireActivity(), SearchDataActivity.class, new HashTagBundleSetter(str));
    }

    public final TrendingFragment fragment;
}
