/*
 * Public-field record for one focus item: type, link, related id, display texts, tags and finish
 * flag.
 */
package com.cyririx.lib.model;

import java.util.List;

public class FocusBean {
    public int type;

    public String url;

    public int relation_id;

    public String name;

    public String icon;

    public String book_title;

    public List<TagBean> tag;

    public int is_finish;

}
