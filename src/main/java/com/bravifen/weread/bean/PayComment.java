/*
 * Plain holder for one buyer comment; time and score arrive as strings.
 */
package com.bravifen.weread.bean;

public class PayComment {
    public String avatar;
    public String comment_time;
    public String message;
    public String nickname;
    public String score;
}
