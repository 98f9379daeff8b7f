package app.core.util

import app.core.internal.platformImplementations
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Records [exception] as suppressed by this exception, unless both are the same instance.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // Java's Throwable rejects suppressing itself, so the same instance is never passed on.
    if (this !== exception) {
        platformImplementations.addSuppressed(this, exception)
    }
}

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
