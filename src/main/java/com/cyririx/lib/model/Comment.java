/*
 * Public-field record for one user review and an optional admin reply; only the creation time is
 * private and is read through getTime.
 */
package com.cyririx.lib.model;

import com.cyririx.lib.utils.Format;

public class Comment {
    public int id; // 评论标识

    public String nickname; // 昵称
    public String avatar; // 头像链接

    public float score; // 评星
    public String content; // 评论内容

    public int chapter_id; // 章节标识
    public String chapter_order_tip; // 章节序号

    public int user_id;
    private long create_time; // 评论时间,单位秒

    public int have_admin_reply; // 是否有官方评论
    public String admin_name; // 官方评论人姓名
    public String admin_reply; // 官方评论内容

    /**
     * Multiplies the seconds value by 1000 as a long, so large timestamps don't overflow int, then
     * formats it with a day-month-year pattern.
     */
    public String getTime() {
        return Format.formatDate(create_time * 1000L, "dd-MM-yyyy");
    }

}
