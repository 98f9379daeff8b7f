/*
 * Login listener: success and fail must be implemented, while result and start default to no-ops.
 */
package com.cyririx.lib.callback;

public interface OnLoginCallBack {

    void success(int code, String msg);

    void fail(int code, String msg);

    default void result(String token, String uid, String name, String logo, String email) {
    }

    default void start() {
    }
}
