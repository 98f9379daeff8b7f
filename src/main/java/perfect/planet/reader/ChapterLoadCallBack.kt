/*
 * Handles the server reply to one chapter content request for NewReaderActivity, tied to a chapter
 * by index and chapterId and to a load mode. A failure either retries through the ChapterLoader
 * (mode 2) or arms the reader's reload action. On success the body is parsed into 章节内容 and checked
 * against the current user. Any auto-unlock result is copied into the activity's chapter data
 * before the chapter is shown. Both paths end by clearing the chapter's entry in the activity's
 * loadingMap, except for the early return in 滑进 scroll modes.
 */
package perfect.planet.reader

import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.章节内容
import app.reader.ChapterLoader
import app.reader.core.ReaderNavigator as UnlockReporter

/**
 * 章节内容加载回调
 */
class ChapterLoadCallBack(
    private val index: Int,
    private val activity: NewReaderActivity,
    private val chapterId: Int,
    private val mode: Int,
    private val loader: ChapterLoader?
) : HttpCallBack() {

    /**
     * In mode 2 with a loader, it shows the loader's loading state and reloads with the same
     * arguments when that calls back; in mode 2 without a loader nothing is retried. In other
     * modes it hides the progress and offers a reload only if the failed chapter is still the one
     * on screen.
     */
    override fun onError(ex: Throwable) {
        if (this.mode == 2) {
            if (this.loader != null) {
                this.loader.showLoading(object : OnSeraCallBack<Any> {
                    override fun onResult(code: Int) {
                        activity.loadChapter(this@ChapterLoadCallBack.mode, this@ChapterLoadCallBack.index, this@ChapterLoadCallBack.chapterId, this@ChapterLoadCallBack.loader)
                    }
                })
            }
        } else {
            this.activity.mBinding.ra.hideProgress()
            if (this.activity.currentPosition == this.index) {
                this.activity.mBinding.ra.setReloadListener {
                    activity.loadChapter(mode, index, chapterId, loader)
                }
            }
        }
        // Cleared on every error path so the chapter can be requested again.
        this.activity.loadingMap.put(this.chapterId, false)
        this.activity.setLoading(false)
    }

    override fun onResult(result: String) {
        try {
            val jsonObject = JSONObject(result)
            val error = jsonObject.optInt("error")
            val msg = jsonObject.optString("msg")
            if (error == 0) {
                val chapterDetail = Gson().fromJson<章节内容>(jsonObject.optString("data"), 章节内容::class.java)
                chapterDetail.index = this.index
                // A reply for another user id means the session changed. The code logs out,
                // refreshes the book info and requests the chapter again instead of showing it.
                if (chapterDetail.user_info.id != Sera.getUser().id) {
                    Sera.logout(2, "user has changed")
                    this.activity.readerUtils.refreshBookInfo(this.activity.bookId, false)
                    this.activity.reloadChapter(this.index, this.chapterId)
                } else {
                    val sign = chapterDetail.chapter_detail_info.sign
                    this.activity.reportError(this.index, this.chapterId, "新阅读器-获取内容异常", sign, ("user_id = " + Sera.getUser().id) + ";book_id = " + this.activity.bookId + ";chapter_id = " + this.chapterId + ";")
                    // A null subscribe_code skips all unlock handling, and the chapter is shown as
                    // returned.
                    val subscribeCode = chapterDetail.subscribe_info.subscribe_code
                    if (subscribeCode != null) {
                        try {
                            val userBookInfo = this.activity.userBookInfo
                            if (userBookInfo != null && !userBookInfo.is_add) {
                                this.activity.addBook(this.activity.bookId, this.chapterId)
                            }
                        } catch (e1: Exception) {
                        }
                        // The toast appears only when Sera.ＳＶＩＰ临时失效提示 returns true for this user.
                        if (chapterDetail.subscribe_info.svip_exhaust) {
                            Sera.ＳＶＩＰ临时失效 = true
                            if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) {
                                Toast.singleToast(this.activity.getString(R.string.今日SVIP章节已达上限))
                            }
                        }
                        // Only "000" and "041" are acted on here; any other code just falls
                        // through to showChapter.
                        when (subscribeCode) {
                            "000" -> {
                                // The unlock is copied into every cached detail and every chapter
                                // bean with the same chapter id. subscribe_post is set only for
                                // the chapter on screen, and borrow_remain_day only when
                                // subscribe_type is 2.
                                for (detail in this.activity.chapterDetailMap.values) {
                                    if (detail.chapter_info.id == chapterDetail.chapter_info.id) {
                                        detail.chapter_detail_info = chapterDetail.chapter_detail_info
                                        detail.user_chapter_info.is_unlock = true
                                        detail.user_chapter_info.unlock_type = chapterDetail.subscribe_info.subscribe_type
                                        if (this.activity.currentPosition == this.index) {
                                            detail.user_chapter_info.subscribe_post = true
                                        }
                                        if (chapterDetail.subscribe_info.subscribe_type == 2) {
                                            detail.user_chapter_info.borrow_remain_day = chapterDetail.subscribe_info.borrow_info.borrow_remain_day
                                        }
                                    }
                                }
                                for (bean in this.activity.chapterBeans) {
                                    if (bean.chapter_info.id == chapterDetail.chapter_info.id) {
                                        bean.user_chapter_info.is_unlock = true
                                        bean.user_chapter_info.unlock_type = chapterDetail.subscribe_info.subscribe_type
                                        if (this.activity.currentPosition == this.index) {
                                            bean.user_chapter_info.subscribe_post = true
                                        }
                                        if (chapterDetail.subscribe_info.subscribe_type == 2) {
                                            bean.user_chapter_info.borrow_remain_day = chapterDetail.subscribe_info.borrow_info.borrow_remain_day
                                        }
                                    }
                                }
                                Sera.setUser(chapterDetail.user_info)
                                // Posting the subscribe and showing the title toast happen only
                                // for the chapter currently on screen, so chapters loaded ahead
                                // unlock without either.
                                if (this.activity.currentPosition == this.index) {
                                    this.activity.readerUtils.postChapterSubscribe(this.activity.bookId, this.chapterId, !chapterDetail.chapter_detail_info.isPreview, chapterDetail.subscribe_info.subscribe_type)
                                }
                                if (this.activity.currentPosition == this.index) {
                                    Toast.singleToast(chapterDetail.chapter_info.chapter_title)
                                }
                                this.activity.readerUtils.unlockChapter(this.activity.bookId, this.chapterId)
                                UnlockReporter.reportAutoUnlock(chapterDetail.subscribe_info.subscribe_type, this.activity.bookId, chapterDetail.chapter_info, chapterDetail.user_consume_coupon, this.activity.autoBuyEnabled)
                            }
                            "041" -> Toast.singleToast(this.activity.getString(R.string.今日解锁章节已达上限))
                        }
                    }
                    this.activity.showChapter(chapterDetail, 0)
                    // In scroll modes whose name contains 滑进, this returns before the cleanup at
                    // the end, leaving loadingMap and the progress view as they are.
                    if (this.activity.scrollMode.contains("滑进")) {
                        return
                    }
                }
            } else if (error != 2) {
                Toast.singleToast(msg)
                this.activity.setLoading(false)
            } else {
                Sera.logout(2, msg)
                this.activity.readerUtils.refreshBookInfo(this.activity.bookId, false)
                this.activity.reloadChapter(this.index, this.chapterId)
            }
        } catch (e2: Exception) {
            // A parse failure only ends the loading state; the cleanup after the try still runs.
            this.activity.setLoading(false)
        }
        this.activity.loadingMap.put(this.chapterId, false)
        this.activity.mBinding.ra.hideProgress()
    }
}
