/*
 * Shows a book's reward ranking as a paged, pull-to-refresh list, with a dialog for giving a
 * reward. loadRank fetches one page at a time into rankList, which the adapter displays. The page
 * field records the last requested page, and RewardScrollListener reads and advances it. Tapping
 * upRankTv as a logged-in user runs loadRewardDialog, which fetches reward options, syncs the
 * coupon balance, then fills and shows RewardDialog. The dialog's result codes control the loading
 * state and trigger a ranking reload. Login events also reload the ranking.
 */
package com.bravifen.weread.ui.activity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.adapter.RewardRankAdapter
import app.reward.RewardDialog
import app.ui.AdTracker
import app.ui.TextSpanUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravifen.weread.bean.RewardBean
import com.bravifen.weread.bean.UrgeBean
import com.bravifen.weread.bean.UserRewardBean
import com.bravifen.weread.databinding.ActivityRewardBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.ThreadMode

class RewardActivity() : BaseActivity<ActivityRewardBinding>() {

    /**
     * Comes from the "book_id" extra. If the extra is absent it stays 0 and is sent as is.
     */
    private var bookId = 0
    private var adapter: RewardRankAdapter? = null
    private var rewardDialog: RewardDialog? = null
    /**
     * The last page requested. It is rolled back when a later page fails to load.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Pages build up here. The list is cleared only when a first-page response has at least one
     * entry.
     */
    private val rankList: MutableList<RewardBean> = ArrayList()

    override fun inflate(inflater: LayoutInflater): ActivityRewardBinding = ActivityRewardBinding.inflate(inflater)

    // 跳过首次 onResume
    private var initialResume = true

    /**
     * Login reloads the first page. Logout replaces the rank line with a fixed string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        if (event.login) {
            loadRank(1)
        } else {
            mBinding.myRewardRankTv.setText(getString(2131821082))
        }
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        mBinding.titleLay.setTitle(getString(2131820619)) { finish() }
        bookId = intent.getIntExtra("book_id", bookId)
        mBinding.pageStatus.hide()
        mBinding.recyclerView.visibility = View.GONE
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.recyclerView.layoutManager = mLayoutManager
        adapter = RewardRankAdapter(this)
        mBinding.recyclerView.adapter = (adapter)
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(2131099693))
        mBinding.swipeRefreshLayout.setOnRefreshListener { loadRank(1) }
        mBinding.recyclerView.addOnScrollListener(RewardScrollListener(mLayoutManager, this))

        // Code 40 shows loading. Code 43 hides it, reloads from page 1 and posts EventCoins. Any
        // other code only hides loading.
        rewardDialog = RewardDialog(this, "reward")
        rewardDialog?.setDialogCallBack(object : OnSeraCallBack<Int> {
            override fun onResult(code: Int) {
                when (code) {
                    40 -> mBinding.pageStatus.loading()
                    43 -> {
                        mBinding.pageStatus.hide()
                        loadRank(1)
                        EventBus.getDefault().post(EventCoins())
                    }
                    else -> mBinding.pageStatus.hide()
                }
            }
        })

        mBinding.upRankTv.setOnClickListener {
            // Guests (id 0) are sent to login with source and touchpoint "reward". A successful
            // login then reloads the ranking through the EventLogin handler.
            if (Sera.getUser().id == 0) {
                AdTracker.toLogin(this, "reward", "reward")
                return@setOnClickListener
            }
            // Skips the request while the dialog is already showing, so it can't be filled and
            // shown twice.
            if (rewardDialog != null && rewardDialog?.isShowing != true) {
                loadRewardDialog()
            }
        }
        loadRank(1)
    }

    override fun 退出() {
        // Back first closes an open reward dialog and keeps the screen. It finishes only when no
        // dialog is showing.
        if (rewardDialog?.isShowing == true) {
            rewardDialog?.dismissWithAnimation()
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadRank(p: Int) {
        if (p == 1) mBinding.swipeRefreshLayout.isRefreshing = true
        // page is set before the request, so the scroll listener compares against the page in
        // flight.
        page = p
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("page", p)
        params.put("book_id", bookId)
        Http().json(Api.REWARD_RANK(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                try {
                    // The rollback happens only if no newer request has changed page. For example,
                    // if p=3 fails while page is still 3, page becomes 2, and the next scroll to
                    // the bottom asks for 3 again.
                    if (p > 1 && page == p) page = p - 1
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // Only a first-page failure shows the error state, whose retry reloads the
                    // same page.
                    if (p == 1) mBinding.pageStatus.error {
                        try {
                            mBinding.swipeRefreshLayout.isRefreshing = true
                            loadRank(p)
                        } catch (ignored: Exception) {}
                    }
                    Toast.singleToast(2131821010)
                } catch (e: Exception) {}
            }

            override fun onResult(result: String) {
                mBinding.swipeRefreshLayout.isRefreshing = false
                try {
                    // Parse or field errors are swallowed. The display step below still runs with
                    // whatever rankList already holds.
                    val data = Gson().fromJson(result, UserRewardBean::class.java)
                    if (data.error == 0) {
                        if (Sera.getUser().id == 0) {
                            mBinding.myRewardRankTv.setText(getString(2131821082))
                        } else {
                            // A rank of 0 shows the unranked text. Otherwise the formatted rank
                            // follows the prefix.
                            if (data.data.user.myRank == 0) {
                                TextSpanUtils.setColoredPrefix(mBinding.myRewardRankTv, getString(2131821384), getString(2131821192), android.graphics.Color.parseColor("#EE4044"))
                            } else {
                                TextSpanUtils.setColoredPrefix(mBinding.myRewardRankTv, getString(2131821081), Format.formatCount(data.data.user.myRank), android.graphics.Color.parseColor("#EE4044"))
                            }
                        }
                        mBinding.rewardUserAvatar.visibility = View.VISIBLE
                        mBinding.rewardUserAvatar.setAvatar(data.data.user.avatar)
                        // An empty page leaves the list unchanged, so a refresh that returns
                        // nothing keeps the old entries.
                        if (data.data.rank.size > 0) {
                            if (p == 1) rankList.clear()
                            rankList.addAll(data.data.rank)
                        }
                    }
                } catch (ignored: Exception) {}

                // The empty state appears only when no entries have built up at all.
                if (rankList.size == 0) {
                    Toast.singleToast(2131821084)
                    mBinding.pageStatus.empty()
                    mBinding.recyclerView.visibility = View.GONE
                } else {
                    adapter?.setData(rankList)
                    mBinding.pageStatus.hide()
                    mBinding.pageStatus.hide()
                    mBinding.recyclerView.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun loadRewardDialog() {
        val map = Sera.params()
        map.put("user_id", Sera.getUser().id)
        map.put("token", Sera.getUser().token)
        map.put("book_id", bookId)
        Http().json(Api.REWARD_INDEX(), map, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                Toast.singleToast(2131821010)
            }

            override fun onResult(result: String) {
                try {
                    val urgeBean = Gson().fromJson(result, UrgeBean::class.java)
                    if (urgeBean.error == 0) {
                        // Updates the stored coupon balance only when the server value differs
                        // from the local one.
                        if (urgeBean.data.userCoupon_float != Sera.getUser().coupon_float) {
                            Sera.refresh(urgeBean.data.userCoupon_float)
                        }
                        // Checked again because the response arrives later and the dialog may have
                        // opened in the meantime.
                        if (rewardDialog != null && rewardDialog?.isShowing != true) {
                            val datas: MutableList<Int> = ArrayList()
                            // Collects the coupon amounts of the offered reward options in server
                            // order.
                            for (i in 0 until urgeBean.data.reward_init.size) {
                                datas.add(i, urgeBean.data.reward_init.get(i).coupon)
                            }
                            rewardDialog?.bindData(bookId, datas, urgeBean.data.is_finish)
                            rewardDialog?.show()
                        }
                    } else {
                        Toast.singleToast(urgeBean.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun navBarPaddingBottom(px: Int) {
        mBinding.root.setPadding(
            0,
            mBinding.root.paddingTop,
            0,
            px
        )
    }

    override fun onResume() {
        super.onResume()
        // Later resumes by a logged-in user refetch dialog data. This shows the dialog again if it
        // is not already open.
        if (!initialResume && Sera.getUser().id > 0) {
            loadRewardDialog()
        }
        initialResume = false
    }

    /**
     * Loads the next page only when the list holds at least page × pageSize items, meaning the
     * last page came back full. For example, on page 1 with 20 items, fully showing item 19
     * requests page 2. If page 2 brings 7 items, 27 < 40 and paging stops.
     */
    class RewardScrollListener(private val manager: LinearLayoutManager, private val activity: RewardActivity) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val total = manager.itemCount
            if (total < activity.page * activity.pageSize) return
            val position = manager.findLastCompletelyVisibleItemPosition()
            if (position == total - 1) {
                // page is raised before the call, and loadRank sets it to the same value.
                activity.page++
                activity.loadRank(activity.page)
            }
        }
    }
}
