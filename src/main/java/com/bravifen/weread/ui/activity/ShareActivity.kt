/*
 * Shows a full-screen share sheet whose mode depends on the "from" extra: the WebViewActivity
 * caller shares a given title, content and url directly, NewReaderActivity or BookDetailActivity
 * shares one book given by id, and any other caller picks a book from a horizontal list loaded
 * from the server. In both book modes the four channel buttons call fetchShareInfo with a channel
 * code from 1 to 4, which asks the server for that book's share text and passes it to
 * shareByChannel. Facebook shares go through a ShareDialog whose result comes back via
 * onActivityResult to the CallbackManager, and a successful one triggers reportShareTask. The
 * bookId field is the state these paths share, with 0 meaning no book chosen yet.
 */
package com.bravifen.weread.ui.activity

import app.adapter.BookShareAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.ShareInfoBean
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ActivityShareBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventShare
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.share.FaceBook
import com.cyririx.lib.share.Other
import com.cyririx.lib.share.WhatsApp
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.Toast
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ShareActivity : Activity() {
    private lateinit var binding: ActivityShareBinding
    private lateinit var context: Context
    /**
     * Set from the intent or from the adapter's selection callback; fetchShareInfo refuses to run
     * while it is still 0.
     */
    private var bookId = 0
    private var adapter: BookShareAdapter? = null

    // FaceBook----
    private val requestCode = 1
    /**
     * Both are created in initView before any button listener can fire, and the dialog is
     * registered with requestCode so onActivityResult can route its result back.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var shareDialog: ShareDialog

    /**
     * The binding must exist and be set as content before initView, because initView reads and
     * wires its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        Sera.setViewHon(this, view = binding!!.root)
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        Language.get().applyChange(this)
        // Makes the window fill the screen in both directions.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    /**
     * context is assigned first because every share helper call in this class passes it.
     */
    private fun initView() {
        context = this
        binding!!.pageStatus.hide()
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        shareDialog!!.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    // Channel type 1 marks a Facebook share; whether anything is sent is decided
                    // inside reportShareTask.
                    reportShareTask(
                        bookId,
                        1
                    )
                    // Success, cancel and error all close the sheet, so the user returns to the
                    // caller whatever happens in the dialog.
                    finish()
                }

                override fun onCancel() {
                    finish()
                }

                override fun onError(error: FacebookException) {
                    finish()
                }
            },
            requestCode
        )

        // Tapping this view closes the sheet without sharing.
        binding!!.view.setOnClickListener(View.OnClickListener { finish() })

        val from: String? = intent.getStringExtra("from")
        // TextUtils.equals accepts null, so a missing "from" extra falls into the else branch
        // instead of throwing.
        if (TextUtils.equals(
                from,
                "WebViewActivity"
            )
        ) {
            binding!!.bookLay.visibility = View.GONE
            initContentShare(
                intent.getStringExtra("title"),
                intent.getStringExtra("content"),
                intent.getStringExtra("url")
            )
        } else {
            if (from == "NewReaderActivity" || from == "BookDetailActivity") {
                bookId = intent.getIntExtra("book_id", 0)
                // A missing book_id extra defaults to 0, and then there is nothing to share, so
                // the activity closes at once.
                if (bookId == 0) {
                    finish()
                } else {
                    // The book is fixed here, so the title, the tip and the book list are hidden
                    // and only the cover and title of this book are shown.
                    binding!!.titleTv.visibility = View.INVISIBLE
                    binding!!.tipTv.visibility = View.GONE
                    binding!!.rv.visibility = View.GONE
                    var book_thumb: String? = intent.getStringExtra("book_thumb")
                    var book_title: String? = intent.getStringExtra("book_title")
                    // A failing cover load shows the same icon as the placeholder.
                    Glide.with(this).load(book_thumb).placeholder(R.drawable.icon)
                        .error(R.drawable.icon)
                        .into(
                            binding!!.bookCoverIv
                        )
                    binding!!.bookTitleTv.text = book_title
                    binding!!.bookLay.visibility = View.VISIBLE
                    binding!!.shareFacebookLay.setOnClickListener(View.OnClickListener {
                        this.fetchShareInfo(
                            1
                        )
                    })
                    binding!!.shareWhatsappLay.setOnClickListener(View.OnClickListener {
                        this.fetchShareInfo(
                            2
                        )
                    })
                    binding!!.copyLinkLay.setOnClickListener(View.OnClickListener {
                        this.fetchShareInfo(
                            3
                        )
                    })
                    binding!!.shareMoreLay.setOnClickListener(View.OnClickListener {
                        this.fetchShareInfo(
                            4
                        )
                    })
                }
            } else {
                // Any other caller, including one that sends no "from" at all, gets the layout
                // where the user picks a book.
                binding!!.bookLay.visibility = View.GONE
                initShareLayout()
            }
        }
    }

    /**
     * The adapter's callback stores the tapped book's id in bookId, which the channel buttons then
     * read through fetchShareInfo. loadShareBooks is called last because its callback dereferences
     * adapter, which must already be assigned.
     */
    private fun initShareLayout() {
        binding!!.titleTv.setText(R.string.sera_choose_share_book)
        binding!!.titleTv.gravity = Gravity.START
        binding!!.tipTv.visibility = View.VISIBLE
        binding!!.rv.visibility = View.VISIBLE
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding!!.rv.setLayoutManager(manager)
        adapter = BookShareAdapter(this, object : OnSeraCallBack<列表书籍> {
            override fun onResult(from: Int, book: 列表书籍) {
                bookId = book.id
            }
        })
        binding!!.rv.adapter = adapter
        // 设置分享事件
        binding!!.shareFacebookLay.setOnClickListener(View.OnClickListener {
            this.fetchShareInfo(
                1
            )
        })
        binding!!.shareWhatsappLay.setOnClickListener(View.OnClickListener {
            this.fetchShareInfo(
                2
            )
        })
        binding!!.copyLinkLay.setOnClickListener(View.OnClickListener {
            this.fetchShareInfo(
                3
            )
        })
        binding!!.shareMoreLay.setOnClickListener(View.OnClickListener {
            this.fetchShareInfo(
                4
            )
        })

        loadShareBooks()
    }

    /**
     * Shares the strings passed in by the caller with no server request, so bookId stays 0 in this
     * mode. Each channel catches its own exception and only prints it, which leaves the sheet
     * open. Unlike the Facebook path, the other three channels close the sheet right after handing
     * off.
     */
    private fun initContentShare(title: String?, content: String?, url: String?) {
        binding!!.titleTv.setText(R.string.sera_share)
        binding!!.titleTv.gravity = Gravity.CENTER_HORIZONTAL
        binding!!.tipTv.visibility = View.GONE
        binding!!.rv.visibility = View.GONE

        binding!!.shareFacebookLay.setOnClickListener {
            try {
                // 1- 调用分享方法 - 返回分享情况和FaceBook的Share对象
                var pair = FaceBook.get()
                    .shareTo(
                        context,
                        title,
                        content,
                        url
                    )
                // 2- 如果成功 - 展示分享框
                if (pair.first) shareDialog!!.show(pair.second)
            } catch (e: Exception) {
                // On a failure the sheet stays open so the user can try another channel.
                e.printStackTrace()
            }
        }

        binding!!.shareWhatsappLay.setOnClickListener {
            try {
                WhatsApp.get().shareTo(context, title, content, url)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding!!.copyLinkLay.setOnClickListener {
            try {
                Other.get().copyLink(
                    context,
                    title,
                    content,
                    url
                )
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding!!.shareMoreLay.setOnClickListener {
            try {
                Other.get().sendTo(
                    context,
                    title,
                    content,
                    url
                )
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The close button gets a listener only in this mode.
        binding!!.closeBtn.setOnClickListener(View.OnClickListener { finish() })
    }


    /**
     * Fills the adapter with the books offered for sharing. A reply whose error field is not 0 is
     * ignored without a message, and malformed JSON is caught and printed, leaving the list empty.
     */
    private fun loadShareBooks() {
        val param: MutableMap<String, Any?> = User.params()
        Http().get(
            Api.分享书籍(),
            param,
            object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        var obj = JSONObject(result)
                        var error = obj.optInt("error")
                        var msg = obj.optString("msg")
                        if (error == 0) {
                            var data = obj.optString("data")
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds a list of 列表书籍 rather than untyped maps.
                            var type: Type? = object : TypeToken<MutableList<列表书籍>?>() {
                            }.type
                            var list: MutableList<列表书籍> = Gson().fromJson(data, type)
                            adapter!!.setData(list)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(ex: Throwable) {
                    try {
                        Toast.singleToast(R.string.sera_load_data_fail)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }


    // 分享任务
    private fun reportShareTask(bookId: Int, type: Int) {
        // Reads the separate extra "来源" rather than "from", and returns at once unless it equals
        // "Welfare1", so the server is told about the share only in that case.
        try {
            val from: String? =
                intent.getStringExtra("来源")
            if (from != "Welfare1") return
            val param: MutableMap<String, Any?> = User.params()
            param["book_id"] = bookId
            param["site"] = App.get().getSite()
            param["type"] = type
            Http().get(
                Api.SHARE_TASK_FINISH(),
                param,
                ShareTaskCallBack()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nested class and not an inner one, so it holds no reference to the activity. It posts
     * EventShare before showing the server's msg; if parsing the reply throws, neither happens.
     */
    class ShareTaskCallBack : HttpCallBack() {
        override fun onResult(result: String) {
            try {
                var baseBean: BaseBean = Gson().fromJson<BaseBean>(
                    result,
                    BaseBean::class.java
                )
                // 发送Event
                EventBus.getDefault()
                    .post(EventShare())
                // 提示信息
                Toast.singleToast(baseBean.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * For example, with bookId 12 and the WhatsApp button (type 2), it shows the loading state and
     * requests Api.SHARE() with book_id 12. If the reply's error is 0, shareByChannel(2, title,
     * content, url) opens WhatsApp and closes the sheet. Any other error value, a parse failure or
     * a network error ends with finish().
     */
    private fun fetchShareInfo(type: Int) {
        if (bookId == 0) {
            // 提示选择书籍
            Toast.singleToast(R.string.sera_choose_share_book)
            return
        }
        // 加载
        binding!!.pageStatus.loading()
        val param: MutableMap<String, Any?> = User.params()
        param["book_id"] = bookId
        Http().get(
            Api.SHARE(),
            param,
            object : HttpCallBack() {
                override fun onResult(result: String) {
                    // Hidden before parsing, so the loading state also goes away when the reply
                    // cannot be parsed.
                    binding!!.pageStatus.hide()
                    try {
                        var shareInfoBean: ShareInfoBean = Gson().fromJson<ShareInfoBean>(
                            result,
                            ShareInfoBean::class.java
                        )
                        if (shareInfoBean.error == 0) {
                            val title = shareInfoBean.data.title
                            val content = shareInfoBean.data.content
                            val url = shareInfoBean.data.url
                            shareByChannel(type, title, content, url)
                        } else {
                            Toast.singleToast(
                                shareInfoBean.msg
                            )
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                    }
                }

                override fun onError(ex: Throwable) {
                    try {
                        binding!!.pageStatus.hide()
                        Toast.singleToast(R.string.sera_load_data_fail)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Called outside the try, so the sheet closes even if hiding the status view
                    // or showing the toast throws.
                    finish()
                }
            })
    }

    /**
     * Channel codes are 1 for Facebook, 2 for WhatsApp, 3 for copying the link and 4 for the other
     * send path; any other value does nothing. The Facebook branch does not finish, because the
     * dialog callback does that. If pair.first is false, no dialog is shown and the sheet stays
     * open.
     */
    private fun shareByChannel(type: Int, title: String, content: String, url: String) {
        try {
            when (type) {
                1 -> {
                    // 分享FaceBook
                    // 1- 调用分享方法 - 返回分享情况和FaceBook的Share对象
                    val pair = FaceBook.get()
                        .shareTo(
                            context,
                            title,
                            content,
                            url
                        )
                    // 2- 如果成功 - 展示分享框
                    if (pair.first) shareDialog!!.show(pair.second)
                }

                2 -> {
                    // 分享WhatsApp
                    WhatsApp.get().shareTo(context, title, content, url)
                    // finish
                    finish()
                }

                3 -> {
                    // 分享其它
                    Other.get().copyLink(context, title, content, url)
                    // finish
                    finish()
                }

                4 -> {
                    // 分享其它
                    Other.get().sendTo(context, title, content, url)
                    // finish
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards only results carrying the same code that was passed to registerCallback, so the
     * Facebook callback receives only its own dialog's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this.requestCode == requestCode) {
            // FaceBook回调
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
