/*
 * Callback for login status changes. Only onStatus must be implemented; both onResult overloads
 * default to doing nothing, and one of them also carries account fields.
 */
package com.cyririx.lib.login;

public interface LoginUtilsCallBack {

    default void onResult(LoginEnum beforeStatus, LoginEnum currentStatus, String msg) {

    }

    default void onResult(LoginEnum beforeStatus, LoginEnum currentStatus, String errmsg, String gid, String gname, String token, String gmail) {

    }

    void onStatus(LoginEnum beforeStatus, LoginEnum currentStatus, String msg);
}
