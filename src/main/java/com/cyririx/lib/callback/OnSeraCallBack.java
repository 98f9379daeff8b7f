/*
 * Generic listener whose onResult overloads all default to no-ops, so it cannot be a lambda.
 */
package com.cyririx.lib.callback;

public interface OnSeraCallBack<T> {
    default void onResult(int code) {
    }

    default void onResult(int event, T data) {
    }

    default void onResult(int code, T data1, T data2) {
    }

    default void onResult(int status, int event, T data1, T data2) {
    }
}
