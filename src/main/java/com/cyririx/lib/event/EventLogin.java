package com.cyririx.lib.event;

/**
 * 登录状态变化：login 为 false 表示已退出；来源 与 触点 标明登录从哪里发起
 */
public class EventLogin {

    public boolean login;
    public String 来源 = "";
    public String 触点 = "";

    public EventLogin(boolean login) {
        this.login = login;
    }

    public EventLogin(boolean login, String 来源, String 触点) {
        this.login = login;
        this.来源 = 来源;
        this.触点 = 触点;
    }
}
