package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Timer;

/**
 * Progress of a cumulative spending plan, tracked both as an amount and as a count.
 */
public class CumulativeActivity {
    public float indexMoney;// 用户当前金额
    public float maxMoney; // 用户最大积累金额
    public String rewardValue; // 奖励
    public int rewardType;// 奖励类型
    public int completionCount;// 用户已积累次数
    public int maxCompletionCount; // 用户最大积累次数
    public int planId; // 计划ID
    public int status;// 计划状态
    public long startTime;
    public long endTime;
    public String title; // 计划名称
    /**
     * Timer for the plan window between startTime and endTime.
     */
    public Timer timer; // 计时器
}
