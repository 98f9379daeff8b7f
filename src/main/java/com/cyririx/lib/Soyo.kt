/*
 * Fetches the app configuration for one host app and reports the outcome as an EventResult tagged
 * "goods" posted on the default EventBus. goods() picks the app by package name through app(),
 * builds the common request parameters with params() plus the current user's id and token, and
 * maps the server's error code or any failure to a SoyoEnum value set on that result. The object
 * registers itself on the bus when it is first initialised, so its own onMessageEvent receives
 * each posted result until unregister() is called.
 */
package com.cyririx.lib

import com.cyririx.lib.api.TopNovelApi
import com.cyririx.lib.event.EventResult
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

// 拉取应用配置信息，结果以 EventResult 通过 EventBus 发出
object Soyo {
    /**
     * The object is never registered again after this, because init runs only once per process.
     * Calling this before anything else still runs init first, so it registers and then
     * immediately unregisters.
     */
    @JvmStatic
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Only package code 5 sends a request. For every other code nothing is sent and no event is
     * posted.
     */
    fun goods() {
        val result = EventResult("goods").apply {
            try {
                when (app()) {
                    5 -> {
                        Http().json(TopNovelApi.应用配置信息, params().apply {
                            val it = Sera.getUser()
                            put("user_id", it.id)
                            put("token", it.token)
                        }, object : HttpCallBack() {
                            override fun onResult(result: String) {
                                try {
                                    // optInt yields 0 when "error" is absent or not numeric. So a
                                    // body like {"msg":"x"} lands in SR0, with data "" from
                                    // optString.
                                    val res = JSONObject(result)
                                    val error = res.optInt("error")
                                    val message = res.optString("msg")
                                    when (error) {
                                        0 -> {
                                            set(SoyoEnum.SR0, res.optString("data"))
                                        }

                                        1 -> {
                                            set(SoyoEnum.SR1)
                                        }

                                        2 -> {
                                            set(SoyoEnum.SR2)
                                        }

                                        else -> {
                                            set(SoyoEnum.SR3)
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                    set(SoyoEnum.E2)
                                }
                                // This post follows both the error-code branch and the
                                // parse-failure catch, so each server reply produces exactly one
                                // event.
                                EventBus.getDefault().post(this@apply)
                            }

                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                set(SoyoEnum.E1)
                                EventBus.getDefault().post(this@apply)
                            }
                        })
                    }
                }
            }catch (e:Exception){
                set(SoyoEnum.E0)
                // The callbacks run outside this try, so E0 covers only exceptions thrown while
                // building and sending the request, such as from app(), params() or
                // Sera.getUser().
                EventBus.getDefault().post(this)
            }
        }
    }

    /**
     * The subscription runs on the main thread. It receives the results goods() posts, because the
     * object registered itself in init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventResult) {
        when (event.tag) {
            "goods" -> {
                when (event.soyo) {
                    else -> {

                    }
                }
            }
        }
        // Logs every EventResult delivered to this object, whatever its tag.
        Log.w("zzs", "event   " + event.toStr())
    }

    /**
     * Returns 0 for any package not listed here, and goods() acts only on 5.
     */
    private fun app(): Int {
        return when (App.get().packageName) {
            "com.xiaoshuo.beststory" -> {
                2
            }

            "com.bravifen.weread" -> {
                1
            }

            "com.shushan.manhua" -> {
                3
            }

            "com.novel.bagus" -> {
                4
            }

            "com.read.novel.topnovel" -> {
                5
            }

            "com.novela.livros.lera" -> {
                6
            }

            else -> {
                0
            }
        }
    }


    /**
     * A new map is built on each call, so the user_id and token added in goods() never carry over
     * into a later request.
     */
    private fun params(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("v", App.get().versionCode)
        put("a", App.get().packageName)
        put("device", Sera.getDeviceId())
        put("language", Sera.getLanguage())
        put("gender", Sera.getGender())
    }

    /**
     * SR0 to SR3 mirror the server's error field: 0, 1, 2, and anything else. E0 to E2 mark local
     * failures when the request is started, when the transport fails, and when the reply is
     * parsed.
     */
    enum class SoyoEnum {
        Default,
        SR0, // 0 error & json
        SR1, // 1
        SR2, // 2
        SR3, // ？ other
        E0, // 发起请求时异常
        E1, // 接口请求错误
        E2, // 接口返回值解析错误
    }
}
