/*
 * Serializable notice with title, text, link, language and a daily show count.
 */
package com.bravifen.weread.bean.UserInfo;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public String content;
    public String language;
    public String title;
    public String url;
    public int dailyShowNum;


}
