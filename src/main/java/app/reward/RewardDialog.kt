/*
 * Shows a full-screen dialog where the user picks one of six coin amounts and confirms a reward
 * for a book. bindData fills the six amount labels and wires the buy and confirm buttons.
 * Confirming checks the balance and login before sending an HTTP reward request.
 * RewardRequestCallBack handles the response, updates the shown balance and reports integer result
 * codes (40–45) through callBack. Balance labels also refresh on EventCoins events, and every exit
 * goes through dismissWithAnimation, which resets the showing flag only after the fade-out ends.
 */
package app.reward

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.reader.core.ReaderNavigator
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseDialog
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.container.LinearContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.databinding.DialogRewardBinding

/**
 * 源 becomes source and is passed unchanged to every pay-page navigation from this dialog.
 */
class RewardDialog(context: Context, 源: String) :
    BaseDialog<DialogRewardBinding, OnSeraCallBack<Int>>(context, R.style.MyDialog) {

    private val source: String = 源
    private val binding: DialogRewardBinding
        get() = mBinding as DialogRewardBinding
    /**
     * Blocks repeated show() calls. It is cleared only in the fade-out listener, so the dialog
     * cannot be reshown while it is still animating out.
     */
    private var showing = false
    /**
     * One-based index (1..6) of the highlighted option. onConfirmClick subtracts 1 to read the
     * matching entry of the amounts list.
     */
    private var selectedIndex = 1
    private var lastClickTime = 0L
    init {
        setCancelable(true)
    }

    override fun inflate(layoutInflater: LayoutInflater) = DialogRewardBinding.inflate(layoutInflater)
    override fun onBackPressed() = dismissWithAnimation()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restored state this skips the window sizing, EventBus registration and all click
        // wiring.
        if (savedInstanceState != null) return
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Paired with the unregister in onStop, so onMessageEvent only fires between onCreate and
        // onStop.
        EventBus.getDefault().register(this)
        binding.btn1Lay.setOnClickListener(::selectCoinOption1);
        binding.btn2Lay.setOnClickListener(::selectCoinOption2);
        binding.btn3Lay.setOnClickListener(::selectCoinOption3);
        binding.btn4Lay.setOnClickListener(::selectCoinOption4);
        binding.btn5Lay.setOnClickListener(::selectCoinOption5);
        binding.btn6Lay.setOnClickListener(::selectCoinOption6);
        // Runs selectCoinOption1, so option 1 is styled as selected and selectedIndex is 1 before
        // any user input.
        binding.btn1Lay.performClick()
        binding.root.setOnClickListener(::onRootClick)
    }

    /**
     * Delivered on the main thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCoins) {
        // The balance is read from Sera, not from the event, so the event acts only as a refresh
        // trigger.
        binding.mineCoins.text = Format.formatDouble(Sera.getUser().coupon_float)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun show() {
        if (showing) return
        showing = true
        // Restarting the tap timer here means a background tap within 700 ms of opening does not
        // close the dialog.
        lastClickTime=System.currentTimeMillis()
        super.show()
        binding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, com.cyririx.lib.R.anim.in_fade_bottom))
        binding.root.startAnimation(AnimationUtils.loadAnimation(mContext, com.cyririx.lib.R.anim.in_fade))
    }

    /**
     * Must be called for the buy and confirm buttons to get listeners. The list needs six entries.
     * With four, labels 1–4 are set, the index error is swallowed, labels 5–6 keep their old text,
     * and the listeners are still attached.
     */
    fun bindData(bookId: Int, list: List<Int>, chapterOrder: Int) {
        try {
            binding.mineCoins.text = Format.formatDouble(Sera.getUser().coupon_float)
            binding.btn1Tv.text = list[0].toInt().toString()
            binding.btn2Tv.text = list[1].toInt().toString()
            binding.btn3Tv.text = list[2].toInt().toString()
            binding.btn4Tv.text = list[3].toInt().toString()
            binding.btn5Tv.text = list[4].toInt().toString()
            binding.btn6Tv.text = list[5].toInt().toString()
        } catch (e: Exception) {
        }
        binding.payCoinsBtn.setOnClickListener { onBuyClick(bookId,it) };
        // The same list is captured here and indexed by onConfirmClick, so its order must match
        // the six buttons.
        binding.confirmBtn.setOnClickListener { onConfirmClick(list, bookId, chapterOrder, it) }
    }
    /**
     * Each selectCoinOption method sets the index and restyles all six buttons, so exactly one
     * shows the selected style at a time.
     */
    private fun selectCoinOption1(v: View) {
        selectedIndex=1
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, true)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, false)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, false)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, false)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, false)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, false)
    }
    private fun selectCoinOption2(v: View) {
        selectedIndex=2
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, false)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, true)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, false)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, false)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, false)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, false)
    }
    private fun selectCoinOption3(v: View) {
        selectedIndex=3
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, false)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, false)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, true)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, false)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, false)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, false)
    }
    private fun selectCoinOption4(v: View) {
        selectedIndex=4
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, false)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, false)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, false)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, true)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, false)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, false)
    }
    private fun selectCoinOption5(v: View) {
        selectedIndex=5
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, false)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, false)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, false)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, false)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, true)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, false)
    }
    private fun selectCoinOption6(v: View) {
        selectedIndex=6
        setButtonStyle(binding.btn1Lay, binding.btn1Iv, binding.btn1Tv, false)
        setButtonStyle(binding.btn2Lay, binding.btn2Iv, binding.btn2Tv, false)
        setButtonStyle(binding.btn3Lay, binding.btn3Iv, binding.btn3Tv, false)
        setButtonStyle(binding.btn4Lay, binding.btn4Iv, binding.btn4Tv, false)
        setButtonStyle(binding.btn5Lay, binding.btn5Iv, binding.btn5Tv, false)
        setButtonStyle(binding.btn6Lay, binding.btn6Iv, binding.btn6Tv, true)
    }

    /**
     * Selected: border and fill share one colour, with white text. Unselected: grey border, white
     * fill and dark text.
     */
    private fun setButtonStyle(lay: LinearContainer, iv: ImageView, tv: TextView, selectd: Boolean) {
        if (selectd) {
            lay.setBorder(1, "#EF563F")
            lay.setColor("#EF563F")
            tv.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            lay.setBorder(1, "#999999")
            lay.setColor("#FFFFFF")
            tv.setTextColor(Color.parseColor("#FF333333"))
        }
    }

    /**
     * Opens the pay page with the "buy" action. The dialog stays open.
     */
    private fun onBuyClick(bookId: Int,view: View) {
        ReaderNavigator.openPayPage(mContext, source, "buy", bookId)
    }

    // Background taps only close the dialog once 700 ms have passed since it was shown or last tapped.
    private fun onRootClick(view2: View) {
        if (System.currentTimeMillis() - lastClickTime > 700) {
            lastClickTime = System.currentTimeMillis()
            dismissWithAnimation()
        }
    }

    /**
     * Example: with amounts [10,20,50,…], selectedIndex 2 and a balance of 15.5, coins is 20.
     * Since 20 > 15.5, the user sees the insufficient toast and the "pay" page. The balance check
     * runs before the login check, so a user with id 0 and too few coins goes to the pay page.
     * Amounts of 0 or less get the choose-coins toast.
     */
    private fun onConfirmClick(urges: List<Int>, bookId: Int, chapterOrder: Int, view: View) {
        val coins = urges[selectedIndex-1]
        if (coins > Sera.getUser().coupon_float) {
            Toast.singleToast(R.string.urge_gold_coins_are_insufficient);
            ReaderNavigator.openPayPage(mContext, source, "pay", bookId)
            return
        }
        if (coins > 0) {
            // An id of 0 opens the login dialog and leaves this dialog open without sending a
            // request.
            if (Sera.getUser().id == 0) {
                ReaderNavigator.openLoginDialog(mContext, "reward", "reward_confirm")
                return
            }
            requestReward(bookId, chapterOrder, coins);
        } else {
            Toast.singleToast(R.string.urge_choose_coins);
        }
    }
    /**
     * chapterOrder arrives as type and is sent as the "type" parameter. Code 40 is reported before
     * the request is built. If building or sending throws, code 41 is reported and the dialog
     * closes.
     */
    private fun requestReward(bookId: Int, type: Int, coins: Int) {
        try {
            callBack?.onResult(40)
            val params = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["type"] = type
            params["coupon"] = coins
            params["book_id"] = bookId
            Http().get(Api.REWARD_DOREWARD(), params, RewardRequestCallBack(coins, this,bookId))
        } catch (e: Exception) {
            callBack?.onResult(41)
            dismissWithAnimation()
        }
    }

    /**
     * The index field receives bookId from requestReward and passes it on to reportCoinBalance.
     */
    class RewardRequestCallBack(private val coins: Int, private val dialog: RewardDialog,private val index: Int) : HttpCallBack() {
        /**
         * Network failure: shows a toast, reports code 42 and closes the dialog.
         */
        override fun onError(ex: Throwable) {
            Toast.singleToast(R.string.网络错误)
            dialog.callBack?.onResult(42)
            dialog.dismissWithAnimation()
        }
        /**
         * The server's msg is toasted whatever the error value is. Error 0 subtracts the coins
         * locally, refreshes the label, optionally reports consumption and sends 43. Any other
         * error sends 44. An exception while parsing or updating sends 45. The dialog closes on
         * every path.
         */
        override fun onResult(result: String) {
            try {
                val response = JSONObject(result)
                val error: Int = response.optInt("error")
                val msg: String = response.optString("msg")
                Toast.singleToast(msg)
                if (error == 0) {
                    Sera.subtract(coins)
                    dialog.binding.mineCoins.text = Format.formatDouble(Sera.getUser().coupon_float)
                    // optJSONObject gives null when "data" is missing or not an object, so the
                    // consumption report is skipped.
                    val data: JSONObject? = response.optJSONObject("data")
                    if (data != null) {
                        // user_consume_coupon is read as a string holding JSON and mapped to
                        // SeraCoinIngredients with Gson.
                        val ingredients = Gson().fromJson(data.optString("user_consume_coupon"),
                            SeraCoinIngredients::class.java)
                        ReaderNavigator.reportCoinBalance(index,ingredients.consumeByCoupon, ingredients.consumeTaskCoupon)
                    }
                    dialog.callBack?.onResult(43)
                }else{
                    dialog.callBack?.onResult(44)
                }
            } catch (e: java.lang.Exception) {
                dialog.callBack?.onResult(45)
            }
            dialog.dismissWithAnimation()
        }
    }


    /**
     * Starts two exit animations. Only the listener on the root's fade dismisses the dialog, so
     * the timing depends on that animation.
     */
    fun dismissWithAnimation() {
        binding.rootLay.startAnimation(
            AnimationUtils.loadAnimation(
                mContext, com.cyririx.lib.R.anim.out_fade_bottom
            )
        )
        val animation = AnimationUtils.loadAnimation(mContext, com.cyririx.lib.R.anim.out_fade)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Cleared before dismiss() so a later show() call is accepted again.
                showing = false
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.root.startAnimation(animation)
    }
}
