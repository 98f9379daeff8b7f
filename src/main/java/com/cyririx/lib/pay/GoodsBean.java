/*
 * Holds one purchasable item and builds its display strings. 谷歌货币 is parsed from a store price
 * string by set货币, while init货币 fills 接口货币 and 美元货币. Every price method prefers 谷歌货币 and falls
 * back to 接口货币, so one of them must be set first. ProductInfo carries discount, coins and the
 * numeric 商品标识 read by 优惠劵统计名称, 订阅商品 and CouponBean; ExtraInfo carries display type, tag and
 * svip_days. init商品 and init附加 must run before their set methods and before any method that reads
 * 商品 or 附加.
 */
package com.cyririx.lib.pay;

import android.util.Pair;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsBean implements Serializable {
  public ProductInfo 商品;
  public CurrencyInfo 谷歌货币;//系统提供
  public CurrencyInfo 接口货币;//网络提供
  public CurrencyInfo 美元货币;
  public ExtraInfo 附加;
  public int id; // 产品标识
  public String sku; // 付费标识

  public int 序号;

  public GoodsBean(int id, String sku) {
    this.id = id;
    this.sku = sku;
  }

  /**
   * Checks the app language through Language.get() in a fixed order and returns the first match's
   * symbol and code, defaulting to "$" and "USD".
   */
  private static Pair<String, String> currency() {
    if (Language.get().印尼语()) {
      return new Pair<>("Rp", "IDR");
    } else if (Language.get().马来语()) {
      return new Pair<>("RM", "MYR");
    } else if (Language.get().越南语()) {
      return new Pair<>("đ", "VND");
    } else if (Language.get().泰语()) {
      return new Pair<>("฿", "THB");
    } else if (Language.get().葡语()) {
      return new Pair<>("R$", "BRC");
    }
    return new Pair<>("$", "USD");
  }

  public void init商品(int couponId, int selfCouponId, double discount, int coins, int bonusCoins) {
    商品 = new ProductInfo(couponId, selfCouponId, discount, coins, bonusCoins);
  }

  /**
   * 美元货币 is always labelled "$"/"USD", while 接口货币 takes the symbol and code of the current
   * language. Both prices must be plain decimal text, because CurrencyInfo parses them directly.
   */
  public void init货币(String usdPrice, String apiPrice) {
    美元货币 = new CurrencyInfo(usdPrice, "$", "USD");
    Pair<String, String> p = currency();
    接口货币 = new CurrencyInfo(apiPrice, p.first, p.second);
  }

  public void init附加(int type) {
    附加 = new ExtraInfo(type);
  }

  public void order(int i) {
    this.序号 = i;
  }

  public void set商品(int sku, int type, int coins) {
    商品.商品标识(sku, type, coins);
  }

  /**
   * Splits a store price string into amount and symbol. For example, "Rp 15,000.00" loses its
   * commas, matches "15000.00" and leaves "Rp" as the symbol. Text with no decimal point falls
   * back to the first run of digits, and text with no digits leaves 谷歌货币 unchanged.
   */
  public void set货币(String price, String currencyCode) {
    try {
      String text = price.replace(",", "");
      // A decimal match is tried first so that "4.99" is not cut down to the integer part "4".
      Matcher matcher = Pattern.compile("(\\d+\\.\\d+)").
          matcher(text);
      if (matcher.find()) {
        String amount = matcher.group(0);
        if (amount != null) {
          //noinspection DataFlowIssue
          String symbol = text.replace(amount, "").trim();
          谷歌货币 = new GoodsBean.CurrencyInfo(amount, symbol, currencyCode);
        }
      } else {
        matcher = Pattern.compile("(\\d+)").matcher(text);
        if (matcher.find()) {
          String amount = matcher.group(0);
          if (amount != null) {
            //noinspection DataFlowIssue
            String symbol = text.replace(amount, "").trim();
            谷歌货币 = new GoodsBean.CurrencyInfo(amount, symbol, currencyCode);
          }
        }
      }
    } catch (Exception ignore) {

    }
  }

  public void set附加(int s) {
    附加.setType(s);
  }

  /**
   * Maps the fixed 商品标识 values set by ProductInfo.商品标识 to analytics names. Any other id, or a
   * missing 商品, returns an empty string.
   */
  public String 优惠劵统计名称() {
    String x = "";
    try {
      int x1 = 商品.商品标识;
      if (x1 == 1150) {
        x = "coin_first_5";
      } else if (x1 == 1160) {
        x = "coin_first_6";
      } else if (x1 == 1180) {
        x = "coin_first_8";
      } else if (x1 == 1260) {
        x = "coin_renew_6";
      } else if (x1 == 1280) {
        x = "coin_renew_8";
      } else if (x1 == 1080) {
        x = "first";
      } else if (x1 == 1060) {
        x = "second";
      } else if (x1 == 3180) {
        x = "new_vip_first";
      } else if (x1 == 3160) {
        x = "new_vip_second";
      } else if (x1 == 3280) {
        x = "new_vip_normal";
      }
    } catch (Exception ignored) {
    }
    return x;
  }

  /**
   * Per-day price: the price is divided by svip_days and rounded half up to two places. For
   * example, 99000 over 30 days gives 3300, which has no fraction and uses the integer pattern.
   * svip_days of 0 or less shows the whole price.
   */
  public String 单价() {
    CurrencyInfo gm = 谷歌货币;
    if (gm == null) {
      gm = 接口货币;
    }
    double x = gm.价格;
    if (附加.svip_days > 0) {
      x = new BigDecimal(gm.价格 / 附加.svip_days).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
    String d1;
    // The day word is picked by searching the symbol text, so the result depends on which symbol
    // set货币 or currency() stored.
    if (gm.货币符号.contains("Rp") || gm.货币符号.contains("MYR")) {
      d1 = "hari";
    } else if (gm.货币符号.contains("₫")) {
      d1 = "ngày";
    } else if (gm.货币符号.contains("THB")) {
      d1 = "\u0e27\u0e31\u0e19";
    } else if (gm.货币符号.contains("R$")) {
      d1 = "day";
    } else {
      d1 = "day";
    }
    String format;
    if (x - (int) x > 0) {
      format = Format.千分位(x, "#,##0.00");
      // A non-integer value can still print as .00, as with x = 3.001, so that suffix is dropped.
      if (format.contains(".00")) {
        format = format.replace(".00", "");
      }
    } else {
      format = Format.千分位(x, "#,###");
    }
    return gm.货币符号 + " " + format + "/" + d1;
  }

  /**
   * Only a discount strictly between 0 and 1 yields a separate original price; any other value
   * reuses 现价. Example: 4.99 / 0.5 = 9.98.
   */
  public String 原价() {
    if (商品.商品折扣 <= 0 || 1 <= 商品.商品折扣) {
      return 现价();
    }
    CurrencyInfo gm = 谷歌货币;
    if (gm == null) {
      gm = 接口货币;
    }
    BigDecimal x = new BigDecimal(gm.价格 / 商品.商品折扣);
    String format;
    // The pattern follows the current price's fraction, not the quotient's, so 15000 / 0.7 =
    // 21428.57 is shown as 21428 via intValue.
    if (gm.价格 - (int) gm.价格 > 0) {
      format = Format.千分位(x.setScale(2, RoundingMode.HALF_UP).doubleValue(), "#,##0.00");
      if (format.contains(".00")) {
        format = format.replace(".00", "");
      }
    } else {
      format = Format.千分位(x.setScale(2, RoundingMode.HALF_UP).intValue(), "#,###");
    }
    return gm.货币符号 + " " + format;
  }

  public boolean 推荐() {
    return 附加.type == 1;
  }

  /**
   * A discount below 1 becomes a rounded percentage label in the current language. For example,
   * 0.7 gives (1 - 0.7) * 100 = 30.000000000000004, which rounds to 30. Otherwise the label falls
   * back to 附加.tag.
   */
  public String 标记() {
    if (商品.商品折扣 < 1) {
      int x = BigDecimal.valueOf((1 - 商品.商品折扣) * 100).setScale(0, RoundingMode.HALF_UP).intValue();
      if (Language.get().印尼语() || Language.get().马来语()) {
        return x + "% DISC";
      } else if (Language.get().越南语()) {
        return "Giảm " + x + "%";
      } else if (Language.get().泰语()) {
        return "ลดราคา" + x + "%";
      } else if (Language.get().葡语()) {
        return x + "% DE DESCONTO";
      }
      return x + "% OFF";
    }
    return 附加.tag;
  }

  /**
   * Uses the same fraction test and .00 trimming as 原价, applied to the undiscounted price.
   */
  public String 现价() {
    CurrencyInfo gm = 谷歌货币;
    if (gm == null) {
      gm = 接口货币;
    }
    BigDecimal x = new BigDecimal(gm.价格);
    String format;
    if (gm.价格 - (int) gm.价格 > 0) {
      format = Format.千分位(x.setScale(2, RoundingMode.HALF_UP).doubleValue(), "#,##0.00");
      if (format.contains(".00")) {
        format = format.replace(".00", "");
      }
    } else {
      format = Format.千分位(x.setScale(2, RoundingMode.HALF_UP).intValue(), "#,###");
    }
    return gm.货币符号 + " " + format;
  }

  /**
   * True only for 商品标识 4, which can come only from set商品 with type 0 or less, since the fixed ids
   * never equal 4.
   */
  public boolean 订阅商品() {
    return 商品.商品标识 == 4;
  }

  /**
   * Bonus coins as a percentage of base coins, rounded up: 50 bonus over 300 coins is 16.67, shown
   * as "+17%".
   */
  public String 赠送金币() {
    int a = (int) Math.ceil(商品.赠送金币 * 100.0 / 商品.金币);
    return "+" + a + "%";
  }

  public void set附加(int svipDays, String svipTitle, String tag) {
    附加.material(svipDays, svipTitle, tag);
  }

  /**
   * One price in a currency: the raw text, its parsed value, a symbol and a code. Parsing happens
   * in the constructor, so non-numeric text throws NumberFormatException to the caller.
   */
  public static class CurrencyInfo implements Serializable {
    public String 货币价格;
    public double 价格;
    public String 货币符号;
    public String 货币代号;

    public CurrencyInfo(String price, String symbol, String name) {
      this.货币价格 = price; //38.70
      this.价格 = Double.parseDouble(货币价格); //38.7
      this.货币符号 = symbol;
      this.货币代号 = name;
    }

    public String msg() {
      return "{货币价格 = " + 货币价格 +
          ", 价格 = " + 价格 +
          ", 货币符号 = " + 货币符号 +
          ", 货币代号 = " + 货币代号 +
          "}";
    }
  }

  /**
   * Product terms: coupon ids, base and bonus coins, a discount factor, and an id that decides how
   * the item is named and classified.
   */
  public static class ProductInfo implements Serializable {

    public int 所属优惠券id; // 所属优惠券
    public int 自身优惠券id; // 优惠券识别码
    public int 金币;

    /**
     * A value of 1 means no discount to 原价 and 标记; a NaN passed to the constructor keeps this
     * default.
     */
    public double 商品折扣 = 1; // 优惠折扣

    public int 商品标识 = 1; // 商品标识

    public int 赠送金币;

    public ProductInfo(int couponId, int id, double discount, int number, int coins) {
      this.所属优惠券id = couponId;
      this.自身优惠券id = id;
      if (!Double.isNaN(discount)) {
        this.商品折扣 = discount;
      }
      this.金币 = number;
      this.赠送金币 = coins;
    }

    public String msg() {
      return "{优惠折扣 = " + 商品折扣 +
          ", 金币 = " + 金币 +
          ", 赠送金币 = " + 赠送金币 +
          "}";
    }

    /**
     * A positive type picks a fixed id, and for types 1, 3, 5 and 6 only coins 6 or 8 pick one.
     * Other coin counts, type 7 and unknown types keep the current id. A type of 0 or less copies
     * sku as the id. For example, type 3 with coins 8 gives 3180, which CouponBean reads as vip.
     */
    public void 商品标识(int sku, int type, int coins) {
      if (type > 0) {
        switch (type) {
          case 1: //金币优惠券
            if (coins == 6) {
              商品标识 = 1060; //second
            } else if (coins == 8) {
              商品标识 = 1080; //first
            }
            break;
          case 2:
            商品标识 = 201;
            break;
          case 3: //vip优惠券
            if (coins == 6) {
              商品标识 = 3160; //new_vip_second
            } else if (coins == 8) {
              商品标识 = 3180; //new_vip_first
            }
            break;
          case 4:
            商品标识 = 3280; //new_vip_normal
            break;
          case 5:
            if (coins == 6) {
              商品标识 = 1160; //coin_first_6
            } else if (coins == 8) {
              商品标识 = 1180; //coin_first_8
            }
            break;
          case 6: //续费
            if (coins == 6) {
              商品标识 = 1260; //coin_renew_6
            } else if (coins == 8) {
              商品标识 = 1280; //coin_renew_8
            }
            break;
          case 7:
            break;
          case 8:
            商品标识 = 1150; //coin_first_5
            break;
        }
      } else {
        商品标识 = sku;
      }
    }
  }

  /**
   * Display extras: the site given at construction, a type that 推荐 tests for 1, a tag used by 标记,
   * and svip_days for 单价.
   */
  public static class ExtraInfo implements Serializable {
    public int site;
    public int type;
    /**
     * The default of 1 leaves 单价 equal to the full price until material sets another day count.
     */
    public int svip_days = 1;
    public String svip_title;
    public String tag;

    public ExtraInfo(int s) {
      site = s;
    }

    public void material(int svipDays, String svipTitle, String tag) {
      this.svip_days = svipDays;
      this.svip_title = svipTitle;
      this.tag = tag;
    }

    public String msg() {
      return "{" +
          "type = " + type +
          ", svip_days = " + svip_days +
          ", svip_title = " + svip_title +
          ", tag = " + tag +
          "}";

    }

    public void setType(int type) {
      this.type = type;
    }
  }
}
