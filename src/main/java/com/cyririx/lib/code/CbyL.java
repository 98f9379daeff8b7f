/*
 * Login int codes: request codes 1001–1003 share a last digit with their matching response codes
 * 2001–2003. Provider outcomes use 100–102 and 200–202, call results use 700–702 and login results
 * use 800–801. 解析_异常 is 803, which places it beside the login codes rather than the 700s.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CbyL {
    /**
     * 脸书请求码
     */
    int 脸书请求码 = 1001;
    /**
     * 脸书登录响应成功
     */
    int 脸书_响应成功 = 100;
    int 脸书_失败 = 101;
    /**
     * 脸书取消
     */
    int 脸书_取消 = 102;

    /**
     * 谷歌请求码
     */
    int 谷歌请求码 = 1002;
    /**
     * 谷歌登录响应成功
     */
    int 谷歌_响应成功 = 200;
    int 谷歌_失败 = 201;
    int 谷歌_异常 = 202;

    /**
     * 登录回调状态
     */
    int 登录_成功 = 800;
    int 登录_失败 = 801;

    /**
     * 请求接口回调状态
     */
    int 调用_成功 = 700;
    int 调用_异常 = 701;
    int 调用_失败 = 702;
    int 解析_异常 = 803;

    /**
     * 响应Code
     */
    //第三方登陆
    int 脸书响应码 = 2001;
    int 谷歌响应码 = 2002;
    //自己平台登陆
    int 账号请求码 = 1003;
    int 账号响应码 = 2003;
}
