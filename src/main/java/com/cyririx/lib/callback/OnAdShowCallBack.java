/*
 * Single-method listener taking one int code, so it can be written as a lambda.
 */
package com.cyririx.lib.callback;

public interface OnAdShowCallBack {
    void onAdShow(int code);
}
