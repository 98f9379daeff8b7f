/*
 * Shared int result codes grouped by prefix: 权限_ uses 0 to -2, 弹窗_ 31–33, 接口_ 40–45, 菜单_ 51–52,
 * 操作_ 61–62, 翻页_ 102–103 and the animation codes 201–204. The groups do not overlap, except that 无
 * and 权限_同意 are both 0.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CbyCR {
    int 无 = 0;

    int 有 = 2;

    int 权限_同意 = 0;
    int 权限_拒绝 = -1;
    int 权限_永久拒绝 = -2;

    int 弹窗_同意 = 31;
    int 弹窗_拒绝 = 32;
    int 弹窗_忽略 = 33;

    int 下一步 = 1;

    int 选中 = 6;

    /**
     * 动画
     */
    int 加载动画_开始 = 201;
    int 加载动画_结束 = 202;

    int 动画_关闭_开始 = 203;
    int 动画_关闭_结束 = 204;

    /**
     * 菜单
     */
    int 菜单_打开 = 51;
    int 菜单_关闭 = 52;

    /**
     * 翻页
     */
    int 翻页_上一页 = 102;
    int 翻页_下一页 = 103;

    /**
     * 操作
     */
    int 操作_打开 = 61;
    int 操作_关闭 = 62;

    /**
     * 接口回调
     */
    int 接口_调用开始 = 40;
    int 接口_调用异常 = 41;
    int 接口_调用失败 = 42;
    int 接口_结果成功 = 43;
    int 接口_结果失败 = 44;
    int 接口_解析异常 = 45;
}
