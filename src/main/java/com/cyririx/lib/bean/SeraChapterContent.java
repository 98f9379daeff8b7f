/*
 * Chapter payload holding rich text content, a preview flag and a sign string.
 */
package com.cyririx.lib.bean;

public class SeraChapterContent {
    /**
     * 章节内容，富文本
     */
    public String content;
    /**
     * 是否预览
     */
    public boolean isPreview;
    public String sign;
}
