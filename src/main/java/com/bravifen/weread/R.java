package com.bravifen.weread;

public final class R {
  public static final class string {
    public static final int ADs = 2131820544;

    public static final int Failed = 2131820545;

    public static final int Free_time_ = 2131820546;

    public static final int MORE = 2131820547;

    public static final int PM支付 = 2131820548;

    public static final int Ranking = 2131820549;

    public static final int Reading = 2131820550;

    public static final int Review = 2131820551;

    public static final int SVIP广告语 = 2131820552;

    public static final int SVIP触发限制 = 2131820553;

    public static final int Skip = 2131820554;

    public static final int Submit = 2131820555;

    public static final int Success = 2131820556;

    public static final int Switch = 2131820557;

    public static final int TAB_书城 = 2131820558;

    public static final int TAB_书城_书城 = 2131820559;

    public static final int TAB_书城_免费 = 2131820560;

    public static final int TAB_书城_分类 = 2131820561;

    public static final int TAB_书城_排行 = 2131820562;

    public static final int TAB_书架 = 2131820563;

    public static final int TAB_书架_书架 = 2131820564;

    public static final int TAB_书架_历史记录 = 2131820565;

    public static final int TAB_我的 = 2131820566;

    public static final int abc_action_bar_home_description = 2131820567;

    public static final int abc_action_bar_up_description = 2131820568;

    public static final int abc_action_menu_overflow_description = 2131820569;

    public static final int abc_action_mode_done = 2131820570;

    public static final int abc_activity_chooser_view_see_all = 2131820571;

    public static final int abc_activitychooserview_choose_application = 2131820572;

    public static final int abc_capital_off = 2131820573;

    public static final int abc_capital_on = 2131820574;

    public static final int abc_menu_alt_shortcut_label = 2131820575;

    public static final int abc_menu_ctrl_shortcut_label = 2131820576;

    public static final int abc_menu_delete_shortcut_label = 2131820577;

    public static final int abc_menu_enter_shortcut_label = 2131820578;

    public static final int abc_menu_function_shortcut_label = 2131820579;

    public static final int abc_menu_meta_shortcut_label = 2131820580;

    public static final int abc_menu_shift_shortcut_label = 2131820581;

    public static final int abc_menu_space_shortcut_label = 2131820582;

    public static final int abc_menu_sym_shortcut_label = 2131820583;

    public static final int abc_prepend_shortcut_label = 2131820584;

    public static final int abc_search_hint = 2131820585;

    public static final int abc_searchview_description_clear = 2131820586;

    public static final int abc_searchview_description_query = 2131820587;

    public static final int abc_searchview_description_search = 2131820588;

    public static final int abc_searchview_description_submit = 2131820589;

    public static final int abc_searchview_description_voice = 2131820590;

    public static final int abc_shareactionprovider_share_with = 2131820591;

    public static final int abc_shareactionprovider_share_with_application = 2131820592;

    public static final int abc_toolbar_collapse_description = 2131820593;

    public static final int add = 2131820594;

    public static final int androidx_startup = 2131820595;

    public static final int annual_members_can_read_100_chapters_per_day = 2131820596;

    public static final int app_name = 2131820597;

    public static final int appbar_scrolling_view_behavior = 2131820598;

    public static final int are_you_sure_you_want_to_remove_these_books_from_your_bookshelf = 2131820599;

    public static final int billing_coin = 2131820600;

    public static final int billing_tab_center = 2131820601;

    public static final int billing_tab_left = 2131820602;

    public static final int billing_tab_right = 2131820603;

    public static final int book_add_fail = 2131820604;

    public static final int book_add_success = 2131820605;

    public static final int book_add_to_library = 2131820606;

    public static final int book_comments = 2131820607;

    public static final int book_complete = 2131820608;

    public static final int book_free = 2131820609;

    public static final int book_free_reading = 2131820610;

    public static final int book_in_library = 2131820611;

    public static final int book_ranklist_1 = 2131820612;

    public static final int book_ranklist_2 = 2131820613;

    public static final int book_ranklist_3 = 2131820614;

    public static final int book_ranklist_4 = 2131820615;

    public static final int book_ranklist_5 = 2131820616;

    public static final int book_ranklist_6 = 2131820617;

    public static final int book_recommendations = 2131820618;

    public static final int book_reward_list = 2131820619;

    public static final int book_serializing = 2131820620;

    public static final int book_trial_reading = 2131820621;

    public static final int bookdetail_copyright_information = 2131820622;

    public static final int bookdetail_gift_received_count = 2131820623;

    public static final int bookdetail_komentar_tips = 2131820624;

    public static final int bookdetail_rank_1 = 2131820625;

    public static final int bookdetail_rank_2 = 2131820626;

    public static final int bookdetail_reading_user_count = 2131820627;

    public static final int bookdetail_sub_user_count = 2131820628;

    public static final int bookdetail_synopsis = 2131820629;

    public static final int bookdetail_tixing_tips1 = 2131820630;

    public static final int bookdetail_tixing_tips2_1 = 2131820631;

    public static final int bookdetail_tixing_tips2_2 = 2131820632;

    public static final int bookdetail_write_comments = 2131820633;

    public static final int booklist_1 = 2131820634;

    public static final int booklist_2 = 2131820635;

    public static final int booklist_3 = 2131820636;

    public static final int booklist_4 = 2131820637;

    public static final int booklist_free_deadline = 2131820638;

    public static final int booklist_free_deadline_tips = 2131820639;

    public static final int booklist_share = 2131820640;

    public static final int bookshelf = 2131820641;

    public static final int bookshelf_books = 2131820642;

    public static final int bookshelf_cancel = 2131820643;

    public static final int bookshelf_delete = 2131820644;

    public static final int bookshelf_mins = 2131820645;

    public static final int bookshelf_selected_book = 2131820646;

    public static final int bookshelf_selected_book_0 = 2131820647;

    public static final int bookshelf_selected_books = 2131820648;

    public static final int bookshelf_signin_7_days = 2131820649;

    public static final int bookshelf_today_reading = 2131820650;

    public static final int bookshelf_updated = 2131820651;

    public static final int bookstore_1 = 2131820652;

    public static final int bookstore_2 = 2131820653;

    public static final int bookstore_2_1 = 2131820654;

    public static final int bookstore_3 = 2131820655;

    public static final int bookstore_3_1 = 2131820656;

    public static final int bookstore_4 = 2131820657;

    public static final int bookstore_4_1 = 2131820658;

    public static final int bookstore_5 = 2131820659;

    public static final int bookstore_6 = 2131820660;

    public static final int bookstore_7 = 2131820661;

    public static final int bookstore_item_1 = 2131820662;

    public static final int bookstores = 2131820663;

    public static final int bookstores_like = 2131820664;

    public static final int borrow = 2131820665;

    public static final int borrow_days = 2131820666;

    public static final int borrow_now = 2131820667;

    public static final int borrow_tips = 2131820668;

    public static final int borrow_tips_1 = 2131820669;

    public static final int borrow_tips_2 = 2131820670;

    public static final int bottom_sheet_behavior = 2131820671;

    public static final int bottomsheet_action_collapse = 2131820672;

    public static final int bottomsheet_action_expand = 2131820673;

    public static final int bottomsheet_action_expand_halfway = 2131820674;

    public static final int bottomsheet_drag_handle_clicked = 2131820675;

    public static final int bottomsheet_drag_handle_content_description = 2131820676;

    public static final int browser_history = 2131820677;

    public static final int browser_history_clear = 2131820678;

    public static final int btn_cancel = 2131820679;

    public static final int btn_confirm = 2131820680;

    public static final int byl_read_hint1 = 2131820681;

    public static final int byl_read_hint10 = 2131820682;

    public static final int byl_read_hint11 = 2131820683;

    public static final int byl_read_hint15 = 2131820684;

    public static final int byl_read_hint16 = 2131820685;

    public static final int byl_read_hint18 = 2131820686;

    public static final int byl_read_hint19 = 2131820687;

    public static final int byl_read_hint20 = 2131820688;

    public static final int byl_read_hint21 = 2131820689;

    public static final int byl_read_hint6 = 2131820690;

    public static final int byl_read_hint9 = 2131820691;

    public static final int call_notification_answer_action = 2131820692;

    public static final int call_notification_answer_video_action = 2131820693;

    public static final int call_notification_decline_action = 2131820694;

    public static final int call_notification_hang_up_action = 2131820695;

    public static final int call_notification_incoming_text = 2131820696;

    public static final int call_notification_ongoing_text = 2131820697;

    public static final int call_notification_screening_text = 2131820698;

    public static final int cancel = 2131820699;

    public static final int chapter = 2131820700;

    public static final int chapter_borrow = 2131820701;

    public static final int chapter_borrow_days = 2131820702;

    public static final int chapter_catalog = 2131820703;

    public static final int chapter_free_time_days = 2131820704;

    public static final int chapter_free_time_hours = 2131820705;

    public static final int character_counter_content_description = 2131820706;

    public static final int character_counter_overflowed_content_description = 2131820707;

    public static final int character_counter_pattern = 2131820708;

    public static final int claime = 2131820709;

    public static final int claimed = 2131820710;

    public static final int clear_text_end_icon_content_description = 2131820711;

    public static final int click_sign_in = 2131820712;

    public static final int coins = 2131820713;

    public static final int com_facebook_device_auth_instructions = 2131820714;

    public static final int com_facebook_image_download_unknown_error = 2131820715;

    public static final int com_facebook_internet_permission_error_message = 2131820716;

    public static final int com_facebook_internet_permission_error_title = 2131820717;

    public static final int com_facebook_like_button_liked = 2131820718;

    public static final int com_facebook_like_button_not_liked = 2131820719;

    public static final int com_facebook_loading = 2131820720;

    public static final int com_facebook_loginview_cancel_action = 2131820721;

    public static final int com_facebook_loginview_log_in_button = 2131820722;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820723;

    public static final int com_facebook_loginview_log_in_button_long = 2131820724;

    public static final int com_facebook_loginview_log_out_action = 2131820725;

    public static final int com_facebook_loginview_log_out_button = 2131820726;

    public static final int com_facebook_loginview_logged_in_as = 2131820727;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820728;

    public static final int com_facebook_send_button_text = 2131820729;

    public static final int com_facebook_share_button_text = 2131820730;

    public static final int com_facebook_smart_device_instructions = 2131820731;

    public static final int com_facebook_smart_device_instructions_or = 2131820732;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820733;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820734;

    public static final int com_facebook_smart_login_confirmation_title = 2131820735;

    public static final int com_facebook_tooltip_default = 2131820736;

    public static final int comment_tips = 2131820737;

    public static final int common_google_play_services_enable_button = 2131820738;

    public static final int common_google_play_services_enable_text = 2131820739;

    public static final int common_google_play_services_enable_title = 2131820740;

    public static final int common_google_play_services_install_button = 2131820741;

    public static final int common_google_play_services_install_text = 2131820742;

    public static final int common_google_play_services_install_title = 2131820743;

    public static final int common_google_play_services_notification_channel_name = 2131820744;

    public static final int common_google_play_services_notification_ticker = 2131820745;

    public static final int common_google_play_services_unknown_issue = 2131820746;

    public static final int common_google_play_services_unsupported_text = 2131820747;

    public static final int common_google_play_services_update_button = 2131820748;

    public static final int common_google_play_services_update_text = 2131820749;

    public static final int common_google_play_services_update_title = 2131820750;

    public static final int common_google_play_services_updating_text = 2131820751;

    public static final int common_google_play_services_wear_update_text = 2131820752;

    public static final int common_open_on_phone = 2131820753;

    public static final int common_permission_activity_recognition = 2131820754;

    public static final int common_permission_alert = 2131820755;

    public static final int common_permission_calendar = 2131820756;

    public static final int common_permission_call_log = 2131820757;

    public static final int common_permission_camera = 2131820758;

    public static final int common_permission_contacts = 2131820759;

    public static final int common_permission_denied = 2131820760;

    public static final int common_permission_fail_1 = 2131820761;

    public static final int common_permission_fail_2 = 2131820762;

    public static final int common_permission_fail_3 = 2131820763;

    public static final int common_permission_fail_4 = 2131820764;

    public static final int common_permission_goto = 2131820765;

    public static final int common_permission_granted = 2131820766;

    public static final int common_permission_hint = 2131820767;

    public static final int common_permission_install = 2131820768;

    public static final int common_permission_location = 2131820769;

    public static final int common_permission_location_background = 2131820770;

    public static final int common_permission_message = 2131820771;

    public static final int common_permission_microphone = 2131820772;

    public static final int common_permission_notification = 2131820773;

    public static final int common_permission_phone = 2131820774;

    public static final int common_permission_sensors = 2131820775;

    public static final int common_permission_setting = 2131820776;

    public static final int common_permission_sms = 2131820777;

    public static final int common_permission_storage = 2131820778;

    public static final int common_permission_window = 2131820779;

    public static final int common_signin_button_text = 2131820780;

    public static final int common_signin_button_text_long = 2131820781;

    public static final int confirm = 2131820782;

    public static final int copy_toast_msg = 2131820783;

    public static final int copyright = 2131820784;

    public static final int copyright_information = 2131820785;

    public static final int coupon_countdown_tip = 2131820786;

    public static final int coupon_countdown_title = 2131820787;

    public static final int coupon_title = 2131820788;

    public static final int daily_task = 2131820789;

    public static final int days_ago = 2131820790;

    public static final int default_notification_channel_id = 2131820791;

    public static final int deselect = 2131820792;

    public static final int dialog_1 = 2131820793;

    public static final int dialog_2 = 2131820794;

    public static final int dialog_btn_1 = 2131820795;

    public static final int dialog_btn_2 = 2131820796;

    public static final int dialog_btn_3 = 2131820797;

    public static final int dialog_five_stars = 2131820798;

    public static final int dialog_tips_1 = 2131820799;

    public static final int dialog_tips_add = 2131820800;

    public static final int dialog_tips_coins = 2131820801;

    public static final int dialog_tips_exit = 2131820802;

    public static final int dialog_title = 2131820803;

    public static final int dialog_title1 = 2131820804;

    public static final int disarankan = 2131820805;

    public static final int do_tasks = 2131820806;

    public static final int edit_my_list = 2131820807;

    public static final int edit_viewed = 2131820808;

    public static final int error_a11y_label = 2131820809;

    public static final int error_icon_content_description = 2131820810;

    public static final int expired = 2131820811;

    public static final int exposed_dropdown_menu_content_description = 2131820812;

    public static final int fab_transformation_scrim_behavior = 2131820813;

    public static final int fab_transformation_sheet_behavior = 2131820814;

    public static final int facebook_app_id = 2131820815;

    public static final int facebook_client_token = 2131820816;

    public static final int facebook登陆异常_请用其他方式登陆 = 2131820817;

    public static final int fallback_menu_item_copy_link = 2131820818;

    public static final int fallback_menu_item_open_in_browser = 2131820819;

    public static final int fallback_menu_item_share_link = 2131820820;

    public static final int fb_login_protocol_scheme = 2131820821;

    public static final int fcm_fallback_notification_channel_label = 2131820822;

    public static final int feedback_content = 2131820823;

    public static final int feedback_content_empty = 2131820824;

    public static final int feedback_content_max = 2131820825;

    public static final int feedback_email = 2131820826;

    public static final int feedback_email_empty = 2131820827;

    public static final int feedback_email_format_wrong = 2131820828;

    public static final int feedback_submit = 2131820829;

    public static final int feedback_title = 2131820830;

    public static final int feedback_visit_facebook = 2131820831;

    public static final int fiction_list = 2131820832;

    public static final int firebase_database_url = 2131820833;

    public static final int free = 2131820834;

    public static final int gcm_defaultSenderId = 2131820835;

    public static final int gender_b = 2131820836;

    public static final int gender_g = 2131820837;

    public static final int gender_select = 2131820838;

    public static final int gender_tips1 = 2131820839;

    public static final int gender_tips2 = 2131820840;

    public static final int gender_tips_b = 2131820841;

    public static final int gender_tips_g = 2131820842;

    public static final int gener = 2131820843;

    public static final int get_more_coins = 2131820844;

    public static final int gift_received = 2131820845;

    public static final int go_to_discovery = 2131820846;

    public static final int google_ads_id = 2131820847;

    public static final int google_ads_id_v1 = 2131820848;

    public static final int google_ads_id_v2 = 2131820849;

    public static final int google_ads_id_v3 = 2131820850;

    public static final int google_api_key = 2131820851;

    public static final int google_app_id = 2131820852;

    public static final int google_crash_reporting_api_key = 2131820853;

    public static final int google_storage_bucket = 2131820854;

    public static final int hello = 2131820855;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820856;

    public static final int home = 2131820857;

    public static final int hours_ago = 2131820858;

    public static final int icon_content_description = 2131820859;

    public static final int invite_code_submit = 2131820860;

    public static final int invite_code_tip1 = 2131820861;

    public static final int invite_code_tip2 = 2131820862;

    public static final int invite_friends = 2131820863;

    public static final int item_view_role_description = 2131820864;

    public static final int komentar_comments_cannot_be_empty = 2131820865;

    public static final int komentar_comments_hint = 2131820866;

    public static final int komentar_comments_reviewing = 2131820867;

    public static final int komentar_content_max = 2131820868;

    public static final int komentar_list_title = 2131820869;

    public static final int komentar_post = 2131820870;

    public static final int komentar_score = 2131820871;

    public static final int komentar_score_cannot_be_zero = 2131820872;

    public static final int komentar_title = 2131820873;

    public static final int label_books = 2131820874;

    public static final int last_login_tag = 2131820875;

    public static final int library = 2131820876;

    public static final int limited_free = 2131820877;

    public static final int listen_tip = 2131820878;

    public static final int loading = 2131820879;

    public static final int login = 2131820880;

    public static final int login_facebook = 2131820881;

    public static final int login_google = 2131820882;

    public static final int login_last = 2131820883;

    public static final int login_tips_1 = 2131820884;

    public static final int m3_exceed_max_badge_text_suffix = 2131820885;

    public static final int m3_ref_typeface_brand_medium = 2131820886;

    public static final int m3_ref_typeface_brand_regular = 2131820887;

    public static final int m3_ref_typeface_plain_medium = 2131820888;

    public static final int m3_ref_typeface_plain_regular = 2131820889;

    public static final int m3_sys_motion_easing_emphasized = 2131820890;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820891;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820892;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820893;

    public static final int m3_sys_motion_easing_legacy = 2131820894;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820895;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820896;

    public static final int m3_sys_motion_easing_linear = 2131820897;

    public static final int m3_sys_motion_easing_standard = 2131820898;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131820899;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131820900;

    public static final int material_clock_display_divider = 2131820901;

    public static final int material_clock_toggle_content_description = 2131820902;

    public static final int material_hour_24h_suffix = 2131820903;

    public static final int material_hour_selection = 2131820904;

    public static final int material_hour_suffix = 2131820905;

    public static final int material_minute_selection = 2131820906;

    public static final int material_minute_suffix = 2131820907;

    public static final int material_motion_easing_accelerated = 2131820908;

    public static final int material_motion_easing_decelerated = 2131820909;

    public static final int material_motion_easing_emphasized = 2131820910;

    public static final int material_motion_easing_linear = 2131820911;

    public static final int material_motion_easing_standard = 2131820912;

    public static final int material_slider_range_end = 2131820913;

    public static final int material_slider_range_start = 2131820914;

    public static final int material_slider_value = 2131820915;

    public static final int material_timepicker_am = 2131820916;

    public static final int material_timepicker_clock_mode_description = 2131820917;

    public static final int material_timepicker_hour = 2131820918;

    public static final int material_timepicker_minute = 2131820919;

    public static final int material_timepicker_pm = 2131820920;

    public static final int material_timepicker_select_time = 2131820921;

    public static final int material_timepicker_text_input_mode_description = 2131820922;

    public static final int messenger_send_button_text = 2131820923;

    public static final int min_ago = 2131820924;

    public static final int mine_author_center = 2131820925;

    public static final int mine_billing = 2131820926;

    public static final int mine_copy = 2131820927;

    public static final int mine_daily_mission = 2131820928;

    public static final int mine_faq = 2131820929;

    public static final int mine_feedback = 2131820930;

    public static final int mine_invite = 2131820931;

    public static final int mine_invite_code = 2131820932;

    public static final int mine_login = 2131820933;

    public static final int mine_my_coin = 2131820934;

    public static final int mine_setting = 2131820935;

    public static final int mine_top_up = 2131820936;

    public static final int mine_viewed = 2131820937;

    public static final int mine_wenjuandiaocha = 2131820938;

    public static final int monday_clear = 2131820939;

    public static final int more = 2131820940;

    public static final int more_channel_title = 2131820941;

    public static final int more_pay = 2131820942;

    public static final int mtrl_badge_numberless_content_description = 2131820943;

    public static final int mtrl_checkbox_button_icon_path_checked = 2131820944;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2131820945;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131820946;

    public static final int mtrl_checkbox_button_icon_path_name = 2131820947;

    public static final int mtrl_checkbox_button_path_checked = 2131820948;

    public static final int mtrl_checkbox_button_path_group_name = 2131820949;

    public static final int mtrl_checkbox_button_path_name = 2131820950;

    public static final int mtrl_checkbox_button_path_unchecked = 2131820951;

    public static final int mtrl_checkbox_state_description_checked = 2131820952;

    public static final int mtrl_checkbox_state_description_indeterminate = 2131820953;

    public static final int mtrl_checkbox_state_description_unchecked = 2131820954;

    public static final int mtrl_chip_close_icon_content_description = 2131820955;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820956;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820957;

    public static final int mtrl_picker_a11y_next_month = 2131820958;

    public static final int mtrl_picker_a11y_prev_month = 2131820959;

    public static final int mtrl_picker_announce_current_range_selection = 2131820960;

    public static final int mtrl_picker_announce_current_selection = 2131820961;

    public static final int mtrl_picker_announce_current_selection_none = 2131820962;

    public static final int mtrl_picker_cancel = 2131820963;

    public static final int mtrl_picker_confirm = 2131820964;

    public static final int mtrl_picker_date_header_selected = 2131820965;

    public static final int mtrl_picker_date_header_title = 2131820966;

    public static final int mtrl_picker_date_header_unselected = 2131820967;

    public static final int mtrl_picker_day_of_week_column_header = 2131820968;

    public static final int mtrl_picker_end_date_description = 2131820969;

    public static final int mtrl_picker_invalid_format = 2131820970;

    public static final int mtrl_picker_invalid_format_example = 2131820971;

    public static final int mtrl_picker_invalid_format_use = 2131820972;

    public static final int mtrl_picker_invalid_range = 2131820973;

    public static final int mtrl_picker_navigate_to_current_year_description = 2131820974;

    public static final int mtrl_picker_navigate_to_year_description = 2131820975;

    public static final int mtrl_picker_out_of_range = 2131820976;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820977;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820978;

    public static final int mtrl_picker_range_header_selected = 2131820979;

    public static final int mtrl_picker_range_header_title = 2131820980;

    public static final int mtrl_picker_range_header_unselected = 2131820981;

    public static final int mtrl_picker_save = 2131820982;

    public static final int mtrl_picker_start_date_description = 2131820983;

    public static final int mtrl_picker_text_input_date_hint = 2131820984;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820985;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820986;

    public static final int mtrl_picker_text_input_day_abbr = 2131820987;

    public static final int mtrl_picker_text_input_month_abbr = 2131820988;

    public static final int mtrl_picker_text_input_year_abbr = 2131820989;

    public static final int mtrl_picker_today_description = 2131820990;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820991;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820992;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820993;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820994;

    public static final int mtrl_switch_thumb_group_name = 2131820995;

    public static final int mtrl_switch_thumb_path_checked = 2131820996;

    public static final int mtrl_switch_thumb_path_morphing = 2131820997;

    public static final int mtrl_switch_thumb_path_name = 2131820998;

    public static final int mtrl_switch_thumb_path_pressed = 2131820999;

    public static final int mtrl_switch_thumb_path_unchecked = 2131821000;

    public static final int mtrl_switch_track_decoration_path = 2131821001;

    public static final int mtrl_switch_track_path = 2131821002;

    public static final int mtrl_timepicker_cancel = 2131821003;

    public static final int mtrl_timepicker_confirm = 2131821004;

    public static final int my_list = 2131821005;

    public static final int my_wallet = 2131821006;

    public static final int native_body = 2131821007;

    public static final int native_headline = 2131821008;

    public static final int native_media_view = 2131821009;

    public static final int network_error = 2131821010;

    public static final int next_step = 2131821011;

    public static final int no = 2131821012;

    public static final int no_data = 2131821013;

    public static final int no_data_error = 2131821014;

    public static final int no_media = 2131821015;

    public static final int no_more = 2131821016;

    public static final int no_permissions = 2131821017;

    public static final int notifications_permission_confirm = 2131821018;

    public static final int notifications_permission_decline = 2131821019;

    public static final int notifications_permission_title = 2131821020;

    public static final int num_views = 2131821021;

    public static final int offline_dialog_image_description = 2131821022;

    public static final int offline_dialog_text = 2131821023;

    public static final int offline_notification_title = 2131821024;

    public static final int offline_notification_title_with_advertiser = 2131821025;

    public static final int offline_opt_in_confirm = 2131821026;

    public static final int offline_opt_in_decline = 2131821027;

    public static final int offline_opt_in_message = 2131821028;

    public static final int offline_opt_in_title = 2131821029;

    public static final int ok = 2131821030;

    public static final int okay = 2131821031;

    public static final int ongoing = 2131821032;

    public static final int open = 2131821033;

    public static final int overview = 2131821034;

    public static final int page_mode_cover = 2131821035;

    public static final int page_mode_none = 2131821036;

    public static final int page_mode_simulation = 2131821037;

    public static final int page_mode_slide = 2131821038;

    public static final int password_toggle_content_description = 2131821039;

    public static final int path_password_eye = 2131821040;

    public static final int path_password_eye_mask_strike_through = 2131821041;

    public static final int path_password_eye_mask_visible = 2131821042;

    public static final int path_password_strike_through = 2131821043;

    public static final int pay_cancel = 2131821044;

    public static final int pay_fail = 2131821045;

    public static final int pay_success = 2131821046;

    public static final int pay_type_ahdi = 2131821047;

    public static final int pay_type_google = 2131821048;

    public static final int pay_type_other = 2131821049;

    public static final int please_install = 2131821050;

    public static final int please_login = 2131821051;

    public static final int please_refresh_and_try_again = 2131821052;

    public static final int please_select_payment_method = 2131821053;

    public static final int please_selete_payment_method = 2131821054;

    public static final int please_selete_recharge_amount = 2131821055;

    public static final int pop_login_tips = 2131821056;

    public static final int profile = 2131821057;

    public static final int project_id = 2131821058;

    public static final int ranking = 2131821059;

    public static final int ratings = 2131821060;

    public static final int read = 2131821061;

    public static final int read_hint1 = 2131821062;

    public static final int read_n_mins = 2131821063;

    public static final int read_time = 2131821064;

    public static final int read_unlock_chapter_tips = 2131821065;

    public static final int reader_chapter_like = 2131821066;

    public static final int reader_middle_book_title = 2131821067;

    public static final int reader_tips = 2131821068;

    public static final int reader_tips_btn = 2131821069;

    public static final int reason_for_reporting = 2131821070;

    public static final int recent = 2131821071;

    public static final int recommended_for_you = 2131821072;

    public static final int refresh = 2131821073;

    public static final int reload = 2131821074;

    public static final int reload_again = 2131821075;

    public static final int remove = 2131821076;

    public static final int remove_books = 2131821077;

    public static final int report = 2131821078;

    public static final int requires_relevant_permissions = 2131821079;

    public static final int reward_gold_coins = 2131821080;

    public static final int reward_list_my_rank = 2131821081;

    public static final int reward_list_not_login = 2131821082;

    public static final int reward_n_coins = 2131821083;

    public static final int reward_no_recently = 2131821084;

    public static final int rewarded_the_author = 2131821085;

    public static final int rewards = 2131821086;

    public static final int rules = 2131821087;

    public static final int s1 = 2131821088;

    public static final int s2 = 2131821089;

    public static final int s3 = 2131821090;

    public static final int s4 = 2131821091;

    public static final int s5 = 2131821092;

    public static final int s6 = 2131821093;

    public static final int s7 = 2131821094;

    public static final int search = 2131821095;

    public static final int search_history = 2131821096;

    public static final int search_hot = 2131821097;

    public static final int search_menu_title = 2131821098;

    public static final int search_please_input_content = 2131821099;

    public static final int search_please_input_story_name = 2131821100;

    public static final int searchbar_scrolling_view_behavior = 2131821101;

    public static final int searchview_clear_text_content_description = 2131821102;

    public static final int searchview_navigation_content_description = 2131821103;

    public static final int see_more = 2131821104;

    public static final int select_all = 2131821105;

    public static final int server_client_id = 2131821106;

    public static final int set_already_latest_version = 2131821107;

    public static final int set_auto_buy = 2131821108;

    public static final int set_clear_cache = 2131821109;

    public static final int set_cleared = 2131821110;

    public static final int set_gender = 2131821111;

    public static final int set_language = 2131821112;

    public static final int set_language_confirm_btn = 2131821113;

    public static final int set_language_en = 2131821114;

    public static final int set_language_in = 2131821115;

    public static final int set_language_ja = 2131821116;

    public static final int set_language_my = 2131821117;

    public static final int set_language_sys = 2131821118;

    public static final int set_language_th = 2131821119;

    public static final int set_language_vi = 2131821120;

    public static final int set_login = 2131821121;

    public static final int set_logout = 2131821122;

    public static final int set_update = 2131821123;

    public static final int share_already_copy = 2131821124;

    public static final int share_copy_link = 2131821125;

    public static final int share_facebook = 2131821126;

    public static final int share_instagram = 2131821127;

    public static final int share_line = 2131821128;

    public static final int share_more = 2131821129;

    public static final int share_to = 2131821130;

    public static final int share_whatsapp = 2131821131;

    public static final int shortcut_long_label = 2131821132;

    public static final int shortcut_short_label = 2131821133;

    public static final int side_sheet_accessibility_pane_title = 2131821134;

    public static final int side_sheet_behavior = 2131821135;

    public static final int sign_in = 2131821136;

    public static final int sign_in_task = 2131821137;

    public static final int signed_in = 2131821138;

    public static final int signed_in1 = 2131821139;

    public static final int signed_n_day = 2131821140;

    public static final int skip_guide = 2131821141;

    public static final int sorry_there_is_no_book_update_yet_please_ncome_back_later = 2131821142;

    public static final int status_bar_notification_info_overflow = 2131821143;

    public static final int store = 2131821144;

    public static final int subscribe = 2131821145;

    public static final int sustomer_service = 2131821146;

    public static final int sustomer_service1 = 2131821147;

    public static final int sustomer_service_click = 2131821148;

    public static final int svip_benefits_1 = 2131821149;

    public static final int svip_benefits_2 = 2131821150;

    public static final int svip_benefits_3 = 2131821151;

    public static final int svip_benefits_4 = 2131821152;

    public static final int svip_btn_默认文案 = 2131821153;

    public static final int svip_pay = 2131821154;

    public static final int svip_pay_tips = 2131821155;

    public static final int svip_tips_1 = 2131821156;

    public static final int svip_tips_2 = 2131821157;

    public static final int svip_tips_3 = 2131821158;

    public static final int svip_tips_4 = 2131821159;

    public static final int svip_tips_5 = 2131821160;

    public static final int svip_title = 2131821161;

    public static final int svip_包年按钮_提示 = 2131821162;

    public static final int svip_包年按钮_省钱提示 = 2131821163;

    public static final int svip_按钮文案 = 2131821164;

    public static final int svip_提示 = 2131821165;

    public static final int svip_提示_标红 = 2131821166;

    public static final int swipe_left_to_read = 2131821167;

    public static final int swipe_up_to_read = 2131821168;

    public static final int tanchuang_1 = 2131821169;

    public static final int tanchuang_10 = 2131821170;

    public static final int tanchuang_11 = 2131821171;

    public static final int tanchuang_12 = 2131821172;

    public static final int tanchuang_13 = 2131821173;

    public static final int tanchuang_2 = 2131821174;

    public static final int tanchuang_4 = 2131821175;

    public static final int tanchuang_5 = 2131821176;

    public static final int tanchuang_6 = 2131821177;

    public static final int tanchuang_7 = 2131821178;

    public static final int tanchuang_8 = 2131821179;

    public static final int tanchuang_9 = 2131821180;

    public static final int there_are_no_books_on_the_bookshelf = 2131821181;

    public static final int there_are_no_comments_yet = 2131821182;

    public static final int tip_off = 2131821183;

    public static final int tips_loading = 2131821184;

    public static final int tips_whether_the = 2131821185;

    public static final int turn_on_storage_permissions = 2131821186;

    public static final int txt_mins = 2131821187;

    public static final int txt_read = 2131821188;

    public static final int txt_reward = 2131821189;

    public static final int txt_reward_bootom_hint = 2131821190;

    public static final int txt_reward_no_ranking = 2131821191;

    public static final int txt_reward_not_listed = 2131821192;

    public static final int uh_oh_page_lost = 2131821193;

    public static final int uh_oh_page_lost_lease_refresh_and_try_again = 2131821194;

    public static final int unclaimed = 2131821195;

    public static final int unfinished = 2131821196;

    public static final int update = 2131821197;

    public static final int update_new_version_now = 2131821198;

    public static final int urge_choose_coins = 2131821199;

    public static final int urge_confirmation_reward = 2131821200;

    public static final int urge_end_of_the_book = 2131821201;

    public static final int urge_gold_coins_are_insufficient = 2131821202;

    public static final int urge_have_been_rewarded = 2131821203;

    public static final int urge_like_this_book_give_author_reward = 2131821204;

    public static final int urge_new_chapter_is_in_writing = 2131821205;

    public static final int urge_remaining_gold_coins = 2131821206;

    public static final int urge_reward = 2131821207;

    public static final int urge_reward_author = 2131821208;

    public static final int urge_to_be_continue = 2131821209;

    public static final int urge_to_reward_the_author_and_ask_him_to_update = 2131821210;

    public static final int urge_you_might_like = 2131821211;

    public static final int view_all = 2131821212;

    public static final int viewed = 2131821213;

    public static final int vip_1 = 2131821214;

    public static final int vip_2 = 2131821215;

    public static final int vip_3 = 2131821216;

    public static final int vip_4 = 2131821217;

    public static final int vip_tag_1 = 2131821218;

    public static final int vip_tag_2 = 2131821219;

    public static final int vip_tag_3 = 2131821220;

    public static final int vip_tag_4 = 2131821221;

    public static final int vip_tag_5 = 2131821222;

    public static final int vip_title = 2131821223;

    public static final int watermark_label_prefix = 2131821224;

    public static final int xpopup_cancel = 2131821225;

    public static final int xpopup_image_not_exist = 2131821226;

    public static final int xpopup_ok = 2131821227;

    public static final int xpopup_save = 2131821228;

    public static final int xpopup_saved_fail = 2131821229;

    public static final int xpopup_saved_to_gallery = 2131821230;

    public static final int yes = 2131821231;

    public static final int zhekou = 2131821232;

    public static final int 一年 = 2131821233;

    public static final int 三千加 = 2131821234;

    public static final int 不同意 = 2131821235;

    public static final int 举报令人反感的用户 = 2131821236;

    public static final int 书城_Feed流 = 2131821237;

    public static final int 书城_今日流行 = 2131821238;

    public static final int 书城_免费 = 2131821239;

    public static final int 书城_原创专区 = 2131821240;

    public static final int 书城_大家都在看 = 2131821241;

    public static final int 书城_完结小说 = 2131821242;

    public static final int 书城_小编推荐 = 2131821243;

    public static final int 书城_折扣 = 2131821244;

    public static final int 书城_推荐书籍 = 2131821245;

    public static final int 书城_新书上架 = 2131821246;

    public static final int 书城_更新最勤 = 2131821247;

    public static final int 书城_流行书籍 = 2131821248;

    public static final int 书城_热门书籍 = 2131821249;

    public static final int 书城_热门标签 = 2131821250;

    public static final int 书城_特供书籍 = 2131821251;

    public static final int 书城_短篇小说 = 2131821252;

    public static final int 书城_精品推荐 = 2131821253;

    public static final int 书城_金刚区_原创 = 2131821254;

    public static final int 书城_限时优惠 = 2131821255;

    public static final int 书城_限时免费 = 2131821256;

    public static final int 书架_推荐 = 2131821257;

    public static final int 书籍排行榜_完结 = 2131821258;

    public static final int 书籍排行榜_新书 = 2131821259;

    public static final int 书籍排行榜_流行书籍 = 2131821260;

    public static final int 人身攻击 = 2131821261;

    public static final int 今天 = 2131821262;

    public static final int 今日SVIP章节已达上限 = 2131821263;

    public static final int 今日广告剩余次数 = 2131821264;

    public static final int 今日广告已用完 = 2131821265;

    public static final int 今日解锁章节已达上限 = 2131821266;

    public static final int 任务_Reward = 2131821267;

    public static final int 任务_vip已满级 = 2131821268;

    public static final int 任务_vip已满级_描述 = 2131821269;

    public static final int 任务_几金币 = 2131821270;

    public static final int 任务_分享 = 2131821271;

    public static final int 任务_升级VIP标题 = 2131821272;

    public static final int 任务_开始 = 2131821273;

    public static final int 任务_引导_第一页_描述 = 2131821274;

    public static final int 任务_引导_第一页_描述_1 = 2131821275;

    public static final int 任务_引导_第一页_描述_2 = 2131821276;

    public static final int 任务_引导_第一页_描述_3 = 2131821277;

    public static final int 任务_引导_第三页_描述 = 2131821278;

    public static final int 任务_引导_第二页_描述 = 2131821279;

    public static final int 任务_引导_第二页_描述_1 = 2131821280;

    public static final int 任务_标题 = 2131821281;

    public static final int 任务_每日充值 = 2131821282;

    public static final int 任务_累积充值任务 = 2131821283;

    public static final int 任务_观看广告 = 2131821284;

    public static final int 任务_赠币 = 2131821285;

    public static final int 任务_邀请 = 2131821286;

    public static final int 任务_金币 = 2131821287;

    public static final int 任务页_去阅读 = 2131821288;

    public static final int 任务页_我的金币 = 2131821289;

    public static final int 任务页_签到_ = 2131821290;

    public static final int 任务页_签到_天 = 2131821291;

    public static final int 任务页_阅读时长标题 = 2131821292;

    public static final int 任务页标题 = 2131821293;

    public static final int 仿真翻页 = 2131821294;

    public static final int 你可能喜欢 = 2131821295;

    public static final int 例如您在支付中遇到的问题___ = 2131821296;

    public static final int 例如您更喜欢的支付方式___ = 2131821297;

    public static final int 例如您的支付诉求___ = 2131821298;

    public static final int 借读提示 = 2131821299;

    public static final int 借阅提示 = 2131821300;

    public static final int 借阅标注 = 2131821301;

    public static final int 兑换vip推荐充值 = 2131821302;

    public static final int 兑换vip提示22 = 2131821303;

    public static final int 兑换vip提示22_ = 2131821304;

    public static final int 兑换vip累充_去获取 = 2131821305;

    public static final int 兑换vip累充_已过期 = 2131821306;

    public static final int 兑换vip累充_已领取 = 2131821307;

    public static final int 兑换vip累充_期限标题 = 2131821308;

    public static final int 兑换vip累充_未达标提示 = 2131821309;

    public static final int 兑换vip累充次数 = 2131821310;

    public static final int 兑换vip累充进度 = 2131821311;

    public static final int 兑换vip累充进度1 = 2131821312;

    public static final int 兑换vip累充领取所需 = 2131821313;

    public static final int 全书自动解锁 = 2131821314;

    public static final int 八折支付 = 2131821315;

    public static final int 六折支付 = 2131821316;

    public static final int 其他 = 2131821317;

    public static final int 其它有害信息 = 2131821318;

    public static final int 再填一次 = 2131821319;

    public static final int 几折 = 2131821320;

    public static final int 分享描述 = 2131821321;

    public static final int 分享标题 = 2131821322;

    public static final int 分钟 = 2131821323;

    public static final int 列表_原创 = 2131821324;

    public static final int 包年商品 = 2131821325;

    public static final int 包年商品描述 = 2131821326;

    public static final int 包年按钮 = 2131821327;

    public static final int 印尼语 = 2131821328;

    public static final int 去借读 = 2131821329;

    public static final int 去做任务获取金币 = 2131821330;

    public static final int 反馈内容为空 = 2131821331;

    public static final int 反馈内容提示 = 2131821332;

    public static final int 反馈内容标题 = 2131821333;

    public static final int 反馈内容超出500字 = 2131821334;

    public static final int 反馈标题 = 2131821335;

    public static final int 反馈邮箱为空 = 2131821336;

    public static final int 反馈邮箱提示 = 2131821337;

    public static final int 反馈邮箱标题 = 2131821338;

    public static final int 反馈邮箱格式有误 = 2131821339;

    public static final int 取消 = 2131821340;

    public static final int 取消收藏 = 2131821341;

    public static final int 同意 = 2131821342;

    public static final int 周一 = 2131821343;

    public static final int 周三 = 2131821344;

    public static final int 周二 = 2131821345;

    public static final int 周五 = 2131821346;

    public static final int 周六 = 2131821347;

    public static final int 周四 = 2131821348;

    public static final int 周日 = 2131821349;

    public static final int 商品 = 2131821350;

    public static final int 在提交评论之前_请仔细阅读_评论规范_ = 2131821351;

    public static final int 在线客服 = 2131821352;

    public static final int 多少人在读 = 2131821353;

    public static final int 好评数量_ = 2131821354;

    public static final int 安全账户 = 2131821355;

    public static final int 安全账户提示语 = 2131821356;

    public static final int 安卓系统字体 = 2131821357;

    public static final int 完成 = 2131821358;

    public static final int 定时_10分钟 = 2131821359;

    public static final int 定时_120分钟 = 2131821360;

    public static final int 定时_15分钟 = 2131821361;

    public static final int 定时_30分钟 = 2131821362;

    public static final int 定时_45分钟 = 2131821363;

    public static final int 定时_5分钟 = 2131821364;

    public static final int 定时_60分钟 = 2131821365;

    public static final int 定时_关闭 = 2131821366;

    public static final int 定时_读完本章 = 2131821367;

    public static final int 密码_1 = 2131821368;

    public static final int 密码_2 = 2131821369;

    public static final int 密码不能为空 = 2131821370;

    public static final int 密码提示信息 = 2131821371;

    public static final int 屏蔽此用户评论 = 2131821372;

    public static final int 已举报 = 2131821373;

    public static final int 已屏蔽 = 2131821374;

    public static final int 已领取 = 2131821375;

    public static final int 广告 = 2131821376;

    public static final int 广告专区更多标题 = 2131821377;

    public static final int 广告信息 = 2131821378;

    public static final int 广告次数已用完提示 = 2131821379;

    public static final int 广告解锁 = 2131821380;

    public static final int 广告解锁次数 = 2131821381;

    public static final int 思源字体 = 2131821382;

    public static final int 感谢您的反馈祝您生活愉快 = 2131821383;

    public static final int 我的排名 = 2131821384;

    public static final int 我的评论 = 2131821385;

    public static final int 我的赠币 = 2131821386;

    public static final int 我的赠币_ = 2131821387;

    public static final int 我的金币 = 2131821388;

    public static final int 我的金币1 = 2131821389;

    public static final int 我的金币_ = 2131821390;

    public static final int 打赏数量_ = 2131821391;

    public static final int 推荐商品 = 2131821392;

    public static final int 提交 = 2131821393;

    public static final int 提交成功 = 2131821394;

    public static final int 提示开启自动购买 = 2131821395;

    public static final int 支付反馈 = 2131821396;

    public static final int 支付取消 = 2131821397;

    public static final int 支付失败 = 2131821398;

    public static final int 支付成功 = 2131821399;

    public static final int 支付渠道 = 2131821400;

    public static final int 支付遇到问题 = 2131821401;

    public static final int 支持作者 = 2131821402;

    public static final int 收藏成功 = 2131821403;

    public static final int 政治敏感信息 = 2131821404;

    public static final int 政策提示 = 2131821405;

    public static final int 政策提示1 = 2131821406;

    public static final int 政策提示1_ = 2131821407;

    public static final int 政策提示2 = 2131821408;

    public static final int 政策提示2_ = 2131821409;

    public static final int 新人福利页_标题 = 2131821410;

    public static final int 新人福利页_继续阅读 = 2131821411;

    public static final int 无数据 = 2131821412;

    public static final int 日語 = 2131821413;

    public static final int 是否删除提示 = 2131821414;

    public static final int 更喜欢的支付方式 = 2131821415;

    public static final int 更新弹窗_内容 = 2131821416;

    public static final int 更新弹窗_标题 = 2131821417;

    public static final int 有订单待处理_请前去谷歌商店处理 = 2131821418;

    public static final int 未安装facebook提醒 = 2131821419;

    public static final int 本书已启用自动解锁 = 2131821420;

    public static final int 本书已禁用自动解锁 = 2131821421;

    public static final int 本章价格_1 = 2131821422;

    public static final int 本章价格_2 = 2131821423;

    public static final int 查看更多 = 2131821424;

    public static final int 每日更新按钮 = 2131821425;

    public static final int 每日更新提示语 = 2131821426;

    public static final int 泰语 = 2131821427;

    public static final int 活动 = 2131821428;

    public static final int 涉及辱骂及个人隐私 = 2131821429;

    public static final int 涉未成年人不良信息 = 2131821430;

    public static final int 添加书架提示 = 2131821431;

    public static final int 添加书架标题 = 2131821432;

    public static final int 添加失败 = 2131821433;

    public static final int 添加成功 = 2131821434;

    public static final int 游客登录 = 2131821435;

    public static final int 游客账户提示 = 2131821436;

    public static final int 游客账户提示绑定 = 2131821437;

    public static final int 滑动翻页 = 2131821438;

    public static final int 滚动翻页 = 2131821439;

    public static final int 激励视频广告_任务中心_weread = 2131821440;

    public static final int 激励视频广告_阅读器_weread = 2131821441;

    public static final int 版权声明 = 2131821442;

    public static final int 用安全账户登录 = 2131821443;

    public static final int 用户协议 = 2131821444;

    public static final int 用户协议和隐私政策 = 2131821445;

    public static final int 用户协议和隐私政策_ = 2131821446;

    public static final int 申请权限_同意 = 2131821447;

    public static final int 申请权限_拒绝 = 2131821448;

    public static final int 申请权限_提示语 = 2131821449;

    public static final int 登录安全账户 = 2131821450;

    public static final int 登录成功 = 2131821451;

    public static final int 登录提示 = 2131821452;

    public static final int 登录提示语 = 2131821453;

    public static final int 登录提醒 = 2131821454;

    public static final int 确定 = 2131821455;

    public static final int 确认 = 2131821456;

    public static final int 立即支付 = 2131821457;

    public static final int 第1天 = 2131821458;

    public static final int 第2天 = 2131821459;

    public static final int 第3天 = 2131821460;

    public static final int 第4天 = 2131821461;

    public static final int 第5天 = 2131821462;

    public static final int 第6天 = 2131821463;

    public static final int 第7天 = 2131821464;

    public static final int 签到成功 = 2131821465;

    public static final int 签到规则 = 2131821466;

    public static final int 签到规则_1 = 2131821467;

    public static final int 签到规则_2 = 2131821468;

    public static final int 签到规则_3 = 2131821469;

    public static final int 签到规则_4 = 2131821470;

    public static final int 绑定失败_该账户已存在 = 2131821471;

    public static final int 绑定安全账户 = 2131821472;

    public static final int 绑定弹窗按钮 = 2131821473;

    public static final int 绑定弹窗提示语 = 2131821474;

    public static final int 绑定弹窗标题 = 2131821475;

    public static final int 绑定成功 = 2131821476;

    public static final int 继续阅读 = 2131821477;

    public static final int 网络错误 = 2131821478;

    public static final int 脸书登录 = 2131821479;

    public static final int 自动购买提示语 = 2131821480;

    public static final int 色情低俗信息 = 2131821481;

    public static final int 英语 = 2131821482;

    public static final int 获得几赠币 = 2131821483;

    public static final int 获得几金币 = 2131821484;

    public static final int 获得金币包每日领取资格 = 2131821485;

    public static final int 葡萄牙语 = 2131821486;

    public static final int 衬线字体 = 2131821487;

    public static final int 解锁 = 2131821488;

    public static final int 解锁提示 = 2131821489;

    public static final int 解锁该书需多少金币 = 2131821490;

    public static final int 订阅_Daily = 2131821491;

    public static final int 订阅_Details = 2131821492;

    public static final int 订阅_Instantly = 2131821493;

    public static final int 订阅_Total = 2131821494;

    public static final int 订阅_check_in = 2131821495;

    public static final int 订阅_credited = 2131821496;

    public static final int 订阅_get = 2131821497;

    public static final int 订阅_svip_tips = 2131821498;

    public static final int 订阅_任务 = 2131821499;

    public static final int 订阅_任务_到期日期 = 2131821500;

    public static final int 订阅_任务_去购买 = 2131821501;

    public static final int 订阅_任务_领取 = 2131821502;

    public static final int 订阅_你没有订阅 = 2131821503;

    public static final int 订阅_到期日期 = 2131821504;

    public static final int 订阅_单位_周 = 2131821505;

    public static final int 订阅_单位_周1 = 2131821506;

    public static final int 订阅_单位_天 = 2131821507;

    public static final int 订阅_单位_天1 = 2131821508;

    public static final int 订阅_单位_季 = 2131821509;

    public static final int 订阅_单位_季1 = 2131821510;

    public static final int 订阅_单位_年 = 2131821511;

    public static final int 订阅_单位_年1 = 2131821512;

    public static final int 订阅_单位_月 = 2131821513;

    public static final int 订阅_单位_月1 = 2131821514;

    public static final int 订阅_去领取 = 2131821515;

    public static final int 订阅_已更新到最新订阅日期 = 2131821516;

    public static final int 订阅_恢复购买 = 2131821517;

    public static final int 订阅_提示 = 2131821518;

    public static final int 订阅失败 = 2131821519;

    public static final int 订阅成功 = 2131821520;

    public static final int 订阅标题_周 = 2131821521;

    public static final int 订阅标题_季 = 2131821522;

    public static final int 订阅标题_年 = 2131821523;

    public static final int 订阅标题_月 = 2131821524;

    public static final int 订阅获得_金币_存入余额 = 2131821525;

    public static final int 评论数量 = 2131821526;

    public static final int 评论规范 = 2131821527;

    public static final int 请登录 = 2131821528;

    public static final int 请确认已阅读相关政策 = 2131821529;

    public static final int 请输入反馈的具体内容 = 2131821530;

    public static final int 请选择举报理由 = 2131821531;

    public static final int 请选择分享书籍 = 2131821532;

    public static final int 请选择反馈类型 = 2131821533;

    public static final int 请选择支付方式 = 2131821534;

    public static final int 请选择支付渠道 = 2131821535;

    public static final int 请选择购买商品 = 2131821536;

    public static final int 读到 = 2131821537;

    public static final int 谷歌待支付订单提醒 = 2131821538;

    public static final int 谷歌待支付订单提醒_1 = 2131821539;

    public static final int 谷歌待支付订单提醒_2 = 2131821540;

    public static final int 谷歌支付 = 2131821541;

    public static final int 谷歌支付_需要下载谷歌框架服务 = 2131821542;

    public static final int 谷歌登录 = 2131821543;

    public static final int 谷歌登录_需要下载谷歌框架服务 = 2131821544;

    public static final int 账号不能为空 = 2131821545;

    public static final int 账户名_1 = 2131821546;

    public static final int 账户名_2 = 2131821547;

    public static final int 账户名提示信息 = 2131821548;

    public static final int 越南语 = 2131821549;

    public static final int 输入框 = 2131821550;

    public static final int 近期阅读 = 2131821551;

    public static final int 返回 = 2131821552;

    public static final int 违禁品信息 = 2131821553;

    public static final int 退出请再滑动一次 = 2131821554;

    public static final int 选择_播放定时 = 2131821555;

    public static final int 选择_播放章节 = 2131821556;

    public static final int 选择_播放速度 = 2131821557;

    public static final int 选择自动购买提示 = 2131821558;

    public static final int 重加载 = 2131821559;

    public static final int 重加载提示 = 2131821560;

    public static final int 阅读器_书籍弹窗_标题 = 2131821561;

    public static final int 阅读器引导页按钮 = 2131821562;

    public static final int 阅读器引导页文案 = 2131821563;

    public static final int 阅读器引导页文案_1 = 2131821564;

    public static final int 阅读器引导页文案_2 = 2131821565;

    public static final int 阅读器引导页文案_3 = 2131821566;

    public static final int 阅读规则 = 2131821567;

    public static final int 隐私政策 = 2131821568;

    public static final int 页面出错 = 2131821569;

    public static final int 领取 = 2131821570;

    public static final int 领取成功 = 2131821571;

    public static final int 马来语 = 2131821572;
  }
}
