/*
 * Response bean for a task list. Its data holds a weekly time value, a sign coupon list, a week
 * time coupon list and many separate task slot fields. Every slot field shares the one
 * TaskInfoBean shape.
 */
package com.bravifen.weread.bean.task;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class TaskListBean extends BaseBean {
    public TaskData data;

    public class TaskData {

        public int user_week_time;
        /**
         * Each entry carries only a coupon amount, so an entry's position in the list is its only
         * link to anything else.
         */
        public List<SignCoupon> sign_coupon;
        public TaskInfoBean a1;
        public TaskInfoBean a12;
        public TaskInfoBean a13;
        public TaskInfoBean a14;
        public TaskInfoBean a15;
        public TaskInfoBean a16;
        public TaskInfoBean a17;
        public TaskInfoBean a18;
        /**
         * Each entry pairs a time with a coupon amount.
         */
        public List<WeekTimeCoupon> week_time_coupon;

        public TaskInfoBean a2;
        public TaskInfoBean a3;
        public TaskInfoBean a4;
        public TaskInfoBean a5;
        public TaskInfoBean a6;
        public TaskInfoBean a7;
        public TaskInfoBean a8;


        public class SignCoupon {
            public int coupon;
        }

        public class WeekTimeCoupon {
            public int time;
            public int coupon;
        }

        /**
         * One shape reused by every task slot field above. Text fields and numeric status/count
         * fields are read as delivered, with no conversion here.
         */
        public class TaskInfoBean {
            public String icon;
            public String name;
            public String desc;
            public String desc2;
            public int coupon_num;
            public int status;
            public String read_time;
            public int continue_num;
            /**
             * Held as a String here, unlike the int ids used in the other beans.
             */
            public String book_id;
            public int task_id;


        }
    }
}
