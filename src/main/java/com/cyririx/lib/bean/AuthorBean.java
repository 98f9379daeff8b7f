package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * 作者信息
 */
public class AuthorBean implements Serializable {
    /**昵称*/
    public String nickname;
    /**头像*/
    public String avatar;
}
