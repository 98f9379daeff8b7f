/*
 * Serializable book summary whose chapter field is also Serializable, so the whole object graph
 * can be serialized.
 */
package com.bravifen.weread.bean.book;

import java.io.Serializable;

public class BookSimpleBean implements Serializable {
    public ChapterBean chapter;
    public String thumb;
    public String title;
    public int id;
    public int open_speech;//如果是1，说明是有声书
}
