/*
 * Picks the generated binding class for an inflated view: a layout resource id becomes a small
 * case number through a static table, and the view's tag string, written at inflation from the
 * layout file and its folder, selects the concrete binding. Only the single-view lookup builds
 * bindings; the array lookup checks the tag of its first view. Two further mappers are handed to
 * the data-binding runtime as dependencies.
 */
package com.example.namegenerate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FavouriteBindingImpl;
import app.databinding.FontItemBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MainBindingVariantImpl;
import app.databinding.NameEditBindingImpl;
import app.databinding.NavHostBindingImpl;
import app.databinding.SymbolItemBindingImpl;
import app.databinding.TextTabBindingImpl;
import app.resources2.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to the case index used in getDataBinder
    public static final SparseIntArray viewIdToLayoutId;

    static {
        // Sized for the seven entries below; keys are layout resource ids, and values 1 to 7 match
        // the switch cases in the single-view getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        viewIdToLayoutId = sparseIntArray;
        sparseIntArray.put(ResourceIds.activity_main_name, 1);
        sparseIntArray.put(ResourceIds.custom_tab_layout, 2);
        sparseIntArray.put(ResourceIds.edit_text_dialog_layout, 3);
        sparseIntArray.put(ResourceIds.fonts_holder, 4);
        sparseIntArray.put(ResourceIds.fragment_favourites, 5);
        sparseIntArray.put(ResourceIds.fragment_home_name, 6);
        sparseIntArray.put(ResourceIds.symbol_item, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list holding new mapper instances is built on every call: one from the androidx
        // base adapters library and one from com.example.paintnavgraph.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.paintnavgraph.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered key, so a layout missing from the table
        // skips the block and falls through to the null at the end.
        int id = viewIdToLayoutId.get(layoutId);
        if (id > 0) {
            // Once the layout is known, the view must carry a tag; a missing tag throws instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string of its layout; any other tag throws
            // IllegalArgumentException naming the layout and the tag it received.
            switch (id) {
                case  1: {
                    if ("layout/activity_main_name_0".equals(tag)) {
                        return new NavHostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_name is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/custom_tab_layout_0".equals(tag)) {
                        return new TextTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/edit_text_dialog_layout_0".equals(tag)) {
                        return new NameEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_text_dialog_layout is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fonts_holder_0".equals(tag)) {
                        return new FontItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fonts_holder is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_favourites_0".equals(tag)) {
                        return new FavouriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
                }
                case  6: {
                    // fragment_home_name exists in two layout folders: a tag from the sw600dp
                    // folder (smallest width at least 600dp) yields the variant binding, and a tag
                    // from the plain folder yields MainBindingImpl.
                    if ("layout-sw600dp/fragment_home_name_0".equals(tag)) {
                        return new MainBindingVariantImpl(component, view);
                    }
                    if ("layout/fragment_home_name_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_name is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/symbol_item_0".equals(tag)) {
                        return new SymbolItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for symbol_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        int id = viewIdToLayoutId.get(layoutId);
        // For a registered layout whose first view has no tag, this throws; otherwise the method
        // returns null.
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
