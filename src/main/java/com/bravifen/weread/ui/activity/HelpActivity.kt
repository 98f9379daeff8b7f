/*
 * Shows a help screen whose questions come from the server, listed in an expandable list with
 * pull-to-refresh and links out to feedback and customer service. initViews creates the adapter,
 * wires the list and the refresh control, then starts the first loadProblems, so the adapter
 * exists before any response arrives. loadProblems posts the user parameters to the problem
 * endpoint. Its callback either fills the adapter from the data.problem array or switches
 * pageStatus to an error, empty or exception state. Each outcome turns the refresh spinner off.
 */
package com.bravifen.weread.ui.activity

import app.adapter.HelpExpandableAdapter
import android.view.LayoutInflater
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.ProblemBean
import com.bravifen.weread.databinding.ActivityHelpBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.JsonUtil
import com.cyririx.lib.utils.Toast
import org.json.JSONArray
import org.json.JSONObject
import app.ui.AdTracker
import app.ui.CustomerServiceHelper

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    /**
     * Assigned in initViews before the first request, which onResult relies on when it calls
     * setData.
     */
    private lateinit var adapter: HelpExpandableAdapter
    /**
     * Used both as the toolbar title and as the title passed with every web link the adapter
     * opens.
     */
    private lateinit var title: String

    override fun inflate(layoutInflater: LayoutInflater): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        title = getString(R.string.help_f)
        mBinding.titleLay.setTitle(title) { finish() }

        // Initialize ExpandableListView adapter
        adapter = HelpExpandableAdapter(this)
        mBinding.expandableListView.setGroupIndicator(null) // 不显示默认的展开箭头
        mBinding.expandableListView.setAdapter(adapter)

        adapter.setOnWebLinkClickListener(object : HelpExpandableAdapter.OnWebLinkClickListener {
            override fun openWebLink(url: String) {
                AdTracker.openWebPage(this@HelpActivity, title, url)
            }
        })

        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.常规强调色))
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            loadProblems()
        }
        // The refresh listener only fires on a user swipe, so the spinner is switched on by hand
        // for the initial load.
        mBinding.swipeRefreshLayout.isRefreshing = true

        // Load problems data
        loadProblems()

        mBinding.toFeedback.setOnClickListener {
            AdTracker.openFeedback(this@HelpActivity)
        }

        mBinding.toKefu.setOnClickListener{
            CustomerServiceHelper.openCustomerService(this@HelpActivity)
        }

    }

    /**
     * Keeps the existing top padding, clears the sides and reserves the navigation bar height at
     * the bottom.
     */
    override fun navBarPaddingBottom(bar: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, bar)
    }

    private fun loadProblems() {
        val params = User.params()
        Http().json(Api.PROBLEM(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                // Failures while updating the views are caught and printed here, so they never
                // escape the HTTP callback.
                try {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // The error state's retry action turns the spinner back on and runs the whole
                    // request again, once per tap.
                    mBinding.pageStatus.error {
                        try {
                            mBinding.swipeRefreshLayout.isRefreshing = true
                            loadProblems()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Toast.singleToast(R.string.网络异常)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onResult(result: String) {
                // Stopped before parsing, so the spinner ends even when the parsing below throws.
                mBinding.swipeRefreshLayout.isRefreshing = false
                try {
                    val json = JsonUtil.get()
                    // Only an error value of 0 counts as success; any other code shows the empty
                    // state rather than the error state.
                    if (json.getInt(result, "error") == 0) {
                        // A missing data object throws here and is shown by the exception branch
                        // below.
                        val data: JSONObject = json.getObject(result, "data")!!

                        // Extract problems array
                        val problemsArray: JSONArray = data.getJSONArray("problem")
                        val problems = mutableListOf<ProblemBean>()

                        for (i in 0 until problemsArray.length()) {
                            // optJSONObject yields null for an entry that is not an object, and
                            // that null is passed to setData unchanged.
                            val problemJson = problemsArray.optJSONObject(i)
                            val problem = ProblemBean()
                            problem.setData(problemJson)
                            problems.add(problem)
                        }

                        adapter.setData(problems)

                        // Collapse all groups
                        for (i in 0 until adapter.groupCount) {
                            mBinding.expandableListView.collapseGroup(i)
                        }
                        mBinding.pageStatus.hide()
                    } else {
                        mBinding.pageStatus.empty()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBinding.pageStatus.exception(e.toString())
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun 退出() {
        finish()
    }
}
