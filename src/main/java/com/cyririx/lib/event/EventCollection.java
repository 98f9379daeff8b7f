package com.cyririx.lib.event;

import android.util.Pair;

/**
 * 收藏结果：flag 1 已加入书架，2 已移出书架，-1 加入失败，-2 移出失败，-3 网络错误；
 * 源 是发起收藏的位置
 */
public class EventCollection {

    public int flag;
    public String 源;
    private int[] books = new int[0];
    private Pair<Integer, Integer> book = new Pair<>(0, 0);

    public EventCollection(int flag, String 源, int... books) {
        this.flag = flag;
        this.源 = 源;
        this.books = books;
    }

    public EventCollection(int flag, String 源, int bookId, int chapterId) {
        this.flag = flag;
        this.源 = 源;
        this.book = new Pair<>(bookId, chapterId);
    }

    /**
     * @return 加入书架的 bookId 与 chapterId
     */
    public Pair<Integer, Integer> getBook() {
        return book;
    }

    /**
     * @return 移出书架的 bookId
     */
    public int[] getBooks() {
        return books;
    }
}
