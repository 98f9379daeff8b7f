/*
 * Search screen that shows popular books with their titles as tag chips, a recent-search history
 * kept in SP, live title suggestions while typing, and a result list. Typing calls
 * loadSuggestions. Tapping a chip or suggestion, pressing the keyboard action or pressing the
 * search button goes through submitSearch, which records history and calls searchBooks; its reply
 * swaps the start panel (searchLay) for searchResultRv. Two fields coordinate the async replies:
 * suppressSearch stops a programmatic setText from firing a suggestion request, and suggestionSeq
 * lets only the newest suggestion reply show. Tapping a book opens ReaderNavigator.openReader at
 * chapter 0.
 */
package com.bravifen.weread.ui.activity

import app.adapter.BookListAdapter
import app.adapter.LabelWordsAdapter
import app.adapter.SearchWordsAdapter
import app.reader.core.ReaderNavigator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ActivitySearchBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.KeyBoard
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.FlowLayoutManager
import org.json.JSONObject

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    // 搜索按钮
    private var topAdapter: LabelWordsAdapter? = null
    // 搜索历史按钮
    private var historyAdapter: LabelWordsAdapter? = null
    // 为 true 时输入框内容变化不请求搜索建议
    private var suppressSearch = false
    // 每次请求搜索建议或提交搜索时递增，只有最新一次建议请求的回复会显示
    private var suggestionSeq = 0

    /**
     * Lists the books from the hot-search reply; tapping one opens the reader tagged as hot
     * search.
     */
    private var hotAdapter: BookListAdapter? = null

    /**
     * Holds the results for the last searched keyword; the clear button empties it.
     */
    private var resultAdapter: BookListAdapter? = null

    /**
     * Shows the suggestion titles for the typed keyword in searchWordsRv, filled only by the
     * latest suggestion request.
     */
    private var wordsAdapter: SearchWordsAdapter? = null

    /**
     * Page of the last searchBooks request; submitSearch always asks for page 1.
     */
    private var page = 1

    /**
     * Recent keywords, newest first, trimmed to six by submitSearch and written to SP as a string
     * set after each change.
     */
    private var history: MutableList<String> = ArrayList()

    /**
     * Hides the soft keyboard from the search box, then finishes.
     */
    override fun 退出() {
        KeyBoard.closeKeybord(mBinding.searchEt, this)
        finish()
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Builds every list and listener and restores the history. It then sets the start state, with
     * the start panel shown and the results and suggestions hidden, and finally requests the hot
     * searches.
     */
    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)

        // A missing stored set leaves history as the empty list.
        SP.get().getStringSet("搜索——历史记录")?.let {
            history = ArrayList(it)
        }

        // These lists don't take part in nested scrolling with their parent.
        mBinding.topSearchRv.isNestedScrollingEnabled = false
        mBinding.hisSearchRv.isNestedScrollingEnabled = false
        //标签+
        val horizontalSpacing: Int = Screen.get().dpToPxInt(14F)
        val verticalSpacing: Int = Screen.get().dpToPxInt(14F)
        // Each label list gets its own FlowLayoutManager with the same spacing values, because a
        // RecyclerView layout manager can be attached to only one RecyclerView.
        val topLayoutManager =
            FlowLayoutManager(true, -1, horizontalSpacing, verticalSpacing)
        val historyLayoutManager =
            FlowLayoutManager(true, -1, horizontalSpacing, verticalSpacing)

        topAdapter = LabelWordsAdapter(this)
        historyAdapter = LabelWordsAdapter(this)

        mBinding.topSearchRv.layoutManager = topLayoutManager
        mBinding.topSearchRv.adapter = topAdapter

        mBinding.hisSearchRv.layoutManager = historyLayoutManager
        mBinding.hisSearchRv.adapter = historyAdapter

        mBinding.hotSearchIv.isNestedScrollingEnabled = false
        mBinding.searchResultRv.isNestedScrollingEnabled = false

        // Separate LinearLayoutManagers for the hot and result lists, for the same
        // one-manager-per-list reason.
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL

        val mSearchLayoutManager = LinearLayoutManager(this)
        mSearchLayoutManager.orientation = RecyclerView.VERTICAL

        hotAdapter = BookListAdapter(this, Screen.get().dpToPxInt(19F))
        resultAdapter = BookListAdapter(this, Screen.get().dpToPxInt(26F))

        mBinding.hotSearchRv.layoutManager = mLayoutManager
        mBinding.hotSearchRv.adapter = hotAdapter

        mBinding.searchResultRv.layoutManager = mSearchLayoutManager
        mBinding.searchResultRv.adapter = resultAdapter

        //搜索建议
        val mSearchWordsLayoutManager = LinearLayoutManager(this)
        mSearchWordsLayoutManager.orientation = RecyclerView.VERTICAL

        wordsAdapter = SearchWordsAdapter(this)
        mBinding.searchWordsRv.layoutManager = mSearchWordsLayoutManager
        mBinding.searchWordsRv.adapter = wordsAdapter

        // Initial state: start panel visible, while results and suggestions stay hidden until a
        // reply fills them.
        mBinding.searchLay.visibility = View.VISIBLE
        mBinding.searchResultRv.visibility = View.GONE
        mBinding.searchWordsRv.visibility = View.GONE

        // 点击搜索按钮
        topAdapter?.setOnItemClickListener { _, data ->
            suppressSearch = true
            // suppressSearch must be true before setText, because setText runs onTextChanged at
            // once and would otherwise start a suggestion request for the chosen word.
            mBinding.searchEt.setText(data)
            // submitSearch reads the keyword back from the field, so the text has to be set first.
            submitSearch()
        }
        // 搜索历史按钮
        historyAdapter?.setOnItemClickListener { _, data ->
            suppressSearch = true
            mBinding.searchEt.setText(data)
            submitSearch()
        }
        // 刷新搜素历史
        refreshHistory()

        // 大家都在搜点击书籍跳转
        hotAdapter?.setOnItemClickListener { _, bean ->
            ReaderNavigator.openReader(mContext, "search", "热搜", bean.id, chapterId = 0)
        }
        // 搜索结果点击书籍跳转
        resultAdapter?.setOnItemClickListener { _, bean ->
            ReaderNavigator.openReader(mContext, "search", "搜索结果", bean.id, chapterId = 0)
        }
        // 搜索建议
        wordsAdapter?.setOnItemClickListener { _, data ->
            suppressSearch = true
            mBinding.searchEt.setText(data)
            submitSearch()
        }
        // The keyboard's Next action submits the search; returning true consumes it, while any
        // other action keeps the default handling.
        mBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                submitSearch()
                true
            } else {
                false
            }
        }
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every edit switches the right button between its search and cancel labels and shows
            // or hides the clear button. The suppression check comes afterwards, so programmatic
            // text still updates these controls.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.isNotEmpty()) {
                        mBinding.rightBtn.text = getString(R.string.搜索)
                        mBinding.clearBtn.visibility = View.VISIBLE
                    } else {
                        mBinding.rightBtn.text = getString(R.string.取消)
                        mBinding.clearBtn.visibility = View.INVISIBLE
                    }

                    if (suppressSearch) return

                    // Each edit that isn't suppressed sends a new suggestion request, including
                    // one that empties the field.
                    loadSuggestions(s.toString())
                } catch (e: Exception) {

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // 点击搜索
        mBinding.rightBtn.setOnClickListener { _ ->
            val rightText = mBinding.rightBtn.text.toString()
            // The button's action is chosen by its current label, which onTextChanged keeps in
            // step with the field: it searches when there is text and finishes when the field is
            // empty.
            if (TextUtils.equals(rightText, getString(R.string.搜索))) {
                submitSearch()
            } else if (TextUtils.equals(rightText, getString(R.string.取消))) {
                finish()
            }

        }
        // Requested after all adapters exist, since the reply fills both hotAdapter and
        // topAdapter.
        loadHotSearch()

        // Empties the field, hides whichever of the suggestion or result lists is showing, returns
        // to the start panel and closes the keyboard.
        mBinding.clearBtn.setOnClickListener { _ ->
            mBinding.searchEt.setText("")
            if (mBinding.searchWordsRv.visibility == View.VISIBLE) {
                wordsAdapter?.clearWords()
                mBinding.searchWordsRv.visibility = View.GONE
            }
            if (mBinding.searchResultRv.visibility == View.VISIBLE) {
                resultAdapter?.clearData()
                mBinding.searchResultRv.visibility = View.GONE
                mBinding.searchLay.visibility = View.VISIBLE
            }
            KeyBoard.closeKeybord(mBinding.searchEt, this)
        }
        // Clears the adapter, the in-memory list and the stored set together so all three agree;
        // refreshHistory then hides the history section because history is empty.
        mBinding.clearHisIv.setOnClickListener { _ ->
            try {
                historyAdapter?.clearList()
                history.clear()
                SP.get().putStringSet("搜索——历史记录", HashSet(history))
                refreshHistory()

            } catch (e: Exception) {

            }

        }
    }

    //搜索热点
    private fun loadHotSearch() {
        // Sera.params() supplies the base request map; the user id and token are added to every
        // request in this class.
        val map = Sera.params()
        map["user_id"] = Sera.user.id
        map["token"] = Sera.user.token
        Http().json(Api.SEARCH_INDEX(), map, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                try {
                    Toast.singleToast(R.string.网络请求失败)
                } catch (_: Exception) {
                }
            }

            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    // optInt gives 0 when error is missing, so only a non-zero error counts as
                    // failure, and then msg is shown as a toast.
                    val status = json.optInt("error")
                    val msg = json.optString("msg")
                    if (status == 0) {
                        val d = json.optJSONObject("data")
                        d?.let { data ->
                            val booksJson = data.optString("book")
                            val list: List<HomeBookBean> =
                                Gson().fromJson(booksJson, HotBookListType().type)
                            mBinding.searchLay.visibility = View.VISIBLE
                            mBinding.searchResultRv.visibility = View.GONE
                            hotAdapter?.setSearchData("", list)

                            // The same list also feeds the top-search chips, one chip per book
                            // title in reply order.
                            val hStrings = ArrayList<String>()
                            for (b: HomeBookBean in list) {
                                hStrings.add(b.title)
                            }
                            topAdapter?.setData(hStrings)

                        }
                    } else {
                        Toast.singleToast(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    //搜索推荐
    private fun loadSuggestions(keyword: String) {
        // The incremented counter tags this request. Example: typing a then b sends seq 1 and seq
        // 2; if reply 1 arrives after the second edit, 1 != 2, so it is dropped.
        val seq = ++suggestionSeq
        val map = Sera.params()
        map["user_id"] = Sera.user.id
        map["token"] = Sera.user.token
        map["keyword"] = keyword
        // Suggestions use the same SEARCH_RESULT endpoint as searchBooks but send no page
        // parameter.
        Http().json(Api.SEARCH_RESULT(), map, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    val status = json.optInt("error")
                    json.optString("msg")
                    if (status == 0) {
                        val d = json.optJSONObject("data")
                        d?.let { data ->
                            val booksJson = data.optString("book")
                            val list: List<HomeBookBean> =
                                Gson().fromJson(booksJson, SuggestionListType().type)
                            // An empty reply changes nothing, and books with blank titles add no
                            // suggestion.
                            if (list.isNotEmpty()) {
                                val h = mutableListOf<String>()
                                for (b: HomeBookBean in list) {
                                    if (b.title.isNotEmpty()) {
                                        h.add(b.title)
                                    }
                                }

                                // Only the reply to the latest request is shown; a newer edit or
                                // a submitted search makes older replies stale.
                                if (seq == suggestionSeq) {
                                    wordsAdapter?.showResults(keyword, h)
                                    mBinding.searchWordsRv.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } catch (_: Exception) {

                }
            }

        })
    }

    /**
     * Records the page, logs the keyword through SeraAnalytics, then requests results. Both
     * callbacks clear suppressSearch so that later typing fetches suggestions again.
     */
    private fun searchBooks(keyword: String, page: Int) {
        this.page = page
        SeraAnalytics.get().搜索(keyword)
        val map = Sera.params()
        map["user_id"] = Sera.user.id
        map["token"] = Sera.user.token
        map["keyword"] = keyword
        map["page"] = page
        Http().json(Api.SEARCH_RESULT(), map, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                try {
                    Toast.singleToast(R.string.网络请求失败)
                } catch (_: Exception) {
                }

                suppressSearch = false
            }

            override fun onResult(result: String) {
                try {

                    val json = JSONObject(result)
                    val status = json.optInt("error")
                    val msg = json.optString("msg")
                    if (status == 0) {
                        val d = json.optJSONObject("data")
                        d?.let { data ->
                            val booksJson = data.optString("book")
                            val list: List<HomeBookBean> =
                                Gson().fromJson(booksJson, SearchResultListType().type)
                            // An empty result leaves the current panel as it is; only a non-empty
                            // list hides the start panel and shows the results.
                            if (list.isNotEmpty()) {
                                mBinding.searchLay.visibility = View.GONE
                                mBinding.searchResultRv.visibility = View.VISIBLE
                                resultAdapter?.setSearchData(keyword, list)
                                // The history chips are redrawn from history as it stands when the
                                // reply arrives.
                                refreshHistory()
                            }
                        }
                    } else {
                        Toast.singleToast(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This reset runs after success, after a non-zero error and after a caught parse
                // error alike.
                suppressSearch = false
            }
        })
    }

    /**
     * Shows the history title, clear button and chips only when at least one keyword is stored;
     * otherwise all three are hidden.
     */
    private fun refreshHistory() {
        if (history.size > 0) {
            historyAdapter?.setData(history)
            mBinding.hisTv.visibility = View.VISIBLE
            mBinding.clearHisIv.visibility = View.VISIBLE
            mBinding.hisSearchRv.visibility = View.VISIBLE
        } else {
            mBinding.hisTv.visibility = View.GONE
            mBinding.clearHisIv.visibility = View.GONE
            mBinding.hisSearchRv.visibility = View.GONE
        }
    }

    private fun submitSearch() {
        run {
            try {
                // Hiding the suggestions and bumping suggestionSeq first means any suggestion
                // reply still in flight fails its seq check and can't reopen the list.
                mBinding.searchWordsRv.visibility = View.GONE
                suggestionSeq++
                KeyBoard.closeKeybord(mBinding.searchEt, this)
                val keyword: String = mBinding.searchEt.text.toString().trim()
                // A blank or whitespace-only entry only shows a toast; nothing is searched or
                // saved.
                if (TextUtils.isEmpty(keyword)) {
                    Toast.singleToast(R.string.请输入关键词)
                    return@run
                }
                searchBooks(keyword, 1)
                // Removing the keyword and then inserting it at index 0 keeps each keyword once,
                // newest first. Example: [a,b,c,d,e,f] plus c gives [c,a,b,d,e,f]; plus g gives
                // seven entries, cut to [g,c,a,b,d,e].
                history.remove(keyword)
                history.add(0, keyword)
                if (history.size > 6) history = history.subList(0, 6)
                // The stored set replaces the previous one in SP on every non-blank submit.
                SP.get().putStringSet("搜索——历史记录", HashSet(history))
            } catch (_: Exception) {

            }

        }
    }

    /**
     * Keeps the existing top padding, zeroes the side padding and uses the given bottom inset so
     * the content clears the navigation bar.
     */
    override fun navBarPaddingBottom(bottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
