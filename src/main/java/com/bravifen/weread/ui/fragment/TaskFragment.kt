/*
 * Runs the rewards task page: it fetches the task list, splits it into check-in, daily, VIP and
 * reading-time sections, and lets the user start tasks or claim their coins. loadTasks is the hub.
 * First visibility, pull-to-refresh, login, payment and share events, a finished ad and most claim
 * results all call it, and it rebuilds the adapters, the check-in strip and the home tab's dot
 * from claimableCount. Claims go through requestClaimReward, guarded by the claiming flag, and
 * check-in goes through requestSignIn. Their callbacks update coins, counts and views on the
 * fragment directly. initViews must run before any of these: it registers with EventBus and
 * installs the adapters, which onDestroy later releases.
 */
package com.bravifen.weread.ui.fragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.adapter.TaskAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.FragmentTaskBinding
import com.bravifen.weread.ui.activity.HomeActivity
import com.bravifen.weread.ui.activity.ShareActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.激励视频Util1
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.event.EventShare
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.container.ContainerGo
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.bean.NewTaskDetail
import perfect.planet.bean.NewTaskResult
import app.reader.core.ReaderNavigator
import app.ui.AdTracker

/**
 * Suppresses the lint warning for text built from numbers, as in signInDayTv and the coin labels.
 */
@SuppressLint("SetTextI18n")
class TaskFragment : LazyFragment<FragmentTaskBinding>() {
    /**
     * Daily-task list adapter; ClaimCallback marks rows completed here for daily task ids.
     */
    private var taskAdapter: TaskAdapter? = null
    /**
     * VIP list adapter; ClaimCallback marks rows completed here for task id 12.
     */
    private var vipAdapter: TaskAdapter? = null
    /**
     * Becomes true after the first loadTasks call from firstResumeVisible; it can be read from
     * outside but is only set here.
     */
    var firstResumed = false
        private set
    /**
     * Count of status-1 (claimable) entries found by the last loadTasks, lowered by the callbacks
     * after a claim; the home dot shows while it is above zero.
     */
    private var claimableCount = 0

    /**
     * Check-in entry that the sign-in button submits, chosen in loadTasks; while it is null the
     * button does nothing for a logged-in user.
     */
    private var signInTask: NewTaskDetail? = null
    /**
     * True while a claim request is in flight; both ClaimCallback paths reset it, otherwise every
     * later claim would be ignored.
     */
    private var claiming = false
    /**
     * Created only by initAdUtil, and only once the first WATCH_ADVERTISEMENT entry has status 0.
     */
    private var videoAdUtil: 激励视频Util1? = null
    private var source = ""
    private var tag = ""
    /**
     * One-based ad number sent to analytics, for example statusWaitComplete 2 gives 3.
     */
    private var adIndex = 1

    /**
     * Casts the host to HomeActivity, so the fragment must be hosted there; readBtn uses it with
     * tab 1, sub-tab 0.
     */
    fun openHomeTab(tabIndex: Int, subTabIndex: Int) {
        (requireActivity() as HomeActivity).selectTab(tabIndex, subTabIndex)
    }

    /**
     * Null arguments are stored as empty strings, so both fields are never null.
     */
    fun setParams(source: String?, tag: String?) {
        this.source = source ?: ""
        this.tag = tag ?: ""
    }

    /**
     * The first load runs lazily when the page first becomes visible, not in initViews.
     */
    override fun firstResumeVisible() {
        loadTasks()
        firstResumed = true
        updateBottomPadding()
    }

    override fun inflate(inflater: LayoutInflater): FragmentTaskBinding = FragmentTaskBinding.inflate(inflater)

    companion object {
        // viewHon goes into the arguments and is read back in initViews as the top margin of
        // dataLay in pixels.
        fun newInstance(viewHon: Int): TaskFragment {
            val fragment = TaskFragment()
            val args = Bundle()
            args.putInt("viewHon", viewHon)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        val deHon = Screen.get().dpToPxInt(25f)
        // Falls back to 25dp when there are no arguments or the key is absent.
        val hon = arguments?.getInt("viewHon", deHon) ?: deHon
        val lp = mBinding.dataLay.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = hon
        mBinding.dataLay.layoutParams = lp

        // Needed by the three @Subscribe handlers; onDestroy unregisters.
        EventBus.getDefault().register(this)

        // Daily tasks
        mBinding.taskRv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.taskRv.layoutManager = layoutManager
        taskAdapter = TaskAdapter(mContext)
        taskAdapter?.let {
            // Forwards a row click with its type to onSignInTaskClick.
            it.setCallback(object :OnSeraCallBack<NewTaskDetail>{
                override fun onResult(type: Int, detail: NewTaskDetail) {
                    super.onResult(type, detail)
                    onSignInTaskClick(type,detail as NewTaskDetail)
                }
            })
        }
        mBinding.taskRv.adapter = taskAdapter


        // VIP tasks
        mBinding.vipRv.isNestedScrollingEnabled = false
        val vipLayoutManager = LinearLayoutManager(mContext)
        vipLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.vipRv.layoutManager = vipLayoutManager
        vipAdapter = TaskAdapter(mContext)
        vipAdapter?.let {
            // Forwards a VIP row click to onVipTaskClick.
            it.setCallback(object :OnSeraCallBack<NewTaskDetail>{
                override fun onResult(type: Int, detail: NewTaskDetail) {
                    super.onResult(type, detail)
                    onVipTaskClick(type,detail as NewTaskDetail)
                }
            })
        }
        mBinding.vipRv.adapter = vipAdapter

        mBinding.signInRuleBtn.setOnClickListener {
            mBinding.dialogLay.签到规则()
        }
        mBinding.readRuleBtn.setOnClickListener {
            mBinding.dialogLay.阅读规则()
        }
        mBinding.readBtn.setOnClickListener {
            openHomeTab(1, 0)
        }

        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorTheme))
        mBinding.swipeRefreshLayout.setOnRefreshListener { loadTasks() }
        mBinding.userCoinsTv.text = Sera.用户金币数(Sera.getUser().coupon_float)
        // Shows the locally stored check-in state until loadTasks replaces it with the server's.
        updateSignInButton(User.今天已签到())

        // Sets up the empty, error-retry and loading states; the page starts in loading with the
        // list INVISIBLE until a load succeeds.
        mBinding.psl.init无数据(R.layout.include_no_data, R.string.no_data)
        mBinding.psl.init出错重载(R.layout.include_no_data, R.string.error_reload, R.string.network_error, R.string.reload, "#EE4044", "#EE4044")
        mBinding.psl.init页面加载(R.layout.include_page_loading)
        mBinding.psl.页面加载(resources.getColor(R.color.colorLineGray))
        mBinding.swipeRefreshLayout.visibility = View.INVISIBLE

        mBinding.readTimeLay.setGoAndColors(ContainerGo.TOP_BOTTOM, "#FFD438", "#EF563F")
    }

    /**
     * Guests (user id 0) go to login first. Each click is reported, then status 0 (not done)
     * starts the task chosen by 任务ID, and status 1 claims its reward. Other statuses and unlisted
     * ids do nothing after the report.
     */
    private fun onSignInTaskClick(type: Int, detail: NewTaskDetail) {
        if (Sera.getUser().id == 0) {
            AdTracker.openLogin(mContext, "Welfare1", "")
            return
        }
        ReaderNavigator.reportTaskClick(
            detail.任务ID, detail.子任务ID, detail.status, detail.statusWaitComplete
        )
        if (detail.status == 0) {
            when (detail.任务ID) {
                3 -> {
                    // If opening the ad throws, for example when initAdUtil has not yet created
                    // the helper, the loading overlay is closed again; on success it is closed by
                    // the ad callback.
                    try {
                        mBinding.psl.加载(R.drawable.cursor_loading)
                        val isOpen = videoAdUtil!!.openAD()
                        adIndex = detail.statusWaitComplete + 1
                        SeraAnalytics.get().任务点击("ad_task", "" + adIndex, 0, isOpen)
                    } catch (e: Exception) {
                        mBinding.psl.关闭()
                    }
                }
                4 -> {
                    AdTracker.openRecharge(mContext, "Welfare1", "buy", 0)
                }
                5 -> {
                    val intent = Intent(mContext, ShareActivity::class.java)
                    intent.putExtra("来源", "Welfare1")
                    intent.putExtra("触点", "share")
                    startActivity(intent)
                }
                6 -> {
                    AdTracker.openWeb(mContext, getString(R.string.enviteUrl), SP.get().getString("邀请好友——地址"))
                }
                // Starts the task and submits the check-in request at once; SignInCallback reloads
                // the list for id 13.
                13 -> {
                    AdTracker.startTask(mContext)
                    requestSignIn(detail)
                }
            }
        } else if (detail.status == 1) {
            requestClaimReward(detail)
        }
    }

    /**
     * Every unfinished VIP row (status 0) opens recharge whatever its task id; status 1 claims.
     * The report passes 0 where daily rows pass statusWaitComplete.
     */
    private fun onVipTaskClick(type: Int, detail: NewTaskDetail) {
        if (Sera.getUser().id == 0) {
            AdTracker.openLogin(mContext, "Welfare1", "")
            return
        }
        ReaderNavigator.reportTaskClick(
            detail.任务ID, detail.子任务ID, detail.status, 0
        )
        if (detail.status == 0) {
            AdTracker.openRecharge(mContext, "Welfare1", "buy", 0)
        } else if (detail.status == 1) {
            requestClaimReward(detail)
        }
    }


    /**
     * Adds 43dp of bottom padding while the last-read bar shows, so it does not cover the list;
     * this runs on first resume and on every later resume.
     */
    private fun updateBottomPadding() {
        val act = requireActivity() as HomeActivity
        if (act.isLastReadShowing()) {
            mBinding.dataLay.setPadding(0, 0, 0, Screen.get().dpToPxInt(43f))
        } else {
            mBinding.dataLay.setPadding(0, 0, 0, 0)
        }
    }

    // ========== 广告 ==========
    private fun initAdUtil() {
        // Built at most once. The callback always closes the overlay; only a successful result
        // with adType 8 is logged and reported, and a failed one shows a toast.
        if (videoAdUtil == null) {
            videoAdUtil = 激励视频Util1(requireActivity(),R.string.ads_id){ isSuccess,adChannel,adType->
                mBinding.psl.关闭()
                if (isSuccess){
                    if (adType==8){
                        SeraAnalytics.get().广告激励(adChannel,"task")
                        reportTaskFinish(adChannel)
                    }
                }else{
                    Toast.singleLongToast("AD load error")
                }
            }
        }
    }

    /**
     * Reports a watched ad with type 1 and its channel, always shows the server's msg, and reloads
     * only when error is 0 so the ad task shows its new progress.
     */
    private fun reportTaskFinish(adChannel:Int) {
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("type", 1)
        params.put("ad_channel", adChannel)
        Http().json(Api.TASK_FINISH(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                Toast.singleToast(R.string.view_login_error)
            }

            override fun onResult(result: String) {
                val bean = Gson().fromJson(result, BaseBean::class.java)
                Toast.singleToast(bean.msg)
                if (bean.error==0){
                    loadTasks()
                }
            }
        })
    }

    // ========== 签到任务 ==========

    private fun requestSignIn(detail: NewTaskDetail) {
        // SignInCallback closes this overlay on both success and error.
        mBinding.psl.加载()
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("task_id", detail.taskId)
        Http().json(Api.签到任务(), params, SignInCallback(detail, this))
    }

    /**
     * 更新签到按钮状态（已签到/未签到）
     */
    private fun updateSignInButton(signed: Boolean) {
        // Signed state: grey look and a no-op listener that replaces the earlier sign-in listener,
        // so a second tap cannot send another request.
        if (signed) {
            mBinding.signInBtn.setText(R.string.re_sign)
            mBinding.signInBtn.setTextColor(Color.parseColor("#CBCBCB"))
            mBinding.signInBtn.setColor("#F4F5F9", "#F4F5F9")
            mBinding.signInBtn.setOnClickListener {
                // 已签到后点击无动作
            }
        } else {
            // Unsigned state: red gradient. A guest is sent to login; otherwise signInTask is
            // submitted and logged.
            mBinding.signInBtn.setText(R.string.sign)
            mBinding.signInBtn.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.signInBtn.setGo(ContainerGo.LEFT_RIGHT)
            mBinding.signInBtn.setColor("#EF563F", "#EF563F")
            mBinding.signInBtn.setOnClickListener {
                if (Sera.getUser().id == 0) {
                    AdTracker.openLogin(mContext, "Welfare1", "signin")
                    return@setOnClickListener
                }
                val detail = signInTask
                if (detail != null) {
                    requestSignIn(detail)
                    SeraAnalytics.get().任务点击("sign in_task", detail.子任务ID, 1)
                }
            }
        }
    }

    // ========== 通用领取（非签到任务）==========

    private fun requestClaimReward(detail: NewTaskDetail) {
        // Drops taps while a claim is pending, so one reward is not requested twice.
        if (claiming) return
        claiming = true
        mBinding.psl.加载()
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("task_id", detail.taskId)
        // Unlike check-in, a claim also sends the task detail id.
        params.put("task_detail_id", detail.taskDetailId)

        Http().json(Api.任务领取(), params, ClaimCallback(detail, this))
    }

    override fun onDestroy() {
        // Unregisters before super so no event reaches a destroyed view; errors while releasing
        // the ad helper are ignored.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        try {
            videoAdUtil?.onDestroy()
            videoAdUtil = null
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Only logins started from this page, which pass "Welfare1" to openLogin, trigger a
        // reload.
        if (event.login && event.来源=="Welfare1"){
            loadTasks()
        }
    }

    override fun pauseVisible() {
        // Hides the reward popup on pause and on resume, so it never remains on screen after the
        // user returns.
        mBinding.receiveLay.hide()
    }

    override fun resumeVisible() {
        mBinding.receiveLay.hide()
        updateBottomPadding()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPaySuccess){
        // After a payment, the coin label and task states both change, so both are refreshed.
        mBinding.userCoinsTv.text = Sera.用户金币数(Sera.getUser().coupon_float)
        loadTasks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventShare) {
        loadTasks()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Dismiss any open popup/loading overlay. Returns true if nothing was
     * dismissed.
     */
    fun dismissPopups(): Boolean {
        // Closes at most one layer per call, in this order: dialog, reward popup, loading overlay.
        // It returns false when something was closed and true only when nothing was open. Closing
        // the loading overlay also cancels the ad helper, and a failing check falls through to the
        // next.
        try {
            if (mBinding.dialogLay.isShow()) {
                mBinding.dialogLay.hide()
                return false
            }
        } catch (e: Exception) {
        }
        try {
            if (mBinding.receiveLay.isShow()) {
                mBinding.receiveLay.hide()
                return false
            }
        } catch (e: Exception) {
        }
        try {
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭()
                videoAdUtil?.cancel()
                return false
            }
        } catch (e: Exception) {
        }
        return true
    }

    fun loadTasks() {
        // The spinner is stopped in both callbacks.
        mBinding.swipeRefreshLayout.setRefreshing(true)
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)

        Http().json(Api.任务列表(), params, object : HttpCallBack() {
            // On failure the list is hidden and the retry page is shown; retry switches back to
            // loading and calls loadTasks again.
            override fun onError(ex: Throwable) {
                mBinding.swipeRefreshLayout.setRefreshing(false)
                mBinding.swipeRefreshLayout.visibility = View.GONE
                Toast.singleToast(R.string.view_login_error)
                try {
                    mBinding.psl.出错重载(-1) {
                        mBinding.psl.页面加载(resources.getColor(R.color.colorLineGray))
                        loadTasks()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onResult(result: String) {
                // Reset before the recount, so counts from an earlier load are not added twice.
                claimableCount = 0
                mBinding.swipeRefreshLayout.setRefreshing(false)
                try {
                    val jsonObject = JSONObject(result)
                    val e = jsonObject.optInt("error")
                    val msg = jsonObject.optString("msg")
                    if (e == 0) {
                        val data = jsonObject.optString("data")
                        val fdBean = Gson().fromJson(data, NewTaskResult::class.java)
                        fdBean.任务标记()
                        if (fdBean.DAILY_CHECK_IN != null && fdBean.DAILY_CHECK_IN.size > 0) {

                            // hasSigned starts true and turns false if any check-in entry has
                            // status 1 (claimable). dayNum is the 1-based position of the last
                            // such entry, and signInTask follows it. For example, statuses
                            // [2,2,1,0] give dayNum 3 and hasSigned false.
                            var hasSigned = true
                            var dayNum =-1

                            for (index in 0 until fdBean.DAILY_CHECK_IN.size){
                                if (fdBean.DAILY_CHECK_IN[index].status==1){
                                    hasSigned=false
                                    claimableCount++
                                    dayNum = index+1
                                    signInTask = fdBean.DAILY_CHECK_IN[index]
                                }
                            }

                            // With nothing claimable, the last status-2 entry is used instead. For
                            // example, [2,2,2,0] give dayNum 3 and hasSigned true.
                            if (dayNum<0){
                                for (index in 0 until fdBean.DAILY_CHECK_IN.size){
                                    if (fdBean.DAILY_CHECK_IN[index].status==2){
                                        dayNum = index+1
                                        signInTask = fdBean.DAILY_CHECK_IN[index]
                                    }
                                }
                            }
                            User.今天签到(hasSigned)


                            updateSignInButton(hasSigned)          // 同步按钮文字/颜色

                            mBinding.signInLay.setRewards(dayNum, fdBean.DAILY_CHECK_IN)
                            // When no check-in entry has status 1 or 2, dayNum stays -1 and no
                            // day is bound.
                            if (dayNum > 0) {
                                mBinding.signInLay.bindDays(dayNum,fdBean.DAILY_CHECK_IN[dayNum-1])
                            }
                            // Shows the days already done: [2,2,1,0] shows 2, and [2,2,2,0] shows
                            // 3.
                            mBinding.signInDayTv.text =
                                (if (hasSigned) dayNum else (dayNum - 1)).toString()

                        }
                        // The ad helper is built only when the first ad entry is unfinished
                        // (status 0).
                        if (fdBean.WATCH_ADVERTISEMENT != null && fdBean.WATCH_ADVERTISEMENT.size>0 && fdBean.WATCH_ADVERTISEMENT[0].status==0){
                            initAdUtil()
                        }

                        // Daily rows are set first, then their claimable entries are counted.
                        taskAdapter?.setData(fdBean.tasks)

                        for (detail in fdBean.tasks) {
                            if (detail.status == 1) claimableCount++
                        }

                        // VIP only — hide entire section if no data
                        try {
                            // Shown first and hidden again when TOP_UP_GROWTH is null or empty;
                            // errors here are ignored, so the rest of the page still loads.
                            mBinding.vipTaskLay.visibility = View.VISIBLE
                            if (fdBean.TOP_UP_GROWTH != null && fdBean.TOP_UP_GROWTH.size > 0) {
                                vipAdapter?.setData(fdBean.TOP_UP_GROWTH)
                                for (detail in fdBean.TOP_UP_GROWTH) {
                                    if (detail.status == 1) claimableCount++
                                }
                            } else {
                                mBinding.vipTaskLay.visibility = View.GONE
                            }
                            mBinding.coinsTv.text = fdBean.topUpCoins.toString()
                        } catch (e: Exception) {
                        }

                        // Read time tasks: slots at positions 0,1,2,3,4
                        if (fdBean.DAILY_READING != null && fdBean.DAILY_READING.size > 0) {

                            // Claimable reading entries are added to the count before the five
                            // slots are bound.
                            for (detail in fdBean.DAILY_READING) {
                                if (detail.status == 1) claimableCount++
                            }
                            // Each slot is bound to a fixed index from 0 to 4; a click claims that
                            // entry and logs its minute label: 10, 30, 45, 120 or 240.
                            mBinding.readTimeLay.bindTask1(0, fdBean.DAILY_READING[0]){ detail->
                                requestClaimReward(detail)
                                SeraAnalytics.get().任务点击("duration_task", 10, 1)
                            }
                            mBinding.readTimeLay.bindTask2(0, fdBean.DAILY_READING[1]){ detail->
                                requestClaimReward(detail)
                                SeraAnalytics.get().任务点击("duration_task", 30, 1)
                            }
                            mBinding.readTimeLay.bindTask3(0, fdBean.DAILY_READING[2]){ detail->
                                requestClaimReward(detail)
                                SeraAnalytics.get().任务点击("duration_task", 45, 1)
                            }
                            mBinding.readTimeLay.bindTask4(0, fdBean.DAILY_READING[3]){ detail->
                                requestClaimReward(detail)
                                SeraAnalytics.get().任务点击("duration_task", 120, 1)
                            }
                            mBinding.readTimeLay.bindTask5(0, fdBean.DAILY_READING[4]){ detail->
                                requestClaimReward(detail)
                                SeraAnalytics.get().任务点击("duration_task", 240, 1)
                            }
                        }
                    }

                    // Runs only when parsing succeeds; any exception above shows the retry
                    // page instead.
                    mBinding.psl.关闭()
                    mBinding.swipeRefreshLayout.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).setDotVisible(claimableCount > 0)
                } catch (e: Exception) {
                    // Any parsing or binding exception hides the list and shows the same retry
                    // page as a network error.
                    e.printStackTrace()
                    mBinding.swipeRefreshLayout.visibility = View.GONE
                    try {
                        mBinding.psl.出错重载(-1) {
                            mBinding.psl.页面加载(resources.getColor(R.color.colorLineGray))
                            loadTasks()
                        }
                    } catch (e2: Exception) {
                    }
                }
            }
        })

    }

    // ========== 签到任务回调 ==========

    private class SignInCallback(
        private val detail: NewTaskDetail,
        private val fragment: TaskFragment
    ) : HttpCallBack() {
        /**
         * A network error closes the overlay and leaves the check-in state unchanged.
         */
        override fun onError(ex: Throwable) {
            fragment.mBinding.psl.关闭()
            Toast.singleToast(R.string.view_login_error)
        }

        /**
         * When error is 0 and 任务ID is 1, the code marks today as signed, adds the coins locally,
         * and shows the popup. It then refreshes the label, button and day text, and rebinds the
         * day as status 2 without reloading. When 任务ID is 13, it reloads instead. Other error
         * codes change nothing.
         */
        override fun onResult(result: String) {
            try {
                val baseBean = Gson().fromJson(result, BaseBean::class.java)
                if (baseBean.error == 0) {
                    if (detail.任务ID == 1) {
                        // 签到
                        User.今天签到(true)
                        Sera.add(detail.coins)
                        fragment.mBinding.receiveLay.show(
                            R.string.sign_success,
                            detail.coins
                        )
                        fragment.mBinding.userCoinsTv.text =
                            Sera.用户金币数(Sera.getUser().coupon_float)

                        fragment.updateSignInButton(true)     // 更新按钮文字/颜色
                        val day = fragment.mBinding.signInLay.getDay()
                        fragment.mBinding.signInDayTv.text="$day"
                        // Status 2 is the value loadTasks treats as already checked in.
                        detail.status = 2
                        fragment.mBinding.signInLay.bindDays(
                            day, detail
                        )

                        // The check-in was claimable, so the count drops by one and the dot is
                        // updated without a reload.
                        fragment.claimableCount--
                        (fragment.requireActivity() as HomeActivity).setDotVisible(fragment.claimableCount > 0)

                    } else if (detail.任务ID == 13) {
                        fragment.loadTasks()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Outside the try, so the overlay closes even when parsing fails.
            fragment.mBinding.psl.关闭()
        }
    }

    // ========== 通用领取任务回调 ==========

    private class ClaimCallback(
        private val detail: NewTaskDetail,
        private val fragment: TaskFragment
    ) : HttpCallBack() {
        /**
         * Clearing claiming lets the user retry after a network error.
         */
        override fun onError(ex: Throwable) {
            fragment.mBinding.psl.关闭()
            Toast.singleToast(fragment.getString(R.string.view_login_error))
            fragment.claiming = false
        }

        /**
         * When error is 0, the coins are added, the popup is shown and the label is refreshed, and
         * then the path depends on 任务ID. A reading task (2) marks its slot, lowers the count and
         * updates the dot without a reload. A VIP task (12) or a listed daily id marks its adapter
         * row and reloads. Any other id only reloads. Any other error code shows the server's msg.
         */
        override fun onResult(result: String) {
            try {
                val baseBean = Gson().fromJson(result, BaseBean::class.java)
                if (baseBean.error == 0) {
                    Sera.add(detail.coins)
                    fragment.mBinding.receiveLay.show(
                        R.string.title_success,
                        detail.coins
                    )
                    fragment.mBinding.userCoinsTv.text =
                        Sera.用户金币数(Sera.getUser().coupon_float)

                    val taskId = detail.任务ID
                    if (taskId == 2) {
                        // 阅读时长任务：更新格子状态 + 红点
                        fragment.mBinding.readTimeLay.markTaskReceived(detail.子任务ID)
                        fragment.claimableCount--
                        (fragment.requireActivity() as HomeActivity).setDotVisible(fragment.claimableCount > 0)
                    } else if (taskId == 12) {
                        // VIP 任务领取成功
                        fragment.vipAdapter?.markCompleted(detail)
                        fragment.loadTasks()
                    } else if (taskId == 3 || taskId == 4 || taskId == 5|| taskId == 6
                        || taskId == 8  || taskId == 9
                        || taskId == 10  || taskId == 11  || taskId == 13) {
                        // 每日任务领取成功
                        fragment.taskAdapter?.markCompleted(detail)
                        fragment.loadTasks()
                    } else {
                        fragment.loadTasks()
                    }
                } else {
                    Toast.singleToast(baseBean.msg)
                }
            } catch (e: Exception) {
            }
            // Both steps run after any outcome, including a swallowed exception, so the overlay
            // never stays open and claims are not blocked.
            fragment.mBinding.psl.关闭()
            fragment.claiming = false
        }
    }
}
