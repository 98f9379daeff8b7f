/*
 * Source-retention annotation with an int type, default 0, dropped by the compiler and never seen
 * at runtime.
 */
package com.cyririx.lib.views.decoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutManager {

    /**
     * 适配器 item 样式
     */
    int type() default 0;
}
