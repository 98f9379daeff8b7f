/*
 * Holds subscription and daily-task state plus goods and a payment method. initScriptions and
 * initTask create the nested objects on first use and then overwrite their fields. per reads
 * subscriptions without a null check, so it needs initScriptions to have run first.
 */
package com.cyririx.lib.pay;

import com.cyririx.lib.utils.Format;

public class SubBean {

    public SubscriptionInfo subscriptions;//订阅

    public static class SubscriptionInfo {
        public int 总金币;
        public int 充值金币;
        public int 赠送金币;
        private double 赠送比例;
        private long 订阅时间;
        public int 订阅周期;
        public int 订阅状态;
        public int 订阅类型;
        public String 订阅说明;

        public void setCoins(int 总金币, int 充值金币, int 赠送金币, String 赠送比例) {
            this.总金币 = 总金币;
            this.充值金币 = 充值金币;
            this.赠送金币 = 赠送金币;
            // The ratio arrives as a string. A null or non-numeric value throws from
            // Double.parseDouble after the three coin fields have already been updated.
            this.赠送比例 = Double.parseDouble(赠送比例);
        }

        public void setSubTime(long 订阅时间, int 订阅周期) {
            this.订阅时间 = 订阅时间;
            this.订阅周期 = 订阅周期;
        }

        public String 到期时间() {
            // Adds the period in days, times 86400, to the start in seconds, then converts to
            // milliseconds. For example, a start of 1000000000 with a period of 7 gives
            // (1000000000 + 604800) * 1000. The L suffix keeps the product in long arithmetic.
            return Format.formatDate((订阅时间 + 订阅周期 * 86400L) * 1000L, "dd/MM/yyyy");
        }

        public String 赠送比例() {
            // A ratio of 0.25 yields "+25.0%". The double arithmetic always shows a decimal point.
            return "+" + 赠送比例 * 100 + "%";
        }
    }




    public void initScriptions(int status, int type, String tip) {
        // Reusing an existing object keeps coin and time values set earlier; only status, type and
        // description are replaced.
        if (subscriptions == null) {
            subscriptions = new SubscriptionInfo();
        }
        subscriptions.订阅状态 = status;
        subscriptions.订阅类型 = type;
        subscriptions.订阅说明 = tip;
    }


    public String per() {
        // Type codes 1 to 4 map to Week, Month, Quarter and Year; any other code gives a bare
        // slash.
        if (subscriptions.订阅类型 == 1) {
            return "/" + "Week";
        } else if (subscriptions.订阅类型 == 2) {
            return "/" + "Month";
        } else if (subscriptions.订阅类型 == 3) {
            return "/" + "Quarter";
        } else if (subscriptions.订阅类型 == 4) {
            return "/" + "Year";
        } else {
            return "/";
        }
    }

    public static class SubscriptionTask {
        public int id;
        public int status;
        public int dailyCoins;
    }






    public void initTask(int id, int status, int dailyCoins) {
        // Creates the task on first call; later calls overwrite all three fields on the same
        // object.
        if (task == null) {
            task = new SubscriptionTask();
        }
        task.id = id;
        task.status = status;
        task.dailyCoins = dailyCoins;
    }
    public SubscriptionTask task;//每日任务

    public GoodsBean goods;

    public String paymentMethod;




}
