/*
 * Gives the screens' layout resources fixed names in one place: each field copies an R.layout id,
 * in most cases the one with the same name. Code that inflates through these constants can be
 * pointed at another layout by changing one line here. The class holds no state beyond these ids.
 */
package app.resources3;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Layout resources of the QR, picker and paint dialog screens, by the names their code uses.
 */
public final class LayoutIds {
    public static final int dialog_custom_layout = R.layout.dialog_custom_layout;
    public static final int eye_holder_layout = R.layout.eye_holder_layout;
    public static final int fragment_add_contact = R.layout.fragment_add_contact;
    public static final int fragment_add_email = R.layout.fragment_add_email;
    public static final int fragment_add_messenger = R.layout.fragment_add_messenger;
    public static final int fragment_add_text = R.layout.fragment_add_text;
    public static final int fragment_add_website = R.layout.fragment_add_website;
    public static final int fragment_background_color_tool = R.layout.fragment_background_color_tool;
    public static final int fragment_eye_tools = R.layout.fragment_eye_tools;
    /** The QR gradient panel (the paint gradient panel is R.layout.fragment_gradient_tool). */
    public static final int fragment_gradient_tool = R.layout.fragment_qr_gradient_tool;
    public static final int fragment_logo_tool = R.layout.fragment_logo_tool;
    public static final int fragment_main_tools_qr = R.layout.fragment_main_tools_qr;
    public static final int fragment_qr_color = R.layout.fragment_qr_color;
    public static final int layout_album = R.layout.layout_album;
    public static final int layout_image = R.layout.layout_image;
    public static final int two_color_holder = R.layout.two_color_holder;

    /**
     * Private so the class is never instantiated; it only serves its static fields.
     */
    private LayoutIds() {
    }
}
