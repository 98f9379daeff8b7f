/*
 * Static entry points, callable from Java through @JvmStatic, that open the app's pages. Most
 * build an explicit Intent for one activity, put the caller's 来源, 触点 and ids into named extras,
 * and start it on the given context. Login, reader and recharge are handed to ReaderNavigator
 * instead. Many methods are plain aliases that forward unchanged to another one, and every track
 * overload is among them. No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an
 * Activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.reader.core.ReaderNavigator
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.pay.ActivityPayYear
import com.bravifen.weread.ui.activity.BindActivity
import com.bravifen.weread.ui.activity.BookDetailActivity
import com.bravifen.weread.ui.activity.BookListActivity
import com.bravifen.weread.ui.activity.BookRankActivity
import com.bravifen.weread.ui.activity.FeedBackActivity
import com.bravifen.weread.ui.activity.HelpActivity
import com.bravifen.weread.ui.activity.KomentarActivity
import com.bravifen.weread.ui.activity.KomentarListActivity
import com.bravifen.weread.ui.activity.SearchActivity
import com.bravifen.weread.ui.activity.UserBenefitActivity
import com.bravifen.weread.web.WebViewActivity

/**
 * 页面跳转: 每个入口打开它对应的页面, 来源/触点随 Intent 带过去
 */
class AdTracker {
    companion object {

        // 登录弹窗
        @JvmStatic
        fun openLogin(context: Context, 来源: String, 触点: String) {
            // Forwards all three arguments unchanged; the login UI itself is built by
            // ReaderNavigator.
            ReaderNavigator.openLoginDialog(context, 来源, 触点)
        }

        /**
         * Alias of openLogin, as are login, requestLogin, trackEvent, trackEntry, trackAction and
         * the three-string track below.
         */
        @JvmStatic
        fun toLogin(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun login(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun requestLogin(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun trackEvent(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun trackEntry(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun trackAction(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        @JvmStatic
        fun track(context: Context, 来源: String, 触点: String) = openLogin(context, 来源, 触点)

        // 账号登录
        @JvmStatic
        fun accountLoginIntent(context: Context, 来源: String?, 触点: String?): Intent {
            // Returns the intent instead of starting it, so the caller chooses how to launch it,
            // for example for a result.
            val intent = Intent(context, BindActivity::class.java)
            // The type extra is 1 here and 2 in openBind; besides 来源 and 触点, it is the only
            // difference between the two BindActivity intents.
            intent.putExtra("type", 1)
            intent.putExtra("来源", 来源)
            intent.putExtra("触点", 触点)
            return intent
        }

        // 绑定账号
        @JvmStatic
        fun openBind(context: Context) {
            val intent = Intent(context, BindActivity::class.java)
            intent.putExtra("type", 2)
            context.startActivity(intent)
        }

        // 书籍详情: 封面列表里的每本书都可左右切换
        @JvmStatic
        fun openBookDetail(context: Context, 来源: String, bookId: Int, books: ArrayList<BookCoverBean>) {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("book_id", bookId)
            // book_id and the full book_ids list travel together; BookCoverBean must be Parcelable
            // for this call to accept the list.
            intent.putParcelableArrayListExtra("book_ids", books)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openBookDetail(context: Context, 来源: String, bookId: Int, flag: String) {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("flag", flag)
            intent.putExtra("book_id", bookId)
            // Builds a one-element book_ids list from bookId, so the extras have the same shape as
            // the list overload, plus flag.
            intent.putParcelableArrayListExtra("book_ids", arrayListOf(BookCoverBean(bookId, "")))
            context.startActivity(intent)
        }

        /**
         * Same parameters as the list overload of openBookDetail, forwarded to it unchanged.
         */
        @JvmStatic
        fun track(context: Context, 来源: String, bookId: Int, books: ArrayList<BookCoverBean>) =
            openBookDetail(context, 来源, bookId, books)

        // 阅读器
        @JvmStatic
        @JvmOverloads
        fun openBook(context: Context, 来源: String, bookId: Int, 触点: String = "") {
            // ReaderNavigator takes 触点 before bookId, the reverse of this method's order;
            // @JvmOverloads gives Java callers a version that uses the default 触点.
            ReaderNavigator.openReader(context, 来源, 触点, bookId)
        }

        /**
         * Opens the reader with the default 触点.
         */
        @JvmStatic
        fun track(context: Context, 来源: String, bookId: Int) = openBook(context, 来源, bookId)

        // 书籍列表: 1 热门 2 新书 3 免费 4 精品
        @JvmStatic
        fun openBookList(context: Context, type: Int, title: String) {
            val intent = Intent(context, BookListActivity::class.java)
            // The extra keys are these literal strings, which BookListActivity must read as
            // written; type is passed on without any range check.
            intent.putExtra("书籍列表—类型", type)
            intent.putExtra("书籍列表—标题", title)
            context.startActivity(intent)
        }

        // 排行榜: 榜单 JSON 与选中的下标
        @JvmStatic
        fun openRankList(context: Context, ranks: String, index: Int) {
            val intent = Intent(context, BookRankActivity::class.java)
            // ranks goes through as the raw string, unparsed, with index alongside.
            intent.putExtra("书籍—榜单", ranks)
            intent.putExtra("书籍—榜单—索引", index)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openSearch(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

        // 评论列表
        @JvmStatic
        fun openCommentList(context: Context, bookId: Int, chapterId: Int) {
            // Same book_id and chapter_id extras as openCommentEditor; only the target activity
            // differs.
            val intent = Intent(context, KomentarListActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("chapter_id", chapterId)
            context.startActivity(intent)
        }

        // 写评论
        @JvmStatic
        fun openCommentEditor(context: Context, bookId: Int, chapterId: Int) {
            val intent = Intent(context, KomentarActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("chapter_id", chapterId)
            context.startActivity(intent)
        }

        /**
         * Opens the comment editor with the same arguments in the same order.
         */
        @JvmStatic
        fun trackPage(context: Context, bookId: Int, chapterId: Int) = openCommentEditor(context, bookId, chapterId)

        @JvmStatic
        fun openFeedback(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }

        @JvmStatic
        fun openFaq(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }

        // 充值
        @JvmStatic
        fun openRecharge(context: Context, 来源: String, 触点: String, bookId: Int) {
            // Forwards to ReaderNavigator.openPayPage with the arguments in the same order.
            ReaderNavigator.openPayPage(context, 来源, 触点, bookId)
        }

        /**
         * openBuy and openPage below are aliases of openRecharge.
         */
        @JvmStatic
        fun openBuy(context: Context, 来源: String, 触点: String, bookId: Int) = openRecharge(context, 来源, 触点, bookId)

        @JvmStatic
        fun openPage(context: Context, 来源: String, 触点: String, bookId: Int) = openRecharge(context, 来源, 触点, bookId)

        // 包年
        @JvmStatic
        fun openBaonian(context: Context, 来源: String, 触点: String, bookId: Int) {
            val intent = Intent(context, ActivityPayYear::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("触点", 触点)
            // The book id key here is "bookId", not the "book_id" used by the detail and comment
            // intents.
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }

        /**
         * trackPurchase and trackActionWithCode both just open the yearly pay page.
         */
        @JvmStatic
        fun trackPurchase(context: Context, 来源: String, 触点: String, bookId: Int) = openBaonian(context, 来源, 触点, bookId)

        @JvmStatic
        fun trackActionWithCode(context: Context, 来源: String, 触点: String, bookId: Int) = openBaonian(context, 来源, 触点, bookId)

        // 网页
        @JvmStatic
        fun openWeb(context: Context, title: String?, url: String?) {
            // A null or empty url returns without starting anything; a null title is still put as
            // an extra.
            if (TextUtils.isEmpty(url)) return
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        /**
         * openWebPage and openLink are aliases of openWeb, the empty-url check included.
         */
        @JvmStatic
        fun openWebPage(context: Context, title: String?, url: String?) = openWeb(context, title, url)

        @JvmStatic
        fun openLink(context: Context, title: String?, url: String?) = openWeb(context, title, url)

        // 五星好评任务: 打开应用商店里本应用的页面
        @JvmStatic
        fun startTask(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Builds the store details link from the running package name, so each build
                // points at its own listing.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                // Limits the intent to the Play Store app; where that app is missing,
                // startActivity throws and the catch below swallows it.
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (e: Exception) {
                // Only logs the error; the caller is not told that nothing opened.
                e.printStackTrace()
            }
        }

        // 新人福利页
        @JvmStatic
        fun showNewUserWelfareDialog(context: Context, 来源: String, data: String) {
            // Starts UserBenefitActivity rather than showing a dialog, passing data as an unparsed
            // string.
            val intent = Intent(context, UserBenefitActivity::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("新人福利页_推荐书籍列表_数据", data)
            context.startActivity(intent)
        }
    }
}
