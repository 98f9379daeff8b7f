/*
 * Groups a subscription's content, its daily task, a Goods item and a payment method.
 * initScriptions and initTask create their nested object on first use and overwrite its fields on
 * each later call, so repeated calls reuse one instance.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Format;

public class Subscription {

    public SubscriptionContent subscriptions;
    public SubscriptionTask task;
    public Goods goods;
    public String paymentMethod;

    public void initScriptions(int 订阅状态, int 订阅类型, String 订阅说明) {
        if (subscriptions == null) {
            subscriptions = new SubscriptionContent();
        }
        subscriptions.订阅状态 = 订阅状态;
        subscriptions.订阅类型 = 订阅类型;
        subscriptions.订阅说明 = 订阅说明;
    }

    public void initTask(int id, int 任务状态, int 任务金币) {
        if (task == null) {
            task = new SubscriptionTask();
        }
        task.id = id;
        task.status = 任务状态;
        task.dailyCoins = 任务金币;
    }

    public static class SubscriptionContent {

        public int 订阅状态, 订阅类型;
        public String 订阅说明;
        private long 订阅时间;
        public int 订阅周期, 总金币, 充值金币, 赠送金币;
        private double 赠送比例;

        public void setCoins(int 总金币, int 充值金币, int 赠送金币, String 赠送比例) {
            this.总金币 = 总金币;
            this.充值金币 = 充值金币;
            this.赠送金币 = 赠送金币;
            this.赠送比例 = Double.parseDouble(赠送比例);
        }

        public void setSubTime(long 订阅时间, int 订阅周期) {
            this.订阅时间 = 订阅时间;
            this.订阅周期 = 订阅周期;
        }

        public String 到期时间() {
            // 订阅时间 is taken as seconds: the period in days is added as seconds and the sum
            // multiplied by 1000 for milliseconds; the 24L keeps the arithmetic in long so large
            // values do not overflow int.
            return Format.formatDate((订阅时间 + 订阅周期 * 24L * 60 * 60) * 1000, "dd/MM/yyyy");
        }

        public String 赠送比例() {
            // Prints the raw double, so a stored "0.5" shows as "+50.0%".
            String 赠送比例 = "+" + (this.赠送比例 * 100) + "%";
            return 赠送比例;
        }

    }

    public static class SubscriptionTask {

        public int status, dailyCoins, id;
    }
}
