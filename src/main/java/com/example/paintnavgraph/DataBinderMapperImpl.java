/*
 * Maps layout resource ids to data-binding classes for fourteen layouts. A static block fills
 * layoutIdMap, pairing each layout id with an index from 1 to 14. getDataBinder looks up that
 * index, checks that the root view's tag names the expected layout and variant, and constructs the
 * matching binding. Layouts missing from the map produce null, and collectDependencies gives the
 * data-binding framework one more mapper to consult.
 */
package com.example.paintnavgraph;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import app.drawing.databinding.BackgroundPickerBindingImpl;
import app.drawing.databinding.BrushHolderBinding;
import app.drawing.databinding.BrushPanelBindingImpl;
import app.drawing.databinding.ColorFragmentBinding;
import app.drawing.databinding.ColorHolderBinding2;
import app.drawing.databinding.EraserPanelBindingImpl;
import app.drawing.databinding.FontItemBindingImpl;
import app.drawing.databinding.FontPickerBindingImpl;
import app.drawing.databinding.FragmentTextBrushBinding;
import app.drawing.databinding.GradientPickerBindingImpl;
import app.drawing.databinding.GradientStyleBindingImpl;
import app.drawing.databinding.PaintActivityMainBinding;
import app.drawing.databinding.PaintActivityMainSw600Binding;
import app.drawing.databinding.PaintColorHolderBigBinding;
import app.drawing.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.util.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to an index from 1 to 14. The initial capacity of 14 matches the
     * entries put in the static block, and any absent id reads back as 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(14);

    /**
     * Builds a fresh one-element list holding the base-adapters mapper on each call, so the
     * framework can also look up bindings through that mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for an unmapped id, so the check below turns every layout
        // outside this map into a null result instead of an exception.
        int i2 = layoutIdMap.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag is compared to the expected strings with equals, so a tag of another type or
        // another spelling falls through to its case's exception.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts only the tag of the form layout/<name>_0 for its index. For
            // example, index 6 with tag "layout/fragment_brush_0" builds BrushPanelBindingImpl,
            // while any other tag throws an IllegalArgumentException naming the layout and the tag
            // received.
            switch (i2) {
                case 1:
                    if ("layout/brush_holder_0".equals(tag)) {
                        return new BrushHolderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for brush_holder is invalid. Received: ", tag));
                case 2:
                    if ("layout/color_fragment_0".equals(tag)) {
                        return new ColorFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for color_fragment is invalid. Received: ", tag));
                case 3:
                    if ("layout/color_holder_0".equals(tag)) {
                        return new ColorHolderBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for color_holder is invalid. Received: ", tag));
                case 4:
                    if ("layout/fonts_holder_name_0".equals(tag)) {
                        return new FontItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fonts_holder_name is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_background_0".equals(tag)) {
                        return new BackgroundPickerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_background is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_brush_0".equals(tag)) {
                        return new BrushPanelBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_brush is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_color_selection_0".equals(tag)) {
                        return new GradientPickerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_color_selection is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_eraser_tool_0".equals(tag)) {
                        return new EraserPanelBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_eraser_tool is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_font_selection_0".equals(tag)) {
                        return new FontPickerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_font_selection is invalid. Received: ", tag));
                case 10:
                    if ("layout/fragment_gradient_tool_0".equals(tag)) {
                        return new GradientStyleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_gradient_tool is invalid. Received: ", tag));
                case 11:
                    if ("layout/fragment_main_tools_0".equals(tag)) {
                        return new ToolbarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_main_tools is invalid. Received: ", tag));
                case 12:
                    if ("layout/fragment_text_brush_0".equals(tag)) {
                        return new FragmentTextBrushBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_text_brush is invalid. Received: ", tag));
                // Index 13 has two variants. The sw600dp tag is tested first and yields the Sw600
                // binding, the default tag yields the plain one, and both are accepted for the
                // same layout id.
                case 13:
                    if ("layout-sw600dp/paint_activity_main_0".equals(tag)) {
                        return new PaintActivityMainSw600Binding(dataBindingComponent, view);
                    }
                    if ("layout/paint_activity_main_0".equals(tag)) {
                        return new PaintActivityMainBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for paint_activity_main is invalid. Received: ", tag));
                case 14:
                    if ("layout/paint_color_holder_big_0".equals(tag)) {
                        return new PaintColorHolderBigBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for paint_color_holder_big is invalid. Received: ", tag));
            }
        } else {
            // A view of a mapped layout that has no tag is rejected with an exception rather than
            // a null result.
            throw new RuntimeException("view must have a tag");
        }
        // Reached only if the index falls outside 1 to 14, which the static block never stores.
        return null;
    }

    /**
     * The multi-root variant never builds a binding. It returns null for an empty array, an
     * unmapped layout or a tagged first view, and it throws only when the first view of a mapped
     * layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // These indices decide which switch case each layout reaches in getDataBinder, so changing
        // an index here requires changing its case there as well.
        layoutIdMap.put(R.layout.brush_holder, 1);
        layoutIdMap.put(R.layout.color_fragment, 2);
        layoutIdMap.put(R.layout.color_holder, 3);
        layoutIdMap.put(R.layout.fonts_holder_name, 4);
        layoutIdMap.put(R.layout.fragment_background, 5);
        layoutIdMap.put(R.layout.fragment_brush, 6);
        layoutIdMap.put(R.layout.fragment_color_selection, 7);
        layoutIdMap.put(R.layout.fragment_eraser_tool, 8);
        layoutIdMap.put(R.layout.fragment_font_selection, 9);
        layoutIdMap.put(R.layout.fragment_gradient_tool, 10);
        layoutIdMap.put(R.layout.fragment_main_tools, 11);
        layoutIdMap.put(R.layout.fragment_text_brush, 12);
        layoutIdMap.put(R.layout.paint_activity_main, 13);
        layoutIdMap.put(R.layout.paint_color_holder_big, 14);
    }
}
