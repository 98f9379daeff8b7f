/*
 * Describes one payment channel by pay type, title, detail and icon text plus a numeric id; the
 * shorter constructors chain to the full one with id 0 and, for two arguments, an empty detail.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class PaymentChannel implements Serializable {
    private int PCID;
    public String payType, icon, title, detail;

    public PaymentChannel(int PCID, String payType, String title, String detail) {
        this.PCID = PCID;
        this.payType = payType;
        this.title = title;
        this.detail = detail;
    }

    /**
     * An id of 0, as set by the shorter constructors, comes back as an empty string rather than
     * "0".
     */
    public String getPCID() {
        if (PCID == 0) return "";
        return PCID + "";
    }

    public void setPCID(int PCID) {
        this.PCID = PCID;
    }

    public String 统计渠道(){
        return payType + "-" + title;
    }

    public PaymentChannel(String payType, String title, String detail) {
        this(0, payType, title, detail);
    }

    public PaymentChannel(String payType, String title) {
        this(payType, title, "");
    }
}
