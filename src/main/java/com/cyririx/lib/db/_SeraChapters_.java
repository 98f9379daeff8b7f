/*
 * Maintains each book's cached chapter list. add replaces any row for a bookId and chapterId pair,
 * the two update overloads change either the time and counts or the unlock fields in place, and
 * gets lists a book's rows in chapter order. Rows are matched by bookId and chapterId alone, with
 * no user column.
 */
package com.cyririx.lib.db;

import java.util.List;

import org.litepal.LitePal;

public class _SeraChapters_ {
    public static void add(int bookId, int chapterOrder, int chapterId, String chapterTitle, long dateTime, int zan, int comment,
                           int coupon, int isFree, boolean isUnlock, int unlockType, int borrowRemainDay) {
        _SeraChapters seraChapters = get(bookId, chapterId);
        if (null != seraChapters) {
            // Deleting the old row and then refilling and saving the same object leaves one row
            // per chapter; every field is set below, so no old values remain.
            seraChapters.delete();
        } else {
            seraChapters = new _SeraChapters();
        }
        seraChapters.setBookId(bookId);
        seraChapters.setChapterOrder(chapterOrder);
        seraChapters.setChapterId(chapterId);
        seraChapters.setChapterTitle(chapterTitle);
        seraChapters.setDateTime(dateTime);
        seraChapters.setZan(zan);
        seraChapters.setComment(comment);
        seraChapters.setFree(isFree);
        seraChapters.setCoupon(coupon);
        // Stored flag is the inverse of the given one
        seraChapters.setUnlock(!isUnlock ? 1 : 0);
        seraChapters.setUnlockType(unlockType);
        seraChapters.setBorrowDay(borrowRemainDay);
        seraChapters.save();
    }

    public static void update(int bookId, int chapterId, long dateTime, int zan, int comment) {
        _SeraChapters seraChapters = get(bookId, chapterId);
        if (null != seraChapters) {
            // count tracks how many of the three fields differ; when dateTime, zan and comment all
            // match, updateAll is skipped.
            int count = 0;
            if (seraChapters.getDateTime() != dateTime) {
                count++;
                seraChapters.setDateTime(dateTime);
            }
            if (seraChapters.getZan() != zan) {
                count++;
                seraChapters.setZan(zan);
            }
            if (seraChapters.getComment() != comment) {
                count++;
                seraChapters.setComment(comment);
            }
            if (count > 0) {
                seraChapters.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
            }
        }
    }

    public static void update(int bookId, int chapterId, boolean isUnlock, int unlockType, int borrowRemainDay) {
        _SeraChapters seraChapters = get(bookId, chapterId);
        if (null != seraChapters) {
            seraChapters.setUnlock(!isUnlock ? 1 : 0);
            // isUnlock true stores 0, LitePal's default, which updateAll would otherwise leave
            // out; setToDefault forces the 0 to be written.
            if (isUnlock) {
                seraChapters.setToDefault("isUnlock");
            }
            seraChapters.setUnlockType(unlockType);
            seraChapters.setBorrowDay(borrowRemainDay);
            seraChapters.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
        }
    }

    public static void delete(int bookId) {
        List<_SeraChapters> seraChapters = gets(bookId);
        if (null != seraChapters) {
            for (_SeraChapters seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    public static void deleteAll() {
        List<_SeraChapters> seraChapters = LitePal.where().find(_SeraChapters.class);
        if (null != seraChapters) {
            for (_SeraChapters seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    public static List<_SeraChapters> gets(int bookId) {
        // Rows come back in ascending chapterOrder, so stored orders 3, 1, 2 are returned as 1, 2,
        // 3.
        List<_SeraChapters> seraChapters = LitePal.where("bookId = ?", String.valueOf(bookId)).order("chapterOrder asc").find(_SeraChapters.class);
        return seraChapters;
    }

    public static _SeraChapters get(int bookId, int chapterId) {
        // First row for the pair, or null; add uses the null to choose an insert, and both updates
        // use it to do nothing.
        return LitePal.where("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId)).findFirst(_SeraChapters.class);
    }
}
