/*
 * Plain field holder combining a user's name, nickname and avatar with a book's id, title, thumb
 * and a coupon amount.
 */
package com.bravifen.weread.bean.bookStores;

public class Reward {
    public int id;
    public String thumb;
    public String title;
    public int coupon;
    public String realname;
    public String nickname;
    public String avatar;
    public int book_id;
}
