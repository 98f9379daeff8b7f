package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.商品;

import java.util.List;

/**
 * Payment page response holding goods, coupons and recommendations.
 */
public class ResultBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public 商品 book_pay;
        public 商品 yearVip;
        public List<商品> goods;
        public List<商品> halfScreenGoods;
        public List<列表书籍> recommendBook;
        public List<优惠券> discount;
        public List<PayComment> comment;
    }
}
