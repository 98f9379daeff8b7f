/*
 * Serializable popup description holding an image, a jump type and value, page and dialog types
 * and a daily show count.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class DialogBean implements Serializable {
    public String image;
    /**
     * Fields are public, so the setters sit alongside direct assignment.
     */
    public int jumpType, pageType, dailyShowNum, dialogType;
    public String jumpValue;

    public void setDailyShowNum(int dailyShowNum) {
        this.dailyShowNum = dailyShowNum;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
