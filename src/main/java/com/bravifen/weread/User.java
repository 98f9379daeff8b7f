/*
 * Static helpers for the signed-in user: request parameters carrying user_id and token, storing
 * the login config strings and the notice in SP, and a per-day, per-user sign-in flag.
 */
package com.bravifen.weread;

import com.bravifen.weread.bean.UserInfo.NoticeBean;
import com.bravifen.weread.bean.UserInfo.UserBean;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.SP;

import java.util.HashMap;

/**
 * 当前用户：带登录信息的请求参数，登录返回的配置，签到状态
 */
public class User {

    /**
     * 书籍详情跳转配置：1 时先进书籍详情页，否则直接进阅读器
     */
    public static int SKIP_CONFIG = 0;

    /**
     * 基础参数 + user_id + token
     */
    public static HashMap<String, Object> params() {
        HashMap<String, Object> params = Sera.params();
        // Sera.getUser loads the stored user on first use, so these values come from the saved
        // login.
        params.put("user_id", Sera.getUser().id);
        params.put("token", Sera.getUser().token);
        return params;
    }

    /**
     * 保存登录返回的地址配置，缺少的项存为 ""
     */
    public static void saveConfig(UserBean.User data) {
        SP.get().putString("邀请好友——地址", text(data.invite_url));
        SP.get().putString("作者中心——地址", text(data.author_center));
        SP.get().putString("FB_客服_地址信息", text(data.custom));
        SP.get().putString("WEB_客服_URL", text(data.custom_service_url));
        Sera.copyRight = text(data.copyRight);
    }

    public static void saveNotice(NoticeBean notice) {
        SP.get().putObject("notice_info", notice);
    }

    /**
     * 记录当前用户今天是否已签到
     */
    public static void 今天签到(boolean signed) {
        SP.get().putBoolean(签到Key(), signed);
    }

    public static boolean 今天已签到() {
        return SP.get().getBoolean(签到Key(), false);
    }

    private static String 签到Key() {
        // For user 42 the key is "[yyyy-MM-dd]-[42]-已签到" with today's date filled in; a new day or
        // another user gives a new key, which reads false.
        return "[" + Day.get().今天("yyyy-MM-dd") + "]-[" + Sera.getUser().id + "]-已签到";
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
