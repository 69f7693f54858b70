/*
 * Holds integer color resource identifiers as public static final fields for other code to look
 * up.
 */
package app.callbacks;

public final class ColorResourceIds {
    public static final int exo_edit_mode_background_color;
    public static final int exo_error_message_background_color = 2131099809;
    public static final int notification_action_color_filter = 2131100322;
    public static final int notification_icon_bg_color = 2131100323;
    public static final int notification_material_background_media_default_color = 2131100324;
    public static final int primary_text_default_material_dark = 2131100331;
    public static final int ripple_material_light = 2131100339;
    public static final int secondary_text_default_material_dark = 2131100341;
    public static final int secondary_text_default_material_light = 2131100342;

    static {
        // Because this field is assigned here and not inline, it is not a compile-time constant,
        // so callers read it from this class at runtime and do not copy the value into their own
        // code.
        exo_edit_mode_background_color = 2131099808;
    }
}
