/*
 * Single-method listener receiving one long time value, so it can be written as a lambda.
 */
package com.cyririx.lib.callback;

public interface OnTimerCallBack {
    void time(long time);
}
