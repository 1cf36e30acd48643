/*
 * Holds int resource ids for drawables as public static final fields, split the same way as the
 * dimension ids. Fields with an inline value are compile-time constants copied into callers. The
 * 46 blank ones get their values in the static block and are read from this class at run time. The
 * ids rise in declaration order from 2131165215 to 2131165939, with breaks after 2131165300,
 * 2131165373 and 2131165796.
 */
package app.resources;

/**
 * Resource ids of drawables.
 */
public final class DrawableResources {
    /**
     * The first field is blank and receives 2131165215 in the static block, one below the inline
     * value of the next field. Reading it from another class initializes this class, which reading
     * abc_action_bar_item_background_material does not.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131165216;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These frame fields carry inline values, as do the radio and switch frames below, so their
     * ids are fixed into callers at compile time. The blank fields abc_btn_check_material and
     * abc_btn_check_material_anim above are not fixed that way.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165220;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165221;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165226;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165227;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165228;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165229;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165233;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165237;
    public static final int abc_ic_clear_material = 2131165238;
    /**
     * Inline and blank fields alternate in this run. The static block supplies 2131165239,
     * 2131165241, 2131165242 and 2131165244 to 2131165246. Only 2131165240 and 2131165243 are
     * inline.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165240;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165243;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165247;
    public static final int abc_ic_star_black_16dp = 2131165248;
    public static final int abc_ic_star_black_36dp = 2131165249;
    public static final int abc_ic_star_black_48dp = 2131165250;
    public static final int abc_ic_star_half_black_16dp = 2131165251;
    public static final int abc_ic_star_half_black_36dp = 2131165252;
    public static final int abc_ic_star_half_black_48dp = 2131165253;
    public static final int abc_ic_voice_search_api_material = 2131165254;
    public static final int abc_item_background_holo_dark = 2131165255;
    public static final int abc_item_background_holo_light = 2131165256;
    public static final int abc_list_divider_material = 2131165257;
    /**
     * This is the only blank field in its group. It takes 2131165258 from the static block,
     * between the inline 2131165257 and 2131165259.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165259;
    public static final int abc_list_longpressed_holo = 2131165260;
    public static final int abc_list_pressed_holo_dark = 2131165261;
    public static final int abc_list_pressed_holo_light = 2131165262;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165263;
    public static final int abc_list_selector_background_transition_holo_light = 2131165264;
    public static final int abc_list_selector_disabled_holo_dark = 2131165265;
    public static final int abc_list_selector_disabled_holo_light = 2131165266;
    public static final int abc_list_selector_holo_dark = 2131165267;
    public static final int abc_list_selector_holo_light = 2131165268;
    /**
     * These five consecutive blank fields, 2131165269 to 2131165273, are all set in the static
     * block.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165274;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165275;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165276;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165277;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165278;
    /**
     * The blank fields 2131165279 to 2131165286 run through abc_tab_indicator_material.
     * abc_tab_indicator_mtrl_alpha after them is inline at 2131165287.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165287;
    /**
     * This is the longest blank run: twelve fields from 2131165288 to 2131165299. None of them can
     * appear as a switch case label, because their values are not compile-time constants.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This is the last field of the first run. The next field, btn_checkbox_checked_mtrl, is
     * 2131165366, so the sequence is not contiguous past 2131165300.
     */
    public static final int abc_vector_test = 2131165300;
    public static final int btn_checkbox_checked_mtrl = 2131165366;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165367;
    public static final int btn_checkbox_unchecked_mtrl = 2131165368;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165369;
    public static final int btn_radio_off_mtrl = 2131165370;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165371;
    public static final int btn_radio_on_mtrl = 2131165372;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165373;
    /**
     * This group starts at 2131165785 and runs without gaps to 2131165796. The two tooltip frames
     * after it jump to 2131165938 and 2131165939.
     */
    public static final int notification_action_background = 2131165785;
    public static final int notification_bg = 2131165786;
    public static final int notification_bg_low = 2131165787;
    public static final int notification_bg_low_normal = 2131165788;
    public static final int notification_bg_low_pressed = 2131165789;
    public static final int notification_bg_normal = 2131165790;
    public static final int notification_bg_normal_pressed = 2131165791;
    public static final int notification_icon_background = 2131165792;
    public static final int notification_template_icon_bg = 2131165793;
    public static final int notification_template_icon_low_bg = 2131165794;
    public static final int notification_tile_bg = 2131165795;
    public static final int notify_panel_notification_icon_bg = 2131165796;
    public static final int tooltip_frame_dark = 2131165938;
    public static final int tooltip_frame_light = 2131165939;

    static {
        // This block runs once, during class initialization, and it is the only place the 46 blank
        // finals are assigned. The compiler rejects a second or a missing assignment, so any blank
        // field declared above needs exactly one matching line here.
        abc_ab_share_pack_mtrl_alpha = 2131165215;
        abc_btn_borderless_material = 2131165217;
        abc_btn_check_material = 2131165218;
        abc_btn_check_material_anim = 2131165219;
        abc_btn_colored_material = 2131165222;
        abc_btn_default_mtrl_shape = 2131165223;
        abc_btn_radio_material = 2131165224;
        abc_btn_radio_material_anim = 2131165225;
        abc_cab_background_internal_bg = 2131165230;
        abc_cab_background_top_material = 2131165231;
        abc_cab_background_top_mtrl_alpha = 2131165232;
        abc_dialog_material_background = 2131165234;
        abc_edit_text_material = 2131165235;
        abc_ic_ab_back_material = 2131165236;
        abc_ic_commit_search_api_mtrl_alpha = 2131165239;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165241;
        abc_ic_menu_cut_mtrl_alpha = 2131165242;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165244;
        abc_ic_menu_selectall_mtrl_alpha = 2131165245;
        abc_ic_menu_share_mtrl_alpha = 2131165246;
        abc_list_divider_mtrl_alpha = 2131165258;
        abc_menu_hardkey_panel_mtrl_mult = 2131165269;
        abc_popup_background_mtrl_mult = 2131165270;
        abc_ratingbar_indicator_material = 2131165271;
        abc_ratingbar_material = 2131165272;
        abc_ratingbar_small_material = 2131165273;
        abc_seekbar_thumb_material = 2131165279;
        abc_seekbar_tick_mark_material = 2131165280;
        abc_seekbar_track_material = 2131165281;
        abc_spinner_mtrl_am_alpha = 2131165282;
        abc_spinner_textfield_background_material = 2131165283;
        abc_switch_thumb_material = 2131165284;
        abc_switch_track_mtrl_alpha = 2131165285;
        abc_tab_indicator_material = 2131165286;
        abc_text_cursor_material = 2131165288;
        abc_text_select_handle_left_mtrl_dark = 2131165289;
        abc_text_select_handle_left_mtrl_light = 2131165290;
        abc_text_select_handle_middle_mtrl_dark = 2131165291;
        abc_text_select_handle_middle_mtrl_light = 2131165292;
        abc_text_select_handle_right_mtrl_dark = 2131165293;
        abc_text_select_handle_right_mtrl_light = 2131165294;
        abc_textfield_activated_mtrl_alpha = 2131165295;
        abc_textfield_default_mtrl_alpha = 2131165296;
        abc_textfield_search_activated_mtrl_alpha = 2131165297;
        abc_textfield_search_default_mtrl_alpha = 2131165298;
        // After this last assignment the block completes. Every class that reads these fields then
        // sees fixed values, and later static reads do not repeat this work.
        abc_textfield_search_material = 2131165299;
    }
}
