package com.cyririx.lib.event

/**
 * num 为待领取的任务奖励数
 */
class EventTask(val num: Int)
