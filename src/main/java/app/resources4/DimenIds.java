/*
 * Holds a flat table of named int constants, ordered alphabetically by name, with nothing else in
 * the class. Every field is public, static and final, so callers read them by name with no
 * instance and no setup step. All but four have constant initializers, which makes them
 * compile-time constants that the compiler copies into each caller's bytecode. The four
 * super_bottom_sheet_ fields are blank finals filled in by the static initializer at the end.
 * Reading any of those four goes through this class at run time and triggers its initialization on
 * first access.
 */
package app.resources4;

/**
 * Declared final, so no subclass can add or hide members. No constructor is written, so Java
 * supplies a public no-argument one, but an instance would carry no state because every member is
 * static.
 */
public final class DimenIds {
    /**
     * Each initializer written inline like this one is a constant expression, so the compiler
     * inlines the number into every class that reads the field. If a value here changes, classes
     * compiled against the old number keep using it until they are recompiled as well. The same
     * property lets these fields serve as case labels in a switch.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    /**
     * Going down the declarations, every value is larger than the one before it, including the
     * four assigned in the static block. Because of that, no two names here share a number, and
     * comparing two of these ints with == tells their names apart.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    /**
     * The camelCase part of this name is kept exactly as written. Java identifiers are
     * case-sensitive, so a caller must spell prefDialogWidth with the same capitals or the
     * reference will not compile.
     */
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    /**
     * Despite the alpha in its name, this field holds a whole-number int like its neighbours, not
     * a fraction between zero and one. Code must not use the constant itself as an opacity.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    public static final int abc_floating_window_z = 2131165991;
    public static final int abc_list_item_height_large_material = 2131165992;
    public static final int abc_list_item_height_material = 2131165993;
    public static final int abc_list_item_height_small_material = 2131165994;
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    /**
     * The value jumps from 2131166002 on the line above to 2131166006 here, skipping three
     * numbers. Values are not contiguous, so no constant can be computed from another by offset.
     * For example, abc_select_dialog_padding_start_material + 1 gives 2131166003, which no field
     * in this class holds.
     */
    public static final int abc_switch_padding = 2131166006;
    public static final int abc_text_size_body_1_material = 2131166007;
    public static final int abc_text_size_body_2_material = 2131166008;
    public static final int abc_text_size_button_material = 2131166009;
    public static final int abc_text_size_caption_material = 2131166010;
    public static final int abc_text_size_display_1_material = 2131166011;
    public static final int abc_text_size_display_2_material = 2131166012;
    public static final int abc_text_size_display_3_material = 2131166013;
    public static final int abc_text_size_display_4_material = 2131166014;
    public static final int abc_text_size_headline_material = 2131166015;
    public static final int abc_text_size_large_material = 2131166016;
    public static final int abc_text_size_medium_material = 2131166017;
    public static final int abc_text_size_menu_header_material = 2131166018;
    public static final int abc_text_size_menu_material = 2131166019;
    public static final int abc_text_size_small_material = 2131166020;
    public static final int abc_text_size_subhead_material = 2131166021;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static final int abc_text_size_title_material = 2131166023;
    public static final int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * Name order and value order agree across prefix boundaries. Here appcompat_ sorts after abc_,
     * and 2131166025 is above the 2131166024 on the line before. Inserting a new entry in
     * alphabetical position with a value between its neighbours keeps both orders intact.
     */
    public static final int appcompat_dialog_background_inset = 2131166025;
    /**
     * The three cardview_ values are consecutive, 2131166031 through 2131166033. They follow a gap
     * of six after appcompat_dialog_background_inset.
     */
    public static final int cardview_compat_inset_shadow = 2131166031;
    public static final int cardview_default_elevation = 2131166032;
    public static final int cardview_default_radius = 2131166033;
    /**
     * The seven compat_ fields run without a gap from 2131166051 to 2131166057. They end before
     * design_appbar_elevation, which starts at 2131166069.
     */
    public static final int compat_button_inset_horizontal_material = 2131166051;
    public static final int compat_button_inset_vertical_material = 2131166052;
    public static final int compat_button_padding_horizontal_material = 2131166053;
    public static final int compat_button_padding_vertical_material = 2131166054;
    public static final int compat_control_corner_material = 2131166055;
    public static final int compat_notification_large_icon_max_height = 2131166056;
    public static final int compat_notification_large_icon_max_width = 2131166057;
    /**
     * The design_ block starts here and runs to design_textinput_caption_translate_y. Its values
     * skip in places, for example 2131166077 then 2131166079 a few lines down, so counting lines
     * does not give the value of a field.
     */
    public static final int design_appbar_elevation = 2131166069;
    public static final int design_bottom_navigation_active_item_max_width = 2131166070;
    public static final int design_bottom_navigation_active_item_min_width = 2131166071;
    public static final int design_bottom_navigation_active_text_size = 2131166072;
    public static final int design_bottom_navigation_elevation = 2131166073;
    public static final int design_bottom_navigation_height = 2131166074;
    public static final int design_bottom_navigation_icon_size = 2131166075;
    public static final int design_bottom_navigation_item_max_width = 2131166076;
    public static final int design_bottom_navigation_item_min_width = 2131166077;
    public static final int design_bottom_navigation_margin = 2131166079;
    public static final int design_bottom_navigation_shadow_height = 2131166080;
    public static final int design_bottom_navigation_text_size = 2131166081;
    public static final int design_bottom_sheet_elevation = 2131166082;
    public static final int design_bottom_sheet_modal_elevation = 2131166083;
    public static final int design_bottom_sheet_peek_height_min = 2131166084;
    public static final int design_fab_border_width = 2131166085;
    public static final int design_fab_elevation = 2131166086;
    public static final int design_fab_image_size = 2131166087;
    public static final int design_fab_size_mini = 2131166088;
    public static final int design_fab_size_normal = 2131166089;
    public static final int design_fab_translation_z_hovered_focused = 2131166090;
    public static final int design_fab_translation_z_pressed = 2131166091;
    public static final int design_navigation_elevation = 2131166092;
    public static final int design_navigation_icon_padding = 2131166093;
    public static final int design_navigation_icon_size = 2131166094;
    public static final int design_navigation_item_horizontal_padding = 2131166095;
    public static final int design_navigation_item_icon_padding = 2131166096;
    public static final int design_navigation_max_width = 2131166098;
    public static final int design_navigation_padding_bottom = 2131166099;
    public static final int design_navigation_separator_vertical_padding = 2131166100;
    public static final int design_snackbar_action_inline_max_width = 2131166101;
    public static final int design_snackbar_action_text_color_alpha = 2131166102;
    public static final int design_snackbar_background_corner_radius = 2131166103;
    public static final int design_snackbar_elevation = 2131166104;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166105;
    public static final int design_snackbar_max_width = 2131166106;
    public static final int design_snackbar_min_width = 2131166107;
    public static final int design_snackbar_padding_horizontal = 2131166108;
    public static final int design_snackbar_padding_vertical = 2131166109;
    public static final int design_snackbar_padding_vertical_2lines = 2131166110;
    public static final int design_snackbar_text_size = 2131166111;
    public static final int design_tab_max_width = 2131166112;
    public static final int design_tab_scrollable_min_width = 2131166113;
    public static final int design_tab_text_size = 2131166114;
    public static final int design_tab_text_size_2line = 2131166115;
    public static final int design_textinput_caption_translate_y = 2131166116;
    /**
     * This field and the next repeat the tail of abc_disabled_alpha_material_dark and _light
     * without the abc_ prefix. They are separate names with separate numbers, 2131166117 and
     * 2131166118 against 2131165983 and 2131165984, so using one in place of the other changes the
     * id that is read.
     */
    public static final int disabled_alpha_material_dark = 2131166117;
    public static final int disabled_alpha_material_light = 2131166118;
    /**
     * The three fastscroll_ fields are consecutive, 2131166121 to 2131166123. Like every field
     * here, each holds an int identifier, not a thickness, margin or range.
     */
    public static final int fastscroll_default_thickness = 2131166121;
    public static final int fastscroll_margin = 2131166122;
    public static final int fastscroll_minimum_range = 2131166123;
    /**
     * The highlight_ and hint_ fields share one unbroken run of values, 2131166136 through
     * 2131166142. That run is seven numbers for seven names.
     */
    public static final int highlight_alpha_material_colored = 2131166136;
    public static final int highlight_alpha_material_dark = 2131166137;
    public static final int highlight_alpha_material_light = 2131166138;
    public static final int hint_alpha_material_dark = 2131166139;
    public static final int hint_alpha_material_light = 2131166140;
    public static final int hint_pressed_alpha_material_dark = 2131166141;
    public static final int hint_pressed_alpha_material_light = 2131166142;
    /**
     * These names mention per-frame scrolling and velocities, but each field is only an int like
     * the rest. No rate or speed is stored or computed in this class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166147;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166148;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166149;
    /**
     * The value jumps from 2131166149 on the previous line to 2131166375 here, a gap of 226. The
     * next field skips 2131166376, so even within one prefix the values are not packed.
     */
    public static final int material_emphasis_disabled = 2131166375;
    public static final int material_emphasis_high_type = 2131166377;
    public static final int material_emphasis_medium = 2131166378;
    /**
     * The mtrl_ block is the longest prefix group here and runs down to
     * mtrl_transition_shared_axis_slide_distance. It keeps the same rule as the rest, with
     * alphabetical names and rising values.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166396;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166397;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166398;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166399;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166400;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166401;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166402;
    public static final int mtrl_badge_radius = 2131166403;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166404;
    public static final int mtrl_badge_text_size = 2131166405;
    public static final int mtrl_badge_with_text_radius = 2131166408;
    /**
     * Mixed case changes the sort position. The capital O in fabOffsetEndMode has a lower
     * character code than the underscore in fab_bottom_margin, so this name sorts first and also
     * takes the lower value, 2131166409 against 2131166410.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166409;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166410;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166411;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166412;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166413;
    public static final int mtrl_bottomappbar_height = 2131166414;
    public static final int mtrl_btn_corner_radius = 2131166415;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166416;
    public static final int mtrl_btn_disabled_elevation = 2131166417;
    public static final int mtrl_btn_disabled_z = 2131166418;
    public static final int mtrl_btn_elevation = 2131166419;
    public static final int mtrl_btn_focused_z = 2131166420;
    public static final int mtrl_btn_hovered_z = 2131166421;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166422;
    public static final int mtrl_btn_icon_padding = 2131166423;
    public static final int mtrl_btn_inset = 2131166424;
    /**
     * Although the name speaks of letter spacing, the field is an int like the others and holds no
     * spacing amount. The next value skips 2131166426.
     */
    public static final int mtrl_btn_letter_spacing = 2131166425;
    public static final int mtrl_btn_padding_bottom = 2131166427;
    public static final int mtrl_btn_padding_left = 2131166428;
    public static final int mtrl_btn_padding_right = 2131166429;
    public static final int mtrl_btn_padding_top = 2131166430;
    public static final int mtrl_btn_pressed_z = 2131166431;
    public static final int mtrl_btn_stroke_size = 2131166433;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166434;
    public static final int mtrl_btn_text_btn_padding_left = 2131166435;
    public static final int mtrl_btn_text_btn_padding_right = 2131166436;
    public static final int mtrl_btn_text_size = 2131166437;
    public static final int mtrl_btn_z = 2131166438;
    public static final int mtrl_calendar_action_height = 2131166440;
    public static final int mtrl_calendar_action_padding = 2131166441;
    public static final int mtrl_calendar_bottom_padding = 2131166442;
    public static final int mtrl_calendar_content_padding = 2131166443;
    public static final int mtrl_calendar_day_corner = 2131166444;
    public static final int mtrl_calendar_day_height = 2131166445;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166446;
    public static final int mtrl_calendar_day_today_stroke = 2131166447;
    public static final int mtrl_calendar_day_vertical_padding = 2131166448;
    public static final int mtrl_calendar_day_width = 2131166449;
    public static final int mtrl_calendar_days_of_week_height = 2131166450;
    public static final int mtrl_calendar_dialog_background_inset = 2131166451;
    public static final int mtrl_calendar_header_content_padding = 2131166452;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166453;
    public static final int mtrl_calendar_header_divider_thickness = 2131166454;
    public static final int mtrl_calendar_header_height = 2131166455;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166456;
    public static final int mtrl_calendar_header_selection_line_height = 2131166457;
    public static final int mtrl_calendar_header_text_padding = 2131166458;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166459;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166460;
    public static final int mtrl_calendar_landscape_header_width = 2131166461;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166462;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166463;
    public static final int mtrl_calendar_month_vertical_padding = 2131166464;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166465;
    public static final int mtrl_calendar_navigation_height = 2131166466;
    public static final int mtrl_calendar_navigation_top_padding = 2131166467;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166468;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166469;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166470;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166471;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166472;
    public static final int mtrl_calendar_text_input_padding_top = 2131166473;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166474;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166475;
    public static final int mtrl_calendar_year_corner = 2131166476;
    public static final int mtrl_calendar_year_height = 2131166477;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166478;
    public static final int mtrl_calendar_year_vertical_padding = 2131166479;
    public static final int mtrl_calendar_year_width = 2131166480;
    public static final int mtrl_card_checked_icon_margin = 2131166481;
    public static final int mtrl_card_checked_icon_size = 2131166482;
    public static final int mtrl_card_corner_radius = 2131166483;
    public static final int mtrl_card_dragged_z = 2131166484;
    public static final int mtrl_card_elevation = 2131166485;
    public static final int mtrl_card_spacing = 2131166486;
    public static final int mtrl_chip_pressed_translation_z = 2131166487;
    public static final int mtrl_chip_text_size = 2131166488;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166489;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166490;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166491;
    public static final int mtrl_extended_fab_bottom_padding = 2131166492;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166493;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166494;
    public static final int mtrl_extended_fab_elevation = 2131166495;
    public static final int mtrl_extended_fab_end_padding = 2131166496;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166497;
    public static final int mtrl_extended_fab_icon_size = 2131166498;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166499;
    public static final int mtrl_extended_fab_min_height = 2131166500;
    public static final int mtrl_extended_fab_min_width = 2131166501;
    public static final int mtrl_extended_fab_start_padding = 2131166502;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166503;
    public static final int mtrl_extended_fab_top_padding = 2131166504;
    public static final int mtrl_extended_fab_translation_z_base = 2131166505;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166506;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166507;
    public static final int mtrl_fab_elevation = 2131166508;
    public static final int mtrl_fab_min_touch_target = 2131166509;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166510;
    public static final int mtrl_fab_translation_z_pressed = 2131166511;
    /**
     * These eight fields pair high and low with default, focused, hovered and pressed. Their
     * values run consecutively from 2131166512 to 2131166519, in the same order as the names.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166512;
    public static final int mtrl_high_ripple_focused_alpha = 2131166513;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166514;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166515;
    public static final int mtrl_low_ripple_default_alpha = 2131166516;
    public static final int mtrl_low_ripple_focused_alpha = 2131166517;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166518;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166519;
    public static final int mtrl_min_touch_target_size = 2131166520;
    public static final int mtrl_navigation_elevation = 2131166523;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166524;
    public static final int mtrl_navigation_item_icon_padding = 2131166525;
    public static final int mtrl_navigation_item_icon_size = 2131166526;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166527;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166528;
    public static final int mtrl_shape_corner_size_large_component = 2131166552;
    public static final int mtrl_shape_corner_size_medium_component = 2131166553;
    public static final int mtrl_shape_corner_size_small_component = 2131166554;
    public static final int mtrl_slider_halo_radius = 2131166555;
    public static final int mtrl_slider_label_padding = 2131166556;
    public static final int mtrl_slider_label_radius = 2131166557;
    public static final int mtrl_slider_label_square_side = 2131166558;
    public static final int mtrl_slider_thumb_elevation = 2131166559;
    public static final int mtrl_slider_thumb_radius = 2131166560;
    public static final int mtrl_slider_track_height = 2131166561;
    public static final int mtrl_slider_track_side_padding = 2131166562;
    public static final int mtrl_slider_widget_height = 2131166563;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166564;
    public static final int mtrl_snackbar_background_corner_radius = 2131166565;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166566;
    public static final int mtrl_snackbar_margin = 2131166567;
    public static final int mtrl_switch_thumb_elevation = 2131166571;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166575;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166576;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166577;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166578;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166579;
    public static final int mtrl_textinput_counter_margin_start = 2131166580;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166581;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166582;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166583;
    public static final int mtrl_toolbar_default_height = 2131166584;
    /**
     * This field and the four after it keep camelCase suffixes such as arrowSize and minHeight.
     * They still sort by character code, which is why cornerSize comes after arrowSize and
     * minHeight before minWidth.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166585;
    public static final int mtrl_tooltip_cornerSize = 2131166586;
    public static final int mtrl_tooltip_minHeight = 2131166587;
    public static final int mtrl_tooltip_minWidth = 2131166588;
    public static final int mtrl_tooltip_padding = 2131166589;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166590;
    /**
     * The notification_ fields form one unbroken run of fifteen values, 2131166591 to 2131166605.
     * They are followed by a gap up to the super_bottom_sheet_ values at 2131166625.
     */
    public static final int notification_action_icon_size = 2131166591;
    public static final int notification_action_text_size = 2131166592;
    public static final int notification_big_circle_margin = 2131166593;
    public static final int notification_content_margin_start = 2131166594;
    public static final int notification_large_icon_height = 2131166595;
    public static final int notification_large_icon_width = 2131166596;
    public static final int notification_main_column_padding_top = 2131166597;
    public static final int notification_media_narrow_margin = 2131166598;
    public static final int notification_right_icon_size = 2131166599;
    public static final int notification_right_side_padding_top = 2131166600;
    public static final int notification_small_icon_background_padding = 2131166601;
    public static final int notification_small_icon_size_as_large = 2131166602;
    public static final int notification_subtext_size = 2131166603;
    public static final int notification_top_pad = 2131166604;
    public static final int notification_top_pad_large_text = 2131166605;
    /**
     * This field and the next three are blank finals, so they are not constant variables. The
     * compiler demands exactly one assignment to each in a static initializer: removing the
     * assignment or adding a second one fails to compile. These four also cannot be used as switch
     * case labels, and reading one from another class initializes this class first.
     */
    public static final int super_bottom_sheet_dim;
    public static final int super_bottom_sheet_peek_height;
    public static final int super_bottom_sheet_radius;
    public static final int super_bottom_sheet_width;
    /**
     * The tooltip_ fields run from 2131166633 to 2131166640 without gaps. They resume the
     * ascending order after the last super_bottom_sheet_ value, 2131166628.
     */
    public static final int tooltip_corner_radius = 2131166633;
    public static final int tooltip_horizontal_padding = 2131166634;
    public static final int tooltip_margin = 2131166635;
    public static final int tooltip_precise_anchor_extra_offset = 2131166636;
    public static final int tooltip_precise_anchor_threshold = 2131166637;
    public static final int tooltip_vertical_padding = 2131166638;
    public static final int tooltip_y_offset_non_touch = 2131166639;
    /**
     * This is the largest value in the class. Integer.MAX_VALUE is 2147483647, so adding more than
     * 16,317,007 to it in int arithmetic wraps around to a negative number.
     */
    public static final int tooltip_y_offset_touch = 2131166640;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // Static initializers run in textual order during class initialization. If some other
        // class's initialization reads these fields while this block is still pending in a
        // circular chain, it sees the default 0 rather than the number assigned here.
        super_bottom_sheet_dim = 2131166625;
        // The four assigned values are consecutive, 2131166625 to 2131166628, in the same order as
        // the field declarations.
        super_bottom_sheet_peek_height = 2131166626;
        // These values sit between notification_top_pad_large_text at 2131166605 and
        // tooltip_corner_radius at 2131166633. Value order therefore still matches declaration
        // order even though these fields are assigned here instead of inline.
        super_bottom_sheet_radius = 2131166627;
        // This is the last assignment, and the class has no other static code. Once this block
        // finishes, all four fields hold their final values for the rest of the program.
        super_bottom_sheet_width = 2131166628;
    }
}
