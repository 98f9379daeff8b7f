/*
 * Describes one purchasable item on top of SeraSku's price handling, adding discount, coin, coupon
 * and SVIP fields and turning them into display strings. The three-argument setType maps a
 * subscription type and month value to a 商品标识 code, and getCouponName maps those codes back to
 * names, so the two tables must stay in step. 标记 and 原价 read 折扣 and 折合每天多少钱 reads svip_days, so
 * set() and svip() should run before those display calls.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Language;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <p>Doc:商品</p>
 */
public class Goods extends SeraSku implements Serializable {
    public int 赠送金币, 金币, 优惠券ID, 优惠券id;
    /**
     * 1 means no discount: 标记 then returns hot and 原价 falls back to the current price.
     */
    public double 折扣 = 1;
    public boolean 推荐商品;
    private int svip_days;
    public String svip_title, hot;
    public int site = 1;

    /**
     * CurrencyPrice parses the string into a dollar price with "$" and "USD", so a non-numeric
     * string throws NumberFormatException out of this constructor.
     */
    public Goods(int id, String sku, String 货币) {
        this.id = id;
        this.sku = sku;
        美元货币 = new CurrencyPrice(货币);
    }

    /**
     * For example type 5 with month 8 gives 1180 and so "coin_first_8"; code 201, the default 1
     * and any unlisted code give an empty string.
     */
    public String getCouponName(){
        int id = 商品标识;
        if (id == 1150){
            return "coin_first_5";
        }else if (id == 1160){
            return "coin_first_6";
        }else if (id == 1180){
            return "coin_first_8";
        }else if (id == 1260){
            return "coin_renew_6";
        }else if (id == 1280){
            return "coin_renew_8";
        }else if (id == 1080){
            return "first";
        }else if (id == 1060){
            return "second";
        }else if (id == 3180){
            return "new_vip_first";
        }else if (id == 3160){
            return "new_vip_second";
        }else if (id == 3280){
            return "new_vip_normal";
        }else
            return "";
    }

    /**
     * A NaN discount leaves the previous 折扣 in place, while every other argument, zeros included,
     * overwrites its field.
     */
    public void set(int 优惠券id, int 优惠券ID, double 折扣, int 金币, int 赠送金币) {
        this.优惠券id = 优惠券id;
        this.优惠券ID = 优惠券ID;
        if (!Double.isNaN(折扣)) {
            this.折扣 = 折扣;
        }
        this.金币 = 金币;
        this.赠送金币 = 赠送金币;
    }

    /**
     * Passes subscription type 0, which makes the three-argument form store 商品标识 directly.
     */
    public void setType(int 商品标识) {
        setType(商品标识, 0, 0);
    }

    public void svip(int svip_days, String svip_title, String hot) {
        this.svip_days = svip_days;
        this.svip_title = svip_title;
        this.hot = hot;
    }

    @Override
    public String toString() {
        return "商品{" +
                "sku='" + sku + '\'' +
                ", 美元货币=" + (美元货币 != null ? 美元货币.msg() : "") +
                ", 接口货币=" + (接口货币 != null ? 接口货币.msg() : "") +
                ", 谷歌货币=" + (谷歌货币 != null ? 谷歌货币.msg() : "") +
                ", site=" + site +
                ", order=" + order +
                ", id=" + id +
                ", 商品标识=" + 商品标识 +
                ", 优惠券ID=" + 优惠券ID +
                ", 折扣=" + 折扣 +
                ", 金币=" + 金币 +
                ", 赠送金币=" + 赠送金币 +
                ", 推荐商品=" + 推荐商品 +
                ", svip_days=" + svip_days +
                ", svip_title='" + svip_title + '\'' +
                '}';
    }

    public String 原价() {
        return super.原价(折扣);
    }

    public String 折合每天多少钱() {
        return super.单价(svip_days);
    }

    public void 推荐商品(int i) {
        推荐商品 = i == 1;
    }

    public String 标记() {
        if (折扣 < 1) {
            // E.g. 折扣 0.75 gives (1 - 0.75) * 100 = 25, rounded half up, so the default text is
            // "25% OFF"; the language branches only change the wording around the same number.
            int 折扣2 = BigDecimal.valueOf((1 - 折扣) * 100).setScale(0, RoundingMode.HALF_UP).intValue();
            String 折扣字符串 = 折扣2 + "% OFF";
            if (Language.get().印尼语() || Language.get().马来语()) {
                折扣字符串 = 折扣2 + "% DISC";
            } else if (Language.get().越南语()) {
                折扣字符串 = "Giảm " + 折扣2 + "%";
            } else if (Language.get().泰语()) {
                折扣字符串 = "ลดราคา" + 折扣2 + "%";
            }else if (Language.get().葡语()) 
                折扣字符串 = 折扣2 + "% DE DESCONTO";
             return 折扣字符串;
        } else {
            return hot;
        }
    }

    public void 精选() {
        site = 2;
    }

    /**
     * Bonus as a percent of 金币, rounded up: 50 bonus on 300 coins is 16.67, shown as "+17%".
     */
    public String 赠送金币() {
        double 赠送 = Math.ceil(赠送金币 * 100.0 / 金币);
        return "+" + (int) 赠送 + "%";
    }

    /**
     * Types 1, 3, 5 and 6 set a code only for month 6 or 8, and type 7 sets nothing, so in those
     * cases 商品标识 keeps its earlier value; types 2, 4 and 8 ignore the month.
     */
    public void setType(int 商品ID, int 订阅类型, int 订阅月份) {
        if (订阅类型 > 0) {
            if (订阅类型 == 1) {
                if (订阅月份 == 6) {
                    商品标识 = 1060;
                } else if (订阅月份 == 8) {
                    商品标识 = 1080;
                }
            } else if (订阅类型 == 2) {
                商品标识 = 201;
            } else if (订阅类型 == 3) {
                if (订阅月份 == 6) {
                    商品标识 = 3160;
                } else if (订阅月份 == 8) {
                    商品标识 = 3180;
                }
            } else if (订阅类型 == 4) {
                商品标识 = 3280;
            } else if (订阅类型 == 5) {
                if (订阅月份 == 6) {
                    商品标识 = 1160;
                } else if (订阅月份 == 8) {
                    商品标识 = 1180;
                }
            } else if (订阅类型 == 6) {
                if (订阅月份 == 6) {
                    商品标识 = 1260;
                } else if (订阅月份 == 8) {
                    商品标识 = 1280;
                }
            } else if (订阅类型 == 7) {
            } else if (订阅类型 == 8) {
                商品标识 = 1150;
            }
        } else {
            商品标识 = 商品ID;
        }
    }

}
