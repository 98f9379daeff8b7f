/*
 * Shows the user's profile area (avatar, name, ID, coin balance, membership badge and expiry text)
 * and a menu of account actions. All of it comes from the user object returned by Sera.getUser(),
 * where an id of 0 means not logged in. On the first visible resume it registers with EventBus,
 * sizes the avatar, fills the views and binds click listeners. Later visible resumes and login or
 * coin events call refreshUserInfo again. An action that needs an account opens login with source
 * "my" and a per-action tag, and the matching EventLogin then runs that action.
 */
package com.bravifen.weread.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.AdTracker
import app.ui.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.FragmentMineBinding
import com.bravifen.weread.ui.activity.BillingDetailsActivity
import com.bravifen.weread.ui.activity.HomeActivity
import com.bravifen.weread.ui.activity.InviteCodeActivity
import com.bravifen.weread.ui.activity.SettingsActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.bumptech.glide.load.engine.GlideException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.load.DataSource
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MineFragment : LazyFragment<FragmentMineBinding>() {

    /**
     * LazyFragment calls this to create the binding that mBinding later refers to.
     */
    override fun inflate(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun initViews() {
    }

    /**
     * Runs only on the first visible resume, so subscribing and view setup wait until the page is
     * actually shown; non-sticky events posted before this point are not delivered to this
     * fragment.
     */
    override fun firstResumeVisible() {
        EventBus.getDefault().register(this)

        // 按 360 宽度等比例缩放头像尺寸
        val avatarLp = mBinding.userAvatarIv.layoutParams as LinearLayout.LayoutParams
        // Scales a 60-unit avatar from a 360-wide design to the real screen width: a width of 1080
        // gives 60 * 1080 / 360 = 180, and the float division keeps any fraction until the final
        // truncation.
        avatarLp.height = (60 * Screen.get().width / 360f).toInt()
        // Width copies the computed height so the avatar stays square.
        avatarLp.width = avatarLp.height
        mBinding.userAvatarIv.layoutParams = avatarLp

        refreshUserInfo()
        // 金币初始值
        mBinding.myCoins.text = Format.formatDouble(Sera.getUser().coupon_float)
        // SVIP 图标着色
        val svipDrawable = ContextCompat.getDrawable(mContext, R.drawable.广告kill)?.apply {
            setTint(Color.parseColor("#FFC2A1"))
        }
        mBinding.svipIv.setImageDrawable(svipDrawable)
        // Listeners read Sera.getUser() when clicked rather than capturing the user now, so they
        // follow later logins and logouts.
        bindClickListeners()
    }

    override fun resumeVisible() {
        // Reads the user again each time the page becomes visible, so changes made while another
        // screen was on top are shown.
        refreshUserInfo()
    }

    override fun pauseVisible() {
    }

    /**
     * 刷新用户信息区域（昵称、头像、ID、等级、金币及菜单项显示状态）
     */
    private fun refreshUserInfo() {
        val user = Sera.getUser()
        // An id of 0 is the only logged-out signal used throughout this fragment.
        val loggedIn = user.id != 0

        // Each section is updated inside its own try block, so an exception in one section still
        // lets the later sections refresh.
        try {
            if (loggedIn) mBinding.userNameTv.text = user.nickname
            else mBinding.userNameTv.setText(R.string.用户尚未登录)
        } catch (_: Exception) {}

        try {
            if (loggedIn) {
                // The default avatar is used both while the image loads and when loading fails.
                Glide.with(mContext).load(user.avatar).centerCrop()
                    .placeholder(R.drawable.默认头像).error(R.drawable.默认头像)
                    .listener(AvatarLoadListener())
                    .into(mBinding.userAvatarIv)
            } else {
                mBinding.userAvatarIv.setImageResource(R.drawable.默认头像)
            }
        } catch (_: Exception) {}

        // 金币
        try {
            if (loggedIn) {
                mBinding.myCoins.text = Format.formatDouble(user.coupon_float)
            } else {
                mBinding.myCoins.text = "——"
            }
        } catch (_: Exception) {}
        // 用户信息：ID、SVIP 状态、等级图标
        try {
            if (loggedIn) {
                mBinding.userInfoLay.visibility = View.VISIBLE
                mBinding.userIdTv.text = "ID:${user.id}"
                mBinding.userLevelIv.visibility = View.VISIBLE
                // user_type 1 takes priority over vip_level: such a user always gets the vip badge
                // and the formatted end date, whatever vip_level holds.
                if (user.user_type == 1) {
                    // SVIP 会员
                    mBinding.userLevelIv.setImageResource(R.drawable.vip)
                    mBinding.svipTimeTv.text = String.format(
                        getString(R.string.svip截止时间),
                        Format.formatDate(user.vip_end * 1000, "yyyy-MM-dd")
                    )
                } else {
                    // Levels 1 to 5 each map to a badge; 0, negative values or anything above 5
                    // hide the badge.
                    when (user.vip_level) {
                        1 -> mBinding.userLevelIv.setImageResource(R.drawable.v1_2)
                        2 -> mBinding.userLevelIv.setImageResource(R.drawable.v2_2)
                        3 -> mBinding.userLevelIv.setImageResource(R.drawable.v3_2)
                        4 -> mBinding.userLevelIv.setImageResource(R.drawable.v4_2)
                        5 -> mBinding.userLevelIv.setImageResource(R.drawable.v5)
                        else -> mBinding.userLevelIv.visibility = View.GONE
                    }
                    // For users who are not type 1, any positive vip_end counts as a lapsed
                    // membership and shows the expired text in red; 0 clears the text. Both
                    // branches set the colour because the view keeps whatever colour an earlier
                    // refresh gave it.
                    if (user.vip_end > 0) {
                        mBinding.svipTimeTv.setTextColor(Color.parseColor("#FF5146"))
                        mBinding.svipTimeTv.setText(R.string.svip已到期)
                    } else {
                        mBinding.svipTimeTv.setTextColor(Color.parseColor("#FFC2A1"))
                        mBinding.svipTimeTv.text = ""
                    }
                }
                // The expiry line stays visible for every logged-in user, even when its text was
                // just cleared.
                mBinding.svipTimeTv.visibility = View.VISIBLE
            } else {
                mBinding.userLevelIv.visibility = View.GONE
                mBinding.svipTimeTv.visibility = View.GONE
                mBinding.userInfoLay.visibility = View.GONE
            }
            // The SVIP card depends only on this switch and not on login state, so logged-out
            // users can see it and are sent to login from it.
            if (Sera.svip显示开关()) {
                mBinding.svipLay.visibility = View.VISIBLE
            } else {
                mBinding.svipLay.visibility = View.GONE
            }
        } catch (_: Exception) {}

        // 作者中心：地址为空时隐藏整行
        try {
            // The author-center click reads this same key when tapped, so the row's visibility and
            // its target URL come from one stored value; an empty or missing value hides the row.
            if (TextUtils.isEmpty(SP.get().getString("作者中心——地址"))) {
                mBinding.itemAuthorCenterLay.hide()
            } else {
                mBinding.itemAuthorCenterLay.show()
            }
        } catch (_: Exception) {}
        try {
            // 任务中心
            mBinding.itemMissionLay.show()
            // 绑定账号
            if (loggedIn) {
                // Account binding is offered only to logged-in users.
                mBinding.itemBindLay.show()
            } else {
                mBinding.itemBindLay.hide()
            }
        } catch (_: Exception) {}
    }

    // region 点击事件

    private fun bindClickListeners() {
        // 头像或用户名：未登录时拉起登录页
        mBinding.userAvatarIv.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Acts only when logged out, so tapping the avatar while logged in does nothing;
                // the tag "login_avatar" has no branch in onMessageEvent, so a login started here
                // only refreshes the view.
                if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "login_avatar")
            }
        })
        mBinding.userNameTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                // As with the avatar, the tag "login_btn" has no follow-up after login.
                if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "login_btn")
            }
        })
        // 复制用户 ID
        mBinding.toCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                try {
                    // Copies the current id as plain text, so a logged-out user copies "0"; a
                    // failure is swallowed and no toast is shown.
                    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("Label", Sera.getUser().id.toString()))
                    Toast.singleToast(com.cyririx.lib.R.string.已复制)
                } catch (_: Exception) {}
            }
        })

        // 我的金币：未登录时拉起登录页，否则进入购买
        mBinding.coinsLay.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The tag "buy" matches a branch in onMessageEvent, so the purchase page opens
                // once a login started here succeeds.
                if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "buy")
                else AdTracker.openBuy(mContext, "my", "buy", 0)
            }
        })

        // SVIP 卡片：登录或直接发起包年购买
        mBinding.svipLay.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The tag "baonian" is resumed the same way after login.
                if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "baonian")
                else AdTracker.openBaonian(mContext, "my", "baonian", 0)
            }
        })

        // 菜单项
        mBinding.itemHisLay.set(R.drawable.历史, R.string.历史记录) {
            (requireActivity() as HomeActivity).selectTab(0, 1)
        }
        mBinding.itemAuthorCenterLay.set(R.drawable.作者中心, R.string.作者中心) {
            // The URL is read at click time, so a value stored after binding is still used.
            AdTracker.openWebPage(mContext, getString(R.string.作者中心), SP.get().getString("作者中心——地址"))
        }
        mBinding.itemBillingLay.set(R.drawable.订单, R.string.账单明细) {
            // The tag "billing" reopens the billing page after login.
            if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "billing")
            else mContext.startActivity(Intent(mContext, BillingDetailsActivity::class.java))
        }
        // The cast requires the fragment to be hosted by HomeActivity, which performs the tab
        // switch.
        mBinding.itemMissionLay.set(R.drawable.定时_副本, R.string.任务中心) {
            (requireActivity() as HomeActivity).selectTab(3, 0)
        }
        mBinding.itemInviteLay.set(R.drawable.礼物, R.string.邀请好友) {
            // The tag "invite" resumes the invite page after login.
            if (Sera.getUser().id == 0) AdTracker.openLogin(mContext, "my", "invite")
            else AdTracker.openWebPage(mContext, getString(R.string.邀请好友标题), SP.get().getString("邀请好友——地址"))
        }
        mBinding.itemFaqLay.set(R.drawable.问题, R.string.常见问题) {
            AdTracker.openFaq(mContext)
        }
        mBinding.itemBindLay.set(R.drawable.绑定, R.string.绑定账号) {
            AdTracker.openBind(mContext)
        }
        mBinding.itemSetLay.set(R.drawable.设置, R.string.设置) {
            mContext.startActivity(Intent(mContext, SettingsActivity::class.java))
        }
    }

    // endregion

    // region 事件总线

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Refreshes on every login event, including logouts and logins started from other pages,
        // before the source check below.
        refreshUserInfo()
        // 从本页发起的登录成功后，继续执行对应触点的操作
        if (!event.login || event.来源 != "my") return
        // Each tag here corresponds to one passed to AdTracker.openLogin; any other tag gets no
        // follow-up action.
        when (event.触点) {
            "buy" ->
                AdTracker.openBuy(mContext, "my", "buy", 0)
            "baonian" ->
                AdTracker.openBaonian(mContext, "my", "baonian", 0)
            "billing" ->
                mContext.startActivity(Intent(mContext, BillingDetailsActivity::class.java))
            "invite" ->
                AdTracker.openWebPage(mContext, getString(R.string.邀请好友标题), SP.get().getString("邀请好友——地址"))
            "invite_code" ->
                mContext.startActivity(Intent(mContext, InviteCodeActivity::class.java))
        }
    }

    /**
     * A coin change triggers a full refresh rather than an update of the balance alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCoins) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Only tag 4 is handled and all other EventRefresh tags are ignored; it makes the mission
        // row visible, which refreshUserInfo also does.
        if (event.getTag() == 4) {
            try {
                mBinding.itemMissionLay.visibility = View.VISIBLE
            } catch (_: Exception) {}
        }
    }

    // endregion

    override fun onBackPressed(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in firstResumeVisible.
        EventBus.getDefault().unregister(this)
    }

    // region 头像加载监听

    class AvatarLoadListener : RequestListener<Drawable> {
        /**
         * Returning false lets Glide carry on with its own failure handling, so the error drawable
         * is shown.
         */
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide place the loaded drawable into the avatar view itself.
            return false
        }
    }

    // endregion

}
