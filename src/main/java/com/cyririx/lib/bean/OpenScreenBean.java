/*
 * Serializable launch-screen entry created with order and plan id; set fills the slot id, type and
 * name afterwards, and the other fields are assigned directly.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class OpenScreenBean implements Serializable {
    public int plan_id;
    public String plan_img;
    public String jumpValue;
    public int jumpType, day_num, order, slot_id, weight;
    public String slot_name, slot_type;

    public OpenScreenBean(int order, int plan_id) {
        this.order = order;
        this.plan_id = plan_id;
    }

    public void set(int slot_id, String slot_type, String slot_name) {
        this.slot_id = slot_id;
        this.slot_type = slot_type;
        this.slot_name = slot_name;
    }
}
