/*
 * Preference codes: -1 means unset, 1 means 男频 and 0 means 女频, so 0 is a real choice and does not
 * mean unset.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GenderType {
    /**
     * 未设偏好
     */
    int 未设 = -1;
    /**
     * 男频
     */
    int 男频 = 1;
    /**
     * 女频
     */
    int 女频 = 0;
}
