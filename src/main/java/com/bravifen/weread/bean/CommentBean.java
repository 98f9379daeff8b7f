/*
 * Generic comment response; data nests the same type, so entries sit at data.comment.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class CommentBean<T> extends BaseBean {
    public CommentBean<T> data;
    public List<T> comment;

}
