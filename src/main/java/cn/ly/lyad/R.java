package cn.ly.lyad;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int anythink_color_40000000 = 2131099678;

        public static int anythink_color_73000000 = 2131099679;

        public static int anythink_color_99000000 = 2131099680;

        public static int anythink_color_999999 = 2131099681;

        public static int anythink_color__confirm_dialog_continue = 2131099682;

        public static int anythink_color_cccccc = 2131099683;

        public static int anythink_color_confirm_dialog_line = 2131099684;

        public static int anythink_color_cta_text = 2131099685;

        public static int anythink_color_d9ffffff = 2131099686;

        public static int anythink_color_ff000000 = 2131099687;

        public static int anythink_color_red_packet_glod = 2131099688;

        public static int anythink_color_red_packet_glod2 = 2131099689;

        public static int anythink_color_reload_button = 2131099690;

        public static int anythink_color_spread = 2131099691;

        public static int anythink_confirm_dialog_0244e5 = 2131099692;

        public static int anythink_confirm_dialog_cccccc = 2131099693;

        public static int anythink_confirm_dialog_d8d8d8 = 2131099694;

        public static int anythink_confirm_dialog_d9000000 = 2131099695;

        public static int anythink_dailog_background_color = 2131099696;

        public static int anythink_splash_background_color = 2131099697;

        public static int anythink_splash_cta_color_single = 2131099698;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int anythink_confirm_dialog_btn_height = 2131165267;

        public static int anythink_confirm_dialog_margin = 2131165268;

        public static int anythink_confirm_dialog_text_size_large = 2131165269;

        public static int anythink_confirm_dialog_text_size_normal = 2131165270;

        public static int anythink_myoffer_ad_choice_margin_bottom = 2131165271;

        public static int anythink_myoffer_ad_choice_margin_right = 2131165272;

        public static int anythink_myoffer_ad_choice_margin_right_media_view = 2131165273;

        public static int anythink_myoffer_banner_ad_logo_height = 2131165274;

        public static int anythink_myoffer_banner_ad_logo_height_l = 2131165275;

        public static int anythink_myoffer_banner_ad_logo_height_s = 2131165276;

        public static int anythink_myoffer_banner_ad_logo_height_xs = 2131165277;

        public static int anythink_myoffer_banner_ad_logo_width = 2131165278;

        public static int anythink_myoffer_banner_ad_logo_width_l = 2131165279;

        public static int anythink_myoffer_banner_ad_logo_width_s = 2131165280;

        public static int anythink_myoffer_banner_ad_logo_width_xs = 2131165281;

        public static int anythink_myoffer_half_screen_button_size = 2131165282;

        public static int anythink_myoffer_half_screen_desc_size_landscape = 2131165283;

        public static int anythink_myoffer_half_screen_desc_size_portrait = 2131165284;

        public static int anythink_myoffer_half_screen_feedback_button_padding_left_right = 2131165285;

        public static int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 2131165286;

        public static int anythink_myoffer_half_screen_icon_size = 2131165287;

        public static int anythink_myoffer_half_screen_title_size_landscape = 2131165288;

        public static int anythink_myoffer_half_screen_title_size_portrait = 2131165289;

        public static int anythink_myoffer_landscape_banner_cta_max_width = 2131165290;

        public static int anythink_myoffer_landscape_banner_cta_padding_horizontal = 2131165291;

        public static int anythink_myoffer_normal_ad_logo_height = 2131165292;

        public static int anythink_myoffer_normal_ad_logo_width = 2131165293;

        public static int anythink_myoffer_panel_text_size_large = 2131165294;

        public static int anythink_myoffer_panel_text_size_middle = 2131165295;

        public static int anythink_myoffer_panel_text_size_small = 2131165296;

        public static int anythink_myoffer_splash_cta_height = 2131165297;

        public static int anythink_myoffer_splash_cta_padding_horizontal = 2131165298;

        public static int anythink_myoffer_splash_cta_padding_horizontal_v2 = 2131165299;

        public static int anythink_myoffer_splash_cta_text_size = 2131165300;

        public static int anythink_myoffer_spread_max_distance_large = 2131165301;

        public static int anythink_myoffer_spread_max_distance_normal = 2131165302;

        public static int anythink_myoffer_template_margin_bottom = 2131165303;

        public static int anythink_myoffer_template_margin_white = 2131165304;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int anythink_browser_close_icon = 2131230840;

        public static int anythink_browser_left_icon = 2131230841;

        public static int anythink_browser_refresh_icon = 2131230842;

        public static int anythink_browser_right_icon = 2131230843;

        public static int anythink_browser_unleft_icon = 2131230844;

        public static int anythink_browser_unright_icon = 2131230845;

        public static int anythink_confirm_dialog_btn_cta = 2131230846;

        public static int anythink_core_blue_corner_button_bg = 2131230847;

        public static int anythink_core_icon_close = 2131230848;

        public static int anythink_core_loading = 2131230849;

        public static int anythink_core_warn_icon = 2131230850;

        public static int anythink_interstitial_loading_default = 2131230851;

        public static int anythink_myoffer_ad_logo = 2131230852;

        public static int anythink_myoffer_ad_logo_default = 2131230853;

        public static int anythink_myoffer_ambience_gift_top = 2131230854;

        public static int anythink_myoffer_ambience_left = 2131230855;

        public static int anythink_myoffer_ambience_right = 2131230856;

        public static int anythink_myoffer_arrow_up = 2131230857;

        public static int anythink_myoffer_banner_close = 2131230858;

        public static int anythink_myoffer_base_close_icon = 2131230859;

        public static int anythink_myoffer_base_skip_icon = 2131230860;

        public static int anythink_myoffer_bg_ambience_border = 2131230861;

        public static int anythink_myoffer_bg_asseblem_card_splash = 2131230862;

        public static int anythink_myoffer_bg_banner = 2131230863;

        public static int anythink_myoffer_bg_banner_ad_choice = 2131230864;

        public static int anythink_myoffer_bg_banner_native = 2131230865;

        public static int anythink_myoffer_bg_bottom_banner = 2131230866;

        public static int anythink_myoffer_bg_btn_cta_banner = 2131230867;

        public static int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131230868;

        public static int anythink_myoffer_bg_btn_player_action_36 = 2131230869;

        public static int anythink_myoffer_bg_button_radius_12 = 2131230870;

        public static int anythink_myoffer_bg_button_round_border_white = 2131230871;

        public static int anythink_myoffer_bg_circle_white = 2131230872;

        public static int anythink_myoffer_bg_feedback_button = 2131230873;

        public static int anythink_myoffer_bg_feedback_dialog = 2131230874;

        public static int anythink_myoffer_bg_feedback_submit = 2131230875;

        public static int anythink_myoffer_bg_feedback_submit_normal = 2131230876;

        public static int anythink_myoffer_bg_feedback_submit_pressed = 2131230877;

        public static int anythink_myoffer_bg_feedback_textview = 2131230878;

        public static int anythink_myoffer_bg_feedback_textview_color = 2131230879;

        public static int anythink_myoffer_bg_feedback_textview_normal = 2131230880;

        public static int anythink_myoffer_bg_feedback_textview_pressed = 2131230881;

        public static int anythink_myoffer_bg_red_radius_4 = 2131230882;

        public static int anythink_myoffer_bg_shake_border_thumb = 2131230883;

        public static int anythink_myoffer_bg_single_pic_splash_shake = 2131230884;

        public static int anythink_myoffer_bg_splash_bottom = 2131230885;

        public static int anythink_myoffer_bg_splash_card_bottom = 2131230886;

        public static int anythink_myoffer_bg_splash_card_cta = 2131230887;

        public static int anythink_myoffer_bg_splash_card_top = 2131230888;

        public static int anythink_myoffer_bg_white_radius_14 = 2131230889;

        public static int anythink_myoffer_bubble_gift = 2131230890;

        public static int anythink_myoffer_close_icon = 2131230891;

        public static int anythink_myoffer_dash_white_line = 2131230892;

        public static int anythink_myoffer_feedback_dialog_close = 2131230893;

        public static int anythink_myoffer_feedback_icon = 2131230894;

        public static int anythink_myoffer_finger_g2c_v2 = 2131230895;

        public static int anythink_myoffer_finger_white_v1 = 2131230896;

        public static int anythink_myoffer_g2c_count_down_item_bg = 2131230897;

        public static int anythink_myoffer_g2c_fudai = 2131230898;

        public static int anythink_myoffer_g2c_fullori_bg = 2131230899;

        public static int anythink_myoffer_g2c_fullori_corner_bg = 2131230900;

        public static int anythink_myoffer_g2c_fullori_finger = 2131230901;

        public static int anythink_myoffer_g2c_gesture_arrow = 2131230902;

        public static int anythink_myoffer_g2c_gesture_bg = 2131230903;

        public static int anythink_myoffer_g2c_gift_chop = 2131230904;

        public static int anythink_myoffer_g2c_gift_group = 2131230905;

        public static int anythink_myoffer_g2c_gift_icon = 2131230906;

        public static int anythink_myoffer_g2c_jump_confirm_bg = 2131230907;

        public static int anythink_myoffer_g2c_jump_confirm_cta_bg = 2131230908;

        public static int anythink_myoffer_g2c_lucky_bag = 2131230909;

        public static int anythink_myoffer_g2c_lucky_bag_arrow = 2131230910;

        public static int anythink_myoffer_g2c_lucky_bag_mask = 2131230911;

        public static int anythink_myoffer_g2c_question_dialog_bg = 2131230912;

        public static int anythink_myoffer_g2c_question_dialog_cta_bg = 2131230913;

        public static int anythink_myoffer_g2c_seek_bar_bg = 2131230914;

        public static int anythink_myoffer_g2c_slide_finger = 2131230915;

        public static int anythink_myoffer_g2c_white_line = 2131230916;

        public static int anythink_myoffer_g2c_white_line_2 = 2131230917;

        public static int anythink_myoffer_g2c_white_point = 2131230918;

        public static int anythink_myoffer_guide_to_click_finger = 2131230919;

        public static int anythink_myoffer_half_screen_bg_feedback_normal = 2131230920;

        public static int anythink_myoffer_half_screen_bg_feedback_pressed = 2131230921;

        public static int anythink_myoffer_icon_close_with_border = 2131230922;

        public static int anythink_myoffer_icon_red_packet = 2131230923;

        public static int anythink_myoffer_inctask_qa_right_hint = 2131230924;

        public static int anythink_myoffer_invalid_button_shape = 2131230925;

        public static int anythink_myoffer_invalid_button_shape_radius_24 = 2131230926;

        public static int anythink_myoffer_left_white_arrow = 2131230927;

        public static int anythink_myoffer_letter_bottom = 2131230928;

        public static int anythink_myoffer_letter_tip = 2131230929;

        public static int anythink_myoffer_letter_top = 2131230930;

        public static int anythink_myoffer_loading = 2131230931;

        public static int anythink_myoffer_mask_half_shadow_bg = 2131230932;

        public static int anythink_myoffer_native_bg_desc = 2131230933;

        public static int anythink_myoffer_open_icon_gold = 2131230934;

        public static int anythink_myoffer_panel_textview_2 = 2131230935;

        public static int anythink_myoffer_panel_textview_banner = 2131230936;

        public static int anythink_myoffer_player_fail = 2131230937;

        public static int anythink_myoffer_player_replay = 2131230938;

        public static int anythink_myoffer_player_resume = 2131230939;

        public static int anythink_myoffer_red_packet_bottom_half = 2131230940;

        public static int anythink_myoffer_red_packet_cta_button = 2131230941;

        public static int anythink_myoffer_red_packet_ec_bottom = 2131230942;

        public static int anythink_myoffer_red_packet_ec_icon = 2131230943;

        public static int anythink_myoffer_red_packet_ec_poster = 2131230944;

        public static int anythink_myoffer_red_packet_frame1 = 2131230945;

        public static int anythink_myoffer_red_packet_frame2 = 2131230946;

        public static int anythink_myoffer_red_packet_frame3 = 2131230947;

        public static int anythink_myoffer_red_packet_frame4 = 2131230948;

        public static int anythink_myoffer_red_packet_frame5 = 2131230949;

        public static int anythink_myoffer_red_packet_frame6 = 2131230950;

        public static int anythink_myoffer_red_packet_receive_page_top = 2131230951;

        public static int anythink_myoffer_red_packet_top_half = 2131230952;

        public static int anythink_myoffer_reward_icon = 2131230953;

        public static int anythink_myoffer_right_arrow = 2131230954;

        public static int anythink_myoffer_rp_second_endcard_bg = 2131230955;

        public static int anythink_myoffer_second_endcard_bg = 2131230956;

        public static int anythink_myoffer_seek_bar_icon = 2131230957;

        public static int anythink_myoffer_shake_icon = 2131230958;

        public static int anythink_myoffer_skip_icon = 2131230959;

        public static int anythink_myoffer_slide_up_arrow_1 = 2131230960;

        public static int anythink_myoffer_slide_up_arrow_2 = 2131230961;

        public static int anythink_myoffer_slide_up_arrow_3 = 2131230962;

        public static int anythink_myoffer_splash_ad_label_bg = 2131230963;

        public static int anythink_myoffer_splash_bg_info = 2131230964;

        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131230965;

        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131230966;

        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131230967;

        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131230968;

        public static int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131230969;

        public static int anythink_myoffer_splash_bg_shake_hint_text = 2131230970;

        public static int anythink_myoffer_splash_bg_skip = 2131230971;

        public static int anythink_myoffer_splash_endcard_header_bg = 2131230972;

        public static int anythink_myoffer_splash_star = 2131230973;

        public static int anythink_myoffer_splash_star_gray = 2131230974;

        public static int anythink_myoffer_video_mute_icon = 2131230975;

        public static int anythink_myoffer_video_mute_icon_s = 2131230976;

        public static int anythink_myoffer_video_mute_v2 = 2131230977;

        public static int anythink_myoffer_video_no_mute_v2 = 2131230978;

        public static int anythink_myoffer_webview_bg_reload_button = 2131230979;

        public static int anythink_myoffer_webview_reload_icon = 2131230980;

        public static int anythink_player_view_placeholder_icon = 2131230981;

        public static int anythink_reward_tips_icon = 2131230982;

        public static int anythink_reward_tips_icon_check = 2131230983;
    }

    public static final class id {

        private id() {
        }

        public static int anythink_base_media_ad_close = 2131361941;

        public static int anythink_base_media_view_content = 2131361942;

        public static int anythink_confirm_dialog_center_line = 2131361943;

        public static int anythink_confirm_dialog_center_line2 = 2131361944;

        public static int anythink_confirm_dialog_container = 2131361945;

        public static int anythink_confirm_dialog_desc = 2131361946;

        public static int anythink_confirm_dialog_download_now = 2131361947;

        public static int anythink_confirm_dialog_give_up = 2131361948;

        public static int anythink_confirm_dialog_icon = 2131361949;

        public static int anythink_confirm_dialog_permission_manage = 2131361950;

        public static int anythink_confirm_dialog_privacy_agreement = 2131361951;

        public static int anythink_confirm_dialog_publisher_name = 2131361952;

        public static int anythink_confirm_dialog_title = 2131361953;

        public static int anythink_confirm_dialog_version_name = 2131361954;

        public static int anythink_gdpr_btn_area = 2131361955;

        public static int anythink_interstitial_iv_loading = 2131361956;

        public static int anythink_interstitial_tv_loading = 2131361957;

        public static int anythink_iv_left = 2131361958;

        public static int anythink_iv_left_01 = 2131361959;

        public static int anythink_iv_left_02 = 2131361960;

        public static int anythink_iv_left_03 = 2131361961;

        public static int anythink_iv_left_04 = 2131361962;

        public static int anythink_iv_left_bottom = 2131361963;

        public static int anythink_iv_left_top = 2131361964;

        public static int anythink_iv_right_01 = 2131361965;

        public static int anythink_iv_right_02 = 2131361966;

        public static int anythink_iv_right_03 = 2131361967;

        public static int anythink_iv_right_bottom = 2131361968;

        public static int anythink_iv_right_top = 2131361969;

        public static int anythink_ll_title_desc = 2131361970;

        public static int anythink_myoffer_ad_local_logo = 2131361971;

        public static int anythink_myoffer_ad_logo = 2131361972;

        public static int anythink_myoffer_ad_logo_container = 2131361973;

        public static int anythink_myoffer_banner_ad_desc = 2131361974;

        public static int anythink_myoffer_banner_ad_from = 2131361975;

        public static int anythink_myoffer_banner_ad_install_btn = 2131361976;

        public static int anythink_myoffer_banner_ad_install_btn_container = 2131361977;

        public static int anythink_myoffer_banner_ad_title = 2131361978;

        public static int anythink_myoffer_banner_center_line = 2131361979;

        public static int anythink_myoffer_banner_center_line2 = 2131361980;

        public static int anythink_myoffer_banner_close = 2131361981;

        public static int anythink_myoffer_banner_desc = 2131361982;

        public static int anythink_myoffer_banner_icon = 2131361983;

        public static int anythink_myoffer_banner_icon_container = 2131361984;

        public static int anythink_myoffer_banner_root = 2131361985;

        public static int anythink_myoffer_banner_self_ad_logo = 2131361986;

        public static int anythink_myoffer_banner_template_view = 2131361987;

        public static int anythink_myoffer_banner_view_for_anim_player_id = 2131361988;

        public static int anythink_myoffer_banner_view_id = 2131361989;

        public static int anythink_myoffer_banner_web = 2131361990;

        public static int anythink_myoffer_btn_close_ch_id = 2131361991;

        public static int anythink_myoffer_btn_close_header_view_id = 2131361992;

        public static int anythink_myoffer_btn_close_id = 2131361993;

        public static int anythink_myoffer_btn_countdown_close_id = 2131361994;

        public static int anythink_myoffer_btn_mute_id = 2131361995;

        public static int anythink_myoffer_button_group = 2131361996;

        public static int anythink_myoffer_center_line = 2131361997;

        public static int anythink_myoffer_center_line1 = 2131361998;

        public static int anythink_myoffer_center_line2 = 2131361999;

        public static int anythink_myoffer_center_line3 = 2131362000;

        public static int anythink_myoffer_confirm_continue = 2131362001;

        public static int anythink_myoffer_confirm_give_up = 2131362002;

        public static int anythink_myoffer_confirm_line_1 = 2131362003;

        public static int anythink_myoffer_confirm_line_2 = 2131362004;

        public static int anythink_myoffer_confirm_msg = 2131362005;

        public static int anythink_myoffer_count_down_view_id = 2131362006;

        public static int anythink_myoffer_cta_button_major = 2131362007;

        public static int anythink_myoffer_cta_button_minor = 2131362008;

        public static int anythink_myoffer_disclaimer = 2131362009;

        public static int anythink_myoffer_end_card_id = 2131362010;

        public static int anythink_myoffer_feedback_et = 2131362011;

        public static int anythink_myoffer_feedback_iv_close = 2131362012;

        public static int anythink_myoffer_feedback_ll_abnormal = 2131362013;

        public static int anythink_myoffer_feedback_ll_id = 2131362014;

        public static int anythink_myoffer_feedback_ll_nobg_id = 2131362015;

        public static int anythink_myoffer_feedback_ll_report_ad_1 = 2131362016;

        public static int anythink_myoffer_feedback_ll_report_ad_2 = 2131362017;

        public static int anythink_myoffer_feedback_tv_1 = 2131362018;

        public static int anythink_myoffer_feedback_tv_2 = 2131362019;

        public static int anythink_myoffer_feedback_tv_3 = 2131362020;

        public static int anythink_myoffer_feedback_tv_4 = 2131362021;

        public static int anythink_myoffer_feedback_tv_5 = 2131362022;

        public static int anythink_myoffer_feedback_tv_6 = 2131362023;

        public static int anythink_myoffer_feedback_tv_7 = 2131362024;

        public static int anythink_myoffer_feedback_tv_8 = 2131362025;

        public static int anythink_myoffer_feedback_tv_9 = 2131362026;

        public static int anythink_myoffer_feedback_tv_abnormal = 2131362027;

        public static int anythink_myoffer_feedback_tv_commit = 2131362028;

        public static int anythink_myoffer_feedback_tv_other_suggestion = 2131362029;

        public static int anythink_myoffer_feedback_tv_report_ad = 2131362030;

        public static int anythink_myoffer_fl_invalid_btn = 2131362031;

        public static int anythink_myoffer_four_element_container = 2131362032;

        public static int anythink_myoffer_four_element_container_bg = 2131362033;

        public static int anythink_myoffer_four_element_container_subinfo = 2131362034;

        public static int anythink_myoffer_full_screen_top_banner_cta = 2131362035;

        public static int anythink_myoffer_full_screen_top_banner_desc = 2131362036;

        public static int anythink_myoffer_full_screen_top_banner_icon = 2131362037;

        public static int anythink_myoffer_full_screen_top_banner_title = 2131362038;

        public static int anythink_myoffer_full_screen_view_id = 2131362039;

        public static int anythink_myoffer_function_manage = 2131362040;

        public static int anythink_myoffer_g2c_click_text = 2131362041;

        public static int anythink_myoffer_g2c_ct_cta = 2131362042;

        public static int anythink_myoffer_g2c_ct_min = 2131362043;

        public static int anythink_myoffer_g2c_ct_sec = 2131362044;

        public static int anythink_myoffer_g2c_fullori_bg = 2131362045;

        public static int anythink_myoffer_g2c_fullori_container = 2131362046;

        public static int anythink_myoffer_g2c_fullori_finger = 2131362047;

        public static int anythink_myoffer_g2c_fullori_text = 2131362048;

        public static int anythink_myoffer_g2c_gift_chop = 2131362049;

        public static int anythink_myoffer_g2c_gift_group = 2131362050;

        public static int anythink_myoffer_g2c_hint_text = 2131362051;

        public static int anythink_myoffer_g2c_item_close_iv = 2131362052;

        public static int anythink_myoffer_g2c_item_container = 2131362053;

        public static int anythink_myoffer_g2c_item_finger = 2131362054;

        public static int anythink_myoffer_g2c_item_g2c_finger = 2131362055;

        public static int anythink_myoffer_g2c_item_g2c_fingerview = 2131362056;

        public static int anythink_myoffer_g2c_item_gift_icon = 2131362057;

        public static int anythink_myoffer_g2c_item_line = 2131362058;

        public static int anythink_myoffer_g2c_item_lucky_bag_iv = 2131362059;

        public static int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 2131362060;

        public static int anythink_myoffer_g2c_item_point = 2131362061;

        public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131362062;

        public static int anythink_myoffer_g2c_picvertify = 2131362063;

        public static int anythink_myoffer_g2c_picvertify_seekbar = 2131362064;

        public static int anythink_myoffer_g2c_question_answer1 = 2131362065;

        public static int anythink_myoffer_g2c_question_answer2 = 2131362066;

        public static int anythink_myoffer_g2c_question_title = 2131362067;

        public static int anythink_myoffer_g2c_slide_finger = 2131362068;

        public static int anythink_myoffer_g2c_slide_hint = 2131362069;

        public static int anythink_myoffer_g2c_white_line = 2131362070;

        public static int anythink_myoffer_guide2click_container = 2131362071;

        public static int anythink_myoffer_guide2click_mask = 2131362072;

        public static int anythink_myoffer_guide_to_click_finger = 2131362073;

        public static int anythink_myoffer_guide_to_click_hint = 2131362074;

        public static int anythink_myoffer_half_screen_view_id = 2131362075;

        public static int anythink_myoffer_header_panel_view_id = 2131362076;

        public static int anythink_myoffer_img_red_packet_header = 2131362077;

        public static int anythink_myoffer_include_4_element = 2131362078;

        public static int anythink_myoffer_include_invalid_button_full_screen = 2131362079;

        public static int anythink_myoffer_inctask_answer_hint = 2131362080;

        public static int anythink_myoffer_inctask_answer_right = 2131362081;

        public static int anythink_myoffer_inctask_answer_wrong = 2131362082;

        public static int anythink_myoffer_inctask_close_view = 2131362083;

        public static int anythink_myoffer_inctask_container = 2131362084;

        public static int anythink_myoffer_inctask_cta = 2131362085;

        public static int anythink_myoffer_inctask_desc = 2131362086;

        public static int anythink_myoffer_inctask_icon = 2131362087;

        public static int anythink_myoffer_inctask_right_hint = 2131362088;

        public static int anythink_myoffer_inctask_subtitle = 2131362089;

        public static int anythink_myoffer_inctask_title = 2131362090;

        public static int anythink_myoffer_invalid_btn = 2131362091;

        public static int anythink_myoffer_iv_banner_icon = 2131362092;

        public static int anythink_myoffer_letter_icon = 2131362093;

        public static int anythink_myoffer_letter_top = 2131362094;

        public static int anythink_myoffer_ll_jump_confirm_container = 2131362095;

        public static int anythink_myoffer_ll_red_packet_price = 2131362096;

        public static int anythink_myoffer_ll_title_desc_container = 2131362097;

        public static int anythink_myoffer_ll_top_content = 2131362098;

        public static int anythink_myoffer_loading_id = 2131362099;

        public static int anythink_myoffer_main_resouce_container = 2131362100;

        public static int anythink_myoffer_media_ad_bg_blur = 2131362101;

        public static int anythink_myoffer_media_ad_container = 2131362102;

        public static int anythink_myoffer_media_ad_cta = 2131362103;

        public static int anythink_myoffer_media_ad_cta_container = 2131362104;

        public static int anythink_myoffer_media_ad_icon = 2131362105;

        public static int anythink_myoffer_media_ad_main_image = 2131362106;

        public static int anythink_myoffer_media_ad_main_image_container = 2131362107;

        public static int anythink_myoffer_media_ad_simple_player_view_no_g2c = 2131362108;

        public static int anythink_myoffer_media_ad_video_player = 2131362109;

        public static int anythink_myoffer_panel_cta_layout = 2131362110;

        public static int anythink_myoffer_panel_view_blank = 2131362111;

        public static int anythink_myoffer_permission_manage = 2131362112;

        public static int anythink_myoffer_player_view_cover_icon_id = 2131362113;

        public static int anythink_myoffer_player_view_cover_img_id = 2131362114;

        public static int anythink_myoffer_player_view_fail_id = 2131362115;

        public static int anythink_myoffer_player_view_id = 2131362116;

        public static int anythink_myoffer_player_view_progress_bar_id = 2131362117;

        public static int anythink_myoffer_player_view_replay_img_id = 2131362118;

        public static int anythink_myoffer_player_view_resume_img_id = 2131362119;

        public static int anythink_myoffer_privacy_agreement = 2131362120;

        public static int anythink_myoffer_publisher_name = 2131362121;

        public static int anythink_myoffer_red_packet_ad_bless = 2131362122;

        public static int anythink_myoffer_red_packet_ad_bless_2 = 2131362123;

        public static int anythink_myoffer_red_packet_ad_hint_link = 2131362124;

        public static int anythink_myoffer_red_packet_ad_icon = 2131362125;

        public static int anythink_myoffer_red_packet_ad_icon_2 = 2131362126;

        public static int anythink_myoffer_red_packet_ad_title = 2131362127;

        public static int anythink_myoffer_red_packet_ad_title_2 = 2131362128;

        public static int anythink_myoffer_red_packet_anim_open_icon = 2131362129;

        public static int anythink_myoffer_red_packet_cover = 2131362130;

        public static int anythink_myoffer_red_packet_cta = 2131362131;

        public static int anythink_myoffer_red_packet_half_bottombg = 2131362132;

        public static int anythink_myoffer_red_packet_half_topbg = 2131362133;

        public static int anythink_myoffer_red_packet_open_icon = 2131362134;

        public static int anythink_myoffer_red_packet_receive_page = 2131362135;

        public static int anythink_myoffer_rl = 2131362136;

        public static int anythink_myoffer_rl_root = 2131362137;

        public static int anythink_myoffer_rl_title = 2131362138;

        public static int anythink_myoffer_second_ec_ad_desc = 2131362139;

        public static int anythink_myoffer_second_ec_ad_icon = 2131362140;

        public static int anythink_myoffer_second_ec_ad_poster = 2131362141;

        public static int anythink_myoffer_second_ec_ad_title = 2131362142;

        public static int anythink_myoffer_second_ec_container = 2131362143;

        public static int anythink_myoffer_second_ec_cta = 2131362144;

        public static int anythink_myoffer_shake_border_view = 2131362145;

        public static int anythink_myoffer_shake_hint_text = 2131362146;

        public static int anythink_myoffer_shake_text_hint_img = 2131362147;

        public static int anythink_myoffer_shake_text_hint_title = 2131362148;

        public static int anythink_myoffer_simple_background = 2131362149;

        public static int anythink_myoffer_simple_main_image = 2131362150;

        public static int anythink_myoffer_special_cancel_text = 2131362151;

        public static int anythink_myoffer_special_countdown_text = 2131362152;

        public static int anythink_myoffer_splash_ad_bottom_bg = 2131362153;

        public static int anythink_myoffer_splash_ad_bottom_container = 2131362154;

        public static int anythink_myoffer_splash_ad_bottom_slide_hint = 2131362155;

        public static int anythink_myoffer_splash_ad_bottom_slide_icon = 2131362156;

        public static int anythink_myoffer_splash_ad_bottom_slide_title = 2131362157;

        public static int anythink_myoffer_splash_ad_content_image_area = 2131362158;

        public static int anythink_myoffer_splash_ad_cta_layout = 2131362159;

        public static int anythink_myoffer_splash_ad_lable = 2131362160;

        public static int anythink_myoffer_splash_ad_lable_area = 2131362161;

        public static int anythink_myoffer_splash_ad_title = 2131362162;

        public static int anythink_myoffer_splash_bg = 2131362163;

        public static int anythink_myoffer_splash_cta_shake = 2131362164;

        public static int anythink_myoffer_splash_cta_text = 2131362165;

        public static int anythink_myoffer_splash_desc = 2131362166;

        public static int anythink_myoffer_splash_endcard_count_down_text = 2131362167;

        public static int anythink_myoffer_splash_endcard_cta = 2131362168;

        public static int anythink_myoffer_splash_endcard_desc = 2131362169;

        public static int anythink_myoffer_splash_endcard_header_container = 2131362170;

        public static int anythink_myoffer_splash_endcard_icon = 2131362171;

        public static int anythink_myoffer_splash_endcard_shake_hint_text = 2131362172;

        public static int anythink_myoffer_splash_endcard_title = 2131362173;

        public static int anythink_myoffer_splash_icon = 2131362174;

        public static int anythink_myoffer_splash_root = 2131362175;

        public static int anythink_myoffer_splash_shake_border_img = 2131362176;

        public static int anythink_myoffer_splash_shake_hint_text = 2131362177;

        public static int anythink_myoffer_splash_skip = 2131362178;

        public static int anythink_myoffer_splash_skip_area = 2131362179;

        public static int anythink_myoffer_splash_web = 2131362180;

        public static int anythink_myoffer_template_bg_desc = 2131362181;

        public static int anythink_myoffer_title_desc = 2131362182;

        public static int anythink_myoffer_tv_banner_desc = 2131362183;

        public static int anythink_myoffer_tv_banner_title = 2131362184;

        public static int anythink_myoffer_tv_countdown_text = 2131362185;

        public static int anythink_myoffer_tv_red_packet_number = 2131362186;

        public static int anythink_myoffer_tv_reward_tips_icon_id = 2131362187;

        public static int anythink_myoffer_tv_reward_tips_id = 2131362188;

        public static int anythink_myoffer_tv_reward_tips_ll_id = 2131362189;

        public static int anythink_myoffer_version_name = 2131362190;

        public static int anythink_myoffer_wave_anim_image = 2131362191;

        public static int anythink_myoffer_wave_anim_image2 = 2131362192;

        public static int anythink_policy_agree_view = 2131362193;

        public static int anythink_policy_content_view = 2131362194;

        public static int anythink_policy_loading_view = 2131362195;

        public static int anythink_policy_reject_view = 2131362196;

        public static int anythink_policy_webview_area = 2131362197;

        public static int anythink_tips = 2131362198;

        public static int anythink_tips_area = 2131362199;

        public static int anythink_tv_splash_shake_hint_icon = 2131362200;

        public static int anythink_tv_splash_shake_hint_text = 2131362201;

        public static int anythink_tv_splash_shake_view_hint_text = 2131362202;

        public static int anythink_tv_splash_shake_view_icon = 2131362203;

        public static int anythink_web_load_fail_refresh = 2131362204;

        public static int view_main = 2131364142;
    }

    public static final class layout {

        private layout() {
        }

        public static int anythink_base_myoffer_media_ad_view = 2131558431;

        public static int anythink_confirm = 2131558432;

        public static int anythink_interstitial_loading_layout = 2131558433;

        public static int anythink_myoffer_banner_ad_layout_300x250 = 2131558434;

        public static int anythink_myoffer_banner_ad_layout_320x50 = 2131558435;

        public static int anythink_myoffer_banner_ad_layout_320x90 = 2131558436;

        public static int anythink_myoffer_banner_ad_layout_728x90 = 2131558437;

        public static int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 2131558438;

        public static int anythink_myoffer_banner_ad_layout_pure_picture = 2131558439;

        public static int anythink_myoffer_banner_ad_layout_template = 2131558440;

        public static int anythink_myoffer_banner_native_ad_layout_300x250 = 2131558441;

        public static int anythink_myoffer_banner_native_ad_layout_320x50 = 2131558442;

        public static int anythink_myoffer_banner_native_ad_layout_320x90 = 2131558443;

        public static int anythink_myoffer_banner_native_ad_layout_728x90 = 2131558444;

        public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131558445;

        public static int anythink_myoffer_close_cta_button_layout = 2131558446;

        public static int anythink_myoffer_close_header_view = 2131558447;

        public static int anythink_myoffer_confirm_dialog = 2131558448;

        public static int anythink_myoffer_cta_button_layout = 2131558449;

        public static int anythink_myoffer_endcard_improve_red_packet = 2131558450;

        public static int anythink_myoffer_endcard_improve_rp_second_endcard = 2131558451;

        public static int anythink_myoffer_endcard_improve_second_endcard = 2131558452;

        public static int anythink_myoffer_feedback = 2131558453;

        public static int anythink_myoffer_feedback_button = 2131558454;

        public static int anythink_myoffer_feedback_land = 2131558455;

        public static int anythink_myoffer_full_screen = 2131558456;

        public static int anythink_myoffer_full_screen_top_panel = 2131558457;

        public static int anythink_myoffer_g2c_inner_count_down_view = 2131558458;

        public static int anythink_myoffer_g2c_v2_chop_once = 2131558459;

        public static int anythink_myoffer_g2c_v2_finger_slide_up = 2131558460;

        public static int anythink_myoffer_g2c_v2_finger_slide_up_s = 2131558461;

        public static int anythink_myoffer_g2c_v2_full_orientation = 2131558462;

        public static int anythink_myoffer_g2c_v2_gesture = 2131558463;

        public static int anythink_myoffer_g2c_v2_gesture_v2 = 2131558464;

        public static int anythink_myoffer_g2c_v2_hint_text = 2131558465;

        public static int anythink_myoffer_g2c_v2_jump_confirm = 2131558466;

        public static int anythink_myoffer_g2c_v2_lucky_bag = 2131558467;

        public static int anythink_myoffer_g2c_v2_pic_vertify = 2131558468;

        public static int anythink_myoffer_g2c_v2_puzzle_v2 = 2131558469;

        public static int anythink_myoffer_g2c_v2_question_dialog = 2131558470;

        public static int anythink_myoffer_guide_to_click = 2131558471;

        public static int anythink_myoffer_guide_to_click_v2 = 2131558472;

        public static int anythink_myoffer_half_screen_empty_info = 2131558473;

        public static int anythink_myoffer_half_screen_horizontal = 2131558474;

        public static int anythink_myoffer_half_screen_letter_vertical = 2131558475;

        public static int anythink_myoffer_half_screen_vertical = 2131558476;

        public static int anythink_myoffer_include_4_element = 2131558477;

        public static int anythink_myoffer_include_4_element_banner = 2131558478;

        public static int anythink_myoffer_include_4_element_with_disclaimer = 2131558479;

        public static int anythink_myoffer_include_4_element_withbg = 2131558480;

        public static int anythink_myoffer_include_banner_video_play_fail = 2131558481;

        public static int anythink_myoffer_include_guide2click_container = 2131558482;

        public static int anythink_myoffer_include_guide2click_mask = 2131558483;

        public static int anythink_myoffer_include_invalid_button = 2131558484;

        public static int anythink_myoffer_include_splash_ad_layout_ad_label = 2131558485;

        public static int anythink_myoffer_include_splash_ad_layout_skip_area = 2131558486;

        public static int anythink_myoffer_include_video_play_fail = 2131558487;

        public static int anythink_myoffer_inctask_count_down_skip = 2131558488;

        public static int anythink_myoffer_inctask_qa = 2131558489;

        public static int anythink_myoffer_large_cta_button_layout = 2131558490;

        public static int anythink_myoffer_letter_full_screen = 2131558491;

        public static int anythink_myoffer_letter_top_layout = 2131558492;

        public static int anythink_myoffer_media_ad_view = 2131558493;

        public static int anythink_myoffer_native_player_view = 2131558494;

        public static int anythink_myoffer_panel_view_bottom_banner = 2131558495;

        public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131558496;

        public static int anythink_myoffer_panel_view_empty_info = 2131558497;

        public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131558498;

        public static int anythink_myoffer_panel_view_endcard_landscape = 2131558499;

        public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131558500;

        public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131558501;

        public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131558502;

        public static int anythink_myoffer_panel_view_full_screen_empty_info = 2131558503;

        public static int anythink_myoffer_panel_view_horizontal = 2131558504;

        public static int anythink_myoffer_panel_view_horizontal_without_icon = 2131558505;

        public static int anythink_myoffer_panel_view_letter = 2131558506;

        public static int anythink_myoffer_panel_view_vertical = 2131558507;

        public static int anythink_myoffer_panel_view_vertical_without_icon = 2131558508;

        public static int anythink_myoffer_scale_first = 2131558509;

        public static int anythink_myoffer_scale_second = 2131558510;

        public static int anythink_myoffer_scale_third = 2131558511;

        public static int anythink_myoffer_shake_border_thumb = 2131558512;

        public static int anythink_myoffer_shake_text_hint = 2131558513;

        public static int anythink_myoffer_shake_text_hint_splash = 2131558514;

        public static int anythink_myoffer_shake_text_hint_splash_bottom = 2131558515;

        public static int anythink_myoffer_shake_text_hint_white = 2131558516;

        public static int anythink_myoffer_simple_guide_to_click = 2131558517;

        public static int anythink_myoffer_simple_guide_to_click_cta = 2131558518;

        public static int anythink_myoffer_simple_guide_to_click_s = 2131558519;

        public static int anythink_myoffer_simple_media_ad_view = 2131558520;

        public static int anythink_myoffer_simple_player_banner_media_ad_view = 2131558521;

        public static int anythink_myoffer_simple_player_media_ad_view = 2131558522;

        public static int anythink_myoffer_simple_player_no_g2c_media_ad_view = 2131558523;

        public static int anythink_myoffer_special_note = 2131558524;

        public static int anythink_myoffer_special_note_simple = 2131558525;

        public static int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131558526;

        public static int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 2131558527;

        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131558528;

        public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131558529;

        public static int anythink_myoffer_splash_ad_layout_single_bottom_slide = 2131558530;

        public static int anythink_myoffer_splash_ad_layout_single_land = 2131558531;

        public static int anythink_myoffer_splash_ad_layout_single_port = 2131558532;

        public static int anythink_myoffer_splash_endcard = 2131558533;

        public static int anythink_myoffer_splash_shake_button = 2131558534;

        public static int anythink_myoffer_splash_shake_hint_text = 2131558535;

        public static int anythink_myoffer_template_left_image = 2131558536;

        public static int anythink_myoffer_template_left_text = 2131558537;

        public static int anythink_myoffer_template_text_float = 2131558538;

        public static int anythink_myoffer_template_top_image = 2131558539;

        public static int anythink_myoffer_template_top_text = 2131558540;

        public static int anythink_myoffer_thirdparty_full_screen = 2131558541;

        public static int anythink_myoffer_web_banner_ad_layout = 2131558542;

        public static int anythink_myoffer_web_splash_ad_layout = 2131558543;

        public static int anythink_privace_policy_layout = 2131558544;

        public static int anythink_web_load_fail_refresh = 2131558545;
    }

    public static final class string {

        private string() {
        }

        public static int anythink_basead_ad_text = 2131951652;

        public static int anythink_basead_click_empty = 2131951653;

        public static int anythink_basead_click_fail = 2131951654;

        public static int anythink_btn_cancel = 2131951655;

        public static int anythink_btn_install = 2131951656;

        public static int anythink_btn_install_tip = 2131951657;

        public static int anythink_btn_open = 2131951658;

        public static int anythink_btn_open_tip = 2131951659;

        public static int anythink_confirm_dialog_application_desc = 2131951660;

        public static int anythink_confirm_dialog_application_permission = 2131951661;

        public static int anythink_confirm_dialog_download_now = 2131951662;

        public static int anythink_confirm_dialog_give_up = 2131951663;

        public static int anythink_confirm_dialog_privacy_agreement = 2131951664;

        public static int anythink_confirm_dialog_publisher = 2131951665;

        public static int anythink_confirm_dialog_version = 2131951666;

        public static int anythink_cta_download_finished = 2131951667;

        public static int anythink_cta_download_installed = 2131951668;

        public static int anythink_cta_download_paused = 2131951669;

        public static int anythink_cta_downloading = 2131951670;

        public static int anythink_interstitial_text_loading_default = 2131951671;

        public static int anythink_location_allow = 2131951672;

        public static int anythink_location_ask_title = 2131951673;

        public static int anythink_location_deny = 2131951674;

        public static int anythink_myoffer_anim_reward_exit_confirm_continue = 2131951675;

        public static int anythink_myoffer_anim_reward_exit_confirm_msg = 2131951676;

        public static int anythink_myoffer_confirm_msg = 2131951677;

        public static int anythink_myoffer_continue = 2131951678;

        public static int anythink_myoffer_count_down_finish_rewarded = 2131951679;

        public static int anythink_myoffer_count_down_to_rewarded = 2131951680;

        public static int anythink_myoffer_cta_install_now = 2131951681;

        public static int anythink_myoffer_cta_learn_more = 2131951682;

        public static int anythink_myoffer_feedback_abnormal = 2131951683;

        public static int anythink_myoffer_feedback_black_white_screen = 2131951684;

        public static int anythink_myoffer_feedback_can_not_close = 2131951685;

        public static int anythink_myoffer_feedback_fraud_ads = 2131951686;

        public static int anythink_myoffer_feedback_hint = 2131951687;

        public static int anythink_myoffer_feedback_induce_click = 2131951688;

        public static int anythink_myoffer_feedback_not_interesting = 2131951689;

        public static int anythink_myoffer_feedback_plagiarism = 2131951690;

        public static int anythink_myoffer_feedback_report = 2131951691;

        public static int anythink_myoffer_feedback_submit = 2131951692;

        public static int anythink_myoffer_feedback_suggestion = 2131951693;

        public static int anythink_myoffer_feedback_text = 2131951694;

        public static int anythink_myoffer_feedback_video_freeze = 2131951695;

        public static int anythink_myoffer_feedback_violation_of_laws = 2131951696;

        public static int anythink_myoffer_feedback_vulgar_porn = 2131951697;

        public static int anythink_myoffer_g2c_chop_once_subtitle = 2131951698;

        public static int anythink_myoffer_g2c_chop_once_title = 2131951699;

        public static int anythink_myoffer_g2c_fuu_ori_hint = 2131951700;

        public static int anythink_myoffer_g2c_fuu_ori_hint_small = 2131951701;

        public static int anythink_myoffer_g2c_hint_text = 2131951702;

        public static int anythink_myoffer_g2c_inner_ct_cta = 2131951703;

        public static int anythink_myoffer_g2c_inner_ct_hint = 2131951704;

        public static int anythink_myoffer_g2c_inner_ct_subtitle = 2131951705;

        public static int anythink_myoffer_g2c_inner_ct_tile_end = 2131951706;

        public static int anythink_myoffer_g2c_inner_ct_tile_start = 2131951707;

        public static int anythink_myoffer_g2c_inner_ct_title = 2131951708;

        public static int anythink_myoffer_g2c_jump_confirm_hint_text1 = 2131951709;

        public static int anythink_myoffer_g2c_jump_confirm_hint_text2 = 2131951710;

        public static int anythink_myoffer_g2c_jump_confirm_ignore = 2131951711;

        public static int anythink_myoffer_g2c_lucky_bag_subtitle = 2131951712;

        public static int anythink_myoffer_g2c_lucky_bag_title = 2131951713;

        public static int anythink_myoffer_g2c_puzzle_v2_hint = 2131951714;

        public static int anythink_myoffer_g2c_puzzle_v2_subtitle = 2131951715;

        public static int anythink_myoffer_g2c_puzzle_v2_title = 2131951716;

        public static int anythink_myoffer_g2c_question_dialog_default_answer = 2131951717;

        public static int anythink_myoffer_g2c_question_dialog_hint = 2131951718;

        public static int anythink_myoffer_g2c_question_dialog_title = 2131951719;

        public static int anythink_myoffer_g2c_seek_to_click = 2131951720;

        public static int anythink_myoffer_g2c_slide_to_click = 2131951721;

        public static int anythink_myoffer_g2c_slide_to_click2 = 2131951722;

        public static int anythink_myoffer_give_up = 2131951723;

        public static int anythink_myoffer_inctask_cts_completed = 2131951724;

        public static int anythink_myoffer_inctask_cts_completed_cta = 2131951725;

        public static int anythink_myoffer_inctask_cts_cta_text = 2131951726;

        public static int anythink_myoffer_inctask_cts_hint = 2131951727;

        public static int anythink_myoffer_inctask_cts_hint2 = 2131951728;

        public static int anythink_myoffer_inctask_cts_subtitle = 2131951729;

        public static int anythink_myoffer_inctask_cts_time = 2131951730;

        public static int anythink_myoffer_inctask_cts_title = 2131951731;

        public static int anythink_myoffer_inctask_qa_default_wrong = 2131951732;

        public static int anythink_myoffer_inctask_qa_subtitle = 2131951733;

        public static int anythink_myoffer_inctask_qa_title = 2131951734;

        public static int anythink_myoffer_inctask_qa_toast_right = 2131951735;

        public static int anythink_myoffer_inctask_qa_toast_wrong = 2131951736;

        public static int anythink_myoffer_intercept_web_file_download = 2131951737;

        public static int anythink_myoffer_minor_cta_text = 2131951738;

        public static int anythink_myoffer_next_step = 2131951739;

        public static int anythink_myoffer_panel_disclaimer = 2131951740;

        public static int anythink_myoffer_panel_funtion = 2131951741;

        public static int anythink_myoffer_panel_permission = 2131951742;

        public static int anythink_myoffer_panel_privacy = 2131951743;

        public static int anythink_myoffer_panel_version = 2131951744;

        public static int anythink_myoffer_red_packet_bless_text = 2131951745;

        public static int anythink_myoffer_red_packet_cta_text = 2131951746;

        public static int anythink_myoffer_red_packet_currency = 2131951747;

        public static int anythink_myoffer_red_packet_hint_link4_text = 2131951748;

        public static int anythink_myoffer_red_packet_hint_linkother_text = 2131951749;

        public static int anythink_myoffer_red_packet_title_text = 2131951750;

        public static int anythink_myoffer_reward_exit_confirm_continue = 2131951751;

        public static int anythink_myoffer_reward_exit_confirm_give_up = 2131951752;

        public static int anythink_myoffer_reward_exit_confirm_msg = 2131951753;

        public static int anythink_myoffer_reward_exit_tips_msg = 2131951754;

        public static int anythink_myoffer_reward_tips = 2131951755;

        public static int anythink_myoffer_reward_tips_rewarded = 2131951756;

        public static int anythink_myoffer_rp_second_endcard_title = 2131951757;

        public static int anythink_myoffer_rp_second_hint_link4_text = 2131951758;

        public static int anythink_myoffer_rp_second_hint_linkother_text = 2131951759;

        public static int anythink_myoffer_second_endcard_title = 2131951760;

        public static int anythink_myoffer_shake_desc = 2131951761;

        public static int anythink_myoffer_shake_full_title = 2131951762;

        public static int anythink_myoffer_shake_full_title2 = 2131951763;

        public static int anythink_myoffer_shake_simple_title = 2131951764;

        public static int anythink_myoffer_shake_simple_title2 = 2131951765;

        public static int anythink_myoffer_shake_title = 2131951766;

        public static int anythink_myoffer_slide_hint = 2131951767;

        public static int anythink_myoffer_special_note_cancel = 2131951768;

        public static int anythink_myoffer_special_note_delay_click = 2131951769;

        public static int anythink_myoffer_special_note_delay_click_simple = 2131951770;

        public static int anythink_myoffer_splash_asseblem_card_cta_text = 2131951771;

        public static int anythink_myoffer_splash_asseblem_card_title = 2131951772;

        public static int anythink_myoffer_splash_bottom_hint = 2131951773;

        public static int anythink_myoffer_splash_bottom_hint2 = 2131951774;

        public static int anythink_myoffer_splash_skip_text = 2131951775;

        public static int anythink_myoffer_sub_close_default_skip_text = 2131951776;

        public static int anythink_myoffer_sub_close_default_text = 2131951777;

        public static int anythink_myoffer_sub_close_default_title = 2131951778;

        public static int anythink_myoffer_tap_for_detail = 2131951779;

        public static int anythink_myoffer_tap_for_detail2 = 2131951780;

        public static int anythink_myoffer_video_paly_fail_tips = 2131951781;

        public static int anythink_myoffer_webview_reload = 2131951782;

        public static int anythink_notification_click_to_install = 2131951783;

        public static int anythink_notification_click_to_open = 2131951784;

        public static int anythink_notification_click_to_retry = 2131951785;

        public static int anythink_notification_continue_to_download = 2131951786;

        public static int anythink_notification_in_download = 2131951787;

        public static int anythink_notification_in_download_or_pause = 2131951788;

        public static int anythink_notification_waiting_for_download = 2131951789;

        public static int anythink_notification_waiting_for_download_or_pause = 2131951790;

        public static int anythink_sample_dialog_confirm = 2131951791;

        public static int anythink_sample_dialog_download_app = 2131951792;

        public static int anythink_sample_dialog_give_up = 2131951793;

        public static int anythink_web_land_page_dialog_stay = 2131951794;

        public static int anythink_web_land_page_dialog_title = 2131951795;

        public static int anythink_web_land_page_dialog_yes = 2131951796;

        public static int anythink_web_load_fail_hint = 2131951797;

        public static int anythink_web_load_fail_refresh = 2131951798;
    }

    public static final class style {

        private style() {
        }

        public static int anythink_myoffer_banner_close_view = 2132018362;

        public static int anythink_myoffer_banner_privacy_text_style = 2132018363;

        public static int anythink_myoffer_banner_versionname_text_style = 2132018364;

        public static int anythink_myoffer_feedback_dialog = 2132018365;

        public static int anythink_myoffer_feedback_textview_style = 2132018366;

        public static int anythink_myoffer_feedback_textview_style_land = 2132018367;

        public static int anythink_myoffer_half_screen = 2132018368;

        public static int anythink_myoffer_half_screen_fit_by_o = 2132018369;

        public static int anythink_myoffer_single_line = 2132018370;

        public static int anythink_myoffer_single_line_nofontpadding = 2132018371;

        public static int anythink_style_full_screen_translucent_dialog = 2132018372;

        public static int anythink_system_dialog = 2132018373;
    }

    public static final class xml {

        private xml() {
        }

        public static int anythink_file_paths = 2132148226;
    }
}
