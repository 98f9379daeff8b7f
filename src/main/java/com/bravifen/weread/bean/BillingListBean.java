/*
 * Response bean whose data splits billing records into task and consume lists; each record formats
 * its own coupon amount and timestamp for display.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class BillingListBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public List<BillingBean> task;
        public List<BillingBean> consume;

        public class BillingBean  {

            private long time;
            public String name;
            public String book_title;
            public String chapter_title;
            public long last_time;
            public int coupon;
            public double coupon_float;

            /**
             * Reads coupon_float, not the integer coupon, rounded to two decimals in the default
             * locale, so 3.456 becomes "3.46".
             */
            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }

            /**
             * time is stored in seconds, so it is scaled to milliseconds before being shown as
             * day.month hour:minute in the device time zone.
             */
            public String getTime() {
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM HH:mm");
                String strTime = sdf.format(new Date(time * 1000));
                return strTime;
            }
        }
    }
}
