/*
 * Seven abstract callbacks that every implementer must define; two receive an int and one a
 * boolean.
 */
package com.cyririx.lib.callback;

public interface OnMenuCallBack {
    
    void 字号(int value);
    void 模式(int value);
    void 关闭();
    void 日夜(boolean n);
    void 评论();
    void 章节();
    void 退出();
}
