/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods; callers read a value by field name. Values rise in step with the alphabetical order of
 * the names, usually by one, with gaps where numbers are skipped. Every field but app_name is a
 * compile-time constant.
 */
package app.common;

public final class StringResources {
    /**
     * The 27 abc_ fields take the unbroken run 2132017156 to 2132017182, one apart each, in the
     * same order as their names.
     */
    public static final int abc_action_bar_home_description = 2132017156;
    public static final int abc_action_bar_up_description = 2132017157;
    public static final int abc_action_menu_overflow_description = 2132017158;
    public static final int abc_action_mode_done = 2132017159;
    public static final int abc_activity_chooser_view_see_all = 2132017160;
    public static final int abc_activitychooserview_choose_application = 2132017161;
    public static final int abc_capital_off = 2132017162;
    public static final int abc_capital_on = 2132017163;
    public static final int abc_menu_alt_shortcut_label = 2132017164;
    public static final int abc_menu_ctrl_shortcut_label = 2132017165;
    public static final int abc_menu_delete_shortcut_label = 2132017166;
    public static final int abc_menu_enter_shortcut_label = 2132017167;
    public static final int abc_menu_function_shortcut_label = 2132017168;
    public static final int abc_menu_meta_shortcut_label = 2132017169;
    public static final int abc_menu_shift_shortcut_label = 2132017170;
    public static final int abc_menu_space_shortcut_label = 2132017171;
    public static final int abc_menu_sym_shortcut_label = 2132017172;
    public static final int abc_prepend_shortcut_label = 2132017173;
    public static final int abc_search_hint = 2132017174;
    public static final int abc_searchview_description_clear = 2132017175;
    public static final int abc_searchview_description_query = 2132017176;
    public static final int abc_searchview_description_search = 2132017177;
    public static final int abc_searchview_description_submit = 2132017178;
    public static final int abc_searchview_description_voice = 2132017179;
    public static final int abc_shareactionprovider_share_with = 2132017180;
    public static final int abc_shareactionprovider_share_with_application = 2132017181;
    public static final int abc_toolbar_collapse_description = 2132017182;
    /**
     * Four numbers, 2132017183 to 2132017186, are skipped before this one; such gaps appear
     * throughout and no field in this table uses them.
     */
    public static final int androidx_startup = 2132017187;
    /**
     * Declared blank final and assigned in the static block below, so it is not a compile-time
     * constant. Other classes read it from this class at run time instead of having the number
     * copied into their own code, and it cannot serve as a switch case label.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2132017189;
    public static final int bottom_sheet_behavior = 2132017192;
    public static final int bottomsheet_action_expand_halfway = 2132017195;
    /**
     * The 44 brush_ fields run without gaps from 2132017198 to 2132017241, in the order of their
     * names.
     */
    public static final int brush_AirBrush = 2132017198;
    public static final int brush_BallpointPen = 2132017199;
    public static final int brush_Bamboo1 = 2132017200;
    public static final int brush_Bamboo1Old = 2132017201;
    public static final int brush_Bamboo2 = 2132017202;
    public static final int brush_Calligraphy = 2132017203;
    public static final int brush_Chung = 2132017204;
    public static final int brush_ColorlessOil = 2132017205;
    public static final int brush_CombKnife = 2132017206;
    public static final int brush_Creyon = 2132017207;
    public static final int brush_FeltPen = 2132017208;
    public static final int brush_Finger = 2132017209;
    public static final int brush_Fish = 2132017210;
    public static final int brush_Flowers = 2132017211;
    public static final int brush_HardEraser = 2132017212;
    public static final int brush_HardPastel = 2132017213;
    public static final int brush_HardPencil = 2132017214;
    public static final int brush_ImageAcrylic = 2132017215;
    public static final int brush_ImageAirBrush = 2132017216;
    public static final int brush_ImageFish = 2132017217;
    public static final int brush_ImageFlowers = 2132017218;
    public static final int brush_ImageHardPastel = 2132017219;
    public static final int brush_ImageImpress = 2132017220;
    public static final int brush_ImageOil = 2132017221;
    public static final int brush_ImageOilPastel = 2132017222;
    public static final int brush_ImagePen = 2132017223;
    public static final int brush_ImageRenoir = 2132017224;
    public static final int brush_ImageSeurat = 2132017225;
    public static final int brush_ImageVanGogh = 2132017226;
    public static final int brush_ImageWaterColor = 2132017227;
    public static final int brush_ImageWetCanvas = 2132017228;
    public static final int brush_ImageWetSponge = 2132017229;
    public static final int brush_InkPen = 2132017230;
    public static final int brush_InkSpot = 2132017231;
    public static final int brush_Knife1 = 2132017232;
    public static final int brush_Knife2 = 2132017233;
    public static final int brush_Oil = 2132017234;
    public static final int brush_OilPastel = 2132017235;
    public static final int brush_Pastel = 2132017236;
    public static final int brush_Pen = 2132017237;
    public static final int brush_SoftEraser = 2132017238;
    public static final int brush_SoftPencil = 2132017239;
    public static final int brush_Sponge = 2132017240;
    public static final int brush_WaterColor = 2132017241;
    public static final int character_counter_content_description = 2132017243;
    public static final int character_counter_overflowed_content_description = 2132017244;
    public static final int character_counter_pattern = 2132017245;
    public static final int clear_text_end_icon_content_description = 2132017247;
    /**
     * This lone common_ entry sits between two gaps: the previous field holds 2132017247 and the
     * next 2132017292.
     */
    public static final int common_google_play_services_unknown_issue = 2132017280;
    /**
     * The eight crop_image_ fields take 2132017292 to 2132017299 with no gaps.
     */
    public static final int crop_image_activity_no_permissions = 2132017292;
    public static final int crop_image_activity_title = 2132017293;
    public static final int crop_image_menu_crop = 2132017294;
    public static final int crop_image_menu_flip = 2132017295;
    public static final int crop_image_menu_flip_horizontally = 2132017296;
    public static final int crop_image_menu_flip_vertically = 2132017297;
    public static final int crop_image_menu_rotate_left = 2132017298;
    public static final int crop_image_menu_rotate_right = 2132017299;
    public static final int error_icon_content_description = 2132017305;
    public static final int exposed_dropdown_menu_content_description = 2132017346;
    public static final int fab_transformation_scrim_behavior = 2132017347;
    public static final int fab_transformation_sheet_behavior = 2132017348;
    public static final int hello_blank_fragment = 2132017361;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017363;
    public static final int icon_content_description = 2132017371;
    /**
     * The eleven imagepicker_ fields run from 2132017372 to 2132017382, one apart each.
     */
    public static final int imagepicker_action_done = 2132017372;
    public static final int imagepicker_action_ok = 2132017373;
    public static final int imagepicker_error_images_not_exist = 2132017374;
    public static final int imagepicker_error_no_camera = 2132017375;
    public static final int imagepicker_error_unknown = 2132017376;
    public static final int imagepicker_msg_limit_images = 2132017377;
    public static final int imagepicker_msg_no_images = 2132017378;
    public static final int imagepicker_msg_no_write_external_storage_permission = 2132017379;
    public static final int imagepicker_text_gif = 2132017380;
    public static final int imagepicker_title_folder = 2132017381;
    public static final int imagepicker_title_image = 2132017382;
    public static final int item_view_role_description = 2132017387;
    /**
     * The 20 material_ fields form the unbroken run 2132017400 to 2132017419.
     */
    public static final int material_clock_display_divider = 2132017400;
    public static final int material_clock_toggle_content_description = 2132017401;
    public static final int material_hour_selection = 2132017402;
    public static final int material_hour_suffix = 2132017403;
    public static final int material_minute_selection = 2132017404;
    public static final int material_minute_suffix = 2132017405;
    public static final int material_motion_easing_accelerated = 2132017406;
    public static final int material_motion_easing_decelerated = 2132017407;
    public static final int material_motion_easing_emphasized = 2132017408;
    public static final int material_motion_easing_linear = 2132017409;
    public static final int material_motion_easing_standard = 2132017410;
    public static final int material_slider_range_end = 2132017411;
    public static final int material_slider_range_start = 2132017412;
    public static final int material_timepicker_am = 2132017413;
    public static final int material_timepicker_clock_mode_description = 2132017414;
    public static final int material_timepicker_hour = 2132017415;
    public static final int material_timepicker_minute = 2132017416;
    public static final int material_timepicker_pm = 2132017417;
    public static final int material_timepicker_select_time = 2132017418;
    public static final int material_timepicker_text_input_mode_description = 2132017419;
    public static final int mtrl_badge_numberless_content_description = 2132017421;
    public static final int mtrl_chip_close_icon_content_description = 2132017433;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017434;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017435;
    /**
     * From here the 31 mtrl_picker_ fields run without gaps from 2132017436 to 2132017466.
     */
    public static final int mtrl_picker_a11y_next_month = 2132017436;
    public static final int mtrl_picker_a11y_prev_month = 2132017437;
    public static final int mtrl_picker_announce_current_selection = 2132017438;
    public static final int mtrl_picker_cancel = 2132017439;
    public static final int mtrl_picker_confirm = 2132017440;
    public static final int mtrl_picker_date_header_selected = 2132017441;
    public static final int mtrl_picker_date_header_title = 2132017442;
    public static final int mtrl_picker_date_header_unselected = 2132017443;
    public static final int mtrl_picker_day_of_week_column_header = 2132017444;
    public static final int mtrl_picker_invalid_format = 2132017445;
    public static final int mtrl_picker_invalid_format_example = 2132017446;
    public static final int mtrl_picker_invalid_format_use = 2132017447;
    public static final int mtrl_picker_invalid_range = 2132017448;
    public static final int mtrl_picker_navigate_to_year_description = 2132017449;
    public static final int mtrl_picker_out_of_range = 2132017450;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017451;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017452;
    public static final int mtrl_picker_range_header_selected = 2132017453;
    public static final int mtrl_picker_range_header_title = 2132017454;
    public static final int mtrl_picker_range_header_unselected = 2132017455;
    public static final int mtrl_picker_save = 2132017456;
    public static final int mtrl_picker_text_input_date_hint = 2132017457;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017458;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017459;
    public static final int mtrl_picker_text_input_day_abbr = 2132017460;
    public static final int mtrl_picker_text_input_month_abbr = 2132017461;
    public static final int mtrl_picker_text_input_year_abbr = 2132017462;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017463;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017464;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017465;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017466;
    public static final int nav_app_bar_navigate_up_description = 2132017480;
    public static final int nav_app_bar_open_drawer_description = 2132017481;
    public static final int password_toggle_content_description = 2132017490;
    public static final int path_password_eye = 2132017491;
    public static final int path_password_eye_mask_strike_through = 2132017492;
    public static final int path_password_eye_mask_visible = 2132017493;
    public static final int path_password_strike_through = 2132017494;
    public static final int pick_image_intent_chooser_title = 2132017507;
    public static final int search_menu_title = 2132017525;
    public static final int status_bar_notification_info_overflow = 2132017528;
    /**
     * The six ted_image_picker_ fields take 2132017530 to 2132017535.
     */
    public static final int ted_image_picker_album_all = 2132017530;
    public static final int ted_image_picker_done = 2132017531;
    public static final int ted_image_picker_empty = 2132017532;
    public static final int ted_image_picker_max_count = 2132017533;
    public static final int ted_image_picker_min_count = 2132017534;
    public static final int ted_image_picker_title = 2132017535;
    public static final int toast_unexpected_error = 2132017538;
    /**
     * The eight ucrop_ fields close the table with 2132017539 to 2132017546.
     */
    public static final int ucrop_crop = 2132017539;
    public static final int ucrop_error_input_data_is_absent = 2132017540;
    public static final int ucrop_label_edit_photo = 2132017541;
    public static final int ucrop_label_original = 2132017542;
    public static final int ucrop_menu_crop = 2132017543;
    public static final int ucrop_mutate_exception_hint = 2132017544;
    public static final int ucrop_rotate = 2132017545;
    /**
     * As int constants every value must fit Java's int range; 2132017546, the largest here, is
     * below 2147483647.
     */
    public static final int ucrop_scale = 2132017546;

    static {
        // Runs once when the class is initialised. 2132017188 keeps the ascending order, between
        // androidx_startup at 2132017187 and appbar_scrolling_view_behavior at 2132017189.
        app_name = 2132017188;
    }
}
