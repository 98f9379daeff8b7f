/*
 * Serializable pair of a book id and a chapter number, both assigned once by the constructor and
 * left as public fields.
 */
package com.bravifen.weread.bean;

import java.io.Serializable;

public class UpdateBookBean implements Serializable {
    public int book_id;
    public int last_chapter;

    public UpdateBookBean(int book_id, int last_chapter) {
        this.book_id = book_id;
        this.last_chapter = last_chapter;
    }
}
