/*
 * Generic result callback whose two overloads default to no-ops, passing a code plus one or two
 * typed values.
 */
package com.cyririx.lib.data;

public interface BookDataCallBack<T1, T2> {

    default void onResult(int code, T1 t1) {
    }

    default void onResult(int code, T1 t1, T2 t2) {
    }
}
