/*
 * Holds one public int constant per named entry, and other code refers to each by name rather than
 * by number. Every value has the same upper part, 0x7f0e, and the low part goes up by exactly one
 * per constant, from 0x7f0e0000 to 0x7f0e00dc. The constants follow the ASCII order of their
 * names, so names starting with an uppercase letter come first and an underscore sorts before any
 * lowercase letter. That gives 221 constants with no gaps and no repeated values. The class has no
 * state and no behaviour, and nothing has to be called before a constant is read.
 */
package com.melnetec.qmssl;

public final class R$string
{
  /**
   * The private constructor and the final class together mean no instance can be made and no
   * subclass can exist. The only use is reading the static fields, for example R$string.app_name,
   * which is 0x7f0e0034.
   */
  private R$string()
  {
  }

  /**
   * Each field is static final with a constant initializer, so it is a compile-time constant. Code
   * that names it gets the number copied in when it is compiled, and the field can be a case label
   * in a switch over an int. N_A comes first because 'N' sorts before 'T', 'V' and every lowercase
   * letter, so its offset is 0. All fields are plain int, so the compiler cannot tell them from
   * the 0x7f11 values in R$xml, and mixing the two up compiles without error.
   */
  public static final int N_A = 0x7f0e0000;
  /**
   * The six TrackType names take offsets 1 to 6 in the order audio, metadata, subtitle, timedtext,
   * unknown, video; timedtext comes before unknown because 't' sorts before 'u'.
   */
  public static final int TrackType_audio = 0x7f0e0001;
  public static final int TrackType_metadata = 0x7f0e0002;
  public static final int TrackType_subtitle = 0x7f0e0003;
  public static final int TrackType_timedtext = 0x7f0e0004;
  public static final int TrackType_unknown = 0x7f0e0005;
  public static final int TrackType_video = 0x7f0e0006;
  /**
   * An offset depends only on position. N_A is 0 and the six TrackType names are 1 to 6, so
   * VideoView_ar_16_9_fit_parent is 7. Three more steps reach VideoView_ar_aspect_fit_parent at
   * 0x7f0e000a, which is 10. The digits in 16_9 and 4_3 sort before "aspect", so those two come
   * first.
   */
  public static final int VideoView_ar_16_9_fit_parent = 0x7f0e0007;
  public static final int VideoView_ar_4_3_fit_parent = 0x7f0e0008;
  public static final int VideoView_ar_aspect_fill_parent = 0x7f0e0009;
  public static final int VideoView_ar_aspect_fit_parent = 0x7f0e000a;
  public static final int VideoView_ar_aspect_wrap_content = 0x7f0e000b;
  public static final int VideoView_ar_match_parent = 0x7f0e000c;
  /**
   * VideoView_error_button comes before the two error_text names because 'b' sorts before 't'; of
   * those two, invalid_progressive_playback comes before unknown.
   */
  public static final int VideoView_error_button = 0x7f0e000d;
  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f0e000e;
  public static final int VideoView_error_text_unknown = 0x7f0e000f;
  /**
   * The four player names hold 0x10 through 0x13. AndroidMediaPlayer leads because 'A' sorts
   * before 'I', IjkExoMediaPlayer comes before IjkMediaPlayer because 'E' sorts before 'M', and
   * lowercase none is last. They sit next to each other only because of sorting, so code that
   * treats 0x10 to 0x13 as a numeric range depends on this exact set of names.
   */
  public static final int VideoView_player_AndroidMediaPlayer = 0x7f0e0010;
  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f0e0011;
  public static final int VideoView_player_IjkMediaPlayer = 0x7f0e0012;
  public static final int VideoView_player_none = 0x7f0e0013;
  /**
   * The three render names hold 0x14 to 0x16, and VideoView_render_texture_view at 0x7f0e0016 is
   * the last name that starts with an uppercase letter.
   */
  public static final int VideoView_render_none = 0x7f0e0014;
  public static final int VideoView_render_surface_view = 0x7f0e0015;
  public static final int VideoView_render_texture_view = 0x7f0e0016;
  /**
   * a_cache is the first lowercase name. Twenty-three uppercase-initial constants come before it
   * (1 + 6 + 16), so its offset is 0x17, which is 23. It sorts ahead of the abc_ names because '_'
   * (0x5f) is lower than 'b' (0x62).
   */
  public static final int a_cache = 0x7f0e0017;
  /**
   * The abc_ names take 27 consecutive values, 0x18 through 0x32, ending with
   * abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0018;
  public static final int abc_action_bar_up_description = 0x7f0e0019;
  public static final int abc_action_menu_overflow_description = 0x7f0e001a;
  public static final int abc_action_mode_done = 0x7f0e001b;
  public static final int abc_activity_chooser_view_see_all = 0x7f0e001c;
  public static final int abc_activitychooserview_choose_application = 0x7f0e001d;
  public static final int abc_capital_off = 0x7f0e001e;
  public static final int abc_capital_on = 0x7f0e001f;
  public static final int abc_menu_alt_shortcut_label = 0x7f0e0020;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0021;
  public static final int abc_menu_delete_shortcut_label = 0x7f0e0022;
  public static final int abc_menu_enter_shortcut_label = 0x7f0e0023;
  public static final int abc_menu_function_shortcut_label = 0x7f0e0024;
  public static final int abc_menu_meta_shortcut_label = 0x7f0e0025;
  public static final int abc_menu_shift_shortcut_label = 0x7f0e0026;
  public static final int abc_menu_space_shortcut_label = 0x7f0e0027;
  public static final int abc_menu_sym_shortcut_label = 0x7f0e0028;
  public static final int abc_prepend_shortcut_label = 0x7f0e0029;
  public static final int abc_search_hint = 0x7f0e002a;
  public static final int abc_searchview_description_clear = 0x7f0e002b;
  public static final int abc_searchview_description_query = 0x7f0e002c;
  public static final int abc_searchview_description_search = 0x7f0e002d;
  public static final int abc_searchview_description_submit = 0x7f0e002e;
  public static final int abc_searchview_description_voice = 0x7f0e002f;
  public static final int abc_shareactionprovider_share_with = 0x7f0e0030;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0031;
  public static final int abc_toolbar_collapse_description = 0x7f0e0032;
  /**
   * access_name comes right after the abc_ block because the second letters compare 'b' against
   * 'c'.
   */
  public static final int access_name = 0x7f0e0033;
  public static final int app_name = 0x7f0e0034;
  public static final int appbar_scrolling_view_behavior = 0x7f0e0035;
  public static final int bit_rate = 0x7f0e0036;
  public static final int bottom_sheet_behavior = 0x7f0e0037;
  public static final int bottomsheet_action_expand_halfway = 0x7f0e0038;
  /**
   * brvah_load_complete, brvah_load_end and brvah_load_failed sort ahead of brvah_loading because,
   * after "load", an underscore is lower than 'i'.
   */
  public static final int brvah_load_complete = 0x7f0e0039;
  public static final int brvah_load_end = 0x7f0e003a;
  public static final int brvah_load_failed = 0x7f0e003b;
  public static final int brvah_loading = 0x7f0e003c;
  public static final int character_counter_content_description = 0x7f0e003d;
  public static final int character_counter_overflowed_content_description = 0x7f0e003e;
  public static final int character_counter_pattern = 0x7f0e003f;
  public static final int chip_text = 0x7f0e0040;
  public static final int clear_text_end_icon_content_description = 0x7f0e0041;
  public static final int close = 0x7f0e0042;
  public static final int common_network_error = 0x7f0e0043;
  public static final int common_network_error_retry = 0x7f0e0044;
  public static final int common_network_offline = 0x7f0e0045;
  public static final int end_page = 0x7f0e0046;
  public static final int error_icon_content_description = 0x7f0e0047;
  public static final int exit = 0x7f0e0048;
  public static final int exposed_dropdown_menu_content_description = 0x7f0e0049;
  public static final int fab_transformation_scrim_behavior = 0x7f0e004a;
  public static final int fab_transformation_sheet_behavior = 0x7f0e004b;
  public static final int footer_hint_load_normal = 0x7f0e004c;
  public static final int footer_hint_load_ready = 0x7f0e004d;
  public static final int footer_no_more_data = 0x7f0e004e;
  public static final int fps = 0x7f0e004f;
  public static final int header_hint_refresh_loading = 0x7f0e0050;
  public static final int header_hint_refresh_normal = 0x7f0e0051;
  public static final int header_hint_refresh_ready = 0x7f0e0052;
  public static final int header_hint_refresh_time = 0x7f0e0053;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0054;
  public static final int home_question_text = 0x7f0e0055;
  public static final int home_tab_text = 0x7f0e0056;
  public static final int icon_content_description = 0x7f0e0057;
  public static final int ijkplayer_dummy = 0x7f0e0058;
  public static final int item_view_role_description = 0x7f0e0059;
  public static final int load_completed = 0x7f0e005a;
  public static final int load_cost = 0x7f0e005b;
  public static final int loading_page = 0x7f0e005c;
  public static final int main_back_hint_text = 0x7f0e005d;
  public static final int material_clock_display_divider = 0x7f0e005e;
  public static final int material_clock_toggle_content_description = 0x7f0e005f;
  public static final int material_hour_selection = 0x7f0e0060;
  public static final int material_hour_suffix = 0x7f0e0061;
  public static final int material_minute_selection = 0x7f0e0062;
  public static final int material_minute_suffix = 0x7f0e0063;
  public static final int material_motion_easing_accelerated = 0x7f0e0064;
  public static final int material_motion_easing_decelerated = 0x7f0e0065;
  public static final int material_motion_easing_emphasized = 0x7f0e0066;
  public static final int material_motion_easing_linear = 0x7f0e0067;
  public static final int material_motion_easing_standard = 0x7f0e0068;
  public static final int material_slider_range_end = 0x7f0e0069;
  public static final int material_slider_range_start = 0x7f0e006a;
  public static final int material_timepicker_am = 0x7f0e006b;
  public static final int material_timepicker_clock_mode_description = 0x7f0e006c;
  public static final int material_timepicker_hour = 0x7f0e006d;
  public static final int material_timepicker_minute = 0x7f0e006e;
  public static final int material_timepicker_pm = 0x7f0e006f;
  public static final int material_timepicker_select_time = 0x7f0e0070;
  public static final int material_timepicker_text_input_mode_description = 0x7f0e0071;
  public static final int media_information = 0x7f0e0072;
  /**
   * The mi__selected names have a doubled underscore, so they come before mi_bit_rate and the rest
   * of the mi_ group: the second underscore is compared with 'b' and is lower. The same rule puts
   * the mine_ names at 0x84, after mi_type, because "mi_" sorts before "min".
   */
  public static final int mi__selected_audio_track = 0x7f0e0073;
  public static final int mi__selected_subtitle_track = 0x7f0e0074;
  public static final int mi__selected_video_track = 0x7f0e0075;
  public static final int mi_bit_rate = 0x7f0e0076;
  public static final int mi_channels = 0x7f0e0077;
  public static final int mi_codec = 0x7f0e0078;
  public static final int mi_frame_rate = 0x7f0e0079;
  public static final int mi_language = 0x7f0e007a;
  public static final int mi_length = 0x7f0e007b;
  public static final int mi_media = 0x7f0e007c;
  public static final int mi_pixel_format = 0x7f0e007d;
  public static final int mi_player = 0x7f0e007e;
  public static final int mi_profile_level = 0x7f0e007f;
  public static final int mi_resolution = 0x7f0e0080;
  public static final int mi_sample_rate = 0x7f0e0081;
  public static final int mi_stream_fmt1 = 0x7f0e0082;
  public static final int mi_type = 0x7f0e0083;
  public static final int mine_center = 0x7f0e0084;
  public static final int mine_privacy_policy = 0x7f0e0085;
  public static final int mine_tab_text = 0x7f0e0086;
  public static final int mine_user_agreement = 0x7f0e0087;
  /**
   * The mtrl_ names take 35 consecutive values, 0x88 through 0xaa. Of these, the 31 mtrl_picker
   * names start at 0x8c.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f0e0088;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0e0089;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0e008a;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0e008b;
  public static final int mtrl_picker_a11y_next_month = 0x7f0e008c;
  public static final int mtrl_picker_a11y_prev_month = 0x7f0e008d;
  public static final int mtrl_picker_announce_current_selection = 0x7f0e008e;
  public static final int mtrl_picker_cancel = 0x7f0e008f;
  public static final int mtrl_picker_confirm = 0x7f0e0090;
  public static final int mtrl_picker_date_header_selected = 0x7f0e0091;
  public static final int mtrl_picker_date_header_title = 0x7f0e0092;
  public static final int mtrl_picker_date_header_unselected = 0x7f0e0093;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0e0094;
  public static final int mtrl_picker_invalid_format = 0x7f0e0095;
  public static final int mtrl_picker_invalid_format_example = 0x7f0e0096;
  public static final int mtrl_picker_invalid_format_use = 0x7f0e0097;
  public static final int mtrl_picker_invalid_range = 0x7f0e0098;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0e0099;
  public static final int mtrl_picker_out_of_range = 0x7f0e009a;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0e009b;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0e009c;
  public static final int mtrl_picker_range_header_selected = 0x7f0e009d;
  public static final int mtrl_picker_range_header_title = 0x7f0e009e;
  public static final int mtrl_picker_range_header_unselected = 0x7f0e009f;
  public static final int mtrl_picker_save = 0x7f0e00a0;
  public static final int mtrl_picker_text_input_date_hint = 0x7f0e00a1;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0e00a2;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0e00a3;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f0e00a4;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f0e00a5;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f0e00a6;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0e00a7;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0e00a8;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0e00a9;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0e00aa;
  public static final int password_toggle_content_description = 0x7f0e00ab;
  public static final int path_password_eye = 0x7f0e00ac;
  public static final int path_password_eye_mask_strike_through = 0x7f0e00ad;
  public static final int path_password_eye_mask_visible = 0x7f0e00ae;
  public static final int path_password_strike_through = 0x7f0e00af;
  /**
   * privacy_policy_dialog_hint_2 to _4 come before _and and _begin because digits sort below
   * lowercase letters.
   */
  public static final int privacy_policy_dialog_agree = 0x7f0e00b0;
  public static final int privacy_policy_dialog_hint_2 = 0x7f0e00b1;
  public static final int privacy_policy_dialog_hint_3 = 0x7f0e00b2;
  public static final int privacy_policy_dialog_hint_4 = 0x7f0e00b3;
  public static final int privacy_policy_dialog_hint_and = 0x7f0e00b4;
  public static final int privacy_policy_dialog_hint_begin = 0x7f0e00b5;
  public static final int privacy_policy_dialog_hint_end = 0x7f0e00b6;
  public static final int privacy_policy_dialog_hint_policy = 0x7f0e00b7;
  public static final int privacy_policy_dialog_hint_user_agreement = 0x7f0e00b8;
  public static final int privacy_policy_dialog_not_agree = 0x7f0e00b9;
  public static final int privacy_policy_dialog_title = 0x7f0e00ba;
  public static final int rationale_ask = 0x7f0e00bb;
  public static final int rationale_ask_again = 0x7f0e00bc;
  public static final int recent = 0x7f0e00bd;
  public static final int res_gen_account_type = 0x7f0e00be;
  public static final int res_gen_libaccount_authority = 0x7f0e00bf;
  public static final int res_gen_libaccount_authority_new = 0x7f0e00c0;
  public static final int res_gen_libaccount_type = 0x7f0e00c1;
  public static final int res_gen_libaccount_type_new = 0x7f0e00c2;
  public static final int res_gen_package_provider = 0x7f0e00c3;
  public static final int sample = 0x7f0e00c4;
  public static final int search_menu_title = 0x7f0e00c5;
  public static final int seek_cost = 0x7f0e00c6;
  public static final int seek_load_cost = 0x7f0e00c7;
  public static final int settings = 0x7f0e00c8;
  public static final int show_info = 0x7f0e00c9;
  /**
   * The nine srl_ names take 0xca to 0xd2. srl_component_falsify comes before srl_content_empty
   * because 'm' sorts before 'n', and the seven footer names follow.
   */
  public static final int srl_component_falsify = 0x7f0e00ca;
  public static final int srl_content_empty = 0x7f0e00cb;
  public static final int srl_footer_failed = 0x7f0e00cc;
  public static final int srl_footer_finish = 0x7f0e00cd;
  public static final int srl_footer_loading = 0x7f0e00ce;
  public static final int srl_footer_nothing = 0x7f0e00cf;
  public static final int srl_footer_pulling = 0x7f0e00d0;
  public static final int srl_footer_refreshing = 0x7f0e00d1;
  public static final int srl_footer_release = 0x7f0e00d2;
  public static final int status_bar_notification_info_overflow = 0x7f0e00d3;
  public static final int tcp_speed = 0x7f0e00d4;
  public static final int title_settings_dialog = 0x7f0e00d5;
  public static final int toggle_player = 0x7f0e00d6;
  public static final int toggle_ratio = 0x7f0e00d7;
  public static final int toggle_render = 0x7f0e00d8;
  public static final int tracks = 0x7f0e00d9;
  /**
   * v3_res_gen_libaccount, v_cache and vdec end the list in that order, because '3' (0x33) is
   * lower than '_' (0x5f), which is lower than 'd' (0x64).
   */
  public static final int v3_res_gen_libaccount = 0x7f0e00da;
  public static final int v_cache = 0x7f0e00db;
  /**
   * vdec is last, at offset 0xdc, which is 220. Counting N_A at 0, that makes 221 constants, and
   * the next unused value in the sequence is 0x7f0e00dd.
   */
  public static final int vdec = 0x7f0e00dc;
}
