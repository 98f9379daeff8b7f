/*
 * Three-state switch: -1 unset, 1 on, 0 off, so 0 is not unset.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SwitchState {
    int 未设 = -1;

    int 开 = 1;

    int 关 = 0;
}
