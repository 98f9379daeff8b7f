/*
 * Serializable pair of author nickname and avatar strings, embedded in full book records.
 */
package com.bravifen.weread.bean;

import java.io.Serializable;

public class AuthorBean implements Serializable {

    /**
     * nickname : 账号
     */

    public String nickname;
    public String avatar;

    
}
