/*
 * Notifies observing activities with result 1 when the app returns from the background, and
 * onCollected shows DialogHelper's reward dialog. One lazily built instance registers a single set
 * of lifecycle callbacks on the application at the first observe call, so switches before then go
 * unseen. Each observer is keyed by its activity, replaced on a repeat observe and dropped when
 * that activity is destroyed.
 */
package ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.DialogHelper
import com.cyririx.lib.callback.OnSeraCallBack

/**
 * 应用界面状态: 从后台回到前台时通知观察者 (code 1); 收藏书籍后弹出五星好评
 */
class AppUiManager private constructor() {
    private val observers = LinkedHashMap<Activity, OnSeraCallBack<Any>>()
    // 当前处于前台(已 start)的页面
    private val startedActivities = HashSet<Activity>()
    /**
     * Starts false, so the first start after registering never notifies; only the stop of the last
     * started activity sets it.
     */
    private var inBackground = false
    private var registered = false

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(activity)
            if (inBackground) {
                inBackground = false
                // Iterates a copy, so a callback that calls observe does not disturb the loop.
                for (callBack in ArrayList(observers.values)) {
                    callBack.onResult(1)
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // A rotation stops and restarts the activity; the isChangingConfigurations check keeps
            // that from counting as leaving the app.
            if (startedActivities.remove(activity) && startedActivities.isEmpty() && !activity.isChangingConfigurations) {
                inBackground = true
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            observers.remove(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun observe(activity: Activity, callBack: OnSeraCallBack<Any>) {
        observers[activity] = callBack
        if (!registered) {
            registered = true
            activity.application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    fun onCollected(activity: Activity) {
        DialogHelper.showRewardDialog(activity)
    }

    companion object {
        private val instance: AppUiManager by lazy { AppUiManager() }

        @JvmStatic
        fun get(): AppUiManager = instance
    }
}
