/*
 * Maps each listed name to a fixed int, so other code can refer to an item by name instead of by
 * its raw number. Every field is a public static final int. All but three are set inline; ic_ring,
 * ic_ring_select and ic_save_dialog get their values in the static block at the end. In
 * declaration order the names run alphabetically, with digits sorting before the underscore and
 * the underscore before letters, and the values strictly rise, so no two names share a value. The
 * class holds no instance state and has no methods, and callers only read its fields.
 */
package app.drawable;

/**
 * The class is final and every member is static, so nothing here varies per object. The inline
 * fields are constant variables, so javac copies their values into each class that reads them.
 * After a number changes here, every reader must be recompiled, or it keeps the old value.
 */
public final class DrawableIds {
  /**
   * This is the first and smallest value in the class. From here through abc_vector_test the
   * values step by exactly one per name, from 2131230802 up to 2131230880, which is 79 names with
   * no gap.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230802;

  public static final int abc_action_bar_item_background_material = 2131230803;

  public static final int abc_btn_borderless_material = 2131230804;

  public static final int abc_btn_check_material = 2131230805;

  public static final int abc_btn_check_material_anim = 2131230806;

  /**
   * A value follows its declaration position, not its numeric suffix. The _000 and _015 names sit
   * one apart, at 2131230807 and 2131230808, so no value can be computed from a suffix.
   */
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

  /**
   * This ends the first unbroken run. The next value, album_bg at 2131230899, jumps by 19, so the
   * numbers in between are unused here and a count from position stops giving the value.
   */
  public static final int abc_vector_test = 2131230880;

  /**
   * From here on the values still rise with the alphabetical order, but with irregular gaps, for
   * example 2131230899, 2131230902, 2131230903, 2131230904 and 2131230907.
   */
  public static final int album_bg = 2131230899;

  public static final int asset_5 = 2131230902;

  public static final int avd_hide_password = 2131230903;

  public static final int avd_show_password = 2131230904;

  public static final int background = 2131230907;

  public static final int background_fill = 2131230909;

  public static final int bg_curve_new = 2131230930;

  public static final int bg_dialog_button = 2131230934;

  public static final int bg_dialog_button_new = 2131230935;

  public static final int bg_shadow_sideview = 2131230966;

  public static final int bg_shadow_view = 2131230967;

  public static final int bg_white_dialog_save = 2131230986;

  /**
   * Another unbroken run starts here. brush_01 through brush_select hold 2131230989 to 2131231042,
   * which is 54 consecutive values.
   */
  public static final int brush_01 = 2131230989;

  /**
   * A suffixed name sorts right after its base name, so it gets the next value: brush_01 is
   * 2131230989 and brush_01_gb45 is 2131230990.
   */
  public static final int brush_01_gb45 = 2131230990;

  public static final int brush_03 = 2131230991;

  public static final int brush_03_gb15 = 2131230992;

  public static final int brush_04 = 2131230993;

  public static final int brush_05 = 2131230994;

  public static final int brush_07 = 2131230995;

  public static final int brush_10 = 2131230996;

  /**
   * When a base name has two suffixed forms, they take the next two values in sort order: brush_10
   * is 2131230996, brush_10_gb11 is 2131230997 and brush_10_gb15 is 2131230998.
   */
  public static final int brush_10_gb11 = 2131230997;

  public static final int brush_10_gb15 = 2131230998;

  public static final int brush_12 = 2131230999;

  public static final int brush_12_gb15 = 2131231000;

  public static final int brush_14 = 2131231001;

  public static final int brush_14_gb50 = 2131231002;

  public static final int brush_18 = 2131231003;

  public static final int brush_18_gb15 = 2131231004;

  public static final int brush_19 = 2131231005;

  public static final int brush_19_gb15 = 2131231006;

  public static final int brush_22 = 2131231007;

  public static final int brush_22_gb15 = 2131231008;

  public static final int brush_28 = 2131231009;

  public static final int brush_32 = 2131231010;

  public static final int brush_32_gb12 = 2131231011;

  public static final int brush_33 = 2131231012;

  public static final int brush_41 = 2131231013;

  public static final int brush_41_gb15 = 2131231014;

  public static final int brush_42 = 2131231015;

  public static final int brush_42_gb15 = 2131231016;

  public static final int brush_43 = 2131231017;

  public static final int brush_43_gb15 = 2131231018;

  public static final int brush_44 = 2131231019;

  public static final int brush_44_gb15 = 2131231020;

  public static final int brush_45 = 2131231021;

  public static final int brush_45_gb15 = 2131231022;

  public static final int brush_46 = 2131231023;

  public static final int brush_46_gb15 = 2131231024;

  public static final int brush_47 = 2131231025;

  public static final int brush_47_gb15 = 2131231026;

  public static final int brush_48 = 2131231027;

  public static final int brush_48_gb15 = 2131231028;

  public static final int brush_49 = 2131231029;

  public static final int brush_49_gb12 = 2131231030;

  public static final int brush_53 = 2131231031;

  public static final int brush_54 = 2131231032;

  public static final int brush_55 = 2131231033;

  public static final int brush_56 = 2131231034;

  public static final int brush_60 = 2131231035;

  public static final int brush_60_gb50 = 2131231036;

  /**
   * The brush_opacity names follow brush_60_gb50 because the letter o sorts after the digit 6.
   * They continue the same run at 2131231037.
   */
  public static final int brush_opacity_bottom_bg = 2131231037;

  public static final int brush_opacity_center_mask = 2131231038;

  public static final int brush_opacity_size_bg = 2131231039;

  public static final int brush_opacity_top_line = 2131231040;

  public static final int brush_scroll = 2131231041;

  public static final int brush_select = 2131231042;

  public static final int btn_checkbox_checked_mtrl = 2131231043;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231044;

  public static final int btn_checkbox_unchecked_mtrl = 2131231045;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231046;

  public static final int btn_radio_off_mtrl = 2131231047;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231048;

  public static final int btn_radio_on_mtrl = 2131231049;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231050;

  /**
   * The values 2131231051 and 2131231052, between btn_radio_on_to_off_mtrl_animation and this
   * field, are unused. The count of names is therefore not the same as the span of values.
   */
  public static final int btn_segmented_left = 2131231053;

  public static final int btn_segmented_right = 2131231054;

  /**
   * The name is kept as it stands, with its trailing underscore. It is a separate field from any
   * name without one and holds 2131231055 here.
   */
  public static final int button_roundcorner_ = 2131231055;

  public static final int button_roundcorner_color_positive = 2131231058;

  public static final int card_bg = 2131231063;

  public static final int card_bg2 = 2131231064;

  public static final int circle_indicator = 2131231069;

  /**
   * This is an unbroken run of 19 values, 2131231094 to 2131231112. It covers every common_ name
   * through common_google_signin_btn_text_light_normal_background.
   */
  public static final int common_full_open_on_phone = 2131231094;

  public static final int common_google_signin_btn_icon_dark = 2131231095;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231096;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231097;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231098;

  public static final int common_google_signin_btn_icon_disabled = 2131231099;

  public static final int common_google_signin_btn_icon_light = 2131231100;

  public static final int common_google_signin_btn_icon_light_focused = 2131231101;

  public static final int common_google_signin_btn_icon_light_normal = 2131231102;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231103;

  public static final int common_google_signin_btn_text_dark = 2131231104;

  public static final int common_google_signin_btn_text_dark_focused = 2131231105;

  public static final int common_google_signin_btn_text_dark_normal = 2131231106;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231107;

  public static final int common_google_signin_btn_text_disabled = 2131231108;

  public static final int common_google_signin_btn_text_light = 2131231109;

  public static final int common_google_signin_btn_text_light_focused = 2131231110;

  public static final int common_google_signin_btn_text_light_normal = 2131231111;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231112;

  /**
   * The value 2131231113 is skipped before this field, while the three crop_image_menu names after
   * it take the next three numbers in a row.
   */
  public static final int corrupt_file_black = 2131231114;

  public static final int crop_image_menu_flip = 2131231115;

  public static final int crop_image_menu_rotate_left = 2131231116;

  public static final int crop_image_menu_rotate_right = 2131231117;

  /**
   * 2131231118 is skipped. The five design_ names then take 2131231119 to 2131231123 without a
   * gap.
   */
  public static final int design_fab_background = 2131231119;

  public static final int design_ic_visibility = 2131231120;

  public static final int design_ic_visibility_off = 2131231121;

  public static final int design_password_eye = 2131231122;

  public static final int design_snackbar_background = 2131231123;

  public static final int edit_text_background = 2131231132;

  public static final int googleg_disabled_color_18 = 2131231184;

  public static final int googleg_standard_color_18 = 2131231185;

  public static final int gradient_bg_ = 2131231186;

  public static final int happiness = 2131231187;

  /**
   * The five ic_add_color names hold 2131231195 to 2131231199 in a row. The next name,
   * ic_add_more_color, jumps to 2131231207.
   */
  public static final int ic_add_color = 2131231195;

  public static final int ic_add_color_fill = 2131231196;

  public static final int ic_add_color_only_border = 2131231197;

  public static final int ic_add_color_only_plus = 2131231198;

  public static final int ic_add_color_red = 2131231199;

  public static final int ic_add_more_color = 2131231207;

  public static final int ic_air_brush = 2131231213;

  public static final int ic_back = 2131231223;

  public static final int ic_back_arrow = 2131231225;

  public static final int ic_back_home = 2131231227;

  public static final int ic_background_home = 2131231233;

  public static final int ic_ballpointpen = 2131231237;

  public static final int ic_bamboo_1 = 2131231238;

  public static final int ic_bamboo_2 = 2131231239;

  public static final int ic_bg = 2131231244;

  public static final int ic_bg_sty = 2131231252;

  public static final int ic_brush = 2131231265;

  public static final int ic_brush_back_rect = 2131231266;

  public static final int ic_brush_pen = 2131231267;

  public static final int ic_btn_2_new = 2131231268;

  public static final int ic_calligraphy = 2131231287;

  public static final int ic_chung = 2131231297;

  public static final int ic_clock_black_24dp = 2131231302;

  /**
   * ic_close and ic_close_ differ only by the trailing underscore. The shorter name sorts first
   * and takes 2131231303; the other takes 2131231304.
   */
  public static final int ic_close = 2131231303;

  public static final int ic_close_ = 2131231304;

  public static final int ic_color_edit = 2131231320;

  public static final int ic_color_holder = 2131231322;

  public static final int ic_color_new_picker = 2131231325;

  public static final int ic_color_picker = 2131231327;

  public static final int ic_color_postion_one = 2131231329;

  public static final int ic_color_postion_two = 2131231330;

  public static final int ic_color_seek_thumb = 2131231332;

  /**
   * ic_discard through ic_done_icon_black take six consecutive values, 2131231365 to 2131231370.
   * The names sort by full text, so ic_done_2 comes before ic_done_demo.
   */
  public static final int ic_discard = 2131231365;

  public static final int ic_done = 2131231366;

  public static final int ic_done_2 = 2131231367;

  public static final int ic_done_demo = 2131231368;

  public static final int ic_done_icon = 2131231369;

  public static final int ic_done_icon_black = 2131231370;

  public static final int ic_download_home = 2131231373;

  public static final int ic_draft_dialog = 2131231374;

  public static final int ic_draw_cut_icon = 2131231375;

  public static final int ic_draw_icon = 2131231376;

  public static final int ic_eraser = 2131231392;

  public static final int ic_eraser_icon = 2131231393;

  public static final int ic_feltpen = 2131231423;

  public static final int ic_gallery = 2131231444;

  public static final int ic_gallery_picker = 2131231449;

  /**
   * This is the base of a 14-value run, 2131231453 to 2131231466. The suffixes are number words
   * sorted alphabetically, so the value order does not match what the word counts: ic_gradient_one
   * is 2131231459, while ic_gradient_two is last at 2131231466.
   */
  public static final int ic_gradient = 2131231453;

  public static final int ic_gradient_eight = 2131231454;

  public static final int ic_gradient_eleven = 2131231455;

  public static final int ic_gradient_five = 2131231456;

  public static final int ic_gradient_four = 2131231457;

  public static final int ic_gradient_nine = 2131231458;

  /**
   * One sorts after nine, so this field gets 2131231459, one more than ic_gradient_nine at
   * 2131231458.
   */
  public static final int ic_gradient_one = 2131231459;

  public static final int ic_gradient_seven = 2131231460;

  public static final int ic_gradient_six = 2131231461;

  public static final int ic_gradient_ten = 2131231462;

  public static final int ic_gradient_thirteen = 2131231463;

  public static final int ic_gradient_three = 2131231464;

  public static final int ic_gradient_twelve = 2131231465;

  public static final int ic_gradient_two = 2131231466;

  public static final int ic_hardpencil = 2131231468;

  public static final int ic_headr_new_home = 2131231470;

  public static final int ic_image = 2131231480;

  public static final int ic_inkpen = 2131231489;

  public static final int ic_keyboard_black_24dp = 2131231495;

  public static final int ic_landscape = 2131231499;

  public static final int ic_launcher_background = 2131231500;

  public static final int ic_launcher_foreground = 2131231501;

  /**
   * The four ic_mtrl names hold the consecutive values 2131231534 to 2131231537, bounded by gaps
   * on both sides.
   */
  public static final int ic_mtrl_checked_circle = 2131231534;

  public static final int ic_mtrl_chip_checked_black = 2131231535;

  public static final int ic_mtrl_chip_checked_circle = 2131231536;

  public static final int ic_mtrl_chip_close_circle = 2131231537;

  public static final int ic_none = 2131231554;

  public static final int ic_none_border = 2131231555;

  public static final int ic_offset_icon = 2131231560;

  public static final int ic_oil = 2131231561;

  public static final int ic_paint_select = 2131231569;

  public static final int ic_portrait = 2131231576;

  public static final int ic_pro_home_page = 2131231610;

  public static final int ic_progress_indicator = 2131231614;

  public static final int ic_redo_2 = 2131231625;

  public static final int ic_redo_home = 2131231626;

  /**
   * This field has no initialiser, so it is a blank final that the static block must assign
   * exactly once; leaving out or repeating that assignment is a compile error. Because it is not a
   * constant variable, it is not copied into readers and cannot serve as a switch case label.
   * Reading it from another class also triggers initialisation of this class.
   */
  public static final int ic_ring;

  /**
   * The same blank-final rule as ic_ring applies. Its value is set in the static block and is one
   * above ic_ring's value.
   */
  public static final int ic_ring_select;

  /**
   * This is also a blank final. The static block gives it 2131231642, which keeps the rising order
   * between ic_ring_select and ic_selected at 2131231673.
   */
  public static final int ic_save_dialog;

  public static final int ic_selected = 2131231673;

  public static final int ic_softpencil = 2131231687;

  public static final int ic_square = 2131231694;

  public static final int ic_text_brush = 2131231713;

  public static final int ic_undo_2 = 2131231735;

  public static final int ic_undo_home = 2131231736;

  public static final int ic_zoom_icon = 2131231774;

  public static final int ic_zoom_new = 2131231775;

  /**
   * This starts 42 zero-padded names whose alphabetical and numeric orders agree. For suffix n the
   * value is 2131231794 + (n − 1), so n = 10 gives 2131231803.
   */
  public static final int main_brush_icon_01 = 2131231794;

  public static final int main_brush_icon_02 = 2131231795;

  public static final int main_brush_icon_03 = 2131231796;

  public static final int main_brush_icon_04 = 2131231797;

  public static final int main_brush_icon_05 = 2131231798;

  public static final int main_brush_icon_06 = 2131231799;

  public static final int main_brush_icon_07 = 2131231800;

  public static final int main_brush_icon_08 = 2131231801;

  public static final int main_brush_icon_09 = 2131231802;

  /**
   * This matches the formula from main_brush_icon_01: 2131231794 + 9 = 2131231803. Without the
   * zero padding, _10 would sort before _2 and the formula would not hold.
   */
  public static final int main_brush_icon_10 = 2131231803;

  public static final int main_brush_icon_11 = 2131231804;

  public static final int main_brush_icon_12 = 2131231805;

  public static final int main_brush_icon_13 = 2131231806;

  public static final int main_brush_icon_14 = 2131231807;

  public static final int main_brush_icon_15 = 2131231808;

  public static final int main_brush_icon_16 = 2131231809;

  public static final int main_brush_icon_17 = 2131231810;

  public static final int main_brush_icon_18 = 2131231811;

  public static final int main_brush_icon_19 = 2131231812;

  public static final int main_brush_icon_20 = 2131231813;

  public static final int main_brush_icon_21 = 2131231814;

  public static final int main_brush_icon_22 = 2131231815;

  public static final int main_brush_icon_23 = 2131231816;

  public static final int main_brush_icon_24 = 2131231817;

  public static final int main_brush_icon_25 = 2131231818;

  public static final int main_brush_icon_26 = 2131231819;

  public static final int main_brush_icon_27 = 2131231820;

  public static final int main_brush_icon_28 = 2131231821;

  public static final int main_brush_icon_29 = 2131231822;

  public static final int main_brush_icon_30 = 2131231823;

  public static final int main_brush_icon_31 = 2131231824;

  public static final int main_brush_icon_32 = 2131231825;

  public static final int main_brush_icon_33 = 2131231826;

  public static final int main_brush_icon_34 = 2131231827;

  public static final int main_brush_icon_35 = 2131231828;

  public static final int main_brush_icon_36 = 2131231829;

  public static final int main_brush_icon_37 = 2131231830;

  public static final int main_brush_icon_38 = 2131231831;

  public static final int main_brush_icon_39 = 2131231832;

  public static final int main_brush_icon_40 = 2131231833;

  public static final int main_brush_icon_41 = 2131231834;

  public static final int main_brush_icon_42 = 2131231835;

  /**
   * This continues straight on from main_brush_icon_42 at 2131231835. The material_ names take the
   * ten consecutive values 2131231836 to 2131231845.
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
   * After the material_ run the sequence has another gap, from 2131231845 to 2131231867.
   */
  public static final int mtrl_dialog_background = 2131231867;

  public static final int mtrl_dropdown_arrow = 2131231868;

  public static final int mtrl_ic_arrow_drop_down = 2131231869;

  public static final int mtrl_ic_arrow_drop_up = 2131231870;

  public static final int mtrl_ic_cancel = 2131231871;

  public static final int mtrl_ic_error = 2131231875;

  public static final int mtrl_navigation_bar_item_background = 2131231877;

  public static final int mtrl_popupmenu_background = 2131231878;

  public static final int mtrl_tabs_default_indicator = 2131231892;

  public static final int navigation_empty_icon = 2131231895;

  /**
   * notification_action_background through notify_panel_notification_icon_bg take twelve
   * consecutive values, 2131231901 to 2131231912.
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

  public static final int place_holder_photo = 2131231918;

  public static final int progress = 2131231922;

  public static final int progress_fill = 2131231924;

  public static final int seekbar_thumb = 2131231933;

  public static final int selection_band_overlay = 2131231935;

  /**
   * shape1 sorts before shape_line1 because the digit 1 comes before the underscore, so it takes
   * the lower value, 2131231938.
   */
  public static final int shape1 = 2131231938;

  public static final int shape_line1 = 2131231940;

  public static final int simple_line_shadow = 2131231941;

  public static final int smile = 2131231943;

  public static final int test_level_drawable = 2131231957;

  public static final int texture01 = 2131231961;

  public static final int tooltip_frame_dark = 2131231964;

  public static final int tooltip_frame_light = 2131231965;

  public static final int txt_bg = 2131231970;

  /**
   * This is the final unbroken run: the 19 ucrop_ names hold 2131231972 to 2131231990.
   */
  public static final int ucrop_crop = 2131231972;

  public static final int ucrop_ic_angle = 2131231973;

  public static final int ucrop_ic_brush_back_rect = 2131231974;

  public static final int ucrop_ic_cross = 2131231975;

  public static final int ucrop_ic_done = 2131231976;

  public static final int ucrop_ic_reset_new = 2131231977;

  public static final int ucrop_ic_rotate_new = 2131231978;

  public static final int ucrop_ic_scale_new = 2131231979;

  public static final int ucrop_ic_ucrop_new = 2131231980;

  public static final int ucrop_rotate = 2131231981;

  public static final int ucrop_scale = 2131231982;

  public static final int ucrop_shadow_upside = 2131231983;

  public static final int ucrop_shape_back_rect = 2131231984;

  public static final int ucrop_shape_back_rect_selected = 2131231985;

  public static final int ucrop_toolbar_back_circle = 2131231986;

  public static final int ucrop_vector_ic_crop = 2131231987;

  public static final int ucrop_vector_loader = 2131231988;

  public static final int ucrop_vector_loader_animated = 2131231989;

  /**
   * This is the largest value in the class, 2131231990. It stays 16,251,657 below
   * Integer.MAX_VALUE (2147483647), so every value here fits in a positive int.
   */
  public static final int ucrop_wrapper_controls_shape = 2131231990;

  static {
    // This runs during class initialisation, which Java completes before another class can read
    // ic_ring. The value 2131231636 sits between ic_redo_home at 2131231626 and ic_selected at
    // 2131231673, which keeps every value distinct.
    ic_ring = 2131231636;
    // 2131231637 is one above ic_ring, matching the order in which their names sort.
    ic_ring_select = 2131231637;
    // 2131231642 leaves 2131231638 to 2131231641 unused. Any new value here must stay distinct
    // from all the others, or two names would share a number.
    ic_save_dialog = 2131231642;
  }
}
