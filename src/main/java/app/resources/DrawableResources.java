/*
 * Named int constants, one per drawable name, with no methods and no instance state. Each field is
 * a static final int with a constant initializer, so the Java compiler copies the value into every
 * class that uses it. Changing a value here therefore takes effect elsewhere only after those
 * classes are recompiled. Values strictly ascend in declaration order, so no two are equal and any
 * of them can share one switch as case labels.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries
 * nothing, since every field is static.
 */
public final class DrawableResources {

    /**
     * At 2131230802 this is the smallest value in the class, and the abc_ names that follow ascend
     * with alphabetical order; nothing here enforces that order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230802;

    public static final int abc_action_bar_item_background_material = 2131230803;

    public static final int abc_btn_borderless_material = 2131230804;

    public static final int abc_btn_check_material = 2131230805;

    /**
     * Values are not consecutive: abc_btn_check_material is 2131230805 and this is 2131230807, so
     * no constant may be computed by adding 1 to its neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230807;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230808;

    public static final int abc_btn_colored_material = 2131230809;

    public static final int abc_btn_default_mtrl_shape = 2131230810;

    public static final int abc_btn_radio_material = 2131230811;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230813;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230814;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230815;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230816;

    public static final int abc_cab_background_internal_bg = 2131230817;

    public static final int abc_cab_background_top_material = 2131230818;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230819;

    public static final int abc_control_background_material = 2131230820;

    public static final int abc_dialog_material_background = 2131230821;

    public static final int abc_edit_text_material = 2131230822;

    public static final int abc_ic_ab_back_material = 2131230823;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230824;

    public static final int abc_ic_clear_material = 2131230825;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230826;

    public static final int abc_ic_go_search_api_material = 2131230827;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230828;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230829;

    public static final int abc_ic_menu_overflow_material = 2131230830;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230831;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230832;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230833;

    public static final int abc_ic_search_api_material = 2131230834;

    public static final int abc_ic_voice_search_api_material = 2131230835;

    public static final int abc_item_background_holo_dark = 2131230836;

    public static final int abc_item_background_holo_light = 2131230837;

    public static final int abc_list_divider_material = 2131230838;

    public static final int abc_list_divider_mtrl_alpha = 2131230839;

    public static final int abc_list_focused_holo = 2131230840;

    public static final int abc_list_longpressed_holo = 2131230841;

    public static final int abc_list_pressed_holo_dark = 2131230842;

    public static final int abc_list_pressed_holo_light = 2131230843;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230844;

    public static final int abc_list_selector_background_transition_holo_light = 2131230845;

    public static final int abc_list_selector_disabled_holo_dark = 2131230846;

    public static final int abc_list_selector_disabled_holo_light = 2131230847;

    public static final int abc_list_selector_holo_dark = 2131230848;

    public static final int abc_list_selector_holo_light = 2131230849;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230850;

    public static final int abc_popup_background_mtrl_mult = 2131230851;

    public static final int abc_ratingbar_indicator_material = 2131230852;

    public static final int abc_ratingbar_material = 2131230853;

    public static final int abc_ratingbar_small_material = 2131230854;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230855;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230856;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230857;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230858;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230859;

    public static final int abc_seekbar_thumb_material = 2131230860;

    public static final int abc_seekbar_tick_mark_material = 2131230861;

    public static final int abc_seekbar_track_material = 2131230862;

    public static final int abc_spinner_mtrl_am_alpha = 2131230863;

    public static final int abc_spinner_textfield_background_material = 2131230864;

    /**
     * Another gap: abc_spinner_textfield_background_material is 2131230864 and this is 2131230867,
     * a step of 3.
     */
    public static final int abc_switch_thumb_material = 2131230867;

    public static final int abc_switch_track_mtrl_alpha = 2131230868;

    public static final int abc_tab_indicator_material = 2131230869;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230870;

    public static final int abc_text_cursor_material = 2131230871;

    /**
     * abc_text_cursor_material is 2131230871 and this is 2131230875, a step of 4; lookups must use
     * the named field, not an offset.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230875;

    public static final int abc_textfield_default_mtrl_alpha = 2131230876;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230877;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230878;

    public static final int abc_textfield_search_material = 2131230879;

    /**
     * The highest abc_ value. The next constant is 2131231901, 1021 higher, so abc_ values and the
     * entries below occupy separate ranges.
     */
    public static final int abc_vector_test = 2131230880;

    /**
     * From here through notify_panel_notification_icon_bg, twelve values run without gaps from
     * 2131231901 to 2131231912, although the last one has a different prefix.
     */
    public static final int notification_action_background = 2131231901;

    public static final int notification_bg = 2131231902;

    public static final int notification_bg_low = 2131231903;

    public static final int notification_bg_low_normal = 2131231904;

    public static final int notification_bg_low_pressed = 2131231905;

    public static final int notification_bg_normal = 2131231906;

    public static final int notification_bg_normal_pressed = 2131231907;

    public static final int notification_icon_background = 2131231908;

    public static final int notification_template_icon_bg = 2131231909;

    public static final int notification_template_icon_low_bg = 2131231910;

    public static final int notification_tile_bg = 2131231911;

    public static final int notify_panel_notification_icon_bg = 2131231912;

    /**
     * The two tooltip values are adjacent, 2131231964 and 2131231965.
     */
    public static final int tooltip_frame_dark = 2131231964;

    public static final int tooltip_frame_light = 2131231965;

    /**
     * The ten uvv_ values run without gaps from 2131231992 to 2131232001.
     */
    public static final int uvv_back_btn = 2131231992;

    public static final int uvv_common_ic_loading_icon = 2131231993;

    public static final int uvv_on_error = 2131231994;

    public static final int uvv_player_player_btn = 2131231995;

    public static final int uvv_player_scale_btn = 2131231996;

    public static final int uvv_progress_rotate = 2131231997;

    public static final int uvv_seek_dot = 2131231998;

    public static final int uvv_star_play_progress_seek = 2131231999;

    public static final int uvv_star_zoom_in = 2131232000;

    /**
     * The largest value, so every constant here lies between 2131230802 and 2131232001. All of
     * them are below IdResources' smallest value, 2131361863, so an int from one class never
     * equals one from the other.
     */
    public static final int uvv_stop_btn = 2131232001;
}
