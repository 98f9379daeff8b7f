/*
 * Holds the settings of one discount popup as a serializable bean: a trigger string, a type, a
 * discount, timing values, three image strings and two lists of Goods. Each of its thirteen
 * private fields has one getter and one setter that copy the value in or out with no checks, so
 * nulls and any numbers pass through unchanged and no field is derived from another.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both Goods lists, so the lists themselves must be
 * serializable implementations; Goods is declared Serializable.
 */
public class DiscountPopup implements Serializable {

    private String trigger;
    private int type;
    private int remainTime;
    private int popupTime;
    private int discount;
    private List<Goods> goods;

    private int id;
    private int effectTime;
    private String popupImg;
    private String floatImg;
    private String readerImg;
    /**
     * Only the end time is a long; the other timing values are int.
     */
    private long endTime;
    private List<Goods> halfScreenGoods;



    public int getDiscount() {
        return discount;
    }

    public int getEffectTime() {
        return effectTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public List<Goods> getHalfScreenGoods() {
        return halfScreenGoods;
    }

    public int getId() {
        return id;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public int getPopupTime() {
        return popupTime;
    }

    public String getReaderImg() {
        return readerImg;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public String getTrigger() {
        return trigger;
    }

    public int getType() {
        return type;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEffectTime(int effectTime) {
        this.effectTime = effectTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    /**
     * The list reference is kept as given, so later changes the caller makes to that list show
     * through getGoods.
     */
    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * Also kept by reference, and independent of the goods list; nothing ties the two lists
     * together.
     */
    public void setHalfScreenGoods(List<Goods> halfScreenGoods) {
        this.halfScreenGoods = halfScreenGoods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public void setPopupTime(int popupTime) {
        this.popupTime = popupTime;
    }

    public void setReaderImg(String readerImg) {
        this.readerImg = readerImg;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public void setType(int type) {
        this.type = type;
    }

}
