/*
 * Response bean whose data splits weekly time tasks into two lists, task and finish. Both lists
 * share the TaskBean shape.
 */
package com.bravifen.weread.bean.task;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class WeekTimeBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public List<TaskBean> task;
        public List<TaskBean> finish;

        /**
         * Serializable, unlike the enclosing classes, so single entries can be passed on their
         * own.
         */
        public class TaskBean implements Serializable {
            public int time;
            public int coupon;
            public int status;
            public int continue_num;

        }
    }
}
