/*
 * Builds JSON property objects for app events, such as page and popup views, button clicks,
 * reading, chapter unlocks, login, payments and tasks, and hands each one to df事件 with a fixed
 * snake_case event name. Exposure-style events go to df曝光 together with their View instead.
 * Install-attribution fields go to AppLog as profile properties. Positive user ids go to AppLog as
 * the unique user id, on startup and after login. Most builders wrap their put calls in a
 * catch-all, so a failed put still lets the event go out with whatever keys were added before it.
 */
package com.cyririx.lib.statistics.utils

import android.text.TextUtils
import android.view.View
import com.cyririx.lib.Sera
import com.cyririx.lib.model.InstallGoogle
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.GoogleInstall
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import org.json.JSONException
import org.json.JSONObject
import com.bytedance.applog.AppLog

/**
 * All methods run on one shared singleton. The only state kept across calls is the
 * install_referrer flag in SP; every other call builds a fresh JSONObject.
 */
object DfAnalytics : BaseAnalytics() {
    /**
     * app_open - 就是app启动
     */
    fun 启动() {
        // Both setup calls share one try, so if Sera.getUser() throws, setUtmSource is skipped
        // too. app_open is still sent below, with no properties.
        try {
            setUser(Sera.getUser().id)
            setUtmSource(GoogleInstall.get().installInfo)
        } catch (e: Exception) {
        }
        df事件("app_open", JSONObject())
    }

    //完整版 Referrer，只上报一次
    fun 安装来源(referrer: String?) {
        // The SP flag makes this a one-time event per install. The flag is written only after df事件
        // returns, so a throw from df事件 leaves it unset and allows a retry on a later call.
        if (SP.get().getBoolean("install_referrer 上报", false)) {
            return
        }
        val j = JSONObject()
        try {
            // With org.json, putting a null value removes the key. A null referrer therefore sends
            // install_referrer with an empty object.
            j.put("user_referrer", referrer)
        } catch (e: Exception) {
        }
        df事件("install_referrer", j)
        SP.get().putBoolean("install_referrer 上报", true)
    }

    /**
     * Unlike 启动, nothing here is guarded: an exception from setUtmSource's callees is caught
     * inside it, and utm_install is then always sent.
     */
    fun 安装(installInfo: InstallGoogle) {
        setUtmSource(installInfo)
        df事件("utm_install", JSONObject())
    }

    /**
     * 当前包名是否属于开启的应用
     */
    fun 开关(): Boolean {
        // Only the four package names mapped to true enable tracking. The explicit false entry
        // behaves exactly like the else branch.
        return when (App.get().packageName) {
            "com.bravifen.weread" -> true
            "com.read.novel.topnovel" -> true
            "com.shushan.manhua" -> true
            "com.xiaoshuo.beststory" -> true
            "com.novel.bagus" -> false
            else -> false
        }
    }

    /**** user 注册用户 ***/
    //注册或者登陆触发
    private fun setUser(id: Int) {
        // Zero and negative ids are ignored. A positive id is sent as its decimal string, so 42
        // becomes "42".
        if (id > 0) {
            try {
                AppLog.setUserUniqueID("$id")
            } catch (e: Exception) {
            }
        }
    }

    private fun removeUser() {
        try {
            Thread {
                try {
                    AppLog.setUserUniqueID(null)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**** publics 公共属性 ***/
    private fun setUtmSource(g: InstallGoogle?) {
        // Every profile key gets an i_ prefix. When g is null, an empty object is still passed to
        // profileSet.
        try {
            val gg = JSONObject()
            g?.let {
                gg.put("i_utm_source", g.utm_source)
                gg.put("i_utm_medium", g.utm_medium)
                gg.put("i_utm_campaign", g.utm_campaign)
                // The nested ad fields are added only when fb is non-null. Otherwise only the
                // three utm keys are set.
                g.fb?.let {
                    gg.put("i_ad_id", g.fb.ad_id)
                    gg.put("i_adgroup_id", g.fb.adgroup_id)
                    gg.put("i_adgroup_name", g.fb.adgroup_name)
                    gg.put("i_campaign_id", g.fb.campaign_id)
                    gg.put("i_campaign_name", g.fb.campaign_name)
                    gg.put("i_campaign_group_id", g.fb.campaign_group_id)
                    gg.put("i_campaign_group_name", g.fb.campaign_group_name)
                    gg.put("i_account_id", g.fb.account_id)
                    gg.put("i_ad_objective_name", g.fb.ad_objective_name)
                }
            }
            AppLog.profileSet(gg)
            Log.i("zzs", gg)
        } catch (e: Exception) {
        }
    }

    //设置公共属性
    private fun setPub(key: String, value: Any?) {
        // Each call sends a single-entry map, so the header values are set one key at a time.
        val s: MutableMap<String, Any?> = HashMap()
        s[key] = value
        AppLog.setHeaderInfo(s)
    }

    //移除公共属性
    private fun removePub(key: String) {
        AppLog.removeHeaderInfo(key)
    }

    private fun initPubs() {
        val s: MutableMap<String, Any?> = HashMap()
        s["key"] = "value"
        AppLog.setHeaderInfo(s)
    }

    private fun clearPubs() {
        removePub("key1")
        removePub("key2")
    }


    /**
     * Both shorter overloads delegate to the four-argument form, passing null for the fields they
     * lack.
     */
    fun 页面(view: View, page_key: String) {
        页面(view, page_key, null, null)
    }

    fun 页面(view: View, page_key: String, page_title: String) {
        页面(view, page_key, null, page_title)
    }

    fun 页面(view: View, page_key: String, page_source: String?, page_title: String?) {
        val j = JSONObject()
        try {
            j.put("page_key", page_key)
            // page_source and page_title are added only when non-null and non-empty. An empty
            // title is dropped, not sent as "".
            if (!(page_source == null || page_source.isEmpty())) j.put("page_source", page_source)
            if (!(page_title == null || page_title.isEmpty())) j.put("page_title", page_title)
        } catch (e: Exception) {
        }
        df事件("show_page", j)
    }


    /**
     * 点击按钮
     */
    fun 点击(button_key: String) {
        val j = JSONObject()
        try {
            j.put("button_key", button_key)
        } catch (e: Exception) {
        }
        df事件("click_button", j)
    }

    /**
     * This overload uses the same click_button event as the one-argument form and adds only the
     * jump key.
     */
    fun 点击(button_key: String, jump: String) {
        val j = JSONObject()
        try {
            j.put("button_key", button_key)
            j.put("jump", jump)
        } catch (e: Exception) {
        }
        df事件("click_button", j)
    }

    /**
     * 阅读小说
     * page_source 界面字段，传资源位置，比如书架
     * book_id
     * chapter_order 大于0时上报
     */
    fun 阅读小说(
        page_source: String,
        button_name: String,
        book_id: Int,
        chapter_order: Int,
        sese_severTime: Int
    ) {
        val j = JSONObject()
        try {
            j.put("page_source", page_source)
            j.put("book_id", book_id)
            // chapter_order is added only when positive, so 0 or a negative value sends just
            // page_source and book_id.
            if (chapter_order > 0) {
                j.put("chapter_order", chapter_order)
            }
        } catch (e: Exception) {
        }
        df事件("book_read", j)
    }

    /**
     * 弹窗
     */
    fun 弹窗(view: View, popup_key: String) {
        val j = JSONObject()
        try {
            j.put("popup_key", popup_key)
        } catch (e: Exception) {
        }
        df事件("show_popup", j)
    }


    /**
     * 免费小说书籍收藏/取消收藏
     * book_id
     * page_source  传页面
     * is_collect   true收藏 , FALSE 取消收藏
     */
    fun 收藏小说(book_id: Int, page_source: String, is_collect: Boolean) {
        val j = JSONObject()
        try {
            j.put("book_id", book_id)
            j.put("page_source", page_source)
            // is_collect is sent as a JSON boolean: true for collect and false for removing a
            // collection.
            j.put("is_collect", is_collect)
        } catch (e: Exception) {
        }
        df事件("book_collect", j)
    }


    /**
     * 中间页曝光
     */
    fun 中间页曝光(
        view: View,
        novelname: String?,
        novelsequence: Int,
        disccoupontype: String?
    ) {
        // Both the key "middle page_name" and the event name "middle page_show" contain a space.
        // Null novelname or disccoupontype drops that key. Only JSONException is caught here, so
        // other exceptions from df曝光 reach the caller.
        try {
            val j = JSONObject()
            j.put("middle page_name", novelname)
            j.put("chapter_order", novelsequence)
            j.put("coupons_type", disccoupontype)
            df曝光(view, j, "middle page_show")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    /**
     * 设定章节解锁
     * *
     * * @param bookId       小说id
     * * @param chapterIndex 章节顺序
     * * @param chapterId    章节id
     * * @param unlock       解锁来源 广告或余额
     * * @param isFree       解锁方式 单章 还是 后续免费
     * * @param coins        扣除余额
     */
    fun 章节解锁(
        bookId: Int,
        chapterIndex: Int,
        chapterId: Int,
        unlock: String,
        isFree: String,
        coins: Float
    ) {
        val j = JSONObject()
        try {
            j.put("book_id", bookId)
            // chapter_index is sent only when positive, while chapter_id is always sent. isFree is
            // reported under the key unlock_mode.
            if (chapterIndex > 0) {
                j.put("chapter_index", chapterIndex)
            }
            j.put("chapter_id", chapterId)
            j.put("unlock", unlock)
            j.put("unlock_mode", isFree)
            // coins is boxed as a Float, and org.json rejects NaN or infinite numbers. In that
            // case the catch swallows the error and the event is sent without coins.
            j.put("coins", coins)
        } catch (e: Exception) {
        }
        df事件("chapter_unlock", j)
    }


    /**
     * 阅读章节
     */
    fun 章节阅读(
        bookId: Int,
        chapterIndex: Int,
        book_chapter_id: Int,
        chapterType: String
    ) {
        val j = JSONObject()
        try {
            j.put("book_id", bookId)
            // chapter_order is sent even when it is zero, unlike 阅读小说, which drops non-positive
            // orders.
            j.put("chapter_order", chapterIndex)
            j.put("chapter_id", book_chapter_id)
        } catch (e: Exception) {
        }
        df事件("chapter_read", j)
    }


    /**
     * 运营位曝光
     *
     */
    fun 运营位(view: View, operation_key: String) {
        // The try also covers df曝光, so any exception during the exposure call is swallowed.
        try {
            val j = JSONObject()
            j.put("operation_key", operation_key)
            df曝光(view, j, "show_operation")
        } catch (e: Exception) {
        }
    }


    /**
     * 运营位点击
     */
    fun 运营位(
        operation_key: String,
        index_1: Int,
        index_2: Int,
        book_id: Int
    ) {
        val j = JSONObject()
        try {
            j.put("operation_key", operation_key)
            // The two indexes are joined with a dash, so index_1 = 2 and index_2 = 5 give "2-5".
            j.put("positions", "$index_1-$index_2")
            // book_id and the current language from Sera are attached together, and only when
            // book_id is positive.
            if (book_id > 0) {
                j.put("book_id", book_id)
                j.put("language", Sera.getLanguage())
            }
        } catch (e: Exception) {
        }
        df事件("click_operation", j)
    }

    /**
     * 运营位点击，按跳转类型上报
     */
    fun 运营位(
        operation_key: String,
        index: Int,
        book_id: Int
    ) {
        val j = JSONObject()
        try {
            j.put("operation_key", operation_key)
            // Index 1 to 4 sets jump to task, pay, H5 or info. Any other index sends
            // click_operation with no jump key. book_id is added only in the info case and only
            // when positive.
            when (index) {
                1 -> j.put("jump", "task")
                2 -> j.put("jump", "pay")
                3 -> j.put("jump", "H5")
                4 -> {
                    j.put("jump", "info")
                    if (book_id > 0) j.put("book_id", book_id)
                }
            }
        } catch (e: Exception) {
        }
        df事件("click_operation", j)
    }


    /**
     * 登录成功
     * *
     * * @param page_id 登录成功的页面id
     * * @param is_register 是否为注册
     */
    fun 登录成功(
        login_type: String,
        page_id: String?,
        is_register: Boolean
    ) {
        // setUser sits outside the try, so if Sera.getUser() throws, no login event is sent at
        // all.
        setUser(Sera.getUser().id)
        val j = JSONObject()
        try {
            j.put("login_type", login_type)
            // A null page_id removes the key rather than storing a JSON null.
            j.put("page_id", page_id)
            j.put("is_register", is_register)
            j.put("is_success", true)

        } catch (e: Exception) {
        }
        df事件("login", j)
    }


    /**
     * 登录失败，未知的失败码不上报
     * @param login_type    登录方式
     * @param page_id       登录的页面id
     */
    fun 登录失败(
        login_type: String,
        page_id: String,
        fail_reason: Int,
        fail_reason_error: String
    ) {
        // Only the listed codes produce an event. Any other fail_reason returns before anything is
        // sent.
        var reason = ""
        when (fail_reason) {
            201 -> reason = "谷歌 SDK 返回信息为空:$fail_reason_error"
            200 -> reason = "谷歌 SDK 返回信息有误:$fail_reason_error"
            202 -> reason = "谷歌 SDK 登录出错:$fail_reason_error"

            100 -> reason = "FB SDK 返回信息为空:$fail_reason_error"
            101 -> reason = "FB SDK 登录失败:$fail_reason_error"
            // Code 102 is the only case whose text omits fail_reason_error.
            102 -> reason = "FB SDK 登录取消"

            701 -> reason = "登录接口 调用出错:$fail_reason_error"
            702 -> reason = "登录接口 响应错误:$fail_reason_error"

            801 -> reason = "登录接口 响应成功 登录失败:$fail_reason_error"
            803 -> reason = "登录接口 响应成功 解析出错:$fail_reason_error"
            else -> return
        }
        val j = JSONObject()
        try {
            j.put("login_type", login_type)
            j.put("page_id", page_id)
            // Success and failure share the login event name and differ by is_success. Failures
            // carry both the numeric code and the text.
            j.put("is_success", false)
            j.put("fail_reason", fail_reason)
            j.put("fail_reason_1", reason)
        } catch (e: JSONException) {
        }
        df事件("login", j)
    }


    /**
     * 获取权限
     * permission_name 权限名称
     */
    fun 权限(permission_name: String) {
        val j = JSONObject()
        try {
            j.put("permission_name", permission_name)
        } catch (e: Exception) {
        }
        df事件("permission", j)
    }


    /**
     * 深链
     */
    fun 深链(deep_link_url: String, deep_link_from: String, result: Boolean) {
        val j = JSONObject()
        try {
            j.put("deep_link_url", deep_link_url)
            j.put("deep_link_from", deep_link_from)
            j.put("is_success", result)
        } catch (e: Exception) {
        }
        df事件("deep_link", j)
    }


    /**
     * 推送
     * click  作为 book_id 上报
     */
    fun 推送(arrive: Any, click: Any?) {
        val p = JSONObject()
        try {
            // Only click is reported, under the key book_id. A null click removes the key, so
            // push_message is sent with an empty object.
            p.put("book_id", click)
        } catch (e: Exception) {
        }
        df事件("push_message", p)
    }


    /**
     * 支付失败
     */
    fun 支付失败(
        page_source: String, button_name: String,
        channel: String, goods_id: String,
        goods_type: Int, clientOrderId: String, serverOrderId: String,
        fail_reason: String
    ) {
        val p = JSONObject()
        try {
            p.put("page_source", page_source)//页面
            p.put("button_name", button_name)//按钮
            p.put("channel", channel)//支付渠道
            p.put("goods_id", goods_id)//goods_id+商品信息
            // 商品类型 writes the type key into p directly. Order ids are added only when non-empty.
            商品类型(goods_type, p)
            if (!TextUtils.isEmpty(clientOrderId)) {
                p.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                p.put("serverOrderId", serverOrderId)
            }
            p.put("fail_reason", fail_reason)
            // time comes from dtTag applied to the current epoch milliseconds.
            p.put("time", dtTag(System.currentTimeMillis()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        df事件("purchase_fail", p)
    }


    /**
     * 支付成功
     */
    fun 支付成功(
        page_source: String,
        channel: String,
        goods_id: String,
        value: Double, goods_type: Int,
        clientOrderId: String,
        serverOrderId: String,
        coupons_id: Int,
        coupons_name: String,
        book_id: Int,
        out2initTime: Long
    ) {
        val p = JSONObject()
        try {
            p.put("page_source", page_source)//页面
            p.put("channel", channel)//支付渠道
            p.put("goods_id", goods_id)//goods_id+商品信息
            // A NaN or infinite value makes put throw. The catch then sends the event without the
            // fields after value, including type, order ids and time.
            p.put("value", value)//支付金额
            商品类型(goods_type, p)
            if (!TextUtils.isEmpty(clientOrderId)) {
                p.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                p.put("serverOrderId", serverOrderId)
            }
            //当coupons_id >0的时候，必传
            if (coupons_id > 0) {
                p.put("coupons_id", coupons_id)
            }
            if (!TextUtils.isEmpty(coupons_name)) {
                p.put("coupons_name", coupons_name)
            }
            p.put("book_id", book_id)

            p.put("time", dtTag(System.currentTimeMillis()))
        } catch (e: Exception) {
        }
        df事件("purchase_success", p)
    }

    /**
     * 支付取消
     */
    fun 支付取消(
        page_source: String,
        button_name: String,
        channel: String,
        goods_id: String,
        clientOrderId: String,
        serverOrderId: String,
        cancel_info: String?
    ) {
        val p = JSONObject()
        try {
            p.put("page_source", page_source)//页面
            p.put("button_name", button_name)//按钮
            p.put("channel", channel)//支付渠道
            p.put("goods_id", goods_id)//goods_id+商品信息
            if (!TextUtils.isEmpty(clientOrderId)) {
                p.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                p.put("serverOrderId", serverOrderId)
            }

            // A null cancel_info removes the key instead of sending null.
            p.put("cancel_info", cancel_info)
            p.put("time", dtTag(System.currentTimeMillis()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        df事件("purchase_cancel", p)
    }


    /**
     * 发起支付
     */
    fun 发起支付(
        page_source: String,
        button_name: String,
        channel: String,
        goods_id: String,
        value: Double,
        goods_type: Int,
        coupons_id: Int,
        coupons_name: String?
    ) {
        val p = JSONObject()
        try {
            p.put("page_source", page_source)
            p.put("button_name", button_name)
            p.put("channel", channel)
            p.put("goods_id", goods_id)
            p.put("value", value)
            商品类型(goods_type, p)
            if (coupons_id > 0) {
                p.put("coupons_id", coupons_id)
            }
            // TextUtils.isEmpty treats null and "" alike, so a nullable coupon name is skipped in
            // both cases.
            if (!TextUtils.isEmpty(coupons_name)) {
                p.put("coupons_name", coupons_name)
            }
            p.put("time", dtTag(System.currentTimeMillis()))
        } catch (e: Exception) {
        }
        df事件("purchase", p)
    }


    /**
     * 任务点击
     */
    fun 任务点击(task_key: String, positions: String, type: Int) {
        val p = JSONObject()
        try {
            p.put("task_key", task_key)
            if (!TextUtils.isEmpty(positions)) {
                p.put("positions", positions)
            }
            // Type 0 or 1 adds a text label. Any other type sends the task event without text.
            when (type) {
                0 -> {
                    p.put("text", "开始任务")
                }
                1 -> {
                    p.put("text", "领取")
                }
            }
        } catch (e: Exception) {
        }
        df事件("task", p)
    }

//<editor-fold desc="商品">
    /**
     * 1是coins，3是 svip,4是普通订阅
     *
     * @param goods_type
     * @param p
     */
    private fun 商品类型(goods_type: Int, p: JSONObject) {
        // Codes 1, 3 and 4 map to coins, svip and subscription. Any other code, 2 included, adds
        // no type key.
        when (goods_type) {
            1 -> p.put("type", "coins")
            3 -> p.put("type", "svip")
            4 -> p.put("type", "subscription")
        }
    }

    //</editor-fold>


//<editor-fold desc="封装方法">
    fun 取消曝光(vararg views: View?) {
        // The loop is inside the try, so a null entry makes view!! throw and stops the loop. With
        // (a, null, b), only a reaches df取消曝光.
        try {
            for (view in views) {
                df取消曝光(view!!)
            }
        } catch (e: Exception) {
        }
    }
//</editor-fold>
}
