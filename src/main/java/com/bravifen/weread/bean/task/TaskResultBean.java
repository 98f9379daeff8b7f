/*
 * Response bean whose data holds four integer results from a task request: coupon, continue_num,
 * tomorrow and coupon_num.
 */
package com.bravifen.weread.bean.task;

import com.cyririx.lib.base.BaseBean;

public class TaskResultBean extends BaseBean {
    public TaskData data;

    public class TaskData {
        public int coupon;
        public int continue_num;
        public int tomorrow;
        public int coupon_num;

    }
}
