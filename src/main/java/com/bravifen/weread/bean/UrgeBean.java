/*
 * Response bean for a book's reward page: data holds the user's coupon balance as both int and
 * float, the reward amount, preset options of name and coupon, rewarding users and recommended
 * books.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class UrgeBean extends BaseBean {
    public UrgeInfo data;

    public class UrgeInfo {

        public double userCoupon_float;
        public int is_finish;
        public int reward_money;
        public int userCoupon;
        public List<RewardInIt> reward_init;
        public List<RewardInfo> reward_info;
        public List<列表书籍> recommend;

        public class RewardInfo {
            public int id;
            public String nickname;
            public String realname;
            public String avatar;

        }

        public class RewardInIt {
            public String name;
            public int coupon;
        }
    }
}
