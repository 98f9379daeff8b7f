/*
 * Picks a LazyValue implementation by thread-safety mode; the one-argument overload uses the
 * synchronized implementation.
 */
package app.core.util

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    LazyThreadSafetyMode.PUBLICATION -> UnsafeLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> InitializedLazyImpl(initializer)
}

fun <T> lazy(initializer: () -> T): LazyValue<T> = SynchronizedLazyImpl(initializer)
