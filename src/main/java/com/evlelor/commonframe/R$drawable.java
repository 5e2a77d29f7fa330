/*
 * Maps each drawable resource name to the integer ID that Android gives it, so code can pass
 * R$drawable.name to any platform call that takes a drawable resource ID instead of writing a bare
 * number. Every member is a static final int with a constant initializer, which makes each one a
 * compile-time constant that javac copies straight into the code that reads it. Code compiled
 * against one set of these values keeps those values until it is recompiled. The fields run in
 * strictly ascending value order from top to bottom, so no two names share an ID. The class holds
 * no mutable state and needs no calls in any order; it serves only as a namespace for constants.
 */
package com.evlelor.commonframe;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated, and all access goes through its static fields. The dollar sign is a legal
 * identifier character in Java, so every caller refers to the class by exactly this name in this
 * package. Renaming or moving the class breaks each of those references.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. Here 0x7f is the package byte
     * and 0x07 is the type byte, which every field in this class shares. The low 16 bits, 0x0006
     * in this case, are the entry index, so this drawable's entry is 6. Comparing two fields'
     * values only tells their order within the type; the values carry no other meaning a caller
     * should rely on.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * The numeric suffix is part of the name only and is not an offset. The field ending _000 is
     * 0x7f07000b and the one ending _015 is 0x7f07000c, just one apart. A caller that wants a
     * given frame must name its field directly rather than add the suffix to a base ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Names ending _00001 and _00012 sit at 0x7f070013 and 0x7f070014, adjacent values. This again
     * shows that a suffix gives no arithmetic relation between IDs.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * Values jump here from 0x7f070054 on the line above to 0x7f070077, so neighbouring fields are
     * not always one apart. No ID should be found by adding an offset to another field; each
     * drawable is reached only through its own field.
     */
    public static final int back_btn = 0x7f070077;
    public static final int base_btn_normal_bg = 0x7f070082;
    public static final int base_btn_press_bg = 0x7f070083;
    public static final int base_btn_selector = 0x7f070084;
    public static final int base_btn_unenable_bg = 0x7f070085;
    public static final int base_item_bg_selector = 0x7f070086;
    public static final int bg_white_fillet_top_10_selector = 0x7f070117;
    public static final int btn_checkbox_checked_mtrl = 0x7f07013e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07013f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070140;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070141;
    public static final int btn_radio_off_mtrl = 0x7f070142;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070143;
    public static final int btn_radio_on_mtrl = 0x7f070144;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070145;
    public static final int clip = 0x7f070175;
    public static final int color_progressbar = 0x7f07017f;
    public static final int custom_dialog_bg = 0x7f0701a0;
    public static final int default1_bg = 0x7f0701aa;
    public static final int default_ptr_flip = 0x7f0701ac;
    public static final int default_ptr_footerflip = 0x7f0701ad;
    public static final int default_ptr_nobg = 0x7f0701ae;
    public static final int default_ptr_rotate = 0x7f0701af;
    public static final int dialog_bg = 0x7f0701be;
    public static final int dialog_version_bg = 0x7f0701c8;
    public static final int edittext_back = 0x7f0701d5;
    public static final int fish_line_left = 0x7f0701f5;
    public static final int fish_line_right = 0x7f0701f6;
    public static final int ic_launcher = 0x7f070268;
    public static final int ic_richpush_actionbar_back = 0x7f070271;
    public static final int ic_richpush_actionbar_divider = 0x7f070272;
    public static final int icn_loading_indicator_y = 0x7f070277;
    public static final int img_cancel = 0x7f07027c;
    public static final int indicator_arrow = 0x7f07027d;
    public static final int indicator_bg_bottom = 0x7f07027e;
    public static final int indicator_bg_top = 0x7f07027f;
    public static final int kl_free = 0x7f0702a4;
    public static final int listitem_bg = 0x7f0702bb;
    /**
     * These thirteen frame IDs follow the string order of their names, not numeric order. The run
     * goes 0, 1, 10, 11, 12, 2 through 9. Worked example: load_progress_0 is 0x7f0702f9, and
     * adding 2 gives 0x7f0702fb, which is load_progress_10, not load_progress_2 (0x7f0702fe). Code
     * that steps through frames must list the fields explicitly in the order it wants. Indexing
     * from load_progress_0 gives the wrong image for every frame above 1.
     */
    public static final int load_progress_0 = 0x7f0702f9;
    public static final int load_progress_1 = 0x7f0702fa;
    public static final int load_progress_10 = 0x7f0702fb;
    public static final int load_progress_11 = 0x7f0702fc;
    public static final int load_progress_12 = 0x7f0702fd;
    public static final int load_progress_2 = 0x7f0702fe;
    public static final int load_progress_3 = 0x7f0702ff;
    public static final int load_progress_4 = 0x7f070300;
    public static final int load_progress_5 = 0x7f070301;
    public static final int load_progress_6 = 0x7f070302;
    public static final int load_progress_7 = 0x7f070303;
    public static final int load_progress_8 = 0x7f070304;
    public static final int load_progress_9 = 0x7f070305;
    public static final int loading_layout_nodata = 0x7f070306;
    public static final int loading_layout_nowifi = 0x7f070307;
    public static final int logo_qq = 0x7f07030d;
    public static final int logo_qzone = 0x7f07030e;
    public static final int logo_sinaweibo = 0x7f07030f;
    public static final int logo_wechat = 0x7f070310;
    public static final int logo_wechatmoments = 0x7f070311;
    public static final int mdeial_playvideo_bt = 0x7f07031e;
    public static final int mdeial_seekbar_style = 0x7f07031f;
    public static final int mediacontroller_button = 0x7f070322;
    public static final int mediacontroller_pause_black = 0x7f070323;
    public static final int mediacontroller_screen_size = 0x7f070324;
    public static final int medial_btn_pause_pressed = 0x7f070325;
    public static final int medial_btn_pause_unable = 0x7f070326;
    public static final int medial_btn_play_back_normal = 0x7f070327;
    public static final int medial_btn_play_back_pressed = 0x7f070328;
    public static final int medial_btn_play_forward_normal = 0x7f070329;
    public static final int medial_btn_play_forward_pressed = 0x7f07032a;
    public static final int medial_btn_play_normal = 0x7f07032b;
    public static final int medial_btn_play_pressed = 0x7f07032c;
    public static final int medial_btn_thumb_normal = 0x7f07032d;
    public static final int medial_btn_thumb_pressed = 0x7f07032e;
    public static final int medial_button_fullscreen_selector = 0x7f07032f;
    public static final int medial_button_normalscreen_selector = 0x7f070330;
    public static final int medial_button_pause_selector = 0x7f070331;
    public static final int medial_button_play_back_selector = 0x7f070332;
    public static final int medial_button_play_forward_selector = 0x7f070333;
    public static final int medial_button_play_selector = 0x7f070334;
    /**
     * Like the load_progress run, these IDs follow string order: 0, 1, 10, 2 through 9. Worked
     * example: battery_0 is 0x7f070335, and 0x7f070335 + 2 = 0x7f070337 is battery_10, not
     * battery_2, which is 0x7f070338. Mapping a level to an image therefore needs an explicit
     * table of fields, not arithmetic on the first one.
     */
    public static final int medial_fullplayer_battery_0 = 0x7f070335;
    public static final int medial_fullplayer_battery_1 = 0x7f070336;
    public static final int medial_fullplayer_battery_10 = 0x7f070337;
    public static final int medial_fullplayer_battery_2 = 0x7f070338;
    public static final int medial_fullplayer_battery_3 = 0x7f070339;
    public static final int medial_fullplayer_battery_4 = 0x7f07033a;
    public static final int medial_fullplayer_battery_5 = 0x7f07033b;
    public static final int medial_fullplayer_battery_6 = 0x7f07033c;
    public static final int medial_fullplayer_battery_7 = 0x7f07033d;
    public static final int medial_fullplayer_battery_8 = 0x7f07033e;
    public static final int medial_fullplayer_battery_9 = 0x7f07033f;
    public static final int medial_fullplayer_fullscreen_clicked = 0x7f070340;
    public static final int medial_fullplayer_normal = 0x7f070341;
    public static final int medial_fullplayer_proportional = 0x7f070342;
    public static final int medial_fullplayer_proportional_clicked = 0x7f070343;
    public static final int medial_loading_icon = 0x7f070344;
    public static final int medial_progressbar = 0x7f070345;
    public static final int medial_seekbar_selector = 0x7f070346;
    /**
     * Field order in this class follows ascending value, not alphabetical name. So this name falls
     * between the medial_ and nick_ entries, where its number 0x7f07034f places it. The ID then
     * jumps from 0x7f070359 on the next line to 0x7f0703bd.
     */
    public static final int sylavex_context_nor = 0x7f07034f;
    public static final int sylavex_toast_view_bg = 0x7f070359;
    public static final int nick_bg_shape = 0x7f0703bd;
    public static final int notification_action_background = 0x7f0703be;
    public static final int notification_bg = 0x7f0703bf;
    public static final int notification_bg_low = 0x7f0703c0;
    public static final int notification_bg_low_normal = 0x7f0703c1;
    public static final int notification_bg_low_pressed = 0x7f0703c2;
    public static final int notification_bg_normal = 0x7f0703c3;
    public static final int notification_bg_normal_pressed = 0x7f0703c4;
    public static final int notification_icon_background = 0x7f0703c5;
    /**
     * Values skip from 0x7f0703c5 to 0x7f0703c8 here, which is another gap between adjacent
     * fields.
     */
    public static final int notification_template_icon_bg = 0x7f0703c8;
    public static final int notification_template_icon_low_bg = 0x7f0703c9;
    public static final int notification_tile_bg = 0x7f0703ca;
    public static final int notify_panel_notification_icon_bg = 0x7f0703cb;
    public static final int pictures_no = 0x7f0703e4;
    public static final int pin = 0x7f0703e5;
    public static final int player_back_gray = 0x7f070411;
    public static final int player_back_selector = 0x7f070412;
    public static final int player_back_white = 0x7f070413;
    public static final int player_exit_fullscreen_normal = 0x7f070415;
    public static final int player_forward_gray = 0x7f070416;
    public static final int player_forward_selector = 0x7f070417;
    public static final int player_forward_white = 0x7f070418;
    public static final int player_fullscreen_btn_normal = 0x7f070419;
    public static final int retry_btn_normal_bg = 0x7f0704a4;
    public static final int retry_btn_press_bg = 0x7f0704a5;
    public static final int retry_btn_selector = 0x7f0704a6;
    public static final int richpush_btn_selector = 0x7f0704aa;
    public static final int shadow = 0x7f0704e1;
    public static final int ssdk_auth_title_back = 0x7f07051b;
    public static final int ssdk_back_arr = 0x7f07051c;
    public static final int ssdk_logo = 0x7f07051d;
    public static final int ssdk_oks_btn_back_nor = 0x7f07051e;
    /**
     * Field names must match the resource names exactly, spelling included. This field reads
     * platform, while the two below read platfrom. These are three distinct drawables, 0x7f07051f,
     * 0x7f070520 and 0x7f070521. Correcting a spelling here without changing the resource and
     * every caller would break compilation or point at a different image.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 0x7f07051f;
    /**
     * The _nor and _sel pair sit at consecutive values 0x7f070520 and 0x7f070521. That adjacency
     * comes from name order within the type table, not from any pairing rule, so code must still
     * name each field.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f070520;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f070521;
    public static final int ssdk_oks_classic_progressbar = 0x7f070522;
    public static final int ssdk_oks_classic_qq = 0x7f070523;
    public static final int ssdk_oks_classic_sinaweibo = 0x7f070524;
    public static final int ssdk_oks_classic_wechat = 0x7f070525;
    public static final int ssdk_oks_classic_wechatmoments = 0x7f070526;
    public static final int ssdk_oks_edittext_back = 0x7f070527;
    public static final int ssdk_oks_img_cancel = 0x7f070528;
    public static final int ssdk_oks_pin = 0x7f070529;
    public static final int ssdk_title_div = 0x7f07052a;
    /**
     * Like every field here, this constant can appear in a switch case label because it is a
     * compile-time constant, and its value is inlined at each such use.
     */
    public static final int test_level_drawable = 0x7f070578;
    public static final int tooltip_frame_dark = 0x7f07057b;
    public static final int tooltip_frame_light = 0x7f07057c;
    public static final int umeng_socialize_back_icon = 0x7f070596;
    public static final int umeng_socialize_btn_bg = 0x7f070597;
    public static final int umeng_socialize_copy = 0x7f070598;
    public static final int umeng_socialize_copyurl = 0x7f070599;
    public static final int umeng_socialize_delete = 0x7f07059a;
    public static final int umeng_socialize_edit_bg = 0x7f07059b;
    public static final int umeng_socialize_fav = 0x7f07059c;
    public static final int umeng_socialize_menu_default = 0x7f07059d;
    public static final int umeng_socialize_more = 0x7f07059e;
    public static final int umeng_socialize_qq = 0x7f07059f;
    public static final int umeng_socialize_qzone = 0x7f0705a0;
    public static final int umeng_socialize_share_music = 0x7f0705a1;
    public static final int umeng_socialize_share_video = 0x7f0705a2;
    public static final int umeng_socialize_share_web = 0x7f0705a3;
    public static final int umeng_socialize_wechat = 0x7f0705a4;
    public static final int umeng_socialize_wxcircle = 0x7f0705a5;
    public static final int update_cancle_circle = 0x7f0705ad;
    public static final int update_ok_circle = 0x7f0705ae;
    public static final int update_top_bg = 0x7f0705af;
    public static final int update_version_circle = 0x7f0705b0;
    public static final int video_play = 0x7f0705e3;
    public static final int wheel_bg = 0x7f0705ed;
    public static final int wheel_bg_holo = 0x7f0705ee;
    public static final int wheel_val = 0x7f0705ef;
    public static final int wheel_val_holo = 0x7f0705f0;
    public static final int white_btn_normal_bg = 0x7f0705f2;
    public static final int white_btn_press_bg = 0x7f0705f3;
    /**
     * This is the highest value in the class, 0x7f0705f4. Entry indices therefore span 0x0006 at
     * the first field to 0x05f4 here, all within the single 0x7f07 prefix.
     */
    public static final int white_btn_selector = 0x7f0705f4;

    /**
     * The private constructor is the only one, so no instance of this class can be created from
     * outside it. Its static fields are therefore the whole usable surface.
     */
    private R$drawable() {
    }
}
