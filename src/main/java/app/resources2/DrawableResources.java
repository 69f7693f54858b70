/*
 * Holds a flat table of int constants, one per drawable name, that other code passes around as
 * lookup keys; nothing here computes or loads anything. Every field except qureka is a
 * compile-time constant, so javac copies its value into each class that reads it, and such reads
 * never run this class's initializer. qureka is a blank final filled in by the static block at the
 * end, so reading it is a real field access that first forces class initialization. Values rise
 * strictly in declaration order, so all values are distinct, but the gaps between neighbours vary,
 * so no id can be derived from another by a fixed offset.
 */
package app.resources2;

/**
 * Declared final, so it can't be subclassed. With no explicit constructor the compiler's default
 * one exists, but an instance carries no state because every member is static; callers only need
 * reads such as DrawableResources.ic_back.
 */
public final class DrawableResources {
  /**
   * Each initializer like this is a constant expression on a static final int, which makes the
   * field a constant variable. It may therefore appear in switch case labels and annotation
   * values. A caller compiled against it keeps the literal 2131230802 even if the value is later
   * edited here, until that caller is rebuilt. This is also the lowest value in the table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230802;
  
  public static final int abc_action_bar_item_background_material = 2131230803;
  
  public static final int abc_btn_borderless_material = 2131230804;
  
  public static final int abc_btn_check_material = 2131230805;
  
  public static final int abc_btn_check_material_anim = 2131230806;
  
  /**
   * The suffixes 000 and 015 bear no relation to the ids: this field and the next differ by
   * exactly 1 (2131230807 and 2131230808). Code that steps through frames must list each field
   * instead of adding a suffix to a base.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230807;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230808;
  
  public static final int abc_btn_colored_material = 2131230809;
  
  public static final int abc_btn_default_mtrl_shape = 2131230810;
  
  public static final int abc_btn_radio_material = 2131230811;
  
  public static final int abc_btn_radio_material_anim = 2131230812;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230813;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230814;
  
  /**
   * The same holds for 00001 and 00012, which map to 2131230815 and 2131230816, one apart rather
   * than eleven.
   */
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
  
  /**
   * In each holo dark/light pair in this block, dark comes first by name order and is one below
   * light; here 2131230836 against 2131230837. Later pairs at 2131230842/3, 2131230844/5,
   * 2131230846/7 and 2131230848/9 follow the same pattern.
   */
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
   * The full and half star ids are adjacent, 2131230865 and 2131230866. A rating view that
   * switches between them should still name both fields, so that a reordering of names does not
   * silently swap the images.
   */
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
   * The 79 fields from abc_ab_share_pack_mtrl_alpha down to this one cover 2131230802 through
   * 2131230880 with no gap, one value per field. The next field, album_bg, is 19 higher, so any
   * loop that adds 1 to walk this prefix group must stop here.
   */
  public static final int abc_vector_test = 2131230880;
  
  public static final int album_bg = 2131230899;
  
  public static final int asset_5 = 2131230902;
  
  /**
   * The hide and show password pair sit at 2131230903 and 2131230904, with hide first only because
   * of name order. Code that toggles between them should reference both fields rather than add or
   * subtract 1.
   */
  public static final int avd_hide_password = 2131230903;
  
  public static final int avd_show_password = 2131230904;
  
  /**
   * From here the spacing turns irregular: 2131230904 jumps to 2131230924, then 2131230930,
   * 2131230966 and 2131230967. A range check bounded by two of these names can't assume any
   * particular count between them.
   */
  public static final int bg_bottom_shadow_view = 2131230924;
  
  public static final int bg_curve_new = 2131230930;
  
  public static final int bg_shadow_sideview = 2131230966;
  
  public static final int bg_shadow_view = 2131230967;
  
  public static final int bg_white_dialog_save = 2131230986;
  
  public static final int border_black = 2131230988;
  
  /**
   * Ids follow declaration order, not the number in the name. brush_01_gb45 sits between brush_01
   * and brush_03 at 2131230990, so brush_03 equals 2131230989 + 2 only by coincidence. brush_04 is
   * 2131230993, not 2131230989 + 3, which is brush_03_gb15.
   */
  public static final int brush_01 = 2131230989;
  
  public static final int brush_01_gb45 = 2131230990;
  
  public static final int brush_03 = 2131230991;
  
  public static final int brush_03_gb15 = 2131230992;
  
  public static final int brush_04 = 2131230993;
  
  public static final int brush_05 = 2131230994;
  
  public static final int brush_07 = 2131230995;
  
  public static final int brush_10 = 2131230996;
  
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
   * The four brush_opacity fields continue directly after brush_60_gb50 (2131231036), at
   * 2131231037 through 2131231040. A test such as id between brush_01 and brush_60_gb50 excludes
   * them, while one ending at brush_select includes them.
   */
  public static final int brush_opacity_bottom_bg = 2131231037;
  
  public static final int brush_opacity_center_mask = 2131231038;
  
  public static final int brush_opacity_size_bg = 2131231039;
  
  public static final int brush_opacity_top_line = 2131231040;
  
  public static final int brush_scroll = 2131231041;
  
  public static final int brush_select = 2131231042;
  
  /**
   * The checkbox and radio entries interleave still states with transition animations in name
   * order, running from 2131231043 to 2131231050. Every value from brush_01 (2131230989) through
   * btn_radio_on_to_off_mtrl_animation here is taken, 62 values for 62 fields.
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
   * The segmented left and right ids are adjacent, 2131231053 and 2131231054. The next field,
   * button_roundcorner_, is one higher again at 2131231055.
   */
  public static final int btn_segmented_left = 2131231053;
  
  public static final int btn_segmented_right = 2131231054;
  
  /**
   * The name ends in an underscore and is distinct from button_roundcorner_color_positive, which
   * sits three higher at 2131231058. A reference must use the exact spelling, or javac rejects it.
   */
  public static final int button_roundcorner_ = 2131231055;
  
  public static final int button_roundcorner_color_positive = 2131231058;
  
  /**
   * circle_indicator at 2131231069 is followed by corrupt_file_black at 2131231114, a jump of 45.
   * This is the widest step so far in the table.
   */
  public static final int circle_indicator = 2131231069;
  
  public static final int corrupt_file_black = 2131231114;
  
  /**
   * The three crop_image_menu actions are consecutive, 2131231115 to 2131231117, in the order
   * flip, rotate left, rotate right.
   */
  public static final int crop_image_menu_flip = 2131231115;
  
  public static final int crop_image_menu_rotate_left = 2131231116;
  
  public static final int crop_image_menu_rotate_right = 2131231117;
  
  public static final int design_fab_background = 2131231119;
  
  public static final int design_ic_visibility = 2131231120;
  
  public static final int design_ic_visibility_off = 2131231121;
  
  public static final int design_password_eye = 2131231122;
  
  public static final int design_snackbar_background = 2131231123;
  
  public static final int dialog_background = 2131231124;
  
  public static final int edit_text_background = 2131231132;
  
  /**
   * happiness (2131231187) and smile (2131231943) are far apart, so they can't be treated as a
   * pair by offset.
   */
  public static final int happiness = 2131231187;
  
  /**
   * The five ic_add_color variants run 2131231195 to 2131231199. ic_add_more_color, despite the
   * shared prefix, is at 2131231207, outside that run.
   */
  public static final int ic_add_color = 2131231195;
  
  public static final int ic_add_color_fill = 2131231196;
  
  public static final int ic_add_color_only_border = 2131231197;
  
  public static final int ic_add_color_only_plus = 2131231198;
  
  public static final int ic_add_color_red = 2131231199;
  
  public static final int ic_add_more_color = 2131231207;
  
  public static final int ic_air_brush = 2131231213;
  
  public static final int ic_auto_generate_wand = 2131231222;
  
  public static final int ic_back = 2131231223;
  
  public static final int ic_back_arrow = 2131231225;
  
  public static final int ic_back_home = 2131231227;
  
  public static final int ic_background_home = 2131231233;
  
  public static final int ic_backspace_icon = 2131231234;
  
  public static final int ic_backspace_white = 2131231235;
  
  public static final int ic_ballpointpen = 2131231237;
  
  public static final int ic_bamboo_1 = 2131231238;
  
  public static final int ic_bamboo_2 = 2131231239;
  
  public static final int ic_bg = 2131231244;
  
  public static final int ic_bg_sty = 2131231252;
  
  public static final int ic_bottomsheet_header_with_shadow = 2131231264;
  
  public static final int ic_brush = 2131231265;
  
  public static final int ic_brush_back_rect = 2131231266;
  
  public static final int ic_brush_pen = 2131231267;
  
  public static final int ic_btn_backpress = 2131231270;
  
  public static final int ic_calligraphy = 2131231287;
  
  public static final int ic_chung = 2131231297;
  
  public static final int ic_clear_all_icon = 2131231300;
  
  public static final int ic_clock_black_24dp = 2131231302;
  
  /**
   * ic_close and ic_close_ differ only by the trailing underscore, yet hold different ids,
   * 2131231303 and 2131231304. Picking the wrong one still compiles, so check the exact spelling.
   */
  public static final int ic_close = 2131231303;
  
  public static final int ic_close_ = 2131231304;
  
  public static final int ic_close_bottom_sheet_icon = 2131231306;
  
  public static final int ic_color_edit = 2131231320;
  
  public static final int ic_color_holder = 2131231322;
  
  public static final int ic_color_new_picker = 2131231325;
  
  public static final int ic_color_picker = 2131231327;
  
  /**
   * The name is spelled postion and must be referenced that way. The one and two ids are adjacent,
   * 2131231329 and 2131231330.
   */
  public static final int ic_color_postion_one = 2131231329;
  
  public static final int ic_color_postion_two = 2131231330;
  
  public static final int ic_color_seek_thumb = 2131231332;
  
  public static final int ic_copy_icon = 2131231344;
  
  /**
   * ic_done, ic_done_demo, ic_done_icon and ic_done_icon_black are 2131231366, 2131231368,
   * 2131231369 and 2131231370. ucrop_ic_done further down is another distinct value, 2131231976.
   */
  public static final int ic_done = 2131231366;
  
  public static final int ic_done_demo = 2131231368;
  
  public static final int ic_done_icon = 2131231369;
  
  public static final int ic_done_icon_black = 2131231370;
  
  public static final int ic_download_home = 2131231373;
  
  public static final int ic_draft_dialog = 2131231374;
  
  public static final int ic_edit_icon = 2131231383;
  
  public static final int ic_edit_small_icon = 2131231387;
  
  public static final int ic_eraser = 2131231392;
  
  public static final int ic_feltpen = 2131231423;
  
  public static final int ic_gallery = 2131231444;
  
  public static final int ic_gallery_picker = 2131231449;
  
  public static final int ic_girl_icon = 2131231452;
  
  /**
   * The fourteen ic_gradient fields are consecutive, 2131231453 through 2131231466, but ordered by
   * the spelled-out word, not by its number. ic_gradient_eight is 2131231454 while ic_gradient_one
   * is 2131231459, so mapping a gradient index to an id needs an explicit table, not base plus
   * index.
   */
  public static final int ic_gradient = 2131231453;
  
  public static final int ic_gradient_eight = 2131231454;
  
  public static final int ic_gradient_eleven = 2131231455;
  
  public static final int ic_gradient_five = 2131231456;
  
  public static final int ic_gradient_four = 2131231457;
  
  public static final int ic_gradient_nine = 2131231458;
  
  /**
   * Index one lands six above the base here: 2131231459 - 2131231453 = 6.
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
  
  public static final int ic_heart_like_icon = 2131231471;
  
  public static final int ic_image = 2131231480;
  
  public static final int ic_inkpen = 2131231489;
  
  public static final int ic_keyboard_black_24dp = 2131231495;
  
  public static final int ic_landscape = 2131231499;
  
  /**
   * The launcher background and foreground are adjacent, 2131231500 and 2131231501.
   */
  public static final int ic_launcher_background = 2131231500;
  
  public static final int ic_launcher_foreground = 2131231501;
  
  public static final int ic_like_red_icon = 2131231509;
  
  public static final int ic_m3_chip_check = 2131231518;
  
  public static final int ic_m3_chip_checked_circle = 2131231519;
  
  public static final int ic_m3_chip_close = 2131231520;
  
  public static final int ic_male_icon = 2131231522;
  
  public static final int ic_mtrl_checked_circle = 2131231534;
  
  public static final int ic_mtrl_chip_checked_black = 2131231535;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231536;
  
  public static final int ic_mtrl_chip_close_circle = 2131231537;
  
  /**
   * ic_none and ic_none_border are adjacent, 2131231554 and 2131231555.
   */
  public static final int ic_none = 2131231554;
  
  public static final int ic_none_border = 2131231555;
  
  public static final int ic_notes_icon = 2131231558;
  
  public static final int ic_oil = 2131231561;
  
  public static final int ic_open_bottom_sheet_icon = 2131231565;
  
  public static final int ic_other_icon = 2131231566;
  
  public static final int ic_paint_select = 2131231569;
  
  public static final int ic_portrait = 2131231576;
  
  public static final int ic_pro_home_page = 2131231610;
  
  public static final int ic_progress_indicator = 2131231614;
  
  /**
   * ic_redo_home (2131231626) and ic_undo_home (2131231736) are not neighbours. Undo/redo code
   * must name each field.
   */
  public static final int ic_redo_home = 2131231626;
  
  public static final int ic_save_dialog = 2131231642;
  
  public static final int ic_selected = 2131231673;
  
  public static final int ic_share_icon = 2131231682;
  
  public static final int ic_share_setting = 2131231684;
  
  public static final int ic_softpencil = 2131231687;
  
  public static final int ic_square = 2131231694;
  
  public static final int ic_symbol_background = 2131231710;
  
  public static final int ic_text_brush = 2131231713;
  
  public static final int ic_undo_home = 2131231736;
  
  public static final int line_seperator = 2131231783;
  
  /**
   * The eight m3 fields fill 2131231785 through 2131231792 with no gap.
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
   * The 42 main_brush_icon fields form one contiguous run in suffix order, so for n from 1 to 42
   * the id is 2131231794 + n - 1. For example, n = 10 gives 2131231803, which matches
   * main_brush_icon_10. An n outside 1..42 does not fail; it lands on a neighbour, such as
   * material_cursor_drawable (2131231836) for n = 43.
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
   * The ten material fields follow the brush icons directly, 2131231836 through 2131231845. After
   * them the next value is 2131231856, a gap of ten.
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
   * The 37 mtrl fields from here through mtrl_tabs_default_indicator cover 2131231856 to
   * 2131231892 without a gap, in name order.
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
  
  /**
   * The ten switch-thumb states run 2131231880 to 2131231889 in alphabetical order of their
   * suffixes, so checked_pressed and pressed_checked are separate ids, 2131231882 and 2131231885.
   */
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
  
  /**
   * name_back, name_generator and navigation_empty_icon take 2131231893 to 2131231895. The
   * notification group then starts six higher.
   */
  public static final int name_back = 2131231893;
  
  public static final int name_generator = 2131231894;
  
  public static final int navigation_empty_icon = 2131231895;
  
  /**
   * The twelve notification and notify fields fill 2131231901 through 2131231912 with no gap.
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
   * place_holder_photo (2131231918) and round_background (2131231929) bracket qureka, whose value
   * 2131231925 is set in the static block.
   */
  public static final int place_holder_photo = 2131231918;
  
  /**
   * Declared without an initializer, this is a blank final that the static block must assign
   * exactly once; javac rejects the class if that assignment is removed or repeated. Because its
   * value is not a constant expression, it can't serve as a switch case label or annotation value.
   * Each read loads the field at run time, so callers see a changed value without being
   * recompiled.
   */
  public static final int qureka;
  
  /**
   * round_background resumes the constant fields. Like the others, reading it is inlined and does
   * not initialize the class.
   */
  public static final int round_background = 2131231929;
  
  public static final int selection_band_overlay = 2131231935;
  
  public static final int shape1 = 2131231938;
  
  public static final int shape_line1 = 2131231940;
  
  public static final int simple_line_shadow = 2131231941;
  
  public static final int smile = 2131231943;
  
  public static final int tab_indicator_new = 2131231952;
  
  public static final int tab_select_background = 2131231953;
  
  /**
   * tab_selected_ ends in an underscore and sits at 2131231954, with tab_unselected one above at
   * 2131231955.
   */
  public static final int tab_selected_ = 2131231954;
  
  public static final int tab_unselected = 2131231955;
  
  public static final int test_level_drawable = 2131231957;
  
  public static final int text_view_background = 2131231959;
  
  public static final int texture01 = 2131231961;
  
  /**
   * The dark and light tooltip frames are adjacent, 2131231964 and 2131231965.
   */
  public static final int tooltip_frame_dark = 2131231964;
  
  public static final int tooltip_frame_light = 2131231965;
  
  public static final int txt_bg = 2131231970;
  
  /**
   * The nineteen ucrop fields from here to the end cover 2131231972 through 2131231990 with no
   * gap.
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
  
  /**
   * The static loader and its animated form are adjacent, 2131231988 and 2131231989.
   */
  public static final int ucrop_vector_loader = 2131231988;
  
  public static final int ucrop_vector_loader_animated = 2131231989;
  
  /**
   * At 2131231990 this is the highest value in the table, so a range check up to the last ucrop id
   * can use it as the inclusive upper bound.
   */
  public static final int ucrop_wrapper_controls_shape = 2131231990;
  
  static {
    // Runs once, during class initialization, which the first read of qureka triggers; reads of
    // the inlined constants do not. The JVM's class-initialization lock means every thread reading
    // qureka sees 2131231925 rather than the default 0. The value fits between 2131231918 and
    // 2131231929, keeping the table in ascending order.
    qureka = 2131231925;
  }
}
