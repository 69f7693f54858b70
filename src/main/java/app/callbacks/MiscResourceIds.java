/*
 * Holds integer resource identifiers. The two opacity fields are set in the static initializer, so
 * they are not compile-time constants and are read from this class at runtime.
 */
package app.callbacks;

public final class MiscResourceIds {
    public static final int cancel_button_image_alpha = 2131427334;
    public static final int exo_media_button_opacity_percentage_disabled;
    public static final int exo_media_button_opacity_percentage_enabled;
    public static final int status_bar_notification_info_maxnum = 2131427409;

    static {
        exo_media_button_opacity_percentage_disabled = 2131427339;
        exo_media_button_opacity_percentage_enabled = 2131427340;
    }
}
