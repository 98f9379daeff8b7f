/*
 * Holds a product's price in up to three currencies and formats it for display. Prices come from a
 * fixed dollar string, from a server string via 接口商品 with symbol and code picked from the current
 * Language, and from a store price string via 谷歌商品. 现价 and 原价 prefer the store price, then the
 * server one, then the dollar one, while 单价 looks only at the first two; both parse paths swallow
 * errors.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SeraSku implements Serializable{
    /**
     * Keeps the price both as its original string and as a parsed double; the constructor throws
     * NumberFormatException on a non-numeric string, which 接口商品 and 谷歌商品 catch.
     */
    public static class CurrencyPrice implements Serializable {
        public double 价格;
        public String 货币价格, 货币符号, 货币代号;

        public CurrencyPrice(String 货币价格) {
            this(货币价格, "$", "USD");
        }

        public String msg(){
            return "{" +
                    "货币价格=" + 货币价格 +
                    ", 价格=" + 价格 +
                    ", 货币符号=" + 货币符号 +
                    ", 货币代号=" + 货币代号 +
                    '}';
        }

        public CurrencyPrice(String 货币价格, String 货币符号, String 货币代号) {
            this.货币价格 = 货币价格;
            this.价格 = Double.parseDouble(货币价格);
            this.货币符号 = 货币符号;
            this.货币代号 = 货币代号;
        }

    }

    public int id = 0, order, 商品标识 = 1;
    public CurrencyPrice  接口货币;//接口的货币货币价格

    /**
     * Language checks run in order, so the first match decides; any other language gets USD.
     */
    private static String 货币代号() {
        if (Language.get().马来语()) {
            return "MYR";
        } else if (Language.get().印尼语()) {
            return "IDR";
        } else if (Language.get().越南语()) {
            return "VND";
        } else if (Language.get().泰语()) {
            return "THB";
        } else if (Language.get().葡语()) {
            return "BRC";
        }
        return "USD";
    }
    private static String 货币符号() {
        if (Language.get().印尼语()) {
            return "Rp";
        } else if (Language.get().马来语()) {
            return "RM";
        } else if (Language.get().越南语()) {
            return "đ";
        } else if (Language.get().泰语()) {
            return "฿";
        } else if (Language.get().葡语()) {
            return "R$";
        }
        return "$";
    }

    /**
     * E.g. 4.99 over 30 days is 0.1663, rounded half up to 0.17, giving "$ 0.17/day"; a day count
     * of 0 or less keeps the whole price. The unit word is picked by substrings of the symbol.
     */
    protected String 单价(int 天) {
        CurrencyPrice 价格 = this.谷歌货币 != null ? this.谷歌货币 : this.接口货币;
        double 单价 = 价格.价格;
        if (天 > 0)
            单价 = new BigDecimal(价格.价格 / 天).setScale(2, RoundingMode.HALF_UP).doubleValue();
        String 单位 = "day";
        if (价格.货币符号.contains("Rp") || 价格.货币符号.contains("MYR")) {
            单位 = "hari";
        } else if (价格.货币符号.contains("₫")) {
            单位 = "ngày";
        } else if (价格.货币符号.contains("THB")) {
            单位 = "วัน";
        } else if (价格.货币符号.contains("R$")) {
            单位 = "day";
        }
        String str;
        if (单价 - (int) 单价 > 0) {
            str = Format.千分位(单价, "#,##0.00");
            if (str.contains(".00")) {
                str = str.replace(".00", "");
            }
        } else {
            str = Format.千分位(单价, "#,###");
        }
        return 价格.货币符号 + " " + str + "/" + 单位;
    }

    /**
     * Divides the chosen price by the discount; values outside the open range 0 to 1 return 现价, so
     * 1 means none. Decimals depend on the undiscounted price: 10 with 折扣 0.3 gives 33.33, but 10
     * is whole, so the result is cut to "33".
     */
    protected String 原价(double 折扣) {
        if (折扣 <= 0 || 1 <= 折扣) {
            return 现价();
        }
        CurrencyPrice 价格 = this.谷歌货币 != null ? this.谷歌货币 :
                (this.接口货币 != null ? this.接口货币 : this.美元货币);
        BigDecimal bigDecimal = new BigDecimal(价格.价格 / 折扣);
        if (价格.价格 - (int) 价格.价格 > 0) {
            String str = Format.千分位(bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue(), "#,##0.00");
            if (str.contains(".00")) {
                str = str.replace(".00", "");
            }
            return 价格.货币符号 + " " + str;
        }
        String str = Format.千分位(bigDecimal.setScale(2, RoundingMode.HALF_UP).intValue(), "#,###");
        return 价格.货币符号 + " " + str;
    }

    /**
     * A price string that fails to parse is ignored and 接口货币 keeps its earlier value.
     */
    public void 接口商品(String 货币价格) {
        try {
            接口货币 = new CurrencyPrice(货币价格, 货币符号(), 货币代号());
        } catch (Exception e) {
        }
    }

    /**
     * With all three prices null the lookup throws inside the try and the method returns "error".
     */
    public String 现价() {
        CurrencyPrice 价格 = this.谷歌货币 != null ? this.谷歌货币 : (this.接口货币 != null ? this.接口货币 : this.美元货币);
        try {
            BigDecimal bigDecimal = new BigDecimal(价格.价格);
            if (价格.价格 - (int) 价格.价格 > 0) {
                String str = Format.千分位(bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue(), "#,##0.00");
                if (str.contains(".00")) {
                    str = str.replace(".00", "");
                }
                return 价格.货币符号 + " " + str;
            }
            String str = Format.千分位(bigDecimal.setScale(2, RoundingMode.HALF_UP).intValue(), "#,###");
            return 价格.货币符号 + " " + str;
        } catch (Exception e) {
        }
        return "error";
    }

    public CurrencyPrice 谷歌货币 = null;

    /**
     * Commas are stripped, then the first decimal number, or else the first whole number, becomes
     * the price and the trimmed remainder the symbol: "Rp 15,000" yields 15000 with symbol "Rp".
     * Text with no digits leaves 谷歌货币 unchanged.
     */
    public void 谷歌商品(final String 谷歌返回, String 货币代号) {
        try {
            String sku = 谷歌返回.replace(",", "");
            Matcher m = Pattern.compile("(\\d+\\.\\d+)").matcher(sku);
            if (m.find()) {
                String 数字 = m.group(0);
                if (数字 != null) {
                    谷歌货币 = new CurrencyPrice(数字, sku.replace(数字, "").trim(), 货币代号);
                }
            } else {
                m = Pattern.compile("(\\d+)").matcher(sku);
                if (m.find()) {
                    String 数字 = m.group(0);
                    if (数字 != null) {
                        String 货币 = sku.replace(数字, "").trim();
                        谷歌货币 = new CurrencyPrice(数字, 货币, 货币代号);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public String sku;
    public CurrencyPrice 美元货币;//保存默认美元货币价格

}
