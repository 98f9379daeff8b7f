/*
 * A response model for the goods screen: data carries the activity offers, the normal goods and a
 * guide list of name/url pairs. GoodsAdapter reads can_pay, coupon, description and money_show
 * from ActivityBean, and recommend, coupon, send and money_show from GoodsBean.
 */
package com.bravifen.weread.newpay.pay;

import com.bravifen.weread.base.BaseResponse;

import java.util.List;

public class GoodsInfoBean extends BaseResponse {
    public GDataBean data;

    public class GDataBean {
        public List<ActivityBean> activity;
        public List<GoodsBean> goods;
        public List<FAQBean> guide;

        public class ActivityBean {
            public int activity_id;
            public String money;
            public double RM;
            public int IDR;
            public String money_show;
            public int coupon;
            public double coupon_float;
            public int send;//赠送币
            public int can_pay;  //是否可购买 0不可购买，1可以购买
            public String description;
            public String google_id;

            /**
             * Formats coupon_float to two decimals using the default locale. For example, 12.5
             * gives "12.50", or "12,50" where the locale uses a decimal comma.
             */
            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }
        }

        public class GoodsBean {
            public String google_id;
            public String money_show;
            public int coupon;
            public String money;
            public int send;
            public double coupon_float;
            public int recommend;//推荐 0否

            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }
        }

        public class FAQBean {
            public String name, url;
        }
    }
}
