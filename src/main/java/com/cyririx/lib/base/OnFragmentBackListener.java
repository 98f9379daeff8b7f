/*
 * Contract for fragments that handle the back action and return a boolean.
 */
package com.cyririx.lib.base;

public interface OnFragmentBackListener {
    /**
     * Fragment的后退键处理
     */
    boolean onBackPressed();
}
