/*
 * Maps each mipmap resource name to the integer id that Android's resource calls take, such as
 * Resources.getDrawable or ImageView.setImageResource, so code names an image by a checked field
 * instead of a string. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. The class holds no mutable state and needs no call order. Ids run upward by
 * one from 0x7f0e0000 to 0x7f0e0168, and the names are in sorted order, so the position of a name
 * decides its id.
 */
package com.bravifen.weread;

/**
 * Declared final so it can't be subclassed. It carries only static constants, so an instance would
 * hold nothing and lookups go through the class name.
 */
public final class R$mipmap {
  /**
   * Android resource ids pack three parts into one int: the top byte is the package (0x7f for the
   * app's own resources), the next byte is the resource type (0x0e for every entry here), and the
   * low 16 bits are the entry index. That makes this first name entry 0. Because the top byte is
   * 0x7f, every id is positive and none equals 0, which Android treats as "no resource".
   */
  public static final int aixin = 0x7f0e0000;

  /**
   * Entry index is the id minus the table base: 0x7f0e0001 - 0x7f0e0000 = 1, so this is the second
   * entry in sorted name order.
   */
  public static final int app_icon = 0x7f0e0001;

  public static final int app_message_icon = 0x7f0e0002;

  public static final int arrow_down = 0x7f0e0003;

  public static final int arrow_right = 0x7f0e0004;

  public static final int back = 0x7f0e0005;

  public static final int back_white = 0x7f0e0006;

  /**
   * These are static final ints with constant initializers, so the Java compiler writes their
   * literal values into any class that uses them. Changing a value here has no effect on classes
   * that were compiled earlier until those classes are rebuilt, so stale copies can point at the
   * wrong image.
   */
  public static final int benefit_end = 0x7f0e0007;

  public static final int bg_bottom = 0x7f0e0008;

  public static final int book_cover_ad_free_tag = 0x7f0e0009;

  public static final int book_detail_chapter_arrow = 0x7f0e000a;

  public static final int book_detail_comment_right_arrow = 0x7f0e000b;

  public static final int book_detail_down_arrow = 0x7f0e000c;

  public static final int book_detail_eye = 0x7f0e000d;

  public static final int book_detail_up_arrow = 0x7f0e000e;

  public static final int book_label_12 = 0x7f0e000f;

  public static final int book_shade = 0x7f0e0010;

  public static final int book_star = 0x7f0e0011;

  public static final int book_store_bg = 0x7f0e0012;

  public static final int book_store_search_icon = 0x7f0e0013;

  public static final int bookdetail_icon_back_bai = 0x7f0e0014;

  public static final int bookdetail_icon_more = 0x7f0e0015;

  public static final int bookdetail_icon_share = 0x7f0e0016;

  public static final int bookdetail_refresh = 0x7f0e0017;

  public static final int bookshelf_check = 0x7f0e0018;

  public static final int bookshelf_uncheck = 0x7f0e0019;

  /**
   * A name that is a prefix of another sorts first, which is why bookshelf_uncheck (0x7f0e0019)
   * comes before bookshelf_uncheck_1 (0x7f0e001a). Adding a name that sorts earlier would push
   * each later entry up by one, so these ids should not be stored anywhere that outlives a build.
   */
  public static final int bookshelf_uncheck_1 = 0x7f0e001a;

  public static final int cb_check = 0x7f0e001b;

  public static final int cb_uncheck = 0x7f0e001c;

  public static final int check = 0x7f0e001d;

  public static final int coins_18 = 0x7f0e001e;

  public static final int coins_3 = 0x7f0e001f;

  public static final int coins_5 = 0x7f0e0020;

  public static final int coins_6 = 0x7f0e0021;

  public static final int coins_icon_small = 0x7f0e0022;

  public static final int com_dratedor_pay_icon_back = 0x7f0e0023;

  public static final int com_dratedor_pay_icon_feedback_checked = 0x7f0e0024;

  public static final int com_dratedor_pay_icon_feedback_success = 0x7f0e0025;

  public static final int com_dratedor_pay_icon_feedback_unchecked = 0x7f0e0026;

  public static final int comments_empty = 0x7f0e0027;

  public static final int default_album_icon = 0x7f0e0028;

  public static final int default_cover = 0x7f0e0029;

  public static final int default_head = 0x7f0e002a;

  public static final int dialog_app_notice = 0x7f0e002b;

  public static final int dialog_close = 0x7f0e002c;

  public static final int discount_en_bg_20 = 0x7f0e002d;

  public static final int discount_en_bg_40 = 0x7f0e002e;

  public static final int discount_en_label = 0x7f0e002f;

  public static final int discount_en_sku_tag_20 = 0x7f0e0030;

  public static final int discount_en_sku_tag_40 = 0x7f0e0031;

  public static final int discount_in_bg_20 = 0x7f0e0032;

  public static final int discount_in_bg_40 = 0x7f0e0033;

  public static final int discount_in_label = 0x7f0e0034;

  public static final int discount_in_sku_tag_20 = 0x7f0e0035;

  public static final int discount_in_sku_tag_40 = 0x7f0e0036;

  /**
   * This day and night pair sits one apart, 0x7f0e0037 and 0x7f0e0038, only because no other name
   * sorts between them. Code that needs the night variant should name its field rather than add
   * one to the day id.
   */
  public static final int dotted_line_day = 0x7f0e0037;

  public static final int dotted_line_night = 0x7f0e0038;

  public static final int end_no_more = 0x7f0e0039;

  public static final int facebook = 0x7f0e003a;

  public static final int feiye_eye_danfen = 0x7f0e003b;

  public static final int feiye_eye_qianhui = 0x7f0e003c;

  public static final int feiye_eye_qianlv = 0x7f0e003d;

  public static final int feiye_eye_yejian = 0x7f0e003e;

  public static final int feiye_eye_zhihuang = 0x7f0e003f;

  public static final int free_icon_red = 0x7f0e0040;

  public static final int gender_b = 0x7f0e0041;

  public static final int gender_g = 0x7f0e0042;

  public static final int gender_select = 0x7f0e0043;

  public static final int gender_unselect = 0x7f0e0044;

  public static final int good_app = 0x7f0e0045;

  public static final int guide_arrow = 0x7f0e0046;

  public static final int guide_line_1 = 0x7f0e0047;

  public static final int guide_line_2 = 0x7f0e0048;

  public static final int guide_next = 0x7f0e0049;

  public static final int guide_skip = 0x7f0e004a;

  /**
   * Names sort character by character and not by number, so head_default_11 (0x7f0e004c) follows
   * head_default_1 (0x7f0e004b) directly. A new head_default_2 would land after _11 and shift
   * every later id by one.
   */
  public static final int head_default_1 = 0x7f0e004b;

  public static final int head_default_11 = 0x7f0e004c;

  public static final int his_select = 0x7f0e004d;

  public static final int his_unselect = 0x7f0e004e;

  public static final int icon_ad_free = 0x7f0e004f;

  public static final int icon_ad_play = 0x7f0e0050;

  public static final int icon_add = 0x7f0e0051;

  public static final int icon_add_day_3 = 0x7f0e0052;

  public static final int icon_add_night_3 = 0x7f0e0053;

  public static final int icon_add_weread = 0x7f0e0054;

  public static final int icon_add_weread_day = 0x7f0e0055;

  public static final int icon_add_weread_night = 0x7f0e0056;

  public static final int icon_added = 0x7f0e0057;

  public static final int icon_added_day_3 = 0x7f0e0058;

  public static final int icon_added_night_3 = 0x7f0e0059;

  public static final int icon_arrow_down = 0x7f0e005a;

  public static final int icon_asc = 0x7f0e005b;

  public static final int icon_back_bai = 0x7f0e005c;

  public static final int icon_book_btn = 0x7f0e005d;

  public static final int icon_bookshelf_gift = 0x7f0e005e;

  public static final int icon_bookshelf_search = 0x7f0e005f;

  public static final int icon_chapter_lock = 0x7f0e0060;

  public static final int icon_chapter_pause = 0x7f0e0061;

  public static final int icon_chapter_play = 0x7f0e0062;

  public static final int icon_chapter_play_animation = 0x7f0e0063;

  public static final int icon_clock = 0x7f0e0064;

  public static final int icon_close = 0x7f0e0065;

  public static final int icon_coins = 0x7f0e0066;

  public static final int icon_copy = 0x7f0e0067;

  public static final int icon_copy_link = 0x7f0e0068;

  public static final int icon_copyright = 0x7f0e0069;

  public static final int icon_delete_black = 0x7f0e006a;

  public static final int icon_delete_grey = 0x7f0e006b;

  public static final int icon_delete_red = 0x7f0e006c;

  public static final int icon_desc = 0x7f0e006d;

  public static final int icon_dialog_close = 0x7f0e006e;

  public static final int icon_edit = 0x7f0e006f;

  public static final int icon_edit_0 = 0x7f0e0070;

  public static final int icon_facebook = 0x7f0e0071;

  public static final int icon_feedback = 0x7f0e0072;

  public static final int icon_float_close = 0x7f0e0073;

  public static final int icon_float_window_close_btn = 0x7f0e0074;

  public static final int icon_float_window_start_btn = 0x7f0e0075;

  public static final int icon_float_window_stop_btn = 0x7f0e0076;

  public static final int icon_gift_weread_day = 0x7f0e0077;

  public static final int icon_gift_weread_night = 0x7f0e0078;

  public static final int icon_grid_mode = 0x7f0e0079;

  public static final int icon_hot_tag = 0x7f0e007a;

  public static final int icon_kefu = 0x7f0e007b;

  public static final int icon_library_add = 0x7f0e007c;

  public static final int icon_limited_feed = 0x7f0e007d;

  public static final int icon_limited_free = 0x7f0e007e;

  public static final int icon_lingdang = 0x7f0e007f;

  public static final int icon_list_mode = 0x7f0e0080;

  public static final int icon_list_mode_0 = 0x7f0e0081;

  public static final int icon_listen_black = 0x7f0e0082;

  public static final int icon_listen_white = 0x7f0e0083;

  public static final int icon_maisui_left = 0x7f0e0084;

  public static final int icon_maisui_right = 0x7f0e0085;

  public static final int icon_me_author = 0x7f0e0086;

  public static final int icon_me_billing = 0x7f0e0087;

  public static final int icon_me_binding = 0x7f0e0088;

  public static final int icon_me_customer = 0x7f0e0089;

  public static final int icon_me_invite = 0x7f0e008a;

  public static final int icon_me_mission = 0x7f0e008b;

  public static final int icon_me_right = 0x7f0e008c;

  public static final int icon_me_setting = 0x7f0e008d;

  public static final int icon_me_viewed = 0x7f0e008e;

  public static final int icon_more = 0x7f0e008f;

  public static final int icon_more_bs = 0x7f0e0090;

  public static final int icon_more_close = 0x7f0e0091;

  public static final int icon_more_open = 0x7f0e0092;

  public static final int icon_music_loading = 0x7f0e0093;

  public static final int icon_next_15_btn = 0x7f0e0094;

  public static final int icon_next_btn = 0x7f0e0095;

  public static final int icon_next_step_down_danfen = 0x7f0e0096;

  public static final int icon_next_step_down_qianhui = 0x7f0e0097;

  public static final int icon_next_step_down_qianlv = 0x7f0e0098;

  public static final int icon_next_step_down_yejian = 0x7f0e0099;

  public static final int icon_next_step_down_zhihuang = 0x7f0e009a;

  public static final int icon_next_step_right_danfen = 0x7f0e009b;

  public static final int icon_next_step_right_qianhui = 0x7f0e009c;

  public static final int icon_next_step_right_qianlv = 0x7f0e009d;

  public static final int icon_next_step_right_yejian = 0x7f0e009e;

  public static final int icon_next_step_right_zhihuang = 0x7f0e009f;

  public static final int icon_operate_delete = 0x7f0e00a0;

  public static final int icon_operate_delete_0 = 0x7f0e00a1;

  public static final int icon_page_add = 0x7f0e00a2;

  public static final int icon_page_add_select = 0x7f0e00a3;

  public static final int icon_page_chapter = 0x7f0e00a4;

  public static final int icon_page_close_btn = 0x7f0e00a5;

  public static final int icon_page_speed = 0x7f0e00a6;

  public static final int icon_page_time = 0x7f0e00a7;

  public static final int icon_pre_15_btn = 0x7f0e00a8;

  public static final int icon_pre_btn = 0x7f0e00a9;

  public static final int icon_rank_pop = 0x7f0e00aa;

  public static final int icon_rank_pop_close = 0x7f0e00ab;

  public static final int icon_rank_pop_close_btn = 0x7f0e00ac;

  public static final int icon_read_time_coins_bg = 0x7f0e00ad;

  public static final int icon_report = 0x7f0e00ae;

  public static final int icon_rule_black = 0x7f0e00af;

  public static final int icon_rule_grey = 0x7f0e00b0;

  public static final int icon_shortcuts = 0x7f0e00b1;

  public static final int icon_sign_in_over = 0x7f0e00b2;

  public static final int icon_speed_btn = 0x7f0e00b3;

  public static final int icon_speed_gear = 0x7f0e00b4;

  /**
   * The three star ids are consecutive, 0x7f0e00b5 to 0x7f0e00b7, so icon_star_0 + n yields star n
   * only for n from 0 to 2. At n = 3 the sum is 0x7f0e00b8, which is icon_start_btn, not a fourth
   * star.
   */
  public static final int icon_star_0 = 0x7f0e00b5;

  public static final int icon_star_1 = 0x7f0e00b6;

  public static final int icon_star_2 = 0x7f0e00b7;

  public static final int icon_start_btn = 0x7f0e00b8;

  public static final int icon_stop_btn = 0x7f0e00b9;

  public static final int icon_sub_coins = 0x7f0e00ba;

  public static final int icon_svip = 0x7f0e00bb;

  /**
   * The day and night entries for each index alternate: 1_0_day is 0x7f0e00bc and 1_0_night is
   * 0x7f0e00bd, then 1_1_day is 0x7f0e00be. Moving from one index to the next in the same mode
   * therefore steps by two, and this holds only while no other name sorts between these six.
   */
  public static final int icon_svip_chongzhihuodong_1_0_day = 0x7f0e00bc;

  public static final int icon_svip_chongzhihuodong_1_0_night = 0x7f0e00bd;

  public static final int icon_svip_chongzhihuodong_1_1_day = 0x7f0e00be;

  public static final int icon_svip_chongzhihuodong_1_1_night = 0x7f0e00bf;

  public static final int icon_svip_chongzhihuodong_1_2_day = 0x7f0e00c0;

  public static final int icon_svip_chongzhihuodong_1_2_night = 0x7f0e00c1;

  public static final int icon_swipe_up = 0x7f0e00c2;

  public static final int icon_swipe_up_red = 0x7f0e00c3;

  public static final int icon_task_ad = 0x7f0e00c4;

  public static final int icon_task_close = 0x7f0e00c5;

  public static final int icon_task_coins = 0x7f0e00c6;

  public static final int icon_time = 0x7f0e00c7;

  public static final int icon_time_select = 0x7f0e00c8;

  public static final int icon_tip_off = 0x7f0e00c9;

  public static final int icon_up_tag_1 = 0x7f0e00ca;

  public static final int icon_up_tag_2 = 0x7f0e00cb;

  public static final int icon_update_added = 0x7f0e00cc;

  public static final int icon_wallet = 0x7f0e00cd;

  public static final int icon_weiye = 0x7f0e00ce;

  public static final int icon_whatsapp = 0x7f0e00cf;

  public static final int icon_x_close = 0x7f0e00d0;

  public static final int img_empty = 0x7f0e00d1;

  public static final int img_empty_list = 0x7f0e00d2;

  public static final int img_reward_big_one = 0x7f0e00d3;

  public static final int img_reward_big_three = 0x7f0e00d4;

  public static final int img_reward_big_two = 0x7f0e00d5;

  public static final int img_reward_bottom_bg = 0x7f0e00d6;

  public static final int invite_code_back = 0x7f0e00d7;

  public static final int invite_code_delete = 0x7f0e00d8;

  public static final int invite_code_surport = 0x7f0e00d9;

  /**
   * The offset between a day id and its night id differs from group to group. Here jia_day is
   * 0x7f0e00da and jia_night is 0x7f0e00dc, two apart because jia_day_over sits between them,
   * while reader_back_day and reader_back_night further down are one apart. A night id can't be
   * derived from a day id by a fixed offset.
   */
  public static final int jia_day = 0x7f0e00da;

  public static final int jia_day_over = 0x7f0e00db;

  public static final int jia_night = 0x7f0e00dc;

  public static final int jia_night_over = 0x7f0e00dd;

  public static final int jian_day = 0x7f0e00de;

  public static final int jian_day_over = 0x7f0e00df;

  public static final int jian_night = 0x7f0e00e0;

  public static final int jian_night_over = 0x7f0e00e1;

  public static final int keep_read_icon_close = 0x7f0e00e2;

  public static final int kong_xin_yuan = 0x7f0e00e3;

  public static final int language_select = 0x7f0e00e4;

  public static final int language_unselect = 0x7f0e00e5;

  public static final int last_login = 0x7f0e00e6;

  public static final int left_decorate = 0x7f0e00e7;

  /**
   * The bare name login_ is a prefix of login_app_icon, so it sorts first and takes 0x7f0e00e8,
   * one below login_app_icon at 0x7f0e00e9.
   */
  public static final int login_ = 0x7f0e00e8;

  public static final int login_app_icon = 0x7f0e00e9;

  public static final int login_btn_facebook_1 = 0x7f0e00ea;

  public static final int login_btn_google_1 = 0x7f0e00eb;

  public static final int mine_user_avtar = 0x7f0e00ec;

  public static final int moon = 0x7f0e00ed;

  public static final int new_free = 0x7f0e00ee;

  public static final int new_task_bg = 0x7f0e00ef;

  public static final int new_task_sign_in_bg = 0x7f0e00f0;

  public static final int new_task_vip_tag = 0x7f0e00f1;

  public static final int no_data_yet = 0x7f0e00f2;

  public static final int no_his_data = 0x7f0e00f3;

  public static final int no_network = 0x7f0e00f4;

  public static final int notification_red_dot = 0x7f0e00f5;

  /**
   * The p_n_m ids follow the formula 0x7f0e00f6 + 2*(n-1) + m for n from 1 to 5 and m of 0 or 1.
   * For example, p_3_1 = 0x7f0e00f6 + 4 + 1 = 0x7f0e00fb, which matches its field. The formula
   * stops holding as soon as a name is added that sorts inside this run.
   */
  public static final int p_1_0 = 0x7f0e00f6;

  public static final int p_1_1 = 0x7f0e00f7;

  public static final int p_2_0 = 0x7f0e00f8;

  public static final int p_2_1 = 0x7f0e00f9;

  public static final int p_3_0 = 0x7f0e00fa;

  public static final int p_3_1 = 0x7f0e00fb;

  public static final int p_4_0 = 0x7f0e00fc;

  public static final int p_4_1 = 0x7f0e00fd;

  public static final int p_5_0 = 0x7f0e00fe;

  public static final int p_5_1 = 0x7f0e00ff;

  public static final int page_loading = 0x7f0e0100;

  public static final int pay_google = 0x7f0e0101;

  public static final int pay_loading_weread = 0x7f0e0102;

  public static final int pay_payermax = 0x7f0e0103;

  public static final int pay_upi = 0x7f0e0104;

  public static final int pop_ups_bg = 0x7f0e0105;

  public static final int post_komentar = 0x7f0e0106;

  public static final int rank_arrow_collected = 0x7f0e0107;

  public static final int rank_arrow_completed = 0x7f0e0108;

  public static final int rank_arrow_new = 0x7f0e0109;

  public static final int rank_arrow_popular = 0x7f0e010a;

  public static final int rank_arrow_tip = 0x7f0e010b;

  public static final int rank_bg = 0x7f0e010c;

  public static final int rank_bg_collected = 0x7f0e010d;

  public static final int rank_bg_completed = 0x7f0e010e;

  public static final int rank_bg_new = 0x7f0e010f;

  public static final int rank_bg_popular = 0x7f0e0110;

  public static final int rank_bg_tip = 0x7f0e0111;

  public static final int rank_down = 0x7f0e0112;

  public static final int rank_icon_eye = 0x7f0e0113;

  public static final int rank_icon_fire = 0x7f0e0114;

  public static final int rank_left_collected = 0x7f0e0115;

  public static final int rank_left_completed = 0x7f0e0116;

  public static final int rank_left_new = 0x7f0e0117;

  public static final int rank_left_popular = 0x7f0e0118;

  public static final int rank_left_tip = 0x7f0e0119;

  public static final int rank_right_collected = 0x7f0e011a;

  public static final int rank_right_completed = 0x7f0e011b;

  public static final int rank_right_new = 0x7f0e011c;

  public static final int rank_right_popular = 0x7f0e011d;

  public static final int rank_right_tip = 0x7f0e011e;

  public static final int rank_unchanging = 0x7f0e011f;

  public static final int rank_up = 0x7f0e0120;

  public static final int read_time_bg = 0x7f0e0121;

  public static final int reader_back_day = 0x7f0e0122;

  public static final int reader_back_night = 0x7f0e0123;

  public static final int reader_comment_day = 0x7f0e0124;

  public static final int reader_comment_night = 0x7f0e0125;

  /**
   * Each light setting has a day and a night entry side by side, so 0_day, 0_night, 1_day and
   * 1_night run 0x7f0e0126 to 0x7f0e0129. Choosing the pair by setting and then by mode means
   * reading two fields, not computing one id from another.
   */
  public static final int reader_light_0_day = 0x7f0e0126;

  public static final int reader_light_0_night = 0x7f0e0127;

  public static final int reader_light_1_day = 0x7f0e0128;

  public static final int reader_light_1_night = 0x7f0e0129;

  public static final int reader_media_day = 0x7f0e012a;

  public static final int reader_media_night = 0x7f0e012b;

  public static final int reader_menu_chapter_day = 0x7f0e012c;

  public static final int reader_menu_chapter_night = 0x7f0e012d;

  public static final int reader_menu_comment_day = 0x7f0e012e;

  public static final int reader_menu_comment_night = 0x7f0e012f;

  public static final int reader_menu_riye_day = 0x7f0e0130;

  public static final int reader_menu_riye_night = 0x7f0e0131;

  public static final int reader_menu_set_day = 0x7f0e0132;

  public static final int reader_menu_set_night = 0x7f0e0133;

  public static final int reader_reward_day = 0x7f0e0134;

  public static final int reader_reward_night = 0x7f0e0135;

  public static final int reader_right_arrow = 0x7f0e0136;

  public static final int reader_share_day = 0x7f0e0137;

  public static final int reader_share_night = 0x7f0e0138;

  public static final int reward_rank_tag = 0x7f0e0139;

  public static final int right_decorate = 0x7f0e013a;

  public static final int score_star = 0x7f0e013b;

  public static final int search_clear = 0x7f0e013c;

  public static final int search_delete_his = 0x7f0e013d;

  public static final int search_icon = 0x7f0e013e;

  public static final int search_popular = 0x7f0e013f;

  public static final int shi_xin_yuan = 0x7f0e0140;

  public static final int star_0 = 0x7f0e0141;

  public static final int star_1 = 0x7f0e0142;

  public static final int star_black = 0x7f0e0143;

  public static final int stats_next = 0x7f0e0144;

  public static final int stats_play = 0x7f0e0145;

  public static final int stats_previous = 0x7f0e0146;

  public static final int stats_stop = 0x7f0e0147;

  public static final int suo_day = 0x7f0e0148;

  public static final int suo_day_over = 0x7f0e0149;

  public static final int suo_night = 0x7f0e014a;

  public static final int suo_night_over = 0x7f0e014b;

  public static final int svip_benefits_1 = 0x7f0e014c;

  public static final int svip_benefits_2 = 0x7f0e014d;

  public static final int svip_benefits_3 = 0x7f0e014e;

  public static final int svip_benefits_4 = 0x7f0e014f;

  public static final int svip_bg = 0x7f0e0150;

  /**
   * The character '2' (0x32) sorts before '_' (0x5f), so svip_bg2 at 0x7f0e0151 comes between
   * svip_bg and svip_bg_iv rather than after them.
   */
  public static final int svip_bg2 = 0x7f0e0151;

  public static final int svip_bg_iv = 0x7f0e0152;

  public static final int svip_bg_tag = 0x7f0e0153;

  public static final int svip_weread_btn = 0x7f0e0154;

  public static final int svip_weread_en = 0x7f0e0155;

  public static final int svip_weread_id = 0x7f0e0156;

  public static final int task_1_en = 0x7f0e0157;

  public static final int task_1_yinni = 0x7f0e0158;

  public static final int task_2_en = 0x7f0e0159;

  public static final int task_2_yinni = 0x7f0e015a;

  public static final int task_3_en = 0x7f0e015b;

  public static final int task_3_yinni = 0x7f0e015c;

  public static final int to_top_btn = 0x7f0e015d;

  public static final int uncheck = 0x7f0e015e;

  /**
   * The vip1 to vip5 ids are 0x7f0e015e + n for n from 1 to 5. Using n = 0 in that sum gives
   * 0x7f0e015e, which is the uncheck entry, so level numbers outside 1 to 5 reach unrelated
   * images.
   */
  public static final int vip1 = 0x7f0e015f;

  public static final int vip2 = 0x7f0e0160;

  public static final int vip3 = 0x7f0e0161;

  public static final int vip4 = 0x7f0e0162;

  public static final int vip5 = 0x7f0e0163;

  public static final int weekday_update_empty = 0x7f0e0164;

  public static final int zeng_day = 0x7f0e0165;

  public static final int zeng_day_over = 0x7f0e0166;

  public static final int zeng_night = 0x7f0e0167;

  /**
   * This last entry has index 0x168, which is 360, so the table holds 361 consecutive mipmap ids
   * from index 0 to 360. Any id of type 0x0e above 0x7f0e0168 names no entry in this table.
   */
  public static final int zeng_night_over = 0x7f0e0168;
}
