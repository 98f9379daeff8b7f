package app.core.util

import java.io.Serializable

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
value class Result<out T> @PublishedApi internal constructor(val value: Any?) : Serializable {

    /**
     * A failure prints as Failure(exception); any other value, including null, prints wrapped in
     * Success(...).
     */
    override fun toString(): String = if (value is Failure) value.toString() else "Success($value)"

    companion object {

    }

    /**
     * The wrapper tells a failure apart from a success whose value is itself a Throwable.
     */
    internal class Failure(
        @JvmField val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    val isFailure: Boolean
        get() = value is Failure

    val exceptionOrNull: Throwable?
        get() = (value as? Failure)?.exception
}
