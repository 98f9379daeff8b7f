/*
 * Shows a paged list of reader comments for a book, or for one chapter when a chapter id is given,
 * with pull-to-refresh and load-more on scroll. Refresh and first entry clear the shared comments
 * list, set page to 1 and call loadComments. ScrollListener raises page and calls loadComments
 * again near the end of the list. Each successful response is appended to comments, and the whole
 * list is handed to the adapter. Failures replace the list with a status view only on page 1; on
 * later pages the loaded items stay visible.
 */
package com.bravifen.weread.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommentAdapter2
import app.ui.AdTracker
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.CommentBean
import com.bravifen.weread.databinding.ActivityKomentarlistBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.Comment
import com.cyririx.lib.utils.Toast

class KomentarListActivity : BaseActivity<ActivityKomentarlistBinding>() {
    /**
     * Accumulates every page loaded since the last refresh; the full list goes to the adapter
     * after each successful page.
     */
    var comments: MutableList<Comment> = ArrayList()
    private var adapter: CommentAdapter2? = null

    /**
     * Next page to request; ScrollListener increments it before each load, and refreshes reset it
     * to 1.
     */
    var page: Int = 1
    /**
     * Used both as the request limit for chapter comments and in ScrollListener's threshold for
     * loading more.
     */
    val pageSize: Int = 20
    /**
     * Reset to false on page 1 and set to true when a page returns fewer than pageSize items or a
     * non-zero error.
     */
    var hasMore = false
    private var bookId = 0
    private var chapterId = 0

    public override fun inflate(inflater: LayoutInflater): ActivityKomentarlistBinding {
        return ActivityKomentarlistBinding.inflate(inflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, false, mBinding.root)
        bookId = intent.getIntExtra("book_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        mBinding.titleLay.setTitle(getString(R.string.读者点评)) { finish() }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        mBinding.recyclerView.setLayoutManager(linearLayoutManager)
        adapter = CommentAdapter2(this)
        mBinding.recyclerView.setAdapter(adapter)

        mBinding.swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.紫色
            )
        )
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.setRefreshing(true)
            comments.clear() // 刷新时清空列表
            page = 1 // 重置页数为1
            loadComments(page)
        }

        mBinding.recyclerView.addOnScrollListener(ScrollListener(linearLayoutManager, this))

        mBinding.swipeRefreshLayout.setRefreshing(true) // 第一次进入页面开启自动刷新
        comments.clear() // 刷新时清空列表
        page = 1 // 重置页数为1
        loadComments(page)
        mBinding.postBtn.setOnClickListener { AdTracker.trackPage(this, bookId, chapterId) }
    }

    /**
     * Applies the bottom inset as bottom padding, keeps the top padding and clears left and right.
     */
    override fun navBarPaddingBottom(bottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, bottom)
    }

    /**
     * Results are appended, so callers must clear comments before asking for page 1, as the
     * refresh listener and initViews do.
     */
    fun loadComments(targetPage: Int) {
        if (targetPage == 1) {
            hasMore = false
        }
        val jsonObject = User.params()
        jsonObject.put("page", targetPage)
        jsonObject.put("book_id", bookId)
        // Without a chapter the request goes to KOMENTAR_LIST with chapter_order_tip set to 0 and
        // no limit; with one it goes to chapterComment with chapter_id and limit.
        if (chapterId == 0) {
            jsonObject.put("chapter_order_tip", chapterId)
        } else {
            jsonObject.put("chapter_id", chapterId)
            jsonObject.put("limit", pageSize)
        }
        Http().get(
            (if (chapterId != 0) Api.chapterComment() else Api.KOMENTAR_LIST()),
            jsonObject,
            object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    try {
                        mBinding.swipeRefreshLayout.setRefreshing(false)
                        // Only a failed first page swaps the list for the error state, whose retry
                        // reloads the same page; later pages leave loaded items visible.
                        if (targetPage == 1) {
                            mBinding.pageStatus.error(resources.getColor(2131099728)) {
                                try {
                                    mBinding.swipeRefreshLayout.setRefreshing(true)
                                    loadComments(targetPage) //重新刷新数据
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            mBinding.recyclerView.setVisibility(View.GONE)
                        } else {
                            mBinding.recyclerView.setVisibility(View.VISIBLE)
                        }
                        Toast.singleToast(R.string.您的网络出现错误)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onResult(result: String) {
                    mBinding.swipeRefreshLayout.setRefreshing(false)
                    try {
                        // CommentTypeToken supplies the generic type, so Gson builds Comment
                        // objects inside CommentBean.
                        val commentBean =
                            Gson().fromJson<CommentBean<Comment>>(
                                result,
                                CommentTypeToken().getType()
                            )
                        if (commentBean.error == 0) {
                            comments.addAll(commentBean.data.comment)
                            adapter!!.setData(comments)
                            // For example, 12 items with pageSize 20 sets hasMore.
                            if (commentBean.data.comment.size < pageSize) {
                                hasMore = true
                            }
                            mBinding.pageStatus.hide()
                            mBinding.recyclerView.setVisibility(View.VISIBLE)
                        } else {
                            // A non-zero error on page 1 shows the empty state; on later pages the
                            // list stays visible.
                            hasMore = true
                            if (targetPage == 1) {
                                mBinding.pageStatus.empty(resources.getColor(2131099728))
                                mBinding.recyclerView.setVisibility(View.GONE)
                            } else {
                                mBinding.pageStatus.hide()
                                mBinding.recyclerView.setVisibility(View.VISIBLE)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parsing failures follow the same split, and the exception text is shown
                        // only on page 1.
                        if (targetPage == 1) {
                            mBinding.pageStatus.exception(resources.getColor(2131099728), e.toString())
                            mBinding.recyclerView.setVisibility(View.GONE)
                        } else {
                            mBinding.pageStatus.hide()
                            mBinding.recyclerView.setVisibility(View.VISIBLE)
                        }
                    }
                }
            })
    }

    override fun 退出() {
        finish()
    }
}
