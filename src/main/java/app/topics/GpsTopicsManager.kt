/*
 * Singleton whose start() sets a started flag unless CrashGuard reports this object as crashing;
 * any Throwable in start is passed to CrashGuard.handleThrowable with this class.
 */
package app.topics

import app.core.util.LazyValue
import app.core.util.lazy
import app.instrument.CrashGuard
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    private val TAG = GpsTopicsManager::class.java.toString()

    /**
     * Built only on first access of executor.value, through the synchronized lazy implementation.
     */
    private val executor: LazyValue<ExecutorService> = lazy {
        Executors.newCachedThreadPool()
    }
    private val started = AtomicBoolean(false)

    //开始
    @JvmStatic
    fun start() {
        if (CrashGuard.isObjectCrashing(this@GpsTopicsManager.javaClass)) return
        try {
            started.set(true)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this@GpsTopicsManager.javaClass)
        }
    }
}
