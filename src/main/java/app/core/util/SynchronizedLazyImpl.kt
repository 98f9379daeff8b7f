/*
 * Runs the initializer under a lock and publishes its result through a volatile field, so later
 * reads skip the lock.
 */
package app.core.util

import java.io.Serializable

/**
 * Lazy value whose initializer runs once while holding [lock].
 */
internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : LazyValue<T>, Serializable {
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private var initializer: (() -> T)? = initializer

    // The given lock, or this instance when none is given
    private val lock = lock ?: this

    /**
     * Serializes as an already computed value.
     */
    private fun writeReplace(): Any = SerializedLazyValue(value)

    override val isInitialized: Boolean get() = _value !== UNINITIALIZED_VALUE

    override val value: T
        get() {
            // Fast path: a value already published by any thread is returned without taking the
            // lock.
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Re-read under the lock, because another thread may have finished initializing
                // while this one waited.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays unset and the initializer is kept,
                    // so a later read tries again.
                    val typedValue = initializer!!
                    typedValue().also {
                        _value = it
                        initializer = null
                    }
                }
            }
        }

    override fun toString(): String =
        if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
