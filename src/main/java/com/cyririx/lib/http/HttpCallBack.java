package com.cyririx.lib.http;

/**
 * Reply of a {@link Http} request, delivered on the main thread. Both methods are empty, so a
 * caller overrides only the ones it needs.
 */
public class HttpCallBack {

    /**
     * 请求成功
     *
     * @param result reply body
     */
    public void onResult(String result) {
    }

    /**
     * 请求失败
     *
     * @param throwable cause
     */
    public void onError(Throwable throwable) {
    }
}
