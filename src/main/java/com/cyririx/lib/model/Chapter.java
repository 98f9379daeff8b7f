/*
 * Serializable chapter record with an id, an order position and a title; getOrder and getTitle
 * expose 序号 and 章节名 under English accessor names.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class Chapter implements Serializable {
    private int id;
    private int 序号;
    private String 章节名;

    public int getId() {
        return id;
    }

    public int getOrder() {
        return 序号;
    }

    public String getTitle() {
        return 章节名;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.序号 = order;
    }

    public void setTitle(String title) {
        this.章节名 = title;
    }
}
