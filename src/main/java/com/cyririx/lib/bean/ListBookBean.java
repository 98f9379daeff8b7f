/*
 * Groups a book's first chapter, its info and the user's bookshelf flag.
 */
package com.cyririx.lib.bean;

public class ListBookBean {
    public BookFirstChapterBean book_first_chapter;
    public SeraBookInfo book_info;
    public UserBookInfo user_book_info;
    public static class UserBookInfo{
        public int is_add_bookshelf;
    }
}
