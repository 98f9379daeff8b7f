/*
 * Payment-page response: data offers the single-book purchase, the yearly VIP item, goods for full
 * and half-screen views, discount popups, recommended books and buyer comments.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.DiscountPopup;
import com.cyririx.lib.bean.Goods;

import java.util.List;

public class ResultBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public Goods book_pay;
        public Goods yearVip;
        public List<Goods> goods;
        public List<Goods> halfScreenGoods;
        public List<列表书籍> recommendBook;
        public List<DiscountPopup> discount;
        public List<PayComment> comment;
    }
}
