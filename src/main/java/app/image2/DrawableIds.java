/*
 * Holds a flat table of int identifiers, one public static final field per name, with no methods
 * and no state that changes after class initialization. Most fields carry a literal value, so they
 * are constant expressions that the Java compiler copies into every class that reads them. The
 * fields arrow, place_holder_photo and selector are blank finals that the static block at the end
 * fills in. In declaration order the values only increase and no two are equal, with gaps between
 * some neighbours, so each name maps to a distinct number.
 */
package app.image2;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every field is static.
 */
public final class DrawableIds {
  /**
   * Opens a run of 79 fields whose values rise by exactly one each, from 2131230802 here to
   * 2131230880 at abc_vector_test. A new value placed inside this range would have to avoid all 79
   * numbers already taken.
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

  /**
   * Ends the consecutive run. The next value, album_bg at 2131230899, is 19 higher, and the
   * numbers in between are not used anywhere in this class.
   */
  public static final int abc_vector_test = 2131230880;

  public static final int album_bg = 2131230899;

  /**
   * Declared without an initializer, so Java requires the static block to assign it exactly once.
   * Its value there, 2131230900, falls between album_bg at 2131230899 and asset_5 at 2131230902,
   * which keeps the overall increasing order.
   */
  public static final int arrow;

  public static final int asset_5 = 2131230902;

  public static final int avd_hide_password = 2131230903;

  public static final int avd_show_password = 2131230904;

  /**
   * Because this value is a literal, a class compiled against it keeps its own copy of 2131230942.
   * Changing the number here has no effect on such a class until that class is recompiled too.
   */
  public static final int bg_edit_view_button = 2131230942;

  /**
   * Starts a block of eight consecutive values, 2131231043 through 2131231050, ending at
   * btn_radio_on_to_off_mtrl_animation. The jump from bg_edit_view_button at 2131230942 to here is
   * 101.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231043;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231044;

  public static final int btn_checkbox_unchecked_mtrl = 2131231045;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231046;

  public static final int btn_radio_off_mtrl = 2131231047;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231048;

  public static final int btn_radio_on_mtrl = 2131231049;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231050;

  public static final int corrupt_file_black = 2131231114;

  public static final int crop_image_menu_flip = 2131231115;

  public static final int crop_image_menu_rotate_left = 2131231116;

  public static final int crop_image_menu_rotate_right = 2131231117;

  public static final int design_fab_background = 2131231119;

  public static final int design_ic_visibility = 2131231120;

  public static final int design_ic_visibility_off = 2131231121;

  public static final int design_password_eye = 2131231122;

  public static final int design_snackbar_background = 2131231123;

  public static final int drop_down_shadow = 2131231128;

  public static final int ic_arrow_drop_down_black_24dp = 2131231219;

  public static final int ic_back = 2131231223;

  public static final int ic_back_arrow = 2131231225;

  public static final int ic_back_home = 2131231227;

  public static final int ic_clock_black_24dp = 2131231302;

  public static final int ic_close_ = 2131231304;

  public static final int ic_done = 2131231366;

  public static final int ic_download_home = 2131231373;

  public static final int ic_folder = 2131231433;

  public static final int ic_gallery = 2131231444;

  public static final int ic_headr_new_home = 2131231470;

  public static final int ic_image = 2131231480;

  public static final int ic_keyboard_black_24dp = 2131231495;

  public static final int ic_landscape = 2131231499;

  public static final int ic_launcher_background = 2131231500;

  public static final int ic_launcher_foreground = 2131231501;

  /**
   * Begins four consecutive values, 2131231534 to 2131231537; the next field, ic_portrait, is at
   * 2131231576.
   */
  public static final int ic_mtrl_checked_circle = 2131231534;

  public static final int ic_mtrl_chip_checked_black = 2131231535;

  public static final int ic_mtrl_chip_checked_circle = 2131231536;

  public static final int ic_mtrl_chip_close_circle = 2131231537;

  public static final int ic_portrait = 2131231576;

  public static final int ic_selected = 2131231673;

  public static final int ic_square = 2131231694;

  /**
   * Ten consecutive values, 2131231836 to 2131231845, run from here through
   * material_ic_menu_arrow_up_black_24dp.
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
   * Twelve consecutive values, 2131231901 to 2131231912, run from here through
   * notify_panel_notification_icon_bg.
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
   * A blank final that the static block sets to 2131231918, between
   * notify_panel_notification_icon_bg at 2131231912 and selection_band_overlay at 2131231935.
   * Because it is not a constant expression, it cannot serve as a switch case label or as an
   * annotation element value, unlike the literal fields.
   */
  public static final int place_holder_photo;

  public static final int selection_band_overlay = 2131231935;

  /**
   * Also assigned in the static block, to 2131231936, one above selection_band_overlay. Reading a
   * literal field does not touch this class at run time, but reading this field goes through the
   * class and so causes it to be initialized first.
   */
  public static final int selector;

  public static final int shape1 = 2131231938;

  public static final int shape_line1 = 2131231940;

  public static final int spinner_drawable = 2131231944;

  public static final int test_level_drawable = 2131231957;

  public static final int tooltip_frame_dark = 2131231964;

  public static final int tooltip_frame_light = 2131231965;

  public static final int txt_bg = 2131231970;

  /**
   * Starts the last run in the class: nineteen consecutive values from 2131231972 here to
   * 2131231990 at ucrop_wrapper_controls_shape, the highest value declared.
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

  public static final int ucrop_wrapper_controls_shape = 2131231990;

  // Set at class initialization, so these three are not compile-time constants.
  static {
    // Each of the three blank finals must be definitely assigned exactly once in this block.
    // Dropping or repeating one of these assignments is a compile-time error.
    arrow = 2131230900;
    place_holder_photo = 2131231918;
    // The three assignments do not depend on one another, so reordering them within this block
    // changes no value.
    selector = 2131231936;
  }
}
