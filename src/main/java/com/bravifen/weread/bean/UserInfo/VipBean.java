/*
 * Serializable response bean whose data holds the user's level info, a UserInfo and a list of
 * SVipInfo entries. The getters turn raw numbers and text into display strings.
 */
package com.bravifen.weread.bean.UserInfo;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.Language;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class VipBean extends BaseBean implements Serializable {
    public DataBean data;

    public class DataBean {

        public VipInfo level;
        public UserInfo user;
        public List<SVipInfo> svip;

        public class SVipInfo {
            public int level;
            public int send;
            public int money;
            private String des;
            private double discount;

            public String getDiscount() {
                // Always two decimals in the default locale, e.g. 0.5 becomes "0.50" and 12.345
                // becomes "12.35".
                return String.format("%.2f", discount);
            }

            public String getDes() {
                // Writes the replaced text back into des, so later calls return the same text. A
                // null des throws NullPointerException.
                des = des.replace("|", "\n");
                return des;
            }
        }


        public class VipInfo {
            public int user_level;
            public UserInfo user;
            private int need_money_ini;
            private double need_money;
            private int next_level;

            public String getNeedMoney() {
                // When Language.get().英语() is true, need_money is shown with two decimals, e.g.
                // 9.9 gives "USD 9.90". Otherwise the separate integer need_money_ini is shown.
                if (Language.get().英语()) {
                    return "USD " + String.format("%.2f", need_money);
                } else {
                    DecimalFormat df = new DecimalFormat();
                    // ",##0" groups thousands and drops decimals, e.g. 150000 gives "IDR 150,000"
                    // where the default locale uses commas for grouping.
                    String style = ",##0";//定义要显示的数字的格式
                    df.applyPattern(style);// 将格式应用于格式化器
                    return "IDR " + df.format(need_money_ini);
                }
            }


            public String getNextLevel() {
                return "SVIP " + next_level;
            }
        }
    }
}
