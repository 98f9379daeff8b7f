package com.bravifen.weread.views

import app.adapter.TipOffAdapter
import app.ui.DebouncedClickListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.bravifen.weread.R
import com.bravifen.weread.bean.TipOffBean
import com.bravifen.weread.databinding.LayoutBookOperateBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.FlowLayoutManager

/**
 * 书本操作(举报 版权)
 */
class BookOperateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding: LayoutBookOperateBinding = LayoutBookOperateBinding.inflate(LayoutInflater.from(context), this)
    private val mContext: Context = context
    private var adapter: TipOffAdapter? = null

    var ph = false
    var popGone = false

    var dh = false
    var dialogGone = false

    init {
        mBinding.lay1.visibility = View.GONE
        mBinding.lay2.visibility = View.GONE
        mBinding.rootLay.visibility = View.GONE
        mBinding.root.visibility = View.GONE
        visibility = GONE
    }

    /**
     * With animate, the panel stays visible until onAnimationEnd, so popGone turns true only then.
     * The instant branch cancels any running animation and sets popGone at once.
     */
    private fun popHide(animate: Boolean) {
        if (animate) {
            if (ph) return
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.pop_hide)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    ph = true
                    popGone = false
                }

                // Unlike dialogHide, this does not call gone(), so the overlay stays up and the
                // dialog can replace the panel.
                override fun onAnimationEnd(animation: Animation) {
                    mBinding.lay1.visibility = View.GONE
                    ph = false
                    popGone = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mBinding.lay1.startAnimation(anim)
        } else {
            mBinding.lay1.clearAnimation()
            mBinding.lay1.visibility = View.GONE
            popGone = true
        }
    }

    /**
     * Clears the backdrop and makes lay1 visible right away; the show animation plays over an
     * already visible view.
     */
    private fun popShow(animate: Boolean) {
        mBinding.rootLay.setBackgroundColor(Color.parseColor("#00000000"))
        if (animate) {
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.pop_show)
            mBinding.lay1.startAnimation(anim)
        } else {
            mBinding.lay1.clearAnimation()
        }
        mBinding.lay1.visibility = View.VISIBLE
        popGone = false
    }

    /**
     * Resets both content sections to GONE and then hides the whole overlay through gone(). With
     * animate this happens in onAnimationEnd, and dh stops a repeated tap from restarting the
     * animation midway.
     */
    private fun dialogHide(animate: Boolean) {
        if (animate) {
            if (dh) return
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_hide)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    dh = true
                    dialogGone = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.contentTv.visibility = View.GONE
                    mBinding.tipOffLay.visibility = View.GONE
                    mBinding.lay2.visibility = View.GONE
                    gone()
                    dh = false
                    dialogGone = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            mBinding.lay2.startAnimation(anim)
        } else {
            mBinding.lay2.clearAnimation()
            mBinding.contentTv.visibility = View.GONE
            mBinding.tipOffLay.visibility = View.GONE
            mBinding.lay2.visibility = View.GONE
            gone()
            dialogGone = true
        }
    }

    private fun dialogShow(animate: Boolean) {
        // Dims the backdrop while the dialog is open.
        mBinding.rootLay.setBackgroundColor(Color.parseColor("#80000000"))
        if (animate) {
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_show)
            mBinding.lay2.startAnimation(anim)
            mBinding.lay2.visibility = View.VISIBLE
            dialogGone = false
        } else {
            mBinding.lay2.clearAnimation()
            mBinding.lay2.visibility = View.VISIBLE
            dialogGone = false
        }
    }

    private fun gone() {
        mBinding.rootLay.visibility = View.GONE
        mBinding.root.visibility = View.GONE
        visibility = GONE
    }

    /**
     * bookId goes into the report request; bookType only decides whether the first reason is
     * offered.
     */
    fun initView(bookId: Int, bookType: Int) {

        mBinding.contentTv.text = Sera.getCopyRight()

        mBinding.reportBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A panel already hidden means this tap came late; tapping root instead closes
                // whatever is still open.
                if (popGone) {
                    mBinding.root.performClick()
                    return
                }
                mBinding.contentTv.visibility = View.GONE
                mBinding.titleTv.text = context.getString(R.string.tip_off)
                adapter?.setSelect(-1)
                mBinding.tipOffLay.visibility = View.VISIBLE
                // The panel animates out while the dialog animates in, and the overlay stays
                // visible because popHide keeps it.
                popHide(true)
                dialogShow(true)
            }
        })
        mBinding.copyRightBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (popGone) {
                    mBinding.root.performClick()
                    return
                }
                mBinding.tipOffLay.visibility = View.GONE
                mBinding.titleTv.text = context.getString(R.string.copyright)
                mBinding.contentTv.visibility = View.VISIBLE
                popHide(true)
                dialogShow(true)
            }
        })

        // Closes both layers, each instantly if already marked gone, otherwise animated. Example:
        // once the dialog is open, popGone is true and dialogGone false, so the panel is hidden at
        // once and the dialog animates out, ending in gone().
        mBinding.root.setOnClickListener {
            if (popGone) {
                popHide(false)
            } else {
                popHide(true)
            }
            if (dialogGone) {
                dialogHide(false)
            } else {
                dialogHide(true)
            }
        }
        mBinding.rootLay.setOnClickListener {
            mBinding.root.performClick()
        }
        mBinding.closeBtn.setOnClickListener {
            dialogHide(true)
        }

        mBinding.tipOffRv.setNestedScrollingEnabled(false)
        val ts1 = Screen.get().dpToPxInt(14f)
        val ts2 = Screen.get().dpToPxInt(19f)
        val manager = FlowLayoutManager(true, -1, ts1, ts2)
        adapter = TipOffAdapter(mContext)
        mBinding.tipOffRv.setLayoutManager(manager)
        mBinding.tipOffRv.setAdapter(adapter)
        val list = ArrayList<TipOffBean>()
        // Reason type 1 is listed only for bookType 1; types 2 to 10 are always listed, so any
        // other bookType yields nine reasons starting at type 2.
        if (bookType == 1) {
            list.add(TipOffBean(1, mContext.getString(R.string.plagiarize)))
        }
        list.add(TipOffBean(2, mContext.getString(R.string.erotic)))
        list.add(TipOffBean(3, mContext.getString(R.string.malicious)))
        list.add(TipOffBean(4, mContext.getString(R.string.slant)))
        list.add(TipOffBean(5, mContext.getString(R.string.discrimination)))
        list.add(TipOffBean(6, mContext.getString(R.string.pornography)))
        list.add(TipOffBean(7, mContext.getString(R.string.politics)))
        list.add(TipOffBean(8, mContext.getString(R.string.terrorism)))
        list.add(TipOffBean(9, mContext.getString(R.string.disturbed)))
        list.add(TipOffBean(10, mContext.getString(R.string.others)))

        adapter?.setData(list)

        // Picking a reason switches confirm from the translucent starting color to the opaque one.
        adapter?.setOnItemClickListener { position, model ->
            adapter?.setSelect(position)
            mBinding.confirmBtn.setColor("#333333")
        }

        // Sends user_id, token, book_id and the reason type only when a reason is selected, and an
        // error shows the submit_tip toast. The dialog closes after every tap without waiting for
        // the request.
        mBinding.confirmBtn.setOnClickListener {
            try {
                adapter?.getSelected()?.let { bean ->
                    val map = Sera.params()
                    map.put("user_id", Sera.getUser().id)
                    map.put("token", Sera.getUser().token)
                    map.put("book_id", bookId)
                    map.put("type", bean.type)
                    Http().json(WeReadApi.REPORT_BOOK, map, object : HttpCallBack() {
                        override fun onError(ex: Throwable) {
                            Toast.singleToast(R.string.submit_tip)
                        }
                    })
                }
            } catch (e: Exception) {

            }
            dialogHide(true)
        }
        mBinding.confirmBtn.setColor("#80333333")
    }

    /**
     * Does nothing while the dialog is open. Otherwise dialogHide(false) also runs gone(), so the
     * three visibility lines must come after it to leave the overlay showing with the animated
     * panel.
     */
    fun show() {
        if (mBinding.lay2.visibility == VISIBLE) return
        adapter?.setSelect(-1)
        dialogHide(false)

        popShow(true)

        mBinding.rootLay.visibility = View.VISIBLE
        mBinding.root.visibility = View.VISIBLE
        visibility = VISIBLE
    }
}
