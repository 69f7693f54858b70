/*
 * Copies a few layout ids from R.layout into static constants with the same names, so each always
 * equals its R value and code can read it from this holder; the private constructor keeps the
 * class from being instantiated.
 */
package app.resources2;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Layout ids of the name-generator screens (R8 inlined them as a separate id holder): the
 * generated data binder mapper and the fonts/symbols adapters read them under these names.
 */
public final class ResourceIds {
    public static final int activity_main_name = R.layout.activity_main_name;
    public static final int custom_tab_layout = R.layout.custom_tab_layout;
    public static final int edit_text_dialog_layout = R.layout.edit_text_dialog_layout;
    public static final int fonts_holder = R.layout.fonts_holder;
    public static final int fragment_favourites = R.layout.fragment_favourites;
    public static final int fragment_home_name = R.layout.fragment_home_name;
    public static final int symbol_item = R.layout.symbol_item;

    private ResourceIds() {
    }
}
