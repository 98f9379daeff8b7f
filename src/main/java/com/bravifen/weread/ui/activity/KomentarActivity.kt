/*
 * Lets the user give a star score and write a comment of up to 500 characters, then posts it for a
 * book or chapter. initViews reads book_id and chapter_id from the intent. It also links the
 * rating bar to score and attaches the watcher that drives the counter and the length cap. A
 * confirm tap is checked against a stored rules flag, then goes to submitComment, which trims and
 * validates the text. postComment sends the JSON and closes the screen when the response's error
 * field is 0.
 */
package com.bravifen.weread.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.ui.AdTracker
import app.ui.DebouncedClickListener
import app.ui.DialogHelper
import app.ui.TextSpanUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.ActivityKomentarBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.KeyBoard
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast
import kotlin.math.ceil

class KomentarActivity : BaseActivity<ActivityKomentarBinding>() {
    /**
     * Both ids come from intent extras, default to 0, and are sent unchanged with the post.
     */
    private var bookId = 0
    private var chapterId = 0
    /**
     * Starts at 5 to match the rating bar's initial stars; the rating listener rounds half stars
     * up, so 3.5 becomes 4.
     */
    private var score = 5

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        // Reads the EditText rather than the callback arguments, hides the hint whenever there is
        // text, updates the count and cuts input past 500 characters.
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val s = mBinding.komentarContentEt.getText().toString()
            try {
                val len: Int = s.length
                if (len > 0) {
                    mBinding.textTips.setVisibility(View.GONE)
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE)
                }
                if (len > 500) {
                    吐司提示(R.string.超出字数限制)
                    // Replacing the text fires this watcher again with length 500, which takes the
                    // else branch and writes the same 500/500 count; the cursor is then put at the
                    // end.
                    mBinding.komentarContentEt.setText(
                        s.substring(
                            0, 500
                        )
                    )
                    mBinding.komentarContentEt.setSelection(500)
                    mBinding.textCount.text = "500/500"
                } else {
                    mBinding.textCount.text = "$len/500"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    override fun initViews() {
        Sera.setViewHon(this, false, mBinding.root)
        mBinding.titleLay.setTitle(getString(R.string.点评书籍)) { finish() }
        val intent = intent
        bookId = intent.getIntExtra("book_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        mBinding.bookScoreRb.setStar(score.toFloat())
        mBinding.bookScoreRb.setOnRatingChangeListener { rating ->
            score = ceil(
                rating.toDouble()
            ).toInt()
        }
        mBinding.komentarContentEt.addTextChangedListener(textWatcher)
        TextSpanUtils.highlightMatch(
            mBinding.tipsTv, getString(R.string.comment_rules),
            getString(R.string.comment_rules_highlight), Color.parseColor("#F95738")
        )
        bindListeners()
    }

    fun bindListeners() {
        mBinding.confirmBtn.setOnClickListener { v: View? ->
            KeyBoard.closeKeybord(mBinding.komentarContentEt, this)
            // Submission goes ahead only once the stored flag is true; otherwise this tap just
            // shows the rules dialog.
            if (SP.get().getBoolean("已阅读_评论规范", false)) {
                submitComment()
            } else {
                DialogHelper.showCommentRulesDialog(this)
            }
        }
        mBinding.tipsTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                DialogHelper.showCommentRulesDialog(this@KomentarActivity)
            }
        })
    }

    /**
     * Trims characters with code 32 or below from both ends, as String.trim does, so two spaces,
     * "hi" and a newline give "hi". Empty or all-blank input leaves start past end and yields an
     * empty string, which is rejected.
     */
    private fun submitComment() {
        val s = mBinding.komentarContentEt.getText().toString()
        var start = 0
        var end: Int = s.length - 1
        var startActionBar = true
        while (start <= end) {
            val trimCode = if (startActionBar) s.get(start).code else s.get(end).code
            val isWhite = trimCode <= 32
            if (startActionBar) {
                if (!isWhite) startActionBar = false else start++
            } else {
                if (!isWhite) break else end--
            }
        }
        val trimmed = s.subSequence(start, end + 1).toString()
        if (TextUtils.isEmpty(trimmed)) {
            吐司提示(R.string.留言不能为空)
            return
        }
        if (trimmed.length > 500) {
            吐司提示(R.string.超出字数限制)
            return
        }
        // A rating of 0 rounds to 0 and stops here with a prompt instead of posting.
        if (score > 0) {
            postComment(trimmed, score)
        } else {
            吐司提示(R.string.请您给出最想表达的评分)
        }
    }

    /**
     * When the current user id is 0, only an AdTracker event is logged and nothing is sent.
     * Otherwise it posts book_id, chapter_id, content and the score i. Error 0 clears the field,
     * shows success and finishes; any other code toasts the server msg. Unparsable responses are
     * only logged.
     */
    fun postComment(comment: String, i: Int) {
        val user = Sera.getUser()
        if (user.id == 0) {
            // 需要登录
            AdTracker.trackEvent(this, "comment", "post")
            return
        }
        val jsonObject = User.params()
        jsonObject.put("book_id", bookId)
        jsonObject.put("chapter_id", chapterId)
        jsonObject.put("content", comment)
        jsonObject.put("score", i)
        Http().json(Api.POST_KOMENTAR(), jsonObject, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                吐司提示(R.string.您的网络出现错误)
            }

            override fun onResult(result: String) {
                try {
                    val baseBean = Gson().fromJson(
                        result,
                        BaseBean::class.java
                    )
                    if (baseBean.error == 0) {
                        mBinding.komentarContentEt.setText("")
                        吐司提示(R.string.恭喜您_留言成功)
                        finish()
                    } else {
                        Toast.singleToast(baseBean.msg)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Back closes the keyboard and finishes; every key, back or not, returns true and so is
     * reported as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.komentarContentEt, this)
            finish()
        }
        return true
    }

    override fun inflate(inflater: LayoutInflater): ActivityKomentarBinding {
        return ActivityKomentarBinding.inflate(inflater)
    }

    override fun 退出() {
        finish()
    }
}
