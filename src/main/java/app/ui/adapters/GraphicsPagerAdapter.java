/*
 * Supplies ViewPager2 with one PlaceholderFragment page per graphics category and passes each page
 * its category plus the shared display options as arguments. Stable ids come from a running
 * counter. buildItemIds gives each position a new id, and an observer rebuilds the list on every
 * onChanged, so after notifyDataSetChanged no old id survives. FragmentStateAdapter then drops the
 * old fragments and builds fresh ones through createFragment.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.graphics.model.GraphicsCategoryModel;

import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;


import java.util.ArrayList;
import java.util.List;

public final class GraphicsPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<GraphicsCategoryModel> categories;
    public final String contentType;
    public final boolean isCustom;
    public final boolean isGif;
    public final boolean isStory;
    /**
     * This counter is never reset, so ids from earlier builds are never handed out again.
     */
    public long itemIdCounter;
    /**
     * Holds one id per category position; getItemId and containsItem both read this list so they
     * stay in agreement.
     */
    public List<Long> itemIds;
    public final String parentName;
    public final String sizeKey;

    public GraphicsPagerAdapter(
            ArrayList<GraphicsCategoryModel> categories,
            String contentType,
            String sizeKey,
            boolean isStory,
            String parentName,
            boolean isCustom,
            boolean isGif,
         FragmentActivity fm) {
        super(fm);
        this.categories = categories;
        this.contentType = contentType;
        this.sizeKey = sizeKey;
        this.isStory = isStory;
        this.parentName = parentName;
        this.isCustom = isCustom;
        this.isGif = isGif;
        // This must be built here because getItemId is read before any data change can fire the
        // observer.
        this.itemIds = buildItemIds();
        // Hand out fresh ids whenever the data changes so pages get recreated
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                GraphicsPagerAdapter adapter = GraphicsPagerAdapter.this;
                adapter.itemIds = adapter.buildItemIds();
            }
        });
    }

    @Override
    public final Fragment createFragment(int position) {
        GraphicsCategoryModel category = categories.get(position);
        Fragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        // The category is stored as Serializable, so the whole model goes into the arguments
        // bundle with the page.
        bundle.putSerializable("Graphics_Category", category);
        bundle.putString("type", contentType);
        bundle.putString("size", sizeKey);
        bundle.putBoolean("is_story", isStory);
        bundle.putString("parent_category_name", parentName);
        bundle.putBoolean("is_custom", isCustom);
        bundle.putBoolean("is_Gif", isGif);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final long getItemId(int position) {
        // itemIds must match categories in size; if categories changes without a following
        // notifyDataSetChanged, positions past the old size are out of range here.
        return itemIds.get(position);
    }

    public final List<Long> buildItemIds() {
        // With 3 categories and the counter at 0, the first build yields ids 0, 1, 2 and leaves
        // the counter at 3; the next rebuild yields 3, 4, 5.
        ArrayList<Long> arrayList = new ArrayList<>(categories.size());
        for (int i = 0; i < categories.size(); i++) {
            arrayList.add(itemIdCounter++);
        }
        return arrayList;
    }

    @Override
    public final boolean containsItem(long id) {
        // Returns false for any id from a previous build, which is how FragmentStateAdapter learns
        // that a stale fragment should be removed.
        return itemIds.contains(id);
    }

}
