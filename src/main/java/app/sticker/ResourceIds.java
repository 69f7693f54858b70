/*
 * Named int constants, one value per name, read by other code; the class holds no logic. Four
 * fields are blank finals set in the static block, and the rest are set where declared. The
 * compiler treats these two kinds differently: the declared-with-value fields are compile-time
 * constants copied into each class that uses them, while the four blank finals are read at run
 * time once the class is initialised.
 */
package app.sticker;

public final class ResourceIds {
    /**
     * These four are not constant expressions, since they get values only in the static block.
     * Reading one makes ResourceIds initialise first, and callers always see the current value,
     * never an inlined copy.
     */
    public static final int bg_back_ground_icon;
    public static final int bg_border_view;
    public static final int bg_side_icon;
    public static final int ic_sticker_rotate;

    /**
     * From here each field is a constant expression, so javac copies its value into every class
     * that refers to it. Changing a value therefore means recompiling those classes too, or they
     * keep the old number. The abc_ names that start here run from 2131230802 to 2131230880, one
     * apart in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230802;
    public static final int abc_action_bar_item_background_material = 2131230803;
    public static final int abc_btn_borderless_material = 2131230804;
    public static final int abc_btn_check_material = 2131230805;
    public static final int abc_btn_check_material_anim = 2131230806;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230807;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230808;
    public static final int abc_btn_colored_material = 2131230809;
    public static final int abc_btn_default_mtrl_shape = 2131230810;
    public static final int abc_btn_radio_material = 2131230811;
    public static final int abc_btn_radio_material_anim = 2131230812;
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
    public static final int abc_star_black_48dp = 2131230865;
    public static final int abc_star_half_black_48dp = 2131230866;
    public static final int abc_switch_thumb_material = 2131230867;
    public static final int abc_switch_track_mtrl_alpha = 2131230868;
    public static final int abc_tab_indicator_material = 2131230869;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230870;
    public static final int abc_text_cursor_material = 2131230871;
    public static final int abc_text_select_handle_left_mtrl = 2131230872;
    public static final int abc_text_select_handle_middle_mtrl = 2131230873;
    public static final int abc_text_select_handle_right_mtrl = 2131230874;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230875;
    public static final int abc_textfield_default_mtrl_alpha = 2131230876;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230877;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230878;
    public static final int abc_textfield_search_material = 2131230879;
    public static final int abc_vector_test = 2131230880;
    /**
     * The values jump here from 2131230880 to 2131230903, so the numbering is not one contiguous
     * run across groups. bg_back_ground_icon's 2131230916 and bg_border_view's 2131230923, set in
     * the static block, fall inside the gap between avd_show_password and bg_test.
     */
    public static final int avd_hide_password = 2131230903;
    public static final int avd_show_password = 2131230904;
    /**
     * bg_test at 2131230975 comes after bg_side_icon's statically set 2131230968.
     */
    public static final int bg_test = 2131230975;
    /**
     * Values within each group rise in declaration order; btn_ runs from 2131231043 to 2131231050.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231043;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231044;
    public static final int btn_checkbox_unchecked_mtrl = 2131231045;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231046;
    public static final int btn_radio_off_mtrl = 2131231047;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231048;
    public static final int btn_radio_on_mtrl = 2131231049;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231050;
    /**
     * design_ names run from 2131231119 to 2131231123.
     */
    public static final int design_fab_background = 2131231119;
    public static final int design_ic_visibility = 2131231120;
    public static final int design_ic_visibility_off = 2131231121;
    public static final int design_password_eye = 2131231122;
    public static final int design_snackbar_background = 2131231123;
    /**
     * The ic_ names run from 2131231302 to 2131231776 in declaration order, not one apart.
     */
    public static final int ic_clock_black_24dp = 2131231302;
    public static final int ic_close_sticker = 2131231316;
    public static final int ic_dropper_sticker = 2131231378;
    public static final int ic_edit_sticker = 2131231388;
    public static final int ic_keyboard_black_24dp = 2131231495;
    public static final int ic_m3_chip_check = 2131231518;
    public static final int ic_m3_chip_checked_circle = 2131231519;
    public static final int ic_m3_chip_close = 2131231520;
    public static final int ic_mtrl_checked_circle = 2131231534;
    public static final int ic_mtrl_chip_checked_black = 2131231535;
    public static final int ic_mtrl_chip_checked_circle = 2131231536;
    public static final int ic_mtrl_chip_close_circle = 2131231537;
    public static final int ic_shape_test = 2131231677;
    public static final int ic_sticker_close = 2131231698;
    public static final int ic_sticker_control = 2131231699;
    public static final int ic_sticker_delete = 2131231700;
    public static final int ic_sticker_flip = 2131231701;
    public static final int ic_sticker_increase_size = 2131231702;
    /**
     * ic_sticker_rotate's statically set 2131231703 is the value between ic_sticker_increase_size
     * at 2131231702 and ic_sticker_spacing at 2131231704.
     */
    public static final int ic_sticker_spacing = 2131231704;
    public static final int ic_zoom_sticker = 2131231776;
    /**
     * m3_ names run from 2131231785 to 2131231792, one apart.
     */
    public static final int m3_appbar_background = 2131231785;
    public static final int m3_popupmenu_background_overlay = 2131231786;
    public static final int m3_radiobutton_ripple = 2131231787;
    public static final int m3_selection_control_ripple = 2131231788;
    public static final int m3_tabs_background = 2131231789;
    public static final int m3_tabs_line_indicator = 2131231790;
    public static final int m3_tabs_rounded_line_indicator = 2131231791;
    public static final int m3_tabs_transparent_background = 2131231792;
    /**
     * material_ names run from 2131231836 to 2131231845.
     */
    public static final int material_cursor_drawable = 2131231836;
    public static final int material_ic_calendar_black_24dp = 2131231837;
    public static final int material_ic_clear_black_24dp = 2131231838;
    public static final int material_ic_edit_black_24dp = 2131231839;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231840;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231841;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231842;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231843;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231844;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231845;
    /**
     * mtrl_ names run from 2131231856 to 2131231892, one apart.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231856;
    public static final int mtrl_checkbox_button = 2131231857;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231858;
    public static final int mtrl_checkbox_button_icon = 2131231859;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231860;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231861;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231862;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231863;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231864;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231865;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231866;
    public static final int mtrl_dialog_background = 2131231867;
    public static final int mtrl_dropdown_arrow = 2131231868;
    public static final int mtrl_ic_arrow_drop_down = 2131231869;
    public static final int mtrl_ic_arrow_drop_up = 2131231870;
    public static final int mtrl_ic_cancel = 2131231871;
    public static final int mtrl_ic_check_mark = 2131231872;
    public static final int mtrl_ic_checkbox_checked = 2131231873;
    public static final int mtrl_ic_checkbox_unchecked = 2131231874;
    public static final int mtrl_ic_error = 2131231875;
    public static final int mtrl_ic_indeterminate = 2131231876;
    public static final int mtrl_navigation_bar_item_background = 2131231877;
    public static final int mtrl_popupmenu_background = 2131231878;
    public static final int mtrl_popupmenu_background_overlay = 2131231879;
    public static final int mtrl_switch_thumb = 2131231880;
    public static final int mtrl_switch_thumb_checked = 2131231881;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231882;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231883;
    public static final int mtrl_switch_thumb_pressed = 2131231884;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231885;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231886;
    public static final int mtrl_switch_thumb_unchecked = 2131231887;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231888;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231889;
    public static final int mtrl_switch_track = 2131231890;
    public static final int mtrl_switch_track_decoration = 2131231891;
    public static final int mtrl_tabs_default_indicator = 2131231892;
    public static final int navigation_empty_icon = 2131231895;
    /**
     * notification_ and notify_ names run from 2131231901 to 2131231912.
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
     * overlay_ names take 2131231915 to 2131231917.
     */
    public static final int overlay_cancel_selector = 2131231915;
    public static final int overlay_content_frame_selector = 2131231916;
    public static final int overlay_transform_selector = 2131231917;
    /**
     * The last values, 2131231957 to 2131231965, stay well under Integer.MAX_VALUE 2147483647, so
     * each fits an int without overflow.
     */
    public static final int test_level_drawable = 2131231957;
    public static final int tooltip_frame_dark = 2131231964;
    public static final int tooltip_frame_light = 2131231965;

    static {
        // The static block runs once, when the class initialises, before any of these four can be
        // read. Moving a value into its declaration would make that field an inlined constant like
        // the others.
        bg_back_ground_icon = 2131230916;
        bg_border_view = 2131230923;
        bg_side_icon = 2131230968;
        ic_sticker_rotate = 2131231703;
    }
}
