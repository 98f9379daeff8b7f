/*
 * Implements a slide-in panel for picking books from a list and deleting them, either from the
 * bookshelf or from the reading record. show() loads a caller-supplied list into a vertical list
 * or a three-column grid. Selections from either adapter flow through select() into deleteList,
 * and setView() redraws the select-all and delete controls from that list's size. The delete
 * button opens a confirm dialog, and confirming sends one request whose endpoint and id format
 * depend on flag. On success, the deleted books are removed from the shared list, EventBus events
 * are posted and hide() plays the exit animation.
 */
package com.bravifen.weread.views

import app.adapter.BookGridAdapter
import app.adapter.ViewedBookAdapter
import com.cyririx.lib.event.EventBookBatch
import app.listener.ItemSelectListener
import app.ui.DebouncedClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookShelfBean
import com.bravifen.weread.databinding.LayoutOperateBookBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Timer
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.container.TextContainer

import org.greenrobot.eventbus.EventBus

/**
 * Inflates its layout into itself, so the binding's root and this view's children share one
 * hierarchy.
 */
class OperateBook @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(mContext, attrs) {
    /**
     * Set only by initViewHon(); until then the bookshelf success path skips the toast view.
     */
    private var toastTv: TextContainer? = null
    private val mBinding: LayoutOperateBookBinding = LayoutOperateBookBinding.inflate(
        LayoutInflater.from(mContext), this
    )
    /**
     * Chosen by show(): 1 selects the bookshelf delete path, and any other value selects the
     * reading-record path.
     */
    private var flag = 0
    /**
     * Replaced by show() with the caller's own list object, so removals after a successful delete
     * change the caller's list too.
     */
    private var list: MutableList<BookShelfBean> = ArrayList()
    /**
     * Books currently ticked for deletion; its size drives setView() and the confirm flow, and
     * show() clears it.
     */
    private val deleteList: MutableList<BookShelfBean> = ArrayList()
    private var listAdapter: ViewedBookAdapter? = null
    private var gridAdapter: BookGridAdapter? = null

    init {
        // The confirm dialog stays hidden until the delete button is pressed with at least one
        // book selected.
        mBinding.confirmDialog.visibility = GONE
        //书架样式
        val manager1 = LinearLayoutManager(mContext)
        manager1.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.operateList.setLayoutManager(manager1)
        listAdapter = ViewedBookAdapter(mContext, true)
        // Both adapters report ticks to the same select(), so deleteList stays one set no matter
        // which view mode is shown.
        listAdapter!!.setSelectListener(object : ItemSelectListener {
            override fun onItemSelect(selected: Boolean, bean: BookShelfBean) {
                this@OperateBook.select(selected, bean)
            }
        })
        mBinding.operateList.setAdapter(listAdapter)

        //封面样式
        val manager = GridLayoutManager(mContext, 3)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.operateGrid.setLayoutManager(manager)
        gridAdapter = BookGridAdapter(mContext, true)
        gridAdapter!!.setSelectListener(object : ItemSelectListener {
            override fun onItemSelect(selected: Boolean, bean: BookShelfBean) {
                this@OperateBook.select(selected, bean)
            }
        })
        mBinding.operateGrid.setAdapter(gridAdapter)


        mBinding.closeBtn.setOnClickListener(View.OnClickListener { v: View? -> hide() })
        //全选
        mBinding.selectAllBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Decides by the button's current label, which setView() keeps in step with
                // deleteList; an unrecognised label leaves everything unchanged.
                if (list.size > 0) {
                    val text: String = mBinding.selectAllBtn.getText().toString().trim()
                    var selected = false
                    if (text == mContext.getString(R.string.selected)) {
                        deleteList.clear()
                    } else if (text == mContext.getString(R.string.select_all)) {
                        // Select all puts every book of list into deleteList, so setView() then
                        // shows the "selected" label and the full count.
                        selected = true
                        deleteList.clear()
                        deleteList.addAll(list)
                    } else {
                        return
                    }
                    //刷新列表数据
                    if (gridAdapter != null) {
                        // Both adapters exist after construction, so this flag loop runs and the
                        // iterator loop below sets the same flags again; both adapters then get
                        // the refreshed list.
                        var i = 0
                        val size = list.size
                        while (i < size) {
                            list[i].select = selected
                            i++
                        }
                        gridAdapter!!.setData(list)
                    }

                    if (listAdapter != null) {
                        val iterator: Iterator<*> = list.iterator()
                        while (iterator.hasNext()) {
                            val book = iterator.next() as BookShelfBean
                            book.select = selected
                        }
                        listAdapter!!.setDisplayData(flag, list)
                    }
                    setView()
                }
            }
        })
        //删除操作
        mBinding.removeBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                // With nothing selected, the delete button does nothing.
                if (deleteList.size > 0) {
                    mBinding.confirmDialog.visibility = VISIBLE
                }
            }
        })
        //确认删除
        mBinding.confirmBtn.setOnClickListener {
            // Bookshelf deletes send numeric ids that 删除书架 joins with "_"; reading-record deletes
            // join ids with "," here.
            if (flag == 1) {
                //书架类型删除
                val books =
                    IntArray(deleteList.size)
                var i = 0
                val size = deleteList.size
                while (i < size) {
                    books[i] = deleteList[i].id
                    ++i
                }
                删除书架(books)
            } else {
                //阅读记录删除
                val builder = StringBuilder()
                for (bookShelfBean in deleteList) {
                    builder.append(bookShelfBean.id)
                    builder.append(",")
                }
                if (builder.length > 0) {
                    // Drops the trailing comma: ids 3 and 7 build "3,7," and send "3,7".
                    val bookId = StringBuilder(builder.substring(0, builder.length - 1)).toString()
                    删除记录(bookId)
                }
            }
        }
        //取消删除
        mBinding.cancelBtn.setOnClickListener { v: View? -> mBinding.confirmDialog.visibility = GONE }
        // Draws the controls for the empty state, then plays the exit animation, so the panel
        // begins hidden.
        setView()
        hide()
    }

    /**
     * A tick adds the bean as given. An untick scans the whole list and removes the last entry
     * whose id matches, so matching is by id rather than object. Any exception is swallowed, and
     * setView() is then skipped.
     */
    private fun select(selected: Boolean, bean: BookShelfBean) {
        try {
            if (selected) {
                deleteList.add(bean)
            } else {
                var temp: BookShelfBean? = null
                for (book in deleteList) {
                    if (book.id == bean.id) {
                        temp = book
                    }
                }
                if (temp != null) {
                    deleteList.remove(temp)
                }
            }
            setView()
        } catch (_: Exception) {
        }
    }

    private fun setMode(isBookShelf: Boolean) {
        if (isBookShelf) {
            //书架模式
            mBinding.operateList.visibility = VISIBLE
            mBinding.operateGrid.visibility = GONE
        } else {
            //封面模式
            mBinding.operateList.visibility = GONE
            mBinding.operateGrid.visibility = VISIBLE
        }
    }

    private fun setView() {
        //全选按钮
        if (deleteList.size == list.size && deleteList.size > 0) {
            mBinding.selectAllBtn.setTextColor(Color.parseColor("#666666"))
            mBinding.selectAllBtn.setText(getContext().getString(R.string.selected))
        } else {
            mBinding.selectAllBtn.setText(getContext().getString(R.string.select_all))
            mBinding.selectAllBtn.setTextColor(Color.parseColor("#666666"))
        }

        //删除按钮
        if (deleteList.size > 0) {
            mBinding.removeIv.setImageResource(R.mipmap.remove)
            // With 3 books selected, the label becomes the delete string followed by "(3)".
            mBinding.removeTv.setText(mContext.getString(R.string.delete) + "(" + deleteList.size + ")")
            mBinding.removeTv.setTextColor(Color.parseColor("#333333"))
        } else {
            mBinding.removeIv.setImageResource(R.mipmap.remove_un)
            mBinding.removeTv.setText(R.string.delete)
            mBinding.removeTv.setTextColor(Color.parseColor("#CBCBCB"))
        }
    }

    /**
     * Joins the ids with "_" and sends them as book_id together with the user's id and token.
     * Nothing is sent for an empty array, and the dialog then stays open. A failed request shows
     * the network-error toast. A reply with a non-zero error code changes nothing.
     */
    private fun 删除书架(ids: IntArray) {
        try {
            val builder = StringBuilder()
            for (id in ids) {
                builder.append(id)
                builder.append("_")
            }
            if (builder.length > 0) {
                // Strips the trailing separator: ids [3, 7] build "3_7_" and send "3_7".
                val bookId = StringBuilder(builder.substring(0, builder.length - 1)).toString()
                // Closes the confirm dialog before the request, so a slow or failed request cannot
                // leave it showing.
                mBinding.confirmDialog.visibility = GONE
                val map: MutableMap<String, Any> = Sera.params()
                map["user_id"] = Sera.getUser().id
                map["token"] = Sera.getUser().token
                map["book_id"] = bookId
                Http().json(Api.REMOVE_BOOKSHELF(), map, object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        super.onError(ex)
                        try {
                            Toast.singleToast(R.string.network_error)
                        } catch (_: Exception) {
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResult(result: String) {
                        super.onResult(result)
                        try {
                            val bean = Gson().fromJson(result, BaseBean::class.java)
                            if (bean.error == 0) {
                                // Removes each deleted book from the shared list and passes its id
                                // to SeraCollectionBook_.删除 before deleteList is cleared.
                                for (x in deleteList) {
                                    list.remove(x)
                                    SeraCollectionBook_.删除(x.id)
                                }
                                deleteList.clear()
                                setView()
                                // Listeners elsewhere get the deleted ids in EventBook type 5,
                                // plus a batch event with code 11.
                                EventBus.getDefault().post(EventBook(5, ids))
                                EventBus.getDefault().post(EventBookBatch(11))
                                if (toastTv != null) toastTv!!.setText(R.string.delete_success)
                                if (toastTv != null) toastTv!!.visibility = VISIBLE
                                // The toast view set by initViewHon() is shown and then hidden
                                // when the Timer callback reports 0.
                                Timer().start(1) { integer ->
                                    if (integer == 0L) if (toastTv != null) toastTv!!.visibility =
                                        GONE
                                }
                                hide()
                            }
                        } catch (_: Exception) {
                        }
                    }
                })
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Sends the comma-joined ids as book_ids to the reading-record delete endpoint. On success it
     * does the same list cleanup as the bookshelf path but posts batch code 12. It shows no
     * success toast and leaves SeraCollectionBook_ alone.
     */
    private fun 删除记录(bookId: String) {
        mBinding.confirmDialog.visibility = GONE
        val map: MutableMap<String, Any> = Sera.params()
        map["user_id"] = Sera.getUser().id
        map["token"] = Sera.getUser().token
        map["book_ids"] = bookId
        Http().json(WeReadApi.阅读记录删除, map, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                Toast.singleToast(R.string.network_error)
            }

            override fun onResult(result: String) {
                try {
                    val bean = Gson().fromJson(result, BaseBean::class.java)
                    if (bean.error == 0) {
                        val iterator: Iterator<*> = deleteList.iterator()
                        while (iterator.hasNext()) {
                            val x = iterator.next() as BookShelfBean
                            list.remove(x)
                        }
                        deleteList.clear()
                        setView()
                        EventBus.getDefault().post(EventBookBatch(12))
                        hide()
                    } else {
                        // A server-side failure shows the message returned in the reply, unlike
                        // the bookshelf path, which stays silent.
                        Toast.singleToast(bean.msg)
                    }
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Visibility is set to GONE only when the exit animation ends, so the panel stays visible
     * while it slides out.
     */
    fun hide() {
        val animationShow = AnimationUtils.loadAnimation(mContext, R.anim.op_bottom_out)
        animationShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                mBinding.getRoot().visibility = GONE
                mBinding.rootLay.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mBinding.getRoot().startAnimation(animationShow)
    }

    /**
     * Pushes the close button down by the status bar height plus 13 dp, and stores the view used
     * for the bookshelf success message.
     */
    fun initViewHon(statusBarH: Int, toast: TextContainer) {
        val params = mBinding.closeBtn.getLayoutParams() as ConstraintLayout.LayoutParams
        params.topMargin = statusBarH + Screen.get().dpToPxInt(13f)
        mBinding.closeBtn.setLayoutParams(params)
        this.toastTv = toast
    }

    /**
     * Must be called for each new session. It sets the view mode, adopts data as list and feeds
     * the adapters. It then clears deleteList but leaves each book's select field as passed in,
     * and plays the enter animation.
     */
    fun show(flag: Int, isBookShelf: Boolean, data: MutableList<BookShelfBean>) {
        setMode(isBookShelf)
        this.flag = flag
        this.list = data
        // The grid gets new data only in bookshelf mode, while the list adapter receives data and
        // flag in both modes.
        if (flag == 1) {
            if (gridAdapter != null) gridAdapter!!.setData(data)
            mBinding.titleTv.setText(getContext().getString(R.string.arrangement_bookshelf))
        } else {
            mBinding.titleTv.setText(getContext().getString(R.string.delete_read_record))
        }

        listAdapter?.setDisplayData(flag, data)
        gridAdapter?.notifyDataSetChanged()
        listAdapter?.notifyDataSetChanged()
        deleteList.clear()
        setView()
        mBinding.getRoot().setVisibility(VISIBLE)
        mBinding.rootLay.setVisibility(VISIBLE)
        mBinding.getRoot().startAnimation(
            AnimationUtils.loadAnimation(
                mContext,
                R.anim.op_bottom_in
            )
        )
    }


    fun 删收藏(dir: String?, vararg bookIds: Int) {
    }
}
