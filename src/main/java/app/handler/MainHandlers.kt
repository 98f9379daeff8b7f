/*
 * Creates Handlers for a Looper, preferring asynchronous ones, and exposes a main-thread
 * dispatcher built from one. On API 28 and up it calls Handler.createAsync by reflection. Below
 * that it tries the hidden constructor that takes an async flag, and falls back to a plain Handler
 * only when that constructor is missing.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    /** Handler 调度器对象 主线程 */
    @JvmField
    val main: HandlerDispatcher? = kotlin.runCatching {
        // runCatching catches any exception while building the main-looper dispatcher, and main is
        // then null.
        HandlerDispatcherImpl(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    /**
     * async 为 true 时优先创建异步 Handler，否则创建普通 Handler。
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so invoke gets a null receiver.
                return createAsyncMethod.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The arguments are the looper, no callback and async true. Reflection errors
                    // other than NoSuchMethodException propagate to the caller.
                    return constructor.newInstance(looper, null, true)
                } catch (_: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to a regular
                    // Handler.
                }
            }
        }
        return Handler(looper)
    }
}
