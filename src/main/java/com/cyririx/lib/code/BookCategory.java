package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values run 1 to 16 with no gaps, all distinct.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BookCategory {
    /**
     * 排行
     */
    int 排行 = 1;
    /**
     * 限免
     */
    int 限免 = 2;
    /**
     * 降价
     */
    int 降价 = 3;
    /**
     * 新书
     */
    int 新书 = 4;
    /**
     * 短篇
     */
    int 短篇 = 5;
    /**
     * 分享
     */
    int 分享 = 6;
    /**
     * 热门
     */
    int 热门 = 7;
    /**
     * 喜欢
     */
    int 喜欢 = 8;
    /**
     * 分类
     */
    int 分类 = 9;
    /**
     * 借阅
     */
    int 借阅 = 10;
    /**
     * 完结
     */
    int 完结 = 11;
    /**
     * 原创
     */
    int 原创 = 12;
    /**
     * 瀑布流
     */
    int Feed = 13;
    /**
     * 今日流行
     */
    int 今日流行 = 14;

    /**
     * 精品推荐
     */
    int 精品推荐 = 15;

    /**
     * 特供书籍
     */
    int 特供书籍 = 16;


}
