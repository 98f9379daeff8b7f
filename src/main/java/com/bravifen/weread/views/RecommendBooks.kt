/*
 * Shows a three-column grid of suggested books fetched page by page from the server. init() must
 * be called once before use. It builds the refresh spin animation, wires the refresh button to
 * request the next page and sets up the grid adapter. It also forwards item clicks to the caller's
 * listener and loads page 0. getData() stores the page in the shared page field and replaces the
 * adapter's data with each successful reply.
 */
package com.bravifen.weread.views

import app.adapter.BookDetailGridAdapter
import app.ui.DebouncedClickListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.book.BookBean
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.LayoutRecommendBooksBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast

class RecommendBooks @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    private var adapter: BookDetailGridAdapter? = null
    private val mBinding: LayoutRecommendBooksBinding
    /**
     * Assigned in init(); the only reader is the refresh click handler registered there, so it is
     * always set before use.
     */
    lateinit var rotateAnimation: Animation
    /**
     * The last page requested; the refresh handler increments it before each request.
     */
    private var page = 0

    init {
        this.mBinding = LayoutRecommendBooksBinding.inflate(LayoutInflater.from(mContext), this)
    }

    /**
     * Sends user id, token and page number. A failed request is silent on the first load (page 0)
     * and shows a toast for later pages. Parse errors are swallowed.
     */
    private fun getData(page: Int) {
        try {
            this.page = page
            val map: MutableMap<String, Any> = Sera.params()
            map["user_id"] = Sera.getUser().id
            map["token"] = Sera.getUser().token
            map["page"] = this.page
            Http().json(Api.猜你喜欢(), map, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    if (this@RecommendBooks.page > 0) {
                        Toast.singleToast(R.string.network_error)
                    }
                }

                override fun onResult(result: String) {
                    try {
                        val bean = Gson().fromJson(result, BookBean::class.java)
                        if (bean.error == 0) {
                            if (adapter != null) adapter!!.setData(bean.data.book_info)
                            // A short page wraps paging: if page 3 returns 4 books, page becomes
                            // 1, so the next refresh asks for page 2.
                            if (bean.data.book_info.size < 6) this@RecommendBooks.page = 1
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    fun init(listener: OnItemClickListener<ArrayList<BookCoverBean>>) {
        // Turns the refresh icon half a turn about its own centre in 100 ms, and fillAfter keeps
        // it at the end angle.
        this.rotateAnimation = RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f)
        this.rotateAnimation.setFillAfter(true)
        this.rotateAnimation.setDuration(100)
        this.rotateAnimation.setRepeatCount(0)
        this.rotateAnimation.setRepeatMode(Animation.RESTART)
        this.rotateAnimation.setInterpolator(LinearInterpolator())
        this.mBinding.refreshBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                mBinding.refreshIv.startAnimation(rotateAnimation)
                this@RecommendBooks.getData(++page)
            }
        })
        this.mBinding.refreshBtn.setVisibility(View.INVISIBLE)
        val layoutManager2 = GridLayoutManager(mContext, 3)
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.bookRv.setLayoutManager(layoutManager2)
        this.adapter = BookDetailGridAdapter(mContext)
        mBinding.bookRv.setAdapter(this.adapter)
        if (this.adapter != null) this.adapter!!.setOnItemClickListener(object :
            OnItemClickListener<列表书籍> {
            override fun onItemClick(position: Int, bean: 列表书籍) {
                // The listener receives the clicked book's id as its first argument and the
                // adapter's current data as its second.
                listener.onItemClick(bean.id, adapter?.getData())
            }
        })
        // Loads the first page once the adapter exists, since getData() writes only into an
        // existing adapter.
        getData(0)
    }
}
