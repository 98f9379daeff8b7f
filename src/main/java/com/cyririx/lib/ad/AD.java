package com.cyririx.lib.ad;

import org.greenrobot.eventbus.EventBus;

import com.cyririx.lib.event.EventTest;

public class AD {

    // 横幅广告
    public static final String 横幅广告 = "ca-app-pub-3940256099942544/6300978111";
    // 插页式广告
    public static final String 插页式广告 = "ca-app-pub-3940256099942544/1033173712";
    // 激励视频广告
    public static final String 激励视频广告 = "ca-app-pub-3940256099942544/5224354917";
    // 插页式视频广告
    public static final String 插页式视频广告 = "ca-app-pub-3940256099942544/8691691433";
    // 原生高级广告
    public static final String 原生高级广告 = "ca-app-pub-3940256099942544/2247696110";
    // 原生高级视频广告
    public static final String 原生高级视频广告 = "ca-app-pub-3940256099942544/1044960115";
    // 开屏广告
    public static final String 开屏广告 = "ca-app-pub-3940256099942544/3419835294";


    /**
     * Static, so the value is shared by every ad instance.
     */
    public static int 测试广告;

    protected String id;
    protected String tag;

    /**
     * 广告事件 发送测试事件
     */
    public void ev(String event){
        // Every ad event is posted on the same bus as a test event, where listeners can trace the
        // load and show steps.
        EventBus.getDefault().post(new EventTest(event));
    }

    /**
     * 统计 加载广告
     * @param code
     * 1 广告开始加载
     * 2 广告加载成功
     */
    public void 加载统计(int code){

    }

    /**
     * 统计 加载广告 失败
     *
     */
    public void 失败统计(String code){

    }

    /**
     * 统计 展示广告
     * @param code
     * 1 视频播放
     * 2 广告展示
     * 3 广告给予
     * 4 广告关闭
     */
    public void 展示统计(int code){

    }

}
