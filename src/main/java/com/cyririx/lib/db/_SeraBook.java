/*
 * Stores one book's details as a LitePal row, with columns taken from the private fields, and
 * turns some raw columns into easier values on read: 0/1 ints become booleans, a JSON tag string
 * becomes a TagBean list, and the discount text gains a percent sign. _SeraBook_ fills every field
 * except sxTime and updateTime through the setter overloads, which share names with the getters.
 */
package com.cyririx.lib.db;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class _SeraBook extends LitePalSupport {
    private String discount, description, bookTitle, thumb, author, tagsStr, discountInfo;
    private int bookId, isFree, isFinish, isAdd, bookType, nextBorrowNum, nextBorrowHour, borrowNum;
    private float score;
    private long sxTime, updateTime;

    public String getDiscountInfo() {
        // Null or empty text gives ""; otherwise "%" is appended, so "20" reads as "20%".
        return TextUtils.isEmpty(discountInfo) ? "" : discountInfo + "%";
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public int 下次可借读章节数量() {
        return nextBorrowNum;
    }

    public int 书籍Id() {
        return bookId;
    }

    public String 书籍名称() {
        return bookTitle;
    }

    public String 书籍封面() {
        return thumb;
    }

    /**
     * Parses tagsStr as a JSON array of objects and takes each one's id and tag_name, with missing
     * keys giving 0 and "". Invalid JSON, or an element that is not an object, ends parsing: the
     * exception is printed and the tags read before it are returned. Null or empty text yields an
     * empty list.
     */
    public List<TagBean> 书籍标签() {
        List<TagBean> tags = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(tagsStr)) {
                JSONArray array = new JSONArray(tagsStr);
                for (int i = 0; i < array.length(); i++) {
                    TagBean tag = new TagBean();
                    JSONObject object = array.optJSONObject(i);
                    tag.id = object.optInt("id");
                    tag.tag_name = object.optString("tag_name");
                    tags.add(i, tag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    public String 书籍简介() {
        return description;
    }

    public int 书籍类型() {
        return bookType;
    }

    public float 书籍评分() {
        return score;
    }

    public String 作者() {
        return author;
    }

    public boolean 免费书() {
        // Only a stored 1 counts as true; 0, 2 or any other value reads as false.
        return isFree == 1;
    }

    public int 剩余多少小时可再借读() {
        return nextBorrowHour;
    }

    public int 可借读章节数() {
        return borrowNum;
    }

    public boolean 已完结() {
        return isFinish == 1;
    }


    public boolean 已收藏() {
        return isAdd == 1;
    }

    public void 下次可借读章节数量(int nextBorrowNum) {
        this.nextBorrowNum = nextBorrowNum;
    }

    public void 书籍Id(int bookId) {
        this.bookId = bookId;
    }

    public void 书籍名称(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void 书籍封面(String thumb) {
        this.thumb = thumb;
    }

    public void 书籍简介(String description) {
        this.description = description;
    }

    public void 书籍类型(int bookType) {
        this.bookType = bookType;
    }

    /**
     * Parses the score text, so "4.5" stores 4.5; non-numeric text such as "abc" stores 5 instead.
     */
    public void 书籍评分(String score) {
        try {
            this.score = Float.parseFloat(score);
        } catch (NumberFormatException e) {
            this.score = 5;
        }
    }

    public void 作者(String author) {
        this.author = author;
    }

    public void 免费书(int isFree) {
        this.isFree = isFree;
    }

    public void 剩余多少小时可再借读(int nextBorrowHour) {
        this.nextBorrowHour = nextBorrowHour;
    }

    public void 可借读章节数(int borrowNum) {
        this.borrowNum = borrowNum;
    }

    public void 已完结(int isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * Stored as 1 or 0 so that 已收藏() can compare with 1.
     */
    public void 已收藏(boolean isAdd) {
        this.isAdd = isAdd ? 1 : 0;
    }

    public void 书籍标签(String tagsStr) {
        this.tagsStr = tagsStr;
    }

}
