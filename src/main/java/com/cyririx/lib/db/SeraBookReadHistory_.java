/*
 * Keeps reading history at one row per book. add either refreshes the row already stored for a
 * book or inserts a new one, stamping it with the current time so the latest book read sorts
 * first. The getBooks variants list rows for the current Sera language, newest first, either whole
 * or one page at a time, and clear empties the table.
 */
package com.cyririx.lib.db;

import com.cyririx.lib.Sera;

import java.util.List;

import org.litepal.LitePal;

public class SeraBookReadHistory_ {
    public static void add(int bookId, String bookName, String bookThumb, int chapterId, String chapterName, int open_speech) {
        try {
            boolean isBreak = false;
            // Loads every stored row, whatever its user or language, and scans for the given
            // bookId; if a book has several rows, the newest is matched first.
            List<SeraBookReadHistory> seraBookReadHistoryS = LitePal.where().order("timeMillis desc").find(SeraBookReadHistory.class);
            if (seraBookReadHistoryS != null && seraBookReadHistoryS.size() != 0) {
                for (SeraBookReadHistory seraBookReadHistory : seraBookReadHistoryS) {
                    if (seraBookReadHistory.getBookId() == bookId) {
                        isBreak = true;
                        seraBookReadHistory.setUserId(Sera.getUser().id);
                        seraBookReadHistory.setLanguage(Sera.getLanguage());
                        seraBookReadHistory.setGender(Sera.getGender());
                        seraBookReadHistory.setBookName(bookName);
                        seraBookReadHistory.setBookThumb(bookThumb);
                        seraBookReadHistory.setChapterId(chapterId);
                        seraBookReadHistory.setChapterName(chapterName);
                        seraBookReadHistory.setTimeMillis(System.currentTimeMillis());
                        seraBookReadHistory.setOpen_speech(open_speech);
                        // updateAll writes the changed fields to every row with this bookId, not
                        // only the loaded one; isBreak then skips the insert below.
                        seraBookReadHistory.updateAll("bookId = ? ", String.valueOf(bookId));
                        break;
                    }
                }
            }

            // No row for this book was found, so a fresh row with the same fields plus bookId is
            // inserted.
            if (!isBreak) {
                SeraBookReadHistory seraBookReadHistory = new SeraBookReadHistory();
                seraBookReadHistory.setUserId(Sera.getUser().id);
                seraBookReadHistory.setLanguage(Sera.getLanguage());
                seraBookReadHistory.setGender(Sera.getGender());
                seraBookReadHistory.setBookId(bookId);
                seraBookReadHistory.setBookName(bookName);
                seraBookReadHistory.setBookThumb(bookThumb);
                seraBookReadHistory.setChapterId(chapterId);
                seraBookReadHistory.setChapterName(chapterName);
                seraBookReadHistory.setTimeMillis(System.currentTimeMillis());
                seraBookReadHistory.setOpen_speech(open_speech);
                seraBookReadHistory.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clear() {
        LitePal.deleteAll(SeraBookReadHistory.class);
    }

    public static List<SeraBookReadHistory> getBooks() {
        List<SeraBookReadHistory> seraBookReadHistoryS = LitePal.where("language = ? ", Sera.getLanguage()).order("timeMillis desc").find(SeraBookReadHistory.class);
        return seraBookReadHistoryS;
    }

    public static List<SeraBookReadHistory> getBooks(int page, int max) {
        // Pages start at 1: offset is (page - 1) * max, so page 3 with max 20 skips 40 rows and
        // returns rows 41 to 60 of the newest-first list.
        List<SeraBookReadHistory> seraBookReadHistoryS = LitePal.where("language = ? ", Sera.getLanguage()).order("timeMillis desc").limit(max).offset((page - 1) * max).find(SeraBookReadHistory.class);
        return seraBookReadHistoryS;
    }
}
