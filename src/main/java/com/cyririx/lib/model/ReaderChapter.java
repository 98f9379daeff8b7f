/*
 * Chapter data for a reader: ids, name, content, prices, like count, comments, loan state,
 * neighbouring chapter ids and the user's coins. The constructor turns integer flags into
 * booleans. Content is kept private behind a getter and a setter that reformats paragraphs.
 */
package com.cyririx.lib.model;

import java.util.List;

public class ReaderChapter {
    public int bookId;
    public int chapterId;
    public String 名字;
    private String 内容;
    public int 原价;
    public double 现价;
    public boolean 已赞;
    public int 赞数;
    public List<Comment> 评论;
    public boolean 预览;
    public int 借读次数;
    public boolean 可借读;
    public int 上一章;
    public int 下一章;
    public double 用户金币;
    public int zhekou;

    /**
     * h_is_like, is_preview and isLoan become true only when they equal 1; any other value, such
     * as 2, gives false. Content is stored exactly as passed, without the reformatting that
     * setContent applies.
     */
    public ReaderChapter(int bookId, double user_coin, int chapterId, String name, String content, int price, double hprce, int is_preview, int sales_precent, int isLoan, int remaining_loan_count, int h_is_like, int h_like_count, List<Comment> chapter_comments, int previous_chapter, int next_chapter) {
        this.bookId = bookId;
        this.用户金币 = user_coin;
        this.chapterId = chapterId;
        this.名字 = name;
        this.内容 = content;
        this.原价 = price;
        this.现价 = hprce;
        this.已赞 = h_is_like == 1;
        this.赞数 = h_like_count;
        this.评论 = chapter_comments;
        this.预览 = is_preview == 1;
        this.zhekou = sales_precent;
        this.可借读 = isLoan == 1;
        this.借读次数 = remaining_loan_count;
        this.上一章 = previous_chapter;
        this.下一章 = next_chapter;
    }

    public String getContent() {
        return 内容;
    }

    public void setContent(String content) {
        // Adds three tabs after every blank-line break to indent paragraphs, then shortens the
        // first break to one newline. For example, "A\n\nB\n\nC" becomes "A\n\t\t\tB\n\n\t\t\tC".
        // A null content throws NullPointerException.
        this.内容 = content.replaceAll("\n\n", "\n\n\t\t\t").replaceFirst("\n\n", "\n");
    }
}
