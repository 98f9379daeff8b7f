/*
 * Caches the result of a one-shot initializer for single-threaded use and serializes only its
 * computed value.
 */
package app.core.util

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * Lazy value without any synchronization; the initializer runs on first access.
 */
class InitializedLazyImpl<out T>(initializer: () -> T) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    /**
     * Holds the sentinel until the first successful call; if the initializer throws, the sentinel
     * stays and the next read calls it again.
     */
    private var _value: Any? = UNINITIALIZED_VALUE

    /**
     * Direct deserialization is rejected because writeReplace writes a SerializedLazyValue,
     * computing the value first if needed.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serializes as an already computed value.
     */
    private fun writeReplace(): Any = SerializedLazyValue(value)

    override val isInitialized: Boolean get() = _value !== UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                val typedValue = initializer!!
                _value = typedValue()
                // Dropping the lambda lets anything it captured be garbage collected.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun toString(): String =
        if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
