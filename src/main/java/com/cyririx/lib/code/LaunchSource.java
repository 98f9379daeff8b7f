/*
 * Launch-source key 名字 plus its int values: 0 for a default launch, 1 for push.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LaunchSource {
    String 名字 = "启动来源";

    /**
     * 0默认启动来源
     */
    int 默认 = 0;
    /**
     * 1=推送进入
     */
    int 推送 = 1;
}
