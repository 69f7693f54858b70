/*
 * Maps a layout resource id and an inflated view to the binding object for that layout. A static
 * table first turns each of the 28 supported layout ids into a local code from 1 to 28.
 * getDataBinder switches on that code, reads the view's tag and picks the binding class whose
 * layout variant matches the tag; it throws when the tag is absent or not recognised. Layouts not
 * in the table yield null, and collectDependencies lists four further mappers alongside this one.
 */
package com.brirevio.design.digital.businessadsmaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ImageEditorBinding;
import app.ui.binding.SeekBarBinding;
import app.ui.binding.EffectItemBinding;
import app.ui.binding.SubCategoryItemBinding;
import app.ui.binding.ProSelectionBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.TextFormatBindingImpl;
import app.ui.binding.MenuBindingImpl;
import app.ui.binding.EditMenuBinding;
import app.ui.binding.CropPanelBinding;
import app.ui.binding.GalleryScreenBinding;
import app.ui.binding.EditorFlipBinding;
import app.ui.binding.GalleryBinding;
import app.ui.binding.BottomMenuBindingImpl;
import app.ui.binding.ColorSwatchBindingImpl;
import app.ui.binding.FontSizeBinding;
import app.ui.binding.ColorItemBinding;
import app.ui.binding.BottomMenuBinding2;
import app.ui.binding.AnimatedToggleBinding;
import app.ui.binding.GuidelineTextBinding;
import app.ui.binding.BottomBarMenuBinding;
import app.ui.binding.ClickableItemBinding;
import app.ui.binding.RecyclerMenuBinding;
import app.ui.binding.FontSettingsBinding;
import app.ui.binding.EditItemBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SizeSettingsBinding;
import app.ui.binding.ColorPickerBinding2;
import app.ui.binding.ReplaceMediaBinding;
import app.ui.binding.CategoryItemBinding4;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, which leaves 0 free to mean "layout not handled here". The switch in getDataBinder
     * relies on each code being unique and positive.
     */
    private static final int LAYOUT_ACTIVITYSTORE = 1;
    private static final int LAYOUT_ADDITEMSFRAGMENT = 2;
    private static final int LAYOUT_ANIMATIONFRAGMENT = 3;
    private static final int LAYOUT_CUSTOMCOLORFRAGMENT = 4;
    private static final int LAYOUT_FRAGMENTALIGNMENT = 5;
    private static final int LAYOUT_FRAGMENTCROP = 6;
    private static final int LAYOUT_FRAGMENTFLIP = 7;
    private static final int LAYOUT_FRAGMENTIMAGEEFFECT = 8;
    private static final int LAYOUT_FRAGMENTROTATION = 9;
    private static final int LAYOUT_FRAGMENTSPACING = 10;
    private static final int LAYOUT_IMAGEEDITOPTIONFRAGMENT = 11;
    private static final int LAYOUT_ITEMALBUMLAYOUT = 12;
    private static final int LAYOUT_ITEMCOLORLAYOUT = 13;
    private static final int LAYOUT_ITEMFONTLAYOUT = 14;
    private static final int LAYOUT_ITEMLAYOUTANIMATION = 15;
    private static final int LAYOUT_ITEMLAYOUTIMAGE = 16;
    private static final int LAYOUT_ITEMSEARCHLAYOUTHEADER = 17;
    private static final int LAYOUT_ITEMSEARCHLAYOUTITEM = 18;
    private static final int LAYOUT_ITEMTEXTEFFECT = 19;
    private static final int LAYOUT_LAYOUTBOTTOMMENUTOOLBAR = 20;
    private static final int LAYOUT_LAYOUTTEXTCOLORFRAGMENT = 21;
    private static final int LAYOUT_MAINEDITOPTIONFRAGMENT = 22;
    private static final int LAYOUT_STICKERLAYERFRAGMENT = 23;
    private static final int LAYOUT_STICKERPOSITIONFRAGMENT = 24;
    private static final int LAYOUT_TEXTEDITOPTIONFRAGMENT = 25;
    private static final int LAYOUT_TEXTEFFECTFRAGMENT = 26;
    private static final int LAYOUT_TEXTSIZEFRAGMENT = 27;
    private static final int LAYOUT_TEXTSTYLEFRAGMENT = 28;

    /**
     * Keyed by R.layout id and valued by the local code. The initial capacity of 28 matches the
     * number of put calls below. The table is filled once when the class loads, and this class
     * only reads it afterwards.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(28);

    static {
        // Each layout gets exactly one entry. Putting the same R.layout id twice would keep only
        // the last code. A layout missing here makes getDataBinder return null for it, even if a
        // case for it exists below.
        layoutIds.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
        layoutIds.put(R.layout.add_items_fragment, LAYOUT_ADDITEMSFRAGMENT);
        layoutIds.put(R.layout.animation_fragment, LAYOUT_ANIMATIONFRAGMENT);
        layoutIds.put(R.layout.custom_color_fragment, LAYOUT_CUSTOMCOLORFRAGMENT);
        layoutIds.put(R.layout.fragment_alignment, LAYOUT_FRAGMENTALIGNMENT);
        layoutIds.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
        layoutIds.put(R.layout.fragment_flip, LAYOUT_FRAGMENTFLIP);
        layoutIds.put(R.layout.fragment_image_effect, LAYOUT_FRAGMENTIMAGEEFFECT);
        layoutIds.put(R.layout.fragment_rotation, LAYOUT_FRAGMENTROTATION);
        layoutIds.put(R.layout.fragment_spacing, LAYOUT_FRAGMENTSPACING);
        layoutIds.put(R.layout.image_edit_option_fragment, LAYOUT_IMAGEEDITOPTIONFRAGMENT);
        layoutIds.put(R.layout.item_album_layout, LAYOUT_ITEMALBUMLAYOUT);
        layoutIds.put(R.layout.item_color_layout, LAYOUT_ITEMCOLORLAYOUT);
        layoutIds.put(R.layout.item_font_layout, LAYOUT_ITEMFONTLAYOUT);
        layoutIds.put(R.layout.item_layout_animation, LAYOUT_ITEMLAYOUTANIMATION);
        layoutIds.put(R.layout.item_layout_image, LAYOUT_ITEMLAYOUTIMAGE);
        layoutIds.put(R.layout.item_search_layout_header, LAYOUT_ITEMSEARCHLAYOUTHEADER);
        layoutIds.put(R.layout.item_search_layout_item, LAYOUT_ITEMSEARCHLAYOUTITEM);
        layoutIds.put(R.layout.item_text_effect, LAYOUT_ITEMTEXTEFFECT);
        layoutIds.put(R.layout.layout_bottom_menu_toolbar, LAYOUT_LAYOUTBOTTOMMENUTOOLBAR);
        layoutIds.put(R.layout.layout_text_color_fragment, LAYOUT_LAYOUTTEXTCOLORFRAGMENT);
        layoutIds.put(R.layout.main_edit_option_fragment, LAYOUT_MAINEDITOPTIONFRAGMENT);
        layoutIds.put(R.layout.sticker_layer_fragment, LAYOUT_STICKERLAYERFRAGMENT);
        layoutIds.put(R.layout.sticker_position_fragment, LAYOUT_STICKERPOSITIONFRAGMENT);
        layoutIds.put(R.layout.text_edit_option_fragment, LAYOUT_TEXTEDITOPTIONFRAGMENT);
        layoutIds.put(R.layout.text_effect_fragment, LAYOUT_TEXTEFFECTFRAGMENT);
        layoutIds.put(R.layout.text_size_fragment, LAYOUT_TEXTSIZEFRAGMENT);
        layoutIds.put(R.layout.text_style_fragment, LAYOUT_TEXTSTYLEFRAGMENT);
    }

    /**
     * Returns a new list on each call, holding one instance of each of four other mappers with the
     * base adapters mapper first; the capacity of 4 equals the number of adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.namegenerate.DataBinderMapperImpl());
        result.add(new com.example.paintnavgraph.DataBinderMapperImpl());
        result.add(new com.example.qrcodeui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. The layout id is translated to a local code, the view's tag
     * names which resource variant was inflated, and the matching binding is built from
     * bindingComponent and view. For example, R.layout.fragment_crop maps to 6, and a view tagged
     * "layout/fragment_crop_0" yields a CropPanelBinding; any other tag for that layout throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id absent from layoutIds comes back as 0, which fails the check below and falls
        // through to return null without touching the view or its tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Codes run from 1 to 28, so a value above 0 here means the id is present in layoutIds.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag is treated as an error rather
            // than as a reason to return null, so a view from a supported layout that lacks its
            // tag fails at once with RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so no known code reaches the final
            // return. Tag comparisons call equals on the literal, so a tag that is not a String
            // fails every match and ends in the IllegalArgumentException.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYSTORE: {
                    // This layout has two variants that share local code 1. The default "layout/"
                    // tag builds GalleryScreenBinding, while the "layout-sw600dp/" tag, the
                    // resource qualifier for a smallest screen width of at least 600dp, builds
                    // GalleryBinding.
                    if ("layout/activity_store_0".equals(tag)) {
                        return new GalleryScreenBinding(bindingComponent, view);
                    }
                    if ("layout-sw600dp/activity_store_0".equals(tag)) {
                        return new GalleryBinding(bindingComponent, view);
                    }
                    // Reached when the tag names neither variant, for example
                    // "layout-land/activity_store_0". The message includes the received tag so the
                    // unexpected value is visible.
                    throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
                }
                // Single-variant layouts accept only their "layout/<name>_0" tag. Adding a
                // qualified resource variant for one of them would need a second equals check
                // here, or views inflated from that variant would throw.
                case  LAYOUT_ADDITEMSFRAGMENT: {
                    if ("layout/add_items_fragment_0".equals(tag)) {
                        return new GuidelineTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_items_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ANIMATIONFRAGMENT: {
                    if ("layout/animation_fragment_0".equals(tag)) {
                        return new RecyclerMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for animation_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMCOLORFRAGMENT: {
                    if ("layout/custom_color_fragment_0".equals(tag)) {
                        return new ColorPickerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_color_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALIGNMENT: {
                    if ("layout/fragment_alignment_0".equals(tag)) {
                        return new TextFormatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alignment is invalid. Received: " + tag);
                }
                // Each case pairs a layoutIds code with one tag string and one binding class.
                // Renaming a layout file changes both its R.layout id and its tag literal, so the
                // table entry above and the string here must be updated together.
                case  LAYOUT_FRAGMENTCROP: {
                    if ("layout/fragment_crop_0".equals(tag)) {
                        return new CropPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFLIP: {
                    if ("layout/fragment_flip_0".equals(tag)) {
                        return new EditorFlipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_flip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGEEFFECT: {
                    if ("layout/fragment_image_effect_0".equals(tag)) {
                        return new BottomMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROTATION: {
                    if ("layout/fragment_rotation_0".equals(tag)) {
                        return new FontSizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rotation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPACING: {
                    if ("layout/fragment_spacing_0".equals(tag)) {
                        return new FontSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spacing is invalid. Received: " + tag);
                }
                // Like activity_store, this layout has a default variant and an sw600dp variant,
                // mapped to ReplaceMediaBinding and ImageEditorBinding respectively. These two
                // layouts are the only ones here that accept more than one tag.
                case  LAYOUT_IMAGEEDITOPTIONFRAGMENT: {
                    if ("layout/image_edit_option_fragment_0".equals(tag)) {
                        return new ReplaceMediaBinding(bindingComponent, view);
                    }
                    if ("layout-sw600dp/image_edit_option_fragment_0".equals(tag)) {
                        return new ImageEditorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_edit_option_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALBUMLAYOUT: {
                    if ("layout/item_album_layout_0".equals(tag)) {
                        return new SubCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_album_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLORLAYOUT: {
                    if ("layout/item_color_layout_0".equals(tag)) {
                        return new ColorSwatchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFONTLAYOUT: {
                    if ("layout/item_font_layout_0".equals(tag)) {
                        return new ColorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_font_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTANIMATION: {
                    if ("layout/item_layout_animation_0".equals(tag)) {
                        return new AnimatedToggleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_animation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAYOUTIMAGE: {
                    if ("layout/item_layout_image_0".equals(tag)) {
                        return new ClickableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHLAYOUTHEADER: {
                    if ("layout/item_search_layout_header_0".equals(tag)) {
                        return new SearchHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_layout_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHLAYOUTITEM: {
                    if ("layout/item_search_layout_item_0".equals(tag)) {
                        return new CategoryItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEXTEFFECT: {
                    if ("layout/item_text_effect_0".equals(tag)) {
                        return new EffectItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOTTOMMENUTOOLBAR: {
                    if ("layout/layout_bottom_menu_toolbar_0".equals(tag)) {
                        return new ButtonBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_menu_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTEXTCOLORFRAGMENT: {
                    if ("layout/layout_text_color_fragment_0".equals(tag)) {
                        return new MenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_text_color_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINEDITOPTIONFRAGMENT: {
                    if ("layout/main_edit_option_fragment_0".equals(tag)) {
                        return new EditMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_edit_option_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STICKERLAYERFRAGMENT: {
                    if ("layout/sticker_layer_fragment_0".equals(tag)) {
                        return new BottomMenuBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sticker_layer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STICKERPOSITIONFRAGMENT: {
                    if ("layout/sticker_position_fragment_0".equals(tag)) {
                        return new BottomBarMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sticker_position_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTEDITOPTIONFRAGMENT: {
                    if ("layout/text_edit_option_fragment_0".equals(tag)) {
                        return new EditItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_edit_option_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTEFFECTFRAGMENT: {
                    if ("layout/text_effect_fragment_0".equals(tag)) {
                        return new SizeSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_effect_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTSIZEFRAGMENT: {
                    if ("layout/text_size_fragment_0".equals(tag)) {
                        return new SeekBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_size_fragment is invalid. Received: " + tag);
                }
                // The last code, 28, matches the last constant. A new layout needs a constant, a
                // layoutIds entry and a case; it would also outgrow the initial capacity of 28,
                // which SparseIntArray handles by growing.
                case  LAYOUT_TEXTSTYLEFRAGMENT: {
                    if ("layout/text_style_fragment_0".equals(tag)) {
                        return new ProSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_style_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Only ids with no entry in layoutIds reach this return, because every case above returns
        // or throws.
        return null;
    }

    /**
     * Multi-view form. An empty array returns null before any lookup, and for a known layout the
     * first view must carry a tag or a RuntimeException is thrown. Once past that check, it
     * returns null for every layout, since no case here builds a binding from an array of views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot go out of bounds. A null array is not
        // guarded and would throw when length is read.
        if(views.length == 0) {
            return null;
        }
        // Same translation as the single-view form. An unknown id gives 0 and skips the tag check
        // entirely, so a view without a tag passes for layouts not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
