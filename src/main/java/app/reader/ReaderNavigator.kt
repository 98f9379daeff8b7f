/*
 * Bridges a reader screen to the rest of the app: it draws the page header and footer, fetches
 * book data, reading position and unlock settings over Http, launches app activities, and reports
 * reading statistics. Network replies are passed back to the caller mainly as EventReader and
 * EventBook posts on the default EventBus, with some methods using an OnSeraCallBack instead.
 * Login state and the current listening book are read from and written to the static Sera object,
 * which this class shares with MusicService and the listening screens. Every navigation method
 * changes and relaunches the single Intent passed to the constructor, so extras set by an earlier
 * launch stay on it for later ones.
 */
package app.reader

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventReader
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Device
import com.cyririx.lib.utils.InitSDK
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.melvitix.reader.lib.novel.view.NovelView
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.BookDetail
import perfect.planet.listening.MusicService
import perfect.planet.media.MediaActivity
import org.greenrobot.eventbus.EventBus as EventDispatcher
import novel.layout.NovelConfig
import novel.layout.TextLayout
import novel.layout2.ChapterInfo
import media.MediaPopup
import app.reader.core.AppConfig
import app.reader.core.ReaderDisplayState
import app.reader.core.ReaderNavigator as SpeechLoader
import app.novel.util.DensityHelper

/**
 * 阅读器 API：社交、支付、登录、书籍等请求/跳转
 */
class ReaderNavigator(
    private val context: Context,
    private val intent: Intent
) {
    /**
     * Time of the last accepted showLoginDialog call, used to drop repeat taps within 500 ms.
     */
    private var lastClickTime = 0L
    private var values = FloatArray(4)
    /**
     * Cleared after the first reportReadEvent call on this instance, so the channel-tagged read
     * event is sent only once per instance.
     */
    private var firstRead = true
    /**
     * Maps book id to a map of chapter id to true for chapters whose unlock-type statistic has
     * already been sent by reportReadEvent, so each chapter is counted only once per instance.
     */
    private val chapterReadMap = mutableMapOf<Int, MutableMap<Int, Boolean>>()

    // ==================== 书籍/章节/界面 ====================

    private fun drawChapterInfo(
        view: NovelView,
        paint: Paint,
        offsets: Ref.FloatRef,
        topOffset: Float,
        baseConfig: NovelConfig,
        userSignature: Bitmap?,
        canvas: Canvas,
        page: ChapterInfo
    ) {
        // Pages whose chapterPosition is 0 get no header or footer, unless the view's flip type is
        // 6; view.config is read fresh on each draw for this check.
        if (page.chapterPosition == 0 && view.config.flipType != 6) return
        // Inserts a fixed alpha byte after the '#' of the theme's second colour, so a #RRGGBB
        // string becomes an #AARRGGBB colour that parseColor accepts.
        val txtColor = Color.parseColor(
            ReaderTheme.getBackgroundColors().second.replace("#", "#ae")
        )

        // 绘制顶部标题
        paint.reset()
        paint.setAntiAlias(true)
        paint.setColor(txtColor)
        paint.setTextSize(DensityHelper.dpToPx(14f))
        // Half the font height minus the bottom metric is the shift that puts the text's visual
        // centre on a given y, so adding it to a band's middle centres the text vertically.
        offsets.element =
            (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2f - paint.fontMetrics.bottom
        // The title is centred in a 40 dp band that starts at topOffset.
        val userInfoY = topOffset + DensityHelper.dpToPx(40f) / 2f + offsets.element
        // Only the first line produced by the layout's word breaking is drawn, so a long title
        // never takes more than one line.
        val word = TextLayout.breakWord(baseConfig, page.chapterTitle, paint)[0]
        // With layoutDirection 1 the title is right-aligned against the right padding; any other
        // value starts it at the left padding.
        val startX =
            if (baseConfig.layoutDirection == 1) (canvas.width - baseConfig.paddingRight - paint.measureText(word)) else baseConfig.paddingLeft
        var userInfo = word
        try {
            // Shortening happens only when a bitmap is given, and the room for the title is the
            // screen width minus both paddings and the bitmap's width.
            if (userSignature != null) {
                val maxWidth =
                    Screen.get().width - baseConfig.paddingLeft - baseConfig.paddingRight - userSignature.width
                // At most 11 shortening passes run; the loop stops as soon as the text fits.
                for (i in 10 downTo 0) {
                    if (!(paint.measureText(userInfo) > maxWidth)) {
                        break
                    }
                    // 去掉末尾 4 个字符并添加省略号
                    userInfo = userInfo.substring(0, userInfo.lastIndex - 3) + "..."
                }
            }
        } catch (ignored: Exception) {
        }
        canvas.drawText(userInfo, startX, userInfoY, paint)

        // 绘制阅读进度与页码
        paint.reset()
        paint.setAntiAlias(true)
        paint.setColor(txtColor)
        paint.setTextSize(DensityHelper.dpToPx(10f))
        offsets.element =
            (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2f - paint.fontMetrics.bottom
        // The footer line is centred in a 44 dp band at the bottom of the canvas and then moved
        // down a further 10 dp.
        val chapterInfoY = canvas.height - DensityHelper.dpToPx(44f) / 2f
        paint.style = Paint.Style.FILL

        // 底部文字的额外下移量
        val width = Screen.get().dpToPx(10f)
        // Whole-book progress gives each chapter after the first an equal share of 100% and adds
        // the fraction of pages read in the current chapter: with chapterCount 11, chapterPosition
        // 2, pagePosition 5 and pageCount 10, that is 10 * 2 + 10 * 0.5 = "25.00".
        val jd = String.format(
            "%.2f",
            (((100f / (page.chapterCount - 1)) * page.chapterPosition + (100f / (page.chapterCount - 1)) * (page.pagePosition
                .toFloat() / page.pageCount)))
        )
        canvas.drawText(
            "$jd%",
            DensityHelper.dpToPx(20f),
            chapterInfoY + offsets.element + width,
            paint
        )
        // The page counter is 1-based and right-aligned 20 dp from the right edge, e.g.
        // pagePosition 4 of 12 shows "5/12".
        val show = (page.pagePosition + 1).toString() + "/" + page.pageCount
        val textW = paint.measureText(show)
        canvas.drawText(
            show,
            canvas.width - textW - DensityHelper.dpToPx(20f),
            chapterInfoY + offsets.element + width, paint
        )
    }

    /**
     * Fetches book details and posts the results as EventReader events. Failures post a status
     * event only when showLoginIfError is true: 103 for a network error, 101 with a toast for a
     * server error, 102 when the reply can't be handled, and 104 when the request can't be built.
     */
    private fun refetchBookInfo(bookId: Int, showLoginIfError: Boolean) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            Http().json(Api.getBookInfo(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    if (showLoginIfError) EventDispatcher.getDefault().post(EventReader(103))
                }

                override fun onResult(result: String) {
                    try {
                        val jsonObject = JSONObject(result)
                        val error = jsonObject.optInt("error")
                        val msg = jsonObject.optString("msg")
                        if (error == 0) {
                            val data = jsonObject.optString("data")
                            val bookDetail: BookDetail =
                                Gson().fromJson(data, BookDetail::class.java)
                            // The book info and the user's book info go out as separate events,
                            // followed by the chapter list.
                            EventDispatcher.getDefault().post(EventReader(bookDetail.bookInfo))
                            EventDispatcher.getDefault().post(EventReader(bookDetail.userBookInfo))
                            // The chapter list is posted with type 30 when showLoginIfError is
                            // set, and with type 31 otherwise.
                            var refreshType = 31
                            if (showLoginIfError) {
                                refreshType = 30
                                // Only in the showLoginIfError case, the first entry of
                                // userChapterList is stored as the latest chapter; an empty list
                                // makes first() throw, which lands in the catch and posts 102.
                                SeraCollectionBook_.设置最新章节(
                                    bookId,
                                    bookDetail.userChapterList.first().chapter_info.id
                                )
                            }
                            EventDispatcher.getDefault().post(
                                EventReader(refreshType, bookDetail.userChapterList as MutableList<章节信息>)
                            )
                        } else if (error == 2) {
                            // Error 2 calls Sera.logout(2, msg) and then sends the same request
                            // again, reading the credentials from Sera.getUser() afresh.
                            Sera.logout(2, msg)
                            refetchBookInfo(bookId, showLoginIfError)
                        } else {
                            if (showLoginIfError) {
                                Toast.singleToast(msg)
                                EventDispatcher.getDefault().post(EventReader(101))
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        if (showLoginIfError) EventDispatcher.getDefault().post(EventReader(102))
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            if (showLoginIfError) EventDispatcher.getDefault().post(EventReader(104))
        }
    }

    /**
     * Settles the starting chapter and posts it as EventReader(order, id), trying sources in turn:
     * chapterOrder > 0, then chapterId > 0, then the first chapter for a logged-out user, then a
     * server query. E.g. (0, 57) posts EventReader(0, 57). Every failure path falls back to
     * EventReader(1, 0).
     */
    private fun loadLastChapter(bookId: Int, chapterOrder: Int, chapterId: Int) {
        try {
            if (chapterOrder > 0) {
                // 按章节顺序号定位
                EventDispatcher.getDefault().post(EventReader(chapterOrder, 0))
            } else if (chapterId > 0) {
                // 按章节ID定位
                EventDispatcher.getDefault().post(EventReader(0, chapterId))
            } else if (Sera.getUser().id == 0) {
                // 未登陆：从第一章开始
                EventDispatcher.getDefault().post(EventReader(1, 0))
            } else {
                // 已登陆：从云端查询进入书籍的章节
                val params = Sera.params()
                params.put("user_id", Sera.getUser().id)
                params.put("token", Sera.getUser().token)
                params.put("book_id", bookId)

                // A network error, a non-zero error code, or a missing "data" or
                // "user_last_chapter" object (the !! throws into the catch) all fall back to the
                // first chapter.
                Http().json(Api.getChapterId(), params, object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        EventDispatcher.getDefault().post(EventReader(1, 0))
                    }

                    override fun onResult(result: String) {
                        try {
                            val jsonObject = JSONObject(result)
                            val error = jsonObject.optInt("error")
                            val msg = jsonObject.optString("msg")
                            if (error == 0) {
                                val data = jsonObject.optJSONObject("data")
                                val chapterInfo = data!!.optJSONObject("user_last_chapter")
                                val chapter_info = chapterInfo!!.getJSONObject("chapter_info")
                                val user_chapter = chapterInfo.getJSONObject("user_chapter_info")
                                val sort = chapter_info.optInt("chapter_order")
                                val chapter_id = chapter_info.optInt("id")
                                val chapter = chapter_info.optString("chapter_title")
                                // The login check is repeated here because it runs when the reply
                                // arrives, after the user may have logged out.
                                if (Sera.getUser().id > 0) {
                                    EventDispatcher.getDefault().post(EventReader(sort, chapter_id))
                                } else {
                                    EventDispatcher.getDefault().post(EventReader(1, 0))
                                }
                            } else {
                                EventDispatcher.getDefault().post(EventReader(1, 0))
                            }
                        } catch (e: Exception) {
                            EventDispatcher.getDefault().post(EventReader(1, 0))
                        }
                    }
                })
            }
        } catch (e: Exception) {
            EventDispatcher.getDefault().post(EventReader(1, 0))
        }
    }

    /**
     * Asks the server for this book's auto-unlock popup settings. The callback gets onResult(1, 1)
     * only when auto_unlock_pop.is_auto_on is 1; in every other case, including errors, it is
     * never called.
     */
    fun loadAutoConfig(bookId: Int, callBack: OnSeraCallBack<Int>) {
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("book_id", bookId)

        Http().json(Api.autoConfig(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val jsonObject = JSONObject(result)
                    val error = jsonObject.optInt("error")
                    val msg = jsonObject.optString("msg")
                    if (error == 0) {
                        val data = jsonObject.optString("data")
                        // auto_unlock_pop is read with optString and parsed again, so it works
                        // whether the server sends a nested object or a JSON string.
                        val auto_unlock_pop =
                            JSONObject(data).optString("auto_unlock_pop")
                        val autoUnlockPop = JSONObject(auto_unlock_pop)
                        val is_auto_on = autoUnlockPop.optInt("is_auto_on")
                        val show_num = autoUnlockPop.optInt("show_num")
                        if (is_auto_on == 1) {
                            callBack.onResult(1, 1)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Acts only when book is the listening book in Sera.书ID. Every entry of
     * MusicService.chapterList with a matching chapter id is marked unlocked, and a speech load is
     * started through the aliased core ReaderNavigator.
     */
    fun unlockChapter(book: Int, chapterId: Int) {
        try {
            if (Sera.书ID == book) {
                for (i in 0 until MusicService.chapterList.size) {
                    if (chapterId == MusicService.chapterList[i].chapter_info.id) {
                        MusicService.chapterList[i].user_chapter_info.is_unlock =
                            true
                        SpeechLoader.loadSpeechUrl(chapterId, book)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查并设置听书信息
     */
    fun setupListening(book: SeraBookInfo, flag: Boolean, callBack: OnSeraCallBack<Int>) {
        // Does nothing unless the book has open_speech set to 1; the callback fires only when flag
        // is also true.
        if (book.open_speech == 1) {
            // 记录听书书籍信息并恢复听书章节
            var chapterId = 0
            Sera.封面 = book.thumb
            Sera.书名 = book.title
            Sera.作者 = book.author
            Sera.书ID = book.id
            // The saved history is keyed by "listening" + user id + book id.
            val historyChapter =
                SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
            if (historyChapter != null) {
                // The saved chapter id is used only when the comma-separated history has at least
                // two entries, and then it is the first one: "123,45" gives 123, while "123" or an
                // empty value gives 0.
                chapterId = historyChapter.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray().size
                if (chapterId > 1) {
                    chapterId = historyChapter.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0].toInt()
                } else {
                    chapterId = 0
                }
            }
            Sera.章ID = chapterId
            if (flag) callBack.onResult(1, 1)
        }
    }

    // ==================== 导航/跳转 ====================

    fun openPay(bookId: Int) {
        // Each open method overwrites the shared Intent's component and adds extras, and keys not
        // set in this call keep their earlier values.
        intent.setComponent(
            ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".pay.NewPayActivity")
        )
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "buy")
        intent.putExtra("bookId", bookId)
        context.startActivity(intent)
    }

    fun openComment(bookId: Int, chapterId: Int, chapterOrder: Int) {
        // chapterId 0 opens the comment list with chapter_id 0. A real chapter opens
        // KomentarActivity when chapterOrder is 0 and the comment list otherwise.
        if (chapterId == 0) {
            intent.setComponent(
                ComponentName(
                    AppConfig.appPackage,
                    AppConfig.appPackage + ".ui.activity.KomentarListActivity"
                )
            )
            intent.putExtra("chapter_id", 0)
        } else {
            if (chapterOrder == 0) {
                intent.setComponent(
                    ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.KomentarActivity")
                )
            } else {
                intent.setComponent(
                    ComponentName(
                        AppConfig.appPackage,
                        AppConfig.appPackage + ".ui.activity.KomentarListActivity"
                    )
                )
            }
            intent.putExtra("chapter_id", chapterId)
        }
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openYearPay(bookId: Int) {
        intent.setComponent(
            ComponentName(
                AppConfig.appPackage,
                AppConfig.appPackage + ".pay.ActivityPayYear"
            )
        )
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "baonian")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openReadRank() {
        intent.setComponent(
            ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.ReadRankActivity")
        )
        context.startActivity(intent)
    }

    fun openBookDetail(pId: Int) {
        intent.setComponent(
            ComponentName(
                AppConfig.appPackage,
                AppConfig.appPackage + ".ui.activity.BookDetailActivity"
            )
        )
        intent.putExtra("来源", "reader")
        intent.putExtra("book_id", pId)
        context.startActivity(intent)
    }

    fun openUrge(pId: Int) {
        intent.setComponent(
            ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.UrgeActivity")
        )
        intent.putExtra("book_id", pId)
        context.startActivity(intent)
    }

    fun openReward(bookId: Int) {
        intent.setComponent(
            ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.RewardActivity")
        )
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openListening(id: Int, chapterId: Int) {
        // The listening target is stored in Sera before the launch.
        Sera.书ID = id
        Sera.章ID = chapterId
        intent.setClass(Sera.mContext, MediaActivity::class.java)
        // setFlags replaces any flags already on the shared Intent. CLEAR_TOP reuses an existing
        // MediaActivity in the task and closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    fun shareBook(item: SeraBookInfo?) {
        // A null book launches nothing.
        if (item != null) {
            intent.setComponent(
                ComponentName(AppConfig.appPackage, AppConfig.appPackage + ".ui.activity.ShareActivity")
            )
            intent.putExtra("from", "NewReaderActivity")
            intent.putExtra("来源", "reader")
            intent.putExtra("触点", "share")
            intent.putExtra("book_id", item.id)
            intent.putExtra("book_thumb", item.thumb)
            intent.putExtra("book_title", item.title)
            intent.putExtra("book_description", item.description)
            intent.putExtra("book_share_url", item.share_url)
            context.startActivity(intent)
        }
    }


    // ==================== 支付/VIP ====================

    /**
     * 设置自动解锁（不区分书籍）
     */
    fun setAutoBuy(type: Int) {
        // Changes the user's auto-unlock setting for all books. Sera.autoBuy(type) updates local
        // state only when the server returns error 0; every failure is ignored without notice.
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("type", type)
            Http().json(Api.AUTO_BUY(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val baseBean = Gson().fromJson(result, BaseBean::class.java)
                        if (baseBean.error == 0) Sera.autoBuy(type)
                    } catch (_: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * 设置本书自动解锁
     * @param type 1 为开启，其他为关闭
     */
    fun setBookAutoBuy(context: Context, bookId: Int, type: Int, showToast: Boolean) {
        // On success, posts EventBook(6, enabled), where enabled is true only for type 1. The
        // toast uses the context passed in, which shadows the constructor's context.
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            params.put("type", type)
            Http().json(Api.bookAutoBuy(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val baseBean = Gson().fromJson(result, BaseBean::class.java)
                        if (baseBean.error == 0) {
                            EventDispatcher.getDefault().post(EventBook(6, if (type == 1) true else false))
                            if (showToast) {
                                if (type == 1) {
                                    Toast.singleToast(context.getString(R.string.本书已启用自动解锁))
                                } else {
                                    Toast.singleToast(context.getString(R.string.本书已禁用自动解锁))
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    // ==================== 统计 ====================

    /**
     * 解密错误告警
     */
    fun reportDecryptError(sign: String?, errorName: String, key: String, log: String) {
        // Sends a fire-and-forget report. user_model is "<SDK>_<model>", and data joins the error
        // name, sign, key and log with "_|_" separators. Errors while building or sending are
        // swallowed.
        try {
            val userModel = "${Device.getAndroidSDK()}_${Device.getDeviceModel()}"
            val errorData = "${errorName}SIGN:${sign}_|_MD5(SIGN):${key}_|_LOG:${log}"
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("site", App.get().getSite())
            params.put("user_model", userModel)
            params.put("type", "bookContentDecrypt")
            params.put("data", errorData)
            Http().json(Api.ERROR_LOG(), params, object : HttpCallBack() {})
        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs four independent steps, each in its own try so a failure in one doesn't stop the rest.
     * The display-state dispatch and the first-read check run on every call, but the unlock-type
     * statistic is sent at most once per book and chapter.
     */
    fun reportReadEvent(投放: String, book: SeraBookInfo, chapter: 章节信息) {
        try {
            ReaderDisplayState.dispatchChapterEvents(chapter.chapter_info, book.id)
        } catch (e: Exception) {
        }
        try {
            // firstRead is cleared even when 投放 is empty, so a later call with a non-empty 投放
            // sends nothing.
            if (firstRead) {
                if (投放.isNotEmpty()) {
                    SeraAnalytics.get().章节阅读(
                        投放,
                        book.id,
                        chapter.chapter_info.chapter_order,
                        chapter.chapter_info.id
                    )
                }
                firstRead = false
            }
        } catch (ignored: java.lang.Exception) {
        }

        try {
            var bookChapterMap = chapterReadMap[book.id]
            if (bookChapterMap == null) {
                bookChapterMap = mutableMapOf()
            }
            // A chapter already recorded returns here, which skips the unlock-type statistic
            // below.
            if (bookChapterMap[chapter.chapter_info.id] != null && bookChapterMap[chapter.chapter_info.id]!!) {
                return
            }
            bookChapterMap[chapter.chapter_info.id] = true
            chapterReadMap[book.id] = bookChapterMap
        } catch (ignored: java.lang.Exception) {
        }

        try {
            // A free book or free chapter is labelled "免费". Otherwise, unlocked chapters are
            // labelled by unlock_type 1 to 4. Locked chapters and other unlock types send nothing.
            if (book.is_free == 1 || chapter.chapter_info.is_free == 1) {
                SeraAnalytics.get().章节阅读(
                    book.id,
                    chapter.chapter_info.chapter_order,
                    chapter.chapter_info.id,
                    "免费"
                )
            } else if (chapter.user_chapter_info.is_unlock) {
                when (chapter.user_chapter_info.unlock_type) {
                    1 -> {
                        SeraAnalytics.get().章节阅读(
                            book.id,
                            chapter.chapter_info.chapter_order,
                            chapter.chapter_info.id,
                            "广告解锁"
                        )
                    }

                    2 -> {
                        SeraAnalytics.get().章节阅读(
                            book.id,
                            chapter.chapter_info.chapter_order,
                            chapter.chapter_info.id,
                            "借阅解锁"
                        )
                    }

                    3 -> {
                        SeraAnalytics.get().章节阅读(
                            book.id,
                            chapter.chapter_info.chapter_order,
                            chapter.chapter_info.id,
                            "SVIP"
                        )
                    }

                    4 -> {
                        SeraAnalytics.get().章节阅读(
                            book.id,
                            chapter.chapter_info.chapter_order,
                            chapter.chapter_info.id,
                            "金币解锁"
                        )
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    // 空实现
    fun onReaderEvent(tag: String, bookId: Int, chapterId: Int) {
    }

    // ==================== 工具 ====================

    fun stopListening(pId: Int) {
        // Sends control command 1 to the listening service only when the book being opened is not
        // the one in Sera.书ID.
        if (Sera.书ID != pId) {
            val intent = Intent(MusicService.controlAction)
            intent.putExtra("command", 1)
            context.sendBroadcast(intent)
        }
    }

    fun showCoverPopup(activity: Activity) {
        // The popup shows only if the user hasn't tapped to close it before, a last cover is
        // saved, and the user is logged in.
        if (!SP.get().getBoolean("isTapCloseMediaPop", false)) {
            val cover = SP.get().getString("last封面", "")
            if (cover.isNotEmpty() && Sera.getUser().id != 0) {
                MediaPopup.manager().show(activity)
            }
        }
    }

    /**
     * Installs drawChapterInfo as the view's per-page draw hook. One Paint and one FloatRef are
     * reused for every draw, and each draw resets them. view.config is captured once here, so
     * layout uses that object, while the flip-type check reads the view's current config.
     */
    fun setPageDrawer(view: NovelView, bitmap: Bitmap?, topOffset: Float) {
        val paint = Paint()
        val offsets = Ref.FloatRef()
        val baseConfig = view.config
        view.onDraw = ({ canvas, page ->
            drawChapterInfo(
                view,
                paint,
                offsets,
                topOffset,
                baseConfig,
                bitmap,
                canvas,
                page
            )
        })
    }

    /**
     * Refreshes the sign and user info with a GET request. The advertising id is added in its own
     * try, so if it fails the request is still sent without it. The callback gets onResult(1, 1)
     * only after Sera has been updated; failures never reach it.
     */
    fun refreshToken(callBack: OnSeraCallBack<Int>) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("site", App.get().getSite())
            try {
                params.put("google_ad_id", InitSDK.get().getGAID())
            } catch (ignored: Exception) {
            }
            Http().get(Api.REFRESH_TOKEN(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        val jsonObject = JSONObject(result)
                        val error = jsonObject.optInt("error")
                        val msg = jsonObject.optString("msg")
                        if (error == 0) {
                            val data = jsonObject.optJSONObject("data")
                            Sera.setSign(data!!.optString("sign"))
                            val user: UserInfo = Gson().fromJson(
                                data.optString("user"),
                                UserInfo::class.java
                            )
                            Sera.setUser(user)
                            callBack.onResult(1, 1)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    //浏览章节
    fun postChapterAction(bookId: Int, chapterId: Int, chapterPosition: Int) {
        // Only for logged-in users. On success, posts EventBook(3, bookId, chapterId,
        // chapterPosition) so listeners can record the chapter as viewed.
        if (Sera.getUser().id != 0) {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            params.put("chapter_id", chapterId)
            Http().json(
                Api.postChapter1(),
                params,
                object : HttpCallBack() {
                    override fun onResult(result: String) {
                        super.onResult(result)
                        try {
                            val jsonObject = JSONObject(result)
                            val error = jsonObject.optInt("error")
                            val msg = jsonObject.optString("msg")
                            if (error == 0) {
                                EventDispatcher.getDefault().post(
                                    EventBook(3, bookId, chapterId, chapterPosition)
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        }
    }

    //订阅章节
    fun postChapterSubscribe(
        bookId: Int,
        chapterId: Int,
        chapterAuto: Boolean,
        chapterPosition: Int
    ) {
        // Sent only when chapterAuto is true. chapterPosition is sent as subscribe_type, and the
        // reply is handed to the base callback with no further handling.
        if (chapterAuto) {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            params.put("chapter_id", chapterId)
            params.put("subscribe_type", chapterPosition)
            Http().json(Api.postChapter(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                }
            })
        }
    }

    fun digChapter(book: Int, id: Int, callBack: OnSeraCallBack<Int>) {
        // Only for logged-in users. The callback gets onResult(1, 1) only when the server returns
        // error 0, and never on failure.
        if (Sera.getUser().id != 0) {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", book)
            params.put("chapter_id", id)
            Http().json(Api.CHAPTER_DIG(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        val jsonObject = JSONObject(result)
                        val error = jsonObject.optInt("error")
                        if (error == 0) {
                            callBack.onResult(1, 1)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        }
    }

    fun showLoginDialog(触点标记: String) {
        // Debounces taps for 500 ms from the last accepted call: calls at 1000 and 1300 ms open
        // once, while a call at 1600 ms goes through because 600 ms have passed.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        Toast.singleToast(context.getString(R.string.请登录))
        intent.setComponent(
            ComponentName(
                AppConfig.appPackage,
                AppConfig.appPackage + ".ui.activity.LoginDialogActivity"
            )
        )
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", 触点标记)
        context.startActivity(intent)
    }

    /**
     * 定位进入书籍时的阅读章节。
     * @param chapterOrder 章节顺序号（优先）
     * @param chapterId 章节ID
     * 均为 0 时：未登录从第一章开始，已登录则向云端查询最后阅读位置。
     */
    fun loadReadPosition(bookId: Int, chapterOrder: Int, chapterId: Int) {
        loadLastChapter(bookId, chapterOrder, chapterId)
    }

    /**
     * 重置阅读状态后重新加载书籍信息。
     */
    fun refreshBookInfo(bookId: Int, showLoginIfError: Boolean) {
        // Display state is reset before the request is sent.
        ReaderDisplayState.resetState()
        refetchBookInfo(bookId, showLoginIfError)
    }
}
