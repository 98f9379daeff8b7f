/*
 * Callbacks the reader adapter fires for likes, coin, ad and borrowing unlocks, and the auto-buy
 * toggle, sent as 1 or 0.
 */
package com.bravifen.weread.readlib;

public interface ReaderClickListener {
    /**
     * 章节点赞
     */
    void like(int chapterId);

    /**
     * 代币解锁
     */
    void unlockByCoins(int bookId,NewChapterBean nmChapterBean);

    /**
     * 广告解锁
     */
    void unlockByAds(NewChapterBean nmChapterBean);

    /**
     * 借阅解锁
     */
    void unlockByJieYue(int bookId,NewChapterBean nmChapterBean);

    /**
     *自动购买
     */
    void autoBuy(int type);
}
