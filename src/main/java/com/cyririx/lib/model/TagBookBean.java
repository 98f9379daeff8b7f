/*
 * Serializable minimal book entry holding an id, a name and a cover.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class TagBookBean implements Serializable {
    public int book_id;
    public String book_name;// 书名
    public String thumb;// 封面
}
