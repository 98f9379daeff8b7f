/*
 * Serializable holder for the settings of one dialog: its type, a daily show number, where it
 * jumps to, an image and a page type. Each public field has a setter that only assigns it.
 */
package com.bravifen.weread.bean;

import java.io.Serializable;

public class DialogBean implements Serializable {
    public int dialogType;

    public int dailyShowNum;

    public int jumpType;

    public String jumpValue;

    public String image;

    public int pageType;

    /**
     * Setters do no checks, and the public fields can be written directly, so nothing here limits
     * any value to a range.
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setDailyShowNum(int dailyShowNum) {
        this.dailyShowNum = dailyShowNum;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
