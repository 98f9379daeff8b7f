/*
 * Serializable holder of three int switch values.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class SwitchStatus implements Serializable {
    public int newUserWelfarePageFirstDay;
    public int newUserWelfarePageLink;
    public int finishBookPopup;
}
