/*
 * Int ad codes: 1–9 for load and show events, 10 and 20 for the two ad sources, and 300–302 for
 * further 谷歌广告 variants. As compile-time constants they can serve as switch case labels.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CbyAD {
    /**
     * 加载开始
     */
    int 加载开始 = 1;
    /**
     * 抛出异常
     */
    int 抛出异常 = 2;
    /**
     * 加载成功
     */
    int 加载成功 = 3;
    /**
     * 加载失败
     */
    int 加载失败 = 4;
    /**
     * 无广告
     */
    int NUll = 5;

    int 打开 = 6;//广告显示

    int 关闭 = 7;//广告关闭

    int 奖励 = 8;//广告奖励

    int 结束 = 9;


    /**
     * 谷歌广告加载
     */
    int 谷歌广告 = 10;

    int 谷歌广告000 = 300;
    int 谷歌广告099 = 301;
    int 谷歌广告299 = 302;

    /**
     * 脸书广告加载
     */
    int 脸书广告 = 20;
}
