/*
 * Maps each image resource name to an integer identifier, one public static final int per image,
 * with no methods or instance state. Callers read a field by name and pass the number to whatever
 * loads the image; nothing here does the loading. Values are distinct and rise in declaration
 * order, which matches ASCII order of the names, where '_' sorts before letters. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * number only reaches code compiled against the new class.
 */
package perfect.planet;

public final class R$mipmap {
    /**
     * Read each field by name rather than deriving one value from another, because gaps between
     * neighbours vary: back to back_white is 1 (2131623941 to 2131623942), but back_white to
     * book_detail_eye is 7.
     */
    public static final int app_message_icon = 2131623938;
    public static final int back = 2131623941;
    public static final int back_white = 2131623942;
    public static final int book_detail_eye = 2131623949;
    public static final int book_shade = 2131623952;
    /**
     * coins_18 comes before coins_3 because ordering follows the characters of the name, where '1'
     * sorts before '3', not the numeric size of the suffix.
     */
    public static final int coins_18 = 2131623966;
    public static final int coins_3 = 2131623967;
    public static final int coins_5 = 2131623968;
    public static final int coins_6 = 2131623969;
    /**
     * The four com_dratedor_pay fields keep their library prefix so the names cannot collide with
     * the app's own image names in the shared R namespace.
     */
    public static final int com_dratedor_pay_icon_back = 2131623971;
    public static final int com_dratedor_pay_icon_feedback_checked = 2131623972;
    public static final int com_dratedor_pay_icon_feedback_success = 2131623973;
    public static final int com_dratedor_pay_icon_feedback_unchecked = 2131623974;
    public static final int default_album_icon = 2131623976;
    public static final int default_cover = 2131623977;
    public static final int default_head = 2131623978;
    /**
     * The discount backgrounds exist only for the en and in prefixes at 20 and 40, so a selection
     * must match both parts of the name against these four fields.
     */
    public static final int discount_en_bg_20 = 2131623981;
    public static final int discount_en_bg_40 = 2131623982;
    public static final int discount_in_bg_20 = 2131623986;
    public static final int discount_in_bg_40 = 2131623987;
    /**
     * Day and night images are separate fields with their own numbers, e.g. dotted_line_day
     * 2131623991 and dotted_line_night 2131623992, so a mode switch has to swap to the other
     * field.
     */
    public static final int dotted_line_day = 2131623991;
    public static final int dotted_line_night = 2131623992;
    /**
     * The same five suffixes, danfen, qianhui, qianlv, yejian and zhihuang, appear here and in the
     * icon_next_step_down and icon_next_step_right sets; adding or dropping a suffix in one set
     * without the others leaves a lookup by suffix with no match there.
     */
    public static final int feiye_eye_danfen = 2131623995;
    public static final int feiye_eye_qianhui = 2131623996;
    public static final int feiye_eye_qianlv = 2131623997;
    public static final int feiye_eye_yejian = 2131623998;
    public static final int feiye_eye_zhihuang = 2131623999;
    public static final int guide_line_1 = 2131624007;
    public static final int guide_line_2 = 2131624008;
    public static final int head_default_11 = 2131624012;
    public static final int icon_ad_free = 2131624015;
    public static final int icon_ad_play = 2131624016;
    /**
     * icon_add has plain, _day_3, _night_3 and weread forms, while icon_added has only plain,
     * _day_3 and _night_3.
     */
    public static final int icon_add = 2131624017;
    public static final int icon_add_day_3 = 2131624018;
    public static final int icon_add_night_3 = 2131624019;
    public static final int icon_add_weread = 2131624020;
    public static final int icon_add_weread_day = 2131624021;
    public static final int icon_add_weread_night = 2131624022;
    public static final int icon_added = 2131624023;
    public static final int icon_added_day_3 = 2131624024;
    public static final int icon_added_night_3 = 2131624025;
    public static final int icon_arrow_down = 2131624026;
    public static final int icon_asc = 2131624027;
    public static final int icon_book_btn = 2131624029;
    public static final int icon_chapter_lock = 2131624032;
    public static final int icon_chapter_pause = 2131624033;
    public static final int icon_chapter_play = 2131624034;
    public static final int icon_chapter_play_animation = 2131624035;
    public static final int icon_clock = 2131624036;
    public static final int icon_coins = 2131624038;
    public static final int icon_copy = 2131624039;
    public static final int icon_copy_link = 2131624040;
    public static final int icon_desc = 2131624045;
    public static final int icon_dialog_close = 2131624046;
    public static final int icon_facebook = 2131624049;
    public static final int icon_feedback = 2131624050;
    public static final int icon_float_close = 2131624051;
    /**
     * icon_float_close (2131624051) and icon_float_window_close_btn (2131624052) are different
     * images with adjacent values; since every field is a plain int, passing one where the other
     * was meant still compiles.
     */
    public static final int icon_float_window_close_btn = 2131624052;
    public static final int icon_float_window_start_btn = 2131624053;
    public static final int icon_float_window_stop_btn = 2131624054;
    public static final int icon_gift_weread_day = 2131624055;
    public static final int icon_gift_weread_night = 2131624056;
    public static final int icon_hot_tag = 2131624058;
    public static final int icon_kefu = 2131624059;
    public static final int icon_listen_black = 2131624066;
    public static final int icon_listen_white = 2131624067;
    public static final int icon_more = 2131624079;
    public static final int icon_music_loading = 2131624083;
    /**
     * The _15_btn forms sit beside the plain next and pre buttons as separate images, e.g.
     * icon_next_15_btn 2131624084 and icon_next_btn 2131624085.
     */
    public static final int icon_next_15_btn = 2131624084;
    public static final int icon_next_btn = 2131624085;
    public static final int icon_next_step_down_danfen = 2131624086;
    public static final int icon_next_step_down_qianhui = 2131624087;
    public static final int icon_next_step_down_qianlv = 2131624088;
    public static final int icon_next_step_down_yejian = 2131624089;
    public static final int icon_next_step_down_zhihuang = 2131624090;
    public static final int icon_next_step_right_danfen = 2131624091;
    public static final int icon_next_step_right_qianhui = 2131624092;
    public static final int icon_next_step_right_qianlv = 2131624093;
    public static final int icon_next_step_right_yejian = 2131624094;
    public static final int icon_next_step_right_zhihuang = 2131624095;
    public static final int icon_page_add = 2131624098;
    public static final int icon_page_add_select = 2131624099;
    public static final int icon_page_chapter = 2131624100;
    public static final int icon_page_close_btn = 2131624101;
    public static final int icon_page_speed = 2131624102;
    public static final int icon_page_time = 2131624103;
    public static final int icon_pre_15_btn = 2131624104;
    public static final int icon_pre_btn = 2131624105;
    public static final int icon_rank_pop = 2131624106;
    public static final int icon_rank_pop_close = 2131624107;
    public static final int icon_rank_pop_close_btn = 2131624108;
    public static final int icon_read_time_coins_bg = 2131624109;
    public static final int icon_sign_in_over = 2131624114;
    public static final int icon_speed_btn = 2131624115;
    public static final int icon_speed_gear = 2131624116;
    /**
     * icon_star_0 to icon_star_2 hold consecutive values 2131624117 to 2131624119, so adding a
     * star count to icon_star_0 only works for counts 0 to 2; a count of 3 gives 2131624120, which
     * is icon_start_btn.
     */
    public static final int icon_star_0 = 2131624117;
    public static final int icon_star_1 = 2131624118;
    public static final int icon_star_2 = 2131624119;
    public static final int icon_start_btn = 2131624120;
    public static final int icon_stop_btn = 2131624121;
    public static final int icon_sub_coins = 2131624122;
    /**
     * Each chongzhihuodong level, 1_0 to 1_2, has a day and a night image, and the values
     * alternate day then night from 2131624124 to 2131624129.
     */
    public static final int icon_svip_chongzhihuodong_1_0_day = 2131624124;
    public static final int icon_svip_chongzhihuodong_1_0_night = 2131624125;
    public static final int icon_svip_chongzhihuodong_1_1_day = 2131624126;
    public static final int icon_svip_chongzhihuodong_1_1_night = 2131624127;
    public static final int icon_svip_chongzhihuodong_1_2_day = 2131624128;
    public static final int icon_svip_chongzhihuodong_1_2_night = 2131624129;
    public static final int icon_swipe_up_red = 2131624131;
    public static final int icon_time_select = 2131624136;
    public static final int icon_weiye = 2131624142;
    public static final int icon_whatsapp = 2131624143;
    public static final int img_empty_list = 2131624146;
    /**
     * jia, jian, suo and zeng each have four images, day, day_over, night and night_over, with
     * four consecutive values; jia runs 2131624154 to 2131624157.
     */
    public static final int jia_day = 2131624154;
    public static final int jia_day_over = 2131624155;
    public static final int jia_night = 2131624156;
    public static final int jia_night_over = 2131624157;
    public static final int jian_day = 2131624158;
    public static final int jian_day_over = 2131624159;
    public static final int jian_night = 2131624160;
    public static final int jian_night_over = 2131624161;
    public static final int keep_read_icon_close = 2131624162;
    public static final int kong_xin_yuan = 2131624163;
    public static final int moon = 2131624173;
    public static final int page_loading = 2131624192;
    public static final int pay_google = 2131624193;
    public static final int pay_loading_weread = 2131624194;
    public static final int pay_payermax = 2131624195;
    public static final int pay_upi = 2131624196;
    public static final int read_time_bg = 2131624225;
    public static final int reader_back_day = 2131624226;
    public static final int reader_back_night = 2131624227;
    public static final int reader_comment_day = 2131624228;
    public static final int reader_comment_night = 2131624229;
    /**
     * reader_light has two states, 0 and 1, each with its own day and night image, giving four
     * fields in all.
     */
    public static final int reader_light_0_day = 2131624230;
    public static final int reader_light_0_night = 2131624231;
    public static final int reader_light_1_day = 2131624232;
    public static final int reader_light_1_night = 2131624233;
    public static final int reader_media_day = 2131624234;
    public static final int reader_media_night = 2131624235;
    /**
     * Each reader menu image comes as a day and night pair with consecutive values, day first.
     */
    public static final int reader_menu_chapter_day = 2131624236;
    public static final int reader_menu_chapter_night = 2131624237;
    public static final int reader_menu_comment_day = 2131624238;
    public static final int reader_menu_comment_night = 2131624239;
    public static final int reader_menu_riye_day = 2131624240;
    public static final int reader_menu_riye_night = 2131624241;
    public static final int reader_menu_set_day = 2131624242;
    public static final int reader_menu_set_night = 2131624243;
    public static final int reader_reward_day = 2131624244;
    public static final int reader_reward_night = 2131624245;
    public static final int reader_share_day = 2131624247;
    public static final int reader_share_night = 2131624248;
    public static final int score_star = 2131624251;
    public static final int shi_xin_yuan = 2131624256;
    /**
     * The four stats images are separate from the icon_*_btn player buttons and carry their own
     * values, 2131624260 to 2131624263.
     */
    public static final int stats_next = 2131624260;
    public static final int stats_play = 2131624261;
    public static final int stats_previous = 2131624262;
    public static final int stats_stop = 2131624263;
    public static final int suo_day = 2131624264;
    public static final int suo_day_over = 2131624265;
    public static final int suo_night = 2131624266;
    public static final int suo_night_over = 2131624267;
    /**
     * svip_benefits_1 to svip_benefits_4 hold consecutive values 2131624268 to 2131624271.
     */
    public static final int svip_benefits_1 = 2131624268;
    public static final int svip_benefits_2 = 2131624269;
    public static final int svip_benefits_3 = 2131624270;
    public static final int svip_benefits_4 = 2131624271;
    public static final int svip_weread_btn = 2131624276;
    /**
     * svip_weread_en and svip_weread_id differ only in suffix; choosing between them falls to the
     * code that reads them.
     */
    public static final int svip_weread_en = 2131624277;
    public static final int svip_weread_id = 2131624278;
    public static final int zeng_day = 2131624293;
    public static final int zeng_day_over = 2131624294;
    public static final int zeng_night = 2131624295;
    /**
     * zeng_night_over, at 2131624296, holds the largest value in this class.
     */
    public static final int zeng_night_over = 2131624296;
}
