/*
 * Coupon record whose kind comes from its goods and whose lifecycle comes from its time fields.
 * The kind is the first goods' 商品标识 in thousands: 3 for vip优惠券 and 1 for 金币优惠券. trigger must run
 * before 可触发, which scans the scene list split from a comma-separated string. 触发 starts the
 * countdown and lowers remainTime, after which 已触发 reports true.
 */
package com.cyririx.lib.pay;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
  public static final String HomePage = "HomePage";
  public static final String ReadingPage = "ReadingPage";
  public static final String CancelPay = "CancelPay";
  public static final String OpenPay = "OpenPay";

  public int id; // 优惠券标识
  public List<GoodsBean> goods; // 商品相关的数据
  public int type;
  public int discount;

  public long endTime;

  public List<GoodsBean> halfScreenGoods;

  public String popupImg;

  public String floatImg;

   public int effectTime;

  public int remainTime;

  public int popupTime;
  public String readerImg;

  private String[] 触发场景;

  public void trigger(String scenes) {
    触发场景 = scenes.split(",");
  }

  public boolean vip优惠券() {
    boolean result;
    try {
      // Empty goods or a missing 商品 throws and gives false; for example 3180 / 1000 = 3 counts as
      // vip.
      int x = goods.get(0).商品.商品标识;
      result = x / 1000 == 3;
    } catch (Exception ignored) {
      result = false;
    }
    return result;
  }

  public boolean 不弹出() {
    return popupTime == -1;
  }

  public boolean 可触发(String scene) {
    for (String s : 触发场景) {
      if (s.equals(scene)) {
        return true;
      }
    }
    return false;
  }

  public boolean 已触发() {
    return effectTime != remainTime;
  }

  public boolean 未过期() {
    return endTime > System.currentTimeMillis();
  }

  public void 触发() {
    // remainTime counts seconds: remainTime 60 puts endTime 60000 ms ahead, which 未过期 then
    // compares against the clock.
    endTime = System.currentTimeMillis() + (long) remainTime * 1000;
    remainTime--;
  }

  public boolean 金币优惠券() {
    try {
      int x = goods.get(0).商品.商品标识;
      return x / 1000 == 1;
    } catch (Exception ignored) {
    }
    return false;
  }
}
