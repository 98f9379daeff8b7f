/*
 * Counts the seconds spent reading one book with an RxJava interval and reports them to the
 * read-time API. start cancels any running timer and begins counting after 延迟启动时间 seconds. That
 * delay becomes 0 after the first start. end sends the count and then stops the timer.
 */
package com.cyririx.lib.utils

import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 阅读计时器
 */
class 阅读计时器(var 阅读书籍: Int) {

    private var mDisposable: Disposable? = null
    /**
     * Holds the latest interval tick, which starts at 0; each start restarts the interval, so this
     * value is replaced and not summed across restarts.
     */
    var 阅读时长 = 0L
    var 延迟启动时间 = 6

    fun dispose() {
        try {
            if (mDisposable != null) {
                if (!mDisposable!!.isDisposed()) mDisposable!!.dispose()
            }
        } catch (e: Exception) {
        }
    }

    fun start() {
        dispose()
        mDisposable = Observable.interval(延迟启动时间.toLong(), 1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ l: Long -> 阅读时长 = l })
        延迟启动时间 = 0
    }

    fun end() {
        val map = Sera.params()
        map["user_id"] = Sera.getUser().id
        map["token"] = Sera.getUser().token
        上报(Sera.getUser().id, 阅读时长.toInt(), map)
        dispose()
    }

    private fun 上报(user_id: Int, read_second: Int, map: HashMap<String, Any>) {
        // Skips reporting when no user is logged in (id 0) or fewer than 10 seconds were read.
        if (user_id == 0 || read_second < 10) return
        try {
            // Splits seconds into whole minutes and the remainder; e.g. 135 gives rtime 2 and
            // read_second 15, and the sign is the md5 of "72rtime" for user 7.
            val rtime = read_second / 60
            val second = read_second % 60
            map["rtime"] = rtime
            val sign = Encrypt.md5((user_id.toString() + rtime + "rtime"))
            map["read_second"] = second
            map["sign"] = sign
            map["book_id"] = 阅读书籍
            Http().json(Api.READ_TIME(), map, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val baseBean: BaseBean = Gson().fromJson(result, BaseBean::class.java)
                        // Resets the count only when the server answers error 0; parse failures
                        // are ignored.
                        if (baseBean.error == 0) 阅读时长 = 0
                    } catch (e: Exception) {
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

}
