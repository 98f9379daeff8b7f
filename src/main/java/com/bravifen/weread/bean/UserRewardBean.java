/*
 * Reward ranking response whose data nests the same type, carrying the current user's coupon total
 * and rank plus the ranked RewardBean list.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class UserRewardBean extends BaseBean {
    public UserRank user;
    public List<RewardBean> rank;
    public UserRewardBean data;

    public class UserRank {
        public int id;
        public String nickname;
        public String avatar;
        public int myCou;
        public int myRank;
    }
}
