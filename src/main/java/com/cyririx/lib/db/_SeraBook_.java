/*
 * Writes and removes cached book rows keyed by bookId. add replaces any stored row for the book
 * with one built from its arguments and returns it. get returns the first matching row or null,
 * and delete and deleteAll remove one book or all of them.
 */
package com.cyririx.lib.db;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class _SeraBook_ {
    public static _SeraBook add(int bookId, String bookTitle, String description, String thumb, String author, int bookType, String score, int isFinish, int isFree, String discountInfo, String tagsStr, boolean isAdd, int borrowNum, int nextBorrowNum, int nextBorrowHour) {
        _SeraBook seraBook = get(bookId);
        if (seraBook != null) {
            // The old row is deleted, then the same object is refilled and saved, so the book
            // keeps a single row; only sxTime and updateTime, which are never set below, carry
            // over from the old row.
            seraBook.delete();
        } else {
            seraBook = new _SeraBook();
        }
        seraBook.书籍Id(bookId);
        seraBook.书籍名称(bookTitle);
        seraBook.书籍简介(description);
        seraBook.书籍封面(thumb);
        seraBook.作者(author);
        seraBook.书籍类型(bookType);
        seraBook.书籍评分(score);
        seraBook.已完结(isFinish);
        seraBook.免费书(isFree);
        seraBook.setDiscountInfo(discountInfo);
        seraBook.书籍标签(tagsStr);
        seraBook.已收藏(isAdd);
        seraBook.可借读章节数(borrowNum);
        seraBook.下次可借读章节数量(nextBorrowNum);
        seraBook.剩余多少小时可再借读(nextBorrowHour);
        seraBook.save();
        return seraBook;
    }

    public static void update() {

    }

    public static void delete(int bookId) {
        LitePalSupport seraBook = get(bookId);
        if (null != seraBook) {
            seraBook.delete();
        }
    }

    public static void deleteAll() {
        List<_SeraBook> seraBooks = LitePal.where().find(_SeraBook.class);
        if (null != seraBooks) {
            for (_SeraBook seraBook : seraBooks) {
                seraBook.delete();
            }
        }
    }

    public static _SeraBook get(int bookId) {
        return LitePal.where("bookId = ? ", String.valueOf(bookId)).findFirst(_SeraBook.class);
    }

}
