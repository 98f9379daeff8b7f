package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mixes setting keys, font file names and option values in one namespace, so equal numbers are
 * common.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReaderSettings {

    /**
     * The literal text "null", not a null reference; compare it with equals.
     */
    String Null = "null";
    /**
     * 衬线字体
     */
    String 衬线字体 = "Merriweather-Regular.ttf";
    /**
     * 默认字体
     */
    String 默认字体 = "sera_default.ttf";
    /**
     * 思源字体
     */
    String 思源字体 = "SourceSansPro-Regular.otf";


    /**
     * 字号
     */
    int 字号 = 19;
    /**
     * 字体样式
     */
    int 字体样式 = 18;
    /**
     * 行间距
     */
    int 行间距 = 22;


    /**
     * 背景模式
     */
    int 背景模式 = 16;
    /**
     * 日夜模式
     */
    int 日夜模式 = 13;
    /**
     * 淡灰
     */
    int 淡灰 = 1;
    /**
     * 纸黄
     */
    int 纸黄 = 2;
    /**
     * 淡粉
     */
    int 淡粉 = 3;
    /**
     * 浅绿
     */
    int 浅绿 = 4;
    /**
     * 黑色
     */
    int 黑色 = 5;


    /**
     * 翻页模式
     */
    int 翻页模式 = 17;
    /**
     * 无效果
     */
    int 无效果 = 0;
    /**
     * 仿真翻页
     */
    int 仿真翻页 = 1;
    /**
     * 水平覆盖
     */
    int 水平覆盖 = 2;
    /**
     * 垂直覆盖
     */
    int 垂直覆盖 = 3;
    /**
     * 水平平移
     */
    int 水平平移 = 4;
    /**
     * 垂直平移
     */
    int 垂直平移 = 5;

    /**
     * 垂直滚动
     */
    int 垂直滚动 = 6;
    /**
     * 显示点击
     */
    int 显示点击 = 26;

    /**
     * 隐藏点击
     */
    int 隐藏点击 = 25;


    /**
     * 评论
     */
    int 评论 = 15;
    /**
     * 退出
     */
    int 退出 = 11;
    /**
     * 设置
     */
    int 设置 = 14;
    /**
     * 亮度
     */
    int 亮度 = 20;
    /**
     * 目录
     */
    int 目录 = 12;
    /**
     * 零
     */
    int 零 = 0;
    /**
     * 分享
     */
    int 分享 = 21;
    /**
     * 音频
     */
    int 音频 = 24;
    /**
     * 加书架
     */
    int 加书架 = 23;

    /**
     * 自动购买
     */
    int 自动购买 = 27;

}
