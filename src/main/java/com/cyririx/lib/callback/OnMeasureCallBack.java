/*
 * Single-method callback that hands an implementer two int values, w and h.
 */
package com.cyririx.lib.callback;

public interface OnMeasureCallBack {
    void callBack(int w, int h);
}
