/*
 * Static helpers over LitePal's DataSupport that save and query a book's chapter rows, keyed by
 * bookId and chapterId, and keep the bookshelf's latest chapter id in step. List writes first save
 * the rows, then read back the highest stored chapterId and pass it to
 * BookShelfManager.updateBook, so that read must follow the save. Ids are bound into where clauses
 * as strings. Backward queries order by chapterId descending, so the nearest chapter comes first,
 * while the forward queries set no order.
 */
package com.bravifen.weread.readlib;

import com.bravifen.weread.manager.BookShelfManager;
import com.bravifen.weread.bean.UpdateBookBean;
import com.bravifen.weread.readlib.db.ChapterInfo;
import com.bravifen.weread.readlib.db.ChapterInfoModel;
import com.bravifen.weread.readlib.db.RecordModel;

import java.util.List;

import org.litepal.crud.DataSupport;

public class DbOpterUtil {


    /**
     * Each of the three steps has its own try block, so a failure in one is printed and the
     * remaining steps still run.
     */
    public static void clearDb() {
        try {
            DataSupport.deleteAll(ChapterInfo.class,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DataSupport.deleteAll(ChapterInfoModel.class,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BookShelfManager.getInstance().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveChapterList(int bookId, List<ChapterInfo> list) {
        // The bookId is stamped on every row before saving so that the per-book queries below can
        // find them.
        for (ChapterInfo info : list) {
            info.setBookId(bookId);
        }
        DataSupport.saveAll(list);
        int lastId = getLastChapterId(bookId);
        BookShelfManager.getInstance().updateBook(new UpdateBookBean(bookId, lastId));
    }



    /**
     * Returns at most count rows after id; with no order clause, the row order is whatever the
     * database returns.
     */
    public static List<ChapterInfo> getNextChapter(int bookId,int id,int count) {

        return  DataSupport.where("bookId = ? and chapterId > ?",String.valueOf(bookId),String.valueOf(id)).limit(count).find(ChapterInfo.class);
    }
    public static List<ChapterInfo> getChapterList(int bookId) {
        return  DataSupport.where("bookId = ? ",String.valueOf(bookId)).find(ChapterInfo.class);
    }
    /**
     * Returns the chapterId of the last row ordered by chapterId. An empty book yields 0.
     */
    public static int  getLastChapterId(int bookId) {
        List<ChapterInfo> bs= DataSupport.where("bookId = ? ",String.valueOf(bookId)).order("chapterId asc").find(ChapterInfo.class);
        // For stored chapterIds 3, 7, 5 the ascending sort gives 3, 5, 7, and the last element, 7,
        // is returned.
        if (bs.size()>0){
            ChapterInfo b=bs.get(bs.size()-1);
            return  b.getChapterId();
        }else{
            return 0;
        }
    }
    public static List<ChapterInfoModel> getChapterInfos(int bookId,int id){
        List<ChapterInfoModel> t =  DataSupport.where("bookId = ? and chapterId = ? ",String.valueOf(bookId),String.valueOf(id)).find(ChapterInfoModel.class);
        return t;
    }
    /**
     * Up to size rows before chapterId, nearest first; getFillInChapter runs exactly the same
     * query.
     */
    public static List<ChapterInfo> getPreviousChapter(int bookId, int chapterId, int size) {
        return  DataSupport.where("bookId = ? and chapterId < ?",String.valueOf(bookId),String.valueOf(chapterId)).order("chapterId desc").limit(size).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getFillInChapter(int bookId, int chapterId, int size) {
        return  DataSupport.where("bookId = ? and chapterId < ?",String.valueOf(bookId),String.valueOf(chapterId)).order("chapterId desc").limit(size).find(ChapterInfo.class);
    }

    /**
     * Uses >= so the starting chapter itself is included in the result.
     */
    public static List<ChapterInfo> getFirstChapter(int bookId, int chapterId, int size) {
        return  DataSupport.where("bookId = ? and chapterId >= ?",String.valueOf(bookId),String.valueOf(chapterId)).limit(size).find(ChapterInfo.class);
    }
    /**
     * Same backward query as getPreviousChapter with the size fixed at 10.
     */
    public static List<ChapterInfo> getFrontList(int bookId,int id){
        return DataSupport.where("bookId = ? and chapterId < ?",String.valueOf(bookId),String.valueOf(id)).order("chapterId desc").limit(10).find(ChapterInfo.class);
    }

    public static List<RecordModel> getRecordInfos(int bookId,int id){
        List<RecordModel> t =  DataSupport.where("bookId = ? and chapterId = ? ",String.valueOf(bookId),String.valueOf(id)).find(RecordModel.class);
        return t;
    }
    /**
     * Returns at most five rows, highest chapterId first.
     */
    public static List<ChapterInfo> getLastTenList(int bookId) {
        return  DataSupport.where("bookId = ?",String.valueOf(bookId)).order("chapterId desc").limit(5).find(ChapterInfo.class);
    }
    public static void insertChapterList(int bookId,List<ChapterInfo> mList){
        // When the book already has rows, each incoming item is copied into a fresh ChapterInfo
        // with only bookId, chapterId, title and is_free and saved singly, then the shelf's last
        // id is refreshed; an empty book goes through saveChapterList instead.
        if (DbOpterUtil.getChapterList(bookId).size()>0){
            for (ChapterInfo clessInfo:mList){
                ChapterInfo bean = new ChapterInfo();
                bean.setBookId(bookId);
                bean.setChapterId(clessInfo.getChapterId());
                bean.setChapter_title(clessInfo.getChapter_title());
                bean.setIs_free(clessInfo.getIs_free());
                bean.save();
            }
            int lastId = DbOpterUtil.getLastChapterId(bookId);
            BookShelfManager.getInstance().updateBook(new UpdateBookBean(bookId, lastId));
        }
        else{
            DbOpterUtil.saveChapterList(bookId,mList);
        }
    }
    public static void updateContent(int bookId,int chapterId, String content) {
        // A new model with only content set, so updateAll writes that column on every matching
        // row.
        ChapterInfoModel info = new ChapterInfoModel();
        info.setChapterContent(content);
        info.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }
    public static void updateFree(int bookId,int chapterId,int is_free) {
        ChapterInfo info = new ChapterInfo();
        info.setBookId(bookId);
        info.setIs_free(is_free);
        // LitePal's updateAll skips fields left at their Java default, so a plain 0 would not be
        // written; setToDefault forces is_free back to its default value.
        if (is_free == 0) {
            info.setToDefault("is_free");
        }
        info.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }
}
