/*
 * Compile-time int constants grouped under a source-only annotation, so the annotation itself is
 * discarded after compilation while each constant is inlined wherever it is referenced; values
 * fall in separate numeric bands such as 1–4, 201, 1050–1380 and 3150–3280.
 */
package com.cyririx.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CaYa {

    int 默认金币商品 = 1;
    int vip包年商品 = 3;
    int 订阅商品 = 4;
    int 网页活动 = 201;
    int 网页活动金币商品 = 2;
    int 老人8折金币首充 = 1180;
    int 老人6折金币首充 = 1160;
    int 老人5折金币首充 = 1150;
    int 新人8折优惠劵 = 1080;
    int 新人6折优惠劵 = 1060;
    int 新人5折优惠劵 = 1050;
    int 金币续费8折优惠 = 1280;
    int 金币续费6折优惠 = 1260;
    int 金币续费5折优惠 = 1250;
    int 金币激励8折优惠 = 1380;
    int 金币激励6折优惠 = 1360;
    int 金币激励5折优惠 = 1350;
    int vip首充8折优惠 = 3180;
    int vip首充6折优惠 = 3160;
    int vip首充5折优惠 = 3150;
    int vip续费8折优惠 = 3280;
    int vip续费6折优惠 = 3260;
    int vip续费5折优惠 = 3250;
}
