/*
 * Shows a feedback form in which the user picks one of three feedback types from a list and types
 * a message, then submits both along with the userId and userName passed in the launching Intent.
 * The list selection in OptionAdapter and the input text are the shared state: each change to
 * either re-runs updateApplyButton, and the submit click checks the same two conditions again.
 * Submission runs on the IO dispatcher through PayManager.eventLogger.sendFeedback. Only a
 * response code of 200 switches to the main thread, opens FeedbackSuccessActivity with the same
 * user extras and finishes this screen.
 */
package com.dratedor.pay.feedback

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pay.request.bindClick
import pay.core.PayManager
import core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pay.request.EdgeToEdgeHelper.setLightSystemBars
import pay.request.EdgeToEdgeHelper.setupFullscreen
import pay.request.EdgeToEdgeHelper.setupInsets
import pay.request.TextStyler

class FeedbackActivity : AppCompatActivity() {

    private val self: FeedbackActivity = this

    // 从 Intent 读取用户信息
    private val userId: String? by lazy { intent?.getStringExtra("userId") }
    private val userName: String? by lazy { intent?.getStringExtra("userName") }

    /**
     * type is the value sent as the feedback type, stringId labels the list row, and hintStringId
     * becomes the input hint while this option is selected.
     */
    data class Data(val type: Int, @StringRes val stringId: Int, @StringRes val hintStringId: Int)

    // 控件引用（延迟查找）
    private val backButton: ImageView? by lazy { findViewById(R.id.backButton) }
    private val tv1 by lazy { findViewById<TextView>(R.id.firstTip) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val tv2 by lazy { findViewById<TextView>(R.id.secondTip) }
    private val inputEdit: EditText? by lazy { findViewById(R.id.inputEdit) }
    private val counter: TextView by lazy { findViewById(R.id.counter) }
    private val tvApply by lazy { findViewById<TextView>(R.id.applyButton) }

    // 适配器
    private val adapter: OptionAdapter by lazy { OptionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any of the lazy view properties are first read, since each one calls
        // findViewById only once and caches the result.
        setContentView(R.layout.activity_feedback)

        setupFullscreen()
        setLightSystemBars(true)
        setupInsets(true)

        Log.d("ExampleSdk", "feedback userId = ${this.userId} userName = ${this.userName}")

        // 顶部返回
        backButton?.setOnClickListener { close() }

        with(TextStyler) {
            // 富文本：第一个小红星
            val firstText = "* " + getString(R.string.first_tip)
            val firstSpanned = toSpannableString(firstText) {
                appendStar("*", color = -65536)
            }
            applyTo(firstSpanned, tv1)

            // 富文本：第二个小红星
            val secondText = "* " + getString(R.string.second_tip)
            val secondSpanned = toSpannableString(secondText) {
                appendStar("*", color = -65536)
            }
            applyTo(secondSpanned, tv2)
        }

        // RecyclerView 配置
        recyclerView?.let { rv ->
            rv.itemAnimator = null
            // Three fixed options are loaded with nothing selected, so the apply button starts in
            // its disabled look until the user picks one and types text.
            rv.layoutManager = LinearLayoutManager(self)
            adapter.items.apply {
                addAll(
                    listOf(
                        Data(1, R.string.option_type_1, R.string.hint_type_1),
                        Data(2, R.string.option_type_2, R.string.hint_type_2),
                        Data(3, R.string.option_type_3, R.string.hint_type_3),
                    )
                )
            }
            adapter.notifyDataSetChanged()
            // When the selection is cleared the listener receives null and the hint falls back to
            // the second_tip string.
            adapter.setSelectionListener { option ->
                inputEdit?.setHint(option?.hintStringId ?: R.string.second_tip)
                updateApplyButton()
            }
            rv.adapter = adapter
        }

        // 输入框与字数统计
        inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so the counter reads "0/200"; 200 is fixed text
                // here, and this code does not limit the input length.
                val len = s?.length ?: 0
                counter.text = "$len/200"
                updateApplyButton()
            }
        })

        // 应用按钮
        tvApply.bindClick {
            // These guards repeat updateApplyButton's condition, because that method only swaps
            // the background and does not block clicks; with no option or only whitespace typed, a
            // tap does nothing.
            val selected = adapter.getSelectedOption() ?: return@bindClick
            // Leading and trailing whitespace is trimmed, so "  hi " is sent as "hi".
            val content = (inputEdit?.text?.trim()?.toString() ?: "")
            if (content.isEmpty()) return@bindClick

            // Each valid tap starts a new coroutine in a fresh MainScope, and the network call
            // runs on Dispatchers.IO.
            MainScope().launch(Dispatchers.IO) {
                val response = PayManager.eventLogger.sendFeedback(
                    type = selected.type,
                    content = content,
                    userId = userId,
                    userName = userName
                )
                Log.d("ExampleSdk", "feedback submit response = $response")
                // Any other code is only logged, and the user stays on the form with their input
                // intact.
                if (response.code == 200) {
                    // 切到主线程
                    launch(Dispatchers.Main) {
                        val intent = Intent(self, FeedbackSuccessActivity::class.java)
                        intent.putExtra("userId", userId)
                        intent.putExtra("userName", userName)
                        self.startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun close() {
        // 返回上一级
        finish()
    }

    /**
     * Enabled only when an option is selected and the trimmed text is non-empty, for example a
     * selected option with "ok".
     */
    private fun updateApplyButton() {
        val enabled = adapter.getSelectedOption() != null && (inputEdit?.text?.trim()?.isNotEmpty() == true)
        tvApply.setBackgroundResource(if (enabled) R.drawable.apply_enabled else R.drawable.apply_disabled)
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionViewHolder>() {
        val items: MutableList<Data> = ArrayList()
        private var selectedIndex: Int? = null
        private var selectionListener: ((Data?) -> Unit)? = null

        /**
         * Returning the layout id as the view type lets onCreateViewHolder inflate viewType
         * directly.
         */
        override fun getItemViewType(position: Int): Int = R.layout.item_option

        /**
         * A null selectedIndex, or an index outside items, yields null.
         */
        fun getSelectedOption(): Data? = selectedIndex?.let { idx -> items.getOrNull(idx) }

        fun setSelectionListener(listener: (Data?) -> Unit) {
            this.selectionListener = listener
        }

        /**
         * Setting the current value again is a no-op. Otherwise both the old and new rows are
         * rebound so their icons change, then the listener gets the new Data or null. For example,
         * with 0 selected, tapping row 2 rebinds rows 0 and 2 and passes items[2].
         */
        fun setSelectedIndex(index: Int?) {
            if (index == selectedIndex) return
            val previous = selectedIndex
            selectedIndex = index
            if (previous != null) notifyItemChanged(previous)
            selectedIndex?.let { notifyItemChanged(it) }
            selectionListener?.invoke(selectedIndex?.let { items.getOrNull(it) })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val inflater = LayoutInflater.from(self)
            val itemView = inflater.inflate(viewType, parent, false)
            return OptionViewHolder(itemView!!)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = items[position]
            val context = self
            val selected = selectedIndex == position
            val itemView = holder.itemView
            itemView.findViewById<ImageView>(R.id.itemIcon)?.setImageResource(
                if (selected) R.mipmap.option_selected else R.mipmap.option_unselected
            )
            itemView.findViewById<TextView>(R.id.itemText)?.text = context.getString(option.stringId)
            // The click reuses the selected flag captured at bind time. Because every selection
            // change rebinds the affected rows, the flag stays current, and tapping the selected
            // row clears the selection.
            itemView.setOnClickListener {
                val newIndex = if (selected) null else position
                setSelectedIndex(newIndex)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    inner class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
