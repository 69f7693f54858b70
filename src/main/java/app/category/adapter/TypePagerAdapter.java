/*
 * Feeds a ViewPager with one ViewFragment page for each MediaItem. Each page receives its item
 * under "model" and the adapter's type under "type". Because FragmentStatePagerAdapter can destroy
 * and rebuild pages, getItem creates a new fragment from arguments on each call.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import app.graphics.model.MediaItem;

import java.util.ArrayList;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brirevio.design.digital.businessadsmaker.fragments.ViewFragment;

public final class TypePagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<MediaItem> items;
    public String type;
    public int position;

    public TypePagerAdapter(FragmentManager fm, ArrayList<MediaItem> items, String mType, int i) {
        super(fm);
        // Fails fast if mType is null.
        Intrinsics.checkNotNullParameter(mType, "mType");
        this.items = items;
        this.type = mType;
        this.position = i;
    }

    @Override
    public final int getCount() {
        // The count follows the list's current size; after changing the list, notifyDataSetChanged
        // is needed for the pager to pick it up.
        return this.items.size();
    }

    /** One result page: ViewFragment for the saved image or video at the position. */
    @Override
    public final Fragment getItem(int position) {
        ViewFragment fragment = new ViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", this.items.get(position));
        bundle.putString("type", this.type);
        // Arguments set this way survive the fragment being recreated by the system.
        fragment.setArguments(bundle);
        return fragment;
    }
}
