/*
 * Holds what the reader shows for one chapter: current, previous and next ids, title, coin balance
 * and price, discount, preview and borrowing flags, like data and comments. All fields are filled
 * by the constructor. Content is private and reached only through the getter and setContent, which
 * reformats text on the way in.
 */
package com.bravifen.weread.readlib;

import com.bravifen.weread.bean.Komentar;

import java.util.List;

public class NewChapterBean {
    /**
     * 当前章节id
     */
    public int curId;
    /**
     * 上一章节id
     */
    public int preId;
    /**
     * 下一章节id
     */
    public int nextId;
    /**
     * 当前章节名称
     */
    public String name;

    public double user_coins;

    public int chapter_price_i;

    public double chapter_price_d;
    /**
     * 当前章节内容
     */
    private String content;

    /**
     * 优惠类型 0 免费 1正常价格 2 5折
     *
     */

    public int zhekou;

    /**
     * 0 无预览权限  1 有预览权限
     * */
    public int yulan;

    /**
     * 1 不需要借阅  0 需要借阅
     */

    public int jieyue;

    /**
     * 当前借阅了多少次
     * */
    public int today_jieyue_num;

    public int haveZan;
    public int zan;

    public List<Komentar> komentars;

    public NewChapterBean(int curId, int preId, int nextId, String name, String content, double user_coins, int chapter_price_i, double chapter_price_d,int zhekou,int yulan,int jieyue,int today_jieyue_num,int haveZan,int zan,List<Komentar> komentars) {
        this.curId = curId;
        this.preId = preId;
        this.nextId = nextId;
        this.name = name;
        // Assigned directly, so constructor text skips the paragraph indentation that setContent
        // adds.
        this.content = content;
        this.user_coins = user_coins;
        this.chapter_price_i = chapter_price_i;
        this.chapter_price_d = chapter_price_d;
        this.zhekou = zhekou;
        this.yulan = yulan;
        this.jieyue = jieyue;
        this.today_jieyue_num = today_jieyue_num;
        this.haveZan = haveZan;
        this.zan = zan;
        this.komentars = komentars;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Every blank-line break gets three tabs appended, then only the first break is cut to one
        // newline; for example "a\n\nb\n\nc" becomes "a\n\t\t\tb\n\n\t\t\tc". A null argument
        // throws NullPointerException.
        String tempstr =  content.replaceAll("\n\n","\n\n\t\t\t");
        this.content = tempstr.replaceFirst("\n\n", "\n");
    }
}
