/*
 * Caches chapters per user: a static userId, set through setUserId, scopes every lookup, insert,
 * update and delete except deleteAll. While userId is 0, add returns at once and the lookups
 * return null, so the update and delete methods do nothing; setUserId must be called before
 * anything is stored. Each update loads the row with get, changes one group of fields and writes
 * them back with updateAll on the same three-key filter.
 */
package com.cyririx.lib.db;

import java.util.List;

import org.litepal.LitePal;

public class SeraChapter_ {
    /**
     * Shared by all callers in the process; while it is 0, every user-scoped method becomes a
     * no-op.
     */
    private static int userId;

    public static void setUserId(int userId) {
        SeraChapter_.userId = userId;
    }

    public static void add(int bookId, int chapterId, String chapterTitle, String chapterContent, int unlock, int needCoupon,
                           double needCouponF, int haveZan, int zan, String komentarStr, int lastChapterId, int nextChapterId) {
        if (userId == 0) {
            return;
        }

        // Reuse the stored record for this chapter if there is one
        SeraChapter seraChapter = get(bookId, chapterId);
        if (seraChapter == null) {
            seraChapter = new SeraChapter();
        }
        seraChapter.setUserId(userId);
        seraChapter.setBookId(bookId);
        seraChapter.setChapterId(chapterId);
        seraChapter.setChapterTitle(chapterTitle);
        seraChapter.setChapterContent(chapterContent);
        seraChapter.setUnlock(unlock);
        seraChapter.setNeedCoupon(needCoupon);
        seraChapter.setNeedCouponF(needCouponF);
        seraChapter.setHaveZan(haveZan);
        seraChapter.setZan(zan);
        seraChapter.setKomentarStr(komentarStr);
        seraChapter.setLastChapterId(lastChapterId);
        seraChapter.setNextChapterId(nextChapterId);
        // On a record loaded from the database, LitePal's save() updates the existing row, so
        // repeated adds for one chapter keep a single row.
        seraChapter.save();
    }

    public static void update(int bookId, int chapterId, String chapterContent) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (null != seraChapter) {
            seraChapter.setChapterContent(chapterContent);
            // updateAll changes the set field on every row matching the current userId, bookId and
            // chapterId; if no row exists, the null check skips the write.
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId));
        }
    }

    public static void update(int bookId, int chapterId, int unlock) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (null != seraChapter) {
            seraChapter.setUnlock(unlock);
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId));
        }
    }

    public static void update(int bookId, int chapterId, boolean haveZan, int zan) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (null != seraChapter) {
            seraChapter.setHaveZan(haveZan ? 1 : 0);
            // LitePal's updateAll skips fields that hold their default value, so a false haveZan
            // (stored as 0) or a zan of 0 would be left unchanged without setToDefault; for
            // example, unliking with zan 0 resets both columns to 0.
            if (!haveZan) {
                seraChapter.setToDefault("haveZan");
            }
            seraChapter.setZan(zan);
            if (zan == 0) {
                seraChapter.setToDefault("zan");
            }
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId));
        }
    }

    /**
     * Removes only the current user's chapters, one delete() per row.
     */
    public static void delete() {
        List<SeraChapter> seraChapters = gets();
        if (null != seraChapters) {
            for (SeraChapter seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    public static void delete(int bookId) {
        List<SeraChapter> seraChapters = gets(bookId);
        if (null != seraChapters) {
            for (SeraChapter seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    public static void delete(int bookId, int chapterId) {
        List<SeraChapter> seraChapters = gets(bookId, chapterId);
        if (null != seraChapters) {
            for (SeraChapter seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    /**
     * Unlike delete(), ignores userId and removes every chapter row of every user.
     */
    public static void deleteAll() {
        List<SeraChapter> seraChapters = LitePal.where().find(SeraChapter.class);
        if (null != seraChapters) {
            for (SeraChapter seraChapter : seraChapters) {
                seraChapter.delete();
            }
        }
    }

    public static SeraChapter get(int bookId, int chapterId) {
        if (userId == 0) {
            return null;
        }
        return LitePal.where("userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId)).findFirst(SeraChapter.class);
    }

    /**
     * The gets overloads narrow the same userId filter by book and then by chapter; each returns
     * null rather than a list while userId is 0, and the delete methods check for that.
     */
    private static List<SeraChapter> gets() {
        if (userId == 0) {
            return null;
        }
        return LitePal.where("userId = ? ", String.valueOf(userId)).find(SeraChapter.class);
    }

    private static List<SeraChapter> gets(int bookId, int chapterId) {
        if (userId == 0) {
            return null;
        }
        return LitePal.where("userId = ? and bookId = ? and chapterId = ? ", String.valueOf(userId), String.valueOf(bookId), String.valueOf(chapterId)).find(SeraChapter.class);
    }

    private static List<SeraChapter> gets(int bookId) {
        if (userId == 0) {
            return null;
        }
        return LitePal.where("userId = ? and bookId = ? ", String.valueOf(userId), String.valueOf(bookId)).find(SeraChapter.class);
    }
}
