/*
 * Helpers that wrap a Throwable as a failure and rethrow it.
 */
package app.core.util

@PublishedApi
internal fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

@PublishedApi
internal fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
