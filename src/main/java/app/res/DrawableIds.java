/*
 * Holds the integer ids of the app's drawable resources as static int fields, one per drawable
 * name. Every value has the form 0x7f08xxxx: in Android's packed resource id the top byte 0x7f is
 * the app package, the next byte 0x08 is the resource type, and the low 16 bits index the entry.
 * Most fields are compile-time constants, but five are blank finals that the static initializer at
 * the end assigns, which changes how callers may use them. Ids grow with the alphabetical order of
 * the names, including those five.
 */
package app.res;

/**
 * Final and without behaviour: it serves only as a namespace of int values.
 */
public final class DrawableIds {

    /**
     * Worked split: 0x7f080052 is package 0x7f, type 0x08 and entry 0x0052, which is 82; the next
     * field is entry 83, and so on while the run has no gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha  = 0x7f080052;
    public static final int abc_action_bar_item_background_material  = 0x7f080053;
    public static final int abc_btn_borderless_material  = 0x7f080054;
    public static final int abc_btn_check_material  = 0x7f080055;
    public static final int abc_btn_check_material_anim  = 0x7f080056;

    /**
     * Within a run like this each id is one more than the last, but the runs break further down,
     * so code must not derive one id from another by adding an offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000  = 0x7f080057;
    public static final int abc_btn_check_to_on_mtrl_015  = 0x7f080058;
    public static final int abc_btn_colored_material  = 0x7f080059;
    public static final int abc_btn_default_mtrl_shape  = 0x7f08005a;
    public static final int abc_btn_radio_material  = 0x7f08005b;
    public static final int abc_btn_radio_material_anim  = 0x7f08005c;
    public static final int abc_btn_radio_to_on_mtrl_000  = 0x7f08005d;
    public static final int abc_btn_radio_to_on_mtrl_015  = 0x7f08005e;
    public static final int abc_btn_switch_to_on_mtrl_00001  = 0x7f08005f;
    public static final int abc_btn_switch_to_on_mtrl_00012  = 0x7f080060;
    public static final int abc_cab_background_internal_bg  = 0x7f080061;
    public static final int abc_cab_background_top_material  = 0x7f080062;
    public static final int abc_cab_background_top_mtrl_alpha  = 0x7f080063;
    public static final int abc_control_background_material  = 0x7f080064;

    public static final int abc_dialog_material_background  = 0x7f080065;
    public static final int abc_edit_text_material  = 0x7f080066;
    public static final int abc_ic_ab_back_material  = 0x7f080067;
    public static final int abc_ic_arrow_drop_right_black_24dp  = 0x7f080068;
    public static final int abc_ic_clear_material  = 0x7f080069;
    public static final int abc_ic_commit_search_api_mtrl_alpha  = 0x7f08006a;
    public static final int abc_ic_go_search_api_material  = 0x7f08006b;

    public static final int abc_ic_menu_copy_mtrl_am_alpha  = 0x7f08006c;
    public static final int abc_ic_menu_cut_mtrl_alpha  = 0x7f08006d;
    public static final int abc_ic_menu_overflow_material  = 0x7f08006e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha  = 0x7f08006f;
    public static final int abc_ic_menu_selectall_mtrl_alpha  = 0x7f080070;
    public static final int abc_ic_menu_share_mtrl_alpha  = 0x7f080071;
    public static final int abc_ic_search_api_material  = 0x7f080072;
    public static final int abc_ic_voice_search_api_material  = 0x7f080073;

    public static final int abc_item_background_holo_dark  = 0x7f080074;
    public static final int abc_item_background_holo_light  = 0x7f080075;
    public static final int abc_list_divider_material  = 0x7f080076;
    public static final int abc_list_divider_mtrl_alpha  = 0x7f080077;

    public static final int abc_list_focused_holo  = 0x7f080078;
    public static final int abc_list_longpressed_holo  = 0x7f080079;
    public static final int abc_list_pressed_holo_dark  = 0x7f08007a;
    public static final int abc_list_pressed_holo_light  = 0x7f08007b;
    public static final int abc_list_selector_background_transition_holo_dark  = 0x7f08007c;
    public static final int abc_list_selector_background_transition_holo_light  = 0x7f08007d;
    public static final int abc_list_selector_disabled_holo_dark  = 0x7f08007e;
    public static final int abc_list_selector_disabled_holo_light  = 0x7f08007f;
    public static final int abc_list_selector_holo_dark  = 0x7f080080;
    public static final int abc_list_selector_holo_light  = 0x7f080081;
    public static final int abc_menu_hardkey_panel_mtrl_mult  = 0x7f080082;

    public static final int abc_popup_background_mtrl_mult  = 0x7f080083;
    public static final int abc_ratingbar_indicator_material  = 0x7f080084;
    public static final int abc_ratingbar_material  = 0x7f080085;
    public static final int abc_ratingbar_small_material  = 0x7f080086;
    public static final int abc_scrubber_control_off_mtrl_alpha  = 0x7f080087;
    public static final int abc_scrubber_control_to_pressed_mtrl_000  = 0x7f080088;
    public static final int abc_scrubber_control_to_pressed_mtrl_005  = 0x7f080089;
    public static final int abc_scrubber_primary_mtrl_alpha  = 0x7f08008a;
    public static final int abc_scrubber_track_mtrl_alpha  = 0x7f08008b;
    public static final int abc_seekbar_thumb_material  = 0x7f08008c;
    public static final int abc_seekbar_tick_mark_material  = 0x7f08008d;
    public static final int abc_seekbar_track_material  = 0x7f08008e;

    public static final int abc_spinner_mtrl_am_alpha  = 0x7f08008f;
    public static final int abc_spinner_textfield_background_material  = 0x7f080090;
    public static final int abc_star_black_48dp  = 0x7f080091;
    public static final int abc_star_half_black_48dp  = 0x7f080092;
    public static final int abc_switch_thumb_material  = 0x7f080093;
    public static final int abc_switch_track_mtrl_alpha  = 0x7f080094;
    public static final int abc_tab_indicator_material  = 0x7f080095;
    public static final int abc_tab_indicator_mtrl_alpha  = 0x7f080096;
    public static final int abc_text_cursor_material  = 0x7f080097;
    public static final int abc_text_select_handle_left_mtrl  = 0x7f080098;
    public static final int abc_text_select_handle_middle_mtrl  = 0x7f080099;
    public static final int abc_text_select_handle_right_mtrl  = 0x7f08009a;
    public static final int abc_textfield_activated_mtrl_alpha  = 0x7f08009b;
    public static final int abc_textfield_default_mtrl_alpha  = 0x7f08009c;
    public static final int abc_textfield_search_activated_mtrl_alpha  = 0x7f08009d;
    public static final int abc_textfield_search_default_mtrl_alpha  = 0x7f08009e;
    public static final int abc_textfield_search_material  = 0x7f08009f;
    /**
     * From abc_ab_share_pack_mtrl_alpha at 0x52 to here at 0xa0 the entries are unbroken: 0xa0
     * minus 0x52 is 78, plus one gives the 79 abc_ ids.
     */
    public static final int abc_vector_test  = 0x7f0800a0;
    /**
     * The sequence jumps here: abc_vector_test is 0x7f0800a0 and album_bg is 0x7f0800b3, a
     * difference of 0x13, that is 19.
     */
    public static final int album_bg  = 0x7f0800b3;
    public static final int asset_5  = 0x7f0800b6;
    public static final int avd_hide_password  = 0x7f0800b7;
    public static final int avd_show_password  = 0x7f0800b8;

    /**
     * Another jump: from avd_show_password at 0x7f0800b8 to 0x7f080143, 139 entries further on.
     */
    public static final int btn_checkbox_checked_mtrl  = 0x7f080143;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation  = 0x7f080144;
    public static final int btn_checkbox_unchecked_mtrl  = 0x7f080145;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation  = 0x7f080146;
    public static final int btn_radio_off_mtrl  = 0x7f080147;
    public static final int btn_radio_off_to_on_mtrl_animation  = 0x7f080148;
    public static final int btn_radio_on_mtrl  = 0x7f080149;
    public static final int btn_radio_on_to_off_mtrl_animation  = 0x7f08014a;
    /**
     * Blank final, set once in the static block to 0x7f08018a, which lands it between
     * btn_radio_on_to_off_mtrl_animation at 0x14a and crop_image_menu_flip at 0x18b. Because it is
     * not a constant expression, Java does not inline it into other classes and does not accept it
     * as a switch case label; callers read it at run time, which first initializes this class.
     */
    public static final int corrupt_file_black;

    /**
     * Three consecutive crop menu ids, 0x18b to 0x18d, directly after the 0x18a of
     * corrupt_file_black.
     */
    public static final int crop_image_menu_flip  = 0x7f08018b;
    public static final int crop_image_menu_rotate_left  = 0x7f08018c;
    public static final int crop_image_menu_rotate_right  = 0x7f08018d;

    public static final int design_fab_background  = 0x7f08018f;
    public static final int design_ic_visibility  = 0x7f080190;
    public static final int design_ic_visibility_off  = 0x7f080191;
    public static final int design_password_eye  = 0x7f080192;
    public static final int design_snackbar_background  = 0x7f080193;
    /**
     * ic_back, ic_back_arrow and ic_back_home step by two, 0x1f7, 0x1f9, 0x1fb, so even
     * neighbouring names need not have neighbouring ids.
     */
    public static final int ic_back  = 0x7f0801f7;
    public static final int ic_back_arrow  = 0x7f0801f9;
    public static final int ic_back_home  = 0x7f0801fb;
    public static final int ic_clock_black_24dp  = 0x7f080246;
    /**
     * Blank final given 0x7f080248 in the static block, between ic_clock_black_24dp at 0x246 and
     * ic_done at 0x286; a label such as case DrawableIds.ic_close_ does not compile.
     */
    public static final int ic_close_;
    public static final int ic_done  = 0x7f080286;
    public static final int ic_download_home  = 0x7f08028d;

    public static final int ic_gallery  = 0x7f0802d4;
    public static final int ic_headr_new_home  = 0x7f0802ee;
    public static final int ic_image  = 0x7f0802f8;
    public static final int ic_keyboard_black_24dp  = 0x7f080307;
    public static final int ic_landscape  = 0x7f08030b;
    public static final int ic_launcher_background  = 0x7f08030c;
    public static final int ic_launcher_foreground  = 0x7f08030d;
    public static final int ic_mtrl_checked_circle  = 0x7f08032e;
    public static final int ic_mtrl_chip_checked_black  = 0x7f08032f;
    public static final int ic_mtrl_chip_checked_circle  = 0x7f080330;
    public static final int ic_mtrl_chip_close_circle  = 0x7f080331;
    public static final int ic_portrait  = 0x7f080358;
    /**
     * Blank final set to 0x7f0803b9 below, between ic_portrait at 0x358 and ic_square at 0x3ce.
     */
    public static final int ic_selected;
    public static final int ic_square  = 0x7f0803ce;
    /**
     * Every value stays below 0x80000000 because the top byte is 0x7f, so each id is a positive
     * int and comparing or sorting by value needs no unsigned handling.
     */
    public static final int material_cursor_drawable  = 0x7f08045c;
    public static final int material_ic_calendar_black_24dp  = 0x7f08045d;
    public static final int material_ic_clear_black_24dp  = 0x7f08045e;
    public static final int material_ic_edit_black_24dp  = 0x7f08045f;
    public static final int material_ic_keyboard_arrow_left_black_24dp  = 0x7f080460;
    public static final int material_ic_keyboard_arrow_next_black_24dp  = 0x7f080461;
    public static final int material_ic_keyboard_arrow_previous_black_24dp  = 0x7f080462;
    public static final int material_ic_keyboard_arrow_right_black_24dp  = 0x7f080463;
    public static final int material_ic_menu_arrow_down_black_24dp  = 0x7f080464;
    public static final int material_ic_menu_arrow_up_black_24dp  = 0x7f080465;
    public static final int mtrl_dialog_background  = 0x7f08047b;
    public static final int mtrl_dropdown_arrow  = 0x7f08047c;
    public static final int mtrl_ic_arrow_drop_down  = 0x7f08047d;
    public static final int mtrl_ic_arrow_drop_up  = 0x7f08047e;
    public static final int mtrl_ic_cancel  = 0x7f08047f;

    /**
     * mtrl_ic_cancel at 0x47f and this id at 0x483 differ by four, and mtrl_popupmenu_background
     * at 0x486 and mtrl_tabs_default_indicator at 0x494 differ by fourteen.
     */
    public static final int mtrl_ic_error  = 0x7f080483;

    public static final int mtrl_navigation_bar_item_background  = 0x7f080485;
    public static final int mtrl_popupmenu_background  = 0x7f080486;
    public static final int mtrl_tabs_default_indicator  = 0x7f080494;
    public static final int navigation_empty_icon  = 0x7f080497;
    public static final int notification_action_background  = 0x7f08049d;
    public static final int notification_bg  = 0x7f08049e;
    public static final int notification_bg_low  = 0x7f08049f;
    public static final int notification_bg_low_normal  = 0x7f0804a0;
    public static final int notification_bg_low_pressed  = 0x7f0804a1;
    public static final int notification_bg_normal  = 0x7f0804a2;
    public static final int notification_bg_normal_pressed  = 0x7f0804a3;
    public static final int notification_icon_background  = 0x7f0804a4;
    public static final int notification_template_icon_bg  = 0x7f0804a5;
    public static final int notification_template_icon_low_bg  = 0x7f0804a6;

    public static final int notification_tile_bg  = 0x7f0804a7;
    public static final int notify_panel_notification_icon_bg  = 0x7f0804a8;
    /**
     * Blank final set to 0x7f0804ae below, after notify_panel_notification_icon_bg at 0x4a8 and
     * before selection_band_overlay at 0x4bf.
     */
    public static final int place_holder_photo;
    public static final int selection_band_overlay  = 0x7f0804bf;
    public static final int shape1  = 0x7f0804c2;
    public static final int shape_line1  = 0x7f0804c4;
    public static final int test_level_drawable  = 0x7f0804d5;

    public static final int tooltip_frame_dark  = 0x7f0804dc;
    public static final int tooltip_frame_light  = 0x7f0804dd;
    public static final int txt_bg  = 0x7f0804e2;

    /**
     * The ucrop ids run from 0x7f0804e4 to 0x7f0804f6 with no gap once ucrop_ic_done's value from
     * the static block is counted: 0x4f6 minus 0x4e4 is 18, plus one gives 19 entries.
     */
    public static final int ucrop_crop  = 0x7f0804e4;
    public static final int ucrop_ic_angle  = 0x7f0804e5;
    public static final int ucrop_ic_brush_back_rect  = 0x7f0804e6;
    public static final int ucrop_ic_cross  = 0x7f0804e7;
    /**
     * Blank final whose value 0x7f0804e8 from the static block fills the slot between
     * ucrop_ic_cross at 0x4e7 and ucrop_ic_reset_new at 0x4e9.
     */
    public static final int ucrop_ic_done;
    public static final int ucrop_ic_reset_new  = 0x7f0804e9;
    public static final int ucrop_ic_rotate_new  = 0x7f0804ea;
    public static final int ucrop_ic_scale_new  = 0x7f0804eb;
    public static final int ucrop_ic_ucrop_new  = 0x7f0804ec;
    public static final int ucrop_rotate  = 0x7f0804ed;
    public static final int ucrop_scale  = 0x7f0804ee;
    public static final int ucrop_shadow_upside  = 0x7f0804ef;
    public static final int ucrop_shape_back_rect  = 0x7f0804f0;
    public static final int ucrop_shape_back_rect_selected  = 0x7f0804f1;
    public static final int ucrop_toolbar_back_circle  = 0x7f0804f2;
    public static final int ucrop_vector_ic_crop  = 0x7f0804f3;
    public static final int ucrop_vector_loader  = 0x7f0804f4;
    public static final int ucrop_vector_loader_animated  = 0x7f0804f5;
    /**
     * Last and highest id in the class, 0x7f0804f6, whose low 16 bits 0x04f6 are entry 1270.
     */
    public static final int ucrop_wrapper_controls_shape  = 0x7f0804f6;

    static {
        // Runs once, when the class is first initialized. Java requires each blank final above to
        // be assigned exactly once here, so deleting one of these lines fails compilation and a
        // second assignment to the same field is rejected too.
        corrupt_file_black  = 0x7f08018a;
        ic_close_  = 0x7f080248;
        ic_selected  = 0x7f0803b9;
        place_holder_photo  = 0x7f0804ae;
        ucrop_ic_done  = 0x7f0804e8;
    }

}
