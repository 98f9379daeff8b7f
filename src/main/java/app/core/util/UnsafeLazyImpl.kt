package app.core.util

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lazy value whose initializer may run on several threads; the first stored result is kept.
 */
internal class UnsafeLazyImpl<out T>(initializer: () -> T) : LazyValue<T>, Serializable {
    // Set once in the constructor and never read.
    private val initialValue: Any = UNINITIALIZED_VALUE

    // The field name "d" is looked up by valueUpdater.
    @Volatile
    private var d: Any = initialValue

    companion object {
        /**
         * newUpdater needs d to be volatile and typed Any; a mismatch fails when the companion
         * initializes.
         */
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater<UnsafeLazyImpl<*>, Any>(
            UnsafeLazyImpl::class.java, Any::class.java, "d"
        )
    }

    @Volatile
    private var initializer: (() -> T)? = initializer

    /**
     * Direct deserialization is refused; instances come back only through the writeReplace proxy.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serializes as an already computed value.
     */
    private fun writeReplace(): Any = SerializedLazyValue(value)

    override val isInitialized: Boolean get() = d !== UNINITIALIZED_VALUE

    override val value: T
        get() {
            val _v1 = d
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val typedValue = initializer
            // A null initializer means another thread already stored the value, so d is read
            // directly.
            if (typedValue != null) {
                // Several threads may get here at once; each runs the initializer, but only the
                // compare-and-set winner's result is kept.
                val newValue = typedValue()
                if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    // Cleared only after the value is published, so a thread that still sees the
                    // initializer runs it and then loses the compare-and-set.
                    initializer = null
                    return newValue
                }
            }
            // Some other thread successfully initialized the value and that's just great => reuse the result
            @Suppress("UNCHECKED_CAST")
            return d as T
        }

    /**
     * Does not force initialization.
     */
    override fun toString(): String =
        if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
